package com.fenrofen.sdk;
import android.text.TextUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.NvrConnectableInfo;
import com.fenrofen.sdk.callback.IGetFaceListCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.INVRAddCallback;
import com.fenrofen.sdk.callback.INVRGetAddResultCallback;
import com.fenrofen.sdk.callback.INVRSearchCallback;
import com.fenrofen.sdk.callback.INvrConnectableCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IUploadFaceInfoCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

/**
 * Per-device facade for one camera. Each setter sends the change through the IoT request path when
 * isIothub() is true, otherwise through controller. It updates the local mDeviceParams copy only
 * after success, so a failed request leaves the cached value untouched.
 */
public class FenrofenUser {

    /**
     * Source of iotType, thing name and serial number for almost every request, so it must be set
     * before any method here is called.
     */
    private CameraInfo cameraInfo;
    /**
     * May be null when parameters have not been loaded; every cache update below checks for that
     * first.
     */
    private DeviceParams mDeviceParams;
    /**
     * Used only on the non-iothub branch. When it is null, those methods report error 101 instead
     * of sending anything.
     */
    private FenrofenDeviceController controller;

    /**
     * Separate controller used only by setRelayStatusInCall, which checks it for null on its own.
     */
    private FenrofenDeviceController bellController;


    /**
     * The cached delay is written into voiceBellParams only after the request succeeds. Any
     * request error is passed on as onFailed.
     */
    public void setBellSleepDelay(int delay, ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setBellSleepDelay(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), delay, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (mDeviceParams != null) {
                    mDeviceParams.voiceBellParams.setSleetDelay(delay);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }


    /**
     * Uses the caller's snNum rather than cameraInfo's, while iotType and thing name still come
     * from cameraInfo. The flag is sent as 1 for true and 0 for false.
     */
    public void setFaceRecognitionSwitch(String snNum, boolean isOn, IStringResultCallback callback){
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum,"181",isOn?1:0 , this,callback);

    }

    /**
     * Sends the face array as property "14". The response goes straight to the caller with no
     * local cache update.
     */
    public void refreshFaceList(String snNum, String[] faceInfo, IStringResultCallback callback){
        UserRequestManager.getInstance().setIotPropertyFace(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum,"14",faceInfo,this,callback);
    }


