/*
 * Drives a camera's settings screen: it connects to the device, fetches its parameters and sends
 * each setting change through the FenrofenUser singleton. Each request's callback checks that the
 * view is still open and then posts a success or failure code to a Handler. The Handler's callback
 * turns that code into a view call with true or false, so view updates run on the handler's Looper
 * thread. Shared state is split between FenrofenUser, which caches the CameraInfo, controller and
 * device params, and inherited fields such as cameraInfo and context. initData must run before any
 * other request, since each one reads cameraInfo. finish stops the connection for chime
 * sub-devices and clears the MQTT refresh callback.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.utils.FenrofenExecutors;
import com.dormelin.weeye.R;
import com.dormelin.weeye.service.PreviewService;

import javax.inject.Inject;

public class CameraSettingPresenter extends SettingPresenter implements CameraSettingContract.Presenter {

    /**
     * Bundle key read in initData; when it is true, finish stops the device connection.
     */
    public static final String FLAG_CHIME_SUB_DEVICE = "FLAG_CHIME_SUB_DEVICE";
    /**
     * Connection to the current camera; reConnect replaces it on retry, and it may be shared
     * through FenrofenUser.setController.
     */
    private FenrofenDeviceController controller;
    /**
     * Taken from FenrofenUser's cache in initData; getDeviceParams does not write this field.
     */
    public DeviceParams deviceParams;
    /**
     * Message codes come in success and failure pairs. Each request callback posts one, and the
     * handler below maps it to the matching view method with true or false, so the values only
     * need to be distinct within that handler.
     */
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 1001;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 1002;
    private final int MSG_SWITCH_ALARM_PUSH_SUCCESS = 2001;
    private final int MSG_SWITCH_ALARM_PUSH_FAILED = 2002;
    private final int MSG_SET_NICKNAME_SUCCESS = 2011;
    private final int MSG_SET_NICKNAME_FAILED = 2012;
    private final int MSG_DELETE_DEVICE_SUCCESS = 2013;
    private final int MSG_DELETE_DEVICE_FAILED = 2014;
    private final int MSG_SWITCH_LED_SUCCESS = 5001;
    private final int MSG_SWITCH_LED_FAILED = 5002;
    private final int MSG_SWITCH_H265_ENABLE_SUCCESS = 1101;
    private final int MSG_SWITCH_H265_ENABLE_FAILED = 1102;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS = 3003;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED = 3004;
    private final int MSG_SHOW_SCROLLVIEW = 3005;
    private final int MSG_SHOW_SCROLLVIEW_FAIL = 3006;
    private final int MSG_SWITCH_HUMAN_TRACK_ENABLE_SUCCESS = 2007;
    private final int MSG_SWITCH_HUMAN_TRACK_ENABLE_FAILED = 2008;
    private final int MSG_SWITCH_HUMAN_FRAME_ENABLE_SUCCESS = 2009;
    private final int MSG_SWITCH_HUMAN_FRAME_ENABLE_FAILED = 2010;
    private final int MSG_SWITCH_ALL_ALARM_ENABLE_SUCCESS = 2015;
    private final int MSG_SWITCH_ALL_ALARM_ENABLE_FAILED = 2016;
    private final int MSG_SET_PTZ_CALIBRATION_SUCCESS = 2017;
    private final int MSG_SET_PTZ_CALIBRATION_FAILED = 2018;
    private final int MSG_SWITCH_HOMEKIT_SUCCESS = 2019;
    private final int MSG_SWITCH_HOMEKIT_FAILED = 2020;

    private CameraSettingContract.View view;
    private String sleepMode;
    private boolean isChimeSubDevice;
    /**
     * Set to true by the handler once a delete succeeds; the accessors below let callers read or
     * reset it.
     */
    private boolean isClosePreview = false;    // 是否关闭预览界面

    @Inject
    public CameraSettingPresenter(CameraSettingContract.View view) {
        this.view = view;
    }

    /**
     * Order matters. The camera is cached in FenrofenUser before isIothub is asked, and the
     * controller exists before it may be registered globally or handed to super.initData.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        // The camera comes from the bundle key "cameraInfo" and is cached in FenrofenUser a few
        // steps later, so the SDK calls made through FenrofenUser act on it.
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo!=null)
        Logger.i(TAG,"cloudStatus-"+cameraInfo.getCloudStatus()+"; name: "+cameraInfo.getDeviceName()+"; "+cameraInfo.getDeviceID());
        // Starts from whatever params FenrofenUser already holds; a new fetch is only requested
        // once connected, or at once for IoT-hub cameras.
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        isChimeSubDevice = bundle.getBoolean(FLAG_CHIME_SUB_DEVICE, false);
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        // IoT-hub cameras skip the direct controller connection and go straight to fetching
        // params, but a controller is still built for them.
        boolean isIothub = FenrofenUser.getInstance().isIothub(cameraInfo);
        controller = new FenrofenDeviceController(cameraInfo);
        if (!isIothub) {
            Logger.i(TAG, "deviceController-start:");
            // Low-power cameras with an empty relay license ID get a remote wake-up first. Its
            // result is ignored, and startConnect runs straight after without waiting for it.
            if (isLowPowerDevice() && cameraInfo.getRelayLicenseID().isEmpty()){
                FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
            }
            controller.startConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    Logger.i(TAG, "deviceController-start:1");
                    // A successful connect resets the failure count that reConnect uses to cap
                    // retries.
                    unconnectNum = 0;
                    getDeviceParams();
                }

                @Override
                public void onFailed(String errorMsg) {
                    // Counting this first failure before calling reConnect makes that retry the
                    // last one, because a second failure there finds the count at 1.
                    unconnectNum++;
                    reConnect();
                    Logger.i(TAG, "deviceController-断开连接:" + errorMsg);
                }
            });
        }else {
            getDeviceParams();
        }
        // Only an entry from the index screen publishes this controller globally, whereas
        // reConnect always publishes its replacement.
        if (bundle.getBoolean("isFromIndex", false)) {
            FenrofenUser.getInstance().setController(controller);
        }
        // The superclass init runs last, so it sees the controller and the cached camera set
        // above.
        super.initData(context, bundle);
    }
    /**
     * Failed-connect count. Trace: a failure in initData sets it to 1 and reConnect builds a new
     * controller. If that also fails, the count is above 0, so the scroll view is shown and no
     * third attempt is made.
     */
    private int unconnectNum = 0;
    private void reConnect() {
        // When the view reports params status 1, no new connection is attempted and the page is
        // just revealed.
        if (view.getParamsStatus() == 1){
            handler.sendEmptyMessage(MSG_SHOW_SCROLLVIEW);
            Logger.d("show---","5");
        }else {
            // A new controller replaces the failed one rather than reusing it.
            controller = new FenrofenDeviceController(cameraInfo);
            controller.startConnect(new FenrofenDeviceListener(){
                @Override
                public void onSuccess(String successMsg) {
                    Logger.i(TAG, "deviceController-start:2");
                    unconnectNum = 0;
                    getDeviceParams();
                }

                @Override
                public void onFailed(String errorMsg) {
                    //断开连接处理
                    if (unconnectNum > 0){
                        handler.sendEmptyMessage(MSG_SHOW_SCROLLVIEW);
                        Logger.d("show---","6");
                    }else {
                        unconnectNum++;
                        reConnect();
                    }
                    Logger.i(TAG, "deviceController-断开连接:2---" + errorMsg);
                }
            });
            // Published as soon as startConnect is called, before the outcome is known.
            FenrofenUser.getInstance().setController(controller);
        }
    }

    public boolean isClosePreview() {
        return isClosePreview;
    }

    public void setClosePreview(boolean isClosePreview) {
        this.isClosePreview = isClosePreview;
    }

    @Override
    public void getDeviceParams() {
        // The fetch goes through FenrofenUser, which works on the camera cached in initData, not
        // through the controller field.
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                Logger.d("deviceParams----", GsonUtil.toJson(params));
                if (handler != null && !view.isViewClose()) {
                    // The pet-food low-power dialog shows only when lem > 0, plugLowPowerMode is 1
                    // and pet is 2. For example, lem 3, mode 1 and pet 2 show it, while pet 1 does
                    // not. The dialog is called from this callback, not through the handler.
                    if (cameraInfo != null && cameraInfo.getLem() > 0 && params != null && params.getPlugLowPowerMode() == 1 && cameraInfo.getPet() == 2){
                        CommonUtils.showPetFoodLowPowerDialog(context);
                    }
                    // params is only logged and checked here. The message carries no data, and the
                    // handler calls showScrollView on both success and failure, so the page
                    // appears either way.
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            }
        });
    }

    @Override
    public void switchAlarmPush(int on) {
        // The SDK reports the resulting state as on, which shadows the argument, and that reported
        // value is what gets stored in cameraInfo.
        FenrofenUser.getInstance().closeDeviceAlarmPush(cameraInfo.getDeviceID(), on, new IPushStatusCallback() {
            @Override
            public void onSuccess(int on) {
                if (handler != null && !view.isViewClose()) {
                    cameraInfo.setClosePush(on);
                    //刷新缓存，保持页面状态一致
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                    handler.sendEmptyMessage(MSG_SWITCH_ALARM_PUSH_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_ALARM_PUSH_FAILED);
                }
            }
        });
    }

    @Override
    public void setNickname(String name) {
        // The new name is written into cameraInfo and the FenrofenUser cache only after the server
        // accepts it, so a failure leaves the local name unchanged.
        FenrofenUser.getInstance().renameDevice(cameraInfo.getDeviceID(), cameraInfo.getDevTypeID(), name, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    cameraInfo.setDeviceName(name);
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                    handler.sendEmptyMessage(MSG_SET_NICKNAME_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_NICKNAME_FAILED);
                }
            }
        });
    }

    @Override
    public void deleteDevice() {
        // NVR or base channels are removed from their recorder instead of deleted, and on success
        // the channel-deleted flag in SdkCacheUtil is set.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            FenrofenUser.getInstance().removeIpcFromNvr(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (handler != null && !view.isViewClose()) {
                        SdkCacheUtil.getInstance().setDeleteChannelDevice(true);
                        handler.sendEmptyMessage(MSG_DELETE_DEVICE_SUCCESS);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (handler != null && !view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_DELETE_DEVICE_FAILED);
                    }
                }
            });
        } else {
            // Other devices are deleted by CameraInfo, and on success this device's local data is
            // purged.
            FenrofenUser.getInstance().deleteDevice(cameraInfo, new IResultCallback() {
                @Override
                public void onSuccess() {
                    if (handler != null && !view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_DELETE_DEVICE_SUCCESS);
                        // Keys here are built from the channel serial (getChannelSn) with "extend"
                        // and "extend_playback" suffixes, while SOUNDINFOS is keyed by the plain
                        // serial number. Changing how either key is built where it is written
                        // would leave entries behind.
                        SharedPreferences videoType_Preference = context.getSharedPreferences("videoType_Preference", context.MODE_PRIVATE);
                        videoType_Preference.edit().remove(CommonUtils.getChannelSn(cameraInfo) + "extend").apply();
                        videoType_Preference.edit().remove(CommonUtils.getChannelSn(cameraInfo) + "extend_playback").apply();
                        context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE).edit().remove(cameraInfo.getSnNum()).apply();
                        MMKVUtil.deleteData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + cameraInfo.getDeviceID());
                        // Resets the service binding info and bind time to empty values and drops
                        // the cached firmware version for this serial.
                        CommonUtils.setServiceBindInfo("");
                        CommonUtils.setBindToServiceTime(0L);
                        CommonUtils.removeFirmwareVersionCache(cameraInfo.getSnNum());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (handler != null && !view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_DELETE_DEVICE_FAILED);
                    }
                }
            });
        }
    }
    @Override
    public void resetDevice(){
        // Reboot reuses the MSG_SWITCH_REMOVE_PROTECT_ALERT codes, which the handler routes to
        // showSwitchResetDevice.
        FenrofenUser.getInstance().setDevicesReboot(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
                }
            }
        });
    }
    @Override
    public void switchLed(int on) {
        // The LED, human-track, human-frame, all-alarm, encoding and HomeKit setters share one
        // shape: they pass the value to FenrofenUser unchanged, then post their paired success or
        // failure code.
        FenrofenUser.getInstance().setLED(on, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_LED_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_LED_FAILED);
                }
            }
        });
    }

    @Override
    public void switchHumanTrack(int humanTrack) {
        FenrofenUser.getInstance().setHumanTrack(humanTrack, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_TRACK_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_TRACK_ENABLE_FAILED);
                }
            }
        });
    }

    @Override
    public void switchHumanFrame(int humanFrame) {
        FenrofenUser.getInstance().setHumanFrame(humanFrame, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_FRAME_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_FRAME_ENABLE_FAILED);
                }
            }
        });
    }

    /**
     * 设置全部报警开关
     */
    @Override
    public void switchAllAlarm(int mode) {
        FenrofenUser.getInstance().setAllAlarms(mode, new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (handler != null && !view.isViewClose()) {
                            handler.sendEmptyMessage(MSG_SWITCH_ALL_ALARM_ENABLE_SUCCESS);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (handler != null && !view.isViewClose()) {
                            handler.sendEmptyMessage(MSG_SWITCH_ALL_ALARM_ENABLE_FAILED);
                        }
                    }
                }

        );
    }

    @Override
    public void switchH265Enable(int mode) {
        // On success with mode 1, ONVIF is turned off as well if the cached params report it on
        // (1). With no cached params, nothing more happens.
        FenrofenUser.getInstance().setVideoEncoding(mode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_H265_ENABLE_SUCCESS);
                    DeviceParams params = getCacheDeviceParams();
                    if (params == null) {
                        return;
                    }
                    if (mode == 1 && params.getOnvifEnable() == 1) {
                        closeOnvif();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_H265_ENABLE_FAILED);
                }
            }
        });
    }

    /**
     * 关闭Onvif
     */
    private void closeOnvif() {
        // Resends the stored ONVIF password with enable set to 0, so only the switch changes;
        // neither outcome reaches the view.
        DeviceParams params = getCacheDeviceParams();
        if (params == null) {
            return;
        }
        FenrofenUser.getInstance().setOnvif(0, params.getOnvifPwd(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void finish() {
        // Only chime sub-devices stop their connection here; other controllers stay up, including
        // one published by initData or reConnect.
        if (isChimeSubDevice && controller != null) {
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {

                }

                @Override
                public void onFailed(String errorMsg) {

                }
            });
        }
        // Runs for every device type, unlike the stop above.
        FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(null);
    }

    /**
     * Built with the Handler constructor that takes no Looper, so it binds to the Looper of the
     * thread that constructs the presenter, and every view update below runs there. Returning
     * false lets Handler.handleMessage run too, which does nothing for a plain Handler.
     */
    private Handler handler = new Handler((Handler.Callback) msg -> {
        // Checked again because the view may close between posting and dispatch; such messages are
        // dropped.
        if (view.isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_GET_DEVICE_PARAMS_SUCCESS:
                view.ShowGetDeviceParams(true);
                Logger.d("show---","1");
                view.showScrollView();
                break;
            case MSG_GET_DEVICE_PARAMS_FAILED:
                view.ShowGetDeviceParams(false);
                Logger.d("show---","2");
                view.showScrollView();
                break;
            case MSG_SWITCH_ALARM_PUSH_SUCCESS:
                view.switchAlarmPush(true);
                break;
            case MSG_SWITCH_ALARM_PUSH_FAILED:
                view.switchAlarmPush(false);
                break;
            case MSG_SET_NICKNAME_SUCCESS:
                view.showSetNickname(true);
                break;
            case MSG_SET_NICKNAME_FAILED:
                view.showSetNickname(false);
                break;
            case MSG_DELETE_DEVICE_SUCCESS:
                //关闭正在显示该设备的悬浮窗
                CameraInfo currentCamerale = FenrofenApplication.getInstance().currentFloatCamera;
                // The floating preview is stopped only when it shows this camera, matched by
                // serial number, and PreviewService is running.
                if (currentCamerale != null && currentCamerale.getSnNum().equals(cameraInfo.getSnNum())) {
                    if (AppUtil.isServiceRunning(context.getApplicationContext(), PreviewService.class.getName())) {
                        PreviewService.stopFloatWindow(context);
                    }
                }
                //发送退出
                if (FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
                    RxBus.getInstance().post(new RxEvent.ExitNvrMain(cameraInfo.getSnNum()));
                }
                // Set before showDeleteDevice, so the view can read isClosePreview() while
                // handling the result.
                isClosePreview = true;
                view.showDeleteDevice(true);
                break;
            case MSG_DELETE_DEVICE_FAILED:
                view.showDeleteDevice(false);
                break;
            case MSG_SWITCH_LED_SUCCESS:
                view.showSwitchLed(true);
                break;
            case MSG_SWITCH_LED_FAILED:
                view.showSwitchLed(false);
                break;
            case MSG_SWITCH_H265_ENABLE_SUCCESS:
                view.showSwitchH265Enable(true);
                break;
            case MSG_SWITCH_H265_ENABLE_FAILED:
                view.showSwitchH265Enable(false);
                break;
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS:
                view.showSwitchResetDevice(true);
                break;
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED:
                view.showSwitchResetDevice(false);
                break;
            case MSG_SHOW_SCROLLVIEW:
                view.showScrollView();
                Logger.d("show---","3");
                break;
            case MSG_SHOW_SCROLLVIEW_FAIL:
                view.showToast(context.getString(R.string.com_device_msg_fail));
                Logger.d("show---","4");
                view.showScrollView();
                break;
            case MSG_SWITCH_HUMAN_TRACK_ENABLE_SUCCESS:
                view.showSwitchHumanTrack(true);
                break;
            case MSG_SWITCH_HUMAN_TRACK_ENABLE_FAILED:
                view.showSwitchHumanTrack(false);
                break;
            case MSG_SWITCH_HUMAN_FRAME_ENABLE_SUCCESS:
                view.showSwitchHumanFrame(true);
                break;
            case MSG_SWITCH_HUMAN_FRAME_ENABLE_FAILED:
                view.showSwitchHumanFrame(false);
                break;
            case MSG_SWITCH_ALL_ALARM_ENABLE_SUCCESS:
                view.showSwitchAllAlarm(true);
                break;
            case MSG_SWITCH_ALL_ALARM_ENABLE_FAILED:
                view.showSwitchAllAlarm(false);
                break;
            case MSG_SET_PTZ_CALIBRATION_SUCCESS:
                view.showSetPtzCalibration(true);
                break;
            case MSG_SET_PTZ_CALIBRATION_FAILED:
                view.showSetPtzCalibration(false);
                break;
            case MSG_SWITCH_HOMEKIT_SUCCESS:
                view.setHomekitEnable(true);
                break;
            case MSG_SWITCH_HOMEKIT_FAILED:
                view.setHomekitEnable(false);
                break;
            default:
                break;
        }
        return false;
    });

    public void unbindDevice() {
        // Only a NewIoTDeviceInfo with device type 12 or 13 goes through jingleUnbind; for any
        // other camera this method does nothing.
        if (cameraInfo instanceof NewIoTDeviceInfo) {
            if (cameraInfo.getDevTypeID() == 12 || cameraInfo.getDevTypeID() == 13) {
                FenrofenUser.getInstance().jingleUnbind(cameraInfo.getDeviceID(), new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // Clears the bind ID on this screen's object and on the entry in
                        // Preference's cached device map, since the two may be different
                        // instances. RefreshDevices is posted only when that cached entry is a
                        // NewIoTDeviceInfo.
                        if (cameraInfo instanceof NewIoTDeviceInfo) {
                            ((NewIoTDeviceInfo) cameraInfo).setBindDeviceID(null);
                        }
                        CameraInfo cached = (CameraInfo) Preference.getPreference().getCacheDeviceMap().get(cameraInfo.getDeviceID());
                        if (cached instanceof NewIoTDeviceInfo) {
                            ((NewIoTDeviceInfo) cached).setBindDeviceID(null);
                            RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                        }
                        // View work is posted to the main thread through FenrofenExecutors instead
                        // of the handler, with its own closed-view check.
                        FenrofenExecutors.runOnMainThread(() -> {
                            if (view.isViewClose()) return;
                            view.hideUnbindBtn();
                            view.showToast(R.string.toast_unbind_success);
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        FenrofenExecutors.runOnMainThread(() -> {
                            if (!view.isViewClose()) view.showToast(s);
                        });
                    }
                });
            }
        }
    }

    /**
     * 底座云台点击校准
     */
    public void setPtzCalibration(){
        // Calibration is addressed by serial number rather than device ID; the result goes through
        // the handler like the other setters.
        FenrofenUser.getInstance().setPtzCalibration(cameraInfo.getSnNum(), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (handler != null && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_SUCCESS);
            }

            @Override
            public void onError(int i, String s) {
                if (handler != null && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_FAILED);
            }
        });
    }

    /**
     * Maps 0 to "off", 1 to "on", 2 to "time" and 3 to "geographic"; any other value, such as 7,
     * yields an empty string.
     */
    private String intToString(int value){
        String string = "";
        switch (value){
            case 0:
                string = "off";
                break;
            case 1:
                string = "on";
                break;
            case 2:
                string = "time";
                break;
            case 3:
                string = "geographic";
                break;
        }
        return string;
    }
    @Override
    public void setHomekitEnable(int enable) {
        FenrofenUser.getInstance().setHomeKitEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SWITCH_HOMEKIT_SUCCESS);
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SWITCH_HOMEKIT_FAILED);
            }
        });
    }

    /**
     * 调用刷新(为了获取公网信号强度)
     */
    public void getRefreshInfoOnce() {
        // Skips the request when the view is closed or there is no login token; a null UserInfo
        // counts as no token.
        UserInfo userInfo = UserRequestManager.getInstance().getUserInfo();
        if (view.isViewClose() || userInfo == null || userInfo.getUserToken() == null) {
            return;
        }
        Logger.i(TAG, "refresh--RefreshInfo--start:");
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(final RefreshInfo refreshInfo) {
                if (refreshInfo == null || view.isViewClose()) return;
                FenrofenExecutors.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i(TAG, "refresh--wifiStrength: " + refreshInfo.getWifiStrength() + "; lightStatus: " + refreshInfo.getLightStatus() + "; sirenTimeout: " + refreshInfo.getSirenTimeout());
                        // 4G cameras show the cellular strength and other cameras the Wi-Fi
                        // strength. A value of -1 leaves the display untouched; for example, a
                        // Wi-Fi camera reporting Wi-Fi -1 and 4G 60 updates nothing.
                        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
                            if (refreshInfo.getFourGStrength() != -1) {
                                view.showSignalStrength(refreshInfo.getFourGStrength());
                            }
                        } else {
                            if (refreshInfo.getWifiStrength() != -1) {
                                view.showSignalStrength(refreshInfo.getWifiStrength());
                            }
                        }
                    }
                });
            }

            // Failures are ignored, so the signal display is not updated.
            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }
}
