/*
 * Reports a device operation's string result, or a failure reason.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceListener {
    void onSuccess(String result);

    void onFailed(String reason);
}
