/*
 * Signals completion without data, or failure with an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface ISDCardFormatCallback {
    void onSuccess();

    void onFailed(int errorCode, String errorMsg);
}
