/*
 * Runs live preview of one paired camera. It builds an SDK device controller, connects to the
 * device (asking for a video password when the device reports one is set), starts preview on GL
 * surfaces, and offers snapshots, MP4 recording, two-way talk, PTZ, siren, flight light, sleep
 * mode and SD card checks. SDK callbacks are turned into Message codes and posted to
 * mEventHandler, a main-looper Handler whose switch does the view updates. A normal run is
 * connectDevice, then MSG_CONNECT_SUCCESS; once preview starts through startPreview3 it goes on to
 * MSG_PLAY_SUCCESS, getDeviceParams and initDeviceParams, which schedules refreshes of network,
 * light and siren state. The shared flags isFinished, presenter.isPlaySuccess, reconnectionTime
 * and alreadyGetParams coordinate these steps, and onDestroy clears the handler and closes the
 * connection so late callbacks are dropped.
 */
package com.dormelin.weeye.play;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.utils.DeviceFactoryGet;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Owns one FenrofenDeviceController at a time and re-registers it with the FenrofenUser singleton
 * whenever it changes, because PTZ, sleep mode, siren, light, refresh info and SD card requests
 * are sent through that singleton rather than through the controller directly.
 */
public class PairPreviewControlMode extends PairVideoMode<PairVideoPlayPresenter, PairVideoPlayContract.View> {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * 当前页面状态操作--预览
     */
    public static final int UI_ACTIVE_PREVIEW = 0X000;

    /**
     * 当前页面状态操作--回放
     */
    public static final int UI_ACTIVE_PLAYBACK = 0X001;

    /**
     * 监听设备连接回调
     */
    private final int MSG_CONNECT_START = 0x1000;
    /**
     * Message codes for mEventHandler. Each must stay distinct from the others and from the
     * inherited HANDLER_MSG_GET_VIDEO_STREAM_INFO, because one switch dispatches all of them and a
     * clash would run the wrong branch.
     */
    private final int MSG_CONNECT_SUCCESS = 0x1001;
    private final int MSG_CONNECT_FAILED = 0x1002;
    /**
     * Sent both when a password-protected device has no stored password and when the device
     * rejects the stored one (code -18). arg1 carries the caller's msg value back into the
     * reconnect made after the dialog.
     */
    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x1100;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x1101;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x1102;
    /**
     * Posted by reConnection2 for an automatic retry and by the host-key switch on code -2. The
     * handler stops talk, resets the talk button and calls onRefreshClick, which tears down and
     * rebuilds the connection.
     */
    private final int MSG_RECONNECT_IPC = 0x0099;
    private final int MSG_PLAY_SUCCESS = 0x1003;
    private final int MSG_PLAY_FAILED = 0x1004;
    private final int MSG_SNAPSHOT_SUCCESS = 0x1005;
    private final int MSG_SNAPSHOT_FAILED = 0x1006;
    private final int MSG_SNAPSHOT_PRESET_SUCCESS = 0x1007;
    private final int MSG_RECORD_SAVE_SUCCESS = 0x1008;
    private final int MSG_RECORD_SAVE_FAILED = 0x1009;
    private final int MSG_RECORD_FAILED = 0x1010;
    private final int MSG_RECORD_VIDEO_START = 0x1011;
    private final int MSG_TALK_CLOSE = 0x1012;
    private final int MSG_TALK_SUCCESS = 0x1013;
    private final int MSG_TALK_FAILED = 0x1014;
    private final int MSG_NO_FIND_MIC = 0x1018;
    private final int MSG_SET_VOLUME = 0x1019;
    private final int MSG_SLEEP = 0x1020;
    private final int MSG_PLAY_STOP = 0x1021;
    private final int MSG_PLAYING = 0x1022;
    private final int MSG_SLEEP_STOP = 0x1023;
    private final int MSG_BITRATE = 0x1024;
    private final int MSG_NETWORK = 0x1025;
    private final int MSG_FLIGHT_LIGHT_STATUS = 0x1026;

    private final int MSG_GET_DAYS_MONTH_FAILED = 0x1027;
    private final int MSG_SEARCH_DAY = 0x1028;
    private final int MESSAGE_GET_RECORD_LIST_SUCCESS = 0x1029;
    private final int MESSAGE_GET_RECORD_LIST_FAILED = 0x1030;
    private final int MESSAGE_CHANGE_RECORD_LIST_SUCCESS = 0x1031;
    private final int MSG_REFRESH_PLAYBACK_TIME = 0x1032;
    private final int MSG_NO_ALARM_TODAY = 0x1033;
    private final int MSG_PLAYBACK_SUCCESS = 0x1034;
    private final int MSG_PLAYBACK_FAILED = 0x1035;
    private final int MSG_EVENT_SCALE = 0x1036;
    private final int MESSAGE_RESUME_PAUSE_SUCCESS = 0x1037;
    private final int MESSAGE_ON_RESUME_FAILED = 0x1038;
    private final int MESSAGE_PAUSE_SUCCESS = 0x1039;
    private final int MESSAGE_PAUSE_FAILED = 0x1040;
    private final int MESSAGE_SEEK_SUCCESS = 0x1041;
    private final int MESSAGE_SEEK_FAILED = 0x1042;
    private final int MESSAGE_CHANGE_PLAY_FAILED = 0x1043;
    private final int MESSAGE_CHANGE_PLAY_SUCCESS = 0x1044;
    private final int MESSAGE_TALK_TICK = 0x1045;
    /**
     * Seconds a snapshot or recording thumbnail stays on screen in shootSuccess before
     * hiddenScreenShotImage runs.
     */
    private static final int SHOOTING_DURATION = 5;
    private final int MESSAGE_TEM_HUM_REFRESH = 0x1048;
    private final int MESSAGE_FLIGHT_SWITCH = 0x1049;
    private final int MESSAGE_STOP_LOADING = 0x1050;
    private final int MESSAGE_SIREN_SUCCESS = 0x1051;
    private final int MESSAGE_SIREN_TIME = 0x1052;
    private final int MESSAGE_CLOSE_SIREN_SUCCESS = 0x1053;
    private final int MESSAGE_CHARM_MESSAGE = 0x1054;
    private final int MESSAGE_GET_STORAGE_SUCCESS = 0x1055;
    private final int MSG_OPEN_VOICE_TALK = 0x1056;
    private final int MSG_REMOVE_OPEN_VOICE_TALK = 0x1057;
    /**
     * Public and mutable, but it is read only when getSDCardTime is initialised, so a change
     * affects only instances built afterwards.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 0X1070;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 0X1071;
    private final int MSG_SET_PIR_FAILED = 0X1060;
    private final int MSG_SET_PET_BARK_FAILED = 0X2060;
    private final int MSG_SET_MOTION_FAILED = 0X1061;
    private final int MSG_SET_MOTION_SUCCESS = 0X1080;
    private final int MSG_SET_TAMPER_ALARM_FAILED = 0X1081;
    private final int MSG_SET_LIGHT_BRIGHTNESS_SUCCESS = 0X1062;
    private final int MSG_SET_LIGHT_BRIGHTNESS_FAILED = 0X1063;
    private final int MSG_SET_CLOSE_CAMERA_SUCCESS = 0X2000;
    private final int MSG_SET_CLOSE_CAMERA_FAILED = 0X2001;
    private final int MSG_POOR_TRANSMISSION = 0X2002;
    private final int MSG_RGB_LIGHT_STATUS = 0X1064;
    private final int MSG_FLIGHT_SIREN_DURATION = 0X1065;
    private final int MSG_VIDEO_STREAM_INFO = 0X1066;
    private final int MESSAGE_FEED_CALL_SUCCESS = 0X2023;
    private final int MSG_DOWNLOAD_VIDEO_SUCCESS = 0X1067;
    private final int MSG_SET_RELAY_SUCCESS = 0X1068;
    private final int MSG_SET_RELAY_FAILED = 0X1069;
    private final int MSG_SET_PTZ_CALIBRATION_SUCCESS = 0X7E1;
    private final int MSG_SET_PTZ_CALIBRATION_FAILED = 0X7E2;

    /**
     * Created lazily by connectDevice and set to null by onRefreshClick and stopConnect. Most
     * methods return early while it is null, and callbacks check it again because a refresh can
     * replace it while a request is still pending.
     */
    private FenrofenDeviceController deviceController;
    /**
     * The same presenter given to the superclass, kept so this class can write its isPlaySuccess
     * flag. snapshotPreview checks that flag before taking cache snapshots.
     */
    private PairVideoPlayPresenter presenter;
    /**
     * Bitrate text such as "0 KB/s", written by mBitRateRunnable and by the stop listener, and
     * shown by the MSG_BITRATE case.
     */
    private String mBitRate;
    /**
     * One output file per entry of pictureIndexArray, set by startRecordVideo. The record save and
     * fail cases walk it to show or delete files, so those messages assume a recording was started
     * first.
     */
    private String[] mRecordPath;
    /**
     * The handler calls showSDDialog only while this is null, so after the dialog is created the
     * handler raises no further SD prompts for this instance.
     */
    private CustomDialog mSdCardDlg;

    private Context mContext;
    /**
     * Built once by handleVideoInfo and reused on every poll so that each 2-second request shares
     * the same callback.
     */
    private CameraPlayerListener getVideoInfoListener;
    /**
     * Last text from the video info listener, success or error alike, handed to the view by
     * MSG_VIDEO_STREAM_INFO.
     */
    private String mVideoStreamInfo;

