/*
 * Runs the live-preview and SD-card playback screen for one intercom device. It creates and owns a
 * FenrofenDeviceController, connects it, starts preview or playback on a PPSGLSurfaceView, and
 * reports each outcome to the view and control callbacks inherited from PlayVideoMode. SDK
 * callbacks arrive on other threads and are turned into Message objects for mEventHandler, which
 * runs on the main looper and does nearly all UI work. Self-rescheduling Runnables on that same
 * handler poll bit rate, light, temperature, refresh info, playback position and the day's
 * recordings while the matching tab is shown. The record list, alarm events, cached month days and
 * seek queue are fields shared by the handler, SDK callbacks and a background AsyncTask; onDestroy
 * sets isFinished and nulls the handler, and the callbacks check these before posting.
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
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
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
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerAutoStreamChangeListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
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
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import java.util.Collections;
import java.util.TimeZone;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import android.content.IntentFilter;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import org.joda.time.LocalDate;
import android.content.BroadcastReceiver;
import android.os.AsyncTask;
import android.view.View;

/**
 * Passed to CalendarDialog as its CalendarDayInterface in showCalendar, so the dialog reads cached
 * recording days through getDaysOfMonth and requests missing months through searchVideoByMonth.
 * One controller serves both preview (tab position 0) and playback (tab position 1), so several
 * callbacks compare getCurrentPosition() with the position they were started for and drop results
 * meant for the other tab.
 */
