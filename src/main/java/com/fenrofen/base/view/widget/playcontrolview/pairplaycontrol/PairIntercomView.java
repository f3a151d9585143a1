/*
 * Builds the standard push-to-talk button labelled "hold to talk". A long press sets
 * isInVoiceTalking and starts one-way intercom through the PlayControlImp. Any release or cancel
 * seen by the touch listener stops it and clears the flag. Unlike the large variant, the icon
 * never changes here, so any pressed look comes from the drawable resource itself.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairIntercomView extends BasePairPlayControlView {
	/**
	 * Set by a long press and cleared on release or cancel. setInVoiceTalking can also change it
	 * without touching intercom.
	 */
	private boolean isInVoiceTalking = false;
	public PairIntercomView(Context context, BasePlayControlView.ViewStyle viewStyleType, PlayControlImp playControlImp) {
		super(context, "IntercomView",viewStyleType, playControlImp);
		initView();
	}

	private void initView() {
		int pairBlackDrawable = R.drawable.btn_pair_pronunciation;
		int pairCommonDrawable = R.drawable.btn_pair_pronunciation;
		ColorStateList pairBlackTextColor = CommonUtils.getColorStateList(getContext(), 3);
		ColorStateList pairCommonTextColor = CommonUtils.getColorStateList(getContext(), 2);
		// The label and text colour are fixed here. NORMAL style gets colour list 3 and other
		// styles list 2, with the same icon.
		tvPlayControl.setText(getContext().getString(R.string.hold_to_talk));
		Drawable drawable;
		if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
			tvPlayControl.setTextColor(pairBlackTextColor);
			drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairBlackDrawable,null);
		} else {
			tvPlayControl.setTextColor(pairCommonTextColor);
			drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairCommonDrawable,null);
		}
		tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		// Returning true consumes the long press, so no click fires after it.
		tvPlayControl.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				Log.i("tag","===>长按");
				isInVoiceTalking = true;
				if (getPlayControlImp()!=null){
					getPlayControlImp().startOneWayIntercom();
				}
				return true;
			}
		});
		// The touch listener returns false so the view keeps receiving presses and can still
		// recognise the long press.
		tvPlayControl.setOnTouchListener((view,event)->{
			onVoiceTouchClick(view, event);
			return false;
		});
	}

	private boolean onVoiceTouchClick(View view, MotionEvent event) {
		final int action = event.getAction();
		// A quick tap also ends here, calling stopOneWayIntercom even though startOneWayIntercom
		// never ran.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			Log.i("tag","===>发送");
			if (getPlayControlImp()!=null){
				getPlayControlImp().stopOneWayIntercom();
			}
			isInVoiceTalking = false;
		}
		return false;
	}

	public boolean isInVoiceTalking() {
		return isInVoiceTalking;
	}

	public void setInVoiceTalking(boolean inVoiceTalking) {
		isInVoiceTalking = inVoiceTalking;
	}

	/**
	 * After the base handling, dims to 30%. activationView restores full opacity.
	 */
	@Override
	public void invalidView() {
		super.invalidView();
		tvPlayControl.setAlpha(0.3f);
	}
	@Override
	public void activationView() {
		super.activationView();
		tvPlayControl.setAlpha(1.0f);
	}
}
