/*
 * Paired control that only runs the base constructor under the name "IntercomView". It sets no
 * label, icon or click handler of its own.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairEmptyFeatureView extends BasePairPlayControlView {
	/**
	 * Uses the same base name as the intercom buttons.
	 */
	public PairEmptyFeatureView(Context context, BasePlayControlView.ViewStyle viewStyleType, PlayControlImp playControlImp) {
		super(context, "IntercomView",viewStyleType, playControlImp);
	}
}