    private SettingInfo settingInfo;

    private int cahngeVideoId;
    private int changeDay;
    private boolean isSeeking;
    private boolean isSleep;
    private int mDeviceType;
    /**
     * Surface handed to changeVideoResolution when the preview resolution is switched.
     */
    private PPSGLSurfaceView mGLSurface;
    private String mSeekString;
    private List<VideoTimeRecord> mVideoRecordList;
    private long startPlaySd;
    private String startPoint;

    /**
     * Seconds counted by dealTimeTick since the last two-way talk started. stopVoiceTalk(2) sets
     * it back to 0.
     */
    public int getmVoiceTalkTime() {
        return mVoiceTalkTime;
    }

    private int mVoiceTalkTime = 0;
    /**
     * Single-thread scheduler that posts MESSAGE_TALK_TICK once a second during two-way talk. It
     * is shut down and nulled in stopVoiceTalk(2), in onDestroy and before a new one is made, so
     * at most one tick source runs.
     */
    private ScheduledExecutorService talkCountTimer;

    private boolean autoPlayOnConnected = true;
    /**
     * When false, reConnection2 returns at once: no retry is made and no failure message is sent.
     */
    private boolean enableAutoReconnect = true;
    private boolean isAlreadyPlayback;
    private boolean isFirstPlayback = true;

    private int videoYear;

    private HashMap<String, ArrayList<Integer>> mVideoDays = new HashMap<>();
    private ArrayList<VideoTimeRecord> mEventList = new ArrayList<>();
    private Queue<String> mSeekQueue = new LinkedBlockingQueue<>();

    private long recordTime;
    public SettingInfo getSettingInfo() {
        return settingInfo;
    }


    public void setSettingInfo(SettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }

    /**
     * Builds one path per entry of pictureIndexArray and snapshots each stream index. With {0, 1}
     * this gives two paths, so this calls snapshotForMulti(position, 0, p0) and then (position, 1,
     * p1). A position of 1 sends each shot down the preset-upload branch.
     */
    @Override
    public void onScreenshot(int position) {
        if (deviceController == null) return;
        String[] snapshotPaths = getPicturePaths(pictureIndexArray,
                getPresenter().getCameraInfo().getDeviceID());
        for (int i = 0; i < snapshotPaths.length; i++) {
            snapshotForMulti(position, i, snapshotPaths[i]);
        }
    }

    /**
     * Snapshots only stream num, which must index the path array built from pictureIndexArray, so
     * 0 or 1. Unlike onScreenshot it does not check deviceController for null first.
     */
    public void presetSnap(int position, int num) {
        String[] snapshotPaths = getPicturePaths(pictureIndexArray,
                getPresenter().getCameraInfo().getDeviceID());
        snapshotForMulti(position, num, snapshotPaths[num]);
    }

    /**
     * Takes one stream snapshot. With position 1 the file is uploaded as a preset image, and the
     * local path and the upload result travel as map keys 0 and 1 in MSG_SNAPSHOT_PRESET_SUCCESS.
     * Any other position posts MSG_SNAPSHOT_SUCCESS with arg1 set to the stream index, which
     * shootSuccess uses as the thumbnail slot.
     */
    private void snapshotForMulti(int position, int num, String path) {
        deviceController.snapshotForMulti(num, path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(final String msg) {
                // Drops results that arrive after onDestroy has set isFinished.
                if (isFinished) return;
                if (position == 1) {
                    // 上传预置点抓拍
                    File file = new File(msg);
                    // The empty strings are passed as given. An upload failure is ignored, so no
                    // preset message is sent in that case.
                    FileUtil.uploadPresetImage(mContext, "", "", file, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String msg1) {
                            Logger.i(TAG,"--->uploadPresetImage onSuccess: " + msg1);
                            Message mMessage = Message.obtain();
                            mMessage.what = MSG_SNAPSHOT_PRESET_SUCCESS;
                            HashMap<Integer, String> map = new HashMap<>();
                            map.put(0, msg);
                            map.put(1, msg1);
                            mMessage.obj = map;
                            mEventHandler.sendMessage(mMessage);
                        }

                        @Override
                        public void onFailed(String msg2) {

                        }
                    });
                } else {
                    Message mMessage = Message.obtain();
                    mMessage.what = MSG_SNAPSHOT_SUCCESS;
                    mMessage.obj = msg;
                    mMessage.arg1 = num;
                    mEventHandler.sendMessage(mMessage);
                }
            }

