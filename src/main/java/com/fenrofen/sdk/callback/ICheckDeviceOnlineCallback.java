/*
 * Reports a boolean online flag on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface ICheckDeviceOnlineCallback {
    void onSuccess(boolean online);

    void onError(int code, String error);
}
