/*
 * Receives a device call's success or failure message and takes no action on either.
 */
package com.elvifen.module_add_device.view

import com.fenrofen.sdk.listener.FenrofenDeviceListener

class ReConnectListener : FenrofenDeviceListener {
    override fun onSuccess(successMsg: String) {
    }

    override fun onFailed(errorMsg: String) {
    }
}
