/*
 * Base failure callback carrying an integer code and a message, extended by the success-reporting
 * callbacks.
 */
package com.fenrofen.sdk.ble;

public interface FenrofenBleFailCallback {
    void onFail(int code, String msg);
}
