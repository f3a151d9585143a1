/*
 * Draws a spinning loading indicator of twelve spokes whose opacity fades around the circle, with
 * the brightest spoke stepping once every twelfth of a second. A repeating animator drives
 * startIndex, and onDraw derives each spoke's alpha from it. The animation starts when the view
 * becomes shown and stops when it is hidden or detached.
 */
package com.fenrofen.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ChrysanthemumView extends View {
    private static final int LINE_COUNT = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int startIndex;

    public ChrysanthemumView(Context context) {
        this(context, null);
    }

    public ChrysanthemumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startAnimation() {
        // Calling this again while the animator runs does nothing, so repeated visibility changes
        // do not stack animators.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofInt(0, LINE_COUNT);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            // ofInt can reach LINE_COUNT itself at the end of a cycle; the modulo maps that value
            // back to 0.
            startIndex = (int) a.getAnimatedValue() % LINE_COUNT;
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown also checks the ancestors, so a visible view inside a hidden parent stays
        // stopped.
        if (visibility == VISIBLE && isShown()) startAnimation();
        else stopAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(size / 14f);
        for (int i = 0; i < LINE_COUNT; i++) {
            // Spoke startIndex gets index 0 and full alpha, and the index rises clockwise from it,
            // so spoke startIndex - 1 is the faintest at 255 - 11 * 255 / 12 = 22.
            int index = (i - startIndex + LINE_COUNT) % LINE_COUNT;
            paint.setAlpha(255 - index * 255 / LINE_COUNT);
            canvas.save();
            // Each spoke is drawn pointing up, then rotated 30 degrees per step about the centre.
            canvas.rotate(360f / LINE_COUNT * i, cx, cy);
            // For size 140, the stroke is 10 pixels wide and the spoke runs from 60 to 35 pixels
            // above the centre.
            canvas.drawLine(cx, cy - size / 2 + size / 14f, cx, cy - size / 4, paint);
            canvas.restore();
        }
    }
}
