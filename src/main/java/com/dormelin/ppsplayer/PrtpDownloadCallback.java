/*
 * Callback for one download: start, progress with data chunks, success, or a coded failure.
 */
package com.dormelin.ppsplayer;

public interface PrtpDownloadCallback {
    void onStart();

    void onDataCallback(int progress, byte[] data);

    void onSuccess();

    void onFail(int errorCode, String errorMsg);
}
