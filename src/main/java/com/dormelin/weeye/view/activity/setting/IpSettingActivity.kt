/*
 * Reads and changes the IP settings of cameras over one of two paths picked from the launch
 * intent: the network, for a list of cameras (type 0), or Bluetooth, for one scanned device (type
 * 1). initData must run before initView, because initView branches on the chosen mode and reads
 * the camera list. initView asks the device (the first camera in network mode) for its current
 * settings and fills the form. A bottom dialog switches between the two addressing ways, and
 * setDhcpViewEnable locks or unlocks the fields to match. On submit, manual entries are checked
 * first; network mode then gives each camera its own address (the typed one plus the camera's
 * index), while Bluetooth mode sends one request, and finish releases the connections of the
 * active mode.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.elvifen.module_add_device.utils.DeviceBleHelper
import com.google.gson.JsonObject
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.ble.DeviceNetConfigBle
import com.fenrofen.sdk.ble.FenrofenBleCallback
import com.fenrofen.sdk.ble.FenrofenBleDevice
import com.fenrofen.sdk.ble.FenrofenBleOpCallback
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.ppsplayer.CameraPlayerListener
import com.dormelin.utils.DeviceNetConfigNet
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityIpSettingBinding
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class IpSettingActivity: BaseActivity() {
    /**
     * Created together with the dialog on the first showTimeListDialog call, then reused to
     * re-mark the current choice.
     */
    private var itemSelectTimeAdapter: ItemSelectSecondAdapter? = null
    /**
     * Built once on first use and shown again on later calls instead of being rebuilt.
     */
    private var listTimeDialogView: BottomDialogView? = null
    /**
     * Set only in Bluetooth mode, from the shared helper; otherwise it stays null, so every ?.
     * call on it does nothing.
     */
    private var deviceNetConfigBle: DeviceNetConfigBle? = null
    lateinit var binding: ActivityIpSettingBinding
    /**
     * Set from the "cameraInfo" extra; a non-null list selects network mode. Index i here pairs
     * with index i of deviceNetConfigNet.
     */
    var cameraInfoList: MutableList<CameraInfo>? = null
    /**
     * Read only when no camera list was passed in.
     */
    private var fenrofenBleDevice:FenrofenBleDevice? = null
    /**
     * Index 1 is the static-address label; both entries become names in settingItemTimeInfoList.
     */
    private val getIpWays:ArrayList<String> by lazy {
        arrayListOf("",getString(R.string.com_static_ip))
    }
    /**
     * One configurator per camera on port 8091, built on first access, so cameraInfoList must
     * already be set by initData; a null list yields an empty list.
     */
    val deviceNetConfigNet: ArrayList<DeviceNetConfigNet> by lazy {
        val list = arrayListOf<DeviceNetConfigNet>()
        cameraInfoList?.forEach {
            list.add(DeviceNetConfigNet.newConfigurator(1, it.ip, 8091))
        }
        return@lazy list
    }
    
    /**
     * Value 0 marks the static (manual) way, which unlocks the fields and turns on submit
     * validation; value 1 marks the other way.
     */
    val settingItemTimeInfoList: List<SettingItemInfo> by lazy {
        arrayListOf(
            SettingItemInfo(1, getIpWays[0]),
            SettingItemInfo(0, getIpWays[1])
        )
    }
    /**
     * 0 selects network mode and 1 selects Bluetooth; it stays 0 when neither extra is present.
     */
    private var type = 0
    /**
     * Current addressing way; it holds the value-1 option until a device reply or the dialog
     * changes it.
     */
    var settingItemTimeInfo : SettingItemInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIpSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before initView, which reads type and cameraInfoList.
        initData()
        initView()
    }
    override fun initData() {
        super.initData()
        if (intent.extras != null) {
            // The camera list takes precedence; the Bluetooth extra is read only when this is
            // null.
            cameraInfoList = intent.extras!!.getSerializable("cameraInfo") as MutableList<CameraInfo>?
            if (cameraInfoList != null) {
                type = 0
            } else {
                //蓝牙搜索的设备
                fenrofenBleDevice = intent.extras!!.getSerializable("choose_ble_dev_info") as FenrofenBleDevice?
                if (fenrofenBleDevice != null) {
                    type = 1
                    // Uses the helper's shared Bluetooth configurator, not a new one.
                    deviceNetConfigBle = DeviceBleHelper.getInstance().deviceNetConfigBle
                }
            }
        }
        // The default is the value-1 way, so submitting before any reply skips manual validation.
        settingItemTimeInfo = settingItemTimeInfoList[0]
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_ip_address_setting))
        // The two modes differ in layout (the tip is shown only for network and the MAC row only
        // for Bluetooth) and in how settings are fetched.
        when (type) {
            0 -> {
                (binding.tvIp.layoutParams as ConstraintLayout.LayoutParams).apply {
                    val value = DisplayUtil.dpToPx(this@IpSettingActivity, 12)
                    topMargin = value
                }
                binding.tvIpTip.visibility = View.VISIBLE
                binding.layoutMac.visibility = View.GONE
                // The network read runs in a coroutine tied to the activity lifecycle, so it ends
                // if the screen is destroyed.
                lifecycleScope.launch {
                    showLoading()
                    // Swaps in a fresh configurator for the first camera: stop the old one, build
                    // a new one, start it, then request. requestGetIp stops it again once the
                    // reply arrives.
                    deviceNetConfigNet[0].stop()
                    deviceNetConfigNet[0] = DeviceNetConfigNet.newConfigurator(1, cameraInfoList?.get(0)?.ip, 8091)
                    deviceNetConfigNet[0].start()
                    val data = requestGetIp(deviceNetConfigNet[0])
                    // A null reply parses to null, so status is null and the else branch shows the
                    // network-error toast.
                    val baseJSONObject = JSONObject.parseObject(data)
                    val code = baseJSONObject?.getInteger("")
                    val mac = baseJSONObject?.getString("")
                    val ip = baseJSONObject?.getString("")
                    val mask = baseJSONObject?.getString("")
                    val gateway = baseJSONObject?.getString("")
                    val status = baseJSONObject?.getInteger("")
                    // The form is filled only when the reply reports status 200.
                    if (status != null && status == 200) {
                        // Code 0 selects the static option (value 0) and code 1 the other; any
                        // other code keeps the current choice.
                        when(code) {
                            0 -> settingItemTimeInfo = settingItemTimeInfoList[1]
                            1 -> settingItemTimeInfo = settingItemTimeInfoList[0]
                        }
                        binding.selectWay.text = settingItemTimeInfo?.name
                        binding.etIp.setText(ip)
                        binding.etMac.setText(mac)
                        binding.etMask.setText(mask)
                        binding.etGateway.setText(gateway)
                        // Fields are editable only when the chosen way has value 0.
                        setDhcpViewEnable(settingItemTimeInfo?.value == 0)
                        dismissLoading()
                    } else {
                        dismissLoading()
                        ToastUtils.getInstance().showToast(getString(R.string.toast_network_error))
                    }
                }
            }
            1 -> {
                (binding.tvIp.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The Bluetooth layout uses 19 dp above and below, against 12 dp above only in
                    // network mode.
                    val value = DisplayUtil.dpToPx(this@IpSettingActivity, 19)
                    topMargin = value
                    bottomMargin = value
                }
                binding.tvIpTip.visibility = View.GONE
                binding.layoutMac.visibility = View.VISIBLE
                // Loading stays visible until one of the connection or request callbacks dismisses
                // it.
                showLoading()
                deviceNetConfigBle?.startConnectByDevice(
                    fenrofenBleDevice,
                    object : FenrofenBleCallback {
                        override fun connect() {            //连接成功后，这里再发送命令
                            //查询IP信息
                            deviceNetConfigBle?.sendGetIp(object : FenrofenBleRequestCallback {
                                override fun onSuccess(data: String) {
                                    // Parsed the same way as the network reply, but without a
                                    // status check; the mapping from code to option is identical.
                                    val baseJSONObject = JSONObject.parseObject(data)
                                    val code = baseJSONObject?.getInteger("")
                                    val mac = baseJSONObject?.getString("")
                                    val ip = baseJSONObject?.getString("")
                                    val mask = baseJSONObject?.getString("")
                                    val gateway = baseJSONObject?.getString("")
                                    when(code) {
                                        0 -> settingItemTimeInfo = settingItemTimeInfoList[1]
                                        1 -> settingItemTimeInfo = settingItemTimeInfoList[0]
                                    }
                                    binding.selectWay.text = settingItemTimeInfo?.name
                                    binding.etIp.setText(ip)
                                    binding.etMac.setText(mac)
                                    binding.etMask.setText(mask)
                                    binding.etGateway.setText(gateway)
                                    setDhcpViewEnable(settingItemTimeInfo?.value == 0)
                                    dismissLoading()
                                }

                                // A failed read only hides the loader, leaving the form at its
                                // defaults.
                                override fun onFail(code: Int, message: String) {
                                    dismissLoading()
                                }
                            })
                        }

                        // A dropped link during the exchange only hides the loader; no message is
                        // shown.
                        override fun disconnect() {         //蓝牙在通讯过程中断开连接
                            dismissLoading()
                        }

                        override fun failed(errorMsg: String) {
                            dismissLoading()
                        }
                    })
            }
        }
        binding.selectWay.setOnClickListener {
            // Opens the chooser for the addressing way.
            showTimeListDialog()
        }
        binding.tvSubmit.setOnClickListener {
            val validInfo = settingItemTimeInfo
            // A null choice falls back to 0, which makes the manual checks run.
            val value = validInfo?.value ?: 0
            val ip = binding.etIp.text?.toString()
            val mac = binding.etMac.text?.toString()
            val mask = binding.etMask.text?.toString()
            val gateway = binding.etGateway.text?.toString()
            // Checks run in order (address, mask, gateway) and stop at the first failure, with
            // 4001 to 4003 turned into messages by getErrorMsg.
            if (value == 0) { //如果是手动就需要校验
                if (!isIp(ip)) {
                    ToastUtils.getInstance().showToast(getErrorMsg(4001))
                    return@setOnClickListener
                }
                if (!isMask(mask)) {
                    ToastUtils.getInstance().showToast(getErrorMsg( 4002))
                    return@setOnClickListener
                }
                if (!isGateway(gateway)) {
                    ToastUtils.getInstance().showToast(getErrorMsg(4003))
                    return@setOnClickListener
                }
                val last = ip!!.split(*charArrayOf())[3].toInt()
                // A last number of 0 or 1 is rejected.
                if (last < 2) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_ip_address_last_tip))
                    return@setOnClickListener
                }
                when(type) {
                    0 -> {
                        // Camera i receives last + i, so the highest is last + size - 1. For
                        // example, last 250 with 6 cameras reaches 255 and is rejected, while 5
                        // cameras reach 254 and pass.
                        if (last + deviceNetConfigNet.size - 1 > 254) {
                            ToastUtils.getInstance().showToast(getString(R.string.com_ip_address_num_tip))
                            return@setOnClickListener
                        }
                    }
                    1 -> {
                        // A single device only needs its own last number to be at most 254.
                        if (last > 254) {
                            ToastUtils.getInstance().showToast(getString(R.string.com_ip_address_last_tip))
                            return@setOnClickListener
                        }
                    }
                }
            }
            when(type) {
                1 -> {
                    showLoading()
                    // The mode value is always sent; the address fields are added only for the
                    // manual way.
                    val json = JSONObject()
                    json[""] = value
                    if (value == 0) {

                        json[""] = mac
                        json[""] = ip
                        json[""] = mask
                        json[""] = gateway
                    }
                    // On success, finish also stops the Bluetooth connection; on failure the
                    // screen stays open with a message for the device code.
                    deviceNetConfigBle?.sendSetIp(json.toJSONString(), object : FenrofenBleOpCallback {
                        override fun onSuccess() {
                            dismissLoading()
                            ToastUtils.getInstance().showToast(getErrorMsg(200))
                            finish()
                        }

                        override fun onFail(code: Int, message: String) {
                            dismissLoading()
                            ToastUtils.getInstance().showToast(getErrorMsg(code))
                        }


                    })
                }
                0 -> {
                    // Cameras are set one after another: each request is awaited before the next
                    // camera starts.
                    lifecycleScope.launch {
                        showLoading()
                        // One failure keeps the screen open, but every camera is still tried.
                        var fail = false
                        for (i in 0..deviceNetConfigNet.size - 1) {
                            deviceNetConfigNet[i].stop()
                            // Each camera gets a fresh configurator pointed at its own current
                            // address.
                            deviceNetConfigNet[i] = DeviceNetConfigNet.newConfigurator(1, cameraInfoList?.get(i)?.ip, 8091)
                            deviceNetConfigNet[i].start()
                            val json = JsonObject()
                            json.addProperty("", value)
                            if (value == 0) {
                                json.addProperty("", cameraInfoList?.get(i)?.mac)
                                json.addProperty("", ipPlus(ip, i))
                                json.addProperty("", mask)
                                json.addProperty("", gateway)
                            }
                            val code = requestSetIp(deviceNetConfigNet[i], GsonUtil.toJson(json))
                            if (code != 200) fail = true
                            // A toast is shown for each camera's result, and a null code shows as
                            // 4000.
                            ToastUtils.getInstance().showToast(getErrorMsg(code ?: 4000))
                        }
                        dismissLoading()
                        // Leaves only if every camera answered 200.
                        if (!fail) finish()
                    }
                }
            }
        }
    }

    /**
     * Turns the callback API into a suspend call that resumes once, with the reply text or with
     * null. The configurator is stopped in both cases, which is why callers start a fresh one
     * before each request.
     */
    private suspend fun requestGetIp(deviceNetConfigNet: DeviceNetConfigNet?): String? =
        suspendCoroutine {
            deviceNetConfigNet?.requestGetIp(object : CameraPlayerListener {
                override fun PPSuccessHandler(backJson: String) {
                    deviceNetConfigNet.stop()
                    it.resume(backJson)
                }

                override fun PPFailureError(error: String) {
                    deviceNetConfigNet.stop()
                    // The error text is no JSON reply; null leads to the network-error toast.
                    it.resume(null)
                }
            })
        }

    /**
     * Resumes with the integer read from the reply, or with 4000 on failure, which getErrorMsg
     * shows as a setting failure.
     */
    suspend fun requestSetIp(deviceNetConfigNet: DeviceNetConfigNet?, json: String): Int? =
        suspendCoroutine {
            deviceNetConfigNet?.requestSetIp(json, object : CameraPlayerListener {
                override fun PPSuccessHandler(backJson: String?) {
                    deviceNetConfigNet.stop()
                    it.resume(BaseJSONObject(backJson).optInt(""))
                }

                override fun PPFailureError(error: String?) {
                    deviceNetConfigNet.stop()
                    it.resume(4000)
                }
            })
        }

    /**
     * Also reached from the submit success paths, so cleanup happens on every exit. In network
     * mode, reading deviceNetConfigNet here builds it if no request has done so yet.
     */
    override fun finish() {
        when(type) {
            0 -> {
                deviceNetConfigNet.forEach {
                    it.stop()
                }
            }
            1 -> {//蓝牙方式退出界面中断连接
                deviceNetConfigBle?.stopConnect()
            }
        }
        super.finish()
    }

    /**
     * The first call builds the dialog and adapter; later calls only refresh which item is marked
     * before showing it again.
     */
    fun showTimeListDialog() {
        if (listTimeDialogView == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false)
            listTimeDialogView = BottomDialogView(this, view, true)
            val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
            itemSelectTimeAdapter = ItemSelectSecondAdapter(this, settingItemTimeInfo)
            rvList.layoutManager = LinearLayoutManager(this)
            rvList.adapter = itemSelectTimeAdapter
            itemSelectTimeAdapter?.setNewData(settingItemTimeInfoList)
            // Picking an item updates the choice, the label and the field state, then closes the
            // dialog.
            itemSelectTimeAdapter?.setOnItemClickListener { adapter, view, position ->
                settingItemTimeInfo = adapter?.getItem(position)
                binding.selectWay.text = settingItemTimeInfo?.name
                setDhcpViewEnable(settingItemTimeInfo?.value == 0)
                listTimeDialogView?.dismiss()
            }
        } else {
            itemSelectTimeAdapter?.setItem(settingItemTimeInfo)
            itemSelectTimeAdapter?.notifyDataSetChanged()
        }
        listTimeDialogView?.show()
    }
    /**
     * For the manual way, labels turn dark and the fields become editable; otherwise labels use
     * the alpha-40 colour and the fields are disabled.
     */
    private fun setDhcpViewEnable(enable: Boolean) {
        if (enable) {
            binding.tvIp.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))
            binding.tvMask.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))
            binding.tvGateway.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))
        } else {
            binding.tvIp.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark_alpha_40, null))
            binding.tvMask.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark_alpha_40, null))
            binding.tvGateway.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark_alpha_40, null))
        }
        binding.etIp.isEnabled = enable
        binding.etMac.isEnabled = enable
        binding.etGateway.isEnabled = enable
        binding.etMask.isEnabled = enable
    }
    // IP地址按value偏移，缺失的段按0计算
    fun ipPlus(ip: String?, value: Int): String? {
        // Returns null for null or empty text, or text that isIp rejects.
        if (ip.isNullOrEmpty()) return null
        if (!isIp(ip)) return null
        // Packs the parts into one Int as first << 24 | second << 16 | third << 8 | fourth.
        val ipLong = ip.split(*charArrayOf()).map {
            it.toInt()
        }.let {
            it.firstOrNull()?.let { first ->
                first shl 24 or
                        (it.getOrNull(1)?.shl(16) ?: 0) or
                        (it.getOrNull(2)?.shl(8) ?: 0) or
                        (it.getOrNull(3) ?: 0)
            } ?: 0
        }
        val newIpLong = ipLong + value and 0xFFFFFFFF.toInt()
        // Unpacks the four bytes with shifts and a 0xFF mask, which also removes the sign bits
        // that the arithmetic shift brings in.
        return listOf(
            newIpLong shr 24 and 0xFF,
            newIpLong shr 16 and 0xFF,
            newIpLong shr 8 and 0xFF,
            newIpLong and 0xFF)
            .joinToString(".")
    }
    /**
     * Null or empty text fails before the pattern is tried; otherwise the whole string must match,
     * and the submit checks and ipPlus depend on this result.
     */
    private fun isIp(ip: String?): Boolean {
        if (ip.isNullOrEmpty()) return false
        val regex = ""
        return ip.matches(Regex(regex))
    }

    /**
     * Same structure as isIp, applied to the mask field.
     */
    private fun isMask(mask: String?): Boolean {
        if (mask.isNullOrEmpty()) return false
        val regex = ""
        return mask.matches(Regex(regex))
    }

    /**
     * Same structure as isIp, applied to the gateway field.
     */
    private fun isGateway(gateway: String?): Boolean {
        if (gateway.isNullOrEmpty()) return false
        val regex = ""
        return gateway.matches(Regex(regex))
    }

    /**
     * 200 maps to success; 4000 and any unknown code give the generic failure. 4004 is never
     * produced in this file, so it can only come from a device reply code.
     */
    private fun getErrorMsg(code: Int): String {
        return when(code) {
            200 -> getString(R.string.toast_set_success)
            4000 -> getString(R.string.toast_setting_fail)
            4001 -> getString(R.string.com_ip_address_error_tip)
            4002 -> getString(R.string.com_subnet_mask_error_tip)
            4003 -> getString(R.string.com_gateway_error_tip)
            4004 -> getString(R.string.com_same_subnet_tip)
            else -> getString(R.string.toast_setting_fail)
        }
    }
}
