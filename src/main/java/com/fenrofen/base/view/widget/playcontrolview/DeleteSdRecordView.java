/*
 * Delete button for SD-card recordings: its initRealView override styles the label for the current
 * background and routes clicks to the PlayControlImp's showDeleteSdRecord.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

public class DeleteSdRecordView extends BasePlayControlView {

    public DeleteSdRecordView(Context context, ViewStyle style, PlayControlImp playControlImp) {
        super(context, DELETE_SD_RECORD, style, playControlImp);
    }

    /**
     * Runs from the base constructor after inflation, so tvPlayControl already exists here; the
     * colour list argument is 1 for the black background and 0 otherwise.
     */
    @Override
    protected void initRealView(int layoutId) {
        super.initRealView(layoutId);
        int resId;
        ColorStateList colorStateList;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            resId = R.drawable.btn_delete_video_w;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            resId = R.drawable.btn_delete_video;
            colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_delete));
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), resId, getContext().getTheme());
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvPlayControl.setOnClickListener(view -> {
            // The callback is read at click time because it is still null while this method runs
            // during construction.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showDeleteSdRecord();
            }
        });
    }
}
