/*
 * One callback, onFenrofenIotLoginStatus, receiving an int status value.
 */
package com.dormelin.ppsplayer;

public interface FenrofenIotLoginStatusListener {
    void onFenrofenIotLoginStatus(int status);
}
