/*
 * Draws a row of evenly spaced dots joined by a line and lets the user tap a dot to select it.
 * Dots up to and including the selected one use the selected color, and the selected dot is drawn
 * larger. A tap changes the position and then notifies the listener with the new and previous
 * index, while setIndicatorPos changes it without notifying.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int indicatorPos;
    private int selectedColor = Color.parseColor("#1E88E5");
    private int normalColor = Color.parseColor("#DDDDDD");
    private OnIndicatorChangeListener onIndicatorChangeListener;

    public interface OnIndicatorChangeListener {
        void onIndicatorChange(int index, int lastIndex);
    }

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        // Keeps at least one cell and pulls the current position back into range: position 4 with
        // a new count of 3 becomes 2.
        this.count = Math.max(1, count);
        indicatorPos = Math.min(indicatorPos, this.count - 1);
        invalidate();
    }

    public int getIndicatorCount() {
        return count;
    }

    public void setIndicatorPos(int pos) {
        indicatorPos = Math.max(0, Math.min(count - 1, pos));
        invalidate();
    }

    public int getIndicatorPos() {
        return indicatorPos;
    }

    public void setOnIndicatorChangeListener(OnIndicatorChangeListener listener) {
        onIndicatorChangeListener = listener;
    }

    private float cellWidth() {
        // Each dot owns an equal slice of the padded width, and the dot centres sit at half-slice
        // offsets.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Maps the release x to a cell: a 300px width, no padding and a count of 3 give 100px
            // cells, so x = 250 selects index 2. The clamp also catches touches in the padding and
            // a zero width.
            int index = (int) ((event.getX() - getPaddingLeft()) / cellWidth());
            index = Math.max(0, Math.min(count - 1, index));
            if (index != indicatorPos) {
                int last = indicatorPos;
                setIndicatorPos(index);
                if (onIndicatorChangeListener != null) onIndicatorChangeListener.onIndicatorChange(index, last);
            }
        }
        // Consuming every event, ACTION_DOWN included, is what lets the view receive the later
        // ACTION_UP.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float cy = getHeight() / 2f;
        // Dot radius is a quarter of the smaller of cell width and view height; the selected dot
        // is 1.4 times larger and the line is half a radius thick.
        float r = Math.min(cell, getHeight()) / 4f;
        paint.setStrokeWidth(r / 2);
        paint.setColor(normalColor);
        canvas.drawLine(getPaddingLeft() + cell / 2, cy, getPaddingLeft() + cell * (count - 0.5f), cy, paint);
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            paint.setColor(i <= indicatorPos ? selectedColor : normalColor);
            canvas.drawCircle(cx, cy, i == indicatorPos ? r * 1.4f : r, paint);
        }
    }
}
