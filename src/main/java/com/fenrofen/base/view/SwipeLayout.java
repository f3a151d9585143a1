/*
 * Holds a content child and an optional menu child laid out just past its right edge, and reveals
 * the menu by scrolling its own content horizontally. scrollX runs from 0 when closed to the
 * menu's measured width when open. open, close and dragBy change that scroll, either at once or
 * through a Scroller that computeScroll steps on each frame. The nested RecyclerView listener
 * drives rows of this type. It tracks which row is touched and which is open, starts a drag on a
 * mostly horizontal move, and settles the row open or closed on release. It also closes an open
 * row when another spot is touched and turns a tap on the revealed menu into a click.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeLayout extends FrameLayout {
    private final Scroller scroller;
    private boolean swipeEnable = true;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public void enableSwipe(boolean enable) {
        swipeEnable = enable;
        // Disabling snaps the row closed immediately.
        if (!enable) close(false);
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public View getContentView() {
        return getChildAt(0);
    }

    public View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public int getMenuWidth() {
        View menu = getMenuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    public boolean isOpen() {
        // Any positive scroll counts as open, even partway through a drag.
        return getScrollX() > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // The layout takes its size from the content within the parent's limits. It then
        // re-measures the content exactly to that size so the content fills the row.
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        View menu = getMenuView();
        if (menu != null) {
            // The menu picks its own width and matches the row height; that width is what open
            // scrolls to.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getContentView();
        if (content == null) return;
        int w = right - left;
        int h = bottom - top;
        content.layout(0, 0, w, h);
        View menu = getMenuView();
        // Placed beyond the right edge, so it is visible only while scrollX is positive.
        if (menu != null) menu.layout(w, 0, w + menu.getMeasuredWidth(), h);
    }

    public void open(boolean smooth) {
        scrollToX(getMenuWidth(), smooth);
    }

    public void close(boolean smooth) {
        scrollToX(0, smooth);
    }

    private void scrollToX(int x, boolean smooth) {
        if (smooth) {
            // Animates from the current scroll to x over 250ms; computeScroll applies each step.
            scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
            postInvalidateOnAnimation();
        } else {
            // Aborting first stops a running animation from overwriting the jump on the next
            // frame.
            scroller.abortAnimation();
            scrollTo(x, 0);
        }
    }

    void dragBy(int dx) {
        // Clamps to 0..menu width: with a 120px menu at scroll 100, dx 50 gives 120.
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
        scrollTo(x, 0);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private SwipeLayout touched;
        private SwipeLayout opened;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;
        private View.OnClickListener onMenuClickListener;

        public void setOnMenuClickListener(View.OnClickListener listener) {
            onMenuClickListener = listener;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeLayout ? (SwipeLayout) child : null;
                    // Touching anywhere except the open row closes that row and intercepts the
                    // gesture, so the tap does not reach the view underneath.
                    if (opened != null && opened != touched) {
                        opened.close(true);
                        opened = null;
                        return true;
                    }
                    // A touch on the open row's revealed menu is intercepted so that its release
                    // can be handled as a menu click.
                    if (opened != null && touched == opened && isOnMenu(opened, e)) return true;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (touched != null && touched.isSwipeEnable() && touched.getMenuWidth() > 0
                            && Math.abs(e.getX() - downX) > slop && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        // Keeps views above the RecyclerView from taking over the horizontal
                        // gesture.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        private boolean isOnMenu(SwipeLayout layout, MotionEvent e) {
            Rect r = new Rect();
            layout.getHitRect(r);
            // The revealed menu is the strip to the right of right minus scrollX: for a row ending
            // at 1080 and scrolled by 120, any x above 960 counts as the menu.
            return r.contains((int) e.getX(), (int) e.getY()) && e.getX() > layout.getRight() - layout.getScrollX();
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left makes lastX minus x positive, which opens the row
                    // further. The first step is measured from the down position, because lastX is
                    // set only at down and here.
                    if (dragging && touched != null) touched.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && touched != null) {
                        // Settles open past half the menu width: with a 120px menu, a scroll of 70
                        // opens the row and 60 closes it.
                        if (touched.getScrollX() > touched.getMenuWidth() / 2) {
                            touched.open(true);
                            opened = touched;
                        } else {
                            touched.close(true);
                            if (opened == touched) opened = null;
                        }
                    } else if (opened != null && touched == opened && e.getActionMasked() == MotionEvent.ACTION_UP && isOnMenu(opened, e)) {
                        SwipeLayout layout = opened;
                        layout.close(true);
                        opened = null;
                        // The listener receives the SwipeLayout row itself, not its menu child.
                        if (onMenuClickListener != null) onMenuClickListener.onClick(layout);
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
