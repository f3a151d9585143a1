/*
 * Waits for newly bound devices and reports success once one appears, optionally filing it into a
 * room first. The caller first passes bundle data through geDeviceId, getOriginSnList and
 * getPairDeviceFamilyInfo, then calls startWaitDeviceBind. That method listens for distribution
 * events on the RxBus and also polls every 10 seconds. Each trigger fetches binding info, drops
 * serial numbers that were already bound, maps the rest to device ids through the account's device
 * list, and hands them to addToRoom, which ends in bindOk setting uiState to 2. The event, poll
 * and device-list callbacks return early unless uiState is still 0, so results that arrive after a
 * timeout or a bind are ignored.
 */
package com.fenrofen.device.picdoorbell

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.device.common.entity.DeviceToBind
import com.fenrofen.device.jingle.ui.JingleBindBellHelperActivity
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.FenrofenDevice
import com.fenrofen.sdk.bean.NewDeviceBindingInfo
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IDevListCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PicDoorBellAddViewModel : BaseViewModel() {
    var deviceId: String?=null
    var sn: String?=null

    // 0: waiting for binding, 1: timed out, 2: bound
    val uiState = MutableLiveData(0)

    /**
     * Reads the bundle only while deviceId is still null, so later calls keep the first values. It
     * throws if the bundle or its "deviceID" entry is missing, while sn may stay null.
     */
    fun geDeviceId(bundle: Bundle?) {
        if (deviceId == null) {
            deviceId = bundle?.getString("deviceID") ?: throw IllegalArgumentException("未获取到id")
            sn = bundle?.getString("snNum")
        }
    }
    /**
     * Serial numbers that were bound before pairing began. When this is null, every bound serial
     * number counts as new.
     */
    private var originMyBoundDeviceSnList: List<String>? = null

    private var toAddSnNum: String? = null
    companion object {

        const val INTENT_SN_LIST = "origin_sn"
    }

    fun getOriginSnList(bundle: Bundle?) {
        originMyBoundDeviceSnList = bundle?.getStringArrayList(INTENT_SN_LIST)
    }

    private var pairDeviceFamilyId: String? = null
    private var pairDeviceRoomId: String? = null

    fun getPairDeviceFamilyInfo(bundle: Bundle?) {

        pairDeviceFamilyId = bundle?.getString("family_id")
        pairDeviceRoomId = bundle?.getString("room_id")
    }

    /**
     * Each disposable is non-null while its subscription is live, and the null checks in
     * startWaitDeviceBind use that to avoid subscribing twice.
     */
    private var serverNotifyDisposable: Disposable? = null
    private var boundDeviceListenerDisposable: Disposable? = null

    fun startWaitDeviceBind() {
        if (serverNotifyDisposable == null) {
            serverNotifyDisposable = RxBus.getInstance().toObservable(RxEvent.Distribution::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val state = uiState.value
                    if (state == null || state != 0) {
                        return@subscribe
                    }
                    if (it.isSuccess) {
                        Logger.i("jingle","--->addDevice---this:")
                        toAddSnNum =it.distributionInfo.data.snNum
                        getBoundDeviceList()
                    }
                }
        }

        if (boundDeviceListenerDisposable == null) {
            // interval(0, 10, SECONDS) fires once at once and then every 10 seconds until
            // disposed.
            boundDeviceListenerDisposable = Observable.interval(0, 10, TimeUnit.SECONDS).subscribe {
                val state = uiState.value
                if (state == null || state != 0) {
                    return@subscribe
                }
                getBoundDeviceList()
            }
        }
        // This runs on every call to startWaitDeviceBind, even when both subscriptions already
        // exist.
        FenrofenUser.getInstance().startJingleAutoAddDeviceMode(sn, null)
    }

    override fun onCleared() {
        stopWaitDeviceBind()
    }

    /**
     * Nulling the fields after dispose lets a later startWaitDeviceBind subscribe again.
     */
    private fun stopWaitDeviceBind() {
        serverNotifyDisposable?.dispose()
        serverNotifyDisposable = null
        boundDeviceListenerDisposable?.dispose()
        boundDeviceListenerDisposable = null
    }


    /**
     * Set difference of serial numbers, for example original [A, B] and bound [A, B, C] give [C].
     * Null or empty binding info gives an empty list, and then the caller fetches nothing.
     */
    private fun getNewBoundDeviceSnList(new: NewDeviceBindingInfo?): List<String> {
        if (new?.bindSnNums == null || new.bindSnNums.isEmpty()) {
            return emptyList()
        }
        if (originMyBoundDeviceSnList == null) {
            return new.bindSnNums
        }
        val newSnList = new.bindSnNums
        val newDeviceSnList = arrayListOf<String>()
        newSnList.forEach {
            if (!originMyBoundDeviceSnList!!.contains(it)) {
                newDeviceSnList.add(it)
            }
        }
        return newDeviceSnList
    }

    /**
     * Failures are ignored here, so the next poll or event simply tries again.
     */
    private fun getBoundDeviceList() {
        FenrofenUser.getInstance().getNewDeviceBindingInfo(deviceId, object : IBaseModelCallback<NewDeviceBindingInfo> {
            override fun onSuccess(o: NewDeviceBindingInfo?) {
                val newDeviceSnList = getNewBoundDeviceSnList(o)
                if (newDeviceSnList.isNotEmpty()) {
                    getNewDeviceListInfo(newDeviceSnList)
                }
            }
            override fun onFailed(code: Int, error: String?) {

            }
        })
    }

    private fun getNewDeviceListInfo(newBoundDeviceSnList: List<String>) {

        // Picks the IoT device list or the classic device list. Both paths apply the same uiState
        // guard and feed toDeviceList.
        if (FenrofenDeviceUtil.isNewIoTDevice(15)) {
            FenrofenUser.getInstance().getIoTDeviceList(object : IBaseModelCallback<List<NewIoTDeviceInfo>> {
                override fun onSuccess(deviceList: List<NewIoTDeviceInfo>) {
                    val state = uiState.value
                    if (state == null || state != 0) {
                        return
                    }
                    addToRoom(toDeviceList(newBoundDeviceSnList, deviceList))
                }
                override fun onFailed(code: Int, msg: String) {

                }
            })
        } else {
            FenrofenUser.getInstance().getDeviceList(object : IDevListCallback {
                override fun onSuccess(dev: FenrofenDevice) {
                    val state = uiState.value
                    if (state == null || state != 0) {
                        return
                    }
                    addToRoom(toDeviceList(newBoundDeviceSnList, dev.allList))
                }

                override fun onError(code: Int, error: String?) {
                }
            })
        }
    }

    /**
     * Builds a map from serial number to deviceID and then looks up each new serial number. For
     * example, new [C, D] with only C listed gives [C's id], so D is dropped. If a serial number
     * appears twice, the later deviceID wins.
     */
    private fun toDeviceList(newBoundDeviceSnList: List<String>, cameraInfoList: List<CameraInfo>): ArrayList<String> {
        val deviceIdList = arrayListOf<String>()
        val sn2Id = hashMapOf<String, String>()
        cameraInfoList.forEach {
            sn2Id[it.snNum] = it.deviceID
        }
        newBoundDeviceSnList.forEach {
            val did = sn2Id[it]
            if (did != null) {
                deviceIdList.add(did)
            }
        }

        return deviceIdList
    }

    /**
     * An empty list returns without changing state, so waiting continues. If the family or room is
     * missing, room assignment is skipped and the bind still counts as done.
     */
    private fun addToRoom(newBoundDeviceIdList: List<String>) {
        if (newBoundDeviceIdList.isEmpty()) {
            return
        }
        if (TextUtils.isEmpty(pairDeviceFamilyId) || TextUtils.isEmpty(pairDeviceRoomId)) {
            bindOk()
            return
        }

        val deviceList = newBoundDeviceIdList.map {
            CameraInfo().apply { deviceID = it }
        }

        // Success and error both call bindOk, so a failed room assignment never blocks the bound
        // state.
        FenrofenUser.getInstance().addDeviceToRoom(pairDeviceFamilyId, pairDeviceRoomId, deviceList, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                bindOk()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                bindOk()

            }
        })
    }

    /**
     * Posts the device-list refresh before switching uiState to 2. After that, every guarded
     * callback stops acting.
     */
    private fun bindOk() {
        RxBus.getInstance().post(RxEvent.RefreshDevices(true))
        uiState.value = 2
    }

    private fun transformAndUpdateList(newSnList: List<String>, myDeviceList: List<CameraInfo>) {

        val newDeviceList = myDeviceList.filter {
            newSnList.contains(it.snNum)
        }
        val list = newDeviceList.map {
            DeviceToBind(it.snNum, it.deviceID, it.deviceIcon, it.roomName, it.deviceName, false)
        }
    }

    /**
     * uiState is set to 1 before the subscriptions are disposed, so any callback already in flight
     * sees a non-zero state and returns.
     */
    fun waitAddTimeOut() {
        uiState.value = 1
        stopWaitDeviceBind()

    }

    /**
     * Publishes an IntentData through actionIntent that names the bind helper activity.
     */
    fun toHelp() {
        actionIntent.value = IntentData(JingleBindBellHelperActivity::class.java)
    }

}
