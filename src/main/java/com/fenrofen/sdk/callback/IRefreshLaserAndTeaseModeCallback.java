/*
 * Reports the laser and teaseMode integers together, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshLaserAndTeaseModeCallback {
    void onSuccess(int laser, int teaseMode);

    void onFailed(int errorCode, String errorMsg);
}
