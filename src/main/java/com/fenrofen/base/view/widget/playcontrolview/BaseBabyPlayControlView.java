/*
 * Abstract base for play controls that always inflate the baby layout, bypassing the style-based
 * layout choice made in BasePlayControlView.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

public abstract class BaseBabyPlayControlView extends BasePlayControlView {
    public BaseBabyPlayControlView(Context context, String featuresTag, ViewStyle style, PlayControlImp playControlImp) {
        super(context, featuresTag, style, playControlImp, R.layout.item_baby_play_control);
    }
}
