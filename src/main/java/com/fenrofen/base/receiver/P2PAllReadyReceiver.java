/*
 * Handles device-add broadcasts whose "jsonObject" extra carries a msgid and a data object. Msgid
 * "170" marks the device as added and forwards the same intent to ConnectIPCService. Msgids "172"
 * and "177" build a CameraInfo from the data fields and report it to OnBindFailedListener. After
 * the add, broadcasts carrying "connect_ipc_success" go to OnConnectIPCListener with the
 * "cameraInfo" extra. Both listeners are called directly, so they must be set before matching
 * broadcasts arrive.
 */
package com.fenrofen.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrofen.base.service.ConnectIPCService;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

public class P2PAllReadyReceiver extends BroadcastReceiver {

    private final String TAG = "=====P2PAllReadyReceiver";
    private OnConnectIPCListener onConnectIPCListener;
    private OnBindFailedListener onBindFailedListener;
    /**
     * Set only by msgid "170" and never cleared here. It gates the connect-result branch and is
     * returned by getAutoBinded.
     */
    private boolean addSuccess;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (null == bundle) return;
        // Reads and writes of addSuccess and the listener calls happen under this receiver's lock.
        synchronized (this) {
            // Until the add message arrives, even a connect-result broadcast falls to the JSON
            // branch below.
            if (addSuccess && bundle.containsKey("connect_ipc_success")) {
                CameraInfo cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
                // containsKey above guarantees the key exists; the cast unboxes the stored
                // Boolean.
                boolean isSuccess = (boolean) bundle.getSerializable("connect_ipc_success");
                if (isSuccess) {
                    Logger.i(TAG, "设备打洞成功");
                    onConnectIPCListener.connectIPCSuccess(cameraInfo);
                } else {
                    Logger.i(TAG, "设备打洞失败");
                    onConnectIPCListener.connectIPCFail(cameraInfo);
                }
            } else {
                String msg = bundle.getString("jsonObject");
                try {
                    // Any exception while parsing or dispatching, including one thrown by a
                    // listener, is caught and printed, so a malformed payload is dropped.
                    BaseJSONObject jsonObject = new BaseJSONObject(msg);
                    String msgid = jsonObject.optString("msgid");
                    BaseJSONObject data = jsonObject.optBaseJSONObject("data");
                    String deviceID = data.optString("deviceID");
                    String deviceName = data.optString("deviceName");
                    String deviceTypeName = data.optString("deviceTypeName");
                    String snNum = data.optString("snNum");
                    if ("170".equals(msgid)) {
                        Logger.i(TAG, "收到设备添加成功mqtt消息");
                        addSuccess = true;
                        //收到设备添加消息,启动打洞服务
                        intent.setClass(context, ConnectIPCService.class);
                        context.startService(intent);
                    } else if ("172".equals(msgid)) {
                        Logger.i(TAG, "收到设备强绑定添加失败mqtt消息");
                        CameraInfo cameraInfo = new CameraInfo();
                        cameraInfo.setDeviceID(deviceID);
                        cameraInfo.setDeviceName(deviceName);
                        cameraInfo.setSnNum(snNum);
                        // deviceTypeName is stored as the device icon; msgid "177" below builds
                        // the same CameraInfo and reports it through the other callback.
                        cameraInfo.setDeviceIcon(deviceTypeName);
                        onBindFailedListener.bindFailed(cameraInfo);
                    } else if ("177".equals(msgid)) {
                        Logger.i(TAG, "收到设备4g设备的国家和当前用户的国家不匹配,添加失败");
                        CameraInfo cameraInfo = new CameraInfo();
                        cameraInfo.setDeviceID(deviceID);
                        cameraInfo.setDeviceName(deviceName);
                        cameraInfo.setSnNum(snNum);
                        cameraInfo.setDeviceIcon(deviceTypeName);
                        onBindFailedListener.bindFailedNoMatchAreas(cameraInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean getAutoBinded() {
        return addSuccess;
    }

    public void setOnConnectIPCListener(OnConnectIPCListener onConnectIPCListener) {
        this.onConnectIPCListener = onConnectIPCListener;
    }

    public void setOnBindFailedListener(OnBindFailedListener onBindFailedListener) {
        this.onBindFailedListener = onBindFailedListener;
    }

    public interface OnConnectIPCListener {
        void connectIPCSuccess(CameraInfo cameraInfo);

        void connectIPCFail(CameraInfo cameraInfo);
    }

    public interface OnBindFailedListener {
        void bindFailed(CameraInfo cameraInfo);

        void bindFailedNoMatchAreas(CameraInfo cameraInfo);
    }
}
