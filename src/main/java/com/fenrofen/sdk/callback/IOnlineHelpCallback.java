/*
 * Delivers a url string plus a tp string, or an error id and message.
 */
package com.fenrofen.sdk.callback;

public interface IOnlineHelpCallback {
    void onSuccess(String url, String tp);

    void onError(int errorId, String error);
}
