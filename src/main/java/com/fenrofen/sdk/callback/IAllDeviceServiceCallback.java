/*
 * Returns an AllDeviceServiceInfo on success, otherwise an error code and message text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AllDeviceServiceInfo;

public interface IAllDeviceServiceCallback {
    void onSuccess(AllDeviceServiceInfo allDeviceServiceInfo);

    void onError(int errorCode, String errorMsg);
}
