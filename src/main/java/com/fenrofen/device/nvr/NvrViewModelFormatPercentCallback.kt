/*
 * Forwards SD-card format progress into the view model's live data and posts -1 on failure, a
 * value observers can check for. postValue allows the callback to arrive on any thread.
 */
package com.fenrofen.device.nvr

import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback

class NvrViewModelFormatPercentCallback(private val viewModel: NvrViewModel) : ISDCardFormatPercentCallback {
    override fun onSuccess(percent: Int) {
        viewModel.formatSdCardPercent.postValue(percent)
    }

    override fun onFailed(error_code: Int, error_msg: String?) {
        viewModel.formatSdCardPercent.postValue(-1)
    }
}
