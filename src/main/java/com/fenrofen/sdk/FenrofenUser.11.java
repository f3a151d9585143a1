package com.fenrofen.sdk;
import android.util.Log;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.ResetSceneData;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.sdk.bean.SceneData;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.bean.TopicDetailBean;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.bean.WifiData;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.IAdvertGet;
import com.fenrofen.sdk.callback.IAdvertMark;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IFamilyMemberListCallback;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.callback.IProductCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IShareFamilyDeviceListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import java.util.List;

/**
 * Entry point for account, family, message and device requests. Almost every call is passed to the
 * UserRequestManager singleton, tagged with this instance, so cancelAllRequest can stop them
 * together. Device setters read the cameraInfo field, so it must be set before any of them is
 * called.
 */
public class FenrofenUser {

    /**
     * Device targeted by the device setters. Its iot type, AWS thing name and serial number form
     * the address of every iothub request.
     */
    private CameraInfo cameraInfo;
    /**
     * Local copy of device settings. Setters write to it only after the server confirms the
     * change, and only if it is non-null, so a missing copy never blocks the caller's callback.
     */
    private DeviceParams mDeviceParams;
    private WifiData wifiData;
    /**
     * Used only on the non-iothub path. It may be null, and that case is reported to the caller as
     * error 101.
     */
    private FenrofenDeviceController controller;

