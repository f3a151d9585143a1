/*
 * Called by WheelView.setCurrentItem with the old and new index, only when the selection changes.
 */
package com.fenrofen.base.view.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
