/*
 * Play-control button that asks the implementer to show the playback calendar. The style picks
 * only the text colour list, 0 for NORMAL and 2 otherwise, because both branches load the same
 * drawable. invalidView is replaced by a no-op.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class CalendarOpenView extends BasePlayControlView {
	public CalendarOpenView(Context context, BasePlayControlView.ViewStyle viewStyleType, PlayControlImp playControlImp) {
		super(context, "CalendarOpenView",viewStyleType, playControlImp);
		// Called after super so the inherited tvPlayControl is ready to configure.
		initView();
	}
	public void initView() {
		int pairBlackDrawable = R.drawable.btn_style_calendar_pair;
		int pairCommonDrawable = R.drawable.btn_style_calendar_pair;
		ColorStateList pairBlackTextColor = CommonUtils.getColorStateList(getContext(), 0);
		ColorStateList pairCommonTextColor = CommonUtils.getColorStateList(getContext(), 2);
		tvPlayControl.setText(getContext().getString(R.string.device_playback_calendar));
		Drawable drawable;
		if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
			tvPlayControl.setTextColor(pairBlackTextColor);
			drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairBlackDrawable,null);
		} else {
			tvPlayControl.setTextColor(pairCommonTextColor);
			drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairCommonDrawable,null);
		}
		tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		tvPlayControl.setEnabled(true);
		// A null implementer makes the tap do nothing.
		tvPlayControl.setOnClickListener(v ->{
			if (getPlayControlImp()!=null){
				getPlayControlImp().showCalendarView();
			}
		});
	}
	/**
	 * The body is empty and does not call super, so the parent's invalidView behaviour is skipped
	 * for this button.
	 */
	@Override
	public void invalidView() {
	}
}
