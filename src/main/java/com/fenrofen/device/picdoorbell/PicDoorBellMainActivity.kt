/*
 * Shows a main screen for one camera device: it reads the CameraInfo passed in the launching
 * intent, hands it to PicDoorBellViewModel, then wires a settings button, a message card, a
 * preview card and a battery indicator to that device. Setup runs through the base class hooks:
 * initData stores the device and requests data, and initView reads viewModel.device and observes
 * the view model's LiveData. The preview card's visibility is set from two places, the
 * isSupportPreview observer and onResume, so whichever runs last decides it.
 */
package com.fenrofen.device.picdoorbell

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityPicDoorBellMainBinding
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceMessageStatus

class PicDoorBellMainActivity : BaseViewBindingModelActivity<ActivityPicDoorBellMainBinding, PicDoorBellViewModel>() {
    override fun getViewBinding() = ActivityPicDoorBellMainBinding.inflate(layoutInflater)

    override fun createViewModel() = viewModels<PicDoorBellViewModel>().value

    override fun initData() {
        // The device must be stored before getData runs, since the view model's data request works
        // from the device set here.
        getIntentCameraInfo()
        viewModel.getData()
    }

    private fun getIntentCameraInfo() {
        // A missing "cameraInfo" extra throws IllegalArgumentException, so this screen cannot open
        // without a device; a value of another type fails at the cast instead.
        intent?.getSerializableExtra("cameraInfo")?.let {
            viewModel.setDevice(it as CameraInfo)
        } ?: throw java.lang.IllegalArgumentException("序列化cameraInfo")
    }

    override fun initView() {
        setTitle(viewModel.device.deviceName)

        ivSubmit?.setImageResource(R.drawable.btn_camera_setting_2)
        ivSubmit?.visibility = View.VISIBLE
        ivSubmit?.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", viewModel.device)
            ARouterUtil.goActivity("/app/device/set/activity", bundle)
        }

        viewBinding.cardMsg.setOnClickListener {
            val bundle = Bundle().apply {
                // Copies the device's identifying fields into a new DeviceMessageStatus for the
                // message screen; deviceID is converted to Long for that bean.
                putSerializable("msgInfo",  DeviceMessageStatus().apply {
                    deviceUUID = viewModel.device.deviceUUID
                    deviceID = viewModel.device.deviceID.toLong()
                    snNum = viewModel.device.snNum
                    userAccount = viewModel.device.userAccount
                    deviceName = viewModel.device.deviceName
                    channel = viewModel.device.nvrChannelId
                    evt = viewModel.device.evt
                })
            }
            ARouterUtil.goActivity("/app/message/device",bundle)
        }

        viewModel.isSupportPreview().observe(this){
            viewBinding.cardPreview.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewBinding.cardPreview.setOnClickListener{
            // An online state of 2 stops the preview from opening and shows a toast instead.
            if (viewModel.getDeviceOnlineState() == 2) {
                showToast(R.string.com_device_dormancy_deep)
                return@setOnClickListener
            }
            val bundle = Bundle().apply {
                putSerializable("cameraInfo", viewModel.device)
            }
            start2Activity(PicDoorBellPreviewActivity::class.java,bundle)
        }

        viewModel.getBatteryLevel().observe(this) { batteryLevel ->
            var isCharging = batteryLevel / 1000 == 1
            var batteryPercent = batteryLevel % 1000

            if (batteryPercent < 10) {
                viewBinding.ivBatteryPercent.setImageResource(if(isCharging) R.drawable.battery_ico_charging_10 else R.drawable.battery_ico_10)
            } else if (batteryPercent < 20) {
                viewBinding.ivBatteryPercent.setImageResource(if(isCharging) R.drawable.battery_ico_charging_20 else R.drawable.battery_ico_20)
            } else if (batteryPercent < 45) {
                viewBinding.ivBatteryPercent.setImageResource(if(isCharging) R.drawable.battery_ico_charging_40 else R.drawable.battery_ico_40)
            } else if (batteryPercent < 70) {
                viewBinding.ivBatteryPercent.setImageResource(if(isCharging) R.drawable.battery_ico_charging_60 else R.drawable.battery_ico_60)
            } else if (batteryPercent < 90) {
                viewBinding.ivBatteryPercent.setImageResource(if(isCharging) R.drawable.battery_ico_charging_80 else R.drawable.battery_ico_80)
            } else {
                viewBinding.ivBatteryPercent.setImageResource(if(isCharging) R.drawable.battery_ico_charging_100 else R.drawable.battery_ico_100)
            }
            if (isCharging) {
                viewBinding.tvBatteryPercent.visibility = View.GONE           /*当充电时不显示电池百分比*/
            } else {
                viewBinding.tvBatteryPercent.visibility = View.VISIBLE
            }
            viewBinding.tvBatteryPercent.text = "$batteryPercent%"
            // The warning appears only below 20% while not charging; INVISIBLE rather than GONE
            // keeps its space in the layout.
            if (batteryLevel % 1000 < 20 && !isCharging) {
                viewBinding.tvChargeWarning.visibility = View.VISIBLE
            } else {
                viewBinding.tvChargeWarning.visibility = View.INVISIBLE
            }
        }

        viewBinding.ivClose.setOnClickListener {
            // Hides the whole warning container, which the battery observer never makes visible
            // again, so the warning stays dismissed on this screen.
            viewBinding.llChargeWarning.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        FenrofenIotController.getInstance().queryDeviceStatus()     /*去查询设备状态*/
        (FenrofenUser.getInstance().getCachedDeviceParams() ?: viewModel.device.deviceParams)?.let {
            viewBinding.cardPreview.visibility = if (it.remoteAwakeAvailable == 1) View.VISIBLE else View.GONE
        }
    }

}
