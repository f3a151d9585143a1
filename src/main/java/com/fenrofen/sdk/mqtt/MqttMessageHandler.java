/*
 * Parses MQTT payloads as JSON and routes them, on the Android main thread, to listeners the app
 * registers through the setters. handleMessage posts each payload to the main looper, and dispatch
 * reads msgID from it. Code 120 is a property update that property fans out to up to twelve
 * listeners, and other codes go to the single MqttMessageCallback. One shared instance from
 * getInstance holds every listener, so a setter replaces whatever listener another caller set
 * earlier, and a null listener makes its messages drop silently.
 */
package com.fenrofen.sdk.mqtt;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.FamilyMqttMsg;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IMessageCallback;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.utils.SdkUtils;

import java.util.ArrayList;

public class MqttMessageHandler implements IMessageCallback {
    public static final int CODE_DEVICE_ONLINE = 101;
    public static final int CODE_DEVICE_OFFLINE = 102;
    public static final int CODE_LOGIN_OTHER = 103;
    public static final int CODE_CANCEL_SHARE = 105;
    public static final int CODE_UNBUNDLED = 106;
    public static final int CODE_DOORBELL_CALL = 107;
    public static final int CODE_VOICE_DOORBELL_CALL = 108;
    public static final int CODE_RECEIVED_DEVICE = 110;
    public static final int CODE_REQUEST_RECEIVING = 111;
    public static final int CODE_REQUEST_SHARE = 112;
    public static final int CODE_FAMILY = 113;
    public static final int CODE_CLOUD_DISCOUNT = 114;
    public static final int CODE_PERMISSION = 115;
    public static final int CODE_PROPERTY = 120;
    public static final int CODE_ADD_SUCCESS = 170;
    public static final int CODE_ADD_FAILED = 171;
    public static final int CODE_ADD_UNBUNDLED = 172;
    public static final int CODE_ADD_NO_MATCH_AREA = 173;
    public static final int CODE_CHIME_LIMIT = 174;

    /**
     * Created lazily by getInstance; nothing in this class clears it, so registered listeners stay
     * for the life of the process.
     */
    private static MqttMessageHandler mInstance;
    /**
     * Bound to the main looper, so every listener call from this class runs on the UI thread
     * whichever thread delivered the MQTT message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MqttMessageCallback mqttMessageCallback;
    private IRefreshWifiCallback refreshWifiCallback;
    private IGetRefreshInfoCallback refreshInfoCallback;
    private IRefreshTempAndHumCallback refreshTempAndHumCallback;
    private IRefreshVitalSignDataCallback refreshVitalSignDataCallback;
    private ISDCardInfoCallback sDCardInfoCallback;
    private ISDCardFormatPercentCallback sDCardFormatPercentCallback;
    private IDeviceUpgradePercentCallback deviceUpgradePercentCallback;
    private IDeviceUpgradeAllPercentCallback deviceUpgradeAllPercentCallback;
    private IRefreshMusicStatusCallback refreshMusicStatusCallback;
    private IRefreshFlightCallback refreshFlightCallback;
    private IRefreshLaserAndTeaseModeCallback refreshLaserAndTeaseModeCallback;
    private IRefreshBabyStatusCallback refreshBabyStatusCallback;

    /**
     * Synchronized so that two threads racing on first use cannot create two instances with
     * separate listener sets.
     */
    public static synchronized MqttMessageHandler getInstance() {
        if (mInstance == null) {
            mInstance = new MqttMessageHandler();
        }
        return mInstance;
    }

    /**
     * Replaces any earlier callback; passing null stops delivery of all non-property codes,
     * because dispatch returns early when none is set.
     */
    public void setMqttMessageCallback(MqttMessageCallback mqttMessageCallback) {
        this.mqttMessageCallback = mqttMessageCallback;
    }

    public MqttMessageCallback getMqttMessageCallback() {
        return mqttMessageCallback;
    }

    public void setRefreshWifiCallback(IRefreshWifiCallback callback) {
        this.refreshWifiCallback = callback;
    }

    public void setRefreshInfoCallback(IGetRefreshInfoCallback callback) {
        this.refreshInfoCallback = callback;
    }

    public void setRefreshTempAndHumCallback(IRefreshTempAndHumCallback callback) {
        this.refreshTempAndHumCallback = callback;
    }

    public void setRefreshVitalSignDataCallback(IRefreshVitalSignDataCallback callback) {
        this.refreshVitalSignDataCallback = callback;
    }

    public void setSDCardInfoCallback(ISDCardInfoCallback callback) {
        this.sDCardInfoCallback = callback;
    }

    public ISDCardFormatPercentCallback getsDCardFormatPercentCallback() {
        return sDCardFormatPercentCallback;
    }

    public void setSDCardFormatPercentCallback(ISDCardFormatPercentCallback callback) {
        this.sDCardFormatPercentCallback = callback;
    }

