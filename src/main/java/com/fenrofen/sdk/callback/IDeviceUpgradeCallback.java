/*
 * Signals completion without data, or failure with an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IDeviceUpgradeCallback {
    void onSuccess();

    void onFailed(int error_code, String error_msg);
}
