/*
 * A RecyclerView adapter that lists devices offered for binding, one row per DeviceToBind, showing
 * its icon loaded with Glide, its name and an optional selection checkbox. convert fills each row,
 * and enableMultiChoose switches every row between plain and selectable mode by rebinding the
 * whole list. onCreateDefViewHolder fixes the content width once per created holder, so convert
 * only needs to fill in data.
 */
package com.fenrofen.device.jingle.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.GlideHelper
import com.fenrofen.base.view.SwipeLayout
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R
import com.fenrofen.device.common.adapter.IMultiChoose
import com.fenrofen.device.common.entity.DeviceToBind

class JingleBindAdapter(dataList: ArrayList<DeviceToBind>) : BaseQuickAdapter<DeviceToBind, BaseViewHolder>(R.layout.item_jingle4_bound_device, dataList), IMultiChoose {
    companion object{
        private val IC_DEVICE = R.drawable.ic_default_ipc
    }
    fun setDeviceIcon(imageView: ImageView, url: String?) {
        val defaultIcon = IC_DEVICE
        // The same default IPC drawable is passed as both drawable arguments, so every row shares
        // one fallback image.
        val requestOptions = GlideHelper.getRequestOptions(0, defaultIcon, defaultIcon)
        Glide.with(imageView)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }
    override fun convert(helper: BaseViewHolder, item: DeviceToBind) {
        setDeviceIcon(helper.getView<ImageView>(R.id.fresco_iv),item.deviceIcon)
        helper.setText(R.id.tv_desc, item.name)
        // The row layout's root must be a SwipeLayout or this cast throws; swiping is turned off
        // on every bind.
        val swipeLayout = helper.convertView as SwipeLayout
        swipeLayout.enableSwipe(false)

        helper.setVisible(R.id.ll_checkbox,enableChoose)
        // The click listener is attached whether or not the checkbox is currently shown.
        helper.addOnClickListener(R.id.ll_checkbox)
        // Outside choose mode the checked state is not rewritten; enabling the mode rebinds all
        // rows, so each box is refreshed then.
        if (enableChoose) {
            helper.setChecked(R.id.checkbox,item.selected)
        }

    }
    private var enableChoose = false
    override fun enableMultiChoose(enable: Boolean) {
        // Rebinding happens only when the mode really changes, so repeated calls with the same
        // value are cheap.
        if (enable != enableChoose) {
            enableChoose = enable
            notifyDataSetChanged()
        }
    }

    override fun enableMultiChoose(): Boolean {
        return enableChoose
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
