// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): a grid where headers and footers take a whole row.
package com.donkingliang.groupedadapter.layoutmanger;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class GroupedGridLayoutManager extends GridLayoutManager {
    private final GroupedRecyclerViewAdapter mAdapter;

    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.judgeType(position);
                if (type == GroupedRecyclerViewAdapter.TYPE_CHILD) {
                    int group = mAdapter.getGroupPositionForPosition(position);
                    int child = mAdapter.getChildPositionForPosition(group, position);
                    return getChildSpanSize(group, child);
                }
                return getSpanCount();
            }
        });
    }

    public int getChildSpanSize(int groupPosition, int childPosition) {
        return 1;
    }
}
