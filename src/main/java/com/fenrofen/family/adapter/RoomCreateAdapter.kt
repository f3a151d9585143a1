/*
 * Lists rooms, each with a check image that mirrors the item's isCheck flag. Tapping a row flips
 * the flag on the list item and swaps the image directly, without notifying the adapter, so only
 * that row is redrawn. The caller reads the selection back from the same list afterwards.
 */
package com.fenrofen.family.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.family.R
import com.fenrofen.sdk.bean.FenrofenRoom

class RoomCreateAdapter : RecyclerView.Adapter<RoomCreateAdapter.RoomHolder>() {
    /**
     * Assign this before the RecyclerView asks for the item count, because reading a lateinit
     * property before it is set throws.
     */
    lateinit var itemList: MutableList<FenrofenRoom>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.item_room_create, parent, false)
        return RoomHolder(root)
    }

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        holder.roomName.text = itemList[position].roomName
        // Both states are set explicitly so that a recycled holder shows this item's own state.
        if (itemList[position].isCheck) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
        }

        holder.itemView.setOnClickListener {
            // The image and the flag change together here, so a later rebind draws the same state
            // the user saw.
            if (itemList[position].isCheck) {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
                itemList[position].isCheck = false
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
                itemList[position].isCheck = true
            }
        }

    }

    override fun getItemCount(): Int = itemList.size

    class RoomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val roomName: TextView = itemView.findViewById(R.id.tvRoomName)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }
}
