/*
 * A FrameLayout that can cut off touch input to everything inside it. While the flag is off it
 * intercepts every touch event, so its children get none; otherwise FrameLayout decides as usual.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MyFrameLayout extends FrameLayout {

    private boolean enable = true;

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void enableAllTouch(boolean enable) {
        this.enable = enable;
    }

    public boolean enableAllTouch() {
        return enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the whole gesture from the children, including its first down
        // event, so none of them respond.
        if (!enable) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
