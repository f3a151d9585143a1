/*
 * Lists a user's devices for binding to a cloud service package and lets the user pick some of
 * them by tapping rows. Each ServiceDevice in itemList holds its own isCheck and isEnable flags.
 * The click handler changes those flags in place, redraws the whole list with
 * notifyDataSetChanged, then reports the tapped row to itemClickListener. getCheckCount and
 * getCheckDeviceId read the same flags back, so a caller can fetch the chosen device ids at any
 * time. Each row also shows the date ranges of the cloud, AI and 4G data services the device
 * already has.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.ImageUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.ServiceDevice
import com.dormelin.weeye.R

class CloudBindDeviceAdapter(val context: Context, val itemList: List<ServiceDevice>) :
    RecyclerView.Adapter<CloudBindDeviceAdapter.CloudDeviceHolder>() {
    /**
     * Notified only after a tap in a list of two or more devices gets past every early return; a
     * one-item list never calls it.
     */
    var itemClickListener: ItemClickListener? = null
    var isFull = false//选中的是否满了
    /**
     * Selection cap: 1 turns taps into single choice, and any other value is a count limit
     * enforced in the click handler.
     */
    var maxSelect = 5
    var packageType = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudDeviceHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.item_cloud_bind_device, parent, false)
        return CloudDeviceHolder(itemView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Scans the whole list on each call; the click handler calls it before and after a check to
     * compare against maxSelect.
     */
    fun getCheckCount(): Int {
        var count = 0
        for (apMode in itemList) {
            if (apMode.isCheck) {
                count++
            }
        }
        return count
    }

    /**
     * Collects the deviceId of each checked device, in list order, as a string.
     */
    fun getCheckDeviceId(): List<String> {
        val deviceIds: MutableList<String> = ArrayList()
        for (serviceDevice in itemList) {
            if (serviceDevice.isCheck) {
                deviceIds.add(serviceDevice.deviceId.toString())
            }
        }

        return deviceIds
    }

    override fun onBindViewHolder(holder: CloudDeviceHolder, position: Int) {
        val device: ServiceDevice = itemList[position]
        ImageUtil.showDevIcon(holder.ivIcon, device.deviceIcon)
        holder.tvDeviceName.text = device.deviceName

        // With a single device the check icon is fixed to the select_d drawable whatever isCheck
        // says, and the click handler below ignores taps.
        if (itemList.size == 1) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select_d)
        } else {
            if (device.isCheck) {
                // Uses the same drawable as the one-device case, so a locked selection looks the
                // same as a fixed one.
                if (device.isBinded && !device.isUnbindable) {//已经激活，并且不可切换
                    holder.ivCheck.setImageResource(R.drawable.ic_mode_select_d)
                } else {
                    holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
                }
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
            }
        }

        // The transfer tip appears only on bound devices that can be unbound, and only when more
        // than one device is listed.
        if (itemList.size > 1) {//多设备绑定时
            if (device.isBinded && device.isUnbindable) {
                holder.tvChangeTips.visibility = View.VISIBLE
                holder.tvChangeTips.text =
                    "*" + context.getString(R.string.device_package_transfer_tip)
            } else {
                holder.tvChangeTips.visibility = View.GONE
            }
        } else {
            holder.tvChangeTips.visibility = View.GONE
        }

        // The click handler sets isEnable to false on unchecked rows once the cap is reached, and
        // those rows then get the fog overlay.
        if (device.isEnable) {
            holder.bgFog.visibility = View.GONE
        } else {
            holder.bgFog.visibility = View.VISIBLE
        }
        // The listener is set again on every bind, capturing this row's device and position.
        holder.itemView.setOnClickListener {
            if (!device.isEnable) return@setOnClickListener
            if (device.isBinded && !device.isUnbindable) return@setOnClickListener//已经激活，并且不可切换

            if (itemList.size > 1) {
                // Tapping the row that is already checked does nothing; tapping any other allowed
                // row clears every check and checks only this one.
                if (maxSelect == 1) {//当前只可以单选
                    if (device.isCheck) {
                        return@setOnClickListener
                    }
                    for (serviceDevice in itemList) {
                        serviceDevice.isCheck = false
                    }
                    device.isCheck = true
                } else {
                    // If unchecking drops the count from maxSelect to maxSelect-1, for example
                    // from 5 to 4 with maxSelect 5, every disabled device is enabled again.
                    if (device.isCheck) {
                        device.isCheck = false
                        if (getCheckCount() == maxSelect - 1) {//取消选中
                            for (serviceDevice in itemList) {
                                if (!serviceDevice.isEnable) {
                                    serviceDevice.isEnable = true
                                }
                            }
                        }

                    } else {
                        // At the cap the tap is ignored, so the count never goes above maxSelect.
                        if (getCheckCount() == maxSelect) { return@setOnClickListener }
                        device.isCheck = true
                        //选中 ，同时判断下，如果达到选中最大数量，设置剩余项不可选
                        if (getCheckCount() == maxSelect) {
                            for (serviceDevice in itemList) {
                                if (!serviceDevice.isCheck) {
                                    serviceDevice.isEnable = false
                                }
                            }
                        }
                    }
                }

                // The whole list is redrawn because one tap can change the flags and icons of many
                // rows, not only the tapped one.
                notifyDataSetChanged()
                itemClickListener?.onClick(position, itemList[position])
            }
        }

        // The time section appears if any of the six service timestamps is positive. Each range
        // shows when either its start or its end is positive, so one side can still be 0.
        if (device.cloudServerStartTime > 0L
            || device.cloudServerEndTime > 0L
            || device.aiServerStartTime > 0L
            || device.aiServerEndTime > 0L
            || device.flow4gServerStartTime > 0L
            || device.flow4gServerEndTime > 0L
        ) {

            holder.tvDividerTitle.visibility = View.VISIBLE
            holder.tvTitleTime.visibility = View.VISIBLE

            if (device.cloudServerStartTime > 0L || device.cloudServerEndTime > 0L) {
                holder.layoutCloudTime.visibility = View.VISIBLE
                // Both ends are formatted by TimeUtil.toNYR with the pattern yyyy.MM.dd and joined
                // as label:start-end.
                holder.tvCloudTime.text =
                    "${context.getString(R.string.com_effective_time)}:" +
                            "${TimeUtil.toNYR(device.cloudServerStartTime, "yyyy.MM.dd")}-" +
                            "${TimeUtil.toNYR(device.cloudServerEndTime, "yyyy.MM.dd")}"
            } else {
                holder.layoutCloudTime.visibility = View.GONE
            }
            if (device.aiServerStartTime > 0L || device.aiServerEndTime > 0L) {
                holder.layoutAiTime.visibility = View.VISIBLE
                holder.tvAiTime.text =
                    "${context.getString(R.string.com_effective_time)}:" +
                            "${TimeUtil.toNYR(device.aiServerStartTime, "yyyy.MM.dd")}-" +
                            "${TimeUtil.toNYR(device.aiServerEndTime, "yyyy.MM.dd")}"
            } else {
                holder.layoutAiTime.visibility = View.GONE
            }
            if (device.flow4gServerStartTime > 0L || device.flow4gServerEndTime > 0L) {
                holder.layoutDataTime.visibility = View.VISIBLE
                holder.tvDataTime.text =
                    "${context.getString(R.string.com_effective_time)}:" +
                            "${TimeUtil.toNYR(device.flow4gServerStartTime, "yyyy.MM.dd")}-" +
                            "${TimeUtil.toNYR(device.flow4gServerEndTime, "yyyy.MM.dd")}"
            } else {
                holder.layoutDataTime.visibility = View.GONE
            }
            //别显示多余的设置
            if ((device.cloudServerStartTime > 0L || device.cloudServerEndTime > 0L) &&
                (device.aiServerStartTime > 0L || device.aiServerEndTime > 0L)) {
                // The AI divider sits between the cloud and AI rows, so it shows only when both
                // rows are visible.
                holder.tvDividerAi.visibility = View.VISIBLE
            } else {
                holder.tvDividerAi.visibility = View.GONE
            }

            if ((device.cloudServerStartTime > 0L || device.cloudServerEndTime > 0L || device.aiServerStartTime > 0L || device.aiServerEndTime > 0L) &&
                (device.flow4gServerStartTime > 0L || device.flow4gServerEndTime > 0L)) {
                // The data divider shows only when the data row is visible together with at least
                // one of the cloud or AI rows.
                holder.tvDividerData.visibility = View.VISIBLE
            } else {
                holder.tvDividerData.visibility = View.GONE
            }

        } else {
            // Every row and divider is hidden here on purpose, because a recycled holder may still
            // show the previous device's rows.
            holder.layoutCloudTime.visibility = View.GONE
            holder.layoutAiTime.visibility = View.GONE
            holder.layoutDataTime.visibility = View.GONE
            holder.tvTitleTime.visibility = View.GONE
            holder.tvDividerTitle.visibility = View.GONE
            holder.tvDividerData.visibility = View.GONE
            holder.tvDividerAi.visibility = View.GONE
        }


    }

    /**
     * Looks up each row view once, when the holder is created, so binding never calls
     * findViewById.
     */
    class CloudDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tv_device_name)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        val bgFog: View = itemView.findViewById(R.id.bg_fog)

        val tvTitleTime: View = itemView.findViewById(R.id.tv_title_time)
        val tvDividerTitle: View = itemView.findViewById(R.id.tv_divider_title)
        val tvDividerAi: View = itemView.findViewById(R.id.tv_divider_ai)
        val tvDividerData: View = itemView.findViewById(R.id.tv_divider_data)

        val layoutCloudTime: View = itemView.findViewById(R.id.layout_cloud_time)
        val tvCloudTime: TextView = itemView.findViewById(R.id.tv_cloud_time)
        val layoutAiTime: View = itemView.findViewById(R.id.layout_ai_time)
        val tvAiTime: TextView = itemView.findViewById(R.id.tv_ai_time)
        val layoutDataTime: View = itemView.findViewById(R.id.layout_data_time)
        val tvDataTime: TextView = itemView.findViewById(R.id.tv_data_time)
        val tvChangeTips: TextView = itemView.findViewById(R.id.tv_change_tips)
    }


    interface ItemClickListener {
        fun onClick(position: Int, serviceDevice: ServiceDevice)
    }

}
