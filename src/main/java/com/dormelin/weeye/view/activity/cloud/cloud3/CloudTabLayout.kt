/*
 * Builds one equal-width TextView per item in setItems and redraws every cell in refresh whenever
 * the items, the theme mode or the selection change. A tap on a different cell selects it and then
 * reports its index to the listener, while a tap on the selected cell does nothing.
 * setSelectedPosition called from code redraws the cells but does not notify the listener.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.dormelin.weeye.R

/**
 * The plan tabs: one cell per item with its name over its content; the selected cell is bold.
 * In theme mode each tab takes the colour of its own theme.
 */
class CloudTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val items = ArrayList<BaseItemInfo>()
    private var selectedPosition = 0
    private var themeModel = false
    private var onItemClickListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * The cells are rebuilt from scratch but selectedPosition is kept, so after a shorter list it
     * can point past the end, and then no cell shows as selected.
     */
    fun setItems(list: List<BaseItemInfo>) {
        items.clear()
        items.addAll(list)
        removeAllViews()
        items.forEachIndexed { index, item ->
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.text = item.name + "\n" + item.content
            cell.setOnClickListener {
                if (index != selectedPosition) {
                    setSelectedPosition(index)
                    onItemClickListener?.invoke(index)
                }
            }
            // Width 0 with weight 1 splits the row equally, so three items each get a third.
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
    }

    fun setThemeModel(themeModel: Boolean) {
        this.themeModel = themeModel
        refresh()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        refresh()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            val cell = getChildAt(i) as TextView
            val selected = i == selectedPosition
            cell.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            // Outside theme mode, only the selected cell gets the main colour. In theme mode the
            // colour follows the index, not the selection, and index 2 and beyond share the theme
            // 2 colour.
            val color = if (!themeModel) {
                if (selected) R.color.color_main else R.color.font_light
            } else when (i) {
                0 -> R.color.font_service_theme_0_0
                1 -> R.color.font_service_theme_1_0
                else -> R.color.font_service_theme_2_0
            }
            cell.setTextColor(ContextCompat.getColor(context, color))
            // This also sets the view's selected state, which state-based backgrounds and colours
            // can react to.
            cell.isSelected = selected
        }
    }
}
