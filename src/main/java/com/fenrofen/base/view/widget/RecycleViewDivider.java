/*
 * A RecyclerView decoration that reserves and paints a solid divider after every item: below it in
 * vertical lists and to its right in horizontal ones. getItemOffsets makes the gap and onDraw
 * fills it, inset from the list's padding by marginStart and marginEnd along the cross axis.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int orientation;
    private final int dividerHeight;
    private final int marginStart;
    private final int marginEnd;

    /**
     * dividerHeight is the divider thickness in pixels for both orientations. orientation is
     * compared with LinearLayoutManager.VERTICAL, and any other value is treated as horizontal.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int marginStart, int marginEnd, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, the last included, gets the gap.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, dividerHeight);
        else outRect.set(0, 0, dividerHeight, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider fills the gap just below the child and runs between the padded
                // edges, minus the margins.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + marginStart, top, parent.getWidth() - parent.getPaddingRight() - marginEnd, top + dividerHeight, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + marginStart, left + dividerHeight, parent.getHeight() - parent.getPaddingBottom() - marginEnd, paint);
            }
        }
    }
}
