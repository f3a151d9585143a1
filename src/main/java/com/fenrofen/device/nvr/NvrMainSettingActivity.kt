/*
 * Shows the settings screen for an NVR device and sends the user's changes through NvrViewModel.
 * onCreate hands the launch extras to the view model, then initView builds a grid of top items and
 * wires every row, switch and button. It then observes the view model's parameter request and its
 * result streams. The layout stays hidden until showData receives the first parameters, decides
 * which rows the camera's flags allow, and sets each switch. Each switch change calls a view model
 * method, and on a failed result the observer shows a toast and puts the switch back.
 */
package com.fenrofen.device.nvr

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.CameraSettingAddItemAdapter
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.ImageUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityNvrMainSettingBinding
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import java.io.Serializable

class NvrMainSettingActivity : BaseActivity() {

    /**
     * Activity-scoped view model; it holds cameraInfo and exposes the LiveData results that
     * initView observes.
     */
    private val nvrViewModel: NvrViewModel by viewModels()
    private lateinit var binding: ActivityNvrMainSettingBinding
    private lateinit var cameraSettingAddItemAdapter: CameraSettingAddItemAdapter
    /**
     * The same list instance is passed to the adapter, so the code changes it in place and then
     * notifies the adapter.
     */
    private val cameraSettingAddItemBeans = mutableListOf<CameraSettingAddItemBean>()
    /**
     * Kept as a field so the check handler, the cancel branch of the confirm dialog and the
     * failure observer can all change the alarm item's switch value.
     */
    private lateinit var receiveAlarmBean: CameraSettingAddItemBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNvrMainSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (CustomUiManager.isArenti()) {
            setToolBarColor(R.color.color_main)
            ivBack?.setImageResource(R.drawable.btn_back_white)
            title?.setTextColor(resources.getColor(R.color.white))
        }
        // initData must run before initView, because initTopList and the click handlers read
        // nvrViewModel.cameraInfo.
        intent?.extras?.let {
            nvrViewModel.initData(it)
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume from FenrofenUser's current camera rather than the view model's
        // copy, so the name follows the shared instance.
        binding.tvDeviceNameInfo.text = FenrofenUser.getInstance().cameraInfo.deviceName
    }

