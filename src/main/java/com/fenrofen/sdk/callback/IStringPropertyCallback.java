/*
 * Delivers a single string value, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IStringPropertyCallback {
    void onSuccess(String value);

    void onError(int errorCode, String error);
}
