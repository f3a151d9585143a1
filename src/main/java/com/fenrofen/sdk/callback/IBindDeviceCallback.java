/*
 * Signals completion with no data, or an error code and message string.
 */
package com.fenrofen.sdk.callback;

public interface IBindDeviceCallback {
    void onSuccess();

    void onError(int code, String error);
}
