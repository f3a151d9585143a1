/*
 * Drives the device firmware-upgrade screen: it checks for new firmware using the cached device
 * parameters, starts the upgrade, polls the upgrade percentage and then runs a timed reboot phase
 * until the device reports the new version. Each SDK callback posts a message to the single
 * handler, which turns results into view calls and starts the next step, so view updates run on
 * the thread that created the presenter. checkNewFirmware must succeed before startDeviceUpgrade,
 * getSerVersionName or queryRebootIsFinish, because each reads the stored upgrade info. The reboot
 * phase shares curRebootProgress, countDownTimer and isUpdateSuccess between the timer, the
 * version query and the handler, and finish stops all of them.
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
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.util.Random;

import javax.inject.Inject;

import org.json.JSONException;

public class UpdateDevicePresenter extends SettingPresenter implements UpdateDeviceContract.Presenter {
    /**
     * Message codes for the handler below: 1001 to 1007 cover the firmware check, upgrade start
     * and percent polling, 2001 and 2002 the device-parameter fetch, and 3001 to 3003 the reboot
     * phase; they only need to differ from each other.
     */
    private final int MSG_GET_UPDATE_DATA_SUCCESS = 1001;
    private final int MSG_GET_UPDATE_DATA_FAILED = 1002;
    private final int MSG_UPDATE_FIRMWARE_SUCCESS = 1003;
    private final int MSG_UPDATE_FIRMWARE_FAILED = 1004;
    private final int MSG_GET_UPDATE_PROGRESS_SUCCESS = 1005;
    private final int MSG_GET_UPDATE_PROGRESS_FAILED = 1006;
    private final int MSG_RETRY_GET_UPDATE_PROGRESS = 1007;

    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 2001;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 2002;

    private final int MSG_UPDATE_FIRMWARE_REBOOT_PROGRESS = 3001;
    private final int MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS = 3002;
    private final int MSG_UPDATE_FIRMWARE_REBOOT_OVER_TIME = 3003;
    /**
     * Retry budget for failed percent queries in polling mode. It drops by one on each failure,
     * and retrying stops only once it is below zero, so starting from 100 a run of failures gets
     * 101 retries, one second apart, before MSG_GET_UPDATE_PROGRESS_FAILED is sent, unless
     * curProgress reaches 90 first.
     */
    private int mFailedCount = 100;
    /**
     * Set by a successful checkNewFirmware and read by the upgrade start, the version-name code
     * and the reboot check; it is null until then.
     */
    private DeviceUpgradeInfo deviceUpgradeInfo;
    public DeviceUpgradeInfo getDeviceUpgradeInfo() {
        return deviceUpgradeInfo;
    }

    UpdateDeviceContract.View view;

    @Inject
    public UpdateDevicePresenter(UpdateDeviceContract.View updateDevicePresenter) {
        this.view = updateDevicePresenter;
    }
    /**
     * Upgrade percentage as last given to setCurProgress; a failed query in polling mode treats 90
     * or more as finished, and the completion animation resets it to 60.
     */
    private int curProgress;
    public int getCurProgress() {
        return curProgress;
    }
    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
    }

    /**
     * Reboot-phase percentage: it starts at 60, each timer tick adds 1 or 2, reaching 100 counts
     * as finished, and a timeout puts it back to 60.
     */
    private int curRebootProgress = 60;
    private CountDownTimer countDownTimer;
    /**
     * Set once the reboot phase has ended, by success or by timeout, so any later timer ticks and
     * onFinish do nothing.
     */
    private boolean isUpdateSuccess = false;
    private ValueAnimator valueAnimator;

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    @Override
    public void getDeviceParams() {
        // Only success or failure reaches the view; the returned parameters are not passed on
        // here.
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (null == handler || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (null == handler || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
            }
        });
    }

    @Override
    public void checkNewFirmware() {

        // Without cached parameters there is no firmware code to send, so the check is skipped and
        // the view is not told.
        DeviceParams params = getCacheDeviceParams();
        if (params == null){
            return;
        }

        String firmwareCode = params.getFirmwareCode();
        FenrofenUser.getInstance().checkNewFirmwareForDev(firmwareCode, cameraInfo.getSnNum(), cameraInfo.getTp(), new ICheckNewFirmwareForDevCallback() {
            @Override
            public void onSuccess(DeviceUpgradeInfo deviceUpgradeInfo) {
                // Stored before the message is sent, so when the view learns of success the info
                // is ready for startDeviceUpgrade.
                UpdateDevicePresenter.this.deviceUpgradeInfo = deviceUpgradeInfo;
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
        // Needs deviceUpgradeInfo from a successful checkNewFirmware. The result reaches
        // ShowStartDeviceUpgrade as a code in msg.obj: 1 for success, 2 for HTTP 403, 3 for HTTP
        // 501 and 0 for any other failure.
        FenrofenUser.getInstance().startDeviceUpgrade(deviceUpgradeInfo.getUpgradeUrl(), deviceUpgradeInfo.getNewVersion(), deviceUpgradeInfo.getFourGModeUrl(), deviceUpgradeInfo.getFourGModeVersion(), new IDeviceUpgradeCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG,"------>upgrade success:");
                if (null == handler || view.isViewClose()) {
                    return;
                }

                // Clears the update flag on the camera and hands the changed object back to the
                // SDK.
                cameraInfo.setUpdateVersion(false);
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                Message msg = Message.obtain();
                msg.obj = 1;
                msg.what = MSG_UPDATE_FIRMWARE_SUCCESS;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG,"------>upgrade failed:"+errorMsg);
                if (null == handler || view.isViewClose()) {
                    return;
                }

                // errorMsg is read as JSON carrying http_code. If parsing throws, the exception is
                // logged and the code falls through to the generic failure 0, as does any status
                // other than 403 and 501.
                try {
                    int httpCode = new BaseJSONObject(errorMsg).getInt("http_code");
                    if (httpCode == 403){
                        Message msg = Message.obtain();
                        msg.obj = 2;
                        msg.what = MSG_UPDATE_FIRMWARE_FAILED;
                        handler.sendMessage(msg);
                        return;

                    }else if (httpCode == 501){
                        Message msg = Message.obtain();
                        msg.obj = 3;
                        msg.what = MSG_UPDATE_FIRMWARE_FAILED;
                        handler.sendMessage(msg);
                        return;
                    }

                } catch (JSONException e) {
                    Logger.e(getClass().getName(), e.getMessage());
                }

                Message msg = Message.obtain();
                msg.obj = 0;
                msg.what = MSG_UPDATE_FIRMWARE_FAILED;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Starts polling-mode percent queries after one second; finish removes this runnable if it is
     * still pending.
     */
    public void getUpdateProgressDelay(){
        handler.postDelayed(() -> getDeviceUpgradePercent(1), 1000);
    }

    @Override
    public void getDeviceUpgradePercent(int process) {
        FenrofenUser.getInstance().getDeviceUpgradePercent(new IDeviceUpgradePercentCallback() {
            @Override
            public void onSuccess(int percent) {
                Logger.i(TAG, "upgrade getDeviceUpgradePercent success:" + percent);
                if (null == handler || view.isViewClose()) {
                    return;
                }
                if(process == 0){
                    if(percent <= 0 || percent >= 100){
                        return;
                    }
                }
                Message msg = Message.obtain();
                msg.what = MSG_GET_UPDATE_PROGRESS_SUCCESS;
                msg.obj = percent;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "upgrade getDeviceUpgradePercent failed:" + errorCode + " " + errorMsg +" "+curProgress);
                if (null == handler || view.isViewClose()) {
                    return;
                }

                if(process == 0){
                    return;
                }

                // Example: a failure with curProgress at 92 sends 100 to the view, while at 85 it
                // schedules a retry.
                if(curProgress >= 90){
                    Message msg = Message.obtain();
                    msg.what = MSG_GET_UPDATE_PROGRESS_SUCCESS;
                    msg.obj = 100;
                    handler.sendMessage(msg);
                    return;
                }

                if (mFailedCount < 0) {
                    handler.sendEmptyMessage(MSG_GET_UPDATE_PROGRESS_FAILED);
                } else {
                    Logger.i(TAG, "------>upgrade percent failed:重新获取进度：mFailedCount" + mFailedCount);
                    mFailedCount --;
                    handler.sendEmptyMessageDelayed(MSG_RETRY_GET_UPDATE_PROGRESS, 1000);

                }
            }
        });
    }

    /**
     * Returns the part of the new version after its last dash. "A-1.2.3" gives "1.2.3", and "abc-"
     * gives "abc" because split drops trailing empty strings. A string made only of dashes splits
     * into an empty array, hence the empty result. Needs deviceUpgradeInfo to be set.
     */
    public String getSerVersionName() {

        String newVersion = deviceUpgradeInfo.getNewVersion();
        if (newVersion != null){
            String[] split = newVersion.split("-");
            if (split.length == 0){
                return "";
            }
            return split[split.length - 1];
        }

        return "";

    }

    /**
     * Runs the reboot phase: a 120-second timer ticks every 4 seconds, about 30 ticks, and each
     * tick adds 1 or 2 to curRebootProgress. Going from 60 to 100 takes between 20 and 40 ticks,
     * so a slow random climb ends in onFinish and the over-time message unless queryRebootIsFinish
     * sees the new version first.
     */
    public void startQueryReboot(){

        isUpdateSuccess = false;

        // Cancels any earlier timer so two timers never advance the same progress.
        if (null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer = null;
        }


        countDownTimer = new CountDownTimer(120000, 4000){

            @Override
            public void onTick(long millisUntilFinished) {

                Logger.i(TAG, "reboot timer remaining: " + millisUntilFinished / 1000);

                if (view.isViewClose() || isUpdateSuccess) {
                    return;
                }

                Random random = new Random();
                int val = random.nextInt(2);
                curRebootProgress += val + 1 ; //1 - 2

                Logger.i(TAG, "upgrade startQueryReboot onTick:" + curRebootProgress);

                if (curRebootProgress >= 100){
                    // 升级
                    handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS);
                } else {
                    // The handler answers each progress message with a firmware-version query, so
                    // the device is checked on every tick.
                    handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_PROGRESS);
                }
            }


            @Override
            public void onFinish() {
                Logger.i(TAG, "reboot timer done!");
                Logger.i(TAG, "upgrade startQueryReboot onFinish:"+curRebootProgress + " " +isUpdateSuccess);
                if (view.isViewClose() || isUpdateSuccess) {
                    return;
                }

                handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_OVER_TIME);
            }
        };

        countDownTimer.start();
    }

    /**
     * Asks the device for its firmware version. If it matches the new version while the reboot
     * timer still exists, the cached camera's protocol version and capabilities are updated, the
     * reboot phase ends and device lists are told to refresh. A mismatch, a JSON error or an SDK
     * error leaves the timer running.
     */
    public void queryRebootIsFinish(){
        FenrofenUser.getInstance().getDeviceFirmwareVersion(cameraInfo.getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {

                if (null == handler || view.isViewClose()) {
                    return;
                }

                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(result).optBaseJSONObject("result");
                    String devVersion = baseJSONObject.optString("devVersion");
                    int protocolVersion = baseJSONObject.optInt("protocolVersion");

                    Logger.i(TAG, "upgrade queryRebootIsFinish:"+devVersion+" "+deviceUpgradeInfo.getNewVersion());

                    // The timer check stops a late reply, arriving after success or timeout, from
                    // ending the phase a second time, since both of those paths set the timer to
                    // null.
                    if (null != countDownTimer && (devVersion.equals(deviceUpgradeInfo.getNewVersion()))){
                        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
                        cameraInfo.setProtocolVersion(protocolVersion);
                        JsonUtil.getCameraCapability(cameraInfo, baseJSONObject);

                        // 升级完成
                        handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS);
                        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                Logger.i(TAG, "queryRebootIsFinish error:"+errorMsg);

            }
        });
    }

    /**
     * Animates the rest of the percentage to 100 over one second at a steady rate; for example,
     * from 84 the view sees every value from 84 up to 100. At 100 it resets curProgress to 60 and
     * shows the finished state.
     */
    public void startCompleteLeftProgress(int startProgress){

        valueAnimator = ValueAnimator.ofInt(startProgress, 100);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            view.showDeviceRebootProgress(value);
            if (value == 100){
                curProgress = 60;
                view.showUpgradeFinished();
            }
        });
        valueAnimator.start();
    }

    /**
     * Single dispatcher for all result messages. It is built without a Looper, so it runs on the
     * looper of the constructing thread. Returning false also lets Handler.handleMessage run,
     * which does nothing by default.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GET_UPDATE_DATA_SUCCESS:
                    view.showCheckNewFirmware(true);
                    break;
                case MSG_GET_UPDATE_DATA_FAILED:
                    view.showCheckNewFirmware(false);
                    break;
                case MSG_UPDATE_FIRMWARE_SUCCESS:
                    view.ShowStartDeviceUpgrade((int)msg.obj);
                    break;
                case MSG_UPDATE_FIRMWARE_FAILED:

                    view.ShowStartDeviceUpgrade((int)msg.obj);
                    break;
                case MSG_RETRY_GET_UPDATE_PROGRESS:
                    getDeviceUpgradePercent(1);
                    break;
                case MSG_GET_UPDATE_PROGRESS_SUCCESS:
                    view.showDeviceUpgradePercent((int)msg.obj);
                    break;
                case MSG_GET_UPDATE_PROGRESS_FAILED:

                    break;

                case MSG_GET_DEVICE_PARAMS_SUCCESS:
                    view.showDeviceParams(true);
                    break;
                case MSG_GET_DEVICE_PARAMS_FAILED:
                    view.showDeviceParams(false);
                    break;

                case MSG_UPDATE_FIRMWARE_REBOOT_PROGRESS:
                    queryRebootIsFinish();
                    view.showDeviceRebootProgress(curRebootProgress);
                    break;


                // The timer is stopped before success is marked, so no further tick or onFinish
                // can report progress or a timeout.
                case MSG_UPDATE_FIRMWARE_REBOOT_SUCCESS:
                    if (null != countDownTimer){
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }

                    isUpdateSuccess = true;

                    startCompleteLeftProgress(curRebootProgress);

                    break;

                case MSG_UPDATE_FIRMWARE_REBOOT_OVER_TIME:
                    if (null != countDownTimer){
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }

                    // The flag is set on timeout too, because it marks the phase as ended; the
                    // progress goes back to 60 for the next attempt.
                    isUpdateSuccess = true;
                    curRebootProgress = 60;

                    view.showUpgradeFailed();

                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Drops every pending message and posted runnable, including delayed retries and the delayed
     * first poll, then stops the reboot timer and the completion animator.
     */
    public void finish() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        if (null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (null != valueAnimator){
            valueAnimator.cancel();
            valueAnimator = null;
        }

    }




}
