/*
 * Delivers a single CameraInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CameraInfo;

public interface IGetCapabilityCallback {
    void onSuccess(CameraInfo cameraInfos);

    void onFailed(int errorCode, String errorMsg);
}
