/*
 * Shows a fixed list of cameras as rows with an icon, device name and room name, and lets the user
 * reorder them by dragging. ItemDragHelperCallback is attached to an ItemTouchHelper and passes
 * each drag step to the adapter's onMove. onMove reorders itemList in place, notifies the
 * RecyclerView and saves the new order through CommonUtils under the key "0". The callback also
 * lifts the dragged row above its neighbours and drops it back when the drag ends.
 */
package com.fenrofen.family.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.family.R
import com.fenrofen.sdk.bean.CameraInfo
import java.util.Collections

/**
 * itemList is declared read-only, but onMove swaps its entries in place, so the list passed in
 * must be mutable at runtime. It is the caller's own list object, so the caller sees the new order
 * too.
 */
class AllDeviceAdapter(
    val context: Context,
    val itemList: List<CameraInfo>
) : RecyclerView.Adapter<AllDeviceAdapter.AllDeviceHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllDeviceHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_all_device, parent, false)
        return AllDeviceHolder(view)
    }

    override fun onBindViewHolder(holder: AllDeviceHolder, position: Int) {
        val info = itemList[position]
        Glide.with(context).load(info.deviceIcon)
            .into(holder.ivDeviceIcon)
        holder.tvDeviceName.text = info.deviceName
        holder.tvRoomName.text = info.roomName
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Moves the item at fromPosition to toPosition by swapping neighbours one step at a time, so
     * the items in between each shift by one. Example: moving 1 to 3 swaps (1,2) then (2,3); the
     * item ends at 3, and the old items 2 and 3 move to 1 and 2. When both positions are equal
     * nothing is swapped, but the move is still notified and the order is still saved.
     */
    fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(itemList, i, i + 1)
            }
        } else if (toPosition + 1 <= fromPosition) {
            // Moving upward walks down from fromPosition: moving 3 to 1 swaps (3,2) then (2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(itemList, i, i - 1)
            }
        }
        // This comes after the swaps so the data already matches when RecyclerView animates the
        // single move, instead of rebinding every row.
        notifyItemMoved(fromPosition, toPosition)
        CommonUtils.saveDeviceTypeListOrder(itemList, "0")
    }

    /**
     * Saves the current order under the same key as onMove, without moving anything.
     */
    fun saveOrder() {
        CommonUtils.saveDeviceTypeListOrder(itemList, "0")
    }

    class AllDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
        val tvRoomName: TextView = itemView.findViewById(R.id.tvRoomName)
    }


    /**
     * Sets the drag rules for ItemTouchHelper and forwards each move it reports to myAdapter.
     */
    class ItemDragHelperCallback(var myAdapter: AllDeviceAdapter) :
        ItemTouchHelper.Callback() {
        /**
         * Starts enabled. When turned off, a long press no longer starts a drag, so drags must be
         * started another way, such as ItemTouchHelper.startDrag.
         */
        private var isLongPressDragEnabled = true

        fun setLongPressDragEnabled(isLongPressDragEnabled: Boolean) {
            this.isLongPressDragEnabled = isLongPressDragEnabled
        }

        override fun isLongPressDragEnabled(): Boolean {
            return isLongPressDragEnabled
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            //拖拽
            var dragFlags = 0
            // Grids can drag in all four directions, while any other layout manager can drag only
            // up and down. The swipe flags are 0, so no swipe is enabled, which is why onSwiped is
            // empty.
            if (recyclerView.layoutManager is GridLayoutManager) {
                dragFlags =
                    ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
            } else {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            myAdapter.onMove(viewHolder.adapterPosition, target.adapterPosition)
            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // row at its new position.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }


        /**
         * Raises the picked-up row's elevation to 20 so it draws above the others. When the drag
         * ends this is called with a null holder, which the type check skips, and clearView resets
         * the elevation.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (viewHolder is AllDeviceHolder) {
                viewHolder.itemView.let {
                    it.translationZ = 20f
                }
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (viewHolder is AllDeviceHolder) {
                viewHolder.itemView.translationZ = 0f
            }
        }

    }


}
