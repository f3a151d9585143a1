/*
 * Reports an integer wifiStrength on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshWifiCallback {
    void onSuccess(int wifiStrength);

    void onFailed(int errorCode, String errorMsg);
}
