/*
 * Runs the purchase page for cloud (package type 0) and 4G (package type 2) service plans: three
 * tabs, a horizontal package list, an embedded introduction web page and, for 4G, a data-card
 * summary of the SIM's current and queued packages. initView registers observers on the view
 * model's LiveData (package info, AI info, cloud info, traffic info) and then fires the requests;
 * each result refills packageItemList, which PackageAdapter3 shares by reference, selects the
 * first package into the view model, and lets showChangeView redraw the texts and button states.
 * Both subscribe buttons pass through dealOrderStatus and clickNext, which either opens
 * CloudSelectDevice3Activity through the inherited launcher or, when started from the data card,
 * goes through deal4GDialog. The backCard flag records whether the plan view is layered over the
 * data card, and both the back callback and the toolbar back icon read it.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.google.QueryPurchasesCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.util.StrUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.GuideComponentCard
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.TrafficPackageAdapter
import com.dormelin.weeye.view.activity.cloud.web.ThirdServicePageActivity
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Inherits viewModel, launcher, the toolbar views and helpers such as initBase6sCloud and
 * initUserAgreement from BasePay3Activity; the getter overrides below give that base class the two
 * sets of agreement controls, one in the bottom bar and one inside the scrolling plan layout.
 */
class CloudServicePlan3Activity: BasePay3Activity() {

    /**
     * Assigned in onCreate before initView runs, and every view access in this class goes through
     * it.
     */
    private lateinit var binding: ActivityCloudServicePlan3Binding
    /**
     * Created in initServiceList around packageItemList itself, so the adapter only reflects edits
     * to that list after notifyDataSetChanged is called.
     */
    private lateinit var packageAdapter: PackageAdapter3
    /**
     * Set to true only by the data-card subscribe button; while it is true, clickNext goes to
     * deal4GDialog instead of device selection. The plan's subscribe buttons reset it to false
     * before calling clickNext.
     */
    private var firstDealOrderStatus4G = false
    /**
     * Set once the user chooses to continue in the pending-order dialog; from then on
     * dealOrderStatus skips the order check for the rest of this activity's life, because nothing
     * shown here resets it.
     */
    private var showOrderAfterWaitTime = false
    /**
     * Cancelled and cleared in onDestroy; it is only created when it is still null, so at most one
     * countdown task runs at a time.
     */
    var timer: Timer? = null
    /**
     * Raised by toThirdServicePage; onResume then requests the traffic info again once and lowers
     * the flag.
     */
    private var needRefreshCardInfo = false
    /**
     * True while the plan view is shown in place of the data card, so back actions return to the
     * card instead of leaving. dealBackClick is the only place that changes it.
     */
    private var backCard = false
    /**
     * Kept so the card guide created in showGuide stays referenced after it is shown.
     */
    var guide: Guide? = null

    /**
     * Three label and subtitle pairs, one per tab, fed to both tab layouts so positions 0 to 2
     * mean the same thing in each.
     */
    private val tabItemList : MutableList<BaseItemInfo> = ArrayList()
    /**
     * Backing list of the package adapter; every refresh clears it and refills it with either the
     * current tab's packages or the view model's placeholder entries.
     */
    private val packageItemList : MutableList<ServicePackageBean> = ArrayList()
    /**
     * Passed to queryPurchasesAsync on each resume; when it fires it shows the refund tips dialog,
     * posted with runOnUiThread so the dialog is built on the main thread whatever thread delivers
     * the callback.
     */
    private val queryPurchasesCallback = QueryPurchasesCallback {
        runOnUiThread {
            DialogUtils.showConfirmDialog5(this, "", getString(R.string.service_google_pay_refund_tips),
                    "", "", { dialogInterface, i -> dialogInterface.dismiss() }, null)
        }
    }