    public IDeviceUpgradePercentCallback getDeviceUpgradePercentCallback() {
        return deviceUpgradePercentCallback;
    }

    public void setDeviceUpgradePercentCallback(IDeviceUpgradePercentCallback callback) {
        this.deviceUpgradePercentCallback = callback;
    }

    public IDeviceUpgradeAllPercentCallback getDeviceUpgradeAllPercentCallback() {
        return deviceUpgradeAllPercentCallback;
    }

    public void setDeviceUpgradeAllPercentCallback(IDeviceUpgradeAllPercentCallback callback) {
        this.deviceUpgradeAllPercentCallback = callback;
    }

    public void setRefreshMusicStatusCallback(IRefreshMusicStatusCallback callback) {
        this.refreshMusicStatusCallback = callback;
    }

    public void setRefreshFlightCallback(IRefreshFlightCallback callback) {
        this.refreshFlightCallback = callback;
    }

    public void setRefreshLaserAndTeaseModeCallback(IRefreshLaserAndTeaseModeCallback callback) {
        this.refreshLaserAndTeaseModeCallback = callback;
    }

    public void setRefreshBabyStatusCallback(IRefreshBabyStatusCallback callback) {
        this.refreshBabyStatusCallback = callback;
    }

    /**
     * The null check runs inside the posted task, so it uses whichever callback is set when the
     * main thread runs it, not when this method was called.
     */
    public void loginOnOtherDevices() {
        handler.post(() -> {
            if (mqttMessageCallback != null) mqttMessageCallback.loginOnOtherDevices();
        });
    }

    /**
     * Returns at once; parsing and routing happen later on the main thread, in the order payloads
     * were posted.
     */
    public void handleMessage(String topic, final String payload) {
        handler.post(() -> dispatch(payload));
    }

    /**
     * Example: {"msgID":108,"data":{}} reaches onVoiceDoorbellCall with the whole string, while a
     * payload lacking msgID gets code 0 from getIntValue and falls through to otherMessage(0,
     * payload).
     */
    private void dispatch(String payload) {
        JSONObject json;
        // Malformed JSON makes fastjson throw a runtime exception, and the message is then dropped
        // without reaching any listener.
        try {
            json = JSON.parseObject(payload);
        } catch (RuntimeException e) {
            return;
        }
        // parseObject yields null for a null or blank payload, and this guard keeps that null from
        // being dereferenced below.
        if (json == null) return;
        int code = json.getIntValue("msgID");
        JSONObject data = json.getJSONObject("data");
        // Substitutes an empty object so that later getString calls return null, and getIntValue
        // or getBooleanValue return 0 or false, instead of throwing when data is absent.
        if (data == null) data = new JSONObject();
        // Status is forwarded only for devices the controller lists as subscribed, matched on the
        // formatted serial while the raw snNum is passed on; 101 becomes 1 and 102 becomes 2.
        // There is no return here, so these codes also reach otherMessage below when a callback is
        // set.
        if ((code == CODE_DEVICE_ONLINE || code == CODE_DEVICE_OFFLINE) && FenrofenIotController.getInstance().getSubscribedDevices().contains(SdkUtils.formatSn(data.getString("snNum")))) {
            FenrofenIotController.getInstance().onDeviceStatus(data.getString("snNum"), code == CODE_DEVICE_ONLINE ? 1 : 2);
        }
        // Property updates return here, so they never reach MqttMessageCallback even when one is
        // set, and they are still delivered when it is null.
        if (code == CODE_PROPERTY) {
            property(data);
            return;
        }
        // Reads the field once so that a concurrent setter cannot swap callbacks between the null
        // check and the call.
        MqttMessageCallback cb = mqttMessageCallback;
        if (cb == null) return;
        switch (code) {
            case CODE_LOGIN_OTHER:
                cb.loginOnOtherDevices();
                break;
            case CODE_CANCEL_SHARE:
                // Reads deviceID rather than snNum; either argument is null when its key is
                // absent.
                cb.onCancelSharingDevice(data.getString("deviceID"), data.getString("userName"));
                break;
            case CODE_UNBUNDLED:
                cb.deviceUnbundled();
                break;
            case CODE_DOORBELL_CALL:
                // Passes the whole payload, not data; isUploadImage reads as false when absent.
                cb.onDoorbellCall(payload, data.getBooleanValue("isUploadImage"));
                break;
            case CODE_VOICE_DOORBELL_CALL:
                cb.onVoiceDoorbellCall(payload);
                break;
            case CODE_RECEIVED_DEVICE:
                cb.ReceivedDevice(data.getString("snNum"));
                break;
            case CODE_REQUEST_RECEIVING:
                cb.requestReceivingDevice(data.getString("groupID"), data.getString("requestID"), data.getString("userName"), data.getString("avatarUrl"));
                break;
            case CODE_REQUEST_SHARE:
                cb.requestShareDevice(data.getString("groupID"), data.getString("requestID"), data.getString("userName"), data.getString("avatarUrl"));
                break;
            case CODE_FAMILY:
                // Converts the data object, not the raw payload, into FamilyMqttMsg using
                // fastjson's name-based field mapping.
                cb.onFamilyMessage(data.toJavaObject(FamilyMqttMsg.class));
                break;
            case CODE_CLOUD_DISCOUNT:
                cb.onCloudServiceDis();
                break;
            case CODE_PERMISSION:
                cb.onPermissionChanged(payload);
                break;
            case CODE_ADD_SUCCESS:
                cb.addDeviceSuccess(payload);
                break;
            case CODE_ADD_FAILED:
                cb.addDeviceFailed(payload);
                break;
            case CODE_ADD_UNBUNDLED:
                cb.addDeviceFailedUnbundled(payload);
                break;
            case CODE_ADD_NO_MATCH_AREA:
                cb.addDeviceFailedNoMatchAreas(payload);
                break;
            case CODE_CHIME_LIMIT:
                cb.onChimeDeviceLimit(payload);
                break;
            // Catches every unlisted code, including 101, 102 and a missing msgID read as 0.
            default:
                cb.otherMessage(code, payload);
                break;
        }
    }