    /**
     * Always calls onSuccess when the request itself succeeds, even if the reply is malformed. A
     * missing "831" key, a missing "enable" key or a JSONException all yield a default
     * NvrConnectableInfo.
     */
    public void getNvrConnectableStatus(INvrConnectableCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add("831");
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                NvrConnectableInfo info = new NvrConnectableInfo();
                try {
                    // Property "831" arrives as a JSON string inside the reply, so it is parsed a
                    // second time below.
                    BaseJSONObject baseJSONObject = new BaseJSONObject(response);
                    if (baseJSONObject.has("831")) {
                        String value = baseJSONObject.optString("831");
                        BaseJSONObject obj = new BaseJSONObject(value);
                        if (obj.has("enable")) {
                            // enable defaults to 0 when absent or not a number.
                            info.setConnectable(obj.optInt("enable", 0));
                            info.setNvrId(obj.optString("nvr_name", ""));
                            // A device counts as added exactly when nvr_name is non-empty. A
                            // missing name becomes "" and so means not added.
                            info.setAdded(!TextUtils.isEmpty(info.getNvrId()));
                            // A missing "online" key defaults to 1, so the device is reported
                            // online unless it explicitly says 0.
                            info.setOnline(obj.optInt("online", 1) == 1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onSuccess(info);
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onError(errCode, error);
            }
        });
    }

    /**
     * Passes the raw reply for property "1042" through unparsed. Callers must extract the value
     * themselves.
     */
    public void get4GSimInfo(IStringResultCallback callback){
        List<String> propertyList = new ArrayList<>();
        propertyList.add("1042");
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onError(errCode, error);
            }
        });
    }

    /**
     * JsonUtil extracts the integer for key "1018" from the raw reply before it reaches the
     * callback.
     */
    public void getNvrConnectableTimeLeft(IIntegerPropertyCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add("1018");
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(JsonUtil.getIntegerPropertyValue(response, "1018"));
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onError(errCode, error);
            }
        });
    }

    /**
     * Goes straight to UserRequestManager with no iothub check and no cache update.
     */
    public void setNvrConnectable(int enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setNvrConnectable(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, callback);
    }

    public void nvrStartSearchDevice(IStringResultCallback callback) {
        UserRequestManager.getInstance().nvrStartSearchDevice(cameraInfo.getIotType(), cameraInfo.getSnNum(), callback);
    }


    /**
     * Default wait of 5000 ms before fetching results.
     */
    public void nvrGetSearchResult(INVRSearchCallback callback) {
        nvrGetSearchResult(5000, callback);
    }

    /**
     * Results are fetched once, after a delay, with no polling. The delay is clamped to at least
     * 3000 ms: 1000 becomes 3000, 5000 stays 5000.
     */
    public void nvrGetSearchResult(int time, final INVRSearchCallback callback) {
        // wait at least 3 seconds before asking for the result
        if (time <= 3000) {
            time = 3000;
        }
        // Each call creates its own Timer, so the request is issued from that Timer's background
        // thread, not the caller's.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                UserRequestManager.getInstance().nvrGetSearchResult(cameraInfo.getIotType(), cameraInfo.getSnNum(), callback);
            }
        }, time);

    }

    /**
     * Same request as nvrAddOnvifDevice with empty user name and password.
     */
    public void nvrAddDevice(int type, String deviceId, INVRAddCallback callback) {
        UserRequestManager.getInstance().nvrAddDevice(cameraInfo.getIotType(), type, cameraInfo.getSnNum(), deviceId, "", "", callback);
    }

    /**
     * Credentials are passed through as given; nothing is checked here.
     */
    public void nvrAddOnvifDevice(int type, String deviceId, String userName, String pwd, INVRAddCallback callback) {
        UserRequestManager.getInstance().nvrAddDevice(cameraInfo.getIotType(), type, cameraInfo.getSnNum(), deviceId, userName, pwd, callback);
    }

    /**
     * Default wait of 5000 ms before reading the add result.
     */
    public void nvrGetAddResult(INVRGetAddResultCallback callback) {
        nvrGetAddResult(5000, callback);
    }

    /**
     * Same clamping as nvrGetSearchResult: any time up to 3000 becomes 3000. The result is then
     * read once from property "836".
     */
    public void nvrGetAddResult(int time, final INVRGetAddResultCallback callback) {
        // wait at least 3 seconds before asking for the result
        if (time <= 3000) {
            time = 3000;
        }
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so the callback is also reached from there unless
                // refreshSingleProperty switches threads.
                refreshSingleProperty("836", new IStringPropertyCallback() {
                    @Override
                    public void onSuccess(String value) {
                        // JsonUtil turns the raw property value into the result list handed to the
                        // caller.
                        callback.onSuccess(JsonUtil.getNvrAddResultList(value));
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onError(errorCode, error);
                    }
                });

            }
        }, time);
    }


    /**
     * Face operations below all delegate to UserRequestManager with this instance. None of them
     * touch mDeviceParams.
     */
    public void postFaceInfo(String ossUrl, String name, IUploadFaceInfoCallback callback){
        UserRequestManager.getInstance().postFaceInfo(this,ossUrl, name,callback);

    }

    public void getFaceList(IGetFaceListCallback callback){
        UserRequestManager.getInstance().getFaceList(this,callback);
    }

    public void getFaceOssToken(IStringResultCallback callback){
        UserRequestManager.getInstance().getFaceOssToken(this,callback);
    }

    public void faceRecognition(String ossUrl, String uuid, IStringResultCallback callback){
        UserRequestManager.getInstance().faceRecognition(this, ossUrl, uuid,callback);
    }

    public void removeFace(List<String> faceIds, IResultCallback callback){
        UserRequestManager.getInstance().removeFace(this,faceIds, callback);
    }

    public void updateFaceName(String faceInfo, String name, IResultCallback callback){
        UserRequestManager.getInstance().updateFaceName(this,faceInfo,name,callback);
    }



    /**
     * Both branches cache the same value on success. Only the transport differs.
     */
    public void setFloodCameraVoiceLightAlarmEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSoundLightAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                // Error 101 is the code this class uses for a missing controller.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSoundLightAlarmEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here.
     */
    public void setLightShineEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLightShineEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLightShineEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Mirrors setFloodCameraVoiceLightAlarmEnable, caching the type instead of the enable flag.
     */
    public void setFloodCameraVoiceLightAlarmType(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSoundLightAlarmType(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightType(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSoundLightAlarmType(type, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightType(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }

    }


    /**
     * @param status 红外线灵敏度是否高含义：对于双pir的设备，1-高灵敏度，0-低灵敏度
     */
    public void setDoublePirStatus(final int status, final ISetDeviceParamsCallback callback) {
        // On the controller path the current PIR sensitivity from mDeviceParams is sent together
        // with the new status.
        if (isIothub()) {
            UserRequestManager.getInstance().setDoublePirStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDoublePirStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // Reads mDeviceParams directly, so on this branch parameters must already be loaded.
            controller.setDoublePirStatus(status, mDeviceParams.getPirDetSensitivity(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDoublePirStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }

    }


    /**
     * Both branches update the cached relay enable only after success.
     */
    public void setRelayEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRelayEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRelayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRelayEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRelayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }


    /**
     * Unlike setRelayEnable, the relay status is not cached on either branch.
     */
    public void setRelayStatus(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRelayStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRelayStatus(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Decides the transport from bellController's own camera info, not from cameraInfo. The
     * request is sent only when that device is not iothub.
     */
    public void setRelayStatusInCall(final int status, final ISetDeviceParamsCallback callback) {
        if (bellController == null) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        if (!isIothub(bellController.getCameraInfo())) {
            bellController.setRelayStatus(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * @param isOpen 是否打开
     * @Description: 设置24小时/12小时
     */
    public void setTimeFormatSwitch(String snNum, final boolean isOpen, final ISetDeviceParamsCallback callback) {
        // On the iothub branch the caller's snNum is used. The controller branch addresses
        // whatever device controller is bound to.
        if (isIothub()) {
            // Property "162" receives 1 for true and 0 for false.
            UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "162", isOpen ? 1 : 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeFormatEnable(isOpen ? 1 : 0);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setTimeFormatEnable(isOpen ? 1 : 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeFormatEnable(isOpen ? 1 : 0);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * @param isOpen 是否打开时区自动同步
     * @Description: 设置时区自动同步开关
     */
    public void setTimeZoneSwitch(String snNum, final boolean isOpen, final ISetDeviceParamsCallback callback) {
        // Always sent as property "219" through the IoT path, with no controller fallback.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "219", isOpen ? 1 : 0, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (mDeviceParams != null) {
                    mDeviceParams.setIsTimeZoneAuto(isOpen ? 1 : 0);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }

    /**
     * Uses the shorter setIotProperty overload that takes only the serial number, without iotType,
     * thing name or this.
     */
    public void setTimeZone(final int timeZoneInt, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getSnNum(), "309", timeZoneInt, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTimeZoneInt(timeZoneInt);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }


    /**
     * Only iothub devices are handled here. On success the value is cached through setLogoSwitch.
     */
    public void setWatermarkSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWatermarkSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLogoSwitch(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here. The value is cached unchanged on success.
     */
    public void setMarkTime(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkTime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkTime(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here. The value is cached unchanged on success.
     */
    public void setMarkTemperature(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkTemperature(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkTemperature(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here. The value is cached unchanged on success.
     */
    public void setMarkMoon(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkMoon(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkMoon(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }


    /**
     * Only iothub devices are handled here. On success the value is cached through setTimeBg.
     */
    public void setTimeBgSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setTimeBgSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeBg(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here. On success the value is cached through
     * setNightEyeStrong.
     */
    public void setNightEyeStrongSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setNightEyeStrongSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setNightEyeStrong(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * @Description: 设置设备录像保存天数
     */
    public void setSdMaxDays(final int enable, final ISetDeviceParamsCallback callback) {
        // Only iothub devices are handled here. The number in enable is sent and cached unchanged.
        if (isIothub()) {
            UserRequestManager.getInstance().setSdMaxDays(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdMaxDays(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

}
