/*
 * Backs the add-timer form. A default timer with an open action at 06:00 and a close action at
 * 23:00 seeds one MutableLiveData per field, and the form edits those. saveTimer validates them
 * before writing them back into the same timer object. getRepeatDes turns a list of weekday
 * numbers into the text shown for the repeat setting.
 */
package com.fenrofen.device.receptacle.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.R
import com.fenrofen.device.receptacle.entity.ReceptacleTimer
import com.fenrofen.device.receptacle.entity.ReceptacleTimerAct

class ReceptacleTimerAddViewModel : BaseViewModel() {

    val timer = ReceptacleTimer(
        true,
        null,
        arrayListOf(
            ReceptacleTimerAct(true, 0, "06:00"),
            ReceptacleTimerAct(true, 1, "23:00")
        ),
        null
    )

    val repeat = MutableLiveData(timer.activeDayInWeek)

    val comment = MutableLiveData(timer.name)

    val openActive = MutableLiveData(timer.act[0].isActive)
    val openTime = MutableLiveData(timer.act[0].time)

    val closeActive = MutableLiveData(timer.act[1].isActive)
    val closeTime = MutableLiveData(timer.act[1].time)



    /**
     * Null or empty lists give the once text. Otherwise each day d is looked up as string resource
     * device_week_{d+1}, so [0, 6] joins device_week_1 and device_week_7 with a space. A day with
     * no such resource shows its own number.
     */
    fun getRepeatDes(context: Context, activeDayInWeek:List<Int>?): String{
        var des :String?=null
        activeDayInWeek?.let {
            if(activeDayInWeek.isEmpty()){
                des = context.getString(R.string.timer_once)
            }else{
                val sb = StringBuilder()
                for (i in 0..activeDayInWeek.lastIndex) {
                    context.resources.getIdentifier(
                        "device_week_${activeDayInWeek[i]+1}",
                        "string",
                        context.packageName
                    ).takeIf {
                        it != 0
                    }?.let {
                        sb.append(context.getString(it))
                    } ?: run{
                        sb.append(activeDayInWeek[i].toString())
                    }
                    if (i != activeDayInWeek.lastIndex) {
                        sb.append(" ")
                    }
                }
                des = sb.toString()
            }
        }
        if(des ==null){
            des = context.getString(R.string.timer_once)
        }
        return des
    }

    /**
     * Returns the shared timer instance filled from the LiveData on success, or null after a toast
     * naming the failed check.
     */
    fun saveTimer(): ReceptacleTimer?{
        when(checkTimer()){
            0 -> {
                timer.activeDayInWeek = repeat.value
                timer.name = comment.value
                timer.act[0].isActive = openActive.value == true
                timer.act[0].time = openTime.value.toString()
                timer.act[1].isActive = closeActive.value == true
                timer.act[1].time = closeTime.value.toString()
                return timer
            }
            1->{
                showToast(R.string.enable_one_at_least)
            }
            2->{
                showToast(R.string.tip_err_close_open_time)
            }
        }
        return null
    }

    /**
     * 0 通过校验,1 开关都关着;2 关时间需要大于开时间
     */
    private fun checkTimer():Int{
        // The order check runs only when both actions are active; with one active, any times pass.
        if(openActive.value == closeActive.value && openActive.value == false){
            return 1
        }else if(openActive.value == closeActive.value && openActive.value == true){
            // Times are compared as strings, which matches clock order for zero-padded HH:mm
            // values, e.g. "23:00" > "06:00"; equal times also fail.
            if(closeTime.value!!<=openTime.value!!){
                return 2
            }
        }
        return 0
    }
}
