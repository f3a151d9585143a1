/*
 * An ItemTouchHelper that keeps its TouchCallback, so dragging and swiping can be switched on or
 * off later by passing the flags to that callback.
 */
package com.fenrofen.base.view.recyclerview.drag;

import androidx.recyclerview.widget.ItemTouchHelper;

public class OptionTouchHelper extends ItemTouchHelper {
    private final TouchCallback callback;

    public OptionTouchHelper(TouchCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void setEnableDrag(boolean canDrag) {
        callback.setDragEnable(canDrag);
    }

    public void setEnableSwipe(boolean canSwipe) {
        callback.setSwipeEnable(canSwipe);
    }
}
