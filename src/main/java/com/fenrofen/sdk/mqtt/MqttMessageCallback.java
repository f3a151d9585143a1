/*
 * Declares the listener that MqttMessageHandler drives on the main thread, one method per message
 * code it recognises. Methods taking jsonObject or info receive the whole raw payload string,
 * while the others receive fields pulled from its data object.
 */
package com.fenrofen.sdk.mqtt;

import com.fenrofen.sdk.bean.FamilyMqttMsg;

public interface MqttMessageCallback {
    void loginOnOtherDevices();

    void onCancelSharingDevice(String devID, String userName);

    void deviceUnbundled();

    void onDoorbellCall(String info, boolean isUploadImage);

    void onVoiceDoorbellCall(String info);

    void addDeviceSuccess(String jsonObject);

    void addDeviceFailed(String jsonObject);

    void addDeviceFailedUnbundled(String jsonObject);

    void addDeviceFailedNoMatchAreas(String jsonObject);

    void onChimeDeviceLimit(String jsonObject);

    void ReceivedDevice(String snNum);

    void requestReceivingDevice(String groupID, String requestID, String userName, String avatarUrl);

    void requestShareDevice(String groupID, String requestID, String userName, String avatarUrl);

    void requestReceivingDevice(String groupID, String requestID, String userName);

    void requestShareDevice(String groupID, String requestID, String userName);

    void onFamilyMessage(FamilyMqttMsg msg);

    void onCloudServiceDis();

    void onPermissionChanged(String jsonObject);

    /**
     * Receives every code that has no method of its own, including the device online and offline
     * codes, together with the untouched payload.
     */
    void otherMessage(int code, String jsonObject);
}
