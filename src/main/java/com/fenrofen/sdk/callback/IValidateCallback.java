/*
 * Delivers an int time value on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IValidateCallback {
    void onSuccess(int time);

    void onError(int errorCode, String message);
}
