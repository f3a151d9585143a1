/*
 * Asynchronous model for a chime's sub-devices: getDevices reports a CameraInfo list for a chime
 * ID and removeDevice a Boolean, both through IBaseModelCallback rather than return values.
 */
package com.dormelin.weeye.model.chime.interfaces;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;

import java.util.List;

public interface IChimeSubDeviceModel {

    void getDevices(String chimeDeviceID, IBaseModelCallback<List<CameraInfo>> callback);

    void removeDevice(CameraInfo subCameraInfo, IBaseModelCallback<Boolean> callback);
}
