/*
 * Placeholder control with no click handling; it reports the INTERCOM tag and inflates either the
 * style's default layout or the given one.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

/**
 * An empty view used as a placeholder.
 */
public class EmptyFeatureView extends BasePlayControlView {

    public EmptyFeatureView(Context context, ViewStyle style, PlayControlImp playControlImp) {
        super(context, INTERCOM, style, playControlImp);
    }

    public EmptyFeatureView(Context context, ViewStyle style, PlayControlImp playControlImp, int layoutId) {
        super(context, INTERCOM, style, playControlImp, layoutId);
    }

}
