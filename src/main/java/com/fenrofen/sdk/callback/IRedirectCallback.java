/*
 * Signals success without data, or an integer and string on error.
 */
package com.fenrofen.sdk.callback;

public interface IRedirectCallback {
    void onSuccess();

    void onError(int i, String s);
}
