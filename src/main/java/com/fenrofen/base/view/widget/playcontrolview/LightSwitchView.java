/*
 * Shows an on/off button for the flight light, plus an optional second button that takes its place
 * in a low-battery state. The on/off state is stored in the main button's tag as a Boolean, which
 * setLightSwitchView writes and each click reads back. A click asks PlayControlImp.setFlightSwitch
 * for the opposite state and redraws only when that call returns true. setChecked swaps which of
 * the two buttons is visible, and setLightSwitchView reapplies that choice in NORMAL style.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class LightSwitchView extends BasePlayControlView {

    /**
     * True while the low-battery button is shown in place of the main button; only setChecked sets
     * it.
     */
    private boolean isLowCheck;
    /**
     * The last enabled flag, kept so the one-argument setLightSwitchView can change only the
     * on/off state.
     */
    private boolean isEnable;


    public LightSwitchView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "LightSwitchView", type, imp);
        initView();
    }

    /**
     * Starts disabled and off, which also stores a Boolean tag before any click can read it.
     */
    private void initView() {
        setLightSwitchView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            // setLightSwitchView is the only code shown that writes this tag, and it always writes
            // a Boolean, so the cast holds.
            boolean isOpen = (boolean) view.getTag();
            boolean success = false;
            if (getPlayControlImp() != null) {
                success = getPlayControlImp().setFlightSwitch(!isOpen);
            }

            // Example: with the tag false, setFlightSwitch(true) returning true redraws the button
            // enabled and on; if the call returns false or there is no PlayControlImp, nothing
            // changes.
            if (success) {
                setLightSwitchView(true, !isOpen);
            }
        });

    }


    public void setLightSwitchView(boolean isEnable, boolean isOpen) {
        this.isEnable = isEnable;
        // Stores the state that the next click will invert.
        tvPlayControl.setTag(isOpen);
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setText(getContext().getString(R.string.device_preview_flight_light));
        // A disabled button shows the grey icon and colour whatever isOpen is; an enabled button
        // shows the on or the off icon and colour.
        if (!isEnable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_flight_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else {
            if (isOpen) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_flight_on), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_flight_off), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
            }
        }


        // Visibility is synced with isLowCheck only in NORMAL style; other styles keep whatever
        // setChecked last set.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            if (isLowCheck) {
                tvPlayControl.setVisibility(View.GONE);
            } else {
                tvPlayControl.setVisibility(View.VISIBLE);
            }
            // The second button gets the grey icon plus a low-battery icon on the right. Each of
            // its click paths opens the low-battery prompt: the whole view, the top drawable and
            // the right drawable.
            if (null != tvPlayControl2) {
                if (isLowCheck) {
                    tvPlayControl2.setVisibility(View.VISIBLE);
                } else {
                    tvPlayControl2.setVisibility(View.GONE);
                }
                tvPlayControl2.setText(getContext().getString(R.string.device_preview_flight_light));
                tvPlayControl2.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
                tvPlayControl2.setCompoundDrawablesWithIntrinsicBounds(null,
                        getContext().getResources().getDrawable(R.drawable.ic_flight_d),
                        getContext().getResources().getDrawable(R.drawable.ic_video_low_battery_alarm), null);
                tvPlayControl2.setOnClickListener(view -> {
                    if (getPlayControlImp() != null) {
                        getPlayControlImp().showLowBattery();
                    }
                });
                tvPlayControl2.setOnDrawableTopClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPlayControlImp() != null) {
                            getPlayControlImp().showLowBattery();
                        }
                    }
                });
                tvPlayControl2.setOnDrawableRightClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPlayControlImp() != null) {
                            getPlayControlImp().showLowBattery();
                        }
                    }
                });
            }
        }
    }


    /**
     * Keeps the last enabled flag and changes only the on/off state.
     */
    public void setLightSwitchView(boolean isOpen) {
        setLightSwitchView(isEnable, isOpen);
    }


    /**
     * Calls the base invalidate, then resets the button to disabled and off.
     */
    public void invalidate2() {
        super.invalidate();
        setLightSwitchView(false, false);
    }

    public void setChecked(boolean isChecked) {
        // If there is no second button, the call is ignored and isLowCheck stays as it was.
        if (tvPlayControl2 == null) {
            return;
        }
        this.isLowCheck = isChecked;
        if (isChecked) {
            tvPlayControl.setVisibility(GONE);
            tvPlayControl2.setVisibility(VISIBLE);
        } else {
            tvPlayControl.setVisibility(VISIBLE);
            tvPlayControl2.setVisibility(GONE);
        }
    }
}
