/*
 * Runs the screen where the user picks which bindable devices a discounted service package applies
 * to, then either claims a free trial or pays for it. On create it connects Google Play billing,
 * loads payment options into the CloudViewModel from ShareViewModelProvider, reads the launch
 * extras and requests the device list. The list observer pre-checks the first device and refreshes
 * the price. The subscribe button either calls the trial request, when functionType is above 0, or
 * opens a bottom payment dialog once the agreement is accepted. Each payment route ends in
 * dealPayResult or the Google Play callback, and success goes through paySuccess; selection, pay
 * type, package, price and agreement state live in the view model.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvifen.module_add_device.view.AddSeriesTypeActivity
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.google.GooglePayCallback
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.google.GooglePurchase
import com.fenrofen.base.google.GooglePurchasesState
import com.fenrofen.base.google.LaunchBillingCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.wechat.WechatPayManager
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.PaypalResData
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.dormelin.weeye.databinding.ActivityDiscountSelectDeviceBinding
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.setting.CloudPayNewActivity
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity
import com.dormelin.weeye.view.adapter.SelectPaymentAdapter
import com.dormelin.weeye.R
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class DiscountSelectDeviceActivity : BaseActivity() {

    /**
     * Created on first access, so the first use is the connectGooglePay call in initData. The
     * selection, pay type, price and package fields read throughout the activity all live on this
     * view model instance.
     */
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }

    private lateinit var binding: ActivityDiscountSelectDeviceBinding
    /**
     * Read from the "BuyServiceType" extra and 0 when it is absent, since Bundle.getInt defaults
     * to 0. It is passed to the device adapter and to the bindable-device request.
     */
    private var buyServiceType = 0;
    /**
     * Any value above 0 switches the subscribe button to the free-trial path, and makes finish
     * record the discount back event.
     */
    private var functionType = 0;
    /**
     * Handed to the adapter by reference, so the observer refills this list in place and then
     * calls notifyDataSetChanged instead of building a new adapter.
     */
    private val itemList = mutableListOf<CameraInfo>()
    /**
     * The devices checked most recently, copied into viewModel.selectedDevice whenever it changes.
     */
    private var selectDevice: List<CameraInfo> = mutableListOf()
    /**
     * Filled from the "saleId" extra and used only by the trial request; the payment calls use
     * viewModel.saleId instead.
     */
    private var saleId = ""

    /**
     * Read from the launch extra of the same name, and false when that extra is missing.
     */
    private var fromDiscountBanner = false

    private var fromDiscountDialog = false

    /**
     * Assigned in initView, which is also where itemClickListener is attached, so the listener
     * never runs before this is set.
     */
    private lateinit var adapter: CloudSelectDeviceAdapter
    /**
     * Runs on every check toggle. It recounts the checked devices and enables subscribe only when
     * at least one is checked. It then mirrors the selection and its size into the view model and
     * calls selectDisBean before showing the price. For example, checking a second device makes
     * the label end in "(2)" and sets devNum to 2.
     */
    private val itemClickListener =
        CloudSelectDeviceAdapter.ItemClickListener { _, _ ->
            val checkCount = adapter.getCheckCount()
            // The count is appended as "(%d)" after the localized label, so three checked devices
            // give the label followed by "(3)".
            val deviceNum =
                String.format(
                    Locale.CHINA,
                    this.getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                    checkCount
                )
            binding.tvServiceDevice.text = deviceNum
            binding.btnSubscribe.isEnabled = adapter.getCheckCount() > 0;
            selectDevice = adapter.getCheckDevice()
            viewModel.selectedDevice = selectDevice
            viewModel.devNum = selectDevice.size
            viewModel.selectDisBean()
            // currentPrice is read only after selectDisBean returns, so the price line shows
            // whatever that call leaves for the new devNum.
            binding.tvPriceDes.text = String.format(
                Locale.CHINA,
                getString(R.string.com_free_first_month_des2),
                viewModel.currentPrice
            )
        }


    /**
     * Builds the auto-deduction agreement sentence with both agreement names colored and
     * clickable. It fills the screen's text view and also the one in the payment and confirmation
     * dialogs. Each call also observes userAgreementData, which opens a web page when a URL is
     * posted there.
     */
    private fun initUserPolicy(tvUserPolicy: TextView) {
        val spanNoSelect = ForegroundColorSpan(
            ContextCompat.getColor(
                this@DiscountSelectDeviceActivity,
                R.color.font_light
            )
        )
        val spanSelect = ForegroundColorSpan(
            ContextCompat.getColor(
                this@DiscountSelectDeviceActivity,
                R.color.color_main
            )
        )
        // A null value returns early, which is how the reset posted at the end of this block is
        // ignored. Posting null after opening keeps the same URL from opening again when the
        // observer is delivered the retained value.
        viewModel.userAgreementData.observe(this@DiscountSelectDeviceActivity) { it ->
            if (it == null) return@observe
            dismissLoading()
            if (!TextUtils.isEmpty(it)) {
                CommonWebViewActivity.createWebView(
                    this@DiscountSelectDeviceActivity,
                    it,
                    getString(R.string.com_user_agreement),
                    1
                )
            }
            viewModel.userAgreementData.postValue(null)
        }
        val spanUserAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The agreement page is chosen by SOURCEAPP. Value 8 and value 39 each have their
                // own page, with 39 also needing the custom-UI check to be false. Every other case
                // builds the path by inserting SOURCEAPP into it.
                if (CommonFunction.SOURCEAPP == 8) {
                    CommonWebViewActivity.createWebView(
                        this@DiscountSelectDeviceActivity,
                        "https://docs.example/agreement/8/userAgreement.html",
                        getString(R.string.com_user_agreement), 1
                    )
                } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    CommonWebViewActivity.createWebView(
                        this@DiscountSelectDeviceActivity,
                        "https://docs.example/common/app/userAgreement/39/zh/Agreement_zh.html",
                        getString(R.string.com_user_agreement), 1
                    )
                } else {
                    CommonWebViewActivity.createWebView(
                        this@DiscountSelectDeviceActivity,
                        "http://storage.example/common/app/userAgreement/${CommonFunction.SOURCEAPP}/zh/Agreement_zh.html",
                        getString(R.string.com_user_agreement), 1
                    )
                }
            }
        }
        val spanPriceService = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The deduction agreement link is handled entirely by CloudUtils.jumpToAgreement.
                CloudUtils.jumpToAgreement(this@DiscountSelectDeviceActivity)
            }
        }
        val sb = SpannableStringBuilder()
        // Both marks wrap the localized names in 《》. They are used as the format arguments and
        // again as the split delimiters, so the same text must be produced both times.
        val userAgreementMark = "《${getString(R.string.com_user_agreement)}》"
        val deductionAgreementMark = "《${getString(R.string.com_deduction_agreement)}》"
        val agreementStr = getString(R.string.user_automatic_deduction_protocol)
        // The template is expected to take the two marks as its two %s arguments, in that order.
        val format = String.format(agreementStr, userAgreementMark, deductionAgreementMark)
        val userPolicy = format.split(userAgreementMark.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val section1: String
        var section2: String
        // A single piece means the user mark ended the string, because its trailing empty piece
        // was dropped. In that case both text sections are taken from either side of the deduction
        // mark instead.
        if (userPolicy.size == 1) {
            section1 = userPolicy[0].split(deductionAgreementMark.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            section2 = userPolicy[0].split(deductionAgreementMark.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        } else {
            section1 = userPolicy[0]
            // Continuing the example, " and 《D》" split on the deduction mark leaves " and " as
            // section2.
            section2 = userPolicy[1].split(deductionAgreementMark.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }

        // The pieces are appended in order, and only the two marks get the click spans and the
        // main color.
        setSpan(sb, section1, spanNoSelect)
        setSpan(sb, userAgreementMark, spanSelect, spanUserAgreement)
        setSpan(sb, section2, spanNoSelect)
        setSpan(sb, deductionAgreementMark, spanSelect, spanPriceService)

        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tvUserPolicy.movementMethod = LinkMovementMethod.getInstance()
        tvUserPolicy.text = sb
    }

    /**
     * The start is the builder's length before appending, so each span covers exactly the new
     * text. For example, with 8 chars already present and a 3-char mark, the spans cover 8 to 11.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting them.
     */
    private fun setSpan(sb: SpannableStringBuilder, string: String, vararg span: Any) {
        val index = sb.toString().length
        val endIndex = sb.toString().length + string.length
        sb.append(string)
        span.forEach {
            sb.setSpan(it, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscountSelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs before initView, so the billing connection and payment data are requested
        // before the device-list request and its observers are set up.
        initData();
        initView();
        CloudUtils.addCloudPage(TAG, this)
    }


    override fun initData() {
        super.initData()
        // callback is a property initializer, so it has already been built when onCreate runs
        // here.
        viewModel.connectGooglePay(this, callback)
        // This is called again in the device-list observer each time a list result arrives.
        viewModel.initPaymentData(this)
    }

    override fun initView() {
        super.initView()
        //静态协议
        val tvUserPolicy = binding.tvUserPolicy
        initUserPolicy(tvUserPolicy)
        // Each extra is read in its own null-safe block. A missing bundle leaves every field at
        // its default, and a missing key gives 0, false, or "" for saleId.
        this.intent?.extras?.apply {
            buyServiceType = getInt("BuyServiceType")
            // servicePackageType also decides the sale id used below, the payment requests, and
            // which success path paySuccess takes.
            viewModel.servicePackageType = buyServiceType
        }
        this.intent?.extras?.apply {
            functionType = getInt("functionType")
        }
        this.intent?.extras?.apply {
            saleId = getString("saleId")?:""
        }
        this.intent?.extras?.apply {
            fromDiscountBanner = getBoolean("fromDiscountBanner")
        }
        this.intent?.extras?.apply {
            fromDiscountDialog = getBoolean("fromDiscountDialog")
        }
        title?.apply {
            this.text = getString(R.string.cloud_service_bind_select_device)
        }
        val deviceNum =
            String.format(
                Locale.CHINA,
                this@DiscountSelectDeviceActivity.getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                0
            )
        binding.tvServiceDevice.text = deviceNum
        // The button stays disabled until the list arrives with devices or the user checks one.
        binding.btnSubscribe.isEnabled = false
        adapter = CloudSelectDeviceAdapter(this, itemList)
        adapter.buyServiceType = buyServiceType
        adapter.itemClickListener = itemClickListener
        // One selection is allowed until the list arrives; after that, viewModel.disMaxSelect sets
        // the limit.
        adapter.maxSelect = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Requests the bindable devices for this service type, together with the discount sale id
        // that DiscountsUtils returns for the package type.
        viewModel.getCanBindDeviceList(buyServiceType,DiscountsUtils.getDiscountsSaleId(viewModel.servicePackageType),1);
        // On success it either fills the list or shows the empty layout, and in both cases it
        // resets devNum to 1 and refreshes the price text. A failed result only shows an error
        // toast for its code.
        viewModel.canBindDeviceData.observe(this) {
            viewModel.initPaymentData(this)
            if (it.isSuccess) {
                if (it.data?.deviceList?.size!! > 0) {
                    itemList.clear()
                    it.data?.deviceList?.let { it1 -> itemList.addAll(it1) }
                    // Only the first device is pre-checked, whatever the maximum is, so the user
                    // can subscribe without tapping a row.
                    itemList[0]?.isCheck = true
                    binding.btnSubscribe.isEnabled = true
                    adapter.maxSelect = viewModel.disMaxSelect
                    adapter.notifyDataSetChanged()
                    selectDevice = adapter.getCheckDevice()
                    viewModel.selectedDevice = selectDevice
                    binding.tvServiceDevice.text = String.format(
                        Locale.CHINA,
                        getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                        adapter.getCheckCount()
                    )
                }else{
                    binding.layoutEmpty.visibility = View.VISIBLE
                    // For SOURCEAPP 75 the empty-state message is replaced with a fixed English
                    // string.
                    if (CommonFunction.SOURCEAPP == 75){
                        findViewById<TextView>(R.id.tv_no_device).text = "No devices available for Cloud plan";
                    }
                }
                // devNum 1 matches the single pre-checked device; the item click listener replaces
                // it once the user changes the selection.
                viewModel.devNum = 1
                viewModel.selectDisBean()
                binding.tvPriceDes.text = String.format(
                    Locale.CHINA,
                    this@DiscountSelectDeviceActivity.getString(R.string.com_free_first_month_des2),
                    viewModel.currentPrice
                )
            } else {
                showErrorToast(it.code)
            }
        }
        // Tapping the empty state opens the add-device flow. One custom-UI check selects
        // AddSeriesTypeByServerActivity, and every other case opens AddSeriesTypeActivity.
        binding.layoutEmpty.setOnClickListener(View.OnClickListener {

            if (CustomUiManager.isFenrofen()) {
                val intent = Intent()
                intent.setClass(this, AddSeriesTypeActivity::class.java)
                startActivity(intent)
            } else if (CustomUiManager.isArentiOldAdd()) {
                val intent = Intent()
                intent.setClass(this, AddSeriesTypeByServerActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.setClass(this, AddSeriesTypeActivity::class.java)
                startActivity(intent)
            }
        })

        binding.btnSubscribe.setOnClickListener(View.OnClickListener {

            // Rapid repeat taps are dropped so that only one trial request or one dialog starts.
            if (NoDoubleClickUtil.isDoubleClick()){
                return@OnClickListener
            }

            // The trial path skips the agreement and payment entirely. It sends the sale id from
            // the extras along with the devices that are checked at that moment.
            if (functionType > 0){
                trialDiscounts(saleId,adapter.getCheckDevice())
                return@OnClickListener
            }
            // An unchecked agreement first shows the confirmation dialog with type 0, and agreeing
            // there then opens the payment dialog.
            if (!binding.cbxUserPolicy.isChecked){
                showPayConfirmDialog(0)
            }else{
                //选择支付方式弹窗
                showPayDialog()
            }

        })
    }

    /**
     * type selects what happens after the user agrees: 0 opens the payment dialog, 1 runs
     * dealPayBtnClick, and 2 creates the card order. Declining with type 2 reloads the card web
     * page under a loading indicator. The last lambda fills the dialog's text view through
     * initUserPolicy.
     */
    private fun showPayConfirmDialog(type: Int) {
        DialogUtils.showConfirmUserPolicyDialog(
            this,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay),
            { dialog: DialogInterface?, _: Array<String> ->
                dialog?.dismiss()
                // cbxUserPolicy stays null until a payment dialog has been built; the safe call
                // skips it in that case.
                cbxUserPolicy?.isChecked = true //弹窗的checkbox选中
                binding.cbxUserPolicy.isChecked = true //代金券的checkbox选中
                // Stored so that a payment dialog built later starts with its checkbox already
                // ticked.
                viewModel.isCheckAgreement = true
                when(type){
                    0 -> {
                        //选择支付方式弹窗
                        showPayDialog()
                    }
                    1 -> {
                        dealPayBtnClick()
                    }
                    2 -> {
                        createCreditCardOrder()
                    }
                }

            },
            { dialog: DialogInterface?, _: Array<String> ->
                dialog?.dismiss()
                if (type == 2){
                    showLoading()
                    initWebView()
                }

            },
            { tvs: Array<View> ->
                initUserPolicy(tvs[0] as TextView)
            }
        )

    }

    /**
     * Shows loading while the SDK's trialDiscounts request runs. An error shows a toast built from
     * the error code. A success reads result.serverTime and result.mealType, formats them into a
     * duration and shows the trial dialog.
     */
    private fun trialDiscounts(
        saleId: String,
        deviceList: List<CameraInfo>
    ) {
        showLoading()
        FenrofenUser.getInstance().trialDiscounts(saleId, deviceList, object : IStringResultCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@DiscountSelectDeviceActivity,errorCode))
                }

                override fun onSuccess(result: String?) {
                    dismissLoading()
                    var mealType = ""
                    var serverTime: Int = 0
                    // If parsing throws, serverTime stays 0 and mealType stays "", and the dialog
                    // is still shown with whatever formatServerTime makes of those values.
                    try {
                        val resultObj =
                            BaseJSONObject(result).optBaseJSONObject("result")
                        serverTime = resultObj.optInt("serverTime")
                        mealType = resultObj.optString("mealType")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val time = CommonUtils.formatServerTime(
                        this@DiscountSelectDeviceActivity,
                        serverTime,
                        mealType
                    )
                    showTrialDialog(time)
                }
            })
    }

    /**
     * Inserts the formatted duration into the success text. Confirming finishes the activity, and
     * on this path that finish also records the back event, because functionType is above 0.
     */
    private fun showTrialDialog(time: String) {
        val s = String.format(
            getString(R.string.com_discount_free_get_dialog_content),
            time
        )
        DialogUtils.showConfirmDialog4(
            this,
            getString(R.string.traffic_get_success),
            s,
            getString(R.string.com_i_see),
            { dialog: DialogInterface?, _: Array<String> ->
                dialog?.dismiss()
                finish()
            }
        )
    }

    /**
     * Every finish call goes through here, including the ones after payment success. The event is
     * only recorded when the screen was opened in trial mode.
     */
    override fun finish() {
        if (functionType > 0){
            EventRecorder.recordDiscountDeviceBack(viewModel.servicePackageType)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with RESULT_OK is handled: it disables subscribe and redraws the
        // device list.
        if ( resultCode == RESULT_OK && requestCode == 1000 ){
            binding.btnSubscribe.isEnabled = false
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * The current payment dialog and its views are kept as fields so that the confirm dialog, the
     * web bridge and initButton can reach them. Each new dialog replaces them.
     */
    private var dialog: Dialog? = null
    private var tvPriceDialog: TextView? = null
    private var tvSymbolDialog: TextView? = null
    private var cbxUserPolicy: CheckBox? = null

    /**
     * Returns at once if a dialog is already showing. Otherwise it builds a new one: payment
     * methods from viewModel.itemList, the agreement row for subscriptions, price text, order
     * observers and the card WebView. webInit is cleared first because the new dialog brings a
     * fresh WebView.
     */
    private fun showPayDialog() {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        viewModel.webInit = false
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_select_payment_new)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        tvSymbolDialog = dialog?.findViewById(R.id.tvSymbolDialog)
        tvPriceDialog = dialog?.findViewById(R.id.tvPriceDialog)

        val before_back = dialog?.findViewById<ImageView>(R.id.iv_close)
        val btn_pay = dialog?.findViewById<TextView>(R.id.btnPayDialog)
        val recyclerView: RecyclerView? = dialog?.findViewById(R.id.recyclerViewPayment)
        val layoutUserPolicy: View? = dialog?.findViewById(R.id.layout_user_policy)
        cbxUserPolicy = dialog?.findViewById(R.id.cbx_user_policy)
        val tvUserPolicy: TextView? = dialog?.findViewById(R.id.tv_user_policy)

        // The agreement row appears only for subscription packages. The listener writes back to
        // isCheckAgreement only while the box is enabled.
        if (viewModel.subscribe) {
            layoutUserPolicy?.visibility = View.VISIBLE
            cbxUserPolicy?.isChecked = viewModel.isCheckAgreement
            cbxUserPolicy?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isEnabled) {
                    viewModel.isCheckAgreement = isChecked
                }
            }

            initUserPolicy(tvUserPolicy!!)
        } else {
            layoutUserPolicy?.visibility = View.GONE
        }


        // webView is replaced by the one in this dialog. initWebView, initButton and the card
        // order code all use it, so they rely on showPayDialog having run at least once.
        webView = dialog!!.findViewById(R.id.web_view)
        // This local adapter holds payment methods and hides the activity's device adapter field
        // inside this method.
        val adapter = SelectPaymentAdapter(this, viewModel.itemList)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter.checkItem(viewModel.selectedPaymentPosition)

        var isReStore = false
        // Storage type 1 with meal type "Y" and at least two devices forces payType 2 and disables
        // the Google option. For example, devNum 2 takes this branch, while devNum 1 keeps Google
        // enabled and leaves payType unchanged.
        if (viewModel.selectedStorageType == 1 && viewModel.selectedMealType == "Y" && viewModel.devNum >= 2){
            isReStore = true
            viewModel.payType = 2
            adapter.setGoogleEnable(false)
        }else{
            adapter.setGoogleEnable(true)
        }

        // Stores the chosen position and its pay type, then calls selectDisBean again for that
        // method. The CREDIT_CARD tag shows the WebView and loads it only when webInit is still
        // false; any other method clears payTag and hides it.
        adapter.setItemClickListener { position ->
            Log.i("tag", "setItemClickListener--")
            viewModel.selectedPaymentPosition = position
            viewModel.payType = (viewModel.itemList[position] as BaseItemInfo).type
            viewModel.selectDisBean()
            if ((viewModel.itemList[position] as BaseItemInfo).tag == "CREDIT_CARD") {
                viewModel.payTag = "CREDIT_CARD"
                if (viewModel.webInit) {
                    webView.visibility = View.VISIBLE
                } else {
                    showLoading()
                    webView.visibility = View.VISIBLE
                    initWebView()
                }
            } else {
                viewModel.payTag = ""
                webView.visibility = View.GONE
            }
        }
        // isReStore was captured when the dialog was built, so closing resets payType to 3 only if
        // the Google option was disabled then.
        before_back?.setOnClickListener {
            dialog?.dismiss()
            if (isReStore){
                viewModel.payType = 3
            }
        }

        tvSymbolDialog?.text = viewModel.currencySymbol
        // First-month-free packages show "0.00" in place of currentPrice. The observer below keeps
        // the symbol and price in step with later package changes.
        tvPriceDialog?.text = if (viewModel.isFirstMonthFree) "0.00" else viewModel.currentPrice
        viewModel.currentPackageBeanData.observe(this@DiscountSelectDeviceActivity){
            tvSymbolDialog?.text = viewModel.currencySymbol
            tvPriceDialog?.text = if (viewModel.isFirstMonthFree) "0.00" else viewModel.currentPrice
        }

        //创建订单
        viewModel.createOrderData.observe(this@DiscountSelectDeviceActivity){
            if (it != null) {
                dismissLoading()
                if (it.isSuccess) {
                    if (viewModel.payType == 7) {//微信支付
                        WechatPayManager.init(this@DiscountSelectDeviceActivity)
                        val resultJson = BaseJSONObject(it.data)
                        // The order id is kept so that the WeChat result receiver can capture or
                        // close this order later.
                        wechatOrderId = resultJson.optString("thirdOrderId")
                        //商户号
                        val partnerid = resultJson.optString("partnerId")
                        //预支付码
                        val prepayid = resultJson.optString("prepayId")
                        val noncestr = resultJson.optString("noncestr")
                        //时间戳
                        val timestamp = resultJson.optLong("timeStamp")
                        //签名
                        val sign = resultJson.optString("sign")
                        WechatPayManager.toWechatPay(partnerid,prepayid,noncestr,timestamp,sign)
                    } else if(viewModel.payType == 6 ||viewModel.payType == 2){
                        // Only data beginning with "http" is treated as a checkout URL. For PayPal
                        // and YooMoney, any other data opens nothing.
                        if ( !TextUtils.isEmpty(it.data) && (it.data as  String).startsWith("http")) {
                            val intent = Intent(this@DiscountSelectDeviceActivity, PaypalCheckoutActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("url", it.data)
                            bundle.putInt("payType",viewModel.payType)
                            // The subscribe flag falls back to false when no package has been
                            // resolved.
                            bundle.putBoolean("subscribe",if (viewModel.realPackageBean != null) viewModel.realPackageBean!!.isSubscribe else false)
                            bundle.putInt("servicePackageType",viewModel.servicePackageType)
                            bundle.putString("saleId", viewModel.saleId);
                            intent.putExtras(bundle)
                            launcher.launch(intent)
                        }
                    }
                    EventRecorder.recordStartPay(CommonUtils.formatDeviceId(viewModel.idList),"", viewModel.realPackageBean?.id, viewModel.payType)
                } else {
                    // Error 1241 has its own message only for payType 2; every other failure shows
                    // the generic create-order message.
                    if (viewModel.payType == 2 && it.code == 1241){
                        showToast(R.string.error_1241)
                    }else{
                        showToast(R.string.apple_pay_create_order_failed)
                    }
                }
                viewModel.createOrderData.value = null
            }
        }

        btn_pay?.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()){
                return@setOnClickListener
            }
            //订阅未勾选
            if (viewModel.subscribe) {
                if (cbxUserPolicy?.isChecked == false) {
                    showPayConfirmDialog(1)
                    return@setOnClickListener
                }
            }
            dealPayBtnClick()
        }

        // The dialog is placed against the bottom edge at full width, and its height wraps its
        // content.
        val window = dialog?.window
        val p = window!!.attributes
        p.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        p.width = WindowManager.LayoutParams.MATCH_PARENT
        p.height = WindowManager.LayoutParams.WRAP_CONTENT
        p.y = 0
        window.attributes = p
        window.setWindowAnimations(R.style.mystyle)

        // When PayPal with the CREDIT_CARD tag was already selected, the card form loads straight
        // away, because webInit was just reset.
        if (viewModel.payType == 2 &&
            viewModel.payTag == "CREDIT_CARD") {
            showLoading()
            initWebView()
        }
    }

    /**
     * Dispatches on viewModel.payType. Values with no branch do nothing, and every branch except
     * the early returns dismisses the dialog.
     */
    private fun dealPayBtnClick() {
        when (viewModel.payType) {
            // Alipay
            1 -> {
                val intent = Intent()
                intent.setClass(this@DiscountSelectDeviceActivity, CloudPayNewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("CameraInfo", viewModel.cameraInfo)
                bundle.putStringArrayList(
                    "deviceIdList",
                    viewModel.idList as ArrayList<String>
                )
                bundle.putString("packageId", viewModel.realPackageBean?.id.toString())
                bundle.putString("deviceId", viewModel.cameraInfo?.deviceID)
                bundle.putString("uuid", viewModel.uuid)
                // The quantity is always 1, and the package, price and devices come from the view
                // model. The result comes back with request code 40.
                bundle.putInt("quantity", 1)
                bundle.putString("money", viewModel.currentPrice)
                bundle.putInt("servicePackageType", viewModel.servicePackageType)
                bundle.putInt("bindDeviceNum", viewModel.realPackageBean?.bindDeviceNum?:1)
                bundle.putString("currencySymbol", viewModel.realPackageBean?.currencySymbol?:"")
                bundle.putInt("PayType", 1)
                bundle.putInt("newSuccess", 1)
                bundle.putString("saleId", viewModel.saleId);
                intent.putExtras(bundle)
                // Builds a label of package id, "--", symbol and price; for example id 12, symbol
                // "$" and price "9.99" give "12--$9.99".
                val str = viewModel.realPackageBean?.id + "--" + (viewModel.realPackageBean?.currencySymbol?:"")+ viewModel.currentPrice
                EventRecorder.recordActionPayCloudStorageOrder("alipay",str,(viewModel.realPackageBean?.bindDeviceNum?:1).toString(),"unknown")
                startActivityForResult(intent, 40)
                dialog?.dismiss()
            }

            // PayPal
            2 -> {
                // With the CREDIT_CARD tag, payment goes through the embedded card form instead,
                // so this button does nothing here.
                if(viewModel.payTag == "CREDIT_CARD")return
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }

            // Google Play
            3 -> {
                //订阅已订阅，并且状态是正常的
                if (viewModel.realPackageBean != null && viewModel.realPackageBean!!.isSubscribe){
                    // An active subscription, with subState 1, blocks a second Google purchase and
                    // shows a toast instead.
                    if (viewModel.realPackageBean!!.subState == 1){
                        showToast(getString(R.string.apple_pay_subscription_exist))
                        return
                    }
                }

                showLoading()
                // launchBillingCallback only hides the loading indicator. The purchase outcome
                // arrives later through callback.
                viewModel.queryAndLaunchGooglePay(this@DiscountSelectDeviceActivity, launchBillingCallback)
                dialog?.dismiss()
            }
            // WeChat Pay
            7 ->{
                showLoading()
                // The receiver is registered before the order request, so it is in place before a
                // WeChat result can be broadcast.
                initWechatPayBroadcastReceiver()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
            // YooMoney
            6 ->{
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        }
    }

    private val launchBillingCallback = object :LaunchBillingCallback{
        override fun onSuccess() {
            dismissLoading()
        }

        override fun onFailed(code: Int) {
            dismissLoading()
        }
    }

    /**
     * Holds the third-party order id from the latest WeChat order. The receiver uses it to capture
     * or close the order, and clears it after a cancel or failure.
     */
    private var wechatOrderId = ""
    /**
     * Maps Google Play purchase states to toasts or to view model handling. PURCHASED and
     * UNSPECIFIED_STATE both pass the purchase to handlePurchase. onPaySuccess copies the order
     * number from GooglePayManager before calling paySuccess with an empty bundle.
     */
    private val callback: GooglePayCallback = object : GooglePayCallback {
        override fun onPurchasesUpdated(
            googlePurchasesState: GooglePurchasesState?,
            googlePurchase: GooglePurchase
        ) {
            when(googlePurchasesState){
                GooglePurchasesState.USER_CANCELED ->{
                    showToast(getString(R.string.apple_pay_payment_cancelled))
                }
                GooglePurchasesState.PENDING ->{
                    showToast("Purchase.PurchaseState.PENDING")
                }
                GooglePurchasesState.PURCHASED ->{
                    showLoading()
                    viewModel.handlePurchase(googlePurchase)
                }
                GooglePurchasesState.UNSPECIFIED_STATE ->{
                    showLoading()
                    viewModel.handlePurchase(googlePurchase)
                }
                GooglePurchasesState.OTHERS -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                }
                null -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                }
            }
        }

        override fun onPaySuccess() {
            dismissLoading()
            viewModel.currencyOrderNum = GooglePayManager.getInstance().currencyOrderNum
            paySuccess(Bundle())
            Logger.i(TAG,"--->GooglePay--onPaySuccess")
        }

        override fun onPayFailed(type: Int) {
            dismissLoading()
            val string = getString(R.string.apple_pay_payment_failed)
            DialogUtils.showConfirmDialog(
                this@DiscountSelectDeviceActivity,
                string
            ) { dialog, _ -> dialog.dismiss() }
            // This failure event records the package's productId, while dealPayResult records the
            // package id.
            EventRecorder.recordPayFailed(CommonUtils.formatDeviceId(viewModel.idList),"", viewModel.realPackageBean?.productId, viewModel.payType,type)
        }

        override fun onCreateOrderFailed(errorCode: Int, errorMsg: String) {
            dismissLoading()
            // Codes 1203 and 1243 have their own messages; any other code shows the generic
            // create-order failure.
            val string: String = when (errorCode) {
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
            DialogUtils.showConfirmDialog(
                this@DiscountSelectDeviceActivity,
                string
            ) { dialog, _ -> dialog.dismiss() }
        }

        override fun onRecovered(statusCode: Int) {
            dismissLoading()
            val activity = this@DiscountSelectDeviceActivity
            // runOnUiThread posts the block when called from another thread and runs it at once on
            // the main thread, so the dialog is always built on the UI thread.
            activity.runOnUiThread {
                onRecoveredDialog(statusCode, activity)
            }
        }

        private fun onRecoveredDialog(
            statusCode: Int,
            activity: DiscountSelectDeviceActivity
        ) {
            // Statuses other than 1208 and 1209 still show the dialog, with an empty message.
            val string: String = when (statusCode) {
                1208 -> {
                    activity.getString(R.string.pay_subscription_valid_period)
                }

                1209 -> {
                    activity.getString(R.string.pay_subscription_restored)
                }

                else -> ""
            }
            DialogUtils.showConfirmDialog(
                activity,
                string
            ) { dialog, _ ->
                dialog.dismiss()
                // After the dialog is dismissed, this broadcast with msgId 1 is sent on the
                // "com.fenrofen.test.exit_app" action.
                val intent = Intent()
                intent.putExtra("msgId", 1)
                intent.action = "com.fenrofen.test.exit_app"
                // This goes through Context.sendBroadcast, not the LocalBroadcastManager used for
                // the WeChat result.
                activity.sendBroadcast(intent)
            }

        }
    }

    /**
     * Built once when the activity is constructed, from the SDK's API server value at that moment.
     */
    private var baseUrl =
        FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html"
    lateinit var webView: WebView

    /**
     * Loads the card payment page into the dialog's WebView with JavaScript, DOM storage and the
     * NativeBridge interface enabled. The query string asks for subscription or createOrder mode
     * depending on viewModel.subscribe, and adds the package currency code and client id. Each
     * call reloads the page.
     */
    private fun initWebView() {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // 禁用所有的重定向，确保只加载首页
                return true
            }
        }

        // The page calls back through the "NativeBridge" object. JavascriptInterface methods run
        // on a WebView background thread, which is why the methods they reach post their UI work.
        webView.addJavascriptInterface(
            NativeBridge(
                this@DiscountSelectDeviceActivity
            ), "NativeBridge"
        )
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true

//      这两个方法联合使用能将webview设置为wap版的适配手机宽度
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Mixed-content mode is set to never allow, so an https page does not load http
        // sub-resources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webSettings.domStorageEnabled = true

        var url:String
        if (viewModel.subscribe){
            // Null fields are concatenated as the text "null". For example, currency USD with no
            // client id gives "...&currency=USD&clientId=null".
            url = baseUrl + "?paypalType=subscription&currency=" + (viewModel.realPackageBean?.currencyCode) + "&clientId=" + (viewModel.realPackageBean?.clientId?:null)
        }else{
            url = baseUrl + "?paypalType=createOrder&currency=" + (viewModel.realPackageBean?.currencyCode) + "&clientId=" + (viewModel.realPackageBean?.clientId?:null)
        }
        Logger.i("tag", "--->WebView--initWebView--url$url")
        webView.loadUrl(url)
    }

    /**
     * Receives card-form events from the page and dispatches them by their type field. buttonInit
     * shows the small inline form. createOrder and createSubscription create the server order, and
     * capture finalizes it with the token. cancel and error show a toast and close the dialog, and
     * other types are ignored. Every branch casts context to this activity.
     */
    class NativeBridge(val context: Context) {
        @JavascriptInterface
        fun NativeAndroidBridgePaypalCallback(resData: String) {
            Logger.i("tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData：$resData")
            var paypalData = GsonUtil.fromJson(resData, PaypalResData::class.java)
            if (paypalData.type == "buttonInit") {
                (context as DiscountSelectDeviceActivity).initButton(true, false)
            } else if (paypalData.type == "createOrder") {
                (context as DiscountSelectDeviceActivity).createCreditCardOrder()
            } else if (paypalData.type == "createSubscription") {
                (context as DiscountSelectDeviceActivity).createCreditCardOrder()
            } else if (paypalData.type == "capture") {
                (context as DiscountSelectDeviceActivity).captureCreditCardOrder(paypalData.token)
            } else if (paypalData.type == "cancel") {
                CommonUtils.showToast(context.getString(R.string.com_cancel))
                (context as DiscountSelectDeviceActivity).closeDialog()
            } else if (paypalData.type == "error") {
                CommonUtils.showToast(context.getString(R.string.toast_fail))
                (context as DiscountSelectDeviceActivity).closeDialog()
            }
        }


    }

    /**
     * Hides the loading indicator and the payment dialog, leaving any order state untouched.
     */
    private fun closeDialog() {
        dismissLoading()
        dialog?.dismiss()
    }

    /**
     * Marks the web form as loaded, then applies layout on the WebView's own queue, because bridge
     * calls arrive off the UI thread. isFull true gives a white, opaque, full-size view, which is
     * used once an order exists. Otherwise it is a transparent strip 100dp tall for subscriptions
     * and 65dp for one-time orders. isReady false hides it.
     */
    private fun initButton(isReady: Boolean, isFull: Boolean) {
        dismissLoading()
        viewModel.webInit = true
        webView.post {
            if (isReady) {
                webView.visibility = View.VISIBLE
                val params = webView.layoutParams
                if (isFull) {
                    webView.setBackgroundColor(
                        ResourcesCompat.getColor(
                            this.resources,R.color.bg_color_white,
                            null
                        )
                    )
                    webView.background.alpha = 255
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    if (viewModel.subscribe) {
                        params.height = DisplayUtil.dpToPx(this, 100)
                    } else {
                        params.height = DisplayUtil.dpToPx(this, 65)
                    }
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
     * For subscriptions with the dialog checkbox unticked, the confirmation dialog with type 2 is
     * shown on the UI thread and creates the order only after the user agrees. Otherwise the order
     * is created at once.
     */
    fun createCreditCardOrder(){
        if (viewModel.subscribe && cbxUserPolicy?.isChecked == false){
            runOnUiThread { showPayConfirmDialog(2) }
        }else{
            createCreditCardOrderImpl()
        }
    }

    /**
     * Requests a card order for quantity 1 with the current package, price, devices and sale id.
     * An error only logs. A success wraps the result as {"type":"orderId" or
     * "subscriptionId","value":result}, expands the WebView and passes that JSON to the page's
     * NativeBridgePaypalCallback. For example, result ABC gives
     * NativeBridgePaypalCallback('{"type":"orderId","value":"ABC"}').
     */
    fun createCreditCardOrderImpl() {
        showLoading()
        FenrofenUser.getInstance().createPaymentCreditCardOrder(
            viewModel.servicePackageType,
            viewModel.currentPrice,
            viewModel.payType,
            1,
            viewModel.realPackageBean?.id,
            viewModel.idList,
            viewModel.realPackageBean?.currencySymbol,
            viewModel.saleId,
            object : IStringResultCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：$errorCode")
                }

                override fun onSuccess(result: String?) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onSuccess：$result")
                    val baseJSONObject = BaseJSONObject()
                    if (viewModel.subscribe) {
                        baseJSONObject.put("type", "subscriptionId")
                    } else {
                        baseJSONObject.put("type", "orderId")
                    }
                    baseJSONObject.put("value", result)
                    val data = baseJSONObject.toString()
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--data：${data}")
                    initButton(true, true)
                    webView.loadUrl("javascript:NativeBridgePaypalCallback('$data')")
                }
            })
    }

    /**
     * Finalizes an order by id; both the card form's capture event and a WeChat success reach
     * this. A success is treated as status 1001 with the result as msg, and an error passes its
     * own code and message to dealPayResult.
     */
    private fun captureCreditCardOrder(orderId: String) {
        showLoading()
        FenrofenUser.getInstance().capturePaymentOrder(
            viewModel.servicePackageType,orderId,viewModel.payType,
            viewModel.saleId
            ,
            object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：")
                    dealPayResult(Bundle(), 1001, result)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：")
                    dealPayResult(Bundle(), errorCode, errorMsg)
                }
            })
    }


    /**
     * Statuses 1001 and 1213 count as success and msg is kept as the order number. 1212 means the
     * payment is under review, and 1240 and 1242 have their own messages. The pay-failed event is
     * recorded only for non-success statuses; the result event is recorded after every status.
     */
    private fun dealPayResult(data: Bundle, resultStatus: Int, msg: String?) {
        when (resultStatus) {
            1001,
            1213 -> {
                viewModel.currencyOrderNum = msg
                paySuccess(data)
            }
            1212 ->{
                var toastDesc = this.getString(R.string.pay_paypal_review)
                // For YooMoney, payType 6, every "Paypal" in the review text, in any letter case,
                // becomes "yooMoney".
                if (viewModel.payType == 6){
                    toastDesc = toastDesc.replace("Paypal","yooMoney",true)
                }
                DialogUtils.showConfirmDialog(this@DiscountSelectDeviceActivity, toastDesc) { dialog, whichButton -> dialog.dismiss() }
            }
            1240 -> {
                DialogUtils.showConfirmDialog(
                    this,
                    this.getString(R.string.error_1240)
                ) { dialog, whichButton -> dialog.dismiss() }
            }
            1242 -> {
                DialogUtils.showConfirmDialog(
                    this,
                    this.getString(R.string.error_1242)
                ) { dialog, whichButton -> dialog.dismiss() }
            }
            else -> {
                DialogUtils.showConfirmDialog(
                    this,
                    this.getString(R.string.apple_pay_payment_failed)
                ) { dialog, whichButton -> dialog.dismiss() }
            }
        }
        if (resultStatus != 1001 && resultStatus != 1213) {
            EventRecorder.recordPayFailed(CommonUtils.formatDeviceId(viewModel.idList),"", viewModel.realPackageBean?.id, viewModel.payType,resultStatus)
        }
        // The event text is the status and message joined by a space, for example "1212 " followed
        // by the message, or "1212 null" when msg is null.
        EventRecorder.recordActionPayResultCloudStorage(""+resultStatus+" "+msg,"paypal")
    }

    /**
     * Package type 2 shows a success dialog and then hands CloudPaySuccessNewActivity either to
     * the caller or to startActivity. Other types, with type 1 also setting buyAi and possibly
     * enabling upload, schedule a device refresh and show the service success dialog. Discount
     * events are then recorded from the view model's flags.
     */
    private fun paySuccess(bundle: Bundle) {
        if (viewModel.servicePackageType == 2) {
            this.runOnUiThread {
                val title =
                    if (viewModel.subscribe) this.getString(R.string.com_subscription_successful) else this.getString(
                        R.string.com_pay_success
                    )
                var discription = this.getString(R.string.com_traffic_pay_success_tip)
                if (viewModel.cloudType == 1) {
                    discription =
                        this.getString(R.string.com_traffic_pay_success_tip) + "\n" + this.getString(
                            R.string.com_traffic_pay_success_tip_cloud_effective_info
                        )
                }
                DialogUtils.showPay4gSuccessDialog(
                    this,
                    title,
                    discription
                ) { dialog, _ ->
                    dialog.dismiss()
                    bundle.putInt("servicePackageType", viewModel.servicePackageType)
                    bundle.putBoolean("openVideo", true)
                    val intent = Intent(this, CloudPaySuccessNewActivity::class.java)
                    intent.putExtras(bundle)
                    // A camera with evt2 above 0 that either has a standard card or has
                    // SHOW_6S_SWITCH set to 1, with repurchaseCloudType 0, returns the intent to
                    // the caller as a result. Every other case starts the success screen.
                    if ((viewModel.cameraInfo != null && viewModel.cameraInfo!!.evt2 > 0
                                && (SdkCacheUtil.getInstance()
                            .isStandardCard(viewModel.cameraInfo?.deviceID) || CommonFunction.SHOW_6S_SWITCH == 1))
                        && viewModel.repurchaseCloudType == 0
                    ) {
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        startActivity(intent)
                        finish()
                    }
                }
            }
        } else {
            if (viewModel.servicePackageType == 1) {
                CommonUtils.buyAi = true
                if (viewModel.cameraInfo != null &&
                    viewModel.cameraInfo!!.evt2 > 0 && viewModel.cameraInfo!!.cloudStatus != 3
                ) {
                    viewModel.setUploadVideoEnable(true)
                }
            }
            // The refresh is posted from a new Timer thread 5000 ms later, whether or not this
            // activity still exists by then.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    RxBus.getInstance().post(
                        RxEvent.RefreshDevices(
                            true
                        )
                    )
                }
            }, 5000)
            this.runOnUiThread {
                showPaySuccessDialog()
            }
        }

        // The discount-dialog flag is checked first, so the banner event is recorded only when
        // that flag is false.
        if (viewModel.fromDiscountDialog) {
            EventRecorder.recordShowDiscountDialog(2)
        }else if (viewModel.fromDiscountBanner){
            EventRecorder.recordDiscountBannerStatus(2)
        }
    }

    /**
     * Confirming opens CloudServiceListActivity and finishes this screen.
     */
    private fun showPaySuccessDialog() {
        DialogUtils.showConfirmDialog4_1(
            this,
            this.getString(R.string.traffic_get_success),
            this.getString(R.string.service_get_trial_success_detail),
            ""
        ) { dialog, whichButton ->
            dialog?.dismiss()
            val intent = Intent()
            intent.setClass(this, CloudServiceListActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    fun getLocalBroadcastManager(): LocalBroadcastManager? {
        return localBroadcastManager
    }

    fun setLocalBroadcastManager(localBroadcastManager: LocalBroadcastManager?) {
        this.localBroadcastManager = localBroadcastManager
    }

    private var wechatPayBroadcastReceiver: WechatPayBroadcastReceiver? = null
    private var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Creates and registers the receiver only once per activity. Later WeChat payments reuse it,
     * and onDestroy unregisters it.
     */
    private fun initWechatPayBroadcastReceiver() {
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = WechatPayBroadcastReceiver()
            val wechatPayResultFilter = IntentFilter("fenrofen.user.wechart.pay")
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
            if (localBroadcastManager != null) {
                localBroadcastManager!!.registerReceiver(
                    wechatPayBroadcastReceiver!!, wechatPayResultFilter
                )
            }
        }
    }

    override fun onDestroy() {
        // Only a receiver that was actually registered is unregistered; the let block is skipped
        // when WeChat Pay was never used.
        wechatPayBroadcastReceiver?.let { localBroadcastManager?.unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * The result code decides the outcome: 0 captures the stored WeChat order, -2 shows a cancel
     * toast, and any other value shows a failure toast. Both non-zero cases close the order and
     * clear wechatOrderId.
     */
    inner class WechatPayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("fenrofen.user.wechart.pay" == intent.action) {
                val bundle = intent.extras
                if (bundle != null) {
                    // getInt defaults to 0, so a broadcast with no code extra takes the capture
                    // path.
                    val code = bundle.getInt("code", 0)
                    when (code) {
                        0 -> {
                            captureCreditCardOrder(wechatOrderId)
                        }
                        -2 -> {
                            //微信支付取消
                            CommonUtils.showToast(context.getString(R.string.com_cancel))
                                viewModel.closeOrder(wechatOrderId)
                                wechatOrderId = ""
                            return
                        }
                        else -> //微信支付失败
                        {
                            CommonUtils.showToast(context.getString(R.string.toast_fail))
                                viewModel.closeOrder(wechatOrderId)
                                wechatOrderId = ""
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK with data is handled: its "code" and "msg"
     * extras go to dealPayResult, and a missing code reads as 0, which shows the generic failure
     * dialog.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val bundle = result.data?.extras
                if (bundle != null) {
                    val code = bundle.getInt("code")
                    dealPayResult(bundle, code, bundle.getString("msg"))
                }
            }
        }

}
