/*
 * Binds feed rows as a time plus a formatted total count and, when max is positive, turns the last
 * position into an add entry. The list given then needs one extra item for that row, because its
 * bean is never shown as a feed. setListData swaps the data and redraws every row.
 */
package com.dormelin.weeye.view.adapter

import android.view.View
import android.widget.TextView
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.sdk.bean.PetNewFeedPlanInfo
import com.dormelin.weeye.R

/** The feeds of one day's plan; with max > 0 the last row is the "add" row, hidden once max feeds are set. */
class PetFeedPlanInfoAdapter(list: List<PetNewFeedPlanInfo>?, private val max: Int = 0) :
    BaseAdapter<PetNewFeedPlanInfo>(list, R.layout.item_pet_feed_plan_info) {

    fun setListData(list: List<PetNewFeedPlanInfo>?) {
        mListData = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder?, itemBean: PetNewFeedPlanInfo?, pos: Int) {
        // The bind stops when there is no holder or the row has no tv_time view.
        val tvTime = holder?.getView<TextView>(R.id.tv_time) ?: return
        val tvCount = holder.getView<TextView>(R.id.tv_count)
        // itemCount includes the add row, so the number of feeds is itemCount - 1. For example,
        // with max 3, four items mean three feeds and the add row is GONE, while three items leave
        // it visible.
        val isAddRow = max > 0 && pos == itemCount - 1
        if (isAddRow) {
            tvTime.text = "+ " + tvTime.context.getString(R.string.com_add)
            tvCount.text = ""
            holder.itemView.visibility = if (itemCount - 1 >= max) View.GONE else View.VISIBLE
        } else {
            tvTime.text = itemBean?.time
            // A missing bean or count shows 0 in the com_total_count format.
            tvCount.text = String.format(tvCount.context.getString(R.string.com_total_count), itemBean?.count ?: 0)
            // Visibility is reset because a recycled holder may have been the hidden add row.
            holder.itemView.visibility = View.VISIBLE
        }
    }
}
