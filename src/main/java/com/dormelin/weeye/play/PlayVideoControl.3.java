package com.dormelin.weeye.play;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.utils.DeviceFactoryGet;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class PlayVideoControl extends PlayVideo implements CalendarDialog.CalendarDayInterface {

    private final String TAG = this.getClass().getSimpleName();
    private String mSeekString;
    private CameraInfo cameraInfo;
    private FenrofenDeviceController deviceController;
    private boolean isAlreadyPlayback;
    private boolean isFirstConnect;
    private boolean isFirstPlayback;
    private PPSGLSurfaceView mGLSurface;
    private Disposable screenShotDisposable;
    private int reconnectionTime;
    private Handler mEventHandler;
    private SettingInfo settingInfo;
    /**
     * Whether to prompt for enabling the mechanical chime.
     */
    private boolean isPopMechanical;

    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(SettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }

    public void setPopMechanical(boolean popMechanical) {
        isPopMechanical = popMechanical;
    }

    private boolean isNeedRemoteWakeUp;

    public void setNeedRemoteWakeUp(boolean needRemoteWakeUp) {
        isNeedRemoteWakeUp = needRemoteWakeUp;
    }

//-------------------↓----general parameters-----↓--------------------

    @Override
    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {
        if (getViewCallback() != null && deviceController != null) {
            String previewSnapshotPath = getPreviewSnapshotPath(getViewCallback().getCameraInfo().getSnNum());
            Logger.i(TAG, "--->snapshot-start");
            deviceController.snapshot(previewSnapshotPath, fenrofenDeviceListener);
        }
    }

    private void connectSuccess() {
        getViewCallback().videoViewStatus(2);
        if (deviceController != null) {
            deviceController.setNoiseSuppression(1);
        }
    }

    public void setVideoView(PPSGLSurfaceView videoView) {
        this.mGLSurface = videoView;

    }

    public PPSGLSurfaceView getVideoView() {
        return this.mGLSurface;
    }

    /**
     * @param path
     * @param type 1 = screen shot
     *             2 = video
     */
    private void shootSuccess(String path, final int type) {
        if (path == null) {
            return;
        }
        // Shows the shot, saves it to the gallery under the current millis as file name, then
        // hides the preview 5 seconds later on the main thread. The disposable is kept so that
        // releaseDisposable can cancel the pending hide.
        screenShotDisposable = Observable.just(path)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(s -> Uri.parse("file://" + s))
                .doOnNext(uri -> getViewCallback().showScreenShotImage(uri, type))
                .subscribeOn(Schedulers.io())
                .doOnNext(uri -> FileUtil.saveFile2Gallery(mContext, type == 2, uri, System.currentTimeMillis() + ""))
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> getViewCallback().hiddenScreenShotImage());
    }

    /**
     * Cancels only a shot pipeline that is still pending, so calling it repeatedly or before any
     * shot is harmless.
     */
    private void releaseDisposable() {
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
    }

    /**
     * A non-empty string is kept as the seek target and marks this as not the first playback. An
     * empty or null string leaves any earlier mSeekString in place.
     */
    public void init(String string) {
        if (!TextUtils.isEmpty(string)) {
            mSeekString = string;
            isFirstPlayback = false;
        } else {
            isFirstPlayback = true;
        }
    }

    @Override
    public void onScreenshot(final int type) {
        if (deviceController == null) {
            return;
        }

        // A non-empty getMsc routes the shot through snapshotForMulti with index 0.
        if (!TextUtils.isEmpty(cameraInfo.getMsc())) {

            snapshotForMulti(0, getPicturePath(getViewCallback().getCameraInfo().getDeviceID()));
        } else {
            String screenShotImagePath = getPicturePath(getViewCallback().getCameraInfo().getDeviceID());
            // An NVR or base channel appends the channel ID so each channel gets its own picture
            // path.
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(getViewCallback().getCameraInfo())) {
                screenShotImagePath = getPicturePath(getViewCallback().getCameraInfo().getDeviceID() + getViewCallback().getCameraInfo().getNvrChannelId());
            }
            deviceController.snapshot(screenShotImagePath, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    // Results that arrive after the screen is finished are dropped so no message
                    // is posted to a dead handler.
                    if (isFinished) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = 4101;
                    message.obj = s;
                    mEventHandler.sendMessage(message);
                }

                @Override
                public void onFailed(String s) {
                    if (!isFinished && mEventHandler != null && s != null) {
                        Message message = Message.obtain();
                        message.what = 4102;
                        message.obj = s;
                        mEventHandler.sendMessage(message);
                    }
                }
            });
        }
    }

    private void snapshotForMulti(final int index, String path) {
        deviceController.snapshotForMulti(index, path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isFinished) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4101;
                message.obj = s;
                // arg1 carries the stream index so the handler can tell which stream the shot came
                // from.
                message.arg1 = index;
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(String s) {
                if (!isFinished && mEventHandler != null && s != null) {
                    Message message = Message.obtain();
                    message.what = 4102;
                    message.obj = s;
                    mEventHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void enableMute(boolean isOpen, int type) {
        if (deviceController != null) {
            deviceController.setMute(isOpen);
        }
    }

    @Override
    public void startPTZControl(String step) {
        FenrofenUser.getInstance().startPTZControl(deviceController,step);
    }

    @Override
    public void stopPTZControl() {
        FenrofenUser.getInstance().stopPTZControl(deviceController);
    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int mode) {
        this.cameraInfo = cameraInfo;

        // The controller is built once and reused. Later calls only replace cameraInfo and the
        // play mode, so voice params are set once, and never if no user info exists at that
        // moment.
        if (deviceController == null) {
            /**
             * Initialize the controller for the currently displayed device
             */
            deviceController = new FenrofenDeviceController(cameraInfo);
            System.out.println("deviceController init");
            deviceController.enableHardDecode(true);
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null) {
                String clusterDomain = userInfo.getAudioServer();
                if (TextUtils.isEmpty(clusterDomain)) {
                    // Falls back to the controller's static server when the user has no audio
                    // server.
                    clusterDomain = FenrofenDeviceController.mserverip;
                }
                if (!TextUtils.isEmpty(cameraInfo.getTp()) && !TextUtils.isEmpty(cameraInfo.getDeviceVersionID())) {
                    deviceController.setVoiceParams(clusterDomain, String.valueOf(userInfo.getUserID()), cameraInfo.getTp(), cameraInfo.getDeviceVersionID());
                } else {
                    // The placeholder is used when either the tp or the version ID is missing.
                    deviceController.setVoiceParams(clusterDomain, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
                }
            }
        }
        // The wake-up result is ignored. The connection below starts at once without waiting for
        // it, and only devices with an empty relay license ID are woken.
        if (isLowPowerDevice() && isNeedRemoteWakeUp && cameraInfo.getRelayLicenseID().isEmpty()) {
            FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
        deviceController.setPlayMode(mode);
        // Taken before any params fetch, so the recorded connect duration includes that round
        // trip.
        final long start = System.currentTimeMillis();
        Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
        // For iotType 3, device params are needed first. The cached params are reused only when
        // their serial matches this device, and a failed fetch still connects.
        if (cameraInfo.getIotType() == 3) {
            DeviceParams cachedDeviceParams = getViewCallback().getCachedDeviceParams();
            if (cachedDeviceParams != null && AppUtil.isEquals(cachedDeviceParams.getSnNum(), cameraInfo.getSnNum())) {
                dealConnectDevice(cachedDeviceParams, cameraInfo, start);
            } else {
                FenrofenUser.getInstance().getDeviceParams(deviceController,new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        // Parameters that arrive after the screen is finished or the handler is
                        // gone are dropped. A failed fetch still connects.
                        if (isFinished || mEventHandler == null) {
                            return;
                        }
                        dealConnectDevice(deviceParams, cameraInfo, start);
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        connectDeviceConnect( cameraInfo, start);
                    }
                });
            }

        } else {
            connectDeviceConnect( cameraInfo, start);
        }

    }

    private void dealConnectDevice(DeviceParams deviceParams,CameraInfo cameraInfo,long start){
        if (deviceParams.getIsVideoSetPwd() == 1) {
            // Password is set: connect only once a password is stored, otherwise ask for it
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 1);
            if (AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum()))) {
                Message message = Message.obtain();
                message.what = 4128;
                message.arg1 = 10;
                mEventHandler.sendMessage(message);
            } else {
                connectDeviceConnect( cameraInfo, start);
            }
        } else {
            // Stores 0 so a password flag saved for this serial earlier does not persist.
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 0);
            connectDeviceConnect( cameraInfo, start);
        }
    }

    private void connectDeviceConnect(CameraInfo cameraInfo, long start){
        recordConnect(cameraInfo);
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-打洞成功:" + s);
                long end = System.currentTimeMillis();
                // A fixed en-US format keeps the decimal separator a dot on any device locale,
                // e.g. 1234 ms becomes "1.23".
                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                decimalFormat.applyPattern("0.00");
                String connectDuration = decimalFormat.format((float) (end - start) / 1000);
                EventRecorder.recordActionConnectDevice(cameraInfo.getSnNum(), DeviceFactoryGet.getDeviceFactory(cameraInfo), deviceController.getP2pMode(), connectDuration, "1001");
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4097);
                }
                // A success restores a retry budget of one for the next failure run.
                reconnectionTime = 1;
                setReconnecting(false);
                TestCaseManager.getInstance().addLog(cameraInfo.getDeviceID(), "打洞", "成功", System.currentTimeMillis());
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "deviceController-断开连接:" + s);
                if (mEventHandler == null) {
                    return;
                }

                long end = System.currentTimeMillis();
                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                decimalFormat.applyPattern("0.00");
                String connectDuration = decimalFormat.format((float) (end - start) / 1000);
                EventRecorder.recordActionConnectDevice(cameraInfo.getSnNum(), DeviceFactoryGet.getDeviceFactory(cameraInfo), deviceController.getP2pMode(), connectDuration, s);
                TestCaseManager.getInstance().addLog(cameraInfo.getDeviceID(), "打洞", "失败", System.currentTimeMillis());
                isAlreadyPlayback = false;
                try {
                    BaseJSONObject json = new BaseJSONObject(s);
                    // A failure without a code reads as 0 and takes the reConnection2 path.
                    int c = json.optInt("code", 0);
                    // Code -18 clears the stored password and asks for it again with the same
                    // message dealConnectDevice sends when none is stored.
                    if (c == -18) {
                        ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), "");
                        Message message = Message.obtain();
                        message.what = 4128;
                        message.arg1 = 10;
                        mEventHandler.sendMessage(message);
                    } else {
                        // On code -2 with an alternate host key present, the first failure
                        // switches to hostKey1 and reconnects through 153 without using up
                        // reconnectionTime. Once the keys match, later failures go through
                        // reConnection2.
                        boolean isHostKeyError = (c == -2);
                        String hostKey1 = getViewCallback().getCameraInfo().getHostKey1();
                        if (hostKey1 != null && isHostKeyError) {
                            if (getViewCallback().getCameraInfo().getHostKey().equals(hostKey1)) {
                                reConnection2(cameraInfo, c);
                            } else {
                                getViewCallback().getCameraInfo().setHostKey(hostKey1);
                                mEventHandler.sendEmptyMessage(153);
                            }
                        } else {
                            reConnection2(cameraInfo, c);
                        }
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, e.getMessage());
                }
            }
        });
    }

    private void recordConnect(CameraInfo cameraInfo){
        String status = "x";
        // Only IoT devices report a live status, and all others are recorded as "x".
        if(cameraInfo.getIotType() == 3){
            status = String.valueOf(FenrofenIotController.getInstance().queryDeviceStatus().get(SdkUtils.formatSn(cameraInfo.getSnNum())));
        }
        EventRecorder.recordActionBeforeConnectDevice(cameraInfo.getSnNum(), status);
    }
    private void reConnection2(CameraInfo cameraInfo, int code) {
        // Retrying stops when the app is in the background, the current position is 2, the factory
        // is not 9, or the retry budget is spent. The failure code travels in arg1.
        if (getViewCallback().isBackground() || getViewCallback().getCurrentPosition() == 2 || cameraInfo.getFactory() != 9 || reconnectionTime <= 0) {
            setReconnecting(false);
            Message message = Message.obtain();
            message.what = 4098;
            message.arg1 = code;
            mEventHandler.sendMessage(message);
        } else {
            // On the first connect, codes -15 and -2 fail at once without using a retry.
            if (isFirstConnect && (code == -15 || code == -2)) {
                setReconnecting(false);
                Message message = Message.obtain();
                message.what = 4098;
                message.arg1 = code;
                mEventHandler.sendMessage(message);
            } else {
                Logger.i(TAG, "deviceController-重连中");
                // The budget is decremented before the retry, so a budget of 1 allows exactly one
                // automatic reconnect.
                reconnectionTime--;
                setReconnecting(true);
                mEventHandler.sendEmptyMessage(153);
            }
        }
    }

