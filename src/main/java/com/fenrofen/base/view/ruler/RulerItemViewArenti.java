/*
 * A RulerItemView subtype that only forwards the two constructors; all state and drawing are
 * inherited unchanged.
 */
package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.util.AttributeSet;

public class RulerItemViewArenti extends RulerItemView {
    public RulerItemViewArenti(Context context) {
        super(context);
    }

    public RulerItemViewArenti(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
