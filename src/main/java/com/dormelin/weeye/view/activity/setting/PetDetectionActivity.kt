/*
 * Shows one switch that turns pet alarm detection on or off for the current camera. initData loads
 * the SDK's cached device parameters before initStatus reads them to set the switch. Toggling the
 * switch shows a loading indicator and sends 1 or 0 through setPetAlarmEnable. The SDK callback
 * posts a success or failure message to handlerSet, whose callback dismisses loading, redraws the
 * switch from the cached parameters and shows a toast.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.Handler
import android.widget.RelativeLayout
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.dormelin.weeye.R

class PetDetectionActivity : BaseActivity() {

    private lateinit var info: CameraInfo
    /**
     * Cached SDK parameters; petAlarmEnable equal to 1 shows the switch on, and any other value
     * shows it off.
     */
    private lateinit var deviceParams: DeviceParams

    private val mLayoutPetAlarm by lazy {
        findViewById<RelativeLayout>(R.id.layout_pet_alarm)
    }

    private val mSwitchPetAlarm by lazy {
        findViewById<SwitchButton>(R.id.switch_pet_alarm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_detection)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_pet_detection)
        initData()
    }

    override fun initData() {
        super.initData()

        info = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams

        initStatus()

        mSwitchPetAlarm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                // Checked maps to 1 and unchecked to 0, the integer form setPetAlarmEnable takes.
                setPetAlarm(if (isChecked) {
                    1
                } else {
                    0
                })
            }
        }

    }

    /**
     * 初始化状态
     */
    private fun initStatus() {
        setSwitch(mSwitchPetAlarm, deviceParams.petAlarmEnable == 1)
    }

    private fun setPetAlarm(enable: Int) {
        FenrofenUser.getInstance().setPetAlarmEnable(enable, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                // A message is posted only while isViewClose is false, so a result that arrives
                // after the screen has closed does not touch its views.
                if (handlerSet != null && !isViewClose) {
                    handlerSet.sendEmptyMessage(MSG_SET_PET_ALARM_SUCCESS)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (handlerSet != null && !isViewClose) {
                    handlerSet.sendEmptyMessage(MSG_SET_PET_ALARM_FAIL)
                }
            }
        })
    }

    private val MSG_SET_PET_ALARM_SUCCESS = 2005
    private val MSG_SET_PET_ALARM_FAIL = 2006
    /**
     * Built with the no-Looper constructor while the activity is constructed, so it delivers
     * messages on that thread's looper whatever thread the SDK calls back on; returning false lets
     * Handler.handleMessage run as well.
     */
    private val handlerSet: Handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            MSG_SET_PET_ALARM_SUCCESS -> {
                showPetAlarm(true)
            }
            MSG_SET_PET_ALARM_FAIL -> {
                showPetAlarm(false)
            }
        }
        false
    })

    /**
     * 宠物监测结果
     */
    private fun showPetAlarm(isSuccess: Boolean) {
        // The switch is redrawn from deviceParams.petAlarmEnable on success and on failure.
        dismissLoading()
        if (isSuccess) {
            initStatus()
            showToast(getString(R.string.toast_set_success))
        } else {
            initStatus()
            showToast(getString(R.string.toast_setting_fail))
        }
    }

}
