/*
 * Delivers a string and two integers on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IGetTokenCallback {
    void onSuccess(String s, int i, int smart_switch);

    void onError(int errorCode, String errorMsg);
}
