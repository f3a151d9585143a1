/*
 * Button that opens the album through the implementer's onPictureVideoViewClick. Both style
 * branches apply the same drawable and colour list 3, so the style has no visible effect here.
 * invalidView is replaced by a no-op.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class PictureVideoView extends BasePlayControlView{

    /**
     * Tags itself PictureVideoView for the parent and configures the button before returning.
     */
    public PictureVideoView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PictureVideoView",viewStyle,playControlImp);
        initView();
    }

    /**
     * Enables the button outright, so it is usable from construction.
     */
    public void initView(){
        int drawableId = R.drawable.btn_pair_picture_video;
        int drawableId2 =R.drawable.btn_pair_picture_video;
        ColorStateList textColor = CommonUtils.getColorStateList(getContext(), 3);
        ColorStateList textColor2 = CommonUtils.getColorStateList(getContext(), 3);
        tvPlayControl.setText(getContext().getString(R.string.com_device_album));
        if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL){
            tvPlayControl.setTextColor(textColor);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), drawableId, null), null, null);
        }else {
            tvPlayControl.setTextColor(textColor2);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,ResourcesCompat.getDrawable(getContext().getResources(),drawableId2,null),null,null);
        }
        tvPlayControl.setEnabled(true);
        // A null implementer turns the tap into a no-op.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null){
                getPlayControlImp().onPictureVideoViewClick();
            }
        });
    }

    /**
     * Skips the parent's invalidView entirely, because super is not called.
     */
    @Override
    public void invalidView() {
    }
}
