/*
 * Reports progress as current and total size, fraction and speed; success yields a File, and
 * failure yields a code and message.
 */
package com.fenrofen.sdk.callback;

import java.io.File;

public interface IDownloadFileCallback {
    void onSuccess(File file);

    void downloadProgress(long currentSize, long totalSize, float fraction, long networkSpeed);

    void onError(int errorCode, String error);
}
