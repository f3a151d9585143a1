/*
 * Drives device network setup over BLE by delegating to one FenrofenBleCommon instance: scanning,
 * connecting, and sending Wi-Fi, 4G APN and IP settings. Scan results are pruned of devices whose
 * advertisement shows an owner or no support for Bluetooth adding. Connection events from the
 * common layer go first to the single registered FenrofenBleCallback, then drive optional
 * auto-reconnect and an optional read of the last config error. While an error listener is set,
 * this object listens for uploaded data points and turns error codes into listener calls, skipping
 * repeats of the same code. stopConnect clears these options and listeners before disconnecting.
 */
package com.fenrofen.sdk.ble;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.sdk.bean.GetApnInfoBean;
import com.fenrofen.sdk.ble.callback.FenrofenBleDpUploadListener;
import com.fenrofen.sdk.common.IotConstants;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 描述：设备配网
 */
public class DeviceNetConfigBle implements FenrofenBleDpUploadListener {

    private static final String TAG = "DeviceNetConfigBle";

    /**
     * Created once in the constructor. Every instance operation delegates to it, and its callback
     * registration is never replaced.
     */
    private FenrofenBleCommon fenrofenBleCommon;
    /**
     * <pre>
     * 蓝牙连接状态监听器
     */
    private FenrofenBleCallback fenrofenBleCallback;
    /**
     * Receives config errors. While it is non-null, this object is registered as a data listener
     * on the common layer.
     */
    private DeviceNetConfigErrorListener configErrorListener;
    /**
     * The last error code reported, or 0 when none has been reported. Uploads are compared against
     * it to suppress repeats.
     */
    private int lastConfigErrorCode = 0;
    /**
     * When true, a disconnect or failed connect triggers a reconnect, provided Bluetooth is
     * enabled.
     */
    private boolean autoConnect = false;
    /**
     * When true, each successful connect reads the device's error-code data point.
     */
    private boolean autoGetLastErrorOnConnect = false;

    public DeviceNetConfigBle() {
        fenrofenBleCommon = new FenrofenBleCommon(true);
        // The inner callback is registered for the object's lifetime. Each event reaches the
        // external callback first and the internal handling second, so an external listener can
        // act before a reconnect starts.
        fenrofenBleCommon.registerBlueStateCallback(new FenrofenBleCallback() {
            @Override
            public void tokenCallback(String tokenStr) {
                if (fenrofenBleCallback != null) fenrofenBleCallback.tokenCallback(tokenStr);
            }

            @Override
            public void connect() {
                if (fenrofenBleCallback != null) fenrofenBleCallback.connect();
                onDeviceConnect();
            }

            @Override
            public void disconnect() {
                if (fenrofenBleCallback != null) fenrofenBleCallback.disconnect();
                onDeviceDisconnect();
            }

            @Override
            public void failed(String mac) {
                if (fenrofenBleCallback != null) fenrofenBleCallback.failed(mac);
                onDeviceConnectFailed();
            }
        });
    }

    public FenrofenBleCommon getFenrofenBleCommon() {
        return fenrofenBleCommon;
    }

    public static void init(Application application) {
        FenrofenBleCommon.init(application);
    }

    /**
     * 清除所有缓存
     */
    public static void clearAllCache() {
        FenrofenBleCommon.clearAllCache();
    }

    /**
     * 当前蓝牙是否可用
     */
    public static boolean bleEnable() {
        return FenrofenBleCommon.bleEnable();
    }

    /**
     * 打开或关闭蓝牙
     */
    public static void enable(boolean enable) {
        FenrofenBleCommon.enable(enable);
    }

    /**
     * Holds the latest caller's scan callback. The wrapper reads this field on every event, so
     * clearing it in stopScan silences any further results.
     */
    DeviceScanCallback mDeviceScanCallback = null;
    public int getScanDeviceTimeoutMs() {
        return fenrofenBleCommon.getScanDeviceTimeoutMs();
    }

    public void setScanDeviceTimeoutMs(int scanDeviceTimeoutMs) {
        fenrofenBleCommon.setScanDeviceTimeoutMs(scanDeviceTimeoutMs);
    }

