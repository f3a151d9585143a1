/*
 * Shows the purchase page for a camera's paid services and picks one of three layouts from the
 * servicePackageType intent extra: AI plans for 1, 4G data plans for 2, and cloud storage plans
 * for any other value. onCreate runs initData, which copies intent extras and a stored UI type
 * into the shared CloudViewModel, and then initView, which hides every plan section, starts the
 * view-model requests and registers LiveData observers that fill in prices, selection marks and
 * discount badges when the results arrive. Click handlers write the selection into the view model
 * (selectedStorageType, aiType, cloudType), and initDiscounts and the price helpers read it back
 * from there. The subscribe button first checks whether an earlier order is still being processed.
 * It then calls clickNext, which opens CloudServiceSelectActivity through launcher. An OK result
 * from that launcher either fills a scanned activation code into the open dialog or opens the
 * service details page with a success flag.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.binioter.guideview.Guide
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.view.widget.ExchangeInputDialog
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import java.util.ArrayList
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import android.text.ClipboardManager
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.util.NonCoreDataUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.utils.SdkCacheUtil
import java.util.Locale
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.util.TimeUtil
import com.binioter.guideview.GuideBuilder
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.GuideComponent4g6s
import com.fenrofen.base.view.GuideComponentCard
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.elvifen.module_add_device.view.ScanExchangeActivity
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity

/**
 * Between onCreate and onDestroy the activity is registered with CloudUtils under TAG. The layout
 * switches on two values: cloudPlanUiType picks between the cloudPlan and cloudPlan2 cloud
 * layouts, and servicePackageType picks between the AI, 4G and cloud branches.
 */
class CloudServicePlanActivity : BaseActivity(){

