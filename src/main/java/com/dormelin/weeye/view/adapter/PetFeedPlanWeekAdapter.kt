/*
 * Day tabs drawn straight on each row's TextView. The name comes from R.array.WeekText by
 * position, not from the bean, and setPosition moves the highlight and redraws every row.
 */
package com.dormelin.weeye.view.adapter

import android.widget.TextView
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.dormelin.weeye.R

/** The days of a feeding plan week, index = repeat (0 = Sunday); the selected day is highlighted, a day switched off is dimmed. */
class PetFeedPlanWeekAdapter(list: List<PetNewFeedPlanList>?) :
    BaseAdapter<PetNewFeedPlanList>(list, R.layout.item_pet_feed_plan_week) {
    /**
     * The selected index starts at 0, the first day.
     */
    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    fun setListData(list: List<PetNewFeedPlanList>?) {
        mListData = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder?, itemBean: PetNewFeedPlanList?, pos: Int) {
        val textView = holder?.itemView as? TextView ?: return
        // Throws if the list has more items than WeekText has entries.
        textView.text = textView.resources.getStringArray(R.array.WeekText)[pos]
        textView.isSelected = pos == position
        // The selected day uses color_main and the others black; the colour is read without a
        // theme.
        textView.setTextColor(textView.resources.getColor(if (pos == position) R.color.color_main else android.R.color.black))
        // Only enable == 0 dims the day, so a null bean keeps full opacity.
        textView.alpha = if (itemBean?.enable == 0) 0.4f else 1f
    }
}
