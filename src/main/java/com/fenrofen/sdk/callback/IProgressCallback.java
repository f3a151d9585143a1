/*
 * Reports integer progress on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IProgressCallback {
    void onSuccess(int progress);

    void onFailed(int code, String msg);
}
