/*
 * Shows wait times as rows, each reading the item's intValue followed by the com_second string,
 * and highlights checked items with a light blue background and the main font colour. Selection is
 * kept by the caller: a tap only passes the tapped BaseItemInfo to itemClickListener, which must
 * change isCheck and notify the adapter for the highlight to follow.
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

class WaitTimeAdapter(val context: Context) : RecyclerView.Adapter<WaitTimeAdapter.WaitTimeHolder>() {
    var itemClickListener: ItemClickListener? = null
    var itemList = mutableListOf<BaseItemInfo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitTimeHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.pop_item_wait_time, parent, false)
        return WaitTimeHolder(root)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: WaitTimeHolder, position: Int) {
        val indexItem = itemList[position]
        // For an intValue of 30, the label is "30" joined directly to the com_second text, with no
        // space added.
        holder.tvName.text = "${indexItem.intValue}${context.getString(R.string.com_second)}"
        if (indexItem.isCheck) {
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
            holder.tvName.setTextColor(holder.itemView.resources.getColor(R.color.font_main))
        } else {
            // Both branches set the background and the text colour, so a recycled row never keeps
            // the previous item's look.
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
