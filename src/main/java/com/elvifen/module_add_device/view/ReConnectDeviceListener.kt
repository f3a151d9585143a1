/*
 * Implements FenrofenDeviceListener with empty onFailed and onSuccess bodies, so both results are
 * ignored.
 */
package com.elvifen.module_add_device.view

import com.fenrofen.sdk.listener.FenrofenDeviceListener

class ReConnectDeviceListener : FenrofenDeviceListener{
    override fun onFailed(errorMsg: String) {
    }

    override fun onSuccess(successMsg: String) {
    }

}
