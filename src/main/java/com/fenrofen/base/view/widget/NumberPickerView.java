/*
 * A vertical wheel-style picker that draws the current value and its two neighbours in three equal
 * rows. A drag turns vertical distance into whole row steps from the value at touch-down, clamped
 * to minValue..maxValue. Each change is reported during the drag, and one old-to-new change is
 * reported when the finger lifts. Labels come from displayedValues through an offset that
 * setMinAndMaxShowIndex sets; otherwise the number itself is drawn.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] displayedValues;
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;
    /**
     * Index in displayedValues that corresponds to minValue; -1 means none and is treated as 0.
     */
    private int minShowIndex = -1;
    private int maxShowIndex = -1;
    private float downY;
    private int downValue;
    private OnValueChangeListener onValueChangeListener;
    private OnValueChangeListenerInScrolling onValueChangeListenerInScrolling;

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayedValues(String[] values) {
        displayedValues = values;
        // Shrinks maxValue so the range never exceeds the number of labels, e.g. min 0 and max 9
        // with 5 labels → max 4.
        if (values != null && maxValue - minValue + 1 > values.length) maxValue = minValue + values.length - 1;
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    /**
     * Restricts the picker to a window of displayedValues. Values become 0..(max - min), and
     * contentAt adds minShowIndex back, e.g. indices 2..5 give values 0..3 that show labels 2..5.
     * The current value is clamped into the new range.
     */
    public void setMinAndMaxShowIndex(int minShowIndex, int maxShowIndex, boolean needRefresh) {
        this.minShowIndex = minShowIndex;
        this.maxShowIndex = maxShowIndex;
        minValue = 0;
        maxValue = maxShowIndex - minShowIndex;
        value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * Raising the minimum pulls the current value up with it; lowering it leaves the value alone.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (value < minValue) value = minValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue) value = maxValue;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public String getContentByCurrValue() {
        return contentAt(value);
    }

    /**
     * Maps a value to its label as index = offset + (v - minValue), e.g. minShowIndex 2, minValue
     * 0, v 1 → label 3. With no labels or an index out of range, it falls back to the number as
     * text.
     */
    private String contentAt(int v) {
        int index = (minShowIndex >= 0 ? minShowIndex : 0) + v - minValue;
        if (displayedValues != null && index >= 0 && index < displayedValues.length) return displayedValues[index];
        return String.valueOf(v);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        onValueChangeListenerInScrolling = listener;
    }

    /**
     * The view is split into three rows: previous, current and next.
     */
    private float itemHeight() {
        return getHeight() / 3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downValue = value;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Distance is measured from the touch-down point, not from the last event, so the
                // step count is absolute. Dragging up (smaller y) raises the value. Example:
                // height 300 gives 100px rows, and a 160px drag up rounds 1.6 to 2 steps.
                int steps = Math.round((downY - event.getY()) / itemHeight());
                int newValue = Math.max(minValue, Math.min(maxValue, downValue + steps));
                if (newValue != value) {
                    int old = value;
                    value = newValue;
                    if (onValueChangeListenerInScrolling != null) onValueChangeListenerInScrolling.onValueChangeInScrolling(this, old, newValue);
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only one final change per gesture is reported, from the touch-down value to the
                // end value, and only if the two differ.
                if (value != downValue && onValueChangeListener != null) onValueChangeListener.onValueChange(this, downValue, value);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        if (h <= 0) return;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = -1; i <= 1; i++) {
            int v = value + i;
            if (v < minValue || v > maxValue) continue;
            paint.setTextSize(h * (i == 0 ? 0.5f : 0.4f));
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Centres the text vertically in row i+1: the row middle minus half of (ascent +
            // descent), where ascent is negative.
            float y = h * (i + 1) + h / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(contentAt(v), getWidth() / 2f, y, paint);
        }
        // The two lines frame the middle row that holds the current value.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, h, getWidth(), h, paint);
        canvas.drawLine(0, 2 * h, getWidth(), 2 * h, paint);
    }
}
