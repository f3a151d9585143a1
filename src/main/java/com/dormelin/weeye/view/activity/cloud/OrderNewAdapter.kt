/*
 * Binds purchased service orders into rows of the item_order_new layout, one row per entry of
 * itemList. onBindViewHolder builds an order name from packageType, hides the device count for
 * packageType 2, and chooses a package-term label from the subscription flag, mealType and
 * serverTime. It then fills the pay time, paid status and price. OrderHolder looks up each row's
 * views once, and the bind step reuses them.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.dormelin.weeye.R

import java.util.Locale

/**
 * The adapter holds the list reference it is given and shows whatever that list contains when rows
 * are bound.
 */
class OrderNewAdapter(val context: Context, val itemList: List<ServiceOrderInfo>): RecyclerView.Adapter<OrderNewAdapter.OrderHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_order_new, parent, false)
        return OrderHolder(view)
    }

    override fun getItemCount(): Int { return itemList.size }

    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        val orderInfo = itemList[position]
        // packageType 1 gives a fixed name, 2 a traffic name and any other value a cloud storage
        // name.
        when(orderInfo.packageType) {
            1 -> { holder.tvOrderName.text = context.getString(R.string.ai_intelligent_analysis) }
            2 -> {
                // When unlimited is 1, the traffic name uses a string resource instead of a
                // quantity. A cloudType of 1 also appends the cloud event string after a "+".
                val orderStr = if (orderInfo.unlimited == 1) {
                    if (orderInfo.cloudType == 1) {
                        context.getString(R.string.traffic_lots_of) + "+" + context.getString(R.string.my_service_cloud_event)
                    } else {
                        context.getString(R.string.traffic_lots_of)
                    }
                } else {
                    // The limited case puts the quantity and the unit side by side, so quantity 10
                    // with trafficPackage "GB" reads "10GB".
                    orderInfo.quantity.toString() + orderInfo.trafficPackage
                }
                // The chosen detail goes inside full-width parentheses after the traffic title.
                holder.tvOrderName.text = String.format(Locale.CHINA, context.getString(R.string.my_service_traffic_4G)+"（%s）", orderStr)
            }
            else -> {
                val orderStr = if (orderInfo.storageType == 0) { // 事件云
                    if (orderInfo.aiType == 1) { // 高级AI
                        context.getString(R.string.my_service_cloud_event)+"+"+context.getString(R.string.ai_plan_high_grade)
                    } else {
                        context.getString(R.string.my_service_cloud_event)
                    }
                } else {
                    context.getString(R.string.my_service_cloud_continuous)
                }
                holder.tvOrderName.text = String.format(Locale.CHINA, context.getString(R.string.cloud_storage_service)+"（%s）", orderStr)
            }
        }
        // Both branches set visibility, because a recycled holder may still have the other state
        // from an earlier row.
        if (orderInfo.packageType == 2) { // 流量不显示设备数
            holder.layoutDeviceNum.visibility = View.GONE
        } else {
            holder.layoutDeviceNum.visibility = View.VISIBLE
        }
        // The device count is written even when its layout is hidden.
        holder.tvDeviceNumber.text = orderInfo.bindDeviceNum.toString()
        holder.tvOrderNumber.text = orderInfo.orderNum
        // For either branch, isSubPackage 1 takes priority and shows the monthly subscription
        // label.
        if (orderInfo.packageType == 2) {
            if (orderInfo.isSubPackage == 1) {
                holder.tvPackageType.text = context.getString(R.string.apple_pay_monthly_subscription)
            } else {
                // The day count for non-subscription traffic packages comes from AppUtil, using
                // mealType and mealQuantity.
                holder.tvPackageType.text = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), AppUtil.getPacketToDays(orderInfo.mealType, orderInfo.mealQuantity))
            }
        } else {
            if (orderInfo.isSubPackage == 1) {
                holder.tvPackageType.text = context.getString(R.string.apple_pay_monthly_subscription)
            } else {
                if ("Y" == orderInfo.mealType) {
                    holder.tvPackageType.text = context.getString(R.string.service_buy_one_year)
                } else if ("S" == orderInfo.mealType) {
                    holder.tvPackageType.text = context.getString(R.string.service_buy_one_season)
                } else if ("M" == orderInfo.mealType) {
                    // serverTime of 0 or 1 both fall through to the one-month label. Only values
                    // above 1 use the counted-months format, so 3 gives the months format with 3.
                    if (orderInfo.serverTime > 1) {
                        holder.tvPackageType.text = String.format(Locale.CHINA, context.getString(R.string.cloud_service_months), orderInfo.serverTime)
                    } else {
                        holder.tvPackageType.text = context.getString(R.string.service_buy_one_month)
                    }
                } else if ("W" == orderInfo.mealType) {
                    // "W" always shows the days format with 7.
                    holder.tvPackageType.text = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), 7)
                } else if ("D" == orderInfo.mealType) {
                    // For "D", serverTime 5 uses the plural days format with 5. Values of 1 or
                    // less use the singular format with serverTime itself.
                    if (orderInfo.serverTime > 1) {
                        holder.tvPackageType.text = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), orderInfo.serverTime)
                    } else {
                        holder.tvPackageType.text = String.format(Locale.CHINA, context.getString(R.string.cloud_service_day), orderInfo.serverTime)
                    }
                }
            }
        }
        // startTime is rendered by TimeUtil with a fixed year/month/day, 24-hour pattern.
        holder.tvPayTime.text = TimeUtil.toFormat(orderInfo.startTime, "yyyy/MM/dd HH:mm:ss")
        holder.tvCheckout.text = context.getString(R.string.cloud_order_status_payed)+":"
        var symbol = orderInfo.currencySymbol
        // A literal "null" string is treated like a missing or blank symbol and replaced by the
        // default symbol.
        if (symbol.isNullOrBlank() || symbol == "null") {
            symbol = CommonUtils.getDefaultSymbol()
        }
        holder.tvPrice.text = symbol+orderInfo.money
        // This runs after the package-term logic so that a positive trial day count replaces
        // whatever label was set above.
        if (orderInfo.trialDays > 0) {
            holder.tvPackageType.text =  String.format(Locale.CHINA, context.getString(R.string.com_trial_days), orderInfo.trialDays)
        }
    }

    /**
     * Each view is found once when the holder is created, so binding does no lookups.
     */
    class OrderHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val layoutDeviceNum: View = itemView.findViewById(R.id.layout_device_num)
        val tvOrderName: TextView = itemView.findViewById(R.id.tv_order_name)
        val tvOrderNumber: TextView = itemView.findViewById(R.id.tv_order_number)
        val tvDeviceNumber: TextView = itemView.findViewById(R.id.tv_device_number)
        val tvPackageType: TextView = itemView.findViewById(R.id.tv_package_type)
        val tvPayTime: TextView = itemView.findViewById(R.id.tv_pay_time)
        val tvCheckout: TextView = itemView.findViewById(R.id.tv_checkout)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    }
}
