/*
 * Reports a path string on success, or a code and error message.
 */
package com.fenrofen.sdk.callback;

public interface IAvatarCallback {
    void onSuccess(String path);

    void onError(int code, String error);
}
