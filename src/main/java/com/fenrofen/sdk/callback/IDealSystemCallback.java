/*
 * Signals success without data, or an error code with message text.
 */
package com.fenrofen.sdk.callback;

public interface IDealSystemCallback {
    void onSuccess();

    void onError(int code, String error);
}
