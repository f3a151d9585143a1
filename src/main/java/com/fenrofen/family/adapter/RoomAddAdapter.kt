/*
 * Shows room types as chips, each with a leading icon, and checked chips get a highlighted
 * background. Tapping an unchecked chip first reports the adapter's type and the room name to
 * clearListener, then marks the chip checked and redraws every row. Tapping a chip that is already
 * checked does nothing. The list passed in is changed in place, so the caller sees every isCheck
 * change.
 */
package com.fenrofen.family.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.family.R
import com.fenrofen.family.bean.RoomType

class RoomAddAdapter(val itemList: MutableList<RoomType>) :
    RecyclerView.Adapter<RoomAddAdapter.RoomTypeHolder>() {
    /**
     * This is handed unchanged to clearListener, so one listener can tell apart several adapters.
     */
    var type: Int = 1
    var clearListener: ClearListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomTypeHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.item_room_add, parent, false)
        return RoomTypeHolder(root)
    }

    override fun onBindViewHolder(holder: RoomTypeHolder, position: Int) {
        holder.tvRoomName.text = itemList[position].roomName
        // The room icon goes at the start edge, and the zeros leave the other edges without a
        // drawable.
        holder.tvRoomName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            itemList[position].roomIcon,
            0,
            0,
            0
        )
        // Both branches set a background so that a recycled holder never keeps the previous row's
        // look.
        if (itemList[position].isCheck)
            holder.tvRoomName.background = ResourcesCompat.getDrawable(
                holder.itemView.context.resources, R.drawable.bg_room_type, null
            )
        else
            holder.tvRoomName.background = ResourcesCompat.getDrawable(
                holder.itemView.context.resources, R.drawable.bg_room_type_null, null
            )

        holder.tvRoomName.setOnClickListener {
            if (!itemList[position].isCheck) {
                // The listener runs before this item is flagged, so during the call the item still
                // reads as unchecked.
                clearListener?.clear(type, itemList[position].roomName)
                itemList[position].isCheck = true
                // The full refresh shows any isCheck changes the listener made to other items.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    class RoomTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRoomName: TextView = itemView.findViewById(R.id.tvRoomName)
    }

    interface ClearListener {
        fun clear(type: Int, roomName: String)
    }
}
