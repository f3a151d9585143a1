/*
 * Lists cameras for assigning devices to a room, in one of two modes chosen by type. With type 0
 * it uses the distributed-row layout, and its button asks distributeListener to remove the device;
 * any other value uses the undistributed layout, and the button asks to add the device. A tap does
 * not change itemList itself; the owner fills itemList, roomId and distributeListener. Rows can
 * also be reordered by dragging: ItemDragHelperCallback passes each step to onMove, which reorders
 * itemList in place and saves the order under "3" followed by roomId.
 */
package com.fenrofen.family.adapter

import android.content.Context
import android.text.TextUtils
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
import java.util.ArrayList
import java.util.Collections

/**
 * type is fixed for the adapter's whole life and decides both the row layout and what the row
 * button does, so one adapter never mixes the two kinds of row.
 */
class DeviceDistributeAdapter(val context: Context, val type: Int) :
    RecyclerView.Adapter<DeviceDistributeAdapter.DeviceDistributeHolder>() {
    /**
     * The owner fills or replaces this list. Nothing here calls a notify method when it changes,
     * so the owner must do so.
     */
    var itemList: MutableList<CameraInfo> = ArrayList()
    var roomName: String = ""
    /**
     * Appended to "3" to form the key that onMove saves the order under, so it should be set
     * before rows are dragged.
     */
    var roomId: String = ""
    /**
     * Optional. While it is null the row button does nothing, because both calls use ?.
     */
    var distributeListener: DistributeListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceDistributeHolder {
        val holder = if (type == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_distributed, parent, false)
            DeviceDistributeHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_undistribute, parent, false)
            DeviceDistributeHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: DeviceDistributeHolder, position: Int) {
        val info = itemList[position]
        holder.tvDeviceName.text = info.deviceName
        // If the icon fails to load, Glide shows the ic_default_ipc image instead.
        Glide.with(context).load(info.deviceIcon)
            .error(R.mipmap.ic_default_ipc)
            .into(holder.ivDeviceIcon)
        if (type == 0) {
            // The listener gets the CameraInfo captured at bind time. A drag moves the holder
            // together with its item, so the captured device still matches the row.
            holder.ivDistribute.setOnClickListener {
                distributeListener?.removeDevice(info)
            }
        } else {
            holder.ivDistribute.setOnClickListener {
                distributeListener?.addDevice(info)
            }
        }

        // TextUtils.isEmpty is true for null as well as for an empty string, so devices without a
        // room show the no-location text. Setting text in both branches also replaces text left
        // over in a recycled holder.
        if (!TextUtils.isEmpty(info.roomName)) {
            holder.tvRoomName.text = info.roomName
        } else {
            holder.tvRoomName.text = context.getString(R.string.com_device_no_location)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Uses the same step-by-step neighbour swap as AllDeviceAdapter.onMove. For example, moving 0
     * to 2 swaps (0,1) then (1,2), so the two items in between each shift up by one. The saved key
     * includes roomId, so each room's order is stored under its own key.
     */
    fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(itemList, i, i + 1)
            }
        } else if (toPosition + 1 <= fromPosition) {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(itemList, i, i - 1)
            }
        }
        // This comes after the swaps so the adapter data already matches when RecyclerView
        // animates the move.
        notifyItemMoved(fromPosition, toPosition)
        CommonUtils.saveDeviceTypeListOrder(itemList, "3$roomId")
    }

    class DeviceDistributeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDistribute: ImageView = itemView.findViewById(R.id.ivDistribute)
        val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
        val tvRoomName: TextView = itemView.findViewById(R.id.tvRoomName)
    }

    class ItemDragHelperCallback(var myAdapter: DeviceDistributeAdapter) :
        ItemTouchHelper.Callback() {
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
            // Grid layouts can drag in four directions, while lists drag only vertically. The 0
            // swipe flags turn swiping off.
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
            // adapterPosition gives each row's current position, so successive drag steps chain
            // correctly, for example 0→1 then 1→2.
            myAdapter.onMove(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }


        /**
         * Lifts the held row to a translationZ of 20 while it is dragged. clearView sets it back
         * to 0 when the drag ends or is cancelled.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (viewHolder is DeviceDistributeHolder) {
                viewHolder.itemView.let {
                    it.translationZ = 20f
                }
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (viewHolder is DeviceDistributeHolder) {
                viewHolder.itemView.translationZ = 0f
            }
        }

    }

    /**
     * addDevice is called from rows when type is anything other than 0, and removeDevice from rows
     * when type is 0.
     */
    interface DistributeListener {
        fun addDevice(cameraInfo: CameraInfo)
        fun removeDevice(cameraInfo: CameraInfo)
    }

}
