/*
 * Delivers a DeviceParams object on success, or an integer status and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DeviceParams;

public interface IGetDeviceParamsCallback {
    void onSuccess(DeviceParams deviceParams);

    void onFailed(int status, String msg);
}
