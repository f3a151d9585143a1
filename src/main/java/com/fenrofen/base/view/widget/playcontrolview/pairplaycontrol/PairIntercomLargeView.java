/*
 * Builds a large push-to-talk button that has an icon but no text label. A long press swaps to the
 * pressed icon, sets isInVoiceTalking and starts one-way intercom through the PlayControlImp. A
 * touch listener watches for release or cancel, restores the idle icon, stops the intercom and
 * clears the flag. The touch listener returns false, so Android's own press handling still runs
 * and can fire the long-click that starts talking.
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

public class PairIntercomLargeView extends BasePairPlayControlView {
	/**
	 * True from a long press until the next release or cancel. Outside code can also read or
	 * overwrite it.
	 */
	private boolean isInVoiceTalking = false;
	/**
	 * index is passed to the base constructor that accepts one, unlike the smaller
	 * PairIntercomView.
	 */
	public PairIntercomLargeView(Context context, BasePlayControlView.ViewStyle viewStyleType, PlayControlImp playControlImp, int index) {
		super(context, "IntercomView", viewStyleType, playControlImp,index);
		initView();
	}

	private void initView() {
		int pairBlackDrawable = R.drawable.ic_pair_pronunciation_large_d;
		int pairCommonDrawable = R.drawable.ic_pair_pronunciation_large_d;
		ColorStateList pairBlackTextColor = CommonUtils.getColorStateList(getContext(), 3);
		ColorStateList pairCommonTextColor = CommonUtils.getColorStateList(getContext(), 2);
		Drawable drawable;
		// NORMAL style gets colour list 3 and other styles list 2. The idle icon is the same in
		// both.
		if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
			tvPlayControl.setTextColor(pairBlackTextColor);
			drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairBlackDrawable,null);
		} else {
			tvPlayControl.setTextColor(pairCommonTextColor);
			drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairCommonDrawable,null);
		}
		tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		tvPlayControl.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				Log.i("tag","===>长按");
				// The pressed icon is shown only while talking. onVoiceTouchClick puts back the _d
				// icon.
				Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pair_pronunciation_large_p,null);
				tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
				isInVoiceTalking = true;
				if (getPlayControlImp()!=null){
					getPlayControlImp().startOneWayIntercom();
				}
				return true;
			}
		});
		// Returning false leaves the event unconsumed, so the view's default handling can still
		// detect the long press.
		tvPlayControl.setOnTouchListener((view,event)->{
			onVoiceTouchClick(view, event);
			return false;
		});
	}

	private boolean onVoiceTouchClick(View view, MotionEvent event) {
		final int action = event.getAction();
		// This runs on every release, including a short tap with no long press before it. In that
		// case stopOneWayIntercom is called without a matching start.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			Log.i("tag","===>发送");
			Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pair_pronunciation_large_d,null);
			tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
			if (getPlayControlImp()!=null){
				getPlayControlImp().stopOneWayIntercom();
			}
			// The flag is cleared after the stop call, so isInVoiceTalking still reads true while
			// stopOneWayIntercom runs.
			isInVoiceTalking = false;
		}
		return false;
	}

	public boolean isInVoiceTalking() {
		return isInVoiceTalking;
	}

	/**
	 * Changes only the flag. It does not start or stop intercom or change the icon.
	 */
	public void setInVoiceTalking(boolean inVoiceTalking) {
		isInVoiceTalking = inVoiceTalking;
	}

	/**
	 * After the base handling, dims the button to 30%. activationView restores full opacity.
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
