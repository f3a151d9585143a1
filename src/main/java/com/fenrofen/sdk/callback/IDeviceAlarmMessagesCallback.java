/*
 * Delivers a list of DeviceAlarmMessage entries together with a CameraInfo object on success, or
 * an error code and message on failure.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import java.util.List;

public interface IDeviceAlarmMessagesCallback {
    void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo cameraInfoTemp);

    void onError(int errorCode, String errorMsg);
}
