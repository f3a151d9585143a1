/*
 * One no-argument callback, onCameraPlayerVideoSeek, carrying no data at all.
 */
package com.dormelin.ppsplayer;

public interface CameraPlayerVideoSeekListener {
    void onCameraPlayerVideoSeek();
}
