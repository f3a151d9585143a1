package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.fenrofen.sdk.callback.ISDCardFormatCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes each device request one of two ways. When isIothub() is true it goes through MQTT
 * property requests or UserRequestManager, and the reply arrives as a JSON string keyed by numeric
 * property IDs. Otherwise it goes through the local FenrofenDeviceController. Every local
 * precondition failure is reported with error code 101.
 */
public class FenrofenUser {

    private FenrofenDeviceController controller;

    private CameraInfo cameraInfo;

    private DeviceParams mDeviceParams;

    /**
     * Only the refresh-info and SD-card-info callbacks are cleared. The Wi-Fi, temperature,
     * vital-sign and progress callbacks stay registered. Nothing is done on the controller path.
     */
    public void clearRefreshableInfoCallback(){
        if(isIothub()){
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(null);
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(null);
        }
    }

    /**
     * 获取 WiFi 信号强度
     */
    public void getWifiStrength(IRefreshWifiCallback callback) {
        if (isIothub()) {
            // The callback is also registered on the MQTT handler, so property messages delivered
            // there can reach it as well as the direct reply below.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshWifiCallback(callback);
            ArrayList<String> list = new ArrayList<>();
            list.add("1007");
            getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(msg);
                        // If "1007" is missing, or the reply does not parse, neither onSuccess nor
                        // onFailed is called.
                        if (object.has("1007")) {
                            callback.onSuccess(object.optInt("1007"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        // The params are cached so the SD record setters below can keep this copy
                        // in step with what they change.
                        mDeviceParams = deviceParams;
                        callback.onSuccess(mDeviceParams.getWifiStrength());
                    }
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 获取可刷新的信息（WiFi、灯、警笛、RGB 灯、SIM 卡）
     */
    public void getRefreshInfo(IGetRefreshInfoCallback callback) {
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(callback);
            ArrayList<String> list = new ArrayList<>();
            list.add("1007");
            // Device type 8 always requests "1010". For other types, from version 56 the request
            // needs control permission and a positive lgl or lgh. Below 56 it needs control
            // permission and a positive flt.
            if (cameraInfo.getDevTypeID() == 8) {
                list.add("1010");

            } else {
                if(cameraInfo.getVer() >= 56){
                    if (cameraInfo.isAllowControl() && (cameraInfo.getLgl() > 0 || cameraInfo.getLgh() > 0)){
                        list.add("1010");
                    }
                }else{
                    if (cameraInfo.isAllowControl() && cameraInfo.getFlt() > 0) {
                        list.add("1010");
                    }
                }

            }
            // 警笛
            if(cameraInfo.getVer() >= 56){
                if (cameraInfo.isAllowControl() && cameraInfo.getSir() > 0) {
                    list.add("1013");
                }
            }else {
                if (cameraInfo.isAllowControl() && cameraInfo.getFlt() > 0) {
                    list.add("1013");
                }
            }
            if (cameraInfo.isAllowControl() && cameraInfo.getRgb() > 0) {
                list.add("1014");
            }
            // Key "269" is requested whenever ssc is positive, without the permission check used
            // for the light, siren and RGB keys.
            if(cameraInfo.getSsc()>0){
                list.add("269");
            }
            getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(msg);
                        // A RefreshInfo is produced only when "1007" is present. The other keys
                        // are optional and, when absent, leave the RefreshInfo defaults.
                        if (object.has("1007")) {
                            RefreshInfo refreshInfo = new RefreshInfo();
                            refreshInfo.setWifiStrength(object.optInt("1007"));
                            if (object.has("1010")) {
                                refreshInfo.setLightStatus(object.optInt("1010"));
                            }
                            if (object.has("1013")) {
                                refreshInfo.setSirenTimeout(object.optInt("1013"));
                            }

                            if (object.has("1014")) {
                                refreshInfo.setRgbLightStatus(object.optInt("1014"));
                            }
                            if(object.has("269")){
                               refreshInfo.setSimIndex(object.optInt("269"));
                            }
                            callback.onSuccess(refreshInfo);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getRefreshInfo(new IGetRefreshInfoCallback() {
                @Override
                public void onSuccess(RefreshInfo refreshInfo) {
                    if (refreshInfo == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        callback.onSuccess(refreshInfo);
                    }
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 获取温湿度
     */
    public void getTemperatureHumidity(IRefreshTempAndHumCallback callback) {
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshTempAndHumCallback(callback);
            ArrayList<String> list = new ArrayList<>();
            list.add("1008");
            list.add("1009");
            getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(msg);
                        // Either key alone is enough. A missing reading is reported as 0.
                        // Temperature passes through SdkUtils.getTemperature, while humidity is
                        // reported as received.
                        if (object.has("1008") || object.has("1009")) {
                            float temp = 0;
                            if(object.has("1008")){
                                temp = (float) SdkUtils.getTemperature(object.optDouble("1008"));
                            }
                            float hum = 0;
                            if(object.has("1009")){
                                hum = (float) object.optDouble("1009");
                            }
                            callback.onSuccess(temp, hum);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getTemperatureHumidity(callback);
        }
    }

    /**
     * 获取体征数据信息
     * @param callback
     */
    public void getVitalSignData(IRefreshVitalSignDataCallback callback) {
        // The connection check uses type 1 when Ali IoT is enabled and 3 otherwise. If MQTT is not
        // connected the method returns without calling either callback method.
        int sdkType;
        if (FenrofenSmartSdk.aliIotEnable == 1) { //Ali Iot
            sdkType = 1;
        } else {
            sdkType = 3;
        }
        if (!isMqttConnected(sdkType)) {
            return;
        }
        if (isIothub()) {
            // Vital-sign data is only requested when the device reports getMrda() > 0. The non-IoT
            // path has no fallback and always fails with 101.
            if (cameraInfo.getMrda() > 0) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshVitalSignDataCallback(callback);
                ArrayList<String> list = new ArrayList<>();
                list.add("1040");
                getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        BabyVitalSignsData babyVitalSignsData = new BabyVitalSignsData();
                        try {
                            BaseJSONObject object = new BaseJSONObject(msg);
                            // The "1040" value is itself a JSON string, so it is parsed a second
                            // time to get the vital-sign fields.
                            BaseJSONObject bh = new BaseJSONObject(object.optString("1040"));
                            babyVitalSignsData.setSt(bh.optInt("st"));
                            babyVitalSignsData.setDst(bh.optInt("dst"));
                            babyVitalSignsData.setBh(bh.optInt("bh"));
                            BaseJSONArray bhwArr = bh.optBaseJSONArray("bhw");
                            ArrayList<Integer> rateArr = new ArrayList<>();
                            // Each array element goes through toString() and Integer.valueOf, so
                            // the elements must be integral text; a value such as 3.5 is rejected.
                            for (int i = 0; i < bhwArr.length(); i++) {
                                Integer ele = Integer.valueOf(bhwArr.get(i).toString());
                                rateArr.add(ele);
                            }
                            babyVitalSignsData.setBhw(rateArr);
                            babyVitalSignsData.setHtb(bh.optInt("htb"));
                            BaseJSONArray htbwArr = bh.optBaseJSONArray("htbw");
                            ArrayList<Integer> tempArr = new ArrayList<>();
                            for (int i = 0; i < htbwArr.length(); i++) {
                                Integer ele = Integer.valueOf(htbwArr.get(i).toString());
                                tempArr.add(ele);
                            }
                            babyVitalSignsData.setHtbw(tempArr);
                            babyVitalSignsData.setBsd(bh.optInt("bsd"));
                            babyVitalSignsData.setBmdd(bh.optInt("bmdd"));
                            callback.onSuccess(babyVitalSignsData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
            } else {
                callback.onFailed(101, "getMrda is false");
            }
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    /**
     * 获取 SD 卡中的相关数据
     * @param callback
     */
    public void getSDCardInfo(ISDCardInfoCallback callback) {
        // This guard runs before the isIothub() branch, so the MQTT path also fails with 101 when
        // no controller is set.
        if (controller == null) {
            callback.onFailed(101, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(callback);
            UserRequestManager.getInstance().getSDCardInfo(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(msg);
                        // Any one of the four keys is enough to build a result. Keys that are
                        // absent leave the optInt/optString defaults in place. If none is present,
                        // neither callback method runs.
                        if (object.has("114") || object.has("290") || object.has("115") || object.has("116")) {
                            SDCardInfo sdCardInfo = new SDCardInfo();
                            // Extension-capable devices take status from the nested "290" object
                            // and remap it: 2 becomes 3 and 3 becomes 5. Because the branches are
                            // else-if, a 2 is not remapped a second time. Anything outside 0..5
                            // becomes 7, including the -1 default for a missing "status". For
                            // example, 4 stays 4, -1 becomes 7 and 9 becomes 7.
                            if(FenrofenDeviceUtil.isSupportSdCardExtension(cameraInfo)){
                                JSONObject jsonObject = object.optJSONObject("290");
                                int sdStatus = jsonObject.optInt("status", -1);
                                if (sdStatus == 2){
                                    sdStatus = 3;
                                }else if (sdStatus ==3){
                                    sdStatus = 5;
                                }
                                if (sdStatus < 0 || sdStatus > 5) {
                                    sdStatus = 7;
                                }
                                sdCardInfo.setSdStatus(sdStatus);
                                sdCardInfo.setErrorNum(jsonObject.optInt("error_num"));

                            }else{
                                sdCardInfo.setSdStatus(object.optInt("114"));
                            }
                            // Capacities are passed on as the raw strings from the reply and are
                            // not converted to numbers.
                            sdCardInfo.setSdCapacity(object.optString("115"));
                            sdCardInfo.setSdRemainingCapacity(object.optString("116"));
                            callback.onSuccess(sdCardInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Logger.d("sd--", errorMsg);
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    callback.onSuccess(sdCardInfo);
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 开始格式化 SD 卡
     * @param callback
     */
    public void startSDCardFormat(ISDCardFormatCallback callback) {
        if (isIothub()) {
            // Unlike getSDCardInfo, this request carries only the IoT type, thing name and serial
            // number, with no CameraInfo.
            UserRequestManager.getInstance().formatSdcard(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {

                @Override
                public void onSuccess(String msg) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.startSDCardFormat(new ISDCardFormatCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * This overload skips both the isIothub() choice and the controller check. It always sends the
     * serial number and formatType through UserRequestManager.
     */
    public void startSDCardFormat(int formatType, ISDCardFormatCallback callback) {
        UserRequestManager.getInstance().formatSdcard(cameraInfo.getSnNum(), formatType, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 获取 SD 卡格式化的进度
     * @param callback
     */
    public void getSDCardFormatPercent(ISDCardFormatPercentCallback callback) {
        if (isIothub()) {
            // The handler's callback is replaced only when a different instance is passed, so
            // polling with the same callback keeps the existing registration. Only IoT type 3 also
            // issues an explicit progress query. Other IoT types rely on the registered handler
            // callback alone.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getsDCardFormatPercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardFormatPercentCallback(callback);
            }
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getFormatSdcardPercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getSDCardFormatPercent(new ISDCardFormatPercentCallback() {
                @Override
                public void onSuccess(int percent) {
                    callback.onSuccess(percent);
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 开始设备升级
     * @param fileUrl
     * @param fileVersion
     * @param callback
     */
    public void startDeviceUpgrade(String fileUrl, String fileVersion, String fileUrl4g, String fileVersion4g, IDeviceUpgradeCallback callback) {
        if (isIothub()) {
            BaseJSONObject updateSend = new BaseJSONObject();
            updateSend.put("url", fileUrl);
            // The firmware name sent is the version plus a fixed suffix, for example "1.2.3"
            // becomes "1.2.3-upgrade.bin". The 4G fields are added only when both pass the
            // BaseUtils.isNull check.
            updateSend.put("version", fileVersion + "-upgrade.bin");

            if (!BaseUtils.isNull(fileUrl4g) && !BaseUtils.isNull(fileVersion4g)) {
                updateSend.put("url_4g", fileUrl4g);
                updateSend.put("version_4g", fileVersion4g);
            }
          UserRequestManager.getInstance()
              .upgradeFirmware(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                  updateSend.toString(), this, new IStringResultCallback() {

                      @Override
                      public void onSuccess(String msg) {
                          callback.onSuccess();
                      }

                      @Override
                      public void onError(int errorCode, String errorMsg) {
                          callback.onFailed(errorCode, errorMsg);
                      }
                  });
        }else{
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // Only the main URL and version reach the controller; the 4G arguments are not used on
            // this path.
            controller.startDeviceUpgrade(fileUrl, fileVersion, new IDeviceUpgradeCallback() {
                @Override
                public void onSuccess() { callback.onSuccess(); }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 获取设备升级进度
     */
    public void getDeviceUpgradePercent(IDeviceUpgradePercentCallback callback) {
        if (isIothub()) {
            // This is a separate handler slot from the all-percent callback, so registering one
            // does not replace the other.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getDeviceUpgradePercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradePercentCallback(callback);
            }
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getUpgradeFirmwarePercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceUpgradePercent(new IDeviceUpgradePercentCallback() {
                @Override
                public void onSuccess(int percent) {
                    callback.onSuccess(percent);
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 获取设备升级进度（下载、升级、总进度）
     */
    public void getDeviceUpgradePercent(IDeviceUpgradeAllPercentCallback callback) {
        if (isIothub()) {
            // Same pattern as the single-percent query, but it uses the handler slot for download,
            // upgrade and total progress.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getDeviceUpgradeAllPercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradeAllPercentCallback(callback);
            }
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getUpgradeFirmwarePercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceUpgradeAllPercent(new IDeviceUpgradeAllPercentCallback() {
                @Override
                public void onSuccess(int downloadPercent, int upgradePercent, int sumPercent) {
                    callback.onSuccess(downloadPercent, upgradePercent, sumPercent);
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 设置 SD 卡录制开关
     * @param enable 0-不录制，1-录制
     */
    public void setSdRecordVideoEnable(int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSdRecordVideoEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    // The cached params are updated only after the device confirms the change, and
                    // only if an earlier getWifiStrength call filled the cache.
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdRecordEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSdRecordVideoEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // Mirrors the MQTT path so the cache stays the same whichever route handled
                    // the request.
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdRecordEnable(enable);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 设置 SD 卡录制类型与录像时长
     * @param type SD 卡录制类型
     * @param retentionDays 录像时长
     */
    public void setPlaybackRecordVideo(int type, int retentionDays, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPlaybackRecordVideo(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, retentionDays, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    // Type and retention days are both written to the cache together, after
                    // success only.
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdRecordType(type);
                        mDeviceParams.setSdRecordDuration(retentionDays);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setPlaybackRecordVideo(type, retentionDays, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdRecordType(type);
                        mDeviceParams.setSdRecordDuration(retentionDays);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 设置 SD 卡录制类型
     * @param type SD 卡录制类型
     */
    public void setSdRecordType(int type, ISetDeviceParamsCallback callback) {
        // Unlike the setters above, this one has no controller path and always sends by serial
        // number.
        setSdRecordType(cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mDeviceParams != null) {
                    mDeviceParams.setSdRecordType(type);
                }
                callback.onSuccess();
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 设置智能侦测开关（类型 0）
     * @param enable 0-不检测，1-检测
     */
    public void setSmartDetectionFrontEnable(int enable, ISetDeviceParamsCallback callback) {
        // The front switch uses detection type 0, and the plain setter below uses type 1.
        setSmartDetectionEnable(0, enable, callback);
    }

    /**
     * 设置智能侦测开关（类型 1）
     * @param enable 0-不检测，1-检测
     */
    public void setSmartDetectionEnable(int enable, ISetDeviceParamsCallback callback) {
        setSmartDetectionEnable(1, enable, callback);
    }

}
