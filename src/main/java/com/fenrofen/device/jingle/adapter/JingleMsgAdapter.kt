/*
 * Binds each message row to its device local time and type name; emptyList hands the adapter null
 * as its new data.
 */
package com.fenrofen.device.jingle.adapter

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.DeviceJingleMsg

class JingleMsgAdapter : BaseQuickAdapter<DeviceJingleMsg, BaseViewHolder>(R.layout.item_jingle4_msg) {

    override fun convert(helper: BaseViewHolder, item: DeviceJingleMsg) {
        helper.setText(R.id.tv_time, item.devLocalTime)
        helper.setText(R.id.tv_type_name, item.typeName)
    }

    fun emptyList() {
        setNewData(null)
    }
}
