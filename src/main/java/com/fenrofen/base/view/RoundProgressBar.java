/*
 * Draws a circular progress indicator: a full ring in roundColor, an arc in roundProgressColor
 * covering progress/max of the circle from the top, and the whole-number percentage in the middle.
 * Setters store a value and request a redraw with postInvalidate. max and progress are read and
 * written under the object's lock, and progress is always kept within 0..max.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int roundColor = Color.parseColor("#E5E5E5");
    private int roundProgressColor = Color.parseColor("#1E88E5");
    private int textColor = Color.parseColor("#1E88E5");
    private float textSize;
    private float roundWidth;
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Stroke width and text size default to 4dp and 14dp, converted to pixels with the screen
     * density.
     */
    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textSize = 14 * density;
        roundWidth = 4 * density;
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * Lowering max below the current progress pulls progress down to it. Zero is allowed and makes
     * onDraw show an empty arc and 0%.
     */
    public synchronized void setMax(int max) {
        if (max < 0) throw new IllegalArgumentException("max not less than 0");
        this.max = max;
        if (progress > max) progress = max;
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) progress = 0;
        if (progress > max) progress = max;
        this.progress = progress;
        postInvalidate();
    }

    /**
     * The argument is in sp: it is scaled by scaledDensity, so 14 gives 28px at a scale of 2.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize * getResources().getDisplayMetrics().scaledDensity;
        postInvalidate();
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        postInvalidate();
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        postInvalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = Math.min(getWidth(), getHeight()) / 2f;
        // Half the stroke is subtracted so the ring stays inside the square: a 100x100 view with
        // an 8px stroke gives radius 46, and the stroke spans 42 to 50 from the center.
        float radius = center - roundWidth / 2;
        if (radius <= 0) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(roundProgressColor);
        RectF oval = new RectF(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        // The sweep starts at -90 degrees, the top of the circle, and runs clockwise; progress 25
        // of 100 sweeps 90 degrees.
        canvas.drawArc(oval, -90, max == 0 ? 0 : 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // Truncated, not rounded: 2 of 3 shows 66%.
        int percent = max == 0 ? 0 : (int) (100f * progress / max);
        // Moving the baseline down by a third of the text size roughly centers the digits
        // vertically.
        canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f + textSize / 3, paint);
    }
}
