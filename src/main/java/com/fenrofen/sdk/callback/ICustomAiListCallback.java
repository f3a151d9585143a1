/*
 * Delivers a CustomAiInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CustomAiInfo;

public interface ICustomAiListCallback {
    void onSuccess(CustomAiInfo customAiInfo);

    void onFailed(int errorCode, String errorMsg);
}
