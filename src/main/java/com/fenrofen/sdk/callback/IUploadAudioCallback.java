/*
 * Delivers a URL string on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IUploadAudioCallback {
    void onSuccess(String url);

    void onError(int code, String error);
}