//-------------------↑----general parameters-----↑--------------------

//-------------------↓-----light mode------↓--------------------

    private Runnable lightStatusRunnable;

    private Runnable wifiStrengthRunnable;

    private Runnable mBitRateRunnable;

    private Runnable tempAndHumRunnable;

    private int sirenTime;
    private boolean isFinished;

    /**
     * Populates the views from cached params only. Without a cache nothing is shown and no refresh
     * timers start.
     */
    private void initDeviceParams() {
        DeviceParams deviceParams = getViewCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        CameraInfo cameraInfo = getViewCallback().getCameraInfo();
        int devTypeID = cameraInfo.getDevTypeID();

        getViewCallback().setMotionView(true, deviceParams.getMotionDetEnable() == 1);
        getViewCallback().setPirAlarmView(true, deviceParams.getPirDetEnable() > 0);
        boolean isHaveBattery = FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams) || FenrofenDeviceUtil.isSupportPowerShow2(cameraInfo);

        if (isHaveBattery) {
            int chargeStatus = deviceParams.getChargeStatus();
            boolean isCharging = (chargeStatus == 1);
            int batteryPercent = deviceParams.getBatteryPercent();
            getViewCallback().setBatteryPercent(true, isCharging, batteryPercent);
            // Warns only when the device is not charging (status 0) and below 20 %, e.g. 19 % on
            // battery.
            if (chargeStatus == 0 && batteryPercent < 20) {
                getViewCallback().showPlayToast(mContext.getString(R.string.toast_low_power_charge));
            }
        }
        getViewCallback().setCharmView(true, deviceParams.getWirelessChimeEnable() == 1);
        boolean isHaveMechanicalBell = CustomUiManager.getMechanicalBellEnable(mContext) == 1;
        if (isHaveMechanicalBell && isPopMechanical && cameraInfo != null) {
            // A master device with a known rng whose bit 0 is set counts as mechanical. The prompt
            // shows only while its mechanical chime is off.
            if (cameraInfo.isMaster() && cameraInfo.getRng() != -1) {
                boolean isMechanicalDevice = (cameraInfo.getRng() & 1) == 1;
                if (isMechanicalDevice && deviceParams.getMechanicalChimeEnable() == 0) {
                    showCharmDialog();
                }
            }
        }


        int wifiStrength = deviceParams.getWifiStrength();
        int netMode = deviceParams.getNetMode();
        // The strength is shown as a percent string, e.g. 75 becomes "75%".
        getViewCallback().setNetworkStrengthView(netMode, wifiStrength + "%");
        refreshWifiStrength();
        getViewCallback().postUpDataDevice(deviceParams.getFirmwareCode());
        // The sensor values are shown only for devTypeID 3 devices that report a sensor.
        if (devTypeID == 3 && deviceParams.isHaveSensor()) {
            float temperature = deviceParams.getTemperature();
            int humidity = deviceParams.getHumidity();
            getViewCallback().setTemperature(temperature);
            getViewCallback().setHumidity(humidity);
            refreshTempAndHum();
        }


        if (devTypeID == 8 || cameraInfo.getFlt() == 2) {
            // Siren time is 10 when flt is 2 and 30 otherwise, e.g. for devTypeID 8 with another
            // flt.
            sirenTime = cameraInfo.getFlt() == 2 ? 10 : 30;
            FlightParams flightParams = deviceParams.flightParams;
            boolean lightStatus = flightParams.getLightStatus() == 1;
            getViewCallback().setLightSwitchView(true, lightStatus);
            getViewCallback().startShowSirenTimeView(flightParams.getSirenDuration());
            refreshLightStatus();
        }

    }

    /**
     * Each refresh removes the pending run before posting, so at most one of each runnable is
     * queued. Light repeats after 5 s, Wi-Fi and temperature after 10 s, and bit rate after 1 s.
     */
    private void refreshLightStatus() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(lightStatusRunnable);
            mEventHandler.postDelayed(lightStatusRunnable, 5000);
        }
    }

    private void refreshWifiStrength() {
        // The Wi-Fi strength is polled only when nst is 1.
        if (getViewCallback().getCameraInfo().getNst() != 1) {
            return;
        }
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(wifiStrengthRunnable);
            mEventHandler.postDelayed(wifiStrengthRunnable, 10000);
        }
    }

    public void stopRequestBitRate() {
        mEventHandler.removeCallbacks(mBitRateRunnable);
    }

    private void startRequestBitRate() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(mBitRateRunnable);
            mEventHandler.postDelayed(mBitRateRunnable, 1000);
        }
    }

    public void stoprefreshTempAndHum() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(tempAndHumRunnable);
        }
    }

    private void refreshTempAndHum() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(tempAndHumRunnable);
            mEventHandler.postDelayed(tempAndHumRunnable, 10000);
        }
    }

}
