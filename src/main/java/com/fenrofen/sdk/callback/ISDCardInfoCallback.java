/*
 * Delivers an SDCardInfo object on success, or failure with a code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.SDCardInfo;

public interface ISDCardInfoCallback {
    void onSuccess(SDCardInfo sdCardInfo);

    void onFailed(int error_code, String error_msg);
}
