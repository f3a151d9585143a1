/*
 * Generic callback: a typed value on success, or a code and error on failure.
 */
package com.fenrofen.sdk.callback;

public interface IBaseModelCallback<T> {
    void onSuccess(T t);

    void onFailed(int code, String error);
}
