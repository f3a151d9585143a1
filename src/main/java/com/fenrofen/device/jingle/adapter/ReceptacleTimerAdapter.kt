/*
 * An adapter for receptacle timers that shows each timer's time span, repeat days with its on or
 * off action, an active switch, and a checkbox in multi-select mode. convert builds the two text
 * lines from getTime and getDes, which both return null when the item has no data. Toggling
 * multi-select rebinds every row, and onCreateDefViewHolder sets the content width once for each
 * created holder.
 */
package com.fenrofen.device.jingle.adapter

import android.view.View
import android.view.ViewGroup

import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R
import com.fenrofen.device.common.adapter.IMultiChoose
import com.fenrofen.device.receptacle.entity.ReceptacleTimerWithMultiSelect

class ReceptacleTimerAdapter @JvmOverloads constructor(dataList: ArrayList<ReceptacleTimerWithMultiSelect>?=null) : BaseQuickAdapter<ReceptacleTimerWithMultiSelect, BaseViewHolder>(R.layout.item_receptacle_timer, dataList), IMultiChoose {
    override fun enableMultiChoose(enable: Boolean) {
        if (enable != enableChoose) {
            enableChoose = enable
            notifyDataSetChanged()
        }
    }

    override fun enableMultiChoose(): Boolean {
        return enableChoose
    }

    private var enableChoose = false

    override fun convert(helper: BaseViewHolder, item: ReceptacleTimerWithMultiSelect) {
        helper.setText(R.id.tv_time,getTime(item))
        helper.setText(R.id.tv_des,getDes(helper,item))
        // A timer without data shows its switch as off.
        helper.setChecked(R.id.switch_button,item.data?.isActive?:false)
        helper.setVisible(R.id.ll_checkbox, enableChoose)
        if (enableChoose) {
            helper.setChecked(R.id.checkbox,item.isSelected)
        }
    }

    /**
     * Produces "<days> <action>" text, such as a weekday list followed by the on or off label.
     */
    private fun getDes(helper: BaseViewHolder,item: ReceptacleTimerWithMultiSelect): String?{
        val context = helper.itemView.context
        return item.data?.run {
            val builder = StringBuilder()
            var desc: String? = null
            // A null day list leaves desc null, and an empty one sets it directly; both end up as
            // the one-time label.
            activeDayInWeek?.apply {
                if (isEmpty()) {
                    desc = context.getString(R.string.timer_once)
                }else{
                    val buffer = StringBuilder()
                    // For days [0, 2] this appends the texts of device_week_1 and device_week_3
                    // with one space between them; the lastIndex check keeps a trailing space off.
                    for (i in indices) {
                        // Looks up string resources by name, e.g. day 0 maps to "device_week_1".
                        // getIdentifier returns 0 when no such resource exists, and the text then
                        // falls back to the day itself.
                        val id = context.resources.getIdentifier("device_week_${this[i] + 1}", "string", context.packageName)
                        if (id != 0) {
                            buffer.append(context.getString(id))
                        }else{
                            buffer.append("${this[i]}")
                        }
                        if (i != lastIndex) {
                            buffer.append(" ")
                        }
                    }
                    desc = buffer.toString()
                }
            }
            if (desc == null) {
                desc = context.getString(R.string.timer_once)
            }
            builder.apply {
                append(desc)
                append(" ")
                // Only the first action decides the label: type 0 means on, any other type means
                // off. With no actions the text ends in a bare space.
                act.firstOrNull()?.let { append(if (it.type == 0) context.getString(R.string.receptacle_timer_on) else context.getString(R.string.receptacle_timer_off)) }
            }.toString()
        }
    }

    /**
     * A null data or act list gives null and an empty list gives "----". Actions at "08:00" and
     * "18:00" give "08:00 - 18:00"; any action after the second is ignored.
     */
    private fun getTime(item: ReceptacleTimerWithMultiSelect): String?{
        return item.data?.act?.let {
             if (it.isEmpty()) {
                "----"
            }else if (it.size == 1) {
                it[0].time
            }else{
                "${it[0].time} - ${it[1].time}"
            }
        }
    }
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val onCreateDefViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val context = parent.context
        val pageMargin = context.resources.getDimensionPixelSize(R.dimen.new_list_page_margin)
        //区分复选框与item的点击事件，设置item的宽度为 屏幕宽度 - (条目间距 * 2)
        val itemWidth = DisplayUtil.getDisplayPxWidth(context) - pageMargin * 2
        onCreateDefViewHolder.getView<View>(R.id.layout).apply {
            layoutParams.width = itemWidth
            requestLayout()
        }
        onCreateDefViewHolder.setNestView(R.id.ll_checkbox)
        return onCreateDefViewHolder
    }
}
