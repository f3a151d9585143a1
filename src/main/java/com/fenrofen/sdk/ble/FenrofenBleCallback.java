/*
 * Reports connect, disconnect and failure by MAC; token delivery is optional and does nothing by
 * default.
 */
package com.fenrofen.sdk.ble;

public interface FenrofenBleCallback {
    void connect();

    void disconnect();

    void failed(String mac);

    default void tokenCallback(String tokenStr) {
    }
}
