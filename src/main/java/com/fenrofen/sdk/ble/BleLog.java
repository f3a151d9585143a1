/*
 * Sends every message to Logger.i under one fixed tag.
 */
package com.fenrofen.sdk.ble;

import com.fenrofen.sdk.utils.Logger;

public class BleLog {
    private static final String TAG = "FenrofenBle";

    public static void log(String msg) {
        Logger.i(TAG, msg);
    }
}
