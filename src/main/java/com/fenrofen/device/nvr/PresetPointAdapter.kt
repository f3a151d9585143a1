/*
 * Lists preset points as rows labelled with the preset-point string followed by each item's idx,
 * and keeps a single selection. A row tap clears isCheck on every item, checks the tapped one,
 * redraws the list and records the choice in prefabricationPointBean and selectNo. The caller
 * reads the selection from those fields; itemClickListener is never called here.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.PrefabricationPointBean

class PresetPointAdapter(val context: Context) : RecyclerView.Adapter<PresetPointAdapter.PresetPointHolder>() {
    var itemClickListener: ItemClickListener? = null
    var itemList = mutableListOf<PrefabricationPointBean>()
    /**
     * Only a row tap sets this, so reading it before any tap throws, because the property is
     * lateinit.
     */
    lateinit var prefabricationPointBean: PrefabricationPointBean
    /**
     * Stays 0 until the caller sets it, a checked item is bound or a row is clicked.
     */
    var selectNo: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetPointHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.pop_item_preset_point, parent, false)
        return PresetPointHolder(root)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: PresetPointHolder, position: Int) {
        val prefabricationPointBean = itemList[position]
        holder.tvName.text = "${context.getString(R.string.com_pair_device_prefabrication_point)}${prefabricationPointBean.idx}"
        if (prefabricationPointBean.isCheck) {
            // Binding also updates selectNo, so a list supplied with one item already checked
            // reports that idx once its row has been bound.
            selectNo = prefabricationPointBean.idx.toInt()
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
        }
        holder.itemView.setOnClickListener {
            itemList.forEach {
                it.isCheck = false
            }
            prefabricationPointBean.isCheck = true
            // A full refresh redraws the old and the new check icon in one pass.
            notifyDataSetChanged()
            this.prefabricationPointBean = prefabricationPointBean
            selectNo = prefabricationPointBean.idx.toInt()
        }

    }


    class PresetPointHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }

    interface ItemClickListener {
        fun onItemClick(baseItemInfo: BaseItemInfo)
    }
}
