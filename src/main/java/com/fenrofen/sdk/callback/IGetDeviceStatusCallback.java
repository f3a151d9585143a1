/*
 * Reports one integer status on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IGetDeviceStatusCallback {
    void onSuccess(int status);

    void onFailed(int errorCode, String errorMsg);
}
