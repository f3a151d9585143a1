/*
 * Keeps a timer screen's device serial number, its timer list, which stays null until set, and
 * whether edit mode is on.
 */
package com.fenrofen.device.receptacle.ui

import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.receptacle.entity.ReceptacleTimer

class ReceptacleTimerViewModel : BaseViewModel() {
    var deviceSN: String = ""
    var timerList: ArrayList<ReceptacleTimer>? = null
    var isInEdit = false
}
