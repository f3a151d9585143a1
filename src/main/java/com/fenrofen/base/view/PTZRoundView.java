/*
 * A round control split into equal pie sectors, one per RoundMenu, with an optional round button
 * in the centre. onDraw paints each sector, its icon and the centre set by setCoreMenu. indexAt
 * maps a touch point to a sector index, to -1 for the centre, or to -2 for nothing. onTouchEvent
 * stores that index in onClickState on ACTION_DOWN, which also drives the pressed colors in
 * onDraw. On release it fires the stored target's listeners and resets to -2. The release position
 * is not checked again, so the target chosen on down receives the release.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PTZRoundView extends View {
    /**
     * Sector order follows this list: sector i starts at 45 degrees plus i sweeps, going
     * clockwise.
     */
    private final List<RoundMenu> roundMenus = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasCoreMenu;
    private int coreMenuColor;
    private int coreMenuStrokeColor;
    private int coreMenuSelectColor;
    private int coreMenuStrokeSize;
    private double coreMenuRoundRadiusRate;
    private Bitmap coreBitmap;
    private View.OnClickListener coreClickListener;
    private View.OnLongClickListener coreLongClickListener;
    private int strokeWidth = 2;
    /**
     * Pressed target: -2 for none, -1 for the centre, and 0 or more for a sector index.
     */
    private int onClickState = -2;

    public interface OnMenuTouchListener {
        void onTouch();
    }

    public static class RoundMenu {
        public boolean isEnable = true;
        public int solidColor = 0x00000000;
        public int selectSolidColor = 0x00000000;
        public int strokeColor = 0x00000000;
        public int strokeSize = 1;
        public Bitmap icon;
        public OnMenuTouchListener downListener;
        public OnMenuTouchListener upListener;
        public View.OnClickListener onClickListener;
        /**
         * Icon distance from the centre as a fraction of the radius.
         */
        public double iconDistance = 0.63;
    }

    public PTZRoundView(Context context) {
        super(context);
    }

    public PTZRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRoundMenu(RoundMenu roundMenu) {
        if (roundMenu == null) return;
        roundMenus.add(roundMenu);
        invalidate();
    }

    public List<RoundMenu> getRoundMenus() {
        // Returns the live list, so edits made through it are drawn only after something else
        // invalidates the view.
        return roundMenus;
    }

    public void cleanRoundMenu() {
        roundMenus.clear();
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setCoreMenu(int coreMenuColor, int coreMenuStrokeColor, int coreMenuSelectColor, int coreMenuStrokeSize,
                            double coreMenuRoundRadiusRate, Bitmap coreBitmap, View.OnClickListener onClickListener,
                            View.OnLongClickListener onLongClickListener) {
        hasCoreMenu = true;
        this.coreMenuColor = coreMenuColor;
        this.coreMenuStrokeColor = coreMenuStrokeColor;
        this.coreMenuSelectColor = coreMenuSelectColor;
        this.coreMenuStrokeSize = coreMenuStrokeSize;
        this.coreMenuRoundRadiusRate = coreMenuRoundRadiusRate;
        this.coreBitmap = coreBitmap;
        this.coreClickListener = onClickListener;
        this.coreLongClickListener = onLongClickListener;
        invalidate();
    }

    public int getPressedIndex() {
        return onClickState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius leaves room for the outline stroke, and a view too small for any radius draws
        // nothing.
        float r = Math.min(cx, cy) - strokeWidth;
        if (r <= 0) return;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        int count = roundMenus.size();
        if (count > 0) {
            // Sweeps are equal: 4 menus give 90 degrees each, and sector 0 spans 45 to 135, which
            // lies below the centre because canvas angles grow clockwise with y pointing down.
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                RoundMenu menu = roundMenus.get(i);
                float start = 45f + sweep * i;
                paint.setStyle(Paint.Style.FILL);
                // The pressed color is used only for an enabled sector; a disabled sector keeps
                // its normal fill.
                paint.setColor(onClickState == i && menu.isEnable ? menu.selectSolidColor : menu.solidColor);
                canvas.drawArc(oval, start, sweep, true, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(menu.strokeColor);
                // The outline is a second pass with useCenter true, so the radial edges are
                // stroked too.
                canvas.drawArc(oval, start, sweep, true, paint);
                if (menu.icon != null) {
                    double mid = Math.toRadians(start + sweep / 2);
                    float ix = (float) (cx + r * menu.iconDistance * Math.cos(mid));
                    float iy = (float) (cy + r * menu.iconDistance * Math.sin(mid));
                    canvas.save();
                    // Rotating the canvas around the icon centre by the midline angle turns each
                    // icon outward along its sector; save and restore keep the rotation from
                    // reaching later sectors.
                    canvas.rotate((float) Math.toDegrees(mid), ix, iy);
                    // Icons of disabled sectors are faded to alpha 80, then alpha goes back to 255
                    // for the next use of the paint.
                    paint.setAlpha(menu.isEnable ? 255 : 80);
                    canvas.drawBitmap(menu.icon, ix - menu.icon.getWidth() / 2f, iy - menu.icon.getHeight() / 2f, paint);
                    paint.setAlpha(255);
                    canvas.restore();
                }
            }
        }
        if (hasCoreMenu) {
            // The centre radius is the outer radius times coreMenuRoundRadiusRate, so a rate of
            // 0.3 gives a circle 30% as wide as the ring.
            float cr = (float) (r * coreMenuRoundRadiusRate);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(onClickState == -1 ? coreMenuSelectColor : coreMenuColor);
            canvas.drawCircle(cx, cy, cr, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(coreMenuStrokeSize);
            paint.setColor(coreMenuStrokeColor);
            canvas.drawCircle(cx, cy, cr, paint);
            if (coreBitmap != null) {
                canvas.drawBitmap(coreBitmap, cx - coreBitmap.getWidth() / 2f, cy - coreBitmap.getHeight() / 2f, null);
            }
        }
    }

    private int indexAt(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The hit radius is half the smaller side, without the stroke deduction used in onDraw.
        float r = Math.min(cx, cy);
        double d = Math.hypot(x - cx, y - cy);
        // The centre is tested first, so it wins over the sectors beneath it.
        if (hasCoreMenu && d <= r * coreMenuRoundRadiusRate) return -1;
        if (d > r || roundMenus.isEmpty()) return -2;
        double angle = Math.toDegrees(Math.atan2(y - cy, x - cx));
        // Shifts the angle so sector 0 starts at 0, then folds it into 0 to 360; Java's % keeps
        // the sign, hence the extra +360. With 4 menus, a touch right of centre gives 0, then 315,
        // so index 3; a touch below gives 90, then 45, so index 0.
        angle = ((angle - 45) % 360 + 360) % 360;
        return (int) (angle / (360f / roundMenus.size()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onClickState = indexAt(event.getX(), event.getY());
                if (onClickState >= 0) {
                    RoundMenu menu = roundMenus.get(onClickState);
                    if (menu.isEnable && menu.downListener != null) menu.downListener.onTouch();
                }
                invalidate();
                // Touches outside the circle are not consumed and are left to other views; the
                // rest are consumed so the release arrives here.
                return onClickState != -2;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onClickState >= 0) {
                    RoundMenu menu = roundMenus.get(onClickState);
                    if (menu.isEnable) {
                        if (menu.upListener != null) menu.upListener.onTouch();
                        // A cancel still fires upListener to end the press, but only a real
                        // release counts as a click.
                        if (menu.onClickListener != null && event.getAction() == MotionEvent.ACTION_UP) menu.onClickListener.onClick(this);
                    }
                } else if (onClickState == -1 && event.getAction() == MotionEvent.ACTION_UP) {
                    long pressed = event.getEventTime() - event.getDownTime();
                    // A hold over 500 ms counts as a long click if a long-click listener is set.
                    // Otherwise the click listener runs, including for a long hold with no
                    // long-click listener.
                    if (pressed > 500 && coreLongClickListener != null) coreLongClickListener.onLongClick(this);
                    else if (coreClickListener != null) coreClickListener.onClick(this);
                }
                onClickState = -2;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
