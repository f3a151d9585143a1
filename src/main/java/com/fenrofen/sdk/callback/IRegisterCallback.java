/*
 * Delivers a UserInfo object on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.UserInfo;

public interface IRegisterCallback {
    void onSuccess(UserInfo userInfo);

    void onError(int errorCode, String message);
}
