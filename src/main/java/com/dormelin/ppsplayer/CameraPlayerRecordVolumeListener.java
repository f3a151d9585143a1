/*
 * Reports an int volume, or an error message string instead.
 */
package com.dormelin.ppsplayer;

public interface CameraPlayerRecordVolumeListener {
    void onCameraPlayerRecordvolume(int volume);

    void error(String errorMsg);
}
