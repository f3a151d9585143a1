/*
 * Delivers an EnjoyInfo object on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.EnjoyInfo;

public interface IEnjoyInfoCallback {
    void onSuccess(EnjoyInfo enjoyInfo);

    void onError(int code, String error);
}
