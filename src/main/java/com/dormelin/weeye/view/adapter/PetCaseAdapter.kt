/*
 * Shows a list of PetCase records as a vertical timeline, filling each row's date and content
 * text. The top connector is hidden on the first row and the bottom connector on the last, so the
 * line runs only between entries. setListData swaps in a new list and redraws every row.
 */
package com.dormelin.weeye.view.adapter

import android.view.View
import android.widget.TextView

import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.PetCase
import com.dormelin.weeye.R

class PetCaseAdapter(listData: List<PetCase>? , layoutId: Int = R.layout.item_pet_case) :
    BaseAdapter<PetCase>(listData, layoutId) {
    override fun onBindViewHolder(
        holder: BaseViewHolder?,
        data: PetCase?,
        position: Int
    ) {
        // INVISIBLE rather than GONE keeps the connector's space, so the first and last rows stay
        // aligned with the others.
        holder?.getView<View?>(R.id.v_top)?.visibility =
            if (position == 0) View.INVISIBLE else View.VISIBLE
        holder?.getView<View?>(R.id.v_bottom)?.visibility =
            if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        data?.let {
            holder?.getView<TextView?>(R.id.tv_date)?.apply {
                text = TimeUtil.toNYR(it.dateTime)
            }
            holder?.getView<TextView?>(R.id.tv_content)?.apply {
                text = it.content
            }
        }
    }
    fun setListData( listData : List<PetCase>?){
        mListData = listData
        notifyDataSetChanged()
    }
}
