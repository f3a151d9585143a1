/*
 * Connects ItemTouchHelper to an OnItemTouchCallbackListener. Drag and swipe both start disabled
 * and are switched on through the two setters. getMovementFlags picks the allowed directions from
 * the RecyclerView's layout manager. Moves, swipes and drag start/end are passed on to the
 * listener as adapter positions. Long-press drag is always off, so a drag begins only when the
 * helper is told to start one.
 */
package com.fenrofen.base.view.recyclerview.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TouchCallback extends ItemTouchHelper.Callback {
    private final OnItemTouchCallbackListener listener;
    /**
     * Both flags start false; while a flag is false, getMovementFlags reports no directions for
     * that gesture.
     */
    private boolean canDrag = false;
    private boolean canSwipe = false;

    public TouchCallback(OnItemTouchCallbackListener listener) {
        this.listener = listener;
    }

    public void setDragEnable(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setSwipeEnable(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag here.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return canSwipe;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;
        int swipeFlags = 0;
        // GridLayoutManager is checked first because it extends LinearLayoutManager and would
        // otherwise fall into the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            // Grids get drag in all four directions, but swipeFlags stays 0, so swiping never
            // happens in a grid even when canSwipe is true.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // A horizontal list drags along its axis and swipes across it.
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        } else {
            // Vertical lists, other layout managers and a null layout manager all land here.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // For example, a vertical list with canDrag true and canSwipe false yields
        // makeMovementFlags(UP|DOWN, 0).
        return makeMovementFlags(canDrag ? dragFlags : 0, canSwipe ? swipeFlags : 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Without a listener the move is refused; otherwise the listener's boolean tells
        // ItemTouchHelper whether the item was actually moved.
        return listener != null && listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) listener.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state triggers startAnimation; swipe selection and the idle state do not.
        if (listener != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) listener.startAnimation();
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs when the touch interaction ends, so the animation started on drag is
        // cancelled here.
        if (listener != null) listener.cancelAnimation();
    }
}