    /**
     * Builds the top item list and its grid. The alarm push item (id 0) always comes first, so the
     * failure observer can reach it at index 0. The share item (id 3) is present only for the
     * master account. Both contains checks rely on the bean's equality.
     */
    private fun initTopList() {
        receiveAlarmBean = CameraSettingAddItemBean(
            0,
            getString(R.string.device_setting_receive_alarm_push),
            R.drawable.ic_set_alarm_push,
            true,
            nvrViewModel.cameraInfo?.closePush == 0
        )
        if (!cameraSettingAddItemBeans.contains(receiveAlarmBean)) {
            cameraSettingAddItemBeans.add(receiveAlarmBean)
        }
        val shareBean = CameraSettingAddItemBean(
            3,
            getString(R.string.device_setting_share),
            R.drawable.ic_set_card_share,
            "/app/device/share/activity",
            0
        )
        if (nvrViewModel.cameraInfo?.isMaster == true) {
            if (!cameraSettingAddItemBeans.contains(shareBean)) {
                cameraSettingAddItemBeans.add(shareBean)
            }
        } else {
            if (cameraSettingAddItemBeans.contains(shareBean)) {
                cameraSettingAddItemBeans.remove(shareBean)
            }
        }
        // On the Arenti UI the alarm switch and the share row are separate views in the layout, so
        // they get the same state as the list items.
        if (CustomUiManager.isArenti()) {
            setSwitch(binding.switchAlarmPush, nvrViewModel.cameraInfo?.closePush == 0)
            binding.switchAlarmPush.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    setAlarmPush(isChecked, buttonView)
                }
            }
            if (nvrViewModel.cameraInfo?.isMaster == true) {
                binding.layoutShare.visibility = View.VISIBLE
            } else {
                binding.layoutShare.visibility = View.GONE
            }
        }
        // Uses one column on the Laxihub UI and two columns otherwise.
        val manager: GridLayoutManager = if (CustomUiManager.isLaxihub()) {
            GridLayoutManager(this, 1)
        } else {
            GridLayoutManager(this, 2)
        }
        // With an odd item count, the last item spans the whole row so the grid has no gap. For
        // example, with 3 items and 2 columns, positions 0 and 1 each take 1 span and position 2
        // takes 2. With an even count, every item takes 1.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (cameraSettingAddItemBeans.size % 2 > 0) {
                    if (position == cameraSettingAddItemBeans.size - 1) {
                        manager.spanCount
                    } else {
                        1
                    }
                } else {
                    1
                }
            }
        }
        binding.rvTop.layoutManager = manager
        cameraSettingAddItemAdapter =
            CameraSettingAddItemAdapter(cameraSettingAddItemBeans, R.layout.camera_setting_item)
        binding.rvTop.adapter = cameraSettingAddItemAdapter
        // Only items that have a route navigate, and they get cameraInfo under the "cameraInfo"
        // key. NoDoubleClickUtil drops rapid repeat taps.
        cameraSettingAddItemAdapter.setOnItemClickListener { position ->
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val mRoutePager = cameraSettingAddItemBeans[position].routePager
                if (!TextUtils.isEmpty(mRoutePager)) {
                    val handle = Bundle()
                    handle.putSerializable("cameraInfo", nvrViewModel.cameraInfo)
                    ARouterUtil.goActivity(mRoutePager, handle)
                }
            }
        }
        cameraSettingAddItemAdapter.setOnItemCheckClickListener { position, buttonView, isChecked ->
            if (cameraSettingAddItemBeans[position].id == 0) {
                receiveAlarmBean.isSwitchValue = isChecked
                setAlarmPush(isChecked, buttonView)
            }
        }
    }

    /**
     * Turning push off asks for confirmation first and sends 1. Turning it on sends 0 at once. On
     * Cancel, the bean and the switch go back to on, so the view and the list agree.
     */
    private fun setAlarmPush(isChecked: Boolean, buttonView: CompoundButton) {
        if (!isChecked) {
            CommonUtils.showCustomPicDialog(
                this,
                resources.getString(R.string.alert_close_push_title),
                resources.getString(R.string.alert_close_push_des),
                getString(R.string.com_ok),
                { dialog, which ->
                    dialog.dismiss()
                    // The request is sent and loading shown only while the button reports enabled.
                    // The isSwitchAlarmPushSuccess observer then dismisses the loading.
                    if (buttonView.isEnabled) {
                        showLoading()
                        nvrViewModel.switchAlarmPush(1)
                    }
                },
                getString(R.string.com_cancel),
                { dialog, which ->
                    receiveAlarmBean.isSwitchValue = true
                    setSwitch(buttonView as SwitchButton, true)
                    dialog.dismiss()
                },
                true
            )
        } else {
            if (buttonView.isEnabled) {
                showLoading()
                nvrViewModel.switchAlarmPush(0)
            }
        }
    }

    /**
     * Hides layoutParent until showData runs, so the rows don't show default states before the
     * parameters arrive.
     */
    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_setting)
        initTopList()
        binding.layoutParent.visibility = View.GONE
        binding.layoutDeviceInfo.setOnClickListener {
            val handle = Bundle()
            handle.putSerializable("cameraInfo", nvrViewModel.cameraInfo)
            ARouterUtil.goActivity("/app/device/set/info/activity", handle)
        }
        binding.layoutDeviceQrcode.setOnClickListener {
            startActivity(Intent(this, NvrQrcodeActivity::class.java))
        }
        binding.layoutShare.setOnClickListener {
            val handle = Bundle()
            handle.putSerializable("cameraInfo", nvrViewModel.cameraInfo)
            ARouterUtil.goActivity("/app/device/share/activity", handle)
        }
        // The location manager gets a list holding this one camera under the "cameraInfo" key, not
        // a single CameraInfo.
        binding.layoutLocationManager.setOnClickListener {
            val handle = Bundle()
            val list: MutableList<CameraInfo> = ArrayList()
            list.add(nvrViewModel.cameraInfo!!)
            handle.putSerializable("cameraInfo", list as Serializable)
            ARouterUtil.goActivity("/app/location/manager/activity", handle)
        }
        binding.layoutSwitchWifi.setOnClickListener {
            val handle = Bundle()
            handle.putSerializable("cameraInfo", nvrViewModel.cameraInfo)
            handle.putBoolean("isSwitchWifi", true)
            ARouterUtil.goActivity("/app/setting/switch/wifi", handle)
        }
        binding.layoutSoundSet.setOnClickListener {
            startActivity(Intent(this, NvrSoundSetActivity::class.java))
        }
        findViewById<View>(R.id.layout_storage_management).setOnClickListener {
            startActivity(Intent(this, NvrDiskManagerActivity::class.java))
        }
        findViewById<View>(R.id.layout_firmware_version).setOnClickListener {
            val handle = Bundle()
            handle.putSerializable("cameraInfo", nvrViewModel.cameraInfo)
            ARouterUtil.goActivity("/app/device/update/activity", handle)
        }
        // Same confirm flow as setAlarmPush, with 1 for off and 0 for on. This path doesn't show
        // loading, and on Cancel it calls setSwitchBack instead of setting the switch to true.
        binding.switchAlarmPush.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                CommonUtils.showCustomPicDialog(
                    this,
                    resources.getString(R.string.alert_close_push_title),
                    resources.getString(R.string.alert_close_push_des),
                    getString(R.string.com_ok),
                    { dialog, which ->
                        dialog.dismiss()
                        if (buttonView.isEnabled) {
                            nvrViewModel.switchAlarmPush(1)
                        }
                    },
                    getString(R.string.com_cancel),
                    { dialog, which ->
                        dialog.dismiss()
                        setSwitchBack(binding.switchAlarmPush)
                    },
                    true
                )
            } else {
                if (buttonView.isEnabled) {
                    nvrViewModel.switchAlarmPush(0)
                }
            }
        }
        // LED, anti-jamming and all-alarm switches each send 1 for checked and 0 for unchecked.
        // Their observers below revert the switch when the result is false.
        binding.switchLed.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                nvrViewModel.switchLed(if (isChecked) 1 else 0)
            }
        }
        binding.switchAntiJamming.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                nvrViewModel.switchAntiJamming(if (isChecked) 1 else 0)
            }
        }
        binding.switchAllAlarm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                nvrViewModel.switchNvrAllAlarm(if (isChecked) 1 else 0)
            }
        }
        findViewById<View>(R.id.btn_reset).setOnClickListener {
            showRebootDialog()
        }
        findViewById<View>(R.id.btn_delete).setOnClickListener {
            showDeleteDialog()
        }
        binding.groupPwd.setOnClickListener {
            val handle = Bundle()
            handle.putSerializable("cameraInfo", nvrViewModel.cameraInfo)
            ARouterUtil.goActivity("/app/device/video/encrypt", handle)
        }
        // Each parameter result redraws the screen and then starts the firmware check, whose
        // result reaches the hasNewVersion observer.
        nvrViewModel.requestNvrParams().observe(this) { value ->
            showData(value)
            nvrViewModel.checkNewFirmware()
        }
        nvrViewModel.isSwitchAlarmPushSuccess.observe(this) { isSuccess ->
            dismissLoading()
            // On failure, the Arenti UI reverts the standalone switch. The other UIs flip item 0,
            // which is the alarm push bean, back and rebind the whole list.
            if (isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
                if (CustomUiManager.isArenti()) {
                    setSwitchBack(binding.switchAlarmPush)
                } else {
                    if (cameraSettingAddItemBeans.size > 0) {
                        val isSwitchValue = cameraSettingAddItemBeans[0].isSwitchValue
                        cameraSettingAddItemBeans[0].isSwitchValue = !isSwitchValue
                        cameraSettingAddItemAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        nvrViewModel.isSwitchLedSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
                setSwitchBack(binding.switchLed)
            }
        }
        nvrViewModel.isSwitchAntiJammingSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
                setSwitchBack(binding.switchAntiJamming)
            }
        }
        nvrViewModel.isSwitchAllAlarmSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
                setSwitchBack(binding.switchAllAlarm)
            }
        }
        nvrViewModel.isRebootNvrNeutralSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                showToast(R.string.toast_operation_success)
            } else {
                showToast(R.string.toast_fail)
            }
        }
        // After a successful delete, the device list is told to refresh through RxBus, and a
        // broadcast with action "com.fenrofen.test.exit_app" and msgId 1 is sent.
        nvrViewModel.isDeleteNvrNeutralSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                showToast(R.string.toast_operation_success)
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                val sendIntent = Intent()
                sendIntent.putExtra("msgId", 1)
                sendIntent.action = "com.fenrofen.test.exit_app"
                sendBroadcast(sendIntent)
            } else {
                showToast(R.string.toast_fail)
            }
        }
        nvrViewModel.hasNewVersion.observe(this) { isNewer ->
            //当前版本不是最新版本
            if (isNewer) {
                binding.ivUpdateRedDot.visibility = View.VISIBLE
            } else {
                binding.ivUpdateRedDot.visibility = View.GONE
            }
        }
    }

    /**
     * Applies the camera's capability flags and the fetched parameters to the layout. It returns
     * early without showing layoutParent when the view model has no cameraInfo. A null
     * deviceParams leaves the LED, anti-jamming and all-alarm switches off and the non-Arenti time
     * zone value empty.
     */
    private fun showData(deviceParams: DeviceParams?) {
        val cameraInfo = nvrViewModel.cameraInfo ?: return
        // A camera without control rights sees only the owner account and serial number. The
        // device info row, the password group and the reset row are hidden, and only group1 stays
        // visible.
        if (cameraInfo.isAllowControl.not()) {
            binding.layoutShareInfo.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_share_host).text = cameraInfo.userAccount
            findViewById<TextView>(R.id.tv_share_sn).text = cameraInfo.snNum
            binding.layoutDeviceInfo.visibility = View.GONE
            binding.group1.visibility = View.VISIBLE
            binding.group2.visibility = View.GONE
            binding.group3.visibility = View.GONE
            binding.groupPwd.visibility = View.GONE
            binding.group4.visibility = View.GONE
            binding.layoutReset.visibility = View.GONE
        } else {
            // The QR code row needs the lowest bit of rwm, for example 3 or 1. A value of 2 hides
            // it. -1 is excluded on its own because its lowest bit is also 1.
            if (cameraInfo.rwm.let { it != -1 && 1 == (it and 1) }) {
                binding.layoutDeviceQrcode.visibility = View.VISIBLE
            } else {
                binding.layoutDeviceQrcode.visibility = View.GONE
            }
            // The anti-jamming, share, location and reset rows are only hidden here, never made
            // visible again. They keep their layout visibility when the flag allows them.
            if (cameraInfo.ajs <= 0) {
                binding.layoutAntiJamming.visibility = View.GONE
            }
            if (!cameraInfo.isMaster) {
                binding.layoutShare.visibility = View.GONE
                binding.layoutLocationManager.visibility = View.GONE
            }
            if (cameraInfo.swi > 0) {
                binding.layoutSwitchWifi.visibility = View.VISIBLE
                binding.tvSwitchWifi.text = "WIFI" + getString(R.string.com_connect)
            } else {
                binding.layoutSwitchWifi.visibility = View.GONE
            }
            if (cameraInfo.svt > 0) {
                binding.layoutSoundSet.visibility = View.VISIBLE
            } else {
                binding.layoutSoundSet.visibility = View.GONE
            }
            // The password row is hidden for a negative mup or for a shared camera.
            if (cameraInfo.mup < 0|| cameraInfo.isShare) {
                binding.groupPwd.visibility = View.GONE
            } else {
                binding.groupPwd.visibility = View.VISIBLE
            }
            if (cameraInfo.rbt <= 0) {
                binding.layoutReset.visibility = View.GONE
            }
        }
        // The all-alarm row is hidden in both branches, whatever the parameters say.
        binding.layoutAllAlarm.visibility = View.GONE
        ImageUtil.showImg(
            binding.ivCameraIcon,
            cameraInfo.deviceIcon,
            R.mipmap.ic_default_ipc
        )
        binding.tvDeviceNameInfo.text = cameraInfo.deviceName
        if (CustomUiManager.isArenti()) {
            binding.tvTimeZone.text = cameraInfo.region
            binding.btnReset.setTextColor(resources.getColor(R.color.text_title))
            binding.btnDelete.setTextColor(resources.getColor(R.color.text_logout))
            binding.btnDelete.setBackgroundResource(R.color.white)
        } else {
            // Shows the label, a colon and the parameter time zone, or only the label and colon
            // when deviceParams is null.
            binding.tvTimeZone.text =
                getString(R.string.device_setting_zone) + ":" + (deviceParams?.timeZone ?: "")
        }
        setSwitch(binding.switchAlarmPush, cameraInfo.closePush == 0)
        setSwitch(binding.switchLed, deviceParams != null && deviceParams.ledEnable == 1)
        setSwitch(binding.switchAntiJamming, deviceParams != null && deviceParams.antiJamming == 1)
        setSwitch(binding.switchAllAlarm, deviceParams != null && deviceParams.allAlarmsEnable == 1)
        binding.layoutParent.visibility = View.VISIBLE
        // Hide the first group when none of its children is visible
        binding.group1.children.firstOrNull {
            it.visibility == View.VISIBLE
        } ?: run {
            binding.group1.visibility = View.GONE
        }
    }

    /**
     * Delete runs only after OK. The result comes back through isDeleteNvrNeutralSuccess.
     */
    private fun showDeleteDialog() {
        CommonUtils.showDlg(
            this,
            getString(R.string.alert_tips),
            getString(R.string.alert_delete),
            getString(R.string.com_ok),
            { dialog, which ->
                dialog.dismiss()
                nvrViewModel.deleteNvrNvrNeutral()
            },
            getString(R.string.com_cancel),
            { dialog, which ->
                dialog.dismiss()
            },
            true
        )
    }

    /**
     * Reboot runs only after OK. The result comes back through isRebootNvrNeutralSuccess, which
     * only shows a toast.
     */
    private fun showRebootDialog() {
        CommonUtils.showDlg(
            this,
            getString(R.string.alert_tips),
            getString(R.string.com_alert_reset),
            getString(R.string.com_ok),
            { dialog, which ->
                dialog.dismiss()
                nvrViewModel.rebootNvrNvrNeutral()
            },
            getString(R.string.com_cancel),
            { dialog, which ->
                dialog.dismiss()
            },
            true
        )
    }
}
