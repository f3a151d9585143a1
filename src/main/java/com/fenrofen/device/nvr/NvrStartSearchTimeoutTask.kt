/*
 * Timer task that marks the view model as no longer searching when it fires.
 */
package com.fenrofen.device.nvr

import java.util.TimerTask

class NvrStartSearchTimeoutTask(private val viewModel: NvrViewModel) : TimerTask() {
    override fun run() {
        viewModel.isSearching = false
    }
}
