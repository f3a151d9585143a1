package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import java.util.ArrayList;

/*
 * Device setters that send a request over IoT hub or through the local controller,
 * then update the cached device parameters on success, plus a flight light
 * status query.
 */
public class FenrofenUser {
    /**
     * Read on every IoT hub request for the device's IoT type, thing name and serial number, so it
     * must be set before any setter takes that path.
     */
    private          CameraInfo       cameraInfo;
    /**
     * Cached parameters. The setters update them only after the device confirms a change, and skip
     * the update while this is null.
     */
    private          DeviceParams     mDeviceParams;
    /**
     * Used only when isIothub() is false. When it is null, the local paths fail with code 101 and
     * send nothing.
     */
    private          FenrofenDeviceController controller;

    /**
     * Sets the flight PIR duration over the IoT hub or through the local controller. Either way
     * the cache changes only after a confirmed success, so a failed request leaves the old value.
     */
    public void setFlightPirDuration(final int duration, final ISetDeviceParamsCallback callback) {
        // The transport is chosen on every call, so the same object can use either path depending
        // on isIothub() at that moment.
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightPirDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), duration, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    // When parameters were never loaded, the request still counts as a success but
                    // nothing is cached.
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirDuration(duration);
                    }
                    // The cache is updated before the caller is notified, so a caller reading
                    // mDeviceParams inside onSuccess already sees the new duration.
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    // Error code and message are passed through unchanged, and the cache is left
                    // as it was.
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            // Checked only on the local path, because the IoT hub path never touches the
            // controller.
            if (controller == null) {
                // Code 101 is also used for the parse error in getFlightLightStatus, so callers
                // cannot tell the two apart by code alone.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightPirDuration(duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Sends enable, from and to in one request, so the three cached fields change together or not
     * at all.
     */
    public void setFlightSchedule(final int enable, final String from, final String to, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The from and to strings go out as given, with no format or null check here.
            UserRequestManager.getInstance().setFlightSchedule(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),enable, from, to, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        // All three fields are written in a row with no gap for a failure, so the
                        // cache never holds a mix of old and new schedule values from one call.
                        mDeviceParams.flightParams.setScheduleEnable(enable);
                        mDeviceParams.flightParams.setScheduleFrom(from);
                        mDeviceParams.flightParams.setScheduleTo(to);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSchedule(enable, from, to, new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            if (mDeviceParams != null) {
                                mDeviceParams.flightParams.setScheduleEnable(enable);
                                mDeviceParams.flightParams.setScheduleFrom(from);
                                mDeviceParams.flightParams.setScheduleTo(to);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onFailed(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });

        }
    }

    /**
     * Same pattern for brightness. The value is sent and cached without any range check here.
     */
    public void setFlightBrightness(final int brightness, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightBrightness(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),brightness, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setBrightness(brightness);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightBrightness(brightness, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setBrightness(brightness);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same pattern for the manual lighting duration. Only the duration field is cached.
     */
    public void setFlightManualLightingDuration(final int duration, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightManualLightingDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),duration, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setManualLightingDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightManualLightingDuration(duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setManualLightingDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * On both paths the cached value ends up in linkLightingEnable on flightParams.
     */
    public void setFlightLinkLightingEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightPirEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),enable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkLightingEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightPirEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkLightingEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same pattern for the link siren switch. Only linkSirenEnable on flightParams is cached.
     */
    public void setFlightLinkSirenEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightLinkSirenEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),enable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkSirenEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightLinkSirenEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkSirenEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * On the IoT hub path a success caches the value at the top level through setPetAlarmEnable,
     * not under flightParams.
     */
    public void setPetAlarmEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPetAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),enable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetAlarmEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightLinkSirenEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkSirenEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * This setter and the ones after it have only an IoT hub path. The controller is not
     * consulted.
     */
    public void setLowThresholdNum(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLowThresholdNum(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        // Stored at the top level of the cached parameters, not under
                        // flightParams.
                        mDeviceParams.setLowThresholdNum(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    public void setFrameRate(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFrameRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFrameRate(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * A success is cached through setFullTimeFrameRate. setFrameRate's cache field is not changed.
     */
    public void setAOVFrameRate(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVFrameRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFullTimeFrameRate(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern. A success is cached as the AOV record delay.
     */
    public void setAOVRecordDelay(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVRecordDelay(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovRecordDelay(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern. A success is cached as the AOV complementary distance.
     */
    public void setAovComplementaryDistance(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovComplementaryDistance(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovComplementaryDistance(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern. A success is cached as the AOV night mode.
     */
    public void setAovNightMode(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovNightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovNightMode(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the music time value.
     */
    public void setMusicTime(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicTime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicTime(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the music cyclical value.
     */
    public void setMusicCyclical(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicCyclical(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicCyclical(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern. The type code is sent and cached as given.
     */
    public void setImageQuality(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setImageQuality(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setImageQuality(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the alarm mode type code.
     */
    public void setAlarmMode(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAlarmMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAlarmMode(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the photo ratio type code.
     */
    public void setPhotoRatio(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPhotoRatio(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPhotoRatio(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the photo count.
     */
    public void setPhotoNum(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPhotoNum(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPhotoNum(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the image rate type code.
     */
    public void setImageRate(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setImageRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setImageRate(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the device resolution type code.
     */
    public void setDeviceResolution(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDeviceResolution(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDeviceResolution(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the second AOV mode value.
     */
    public void setAovMode2(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovMode2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovMode2(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the Wi-Fi frequency type code.
     */
    public void setWifiFrequency(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWifiFrequency(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWifiFrequency(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * The JSON text is sent as given and cached as an unparsed string through setOnvifIpConfig.
     */
    public void setOnvifIp(final String json, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setOnvifIp(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),json, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setOnvifIpConfig(json);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Reads the flight light status. On the IoT hub path the answer does not come back through the
     * request's own callback.
     */
    public void getFlightLightStatus(final IRefreshFlightCallback callback) {
        // The argument is 1 when FenrofenSmartSdk.aliIotEnable is 1, and 3 for any other value. If
        // that check fails, the method returns before either path runs and the callback is never
        // called.
        if (!isMqttConnected(FenrofenSmartSdk.aliIotEnable != 1 ? 3 : 1))
            return;

        if (isIothub()) {
            // The callback is registered before the request goes out, so a reply that arrives
            // quickly still finds it. It stays registered after this call returns.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshFlightCallback(callback);
            // Only the one property in this list is asked for.
            ArrayList<String> list = new ArrayList<>();
            list.add("1010");
            getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                // Intentionally empty: calling the callback here too would report twice for one
                // request.
                @Override
                public void onSuccess(String data) {
                    // the light status is delivered through the refresh flight callback set above
                }

                @Override
                public void onError(int errorCode, String error) {
                    // A failed request reports through the callback passed in, while the MQTT
                    // handler keeps its reference to that callback.
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                // Same code 101 as the setters, so callers see a missing controller the same way
                // on reads and writes.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The local path takes the full refresh info and passes on only its light status
            // field.
            controller.getRefreshInfo(new IGetRefreshInfoCallback() {
                @Override
                public void onSuccess(RefreshInfo info) {
                    // A null info on success is reported as a failure with code 101, so onSuccess
                    // is never called with missing data.
                    if (info == null) {
                        callback.onFailed(101,"Parse json error");
                    } else {
                        callback.onSuccess(info.getLightStatus());
                    }
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

}
