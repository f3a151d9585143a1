package com.dormelin.weeye.view.adapter

import android.widget.TextView
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.dormelin.weeye.R

/** The record filter tabs of the feeder screen (all, pet, eating, feeding; a label may carry its count); the selected tab is highlighted. */
class PetRecordTypeAdapter(list: List<String>?) :
    BaseAdapter<String>(list, R.layout.item_pet_record_type) {
    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    fun setListData(list: List<String>?) {
        mListData = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder?, itemBean: String?, pos: Int) {
        val textView = holder?.itemView as? TextView ?: return
        textView.text = itemBean
        textView.isSelected = pos == position
        textView.setTextColor(textView.resources.getColor(if (pos == position) R.color.color_main else R.color.font_new_light))
    }
}
