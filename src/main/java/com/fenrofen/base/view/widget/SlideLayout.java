/*
 * A FrameLayout whose smoothCloseSlide resets any scroll offset to the origin. scrollTo moves
 * there at once, without animation, and does nothing when the layout is already at the origin.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlideLayout extends FrameLayout {
    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void smoothCloseSlide() {
        if (getScrollX() != 0 || getScrollY() != 0) {
            scrollTo(0, 0);
        }
    }
}
