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
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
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
 * Drives one device's live preview and SD-card playback. SDK and timer threads only post to
 * mEventHandler, and all view updates happen in its main-looper callback.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();
    //打洞
    private final int MSG_CONNECT_START = 0x1000;
    private final int MSG_CONNECT_SUCCESS = 0x1001;
    private final int MSG_CONNECT_FAILED = 0x1002;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x1100;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x1101;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x1102;
    private final int MSG_RECONNECT_IPC = 0x99;

    //预览
    private final int MSG_PLAY_SUCCESS = 0x1003;
    private final int MSG_PLAY_FAILED = 0x1004;
    private final int MSG_SNAPSHOT_SUCCESS = 0x1005;
    private final int MSG_SNAPSHOT_PRESET_SUCCESS = 0x10051;//预置点快拍
    private final int MSG_SNAPSHOT_FAILED = 0x1006;
    private final int MSG_RECORD_SAVE_SUCCESS = 0x1007;
    private final int MSG_RECORD_SAVE_FAILED = 0x1008;
    private final int MSG_RECORD_FAILED = 0x1009;
    private final int MSG_RECORD_VIDEO_START = 0x1010;
    private final int MSG_TALK_CLOSE = 0x1011;
    private final int MSG_TALK_SUCCESS = 0x1012;
    private final int MSG_TALK_FAILED = 0x1013;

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

    //历史回放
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
    private final int MESSAGE_TEM_HUM_REFRESH = 0x1048;
    private final int MESSAGE_VITAL_SIGN_DATA_REFRESH = 0x1047;
    private final int MESSAGE_FLIGHT_SWITCH = 0x1049;
    private final int MESSAGE_STOP_LOADING = 0x1050;
    private final int MESSAGE_SIREN_SUCCESS = 0x1051;
    private final int MESSAGE_SIREN_TIME = 0x1052;
    private final int MESSAGE_CLOSE_SIREN_SUCCESS = 0x1053;
    private final int MESSAGE_CHARM_MESSAGE = 0x1054;
    private final int MESSAGE_GET_STORAGE_SUCCESS = 0x1055;
    private final int MSG_OPEN_VOICE_TALK = 0x1056;
    private final int MSG_REMOVE_OPEN_VOICE_TALK = 0x1057;
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 0x1070;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 0x1071;


    private final int MSG_SET_PIR_FAILED = 0x1060;
    private final int MSG_SET_PET_BARK_FAILED = 0x2060;
    private final int MSG_SET_MOTION_FAILED = 0x1061;
    private final int MSG_SET_MOTION_SUCCESS = 0x1080;
    private final int MSG_SET_TAMPER_ALARM_FAILED = 0x1081;
    private final int MSG_SET_LIGHT_BRIGHTNESS_SUCCESS = 0x1062;
    private final int MSG_SET_LIGHT_BRIGHTNESS_FAILED = 0x1063;

    private final int MSG_SET_CLOSE_CAMERA_SUCCESS = 0x2000;
    private final int MSG_SET_CLOSE_CAMERA_FAILED = 0x2001;
    private final int MSG_POOR_TRANSMISSION = 0x2002;

    private final int MSG_RGB_LIGHT_STATUS = 0x1064;

    /**
     * Copied into getSDCardTime when each instance is built, so changing it affects only instances
     * created afterwards.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2; // 总共重试次数
    private String mBitRate;
    private boolean isSleep;
    private String mRecordPath;

    private CalendarDialog mCalendarDialog;

    private FenrofenDeviceController deviceController;

    private CustomDialog mSdCardDlg;

    private int videoYear;
    private int cahngeVideoId;
    private int changeDay;
    private long startPlaySd;
    private String startPoint;

    private boolean isAlreadyPlayback;

    private boolean isSeeking;

    /**
     * At most one timer exists at a time; a new talk session shuts down the old one first.
     */
    private ScheduledExecutorService talkCountTimer;

    private int mVoiceTalkTime;

    private String mVideoStreamInfo;


    public PlayVideoControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view, Context context, int deviceType) {
        super(presenter, view, context);
        // The base-class message ids are plain fields, not constants, so the switch below matches
        // their numeric values (4197 to 4213, and 8227). If one of these assignments changes, its
        // case label must change with it. 4197 is 0x1065, one past MSG_RGB_LIGHT_STATUS (0x1064),
        // and 4210 is 0x1072, one past MSG_GET_DEVICE_PARAMS_FAILED (0x1071), so the two ranges do
        // not overlap.
        MSG_FLIGHT_SIREN_DURATION = 4197;
        MSG_VIDEO_STREAM_INFO = 4198;
        MESSAGE_FEED_CALL_SUCCESS = 8227;
        MSG_DOWNLOAD_VIDEO_SUCCESS = 4199;
        MSG_SET_RELAY_SUCCESS = 4200;
        MSG_SET_RELAY_FAILED = 4201;
        MESSAGE_LASER_AND_TEASE_MODE_REFRESH = 4210;
        MSG_MINIMALIST_MODE_START = 4211;
        MSG_MINIMALIST_MODE_STOP = 4212;
        MESSAGE_BABY_STATUS_REFRESH = 4213;
        autoPlayOnConnected = true;
        enableAutoReconnect = true;
        isFirstRefresh = true;
        isFirstPlayback = true;
        mVideoDays = new HashMap<>();
        mEventList = new ArrayList<>();
        curEventType = -1;
        mSeekQueue = new LinkedBlockingQueue<>();
        reconnectionTime = 1;
        isFirstConnect = true;
        isFirstGetSdcardStatus = true;
        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
        isGetSDVideoDelay = false;
        isPopMechanical = true;
        isNeedRemoteWakeUp = true;
        showSDCardToast = true;
        // Countdown start in seconds, shown on MESSAGE_SIREN_SUCCESS.
        sirenTime = 30;
        alreadyGetParams = false;
        isFirstWifiInfo = true;
        playbackSpeed = 1.0;

        mEventHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Runnables queued with post or postDelayed carry their own callback, and
                // Android's Handler runs that callback without calling this Handler.Callback. This
                // check therefore stops only plain messages. That is why every polling runnable
                // below tests isFinished itself.
                if (isFinished || getControlCallback() == null) {
                    return false;
                }
                switch (msg.what) {
                    case MSG_GET_DEVICE_PARAMS_SUCCESS:
                        initDeviceParams();
                        break;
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
                        getViewCallback().connectFailed(msg.arg1);
                        break;
                    // Each password dialog retries the step that failed, using the values carried
                    // in arg1 and arg2. The third also uses the changeDay and cahngeVideoId fields
                    // as they stand when the dialog succeeds.
                    case MSG_CONNECT_FAILED_ERROR_PWD_ONE:
                        Logger.i(TAG, "-----密码错误1");
                        getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                            @Override
                            public void onSuccess(String pwd) {
                                connectDeviceConnect(getControlCallback().getCameraInfo(), System.currentTimeMillis(), msg.arg1);
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                        break;
                    case MSG_CONNECT_FAILED_ERROR_PWD_TWO:
                        Logger.i(TAG, "-----密码错误2");
                        getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                            @Override
                            public void onSuccess(String pwd) {
                                getDayOfMonthConnect(videoYear, msg.arg1, msg.arg2);
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                        break;
                    case MSG_CONNECT_FAILED_ERROR_PWD_THREE:
                        Logger.i(TAG, "-----密码错误3");
                        getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                            @Override
                            public void onSuccess(String pwd) {
                                getChangeVideoRecordByDayConnect(msg.arg1, msg.arg2, changeDay, cahngeVideoId);
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                        break;
                    case MSG_RECONNECT_IPC:
                        // The stop mode is 2 when vtk is 4 and 1 otherwise. The talk view is
                        // cleared before the refresh reconnects.
                        stopVoiceTalk(presenter.getCameraInfo().getVtk() != 4 ? 1 : 2);
                        getViewCallback().setVoiceTalkView(false, false);
                        onRefreshClick();
                        break;
                    // The play-success case runs getDeviceParams and then continues into the
                    // shared success handling below. The alreadyGetParams check there only limits
                    // the second request.
                    case MSG_PLAY_SUCCESS:
                        getDeviceParams();
                        // falls through to the shared play-success handling
                    case MESSAGE_CHANGE_PLAY_SUCCESS:
                        // Published to the shared user object so that later screens reuse this
                        // controller.
                        FenrofenUser.getInstance().setController(deviceController);
                        getViewCallback().videoViewStatus(3);
                        initVoiceStatus(0);
                        if (!alreadyGetParams) {
                            getDeviceParams();
                        }
                        startRequestBitRate();
                        presenter.isPlaySuccess = true;
                        getViewCallback().playSuccess(0);
                        break;
                    case MSG_PLAY_FAILED:
                        presenter.isPlaySuccess = false;
                        getViewCallback().playFailed(0);
                        break;
                    case MSG_SNAPSHOT_SUCCESS:
                        String sdCard = (String) msg.obj;
                        releaseDisposable();
                        shootSuccess(sdCard, 1);
                        break;
                    case MSG_SNAPSHOT_FAILED:
                        String str = (String) msg.obj;
                        // obj must be a non-null String. Only the exact text "storage permission
                        // denied" selects the permission toast.
                        if (str.equals("storage permission denied")){
                            getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                        }else{
                            getViewCallback().showPlayToast(mContext.getString(R.string.totsa_snapshot_fail));
                        }
                        break;
                    case MSG_SNAPSHOT_PRESET_SUCCESS:
                        // obj is a map with two snapshot results under keys 0 and 1. Either may be
                        // missing and is then passed on as null.
                        HashMap<Integer, String> hMap = (HashMap<Integer, String>) msg.obj;
                        String sdSuccess = hMap.get(0);
                        String sdPreSuccess = hMap.get(1);
                        getViewCallback().showPresetSnapShot(sdSuccess,sdPreSuccess);
                        break;
                    case MSG_RECORD_SAVE_SUCCESS:
                        int recordTime = msg.arg1;
                        getViewCallback().showPlayRecordView(recordTime, true, false);
                        getViewCallback().showRecordView(false);
                        shootSuccess(mRecordPath, 2);
                        break;
                    // arg1 carries the recorded duration. Any partial file at mRecordPath is
                    // deleted.
                    case MSG_RECORD_SAVE_FAILED:
                        int saveFailedRecordTime = msg.arg1;
                        if (getViewCallback() != null) {
                            getViewCallback().showPlayRecordView(saveFailedRecordTime, true, false);
                        }
                        if (mRecordPath != null) {
                            File file = new File(mRecordPath);
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                        if (getViewCallback() != null) {
                            getViewCallback().showPlayToast(mContext.getString(R.string.device_record_fail));
                            getViewCallback().showRecordView(false);
                        }

                        break;
                    case MSG_RECORD_FAILED:
                        getViewCallback().showRecordView(false);
                        if (mRecordPath != null) {
                            File file = new File(mRecordPath);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        String msgObj = (String) msg.obj;
                        // "-1" marks a storage-permission failure. null or any other text falls
                        // back to the generic start-record failure.
                        if (msgObj!=null&&msgObj.equals("-1")) {
                            getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                        } else {
                            getViewCallback().showPlayToast(mContext.getString(R.string.toast_start_record_fail));
                        }

                        break;
                    case MSG_RECORD_VIDEO_START:
                        //打开显示秒数
                        getViewCallback().showRecordView(true);
                        break;
                    case MSG_TALK_CLOSE:
                        getViewCallback().setVoiceTalkView(true, false);
                        break;
                    case MSG_TALK_SUCCESS:
                        // The talk timer runs only when vtk is 4. Any earlier timer is shut down
                        // first so ticks never double. The first tick fires at once and then every
                        // second. Each tick is posted to the main thread, so dealTimeTick never
                        // runs on the timer thread. mVoiceTalkTime is reset before the first tick.
                        if (getControlCallback().getCameraInfo().getVtk() == 4){
                            getViewCallback().setVoiceTalkView(true, true);
                            getViewCallback().showDoubleTalkView(true,"00:00:00");
                            setVoiceTalkType(getViewCallback().getSoundTouchType());
                            mVoiceTalkTime =0;
                            if (talkCountTimer!=null){
                                talkCountTimer.shutdownNow();
                                talkCountTimer=null;
                            }
                            talkCountTimer = Executors.newSingleThreadScheduledExecutor();
                            talkCountTimer.scheduleAtFixedRate(new Runnable() {
                                @Override
                                public void run() {
                                    mEventHandler.sendEmptyMessage(MESSAGE_TALK_TICK);
                                }
                            },0, 1, TimeUnit.SECONDS);
                        }

                        break;
                    case MSG_NO_FIND_MIC: //不能获取录音权限
                        getViewCallback().showPlayToast(mContext.getString(R.string.alert_unauthorized_microPhone));
                        break;
                    case MSG_SET_VOLUME: //设置当前麦克风音量
                        // obj is a boxed Integer; a null here would throw on unboxing.
                        int soundIntensity = (int) msg.obj;
                        getViewCallback().setTalkVoiceVolume(soundIntensity);
                        break;
                    // arg1 is the stop code (6, 7 or 8) from a stop listener and goes straight to
                    // the sleep view.
                    case MSG_SLEEP:
                        presenter.isPlaySuccess = false;
                        getViewCallback().setSleepView(msg.arg1);
                        getViewCallback().setCloseCamera(true, false);
                        if (CustomUiManager.isArenti()){
                            getDeviceParams();
                        }
                        break;
                    case MSG_PLAY_STOP:
                        // Checking isPlaySuccess first means repeated stop messages update the
                        // view only once.
                        if (presenter.isPlaySuccess) {
                            presenter.isPlaySuccess = false;
                            Logger.i(TAG, "show status refresh1");
                            getViewCallback().videoViewStatus(1);
                        }
                        break;
                    case MSG_PLAYING:
                        if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
                            getViewCallback().videoViewStatus(3);
                            getViewCallback().setCloseCamera(true, true);
                        }
                        break;
                    case MSG_SLEEP_STOP:
                        getViewCallback().stopSleepView();
                        break;
                    case MSG_BITRATE:
                        getViewCallback().setBitRateView(mBitRate);
                        break;
                    case MSG_NETWORK:
                        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                        // Signal strength is shown only when cached params exist and the value is
                        // above 0. For example, 75 is shown as "75%".
                        int pro = (int) msg.obj;

                        if (deviceParams != null) {
                            if (pro > 0) {
                                getViewCallback().setNetworkStrengthView(deviceParams.getNetMode(), pro + "%");
                            }
                        }
                        break;
                    case MSG_FLIGHT_LIGHT_STATUS:
                        int lightStatus = (int) msg.obj;
                        getViewCallback().setLightSwitchView(lightStatus == 1);
                        break;
                    case MSG_RGB_LIGHT_STATUS:
                        int relay = (int) msg.obj;
                        getViewCallback().setRgbLightSwitchView(true, relay == 1);
                        break;
                    case 4197: // MSG_FLIGHT_SIREN_DURATION
                        int duration = (int) msg.obj;
                        getViewCallback().startShowSirenTimeView(duration);
                        break;
                    case 4198: // MSG_VIDEO_STREAM_INFO
                        getViewCallback().callbackVideoInfo(isPreviewActive() ? 0 : 1, mVideoStreamInfo);
                        break;
                    case MSG_GET_DAYS_MONTH_FAILED:
                        getViewCallback().showPlayToast(-1,mContext.getString(R.string.toast_no_records));
                        break;
                    case MESSAGE_GET_RECORD_LIST_FAILED:
                        // A failed list fetch is ignored while a list is already loaded. The 60 s
                        // refresh in videoDataRunnable therefore never blanks a playback that
                        // already has records.
                        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                            break;
                        }
                        Logger.i(TAG, "show status refresh2");
                        getViewCallback().videoViewStatus(1);
                        // The "no records" toast is shown at most once until showSDCardToast is
                        // set again.
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
                            showSDCardToast = false;
                        }
                        break;
                    case MESSAGE_GET_RECORD_LIST_SUCCESS:
                        dealMessageVideoListDate((String) msg.obj, false);
                        postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                        break;
                    case MSG_SEARCH_DAY:
                        if (mCalendarDialog != null) {
                            mCalendarDialog.dismiss();
                        }
                        searchVideo((Date) msg.obj);
                        break;
                    case MESSAGE_CHANGE_RECORD_LIST_SUCCESS:
                        dealMessageVideoListDate((String) msg.obj, true);
                        postEventTime(mChangeYear, mChangeMonth, mChangeDay);
                        break;
                    case MSG_EVENT_SCALE:
                        if (getControlCallback() != null) {
                            getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                        }
                        break;
                    case MSG_REFRESH_PLAYBACK_TIME:
                        if (getControlCallback() != null) {
                            getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                        }
                        break;
                    // The event list is cleared and the empty list is pushed to both the timeline
                    // and the alarm list, so neither keeps the previous day's events.
                    case MSG_NO_ALARM_TODAY:
                        mEventList.clear();
                        getControlCallback().clearAlarmTime();
                        getControlCallback().addAlarmTime(1, mEventList);
                        getViewCallback().refreshAlarmList(1, mEventList);
                        break;
                    case MSG_PLAYBACK_SUCCESS:
                        getViewCallback().playSuccess(1);
                        isAlreadyPlayback = true;
                        getViewCallback().setPauseView(1, true);
                        initVoiceStatus(1);
                        refreshPlayTime();
                        getViewCallback().videoViewStatus(3);
                        break;
                    case MESSAGE_RESUME_PAUSE_SUCCESS:
                        getViewCallback().videoViewStatus(3);
                        getViewCallback().setPauseView(1, true);
                        stopFreshPlayTime(false);
                        break;
                    case MESSAGE_ON_RESUME_FAILED:
                        Logger.i(TAG, "show status refresh4");
                        getViewCallback().videoViewStatus(1);
                        break;
                    case MESSAGE_PAUSE_SUCCESS:
                        stopFreshPlayTime(true);
                        break;
                    case MESSAGE_SEEK_FAILED:
                        Logger.i(TAG, "show status refresh5");
                        getViewCallback().videoViewStatus(1);
                        break;
                    case MESSAGE_SEEK_SUCCESS:
                        initVoiceStatus(1);
                        getViewCallback().videoViewStatus(3);
                        break;
                    case MESSAGE_CHANGE_PLAY_FAILED:
                        Logger.i(TAG, "show status refresh6");
                        getViewCallback().videoViewStatus(1);
                        break;
                    // obj is JSON error text. An errorcode of -17 shows the clip-recording
                    // message. -14, any other code, and a missing code (read as -1) show the
                    // generic failure. Text that does not parse is only logged, after the view is
                    // already set to status 1.
                    case MSG_PLAYBACK_FAILED:
                        Logger.i(TAG, "show status refresh3");
                        getViewCallback().videoViewStatus(1);
                        String errorCont = (String) msg.obj;
                        try {
                            BaseJSONObject baseJSONObject = new BaseJSONObject(errorCont);
                            int errorCode = baseJSONObject.optInt("errorcode", -1);
                            if (errorCode == -14) {
                                getViewCallback().showPlayToast(1,mContext.getString(R.string.toast_fail));
                            } else if (errorCode == -17) {
                                getViewCallback().showPlayToast(1,mContext.getString(R.string.toast_device_video_clip_recording));
                            } else {
                                getViewCallback().showPlayToast(1,mContext.getString(R.string.toast_fail));
                            }
                        } catch (JSONException e) {
                            Logger.e(getClass().getName(), e.getMessage());
                        }
                        break;
                    case MESSAGE_FLIGHT_SWITCH:
                        getViewCallback().setLightSwitchView(true, msg.arg1 == 1);
                        break;
                    case 4210: // MESSAGE_LASER_AND_TEASE_MODE_REFRESH
                        getViewCallback().setLaserAndTeaseMode(msg.arg1, msg.arg2);
                        break;
                    case 4211: // MSG_MINIMALIST_MODE_START
                        getViewCallback().startMinimalistMode();
                        break;
                    case 4212: // MSG_MINIMALIST_MODE_STOP
                        getViewCallback().stopMinimalistMode();
                        break;
                    // arg1 is ignored here. Temperature comes from obj and humidity from arg2.
                    case MESSAGE_TEM_HUM_REFRESH:
                        getViewCallback().setTemperature((Float) msg.obj);
                        getViewCallback().setHumidity((int) msg.arg2);
                        break;
                    case MESSAGE_VITAL_SIGN_DATA_REFRESH:
                        BabyVitalSignsData sign = (BabyVitalSignsData) msg.obj;
                        getViewCallback().setBabyVitalSignsData(sign);
                        break;
                    case 4213: // MESSAGE_BABY_STATUS_REFRESH
                        getViewCallback().setBabyStatus((int) msg.arg1);
                        break;
                    case MESSAGE_STOP_LOADING:
                        getViewCallback().showLoadingView(false);
                        if (msg.arg1 == 1) {
                            getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_fail));
                        }
                        break;
                    case MESSAGE_SIREN_SUCCESS:
                        getViewCallback().showLoadingView(false);
                        getViewCallback().startShowSirenTimeView(sirenTime);

                        break;
                    case MESSAGE_SIREN_TIME:
                        getViewCallback().startShowSirenTimeView(msg.arg1);
                        break;
                    case MESSAGE_CLOSE_SIREN_SUCCESS:
                        getViewCallback().showLoadingView(false);
                        getViewCallback().startShowSirenTimeView(0);
                        break;
                    case MSG_POOR_TRANSMISSION:
                        getViewCallback().poorTransmission();
                        break;
                    case MSG_SET_CLOSE_CAMERA_SUCCESS:
                        getViewCallback().showToast(R.string.toast_set_success);
                        initLiveButton();
                        break;
                    case MSG_SET_CLOSE_CAMERA_FAILED:
                        // obj is the value that was requested. On failure the switch is set to its
                        // opposite, putting the view back.
                        boolean obj = (boolean) msg.obj;
                        getViewCallback().setCloseCamera(false, !obj);
                        getViewCallback().showToast(R.string.toast_setting_fail);
                        break;
                    case MSG_SET_MOTION_SUCCESS:
                        getViewCallback().showToast(R.string.toast_set_success);
                        break;
                    // When CustomUiManager.isFenrofen() holds, the view is on position 0 and no SD
                    // dialog exists, status 2, 4, 6 or 7 opens the SD dialog and every status ends
                    // handling here. Otherwise storage status is handled only on position 1.
                    case MESSAGE_GET_STORAGE_SUCCESS:
                        int status = msg.arg1;
                        if (CustomUiManager.isFenrofen() && getViewCallback().getCurrentPosition() == 0
                                && mSdCardDlg == null) {
                            if (status == 4 || status == 6 || status == 2 || status == 7) {
                                showSDDialog();
                            }
                            break;
                        }
                        if (getViewCallback().getCurrentPosition() != 1) {
                            break;
                        }
                        // The toasts for -2, -1 and 0 are one-shot through showSDCardToast. The
                        // messages for 3 and 5 repeat on every report.
                        if (status == -2) {
                            if (showSDCardToast) {
                                getViewCallback().showPlayToast(1,mContext.getString(R.string.toast_play_video_fail));
                                showSDCardToast = false;
                            }
                        } else if (status == -1) {
                            if (showSDCardToast) {
                                getViewCallback().showPlayToast(1,mContext.getString(R.string.toast_play_video_fail));
                                showSDCardToast = false;
                            }
                        } else if (status == 0) { //无sd卡
                            if (showSDCardToast) {
                                getViewCallback().showHideNoSd(true);
                                showSDCardToast = false;
                            }
                        } else if (status == 3) {
                            getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_format));
                        } else if (status == 5) {
                            getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_identify));
                        } else if (status == 4 || status == 6) {
                            if (msg.arg2 > 0) {
                                showSDDialog();
                            } else {
                                showSDDialog();
                            }
                        }

                        // Any status other than 1 sets the video view to status 1. Status 0 also
                        // switches the view to its no-SD layout.
                        if (status != 1) {
                            Logger.i(TAG, "show status refresh7");
                            getViewCallback().videoViewStatus(1);
                            if (status == 0) {
                                getViewCallback().changeVideoViewStatusForNoSd();
                            }
                        }
                        break;
                    case MSG_SET_MOTION_FAILED:
                        boolean aBoolean2 = (boolean) msg.obj;
                        getViewCallback().setMotionView(true, !aBoolean2);
                        getViewCallback().showToast(R.string.toast_setting_fail);
                        break;
                    case MSG_SET_PIR_FAILED:
                        boolean aBoolean3 = (boolean) msg.obj;
                        getViewCallback().setPirAlarmView(true, !aBoolean3);
                        break;
                    case MSG_SET_PET_BARK_FAILED:
                        boolean petBark = (boolean) msg.obj;
                        getViewCallback().setPetBarkAlarmView(true, !petBark);
                        break;
                    case MSG_SET_TAMPER_ALARM_FAILED:
                        boolean aBoolean4 = (boolean) msg.obj;
                        getViewCallback().setTamperAlarmView(true, !aBoolean4);
                        break;
                    case MSG_SET_LIGHT_BRIGHTNESS_FAILED:
                        getViewCallback().showLoadingView(false);
                        break;
                    case MSG_SET_LIGHT_BRIGHTNESS_SUCCESS:
                        getViewCallback().showLoadingView(false);
                        break;
                    case 4201: // MSG_SET_RELAY_FAILED
                        getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_failure));
                        break;
                    case 4200: // MSG_SET_RELAY_SUCCESS
                        getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_success));
                        break;
                    case MESSAGE_TALK_TICK:
                        dealTimeTick();
                        break;
                    // Cancels a pending delayed MSG_OPEN_VOICE_TALK, so a scheduled talk start can
                    // be withdrawn before it fires.
                    case MSG_REMOVE_OPEN_VOICE_TALK:
                        mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
                        break;
                    case MSG_OPEN_VOICE_TALK:
                        startVoiceTalk(1);
                        break;
                    case 4199: // MSG_DOWNLOAD_VIDEO_SUCCESS
                        String successInfo = (String) msg.obj;
                        shootSuccess(successInfo, 2);
                        break;
                    // Reschedules itself every 2 s while enableGetVideoInfo is true. Clearing the
                    // flag ends the loop at the next pass.
                    case 12289: // periodic video stream info polling
                        if (enableGetVideoInfo) {
                            handleVideoInfo();
                            mEventHandler.sendEmptyMessageDelayed(12289, 2000);
                        }
                        break;
                }
                return false;
            }
        });

        // Polls the light status every 5 s, but only while in the foreground and on position 0.
        // When that condition fails it stops rescheduling itself, so it must be posted again to
        // resume. The temperature/humidity (10 s), vital-sign (1 s), laser (5 s), baby-status (5
        // s) and bitrate (2 s) runnables follow the same rule.
        lightStatusRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--lightStatus--start: ");
                    FenrofenUser.getInstance().getFlightLightStatus(new IRefreshFlightCallback() {
                        @Override
                        public void onSuccess(int code) {
                            Logger.i(TAG, "refresh-lightStatus: " + code);
                            if (mEventHandler == null) {
                                return;
                            }
                            Message message = Message.obtain();
                            message.what = MSG_FLIGHT_LIGHT_STATUS;
                            message.obj = code;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {

                        }
                    });
                    mEventHandler.postDelayed(lightStatusRunnable, 5000);
                }
            }
        };

        refreshInterval = 10;

        // Reschedules unconditionally every refreshInterval seconds; with 10 that is 10 000 ms. It
        // stops only when its callback is removed from the handler.
        refreshInfoRunnable = new Runnable() {
            @Override
            public void run() {
                getRefreshInfoOnce();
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
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    if (deviceController != null) {
                        // Shown as, for example, 120 gives "120KB/s". Without a controller the
                        // previous text is sent again.
                        mBitRate = deviceController.getBitRate() + "KB/s";
                    }
                    mEventHandler.sendEmptyMessage(MSG_BITRATE);
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        tempAndHumRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--tempAndHum--start");
                    FenrofenUser.getInstance().getTemperatureHumidity(new IRefreshTempAndHumCallback() {
                        @Override
                        public void onSuccess(float temp, float hum) {
                            if (mEventHandler == null) {
                                return;
                            }
                            Logger.i(TAG, "refresh--tempAndHum--temp: " + temp + "; hum: " + hum);
                            Message message = Message.obtain();
                            message.what = MESSAGE_TEM_HUM_REFRESH;
                            // arg1 and arg2 are truncated. A temperature of 23.7 becomes 23, so
                            // the full value goes in obj as a Float, and the handler reads obj for
                            // temperature and arg2 for humidity.
                            message.arg1 = (int) temp;
                            message.arg2 = (int) hum;
                            message.obj = temp;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {

                        }
                    });
                    mEventHandler.postDelayed(tempAndHumRunnable, 10000);
                }
            }
        };

        vitalSignDataRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--VitalSignData--start");
                    FenrofenUser.getInstance().getVitalSignData(new IRefreshVitalSignDataCallback() {
                        @Override
                        public void onSuccess(BabyVitalSignsData sign) {
                            if (mEventHandler == null) {
                                return;
                            }
                            Logger.i(TAG, "refresh--VitalSignData--heartrate: " + sign.getHtb() +
                                    "; breathe: " + sign.getBh());
                            Message message = Message.obtain();
                            message.what = MESSAGE_VITAL_SIGN_DATA_REFRESH;
                            message.obj = sign;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            Logger.i(TAG, "refresh--VitalSignData--errorCode: " + errorCode +
                                    "; errorMsg: " + errorMsg);

                        }
                    });
                    mEventHandler.postDelayed(vitalSignDataRunnable, 1000);
                }
            }
        };

        laserAndTeaseModeRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--getLaserAndTeaseMode--start");
                    FenrofenUser.getInstance().getLaserAndTeaseMode(new IRefreshLaserAndTeaseModeCallback() {
                        @Override
                        public void onSuccess(int laser, int teaseMode) {
                            if (mEventHandler == null) {
                                return;
                            }
                            Logger.i(TAG, "refresh--getLaserAndTeaseMode--las: " + laser);
                            Message message = Message.obtain();
                            message.what = MESSAGE_LASER_AND_TEASE_MODE_REFRESH;
                            message.arg1 = laser;
                            message.arg2 = teaseMode;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            Logger.i(TAG, "refresh--getLaserAndTeaseMode--errorCode: " + errorCode +
                                    "; errorMsg: " + errorMsg);
                        }
                    });
                    mEventHandler.postDelayed(laserAndTeaseModeRunnable, 5000);
                }
            }
        };

        babyStatusRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--refreshBabyStatus--start");
                    FenrofenUser.getInstance().getBabyStatus(new IRefreshBabyStatusCallback() {
                        @Override
                        public void onSuccess(int babyStatus) {
                            if (mEventHandler == null) {
                                return;
                            }
                            Logger.i(TAG, "refresh--getBabyStatus--babyStatus: " + babyStatus);
                            Message message = Message.obtain();
                            message.what = MESSAGE_BABY_STATUS_REFRESH;
                            message.arg1 = babyStatus;
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            Logger.i(TAG, "refresh--getBabyStatus--errorCode: " + errorCode +
                                    "; errorMsg: " + errorMsg);
                        }
                    });
                    mEventHandler.postDelayed(babyStatusRunnable, 5000);
                }
            }
        };

        curSeekTime = "";

        // Seeks run one at a time. isSeeking is set before the request and cleared by either the
        // failure callback or the seek callback. Only after that is the next pending time taken
        // from mSeekQueue and posted. A seek that never calls back leaves the queue stalled.
        seekRunnable = new Runnable() {
            @Override
            public void run() {
                isSeeking = true;
                if (deviceController != null) {
                    Logger.i(TAG, "deviceController-SeekVideo-curSeekTime" + curSeekTime);
                    deviceController.seekPlaybackSDCard(curSeekTime, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String successMsg) {
                            Logger.i(TAG, "deviceController-SeekVideo成功:" + successMsg);
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            Logger.i(TAG, "deviceController-SeekVideo失败:" + errorMsg);
                            if (mEventHandler == null) {
                                return;
                            }
                            isSeeking = false;
                            if (deviceController.isPlaybacking()) {
                                getViewCallback().setDelayedChangeProgressRule();
                                // The old time-refresh callback is removed before the new post, so
                                // only one freshPlayTimeRunnable chain is ever queued on the
                                // handler.
                                mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                                mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                            } else {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_FAILED);
                            }
                            String seek = mSeekQueue.poll();
                            if (seek != null) {
                                postSeekData(seek);
                            }
                        }
                    }, new FenrofenDeviceVideoSeekListener() {
                        @Override
                        public void onVideoSeek() {
                            Logger.i(TAG, "deviceController-SeekVideo回调:");
                            isSeeking = false;
                            getViewCallback().setDelayedChangeProgressRule();
                            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                            mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                            mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                            String seek = mSeekQueue.poll();
                            if (seek != null) {
                                postSeekData(seek);
                            }
                        }
                    });
                }

            }
        };

        // Only the master device opens an SD page. A non-empty relayLicenseID sends the user to
        // the chime whose serial matches it. If no chime matches, nothing opens; if several match,
        // one page opens for each. getRelayLicenseID must not return null, since isEmpty is called
        // on it.
        mSdPositiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                if (!cameraInfo.isMaster()) {
                    return;
                }
                String relayLicenseID = cameraInfo.getRelayLicenseID();
                if (!relayLicenseID.isEmpty()) {
                    // the SD card sits in the paired chime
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
                    // The controller is published to the shared user object before the SD card
                    // page opens. The same is done on play success, so the page works through this
                    // connection.
                    FenrofenUser.getInstance().setController(deviceController);
                    Intent intent = new Intent(mContext, SdCardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", getControlCallback().getCameraInfo());
                    bundle.putBoolean("fromPreview", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        };

        mSdCancelListener = (dialog, which) -> dialog.dismiss();

        // Shows loading, then sends charm data with 1 for cancel; the charm listener below sends
        // 2.
        cancelClickListener = (dialog, which) -> {
            getViewCallback().showLoadingView(true);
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
            public void onSuccess(String successMsg) {
                Logger.i(TAG, "deviceController-本地回放成功:" + successMsg);
                // A success callback with an empty message does nothing: no events, no flags.
                // MSG_PLAY_SUCCESS is queued before MSG_PLAYBACK_SUCCESS, so the shared
                // play-success handling runs first and the playback-specific view updates run
                // after it.
                if (mEventHandler != null && !TextUtils.isEmpty(successMsg)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Elapsed time in seconds with two decimals, counted from startPlaySd. For
                    // example, 1534 ms gives "1.53". startPlaySd must be set before playback is
                    // requested, or the figure is measured from zero.
                    String costTime = new DecimalFormat("0.00").format((currentTimeMillis - startPlaySd) / 1000.0F);
                    EventRecorder.recordReplayDeviceLocalVideo(presenter.getCameraInfo().getDeviceName(), startPoint, costTime, "sucess");
                    mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                    isAlreadyPlayback = true;
                    isFirstPlayback = false;
                    Logger.i(TAG, "startPlaybackSd3成功");
                    mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
                    setVideoSpeed(getVideoSpeed());
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType,
                            presenter.caseCreateTime, "本地回放", "成功", System.currentTimeMillis());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                Logger.i(TAG, "deviceController-本地回放失败:" + errorMsg);
                long currentTimeMillis = System.currentTimeMillis();
                String costTime = new DecimalFormat("0.00").format((currentTimeMillis - startPlaySd) / 1000.0F);
                EventRecorder.recordReplayDeviceLocalVideo(presenter.getCameraInfo().getDeviceName(), startPoint, costTime, errorMsg);
                isAlreadyPlayback = false;
                if (mEventHandler != null) {
                    Message message = Message.obtain();
                    message.what = MSG_PLAYBACK_FAILED;
                    message.obj = errorMsg;
                    mEventHandler.sendMessage(message);
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType,
                        presenter.caseCreateTime, "本地回放", "失败", System.currentTimeMillis());
            }
        };

        // Preview stop codes: 3 means the stream stopped; 6, 7 and 8 mean sleep; 9 means waking,
        // and the bitrate poll restarts after 1 s; 10 means playing; 11 means poor transmission.
        // Any other code is only logged. Nothing is handled unless the view is on position 0.
        mPreviewStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int arg) {
                Logger.i(TAG, "deviceController-预览异常监听:" + arg);
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 0) {
                    Logger.i(TAG, "deviceController-预览异常监听--当前不是预览不处理:" + arg);
                    return;
                }
                if (mEventHandler != null) {
                    switch (arg) {
                        case 3:
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;
                        case 6:
                        case 7:
                        case 8:
                            presenter.isPlaySuccess = false;
                            Message message = Message.obtain();
                            isSleep = true;
                            message.what = MSG_SLEEP;
                            message.arg1 = arg;
                            mEventHandler.sendMessage(message);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            if (!CustomUiManager.isArenti()) {
                                // One second after a sleep the device info is fetched once. This
                                // is skipped when CustomUiManager.isArenti() holds, because
                                // MSG_SLEEP refetches device params in that case instead.
                                mEventHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getRefreshInfoOnce();
                                    }
                                }, 1000);
                            }
                            break;
                        case 9:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_SLEEP_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mEventHandler.postDelayed(mBitRateRunnable, 1000);
                            break;
                        case 10:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_PLAYING);
                            break;
                        case 11:
                            mEventHandler.sendEmptyMessage(MSG_POOR_TRANSMISSION);
                            break;
                        default:
                            break;
                    }
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID()
                        , presenter.testCaseType, presenter.caseCreateTime, "预览回调", "" + arg, System.currentTimeMillis());


            }
        };

        // Same code mapping as the preview listener, but handled only on position 1. Code 11 is
        // ignored here, and no delayed info refresh follows a sleep.
        mPlaybackStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int arg) {
                Logger.i(TAG, "deviceController-本地回放异常监听:" + arg);

                if (mEventHandler == null) {
                    Logger.i(TAG, "deviceController-finished:" + isFinished);
                    return;
                }
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 1) {
                    Logger.i(TAG, "deviceController-本地回放异常监听--当前不是回放不处理:" + arg);
                    return;
                }
                if (mEventHandler != null) {
                    switch (arg) {
                        case 3:
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;
                        case 6:
                        case 7:
                        case 8:
                            presenter.isPlaySuccess = false;
                            Message message = Message.obtain();
                            isSleep = true;
                            message.what = MSG_SLEEP;
                            message.arg1 = arg;
                            mEventHandler.sendMessage(message);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;
                        case 9:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_SLEEP_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mEventHandler.postDelayed(mBitRateRunnable, 1000);
                            break;
                        case 10:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_PLAYING);
                            break;
                        default:
                            break;
                    }
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "本地回放监听", "" + arg, System.currentTimeMillis());
            }
        };

        onItemClickListener = new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH counts from 0, hence the +1 before comparing with the control
                // callback's month. Tapping the day already shown only closes the dialog.
                if (calendar.get(Calendar.YEAR) == getControlCallback().getYear() &&
                        (calendar.get(Calendar.MONTH) + 1) == getControlCallback().getMonth() &&
                        calendar.get(Calendar.DATE) == getControlCallback().getDay()) {
                    mCalendarDialog.dismiss();
                } else {
                    selectDay(date);
                }
            }
        };

        // Does nothing unless isGetSDVideoDelay is set. The constructor starts it as false.
        getVideoDelay = new Runnable() {
            @Override
            public void run() {
                if (isGetSDVideoDelay) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }

            }
        };

        getSDCardVideoTime = 1;

        // Refreshes the playback time every second. A message goes out only when setCurrentTime
        // returns true. The loop continues while the handler exists, even when nothing is playing
        // back.
        freshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int playbackTime = deviceController.getPlaybackTime();
                    if (setCurrentTime(playbackTime) && mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_EVENT_SCALE);
                    }
                }
                if (mEventHandler != null) {
                    mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                    mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
                }
            }
        };

        // Polls the day's record list every 60 s while the view is on position 1 and a controller
        // exists. The loop keeps rescheduling even when a pass is skipped, and stops only on
        // isFinished.
        videoDataRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (deviceController != null && getViewCallback().getCurrentPosition() == 1) {
                    // The date is read once per pass, so the request and both log entries use the
                    // same day even if the selection changes meanwhile.
                    int year = getControlCallback().getYear();
                    int month = getControlCallback().getMonth();
                    int day = getControlCallback().getDay();
                    deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, 0, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String successMsg) {
                            if (mEventHandler == null) {
                                return;
                            }
                            Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--循环获取：" + successMsg);
                            Message message = Message.obtain();
                            // A null success message counts as a failed list fetch, and obj
                            // carries 1.
                            if (successMsg == null) {
                                message.what = MESSAGE_GET_RECORD_LIST_FAILED;
                                message.obj = 1;
                                EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                        String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                            } else {
                                message.what = MESSAGE_GET_RECORD_LIST_SUCCESS;
                                message.obj = successMsg;
                            }
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            if (getControlCallback() != null) {
                                EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                        String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e3-" + errorMsg);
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

        // Unlike freshPlayTimeRunnable, this one does not remove itself before reposting. Posting
        // it twice leaves two 2 s chains running.
        refreshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int playbackTime = deviceController.getPlaybackTime();
                    if (setCurrentTime(playbackTime) && mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_REFRESH_PLAYBACK_TIME);
                    }
                }
                if (mEventHandler != null) {
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        this.presenter = presenter;
        isFinished = false;
        mVideoRecordList = new ArrayList<>();
        mDeviceType=deviceType;
        // Creates a default only when the base class has not already set one.
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
    }
}
