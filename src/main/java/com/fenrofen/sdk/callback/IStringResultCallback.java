/*
 * Delivers a string result; CallbackInvoker may pass it the whole response body.
 */
package com.fenrofen.sdk.callback;

public interface IStringResultCallback {
    void onSuccess(String result);

    void onError(int errorCode, String errorMsg);
}
