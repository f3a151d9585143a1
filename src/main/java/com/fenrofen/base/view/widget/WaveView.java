/*
 * Draws a ripple of three filled circles that grow from the centre toward half the shorter side
 * and fade as they grow, staggered by a third of a two-second cycle. Attaching to a window starts
 * it and detaching stops it.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    private static final long DURATION = 2000;
    private static final int WAVES = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means stopped: onDraw then draws nothing and schedules no further frame.
     */
    private long startTime = -1;
    private int color = Color.parseColor("#1E88E5");

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void start() {
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void stop() {
        startTime = -1;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (startTime < 0) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        if (max <= 0 || startTime < 0) return;
        long elapsed = System.currentTimeMillis() - startTime;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < WAVES; i++) {
            // Phase of wave i, from 0 up to just under 1; with elapsed 500, waves 0, 1 and 2 get
            // 0.25, 0.583 and 0.9165.
            float f = ((elapsed + i * DURATION / WAVES) % DURATION) / (float) DURATION;
            paint.setColor(color);
            // At f = 0.25, alpha is 255 * 0.75 * 0.6, truncated to 114.
            paint.setAlpha((int) (255 * (1 - f) * 0.6f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
        // Keeps frames coming about every 30 ms until startTime goes back to -1.
        postInvalidateDelayed(30);
    }
}
