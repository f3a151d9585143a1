/*
 * Abstract base for pet play controls on the pet layout, adding two setters that let callers
 * enable or relabel the main text view directly.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

public abstract class BasePetPlayControlView extends BasePlayControlView {
    public BasePetPlayControlView(Context context, String featuresTag, ViewStyle style, PlayControlImp playControlImp) {
        super(context, featuresTag, style, playControlImp, R.layout.item_pet_play_control);
    }

    public void setTvEnabled(boolean enabled) {
        tvPlayControl.setEnabled(enabled);
    }

    public void setTvText(CharSequence text) {
        tvPlayControl.setText(text);
    }
}
