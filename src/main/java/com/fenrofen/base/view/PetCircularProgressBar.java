/*
 * Circular progress ring for a value from 0 to 100: a faint full track with a colored arc over it,
 * drawn clockwise from the top, and a stroke that scales with the view size.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PetCircularProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int progressColor = Color.parseColor("#FF9F2E");
    private int backgroundColor = Color.parseColor("#33FFFFFF");
    private float mStrokeWidthScale = 0.1f;

    public PetCircularProgressBar(Context context) {
        super(context);
    }

    public PetCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Values are clamped, so 150 shows a full ring and -5 an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setprogressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setmStrokeWidthScale(float scale) {
        this.mStrokeWidthScale = scale;
        invalidate();
    }

    public float getStrokeWidth() {
        // The stroke scales with the smaller side: the default 0.1 on a 200px side gives 20px.
        return Math.min(getWidth(), getHeight()) * mStrokeWidthScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Nothing is drawn if the stroke would fill the whole square.
        if (size <= stroke) return;
        float left = (getWidth() - size) / 2f + stroke / 2;
        float top = (getHeight() - size) / 2f + stroke / 2;
        // A square as wide as the smaller side is centred, and the oval is inset by half a stroke
        // so the stroke stays inside. For a 200 by 100 view with a 10px stroke, the oval spans x
        // 55 to 145 and y 5 to 95.
        RectF oval = new RectF(left, top, left + size - stroke, top + size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(backgroundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // The sweep is the progress share of 360: 25 gives 90 degrees, from 12 o'clock to 3
        // o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, paint);
    }
}
