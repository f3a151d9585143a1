/*
 * Lets the user choose a cloud storage, AI analysis or 4G data plan (picked by the view model's
 * servicePackageType), set how many devices it covers, and pay for it. All state lives in a shared
 * CloudViewModel. The plan tiles, device stepper and discount helpers write selectedMealType,
 * devNum and subscribe into it and call checkPackage to resolve the package, and showPriceInfo
 * reads the result back into the views. The pay button opens a bottom dialog whose payment list
 * sets payType, and dealPayBtnClick then branches to another activity, a server order, Google Play
 * billing, or an embedded card WebView that answers through NativeBridge. Checkout, card capture
 * and WeChat results pass through dealPayResult, and a Google Play success calls paySuccess
 * directly, which opens the success screen and finishes this page.
 */
package com.dormelin.weeye.view.activity.cloud

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.SelectYooMoneyAdapter
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.google.GooglePayCallback
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.google.GooglePurchase
import com.fenrofen.base.google.GooglePurchasesState
import com.fenrofen.base.google.LaunchBillingCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.wechat.WechatPayManager
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PaypalResData
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServiceSelectBinding
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.setting.CloudPayNewActivity
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity
import com.dormelin.weeye.view.adapter.SelectPaymentAdapter

import java.io.Serializable
import java.util.Locale

/**
 * 功能描述：选择付费方式
 */
class CloudServiceSelectActivity : BaseActivity() {

    /**
     * Inflated in onCreate before initData and initView run; every view access below relies on it
     * already being set.
     */
    private lateinit var binding: ActivityCloudServiceSelectBinding


