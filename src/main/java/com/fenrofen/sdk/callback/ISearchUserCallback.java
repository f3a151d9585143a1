/*
 * Reports a user search result as one ShareUserInfo, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ShareUserInfo;

public interface ISearchUserCallback {
    void onSuccess(ShareUserInfo result);

    void onError(int errorCode, String errorMsg);
}
