/*
 * One callback taking an interruption type and an error code.
 */
package com.dormelin.ppsplayer;

public interface CameraPlayerRecordMp4Listener {
    void recordMp4Interrupt(int type, int errorCode);
}
