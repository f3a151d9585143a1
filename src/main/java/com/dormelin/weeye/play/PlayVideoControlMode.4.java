package com.dormelin.weeye.play;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.utils.DeviceFactoryGet;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import org.json.JSONException;

/**
 * Drives one FenrofenDeviceController through connect, preview and snapshot, and reports each stage
 * to mEventHandler as a message code. Callbacks check isFinished or a null handler so that results
 * arriving after teardown are dropped.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private SingleVideoPlayPresenter presenter;

    private final String TAG = getClass().getSimpleName();
    
    private boolean isAlreadyPlayback;

    /**
     * Remaining automatic reconnect attempts. Each successful connect or preview resets it to 1,
     * so at most one automatic retry follows each success.
     */
    private int reconnectionTime;

    private Handler mEventHandler;

    private FenrofenDeviceController deviceController;

    private FenrofenDeviceVideoStopListener mPreviewStopListener;

    private boolean isSleep;
    private boolean isNeedRemoteWakeUp;

    private boolean isSeeking;

    private boolean enableAutoReconnect;

    private boolean isFirstConnect;

    private boolean isFinished;

    /**
     * Takes a snapshot to a local file and uploads it. On upload success it posts 65617 with a map
     * where 0 is the local path and 1 is the returned URL. Upload failure posts nothing.
     */
    public void presetSnap() {
        if (deviceController == null) return;

        String filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        // NVR and base channels append the channel id to the device ID, so each channel writes its
        // own file.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        deviceController.snapshot(filePath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(final String successMsg) {
                if (isFinished) return;
                File file = new File(successMsg);
                String deviceId = getControlCallback().getCameraInfo().getDeviceID();
                String licenseId = getControlCallback().getCameraInfo().getLicenseId();
                FileUtil.uploadPresetImage(mContext, deviceId, licenseId, file, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String simpleUrl) {
                        Logger.i(TAG, "--->uploadPresetImage onSuccess: " + simpleUrl);
                        Message message = Message.obtain();
                        message.what = 65617;
                        HashMap<Integer, String> map = new HashMap<>();
                        map.put(0, successMsg);
                        map.put(1, simpleUrl);
                        message.obj = map;
                        mEventHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                    }
                });
            }

            @Override
            public void onFailed(String error) {
                // Failures with a null error are dropped, so a 4102 message never carries a null
                // obj.
                if(isFinished || mEventHandler == null || error == null) return;
                Message message = Message.obtain();
                message.what = 4102;
                message.obj = error;
                mEventHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void enableMute(boolean enable, int channel) {
        if (deviceController != null) deviceController.setMute(enable);
    }

    @Override
    public void startPTZControl(String direction) {
        FenrofenUser.getInstance().startPTZControl(direction);
    }

    @Override
    public void stopPTZControl() {
        FenrofenUser.getInstance().stopPTZControl();
    }

    @Override
    public void connectDevice(final CameraInfo cameraInfo, final int playMode) {
        connectDevice(cameraInfo, playMode, false);
    }

    @Override
    public void connectDevice(final CameraInfo cameraInfo, final int playMode, boolean isToast) {
        // The controller is built only on the first call. Later calls reuse it with its original
        // purpose, fps and voice settings, even when given another CameraInfo.
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(cameraInfo);
            deviceController.setDeviceConnectPurpose(connectPurpose);
            if (FenrofenDeviceUtil.isSupportFps(cameraInfo)) {
                deviceController.setExtraPreviewParams(presenter.isLowFps());
            }
            deviceController.enableHardDecode(true);
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            // Voice params are skipped entirely when no user info is available.
            if (userInfo != null) {
                String audioServer = userInfo.getAudioServer();
                if (TextUtils.isEmpty(audioServer)) audioServer = FenrofenDeviceController.mserverip;
                // Both tp and version must be present; otherwise the literal placeholders are sent
                // instead.
                if (!TextUtils.isEmpty(cameraInfo.getTp()) && !TextUtils.isEmpty(cameraInfo.getDeviceVersionID())) {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), cameraInfo.getTp(), cameraInfo.getDeviceVersionID());
                } else {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
                }
            }
        }

        // Wake-up is requested only for low-power devices flagged for it that have no relay
        // license. Its result is ignored, and connecting continues at once without waiting for it.
        if (isLowPowerDevice() && isNeedRemoteWakeUp &&
                cameraInfo.getRelayLicenseID().isEmpty()) { //远程唤醒休眠设备
            FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onSuccess() {

                }
            });
        }

        mEventHandler.sendEmptyMessage(4096);
        deviceController.setPlayMode(playMode);
        //开始进行打洞.
        long time = System.currentTimeMillis();
        FenrofenUser.getInstance().setController(deviceController);
        // The position is captured so that later callbacks act only while the view is still at the
        // same position.
        final int pos = getViewCallback().getCurrentPosition();
        Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
        // For iotType 3, the video-password state is checked before connecting. Cached params are
        // reused only when their SN matches this camera; otherwise they are fetched, and a fetch
        // failure connects without the check.
        if (cameraInfo.getIotType() == 3) {
            DeviceParams cacheDeviceParams = getControlCallback().getCachedDeviceParams();
            if (cacheDeviceParams != null && AppUtil.isEquals(cacheDeviceParams.getSnNum(), cameraInfo.getSnNum())) {
                if (isToast)
                    connectDeviceHasPwd(cacheDeviceParams, cameraInfo, time, pos, true);
                else
                    connectDeviceHasPwd(cacheDeviceParams, cameraInfo, time, pos);
            } else {
                FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {

                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        if (isFinished) return;
                        if (mEventHandler != null) {
                            if (isToast)
                                connectDeviceHasPwd(deviceParams, cameraInfo, time, pos, true);
                            else
                                connectDeviceHasPwd(deviceParams, cameraInfo, time, pos);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isToast)
                            connectDeviceConnect(cameraInfo, time, pos, true);
                        else
                            connectDeviceConnect(cameraInfo, time, pos);
                    }
                });
            }
        } else {
            if (isToast)
                connectDeviceConnect(cameraInfo, time, pos, true);
            else
                connectDeviceConnect(cameraInfo, time, pos);
        }

    }

    private void connectDeviceHasPwd(final DeviceParams deviceParams, final CameraInfo cameraInfo, long time, int pos) {
        connectDeviceHasPwd(deviceParams, cameraInfo, time, pos, false);
    }

    /**
     * Stores per SN whether a video password is set. If one is set but none is stored locally, no
     * connection starts here; 4352 is posted with the position instead.
     */
    private void connectDeviceHasPwd(final DeviceParams deviceParams, final CameraInfo cameraInfo, long time, int pos, boolean isToast) {
        if (deviceParams.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum()))) {
                if (isToast)
                    connectDeviceConnect(cameraInfo, time, pos, true);
                else
                    connectDeviceConnect(cameraInfo, time, pos);
            } else {
                Message message = Message.obtain();
                message.what = 4352;
                message.arg1 = pos;
                mEventHandler.sendMessage(message);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 0);
            if (isToast)
                connectDeviceConnect(cameraInfo, time, pos, true);
            else
                connectDeviceConnect(cameraInfo, time, pos);
        }
    }

    private void recordConnect(CameraInfo cameraInfo) {
        String iotStatus = "x";
        if (cameraInfo.getIotType() == 3) {
            iotStatus = String.valueOf(FenrofenIotController.getInstance().queryDeviceStatus().get(SdkUtils.formatSn(cameraInfo.getSnNum())));
        }
        EventRecorder.recordActionBeforeConnectDevice(cameraInfo.getSnNum(), iotStatus);
    }

    private void connectDeviceConnect(final CameraInfo cameraInfo, final long time, final int pos) {
        connectDeviceConnect(cameraInfo, time, pos, false);
    }

    private void connectDeviceConnect(final CameraInfo cameraInfo, final long time, final int pos, boolean showToast) {
        connectDeviceConnect(cameraInfo, time, pos, showToast, null);
    }

    /**
     * A null controller fails the listener at once. Otherwise the listener is told the outcome
     * before the rest of the handling runs.
     */
    public void connectDeviceConnect(final CameraInfo cameraInfo, final long time, final int pos, boolean showToast, final FenrofenDeviceListener deviceListener) {
        if (deviceController == null) {
            if (deviceListener != null) deviceListener.onFailed("deviceController null!");
            return;
        }
        recordConnect(cameraInfo);
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(final String successInfo) {
                Logger.i(TAG, "deviceController-打洞成功:" + successInfo);
                // Results are ignored once the handler or controller has been cleared.
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                if (deviceListener != null) deviceListener.onSuccess(successInfo);
                long timeEnd = System.currentTimeMillis();
                // Locale.US keeps '.' as the decimal separator on any device. Cost is in seconds
                // with two decimals, so 1234 ms gives "1.23".
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                df.applyPattern("0.00");
                String costTime = df.format((float) (timeEnd - time) / 1000);
                EventRecorder.recordActionConnectDevice(cameraInfo.getSnNum(),
                        DeviceFactoryGet.getDeviceFactory(cameraInfo), deviceController.getP2pMode(), costTime, "1001");
                if (mEventHandler != null && getViewCallback() != null &&
                        getViewCallback().getCurrentPosition() == pos) {
                    mEventHandler.sendEmptyMessage(4097);
                }
                // A successful connect restores one retry and ends the reconnecting state.
                reconnectionTime = 1;
                setReconnecting(false);
                TestCaseManager.getInstance().addLog(cameraInfo.getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "成功", System.currentTimeMillis());
            }

            @Override
            public void onFailed(final String errInfo) {
                Logger.i(TAG, "deviceController-断开连接:" + errInfo);
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                isSeeking = false;
                if (presenter != null)
                    presenter.isPlaySuccess = false;
                if (deviceListener != null) deviceListener.onFailed(errInfo);
                long timeEnd = System.currentTimeMillis();
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                df.applyPattern("0.00");
                String costTime = df.format((float) (timeEnd - time) / 1000);
                EventRecorder.recordActionConnectDevice(cameraInfo.getSnNum(),
                        DeviceFactoryGet.getDeviceFactory(cameraInfo), deviceController.getP2pMode(), costTime, errInfo);
                isAlreadyPlayback = false;
                // Error handling runs only if the view still shows the position that started this
                // connect.
                if (getViewCallback() != null && getViewCallback().getCurrentPosition() == pos) {
                    try {
                        // errInfo is parsed as JSON with a "code" field. Non-JSON errors are only
                        // logged, with no retry and no message.
                        BaseJSONObject object = new BaseJSONObject(errInfo);
                        int code = object.optInt("code", 0);
                        // Code -18 is handled as a wrong video password. The toast is optional,
                        // the stored password is cleared, and 4352 is posted, just as when no
                        // password is stored.
                        if (code == -18) {
                            if (showToast)
                                ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), Toast.LENGTH_LONG);

                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), "");

                            Message message = Message.obtain();
                            message.what = 4352;
                            message.arg1 = pos;
                            mEventHandler.sendMessage(message);
                        } else {
                            // For -2 with hostKey1 present: if hostKey already equals hostKey1,
                            // the normal reconnect path runs. Otherwise hostKey is switched and
                            // 153 is posted directly, which bypasses enableAutoReconnect and does
                            // not consume reconnectionTime.
                            boolean isP2pErr = false;
                            String ip = getControlCallback().getCameraInfo().getHostKey1();
                            if (ip != null && code == -2)
                                isP2pErr = true;
                            if (isP2pErr) {
                                if (getControlCallback().getCameraInfo().getHostKey().equals(ip))
                                    reConnection2(cameraInfo, code);
                                else {
                                    getControlCallback().getCameraInfo().setHostKey(ip);
                                    mEventHandler.sendEmptyMessage(153);
                                }
                            } else {
                                reConnection2(cameraInfo, code);

                            }
                        }
                    } catch (JSONException e) {
                        Logger.e(TAG, e.getMessage());
                    }
                    TestCaseManager.getInstance().addLog(cameraInfo.getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "失败", System.currentTimeMillis());
                }
            }
        });
    }

    /**
     * Posts 153 to retry only while auto-reconnect is enabled, the view is in the foreground, not
     * at position 2, and attempts remain. Each retry uses up one attempt. When disabled, nothing
     * is posted at all.
     */
    private void reConnection2(CameraInfo cameraInfo, int code) {
        //是否启用做重连处理
        if (!enableAutoReconnect) {
            Logger.i(TAG, "deviceController reconnect not enable!");
            return;
        }
        //处于后台、当前位置为2或剩余重连次数<=0时不进行重连
        if (!getViewCallback().isBackground() && getViewCallback().getCurrentPosition() != 2 && reconnectionTime > 0) {
            // On a first connect, -15 and -2 give up at once with 4098 instead of spending the
            // retry.
            if (isFirstConnect && (code == -15 || code == -2)) {
                setReconnecting(false);
                Message message = Message.obtain();
                message.what = 4098;
                message.arg1 = code;
                mEventHandler.sendMessage(message);
            } else {
                Logger.i(TAG, "deviceController-重连中");
                reconnectionTime--;
                setReconnecting(true);
                mEventHandler.sendEmptyMessage(153);
            }
        } else {
            setReconnecting(false);
            Message message = Message.obtain();
            message.what = 4098;
            message.arg1 = code;
            mEventHandler.sendMessage(message);
        }
    }

    @Override
    public void startPreview3(final PPSGLSurfaceView mVideoView, int play_type) {
        final int playType = play_type;
        final long time = System.currentTimeMillis();
        if (deviceController == null)
            return;
        deviceController.startPreview(mVideoView, play_type, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(final String successInfo) {
                Logger.i(TAG, "deviceController-预览成功:" + successInfo);

                // An empty success string is ignored: no 4099 is posted and the retry count is not
                // reset.
                if (mEventHandler == null || successInfo.length() == 0) {
                    return;
                }
                reconnectionTime = 1;
                long timeEnd = System.currentTimeMillis();
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                df.applyPattern("0.00");
                String costTime = df.format((float) (timeEnd - time) / 1000);

                String sn = getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null;
                EventRecorder.recordActionPreviewDevice(sn, playType, costTime, "1001" + "-" + getControlCallback().getCameraInfo().getTp());

                mEventHandler.sendEmptyMessage(4099);
                //增加预览次数
                PreferenceUtils.getInstance().addPreviewCount();
                //设置预览用户账号
                if (deviceController != null) {
                    FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                        }
                    });
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "预览", "成功", System.currentTimeMillis());
            }

            @Override
            public void onFailed(String errInfo) {
                Logger.i(TAG, "deviceController-预览失败:" + errInfo);
                if (mEventHandler == null)
                    return;

                long timeEnd = System.currentTimeMillis();
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                df.applyPattern("0.00");

                String costTime = df.format((float) (timeEnd - time) / 1000);
                String sn = getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null;
                EventRecorder.recordActionPreviewDevice(sn, playType, costTime, errInfo + "-" + getControlCallback().getCameraInfo().getTp());

                try {
                    BaseJSONObject object = new BaseJSONObject(errInfo);
                    if (object.has("code")) {
                        // Code -10 posts 4099 as for a success, then 4130 one second later, and
                        // returns before the failure test log.
                        if (object.optInt("code") == -10) {
                            mEventHandler.sendEmptyMessage(4099);
                            mEventHandler.sendEmptyMessageDelayed(4130, 1000);
                            return;
                        }
                    }
                    // Errors without a code, or that are not JSON, post 4100.
                    mEventHandler.sendEmptyMessage(4100);
                } catch (JSONException e) {
                    mEventHandler.sendEmptyMessage(4100);
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "预览", "失败", System.currentTimeMillis());
            }
        }, mPreviewStopListener);
        // For NVR or base channels, property "1020" is queried right after preview starts. A
        // positive value marks the device asleep, clears isPlaySuccess and posts 4128 with arg1 8,
        // even if the preview itself succeeds.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            FenrofenUser.getInstance().refreshSingleProperty("1020", new IIntegerPropertyCallback() {
                @Override
                public void onSuccess(int value) {
                    if (value > 0) {
                        presenter.isPlaySuccess = false;
                        Message message = Message.obtain();
                        isSleep = true;
                        message.what = 4128;
                        message.arg1 = 8;
                        mEventHandler.sendMessage(message);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        }
    }
}
