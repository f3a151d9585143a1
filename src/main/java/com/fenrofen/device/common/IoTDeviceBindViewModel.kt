/*
 * Screen state for choosing which other device this IoT device is bound to. getBindInfo loads the
 * current binding and builds a single-choice list from the cached device list. changeSelected
 * toggles rows and sets bindChanged when the choice differs from the saved binding. preBindDevice
 * and unBindDevice send the choice through bind, which updates preBindDeviceId on success.
 */
package com.fenrofen.device.common

import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.common.Preference
import com.fenrofen.device.R
import com.fenrofen.device.common.entity.DeviceToBind
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.IoTDeviceBindingInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IStringResultCallback

class IoTDeviceBindViewModel : BaseViewModel() {
    var deviceId: String? = null
    var deviceType: Int = -1
    var device: CameraInfo? = null
    var preBindDeviceId: String? = null
    val dataList = MutableLiveData<List<DeviceToBind>?>()
    val bindChanged = MutableLiveData(false)

    fun getBindInfo() {
        showLoading()
        FenrofenUser.getInstance().getIoTDeviceBindingInfo(deviceId, object : IBaseModelCallback<IoTDeviceBindingInfo> {
            override fun onSuccess(info: IoTDeviceBindingInfo?) {
                dismissLoading()
                preBindDeviceId = info?.deviceID
                // This device itself is left out, and the row whose id equals the current binding
                // starts selected.
                val list = Preference.getPreference().cacheDeviceList.filter { it.deviceID != deviceId }
                    .map { DeviceToBind(it.snNum, it.deviceID, it.deviceIcon, it.roomName, it.deviceName, it.deviceID == preBindDeviceId) }
                // An empty list is posted as null, the same value the failure path posts.
                dataList.postValue(list.ifEmpty { null })
                bindChanged.postValue(false)
            }

            override fun onFailed(code: Int, error: String?) {
                dismissLoading()
                showToast(error)
                dataList.postValue(null)
            }
        })
    }

    fun changeSelected(position: Int) {
        val list = dataList.value ?: return
        // Tapping the selected row clears it, and any other tap selects only that row. For
        // example, with row 1 selected, tapping row 1 leaves none selected.
        list.forEachIndexed { index, item -> item.selected = index == position && !item.selected }
        dataList.value = list
        // With nothing selected the left side is null, so the result is false only when there is
        // no saved binding.
        bindChanged.value = list.firstOrNull { it.selected }?.deviceId != preBindDeviceId
    }

    fun preBindDevice() {
        val target = dataList.value?.firstOrNull { it.selected }?.deviceId ?: ""
        bind(target)
    }

    fun unBindDevice(position: Int) {
        dataList.value?.getOrNull(position)?.selected = false
        bind("")
    }

    private fun bind(target: String) {
        showLoading()
        FenrofenUser.getInstance().IoTDeviceBindDevice(target, deviceId, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                dismissLoading()
                // An empty target means unbind and is stored as null. On error the list keeps the
                // user's changed selection.
                preBindDeviceId = target.ifEmpty { null }
                showToast(R.string.toast_set_success)
                dataList.value?.let { list -> dataList.postValue(list) }
                bindChanged.postValue(false)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                dismissLoading()
                showToast(errorMsg)
            }
        })
    }
}