public class IntercomVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();


    private SingleVideoPlayPresenter presenter;
    /**
     * These values go into the inherited uiActiveFlag through setUiActiveFlag. The value -1 marks
     * both preview and playback as active, and any value outside -1..1 is stored as -2, which
     * neither isPreviewActive nor isPlaybackActive accepts.
     */
    public static final int UI_ACTIVE_PREVIEW = 0;
    public static final int UI_ACTIVE_PLAYBACK = 1;

    /**
     * Preview, resolution changes and SD playback all render into this surface. setVideoView sets
     * it and onDestroy clears it.
     */
    private PPSGLSurfaceView mGLSurface;
    private DialogInterface.OnClickListener mSdPositiveListener;
    private DialogInterface.OnClickListener mSdCancelListener;
    /**
     * Holds the last text from the video-info listener. It is written off the main thread and read
     * by the MSG_VIDEO_STREAM_INFO case, which passes it to the view tagged 0 for preview or 1 for
     * playback.
     */
    private String mVideoStreamInfo;
    /**
     * Holds a pending seek point in yyyyMMddHHmmss form. init and resetAlarmAndVideoData fill it,
     * and playVideo clears it before it picks a start time.
     */
    private String mSeekString;
    private Dialog mCharmDlg;
    private Handler mEventHandler;

    private FenrofenDeviceController deviceController;


    private CameraPlayerListener getVideoInfoListener;
    /**
     * Wall-clock start of the current MP4 recording. MSG_RECORD_SAVE_SUCCESS compares it with the
     * save time and rejects recordings shorter than two seconds.
     */
    private long recordTime;
    private String mRecordPath;
    /**
     * True once SD playback has started and has not been stopped. postSeekData uses it to choose
     * between starting a new playback at the seek time and seeking inside the running one.
     */
    private boolean isAlreadyPlayback = false;

    /**
     * Sorted recordings of the selected day. The same list object is the lock used by
     * addVideoTimeRecord, getChangeVideoDay, resetAlarmAndVideoData, resetRulerViewRecord and
     * EventTimeTask, so it is always cleared in place and never replaced.
     */
    private List<VideoTimeRecord> mVideoRecordList;        //回看视频列表

    /**
     * Seconds elapsed in the current two-way talk. It is set to 0 when talk starts or stops and
     * goes up by one on each MESSAGE_TALK_TICK.
     */
    private int mVoiceTalkTime;
    private String startPoint;
    private boolean isSleep = false;

    /**
     * Single-thread scheduler that posts MESSAGE_TALK_TICK every second during two-way talk.
     * stopVoiceTalk(2), a new MSG_TALK_SUCCESS and onDestroy each shut it down and null it.
     */
    private ScheduledExecutorService talkCountTimer;
    private LocalBroadcastManager localBroadcastManager;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private Disposable screenShotDisposable;
    /**
     * Retry budget for the day-record query in getVideoRecordByDay. A value of 1 allows one repeat
     * after a failure, and each success sets it back to 1.
     */
    private int getSDCardVideoTime;



    private boolean isFirstGetSdcardStatus;
    /**
     * SD-card status attempts left in getSdcardVideo and getNvrSdcard. It starts at
     * MAX_SDCARD_FAILED_TRY_TIMES, drops by one on each bad answer, and is reset once a status is
     * reported.
     */
    private int getSDCardTime;
    //连接
    private final int MSG_CONNECT_START = 0x00001000;
    private final int MSG_CONNECT_SUCCESS = 0x00001001;
    private final int MSG_CONNECT_FAILED = 0x00001002;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x00001100;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x00001101;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x00001102;
    /**
     * Sent both when the device's host key has changed and when reConnection2 schedules a retry.
     * The handler stops talk, resets the talk button and calls onRefreshClick, which rebuilds the
     * connection.
     */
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

    /**
     * These four are assigned in the constructor, not at declaration, so they are not constant
     * expressions and cannot be case labels. The handler matches the last three with the literals
     * 4199, 4200 and 4201, which equal 0x1067, 0x1068 and 0x1069. Changing a value here means
     * changing the matching literal in the switch too.
     */
    private final int MESSAGE_FEED_CALL_SUCCESS;
    private final int MSG_DOWNLOAD_VIDEO_SUCCESS;
    private final int MSG_SET_RELAY_SUCCESS;
    private final int MSG_SET_RELAY_FAILED;

    /**
     * Set from the moment seekRunnable sends a seek until its failure callback or onVideoSeek
     * runs. While it is set, postSeekData queues the newest time instead of posting another seek.
     */
    private boolean isSeeking;


    /**
     * When false, reConnection2 returns at once, so a failed connection is neither retried nor
     * reported as MSG_CONNECT_FAILED.
     */
    private boolean enableAutoReconnect;

    /**
     * Start time of the last startPlaybackSDCard call. mPlayListener uses it to log how long
     * playback took to start.
     */
    private long startPlaySd;

    /**
     * Automatic reconnect attempts left. It starts at 1, goes back to 1 after a successful connect
     * or preview, and is set to 0 by stopPlay, so a failure after stopping goes straight to
     * MSG_CONNECT_FAILED.
     */
    private int reconnectionTime;
    /**
     * While true, a connect failure with code -15 or -2 is reported at once instead of being
     * retried.
     */
    private boolean isFirstConnect;

    /**
     * When false, connectSuccess leaves the view status unchanged. The connection is still set up
     * with noise suppression and the stream-change listener.
     */
    private boolean autoPlayOnConnected = true;   //播放设备视频
    private boolean isNeedRemoteWakeUp = false;

    /**
     * One-shot guard so the no-SD and no-record messages appear once per getSdcardVideo round.
     * getSdcardVideo sets it again.
     */
    private boolean showSDCardToast;

    /**
     * postSeekData posts this with a one-second delay and replaces it on each new request, so only
     * the last position picked within that second reaches the device. It reads curSeekTime when it
     * runs, not when it is posted.
     */
    private Runnable seekRunnable;

    private Runnable videoDataRunnable;

    private Runnable lightStatusRunnable;
    private final Runnable refreshInfoRunnable;
    private Runnable mBitRateRunnable;
    private Runnable tempAndHumRunnable;
    /**
     * Set when getSdcardVideo starts and cleared by any status answer. getVideoDelay loads the
     * month and day lists only if the flag is still set eight seconds later.
     */
    private boolean isGetSDVideoDelay;

    /**
     * Seconds shown by the siren countdown after a successful setSiren. The default is 30, and
     * initDeviceParams replaces it from device parameters or the device type.
     */
    private int sirenTime;

    /**
     * Set by getDeviceParams, so the shared post-play block in mEventHandler does not request the
     * parameters a second time.
     */
    private boolean alreadyGetParams;

    private String curSeekTime;
    private DialogInterface.OnClickListener cancelClickListener;
    private boolean isPopMechanical;
    private int mDeviceType;
    private DialogInterface.OnClickListener charmClickListener;
    /**
     * Recording days per month, keyed by the four-digit year followed by the two-digit month.
     * searchPlaybackListOnMonth fills it and getDaysOfMonth reads it.
     */
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    /**
     * Holds at most one pending seek time. postSeekData clears it before adding, and the seek
     * callbacks poll it to send a request that arrived while a seek was still running.
     */
    private Queue<String> mSeekQueue;
    private double playbackSpeed;
    /**
     * Alarm events shown on the playback ruler for the selected day. EventTimeTask replaces its
     * contents, and it is cleared when the day changes.
     */
    private ArrayList<VideoTimeRecord> mEventList;
    private boolean isFirstPlayback;
    private boolean isFinished;
    /**
     * Seconds between runs of refreshInfoRunnable. The default is 10, and the devType 8 / flt 2
     * branch of initDeviceParams sets 5. The runnable reads the value each time it reposts itself.
     */
    private int refreshInterval;
    /**
     * Day and video id of the last getChangeVideoRecordByDayConnect call. The
     * MSG_CONNECT_FAILED_ERROR_PWD_THREE dialog replays them, because that message carries only
     * the year and month.
     */
    private int cahngeVideoId;

    private int changeDay;

    /**
     * Year of the last getDayOfMonthConnect call. The MSG_CONNECT_FAILED_ERROR_PWD_TWO dialog uses
     * it, because that message carries only the month and video id.
     */
    private int videoYear;



    private SettingInfo settingInfo;
    private Runnable refreshPlayTimeRunnable;
    private Runnable freshPlayTimeRunnable;

    private static final int SHOOTING_DURATION = 5;

    private String mBitRate;

    private CalendarDialog mCalendarDialog;

    private CustomDialog mSdCardDlg;
    /**
     * Total SD status queries per getSdcardVideo round. With 2, the first bad answer schedules a
     * retry after three seconds and the second bad answer reports the status.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;

    private FenrofenDeviceListener mPlayListener;
    /**
     * The device reports stream state changes through these two listeners as integer codes. Each
     * listener ignores codes while its own tab is not the current one.
     */
    private FenrofenDeviceVideoStopListener mPreviewStopListener,mPlaybackStopListener;
    private boolean isFirstWifiInfo;

    private CalendarView.OnItemClickListener onItemClickListener;


    /**
     * Fallback that getSdcardVideo posts for iothub devices. After eight seconds it loads the
     * month and day lists only if no SD status answer has arrived.
     */
    private Runnable getVideoDelay;

    /**
     * Builds every handler callback, runnable and listener once; they capture this instance and
     * stay in use until onDestroy. initBroadcastReceiver has to be called separately before
     * onDestroy, because onDestroy unregisters the receiver it creates.
     */
    public IntercomVideoControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view, Context context, int deviceType) {
        super(presenter, view, context);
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
        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
        isGetSDVideoDelay = false;
        isPopMechanical = true;
        isNeedRemoteWakeUp = true;
        showSDCardToast = true;
        sirenTime = 30;
        alreadyGetParams = false;
        isFirstWifiInfo = true;
        playbackSpeed = 1.0;

        // All UI work runs here on the main looper; SDK callbacks on other threads only build
        // messages. Returning false from the callback lets Handler.handleMessage run as well, and
        // for a plain Handler that does nothing.
        mEventHandler = new Handler(Looper.getMainLooper(), msg -> {
            // After onDestroy sets isFinished and clears the control callback, any message still
            // queued is dropped here, so no view call runs on a torn-down screen.
            if (isFinished || getControlCallback() == null) {
                return false;
            }
            switch (msg.what) {
                case MSG_CONNECT_START:
                    Logger.i(TAG, "-----打洞开始");
                    // The view gets 0 when a connect starts and 1 when it ends, on success and on
                    // failure alike, so the connecting state is closed on either outcome.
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
                case MSG_PLAY_SUCCESS:
                    // Uses break instead of return, so it falls through to the shared success
                    // block after the switch. getDeviceParams sets alreadyGetParams before
                    // anything else, so the block skips its own getDeviceParams call.
                    getDeviceParams();
                    break;
                //播放失败
                case MSG_PLAY_FAILED:
                    // Clears the presenter's success flag. A later MSG_PLAY_STOP acts only while
                    // that flag is set, so it will not reset the view again.
                    this.presenter.isPlaySuccess = false;
                    getViewCallback().playFailed(0);
                    return false;
                case MSG_REFRESH_PLAYBACK_TIME:
                    if (getControlCallback() != null) {
                        getControlCallback().freshCurPlayTime(1, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                    }
                    return false;
                case MSG_SNAPSHOT_SUCCESS:
                    // Cancels the previous thumbnail's hide timer before the new one is shown, so
                    // the earlier five-second delay cannot hide the new image early.
                    releaseDisposable();
                    shootSuccess((String) msg.obj, 1);
                    return false;
                case MSG_SNAPSHOT_FAILED:
                    String failedMsg = (String) msg.obj;
                    // Compares the failure text with a fixed string. A storage permission denial
                    // gets its own toast and any other text gets the generic snapshot failure
                    // toast. A null text cannot reach this case, because onScreenshot drops null
                    // failures.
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
                    // arg1 carries getControlCallback().getType() from stopRecordVideo. It is
                    // passed back so the view resets the matching record button.
                    int fileType1 = msg.arg1;
                    getViewCallback().showPlayRecordView(fileType1, true, false);
                    try {
                        File videoRecord = new File(mRecordPath);
                        if (videoRecord.exists()) {
                            //防止连续快速调用录像,导致文件为空
                            boolean videoEmpty = System.currentTimeMillis() - recordTime < 2000;
                            // For example, a stop that arrives 1500 ms after startRecordVideo
                            // makes videoEmpty true, so the file is deleted and a failure toast is
                            // shown even if bytes were written. A zero-length file is handled the
                            // same way at any age.
                            if (videoEmpty || videoRecord.length() == 0) {
                                videoRecord.delete();
                                CommonUtils.showToast(mContext.getString(R.string.device_record_fail));
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached only when the file passed both checks or does not exist. The record
                    // banner is hidden and the saved file is shown as a thumbnail of type 2.
                    getViewCallback().showRecordView(false);
                    shootSuccess(mRecordPath, 2);
                    return false;
                case MSG_RECORD_SAVE_FAILED:
                    int fileType = msg.arg1;
                    if (getViewCallback() != null) {
                        getViewCallback().showPlayRecordView(fileType, true, false);
                    }
                    // mRecordPath stays null until the first startRecordVideo, so a save failure
                    // before any recording skips the file cleanup.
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
                    // Deletes any partial file that startRecordMP4 may have left at mRecordPath
                    // before it failed.
                    File recordVideo = new File(mRecordPath);
                    if (recordVideo.exists()) {
                        recordVideo.delete();
                    }
                    String mStringResult = (String) msg.obj;
                    // A failure text of "-1" is shown as a storage permission problem. Every other
                    // text, including null, is shown as a general failure to start recording.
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
                    // Only devices with vtk 4 get the two-way talk view and a running timer. For
                    // other values this message changes nothing here.
                    if (getControlCallback().getCameraInfo().getVtk() == 4) {
                        getViewCallback().setVoiceTalkView(true, true);
                        getViewCallback().showDoubleTalkView(true, "00:00:00");
                        setVoiceTalkType(getViewCallback().getSoundTouchType());
                        mVoiceTalkTime = 0;
                        // Shuts down any timer left from an earlier session, so two schedulers
                        // never tick at once and double the counter.
                        if (talkCountTimer != null) {
                            talkCountTimer.shutdownNow();
                            talkCountTimer = null;
                        }
                        // The scheduler thread only posts a message; dealTimeTick itself runs on
                        // the main looper through MESSAGE_TALK_TICK. With an initial delay of 0
                        // the first tick comes at once, so the clock moves to 00:00:01 right after
                        // the 00:00:00 placeholder.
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
                    // Sent by dealDayOfMonth and getDayOfMonthConnect with arg1 set to the month
                    // and arg2 set to the video id, not a day. arg2 is passed back as the third
                    // argument of getDayOfMonthConnect, and the year comes from videoYear.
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
                    // arg1 and arg2 are the year and month. The day and video id come from
                    // changeDay and cahngeVideoId, which the failed
                    // getChangeVideoRecordByDayConnect call stored.
                    final int yearChange = msg.arg1;
                    final int monthChange = msg.arg2;
                    getViewCallback().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String pwd) {
                            getChangeVideoRecordByDayConnect(yearChange, monthChange, changeDay, cahngeVideoId);
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                    return false;
                }
                case MSG_RECONNECT_IPC:
                    // Devices with vtk 4 stop with type 2, which also stops the talk timer and
                    // hides the two-way view. Others use type 1, which mutes for two seconds.
                    stopVoiceTalk(this.presenter.getCameraInfo().getVtk() == 4 ? 2 : 1);
                    getViewCallback().setVoiceTalkView(false, false);
                    onRefreshClick();
                    return false;
                case MESSAGE_SIREN_SUCCESS:
                    getViewCallback().showLoadingView(false);
                    // Starts the countdown from sirenTime, the length chosen in initDeviceParams.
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
                    // SD status is acted on only while the playback tab (position 1) is shown;
                    // otherwise the message is dropped.
                    if (getViewCallback().getCurrentPosition() != 1) {
                        return false;
                    }
                    int sdcardStatus = msg.arg1;
                    // Statuses -2, -1 and 0 are reported once per getSdcardVideo round through
                    // showSDCardToast. Statuses 3 and 5 show a toast every time, 4 and 6 open the
                    // SD dialog, and 1 changes nothing here. Any status other than 1 also sets the
                    // view to status 1, and status 0 also switches it to the no-SD layout.
                    if (sdcardStatus == -2) {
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
                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_format));
                    } else if (sdcardStatus == 5) {
                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_setting_identify));
                    } else if (sdcardStatus == 4 || sdcardStatus == 6) {
                        showSDDialog();
                    }
                    if (sdcardStatus != 1) {
                        getViewCallback().videoViewStatus(1);
                        if (sdcardStatus == 0) {
                            getViewCallback().changeVideoViewStatusForNoSd();
                        }
                    }
                    return false;
                case MSG_OPEN_VOICE_TALK:
                    // Delayed start queued by startVoiceTalkDelay. It calls startVoiceTalk(1)
                    // without checking again whether the previous talk has finished stopping.
                    startVoiceTalk(1);
                    return false;

                case MSG_REMOVE_OPEN_VOICE_TALK:
                    // Cancels a delayed talk start that has not fired yet.
                    mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
                    return false;
                case MSG_NO_FIND_MIC:
                    //没有开启权限
                    getViewCallback().showPlayToast(mContext.getString(R.string.alert_unauthorized_microPhone));
                    return false;
                case MSG_SET_VOLUME:
                    // The volume arrives boxed in obj, so the cast unboxes an Integer. arg1 is not
                    // used.
                    int value = (int) msg.obj;
                    getViewCallback().setTalkVoiceVolume(value);
                    return false;
                case MSG_SLEEP:
                    // The stop listeners send this for codes 6, 7 and 8. startPreview3 sends it
                    // with arg1 8 when the NVR property check returns a positive mode.
                    this.presenter.isPlaySuccess = false;
                    getViewCallback().setSleepView(msg.arg1);
                    getViewCallback().setCloseCamera(true, false);
                    return false;
                case MSG_PLAYING:
                    // Only the preview tab is updated: it goes to status 3 with the camera switch
                    // on.
                    if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
                        getViewCallback().videoViewStatus(3);
                        getViewCallback().setCloseCamera(true, true);
                    }
                    return false;
                case MSG_SLEEP_STOP:
                    getViewCallback().stopSleepView();
                    return false;
                case MSG_PLAY_STOP:
                    // Acts only while play had succeeded, so repeated code-3 reports reset the
                    // view once.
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
                    // A level of 0 or less is ignored. getRefreshInfoOnce sends 0 on failure, so a
                    // failed refresh leaves the last shown strength in place. Nothing is shown
                    // until device parameters are cached.
                    int mWifiLevel = (int) msg.obj;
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
                    // Closes the calendar before the search for the chosen date starts.
                    if (mCalendarDialog != null) {
                        mCalendarDialog.dismiss();
                    }
                    searchVideo((Date) msg.obj);
                    return false;

                case MESSAGE_GET_RECORD_LIST_SUCCESS:
                    String info = (String) msg.obj;
                    dealMessageVideoListDate(info, false);
                    // Uses the control callback's current date for the alarm query. The
                    // change-record case below uses the mChange fields that getChangeVideoDay
                    // filled.
                    postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                    return false;
                case MESSAGE_GET_RECORD_LIST_FAILED:
                    // A failed refresh keeps an already loaded list on screen. The error view and
                    // the one-time toast appear only when nothing is loaded.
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
                    // Clears the events in both this list and the control callback, then adds the
                    // now-empty list, so the ruler shows no alarm marks.
                    mEventList.clear();
                    getControlCallback().clearAlarmTime();
                    getControlCallback().addAlarmTime(1, mEventList);
                    getViewCallback().refreshAlarmList(1, mEventList);
                    return false;
                case MSG_PLAYBACK_SUCCESS:
                    // Marks playback as running, shows the pause button, restores the mute state,
                    // and starts the one-second position poll and the 60-second record-list poll
                    // through refreshPlayTime.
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
                // stopFreshPlayTime(false) posts refreshPlayTimeRunnable again after one second,
                // which restarts the two-second position poll.
                case MESSAGE_RESUME_PAUSE_SUCCESS:
                    getViewCallback().videoViewStatus(3);
                    getViewCallback().setPauseView(1, true);
                    stopFreshPlayTime(false);
                    return false;
                case MESSAGE_ON_RESUME_FAILED:
                    getViewCallback().videoViewStatus(1);
                    return false;
                // stopFreshPlayTime(true) only removes the position poll.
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
                    // Each tick adds one second to mVoiceTalkTime and redraws the talk clock.
                    dealTimeTick();
                    return false;
                case MESSAGE_CHANGE_PLAY_FAILED:
                    getViewCallback().videoViewStatus(1);
                    return false;
                case MSG_PLAYBACK_FAILED:
                    getViewCallback().videoViewStatus(1);
                    // Expects a JSON error with an errorcode field. Code -17 gets its own toast;
                    // -14 and any other code get the generic failure toast. Text that is not JSON
                    // is only logged, and the view stays at status 1.
                    String errMsg = (String) msg.obj;
                    BaseJSONObject error = null;
                    try {
                        error = new BaseJSONObject(errMsg);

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
                // Falls through like MSG_PLAY_SUCCESS to the shared block, so a finished
                // resolution change is handled like a freshly started preview.
                case MESSAGE_CHANGE_PLAY_SUCCESS:
                    break;
                case MESSAGE_TEM_HUM_REFRESH:
                    // The temperature travels as a Float in obj to keep its fraction. arg1 holds a
                    // truncated copy that is not read here.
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
                    // arg1 of 1 marks a failed setting and adds a toast. A success leaves arg1 at
                    // 0 and only hides the loading view.
                    if (type == 1) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_fail));
                    }
                    return false;

                case MSG_SET_PET_BARK_FAILED:
                    // Sent only on failure, so the switch is set back to the opposite of what the
                    // user asked for. The PIR, motion, tamper and close-camera cases below follow
                    // the same pattern.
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
                    // After a successful sleep-mode change, the live buttons are redrawn from the
                    // cached device parameters.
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
                    // Tags the info with 0 while preview is active, including when uiActiveFlag is
                    // -1, and with 1 otherwise.
                    getViewCallback().callbackVideoInfo(isPreviewActive() ? 0 : 1, mVideoStreamInfo);
                    return false;
                // 4199 is the value of MSG_DOWNLOAD_VIDEO_SUCCESS (0x1067). It is written as a
                // literal because that field is not a constant expression. The downloaded file is
                // shown as a thumbnail of type 2.
                case 4199: // MSG_DOWNLOAD_VIDEO_SUCCESS
                    shootSuccess((String) msg.obj, 2);
                    return false;
                case 4200: // MSG_SET_RELAY_SUCCESS
                    getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_success));
                    return false;
                case 4201: // MSG_SET_RELAY_FAILED
                    getViewCallback().showPlayToast(mContext.getString(R.string.scene_log_exec_failure));
                    return false;
                // Repeats every two seconds while the inherited enableGetVideoInfo flag is set.
                // enableGetVideoInfo(false) removes the pending message, which ends the loop.
                case HANDLER_MSG_GET_VIDEO_STREAM_INFO:
                    // 定时刷新视频信息
                    if (enableGetVideoInfo) {
                        handleVideoInfo();
                        mEventHandler.sendEmptyMessageDelayed(HANDLER_MSG_GET_VIDEO_STREAM_INFO, 2000);
                    }
                    return false;
                default:
                    return false;
            }

            // Shared success block reached by MSG_PLAY_SUCCESS and MESSAGE_CHANGE_PLAY_SUCCESS. It
            // registers the controller again, marks the view as playing, applies the sound
            // setting, fetches parameters once, starts the bit-rate poll, flags the presenter as
            // playing and tells the view preview succeeded.
            FenrofenUser.getInstance().setController(deviceController);
            getViewCallback().videoViewStatus(3);
            initVoiceStatus(0);
            if (!alreadyGetParams)
                getDeviceParams();
            startRequestBitRate();
            this.presenter.isPlaySuccess = true;
            getViewCallback().playSuccess(0);
            return false;
        });

        // Polls the light status every five seconds. When the app is in the background or another
        // tab is shown, it returns without reposting, so the loop stays stopped until something
        // posts it again.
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
                mEventHandler.postDelayed(lightStatusRunnable, 5000);
            }
        };

        refreshInterval = 10;
        // Unlike the other pollers it has no guards of its own. getRefreshInfoOnce returns early
        // when the screen is hidden, but this runnable still reposts itself every refreshInterval
        // seconds, 10000 ms by default, until its callbacks are removed.
        refreshInfoRunnable = new Runnable() {
            @Override
            public void run() {
                getRefreshInfoOnce();
                mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
            }
        };

        // Reads the controller's bit rate every two seconds for the preview tab. It stops
        // reposting itself while hidden, and startRequestBitRate or a code-9 stop event restarts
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
                //设备不在前台及播放界面不在直播界面都不请求
                if (getControlCallback().isBackground() || getViewCallback().getCurrentPosition() != 0) {
                    return;
                }

                if (deviceController != null) {
                    // A reading of 256 becomes "256KB/s". With no controller, the previous text is
                    // sent again.
                    mBitRate = "" + deviceController.getBitRate() + "KB/s";
                }
                mEventHandler.sendEmptyMessage(MSG_BITRATE);
                mEventHandler.postDelayed(this, 2000);
            }
        };

        // Polls temperature and humidity every ten seconds on the preview tab. initTemAndHum
        // starts it when the device reports a sensor.
        tempAndHumRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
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
                        // Both readings are truncated into arg1 and arg2. The handler uses arg2
                        // for humidity and the untruncated Float in obj for temperature.
                        msg.arg1 = (int) temperature;
                        msg.arg2 = (int) humidity;
                        msg.obj = temperature;
                        mEventHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
                mEventHandler.postDelayed(tempAndHumRunnable, 10 * 1000);

            }
        };

        curSeekTime = "";
        // Runs after the one-second debounce in postSeekData and sends curSeekTime to the device.
        // isSeeking stays set until the failure callback or onVideoSeek clears it.
        seekRunnable = new Runnable() {
            @Override
            public void run() {
                isSeeking = true;
                if (deviceController != null) {
                    Logger.i(TAG, "deviceController-SeekVideo-curSeekTime" + curSeekTime);
                    deviceController.seekPlaybackSDCard(curSeekTime, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String result) {
                            // A plain success only logs. onVideoSeek below is what completes a
                            // successful seek and clears isSeeking.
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
                            // A failed seek while playback is still running is handled like a
                            // successful one: the position poll restarts at once and the view
                            // returns to playing.
                            if (deviceController.isPlaybacking()) {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                                mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                            } else {
                                getViewCallback().setDelayedChangeProgressRule();
                                mEventHandler.sendEmptyMessage(MESSAGE_SEEK_FAILED);
                            }
                            // On either outcome, a time queued while this seek was running is sent
                            // now, so the newest position is not lost.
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

        // Opens SD setup only for the master account. With no relay license, SdCardActivity opens
        // for the camera. Otherwise the chime whose serial equals the relay license becomes the
        // current device and its format screen opens; if no chime matches, nothing opens.
        mSdPositiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                if (!cameraInfo.isMaster()) {
                    return;
                }
                String relayLicenseID = cameraInfo.getRelayLicenseID();
                if (relayLicenseID.isEmpty()) {
                    FenrofenUser.getInstance().setController(deviceController);
                    Intent intent = new Intent(mContext, SdCardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", getControlCallback().getCameraInfo());
                    bundle.putBoolean("fromPreview", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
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
        // The cancel button of the SD dialog only closes it.
        mSdCancelListener = (dialog, which) -> dialog.dismiss();

        // Both buttons of the mechanical-bell dialog show loading and send the choice: 1 from the
        // cancel button and 2 from the use button. MESSAGE_STOP_LOADING hides the loading view
        // afterwards.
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

        // Shared result listener for every startPlaybackSDCard call. An empty or null result is
        // ignored and leaves the view unchanged.
        mPlayListener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "deviceController-本地回放成功:" + result);
                if (mEventHandler == null)
                    return;
                if (TextUtils.isEmpty(result))
                    return;
                long startPlaySd1 = System.currentTimeMillis();
                // Start-up time in seconds with two decimals. For example, 1234 ms between
                // startPlaySd and this callback is logged as "1.23".
                String format = new DecimalFormat("0.00").format((startPlaySd1 - startPlaySd) / 1000f);
                EventRecorder.recordReplayDeviceLocalVideo(IntercomVideoControlMode.this.presenter.getCameraInfo().getDeviceName(), startPoint, format, "sucess");
                // Sends MSG_PLAY_SUCCESS as well as MSG_PLAYBACK_SUCCESS. Starting playback
                // therefore also runs the shared success block, including playSuccess(0) and the
                // bit-rate poll, before playSuccess(1).
                mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);

                isAlreadyPlayback = true;
                isFirstPlayback = false;
                Logger.i(TAG, "startPlaybackSd3成功");
                mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
                // Applies playbackSpeed to the new playback session, so the speed the user chose
                // before a restart is kept.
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
                // Cleared on failure, so the next postSeekData starts playback instead of trying
                // to seek a session that did not open.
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

        // Handles stream state codes for preview. Codes 6, 7 and 8 mark sleep, stop the bit-rate
        // poll, show 0KB/s and refresh device info after one second. Code 3 marks play as stopped,
        // 10 reports playing, 9 ends sleep and restarts the bit-rate poll after one second, and 11
        // reports poor transmission. Other codes are only logged.
        mPreviewStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {
                Logger.i(TAG, "deviceController-预览异常监听:" + errorCode);
                // Preview codes that arrive while the playback tab is shown are ignored, because
                // both listeners share the same sleep and stop messages.
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 0) {
                    Logger.i(TAG, "deviceController-预览异常监听--当前不是预览不处理:" + errorCode);
                    return;
                }
                if (mEventHandler != null) {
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
                            // Removes the bit-rate loop before 0KB/s is shown, so a pending run
                            // cannot overwrite it.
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
                        case 11:
                            mEventHandler.sendEmptyMessage(MSG_POOR_TRANSMISSION);
                            break;
                    }
                }
                TestCaseManager.getInstance().addLog(
                        IntercomVideoControlMode.this.presenter.getCameraInfo().getDeviceID(),
                        IntercomVideoControlMode.this.presenter.testCaseType,
                        IntercomVideoControlMode.this.presenter.caseCreateTime,
                        "预览回调", errorCode + "", System.currentTimeMillis());
            }
        };

        // Same mapping as the preview listener for codes 3 and 6 to 10, limited to the playback
        // tab. It has no code 11 and no delayed info refresh.
        mPlaybackStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {
                Logger.i(TAG, "deviceController-本地回放异常监听:" + errorCode);
                if (mEventHandler == null) {
                    Logger.i(TAG, "deviceController-finished:" + isFinished);
                    return;
                }
                if (getViewCallback() == null || getViewCallback().getCurrentPosition() != 1) {
                    Logger.i(TAG, "deviceController-本地回放异常监听--当前不是回放不处理:" + errorCode);
                    return;
                }
                if (mEventHandler != null) {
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
                // The flag is cleared by any SD status answer, so this load only runs when
                // getSdcardVideo got no answer in time.
                if (isGetSDVideoDelay) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }
            }
        };
        getSDCardVideoTime = 1;

        // Reads the playback position every second while the controller reports playback.
        // MSG_EVENT_SCALE moves the ruler only when setCurrentTime confirms the position is on the
        // selected day. removeCallbacks before reposting keeps a single pending copy, even though
        // the seek callbacks post this runnable too.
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
                    mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                    mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
                }
            }
        };

        // Reloads the selected day's record list every 60 seconds while the playback tab is shown,
        // so recordings made during viewing appear. Failures are only logged; the loop keeps
        // running until stopPlay or onDestroy removes it.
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
                    deviceController.getPlaybackVideoTimesInDayWithRecType(year, month,
                            day, 0, new FenrofenDeviceListener() {
                                @Override
                                public void onSuccess(String result) {
                                    if (mEventHandler == null)
                                        return;
                                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--循环获取：" + result);
                                    if (result == null) {
                                        mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                                        // The date is logged zero-padded as yyyyMMdd; Locale.CHINA
                                        // only fixes how the digits are formatted.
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

        // Two-second position poll used after a resume. It does not remove itself before
        // reposting, so stopFreshPlayTime removes any copy before it posts a new one.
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
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        // The presenter is also passed to super. This typed reference is kept for isPlaySuccess,
        // testCaseType and caseCreateTime.
        this.presenter = presenter;
        isFinished = false;
        mVideoRecordList = new ArrayList<>();
        mDeviceType = deviceType;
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

    /**
     * Values -1, 0 and 1 are kept as they are. Any other value becomes -2, which turns off both
     * isPreviewActive and isPlaybackActive.
     */
    @Override
    public void setUiActiveFlag(int uiActiveFlag) {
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


    /**
     * Takes the snapshot into a ".tmp" file and renames it to the real path on success, so readers
     * of the real path never see a half-written image. The result goes straight to the caller's
     * listener, not through mEventHandler.
     */
    @Override
    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {
        if (getViewCallback() == null || deviceController == null) {
            return;
        }
        String realPath;
        // NVR and base channels append the channel id to the serial, so each channel keeps its own
        // preview image.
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

    /**
     * Called from MSG_CONNECT_SUCCESS on the main looper. It may move the view to status 2, turns
     * on noise suppression, and forwards automatic stream changes to the view while the view
     * callback is set.
     */
    private void connectSuccess() {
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
                    if (null != getViewCallback()) {
                        getViewCallback().onAutoStreamChange(streamId);
                    }
                }
            });
        }


    }


    /**
     * Runs once device parameters arrive and applies them to the screen: live buttons, battery,
     * chime, the mechanical-bell prompt, the firmware check, temperature, light and siren, RGB
     * light, tour, network strength and the periodic info refresh. With no cached parameters it
     * does nothing.
     */
    private void initDeviceParams() {
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        int devType = cameraInfo.getDevTypeID();
        initLiveButton();
        // The battery is shown when either capability check passes; charge status 1 is shown as
        // charging.
        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams) || FenrofenDeviceUtil.isSupportPowerShow2(cameraInfo)) {
            int chargeStatus = deviceParams.getChargeStatus();
            int power = deviceParams.getBatteryPercent();
            getViewCallback().setBatteryPercent(true, chargeStatus == 1, power);
        }

        getViewCallback().setCharmView(true, deviceParams.getWirelessChimeEnable() == 1);

        //判断是否弹出机械铃铛模式的操作
        boolean mechanicalBell = CustomUiManager.getMechanicalBellEnable(mContext) == 1;
        // The mechanical-bell prompt needs the app-wide setting, isPopMechanical, a master
        // account, bit 0 of rng set and the mechanical chime currently off. An rng of -1 is
        // skipped. For example, rng 5 has bit 0 set and rng 4 does not.
        if (mechanicalBell && isPopMechanical) {
            if (cameraInfo != null && cameraInfo.isMaster()) {
                int rng = cameraInfo.getRng();
                if (rng != -1 && (rng & 0x00000001) == 1) {//是否支持机械铃铛
                    if (deviceParams.getMechanicalChimeEnable() == 0) {
                        showCharmDialog();
                    }
                }
            }
        }
        //检查固件升级
        getControlCallback().postUpDataDevice(deviceParams.getFirmwareCode());


        initTemAndHum(deviceParams, cameraInfo);
        // Devices with ver above 56 take light and siren support from the lgh, lgl, sir and sot
        // fields. Older devices fall to the branch below, which applies only to devType 8 or flt
        // 2.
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
                    // Only devices that report sot take the whistle time from the parameters;
                    // otherwise sirenTime keeps its earlier value.
                    sirenTime = deviceParams.getWhistleTime();
                }
                Logger.i("light---3", deviceParams.flightParams.getSirenDuration() + "");
                getViewCallback().startShowSirenTimeView(0);
            }
        } else if (devType == 8 || cameraInfo.getFlt() == 2) {
            Logger.i("light---", "3");
            if (cameraInfo.getFlt() == 2) {
                // Fixed siren lengths for older devices: 10 seconds for flt 2 and 30 seconds
                // otherwise.
                sirenTime = 10;
            } else {
                sirenTime = 30;
            }
            FlightParams flightParams = deviceParams.flightParams;
            boolean isLightOpen = flightParams.getLightStatus() == 1;
            getViewCallback().setLightSwitchView(true, isLightOpen);
            getViewCallback().startShowSirenTimeView(0);
            // Lowered here, before refreshDeviceInfo below schedules the refresh, so the first
            // repost already uses five seconds.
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
        // The first strength shown comes from cached parameters. The refresh one second later
        // replaces it with the live value when one is reported.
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

        // Schedules the repeating refresh only for devices with nst 1.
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

    /**
     * Shows the cached temperature and humidity and starts the ten-second poll only when the
     * camera declares a temperature or humidity capability and the parameters report a sensor.
     */
    private void initTemAndHum(DeviceParams deviceParams, CameraInfo cameraInfo) {
        if (deviceParams == null || cameraInfo == null) {
            return;
        }
        Logger.i("initTemAndHum", "tmpr=" + cameraInfo.getTmpr() + " hmd=" + cameraInfo.getHmd() + " isHaveSensor=" + deviceParams.isHaveSensor());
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


    /**
     * Redraws the live-view toggles from cached parameters. Sleep mode 0 shows the camera switch
     * as on, and the "> 0" tests treat any positive value as enabled. The pet controls are only
     * turned on here, not turned off.
     */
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
            mEventHandler.postDelayed(lightStatusRunnable, 5000);
        }
    }

    /**
     * Returns early unless nst is 1, so other devices get only the single refresh that
     * initDeviceParams posts.
     */
    private void refreshDeviceInfo() {
        //4g信号 && RGB灯光开关
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        int nst = cameraInfo.getNst();
        if (nst != 1) {
            return;
        }
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(refreshInfoRunnable);
            mEventHandler.postDelayed(refreshInfoRunnable, refreshInterval * 1000);
        }

    }


    /**
     * One refresh of live device values for the preview tab. It returns without a request when
     * finished, logged out, in the background or on another tab. Each reported value goes out as
     * its own message, and -1 means the value was not reported.
     */
    private void getRefreshInfoOnce() {
        UserInfo user = UserRequestManager.getInstance().getUserInfo();
        if (isFinished) {
            return;
        }
        if (user == null || user.getUserToken() == null) {
            return;
        }
        boolean background = getControlCallback().isBackground();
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
                if (refreshInfo.getWifiStrength() != -1) {
                    Message msg = Message.obtain();
                    msg.what = MSG_NETWORK;
                    msg.obj = refreshInfo.getWifiStrength();
                    mEventHandler.sendMessage(msg);
                }
                // Wi-Fi and 4G strength both use MSG_NETWORK. When both are reported, the 4G value
                // is sent second and is the one left on screen.
                if (refreshInfo.getFourGStrength() != -1) {
                    Message msg = Message.obtain();
                    msg.what = MSG_NETWORK;
                    msg.obj = refreshInfo.getFourGStrength();
                    mEventHandler.sendMessage(msg);
                }
                if (refreshInfo.getLightStatus() != -1) {
                    Message msg = Message.obtain();
                    msg.what = MSG_FLIGHT_LIGHT_STATUS;
                    msg.obj = refreshInfo.getLightStatus();
                    mEventHandler.sendMessage(msg);
                }
                // Only a positive siren timeout restarts the countdown; 0 does not clear it here.
                if (refreshInfo.getSirenTimeout() > 0) {
                    Logger.i("light---", refreshInfo.getSirenTimeout() + "");
                    Message msg = Message.obtain();
                    msg.what = MSG_FLIGHT_SIREN_DURATION;
                    msg.obj = refreshInfo.getSirenTimeout();
                    mEventHandler.sendMessage(msg);
                }
                if (refreshInfo.getRgbLightStatus() != -1) {
                    Message msg = Message.obtain();
                    msg.what = MSG_RGB_LIGHT_STATUS;
                    msg.obj = refreshInfo.getRgbLightStatus();
                    mEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_NETWORK;
                msg.obj = 0;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Creates the listener once and reuses it for every poll. Success text and failure text are
     * both shown as stream info.
     */
    private void handleVideoInfo() {
        if (getVideoInfoListener == null) {
            getVideoInfoListener = new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(final String successMessage) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = successMessage;
                    mEventHandler.sendEmptyMessage(MSG_VIDEO_STREAM_INFO);
                }

                @Override
                public void PPFailureError(String errorMessage) {
                    if (isFinished) {
                        return;
                    }
                    mVideoStreamInfo = errorMessage;
                    mEventHandler.sendEmptyMessage(MSG_VIDEO_STREAM_INFO);
                }
            };
        }
        realGetVideoInfo(getVideoInfoListener);
    }

    /**
     * Calling this with the current value does nothing, so a second enable cannot start a parallel
     * two-second loop.
     */
    @Override
    public void enableGetVideoInfo(boolean enableGetVideoInfo) {
        if (this.enableGetVideoInfo == enableGetVideoInfo) {
            return;
        }
        super.enableGetVideoInfo(enableGetVideoInfo);
        if (enableGetVideoInfo) {
            mEventHandler.sendEmptyMessage(HANDLER_MSG_GET_VIDEO_STREAM_INFO);
        } else {
            mEventHandler.removeMessages(HANDLER_MSG_GET_VIDEO_STREAM_INFO);
        }
    }


    public void stopRequestBitRate() {
        mEventHandler.removeCallbacks(mBitRateRunnable);
    }

    /**
     * Restarts the bit-rate poll with a first delay of one second. Removing it first keeps a
     * single copy queued.
     */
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

    /**
     * Restarts the temperature poll after one second; removing it first keeps a single copy
     * queued.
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


    /**
     * Shows the file as a thumbnail at once and hides it five seconds later. The disposable is
     * kept so releaseDisposable can cancel the hide timer. A null path shows nothing.
     */
    private void shootSuccess(String successMessage, int switchCameraId) {
        if (successMessage == null) {
            return;
        }
        // delay runs its timer off the main thread, so observeOn moves the hide back to the main
        // thread.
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

    /**
     * A non-empty seek time means the screen was opened at a set moment, so the first-playback
     * flag is cleared. An empty one marks the next playback as the first.
     */
    public void init(String seekTime) {
        if (!TextUtils.isEmpty(seekTime)) {
            mSeekString = seekTime;
            isFirstPlayback = false;
        } else {
            isFirstPlayback = true;
        }
    }

    /**
     * Saves a user screenshot into the picture folder and reports the result through
     * mEventHandler. A failure with null text is dropped. NVR and base channels add the channel id
     * to the name.
     */
    @Override
    public void onScreenshot(int switchCameraId) {
        if (deviceController == null) {
            return;
        }
        String path = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            path = getPicturePath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        deviceController.snapshot(path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isFinished) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_SNAPSHOT_SUCCESS;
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
                msg.what = MSG_SNAPSHOT_FAILED;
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
        connectDevice(mCameraInfo, connectType, false);
    }

    /**
     * Creates the controller on first use, with hard decoding and voice parameters, wakes
     * low-power devices, then connects. For iotType 3 the video-password state is checked first,
     * from cached parameters for this serial or from a fresh fetch; if the fetch fails, it
     * connects anyway.
     */
    @Override
    public void connectDevice(final CameraInfo info, int playMode, final boolean isToast) {
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(info);
            if (FenrofenDeviceUtil.isSupportFps(info)) {
                deviceController.setExtraPreviewParams(presenter.isLowFps());
            }
            deviceController.enableHardDecode(true);
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null) {
                String audioServer = userInfo.getAudioServer();
                // An empty audio server in the user profile falls back to the controller's default
                // server address.
                if (TextUtils.isEmpty(audioServer)) {
                    audioServer = FenrofenDeviceController.mserverip;
                }
                // A missing tp or device version ID is sent as a placeholder string so voice setup
                // still runs.
                if (!TextUtils.isEmpty(info.getTp()) && !TextUtils.isEmpty(info.getDeviceVersionID())) {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), info.getTp(), info.getDeviceVersionID());
                } else {
                    deviceController.setVoiceParams(audioServer, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
                }
            }
        }
        // Only low-power devices without a relay license are woken, and only while
        // isNeedRemoteWakeUp is set. The connect does not wait for the wake result.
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
        mEventHandler.sendEmptyMessage(MSG_CONNECT_START);
        deviceController.setPlayMode(playMode);
        final long time = System.currentTimeMillis();
        FenrofenUser.getInstance().setController(deviceController);
        Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
        // Captures the current tab, so connect results can be ignored if the user switches tabs in
        // the meantime.
        final int position = getViewCallback().getCurrentPosition();
        if (info.getIotType() == 3) {
            DeviceParams cachedParams = getControlCallback().getCachedDeviceParams();
            if (cachedParams != null && AppUtil.isEquals(cachedParams.getSnNum(), info.getSnNum())) {
                if (isToast)
                    connectDeviceHasPwd(cachedParams, info, time, position, true);
                else
                    connectDeviceHasPwd(cachedParams, info, time, position);
            } else {
                FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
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

    /**
     * Without a toast flag it passes false, matching the connectDeviceConnect overloads.
     */
    private void connectDeviceHasPwd(DeviceParams deviceParams, CameraInfo info, long time, int position) {
        connectDeviceHasPwd(deviceParams,info,time,position,false);
    }
    /**
     * Records in MMKV whether the device has a video password. With a stored password it connects;
     * with none it raises the password dialog through MSG_CONNECT_FAILED_ERROR_PWD_ONE, carrying
     * the tab position.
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
                msg.what = MSG_CONNECT_FAILED_ERROR_PWD_ONE;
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

    /**
     * Logs the connect attempt. For iotType 3 the status stored under the formatted serial is
     * included; other devices log "x". A missing entry is logged as "null".
     */
    private void recordConnect(CameraInfo info) {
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
    /**
     * Connects the controller and reports through an optional listener as well as through
     * messages. Success resets the reconnect budget. Failure code -18 clears the stored password
     * and asks for a new one. Other codes go to reConnection2, except a -2 that arrives with a
     * changed host key, which stores the new key before reconnecting at once.
     */
    public void connectDeviceConnect(final CameraInfo info, final long time, final int position, boolean isToast, final FenrofenDeviceListener deviceListener) {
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
                if (mEventHandler == null || deviceController == null) {
                    return;
                }
                if (null != deviceListener) {
                    deviceListener.onSuccess(result);
                }
                long endTime = System.currentTimeMillis();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // Elapsed seconds with two decimals; for example, 2500 ms is logged as "2.50".
                String elapsed = decimalFormat.format((endTime - time) / 1000f);
                EventRecorder.recordActionConnectDevice(info.getSnNum(), DeviceFactoryGet.getDeviceFactory(info), deviceController.getP2pMode(), elapsed, "1001");
                // The success message is sent only if the view is still on the tab the connect was
                // started from.
                if (mEventHandler != null && null != getViewCallback() && getViewCallback().getCurrentPosition() == position) {
                    mEventHandler.sendEmptyMessage(MSG_CONNECT_SUCCESS);
                }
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
                // When the tab has changed since the connect began, the password prompt and
                // reconnect are skipped; only logging and the listener run.
                if (null != getViewCallback() && getViewCallback().getCurrentPosition() == position) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(error);
                        int code = object.optInt("code", 0);
                        if (code == -18) {//设备密码错误
                            // The wrong-password toast appears only when isToast is set. The
                            // stored password is emptied, so the next connect asks again.
                            if (isToast)
                                ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + info.getSnNum(), "");
                            Message msg = Message.obtain();
                            msg.what = MSG_CONNECT_FAILED_ERROR_PWD_ONE;
                            msg.arg1 = position;
                            mEventHandler.sendMessage(msg);
                        } else {
                            String newIpc = getControlCallback().getCameraInfo().getHostKey1();
                            // A -2 failure with a hostKey1 value triggers the host-key check. If
                            // hostKey already equals it, the normal retry rules apply. Otherwise
                            // the new key is stored and MSG_RECONNECT_IPC reconnects at once
                            // without spending the budget.
                            final boolean ipcChanged = newIpc != null && code == -2;
                            if (ipcChanged) {
                                String preIpc = getControlCallback().getCameraInfo().getHostKey();
                                if (preIpc.equals(newIpc))
                                    reConnection2(info, code);
                                else {
                                    getControlCallback().getCameraInfo().setHostKey(newIpc);  //需要立即连接的
                                    mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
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

    /**
     * Decides whether a failed connect is retried. It reports MSG_CONNECT_FAILED when in the
     * background, on tab 2 or out of attempts, and also when a first connect fails with -15 or -2.
     * Otherwise it spends one attempt and posts MSG_RECONNECT_IPC.
     */
    private void reConnection2(final CameraInfo info, final int code) {
        if (!enableAutoReconnect) {
            Logger.i(TAG, "deviceController reconnect not enable!");
            return;
        }

        if (getViewCallback().isBackground() || getViewCallback().getCurrentPosition() == 2 || reconnectionTime <= 0) {
            //不再重连，通知连接失败
            setReconnecting(false);
            Message msg = Message.obtain();
            msg.what = MSG_CONNECT_FAILED;
            msg.arg1 = code;
            mEventHandler.sendMessage(msg);
        } else {

            if (isFirstConnect && (code == -15 || code == -2)) {
                setReconnecting(false);
                Message msg = Message.obtain();
                msg.what = MSG_CONNECT_FAILED;
                msg.arg1 = code;
                mEventHandler.sendMessage(msg);

            } else {
                Logger.i(TAG, "deviceController-重连中");
                // With the starting budget of 1, the first retryable failure reconnects. A second
                // failure in a row reaches the report branch, because reconnectionTime is then 0.
                reconnectionTime--;

                setReconnecting(true);
                mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
            }
        }
    }

    /**
     * Starts preview on one surface. Success resets the reconnect budget, posts MSG_PLAY_SUCCESS
     * and sends the preview user account. For NVR and base channels a property is also read in
     * parallel, and a positive value puts the view into the sleep state with code 8.
     */
    @Override
    public void startPreview3(PPSGLSurfaceView mVideoView, final int videoId) {
        final long time = System.currentTimeMillis();
        if (null == deviceController) {
            return;
        }
        deviceController.startPreview(mVideoView, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "deviceController-预览成功:" + result);
                // An empty success result is treated as no answer and leaves the view unchanged.
                if (mEventHandler == null || result.length() == 0) {
                    return;
                }
                reconnectionTime = 1;
                final long endTime = System.currentTimeMillis();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String elapsed = decimalFormat.format((endTime - time) / 1000f);
                EventRecorder.recordActionPreviewDevice(getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null, videoId, elapsed, "1001-" + getControlCallback().getCameraInfo().getTp());
                mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                PreferenceUtils.getInstance().addPreviewCount();
                if (null != deviceController) {
                    // The account update runs in the background of the preview; its result is
                    // ignored.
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
                    // Error code -10 is handled as a started preview plus MSG_PLAYING one second
                    // later. Any other code, and text that is not JSON, posts MSG_PLAY_FAILED.
                    if (object.has("code") && object.optInt("code") == -10) {
                        mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                        mEventHandler.sendEmptyMessageDelayed(MSG_PLAYING, 1000L);
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                } catch (JSONException e) {
                    mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "预览", "失败", System.currentTimeMillis());

            }
        }, mPreviewStopListener);
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            FenrofenUser.getInstance().refreshSingleProperty("1020", new IIntegerPropertyCallback() {
                @Override
                public void onSuccess(int mode) {
                    if (mode > 0) {
                        presenter.isPlaySuccess = false;
                        Message msg = Message.obtain();
                        isSleep = true;
                        msg.what = MSG_SLEEP;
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
     * Multi-surface version of startPreview3 with the same result handling. It does not read the
     * NVR property and does not write test-case logs.
     */
    public void startPreview3(PPSGLSurfaceView[] mVideoView, final int videoId) {
        final long now = System.currentTimeMillis();
        Logger.i(TAG, "deviceController-开始预览:" + videoId);
        if (deviceController != null) {
            deviceController.startPreview(mVideoView, videoId, new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String successMsg) {
                    Logger.i(TAG, "deviceController-预览成功:" + successMsg);
                    if (mEventHandler == null || successMsg.length() == 0) {
                        return;
                    }
                    reconnectionTime = 1;
                    final long end = System.currentTimeMillis();
                    DecimalFormat df = new DecimalFormat("0.00");
                    final String result = df.format(((end - now) / 1000f));
                    EventRecorder.recordActionPreviewDevice(presenter.getCameraInfo() != null ? presenter.getCameraInfo().getSnNum() : null, videoId, result, "1001-" + presenter.getCameraInfo().getTp());
                    mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                    PreferenceUtils.getInstance().addPreviewCount();
                    FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                        }
                    });
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i(TAG, "deviceController-预览失败:" + errorMsg);
                    if (mEventHandler == null)
                        return;
                    final long end = System.currentTimeMillis();
                    DecimalFormat df = new DecimalFormat("0.00");
                    final String result = df.format(((end - now) / 1000f));
                    EventRecorder.recordActionPreviewDevice(presenter.getCameraInfo() != null ? presenter.getCameraInfo().getSnNum() : null, videoId, result, errorMsg + "-" + presenter.getCameraInfo().getTp());
                    try {
                        BaseJSONObject obj = new BaseJSONObject(errorMsg);
                        // error code -10 is handled as a started preview plus a delayed follow-up event
                        if (obj.has("code")) {
                            if (obj.optInt("code") == -10) {
                                mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                                mEventHandler.sendEmptyMessageDelayed(MSG_PLAYING, 1000);
                                return;
                            }
                        }
                        mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                    } catch (JSONException e) {
                        mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                    }
                }
            }, mPreviewStopListener);

        }

    }


    /**
     * Before the dialog opens, loads the recording days of the previous, current and next month
     * when they are not cached, wrapping the year for January and December, so the dialog can mark
     * days when the user switches months.
     */
    @Override
    public void showCalendar() {
        ArrayList<Integer> value = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        // For January the previous month is December of the year before. Below, for December, the
        // next month is January of the year after.
        if (getControlCallback().getMonth() == 1) {
            ArrayList<Integer> prevMonthData = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (prevMonthData == null || prevMonthData.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
            }
        } else {
            ArrayList<Integer> prevMonthData = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            if (prevMonthData == null || prevMonthData.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            }
        }

        if (getControlCallback().getMonth() == 12) {
            ArrayList<Integer> nextMonthData = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (nextMonthData == null || nextMonthData.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
            }
        } else {
            ArrayList<Integer> nextMonthData = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            if (nextMonthData == null || nextMonthData.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            }
        }

        // The current month is requested last, and only when it has no cached days.
        if (value == null || value.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }
        try {
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            // The last argument tells the dialog whether the device type ID is 3.
            mCalendarDialog = new CalendarDialog(mContext,
                    this, onItemClickListener, getControlCallback().getCameraInfo().getDevTypeID() == 3);
            // In portrait the width is the full screen width. In landscape both sides use the
            // shorter screen side. On a 1080 by 2340 portrait screen the layout asks for 1080 by
            // 2015 (2340 × 465 / 540), and a few lines later the window height is replaced by
            // WRAP_CONTENT.
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int screenHeigth = mContext.getResources().getDisplayMetrics().heightPixels;
            if (mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                // in landscape the dialog is sized from the shorter screen side
                if (screenWidth < screenHeigth) {
                    screenHeigth = mContext.getResources().getDisplayMetrics().widthPixels;
                }
                mCalendarDialog.getWindow().setLayout(screenHeigth, screenHeigth * 465 / 540);
            } else {
                mCalendarDialog.getWindow().setLayout(screenWidth, screenHeigth * 465 / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setWindowAnimations(R.style.mystyle);
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    /**
     * Returns null for a month not fetched yet; the callers treat null and an empty list the same
     * way.
     */
    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        return mVideoDays.get(String.format(Locale.CHINA, "%04d%02d", year, month));
    }

    /**
     * Marks the parameters as requested before the call returns, so the post-play block does not
     * ask again even if this request fails. Success triggers initDeviceParams through the handler;
     * failure has no case there.
     */
    public void getDeviceParams() {
        alreadyGetParams = true;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (isFinished)
                    return;
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isFinished)
                    return;
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            }
        });
    }

    /**
     * Returns when there is no controller. The delayed message calls startVoiceTalk directly, so
     * there is a single one-second wait, not a loop.
     */
    public void startVoiceTalkDelay() {
        if (deviceController == null)
            return;
        // retry later while the previous talk session is still stopping
        if (deviceController.isStopVoicing()) {
            if (mEventHandler != null) {
                mEventHandler.sendEmptyMessageDelayed(MSG_OPEN_VOICE_TALK, 1000);
            }
            return;
        }
        startVoiceTalk(1);
    }

    /**
     * Starts an MP4 recording into a fresh path. recordTime and mRecordPath are set first so the
     * save and failure handlers can check the age and delete the file. An interrupt from the SDK
     * stops and saves the recording unless the screen is finished.
     */
    @Override
    public void startRecordVideo(final int type) {
        if (getViewCallback() == null) {
            return;
        }
        recordTime = System.currentTimeMillis();
        // NVR and base channels append the channel id, so recordings of different channels do not
        // share a file name.
        mRecordPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID());
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo()))
            mRecordPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        if (deviceController != null) {
            deviceController.startRecordMP4(mRecordPath, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (!isFinished && mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_RECORD_VIDEO_START);
                    }
                    // The record view is updated directly on the callback thread as well as
                    // through the handler message.
                    if (getViewCallback() != null)
                        getViewCallback().showPlayRecordView(type, true, true);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (!isFinished && mEventHandler != null) {
                        Message message = Message.obtain();
                        message.what = MSG_RECORD_FAILED;
                        message.obj = errorMsg;
                        mEventHandler.sendMessage(message);
                    }
                    if (getViewCallback() != null)
                        getViewCallback().showPlayRecordView(type, true, false);
                }
            }, new FenrofenDeviceRecordMp4Listener() {
                @Override
                public void recordMp4Interrupt(int videoId, int errorCode) {
                    if (!isFinished)
                        stopRecordVideo();
                }
            });
        }

    }

    /**
     * Stops the recording and reports MSG_RECORD_SAVE_SUCCESS or MSG_RECORD_SAVE_FAILED with the
     * control callback's type in arg1. Once onDestroy has cleared the control callback, the result
     * is dropped.
     */
    @Override
    public void stopRecordVideo() {
        if (deviceController != null) {
            deviceController.stopRecordMP4(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (getControlCallback() == null) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = MSG_RECORD_SAVE_SUCCESS;
                    message.arg1 = getControlCallback().getType();
                    mEventHandler.sendMessage(message);
                }

                @Override
                public void onFailed(String errorMsg) {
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
     * Builds a 14-character yyyyMMddHHmmss seek time and sends it through postSeekData. Without a
     * selection, the given time first becomes the control callback's time; with a selection, the
     * mChange fields are used. A running recording is stopped first.
     */
    @Override
    public void seekVideo(boolean hasSelected, int hour, int minute, int second) {
        if (getControlCallback() == null) {
            return;
        }
        if (!hasSelected) {
            getControlCallback().setHour(hour);
            getControlCallback().setMinute(minute);
            getControlCallback().setSecond(second);
        }
        String seekTime = hasSelected ? String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeMinute, mChangeSecond) :
                String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                        getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        if (getViewCallback().isRecording(1)) {
            stopRecordVideo();
        }
        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);
        postSeekData(seekTime);
    }

    /**
     * Before playback has started, it opens SD playback directly at the seek time unless the
     * controller already reports playback. Once playback runs, seeks are debounced and queued. In
     * both cases a full 14-character time also updates the controller's current play time at once.
     */
    private void postSeekData(String seekTime) {
        if (mEventHandler == null) {
            return;
        }
        if (!isAlreadyPlayback) {
            if (! deviceController.isPlaybacking()) {
                int videoId = FenrofenDeviceUtil.getPlaybackVideoId(getControlCallback().getCameraInfo());

                startPlaySd = System.currentTimeMillis();
                this.startPoint = seekTime;
                deviceController.startPlaybackSDCard(mGLSurface, videoId, seekTime, mPlayListener, mPlaybackStopListener);
                Logger.i(TAG, "deviceController-本地回放播放-seek播放-时间：" + seekTime);
            }

            getViewCallback().setDelayedChangeProgressRule();
        } else {
            if (!isSeeking) {
                // debounce: only the last seek within one second is sent
                mEventHandler.removeCallbacks(seekRunnable);
                // seekRunnable reads curSeekTime when it fires, so a newer request before then
                // replaces the time.
                curSeekTime = seekTime;
                mEventHandler.postDelayed(seekRunnable, 1000);
            } else {
                // keep only the latest request while a seek is in progress
                mSeekQueue.clear();
                mSeekQueue.add(seekTime);
            }
        }
        // Only a full yyyyMMddHHmmss string is converted. dateToStamp parses it with
        // SimpleDateFormat in the default time zone.
        if (seekTime.length() == 14) {
            final int newTime = dateToStamp(seekTime);
            if (deviceController != null) {
                deviceController.setCurrentPlayTime(newTime);
            }

        }
    }

    /**
     * Converts a yyyyMMddHHmmss string to Unix seconds and casts the result to int.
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
     * Keeps the current sensitivity and only turns detection on or off. Success and failure both
     * come back as messages, and a failure puts the switch back.
     */
    public void setMotionAlarm(final boolean isChecked) {
        final DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }

        FenrofenUser.getInstance().setMotionDetection(isChecked ? 1 : 0, deviceParams.getMotionDetSensitivity(), new ISetDeviceParamsCallback() {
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
                message.obj = isChecked;
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * The switch means the camera is on, so a checked switch sends sleep mode 0. On success the
     * cached device entry's sleep text is updated and a device-list refresh is posted on RxBus.
     */
    public void setCloseCamera(final boolean isChecked) {
        final CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        FenrofenUser.getInstance().setSleepMode(isChecked ? 0 : 1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MSG_SET_CLOSE_CAMERA_SUCCESS);
                // The cache entry is looked up by device ID. If it is missing, the list refresh is
                // skipped.
                final CameraInfo target = (CameraInfo) Preference.getPreference().getCacheDeviceMap().get(cameraInfo.getDeviceID());
                if (target != null) {
                    target.setSleep(isChecked ? "off" : "on");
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
                message.obj = isChecked;
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * Only failures are reported; on success the switch stays where the user put it. Without
     * cached parameters it returns without sending a request.
     */
    public void sendPirData(final boolean isCheck) {
        final DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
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

    public void sendPetBarkData(final boolean isChecked) {
        final DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setPetDogAlarmEnable(isChecked ? 1 : 0, new ISetDeviceParamsCallback() {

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
                message.obj = isChecked;
                mEventHandler.sendMessage(message);
            }
        });

    }

    public void sendTamperAlarmData(final boolean isChecked) {
        final DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setRemoveProtectAlert(isChecked ? 1 : 0, new ISetDeviceParamsCallback() {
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
                message.obj = isChecked;
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * Starts talk of the given type. Success and failure go through messages. For type 1 the
     * volume and microphone callbacks also post to the handler; other types ignore them.
     */
    public void startVoiceTalk(final int talkType) {
        if (deviceController != null) {
            deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {
                    if (mEventHandler != null && !isFinished) {
                        mEventHandler.sendEmptyMessage(MSG_TALK_SUCCESS);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler != null && !isFinished) {
                        mEventHandler.sendEmptyMessage(MSG_TALK_FAILED);
                    }
                }
            }, new FenrofenDeviceTalkVolumeListener() {
                @Override
                public void onTalkVolume(int talkDb) {
                    if (talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            Message volumeMsg = Message.obtain();
                            volumeMsg.what = MSG_SET_VOLUME;
                            volumeMsg.obj = talkDb;
                            mEventHandler.sendMessage(volumeMsg);
                        }
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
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

    /**
     * Switches the active talk type. MSG_TALK_SUCCESS calls it with the view's sound-touch type
     * after a vtk 4 talk starts. Results are ignored.
     */
    public void setVoiceTalkType(int talkType) {
        if (deviceController != null) {
            deviceController.setVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            }, talkType);
        }
    }

    /**
     * Type 1 mutes playback for two seconds. Type 2 also cancels a pending delayed start, stops
     * the talk timer and hides the two-way view. MSG_TALK_CLOSE is sent only when the controller
     * confirms the stop.
     */
    public void stopVoiceTalk(final int talkType) {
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
                public void onSuccess(String message) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MSG_TALK_CLOSE);
                    if (talkType == 2) {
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
     * Mutes, then after two seconds calls enableMute(false) only when isEnableSound() is false.
     * This matches initVoiceStatus, which passes isEnableSound() straight to setMute.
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

    public void setTwoWayIntercomParameter(int twoWayIntercomParameter) {
        getViewCallback().setTwoWayIntercomParameter(twoWayIntercomParameter);
    }

    private void configOssDataAndUpload(final String responseData, final List<String> srcPathlist) {
        String bucketName = "";
        String ak = "";
        String sk = "";
        String endpoint = "";
        String securityToken = "";
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(responseData);
            BaseJSONObject object = jsonObject.optBaseJSONObject("result");
            ak = object.optString("ak");
            sk = object.optString("sk");
            securityToken = object.optString("token");
            endpoint = object.optString("endpoint");
            bucketName = object.optString("bucket");
        } catch (JSONException e) {
            System.err.println(e.getMessage());
        }

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSClient ossC = new OSSClient(mContext, endpoint, credentialProvider, conf);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        String[] srcPath1 = srcPathlist.get(0).split("/");
        String[] srcPath2 = srcPathlist.get(1).split("/");
        String[] srcPath3 = srcPathlist.get(2).split("/");
        String[] srcPath4 = srcPathlist.get(3).split("/");
        final String objectKey1 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + srcPath1[srcPath1.length - 1];
        final String objectKey2 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + srcPath2[srcPath2.length - 1];
        final String objectKey3 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + srcPath3[srcPath3.length - 1];
        final String objectKey4 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + srcPath4[srcPath4.length - 1];
        List<String> keys = new ArrayList<>();
        keys.add(objectKey1);
        keys.add(objectKey2);
        keys.add(objectKey3);
        keys.add(objectKey4);
        for (int i = 0; i < srcPathlist.size(); i++) {
            // 构造上传请求。参数:bucketName:Bucket名字;objectKey:上传到OSS的文件名;uploadFilePath:本地文件路径。
            PutObjectRequest put = new PutObjectRequest(bucketName, keys.get(i), srcPathlist.get(i));
            // 异步上传时可以设置进度回调。
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            ossC.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.i(TAG, "ossUploadIntercomFiles-上传成功:" + "RequestId:" + result.getRequestId());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等。
                        Logger.i(TAG, "ossUploadIntercomFiles-上传失败：本地异常，如网络异常等，" + clientExcepion.getMessage());
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        Logger.i(TAG, "oss upload intercom-上传失败：服务异常，" + serviceException.getErrorCode());
                    }
                }
            });
        }
    }

    /**
     * Non-master accounts get only a toast. The dialog is created once and shown again on later
     * calls.
     */
    private void showSDDialog() {
        if (!getControlCallback().getCameraInfo().isMaster()) {
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
            return;
        }
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(mContext,
                    mContext.getString(R.string.toast_get_sd_fail),
                    mContext.getString(R.string.alert_unsupported_sd_card),
                    mContext.getString(R.string.com_ok),
                    mSdPositiveListener,
                    mContext.getString(R.string.com_cancel),
                    mSdCancelListener, false);
        } else {
            mSdCardDlg.show();
        }
    }

    /**
     * The dialog is created once and reused on later calls.
     */
    private void showCharmDialog() {
        if (mCharmDlg == null) {
            mCharmDlg = CommonUtils.showAlarmDialog(mContext,
                    mContext.getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_bell5c_machinery_bell),
                    mContext.getString(R.string.com_use),
                    charmClickListener,
                    mContext.getString(R.string.com_no_use),
                    cancelClickListener, false);
        } else {
            mCharmDlg.show();
        }
    }

    /**
     * Hides the loading view on both outcomes through MESSAGE_STOP_LOADING; arg1 of 1 on failure
     * adds a toast.
     */
    private void sendCharmData(final int charmEnable) {
        FenrofenUser.getInstance().setMechanicalChimeEnable(charmEnable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message msg = Message.obtain();
                msg.what = MESSAGE_STOP_LOADING;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.what = MESSAGE_STOP_LOADING;
                msg.arg1 = 1;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });

    }

    /**
     * Only failures are reported, with a toast. The light switch is set again by the next light
     * status refresh.
     */
    @Override
    public void setFlightSwitch(boolean isOn) {
        FenrofenUser.getInstance().setFlightLightStatus(isOn ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = MESSAGE_STOP_LOADING;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Shows the loading view and hides it on either outcome; a failure also shows a toast.
     */
    public void setLightBrightness(int value) {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        FenrofenUser.getInstance().setFlightBrightness(value, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setLightBrightness success:");
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MSG_SET_LIGHT_BRIGHTNESS_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "--->setLightBrightness failed:" + s);
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = MESSAGE_STOP_LOADING;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Shows the loading view and turns the siren on. Success starts the countdown from sirenTime;
     * failure hides the loading view with a toast.
     */
    @Override
    public void setSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }

        FenrofenUser.getInstance().setFlightSirenEnable(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MESSAGE_SIREN_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = MESSAGE_STOP_LOADING;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    public void startFeedCall() {
        FenrofenUser.getInstance().setFeedCall(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    /**
     * Turning the siren off sets the countdown to 0 on success.
     */
    @Override
    public void setCloseSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }

        FenrofenUser.getInstance().setFlightSirenEnable(0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MESSAGE_CLOSE_SIREN_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = MESSAGE_STOP_LOADING;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    public void setRgbLightSwitch(boolean isOn) {
        Intent nightLight = new Intent();
        nightLight.setClass(mContext, NightLightSettingActivity.class);
        mContext.startActivity(nightLight);
    }

    /**
     * Splits the counter into hours, minutes and seconds, each padded to two digits. For 3725
     * seconds: hour 1, minute (3725 % 3600) / 60 = 2 and second 3725 − 3600 − 120 = 5, shown as
     * "01:02:05". Hours of 100 or more print with three digits.
     */
    private void dealTimeTick() {
        mVoiceTalkTime++;
        int hour = mVoiceTalkTime / 3600;
        int min = mVoiceTalkTime % 3600 / 60;
        int sec = mVoiceTalkTime - hour * 3600 - min * 60;
        String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
        String minStr = min < 10 ? "0" + min : String.valueOf(min);
        String secStr = sec < 10 ? "0" + sec : String.valueOf(sec);
        getViewCallback().freshDoubleTalkView(hourStr + ":" + minStr + ":" + secStr);
    }

    /**
     * Parses a day's record list, logs it, stores it, then starts playback if needed. After a
     * calendar change it plays from the chosen time 500 ms later; on a periodic refresh it plays
     * only when nothing is playing.
     */
    private void dealMessageVideoListDate(final String result,
                                          final boolean isChangeDate) {
        ArrayList<String> videoTime = new ArrayList<String>();
        ArrayList<VideoTimeRecord> videoTimeRecords = getVideoRecords(result, videoTime);
        String of = String.format(Locale.CHINA, "%04d%02d%02d", isChangeDate ? mChangeYear : getControlCallback().getYear(),
                isChangeDate ? mChangeMonth : getControlCallback().getMonth(),
                isChangeDate ? mChangeDay : getControlCallback().getDay());
        int size = videoTime.size();
        String time = "0";
        // The log value is "0" for no records, the single entry for one record, and
        // "first====last" for more; three entries log the first and third joined by "====".
        if (size == 0) {
            time = "0";
        } else if (size == 1) {
            time = videoTime.get(0);
        } else {
            String s = videoTime.get(0);
            time = videoTime.get(size - 1);
            time = s + "====" + time;
        }
        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                of, time);

        addVideoTimeRecord(videoTimeRecords, isChangeDate);
        Logger.i(TAG, "deviceController-处理录像数据-添加到列表");
        // In the background the list is still stored, but playback is not started.
        if (getViewCallback().isBackground()) {
            return;
        }
        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
            if (isChangeDate) {
                Logger.i(TAG, "deviceController-处理录像数据-切换日历，重新播放");
                // new Handler() binds to the calling thread's looper. This code runs from
                // mEventHandler, so the delayed play runs on the main looper and checks isFinished
                // first.
                new Handler().postDelayed(() -> {
                    if (isFinished) {
                        return;
                    }
                    playVideo(isChangeDate, false);
                }, 500);
            } else {
                if (deviceController.isPlaybacking()) {
                    Logger.i(TAG, "deviceController-处理录像数据-正在播放，不再播放");
                    return;
                }
                Logger.i(TAG, "deviceController-处理录像数据-没有播放，开始播放");
                playVideo(isChangeDate, false);
            }

        } else {
            Logger.i(TAG, "deviceController-处理录像数据-录像列表为空");
            getViewCallback().videoViewStatus(1);
            getViewCallback().showPlayToast(-1, mContext
                    .getString(R.string.toast_no_records));
        }
    }

    /**
     * Replaces the record list in place under its own lock, so EventTimeTask never scans a
     * half-filled list. With no records, the view is not told about the empty list here.
     */
    private void addVideoTimeRecord(List<VideoTimeRecord> records,
                                    boolean isChangeDate) {
        synchronized (mVideoRecordList) {
        mVideoRecordList.clear();
        getControlCallback().clearVideoTime();
        if (records != null && records.size() > 0) {
            mVideoRecordList.addAll(records);
            getViewCallback().setVideoTime(mVideoRecordList, true);
            getControlCallback().setVideoTime(mVideoRecordList);
        }
        }
    }
    /**
     * Picks a start time from the record list and starts SD playback. roll uses the mChange date
     * and time from a calendar change; otherwise the control callback's time is used, and isPlay
     * allows a jump to the first record when that time is not covered. Without network only an
     * error is shown. Any exception is swallowed.
     */
    private void playVideo(boolean roll,boolean isPlay){//直接播放
        if (isFinished)return;
        int playbackVideoId;
        try {
            if (NetUtil.isConnected(mContext)){
                isFinished = false;
                mSeekString = null;
                playbackVideoId = FenrofenDeviceUtil.getPlaybackVideoId(getControlCallback().getCameraInfo());


                Logger.i(TAG,"--->当前时间："+getControlCallback().getYear()+getControlCallback().getMonth()+getControlCallback().getDay());
                Logger.i(TAG,"--->当前时间："+getControlCallback().getHour()+getControlCallback().getMinute()+getControlCallback().getSecond());
                String seek;
                VideoTimeRecord playRecord;
                int reason;
                // Reason codes logged below: 0 is a changed day with no record near the time, 1 a
                // changed day with one, 2 and 3 the same day with none, and 4 the same day with
                // one.
                if (roll) {
                    playRecord = getNearVideoTime(mChangeHour,mChangeMinute,mChangeSecond);
                    if (playRecord == null) {
                        reason = 0;
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点为空");
                        seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeMinute, mChangeSecond);
                    } else {
                        reason = 1;
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点不为空");
                        seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, playRecord.StartHour, playRecord.StartMinute, playRecord.StartSecond);
                    }
                } else {
                    playRecord = getNearVideoTime(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                    if (playRecord == null) {
                        if (isPlay) {
                            reason = 2;
                            Logger.i(TAG, "deviceController-本地回放播放-false-true-指定点为空");
                            playRecord = mVideoRecordList.get(0);
                            seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), playRecord.StartHour, playRecord.StartMinute, playRecord.StartSecond);
                        } else {
                            reason = 3;
                            Logger.i(TAG, "deviceController-本地回放播放-false-false-指定点为空");
                            seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                        }
                    } else {
                        reason = 4;
                        Logger.i(TAG, "deviceController-本地回放播放-both-both-指定点不为空");
                        seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), playRecord.StartHour, playRecord.StartMinute, playRecord.StartSecond);
                    }
                }

                // When no record was found, the log shows the first record's start instead of the
                // seek time.
                String reasonString = reason+"_"+(playRecord != null ? seek : String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), mVideoRecordList.get(0).StartHour, mVideoRecordList.get(0).StartMinute, mVideoRecordList.get(0).StartSecond));
                EventRecorder.recordActionStartPlaybackSD(getControlCallback().getCameraInfo().getSnNum(),reasonString);

                // A found record starts playback at once and returns. Only the fallback path also
                // moves the ruler through setCurrentTime.
                if (playRecord != null) {
                    startPlaySd = System.currentTimeMillis();
                    startPoint = seek;
                        deviceController.startPlaybackSDCard(mGLSurface, playbackVideoId, seek, mPlayListener,mPlaybackStopListener);
                        Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + seek);
                   return;
                } else {
                    // No record near the requested time: fall back to the first record of the day
                    playRecord = mVideoRecordList.get(0);
                    seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), playRecord.StartHour, playRecord.StartMinute, playRecord.StartSecond);
                }
                startPlaySd = System.currentTimeMillis();
                startPoint = seek;
                deviceController.startPlaybackSDCard(mGLSurface, playbackVideoId, seek, mPlayListener,mPlaybackStopListener);
                Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + seek);

                // get1970sec reads the seek string as GMT and setCurrentTime decodes it in GMT, so
                // the ruler gets the same hour, minute and second as the string. MSG_EVENT_SCALE
                // is sent only when the date matches the selected day.
                if (setCurrentTime((int) get1970sec(seek))) {
                    if (mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_EVENT_SCALE);
                    }
                }


            }else{
                getViewCallback().videoViewStatus(1);
                getViewCallback().showPlayToast(mContext.getString(R.string.toast_network_error));
            }
        }catch (Exception e){
        }

    }

    /**
     * Reads fixed positions of a yyyyMMddHHmmss string: year 0–4, month 4–6, day 6–8, hour 8–10,
     * minute 10–12, second 12–14. The current milliseconds stay in the Calendar, but the division
     * by 1000 drops them. An empty string returns 0.
     */
    private long get1970sec(String time){
        if (TextUtils.isEmpty(time))return 0;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.set(Calendar.YEAR,Integer.parseInt(time.substring(0,4)));
        calendar.set(Calendar.MONTH,Integer.parseInt(time.substring(4,6))-1);
        calendar.set(Calendar.DAY_OF_MONTH,Integer.parseInt(time.substring(6,8)));
        calendar.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time.substring(8,10)));
        calendar.set(Calendar.MINUTE,Integer.parseInt(time.substring(10,12)));
        calendar.set(Calendar.SECOND,Integer.parseInt(time.substring(12,14)));

        return calendar.getTimeInMillis()/1000;
    }

    /**
     * Each entry has the form HHmmss-HHmmss; "083015-084500" becomes a record from 08:30:15 to
     * 08:45:00. Entries without exactly one dash are skipped, and a JSON error keeps the records
     * parsed so far. The raw strings go into dateStr and the records are sorted by
     * VideoTimeRecord's own ordering.
     */
    private ArrayList<VideoTimeRecord> getVideoRecords(String buffer, ArrayList<String> dateStr) {
        ArrayList<VideoTimeRecord> videoRecords = new ArrayList<>();
        try {
            BaseJSONArray jSONArray = new BaseJSONArray(buffer);
            for (int i = 0; i < jSONArray.length(); i++) {
                VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
                String tempTime = jSONArray.get(i).toString();
                String[] strings = tempTime.split("-");
                if (strings.length == 2) {

                    videoTimeRecord.StartHour = Integer.parseInt(strings[0].substring(0,2));
                    videoTimeRecord.StartMinute = Integer.parseInt(strings[0].substring(2,4));
                    videoTimeRecord.StartSecond = Integer.parseInt(strings[0].substring(4,6));

                    videoTimeRecord.EndHour = Integer.parseInt(strings[1].substring(0,2));
                    videoTimeRecord.EndMinute = Integer.parseInt(strings[1].substring(2,4));
                    videoTimeRecord.EndSecond = Integer.parseInt(strings[1].substring(4,6));

                    videoRecords.add(videoTimeRecord);
                    dateStr.add(tempTime);
                }
            }
        } catch (JSONException e) {
            Logger.e(getClass().getName(),e.getMessage());
        }
        Collections.sort(videoRecords);
        return videoRecords;

    }

    /**
     * 查询是否存在回放时间段
     */
    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
        // Scans each record and returns true when the time lies between a record's start and end,
        // both included, using isExistForVideoTimeRecord.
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
     * Status 2 leaves the controller's mute as it is; other values set it from isEnableSound().
     * The sound icon is redrawn for the current tab in every case.
     */
    private void initVoiceStatus(int status){
        if (status != 2){
            if (deviceController != null) deviceController.setMute(getControlCallback().isEnableSound());
        }
        getViewCallback().setVoiceView(getViewCallback().getCurrentPosition(),getControlCallback().isEnableSound());
    }

    /**
     * Teardown order matters: isFinished is set before the handler is cleared, so callbacks that
     * check either one stop posting. The receiver is unregistered here, so initBroadcastReceiver
     * must have run. The controller is not stopped here; finish does that.
     */
    public void onDestroy() {
        FenrofenUser.getInstance().clearRefreshableInfoCallback();
        isFinished = true;
        mEventHandler.removeCallbacksAndMessages(null);
        mEventHandler = null;
        if (talkCountTimer != null) {
            talkCountTimer.shutdownNow();
            talkCountTimer = null;
        }

        localBroadcastManager.unregisterReceiver(singleVideoBroadcastReceiver);
        releaseDisposable();//在这里解除订阅
        mContext = null;
        setViewCallback(null);
        setControlCallback(null);
        mGLSurface = null;
    }



    /**
     * 按照一个月查找日期
     */
    @Override
    public void searchVideoByMonth(int year,int month){
        // The calendar asks for a month through this method, which only hands it to getDayOfMonth.
        getDayOfMonth(year,month);
    }

    /**
     * Posts the date as MSG_SEARCH_DAY, then resets the record button, the record view and the
     * alarm list at once.
     */
    public void selectDay(Date date){
        Message msg = Message.obtain();
        msg.what = MSG_SEARCH_DAY;
        msg.obj = date;
        if(mEventHandler !=null) {
            mEventHandler.sendMessage(msg);
        }
        getViewCallback().showPlayRecordView(1,true,false);
        getViewCallback().showRecordView(false);
        getViewCallback().showAlarmList(1,false);
    }


    /**
     * 查询某天有视频的数据
     */
    public void getDayOfMonth(){
        // Loads recording days for the control callback's current month.
        getDayOfMonth(getControlCallback().getYear(),getControlCallback().getMonth());
    }

    /**
     * 查找某年某月有录像的列表
     */
    private void getDayOfMonth(final int year, final int month){
        // The video id is the serial parsed as an int when mDeviceType is 1, and 0 otherwise; a
        // serial that does not parse gives 0. A connected controller queries at once. An
        // unconnected one first checks the password state, like connectDevice, and then connects.
        if (getControlCallback() == null)  return;
        int intSn = 0;
        int videoId = 0;
        try {
            intSn = Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
        }
        if (mDeviceType == 1){
            videoId = intSn;
        }
        if (deviceController != null){
            if (deviceController.isConnected()){
                searchPlaybackListOnMonth(year, month, videoId);
            }else{
                if (getControlCallback().getCameraInfo().getIotType()==3){
                    DeviceParams params = getControlCallback().getCachedDeviceParams();
                    if (params != null && AppUtil.isEquals(params.getSnNum(),getControlCallback().getCameraInfo().getSnNum())){
                        dealDayOfMonth(params,year,month,videoId);
                    }else {
                        final int finalVideoId = videoId;
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceParams) {
                                if (!isFinished && mEventHandler != null){
                                    dealDayOfMonth(deviceParams,year,month, finalVideoId);
                                }
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                getDayOfMonthConnect(year,month, finalVideoId);
                            }
                        });
                    }
                }else{
                    getDayOfMonthConnect(year,month,videoId);
                }
            }
        }
    }

    /**
     * Same password rule as connectDeviceHasPwd, but the prompt message carries the month and
     * video id for the month search.
     */
    private void dealDayOfMonth(DeviceParams params, int year, int month, int videoId){
        if (params.getIsVideoSetPwd() == 1){
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET+ getControlCallback().getCameraInfo().getSnNum(),1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD+getControlCallback().getCameraInfo().getSnNum()))) {
                getDayOfMonthConnect(year,month,videoId);
            }else{
                Message message = Message.obtain();
                message.what = MSG_CONNECT_FAILED_ERROR_PWD_TWO;
                message.arg1 = month;
                message.arg2 = videoId;
                mEventHandler.sendMessage(message);
            }
        }else{
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET+ getControlCallback().getCameraInfo().getSnNum(),0);
            getDayOfMonthConnect(year,month,videoId);
        }
    }

    /**
     * Connects and then queries the month, storing videoYear for the password dialog. Error -18
     * clears the stored password and asks again; other codes report MSG_CONNECT_FAILED. A null
     * result or error text is ignored.
     */
    private void getDayOfMonthConnect(int year, final int month, final int videoId){
        if (deviceController == null) return;
        videoYear = year;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                if (mEventHandler != null){
                    if (success != null){
                        searchPlaybackListOnMonth(year,month,videoId);
                        TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),presenter.testCaseType,presenter.caseCreateTime,"打洞","成功",System.currentTimeMillis());

                    }
                }

            }
            @Override
            public void onFailed(String msg) {
                if (mEventHandler != null){
                    if (msg != null){
                        try {
                            BaseJSONObject baseJSONObject = new BaseJSONObject(msg);
                            int code = baseJSONObject.optInt("code");
                            Message message = Message.obtain();
                            if (code == -18) {
                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD+ getControlCallback().getCameraInfo().getSnNum(),"");
                                message.what = MSG_CONNECT_FAILED_ERROR_PWD_TWO;
                                message.arg1 = month;
                                message.arg2 = videoId;
                            }else {
                                message.what = MSG_CONNECT_FAILED;
                                message.arg1 = code;
                            }
                            mEventHandler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),presenter.testCaseType,presenter.caseCreateTime,"打洞","失败",System.currentTimeMillis());

                    }
                }
            }
        });
    }

    /**
     * Caches the month's recording days and refreshes an open calendar. A failure with JSON text
     * is reported as MSG_CONNECT_FAILED with its code.
     */
    private void searchPlaybackListOnMonth(final int year, final int month,int videoId){
        if(deviceController!=null) {
            deviceController.getPlaybackVideoDaysInMonth(year, month, videoId, new IPlaybackDaysCallback() {
                @Override
                public void onSuccess(ArrayList<Integer> playbackDays) {
                    Logger.i(TAG,"deviceController-获取本地回放一个月所有天数成功："+ playbackDays.size());
                    if (mEventHandler == null) return;
                    String yearMonth = String.format(Locale.CHINA,"%04d%02d", year, month);
                    mVideoDays.put(yearMonth, playbackDays);

                    if (mCalendarDialog != null) {
                        mCalendarDialog.refreshVideoDay();
                    }
                    EventRecorder.recordActionSearchLocalVideoByMonth(getControlCallback().getCameraInfo().getSnNum(),String.format(Locale.CHINA,"%04d%02d", year, month),"ok-"+playbackDays.toString());
                }

                @Override
                public void onFailed(String msg) {
                    Logger.i(TAG,"deviceController-获取本地回放一个月所有天数失败:"+ msg);
                    if (mEventHandler != null) {
                        if (msg != null) {
                            EventRecorder.recordActionSearchLocalVideoByMonth(getControlCallback().getCameraInfo().getSnNum(),String.format(Locale.CHINA,"%04d%02d", year, month),"error-"+msg);
                            try {
                                BaseJSONObject baseJSONObject = new BaseJSONObject(msg);
                                int code = baseJSONObject.optInt("code");
                                Message message = Message.obtain();
                                message.what = MSG_CONNECT_FAILED;
                                message.arg1 = code;
                                mEventHandler.sendMessage(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Switches days: stops the position poll, clears seeking, shows loading, then stops playback.
     * The new day loads on either outcome, but isAlreadyPlayback is cleared only when the stop
     * succeeds.
     */
    private void searchVideo(Date date) {
        isFirstPlayback = true;
        if (date == null) {
            return;
        }
        if (deviceController != null) {
            mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
            isSeeking = false;
            getViewCallback().videoViewStatus(0);
            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    isAlreadyPlayback = false;
                    getChangeVideoDay(date);
                }

                @Override
                public void onFailed(String errorMsg) {
                    getChangeVideoDay(date);
                }
            });
        }
    }

    /**
     * Stores the chosen date in the mChange fields and the control callback, clears the records,
     * events and ruler marks, then loads the new day's records.
     */
    private void getChangeVideoDay(Date date) {
        if (isFinished) {
            Logger.w(TAG, "isFinished. getChangeVideoDay return!");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        mChangeYear = y;
        mChangeMonth = m;
        mChangeDay = d;
        mEventList.clear();
        synchronized (mVideoRecordList) {
            mVideoRecordList.clear();
        }
        //设置当前时间
        getControlCallback().setDay(d);
        getControlCallback().setMonth(m);
        getControlCallback().setYear(y);
        getControlCallback().clearVideoTime();
        getControlCallback().clearAlarmTime();
        getViewCallback().refreshAlarmList(1, new ArrayList<>());
        getChangeVideoRecordByDay(mChangeYear, mChangeMonth, mChangeDay);
    }

    /**
     * Same path as getDayOfMonth: a direct query when connected, a password check for iotType 3,
     * otherwise a connect first. The video id follows the same serial rule.
     */
    private void getChangeVideoRecordByDay(final int year, final int month, final int day) {
        int videoId = 0;
        try {
            videoId = Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoId = mDeviceType == 1 ? videoId : 0;
        if (deviceController != null) {
            if (!deviceController.isConnected()) {
                if (getControlCallback().getCameraInfo().getIotType() == 3) {
                    // iotType 3: check whether a video password is set before connecting
                    DeviceParams params = getControlCallback()
                            .getCachedDeviceParams();
                    if (params != null && AppUtil.isEquals(params.getSnNum(),getControlCallback().getCameraInfo().getSnNum())) {
                        dealChangeVideoRecordByDay(params,year, month, day,videoId);
                    } else {
                        final int finalVideoId = videoId;
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams params) {
                                if (isFinished || mEventHandler == null) {
                                    return;
                                }
                                dealChangeVideoRecordByDay(params,year, month, day,finalVideoId);
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                getChangeVideoRecordByDayConnect(year, month, day,finalVideoId);
                            }
                        });
                    }
                } else {
                    getChangeVideoRecordByDayConnect(year, month, day,videoId);
                }
            } else {
                getChangeVideoRecordByDayImpl(year, month, day, videoId);
            }
        }
    }

    private void dealChangeVideoRecordByDay(
            DeviceParams params,int year, int month, int day,int videoId
    ){
        if (params.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET+
                    getControlCallback().getCameraInfo().getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD+
                    getControlCallback().getCameraInfo().getSnNum()))) {
                getChangeVideoRecordByDayConnect(year, month, day,videoId);
            } else {
                Message message = Message.obtain();
                message.what = MSG_CONNECT_FAILED_ERROR_PWD_THREE;
                message.arg1 = year;
                message.arg2 = month;
                mEventHandler.sendMessage(message);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET+
                    getControlCallback().getCameraInfo().getSnNum(), 0);
            getChangeVideoRecordByDayConnect(year, month, day,videoId);
        }
    }

    /**
     * changeDay and cahngeVideoId are stored first, so the password dialog can retry this exact
     * request.
     */
    private void getChangeVideoRecordByDayConnect(final int year, final int month,
                                                  final int day,final int videoId) {
        changeDay = day;
        cahngeVideoId = videoId;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                if (mEventHandler == null || successMsg == null) {
                    return;
                }
                getChangeVideoRecordByDayImpl(year, month, day, videoId);
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),
                        presenter.testCaseType, presenter.caseCreateTime,
                        "打洞", "成功",
                        System.currentTimeMillis());
            }

            @Override
            public void onFailed(String errorMsg) {
                if (mEventHandler == null || errorMsg == null) {
                    return;
                }
                int error = -1;
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(errorMsg);
                    error = jsonObject.optInt("code");
                    if (error == -18) {
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD+
                                getControlCallback().getCameraInfo().getSnNum(), "");
                        Message message = Message.obtain();
                        message.what = MSG_CONNECT_FAILED_ERROR_PWD_THREE;
                        message.arg1 = year;
                        message.arg2 = month;
                        mEventHandler.sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = MSG_CONNECT_FAILED;
                        message.arg1 = error;
                        mEventHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),
                        presenter.testCaseType, presenter.caseCreateTime,
                        "打洞", "失败",
                        System.currentTimeMillis());
            }
        });
    }

    /**
     * Loads one day's records after a calendar change. Success posts
     * MESSAGE_CHANGE_RECORD_LIST_SUCCESS, so the list is handled as a changed date.
     */
    private void getChangeVideoRecordByDayImpl(final int year, final int month, final int day, final int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day,videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--切换日历：" + successMsg);
                    if (successMsg == null) {
                        mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                    } else {
                        Message message = Message.obtain();
                        message.what = MESSAGE_CHANGE_RECORD_LIST_SUCCESS;
                        message.obj = successMsg;
                        mEventHandler.sendMessage(message);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null || errorMsg == null) {
                        return;
                    }
                    EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                            String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + errorMsg);
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(errorMsg);
                        int error = jsonObject.optInt("code");
                        Message message = Message.obtain();
                        message.what = MSG_CONNECT_FAILED;
                        message.arg1 = error;
                        mEventHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Turns a playback position in Unix seconds into a GMT date and time, stores the hour, minute,
     * second and play day, and returns true only when the date equals the selected day. A year
     * before 2000 returns false without changing anything.
     */
    private boolean setCurrentTime(long time) {
        Date date = new Date(time * 1000);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(date);
        int y = calendar.get(Calendar.YEAR);
        // Positions before 2000, including 0, are rejected here.
        if (y < 2000) {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);


        getControlCallback().setHour(calendar.get(Calendar.HOUR_OF_DAY));
        getControlCallback().setMinute(calendar.get(Calendar.MINUTE));
        getControlCallback().setSecond(calendar.get(Calendar.SECOND));
        String day = String.format(Locale.CHINA, "%04d%02d%02d", y, m, d);
        setCurPlayDay(day);
        // The hour, minute and play day are stored even when the date differs; only the ruler
        // update is skipped.
        if (y != getControlCallback().getYear()
                || getControlCallback().getMonth() != m
                || getControlCallback().getDay() != d) {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
        return true;
    }

    /**
     * Asks the device for SD status; on status 1 it loads the month and day lists. Other answers
     * retry after three seconds until getSDCardTime runs out: with the default 2, the first bad
     * answer retries and the second is posted as MESSAGE_GET_STORAGE_SUCCESS. NVR and base
     * channels read disk state instead.
     */
    public void getSdcardVideo() {
        isGetSDVideoDelay = true;
        showSDCardToast = true;
        CameraInfo d = getControlCallback().getCameraInfo();
        boolean isDeviceThing = FenrofenUser.getInstance().isIothub(d);
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(d)) {
            getNvrSdcard();
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo info) {
                    if (mEventHandler == null) {
                        return;
                    }
                    isGetSDVideoDelay = false;
                    if (info != null && info.getSdStatus() == 1) {
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        getDayOfMonth();
                        getVideoRecordByDay();
                    } else {
                        getSDCardTime--;
                        if (getSDCardTime > 0) {
                            mEventHandler.postDelayed(() -> getSdcardVideo(), 3000);
                        } else {
                            getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                            Message message = Message.obtain();
                            message.what = MESSAGE_GET_STORAGE_SUCCESS;
                            // A null answer is reported as -1, otherwise the device's own status.
                            message.arg1 = info == null ? -1 : info.getSdStatus();
                            mEventHandler.sendMessage(message);
                        }
                    }
                    CameraInfo d = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(d == null ? null : d.getSnNum(),
                            "ok-state=" + (info != null ? info.getSdStatus() : -1));
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (mEventHandler == null || getControlCallback() == null) {
                        return;
                    }
                    CameraInfo d = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(d == null ? null : d.getSnNum(), "e-" + errorMsg);
                    isGetSDVideoDelay = false;
                    getSDCardTime--;
                    if (getSDCardTime > 0) {
                        mEventHandler.postDelayed(() -> getSdcardVideo(), 3000);
                    } else {
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        Message message = Message.obtain();
                        message.what = MESSAGE_GET_STORAGE_SUCCESS;
                        message.arg1 = -1;
                        mEventHandler.sendMessage(message);
                    }
                }
            });
        }
        // If the SD callback already answered before this line, isGetSDVideoDelay is false and no
        // fallback is posted.
        if (isDeviceThing && isGetSDVideoDelay) {
            // no answer yet: run the delayed fallback after 8 seconds
            mEventHandler.removeCallbacks(getVideoDelay);
            mEventHandler.postDelayed(getVideoDelay, 8000);
        }
    }

    /**
     * Reads NVR disk state and converts it into the SD status codes the handler uses; disk state 1
     * loads the month and day lists. Failures retry at once while getSDCardTime is positive, then
     * report -1.
     */
    private void getNvrSdcard() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                // Sets the budget to 1 after a success, so a later failure gets one immediate
                // retry before it is reported.
                getSDCardTime = 1;
                Message message = Message.obtain();
                message.what = MESSAGE_GET_STORAGE_SUCCESS;
                int state = FenrofenDeviceUtil.getNvrDiskState(params.nvrNeutralParams.getDisks());
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(state);
                mEventHandler.sendMessage(message);
                if (state == 1) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }
                CameraInfo d = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(d == null ? null : d.getSnNum(), "ok-state=" + message.arg1);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                if (getSDCardTime > 0) {
                    getSDCardTime--;
                    getNvrSdcard();
                } else {
                    Message message = Message.obtain();
                    message.what = MESSAGE_GET_STORAGE_SUCCESS;
                    message.arg1 = -1;
                    mEventHandler.sendMessage(message);
                }
                CameraInfo d = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(d == null ? null : d.getSnNum(), "e-" + errorMsg);
            }
        });
    }

    public void getVideoRecordByDay() {
        getVideoRecordByDay(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }

    private void getVideoRecordByDay(int year, int month, int day) {
        // Queries only when mDeviceType is not 1 and the playback tab is shown. Results are
        // dropped if playback is no longer active.
        if (mDeviceType != 1 && getViewCallback().getCurrentPosition() == 1) {
            int snNum = 0;
            try {
                snNum = Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
            } catch (Exception e) {
            }
            int recType = mDeviceType == 1 ? snNum : 0;

            if (deviceController != null) {
                deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, recType, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String msg) {
                        Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功：" + msg);
                        if (mEventHandler == null)
                            return;
                        if (!isPlaybackActive()) {
                            Logger.w(TAG, "deviceController-获取本地回放一天所有的录像成功，but not on [playback]! return");
                            return;
                        }
                        // A success restores the single retry for the next failure.
                        getSDCardVideoTime = 1;
                        if (msg == null) {
                            mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                            EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                    String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                        } else {
                            Message message = Message.obtain();
                            message.what = MESSAGE_GET_RECORD_LIST_SUCCESS;
                            message.obj = msg;
                            mEventHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        Logger.i(TAG, "deviceController-获取本地回放一天所有的录像失败" + msg);
                        if (mEventHandler == null)
                            return;
                        if (!isPlaybackActive()) {
                            Logger.w(TAG, "deviceController-获取本地回放一天所有的录像失败，but not on [playback]! return");
                            return;
                        }
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + msg);
                        // retry once more before reporting the error
                        if (getSDCardVideoTime > 0) {
                            getSDCardVideoTime--;
                            // The retry uses the same date. A second failure posts
                            // MESSAGE_GET_RECORD_LIST_FAILED, because the budget is then 0.
                            getVideoRecordByDay(year, month, day);
                        } else {
                            if (mEventHandler != null) {
                                 mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                            }
                        }
                    }
                });
            }
        }
    }
    /**
     * Restarts both playback pollers: the position poll after one second and the record-list poll
     * after 60 seconds.
     */
    private void refreshPlayTime() {
        if (mEventHandler == null)
            return;
        mEventHandler.removeCallbacks(this.freshPlayTimeRunnable);
        mEventHandler.removeCallbacks(this.videoDataRunnable);
        mEventHandler.postDelayed(this.freshPlayTimeRunnable, 1000L);
        mEventHandler.postDelayed(this.videoDataRunnable, 60000L);
    }

    /**
     * Listens for property refresh broadcasts within the app. It must be called before onDestroy,
     * which unregisters the receiver.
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
     * Loads the day's alarm events. Cameras with evt above 0 use the newer query; if its enable
     * time is on or after the viewed day, events from the older query are merged in and sorted.
     */
    private void postEventTime(int year, int month, int day) {
        if (isFinished) return;

        String deviceID = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        // The year is not padded: "%d%02d%02d" joins it with the two-digit month and day.
        String date = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);

        if (deviceController.getCameraInfo() != null && deviceController.getCameraInfo().getEvt() > 0) {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate2(deviceID, date, new IDeviceAlarmMessageTimeCallbackNew() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> videoRecordList, long enable) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功2" + videoRecordList.size());
                    if (isFinished) return;
                    final List<VideoTimeRecord> videoRecordListFinal = videoRecordList;
                    boolean isOld = false;
                    if (enable != 0L) {
                        // a 10-digit value is in seconds
                        if (String.valueOf(enable).length()==10){
                            enable = enable*1000L;
                        }
                        LocalDate currentDate = new LocalDate(year,month,day);
                        Logger.i("updateCloudVersion current",currentDate.getYear() +" " +currentDate.getMonthOfYear() + " " +currentDate.getDayOfMonth());
                        LocalDate localDate = new LocalDate(enable);
                        Logger.i("updateCloudVersion update", localDate.getYear()+ " " +localDate.getMonthOfYear()+ " " +localDate.getDayOfMonth());
                        Logger.i("updateCloudVersion", "equal=" + currentDate.equals(localDate) + " after=" + currentDate.isAfter(localDate));
                        // isOld is true when the viewed day is on or before the enable day. An
                        // enable value of 0 keeps isOld false, and the newer list is used alone.
                        if (currentDate.equals(localDate) || currentDate.isBefore(localDate) ){
                            isOld = true;
                        }
                    }
                    if(!isOld){
                        addEventRecord(videoRecordListFinal);
                        return;
                    }
                    FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceID, date,
                            new IDeviceAlarmMessageTimeCallback() {
                                @Override
                                public void onSuccess(ArrayList<VideoTimeRecord> videoRecordList) {
                                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoRecordList.size());
                                    if (isFinished) return;
                                    // The combined list is sorted, so events from both queries
                                    // appear in time order.
                                    List<VideoTimeRecord> view = new ArrayList<>();
                                    view.addAll(videoRecordListFinal);
                                    view.addAll(videoRecordList);
                                    Collections.sort(view);
                                    addEventRecord(view);
                                }

                                @Override
                                public void onError(int errorCode, String message) {
                                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + message);
                                }
                            });
                }

                @Override
                public void onError(int errorCode, String message) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败2" + message);
                }
            });
        }else {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceID, date,
                    new IDeviceAlarmMessageTimeCallback() {
                        @Override
                        public void onSuccess(ArrayList<VideoTimeRecord> videoRecordList) {
                            Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoRecordList.size());
                            if (isFinished) return;
                            addEventRecord(videoRecordList);
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + message);
                        }
                    });
        }
    }

    /**
     * Drops noise events for devices without noise detection, then matches the rest against the
     * record list in EventTimeTask. An empty or null list posts MSG_NO_ALARM_TODAY.
     */
    private void addEventRecord(List<VideoTimeRecord> videoRecordList) {
        if (videoRecordList != null && videoRecordList.size() > 0) {

            List<VideoTimeRecord> videoShow = new ArrayList<>();

            for (int i = 0; i < videoRecordList.size(); i++) {
                // noise records are only shown when noise detection is supported
                if (videoRecordList.get(i).recordType == VideoTimeRecord.TYPE_NOISE &&
                        getNdr(presenter.getCameraInfo()) < 1) {
                    continue;
                }
                videoShow.add(videoRecordList.get(i));
            }

            new EventTimeTask().execute(videoShow);
        } else {
            mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
        }
    }

    private int getNdr(CameraInfo cameraInfo) {
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    private boolean isExistFormVideoRecordListForBell(int hour, int minute, int second) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < hour && mVideoRecordList.get(i).EndHour > hour) {
                return true;
            }
            int start = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int end = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int bell = hour * 3600 + minute * 60 + second;

            if (start - bell <= 10 && end - bell >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps an event that falls inside a record, and moves an event up to 10 seconds before a
     * record's start onto that start. For example, a record from 10:00:00 (36000 s) and an event
     * at 09:59:55 (35995 s) give start − bell = 5, so the event now starts at 10:00:00. Events
     * further away return null. The passed record is changed in place.
     */
    private VideoTimeRecord isExistFormVideoRecordListForBell(VideoTimeRecord videoTimeRecord) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < videoTimeRecord.StartHour && mVideoRecordList.get(i).EndHour > videoTimeRecord.StartHour) {
                return videoTimeRecord;
            }
            int start = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int end = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int bell = videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
            Logger.i("time-------", start + "------" + bell + "------" + end);
            if (start - bell <= 0 && end - bell >= 0) {
                Logger.i("time-------", "1");
                return videoTimeRecord;
            } else if (start - bell <= 10 && start - bell > 0) {
                Logger.i("time-------", "2");
                videoTimeRecord.StartHour = mVideoRecordList.get(i).StartHour;
                videoTimeRecord.StartMinute = mVideoRecordList.get(i).StartMinute;
                videoTimeRecord.StartSecond = mVideoRecordList.get(i).StartSecond;
                return videoTimeRecord;
            }
        }
        return null;
    }

    /**
     * Always removes the two-second position poll. With false, it is posted again after one
     * second.
     */
    @Override
    public void stopFreshPlayTime(boolean stop) {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(this.refreshPlayTimeRunnable);
            if (!stop) mEventHandler.postDelayed(this.refreshPlayTimeRunnable, 1000L);
        }
    }

    /**
     * true resumes and false pauses; the results come back as messages.
     */
    @Override
    public void onPausePlayback(boolean pause) {
        if (deviceController == null) return;
        if (pause){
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
        }else {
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
     * Switches the preview resolution on the same surface. Success falls into the shared
     * play-success block.
     */
    @Override
    public void changePreviewVideo(int videoId) {
        if (deviceController == null) return;
        deviceController.changeVideoResolution(mGLSurface, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MESSAGE_CHANGE_PLAY_SUCCESS);
            }

            @Override
            public void onFailed(String msg) {
                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MESSAGE_CHANGE_PLAY_FAILED);
            }
        }, mPreviewStopListener);
    }

    @Override
    public void changePreviewAOVVideo(boolean quality) {
        if (deviceController == null) return;
        deviceController.setExtraPreviewParams(quality);
    }

    /**
     * With no controller or no connection, the view reconnects through onRefreshClick; otherwise
     * preview restarts on the existing connection.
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
                return;
            }else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                startPreview3(mGLSurface, videoId);
            }
        }else {
            getViewCallback().onRefreshClick();
        }
    }

    public void onResumePreview(PPSGLSurfaceView[] videoView, int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (deviceController != null) {
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
                return;
            }else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                startPreview3(videoView, videoId);
            }
        }else {
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * Resumes playback in steps: reconnect when unconnected; ask for the record list when none is
     * loaded (view status 2); resume a paused session; or start playback from the list.
     */
    @Override
    public void onResumePlaybackVideo(boolean isStart, boolean isSwitchCameraHead, int videoId) {
        if (getViewCallback() == null){
            return;
        }
        if (deviceController != null){
            Logger.i(TAG, "deviceController-本地回放开始-显示loading");
            getViewCallback().videoViewStatus(0);
            if (deviceController.isUnConnected()) {
                isFirstPlayback = true;
                Logger.i(TAG, "deviceController-本地回放开始-重新打洞");
                getViewCallback().onRefreshClick();
            }else {
                if (mVideoRecordList == null || mVideoRecordList.size() == 0){
                    Logger.i(TAG, "deviceController-本地回放开始-从获取本地录像列表开始");
                    getViewCallback().videoViewStatus(2);
                }else {
                    if (isAlreadyPlayback){
                        Logger.i(TAG, "deviceController-本地回放开始-暂停后恢复本地播放");
                        onResumeVideo();
                    }else {
                        Logger.i(TAG, "deviceController-本地回放开始-已经获取列表播放本地列表");
                        playVideo(false, isSwitchCameraHead);
                    }
                }
            }
        }else {
            isFirstPlayback = true;
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * A successful resume posts MSG_PLAYBACK_SUCCESS, which restarts the pollers.
     */
    private void onResumeVideo() {
        if (deviceController == null) {
            return;
        }
        deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
            }

            @Override
            public void onFailed(String errorMsg) {
                if (mEventHandler == null) return;

                mEventHandler.sendEmptyMessage(MESSAGE_ON_RESUME_FAILED);
            }
        });
    }

    /**
     * Type 0 stops preview; any other type stops playback and its record-list poll. Setting
     * reconnectionTime to 0 keeps the next connect failure from retrying. With no controller, the
     * listener gets a failure at once.
     */
    @Override
    public void stopPlay(int playType, FenrofenDeviceListener listener) {
        if (deviceController != null) {
            //关闭视频
            if (playType == 0) {
                Logger.i(TAG,"deviceController-停止预览2-调用");
                deviceController.stopPreview(listener);
            } else { //关闭回放
                Logger.i(TAG,"deviceController-停止本地回放2-调用");
                isSeeking = false;
                if (mEventHandler != null) {
                    mEventHandler.removeCallbacks(videoDataRunnable);
                }
                deviceController.stopPlaybackSDCard(listener);
            }
            reconnectionTime = 0;
        } else {
            listener.onFailed("deviceController is null");
        }
    }

    @Override
    public void stopPlay(int playType) {
        if (deviceController == null) return;

        //关闭视频
        if (playType == 0) {
            Logger.i(TAG,"deviceController-停止预览-调用");
            stopPreview();
        }
        else{       //关闭回放
            isSeeking = false;
            Logger.i(TAG,"deviceController-停止本地回放-调用");
            if (null!=mEventHandler){
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    isAlreadyPlayback = false;
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }
        // Same budget reset as the listener version above.
        reconnectionTime = 0;
    }

    private void stopPreview() {
        if (deviceController == null) return;

        deviceController.stopPreview(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Drops the old connection and builds a new controller. The view gets View.GONE here, while
     * onRefreshClick uses View.VISIBLE; the value is passed on as the status code.
     */
    @Override
    public void onReconnect() {
        if (deviceController != null && deviceController.getCameraInfo() != null) {
            getViewCallback().videoViewStatus(View.GONE);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    if (mEventHandler == null || isFinished)
                        return;

                    // Nulling the controller makes connectDevice create a fresh one; the old one
                    // is not released here.
                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null || isFinished)
                        return;

                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            });
        }
        else{
            getViewCallback().videoViewStatus(View.GONE);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

    @Override
    public void onRefreshClick() {
        // Same rebuild as onReconnect, reached from MSG_RECONNECT_IPC and the view's refresh
        // action.
        if (deviceController != null && deviceController.getCameraInfo() != null) {
            getViewCallback().videoViewStatus(View.VISIBLE);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    if (mEventHandler == null || isFinished)
                        return;

                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null || isFinished)
                        return;

                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            });
        } else {
            Logger.i("tag","deviceController-重新打洞");
            getViewCallback().videoViewStatus(View.VISIBLE);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

    /**
     * Reads key "114" from the items of a property refresh, stores its value as the SD status and
     * runs it through the SD status case. Broadcasts are ignored while the app is in the
     * background.
     */
    private class SingleVideoBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getViewCallback().isBackground()) return;
            String data = intent.getStringExtra("mqttData");
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                try {
                    BaseJSONObject json = new BaseJSONObject(data);
                    BaseJSONObject itemsJson = json.optBaseJSONObject("items");
                    if (itemsJson.has("114")) {
                        Logger.i(TAG, "--->iot-接收刷新数据：" + data);
                        BaseJSONObject idJson = itemsJson.optBaseJSONObject("114");
                        int status = idJson.optInt("value");
                        getControlCallback().setSdcardStatus(status);
                        if (mEventHandler != null) {
                            Message msg = Message.obtain();
                            msg.what = MESSAGE_GET_STORAGE_SUCCESS;
                            msg.arg1 = status;
                            mEventHandler.sendMessage(msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Matches alarm events to recordings off the main thread and publishes them on the main
     * thread. Low-power devices move events onto nearby record starts; other devices keep only
     * events that fall inside a record.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {
        ArrayList<VideoTimeRecord> eventList = new ArrayList<>();

        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... params) {
            try {
                if (isFinished)
                    return true;

                eventList.clear();
                // Holds the record list lock, so the list is not cleared or refilled during the
                // scan.
                synchronized (mVideoRecordList) {
                for (List<VideoTimeRecord> videoTimeRecord : params) {
                    for (VideoTimeRecord record : videoTimeRecord) {
                        if (isLowPowerDevice()) {
                            VideoTimeRecord timeRecord = isExistFormVideoRecordListForBell(record);
                            if (timeRecord != null)
                                eventList.add(timeRecord);
                        } else {
                            Logger.i("time-------","3");
                            if (isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        }
                    }
                }
                }
                // Posts the no-alarm message only when nothing matched and nothing was shown
                // before.
                if (eventList.size() == 0 && mEventList.size() == 0) {
                    mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
                }
            } catch (Exception e) {

            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (isFinished)
                return;

            //避免报警列表为空
            if (mEventList.size() > 0 && eventList.size() == 0) {
                return;
            }
            // A non-empty list is kept when the new scan finds nothing, so a refresh that matches
            // no events does not erase the marks.
            mEventList.clear();
            mEventList.addAll(eventList);
            getControlCallback().clearAlarmTime();
            getControlCallback().addAlarmTime(1, mEventList);
            getViewCallback().refreshAlarmList(1, mEventList);
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }

    /**
     * Returns -1 when there is no controller, otherwise the controller's own result.
     */
    private int realGetVideoInfo(CameraPlayerListener videoListListener) {
        int result = -1;
        if (deviceController != null) {
            result = deviceController.getVideoInfo(videoListListener);
        }
        return result;
    }

    /**
     * Both ends count: a record from 10:00:00 to 10:05:00 contains 10:05:00.
     */
    private boolean isExistForVideoTimeRecord(VideoTimeRecord videoTimeRecord, int hour, int minute, int second) {
        int startTime = getSecond(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
        int endTime = getSecond(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);
        int times = getSecond(hour, minute, second);
        return times >= startTime && times <= endTime;
    }

    /**
     * Returns a new record starting at the requested time when that time is inside a record (end
     * excluded), or the first record that starts within 60 seconds after it. With records
     * 08:00:00–08:10:00 and 09:00:30–09:05:00, 08:05:00 gives a record starting at 08:05:00,
     * 09:00:00 gives the second record (a 30 s gap), and 08:30:00 gives null.
     */
    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        if (mVideoRecordList.size() == 0) {
            return null;
        }
        for (VideoTimeRecord record : mVideoRecordList) {
            int startTime = record.StartHour * 3600 + record.StartMinute * 60 + record.StartSecond;
            int endTime = record.EndHour * 3600 + record.EndMinute * 60 + record.EndSecond;
            int time = hour * 3600 + minute * 60 + second;
            if (startTime <= time) {
                if (endTime > time) {
                    VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
                    videoTimeRecord.StartHour = hour;
                    videoTimeRecord.StartMinute = minute;
                    videoTimeRecord.StartSecond = second;
                    return videoTimeRecord;
                }
            } else {
                int gap = startTime - time;
                if (gap >= 0 && gap <= 60)
                    return record;
            }
        }
        return null;
    }

    public boolean isLowPowerDevice() {
        return FenrofenDeviceUtil.isLowPowerDevice(getControlCallback().getCameraInfo());
    }

    public void setVolume(int volume) {
        if (deviceController != null) {
            deviceController.setVolume(volume);
        }
    }

    @Override
    public void onForward(int data) {

    }

    @Override
    public void onBackward(int data) {

    }

    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mEventList;
    }

    /**
     * Clears records and events when the day differs from the current play day. It stores a seek
     * string from the control callback's time unless that time is 00:00:00. isFirstPlayback ends
     * up true in every case.
     */
    @Override
    public void resetAlarmAndVideoData(String curPlayDay) {
        if (!curPlayDay.equals(getCurPlayDay())) {
            if (mEventList != null)
                mEventList.clear();

            if (mVideoRecordList != null) {
                synchronized (mVideoRecordList) {
                    mVideoRecordList.clear();
                }
            }

            isFirstPlayback = true;
        }
        if (getControlCallback().getHour() != 0 || getControlCallback().getMinute() != 0 || getControlCallback().getSecond() != 0) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(),
                    getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        }
        isFirstPlayback = true;
    }

    @Override
    public void setSeeking(boolean isSeeing) {
        isSeeking = isSeeing;
    }

    @Override
    public void resetRulerViewRecord() {
        // Clears events and records and marks the next playback as the first, then lets the view
        // clear its ruler.
        mEventList.clear();
        synchronized (mVideoRecordList) {
            mVideoRecordList.clear();
        }
        isFirstPlayback = true;
        getViewCallback().resetRulerViewRecord();
    }

    /**
     * Leaving the screen: from preview with isNotify set, a final snapshot is taken and its
     * outcome is posted on RxBus before disconnecting. Otherwise a false refresh is posted and the
     * connection is closed.
     */
    public void finish(boolean isNotify) {
        if (isNotify && getViewCallback().getCurrentPosition() == 0) {
            snapshot(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String resultJson) {
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), true));
                    stopConnect();
                }

                @Override
                public void onFailed(String errorMsg) {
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
        if (deviceController != null) {
            // The controller is released and cleared on both success and failure, and the null is
            // also handed to FenrofenUser, so no stopped controller stays registered.
            Logger.i(TAG,"deviceController-开始关洞"+deviceController);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String resultJson) {
                    Logger.i(TAG,"deviceController-关闭洞成功:"+deviceController);
                    if (deviceController != null) {
                        deviceController.release();
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i(TAG,"deviceController-关闭洞失败:"+deviceController);
                    if (deviceController != null) {
                        deviceController.release();
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }
            });
        }
    }

    @Override
    public double getVideoSpeed() {
        return playbackSpeed;
    }

    /**
     * The speed is stored only when a controller exists, and mPlayListener applies it again on the
     * next successful start.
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
     * Formats with the default locale; zero-padded two-digit fields give fixed-width HHmmss text.
     */
    private String formatHMS(int startH, int startM, int startS) {
        return String.format("%02d%02d%02d", startH, startM, startS);
    }

    //返回区间内录像的起始秒数，没有录像时返回-1
    public int containVideo(int startH, int startM, int startS, int endH, int endM, int endS) {
        // Flattens the records into sorted HHmmss boundaries start0, end0, start1, end1 and so on,
        // compared as strings, which works because each is fixed width. binarySearch results
        // become half-indices: an odd index lies inside a record and an even one in a gap. Records
        // 08:00:00–08:10:00 and 09:00:00–09:05:00 give "080000", "081000", "090000", "090500".
        int result = -1;
        if (mVideoRecordList != null && mVideoRecordList.size() != 0) {
            List<String> mListResort = new ArrayList<>();
            for (int i = 0; i < mVideoRecordList.size(); i++) {
                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(i);
                String recordStart = formatHMS(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                String recordEnd = formatHMS(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);

                mListResort.add(recordStart);
                mListResort.add(recordEnd);
            }
            String startTime = formatHMS(startH, startM, startS);
            String endTime = formatHMS(endH, endM, endS);
            int start = Collections.binarySearch(mListResort, startTime);
            int end = Collections.binarySearch(mListResort, endTime);
            // For 08:05:00–08:06:00 both searches miss at insertion point 1, so startPos = endPos
            // = 0.5; start 1 is odd and the result is the asked start, 29100. For
            // 08:50:00–09:02:00, startPos is 1.5 and endPos 2.5; start 2 is even, so the result is
            // record 1's start, 09:00:00 = 32400. For 08:20:00–08:30:00 both are 1.5 and start 2
            // is even, so -1.
            float startPos = start < 0 ? Math.abs(start + 1) - 0.5f : start + 0.5f;
            end = end < 0 ? Math.abs(end + 1) : end;

            float endPos = end - 0.5f;
            if (endPos - startPos == 0) { //如果一个点落在区间里，则该区间合法
                start = (int) (startPos + 0.5f);
                if ((start & 1) == 1) {
                    ;
                } else {
                    return result;
                }
            } else {
                start = (int) (startPos + 0.5f);
                if ((start & 1) == 1) {

                } else {    //如果是偶数，说明是该区间的起点
                    VideoTimeRecord t = mVideoRecordList.get(start >> 1);
                    startH = t.StartHour;
                    startM = t.StartMinute;
                    startS = t.StartSecond;
                }
            }
            // Turns hours, minutes and seconds into seconds of the day; 09:00:00 gives 32400.
            result = (startH * 60 + startM) * 60 + startS;
        }
        return result;
    }

    private void configS3DataAndUpload(String deviceSN, List<String> filePaths) {

    }

    /**
     * 将小时 分钟 秒转换成 秒
     */
    private int getSecond(int hour, int minute, int second) {
        return hour * 3600 + minute * 60 + second;
    }

    private void uploadIntercomFile() {

    }


    /**
     * Creates the device folder if needed and returns the MP4 path, which is also stored in the
     * inherited currentPath. For example, serial S, name N and suffix X give .../S/pp_sd-N-X.mp4.
     */
    public String getDownloadVideoPath(String deviceSN, String fileName, String suffix) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceSN);

        return currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceSN + "/" + "pp_sd" + "-" + fileName + "-" + suffix + ".mp4";
    }

    /**
     * Posts the path with MSG_DOWNLOAD_VIDEO_SUCCESS (4199), so the handler shows it as a
     * thumbnail.
     */
    public void showDownloadSuccess(String absolutePath) {
        Message message = Message.obtain();
        message.what = MSG_DOWNLOAD_VIDEO_SUCCESS;
        message.obj = absolutePath;
        mEventHandler.sendMessage(message);
    }

    /**
     * Tab 1 maps to play mode 1; any other position, including 2, maps to 0.
     */
    public int getPlayMode(int finalType) {
        if (finalType == 1) {
            return 1;
        }

        return 0;
    }

    /**
     * When cached parameters show the relay disabled, it is enabled first, and the door command is
     * sent after that call whether it succeeded or not. With no cached parameters, the command is
     * sent directly.
     */
    public void openTheDoor() {
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams != null && deviceParams.getRelayEnable() <= 0) {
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

    /**
     * The result toasts come from the literal cases 4200 and 4201 in the handler, which are the
     * values of MSG_SET_RELAY_SUCCESS and MSG_SET_RELAY_FAILED.
     */
    public void openTheDoorImpl() {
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
}
