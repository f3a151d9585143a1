/*
 * A RecyclerView adapter for a family's rooms that runs in one of two modes, fixed by the
 * constructor's type. With type 0 a tap on a row stores that room and opens the device-assignment
 * screen. With any other type each row shows a check icon, and managerListener is told whether any
 * room is checked. The nested ItemDragHelperCallback sends each drag step to onMove, which
 * reorders itemList, notifies the view, saves the order under familyId and posts a device refresh
 * event. The caller must set familyId, and isEdit or isScroll, before the rows they affect are
 * bound or dragged.
 */
package com.fenrofen.family.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.family.R
import com.fenrofen.family.activity.RoomAddDeviceActivity
import com.fenrofen.family.activity.RoomManagerActivity
import com.fenrofen.sdk.bean.FenrofenRoom
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * type is read on every create and bind: 0 uses the plain row layout with a click-to-open row, and
 * any other value uses the edit layout with check icons.
 */
class RoomManageAdapter(val context: Context, val type: Int) : RecyclerView.Adapter<RoomManageAdapter.RoomManageHolder>() {
    /**
     * onMove reorders this list in place, and rows are read by position, so a caller that replaces
     * it must notify the adapter itself.
     */
    var itemList: MutableList<FenrofenRoom> = ArrayList()
    //是否处于编辑模式
    var isEdit = false
    /**
     * Only read on edit-layout rows while isEdit is false, where it scrolls the row content back
     * to 0.
     */
    var isScroll = false
    /**
     * Passed as the key to saveRoomListOrder after every drag step; it defaults to empty until the
     * caller sets it.
     */
    var familyId = ""

    /**
     * viewType is ignored, so all holders share the one layout chosen by type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomManageHolder {
        if (type == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_manage, parent, false)
            return RoomManageHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_manage_edit, parent, false)
            return RoomManageHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RoomManageHolder, position: Int) {
        val room = itemList[position]
        holder.tvRoomName.text = room.roomName
        // The room's device count fills the string resource's format argument (3 devices gives
        // that string with 3), with digits formatted in the fixed Locale.CHINA.
        holder.tvDeviceNumber.text = String.format(Locale.CHINA, context.getString(R.string.com_device_how_many), room.roomDeviceList.size)
        if(type == 0){
            holder.itemView.setOnClickListener {
                // The intent carries no extras; the tapped room is passed on only through this
                // Preference call.
                Preference.getPreference().setOperatingRoom(room)
                // Launching requires context to be a RoomManagerActivity, and any other Context
                // throws ClassCastException on tap; 1001 is the request code for the result.
                val intent = Intent(context, RoomAddDeviceActivity::class.java)
                (context as RoomManagerActivity).startActivityForResult(intent, 1001)
            }
        }else {
            // Both branches set the icon because holders are recycled, and a reused view would
            // otherwise keep the previous room's icon.
            if (room.isCheck) {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
            }
            // The click flips the room's flag and its icon directly, without rebinding, then
            // rescans the whole list so the listener gets the combined state.
            holder.ivCheck.setOnClickListener {
                if (room.isCheck) {
                    holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
                    room.isCheck = false
                } else {
                    holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
                    room.isCheck = true
                }
                managerListener?.onCheck(hasCheck())
            }
            // scrollTo is absolute: editing places the row content at a 56dp offset and leaving edit
            // places it back at 0, whatever scroll the bound view already has.
            if (isEdit) {
                holder.itemView.scrollTo(DisplayUtil.dip2px(context, 56f), 0)
            } else if (isScroll) {
                holder.itemView.scrollTo(0, 0)
            }
        }
    }

    /**
     * Returns true at the first checked room; an empty list or a list with nothing checked gives
     * false.
     */
    private fun hasCheck(): Boolean {
        if (itemList.isNotEmpty()) {
            for (room in itemList) {
                if (room.isCheck)
                    return true
            }
        }
        return false
    }

    override fun getItemCount() = itemList.size

    class RoomManageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRoomName: TextView = itemView.findViewById(R.id.tvRoomName)
        val tvDeviceNumber: TextView = itemView.findViewById(R.id.tvDeviceNumber)
        val tvDelete: TextView = itemView.findViewById(R.id.tvDelete)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }


    /**
     * Set up for drag-only reordering: it forwards drags to the adapter and raises the dragged row
     * while it is held.
     */
    class ItemDragHelperCallback(var myAdapter: RoomManageAdapter) : ItemTouchHelper.Callback() {
        private var longPressDragEnabled = true     // 该属性标识drag是否响应Long Press，默认为true.

        fun setLongPressDragEnabled(longPressDragEnabled: Boolean) {
            this.longPressDragEnabled = longPressDragEnabled
        }

        override fun isLongPressDragEnabled(): Boolean {
            return longPressDragEnabled
        }

        /**
         * The swipe flags are 0, so only drags in these directions are enabled and onSwiped is not
         * reached.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return if (recyclerView.layoutManager is GridLayoutManager) {
                // 网格布局,上下左右均可拖动
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT
                        or ItemTouchHelper.RIGHT, 0)
            } else { // 默认是线性布局，这里只给出了垂直布局
                // 线性布局,上下可拖动
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }
        }

        // 监听拖动动作,不停的调用Adapter.notifyItemMoved(from, to);
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            // Returning true tells ItemTouchHelper that the move was applied, so it keeps calling
            // onMove as the row crosses further rows.
            myAdapter.onMove(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // onSelectedChanged also fires with a null holder when the drag ends; the type check
            // skips that case, and clearView resets the height.
            if (viewHolder is RoomManageHolder) { // 抬高选中的Item
                viewHolder?.itemView?.translationZ = 20f
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (viewHolder is RoomManageHolder) { // 恢复选中Item的高度
                viewHolder.itemView.translationZ = 0f
            }
        }
    }

    /**
     * Moves the item by adjacent swaps so the rows between shift by one. For [A,B,C,D] from 1 to
     * 3: swap(1,2) gives A,C,B,D and swap(2,3) gives A,C,D,B. When the positions are equal the
     * loop does nothing, but the notify, save and post still run.
     */
    fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(itemList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(itemList, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        // This runs on every drag step, so the order is saved again each time the row passes
        // another.
        CommonUtils.saveRoomListOrder(itemList, familyId)
        RxBus.getInstance().post(RxEvent.RefreshDevices(false))
    }

    interface ManagerListener {
        fun onCheck(hasCheck: Boolean)
    }

    /**
     * While this is null, check changes are not reported.
     */
    var managerListener: ManagerListener? = null
}
