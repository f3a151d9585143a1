/*
 * Delivers a string result on success, or an error code with message.
 */
package com.fenrofen.sdk.callback;

public interface IAdvertMark {
    void onSuccess(String productData);

    void onError(int errorCode, String msg);
}
