/*
 * Drives a device's firmware version screen: it checks for a newer firmware, starts the upgrade,
 * relays upgrade progress, and sets the auto-update switch. Camera info comes from the screen's
 * bundle, and device parameters come from the SDK's device controller. The newer version is looked
 * up by serial number. SDK callbacks and the upgrade listener run off the view's path, so they
 * post messages to a Handler whose callback calls the view. The calls must come in order:
 * initData, then a successful getDeviceParams, then checkNewFirmware, before startDeviceUpgrade or
 * getLatestVersionName. finish drops pending messages and unregisters the listener.
 */
package com.fenrofen.device.hunting.presenter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.listener.FirmwareUpgradeListener;

public class HuntVersionPresenter implements HuntVersionContract.Presenter {

    /**
     * The view is called only from the handler callback, and the async callbacks ask
     * view.isViewClose() first so that results for a closed screen are dropped.
     */
    HuntVersionContract.View view;

    /**
     * Message codes for the handler. Each async result is turned into one of these codes and
     * handled on the handler's thread.
     */
    private final int MSG_GET_UPDATE_DATA_SUCCESS = 0x03E9;// 获取固件更新数据成功
    private final int MSG_GET_UPDATE_DATA_FAILED = 0x03EA;// 获取固件更新数据失败
    private final int MSG_UPDATE_FIRMWARE_SUCCESS = 0x03EB;// 开始更新成功
    private final int MSG_UPDATE_FIRMWARE_FAILED = 0x03EC;// 开始更新失败
    private final int MSG_GET_UPDATE_PROGRESS_SUCCESS = 0x03ED;// 获取更新total进度成功
    private final int MSG_GET_UPDATE_PROGRESS_FAILED = 0x03EE;// 获取更新进度失败
    private final int MSG_RETRY_GET_UPDATE_PROGRESS = 0x03EF;// 重新获取更新进度
    private final int MSG_GET_UPGRADE_DOWNLOAD_PROGRESS_SUCCESS = 0x03F0;// 获取更新download进度成功

    private final int MSG_GET_UPGRADE_PROGRESS_SUCCESS = 0x03F1;// 获取进度更新progress成功
    private final int MSG_CHECK_IS_UPGRADING = 0x03F2;// 检查是否是正在升级
    private final int MSG_GET_UPDATE_PROGRESS_LOW_FAILED = 0x03F3;// 获取更新进度失败

    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 0x07D1; // 获取设备参数成功
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 0x07D2;

    private final int MSG_UPDATE_FIRMWARE_REBOOT_PROGRESS = 0x0BB9;
    private final int MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS = 0x0BBA; // 固件升级_重启_成功
    private final int MSG_UPDATE_FIRMWARE_REBOOT_OVER_TIME = 0x0BBB; // 固件升级_重启_超时

    private final int MSG_SWITCH_UPDATE_SUCCESS = 0x0FA1; // 自动升级开关设定成功
    private final int MSG_SWITCH_UPDATE_FAILED = 0x0FA2; // 自动升级开关设定失败


    private ValueAnimator valueAnimator;
    private Handler handler;
    private DeviceParams deviceParams;// 封装了设备参数的实体类
    private CameraInfo cameraInfo;
    private FirmwareUpgradeListener firmwareUpgradeListener;

    private int mFailedCount = 100;
    private int rebootTime = 61000;
    private int rebootInterval = 3588;
    private int rate = 2;

    private CountDownTimer countDownTimer;


    private int curRebootProgress = 0;
    private boolean isUpdateSuccess = false;//是否升级成功
    /**
     * Set when the device reports upgrade state 1. Together with isRebootSuccess it decides
     * isNeedStartService.
     */
    private boolean isUpgrading = false;//是否在升级
    private boolean isRebootSuccess = false;//是否重启成功
    /**
     * Last value from onUpgradeProgress, stored before the range check there.
     */
    private int curProgress;
    private DeviceUpgradeInfo deviceUpgradeInfo;
    public static String TAG =HuntVersionPresenter.class.getSimpleName();

