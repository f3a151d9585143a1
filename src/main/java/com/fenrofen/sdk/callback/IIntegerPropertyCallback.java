/*
 * Reports a single integer value on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IIntegerPropertyCallback {
    void onSuccess(int value);

    void onError(int errorCode, String errorMsg);
}