    /**
     * 扫描摄像机相关蓝牙
     */
    public void scanDevice(DeviceScanCallback deviceScanCallback) {
        this.mDeviceScanCallback = deviceScanCallback;
        DeviceScanCallback deviceScanCallback1 = new DeviceScanCallback() {
            @Override
            public void finish(Set<FenrofenBleDevice> bleDiscoverDeviceSet) {
                // filter(Set) always returns true, but it removes unavailable devices from the set
                // in place, so the caller receives the pruned set.
                if (filter(bleDiscoverDeviceSet)) {
                    if (mDeviceScanCallback != null)
                        mDeviceScanCallback.finish(bleDiscoverDeviceSet);
                }
            }

            @Override
            public void scanning(FenrofenBleDevice device) {
                if (filter(device)) {
                    if (mDeviceScanCallback != null) mDeviceScanCallback.scanning(device);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                if (mDeviceScanCallback != null) mDeviceScanCallback.onScanStarted(success);
            }
        };
        fenrofenBleCommon.scanDevice(deviceScanCallback1);
    }

    public void registerStateCallback(FenrofenBleCallback fenrofenBleCallback) {
        this.fenrofenBleCallback = fenrofenBleCallback;
    }

    public void unregisterStateCallback(FenrofenBleCallback fenrofenBleCallback) {
        // It clears only when the same instance is passed, so an older caller cannot remove a
        // newer registration.
        if (this.fenrofenBleCallback == fenrofenBleCallback) {
            this.fenrofenBleCallback = null;
        }
    }

    /**
     * 根据设备连接
     */
    public void startConnectByDevice(FenrofenBleDevice fenrofenBleDevice, FenrofenBleCallback fenrofenBleCallback) {
        // A null callback keeps the currently registered one instead of clearing it.
        if (fenrofenBleCallback != null) {
            registerStateCallback(fenrofenBleCallback);
        }
        fenrofenBleCommon.startConnectByDevice(fenrofenBleDevice);
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        mDeviceScanCallback = null;
        if (fenrofenBleCommon != null)
            fenrofenBleCommon.stopScan();
    }

    /**
     * 断开设备
     */
    public void stopConnect() {
        // Auto-reconnect is switched off before disconnecting, so a disconnect event that arrives
        // afterwards does not start a reconnect. Passing a null listener also unregisters this
        // object as a data listener.
        enableAutoConnect(false);
        enableGetLastSetWifiResultOnConnect(false);
        setNetConfigErrorListener(null);
        fenrofenBleCallback = null;
        if (fenrofenBleCommon != null)
            fenrofenBleCommon.stopConnect();
    }

    /**
     * 重连设备
     */
    public void reconnect() {
        fenrofenBleCommon.reconnect();
    }

    /**
     * 获取周边WIFI
     */
    public void startDeviceWifiScan(FenrofenBleOpCallback fenrofenBleOpCallback, DeviceWifiCallback fenrofenTcpCallback) {
        fenrofenBleCommon.startDeviceWifiScan(fenrofenBleOpCallback, fenrofenTcpCallback);
    }

    public void stopDeviceWifiScan() {
        fenrofenBleCommon.stopDeviceWifiScan(null);
    }

    public void setWifiInfo(String ssid, String wifiPwd, String token, FenrofenBleOpCallback fenrofenBleOpCallback) {
        fenrofenBleCommon.setWifiInfo(ssid, wifiPwd, token, fenrofenBleOpCallback);
    }

    /**
     * Builds a JSON object with short keys for the 4G settings. The APN list goes under "arr" only
     * when it is non-empty, and fastjson serializes each DTO.
     */
    public void send4GInfo(String token, String mc, String mn, String ap, String pt, String au, String u, String pw, List<GetApnInfoBean.ApnsListDTO> apnsListDTOS, FenrofenBleOpCallback fenrofenBleOpCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("t", token);
        jsonObject.put("mc", mc);
        jsonObject.put("mn", mn);
        jsonObject.put("ap", ap);
        jsonObject.put("pt", pt);
        jsonObject.put("au", au);
        jsonObject.put("u", u);
        jsonObject.put("pw", pw);
        if (apnsListDTOS != null && apnsListDTOS.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            jsonArray.addAll(apnsListDTOS);
            jsonObject.put("arr", jsonArray);
        }
        String jsonString = jsonObject.toJSONString();
        fenrofenBleCommon.send4GInfo(jsonString, fenrofenBleOpCallback);
    }

    /**
     * The other fields are sent as empty strings, so the device still receives every key the full
     * variant sends, apart from "arr".
     */
    public void send4GInfo(String token, String mc, String mn, String ap, FenrofenBleOpCallback fenrofenBleOpCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("t", token);
        jsonObject.put("mc", mc);
        jsonObject.put("mn", mn);
        jsonObject.put("ap", ap);
        jsonObject.put("pt", "");
        jsonObject.put("au", "");
        jsonObject.put("u", "");
        jsonObject.put("pw", "");
        String jsonString = jsonObject.toJSONString();
        fenrofenBleCommon.send4GInfo(jsonString, fenrofenBleOpCallback);
    }

    public int getDeviceBtWifiMode() {
        FenrofenBleDevice deviceInfo = fenrofenBleCommon.getDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.getBtWifiMode();
        }
        // Returns -1 when no device info is available, for example before any connection.
        return -1;
    }

