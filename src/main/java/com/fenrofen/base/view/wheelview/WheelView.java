/*
 * A vertical picker drawn on a canvas. The adapter supplies strings, the current item is centred
 * in the larger selected style, and the height fits visibleItems rows. A drag sets the selection
 * to the index at touch-down plus the rounded number of row heights moved, and each real change
 * notifies the listeners synchronously. changedFromUser is true only during that touch-driven
 * change. Cyclic mode wraps indices both when selecting and when drawing.
 */
package com.fenrofen.base.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /**
     * The text size in pixels for unselected rows, taken from 16sp in the constructor.
     */
    public int TEXT_SIZE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private String label;
    private boolean labelStart;
    private int labelTextSize;
    private int labelTextColor = 0xff666666;
    private int labelOffset;
    private int selectedTextSize;
    private int selectedItemColor = Color.BLACK;
    private int itemColor = 0xff999999;
    private int paddingLeft;
    private int paddingRight;
    private float downY;
    /**
     * Captured on ACTION_DOWN; each move computes steps from this item and touch point instead of
     * adding steps up.
     */
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity follows the user's font scale; at 3.0 the sizes become 48, 60 and 36 px.
        float sd = context.getResources().getDisplayMetrics().scaledDensity;
        TEXT_SIZE = (int) (16 * sd);
        selectedTextSize = (int) (20 * sd);
        labelTextSize = (int) (12 * sd);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the selection when the new adapter is shorter, without notifying listeners; an
        // empty adapter gives max(0, -1) = 0.
        if (adapter != null && currentItem >= adapter.getItemsCount()) currentItem = Math.max(0, adapter.getItemsCount() - 1);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no adapter or no items, the selection resets to 0 without notifying anyone.
        if (adapter == null || adapter.getItemsCount() == 0) {
            currentItem = 0;
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            // A non-cyclic wheel ignores an out-of-range index instead of clamping it.
            if (!cyclic) return;
            // Wraps into range: with 10 items, -1 becomes 9 and 12 becomes 2.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates over a copy so a listener may add or remove listeners during the callback.
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, index);
            invalidate();
        }
    }

    /**
     * Set only inside onTouchEvent around its setCurrentItem call, so listeners can tell touch
     * changes from programmatic ones.
     */
    private boolean changedFromUser;

    public boolean isChangedFromUser() {
        return changedFromUser;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        // At least 1. Drawing covers visibleItems/2 rows on each side of the centre, so 4 draws 5
        // rows.
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setLabelStart(boolean labelStart) {
        this.labelStart = labelStart;
        invalidate();
    }

    public void setLabelTextSize(int size) {
        labelTextSize = size;
        invalidate();
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
        invalidate();
    }

    public void setLabelOffsetDip(int dip) {
        // Converts dip to pixels and truncates; used only for the label when it is drawn from the
        // start.
        labelOffset = (int) (dip * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setSelectedTextSize(int size) {
        selectedTextSize = size;
        invalidate();
    }

    public void setSelectedItemColor(int color) {
        selectedItemColor = color;
        invalidate();
    }

    /**
     * These values are separate from View padding; they only shift the text centre and the
     * right-aligned label.
     */
    public void setPaddingLeft(int padding) {
        paddingLeft = padding;
        invalidate();
    }

    public void setPaddingRight(int padding) {
        paddingRight = padding;
        invalidate();
    }

    private float itemHeight() {
        // Row height follows the larger of the two text sizes: 60px × 1.8 = 108px.
        return Math.max(TEXT_SIZE, selectedTextSize) * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // The desired height is rows × row height, e.g. 5 × 108 = 540px, unless the parent's spec
        // limits it.
        int h = resolveSize((int) (itemHeight() * visibleItems), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                // Keeps scrolling parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Moving the finger up raises the index: downY 500 to y 280 gives 220 / 108 ≈
                // 2.04, which rounds to 2 steps.
                int steps = Math.round((downY - event.getY()) / itemHeight());
                changedFromUser = true;
                try {
                    // A non-cyclic wheel is clamped here to 0..count-1; a cyclic wheel passes the
                    // raw index and setCurrentItem wraps it.
                    setCurrentItem(cyclic || adapter == null ? downItem + steps
                            : Math.max(0, Math.min(downItem + steps, adapter.getItemsCount() - 1)));
                } finally {
                    changedFromUser = false;
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        int count = adapter.getItemsCount();
        float ih = itemHeight();
        // The text centre moves by half the difference between the left and right padding.
        float cx = (getWidth() + paddingLeft - paddingRight) / 2f;
        float cy = getHeight() / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        int half = visibleItems / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            // A non-cyclic wheel leaves rows past either end blank.
            if (index < 0 || index >= count) {
                if (!cyclic) continue;
                index = ((index % count) + count) % count;
            }
            String text = adapter.getItem(index);
            if (text == null) continue;
            paint.setTextSize(i == 0 ? selectedTextSize : TEXT_SIZE);
            paint.setColor(i == 0 ? selectedItemColor : itemColor);
            // The baseline is offset by half of descent + ascent (ascent is negative), which
            // centres the glyphs vertically on the row.
            float y = cy + i * ih - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, cx, y, paint);
        }
        paint.setColor(0xffdddddd);
        // Divider lines mark the top and bottom of the selected row.
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, paint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, paint);
        if (label != null) {
            paint.setTextSize(labelTextSize);
            paint.setColor(labelTextColor);
            paint.setTextAlign(labelStart ? Paint.Align.LEFT : Paint.Align.RIGHT);
            // A label at the start is left-aligned, labelOffset to the right of the centre;
            // otherwise it is right-aligned against width minus paddingRight.
            float x = labelStart ? cx + labelOffset : getWidth() - paddingRight;
            canvas.drawText(label, x, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
