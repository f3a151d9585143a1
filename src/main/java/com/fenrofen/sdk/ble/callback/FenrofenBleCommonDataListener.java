/*
 * Empty marker interface that data listeners, such as the dp upload listener, extend.
 */
package com.fenrofen.sdk.ble.callback;

public interface FenrofenBleCommonDataListener {
}
