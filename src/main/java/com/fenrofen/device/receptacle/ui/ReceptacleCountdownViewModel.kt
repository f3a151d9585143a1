/*
 * Holds the countdown picker items, the chosen time, a selected common-countdown index that starts
 * at -1, and the saved common times loaded from CommonCountdownUtil.
 */
package com.fenrofen.device.receptacle.ui

import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.receptacle.util.CommonCountdownUtil

class ReceptacleCountdownViewModel : BaseViewModel() {
    val hourItems = countdownHourItems()
    val minItems = countdownMinItems()
    val curSelectedTime = MutableLiveData(0)
    val curCommonCountdown = MutableLiveData(-1)
    val commonTimeList = MutableLiveData<List<Int>>(CommonCountdownUtil.getTimes())

    fun updateCommonCountdown() {
        // Re-reads the saved times from storage. It sets value directly, so it must be called on
        // the main thread.
        commonTimeList.value = CommonCountdownUtil.getTimes()
    }
}
