/*
 * Shows a list of cameras, each with an icon, a name and a check mark, and lets the user check one
 * camera or, when multiCheck is true, several. The isCheck flag on each CameraInfo is the shared
 * state. Binding draws it, clicks change it, and then the whole list is redrawn. In multi mode
 * checkList follows the flags, and in single mode checkedItem holds the last picked camera.
 */
package com.dormelin.weeye.test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

class TestDeviceAdapter(
    val context: Context,
    val itemList: List<CameraInfo>
) : RecyclerView.Adapter<TestDeviceAdapter.DeviceHolder>() {

    /**
     * Read when a click happens, so changing it affects the next click without rebinding.
     */
    var multiCheck = false

    /**
     * Filled only by clicks in multi mode. It starts empty even if some items already have isCheck
     * set.
     */
    val checkList: MutableList<CameraInfo> = ArrayList()

    /**
     * While unset, the getter scans itemList and caches the last item whose isCheck is true. It
     * stays null when none is checked.
     */
    var checkedItem: CameraInfo? = null
        get() {
            if (field == null) {
                for (item in itemList) {
                    if (item.isCheck) {
                        field = item
                    }
                }
            }
            return field
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_device_test, parent, false)
        return DeviceHolder(itemView)
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        val deviceItem = itemList[position]
        Glide.with(context).load(deviceItem.deviceIcon).into(holder.ivDeviceIcon)
        holder.tvDeviceName.text = deviceItem.deviceName
        holder.itemView.setOnClickListener {
            CommonUtils.showToast(deviceItem.deviceName)
        }

        // The icon is set from isCheck on every bind because RecyclerView reuses holders.
        if (deviceItem.isCheck) {
            holder.ivCheck.setImageResource(com.fenrofen.family.R.drawable.ic_checkbox_circle_small_p)
        } else {
            holder.ivCheck.setImageResource(com.fenrofen.family.R.drawable.ic_checkbox_circle_small_n)
        }

        // In multi mode, isCheck decides the toggle and checkList is kept in step with it.
        holder.itemView.setOnClickListener {
            if (multiCheck) {
                if (deviceItem.isCheck) {
                    deviceItem.isCheck = false
                    checkList.remove(deviceItem)
                } else {
                    deviceItem.isCheck = true
                    checkList.add(deviceItem)
                }
                // Redraws every row, not just the clicked one.
                notifyDataSetChanged()
            } else {
                // Assigned before the isCheck test, so clicking the item that is already checked
                // still records it.
                checkedItem = deviceItem
                if (!deviceItem.isCheck) {
                    // Clears every flag first so that only one item ends up checked. For example,
                    // if A is checked and B is clicked, A becomes unchecked and B checked.
                    unCheck()
                    deviceItem.isCheck = true
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Changes only the data; the caller is responsible for redrawing.
     */
    private fun unCheck() {
        if (itemList.isNotEmpty()) {
            for (item in itemList) {
                item.isCheck = false
            }
        }
    }

    /**
     * Looks up its three views once per holder, so binding does not search the layout again.
     */
    class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }
}
