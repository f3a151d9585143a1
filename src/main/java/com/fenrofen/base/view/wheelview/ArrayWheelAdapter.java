/*
 * Exposes a List to WheelView as strings through String.valueOf. The maximum length is a fixed
 * number given at construction, 4 by default, and only getMaximumLength returns it.
 */
package com.fenrofen.base.view.wheelview;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter {
    public static final int DEFAULT_LENGTH = 4;
    private final List<T> items;
    private final int length;

    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    public ArrayWheelAdapter(List<T> items) {
        this(items, DEFAULT_LENGTH);
    }

    @Override
    public String getItem(int index) {
        // A missing list or an out-of-range index returns null, which WheelView.onDraw skips.
        if (items == null || index < 0 || index >= items.size()) return null;
        return String.valueOf(items.get(index));
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}
