/*
 * Generic result callback delivering a typed value on success, or a code and message on error.
 */
package com.fenrofen.sdk.callback;

public interface CheckVerification<T> {
    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}
