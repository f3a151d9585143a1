/*
 * Binds each network camera to the same row layout as the BLE list. The row gets a network marker
 * icon, the device icon taken from its icon field, and a three-line info text.
 */
package com.dormelin.weeye.view.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrofen.base.util.ImageUtil
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

class NetDeviceAdapter : BaseQuickAdapter<CameraInfo, BaseViewHolder>(R.layout.item_ip_device) {


    override fun convert(holder: BaseViewHolder, item: CameraInfo) {
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
        tvName.text = item.deviceName
        val drawable = tvName.resources.getDrawable(R.drawable.ic_setting_ip_net)
        tvName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        val ivIcon = holder.getView<ImageView>(R.id.iv_pic)
        ImageUtil.showDevIcon(ivIcon, item.deviceIcon)
        // All three lines are built at once from the item's fields, with no asynchronous lookup.
        // The IP, MAC and SN each sit on their own line, split by newlines.
        holder.setText(R.id.tv_info, "IP Address：${item.ip}\nMAC：${item.mac}\nSN：${item.snNum}")

    }
}
