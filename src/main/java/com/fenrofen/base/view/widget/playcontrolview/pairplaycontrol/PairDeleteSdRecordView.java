/*
 * Builds a paired "delete" button that asks the PlayControlImp to show the SD-record deletion
 * screen. Unlike most siblings, the constructor does no styling. Label, colour list 3, themed icon
 * and click handler are applied in initRealView, after the base class has done its own work for
 * the given index. invalidView and activationView switch between 30% and full opacity.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairDeleteSdRecordView extends BasePairPlayControlView {
	public PairDeleteSdRecordView(Context context, BasePlayControlView.ViewStyle viewStyleType, PlayControlImp playControlImp) {
		super(context, "DeleteSdRecordView",viewStyleType, playControlImp);
	}
	/**
	 * super runs first, so the base setup for this index is in place before the label and icon
	 * overwrite it.
	 */
	@Override
	protected void initRealView(int index) {
		super.initRealView(index);
		int pairDrawable = R.drawable.btn_pair_delete_video;
		ColorStateList textColor= CommonUtils.getColorStateList(getContext(), 3);
		tvPlayControl.setText(getContext().getString(R.string.com_delete));
		tvPlayControl.setTextColor(textColor);
		// The drawable is resolved against the context theme, so themed attributes in it take
		// effect.
		Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairDrawable, getContext().getTheme());
		tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable,null,null);
		// A missing PlayControlImp makes the click a no-op.
		tvPlayControl.setOnClickListener(v ->{
			if (getPlayControlImp()!=null){
				getPlayControlImp().showDeleteSdRecord();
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
