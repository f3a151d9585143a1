/*
 * Resolves each list item to a view type through the subclass's getItemType, and each view type to
 * a layout resource through a SparseIntArray filled by registerItemType.
 */
package com.fenrofen.base.view.recyclerview.util;

import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {
    /**
     * Equals -255 and is returned for null items, without calling getItemType.
     */
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    private SparseIntArray layouts;

    public MultiTypeDelegate() {
    }

    public MultiTypeDelegate(SparseIntArray layouts) {
        this.layouts = layouts;
    }

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    protected abstract int getItemType(T t);

    public final int getLayoutId(int viewType) {
        // Returns 0 when nothing is registered or the type is unknown, since SparseIntArray.get
        // defaults to 0.
        return layouts == null ? 0 : layouts.get(viewType);
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        // The map is created lazily; registering the same type again replaces its layout.
        if (layouts == null) layouts = new SparseIntArray();
        layouts.put(type, layoutResId);
        return this;
    }
}
