/*
 * Shows time zone names as rows and highlights each item whose isCheck is set with a light blue
 * rounded background and the main font colour. A tap does not change the selection itself; it only
 * passes the tapped BaseItemInfo to itemClickListener. The listener must update the isCheck flags
 * and refresh the adapter for the highlight to move, and a tap does nothing while no listener is
 * set.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.device.R

class TimeZoneAdapter(val context: Context) : RecyclerView.Adapter<TimeZoneAdapter.WaitTimeHolder>() {
    var itemClickListener: ItemClickListener? = null
    var itemList = mutableListOf<BaseItemInfo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitTimeHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.pop_item_time_zone, parent, false)
        return WaitTimeHolder(root)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: WaitTimeHolder, position: Int) {
        val indexItem = itemList[position]
        holder.tvName.text = indexItem.name
        if (indexItem.isCheck) {
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
            holder.tvName.setTextColor(holder.itemView.resources.getColor(R.color.font_main))
        } else {
            // Resource 0 removes the background, so a recycled row that was highlighted does not
            // keep the blue fill.
            holder.itemView.setBackgroundResource(0)
            holder.tvName.setTextColor(holder.itemView.resources.getColor(R.color.font_new_dark))
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(indexItem)
        }

    }


    class WaitTimeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    interface ItemClickListener {
        fun onItemClick(baseItemInfo: BaseItemInfo)
    }
}
