/*
 * Reports an integer result code on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface ILogoutCallback {
    void onSuccess(int resultCode);

    void onError(int errCode, String errMsg);
}
