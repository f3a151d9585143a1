package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CameraIotsInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.IPropertyCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Facade that forwards account, chime, IoT property and PTZ requests to UserRequestManager. Most
 * calls read the iot type, thing name and serial number from the cameraInfo field, so that field
 * must be non-null before they run. mDeviceParams is the shared cache that the setter callbacks
 * below update.
 */
public class FenrofenUser {

    private FenrofenDeviceController controller;
    private CameraInfo cameraInfo;
    private DeviceParams mDeviceParams;

    public void getOssImageToken(String api, IStringResultCallback callback) {
        UserRequestManager.getInstance().getOssImageToken(api, callback, this);
    }

    public void getOssImageToken(Object object, String api, IStringResultCallback callback) {
        UserRequestManager.getInstance().getOssImageToken(api, callback, this);
    }

    public void getAvatarOssImageToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAvatarOssImageToken(callback, this);
    }

    public void bindGeofenceWifi(String geoFenceId, String currentBssid, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindGeofenceWifi(geoFenceId, currentBssid, this, callback);
    }

    public void setGeofence(String id, String latAndLng, IStringResultCallback callback) {
        UserRequestManager.getInstance().setGeofence(id, latAndLng, this, callback);
    }

    public void getIotProperty(String propertyCode, Object tag, IPropertyCallback callback) {
        UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, tag, callback);
    }

    public void setSdRecordType(String propertyCode, int cardType, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().setSdRecordType(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, cardType, tag, callback);
    }

    public void formatSdcard(String propertyCode, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().formatSdcard(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, tag, callback);
    }

    public void upgradeFirmware(String propertyCode, String url, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().upgradeFirmware(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, url, tag, callback);
    }

    public void setSleepMode(String propertyCode, int sleepMode, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().setSleepMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, sleepMode, tag, callback);
    }

    public void refreshProperty(CameraInfo cameraInfo, List<String> propertyList, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), propertyList, tag, callback);
    }

    public void refreshSingleProperty(String property, IIntegerPropertyCallback callback) {
        refreshSingleProperty(cameraInfo, property, callback);
    }

    /**
     * Wraps one property in a list and takes that property's value out of the JSON response as an
     * integer. Errors are passed through unchanged.
     */
    public void refreshSingleProperty(CameraInfo cameraInfo, String property, IIntegerPropertyCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add(property);
        // This object is passed as the request tag.
        refreshProperty(cameraInfo, propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(JsonUtil.getIntegerPropertyValue(s, property));
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void refreshSingleProperty(String property, IStringPropertyCallback callback) {
        refreshSingleProperty(cameraInfo, property, callback);
    }

    public void refreshSingleProperty(CameraInfo cameraInfo, String property, IStringPropertyCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add(property);
        refreshProperty(cameraInfo, propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The same single-property refresh, but the value is read as a string.
                callback.onSuccess(JsonUtil.getStringPropertyValue(s, property));
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    /**
     * Refreshes one property of the cameraInfo field and parses the response as PTZ data.
     */
    public void refreshPtzInfo(String property, IPtzPropertyCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add(property);
        refreshProperty(cameraInfo, propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(JsonUtil.getPtzPropertyValue(s, property));
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setMechanicalChimeEnable(String propertyCode, int status, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().setMechanicalChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, status, tag, callback);
    }

    public void setWirelessChimeEnable(String propertyCode, int status, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().setWirelessChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, status, tag, callback);
    }

    public void requestActive(String deviceId, String lingCodes, IResultCallback callback, Object tag) {
        UserRequestManager.getInstance().requestActive(deviceId, lingCodes, callback, tag);
    }

    public void requestActive(int type, String deviceId, String linkCodes, IResultCallback callback, Object tag) {
        // nation is passed as null, so a type 2 request made through this overload carries no
        // nation.
        requestActive(type, deviceId, linkCodes, null, callback, tag);
    }

    public void requestActive(int type, String deviceId, String linkCodes, String nation, IResultCallback callback, Object tag) {
        // Type 1 is AI activation and type 2 is a traffic-code request that uses nation. Any other
        // value falls back to the plain activation, the same as the four-argument overload.
        if (type == 1) {
            UserRequestManager.getInstance().requestActiveAi(deviceId, linkCodes, callback, tag);
        } else if (type == 2) {
            UserRequestManager.getInstance().getTrafficCode(nation, linkCodes, deviceId, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    // The traffic-code response string is dropped. Only success or failure reaches
                    // the caller.
                    callback.onSuccess();
                }

                @Override
                public void onError(int error, String msg) {
                    callback.onError(error, msg);
                }
            }, tag);
        } else {
            UserRequestManager.getInstance().requestActive(deviceId, linkCodes, callback, tag);
        }
    }

    public void requestActiveService(int type, String deviceId, String codes, String cloudProductID, int channel, IStringResultCallback callback) {
        UserRequestManager.getInstance().requestActiveService(type, deviceId, codes, cloudProductID, channel, callback, this);
    }

    public void getVoiceMailList(String thingName, Object tag, IGetVoiceMailListCallback callback) {
        UserRequestManager.getInstance().getVoiceMailList(thingName, tag, callback);
    }

    public void getVoicePetMailList(String deviceId, int mediaType, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getVoicePetMailList(deviceId, mediaType, tag,callback);
    }

    public void sendVoiceMail(String thingName, String audioUrl, Object tag, IResultCallback callback) {
        UserRequestManager.getInstance().sendVoiceMail(thingName, audioUrl, tag, callback);
    }

    public void getChimeAdditableSubDevices(IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeAdditableSubDevices(this, callback);
    }

    public void getChimeAddedSubDevices(String snNum, IBaseModelCallback<List<CameraInfo>> callback) {
        UserRequestManager.getInstance().getChimeAddedSubDevices(this, snNum, callback);
    }

    public void getChimeStatus(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeStatus(this, snNum, callback);
    }

    public void bindChimeSubDevices(Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindChimeSubDevices(tag, callback);
    }

    public void unbindChimeSubDevices(String snNum, String subSnNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().unbindChimeSubDevices(this, snNum, subSnNum, callback);
    }

    public void getChimeRings(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeRings(this, snNum, callback);
    }

    public void removeChime(String snNum, IResultCallback callback) {
        UserRequestManager.getInstance().removeChime(this, snNum, callback);
    }

    public void setSnoozeInterval(String snNum, int minutes, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "136", minutes, this, new IStringResultCallback() {

            @Override
            public void onSuccess(String response) {
                // The cache is updated only after the device accepts the value. A failed write
                // leaves mDeviceParams unchanged. This needs mDeviceParams to be non-null when the
                // response arrives.
                mDeviceParams.setSnoozeInterval(minutes);
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setRecordSwitch(String snNum, boolean isOn, IStringResultCallback callback) {
        // The boolean is sent as 1 for on and 0 for off. This setter, like setChimeSubRingType,
        // does not update the cached DeviceParams.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "140", isOn ? 1 : 0, this, callback);
    }

    public void setChimeRingUri(String snNum, String uri, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "131", uri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                // The cached ring URI changes only on success, so the cache never holds a value
                // the device rejected.
                mDeviceParams.setChimeRingUri(uri);
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setChimeRingVolume(String snNum, int volume, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "132", volume, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                // The cached volume is stored exactly as passed. No range is applied on this side.
                mDeviceParams.setChimeRingVolume(volume);
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setChimeMotionUri(String snNum, String uri, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "133", uri, this, new IStringResultCallback() {

            @Override
            public void onSuccess(String response) {
                mDeviceParams.setChimeMotionUri(uri);
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setChimeMotionVolume(String snNum, int volume, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "134", volume, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                mDeviceParams.setChimeMotionVolume(volume);
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setChimeSubRingType(String snNum, int ringType, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "135", ringType, this, callback);
    }

    public void setCamerasIots(Object tag, List<CameraIotsInfo> cameraIotsInfoList, IStringResultCallback callback) {
        UserRequestManager.getInstance().setCamerasIots(cameraIotsInfoList, tag, callback);
    }

    public void getCamerasIots(Object tag, List<CameraIotsInfo> cameraIotsInfoList, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCamerasIots(cameraIotsInfoList, tag, callback);
    }

    /**
     * Returns the live cached instance, which the setters above mutate in place. It is null until
     * a fetch succeeds or a value is set.
     */
    public DeviceParams getCachedDeviceParams() {
        return mDeviceParams;
    }

    public void setCachedDeviceParamsNull() {
        // This resets to an empty DeviceParams rather than null, so the success callbacks and
        // setTimeZoneTime that write into the cache still have an object to write to.
        mDeviceParams =new DeviceParams();
    }

    public void setCachedDeviceParams(DeviceParams deviceParams) {
        mDeviceParams = deviceParams;
    }

    public void setTimeZoneTime(String timeZone) {
        // Writes only into the local cache. Nothing is sent to the device.
        mDeviceParams.setTimeZoneTime(timeZone);
    }

    public void startPTZControl(String state) {
        // For IoT hub devices, a direction string is turned into pan and tilt speeds. For example,
        // "left" sends pan -80 with tilt 0, and "up" sends pan 0 with tilt 20. Any other string
        // leaves both speeds at 0, but a request is still sent.
        if (isIothub()) {
            int panSpeed = 0;
            int tiltSpeed = 0;
            switch (state) {
                case "up":
                    tiltSpeed = 20;
                    break;
                case "down":
                    tiltSpeed = -20;
                    break;
                case "left":
                    panSpeed = -80;
                    break;
                case "right":
                    panSpeed = 80;
                    break;
            }
            // The request result is ignored. Both callbacks are empty, so the caller gets no
            // signal if the move fails.
            UserRequestManager.getInstance().startPTZ(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), panSpeed, tiltSpeed, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {


                }

                @Override
                public void onError(int error, String msg) {

                }
            });
        } else {
            // On the non-hub path, nothing happens when no controller is attached.
            if (controller == null) {
                return;
            }
            controller.startPTZControl(state);
        }
    }

    public void startPTZControl(FenrofenDeviceController deviceController, String state) {
        if (deviceController == null) {
            return;
        }
        // Both the controller and its CameraInfo must be present, because the hub check and the
        // request read from it.
        if (deviceController.getCameraInfo() == null) {
            return;
        }
        if (isIothub(deviceController.getCameraInfo())) {
            int panSpeed = 0;
            int tiltSpeed = 0;
            switch (state) {
                case "up":
                    tiltSpeed = 20;
                    break;
                case "down":
                    tiltSpeed = -20;
                    break;
                case "left":
                    panSpeed = -80;
                    break;
                case "right":
                    panSpeed = 80;
                    break;

            }
            UserRequestManager.getInstance().startPTZ(deviceController.getCameraInfo(), deviceController.getCameraInfo().getIotType(), deviceController.getCameraInfo().getAwsThingName(), deviceController.getCameraInfo().getSnNum(), panSpeed, tiltSpeed, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {


                }

                @Override
                public void onError(int error, String msg) {

                }
            });
        } else {
            if (deviceController == null) {
                return;
            }
            deviceController.startPTZControl(state);
        }
    }

    public void stopPTZControl() {
        if (isIothub()) {
            // Stopping on a hub device is a separate request. Its result is likewise ignored.
            UserRequestManager.getInstance().stopPTZ(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {


                }

                @Override
                public void onError(int error, String msg) {

                }
            });
        } else {
            if (controller == null) {
                return;
            }
            controller.stopPTZControl();
        }
    }

    public void stopPTZControl(FenrofenDeviceController deviceController) {
        if (deviceController == null) {
            return;
        }
        // Unlike startPTZControl(controller, state), this does not check whether getCameraInfo()
        // is null before the hub check and the request.
        if (isIothub(deviceController.getCameraInfo())) {
            UserRequestManager.getInstance().stopPTZ(deviceController.getCameraInfo(), deviceController.getCameraInfo().getIotType(), deviceController.getCameraInfo().getAwsThingName(), deviceController.getCameraInfo().getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {

                }

                @Override
                public void onError(int error, String msg) {

                }
            });
        } else {
            if (deviceController == null) {
                return;
            }
            deviceController.stopPTZControl();
        }
    }

    public void getDeviceParams(IGetDeviceParamsCallback callback) {
        if (cameraInfo == null || getUserInfo() == null) {
            return;
        }

        // Low-power devices without a relay license are woken up before the request
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()) {

            // The wake-up result is not awaited. Both callbacks are empty, and the property
            // request below is sent straight away, whatever the outcome. getRelayLicenseID() must
            // be non-null here, because isEmpty() is called on it.
            FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {

                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int error, String msg) {

                }
            });


        }

        // IoT hub devices are read through the cloud property service. Other devices go through
        // the local FenrofenDeviceController.
        if (isIothub()) {

            UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    // A null result is reported as failure code 101. This means a callback that
                    // receives success always gets a usable DeviceParams.
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        // On success the whole cache is replaced, not merged, so earlier local
                        // edits to mDeviceParams are discarded.
                        mDeviceParams = params;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            // Only this branch reports a missing controller, using code 101 so callers see the
            // same code as a parse failure.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = params;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }



    /**
     * 获取设备配置
     *
     * @param needCache 是否缓存设置
     */
    public void getDeviceParams(boolean needCache, CameraInfo cameraInfo, IGetDeviceParamsCallback callback) {
        if (cameraInfo == null || getUserInfo() == null) {
            return;
        }

        // The same wake-up rule applies as in getDeviceParams(callback): a low-power device with
        // an empty relay license ID is woken without waiting for the result.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()) {

            FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {

                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int error, String msg) {

                }
            });


        }

        // The route is chosen from the cameraInfo field's isIothub(), not from the cameraInfo
        // argument. The request itself uses the argument's iot type, thing name and serial number.
        if (isIothub()) {

            UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        // The cache is only replaced when needCache is true. The caller always
                        // receives the freshly parsed params either way.
                        if (needCache) {
                            mDeviceParams = params;
                        }
                        callback.onSuccess(params);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }


    /**
     * Defaults to caching the result, the same as the no-argument overload.
     */
    public void getDeviceParams(CameraInfo cameraInfo, IGetDeviceParamsCallback callback) {
        getDeviceParams(true, cameraInfo, callback);
    }

    public void getNrvChannelParams(int channel, IGetDeviceParamsCallback callback) {
        // The channel is sent together with the NVR's serial number taken from the cameraInfo
        // field.
        UserRequestManager.getInstance().getNvrChannelIotProperty(channel, this.cameraInfo.getSnNum(), callback);
    }

    public void getNrvParams(IGetDeviceParamsCallback callback) {
        // Channel 0 is used for the NVR's own parameters, as opposed to a specific channel.
        UserRequestManager.getInstance().getNvrChannelIotProperty(0, this.cameraInfo.getSnNum(), callback);
    }

    public void getDeviceStatusGet(String snNum, IGetDeviceStatusCallback callback) {
        UserRequestManager.getInstance().getDeviceStatusGet(snNum, callback);
    }

    public void getDeviceParams(FenrofenDeviceController deviceController, IGetDeviceParamsCallback callback) {

        // The route is decided by the given controller's CameraInfo, which is independent of the
        // cameraInfo field. The result still overwrites the shared cache.
        if (deviceController != null && isIothub(deviceController.getCameraInfo())) {

            UserRequestManager.getInstance().getIotProperty(deviceController.getCameraInfo().getIotType(), deviceController.getCameraInfo().getAwsThingName(), deviceController.getCameraInfo().getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = params;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (deviceController == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            deviceController.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = params;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }
}
