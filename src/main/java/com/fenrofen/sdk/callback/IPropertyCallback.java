/*
 * Delivers an IotPropertyInfo object on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.IotPropertyInfo;

public interface IPropertyCallback {
    void onSuccess(IotPropertyInfo iotPropertyInfo);

    void onError(int code, String msg);
}
