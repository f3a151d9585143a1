/*
 * Draws a list of editable polygons over the view and lets the user drag either one vertex or a
 * whole polygon by touch. ACTION_DOWN hit-tests from the last polygon to the first, checking
 * vertices before interiors, and records in selected, dragPoint and dragWhole what the gesture
 * will move. ACTION_MOVE changes the PointF objects in place, optionally clamped to the view
 * bounds, and ACTION_UP or ACTION_CANCEL ends the gesture. Listeners hear the start, every move
 * and the stop, plus a click on ACTION_UP. onDraw highlights the selected polygon and shows its
 * vertex handles.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DragPolygonView extends View {
    private final List<Polygon> polygons = new ArrayList<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into polygons of the highlighted polygon, or -1 when none is selected.
     */
    private int selected = -1;
    /**
     * When true, dragged vertices and whole-polygon moves are kept within 0..width and 0..height
     * of the view.
     */
    private boolean dragInside;
    /**
     * Vertex index within the selected polygon that the current gesture drags, or -1.
     */
    private int dragPoint = -1;
    /**
     * True when the current gesture moves all vertices of the selected polygon together.
     */
    private boolean dragWhole;
    /**
     * Previous touch position, used to turn absolute MOVE coordinates into per-event deltas for
     * whole-polygon drags.
     */
    private float lastX;
    private float lastY;
    private OnChangeListener onChangeListener;
    private OnPolygonClickListener onPolygonClickListener;

    /**
     * position is always the selected index; onChanged runs on every MOVE with fromUser set to
     * true.
     */
    public interface OnChangeListener {
        void onChanged(int position, boolean fromUser);

        void onStartTrackingTouch(int position);

        void onStopTrackingTouch(int position);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(int position);
    }

    /**
     * Ordered vertex list plus an int tag. The list is held by reference, so dragging changes the
     * PointF objects the caller passed in.
     */
    public static class Polygon {
        private final List<PointF> points;
        private int vId;

        public Polygon(List<PointF> points) {
            // A null list becomes an empty one, so later code can iterate without null checks.
            this.points = points == null ? new ArrayList<>() : points;
        }

        public List<PointF> getPoints() {
            return points;
        }

        public int getvId() {
            return vId;
        }

        public void setvId(int vId) {
            this.vId = vId;
        }

        /**
         * Hit-tests by rasterising the closed outline into a Region clipped to its integer bounds.
         * Coordinates are truncated to int, so points on fractional edges can fall either way. An
         * empty polygon gives an empty region and never matches.
         */
        boolean contains(float x, float y) {
            Path path = path();
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            Region region = new Region();
            region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            return region.contains((int) x, (int) y);
        }

        /**
         * Builds a closed outline in list order. With zero points the path is empty, and with one
         * or two points it collapses to a point or a line.
         */
        Path path() {
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = points.get(i);
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            path.close();
            return path;
        }

        @Override
        public String toString() {
            return "Polygon{points=" + points + ", vId=" + vId + "}";
        }
    }

    public DragPolygonView(Context context) {
        this(context, null);
    }

    public DragPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels, so the outline is 2dp wide.
        float density = context.getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    public List<Polygon> getPolygons() {
        return polygons;
    }

    /**
     * Appends the given polygons without changing the selection; a null list is ignored.
     */
    public void addPolygon(List<Polygon> list) {
        if (list != null) polygons.addAll(list);
        invalidate();
    }

    /**
     * Wraps the points, tags the polygon, appends it and selects it as the newest entry.
     */
    public void addPolygon(List<PointF> points, int vId) {
        Polygon polygon = new Polygon(points);
        polygon.setvId(vId);
        polygons.add(polygon);
        selected = polygons.size() - 1;
        invalidate();
    }

    /**
     * Out-of-range indices are ignored. If an earlier polygon is removed, selected shifts so it
     * keeps pointing at the same polygon, e.g. selected 3, remove 1 → 2. If the selected polygon
     * itself is removed, the next one takes its index, or the last one if it was at the end.
     * Removing the only polygon leaves -1.
     */
    public void removePolygon(int index) {
        if (index < 0 || index >= polygons.size()) return;
        polygons.remove(index);
        if (index < selected) selected--;
        if (selected >= polygons.size()) selected = polygons.size() - 1;
        invalidate();
    }

    /**
     * No range check is made; onDraw highlights nothing for an index outside the list.
     */
    public void setPolygonSelected(int index) {
        selected = index;
        invalidate();
    }

    public int getSelected() {
        return selected;
    }

    public void setDragInside(boolean dragInside) {
        this.dragInside = dragInside;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        onPolygonClickListener = listener;
    }

    /**
     * Vertices grab touches within a 24dp radius.
     */
    private float touchRadius() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    private float clampX(float x) {
        return dragInside ? Math.max(0, Math.min(getWidth(), x)) : x;
    }

    private float clampY(float y) {
        return dragInside ? Math.max(0, Math.min(getHeight(), y)) : y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragPoint = -1;
                dragWhole = false;
                // Walks from the last polygon, which is drawn on top, down to the first and stops
                // at the first hit. Within a polygon, a vertex in range wins over the interior, so
                // a corner can be grabbed even where it lies inside the shape.
                for (int i = polygons.size() - 1; i >= 0 && dragPoint < 0 && !dragWhole; i--) {
                    List<PointF> points = polygons.get(i).getPoints();
                    for (int j = 0; j < points.size(); j++) {
                        if (Math.hypot(points.get(j).x - x, points.get(j).y - y) < touchRadius()) {
                            selected = i;
                            dragPoint = j;
                            break;
                        }
                    }
                    if (dragPoint < 0 && polygons.get(i).contains(x, y)) {
                        selected = i;
                        dragWhole = true;
                    }
                }
                // A touch that hits nothing returns false, so the gesture passes on and the
                // selection stays as it was.
                if (dragPoint < 0 && !dragWhole) return false;
                lastX = x;
                lastY = y;
                // Stops parents such as scroll containers from taking over the rest of the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onChangeListener != null) onChangeListener.onStartTrackingTouch(selected);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // MOVE is ignored when selected lies outside the list.
                if (selected < 0 || selected >= polygons.size()) return false;
                List<PointF> points = polygons.get(selected).getPoints();
                if (dragPoint >= 0) {
                    points.get(dragPoint).set(clampX(x), clampY(y));
                } else if (dragWhole) {
                    // Uses the delta since the last event. With dragInside, if any vertex would
                    // leave the view on an axis, that axis's delta becomes zero for the whole
                    // polygon, so its shape is kept. Example: width 100, a vertex at x 95, dx 10 →
                    // 105 > 100, so dx is 0 and the polygon moves only vertically.
                    float dx = x - lastX;
                    float dy = y - lastY;
                    for (PointF p : points) {
                        if (dragInside && (p.x + dx < 0 || p.x + dx > getWidth())) dx = 0;
                        if (dragInside && (p.y + dy < 0 || p.y + dy > getHeight())) dy = 0;
                    }
                    for (PointF p : points) p.offset(dx, dy);
                }
                lastX = x;
                lastY = y;
                if (onChangeListener != null) onChangeListener.onChanged(selected, true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Stop is reported with the current selection on both UP and CANCEL. The click
                // callback fires only on UP, and it fires after drags as well as taps.
                if (onChangeListener != null) onChangeListener.onStopTrackingTouch(selected);
                if (onPolygonClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                    onPolygonClickListener.onPolygonClick(selected);
                }
                dragPoint = -1;
                dragWhole = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Handles are 5dp circles. The selected polygon is drawn in blue with fill alpha 70, the
        // others in white with alpha 40, and only the selected one shows handles.
        float r = 5 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < polygons.size(); i++) {
            boolean isSelected = i == selected;
            int color = isSelected ? Color.parseColor("#1E88E5") : Color.WHITE;
            Path path = polygons.get(i).path();
            fillPaint.setColor(color);
            // Alpha is set after setColor because setColor replaces it with the colour's own
            // opaque alpha.
            fillPaint.setAlpha(isSelected ? 70 : 40);
            canvas.drawPath(path, fillPaint);
            linePaint.setColor(color);
            canvas.drawPath(path, linePaint);
            if (isSelected) {
                pointPaint.setColor(color);
                for (PointF p : polygons.get(i).getPoints()) canvas.drawCircle(p.x, p.y, r, pointPaint);
            }
        }
    }
}
