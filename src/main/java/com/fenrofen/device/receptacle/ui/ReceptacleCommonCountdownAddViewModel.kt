/*
 * Holds the hour and minute picker items and the selected countdown time, which starts at 0.
 */
package com.fenrofen.device.receptacle.ui

import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel

class ReceptacleCommonCountdownAddViewModel : BaseViewModel() {
    val hourItems = countdownHourItems()
    val minItems = countdownMinItems()
    val curSelectedTime = MutableLiveData(0)
}
