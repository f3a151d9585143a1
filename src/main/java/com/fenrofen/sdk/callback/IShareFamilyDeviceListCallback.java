/*
 * Delivers a list of CameraInfo devices, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CameraInfo;
import java.util.List;

public interface IShareFamilyDeviceListCallback {
    void onSuccess(List<CameraInfo> deviceList);

    void onError(int code, String error);
}
