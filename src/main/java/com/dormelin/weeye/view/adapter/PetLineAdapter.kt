/*
 * Draws a row of equal-width segments, one for each value in 0 until max. Segments whose index is
 * below position get the main color, and the rest get an outlined white background. The secondary
 * constructor turns an absolute position into one relative to start and attaches a click listener.
 */
package com.dormelin.weeye.view.adapter

import android.view.View

import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.DisplayUtil
import com.dormelin.weeye.R

class PetLineAdapter(val position : Int,
                     val max : Int = 6
) : BaseAdapter<Int>((0 until max).toMutableList(), R.layout.item_empty) {
    /**
     * Example: start 2 and position 5 give position 3, so segments 0 to 2 are highlighted.
     */
    constructor(max: Int, start: Int, position: Int, listener: OnItemClickListener?) : this(position - start, max) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder?,
        data: Int?,
        pos: Int
    ) {
        holder?.itemView?.apply {
            // Segments share the screen width; those before the current position are highlighted
            layoutParams.width = DisplayUtil.getScreenWidth(context).div(itemCount)
            if (pos<position){
                setBackgroundColor(resources.getColor(R.color.color_main))
            }else{
                setBackgroundResource(R.drawable.bg_btn_line_white_cc)
            }
        }
    }
}
