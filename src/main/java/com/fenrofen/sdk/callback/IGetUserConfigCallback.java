/*
 * Only onSuccess must be implemented; onFailed forwards to onError, whose default ignores errors.
 */
package com.fenrofen.sdk.callback;

public interface IGetUserConfigCallback {
    void onSuccess(String result);

    default void onError(int code, String error) {
    }

    default void onFailed(int code, String error) {
        onError(code, error);
    }
}
