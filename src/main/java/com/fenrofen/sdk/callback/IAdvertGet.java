/*
 * Delivers an AdvertList on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.AdvertList;

public interface IAdvertGet {
    void onSuccess(AdvertList productData);

    void onError(int errorCode, String msg);
}
