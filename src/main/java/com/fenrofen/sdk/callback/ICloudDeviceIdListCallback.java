/*
 * Delivers device IDs as a list of strings, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import java.util.List;

public interface ICloudDeviceIdListCallback {
    void onSuccess(List<String> deviceIdList);

    void onError(int code, String error);
}
