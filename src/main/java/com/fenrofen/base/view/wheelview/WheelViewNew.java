/*
 * A WheelView subclass that only forwards both constructors; measuring, touch handling and drawing
 * all come from WheelView.
 */
package com.fenrofen.base.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

public class WheelViewNew extends WheelView {
    public WheelViewNew(Context context) {
        super(context);
    }

    public WheelViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
