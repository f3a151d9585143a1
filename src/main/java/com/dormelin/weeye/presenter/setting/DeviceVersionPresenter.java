/*
 * Runs a device firmware upgrade screen. It reads device parameters, asks for newer firmware,
 * starts the upgrade, follows download and install progress, then counts down the reboot while
 * checking whether the device reports the new version, and finally animates the bar to 100. It
 * also reads and writes the auto-upgrade setting. The SDK callbacks report by posting a message
 * code to one Handler, whose switch turns each code into a View call on the looper of the thread
 * that built the presenter. deviceUpgradeInfo, stored by checkNewFirmware, must exist before
 * startDeviceUpgrade, getLatestVersionName or the reboot check run, and finish() stops the timer,
 * the animator and every queued message.
 */
package com.dormelin.weeye.presenter.setting;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.animation.LinearInterpolator;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Upgrade progress uses one 0–100 scale. Download and install fill 0–66 (totalPercent * 2 / 3, so
 * 100 gives 66), the reboot countdown fills the next 33, and startCompleteLeftProgress animates
 * whatever remains.
 */
public class DeviceVersionPresenter extends SettingPresenter implements DeviceVersionContract.Presenter {
    DeviceVersionContract.View view;
    /**
     * Message codes for the handler below: 1xxx for checking and progress, 2xxx for device params,
     * 3xxx for the reboot countdown, and 4xxx for the update switch, the status loop and the
     * auto-upgrade setting.
     */
    private final int MSG_GET_UPDATE_DATA_SUCCESS = 1001;
    private final int MSG_GET_UPDATE_DATA_FAILED = 1002;
    private final int MSG_UPDATE_FIRMWARE_SUCCESS = 1003;
    private final int MSG_UPDATE_FIRMWARE_FAILED = 1004;
    private final int MSG_GET_UPDATE_PROGRESS_SUCCESS = 1005;
    private final int MSG_GET_UPDATE_PROGRESS_FAILED = 1006;
    private final int MSG_RETRY_GET_UPDATE_PROGRESS = 1007;
    private final int MSG_GET_UPGRADE_DOWNLOAD_PROGRESS_SUCCESS = 1008;
    private final int MSG_GET_UPGRADE_PROGRESS_SUCCESS = 1009;
    private final int MSG_CHECK_IS_UPGRADING = 1010;
    private final int MSG_GET_UPDATE_PROGRESS_LOW_FAILED = 1011;
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 2001;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 2002;
    private final int MSG_UPDATE_FIRMWARE_REBOOT_PROGRESS = 3001;
    private final int MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS = 3002;
    private final int MSG_UPDATE_FIRMWARE_REBOOT_OVER_TIME = 3003;
    private final int MSG_SWITCH_UPDATE_SUCCESS = 4001;
    private final int MSG_SWITCH_UPDATE_FAILED = 4002;
    private final int MSG_LOOP_UPGRADE_STATUS = 4003;
    private final int MSG_AUTO_UPGRADE_STATUS_SUCCESS = 4004;
    private final int MSG_AUTO_UPGRADE_STATUS_FAIL = 4005;
    private final int MSG_SET_AUTO_UPGRADE_STATUS_SUCCESS = 4006;
    private final int MSG_SET_AUTO_UPGRADE_STATUS_FAIL = 4007;
    /**
     * Decremented once per failed progress request in mode 1. Starting at 100, retries happen
     * while it goes from 100 down to 0, so the 102nd failure takes the fatal path. Nothing in this
     * class resets it after a success.
     */
    private int mFailedCount = 100;//获取升级进度失败的重试次数
    /**
     * startQueryReboot overwrites this per device type, so 120000 ms applies only when cameraInfo
     * is null on the first countdown.
     */
    private int rebootTime = 120000;//重启倒计时
    private int rebootInterval = 7000;//重启倒计时的间隔，用于动态轮询
    /**
     * Points added to curRebootProgress on each countdown tick, set to 1 or 2 by device type.
     */
    private int rate = 2;
    /**
     * Written both by the progress poll (totalPercent * 2 / 3) and by the countdown
     * (curRebootProgress + 66). The failure path of getDeviceUpgradePercent reads it to decide
     * between showing 100 and retrying.
     */
    private int curProgress;//当前真实的进度
    private int curRebootProgress = 0;//当前重启用的进度，0-33，重启成功后再用动画走完剩余进度
    /**
     * Set true only by the reboot-success case. While it is true, countdown ticks and onFinish
     * return at once, so a late tick cannot move the bar or report a timeout.
     */
    private boolean isUpdateSuccess = false;
    /**
     * Set once the SDK accepts the upgrade request. Together with isRebootSuccess it drives
     * isNeedStartService.
     */
    private boolean isUpgrading = false;
    /**
     * Keeps startQueryReboot from starting a second countdown. Only the timer's onFinish clears
     * it, and CountDownTimer.cancel() does not call onFinish, so it stays true after any cancel.
     */
    private boolean isRebooting = false;
    private boolean isRebootSuccess = false;
    private ValueAnimator valueAnimator;
    private CountDownTimer countDownTimer;
    /**
     * Codes without a case are ignored, including the 0 that getDeviceUpgradePercent sends when no
     * progress branch matched.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GET_DEVICE_PARAMS_SUCCESS:
                    view.showDeviceParams(true);
                    break;
                case MSG_GET_DEVICE_PARAMS_FAILED:
                    view.showDeviceParams(false);
                    break;
                case MSG_GET_UPDATE_DATA_SUCCESS:
                    view.showCheckNewFirmware(true);
                    break;
                case MSG_GET_UPGRADE_DOWNLOAD_PROGRESS_SUCCESS:
                    view.showDeviceDownloadPercent((int) msg.obj);
                    break;
                case MSG_GET_UPDATE_DATA_FAILED:
                    view.showCheckNewFirmware(false);
                    break;
                // Both start results share one View call. obj carries the outcome: 1 accepted, 2
                // for HTTP 403, 3 for HTTP 501, 0 for any other failure.
                case MSG_UPDATE_FIRMWARE_SUCCESS:
                case MSG_UPDATE_FIRMWARE_FAILED:
                    view.ShowStartDeviceUpgrade((int) msg.obj);
                    break;
                case MSG_GET_UPDATE_PROGRESS_SUCCESS:
                    view.showDeviceTotalPercent((int) msg.obj);
                    break;
                case MSG_GET_UPGRADE_PROGRESS_SUCCESS:
                    view.showDeviceUpgradePercent((int) msg.obj);
                    break;
                // Fatal progress failure: the start state is reset and UpgradeEvent(6, 0) is
                // posted. finish() then also drops any retry queued by the same failure callback.
                case MSG_GET_UPDATE_PROGRESS_FAILED:
                    view.ShowStartDeviceUpgrade(0);
                    //直接退出，并弹窗
                    RxBus.getInstance().post(new RxEvent.UpgradeEvent(6, 0));
                    finish();
                    break;
                case MSG_GET_UPDATE_PROGRESS_LOW_FAILED:
                    //直接退出，不弹窗
                    RxBus.getInstance().post(new RxEvent.UpgradeEvent(5, 0));
                    finish();
                    break;
                // A retry repeats the request in mode 1, so later failures keep using up
                // mFailedCount.
                case MSG_RETRY_GET_UPDATE_PROGRESS:
                    getDeviceUpgradePercent(1);
                    break;
                case MSG_CHECK_IS_UPGRADING:
                    view.showIsUpgrading();
                    break;
                // Reached from the countdown's onFinish. Nulling the timer also makes
                // queryRebootIsFinish ignore later version matches, since it requires a non-null
                // timer.
                case MSG_UPDATE_FIRMWARE_REBOOT_OVER_TIME://超过倒计时的总时间；或者提前100%了 -> 升级失败
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    isUpdateSuccess = false;//升级失败，恢复首页默认显示
                    curRebootProgress = 0;
                    view.ShowStartDeviceUpgrade(0);
                    RxBus.getInstance().post(new RxEvent.UpgradeEvent(6, 0));
                    break;
                // Each tick asks the device for its version again and shows curRebootProgress,
                // which is on the 0–33 reboot scale, not the 0–100 total.
                case MSG_UPDATE_FIRMWARE_REBOOT_PROGRESS://查询重启进度
                    queryRebootIsFinish(false);
                    view.showDeviceRebootProgress(curRebootProgress);
                    break;
                // Cancelling and nulling the timer ends the ticks, and isUpdateSuccess = true
                // makes onTick and onFinish return early. The animation then carries the bar from
                // curRebootProgress + 66 to 100.
                case MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS://重启成功
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    isUpdateSuccess = true;//升级成功
                    //通知主页刷新
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                    startCompleteLeftProgress(curRebootProgress);
                    break;
                case MSG_SWITCH_UPDATE_SUCCESS:
                    view.showSwitchUpdate(true);
                    break;
                case MSG_SWITCH_UPDATE_FAILED:
                    view.showSwitchUpdate(false);
                    break;
                // Re-entry point for the status poll that dealUpgradeStatus schedules every 5 s.
                case MSG_LOOP_UPGRADE_STATUS:
                    loopUpgradeStatus();
                    break;
                // Both outcomes show isAutoStatus. After a failure it still holds the last value
                // read, which is 0 until a read succeeds.
                case MSG_AUTO_UPGRADE_STATUS_SUCCESS:
                case MSG_AUTO_UPGRADE_STATUS_FAIL:
                    view.showGetUpdate(isAutoStatus);
                    break;
                case MSG_SET_AUTO_UPGRADE_STATUS_SUCCESS:
                    view.setAutoUpdate(true);
                    break;
                case MSG_SET_AUTO_UPGRADE_STATUS_FAIL:
                    view.setAutoUpdate(false);
                    break;
            }
            return false;
        }
    });


    @Inject
    public DeviceVersionPresenter(DeviceVersionContract.View view) {
        this.view = view;
    }

    public DeviceUpgradeInfo getDeviceUpgradeInfo() {
        return deviceUpgradeInfo;
    }

    /**
     * True from an accepted upgrade request until a version check confirms the device runs the new
     * firmware.
     */
    public boolean isNeedStartService() {
        return isUpgrading && !isRebootSuccess;
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        super.initData(context, savedInstanceState);
    }