    public void getSimInfo(FenrofenBleRequestCallback fenrofenBleRequestCallback) {
        fenrofenBleCommon.getSimInfo(fenrofenBleRequestCallback);
    }

    public FenrofenBleDevice getDevice() {
        return fenrofenBleCommon.getDeviceInfo();
    }

    /**
     * 注册错误回调
     */
    public void setNetConfigErrorListener(DeviceNetConfigErrorListener configErrorListener) {
        // The remembered code is reset only when the listener actually changes, so a new listener
        // hears an already reported code once. Setting the same listener again keeps the
        // suppression.
        if (this.configErrorListener != configErrorListener) {
            resetCallbackConfigError();
        }

        this.configErrorListener = configErrorListener;
        if (configErrorListener == null) {
            fenrofenBleCommon.removeDataListener(this);
        } else {
            fenrofenBleCommon.addDataListener(this);
        }
    }


    private void resetCallbackConfigError() {
        lastConfigErrorCode = 0;
    }

    private boolean needCallbackConfigError(int vErrorCode) {
        return lastConfigErrorCode != vErrorCode;
    }

    private void saveConfigError(int errorCode) {
        lastConfigErrorCode = errorCode;
    }

    /**
     * Maps 404 to "Password error:404" and 500 to "Connect server failed:500". Any other code
     * becomes just its digits, so 0 gives "0".
     */
    private String toErrorMsg(int errorCode) {
        String msg = "";
        if (errorCode == 404) {
            msg = "Password error:";
        } else if (errorCode == 500) {
            msg = "Connect server failed:";
        }
        msg += errorCode;
        return msg;
    }


    /**
     * isGetError is true for the reply to an explicit read on connect, and that path bypasses
     * duplicate suppression. A device-supplied error text, when present, takes precedence over the
     * built message.
     */
    private void handleNetConfigError(boolean isGetError, String dpJson) {
        if (TextUtils.isEmpty(dpJson)) return;
        BaseJSONObject parseObject;
        int errorCode;
        String errorTxt = null;
        try {
            parseObject = new BaseJSONObject(dpJson);
            // Payloads without the error-code key are other data points and are ignored.
            if (!parseObject.has(IotConstants.deviceConfigErrorCode)) return;
            errorCode = parseObject.optInt(IotConstants.deviceConfigErrorCode);
            if (parseObject.has(IotConstants.deviceConfigErrorCode2)) {
                errorTxt = parseObject.optString(IotConstants.deviceConfigErrorCode2);
            }
        } catch (Exception e) {
            Logger.i(TAG, "handleNetConfigError json error!. " + e.getMessage());
            return;
        }

        // Code 200 counts as success. It is neither reported nor saved, so lastConfigErrorCode
        // keeps the previous error.
        if (errorCode == 200) return;

        // For uploads, 404 then 404 reports once. A following 500 differs from the saved code and
        // is reported.
        if (!isGetError && !needCallbackConfigError(errorCode)) {
            return;
        }
        if (configErrorListener != null) {
            String errorMsg = TextUtils.isEmpty(errorTxt) ? toErrorMsg(errorCode) : errorTxt;
            configErrorListener.onError(errorCode, errorMsg);
        }
        // The code is saved even when no listener is set.
        saveConfigError(errorCode);
    }

