/*
 * Binds each BLE device to a list row: its sn becomes the title with a trailing BLE icon, the
 * picture is loaded by sn, and the info line is filled later by an asynchronous account lookup.
 * The lookup's callback can arrive after the row has been recycled for another device. A tag
 * holding the sn on the info view lets the callback tell whether the row still shows the device it
 * asked about.
 */
package com.dormelin.weeye.view.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrofen.base.util.FenrofenGlideImgHelper
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.ble.FenrofenBleDevice
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R

class BleDeviceAdapter : BaseQuickAdapter<FenrofenBleDevice, BaseViewHolder>(R.layout.item_ip_device) {


    override fun convert(holder: BaseViewHolder, item: FenrofenBleDevice) {
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
        tvName.text = item.sn
        val drawable = tvName.resources.getDrawable(R.drawable.ic_setting_ip_ble)
        // The drawable goes in the right slot, so the BLE marker sits after the name text.
        tvName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        val ivIcon = holder.getView<ImageView>(R.id.iv_pic)
        FenrofenGlideImgHelper.setDeviceIconBySn(ivIcon, item.sn)

        // tv_info is cleared on bind and set only when the lookup returns a non-empty result for
        // the device still bound to this row. On error or an empty result, it stays empty.
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        tvInfo.text = ""
        // The tag is keyed by R.id.tv_info and holds the sn of the device this row shows now. If
        // the row is rebound to device B before device A's lookup returns, the tag reads B and A's
        // result is dropped.
        tvInfo.setTag(R.id.tv_info, item.sn)
        FenrofenUser.getInstance()
            .getDeviceTypeIconByDeviceId(item.sn, object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    if (!TextUtils.isEmpty(result) && tvInfo.getTag(R.id.tv_info) == item.sn) {
                        try {

                            // The result is parsed as JSON, and the info line shows its licenseID
                            // field rather than the item's own sn.
                            val dev = BaseJSONObject(result)
                            val sn = dev.optString("licenseID")
                            holder.setText(R.id.tv_info, "SN：$sn")
                        } catch (e: Exception) {
                            throw RuntimeException(e)
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {

                }

            })

    }
}
