/*
 * Shows each ServiceOrderInfo as one card in a RecyclerView. onBindViewHolder picks the icon,
 * title, card background and date line from packageType (2, 1, or any other value). It hands the
 * device-count line to initDeviceNum and switches between the date and a disabled label by refund
 * status. The list is kept by reference, not copied, so the host must change it in place and then
 * notify the adapter. Taps go to the optional itemClickListener, which is set after construction.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.dormelin.weeye.R
import java.util.Locale

/**
 * 云服务列表 Adapter
 */
class CloudServiceAdapter(
    val context: Context,
    val itemList: List<ServiceOrderInfo>
) : RecyclerView.Adapter<CloudServiceAdapter.CloudServiceHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item itself. The holder
     * looks up its child views once.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CloudServiceHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_cloud_service, parent, false)
        return CloudServiceHolder(itemView)
    }

    /**
     * Reads the shared list on every call, so changes the host makes in place show up after a
     * notify.
     */
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: CloudServiceHolder, position: Int) {
        val serviceOrderInfo = itemList[position]
        // 根据云服务类型，设置icon、name
        when (serviceOrderInfo.packageType) {
            // Title is the 4G string plus a detail in full-width brackets. If unlimited is 1, the
            // detail is traffic_lots_of, with "+" and the event-cloud string added when cloudType
            // is 1. Otherwise quantity is joined directly to trafficPackage with no separator,
            // e.g. quantity 30 followed by the trafficPackage text.
            2 -> {
                holder.ivServiceIcon.setImageResource(R.drawable.service_icon_4g)
                val nums = if (serviceOrderInfo.unlimited == 1) {
                    if (serviceOrderInfo.cloudType == 1) {
                        context.getString(R.string.traffic_lots_of) + "+" + context.getString(R.string.my_service_cloud_event)
                    } else {
                        context.getString(R.string.traffic_lots_of)
                    }
                } else {
                    serviceOrderInfo.quantity.toString() + serviceOrderInfo.trafficPackage
                }
                // The resource text itself becomes part of the format template, so only the
                // appended "%s" takes nums.
                val phoneTraffic = String.format(Locale.CHINA, context.getString(R.string.my_service_traffic_4G) + "（%s）", nums)
                holder.tvServiceName.text = phoneTraffic
                initDeviceNum(serviceOrderInfo, holder)
            }
            // packageType 1 uses a fixed title with no bracketed detail.
            1 -> {
                holder.ivServiceIcon.setImageResource(R.drawable.service_icon_ai)
                holder.tvServiceName.text = context.getString(R.string.ai_intelligent_analysis)
                initDeviceNum(serviceOrderInfo, holder)
            }
            else -> {
                // Used for every other packageType, including 0. A nonzero storageType gives the
                // continuous label. Otherwise the event label is used, with "+" and the high-grade
                // AI label added when aiType is 1.
                holder.ivServiceIcon.setImageResource(R.drawable.service_icon_cloud)
                val storageType = if (serviceOrderInfo.storageType != 0) {
                    context.getString(R.string.my_service_cloud_continuous)
                } else {
                    if (serviceOrderInfo.aiType == 1) {
                        context.getString(R.string.my_service_cloud_event) + "+" + context.getString(R.string.ai_plan_high_grade)
                    } else {
                        context.getString(R.string.my_service_cloud_event)
                    }
                }
                val cloudName = String.format(Locale.CHINA, context.getString(R.string.cloud_storage_service) + "（%s）", storageType)
                holder.tvServiceName.text = cloudName
                initDeviceNum(serviceOrderInfo, holder)
            }
        }
        // The coloured per-type background is used only when bindDeviceNum is exactly 10; any
        // other value gets the plain white card. Both branches set a background because holders
        // are reused, and a skipped branch would keep the previous card's look.
        if (serviceOrderInfo.bindDeviceNum == 10) {
            if (serviceOrderInfo.packageType == 2) {
                holder.layout.setBackgroundResource(R.drawable.bg_service_4g_order)
            } else if (serviceOrderInfo.packageType == 1) {
                holder.layout.setBackgroundResource(R.drawable.bg_service_ai_order)
            } else {
                holder.layout.setBackgroundResource(R.drawable.bg_service_cloud_order)
            }
        } else {
            holder.layout.setBackgroundResource(R.drawable.bg_white_radius10)
        }
        // packageType 2 shows "purchase date:" plus startTime. All others show startTime-endTime.
        // Both use the "yyyy.MM.dd" pattern.
        holder.tvServiceTime.text = if (serviceOrderInfo.packageType == 2) {
            context.getString(R.string.com_purchase_date) + ":" + TimeUtil.toNYR(serviceOrderInfo.startTime, "yyyy.MM.dd")
        } else {
            TimeUtil.toNYR(serviceOrderInfo.startTime, "yyyy.MM.dd") + "-" + TimeUtil.toNYR(serviceOrderInfo.endTime, "yyyy.MM.dd")
        }

        // The listener is replaced on each bind and captures this bind's position and record. If
        // itemClickListener is null, a tap does nothing.
        holder.itemView.setOnClickListener{
            itemClickListener?.onClick(position, serviceOrderInfo)
        }
        // A refundInfo that is null or has any status other than 2 shows the date. Status 2 swaps
        // the date for the disabled label. Both views are set every time so recycled cards don't
        // keep the old state.
        if (serviceOrderInfo.refundInfo?.status == 2) {
            holder.tvServiceTime.visibility = View.GONE
            holder.tvServiceDisabled.visibility = View.VISIBLE
        } else {
            holder.tvServiceTime.visibility = View.VISIBLE
            holder.tvServiceDisabled.visibility = View.GONE
        }
    }


    /**
     * 设备绑定数量
     */
    private fun initDeviceNum(serviceOrderInfo: ServiceOrderInfo, holder: CloudServiceHolder) {
        // Remaining slots are bindDeviceNum minus bindedNum, e.g. 3 - 1 = 2. A count of 2 or more
        // uses the plural string and exactly 1 uses the singular. At 0 or below, the line shows
        // the bindedDeviceList size instead (plural above 1, singular for 0 or 1), not bindedNum.
        val count =  serviceOrderInfo.bindDeviceNum - serviceOrderInfo.bindedNum
        if (count > 0) {
            if (count > 1) {
                // 可绑定设备数量 n台
                val string = context.getString(R.string.my_service_device_bind_nums)
                val deviceNum = String.format(Locale.CHINA, string, count)
                holder.tvServiceDevice.text = deviceNum
            } else {
                // 可绑定设备数量 n台
                val string = context.getString(R.string.my_service_device_bind_num)
                val deviceNum = String.format(Locale.CHINA, string, count)
                holder.tvServiceDevice.text = deviceNum
            }
        } else {
            if (serviceOrderInfo.bindedDeviceList.size > 1) {
                // 已绑定设备数量 n台
                val string = context.getString(R.string.my_service_device_binded_nums)
                val deviceNum = String.format(Locale.CHINA, string, serviceOrderInfo.bindedDeviceList.size)
                holder.tvServiceDevice.text = deviceNum
            } else {
                // 已绑定设备数量 n台
                val string = context.getString(R.string.my_service_device_binded_num)
                val deviceNum = String.format(Locale.CHINA, string, serviceOrderInfo.bindedDeviceList.size)
                holder.tvServiceDevice.text = deviceNum
            }

        }

    }

    /**
     * Set by the host after construction. Read at tap time, so a later assignment also covers
     * cards already bound.
     */
    var itemClickListener: ItemClickListener? = null

    /**
     * The properties are declared non-null, so a missing view id makes construction throw instead
     * of yielding null.
     */
    class CloudServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivServiceIcon: ImageView = itemView.findViewById(R.id.iv_service_icon)
        val tvServiceName: TextView = itemView.findViewById(R.id.tv_service_name)
        val tvServiceTime: TextView = itemView.findViewById(R.id.tv_service_time)
        val tvServiceDisabled: TextView = itemView.findViewById(R.id.tv_service_disabled)
        val tvServiceDevice: TextView = itemView.findViewById(R.id.tv_service_device)
        val layout: View = itemView.findViewById(R.id.layout)
    }

    /**
     * Receives the position and record captured when the card was last bound.
     */
    interface ItemClickListener {
        fun onClick(position: Int, serviceOrderInfo: ServiceOrderInfo)
    }
}
