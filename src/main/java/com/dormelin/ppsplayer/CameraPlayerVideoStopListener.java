/*
 * One callback, onCameraPlayerVideoClosed, that receives an int error code.
 */
package com.dormelin.ppsplayer;

public interface CameraPlayerVideoStopListener {
    void onCameraPlayerVideoClosed(int errorcode);
}
