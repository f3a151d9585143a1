/*
 * A circular loading indicator with two modes chosen by init: a determinate ring with a
 * percentage, or an endless spinning arc. startAnim drives progress from 0 to 1 with a
 * ValueAnimator. In progress mode this runs once over 8 seconds, and in spinner mode it repeats
 * every second. In progress mode the value stops at 95% until loadOver sets 100%, stops the
 * animator and calls the CompleteListener. Call init before startAnim, since the mode read at
 * start sets the duration and repetition.
 */
package com.fenrofen.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;
    /**
     * Set by init; also read on every animation frame and in onDraw.
     */
    private boolean showProgress;
    private boolean loadOver;
    private String text;
    private CompleteListener completeListener;

    public interface CompleteListener {
        void onComplete();
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void init(boolean showProgress) {
        this.showProgress = showProgress;
        loadOver = false;
        progress = 0;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setCompleteListener(CompleteListener listener) {
        completeListener = listener;
    }

    public void startAnim() {
        // Cancels any running animator first so two never update progress at once.
        stopAnim();
        loadOver = false;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(showProgress ? 8000 : 1000);
        animator.setInterpolator(new LinearInterpolator());
        if (!showProgress) animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            // While waiting in progress mode the ring holds at 95%: an animated value of 0.97 is
            // shown as 95%.
            progress = showProgress && !loadOver ? Math.min(value, 0.95f) : value;
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Completes progress mode: shows 100% and calls the listener on the calling thread.
     */
    public void loadOver() {
        loadOver = true;
        stopAnim();
        progress = 1f;
        invalidate();
        if (completeListener != null) completeListener.onComplete();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer invalidates a view that has left the window.
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        // Stroke is a twelfth of the smaller side, and the oval is inset by a full stroke so the
        // half of the stroke that lies outside the path stays inside the view.
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        RectF oval = new RectF(getWidth() / 2f - size / 2 + stroke, getHeight() / 2f - size / 2 + stroke,
                getWidth() / 2f + size / 2 - stroke, getHeight() / 2f + size / 2 - stroke);
        if (showProgress) {
            // A faint full ring forms the track, then a fully opaque arc runs clockwise from 12
            // o'clock for the progress.
            paint.setAlpha(80);
            canvas.drawArc(oval, 0, 360, false, paint);
            paint.setAlpha(255);
            canvas.drawArc(oval, -90, 360 * progress, false, paint);
            canvas.drawText((int) (progress * 100) + "%", getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
        } else {
            // Spinner: a fixed 270-degree arc whose start rotates once per animation cycle.
            canvas.drawArc(oval, 360 * progress, 270, false, paint);
        }
        // The caption is drawn only in spinner mode, since progress mode uses the centre for the
        // percentage; adding a third of the text size to the baseline roughly centres it
        // vertically.
        if (text != null && !showProgress) {
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
        }
    }
}
