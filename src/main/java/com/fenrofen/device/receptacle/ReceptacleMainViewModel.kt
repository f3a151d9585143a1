/*
 * Loads a socket device's state and power figures into LiveData and toggles its switch through the
 * SDK. getAllInfo branches on device.status: offline sets the state at once, while online
 * schedules a delayed update held in disposables, which onCleared clears. switch_ reads
 * deviceState to choose the command and writes the new value back only after the SDK reports
 * success. device must be assigned before either public method runs.
 */
package com.fenrofen.device.receptacle

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.receptacle.entity.ReceptacleTimer
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class ReceptacleMainViewModel : BaseViewModel() {
    lateinit var device: CameraInfo

    var timerList: ArrayList<ReceptacleTimer>? = null // 定时器信息

    /** 设备状态 */
    val deviceState = MutableLiveData(0)

    /** 当日电量 */
    val dayPowerConsumption = MutableLiveData(0f)

    /** 当月电量 */
    val monthPowerConsumption = MutableLiveData(0f)

    /**
     * Holds the delayed update, so clearing it in onCleared stops it from writing LiveData after
     * the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * 获取设备所有数据
     */
    fun getAllInfo() {
        // 获取设备开关状态信息
        getState()
    }

    /**
     * 获取电量信息,开关信息
     */
    private fun getOtherInfo() {
        showToast("---------获取电量信息--开关信息-在更新ui")
        Log.e("---------","getOtherInfo")
        // The single item waits 3 seconds off the main thread and is then delivered on the main
        // thread, where setting value is allowed.
        val single = Observable.just(1)
        disposables.add(single
            .delay(3L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // nextInt(3) returns 0 to 2, so the state becomes 1, 2 or 3.
                deviceState.value = Random.nextInt(3) + 1 // 随机状态
                dayPowerConsumption.value = 2f // 今日电量
                monthPowerConsumption.value = 12f // 本月电量
            })
    }

    /**
     * 获取 插座状态
     */
    private fun getState() {
        // Any status other than 1 or 2 leaves deviceState unchanged.
        if (device.status == 1) { // 在线
            getOtherInfo()
        } else if (device.status == 2) { // 离线
            deviceState.value = 1 // 设备状态
        }
    }

    /**
     * 插座开关
     */
    fun switch_(){
        var isOn: Boolean
        // State 2 sends true and success stores 3; any other state, including the initial 0, sends
        // false and success stores 2.
        when(deviceState.value){
            2->{
                isOn =true
            }else->{
                isOn = false
            }
        }
        FenrofenUser.getInstance().switchReceptacle(device.snNum,isOn,object : IStringResultCallback{
            override fun onError(errorCode: Int, errorMsg: String?) {
              showToast(errorMsg)
            }

            override fun onSuccess(result: String?) {
                deviceState.value = if(isOn){
                                    3
                }else{
                                    2
                }

            }

        })
    }
}
