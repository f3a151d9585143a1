/*
 * Runs one camera's live preview and SD-card playback screen around a single
 * FenrofenDeviceController: it connects the controller, checking for a video password and retrying
 * a limited number of times, then starts preview or playback on PPSGLSurfaceView surfaces and
 * passes device switches to FenrofenUser. Most SDK callbacks post a Message to mEventHandler, a
 * main-looper Handler whose switch updates the view callback. Self-rescheduling Runnables poll bit
 * rate, refresh info, sensors, the playback clock and the day's record list. Playback loads a
 * day's segments, merges alarm events, and starts at the segment nearest the chosen time.
 * onDestroy sets isFinished and drops the handler, and the callbacks check both before posting.
 */
package com.dormelin.weeye.play;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import android.net.Uri;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerAutoStreamChangeListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.widget.Toast;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.utils.DeviceFactoryGet;
import java.text.NumberFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenrofen.base.util.CommonUtils;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import java.util.Collections;
import java.util.TimeZone;
import android.app.Activity;
import android.content.IntentFilter;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import org.joda.time.LocalDate;
import android.content.BroadcastReceiver;
import android.os.AsyncTask;
import android.view.View;

public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    /**
     * Uses the runtime class name, so a subclass logs under its own simple name, not this one.
     */
    private final String TAG = getClass().getSimpleName();
    private static final int SHOOTING_DURATION = 5;

    /**
     * Starting value of getSDCardTime and the value it is reset to after every reported result. It
     * is public, static and not final, so a change affects the next reset in every instance. With
     * 2, getSdcardVideo makes at most two queries before reporting a status.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2; // 总共重试次数
    //打洞
    private final int MSG_CONNECT_START = 0x1000;
    /**
     * Codes for the messages handled in mEventHandler's switch. Case labels in one switch must be
     * distinct, so a new code must not reuse any value declared here or used as a literal case
     * label.
     */
    private final int MSG_CONNECT_SUCCESS = 0x1001;
    private final int MSG_CONNECT_FAILED = 0x1002;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x1100;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x1101;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x1102;
    /**
     * Handling stops any voice talk and calls onRefreshClick, which tears down the controller and
     * connects again from scratch.
     */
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

    private final int MESSAGE_TALK_TICK = 0x1045;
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
     * These blank finals are only assigned in the constructor, so they are not constant
     * expressions and Java does not allow them as case labels. The handler's switch therefore uses
     * their literal values (4197, 4198 and so on), and a value changed in the constructor must
     * also be changed at the matching case.
     */
    private final int MSG_FLIGHT_SIREN_DURATION;
    private final int MSG_VIDEO_STREAM_INFO;
    private final int MESSAGE_FEED_CALL_SUCCESS;
    private final int MSG_DOWNLOAD_VIDEO_SUCCESS;
    private final int MSG_SET_RELAY_SUCCESS;
    private final int MSG_SET_RELAY_FAILED;
    private final int MESSAGE_LASER_AND_TEASE_MODE_REFRESH;
    private final int MSG_MINIMALIST_MODE_START;
    private final int MSG_MINIMALIST_MODE_STOP;

    /**
     * Written by getVideoInfoListener, then read on the main thread when MSG_VIDEO_STREAM_INFO is
     * handled.
     */
    private String mVideoStreamInfo;
    /**
     * Text such as "<n>KB/s" built by mBitRateRunnable. The stop listeners set it to "0KB/s"
     * before posting MSG_BITRATE, so the view does not keep showing the last live rate.
     */
    private String mBitRate;
    private boolean isFirstGetSdcardStatus;
    /**
     * Attempts left in the current getSdcardVideo round. Each failed or non-ready answer takes one
     * away; reaching zero reports the status and resets it to MAX_SDCARD_FAILED_TRY_TIMES.
     */
    private int getSDCardTime;
    /**
     * Time in milliseconds at which the latest playback start was requested. mPlayListener uses it
     * to log the start-up time in seconds.
     */
    private long startPlaySd;
    /**
     * Makes sure one storage or empty-list toast is shown per getSdcardVideo round. getSdcardVideo
     * sets it to true, and the first toast shown sets it back to false.
     */
    private boolean showSDCardToast;

    private PPSGLSurfaceView mGLSurface;

    /**
     * Created on first use and shown again afterwards. While it is null, the first branch of
     * MESSAGE_GET_STORAGE_SUCCESS may open it automatically on the preview tab.
     */
    private CustomDialog mSdCardDlg;

    private Dialog mCharmDlg;

    /**
     * Replaced each time showCalendar runs. searchPlaybackListOnMonth refreshes it when new days
     * arrive, and MSG_SEARCH_DAY dismisses it.
     */
    private CalendarDialog mCalendarDialog;

    /**
     * Single-thread scheduler that posts MESSAGE_TALK_TICK once a second during two-way talk.
     * MSG_TALK_SUCCESS, stopVoiceTalk(2) and onDestroy shut it down, so two timers never run at
     * once.
     */
    private ScheduledExecutorService talkCountTimer;

    /**
     * Seconds elapsed in the current two-way talk. dealTimeTick advances it and formats it; it
     * goes back to 0 when talk starts or stops.
     */
    private int mVoiceTalkTime;
    private final int MESSAGE_CHANGE_PLAY_FAILED = 0x1043;
    private final int MESSAGE_CHANGE_PLAY_SUCCESS = 0x1044;
    private final int MESSAGE_RESUME_PAUSE_SUCCESS = 0x1037;
    private final int MESSAGE_ON_RESUME_FAILED = 0x1038;
    private final int MESSAGE_PAUSE_SUCCESS = 0x1039;
    private final int MESSAGE_PAUSE_FAILED = 0x1040;
    private final int MESSAGE_SEEK_SUCCESS = 0x1041;
    private final int MESSAGE_SEEK_FAILED = 0x1042;
    private final int MESSAGE_GET_RECORD_LIST_SUCCESS = 0x1029;
    private final int MESSAGE_GET_RECORD_LIST_FAILED = 0x1030;

    private final int MSG_REFRESH_PLAYBACK_TIME = 0x1032;
    private final int MSG_PLAYBACK_SUCCESS = 0x1034;
    private final int MSG_PLAYBACK_FAILED = 0x1035;

    //历史回放
    private final int MSG_SEARCH_DAY = 0x1028;
    private final int MSG_NO_ALARM_TODAY = 0x1033;
    private final int MESSAGE_CHANGE_RECORD_LIST_SUCCESS = 0x1031;
    private final int MSG_FLIGHT_LIGHT_STATUS = 0x1026;

    private final int MSG_GET_DAYS_MONTH_FAILED = 0x1027;
    private final int MESSAGE_VITAL_SIGN_DATA_REFRESH = 0x1047;
    private final int MESSAGE_BABY_STATUS_REFRESH;
    private final int MESSAGE_FLIGHT_SWITCH = 0x1049;
    private final int MESSAGE_STOP_LOADING = 0x1050;
    private final int MESSAGE_SIREN_SUCCESS = 0x1051;
    private final int MESSAGE_SIREN_TIME = 0x1052;
    private final int MESSAGE_CLOSE_SIREN_SUCCESS = 0x1053;
    private final int MESSAGE_TEM_HUM_REFRESH = 0x1048;
    private final int MSG_EVENT_SCALE = 0x1036;
    private final int MESSAGE_CHARM_MESSAGE = 0x1054;

    public static final int UI_ACTIVE_PREVIEW = 0;

    public static final int UI_ACTIVE_PLAYBACK = 1;
    /**
     * Set by the stop listeners when the stream reports one of the sleep codes, and cleared on the
     * resume codes.
     */
    private boolean isSleep;
    /**
     * Value 1 makes getVideoRecordByDay return at once, so that device type never loads SD-card
     * segments here.
     */
    private int mDeviceType;

    private long recordTime;
    private SingleVideoPlayPresenter presenter;
    private LocalBroadcastManager localBroadcastManager;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;

    /**
     * Year for the retry after MSG_CONNECT_FAILED_ERROR_PWD_TWO. That message has only two int
     * slots, used for month and video id, so the year is kept here by getDayOfMonthConnect.
     */
    private int videoYear;
    /**
     * Seek times waiting while a seek is in flight. postSeekData clears the queue before adding,
     * so it holds at most the newest request and earlier drags are dropped.
     */
    private Queue<String> mSeekQueue;

    /**
     * A start time given by init or resetAlarmAndVideoData. playVideo clears it when it starts
     * playback.
     */
    private String mSeekString;
    /**
     * Pending snapshot-preview chain from shootSuccess. Disposing it cancels the delayed hide of
     * the preview image.
     */
    private Disposable screenShotDisposable;
    /**
     * File the current MP4 recording writes to. The failure cases delete it, so a broken recording
     * does not stay on disk.
     */
    private String mRecordPath;
    /**
     * Start-time string of the latest playback request. It is passed to the replay event log
     * together with the measured cost.
     */
    private String startPoint;
    /**
     * Set by onDestroy. Callbacks and polling Runnables check it first, because SDK answers can
     * still arrive after the screen is gone.
     */
    private boolean isFinished;
    /**
     * Seek target read by seekRunnable when its one-second debounce ends.
     */
    private String curSeekTime;

    /**
     * Built once by handleVideoInfo and reused for every two-second poll, so no new listener is
     * created on each poll.
     */
    private CameraPlayerListener getVideoInfoListener;

    private FenrofenDeviceController deviceController;
    /**
     * Video id and day for the retry after MSG_CONNECT_FAILED_ERROR_PWD_THREE, whose two int slots
     * already carry year and month. getChangeVideoRecordByDayConnect sets both fields.
     */
    private int cahngeVideoId;
    private int changeDay;

    /**
     * True once playback has started on the controller. postSeekData uses it to choose between
     * starting playback at the seek time and seeking inside the running playback.
     */
    private boolean isAlreadyPlayback;

    /**
     * True from the moment seekRunnable sends a seek until the seek callback or its failure, while
     * later seek times wait in mSeekQueue.
     */
    private boolean isSeeking;
    /**
     * When false, a successful connection keeps the current view instead of switching it to status
     * 2.
     */
    private boolean autoPlayOnConnected;
    /**
     * Turning it off stops both reConnection2 and onReconnect from connecting again on their own.
     */
    private boolean enableAutoReconnect;
    /**
     * The siren countdown from refresh info is passed on only on the first refresh after this is
     * set. initDeviceParams and onResumePreview set it again.
     */
    private boolean isFirstRefresh;
    private boolean isFirstPlayback;
    /**
     * Days with recordings, one list per month, keyed "%04d%02d" (four-digit year, then two-digit
     * month). showCalendar queries only the months missing from this map.
     */
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    /**
     * Alarm events for the selected day that fall inside a recorded segment. EventTimeTask fills
     * it and the view's alarm list shows it.
     */
    private ArrayList<VideoTimeRecord> mEventList;
    /**
     * Event type the alarm list is filtered to when getPpc() is above zero; -1 shows every type.
     */
    private int curEventType;
    /**
     * Automatic reconnections still allowed. A successful connect or preview sets it to 1, so one
     * retry is allowed after each success. stopPlay sets it to 0, so there is no retry after a
     * stop the user asked for.
     */
    private int reconnectionTime;
    /**
     * While true, reConnection2 reports connect codes -15 and -2 as failures at once instead of
     * using up a retry.
     */
    private boolean isFirstConnect;
    /**
     * True while an SD-card info query is waiting. getVideoDelay loads records only if no answer
     * has cleared it within eight seconds.
     */
    private boolean isGetSDVideoDelay;
    /**
     * Gate for the mechanical-bell dialog in initDeviceParams; callers can turn the dialog off
     * with setPopMechanical.
     */
    private boolean isPopMechanical;
    /**
     * With a low-power device and no relay license, connectDevice first asks for a remote wake-up.
     * Clearing this skips that request.
     */
    private boolean isNeedRemoteWakeUp;
    /**
     * Countdown in seconds shown when the siren starts. initDeviceParams sets it from device
     * parameters or to 10 or 30, depending on the device.
     */
    private int sirenTime;
    /**
     * Set by getDeviceParams. The shared play-success path uses it to avoid a second parameter
     * request after MSG_PLAY_SUCCESS has already made one.
     */
    private boolean alreadyGetParams;
    private boolean isFirstWifiInfo;
    /**
     * Playback speed last accepted by setVideoSpeed. mPlayListener applies it again after each
     * playback start, so the chosen speed carries over to the next playback.
     */
    private double playbackSpeed;
    /**
     * Main-looper handler that serialises all message handling. onDestroy sets it to null, which
     * is why callbacks test it before posting.
     */
    private Handler mEventHandler;
    private Runnable lightStatusRunnable;
    /**
     * Seconds between refresh-info polls: 10 by default, 5 for the devices initDeviceParams picks
     * out. refreshInfoRunnable reads it on every run, so a change applies from the next poll.
     */
    private int refreshInterval;
    private final Runnable refreshInfoRunnable;
    private Runnable mBitRateRunnable;
    private Runnable tempAndHumRunnable;
    private Runnable vitalSignDataRunnable;
    private Runnable laserAndTeaseModeRunnable;
    private Runnable babyStatusRunnable;
    private Runnable seekRunnable;
    private DialogInterface.OnClickListener mSdPositiveListener;
    private DialogInterface.OnClickListener mSdCancelListener;
    private DialogInterface.OnClickListener cancelClickListener;
    private DialogInterface.OnClickListener charmClickListener;
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPreviewStopListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private CalendarView.OnItemClickListener onItemClickListener;
    private Runnable getVideoDelay;
    /**
     * One retry of the day's record list after a failure. A successful answer sets it back to 1.
     */
    private int getSDCardVideoTime;
    private Runnable freshPlayTimeRunnable;
    private Runnable videoDataRunnable;
    private Runnable refreshPlayTimeRunnable;
    /**
     * Segments of the selected day, sorted by Collections.sort in getVideoRecords. The same list
     * instance is handed to the views, so it is cleared and refilled, never replaced.
     */
    private List<VideoTimeRecord> mVideoRecordList;
    /**
     * Starts out as an empty SettingInfo, so getSettingInfo does not return null until a caller
     * sets null itself.
     */
    private SettingInfo settingInfo;


    /**
     * Sets defaults that the rest of the class relies on: auto-play and auto-reconnect on, one
     * reconnection allowed, speed 1.0 and siren 30 seconds. It builds the main-thread handler and
     * every Runnable and listener once, so removeCallbacks can find the same Runnable instance
     * later. presenter is assigned near the end, but the handler and Runnables only read it when
     * they run, after the constructor has finished.
     */
    public PlayVideoControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view, Context context, int deviceType) {
        super(presenter, view, context);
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
        sirenTime = 30;
        alreadyGetParams = false;
        isFirstWifiInfo = true;
        playbackSpeed = 1.0;

        // Built on the main looper, so view calls run on the UI thread whichever thread the SDK
        // callback came from.
        mEventHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Drops every message after onDestroy or once the control callback is gone, since
                // nearly every case dereferences getControlCallback or getViewCallback.
                if (isFinished || getControlCallback() == null) {
                    return false;
                }
                // One case per message code. Most cases only pass data from msg.arg1, msg.arg2 or
                // msg.obj to the view. Connection, playback and storage cases also change this
                // object's state.
                switch (msg.what) {
                    case MSG_GET_DEVICE_PARAMS_SUCCESS:
                        // Parameters have just been fetched into the SDK's cache, and
                        // initDeviceParams reads them from getCachedDeviceParams.
                        initDeviceParams();
                        break;
                    case MSG_CONNECT_START:
                        Logger.i(TAG, "-----打洞开始");
                        // State 0 means connecting has started. Both success and failure send
                        // state 1, so the view can clear its connecting indicator either way.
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
                        // arg1 is the code parsed from the connect error, or a code taken from a
                        // later playback-list request.
                        getViewCallback().connectFailed(msg.arg1);
                        break;
                    case MSG_CONNECT_FAILED_ERROR_PWD_ONE:
                        Logger.i(TAG, "-----密码错误1");
                        // arg1 is the tab position captured when connecting began. The retry
                        // passes it again so the result is applied only if the user is still on
                        // that tab.
                        final int pwdPos = msg.arg1;
                        getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                            @Override
                            public void onSuccess(String pwd) {
                                // Retries the whole connection with a new start time. onFailed
                                // below does nothing, so cancelling the dialog leaves the failed
                                // state on screen.
                                connectDeviceConnect(getControlCallback().getCameraInfo(), System.currentTimeMillis(), pwdPos);
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                        break;
                    case MSG_CONNECT_FAILED_ERROR_PWD_TWO:
                        Logger.i(TAG, "-----密码错误2");
                        // Month and video id come from the message; the year comes from videoYear,
                        // set when getDayOfMonthConnect last ran.
                        final int pwdMonth = msg.arg1;
                        final int pwdVideoId = msg.arg2;
                        getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                            @Override
                            public void onSuccess(String pwd) {
                                getDayOfMonthConnect(videoYear, pwdMonth, pwdVideoId);
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                        break;
                    case MSG_CONNECT_FAILED_ERROR_PWD_THREE:
                        Logger.i(TAG, "-----密码错误3");
                        // Year and month come from the message; day and video id come from
                        // changeDay and cahngeVideoId.
                        final int pwdYear = msg.arg1;
                        final int pwdChangeMonth = msg.arg2;
                        getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                            @Override
                            public void onSuccess(String pwd) {
                                getChangeVideoRecordByDayConnect(pwdYear, pwdChangeMonth, changeDay, cahngeVideoId);
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                        break;
                    case MSG_RECONNECT_IPC:
                        // Talk type 2 stops the two-way talk timer and view, type 1 only the plain
                        // talk; which one is chosen depends on the camera's vtk value being 4.
                        stopVoiceTalk(presenter.getCameraInfo().getVtk() != 4 ? 1 : 2);
                        getViewCallback().setVoiceTalkView(false, false);
                        onRefreshClick();
                        break;
                    case MSG_PLAY_SUCCESS:
                        // Preview success fetches parameters first. getDeviceParams sets
                        // alreadyGetParams, so the shared code below does not send a second
                        // request.
                        getDeviceParams();
                        // falls through to the shared play-success handling
                    case MESSAGE_CHANGE_PLAY_SUCCESS:
                        // Also reached from changePreviewVideo. The new stream's controller is
                        // registered with FenrofenUser again, and the bit-rate polling restarts.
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
                        // Cancels the previous preview chain so its delayed hide does not remove
                        // the new image early.
                        releaseDisposable();
                        shootSuccess(sdCard, 1);
                        break;
                    case MSG_SNAPSHOT_FAILED:
                        String str = (String) msg.obj;
                        // msg.obj is never null here, because onScreenshot and presetSnap drop
                        // null errors before posting.
                        if (str.equals("storage permission denied")){
                            getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                        }else{
                            getViewCallback().showPlayToast(mContext.getString(R.string.totsa_snapshot_fail));
                        }
                        break;
                    case MSG_SNAPSHOT_PRESET_SUCCESS:
                        // Key 0 holds the local snapshot path and key 1 the URL returned by the
                        // upload, as filled in by presetSnap.
                        HashMap<Integer, String> hMap = (HashMap<Integer, String>) msg.obj;
                        String sdSuccess = hMap.get(0);
                        String sdPreSuccess = hMap.get(1);
                        getViewCallback().showPresetSnapShot(sdSuccess,sdPreSuccess);
                        break;
                    case MSG_RECORD_SAVE_SUCCESS:
                        // arg1 is the control callback's type, captured in stopRecordVideo. It
                        // tells the view which record control to reset.
                        int recordTime = msg.arg1;
                        getViewCallback().showPlayRecordView(recordTime, true, false);
                        getViewCallback().showRecordView(false);
                        // Format 2 makes shootSuccess save the file to the gallery as a video.
                        shootSuccess(mRecordPath, 2);
                        break;
                    case MSG_RECORD_SAVE_FAILED:
                        int saveFailedRecordTime = msg.arg1;
                        if (getViewCallback() != null) {
                            getViewCallback().showPlayRecordView(saveFailedRecordTime, true, false);
                        }
                        // Removes whatever the failed recording left at mRecordPath.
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
                        // An error of exactly "-1" from startRecordMP4 gets the storage-permission
                        // toast; any other error gets the generic start-failure toast.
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
                        // Only when vtk is 4 does a talk start the elapsed-time display. The first
                        // tick fires with no delay, so "00:00:00" is replaced by "00:00:01"
                        // straight away.
                        if (getControlCallback().getCameraInfo().getVtk() == 4){
                            getViewCallback().setVoiceTalkView(true, true);
                            getViewCallback().showDoubleTalkView(true,"00:00:00");
                            setVoiceTalkType(getViewCallback().getSoundTouchType());
                            mVoiceTalkTime =0;
                            if (talkCountTimer!=null){
                                // Stops any earlier timer before starting a new one, so two timers
                                // never add ticks at the same time.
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
                        // The volume sent by the talk listener arrives boxed as an Integer in obj.
                        int soundIntensity = (int) msg.obj;
                        getViewCallback().setTalkVoiceVolume(soundIntensity);
                        break;
                    case MSG_SLEEP:
                        // Sleep codes 6, 7 and 8 also arrive here, as does the 8 posted after
                        // startPreview3's property query; arg1 tells the view which one.
                        presenter.isPlaySuccess = false;
                        getViewCallback().setSleepView(msg.arg1);
                        getViewCallback().setCloseCamera(true, false);
                        if (CustomUiManager.isArenti()){
                            getDeviceParams();
                        }
                        break;
                    case MSG_PLAY_STOP:
                        // Reports the stop only once per successful play, so repeated stop codes
                        // do not reset the view again.
                        if (presenter.isPlaySuccess) {
                            presenter.isPlaySuccess = false;
                            Logger.i(TAG, "show status refresh1");
                            getViewCallback().videoViewStatus(1);
                        }
                        break;
                    case MSG_PLAYING:
                        // Applies only on the preview tab, position 0, because this message also
                        // follows a preview that failed with code -10.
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
                        int pro = (int) msg.obj;

                        if (deviceParams != null) {
                            // A strength of 0, sent when refresh info fails, is not shown. Cached
                            // parameters are needed for the network mode, so nothing is shown
                            // before they arrive.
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
                        // Passes 0 for preview and 1 for playback, based on uiActiveFlag.
                        getViewCallback().callbackVideoInfo(isPreviewActive() ? 0 : 1, mVideoStreamInfo);
                        break;
                    case MSG_GET_DAYS_MONTH_FAILED:
                        getViewCallback().showPlayToast(-1,mContext.getString(R.string.toast_no_records));
                        break;
                    case MESSAGE_GET_RECORD_LIST_FAILED:
                        // If a list is already loaded, a failed refresh, such as the 60-second
                        // poll, is ignored and the ruler keeps its segments.
                        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                            break;
                        }
                        Logger.i(TAG, "show status refresh2");
                        getViewCallback().videoViewStatus(1);
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
                            showSDCardToast = false;
                        }
                        break;
                    case MESSAGE_GET_RECORD_LIST_SUCCESS:
                        // The record list belongs to the control callback's current date, and the
                        // alarm query below uses the same date.
                        dealMessageVideoListDate((String) msg.obj, false);
                        postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                        break;
                    case MSG_SEARCH_DAY:
                        if (mCalendarDialog != null) {
                            mCalendarDialog.dismiss();
                        }
                        // The dialog closes first, then searchVideo stops playback and loads the
                        // chosen day.
                        searchVideo((Date) msg.obj);
                        break;
                    case MESSAGE_CHANGE_RECORD_LIST_SUCCESS:
                        dealMessageVideoListDate((String) msg.obj, true);
                        // A list loaded after a date change uses the mChange* date set in
                        // getChangeVideoDay, not the control callback's fields.
                        postEventTime(mChangeYear, mChangeMonth, mChangeDay);
                        break;
                    case MSG_EVENT_SCALE:
                        if (getControlCallback() != null) {
                            // The first argument, 1, selects the playback ruler. setCurrentTime
                            // has already copied hour, minute and second into the control
                            // callback.
                            getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                        }
                        break;
                    case MSG_REFRESH_PLAYBACK_TIME:
                        if (getControlCallback() != null) {
                            getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                        }
                        break;
                    case MSG_NO_ALARM_TODAY:
                        // Clears the local list, the control callback's marks and the view's list
                        // together, so none of them keeps an earlier day's events.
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
                        // Starts the one-second clock and, one minute later, the 60-second
                        // record-list refresh.
                        refreshPlayTime();
                        getViewCallback().videoViewStatus(3);
                        break;
                    case MESSAGE_RESUME_PAUSE_SUCCESS:
                        getViewCallback().videoViewStatus(3);
                        getViewCallback().setPauseView(1, true);
                        // Passing false restarts refreshPlayTimeRunnable after one second.
                        stopFreshPlayTime(false);
                        break;
                    case MESSAGE_ON_RESUME_FAILED:
                        Logger.i(TAG, "show status refresh4");
                        getViewCallback().videoViewStatus(1);
                        break;
                    case MESSAGE_PAUSE_SUCCESS:
                        // Passing true only removes refreshPlayTimeRunnable, so the clock stays
                        // frozen while paused.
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
                    case MSG_PLAYBACK_FAILED:
                        Logger.i(TAG, "show status refresh3");
                        getViewCallback().videoViewStatus(1);
                        String errorCont = (String) msg.obj;
                        // Only the errorcode value -17 gets its own toast; every other value gets
                        // the generic failure toast. Text that is not JSON is only logged, after
                        // the view has already been reset.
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
                    case MESSAGE_TEM_HUM_REFRESH:
                        // Temperature keeps its fraction from the boxed Float in obj, while
                        // humidity was cast to int, so 23.7 and 55.9 show as 23.7 and 55.
                        getViewCallback().setTemperature((Float) msg.obj);
                        getViewCallback().setHumidity(msg.arg2);
                        break;
                    case MESSAGE_VITAL_SIGN_DATA_REFRESH:
                        BabyVitalSignsData sign = (BabyVitalSignsData) msg.obj;
                        getViewCallback().setBabyVitalSignsData(sign);
                        break;
                    case 4213: // MESSAGE_BABY_STATUS_REFRESH
                        getViewCallback().setBabyStatus(msg.arg1);
                        break;
                    case MESSAGE_STOP_LOADING:
                        getViewCallback().showLoadingView(false);
                        // Senders set arg1 to 1 on failure, which adds the setting-failed toast
                        // after the loading view closes.
                        if (msg.arg1 == 1) {
                            getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_fail));
                        }
                        break;
                    case MESSAGE_SIREN_SUCCESS:
                        getViewCallback().showLoadingView(false);
                        // Starts the siren countdown at sirenTime.
                        getViewCallback().startShowSirenTimeView(sirenTime);

                        break;
                    case MESSAGE_SIREN_TIME:
                        getViewCallback().startShowSirenTimeView(msg.arg1);
                        break;
                    case MESSAGE_CLOSE_SIREN_SUCCESS:
                        getViewCallback().showLoadingView(false);
                        // A countdown of 0 clears the siren time view.
                        getViewCallback().startShowSirenTimeView(0);
                        break;
                    case MSG_POOR_TRANSMISSION:
                        getViewCallback().poorTransmission();
                        break;
                    case MSG_SET_CLOSE_CAMERA_SUCCESS:
                        getViewCallback().showToast(R.string.toast_set_success);
                        // Redraws every switch from cached parameters instead of changing only the
                        // camera switch.
                        initLiveButton();
                        break;
                    case MSG_SET_CLOSE_CAMERA_FAILED:
                        // obj is the requested state, so the switch goes back to its opposite; the
                        // same pattern is used for the motion, PIR, bark and tamper cases below.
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
                        // The rest of the storage handling applies only on the playback tab,
                        // position 1.
                        if (getViewCallback().getCurrentPosition() != 1) {
                            break;
                        }
                        if (status == -2) {
                            // Statuses -2 and -1, where -1 is also what failed queries report,
                            // show one playback-failure toast per round.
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
                            // Both branches open the same dialog, so the error count in arg2 does
                            // not change the result.
                            if (msg.arg2 > 0) {
                                showSDDialog();
                            } else {
                                showSDDialog();
                            }
                        }

                        // Any status other than 1 resets the view to status 1; status 0 also
                        // switches the view to its no-card layout.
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
                    case MSG_REMOVE_OPEN_VOICE_TALK:
                        // Cancels a talk start that startVoiceTalkDelay has delayed but not yet
                        // run.
                        mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
                        break;
                    case MSG_OPEN_VOICE_TALK:
                        // Plain talk, type 1, is started once the earlier talk has had a second to
                        // stop.
                        startVoiceTalk(1);
                        break;
                    case 4199: // MSG_DOWNLOAD_VIDEO_SUCCESS
                        String successInfo = (String) msg.obj;
                        // A finished download is shown and saved like a recording, using format 2.
                        shootSuccess(successInfo, 2);
                        break;
                    case HANDLER_MSG_GET_VIDEO_STREAM_INFO: // periodic video stream info polling
                        // Polls every two seconds while enabled. enableGetVideoInfo(false) removes
                        // the pending message, which ends the loop.
                        if (enableGetVideoInfo) {
                            handleVideoInfo();
                            mEventHandler.sendEmptyMessageDelayed(HANDLER_MSG_GET_VIDEO_STREAM_INFO, 2000);
                        }
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well, which has no
                // effect for a plain Handler.
                return false;
            }
        });

        // Polls the light state every five seconds. A new run is scheduled only while the screen
        // is in the foreground on the preview tab, so after the condition fails the chain ends
        // until refreshLightStatus posts it again.
        lightStatusRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (!getControlCallback().isBackground() && getViewCallback().getCurrentPosition() == 0) {
                    Logger.i(TAG, "refresh--lightStatus--start: ");
                    // The answer is posted to the handler instead of touching the view from the
                    // callback thread.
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

        // Reschedules itself every time without checking anything; getRefreshInfoOnce ignores runs
        // made in the background, off the preview tab or after isFinished.
        refreshInfoRunnable = new Runnable() {
            @Override
            public void run() {
                getRefreshInfoOnce();
                // Uses refreshInterval at each run, so a new interval set by initDeviceParams
                // applies from the next poll.
                mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
            }
        };

        // Reads the controller's bit rate every two seconds while on the preview tab in the
        // foreground. The chain stops as soon as the check fails, and startRequestBitRate restarts
        // it.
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
                        // Without a controller the previous text stays in mBitRate and is shown
                        // again.
                        mBitRate = deviceController.getBitRate() + "KB/s";
                    }
                    mEventHandler.sendEmptyMessage(MSG_BITRATE);
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        // Polls temperature and humidity every ten seconds while on the preview tab in the
        // foreground. refreshTempAndHum restarts it after it stops.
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
                            // arg1 is filled but the handler reads the Float in obj for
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

        // Vital-sign data is polled every second, the shortest interval of the sensor pollers. It
        // is started only for cameras whose getMrda() is above zero.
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

        // Laser and tease mode are polled every five seconds and reach the view through arg1 and
        // arg2.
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

        // Baby status is polled every five seconds and reaches the view through arg1.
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

        // Sends one seek to curSeekTime. When the seek ends, on either callback, it clears
        // isSeeking, restarts the play clock and sends the newest queued seek, so drags made
        // meanwhile end at the last position.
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
                            // A failed seek while the controller still reports playback counts as
                            // success, because the stream keeps playing at its position.
                            if (deviceController.isPlaybacking()) {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                                mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                            } else {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_FAILED);
                            }
                            // Only the newest queued time, if any, is sent on, through
                            // postSeekData.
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

        // Only the master device can act on the SD-card prompt. With a relay license the card is
        // handled through the paired chime whose serial matches, otherwise through SdCardActivity
        // for this camera.
        mSdPositiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                if (!cameraInfo.isMaster()) {
                    return;
                }
                String relayLicenseID = cameraInfo.getRelayLicenseID();
                // A non-empty relay license ID is matched against the chimes' serial numbers; an
                // activity opens for each chime that matches.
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
                    // Registers the controller before SdCardActivity opens, so that screen works
                    // with the same connection.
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

        // Both dialog buttons show loading and send a value to setMechanicalChimeEnable (1 here, 2
        // for the other button); MESSAGE_STOP_LOADING closes the loading view when the answer
        // arrives.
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

        // Shared by every playback start, seek-start and resolution change. On success it logs the
        // start-up cost and posts MSG_PLAY_SUCCESS, which reuses the parameter and bit-rate setup,
        // followed by MSG_PLAYBACK_SUCCESS, which starts the playback clock.
        mPlayListener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                Logger.i(TAG, "deviceController-本地回放成功:" + successMsg);
                // An empty success message is ignored, so playback does not count as started until
                // the SDK returns text.
                if (mEventHandler != null && !TextUtils.isEmpty(successMsg)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Cost in seconds with two decimals: a start 1234 ms after startPlaySd logs
                    // "1.23".
                    String costTime = new DecimalFormat("0.00").format((currentTimeMillis - startPlaySd) / 1000.0F);
                    EventRecorder.recordReplayDeviceLocalVideo(presenter.getCameraInfo().getDeviceName(), startPoint, costTime, "sucess");
                    mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                    isAlreadyPlayback = true;
                    isFirstPlayback = false;
                    Logger.i(TAG, "startPlaybackSd3成功");
                    mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
                    // Applies the stored speed again, because a new playback session may start at
                    // its own default.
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
                // Cleared so that the next postSeekData starts playback instead of seeking in a
                // session that failed.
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

        // Turns preview stream status codes into UI messages. Codes from a session that is no
        // longer on the preview tab are ignored, so a late stop cannot disturb playback.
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
                            // Code 3 stops bit-rate polling and shows "0KB/s" together with the
                            // stop.
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;
                        case 6:
                        case 7:
                        case 8:
                            // Codes 6 to 8 mark play as failed, post MSG_SLEEP with the code and
                            // zero the bit rate.
                            presenter.isPlaySuccess = false;
                            Message message = Message.obtain();
                            isSleep = true;
                            message.what = MSG_SLEEP;
                            message.arg1 = arg;
                            mEventHandler.sendMessage(message);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            // Unless CustomUiManager.isArenti() holds, refresh info is read one
                            // second later; otherwise MSG_SLEEP fetches parameters.
                            if (!CustomUiManager.isArenti()) {
                                mEventHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getRefreshInfoOnce();
                                    }
                                }, 1000);
                            }
                            break;
                        // Code 9 clears the sleep view and restarts bit-rate polling after one
                        // second.
                        case 9:
                            isSleep = false;
                            mEventHandler.sendEmptyMessage(MSG_SLEEP_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mEventHandler.postDelayed(mBitRateRunnable, 1000);
                            break;
                        // Code 10 clears sleep and shows the stream as playing; code 11 reports
                        // poor transmission.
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

        // Same mapping as the preview listener, but for the playback tab, position 1. It has no
        // code 11 and does not read refresh info after sleep.
        mPlaybackStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int arg) {
                Logger.i(TAG, "deviceController-本地回放异常监听:" + arg);

                // onDestroy nulls the handler, so a late callback stops here before touching the
                // view.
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

        // Choosing the day that is already selected only closes the calendar. Calendar.MONTH
        // counts from zero, hence the +1 before comparing with getMonth.
        onItemClickListener = new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                if (calendar.get(Calendar.YEAR) == getControlCallback().getYear() &&
                        (calendar.get(Calendar.MONTH) + 1) == getControlCallback().getMonth() &&
                        calendar.get(Calendar.DATE) == getControlCallback().getDay()) {
                    mCalendarDialog.dismiss();
                } else {
                    selectDay(date);
                }
            }
        };

        // Fallback for devices where isIothub holds: if no SD-card info answer has cleared
        // isGetSDVideoDelay eight seconds after the query, the month days and the day's records
        // are loaded anyway.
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

        // Updates the play clock every second during playback. It always removes its own pending
        // copy before posting, so restarting it never leaves two chains running.
        freshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int playbackTime = deviceController.getPlaybackTime();
                    // setCurrentTime returns true only when the playback position is on the
                    // selected day, so positions from another day do not move the ruler.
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

        // Reloads the current day's record list every 60 seconds while on the playback tab,
        // passing video id 0. The result goes through the normal list-success path, but a playback
        // already running is not restarted.
        videoDataRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                if (deviceController != null && getViewCallback().getCurrentPosition() == 1) {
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
                            // A null answer counts as an empty list and is logged with result
                            // "e2".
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
                // Reschedules after every run, including runs off the playback tab, until the
                // handler is gone or stopPlay removes it.
                if (mEventHandler != null) {
                    mEventHandler.removeCallbacks(this);
                    mEventHandler.postDelayed(this, 60000);
                }
            }
        };

        // Two-second play clock used after resume; stopFreshPlayTime starts and stops it. It only
        // posts a refresh when the position is on the selected day.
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

        // Set last, after the Runnables that read presenter have been created; they only read it
        // when they run.
        this.presenter = presenter;
        isFinished = false;
        mVideoRecordList = new ArrayList<>();
        mDeviceType=deviceType;
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
    }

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

    /**
     * The flag decides isPreviewActive and isPlaybackActive, which gate record-list results and
     * the stream-info view index.
     */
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
     * -1 counts as both active, so with -1 the record-list callbacks work whichever tab is on
     * screen.
     */
    protected boolean isPlaybackActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 1;
    }

    protected boolean isPreviewActive() {
        return uiActiveFlag == -1 || uiActiveFlag == 0;
    }

    /**
     * Passes the purpose to an existing controller too; connectDevice sets it on controllers it
     * creates later.
     */
    @Override
    public void setConnectPurpose(int connectPurpose) {
        super.setConnectPurpose(connectPurpose);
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

    /**
     * The snapshot is written to a ".tmp" file and renamed only after the controller reports
     * success, so the final path never holds a half-written image. For NVR or base channels the
     * file name adds the channel id, so channels do not overwrite each other.
     */
    @Override
    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {
        if (getViewCallback() == null || deviceController == null) return;
        String realPath;
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            realPath = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum() + getControlCallback().getCameraInfo().getNvrChannelId());
        } else {
            realPath = getPreviewSnapshotPath2(getControlCallback().getCameraInfo().getSnNum());
        }
        String tmpPath = realPath + ".tmp";
        Logger.i(TAG, "--->snapshot-start-path: " + tmpPath + "___real=" + realPath);
        deviceController.snapshot(tmpPath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                // The result of renameTo is not checked, and the listener is told of success
                // either way.
                new File(tmpPath).renameTo(new File(realPath));
                fenrofenDeviceListener.onSuccess(successMsg);
            }

            @Override
            public void onFailed(String errorMsg) {
                fenrofenDeviceListener.onFailed(errorMsg);
            }
        });
    }


    /**
     * 0 when connecting starts, 1 when it ends, whether it succeeded or failed.
     */
    private void notifyConnectDeviceState(int state) {
        getViewCallback().connectDeviceCallback(state);
    }

    /**
     * autoPlayOnConnected decides whether the view moves on to status 2. The controller is set up
     * either way: noise suppression, registration with FenrofenUser, and an auto-stream listener
     * that passes stream switches to the view.
     */
    private void connectSuccess() {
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
     * Draws the whole control bar from cached parameters, then starts the pollers the device
     * supports. Without cached parameters nothing happens, so callers must make sure
     * getDeviceParams has already filled the cache.
     */
    private void initDeviceParams() {
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) return;
        CameraInfo deviceInfo = getControlCallback().getCameraInfo();
        int dType = deviceInfo.getDevTypeID();
        initLiveButton();
        // The battery is shown if either support check passes; charging is true only when
        // getChargeStatus() is 1.
        if (FenrofenDeviceUtil.isSupportPowerShow(deviceInfo, params) || FenrofenDeviceUtil.isSupportPowerShow2(deviceInfo)) {
            int charging = params.getChargeStatus();
            int power = params.getBatteryPercent();
            getViewCallback().setBatteryPercent(true, charging == 1, power);
        }
        getViewCallback().setCharmView(true, params.getWirelessChimeEnable() == 1);
        boolean showMechanicalBell = CustomUiManager.getMechanicalBellEnable(mContext) == 1;
        // The bell prompt appears only when every test passes. rng -1 is excluded first because -1
        // & 1 is 1 in two's complement; so rng 3 passes the bit test, 2 fails and -1 never reaches
        // it.
        if (showMechanicalBell && isPopMechanical && deviceInfo != null && deviceInfo.isMaster()
                && deviceInfo.getRng() != -1 && (deviceInfo.getRng() & 1) == 1
                && params.getMechanicalChimeEnable() == 0) {
            showCharmDialog();
        }
        // Hands the firmware code to the control callback before the sensor pollers start.
        getControlCallback().postUpDataDevice(params.getFirmwareCode());
        initTemAndHum(params, deviceInfo);
        initVitalSignData(params, deviceInfo);

        // Devices with getVer() above 56 use their capability fields (lgh, lgl, sir, sot). Older
        // devices with type 8 or getFlt() of 2 use fixed siren times and a five-second refresh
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
                    // Only devices with getSot() above zero take the siren time from parameters;
                    // the rest keep 30.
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
        // The support version must be above 15 for the view's version-specific setup.
        if (15 < params.getSupport_version()) {

            getViewCallback().initVersion();
        }
        if (deviceInfo.getPcr() > 0) {
            getViewCallback().setTourView(true);
        }

        int strength = params.getWifiStrength();
        int signal = params.getNetMode();
        getViewCallback().setNetworkStrengthView(signal, strength + "%");

        // Makes the refresh below the first one, so it also passes on the siren countdown.
        isFirstRefresh = true;
        getRefreshInfoOnce();
        // Starts the repeating refresh only when getNst() is 1; the single refresh above runs in
        // any case.
        refreshDeviceInfo();
        getViewCallback().setVoiceIcon();
        getViewCallback().getDeviceParamsSuccess();
        // The relay control is shown whenever getRel() is above zero, whatever getRelayEnable()
        // returns.
        if (deviceInfo.getRel() > 0) {
            if (params.getRelayEnable() > 0) {
                getViewCallback().setRelayOnView(true);
            } else {
                getViewCallback().setRelayOnView(true);
            }
        }
    }

    /**
     * Temperature and humidity polling starts only if the camera supports one of the two readings
     * and the parameters report a sensor.
     */
    private void initTemAndHum(DeviceParams params, CameraInfo deviceInfo) {
        if (params == null || deviceInfo == null) {
            return;
        }
        Logger.i("initTemAndHum", "tmpr=" + deviceInfo.getTmpr() + " hmd=" + deviceInfo.getHmd() + " isHaveSensor=" + params.isHaveSensor());
        if (deviceInfo.getTmpr() > 0 || deviceInfo.getHmd() > 0) {
            if (params.isHaveSensor()) {
                refreshTempAndHum();
            }
        }
    }

    /**
     * Each capability field above zero starts its own poller: getMrda() vital signs, getLas()
     * laser and tease mode, getBsi() baby status.
     */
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


    /**
     * Sets every switch from cached parameters; it is also called after a sleep-mode change.
     * Motion, humidity alarm, sleep and sound-light are on only for the value 1; PIR, bark and
     * tamper are on for any positive value.
     */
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
        // Night colour is always drawn off and the preset point view always shown, whatever the
        // parameters say.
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

    /**
     * The first poll comes five seconds after the call, and removing any pending copy first keeps
     * a single chain.
     */
    private void refreshLightStatus() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(lightStatusRunnable);
            mEventHandler.postDelayed(lightStatusRunnable, 5000);
        }
    }

    /**
     * Only cameras whose getNst() is 1 get repeating refreshes. Any pending copy is removed before
     * posting, so there is one chain.
     */
    private void refreshDeviceInfo() {
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        if (cameraInfo.getNst() != 1) {
            return;
        }
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(refreshInfoRunnable);
            mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
        }
    }

    /**
     * A single refresh-info request. It is skipped without a logged-in token, in the background,
     * off the preview tab or after isFinished. Each field that is not -1 becomes its own message,
     * so the view gets only values the device reported.
     */
    private void getRefreshInfoOnce() {
        final UserInfo userInfo = UserRequestManager.getInstance().getUserInfo();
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
                if (info.getWifiStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = MSG_NETWORK;
                    message.obj = info.getWifiStrength();
                    mEventHandler.sendMessage(message);
                }

                // When both Wi-Fi and 4G strength arrive, two MSG_NETWORK messages are posted in
                // that order and the 4G value is shown last.
                if (info.getFourGStrength() != -1) {
                    Message message = Message.obtain();
                    message.what = MSG_NETWORK;
                    message.obj = info.getFourGStrength();
                    mEventHandler.sendMessage(message);
                }
                if (info.getLightStatus() != -1) {
                    Message message = Message.obtain();
                    message.what = MSG_FLIGHT_LIGHT_STATUS;
                    message.obj = info.getLightStatus();
                    mEventHandler.sendMessage(message);
                }
                // The siren countdown is passed on only once after isFirstRefresh is set, so later
                // polls do not restart a countdown already running on screen.
                if (isFirstRefresh) {
                    if (info.getSirenTimeout() >= 0) {
                        Logger.i("light---", "" + info.getSirenTimeout());
                        Message message = Message.obtain();
                        message.what = MSG_FLIGHT_SIREN_DURATION;
                        message.obj = info.getSirenTimeout();
                        mEventHandler.sendMessage(message);
                    }
                    isFirstRefresh = false;
                }
                if (info.getRgbLightStatus() != -1) {
                    Message message = Message.obtain();
                    message.what = MSG_RGB_LIGHT_STATUS;
                    message.obj = info.getRgbLightStatus();
                    mEventHandler.sendMessage(message);
                }
                // A positive SIM index is written into the cached parameters. This needs
                // getCachedDeviceParams to be non-null at that moment.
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
                Message message = Message.obtain();
                // On failure strength 0 is posted, and MSG_NETWORK does not show values that are
                // not above 0.
                message.what = MSG_NETWORK;
                message.obj = 0;
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * Success and failure both store the text and post MSG_VIDEO_STREAM_INFO, so the view shows
     * either the stream details or the error text.
     */
    private void handleVideoInfo() {
        if (getVideoInfoListener == null) {
            getVideoInfoListener = new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String s) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = s;
                    mEventHandler.sendEmptyMessage(MSG_VIDEO_STREAM_INFO);
                }

                @Override
                public void PPFailureError(String s) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = s;
                    mEventHandler.sendEmptyMessage(MSG_VIDEO_STREAM_INFO);
                }
            };
        }
        realGetVideoInfo(getVideoInfoListener);
    }


    /**
     * Does nothing if the state is unchanged, so enabling twice does not start a second two-second
     * loop.
     */
    @Override
    public void enableGetVideoInfo(boolean enable) {
        if (enableGetVideoInfo == enable) {
            return;
        }
        super.enableGetVideoInfo(enable);
        if (enable) {
            mEventHandler.sendEmptyMessage(HANDLER_MSG_GET_VIDEO_STREAM_INFO);
        } else {
            mEventHandler.removeMessages(HANDLER_MSG_GET_VIDEO_STREAM_INFO);
        }

    }

    public void stopRequestBitRate() {
        mEventHandler.removeCallbacks(mBitRateRunnable);
    }

    /**
     * Starts the bit-rate loop one second later, after removing any pending copy.
     */
    private void startRequestBitRate() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(mBitRateRunnable);
            mEventHandler.postDelayed(mBitRateRunnable, 1000);
        }
    }

    public void stoprefreshTempAndHum() {
        if (mEventHandler != null)
            mEventHandler.removeCallbacks(tempAndHumRunnable);
    }

    /**
     * The first poll comes after one second; after that tempAndHumRunnable reschedules itself
     * every ten seconds.
     */
    private void refreshTempAndHum() {
        if (mEventHandler != null) {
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

    /**
     * Shows the file on the main thread, saves it to the gallery on the IO scheduler, waits five
     * seconds and hides the preview on the main thread. Format 2 saves as a video, any other value
     * as an image. A null path does nothing.
     */
    private void shootSuccess(final String msg, final int format) {
        if (msg == null) return;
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
     * Disposing the chain cancels the save and the hide if they are still pending.
     */
    private void releaseDisposable() {
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
    }

    /**
     * A non-empty seek string marks the next playback as not the first and keeps the string for
     * later.
     */
    public void init(String seekString) {
        if (!TextUtils.isEmpty(seekString)) {
            mSeekString = seekString;
            isFirstPlayback = false;
        } else {
            isFirstPlayback = true;
        }
    }

    /**
     * Saves to the device's picture path, with the NVR channel id added for NVR or base channels;
     * the result reaches the handler as MSG_SNAPSHOT_SUCCESS or MSG_SNAPSHOT_FAILED.
     */
    @Override
    public void onScreenshot(int screenShotPosition) {
        if (deviceController == null) return;
        String name2 = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        String shotPath = name2;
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
                message.what = MSG_SNAPSHOT_SUCCESS;
                message.obj = msg;
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(String msg) {
                if (isFinished || mEventHandler == null || msg == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SNAPSHOT_FAILED;
                message.obj = msg;
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * Takes a snapshot and uploads it with FileUtil.uploadPresetImage. Only when the upload
     * succeeds does the view get both the local path and the returned URL, so the preset shows
     * only after a successful upload.
     */
    public void presetSnap() {
        if (deviceController == null) return;

        String filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            filePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        deviceController.snapshot(filePath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(final String successMsg) {
                // isFinished is checked only before the upload; the upload callback posts through
                // mEventHandler without checking again.
                if (isFinished) return;
                File file = new File(successMsg);
                String deviceId = getControlCallback().getCameraInfo().getDeviceID();
                String licenseId = getControlCallback().getCameraInfo().getLicenseId();
                FileUtil.uploadPresetImage(mContext, deviceId, licenseId, file, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String simpleUrl) {
                        Logger.i(TAG, "--->uploadPresetImage onSuccess: " + simpleUrl);
                        Message message = Message.obtain();
                        message.what = MSG_SNAPSHOT_PRESET_SUCCESS;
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
                if(isFinished || mEventHandler == null || error == null) return;
                Message message = Message.obtain();
                message.what = MSG_SNAPSHOT_FAILED;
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

    /**
     * A controller is created only when none exists, so repeated calls reuse one controller.
     * connectDevice is called again from onRefreshClick and onReconnect after they set the field
     * to null.
     */
    @Override
    public void connectDevice(final CameraInfo cameraInfo, final int playMode, boolean isToast) {
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(cameraInfo);
            deviceController.setDeviceConnectPurpose(connectPurpose);
            if (FenrofenDeviceUtil.isSupportFps(cameraInfo)) {
                deviceController.setExtraPreviewParams(presenter.isLowFps());
            }
            deviceController.enableHardDecode(true);
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null) {
                String audioServer = userInfo.getAudioServer();
                // With no audio server from the user info, the controller's default mserverip is
                // used. Missing tp or version ID become "unkown" for both values.
                if (TextUtils.isEmpty(audioServer)) audioServer = FenrofenDeviceController.mserverip;
                if (!TextUtils.isEmpty(cameraInfo.getTp()) && !TextUtils.isEmpty(cameraInfo.getDeviceVersionID())) {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), cameraInfo.getTp(), cameraInfo.getDeviceVersionID());
                } else {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
                }
            }
        }

        // The wake-up request goes out without waiting for its result; connecting starts at once.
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

        mEventHandler.sendEmptyMessage(MSG_CONNECT_START);
        deviceController.setPlayMode(playMode);
        //开始进行打洞.
        long time = System.currentTimeMillis();
        FenrofenUser.getInstance().setController(deviceController);
        // The tab position when connecting starts. Later callbacks compare it with the current
        // position, so a result that arrives after a tab switch does not change the UI.
        final int pos = getViewCallback().getCurrentPosition();
        Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
        // For cameras with getIotType() of 3 the password setting is checked first. Cached
        // parameters are used only if they belong to the same serial number; otherwise they are
        // fetched. If the fetch fails, connecting goes ahead without the check.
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
     * With a video password set on the device, the flag is stored and the connection goes ahead
     * only if AppUtil.isNull2 is false for the stored password; otherwise
     * MSG_CONNECT_FAILED_ERROR_PWD_ONE asks for one. Without a password, the stored flag is set to
     * 0 and connecting starts.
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
                message.what = MSG_CONNECT_FAILED_ERROR_PWD_ONE;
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

    /**
     * Logs the attempt before connecting. For getIotType() 3 the log includes the IoT status
     * looked up by formatted serial number; for any other type it is "x".
     */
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
     * Starts the connection. Success logs the cost and posts MSG_CONNECT_SUCCESS if the user is
     * still on pos. Failure either asks for a password, retries, or reports it, depending on the
     * JSON code. The optional deviceListener hears both outcomes before the UI does.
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
                // Both callbacks end here once onDestroy or a teardown has cleared the handler or
                // the controller.
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                if (deviceListener != null) deviceListener.onSuccess(successInfo);
                long timeEnd = System.currentTimeMillis();
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                df.applyPattern("0.00");
                // Cost in seconds with two decimals and US separators, for example 2500 ms gives
                // "2.50".
                String costTime = df.format((float) (timeEnd - time) / 1000);
                EventRecorder.recordActionConnectDevice(cameraInfo.getSnNum(),
                        DeviceFactoryGet.getDeviceFactory(cameraInfo), deviceController.getP2pMode(), costTime, "1001");
                if (mEventHandler != null && getViewCallback() != null &&
                        getViewCallback().getCurrentPosition() == pos) {
                    mEventHandler.sendEmptyMessage(MSG_CONNECT_SUCCESS);
                }
                // Allows one automatic reconnection again and clears the reconnecting flag.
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
                // Clears the seek and playback flags, because the session is gone and the next
                // seek must start playback again.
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
                // Failure handling runs only if the user is still on the tab where connecting
                // started.
                if (getViewCallback() != null && getViewCallback().getCurrentPosition() == pos) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(errInfo);
                        int code = object.optInt("code", 0);
                        // Code -18 clears the stored password and asks for a new one; showToast
                        // adds a long toast first.
                        if (code == -18) {
                            if (showToast)
                                ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), Toast.LENGTH_LONG);

                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), "");

                            Message message = Message.obtain();
                            message.what = MSG_CONNECT_FAILED_ERROR_PWD_ONE;
                            message.arg1 = pos;
                            mEventHandler.sendMessage(message);
                        } else {
                            boolean isP2pErr = false;
                            String ip = getControlCallback().getCameraInfo().getHostKey1();
                            // For code -2 with a second host key, the retry goes to that host: if
                            // the camera already uses it, reConnection2 decides; otherwise the
                            // host key is switched and a full reconnect is started.
                            if (ip != null && code == -2)
                                isP2pErr = true;
                            if (isP2pErr) {
                                if (getControlCallback().getCameraInfo().getHostKey().equals(ip))
                                    reConnection2(cameraInfo, code);
                                else {
                                    getControlCallback().getCameraInfo().setHostKey(ip);
                                    mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
                                }
                            } else {
                                reConnection2(cameraInfo, code);

                            }
                        }
                    } catch (JSONException e) {
                        // An error that is not JSON is only logged; the view gets no failure
                        // message from this path.
                        Logger.e(TAG, e.getMessage());
                    }
                    TestCaseManager.getInstance().addLog(cameraInfo.getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "失败", System.currentTimeMillis());
                }
            }
        });
    }

    /**
     * Decides between a retry and reporting failure. A retry takes one from reconnectionTime and
     * reconnects through MSG_RECONNECT_IPC; with the default of 1 a failed connection is retried
     * once, then the next failure is reported.
     */
    private void reConnection2(CameraInfo cameraInfo, int code) {
        //是否启用做重连处理
        if (!enableAutoReconnect) {
            Logger.i(TAG, "deviceController reconnect not enable!");
            return;
        }
        //处于后台、当前位置为2或剩余重连次数<=0时不进行重连
        if (!getViewCallback().isBackground() && getViewCallback().getCurrentPosition() != 2 && reconnectionTime > 0) {
            if (isFirstConnect && (code == -15 || code == -2)) {
                setReconnecting(false);
                Message message = Message.obtain();
                message.what = MSG_CONNECT_FAILED;
                message.arg1 = code;
                mEventHandler.sendMessage(message);
            } else {
                Logger.i(TAG, "deviceController-重连中");
                reconnectionTime--;
                setReconnecting(true);
                mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
            }
        } else {
            setReconnecting(false);
            Message message = Message.obtain();
            message.what = MSG_CONNECT_FAILED;
            message.arg1 = code;
            mEventHandler.sendMessage(message);
        }
    }

    /**
     * Starts live preview on one surface. Code -10 from the SDK is handled like success and shown
     * as playing one second later; any other error, or text that is not JSON, posts
     * MSG_PLAY_FAILED.
     */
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

                // An empty success string is ignored, so the view waits for the stop listener or a
                // later callback.
                if (mEventHandler == null || successInfo.length() == 0) {
                    return;
                }
                // A working stream allows one automatic reconnection again.
                reconnectionTime = 1;
                long timeEnd = System.currentTimeMillis();
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                df.applyPattern("0.00");
                String costTime = df.format((float) (timeEnd - time) / 1000);

                String sn = getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null;
                EventRecorder.recordActionPreviewDevice(sn, playType, costTime, "1001" + "-" + getControlCallback().getCameraInfo().getTp());

                mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                //增加预览次数
                PreferenceUtils.getInstance().addPreviewCount();
                //设置预览用户账号
                if (deviceController != null) {
                    // The preview account is set without waiting; both results are ignored.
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
                        if (object.optInt("code") == -10) {
                            // Code -10 returns before the failure test-case log, so it is logged
                            // as neither success nor failure.
                            mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                            mEventHandler.sendEmptyMessageDelayed(MSG_PLAYING, 1000);
                            return;
                        }
                    }
                    mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                } catch (JSONException e) {
                    mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "预览", "失败", System.currentTimeMillis());
            }
        }, mPreviewStopListener);
        // For NVR or base channels, the property queried with "1020" is read after preview starts.
        // A positive value posts MSG_SLEEP with code 8, like the stop listener's sleep codes.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            FenrofenUser.getInstance().refreshSingleProperty("1020", new IIntegerPropertyCallback() {
                @Override
                public void onSuccess(int value) {
                    if (value > 0) {
                        presenter.isPlaySuccess = false;
                        Message message = Message.obtain();
                        isSleep = true;
                        message.what = MSG_SLEEP;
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

    /**
     * Starts preview on several surfaces. vId 3 goes to surface 0 and vId 4 to surface 1, each
     * with its ptz2 value. Every element of surfaceViews must be non-null, because the tag loop
     * calls each one. This version logs no timing and no test case.
     */
    public void startPreview3(PPSGLSurfaceView[] surfaceViews, int videoId) {
        long startPreviewTime = System.currentTimeMillis();
        if (deviceController == null) {
            return;
        }

        // 记录当前预览的PPSGLSurfaceView信息
        ArrayList<MscInfo> mscInfos = FenrofenDeviceUtil.getMscInfo(presenter.getCameraInfo());
        for (int j = 0; j < mscInfos.size(); j++) {
            Integer vId = mscInfos.get(j).getVId();
            Integer ptz2 = mscInfos.get(j).getPtz2();

            if (vId == 3) {
                if (surfaceViews[0] != null) {
                    surfaceViews[0].setvId(vId);
                    surfaceViews[0].setPtz(ptz2);
                }
            } else if (vId == 4) {
                if (surfaceViews[1] != null) {
                    surfaceViews[1].setvId(vId);
                    surfaceViews[1].setPtz(ptz2);
                }
            }
        }
        // Each surface's stream tag is its vId, so a surface left without a match keeps the vId it
        // already had.
        for (PPSGLSurfaceView surfaceView : surfaceViews) {
            surfaceView.setStreamTag(surfaceView.getvId());
        }

        deviceController.startPreview(surfaceViews, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-预览成功:" + s);
                if (mEventHandler == null || s.length() == 0) {
                    return;
                }
                reconnectionTime = 1;
                mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                PreferenceUtils.getInstance().addPreviewCount();

                if (deviceController != null) {
                    FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFailed(int errorCode, String errorMsg) {

                                }
                            }
                    );
                }
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "deviceController-预览失败:" + s);
                if (mEventHandler == null) {
                    return;
                }
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(s);
                    if (jsonObject.has("code") && jsonObject.optInt("code") == -10) {
                        mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                        mEventHandler.sendEmptyMessageDelayed(MSG_PLAYING, 1000);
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
     * Before showing the calendar, queries day lists for the previous, current and next months
     * that are not yet cached. January's previous month is December of the year before, and
     * December's next is January of the next year. The dialog opens straight away and
     * refreshVideoDay updates it when the answers arrive.
     */
    @Override
    public void showCalendar() {
        ArrayList<Integer> daysOfMonth = getDaysOfMonth(getControlCallback().getYear(),
                getControlCallback().getMonth());
        if (getControlCallback().getMonth() == 1) {
            ArrayList<Integer> daysOfLastMonth = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (daysOfLastMonth == null || daysOfLastMonth.size() == 0)
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
        } else {
            ArrayList<Integer> daysOfLastMonth = getDaysOfMonth(getControlCallback().getYear(),
                    getControlCallback().getMonth() - 1);
            if (daysOfLastMonth == null || daysOfLastMonth.size() == 0)
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
        }

        if (getControlCallback().getMonth() == 12) {
            ArrayList<Integer> daysOfNextMonth = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (daysOfNextMonth == null || daysOfNextMonth.size() == 0)
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
        } else {
            ArrayList<Integer> daysOfNextMonth = getDaysOfMonth(getControlCallback().getYear(),
                    getControlCallback().getMonth() + 1);
            if (daysOfNextMonth == null || daysOfNextMonth.size() == 0)
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
        }

        if (daysOfMonth == null || daysOfMonth.size() == 0)
            searchVideoByMonth(getControlCallback().getYear(),
                    getControlCallback().getMonth());
        try {
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }

            mCalendarDialog = new CalendarDialog(mContext,
                    this, onItemClickListener, getControlCallback().getCameraInfo().getDevTypeID() == 3);
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            int height = mContext.getResources().getDisplayMetrics().heightPixels;
            // LinearLayout.VERTICAL and Configuration.ORIENTATION_PORTRAIT are both 1, so this
            // branch handles any orientation other than portrait. It sizes the dialog from the
            // shorter screen side: 1080 px gives 1080 by 930.
            if (mContext.getResources().getConfiguration().orientation
                    != LinearLayout.VERTICAL) {
                //设置日历宽高
                if (width < height)
                    mCalendarDialog.getWindow()
                            .setLayout(mContext.getResources().getDisplayMetrics().widthPixels,
                                    mContext.getResources().getDisplayMetrics().widthPixels * 465 / 540);
                else
                    mCalendarDialog.getWindow()
                            .setLayout(mContext.getResources().getDisplayMetrics().heightPixels,
                                    mContext.getResources().getDisplayMetrics().heightPixels * 465 / 540);
            } else {
                //设置日历宽高
                mCalendarDialog.getWindow()
                        .setLayout(mContext.getResources().getDisplayMetrics().widthPixels,
                                mContext.getResources().getDisplayMetrics().heightPixels * 465 / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(),
                    getControlCallback().getMonth(), getControlCallback().getDay());

            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // Setting WRAP_CONTENT here replaces the height from setLayout, so only the width
            // chosen above stays in effect.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.mystyle);
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        // Returns null for a month never queried, which is why showCalendar tests for both null
        // and empty.
        return mVideoDays.get(String.format(Locale.CHINA, "%04d%02d", year, month));
    }

    /**
     * Fetches parameters into the SDK's cache, then posts MSG_GET_DEVICE_PARAMS_SUCCESS so
     * initDeviceParams reads the cache on the main thread.
     */
    public void getDeviceParams() {
        alreadyGetParams = true;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            }
        });
    }

    /**
     * Records to a per-device MP4 path, with the channel id added for NVR or base channels. type
     * is passed to showPlayRecordView so the view updates the right control. If the recording is
     * interrupted, stopRecordVideo saves what was captured.
     */
    @Override
    public void startRecordVideo(final int type) {
        if (getViewCallback() == null) {
            return;
        }
        recordTime = System.currentTimeMillis();
        mRecordPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID());
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            mRecordPath = getVideoPath(getControlCallback().getCameraInfo()
                    .getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }

        if (deviceController != null) {
            deviceController.startRecordMP4(mRecordPath,
                    new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (!isFinished && mEventHandler != null) {
                                mEventHandler.sendEmptyMessage(MSG_RECORD_VIDEO_START);
                            }
                            if (getViewCallback() != null) {
                                getViewCallback().showPlayRecordView(type, true, true);
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            if (!isFinished && mEventHandler != null) {
                                Message message = Message.obtain();
                                message.what = MSG_RECORD_FAILED;
                                message.obj = s;
                                mEventHandler.sendMessage(message);
                            }
                            if (getViewCallback() != null) {
                                getViewCallback().showPlayRecordView(type, true, false);
                            }
                        }
                    }, new FenrofenDeviceRecordMp4Listener() {
                        @Override
                        public void recordMp4Interrupt(int surfaceIndex, int code) {
                            if (!isFinished && mEventHandler != null) {
                                stopRecordVideo();
                            }
                        }
                    });
        }
    }

    @Override
    public void stopRecordVideo() {
        if (deviceController != null) {
            // The result is posted with the control callback's type in arg1, so
            // MSG_RECORD_SAVE_SUCCESS and MSG_RECORD_SAVE_FAILED reset the matching control.
            deviceController.stopRecordMP4(
                    new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (getControlCallback() == null) {
                                return;
                            }
                            Message message = Message.obtain();
                            message.what = MSG_RECORD_SAVE_SUCCESS;
                            message.arg1 = getControlCallback().getType();
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(String s) {
                            if (getControlCallback() == null) {
                                return;
                            }
                            Message message = Message.obtain();
                            message.what = MSG_RECORD_SAVE_FAILED;
                            message.arg1 = getControlCallback().getType();
                            mEventHandler.sendMessage(message);
                        }
                    });
        }
    }

    /**
     * With seekSelf the target is the mChange* date and time; otherwise the given time on the
     * control callback's date, which is stored first. A recording in progress is stopped, because
     * the stream is about to move.
     */
    @Override
    public void seekVideo(boolean seekSelf, int hour, int minute, int second) {
        if (getControlCallback() == null) {
            return;
        }
        if (!seekSelf) {
            getControlCallback().setHour(hour);
            getControlCallback().setMinute(minute);
            getControlCallback().setSecond(second);
        }

        // Builds yyyyMMddHHmmss, 14 digits; postSeekData uses that length to decide whether to set
        // the current play time.
        String seekTime = seekSelf ? String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                mChangeYear, mChangeMonth, mChangeDay,
                mChangeHour, mChangeMinute, mChangeSecond) :
                String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                        getControlCallback().getYear(),
                        getControlCallback().getMonth(),
                        getControlCallback().getDay(),
                        getControlCallback().getHour(),
                        getControlCallback().getMinute(),
                        getControlCallback().getSecond());

        if (getViewCallback().isRecording(1)) {
            stopRecordVideo();
        }

        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);

        // Stops the one-second clock so the ruler does not jump back before the seek ends;
        // seekRunnable starts it again.
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        }
        postSeekData(seekTime);
    }

    /**
     * Before playback has started, the seek starts playback at seekTime. While a seek is in
     * flight, the time replaces anything queued. Otherwise seekRunnable runs after a one-second
     * debounce, so a fast drag sends only the last position.
     */
    private void postSeekData(String seekTime) {
        if (mEventHandler != null) {
            if (deviceController != null) {
                if (!isAlreadyPlayback) {
                    if (!deviceController.isPlaybacking()) {
                        int playbackVideoId = getControlCallback().getCurPlaybackVideoId();
                        startPlaySd = System.currentTimeMillis();
                        startPoint = seekTime;
                        deviceController.startPlaybackSDCard(mGLSurface,
                                playbackVideoId, seekTime, mPlayListener, mPlaybackStopListener);
                        Logger.i(TAG, "deviceController-本地回放播放-seek播放-时间：" + seekTime);
                    }
                    getViewCallback().setDelayedChangeProgressRule();
                } else {
                    if (!isSeeking) {
                        mEventHandler.removeCallbacks(seekRunnable);
                        curSeekTime = seekTime;
                        mEventHandler.postDelayed(seekRunnable, 1000);
                    } else {
                        mSeekQueue.clear();
                        mSeekQueue.add(seekTime);
                    }
                }

                // A 14-digit time also sets the controller's current play time, in epoch seconds
                // from dateToStamp.
                if (seekTime.length() == 14) {
                    int seekTimeStamp = dateToStamp(seekTime);
                    if (deviceController != null) {
                        deviceController.setCurrentPlayTime(seekTimeStamp);
                    }
                }
            }
        }
    }

    /**
     * Parses yyyyMMddHHmmss in the device's default time zone and returns epoch seconds as an int;
     * get1970sec reads the same format as GMT.
     */
    public int dateToStamp(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) (date.getTime() / 1000);
    }

    /**
     * Keeps the cached sensitivity and changes only the enable flag. Without cached parameters
     * nothing is sent.
     */
    public void setMotionAlarm(final boolean isOpen) {
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) {
            return;
        }
        FenrofenUser.getInstance().setMotionDetection(isOpen ? 1 : 0, params.getMotionDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MSG_SET_MOTION_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_MOTION_FAILED;
                message.obj = isOpen;
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * Switching the camera on sends sleep mode 0, switching it off sends 1. On success the cached
     * device's sleep field becomes "off" or "on" and a RefreshDevices event is posted, so the
     * device list matches.
     */
    public void setCloseCamera(final boolean isOpen) {
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        FenrofenUser.getInstance().setSleepMode(isOpen ? 0 : 1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MSG_SET_CLOSE_CAMERA_SUCCESS);
                CameraInfo info = (CameraInfo) Preference.getPreference().getCacheDeviceMap().get(cameraInfo.getDeviceID());
                if (info != null) {
                    info.setSleep(isOpen ? "off" : "on");
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_CLOSE_CAMERA_FAILED;
                message.obj = isOpen;
                mEventHandler.sendMessage(message);
            }
        });


    }

    /**
     * Only failure is reported: the switch was already moved by the user, so success needs no UI
     * change. The bark and tamper setters below work the same way.
     */
    public void sendPirData(final boolean isCheck) {
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) {
            return;
        }
        FenrofenUser.getInstance().setPirDetectionEnable(isCheck ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_PIR_FAILED;
                message.obj = isCheck;
                mEventHandler.sendMessage(message);
            }
        });
    }

    //吠叫提醒开关
    public void sendPetBarkData(final boolean isCheck) {
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) {
            return;
        }
        FenrofenUser.getInstance().setPetDogAlarmEnable(isCheck ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_PET_BARK_FAILED;
                message.obj = isCheck;
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void sendTamperAlarmData(final boolean isCheck) {
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) {
            return;
        }
        FenrofenUser.getInstance().setRemoveProtectAlert(isCheck ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_TAMPER_ALARM_FAILED;
                message.obj = isCheck;
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * If the controller is still stopping a previous talk, the start waits one second in
     * MSG_OPEN_VOICE_TALK, so it does not overlap the stop; otherwise it starts at once.
     */
    public void startVoiceTalkDelay() {
        if (deviceController == null) {
            return;
        }
        if (deviceController.isStopVoicing()) {
            if (mEventHandler != null) {
                mEventHandler.sendEmptyMessageDelayed(MSG_OPEN_VOICE_TALK, 1000);
            }
        } else {
            startVoiceTalk(1);
        }
    }

    /**
     * Microphone level and missing-microphone errors reach the view only for talk type 1; other
     * types report start success or failure only.
     */
    public void startVoiceTalk(final int talkType) {
        if (deviceController != null) {
            deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (mEventHandler != null && !isFinished) {
                        mEventHandler.sendEmptyMessage(MSG_TALK_SUCCESS);
                    }
                }

                @Override
                public void onFailed(String s) {
                    if (mEventHandler != null && !isFinished) {
                        mEventHandler.sendEmptyMessage(MSG_TALK_FAILED);
                    }
                }
            }, new FenrofenDeviceTalkVolumeListener() {
                @Override
                public void onTalkVolume(int volume) {
                    if (talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = MSG_SET_VOLUME;
                            message.obj = volume;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }

                @Override
                public void onFailed(String s) {
                    if (talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(MSG_NO_FIND_MIC);
                        }
                    }
                }
            });
        }
    }

    public void setVoiceTalkType(final int soundTouchType) {
        if (deviceController != null) {
            deviceController.setVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s) {

                }
            }, soundTouchType);
        }
    }

    //关闭语音对讲
    public void stopVoiceTalk(final int talkType) {
        // Type 1 mutes for two seconds. Type 2 also cancels a delayed start, stops the
        // elapsed-time timer and hides the two-way talk view, before the controller is asked to
        // stop.
        if (talkType == 1) {
            mute2s();
        }
        if (talkType == 2) {
            mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
            if (talkCountTimer != null) {
                talkCountTimer.shutdownNow();
                talkCountTimer = null;
            }
            mVoiceTalkTime = 0;
            getViewCallback().showDoubleTalkView(false, "");
        }

        if (deviceController != null) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String paramString) {

                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MSG_TALK_CLOSE);
                    if (talkType == 2) {
                        // Only two-way talk, type 2, calls uploadIntercomFile after stopping.
                        uploadIntercomFile();
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }
    }

    /**
     * Calls setMute(true) now. Two seconds later, setMute(false) is applied when isEnableSound()
     * is false, so either way the value last passed matches isEnableSound(), the same value
     * initVoiceStatus sets.
     */
    private void mute2s() {
        enableMute(true, 0);
        mEventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!getControlCallback().isEnableSound()) {
                    enableMute(false, 0);
                }
            }
        }, 2000);
    }

    //UI交互，设置对讲时，view的界面设置
    public void setTwoWayIntercomParameter(int talkType) {
        getViewCallback().setTwoWayIntercomParameter(talkType);
    }

    private void configOssDataAndUpload(String result, List<String> resultList) {
        String accessKeyIds = "";
        String accessKeySecrets = "";
        String securityToken = "";
        String endPoint = "";
        String bucketName = "";
        //拿到数据后，上传文件
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(result);
            BaseJSONObject resultObject = jsonObject.optBaseJSONObject("result");
            accessKeyIds = resultObject.optString("ak");
            accessKeySecrets = resultObject.optString("sk");
            securityToken = resultObject.optString("token");
            endPoint = resultObject.optString("endpoint");
            bucketName = resultObject.optString("bucket");
        } catch (JSONException e) {
            System.err.println(e.getMessage());
        }
        //获得OSS上传文件授权
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                accessKeyIds, accessKeySecrets, securityToken);
        //设置客户端参数
        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, at most five requests at once and two retries per
        // request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        //初始化OSSClient客户端
        OSSClient oss = new OSSClient(mContext, endPoint, credentialProvider, conf);
        //上传文件
        final UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        String[] pathParts0 = resultList.get(0).split("/");
        String[] pathParts1 = resultList.get(1).split("/");
        String[] pathParts2 = resultList.get(2).split("/");
        String[] pathParts3 = resultList.get(3).split("/");
        String objectKey0 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + pathParts0[pathParts0.length - 1];
        String objectKey1 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + pathParts1[pathParts1.length - 1];
        String objectKey2 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + pathParts2[pathParts2.length - 1];
        String objectKey3 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + pathParts3[pathParts3.length - 1];

        List<String> objectKeys = new ArrayList<>();
        objectKeys.add(objectKey0);
        objectKeys.add(objectKey1);
        objectKeys.add(objectKey2);
        objectKeys.add(objectKey3);
        for (int i = 0; i < resultList.size(); i++) {
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(bucketName, objectKeys.get(i), resultList.get(i));
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {}
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.i(TAG, "ossUploadIntercomFiles-上传成功:RequestId:" + result.getRequestId());
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        Logger.i(TAG, "ossUploadIntercomFiles-上传失败：本地异常，如网络异常等，" + clientException.getMessage());
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Logger.i(TAG, "oss upload intercom-上传失败：服务异常，" + serviceException.getErrorCode());
                    }
                }
            });
        }
    }

    /**
     * Devices that are not the master get the get-SD-failed toast instead of the dialog.
     */
    private void showSDDialog() {
        CameraInfo mCameraInfo = getControlCallback().getCameraInfo();
        if (!mCameraInfo.isMaster()) {
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
            return;
        }
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(mContext, mContext
                            .getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_unsupported_sd_card),
                    mContext.getString(R.string.com_ok),
                    mSdPositiveListener, mContext.getString(R.string.com_cancel),
                    mSdCancelListener, false);
        } else {
            mSdCardDlg.show();
        }
    }

    private void showCharmDialog() {
        if (mCharmDlg == null) {
            mCharmDlg = CommonUtils.showAlarmDialog(mContext, mContext
                            .getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_bell5c_machinery_bell),
                    mContext.getString(R.string.com_use),
                    charmClickListener, mContext.getString(R.string.com_no_use),
                    cancelClickListener, false);
        } else {
            mCharmDlg.show();
        }
    }

    /**
     * The value comes from the dialog button: 2 from the use button, 1 from the other. Both
     * outcomes close the loading view, and failure sets arg1 to 1 for the extra toast.
     */
    private void sendCharmData(int open) {
        FenrofenUser.getInstance().setMechanicalChimeEnable(open, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message msg = Message.obtain();
                msg.what = MESSAGE_STOP_LOADING;
                // The message is obtained before the check, but it is sent only while the screen
                // is alive.
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.what = MESSAGE_STOP_LOADING;
                msg.arg1 = 1;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }

        });
    }

    //打开/关闭手电筒
    @Override
    public void setFlightSwitch(boolean open) {
        // Only failure is reported, as MESSAGE_STOP_LOADING with arg1 1; success changes nothing
        // here.
        FenrofenUser.getInstance().setFlightLightStatus(open ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = MESSAGE_STOP_LOADING;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess() {
            }

        });
    }

    //设置亮度
    public void setLightBrightness(int light) {

        // Shows loading before the request; both outcomes close it, and failure also shows the
        // setting-failed toast.
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }

        FenrofenUser.getInstance().setFlightBrightness(light, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setLightBrightness success:");

                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MSG_SET_LIGHT_BRIGHTNESS_SUCCESS);
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "--->setLightBrightness failed:" + s);

                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = MESSAGE_STOP_LOADING;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }

        });
    }

    //打开蜂鸣器
    @Override
    public void setSiren() {
        // Success shows the countdown from sirenTime; failure closes the loading view with a
        // toast.
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        FenrofenUser.getInstance().setFlightSirenEnable(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MESSAGE_SIREN_SUCCESS);
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = MESSAGE_STOP_LOADING;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }
        });
    }

    //喂食
    public void startFeedCall() {
        // Sends a feed call without waiting for the result; neither outcome reaches the UI.
        FenrofenUser.getInstance().setFeedCall(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int i, String s) {
            }
        });
    }

    //关闭蜂鸣器
    @Override
    public void setCloseSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        FenrofenUser.getInstance().setFlightSirenEnable(0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MESSAGE_CLOSE_SIREN_SUCCESS);
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = MESSAGE_STOP_LOADING;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }
        });
    }

    /**
     * isChecked is not used; the switch always opens the night-light settings screen.
     */
    public void setRgbLightSwitch(boolean isChecked) {
        Intent intent = new Intent();
        intent.setClass(mContext, NightLightSettingActivity.class);
        mContext.startActivity(intent);
    }
    /**
     * 计时器处理
     */
    private void dealTimeTick() {
        // Splits the elapsed seconds into hours, minutes and seconds and pads each below 10 with a
        // zero. 3725 seconds gives 1, 2 and 5, shown as "01:02:05".
        mVoiceTalkTime++;
        int hour = mVoiceTalkTime / 3600;
        int minute = (mVoiceTalkTime % 3600) / 60;
        int second = mVoiceTalkTime - hour * 3600 - minute * 60;
        String hourStr;
        String minuteStr;
        String secondStr;
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = String.valueOf(hour);
        }

        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = String.valueOf(minute);
        }

        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = String.valueOf(second);
        }
        getViewCallback().freshDoubleTalkView(hourStr + ":" + minuteStr + ":" + secondStr);
    }

    /**
     * Parses the day's segments, logs the time span, stores the list, then plays. A date change
     * plays after 500 ms. A normal load plays only if nothing is playing yet, so the 60-second
     * refresh does not restart a running playback. An empty list shows the no-records toast.
     */
    private void dealMessageVideoListDate(final String videos, final boolean isReselect) {

        //正常的事件上报
        ArrayList<String> recordDateList = new ArrayList<>();
        ArrayList<VideoTimeRecord> videoTimeRecords = getVideoRecords(videos, recordDateList);
        String day = isReselect ? String.format(Locale.CHINA, "%04d%02d%02d", mChangeYear, mChangeMonth, mChangeDay) :
                String.format(Locale.CHINA, "%04d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(),
                        getControlCallback().getDay());

        String startTime;
        // Logged span: "0" with no segments, the single range with one, and "first====last" with
        // more.
        if (recordDateList.size() == 0) {
            startTime = "0";
        } else if (recordDateList.size() == 1) {
            startTime = recordDateList.get(0);
        } else {
            startTime = recordDateList.get(0) + "====" + recordDateList.get(recordDateList.size() - 1);
        }
        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                day, startTime);

        addVideoTimeRecord(videoTimeRecords, isReselect);
        Logger.i(TAG,"deviceController-处理录像数据-添加到列表");
        // In the background the list is stored but playback does not start; onResumePlaybackVideo
        // starts it later from the stored list.
        if (getViewCallback().isBackground()) return;

        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
            if (isReselect) {//切换了日期
                Logger.i(TAG,"deviceController-处理录像数据-切换日历，重新播放");
                //稍后播放
                new Handler().postDelayed(() -> {
                    if (isFinished) return;
                    playVideo(isReselect, false, getControlCallback().getCurPlaybackVideoId());
                }, 500);
            } else { //可能正在播放，
                if (deviceController.isPlaybacking()) {
                    Logger.i(TAG,"deviceController-处理录像数据-正在播放，不再播放");
                    return;
                }
                Logger.i(TAG,"deviceController-处理录像数据-没有播放，开始播放");
                playVideo(isReselect, false, getControlCallback().getCurPlaybackVideoId());
            }
        } else {
            Logger.i(TAG,"deviceController-处理录像数据-录像列表为空");

            Logger.i(TAG,"show status refresh8");
            getViewCallback().videoViewStatus(1);

            getViewCallback().showPlayToast(-1, mContext
                    .getString(R.string.toast_no_records));
        }
    }

    /**
     * Clears before refilling because the same list instance is shared with the ruler. An empty or
     * null result leaves both the list and the control callback's times empty.
     */
    private void addVideoTimeRecord(List<VideoTimeRecord> videoTimeRecords, boolean isReselect) {
        mVideoRecordList.clear();
        getControlCallback().clearVideoTime();
        if (videoTimeRecords != null && videoTimeRecords.size() > 0) {
            mVideoRecordList.addAll(videoTimeRecords);
            getViewCallback().setVideoTime(mVideoRecordList, true);
            getControlCallback().setVideoTime(mVideoRecordList);
        }
    }

    private void playVideo(boolean changeDate, boolean isSwitch, int videoId) {
        playVideo(changeDate, isSwitch, videoId, false);
    }

    /**
     * Chooses the start time and starts or switches playback. With isAlarm it uses the mChange*
     * time, otherwise the control callback's time. It starts at that time when a segment covers
     * it, at a segment starting within the next 60 seconds, or at the list's first segment. The
     * first segment is also used when isAlarmList is set. isChangeVideoId switches resolution
     * instead of starting a new session.
     */
    private void playVideo(boolean isAlarm, boolean isAlarmList, int videoId, boolean isChangeVideoId) {
        if (isFinished) return;
        try {
            // Without a network connection the view is reset to status 1 with a network-error
            // toast, and nothing is sent to the device.
            if (NetUtil.isConnected(mContext)) {
                isFinished = false;
                mSeekString = null;
                Logger.i(TAG, "--->当前时间：" + getControlCallback().getYear()
                        + getControlCallback().getMonth() + getControlCallback().getDay());
                Logger.i(TAG, "--->当前时间：" + getControlCallback().getHour()
                        + getControlCallback().getMinute() + getControlCallback().getSecond());
                String temp;
                String startTime;
                VideoTimeRecord videoTimeRecord;
                if (isAlarm) {
                    videoTimeRecord = getNearVideoTime(mChangeHour, mChangeMinute, mChangeSecond);
                    if (videoTimeRecord == null) {
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点为空");
                        temp = "0";
                        startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeMinute, mChangeSecond);
                    } else {
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点不为空");
                        temp = "1";
                        startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                    }
                } else {
                    videoTimeRecord = getNearVideoTime(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                    if (videoTimeRecord == null) {
                        if (isAlarmList) {
                            Logger.i(TAG, "deviceController-本地回放播放-false-true-指定点为空");
                            temp = "2";
                            videoTimeRecord = mVideoRecordList.get(0);
                            startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                                    videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                        } else {
                            Logger.i(TAG, "deviceController-本地回放播放-false-false-指定点为空");
                            temp = "3";
                            startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                        }
                    } else {
                        Logger.i(TAG, "deviceController-本地回放播放-both-both-指定点不为空");
                        temp = "4";
                        startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                                videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                    }
                }
                // The logged code runs 0 to 4, one value per branch above, followed by the start
                // time.
                temp += "_" + (videoTimeRecord != null ? startTime
                        : String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                        mVideoRecordList.get(0).StartHour, mVideoRecordList.get(0).StartMinute, mVideoRecordList.get(0).StartSecond));
                EventRecorder.recordActionStartPlaybackSD(getControlCallback().getCameraInfo().getSnNum(), temp);
                if (videoTimeRecord != null) {
                    startPlaySd = System.currentTimeMillis();
                    startPoint = startTime;
                    if (isChangeVideoId) {
                        deviceController.changePlaybackResolution(mGLSurface, videoId, startTime, mPlayListener, mPlaybackStopListener);
                    } else {
                        deviceController.startPlaybackSDCard(mGLSurface, videoId, startTime, mPlayListener, mPlaybackStopListener);
                    }
                    Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + startTime);
                } else {
                    VideoTimeRecord videoTimeRecord2 = mVideoRecordList.get(0);
                    startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                            videoTimeRecord2.StartHour, videoTimeRecord2.StartMinute, videoTimeRecord2.StartSecond);
                    startPlaySd = System.currentTimeMillis();
                    startPoint = startTime;
                    if (isChangeVideoId) {
                        deviceController.changePlaybackResolution(mGLSurface, videoId, startTime, mPlayListener, mPlaybackStopListener);
                    } else {
                        deviceController.startPlaybackSDCard(mGLSurface, videoId, startTime, mPlayListener, mPlaybackStopListener);
                    }
                    Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + startTime);
                }
                // The ruler moves at once to the start time, which is read as GMT like the
                // controller's play times, instead of waiting for the first clock tick.
                if (setCurrentTime((int) get1970sec(startTime))) {
                    if (mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_EVENT_SCALE);
                    }
                }
            } else {
                Logger.i(TAG, "show status refresh9");
                getViewCallback().videoViewStatus(1);
                getViewCallback().showPlayToast(mContext.getString(R.string.toast_network_error));
            }
        } catch (Exception e) {

        }
    }


    /**
     * Reads yyyyMMddHHmmss as GMT and returns epoch seconds; a string ending in "123045" gives
     * 12:30:45 on that date. Empty input returns 0.
     */
    private long get1970sec(String st) {
        if (TextUtils.isEmpty(st)) {
            return 0;
        }
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        mCalendar.set(Calendar.YEAR, Integer.parseInt(st.substring(0, 4)));
        mCalendar.set(Calendar.MONTH, Integer.parseInt(st.substring(4, 6)) - 1);
        mCalendar.set(Calendar.DATE, Integer.parseInt(st.substring(6, 8)));//此处假设日期是从1-31
        mCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(st.substring(8, 10)));
        mCalendar.set(Calendar.MINUTE, Integer.parseInt(st.substring(10, 12)));
        mCalendar.set(Calendar.SECOND, Integer.parseInt(st.substring(12, 14)));
        long time = mCalendar.getTimeInMillis() / 1000;
        return time;
    }

    /**
     * Turns the JSON "video_fragments" array into records. st and et are HHmmss strings, so st
     * "083015" becomes 8, 30 and 15. Each raw "st-et" range is added to mRawTimeRangeList. A
     * malformed fragment ends the loop, but the records read before it are kept and sorted.
     */
    private ArrayList<VideoTimeRecord> getVideoRecords(String videoList, ArrayList<String> mRawTimeRangeList) {
        ArrayList<VideoTimeRecord> videoRecordList = new ArrayList<VideoTimeRecord>();
        if (TextUtils.isEmpty(videoList)) {
            return videoRecordList;
        }
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(videoList);
            BaseJSONArray videoFragmentsArray = jsonObject.optBaseJSONArray("video_fragments");
            for (int i = 0; i < videoFragmentsArray.length(); i++) {
                BaseJSONObject videoObject = videoFragmentsArray.getJSONObject(i);
                if (videoObject != null) {
                    VideoTimeRecord record = new VideoTimeRecord();
                    String st = videoObject.optString("st");
                    String et = videoObject.optString("et");
                    int rt = videoObject.optInt("rt");
                    record.StartHour = Integer.parseInt(st.substring(0, 2));
                    record.StartMinute = Integer.parseInt(st.substring(2, 4));
                    record.StartSecond = Integer.parseInt(st.substring(4, 6));
                    record.EndHour = Integer.parseInt(et.substring(0, 2));
                    record.EndMinute = Integer.parseInt(et.substring(2, 4));
                    record.EndSecond = Integer.parseInt(et.substring(4, 6));
                    record.recordType = rt;
                    videoRecordList.add(record);
                    mRawTimeRangeList.add(st + "-" + et);
                }
            }
        } catch (JSONException | NumberFormatException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        Collections.sort(videoRecordList);
        return videoRecordList;

    }


    /**
     * Returns true as soon as one segment passes either test; the second test,
     * isExistForVideoTimeRecord, treats both ends as inside.
     */
    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour > hour && mVideoRecordList.get(i).EndHour < hour) {
                return true;
            } else {
                if (isExistForVideoTimeRecord(mVideoRecordList.get(i), hour, minute, second)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Type 2 updates only the icon; other types also pass the sound setting to the controller.
     */
    private void initVoiceStatus(int type) {
        if (type != 2) {
            if (deviceController != null) {
                deviceController.setMute(getControlCallback().isEnableSound());
            }
        }
        getViewCallback().setVoiceView(getViewCallback().getCurrentPosition(), getControlCallback().isEnableSound());
    }

    /**
     * Order matters: the connection is stopped first, then isFinished is set before the handler is
     * cleared, so callbacks see one or the other and return. initBroadcastReceiver must have run
     * before, because the receiver is unregistered without a null check.
     */
    public void onDestroy() {
        stopConnect();
        FenrofenUser.getInstance().clearRefreshableInfoCallback();
        isFinished = true;
        mEventHandler.removeCallbacksAndMessages(null);
        mEventHandler = null;
        if (talkCountTimer != null) {
            talkCountTimer.shutdownNow();
            talkCountTimer = null;
        }
        localBroadcastManager.unregisterReceiver(singleVideoBroadcastReceiver);
        releaseDisposable();
        mContext = null;
        setViewCallback(null);
        setControlCallback(null);
        mGLSurface = null;
    }

    @Override
    public void searchVideoByMonth(int year, int month) {
        getDayOfMonth(year, month);
    }


    /**
     * The search is posted, not run directly, so the calendar closes first. Recording controls and
     * the alarm list are reset straight away.
     */
    public void selectDay(Date date) {
        if (getViewCallback() == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = MSG_SEARCH_DAY;
        message.obj = date;
        if (mEventHandler != null) {
            mEventHandler.sendMessage(message);
        }
        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);
        getViewCallback().showAlarmList(1, false);
    }

    public void getDayOfMonth() {
        getDayOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
    }

    /**
     * When connected it queries the month at once. For getIotType() 3 it checks the password
     * first, using cached parameters for the same serial or freshly fetched ones. Otherwise it
     * connects, then queries.
     */
    private void getDayOfMonth(final int year, final int month) {
        if (getControlCallback() == null) {
            return;
        }
        try {
            Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
        }
        int videoId = getControlCallback().getCurPlaybackVideoId();
        if (deviceController != null) {
            if (deviceController.isConnected()) {
                searchPlaybackListOnMonth(year, month, videoId);
            } else {
                if (getControlCallback().getCameraInfo().getIotType() == 3) {
                    DeviceParams deviceInfo = getControlCallback().getCachedDeviceParams();
                    if (deviceInfo != null && AppUtil.isEquals(deviceInfo.getSnNum(), getControlCallback().getCameraInfo().getSnNum())) {
                        dealDayOfMonth(deviceInfo, year, month, videoId);
                    } else {
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceInfo) {
                                if (!isFinished && mEventHandler != null) {
                                    dealDayOfMonth(deviceInfo, year, month, videoId);
                                }
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMessage) {
                                getDayOfMonthConnect(year, month, videoId);
                            }

                        });
                    }
                } else {
                    getDayOfMonthConnect(year, month, videoId);
                }
            }
        }
    }

    /**
     * With a password set and AppUtil.isNull2 true for the stored one, asks for it through
     * MSG_CONNECT_FAILED_ERROR_PWD_TWO carrying month and video id; otherwise connects and
     * queries.
     */
    private void dealDayOfMonth(DeviceParams deviceInfo, int year, int month, int videoId) {
        if (deviceInfo.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 1);
            if (AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum()))) {
                Message message = Message.obtain();
                message.what = MSG_CONNECT_FAILED_ERROR_PWD_TWO;
                message.arg1 = month;
                message.arg2 = videoId;
                mEventHandler.sendMessage(message);
            } else {
                getDayOfMonthConnect(year, month, videoId);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 0);
            getDayOfMonthConnect(year, month, videoId);
        }
    }

    /**
     * Connects, then queries the month. videoYear is stored first for the password retry. Code -18
     * clears the stored password and asks again; other codes post MSG_CONNECT_FAILED.
     */
    private void getDayOfMonthConnect(final int year, final int month, final int videoId) {
        if (deviceController == null) {
            return;
        }
        videoYear = year;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                if (mEventHandler != null && result != null) {
                    searchPlaybackListOnMonth(year, month, videoId);
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "成功", System.currentTimeMillis());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (mEventHandler != null && errorMsg != null) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(errorMsg);
                        int code = object.optInt("code");
                        Message message = Message.obtain();
                        if (code == -18) {
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum(), "");
                            message.what = MSG_CONNECT_FAILED_ERROR_PWD_TWO;
                            message.arg1 = month;
                            message.arg2 = videoId;
                        } else {
                            message.what = MSG_CONNECT_FAILED;
                            message.arg1 = code;
                        }
                        mEventHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "失败", System.currentTimeMillis());
                }
            }
        });
    }

    /**
     * Caches the month's days under the yyyyMM key and refreshes an open calendar. A failure that
     * is JSON posts MSG_CONNECT_FAILED with its code; otherwise it is only printed.
     */
    private void searchPlaybackListOnMonth(int year, int month, int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoDaysInMonth(year, month, videoId, new IPlaybackDaysCallback() {
                @Override
                public void onSuccess(ArrayList<Integer> videoDays) {
                    Logger.i(TAG, "deviceController-获取本地回放一个月所有天数成功：" + videoDays.size());
                    if (mEventHandler == null) {
                        return;
                    }
                    String keyTemp = String.format(Locale.CHINA, "%04d%02d", year, month);
                    mVideoDays.put(keyTemp, videoDays);
                    if (mCalendarDialog != null) {
                        mCalendarDialog.refreshVideoDay();
                    }
                    EventRecorder.recordActionSearchLocalVideoByMonth(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d", year, month), "ok-" + videoDays.toString());
                }

                @Override
                public void onFailed(String error) {
                    Logger.i(TAG, "deviceController-获取本地回放一个月所有天数失败:" + error);
                    if (mEventHandler == null || error == null) {
                        return;
                    }
                    EventRecorder.recordActionSearchLocalVideoByMonth(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d", year, month), "error-" + error);
                    try {
                        BaseJSONObject object = new BaseJSONObject(error);
                        int code = object.optInt("code");
                        Message message = Message.obtain();
                        message.what = MSG_CONNECT_FAILED;
                        message.arg1 = code;
                        mEventHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Stops the clock and any seek, shows loading, stops playback, then loads the new day. The
     * load happens whether the stop succeeds or fails; only success clears isAlreadyPlayback.
     */
    private void searchVideo(final Date date) {
        isFirstPlayback = true;
        if (date == null || deviceController == null) {
            return;
        }
        mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
        isSeeking = false;
        getViewCallback().videoViewStatus(0);
        deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                isAlreadyPlayback = false;
                getChangeVideoDay(date);
            }

            @Override
            public void onFailed(String errorMsg) {
                getChangeVideoDay(date);
            }
        });

    }

    /**
     * 切换到某天，并获取当天的录像
     *
     * @param date
     */
    private void getChangeVideoDay(Date date) {
        // Stores the day in the mChange* fields, which the list handler and seekVideo(true) read,
        // and in the control callback. It clears segments and alarms everywhere before querying,
        // so the old day's marks never mix with the new list.
        if (isFinished) {
            Logger.w(TAG, "isFinished. getChangeVideoDay return!");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mChangeDay = day;
        mChangeMonth = month;
        mChangeYear = year;

        mEventList.clear();
        mVideoRecordList.clear();
        getControlCallback().setDay(day);
        getControlCallback().setMonth(month);
        getControlCallback().setYear(year);

        getControlCallback().clearVideoTime();
        getControlCallback().clearAlarmTime();
        getViewCallback().refreshAlarmList(1, new ArrayList<>());

        getChangeVideoRecordByDay(mChangeYear, mChangeMonth, mChangeDay);
    }

    /**
     * 根据天获取当天的视频
     */
    private void getChangeVideoRecordByDay(final int year, final int month, final int day) {
        // Same password and connection flow as getDayOfMonth, ending in a day query that reports
        // MESSAGE_CHANGE_RECORD_LIST_SUCCESS.
        try {
            Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            e.printStackTrace();
        }

        final int videoId = getControlCallback().getCurPlaybackVideoId();
        if (null != deviceController) {
            if (deviceController.isConnected()) {
                getChangeVideoRecordByDayImpl(year, month, day, videoId);

            } else {
                if (getControlCallback().getCameraInfo().getIotType() == 3) {
                    DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                    if (null != deviceParams && AppUtil.isEquals(deviceParams.getSnNum(), getControlCallback().getCameraInfo().getSnNum())) {
                        dealChangeVideoRecordByDay(deviceParams, year, month, day, videoId);
                    } else {
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceParams) {
                                if (isFinished) return;
                                if (null == mEventHandler) {
                                    return;
                                }

                                dealChangeVideoRecordByDay(deviceParams, year, month, day, videoId);
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                getChangeVideoRecordByDayConnect(year, month, day, videoId);
                            }
                        });
                    }

                } else {
                    getChangeVideoRecordByDayConnect(year, month, day, videoId);
                }
            }
        }
    }

    /**
     * A missing stored password asks through MSG_CONNECT_FAILED_ERROR_PWD_THREE with year and
     * month; the day and video id for the retry are taken from the fields set by
     * getChangeVideoRecordByDayConnect.
     */
    private void dealChangeVideoRecordByDay(DeviceParams deviceParams, int year, int month, int day, int videoId) {
        if (deviceParams.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 1);
            if (AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum()))) {
                Message message = Message.obtain();
                message.what = MSG_CONNECT_FAILED_ERROR_PWD_THREE;
                message.arg1 = year;
                message.arg2 = month;
                mEventHandler.sendMessage(message);

            } else {
                getChangeVideoRecordByDayConnect(year, month, day, videoId);
            }

        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 0);
            getChangeVideoRecordByDayConnect(year, month, day, videoId);
        }
    }

    /**
     * Stores day and video id before connecting, because the password retry cannot carry them in
     * the message.
     */
    private void getChangeVideoRecordByDayConnect(final int year, final int month, final int day, final int videoId) {
        changeDay = day;
        cahngeVideoId = videoId;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (null == mEventHandler) {
                    return;
                }
                if (null != s) {
                    getChangeVideoRecordByDayImpl(year, month, day, videoId);

                    //测试用例
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "成功", System.currentTimeMillis());


                }
            }

            @Override
            public void onFailed(String s) {
                if (null == mEventHandler) {
                    return;
                }
                if (null != s) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (code == -18) {
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum(), "");
                            Message message = Message.obtain();
                            message.what = MSG_CONNECT_FAILED_ERROR_PWD_THREE;
                            message.arg1 = year;
                            message.arg2 = month;
                            mEventHandler.sendMessage(message);
                        } else {
                            Message message = Message.obtain();
                            message.what = MSG_CONNECT_FAILED;
                            message.arg1 = code;
                            mEventHandler.sendMessage(message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    //测试用例
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "失败", System.currentTimeMillis());


                }
            }
        });

    }


    //根据日期查询视频
    private void getChangeVideoRecordByDayImpl(final int year, final int month, final int day, final int videoId) {

        // Queries the given day's segments. A null answer posts the list failure; an error that is
        // JSON posts MSG_CONNECT_FAILED, and an error that is not JSON posts the list failure.
        if (null != deviceController) {
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (null == mEventHandler) {
                        return;
                    }

                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--切换日历：" + s);

                    Message message = Message.obtain();
                    if (null == s) {
                        message.what = MESSAGE_GET_RECORD_LIST_FAILED;
                        message.obj = 1;
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                    } else {
                        message.what = MESSAGE_CHANGE_RECORD_LIST_SUCCESS;
                        message.obj = s;
                    }
                    mEventHandler.sendMessage(message);


                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler) {
                        return;
                    }

                    if (null == s) {
                        return;
                    }

                    EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + s);
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(s);
                        int code = jsonObject.optInt("code");


                        Message message = Message.obtain();
                        message.what = MSG_CONNECT_FAILED;
                        message.arg1 = code;
                        mEventHandler.sendMessage(message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (null != mEventHandler) {
                            mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                        }
                    }
                }
            });
        }
    }


    /**
     * Reads the timestamp as GMT and always copies hour, minute and second into the control
     * callback. It returns true only when the date matches the selected day. Years before 2000
     * return false at once, so a timestamp of 0 (1970) is ignored.
     */
    private boolean setCurrentTime(long timestamp) {
        Date time = new Date(timestamp * 1000);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(time);
        int year = calendar.get(Calendar.YEAR);
        if (year < 2000) {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        getControlCallback().setHour(calendar.get(Calendar.HOUR_OF_DAY));
        getControlCallback().setMinute(calendar.get(Calendar.MINUTE));
        getControlCallback().setSecond(calendar.get(Calendar.SECOND));
        setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, month, day));

        if (year == getControlCallback().getYear() && getControlCallback().getMonth() == month
                && getControlCallback().getDay() == day) {
            return true;
        } else {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
    }

    /**
     * Checks the SD card, then loads the month days and the day's records when the status is 1.
     * Other answers and failures retry after three seconds until getSDCardTime runs out: with the
     * default of 2 there are two queries, then the status is reported and the counter reset. NVR
     * channels use getNvrSdcard instead.
     */
    public void getSdcardVideo() {
        if (getViewCallback() instanceof Activity) {
            if (((Activity) getViewCallback()).isFinishing()) return;
        }
        if (isFinished) {
            return;
        }
        isGetSDVideoDelay = true;
        showSDCardToast = true;
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        boolean isIothub = FenrofenUser.getInstance().isIothub(cameraInfo);
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            getNvrSdcard();
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    if (null == mEventHandler) {
                        return;
                    }

                    if (isFinished) return;
                    isGetSDVideoDelay = false;

                    // A null answer counts as not ready and is reported as status -1.
                    if (sdCardInfo != null && sdCardInfo.getSdStatus() == 1) {
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        getDayOfMonth();
                        getVideoRecordByDay();

                    } else {
                        getSDCardTime -= 1;
                        if (getSDCardTime > 0) {
                            mEventHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getSdcardVideo();
                                }
                            }, 3 * 1000);
                        } else {
                            getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                            Message message = Message.obtain();
                            message.what = MESSAGE_GET_STORAGE_SUCCESS;
                            message.arg1 = sdCardInfo == null ? -1 : sdCardInfo.getSdStatus();
                            message.arg2 = sdCardInfo == null ? -1 : sdCardInfo.getErrorNum();
                            mEventHandler.sendMessage(message);
                        }
                    }
                    CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(null == cameraInfo ? null : cameraInfo.getSnNum(), "ok-state=" + (sdCardInfo == null ? -1 : sdCardInfo.getSdStatus()));
                }

                @Override
                public void onFailed(int code, String message) {
                    if (null == mEventHandler) {
                        return;
                    }
                    if (null == getControlCallback()) {
                        return;
                    }
                    CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(null == cameraInfo ? null : cameraInfo.getSnNum(), "e-" + message);
                    isGetSDVideoDelay = false;
                    getSDCardTime -= 1;
                    if (getSDCardTime > 0) {
                        mEventHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getSdcardVideo();
                            }
                        }, 3 * 1000);
                    } else {
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        Message msg = Message.obtain();
                        msg.what = MESSAGE_GET_STORAGE_SUCCESS;
                        msg.arg1 = -1;
                        mEventHandler.sendMessage(msg);
                    }
                }
            });
        }
        // Only devices where isIothub holds get the eight-second fallback, which loads records
        // even if the SD-card answer never comes.
        if (isIothub) {
            if (isGetSDVideoDelay) {
                mEventHandler.removeCallbacks(getVideoDelay);
                mEventHandler.postDelayed(getVideoDelay, 8 * 1000);
            }
        }

    }

    /**
     * Maps the NVR disk state to an SD-card status and reports it. State 1 also loads days and
     * records. Each failure while getSDCardTime is above zero takes one away and retries at once,
     * so a count of 2 allows three requests before -1 is reported.
     */
    private void getNvrSdcard() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (null == mEventHandler) {
                    return;
                }
                isGetSDVideoDelay = false;
                getSDCardTime = 1;
                Message message = Message.obtain();
                message.what = MESSAGE_GET_STORAGE_SUCCESS;
                int state = FenrofenDeviceUtil.getNvrDiskState(deviceParams.nvrNeutralParams.getDisks());
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(state);
                mEventHandler.sendMessage(message);
                if (state == 1) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(null == cameraInfo ? null : cameraInfo.getSnNum(), "ok-state=" + message.arg1);

            }

            @Override
            public void onFailed(int code, String message) {
                if (null == mEventHandler) {
                    return;
                }

                isGetSDVideoDelay = false;
                if (getSDCardTime > 0) {
                    getSDCardTime--;
                    getNvrSdcard();
                } else {
                    Message msg = Message.obtain();
                    msg.what = MESSAGE_GET_STORAGE_SUCCESS;
                    msg.arg1 = -1;
                    mEventHandler.sendMessage(msg);
                }
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(null == cameraInfo ? null : cameraInfo.getSnNum(), "e-" + message);

            }
        });
    }

    /**
     * 获取当前选中日期的录像
     */
    public void getVideoRecordByDay() {
        getVideoRecordByDay(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }

    /**
     * 获取指定日期的录像
     *
     * @param year
     * @param month
     * @param day
     */
    private void getVideoRecordByDay(final int year, final int month, final int day) {
        // Records are loaded only for device types other than 1, on the playback tab, with a
        // connected controller.
        if (mDeviceType == 1) return;
        if (getViewCallback().getCurrentPosition() != 1) return;//只有在回放状态才能去拿录像

        if (null == deviceController) {
            return;
        }
        if (deviceController.isUnConnected()) {
            return;
        }

        try {
            Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {

        }

        int videoId = getControlCallback().getCurPlaybackVideoId();
        //获取指定对应视频ID的回放视频
        if (null != deviceController) {

            // Answers that arrive after leaving playback are dropped. A failure retries once
            // through getSDCardVideoTime before reporting an empty list; success sets the retry
            // back to 1.
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功：" + s);
                    if (null == mEventHandler) {
                        return;
                    }

                    if (!isPlaybackActive()) {
                        Logger.w(TAG, "deviceController-获取本地回放一天所有的录像成功，but not on [playback]! return");
                        return;
                    }
                    getSDCardVideoTime = 1;
                    Message message = Message.obtain();
                    if (null == s) {
                        message.what = MESSAGE_GET_RECORD_LIST_FAILED;
                        message.obj = 1;
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                    } else {
                        message.what = MESSAGE_GET_RECORD_LIST_SUCCESS;
                        message.obj = s;
                    }
                    mEventHandler.sendMessage(message);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像失败" + s);

                    if (null == mEventHandler) {
                        return;
                    }

                    if (!isPlaybackActive()) {
                        Logger.w(TAG, "deviceController-获取本地回放一天所有的录像失败，but not on [playback]! return");
                        return;
                    }
                    EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + s);
                    if (getSDCardVideoTime > 0) {
                        getSDCardVideoTime--;
                        getVideoRecordByDay(year, month, day);
                    } else {
                        if (null != mEventHandler) {
                            Message message = Message.obtain();
                            message.what = MESSAGE_GET_RECORD_LIST_FAILED;
                            message.obj = 0;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }
            });
        }
    }


    /**
     * Restarts the one-second clock and puts the 60-second record refresh a full minute ahead,
     * removing old copies of both first.
     */
    private void refreshPlayTime() {
        if (null == mEventHandler) return;
        mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        mEventHandler.removeCallbacks(videoDataRunnable);
        mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
        mEventHandler.postDelayed(videoDataRunnable, 60 * 1000);
    }

    /**
     * Listens for local "fenrofen.device.refresh.property" broadcasts; onDestroy unregisters the
     * receiver and needs this to have run.
     */
    public void initBroadcastReceiver() {
        singleVideoBroadcastReceiver = new SingleVideoBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("fenrofen.device.refresh.property");
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(singleVideoBroadcastReceiver, intentFilter);
    }


    public void setAutoPlayOnConnected(boolean autoPlayOnConnected) {
        this.autoPlayOnConnected = autoPlayOnConnected;
    }


    public void enableAutoReconnect(boolean enableAutoReconnect) {
        this.enableAutoReconnect = enableAutoReconnect;
    }
    /**
     * Loads the day's alarm events. If getEvt() is above zero it reads the newer list first, and
     * adds the full list only when the day is on or before the update time's day. Otherwise it
     * reads the full list alone. The date is formatted with %d for the year, unpadded.
     */
    private void postEventTime(final int year, final int month, final int day) {
        if (isFinished || getControlCallback() == null || deviceController==null) {
            return;
        }
        String deviceId = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        String recDate = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        if (deviceController.getCameraInfo() != null && deviceController.getCameraInfo().getEvt() > 0) {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate2(deviceId, recDate, new IDeviceAlarmMessageTimeCallbackNew() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> videoTimeList, long updateTime) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功2" + videoTimeList.size());
                    if (isFinished) {
                        return;
                    }
                    boolean isUpdate=false;

                    if(updateTime!=0) {
                        // A 10-digit update time is in seconds and is multiplied by 1000; a
                        // 13-digit one is already in milliseconds.
                        if (String.valueOf(updateTime).length() == 10) {//时间戳10位的是到秒的
                            updateTime = updateTime * 1000;
                        }
                        LocalDate current = new LocalDate(year, month, day);
                        Logger.i("updateCloudVersion current", current.getYear() + " " + current.getMonthOfYear() + " " + current.getDayOfMonth());
                        // LocalDate from an instant uses the default time zone, so the comparison
                        // is by local calendar day.
                        LocalDate update = new LocalDate(updateTime);
                        Logger.i("updateCloudVersion update", update.getYear() + " " + update.getMonthOfYear() + " " + update.getDayOfMonth());
                        Logger.i("updateCloudVersion", "equal=" + current.equals(update) + " after=" + current.isAfter(update));
                        if (current.equals(update) || current.isBefore(update)) {//更新时间等于该天或更新时间在该天之后
                            isUpdate = true;
                        }
                    }

                    if (isUpdate) {
                        FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, recDate, new IDeviceAlarmMessageTimeCallback() {
                            @Override
                            public void onSuccess(ArrayList<VideoTimeRecord> videoTimeAllList) {
                                Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoTimeAllList.size());
                                if (isFinished) {
                                    return;
                                }
                                ArrayList<VideoTimeRecord> videoTimes = new ArrayList<>();
                                videoTimes.addAll(videoTimeList);
                                videoTimes.addAll(videoTimeAllList);
                                // Both lists are merged and sorted by VideoTimeRecord's natural
                                // order before filtering.
                                Collections.sort(videoTimes);
                                addEventRecord(videoTimes);
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + msg);
                            }

                        });
                    } else {
                        addEventRecord(videoTimeList);
                    }

                }

                @Override
                public void onError(int errorCode, String msg) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败2" + msg);
                }
            });
        }
        else {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, recDate, new IDeviceAlarmMessageTimeCallback() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> videoTimeAllList) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoTimeAllList.size());
                    if (isFinished) {
                        return;
                    }
                    addEventRecord(videoTimeAllList);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + msg);
                }

            });
        }


    }

    /**
     * Noise events are kept only when getNdr is at least 1; all other types are kept. The
     * filtering against segments runs in EventTimeTask; an empty input posts MSG_NO_ALARM_TODAY
     * directly.
     */
    private void addEventRecord(List<VideoTimeRecord> videoTimeAllList) {
        if (videoTimeAllList != null && videoTimeAllList.size() > 0) {
            List<VideoTimeRecord> videoTimeList = new ArrayList<>();
            for (int i = 0; i < videoTimeAllList.size(); i++) {
                if (videoTimeAllList.get(i).recordType == VideoTimeRecord.TYPE_NOISE) {
                    if (getNdr(presenter.getCameraInfo()) >= 1) {
                        videoTimeList.add(videoTimeAllList.get(i));
                    }
                } else {
                    videoTimeList.add(videoTimeAllList.get(i));
                }
            }
            new PlayVideoControlMode.EventTimeTask().execute(videoTimeList);
        } else {
            mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
        }
    }

    private int getNdr(CameraInfo cameraInfo) {
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    /**
     * True if a segment starts before the hour and ends after it, or covers the time with up to 10
     * seconds of lead. For 10:00:05 to 10:05:00 and time 09:59:58, x is 7 and y is positive, so it
     * matches.
     */
    private boolean isExistFormVideoRecordListForBell(final int hour, final int min, final int sec) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < hour && mVideoRecordList.get(i).EndHour > hour) {
                return true;
            }
            int startTime = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int endTime = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int playTime = hour * 3600 + min * 60 + sec;
            int x = startTime - playTime;
            int y = endTime - playTime;
            if (x <= 10 && y >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the event unchanged when a segment covers its start. If a segment starts 1 to 10
     * seconds later, the event's start is moved to that segment's start, changing the passed
     * record. Otherwise it returns null. Event 09:59:58 against a segment from 10:00:05 becomes
     * 10:00:05.
     */
    private VideoTimeRecord isExistFormVideoRecordListForBell(VideoTimeRecord videoTimeRecord) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < videoTimeRecord.StartHour && mVideoRecordList.get(i).EndHour > videoTimeRecord.StartHour) {
                return videoTimeRecord;
            }
            int startTime = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int endTime = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int playTime = videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
            int x = startTime - playTime;
            int y = endTime - playTime;
            if (x <= 0 && y >= 0) {
                return videoTimeRecord;
            } else if (x <= 10 && x > 0) {
                videoTimeRecord.StartHour = mVideoRecordList.get(i).StartHour;
                videoTimeRecord.StartMinute = mVideoRecordList.get(i).StartMinute;
                videoTimeRecord.StartSecond = mVideoRecordList.get(i).StartSecond;
                return videoTimeRecord;
            }

        }
        return null;
    }


    /**
     * false restarts the two-second clock after one second, true only stops it.
     */
    @Override
    public void stopFreshPlayTime(boolean isStop) {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
            if (!isStop) {
                mEventHandler.postDelayed(refreshPlayTimeRunnable, 1000);
            }
        }
    }

    /**
     * isPlay true resumes, false pauses; the result reaches the handler, and pausing stops the
     * clock.
     */
    @Override
    public void onPausePlayback(boolean isPlay) {
        if (deviceController==null) {
            return;
        }
        if (isPlay) {
            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MESSAGE_RESUME_PAUSE_SUCCESS);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MESSAGE_ON_RESUME_FAILED);
                }
            });

        } else {

            deviceController.pausePlaybackSDCard(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MESSAGE_PAUSE_SUCCESS);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MESSAGE_PAUSE_FAILED);
                }
            });
        }
    }

    /**
     * A resolution switch reuses the play-success path, which registers the controller again and
     * restarts bit-rate polling.
     */
    @Override
    public void changePreviewVideo(int videoId) {
        if (deviceController==null) {
            return;
        }
        deviceController.changeVideoResolution(mGLSurface, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MESSAGE_CHANGE_PLAY_SUCCESS);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MESSAGE_CHANGE_PLAY_FAILED);
                }
            }
        }, mPreviewStopListener);
    }

    @Override
    public void changePreviewAOVVideo(boolean isLowFps) {
        if (deviceController==null) {
            return;
        }
        deviceController.setExtraPreviewParams(isLowFps);
    }

    /**
     * Without a connection the view is asked to reconnect. With one, preview restarts, and
     * isFirstRefresh is set so the next refresh passes on the siren countdown again.
     */
    @Override
    public void onResumePreview(int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (deviceController != null) {
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                isFirstRefresh = true;
                startPreview3(mGLSurface, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }
    }

    public void onResumePreview(PPSGLSurfaceView[] mGLSurface, int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (deviceController != null) {
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                startPreview3(mGLSurface, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * With no connection the view reconnects. With a stored list it resumes a paused session or
     * starts playing the list. Without a list the view moves to status 2 so the list can be
     * fetched.
     */
    @Override
    public void onResumePlaybackVideo(boolean isNvr, boolean isSwitch, int videoId) {
        if (getViewCallback() == null) {
            return;
        }
        if (deviceController != null) {
            Logger.i(TAG, "deviceController-本地回放开始-显示loading");
            getViewCallback().videoViewStatus(0);

            if (deviceController.isUnConnected()) {
                this.isFirstPlayback = true;
                Logger.i(TAG, "deviceController-本地回放开始-重新打洞");
                getViewCallback().onRefreshClick();
            } else {
                if (mVideoRecordList != null && mVideoRecordList.size() != 0) {//已经获取过当天列表
                    if (isAlreadyPlayback) {
                        Logger.i(TAG, "deviceController-本地回放开始-暂停后恢复本地播放");
                        onResumeVideo();
                    } else {
                        Logger.i(TAG, "deviceController-本地回放开始-已经获取列表播放本地列表");
                        playVideo(false, isSwitch, videoId);
                    }

                } else {//未获取过列表
                    Logger.i(TAG, "deviceController-本地回放开始-从获取本地录像列表开始");
                    getViewCallback().videoViewStatus(2);
                }
            }

        } else {
            this.isFirstPlayback = true;
            getViewCallback().onRefreshClick();
        }

    }

    /**
     * A successful resume posts MSG_PLAYBACK_SUCCESS, which starts the play clock and record
     * refresh again.
     */
    private void onResumeVideo() {
        if (deviceController != null) {

            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MESSAGE_ON_RESUME_FAILED);
                }
            });

        }
    }

    /**
     * callback must not be null; it receives the controller's stop result, or a failure when no
     * controller exists. reconnectionTime 0 prevents automatic reconnection after a stop the user
     * asked for.
     */
    @Override
    public void stopPlay(int status,final FenrofenDeviceListener callback) {
        if (deviceController==null) {
            callback.onFailed("deviceController is null");
            return;
        }
        if (status == 0) {
            Logger.i(TAG, "deviceController-停止预览2-调用");
            deviceController.stopPreview(callback);
        } else {
            Logger.i(TAG, "deviceController-停止本地回放2-调用");
            isSeeking = false;
            if (mEventHandler != null) {
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(callback);
        }
        reconnectionTime=0;
    }

    /**
     * Like the version with a callback, but the result is not reported. A successful playback stop
     * clears isAlreadyPlayback so the next seek starts playback.
     */
    @Override
    public void stopPlay(int status) {
        if (deviceController==null) {
            return;
        }
        if (status == 0) {
            Logger.i(TAG, "deviceController-停止预览-调用");
            stopPreview();
        } else {
            isSeeking = false;
            Logger.i(TAG, "deviceController-停止本地回放-调用");
            if (mEventHandler != null) {
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    isAlreadyPlayback = false;
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
        reconnectionTime=0;
    }

    private void stopPreview() {
        if (deviceController==null) {
            return;
        }
        deviceController.stopPreview(new FenrofenDeviceListener() {

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * Stops the connection, then releases it and connects again in the mode for the current tab.
     * The controller is captured first: if another connect has replaced the field in the meantime,
     * the late callback does nothing and does not tear down the new one.
     */
    @Override
    public void onRefreshClick() {
        final FenrofenDeviceController temp = deviceController;
        if (deviceController != null && deviceController.getCameraInfo() != null) {
            getViewCallback().videoViewStatus(0);
            deviceController.stopConnect(new FenrofenDeviceListener() {//停止连接
                @Override
                public void onSuccess(String s) {
                    if (mEventHandler == null || isFinished) {
                        return;
                    } else if (temp != deviceController) {
                        Logger.i(TAG, "onRefreshClick success deviceController is not identical");
                        return;
                    }
                    temp.release();
                    deviceController = null;//连接停止就重新尝试打洞
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }

                @Override
                public void onFailed(String s) {
                    if (mEventHandler == null || isFinished) {
                        return;
                    } else if (temp != deviceController) {
                        Logger.i(TAG, "onRefreshClick fail deviceController is not identical");
                        return;
                    }
                    temp.release();
                    deviceController = null;//连接停止就重新尝试打洞
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            });

        } else {
            Logger.i("tag", "deviceController-重新打洞");
            getViewCallback().videoViewStatus(0);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

    @Override
    public void onForward(int progress) {

    }

    @Override
    public void onBackward(int progress) {

    }

    /**
     * 重连
     */
    @Override
    public void onReconnect() {
        Logger.i(TAG, "onReconnect:" + enableAutoReconnect);
        if (!enableAutoReconnect) return;
        if (deviceController != null && deviceController.getCameraInfo() != null) {
            FenrofenDeviceController temp = deviceController;
            getViewCallback().videoViewStatus(View.GONE);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    if (mEventHandler != null && !isFinished) {
                        if (temp != deviceController) {
                            Logger.i(TAG, "onReconnect success deviceController is not identical");
                            return;
                        }
                        deviceController = null;
                        connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                    }
                }

                @Override
                public void onFailed(String error) {
                    if (mEventHandler != null && !isFinished) {
                        if (temp != deviceController) {
                            Logger.i(TAG, "onReconnect fail deviceController is not identical");
                            return;
                        }
                        deviceController = null;
                        connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                    }
                }
            });
        } else {
            getViewCallback().videoViewStatus(View.GONE);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

    /**
     * Compares seconds since midnight; both ends count, so 10:00:00 to 10:05:00 contains both
     * 10:00:00 and 10:05:00.
     */
    private boolean isExistForVideoTimeRecord(VideoTimeRecord videoTimeRecord, int hour, int minute, int second) {
        int startSecondSum = getSecond(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
        int endSecondSum = getSecond(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);
        int currentSecondSum = getSecond(hour, minute, second);
        if (currentSecondSum < startSecondSum) {
            return false;
        } else {
            return currentSecondSum <= endSecondSum;
        }
    }

    /**
     * Walks the list in order. A segment that covers the time returns a new record at exactly that
     * time, with the end excluded. Otherwise a segment starting within the next 60 seconds is
     * returned itself. For 10:00:30 to 10:10:00, time 10:00:00 returns that segment; 09:58:00
     * gives null.
     */
    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        if (mVideoRecordList.size() == 0) {
            return null;
        }
        for (VideoTimeRecord videoTimeRecord : mVideoRecordList) {
            int startSecondSum = videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
            int endSecondSum = videoTimeRecord.EndHour * 3600 + videoTimeRecord.EndMinute * 60 + videoTimeRecord.EndSecond;
            int currentSecondSum = hour * 3600 + minute * 60 + second;
            if (startSecondSum <= currentSecondSum) {
                if (endSecondSum > currentSecondSum) {//在中间
                    VideoTimeRecord timeRecord = new VideoTimeRecord();
                    timeRecord.StartHour = hour;
                    timeRecord.StartMinute = minute;
                    timeRecord.StartSecond = second;
                    return timeRecord;
                }
            } else {
                int sub = startSecondSum - currentSecondSum;
                //差距一分钟内
                if (sub >= 0 && sub <= 60) {
                    return videoTimeRecord;
                }
            }
        }

        return null;
    }

    public boolean isLowPowerDevice() {
        return FenrofenDeviceUtil.isLowPowerDevice(getControlCallback().getCameraInfo());
    }

    public void setVolume(int volume) {
        if (deviceController != null) deviceController.setVolume(volume);
    }


    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mEventList;
    }

    @Override
    public void resetAlarmAndVideoData(String day) {
        if (!day.equals(getCurPlayDay())) {
            if (mEventList != null) mEventList.clear();
            if (mVideoRecordList != null) mVideoRecordList.clear();
            isFirstPlayback = true;
        }
        if (getControlCallback().getHour() != 0 || getControlCallback().getMinute() != 0
                || getControlCallback().getSecond() != 0) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        }
        isFirstPlayback = true;
    }

    @Override
    public void setSeeking(boolean isSeeking) {
        this.isSeeking = isSeeking;
    }

    @Override
    public void resetRulerViewRecord() {
        mEventList.clear();
        mVideoRecordList.clear();
        isFirstPlayback = true;
        getViewCallback().resetRulerViewRecord();
    }

    @Override
    public void changePlaybackVideo(int videoId) {
        if (deviceController == null) return;
        stopPlay(1);
        playVideo(false, false, videoId);
    }

    /**
     * Tab 1 maps to play mode 1, every other tab to 0.
     */
    public int getPlayMode(int position) {
        if (position != 1) {
            return 0;
        }
        return 1;
    }

    /**
     * 是否关闭画面
     *
     * @param isPlaySuccess 是否播放成功应该截图
     */
    public void finish(boolean isPlaySuccess) {
        if (isPlaySuccess && getViewCallback().getCurrentPosition() == 0) {
            snapshot(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), true));
                    stopConnect();
                }

                @Override
                public void onFailed(String error) {
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), false));
                    stopConnect();
                }
            });
        } else {
            RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), false));
            stopConnect();
        }
    }

    private void stopConnect() {
        // The identity check below clears the field and the controller registered with FenrofenUser
        // only when no new controller was installed while the stop was pending.
        final FenrofenDeviceController temp = deviceController;
        if (deviceController != null) {
            Logger.i(TAG, "deviceController-开始关洞"+deviceController);
            deviceController.stopConnect(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    Logger.i(TAG, "deviceController-关闭洞成功:" + deviceController);
                    if (temp != null) {
                        temp.release();
                    }
                    if (temp != deviceController) {
                        Logger.i(TAG, "stopConnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }

                @Override
                public void onFailed(String error) {
                    Logger.i(TAG, "deviceController-关闭洞失败:" + deviceController);
                    if (temp != null) {
                        temp.release();
                    }
                    if (temp != deviceController) {
                        Logger.i(TAG, "stopConnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }
            });
        }
    }


    /**
     * 获取视频信息
     *
     * @return 未连接时返回-1
     */
    private int realGetVideoInfo(CameraPlayerListener listener) {
        int duration = -1;
        if (deviceController != null) {
            duration = deviceController.getVideoInfo(listener);
        }
        return duration;
    }

    @Override
    public double getVideoSpeed() {
        return playbackSpeed;
    }

    /**
     * Without a controller the speed is not stored and false is returned.
     */
    @Override
    public boolean setVideoSpeed(double speed) {
        if (deviceController != null) {
            deviceController.setPlaybackSdSpeed(speed);
            playbackSpeed = speed;
            return true;
        }
        return false;
    }

    /**
     * 格式化为HHmmss
     */
    private String formatHMS(int ho, int min, int sec) {
        // Zero-padded HHmmss, so comparing strings gives the same order as comparing times, which
        // containVideo's binary search relies on.
        return String.format("%02d%02d%02d", ho, min, sec);
    }

    /**
     * 判断这个时间段是否有视频
     *
     * @return seconds=(hour*60+min)*60+sec，没有视频返回-1
     */
    public int containVideo(int startHour, int startMinute, int startSecond, int endHour, int endMinute, int endSecond) {
        if (mVideoRecordList == null || mVideoRecordList.size() == 0) return -1;
        List<String> hms = new ArrayList<>();
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            VideoTimeRecord record = mVideoRecordList.get(i);
            hms.add(formatHMS(record.StartHour, record.StartMinute, record.StartSecond));
            hms.add(formatHMS(record.EndHour, record.EndMinute, record.EndSecond));
        }
        String startTime = formatHMS(startHour, startMinute, startSecond);
        String endTime = formatHMS(endHour, endMinute, endSecond);
        int start = Collections.binarySearch(hms, startTime);
        int end = Collections.binarySearch(hms, endTime);
        // A missing key becomes its insertion point minus 0.5 and a found key half a step inside,
        // so rounding s up gives the slot the start falls in.
        float s = start < 0 ? Math.abs(start + 1) - 0.5f : start + 0.5f;
        float e = end < 0 ? Math.abs(end + 1) - 0.5f : end - 0.5f;
        if (e - s == 0f) {
            if ((int) (s + 0.5f) % 2 != 1) return -1;
        } else {
            if ((int) (s + 0.5f) % 2 != 1) {//交集
                int i = (int) (s + 0.5f) >> 1;
                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(i);
                //取该段录像的开始时间
                startHour = videoTimeRecord.StartHour;
                startMinute = videoTimeRecord.StartMinute;
                startSecond = videoTimeRecord.StartSecond;
            }
        }
        return (startHour * 60 + startMinute) * 60 + startSecond;
    }

    /**
     * 获取下载地址
     *
     * @param deviceId
     * @param startTime
     * @param endTime
     * @return
     */
    public String getDownloadVideoPath(String deviceId, String startTime, String endTime) {
        // Creates the device folder, then builds pp_sd-<start>-<end>.mp4 and also stores it in
        // currentPath.
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId + "/pp_sd-" + startTime + "-" + endTime + ".mp4";
        return currentPath;

    }

    /**
     * 展示下载成功提示
     *
     * @param path
     */
    public void showDownloadSuccess(String path) {
        // Saved to the gallery and previewed like a recording, through MSG_DOWNLOAD_VIDEO_SUCCESS.
        Message message = Message.obtain();
        message.what = MSG_DOWNLOAD_VIDEO_SUCCESS;
        message.obj = path;
        mEventHandler.sendMessage(message);
    }

    //先启用继电器，再开锁
    public void openTheDoor() {
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params != null && params.getRelayEnable() <= 0) {
            FenrofenUser.getInstance().setRelayEnable(1, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    openTheDoorImpl();
                }

                @Override
                public void onFailed(int i, String s) {
                    openTheDoorImpl();
                }
            });
        } else {
            openTheDoorImpl();
        }
    }

    //开锁
    public void openTheDoorImpl() {
        // Only the toast reports the result; nothing is cached.
        FenrofenUser.getInstance().setRelayStatus(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message message = Message.obtain();
                message.what = MSG_SET_RELAY_SUCCESS;
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                Message message = Message.obtain();
                message.what = MSG_SET_RELAY_FAILED;
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void startMinimalistMode() {
        Message message = Message.obtain();
        message.what = MSG_MINIMALIST_MODE_START;
        mEventHandler.sendMessage(message);
    }

    public void stopMinimalistMode() {
        Message message = Message.obtain();
        message.what = MSG_MINIMALIST_MODE_STOP;
        mEventHandler.sendMessage(message);
    }

    /**
     * 获取sd卡状态
     */
    public void getSdcardStatus() {
        if (getViewCallback() instanceof Activity && ((Activity) getViewCallback()).isFinishing()) return;
        if (isFinished) return;

        boolean isNvr = FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo());
        if (isNvr) {
            getNvrSdcardStatus();
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    if (mEventHandler != null && !isFinished) {
                        Message message = Message.obtain();
                        message.what = MESSAGE_GET_STORAGE_SUCCESS;
                        message.arg1 = sdCardInfo == null ? -1 : sdCardInfo.getSdStatus();
                        message.arg2  = sdCardInfo == null ? -1 : sdCardInfo.getErrorNum();
                        mEventHandler.sendMessage(message);
                        EventRecorder.recordActionGetSDInfo(getControlCallback().getCameraInfo() == null ? null : getControlCallback().getCameraInfo().getSnNum(),
                                "ok-state=" + (sdCardInfo != null ? sdCardInfo.getSdStatus() : -1));
                    }

                }

                @Override
                public void onFailed(int i, String s) {
                    if (mEventHandler != null && getControlCallback() != null) {
                        EventRecorder.recordActionGetSDInfo(getControlCallback().getCameraInfo() == null ? null : getControlCallback().getCameraInfo().getSnNum(),
                                "e-" + s);
                        Message message = Message.obtain();
                        message.what = MESSAGE_GET_STORAGE_SUCCESS;
                        message.arg1 = -1;
                        mEventHandler.sendMessage(message);
                    }
                }
            });
        }
    }

    /**
     * Single NVR query; the disk state is mapped to an SD-card status, and failure reports -1.
     */
    private void getNvrSdcardStatus() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = MESSAGE_GET_STORAGE_SUCCESS;
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(FenrofenDeviceUtil.getNvrDiskState(deviceParams.nvrNeutralParams.getDisks()));
                mEventHandler.sendMessage(message);
                EventRecorder.recordActionGetSDInfo(getControlCallback().getCameraInfo() == null ? null : getControlCallback().getCameraInfo().getSnNum(),
                        "ok-state=" + message.arg1);
            }

            @Override
            public void onFailed(int code, String desc) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = MESSAGE_GET_STORAGE_SUCCESS;
                message.arg1 = -1;
                mEventHandler.sendMessage(message);
                EventRecorder.recordActionGetSDInfo(getControlCallback().getCameraInfo() == null ? null : getControlCallback().getCameraInfo().getSnNum(),
                        "e-" + desc);
            }
        });
    }

    /**
     * Seconds since midnight, for example 01:02:03 gives 3723.
     */
    private int getSecond(int hour, int minute, int second) {
        return hour * 60 * 60 + minute * 60 + second;
    }

    private void uploadIntercomFile() {
    }

    private void configS3DataAndUpload(String result, List<String> files) {
    }

    /**
     * Passes SD-card status pushes to the storage handler: the "114" entry under "items" has its
     * "value" stored in the control callback and posted. Nothing happens in the background.
     */
    private class SingleVideoBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getViewCallback().isBackground()) return;
            String mqttData = intent.getStringExtra("mqttData");

            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(mqttData);
                    BaseJSONObject baseJSONObjectItems = baseJSONObject.optBaseJSONObject("items");
                    if (baseJSONObjectItems.has("114")) {
                        Logger.i(TAG, "--->iot-接收刷新数据：" + mqttData);
                        BaseJSONObject baseJSONObjectSdCardStatus = baseJSONObjectItems.optBaseJSONObject("114");
                        int sdcardStatus = baseJSONObjectSdCardStatus.optInt("value");
                        getControlCallback().setSdcardStatus(sdcardStatus);
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = MESSAGE_GET_STORAGE_SUCCESS;
                            message.arg1 = sdcardStatus;
                            mEventHandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Keeps only the alarm events that fall inside recorded segments, working off the main thread.
     * Low-power devices use the 10-second tolerance, which can move an event to its segment's
     * start.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {
        ArrayList<VideoTimeRecord> eventList = new ArrayList<>();

        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... items) {
            try {
                if (isFinished) return true;
                eventList.clear();
                for (List<VideoTimeRecord> recordList : items) {
                    for (VideoTimeRecord record : recordList) {
                        if (isLowPowerDevice()) {
                            VideoTimeRecord r = isExistFormVideoRecordListForBell(record);
                            if (r != null) eventList.add(r);
                        } else {
                            Logger.v("time-------", "3");
                            if (isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        }
                    }
                }
                // No-alarm is posted only when both the new result and the current list are empty.
                if (eventList.size() == 0 && mEventList.size() == 0) {
                    mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
                }
            } catch (Exception ignore) {
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (isFinished) return;
            // An empty new result does not clear alarms already shown, so a failed or empty
            // refresh keeps the previous marks.
            if (!mEventList.isEmpty() && eventList.isEmpty()) return;
            mEventList.clear();
            mEventList.addAll(eventList);
            getControlCallback().clearAlarmTime();
            getControlCallback().addAlarmTime(1, mEventList);
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getPpc() > 0) {
                ArrayList<VideoTimeRecord> filterList = new ArrayList<>();
                if(mEventList != null && !mEventList.isEmpty()) {
                    // With getPpc() above zero the list is filtered to curEventType, and -1 passes
                    // the whole list.
                    if (curEventType == -1) {
                        filterList = mEventList;
                    } else {
                        for (int i = 0; i < mEventList.size(); i++) {
                            VideoTimeRecord record = mEventList.get(i);
                            if (record.recordType == curEventType) {
                                filterList.add(record);
                            }
                        }
                    }
                }

                getViewCallback().refreshAlarmList(1, filterList);
            } else {
                getViewCallback().refreshAlarmList(1, mEventList);
            }
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }
}
