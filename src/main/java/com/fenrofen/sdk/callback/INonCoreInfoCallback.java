/*
 * Delivers a NonCoreInfo object on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NonCoreInfo;

public interface INonCoreInfoCallback {
    void onSuccess(NonCoreInfo nonCoreInfo);

    void onError(int code, String error);
}
