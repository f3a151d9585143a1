/*
 * Signals that a video seek finished, with no data.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceVideoSeekListener {
    void onVideoSeek();
}