    public HuntVersionPresenter(HuntVersionContract.View view) {
        this.view = view;
        // Handler(Callback) binds to the looper of the thread running this constructor, so the
        // presenter must be built on a looper thread, normally the UI thread. All view calls then
        // happen there. Returning false also lets Handler.handleMessage run, which does nothing by
        // default.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    case MSG_GET_DEVICE_PARAMS_FAILED:
                        view.showDeviceParams(false);
                        break;

                    case MSG_GET_DEVICE_PARAMS_SUCCESS:
                        view.showDeviceParams(true);
                        break;
                    case MSG_GET_UPDATE_DATA_SUCCESS:
                        view.showCheckNewFirmware(true);
                        break;

                    case MSG_GET_UPDATE_DATA_FAILED:
                        view.showCheckNewFirmware(false);
                        break;
                    case MSG_UPDATE_FIRMWARE_SUCCESS:
                        // obj holds the boxed 1 set in onStateChanged for state 1.
                        Integer isSuccess = (Integer) msg.obj;
                        view.ShowStartDeviceUpgrade(isSuccess);
                        break;

                    case MSG_UPDATE_FIRMWARE_FAILED:
                        // Start failures are not shown through the view directly. They are
                        // broadcast on RxBus as an UpgradeEvent with arguments 6 and 0.
                        RxBus.getInstance().post(new RxEvent.UpgradeEvent(6,0));
                        break;

                    case MSG_GET_UPDATE_PROGRESS_SUCCESS:
                        Integer progress = (Integer) msg.obj;
                        view.showDeviceTotalPercent(progress);
                        break;

                    case MSG_GET_UPDATE_PROGRESS_FAILED:
                        RxBus.getInstance().post(new RxEvent.UpgradeEvent(6,0));
                        break;
                    case MSG_RETRY_GET_UPDATE_PROGRESS:
                        getDeviceUpgradePercent(1);
                        break;

                    case MSG_CHECK_IS_UPGRADING:
                        view.showIsUpgrading();
                        break;

                    case MSG_GET_UPGRADE_DOWNLOAD_PROGRESS_SUCCESS:
                        Integer download = (Integer) msg.obj;
                        view.showDeviceDownloadPercent(download);
                        break;
                    case MSG_GET_UPGRADE_PROGRESS_SUCCESS:
                        Integer progress2 = (Integer) msg.obj;
                        view.showDeviceUpgradePercent(progress2);
                        break;

                    case MSG_GET_UPDATE_PROGRESS_LOW_FAILED:
                        RxBus.getInstance().post(new RxEvent.UpgradeEvent(5,0));
                        break;

                    // On reboot timeout the countdown is stopped and the reboot progress is reset
                    // to 0. isUpdateSuccess is still set, and the view is told the upgrade
                    // finished with false.
                    case MSG_UPDATE_FIRMWARE_REBOOT_OVER_TIME:
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }

                        isUpdateSuccess = true;
                        curRebootProgress = 0;
                        view.showUpgradeFinished(false);
                        break;

                    // Same timer cleanup as the timeout case, but the view is told the upgrade
                    // finished with true.
                    case MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS:
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        isUpdateSuccess = true;
                        view.showUpgradeFinished(true);
                        break;


                    case MSG_SWITCH_UPDATE_SUCCESS:
                        view.showSwitchUpdate(true);
                        break;

