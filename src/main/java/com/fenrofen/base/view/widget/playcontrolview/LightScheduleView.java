/*
 * Shows a light-schedule button whose only action is to pass clicks to
 * PlayControlImp.startLightSchedule. initView, run once from the constructor, sets the label, the
 * text colour and the top icon. On a black play-control background it uses the white icon with
 * colour index 1, and otherwise the regular icon with index 0.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

/**
 * 灯光计划
 *
 */

public class LightScheduleView extends BasePlayControlView {


    public LightScheduleView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "LightScheduleView", type, imp);
        initView();
    }

    public void initView() {
        int iconResid;
        ColorStateList colorStateList;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            iconResid = R.drawable.btn_light_schedule_w;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            iconResid = R.drawable.btn_light_schedule;

            colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        }

        tvPlayControl.setText(getContext().getString(R.string.device_setting_light_setting));
        tvPlayControl.setTextColor(colorStateList);

        Drawable drawable;
        // Both branches set the same icon from iconResid, so the view style makes no difference to
        // the result.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            drawable = getContext().getResources().getDrawable(iconResid);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(iconResid), null, null);
        }
        // If no PlayControlImp is set, the click does nothing.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startLightSchedule();
            }
        });
    }


}
