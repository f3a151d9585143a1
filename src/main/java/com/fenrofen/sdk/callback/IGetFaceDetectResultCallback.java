/*
 * Reports an integer quality value on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IGetFaceDetectResultCallback {
    void onSuccess(int quality);

    void onFailed(int errorCode, String errorMsg);
}
