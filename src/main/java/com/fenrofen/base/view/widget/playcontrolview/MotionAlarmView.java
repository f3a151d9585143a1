/*
 * Shows a motion-detection toggle whose look is drawn by showCheckView and whose on/off value is
 * kept in the button's tag. A click sends the inverted tag to PlayControlImp.setMotionAlarm but
 * does not redraw. The view changes only when showCheckView is called again with the new state.
 * invalidate is overridden to do nothing, so invalidate2 is the reset path: it calls the base
 * invalidate and then shows the disabled, off state.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;

/**
 * 移动侦测
 *
 */

public class MotionAlarmView extends BasePlayControlView {


    public MotionAlarmView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "MotionAlarmView", type, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        // Sets a Boolean tag before the click listener is attached, so the first click can read
        // it.
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            boolean isOpen = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setMotionAlarm(!isOpen);
            }
        });
    }


    /**
     * A disabled button gets the grey icon in any theme. An enabled button that is off uses the
     * themed icon and colour, and one that is on uses the highlighted icon with the main colour.
     */
    public void showCheckView(boolean isEnable, boolean isOpen) {
        int iconResid;
        int colorResid;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            iconResid = R.drawable.ic_alarms_w;
            colorResid = R.color.font_white;
        } else {
            iconResid = R.drawable.ic_alarms_n;
            colorResid = R.color.font_dark;
        }
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(isOpen);
        if (isEnable) {
            if (!isOpen) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(iconResid), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), colorResid));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * Plain invalidate calls on this view do not redraw it; invalidate2 reaches the base version
     * through super.
     */
    @Override
    public void invalidate() {
    }
}
