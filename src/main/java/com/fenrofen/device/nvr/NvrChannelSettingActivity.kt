/*
 * Shows settings for one NVR channel. It takes the channel id and camera info from the launching
 * intent, fetches that channel's parameters to set the LED switch, and sends LED toggles back
 * through NvrViewModel. The view model reports whether each toggle succeeded. The remaining rows
 * open the information, image, motion and firmware screens.
 */
package com.fenrofen.device.nvr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams

class NvrChannelSettingActivity : BaseActivity() {
    private val nvrViewModel by viewModels<NvrViewModel>()
    private var cameraInfo: CameraInfo? = null
    /**
     * Defaults to 1 when the intent carries no "channelId"; this id is used for fetching the
     * parameters, switching the LED and opening the information screen.
     */
    private var channelId = 1

    private lateinit var switchAlarmPush: SwitchButton
    private lateinit var switchLed: SwitchButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_channel_setting)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // The cast throws if the "cameraInfo" extra is a Serializable of some other type.
        intent.extras?.getSerializable("cameraInfo")?.let { cameraInfo = it as CameraInfo }
        intent.extras?.let { channelId = it.getInt("channelId", 1) }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_setting)
        nvrViewModel.requestNvrChannelParams(channelId).observe(this) {
            showData(it)
        }

        nvrViewModel.isSwitchChannelLedSuccess.observe(this) {
            if (it) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
                switchLed.setSwitchBack()
            }
        }
    }

    private fun showData(deviceParams: DeviceParams?) {
        // Only a ledEnable of exactly 1 shows the switch on; null params or any other value show
        // it off.
        switchLed.setSwitch(deviceParams?.ledEnable == 1)
        // On the first call the listener is attached after setSwitch, so setting the initial state
        // sends no request.
        switchLed.setOnCheckedChangeListener { view, isChecked ->
            if (view.isEnabled)
                // Sends 1 for on and 0 for off, for the current channelId.
                nvrViewModel.switchNvrChannelLed(if (isChecked) 1 else 0, channelId)
        }
    }

    override fun findView() {
        super.findView()
        switchAlarmPush = findViewById(R.id.switch_alarm_push)
        switchLed = findViewById(R.id.switch_led)

        findViewById<View>(R.id.layout_device_info).setOnClickListener {
            startActivity(Intent(this, NvrInformationActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("channelId", channelId)
                })
            })
        }
        findViewById<View>(R.id.layout_setting_image).setOnClickListener {
            startActivity(Intent(this, NvrImageSettingActivity::class.java))
        }
        findViewById<View>(R.id.layout_detection_alarm).setOnClickListener {
            startActivity(Intent(this, NvrMotionActivity::class.java))
        }
        findViewById<View>(R.id.layout_firmware_version).setOnClickListener {
            val bundle = Bundle().apply {
                // This takes cameraInfo from the view model, not the field filled in initData.
                putSerializable("cameraInfo", nvrViewModel.cameraInfo)
            }
            ARouterUtil.goActivity("/app/device/update/activity", bundle)
        }
    }
}
