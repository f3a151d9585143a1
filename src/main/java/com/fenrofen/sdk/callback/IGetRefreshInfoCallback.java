/*
 * Delivers a RefreshInfo object on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.RefreshInfo;

public interface IGetRefreshInfoCallback {
    void onSuccess(RefreshInfo refreshInfo);

    void onFailed(int error_code, String error_msg);
}
