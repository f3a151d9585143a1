/*
 * Static helpers that install a GridLayoutManager with a given span count, or a
 * LinearLayoutManager, on a RecyclerView.
 */
package com.fenrofen.base.view.recyclerview.drag;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {
    /**
     * BaseQuickAdapter reads the layout manager when attached, so set this before the adapter for
     * wrapper rows to span full width.
     */
    public static void grid(Context context, int spanCount, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public static void linear(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