    @Override
    public void onDpDataUpload(String dpJson) {
        handleNetConfigError(false, dpJson);
    }

    public void enableAutoConnect(boolean enableAutoConnect) {
        Logger.i(TAG, "enableAutoConnect " + enableAutoConnect);
        autoConnect = enableAutoConnect;
    }

    public void enableGetLastSetWifiResultOnConnect(boolean enableGetLastErrorOnConnect) {
        autoGetLastErrorOnConnect = enableGetLastErrorOnConnect;
    }

    public void getLastConfigErrorCode(DeviceNetConfigErrorListener configErrorListener) {
        // This reports the stored code directly, 0 if none, with the built message and never a
        // device-supplied text. The listener must be non-null.
        configErrorListener.onError(lastConfigErrorCode, toErrorMsg(lastConfigErrorCode));
    }


    private void onDeviceConnectFailed() {
        // Each failure retries with no limit or delay here, as long as autoConnect stays on and
        // Bluetooth is enabled.
        if (autoConnect) {
            if (bleEnable()) {
                Logger.i(TAG, "device connect failed. will reconnect!");
                fenrofenBleCommon.reconnect();
            } else {
                Logger.i(TAG, "connect failed. ble not enable. do not reconnect...");
            }
        }
    }

    private void onDeviceDisconnect() {
        if (autoConnect) {
            if (bleEnable()) {
                Logger.i(TAG, "device disconnect. will reconnect!");
                fenrofenBleCommon.reconnect();
            } else {
                Logger.i(TAG, "disconnect. ble not enable. do not reconnect...");
            }
        }
    }

    private void onDeviceConnect() {
        if (autoGetLastErrorOnConnect) {
            Logger.i(TAG, "device connect. auto get last error!");
            // Only the error-code data point is requested. A failed read is ignored.
            List<String> keys = Arrays.asList(IotConstants.deviceConfigErrorCode);
            fenrofenBleCommon.getDp(keys, new FenrofenBleRequestCallback() {
                @Override
                public void onSuccess(String s) {
                    handleNetConfigError(true, s);
                }

                @Override
                public void onFail(int code, String message) {

                }
            });
        }
    }

    /**
     * Unavailable devices are gathered first and removed after the loop, because removing during
     * the for-each would throw ConcurrentModificationException.
     */
    private boolean filter(Set<FenrofenBleDevice> devices) {
        if (devices == null) return true;
        if (devices.isEmpty()) return true;
        Set<FenrofenBleDevice> removes = null;
        for (FenrofenBleDevice fenrofenBleDevice : devices) {
            if (!check(fenrofenBleDevice)) {
                if (removes == null) {
                    removes = new HashSet<>();
                }
                removes.add(fenrofenBleDevice);
            }
        }
        if (removes != null) {
            devices.removeAll(removes);
        }
        return true;
    }

    private boolean filter(FenrofenBleDevice device) {
        return check(device);
    }

    private boolean check(FenrofenBleDevice device) {
        // A device counts as unavailable only when its advertisement data exists and shows an
        // owner or no Bluetooth-add support. A null device or missing ad data passes.
        boolean unavailable = device != null && device.getAd() != null && (device.getAd().isHasOwner() || !device.getAd().isSupportBtAddDevice());
        if (unavailable) {
            BleLog.log("ble add, not available! " + device);
            return false;
        }
        return true;
    }

    public void sendGetIp(FenrofenBleRequestCallback fenrofenBleRequestCallback) {
        fenrofenBleCommon.sendGetIp(fenrofenBleRequestCallback);
    }

    public void sendSetIp(String ip, FenrofenBleOpCallback fenrofenBleOpCallback) {
        fenrofenBleCommon.sendSetIp(ip, fenrofenBleOpCallback);
    }
}
