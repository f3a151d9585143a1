/*
 * Lists countdown durations given in minutes as hour and minute text. The checkbox is ticked on
 * the one row whose data position matches the selection set by setCur.
 */
package com.fenrofen.device.receptacle.adapter

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R

class CommonCountdownAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_common_countdown) {
    private var cur = -1

    override fun convert(helper: BaseViewHolder, item: Int) {
        // For example, 90 gives 1 hour 30 minutes and 120 gives 2 hours, while 45 stays as 45
        // minutes because its hour part is zero.
        val hour = item / 60
        val min = item % 60
        val context = helper.itemView.context
        helper.setText(R.id.tv_time, when {
            hour == 0 -> "$item${context.getString(R.string.com_minutes)}"
            min == 0 -> "$hour${context.getString(R.string.com_hour)}"
            else -> "$hour${context.getString(R.string.com_hour)}$min${context.getString(R.string.com_minute)}"
        })
        // Subtracts the header rows so cur indexes the data; the starting value -1 ticks no row.
        // setCur then redraws every row.
        helper.setChecked(R.id.checkbox, helper.adapterPosition - headerLayoutCount == cur)
    }

    fun setCur(position: Int) {
        cur = position
        notifyDataSetChanged()
    }
}
