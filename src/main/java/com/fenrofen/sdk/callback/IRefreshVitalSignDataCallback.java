/*
 * Delivers a BabyVitalSignsData object on success, or an integer error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.BabyVitalSignsData;

public interface IRefreshVitalSignDataCallback {
    void onSuccess(BabyVitalSignsData sign);

    void onFailed(int errorCode, String errorMsg);
}
