/*
 * Reports an integer volume on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IGetMusicVolumeCallback {
    void onSuccess(int volume);

    void onFailed(int code, String error);
}
