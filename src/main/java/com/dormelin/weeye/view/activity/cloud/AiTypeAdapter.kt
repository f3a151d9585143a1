/*
 * RecyclerView adapter that shows each BaseItemInfo as an icon, a name and a beta label whose
 * visibility follows the item's isEnable flag. Items are read straight from the list passed in, by
 * position.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.dormelin.weeye.R

class AiTypeAdapter(
    val context: Context,
    val itemList: List<BaseItemInfo>
): RecyclerView.Adapter<AiTypeAdapter.AiTypeHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiTypeHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the
        // parent's layout params still apply.
        val view = LayoutInflater.from(context).inflate(R.layout.item_ai_type, parent, false)
        return AiTypeHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: AiTypeHolder, position: Int) {
        val item = itemList[position]
        holder.ivType.setImageResource(item.iconRes)
        holder.tvName.text = item.name
        // Both branches are needed because recycled holders keep the last item's visibility;
        // INVISIBLE rather than GONE keeps the label's space, so every cell stays the same height.
        if (item.isEnable) {
            holder.tvBeta.visibility = View.VISIBLE
        } else {
            holder.tvBeta.visibility = View.INVISIBLE
        }
    }

    /**
     * Finds the three child views once per holder instead of on every bind.
     */
    class AiTypeHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val ivType: ImageView = itemView.findViewById(R.id.ivType)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvBeta: TextView = itemView.findViewById(R.id.tvBeta)
    }
}
