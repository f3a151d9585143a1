/*
 * Play-control button that opens the alarm event list when tapped. The view style picks only the
 * text colour list, because both branches load the same drawable. invalidView dims the button to
 * 30% opacity and activationView restores full opacity.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

//报警事件
public class AlarmEventView extends BasePlayControlView {
	public AlarmEventView(Context context, BasePlayControlView.ViewStyle viewStyleType, PlayControlImp playControlImp) {
		super(context, "AlarmView",viewStyleType, playControlImp);
		// Runs after super returns because it writes to the inherited tvPlayControl.
		initView();
	}
	public void initView() {
		int pairBlackDrawable = R.drawable.btn_alarm_event_pair;
		int pairCommonDrawable = R.drawable.btn_alarm_event_pair;
		ColorStateList pairBlackTextColor = CommonUtils.getColorStateList(getContext(), 3);
		ColorStateList pairCommonTextColor = CommonUtils.getColorStateList(getContext(), 2);
		tvPlayControl.setText(getContext().getString(R.string.device_alarm));
		Drawable drawable;
		// NORMAL uses colour list 3; any other style uses list 2.
		if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
			tvPlayControl.setTextColor(pairBlackTextColor);
			drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairBlackDrawable,null);
		} else {
			tvPlayControl.setTextColor(pairCommonTextColor);
			drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairCommonDrawable,null);
		}
		tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		tvPlayControl.setEnabled(true);
		// The implementer is looked up on each tap, so a null implementer turns the tap into a
		// no-op.
		tvPlayControl.setOnClickListener(v ->{
			if (getPlayControlImp()!=null){
				getPlayControlImp().showAlarmEventList();
			}
		});
	}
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
