/*
 * Signals success without data, or an error code and message string.
 */
package com.fenrofen.sdk.callback;

public interface IRemoveBindDeviceCallback {
    void onSuccess();

    void onError(int code, String error);
}
