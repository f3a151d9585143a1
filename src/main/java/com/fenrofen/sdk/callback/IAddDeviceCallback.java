/*
 * Reports a state, snNum and description on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IAddDeviceCallback {
    void onSuccess(int state, String snNum, String desc);

    void onError(int s, String msg);
}
