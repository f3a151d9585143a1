/*
 * Handles the result of a token request made for a device transfer. On success it saves the token,
 * opens the transfer-receive route with deviceTransferToken and closes the scanning activity. On
 * error it turns image analysis back on so scanning can go on.
 */
package com.elvifen.module_add_device.view

import android.os.Bundle

import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.sdk.callback.IGetTokenCallback

class DeviceTransferTokenCallback(
    private val deviceTransferToken: String,
    private val activity: ScanAndBleAddDeviceActivity
) : IGetTokenCallback {
    override fun onSuccess(token: String, leftTime: Int, smart_switch: Int) {
        Preference.getPreference().setToken(token)
        val bundle = Bundle()
        bundle.putString("deviceTransferToken", deviceTransferToken)
        ARouterUtil.goActivity("/app/device/transfer/receive/activity", bundle)
        activity.finish()
    }

    override fun onError(code: Int, error: String) {
        activity.mCameraScan.setAnalyzeImage(true)
    }
}
