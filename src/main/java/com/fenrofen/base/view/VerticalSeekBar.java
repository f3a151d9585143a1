/*
 * A vertical slider with 0 at the bottom and max at the top, drawn as a translucent track, a
 * colored fill from the bottom up to the thumb, and a white round thumb. The track is inset by the
 * thumb radius at both ends, and touch positions are mapped along that same span. Every touch
 * event sets the progress. The listener gets slide updates on down and move, and a stop on up or
 * cancel.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 100;
    private float progress;
    private OnSlideChangeListener onSlideChangeListener;

    public interface OnSlideChangeListener {
        void OnSlideChangeListener(View view, float progress);

        void onSlideStopTouch(View view, float progress);
    }

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideChangeListener(OnSlideChangeListener listener) {
        onSlideChangeListener = listener;
    }

    public void setMaxProgress(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamped to 0..max.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    private float thumbRadius() {
        // Half the width, capped at 10dp.
        return Math.min(getWidth() / 2f, 10 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = thumbRadius();
        float track = getHeight() - 2 * r;
        if (track <= 0) return false;
        // Example: height 220 and radius 10 give a 200px track, so a touch at y 110 sets
        // (220-10-110)/200*100 = 50. Touches beyond the ends clamp.
        setProgress((getHeight() - r - event.getY()) / track * max);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from intercepting the rest of the gesture. Down then falls
                // through, so the slide callback also fires on the first touch.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                if (onSlideChangeListener != null) onSlideChangeListener.OnSlideChangeListener(this, progress);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onSlideChangeListener != null) onSlideChangeListener.onSlideStopTouch(this, progress);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float cx = getWidth() / 2f;
        float top = r;
        float bottom = getHeight() - r;
        // A max of 0 puts the thumb at the bottom.
        float y = bottom - (bottom - top) * (max == 0 ? 0 : progress / max);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(r / 2);
        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawLine(cx, top, cx, bottom, paint);
        paint.setColor(Color.parseColor("#1E88E5"));
        canvas.drawLine(cx, bottom, cx, y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, y, r, paint);
    }
}
