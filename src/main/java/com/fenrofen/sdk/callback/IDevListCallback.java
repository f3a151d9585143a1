/*
 * Delivers one FenrofenDevice per success call, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FenrofenDevice;

public interface IDevListCallback {
    void onSuccess(FenrofenDevice dev);

    void onError(int code, String error);
}
