/*
 * Signals success with no data, or failure with a code and message.
 */
package com.fenrofen.sdk.callback;

public interface IShareForDevCallback {
    void onSuccess();

    void onError(int code, String error);
}
