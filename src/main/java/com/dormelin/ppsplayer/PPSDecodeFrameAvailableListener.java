/*
 * Callback interface with one method that receives a long timestamp.
 */
package com.dormelin.ppsplayer;

public interface PPSDecodeFrameAvailableListener {
    void onFrameAvailable(long timestamp);
}
