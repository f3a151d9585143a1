/*
 * A RulerView subclass that only forwards its two-argument constructor and adds no behaviour.
 */
package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRulerView extends RulerView {
    public VerticalRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
