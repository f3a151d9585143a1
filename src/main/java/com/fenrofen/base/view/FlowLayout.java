/*
 * Arranges child views left to right and wraps them onto new lines, optionally collapsing to two
 * lines. onMeasure measures every child, then walks the visible ones to count lines and height.
 * While collapsed, it records in hiddenViews the children that do not fit, and onLayout reads that
 * set, so it depends on the measure pass before it. When collapsed, the last child acts as a
 * toggle that is never put in hiddenViews. setItemList supplies the children, and setExpand or
 * setNeedFeed switch the mode and request a new layout.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlowLayout extends ViewGroup {
    private static final int COLLAPSED_LINES = 2;
    /**
     * The views passed to setItemList, copied into this list so later changes to the caller's list
     * do not reach it.
     */
    private final List<View> itemList = new ArrayList<>();
    /**
     * Children cut off by the collapsed mode; rebuilt on every measure pass and read by onLayout.
     */
    private final Set<View> hiddenViews = new HashSet<>();
    private boolean expand = false;
    private boolean needFeed = true;
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Default gaps of 8dp between items and between lines, converted to pixels with the screen
        // density.
        horizontalSpacing = (int) (8 * density);
        verticalSpacing = (int) (8 * density);
    }

    public void setItemList(List<View> items) {
        itemList.clear();
        if (items != null) itemList.addAll(items);
        removeAllViews();
        for (View v : itemList) {
            // A view can have only one parent, and addView throws for one still attached
            // elsewhere, so it is detached first.
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            addView(v);
        }
        requestLayout();
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        requestLayout();
    }

    public boolean isExpand() {
        return expand;
    }

    public void setNeedFeed(boolean needFeed) {
        this.needFeed = needFeed;
        requestLayout();
    }

    /**
     * Collapsing applies only while needFeed is on and the layout is not expanded; with needFeed
     * false every line is shown.
     */
    private boolean limited() {
        return needFeed && !expand;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width available to the lines; in UNSPECIFIED mode no wrapping happens and
        // everything stays on one line.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        hiddenViews.clear();
        int lines = 1;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        // When collapsed, the last child is the toggle, and its width plus one gap is reserved on
        // the last line: a 40px toggle with 8px spacing reserves 48px.
        View toggle = limited() && count > 0 ? getChildAt(count - 1) : null;
        int reserve = toggle == null ? 0 : toggle.getMeasuredWidth() + horizontalSpacing;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            // Wrap only when the line already holds an item and the gap plus this child would pass
            // maxWidth, so a child wider than maxWidth still gets a line to itself.
            boolean wrap = lineWidth > 0 && !unbounded && lineWidth + horizontalSpacing + w > maxWidth;
            if (wrap) {
                // A third line would be needed while collapsed, so this child and every later one
                // except the toggle are hidden.
                if (limited() && lines >= COLLAPSED_LINES) {
                    markHidden(i, count, toggle);
                    break;
                }
                height += lineHeight + verticalSpacing;
                widest = Math.max(widest, lineWidth);
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            if (limited() && lines == COLLAPSED_LINES && child != toggle && lineWidth + (lineWidth > 0 ? horizontalSpacing : 0) + w + reserve > maxWidth && i < count - 1) {
                markHidden(i, count, toggle);
                if (toggle != null) {
                    lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + toggle.getMeasuredWidth();
                    lineHeight = Math.max(lineHeight, toggle.getMeasuredHeight());
                }
                break;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line is not added inside the loop, so its height and width are counted here.
        height += lineHeight;
        widest = Math.max(widest, lineWidth);
        // resolveSize applies the parent's EXACTLY or AT_MOST limit to the content size plus
        // padding.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private void markHidden(int from, int count, View toggle) {
        for (int j = from; j < count; j++) {
            View v = getChildAt(j);
            if (v != toggle) hiddenViews.add(v);
        }
    }

    private boolean hidden(View v) {
        return hiddenViews.contains(v);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE and hidden children get an empty frame, so they take no space and do not show.
            if (child.getVisibility() == GONE || hidden(child)) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Start a new line when this child would pass the right padding edge, unless it is the
            // first item on its line.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
