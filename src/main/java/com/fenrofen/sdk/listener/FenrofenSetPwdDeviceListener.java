/*
 * Delivers a video password string on success, or a bare failure.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenSetPwdDeviceListener {
    void onSuccess(String videoPassword);

    void onFailed();
}
