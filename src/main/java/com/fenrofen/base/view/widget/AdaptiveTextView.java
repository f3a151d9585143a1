/*
 * Shrinks the text so it fits on one line in the measured width. It starts from the size the view
 * had at construction and steps down one pixel at a time, stopping at an 8sp floor, then measures
 * again when the size changed.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AdaptiveTextView extends AppCompatTextView {
    private float maxTextSize;

    public AdaptiveTextView(Context context) {
        this(context, null);
    }

    public AdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once; the setTextSize calls in onMeasure do not change it, so the text can grow
        // back when more width appears.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || getText() == null) return;
        // The copy lets trial sizes be measured without touching the view's own paint.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        float min = 8 * getResources().getDisplayMetrics().scaledDensity;
        while (size > min && paint.measureText(getText().toString()) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            // The first measure pass used the old size, so measuring again makes the height match
            // the new one.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
