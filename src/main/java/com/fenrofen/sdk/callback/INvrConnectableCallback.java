/*
 * Delivers an NvrConnectableInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.NvrConnectableInfo;

public interface INvrConnectableCallback {
    void onSuccess(NvrConnectableInfo result);

    void onError(int errCode, String msg);
}