    /**
     * The cached value is written before callback.onSuccess, so a listener that reads
     * mDeviceParams inside the callback already sees the new setting.
     */
    public void setStaticEyeStrongSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setStaticEyeStrongSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), enable, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setStaticEyeStrong(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    public void getConfigurations(int gid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getConfigurations(gid, callback, this);
    }

    /**
     * true maps to the string "12" and false to "24", the clock format the server stores.
     */
    public void postTimeFormat(boolean timeFormat, IResultCallback callback) {
        UserRequestManager.getInstance().postTimeFormat(timeFormat ? "12" : "24", callback, this);
    }

    public void getS3Token(IStringResultCallback callback) {
        UserRequestManager.getInstance().getS3Token(callback, this);
    }

    public void getS3DeviceToken(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getS3DeviceToken(callback, snNum, this);
    }

    /**
     * Same as the two-argument form, except the request is tagged with the caller's object instead
     * of this instance.
     */
    public void getS3DeviceToken(Object tag, String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getS3DeviceToken(callback, snNum, tag);
    }

    /**
     * The boolean goes out as 1 for true and 0 for false.
     */
    public void postCallRing(boolean callRing, IResultCallback callback) {
        UserRequestManager.getInstance().postCallRing(callRing ? 1 : 0, callback, this);
    }

    /**
     * Sent as 1 when enabled and 0 otherwise.
     */
    public void switchPromotion(boolean enabled, IResultCallback resultCallback) {
        UserRequestManager.getInstance().switchPromotion(enabled ? 1 : 0, resultCallback, this);
    }

    public void postTimeZone(String timezone, IResultCallback callback) {
        UserRequestManager.getInstance().postTimeZone(timezone, callback, this);
    }

    public void getDeviceFirmwareVersion(String siid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceFirmwareVersion(siid, callback, this);
    }

    public void setAddResult(String data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAddResult(data, callback, this);
    }

    public void getAlertMsg(long time, int mode, String uid, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(time, mode, uid, callback, this);
    }

    /**
     * Tagged with the caller's object instead of this instance. Otherwise identical to the
     * overload without a tag.
     */
    public void getAlertMsg(Object tag, long time, int mode, String uid, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(time, mode, uid, callback, tag);
    }

    /**
     * Short form that always asks with mode 0.
     */
    public void getAlertMsg(long time, String uid, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(time, 0, uid, callback, this);
    }

    public void getCurrentAnnouncement(IBaseModelCallback<Announcement> iBaseModelCallback) {
        UserRequestManager.getInstance().getCurrentAnnouncement(iBaseModelCallback, this);
    }

    public void getFileNameFromTp(String token, IStringResultCallback iStringResultCallback) {
        UserRequestManager.getInstance().getFileNameFromTp(token, iStringResultCallback, this);
    }

    /**
     * Short form with voice fixed at 0.
     */
    public void getAlertMsgHas(long time, IBaseModelCallback<List<String>> callback) {
        UserRequestManager.getInstance().getAlertMsgHas(time, 0, callback, this);
    }

    public void getAlertMsgHas(long time, int voice, IBaseModelCallback<List<String>> callback) {
        UserRequestManager.getInstance().getAlertMsgHas(time, voice, callback, this);
    }

    public void getCloudResourceOssToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getCloudSourceOssToken(this, callback);
    }

    public void getPresetPointOssToken(String uid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPresetPointOssToken(uid, this, callback);
    }

    /**
     * Uses one of two paths. When isIothub() is true the change goes out through
     * UserRequestManager, using the iot type, AWS thing name and serial number from cameraInfo.
     * Otherwise it goes through controller. Either way, mDeviceParams is updated only after a
     * reported success.
     */
    public void setRemoveProtectAlert(final int removeProtectAlertEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRemoveProtectAlert(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), removeProtectAlertEnable, FenrofenUser.this, new IStringResultCallback() {

                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setRemoveProtectEnable(removeProtectAlertEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        } else {
            // Without a controller the request cannot be sent. The callback gets onFailed with
            // code 101 right away, on the calling thread, before any network or device work.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRemoveProtectAlert(removeProtectAlertEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRemoveProtectEnable(removeProtectAlertEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    callback.onFailed(errorCode, msg);
                }
            });
        }
    }

    /**
     * Uses the same two paths as setRemoveProtectAlert, but there is no cached value to update.
     * Success and failure are passed straight to the caller.
     */
    public void setDevicesReboot(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDevicesReboot(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        } else {
            // Same early failure as the other controller path: code 101 with a fixed message,
            // delivered synchronously.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDevicesReboot(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    callback.onFailed(errorCode, msg);
                }
            });
        }
    }

    public void startPatrol(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().startPatrol(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * The time list string is stored in mDeviceParams unchanged after success, in the same form in
     * which it was sent.
     */
    public void setTimedPatrol(final String timeList, final ISetDeviceParamsCallback callback) {
        if (this.isIothub()) {
            UserRequestManager.getInstance().setTimedPatrol(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), timeList, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setPatrolTimeList(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * No isIothub check here. The request always goes through UserRequestManager, and a null
     * cameraInfo fails before anything is sent.
     */
    public void setAllAlarms(final int value, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setAllAlarms(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), value, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setAllAlarmsEnable(value);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }


    /**
     * Always sends 1 as the value. Use setPetFeed2 to choose a different count.
     */
    public void setPetFeed(final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPetFeed(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), 1, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * times is passed through unchanged, with no range check in this class.
     */
    public void setPetFeed2(int times, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPetFeed2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), times, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * Never forces a refresh. Call getCustomerServiceInfo2 with forceRefresh true to skip any
     * cached answer.
     */
    public void getCustomerServiceInfo(String sign, String region, IBaseModelCallback<CustomerInfo> callback) {
        UserRequestManager.getInstance().getCustomerServiceInfo2(this, sign, region, false, callback);
    }

    public void getCustomerServiceInfo2(String sign, String region, boolean forceRefresh, IBaseModelCallback<CustomerInfo> callback) {
        UserRequestManager.getInstance().getCustomerServiceInfo2(this, sign, region, forceRefresh, callback);
    }

    public void setCustomerJudge(String orderNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().setCustomerJudge(this, orderNum, callback);
    }

    /**
     * Passes an empty region, then follows the same path as the three-argument form.
     */
    public void getCustomerServiceInfo(String sign, IBaseModelCallback<CustomerInfo> iBaseModelCallback) {
        getCustomerServiceInfo(sign, "", iBaseModelCallback);
    }

    public void getCustomerMsgList(IBaseModelCallback<List<CustomerMessage>> iBaseModelCallback) {
        UserRequestManager.getInstance().getCustomerMsgList(this, iBaseModelCallback);
    }

    public void getNewCustomerMsgList(IBaseModelCallback<List<CustomerMessage>> iBaseModelCallback) {
        UserRequestManager.getInstance().getNewCustomerMsgList(this, iBaseModelCallback);
    }

    public void getTopicMsgList(String topicId, String orderId, IBaseModelCallback<List<TopicMsgListBean>> iBaseModelCallback) {
        // With no logged-in user, the method returns early. No request is sent and the callback is
        // never invoked.
        if (getUserInfo() == null) return;
        UserRequestManager.getInstance().getTopicMsgList(this, topicId, orderId, iBaseModelCallback);
    }

    public void getJudge(String topicId, String orderId, IBaseModelCallback<TopicCanBean> iBaseModelCallback) {
        UserRequestManager.getInstance().getJudge(this, topicId, orderId, iBaseModelCallback);
    }

    public void getTopicDetailMsgList(String topicId, String orderId, IBaseModelCallback<TopicDetailBean> iBaseModelCallback) {
        UserRequestManager.getInstance().getTopicDetailMsgList(this, topicId, orderId, iBaseModelCallback);
    }

    public void setTopicFinish(String orderId, IBaseModelCallback<String> iBaseModelCallback) {
        UserRequestManager.getInstance().setTopicFinish(this, orderId, iBaseModelCallback);
    }

    /**
     * Cancels every request held by the UserRequestManager singleton, not just those tagged with
     * this instance.
     */
    public void cancelAllRequest() {
        UserRequestManager.getInstance().cancelAllRequest();
    }

    public void getBatteryWifi(String ist, String admin, String bindFamilyId, IBaseModelCallback<TopicCanBean> iBaseModelCallback) {
        UserRequestManager.getInstance().getBatteryWifi(this, ist, admin, bindFamilyId, iBaseModelCallback);
    }

    /**
     * Always sent over UserRequestManager, whatever isIothub() returns. On success the switch
     * value is copied into mDeviceParams.
     */
    public void switchRgbLight(final int rgbLightSwitch, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().switchRgbLight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), rgbLightSwitch, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setRgbLightSwitch(rgbLightSwitch);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * On success all three values, enable, from and to, are written to mDeviceParams together. The
     * cache therefore never mixes an old range with a new switch state.
     */
    public void setRgbLightTiming(final int enable, final String from, final String to, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setRgbLightTiming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), enable, from, to, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setRgbLightTimingEnable(enable);
                            mDeviceParams.setRgbLightTimingFrom(from);
                            mDeviceParams.setRgbLightTimingTo(to);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * Mode and color are cached together after success, matching the single request that set both.
     */
    public void setRgbLightMode(final int mode, final String color, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setRgbLightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), mode, color, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setRgbLightMode(mode);
                            mDeviceParams.setRgbLightColor(color);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * Changes only the color. The cached mode stays as it was.
     */
    public void setRgbLightColor(final String color, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setRgbLightColor(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), color, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setRgbLightColor(color);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    public void setWarmLightBri(final int warmLightBri, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setWarmLightBri(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), warmLightBri, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setWarmLightBri(warmLightBri);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    public void setLaserBrightness(final int laserBrightness, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setLaserBrightness(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), laserBrightness, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setLaserBrightness(laserBrightness);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    public void setHomeKitEnable(final int enable, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setHomekitEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), enable, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setHomekitEnable(enable);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    public void getAuditCheck(String countryName, String phoneNumber, String flag, CheckVerification checkVerification) {
        UserRequestManager.getInstance().getAuditCheck(countryName, phoneNumber, flag, checkVerification, this);
    }

    /**
     * Short form that always sends "google" as the flag.
     */
    public void getAuditCheck(String countryName, String phoneNumber, CheckVerification checkVerification) {
        UserRequestManager.getInstance().getAuditCheck(countryName, phoneNumber, "google", checkVerification, this);
    }

    public void getProductList(IProductCallback productCallback) {
        UserRequestManager.getInstance().getProductList(productCallback, this);
    }

    public void getProductList2(IProduct2Callback productCallback) {
        UserRequestManager.getInstance().getProductList2(productCallback, this);
    }

    public void getMainAddProductList(IProduct2Callback productCallback) {
        UserRequestManager.getInstance().getMainAddProductList(productCallback, this);
    }

    public void getAdvertGet(IAdvertGet iAdvertGet) {
        UserRequestManager.getInstance().getAdvertGet(iAdvertGet, this);
    }

    public void getAdvertMark(String advertId, String type, IAdvertMark iAdvertMark) {
        UserRequestManager.getInstance().getAdvertMark(advertId, type, iAdvertMark, this);
    }

    /**
     * The request is sent first, and only then is the call logged. The code being checked is
     * masked in the log line, so it never shows up in logcat.
     */
    public void checkVerification(String countryName, String phoneNumber, String flag, String codeToCheck, CheckVerification checkVerification) {
        UserRequestManager.getInstance().checkVerification(countryName, phoneNumber, flag, codeToCheck, checkVerification, this);
        Log.i("请求的参数 验证验证码", "userAccount:" + countryName + "     sourceApp:" + phoneNumber + "     phoneCode:" + flag + "     verificationCode:***     ");
    }

    public void checkVerificationByToken(String token, IValidateCallback validateCallback) {
        UserRequestManager.getInstance().checkVerificationByToken(token, validateCallback, this);
    }

    /**
     * Holds whatever was last given to setWifiData. No request is made and no copy is taken.
     */
    public WifiData getWifiData() {
        return wifiData;
    }

    public void setWifiData(WifiData wifiData) {
        this.wifiData = wifiData;
    }

    /**
     * Scene calls name FenrofenUser.this as the tag. This is the same object as this, so
     * cancelAllRequest covers them too.
     */
    public void getSceneDatas(String deviceid, IBaseModelCallback<SceneData> callback) {
        UserRequestManager.getInstance().getSceneDatas(deviceid, callback, FenrofenUser.this);
    }

    public void resetSceneDatas(String devid, String blackList, IBaseModelCallback<ResetSceneData> callback) {
        UserRequestManager.getInstance().resetSceneDatas(devid, blackList, callback, FenrofenUser.this);
    }

    public void updateSceneDatas(String devid, ScenarioTable table, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateSceneDatas(devid, table, callback, FenrofenUser.this);
    }

    /**
     * The cameraInfo parameter shadows the field, so serial, thing name and iot type come from the
     * device passed in. The request goes out only when the argument is non-null, getUif() is above
     * zero, a user is logged in and isIothub() holds. If any check fails, the method returns
     * without calling the callback.
     */
    public void setPreviewUserAccount(CameraInfo cameraInfo, final ISetDeviceParamsCallback callback) {
        if (cameraInfo == null) return;
        if (cameraInfo.getUif() > 0) {
            if (getUserInfo() == null) return;
            if (isIothub()) {
                // Sends the logged-in user's account as the value. getUserInfo() is checked for
                // null first because it is dereferenced here.
                UserRequestManager.getInstance().setPreviewUserAccount(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), getUserInfo().getUserAccount(), FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });

            }
        }
    }

    /**
     * Sends a null id, so the request carries no family or user filter.
     */
    public void getFamilyList(IFamilyListCallback callback) {
        String familyId = null;
        UserRequestManager.getInstance().getFamilyList(familyId, callback, this);
    }

    /**
     * The single id is sent in the same position that the no-argument overload fills with null.
     */
    public void getFamilyList(String userId, IFamilyListCallback callback) {
        UserRequestManager.getInstance().getFamilyList(userId, callback, this);
    }

    public void createFamily(String familyName, String address, List<FenrofenRoom> rooms, IStringResultCallback callback) {
        UserRequestManager.getInstance().createFamily(familyName, address, rooms, callback, this);
    }

    public void updateFamily(String familyId, String familyName, String address, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateFamily(familyId, familyName, address, callback, this);
    }

    public void joinFamily(List<String> familyList, IResultCallback resultCallback) {
        UserRequestManager.getInstance().joinFamily(familyList, this, resultCallback);
    }

    public void getJoinFamilyDeviceList(String acceptFamilyId, IShareFamilyDeviceListCallback callback) {
        UserRequestManager.getInstance().getJoinFamilyDeviceList(acceptFamilyId, this, callback);
    }

    public void deleteFamily(String familyId, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteFamily(familyId, callback, this);
    }

    public void getFamilyMemberList(String familyId, IFamilyMemberListCallback callback) {
        UserRequestManager.getInstance().getFamilyMemberList(familyId, callback, this);
    }

    public void updateFamilyMemberNickname(String familyId, String memberId, String relation, String nickName, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateFamilyMemberNickname(familyId, memberId, relation, nickName, callback, this);
    }

    public void addMemberToFamily(String familyId, String account, List<DevicePermission> deviceInfos, IResultCallback callback) {
        UserRequestManager.getInstance().addMemberToFamily(familyId, account, deviceInfos, this, callback);
    }

    public void removeMemberFromFamily(String familyId, String userId, IStringResultCallback callback) {
        UserRequestManager.getInstance().removeMemberFromFamily(familyId, userId, callback, this);
    }

    public void revokeMemberInvitation(String familyId, String userId, IResultCallback callback) {
        UserRequestManager.getInstance().revokeMemberInvitation(familyId, userId, this, callback);
    }

    public void leaveFamily(String familyId, IResultCallback callback) {
        UserRequestManager.getInstance().leaveFamily(familyId, callback, this);
    }

}
