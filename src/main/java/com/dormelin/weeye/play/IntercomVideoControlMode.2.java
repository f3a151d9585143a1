package com.dormelin.weeye.play;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;

/**
 * Play mode for intercom devices that handles live preview and SD card playback on the same view.
 * SDK callbacks arrive on other threads and are turned into messages for mEventHandler, so all
 * view updates run on the main thread.
 */
public class IntercomVideoControlMode extends PlayVideoMode implements
        CalendarDialog.CalendarDayInterface {
    /**
     * This is public, static and not final, so a change made before construction alters the
     * starting getSDCardTime of every later instance.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;
    private final String TAG = getClass().getSimpleName();

    private int videoYear;
    private long recordTime;
    //连接
    private final int MSG_CONNECT_START = 0x00001000;
    private final int MSG_CONNECT_SUCCESS = 0x00001001;
    private final int MSG_CONNECT_FAILED = 0x00001002;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x00001100;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x00001101;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x00001102;
    private final int MSG_RECONNECT_IPC = 0x00000099;
    // 播放视频
    private final int MSG_PLAY_SUCCESS = 0x00001003;
    private final int MSG_PLAY_FAILED = 0x00001004;

    //相册
    private final int MSG_SNAPSHOT_SUCCESS = 0x00001005;
    private final int MSG_SNAPSHOT_FAILED = 0x00001006;

    //录像
    private final int MSG_RECORD_SAVE_SUCCESS = 0x00001007;
    private final int MSG_RECORD_SAVE_FAILED = 0x00001008;
    private final int MSG_RECORD_FAILED = 0x00001009;
    private final int MSG_RECORD_VIDEO_START = 0x00001010;
    private final int MSG_TALK_CLOSE = 0x00001011;

    //对讲
    private final int MSG_TALK_SUCCESS = 0x00001012;
    private final int MSG_TALK_FAILED = 0x00001013;
    private final int MSG_NO_FIND_MIC = 0x00001018;
    private final int MSG_SET_VOLUME = 0x00001019;

    //监听
    private final int MSG_SLEEP = 0x00001020;
    private final int MSG_PLAY_STOP = 0x00001021;
    private final int MSG_PLAYING = 0x00001022;
    private final int MSG_SLEEP_STOP = 0x00001023;

    private final int MSG_BITRATE = 0x00001024;
    private final int MSG_NETWORK = 0x00001025;
    private final int MSG_FLIGHT_LIGHT_STATUS = 0x00001026;

    //回看
    private final int MSG_GET_DAYS_MONTH_FAILED = 0x00001027;
    private final int MSG_SEARCH_DAY = 0x00001028;
    private final int MESSAGE_GET_RECORD_LIST_SUCCESS = 0x00001029;
    private final int MESSAGE_GET_RECORD_LIST_FAILED = 0x00001030;
    private final int MESSAGE_CHANGE_RECORD_LIST_SUCCESS = 0x00001031;
    private final int MSG_REFRESH_PLAYBACK_TIME = 0x00001032;
    private final int MSG_NO_ALARM_TODAY = 0x00001033;
    private final int MSG_PLAYBACK_SUCCESS = 0x00001034;
    private final int MSG_PLAYBACK_FAILED = 0x00001035;
    private final int MSG_EVENT_SCALE = 0x00001036;
    private final int MESSAGE_RESUME_PAUSE_SUCCESS = 0x00001037;
    private final int MESSAGE_ON_RESUME_FAILED = 0x00001038;
    private final int MESSAGE_PAUSE_SUCCESS = 0x00001039;
    private final int MESSAGE_PAUSE_FAILED = 0x00001040;
    private final int MESSAGE_SEEK_SUCCESS = 0x00001041;
    private final int MESSAGE_SEEK_FAILED = 0x00001042;
    private final int MESSAGE_CHANGE_PLAY_FAILED = 0x00001043;
    private final int MESSAGE_CHANGE_PLAY_SUCCESS = 0x00001044;
    private final int MESSAGE_TALK_TICK = 0x00001045;
    private final int MESSAGE_TEM_HUM_REFRESH = 0x00001048;
    private final int MESSAGE_FLIGHT_SWITCH = 0x00001049;
    private final int MESSAGE_STOP_LOADING = 0x00001050;
    private final int MESSAGE_SIREN_SUCCESS = 0x00001051;
    private final int MESSAGE_SIREN_TIME = 0x00001052;
    private final int MESSAGE_CLOSE_SIREN_SUCCESS = 0x00001053;
    private final int MESSAGE_CHARM_MESSAGE = 0x00001054;
    private final int MESSAGE_GET_STORAGE_SUCCESS = 0x00001055;
    private final int MSG_OPEN_VOICE_TALK = 0x00001056;
    private final int MSG_REMOVE_OPEN_VOICE_TALK = 0x00001057;

    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 0x00001070;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 0x00001071;
    //设备参数设置结果
    private final int MSG_SET_PIR_FAILED = 0x00001060;
    private final int MSG_SET_PET_BARK_FAILED = 0x00002060;
    private final int MSG_SET_MOTION_FAILED = 0x00001061;
    private final int MSG_SET_MOTION_SUCCESS = 0x00001080;
    private final int MSG_SET_TAMPER_ALARM_FAILED = 0x00001081;
    private final int MSG_SET_LIGHT_BRIGHTNESS_SUCCESS = 0x00001062;
    private final int MSG_SET_LIGHT_BRIGHTNESS_FAILED = 0x00001063;
    private final int MSG_SET_CLOSE_CAMERA_SUCCESS = 0x00002000;
    private final int MSG_SET_CLOSE_CAMERA_FAILED = 0x00002001;
    private final int MSG_POOR_TRANSMISSION = 0x00002002;

    private final int MSG_RGB_LIGHT_STATUS = 0x00001064;

    private final int MSG_FLIGHT_SIREN_DURATION = 0x00001065;
    private final int MSG_VIDEO_STREAM_INFO = 0x00001066;

    private FenrofenDeviceController deviceController;

    private boolean autoPlayOnConnected = true;   //播放设备视频

    private boolean isSeeking;

    /**
     * 区分按下按钮是否是回看模式
     */
    private boolean isAlreadyPlayback;

    private boolean isSleep;

    private String mBitRate;

    private long startPlaySd;
    private String startPoint;

    private CalendarDialog mCalendarDialog;
    private String mRecordPath;
    private String mVideoStreamInfo;

    private int mVoiceTalkTime;

    private ScheduledExecutorService talkCountTimer;

    private int changeDay;
    private int cahngeVideoId;

    public IntercomVideoControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view, Context context, int deviceType) {
        super(presenter, view, context);
        // These inherited message codes are set at run time, so the handler cannot use them as
        // case labels. The literal cases 4199, 4200 and 4201 in the switch must stay equal to
        // 0x1067, 0x1068 and 0x1069.
        MESSAGE_FEED_CALL_SUCCESS = 0x00002023;
        MSG_DOWNLOAD_VIDEO_SUCCESS = 0x00001067;
        //联动
        MSG_SET_RELAY_SUCCESS = 0x00001068;
        MSG_SET_RELAY_FAILED = 0x00001069;
        enableAutoReconnect = true;
        isFirstPlayback = true;
        mVideoDays = new HashMap<>();
        mEventList = new ArrayList<>();
        mSeekQueue = new LinkedBlockingQueue<>();
        reconnectionTime = 1;
        isFirstConnect = true;
        isFirstGetSdcardStatus = true;
        // This starts at MAX_SDCARD_FAILED_TRY_TIMES, which is 2 unless that static has been
        // changed.
        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
        isGetSDVideoDelay = false;
        isPopMechanical = true;
        isNeedRemoteWakeUp = true;
        showSDCardToast = true;
        // MESSAGE_SIREN_SUCCESS shows this value as the starting siren countdown, so a successful
        // siren starts the view at 30.
        sirenTime = 30;
        alreadyGetParams = false;
        isFirstWifiInfo = true;
        playbackSpeed = 1.0;

        // The handler uses the main looper, so anything posted here from SDK threads or from the
        // talk timer runs on the UI thread.
        mEventHandler = new Handler(Looper.getMainLooper(), msg -> {
            // Once the mode is finished or has no control callback, every message is dropped,
            // including the self-rescheduling ones. Those loops stop here instead of reposting.
            if (isFinished || getControlCallback() == null) {
                return false;
            }
            switch (msg.what) {
                case MSG_CONNECT_START:
                    Logger.i(TAG, "-----打洞开始");
                    notifyConnectDeviceState(0);
                    return false;
                case MSG_CONNECT_SUCCESS:
                    Logger.i(TAG, "-----打洞成功");
                    notifyConnectDeviceState(1);
                    connectSuccess();
                    return false;
                case MSG_CONNECT_FAILED:
                    Logger.i(TAG, "-----打洞失败");
                    notifyConnectDeviceState(1);
                    getViewCallback().connectFailed(msg.arg1);
                    return false;
                // This case and MESSAGE_CHANGE_PLAY_SUCCESS break out of the switch instead of
                // returning. Both run the shared live-success steps that follow the switch.
                case MSG_PLAY_SUCCESS:
                    getDeviceParams();
                    break;
                //播放失败
                case MSG_PLAY_FAILED:
                    this.presenter.isPlaySuccess = false;
                    getViewCallback().playFailed(0);
                    return false;
                case MSG_REFRESH_PLAYBACK_TIME:
                    if (getControlCallback() != null) {
                        getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                    }
                    return false;
                case MSG_SNAPSHOT_SUCCESS:
                    releaseDisposable();
                    shootSuccess((String) msg.obj, 1);
                    return false;
                case MSG_SNAPSHOT_FAILED:
                    // obj must be a non-null String. Only this exact text selects the storage
                    // permission toast, and any other text gives the generic snapshot failure
                    // toast.
                    String failedMsg = (String) msg.obj;
                    if (failedMsg.equals("storage permission denied")) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getViewCallback().showPlayToast(mContext.getString(R.string.totsa_snapshot_fail));
                    }
                    return false;
                case MSG_RECORD_VIDEO_START:
                    getViewCallback().showRecordView(true);
                    return false;
                case MSG_RECORD_SAVE_SUCCESS:
                    int fileType1 = msg.arg1;
                    getViewCallback().showPlayRecordView(fileType1, true, false);
                    try {
                        File videoRecord = new File(mRecordPath);
                        if (videoRecord.exists()) {
                            //防止连续快速调用录像,导致文件为空
                            boolean videoEmpty = System.currentTimeMillis() - recordTime < 2000;
                            // A file saved less than 2000 ms after recordTime counts as empty even
                            // if it has bytes. For example, a save 1500 ms later is deleted, and
                            // only the failure toast is shown.
                            if (videoEmpty || videoRecord.length() == 0) {
                                videoRecord.delete();
                                CommonUtils.showToast(mContext.getString(R.string.device_record_fail));
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getViewCallback().showRecordView(false);
                    shootSuccess(mRecordPath, 2);
                    return false;
                case MSG_RECORD_SAVE_FAILED:
                    int fileType = msg.arg1;
                    if (getViewCallback() != null) {
                        getViewCallback().showPlayRecordView(fileType, true, false);
                    }
                    // The path is checked for null here but not in MSG_RECORD_FAILED. That case
                    // needs mRecordPath to be set, because new File(null) throws.
                    if (mRecordPath != null) {
                        File video = new File(mRecordPath);
                        if (video.exists()) {
                            video.delete();
                        }
                    }
                    if (getViewCallback() != null) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.device_record_fail));
                        getViewCallback().showRecordView(false);
                    }
                    return false;

                case MSG_RECORD_FAILED:
                    getViewCallback().showRecordView(false);
                    File recordVideo = new File(mRecordPath);
                    if (recordVideo.exists()) {
                        recordVideo.delete();
                    }
                    String mStringResult = (String) msg.obj;
                    // The text "-1" means a storage permission toast. A null obj or any other text
                    // gives the generic start-record failure toast.
                    if (mStringResult != null && mStringResult.equals("-1")) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_start_record_fail));
                    }
                    return false;
                case MSG_TALK_CLOSE:
                    getViewCallback().setVoiceTalkView(true, false);
                    return false;
                case MSG_TALK_SUCCESS:
                    // The talk view and timer change only when the vtk value is 4. For other
                    // values, talk success changes nothing on screen.
                    if (getControlCallback().getCameraInfo().getVtk() == 4) {
                        getViewCallback().setVoiceTalkView(true, true);
                        getViewCallback().showDoubleTalkView(true, "00:00:00");
                        setVoiceTalkType(getViewCallback().getSoundTouchType());
                        mVoiceTalkTime = 0;
                        // Any earlier timer is stopped first so that only one timer sends ticks.
                        // Two timers would each add a second per real second.
                        if (talkCountTimer != null) {
                            talkCountTimer.shutdownNow();
                            talkCountTimer = null;
                        }
                        // The timer thread only sends MESSAGE_TALK_TICK. dealTimeTick therefore
                        // runs on the main thread once per second, starting at once with delay 0.
                        talkCountTimer = Executors.newSingleThreadScheduledExecutor();
                        talkCountTimer.scheduleAtFixedRate(new Runnable() {
                            @Override
                            public void run() {
                                mEventHandler.sendEmptyMessage(MESSAGE_TALK_TICK);
                            }
                        }, 0, 1, TimeUnit.SECONDS);
                    }
                    return false;
                case MSG_GET_DEVICE_PARAMS_SUCCESS:
                    initDeviceParams();
                    return false;
                case MSG_CONNECT_FAILED_ERROR_PWD_ONE: {
                    Logger.i(TAG, "-----密码错误1");
                    //密码弹框
                    final int currentTry = msg.arg1;
                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            CameraInfo currentCamera = getControlCallback().getCameraInfo();
                            connectDeviceConnect(currentCamera, System.currentTimeMillis(), currentTry);
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                    return false;
                }
                case MSG_CONNECT_FAILED_ERROR_PWD_TWO: {
                    Logger.i(TAG, "-----密码错误2");
                    // The month and day that failed come in arg1 and arg2, while videoYear is read
                    // from the field when the dialog succeeds.
                    final int month = msg.arg1;
                    final int day = msg.arg2;
                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            getDayOfMonthConnect(videoYear, month, day);
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                    return false;
                }
                case MSG_CONNECT_FAILED_ERROR_PWD_THREE: {
                    Logger.i(TAG, "-----密码错误3");
                    final int yearChange = msg.arg1;
                    final int monthChange = msg.arg2;
                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            // changeDay and cahngeVideoId are read when the dialog succeeds, not
                            // when the message arrives. A change to them in between is what gets
                            // retried.
                            getChangeVideoRecordByDayConnect(yearChange, monthChange, changeDay, cahngeVideoId);
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                    return false;
                }
                case MSG_RECONNECT_IPC:
                    // Talk is stopped with type 2 when the vtk value is 4, and with type 1
                    // otherwise. It is stopped before the refresh reconnects the device.
                    stopVoiceTalk(this.presenter.getCameraInfo().getVtk() == 4 ? 2 : 1);
                    getViewCallback().setVoiceTalkView(false, false);
                    onRefreshClick();
                    return false;
                case MESSAGE_SIREN_SUCCESS:
                    getViewCallback().showLoadingView(false);
                    getViewCallback().startShowSirenTimeView(sirenTime);
                    return false;
                case MESSAGE_SIREN_TIME:
                    getViewCallback().startShowSirenTimeView(msg.arg1);
                    return false;
                case MESSAGE_CLOSE_SIREN_SUCCESS:
                    getViewCallback().showLoadingView(false);
                    getViewCallback().startShowSirenTimeView(0);
                    return false;
                case MESSAGE_GET_STORAGE_SUCCESS:
                    // Storage results are ignored unless the view is at position 1.
                    if (getViewCallback().getCurrentPosition() != 1) {
                        return false;
                    }
                    int sdcardStatus = msg.arg1;
                    if (sdcardStatus == -2) {
                        // showSDCardToast is a one-shot flag shared with
                        // MESSAGE_GET_RECORD_LIST_FAILED. Statuses -2, -1 and 0 react only while
                        // it is still true, and only the first of these ever shows.
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(1,
                                    mContext.getString(R.string.toast_play_video_fail));
                            showSDCardToast = false;
                        }
                    } else if (sdcardStatus == -1) {
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(1,
                                    mContext.getString(R.string.toast_play_video_fail));
                            showSDCardToast = false;
                        }
                    } else if (sdcardStatus == 0) {
                        if (showSDCardToast) {
                            getViewCallback().showHideNoSd(true);
                            showSDCardToast = false;
                        }
                    } else if (sdcardStatus == 3) {
                        // Statuses 3 and 5 show their toast every time. They are not gated by
                        // showSDCardToast.
                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_format));
                    } else if (sdcardStatus == 5) {
                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_identify));
                    } else if (sdcardStatus == 4 || sdcardStatus == 6) {
                        showSDDialog();
                    }
                    // Every status except 1 puts the video view in state 1. Status 0 also switches
                    // the view to its no-SD layout.
                    if (sdcardStatus != 1) {
                        getViewCallback().videoViewStatus(1);
                        if (sdcardStatus == 0) {
                            getViewCallback().changeVideoViewStatusForNoSd();
                        }
                    }
                    return false;
                case MSG_OPEN_VOICE_TALK:
                    startVoiceTalk(1);
                    return false;

                case MSG_REMOVE_OPEN_VOICE_TALK:
                    mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
                    return false;
                case MSG_NO_FIND_MIC:
                    //没有开启权限
                    getViewCallback().showPlayToast(mContext.getString(R.string.alert_unauthorized_microPhone));
                    return false;
                case MSG_SET_VOLUME:
                    int value = (int) msg.obj;
                    getViewCallback().setTalkVoiceVolume(value);
                    return false;
                case MSG_SLEEP:
                    this.presenter.isPlaySuccess = false;
                    getViewCallback().setSleepView(msg.arg1);
                    getViewCallback().setCloseCamera(true, false);
                    return false;
                case MSG_PLAYING:
                    if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
                        getViewCallback().videoViewStatus(3);
                        getViewCallback().setCloseCamera(true, true);
                    }
                    return false;
                case MSG_SLEEP_STOP:
                    getViewCallback().stopSleepView();
                    return false;
                case MSG_PLAY_STOP:
                    if (this.presenter.isPlaySuccess) {
                        this.presenter.isPlaySuccess = false;
                        getViewCallback().videoViewStatus(1);
                    }
                    return false;
                case MSG_BITRATE:
                    getViewCallback().setBitRateView(mBitRate);
                    return false;
                case MSG_NETWORK:
                    // 设置网络强度
                    DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                    int mWifiLevel = (int) msg.obj;
                    // A level of 0 or less, or a missing cached parameter set, leaves the view as
                    // it is. A level of 75 is shown as "75%".
                    if (deviceParams != null && mWifiLevel > 0) {
                        getViewCallback().setNetworkStrengthView(deviceParams.getNetMode(), mWifiLevel + "%");
                    }
                    return false;
                case MSG_FLIGHT_LIGHT_STATUS:
                    int lightStatus = (int) msg.obj;
                    getViewCallback().setLightSwitchView(lightStatus == 1);
                    return false;
                case MSG_GET_DAYS_MONTH_FAILED:
                    getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
                    return false;
                case MSG_SEARCH_DAY:
                    // The calendar is closed before the search starts, so the dialog is not left
                    // open over the new day's results.
                    if (mCalendarDialog != null) {
                        mCalendarDialog.dismiss();
                    }
                    searchVideo((Date) msg.obj);
                    return false;

                case MESSAGE_GET_RECORD_LIST_SUCCESS:
                    String info = (String) msg.obj;
                    dealMessageVideoListDate(info, false);
                    postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                    return false;
                case MESSAGE_GET_RECORD_LIST_FAILED:
                    // A failed refresh does not clear a list that is already loaded. The view and
                    // toast change only when no records are shown yet.
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        return false;
                    }
                    getViewCallback().videoViewStatus(1);

                    if (showSDCardToast) {
                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
                        showSDCardToast = false;
                    }
                    return false;
                case MESSAGE_CHANGE_RECORD_LIST_SUCCESS:
                    String result = (String) msg.obj;
                    dealMessageVideoListDate(result, true);
                    postEventTime(mChangeYear, mChangeMonth, mChangeDay);
                    return false;
                case MSG_NO_ALARM_TODAY:
                    mEventList.clear();
                    getControlCallback().clearAlarmTime();
                    getControlCallback().addAlarmTime(1, mEventList);
                    getViewCallback().refreshAlarmList(1, mEventList);
                    return false;
                case MSG_PLAYBACK_SUCCESS:
                    getViewCallback().playSuccess(1);
                    isAlreadyPlayback = true;
                    getViewCallback().setPauseView(1, true);
                    initVoiceStatus(1);
                    refreshPlayTime();
                    getViewCallback().videoViewStatus(3);
                    return false;
                case MSG_EVENT_SCALE:
                    if (getControlCallback() != null) {
                        getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                    }
                    return false;
                case MESSAGE_RESUME_PAUSE_SUCCESS:
                    getViewCallback().videoViewStatus(3);
                    getViewCallback().setPauseView(1, true);
                    stopFreshPlayTime(false);
                    return false;
                case MESSAGE_ON_RESUME_FAILED:
                    getViewCallback().videoViewStatus(1);
                    return false;
                case MESSAGE_PAUSE_SUCCESS:
                    stopFreshPlayTime(true);
                    return false;
                case MESSAGE_SEEK_SUCCESS:
                    initVoiceStatus(1);
                    getViewCallback().videoViewStatus(3);
                    return false;
                case MESSAGE_SEEK_FAILED:
                    getViewCallback().videoViewStatus(1);
                    return false;
                case MESSAGE_TALK_TICK:
                    dealTimeTick();
                    return false;
                case MESSAGE_CHANGE_PLAY_FAILED:
                    getViewCallback().videoViewStatus(1);
                    return false;
                case MSG_PLAYBACK_FAILED:
                    getViewCallback().videoViewStatus(1);
                    // videoViewStatus(1) has already run, so a body that cannot be parsed as JSON
                    // only logs. No toast appears in that case.
                    String errMsg = (String) msg.obj;
                    BaseJSONObject error = null;
                    try {
                        error = new BaseJSONObject(errMsg);

                        // A missing "errorcode" reads as -1. Only -17 has its own toast, and -14,
                        // -1 and every other code give the generic failure toast.
                        int errorCode = error.optInt("errorcode", -1);
                        if (errorCode == -14) {
                            getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_fail));
                        } else if (errorCode == -17) {
                            getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_device_video_clip_recording));
                        } else {
                            getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_fail));
                        }
                    } catch (JSONException e) {
                        Logger.e(getClass().getName(), e.getMessage());
                    }
                    return false;
                case MESSAGE_CHANGE_PLAY_SUCCESS:
                    break;
                case MESSAGE_TEM_HUM_REFRESH:
                    // The temperature comes from obj as a float so its fraction is kept. The
                    // humidity comes from arg2, which was truncated. For example, 23.7 and 45.9
                    // show as 23.7 and 45.
                    getViewCallback().setTemperature((float) msg.obj);
                    getViewCallback().setHumidity(msg.arg2);
                    return false;
                case MESSAGE_FLIGHT_SWITCH:
                    int isOpen = msg.arg1;
                    getViewCallback().setLightSwitchView(true, isOpen == 1);
                    return false;
                case MESSAGE_STOP_LOADING:
                    getViewCallback().showLoadingView(false);
                    int type = msg.arg1;
                    if (type == 1) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_fail));
                    }
                    return false;

                case MSG_SET_PET_BARK_FAILED:
                    // For this and the other *_FAILED setting cases, obj is a Boolean, and the
                    // switch view is set to its negation. For example, obj true shows the switch
                    // off.
                    boolean petBarkAlarm = (boolean) msg.obj;
                    getViewCallback().setPetBarkAlarmView(true, !petBarkAlarm);
                    return false;

                case MSG_FLIGHT_SIREN_DURATION:
                    int duration = (int) msg.obj;
                    getViewCallback().startShowSirenTimeView(duration);
                    return false;

                case MSG_SET_PIR_FAILED:
                    boolean pirOpen = (boolean) msg.obj;
                    getViewCallback().setPirAlarmView(true, !pirOpen);
                    return false;
                case MSG_SET_MOTION_FAILED:
                    boolean motionOpen = (boolean) msg.obj;
                    getViewCallback().setMotionView(true, !motionOpen);
                    getViewCallback().showToast(R.string.toast_setting_fail);
                    return false;
                case MSG_SET_MOTION_SUCCESS:
                    getViewCallback().showToast(R.string.toast_set_success);
                    return false;
                case MSG_SET_TAMPER_ALARM_FAILED:
                    boolean tamperOpen = (boolean) msg.obj;
                    getViewCallback().setTamperAlarmView(true, !tamperOpen);
                    return false;
                case MSG_SET_CLOSE_CAMERA_SUCCESS:
                    getViewCallback().showToast(R.string.toast_set_success);
                    initLiveButton();
                    return false;
                case MSG_SET_CLOSE_CAMERA_FAILED:
                    boolean closeCameraOpen = (boolean) msg.obj;
                    getViewCallback().setCloseCamera(false, !closeCameraOpen);
                    getViewCallback().showToast(R.string.toast_setting_fail);
                    return false;
                case MSG_POOR_TRANSMISSION:
                    getViewCallback().poorTransmission();
                    return false;

                case MSG_SET_LIGHT_BRIGHTNESS_SUCCESS:
                    getViewCallback().showLoadingView(false);
                    return false;
                case MSG_SET_LIGHT_BRIGHTNESS_FAILED:
                    getViewCallback().showLoadingView(false);
                    return false;
                case MSG_RGB_LIGHT_STATUS:
                    int rgbLightStatus = (int) msg.obj;
                    getViewCallback().setRgbLightSwitchView(true, rgbLightStatus == 1);
                    return false;
                //视频分辨率
                case MSG_VIDEO_STREAM_INFO:
                    getViewCallback().callbackVideoInfo(isPreviewActive() ? 0 : 1, mVideoStreamInfo);
                    return false;
                // 4199, 4200 and 4201 are 0x1067, 0x1068 and 0x1069, the values given to the
                // inherited constants in the constructor.
                case 4199: // MSG_DOWNLOAD_VIDEO_SUCCESS
                    shootSuccess((String) msg.obj, 2);
                    return false;
                case 4200: // MSG_SET_RELAY_SUCCESS
                    getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_success));
                    return false;
                case 4201: // MSG_SET_RELAY_FAILED
                    getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_failure));
                    return false;
                // This loop reposts itself every 2000 ms while enableGetVideoInfo is true.
                // Clearing the flag ends it at the next tick.
                case 12289:
                    // 定时刷新视频信息
                    if (enableGetVideoInfo) {
                        handleVideoInfo();
                        mEventHandler.sendEmptyMessageDelayed(12289, 2000);
                    }
                    return false;
                default:
                    return false;
            }

            // These steps are reached only from MSG_PLAY_SUCCESS and MESSAGE_CHANGE_PLAY_SUCCESS.
            // The controller is registered before the view is told playback succeeded.
            FenrofenUser.getInstance().setController(deviceController);
            getViewCallback().videoViewStatus(3);
            initVoiceStatus(0);
            // Device parameters are fetched here only until alreadyGetParams becomes true. The
            // constructor starts it as false.
            if (!alreadyGetParams)
                getDeviceParams();
            startRequestBitRate();
            this.presenter.isPlaySuccess = true;
            getViewCallback().playSuccess(0);
            return false;
        });

        // This is polled every 5 s. When the app is in the background or the view is not at
        // position 0, the run returns without reposting, so the loop stops until something posts
        // it again.
        lightStatusRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (getControlCallback().isBackground() || getViewCallback().getCurrentPosition() != 0) {
                    return;
                }

                Logger.i(TAG, "refresh--lightStatus--start: ");
                FenrofenUser.getInstance().getFlightLightStatus(new IRefreshFlightCallback() {
                    @Override
                    public void onSuccess(int status) {
                        Logger.i(TAG, "refresh-lightStatus: " + status);
                        if (mEventHandler != null) {
                            Message msg = Message.obtain();
                            msg.what = MSG_FLIGHT_LIGHT_STATUS;
                            msg.obj = status;
                            mEventHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
                // The repost happens as soon as the request is sent, not when the response
                // arrives. A slow reply can overlap with the next request, and a failure does not
                // stop the loop.
                mEventHandler.postDelayed(lightStatusRunnable, 5000);
            }
        };

        refreshInterval = 10;
        refreshInfoRunnable = new Runnable() {
            @Override
            public void run() {
                getRefreshInfoOnce();
                // With refreshInterval 10, this reposts every 10000 ms. Nothing inside the loop
                // stops it, so it ends only through removeCallbacks.
                mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
            }
        };

        mBitRateRunnable = new Runnable() {
            @Override
            public void run() {
                if (mEventHandler == null) {
                    return;
                }
                if (isFinished) {
                    return;
                }
                //设备不在前台及播放界面不在直播界面都不请求
                if (getControlCallback().isBackground() || getViewCallback().getCurrentPosition() != 0) {
                    return;
                }

                if (deviceController != null) {
                    // A rate of 128 is shown as "128KB/s". Without a controller, the last mBitRate
                    // is sent again.
                    mBitRate = "" + deviceController.getBitRate() + "KB/s";
                }
                mEventHandler.sendEmptyMessage(MSG_BITRATE);
                // This reposts every 2000 ms. The early returns above end the loop without a
                // repost.
                mEventHandler.postDelayed(this, 2000);
            }
        };

        tempAndHumRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                // The same rule as the light poll applies: in the background or off position 0,
                // the loop stops instead of rescheduling.
                if (getControlCallback().isBackground() || getViewCallback().getCurrentPosition() != 0) {
                    return;
                }
                Logger.i(TAG, "refresh--tempAndHum--start");
                FenrofenUser.getInstance().getTemperatureHumidity(new IRefreshTempAndHumCallback() {
                    @Override
                    public void onSuccess(float temperature, float humidity) {
                        if (mEventHandler == null) {
                            return;
                        }
                        Logger.i(TAG, "refresh--tempAndHum--temp: " + temperature + "; hum: " + humidity);
                        Message msg = Message.obtain();
                        msg.what = MESSAGE_TEM_HUM_REFRESH;
                        // arg1 holds the truncated temperature, but the handler reads the float
                        // from obj.
                        msg.arg1 = (int) temperature;
                        msg.arg2 = (int) humidity;
                        msg.obj = temperature;
                        mEventHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
                // This reposts every 10000 ms, even when the request fails.
                mEventHandler.postDelayed(tempAndHumRunnable, 10 * 1000);

            }
        };

        curSeekTime = "";
        // A seek runs one at a time. After each seek either fails or reports completion, the next
        // queued time from mSeekQueue is sent, so rapid seeks are carried out in order rather than
        // at once.
        seekRunnable = new Runnable() {
            @Override
            public void run() {
                // isSeeking stays true until the failure or seek callback clears it.
                isSeeking = true;
                if (deviceController != null) {
                    Logger.i(TAG, "deviceController-SeekVideo-curSeekTime" + curSeekTime);
                    deviceController.seekPlaybackSDCard(curSeekTime, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String result) {
                            Logger.i(TAG, "deviceController-SeekVideo成功:" + result);
                            if (mEventHandler == null) {
                                return;
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            Logger.i(TAG, "deviceController-SeekVideo失败:" + msg);
                            if (mEventHandler == null) {
                                return;
                            }
                            isSeeking = false;
                            // If playback is still running after a failed seek, it is handled as a
                            // success. The play-time refresh restarts and MESSAGE_SEEK_SUCCESS is
                            // sent.
                            if (deviceController.isPlaybacking()) {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                                mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                            } else {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_FAILED);
                            }
                            String mCurrentDate = mSeekQueue.poll();
                            if (mCurrentDate != null) {
                                postSeekData(mCurrentDate);
                            }
                        }
                    }, new FenrofenDeviceVideoSeekListener() {
                        @Override
                        public void onVideoSeek() {
                            Logger.i(TAG, "deviceController-SeekVideo回调:" );
                            isSeeking = false;
                            System.out.println("xxxxxxxxxxxx0012:");
                            getViewCallback().setDelayedChangeProgressRule();
                            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                            mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                            mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                            String mCurrentDate = mSeekQueue.poll();
                            if (mCurrentDate != null) {
                                postSeekData(mCurrentDate);
                            }
                        }
                    });
                }
            }
        };

        mSdPositiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                // Only the master account may open SD card management. For other accounts, the
                // dialog just closes.
                if (!cameraInfo.isMaster()) {
                    return;
                }
                String relayLicenseID = cameraInfo.getRelayLicenseID();
                // relayLicenseID must not be null. An empty value opens the camera's own SD page,
                // and any other value is matched against chime serial numbers.
                if (relayLicenseID.isEmpty()) {
                    FenrofenUser.getInstance().setController(deviceController);
                    Intent intent = new Intent(mContext, SdCardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", getControlCallback().getCameraInfo());
                    bundle.putBoolean("fromPreview", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    // Every chime whose serial matches starts its own format screen and becomes
                    // the current camera. Duplicate matches start more than one screen.
                    for (CameraInfo chimeInfo : FenrofenUser.getInstance().getFenrofenDevice().getChimes()) {
                        if (chimeInfo.getSnNum().equals(relayLicenseID)) {
                            FenrofenUser.getInstance().setCameraInfo(chimeInfo);
                            Intent intent = new Intent(mContext, ChimeSDFormatActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("fromPreview", true);
                            bundle.putSerializable("chimeInfo", chimeInfo);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }
                }

            }
        };
        mSdCancelListener = (dialog, which) -> dialog.dismiss();

        cancelClickListener = (dialog, which) -> {
            getViewCallback().showLoadingView(true);
            // Cancel sends 1 and confirm sends 2. Both show loading before the dialog closes.
            sendCharmData(1);
            dialog.dismiss();
        };

        charmClickListener = (dialog, which) -> {
            getViewCallback().showLoadingView(true);
            sendCharmData(2);
            dialog.dismiss();
        };

        mPlayListener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "deviceController-本地回放成功:" + result);
                if (mEventHandler == null)
                    return;
                // An empty result returns before anything is recorded or sent, so neither success
                // message is posted.
                if (TextUtils.isEmpty(result))
                    return;
                long startPlaySd1 = System.currentTimeMillis();
                // The elapsed time since startPlaySd is in seconds with two decimals. For example,
                // 1234 ms gives "1.23".
                String format = new DecimalFormat("0.00").format((startPlaySd1 - startPlaySd) / 1000f);
                EventRecorder.recordReplayDeviceLocalVideo(IntercomVideoControlMode.this.presenter.getCameraInfo().getDeviceName(), startPoint, format, "sucess");
                // MSG_PLAY_SUCCESS is queued before MSG_PLAYBACK_SUCCESS. The shared live-success
                // steps therefore run first, and the playback view state is applied after them.
                mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);

                isAlreadyPlayback = true;
                isFirstPlayback = false;
                Logger.i(TAG, "startPlaybackSd3成功");
                mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
                setVideoSpeed(getVideoSpeed());
                TestCaseManager.getInstance().addLog(
                        IntercomVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                        IntercomVideoControlMode.this.presenter.testCaseType,
                        IntercomVideoControlMode.this.presenter.caseCreateTime,
                        "本地回放", "成功", System.currentTimeMillis());
            }

            @Override
            public void onFailed(String msg) {
                Logger.i(TAG, "deviceController-本地回放失败:" + msg);
                long startPlaySd1 = System.currentTimeMillis();
                String format = new DecimalFormat("0.00").format((startPlaySd1 - startPlaySd) / 1000f);
                EventRecorder.recordReplayDeviceLocalVideo(IntercomVideoControlMode.this.presenter.getCameraInfo().getDeviceName(), startPoint, format, msg);
                // The failure is recorded and logged even when the handler is gone. Only the view
                // message depends on mEventHandler.
                isAlreadyPlayback = false;
                if (mEventHandler != null) {
                    Message mes = Message.obtain();
                    mes.what = MSG_PLAYBACK_FAILED;
                    mes.obj = msg;
                    mEventHandler.sendMessage(mes);
                }

                TestCaseManager.getInstance().addLog(
                        IntercomVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                        IntercomVideoControlMode.this.presenter.testCaseType,
                        IntercomVideoControlMode.this.presenter.caseCreateTime,
                        "本地回放", "失败", System.currentTimeMillis());

            }
        };

        mPreviewStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {
                Logger.i(TAG, "deviceController-预览异常监听:" + errorCode);
                // Close events for preview are ignored unless the view is at position 0.
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 0) {
                    Logger.i(TAG, "deviceController-预览异常监听--当前不是预览不处理:" + errorCode);
                    return;
                }
                if (mEventHandler != null) {
                    switch (errorCode) {
                        // Codes 6, 7 and 8 all put the view in sleep mode with the code in arg1.
                        // The bit rate loop is stopped and shows "0KB/s", and the info is
                        // refreshed once after 1000 ms.
                        case 6:
                        case 7:
                        case 8: {
                            IntercomVideoControlMode.this.presenter.isPlaySuccess = false;
                            Message message = Message.obtain();
                            isSleep = true;
                            message.what = MSG_SLEEP;
                            message.arg1 = errorCode;
                            mEventHandler.sendMessage(message);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);

                            mEventHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getRefreshInfoOnce();
                                }
                            }, 1000);

                        }
                        break;
                        // Code 3 stops the bit rate loop, shows "0KB/s", and clears the play state
                        // only if it was set.
                        case 3:
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);

                            break;
                        case 10:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_PLAYING);
                            break;
                        case 9:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_SLEEP_STOP);
                            // The pending bit rate run is removed before a new one is posted after
                            // 1000 ms, so leaving sleep never starts a second loop.
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mEventHandler.postDelayed(mBitRateRunnable, 1000);
                            break;
                        case 11:
                            mEventHandler.sendEmptyMessage(MSG_POOR_TRANSMISSION);
                            break;
                    }
                }
                // Every close code, including ones no case handles, is written to the test log.
                TestCaseManager.getInstance().addLog(
                        IntercomVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                        IntercomVideoControlMode.this.presenter.testCaseType,
                        IntercomVideoControlMode.this.presenter.caseCreateTime,
                        "预览回调", errorCode + "", System.currentTimeMillis());
            }
        };

        mPlaybackStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {
                Logger.i(TAG, "deviceController-本地回放异常监听:" + errorCode);
                if (mEventHandler == null) {
                    Logger.i(TAG, "deviceController-finished:" + isFinished);
                    return;
                }
                // Close events for playback are ignored unless the view is at position 1.
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 1) {
                    Logger.i(TAG, "deviceController-本地回放异常监听--当前不是回放不处理:" + errorCode);
                    return;
                }
                if (mEventHandler != null) {
                    // This repeats the preview handling, except that code 11 is not handled and
                    // sleep codes do not schedule an info refresh.
                    switch (errorCode) {
                        case 6:
                        case 7:
                        case 8: {
                            IntercomVideoControlMode.this.presenter.isPlaySuccess = false;
                            Message message = Message.obtain();
                            isSleep = true;
                            message.what = MSG_SLEEP;
                            message.arg1 = errorCode;
                            mEventHandler.sendMessage(message);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                        }
                        break;
                        case 3:
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;
                        case 10:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_PLAYING);
                            break;
                        case 9:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_SLEEP_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mEventHandler.postDelayed(mBitRateRunnable, 1000);
                            break;
                    }
                }

                TestCaseManager.getInstance().addLog(
                        IntercomVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                        IntercomVideoControlMode.this.presenter.testCaseType,
                        IntercomVideoControlMode.this.presenter.caseCreateTime,
                        "本地回放监听", errorCode + "", System.currentTimeMillis());
            }
        };

        onItemClickListener = new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(Date date) {
                // Calendar.MONTH counts from 0, so 1 is added before it is compared with
                // getMonth(). March gives 2 + 1 = 3.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                //选中的是当前日期时只关闭弹窗
                if (calendar.get(Calendar.YEAR) == getControlCallback().getYear()
                        && calendar.get(Calendar.MONTH) + 1 == getControlCallback().getMonth()
                        && calendar.get(Calendar.DAY_OF_MONTH) == getControlCallback().getDay()) {
                    mCalendarDialog.dismiss();
                    return;
                }
                selectDay(date);
            }
        };

        getVideoDelay = new Runnable() {
            @Override
            public void run() {
                // The run does nothing unless isGetSDVideoDelay is true. When it is, the days of
                // the month are fetched before the day's record list.
                if (isGetSDVideoDelay) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }
            }
        };
        // This starts at 1.
        getSDCardVideoTime = 1;

        freshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int mCurrentPlayTime = deviceController.getPlaybackTime();
                    boolean hasRefresh = setCurrentTime(mCurrentPlayTime);
                    if (hasRefresh && mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_EVENT_SCALE);
                    }
                }
                if (mEventHandler != null) {
                    // Removing before reposting keeps only one pending run, so this ticks every
                    // 1000 ms however often it is posted. It keeps ticking while playback is
                    // stopped.
                    mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                    mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
                }
            }
        };

        videoDataRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                // The day's list is fetched only at position 1, but the 60000 ms repost below
                // happens at any position until the mode finishes.
                if (deviceController != null && getViewCallback().getCurrentPosition() == 1) {
                    int year = getControlCallback().getYear();
                    int month = getControlCallback().getMonth();
                    int day = getControlCallback().getDay();
                    deviceController.getPlaybackVideoTimesInDayWithRecType(year, month,
                            day, 0, new FenrofenDeviceListener() {
                                @Override
                                public void onSuccess(String result) {
                                    if (mEventHandler == null)
                                        return;
                                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--循环获取：" + result);
                                    // A null result counts as a failed list. "%04d%02d%02d" pads
                                    // month and day, so month 3 and day 5 become "03" and "05"
                                    // after the year.
                                    if (result == null) {
                                        mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                                    } else {
                                        Message msg = Message.obtain();
                                        msg.what = MESSAGE_GET_RECORD_LIST_SUCCESS;
                                        msg.obj = result;
                                        mEventHandler.sendMessage(msg);
                                    }
                                }

                                @Override
                                public void onFailed(String msg) {
                                    if (getControlCallback() != null) {
                                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e3-" + msg);
                                    }
                                }
                            });
                }
                if (mEventHandler != null) {
                    mEventHandler.removeCallbacks(this);
                    mEventHandler.postDelayed(this, 60000);
                }
            }
        };

        refreshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int mCurrentPlayTime = deviceController.getPlaybackTime();
                    boolean hasRefresh = setCurrentTime(mCurrentPlayTime);
                    if (hasRefresh && mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_REFRESH_PLAYBACK_TIME);
                    }
                }
                if (mEventHandler != null) {
                    // This has no removeCallbacks before the repost. Each extra post starts
                    // another loop that runs every 2000 ms.
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        // presenter is assigned again only after all the listeners are built. They read
        // this.presenter when they run, not here.
        this.presenter = presenter;
        isFinished = false;
        mVideoRecordList = new ArrayList<>();
        mDeviceType = deviceType;
        // An existing settingInfo is kept, and a new one is created only when there is none.
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
    }
}
