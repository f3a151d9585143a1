/*
 * List adapter for the bind screen that draws each DeviceToBind row with its icon loaded through
 * Glide, its name, its room and a checkbox.
 */
package com.fenrofen.device.common.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R
import com.fenrofen.device.common.entity.DeviceToBind

class DeviceListIoTBindAdapter : BaseQuickAdapter<DeviceToBind, BaseViewHolder>(R.layout.item_device_list_iot_bind) {

    override fun convert(helper: BaseViewHolder, item: DeviceToBind) {
        Glide.with(helper.itemView).load(item.deviceIcon).into(helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_desc, item.roomName)
        // The checkbox only reflects item.selected. Toggling is done on the items themselves, not
        // here.
        helper.setChecked(R.id.checkbox, item.selected)
    }

    fun emptyList() {
        setNewData(null)
    }
}
