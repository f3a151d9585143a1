/*
 * Adds a no-argument success event to the shared failure callback.
 */
package com.fenrofen.sdk.ble;

public interface FenrofenBleOpCallback extends FenrofenBleFailCallback {
    void onSuccess();
}
