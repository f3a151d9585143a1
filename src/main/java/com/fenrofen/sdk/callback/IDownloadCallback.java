/*
 * Reports integer progress, a local path on finish, or a failure code and message.
 */
package com.fenrofen.sdk.callback;

public interface IDownloadCallback {
    void onFailed(int code, String error);

    void onFinish(String localPath);

    void onProgress(int progress);
}
