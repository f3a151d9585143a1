/*
 * RecyclerView adapter for ServicePackageBean cells. The setters only store flags and do not
 * refresh anything, so a change shows on the next bind or notify. Each bind first resets the
 * optional views, then either fills placeholders in empty mode, or picks a name, a days line and a
 * price, swapping in an active discount package when one matches. selectedPosition holds the
 * selection; a tap on another cell moves it, rebinds every row and then calls the listener.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudUtils

/**
 * The horizontal package row of the plan page: name, storage days, price per period, the
 * original price under an active discount, and the selected cell. Empty mode shows blank cells.
 */
class PackageAdapter3(private val context: Context, private val itemList: MutableList<ServicePackageBean>) :
    RecyclerView.Adapter<PackageAdapter3.PackageHolder>() {

    private var empty = false
    private var cloud = false
    private var ai = false
    private var is4G = false
    private var fromDiscountPage = false
    private var themeType = 0
    private var selectedPosition = 0
    private var servicePackageInfo: ServicePackageInfo? = null
    private var aiPackageInfo: ServicePackageInfo? = null
    private var onItemClickListener: OnItemClickListener? = null

    fun setEmpty(empty: Boolean) {
        this.empty = empty
    }

    fun setCloud(cloud: Boolean) {
        this.cloud = cloud
    }

    fun setAi(ai: Boolean) {
        this.ai = ai
    }

    fun set4G(is4G: Boolean) {
        this.is4G = is4G
    }

    fun setFromDiscountPage(fromDiscountPage: Boolean) {
        this.fromDiscountPage = fromDiscountPage
    }

    fun setThemeType(themeType: Int) {
        this.themeType = themeType
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setServicePackageInfo(info: ServicePackageInfo?) {
        servicePackageInfo = info
    }

    fun setAiPackageInfo(info: ServicePackageInfo?) {
        aiPackageInfo = info
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageHolder {
        return PackageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_package_info, parent, false))
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: PackageHolder, position: Int) {
        val bean = itemList[position]
        // These views are reset first because holders are recycled, and a cell that once showed a
        // discount would otherwise keep showing it.
        holder.tvDiscounts.visibility = View.GONE
        holder.tvDiscounts1.visibility = View.GONE
        holder.tvPriceDis.visibility = View.GONE
        // Empty mode ignores the bean and removes the click listener, so no cell can be selected.
        if (empty) {
            holder.tvName.text = "--"
            holder.tvDes.text = ""
            holder.tvPrice.text = "--"
            holder.ivCheck.visibility = View.INVISIBLE
            holder.layoutPackage.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            holder.itemView.setOnClickListener(null)
            return
        }
        // A subscription takes precedence over the meal type. "Y" means a year and "X" a half
        // year, and any other value, null included, falls to a month.
        holder.tvName.text = when {
            bean.isSubscribe -> context.getString(R.string.apple_pay_monthly_subscription)
            bean.mealType == "Y" -> context.getString(R.string.service_buy_one_year)
            bean.mealType == "X" -> context.getString(R.string.device_cloud_half_year_unit).substring(1)
            else -> context.getString(R.string.service_buy_one_month)
        }
        // The days line shows when cloud or ai is set or the bean has storage days. A non-cloud,
        // non-AI bean with 0 days shows nothing.
        holder.tvDes.text = if (cloud || ai || bean.storageTime > 0) String.format(context.getString(R.string.cloud_service_days), bean.storageTime) else ""
        val unit = when (bean.mealType) {
            "Y" -> context.getString(R.string.cloud_service_year_unit)
            "X" -> context.getString(R.string.device_cloud_half_year_unit).substring(1)
            else -> context.getString(R.string.cloud_service_month_unit)
        }
        // On the discount page the bean is shown as it is. Elsewhere, a matching active discount
        // replaces it for the price.
        val discountBean = if (fromDiscountPage) null else discountOf(bean)
        val priceBean = discountBean ?: bean
        // A missing symbol gives an empty prefix. For example, "$", "9.99" and the unit join as
        // "$9.99/" followed by the unit.
        holder.tvPrice.text = (priceBean.currencySymbol ?: "") + GooglePayManager.getInstance().getPayMoney(priceBean) + "/" + unit
        holder.tvPrice.setTextColor(ContextCompat.getColor(context, when (themeType) {
            0 -> R.color.font_service_theme_0_0
            1 -> R.color.font_service_theme_1_0
            else -> R.color.font_service_theme_2_0
        }))
        // With a discount, the original price is shown struck through. Assigning flags leaves the
        // paint with only these two.
        if (discountBean != null) {
            holder.tvPriceDis.visibility = View.VISIBLE
            holder.tvPriceDis.text = (bean.currencySymbol ?: "") + GooglePayManager.getInstance().getPayMoney(bean)
            holder.tvPriceDis.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // The check runs on priceBean, so it tests the discount package when there is one.
        if (CloudUtils.isDiscount(priceBean)) {
            holder.tvDiscounts.visibility = View.VISIBLE
            holder.tvDiscounts.text = DiscountsUtils.getDiscountStr2(context, priceBean.discount)
        }
        val selected = position == selectedPosition
        holder.ivCheck.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.layoutPackage.setBackgroundResource(if (selected) R.drawable.bg_btn_line_gray_bg_radius10 else R.drawable.bg_btn_line_gray_radius10)
        // position is captured at bind time. notifyDataSetChanged rebinds every row so the old
        // check mark clears.
        holder.itemView.setOnClickListener {
            if (position != selectedPosition) {
                selectedPosition = position
                notifyDataSetChanged()
                onItemClickListener?.onItemClick(position)
            }
        }
    }

    /**
     * The active discount package made from this one, in the AI info on the AI tab.
     */
    private fun discountOf(bean: ServicePackageBean): ServicePackageBean? {
        // The AI tab searches the AI info and any other tab the service info. A null info or a
        // null list means no discount.
        val info = if (ai) aiPackageInfo else servicePackageInfo
        return info?.discountsPackageList?.firstOrNull {
            // The first entry wins if its originalPackageId equals this bean's id and
            // isDiscountsActive accepts it for the current CloudUtils.servicePackageType. null
            // entries are skipped.
            it != null && it.originalPackageId == bean.id && DiscountsUtils.isDiscountsActive(it, CloudUtils.servicePackageType)
        }
    }

    class PackageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutPackage: View = itemView.findViewById(R.id.layout_package)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvDes: TextView = itemView.findViewById(R.id.tv_des)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val tvPriceDis: TextView = itemView.findViewById(R.id.tv_price_dis)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        val tvDiscounts: TextView = itemView.findViewById(R.id.tvDiscounts)
        val tvDiscounts1: TextView = itemView.findViewById(R.id.tvDiscounts1)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
