/*
 * Shows NVR disks as single-choice rows and reports the chosen one. itemList must be assigned
 * before the adapter is attached, since counting and binding read it. A tap clears every isCheck,
 * sets the tapped disk's flag and refreshes all rows, after which getSelectItem returns that disk.
 */
package com.fenrofen.device.nvr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.device.R

class SelectDiskAdapter : RecyclerView.Adapter<SelectDiskAdapter.DiskHolder>() {
    lateinit var itemList: List<NvrDisk>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiskHolder {
        return DiskHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_select_disk, parent, false))
    }

    override fun onBindViewHolder(holder: DiskHolder, position: Int) {
        holder.diskName.text = itemList[position].diskName
        if (itemList[position].isCheck) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_checkbox_circle_small_n)
        }
        holder.itemView.setOnClickListener {
            itemList.forEach {
                it.isCheck = false
            }
            // For example, tapping the third of three disks leaves only index 2 checked.
            itemList[position].isCheck = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Returns the first checked disk, or the first disk when none is checked; with an empty list
     * the itemList[0] lookup throws.
     */
    fun getSelectItem(): NvrDisk {
        itemList.forEach {
            if (it.isCheck) return it
        }
        return itemList[0]
    }

    class DiskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val diskName = itemView.findViewById<TextView>(R.id.tvDiskName)
        val ivCheck = itemView.findViewById<ImageView>(R.id.ivCheck)
    }
}
