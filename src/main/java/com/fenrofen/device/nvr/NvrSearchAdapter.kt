/*
 * Lists NVR search results in a RecyclerView, one row per NvrAddInfo in itemList. Each row shows
 * either an ONVIF IP or a serial number, plus whether the device is already added. Tapping the add
 * icon passes that row's item to searchListener. The adapter itself never calls any notify method,
 * so whoever changes itemList must refresh it.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.NvrAddInfo

class NvrSearchAdapter(val context: Context) :
    RecyclerView.Adapter<NvrSearchAdapter.NvrSearchHolder>() {
    /**
     * Public and mutable. Callers replace or edit it and then notify the adapter, or rows go
     * stale.
     */
    var itemList: MutableList<NvrAddInfo> = arrayListOf()
    var searchListener: SearchListener? = null

    class NvrSearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val ivAdd: ImageView = itemView.findViewById(R.id.ivAdd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NvrSearchHolder {
        return NvrSearchHolder(
            LayoutInflater.from(context).inflate(R.layout.item_nvr_search_info, parent, false)
        )
    }

    override fun onBindViewHolder(holder: NvrSearchHolder, position: Int) {
        val itemInfo = itemList[position]
        // Type 1 rows show "onvif: " plus the IP, and every other type shows the serial number.
        if (itemInfo.type == 1) {
            holder.tvName.text = "onvif: ${itemInfo.ip}"
        } else {
            holder.tvName.text = itemInfo.sn
        }

        // Only addStatus 1 counts as added and hides the add icon. Any other value shows it.
        if (itemInfo.addStatus == 1) {
            holder.tvStatus.text = context.getString(R.string.com_added)
            holder.ivAdd.visibility = View.GONE
        } else {
            holder.tvStatus.text = context.getString(R.string.com_not_added)
            holder.ivAdd.visibility = View.VISIBLE
        }
        holder.ivAdd.setOnClickListener {
            // The item is read from the list at click time, using the holder's current position.
            val currentPosition = holder.adapterPosition
            // NO_POSITION occurs when the holder was removed or is awaiting layout, and then the
            // tap is ignored.
            if (currentPosition != RecyclerView.NO_POSITION) {
                searchListener?.add(itemList[currentPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Implemented by the host screen, which receives the tapped item as it is at click time.
     */
    interface SearchListener {
        fun add(nvrAddInfo: NvrAddInfo)
    }
}
