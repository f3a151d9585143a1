/*
 * Bridges NVR device screens to the FenrofenUser SDK: each method starts one asynchronous SDK call
 * and publishes its outcome through a LiveData field that the screen observes. Device parameters
 * fetched from the SDK are also kept in companion-object caches, which all instances share and
 * which outlive any single ViewModel. Later steps read these caches: the firmware check sends the
 * cached firmwareCode, and getNvrParams republishes the cached value without a request. The search
 * flow runs in order: nvrStartSearchDevice sets isSearching and arms a 30-second timeout, and only
 * after that does nvrGetSearchResult query results. Watch-position edits are staged in
 * temWatchPosition and pushed by setWatchPosition.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.DeviceUpgradeInfo
import com.fenrofen.sdk.bean.NvrAddInfo
import com.fenrofen.sdk.bean.PrefabricationPointBean
import com.fenrofen.sdk.bean.WatchPosition
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback
import com.fenrofen.sdk.callback.IGetPresetListListCallback
import com.fenrofen.sdk.callback.INVRAddCallback
import com.fenrofen.sdk.callback.INVRGetAddResultCallback
import com.fenrofen.sdk.callback.INVRSearchCallback
import com.fenrofen.sdk.callback.IPushStatusCallback
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.callback.ISDCardFormatCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.SdkCacheUtil
import java.util.Timer
import java.util.TimerTask

class NvrViewModel : ViewModel() {
    companion object {
        /**
         * Held in the companion object, so it is shared by every NvrViewModel and survives
         * onCleared; requestNvrParams overwrites it, including with null when the SDK reports
         * success with no params, and checkNewFirmware reads its firmwareCode.
         */
        var nvrNeutralCacheParams: DeviceParams? = null
        /**
         * Shared like the neutral cache; only requestNvrChannelParams writes it, and it holds the
         * last channel fetched whatever its channelId.
         */
        var nvrChannelCacheParams: DeviceParams? = null
    }

    var mCameraInfo: CameraInfo? = null
    /**
     * Gate for nvrGetSearchResult; within this class only a successful nvrStartSearchDevice sets
     * it to true.
     */
    var isSearching = false
    private var searchTimer: Timer? = null

    /**
     * Prefers the camera passed in through initData and falls back to the SDK's current camera, so
     * it can still be null when neither is set.
     */
    val cameraInfo: CameraInfo?
        get() = mCameraInfo?: FenrofenUser.getInstance().cameraInfo

    val nvrNeutralParams = MutableLiveData<DeviceParams>()
    val nvrChannelParams = MutableLiveData<DeviceParams>()
    val isSwitchAlarmPushSuccess = MutableLiveData<Boolean>()
    val isSwitchLedSuccess = MutableLiveData<Boolean>()
    val isSwitchAntiJammingSuccess = MutableLiveData<Boolean>()
    val isSwitchChannelLedSuccess = MutableLiveData<Boolean>()
    val isSwitchAllAlarmSuccess = MutableLiveData<Boolean>()
    val isDeleteNvrNeutralSuccess = MutableLiveData<Boolean>()
    val isRebootNvrNeutralSuccess = MutableLiveData<Boolean>()
    val isFormatSdCardSuccess = MutableLiveData<Boolean>()
    val isRenameDeviceSuccess = MutableLiveData<Boolean>()
    val hasNewVersion = MutableLiveData<Boolean>()
    val formatSdCardPercent = MutableLiveData<Int>()

    val nvrStartSearchData = MutableLiveData<BaseData<Boolean>>()
    val nvrSearchResultData = MutableLiveData<BaseData<List<NvrAddInfo>>>()
    val nvrAddResultData = MutableLiveData<BaseData<NvrAddInfo>>()

    val nvrSetAllDayRecordData = MutableLiveData<BaseData<Boolean>>()
    val setBaseSoundData = MutableLiveData<BaseData<Int>>()
    val setWatchSlotData = MutableLiveData<BaseData<Boolean>>()

    /**
     * Working copy of the watch position that the screen edits; initTemWatchSlot fills it from the
     * cached device params and setWatchPosition sends it.
     */
    var temWatchPosition = WatchPosition() //看守位暂存数据

    val presetPointListData = MutableLiveData<BaseData<Boolean>>()
    /**
     * Filled only by getPresetPointList_2; the watch-position lookups search it, so they find
     * nothing until that call has returned.
     */
    var presetPointList: MutableList<PrefabricationPointBean> = ArrayList()

    /**
     * 接收其他页面传来的参数
     */
    fun initData(bundle: Bundle) {
        // If the bundle has no "cameraInfo" entry, mCameraInfo keeps its earlier value, and the
        // cameraInfo getter may fall back to the SDK camera.
        val obj = bundle.getSerializable("cameraInfo")
        if (obj != null) {
            mCameraInfo = obj as CameraInfo
        }
    }

    /**
     * 获取NVR信息
     */
    fun requestNvrParams(): MutableLiveData<DeviceParams> {
        // Returns the LiveData at once; the value arrives later through the callback. On success
        // the shared cache is written first, so the cache and the LiveData hold the same object.
        FenrofenUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {
            override fun onSuccess(deviceParams: DeviceParams?) {
                nvrNeutralCacheParams = deviceParams
                nvrNeutralParams.value = nvrNeutralCacheParams
                // Only this overload stores the QR code key; the overload that takes a CameraInfo
                // skips this step.
                deviceParams?.nvrNeutralParams?.qrCodeKey?.let {
                    SdkCacheUtil.getInstance().setNvrQrcodeKey(it)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                // Failure publishes null, so observers must treat null as "request failed" and not
                // as "no change"; the shared cache is left untouched.
                nvrNeutralParams.value = null
            }

        })
        return nvrNeutralParams
    }

    /**
     * 获取NVR信息
     */
    fun requestNvrParams(cameraInfo: CameraInfo): MutableLiveData<DeviceParams> {
        FenrofenUser.getInstance().getDeviceParams(cameraInfo, object : IGetDeviceParamsCallback {
            override fun onSuccess(deviceParams: DeviceParams?) {
                nvrNeutralCacheParams = deviceParams
                nvrNeutralParams.value = nvrNeutralCacheParams
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                nvrNeutralParams.value = null
            }

        })
        return nvrNeutralParams
    }

    /**
     * 获取NVR缓存信息
     */
    fun getNvrParams(): MutableLiveData<DeviceParams> {
        // Re-emits whatever the shared cache holds, which is null if no request has succeeded yet;
        // no SDK call is made.
        nvrNeutralParams.value = nvrNeutralCacheParams
        return nvrNeutralParams
    }

    /**
     * 获取NVR通道信息
     */
    fun requestNvrChannelParams(channelId: Int): MutableLiveData<DeviceParams> {
        // The channel result goes to its own LiveData and cache, so a channel fetch never replaces
        // the neutral NVR params.
        FenrofenUser.getInstance().getNrvChannelParams(channelId, object : IGetDeviceParamsCallback {
            override fun onSuccess(deviceParams: DeviceParams?) {
                nvrChannelCacheParams = deviceParams
                nvrChannelParams.value = nvrChannelCacheParams
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                nvrChannelParams.value = null
            }

        })
        return nvrChannelParams
    }

    /**
     * 接收/不接收 事件消息推送
     */
    fun switchAlarmPush(status: Int) {
        // The device ID comes from the cameraInfo getter, so it is null when no camera is known.
        // The status echoed back in onSuccess is ignored; observers get only true or false.
        FenrofenUser.getInstance().closeDeviceAlarmPush(cameraInfo?.deviceID, status, object : IPushStatusCallback {
            override fun onSuccess(status: Int) {
                // These switch callbacks assign .value, which LiveData accepts only on the main
                // thread, whereas the SD-card and search callbacks below use postValue.
                isSwitchAlarmPushSuccess.value = true
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                isSwitchAlarmPushSuccess.value = false
            }
        })
    }

    /**
     * 设备指示灯开关
     */
    fun switchLed(status: Int) {
        FenrofenUser.getInstance().setLED(status, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                isSwitchLedSuccess.value = true
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                isSwitchLedSuccess.value = false
            }

        })
    }

    /**
     * 防干扰开关
     */
    fun switchAntiJamming(status: Int) {
        FenrofenUser.getInstance().setAntiJamming(status, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                isSwitchAntiJammingSuccess.value = true
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                isSwitchAntiJammingSuccess.value = false
            }

        })
    }

    /**
     * NVR通道指示灯开关
     */
    fun switchNvrChannelLed(status: Int, channelId: Int) {
        FenrofenUser.getInstance().setNvrChannelLED(status, channelId, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                isSwitchChannelLedSuccess.value = true
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                isSwitchChannelLedSuccess.value = false
            }

        })
    }

    /**
     * NVR全部警报开关
     */
    fun switchNvrAllAlarm(enable: Int) {
        FenrofenUser.getInstance().setAllAlarms(enable, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                isSwitchAllAlarmSuccess.value = true
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                isSwitchAllAlarmSuccess.value = false
            }

        })
    }

    /**
     * 删除设备
     */
    fun deleteNvrNvrNeutral(): MutableLiveData<Boolean> {
        // Reads the SDK camera directly and bypasses mCameraInfo, so the device deleted is the
        // SDK's current one even when initData supplied a different camera.
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        FenrofenUser.getInstance().deleteDevice(cameraInfo, object : IResultCallback {
            override fun onSuccess() {
                isDeleteNvrNeutralSuccess.value = true
                // On success the SDK camera is read a second time to find its serial number, and
                // the firmware cache entry for that number is cleared so a later check does not
                // reuse stale upgrade info.
                val cameraInfo = FenrofenUser.getInstance().cameraInfo
                CommonUtils.removeFirmwareVersionCache(cameraInfo?.snNum)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                isDeleteNvrNeutralSuccess.value = false
            }
        })
        return isDeleteNvrNeutralSuccess
    }

    /**
     * 重启设备
     */
    fun rebootNvrNvrNeutral(): MutableLiveData<Boolean> {
        FenrofenUser.getInstance().setDevicesReboot(object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                isRebootNvrNeutralSuccess.value = true
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                isRebootNvrNeutralSuccess.value = false
            }

        })
        return isRebootNvrNeutralSuccess
    }

    /**
     * 开始格式化SD卡
     */
    fun startSDCardFormat(seq: Int) {
        // The seq value is passed through unchanged. The result is sent with postValue, so it
        // reaches observers even if the SDK calls back off the main thread.
        FenrofenUser.getInstance().startSDCardFormat(seq, object : ISDCardFormatCallback {
            override fun onSuccess() {
                isFormatSdCardSuccess.postValue(true)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                isFormatSdCardSuccess.postValue(false)
            }

        })
    }

    /**
     * 开始获取SD卡格式化百分比
     */
    fun getFormatPercent() {
        // Each call creates a fresh Timer and its own thread. The task runs once after 1000 ms,
        // asks the SDK for the percentage, and then cancels that Timer so the thread ends.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                FenrofenUser.getInstance().getSDCardFormatPercent(NvrViewModelFormatPercentCallback(this@NvrViewModel))
                timer.cancel()
            }
        },1000)
    }


    /**
     * 设备重命名
     */
    fun renameDevice(name: String) {
        // The getter is evaluated again for each use below; a non-null camera leads to one rename
        // request, and a null camera sends no request and never updates isRenameDeviceSuccess.
        if (cameraInfo != null) {
            val category = cameraInfo!!.devTypeID
            FenrofenUser.getInstance().renameDevice(cameraInfo?.deviceID, category, name, object : IResultCallback {
                override fun onSuccess() {
                    // Renames the shared FenrofenUser camera, not mCameraInfo. RefreshDevices then
                    // lets other screens reload the list.
                    FenrofenUser.getInstance().cameraInfo.setDeviceName(name)
                    isRenameDeviceSuccess.value = true
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    isRenameDeviceSuccess.value = false
                }
            })
        }
    }

    /**
     * 检查NVR是否有固件升级
     */
    fun checkNewFirmware() {
        // The getter is copied once into a local so the callback and every check below use the
        // same camera.
        val cameraInfo = this.cameraInfo
        if (cameraInfo != null) {
            // A cached upgrade record for this serial number settles the answer with no SDK call;
            // the cache is cleared only by deleteNvrNvrNeutral in this class.
            val firmwareVersionCache = CommonUtils.getFirmwareVersionCache(cameraInfo.snNum)
            if (firmwareVersionCache!=null) {
                // An upgrade is offered only when the protocol version is present and at most 15,
                // and upgradeStatus is 1. For example, "12" with status 1 gives true, "16" with
                // status 1 gives false, and an empty version gives false.
                if (!TextUtils.isEmpty(firmwareVersionCache.appProtocolVer) && AppUtil.toInt(firmwareVersionCache.appProtocolVer) <= 15) {
                    hasNewVersion.value = firmwareVersionCache.upgradeStatus == 1
                } else {
                    hasNewVersion.value = false
                }
                return
            }
            // firmwareCode comes from the shared neutral cache, so unless requestNvrParams has
            // succeeded first, null is sent here.
            FenrofenUser.getInstance().checkNewFirmwareForDev(nvrNeutralCacheParams?.firmwareCode, cameraInfo.snNum, cameraInfo.tp,
                    object : ICheckNewFirmwareForDevCallback {
                        override fun onError(errorCode: Int, errorMsg: String?) {
                            hasNewVersion.value = false
                        }

                        override fun onSuccess(info: DeviceUpgradeInfo?) {
                            // The response is cached before it is judged, so the next call answers
                            // from the cache by the same rule even when this answer was false.
                            CommonUtils.saveFirmwareVersionCache(cameraInfo.snNum, info)
                            if (!TextUtils.isEmpty(info?.appProtocolVer) && AppUtil.toInt(info?.appProtocolVer) <= 15) {
                                hasNewVersion.value = info != null && info.upgradeStatus == 1
                            } else {
                                hasNewVersion.value = false
                            }
                        }
                    })
        }
    }

    /**
     * NVR开始搜索设备
     */
    fun nvrStartSearchDevice() {
        FenrofenUser.getInstance().nvrStartSearchDevice(object : IStringResultCallback {
            override fun onSuccess(result: String) {
                isSearching = true

                // isSearching is set before the result is posted, so an observer that reacts by
                // calling nvrGetSearchResult passes the gate.
                nvrStartSearchData.postValue(getBaseData(true))
                /**
                 * 30 秒后执行搜索超时任务
                 */
                val timer = searchTimer ?: Timer().also { searchTimer = it }
                timer.schedule(NvrStartSearchTimeoutTask(this@NvrViewModel), 30000)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                nvrStartSearchData.postValue(getBaseData<Boolean>(false, errorCode, errorMsg))
            }
        })
    }

    /**
     * 获取NvrNeutral的搜索结果
     */
    fun nvrGetSearchResult() {
        if (isSearching) {
            FenrofenUser.getInstance().nvrGetSearchResult(object : INVRSearchCallback {
                override fun onSuccess(finish: Boolean, nvrAddInfoList: List<NvrAddInfo>) {
                    // The tag "finish" marks the last batch, and intermediate batches carry an
                    // empty tag. Observers have to tell these apart by tag, because both are
                    // success results.
                    nvrSearchResultData.postValue(getBaseData(nvrAddInfoList, if (finish) "finish" else ""))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    nvrSearchResultData.postValue(getBaseData<List<NvrAddInfo>>(null, errorCode, errorMsg))
                }
            })
        }
    }


    /**
     * NVR开始添加设备
     */
    fun nvrAddDevice(addTyp: Int, ip: String) {
        FenrofenUser.getInstance().nvrAddDevice(addTyp, ip, object : INVRAddCallback {
            override fun onSuccess(nvrAddInfo: NvrAddInfo) {
                // Plain and ONVIF adds share this LiveData, so one observer receives both kinds of
                // result.
                nvrAddResultData.postValue(getBaseData(nvrAddInfo))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                nvrAddResultData.postValue(getBaseData<NvrAddInfo>(null, errorCode, errorMsg))
            }
        })
    }

    /**
     * NVR Onvif添加设备
     */
    fun nvrAddOnvifDevice(addTyp: Int, ip: String, user: String, pwd: String) {
        FenrofenUser.getInstance().nvrAddOnvifDevice(addTyp, ip, user, pwd, object : INVRAddCallback {
            override fun onSuccess(nvrAddInfo: NvrAddInfo) {
                nvrAddResultData.postValue(getBaseData(nvrAddInfo))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                nvrAddResultData.postValue(getBaseData<NvrAddInfo>(null, errorCode, errorMsg))
            }

        })
    }

    /**
     * 获取NvrNeutral的添加结果
     */
    fun nvrGetAddResult() {
        FenrofenUser.getInstance().nvrGetAddResult(object : INVRGetAddResultCallback {
            override fun onSuccess(nvrAddInfoList: List<NvrAddInfo>) {
                // The add results are posted into nvrSearchResultData, the same LiveData the
                // search uses. This one-argument form sets no tag, so these emissions carry no
                // "finish" tag.
                nvrSearchResultData.postValue(getBaseData(nvrAddInfoList))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                nvrSearchResultData.postValue(getBaseData<List<NvrAddInfo>>(null, errorCode, errorMsg))
            }
        })
    }

    /**
     * Sets the device's base sound level to progress.
     */
    fun setBaseSound(progress: Int) {
        FenrofenUser.getInstance().setBaseSound(progress, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                // Both outcomes carry the requested progress; only the success flag, code and
                // message tell them apart, since the three-argument getBaseData marks success
                // false.
                setBaseSoundData.postValue(getBaseData(progress))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setBaseSoundData.postValue(getBaseData(progress, errorCode, errorMsg))
            }
        })
    }

    /**
     * The enable value goes to setSdRecordType as given, and the result is reported as a true or
     * false data flag.
     */
    fun nvrSetAllDayRecord(enable: Int) {
        FenrofenUser.getInstance().setSdRecordType(enable, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                nvrSetAllDayRecordData.postValue(getBaseData(true))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                nvrSetAllDayRecordData.postValue(getBaseData(false, errorCode, errorMsg))
            }
        })
    }

    fun getWatchPosition(): WatchPosition {
        // The watch slot is read from the SDK's cached device params on every call, so it shows
        // whatever those params held most recently.
        return FenrofenUser.getInstance().cachedDeviceParams.watchSlot
    }

    fun initTemWatchSlot() {
        // A new object is built and its four fields copied, so edits to temWatchPosition never
        // touch the cached watch slot until setWatchPosition sends them.
        temWatchPosition = WatchPosition()
        temWatchPosition.vid = getWatchPosition().vid
        temWatchPosition.enable = getWatchPosition().enable
        temWatchPosition.presetNo = getWatchPosition().presetNo
        temWatchPosition.time = getWatchPosition().time
    }

    fun getWatchPositionPresetPoint(): PrefabricationPointBean? {
        for (bean in presetPointList) {
            // Returns the first preset whose idx equals the cached presetNo. For example, with
            // presetNo 3 and preset idx values [1, 3, 3], the first preset with idx 3 is returned;
            // an empty list or no match gives null.
            if (bean.idx != null&&bean.idx == getWatchPosition().presetNo) {
                return bean
            }
        }
        return null
    }

    fun setCheckPoint() {
        for (bean in presetPointList) {
            // Every preset is reassigned, so at most the presets matching presetNo stay checked
            // and any earlier selection is cleared.
            bean.isCheck = getWatchPosition().presetNo == bean.idx
        }
    }

    fun setWatchPosition() {
        FenrofenUser.getInstance().setWatchPosition(temWatchPosition, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                setWatchSlotData.postValue(getBaseData(true))
                // After a successful send, the working copy is rebuilt from the cached watch slot,
                // which discards the values just staged in temWatchPosition.
                initTemWatchSlot()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setWatchSlotData.postValue(getBaseData(false, errorCode, errorMsg))
            }
        })
    }

    fun getPresetPointList_2() {
        // When the camera or its nvrChannelId is null, channel 0 is requested.
        FenrofenUser.getInstance().getPresetPointList(cameraInfo?.deviceID, cameraInfo?.nvrChannelId ?: 0, object : IGetPresetListListCallback {
            override fun onSuccess(list: ArrayList<PrefabricationPointBean>?) {
                if(null != list) {
                    // Each non-null result replaces the previous presets; a null list
                    // still reports success.
                    presetPointList.clear()
                    presetPointList.addAll(list)
                }
                // Here BaseData is built through its constructor and not through the getBaseData
                // helpers.
                presetPointListData.postValue(BaseData(true))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                presetPointListData.postValue(BaseData(false, errorCode, errorMsg))
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops any pending 30-second timeout task, and clearing the field lets a later
        // search start a new Timer, since a cancelled Timer cannot be scheduled again.
        searchTimer?.cancel()
        searchTimer = null
    }

    /**
     * This failure form always sets success to false and keeps data, so callers can return the
     * attempted value, as setBaseSound does.
     */
    fun <T> getBaseData(data: T?, code: Int, msg: String?): BaseData<T> {
        val baseData = BaseData<T>()
        baseData.setSuccess(false)
        baseData.setData(data)
        baseData.setCode(code)
        baseData.setMsg(msg)
        return baseData
    }

    /**
     * This success form sets no code, message or tag, so those fields keep BaseData's defaults.
     */
    fun <T> getBaseData(data: T?): BaseData<T> {
        val baseData = BaseData<T>()
        baseData.setSuccess(true)
        baseData.setData(data)
        return baseData
    }

    /**
     * This success form adds a tag; nvrGetSearchResult uses it to mark the last search batch with
     * "finish".
     */
    fun <T> getBaseData(data: T?, tag: String): BaseData<T> {
        val baseData = BaseData<T>()
        baseData.setSuccess(true)
        baseData.setData(data)
        baseData.setTag(tag)
        return baseData
    }

}
