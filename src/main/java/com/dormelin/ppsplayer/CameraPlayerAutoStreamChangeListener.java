/*
 * Single callback, onStreamChange, that receives an int stream id.
 */
package com.dormelin.ppsplayer;

public interface CameraPlayerAutoStreamChangeListener {
    void onStreamChange(int streamId);
}
