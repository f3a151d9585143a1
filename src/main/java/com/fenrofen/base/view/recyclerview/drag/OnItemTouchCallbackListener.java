/*
 * Callbacks for swipe removal, moving items between positions, and animation start and stop.
 */
package com.fenrofen.base.view.recyclerview.drag;

public interface OnItemTouchCallbackListener {
    void onSwiped(int position);

    boolean onMove(int srcPosition, int targetPosition);

    void startAnimation();

    void cancelAnimation();
}
