/*
 * A vertical index strip: the height is split into equal cells, one per string, each drawn
 * centered, with the touched cell highlighted. Touches are mapped to a cell, and the listener is
 * given that cell's string whenever the touched cell changes. Lifting or cancelling clears the
 * highlight.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SelectRegionView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] words = new String[0];
    private int touchIndex = -1;
    private OnIndexChangeListener onIndexChangeListener;

    public interface OnIndexChangeListener {
        void onIndexChange(String letter);
    }

    public SelectRegionView(Context context) {
        super(context);
    }

    public SelectRegionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWORDS(String[] words) {
        // Null becomes an empty array, which makes both drawing and touch handling do nothing.
        this.words = words == null ? new String[0] : words;
        requestLayout();
        invalidate();
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        onIndexChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (words.length == 0) return;
        float cell = getHeight() / (float) words.length;
        // Text fills at most 70% of a cell and never exceeds 13sp.
        paint.setTextSize(Math.min(cell * 0.7f, 13 * getResources().getDisplayMetrics().scaledDensity));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < words.length; i++) {
            paint.setColor(i == touchIndex ? Color.parseColor("#1E88E5") : Color.GRAY);
            canvas.drawText(words[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (words.length == 0) return false;
        // Example: height 260 with 26 strings gives 10px cells, so a touch at y 135 picks index
        // 13. Touches above or below the strip clamp to the first or last cell.
        int index = (int) (event.getY() / (getHeight() / (float) words.length));
        index = Math.max(0, Math.min(words.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the cell changes, so dragging within one cell
                // reports it once.
                if (index != touchIndex) {
                    touchIndex = index;
                    if (onIndexChangeListener != null) onIndexChangeListener.onIndexChange(words[index]);
                    invalidate();
                }
                return true;
            default:
                // Any action other than down or move clears the highlight.
                touchIndex = -1;
                invalidate();
                return true;
        }
    }
}
