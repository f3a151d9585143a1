/*
 * Callback for a download: progress updates, the saved file on success, or a failure message.
 */
package com.fenrofen.base.util;

public interface DownLoadInterface {
    void downLoadSuccess(String saveFile);

    void downLoadFail(String msg);

    void downLoading(int progress);
}
