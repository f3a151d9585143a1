/*
 * Supplies item count and item text to WheelView; a null item is left undrawn.
 */
package com.fenrofen.base.view.wheelview;

public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);

    int getMaximumLength();
}
