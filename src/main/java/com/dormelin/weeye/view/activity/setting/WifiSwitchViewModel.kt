/*
 * Keeps a camera's Wi-Fi state in LiveData for a settings screen: the current network, the saved
 * list and the scanned networks that are not already saved. It also switches the device to another
 * network and deletes saved ones through the FenrofenUser SDK. Before loading or switching, a
 * low-power device in status 3 is woken, and its status is polled before the SDK is called. A
 * switch rewrites the lists before the SDK answers and remembers the previous network and any
 * saved entry it pushed out, so backWifi can restore them. A single countDownTimer serves both the
 * wake wait and the connect-state poll, so starting either one cancels the other.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.FenrofenIotManager
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.WifiBean
import com.fenrofen.sdk.callback.IDeviceSavedWifiListCallback
import com.fenrofen.sdk.callback.IDeviceScanWifiListCallback
import com.fenrofen.sdk.callback.IDeviceWifiConnectStateCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils

class WifiSwitchViewModel : ViewModel() {
    /**
     * Holds the network the device is on. A switch replaces it with the selected network before
     * the SDK confirms, and filterWifiList replaces it with the fresh scan entry of the same SSID.
     */
    val currentWifiData : MutableLiveData<BaseData<WifiBean>> = MutableLiveData()
    /**
     * Holds the saved networks in the order sent to the SDK. switchDeviceWifiImpl puts the
     * previous network at the front.
     */
    val deviceSavedWifiListData : MutableLiveData<BaseData<List<WifiBean>>> = MutableLiveData()

    //删除保存过的wifi后的结果
    val deleteSavedWifiListData : MutableLiveData<BaseData<List<WifiBean>>> = MutableLiveData()
    //扫描为保存过的wifi
    val deviceScanWifiListData : MutableLiveData<BaseData<List<WifiBean>>> = MutableLiveData()
    //切换wifi的状态 以及超时
    val switchDeviceWifiData : MutableLiveData<BaseData<Boolean>> = MutableLiveData()
    //扫描选中的wifi
    val selectWifiData : MutableLiveData<WifiBean> = MutableLiveData()
    //切换前当前的wifi
    val lastWifiData : MutableLiveData<WifiBean> = MutableLiveData()

    //切换定时器
    var countDownTimer : CountDownTimer? = null

    /**
     * Carries the connect state of the selected network: the SDK's state value, 0 with an error
     * code when the query fails, or -1 when the two-minute poll runs out.
     */
    val wifiConnectStateData : MutableLiveData<BaseData<Int>> = MutableLiveData()

    /**
     * Scanned networks pass through filterWifiList before posting, so a null success result
     * becomes an empty list rather than null.
     */
    fun getDeviceScanWifiList() {
        FenrofenUser.getInstance().getDeviceScanWifiList(object : IDeviceScanWifiListCallback{
            override fun onError(errorCode: Int, errorMsg: String?) {
                deviceScanWifiListData.postValue(BaseData(null, errorCode, errorMsg))
            }

            override fun onSuccess(device: List<WifiBean>?) {
                deviceScanWifiListData.postValue(BaseData(filterWifiList(device)))
            }
        })
    }

    /**
     * One SDK call answers both the current network and the saved list, so an error is posted to
     * both LiveData.
     */
    fun getDeviceSavedWifiList() {
        FenrofenUser.getInstance().getDeviceSavedWifiList(object : IDeviceSavedWifiListCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                currentWifiData.postValue(BaseData(null, errorCode, errorMsg))
                deviceSavedWifiListData.postValue(BaseData(null, errorCode, errorMsg))
            }

            override fun onSuccess(currentWifi: WifiBean?, wifiList: List<WifiBean>?) {
                currentWifiData.postValue(BaseData(currentWifi))
                deviceSavedWifiListData.postValue(BaseData(wifiList))
            }
        })
    }

    /**
     * A low-power device whose SDK status is 3 is woken first. Its status is then polled every 2
     * seconds for up to 30 seconds, and both lists load as soon as it reads 1. If it never reads
     * 1, the lists are still requested when the timer ends. Any other device loads at once.
     */
    fun getData() {
        val device = FenrofenUser.getInstance().cameraInfo
        val deviceStatus = FenrofenIotController.getInstance().queryDeviceStatus()[SdkUtils.formatSn(device.snNum)]
        if (FenrofenDeviceUtil.isLowPowerDevice(device) && deviceStatus != null && deviceStatus == 3) {
            FenrofenIotManager.getInstance().wakeDevice(device?.snNum)
            // Replaces whatever timer is running, including a connect-state poll.
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer = object : CountDownTimer(30000, 2000){
                override fun onTick(millisUntilFinished: Long) {
                    val deviceSta = FenrofenIotController.getInstance().queryDeviceStatus()[SdkUtils.formatSn(device.snNum)]
                    if (deviceSta != null && deviceSta == 1) {
                        getDeviceSavedWifiList()
                        getDeviceScanWifiList()
                        // Cancelling here stops further ticks, so the lists load only once.
                        countDownTimer?.cancel()
                        countDownTimer = null
                    }
                }

                override fun onFinish() {
                    getDeviceSavedWifiList()
                    getDeviceScanWifiList()
                    countDownTimer?.cancel()
                    countDownTimer = null
                    isSwitching = false
                }

            }.start()
        } else {
            getDeviceSavedWifiList()
            getDeviceScanWifiList()
        }
    }

    /**
     * Returns the scanned networks that are neither current nor saved, and merges scan data into
     * the others in place. For example, with current C, saved [A level 2] and scan [A level 4, B,
     * C], the result is [B], saved A now has level 4, and C is reposted as current with its
     * password.
     */
    private fun filterWifiList(wifiList : List<WifiBean>?) : List<WifiBean> {
        val nwifiList = ArrayList<WifiBean>()
        if (wifiList != null && wifiList.size > 0) {
            var needAdd = false
            for (wifi in wifiList) {
                if (wifi.ssid == currentWifiData.value?.data?.ssid) {
                    // Copies the stored password onto the scan entry, which then replaces the
                    // current entry, so the password is kept.
                    wifi.pwd = currentWifiData.value?.data?.pwd
                    currentWifiData.postValue(BaseData(wifi))
                    continue
                }
                needAdd = true
                // A saved match keeps the higher of the two signal levels and takes the scan's wpa
                // and frequency.
                if (deviceSavedWifiListData.value?.data != null && deviceSavedWifiListData.value?.data!!.isNotEmpty()) {
                    for (needWifi in deviceSavedWifiListData.value!!.data!!) {
                        if (wifi.ssid == needWifi.ssid) {
                            if (wifi.level > needWifi.level) {
                                needWifi.level = wifi.level
                            }
                            needWifi.wpa = wifi.wpa
                            needWifi.frequency = wifi.frequency
                            needAdd = false
                        }
                    }
                }

                if (needAdd) nwifiList.add(wifi)
            }

            // The saved entries were changed in place, so the same list is reposted to notify
            // observers of the new levels.
            if (deviceSavedWifiListData.value?.data != null && deviceSavedWifiListData.value?.data!!.isNotEmpty()) {
                deviceSavedWifiListData.postValue(deviceSavedWifiListData.value)
            }
        }
        return nwifiList
    }

    /**
     * Polls the connect state every 5 seconds for 2 minutes and replaces any wake timer. Ticks
     * keep querying until the timer ends or is cancelled, and the end always posts -1.
     */
    fun getWifiConnectState() {
        countDownTimer?.cancel()
        countDownTimer = object :
            CountDownTimer(1000 * 60 * 2, 1000 * 5) {
            override fun onTick(millisUntilFinished: Long) {
                getWifiConnectStateImp()
            }

            override fun onFinish() {
                isSwitching = false
                wifiConnectStateData.postValue(BaseData(-1))
            }
        }.start()
    }

    /**
     * True from the start of switchDeviceWifiImpl until the SDK fails, a matching connect state
     * arrives, a timer ends or the ViewModel is cleared.
     */
    var isSwitching = false

    /**
     * Cancels the shared timer so no tick calls the SDK or posts after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        cancelTimer()
        isSwitching = false
    }

    /**
     * Cancels but leaves the field set. Cancelling the same timer again later does nothing.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Posts a state only for entries whose SSID equals the selected network. An empty list or no
     * match posts nothing.
     */
    fun getWifiConnectStateImp() {
        FenrofenUser.getInstance().getWifiConnectState(object : IDeviceWifiConnectStateCallback {
            override fun onError(errorCode: Int, errorMsg: String) {
                wifiConnectStateData.postValue(BaseData(0, errorCode, errorMsg))
            }

            override fun onSuccess(wifiStateList: List<WifiBean>) {
                if (wifiStateList.isNotEmpty()) {
                    for (wifi in wifiStateList) {
                        if (wifi.ssid == selectWifiData.value?.ssid) {
                            isSwitching = false
                            wifiConnectStateData.postValue(BaseData(wifi.state))
                        }
                    }
                }
            }
        })
    }

    /**
     * Records whether the last switch took its network from the saved list, which tells backWifi
     * which list to restore.
     */
    private var isSave = false
    // Saved entry moved to the scan list by the last switch, if any.
    private var movedSavedWifi: WifiBean? = null
    /**
     * Undoes the list changes of the last switchDeviceWifiImpl: the selected network returns to
     * the front of its list, and the previous network leaves the lists and becomes current again.
     * For example, with maxSaveNum 2, current C, saved [A,B] and scan [D,E], switching to D leaves
     * saved [C,B] and scan [A,E]. backWifi then yields scan [D,E], saved [A,B] and current C.
     */
    fun backWifi() {
        val list = ArrayList<WifiBean>()
        val list2 = ArrayList<WifiBean>()
        if (isSave) {
            currentWifiData.value?.data?.let { list.add(it) }
            deviceSavedWifiListData.value?.data?.run {
                for (b in this) {
                    if (b.ssid != lastWifiData.value?.ssid) list.add(b)
                }
            }
            deviceSavedWifiListData.postValue(BaseData(list))
        } else {
            currentWifiData.value?.data?.let { list2.add(it) }
            deviceScanWifiListData.value?.data?.run {
                for (b in this) {
                    // Comparing by identity rather than SSID drops the exact saved entry the
                    // switch moved into the scan list, because that entry is added back to the
                    // saved list below.
                    if (b.ssid != lastWifiData.value?.ssid && b !== movedSavedWifi) list2.add(b)
                }
            }
            deviceScanWifiListData.postValue(BaseData(list2))
            // With no saved slots the switch never touched the saved list, so it is left as it is.
            if ((maxSaveNum.value ?: 0) > 0) {
                movedSavedWifi?.let { list.add(it) }
                deviceSavedWifiListData.value?.data?.run {
                    for (b in this) {
                        if (b.ssid != lastWifiData.value?.ssid) list.add(b)
                    }
                }
                deviceSavedWifiListData.postValue(BaseData(list))
            }
        }
        currentWifiData.postValue(BaseData(lastWifiData.value))
    }

    /**
     * Uses the same wake-and-poll wait as getData, but here the switch runs only once status reads
     * 1. After 30 seconds without it, a failure with code 0 is posted and no switch is sent.
     */
    fun switchDeviceWifi(selectWifiBean: WifiBean, fromSave: Boolean) {
        //1. canel 2.execute impl
        val device = FenrofenUser.getInstance().cameraInfo
        val deviceStatus = FenrofenIotController.getInstance().queryDeviceStatus()[SdkUtils.formatSn(device.snNum)]
        if (FenrofenDeviceUtil.isLowPowerDevice(device) && deviceStatus != null && deviceStatus == 3) {
            FenrofenIotManager.getInstance().wakeDevice(device?.snNum)
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer = object : CountDownTimer(30000, 2000){
                override fun onTick(millisUntilFinished: Long) {
                    val deviceSta = FenrofenIotController.getInstance().queryDeviceStatus()[SdkUtils.formatSn(device.snNum)]
                    if (deviceSta != null && deviceSta == 1) {
                        switchDeviceWifiImpl(selectWifiBean,fromSave)
                        countDownTimer?.cancel()
                        countDownTimer = null
                    }
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    isSwitching = false
                    switchDeviceWifiData.postValue(BaseData(false, 0, ""))
                }

            }.start()
            // Returning here keeps the switch from running before the device is awake.
            return
        }

        switchDeviceWifiImpl(selectWifiBean,fromSave)
    }

    /**
     * Marks a switch as in progress, records the selected and previous networks, then rewrites the
     * lists before asking the SDK. The saved list handed to the SDK drops the selected SSID and,
     * unless maxSaveNum is unset or 0, starts with the previous network.
     */
    internal fun switchDeviceWifiImpl(selectWifiBean: WifiBean, save : Boolean) {
        isSwitching = true
        isSave = save
        movedSavedWifi = null
        // Set synchronously, unlike the posted values, so the connect-state poll can match the
        // SSID right away.
        selectWifiData.value = selectWifiBean
        // Taken before current is replaced, so backWifi can restore it.
        lastWifiData.value = currentWifiData.value?.data
        currentWifiData.postValue(BaseData(selectWifiBean))
        // list 移除wifi deviceSavedWifiListData or deviceScanWifiListData
        val list = ArrayList<WifiBean>()
        val list2 = ArrayList<WifiBean>()
        if (isSave) {
            deviceSavedWifiListData.value?.data?.run {
                for (b in this) {
                    if (selectWifiBean.ssid != b.ssid) list.add(b)
                }
            }
            lastWifiData.value?.run {
                list.add(0, this)
            }
            deviceSavedWifiListData.postValue(BaseData(list))
        } else {
            deviceSavedWifiListData.value?.data?.run {
                for (b in this) {
                    if (selectWifiBean.ssid != b.ssid) list.add(b)
                }
            }
            deviceScanWifiListData.value?.data?.run {
                for (b in this) {
                    if (selectWifiBean.ssid != b.ssid) list2.add(b)
                }
            }
            // An unset maxSaveNum counts as 0: the previous network goes only to the scan list,
            // and the saved list is not reposted.
            if ((maxSaveNum.value ?: 0) <= 0) {
                // 只添加到扫描列表
                lastWifiData.value?.run {
                    list2.add(0, this)
                }
                deviceScanWifiListData.postValue(BaseData(list2))
            } else {
                // 超出最大保存时从保存的移除第一个 添加到 扫描列表 最前
                if ((deviceSavedWifiListData.value?.data?.size ?: 0) < (maxSaveNum.value ?: 1)) {
                    // 不超出最大保存
                    // 添加到已保存列表最前面
                    lastWifiData.value?.run {
                        // Below capacity the previous network is simply added. For example, with
                        // maxSaveNum 3, current C and saved [A,B], switching to D saves [C,A,B].
                        list.add(0, this)
                    }
                    deviceSavedWifiListData.postValue(BaseData(list))
                    deviceScanWifiListData.postValue(BaseData(list2))
                } else {
                    // 超出最大保存 移除 添加到 扫描列表 最前
                    movedSavedWifi = if (list.size > 0) list.removeAt(0) else null
                    // When the saved list is full, its front entry moves to the front of the scan
                    // list and is remembered for backWifi. For example, with maxSaveNum 2, current
                    // C and saved [A,B], switching gives saved [C,B] and scan [A,...].
                    movedSavedWifi?.let { list2.add(0, it) }
                    lastWifiData.value?.run {
                        list.add(0, this)
                    }
                    deviceSavedWifiListData.postValue(BaseData(list))
                    deviceScanWifiListData.postValue(BaseData(list2))
                }
            }
        }
        // Success posts true but leaves isSwitching set until the connect-state poll or its
        // timeout clears it. Failure clears it at once, and the rewritten lists stay until
        // backWifi restores them.
        FenrofenUser.getInstance().switchDeviceWifi(selectWifiBean, list, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                switchDeviceWifiData.postValue(BaseData(true))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                isSwitching = false
                switchDeviceWifiData.postValue(BaseData(false, errorCode, errorMsg))
            }
        })
    }

    /**
     * Deletes by resending the current network with the saved list minus the selected SSID. The
     * saved LiveData changes only on success, while a failure reaches only
     * deleteSavedWifiListData.
     */
    fun deleteSavedWifi(selectWifiBean: WifiBean) {
        val list = ArrayList<WifiBean>()
        if (deviceSavedWifiListData.value?.data != null) {
            deviceSavedWifiListData.value?.data?.run {
                for (b in this) {
                    if (selectWifiBean.ssid != b.ssid) list.add(b)
                }
            }
        }
        FenrofenUser.getInstance().switchDeviceWifi(currentWifiData.value?.data, list, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                deviceSavedWifiListData.postValue(BaseData(list))
                deleteSavedWifiListData.postValue(BaseData(list))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                deleteSavedWifiListData.postValue(BaseData(null,errorCode, errorMsg))
            }
        })
    }

    /**
     * Sets the saved-list capacity. While unset it counts as 0, so switches leave the saved list
     * untouched.
     */
    var maxSaveNum : MutableLiveData<Int> = MutableLiveData()
}
