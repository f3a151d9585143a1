/*
 * Reports an interrupted MP4 recording with surface index and code.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceRecordMp4Listener {
    void recordMp4Interrupt(int surfaceIndex, int code);
}
