/*
 * Holds one time zone in a public field set by the constructor.
 */
package com.dormelin.ppsplayer;

import java.util.TimeZone;

public class InternalCameraInfo {
    public TimeZone timeZone;

    public InternalCameraInfo(TimeZone timeZone) {
        this.timeZone = timeZone;
    }
}
