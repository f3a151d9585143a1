/*
 * Enum with one constant, LOW_FPS, for extra player parameters.
 */
package com.dormelin.ppsplayer;

public enum CameraPlayerExtraParam {
    LOW_FPS
}
