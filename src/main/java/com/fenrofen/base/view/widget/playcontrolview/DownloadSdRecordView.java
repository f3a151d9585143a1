/*
 * Download button for SD-card recordings: its initRealView override styles the label for the
 * current background and routes clicks to the PlayControlImp's showDownload.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

public class DownloadSdRecordView extends BasePlayControlView {

    public DownloadSdRecordView(Context context, ViewStyle style, PlayControlImp playControlImp) {
        super(context, DOWNLOAD_SD_RECORD, style, playControlImp);
    }

    /**
     * Runs from the base constructor once the layout is inflated, so tvPlayControl is bound; the
     * colour list argument is 1 for the black background and 0 otherwise.
     */
    @Override
    protected void initRealView(int layoutId) {
        super.initRealView(layoutId);
        int resId;
        ColorStateList colorStateList;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            resId = R.drawable.btn_download_w;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            resId = R.drawable.btn_download;
            colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        }
        tvPlayControl.setText(getContext().getString(R.string.cloud_service_video_download));
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), resId, getContext().getTheme());
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvPlayControl.setOnClickListener(view -> {
            // Looked up when clicked, since the callback is not yet assigned while initRealView
            // runs inside the constructor.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showDownload();
            }
        });
    }
}
