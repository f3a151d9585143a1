/*
 * Adds grid spacing around the items of a GroupedRecyclerViewAdapter list. Each item gets spacing
 * on its left and bottom. A header gets a fixed 15 dp left inset instead, and its position is
 * stored for later. A child whose distance from the last stored header leaves remainder 1 when
 * divided by 3 gets no left spacing. The result therefore depends on the header being measured
 * before its children on this same decoration instance.
 */
package com.fenrofen.base.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.DisplayUtil;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int headPosition;

    public GridSpacingItemDecoration( int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = spacing;
        outRect.bottom = spacing;

        // The layout position is what the adapter classifies into header, child or other types.
        // Other types keep the default spacing.
        int position = parent.getChildLayoutPosition(view);
        GroupedRecyclerViewAdapter adapter= (GroupedRecyclerViewAdapter) parent.getAdapter();
        int  group= adapter.judgeType(position);
        if (group == GroupedRecyclerViewAdapter.TYPE_HEADER) {
            outRect.left = DisplayUtil.dpToPx(FenrofenApplication.getInstance(),15);
            headPosition=position;
        }else if (group == GroupedRecyclerViewAdapter.TYPE_CHILD){
            // For a header at position 4, children at 5, 8 and 11 give index 1, 4 and 7, all with
            // remainder 1, so those children lose their left spacing.
            int index=position-headPosition;
            if(index%3==1){
                outRect.left=0;
            }
        }

    }
}
