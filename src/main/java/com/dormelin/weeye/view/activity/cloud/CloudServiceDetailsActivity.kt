/*
 * Shows the details of one purchased service (AI analysis, 4G traffic or cloud storage) and lets
 * the user rebind its devices, cancel its subscription and request or revoke a refund. Everything
 * is read from viewModel.currentServiceInfo, which this activity only reads and never sets.
 * initData builds the device list and the fields that record the currently bound devices. initView
 * then builds the adapter and labels from that list and registers LiveData observers that react to
 * the rebind, cancel and refund calls. initStatus keeps the selection counter and the bind button
 * in step with the adapter after each tap.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.ServiceDevice
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServiceDetailsBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import java.util.Locale

/**
 * When currentServiceInfo is null, the rebind button, subscription section and refund section get
 * no listeners or observers; only the default layout and the counter are shown.
 */
class CloudServiceDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServiceDetailsBinding
    /**
     * Lazy, so the model is fetched on first use in initData, after super.onCreate has run.
     */
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    /**
     * Bind-success dialog; kept so showBindSuccessDialog can skip opening a second one while the
     * first is showing.
     */
    private var dialog: Dialog? = null
    /**
     * Latest refund dialog; each showRefundDialog call replaces it, and the request observer
     * dismisses only this one.
     */
    private var refundDialog: Dialog? = null
    /**
     * Set in initData from what can be unbound or newly bound; initStatus enables the bind button
     * only when this is true and at least one device is checked.
     */
    private var buttonEnable = false
    private lateinit var adapter: CloudBindDeviceAdapter
    /**
     * Bound devices first, then bindable ones when rebinding is supported; shared by reference
     * with the adapter.
     */
    private val itemList: MutableList<ServiceDevice> = ArrayList()
    /**
     * Device ids bound at open time, filled only when bindDeviceNum is not 1; compared with
     * toDeviceIdList to find removals and additions.
     */
    private val fromDeviceIdList: MutableList<String> = mutableListOf()
    private val toDeviceIdList: MutableList<String> = mutableListOf()
    /**
     * Device bound at open time, used only when bindDeviceNum is 1.
     */
    private var fromDeviceID: String = ""
    private var toDeviceID: String = ""
    /**
     * Comma-joined ids and matching comma-joined DEL/ADD operations, at the same positions,
     * rebuilt on each bind click.
     */
    private var changeDeviceIDList: String = ""
    private var changeDeviceIDOps: String = ""
    /**
     * Set just before the cancel call and cleared by the observer, so a result the LiveData
     * already holds is ignored when the observer is first attached.
     */
    private var cancelSubRequested = false

    /**
     * initData must run before initView: the adapter wraps itemList, and initStatus reads
     * buttonEnable, both filled by initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // Each bound device starts checked; any that can be unbound makes the button usable.
        viewModel.currentServiceInfo?.bindedDeviceList?.let {
            for (device in it) {
                device.check = true
                if (device.isUnbindable) {
                    buttonEnable = true
                }
            }
            itemList.addAll(it)
        }
        // True when the bound count equals the capacity, e.g. 3 of 3; both null also counts as
        // equal.
        val count = viewModel.currentServiceInfo?.bindedNum == viewModel.currentServiceInfo?.bindDeviceNum
        val max = viewModel.currentServiceInfo?.bindDeviceNum ?: 0
        // With rebinding supported, bindable devices are appended unchecked, and when the plan is
        // full with more than one slot they are disabled. Without it, the button is off and no
        // bound device may be unbound, overriding the flag set above.
        if (viewModel.currentServiceInfo?.isReBindDeviceSupport == true) {
            viewModel.currentServiceInfo?.bindableDeviceList?.let {
                for (device in it) {
                    device.check = false
                    if(count && max > 1) device.isEnable = false
                }
                itemList.addAll(it)
                if (it.size > 0) {
                    buttonEnable = true
                }
            }
        } else {
            buttonEnable = false
            for (device in itemList) {
                device.isUnbindable = false
            }
        }
        // With only one device listed there is nothing to swap, so the button stays off whatever
        // was set above.
        if (itemList.size == 1) {
            buttonEnable = false;
        }
        // Records the starting binding: a single id for one-slot plans, a list otherwise, matching
        // the branch taken in the bind click handler.
        if (viewModel.currentServiceInfo != null && viewModel.currentServiceInfo!!.bindedDeviceList.size > 0) {
            if (viewModel.currentServiceInfo!!.bindDeviceNum == 1) {
                fromDeviceID = "" + viewModel.currentServiceInfo!!.bindedDeviceList[0].getDeviceId()
            } else {
                for (device in viewModel.currentServiceInfo!!.bindedDeviceList) {
                    fromDeviceIdList.add("" + device.getDeviceId())
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        title?.text = getString(R.string.user_myserver)
        adapter = CloudBindDeviceAdapter(this, itemList)
        // Missing info gives packageType 0, which falls to the cloud-storage branch below.
        adapter.packageType = viewModel.currentServiceInfo?.packageType ?: 0
        // Full when the capacity equals the bound count, e.g. 2 of 2.
        adapter.isFull = viewModel.currentServiceInfo?.bindDeviceNum == viewModel.currentServiceInfo?.bindedNum
        if (viewModel.currentServiceInfo != null) {
            // Also set again in the AI and cloud branches below with the same bindDeviceNum.
            adapter.maxSelect = viewModel.currentServiceInfo!!.bindDeviceNum
        }
        viewModel.currentServiceInfo?.let {
            // Traffic plans (type 2) show only the purchase date; others show start and end as a
            // range, e.g. 2023.01.05-2024.01.05 in yyyy.MM.dd form.
            val date = if (it.packageType == 2) {
                getString(R.string.com_purchase_date) + ":" + TimeUtil.toNYR(
                    it.startTime, "yyyy.MM.dd"
                )
            } else {
                TimeUtil.toNYR(
                    it.startTime, "yyyy.MM.dd"
                ) + "-" + TimeUtil.toNYR(
                    it.endTime, "yyyy.MM.dd"
                )
            }
            binding.tvServiceTime.text = date
        }

        adapter.itemClickListener = itemClickListener

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Type 1 is AI analysis, type 2 is 4G traffic, and any other value (0 included) is cloud
        // storage; each sets icon, name and device label.
        if (viewModel.currentServiceInfo?.packageType == 1) {
            binding.ivServiceIcon.setImageResource(R.drawable.service_ai_details)
            binding.tvServiceName.text = getString(R.string.ai_intelligent_analysis)
            binding.tvServiceDevice.text = getString(R.string.my_service_detail_currently_binded)
            viewModel.currentServiceInfo?.let {
                val max = it.bindDeviceNum
                adapter.maxSelect = max
                // Shows bound over capacity, e.g. 2 bound of 4 gives "(2/4)" appended to the
                // label.
                val maxTips = "(" + viewModel.currentServiceInfo?.bindedNum + "/" + max + ")"
                val deviceCount = String.format(
                        Locale.CHINA,
                        getString(R.string.my_service_device_binded) + "%s",
                        maxTips
                )
                binding.tvServiceDevice.text = deviceCount
            }
        } else if (viewModel.currentServiceInfo?.packageType == 2) {
            binding.ivServiceIcon.setImageResource(R.drawable.service_4g_details)
            // Unlimited plans show the unlimited label, with the cloud-event label added when
            // cloudType is 1; otherwise quantity is followed directly by the trafficPackage text,
            // e.g. 10 then that text.
            val quantity = viewModel.currentServiceInfo?.let {
                if (it.unlimited == 1) {
                    viewModel.currentServiceInfo?.let {
                        if (it.cloudType == 1) {
                            getString(R.string.traffic_lots_of) + "+" + getString(R.string.my_service_cloud_event)
                        } else {
                            getString(R.string.traffic_lots_of)
                        }
                    } ?: getString(R.string.traffic_lots_of)
                } else {
                    "${it.quantity}${it.trafficPackage}"
                }
            } ?: "${viewModel.currentServiceInfo?.quantity}${viewModel.currentServiceInfo?.trafficPackage}"
            val serviceName = String.format(
                    Locale.CHINA,
                    getString(R.string.my_service_traffic_4G) + "（%s）",
                    quantity
            )
            binding.tvServiceName.text = serviceName
            binding.tvServiceDevice.text = getString(R.string.my_service_detail_currently_binded)
        } else {
            binding.ivServiceIcon.setImageResource(R.drawable.service_cloud_details)
            val quantity = viewModel.currentServiceInfo?.let {
                // storageType 0 means event recording, with the premium AI label added when aiType
                // is 1; any other storageType shows the continuous label.
                if (it.storageType == 0) {
                    viewModel.currentServiceInfo?.let {
                        if (it.aiType == 1) {
                            getString(R.string.my_service_cloud_event) + "+" + getString(
                                    R.string.ai_plan_high_grade
                            )
                        } else {
                            getString(R.string.my_service_cloud_event)
                        }
                    } ?: getString(R.string.my_service_cloud_event)
                } else {
                    getString(R.string.my_service_cloud_continuous)
                }
            } ?: getString(R.string.my_service_cloud_continuous)
            val serviceName = String.format(
                    Locale.CHINA,
                    getString(R.string.cloud_storage_service) + "（%s）",
                    quantity
            )
            binding.tvServiceName.text = serviceName
            viewModel.currentServiceInfo?.let {
                val max = it.bindDeviceNum
                adapter.maxSelect = max
                val maxTips = "(" + viewModel.currentServiceInfo?.bindedNum + "/" + max + ")"
                val deviceCount = String.format(
                        Locale.CHINA,
                        getString(R.string.my_service_device_binded) + "%s",
                        maxTips
                )
                binding.tvServiceDevice.text = deviceCount
            }
        }
        // Runs last, so its checked/capacity counter replaces the device label set by each branch
        // above.
        initStatus()
        // Null marks a consumed result: it is skipped, and posting null after handling keeps the
        // same result from being handled twice.
        viewModel.oneDeviceOrderRebindData.observe(this) { data ->
            data ?: return@observe
            dismissLoading()
            if (data.isSuccess) {
                showBindSuccessDialog()
            } else {
                showErrorToast(data.code)
            }
            viewModel.oneDeviceOrderRebindData.postValue(null)
        }
        viewModel.multiDevicesOrderRebindData.observe(this) { data ->
            data ?: return@observe
            dismissLoading()
            if (data.isSuccess) {
                showBindSuccessDialog()
            } else {
                showErrorToast(data.code)
            }
            viewModel.multiDevicesOrderRebindData.postValue(null)
        }
        // Unlike the two rebind results, this one is not reset to null after handling.
        viewModel.bindDeviceData.observe(this) { data ->
            if (data.isSuccess) {
                showBindSuccessDialog()
            } else {
                showErrorToast(data.code)
            }
        }
        viewModel.currentServiceInfo?.let { serviceInfo ->
            binding.btnBind.setOnClickListener { view ->
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                // All results of the previous click are cleared so each click computes the change
                // from the current selection only.
                toDeviceIdList.clear()
                toDeviceID = ""
                changeDeviceIDList = ""
                changeDeviceIDOps = ""
                toDeviceIdList.addAll(adapter.getCheckDeviceId())
                // 一机一期重绑设备
                if (viewModel.currentServiceInfo?.bindDeviceNum == 1) {
                    if (toDeviceIdList.size > 0) {
                        toDeviceID = toDeviceIdList[0]
                        if (fromDeviceID != toDeviceID) {
                            showLoading()
                            viewModel.oneDeviceOrderRebind(
                                serviceInfo.packageType,
                                serviceInfo.orderNum,
                                fromDeviceID,
                                toDeviceID
                            )
                        } else {
                            showToast(R.string.cloud_service_bind_select_device_toast)
                        }
                    }
                } else {
                    // Multi-slot plans send a diff between the original and the checked ids, e.g.
                    // from [A, B] to [B, C] gives ids "A,C" and ops "DEL,ADD" after the trailing
                    // commas are trimmed.
                    if ((fromDeviceIdList.size > 0) && (toDeviceIdList.size > 0)) {
                        //找出删除的DeviceId
                        for (strFrom in fromDeviceIdList) {
                            var isDel = true
                            for (strTo in toDeviceIdList) {
                                if (strFrom == strTo) {
                                    isDel = false
                                }
                            }
                            if (isDel) {
                                changeDeviceIDList += "$strFrom,"
                                changeDeviceIDOps += "DEL,"
                            }
                        }
                        //找出添加的DeviceId
                        for (strTo in toDeviceIdList) {
                            var isAdd = true
                            for (strFrom in fromDeviceIdList) {
                                if (strTo == strFrom) {
                                    isAdd = false;
                                }
                            }
                            if (isAdd) {
                                changeDeviceIDList += "$strTo,"
                                changeDeviceIDOps += "ADD,"
                            }
                        }
                        if (changeDeviceIDList.length > 0) {
                            changeDeviceIDList = changeDeviceIDList.substring(
                                0,
                                changeDeviceIDList.length - 1
                            )
                        }
                        if (changeDeviceIDOps.length > 0) {
                            changeDeviceIDOps = changeDeviceIDOps.substring(
                                0,
                                changeDeviceIDOps.length - 1
                            )
                        }
                    }
                    // An empty diff (no change, or either list empty) sends nothing and asks the
                    // user to select a device.
                    if (!TextUtils.isEmpty(changeDeviceIDList) && !TextUtils.isEmpty(
                            changeDeviceIDOps
                        )
                    ) {
                        showLoading()
                        viewModel.multiDevicesOrderRebind(
                            serviceInfo.packageType,
                            serviceInfo.orderNum,
                            changeDeviceIDList,
                            changeDeviceIDOps
                        )
                    } else {
                        showToast(R.string.cloud_service_bind_select_device_toast)
                    }
                }
            }
            // supportCancelSub 1 means the subscription can still be cancelled and 2 means it
            // already is; any positive value shows the section.
            if (serviceInfo.supportCancelSub > 0) {
                binding.layoutCancelSubscription.visibility = View.VISIBLE
                binding.tvCancelTips.text = "*" + getString(R.string.paypal_sub_cancel_tip)
                if (serviceInfo.supportCancelSub == 1) {
                    binding.tvCanceled.visibility = View.GONE
                    binding.tvCancelSubscription.visibility = View.VISIBLE
                    // Cancellation needs a confirm step; only the OK branch shows loading, marks
                    // the request and calls the model.
                    binding.tvCancelSubscription.setOnClickListener {
                        DialogUtils.showDialog(
                            this,
                            null,
                            getString(R.string.com_cancel_subscription_confirm),
                            getString(R.string.com_ok),
                            { dialog, which ->
                                showLoading()
                                cancelSubRequested = true
                                viewModel.cancelPaypalSubscription(
                                    serviceInfo.packageType,
                                    serviceInfo.orderNum,
                                    serviceInfo.subID
                                )
                                dialog?.dismiss()
                            },
                            getString(R.string.com_check_later),
                            { dialog, which ->
                                dialog?.dismiss()
                            },
                            true
                        )
                    }
                    // Registered only when cancellation is possible; on success the cancel link is
                    // swapped for the cancelled label.
                    viewModel.cancelPaypalSubData.observe(this) { succeed ->
                        if (!cancelSubRequested) return@observe
                        cancelSubRequested = false
                        dismissLoading()
                        if (succeed) {
                            showToast(getString(R.string.toast_operation_success))
                            binding.tvCanceled.visibility = View.VISIBLE
                            binding.tvCancelSubscription.visibility = View.GONE
                        } else {
                            showToast(getString(R.string.toast_fail))
                        }
                    }
                } else if (serviceInfo.supportCancelSub == 2) {
                    binding.tvCanceled.visibility = View.VISIBLE
                    binding.tvCancelSubscription.visibility = View.GONE
                }
            }
            // The refund section appears only when refundInfo exists; each status shows a fixed
            // set of views, and a rejected refund offers a new request only while isSupportRefund
            // is true, otherwise the limit notice.
            if (serviceInfo.refundInfo != null) {
                binding.layoutRefund.visibility = View.VISIBLE
                when (serviceInfo.refundInfo.status) {
                    0 -> {//未申请
                        binding.layoutRefundAmount.visibility = View.GONE
                        binding.tvDealTime.visibility = View.GONE
                        binding.tvRevokeRefund.visibility = View.GONE
                        binding.tvRefundAgain.visibility = View.GONE
                        binding.layoutRefundReachedLimit.visibility = View.GONE
                        binding.tvRefundStatus.text = getString(R.string.refund_request)
                        binding.tvRefundStatus.isEnabled = true
                    }

                    1 -> {//待审核
                        binding.layoutRefundAmount.visibility = View.GONE
                        binding.tvDealTime.visibility = View.VISIBLE
                        binding.tvRevokeRefund.visibility = View.VISIBLE
                        binding.tvRefundAgain.visibility = View.GONE
                        binding.layoutRefundReachedLimit.visibility = View.GONE
                        binding.tvRefundStatus.text = getString(R.string.refund_status_review)
                        binding.tvRefundStatus.isEnabled = false
                    }

                    2 -> {//退款成功
                        binding.layoutRefundAmount.visibility = View.VISIBLE
                        binding.tvDealTime.visibility = View.GONE
                        binding.tvRevokeRefund.visibility = View.GONE
                        binding.tvRefundAgain.visibility = View.GONE
                        binding.layoutRefundReachedLimit.visibility = View.GONE
                        binding.tvAmount.text = serviceInfo.refundInfo.actualRefundMoney
                        binding.tvRefundStatus.text = getString(R.string.refund_status_successful)
                        binding.tvRefundStatus.isEnabled = false
                    }

                    3 -> {//已拒绝
                        binding.layoutRefundAmount.visibility = View.GONE
                        binding.tvDealTime.visibility = View.GONE
                        binding.tvRevokeRefund.visibility = View.GONE
                        if (serviceInfo.refundInfo.isSupportRefund) {
                            binding.tvRefundAgain.visibility = View.VISIBLE
                            binding.layoutRefundReachedLimit.visibility = View.GONE
                        } else {
                            binding.tvRefundAgain.visibility = View.GONE
                            binding.layoutRefundReachedLimit.visibility = View.VISIBLE
                        }
                        binding.tvRefundStatus.text = getString(R.string.refund_status_rejected)
                        binding.tvRefundStatus.isEnabled = false
                    }
                }
                // Status is checked at click time, so the observers below that change it make the
                // status text clickable again or not.
                binding.tvRefundStatus.setOnClickListener {
                    if (serviceInfo.refundInfo.status == 0) {
                        showRefundDialog()
                    }
                }
                binding.tvRevokeRefund.setOnClickListener {
                    showLoading()
                    viewModel.orderRevokeRefund(serviceInfo.refundInfo.refundId)
                }
                binding.tvRefundAgain.setOnClickListener {
                    showRefundDialog()
                }
                // On success the local status becomes 1 so the section matches the pending review
                // state without reloading; the result is then reset to null like the rebind
                // results.
                viewModel.orderRequestRefundData.observe(this) {result ->
                   result?: return@observe
                    dismissLoading()
                    if (result.isSuccess) {
                        refundDialog?.dismiss()
                        showToast(getString(R.string.privacy_submitted))
                        serviceInfo.refundInfo.status = 1
                        binding.tvDealTime.visibility = View.VISIBLE
                        binding.tvRevokeRefund.visibility = View.VISIBLE
                        binding.tvRefundAgain.visibility = View.GONE
                        binding.tvRefundStatus.text = getString(R.string.refund_status_review)
                        binding.tvRefundStatus.isEnabled = false
                    } else {
                        showToast(getString(R.string.apply_failed))
                    }
                    viewModel.orderRequestRefundData.postValue(null)
                }
                // A successful revoke returns the status to 0, hiding the deal time and revoke
                // link and re-enabling the request text.
                viewModel.orderRevokeRefundData.observe(this) {result ->
                    result?: return@observe
                    dismissLoading()
                    if (result.isSuccess) {
                        showToast(getString(R.string.privacy_submitted))
                        serviceInfo.refundInfo.status = 0
                        binding.tvDealTime.visibility = View.GONE
                        binding.tvRevokeRefund.visibility = View.GONE
                        binding.tvRefundStatus.text = getString(R.string.refund_request)
                        binding.tvRefundStatus.isEnabled = true
                    } else {
                        showToast(getString(R.string.toast_fail))
                    }
                    viewModel.orderRevokeRefundData.postValue(null)
                }
            } else {
                binding.layoutRefund.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a new bottom-anchored refund dialog on each call, prefixes the six reason titles with
     * their numbers and sends the typed reason on submit.
     */
    private fun showRefundDialog() {
        refundDialog = Dialog(this)
        refundDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        refundDialog?.setContentView(R.layout.dialog_service_refund)
        refundDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        refundDialog?.show()

        val etReason = refundDialog?.findViewById<EditText>(R.id.et_reason)
        val btnSubmit = refundDialog?.findViewById<TextView>(R.id.btn_subscribe)
        val tvRefundTitle1 = refundDialog?.findViewById<TextView>(R.id.tvRefundTitle1)
        val tvRefundTitle2 = refundDialog?.findViewById<TextView>(R.id.tvRefundTitle2)
        val tvRefundTitle3 = refundDialog?.findViewById<TextView>(R.id.tvRefundTitle3)
        val tvRefundTitle4 = refundDialog?.findViewById<TextView>(R.id.tvRefundTitle4)
        val tvRefundTitle5 = refundDialog?.findViewById<TextView>(R.id.tvRefundTitle5)
        val tvRefundTitle6 = refundDialog?.findViewById<TextView>(R.id.tvRefundTitle6)
        val tvRefundTitle66 = refundDialog?.findViewById<TextView>(R.id.tvRefundTitle66)
        tvRefundTitle1?.let { it.text = "1." + it.text }
        tvRefundTitle2?.let { it.text = "2." + it.text }
        tvRefundTitle3?.let { it.text = "3." + it.text }
        tvRefundTitle4?.let { it.text = "4." + it.text }
        tvRefundTitle5?.let { it.text = "5." + it.text }
        tvRefundTitle6?.let { it.text = "6." + it.text }
        // This view's text is replaced rather than prefixed, showing only the required marker in
        // brackets.
        tvRefundTitle66?.let { it.text = " (" + getString(R.string.com_required) + ")" }
        etReason?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                btnSubmit?.let {
                    val text = s?.toString()
                    // Submit is enabled only for reasons of at least 10 characters, e.g. 9 keeps
                    // it off and 10 turns it on.
                    it.isEnabled = !text.isNullOrEmpty() && text.length >= 10
                }
            }
        })
        btnSubmit?.setOnClickListener {
            val reason = etReason?.text.toString()
            // No request and no loading spinner when the service info is missing; the request
            // observer in initView dismisses the spinner.
            viewModel.currentServiceInfo?.let {
                showLoading()
                viewModel.orderRequestRefund(it.packageType, it.orderNum, reason)
            }
        }
        // Window attributes are applied after show so the dialog spans the full width at the
        // bottom with the custom animation.
        val window = refundDialog?.window!!
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setWindowAnimations(com.fenrofen.family.R.style.mystyle)
    }

    /**
     * Both rebind observers and the bind observer call this; the early return keeps a second
     * result from stacking another dialog.
     */
    private fun showBindSuccessDialog() {
        dialog?.let {
            if (it.isShowing) {
                return
            }
        }
        this@CloudServiceDetailsActivity.dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_bind_success_2)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.show()
        val tvMyService = dialog?.findViewById<TextView>(R.id.btn_my_service)
        // Closing clears the cloud pages, finishes this screen and posts a refresh event for the
        // screens that stay open.
        tvMyService?.setOnClickListener {
            CloudUtils.clearCloudPage()
            dialog?.dismiss()
            finish()
            //刷新之前页面
            RxBus.getInstance().post(RxEvent.RefreshDevices(true))
        }
        val window = dialog?.window
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.y = 0
        window?.attributes = lp
        window?.setWindowAnimations(R.style.mystyle)
    }

    /**
     * Each tap in the list recomputes the counter and the bind button from the adapter's current
     * checks.
     */
    private val itemClickListener: CloudBindDeviceAdapter.ItemClickListener =
        object : CloudBindDeviceAdapter.ItemClickListener {
            override fun onClick(position: Int, bindableDevice: ServiceDevice) {
                initStatus()
            }
        }

    /**
     * Counter shows checked devices over capacity, e.g. 1 checked of 3 gives "(1/3)"; a null
     * capacity prints as "null".
     */
    private fun initStatus() {
        val checked = adapter.getCheckCount()
        val maxTips = "(" + checked + "/" + viewModel.currentServiceInfo?.bindDeviceNum + ")"
        val deviceCount = String.format(
                Locale.CHINA,
                getString(R.string.my_service_device_binded) + "%s",
                maxTips
        )
        binding.tvServiceDevice.text = deviceCount
        // Needs both the flag from initData and at least one checked device, so unchecking
        // everything disables binding.
        binding.btnBind.setEnabled(buttonEnable && adapter.getCheckDeviceId().size > 0)
    }

}
