/*
 * Contract for starting a drag on a given RecyclerView view holder.
 */
package com.fenrofen.base.view.recyclerview.drag;

import androidx.recyclerview.widget.RecyclerView;

public interface IDragListener {
    void startDrag(RecyclerView.ViewHolder holder);
}
