/*
 * Hands back a CloudServiceInfo when the call succeeds, or else an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CloudServiceInfo;

public interface ICloudServiceCallback {
    void onSuccess(CloudServiceInfo cloudServiceInfo);

    void onError(int errorCode, String errorMsg);
}