                    case MSG_SWITCH_UPDATE_FAILED:
                        view.showSwitchUpdate(false);
                        break;
                    default:
                        break;

                }
                return false;
            }
        });

    }

    public DeviceUpgradeInfo getDeviceUpgradeInfo(){
        return deviceUpgradeInfo;
    }

    /**
     * True only between device state 1 (isUpgrading set) and the listener's onSuccess
     * (isRebootSuccess set).
     */
    public boolean isNeedStartService() {
        return isUpgrading && !isRebootSuccess;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }


    public DeviceParams getCacheDeviceParams() {
        return deviceParams;
    }


    public void initData(Context context, Bundle bundle) {
        // The bundle must carry a Serializable under "cameraInfo". checkNewFirmware,
        // onStateChanged and refreshCacheVersion all read this field.
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
    }

    public void getDeviceParams() {
        // Asks the device controller for parameters, passing "0". The result arrives in a callback
        // and is passed to the handler.
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (handler == null || view.isViewClose()) return;
                // The field is cached before the message is posted, so when showDeviceParams(true)
                // runs, getCacheDeviceParams already returns the new value.
                HuntVersionPresenter.this.deviceParams = deviceParams;
                handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
            }
        });
    }

    @Override
    public void checkNewFirmware() {
        // Until getDeviceParams has succeeded this returns without posting anything, so the view
        // gets no check result.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) return;
        deviceParams.getFirmwareCode();
        String snid = cameraInfo.getSnNum();
        cameraInfo.getTp();
        // The newer version is looked up by serial number. When nothing is found, an empty
        // DeviceUpgradeInfo is stored, and the view still receives a successful check, so it must
        // read the info to see whether a version exists.
        DeviceUpgradeInfo info = CommonUtils.getHuntNewVersion(snid);
        if (info != null){
            deviceUpgradeInfo =info;
        }else {
            deviceUpgradeInfo = new DeviceUpgradeInfo();
        }
        handler.sendEmptyMessage(MSG_GET_UPDATE_DATA_SUCCESS);
    }

    @Override
    public void getDeviceUpgradePercent(int failedCount) {

    }

    /**
     * Must run before startDeviceUpgrade so that state and progress callbacks from the device
     * controller reach this presenter.
     */
    public void registerDeviceUpgradeCallback() {
        // One listener instance is built and reused on later calls until finish unregisters it.
        if (firmwareUpgradeListener == null) {
            firmwareUpgradeListener = new FirmwareUpgradeListener() {
                @Override
                public void onFail() {
                    Logger.e("prtpUpgrade","更新失败");
                    Logger.i(TAG, "------>upgrade failed:");
                    if (handler == null || view.isViewClose()) return;
                    Message msg = Message.obtain();
                    msg.obj = 0;
                    msg.what = MSG_UPDATE_FIRMWARE_FAILED;
                    handler.sendMessage(msg);
                }

                @Override
                public void onSuccess() {

                    Logger.e("prtpUpgrade","更新成功");
                    // On success it broadcasts a camera info refresh, posts reboot success and
                    // marks isRebootSuccess. It then caches the new version under the camera's
                    // serial number.
                    RxBus.getInstance().post(new RxEvent.RefreshCameraInfo(cameraInfo));
                    handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS);
                    isRebootSuccess = true;
                    refreshCacheVersion();
                }

                @Override
                public void onStateChanged(int oldState, int newState) {
                    Logger.e("prtpUpgrade","更新 状态变更 "+newState);
                    // Every state change is broadcast as UpgradeEvent(7, newState), but only
                    // newState 1 is handled here.
                    RxBus.getInstance().post(new RxEvent.UpgradeEvent(7,newState));
                    if(newState == 1){
                        Logger.i(TAG, "------>upgrade success:");
                        if (handler == null || view.isViewClose()) return;
                        isUpgrading = true;
                        // Clears the camera's update flag and stores the changed camera info back
                        // on the user singleton. Then it posts start success with obj 1.
                        cameraInfo.setUpdateVersion(false);
                        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                        Message msg = Message.obtain();
                        msg.obj = 1;
                        msg.what = MSG_UPDATE_FIRMWARE_SUCCESS;
                        handler.sendMessage(msg);

                    }

                }

                @Override
                public void onTransferProgress(int progress) {
                    Logger.e("prtpUpgrade","发送文件进度 "+progress);
                }

                @Override
                public void onUpgradeProgress(int progress) {

                    Logger.e("prtpUpgrade","设备更新进度 "+progress);
                    if (handler == null || view.isViewClose()) return;
                    curProgress = progress;
                    Message msg = Message.obtain();
                    // Values up to 100 are forwarded as upgrade percent. For example, 42 reaches
                    // view.showDeviceUpgradePercent(42).
                    if(progress <= 100){
                        msg.obj = progress;
                        msg.what = MSG_GET_UPGRADE_PROGRESS_SUCCESS;
                    }

                    handler.sendMessage(msg);
                }
            };
        }
        FenrofenUser.getInstance().getPrtpDeviceController().registerUpgradeListener(firmwareUpgradeListener);
    }

    @Override
    public void startDeviceUpgrade() {
        if(deviceUpgradeInfo == null) return;
        // The file name is the new version plus ".bin": version "HT-2.0.5" gives "HT-2.0.5.bin",
        // with the download URL from the same info. An empty info object from checkNewFirmware
        // passes the null check.
        FenrofenUser.getInstance().getPrtpDeviceController().startUpgrade(deviceUpgradeInfo.getNewVersion()+".bin",deviceUpgradeInfo.getUpgradeUrl());
    }

    /**
     * Relies on checkNewFirmware having set deviceUpgradeInfo.
     */
    public String getLatestVersionName(){
        String version = deviceUpgradeInfo.getNewVersion();
        if(version != null){
            // The name returned is the part after the last hyphen. "HT-2.0.5" gives "2.0.5", and a
            // version without hyphens comes back whole. A version of only hyphens such as "-"
            // splits into an empty array and gives "".
            String[] split = version.split("-");
            if(split.length == 0)return "";
            return split[split.length-1];
        }
        return "";
    }

    @Override
    public void switchUpdate(int switchData) {
        // switchData is passed unchanged to the SDK. The outcome reaches view.showSwitchUpdate on
        // the handler thread.
        FenrofenUser.getInstance().setUpdate(switchData,new ISetDeviceParamsCallback(){

            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_SWITCH_UPDATE_SUCCESS);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_SWITCH_UPDATE_FAILED);
            }
        });
    }

    private void refreshCacheVersion(){
        // The cache key joins a fixed prefix and the serial number: serial "A12" gives
        // "CACHE_FIRMWARE_VERSION_A12". Nothing is written when camera info or the new version is
        // missing.
        if(cameraInfo == null || deviceUpgradeInfo.getNewVersion() == null) return;
        MMKVUtil.setData("CACHE_FIRMWARE_VERSION_" + cameraInfo.getSnNum(),deviceUpgradeInfo.getNewVersion());
    }

    /**
     * Call when the screen closes, so that no queued message reaches the view afterwards.
     */
    public void finish() {
        if (handler != null) {
            // A null token removes every pending message and callback on this handler, including
            // results already posted by SDK callbacks.
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
        if(firmwareUpgradeListener != null){
            // The listener is taken off the device controller; the next
            // registerDeviceUpgradeCallback builds a new one.
            FenrofenUser.getInstance().getPrtpDeviceController().unregisterUpgradeListener();
            firmwareUpgradeListener = null;
        }
    }
}
