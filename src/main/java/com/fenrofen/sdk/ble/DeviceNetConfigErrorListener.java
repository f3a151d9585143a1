/*
 * Single-method listener that receives an integer error code with a message.
 */
package com.fenrofen.sdk.ble;

public interface DeviceNetConfigErrorListener {
    void onError(int code, String msg);
}
