// Stand-in for PerfectTextView (com.flyjingfish.perfecttextviewlib): a text view whose compound drawables can be tapped on their own.
package com.flyjingfish.perfecttextviewlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class PerfectTextView extends AppCompatTextView {
    private OnClickListener onDrawableTopClickListener;
    private OnClickListener onDrawableRightClickListener;

    public PerfectTextView(Context context) {
        super(context);
    }

    public PerfectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PerfectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableTopClickListener(OnClickListener listener) {
        onDrawableTopClickListener = listener;
    }

    public void setOnDrawableRightClickListener(OnClickListener listener) {
        onDrawableRightClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawables();
            Drawable right = drawables[2];
            Drawable top = drawables[1];
            if (right != null && onDrawableRightClickListener != null
                    && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                onDrawableRightClickListener.onClick(this);
                return true;
            }
            if (top != null && onDrawableTopClickListener != null
                    && event.getY() <= getPaddingTop() + top.getBounds().height()) {
                onDrawableTopClickListener.onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
