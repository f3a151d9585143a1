/*
 * Lets the user choose which cameras a cloud, AI or 4G service package should cover, then either
 * opens a plan page or claims a free trial for them. When `functionType` is above zero, the list
 * is built locally from the cached devices, all pre-checked, and subscribing calls
 * `trialDiscounts`. Otherwise the shared `CloudViewModel` is asked for bindable devices, and its
 * `canBindDeviceData` fills the list. The adapter's click callback keeps `selectDevice`, the
 * counter text and the button state in step. The chosen devices reach the next page through
 * `viewModel.selectedDevice`, which is set just before each `startActivity`.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.elvifen.module_add_device.view.AddSeriesTypeActivity
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.Preference
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudSelectDeviceBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.setting.CloudPlanActivity

import java.util.ArrayList
import java.util.Locale

class CloudSelectDeviceActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudSelectDeviceBinding
    private lateinit var adapter: CloudSelectDeviceAdapter // 设备适配器
    /**
     * Obtained through `ShareViewModelProvider` rather than per activity. `servicePackageType`,
     * `selectedDevice` and `isBuyTenDevice` written here are the values the later plan pages are
     * started with.
     */
    private val viewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    /**
     * The same list instance is handed to the adapter, so it is only ever mutated in place (`add`,
     * `clear`, `addAll`) and followed by `notifyDataSetChanged`; reassigning it would detach the
     * adapter.
     */
    private val itemList = mutableListOf<CameraInfo>() // 设备列表
    /**
     * Snapshot of the adapter's checked devices. It stays empty until a click or a pre-checked
     * discount list, and subscribe taps are ignored while it is empty.
     */
    private var selectDevice: List<CameraInfo> = ArrayList() // 选择的设备
    /**
     * Chooses the filter and the plan branch: 0 keeps devices passing `canBuyCloudService`, 1
     * keeps devices with `ai > 0`, 2 keeps 4G cameras.
     */
    private var buyServiceType = 0 // 购买服务类型
    /**
     * Any value above 0 switches the page into the discount/free-trial mode instead of the
     * purchase mode.
     */
    private var functionType = 0
    /**
     * Stays empty unless the caller passes one; only used by `trialDiscounts`.
     */
    private var saleId = ""
    /**
     * Forwarded unchanged, together with `fromDiscountDialog`, in the bundle given to the plan
     * page.
     */
    private var fromDiscountBanner = false
    private var fromDiscountDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudSelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // `initData` runs before `initView`, and `binding` must already be set because `initView`
        // touches its views immediately.
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
    }

    override fun initView() {
        super.initView()
        // Missing keys fall back to the Bundle defaults (0, false), and with no extras at all the
        // field defaults stay, so the page behaves as a plain cloud (type 0) purchase.
        intent.extras?.also {
            buyServiceType = it.getInt("BuyServiceType")
            // Mirrored into the view model because the discount lookup and the ten-device card
            // background below read it from there.
            viewModel.servicePackageType = buyServiceType
        }
        intent.extras?.also {
            functionType = it.getInt("functionType")
        }
        intent.extras?.also {
            it.getString("saleId")?.also { value ->
                saleId = value
            }
        }
        intent.extras?.also {
            fromDiscountBanner = it.getBoolean("fromDiscountBanner")
        }
        intent.extras?.also {
            fromDiscountDialog = it.getBoolean("fromDiscountDialog")
        }

        title?.also {
            it.text = getString(R.string.cloud_service_bind_select_device)
        }
        // 选择设备个数
        binding.tvServiceDevice.text =
            String.format(
                Locale.CHINA, getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                0
            )
        // Disabled until at least one device is checked; the click callback, the discount
        // pre-check and `onActivityResult` are what change it.
        binding.btnSubscribe.isEnabled = false

        adapter = CloudSelectDeviceAdapter(this, itemList)
        adapter.buyServiceType = buyServiceType
        // Fires after the adapter toggles an item. For example, with two items checked the label
        // ends in "(2)" and the button is enabled; unchecking both disables it again.
        adapter.itemClickListener = (object : CloudSelectDeviceAdapter.ItemClickListener {
            override fun onClick(position: Int, cameraInfo: CameraInfo) {
                binding.tvServiceDevice.text = String.format(
                    Locale.CHINA,
                    getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                    adapter.getCheckCount()
                )
                binding.btnSubscribe.isEnabled = adapter.getCheckCount() > 0
                selectDevice = adapter.getCheckDevice()
            }
        })
        // 4G packages allow at most 3 selected devices
        if (buyServiceType == 2) {
            adapter.maxSelect = 3
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Discount mode: only master devices from the cached list are considered. Matching devices
        // get `isCheck = true` on the cached objects themselves, so they appear pre-selected.
        if (functionType > 0) {
            Preference.getPreference().cacheDeviceList.forEach {
                if (it.isMaster) {
                    if (buyServiceType == 0 && FenrofenDeviceUtil.canBuyCloudService(
                            it
                        )
                    ) {
                        it.isCheck = true
                        itemList.add(it)
                    } else if (buyServiceType == 1 && it.ai > 0) {
                        it.isCheck = true
                        itemList.add(it)
                    } else if (buyServiceType == 2 && DeviceType.is4GCamera(
                            it.devTypeID
                        )
                    ) {
                        it.isCheck = true
                        itemList.add(it)
                    }
                }
            }
            // The count label here uses the free-get string rather than the select-device string
            // used by the click callback.
            if (itemList.size > 0) {
                adapter.notifyDataSetChanged()
                selectDevice = adapter.getCheckDevice()
                binding.btnSubscribe.isEnabled = adapter.getCheckCount() > 0
                binding.tvServiceDevice.text = String.format(
                    Locale.CHINA,
                    getString(R.string.com_discount_select_free_get_device) + "(%d)",
                    adapter.getCheckCount()
                )
            } else {
                // Empty state: the layout becomes visible, and tapping it opens the add-device
                // flow set up below.
                binding.layoutEmpty.visibility = View.VISIBLE
                // App-specific empty-state text
                if (CommonFunction.SOURCEAPP == 75) {
                    val tvNoDevice = findViewById<TextView>(R.id.tv_no_device)
                    tvNoDevice.text = "No devices available for Cloud plan"
                }
            }
        } else {
            (if (DiscountsUtils.supportDiscountsBuy(viewModel.servicePackageType)) {
                // A sale id is sent only when the discount info has `activityType == 1`. A
                // supported package with any other activity type, or without discount info, sends
                // an empty string.
                DiscountsUtils.getDiscountsInfo(viewModel.servicePackageType)?.let {
                    if (it.activityType == 1) {
                        DiscountsUtils.getDiscountsSaleId(viewModel.servicePackageType)
                    } else {
                        ""
                    }
                } ?: ""
            } else {
                ""
            }).also {
                viewModel.getCanBindDeviceList(buyServiceType, it, 0)
            }
        }
        // Registered in both modes. A successful, non-empty result replaces `itemList` entirely
        // rather than appending to it.
        viewModel.canBindDeviceData.observe(this) {
            if (it.isSuccess) {
                if (it.data?.deviceList?.size!! > 0) {
                    itemList.clear()
                    itemList.addAll(it.data?.deviceList!!)
                    adapter.notifyDataSetChanged()

                    // The ten-device card is shown only when the view model flags it. Its
                    // background follows the package type: 1 gives the AI image, 2 the 4G image,
                    // and anything else the cloud image.
                    if (viewModel.showBuyTenDeviceCard) {
                        binding.layoutCloud10.visibility = View.VISIBLE
                        if (viewModel.servicePackageType == 1) {
                            binding.layoutCloudBg10.setBackgroundResource(R.drawable.bg_ai_10_devices)
                        } else if (viewModel.servicePackageType == 2) {
                            binding.layoutCloudBg10.setBackgroundResource(R.drawable.bg_4g_10_devices)
                        } else {
                            binding.layoutCloudBg10.setBackgroundResource(R.drawable.bg_cloud_10_devices)
                        }
                    } else {
                        binding.layoutCloud10.visibility = View.GONE
                    }
                } else {
                    binding.layoutEmpty.visibility = View.VISIBLE
                    if (CommonFunction.SOURCEAPP == 75) {
                        val tvNoDevice = findViewById<TextView>(R.id.tv_no_device)
                        tvNoDevice.text = "No devices available for Cloud plan"
                    }
                }
            } else {
                // A failed request leaves the list as it was and only shows an error for the
                // returned code.
                showErrorToast(it.code)
            }
        }

        // The add-device screen chosen depends on the `CustomUiManager` flags. Only the
        // `isArentiOldAdd` case uses the server-driven series screen.
        binding.layoutEmpty.setOnClickListener {
            if (CustomUiManager.isFenrofen()) {
                val it = Intent()
                it.setClass(
                    this@CloudSelectDeviceActivity,
                    AddSeriesTypeActivity::class.java
                )
                startActivity(it)
            } else {
                val it = Intent()
                if (CustomUiManager.isArentiOldAdd()) {
                    it.setClass(
                        this@CloudSelectDeviceActivity,
                        AddSeriesTypeByServerActivity::class.java
                    )
                } else {
                    it.setClass(
                        this@CloudSelectDeviceActivity,
                        AddSeriesTypeActivity::class.java
                    )
                }
                startActivity(it)
            }
        }

        binding.btnSubscribe.setOnClickListener {
            // Drops rapid repeat taps so the trial request or the plan page is not started twice.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            if (selectDevice.isEmpty()) {
                return@setOnClickListener
            }
            if (functionType > 0) {
                // Reads the checked devices straight from the adapter, not from `selectDevice`, so
                // the pre-checked discount list is used even if no click happened.
                trialDiscounts(saleId, adapter.getCheckDevice())
            } else {
                // Reset because the ten-device button sets it to true, and the plan page would
                // otherwise inherit that state.
                viewModel.isBuyTenDevice = false
                val bundle = Bundle()
                bundle.putInt("servicePackageType", buyServiceType)
                bundle.putBoolean("fromDiscountBanner", fromDiscountBanner)
                bundle.putBoolean("fromDiscountDialog", fromDiscountDialog)
                // The 4G branch and the cloud branch with `evt > 0` pass the bundle to
                // `CloudServicePlanActivity`, while the AI branch starts the same page without
                // extras.
                if (buyServiceType == 2) {
                    // 4G购买服务
                    viewModel.selectedDevice = selectDevice
                    Intent(
                        this@CloudSelectDeviceActivity,
                        CloudServicePlanActivity::class.java
                    ).apply {
                        putExtras(bundle)
                    }.also {
                        startActivity(it)
                    }
                } else if (buyServiceType == 1) {
                    viewModel.selectedDevice = selectDevice
                    startActivity(
                        Intent(
                            this@CloudSelectDeviceActivity,
                            CloudServicePlanActivity::class.java
                        )
                    )
                } else {
                    // The route is decided only by the first selected device's `evt`. A value of 0
                    // or less sends just that first camera, serialized, to `CloudPlanActivity`.
                    if (selectDevice[0].evt > 0) {
                        viewModel.selectedDevice = selectDevice
                        Intent(
                            this@CloudSelectDeviceActivity,
                            CloudServicePlanActivity::class.java
                        ).apply {
                            putExtras(bundle)
                        }.also {
                            startActivity(it)
                        }
                    } else {
                        //普通云服务
                        Intent(this@CloudSelectDeviceActivity, CloudPlanActivity::class.java).apply {
                            bundle.putSerializable("cameraInfo", selectDevice[0])
                            putExtras(bundle)
                        }.also {
                            startActivity(it)
                        }
                    }
                }
            }
        }
        // Works on the full bindable list from the last emitted data, not on the checked items,
        // and does nothing if no data has arrived yet.
        binding.btnSubscribe10.setOnClickListener {
            viewModel.canBindDeviceData.value?.data?.let {
                it.deviceList?.let { deviceList ->
                    var size = deviceList.size
                    viewModel.isBuyTenDevice = true
                    // For 4G, only devices with lmf > 0 count
                    if (buyServiceType == 2) {
                        viewModel.canBindDeviceData.value?.data?.let { cameraInfoList ->
                            cameraInfoList.deviceList?.forEach { cameraInfo ->
                                if (cameraInfo.lmf <= 0) {
                                    size--
                                }
                            }
                        }
                    }

                    // At most ten counted devices are all bought together; more than ten opens the
                    // picker, whose result arrives with request code 1000.
                    if (size <= 10) {
                        if (buyServiceType == 2) {
                            (viewModel.selectedDevice as? MutableList<CameraInfo>)?.clear()
                            viewModel.selectedDevice =
                                ArrayList<CameraInfo>().also { list ->
                                    viewModel.canBindDeviceData.value?.data?.let { cameraInfoList ->
                                        cameraInfoList.deviceList?.forEach { cameraInfo ->
                                            if (cameraInfo.lmf > 0) {
                                                list.add(cameraInfo)
                                            }
                                        }
                                    }
                                }
                        } else {
                            // Non-4G packages take every bindable device, with no filtering.
                            viewModel.selectedDevice =
                                viewModel.canBindDeviceData.value?.data?.deviceList!!
                        }
                        Intent(this, CloudServicePlanActivity::class.java).apply {
                            putExtras(
                                bundleOf(
                                    "servicePackageType" to buyServiceType,
                                    "fromDiscountBanner" to fromDiscountBanner,
                                    "fromDiscountDialog" to fromDiscountDialog
                                )
                            )
                        }.also {
                            startActivity(it)
                        }
                    } else {
                        Intent(this, CloudSelectTenDeviceActivity::class.java).also {
                            startActivityForResult(
                                it,
                                1000
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows loading, sends the sale id and devices to the SDK trial call, and dismisses loading in
     * both callbacks. On success it shows the granted duration; on error it shows a message for
     * the code.
     */
    private fun trialDiscounts(saleId: String, deviceList: List<CameraInfo>) {
        showLoading()
        FenrofenUser.getInstance().trialDiscounts(
            saleId, deviceList, object : IStringResultCallback {
                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@CloudSelectDeviceActivity, errorCode))
                }

                override fun onSuccess(result: String) {
                    dismissLoading()
                    // Defaults are kept if parsing throws. `optInt` gives 0 when `serverTime` is
                    // absent, so `time.toInt()` always receives digits produced here.
                    var time = "0"
                    var mealType = ""
                    try {
                        val data = BaseJSONObject(result).optBaseJSONObject("result")
                        time = data.optInt("serverTime").toString()
                        mealType = data.optString("mealType")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    showTrialDialog(
                        CommonUtils.formatServerTime(
                            this@CloudSelectDeviceActivity, time.toInt(),
                            mealType
                        )
                    )
                }
            }
        )
    }

    private fun showTrialDialog(time: String) {
        val content =
            String.format(getString(R.string.com_discount_free_get_dialog_content), time)
        DialogUtils.showConfirmDialog4(
            this@CloudSelectDeviceActivity,
            getString(R.string.traffic_get_success),
            content,
            getString(R.string.com_i_see)
        ) { dialog, _ ->
            dialog?.dismiss()
            // Confirming the dialog closes the page, which goes through the `finish` override
            // below.
            finish()
        }
    }

    /**
     * In discount mode every exit, including the one after a successful trial, records the
     * discount back event for the current package type.
     */
    override fun finish() {
        if (functionType > 0) {
            EventRecorder.recordDiscountDeviceBack(viewModel.servicePackageType)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the ten-device picker reports success, the subscribe button is disabled and the
        // list is redrawn. `selectDevice` is left as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            binding.btnSubscribe.isEnabled = false
            adapter.notifyDataSetChanged()
        }
    }
}