    /**
     * Assigned in onCreate before initData and initView run. Every view access in this class goes
     * through it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCloudServicePlanBinding
    /**
     * Created lazily on first access through ShareViewModelProvider, with this activity as the
     * owner. Every method here reads and writes selection and request state on this one instance.
     */
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }

    /**
     * Kept so that onStop can dismiss the card guide if it is still on screen.
     */
    private var guide: Guide? = null
    /**
     * Same idea for the 4G switch guide, which onStop also dismisses.
     */
    private var guide4g6s: Guide? = null
    /**
     * Stops showGuide4g6s from showing more than once per activity instance. This matters because
     * the 4G serviceInfoData observer schedules that guide after every result.
     */
    private var hasShowGuide4g6s: Boolean = false
    /**
     * Read by clickNext in the branch where repurchase4g and repurchaseSubscription are both true.
     * While it is false, that branch shows the no-repurchase dialog instead of the 4G plan. The
     * subscribe handler sets it to false when no order is pending.
     */
    var hasOrderAfterWaitTime: Boolean = false
    /**
     * When true, the subscribe button skips the pending-order check and calls clickNext directly.
     */
    var showOrderAfterWaitTime: Boolean = false
    /**
     * The value 2 selects the cloudPlan2 layout with the top image and a transparent toolbar. Any
     * other value selects the cloudPlan layout. Starts at 1 and is overwritten in initData from
     * the "cloud_ui_type" preference.
     */
    private var cloudPlanUiType = 1
    /**
     * Tracks which cloudPlan2 tab is active. Only the tab handlers set up in initTab change it.
     * While false, the paid items and the subscribe button are hidden, and every feature line is
     * drawn greyed out.
     */
    private var isTabPay = true

    /**
     * Holds the activation dialog so that its button lambdas and the scan result can read or write
     * its message. It is an ExchangeInputDialog when SHOW_SCAN_EXCHANGR is 1, otherwise a
     * CustomInputDialog, and the casts elsewhere rely on that pairing.
     */
    private var customInputDialog: Dialog? = null
    private var scanResult: String? = null
    /**
     * Set from an OK launcher result. When true, initCardInfo's observer turns ivBaseCheck2 on and
     * leaves the loading indicator up.
     */
    private var openVideo: Boolean = false

    /**
     * A single launcher serves both CloudServiceSelectActivity and ScanExchangeActivity, so the
     * result is told apart by its extras, not by request code. It is registered as a property
     * initializer because registerForActivityResult must be called before the activity reaches
     * STARTED.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK results reach this point. A cancelled purchase or scan is ignored
                // entirely.
                val data: Intent? = result.data
                // A non-empty "scanResult" extra marks the result as coming from the scanner. Such
                // a result never continues into the purchase-success path below.
                scanResult = data?.getStringExtra("scanResult")
                // A scanned code is passed on to the open exchange dialog
                if (!TextUtils.isEmpty(scanResult)) {
                    // The code is written into the dialog only while the dialog is showing. If the
                    // dialog was dismissed in the meantime, the scanned value is kept in
                    // scanResult but not displayed.
                    if (customInputDialog != null && customInputDialog!!.isShowing) {
                        (customInputDialog as ExchangeInputDialog).setMessage(scanResult)
                    }
                    return@registerForActivityResult
                }

                // Defaults to false when the result carries no data or no "openVideo" extra.
                openVideo = result.data?.getBooleanExtra("openVideo",false) ?: false
                if (openVideo){
                    // Rebuilds the whole page with openVideo now true, so that a 4G card view can
                    // switch ivBaseCheck2 on.
                    initView()
                }
                //购买成功提示购买成功，并跳转到云服务详情
                CommonUtils.buyAi = true
                // The static purchase flags are raised before the details page opens.
                // "buySuccessTips" tells that page to show its success message.
                CloudCard.buy = true
                val bundle = Bundle()
                bundle.putBoolean("buySuccessTips", true)
                startActivity(
                    CloudServiceDetailsActivity::class.java,
                    bundle
                )
            }
        }

    /**
     * The order matters: binding must exist before initView touches views, and initData must run
     * before initView, because initView branches on servicePackageType and cloudPlanUiType. The
     * event recorder also reads the type that initData has just set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServicePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        // Paired with removeCloudPage in onDestroy, using the same TAG key.
        CloudUtils.addCloudPage(TAG, this)
        EventRecorder.recordEnterServicePlanPage(viewModel.servicePackageType)
    }


    /**
     * When a key is missing, Bundle.getBoolean returns false and getInt returns 0. An intent
     * without "servicePackageType" therefore opens the cloud storage branch, and one without
     * "formSetting" hides the basic-cloud options and the activation entry, unless
     * servicePackageType is 2.
     */
    override fun initData() {
        super.initData()
        intent.extras?.let {
            viewModel.formSetting = it.getBoolean("formSetting")
        }
        viewModel.showGuid4g6s = if (intent.extras != null) {
            intent.extras!!.getBoolean("showGuid")
        } else {
            false
        }
        // A passed camera becomes the only selected device. Later, devNum becomes 1 from this
        // one-element list, and the 4G branch takes its single-device path.
        intent.extras?.getSerializable("cameraInfo")?.let {
            viewModel.cameraInfo = it as CameraInfo
            val selectedDeviceList = ArrayList<CameraInfo>()
            selectedDeviceList.add(viewModel.cameraInfo!!)
            viewModel.selectedDevice = selectedDeviceList
        }

        intent.extras?.let {
            viewModel.servicePackageType = it.getInt("servicePackageType")
        }
        // Mirrors the type into CloudUtils, which is read statically outside this activity.
        CloudUtils.servicePackageType = viewModel.servicePackageType
        // Only a non-null string replaces the view model's uuid. A non-empty uuid later hides the
        // 4G data+cloud item, leaving it INVISIBLE.
        intent.extras?.getString("SCAN_CODE_UUID")?.let {
            viewModel.uuid = it
        }
        viewModel.fromDiscountBanner = intent.extras?.getBoolean("fromDiscountBanner") ?: false
        viewModel.fromDiscountDialog = intent.extras?.getBoolean("fromDiscountDialog") ?: false
        // Read from the "sp_common" preferences, with 1 as the default. That default means the
        // first cloud layout unless 2 has been stored.
        cloudPlanUiType = getSharedPreferences("sp_common", Context.MODE_PRIVATE).getInt("cloud_ui_type", 1)

    }

    /**
     * Can run again after an OK purchase result that carries openVideo. In that case every step
     * below repeats: toolbar styling, connectGooglePay, the loading indicator, and fresh requests
     * and observers.
     */
    override fun initView() {
        super.initView()
        // Only the cloud branch with UI type 2 gets the full-bleed header with ivCloudTop under a
        // transparent toolbar. Every other case gets white status and tool bars.
        if (viewModel.servicePackageType == 0 && cloudPlanUiType == 2) {
            binding.ivCloudTop.visibility = View.VISIBLE
            // The layout flags let the parent draw under the status bar. The decor view then gets
            // only the light-status-bar flag, so the status bar icons turn dark over the top
            // image.
            findViewById<RelativeLayout>(R.id.layoutParent).systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            isChangeToolbar = false
            setToolBarColorSingle(R.color.transparent)
            // setMargins takes pixels, so the fixed 60 top margin pushes the toolbar down by 60
            // pixels at any screen density.
            val params = toolbarLayout?.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                setMargins(0, 60, 0, 0)
            }
            toolbarLayout?.layoutParams = params
        } else {
            binding.ivCloudTop.visibility = View.GONE
            isChangeToolbar = false
            setStatusBarColorSingle(R.color.bg_color_white)
            setToolBarColorSingle(R.color.bg_color_white)
        }
        // Started on every initView. The view model's payType is read later by the price and
        // discount code.
        viewModel.connectGooglePay(this, null)

        //初始化界面
        binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
        binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
        binding.aiPlan.layoutAiPlan.visibility = View.GONE
        binding.dataPlan.layoutDataPlan.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.GONE
        // The loading indicator stays up until one of the serviceInfoData or traffic observers
        // below dismisses it, or until init4GDataFree takes over.
        showLoading()
        // Fills orderDealStatusData, which the subscribe click reads to compute the wait time.
        viewModel.getOrderDealStatus()
        if (viewModel.servicePackageType == 1) {
            initAiView()
            viewModel.getAllServerPackageInfo()
        } else if (viewModel.servicePackageType == 2) {
            // Only the 4G branch shows the customer-service entry. The double-click guard stops
            // two feedback screens from being opened by rapid taps.
            binding.tvCustomerService.visibility = View.VISIBLE
            binding.tvCustomerService.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    canEnter()
                }
            }
            // The two 4G package items start hidden. Price filling in init4GView decides whether
            // they show.
            binding.dataPlan.layoutData.visibility = View.GONE
            binding.dataPlan.layoutDataCloud.visibility = View.GONE
            // A single device first needs its traffic state, so the observer is registered before
            // get4gTrafficInfo is sent. Several devices skip the lookup and go straight to a first
            // purchase.
            if (viewModel.selectedDevice.size == 1) {
                viewModel.trafficInfoData.observe(this) {
                    if (it.isSuccess) {
                        // A data-free device gets only the card view from init4GDataFree. No
                        // package list is requested, so loading is dismissed here.
                        if (CommonUtils.hasDataFree(viewModel.cameraInfo?.deviceID)) {
                            dismissLoading()
                            init4GDataFree(it.data!!)
                        } else {
                            // First purchase means either no current package together with an
                            // empty prePackageInfoList, or a current package whose trialType is 1.
                            // A null prePackageInfoList makes the size check false, so it takes
                            // the repurchase path. Example: currentPackageInfo null and
                            // prePackageInfoList of size 0 gives repurchase4g false.
                            if ((it.data?.currentPackageInfo == null && it.data?.prePackageInfoList?.size == 0) || it.data?.currentPackageInfo?.trialType == 1) {
                                viewModel.repurchase4g = false
                                init4GView()
                            } else {
                                // For a repurchase, init4GView still builds the plan (its
                                // observers and handlers are needed later by show4gPlan), but the
                                // plan is hidden at once and the card from initCardInfo is shown
                                // instead.
                                viewModel.repurchase4g = true
                                init4GView()
                                binding.dataPlan.layoutDataPlan.visibility = View.GONE
                                initCardInfo(it.data!!)
                            }
                            // The package list is requested only after the traffic decision, so
                            // the serviceInfoData observers registered by init4GView and
                            // initCardInfo both receive its result.
                            viewModel.getAllServerPackageInfo()
                        }
                    } else {
                        // A failed traffic lookup ends loading with an error toast and leaves
                        // every plan section hidden.
                        dismissLoading()
                        showErrorToast(it.code)
                    }
                }
                viewModel.get4gTrafficInfo()
            } else {
                viewModel.repurchase4g = false
                init4GView()
                viewModel.getAllServerPackageInfo()
            }
        } else {
            // The coupon result feeds the couponResult observer registered by initCloudView1 or
            // initCloudView2.
            viewModel.getCloudCouponInfo(this)
            initCloudView()
            viewModel.getAllServerPackageInfo()
        }

        //Cloud Storage Activation Code
        if (CustomUiManager.getShowCloudStorageActivationCode(this) == 1 && (viewModel.formSetting || viewModel.servicePackageType == 2)) {
            // The activation entry appears only when the custom UI flag is 1 and the page was
            // opened from settings or for 4G. init4GDataFree hides it again for data-free devices.
            rightText?.visibility = View.VISIBLE
            rightText?.text =
                getString(R.string.device_cloud_activation_code_exchange)
            // The text colour follows the header style, so it stays dark over the full-bleed cloud
            // header.
            if (viewModel.servicePackageType == 0 && cloudPlanUiType == 2) {
                rightText?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )
            } else {
                rightText?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_main,
                        null
                    )
                )
            }
            rightText?.textSize = 17f
            rightText?.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showExChangeDialog()
                }
            }

            // Registered only when the activation entry is shown. On success the device list is
            // refreshed over RxBus, buyAi is set, and the page finishes with RESULT_OK and an
            // "Active" flag for the caller. On failure a request-description toast is shown.
            viewModel.requestActiveData.observe(this) {
                dismissLoading()
                if (it.isSuccess) {
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    CommonUtils.buyAi = true
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putBoolean("Active", true)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    showToast(CommonUtils.getRequestDesc(this, it.code))
                }
            }
        }

        // Assigned after the branch setup. The price observers read it, and LiveData delivers to
        // them only once the activity is at least STARTED. Example: one camera passed from
        // settings gives devNum 1.
        viewModel.devNum = viewModel.selectedDevice.size
        // Mirrors enableNextData onto the subscribe button. When SOURCEAPP is 75 the button is
        // forced off here, but a later plan click can turn it back on, because those handlers
        // check only enableNextData.
        viewModel.enableNextData.observe(this) {
            binding.btnSubscribe.isEnabled = it
            if (CommonFunction.SOURCEAPP == 75) {
                binding.btnSubscribe.isEnabled = false
            }
        }
        // This check is skipped when showOrderAfterWaitTime is true. Otherwise the order status
        // decides between going ahead, a dialog with an option to continue, and a wait-only
        // dialog.
        binding.btnSubscribe.setOnClickListener {
            if (showOrderAfterWaitTime) {
                clickNext()
            } else {
                // timeL of -1 goes straight on and 0 offers a choice. Any other value is formatted
                // by formatActiveTime into the wait message.
                val timeL = CommonUtils.getOrderStatusTime(
                    viewModel.servicePackageType,
                    viewModel.orderDealStatusData.value?.data
                )
                if (timeL == -1L) {
                    // Going ahead without a pending order clears hasOrderAfterWaitTime. With it
                    // false, the repurchase-with-subscription branch of clickNext shows the
                    // no-repurchase dialog.
                    hasOrderAfterWaitTime = false
                    clickNext()
                } else if (timeL == 0L) {
                    // The continue button calls clickNext without changing hasOrderAfterWaitTime.
                    // The wait button only closes the dialog. The last argument false is passed to
                    // showCommonDialog3 as given.
                    DialogUtils.showCommonDialog3(
                        this,
                        getString(R.string.privacy_policy_kind_tips),
                        getString(R.string.service_payment_order_being_processed),
                        "*" + getString(R.string.service_check_paypal_bill),
                        getString(R.string.add_continue_buy),
                        DialogUtils.OnClickListener { dialog, _ ->
                            clickNext()
                            dialog.dismiss()
                        },
                        getString(R.string.com_wait_little),
                        DialogUtils.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        },
                        false
                    )
                } else {
                    // The resource string must hold one format placeholder, which receives the
                    // formatted wait time.
                    var tip =
                        getString(R.string.service_payment_order_being_processed_check_later)
                    tip = String.format(
                        tip,
                        CommonUtils.formatActiveTime(this, timeL)
                    )
                    // This dialog offers only a wait button. From here there is no path to
                    // clickNext, so the purchase stays blocked until the status changes.
                    DialogUtils.showConfirmDialog5(
                        this,
                        getString(R.string.privacy_policy_kind_tips),
                        tip,
                        "*" + getString(R.string.service_check_paypal_bill),
                        getString(R.string.com_wait_little),
                        null,
                        null
                    )
                }
            }
        }
    }

    /**
     * Decides what the subscribe button leads to. Non-4G types and 4G with several devices always
     * launch CloudServiceSelectActivity. Single-device 4G either shows the SIM dialog (first
     * purchase) or reveals the plan through show4gPlan (repurchase). Example: repurchase4g true,
     * repurchaseSubscription false, repurchaseEnough true and a current package with unlimited 1
     * gives the tips dialog, whose confirm calls show4gPlan.
     */
    fun clickNext() {
        if (viewModel.servicePackageType == 2) {
            if (viewModel.selectedDevice.size == 1) {
                if (viewModel.repurchase4g) {
                    if (viewModel.repurchaseSubscription) {
                        // With a subscription in place, buying again is allowed only when
                        // hasOrderAfterWaitTime is true.
                        if (hasOrderAfterWaitTime) {
                            //走购买
                            if (viewModel.repurchaseEnough && viewModel.trafficInfoData.value?.data?.currentPackageInfo?.unlimited == 1) {
                                //给个tip
                                DialogUtils.showRepurchaseTipsDialog(this, { dialog, isChecked ->
                                    show4gPlan()
                                    dialog.dismiss()
                                }, null)
                            } else {
                                //走正常的4g流程
                                show4gPlan()
                            }
                        } else {
                            //有活跃的套餐不能购买
                            DialogUtils.showNoRepurchaseDialog(this, null)
                        }
                    } else {
                        //走正常的4g流程
                        if (viewModel.repurchaseEnough && viewModel.trafficInfoData.value?.data?.currentPackageInfo?.unlimited == 1) {
                            //给个tip
                            DialogUtils.showRepurchaseTipsDialog(this, { dialog, isChecked ->
                                show4gPlan()
                                dialog.dismiss()
                            }, null)
                        } else {
                            //走正常的4g流程
                            show4gPlan()
                        }
                    }
                } else {
                    // First-time 4G purchase: the SIM dialog's confirm opens the selection page
                    // through launcher, so its result reaches the purchase-success handler.
                    DialogUtils.showSIMDialog(this, { dialog, isChecked ->
                        val intent = Intent(this, CloudServiceSelectActivity::class.java)
                        launcher.launch(intent)
                        dialog.dismiss()
                    }, null)
                }
            } else {
                // Several 4G devices skip the SIM dialog and the repurchase checks.
                val intent = Intent(this, CloudServiceSelectActivity::class.java)
                launcher.launch(intent)
            }
        } else {
            val intent = Intent(this, CloudServiceSelectActivity::class.java)
            launcher.launch(intent)
        }
    }

    /**
     * Clearing repurchase4g means the next subscribe press takes the first-purchase branch of
     * clickNext: SIM dialog, then the selection page. It also hides the card and reveals the plan
     * that init4GView prepared.
     */
    private fun show4gPlan() {
        viewModel.repurchase4g = false
        binding.dataPlan.layoutDataPlan.visibility = View.VISIBLE
        binding.dataCard.layoutDataCard.visibility = View.GONE
    }

    /**
     * The chosen layout is made visible, the other is hidden, and the top image follows the layout
     * type.
     */
    private fun initCloudView() {
        if (cloudPlanUiType == 2) {
            binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
            binding.cloudPlan2.layoutCloudPlan.visibility = View.VISIBLE
            binding.ivCloudTop.visibility = View.VISIBLE
            initCloudView2()
        } else {
            binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
            binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
            binding.ivCloudTop.visibility = View.GONE
            initCloudView1()
        }
    }

    /**
     * The three plan items start hidden, then showCloudPlanItem decides what shows. The observer
     * runs the plan-item, selection and description steps again on every result, which also resets
     * any selection the user made to the default from initCloudSelect.
     */
    private fun initCloudView1() {
        binding.cloudPlan.layoutEvent.visibility = View.GONE
        binding.cloudPlan.layoutEventCloudAi.visibility = View.GONE
        binding.cloudPlan.layoutContinue.visibility = View.GONE
        binding.cloudPlan.tvTitleEventCloudAi.text =
            getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
        showCloudPlanItem()
        initCloudSelect()
        showCloudDesItem()
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            showCloudPlanItem()
            initCloudSelect()
            showCloudDesItem()
            if (it.isSuccess) {
                // The arguments that differ per item match the values its click handler writes:
                // the event item passes 0 for both, the event+AI item passes 1 last (aiType 1),
                // and the continue item passes 1 in the storage position (selectedStorageType 1).
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan.tvProPrice, binding.cloudPlan.layoutEvent, true, viewModel.devNum, "M", 0, viewModel.payType, 0)
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan.tvPriceEventCloudAi, binding.cloudPlan.layoutEventCloudAi, true, viewModel.devNum, "M", 0, viewModel.payType, 1)
                // The free-tip price is computed for one device, whatever devNum is.
                CloudUtils.showFreeTipPriceInfo(this, it.data, binding.tvCloudFreeTip, true, 1, "M", 0, viewModel.payType)
                // The continue price is filled only when showContinue allows the item, the same
                // condition showCloudPlanItem1 uses for its visibility.
                if(viewModel.showContinue()){
                    CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan.tvContinuePrice, binding.cloudPlan.layoutContinue, true, viewModel.devNum, "M", 1, viewModel.payType, 0)
                }
                // Called after the prices, because the badge logic reads item visibility and
                // showPriceInfo is given each item's layout.
                initDiscounts()
            } else {
                showErrorToast(it.code)
            }
        }
        // When a coupon is present, the free tip is shown and the continue item is hidden. The
        // observer only ever hides the continue item; it never shows it again.
        viewModel.couponResult.observe(this) {
            if (it.coupon != null) {
                binding.llCloudFreeTip.visibility = View.VISIBLE
                binding.cloudPlan.layoutContinue.visibility = View.GONE
            }
        }
        // Event storage without AI. The filled bg_btn_line_gray_bg background together with the
        // visible check mark is how the chosen item is drawn; the other two items get the outline
        // background.
        binding.cloudPlan.layoutEvent.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType =  0
            binding.cloudPlan.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()

            // Clicks only ever enable the button, never disable it, so an item tap cannot override
            // enableNextData being false.
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // Event storage with AI: storage type 0 and aiType 1.
        binding.cloudPlan.layoutEventCloudAi.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 1
            binding.cloudPlan.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        // Continuous storage: storage type 1 and aiType 0. This also swaps the AI-recognition
        // feature line for the 24-hour line in showCloudDesItem.
        binding.cloudPlan.layoutContinue.setOnClickListener {
            viewModel.selectedStorageType = 1
            viewModel.aiType = 0
            binding.cloudPlan.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan.ivContinueCheck.visibility = View.VISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // Source app 75 starts with no plan highlighted and hides the pro check mark.
        if(CommonFunction.SOURCEAPP == 75){
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            // Only the event check mark is hidden. A visible event+AI check mark set by
            // initCloudSelect stays, and the next serviceInfoData result runs initCloudSelect
            // again, which restores a highlighted item.
            binding.cloudPlan.ivProCheck.visibility = View.GONE
        }
    }

    /**
     * Dispatches on cloudPlanUiType, like the other paired helpers. Both variants reset the
     * selection to storage type 0.
     */
    private fun initCloudSelect() {
        if (cloudPlanUiType == 2) {
            initCloudSelect2()
        } else {
            initCloudSelect1()
        }
    }

    /**
     * The same flow as initCloudView1, applied to cloudPlan2. initTab runs first so that isTabPay
     * and the tab handlers are in place before the plan items and descriptions are drawn.
     */
    private fun initCloudView2() {
        initTab()
        binding.cloudPlan2.layoutEvent.visibility = View.GONE
        binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
        binding.cloudPlan2.layoutContinue.visibility = View.GONE
        binding.cloudPlan2.tvTitleEventCloudAi.text = getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
        showCloudPlanItem()
        initCloudSelect()
        showCloudDesItem()

        // Like the first layout's observer, every result reruns visibility, default selection and
        // descriptions before the prices are filled in.
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            showCloudPlanItem()
            initCloudSelect()
            showCloudDesItem()
            if (it.isSuccess) {
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan2.tvProPrice, binding.cloudPlan2.layoutEvent, true, viewModel.devNum, "M", 0, viewModel.payType, 0)
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan2.tvPriceEventCloudAi, binding.cloudPlan2.layoutEventCloudAi, true, viewModel.devNum, "M", 0, viewModel.payType, 1)
                CloudUtils.showFreeTipPriceInfo(this, it.data, binding.tvCloudFreeTip, true, 1, "M", 0, viewModel.payType)
                if (viewModel.showContinue()) {
                    CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan2.tvContinuePrice, binding.cloudPlan2.layoutContinue, true, viewModel.devNum, "M", 1, viewModel.payType, 0)
                }
                initDiscounts()
            }else {
                showErrorToast(it.code)
            }
        }
        // The coupon hides the continue item of this layout as well.
        viewModel.couponResult.observe(this) {
            if (it.coupon != null) {
                binding.llCloudFreeTip.visibility = View.VISIBLE
                binding.cloudPlan2.layoutContinue.visibility = View.GONE
            }
        }

        // Each of the three item handlers writes selectedStorageType and aiType first, because
        // showCloudDesItem and initDiscounts read them right after.
        binding.cloudPlan2.layoutEvent.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 0
            binding.cloudPlan2.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()

            if (viewModel.enableNextData.value == true) binding.btnSubscribe.isEnabled = true
        }

        binding.cloudPlan2.layoutEventCloudAi.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 1
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()

            if (viewModel.enableNextData.value == true) binding.btnSubscribe.isEnabled = true
        }

        // Continuous storage: storageType 1 and aiType 0 in the view model.
        binding.cloudPlan2.layoutContinue.setOnClickListener {
            viewModel.selectedStorageType = 1
            viewModel.aiType = 0
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.VISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            showCloudDesItem()
            initDiscounts()

            if (viewModel.enableNextData.value == true) binding.btnSubscribe.isEnabled = true
        }

        // For this source app no plan is shown as preselected
        if (CommonFunction.SOURCEAPP == 75) {
            // Matches the SOURCEAPP 75 handling in the first layout, so only the event check mark
            // is hidden.
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.ivProCheck.visibility = View.GONE
        }
    }

    /**
     * Continuous storage is never the default. The default is event+AI when showCloudAndAi is
     * true, otherwise plain event, and selectedStorageType is always reset to 0.
     */
    private fun initCloudSelect1() {
        viewModel.selectedStorageType = 0
        if (viewModel.showCloudAndAi) {
            viewModel.aiType = 1
            binding.cloudPlan.run {
                ivProCheck.visibility = View.INVISIBLE
                layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                ivCheckEventCloudAi.visibility = View.VISIBLE
                layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                ivContinueCheck.visibility = View.INVISIBLE
                layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            }
        } else {
            viewModel.aiType = 0
            binding.cloudPlan.run {
                ivProCheck.visibility = View.VISIBLE
                layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                ivCheckEventCloudAi.visibility = View.INVISIBLE
                layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                ivContinueCheck.visibility = View.INVISIBLE
                layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            }
        }
    }

    /**
     * The same default selection as initCloudSelect1, drawn on cloudPlan2.
     */
    private fun initCloudSelect2() {
        viewModel.selectedStorageType = 0
        if (viewModel.showCloudAndAi) {
            viewModel.aiType = 1
            binding.cloudPlan2.run {
                ivProCheck.visibility = View.INVISIBLE
                layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                ivCheckEventCloudAi.visibility = View.VISIBLE
                layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                ivContinueCheck.visibility = View.INVISIBLE
                layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            }
        } else {
            viewModel.aiType = 0
            binding.cloudPlan2.run {
                ivProCheck.visibility = View.VISIBLE
                layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                ivCheckEventCloudAi.visibility = View.INVISIBLE
                layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                ivContinueCheck.visibility = View.INVISIBLE
                layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            }
        }
    }


    /**
     * The pay/free tabs exist only when showBaseCloud is true. In that case the free tab hides the
     * paid items and the subscribe button, and the basic cloud switch is shown instead.
     */
    private fun initTab() {
        if (showBaseCloud()) {
            binding.cloudPlan2.layoutTabTitle.visibility = View.VISIBLE
            binding.cloudPlan2.layoutCloudTab.visibility = View.VISIBLE

            // A tap on the tab that is already active changes nothing.
            binding.cloudPlan2.tvTabPay.setOnClickListener {
                if (!isTabPay) {
                    isTabPay = true
                    binding.cloudPlan2.layoutTabTitle.visibility = View.VISIBLE
                    binding.cloudPlan2.tvTabPay.setBackgroundResource(R.drawable.shape_stroke_corners10_main)
                    // A resource ID of 0 removes the background, so only the active tab keeps the
                    // stroked shape.
                    binding.cloudPlan2.tvTabFree.setBackgroundResource(0)
                    showCloudPlanItem()
                    showCloudDesItem()
                    binding.btnSubscribe.visibility = View.VISIBLE
                }
            }

            binding.cloudPlan2.tvTabFree.setOnClickListener {
                if (isTabPay) {
                    isTabPay = false
                    // INVISIBLE rather than GONE keeps the tab title's space, so the layout below
                    // does not shift between tabs.
                    binding.cloudPlan2.layoutTabTitle.visibility = View.INVISIBLE
                    binding.cloudPlan2.tvTabPay.setBackgroundResource(0)
                    binding.cloudPlan2.tvTabFree.setBackgroundResource(R.drawable.shape_stroke_corners10_main)
                    showCloudPlanItem()
                    showCloudDesItem()
                    binding.btnSubscribe.visibility = View.GONE
                }
            }

        } else {
            binding.cloudPlan2.layoutTabTitle.visibility = View.GONE
            binding.cloudPlan2.layoutCloudTab.visibility = View.GONE
        }
    }

    /**
     * Dispatches to the layout chosen by cloudPlanUiType.
     */
    private fun showCloudPlanItem() {
        if (cloudPlanUiType == 2) {
            showCloudPlanItem2()
        } else {
            showCloudPlanItem1()
        }
    }

    /**
     * The basic cloud switch starts from the cached uploadVideo value. Flipping it sends
     * setUploadVideoEnable only while the switch is enabled. On failure the switch is reset from
     * the cache. Observers and the listener are attached again every time this method runs.
     */
    private fun showCloudPlanItem1() {
        if (showBaseCloud()) {
            binding.cloudPlan.layoutBasicCloud.visibility = View.VISIBLE
            binding.cloudPlan.ivBaseCheck.setOnCheckedChangeListener { button, value ->
                button?.let {
                    if (it.isEnabled) {
                        showLoading()
                        viewModel.setUploadVideoEnable(value)
                    }
                }
            }
            // Syncs the switch to the cached device parameters. Without cached parameters it is
            // left unchanged.
            initUploadVideoStatus(binding.cloudPlan.ivBaseCheck)
            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                if (!it.isSuccess) {
                    this@CloudServicePlanActivity.showToast(getString(R.string.toast_setting_fail))
                    initUploadVideoStatus(binding.cloudPlan.ivBaseCheck)
                }
            }
        } else {
            binding.cloudPlan.layoutBasicCloud.visibility = View.GONE
        }

        // The event item is always shown. The AI and continue items follow showCloudAndAi and
        // showContinue.
        binding.cloudPlan.layoutEvent.visibility = View.VISIBLE
        if (viewModel.showCloudAndAi) {
            binding.cloudPlan.layoutEventCloudAi.visibility = View.VISIBLE
        } else {
            binding.cloudPlan.layoutEventCloudAi.visibility = View.GONE
        }

        if (viewModel.showContinue()) {
            binding.cloudPlan.layoutContinue.visibility = View.VISIBLE
        } else {
            binding.cloudPlan.layoutContinue.visibility = View.GONE
        }
    }

    /**
     * Unlike the first layout, visibility here also depends on the tab: the basic cloud row shows
     * only on the free tab, and the three paid items show only on the pay tab.
     */
    private fun showCloudPlanItem2() {
        if (showBaseCloud()) {
            if (!isTabPay) {
                binding.cloudPlan2.layoutBasicCloud.visibility = View.VISIBLE

            } else {
                binding.cloudPlan2.layoutBasicCloud.visibility = View.GONE
            }

            // Uses the same switch pattern as showCloudPlanItem1: the request is sent only while
            // the switch is enabled, and a failure makes the switch reread the cached value.
            val ivBaseCheck = binding.cloudPlan2.ivBaseCheck
            ivBaseCheck.setOnCheckedChangeListener { button, isChecked ->
                if (button != null && button.isEnabled) {
                    showLoading()
                    viewModel.setUploadVideoEnable(isChecked)
                }
            }

            initUploadVideoStatus(ivBaseCheck)

            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                if (!it.isSuccess()) {
                    showToast(getString(R.string.toast_setting_fail))
                    //回退UI
                    initUploadVideoStatus(binding.cloudPlan2.ivBaseCheck)
                }
            }
        } else {
            binding.cloudPlan2.layoutBasicCloud.visibility = View.GONE
        }

        // Example: on the free tab, all three paid items are GONE, whatever showCloudAndAi or
        // showContinue return.
        if (isTabPay) {
            binding.cloudPlan2.layoutEvent.visibility = View.VISIBLE
            if (viewModel.showCloudAndAi) {
                binding.cloudPlan2.layoutEventCloudAi.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
            }

            if (viewModel.showContinue()) {
                binding.cloudPlan2.layoutContinue.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutContinue.visibility = View.GONE
            }
        } else {
            binding.cloudPlan2.layoutEvent.visibility = View.GONE
            binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
            binding.cloudPlan2.layoutContinue.visibility = View.GONE
        }
    }

    private fun showCloudDesItem() {
        if (cloudPlanUiType == 2) {
            showCloudDesItem2()
        } else {
            showCloudDesItem1()
        }
    }

    /**
     * The feature list follows the current selection. Example: the continue item (storage 1) hides
     * AI recognition and shows the 24-hour line, and because storage is not 0 it also hides the
     * time album and shows the multi-speed line.
     */
    private fun showCloudDesItem1() {
        if (viewModel.aiType == 1) {
            //支持智能侦测
            binding.cloudPlan.ivDesAiRecognition.setImageResource(R.drawable.cloud_plan_item_6)
            binding.cloudPlan.tvDesAiRecognition
                    .setTextColor(
                            ResourcesCompat.getColor(resources, R.color.font_new_dark, null)
                    )
        } else {
            binding.cloudPlan.ivDesAiRecognition
                    .setImageResource(R.drawable.cloud_plan_item_6_d)
            binding.cloudPlan.tvDesAiRecognition
                    .setTextColor(
                            ResourcesCompat.getColor(resources, R.color.font_new_light, null)
                    )
        }

        // Storage type 0 shows AI recognition; any other value shows the 24-hour line instead.
        if (viewModel.selectedStorageType == 0) {
            binding.cloudPlan.itemDesAiRecognition.visibility = View.VISIBLE
            binding.cloudPlan.itemDes24Hour.visibility = View.GONE
        } else {
            binding.cloudPlan.itemDesAiRecognition.visibility = View.GONE
            binding.cloudPlan.itemDes24Hour.visibility = View.VISIBLE
        }

        // The time album needs both showAlbum and storage type 0. Otherwise the multi-speed line
        // takes its place.
        if (viewModel.showAlbum && viewModel.selectedStorageType == 0) {
            //支持相册 且 存储类型为0
            binding.cloudPlan.itemDesTimeAlbum.visibility = View.VISIBLE
            binding.cloudPlan.itemDesMultiSpeed.visibility = View.GONE
        } else {
            binding.cloudPlan.itemDesTimeAlbum.visibility = View.GONE
            binding.cloudPlan.itemDesMultiSpeed.visibility = View.VISIBLE
        }

    }

    /**
     * On the pay tab, every feature gets the active check icon and dark text, except AI
     * recognition, which is active only for aiType 1. On the free tab, all six features are greyed
     * out.
     */
    private fun showCloudDesItem2() {
        if (isTabPay) {
            binding.cloudPlan2.ivDes30Day.setImageResource(R.drawable.ic_check_cloud_p)
            binding.cloudPlan2.tvDes30Day.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))

            binding.cloudPlan2.ivDesFullEvent.setImageResource(R.drawable.ic_check_cloud_p)
            binding.cloudPlan2.tvDesFullEvent.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))

            binding.cloudPlan2.ivDesMultiSpeed.setImageResource(R.drawable.ic_check_cloud_p)
            binding.cloudPlan2.tvDesMultiSpeed.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))

            if (viewModel.aiType == 1) {
                //支持智能侦测
                binding.cloudPlan2.ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_p)
                binding.cloudPlan2.tvDesAiRecognition.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))
            } else {
                binding.cloudPlan2.ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_d)
                binding.cloudPlan2.tvDesAiRecognition.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))
            }

            binding.cloudPlan2.ivDesTimeAlbum.setImageResource(R.drawable.ic_check_cloud_p)
            binding.cloudPlan2.tvDesTimeAlbum.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))

            binding.cloudPlan2.ivDes24Hour.setImageResource(R.drawable.ic_check_cloud_p)
            binding.cloudPlan2.tvDes24Hour.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))

            // The pay tab uses the same storage-type swaps as the first layout.
            if (viewModel.selectedStorageType == 0) {
                binding.cloudPlan2.itemDesAiRecognition.visibility = View.VISIBLE
                binding.cloudPlan2.itemDes24Hour.visibility = View.GONE
            } else {
                binding.cloudPlan2.itemDesAiRecognition.visibility = View.GONE
                binding.cloudPlan2.itemDes24Hour.visibility = View.VISIBLE
            }

            if (viewModel.showAlbum && viewModel.selectedStorageType == 0) {
                //支持相册 且 存储类型为0
                binding.cloudPlan2.itemDesTimeAlbum.visibility = View.VISIBLE
                binding.cloudPlan2.itemDesMultiSpeed.visibility = View.GONE
            } else {
                binding.cloudPlan2.itemDesTimeAlbum.visibility = View.GONE
                binding.cloudPlan2.itemDesMultiSpeed.visibility = View.VISIBLE
            }
        } else {
            // The free tab only changes icons and colours. It keeps whatever item visibility the
            // last pay-tab pass left.
            binding.cloudPlan2.ivDes30Day.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDes30Day.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDesFullEvent.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDesFullEvent.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDesMultiSpeed.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDesMultiSpeed.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDesAiRecognition.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDesTimeAlbum.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDesTimeAlbum.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDes24Hour.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDes24Hour.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))
        }
    }

    /**
     * Builds the AI type grid. When isAiItemAuto is true, the types come from the camera's cai
     * JSON array. Otherwise a fixed list is used. Prices arrive through the serviceInfoData
     * observer.
     */
    private fun initAiView() {
        binding.aiPlan.layoutAiPlan.visibility = View.VISIBLE

        val list = ArrayList<BaseItemInfo>()
        if (viewModel.isAiItemAuto()) {
            // The cai value on the passed camera is preferred. getLocalCai, keyed by the device
            // ID, is the fallback when that value is empty.
            var cai = viewModel.cameraInfo?.cai
            if (TextUtils.isEmpty(cai)) {
                cai = viewModel.getLocalCai(viewModel.cameraInfo?.deviceID ?: "")
            }
            // A parse failure is only printed. The grid is still built from whatever items were
            // added before the error, possibly none.
            try {
                val cArray = BaseJSONArray(cai)
                formatAiOrder(cArray)
                val len = cArray.length()
                for (i in 0 until len) {
                    // Each entry maps to one item in array order. Example: [1,2,3] becomes [1,3,2]
                    // after formatAiOrder, giving the person, pet and vehicle items. Values
                    // outside 1 to 12 add nothing.
                    val aiType = cArray.optInt(i)
                    createAiBean(aiType, list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The fixed order, used when the items are not automatic: 1, 3, 2, 4, 7, 8.
            createAiBean(1, list)
            createAiBean(3, list)
            createAiBean(2, list)
            createAiBean(4, list)
            createAiBean(7, list)
            createAiBean(8, list)
        }
        val adapter = AiTypeAdapter(this, list)
        // Four columns, so six items fill one full row and half of a second.
        binding.aiPlan.recyclerViewAiType.layoutManager = GridLayoutManager(this, 4)
        binding.aiPlan.recyclerViewAiType.adapter = adapter

        // Fills the single AI price and then the discount badges. Unlike the cloud observers, it
        // does not rebuild any selection.
        viewModel.serviceInfoData.observe(this, {
            dismissLoading()
            if (it.isSuccess) {
                CloudUtils.showPriceInfo(
                    this,
                    it.data,
                    binding.aiPlan.tvAiPrice,
                    binding.aiPlan.layoutAI,
                    true,
                    viewModel.devNum,
                    "M",
                    0,
                    viewModel.payType,
                    0
                )
                initDiscounts()
            } else {
                showErrorToast(it.code)
            }
        })

        binding.aiPlan.tvViewDetails.setOnClickListener {
            startActivity(Intent(this, AiDetailsActivity::class.java))
        }
        // Tapping only marks the AI item; nothing deselects it. The button is enabled only when
        // enableNextData is true.
        binding.aiPlan.layoutAI.setOnClickListener {
            binding.aiPlan.layoutAI.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.aiPlan.ivAiCheck.visibility = View.VISIBLE
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // For SOURCEAPP 75, the AI item starts unmarked, with no check mark.
        if (CommonFunction.SOURCEAPP == 75) {
            binding.aiPlan.layoutAI.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.aiPlan.ivAiCheck.visibility = View.GONE
        }
    }

    /**
     * The screen for a data-free 4G device: a card with the SIM ID and a copy button, a link to
     * the service list, and optionally the basic cloud switch. The activation entry, customer
     * service, tips, old-package section and subscribe button are all hidden. It runs from the
     * traffic observer, after initView has already shown the activation entry, so the hiding here
     * wins.
     */
    private fun init4GDataFree(traffic4gInfo: Traffic4gInfo) {
        rightText?.visibility = View.GONE
        binding.tvCustomerService.visibility = View.GONE

        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.layoutCard.visibility = View.VISIBLE
        // Locale.CHINA fixes number formatting in the expiry text. The date slot shows the
        // "traffic_lots_of" string, not a date.
        binding.dataCard.tvServiceDate.text = String.format(
            Locale.CHINA,
            getString(R.string.cloud_service_expire_date),
            getString(R.string.traffic_lots_of)
        )
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // This ClipboardManager type sets the clipboard content through its text property.
                // The double-click guard stops the toast from repeating.
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }
        binding.dataCard.layoutTips.visibility = View.GONE
        initBaseCloud4G()
        binding.dataCard.layout4gOld.visibility = View.GONE
        binding.btnSubscribe.visibility = View.GONE
    }

    /**
     * True in two cases. The first: opened from settings and show6sSpecial accepts the camera with
     * the cached simMsg. The second: opened from settings, a camera with evt2 above 0, exactly one
     * selected device, cloudStatus other than 3, and showFreeCloud true. Never true when
     * formSetting is false.
     */
    private fun showBaseCloud(): Boolean {
        if (viewModel.formSetting
            && NonCoreDataUtils.show6sSpecial(
                viewModel.cameraInfo,
                FenrofenUser.getInstance().cachedDeviceParams?.simMsg
            )
        ) {
            return true
        }
        // Example: formSetting true, evt2 1, one device, cloudStatus 3 gives false here, unless
        // the show6sSpecial check above already returned true.
        if (viewModel.formSetting && viewModel.cameraInfo != null && viewModel.cameraInfo!!.evt2 > 0
            && viewModel.selectedDevice.size == 1
            && viewModel.cameraInfo!!.cloudStatus != 3
            && NonCoreDataUtils.showFreeCloud(viewModel.cameraInfo)
        ) {
            return true
        }
        return false
    }

    /**
     * The same checks as showBaseCloud, except the last test. That test asks for a standard card
     * for the device or SHOW_6S_SWITCH equal to 1, instead of showFreeCloud.
     */
    private fun showBaseCloud4G(): Boolean {
        if (viewModel.formSetting
            && NonCoreDataUtils.show6sSpecial(
                viewModel.cameraInfo,
                FenrofenUser.getInstance().cachedDeviceParams?.simMsg
            )
        ) {
            return true
        }
        if (viewModel.formSetting && viewModel.cameraInfo != null && viewModel.cameraInfo!!.evt2 > 0
            && viewModel.selectedDevice.size == 1
            && viewModel.cameraInfo!!.cloudStatus != 3
            && (SdkCacheUtil.getInstance().isStandardCard(viewModel.cameraInfo?.deviceID)
                    || CommonFunction.SHOW_6S_SWITCH == 1)
        ) {
            return true
        }
        return false
    }

    /**
     * Shows the basic cloud switch on the 4G card when showBaseCloud4G allows it. It uses the same
     * pattern as the plan switches: the switch starts from the cache, the request is sent only
     * while it is enabled, and it is reset on failure.
     */
    private fun initBaseCloud4G() {
        val showBaseCloud = showBaseCloud4G()
        if (showBaseCloud) {
            binding.dataCard.layoutBasicCloud2.visibility = View.VISIBLE
            // A null or disabled switch returns before loading is shown, so no request is sent and
            // no dismiss is waited for.
            binding.dataCard.ivBaseCheck2.setOnCheckedChangeListener { view, isChecked ->
                if (view == null || !view.isEnabled) {
                    return@setOnCheckedChangeListener
                }
                showLoading()
                viewModel.setUploadVideoEnable(isChecked)
            }
            initUploadVideoStatus(binding.dataCard.ivBaseCheck2)

            viewModel.uploadVideoData.observe(this, {
                dismissLoading()
                if (!it.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    initUploadVideoStatus(binding.dataCard.ivBaseCheck2)
                }
            })
        } else {
            binding.dataCard.layoutBasicCloud2.visibility = View.GONE

        }
    }


    /**
     * The repurchase card. The current and unused packages are split into an unlimited card and an
     * older per-MB section, with the basic cloud switch and the SIM number. The subscribe button
     * changes to "continue to buy", and show4gPlan reveals the plan when it is pressed.
     */
    private fun initCardInfo(info: Traffic4gInfo) {
        initBaseCloud4G()
        binding.btnSubscribe.text = getString(R.string.add_continue_buy)

        // Runs alongside init4GView's observer on the same result. When openVideo is true, loading
        // is not dismissed here and ivBaseCheck2 is checked instead.
        viewModel.serviceInfoData.observe(this) {
            if (!it.isSuccess) {
                showErrorToast(it.code)
            }

            if (openVideo) {
                binding.dataCard.ivBaseCheck2.isChecked = true
            } else {
                dismissLoading()
            }

        }
        // The card replaces every plan section, including the 4G plan that init4GView just made
        // visible.
        binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
        binding.aiPlan.layoutAiPlan.visibility = View.GONE
        binding.dataPlan.layoutDataPlan.visibility = View.GONE

        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.tvCardNum.text = info.simID
        binding.dataCard.ivCopy.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = info.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        // The tip keeps its space but is hidden when SHOW_6S_SWITCH is 1.
        binding.dataCard.tvBaseTips2.text =
            "*" + getString(R.string.device_service_basic_cloud_storage_tip)
        if (CommonFunction.SHOW_6S_SWITCH == 1) {
            binding.dataCard.tvBaseTips2.visibility = View.INVISIBLE
        }


        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }

        // Splits the unused packages by their unlimited flag. Every package whose flag is not 1
        // counts as normal.
        val noUseUnlimited = arrayListOf<Traffic4gInfo.PackageInfo>()
        val noUseNormal = arrayListOf<Traffic4gInfo.PackageInfo>()
        info.prePackageInfoList?.forEach {
            if (it.unlimited == 1) {
                noUseUnlimited.add(it)
            } else {
                noUseNormal.add(it)
            }
        }


        // The unlimited card shows when the current package is unlimited or any unused package is
        // unlimited. Example: current null, with one unused unlimited package and one unused
        // normal package, shows the card with the invalid background, no tips, no date, and the
        // old section below.
        if ((info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 1) ||
            noUseUnlimited.size > 0
        ) {
            binding.dataCard.layoutCard.visibility = View.VISIBLE
            if (info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 1) {
                binding.dataCard.layoutTips.visibility = View.GONE
                // An expireTime of 0 or less means the package has no expiry yet, so the card
                // shows the waiting-for-activation texts instead of a name and date.
                if (info.currentPackageInfo.expireTime>0) {
                    // cloudType 1 adds the event cloud storage name to the 4G package name.
                    if (info.currentPackageInfo.cloudType == 1) {
                        binding.dataCard.tvServiceName.text =
                            "${getString(R.string.com_4g_data_package)}+${getString(R.string.cloud_storage_event)}"
                    } else {
                        binding.dataCard.tvServiceName.text =
                            getString(R.string.com_4g_data_package)
                    }
                    // The expiry is formatted as yyyy.MM.dd.
                    binding.dataCard.tvServiceDate.text = String.format(
                        Locale.CHINA,
                        getString(R.string.cloud_service_expire_date),
                        TimeUtil.toNYR(info.currentPackageInfo.expireTime, "yyyy.MM.dd")
                    )
                }else{
                    binding.dataCard.tvServiceName.text =
                        getString(R.string.com_4g_info_wait_active)
                            binding.dataCard.tvServiceDate.text =
                                getString(R.string.com_check_purchase_info_later)
                }

            } else if (noUseUnlimited.size > 0) {
                // Only unused unlimited packages: the card uses the invalid background and says
                // not yet active.
                binding.dataCard.layoutCard.setBackgroundResource(R.drawable.bg_4g_info_invalid)
                binding.dataCard.tvServiceName.text =
                    getString(R.string.com_4g_info_wait_unactive)
                //是否显示提示
                if (info.currentPackageInfo != null) {
                    binding.dataCard.layoutTips.visibility = View.VISIBLE
                } else {
                    binding.dataCard.layoutTips.visibility = View.GONE
                }
                //隐藏套餐日期
                binding.dataCard.tvServiceDate.visibility = View.GONE
            }

        } else {
            binding.dataCard.layoutCard.visibility = View.GONE
        }

        // The old section covers a current per-MB package or any unused normal package. It stays
        // hidden when the current package is unlimited, even if unused normal packages exist.
        if ((info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 0) ||
            noUseNormal.size > 0
        ) {
            if (info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 1) {
                binding.dataCard.layout4gOld.visibility = View.GONE
            } else {
                binding.dataCard.layout4gOld.visibility = View.VISIBLE
            }


            if (info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 0) {
                binding.dataCard.layout4gOldCurrent.visibility = View.VISIBLE
                // Values are shown as received, with "MB" appended, and no unit conversion.
                binding.dataCard.tvTrafficDate.text =
                    TimeUtil.toNYR(info.currentPackageInfo.expireTime) + " " + getString(R.string.device_cloud_expire)
                binding.dataCard.tvTotalData.text = "${info.currentPackageInfo.qtavalue}MB"
                binding.dataCard.tvResidualData.text = "${info.currentPackageInfo.qtabalance}MB"
                binding.dataCard.tvUsedData.text = "${info.currentPackageInfo.qtaconsumption}MB"
            } else {
                binding.dataCard.layout4gOldCurrent.visibility = View.GONE
            }

            if (noUseNormal.size > 0) {
                binding.dataCard.ivExpand.visibility = View.VISIBLE
                // The unused list starts open when there is no current row and closed when there
                // is one.
                if (binding.dataCard.layout4gOldCurrent.visibility==View.GONE){
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                }else{
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                }
                binding.dataCard.recyclerView.layoutManager = LinearLayoutManager(this)
                val adapter = TrafficPackageAdapter(this,noUseNormal)
                binding.dataCard.recyclerView.adapter = adapter
                // The tag holds the expanded state as a Boolean, and the click handler's cast
                // relies on it being set here first. It always starts as false with the
                // expand-more icon, whatever the list's starting visibility.
                binding.dataCard.ivExpand.tag = false
                binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                binding.dataCard.ivExpand.setOnClickListener {
                    if (binding.dataCard.ivExpand.tag as Boolean) {
                        binding.dataCard.ivExpand.tag = false
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                    } else {
                        binding.dataCard.ivExpand.tag = true
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_hidden_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                    }

                }

            } else {
                binding.dataCard.ivExpand.visibility = View.GONE
                binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
            }
        } else {
            binding.dataCard.layout4gOld.visibility = View.GONE
        }
        // The card guide is posted to the main looper 300 ms later, and only when the unlimited
        // card is shown, so it targets ivToMyService once the current view changes have been
        // applied.
        if (binding.dataCard.layoutCard.visibility == View.VISIBLE) {
            Handler().postDelayed({
                showGuide()
            }, 300)
        }


    }

    /**
     * Shown once per installation. The preference flag is set before the guide is built, so a
     * guide that never appears still counts as shown.
     */
    private fun showGuide() {
        if (!PreferenceUtils.getInstance().init(this).showCardGuide) {
            PreferenceUtils.getInstance().init(this).showCardGuide = true
            // Highlights ivToMyService with 15 padding, alpha 200, and the GuideComponentCard
            // overlay.
            val builder = GuideBuilder()
            // graph style 1: circular highlight
            builder.setTargetView(binding.dataCard.ivToMyService).setAlpha(200)
                    .setHighTargetPadding(15).setHighTargetGraphStyle(1)
            // The listener callbacks are empty, so closing the guide triggers no follow-up.
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                }
            })
            builder.addComponent(GuideComponentCard())
            guide = builder.createGuide()
            guide?.show(this)
        }
    }

    /**
     * Targets ivBaseCheck1 if that switch is VISIBLE, otherwise ivBaseCheck2. It shows only when
     * the "showGuid" extra was true and the target's own visibility is VISIBLE; the visibility of
     * its parent layout is not checked.
     */
    private fun showGuide4g6s() {
        if (hasShowGuide4g6s) return
        val ivBaseCheck =
            if (binding.dataPlan.ivBaseCheck1.visibility == View.VISIBLE) binding.dataPlan.ivBaseCheck1 else binding.dataCard.ivBaseCheck2
        if (viewModel.showGuid4g6s && ivBaseCheck.visibility == View.VISIBLE) {
            // A rounded highlight with a 30 dp corner, converted to pixels, around the chosen
            // switch, with the GuideComponent4g6s overlay.
            val builder = GuideBuilder()
            // graph style 0: rounded-rectangle highlight
            builder
                .setTargetView(ivBaseCheck).setAlpha(200)
                .setHighTargetPadding(15)
                .setHighTargetCorner(DisplayUtil.dpToPx(this, 30))
                .setHighTargetGraphStyle(0)
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                }
            })
            builder.addComponent(GuideComponent4g6s())
            guide4g6s = builder.createGuide()
            guide4g6s?.show(this)
            // Set only after a guide has actually been shown. A call where the conditions fail can
            // still show the guide on a later result.
            hasShowGuide4g6s = true
        }
    }

    /**
     * Both guides are dismissed whenever the activity stops, so neither guide is on screen when
     * the user returns.
     */
    override fun onStop() {
        super.onStop()
        guide?.dismiss()
        guide4g6s?.dismiss()
    }

    // Builds the 4G data-plan view: the basic and data package items, their click handlers,
    // the price labels and the service package observer.
    private fun init4GView() {
        // Starts with the data-only package selected (cloudType 0). The data+cloud option adds
        // items 3 to 5 and hides item 2.
        binding.dataPlan.layoutDataPlan.visibility = View.VISIBLE
        viewModel.cloudType = 0
        //判断是否显示基础云存储
        if (showBaseCloud4G()) {
            // Item 2 is the basic cloud row. It shows only for data-only and only when
            // showBaseCloud4G allows it.
            binding.dataPlan.line1.visibility = View.VISIBLE
            binding.dataPlan.layoutBasicCloud1.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem2.visibility = View.VISIBLE
            binding.dataPlan.ivBaseCheck1.setOnCheckedChangeListener { switchButton, isChecked ->
                if (switchButton != null && switchButton.isEnabled) {
                    showLoading()
                    viewModel.setUploadVideoEnable(isChecked)
                }
            }
            initUploadVideoStatus(binding.dataPlan.ivBaseCheck1)
            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                if (!it.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    //        把上传按钮还原
                    initUploadVideoStatus(binding.dataPlan.ivBaseCheck1)
                }
            }
        } else {
            binding.dataPlan.line1.visibility = View.GONE
            binding.dataPlan.layoutBasicCloud1.visibility = View.GONE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
        }
        binding.dataPlan.tvBaseTips1.text =
            "*" + getString(R.string.device_service_basic_cloud_storage_tip)
        if (CommonFunction.SHOW_6S_SWITCH == 1) {
            binding.dataPlan.tvBaseTips1.visibility = View.INVISIBLE
        }

        // Items 3 to 5 belong to data+cloud and stay hidden until that item is chosen.
        binding.dataPlan.layout4gItem3.visibility = View.GONE
        binding.dataPlan.layout4gItem4.visibility = View.GONE
        binding.dataPlan.layout4gItem5.visibility = View.GONE


        // Data-only: this item gets the filled background and check mark. Whether item 2 shows is
        // decided again by showBaseCloud4G, and cloudType is set to 0.
        binding.dataPlan.layoutData.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.VISIBLE
            binding.dataPlan.ivDataCloudCheck.visibility = View.GONE
            //判断是否显示基础云存储
            if (showBaseCloud4G()) {
                binding.dataPlan.layout4gItem2.visibility = View.VISIBLE
            } else {
                binding.dataPlan.layout4gItem2.visibility = View.GONE
            }
            binding.dataPlan.layout4gItem3.visibility = View.GONE
            binding.dataPlan.layout4gItem4.visibility = View.GONE
            binding.dataPlan.layout4gItem5.visibility = View.GONE
            viewModel.cloudType = 0
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        // A non-empty uuid hides data+cloud but keeps its space, so only data-only can be bought.
        // The observer below applies this again after the price step.
        if (!TextUtils.isEmpty(viewModel.uuid)) {
            binding.dataPlan.layoutDataCloud.visibility = View.INVISIBLE
        }
        // Data+cloud: item 2 is swapped for items 3 to 5, and cloudType is set to 1.
        binding.dataPlan.layoutDataCloud.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudCheck.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
            binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
            viewModel.cloudType = 1
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        // For SOURCEAPP 75, neither item looks selected at first, although cloudType is already 0.
        if (CommonFunction.SOURCEAPP == 75) {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.GONE
        }
        binding.dataPlan.tvDataCloudTitle.text =
            getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
        // Fills both prices; the last argument, 0 or 1, matches the cloudType each item sets. It
        // then restores the uuid rule, picks a fallback selection and shows the badges. On failure
        // the package selector is hidden and the button is disabled. The switch guide is posted
        // 300 ms after every result.
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                CloudUtils.showDataPriceInfo(
                    this,
                    it.data as ServicePackageInfo,
                    binding.dataPlan.tvDataPrice,
                    binding.dataPlan.layoutData,
                    true,
                    viewModel.devNum,
                    "M",
                    viewModel.payType,
                    0
                )
                CloudUtils.showDataPriceInfo(
                    this,
                    it.data as ServicePackageInfo,
                    binding.dataPlan.tvDataCloudPrice,
                    binding.dataPlan.layoutDataCloud,
                    true,
                    viewModel.devNum,
                    "M",
                    viewModel.payType,
                    1
                )
                // Runs after showDataPriceInfo, so the uuid rule holds whatever that helper did to
                // the item's visibility.
                if (!TextUtils.isEmpty(viewModel.uuid)) {
                    binding.dataPlan.layoutDataCloud.visibility = View.INVISIBLE
                }

                // Must follow the price step, because it reads the data item's visibility after
                // pricing.
                initSelectItem()
                initDiscounts()
            } else {
                // A failed result hides the selector and disables the button. Later item clicks
                // can re-enable the button only through enableNextData.
                showErrorToast(it.code)
                binding.dataPlan.layoutSelectPackage.visibility = View.GONE
                binding.btnSubscribe.isEnabled = false
            }
            Handler().postDelayed({
                showGuide4g6s()
            }, 300)
        }
    }

    /**
     * When the data item ended up GONE while data+cloud is still VISIBLE, data+cloud becomes the
     * selection and cloudType is set to 1. Example: uuid non-empty makes data+cloud INVISIBLE, so
     * nothing is changed.
     */
    private fun initSelectItem() {
        if (binding.dataPlan.layoutData.visibility == View.GONE) {
            if (binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE) {
                binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                binding.dataPlan.ivDataCheck.visibility = View.GONE
                binding.dataPlan.ivDataCloudCheck.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem2.visibility = View.GONE
                binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
                viewModel.cloudType = 1
            }
        }
    }

    /**
     * Finds an active, unsubscribed discount package with mealType "Y" that matches the current
     * storage type, device count and aiType. Then, if DiscountsUtils supports discounts for this
     * type, it shows either the single discount label (negative festival type) or per-item badges.
     */
    private fun initDiscounts() {
        var discountsPackage: ServicePackageBean? = null
        var discountsPackage2: ServicePackageBean? = null
        val servicePackageInfoBaseData = viewModel.serviceInfoData.value
        if (servicePackageInfoBaseData != null && servicePackageInfoBaseData.data != null && servicePackageInfoBaseData.data.discountsPackageList != null) {
            val iterator =
                servicePackageInfoBaseData.data.discountsPackageList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // All five fields and isDiscountsActive must match. When several packages match,
                // the last one in the list wins.
                if (!next.isSubscribe && next.storageType == viewModel.selectedStorageType && next.bindDeviceNum == viewModel.devNum && next.mealType == "Y" && next.aiType == viewModel.aiType && DiscountsUtils.isDiscountsActive(
                        next, viewModel.servicePackageType
                    )
                ) {
                    // A package with the current payType is preferred. A package with payType 2 is
                    // kept only as a fallback.
                    if (next.payType == viewModel.payType) {
                        discountsPackage = next
                    } else if (next.payType == 2) {
                        discountsPackage2 = next
                    }
                }
            }
        }
        // Records that the payType 2 fallback was used, which changes how the package is compared
        // with packageList below.
        var usesFallbackPackage = false
        if (discountsPackage == null && discountsPackage2 != null) {
            discountsPackage = discountsPackage2
            usesFallbackPackage = true
        }
        if (discountsPackage != null) {
            val servicePackageInfoBaseData1 = viewModel.serviceInfoData.value
            if (servicePackageInfoBaseData1 != null && servicePackageInfoBaseData1.data != null && servicePackageInfoBaseData1.data.packageList != null) {
                val iterator2 = servicePackageInfoBaseData1.data.packageList.iterator()
                while (iterator2.hasNext()) {
                    val next2 = iterator2.next()
                    if (viewModel.payType == 3 && !usesFallbackPackage) {
                        discountsPackage.productId == next2.productId
                    } else {
                        discountsPackage.originalPackageId == next2.id
                    }
                }
            }
        }
        if (DiscountsUtils.supportDiscountsBuy(viewModel.servicePackageType)) {
            // A negative festival type shows one discount label formatted from getDiscountsInfo
            // and returns before any per-item badge is touched.
            if (DiscountsUtils.getDiscountsFestivalType() < 0) {
                binding.tvDiscountNew.visibility = View.VISIBLE
                val discount = DiscountsUtils.formatDiscounts(
                    DiscountsUtils.getDiscountsInfo(
                        viewModel.servicePackageType
                    ).discount
                )
                binding.tvDiscountNew.setText(String.format(
                    Locale.CHINA, getString(R.string.com_discount), discount
                ))
                Logger.i("tag", "time--" + discountsPackage?.endTime)
                Logger.i("tag", "time--" + System.currentTimeMillis())
                return
            } else {
                // Otherwise the label is hidden and each plan item can get its own badge.
                binding.tvDiscountNew.visibility = View.GONE
                val servicePackageInfoBaseData2 = viewModel.serviceInfoData.value
                if (servicePackageInfoBaseData2 != null) {
                    val servicePackageInfo = servicePackageInfoBaseData2.data
                    if (servicePackageInfo != null) {
                        // Six lookups, each with different last three arguments. In order, they
                        // drive the badges for event+AI (0,1,0), event (0,0,0), continue (1,0,0),
                        // AI (0,0,0), data (0,0,0) and data+cloud (0,0,1).
                        val matchDiscountBean =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                1,
                                0
                            )
                        val matchDiscountBean2 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                0,
                                0
                            )
                        val matchDiscountBean3 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                1,
                                0,
                                0
                            )
                        val matchDiscountBean4 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                0,
                                0
                            )
                        val matchDiscountBean5 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                0,
                                0
                            )
                        val matchDiscountBean6 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                0,
                                1
                            )
                        // Both cloud layouts get the badge. The check passes when either layout's
                        // item is visible, so the hidden layout's badge is set too. Badges are
                        // only ever made visible here, never hidden.
                        if (matchDiscountBean != null && (binding.cloudPlan.layoutEventCloudAi.visibility == View.VISIBLE || binding.cloudPlan2.layoutEventCloudAi.visibility == View.VISIBLE)) {
                            binding.cloudPlan.discountEventCloudAi.visibility = View.VISIBLE
                            binding.cloudPlan2.discountEventCloudAi.visibility = View.VISIBLE
                        }
                        if (matchDiscountBean2 != null && (binding.cloudPlan.layoutEvent.visibility == View.VISIBLE || binding.cloudPlan2.layoutEvent.visibility == View.VISIBLE)) {
                            binding.cloudPlan.discountEvent.visibility = View.VISIBLE
                            binding.cloudPlan2.discountEvent.visibility = View.VISIBLE
                            // A packageProperty of 1 changes the event badge text to the free-try
                            // string.
                            if (matchDiscountBean2.packageProperty == 1) {
                                binding.cloudPlan.discountEvent.setText(getString(R.string.com_free_try))
                                binding.cloudPlan2.discountEvent.setText(getString(R.string.com_free_try))
                            }
                        }
                        if (matchDiscountBean3 != null && (binding.cloudPlan.layoutContinue.visibility == View.VISIBLE || binding.cloudPlan2.layoutContinue.visibility == View.VISIBLE)) {
                            binding.cloudPlan.discountContinue.visibility = View.VISIBLE
                            binding.cloudPlan2.discountContinue.visibility = View.VISIBLE
                        }
                        // The AI, data and data+cloud badges each depend only on their own item
                        // being VISIBLE at the time of the call.
                        if (matchDiscountBean4 != null && binding.aiPlan.layoutAI.visibility == View.VISIBLE) {
                            binding.aiPlan.discountAi.visibility = View.VISIBLE
                        }
                        if (matchDiscountBean5 != null && binding.dataPlan.layoutData.visibility == View.VISIBLE) {
                            binding.dataPlan.discountData.visibility = View.VISIBLE
                        }
                        if (matchDiscountBean6 != null && binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE) {
                            binding.dataPlan.discountDataCloud.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the activation-code dialog. An empty code only shows a toast and keeps the dialog
     * open. A non-empty code closes it, shows loading and calls requestActive, whose result
     * reaches the requestActiveData observer in initView. The scan variant also offers
     * ScanExchangeActivity through launcher.
     */
    private fun showExChangeDialog() {
        customInputDialog = if (CommonFunction.SHOW_SCAN_EXCHANGR == 1) {
            // The last lambda opens the scanner through the shared launcher. The code it returns
            // is written back into this dialog by the launcher callback.
            CommonUtils.showExchangeInputDlg(this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog, which ->
                    if (TextUtils.isEmpty((customInputDialog as ExchangeInputDialog).message)) {
                        // The message is read through customInputDialog at click time. This works
                        // because the dialog reference is assigned as soon as the show call
                        // returns.
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                    } else {
                        dialog.dismiss()
                        showLoading()
                        viewModel.requestActive((customInputDialog as ExchangeInputDialog).message)
                    }
                },
                getString(R.string.com_cancel),
                { dialog, which ->
                    dialog.dismiss()
                }, false, {
                    val intent: Intent = Intent(
                        this,
                        ScanExchangeActivity::class.java
                    )
                    launcher.launch(intent)
                }) as Dialog?
        } else {
            // The non-scan variant uses CustomInputDialog. The confirm logic is the same, but the
            // title string is different.
            CommonUtils.showInputDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog, which ->
                    if (TextUtils.isEmpty((customInputDialog as CustomInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                    } else {
                        dialog.dismiss()
                        showLoading()
                        viewModel.requestActive((customInputDialog as CustomInputDialog).message)
                    }
                },
                getString(R.string.com_cancel),
                { dialog, which ->
                    dialog.dismiss()
                },
                true) as Dialog?
        }
    }

    /**
     * Copies the cached uploadVideo flag into the switch: 1 means on, any other value off. Without
     * cached device parameters the switch keeps its current state.
     */
    private fun initUploadVideoStatus(sb: SwitchButton) {
        val deviceParams: DeviceParams = FenrofenUser.getInstance().cachedDeviceParams ?: return
        setSwitch(sb, deviceParams.uploadVideo == 1)
    }

    /**
     * The page is unregistered before super.onDestroy, using the same TAG as addCloudPage.
     */
    override fun onDestroy() {
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
    }


    /**
     * Asks getJudge for the camera's snNum and tp. Status "0" opens the new-feedback form with the
     * device name and a "buildDefault" extra that falls back to "N". Any other status, and any
     * failure, opens the feedback list instead. Every path marks the request with
     * KEY_CUS_CLOUDTYPE 1 and is4G.
     */
    private fun canEnter() {
        showLoading()
        FenrofenUser.getInstance().getJudge(viewModel.cameraInfo?.snNum,
            viewModel.cameraInfo?.tp, object : IBaseModelCallback<TopicCanBean> {
            override fun onSuccess(topicCanBean: TopicCanBean) {
                dismissLoading()
                if (topicCanBean.status == "0") {
                    val intent = Intent(
                        this@CloudServicePlanActivity, ProblemFeedbackActivity::class.java
                    )
                    val bundle = Bundle()
                    // In this path, snNum and KEY_CUS_TP go in as direct extras, and the empty
                    // bundle added afterwards contributes nothing.
                    intent.putExtra(
                        "KEY_CUS_CLOUDTYPE",
                        1
                    )
                    intent.putExtra("snNum", viewModel.cameraInfo?.snNum)
                    intent.putExtra("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                    intent.putExtra(
                        "buildDefault",
                        this@CloudServicePlanActivity.intent.extras?.getString(
                            "buildDefault",
                            "N"
                        ) ?: "N"
                    )
                    intent.putExtra("KEY_CUS_NAME", viewModel.cameraInfo?.deviceName)
                    intent.putExtra("is4G", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this@CloudServicePlanActivity,
                        ProblemFeedBackListActivity::class.java
                    )
                    val bundle = Bundle()
                    // The list path carries snNum and KEY_CUS_TP in the bundle instead. Both paths
                    // end with the same extra keys.
                    bundle.putString("snNum", viewModel.cameraInfo?.snNum)
                    bundle.putString("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                    intent.putExtra(
                        "KEY_CUS_CLOUDTYPE",
                        1
                    )
                    intent.putExtra("is4G", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            // A failed judge still opens the feedback list, so the customer-service entry always
            // leads somewhere once the request returns.
            override fun onFailed(code: Int, errorMsg: String) {
                dismissLoading()
                val intent = Intent(
                    this@CloudServicePlanActivity,
                    ProblemFeedBackListActivity::class.java
                )
                val bundle = Bundle()
                bundle.putString("snNum", viewModel.cameraInfo?.snNum)
                bundle.putString("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                intent.putExtra(
                    "KEY_CUS_CLOUDTYPE",
                    1
                )
                intent.putExtra("is4G", true)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
    }

    // Swaps the positions of AI types 2 and 3 when both are present
    private fun formatAiOrder(cArray: BaseJSONArray) {
        // Only the last position of each value is recorded. Example: [1,2,4,3] becomes [1,3,4,2].
        // If either value is missing, the array is left as it is.
        val length = cArray.length()
        var index2 = -1
        var index3 = -1
        for (i in 0 until length) {
            val value = cArray.optInt(i)
            if (value == 2) {
                index2 = i
            }
            if (value == 3) {
                index3 = i
            }
        }
        if (index2 > -1 && index3 > -1) {
            cArray.put(index2, 3)
            cArray.put(index3, 2)
        }
    }

    /**
     * Maps an AI type to its icon and label. Types 1 to 4 pass false as the last constructor
     * argument, and 5 to 12 pass true. Any other value adds nothing, so unknown types are dropped
     * from the grid without an error.
     */
    private fun createAiBean(aiType: Int, itemList: MutableList<BaseItemInfo>) {
        when (aiType) {
            1 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_person,
                    getString(R.string.ai_analysis_people), false
                )
            )
            2 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_car,
                    getString(R.string.ai_analysis_vehicle), false
                )
            )
            3 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_pet,
                    getString(R.string.ai_analysis_pet), false
                )
            )
            4 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_package,
                    getString(R.string.ai_analysis_package), false
                )
            )
            5 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_cry,
                    getString(R.string.device_setting_cry_detection), true
                )
            )
            6 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_bark,
                    getString(R.string.com_bark), true
                )
            )
            7 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_animal,
                    getString(R.string.com_animal), true
                )
            )
            8 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_birds,
                    getString(R.string.ai_analysis_birds), true
                )
            )
            9 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_shot,
                    getString(R.string.com_shot), true
                )
            )
            10 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_glass_broken,
                    getString(R.string.com_glass_broken), true
                )
            )
            11 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_baby_cover_face,
                    getString(R.string.com_baby_cover_face), true
                )
            )
            12 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_baby_lie_down,
                    getString(R.string.com_baby_lie_down), true
                )
            )
        }
    }

}
