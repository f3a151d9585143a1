/*
 * Sound-and-light alarm switch. The tag holds whether it is on. A tap sends the opposite state to
 * the implementer, and the look changes only when setSoundLightAlarmSwitchView is called again.
 * invalidate() is a no-op; invalidate2() redraws the switch and resets it to disabled and off.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class SoundLightAlarmSwitchView extends BasePlayControlView {

    public SoundLightAlarmSwitchView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "SoundLightAlarmView", type, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_sound_light_alarm_tip));
        // Sets a Boolean tag before the listener is attached, so the cast on tap never unboxes
        // null.
        setSoundLightAlarmSwitchView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            boolean isOpen = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setSoundLightAlarmSwitch(!isOpen);
            }
        });
    }

    /**
     * Disabled is grey whatever isOpen is. Enabled uses the main colour when on and the dark font
     * when off.
     */
    public void setSoundLightAlarmSwitchView(boolean isEnable, boolean isOpen) {
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(isOpen);
        if (!isEnable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else if (isOpen) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_p), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sound_light_gray_small), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        }
    }

    public void invalidate2() {
        super.invalidate();
        setSoundLightAlarmSwitchView(false, false);
    }

    /**
     * There is no super call, so invalidate() on this view neither redraws it nor changes its
     * state.
     */
    @Override
    public void invalidate() {
    }
}