    /**
     * Base of the introduction pages loaded into the embedded WebView; getUrl appends "/cloud" or
     * "/4G" plus a query after the "#" so the page routes on the fragment.
     */
    private val prefix = FenrofenSmartSdk.apiServer + "/html/PackageIntroduction/dist/index.html#"
    private val prefix2 = "http://203.0.113.10:7000/#"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initData and initView, since both reach views through it.
        binding = ActivityCloudServicePlan3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        // Records entry to the page with the package type, the source screen and the page variant
        // number 2.
        EventRecorder.recordEnterServicePlanPage2(viewModel.getServicePackageType(), viewModel.getFrom(), 2)
    }


    /**
     * Hands the base class the bottom-bar agreement checkbox; clickNext reads the same checkbox to
     * decide whether a subscription needs confirmation first.
     */
    override fun getCbxUserPolicy(): CheckBox {
        return binding.cbxUserPolicy
    }

    override fun getTvUserPolicy(): TextView {
        return binding.tvUserPolicy
    }

    override fun getLayoutUserPolicy(): View {
        return binding.layoutUserPolicy
    }

    override fun getTvPrivacyAgreement(): TextView {
        return binding.tvPrivacyAgreement
    }

    /**
     * The "2" getters return the copies of the agreement controls that sit inside the scrolling
     * plan layout, so the base class can manage both sets.
     */
    override fun getCbxUserPolicy2(): CheckBox {
        return binding.cloudPlan.cbxUserPolicy2
    }

    override fun getTvUserPolicy2(): TextView {
        return binding.cloudPlan.tvUserPolicy2
    }

    override fun getLayoutUserPolicy2(): View {
        return binding.cloudPlan.layoutUserPolicy2
    }

    override fun getTvPrivacyAgreement2(): TextView {
        return binding.cloudPlan.tvPrivacyAgreement2
    }

    override fun onResume() {
        super.onResume()
        // The purchase query runs on every resume, not just the first, so the refund tips can show
        // up again each time the user returns.
        viewModel.queryPurchasesAsync(queryPurchasesCallback)
        // Only set after leaving for the third-party page; the traffic observer registered in
        // initView handles the reloaded data.
        if (needRefreshCardInfo) {
            viewModel.get4gTrafficInfo()
            needRefreshCardInfo = false
        }
    }


    /**
     * Builds the page in a fixed order: toolbar, hidden sections, button handlers and observers,
     * web view, tabs, package list and scroll listener, and then the data requests. Which section
     * becomes visible is decided later by the traffic or package results.
     */
    override fun initView() {
        super.initView()
        setSystemBarInsets(false, true)
        isChangeToolbar = false
        setToolBarColorSingle(R.color.transparent)

        // setMargins takes pixels, so the 100 top margin is raw pixels. The non-null cast needs
        // toolbarLayout to be present, because a null layout makes the cast throw.
        val params: ViewGroup.MarginLayoutParams = toolbarLayout?.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 100, 0, 0);
        toolbarLayout?.layoutParams = params

        if (viewModel.getServicePackageType() == 2) {
            title?.text = getString(R.string.service_4g_smart_care)
        } else {
            title?.text = getString(R.string.service_cloud_care_plan)
        }
        // The title text is set and then hidden; the scroll listener shows it again once the
        // header description scrolls out of view.
        title?.visibility = View.GONE
        // Starts with every major section hidden, so only the branch chosen by the incoming data
        // makes one visible.
        hideView()

        // Registers the LiveData observers that touch packageAdapter, which is only created later
        // in initServiceList; LiveData delivers values only once the activity is started, which
        // happens after onCreate returns.
        initBaseFunction()
        // Starts the base-cloud check in its unchecked look with the colour for theme 0, the theme
        // of the first tab.
        binding.cloudPlan.ivBaseCheck.setMainColor(false, R.color.font_service_theme_0_a)
        initBase6sCloud(binding.cloudPlan.layoutBasicCloud, binding.cloudPlan.ivBaseCheck, binding.cloudPlan.tvBaseTips)
        initUserAgreement(R.color.red)
        initWebView()
        initServiceTab()
        initServiceList()
        addScrollViewListener()

        if (viewModel.getServicePackageType() == 2) {
            initDataView()
        }
        // The loading indicator is dismissed by whichever observer answers first, or on the
        // data-free or failure branch of the traffic observer.
        showLoading()
        // Fetches the pending-order data that dealOrderStatus later reads through
        // getOrderDealStatusData().value, so a tap before it arrives passes null to
        // getOrderStatusTime.
        viewModel.getOrderDealStatus()

        // Only a 4G page opened from settings waits for traffic info to pick its first view; every
        // other case goes straight to the plan list in the else branch.
        if (viewModel.getFormSetting() && viewModel.getServicePackageType() == 2) {
            viewModel.getTrafficInfoData().observe(this) {
                if (it.isSuccess) {
                    binding.layoutFailedPage.visibility = View.GONE
                    initActivationCode()

                    val cameraInfo = viewModel.getCameraInfo()

                    // Devices reported by hasDataFree get the card with the "lots of" expiry text,
                    // and no package list is requested for them.
                    if (CommonUtils.hasDataFree(cameraInfo?.deviceID)) {
                        dismissLoading()
                        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
                        init4GDataFree(it.data)
                    } else {

                        // When the view model asks for the third-party page, this activity hands
                        // over and finishes instead of showing anything.
                        if (viewModel.needToThirdServicePage()) {
                            toThirdServicePage()
                        } else if (it.data?.currentPackageInfo != null || it.data?.prePackageInfoList == null || it.data?.prePackageInfoList?.size != 0) {
                            // A current package with trialType 1 counts as not a repurchase, so
                            // the plan list is shown in place of the data card.
                            if (it.data?.currentPackageInfo == null || it.data?.currentPackageInfo?.trialType != 1) {
                                viewModel.setRepurchase4g(true)
                                binding.dataCard.layoutDataCard.visibility = View.VISIBLE
                                binding.layoutBottom.visibility = View.VISIBLE
                                initCardInfo(it.data)
                            } else {
                                viewModel.setRepurchase4g(false)
                                binding.ivCloudTop.visibility = View.VISIBLE
                                binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
                            }
                        } else {
                            viewModel.setRepurchase4g(false)
                            binding.ivCloudTop.visibility = View.VISIBLE
                            binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
                        }
                        // Package info is requested in both non-data-free branches, since the plan
                        // list can be opened from the card later.
                        viewModel.getAllServerPackageInfo(false)
                    }
                } else {
                    dismissLoading()
                    binding.layoutFailedPage.visibility = View.VISIBLE
                    // The retry handler only repeats the request; this same observer then handles
                    // the new result.
                    binding.btnRetry.setOnClickListener { _ ->
                        showLoading()
                        viewModel.get4gTrafficInfo()
                    }
                }
            }
            // Fired after the observer is attached; its result comes back through the observer
            // above, never through this call.
            viewModel.get4gTrafficInfo()
        } else {
            // Outside the 4G-from-settings case, the plan view is shown at once and only package
            // info is loaded.
            initActivationCode()
            binding.ivCloudTop.visibility = View.VISIBLE
            binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
            viewModel.getAllServerPackageInfo(false)
        }
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initDataView() {
        // Swaps the cloud title, icon and subtitle for their 4G versions; switchTheme later
        // replaces the icon per tab.
        binding.cloudPlan.tvCloudTitle.text = getString(R.string.service_4g_smart_care)
        binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.data_plan_title_0, 0, 0, 0)
        binding.cloudPlan.tvCloudTitleDes.text = getString(R.string.service_wireless_guardian_more_free)
    }

    /**
     * Each scroll recomputes three visibility pairs from the positions of views inside the
     * NestedScrollView, so the result depends only on the current scroll offset, not on the scroll
     * direction.
     */
    private fun addScrollViewListener() {
        binding.cloudPlan.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The bottom bar is hidden while the inline subscribe button is on screen, so only
                // one subscribe button shows at a time.
                if (CommonUtils.isViewVisibleInScrollView(binding.cloudPlan.nestedScrollView, binding.cloudPlan.btnSubscribe2)) {
                    binding.layoutBottom.visibility = View.GONE
                } else {
                    binding.layoutBottom.visibility = View.VISIBLE
                }
                // Once the inline tabs reach the top, the copy of the tab layout takes over.
                // INVISIBLE keeps the original's space, so the content below does not jump.
                if (CommonUtils.isViewAtScrollViewTop(binding.cloudPlan.nestedScrollView, binding.cloudPlan.cloudTabLayout)) {
                    binding.cloudPlan.cloudTabLayout.visibility = View.INVISIBLE
                    binding.cloudPlan.cloudTabLayout2.visibility = View.VISIBLE
                } else {
                    binding.cloudPlan.cloudTabLayout.visibility = View.VISIBLE
                    binding.cloudPlan.cloudTabLayout2.visibility = View.GONE
                }

                // The toolbar title appears only after the header description has scrolled out of
                // view.
                if (CommonUtils.isViewVisibleInScrollView(binding.cloudPlan.nestedScrollView, binding.cloudPlan.tvCloudTitleDes)) {
                    title?.visibility = View.GONE
                } else {
                    title?.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Gatekeeper for both subscribe paths: a repeated tap within NoDoubleClickUtil's window is
     * dropped, and after the user has accepted a pending order once, the check is skipped.
     */
    private fun dealOrderStatus() {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return
        }

        if(showOrderAfterWaitTime) {
            clickNext()
            return
        }

        val servicePackageType = viewModel.getRealServicePackageType()
        // getOrderStatusTime reduces the pending-order data for this package type to a Long, and
        // the three branches below cover its values.
        val orderStatus = CommonUtils.getOrderStatusTime(servicePackageType, viewModel.getOrderDealStatusData().value?.data)
        when(orderStatus) {
            -1L -> {
                clickNext()
            }
            // 0 opens a two-button dialog: continuing sets showOrderAfterWaitTime and proceeds,
            // while waiting only closes the dialog.
            0L -> {
                DialogUtils.showCommonDialog3(this, getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.service_payment_order_being_processed), "*" + getString(R.string.service_check_paypal_bill),
                    getString(R.string.add_continue_buy),
                    { dialogInterface, i ->
                        dialogInterface?.dismiss()
                        // Set before clickNext, so later taps on the subscribe buttons no longer
                        // open this dialog.
                        showOrderAfterWaitTime = true
                        clickNext()
                    },
                    getString(R.string.com_wait_little),
                    { dialogInterface, i ->
                        dialogInterface?.dismiss()
                    }, false)
            }
            else -> {
                // Any other value is turned into text by formatActiveTime and put into the
                // placeholder of the wait message; this dialog has no continue option.
                var tips = getString(R.string.service_payment_order_being_processed_check_later)
                tips = tips.format(CommonUtils.formatActiveTime(this, orderStatus))
                DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips),
                    tips, "*" + getString(R.string.service_check_paypal_bill),
                    getString(R.string.com_wait_little), null, null)
            }
        }
    }

    /**
     * Reached only from clickNext while firstDealOrderStatus4G is true. A 4G repurchase that
     * getRepurchaseSubscription blocks gets the no-repurchase dialog; every other case either
     * opens the third-party page or switches from the card to the plan view through
     * dealBackClick(false).
     */
    private fun deal4GDialog() {
        if (viewModel.getServicePackageType() == 2) {
            if(viewModel.getRepurchase4g()) {
                if (viewModel.getRepurchaseSubscription()) {
                    DialogUtils.showNoRepurchaseDialog(this, null)
                } else {
                    // When getRepurchaseEnough holds and the current package is unlimited, a tips
                    // dialog comes first, and its confirm button takes the same
                    // third-party-or-plan path; the return stops the direct path from also
                    // running.
                    if (viewModel.getRepurchaseEnough()
                        && viewModel.getTrafficInfoData().value?.data?.currentPackageInfo?.unlimited == 1) {
                        DialogUtils.showRepurchaseTipsDialog(this, { dialogInterface, i ->
                            if (viewModel.needToThirdServicePage()) {
                                toThirdServicePage()
                            } else {
                                dealBackClick(false)
                            }
                            dialogInterface.dismiss()
                        }, null)
                        return
                    }
                    if (viewModel.needToThirdServicePage()) {
                        toThirdServicePage()
                    } else {
                        dealBackClick(false)
                    }
                }
            } else {
                if (viewModel.needToThirdServicePage()) {
                    toThirdServicePage()
                } else {
                    dealBackClick(false)
                }
            }
        } else {
            dealBackClick(false)
        }
    }

    /**
     * Hands the traffic info's redirectUri to ThirdServicePageActivity under the key "webUrl" and
     * finishes this page; a null URI is passed through as is.
     */
    private fun toThirdServicePage() {
        val intent = Intent(this, ThirdServicePageActivity::class.java)
        val bundle = Bundle()
        bundle.putString("webUrl", viewModel.getTrafficInfoData().value?.data?.redirectUri)
        intent.putExtras(bundle)
        startActivity(intent)
        // Raised before finish so that a resume after returning reloads the traffic info.
        needRefreshCardInfo = true
        finish()
    }

    /**
     * Either the 4G card flow (deal4GDialog) or the purchase flow: record the confirm event,
     * require agreement for subscriptions, and then open device selection through the inherited
     * launcher.
     */
    private fun clickNext() {
        if (firstDealOrderStatus4G) {
            deal4GDialog()
        } else {
            EventRecorder.recordConfirmOpen(viewModel.getRealServicePackageType(), viewModel.getCurrentPackageBean()?.id, viewModel.getCurrentPackageBean()?.saleId, 2)
            // Only subscription packages need the agreement box; with it unchecked,
            // showPayConfirmDialog takes over and launches device selection itself once the user
            // agrees.
            if(viewModel.getSubscribe()) {
                if(!binding.cbxUserPolicy.isChecked) {
                    showPayConfirmDialog()
                    return
                }
            }

            val cloudSelectIntent = Intent(this, CloudSelectDevice3Activity::class.java)
            launcher.launch(cloudSelectIntent)
        }
    }

    private fun initBaseFunction() {
        // If the card button has just raised firstDealOrderStatus4G, pressing here lowers it and
        // goes straight to clickNext, which now takes the purchase path without a second order
        // check.
        binding.btnSubscribe.setOnClickListener(View.OnClickListener {
            if(firstDealOrderStatus4G) {
                firstDealOrderStatus4G = false
                clickNext()
            } else {
                dealOrderStatus()
            }
        })
        // Same handler as the bottom-bar button, so the inline and bottom buttons behave the same.
        binding.cloudPlan.btnSubscribe2.setOnClickListener(View.OnClickListener {
            if(firstDealOrderStatus4G) {
                firstDealOrderStatus4G = false
                clickNext()
            } else {
                dealOrderStatus()
            }
        })
        // Package info answers drive tabs 0 and 1 only. For cloud packages each answer also chains
        // the AI package request whose observer fills tab 2; for example, on tab 2 with type 0
        // this observer returns early and the AI observer repaints the list.
        viewModel.getServiceInfoData().observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                if (viewModel.getServicePackageType() == 0) {
                    viewModel.getAiPackageInfo()
                }
                if (viewModel.getCurrentTabPosition() > 1) {
                    return@observe
                }
                // The adapter gets the whole info object before the list is narrowed to the
                // current tab's packages.
                packageAdapter.setServicePackageInfo(it.data)
                matchTabPackageList(viewModel.getCurrentTabPosition(), it.data)
                packageItemList.clear()
                // A non-empty list selects its first package; an empty one shows placeholder
                // entries and clears the selection, and showChangeView then disables both
                // subscribe buttons.
                if (viewModel.getCurrentPackageList().size > 0) {
                    packageItemList.addAll(viewModel.getCurrentPackageList())
                    packageAdapter.setEmpty(false)
                    viewModel.setCurrentPackageBean(viewModel.getCurrentPackageList()[0])
                    packageAdapter.setSelectedPosition(0)
                } else {
                    packageItemList.addAll(viewModel.getEmptyPackageList())
                    packageAdapter.setEmpty(true)
                    viewModel.setCurrentPackageBean(null)
                }
                // Called on every change of selection, before showChangeView reads the view model.
                viewModel.checkProperty(viewModel.getCurrentPackageBean())

                packageAdapter.notifyDataSetChanged()
                showChangeView(viewModel.getCurrentPackageBean())
            } else {
                // On failure the list falls back to placeholders, so the buttons are disabled
                // until a later answer succeeds.
                showErrorToast(it.code)
                packageItemList.clear()
                packageItemList.addAll(viewModel.getEmptyPackageList())
                packageAdapter.setEmpty(true)
                viewModel.setCurrentPackageBean(null)
                packageAdapter.notifyDataSetChanged()
                showChangeView(viewModel.getCurrentPackageBean())
            }
        }
        // The AI info is always stored in the adapter, but the visible list is only rebuilt when
        // tab 2 is selected.
        viewModel.getAiInfoData().observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                packageAdapter.setAiPackageInfo(it.data)
                if (viewModel.getCurrentTabPosition() == 2) {
                    matchTabPackageList(viewModel.getCurrentTabPosition(), it.data)
                    packageItemList.clear()
                    if (viewModel.getCurrentPackageList().size > 0) {
                        packageItemList.addAll(viewModel.getCurrentPackageList())
                        packageAdapter.setEmpty(false)
                        viewModel.setCurrentPackageBean(viewModel.getCurrentPackageList()[0])
                        packageAdapter.setSelectedPosition(0)
                    } else {
                        packageItemList.addAll(viewModel.getEmptyPackageList())
                        packageAdapter.setEmpty(true)
                        viewModel.setCurrentPackageBean(null)
                    }
                    viewModel.checkProperty(viewModel.getCurrentPackageBean())
                    packageAdapter.notifyDataSetChanged()
                    showChangeView(viewModel.getCurrentPackageBean())
                }
            }
        }
        // Cloud info answers are used only while tab 2 is selected, and then replace the adapter's
        // package info and the list the same way.
        viewModel.getCloudInfoData().observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                if (viewModel.getCurrentTabPosition() == 2) {
                    packageAdapter.setServicePackageInfo(it.data)
                    matchTabPackageList(viewModel.getCurrentTabPosition(), it.data)
                    packageItemList.clear()
                    if (viewModel.getCurrentPackageList().size > 0) {
                        packageItemList.addAll(viewModel.getCurrentPackageList())
                        packageAdapter.setEmpty(false)
                        viewModel.setCurrentPackageBean(viewModel.getCurrentPackageList()[0])
                        packageAdapter.setSelectedPosition(0)
                    } else {
                        packageItemList.addAll(viewModel.getEmptyPackageList())
                        packageAdapter.setEmpty(true)
                        viewModel.setCurrentPackageBean(null)
                    }
                    viewModel.checkProperty(viewModel.getCurrentPackageBean())
                    packageAdapter.notifyDataSetChanged()
                    showChangeView(viewModel.getCurrentPackageBean())
                }
            }
        }
    }


    /**
     * The agree button records the agreement in the view model, ticks the bottom checkbox and
     * opens device selection directly. The last lambda receives the dialog's views, and its first
     * element must be the TextView that gets the agreement text.
     */
    private fun showPayConfirmDialog() {
        DialogUtils.showConfirmUserPolicyDialog(this, getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay), { dialogInterface, i ->
                dialogInterface?.dismiss()
                viewModel.setCheckAgreement(true)
                binding.cbxUserPolicy.isChecked = true
                val cloudSelectIntent = Intent(this, CloudSelectDevice3Activity::class.java)
                launcher.launch(cloudSelectIntent)
            }, { dialogInterface, i ->
                dialogInterface?.dismiss()
            }, {
                initAgreementText2(it[0] as TextView)
            })
    }

    /**
     * Hides every section that the data-dependent branches in initView and dealBackClick turn on
     * again.
     */
    private fun hideView() {
        binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.GONE
        binding.ivCloudTop.visibility = View.GONE
        binding.btnSubscribeCard.visibility = View.GONE
        binding.tvCustomerService.visibility = View.GONE
        binding.layoutFailedPage.visibility = View.GONE
    }

    /**
     * Both tab layouts get the same items, and a click on either one sets the same position on the
     * other, so the sticky copy and the inline tabs always agree.
     */
    private fun initServiceTab() {

        initTabItemList()
        viewModel.setCurrentTabPosition(0)

        binding.cloudPlan.cloudTabLayout.setItems(tabItemList)
        binding.cloudPlan.cloudTabLayout.setThemeModel(true)
        binding.cloudPlan.cloudTabLayout.setSelectedPosition(0)
        binding.cloudPlan.cloudTabLayout.setOnItemClickListener {
            binding.cloudPlan.cloudTabLayout2.setSelectedPosition(it)
            dealCloudTabClick(it)
        }

        binding.cloudPlan.cloudTabLayout2.setItems(tabItemList)
        binding.cloudPlan.cloudTabLayout2.setThemeModel(true)
        binding.cloudPlan.cloudTabLayout2.setSelectedPosition(0)
        binding.cloudPlan.cloudTabLayout2.setOnItemClickListener {
            binding.cloudPlan.cloudTabLayout.setSelectedPosition(it)
            dealCloudTabClick(it)
        }

        // Loads the introduction page for tab 0 with page type 0, which getUrl turns into
        // theme=1&type=1 for cloud.
        binding.cloudPlan.webView.loadUrl(getUrl(viewModel.getServicePackageType(), 0, 0))
    }

    /**
     * For 4G the positions are 4G+cloud+AI, 4G+cloud and 4G; otherwise they are cloud+AI, cloud
     * and AI. matchTabPackageList uses the same position order.
     */
    private fun initTabItemList() {
        tabItemList.clear()
        if (viewModel.getServicePackageType() == 2) {
            tabItemList.add(BaseItemInfo(getString(R.string.service_worry_free_version), "4G+${getString(R.string.com_cloud)}+AI"))
            tabItemList.add(BaseItemInfo(getString(R.string.service_universal_version), "4G+${getString(R.string.com_cloud)}"))
            tabItemList.add(BaseItemInfo(getString(R.string.service_basic_version), "4G"))
        } else {
            tabItemList.add(BaseItemInfo(getString(R.string.service_plus), "${getString(R.string.com_cloud)}+AI"))
            tabItemList.add(BaseItemInfo(getString(R.string.cloud_storage_basic_edition), getString(R.string.device_setting_cloud)))
            tabItemList.add(BaseItemInfo(getString(R.string.cloud_storage_basic_edition), "AI"))
        }
    }

    /**
     * Switching tabs recolours the page, reloads the introduction page and rebuilds the list. Tabs
     * 0 and 1 read package info; tab 2 reads package info for 4G and AI info otherwise. Data that
     * has not arrived yet gives an empty list and therefore placeholders.
     */
    private fun dealCloudTabClick(position: Int) {
        viewModel.setCurrentTabPosition(position)
        switchTheme(position)
        binding.cloudPlan.webView.loadUrl(getUrl(viewModel.getServicePackageType(), position, 0))
        if (position > 1) {
            if (viewModel.getServicePackageType() == 2) {
                val packageInfo = viewModel.getServiceInfoData().value?.data
                if (packageInfo != null) {
                    matchTabPackageList(position, packageInfo)
                } else {
                    viewModel.setCurrentPackageList(ArrayList())
                }
            } else {
                val packageInfo = viewModel.getAiInfoData().value?.data
                if (packageInfo != null) {
                    matchTabPackageList(position, packageInfo)
                } else {
                    viewModel.setCurrentPackageList(ArrayList())
                }
            }
        } else {
            val packageInfo = viewModel.getServiceInfoData().value?.data
            if (packageInfo != null) {
                matchTabPackageList(position, packageInfo)
            } else {
                viewModel.setCurrentPackageList(ArrayList())
            }
        }

        packageItemList.clear()
        if (viewModel.getCurrentPackageList().size > 0) {
            packageItemList.addAll(viewModel.getCurrentPackageList())
            packageAdapter.setEmpty(false)
            viewModel.setCurrentPackageBean(viewModel.getCurrentPackageList()[0])
            packageAdapter.setSelectedPosition(0)
            // Only runs when a package was selected; it may reload the introduction page loaded
            // above with a page type that fits the first package.
            dealCloudBaseWeb()
        } else {
            packageItemList.addAll(viewModel.getEmptyPackageList())
            packageAdapter.setEmpty(true)
            viewModel.setCurrentPackageBean(null)
        }
        // showChangeView runs before notifyDataSetChanged, but both read the selection that was
        // just set.
        viewModel.checkProperty(viewModel.getCurrentPackageBean())
        showChangeView(viewModel.getCurrentPackageBean())

        packageAdapter.notifyDataSetChanged()
    }

    /**
     * Only the cloud type on tab 1 picks a page type from the selected package: storage 30 with
     * type 0 gives 0, 7 with type 0 gives 1, 30 with type 1 gives 2, and anything else keeps 0.
     * For example, a 7-day type-0 package loads theme=2&type=2.
     */
    private fun dealCloudBaseWeb() {
        if (viewModel.getServicePackageType() == 0 && viewModel.getCurrentTabPosition() == 1) {
            var type = 0
            if (viewModel.getCurrentPackageBean()?.storageTime == 30 && viewModel.getCurrentPackageBean()?.storageType == 0) {
                type = 0
            } else if (viewModel.getCurrentPackageBean()?.storageTime == 7 && viewModel.getCurrentPackageBean()?.storageType == 0) {
                type = 1
            } else if (viewModel.getCurrentPackageBean()?.storageTime == 30 && viewModel.getCurrentPackageBean()?.storageType == 1) {
                type = 2
            }

            binding.cloudPlan.webView.loadUrl(getUrl(viewModel.getServicePackageType(), 1, type))
        }
    }

    /**
     * Narrows the full package info to the packages of one tab and stores them as the current
     * list. For package types other than 0 and 2, or positions above 2, the current list is left
     * unchanged.
     */
    private fun matchTabPackageList(position: Int, it: ServicePackageInfo) {
        if (viewModel.getServicePackageType() == 0) {
            when(position) {
                0 -> {
                    // Cloud tabs 0 and 1 differ only in the fourth argument (1 and then 0); tab 2
                    // uses the AI matcher.
                    viewModel.setCurrentPackageList(
                        CloudUtils.matchCloudPackageList(
                            it, viewModel.getPayType(), 1, 1, ""))
                }
                1 -> {
                    viewModel.setCurrentPackageList(
                        CloudUtils.matchCloudPackageList(
                            it, viewModel.getPayType(), 1, 0, ""))
                }
                2 -> {
                    viewModel.setCurrentPackageList(
                        CloudUtils.matchAiPackageList(
                            it, viewModel.getPayType(), 1, ""))
                }
                else -> {

                }
            }
        } else if (viewModel.getServicePackageType() == 2) {
            when(position) {
                0 -> {
                    // The last two flags step through (1,1), (1,0) and (0,0) across tabs 0 to 2,
                    // in the same order as the 4G tab labels.
                    viewModel.setCurrentPackageList(
                        CloudUtils.matchDataPackageList(
                            it, viewModel.getPayType(), 1, 1, 1, ""))
                }
                1 -> {
                    viewModel.setCurrentPackageList(
                        CloudUtils.matchDataPackageList(
                            it, viewModel.getPayType(), 1, 1, 0, ""))
                }
                2 -> {
                    viewModel.setCurrentPackageList(
                        CloudUtils.matchDataPackageList(
                            it, viewModel.getPayType(), 1, 0, 0, ""))
                }
                else -> {}
            }
        }
    }


    /**
     * Builds the adapter around packageItemList and starts it in its empty state with placeholder
     * entries. The cloud and 4G flags follow the package type, while the AI flag is only turned on
     * later by switchTheme for tab 2.
     */
    private fun initServiceList() {
        packageItemList.clear()
        packageItemList.addAll(viewModel.getCurrentPackageList())
        packageAdapter = PackageAdapter3(this, packageItemList)
        packageItemList.addAll(viewModel.getEmptyPackageList())
        packageAdapter.setEmpty(true)
        packageAdapter.setCloud(viewModel.getServicePackageType() == 0)
        packageAdapter.setAi(false)
        packageAdapter.set4G(viewModel.getServicePackageType() == 2)
        packageAdapter.setFromDiscountPage(viewModel.getFromDiscountPage())
        // The package cards scroll horizontally.
        binding.cloudPlan.RecyclerViewPackage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.cloudPlan.RecyclerViewPackage.adapter = packageAdapter
        packageAdapter.setOnItemClickListener(object : PackageAdapter3.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Positions past the end of the real package list are ignored, so tapping a
                // placeholder changes nothing.
                if (viewModel.getCurrentPackageList().size > position) {
                    viewModel.setCurrentPackageBean(viewModel.getCurrentPackageList()[position])
                    viewModel.checkProperty(viewModel.getCurrentPackageBean())
                    showChangeView(viewModel.getCurrentPackageBean())
                    // Picking a cloud package on tab 1 can reload the introduction page to match
                    // its storage type.
                    dealCloudBaseWeb()
                    EventRecorder.recordClickPackage(viewModel.getRealServicePackageType(), viewModel.getCurrentPackageBean()?.id, viewModel.getCurrentPackageBean()?.saleId, 2)
                }
            }
        })
    }

    /**
     * The theme number is the tab position. The base-cloud check state is read first so that
     * recolouring keeps whatever the user has already chosen.
     */
    private fun switchTheme(theme: Int) {
        setThemeType(theme)
        val isBaseChecked = binding.cloudPlan.ivBaseCheck.isChecked
        when(theme) {
            0 -> {
                binding.ivCloudTop.setImageResource(R.drawable.bg_cloud_plan_top_0)
                binding.cloudPlan.cloudTabLayout2.setBackgroundResource(R.drawable.bg_cloud_plan_top_mid_0)
                binding.cloudPlan.tvCloudTitle.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.cloud_plan_title_0, null), null, null, null)
                binding.cloudPlan.tvCloudTitle.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_0_0))
                binding.cloudPlan.tvCloudTitleDes.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_0_1))

                // Tabs 0 and 1 restore the cloud flag for cloud packages and clear the AI flag
                // that tab 2 may have set.
                packageAdapter.setThemeType(0)
                packageAdapter.setCloud(viewModel.getServicePackageType() == 0)
                packageAdapter.setAi(false)
                packageAdapter.set4G(viewModel.getServicePackageType() == 2)
                binding.btnSubscribe.setBackgroundResource(R.drawable.btn_service_theme_0)
                binding.cloudPlan.btnSubscribe2.setBackgroundResource(R.drawable.btn_service_theme_0)
                binding.btnSubscribe.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_0_0))
                binding.cloudPlan.btnSubscribe2.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_0_0))
                binding.cbxUserPolicy.setButtonDrawable(R.drawable.checkbox_service_theme_0)
                binding.cloudPlan.cbxUserPolicy2.setButtonDrawable(R.drawable.checkbox_service_theme_0)
                binding.cloudPlan.ivBaseCheck.setMainColor(isBaseChecked, R.color.font_service_theme_0_a)
            }
            1 -> {
                binding.ivCloudTop.setImageResource(R.drawable.bg_cloud_plan_top_1)
                binding.cloudPlan.cloudTabLayout2.setBackgroundResource(R.drawable.bg_cloud_plan_top_mid_1)
                binding.cloudPlan.tvCloudTitle.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.cloud_plan_title_1, null), null, null, null)
                binding.cloudPlan.tvCloudTitle.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_1_0))
                binding.cloudPlan.tvCloudTitleDes.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_1_1))

                packageAdapter.setThemeType(1)
                packageAdapter.setCloud(viewModel.getServicePackageType() == 0)
                packageAdapter.setAi(false)
                packageAdapter.set4G(viewModel.getServicePackageType() == 2)
                binding.btnSubscribe.setBackgroundResource(R.drawable.btn_service_theme_1)
                binding.cloudPlan.btnSubscribe2.setBackgroundResource(R.drawable.btn_service_theme_1)
                binding.btnSubscribe.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_1_0))
                binding.cloudPlan.btnSubscribe2.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_1_0))
                binding.cbxUserPolicy.setButtonDrawable(R.drawable.checkbox_service_theme_1)
                binding.cloudPlan.cbxUserPolicy2.setButtonDrawable(R.drawable.checkbox_service_theme_1)
                binding.cloudPlan.ivBaseCheck.setMainColor(isBaseChecked, R.color.font_service_theme_1_a)
            }
            else -> {
                binding.ivCloudTop.setImageResource(R.drawable.bg_cloud_plan_top_2)
                binding.cloudPlan.cloudTabLayout2.setBackgroundResource(R.drawable.bg_cloud_plan_top_mid_2)
                binding.cloudPlan.tvCloudTitle.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.cloud_plan_title_2, null), null, null, null)
                binding.cloudPlan.tvCloudTitle.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_2_0))
                binding.cloudPlan.tvCloudTitleDes.setTextColor(ContextCompat.getColor(this, R.color.font_service_theme_2_1))

                packageAdapter.setThemeType(2)
                // Tab 2 turns off the cloud flag and turns on AI only for cloud packages; 4G keeps
                // its own flag.
                packageAdapter.setCloud(false)
                packageAdapter.setAi(viewModel.getServicePackageType() == 0)
                packageAdapter.set4G(viewModel.getServicePackageType() == 2)
                binding.btnSubscribe.setBackgroundResource(R.drawable.btn_service_theme_2)
                binding.cloudPlan.btnSubscribe2.setBackgroundResource(R.drawable.btn_service_theme_2)
                binding.btnSubscribe.setTextColor(ContextCompat.getColor(this, R.color.font_white))
                binding.cloudPlan.btnSubscribe2.setTextColor(ContextCompat.getColor(this, R.color.font_white))
                binding.cbxUserPolicy.setButtonDrawable(R.drawable.checkbox_service_theme_2)
                binding.cloudPlan.cbxUserPolicy2.setButtonDrawable(R.drawable.checkbox_service_theme_2)
                binding.cloudPlan.ivBaseCheck.setMainColor(isBaseChecked, R.color.font_service_theme_2_a)
            }
        }

        // For 4G the title icon set above is replaced with the data-plan icon for the same theme.
        if (viewModel.getServicePackageType() == 2) {
            when(theme) {
                0 -> {
                    binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.data_plan_title_0, 0, 0, 0)
                }
                1 -> {
                    binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.data_plan_title_1, 0, 0, 0)
                }
                else -> {
                    binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.data_plan_title_2, 0, 0, 0)
                }
            }
        }

        packageAdapter.notifyDataSetChanged()
    }

    /**
     * Redraws everything tied to the selected package. A null package hides the description and
     * disables both subscribe buttons; otherwise it picks the agreement controls, enables the
     * buttons and writes the trial, discount and package texts.
     */
    private fun showChangeView(bean: ServicePackageBean?) {
        if (bean != null) {
            // In the data-card mode the card's own button is visible, so the bottom policy row and
            // privacy text are hidden there.
            if (binding.btnSubscribeCard.visibility == View.VISIBLE){
                binding.layoutUserPolicy.visibility = View.GONE
                binding.tvPrivacyAgreement.visibility = View.GONE
            } else  {
                // Subscription packages show the agreement checkbox rows; one-time packages show
                // the privacy text in their place.
                if (viewModel.getSubscribe()) {
                    binding.layoutUserPolicy.visibility = View.VISIBLE
                    binding.cloudPlan.layoutUserPolicy2.visibility = View.VISIBLE
                    binding.tvPrivacyAgreement.visibility = View.GONE
                    binding.cloudPlan.tvPrivacyAgreement2.visibility = View.GONE
                } else {
                    binding.layoutUserPolicy.visibility = View.GONE
                    binding.cloudPlan.layoutUserPolicy2.visibility = View.GONE
                    binding.tvPrivacyAgreement.visibility = View.VISIBLE
                    binding.cloudPlan.tvPrivacyAgreement2.visibility = View.VISIBLE
                }
            }
            binding.btnSubscribe.isEnabled = true
            binding.cloudPlan.btnSubscribe2.isEnabled = true

            binding.cloudPlan.layoutPackageDes.visibility = View.VISIBLE
            binding.cloudPlan.tvPackageDes.visibility = View.VISIBLE
            var showDes = bean.isSubscribe
            // A free-trial package shows only the trial line, using the quantity from its
            // free-meal type and amount.
            if (CloudUtils.isFreeTrial(bean)) {
                binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                binding.cloudPlan.tvFreeTrialDes.visibility = View.VISIBLE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE

                val time = CommonUtils.getQuantity(bean.freeMealType, bean.freeMealQuantity)
                // Locale.CHINA only fixes how the number is formatted; the words come from the
                // string resources.
                val des = String.format(Locale.CHINA, getString(R.string.cloud_service_days), time)
                val text = String.format(Locale.CHINA, getString(R.string.service_free_trial_added_desc), des)
                binding.cloudPlan.tvFreeTrialDes.text = text
            } else {
                binding.cloudPlan.tvFreeTrialDes.visibility = View.GONE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
                // Treats "", "0" and "0.00" as no discount on the package itself; only then can a
                // period discount be computed.
                if (bean.discount == "" || bean.discount == "0" || bean.discount == "0.00") {
                    if (!viewModel.getFromDiscountPage() && (bean.mealType == "Y" || bean.mealType == "X" || bean.mealType == "S")) {
                        // For real package type 1 the discount is computed from the AI info; for
                        // every other type it uses the package info.
                        val packageInfo = if (viewModel.getRealServicePackageType() == 1) viewModel.getAiInfoData().value?.data
                        else viewModel.getServiceInfoData().value?.data

                        val discount = CloudUtils.computeDiscount(
                            packageInfo,
                            viewModel.getPayType(),
                            viewModel.getDevNum(),
                            viewModel.getSelectedStorageType(),
                            viewModel.getStorageTime(),
                            viewModel.getSelectedMealType(),
                            viewModel.getCloudType(),
                            viewModel.getAiType())
                        if (!StrUtil.isNull(discount)) {
                            var des = ""
                            // The meal type picks the text: "S" the quarterly one, "X" the
                            // half-year one, and anything else, which here means "Y", the year
                            // one.
                            des = when (bean.mealType) {
                                "S" -> {
                                    getString(R.string.cloud_quarterly_discount_des)
                                }
                                "X" -> {
                                    getString(R.string.cloud_half_year_discount_des)
                                }
                                else -> {
                                    getString(R.string.cloud_year_discount_des)
                                }
                            }
                            val text = String.format(Locale.CHINA, des, discount)
                            binding.cloudPlan.tvYearDiscountDes.text = text
                            binding.cloudPlan.tvYearDiscountDes.visibility = View.VISIBLE
                        } else {
                            binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                        }
                    } else {
                        binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                    }
                } else {
                    binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                    // A package that carries its own discount gets the limited-time line, shown
                    // only when CloudUtils.isDiscount approves it.
                    showDiscountDes(CloudUtils.isDiscount(bean), bean)
                }
            }
            // 4G packages of type Y or X on non-China accounts always get the full package
            // description, whatever the package's own subscribe flag is.
            if (viewModel.getServicePackageType() == 2 && !CommonUtils.isChinaAccount()
                && ("Y" == bean.mealType || "X" == bean.mealType)) {
                    showDes = true
            }
            binding.cloudPlan.tvPackageDes.text = CloudUtils.getPackageDes(this, showDes, bean.mealType)
        } else {
            binding.cloudPlan.layoutPackageDes.visibility = View.GONE
            binding.btnSubscribe.isEnabled = false
            binding.cloudPlan.btnSubscribe2.isEnabled = false
        }
    }

    /**
     * Picks the discount end time in order: the package's endTime if it is positive, then the view
     * model's discount end time, then the priority discount info. For example, 0 and 0 with info
     * present uses info.endTime; an end time falling today shows the "today" text in place of the
     * date.
     */
    private fun showDiscountDes(show: Boolean, bean: ServicePackageBean) {
        if (show) {
            binding.cloudPlan.tvDiscount4gDes.visibility = View.VISIBLE
            val discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0)
            val discountStr = DiscountsUtils.getDiscountStr2(this, bean.discount)
            var endTime = if (bean.endTime > 0L) bean.endTime else viewModel.getDiscountEndTime()
            if (endTime == 0L && discountsInfo != null) {
                endTime = discountsInfo.endTime
            }
            val endDes = if (TimeUtil.isToday(endTime)) getString(R.string.com_camera_setting_battery_management_today) else TimeUtil.toNYR(endTime, "yyyy.MM.dd HH:mm ")
            binding.cloudPlan.tvDiscount4gDes.text = String.format(Locale.CHINA, getString(R.string.service_limited_time_discount_4g),
                discountStr, endDes)
        } else {
            binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
        }
    }

    private fun showDiscountCountdown(show: Boolean, discount: String?) {
        if (show && StrUtil.isNotNull(viewModel.getSaleCouponId()) &&
            viewModel.getDiscountEndTime() > System.currentTimeMillis()) {
            val discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0)
            if ("flow4gxyhdz" == discountsInfo.code) {
                binding.cloudPlan.layoutDiscountBanner.visibility = View.GONE
                binding.cloudPlan.layoutDiscountCountdown.visibility = View.GONE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.VISIBLE
                val discountStr = DiscountsUtils.getDiscountStr2(this, discount)
                val endDes = if (TimeUtil.isToday(viewModel.getDiscountEndTime())) getString(R.string.com_camera_setting_battery_management_today)
                else TimeUtil.toNYR(discountsInfo.endTime, "yyyy.MM.dd HH:mm ")
                binding.cloudPlan.tvDiscount4gDes.text = String.format(Locale.CHINA, getString(R.string.service_limited_time_discount_4g),
                    discountStr, endDes)
            } else {
                binding.cloudPlan.layoutDiscountBanner.visibility = View.VISIBLE
                binding.cloudPlan.layoutDiscountCountdown.visibility = View.VISIBLE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE

                if (timer == null) {
                    timer = Timer()
                        timer?.schedule(object : TimerTask() {
                            override fun run() {
                                runOnUiThread {
                                    if (viewModel.getDiscountEndTime() > System.currentTimeMillis()) {
                                        binding.cloudPlan.tvDiscountCountdown.text = TimeUtil.formatCouponTime(this@CloudServicePlan3Activity, viewModel.getDiscountEndTime())
                                    } else {
                                        binding.cloudPlan.layoutDiscountBanner.visibility = View.GONE
                                        viewModel.getAllServerPackageInfo(true)
                                    }

                                }
                            }
                        }, 0, 1000)
                }
            }
        } else {
            binding.cloudPlan.layoutDiscountBanner.visibility = View.GONE
        }
    }

    /**
     * Builds the introduction page URL. Cloud gives theme = position + 1 and type = type + 1, so
     * position 1 with type 1 gives theme=2&type=2. 4G maps positions 0, 1 and other to themes 1, 3
     * and 2. Any other package type gives an empty string.
     */
    private fun getUrl(serviceType: Int, position: Int, type: Int) : String {
    when(serviceType) {
        0 -> {
            return "${prefix}/cloud?theme=${position + 1}&type=${type + 1}&lang=${CommonUtils.getLangType(this)}"
        }
        2 -> {
            var theme = 2
            theme = when(position) {
                0 -> {
                    1
                }
                1 -> {
                    3
                }
                else -> {
                    2
                }
            }
            return  "${prefix}/4G?theme=${theme}&lang=${CommonUtils.getLangType(this)}"
        }
        else -> {
            return ""
        }
    }
    }

    /**
     * Injects a style tag that makes the page body transparent and sets its height to fit its
     * content, so the page blends into the native background behind it.
     */
    private fun removeWhiteSpace(){
        binding.cloudPlan.webView.loadUrl("javascript:(function() {" +
                "var style = document.createElement('style');" +
                "style.innerHTML = 'body { background-color: transparent !important; }';" +
                "document.head.appendChild(style);" +
                "document.body.style.height = 'fit-content';" +
                "})()"
        )
    }

    /**
     * JavaScript must be on both for the page itself and for the removeWhiteSpace injection, which
     * runs after every finished load, including each reload on a tab change.
     */
    private fun initWebView() {
        binding.cloudPlan.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                removeWhiteSpace()
            }
        }
        // Overlay scrollbars draw inside the content and take no layout width.
        binding.cloudPlan.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val webSettings = binding.cloudPlan.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8" //设置默认为utf-8
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        // Wide viewport with overview mode lays the page out at its declared width, scaled to fit
        // the view.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        val client1 : WebChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }


            // Falls back to the app icon as the video poster whenever the WebView supplies none.
            override fun getDefaultVideoPoster(): Bitmap? {
                return if (super.getDefaultVideoPoster() == null) {
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_app)
                } else {
                    super.getDefaultVideoPoster()
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                return true
            }
        }
        binding.cloudPlan.webView.webChromeClient = client1
    }

    /**
     * Data-free devices get a fixed card: the "lots of" expiry text, the SIM number with a copy
     * button, a link to the service list and the base-cloud option. The bottom bar, the tips, the
     * old-package section and the subscribe button are hidden.
     */
    private fun init4GDataFree(traffic4gInfo: Traffic4gInfo) {
        rightText?.visibility = View.GONE
        binding.layoutBottom.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.layoutCard.visibility = View.VISIBLE
        val expireTime = String.format(Locale.CHINA,
            getString(R.string.cloud_service_expire_date),
            getString(R.string.traffic_lots_of)
        )
        binding.dataCard.tvServiceDate.text = expireTime
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // This is the android.text ClipboardManager; setting its text replaces the
                // clipboard contents with the SIM ID.
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }
        binding.dataCard.layoutTips.visibility = View.GONE
        initBase6sCloud(binding.dataCard.layoutBasicCloud2, binding.dataCard.ivBaseCheck2, binding.dataCard.tvBaseTips2)

        binding.dataCard.layout4gOld.visibility = View.GONE
        binding.btnSubscribe.visibility = View.GONE
    }


    /**
     * While backCard is true, back returns from the plan to the card. Otherwise the callback
     * disables itself, stays disabled, and calls onBackPressed so the next handler, or the default
     * one, takes the event.
     */
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (backCard) {
                dealBackClick(true)
            } else {
                isEnabled = false
                onBackPressed()
            }
        }
    }

    /**
     * The flag means "show the card": true swaps the plan for the data card and sets backCard
     * false; false swaps the card for the plan and sets backCard true so that back can return.
     */
    private fun dealBackClick(back: Boolean) {
        if (back) {
            binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
            binding.ivCloudTop.visibility = View.GONE
            binding.btnSubscribe.visibility = View.GONE
            binding.layoutUserPolicy.visibility = View.GONE

            binding.dataCard.layoutDataCard.visibility = View.VISIBLE
            binding.btnSubscribeCard.visibility = View.VISIBLE
            binding.tvCustomerService.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.VISIBLE

            backCard = false
        } else {
            binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
            binding.ivCloudTop.visibility = View.VISIBLE
            binding.btnSubscribe.visibility = View.VISIBLE
            binding.layoutUserPolicy.visibility = View.VISIBLE

            binding.dataCard.layoutDataCard.visibility = View.GONE
            binding.btnSubscribeCard.visibility = View.GONE
            binding.tvCustomerService.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            backCard = true
        }
    }

    //剩余流量
    private fun initCardInfo(traffic4gInfo: Traffic4gInfo) {
        // Fills the data card from the traffic info and puts the page in card mode. Unlimited
        // packages, active or queued, go in the top card; limited ones go in the older section
        // with MB counts and an expandable list of queued packages.
        initBase6sCloud(binding.dataCard.layoutBasicCloud2, binding.dataCard.ivBaseCheck2, binding.dataCard.tvBaseTips2)
        binding.btnSubscribeCard.text = getString(R.string.add_continue_buy)
        // The card button is also enabled when the SIM tip is needed, so that a tap can explain
        // why this SIM cannot be bought for.
        viewModel.getEnableNextData().observe(this) {
            binding.btnSubscribeCard.isEnabled = it || viewModel.needShowSIMCardTips()
        }

        // Card mode first; the card's button and deal4GDialog can later switch to the plan.
        dealBackClick(true)

        binding.btnSubscribeCard.setOnClickListener(View.OnClickListener {
            if (viewModel.needShowSIMCardTips()) {
                DialogUtils.showConfirmDialog5(this, "", getString(R.string.service_4g_purchase_uncompatible_card),
                    "", "", { dialogInterface, i -> dialogInterface.dismiss() }, null)
            } else {
                // Marks the card flow so that clickNext, once the order check passes, goes to
                // deal4GDialog and not to device selection.
                firstDealOrderStatus4G = true
                dealOrderStatus()
            }
        })

        binding.tvCustomerService.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                canEnterCustomerService()
            }
        }

        // The toolbar back icon follows the same rule as the back callback: return to the card if
        // the plan is on top, otherwise finish.
        ivBack?.setOnClickListener {
            if (backCard) {
                dealBackClick(true)
            } else {
                finish()
            }
        }

        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.tvBaseTips2.text = "*" + getString(R.string.device_service_basic_cloud_storage_tip)
        // When SHOW_6S_SWITCH is 1 the tip is made INVISIBLE, so it keeps its space but is not
        // shown.
        if(CommonFunction.SHOW_6S_SWITCH == 1) {
            binding.dataCard.tvBaseTips2.visibility = View.INVISIBLE
        }
        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }

        // Splits the queued packages by the unlimited field: for example, three entries with
        // unlimited 1, 0 and 0 give one entry in currentList and two in prepareList.
        val currentList = ArrayList<Traffic4gInfo.PackageInfo>()
        val prepareList = ArrayList<Traffic4gInfo.PackageInfo>()
        for (info in traffic4gInfo.prePackageInfoList.orEmpty()) {
            //不限量的
            if (info.unlimited == 1) {
                currentList.add(info)
            } else {
                prepareList.add(info)
            }
        }

        // The top card is shown when the active package is unlimited or at least one unlimited
        // package is queued.
        if (traffic4gInfo.currentPackageInfo?.unlimited == 1 || currentList.size > 0) {
            binding.dataCard.layoutCard.visibility = View.VISIBLE
            if(traffic4gInfo.currentPackageInfo?.unlimited == 1) {
                binding.dataCard.layoutTips.visibility = View.GONE
                // A positive expiry time shows the package name and date. The name adds cloud when
                // cloudType is 1, and AI on top of that when aiType is also 1; a zero time shows
                // the waiting-for-activation texts.
                if (traffic4gInfo.currentPackageInfo.expireTime > 0L) {
                    if (traffic4gInfo.currentPackageInfo.cloudType == 1) {
                        binding.dataCard.tvServiceName.text = getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
                        if (traffic4gInfo.currentPackageInfo.aiType == 1) {
                            binding.dataCard.tvServiceName.text = getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
                        }
                    } else {
                        binding.dataCard.tvServiceName.text = getString(R.string.com_4g_data_package)
                    }
                    val expireTime = String.format(Locale.CHINA,
                        getString(R.string.cloud_service_expire_date),
                        TimeUtil.toNYR(traffic4gInfo.currentPackageInfo.expireTime, "yyyy.MM.dd")
                    )
                    binding.dataCard.tvServiceDate.text = expireTime
                } else {
                    binding.dataCard.tvServiceName.text = getString(R.string.com_4g_info_wait_active)
                    binding.dataCard.tvServiceDate.text = getString(R.string.com_check_purchase_info_later)
                }

            } else if (currentList.size > 0) {
                // Reached when only queued unlimited packages exist: the card takes the inactive
                // background and status, and the tips appear only if some other current package
                // exists.
                binding.dataCard.layoutCard.setBackgroundResource(R.drawable.bg_4g_info_invalid)
                binding.dataCard.tvServiceName.text = getString(R.string.com_4g_info_wait_unactive)
                if (traffic4gInfo.currentPackageInfo != null) {
                    binding.dataCard.layoutTips.visibility = View.VISIBLE
                } else {
                    binding.dataCard.layoutTips.visibility = View.GONE
                }
                binding.dataCard.tvServiceDate.visibility = View.GONE
            }
        } else {
            binding.dataCard.layoutCard.visibility = View.GONE
        }

        // The older section covers a limited current package or queued limited ones, but it stays
        // hidden while the current package is unlimited, even though its contents are still
        // filled.
        if (traffic4gInfo.currentPackageInfo?.unlimited == 0 || prepareList.size > 0) {
            if (traffic4gInfo.currentPackageInfo?.unlimited == 1) {
                binding.dataCard.layout4gOld.visibility = View.GONE
            } else {
                binding.dataCard.layout4gOld.visibility = View.VISIBLE
            }

            if (traffic4gInfo.currentPackageInfo?.unlimited == 0) {
                binding.dataCard.layout4gOldCurrent.visibility = View.VISIBLE
                // Quota, balance and consumption are shown as given, with "MB" appended.
                binding.dataCard.tvTrafficDate.text = "${TimeUtil.toNYR(traffic4gInfo.currentPackageInfo.expireTime)} ${getString(R.string.device_cloud_expire)}"
                binding.dataCard.tvTotalData.text = "${traffic4gInfo.currentPackageInfo.qtavalue}MB"
                binding.dataCard.tvResidualData.text = "${traffic4gInfo.currentPackageInfo.qtabalance}MB"
                binding.dataCard.tvUsedData.text = "${traffic4gInfo.currentPackageInfo.qtaconsumption}MB"
            } else {
                binding.dataCard.layout4gOldCurrent.visibility = View.GONE
            }

            if (prepareList.size > 0) {
                binding.dataCard.ivExpand.visibility = View.VISIBLE

                // When there is no current limited package the queued list starts open; otherwise
                // it starts closed.
                if (binding.dataCard.layout4gOldCurrent.visibility == View.GONE) {
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                } else {
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                }

                binding.dataCard.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.dataCard.recyclerView.adapter = TrafficPackageAdapter(this, prepareList)
                // The tag stores whether the list is expanded; it always starts at false, and each
                // tap flips it along with the icon and the list's visibility.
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

        // The guide is only posted when the top card is showing, after 300 ms on a Handler bound
        // to the main thread's looper.
        if (binding.dataCard.layoutCard.visibility == View.VISIBLE) {
            Handler().postDelayed({
                showGuide()
            }, 300)

        }
    }

    /**
     * Shows the card guide once: the preference flag is set before the guide is built, so even a
     * failed show is never retried. It highlights the service-list icon with alpha 200 and 15
     * padding.
     */
    private fun showGuide() {
        if(!PreferenceUtils.getInstance().init(this).showCardGuide) {
            PreferenceUtils.getInstance().init(this).showCardGuide = true
            val builder = GuideBuilder()
            builder.setTargetView(binding.dataCard.ivToMyService)
                    .setAlpha(200)
                    .setHighTargetPadding(15)
                    .setHighTargetGraphStyle(1)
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


    override fun onDestroy() {
        // Removes this page's entry under TAG and stops any running countdown task before the base
        // class is destroyed.
        CloudUtils.removeCloudPage(TAG)
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

}
