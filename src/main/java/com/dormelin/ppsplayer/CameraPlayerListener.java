/*
 * Two callbacks: one receives a success string, the other an error string.
 */
package com.dormelin.ppsplayer;

public interface CameraPlayerListener {
    void PPSuccessHandler(String successMsg);

    void PPFailureError(String errorMsg);
}