    /**
     * Each key is tested on its own, so one payload may fire several listeners in this fixed
     * order. A key whose listener is not set is skipped, and absent companion keys read as 0, 0.0
     * or false.
     */
    private void property(JSONObject data) {
        if (refreshWifiCallback != null && data.containsKey("wifiStrength")) {
            refreshWifiCallback.onSuccess(data.getIntValue("wifiStrength"));
        }
        if (refreshInfoCallback != null && data.containsKey("refreshInfo")) {
            refreshInfoCallback.onSuccess(data.getObject("refreshInfo", RefreshInfo.class));
        }
        if (refreshTempAndHumCallback != null && data.containsKey("temperature")) {
            // Only temperature gates this call, so humidity reads as 0.0 when the payload omits
            // it.
            refreshTempAndHumCallback.onSuccess(data.getFloatValue("temperature"), data.getFloatValue("humidity"));
        }
        if (refreshVitalSignDataCallback != null && data.containsKey("vitalSigns")) {
            refreshVitalSignDataCallback.onSuccess(data.getObject("vitalSigns", BabyVitalSignsData.class));
        }
        if (sDCardInfoCallback != null && data.containsKey("sdCardInfo")) {
            sDCardInfoCallback.onSuccess(data.getObject("sdCardInfo", SDCardInfo.class));
        }
        if (sDCardFormatPercentCallback != null && data.containsKey("formatPercent")) {
            sDCardFormatPercentCallback.onSuccess(data.getIntValue("formatPercent"));
        }
        // The sumPercent branch below also reads upgradePercent, so with both listeners set one
        // payload can notify each. Example:
        // {"downloadPercent":100,"upgradePercent":40,"sumPercent":70} gives this listener 40 and
        // the all-percent listener (100, 40, 70).
        if (deviceUpgradePercentCallback != null && data.containsKey("upgradePercent")) {
            deviceUpgradePercentCallback.onSuccess(data.getIntValue("upgradePercent"));
        }
        if (deviceUpgradeAllPercentCallback != null && data.containsKey("sumPercent")) {
            deviceUpgradeAllPercentCallback.onSuccess(data.getIntValue("downloadPercent"), data.getIntValue("upgradePercent"), data.getIntValue("sumPercent"));
        }
        if (refreshMusicStatusCallback != null && data.containsKey("musicID")) {
            JSONArray list = data.getJSONArray("musicList");
            ArrayList<FenrofenMusic> musics = new ArrayList<>();
            // A missing musicList yields an empty list, never null, so the listener can iterate
            // without a null check.
            if (list != null) musics.addAll(list.toJavaList(FenrofenMusic.class));
            refreshMusicStatusCallback.onSuccess(data.getString("musicID"), data.getBooleanValue("playStatus"), musics);
        }
        if (refreshFlightCallback != null && data.containsKey("flightStatus")) {
            refreshFlightCallback.onSuccess(data.getIntValue("flightStatus"));
        }
        // teaseMode reads as 0 when only laser is present.
        if (refreshLaserAndTeaseModeCallback != null && data.containsKey("laser")) {
            refreshLaserAndTeaseModeCallback.onSuccess(data.getIntValue("laser"), data.getIntValue("teaseMode"));
        }
        if (refreshBabyStatusCallback != null && data.containsKey("babyStatus")) {
            refreshBabyStatusCallback.onSuccess(data.getIntValue("babyStatus"));
        }
    }
}
