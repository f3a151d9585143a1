/*
 * Holds the state of a screen that lists the devices bound to one device, and drives loading,
 * unbinding and starting a new bind. getData asks the SDK for the bound serial numbers, matches
 * them against the cached device list and fills dataList, then signals dataChanged and updates
 * noData. deleteBoundDevices removes items one at a time as each delete succeeds. startBind posts
 * an intent that carries the current serials and deviceId.
 */
package com.fenrofen.device.jingle.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.common.Preference
import com.fenrofen.device.R
import com.fenrofen.device.common.entity.DeviceToBind
import com.fenrofen.device.picdoorbell.PicDoorBellAddActivity
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.NewDeviceBindingInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IResultCallback

class JingleBindViewModel : BaseViewModel() {
    val noData = MutableLiveData(true)
    val noChosenData = MutableLiveData(true)
    val dataChanged = MutableLiveData<Int>()
    val isInEdit = MutableLiveData(false)
    var dataList = arrayListOf<DeviceToBind>()

    // Refreshes noChosenData whenever an item is actually added or removed
    var chosenList: MutableList<DeviceToBind> = object : ArrayList<DeviceToBind>() {
        // Only add(element) and remove(element) refresh noChosenData; addAll, clear, removeAt and
        // index-based add change the list without updating it.
        override fun add(element: DeviceToBind): Boolean {
            val value = super.add(element)
            if (value) {
                updateChosenData()
            }
            return value
        }

        override fun remove(element: DeviceToBind): Boolean {
            val value = super.remove(element)
            if (value) {
                updateChosenData()
            }
            return value
        }
    }
    var device: CameraInfo? = null
    var deviceId: String? = null
    var sn: String? = null

    /**
     * Writes only when emptiness flips, so observers are not notified again with an unchanged
     * value.
     */
    private fun updateChosenData() {
        if (noChosenData.value != chosenList.isEmpty()) {
            noChosenData.value = chosenList.isEmpty()
        }
    }

    fun getData() {
        val ctrl = FenrofenUser.getInstance()
        val callback = object : IBaseModelCallback<NewDeviceBindingInfo> {
            override fun onSuccess(obj: NewDeviceBindingInfo?) {
                // On a null result or an empty serial list, dataList keeps its previous items, but
                // observers are still refreshed.
                if (obj?.bindSnNums.isNullOrEmpty()) {
                    updateBoundList()
                    updateNoData()
                    return
                }
                val deviceList = Preference.getPreference().cacheDeviceList
                // takeIf turns an empty match into null, so if none of the bound serials is in the
                // cache, neither dataList nor any LiveData changes.
                val list = deviceList.filter { obj!!.bindSnNums!!.contains(it.snNum) }.takeIf { it.isNotEmpty() }
                if (!list.isNullOrEmpty()) {
                    dataList.clear()
                    dataList.addAll(list.map { DeviceToBind(it.snNum, it.deviceID, it.deviceIcon, it.roomName, it.deviceName, false) })
                    updateBoundList()
                    updateNoData()
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                showToast(msg)
            }
        }
        ctrl.getNewDeviceBindingInfo(deviceId, callback)
    }

    private fun updateBoundList() {
        // The value is always 0, so observers react to the emission itself, not to its content.
        dataChanged.value = 0
    }

    fun updateNoData() {
        if (noData.value != dataList.isEmpty()) {
            noData.value = dataList.isEmpty()
        }
    }

    fun deleteBoundDevices(list: List<DeviceToBind>) {
        // Sends one delete request per item. Each success removes only its own item, and each
        // failure shows its own toast, so a partial failure leaves the remaining items in
        // dataList.
        list.forEach { bindItem ->
            val camera = CameraInfo().apply {
                deviceID = bindItem.deviceId
                devTypeID = 15
                deviceType
            }
            FenrofenUser.getInstance().deleteDevice(camera, object : IResultCallback {
                override fun onError(code: Int, msg: String?) {
                    showToast(R.string.device_setting_fail_unbind)
                }

                override fun onSuccess() {
                    dataList.remove(bindItem)
                    updateBoundList()
                    updateNoData()
                }
            })
        }
    }

    /**
     * Reloads from the server after a bind rather than updating dataList locally.
     */
    fun bindOk() {
        getData()
    }

    fun startBind() {
        with(actionIntent) {
            val bundle = Bundle()
            // Passes the serials already bound; for example, two listed bells give a two-element
            // origin_sn list.
            bundle.putStringArrayList("origin_sn", ArrayList(dataList.map { it.sn }))
            bundle.putString("deviceID", deviceId)
            value = IntentData(PicDoorBellAddActivity::class.java, bundle)
        }
    }

}
