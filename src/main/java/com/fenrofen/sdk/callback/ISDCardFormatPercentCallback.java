/*
 * Reports an integer percent on success, or failure with a code and message.
 */
package com.fenrofen.sdk.callback;

public interface ISDCardFormatPercentCallback {
    void onSuccess(int percent);

    void onFailed(int error_code, String error_msg);
}
