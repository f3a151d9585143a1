// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): spacing and dividers under headers, children and footers of a list.
package com.donkingliang.groupedadapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public abstract class AbsGroupedLinearItemDecoration extends RecyclerView.ItemDecoration {
    protected GroupedRecyclerViewAdapter mAdapter;

    public AbsGroupedLinearItemDecoration(GroupedRecyclerViewAdapter adapter) {
        mAdapter = adapter;
    }

    public abstract int getHeaderDividerSize(int groupPosition);

    public abstract int getFooterDividerSize(int groupPosition);

    public abstract int getChildDividerSize(int groupPosition, int childPosition);

    public abstract Drawable getHeaderDivider(int groupPosition);

    public abstract Drawable getFooterDivider(int groupPosition);

    public abstract Drawable getChildDivider(int groupPosition, int childPosition);

    private int size(int position) {
        int type = mAdapter.judgeType(position);
        int group = mAdapter.getGroupPositionForPosition(position);
        if (type == GroupedRecyclerViewAdapter.TYPE_HEADER) return getHeaderDividerSize(group);
        if (type == GroupedRecyclerViewAdapter.TYPE_FOOTER) return getFooterDividerSize(group);
        if (type == GroupedRecyclerViewAdapter.TYPE_CHILD) return getChildDividerSize(group, mAdapter.getChildPositionForPosition(group, position));
        return 0;
    }

    private Drawable divider(int position) {
        int type = mAdapter.judgeType(position);
        int group = mAdapter.getGroupPositionForPosition(position);
        if (type == GroupedRecyclerViewAdapter.TYPE_HEADER) return getHeaderDivider(group);
        if (type == GroupedRecyclerViewAdapter.TYPE_FOOTER) return getFooterDivider(group);
        if (type == GroupedRecyclerViewAdapter.TYPE_CHILD) return getChildDivider(group, mAdapter.getChildPositionForPosition(group, position));
        return null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION ? 0 : size(position));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            Drawable d = divider(position);
            int s = size(position);
            if (d == null || s <= 0) continue;
            d.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + s);
            d.draw(c);
        }
    }
}
