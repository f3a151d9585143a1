/*
 * A circular slider with seven positions laid along a 240-degree arc that is open at the bottom.
 * Touches inside a ring band map to a position through positionAt and redraw live. The change
 * listener hears only the final position on release, and a press outside the band calls the
 * dismiss listener instead. Each write of position goes through setPosition, which clamps it to 1
 * through COUNT.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircleProgressView extends View {
    private static final int COUNT = 7;
    /**
     * Canvas angles run clockwise from three o'clock, so the arc starts at the lower left and ends
     * at the lower right, at 390 degrees.
     */
    private static final float START = 150f;
    private static final float SWEEP = 240f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position = 1;
    private ChangeListener changeListener;
    private DismissListener dismissListener;

    public interface ChangeListener {
        void onChange(int position);
    }

    public interface DismissListener {
        void dismiss();
    }

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(int position) {
        this.position = Math.max(1, Math.min(COUNT, position));
        invalidate();
    }

    public int getPosition() {
        return position;
    }

    public void setChangeListener(ChangeListener listener) {
        changeListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    private float radius() {
        // Eighty percent of half the smaller side leaves room for the stroke and the knob.
        return Math.min(getWidth(), getHeight()) / 2f * 0.8f;
    }

    private int positionAt(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // The angle is measured from START and folded into the range 0 to 360.
        double rel = ((angle - START) % 360 + 360) % 360;
        // A touch in the 120-degree gap snaps to the nearer end: past the gap's midpoint at 300 it
        // goes to the start, otherwise to the end.
        if (rel > SWEEP) rel = rel > SWEEP + (360 - SWEEP) / 2 ? 0 : SWEEP;
        // Example: a touch straight above the centre gives an atan2 angle of -90 degrees and rel
        // 120, and 120 / 240 * 6 = 3 gives position 4. A touch straight below gives rel 300, which
        // snaps to 240 and gives position 7.
        return 1 + (int) Math.round(rel / SWEEP * (COUNT - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float d = (float) Math.hypot(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The band runs from 0.5 to 1.3 times the radius. Returning false for the down
                // event means the rest of the gesture is not delivered to this view.
                if (d > radius() * 1.3f || d < radius() * 0.5f) {
                    if (dismissListener != null) dismissListener.dismiss();
                    return false;
                }
                setPosition(positionAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                setPosition(positionAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                setPosition(positionAt(event.getX(), event.getY()));
                if (changeListener != null) changeListener.onChange(position);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        if (r <= 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(r / 6);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(oval, START, SWEEP, false, paint);
        // Position 4 fills 240 * 3 / 6 = 120 degrees; position 1 fills nothing.
        float sweep = SWEEP * (position - 1) / (COUNT - 1);
        paint.setColor(Color.parseColor("#FFC107"));
        canvas.drawArc(oval, START, sweep, false, paint);
        double a = Math.toRadians(START + sweep);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFC107"));
        // The knob sits at the end of the filled arc.
        canvas.drawCircle((float) (cx + r * Math.cos(a)), (float) (cy + r * Math.sin(a)), r / 8, paint);
    }
}
