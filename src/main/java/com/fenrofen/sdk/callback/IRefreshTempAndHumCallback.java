/*
 * Reports temperature and humidity together as floats, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshTempAndHumCallback {
    void onSuccess(float temperature, float humidity);

    void onFailed(int errorCode, String errorMsg);
}
