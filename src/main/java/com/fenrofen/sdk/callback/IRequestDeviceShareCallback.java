/*
 * Signals success with no payload, or failure with a code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRequestDeviceShareCallback {
    void onSuccess();

    void onError(int code, String error);
}