            @Override
            public void onFailed(final String msg) {
                // Failures with a null message are dropped, because the MSG_SNAPSHOT_FAILED case
                // calls equals on the text to pick the storage-permission toast.
                if (!isFinished && mEventHandler != null && msg != null) {
                    Message mMessage = Message.obtain();
                    mMessage.what = MSG_SNAPSHOT_FAILED;
                    mMessage.obj = msg;
                    mEventHandler.sendMessage(mMessage);
                }
            }
        });
    }

    /**
     * Refreshes the cached preview images for this device, used by finish. It does nothing unless
     * preview is currently playing, then empties the cache directory for this SN so that only this
     * round's files remain, and snapshots each stream into it.
     */
    private void snapshotPreview(FenrofenDeviceListener listener) {
        if (getView() == null || deviceController == null || !presenter.isPlaySuccess)
            return;

        // The cache directory is keyed by the camera SN, so each device keeps its own set of
        // preview images.
        String path = FileUtil.getInstance().getCacheImagePath()+
                getPresenter().getCameraInfo().getSnNum()+ "/pp_/";
        File file = new File(path);
        if (file.exists()) {
            File[] list = file.listFiles();
            // listFiles can return null, for example when the path is not a readable directory,
            // hence the null check before deleting.
            if (list != null && list.length > 0) {
                // 删除原来的
                for (File file1 : list) {
                    file1.delete();
                }
            }
        }

        String[] snaps = getPairPreviewSnapshotPath(pictureIndexArray,
                getPresenter().getCameraInfo().getSnNum());
        for (int i = 0; i < snaps.length; i++) {
            // 保存到缓存
            snapshotPreviewCash(i, snaps[i], listener);
        }
    }


    /**
     * Writes the snapshot to a ".tmp" name and renames it only after the SDK reports success, so
     * the final file name appears only for a completed snapshot. The listener fires once per
     * successful stream, so with two streams the caller can be notified twice. Failures are not
     * reported.
     */
    private void snapshotPreviewCash(int num, String path, FenrofenDeviceListener listener) {
        String tempPath = path + ".tmp";
        deviceController.snapshotForMulti(num, tempPath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                new File(tempPath).renameTo(new File(path));
                listener.onSuccess(msg);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Passes isOpen straight to the controller's setMute. Before a controller exists the call does
     * nothing.
     */
    @Override
    public void enableMute(boolean isOpen, int mode) {
        if (deviceController != null) {
            deviceController.setMute(isOpen);
        }
    }

    /**
     * PTZ commands go through the FenrofenUser singleton, which acts on the controller most
     * recently given to setController.
     */
    @Override
    public void startPTZControl(String order) {
        FenrofenUser.getInstance().startPTZControl(order);
    }

    @Override
    public void stopPTZControl() {
        FenrofenUser.getInstance().stopPTZControl();
    }

    /**
     * Calibrates by camera SN. Both outcomes go through the handler to showSetPtzCalibration, and
     * nothing is posted after onDestroy.
     */
    public void setPtzCalibration() {
        CameraInfo cameraInfo = getPresenter().getCameraInfo();
        FenrofenUser.getInstance().setPtzCalibration(cameraInfo.getSnNum(), new IStringResultCallback() {
            @Override
            public void onSuccess(String requestID) {
                if (mEventHandler == null || isFinished) return;
                mEventHandler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_SUCCESS);
            }

            @Override
            public void onError(int code, String msg) {
                if (mEventHandler == null || isFinished) return;
                mEventHandler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_FAILED);
            }
        });
    }

    /**
     * Same as the three-argument form with display false, so no wrong-password toast is shown.
     */
    @Override
    public void connectDevice(CameraInfo camera, int playbackMode) {
        connectDevice(camera, playbackMode, false);
    }

    /**
     * Starts a connection. An existing controller is reused. Otherwise a new one is made with hard
     * decoding and voice parameters from the logged-in user. For iotType 3 the video password
     * state must be known before connecting: cached DeviceParams are used when their SN matches
     * this camera, otherwise they are fetched. If the fetch fails, the connection is attempted
     * without the password check. Other device types connect directly. display only controls the
     * wrong-password toast later on.
     */
    @Override
    public void connectDevice(CameraInfo camera, int playbackMode, boolean display) {
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(camera);
            deviceController.enableHardDecode(true);

            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null) {
                String mserverip = userInfo.getAudioServer();
                // Falls back to the controller's static server address when the user's audio
                // server is empty.
                if (TextUtils.isEmpty(mserverip)) mserverip = FenrofenDeviceController.mserverip;

                // Both tp and version must be present; if either is empty the literal "unkown" is
                // sent for both.
                if (TextUtils.isEmpty(camera.getTp()) || TextUtils.isEmpty(camera.getDeviceVersionID())) {
                    deviceController.setVoiceParams(mserverip,
                            String.valueOf(userInfo.getUserID()), "unkown", "unkown");
                } else {
                    deviceController.setVoiceParams(mserverip,
                            String.valueOf(userInfo.getUserID()), camera.getTp(), camera.getDeviceVersionID());
                }
            }
        }

        // The view is told a connection is starting before any asynchronous work begins.
        mEventHandler.sendEmptyMessage(MSG_CONNECT_START);
        deviceController.setPlayMode(playbackMode);
        // Start time for the connection timing recorded on success or failure in
        // connectDeviceConnect.
        final long startTime = System.currentTimeMillis();
        // The SDK user object is pointed at this controller before connecting; later SDK calls
        // made through FenrofenUser act on it.
        FenrofenUser.getInstance().setController(deviceController);
        Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
        if (camera.getIotType() == 3) {
            DeviceParams deviceParams = getPresenter().getCachedDeviceParams();
            // The SN comparison keeps cached params from another device from deciding this
            // camera's password state.
            if (deviceParams != null && AppUtil.isEquals(deviceParams.getSnNum(), camera.getSnNum())) {
                if (display) {
                    connectDeviceHasPwd(deviceParams, camera, startTime, 0, true);
                } else {
                    connectDeviceHasPwd(deviceParams, camera, startTime, 0);
                }
            } else {
                FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        // If the page closed while parameters were loading, no connection is
                        // started.
                        if (isFinished || mEventHandler == null) return;
                        if (display) {
                            connectDeviceHasPwd(deviceParams, camera, startTime, 0, true);
                        } else {
                            connectDeviceHasPwd(deviceParams, camera, startTime, 0);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        if (display) {
                            connectDeviceConnect(camera, startTime, 0, true);
                        } else {
                            connectDeviceConnect(camera, startTime, 0);
                        }
                    }
                });
            }
        } else {
            if (display) {
                connectDeviceConnect(camera, startTime, 0, true);
            } else {
                connectDeviceConnect(camera, startTime, 0);
            }
        }
    }

    /**
     * Overload with display false.
     */
    private void connectDeviceHasPwd(DeviceParams deviceParams, final CameraInfo camera, long startTime, int msg) {
        connectDeviceHasPwd(deviceParams, camera, startTime, msg, false);
    }

    /**
     * When isVideoSetPwd is 1, the per-SN "password is set" flag is stored as 1. If
     * AppUtil.isNull2 finds no stored password for this SN, it posts
     * MSG_CONNECT_FAILED_ERROR_PWD_ONE, whose handler shows the password dialog and reconnects
     * after input. Any other isVideoSetPwd value stores the flag as 0 and connects straight away.
     */
    private void connectDeviceHasPwd(DeviceParams deviceParams, final CameraInfo camera, long startTime, int msg, boolean display) {
        if (deviceParams.getIsVideoSetPwd() == 1) {
            // 视频加密
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + camera.getSnNum(), 1);
            if (AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + camera.getSnNum()))) {
                Message message = Message.obtain();
                message.what = MSG_CONNECT_FAILED_ERROR_PWD_ONE;
                message.arg1 = msg;
                mEventHandler.sendMessage(message);
                return;
            } else {
                if (display) {
                    connectDeviceConnect(camera, startTime, msg, true);
                } else {
                    connectDeviceConnect(camera, startTime, msg);
                }
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + camera.getSnNum(), 0);
            if (display) {
                connectDeviceConnect(camera, startTime, msg, true);
            } else {
                connectDeviceConnect(camera, startTime, msg);
            }
        }
    }

    /**
     * Overload chain: display defaults to false here, and the next overload adds a null listener.
     */
    private void connectDeviceConnect(final CameraInfo camera, final long startTime, final int msg) {
        connectDeviceConnect(camera, startTime, msg, false);
    }

    private void connectDeviceConnect(final CameraInfo camera, final long startTime, final int msg, boolean display) {
        connectDeviceConnect(camera, startTime, msg, display, null);
    }

    /**
     * Runs the actual connection. Without a controller only the optional listener hears of it, as
     * a failure. On success it forwards to the listener, records the elapsed time, posts
     * MSG_CONNECT_SUCCESS while the view exists and restores one retry. On failure it reads "code"
     * from the JSON text: -18 clears the stored password and asks again, -2 with a second host key
     * may switch keys, and anything else goes to reConnection2.
     */
    public void connectDeviceConnect(final CameraInfo camera, final long startTime, final int msg, boolean display,
                                     final FenrofenDeviceListener listener) {
        if (deviceController == null) {
            if (listener != null) listener.onFailed("deviceController null!");
            return;
        }
        deviceController.startConnect(new FenrofenDeviceListener() {

            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "deviceController-打洞成功:" + result);
                // The page may have been destroyed or the controller dropped by a refresh while
                // connecting, so the result is discarded.
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                if (listener != null) {
                    listener.onSuccess(result);
                }
                long currentTime = System.currentTimeMillis();
                // Elapsed seconds with two decimals: starting at 10000 ms and ending at 12500 ms
                // gives 2.5, formatted as "2.50". Success is recorded with the fixed result
                // "1001", failure with the raw message.
                float aveTime = (currentTime - startTime) / 1000.0f;
                DecimalFormat df = new DecimalFormat("0.00");
                String sconnectTime = df.format(aveTime);
                EventRecorder.recordActionConnectDevice(camera.getSnNum(), DeviceFactoryGet.getDeviceFactory(camera), deviceController.getP2pMode(), sconnectTime, "1001");
                if (mEventHandler != null && getView() != null) {
                    mEventHandler.sendEmptyMessage(MSG_CONNECT_SUCCESS);
                }
                // A successful connection restores the retry budget to one, so the next failure
                // may retry once more.
                reconnectionTime = 1;//连接成功复原
                setReconnecting(false);
            }

            @Override
            public void onFailed(final String msg1) {
                Logger.i(TAG, "deviceController-打洞失败:" + msg1);
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                if (listener != null) {
                    listener.onFailed(msg1);
                }
                long currentTime = System.currentTimeMillis();
                float aveTime = (currentTime - startTime) / 1000.0f;
                DecimalFormat df = new DecimalFormat("0.00");
                String sconnectTime = df.format(aveTime);
                EventRecorder.recordActionConnectDevice(camera.getSnNum(), DeviceFactoryGet.getDeviceFactory(camera), deviceController.getP2pMode(), sconnectTime, msg1);
                if (getView() == null) {
                    return;
                }
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(msg1);
                    // A message without "code" gives 0 and so goes to reConnection2. Text that is
                    // not JSON only logs, so no failure message reaches the view.
                    int code = jsonObject.optInt("code", 0);
                    // -18: 视频密码错误
                    if (code == -18) {
                        if (display) {
                            // The toast shows only when display was requested. The stored password
                            // is cleared either way so the next attempt asks again.
                            ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                        }
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + camera.getSnNum(), "");
                        Message message = Message.obtain();
                        message.what = MSG_CONNECT_FAILED_ERROR_PWD_ONE;
                        message.arg1 = msg;
                        mEventHandler.sendMessage(message);
                    } else {
                        String mKeyReset = getPresenter().getCameraInfo().getHostKey1();
                        // Applies only to code -2 when getHostKey1 is set. If it equals the
                        // current host key the failure is handled like any other. Otherwise the
                        // camera adopts that key and reconnects through MSG_RECONNECT_IPC without
                        // using the retry budget.
                        boolean hasReset = mKeyReset != null && code == -2;
                        if (hasReset) {
                            if (getPresenter().getCameraInfo().getHostKey().equals(mKeyReset)) {
                                reConnection2(camera, code);
                            } else {
                                getPresenter().getCameraInfo().setHostKey(mKeyReset);
                                mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
                            }
                        } else {
                            reConnection2(camera, code);
                        }
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * Automatic retries left. reConnection2 decrements it before retrying; a successful connection
     * or preview sets it back to 1.
     */
    private int reconnectionTime = 1; // 重连次数
    /**
     * Read only by reConnection2, where it makes codes -15 and -2 fail at once instead of
     * retrying.
     */
    private boolean isFirstConnect = true; // 首次连接

    /**
     * Decides between giving up and retrying. While the view is in the background, or once the
     * budget is used up, it posts MSG_CONNECT_FAILED with the code. Codes -15 and -2 also fail at
     * once while isFirstConnect is set. Otherwise it spends one retry and posts MSG_RECONNECT_IPC.
     * Example with budget 1: the first failure drops it to 0 and retries; the next failure sees 0
     * and reports failure.
     */
    private void reConnection2(final CameraInfo camera, int code) {
        if (!enableAutoReconnect) {
            Logger.i(TAG, "deviceController reconnect not enable!");
            return;
        }
        if (getView().isBackground() || reconnectionTime <= 0) {
            setReconnecting(false);
            Message message = Message.obtain();
            message.what = MSG_CONNECT_FAILED;
            message.arg1 = code;
            mEventHandler.sendMessage(message);
        } else {
            if (isFirstConnect && (code == -15 || code == -2)) {
                setReconnecting(false);
                Message message = Message.obtain();
                message.what = MSG_CONNECT_FAILED;
                message.arg1 = code;
                mEventHandler.sendMessage(message);
            } else {
                Logger.i(TAG, "deviceController-重连中");
                reconnectionTime -= 1;
                setReconnecting(true);
                mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
            }
        }
    }

    /**
     * Preview on a multiple-surface view. The results are only logged; stop events still go to
     * mPreviewStopListener.
     */
    @Override
    @Deprecated
    public void startPreview3(PPSMultipleSurfaceView videoView, int videoId) {
        System.currentTimeMillis();
        if (deviceController == null) return;
        deviceController.startPreview(videoView,
                videoId, new FenrofenDeviceListener() {

                    @Override
                    public void onSuccess(String result) {
                        Logger.i(TAG, "deviceController-预览成功:" + result);
                    }

                    @Override
                    public void onFailed(String msg) {
                        Logger.i(TAG, "deviceController-预览失败:" + msg);
                    }
                }, mPreviewStopListener);
    }

    /**
     * Maps preview stop reasons to handler messages. Reason 10 restores the playing state; 3 stops
     * and zeroes the bitrate. Reasons 6 to 8 clear isPlaySuccess, set isSleep, pass the reason to
     * setSleepView, stop bitrate polling and fetch refresh info after 1 s. Reason 9 clears isSleep
     * and restarts bitrate polling after 1 s. Other values are ignored.
     */
    private FenrofenDeviceVideoStopListener mPreviewStopListener = new FenrofenDeviceVideoStopListener() {
        @Override
        public void onVideoClosed(int stopReason) {
            Logger.i(TAG, "deviceController-预览异常监听:" + stopReason);
            if (mEventHandler == null) return;
            switch (stopReason) {
                case 10:
                    mEventHandler.sendEmptyMessage(MSG_PLAYING);
                    break;
                case 11:
                    mEventHandler.sendEmptyMessage(MSG_POOR_TRANSMISSION);
                    break;
                case 3://掉线
                    mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);
                    mEventHandler.removeCallbacks(mBitRateRunnable);
                    mBitRate = "0 KB/s";
                    mEventHandler.sendEmptyMessage(MSG_BITRATE);
                    break;
                case 6://预览暂停、休眠
                case 7:
                case 8:
                    // Clearing isPlaySuccess here keeps snapshotPreview from grabbing frames while
                    // the device sleeps.
                    presenter.isPlaySuccess = false;
                    isSleep = true;
                    Message msg = Message.obtain();
                    msg.what = MSG_SLEEP;
                    msg.arg1 = stopReason;
                    mEventHandler.sendMessage(msg);
                    mEventHandler.removeCallbacks(mBitRateRunnable);
                    mBitRate = "0 KB/s";
                    mEventHandler.sendEmptyMessage(MSG_BITRATE);
                    mEventHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getRefreshInfoOnce();
                        }
                    }, 1000);
                    break;
                case 9://预览暂停、休眠恢复
                    isSleep = false;
                    mEventHandler.sendEmptyMessage(MSG_SLEEP_STOP);
                    mEventHandler.removeCallbacks(mBitRateRunnable);
                    mEventHandler.postDelayed(mBitRateRunnable,1000);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Starts live preview on the given surfaces for one video id. It does nothing while there is
     * no controller or the view is in the background. Success with a non-empty result restores the
     * retry budget, records timing with "1001-" plus tp, posts MSG_PLAY_SUCCESS, counts the
     * preview and reports the preview account, ignoring that call's result. A failure with code
     * -10 is treated as already playing: success now and MSG_PLAYING after 1 s. Any other failure,
     * including one without a code or with text that is not JSON, posts MSG_PLAY_FAILED.
     */
    @Override
    public void startPreview3(PPSGLSurfaceView[] videoView, int videoId) {
        final long startTime = System.currentTimeMillis();
        Logger.i(TAG, "deviceController-开始预览:" + videoId);
        if (deviceController == null || getView().isBackground()) {
            Logger.i(TAG, "deviceController-预览未开启:" + videoId);
            return;
        }
        deviceController.startPreview(videoView, videoId,
                new FenrofenDeviceListener() {

                    @Override
                    public void onSuccess(String result) {
                        Logger.i(TAG, "deviceController-预览成功:" + result);
                        // An empty success result is ignored, so no play-success message is sent
                        // for it.
                        if (mEventHandler == null || result.length() == 0) return;
                        reconnectionTime = 1;
                        long currentTime = System.currentTimeMillis();
                        float aveTime = (currentTime - startTime) / 1000.0f;
                        DecimalFormat df = new DecimalFormat("0.00");
                        String sconnectTime = df.format(aveTime);
                        String detail = "1001-" + getPresenter().getCameraInfo().getTp();
                        EventRecorder.recordActionPreviewDevice(getPresenter().getCameraInfo() != null ? getPresenter().getCameraInfo().getSnNum() : null, videoId, sconnectTime, detail);
                        mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                        PreferenceUtils.getInstance().addPreviewCount();

                        FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailed(int errorCode, String msg) {
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {
                        Logger.i(TAG, "deviceController-预览失败:" + msg);
                        if (mEventHandler == null) return;
                        long currentTime = System.currentTimeMillis();
                        float aveTime = (currentTime - startTime) / 1000.0f;
                        DecimalFormat df = new DecimalFormat("0.00");
                        String sconnectTime = df.format(aveTime);
                        String detail = msg + "-" + getPresenter().getCameraInfo().getTp();
                        EventRecorder.recordActionPreviewDevice(getPresenter().getCameraInfo() != null ? getPresenter().getCameraInfo().getSnNum() : null,
                                videoId, sconnectTime, detail);
                        try {
                            BaseJSONObject jsonObject = new BaseJSONObject(msg);
                            if (jsonObject.has("code")) {
                                int code = jsonObject.optInt("code");
                                if (code == -10) {
                                    mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                                    mEventHandler.sendEmptyMessageDelayed(MSG_PLAYING, 1000);
                                } else {
                                    mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                                }
                            } else {
                                mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                            }
                        } catch (JSONException e) {
                            mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                        }
                    }
                }, mPreviewStopListener);
    }

    /**
     * Opens talk in the given mode. Volume updates and the missing-microphone toast are used only
     * for type 1. Start success and failure go to the handler, and nothing is posted after
     * onDestroy.
     */
    public void startVoiceTalk(final int type) {
        if (deviceController != null) {
            deviceController.startVoiceTalk(type, new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String result) {
                    if (mEventHandler == null || isFinished) return;
                    mEventHandler.sendEmptyMessage(MSG_TALK_SUCCESS);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null || isFinished) return;
                    mEventHandler.sendEmptyMessage(MSG_TALK_FAILED);
                }
            }, new FenrofenDeviceTalkVolumeListener() {

                @Override
                public void onTalkVolume(final int volume) {
                    if (type == 1) {
                        if (isFinished) return;
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = MSG_SET_VOLUME;
                            message.obj = volume;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    if (type == 1) {
                        if (isFinished) return;
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(MSG_NO_FIND_MIC);
                        }
                    }
                }
            });
        }
    }

    /**
     * If the previous talk session is still stopping, it retries through MSG_OPEN_VOICE_TALK every
     * second until isStopVoicing turns false, then opens talk type 1. stopVoiceTalk(2) removes a
     * pending retry.
     */
    public void startVoiceTalkDelay() {
        if (deviceController == null) return;
        if (deviceController.isStopVoicing()) {
            // 等待上次的对讲关闭之后才能进入对讲
            if (mEventHandler != null) {
                mEventHandler.sendEmptyMessageDelayed(MSG_OPEN_VOICE_TALK, 1000);
            }
        } else {
            startVoiceTalk(1);
        }
    }

    /**
     * Sends the talk type to the controller; both results are ignored. MSG_TALK_SUCCESS calls it
     * with the view's sound-touch type.
     */
    public void setVoiceTalkType(final int type) {
        if (deviceController != null) {
            deviceController.setVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                }

                @Override
                public void onFailed(String msg) {
                }
            }, type);
        }
    }

    /**
     * Type 1 first runs mute2s. Type 2 cancels a pending delayed open, stops the talk timer,
     * resets the counter and hides the two-way talk view. Both then stop talk on the controller,
     * and a successful stop posts MSG_TALK_CLOSE.
     */
    public void stopVoiceTalk(int type) {
        if (type == 1) {
            mute2s();
        }
        if (type == 2) {
            // This uses mEventHandler without a null check, so it must not run after onDestroy.
            mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
            if (talkCountTimer != null) {
                talkCountTimer.shutdownNow();
                talkCountTimer = null;
            }
            mVoiceTalkTime = 0;
            getView().showDoubleTalkView(false, "");
        }

        if (deviceController != null) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String result) {
                    if (mEventHandler == null || isFinished) return;
                    mEventHandler.sendEmptyMessage(MSG_TALK_CLOSE);
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
    }

    /*
     结束对讲时--禁音--延迟关闭消音
     */
    private void mute2s() {
        // Passes false to setMute now. After 2 s it passes true only when sound is on in the
        // presenter. Either way the controller ends up with the same value initVoiceStatus would
        // pass.
        enableMute(false, 0);

        mEventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getPresenter().isEnableSound()) {
                    enableMute(true, 0);
                }
            }
        }, 2000);
    }

    /**
     * Stops recording on all streams. arg1 0 is the video id the save handlers pass to
     * showPlayRecordView. On success the handler shows and saves each file that exists; on failure
     * it deletes them.
     */
    @Override
    public void stopRecordVideo() {
        if (deviceController != null) {
            deviceController.stopPlayRecordMp4ForMulti(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    Message mMessage = Message.obtain();
                    mMessage.what = MSG_RECORD_SAVE_SUCCESS;
                    mMessage.arg1 = 0;
                    mEventHandler.sendMessage(mMessage);
                    Logger.i(TAG, "deviceController-stopPlayRecordMp4ForMulti------停止录屏成功");
                }
                @Override
                public void onFailed(String msg) {
                    Message mMessage = Message.obtain();
                    mMessage.what = MSG_RECORD_SAVE_FAILED;
                    mMessage.arg1 = 0;
                    mEventHandler.sendMessage(mMessage);
                    Logger.i(TAG, "deviceController-stopPlayRecordMp4ForMulti------停止录屏失败");
                }
            });
        }
    }

    /**
     * Stamps recordTime, builds one MP4 path per entry of pictureIndexArray and starts recording
     * them all. On success the record indicator is shown; on failure the handler deletes any
     * partial files. If the SDK interrupts recording, stopRecordVideo runs, so the files go
     * through the normal save path.
     */
    @Override
    public void startRecordVideo(final int videoId) {
        Logger.i(TAG, "Mode startRecordVideo startRecordVideo");
        if (getView() == null) return;
        recordTime = System.currentTimeMillis();
        mRecordPath = getVideoPaths(pictureIndexArray,getPresenter().getCameraInfo().getDeviceID());
        if (deviceController != null) {
            deviceController.startPlayRecordMp4ForMulti(mRecordPath, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    if (!isFinished && mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_RECORD_VIDEO_START);
                    }
                    // The view is updated here as well as through the handler, even when the page
                    // has finished.
                    getView().showPlayRecordView(videoId, true, true);
                    Logger.i(TAG, "deviceController-startPlayRecordMp4ForMulti------录屏成功");
                }

                @Override
                public void onFailed(String msg) {
                    if (!isFinished && mEventHandler != null) {
                        Message mMessage = Message.obtain();
                        mMessage.what = MSG_RECORD_FAILED;
                        mMessage.obj = msg;
                        mEventHandler.sendMessage(mMessage);
                    }
                    getView().showPlayRecordView(videoId, true, false);
                    Logger.i(TAG, "deviceController-startPlayRecordMp4ForMulti------录屏失败");
                }
            }, new FenrofenDeviceRecordMp4Listener() {
                @Override
                public void recordMp4Interrupt(int num, int reason) {
                    // 录像被中断时停止录像
                    stopRecordVideo();
                }
            });
        }
    }

    /**
     * isOpen true sends sleep mode 0 and false sends 1. On success the cached device entry is
     * marked "off" or "on" to match, and a device-list refresh event is posted. On failure isOpen
     * travels in the message so the handler can put the switch back to !isOpen.
     */
    public void setCloseCamera(final boolean isOpen) {
        final CameraInfo cameraInfo = getPresenter().getCameraInfo();
        FenrofenUser.getInstance().setSleepMode(isOpen ? 0 : 1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) return;
                mEventHandler.sendEmptyMessage(MSG_SET_CLOSE_CAMERA_SUCCESS);
                // Only a device already in the preference cache is updated; if it is missing, no
                // refresh event is posted.
                CameraInfo c = (CameraInfo) Preference.getPreference().getCacheDeviceMap().get(cameraInfo.getDeviceID());
                if (c != null) {
                    c.setSleep(isOpen ? "off" : "on");
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = MSG_SET_CLOSE_CAMERA_FAILED;
                message.obj = isOpen;
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * Switches the preview resolution. Success goes through MESSAGE_CHANGE_PLAY_SUCCESS, which
     * shares the play-success steps except for the first getDeviceParams call; failure sets the
     * view to status 1.
     */
    @Override
    public void changePreviewVideo(int videoId) {
        if (deviceController == null) return;
        deviceController.changeVideoResolution(mGLSurface, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                mEventHandler.sendEmptyMessage(MESSAGE_CHANGE_PLAY_SUCCESS);
            }

            @Override
            public void onFailed(String msg) {
                mEventHandler.sendEmptyMessage(MESSAGE_CHANGE_PLAY_FAILED);
            }
        }, mPreviewStopListener);
    }

    /**
     * Resets the view to status 0. With no controller, or with one that reports being unconnected,
     * it takes the full reconnect path through the view's refresh. Otherwise it restarts preview
     * on surfaceViews, which must have been set through setSurfaceViews.
     */
    @Override
    public void onResumePreview(int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getView().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");

        if (deviceController != null ) {
            if(deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getView().onRefreshClick();
            } else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                startPreview3(surfaceViews, videoId);
            }
        } else {
            getView().onRefreshClick();
        }
    }

    /**
     * Only type 0 stops preview; other types do nothing here.
     */
    @Override
    public void stopPlay(int type) {
        if (deviceController == null)
            return;
        if (type == 0) {
            Logger.i(TAG, "deviceController-停止预览-调用");
            stopPreview();
        }
    }

    /**
     * Stops preview on the controller and ignores the result. The connection stays open.
     */
    private void stopPreview() {
        if (deviceController == null)
            return;
        deviceController.stopPreview(new FenrofenDeviceListener() {

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * With a live controller it closes the connection, then on either outcome drops the controller
     * and calls connectDevice in mode 0, which builds a fresh one. Without a controller it
     * connects directly. Results after onDestroy are ignored.
     */
    @Override
    public void onRefreshClick() {
        if (deviceController != null && deviceController.getCameraInfo() != null) {
            getView().videoViewStatus(0);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    if (mEventHandler == null || isFinished) return;
                    deviceController = null;
                    connectDevice(getPresenter().getCameraInfo(), 0);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null || isFinished) return;
                    deviceController = null;
                    connectDevice(getPresenter().getCameraInfo(), 0);
                }
            });
        }else { // 重新打洞
            Logger.i("tag", "deviceController-重新打洞");
            getView().videoViewStatus(0);
            connectDevice(getPresenter().getCameraInfo(), 0);
        }
    }

    private void notifyConnectDeviceState(int action) {
        getView().connectDeviceCallback(action);
    }

    /**
     * Sets the view to status 2, turns on noise suppression with 1 and re-registers the controller
     * with the user singleton so later SDK calls act on this connection.
     */
    private void connectSuccess() {
        getView().videoViewStatus(2);
        if (deviceController != null) {
            deviceController.setNoiseSuppression(1);
            FenrofenUser.getInstance().setController(deviceController);
        }
    }

    /**
     * Surfaces reused by onResumePreview to restart preview.
     */
    private PPSGLSurfaceView[] surfaceViews;

    public void setSurfaceViews(PPSGLSurfaceView[] surfaceViews) {
        this.surfaceViews = surfaceViews;
    }

    /**
     * Sets alreadyGetParams before sending the request, so the shared play-success case does not
     * send a second one. On success initDeviceParams reads the presenter's cached DeviceParams,
     * not the callback argument.
     */
    public void getDeviceParams() {
        alreadyGetParams = true;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                if (isFinished || mEventHandler == null) return;
                mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (isFinished || mEventHandler == null) return;
                mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
            }
        });
    }

    /**
     * Needs cached DeviceParams; without them it returns. It sets the live buttons, shows the
     * battery when either support check passes, where a charge status of 1 means DC power, and
     * shows network strength as a percent, for example 75 becomes "75%". It then fetches refresh
     * info after 1 s and starts the periodic refresh.
     */
    private void initDeviceParams() {
        DeviceParams entity = getPresenter().getCachedDeviceParams();
        if (entity == null) return;
        CameraInfo cameraInfo = getPresenter().getCameraInfo();
        initLiveButton();
        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, entity)||
                FenrofenDeviceUtil.isSupportPowerShow2(cameraInfo)) {
            // 支持电量显示
            int battery_state = entity.getChargeStatus();
            boolean usingDc = battery_state == 1;
            int per = entity.getBatteryPercent();
            getView().setBatteryPercent(true, usingDc, per);
        }

        int network_strength = entity.getWifiStrength();
        int network_type = entity.getNetMode();
        String network_strength_text = network_strength + "%";
        getView().setNetworkStrengthView(network_type, network_strength_text);

        mEventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getRefreshInfoOnce();
            }
        }, 1000);
        refreshDeviceInfo();
    }

    /**
     * 定时刷新设备信息
     */
    private void refreshDeviceInfo() {
        // Periodic refresh only runs for cameras whose getNst value is 1.
        if (getPresenter().getCameraInfo().getNst() != 1) return;
        if (mEventHandler != null) {
            // Removing first means repeated calls keep a single refresh chain instead of adding
            // one each time.
            mEventHandler.removeCallbacks(refreshInfoRunnable);
            mEventHandler.postDelayed(refreshInfoRunnable,
                    refreshInterval * 1000);
        }
    }


    /**
     * Period in seconds; 10 becomes a 10000 ms delay.
     */
    private int refreshInterval = 10; // 默认10s刷新一次
    /**
     * Reposts itself after every run. It stops when onDestroy clears the handler's callbacks.
     */
    private final Runnable refreshInfoRunnable = new Runnable() {
        @Override
        public void run() {
            getRefreshInfoOnce();
            mEventHandler.postDelayed(refreshInfoRunnable,
                    refreshInterval * 1000);
        }
    };

    /**
     * Needs a logged-in user with a token. Each field equal to -1, or a siren timeout of 0 or
     * less, is skipped. Wi-Fi and 4G strength both post MSG_NETWORK, so when both are present the
     * later 4G value is what the view shows. A failed request posts 0, which the handler ignores
     * because it needs a value above 0, so the last reading stays on screen.
     */
    private void getRefreshInfoOnce() {
        UserInfo userInfo = UserRequestManager.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getUserToken() == null) return;
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {

            @Override
            public void onSuccess(RefreshInfo info) {
                if (mEventHandler == null || info == null) return;
                if (info.getWifiStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = MSG_NETWORK;
                    message.obj = info.getWifiStrength();
                    mEventHandler.sendMessage(message);
                }
                if (info.getFourGStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = MSG_NETWORK;
                    message.obj = info.getFourGStrength();
                    mEventHandler.sendMessage(message);

                }

                //刷新飞行灯的状态
                if(info.getLightStatus() != -1) {
                    Message message = Message.obtain();
                    message.what = MSG_FLIGHT_LIGHT_STATUS;
                    message.obj = info.getLightStatus();
                    mEventHandler.sendMessage(message);
                }

                //刷新警笛自动复位时间
                if(info.getSirenTimeout() > 0) {
                    Logger.i("light---", info.getSirenTimeout() + "");
                    Message message = Message.obtain();
                    message.what = MSG_FLIGHT_SIREN_DURATION;
                    message.obj = info.getSirenTimeout();
                    mEventHandler.sendMessage(message);
                }

                //刷新氛围灯状态
                if (info.getRgbLightStatus() != -1) {
                    Message message = Message.obtain();
                    message.what = MSG_RGB_LIGHT_STATUS;
                    message.obj = info.getRgbLightStatus();
                    mEventHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if(mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = MSG_NETWORK;
                message.obj = 0;
                mEventHandler.sendMessage(message);
            }


        });
    }

    /**
     * This uses mEventHandler without a null check, so it must be called before onDestroy.
     */
    public void stopRequestBitRate() {
        mEventHandler.removeCallbacks(mBitRateRunnable);
    }

    /**
     * Removing before posting keeps one polling chain. The first sample comes after 1 s and then,
     * through the runnable, every 2 s.
     */
    private void startRequestBitRate() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(mBitRateRunnable);
            mEventHandler.postDelayed(mBitRateRunnable, 1000);
        }
    }

    /**
     * Without a controller the previous text is shown again rather than a new reading.
     */
    private Runnable mBitRateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mEventHandler == null) return;
            if (deviceController != null) {
                mBitRate = deviceController.getBitRate() + " KB/s";
            }
            mEventHandler.sendEmptyMessage(MSG_BITRATE);
            mEventHandler.postDelayed(this, 2000);
        }
    };

    /**
     * Stream indices for multi-stream snapshots and recordings; its two entries give two paths
     * each time.
     */
    private int[] pictureIndexArray = new int[]{0, 1};

    /**
     * isFinished starts false so callbacks are handled until onDestroy.
     */
    public PairPreviewControlMode(PairVideoPlayPresenter presenter, PairVideoPlayContract.View view, Context context, int deviceType) {
        super(presenter, view, context);
        this.presenter = presenter;
        this.mContext = context;
        isFinished = false;
    }

    private CalendarDialog mCalendarDialog;

    /**
     * Playback calendar, timeline and seek hooks from the base mode do nothing in this preview
     * mode. The getters return null or false, so callers must handle those values.
     */
    @Override
    public void showCalendar() {
    }

    @Override
    void searchVideoByMonth(int year, int month) {
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return null;
    }

    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        return null;
    }

    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return null;
    }

    @Override
    public void resetAlarmAndVideoData(String currentTime) {
    }

    @Override
    public void resetRulerViewRecord() {
    }

    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute,
                                              int second) {
        return false;
    }

    @Override
    public void onBackward(int current) {
    }

    @Override
    public void onForward(int current) {
    }

    @Override
    public void onPausePlayback(boolean isChecked) {
    }

    @Override
    public void seekVideo(boolean needVideo, int hour, int minute, int second) {
    }

    @Override
    public void setSeeking(boolean isSeeking) {
    }

    @Override
    public void stopFreshPlayTime(boolean isStopFreshTime) {
    }

    /**
     * super.onDestroy runs first, then screenshot streams are disposed and isFinished is set so
     * late callbacks drop out. The talk timer is stopped, queued messages are removed and the
     * handler is set to null before stopConnect. stopConnect's callbacks do not touch the handler,
     * so that order is allowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseDisposable();
        isFinished = true;
        if (talkCountTimer != null) {
            talkCountTimer.shutdownNow();
            talkCountTimer = null;
        }
        mEventHandler.removeCallbacksAndMessages(null);
        mEventHandler = null;
        stopConnect();
    }

    /**
     * Both outcomes release the controller, set it to null and pass that null to the user
     * singleton, so no SDK call keeps acting on the closed connection.
     */
    private void stopConnect() {
        if (deviceController != null) {
            Logger.i(TAG, "deviceController-开始关洞" + deviceController);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    Logger.i(TAG, "deviceController-关闭洞成功:" + deviceController);
                    if (deviceController != null) {
                        deviceController.release();
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }

                @Override
                public void onFailed(String msg) {
                    Logger.i(TAG, "deviceController-关闭洞失败:" + deviceController);
                    if (deviceController != null) {
                        deviceController.release();
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }
            });
        }
    }

    /**
     * Returns -1 when there is no controller; otherwise it returns whatever the controller's
     * getVideoInfo returns.
     */
    private int realGetVideoInfo(CameraPlayerListener listener) {
        if (deviceController != null) {
            return deviceController.getVideoInfo(listener);
        } else {
            return -1;
        }
    }

    /**
     * Called when leaving the page. It clears the refresh-info callback, saves cache snapshots if
     * preview is playing, and posts a screenshot-refresh event for each stream saved so device
     * lists can show the new image.
     */
    public void finish() {
        FenrofenUser.getInstance().clearRefreshableInfoCallback();
        snapshotPreview(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), true));
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    /**
     * Success and failure both store the text and notify the view, so the view always receives the
     * latest reply, whether data or error.
     */
    private void handleVideoInfo() {
        if (getVideoInfoListener == null) {
            getVideoInfoListener = new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String msg) {
                    if (isFinished) return;
                    mVideoStreamInfo = msg;
                    mEventHandler.sendEmptyMessage(MSG_VIDEO_STREAM_INFO);
                }

                @Override
                public void PPFailureError(String msg) {
                    if (isFinished) return;
                    mVideoStreamInfo = msg;
                    mEventHandler.sendEmptyMessage(MSG_VIDEO_STREAM_INFO);
                }
            };
        }
        realGetVideoInfo(getVideoInfoListener);
    }

    /**
     * Returns early when the flag is unchanged, so a repeated enable does not start a second poll
     * chain. Enabling sends one message that reschedules itself every 2 s while the flag is set;
     * disabling removes the pending one.
     */
    @Override
    public void enableGetVideoInfo(boolean enable) {
        if (enableGetVideoInfo == enable) return;
        super.enableGetVideoInfo(enable);

        if (mEventHandler != null) {
            // 12289: 轮询视频流信息
            if (enable) {
                mEventHandler.sendEmptyMessage(HANDLER_MSG_GET_VIDEO_STREAM_INFO);
            } else {
                mEventHandler.removeMessages(HANDLER_MSG_GET_VIDEO_STREAM_INFO);
            }
        }
    }

    /**
     * Main-looper handler through which SDK callbacks reach the view. Every branch ends in return
     * false.
     */
    private Handler mEventHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_CONNECT_START:
                    Logger.i(TAG, "-----打洞开始");
                    notifyConnectDeviceState(0);
                    break;
                case MSG_CONNECT_SUCCESS:
                    Logger.i(TAG, "-----打洞成功");
                    notifyConnectDeviceState(1);
                    connectSuccess();
                    break;
                case MSG_CONNECT_FAILED:
                    Logger.i(TAG, "-----打洞失败");
                    notifyConnectDeviceState(1);
                    getView().connectFailed(message.arg1);
                    break;
                case MSG_CONNECT_FAILED_ERROR_PWD_ONE:
                    // The message's arg1 is captured because the Message object can be recycled
                    // before the dialog answers. The password is requested again only when
                    // connection code -18 or a missing stored password sent this message.
                    final int pwdMsg = message.arg1;
                    getView().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String msg) {
                            // A new start time is used, so the recorded connection time counts
                            // from the password entry.
                            connectDeviceConnect(getPresenter().getCameraInfo(),
                                    System.currentTimeMillis(), pwdMsg);
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                    break;
                case MSG_RECONNECT_IPC:
                    // Two-way talk devices, with getVtk equal to 4, are stopped with type 2,
                    // others with type 1, before the connection is rebuilt.
                    stopVoiceTalk(getPresenter().getCameraInfo().getVtk() == 4 ? 2 : 1);
                    getView().setVoiceTalkView(true, false);
                    onRefreshClick();
                    break;
                case MSG_PLAY_SUCCESS: //预览成功
                    // The first preview success fetches parameters and then falls into the shared
                    // case below. alreadyGetParams is true by then, so they are not fetched twice.
                    getDeviceParams();
                    // fall through
                case MESSAGE_CHANGE_PLAY_SUCCESS:
                    FenrofenUser.getInstance().setController(deviceController);
                    getView().videoViewStatus(3);
                    // Mode 0 is not 2, so the controller's setMute gets the presenter's sound flag
                    // as well as the view.
                    initVoiceStatus(0);
                    if (!alreadyGetParams) { //已经请求就不再请求了
                        getDeviceParams();
                    }
                    startRequestBitRate();
                    presenter.isPlaySuccess = true;
                    getView().playSuccess(0);
                    break;
                case MSG_PLAY_FAILED: //预览失败
                    presenter.isPlaySuccess = false;
                    getView().playFailed(0);
                    break;
                case MSG_PLAYING: //预览恢复
                    if (null != getView()) {
                        getView().videoViewStatus(3);
                        getView().setCloseCamera(true, true);
                    }
                    break;
                case MSG_SLEEP://预览休眠
                    presenter.isPlaySuccess = false;
                    getView().setSleepView(message.arg1);
                    getView().setCloseCamera(true, false);
                    break;
                case MSG_SLEEP_STOP://预览休眠恢复
                    initLiveButton();
                    getView().stopSleepView();
                    break;
                case MSG_SNAPSHOT_SUCCESS: //单图截图成功
                    String path = (String) message.obj;
                    int position = message.arg1;
                    // shootType 1 marks a photo for shootSuccess and the gallery save.
                    shootSuccess(position, path, 1);
                    break;
                case MSG_SNAPSHOT_PRESET_SUCCESS: //预置点拍照
                    HashMap<Integer, String> hashMap = (HashMap<Integer, String>) message.obj;
                    String curPath = hashMap.get(0);
                    String presetUrl = hashMap.get(1);
                    getView().showPresetSnapShot(curPath, presetUrl);
                    break;
                case MSG_SNAPSHOT_FAILED: //单图截图失败
                    String errMsg = (String) message.obj;
                    // Matches the exact text returned by the SDK's snapshot failure to choose the
                    // permission toast.
                    if (errMsg.equals("storage permission denied")) {
                        getView().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getView().showPlayToast(mContext.getString(R.string.totsa_snapshot_fail));
                    }
                    break;
                case MSG_RECORD_SAVE_SUCCESS: //录制保存成功
                    int videoId1 = message.arg1;
                    getView().showPlayRecordView(videoId1, true, false);
                    getView().showRecordView(false);
                    try {
                        // Each recorded file that exists is shown and saved as a video (type 2).
                        // An exception is printed and stops the loop.
                        for (int i = 0; i < mRecordPath.length; i++) {
                            File file = new File(mRecordPath[i]);
                            if (file.exists()) {
                                shootSuccess(i, mRecordPath[i], 2);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_RECORD_SAVE_FAILED: //录制保存失败
                    int videoId2 = message.arg1;
                    getView().showPlayRecordView(videoId2, true, false);
                    // Leftover files from a failed save are deleted so no partial recordings stay
                    // in the output paths.
                    for (int i = 0; i < mRecordPath.length; i++) {
                        File file = new File(mRecordPath[i]);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    getView().showPlayToast(mContext.getString(R.string.device_record_fail));
                    getView().showRecordView(false);
                    break;
                case MSG_RECORD_FAILED: //录屏失败
                    getView().showRecordView(false);
                    for (int i = 0; i < mRecordPath.length; i++) {
                        File file = new File(mRecordPath[i]);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    String msg = (String) message.obj;
                    // A start failure message of "-1" gets the storage-permission toast; anything
                    // else gets the generic start-failed toast.
                    if (msg != null && msg.equals("-1")) {
                        getView().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getView().showPlayToast(mContext.getString(R.string.toast_start_record_fail));
                    }
                    break;
                case MSG_RECORD_VIDEO_START: //视频录制开始状态显示
                    getView().showRecordView(true);
                    break;
                case MSG_TALK_SUCCESS:
                    CameraInfo cameraInfo = getPresenter().getCameraInfo();
                    // Only devices with getVtk equal to 4 start the visible talk timer. Because
                    // the initial delay is 0, the first tick comes at once and turns "00:00:00"
                    // into "00:00:01". The executor thread only posts ticks; the counting runs on
                    // the main thread in dealTimeTick.
                    if (cameraInfo.getVtk() == 4) {
                        getView().setVoiceTalkView(true, true);
                        getView().showDoubleTalkView(true, "00:00:00");
                        setVoiceTalkType(getView().getSoundTouchType());
                        mVoiceTalkTime = 0;
                        if (talkCountTimer != null) {
                            talkCountTimer.shutdownNow();
                            talkCountTimer = null;
                        }
                        talkCountTimer = Executors.newSingleThreadScheduledExecutor();
                        talkCountTimer.scheduleAtFixedRate(new Runnable() {
                            public void run() {
                                mEventHandler.sendEmptyMessage(MESSAGE_TALK_TICK);
                            }
                        }, 0, 1, TimeUnit.SECONDS);
                    }
                    break;
                case MSG_TALK_CLOSE:
                    // The talk button is enabled again unless the device is sleeping.
                    getView().setVoiceTalkView(!isSleep, false);
                    break;
                case MSG_NO_FIND_MIC:
                    getView().showPlayToast(mContext.getString(R.string.alert_unauthorized_microPhone));
                    break;
                case MSG_SET_VOLUME:
                    int volume = (int) message.obj;
                    getView().setTalkVoiceVolume(volume);
                    break;
                case MSG_BITRATE:
                    getView().setBitRateView(mBitRate);
                    break;
                case MSG_NETWORK:
                    DeviceParams deviceParams = getPresenter().getCachedDeviceParams();
                    int wifiStrength = (int) message.obj;
                    // Readings of 0 or less, such as the 0 sent when the refresh fails, leave the
                    // network view as it is.
                    if (deviceParams != null && wifiStrength > 0) {
                        getView().setNetworkStrengthView(deviceParams.getNetMode(), wifiStrength + "%");
                    }
                    break;
                case MSG_FLIGHT_LIGHT_STATUS:
                    int lightStatus = (int) message.obj;
                    getView().setLightSwitchView(true, lightStatus == 1);
                    break;
                case MESSAGE_GET_STORAGE_SUCCESS: //获取cardStatus成功
                    int cardStatus = message.arg1;
                    if (CustomUiManager.isFenrofen()) {
                        // Only these card states open the SD dialog, only when
                        // CustomUiManager.isFenrofen() is true, and only while no dialog has been
                        // made. A failed query reports -1 and raises no dialog.
                        if (mSdCardDlg == null && (cardStatus == 4 || cardStatus == 6 || cardStatus == 2 || cardStatus == 7)) {
                            showSDDialog();
                        }
                    }
                    break;
                case MSG_VIDEO_STREAM_INFO:
                    getView().callbackVideoInfo(0, mVideoStreamInfo);
                    break;
                case MESSAGE_TALK_TICK:
                    dealTimeTick();
                    break;
                case MSG_OPEN_VOICE_TALK://打开语音对讲
                    startVoiceTalkDelay();
                    break;
                case MESSAGE_CHANGE_PLAY_FAILED:
                    getView().videoViewStatus(1);
                    break;
                case MSG_GET_DEVICE_PARAMS_SUCCESS:
                    initDeviceParams();
                    break;
                case MESSAGE_SIREN_SUCCESS:
                    getView().showLoadingView(false);
                    getView().startShowSirenTimeView(sirenTime);
                    break;
                case MESSAGE_CLOSE_SIREN_SUCCESS:
                    getView().showLoadingView(false);
                    getView().startShowSirenTimeView(0);
                    break;
                case MESSAGE_STOP_LOADING:
                    getView().showLoadingView(false);
                    // arg1 1 marks a failed setting, which adds a failure toast after the loading
                    // view is hidden.
                    if (message.arg1 == 1)
                        getView().showPlayToast(mContext.getString(R.string.toast_setting_fail));
                    break;
                case MSG_SET_CLOSE_CAMERA_SUCCESS:
                    getView().showToast(R.string.toast_set_success);
                    break;
                case MSG_SET_CLOSE_CAMERA_FAILED:
                    // The switch goes back to the opposite of the requested state, since the
                    // request did not take effect.
                    boolean isOpen = (boolean) message.obj;
                    getView().setCloseCamera(false, !isOpen);
                    getView().showToast(R.string.toast_setting_fail);
                    break;
                case HANDLER_MSG_GET_VIDEO_STREAM_INFO: // 轮询视频流信息
                    // The poll runs again every 2 s until enableGetVideoInfo(false) clears the
                    // flag or removes the pending message.
                    if (enableGetVideoInfo && mEventHandler != null) {
                        handleVideoInfo();
                        mEventHandler.sendEmptyMessageDelayed(HANDLER_MSG_GET_VIDEO_STREAM_INFO, 2000);
                    }
                    break;
                case MSG_SET_PTZ_CALIBRATION_SUCCESS:
                    getView().showSetPtzCalibration(true);
                    break;
                case MSG_SET_PTZ_CALIBRATION_FAILED:
                    getView().showSetPtzCalibration(false);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Seconds passed to startShowSirenTimeView when the siren starts successfully.
     */
    private int sirenTime = 30;

    /**
     * Set by getDeviceParams and checked by the play-success case so parameters are requested only
     * once per preview start.
     */
    private boolean alreadyGetParams = false;
    private boolean isFirstWifiInfo = true;

    /**
     * Mode 2 leaves the controller alone and only updates the view. Other modes pass the
     * presenter's sound flag to setMute and to the voice button.
     */
    private void initVoiceStatus(int playbackMode) {
        if (playbackMode != 2) {
            if (deviceController != null) {
                deviceController.setMute(getPresenter().isEnableSound());
            }
        }
        getView().setVoiceView(0, getPresenter().isEnableSound());
    }

    public void setTwoWayIntercomParameter(int talkType) {
        getView().setTwoWayIntercomParameter(talkType);
    }


    /**
     * Sends 1 for on and 0 for off. Success posts nothing. Failure hides the loading view and
     * shows the failure toast through MESSAGE_STOP_LOADING with arg1 1.
     */
    @Override
    public void setFlightSwitch(boolean turnOn) {
        super.setFlightSwitch(turnOn);
        FenrofenUser.getInstance().setFlightLightStatus(turnOn ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Message message1 = Message.obtain();
                message1.arg1 = 1;
                message1.what = MESSAGE_STOP_LOADING;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(message1);
                }
            }
        });
    }

    /**
     * Shows loading, then enables the siren with 1. On success the view shows the countdown from
     * sirenTime; failure hides loading and shows a toast.
     */
    @Override
    public void setSiren() {
        super.setSiren();
        if (getView() != null) getView().showLoadingView(true);
        FenrofenUser.getInstance().setFlightSirenEnable(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isFinished || mEventHandler == null) return;
                mEventHandler.sendEmptyMessage(MESSAGE_SIREN_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Message message = Message.obtain();
                message.arg1 = 1;
                message.what = MESSAGE_STOP_LOADING;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(message);
                }
            }
        });
    }



    /**
     * Shows loading, then disables the siren with 0. On success the countdown is reset to 0;
     * failure hides loading and shows a toast.
     */
    @Override
    public void setCloseSiren() {
        super.setCloseSiren();
        if (getView() != null) getView().showLoadingView(true);
        FenrofenUser.getInstance().setFlightSirenEnable(0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isFinished || mEventHandler == null) return;
                mEventHandler.sendEmptyMessage(MESSAGE_CLOSE_SIREN_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Message message = Message.obtain();
                message.arg1 = 1;
                message.what = MESSAGE_STOP_LOADING;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 初始化预览按键状态
     */
    public void initLiveButton() {
        DeviceParams entity = getPresenter().getCachedDeviceParams();
        if (entity == null) return;
        CameraInfo cameraInfo = getPresenter().getCameraInfo();
        getView().setPlayBackView(true);
        getView().setPtzControlView(true);
        getView().setPresetPointView(true);
        getView().setSplitScreenView(true);
        FlightParams flightParams = entity.flightParams;
        getView().setLightSwitchView(true, flightParams.getLightStatus() == 1);
        getView().setMotionView(true, entity.getMotionDetEnable() == 1);
        getView().setPirAlarmView(true, entity.getPirDetEnable() > 0);
        getView().setCloseCamera(true, entity.getSleepMode() == 0);
    }

    /**
     * Formats the counter as hh:mm:ss. For 3725 s: hour 3725/3600 = 1, minute 3725 % 3600 / 60 =
     * 2, second 3725 - 3600 - 120 = 5, giving "01:02:05". At 100 hours or more the hour part
     * simply has more digits.
     */
    private void dealTimeTick() {
        mVoiceTalkTime++;
        int hour = mVoiceTalkTime / 3600;
        int minute = mVoiceTalkTime % 3600 / 60;
        int second = mVoiceTalkTime - hour * 3600 - minute * 60;
        String hourOfTime = hour < 10 ? ("0" + hour) : String.valueOf(hour);
        String minuteOfTime = minute < 10 ? ("0" + minute) : String.valueOf(minute);
        String secondOfTime = second < 10 ? ("0" + second) : String.valueOf(second);
        String text = hourOfTime + ":" + minuteOfTime + ":" + secondOfTime;
        getView().freshDoubleTalkView(text);
    }

    /**
     * Latest screenshot pipeline plus a container of all of them, both disposed by
     * releaseDisposable in onDestroy.
     */
    private Disposable screenShotDisposable;
    private final CompositeDisposable screenShotDisposables = new CompositeDisposable();

    /**
     * Shows the thumbnail on the main thread, saves the file to the gallery on an IO thread (as
     * video when shootType is 2, named by the current time in milliseconds), waits
     * SHOOTING_DURATION seconds and hides the thumbnail on the main thread. Disposing it during
     * the wait keeps the hide step from running.
     */
    private void shootSuccess(int position, String path, int shootType) {
        if (path == null) return;
        screenShotDisposable = Observable.just(path)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(s -> Uri.parse("file://" + s))
                .doOnNext(uri -> getView().showScreenShotImage(position, uri, shootType))
                .observeOn(Schedulers.io())
                .doOnNext(uri -> FileUtil.saveFile2Gallery(mContext, shootType == 2, uri, System.currentTimeMillis() + ""))
                .delay(SHOOTING_DURATION, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> getView().hiddenScreenShotImage());
        screenShotDisposables.add(screenShotDisposable);
    }

    private void releaseDisposable() {
        screenShotDisposables.clear();
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
    }

    private boolean isGetSDVideoDelay = false;

    private boolean isFirstGetSdcardStatus = true;

    private boolean isFinished;

    private double playbackSpeed = 1;

    /**
     * Starts from MAX_SDCARD_FAILED_TRY_TIMES as read at construction.
     */
    private int getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;

    private boolean isPopMechanical = true;
    private boolean isNeedRemoteWakeUp = true;
    private boolean showSDCardToast = true;

    /**
     * Acts only for the master account. If the camera has a relay license ID, each chime whose SN
     * matches it is selected and opens the chime SD format screen. Otherwise the controller is
     * re-registered and the camera's own SD card screen opens. getRelayLicenseID must not be null
     * here, because isEmpty is called on it.
     */
    private DialogInterface.OnClickListener mSdPositiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            CameraInfo cameraInfo = getPresenter().getCameraInfo();
            if (!cameraInfo.isMaster()) return;
            String relayLicenseID = cameraInfo.getRelayLicenseID();
            if (!relayLicenseID.isEmpty()) {
                // 关联的Chime设备
                for (CameraInfo info : FenrofenUser.getInstance().getFenrofenDevice().getChimes()) {
                    if (info.getSnNum().equals(relayLicenseID)) {
                        FenrofenUser.getInstance().setCameraInfo(info);
                        Intent intent = new Intent(mContext, ChimeSDFormatActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromPreview", true);
                        bundle.putSerializable("chimeInfo", info);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            } else {
                FenrofenUser.getInstance().setController(deviceController);
                Intent intent = new Intent(mContext, SdCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", getPresenter().getCameraInfo());
                bundle.putBoolean("fromPreview", true);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        }
    };

    private DialogInterface.OnClickListener mSdCancelListener = (dialog, which) -> dialog.dismiss();

    /**
     * A non-master user gets a failure toast instead of the dialog. A master gets the
     * unsupported-card dialog, whose OK button opens the SD or chime format screen through
     * mSdPositiveListener.
     */
    private void showSDDialog() {
        if (!getPresenter().getCameraInfo().isMaster()) {
            getView().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
            return;
        }
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(mContext, mContext.getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_unsupported_sd_card),
                    mContext.getString(R.string.com_ok), mSdPositiveListener,
                    mContext.getString(R.string.com_cancel), mSdCancelListener, false);
        } else {
            mSdCardDlg.show();
        }
    }

    /**
     * NVRs and base channels read disk state from NVR parameters; other cameras query the SD card
     * directly. Every path reports through MESSAGE_GET_STORAGE_SUCCESS, with arg1 -1 when the
     * query fails or returns null, and records the result as an event.
     */
    public void getSdcardStatus() {
        if (isFinished) return;
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getPresenter().getCameraInfo())) {
            getNvrSdcardStatus();
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    if (mEventHandler == null || isFinished) return;
                    Message message = Message.obtain();
                    message.what = MESSAGE_GET_STORAGE_SUCCESS;
                    message.arg1 = sdCardInfo == null ? -1 : sdCardInfo.getSdStatus();
                    message.arg2 = sdCardInfo == null ? -1 : sdCardInfo.getErrorNum();
                    mEventHandler.sendMessage(message);
                    CameraInfo cameraInfo = getPresenter().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(),
                            "ok-state=" + (sdCardInfo != null ? sdCardInfo.getSdStatus() : -1));
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    if (mEventHandler == null) return;
                    CameraInfo cameraInfo = getPresenter().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(),
                            "e-" + msg);
                    Message message = Message.obtain();
                    message.what = MESSAGE_GET_STORAGE_SUCCESS;
                    message.arg1 = -1;
                    mEventHandler.sendMessage(message);
                }
            });
        }
    }

    /**
     * Converts the NVR disk list into an SD-card state value so the same handler case and dialog
     * checks apply to both kinds of device.
     */
    private void getNvrSdcardStatus() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = MESSAGE_GET_STORAGE_SUCCESS;
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(
                        FenrofenDeviceUtil.getNvrDiskState(deviceParams.nvrNeutralParams.getDisks()));
                mEventHandler.sendMessage(message);
                CameraInfo cameraInfo = getPresenter().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(),
                        "ok-state=" + message.arg1);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = MESSAGE_GET_STORAGE_SUCCESS;
                message.arg1 = -1;
                mEventHandler.sendMessage(message);
                CameraInfo cameraInfo = getPresenter().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "e-" + msg);
            }
        });
    }

    /**
     * This listener overload does nothing in preview mode, and the listener is never called.
     */
    @Override
    public void stopPlay(int mode, FenrofenDeviceListener listener) {
    }
}
