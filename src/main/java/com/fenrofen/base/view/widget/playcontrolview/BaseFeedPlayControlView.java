/*
 * Abstract layer over BasePetPlayControlView that only forwards its four constructor arguments to
 * the parent.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

public abstract class BaseFeedPlayControlView extends BasePetPlayControlView {
    public BaseFeedPlayControlView(Context context, String featuresTag, ViewStyle style, PlayControlImp playControlImp) {
        super(context, featuresTag, style, playControlImp);
    }
}
