/*
 * Delivers a list of DeviceMessageStatus entries on success, or an integer code and error text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DeviceMessageStatus;
import java.util.List;

public interface IDeviceMessageStatusCallback {
    void onSuccess(List<DeviceMessageStatus> statusList);

    void onError(int code, String error);
}
