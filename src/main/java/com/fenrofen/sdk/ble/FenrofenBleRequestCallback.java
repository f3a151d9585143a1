/*
 * Adds a success event carrying a string result to the failure callback.
 */
package com.fenrofen.sdk.ble;

public interface FenrofenBleRequestCallback extends FenrofenBleFailCallback {
    void onSuccess(String result);
}
