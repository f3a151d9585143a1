/*
 * Builds a paired toggle for the flight light. setLightSwitchView keeps the enabled flag in
 * isEnable and the on/off state in the view's tag, then draws a disabled, on or off look. A click
 * reads the tag and asks the PlayControlImp to flip the light. The button is redrawn only if that
 * call reports success, so a failed or missing handler leaves the display unchanged.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairLightSwitchView extends BasePairPlayControlView {

	/**
	 * The last enabled state passed in, reused by the one-argument setLightSwitchView.
	 */
	private boolean isEnable;

	public PairLightSwitchView(Context context, BasePlayControlView.ViewStyle viewStyleType, PlayControlImp playControlImp) {
		super(context, "LightSwitchView",viewStyleType, playControlImp);
		initView();
	}

	/**
	 * Drawing the disabled, off state first guarantees the tag holds a Boolean before any click
	 * reads it.
	 */
	private void initView() {
		setLightSwitchView(false,false);
		tvPlayControl.setOnClickListener(v -> {
			final boolean isFlighOn = (boolean) v.getTag();
			// With no PlayControlImp the result is false, so nothing changes.
			final boolean b = getPlayControlImp() != null ?
					getPlayControlImp().setFlightSwitch(!isFlighOn) : false;
			// Example: enabled and off (tag false) → setFlightSwitch(true). If it returns true,
			// the button shows btn_pair_flight_on in the main colour and the tag becomes true.
			if (b){
				setLightSwitchView(true,!isFlighOn);
			}
		});
	}

	/**
	 * The label is always the flight-light string. Only the icon, colour and opacity vary with the
	 * two flags.
	 */
	public void setLightSwitchView(boolean enableFlightLight,boolean isFlightLightOn) {
		this.isEnable = enableFlightLight;
		final Resources resources = getResources();
		tvPlayControl.setTag(isFlightLightOn);
		tvPlayControl.setEnabled(enableFlightLight);
		tvPlayControl.setText(getContext().getString(R.string.device_preview_flight_light));
		// When disabled, the button uses the _d icon, dark text and 30% opacity. isFlightLightOn
		// is still written to the tag.
		if (!enableFlightLight){
			tvPlayControl.setAlpha(0.3f);
			tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.ic_pair_flight_d), null, null);
			tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),R.color.font_dark));
		}else {
			tvPlayControl.setAlpha(1.0f);
			if (isFlightLightOn){
				tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.btn_pair_flight_on), null, null);
				tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),R.color.color_main));
			}else {
				tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.btn_pair_flight_off), null, null);
				tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),R.color.font_dark));
			}
		}
	}

	/**
	 * Updates only the on/off state and keeps the current enabled flag.
	 */
	public void setLightSwitchView(boolean isLightSwitchOn){
		setLightSwitchView(isEnable,isLightSwitchOn);
	}

	/**
	 * Calls View.invalidate through super, then sets the button disabled and off. isEnable becomes
	 * false, so later one-argument calls also draw the disabled look.
	 */
	public void invalidate2() {
		super.invalidate();
		setLightSwitchView(false, false);
	}
}
