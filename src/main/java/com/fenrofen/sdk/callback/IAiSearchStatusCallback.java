/*
 * Returns an AiSearchStatusBean on success, or an integer error with message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AiSearchStatusBean;

public interface IAiSearchStatusCallback {
    void onSuccess(AiSearchStatusBean aiSearchStatusBean);

    void onError(int error, String msg);
}
