/*
 * Chooses cloud-service packages from a ServicePackageInfo, writes their prices, per-month prices
 * and percentage savings into views or strings, and tracks a set of open cloud pages. Each price
 * method scans packageList with its own filter, lets the last matching package win, optionally
 * swaps it for an active discount package, and formats the money from
 * GooglePayManager.getPayMoney. Discount lookups read the shared servicePackageType, so callers
 * set it before pricing. The remaining helpers filter package lists, build intents and open the
 * agreement web page.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.Preference
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity
import java.math.BigDecimal
import java.util.Locale

object CloudUtils {
    /**
     * Passed to every DiscountsUtils.isDiscountsActive call here, so it must hold the right value
     * before any discount matching runs.
     */
    var servicePackageType = 0

    /**
     * Open cloud pages by caller-chosen key; a repeated key replaces the older activity without
     * finishing it. Entries stay referenced until removeCloudPage or clearCloudPage.
     */
    private val cloudPages = HashMap<String, Activity>();

    fun addCloudPage(key: String, activity: Activity) {
        cloudPages[key] = activity
    }

    fun removeCloudPage(key: String) {
        cloudPages.remove(key)
    }

    fun clearCloudPage() {
        // Finishes every registered page before emptying the map, so one call closes the whole
        // cloud flow.
        cloudPages.values.forEach {
            it.finish()
        }
        cloudPages.clear();
    }

    /**
     * 设置套餐价格显示
     * @param subscribe 是否自动续费
     */
    fun showDataPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        view: TextView,
        layout: View,
        subscribe: Boolean,
        devCount: Int,
        mealType: String,
        payType: Int,
        cloudType: Int
    ) {
        // The unit follows subscribe first, so a subscribed package always shows the monthly unit
        // whatever mealType says.
        val unit = when {
            subscribe -> context.getString(R.string.device_cloud_month_unit)
            mealType == "Y" -> context.getString(R.string.device_cloud_year_unit)
            mealType == "X" -> context.getString(R.string.device_cloud_half_year_unit)
            mealType == "S" -> context.getString(R.string.device_cloud_season_unit)
            mealType == "M"  -> context.getString(R.string.device_cloud_month_unit)
            else -> context.getString(R.string.device_cloud_month_unit)
        }
        // These defaults stay if nothing matches, giving a price text of "--" plus the unit.
        var currencySymbol = ""
        var payMoney = "--"
        var isFreeTip = false
        //设置套餐价格显示
        servicePackageInfo.packageList?.let { packageList ->
            packageList.filter { it.isSubscribe == subscribe || it.mealType == "M" == subscribe }
                .forEach {
                    // Several packages can pass; each one overwrites the values, so the last match
                    // in list order is shown. The filter above parses as (mealType == "M") ==
                    // subscribe, so subscribe = true keeps subscribed or monthly packages and
                    // false keeps unsubscribed or non-monthly ones.
                    if (it.mealType == mealType && it.payType == payType && it.cloudType ==cloudType && it.mealQuantity == 1 && it.bindDeviceNum == devCount) {
                        // Uses the active discount package tied to this one when there is one,
                        // otherwise the package itself.
                        val packageBean: ServicePackageBean = matchDiscountsBean(it, servicePackageInfo, payType)
                        currencySymbol = packageBean.currencySymbol
                        payMoney = GooglePayManager.getInstance().getPayMoney(packageBean).toString()
                        if (!it.isSubscribe && it.mealType == "M") {
                            isFreeTip = true
                        }
                    }
                }
        }
        // For example "$" + "4.99" + a unit starting "/" gives bold, 20sp "$4.99" before the unit.
        // The span range is 0 up to the first '/' in the joined text.
        val price = "$currencySymbol$payMoney$unit"
        val spannableString: Spannable = SpannableStringBuilder(price)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            price.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(DisplayUtil.sp2px(context, 20f)),
            0,
            price.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
        // The layout is hidden only when no package matched; a non-subscribed monthly match forces
        // it visible again below.
        if (payMoney == "--") {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
        }
        if (isFreeTip) layout.visibility = View.VISIBLE
    }

    /**
     * 设置套餐价格显示
     * @param subscribe 是否自动续费
     */
    fun showPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        view: TextView,
        layout: View,
        subscribe: Boolean,
        devCount: Int,
        mealType: String,
        storageType: Int,
        payType: Int,
        aiType: Int
    ): Boolean {
        // Only "M" uses the month unit; every other meal type is shown per year. The leading "/"
        // here marks where the bold span ends.
        val unit = if (mealType == "M") "/" + context.getString(R.string.cloud_service_month_unit) else "/" + context.getString(R.string.cloud_service_year_unit)
        var currencySymbol = ""
        var payMoney = "--"
        var isSubscribe = false
        var isFreeTip = false
        //设置套餐价格显示
        servicePackageInfo.packageList?.let { packageList ->
            for (packageBean in packageList) {
                // For a "Y" request with two or more devices, storageType 1 and payType 3, the
                // lookup uses payType 2 packages, and the discount match also runs with payType 2.
                if (mealType == "Y" && devCount >= 2 && storageType == 1 && payType == 3) {
                    if (packageBean != null && packageBean.bindDeviceNum == devCount && packageBean.mealType == mealType &&
                        packageBean.storageType == storageType && packageBean.payType == 2 && packageBean.aiType == aiType) {
                        val matchBean: ServicePackageBean = matchDiscountsBean(packageBean, servicePackageInfo, 2)
                        currencySymbol = matchBean.currencySymbol
                        payMoney = GooglePayManager.getInstance().getPayMoney(matchBean).toString()
                        // The returned flag comes from the last matched bean, which may be the
                        // discount package rather than the listed one.
                        isSubscribe = matchBean.isSubscribe
                    }
                } else {
                    if (packageBean != null && packageBean.bindDeviceNum == devCount && packageBean.mealType == mealType &&
                        packageBean.storageType == storageType && packageBean.payType == payType && packageBean.aiType == aiType) {
                            val matchBean: ServicePackageBean = matchDiscountsBean(packageBean, servicePackageInfo, payType)
                            currencySymbol = matchBean.currencySymbol
                                payMoney = GooglePayManager.getInstance().getPayMoney(matchBean).toString()
                                isSubscribe = matchBean.isSubscribe
                            if (!packageBean.isSubscribe && packageBean.mealType == "M") {
                                isFreeTip = true
                            }
                    }
                }
            }
        }
        val price = "$currencySymbol$payMoney$unit"
        val spannableString: Spannable = SpannableStringBuilder(price)
        // Same span layout as showDataPriceInfo but at 18sp, e.g. "€49.99/year" bolds "€49.99".
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            price.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(
                DisplayUtil.sp2px(
                    context,
                    18f
                )
            ), 0, price.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
        // Unlike showDataPriceInfo this never sets VISIBLE on a normal match, so the caller's
        // visibility stays as it was.
        if ("--" == payMoney) layout.visibility = View.GONE
        if (isFreeTip) layout.visibility = View.VISIBLE
        return isSubscribe
    }

    /**
     * 获取折扣的修改套餐
     */
    fun matchDiscountBean(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        devCount: Int,
        mealType: String,
        storageType: Int,
        aiType: Int,
        cloudType: Int
    ): ServicePackageBean? {
        // Returns the first discount package that is active, has the requested payType and
        // attributes, and also has a matching original in packageList; an empty mealType skips the
        // meal-type check.
        servicePackageInfo.discountsPackageList ?. let { packageList ->
            for (packageBean in packageList) {
                if (TextUtils.isEmpty(mealType)) {
                    if (DiscountsUtils.isDiscountsActive(packageBean, servicePackageType) && packageBean.payType == payType) {
                        if (packageBean != null && packageBean.bindDeviceNum == devCount && packageBean.storageType == storageType
                            && packageBean.aiType == aiType && packageBean.cloudType == cloudType) {
                            // Hands back the discount package itself, or null when its original is
                            // not in packageList, in which case the scan continues with the next
                            // candidate.
                            return matchOriginBeanOnly(packageBean, servicePackageInfo, payType)
                        }
                    }
                } else {
                    if (DiscountsUtils.isDiscountsActive(packageBean, servicePackageType) && packageBean.payType == payType) {
                        if (packageBean != null && packageBean.bindDeviceNum == devCount && packageBean.storageType == storageType
                            && packageBean.aiType == aiType && packageBean.cloudType == cloudType && packageBean.mealType == mealType) {
                            return matchOriginBeanOnly(packageBean, servicePackageInfo, payType)
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * 获取匹配的折扣套餐，没有则返回原套餐
     */
    private fun matchDiscountsBean(
        bean: ServicePackageBean,
        servicePackageInfo: ServicePackageInfo,
        payType: Int
    ) : ServicePackageBean {
        // Falls back to the caller's bean, so price display always has a package even without a
        // discount.
        val packageBean = matchDiscountsBeanOnly(bean, servicePackageInfo, payType);
        return packageBean ?: bean
    }

    /**
     * 获取匹配的折扣套餐
     */
    private fun matchDiscountsBeanOnly(
        bean: ServicePackageBean,
        servicePackageInfo: ServicePackageInfo,
        payType: Int
    ): ServicePackageBean? {
        // First active discount wins. With payType 3 the link is a shared productId; otherwise the
        // discount's originalPackageId must equal the bean's id. Empty values and the literal text
        // "null" never link.
        servicePackageInfo.discountsPackageList.forEach {
            if (payType == 3) {
                if (!TextUtils.isEmpty(it.productId)
                    && "null" != it.productId
                    && it.productId == bean.productId
                    && DiscountsUtils.isDiscountsActive(it, servicePackageType)) {
                    return it
                }
            } else {
                if (!TextUtils.isEmpty(it.originalPackageId)
                    && "null" != it.originalPackageId
                    && it.originalPackageId == bean.id
                    && DiscountsUtils.isDiscountsActive(it, servicePackageType)) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * 获取匹配原项目中的套餐
     */
    private fun matchOriginBeanOnly (bean: ServicePackageBean, servicePackageInfo: ServicePackageInfo, payType: Int):ServicePackageBean ? {
        // The reverse check of matchDiscountsBeanOnly: confirms a discount package has an original
        // in packageList with the same payType, using productId for payType 3 and
        // originalPackageId against id otherwise.
        servicePackageInfo.packageList.forEach {
            if (payType == 3) {
                if ( !TextUtils.isEmpty(bean.productId)
                    && "null" != bean.productId
                    && bean.productId == it.productId
                    &&  bean.payType == it.payType) {
                    return bean
                }
            } else {
                if (!TextUtils.isEmpty(bean.originalPackageId)
                    && "null" != bean.originalPackageId
                    && bean.originalPackageId == it.id
                    && bean.payType == it.payType) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * 计算套餐价格
     */
    fun showComputeMonthPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        view: TextView,
        devCount: Int,
        storageType: Int,
        payType: Int,
        aiType: Int
    ) {
        // Shows the yearly package's price spread over twelve months. It reads the raw package,
        // with no discount substitution.
        val unit =
            "/" + context.getString(R.string.cloud_service_month_unit)
        var currencySymbol = ""
        var payMoney = "--"
        //设置套餐价格显示
        servicePackageInfo.packageList?.let {
            it.forEach {
                // Uses the same payType 3 to payType 2 substitution as showPriceInfo, but only
                // unsubscribed "Y" packages qualify.
                if (devCount >= 2 && storageType == 1 && payType == 3) {
                    if (!it.isSubscribe && it != null && it.bindDeviceNum == devCount && it.mealType == "Y" &&
                        it.storageType == storageType && it.payType == 2 && it.aiType == aiType) {
                        currencySymbol = it.currencySymbol
                        payMoney = GooglePayManager.getInstance().getPayMoney(it).toString()
                    }
                } else {
                    if (!it.isSubscribe && it != null && it.bindDeviceNum == devCount && it.mealType == "Y" &&
                        it.storageType == storageType && it.payType == payType && it.aiType == aiType) {
                        currencySymbol = it.currencySymbol
                        payMoney = GooglePayManager.getInstance().getPayMoney(it).toString()
                    }
                }
            }
        }
        if ("--" != payMoney) {
            // Divides by 12 to two places, half up: 59.88 gives 4.99 and 100 gives 8.33. Skipped
            // when nothing matched, so the text stays "--".
            payMoney = BigDecimal(payMoney).divide(BigDecimal("12"), 2, BigDecimal.ROUND_HALF_UP).toString()
        }
        val price = currencySymbol + payMoney + unit
        view.text = price
    }

    /**
     * 计算套餐对应每个月的价格
     */
    fun showComputeDataMonthPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        view: TextView,
        devCount: Int,
        mealType: String,
        payType: Int,
        cloudType: Int
    ) {
        val unit = "/" + context.getString(R.string.cloud_service_month_unit)
        var currencySymbol = ""
        var payMoney = "--"
        //设置套餐价格显示
        servicePackageInfo.packageList?.let {
            it.forEach {
                // Only unsubscribed single-quantity packages qualify; the last match wins.
                if (!it.isSubscribe && it.mealType == mealType &&
                    it.mealQuantity == 1 && it.payType == payType && it.cloudType == cloudType && it.bindDeviceNum == devCount) {
                    currencySymbol = it.currencySymbol
                    payMoney = GooglePayManager.getInstance().getPayMoney(it).toString()
                }
            }
        }
        // "Y" divides by 12 and any other meal type by 6; for example 29.99 / 6 = 4.998, shown as
        // 5.00.
        val month = if (mealType == "Y") 12 else 6
        if ("--" != payMoney) {
            payMoney = BigDecimal(payMoney).divide(BigDecimal(month), 2, BigDecimal.ROUND_HALF_UP).toString()
        }
        val price = currencySymbol + payMoney + unit
        view.text = price
    }

    /**
     * 计算套餐月付费和年付费、半年付费的优惠
     */
    fun computeDataDiscount(
        servicePackageInfo: ServicePackageInfo,
        devCount: Int,
        mealType: String,
        payType: Int,
        cloudType: Int
    ): String {
        // Each price keeps the last matching package of its kind.
        var monthPrice: BigDecimal? = null
        var yearPrice: BigDecimal? = null
        var halfYearPrice: BigDecimal? = null
        //获取各类套餐价格
        servicePackageInfo.packageList?.let {
            it.forEach {
                if (it.payType == payType && it.cloudType == cloudType && it.mealQuantity == 1 && it.bindDeviceNum == devCount) {
                    // The subscribed check comes first, so a subscribed "Y" package sets the
                    // monthly price, not the yearly one.
                    if (it.isSubscribe == true || it.mealType == "M" ) {
                        monthPrice = it.money
                    }  else if (it.mealType == "Y") {
                        yearPrice = it.money
                    } else if (it.mealType == "X") {
                        halfYearPrice = it.money
                    }
                }
            }
        }

        var discount = ""
        if (monthPrice != null) {
            if (yearPrice != null && mealType == "Y") {
                // Saving = (monthly - period / months) * 100 / monthly, rounded to a whole
                // percent. Monthly 5 and yearly 48: 48 / 12 = 4.0000, 5 - 4 = 1, 100 / 5 = 20,
                // giving "20%".
                val price = yearPrice!!.divide(BigDecimal(12), 4, BigDecimal.ROUND_HALF_UP)
                val temp = monthPrice!!.subtract(price)
                discount = temp.multiply(BigDecimal(100)).divide(monthPrice, 0, BigDecimal.ROUND_HALF_UP).toString() + "%"
            } else if (halfYearPrice != null && mealType == "X" ) {
                val price = halfYearPrice!!.divide(BigDecimal(6), 4, BigDecimal.ROUND_HALF_UP)
                val temp = monthPrice!!.subtract(price)
                discount = temp.multiply(BigDecimal(100)).divide(monthPrice, 0, BigDecimal.ROUND_HALF_UP).toString() + "%"
            }
        }

        return discount
    }

    /**
     * 计算套餐月付费和年付费的优惠
     */
    fun computeDiscount(
        servicePackageInfo: ServicePackageInfo,
        devCount: Int,
        storageType: Int,
        payType: Int,
        aiType: Int
    ): String {
        var monthPrice: BigDecimal? = null
        var yearPrice: BigDecimal? = null
        //获取月付和年付套餐价格
        servicePackageInfo.packageList?.let {
            it.forEach {
                // Same payType 3 to payType 2 substitution as the price methods for two or more
                // devices with storageType 1.
                if (devCount >= 2 && storageType == 1 && payType == 3) {
                    if (it?.let {
                        it.bindDeviceNum == devCount
                    } == true && it.storageType == storageType && it.payType == 2 && it.aiType == aiType) {
                        if (it.isSubscribe == true || it.mealType == "M") {
                            monthPrice = it.money
                        } else {
                            yearPrice = it.money
                        }
                    }
                } else {
                    if (it?.let {
                        it.bindDeviceNum == devCount
                    } == true && it.storageType == storageType && it.payType == payType && it.aiType == aiType) {
                        if (it.isSubscribe == true || it.mealType == "M") {
                            monthPrice = it.money
                        } else {
                            yearPrice = it.money
                        }
                    }
                }
            }
        }

        var discount = ""
        // Both prices are needed; the formula matches computeDataDiscount with twelve months, so
        // monthly 10 and yearly 96 gives (10 - 8) * 100 / 10 = "20%".
        if (monthPrice != null && yearPrice != null) {
            val price = yearPrice!!.divide(BigDecimal(12), 4, BigDecimal.ROUND_HALF_UP)
            val temp = monthPrice!!.subtract(price)
            discount = temp.multiply(BigDecimal(100)).divide(monthPrice, 0, BigDecimal.ROUND_HALF_UP).toString() + "%"
        }
        return discount
    }


    /**
     * 显示免费试用提示
     */
    fun showFreeTipPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        view: TextView,
        subscribe: Boolean,
        devCount: Int,
        mealType: String,
        storageType: Int,
        payType: Int
    ) {
        var currencySymbol = ""
        var payMoney = "--"
        servicePackageInfo.packageList?.let {
            it.forEach {
                // Filters like showDataPriceInfo, with the payType 2 substitution of showPriceInfo
                // for "Y" requests, but with no aiType check and no discount swap.
                if (mealType == "Y" && devCount >= 2 && storageType == 1 && payType == 3) {
                    if (it.isSubscribe == subscribe || it.mealType == "M" == subscribe) {
                        if (it != null && it.bindDeviceNum == devCount && it.mealType == mealType &&
                            it.storageType == storageType && it.payType == 2) {
                            currencySymbol = it.currencySymbol
                            payMoney = GooglePayManager.getInstance().getPayMoney(it).toString()
                        }
                    }
                } else {
                    if (it.isSubscribe == subscribe || it.mealType == "M" == subscribe) {
                        if (it != null && it.bindDeviceNum == devCount && it.mealType == mealType &&
                            it.storageType == storageType && it.payType == payType) {
                            currencySymbol = it.currencySymbol
                            payMoney = GooglePayManager.getInstance().getPayMoney(it).toString()
                        }
                    }
                }
            }
        }

        // The template receives the currency symbol and the money, or "" and "--" when nothing
        // matched.
        val template = context.getString(R.string.com_cloud_service_free_trial_desc)
        view.text = String.format(Locale.getDefault(), template, currencySymbol, payMoney)
    }

    //设备是否支持续费服务
    fun showContinueService(cameraInfo: CameraInfo): Boolean {
        // A missing type id is filled in from the cached device list by deviceID, which changes
        // the caller's CameraInfo. The last matching cache entry wins.
        if (cameraInfo.devTypeID <= 0) {
            val infoList: List<CameraInfo> = Preference.getPreference().cacheDeviceList
            for (info in infoList) {
                if(cameraInfo.deviceID == info.deviceID) {
                    cameraInfo.devTypeID = info.devTypeID
                }
            }
        }

        // An unknown type, still 0 or below after the lookup, means no renewal. Otherwise renewal
        // is offered unless the device is a 4G camera or low-power.
        return if (cameraInfo.devTypeID > 0) {
            !DeviceType.is4GCamera(cameraInfo.devTypeID) && !FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)
        } else {
            false
        }
    }

    /**
     * 跳转到协议页面
     */
    /**
     * The plan page for event-cloud devices (evt 1), else the cloud status page.
     */
    fun createIntent(context: Context, isEventCloud: Boolean, fromDiscountBanner: Boolean): Intent {
        val intent = Intent(context, if (isEventCloud) CloudServicePlanActivity::class.java else CloudStatus2Activity::class.java)
        // The target page reads this flag under the "fromDiscountBanner" key.
        intent.putExtra("fromDiscountBanner", fromDiscountBanner)
        return intent
    }

    fun modifyIntent(context: Context, intent: Intent, cameraInfo: CameraInfo) {
        // Adds the camera to an intent built by createIntent, under the "cameraInfo" key.
        intent.putExtra("cameraInfo", cameraInfo)
    }

    fun jumpToAgreement(context: Context) {
        // The language type "zh" selects the "cn" page; every other language gets "en".
        val fileName = if (SdkUtils.getLangType(context) == "zh") "cn" else "en"
        // The URL joins the SDK API server, the app's source name and the language suffix; the
        // page title comes from the deduction agreement string.
        CommonWebViewActivity.createWebView(
            context,
            FenrofenSmartSdk.apiServer + "/html/" + CommonFunction.SOURCEAPP + "/dist/cloud_automatic_renewal_protocol_$fileName.html",
            context.getString(R.string.com_deduction_agreement),
            1
        )
    }

    /**
     * Cloud packages of one pay type and device count, with or without AI; an empty mealType
     * keeps every meal type.
     */
    fun matchCloudPackageList(info: ServicePackageInfo, payType: Int, devNum: Int, aiType: Int, mealType: String): MutableList<ServicePackageBean> {
        val list = ArrayList<ServicePackageBean>()
        info.packageList?.forEach {
            if (it != null && it.payType == payType && it.bindDeviceNum == devNum && it.aiType == aiType
                && (mealType.isEmpty() || it.mealType == mealType)) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Same filter as matchCloudPackageList but without the aiType check, so packages with and
     * without AI are both kept.
     */
    fun matchAiPackageList(info: ServicePackageInfo, payType: Int, devNum: Int, mealType: String): MutableList<ServicePackageBean> {
        val list = ArrayList<ServicePackageBean>()
        info.packageList?.forEach {
            if (it != null && it.payType == payType && it.bindDeviceNum == devNum
                && (mealType.isEmpty() || it.mealType == mealType)) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Adds a cloudType check on top of matchCloudPackageList; an empty mealType still keeps every
     * meal type.
     */
    fun matchDataPackageList(info: ServicePackageInfo, payType: Int, devNum: Int, cloudType: Int, aiType: Int, mealType: String): MutableList<ServicePackageBean> {
        val list = ArrayList<ServicePackageBean>()
        info.packageList?.forEach {
            if (it != null && it.payType == payType && it.bindDeviceNum == devNum && it.cloudType == cloudType
                && it.aiType == aiType && (mealType.isEmpty() || it.mealType == mealType)) {
                list.add(it)
            }
        }
        return list
    }

    fun isFreeTrial(bean: ServicePackageBean): Boolean {
        // A package counts as a free trial when it grants at least one free meal unit.
        return bean.freeMealQuantity > 0
    }

    fun isDiscount(bean: ServicePackageBean): Boolean {
        // The discount is a string, so null, empty, "0" and "0.00" all count as no discount.
        return !(bean.discount.isNullOrEmpty() || bean.discount == "0" || bean.discount == "0.00")
    }

    fun getPackageDes(context: Context, subscribe: Boolean, mealType: String?): String {
        // Subscription wins over mealType; "Y", "S" and unknown types get an empty description.
        return when {
            subscribe -> context.getString(R.string.cloud_subscribe_buy_des)
            mealType == "X" -> context.getString(R.string.cloud_half_year_buy_des)
            mealType == "M" -> context.getString(R.string.cloud_Month_buy_des)
            else -> ""
        }
    }

    /**
     * Saving of a Y, X or S package against twelve, six or three months of the matching monthly
     * package, as a percentage; "" when either price is missing.
     */
    fun computeDiscount(packageInfo: ServicePackageInfo?, payType: Int, devNum: Int, storageType: Int,
                        storageTime: Int, mealType: String, cloudType: Int, aiType: Int): String {
        // Any other meal type, "M" included, returns "" at once.
        val months = when (mealType) { "Y" -> 12; "X" -> 6; "S" -> 3; else -> return "" }
        var monthPrice: BigDecimal? = null
        var periodPrice: BigDecimal? = null
        // Packages without money are skipped; of the rest, the last monthly and the last
        // requested-period match are kept.
        packageInfo?.packageList?.forEach {
            if (it != null && it.payType == payType && it.bindDeviceNum == devNum && it.storageType == storageType
                && it.storageTime == storageTime && it.cloudType == cloudType && it.aiType == aiType && it.money != null) {
                if (it.mealType == "M") {
                    monthPrice = it.money
                } else if (it.mealType == mealType) {
                    periodPrice = it.money
                }
            }
        }
        // A zero monthly price would make the total below zero and the division fail, so it
        // returns "" instead.
        if (monthPrice == null || periodPrice == null || monthPrice!!.signum() == 0) {
            return ""
        }
        // Monthly 5 with "Y" at 48: full = 60, (60 - 48) * 100 / 60 = 20, giving "20%". A period
        // price above the full cost gives a negative percent.
        val full = monthPrice!!.multiply(BigDecimal(months))
        return full.subtract(periodPrice).multiply(BigDecimal(100)).divide(full, 0, BigDecimal.ROUND_HALF_UP).toString() + "%"
    }

}
