/*
 * A colour wheel that picks only a hue. A hue ring surrounds a centre disc filled with the chosen
 * colour at full saturation and value, and a white knob marks the hue on the ring. Touches on the
 * ring set the hue from the angle around the centre, and a press in the centre asks the listener
 * to switch the light off. The listener gets the integer hue when a ring drag ends. The hue can
 * also be read or set as a six-digit hex RGB string.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LightHsvView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Seven stops with red repeated at the end let the sweep wrap without a seam. SweepGradient
     * starts at 3 o'clock and runs clockwise, which matches atan2 angles in screen coordinates.
     */
    private final int[] hueColors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private float hue;
    /**
     * Set once a touch in the current gesture lands on the ring, so an UP outside the ring still
     * reports the drag.
     */
    private boolean hueDragged;
    private IColorListener colorListener;

    public interface IColorListener {
        void hueColorChange(int hue);

        void onCloseLight();
    }

    public LightHsvView(Context context) {
        super(context);
    }

    public LightHsvView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorListener(IColorListener listener) {
        colorListener = listener;
    }

    public int getHue() {
        return (int) hue;
    }

    /**
     * Converts the hue at full saturation and brightness, e.g. hue 120 → "00FF00".
     */
    public String getColorRGB() {
        int color = Color.HSVToColor(new float[]{hue, 1f, 1f});
        return String.format("%02X%02X%02X", Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Accepts the string with or without a leading '#'. Only the hue is kept, so the input's
     * saturation and brightness are dropped, and strings that cannot be parsed leave the hue
     * unchanged.
     */
    public void setColorRGB(String rgb) {
        if (rgb == null) return;
        try {
            int color = Color.parseColor(rgb.startsWith("#") ? rgb : "#" + rgb);
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            hue = hsv[0];
            invalidate();
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * 95% of half the smaller side, so the ring fits inside a non-square view.
     */
    private float outerRadius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.95f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float dx = event.getX() - cx;
        float dy = event.getY() - cy;
        double d = Math.hypot(dx, dy);
        float r = outerRadius();
        if (event.getAction() == MotionEvent.ACTION_DOWN) hueDragged = false;
        // The centre zone is d < 0.45r. The drawn ring spans 0.65r to 0.95r (radius 0.8r, stroke
        // 0.3r), but touches count anywhere from 0.45r to 1.1r.
        if (event.getAction() == MotionEvent.ACTION_DOWN && d < r * 0.45f) {
            if (colorListener != null) colorListener.onCloseLight();
            return true;
        }
        if (d < r * 0.45f || d > r * 1.1f) {
            if (event.getAction() == MotionEvent.ACTION_UP && hueDragged && colorListener != null) colorListener.hueColorChange((int) hue);
            // Outside the active band, DOWN returns false so the gesture goes elsewhere; later
            // events of a gesture already accepted are still consumed.
            return event.getAction() != MotionEvent.ACTION_DOWN;
        }
        // atan2 gives -180..180 degrees. Adding 360 and taking mod 360 maps this to 0..360, e.g.
        // -90 (straight up) → 270.
        hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hueDragged = true;
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && colorListener != null) colorListener.hueColorChange((int) hue);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = outerRadius();
        if (r <= 0) return;
        paint.setShader(new SweepGradient(cx, cy, hueColors, null));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r * 0.3f);
        canvas.drawCircle(cx, cy, r * 0.8f, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        canvas.drawCircle(cx, cy, r * 0.4f, paint);
        double a = Math.toRadians(hue);
        paint.setColor(Color.WHITE);
        canvas.drawCircle((float) (cx + r * 0.8f * Math.cos(a)), (float) (cy + r * 0.8f * Math.sin(a)), r * 0.12f, paint);
    }
}
