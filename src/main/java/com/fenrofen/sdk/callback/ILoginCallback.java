/*
 * Delivers a UserInfo object on success, or an error code and description.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.UserInfo;

public interface ILoginCallback {
    void onSuccess(UserInfo userInfo);

    void onError(int errorCode, String desc);
}
