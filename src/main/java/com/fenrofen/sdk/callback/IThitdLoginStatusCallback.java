/*
 * Delivers a ThirdLoginStatus on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ThirdLoginStatus;

public interface IThitdLoginStatusCallback {
    void onSuccess(ThirdLoginStatus thirdLoginStatus);

    void onError(int i, String s);
}
