package com.dormelin.weeye.play;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerAutoStreamChangeListener;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class IntercomVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();

    private String mSeekString;
    private int mVoiceTalkTime;

    private FenrofenDeviceController deviceController;
    private boolean autoPlayOnConnected;
    private boolean isFirstPlayback;
    private boolean isPopMechanical;
    private boolean isNeedRemoteWakeUp;
    private Disposable screenShotDisposable;
    private PPSGLSurfaceView mGLSurface;
    private Handler mEventHandler;
    private SettingInfo settingInfo;
    private String mVideoStreamInfo;
    private CameraPlayerListener getVideoInfoListener;
    private Runnable lightStatusRunnable;
    private int refreshInterval;
    private int sirenTime;
    private final Runnable refreshInfoRunnable;
    private Runnable mBitRateRunnable;
    private Runnable tempAndHumRunnable;
    private boolean isFinished;

    public int getmVoiceTalkTime() {
        return mVoiceTalkTime;
    }

    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(SettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }

    @Override
    public void setUiActiveFlag(int uiActiveFlag) {
        // Only -1, 0 and 1 are accepted; any other value is stored as -2, which neither
        // isPlaybackActive nor isPreviewActive treats as active. -1 makes both report active.
        if (uiActiveFlag == -1 || uiActiveFlag == 0 || uiActiveFlag == 1) {
            this.uiActiveFlag = uiActiveFlag;
            Logger.i(TAG, "cur uiFlag=" + uiActiveFlag);
        } else {
            this.uiActiveFlag = -2;
        }
    }

    protected boolean isPlaybackActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 1;
    }

    protected boolean isPreviewActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 0;
    }

    public void setPopMechanical(boolean popMechanical) {
        isPopMechanical = popMechanical;
    }

    public void setNeedRemoteWakeUp(boolean needRemoteWakeUp) {
        isNeedRemoteWakeUp = needRemoteWakeUp;
    }


    @Override
    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {
        if (getViewCallback() == null || deviceController == null) {
            return;
        }
        String realPath;
        // NVR and base-station channels share one serial number, so the channel id is appended to
        // give each channel its own snapshot file, e.g. serial "AB12" and channel 3 give "AB123".
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            realPath = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum() + getControlCallback().getCameraInfo().getNvrChannelId());
        } else {
            realPath = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum());
        }
        String tmpPath = realPath + ".tmp";

        Logger.i(TAG, "--->snapshot-start-path: " + tmpPath + "___real=" + realPath);
        deviceController.snapshot(tmpPath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String path) {
                File oldFile = new File(tmpPath);
                File newFile = new File(realPath);
                // The device writes to the .tmp sibling and only a successful snapshot is moved
                // over realPath, so a failed capture leaves whatever file was already at realPath
                // untouched.
                oldFile.renameTo(newFile);
                fenrofenDeviceListener.onSuccess(path);
            }

            @Override
            public void onFailed(String errMsg) {
                fenrofenDeviceListener.onFailed(errMsg);
            }
        });
    }

    private void notifyConnectDeviceState(int error) {
        getViewCallback().connectDeviceCallback(error);
    }

    private void connectSuccess() {
        // Status 2 is pushed to the view only when autoPlayOnConnected is set; the
        // noise-suppression and stream-change setup below runs either way.
        if (autoPlayOnConnected) {
            getViewCallback().videoViewStatus(2);
        } else {
            Logger.i(TAG, "connect success, do not [change ui, play]");
        }
        //降噪
        if (deviceController != null) {
            deviceController.setNoiseSuppression(1);
            // The controller is registered with FenrofenUser; the PTZ calls in this class go through
            // FenrofenUser rather than deviceController.
            FenrofenUser.getInstance().setController(deviceController);
            deviceController.setAutoStreamChangeListener(new CameraPlayerAutoStreamChangeListener() {
                @Override
                public void onStreamChange(int streamId) {
                    Logger.i("autoStreamChanged", "onStreamChange=" + streamId);
                    // Stream-change callbacks may arrive when no view is attached, so the view
                    // callback is null-checked.
                    if (null != getViewCallback()) {
                        getViewCallback().onAutoStreamChange(streamId);
                    }
                }
            });
        }


    }


    private void initDeviceParams() {
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        int devType = cameraInfo.getDevTypeID();
        initLiveButton();
        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams) || FenrofenDeviceUtil.isSupportPowerShow2(cameraInfo)) {
            int chargeStatus = deviceParams.getChargeStatus();
            int power = deviceParams.getBatteryPercent();
            // Only chargeStatus 1 turns the second flag on; every other status passes false.
            getViewCallback().setBatteryPercent(true, chargeStatus == 1, power);
        }

        getViewCallback().setCharmView(true, deviceParams.getWirelessChimeEnable() == 1);

        //判断是否弹出机械铃铛模式的操作
        boolean mechanicalBell = CustomUiManager.getMechanicalBellEnable(mContext) == 1;
        if (mechanicalBell && isPopMechanical) {
            if (cameraInfo != null && cameraInfo.isMaster()) {
                int rng = cameraInfo.getRng();
                // -1 has every bit set, so it is excluded before bit 0 is tested as the
                // mechanical-bell capability.
                if (rng != -1 && (rng & 0x00000001) == 1) {//是否支持机械铃铛
                    // The prompt appears only when the bell is supported but currently off, on the
                    // master device, with the custom-UI flag on and the caller's popMechanical
                    // flag set.
                    if (deviceParams.getMechanicalChimeEnable() == 0) {
                        showCharmDialog();
                    }
                }
            }
        }
        //检查固件升级
        getControlCallback().postUpDataDevice(deviceParams.getFirmwareCode());


        initTemAndHum(deviceParams, cameraInfo);
        // Firmware above 56 reads light and siren support from capability fields; older devices of
        // type 8 or with flt 2 get a fixed siren time of 10 s (flt 2) or 30 s and a 5-second
        // refresh interval.
        if (cameraInfo.getVer() > 56) {
            if (cameraInfo.getLgh() > 0 || cameraInfo.getLgl() > 0) {
                FlightParams flightParams = deviceParams.flightParams;
                boolean isLightOpen = flightParams.getLightStatus() == 1;
                getViewCallback().setLightSwitchView(true, isLightOpen);
            }
            if (cameraInfo.getSir() > 0) {
                Logger.i("light---", "1");
                if (cameraInfo.getSot() > 0) {
                    Logger.i("light---", "2");
                    sirenTime = deviceParams.getWhistleTime();
                }
                Logger.i("light---3", deviceParams.flightParams.getSirenDuration() + "");
                getViewCallback().startShowSirenTimeView(0);
            }
        } else if (devType == 8 || cameraInfo.getFlt() == 2) {
            Logger.i("light---", "3");
            if (cameraInfo.getFlt() == 2) {
                sirenTime = 10;
            } else {
                sirenTime = 30;
            }
            FlightParams flightParams = deviceParams.flightParams;
            boolean isLightOpen = flightParams.getLightStatus() == 1;
            getViewCallback().setLightSwitchView(true, isLightOpen);
            getViewCallback().startShowSirenTimeView(0);
            refreshInterval = 5;
        }

        // RGB灯
        if (cameraInfo.getVer() >= 49 && cameraInfo.getRgb() > 0) {
            boolean bRgbLightSwitch = deviceParams.getRgbLightSwitch() == 1;
            getViewCallback().setRgbLightSwitchView(true, bRgbLightSwitch);
        }

        if (deviceParams.getSupport_version() > 15) {
            getViewCallback().initVersion();
        }
        if (cameraInfo.getPcr() > 0) {
            getViewCallback().setTourView(true);
        }
        int wifiStrength = deviceParams.getWifiStrength();
        int deviceNetSpeedModel = deviceParams.getNetMode();
        getViewCallback().setNetworkStrengthView(deviceNetSpeedModel, wifiStrength + "%");

        // 刷新WiFi强度
        mEventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getRefreshInfoOnce();
            }
        }, 1000);

        refreshDeviceInfo();

        getViewCallback().setVoiceIcon();

        if (cameraInfo.getRel() > 0) {
            if (deviceParams.getRelayEnable() > 0) {
                getViewCallback().setRelayOnView(true);
            } else {
                getViewCallback().setRelayOnView(true);
            }
        }

    }

    private void initTemAndHum(DeviceParams deviceParams, CameraInfo cameraInfo) {
        if (deviceParams == null || cameraInfo == null) {
            return;
        }
        Logger.i("initTemAndHum", "tmpr=" + cameraInfo.getTmpr() + " hmd=" + cameraInfo.getHmd() + " isHaveSensor=" + deviceParams.isHaveSensor());
        // Temperature and humidity are shown and polled only when the camera declares either
        // capability and the device reports a sensor.
        if (cameraInfo.getTmpr() > 0 || cameraInfo.getHmd() > 0) {
            if (deviceParams.isHaveSensor()) {
                float currentTemperature = deviceParams.getTemperature();
                int currentHumidity = deviceParams.getHumidity();
                getViewCallback().setTemperature(currentTemperature);
                getViewCallback().setHumidity(currentHumidity);
                refreshTempAndHum();
            }
        }
    }


    public void initLiveButton() {
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        getViewCallback().setMotionView(true, deviceParams.getMotionDetEnable() == 1);
        getViewCallback().setHumitureView(true, deviceParams.getTempHumidityAlarmEnable() == 1);
        getViewCallback().setPirAlarmView(true, deviceParams.getPirDetEnable() > 0);
        getViewCallback().setPetBarkAlarmView(true, deviceParams.getPetDogAlarm() > 0);
        getViewCallback().setCloseCamera(true, deviceParams.getSleepMode() == 0);
        getViewCallback().setTamperAlarmView(true, deviceParams.getRemoveProtectEnable() > 0);


        getViewCallback().setSoundLightSwitchView(true, deviceParams.getSoundLightEnable() == 1);

        FlightParams flightParams = deviceParams.flightParams;

        getViewCallback().setLightSwitchView(true, flightParams.getLightStatus() == 1);
        getViewCallback().setNightColorSwitchView(true, false);
        //宠物呼叫
        if (cameraInfo.getPms() > 0) {
            getViewCallback().setPetCallView(true);
        }
        //宠物投喂
        if (cameraInfo.getPtf() > 0) {
            getViewCallback().setPetFoodControlView(true);
        }
        //宠物喂食设置
        if (cameraInfo.getPfp() > 0) {
            getViewCallback().setPetFeedSetView(true);
        }
    }


    private void refreshLightStatus() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(lightStatusRunnable);
            // Light status is re-polled 5 s after the last call; calls within that window push the
            // poll back.
            mEventHandler.postDelayed(lightStatusRunnable, 5000);
        }
    }

    private void refreshDeviceInfo() {
        //4g信号 && RGB灯光开关
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        int nst = cameraInfo.getNst();
        // Periodic refresh runs only for devices whose nst is exactly 1.
        if (nst != 1) {
            return;
        }
        if (mEventHandler != null) {
            // Removing before posting keeps at most one pending refreshInfoRunnable, however often
            // this is called.
            mEventHandler.removeCallbacks(refreshInfoRunnable);
            // refreshInterval is in seconds: the legacy light branch sets 5, giving a 5000 ms
            // delay, while an unset 0 posts with no delay.
            mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
        }

    }


    private void getRefreshInfoOnce() {
        UserInfo user = UserRequestManager.getInstance().getUserInfo();
        if (isFinished) {
            return;
        }
        if (user == null || user.getUserToken() == null) {
            return;
        }
        boolean background = getControlCallback().isBackground();
        // No request is made while the app is in the background or the view is not at position 0;
        // the call is a single shot and does not reschedule itself.
        if (background || getViewCallback().getCurrentPosition() != 0) {
            return;
        }
        Logger.i(TAG, "refresh--RefreshInfo--start:");
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo refreshInfo) {

                if (mEventHandler == null) {
                    return;
                }
                if (refreshInfo == null) {
                    return;
                }
                Logger.i(TAG, "refresh--wifiStrength: " + refreshInfo.getWifiStrength() + "; lightStatus: " + refreshInfo.getLightStatus() + "; sirenTimeout: " + refreshInfo.getSirenTimeout() + "; rgbLightStatus: " + refreshInfo.getRgbLightStatus());
                // A value of -1 marks a field the refresh did not return, and those fields are not
                // sent. Wi-Fi and 4G strength share message 4133, so when both are present the 4G
                // value is queued second and is handled last.
                if (refreshInfo.getWifiStrength() != -1) {
                    Message msg = Message.obtain();
                    msg.what = 4133;
                    msg.obj = refreshInfo.getWifiStrength();
                    mEventHandler.sendMessage(msg);
                }
                if (refreshInfo.getFourGStrength() != -1) {
                    Message msg = Message.obtain();
                    msg.what = 4133;
                    msg.obj = refreshInfo.getFourGStrength();
                    mEventHandler.sendMessage(msg);
                }
                if (refreshInfo.getLightStatus() != -1) {
                    Message msg = Message.obtain();
                    msg.what = 4134;
                    msg.obj = refreshInfo.getLightStatus();
                    mEventHandler.sendMessage(msg);
                }
                // Unlike the other fields, the siren timeout is forwarded only when positive, so 0
                // and -1 are both dropped.
                if (refreshInfo.getSirenTimeout() > 0) {
                    Logger.i("light---", refreshInfo.getSirenTimeout() + "");
                    Message msg = Message.obtain();
                    msg.what = 4197;
                    msg.obj = refreshInfo.getSirenTimeout();
                    mEventHandler.sendMessage(msg);
                }
                if (refreshInfo.getRgbLightStatus() != -1) {
                    Message msg = Message.obtain();
                    msg.what = 4196;
                    msg.obj = refreshInfo.getRgbLightStatus();
                    mEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                // A failed refresh reports strength 0 through the same 4133 message.
                Message msg = Message.obtain();
                msg.what = 4133;
                msg.obj = 0;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    private void handleVideoInfo() {
        // The listener is built once and reused; success and failure both store their text in
        // mVideoStreamInfo and post 4198, so the handler reads the result from the field, not from
        // the message.
        if (getVideoInfoListener == null) {
            getVideoInfoListener = new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(final String successMessage) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = successMessage;
                    mEventHandler.sendEmptyMessage(4198);
                }

                @Override
                public void PPFailureError(String errorMessage) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = errorMessage;
                    mEventHandler.sendEmptyMessage(4198);
                }
            };
        }
        realGetVideoInfo(getVideoInfoListener);
    }

    @Override
    public void enableGetVideoInfo(boolean enableGetVideoInfo) {
        // Returning on an unchanged value keeps repeated enables from queuing several 12289
        // messages.
        if (this.enableGetVideoInfo == enableGetVideoInfo) {
            return;
        }
        super.enableGetVideoInfo(enableGetVideoInfo);
        if (enableGetVideoInfo) {
            mEventHandler.sendEmptyMessage(12289);
        } else {
            mEventHandler.removeMessages(12289);
        }
    }


    public void stopRequestBitRate() {
        mEventHandler.removeCallbacks(mBitRateRunnable);
    }

    private void startRequestBitRate() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(mBitRateRunnable);
            // Same single-pending rule for the bit-rate poll, first run 1 s later.
            mEventHandler.postDelayed(mBitRateRunnable, 1000);
        }
    }


    public void stoprefreshTempAndHum() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(tempAndHumRunnable);
        }
    }

    /**
     * Re-posting replaces any pending run, so there is never more than one tempAndHumRunnable
     * queued, 1 s out.
     */
    private void refreshTempAndHum() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(tempAndHumRunnable);
            mEventHandler.postDelayed(tempAndHumRunnable, 1000);
        }
    }

    public void setVideoView(PPSGLSurfaceView videoView) {
        mGLSurface = videoView;
    }


    private void shootSuccess(String successMessage, int switchCameraId) {
        if (successMessage == null) {
            return;
        }
        // The thumbnail is shown at once and hidden 5 seconds later; the disposable is kept so
        // releaseDisposable can cancel a pending hide.
        screenShotDisposable = Observable
                .just(successMessage)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(path -> Uri.parse("file://" + path))
                .doOnNext(uri -> {
                    getViewCallback().showScreenShotImage(uri, switchCameraId);
                })
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    getViewCallback().hiddenScreenShotImage();
                });
    }

    private void releaseDisposable() {
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
    }

    public void init(String seekTime) {
        // A non-empty seek time means playback starts from that time, so it is not the first
        // playback; null and "" count as first playback.
        if (!TextUtils.isEmpty(seekTime)) {
            mSeekString = seekTime;
            isFirstPlayback = false;
        } else {
            isFirstPlayback = true;
        }
    }

    @Override
    public void onScreenshot(int switchCameraId) {
        if (deviceController == null) {
            return;
        }
        String path = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            // Same per-channel naming as snapshot, but keyed by device id instead of serial
            // number.
            path = getPicturePath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        deviceController.snapshot(path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                // Results go through mEventHandler as 4101 (path) and 4102 (error) and are dropped
                // once isFinished is set; a failure with a null message is also dropped.
                if (isFinished) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4101;
                msg.obj = s;
                mEventHandler.sendMessage(msg);
            }

            @Override
            public void onFailed(String s) {
                if (isFinished) {
                    return;
                }
                if (mEventHandler == null || s == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4102;
                msg.obj = s;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void enableMute(boolean mute, int status) {
        if (deviceController != null) {
            deviceController.setMute(mute);
        }
    }

    @Override
    public void startPTZControl(String command) {
        FenrofenUser.getInstance().startPTZControl(command);
    }

    @Override
    public void stopPTZControl() {
        FenrofenUser.getInstance().stopPTZControl();
    }

    @Override
    public void connectDevice(CameraInfo mCameraInfo, int connectType) {
        // Plain connects pass false for the third argument.
        connectDevice(mCameraInfo, connectType, false);
    }
}
