/*
 * Delivers Traffic4gInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.Traffic4gInfo;

public interface ITraffic4gInfoCallback {
    void onSuccess(Traffic4gInfo traffic4gInfo);

    void onError(int errorCode, String errorMsg);
}
