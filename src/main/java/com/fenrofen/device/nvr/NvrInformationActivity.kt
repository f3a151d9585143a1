/*
 * Shows a read-only information screen for either an NVR or one of its channels, chosen by the
 * "channelId" extra. initData reads the channel id, then initView binds the text views, hides rows
 * that don't apply and observes either the NVR parameters or the channel parameters from
 * NvrViewModel, passing each emission to showInfo. Tapping the device name opens NvrRenameActivity
 * unless the view model's camera info marks the user as not the master. On an OK result the name
 * is reloaded from FenrofenUser's camera info. showInfo and onActivityResult both branch on
 * channelId, so it must be set before initView runs.
 */
package com.fenrofen.device.nvr

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.device.R
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DeviceParams

class NvrInformationActivity : BaseActivity() {

    private val nvrViewModel: NvrViewModel by viewModels()

    /**
     * A value of 0 or below means the NVR itself, and a positive value selects one of its
     * channels.
     */
    private var channelId = 0

    private lateinit var tvDeviceName: TextView
    private lateinit var tvWifiName: TextView
    private lateinit var tvSignalStrength: TextView
    private lateinit var tvSn: TextView
    private lateinit var tvIp: TextView
    private lateinit var tvMac: TextView
    private lateinit var tvTimeZone: TextView
    private lateinit var tvPlatform: TextView
    private lateinit var tvVersion: TextView
    private lateinit var tvDeviceModel: TextView
    private lateinit var tvChannelNumber: TextView
    private lateinit var tvBootTime: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_information)
        // initData has to run first because initView branches on channelId.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // If the extras bundle or the key is missing, channelId stays 0 and the screen shows the
        // NVR itself.
        intent.extras?.getInt("channelId", 0)?.let {
            channelId = it
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_info)
        // This must come before the observers below, because showInfo writes to these lateinit
        // fields.
        findViewById()
        if (channelId <= 0) {
            findViewById<View>(R.id.layout_signal_strength).visibility = View.GONE
            nvrViewModel.getNvrParams().observe(this) {
                showInfo(it)
            }
        } else {
            //nvr子设备不显示nvr固有参数
            findViewById<View>(R.id.layoutDeviceModel).visibility = View.GONE
            findViewById<View>(R.id.layoutChannelNumber).visibility = View.GONE
            findViewById<View>(R.id.layoutBootTime).visibility = View.GONE
            findViewById<View>(R.id.layout_time_zone).visibility = View.GONE
            nvrViewModel.requestNvrChannelParams(channelId).observe(this) {
                showInfo(it)
            }
        }

        findViewById<View>(R.id.layout_device_name).setOnClickListener {
            val cameraInfo = nvrViewModel.cameraInfo
            // Null camera info is treated like the owner, so the rename screen still opens.
            if (cameraInfo != null && !cameraInfo.isMaster) {
                showToast(getString(R.string.toast_owner_modify_nickname))
            } else {
                // onActivityResult does not check request code 100, so any OK result from any
                // request refreshes the name.
                startActivityForResult(
                    Intent(
                        this@NvrInformationActivity,
                        NvrRenameActivity::class.java
                    ), 100
                )
            }
        }
    }

    private fun findViewById() {
        tvDeviceName = findViewById(R.id.tv_device_name)
        tvWifiName = findViewById(R.id.tv_wifi_name)
        tvSignalStrength = findViewById(R.id.tv_signal_strength)
        tvSn = findViewById(R.id.tv_sn)
        tvIp = findViewById(R.id.tv_ip)
        tvMac = findViewById(R.id.tv_mac)
        tvTimeZone = findViewById(R.id.tv_time_zone)
        tvPlatform = findViewById(R.id.tv_platform)
        tvVersion = findViewById(R.id.tv_version)
        tvDeviceModel = findViewById(R.id.tvDeviceModel)
        tvChannelNumber = findViewById(R.id.tvChannelNumber)
        tvBootTime = findViewById(R.id.tvBootTime)
    }

    /**
     * Null and empty strings both map to "--". The elvis only satisfies the non-null return type.
     */
    private fun orDefault(text: String?): String {
        return if (TextUtils.isEmpty(text)) "--" else text ?: ""
    }

    /**
     * The name comes from FenrofenUser's cached camera info, not from deviceParams. In channel
     * mode it comes from the channel-name helper instead.
     */
    private fun showInfo(deviceParams: DeviceParams?) {
        val info = FenrofenUser.getInstance().getCameraInfo()
        if (channelId > 0) {
            tvDeviceName.text = orDefault(CommonUtils.getNvrChannelName(this, info))
        } else {
            tvDeviceName.text = orDefault(info?.deviceName)
        }
        tvWifiName.text = orDefault(deviceParams?.wifiName)
        val wifiStrength = deviceParams?.wifiStrength
        // For example, a strength of 75 shows "75 %". Null or anything above 100 hides the row,
        // and no later emission makes the row visible again.
        if (wifiStrength != null && wifiStrength <= 100) {
            tvSignalStrength.text = "$wifiStrength %"
        } else {
            findViewById<View>(R.id.layout_signal_strength).visibility = View.GONE
        }
        tvSn.text = orDefault(deviceParams?.snNum)
        tvIp.text = orDefault(deviceParams?.ip)
        tvMac.text = orDefault(deviceParams?.mac)
        tvTimeZone.text = orDefault(deviceParams?.timeZone)
        val versionId = info?.deviceVersionID
        versionId?.split("-")
        tvPlatform.text = orDefault(deviceParams?.platformCode)
        tvVersion.text = orDefault(deviceParams?.firmwareVersion)
        tvDeviceModel.text = orDefault(deviceParams?.deviceModel)
        // These two values skip orDefault, so a null leaves the view empty instead of showing
        // "--".
        tvChannelNumber.text = deviceParams?.nvrNeutralParams?.maxChannelNumber?.toString()
        tvBootTime.text = deviceParams?.deviceOnlineTime?.let { formatTime(it) }
    }

    /**
     * Splits seconds into days, hours, minutes and seconds and leaves out zero parts. For example,
     * 90061 gives "1 D 1 H 1 M 1 S", 3600 gives "1 H " with a trailing space, and 0 gives an empty
     * string.
     */
    private fun formatTime(second: Int): String {
        var time = ""
        val day = second / (24 * 60 * 60)
        val hour = second % (24 * 60 * 60) / (60 * 60)
        val minute = second % (60 * 60) / 60
        val sec = second % 60
        if (day > 0) {
            time = "$day D "
        }
        if (hour > 0) {
            time += "$hour H "
        }
        if (minute > 0) {
            time += "$minute M "
        }
        if (sec > 0) {
            time += "$sec S"
        }
        return time
    }

    override fun finish() {
        // The caller always gets RESULT_OK, however the screen is closed.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unlike showInfo, this refresh has no "--" fallback, so a null name clears the view.
        if (resultCode == RESULT_OK) {
            val info = FenrofenUser.getInstance().getCameraInfo()
            if (channelId > 0) {
                tvDeviceName.text = CommonUtils.getNvrChannelName(this, info)
            } else {
                tvDeviceName.text = info?.deviceName
            }
        }
    }
}
