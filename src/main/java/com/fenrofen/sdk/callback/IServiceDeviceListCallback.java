/*
 * Reports the service devices that can be purchased, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased;

public interface IServiceDeviceListCallback {
    void onSuccess(ServiceDeviceCanBePurchased serviceDevice);

    void onError(int errorCode, String errorMsg);
}
