/*
 * Returns version information as a single string, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface ICheckAppVersionCallback {
    void onSuccess(String versionInfo);

    void onError(int code, String error);
}
