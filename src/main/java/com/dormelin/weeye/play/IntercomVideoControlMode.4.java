package com.dormelin.weeye.play;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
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
import java.text.DecimalFormat;
import org.json.JSONException;

public class IntercomVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    private final String TAG = this.getClass().getSimpleName();
    private SingleVideoPlayPresenter presenter;

    //是否打开自动重连功能
    private boolean enableAutoReconnect;
    private FenrofenDeviceController deviceController;
    private boolean isNeedRemoteWakeUp = false;
    private boolean isAlreadyPlayback = false;
    //重连次数
    private int reconnectionTime;
    //是否第一次连接
    private boolean isFirstConnect;
    private boolean isSleep = false;
    private boolean isFinished;

    @Override
    public void connectDevice(final CameraInfo info, int playMode, final boolean isToast) {
        // The controller is built once and reused by later reconnects. The fps, hard decode and
        // voice settings are applied only here.
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(info);
            if (FenrofenDeviceUtil.isSupportFps(info)) {
                deviceController.setExtraPreviewParams(presenter.isLowFps());
            }
            deviceController.enableHardDecode(true);
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null) {
                String audioServer = userInfo.getAudioServer();
                if (TextUtils.isEmpty(audioServer)) {
                    audioServer = FenrofenDeviceController.mserverip;
                }
                // "unkown" is passed for both values when either the type or the version id is
                // empty.
                if (!TextUtils.isEmpty(info.getTp()) && !TextUtils.isEmpty(info.getDeviceVersionID())) {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), info.getTp(), info.getDeviceVersionID());
                } else {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
                }
            }
        }
        // A remote wake-up is sent only for low-power devices, only when the flag asks for it, and
        // only with an empty relay license. Its result is ignored, and connecting starts without
        // waiting for it.
        if (isLowPowerDevice() && isNeedRemoteWakeUp && info.getRelayLicenseID().isEmpty()) {
            FenrofenUser.getInstance().remoteWakeUp(info.getDeviceID(), new IResultCallback() {
                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
        // 4096 is posted before the connect request so the view can enter its connecting state
        // first.
        mEventHandler.sendEmptyMessage(4096);
        deviceController.setPlayMode(playMode);
        final long time = System.currentTimeMillis();
        FenrofenUser.getInstance().setController(deviceController);
        Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
        // The page position is captured now. Callbacks compare it with the current position so
        // that results for a page the user has left do not update the view.
        final int position = getViewCallback().getCurrentPosition();
        if (info.getIotType() == 3) {
            DeviceParams cachedParams = getControlCallback().getCachedDeviceParams();
            // Cached parameters are used only when they belong to the same serial number;
            // otherwise they are fetched again.
            if (cachedParams != null && AppUtil.isEquals(cachedParams.getSnNum(), info.getSnNum())) {
                if (isToast)
                    connectDeviceHasPwd(cachedParams, info, time, position, true);
                else
                    connectDeviceHasPwd(cachedParams, info, time, position);
            } else {
                FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        // The fetch may return after the mode has finished or been torn down; such
                        // results are dropped.
                        if (isFinished || mEventHandler == null) {
                            return;
                        }
                        if (isToast)
                            connectDeviceHasPwd(deviceParams, info, time, position, true);
                        else
                            connectDeviceHasPwd(deviceParams, info, time, position);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isToast)
                            connectDeviceConnect(info, time, position, true);
                        else
                            connectDeviceConnect(info, time, position);
                    }
                });
            }
        } else if (isToast) {
            connectDeviceConnect(info, time, position, true);
        } else {
            connectDeviceConnect(info, time, position);
        }
    }

    private void connectDeviceHasPwd(DeviceParams deviceParams, CameraInfo info, long time, int position) {
        connectDeviceHasPwd(deviceParams,info,time,position,false);
    }
    /**
     * Stores the password-set flag per serial, 1 or 0. When a password is set but none is stored
     * locally, no connection starts. Instead 4352 carries the position so the view can ask for
     * one.
     */
    private void connectDeviceHasPwd(DeviceParams deviceParams, CameraInfo info, long time, int position, boolean isToast) {
        if (deviceParams.getIsVideoSetPwd() == 1) {//已设置密码
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + info.getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + info.getSnNum()))) {//密码不为空
                if (isToast)
                    connectDeviceConnect(info, time, position,true);
                else
                    connectDeviceConnect(info, time, position);
            } else {
                Message msg = Message.obtain();
                msg.what = 4352;
                msg.arg1 = position;
                mEventHandler.sendMessage(msg);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + info.getSnNum(), 0);
            if (isToast)
                connectDeviceConnect(info, time, position,true);
            else
                connectDeviceConnect(info, time, position);
        }
    }

    private void recordConnect(CameraInfo info) {
        // "x" marks a device that is not of iot type 3. For iot devices, a serial missing from the
        // status map is recorded as "null".
        String status = "x";
        if (info.getIotType() == 3) {
            Integer state = (Integer) FenrofenIotController.getInstance().queryDeviceStatus().get(SdkUtils.formatSn(info.getSnNum()));
            status = String.valueOf(state);
        }
        EventRecorder.recordActionBeforeConnectDevice(info.getSnNum(), status);
    }

    private void connectDeviceConnect(final CameraInfo info, final long time, final int position) {
        connectDeviceConnect(info, time, position, false);
    }
    private void connectDeviceConnect(final CameraInfo info, final long time, final int position,boolean isToast) {
        connectDeviceConnect(info, time, position,isToast, null);
    }
    public void connectDeviceConnect(final CameraInfo info, final long time, final int position, boolean isToast, final FenrofenDeviceListener deviceListener) {
        // Without a controller, the caller's listener, if given, gets the failure, and no connect
        // event is recorded.
        if (deviceController == null) {
            if (deviceListener != null) {
                deviceListener.onFailed("deviceController null!");
            }
            return;
        }
        recordConnect(info);
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {

                Logger.i(TAG, "deviceController-打洞成功:" + result);
                // A callback that arrives after teardown is ignored, so the listener passed in is
                // not told either.
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                if (null != deviceListener) {
                    deviceListener.onSuccess(result);
                }
                long endTime = System.currentTimeMillis();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // Elapsed time is in seconds with two decimals, e.g. 1534 ms becomes "1.53".
                String elapsed = decimalFormat.format((endTime - time) / 1000f);
                EventRecorder.recordActionConnectDevice(info.getSnNum(), DeviceFactoryGet.getDeviceFactory(info), deviceController.getP2pMode(), elapsed, "1001");
                // 4097 is sent only if the view still shows the page this connection was started
                // for.
                if (mEventHandler != null && null != getViewCallback() && getViewCallback().getCurrentPosition() == position) {
                    mEventHandler.sendEmptyMessage(4097);
                }
                // A success restores the retry budget to one attempt. After the next failure,
                // reConnection2 decrements it to 0, so a second failure in a row gives up.
                reconnectionTime = 1;
                setReconnecting(false);
                TestCaseManager.getInstance().addLog(info.getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "成功", System.currentTimeMillis());
            }

            @Override
            public void onFailed(String error) {
                Logger.i(TAG, "deviceController-断开连接:" + error);
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                if (null != presenter) {
                    presenter.isPlaySuccess = false;
                }
                if (null != deviceListener) {
                    deviceListener.onFailed(error);
                }
                long endTime = System.currentTimeMillis();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String elapsed = decimalFormat.format((endTime - time) / 1000f);
                EventRecorder.recordActionConnectDevice(info.getSnNum(), DeviceFactoryGet.getDeviceFactory(info), deviceController.getP2pMode(), elapsed, error);
                isAlreadyPlayback = false;
                if (null != getViewCallback() && getViewCallback().getCurrentPosition() == position) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(error);
                        int code = object.optInt("code", 0);
                        // Code -18 is a wrong video password. The stored password for this serial
                        // is cleared, and 4352 with the position asks for a new one. The toast
                        // only shows when isToast is set.
                        if (code == -18) {//设备密码错误
                            if (isToast)
                                ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + info.getSnNum(), "");
                            Message msg = Message.obtain();
                            msg.what = 4352;
                            msg.arg1 = position;
                            mEventHandler.sendMessage(msg);
                        } else {
                            // Error -2 with a non-null hostKey1 means the host key may have
                            // changed. If it differs from the current one, it is adopted and 153
                            // reconnects at once without using up the retry budget. If it is the
                            // same, the normal retry rules apply.
                            String newIpc = getControlCallback().getCameraInfo().getHostKey1();
                            final boolean ipcChanged = newIpc != null && code == -2;
                            if (ipcChanged) {
                                String preIpc = getControlCallback().getCameraInfo().getHostKey();
                                if (preIpc.equals(newIpc))
                                    reConnection2(info, code);
                                else {
                                    getControlCallback().getCameraInfo().setHostKey(newIpc);  //需要立即连接的
                                    mEventHandler.sendEmptyMessage(153);
                                }
                            } else {
                                reConnection2(info, code);
                            }
                        }
                    } catch (JSONException e) {
                        Logger.e(TAG, e.getMessage());
                    }

                    TestCaseManager.getInstance().addLog(info.getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "失败", System.currentTimeMillis());

                }
            }
        });
    }

    private void reConnection2(final CameraInfo info, final int code) {
        // With auto reconnect off, nothing is posted at all, so the view receives no 4098 failure
        // message from here.
        if (!enableAutoReconnect) {
            Logger.i(TAG, "deviceController reconnect not enable!");
            return;
        }

        // Retrying stops in the background, at position 2, or once reconnectionTime reaches 0.
        // Each case posts 4098 with the error code in arg1.
        if (getViewCallback().isBackground() || getViewCallback().getCurrentPosition() == 2 || reconnectionTime <= 0) {
            //不再重连，通知连接失败
            setReconnecting(false);
            Message msg = Message.obtain();
            msg.what = 4098;
            msg.arg1 = code;
            mEventHandler.sendMessage(msg);
        } else {

            // On the first connection, codes -15 and -2 end the attempt with 4098 instead of
            // retrying, even when retry budget remains.
            if (isFirstConnect && (code == -15 || code == -2)) {
                setReconnecting(false);
                Message msg = Message.obtain();
                msg.what = 4098;
                msg.arg1 = code;
                mEventHandler.sendMessage(msg);

            } else {
                Logger.i(TAG, "deviceController-重连中");
                reconnectionTime--;

                setReconnecting(true);
                mEventHandler.sendEmptyMessage(153);
            }
        }
    }

    @Override
    public void startPreview3(PPSGLSurfaceView mVideoView, final int videoId) {
        // Timing starts before the controller check, so the preview events cover the full call.
        final long time = System.currentTimeMillis();
        if (null == deviceController) {
            return;
        }
        deviceController.startPreview(mVideoView, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "deviceController-预览成功:" + result);
                // An empty result is treated as no preview and changes nothing.
                if (mEventHandler == null || result.length() == 0) {
                    return;
                }
                // A working preview also restores the single reconnect attempt.
                reconnectionTime = 1;
                final long endTime = System.currentTimeMillis();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String elapsed = decimalFormat.format((endTime - time) / 1000f);
                EventRecorder.recordActionPreviewDevice(getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null, videoId, elapsed, "1001-" + getControlCallback().getCameraInfo().getTp());
                mEventHandler.sendEmptyMessage(4099);
                PreferenceUtils.getInstance().addPreviewCount();
                if (null != deviceController) {
                    FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailed(int error, String errorMsg) {

                        }
                    });
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "预览", "成功", System.currentTimeMillis());

            }

            @Override
            public void onFailed(String error) {
                Logger.i(TAG, "deviceController-预览失败:" + error);
                if (mEventHandler == null) {
                    return;
                }
                final long endTime = System.currentTimeMillis();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String elapsed = decimalFormat.format((endTime - time) / 1000f);
                EventRecorder.recordActionPreviewDevice(getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null, videoId, elapsed, error + "-" + getControlCallback().getCameraInfo().getTp());
                try {
                    BaseJSONObject object = new BaseJSONObject(error);
                    // Code -10 is handled like a success (4099), and 4130 follows one second
                    // later. This path returns before the failure test log.
                    if (object.has("code") && object.optInt("code") == -10) {
                        mEventHandler.sendEmptyMessage(4099);
                        mEventHandler.sendEmptyMessageDelayed(4130, 1000L);
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4100);
                } catch (JSONException e) {
                    // A non-JSON error still reports preview failure through 4100.
                    mEventHandler.sendEmptyMessage(4100);
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "预览", "失败", System.currentTimeMillis());

            }
        }, mPreviewStopListener);
        // For NVR or base-channel devices, property "1020" is read as well. A positive value marks
        // the device as sleeping, clears play success and posts 4128 with arg1 8.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            FenrofenUser.getInstance().refreshSingleProperty("1020", new IIntegerPropertyCallback() {
                @Override
                public void onSuccess(int mode) {
                    if (mode > 0) {
                        presenter.isPlaySuccess = false;
                        Message msg = Message.obtain();
                        isSleep = true;
                        msg.what = 4128;
                        msg.arg1 = 8;
                        mEventHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                }
            });
        }
    }

    /**
     * The callbacks treat a null handler as torn down and return early.
     */
    private Handler mEventHandler;
    private FenrofenDeviceVideoStopListener mPreviewStopListener;

}
