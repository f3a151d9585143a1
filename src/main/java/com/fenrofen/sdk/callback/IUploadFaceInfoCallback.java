/*
 * Delivers a string value on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IUploadFaceInfoCallback {
    void onSuccess(String value);

    void onError(int errorCode, String s);
}
