/*
 * Thin subclass that re-exposes the base SwitchButton in this package; both constructors only
 * forward to the parent.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchButton extends com.fenrofen.base.view.SwitchButton {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
