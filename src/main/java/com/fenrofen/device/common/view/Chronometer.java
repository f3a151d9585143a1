/*
 * Subclass of the platform Chronometer that adds nothing. Each constructor only passes its
 * arguments to the matching super constructor.
 */
package com.fenrofen.device.common.view;

import android.content.Context;
import android.util.AttributeSet;

public class Chronometer extends android.widget.Chronometer {

    public Chronometer(Context context) {
        super(context);
    }

    public Chronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
