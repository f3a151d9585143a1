/*
 * Reports that video closed, with an int stop reason.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceVideoStopListener {
    void onVideoClosed(int stopReason);
}
