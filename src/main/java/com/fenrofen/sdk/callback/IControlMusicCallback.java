/*
 * Reports a musicID string on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IControlMusicCallback {
    void onSuccess(String musicID);

    void onFailed(int errorCode, String errorMsg);
}
