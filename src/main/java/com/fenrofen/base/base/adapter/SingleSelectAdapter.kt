/*
 * Lists named items with a check mark on each selected one, and updateSelect leaves at most one
 * item selected.
 */
package com.fenrofen.base.base.adapter

import android.content.Context
import com.fenrofen.base.R
import com.fenrofen.base.entity.app_bean.ItemBean
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder

class SingleSelectAdapter(val context: Context) : BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_select_disk) {

    override fun convert(helper: BaseViewHolder, item: ItemBean) {
        helper.setText(R.id.tvDiskName, item.name)
        helper.setVisible(R.id.ivCheck, item.selected)
    }

    fun updateSelect(position: Int) {
        // Rewrites every item's flag. With four items and position 2, only the third item is
        // selected, and a position outside the list clears all of them.
        data.forEachIndexed { index, item -> item.selected = index == position }
        notifyDataSetChanged()
    }
}
