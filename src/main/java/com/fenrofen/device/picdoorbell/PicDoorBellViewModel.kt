/*
 * Loads a doorbell's parameters and publishes two values derived from them: preview support, taken
 * from whether remote wake equals 1, and a battery level. setDevice must run before any other
 * call, because device is lateinit and is only assigned there.
 */
package com.fenrofen.device.picdoorbell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback

class PicDoorBellViewModel : BaseViewModel() {
    lateinit var device: CameraInfo
        private set
    private val supportPreview = MutableLiveData<Boolean>()
    private val batteryLevel = MutableLiveData<Int>()

    fun setDevice(cameraInfo: CameraInfo) {
        device = cameraInfo
    }

    fun isSupportPreview(): LiveData<Boolean> = supportPreview

    fun getBatteryLevel(): LiveData<Int> = batteryLevel

    fun getDeviceOnlineState(): Int = device.status

    fun getData() {
        FenrofenUser.getInstance().getDeviceParams(device, object : IGetDeviceParamsCallback {
            override fun onSuccess(deviceParams: DeviceParams?) {
                // A null result leaves the stored parameters and both live data values unchanged.
                deviceParams ?: return
                device.deviceParams = deviceParams
                supportPreview.postValue(deviceParams.remoteAwakeAvailable == 1)
                if (deviceParams.batteryPercent >= 0) {
                    // Charging adds 1000, so one value carries both facts: 85 percent while
                    // charging posts 1085, and otherwise posts 85. A negative percent posts
                    // nothing.
                    batteryLevel.postValue((if (deviceParams.chargeStatus == 1) 1000 else 0) + deviceParams.batteryPercent)
                }
            }

            override fun onFailed(status: Int, msg: String?) {
                // Failure shows the SDK message and leaves both live data values as they were.
                showToast(msg)
            }
        })
    }
}
