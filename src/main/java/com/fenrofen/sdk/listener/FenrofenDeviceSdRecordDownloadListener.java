/*
 * Reports a download success code, or a failure code and message.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceSdRecordDownloadListener {
    void onSuccess(int code);

    void onFailed(int code, String msg);
}
