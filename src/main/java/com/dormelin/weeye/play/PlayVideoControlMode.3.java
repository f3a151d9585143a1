package com.dormelin.weeye.play;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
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
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();
    private int mVoiceTalkTime;
    private boolean autoPlayOnConnected;
    private boolean isFirstRefresh;

    //处理的最新事件
    private int curEventType;

    private boolean isFirstPlayback;

    private boolean isPopMechanical;

    //是否需要初始远程唤醒
    private boolean isNeedRemoteWakeUp;


    private FenrofenDeviceController deviceController;

    //保存pps播放视频流name
    private String mVideoStreamInfo;
    private PPSGLSurfaceView mGLSurface;
    private CameraPlayerListener getVideoInfoListener;
    private int sirenTime;
    private Handler mEventHandler;
    private Runnable lightStatusRunnable;
    private int refreshInterval;

    private final Runnable refreshInfoRunnable;

    private Runnable mBitRateRunnable;
    private Runnable tempAndHumRunnable;
    private Runnable vitalSignDataRunnable;
    private Runnable laserAndTeaseModeRunnable;
    private Runnable babyStatusRunnable;
    private String mSeekString;
    private Disposable screenShotDisposable;
    private boolean isFinished;
    private SettingInfo settingInfo;

    public int getmVoiceTalkTime() {
        return mVoiceTalkTime;
    }
    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(SettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }

    public int getCurEventType() {
        return curEventType;
    }

    public void setCurEventType(int curEventType) {
        this.curEventType = curEventType;
    }

    @Override
    public void setUiActiveFlag(int uiActiveFlag) {
        // accepted flags: 0 preview, 1 playback, -1 both; anything else becomes -2
        if (uiActiveFlag == 0 || uiActiveFlag == 1 || uiActiveFlag == -1) {
            this.uiActiveFlag = uiActiveFlag;
            Logger.i(TAG, "cur uiFlag=" + uiActiveFlag);
        } else {
            this.uiActiveFlag = -2;
        }
    }

    /**
     * A flag of -1 means both preview and playback are active, so it satisfies this check and
     * isPreviewActive. A flag of -2 satisfies neither.
     */
    protected boolean isPlaybackActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 1;
    }

    protected boolean isPreviewActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 0;
    }

    @Override
    public void setConnectPurpose(int connectPurpose) {
        super.setConnectPurpose(connectPurpose);
        // Before the controller exists, the purpose is only passed to super.
        if (deviceController != null) {
            deviceController.setDeviceConnectPurpose(connectPurpose);
        }
    }


    public void setPopMechanical(boolean popMechanical) {
        isPopMechanical = popMechanical;
    }

    public void setNeedRemoteWakeUp(boolean needRemoteWakeUp) {
        isNeedRemoteWakeUp = needRemoteWakeUp;
    }

    @Override
    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {
        if (getViewCallback() == null || deviceController == null) return;
        String realPath;
        // NVR or base-station channels append the channel id to the serial number, so each channel
        // keeps its own preview snapshot instead of overwriting one shared file.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            realPath = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum() + getControlCallback().getCameraInfo().getNvrChannelId());
        } else {
            realPath = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum());
        }
        // The image is written to a ".tmp" sibling and renamed to the real path only after the
        // controller reports success. The real path therefore never holds a half-written file, and
        // a failed snapshot leaves the previous image in place.
        String tmpPath = realPath + ".tmp";
        Logger.i(TAG, "--->snapshot-start-path: " + tmpPath + "___real=" + realPath);
        deviceController.snapshot(tmpPath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                new File(tmpPath).renameTo(new File(realPath));
                fenrofenDeviceListener.onSuccess(successMsg);
            }

            @Override
            public void onFailed(String errorMsg) {
                fenrofenDeviceListener.onFailed(errorMsg);
            }
        });
    }


    private void notifyConnectDeviceState(int state) {
        getViewCallback().connectDeviceCallback(state);
    }

    private void connectSuccess() {
        // Without auto-play the UI is not switched to the video, but noise suppression, controller
        // registration and the stream-change listener are still set up below.
        if (autoPlayOnConnected) {
            getViewCallback().videoViewStatus(2);
        } else {
            // 不切换界面播放视频
            Logger.i(TAG, "connect success, do not [change ui, play]");
        }
        if (deviceController != null) {
            deviceController.setNoiseSuppression(1);
            FenrofenUser.getInstance().setController(deviceController);
            deviceController.setAutoStreamChangeListener(new CameraPlayerAutoStreamChangeListener() {
                @Override
                public void onStreamChange(int videoId) {
                    Logger.i("autoStreamChanged", "onStreamChange=" + videoId);
                    if (getViewCallback() != null) {
                        getViewCallback().onAutoStreamChange(videoId);
                    }
                }
            });
        }
    }

    /**
     * Nothing is initialised until cached device params exist. The live buttons are set up first,
     * then the battery, chime, light, siren, network and refresh state.
     */
    private void initDeviceParams() {
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) return;
        CameraInfo deviceInfo = getControlCallback().getCameraInfo();
        int dType = deviceInfo.getDevTypeID();
        initLiveButton();
        if (FenrofenDeviceUtil.isSupportPowerShow(deviceInfo, params) || FenrofenDeviceUtil.isSupportPowerShow2(deviceInfo)) {
            int charging = params.getChargeStatus();
            int power = params.getBatteryPercent();
            // Only charge status 1 counts as charging. The battery view appears when either
            // power-display check passes.
            getViewCallback().setBatteryPercent(true, charging == 1, power);
        }
        getViewCallback().setCharmView(true, params.getWirelessChimeEnable() == 1);
        boolean showMechanicalBell = CustomUiManager.getMechanicalBellEnable(mContext) == 1;
        // The charm dialog appears only when all of these hold: the UI option is on, the caller
        // asked for it, the device is the master, rng is not -1 with its lowest bit set, and the
        // mechanical chime is currently disabled. For example, rng 3 qualifies and rng 2 does not.
        if (showMechanicalBell && isPopMechanical && deviceInfo != null && deviceInfo.isMaster()
                && deviceInfo.getRng() != -1 && (deviceInfo.getRng() & 1) == 1
                && params.getMechanicalChimeEnable() == 0) {
            showCharmDialog();
        }
        getControlCallback().postUpDataDevice(params.getFirmwareCode());
        initTemAndHum(params, deviceInfo);
        initVitalSignData(params, deviceInfo);

        // Versions above 56 use the per-capability fields. Older devices are handled only for type
        // 8 or flt 2, with a fixed siren time (10 for flt 2, otherwise 30) and a 5 s refresh
        // interval.
        if (deviceInfo.getVer() > 56) {
            if (deviceInfo.getLgh() > 0 || deviceInfo.getLgl() > 0) {
                FlightParams flightParams = params.flightParams;
                getViewCallback().setLightSwitchView(true, flightParams.getLightStatus() == 1);
            }
            if (deviceInfo.getSir() > 0) {
                Logger.i("light---", "1");
                if (deviceInfo.getSot() > 0) {
                    Logger.i("light---", "2");
                    sirenTime = params.getWhistleTime();
                }
                Logger.i("light---3", "" + params.flightParams.getSirenDuration());
                getViewCallback().startShowSirenTimeView(0);
            }
        } else if (dType == 8 || deviceInfo.getFlt() == 2) {
            Logger.i("light---", "3");
            if (deviceInfo.getFlt() == 2)
                sirenTime = 10;
            else
                sirenTime = 30;
            FlightParams flightParams = params.flightParams;
            getViewCallback().setLightSwitchView(true, flightParams.getLightStatus() == 1);
            getViewCallback().startShowSirenTimeView(0);
            refreshInterval = 5;
        }
        // initVersion runs only when support_version is 16 or higher.
        if (15 < params.getSupport_version()) {

            getViewCallback().initVersion();
        }
        if (deviceInfo.getPcr() > 0) {
            getViewCallback().setTourView(true);
        }

        int strength = params.getWifiStrength();
        int signal = params.getNetMode();
        getViewCallback().setNetworkStrengthView(signal, strength + "%");

        // Set before the first refresh request so that only the first response forwards the siren
        // timeout.
        isFirstRefresh = true;
        getRefreshInfoOnce();
        refreshDeviceInfo();
        getViewCallback().setVoiceIcon();
        getViewCallback().getDeviceParamsSuccess();
        if (deviceInfo.getRel() > 0) {
            if (params.getRelayEnable() > 0) {
                getViewCallback().setRelayOnView(true);
            } else {
                getViewCallback().setRelayOnView(true);
            }
        }
    }

    private void initTemAndHum(DeviceParams params, CameraInfo deviceInfo) {
        if (params == null || deviceInfo == null) {
            return;
        }
        Logger.i("initTemAndHum", "tmpr=" + deviceInfo.getTmpr() + " hmd=" + deviceInfo.getHmd() + " isHaveSensor=" + params.isHaveSensor());
        // The sensor refresh needs both a temperature or humidity capability and a sensor reported
        // by the params.
        if (deviceInfo.getTmpr() > 0 || deviceInfo.getHmd() > 0) {
            if (params.isHaveSensor()) {
                refreshTempAndHum();
            }
        }
    }

    private void initVitalSignData(DeviceParams params, CameraInfo deviceInfo) {
        if (params == null || deviceInfo == null) {
            return;
        }
        if (deviceInfo.getMrda() > 0) {
            refreshVitalSignData();
        }
        if (deviceInfo.getLas() > 0) {
            refreshLaserAndTeaseMode();
        }
        if (deviceInfo.getBsi() > 0) {
            refreshBabyStatus();
        }
    }


    public void initLiveButton() {
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) return;
        CameraInfo deviceInfo = getControlCallback().getCameraInfo();
        getViewCallback().setMotionView(true, params.getMotionDetEnable() == 1);
        getViewCallback().setHumitureView(true, params.getTempHumidityAlarmEnable() == 1);
        getViewCallback().setPirAlarmView(true, params.getPirDetEnable() > 0);
        getViewCallback().setPetBarkAlarmView(true, params.getPetDogAlarm() > 0);
        getViewCallback().setCloseCamera(true, params.getSleepMode() == 0);
        getViewCallback().setTamperAlarmView(true, params.getRemoveProtectEnable() > 0);
        getViewCallback().setSoundLightSwitchView(true, params.getSoundLightEnable() == 1);
        FlightParams flightParams = params.flightParams;
        getViewCallback().setLightSwitchView(true, flightParams.getLightStatus() == 1);
        getViewCallback().setNightColorSwitchView(true, false);
        getViewCallback().setPresetPointView(true);
        if (deviceInfo.getPms() > 0) {
            getViewCallback().setPetCallView(true);
        }
        if (deviceInfo.getPtf() > 0) {
            getViewCallback().setPetFoodControlView(true);
        }
        if (deviceInfo.getPfp() > 0) {
            getViewCallback().setPetFeedSetView(true);
        }
    }

    private void refreshLightStatus() {
        if (mEventHandler != null) {
            // Removing before posting keeps at most one pending run, so repeated calls restart the
            // 5 s countdown rather than stacking runs.
            mEventHandler.removeCallbacks(lightStatusRunnable);
            mEventHandler.postDelayed(lightStatusRunnable, 5000);
        }
    }

    private void refreshDeviceInfo() {
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        // The periodic info refresh runs only when nst is 1. The delay is refreshInterval seconds,
        // e.g. 5 gives 5000 ms. Outside the legacy branch that sets it, refreshInterval keeps
        // whatever value it already had.
        if (cameraInfo.getNst() != 1) {
            return;
        }
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(refreshInfoRunnable);
            mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
        }
    }

    private void getRefreshInfoOnce() {
        final UserInfo userInfo = UserRequestManager.getInstance().getUserInfo();
        // The request is skipped after finish, when no user token exists, while in the background,
        // or when the view is not at position 0.
        if (isFinished || userInfo == null || userInfo.getUserToken() == null || getControlCallback().isBackground()
                || getViewCallback().getCurrentPosition() != 0) {
            return;
        }
        Logger.i(TAG, "refresh--RefreshInfo--start:");
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo info) {
                if (mEventHandler == null || info == null) {
                    return;
                }
                Logger.i(TAG, "refresh--wifiStrength: " + info.getWifiStrength() + "; lightStatus: "
                        + info.getLightStatus() + "; sirenTimeout: " + info.getSirenTimeout() + "; rgbLightStatus: "
                        + info.getRgbLightStatus());
                // A value of -1 is treated as not reported and is not forwarded. Wi-Fi and 4G
                // strength share one message code, so when both are present the 4G value is
                // handled last.
                if (info.getWifiStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = 4133;
                    message.obj = info.getWifiStrength();
                    mEventHandler.sendMessage(message);
                }

                if (info.getFourGStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = 4133;
                    message.obj = info.getFourGStrength();
                    mEventHandler.sendMessage(message);
                }
                if (info.getLightStatus() != -1) {
                    Message message = Message.obtain();
                    message.what = 4134;
                    message.obj = info.getLightStatus();
                    mEventHandler.sendMessage(message);
                }
                // The siren timeout is forwarded only on the first response, and only when it is
                // zero or more. The flag is cleared even when the timeout is negative, so a later
                // response never forwards it.
                if (isFirstRefresh) {
                    if (info.getSirenTimeout() >= 0) {
                        Logger.i("light---", "" + info.getSirenTimeout());
                        Message message = Message.obtain();
                        message.what = 4197;
                        message.obj = info.getSirenTimeout();
                        mEventHandler.sendMessage(message);
                    }
                    isFirstRefresh = false;
                }
                if (info.getRgbLightStatus() != -1) {
                    Message message = Message.obtain();
                    message.what = 4196;
                    message.obj = info.getRgbLightStatus();
                    mEventHandler.sendMessage(message);
                }
                // A positive SIM index is written into the cached params and stored back, so later
                // reads of the cache see it.
                if (info.getSimIndex() > 0) {
                    DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                    deviceParams.setSimIndex(info.getSimIndex());
                    FenrofenUser.getInstance().setCachedDeviceParams(deviceParams);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mEventHandler == null) {
                    return;
                }
                // On failure the strength message is still sent, with 0, so the view shows a value
                // instead of keeping a stale one.
                Message message = Message.obtain();
                message.what = 4133;
                message.obj = 0;
                mEventHandler.sendMessage(message);
            }
        });
    }

    private void handleVideoInfo() {
        // The listener is built once and reused. Success and failure both store the returned
        // string and post the same message, so the handler reads mVideoStreamInfo whatever the
        // outcome.
        if (getVideoInfoListener == null) {
            getVideoInfoListener = new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String s) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = s;
                    mEventHandler.sendEmptyMessage(4198);
                }

                @Override
                public void PPFailureError(String s) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = s;
                    mEventHandler.sendEmptyMessage(4198);
                }
            };
        }
        realGetVideoInfo(getVideoInfoListener);
    }


    @Override
    public void enableGetVideoInfo(boolean enable) {
        // Returning when the state is unchanged keeps a repeated enable from queuing a second
        // 12289 message.
        if (enableGetVideoInfo == enable) {
            return;
        }
        super.enableGetVideoInfo(enable);
        if (enable) {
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
            // Same remove-then-post rule, with a 1 s delay.
            mEventHandler.removeCallbacks(mBitRateRunnable);
            mEventHandler.postDelayed(mBitRateRunnable, 1000);
        }
    }

    public void stoprefreshTempAndHum() {
        if (mEventHandler != null)
            mEventHandler.removeCallbacks(tempAndHumRunnable);
    }

    private void refreshTempAndHum() {
        if (mEventHandler != null) {
            // Same remove-then-post rule, with a 1 s delay.
            mEventHandler.removeCallbacks(tempAndHumRunnable);
            mEventHandler.postDelayed(tempAndHumRunnable, 1000);
        }
    }

    public void stoprefreshVitalSignData() {
        if (mEventHandler != null)
            mEventHandler.removeCallbacks(vitalSignDataRunnable);
    }

    private void refreshVitalSignData() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(vitalSignDataRunnable);
            mEventHandler.postDelayed(vitalSignDataRunnable, 1000);
        }
    }

    public void stoprefreshLaserAndTeaseMode() {
        if (mEventHandler != null)
            mEventHandler.removeCallbacks(laserAndTeaseModeRunnable);
    }

    private void refreshLaserAndTeaseMode() {
        if (mEventHandler != null) {
            // Same remove-then-post rule, with a 5 s delay.
            mEventHandler.removeCallbacks(laserAndTeaseModeRunnable);
            mEventHandler.postDelayed(laserAndTeaseModeRunnable, 5000);
        }
    }

    private void refreshBabyStatus() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(babyStatusRunnable);
            mEventHandler.postDelayed(babyStatusRunnable, 5000);
        }
    }

    public void setVideoView(PPSGLSurfaceView ppsDec) {
        this.mGLSurface = ppsDec;
    }

    private void shootSuccess(final String msg, final int format) {
        if (msg == null) return;
        // The preview is shown on the main thread and the file is saved to the gallery on an io
        // thread, named by the current milliseconds. The image is hidden 5 s later on the main
        // thread. Format 2 is passed to the save call as true.
        screenShotDisposable = Observable.just(msg)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(path -> Uri.parse("file://" + path))
                .doOnNext(uri -> getViewCallback().showScreenShotImage(uri, format))
                .observeOn(Schedulers.io())
                .doOnNext(uri -> {
                    FileUtil.saveFile2Gallery(mContext, format == 2, uri, System.currentTimeMillis() + "");
                })
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> getViewCallback().hiddenScreenShotImage());

    }

    /**
     * Disposing cancels a pending save or the delayed hide of the screenshot preview.
     */
    private void releaseDisposable() {
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
    }

    /**
     * A non-empty seek string marks playback as resuming from that position. An empty or null
     * string marks a first playback and leaves any earlier mSeekString unchanged.
     */
    public void init(String seekString) {
        if (!TextUtils.isEmpty(seekString)) {
            mSeekString = seekString;
            isFirstPlayback = false;
        } else {
            isFirstPlayback = true;
        }
    }

    @Override
    public void onScreenshot(int screenShotPosition) {
        if (deviceController == null) return;
        String name2 = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        String shotPath = name2;
        // Same per-channel rule as the preview snapshot: the channel id is appended to the device
        // ID, so screenshots of different channels get different paths.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            shotPath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        deviceController.snapshot(shotPath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                if (isFinished) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4101;
                message.obj = msg;
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(String msg) {
                // Failures arriving after finish, with no handler, or with no message are dropped.
                if (isFinished || mEventHandler == null || msg == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4102;
                message.obj = msg;
                mEventHandler.sendMessage(message);
            }
        });
    }


}