    /**
     * Fields such as servicePackageType, selectedDevice and couponResult are read here but never
     * assigned in this activity. They have to be filled in the shared view model before this page
     * starts.
     */
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }

    /**
     * Kept so that showPayDialog can refuse to open a second copy while one is showing, and so
     * that closeDialog and the payment branches can dismiss it.
     */
    private var dialog: Dialog? = null
    /**
     * These point into the current payment dialog and are refreshed whenever
     * currentPackageBeanData changes.
     */
    private var tvPriceDialog: TextView? = null
    private var tvSymbolDialog: TextView? = null
    /**
     * Null until a payment dialog has been opened. The checks in the pay button and in
     * createCreditCardOrder skip the agreement prompt when it is null.
     */
    private var cbxUserPolicy: CheckBox? = null


    /**
     * Order matters: initData connects billing and prepares payment data before initView reads
     * prices. The page is then registered with CloudUtils under TAG and removed again in
     * onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServiceSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
    }

    /**
     * callback stays attached to billing for the life of the page and receives every purchase
     * update. initPaymentData is called again from initView once service info is present.
     */
    override fun initData() {
        super.initData()
        viewModel?.connectGooglePay(this, callback)
        viewModel?.initPaymentData(this)
    }

    override fun initView() {
        super.initView()

        isChangeToolbar = false
        this.setStatusBarColorSingle(R.color.bg_color_white)
        this.setToolBarColorSingle(R.color.bg_color_white)
        title?.text = getString(R.string.device_cloud_purchase)

        // Only 4G plans (servicePackageType 2) get the right-hand toolbar text, which opens
        // TrafficProtocolActivity.
        if (viewModel?.servicePackageType == 2) {
            rightText?.visibility = View.VISIBLE
            rightText?.text = getString(R.string.com_need_know_buy)
            rightText?.setOnClickListener {
                this.startActivity(Intent(this, TrafficProtocolActivity::class.java))
            }
        }

        // These titles are overwritten further down for 4G plans. Type 1 ends with the AI wording,
        // type 2 with the 4G wording, and every other type with the cloud storage wording.
        if (viewModel?.servicePackageType == 1){
            binding.tvCloudTitle.text = getString(R.string.ai_intelligent_analysis_plan)
            binding.tvCloudDes.text = getString(R.string.ai_plan_subscribe_devices_num)
        }else{
            binding.tvCloudTitle.text = getString(R.string.cloud_storage_plan)
            binding.tvCloudDes.text = getString(R.string.cloud_storage_subscribe_devices_num)
        }

        // Runs before initCheckPackage(0) resets devNum, so the discount lookup uses whatever
        // devNum the view model held when the page opened.
        initDiscounts()

        //初始化套餐信息
        initCheckPackage(0)

        // Prices are drawn only when service info is already loaded. initPricePatch then selects
        // the first tile that is still visible after the prices are drawn.
        if (viewModel?.serviceInfoData?.value != null && viewModel?.serviceInfoData?.value?.data != null) {
            viewModel?.initPaymentData(this)
            showPriceInfo()
            initPricePatch()
        }

        // When the selected devices already reach the maximum, both stepper buttons start with
        // their disabled icons. For example, 3 selected with a maximum of 3 greys out both
        // buttons.
        if (viewModel?.selectedDevice?.size!! >= viewModel?.getMaxDevNum()!!) {
            binding.ivReduce.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.cloud_device_reduce_d))
            binding.ivAdd.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.cloud_device_add_d))
        }

        // Lowers devNum but never below minDevNum. The reduce icon greys out once the new count
        // equals the minimum, and the add icon always returns to enabled. Example: min 1 and
        // devNum 2 gives 1, and reduce turns grey. The pay type is then reset and the package
        // re-resolved so the price matches the new count.
        binding.ivReduce.setOnClickListener {
            if (viewModel?.devNum!! > viewModel?.minDevNum!!) {
                viewModel?.devNum = viewModel?.devNum!! - 1
                if (viewModel?.devNum!! > viewModel?.minDevNum!!) {
                    binding.ivReduce.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.cloud_device_reduce))
                } else {
                    binding.ivReduce.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.cloud_device_reduce_d))
                }
                binding.ivAdd.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.cloud_device_add))
                //每添加或减少一个设备后，重置优惠内容
                viewModel?.resetPayType()
                viewModel?.checkPackage()
                showPriceInfo()
            }
        }
        // Mirror of the reduce button: raises devNum up to getMaxDevNum and greys add out when the
        // maximum is reached (max 4 and devNum 3 gives 4, add disabled). initCoupon later sets
        // isClickable false on both buttons, which stops taps reaching these listeners while a
        // coupon is present.
        binding.ivAdd.setOnClickListener {
            if (viewModel?.devNum!! < viewModel?.getMaxDevNum()!!) {
                viewModel?.devNum = viewModel?.devNum!! + 1
                if (viewModel?.devNum!! < viewModel?.getMaxDevNum()!!) {
                    binding.ivAdd.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.cloud_device_add))
                } else {
                    binding.ivAdd.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.cloud_device_add_d))
                }
                binding.ivReduce.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.cloud_device_reduce))
                //每添加或减少一个设备后，重置优惠内容
                viewModel?.resetPayType()
                viewModel?.checkPackage()
                showPriceInfo()
            }
        }

        // 4G套餐
        if (viewModel?.servicePackageType == 2) {
            // A 4G plan has a fixed device count, so the stepper is hidden and the quarterly tile
            // is kept. Every other plan type hides the quarterly tile.
            binding.tvCloudTitle.text = getString(R.string.com_4g_data_plan_1)
            binding.tvCloudDes.text = getString(R.string.service_subscribe_devices_num)
            binding.ivReduce.visibility = View.GONE
            binding.ivAdd.visibility = View.GONE
        } else {
            binding.layoutQuarter.visibility = View.GONE
        }

        // cloudType 1 relabels the yearly tile as half-year. substring(1) drops the first
        // character of the unit string and uses the rest as the title.
        if (viewModel?.cloudType == 1){
            binding.apply {
                tvYearTitle.text = getString(R.string.device_cloud_half_year_unit).substring(1)
                tvYearDes.text = getString(R.string.cloud_half_year_buy_des)
            }
        }


        // Each tile selects its plan by index (0 yearly or half-year, 1 quarterly, 2 monthly) and
        // then redraws prices, because selecting can change devNum, the meal type and the resolved
        // package.
        binding.layoutYear.setOnClickListener {
            initCheckPackage(0)
            showPriceInfo()
        }
        binding.layoutQuarter.setOnClickListener {
            initCheckPackage(1)
            showPriceInfo()
        }
        binding.layoutSubscribe.setOnClickListener {
            initCheckPackage(2)
            showPriceInfo()
        }

        binding.btnSubscribe.setOnClickListener { showPayDialog() }

        // initCoupon runs last because it may call performClick on the monthly tile, which needs
        // the tile listeners set above.
        initPrivacy()
        initCoupon()
    }



    /**
     * Receives the Boolean that CloudUtils.showPriceInfo returns for the monthly tile. true labels
     * the tile as a monthly subscription; false labels it as a one-month purchase.
     */
    private fun showSubscribeOrPurchase(subBean:Boolean) {
        if (subBean) {
            binding.apply {
                tvSubscribeTitle.text = getString(R.string.apple_pay_monthly_subscription)
                tvSubscribeDes.text = getString(R.string.cloud_subscribe_buy_des)
            }
        }else {
            binding.apply {
                tvSubscribeTitle.text = getString(R.string.service_buy_one_month)
                tvSubscribeDes.text = getString(R.string.cloud_Month_buy_des)
            }
        }
    }

    /**
     * Highlights one tile with the filled background and gives the other two the outline. It
     * writes the matching meal type and subscribe flag into the view model, resets the payment
     * choice and re-resolves the package. Positions outside 0..2 do nothing.
     */
    private fun initCheckPackage(position: Int) {
        when (position) {
            0 -> {
                binding.layoutYear.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_line_gray_bg_radius10)
                binding.layoutQuarter.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_line_gray_radius10)
                binding.layoutSubscribe.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_line_gray_radius10)

                // Choosing the yearly tile resets the device count to the number of selected
                // devices and undoes any stepper change. Example: 2 devices selected and the
                // stepper raised to 4; tapping yearly brings devNum back to 2.
                viewModel?.devNum = viewModel?.selectedDevice?.size!!


                // 4g年卡复购
                if (viewModel?.repurchase4g!!) {
                    viewModel?.cloudType = viewModel?.repurchaseCloudType!!
                }
                viewModel?.selectedMealType = if (viewModel?.cloudType == 1) "X" else "Y"
                // Yearly and quarterly plans are always one-off purchases, so the free-trial tip
                // is hidden and the button reads buy now.
                viewModel?.subscribe = false
                //每点击一次包月包季包年后，重置优惠内容
                viewModel?.resetPayType()
                viewModel?.checkPackage()
                binding.llCloudFreeTip.visibility = View.GONE
                binding.btnSubscribe.text = getString(R.string.cloud_storage_buy_now)
            }
            1 -> {
                binding.layoutYear.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_line_gray_radius10)
                binding.layoutQuarter.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_line_gray_bg_radius10)
                binding.layoutSubscribe.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_line_gray_radius10)

                // The quarterly tile uses meal type "S" and keeps the current devNum, unlike the
                // yearly tile.
                viewModel?.selectedMealType = "S"
                viewModel?.subscribe = false
                //每点击一次包月包季包年后，重置优惠内容
                viewModel?.resetPayType()
                viewModel?.checkPackage()
                binding.llCloudFreeTip.visibility = View.GONE
                binding.btnSubscribe.text = getString(R.string.cloud_storage_buy_now)
            }
            2 -> {
                binding.layoutYear.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_line_gray_radius10)
                binding.layoutQuarter.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_line_gray_radius10)
                binding.layoutSubscribe.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_line_gray_bg_radius10)

                viewModel?.selectedMealType = "M"

                // The monthly plan is a subscription for every country code except "CN", where it
                // is a one-off purchase. Both the button text below and the agreement row in the
                // payment dialog follow this flag.
                viewModel?.subscribe = viewModel?.countryCode != "CN"

                viewModel?.resetPayType()
                viewModel?.checkPackage()

                // The free-trial tip appears only when a coupon is present. This branch never
                // hides it; the other two branches do.
                if (!viewModel?.couponResult?.value?.coupon.isNullOrEmpty()) {
                    binding.llCloudFreeTip.visibility=View.VISIBLE
                    Log.e("ServiceSelectActivity1", "有优惠")
                } else {
                    Log.e("ServiceSelectActivity1", "没有优惠")
                }

                if (viewModel!!.subscribe) {
                    binding.btnSubscribe.text = getString(R.string.cloud_storage_subscribe_now)
                } else {
                    binding.btnSubscribe.text = getString(R.string.cloud_storage_buy_now)
                }
            }
            else -> {}
        }
    }

    /**
     * Looks for a yearly, non-subscription discount package that matches the current storage type,
     * device count, AI type and active period. A match for the current payType wins, and a payType
     * 2 match is the fallback. The chosen package is used to hide the general discount texts and
     * to set the countdown end time. The per-tile badges and struck-through prices come from
     * CloudUtils.matchDiscountBean, which is called with payType 2.
     */
    private fun initDiscounts() {
        val selectDiscountsBean  = if (viewModel?.serviceInfoData?.value?.data?.discountsPackageList != null) {
            var matchBean: ServicePackageBean? = null
            var matchBean2: ServicePackageBean? = null
            for (discountsBean in viewModel?.serviceInfoData?.value?.data?.discountsPackageList!!) {
                if (!discountsBean.isSubscribe &&
                    discountsBean.storageType == viewModel?.selectedStorageType &&
                    discountsBean.bindDeviceNum == viewModel?.devNum &&
                    discountsBean.mealType == "Y" &&
                    discountsBean.aiType == viewModel?.aiType &&
                    DiscountsUtils.isDiscountsActive(discountsBean, viewModel?.servicePackageType!!)
                ) {
                    if (discountsBean.payType == viewModel?.payType) {
                        matchBean = discountsBean
                    } else if (discountsBean.payType == 2) {
                        matchBean2 = discountsBean
                    }
                }
            }
            // 当前支付方式无优惠时，使用 PayPal 的优惠套餐
            var isFallback = false
            // Example: with payType 3 and only a payType 2 match, matchBean is still null, so the
            // payType 2 package is used and isFallback is set.
            if (matchBean == null && matchBean2 != null) {
                matchBean = matchBean2
                isFallback = true
            }
            if (matchBean != null) {
                val packageList = viewModel?.serviceInfoData?.value?.data?.packageList
                if (packageList != null) {
                    for (item in packageList) {
                        if (viewModel?.payType == 3 && !isFallback) {
                            if (matchBean.productId == item.productId) {

                            }
                        } else {
                            if (matchBean.originalPackageId == item.id) {

                            }
                        }
                    }
                }
            }
            matchBean
        } else {
            null
        }

        // All of the discount views below are set only when DiscountsUtils allows discounted
        // buying for this servicePackageType.
        if (DiscountsUtils.supportDiscountsBuy(viewModel?.servicePackageType!!)) {
            Logger.i("tag","time--"+selectDiscountsBean?.endTime)
            Logger.i("tag","time--"+System.currentTimeMillis())
            // When a discount matches, the general discount text is hidden and the yearly
            // description is made invisible but keeps its space. All three countdowns share the
            // same end time.
            selectDiscountsBean?.let {
                binding.tvDiscount.visibility = View.GONE
                binding.tvYearDiscountDes.visibility = View.INVISIBLE

                setDiscountTime(binding.discountYearTime, selectDiscountsBean.endTime)
                setDiscountTime(binding.discountQuarterTime, selectDiscountsBean.endTime)
                setDiscountTime(binding.discountSubscribeTime, selectDiscountsBean.endTime)
            }

            viewModel?.serviceInfoData?.value?.data?.let {
                // Each tile looks up its own discount package by meal type. A subscription package
                // whose packageProperty is 1 marks the first month as free, which
                // updateDiscountInfo and setOriginalPrice use to keep the monthly original price
                // hidden.
                val tempYear = CloudUtils.matchDiscountBean(it, 2, viewModel?.devNum!!, "Y", viewModel?.selectedStorageType!!, viewModel?.aiType!!, viewModel?.cloudType!!)
                val tempQuarter = CloudUtils.matchDiscountBean(it, 2, viewModel?.devNum!!, "S", viewModel?.selectedStorageType!!, viewModel?.aiType!!, viewModel?.cloudType!!)
                val tempSubscribe = CloudUtils.matchDiscountBean(it, 2, viewModel?.devNum!!, "M", viewModel?.selectedStorageType!!, viewModel?.aiType!!, viewModel?.cloudType!!)
                if (tempSubscribe != null && tempSubscribe.packageProperty == 1) {
                    //第一个月优惠处理
                    viewModel?.hasFirstMonthFree = true

                }

                setOriginalPrice(binding.tvYearOriginalPrice, tempYear)
                setOriginalPrice(binding.tvQuarterOriginalPrice, tempQuarter)
                setOriginalPrice(binding.tvSubscribeOriginalPrice, tempSubscribe)

                setDiscountText(binding.discountYear, tempYear)
                setDiscountText(binding.discountQuarter, tempQuarter)
                setDiscountText(binding.discountSubscribe, tempSubscribe)

            }

            // A festival type of zero or more switches all three discount badges to the festive
            // background; setDiscountStyle repeats the same check.
            if (DiscountsUtils.getDiscountsFestivalType() >= 0) {
                setDiscountStyle(binding.discountYear, DiscountsUtils.getDiscountsFestivalType())
                setDiscountStyle(binding.discountQuarter, DiscountsUtils.getDiscountsFestivalType())
                setDiscountStyle(binding.discountSubscribe, DiscountsUtils.getDiscountsFestivalType())
            }
        }
    }

    /**
     * Shows each tile's struck-through original price only where its discount badge is visible,
     * and keeps the monthly one hidden when the first month is free. This method only ever shows
     * prices and never hides one.
     */
    private fun updateDiscountInfo() {
        if (binding.discountYear.visibility == View.VISIBLE) {
            binding.tvYearOriginalPrice.visibility = View.VISIBLE
        }
        if (binding.discountQuarter.visibility == View.VISIBLE) {
            binding.tvQuarterOriginalPrice.visibility = View.VISIBLE
        }
        if (binding.discountSubscribe.visibility == View.VISIBLE) {
            if (!viewModel!!.hasFirstMonthFree) {
                binding.tvSubscribeOriginalPrice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Draws the package price struck through, with a unit chosen from mealType; an unknown meal
     * type falls back to the month unit. For a subscription package it also fills in the monthly
     * discount line. A free-first-month package gets the free-month text and its original price
     * hidden; any other gets the formatted discount plus the price per month. Example: symbol "$",
     * money 9.99 and meal "M" give "$9.99" followed by the month unit.
     */
    private fun setOriginalPrice(textView: TextView, disBean: ServicePackageBean?) {
        // Assigning paintFlags replaces every existing flag, including anti-aliasing, which is why
        // anti-aliasing is switched back on right after.
        textView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        textView.paint.isAntiAlias = true
        val unit = when (disBean?.mealType) {
            "Y" -> getString(R.string.device_cloud_year_unit)
            "X" -> getString(R.string.device_cloud_half_year_unit)
            "S" -> getString(R.string.device_cloud_season_unit)
            "M" -> getString(R.string.device_cloud_month_unit)
            else -> getString(R.string.device_cloud_month_unit)
        }


        textView.text = "${disBean?.currencySymbol}${disBean?.money}$unit"
        if (disBean != null && disBean.isSubscribe) {
            val discountDes = String.format(Locale.CHINA, getString(R.string.com_discount),DiscountsUtils.formatDiscounts(disBean.discount))
            val subscribeDes = "${disBean.currencySymbol}${disBean.money}/${getString(R.string.cloud_service_month_unit)}"

            binding.tvSubscribeDiscountDes.visibility = View.VISIBLE

            if (disBean.packageProperty == 1) {
                binding.tvSubscribeDiscountDes.text = String.format(getString(R.string.com_free_first_month_des1),subscribeDes)
                binding.tvSubscribeOriginalPrice.visibility = View.GONE  // 隐藏原价

            } else {
                binding.tvSubscribeDiscountDes.text = String.format(getString(R.string.com_discount_subscribe_des),discountDes,subscribeDes)
            }
        }

    }

    /**
     * @description 设置优惠倒计时
     * @param endTime 优惠结束时间
     */
    private fun setDiscountTime(textView: TextView, endTime: Long) {
        // The plural wording is used only when more than one day remains, so 1 or 0 days get the
        // singular string. The day count is inserted as text.
        val day = DiscountsUtils.getLeftTimeDay(endTime)
        var unit = if (day > 1) getString(R.string.service_buy_discount_end_days) else getString(R.string.service_buy_discount_end_day)
        textView.text=String.format(Locale.CHINA,unit,day.toString())
    }

    /**
     * Pulls the badge 5dp to the left with a negative margin and pads it so the text sits inside
     * the festive background. layoutParams is assigned again so the margin change takes effect.
     */
    private fun setDiscountStyle(textView: TextView, type: Int) {
        if (type >= 0) {
            val params = textView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(DisplayUtil.dip2px(this, -5f), 0, 0, 0)
            textView.setBackgroundResource(R.drawable.discounts_christmas_pay_big)
            textView.setPadding(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), DisplayUtil.dip2px(this, 12f), 0)
            textView.layoutParams = params
        }
    }

    /**
     * Only ever makes the badge visible. A null package leaves the badge's visibility as it was,
     * but the text is still set by formatting a null discount.
     */
    private fun setDiscountText(textView: TextView, disBean: ServicePackageBean?) {
        if (disBean != null) {
            textView.visibility = View.VISIBLE
        }
        if (disBean != null && disBean.packageProperty == 1) {
            //免费
            textView.text = getString(R.string.com_free_try)
        } else {
            val discountDes = String.format(Locale.CHINA, getString(R.string.com_discount),DiscountsUtils.formatDiscounts(disBean?.discount))
            textView.text = discountDes
        }
    }

    /**
     * With a coupon, the yearly tile is removed and the monthly tile is chosen through
     * performClick, which runs its listener (initCheckPackage(2), then showPriceInfo). The stepper
     * is then frozen with disabled icons so the device count stays fixed.
     */
    private fun initCoupon(){
        if (!viewModel?.couponResult?.value?.coupon.isNullOrEmpty()) {
            binding.layoutYear.visibility = View.GONE
            binding.layoutSubscribe.performClick()
            binding.ivReduce.apply {
                isClickable=false
                setImageDrawable(AppCompatResources.getDrawable(this@CloudServiceSelectActivity, R.drawable.cloud_device_reduce_d))
            }
            binding.ivAdd.apply {
                isClickable=false
                setImageDrawable(AppCompatResources.getDrawable(this@CloudServiceSelectActivity, R.drawable.cloud_device_add_d))
            }
            Log.e("ServiceSelectActivity2", "有优惠")
        } else {
            Log.e("ServiceSelectActivity2", "没有优惠")
        }
    }

    /**
     * The page depends on plan and store channel. AI plans use the English page on the "google"
     * channel and otherwise pick by language. Other plans use one page for a single app name, the
     * English page for the "google" channel or any non-Chinese language, and the Chinese page
     * otherwise. The final createWebView argument is 1 for the full AI address and 0 for the bare
     * file name.
     */
    private fun initPrivacy() {
        binding.tvPrivacyAgreement.setOnClickListener {
            val appChannel = CommonUtils.getStringMateData("APP_STORE_CHANNEL", this)
            if (viewModel?.servicePackageType == 1){
                val aiPrivacyUrl: String = if (appChannel == "google"){
                    "${FenrofenSmartSdk.apiServer}/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                } else{
                    if (SdkUtils.getLangType(this) == "zh")
                        "${FenrofenSmartSdk.apiServer}/html/cloudstorage/dist/ai_privacy_agreement_cn.html"
                    else
                        "${FenrofenSmartSdk.apiServer}/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                }

                CommonWebViewActivity.createWebView(this,aiPrivacyUrl,resources.getString(R.string.device_cloud_storage_desc_key),
                    1)
            }else{
                val url = if (AppUtil.getAppName(this) == "Arenti"){
                    "arenti_velrizo_storage_server.html"
                }else if (appChannel == "google" || SdkUtils.getLangType(this) != "zh") {
                    "velrizo_storage_server_en.html"
                } else {
                    "velrizo_storage_server_zh.html"
                }
                CommonWebViewActivity.createWebView(this, url, resources.getString(R.string.device_cloud_storage_desc_key),0)
            }

        }
    }

    /**
     * @description 顯示套餐價格
     */
    private fun showPriceInfo() {
        // Ten-device purchases and 4G plans both hide the stepper. Only a ten-device purchase
        // forces the count label to 10 instead of devNum.
        if (viewModel?.isBuyTenDevice == true) {
            binding.ivReduce.visibility = View.GONE
            binding.ivAdd.visibility = View.GONE
            binding.tvNumber.text = "10"
        } else {
            if (viewModel?.servicePackageType == 2) {
                binding.ivReduce.visibility = View.GONE
                binding.ivAdd.visibility = View.GONE
                binding.tvNumber.text = viewModel?.devNum.toString()
            } else {
                binding.ivReduce.visibility = View.VISIBLE
                binding.ivAdd.visibility = View.VISIBLE
                binding.tvNumber.text = viewModel?.devNum.toString()
            }
        }

        val data = viewModel?.serviceInfoData?.value?.data
        if (data != null) {
            if (viewModel?.servicePackageType == 2) {
                // 4G plans price the year tile (half-year when cloudType is 1), the quarter tile
                // and the month tile by meal type and cloudType. The Boolean argument is true only
                // for the monthly tile.
                CloudUtils.showDataPriceInfo(this, data, binding.tvYearPrice, binding.layoutYear, false, viewModel!!.devNum, if (viewModel?.cloudType == 1) "X" else "Y", viewModel!!.payType, viewModel?.cloudType!!)
                CloudUtils.showDataPriceInfo(this, data, binding.tvQuarterPrice, binding.layoutQuarter, false, viewModel!!.devNum, "S", viewModel!!.payType, viewModel?.cloudType!!)
                CloudUtils.showDataPriceInfo(this, data, binding.tvSubscribePrice, binding.layoutSubscribe, true, viewModel!!.devNum, "M", viewModel!!.payType, viewModel?.cloudType!!)
                CloudUtils.showComputeDataMonthPriceInfo(this, data, binding.tvYearMonthPrice, viewModel!!.devNum, if (viewModel?.cloudType == 1) "X" else "Y", viewModel!!.payType, viewModel?.cloudType!!)
                val discountsDes = getString(R.string.cloud_storage_plan_preferential)
                val discounts=CloudUtils.computeDataDiscount(data, viewModel!!.devNum, if (viewModel?.cloudType == 1) "X" else "Y", viewModel!!.payType, viewModel?.cloudType!!)
                binding.tvDiscount.text = discountsDes+discounts
                binding.tvYearDiscountDes.text= String.format(
                    Locale.CHINA,getString(R.string.cloud_year_discount_des),discounts)
            } else {
                // Non-4G plans hide the quarterly tile again and price only the year and month
                // tiles, by storage type and AI type.
                binding.layoutQuarter.visibility = View.GONE

                CloudUtils.showPriceInfo(
                    this,
                    data,
                    binding.tvYearPrice,
                    binding.layoutYear,
                    false,
                    viewModel!!.devNum,
                    "Y",
                    viewModel!!.selectedStorageType,
                    viewModel!!.payType,
                    viewModel!!.aiType
                )
                CloudUtils.showComputeMonthPriceInfo(
                    this,
                    data,
                    binding.tvYearMonthPrice,
                    viewModel!!.devNum,
                    viewModel!!.selectedStorageType,
                    viewModel!!.payType,
                    viewModel!!.aiType
                )

                // The returned Boolean decides whether the monthly tile is labelled as a
                // subscription or as a one-month purchase.
                val isShowMonthPrice = CloudUtils.showPriceInfo(
                    this,
                    data,
                    binding.tvSubscribePrice,
                    binding.layoutSubscribe,
                    true,
                    viewModel!!.devNum,
                    "M",
                    viewModel!!.selectedStorageType,
                    viewModel!!.payType,
                    viewModel!!.aiType
                )
                showSubscribeOrPurchase(isShowMonthPrice)

                // The free-trial tip is always priced for one device, monthly, with storage type
                // 0, whatever the current selection is.
                CloudUtils.showFreeTipPriceInfo(this,data,binding.tvCloudFreeTip,true,1,"M",0,viewModel!!.payType)


                val discountsDes = getString(R.string.cloud_storage_plan_preferential)
                val discounts=CloudUtils.computeDiscount(
                    data,
                    viewModel!!.devNum,
                    viewModel!!.selectedStorageType,
                    viewModel!!.payType,
                    viewModel!!.aiType
                )
                binding.tvDiscount.text = discountsDes+discounts
                binding.tvYearDiscountDes.text= String.format(
                    Locale.CHINA,getString(R.string.cloud_year_discount_des),discounts)

            }
        }
        // Runs after prices are drawn so that original prices appear beside visible badges. With
        // the yearly tile hidden (for example by a coupon), the yearly discount text is hidden
        // too.
        updateDiscountInfo()
        if (binding.layoutYear.visibility == View.GONE) {
            binding.tvDiscount.visibility =View.GONE
        }
    }

    // 选中第一个可见的套餐
    private fun initPricePatch() {
        // Tiles are checked in the order yearly, quarterly, monthly. If none of the conditions
        // holds, nothing is selected and the earlier selection stands.
        if (binding.layoutYear.visibility == View.VISIBLE) {
            initCheckPackage(0)
        } else if (binding.layoutYear.visibility == View.GONE && binding.layoutQuarter.visibility == View.VISIBLE) {
            initCheckPackage(1)
        } else if (binding.layoutQuarter.visibility == View.GONE && binding.layoutSubscribe.visibility == View.VISIBLE) {
            initCheckPackage(2)
        }
    }


    /**
     * Assigned only when showPayDialog builds its dialog. initWebView, initButton and the payment
     * item listener all use it, so calling them earlier throws an uninitialized-property
     * exception.
     */
    lateinit var webView:WebView
    @SuppressLint("SetJavaScriptEnabled")
    private fun showPayDialog() {
        // Opening again is ignored while the dialog is showing. webInit is cleared because each
        // new dialog inflates a fresh WebView, which must load the card page again.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        viewModel?.webInit = false

        // The dialog is shown before its views are looked up; setContentView has already inflated
        // them, so findViewById works.
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_select_payment_new)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()

        tvSymbolDialog = dialog?.findViewById<TextView>(R.id.tvSymbolDialog)
        tvPriceDialog = dialog?.findViewById<TextView>(R.id.tvPriceDialog)
        val ivClose = dialog?.findViewById<ImageView>(R.id.iv_close)
        val tvPayDialog = dialog?.findViewById<TextView>(R.id.btnPayDialog)
        val recyclerViewPayment = dialog?.findViewById<RecyclerView>(R.id.recyclerViewPayment)

        val layoutUserPolicy = dialog?.findViewById<View>(R.id.layout_user_policy)
        cbxUserPolicy = dialog?.findViewById<CheckBox>(R.id.cbx_user_policy)
        val tvUserPolicy = dialog?.findViewById<TextView>(R.id.tv_user_policy)
        // The agreement row appears only for subscriptions. The checkbox starts from the
        // remembered isCheckAgreement and writes changes back only while it is enabled.
        if (viewModel!!.subscribe) {
            layoutUserPolicy?.visibility = View.VISIBLE
            cbxUserPolicy?.isChecked = viewModel.isCheckAgreement
            cbxUserPolicy?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    viewModel.isCheckAgreement = isChecked
                }
            }
            initUserPolicy(tvUserPolicy!!)
        } else {
            layoutUserPolicy?.visibility = View.GONE
        }

        // The non-null assertion means dialog_select_payment_new must contain web_view, or opening
        // the dialog throws.
        webView=dialog?.findViewById<WebView>(R.id.web_view)!!

        val adapter = SelectPaymentAdapter(this, viewModel!!.itemList)
        recyclerViewPayment?.adapter = adapter
        recyclerViewPayment?.layoutManager = LinearLayoutManager(this)
        // The previously chosen payment position is restored each time the dialog opens.
        adapter.checkItem(viewModel?.selectedPaymentPosition!!)
        // 年卡多设备时不支持 Google 支付，关闭弹框后恢复
        var needRestType = false
        // A yearly storage-type-1 purchase with two or more devices disables the Google Play item
        // and forces payType 2. needRestType lets the close button switch payType back to 3.
        // Example: devNum 2, meal "Y", storage 1 gives payType 2 with the Google item disabled.
        if (viewModel?.selectedStorageType == 1 && viewModel?.selectedMealType == "Y" && viewModel?.devNum!! >= 2) {
            needRestType = true
            viewModel?.payType = 2
            adapter.setGoogleEnable(false)
        } else {
            adapter.setGoogleEnable(true)
        }
        // Choosing a method stores its position and type and re-resolves the package, so the
        // observed price below refreshes. A CREDIT_CARD item shows the card WebView and loads it
        // only the first time in this dialog, since initButton sets webInit once the page reports
        // buttonInit. Any other item hides the WebView and clears payTag.
        adapter.setItemClickListener { pos ->
            Log.i("tag","setItemClickListener--")
            viewModel?.selectedPaymentPosition = pos
            viewModel?.payType=viewModel?.itemList!![pos].type
            viewModel?.checkPackage()
            if (viewModel?.itemList!![pos].tag == "CREDIT_CARD") {
                viewModel?.payTag = "CREDIT_CARD"
                if (viewModel?.webInit == true) {
                    webView.visibility = View.VISIBLE
                } else {
                    showLoading()
                    webView.visibility = View.VISIBLE
                    initWebView()
                }
            } else {
                viewModel?.payTag = ""
                webView.visibility = View.GONE
            }
        }

        ivClose?.setOnClickListener {
            dialog?.dismiss()
            if (needRestType) {
                viewModel?.payType = 3
            }
        }
        tvSymbolDialog?.text= viewModel?.currencySymbol

        // A free first month shows 0.00 instead of currentPrice. The observer keeps symbol and
        // price in step with every package change while the activity is alive.
        tvPriceDialog?.text= if (viewModel!!.isFirstMonthFree) "0.00" else viewModel?.currentPrice
        viewModel?.currentPackageBeanData?.observe(this) {
            tvSymbolDialog?.text= viewModel?.currencySymbol
            tvPriceDialog?.text= if (viewModel!!.isFirstMonthFree) "0.00" else viewModel?.currentPrice
        }

        //创建订单
        viewModel?.createOrderData?.observe(this) { res ->
            if (viewModel!!.createOrderData.value == null) {
                return@observe
            }
            // Null is the consumed marker. The handler sets createOrderData back to null at the
            // end, and the check above skips that null, so one order result is handled once.
            dismissLoading()
            if (res != null) {
                if (res.isSuccess) {
                    when {
                        // payType 7 reads the prepay fields from the returned JSON and keeps
                        // thirdOrderId for the later capture or close. It hands the rest to
                        // WechatPayManager, and the outcome arrives through
                        // WechatPayBroadcastReceiver.
                        viewModel?.payType == 7 -> {
                            WechatPayManager.init(this)
                            val baseJSONObject = BaseJSONObject(res.data)
                            wechatOrderId = baseJSONObject.optString("thirdOrderId")
                            val partnerId = baseJSONObject.optString("partnerId")
                            val prepayId = baseJSONObject.optString("prepayId")
                            val noncestr = baseJSONObject.optString("noncestr")
                            val timeStamp = baseJSONObject.optLong("timeStamp")
                            val sign = baseJSONObject.optString("sign")
                            WechatPayManager.toWechatPay(partnerId, prepayId, noncestr, timeStamp, sign)
                        }
                        (viewModel?.payType == 2 || viewModel?.payType == 6)  -> { //paypal or yooMoney
                            //paypal购买，跳转
                            if (!TextUtils.isEmpty(res.data) && (res.data as String).startsWith("http")) {
                                // Only a returned value starting with "http" opens
                                // PaypalCheckoutActivity. Its result comes back through launcher
                                // to dealPayResult.
                                val intent = Intent(this, PaypalCheckoutActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString("url", res.data as String?)
                                bundle.putInt("payType", viewModel!!.payType)
                                bundle.putBoolean("subscribe", viewModel!!.realPackageBean?.isSubscribe==true)
                                bundle.putInt("servicePackageType", viewModel!!.servicePackageType)
                                bundle.putString("saleId", viewModel!!.saleId)
                                intent.putExtras(bundle)
                                launcher.launch(intent)
                            }
                        }
                    }
                    // Payment start is recorded for every successful order creation, including
                    // when no checkout page was opened.
                    EventRecorder.recordStartPay(
                        CommonUtils.formatDeviceId(viewModel?.idList),
                        "",
                        viewModel?.realPackageBean?.id,
                        viewModel!!.payType
                    )
                } else {
                    // Code 1241 has its own message only for payType 2; every other failure shows
                    // the generic create-order message.
                    if (viewModel?.payType == 2 && res.code == 1241) {
                        showToast(R.string.error_1241)
                    } else {
                        showToast(R.string.apple_pay_create_order_failed)
                    }
                }
            }
            // Clearing the value marks this result as handled.
            viewModel.createOrderData.value=null
        }


        // Double taps are ignored. For subscriptions, an unchecked agreement opens the confirm
        // dialog with dPay 1, which checks the box and then calls dealPayBtnClick.
        tvPayDialog?.setOnClickListener(View.OnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@OnClickListener
            }
            if (viewModel!!.subscribe) {
                if (cbxUserPolicy != null && !cbxUserPolicy!!.isChecked) {
                    showPayConfirmDialog(1)
                    return@OnClickListener
                }
            }
            dealPayBtnClick()
        })

        // Window attributes are set after show, so the sheet spans the full width at the bottom
        // and uses its own animation.
        val window = dialog!!.window
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        attributes.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        attributes.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        attributes.y = 0
        window.attributes = attributes
        window.setWindowAnimations(R.style.mystyle)
        // If the card method is already selected when the dialog opens, the card page starts
        // loading at once instead of waiting for an item click.
        if (viewModel?.payType == 2 && viewModel?.payTag == "CREDIT_CARD") {
            showLoading()
            initWebView()
        }
    }

    /**
     * Branches on payType. The dialog is dismissed in every branch except two cases: an existing
     * Google subscription, and payType 2 in card mode, where the WebView's own button drives the
     * payment. Any other payType does nothing.
     */
    private fun dealPayBtnClick() {
        when (viewModel!!.payType) {
            1 ->{
                val intent= Intent()
                intent.setClass(this,CloudPayNewActivity::class.java)
                val bundle=Bundle()
                bundle.putSerializable("CameraInfo", viewModel?.cameraInfo as Serializable?)
                // idList must be a java.util.ArrayList at this point, or the cast throws.
                bundle.putStringArrayList("deviceIdList", viewModel?.idList as java.util.ArrayList<String>)
                bundle.putString("packageId", viewModel!!.realPackageBean?.id.toString())
                bundle.putString("deviceId", viewModel?.cameraInfo?.deviceID)
                bundle.putString("uuid", viewModel!!.uuid)
                bundle.putInt("quantity", 1)
                bundle.putString("money", viewModel?.currentPrice)
                bundle.putInt("servicePackageType",viewModel!!.servicePackageType)
                bundle.putInt("bindDeviceNum", viewModel!!.realPackageBean?.bindDeviceNum?:1)
                bundle.putString("currencySymbol", viewModel!!.realPackageBean?.currencySymbol?:"")
                bundle.putInt("PayType",1)
                bundle.putInt("newSuccess",1)
                bundle.putString("saleId", viewModel!!.saleId)
                intent.putExtras(bundle)
                EventRecorder.recordActionPayCloudStorageOrder("alipay",viewModel!!.realPackageBean?.id.toString()+"--"+(viewModel!!.realPackageBean?.currencySymbol?:"")+viewModel?.currentPrice,(viewModel!!.realPackageBean?.bindDeviceNum?:1).toString(),"unknown")
                // Request code 40. The result of this activity is not routed through launcher or
                // dealPayResult.
                startActivityForResult(intent,40)
                dialog?.dismiss()
            }
            2 ->{
                if (viewModel?.payTag != "CREDIT_CARD") {
                    showLoading()
                    // The outcome arrives in the createOrderData observer registered in
                    // showPayDialog.
                    viewModel?.createPaymentOrder()
                    dialog?.dismiss()
                }
            }
            3 ->{
                // A subscription package whose subState is 1 blocks a new Google purchase and
                // shows the already-subscribed message. Otherwise billing is queried and launched,
                // and launchBillingCallback clears the loading state.
                if (viewModel!!.realPackageBean != null && (viewModel!!.realPackageBean!!.isSubscribe && viewModel!!.realPackageBean?.subState == 1)) {
                    //此账号已绑定订阅
                    showToast(getString(R.string.apple_pay_subscription_exist))
                } else {
                    showLoading()
                    viewModel?.queryAndLaunchGooglePay(this, launchBillingCallback)
                    dialog?.dismiss()
                }
            }
            6, 7 -> {
                showLoading()
                if (viewModel?.payType == 7) {
                    // The receiver is registered before the order is created so the WeChat result
                    // broadcast cannot be missed. Both 6 and 7 then finish in the createOrderData
                    // observer.
                    initWechatPayBroadcastReceiver()
                }
                viewModel?.createPaymentOrder()
                dialog?.dismiss()
            }
        }
    }

    /**
     * @description 支付確認彈框
     */
    private fun showPayConfirmDialog(dPay: Int) {
        // dPay records where the request came from. 1 continues with dealPayBtnClick after
        // agreeing; 2 creates the card order. Declining from the card flow reloads the card page.
        // The last lambda receives the dialog's views and builds the same clickable agreement
        // sentence in the first one.
        DialogUtils.showConfirmUserPolicyDialog(this, getString(R.string.com_confirmation_agreement),
                getString(R.string.user_automatic_deduction_protocol),
                getString(R.string.com_agree_pay), { di, _ ->
            di?.dismiss()
            cbxUserPolicy?.isChecked = true
            viewModel.isCheckAgreement = true
            if (dPay == 1) {
                dealPayBtnClick()
            } else if (dPay == 2) {
                createCreditCardOrder()
            }
        }, { di, _ ->
            di?.dismiss()
            if (dPay == 2) {
                showLoading()
                initWebView()
            }
        }) { views ->
            val tvUserPolicy = views[0] as TextView
            initUserPolicy(tvUserPolicy)
        }
    }

    /**
     * Fills the two placeholders of a format string with bracketed titles, then rebuilds the
     * sentence piece by piece so that each title is blue and clickable. Splitting on the agreement
     * title gives the text before and after it. If that title is missing, the text is split on the
     * policy title instead. Example: "Read 《A》 and 《B》" gives title "Read ", policyContent " and
     * ". Any text after the policy title is dropped.
     */
    private fun initUserPolicy(tvUserPolicy: TextView) {
        val colorBlack = ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light))
        val colorBlue = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
        // Opens the user agreement page delivered by the view model, then posts null so the same
        // value is not opened again. Null values are skipped.
        viewModel?.userAgreementData?.observe(this) {
            if (it == null) {
                return@observe
            }
            dismissLoading()
            if (!TextUtils.isEmpty(it)) {
                CommonWebViewActivity.createWebView(this, it, getString(R.string.com_user_agreement), 1)
            }
            viewModel?.userAgreementData?.postValue(null)
        }
        val clickAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page depends on CommonFunction.SOURCEAPP. Values other than 8 and 39 build
                // the address from the SOURCEAPP number itself.
                if (CommonFunction.SOURCEAPP == 8) {
                    val url = "https://apis.vendor.example/agreement/userAgreement_app8.html"
                    CommonWebViewActivity.createWebView(
                            this@CloudServiceSelectActivity,
                            url, getString(R.string.com_user_agreement),
                            1
                    )
                } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    CommonWebViewActivity.createWebView(this@CloudServiceSelectActivity,
                            "https://app.partner.example/common/app/userAgreement/39/zh/Agreement_zh.html", getString(R.string.com_user_agreement), 1)
                } else {
                    val url = ("http://files.vendor.example/common/app/userAgreement/"
                            + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html")
                    CommonWebViewActivity.createWebView(this@CloudServiceSelectActivity,
                            url, getString(R.string.com_user_agreement), 1)
                }
            }
        }
        val clickPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CloudUtils.jumpToAgreement(this@CloudServiceSelectActivity)
            }
        }
        val hAgreement = "《" + getString(R.string.com_user_agreement) + "》"
        val hPolicy = "《" + getString(R.string.com_deduction_agreement) + "》"
        val content = String.format(getString(R.string.user_automatic_deduction_protocol),hAgreement,hPolicy)
        val agreementParts = content.split(hAgreement.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var title = agreementParts[0]
        val policyContent: String
        val sb = SpannableStringBuilder()
        if (agreementParts.size == 1) {
            val policyParts = agreementParts[0].split(hPolicy.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            title = policyParts[0]
            policyContent = policyParts[1]
        } else {
            policyContent =
                agreementParts[1].split(hPolicy.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }
        setSpan(sb, title, colorBlack)
        setSpan(sb, hAgreement, colorBlue, clickAgreement)
        setSpan(sb, policyContent, colorBlack)
        setSpan(sb, hPolicy, colorBlue, clickPolicy)
        tvUserPolicy.movementMethod = LinkMovementMethod.getInstance()
        tvUserPolicy.text = sb
    }

    /**
     * Appends s and applies every span to exactly the appended range. Exclusive flags stop later
     * appended text from picking up the span. Example: sb length 10 and s length 4 give spans from
     * 10 to 14.
     */
    private fun setSpan(sb: SpannableStringBuilder, s: String, vararg span: Any) {
        val startIndex = sb.toString().length
        val endIndex = startIndex + s.length
        sb.append(s)
        for (span1 in span) {
            sb.setSpan(span1, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The chosen YooMoney option's tag is stored as yooPayType, and the order is created when the
     * dialog confirms.
     */
    private fun showYooMoneyDialog() {
        val adapter = SelectYooMoneyAdapter(this, viewModel?.yooMoneyList)
        adapter.setItemClickListener { pos -> viewModel?.yooPayType = viewModel?.yooMoneyList!![pos].tag }
        DialogUtils.showYooMoneyDialog(this, adapter, object : DialogUtils.OnClickListener {
            override fun onClick(dialog: DialogInterface?, vararg args: String) {
                showLoading()
                viewModel?.createPaymentOrder()
                dialog?.dismiss()
            }
        })
    }

    /**
     * Only clears the loading indicator; the purchase outcome itself arrives through callback.
     */
    private val launchBillingCallback = object : LaunchBillingCallback {
            override fun onSuccess() {
                dismissLoading()
            }

            override fun onFailed(resultCodes: Int) {
                dismissLoading()
            }
        }

    private val callback: GooglePayCallback = object : GooglePayCallback {
        // Purchased and unspecified states are passed to the view model with loading shown.
        // Pending, cancelled, other and null states only inform the user.
        override fun onPurchasesUpdated(googlePurchasesState: GooglePurchasesState?, googlePurchase: GooglePurchase) {
            when (googlePurchasesState) {
                GooglePurchasesState.PURCHASED, GooglePurchasesState.UNSPECIFIED_STATE -> {
                    showLoading()
                    viewModel?.handlePurchase(googlePurchase)
                }
                GooglePurchasesState.PENDING -> {
                    showToast("Purchase.PurchaseState.PENDING")
                }
                GooglePurchasesState.USER_CANCELED -> {
                    showToast(getString(R.string.apple_pay_payment_cancelled))
                }
                GooglePurchasesState.OTHERS, null -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                }
                else -> {}
            }
        }

        /**
         * 支付完成回调
         */
        override fun onPaySuccess() {
            dismissLoading()
            // The order number is copied from the GooglePayManager instance before the success
            // screen opens, and an empty bundle is passed on.
            viewModel?.currencyOrderNum = GooglePayManager.getInstance().currencyOrderNum
            val bundle = Bundle()
            paySuccess(bundle)
        }

        override fun onPayFailed(code: Int) {
            dismissLoading()
            val toastText = getString(R.string.apple_pay_payment_failed)
            DialogUtils.showConfirmDialog(this@CloudServiceSelectActivity, toastText) { dialog, index -> dialog.dismiss() }
            EventRecorder.recordPayFailed(CommonUtils.formatDeviceId(viewModel?.idList), "", viewModel?.realPackageBean?.productId, viewModel!!.payType, code)
        }

        /**
         * 创建订单失败回调
         */
        override fun onCreateOrderFailed(resultCode: Int, msg: String) {
            dismissLoading()
            // Codes 1203 and 1243 get their own messages. The server's msg is not shown.
            var errorTips = when (resultCode) {
                1203 -> {
                    getString(R.string.apple_pay_subscription_exist)
                }
                1243 -> {
                    getString(R.string.error_1243)
                }
                else -> {
                    getString(R.string.apple_pay_create_order_failed)
                }
            }
            DialogUtils.showConfirmDialog(this@CloudServiceSelectActivity, errorTips) { dialog, index -> dialog.dismiss() }
        }

        override fun onRecovered(status: Int) {
            dismissLoading()
            // Wrapped in runOnUiThread so the dialog is shown on the main thread. Status 1208 and
            // 1209 have messages and any other status shows an empty one. Dismissing sends a
            // broadcast with a fixed action and msgId 1.
            runOnUiThread {
                val desc: String = when (status) {
                    1208 -> getString(R.string.pay_subscription_valid_period)
                    1209 -> getString(R.string.pay_subscription_restored)
                    else -> ""
                }
                DialogUtils.showConfirmDialog(this@CloudServiceSelectActivity, desc) { dialog, index ->
                    dialog.dismiss()
                    val intent = Intent()
                    intent.putExtra("msgId", 1)
                    intent.action = "com.fenrofen.test.exit_app"
                    sendBroadcast(intent)
                }
            }
        }

    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK with extras is passed on, so a cancelled checkout shows
     * nothing.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data != null) {
                val bundle = result.data!!.extras
                if (bundle != null) {
                    // getInt falls back to 0 when "code" is missing, which dealPayResult treats as
                    // a failure with the generic message.
                    val resCode = bundle.getInt("code")
                    val msg = bundle.getString("msg")
                    dealPayResult(bundle, resCode, msg)
                }
            }
        }
    }

    private fun dealPayResult(bundle: Bundle, resCode: Int, msg: String?) {
        // Codes 1001 and 1213 count as success: msg becomes the order number and paySuccess
        // follows. Every other code picks an error message and shows it in a confirm dialog.
        if (resCode == 1001 || resCode == 1213) {
            viewModel?.currencyOrderNum = msg
            paySuccess(bundle)
        } else {
            var strErrorTips : String = when (resCode) {
                1240 -> {
                    getString(R.string.error_1240)
                }
                1242  -> {
                    getString(R.string.error_1242)
                }
                1212 -> {
                    getString(R.string.pay_paypal_review) //paypal支付審核中
                }
                else ->
                    {getString(R.string.apple_pay_payment_failed)}
            }
            if (resCode == 1212 && viewModel!!.payType == 6) {
                // For YooMoney (payType 6), the PayPal name in the review message is replaced,
                // ignoring case.
                strErrorTips = strErrorTips.replace("Paypal", "yooMoney", true)
            }
            DialogUtils.showConfirmDialog(this, strErrorTips) { dialog, index -> dialog.dismiss() }
        }
        // The pay-failed event runs only for failure codes; the result event runs for every code.
        if (resCode != 1001 && resCode != 1213) {
            EventRecorder.recordPayFailed(CommonUtils.formatDeviceId(viewModel?.idList), "", viewModel?.realPackageBean?.id, viewModel!!.payType, resCode)
        }
        EventRecorder.recordActionPayResultCloudStorage((resCode.toString() + " " + msg), "paypal")
    }

    /**
     * 購買成功
     */
    private fun paySuccess(bundle: Bundle) {
        // A 4G plan shows a success dialog first and acts only when it is dismissed. The success
        // intent goes back to the caller with RESULT_OK when evt2 is positive, the card check or
        // SHOW_6S_SWITCH passes, and repurchaseCloudType is 0. Otherwise
        // CloudPaySuccessNewActivity is started. This page finishes in both cases.
        if (viewModel?.servicePackageType == 2) {
            //4g
            runOnUiThread {
                val tipTitle = if (viewModel!!.subscribe) getString(R.string.com_subscription_successful) else getString(R.string.com_pay_success)
                var tipContent = getString(R.string.com_traffic_pay_success_tip)
                if (viewModel?.cloudType == 1){
                    tipContent += "\n" +
                            getString(R.string.com_traffic_pay_success_tip_cloud_effective_info)
                }
                DialogUtils.showPay4gSuccessDialog(this, tipTitle, tipContent) { dialog, index ->
                    dialog.dismiss()
                    bundle.putInt("servicePackageType", viewModel!!.servicePackageType)
                    bundle.putBoolean("openVideo", true)

                    val intent2 = Intent(this@CloudServiceSelectActivity, CloudPaySuccessNewActivity::class.java)
                    intent2.putExtras(bundle)

                    if ((viewModel?.cameraInfo?.evt2 ?: 0) > 0 &&
                        (SdkCacheUtil.getInstance().isStandardCard(viewModel?.cameraInfo?.deviceID) || CommonFunction.SHOW_6S_SWITCH == 1) &&
                        viewModel?.repurchaseCloudType == 0
                    ) {
                        //當前有雲服務，且是標準卡
                        setResult(RESULT_OK, intent2)
                        finish()
                    } else {
                        startActivity(intent2)
                        finish()
                    }
                }
            }
        } else {
            // AI plans set the global buyAi flag. For a device whose evt2 is above 0 and whose
            // cloudStatus is not 3, they also enable video upload before the success screen opens.
            if (viewModel?.servicePackageType == 1) {
                CommonUtils.buyAi = true
                val cameraInfo = viewModel?.cameraInfo
                if (cameraInfo != null && cameraInfo.evt2 > 0 && cameraInfo.cloudStatus != 3) {
                    //當前有雲服務,上傳視頻
                    viewModel?.setUploadVideoEnable(true)
                }
            }
            bundle.putInt("servicePackageType", viewModel!!.servicePackageType)
            val intent2 = Intent(this@CloudServiceSelectActivity, CloudPaySuccessNewActivity::class.java)
            intent2.putExtras(bundle)

            startActivity(intent2)
            finish()
        }
        // finish only schedules destruction, so these statistics still run after the screen change
        // has been requested.
        if (viewModel?.fromDiscountDialog==true) {
            EventRecorder.recordShowDiscountDialog(2)
        }else if (viewModel?.fromDiscountBanner==true) {
            EventRecorder.recordDiscountBannerStatus(2)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Exposes NativeBridge to the card page under the name "NativeBridge", so page script can
        // call NativeAndroidBridgePaypalCallback. Mixed content is refused.
        webView.webViewClient = object : WebViewClient() {}
        webView.addJavascriptInterface(NativeBridge(this), "NativeBridge")
        webView.scrollBarStyle=View.SCROLLBARS_INSIDE_OVERLAY
        val settings = webView.settings
        settings.javaScriptEnabled=true
        settings.defaultTextEncodingName="UTF-8"
        settings.setSupportZoom(false)
        settings.builtInZoomControls=true
        settings.useWideViewPort=true
        settings.loadWithOverviewMode=true
        settings.mixedContentMode=WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.domStorageEnabled = true
        // The query string selects subscription or one-off order mode and passes the resolved
        // package's currency code and client id.
        val url = if (viewModel!!.subscribe) {
            "$baseUrl?paypalType=subscription&currency=${viewModel!!.realPackageBean?.currencyCode}&clientId=${viewModel!!.realPackageBean?.clientId}"
        } else {
            "$baseUrl?paypalType=createOrder&currency=${viewModel!!.realPackageBean?.currencyCode}&clientId=${viewModel!!.realPackageBean?.clientId}"
        }
        Logger.i("tag","--->WebView--initWebView--url$url")
        webView.loadUrl(url)
    }

    /**
     * Read from FenrofenSmartSdk.apiServer once, when the activity is constructed.
     */
    private val baseUrl = FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html"
    /**
     * JavaScriptInterface
     */
    class NativeBridge(val context: Context) {
        /**
         * Page script calls this on the WebView's background JavaBridge thread, not the main
         * thread. Each message is sent to the activity by casting context, so the bridge must be
         * created with a CloudServiceSelectActivity. buttonInit sizes the WebView for its button,
         * createOrder and createSubscription create the server order, capture settles it with the
         * token, and cancel or error close the dialog.
         */
        @JavascriptInterface
        fun NativeAndroidBridgePaypalCallback(resData: String) {
            Logger.i("tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData：$resData")
            // A type that matches none of the branches is ignored.
            val data: PaypalResData = GsonUtil.fromJson(resData, PaypalResData::class.java)
            when (data.type) {
                "buttonInit" -> {
                    (context as CloudServiceSelectActivity).initButton(true, false)
                }
                "createOrder" -> {
                    (context as CloudServiceSelectActivity).createCreditCardOrder()
                }
                "createSubscription" ->{
                    (context as CloudServiceSelectActivity).createCreditCardOrder()
                }
                "capture" -> {
                    (context as CloudServiceSelectActivity).captureCreditCardOrder(data.token)
                }
                "cancel" -> {
                    CommonUtils.showToast(context.getString(R.string.com_cancel))
                    (context as CloudServiceSelectActivity).closeDialog()
                }
                "error" -> {
                    CommonUtils.showToast(context.getString(R.string.toast_fail))
                    (context as CloudServiceSelectActivity).closeDialog()
                }
            }
        }
    }

    /**
     * Shared by the bridge's cancel and error messages and by order-creation failures.
     */
    private fun closeDialog(){
        dismissLoading()
        dialog?.dismiss()
    }

    /**
     * Marks the page as loaded and resizes the WebView through post, because this can be called
     * from the JavaScript bridge thread. full fills the dialog on a white background, used once
     * the order exists. Otherwise the WebView is a transparent strip, 100dp tall for subscriptions
     * and 65dp for one-off orders. -1 is MATCH_PARENT.
     */
    private fun initButton(show: Boolean, full: Boolean) {
        dismissLoading()
        viewModel?.webInit = true
        webView.post {
            if (show) {
                webView.visibility = View.VISIBLE

                val params = webView.layoutParams

                if (full) {
                    webView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.bg_color_white, null))
                    webView.background.alpha = 255

                    params.width = -1
                    params.height=-1
                } else {
                    params.width = -1
                    params.height = if (viewModel!!.subscribe) DisplayUtil.dpToPx(this, 100) else DisplayUtil.dpToPx(this, 65)
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    webView.background.alpha = 0
                }
                webView.layoutParams = params
            } else {
                webView.visibility = View.GONE
            }
        }
    }


    /**
     * Reached from the bridge thread. The agreement check mirrors the pay button; the confirm
     * dialog is posted to the main thread with dPay 2, so agreeing resumes here.
     */
    fun createCreditCardOrder() {
        if (viewModel!!.subscribe) {
            if (cbxUserPolicy != null && !cbxUserPolicy!!.isChecked) {
                runOnUiThread { showPayConfirmDialog(2) }
                return
            }
        }
        createCreditCardOrderImpl()
    }

    /**
     * Errors clear the loading state, log, show the create-order failure and close the dialog.
     */
    private fun createCreditCardOrderImpl() {
        showLoading()
        FenrofenUser.getInstance().createPaymentCreditCardOrder(viewModel?.servicePackageType!!, viewModel!!.currentPrice,
            viewModel?.payType!!, 1, viewModel?.realPackageBean?.id, viewModel?.idList, viewModel!!.realPackageBean?.currencySymbol,
            viewModel?.uuid, viewModel?.saleId, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                dismissLoading()
                Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onSuccess：$result")
                val baseJSONObject = BaseJSONObject()
                // On success the server's id is wrapped as type plus value and handed to the
                // page's NativeBridgePaypalCallback after the WebView is expanded. Example: a
                // one-off order id ABC gives {"type":"orderId","value":"ABC"}.
                if (viewModel!!.subscribe) {
                    baseJSONObject.put("type", "subscriptionId")
                } else {
                    baseJSONObject.put("type", "orderId")
                }
                baseJSONObject.put("value", result)
                val json = baseJSONObject.toString()
                Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--data：$json")
                initButton(true, true)
                webView.loadUrl("javascript:NativeBridgePaypalCallback('$json')")
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                dismissLoading()
                Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：$errorCode")
                runOnUiThread {
                    showToast(R.string.apple_pay_create_order_failed)
                    closeDialog()
                }
            }
        })
    }

    /**
     * Both outcomes go through dealPayResult. Success is reported as code 1001 with the server
     * result as the message; failure keeps the server's own code. Used by the card flow and, with
     * wechatOrderId, after WeChat reports success.
     */
    private fun captureCreditCardOrder(orderId: String){
        showLoading()
        FenrofenUser.getInstance().capturePaymentOrder(viewModel?.servicePackageType!!, orderId, viewModel.payType, viewModel?.saleId, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                dismissLoading()
                Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：")
                val bundle = Bundle()
                dealPayResult(bundle, 1001, result)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：")
                val bundle = Bundle()
                dealPayResult(bundle, errorCode, errorMsg)
            }
        })
    }

    /**
     * Set from thirdOrderId when a WeChat order is created, and cleared after the order is closed
     * on cancel or failure.
     */
    private var wechatOrderId=""
    /**
     * Created and registered at most once per activity, on the first WeChat payment. onDestroy
     * unregisters it when it exists.
     */
    private var wechatPayBroadcastReceiver : WechatPayBroadcastReceiver? = null
    var localBroadcastManager: LocalBroadcastManager? = null

    private fun initWechatPayBroadcastReceiver() {
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = WechatPayBroadcastReceiver()
            val intentFilter = IntentFilter("fenrofen.user.wechart.pay")
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager?.registerReceiver(wechatPayBroadcastReceiver!!, intentFilter)
        }
    }
    inner class WechatPayBroadcastReceiver : BroadcastReceiver(){
        /**
         * Broadcasts without extras are ignored. code defaults to 0 when missing. 0 captures the
         * order, -2 is a cancel that closes it, and any other value is a failure that also closes
         * it.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if("fenrofen.user.wechart.pay" == intent.action) {
                val bundle : Bundle? = intent.extras ?: return
                val errCode = bundle!!.getInt("code", 0)
                when (errCode) {
                    0 -> captureCreditCardOrder(wechatOrderId)
                    -2 -> {
                        CommonUtils.showToast(context.getString(R.string.com_cancel))
                        viewModel?.closeOrder(wechatOrderId)
                        wechatOrderId = ""
                    }
                    else -> {
                        CommonUtils.showToast(context.getString(R.string.toast_fail))
                        viewModel?.closeOrder(wechatOrderId)
                        wechatOrderId = ""
                    }
                }
            }
        }
    }


    /**
     * Resets the payment choice in the shared view model and removes this page from CloudUtils.
     * The WeChat receiver is unregistered only if one was registered.
     */
    override fun onDestroy() {
        viewModel?.resetPayType()
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
        if (wechatPayBroadcastReceiver != null) {
            localBroadcastManager?.unregisterReceiver(wechatPayBroadcastReceiver!!)
        }
    }
}