    /**
     * 获取设备参数
     */
    @Override
    public void getDeviceParams() {
        // Only the outcome reaches the View; the returned DeviceParams object is not used here.
        // Results that arrive after the View is closed are dropped.
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
            }
        });
    }

    private DeviceUpgradeInfo deviceUpgradeInfo;

    /**
     * 检测设备是否有新固件
     */
    @Override
    public void checkNewFirmware() {
        // Without cached device params no request is made, and the View never hears a result.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null)
            return;
        String hardwareCode = deviceParams.getFirmwareCode();
        String sn = cameraInfo.getSnNum();
        String tp = cameraInfo.getTp();
        // For an NVR or base channel, the serial and type come from the device params instead of
        // cameraInfo. The cache key below still uses cameraInfo's serial.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            sn = deviceParams.getSnNum();
            tp = deviceParams.getTp();
        }

        FenrofenUser.getInstance().checkNewFirmwareForDev(hardwareCode, sn
                , tp, new ICheckNewFirmwareForDevCallback() {
                    @Override
                    public void onSuccess(DeviceUpgradeInfo deviceUpgradeInfo) {
                        //缓存新版本信息
                        CommonUtils.saveFirmwareVersionCache(cameraInfo.getSnNum(), deviceUpgradeInfo);
                        // The stored info is read later by startDeviceUpgrade, recordUpdateInfo,
                        // getLatestVersionName and the reboot version check. Unlike the other
                        // callbacks, these two do not check whether the View is closed.
                        DeviceVersionPresenter.this.deviceUpgradeInfo = deviceUpgradeInfo;
                        handler.sendEmptyMessage(MSG_GET_UPDATE_DATA_SUCCESS);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        handler.sendEmptyMessage(MSG_GET_UPDATE_DATA_FAILED);
                    }
                });
    }

    @Override
    public void startDeviceUpgrade() {
        // Nothing happens until checkNewFirmware has succeeded and stored the upgrade info.
        if (deviceUpgradeInfo == null)
            return;
        Logger.i(TAG, "--->upgrade-start:");
        recordUpdateInfo("start");
        FenrofenUser.getInstance().startDeviceUpgrade(deviceUpgradeInfo.getUpgradeUrl()
                , deviceUpgradeInfo.getNewVersion(), deviceUpgradeInfo.getFourGModeUrl()
                , deviceUpgradeInfo.getFourGModeVersion()
                , new IDeviceUpgradeCallback() {
                    @Override
                    public void onSuccess() {
                        // The event is recorded before the closed-View check, so it is counted
                        // even when the screen is already gone.
                        recordUpdateInfo("success");
                        Logger.i(TAG, "--->upgrade--success:");
                        if (handler == null || view.isViewClose()) return;
                        isUpgrading = true;
                        // The device stops counting as needing an update, the SDK's camera info is
                        // replaced, and the cached firmware offer for this serial is removed.
                        cameraInfo.setUpdateVersion(false);
                        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                        CommonUtils.removeFirmwareVersionCache(cameraInfo.getSnNum());
                        Message message = Message.obtain();
                        message.obj = 1;
                        message.what = MSG_UPDATE_FIRMWARE_SUCCESS;//启动升级成功
                        handler.sendMessage(message);
                        // Starts the status poll. This first call runs directly in the callback;
                        // later ones come through MSG_LOOP_UPGRADE_STATUS.
                        loopUpgradeStatus();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        recordUpdateInfo("error");
                        Logger.i(TAG, "--->upgrade-failed:" + errorMsg);
                        if (handler == null || view.isViewClose()) return;
                        boolean hasSetData = false;
                        try {
                            // errorMsg is parsed as JSON holding http_code. If parsing throws
                            // JSONException, hasSetData stays false and outcome 0 is sent, the
                            // same as for any code other than 403 or 501.
                            int httpCode = new BaseJSONObject(errorMsg).getInt("http_code");
                            if (httpCode == 403) {
                                hasSetData = true;
                                Message message = Message.obtain();
                                message.obj = 2;
                                message.what = MSG_UPDATE_FIRMWARE_FAILED;//启动升级失败
                                handler.sendMessage(message);
                            } else if (httpCode == 501) {
                                hasSetData = true;
                                Message message = Message.obtain();
                                message.obj = 3;
                                message.what = MSG_UPDATE_FIRMWARE_FAILED;//启动升级失败
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            Logger.e(getClass().getName(), e.getMessage());
                        }
                        if (!hasSetData) {
                            Message message = Message.obtain();
                            message.obj = 0;
                            message.what = MSG_UPDATE_FIRMWARE_FAILED;//启动升级失败
                            handler.sendMessage(message);
                        }
                    }
                });
    }

    /**
     * Records a firmware event ("start", "success" or "error") against the device serial, using
     * the params' serial for NVR or base channels. It skips recording when cameraInfo or cached
     * params are missing, and it reads deviceUpgradeInfo, which startDeviceUpgrade checks before
     * calling.
     */
    private void recordUpdateInfo(String type) {
        if (cameraInfo == null)
            return;
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null)
            return;
        String oldVersion = deviceParams.getFirmwareCode();
        String newVersion = deviceUpgradeInfo.getNewVersion();
        String sn = cameraInfo.getSnNum();
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            sn = deviceParams.getSnNum();
        }
        EventRecorder.recordActionUpdateDeviceFirmware(sn,newVersion,type);
    }

    /**
     * Sends one progress request in mode 1 after 1 s. The runnable sits in the handler queue, so
     * finish() removes it if it has not run yet.
     */
    public void getUpdateProgressDelay() {
        handler.postDelayed(() -> getDeviceUpgradePercent(1), 1000);
    }

    /**
     * Stall-detection state: the last totalPercent, when it arrived, and how many seconds it has
     * stayed unchanged.
     */
    private int tempTotalPercent = 0;
    private long tempTime = 0;
    private long sameTime = 0;


    /**
     * 获取升级进度
     *
     * @param type 0 仅检查是否正在升级，1 获取进度并在失败时重试
     */
    @Override
    public void getDeviceUpgradePercent(int type) {
        FenrofenUser.getInstance().getDeviceUpgradePercent(new IDeviceUpgradeAllPercentCallback() {
            @Override
            public void onSuccess(int totalPercent, int downPercent, int updatePercent) {
                Logger.i(TAG, "--->upgrade-Percent : " + totalPercent + "; " + downPercent + "; " + updatePercent);
                if (handler == null || view.isViewClose()) return;
                Message message = Message.obtain();
                long now = System.currentTimeMillis();
                //总进度累计5分钟未变化时，直接显示100%
                if (tempTime > 0 && totalPercent == tempTotalPercent)
                    sameTime += (now - tempTime) / 1000;
                else sameTime = 0;

                // sameTime adds whole seconds between callbacks while totalPercent repeats,
                // truncated by integer division (1999 ms adds 1). Reports 10 s apart with the same
                // value reach 300 after 30 repeats, which forces the bar to 100. Any change resets
                // it to 0.
                if (sameTime >= 300) {
                    message.obj = 100;
                    message.what = MSG_GET_UPGRADE_PROGRESS_SUCCESS;
                }
                tempTime = now;
                tempDownloadPercent = downPercent;
                tempTotalPercent = totalPercent;
                // Download and install together fill two thirds of the bar: totalPercent 45 gives
                // 30, and 100 gives 66.
                curProgress = totalPercent * 2 / 3;

                // Still downloading: download is below 100 and install has not started.
                if (sameTime < 300 && downPercent < 100 && updatePercent <= 0) {
                    //下载进度
                    message.obj = downPercent;
                    message.what = MSG_GET_UPGRADE_DOWNLOAD_PROGRESS_SUCCESS;
                }
                // Download is done, so the install percent is shown, with anything above 90
                // rounded up to 100 (91 shows 100, 90 stays 90). If neither branch matches and
                // there is no stall, what stays 0 and the handler ignores the message.
                if (sameTime < 300 && downPercent == 100 && updatePercent <= 100) {
                    message.obj = updatePercent > 90 ? 100 : updatePercent;
                    message.what = MSG_GET_UPGRADE_PROGRESS_SUCCESS;
                }
                // Mode 0 only asks whether an upgrade is running. It sends nothing when every
                // percent is at or below 0 or at or above 100, and otherwise tells the View an
                // upgrade is in progress. The tracking fields above are still updated either way.
                if (type == 0) {
                    if ((totalPercent <= 0 || totalPercent >= 100)
                            && (downPercent <= 0 || downPercent >= 100)
                            && (updatePercent <= 0 || updatePercent >= 100)) {
                        return;
                    }
                    message.what = MSG_CHECK_IS_UPGRADING;
                }
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "--->upgrade-Percent-errorCode : " + errorCode + "; errorMsg: " + errorMsg);
                if (handler == null || view.isViewClose()) return;
                //分两种失败，一种是直接退出，弹窗；一种是直接退出，不弹窗
                if (errorCode > 2 && errorCode < 6)
                    handler.sendEmptyMessage(MSG_GET_UPDATE_PROGRESS_FAILED);
                else if (errorCode == 6) {
                    handler.sendEmptyMessage(MSG_GET_UPDATE_PROGRESS_LOW_FAILED);
                }
                // Codes 3 to 6 have already queued a teardown, yet execution continues. Mode 0
                // stops here. In mode 1 a retry may also be queued below, and finish() removes it
                // when the teardown runs.
                if (type == 0)
                    return;
                // curProgress reaches 90 only through the countdown, which sets it to
                // curRebootProgress + 66 (24 + 66 = 90). From progress reports it tops out at 100
                // * 2 / 3 = 66 for totalPercent up to 100.
                if (curProgress >= 90) {
                    //进度已接近完成，直接显示100%
                    Message message = Message.obtain();
                    message.what = MSG_GET_UPDATE_PROGRESS_SUCCESS;
                    message.obj = 100;
                    handler.sendMessage(message);
                } else if (mFailedCount < 0) {
                    //直接走失败路径，不管进度条是否走完
                    handler.sendEmptyMessage(MSG_GET_UPDATE_PROGRESS_FAILED);
                } else {
                    //重试获取进度
                    Logger.i(TAG, "------>upgrade percent failed:重新获取进度：mFailedCount" + mFailedCount);
                    // Each retry waits 1 s before the next request.
                    mFailedCount--;
                    handler.sendEmptyMessageDelayed(MSG_RETRY_GET_UPDATE_PROGRESS, 1000);
                }
            }
        });
    }

    /**
     * 获取最新版本
     *
     * @return 新版本号的最后一段，无则为空字符串
     */
    public String getLatestVersionName() {
        // Needs checkNewFirmware to have stored the info first. For example, "a-b-c" gives "c",
        // and a version with no dash is returned whole.
        String version = deviceUpgradeInfo.getNewVersion();
        if (version != null) {
            String[] sp = version.split("-");
            if (sp.length == 0)
                return "";
            return sp[sp.length - 1];
        }
        return "";
    }

    /**
     * 开始重启倒计时，超过总时间后显示升级失败
     */
    public void startQueryReboot() {
        if (isRebooting)return;
        // Resets the success flag so the new countdown's ticks are not suppressed.
        isUpdateSuccess = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Per-type timing: NVR or base devices and low-power devices wait 300000 ms at rate 1, 4G
        // cameras wait 600000 ms at rate 1, and all others wait 300000 ms at rate 2. 2000 ms is
        // then added, so a standard camera counts 302000 ms. When cameraInfo is null, the current
        // field values are used unchanged.
        if (cameraInfo !=null){
            if (FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
                rebootTime = 300000;
                rebootInterval = 7000;
                rate = 1;
            } else if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
                rebootTime = 300000;
                rebootInterval = 7000;
                rate = 1;
            } else if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {//4G摄像头
                rebootTime = 600000;
                rebootInterval = 7000;
                rate = 1;
            } else if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
                rebootTime = 300000;
                rebootInterval = 7000;
                rate = 1;
            } else {
                rebootTime = 300000;
                rebootInterval = 7000;
                rate = 2;
            }
            rebootTime += 2000;
        }

        isRebooting = true;
        // CountDownTimer ticks almost at once and then every rebootInterval. At rate 2 the reboot
        // share reaches its cap of 33 on the 17th tick (2 × 17 = 34, clipped to 33), and at rate 1
        // on the 33rd. After that it holds at 33 (curProgress 99) until a version match or the
        // timeout.
        countDownTimer = new CountDownTimer(rebootTime, rebootInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.i(TAG, "--->upgrade-reboot timer remaining: " + curProgress);
                if (view.isViewClose() || isUpdateSuccess)
                    return;
                curRebootProgress += rate;
                if (curRebootProgress >= 33)
                    curRebootProgress = 33;
                curProgress = curRebootProgress + 66;
                Logger.i(TAG, "--->upgrade-reboot timer remaining: " + curRebootProgress);
                if (curRebootProgress >= 100) {
                    handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_OVER_TIME);
                } else
                    handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_PROGRESS);
            }

            @Override
            public void onFinish() {
                Logger.i(TAG, "--->upgrade-reboot timer done!");
                // Cleared before the checks, so a new countdown can start after a timeout.
                isRebooting = false;
                if (view.isViewClose() || isUpdateSuccess)
                    return;
                // The device did not report the new version within rebootTime.
                handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_OVER_TIME);
            }
        };
        countDownTimer.start();
    }

    /**
     * 查询重启后的设备版本是否已是新版本
     */
    public void queryRebootIsFinish(boolean isSingleDevice) {
        // NVR channels (channel id above 0) are checked through the firmware code in the device
        // params. Other devices use a firmware query whose JSON result holds devVersion,
        // protocolVersion and iotType. A match counts only while countDownTimer is non-null, so
        // matches before the countdown starts or after it is cancelled are ignored.
        if (cameraInfo.getNvrChannelId() > 0) {//NVR通道设备
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    Logger.i(TAG, "--->upgrade-getDeviceParams--onSuccess: ");
                    if (handler == null || view.isViewClose() || deviceParams == null) return;
                    String versionName = deviceParams.getFirmwareCode();
                    //对比版本是否相同
                    if (countDownTimer != null &&
                            FenrofenDeviceUtil.isSameDeviceVersion(versionName, deviceUpgradeInfo.getNewVersion())) {
                        // This local hides the cameraInfo field; the changes go to the object
                        // FenrofenUser returns.
                        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
                        cameraInfo.setUpdateVersion(false);//去掉小红点
                        cameraInfo.setIotType(3);
                        handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS);
                        // Set right after the message is queued; the handler runs the success case
                        // later.
                        isRebootSuccess = true;
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    Logger.i(TAG, "--->upgrade-getDeviceParams--onError: " + errorCode + ", errorMsg: " + errorMsg);
                }
            });
        } else {
            FenrofenUser.getInstance().getDeviceFirmwareVersion(cameraInfo.getDeviceID(), new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    //对比版本是否相同
                    Logger.i(TAG, "--->upgrade-queryVersion--onSuccess: " + result);
                    if (handler == null || view.isViewClose()) return;
                    try {
                        BaseJSONObject data = new BaseJSONObject(result);
                        BaseJSONObject jsonResult = data.optBaseJSONObject("result");
                        String version = jsonResult.optString("devVersion");
                        int protocolVersion = jsonResult.optInt("protocolVersion");
                        int iotType = jsonResult.optInt("iotType");
                        Logger.i(TAG, "--->upgrade-queryVersion--query: " + version
                                + ", current: " + deviceUpgradeInfo.getNewVersion());
                        if (countDownTimer != null
                                && FenrofenDeviceUtil.isSameDeviceVersion(version, deviceUpgradeInfo.getNewVersion())) {
                            CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
                            cameraInfo.setUpdateVersion(false);//去掉小红点
                            cameraInfo.setProtocolVersion(protocolVersion);
                            cameraInfo.setIotType(iotType);

                            // Copies capability fields from the same result into the camera info
                            // before the refresh events are posted.
                            JsonUtil.getCameraCapability(cameraInfo, jsonResult);

                            RxBus.getInstance().post(new RxEvent.RefreshCameraInfo(cameraInfo));
                            RxBus.getInstance().post(new RxEvent.RefreshMainMsgList());

                            handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS);
                            isRebootSuccess = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // isSingleDevice marks the final check of the status poll. If it did not
                    // confirm the new version, the upgrade is reported failed and the screen torn
                    // down through MSG_GET_UPDATE_PROGRESS_FAILED, whose case does not read obj.
                    if (isSingleDevice && !isRebootSuccess) {
                        Logger.i(TAG, "--->upgrade-single-reboot-failed-1");
                        Message msg = Message.obtain();
                        msg.obj = 0;
                        msg.what = MSG_GET_UPDATE_PROGRESS_FAILED;
                        handler.sendMessage(msg);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Logger.i(TAG, "--->upgrade-queryVersion--onError: " + errorCode + ", errorMsg: " + errorMsg);
                    // Same final failure path when the query itself fails; this branch runs
                    // without the closed-View check.
                    if (isSingleDevice && !isRebootSuccess) {
                        Logger.i(TAG, "--->upgrade-single-reboot-failed-2");
                        Message msg = Message.obtain();
                        msg.obj = 0;
                        msg.what = MSG_GET_UPDATE_PROGRESS_FAILED;
                        handler.sendMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * 将剩余进度走完，然后显示升级成功
     */
    public void startCompleteLeftProgress(int rebootProgress) {
        // Animates from the total-scale position to 100 in 1 s, while the View still receives
        // reboot-scale values. For example, rebootProgress 20 runs from 86 upward and shows 20 and
        // up, and the final frame at 100 reports completion.
        valueAnimator = ValueAnimator.ofInt(rebootProgress + 66, 100);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            int temp = (int) animation.getAnimatedValue();
            //走到100的时候就结束了
            if (temp == 100) {
                view.showUpgradeFinished(true);
            } else {
                view.showDeviceRebootProgress(temp - 66);
            }
        });
        valueAnimator.start();
    }

    @Override
    public void switchUpdate(int update) {
        // Passes the value straight to setUpdate; only success or failure reaches the View.
        FenrofenUser.getInstance().setUpdate(update, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_SWITCH_UPDATE_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_SWITCH_UPDATE_FAILED);
            }
        });
    }

    /**
     * Last auto-upgrade status read by getAutoConfig; the View receives it for both the success
     * and the failure message.
     */
    private int isAutoStatus = 0;

    @Override
    public void getAutoConfig() {
        FenrofenUser.getInstance().getAutoConfig(cameraInfo.getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (handler == null || view.isViewClose()) return;
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(result);
                    // status is required. A missing field or bad JSON is reported as a failed read.
                    isAutoStatus = jsonObject.getInt("status");
                } catch (JSONException e) {
                    Logger.e(getClass().getName(), e.getMessage());
                    handler.sendEmptyMessage(MSG_AUTO_UPGRADE_STATUS_FAIL);
                    return;
                }
                handler.sendEmptyMessage(MSG_AUTO_UPGRADE_STATUS_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_AUTO_UPGRADE_STATUS_FAIL);
            }
        });
    }

    public void setAutoConfig(int status) {
        // The response body is not read; any onSuccess counts as the setting applied.
        FenrofenUser.getInstance().setAutoConfig(cameraInfo.getDeviceID(), status, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_SET_AUTO_UPGRADE_STATUS_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) return;
                handler.sendEmptyMessage(MSG_SET_AUTO_UPGRADE_STATUS_FAIL);
            }
        });
    }
    
    /**
     * Last download percent from the progress poll. dealUpgradeStatus stops polling once it is
     * non-zero.
     */
    private int tempDownloadPercent = 0;
    /**
     * Counts status polls over the presenter's life; dealUpgradeStatus uses it to pick a phase.
     */
    private int loopStatusNum = 0;


    private void loopUpgradeStatus() {
        loopStatusNum++;
        Logger.i(TAG, "--->upgrade-loopStatus-Num : " + loopStatusNum);
        // Property "128" is refreshed as an integer. A failed read is handled as value 0, so
        // polling continues.
        FenrofenUser.getInstance().refreshSingleProperty("128"
                , new IIntegerPropertyCallback() {
                    @Override
                    public void onSuccess(int value) {
                        Logger.i(TAG, "--->upgrade-loopStatus-success : " + value);
                                dealUpgradeStatus(value);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Logger.i(TAG, "--->upgrade-loopStatus-failed : " + errorCode);
                                dealUpgradeStatus(0);
                    }
                });
    }

    private void dealUpgradeStatus(int value) {
        Message msg = Message.obtain();
        msg.what = MSG_LOOP_UPGRADE_STATUS;
        // Phases by poll count, 5 s apart: polls 1–60 (about 5 minutes) only wait, polls 61–119
        // also check the firmware version, and poll 120 makes one last check in isSingleDevice
        // mode with no further poll. A non-zero value or any download progress ends the loop,
        // because no message is queued.
        if (loopStatusNum <= 60) {
            if (value == 0 && tempDownloadPercent == 0) {//尚未开始下载，继续轮询
                handler.sendMessageDelayed(msg, 5000);
            }
        } else if (loopStatusNum < 120) {
            if (value == 0 && tempDownloadPercent == 0) {
                queryRebootIsFinish(false);
                handler.sendMessageDelayed(msg, 5000);
            }
        } else if (loopStatusNum == 120) {
            if (value == 0 && tempDownloadPercent == 0) {
                queryRebootIsFinish(true);
            }
        }
    }

    /**
     * Clears every pending message and posted runnable, including delayed retries, status polls
     * and the delayed progress request, then stops the countdown and the animation. isRebooting is
     * not cleared here.
     */
    public void finish() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
