/*
 * Loads one device's messages for a given day, either from the server or from the local database.
 * The public getMsgList(Date) passes dataList to the private overload. That overload runs its work
 * on the IO scheduler and delivers the result on the main thread. There it dismisses the loading
 * indicator and either publishes the list or shows the error as a toast. Before a list is
 * published, each message time is cut down by getHMS.
 */
package com.fenrofen.device.jingle.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.jingle.JingleDateUtils
import com.fenrofen.device.jingle.db.JingleMsgDbUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DeviceJingleMsg
import com.fenrofen.sdk.callback.IBaseModelCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class JingleMsgViewModel: BaseViewModel() {
    /**
     * Null until the activity sets it. It is passed unchanged to both the database and the server
     * calls.
     */
    var deviceId: String? = null
    var curMsgTime = MutableLiveData<Date>()
    val dataList by lazy {
        MutableLiveData<List<DeviceJingleMsg>>()
    }

    /**
     * Returns midnight of the given day in the default time zone, or of today when time is null.
     * For example, 14:35:20.123 becomes 00:00:00.000 of the same day.
     */
    private fun getZeroOfDay(time: Date?): Date{
        val calendar = Calendar.getInstance()
        if (time!= null) {
            calendar.time = time
        }
        calendar.also {
            it[Calendar.HOUR_OF_DAY] = 0
            it[Calendar.MINUTE] = 0
            it[Calendar.SECOND] = 0
            it[Calendar.MILLISECOND] = 0
        }
        return calendar.time
    }

    private fun getMsgList(data: MutableLiveData<List<DeviceJingleMsg>>, time: Date) {
        showLoading()
        Observable.create<List<DeviceJingleMsg>> { emitter ->
            val newestMsgTime = JingleMsgDbUtils.getDeviceNewestMsgTime(deviceId)?.devLocalTime
            // Stays true when no stored time exists or when parsing throws, so those cases go to
            // the server.
            var needLoadFromServer = true
            //当前时间是否小于服务器最新的消息时间
            Log.e("eeeeeeeeeee", "getMsgList: $newestMsgTime---$time", )
            newestMsgTime?.let {
                try {
                    // Only the leading yyyy-MM-dd part is parsed, so the stored time's clock part
                    // is ignored. Local data is used only when the newest stored day is after the
                    // requested day. For example, newest stored day D+1 with request D is read
                    // locally, while a request for D itself fetches from the server.
                    val newestmsgtime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
                    newestmsgtime?.let {
                        val zeroOfDay = getZeroOfDay(time)
                        Log.e("eeeeeeeeeee", "getMsgList format: $newestmsgtime---$zeroOfDay", )
                        //最新的消息时间<当前时间
                        needLoadFromServer = newestmsgtime <= zeroOfDay
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            if (needLoadFromServer) {
                FenrofenUser.getInstance()
                    .getDeviceAllDayMsgList(deviceId, JingleDateUtils.toServerDate(time), object : IBaseModelCallback<List<DeviceJingleMsg>> {
                        override fun onSuccess(t: List<DeviceJingleMsg>?) {
                            // The server result is saved first and then the day is read back from
                            // the database, so the published list is whatever the database
                            // returns.
                            JingleMsgDbUtils.saveMsgList(t)
                            var deviceOneDayMsgList = JingleMsgDbUtils.getDeviceOneDayMsgList(deviceId, time) ?: Collections.emptyList()
                            deviceOneDayMsgList.forEach {
                                // This overwrites devLocalTime in place on the returned objects.
                                it.devLocalTime = getHMS(it.devLocalTime)
                            }
                            emitter.onNext(deviceOneDayMsgList)
                        }

                        override fun onFailed(code: Int, errorMsg: String?) {
                            emitter.onError(Throwable(errorMsg))
                        }

                    })
            } else {
                var deviceOneDayMsgList = JingleMsgDbUtils.getDeviceOneDayMsgList(deviceId, time) ?: Collections.emptyList()
                deviceOneDayMsgList.forEach {
                    it.devLocalTime = getHMS(it.devLocalTime)
                }
                emitter.onNext(deviceOneDayMsgList)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoading()
                data.value = it
            }, {
                dismissLoading()
                showToast(it.message)
            })

    }

    /**
     * Splits on single spaces and keeps only the second token. "A B C" gives "B", a string without
     * a space is returned whole, and null gives null.
     */
    fun getHMS(time: String?): String? {
        time?.let {
            val list = it.split(" ")
            if (list.size > 1) {
                return list[1]
            } else {
                return list[0]
            }
        }
        return null
    }

    /**
     * Called by the activity's curMsgTime observer, and every call starts a new load.
     */
    fun getMsgList(time: Date) {
        getMsgList(dataList,time)
    }
}
