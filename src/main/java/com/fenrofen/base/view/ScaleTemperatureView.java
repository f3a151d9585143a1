/*
 * Draws a vertical gauge: nine evenly spaced gray ticks between 8dp margins, a colored bar rising
 * from the bottom to the current value, a dot at its tip and a text label beside it. The value is
 * mapped into the min..max range, and subclasses may replace min, max, unit and color in their
 * constructors. Setters redraw with invalidate, so they belong on the UI thread.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ScaleTemperatureView extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float min = -20;
    protected float max = 60;
    protected float value;
    protected String unit = "\u2103";
    protected int color = Color.parseColor("#FF7043");

    public ScaleTemperatureView(Context context) {
        super(context);
    }

    public ScaleTemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resets the gauge to an empty column at min.
     */
    public void init() {
        value = min;
        invalidate();
    }

    public void setTemperature(float temperature) {
        value = temperature;
        invalidate();
    }

    public void setTemperature(int temperature) {
        setTemperature((float) temperature);
    }

    public float getValue() {
        return value;
    }

    protected String label() {
        // The cast truncates toward zero, so 23.7 shows as 23 and -3.5 as -3.
        return ((int) value) + unit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) return;
        float density = getResources().getDisplayMetrics().density;
        float top = 8 * density;
        float bottom = h - 8 * density;
        float x = w / 2f;
        int ticks = 8;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(density);
        for (int i = 0; i <= ticks; i++) {
            float y = bottom - (bottom - top) * i / ticks;
            canvas.drawLine(x - 6 * density, y, x + 6 * density, y, paint);
        }
        // Fraction of the range, clamped to 0..1: with the default -20..60, a value of 20 gives
        // 0.5. Values outside the range pin the bar to one end while the label still shows the
        // real value.
        float f = Math.max(0, Math.min(1, (value - min) / (max - min)));
        float y = bottom - (bottom - top) * f;
        paint.setColor(color);
        paint.setStrokeWidth(4 * density);
        canvas.drawLine(x, bottom, x, y, paint);
        canvas.drawCircle(x, y, 5 * density, paint);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(label(), x + 8 * density, y + 4 * density, paint);
    }
}
