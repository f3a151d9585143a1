/*
 * Reports an integer babyStatus on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshBabyStatusCallback {
    void onSuccess(int babyStatus);

    void onFailed(int errorCode, String errorMsg);
}
