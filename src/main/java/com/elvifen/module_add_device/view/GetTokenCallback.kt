/*
 * Saves the token from a successful token request into Preference. A failed request leaves the
 * stored token as it was.
 */
package com.elvifen.module_add_device.view

import com.fenrofen.base.common.Preference
import com.fenrofen.sdk.callback.IGetTokenCallback

class GetTokenCallback : IGetTokenCallback {
    override fun onSuccess(token: String, leftTime: Int, smart_switch: Int) {
        Preference.getPreference().setToken(token)
    }

    override fun onError(errorCode: Int, errorMsg: String) {

    }
}
