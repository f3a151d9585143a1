/*
 * Abstract base for pair play controls; by default it inflates the pair layout, and the second
 * constructor lets a subclass pass any other layout id instead.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

public abstract class BasePairPlayControlView extends BasePlayControlView {
    public BasePairPlayControlView(Context context, String featuresTag, ViewStyle style, PlayControlImp playControlImp) {
        super(context, featuresTag, style, playControlImp, R.layout.item_pair_play_control);
    }

    public BasePairPlayControlView(Context context, String featuresTag, ViewStyle style, PlayControlImp playControlImp, int layoutId) {
        super(context, featuresTag, style, playControlImp, layoutId);
    }
}
