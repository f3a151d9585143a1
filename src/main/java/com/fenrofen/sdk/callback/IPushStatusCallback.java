/*
 * Reports an integer status on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IPushStatusCallback {
    void onSuccess(int status);

    void onError(int errorCode, String errorMsg);
}
