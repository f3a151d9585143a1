/*
 * Delivers the device list as one string, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IGetBindDeviceList {
    void onSuccess(String deviceList);

    void onError(int code, String error);
}
