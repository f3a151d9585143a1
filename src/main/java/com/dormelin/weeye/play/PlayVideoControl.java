/*
 * Drives one camera's live preview and SD-card playback through a single device controller. Every
 * SDK callback is turned into a Message for mEventHandler, whose callback updates the PlayOwner
 * view on the looper of the thread that built this object. Connecting runs connectDevice, then an
 * optional device-params and video-password gate, then startConnect. After that comes either
 * preview, or the playback chain: SD status, days with recordings per month, one day's record
 * list, then startPlaybackSDCard at a chosen time. Self-reposting runnables on the same handler
 * poll bitrate, Wi-Fi, temperature, light state and playback time. Once onDestroy sets isFinished,
 * late callbacks and queued messages are dropped.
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
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import android.net.Uri;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.utils.DeviceFactoryGet;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.NumberFormat;
import java.util.Locale;
import android.content.res.Configuration;
import android.view.Window;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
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
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import android.content.IntentFilter;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import java.util.TimeZone;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.AsyncTask;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import com.fenrofen.base.util.CloudPwdHelper;

/**
 * Implements CalendarDialog.CalendarDayInterface so the calendar can ask getDaysOfMonth which days
 * of a month hold recordings. The view callback, mContext, the mChange* date fields,
 * setReconnecting and the path helpers are inherited from PlayVideo and are used throughout.
 */
public class PlayVideoControl extends PlayVideo implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();

    //  handler msg what value
    private final int MSG_CONNECT_SUCCESS = 0x1001;  //连接成功
    /**
     * Every message code in this class must stay distinct, because the constructor's switch
     * dispatches on msg.what alone. The codes are spread over the class and range from 0x99 up to
     * 0x1102, including the PIR, motion, brightness and password codes declared further down.
     */
    private final int MSG_CONNECT_FAILED = 0x1002; //连接失败
    /**
     * Handled by calling onRefreshClick, which stops the connection and connects with a fresh
     * controller. It is posted by the retry path in reConnection2 and by the host-key swap in
     * connectDeviceConnect.
     */
    private final int MSG_RECONNECT_IPC = 0x99; //未连接上，尝试重连
    private final int MSG_PLAY_SUCCESS = 0x1003;   //播放成功
    private final int MSG_PLAY_FAILED = 0x1004;    //播放失败

    private final int MSG_SNAPSHOT_SUCCESS = 0x1005;    //截图成功
    private final int MSG_SNAPSHOT_FAILED = 0x1006;     //截图失败

    private final int MSG_RECORD_SAVE_SUCCESS = 0x1007;  //本地录像成功
    private final int MSG_RECORD_SAVE_FAILED = 0x1008;   //本地录像失败
    /**
     * Posted when starting a recording fails. Its obj is the SDK error string, and the exact text
     * "-1" selects the storage-permission toast instead of the generic one.
     */
    private final int MSG_RECORD_FAILED = 0x1009;

    private final int MSG_RECORD_VIDEO_START = 0x1010; //录像按钮

    /**
     * Posted after the SDK confirms that talk has stopped; the handler only resets the talk button
     * through setVoiceTalkView.
     */
    private final int MSG_TALK_CLOSE = 0x1011;
    private final int MSG_TALK_SUCCESS = 0x1012; //语音对讲已开启
    private final int MSG_TALK_FAILED = 0x1013; //语音对讲失败

    private final int MSG_NO_FIND_MIC = 0x1018;    //麦克风不可用

    private final int MSG_SET_VOLUME = 0x1019;     //设置声音大小

    private final int MSG_SLEEP = 0x1020;  //休眠 进入未播放状态

    private final int MSG_PLAY_STOP = 0x1021;

    private final int MSG_PLAYING = 0x1022;  //在线播放

    private final int MSG_SLEEP_STOP = 0x1023;  //退出休眠

    private final int MSG_BITRATE = 0x1024;  //码率

    private final int MSG_NETWORK = 0x1025;  //信号

    private final int MSG_FLIGHT_LIGHT_STATUS = 0x1026;  //灯光状态

    private final int MSG_GET_DAYS_MONTH_FAILED = 0x1027; //获取本月有录像的日子失败

    private final int MSG_SEARCH_DAY = 0x1028;   //搜索

    private final int MESSAGE_GET_RECORD_LIST_SUCCESS = 0x1029;        /*获取某天有报警信息的小时时间*/
    private final int MESSAGE_GET_RECORD_LIST_FAILED = 0x1030;
    private final int MESSAGE_CHANGE_RECORD_LIST_SUCCESS = 0x1031;
    private final int MSG_REFRESH_PLAYBACK_TIME = 0x1032;                   /*刷新播放进度*/
    private final int MSG_NO_ALARM_TODAY = 0x1033;              /*某天没有报警记录*/

    private final int MSG_PLAYBACK_SUCCESS = 0x1034;                /*回放成功*/
    private final int MSG_PLAYBACK_FAILED = 0x1035;                 /*回放失败*/

    private final int MSG_EVENT_SCALE = 0x1036;                     /*刷新时间轴*/

    private final int MESSAGE_RESUME_PAUSE_SUCCESS = 0x1037;
    private final int MESSAGE_ON_RESUME_FAILED = 0x1038;
    private final int MESSAGE_PAUSE_SUCCESS = 0x1039;
    private final int MESSAGE_PAUSE_FAILED = 0x1040;
    private final int MESSAGE_SEEK_SUCCESS = 0x1041;
    private final int MESSAGE_SEEK_FAILED = 0x1042;

    private final int MESSAGE_CHANGE_PLAY_FAILED = 0x1043;     /*回放切换失败*/

    private final int MESSAGE_CHANGE_PLAY_SUCCESS = 0x1044;    /*回放切换成功*/

    private final int MESSAGE_TALK_TICK = 0x1045;     /*语音对讲tick*/

    private final int MESSAGE_TEM_HUM_REFRESH = 0x1048;        /*刷新温湿度*/

    private final int MESSAGE_FLIGHT_SWITCH = 0x1049;

    private final int MESSAGE_STOP_LOADING = 0x1050;

    private final int MESSAGE_SIREN_SUCCESS = 0x1051;

    private final int MESSAGE_SIREN_TIME = 0x1052;

    private final int MESSAGE_CLOSE_SIREN_SUCCESS = 0x1053;

    private final int MESSAGE_CHARM_MESSAGE = 0x1054;

    private final int MESSAGE_GET_STORAGE_SUCCESS = 0x1055;

    private final int MSG_OPEN_VOICE_TALK = 0x1056; //开启对讲

    private final int MSG_REMOVE_OPEN_VOICE_TALK = 0x1057;

    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 0x1070; //获取到设备参数
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 0x1071;

    private static final int SHOOTING_DURATION = 5;

    /**
     * Set true on playback success and false on a confirmed stop or a playback failure.
     * postSeekData reads it to choose between starting a new playback at the seek time and seeking
     * inside the running one.
     */
    private boolean isAlreadyPlayback;  //当前正在回放状态
    /**
     * Holds the running thumbnail chain from shootSuccess. A new snapshot or onDestroy disposes
     * it, so its pending 5-second hide step cannot close a newer thumbnail.
     */
    private Disposable screenShotDisposable;
    /**
     * Target file of the current MP4 recording. It is set in startRecordVideo before the SDK call
     * because the save handler exports this path to the gallery and the failure handlers delete
     * it.
     */
    private String mRecordPath;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private PPSGLSurfaceView mGLSurface;

    /**
     * Seconds of the running two-way talk. It is reset to 0 when talk starts or stops and
     * incremented once per MESSAGE_TALK_TICK by dealTimeTick.
     */
    private int mVoiceTalkTime;
    /**
     * Last bitrate text, such as "128KB/s". mBitRateRunnable writes it, the stop listeners force
     * it to "0KB/s", and MSG_BITRATE shows it.
     */
    private String mBitRate;


    private boolean isSleep;
    private Dialog mCharmDlg;

    private CustomDialog mSdCardDlg;
    /**
     * True from the moment seekRunnable fires until the SDK reports the seek done or failed. While
     * it is true, new seek times wait in mSeekQueue instead of starting a second seek.
     */
    private boolean isSeeking;
    private long recordTime;
    private String mSeekString;

    /**
     * Holds at most the newest seek requested while one is running, because postSeekData clears it
     * before adding. Each seek callback polls it once and replays that time through postSeekData.
     */
    private Queue<String> mSeekQueue = new LinkedBlockingQueue<>();

    private boolean isFirstPlayback = true;

    /**
     * Alarm events of the shown day that fall inside recordings. EventTimeTask replaces its
     * contents, and the view receives this same list instance.
     */
    private ArrayList<VideoTimeRecord> mEventList = new ArrayList<>();

    /**
     * Time in milliseconds at which the last playback was requested. mPlayListener subtracts it to
     * log how long playback took to start.
     */
    private long startPlaySd;

    /**
     * Automatic reconnect budget. Each retry in reConnection2 spends one. A successful connect or
     * preview refills it to 1. stopPlay sets it to 0, so a failure after a deliberate stop is
     * reported instead of retried.
     */
    private int reconnectionTime = 1;

    /**
     * While true, reConnection2 reports the codes -15 and -2 as failures at once instead of
     * spending the retry budget.
     */
    private boolean isFirstConnect = true;

    /**
     * Lets the first SD status of 5 schedule one quiet re-query after 3 seconds; any later 5 shows
     * the identifying toast instead.
     */
    private boolean isFirstGetSdcardStatus = true;

    /**
     * When false, initDeviceParams skips the mechanical-bell prompt even for cameras whose rng and
     * chime settings would trigger it.
     */
    private boolean isPopMechanical = true;

    /**
     * When false, connectDevice skips the remote wake-up request that it otherwise sends for
     * low-power cameras without a relay serial.
     */
    private boolean isNeedRemoteWakeUp = true;

    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x1100;  //密码错误

    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x1101;

    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x1102;

    /**
     * Limits the no-SD-card and no-records toasts to one each. getSdcardVideo sets it back to true
     * every time it runs.
     */
    private boolean showSDCardToast = true;
    /**
     * Length in seconds the siren countdown starts from after a successful siren request.
     * initDeviceParams sets it to 10 when the camera's flt is 2, and to 30 otherwise.
     */
    private int sirenTime = 30;

    /**
     * Central dispatcher. It is built in the constructor on the looper of the calling thread, runs
     * every view update, and hosts all self-reposting runnables. That is why one
     * removeCallbacksAndMessages(null) in onDestroy stops them all.
     */
    private Handler mEventHandler;

    /**
     * Polls the light state every 5 seconds while the preview tab (position 0) is in front. If the
     * app is in the background or another tab is shown, it returns before reposting, which ends
     * the loop until refreshLightStatus starts it again.
     */
    private Runnable lightStatusRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinished) {
                return;
            }
            if (getViewCallback().isBackground() || getViewCallback().getCurrentPosition() != 0) {
                return;
            }
            /*刷新当前灯光模式*/
            Logger.i(TAG, "refresh--lightStatus--start: ");
            FenrofenUser.getInstance().getFlightLightStatus(new IRefreshFlightCallback() {
                @Override
                public void onSuccess(int lightStatus) {
                    Logger.i(TAG, "refresh-lightStatus: " + lightStatus);
                    if (mEventHandler != null) {
                        Message message = Message.obtain();
                        message.what = MSG_FLIGHT_LIGHT_STATUS;
                        message.obj = lightStatus;
                        mEventHandler.sendMessage(message);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                }
            });
            // Reposted whatever the request's outcome, so a failed poll is simply tried again 5
            // seconds later; the failure callback does nothing.
            mEventHandler.postDelayed(lightStatusRunnable, 5000);
        }
    };

    /**
     * Polls Wi-Fi strength every 10 seconds under the same foreground-preview rule. It also stops
     * once the user info or its token is gone, for example after logout.
     */
    private Runnable wifiStrengthRunnable = new Runnable() {
        @Override
        public void run() {
            UserInfo userInfo = UserRequestManager.getInstance().getUserInfo();
            if (isFinished || userInfo == null || userInfo.getUserToken() == null) {
                return;
            }
            if (getViewCallback().isBackground() || getViewCallback().getCurrentPosition() != 0) {
                return;
            }
            /*刷新当前wifi信号*/
            Logger.i(TAG, "refresh--wifiStrength--start:");
            FenrofenUser.getInstance().getWifiStrength(new IRefreshWifiCallback() {
                @Override
                public void onSuccess(int wifiStrength) {
                    Logger.i(TAG, "refresh--wifiStrength: " + wifiStrength);
                    if (mEventHandler != null) {
                        Message message = Message.obtain();
                        message.what = MSG_NETWORK;
                        message.obj = wifiStrength;
                        mEventHandler.sendMessage(message);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // A failure reports strength 0. The MSG_NETWORK handler ignores values of 0 or
                    // less, so the view keeps its last reading.
                    if (mEventHandler != null) {
                        Message message = Message.obtain();
                        message.what = MSG_NETWORK;
                        message.obj = 0;
                        mEventHandler.sendMessage(message);
                    }
                }
            });
            mEventHandler.postDelayed(wifiStrengthRunnable, 10000);
        }
    };

    /**
     * Samples the controller's bitrate every 2 seconds. It reads the value directly rather than
     * through a request, so mBitRate is already set when MSG_BITRATE is handled. The stop
     * listeners remove it, and status 9 restarts it after 1 second.
     */
    private Runnable mBitRateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mEventHandler == null) {
                return;
            }
            if (isFinished) {
                return;
            }
            if (getViewCallback().isBackground() || getViewCallback().getCurrentPosition() != 0) {
                return;
            }
            /*刷新当前码流*/
            mBitRate = deviceController.getBitRate() + "KB/s";
            Logger.i(TAG, "refresh-bitrate: " + mBitRate);
            mEventHandler.sendEmptyMessage(MSG_BITRATE);
            mEventHandler.postDelayed(this, 2000);
        }
    };

    /**
     * Polls temperature and humidity every 10 seconds under the foreground-preview rule. The
     * floats are truncated to int to fit Message.arg1 and arg2, so 23.8 degrees arrives as 23.
     */
    private Runnable tempAndHumRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinished) {
                return;
            }
            if (getViewCallback().isBackground() || getViewCallback().getCurrentPosition() != 0) {
                return;
            }

            Logger.i(TAG, "refresh--tempAndHum--start");
            FenrofenUser.getInstance().getTemperatureHumidity(new IRefreshTempAndHumCallback() {
                @Override
                public void onSuccess(float temper, float hum) {
                    if (mEventHandler == null) {
                        return;
                    }
                    Logger.i(TAG, "refresh--tempAndHum--temp: " + temper + "; hum: " + hum);
                    Message message = Message.obtain();
                    message.what = MESSAGE_TEM_HUM_REFRESH;
                    message.arg1 = (int) temper;
                    message.arg2 = (int) hum;
                    mEventHandler.sendMessage(message);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                }
            });
            mEventHandler.postDelayed(tempAndHumRunnable, 10000);
        }
    };
    /**
     * Month query arguments kept by getDayOfMonth. The password dialog in type 2 re-runs
     * getDayOfMonthConnect with exactly these values after the user enters a password.
     */
    private int videoYear;
    private int videoMonth;

    /**
     * Requested start time of the last playback started from postSeekData. It is logged together
     * with the playback result and start delay.
     */
    private String startPoint;
    /**
     * Day query arguments kept by getChangeVideoRecordByDay. The password dialog in type 3 retries
     * that same day from these fields.
     */
    private int threeYear;
    private int threeMonth;
    private int threeDay;
    private int threeVideoId;
    private int videoVideoId;

    private int[] pictureIndexArray = new int[]{0, 1};
    /**
     * Seek target read by seekRunnable when it fires. postSeekData overwrites it while the
     * runnable is still pending, so only the latest time within the 1-second delay is sent to the
     * device.
     */
    private String curSeekTime = "";
    /**
     * Performs one debounced seek. The seek-complete listener and the failure callback both clear
     * isSeeking, restart the 1-second time refresh and replay any time left in mSeekQueue. A
     * failure is still shown as success when the controller keeps playing back.
     */
    private Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            isSeeking = true;
            if (deviceController != null) {
                Logger.i(TAG, "deviceController-SeekVideo-curSeekTime" + curSeekTime);
                deviceController.seekPlaybackSDCard(curSeekTime, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.i(TAG, "deviceController-SeekVideo成功:" + s);
                    }

                    @Override
                    public void onFailed(String s) {
                        Logger.i(TAG, "deviceController-SeekVideo失败:" + s);
                        if (mEventHandler == null) {
                            return;
                        }
                        isSeeking = false;
                        // After a failed seek, playback may still be running at the old position.
                        // In that case the UI returns to the playing state, not the error state.
                        if (deviceController.isPlaybacking()) {
                            getViewCallback().setDelayedChangeProgressRule();
                            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                            mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                            mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                        } else {
                            getViewCallback().setDelayedChangeProgressRule();
                            mEventHandler.sendEmptyMessage(MESSAGE_SEEK_FAILED);
                        }
                        // Replays the single newest seek that arrived while this one was in
                        // flight. A null from poll means nothing was waiting.
                        String seekTime = mSeekQueue.poll();
                        if (seekTime != null) {
                            postSeekData(seekTime);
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
                        String seekTime = mSeekQueue.poll();
                        if (seekTime != null) {
                            postSeekData(seekTime);
                        }
                    }
                });
            }
        }
    };
    /**
     * Dialog, play and calendar listeners built once in the constructor. The same instances are
     * reused across every dialog show and every playback call.
     */
    private DialogInterface.OnClickListener mSdPositiveListener;
    private DialogInterface.OnClickListener mSdCancelListener;
    private DialogInterface.OnClickListener cancelClickListener;
    private DialogInterface.OnClickListener charmClickListener;
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPreviewStopListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private CalendarView.OnItemClickListener onItemClickListener;
    /**
     * Retry budget for getSdcardVideo: one extra attempt after a failure. A successful reply
     * refills it to 1.
     */
    private int getSDCardTime;
    /**
     * True while an SD-info request is outstanding. getVideoDelay only acts if this is still true
     * 5 seconds later, meaning no reply has come back.
     */
    private boolean isGetSDVideoDelay;
    private Runnable getVideoDelay;
    /**
     * Retry budget for the day-record query in getVideoRecordByDay: one extra attempt. A
     * successful reply refills it to 1.
     */
    private int getSDCardVideoTime;
    private Runnable freshPlayTimeRunnable;
    private Runnable videoDataRunnable;

    private Runnable refreshPlayTimeRunnable;
    /**
     * Set to true only by onDestroy. Callbacks and the handler check it, so SDK replies that
     * arrive after teardown change nothing.
     */
    private boolean isFinished;
    /**
     * Recordings of the shown day, parsed from "HHmmss-HHmmss" pairs. It is cleared whenever the
     * day changes, and the same instance is handed to the view and to getVideoTimeRecordList.
     */
    private List<VideoTimeRecord> mVideoRecordList;
    /**
     * Device type from the constructor. Type 1 makes the month and day-change queries use the
     * serial number parsed as an integer, and makes getVideoRecordByDay return at once.
     */
    private int mDeviceType;
    private SettingInfo settingInfo;
    /**
     * Currently open calendar. Month results refresh it in place, and showCalendar dismisses any
     * old one before building a new one.
     */
    private CalendarDialog mCalendarDialog;

    /**
     * Days with recordings per month, keyed by "%04d%02d", so month 3 is stored as the four-digit
     * year followed by "03". searchPlaybackListOnMonth fills it and getDaysOfMonth reads it.
     */
    private HashMap<String, ArrayList<Integer>> mVideoDays = new HashMap<>();
    /**
     * Set only in initBroadcastReceiver. That method must run before onDestroy, which unregisters
     * the receiver through this field.
     */
    private LocalBroadcastManager localBroadcastManager;

    private final int MSG_SET_PIR_FAILED = 0x1060;  //设置PIR报警失败

    private final int MSG_SET_MOTION_FAILED = 0x1061; //设置移动侦测失败

    private final int MSG_SET_MOTION_SUCCESS = 0x1080; //设置移动侦测成功

    /**
     * Single-thread scheduler that posts MESSAGE_TALK_TICK every second during two-way talk. It is
     * shut down and cleared whenever talk restarts, talk type 2 stops, or onDestroy runs.
     */
    private ScheduledExecutorService talkCountTimer;

    private final int MSG_SET_LIGHT_BRIGHTNESS_SUCCESS = 0x1062; //设置灯光亮度成功

    private final int MSG_SET_LIGHT_BRIGHTNESS_FAILED = 0x1063; //设置灯光亮度失败

    /**
     * Camera passed to the latest connectDevice call. The snapshot, recording, month-query and
     * password paths read it, so connectDevice must run before any of them.
     */
    private CameraInfo cameraInfo;

    /**
     * SDK controller for the current connection. onRefreshClick and onReconnect clear it after
     * stopConnect, so connectDevice builds a fresh one with new voice parameters.
     */
    private FenrofenDeviceController deviceController;

    /**
     * Builds the handler and every reusable listener and runnable; nothing connects until
     * connectDevice is called. deviceType is kept for the video-id choice in the month and day
     * queries.
     */
    public PlayVideoControl(PlayOwner view, Context context, int deviceType) {
        super(view, context);
        mDeviceType = deviceType;
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }

        // Returning false lets Handler fall through to its own handleMessage, which does nothing
        // here. Messages that arrive after onDestroy, or when there is no view, are dropped whole.
        mEventHandler = new Handler(msg -> {
            if (isFinished || getViewCallback() == null) {
                return false;
            }
            switch (msg.what) {
                case MSG_CONNECT_SUCCESS:
                    Logger.i(TAG, "-----打洞成功");
                    connectSuccess();
                    break;

                // The casts in this switch require the view callback to be a SingleVideoPlay.
                // isPlaySuccess is the flag that MSG_PLAY_STOP checks before it shows the stopped
                // state.
                case MSG_CONNECT_FAILED:
                    Logger.i(TAG, "-----打洞失败");
                    getViewCallback().connectFailed(msg.arg1);
                    ((SingleVideoPlay) getViewCallback()).isPlaySuccess = false;
                    break;

                case MSG_RECONNECT_IPC:
                    onRefreshClick();
                    break;

                // On preview success: shows the playing state, applies the view's sound setting to
                // the stream, then requests device params. The reply comes back as
                // MSG_GET_DEVICE_PARAMS_SUCCESS, which fills the status widgets.
                case MSG_PLAY_SUCCESS:
                    getViewCallback().videoViewStatus(3);
                    initVoiceStatus(0);
                    getDeviceParams();
                    ((SingleVideoPlay) getViewCallback()).isPlaySuccess = true;
                    getViewCallback().playSuccess(0);
                    break;

                case MSG_PLAY_FAILED:
                    ((SingleVideoPlay) getViewCallback()).isPlaySuccess = false;
                    getViewCallback().playFailed(0);
                    break;

                // Disposes the previous thumbnail chain first, so its pending 5-second hide cannot
                // close the new thumbnail early.
                case MSG_SNAPSHOT_SUCCESS:
                    String picPath = (String) msg.obj;
                    releaseDisposable();
                    shootSuccess(picPath, 1);
                    break;

                // The SDK failure string is compared word for word. Any text other than the
                // permission message gets the generic snapshot-failed toast.
                case MSG_SNAPSHOT_FAILED:
                    if (((String) msg.obj).equals("storage permission denied")) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getViewCallback().showPlayToast(mContext.getString(R.string.totsa_snapshot_fail));
                    }
                    break;

                // arg1 is the view type captured by stopRecordVideo. It tells the view which
                // record control to reset before the file goes to the gallery as a video.
                case MSG_RECORD_SAVE_SUCCESS:
                    int time = msg.arg1;
                    getViewCallback().showPlayRecordView(time, true, false);
                    getViewCallback().showRecordView(false);
                    shootSuccess(mRecordPath, 2);
                    break;

                // The file at mRecordPath is deleted when it exists, so a failed save leaves no
                // partial recording behind.
                case MSG_RECORD_SAVE_FAILED:
                    int time1 = msg.arg1;
                    getViewCallback().showPlayRecordView(time1, true, false);
                    File file = new File(mRecordPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    getViewCallback().showPlayToast(mContext.getString(R.string.device_record_fail));
                    getViewCallback().showRecordView(false);
                    break;
                case MSG_RECORD_FAILED:
                    getViewCallback().showRecordView(false);
                    File recordFile = new File(mRecordPath);
                    if (recordFile.exists()) {
                        recordFile.delete();
                    }
                    String failMsg = (String) msg.obj;
                    if (failMsg != null && failMsg.equals("-1")) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_start_record_fail));
                    }
                    break;
                case MSG_RECORD_VIDEO_START:
                    getViewCallback().showRecordView(true);
                    break;

                case MSG_TALK_CLOSE:
                    getViewCallback().setVoiceTalkView(true, false);
                    break;

                // Only when the camera's vtk is 4 does talk use the duplex view with a running
                // clock. Any earlier timer is shut down first so only one ticks. The first tick
                // fires at once and later ticks follow at a fixed 1-second rate.
                case MSG_TALK_SUCCESS:
                    if (getViewCallback().getCameraInfo().getVtk() == 4) {
                        getViewCallback().showDoubleTalkView(true, "00:00:00");
                        mVoiceTalkTime = 0;
                        if (talkCountTimer != null) {
                            talkCountTimer.shutdownNow();
                            talkCountTimer = null;
                        }
                        talkCountTimer = Executors.newSingleThreadScheduledExecutor();
                        talkCountTimer.scheduleAtFixedRate(new Runnable() {
                            @Override
                            public void run() {
                                mEventHandler.sendEmptyMessage(MESSAGE_TALK_TICK);
                            }
                        }, 0, 1, TimeUnit.SECONDS);
                    }
                    break;

                case MSG_TALK_FAILED:
                    break;
                case MSG_NO_FIND_MIC:
                    getViewCallback().showPlayToast(mContext.getString(R.string.alert_unauthorized_microPhone));
                    break;
                case MSG_SET_VOLUME:
                    int volume = (int) msg.obj;
                    getViewCallback().setTalkVoiceVolume(volume);
                    break;

                case MSG_SLEEP:
                    ((SingleVideoPlay) getViewCallback()).isPlaySuccess = false;
                    getViewCallback().setSleepView(msg.arg1);
                    break;

                case MSG_SLEEP_STOP:
                    getViewCallback().stopSleepView();
                    break;

                // Acts only if a play success was recorded, so repeated stop reports change the
                // view once.
                case MSG_PLAY_STOP:
                    if (((SingleVideoPlay) getViewCallback()).isPlaySuccess) {
                        ((SingleVideoPlay) getViewCallback()).isPlaySuccess = false;
                        getViewCallback().videoViewStatus(1);
                    }
                    break;

                // Shows the playing state only if the preview tab is still current. This message
                // also arrives 1 second after a preview failure with code -10.
                case MSG_PLAYING:
                    if (getViewCallback() != null) {
                        if (getViewCallback().getCurrentPosition() == 0) {
                            getViewCallback().videoViewStatus(3);
                        }
                    }
                    break;
                case MSG_BITRATE:
                    getViewCallback().setBitRateView(mBitRate);
                    break;
                case MESSAGE_TEM_HUM_REFRESH:
                    getViewCallback().setTemperature(msg.arg1);
                    getViewCallback().setHumidity(msg.arg2);
                    break;

                case MSG_FLIGHT_LIGHT_STATUS:
                    int lightStatus = (int) msg.obj;
                    getViewCallback().setLightSwitchView(true, lightStatus == 1);
                    break;

                // Skips a strength of 0 or less, and skips when no params are cached. The net mode
                // comes from the cached params, not from this poll.
                case MSG_NETWORK:
                    DeviceParams deviceParams = getViewCallback().getCachedDeviceParams();
                    int strength = (int) msg.obj;
                    if (deviceParams != null && strength > 0) {
                        getViewCallback().setNetworkStrengthView(deviceParams.getNetMode(), strength + "%");
                    }
                    break;

                case MSG_GET_DAYS_MONTH_FAILED:
                    getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_no_records));
                    break;

                // Closes the calendar, then searchVideo stops the running playback and loads the
                // tapped day.
                case MSG_SEARCH_DAY:
                    if (mCalendarDialog != null) {
                        mCalendarDialog.dismiss();
                    }
                    Date date = (Date) msg.obj;
                    searchVideo(date);
                    break;

                // Replaces the day's record list, which may start playback, then fetches that
                // day's alarm events to mark on the timeline.
                case MESSAGE_GET_RECORD_LIST_SUCCESS:
                    String recordResultStr = (String) msg.obj;
                    dealMessageVideoListDate(recordResultStr, false);
                    postEventTime(getViewCallback().getYear(), getViewCallback().getMonth(),
                            getViewCallback().getDay());
                    break;

                case MSG_GET_DEVICE_PARAMS_SUCCESS:
                    initDeviceParams();
                    break;

                case MSG_GET_DEVICE_PARAMS_FAILED:
                    break;

                // Acts only when no recordings are already held. A failed periodic refresh
                // therefore keeps the current timeline and shows no toast.
                case MESSAGE_GET_RECORD_LIST_FAILED:
                    if (mVideoRecordList == null || mVideoRecordList.size() <= 0) {
                        getViewCallback().videoViewStatus(1);
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_no_records));
                            showSDCardToast = false;
                        }
                    }
                    break;

                // Same as the daily list, but after a calendar change. Playback restarts on the
                // chosen day, and alarm events are fetched for the mChange* date.
                case MESSAGE_CHANGE_RECORD_LIST_SUCCESS:
                    String changeDateStr = (String) msg.obj;
                    dealMessageVideoListDate(changeDateStr, true);
                    postEventTime(mChangeYear, mChangeMonth, mChangeDay);
                    break;

                case MSG_REFRESH_PLAYBACK_TIME:
                    if (getViewCallback() != null) {
                        getViewCallback().freshCurPlayTime(1, getViewCallback().getHour(),
                                getViewCallback().getMinute(), getViewCallback().getSecond());
                    }
                    break;

                case MSG_NO_ALARM_TODAY:
                    mEventList.clear();
                    getViewCallback().clearAlarmTime();
                    getViewCallback().addAlarmTime(1, mEventList);
                    getViewCallback().refreshAlarmList(1, mEventList);
                    break;

                // Marks playback as running, shows the pause control, applies sound, and starts
                // both the 1-second time refresh and the 60-second list refresh through
                // refreshPlayTime.
                case MSG_PLAYBACK_SUCCESS:
                    getViewCallback().playSuccess(1);
                    isAlreadyPlayback = true;
                    getViewCallback().setPauseView(1, true);
                    initVoiceStatus(1);
                    refreshPlayTime();
                    getViewCallback().videoViewStatus(3);
                    break;

                // obj holds the SDK's JSON failure text. errorcode -17 gets its own toast, every
                // other code gets the generic one, and text that cannot be parsed is only logged.
                case MSG_PLAYBACK_FAILED:
                    getViewCallback().videoViewStatus(1);
                    String failedMsg = (String) msg.obj;
                    try {
                        BaseJSONObject object = new BaseJSONObject(failedMsg);
                        int errorCode = object.optInt("errorcode", -1);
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
                    break;

                case MSG_EVENT_SCALE:
                    if (getViewCallback() != null) {
                        getViewCallback().freshCurPlayTime(1, getViewCallback().getHour(),
                                getViewCallback().getMinute(), getViewCallback().getSecond());
                    }
                    break;

                // After a resume, stopFreshPlayTime(false) restarts the 2-second refresh one
                // second later. A pause success stops it through stopFreshPlayTime(true).
                case MESSAGE_RESUME_PAUSE_SUCCESS:
                    getViewCallback().videoViewStatus(3);
                    getViewCallback().setPauseView(1, true);
                    stopFreshPlayTime(false);
                    break;

                case MESSAGE_ON_RESUME_FAILED:
                    getViewCallback().videoViewStatus(1);
                    break;

                case MESSAGE_PAUSE_SUCCESS:
                    stopFreshPlayTime(true);
                    break;

                case MESSAGE_PAUSE_FAILED:
                    break;

                case MESSAGE_SEEK_SUCCESS:
                    initVoiceStatus(1);
                    getViewCallback().videoViewStatus(3);
                    break;

                case MESSAGE_SEEK_FAILED:
                    getViewCallback().videoViewStatus(1);
                    break;

                case MESSAGE_CHANGE_PLAY_FAILED:
                    getViewCallback().videoViewStatus(1);
                    break;

                case MESSAGE_CHANGE_PLAY_SUCCESS:
                    getViewCallback().videoViewStatus(3);
                    break;

                case MESSAGE_TALK_TICK:
                    dealTimeTick();
                    break;
                case MESSAGE_FLIGHT_SWITCH:
                    getViewCallback().setLightSwitchView(true, msg.arg1 == 1);
                    break;

                // arg1 of 1 marks a failed setting request and adds the failure toast. arg1 of 0
                // only hides the loading view.
                case MESSAGE_STOP_LOADING:
                    getViewCallback().showLoadingView(false);
                    int status = msg.arg1;
                    if (status == 1) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_fail));
                    }
                    break;

                case MESSAGE_SIREN_SUCCESS:
                    getViewCallback().showLoadingView(false);
                    getViewCallback().startShowSirenTimeView(sirenTime);
                    break;

                case MESSAGE_CLOSE_SIREN_SUCCESS:
                    getViewCallback().showLoadingView(false);
                    getViewCallback().startShowSirenTimeView(0);
                    break;

                case MESSAGE_SIREN_TIME:
                    int resTime = msg.arg1;
                    getViewCallback().startShowSirenTimeView(resTime);
                    break;

                // Posted by startVoiceTalkDelay one second after it found a previous talk still
                // stopping. It opens talk type 1 without checking again.
                case MSG_OPEN_VOICE_TALK:
                    startVoiceTalk(1);
                    break;

                case MSG_REMOVE_OPEN_VOICE_TALK:
                    mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
                    break;

                // obj is the value that failed to apply, so the switch is redrawn in the opposite
                // position, which is the state before the request.
                case MSG_SET_PIR_FAILED:
                    boolean alarm = (boolean) msg.obj;
                    getViewCallback().setPirAlarmView(true, !alarm);
                    break;

                case MSG_SET_MOTION_FAILED:
                    boolean motion = (boolean) msg.obj;
                    getViewCallback().setMotionView(true, !motion);
                    getViewCallback().showToast(R.string.toast_setting_fail);
                    break;

                case MSG_SET_LIGHT_BRIGHTNESS_SUCCESS:
                    getViewCallback().showLoadingView(false);
                    break;

                case MSG_SET_LIGHT_BRIGHTNESS_FAILED:
                    getViewCallback().showLoadingView(false);
                    break;

                case MSG_SET_MOTION_SUCCESS:
                    getViewCallback().showToast(R.string.toast_set_success);
                    break;

                // The three password codes open the password dialog with the matching retry: 1
                // reconnects, 2 repeats the month query, 3 repeats the day query.
                case MSG_CONNECT_FAILED_ERROR_PWD_ONE:
                    Logger.i(TAG, "-----密码错误1");
                    setVideoPwdDialog(1);
                    break;

                case MSG_CONNECT_FAILED_ERROR_PWD_TWO:
                    Logger.i(TAG, "-----密码错误2");
                    setVideoPwdDialog(2);
                    break;

                case MSG_CONNECT_FAILED_ERROR_PWD_THREE:
                    Logger.i(TAG, "-----密码错误3");
                    setVideoPwdDialog(3);
                    break;

                // Handles every SD status report, whether it comes from getSdcardVideo or from the
                // property broadcast, but only while the playback tab (position 1) is shown.
                case MESSAGE_GET_STORAGE_SUCCESS:
                    if (getViewCallback().getCurrentPosition() != 1) {
                        break;
                    }

                    int status1 = msg.arg1;
                    if (status1 == -2) { //获取sd卡信息失败
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sdcard_fail));
                    } else if (status1 == -1) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sdcard_fail));
                    } else if (status1 == 0) { //无SD卡
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(mContext.getString(R.string.camera_setting_no_sdcard));
                            showSDCardToast = false;
                        }
                    } else if (status1 == 3) { //正在格式化
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_format));
                    } else if (status1 == 5) { //检测中
                        // The first status 5 schedules one getSdcardVideo after 3 seconds and
                        // leaves without setting the error state. Later 5s show the identifying
                        // toast.
                        if (isFirstGetSdcardStatus) {
                            isFirstGetSdcardStatus = false;
                            mEventHandler.postDelayed(PlayVideoControl.this::getSdcardVideo, 3000);
                            break;
                        } else {
                            getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_identify));
                        }
                    } else if (status1 == 4 || status1 == 6) { //格式化失败
                        showSDDialog();
                    }
                    // Any status other than 1 leaves the video area in state 1. This includes the
                    // -1 sent for failed or empty queries.
                    if (status1 != 1) {
                        getViewCallback().videoViewStatus(1);
                    }

                    break;
                default:
                    break;
            }

            return false;
        });

        // Only the master account may act. With no relay serial, the camera's own SD-card page
        // opens. Otherwise every chime whose serial equals the relay serial is made current and
        // its format page opened.
        mSdPositiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CameraInfo cameraInfo = getViewCallback().getCameraInfo();
                if (!cameraInfo.isMaster()) {
                    return;
                }
                String relayID = cameraInfo.getRelayLicenseID();
                if (relayID.isEmpty()) {
                    Intent intent = new Intent(mContext, SdCardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", getViewCallback().getCameraInfo());
                    bundle.putBoolean("fromPreview", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    return;
                }

                List<CameraInfo> cameraInfoList = FenrofenUser.getInstance().getFenrofenDevice().getChimes();
                for (CameraInfo chimeInfo : cameraInfoList) {
                    if (chimeInfo.getSnNum().equals(relayID)) {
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
        };

        mSdCancelListener = (dialog, which) -> dialog.dismiss();

        // The bell dialog's buttons send 1 for "no use" and 2 for "use" to
        // setMechanicalChimeEnable. Loading stays visible until MESSAGE_STOP_LOADING returns.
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

        // Shared by every startPlaybackSDCard call. An empty success string is ignored. A real
        // success logs the start delay in seconds with two decimals, then posts both
        // MSG_PLAY_SUCCESS and MSG_PLAYBACK_SUCCESS.
        mPlayListener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-本地回放成功:" + s);
                if (mEventHandler == null || TextUtils.isEmpty(s)) {
                    return;
                }
                long endPlaySd = System.currentTimeMillis();
                // Start delay as seconds with two decimals, measured from startPlaySd. For
                // example, 1234 ms gives 1.23.
                String diffTime = new DecimalFormat("0.00").format((endPlaySd - startPlaySd) / 1000f);
                EventRecorder.recordReplayDeviceLocalVideo(getViewCallback().getCameraInfo().getDeviceName(), startPoint, diffTime,
                        "success");
                mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                isAlreadyPlayback = true;
                isFirstPlayback = false;
                Logger.i(TAG, "startPlaybackSd3成功");
                mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "deviceController-本地回放失败:" + s);
                long endPlaySd = System.currentTimeMillis();
                String diffTime = new DecimalFormat("0.00").format((endPlaySd - startPlaySd) / 1000f);
                EventRecorder.recordReplayDeviceLocalVideo(getViewCallback().getCameraInfo().getDeviceName(), startPoint, diffTime, s);
                // Clearing the flag makes the next seek start a new playback instead of seeking
                // inside one that is not running.
                isAlreadyPlayback = false;
                if (mEventHandler != null) {
                    Message message = Message.obtain();
                    message.what = MSG_PLAYBACK_FAILED;
                    message.obj = s;
                    mEventHandler.sendMessage(message);
                }
            }
        };

        // Reacts only while the preview tab is current. Status 3 shows stopped and zeroes the
        // bitrate. 6 to 8 show the sleep view, with the status as arg1, and stop bitrate polling.
        // 9 leaves sleep and restarts polling after 1 second. 10 shows playing again.
        mPreviewStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int status) {
                Logger.i(TAG, "deviceController-预览异常监听:" + status);
                if (getViewCallback().getCurrentPosition() != 0) {
                    Logger.i(TAG, "deviceController-预览异常监听--当前不是预览不处理:" + status);
                    return;
                }
                if (mEventHandler != null) {
                    switch (status) {
                        case 3:
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;
                        case 6:
                        case 7:
                        case 8:
                            ((SingleVideoPlay) getViewCallback()).isPlaySuccess = false;
                            Message message = Message.obtain();
                            isSleep = true;
                            message.what = MSG_SLEEP;
                            message.arg1 = status;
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
            }
        };

        // Same handling as the preview stop listener, but active only while the playback tab
        // (position 1) is current, so a closed preview stream cannot disturb playback.
        mPlaybackStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int status) {
                Logger.i(TAG, "deviceController-本地回放异常监听:" + status);
                if (getViewCallback().getCurrentPosition() != 1) {
                    Logger.i(TAG, "deviceController-本地回放异常监听--当前不是回放不处理:" + status);
                    return;
                }
                if (mEventHandler != null) {
                    switch (status) {
                        case 3:
                            mEventHandler.sendEmptyMessage(MSG_PLAY_STOP);
                            mEventHandler.removeCallbacks(mBitRateRunnable);
                            mBitRate = "0KB/s";
                            mEventHandler.sendEmptyMessage(MSG_BITRATE);
                            break;
                        case 6:
                        case 7:
                        case 8:
                            ((SingleVideoPlay) getViewCallback()).isPlaySuccess = false;
                            Message message = Message.obtain();
                            isSleep = true;
                            message.what = MSG_SLEEP;
                            message.arg1 = status;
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
            }
        };

        // Tapping the day already shown just closes the calendar. Another day goes through
        // MSG_SEARCH_DAY, and the record controls and alarm list are reset first.
        onItemClickListener = new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(Date dateItem) {
                Calendar clickCal = Calendar.getInstance();
                clickCal.setTime(dateItem);
                // Calendar months are 0-based and the view's months are 1-based, hence the +1
                // before comparing.
                if (clickCal.get(Calendar.YEAR) == getViewCallback().getYear() &&
                        (clickCal.get(Calendar.MONTH) + 1) == getViewCallback().getMonth() &&
                        clickCal.get(Calendar.DAY_OF_MONTH) == getViewCallback().getDay()) {
                    mCalendarDialog.dismiss();
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SEARCH_DAY;
                message.obj = dateItem;
                if (mEventHandler != null) {
                    mEventHandler.sendMessage(message);
                }
                getViewCallback().showPlayRecordView(1, true, false);
                getViewCallback().showRecordView(false);
                getViewCallback().showAlarmList(1, false);
            }
        };

        // Retry budgets start at one extra attempt each. The success callbacks refill them, and
        // the failure callbacks spend them.
        getSDCardTime = 1;
        isGetSDVideoDelay = false;
        // Runs 5 seconds after an SD-info request for iothub cameras. If no reply has cleared
        // isGetSDVideoDelay by then, the month and day lists are requested anyway.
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

        // Runs every second while playing back. It turns the controller's playback time into the
        // view's hour, minute and second and redraws the timeline. It keeps rescheduling itself
        // even while nothing plays.
        freshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int playTime = deviceController.getPlaybackTime();
                    setCurrentTime(playTime);
                    if (mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_EVENT_SCALE);
                    }
                }
                if (mEventHandler != null) {
                    // Removing before posting keeps one pending copy, because the seek callbacks
                    // also post this runnable directly.
                    mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                    mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
                }
            }
        };

        // Fetches the shown day's record list again every 60 seconds during playback, so
        // recordings made in the meantime appear. Results go through the same
        // MESSAGE_GET_RECORD_LIST_SUCCESS path as the first list.
        videoDataRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinished) {
                    return;
                }
                // Queries only on the playback tab, but the runnable reposts itself either way. A
                // null reply string counts as a failed list.
                if (deviceController != null && getViewCallback().getCurrentPosition() == 1) {
                    deviceController.getPlaybackVideoTimesInDayWithRecType(getViewCallback().getYear(),
                            getViewCallback().getMonth(), getViewCallback().getDay(), 0,
                            new FenrofenDeviceListener() {

                                @Override
                                public void onSuccess(String s) {
                                    if (mEventHandler == null) {
                                        return;
                                    }
                                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--循环获取：" + s);

                                    if (s == null) {
                                        mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                                    } else {
                                        Message message = Message.obtain();
                                        message.what = MESSAGE_GET_RECORD_LIST_SUCCESS;
                                        message.obj = s;
                                        mEventHandler.sendMessage(message);
                                    }
                                }

                                @Override
                                public void onFailed(String s) {

                                }
                            });
                }
                if (mEventHandler != null) {
                    mEventHandler.removeCallbacks(this);
                    mEventHandler.postDelayed(this, 60000);
                }
            }
        };

        // 2-second play-time refresh driven by pause and resume. stopFreshPlayTime starts and
        // stops it separately from the 1-second loop in freshPlayTimeRunnable.
        refreshPlayTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (deviceController != null && deviceController.isPlaybacking()) {
                    int playTime = deviceController.getPlaybackTime();
                    setCurrentTime(playTime);
                    if (mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(MSG_REFRESH_PLAYBACK_TIME);  //刷新时间轴，以及大小时间
                    }
                }
                if (mEventHandler != null) {
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        isFinished = false;
        mVideoRecordList = new ArrayList<>();
    }

    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(SettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }

    public void setPopMechanical(boolean popMechanical) {
        isPopMechanical = popMechanical;
    }

    public void setNeedRemoteWakeUp(boolean needRemoteWakeUp) {
        isNeedRemoteWakeUp = needRemoteWakeUp;
    }

//-------------------↓----general parameters-----↓--------------------

    @Override
    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {
        // Writes a preview snapshot to a path derived from the serial number. The caller's
        // listener gets the result directly, not through the handler.
        if (getViewCallback() != null && deviceController != null) {
            String previewSnapshotPath = getPreviewSnapshotPath(getViewCallback().getCameraInfo().getSnNum());
            Logger.i(TAG, "--->snapshot-start");
            deviceController.snapshot(previewSnapshotPath, fenrofenDeviceListener);
        }
    }

    /**
     * Runs on MSG_CONNECT_SUCCESS: sets view state 2 and noise suppression level 1 on the new
     * connection.
     */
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
        // Shows the thumbnail on the main thread, saves it to the gallery on an io thread, waits 5
        // seconds, then hides it on the main thread. Type 2 is saved as video, and the current
        // millis are used as the name. A null path does nothing.
        if (path == null) {
            return;
        }
        screenShotDisposable = Observable.just(path)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(s -> Uri.parse("file://" + s))
                .doOnNext(uri -> getViewCallback().showScreenShotImage(uri, type))
                .observeOn(Schedulers.io())
                .doOnNext(uri -> FileUtil.saveFile2Gallery(mContext, type == 2, uri, System.currentTimeMillis() + ""))
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> getViewCallback().hiddenScreenShotImage());
    }

    private void releaseDisposable() {
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
    }

    public void init(String string) {
        // A non-empty string is kept as the pending seek start and marks playback as not the
        // first. Empty or null marks the first playback.
        if (!TextUtils.isEmpty(string)) {
            mSeekString = string;
            isFirstPlayback = false;
        } else {
            isFirstPlayback = true;
        }
    }

    @Override
    public void onScreenshot(final int type) {
        // cameraInfo must have been set by connectDevice. Multi-stream cameras (non-empty msc)
        // snapshot stream 0. NVR or base channels append the channel id to the device id in the
        // file path, so each channel gets its own file.
        if (deviceController == null) {
            return;
        }

        if (!TextUtils.isEmpty(cameraInfo.getMsc())) {

            snapshotForMulti(0, getPicturePath(getViewCallback().getCameraInfo().getDeviceID()));
        } else {
            String screenShotImagePath = getPicturePath(getViewCallback().getCameraInfo().getDeviceID());
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(getViewCallback().getCameraInfo())) {
                screenShotImagePath = getPicturePath(getViewCallback().getCameraInfo().getDeviceID() + getViewCallback().getCameraInfo().getNvrChannelId());
            }
            deviceController.snapshot(screenShotImagePath, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (isFinished) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = MSG_SNAPSHOT_SUCCESS;
                    message.obj = s;
                    mEventHandler.sendMessage(message);
                }

                @Override
                public void onFailed(String s) {
                    if (!isFinished && mEventHandler != null && s != null) {
                        Message message = Message.obtain();
                        message.what = MSG_SNAPSHOT_FAILED;
                        message.obj = s;
                        mEventHandler.sendMessage(message);
                    }
                }
            });
        }
    }

    private void snapshotForMulti(final int index, String path) {
        // Same reporting as the single-stream snapshot, with the stream index carried in arg1.
        deviceController.snapshotForMulti(index, path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isFinished) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SNAPSHOT_SUCCESS;
                message.obj = s;
                message.arg1 = index;
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(String s) {
                if (!isFinished && mEventHandler != null && s != null) {
                    Message message = Message.obtain();
                    message.what = MSG_SNAPSHOT_FAILED;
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
        // Remembers the camera, builds a controller only if none exists, optionally wakes
        // low-power cameras, then connects. For iot type 3, the device params first decide whether
        // a video password is needed.
        this.cameraInfo = cameraInfo;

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
                // An empty audio server falls back to the controller's static default address. A
                // missing tp or version is sent as the literal "unkown".
                if (TextUtils.isEmpty(clusterDomain)) {
                    clusterDomain = FenrofenDeviceController.mserverip;
                }
                if (!TextUtils.isEmpty(cameraInfo.getTp()) && !TextUtils.isEmpty(cameraInfo.getDeviceVersionID())) {
                    deviceController.setVoiceParams(clusterDomain, String.valueOf(userInfo.getUserID()), cameraInfo.getTp(), cameraInfo.getDeviceVersionID());
                } else {
                    deviceController.setVoiceParams(clusterDomain, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
                }
            }
        }
        // The wake-up request is sent and not waited for; both callbacks are empty. It goes only
        // to low-power cameras without a relay serial, and connecting proceeds at once.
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
        // start is taken before any params request, so the logged connect time includes the params
        // round trip.
        final long start = System.currentTimeMillis();
        Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
        if (cameraInfo.getIotType() == 3) {
            DeviceParams cachedDeviceParams = getViewCallback().getCachedDeviceParams();
            // Cached params are reused only when they belong to this serial. If fetching params
            // fails, the code still connects, just without the password check.
            if (cachedDeviceParams != null && AppUtil.isEquals(cachedDeviceParams.getSnNum(), cameraInfo.getSnNum())) {
                dealConnectDevice(cachedDeviceParams, cameraInfo, start);
            } else {
                FenrofenUser.getInstance().getDeviceParams(deviceController,new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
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

    /**
     * Stores a per-serial flag in MMKV (1 or 0) saying whether video is password-protected, for
     * other screens to read. When a password is needed but none is stored, it shows the sleep view
     * with arg1 10 instead of connecting.
     */
    private void dealConnectDevice(DeviceParams deviceParams,CameraInfo cameraInfo,long start){
        if (deviceParams.getIsVideoSetPwd() == 1) {
            // Password is set: connect only once a password is stored, otherwise ask for it
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 1);
            if (AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum()))) {
                Message message = Message.obtain();
                message.what = MSG_SLEEP;
                message.arg1 = 10;
                mEventHandler.sendMessage(message);
            } else {
                connectDeviceConnect( cameraInfo, start);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 0);
            connectDeviceConnect( cameraInfo, start);
        }
    }

    /**
     * Logs the pre-connect status, then starts the connection. Success posts MSG_CONNECT_SUCCESS,
     * refills the retry budget and clears the reconnecting flag. Failure logs the duration and
     * routes on the JSON "code" value.
     */
    private void connectDeviceConnect(CameraInfo cameraInfo, long start){
        recordConnect(cameraInfo);
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-打洞成功:" + s);
                long end = System.currentTimeMillis();
                // Formatted in the en-US locale, so the logged duration always uses a dot: 1234 ms
                // gives "1.23".
                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                decimalFormat.applyPattern("0.00");
                String connectDuration = decimalFormat.format((float) (end - start) / 1000);
                EventRecorder.recordActionConnectDevice(cameraInfo.getSnNum(), DeviceFactoryGet.getDeviceFactory(cameraInfo), deviceController.getP2pMode(), connectDuration, "1001");
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MSG_CONNECT_SUCCESS);
                }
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
                    int c = json.optInt("code", 0);
                    // Code -18 empties the stored password for this serial and shows the sleep
                    // view with arg1 10. The next dealConnectDevice then finds no password and
                    // does not reuse the old one.
                    if (c == -18) {
                        ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), "");
                        Message message = Message.obtain();
                        message.what = MSG_SLEEP;
                        message.arg1 = 10;
                        mEventHandler.sendMessage(message);
                    } else {
                        // For code -2 with a hostKey1 that differs from the current host key, the
                        // camera switches to hostKey1 and reconnects without spending the retry
                        // budget. If the keys already match, the normal retry rules in
                        // reConnection2 apply.
                        boolean isHostKeyError = (c == -2);
                        String hostKey1 = getViewCallback().getCameraInfo().getHostKey1();
                        if (hostKey1 != null && isHostKeyError) {
                            if (getViewCallback().getCameraInfo().getHostKey().equals(hostKey1)) {
                                reConnection2(cameraInfo, c);
                            } else {
                                getViewCallback().getCameraInfo().setHostKey(hostKey1);
                                mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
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

    /**
     * Status is "x" unless iot type is 3. In that case it is the IoT controller's status for the
     * formatted serial, and String.valueOf turns a missing entry into "null".
     */
    private void recordConnect(CameraInfo cameraInfo){
        String status = "x";
        if(cameraInfo.getIotType() == 3){
            status = String.valueOf(FenrofenIotController.getInstance().queryDeviceStatus().get(SdkUtils.formatSn(cameraInfo.getSnNum())));
        }
        EventRecorder.recordActionBeforeConnectDevice(cameraInfo.getSnNum(), status);
    }
    /**
     * Reports failure (MSG_CONNECT_FAILED with the code) in the background, on position 2, for
     * factories other than 9, or with no budget left. On the first connect, -15 and -2 also fail
     * at once. Otherwise it spends one retry: with a budget of 1, the first failure retries and
     * the second reports.
     */
    private void reConnection2(CameraInfo cameraInfo, int code) {
        if (getViewCallback().isBackground() || getViewCallback().getCurrentPosition() == 2 || cameraInfo.getFactory() != 9 || reconnectionTime <= 0) {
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
                reconnectionTime--;
                setReconnecting(true);
                mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
            }
        }
    }

    /**
     * Fills the status widgets from the cached params after a preview success. It then starts the
     * pollers: Wi-Fi when nst is 1, temperature for device type 3 with a sensor, and light for
     * type 8 or flt 2.
     */
    private void initDeviceParams() {
        DeviceParams deviceParams = getViewCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        CameraInfo cameraInfo = getViewCallback().getCameraInfo();
        int devTypeID = cameraInfo.getDevTypeID();

        getViewCallback().setMotionView(true, deviceParams.getMotionDetEnable() == 1);
        // Motion counts as on only when exactly 1, while PIR counts as on for any value above 0.
        getViewCallback().setPirAlarmView(true, deviceParams.getPirDetEnable() > 0);
        boolean isHaveBattery = FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams) || FenrofenDeviceUtil.isSupportPowerShow2(cameraInfo);

        if (isHaveBattery) {
            int chargeStatus = deviceParams.getChargeStatus();
            boolean isCharging = (chargeStatus == 1);
            int batteryPercent = deviceParams.getBatteryPercent();
            getViewCallback().setBatteryPercent(true, isCharging, batteryPercent);
            // The low-battery toast shows only with charge status 0 and under 20 percent. For
            // example, 15 percent at status 0 toasts, and 15 percent at status 1 does not.
            if (chargeStatus == 0 && batteryPercent < 20) {
                getViewCallback().showPlayToast(mContext.getString(R.string.toast_low_power_charge));
            }
        }
        getViewCallback().setCharmView(true, deviceParams.getWirelessChimeEnable() == 1);
        boolean isHaveMechanicalBell = CustomUiManager.getMechanicalBellEnable(mContext) == 1;
        if (isHaveMechanicalBell && isPopMechanical && cameraInfo != null) {
            if (cameraInfo.isMaster() && cameraInfo.getRng() != -1) {
                // Bit 0 of rng marks a mechanical-bell camera, and an rng of -1 is skipped. The
                // prompt shows only if the mechanical chime is off: rng 3 with chime 0 prompts,
                // rng 2 never does.
                boolean isMechanicalDevice = (cameraInfo.getRng() & 1) == 1;
                if (isMechanicalDevice && deviceParams.getMechanicalChimeEnable() == 0) {
                    showCharmDialog();
                }
            }
        }


        int wifiStrength = deviceParams.getWifiStrength();
        int netMode = deviceParams.getNetMode();
        getViewCallback().setNetworkStrengthView(netMode, wifiStrength + "%");
        refreshWifiStrength();
        getViewCallback().postUpDataDevice(deviceParams.getFirmwareCode());
        if (devTypeID == 3 && deviceParams.isHaveSensor()) {
            float temperature = deviceParams.getTemperature();
            int humidity = deviceParams.getHumidity();
            getViewCallback().setTemperature(temperature);
            getViewCallback().setHumidity(humidity);
            refreshTempAndHum();
        }


        if (devTypeID == 8 || cameraInfo.getFlt() == 2) {
            // Light state, siren countdown and the 5-second light poller apply only to device type
            // 8 or flt 2 cameras.
            sirenTime = cameraInfo.getFlt() == 2 ? 10 : 30;
            FlightParams flightParams = deviceParams.flightParams;
            boolean lightStatus = flightParams.getLightStatus() == 1;
            getViewCallback().setLightSwitchView(true, lightStatus);
            getViewCallback().startShowSirenTimeView(flightParams.getSirenDuration());
            refreshLightStatus();
        }

    }

    /**
     * Each restart helper removes before posting, so a repeated call never starts a second loop of
     * the same runnable.
     */
    private void refreshLightStatus() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(lightStatusRunnable);
            mEventHandler.postDelayed(lightStatusRunnable, 5000);
        }
    }

    private void refreshWifiStrength() {
        // Wi-Fi polling runs only for cameras whose nst is 1; other cameras keep the value from
        // the params.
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

    @Override
    public void startPreview3(PPSGLSurfaceView mVideoView, final int videoId) {
        // Starts the live stream on one surface. An empty success string is ignored. A real
        // success refills the retry budget, logs the time, counts the preview and registers the
        // viewing account. A failure with no code, or text that cannot be parsed, is a play
        // failure. Code -10 counts as success, followed by MSG_PLAYING one second later.
        Logger.i(TAG, "deviceController-videoId startPreview3= " + videoId);
        final long startTime = System.currentTimeMillis();
        if (deviceController == null) {
            return;
        }
        deviceController.startPreview(mVideoView, videoId, new FenrofenDeviceListener() {
            public void onSuccess(String param) {
                Logger.i(TAG, "deviceController-预览成功:" + param);
                if (mEventHandler == null) {
                    return;
                }
                if (param.length() == 0) {
                    return;
                }
                reconnectionTime = 1;
                long resultTime = System.currentTimeMillis();
                float spendTime = (resultTime - startTime) / 1000f;
                DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                format.applyPattern("0.00");
                String time = format.format(spendTime);
                EventRecorder.recordActionPreviewDevice(getViewCallback().getCameraInfo().getSnNum(), videoId, time, "1001" + "-" + getViewCallback().getCameraInfo().getTp());
                TestCaseManager.getInstance().addLog(cameraInfo.getDeviceID(), "预览", "成功" , System.currentTimeMillis());
                mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);

                //更新预览次数、当前用户
                PreferenceUtils.getInstance().addPreviewCount();
                FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                    @Override
                    public void onFailed(int code, String msg) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }

            @Override
            public void onFailed(String param) {
                Logger.i(TAG, "deviceController-预览失败:" + param);
                if (mEventHandler == null) {
                    return;
                }
                long resultTime = System.currentTimeMillis();
                float spendTime = (resultTime - startTime) / 1000f;
                DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                format.applyPattern("0.00");
                String time = format.format(spendTime);
                EventRecorder.recordActionPreviewDevice(getViewCallback().getCameraInfo().getSnNum(), videoId, time, param + "-" + getViewCallback().getCameraInfo().getTp());
                TestCaseManager.getInstance().addLog(cameraInfo.getDeviceID(), "预览", "失败" , System.currentTimeMillis());
                try {
                    BaseJSONObject json = new BaseJSONObject(param);
                    if (!json.has("code")) {
                        mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                        return;
                    }
                    int code = json.optInt("code");
                    if (code == -10) {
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
     * Multi-surface variant. Each non-null surface gets stream tag index plus tag plus 3 before
     * the shared preview call, so tag 0 gives 3 and 4 for two surfaces. Failure codes are handled
     * as in the single-surface version, but no timing is logged.
     */
    public void startPreview3(final PPSGLSurfaceView[] mVideoViews, final int videoId, int tag) {
        System.currentTimeMillis();
        if (deviceController == null) {
            return;
        }
        for (int j = 0; j < mVideoViews.length; j++) {
            if (mVideoViews[j] != null) {
                mVideoViews[j].setStreamTag(j+tag+3);
                Logger.i(TAG, "deviceController-startPreview3: setStreamTag = " + j+"3");
            }
        }
        Logger.i(TAG, "deviceController-startPreview3: videoId = " + videoId);
        deviceController.startPreview(mVideoViews, videoId, new FenrofenDeviceListener() {
            public void onSuccess(String param) {
                Logger.i(TAG, "deviceController-预览成功:" + param);
                if (mEventHandler == null) {
                    return;
                }
                if (param.length() == 0) {
                    return;
                }
                reconnectionTime = 1;
                mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
                //更新预览次数、当前用户
                PreferenceUtils.getInstance().addPreviewCount();
                if(deviceController != null) {
                    FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                        @Override
                        public void onFailed(int code, String msg) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }

            @Override
            public void onFailed(String param) {
                Logger.i(TAG, "deviceController-预览失败:" + param);
                if (mEventHandler == null) {
                    return;
                }
                try {
                    BaseJSONObject json = new BaseJSONObject(param);
                    if (!json.has("code")) {
                        mEventHandler.sendEmptyMessage(MSG_PLAY_FAILED);
                        return;
                    }
                    int code = json.optInt("code");
                    if (code == -10) {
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

    @Override
    public void showCalendar() {
        // Fetches the day lists of the shown month and its two neighbours when they are not
        // cached, wrapping across years. Month 1 also asks for month 12 of the previous year, and
        // month 12 for month 1 of the next. Replies arrive later and refresh the open dialog.
        ArrayList<Integer> list = getDaysOfMonth(getViewCallback().getYear(), getViewCallback().getMonth());
        if (getViewCallback().getMonth() == 1) {
            ArrayList<Integer> listUp = getDaysOfMonth(getViewCallback().getYear() - 1, 12);
            if (listUp == null || listUp.size() == 0) {
                searchVideoByMonth(getViewCallback().getYear() - 1, 12);
            }
        } else {
            ArrayList<Integer> listUp = getDaysOfMonth(getViewCallback().getYear(), getViewCallback().getMonth() - 1);
            if (listUp == null || listUp.size() == 0) {
                searchVideoByMonth(getViewCallback().getYear(), getViewCallback().getMonth() - 1);
            }
        }

        if (getViewCallback().getMonth() == 12) {
            ArrayList<Integer> listDown = getDaysOfMonth(getViewCallback().getYear() + 1, 1);
            if (listDown == null || listDown.size() == 0) {
                searchVideoByMonth(getViewCallback().getYear() + 1, 1);
            }
        } else {
            ArrayList<Integer> listDown = getDaysOfMonth(getViewCallback().getYear(), getViewCallback().getMonth() + 1);
            if (listDown == null || listDown.size() == 0) {
                searchVideoByMonth(getViewCallback().getYear(), getViewCallback().getMonth() + 1);
            }
        }
        if (list == null || list.size() == 0) {
            searchVideoByMonth(getViewCallback().getYear(), getViewCallback().getMonth());
        }
        try {
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, getViewCallback().getCameraInfo().getDevTypeID() == 3 ? true : false);
            // In portrait the dialog takes 465/540 of the width and 464/960 of the height, so
            // 1080x1920 gives 930x928.
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = mContext.getResources().getDisplayMetrics().heightPixels;
                mCalendarDialog.getWindow().setLayout(width * 465 / 540, height * 464 / 960);
            } else {
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = mContext.getResources().getDisplayMetrics().heightPixels;
                // Landscape uses a square sized from the shorter edge: 465*1080/540 gives 930
                // pixels per side. The swap handles metrics reported with width smaller than
                // height.
                if (width < height) {
                    width = mContext.getResources().getDisplayMetrics().heightPixels;
                    height = mContext.getResources().getDisplayMetrics().widthPixels;
                }
                Window window = mCalendarDialog.getWindow();
                window.setLayout(465 * height / 540, 465 * height / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getViewCallback().getYear(), getViewCallback().getMonth(), getViewCallback().getDay());
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }

    }

    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        // Returns null when the month has never been fetched, which showCalendar treats as a cue
        // to fetch it.
        ArrayList<Integer> result = mVideoDays.get(String.format(Locale.CHINA, "%04d%02d", year, month));
        return result;
    }


    /**
     * The returned params are not read here. Success only posts MSG_GET_DEVICE_PARAMS_SUCCESS, and
     * initDeviceParams then reads the params the view has cached.
     */
    public void getDeviceParams() {
        FenrofenUser.getInstance().getDeviceParams(deviceController, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (isFinished) {
                    return;
                }
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinished) {
                    return;
                }
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            }
        });
    }

    /**
     * 开始录制
     */
    @Override
    public void startRecordVideo(int type) {
        // Sets mRecordPath first, because every later save or failure message uses it.
        // Multi-stream cameras use the multi recorder with a one-path array. Both recorders call
        // stopRecordVideo on an interrupt signal, which saves what was recorded so far.
        if (getViewCallback() == null) {
            return;
        }
        recordTime = System.currentTimeMillis();
        mRecordPath = getVideoPath(getViewCallback().getCameraInfo().getDeviceID());
        if (deviceController != null) {
            //开始录像
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                deviceController.startPlayRecordMp4ForMulti(new String[]{mRecordPath}, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(MSG_RECORD_VIDEO_START);
                        }
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = MSG_RECORD_FAILED;
                            message.obj = errorInfo;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }, new FenrofenDeviceRecordMp4Listener() {
                    @Override
                    public void recordMp4Interrupt(int surfaceIndex, int code) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            stopRecordVideo();
                        }
                    }
                });
            } else {
                deviceController.startRecordMP4(mRecordPath, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(MSG_RECORD_VIDEO_START);
                        }
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = MSG_RECORD_FAILED;
                            message.obj = errorInfo;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }, new FenrofenDeviceRecordMp4Listener() {
                    @Override
                    public void recordMp4Interrupt(int surfaceIndex, int code) {
                        Logger.i(TAG, "receive signal. [record need stop]!");
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            stopRecordVideo();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void stopRecordVideo() {
        // Both recorder kinds report through MSG_RECORD_SAVE_SUCCESS or MSG_RECORD_SAVE_FAILED,
        // with the view type in arg1.
        if (deviceController != null) {
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                deviceController.stopPlayRecordMp4ForMulti(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        Message message = Message.obtain();
                        message.what = MSG_RECORD_SAVE_SUCCESS;
                        message.arg1 = getViewCallback().getType();
                        mEventHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        Message message = Message.obtain();
                        message.what = MSG_RECORD_SAVE_FAILED;
                        message.arg1 = getViewCallback().getType();
                        mEventHandler.sendMessage(message);
                    }
                });
            } else {
                deviceController.stopRecordMP4(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        Message message = Message.obtain();
                        message.what = MSG_RECORD_SAVE_SUCCESS;
                        message.arg1 = getViewCallback().getType();
                        mEventHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        Message message = Message.obtain();
                        message.what = MSG_RECORD_SAVE_FAILED;
                        message.arg1 = getViewCallback().getType();
                        mEventHandler.sendMessage(message);
                    }
                });
            }
        }
    }

    @Override
    public void seekVideo(boolean isModify, int hour, int minute, int second) {
        String seekTime;
        if (!isModify) {
            getViewCallback().setHour(hour);
            getViewCallback().setMinute(minute);
            getViewCallback().setSecond(second);
        }
        if (isModify) {
            seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeMinute, mChangeSecond);
        } else {
            seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getViewCallback().getYear(), getViewCallback().getMonth(), getViewCallback().getDay(), getViewCallback().getHour(), getViewCallback().getMinute(), getViewCallback().getSecond());
        }
        if (getViewCallback().isRecording(1)) {
            stopRecordVideo();
        }
        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);
        postSeekData(seekTime);
    }

    /**
     * Without running playback, it starts playback at this time. Otherwise it delays the seek by 1
     * second, so a burst of calls sends only the last one. If a seek is already in flight, it
     * keeps only the newest time in mSeekQueue.
     */
    private void postSeekData(String seekTime) {
        if (mEventHandler == null) {
            return;
        }
        if (!isAlreadyPlayback) {
            int videoId = FenrofenDeviceUtil.getPlaybackVideoId(getViewCallback().getCameraInfo());
            startPlaySd = System.currentTimeMillis();
            startPoint = seekTime;
            this.deviceController.startPlaybackSDCard(mGLSurface, videoId, seekTime, mPlayListener, mPlaybackStopListener);
            Logger.i(TAG, "deviceController-本地回放播放-seek播放-时间：" + seekTime);
            getViewCallback().setDelayedChangeProgressRule();
        } else {
            // Removing the pending runnable before posting restarts the 1-second wait with each
            // new time.
            if (!isSeeking) {
                mEventHandler.removeCallbacks(seekRunnable);
                curSeekTime = seekTime;
                mEventHandler.postDelayed(seekRunnable, 1000);
            } else {
                mSeekQueue.clear();
                mSeekQueue.add(seekTime);
            }
        }
        // A 14-character time also sets the controller's current play time to the parsed epoch
        // seconds, so the timeline jumps at once.
        if (seekTime.length() == 14) {
            int second = dateToStamp(seekTime);
            if (deviceController != null) {
                deviceController.setCurrentPlayTime(second);
            }
        }
    }


    /**
     * Parses yyyyMMddHHmmss with the default time zone and returns epoch seconds truncated to int.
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
     * Keeps the cached sensitivity and only toggles the enable flag; without cached params nothing
     * happens. Success shows a toast, and failure flips the switch back.
     */
    public void setMotionAlarm(final boolean isOpen) {
        DeviceParams settings = getViewCallback().getCachedDeviceParams();
        if (settings == null) {
            return;
        }
        FenrofenUser.getInstance().setMotionDetection(isOpen ? 1 : 0, settings.getMotionDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MSG_SET_MOTION_SUCCESS);
            }

            @Override
            public void onFailed(int code, String msg) {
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
     * 设置PIR报警
     *
     * @param switchOpen
     */
    public void sendPirData(final boolean switchOpen) {
        // Keeps the cached PIR sensitivity. Success is silent, and failure draws the switch back
        // at its previous position.
        DeviceParams deviceParams = getViewCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setPirDetection(switchOpen ? 1 : 0,
                deviceParams.getPirDetSensitivity(), new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        if (mEventHandler == null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = MSG_SET_PIR_FAILED;
                        message.obj = switchOpen;
                        mEventHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 开始对讲，若上次对讲仍在停止中则延时1秒后再尝试
     */
    public void startVoiceTalkDelay() {
        // The retry is a single delayed message. stopVoiceTalk with type 2 removes it if it has
        // not run yet.
        if(deviceController == null) {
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
     * 开始对讲
     *
     * @param talkType 对讲方式
     */
    public void startVoiceTalk(final int talkType) {
        // Volume reports and microphone failures reach the UI only for talk type 1.
        // MSG_TALK_SUCCESS is posted for every type, and the clock starts only for vtk 4 cameras.
        if (deviceController != null) {
            deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    if (mEventHandler == null || isFinished) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MSG_TALK_SUCCESS);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null || isFinished) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MSG_TALK_FAILED);
                }
            }, new FenrofenDeviceTalkVolumeListener() {
                @Override
                public void onTalkVolume(int volume) {
                    System.out.println("xxxTalkVolume:" + volume);
                    if(talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if(mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = MSG_SET_VOLUME;
                            message.obj = volume;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if(talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if(mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(MSG_NO_FIND_MIC);
                        }
                    }
                }
            });
        }
    }
    /**
     * 停止对讲
     *
     * @param talkType 对讲方式
     */
    public void stopVoiceTalk(final int talkType) {
        // Type 2 also cancels a pending delayed start, stops the clock and hides the duplex view
        // before the SDK stop. The talk button resets only after the SDK reports success.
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
                public void onSuccess(String msg) {
                    mEventHandler.sendEmptyMessage(MSG_TALK_CLOSE);
                    if (talkType == 2) {
                        uploadIntercomFile();
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
    }

    /**
     * 配置Oss数据并进行上传
     *
     * @param jsonData
     * @param recordPaths
     */
    private void configOssDataAndUpload(String jsonData, List<String> recordPaths) {
        String accessKeyId = "";
        String accessKeySecret = "";
        String securityToken = "";
        String endPoint = "";
        String bucket = "";

        try {
            BaseJSONObject jsonObject = new BaseJSONObject(jsonData);
            BaseJSONObject ossData = jsonObject.optBaseJSONObject("result");
            accessKeyId = ossData.optString("ak");
            accessKeySecret = ossData.optString("sk");
            securityToken = ossData.optString("token");
            endPoint = ossData.optString("endpoint");
            bucket = ossData.optString("bucket");
        } catch (JSONException e) {
            System.err.println(e.getMessage());
        }
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次
        OSSClient client = new OSSClient(mContext, endPoint, credentialProvider, conf);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = getViewCallback().getCameraInfo();


        String[] nameText1 = recordPaths.get(0).split("/");
        String[] nameText2 = recordPaths.get(1).split("/");
        String[] nameText3 = recordPaths.get(2).split("/");
        String[] nameText4 = recordPaths.get(3).split("/");

        String objectKey1 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + nameText1[nameText1.length - 1];
        String objectKey2 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + nameText2[nameText2.length - 1];
        String objectKey3 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + nameText3[nameText3.length - 1];
        String objectKey4 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + nameText4[nameText4.length - 1];
        List<String> pathList = new ArrayList<>();
        pathList.add(objectKey1);
        pathList.add(objectKey2);
        pathList.add(objectKey3);
        pathList.add(objectKey4);
        // 构造上传请求
        for (int i = 0; i < recordPaths.size(); i++) {
            String path = pathList.get(i);
            PutObjectRequest put = new PutObjectRequest(bucket, path, recordPaths.get(i));

            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });
            client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.i(TAG, "ossUploadIntercomFiles-上传成功:RequestId:" + result.getRequestId());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        Logger.i(TAG, "ossUploadIntercomFiles-上传失败：本地异常，如网络异常等，" + clientExcepion.getMessage());
                        clientExcepion.printStackTrace();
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
     * 开关闪光灯
     */
    @Override
    public void setFlightSwitch(boolean isOpen) {
        // Success is silent. A failure hides loading and shows the failure toast through
        // MESSAGE_STOP_LOADING with arg1 1.
        FenrofenUser.getInstance().setFlightLightStatus(isOpen ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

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
     * Accounts that are not master only get a toast. The dialog is built once and shown again
     * afterwards, so its buttons keep the listeners from the constructor.
     */
    private void showSDDialog() {
        if (!getViewCallback().getCameraInfo().isMaster()) {
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
            return;
        }
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(mContext, mContext.getString(R.string.toast_get_sd_fail),
                    mContext.getString(R.string.alert_unsupported_sd_card), mContext.getString(R.string.com_ok), mSdPositiveListener,
                    mContext.getString(R.string.com_cancel), mSdCancelListener, false);
        } else {
            mSdCardDlg.show();
        }
    }
    /**
     * Built once and shown again afterwards. The buttons map to charmClickListener ("use") and
     * cancelClickListener ("no use").
     */
    private void showCharmDialog() {
        if (mCharmDlg == null) {
            mCharmDlg = CommonUtils.showAlarmDialog(mContext, mContext.getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_bell5c_machinery_bell),
                    mContext.getString(R.string.com_use),
                    charmClickListener, mContext.getString(R.string.com_no_use),cancelClickListener, false);
        } else {
            mCharmDlg.show();
        }
    }
    private void sendCharmData(final int openStatus) {
        FenrofenUser.getInstance().setMechanicalChimeEnable(openStatus, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message message = Message.obtain();
                message.what = MESSAGE_STOP_LOADING;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Message message = Message.obtain();
                message.what = MESSAGE_STOP_LOADING;
                message.arg1 = 1;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * Loading shows before the request. Success and failure both hide it, and failure also shows
     * the failure toast.
     */
    public void setLightBrightness(final int brightness) {
        if(getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        FenrofenUser.getInstance().setFlightBrightness(brightness, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setLightBrightness success:");
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(MSG_SET_LIGHT_BRIGHTNESS_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Logger.i(TAG, "--->setLightBrightness failed:" + msg);
                Message message = Message.obtain();
                message.arg1 = 1;
                message.what = MESSAGE_STOP_LOADING;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * Turns the siren on. Success starts the countdown view at sirenTime, which is 10 or 30
     * seconds depending on initDeviceParams.
     */
    @Override
    public void setSiren() {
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
            public void onFailed(int code, String msg) {
                Message message = Message.obtain();
                message.arg1 = 1;
                message.what = MESSAGE_STOP_LOADING;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * Turns the siren off. Success resets the countdown view to 0, and failure hides loading with
     * the failure toast.
     */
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
            public void onFailed(int code, String msg) {
                Message message = Message.obtain();
                message.arg1 = 1;
                message.what = MESSAGE_STOP_LOADING;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * 处理时间走动
     */
    private void dealTimeTick() {
        // Runs on the handler once per second. 3725 seconds gives 1 hour, (3725-3600)/60 = 2
        // minutes and 5 seconds, shown as "01:02:05".
        mVoiceTalkTime++;
        int second = mVoiceTalkTime;
        int hour = second / 3600;
        int minute = (second - hour * 3600) / 60;
        int sec = (second - hour * 3600 - minute * 60);
        String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
        String minuteText = minute < 10 ? "0" + minute : String.valueOf(minute);
        String secText = sec < 10 ? "0" + sec : String.valueOf(sec);
        String text = hourText + ":" + minuteText + ":" + secText;
        getViewCallback().freshDoubleTalkView(text);
    }

    /**
     * 处理录像列表数据
     *
     * @param recordList
     */
    private void dealMessageVideoListDate(final String recordList, final boolean changeDate) {
        // Stores the new list before the background check, so a later resume can play it. After a
        // date change, play waits 500 ms on a new Handler bound to the current looper. For the
        // periodic list, play starts only if nothing is already playing back.
        List<VideoTimeRecord> videoTimeRecordList = getVideoRecords(recordList);
        addVideoTimeRecord(videoTimeRecordList, changeDate);
        Logger.i(TAG, "deviceController-处理录像数据-添加到列表");
        if (getViewCallback().isBackground()) {
            return;
        }
        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {//有录像,开始播放
            if (changeDate) {
                Logger.i(TAG, "deviceController-处理录像数据-切换日历，重新播放");
                // The delayed play checks isFinished again, because onDestroy does not clear this
                // separate Handler.
                new Handler().postDelayed(() -> {
                    if (isFinished) {
                        return;
                    }
                    playVideo(changeDate, false);
                }, 500);
            } else {
                if (deviceController.isPlaybacking()) {
                    Logger.i(TAG, "deviceController-处理录像数据-正在播放，不再播放");
                    return;
                }
                Logger.i(TAG, "deviceController-处理录像数据-没有播放，开始播放");
                playVideo(changeDate, false);
            }

        } else {
            Logger.i(TAG, "deviceController-处理录像数据-录像列表为空");
            getViewCallback().videoViewStatus(1);
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_records));
        }
    }

    /**
     * 将录像数据添加到List
     *
     * @param timeRecordList
     */
    private void addVideoTimeRecord(List<VideoTimeRecord> timeRecordList, boolean changeDate) {
        // Clears before adding, so an empty or failed parse empties both the list and the ruler.
        mVideoRecordList.clear();
        getViewCallback().clearVideoTime();
        if (timeRecordList != null && timeRecordList.size() > 0) {
            mVideoRecordList.addAll(timeRecordList);
            getViewCallback().setVideoTime(mVideoRecordList);
            getViewCallback().setVideoTime(mVideoRecordList);
        }
    }

    /**
     * Chooses a start time and starts SD playback. It needs a network connection; otherwise it
     * shows state 1 and a network toast. Exceptions are swallowed. With a recording at or just
     * after the target (see getNearVideoTime), playback starts there; with none, the day's first
     * recording is used.
     */
    private void playVideo(boolean changeDate, boolean isSwitch) {
        if (isFinished) {
            return;
        }
        try {
            if (NetUtil.isConnected(mContext)) {
                isFinished = false;
                mSeekString = null;
                getViewCallback().videoViewStatus(0);
                int videoId = FenrofenDeviceUtil.getPlaybackVideoId(getViewCallback().getCameraInfo());
                Logger.i(TAG, "--->当前时间：" + getViewCallback().getYear()
                        + getViewCallback().getMonth() + getViewCallback().getDay());
                Logger.i(TAG, "--->当前时间：" + getViewCallback().getHour()
                        + getViewCallback().getMinute() + getViewCallback().getSecond());
                VideoTimeRecord nearVideoTime;
                String time;
                if (changeDate) {
                    nearVideoTime = getNearVideoTime(mChangeHour, mChangeMinute, mChangeSecond);
                    if (nearVideoTime == null) {
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点为空");
                        time = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth,
                                mChangeDay, mChangeHour, mChangeMinute, mChangeSecond);
                    } else {
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点不为空");
                        time = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth,
                                mChangeDay, nearVideoTime.StartHour, nearVideoTime.StartMinute,
                                nearVideoTime.StartSecond);
                    }
                } else {
                    nearVideoTime = getNearVideoTime(getViewCallback().getHour(), getViewCallback().getMinute(),
                            getViewCallback().getSecond());
                    if (nearVideoTime == null) {
                        if (isSwitch) {
                            Logger.i(TAG, "deviceController-本地回放播放-false-true-指定点为空");
                            // When switching without a nearby recording, the first recording of
                            // the day becomes the start.
                            nearVideoTime = mVideoRecordList.get(0);
                            time = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                                    getViewCallback().getYear(), getViewCallback().getMonth(),
                                    getViewCallback().getDay(), nearVideoTime.StartHour,
                                    nearVideoTime.StartMinute, nearVideoTime.StartSecond);
                        } else {
                            Logger.i(TAG, "deviceController-本地回放播放-false-false-指定点为空");
                            time = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                                    getViewCallback().getYear(), getViewCallback().getMonth(),
                                    getViewCallback().getDay(), getViewCallback().getHour(),
                                    getViewCallback().getMinute(), getViewCallback().getSecond());
                        }
                    } else {
                        Logger.i(TAG, "deviceController-本地回放播放-both-both-指定点不为空");
                        time = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                                getViewCallback().getYear(), getViewCallback().getMonth(),
                                getViewCallback().getDay(), nearVideoTime.StartHour,
                                nearVideoTime.StartMinute, nearVideoTime.StartSecond);
                    }
                }
                // A non-null nearVideoTime means the target lies inside a recording or within 60
                // seconds before one.
                if (nearVideoTime != null) {
                    deviceController.startPlaybackSDCard(mGLSurface, videoId, time, mPlayListener,
                            mPlaybackStopListener);
                    Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + time);
                    return;
                }
                // no recording near the requested time: start from the first recording of the day
                VideoTimeRecord record = mVideoRecordList.get(0);
                String firstTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                        getViewCallback().getYear(), getViewCallback().getMonth(), getViewCallback().getDay(),
                        record.StartHour, record.StartMinute, record.StartSecond);
                deviceController.startPlaybackSDCard(mGLSurface, videoId, firstTime, mPlayListener,
                        mPlaybackStopListener);
                Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + firstTime);
            } else {
                getViewCallback().videoViewStatus(1);
                getViewCallback().showPlayToast(mContext.getString(R.string.toast_network_error));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void searchVideoByMonth(int year, int month) {
        getDayOfMonth(year,month);
    }

    public void getDayOfMonth() {
        getDayOfMonth(getViewCallback().getYear(), getViewCallback().getMonth());
    }
    /**
     * The video id is the serial parsed as an integer for device type 1, or 0 if it is not
     * numeric, and 0 for other types. When connected, it queries directly. Otherwise iot type 3
     * passes the password gate in dealDayOfMonth, and other types reconnect first.
     */
    private void getDayOfMonth(final int year, final int month) {
        int videoId;
        try {
            videoId = Integer.parseInt(getViewCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            videoId = 0;
            e.printStackTrace();
        }
        if (mDeviceType == 1) {
            videoVideoId = videoId;
        } else {
            videoVideoId = 0;
        }
        videoYear = year;
        videoMonth = month;
        if (deviceController != null) {
            if (deviceController.isConnected()) {
                searchPlaybackListOnMonth(year, month, videoVideoId);
            } else {
                if (getViewCallback().getCameraInfo().getIotType() == 3) {
                    DeviceParams deviceParams = getViewCallback().getCachedDeviceParams();
                    if (deviceParams != null &&
                                    AppUtil.isEquals(deviceParams.getSnNum(), cameraInfo.getSnNum())) {
                        dealDayOfMonth(deviceParams, year, month);
                    } else {
                        FenrofenUser.getInstance().getDeviceParams(deviceController, new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceParams) {
                                if(isFinished || mEventHandler == null){
                                    return;
                                }
                                dealDayOfMonth(deviceParams, year, month);
                            }

                            @Override
                            public void onFailed(int code, String errorMsg) {
                                getDayOfMonthConnect(year, month, videoVideoId);
                            }
                        });
                    }
                } else {
                    getDayOfMonthConnect(year, month, videoVideoId);
                }
            }
        }
    }

    /**
     * Same password gate as dealConnectDevice, except that a missing password opens the dialog in
     * type 2 instead of the sleep view.
     */
    private void dealDayOfMonth(DeviceParams deviceParams, int year, int month) {
        if (deviceParams.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getViewCallback()
                    .getCameraInfo().getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD +
                    getViewCallback().getCameraInfo().getSnNum()))) {
                getDayOfMonthConnect(year, month, videoVideoId);
            } else {
                setVideoPwdDialog(2);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getViewCallback()
                    .getCameraInfo().getSnNum(), 0);
            getDayOfMonthConnect(year, month, videoVideoId);
        }
    }

    /**
     * Connects, then queries the month. Code -18 empties the stored password and posts the type-2
     * password message; other codes go out as MSG_CONNECT_FAILED.
     */
    private void getDayOfMonthConnect(int year, int month, int videoId) {
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (mEventHandler == null || s == null) {
                    return;
                }
                searchPlaybackListOnMonth(year,month,videoId);
            }

            @Override
            public void onFailed(String s) {
                if (mEventHandler == null || s == null) {
                    return;
                }
                int code;
                try {
                    code = new BaseJSONObject(s).optInt("code");
                    Message message = Message.obtain();
                    if(code == -18){
                        ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD +
                                getViewCallback().getCameraInfo().getSnNum(),"");
                        message.what = MSG_CONNECT_FAILED_ERROR_PWD_TWO;
                    }else {
                        message.what = MSG_CONNECT_FAILED;
                        message.arg1 = code;
                    }
                    mEventHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Caches the day list under "%04d%02d" and refreshes an open calendar. A failure is reported
     * as a connect failure with the parsed code.
     */
    private void searchPlaybackListOnMonth(final int year, final int month, int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoDaysInMonth(year, month, videoId, new IPlaybackDaysCallback() {
                @Override
                public void onSuccess(ArrayList<Integer> Days) {
                    Logger.i(TAG, "deviceController-获取本地回放一个月所有天数成功：" + Days.size());
                    if (mEventHandler == null) {
                        return;
                    }
                    String key = String.format(Locale.CHINA, "%04d%02d", year, month);
                    mVideoDays.put(key, Days);
                    if (mCalendarDialog != null) {
                        mCalendarDialog.refreshVideoDay();
                    }
                }

                @Override
                public void onFailed(String ss) {
                    Logger.i(TAG, "deviceController-获取本地回放一个月所有天数失败:" + ss);
                    if (mEventHandler == null || ss == null) {
                        return;
                    }
                    int code;
                    try {
                        code = new BaseJSONObject(ss).optInt("code");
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
     * Parses a JSON array of "HHmmss-HHmmss" strings, so "083015-091200" becomes 08:30:15 to
     * 09:12:00. Entries that do not split into exactly two parts are skipped. Invalid JSON is
     * logged and the records parsed so far are returned.
     */
    private ArrayList<VideoTimeRecord> getVideoRecords(String response) {
        ArrayList<VideoTimeRecord> records = new ArrayList<>();
        try {
            BaseJSONArray jsonArray = new BaseJSONArray(response);
            for(int i = 0; i < jsonArray.length(); i++){
                VideoTimeRecord record = new VideoTimeRecord();
                String[] playbackRecord = jsonArray.get(i).toString().split("-");
                if (playbackRecord.length == 2) {
                    record.StartHour = Integer.parseInt(playbackRecord[0].substring(0, 2));
                    record.StartMinute = Integer.parseInt(playbackRecord[0].substring(2, 4));
                    record.StartSecond = Integer.parseInt(playbackRecord[0].substring(4, 6));
                    record.EndHour = Integer.parseInt(playbackRecord[1].substring(0, 2));
                    record.EndMinute = Integer.parseInt(playbackRecord[1].substring(2, 4));
                    record.EndSecond = Integer.parseInt(playbackRecord[1].substring(4, 6));
                    records.add(record);
                }
            }
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        return records;
    }


    /**
     * 判断传入的时间点是否在有效长度内
     * @param hour
     * @param minute
     * @param second
     * @return 时间点在录像记录内返回 true
     */
    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour > hour && mVideoRecordList.get(i).EndHour < hour) {
                return true;
            } else {
                // Tests the time against the record's start-to-end range, inclusive at both ends.
                if (isExistForVideoTimeRecord(mVideoRecordList.get(i), hour, minute, second)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the view's sound setting to the stream unless iotType is 2 (callers pass 0 or 1). It
     * then redraws the sound icon for the current tab.
     */
    private void initVoiceStatus(int iotType) {
        if (iotType != 2) {
            if (deviceController != null) {
                deviceController.setMute(getViewCallback().isEnableSound());
            }
        }
        getViewCallback().setVoiceView(getViewCallback().getCurrentPosition(), getViewCallback().isEnableSound());
    }

    /**
     * Sets isFinished first, so callbacks racing with teardown exit early. Then it drops all
     * handler messages and runnables, the talk timer, the broadcast receiver and the thumbnail
     * chain.
     */
    public void onDestroy() {
        isFinished = true;
        mEventHandler.removeCallbacksAndMessages(null);
        if (talkCountTimer != null) {
            talkCountTimer.shutdownNow();
            talkCountTimer = null;
        }
        localBroadcastManager.unregisterReceiver(singleVideoBroadcastReceiver);
        releaseDisposable();
    }

    /**
     * 手动选时间搜索视频
     * @param date
     */
    private void searchVideo(Date date) {
        // Stops SD playback before loading the new day. The day loads whether the stop succeeds or
        // fails, but only success clears isAlreadyPlayback. The 2-second refresh and any seek
        // state are reset first.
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
                public void onSuccess(String s) {
                    isAlreadyPlayback = false;
                    getChangeVideoDay(date);
                }

                @Override
                public void onFailed(String s) {
                    getChangeVideoDay(date);
                }
            });
        }
    }

    /**
     * Moves the whole screen to the picked date: the mChange* and view date fields, the cleared
     * lists, ruler and alarms. It then fetches that day's records. Calendar months are 0-based,
     * hence the +1.
     */
    private void getChangeVideoDay(Date date){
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
        getViewCallback().setDay(day);
        getViewCallback().setMonth(month);
        getViewCallback().setYear(year);
        getViewCallback().clearVideoTime();
        getViewCallback().clearAlarmTime();
        getViewCallback().refreshAlarmList(1,new ArrayList<>());
        getChangeVideoRecordByDay(mChangeYear, mChangeMonth, mChangeDay);
    }
    /**
     * Mirrors getDayOfMonth for a single day. The arguments are kept in the three* fields for the
     * type-3 password retry.
     */
    private void getChangeVideoRecordByDay(int year, int month, int day) {
        int videoId = 0;
        try {
            videoId = Integer.parseInt(getViewCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mDeviceType == 1) {
            threeVideoId = videoId;
        } else {
            threeVideoId = 0;
        }
        threeYear = year;
        threeMonth = month;
        threeDay = day;
        if (deviceController != null) {
            if (deviceController.isConnected()) {
                getChangeVideoRecordByDayImpl(year, month, day, threeVideoId);
            } else {
                if (getViewCallback().getCameraInfo().getIotType() == 3) {
                    DeviceParams deviceParams = getViewCallback().getCachedDeviceParams();
                    if (deviceParams == null || !AppUtil.isEquals(deviceParams.getSnNum(), cameraInfo.getSnNum())) {
                        FenrofenUser.getInstance().getDeviceParams(deviceController, new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceParams) {
                                if (isFinished || mEventHandler == null) {
                                    return;
                                }
                                dealChangeVideoRecordByDay(deviceParams, year, month, day);
                            }

                            @Override
                            public void onFailed(int code, String errorMsg) {
                                getChangeVideoRecordByDayConnect(year, month, day);
                            }
                        });
                    } else {
                        dealChangeVideoRecordByDay(deviceParams, year, month, day);
                    }
                } else {
                    getChangeVideoRecordByDayConnect(year, month, day);
                }
            }
        }
    }

    /**
     * Password gate for the day query. The per-serial flag is stored as in dealConnectDevice, and
     * a missing password opens the type-3 dialog.
     */
    private void dealChangeVideoRecordByDay(DeviceParams deviceParams, int year, int month, int day) {
        if (deviceParams.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getViewCallback()
                    .getCameraInfo().getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD +
                    getViewCallback().getCameraInfo().getSnNum()))) {
                getChangeVideoRecordByDayConnect(year, month, day);
            } else {
                setVideoPwdDialog(3);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getViewCallback()
                    .getCameraInfo().getSnNum(), 0);
            getChangeVideoRecordByDayConnect(year, month, day);
        }
    }

    /**
     * Code -18 empties the stored password and posts MSG_CONNECT_FAILED_ERROR_PWD_THREE. The
     * handler does not read its arg1 and arg2; the dialog retries from the three* fields.
     */
    private void getChangeVideoRecordByDayConnect(int year, int month, int day) {
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                if (mEventHandler != null && successMsg != null) {
                    getChangeVideoRecordByDayImpl(year, month, day, threeVideoId);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (mEventHandler != null && errorMsg != null) {
                    try {
                        int code = new BaseJSONObject(errorMsg).optInt("code");
                        if (code == -18) {
                            // 设备视频加密密码错误
                            ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getViewCallback().getCameraInfo().getSnNum(), "");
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
                }
            }
        });
    }

    /**
     * Success posts MESSAGE_CHANGE_RECORD_LIST_SUCCESS, so the list is handled as a date change. A
     * null reply counts as no list.
     */
    private void getChangeVideoRecordByDayImpl(int year, int month, int day, int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--切换日历：" + successMsg);
                    if (successMsg == null) {
                        mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                    } else {
                        Message message = Message.obtain();
                        message.what = MESSAGE_CHANGE_RECORD_LIST_SUCCESS;
                        message.obj = successMsg;
                        mEventHandler.sendMessage(message);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler != null && errorMsg != null) {
                        try {
                            int code = new BaseJSONObject(errorMsg).optInt("code");
                            Message message = Message.obtain();
                            message.what = MSG_CONNECT_FAILED;
                            message.arg1 = code;
                            mEventHandler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads the playback time as GMT calendar fields. Values before year 2000, such as 0, which
     * lies in 1970, are ignored. Hour, minute and second go to the view. When the date differs
     * from the view's date, the records for the view's date are fetched again, then the play day
     * is stored as "%04d%02d%02d".
     */
    private void setCurrentTime(long seconds) {
        Date date = new Date(seconds * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        if (year < 2000) {
            return;
        }
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        getViewCallback().setHour(hour);
        getViewCallback().setMinute(minute);
        getViewCallback().setSecond(second);

        if (year != getViewCallback().getYear() || getViewCallback().getMonth() != month || getViewCallback().getDay() != day) {
            getVideoRecordByDay(getViewCallback().getYear(), getViewCallback().getMonth(), getViewCallback().getDay());
        }
        setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, month, day));
    }

    // *************获取录像*************************************************
    public void getSdcardVideo() {
        // Starts the playback load. SD info comes first, and status 1 triggers the month and day
        // queries. A failure retries once, yet status -1 is posted on every failure, so the error
        // state shows while the retry runs.
        isGetSDVideoDelay = true;
        showSDCardToast = true;
        boolean isIothub = FenrofenUser.getInstance().isIothub(getViewCallback().getCameraInfo());
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                getSDCardTime = 1;
                Message message = Message.obtain();
                message.what = MESSAGE_GET_STORAGE_SUCCESS;
                message.arg1 = sdCardInfo == null ? -1 : sdCardInfo.getSdStatus();
                mEventHandler.sendMessage(message);
                // Only a card with status 1 leads to the month and day queries; every other status
                // stops at the status message.
                if (sdCardInfo != null && sdCardInfo.getSdStatus() == 1) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }
            }

            @Override
            public void onFailed(int errorNo, String errorMessage) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                if (getSDCardTime > 0) {
                    getSDCardTime--;
                    getSdcardVideo();
                }
                Message message = Message.obtain();
                message.what = MESSAGE_GET_STORAGE_SUCCESS;
                message.arg1 = -1;
                mEventHandler.sendMessage(message);
            }
        });

        // iothub设备5秒内未响应则重新获取
        if (isIothub && isGetSDVideoDelay) {
            mEventHandler.removeCallbacks(getVideoDelay);
            mEventHandler.postDelayed(getVideoDelay, 5000);
        }
    }

    public void getVideoRecordByDay() {
        getVideoRecordByDay(getViewCallback().getYear(), getViewCallback().getMonth(), getViewCallback().getDay());
    }

    /**
     * Runs only on the playback tab and for device types other than 1. Success posts the list, or
     * a failure if the reply is null. A failure retries once, then posts
     * MESSAGE_GET_RECORD_LIST_FAILED.
     */
    private void getVideoRecordByDay(int year, int month, int day) {
        if (mDeviceType == 1 || getViewCallback().getCurrentPosition() != 1) {
            return;
        }
        int videoId = 0;
        try {
            videoId = Integer.parseInt(getViewCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int recordType = 0;
        if (mDeviceType == 1) {
            recordType = videoId;
        }
        if (deviceController != null) {
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, recordType, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功：" + successMsg);
                    if (mEventHandler == null) {
                        return;
                    }
                    getSDCardVideoTime = 1;
                    if (successMsg == null) {
                        mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                    } else {
                        Message message = Message.obtain();
                        message.what = MESSAGE_GET_RECORD_LIST_SUCCESS;
                        message.obj = successMsg;
                        mEventHandler.sendMessage(message);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像失败" + errorMsg);
                    if (mEventHandler == null) {
                        return;
                    }
                    if (getSDCardVideoTime > 0) {
                        getSDCardVideoTime--;
                        getVideoRecordByDay(year, month, day);
                    } else {
                        mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
                    }
                }
            });
        }
    }

    /**
     * Restarts the 1-second play-time loop and the 60-second list refresh, with one pending copy
     * of each.
     */
    private void refreshPlayTime() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        mEventHandler.removeCallbacks(videoDataRunnable);
        mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
        mEventHandler.postDelayed(videoDataRunnable, 60000);
    }

    /**
     * Listens only for "fenrofen.device.refresh.property" on the local broadcast manager.
     * Unregistering needs this same receiver instance.
     */
    public void initBroadcastReceiver() {
        singleVideoBroadcastReceiver = new SingleVideoBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("fenrofen.device.refresh.property");
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(singleVideoBroadcastReceiver, intentFilter);
    }

    /**
     * Asks for the alarm times of a day written as an unpadded year followed by a two-digit month
     * and day. Results go to addEventRecord; errors are only logged.
     */
    private void postEventTime(int year, int month, int day) {
        if (isFinished) {
            return;
        }
        String deviceId = String.valueOf(getViewCallback().getCameraInfo().getDeviceID());
        String time = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, time, new IDeviceAlarmMessageTimeCallback() {
            @Override
            public void onSuccess(ArrayList<VideoTimeRecord> arrayList) {
                Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + arrayList.size());
                if (isFinished) {
                    return;
                }
                addEventRecord(arrayList);
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + s);
            }
        });
    }

    /**
     * Non-empty lists are filtered on an AsyncTask, since each event is checked against every
     * recording. An empty list posts MSG_NO_ALARM_TODAY at once.
     */
    private void addEventRecord(List<VideoTimeRecord> list) {
        if (list != null && list.size() > 0) {
            EventTimeTask eventTimeTask = new EventTimeTask();
            eventTimeTask.execute(list);
        } else {
            mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
        }
    }

    /**
     * Accepts an event from 10 seconds before a recording's start up to its end. With a start of
     * 08:00:00 (28800 s), 07:59:52 (28792, 8 s early) matches and 07:59:45 (15 s early) does not.
     * A record whose start and end hours strictly surround the event's hour matches at once.
     */
    private boolean isExistFormVideoRecordListForBell(int hour, int minute, int second) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < hour
                    && mVideoRecordList.get(i).EndHour > hour) {
                return true;
            }
            int startSumInterval = mVideoRecordList.get(i).StartHour * 60 * 60 + mVideoRecordList.get(i).StartMinute * 60
                    + mVideoRecordList.get(i).StartSecond;
            int endSumInterval = mVideoRecordList.get(i).EndHour * 60 * 60 + mVideoRecordList.get(i).EndMinute * 60
                    + mVideoRecordList.get(i).EndSecond;
            int sumInterval = hour * 60 * 60 + minute * 60 + second;

            if (startSumInterval - sumInterval <= 10 && endSumInterval - sumInterval >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always removes the 2-second refresh. With isStop false, it starts it again after 1 second.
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
     * isFlag true resumes and false pauses. The results come back as the resume or pause messages,
     * which also drive the 2-second refresh.
     */
    @Override
    public void onPausePlayback(boolean isFlag) {
        if (deviceController == null) {
            return;
        }
        if (isFlag) {
            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    mEventHandler.sendEmptyMessage(MESSAGE_RESUME_PAUSE_SUCCESS);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MESSAGE_ON_RESUME_FAILED);
                }
            });
        } else {
            deviceController.pausePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    mEventHandler.sendEmptyMessage(MESSAGE_PAUSE_SUCCESS);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MESSAGE_PAUSE_FAILED);
                }
            });
        }
    }

    /**
     * Switches the live stream to another video id on the same surface and reuses the preview stop
     * listener.
     */
    @Override
    public void changePreviewVideo(int videoId) {
        if (deviceController == null) {
            return;
        }
        deviceController.changeVideoResolution(mGLSurface, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                mEventHandler.sendEmptyMessage(MESSAGE_CHANGE_PLAY_SUCCESS);
            }

            @Override
            public void onFailed(String errorMsg) {
                mEventHandler.sendEmptyMessage(MESSAGE_CHANGE_PLAY_FAILED);
            }
        }, mPreviewStopListener);
    }

    /**
     * Shows a placeholder instead of playing when the cached device status is 2 (state 101), or
     * for NVR or base channels when the channel status is 0 or below (state 100) or 2 (state 101).
     * Otherwise it plays on the existing connection or reconnects through the view's refresh.
     */
    @Override
    public void onResumePreview(int videoId) {
        Logger.i(TAG, "deviceController-videoId onResumePreview= " + videoId);
        if (getViewCallback().getCameraInfo() != null && SdkCacheUtil.getInstance().getDeviceStatus(getViewCallback().getCameraInfo().getSnNum()) == 2) {
            getViewCallback().videoViewStatus(101);
            return;
        }
        if (FenrofenDeviceUtil.isNvrOrBase(getViewCallback().getCameraInfo())) {
            if (getViewCallback().getCameraInfo().getNvrChannelStatus() <= 0) {
                getViewCallback().videoViewStatus(100);
                return;
            } else if (getViewCallback().getCameraInfo().getNvrChannelStatus() == 2) {
                getViewCallback().videoViewStatus(101);
                return;
            }
        }
        getViewCallback().videoViewStatus(0);
        if (deviceController != null) {
            if (deviceController.isUnConnected()) {
                getViewCallback().onRefreshClick();
            } else {
                startPreview3(mGLSurface, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * Multi-surface resume with no status checks. It plays on an existing connection or reconnects
     * through the view.
     */
    public void onResumePreview(PPSGLSurfaceView[] surfaceViews,int videoId,int pairIndex) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag","deviceController-重新预览");
        if (deviceController != null) {
            if (deviceController.isUnConnected()) {
                Logger.i("tag","deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag","deviceController-重新预览-有连接");
                startPreview3(surfaceViews,videoId,pairIndex);
            }
        } else {
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * No connection means reconnect. No record list shows state 2 and waits for the list. A paused
     * playback resumes. Otherwise it calls playVideo with the given switch flag.
     */
    @Override
    public void onResumePlaybackVideo(boolean isNvr,boolean isSwitch) {
        if (getViewCallback() == null) {
            return;
        }
        if (deviceController != null) {
            Logger.i(TAG, "deviceController-本地回放开始-显示loading");
            getViewCallback().videoViewStatus(0);
            if (deviceController.isUnConnected()) {
                isFirstPlayback = true;
                Logger.i(TAG, "deviceController-本地回放开始-重新打洞");
                getViewCallback().onRefreshClick();
            } else {
                if (mVideoRecordList == null || mVideoRecordList.size() == 0) {
                    Logger.i(TAG, "deviceController-本地回放开始-从获取本地录像列表开始");
                    getViewCallback().videoViewStatus(2);
                } else if (isAlreadyPlayback) {
                    Logger.i(TAG, "deviceController-本地回放开始-暂停后恢复本地播放");
                    onResumeVideo();
                } else {
                    Logger.i(TAG, "deviceController-本地回放开始-已经获取列表播放本地列表");
                    playVideo(false, isSwitch);
                }
            }
        } else {
            getViewCallback().videoViewStatus(0);
            isFirstPlayback = true;
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * A resume success is treated as a new playback success, so the pause control, sound and both
     * refresh loops come back.
     */
    private void onResumeVideo() {
        if (deviceController != null) {
            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(MESSAGE_ON_RESUME_FAILED);
                }
            });
        }
    }

    /**
     * Type 0 stops the preview. Any other type stops SD playback and its 60-second list refresh.
     * Both set the retry budget to 0, so a later connect failure is reported, not retried.
     */
    @Override
    public void stopPlay(int type, FenrofenDeviceListener listener) {
        if (deviceController == null) return;
        if (type == 0) {
            Logger.i(TAG, "deviceController-停止预览2-调用");
            deviceController.stopPreview(listener);
        } else {
            Logger.i(TAG, "deviceController-停止本地回放2-调用");
            isSeeking = false;
            if (mEventHandler != null) {
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(listener);
        }
        reconnectionTime = 0;
    }

    /**
     * Same as the listener variant, but with local callbacks; only a successful playback stop
     * clears isAlreadyPlayback.
     */
    @Override
    public void stopPlay(int type) {
        if (deviceController == null) return;
        if (type == 0) {
            Logger.i(TAG, "deviceController-停止预览-调用");
            deviceController.stopPreview(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {

                }

                @Override
                public void onFailed(String errorString) {

                }
            });
        } else {
            isSeeking = false;
            Logger.i(TAG, "deviceController-停止本地回放-调用");
            if (mEventHandler != null) {
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {
                    isAlreadyPlayback = false;
                }

                @Override
                public void onFailed(String errorString) {

                }
            });
        }
        reconnectionTime = 0;
    }

    private void uploadIntercomFile() {
    }

    public void stopConnect() {
        if (deviceController != null) {
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {
                }

                @Override
                public void onFailed(String message) {
                }
            });
        }
    }

    /**
     * Without a usable controller, it connects at once. Otherwise it stops the connection and,
     * whatever the outcome, drops the controller and connects again with the mode for the current
     * tab.
     */
    @Override
    public void onRefreshClick() {
        if (deviceController == null || deviceController.getCameraInfo() == null) {
            connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
            return;
        }
        getViewCallback().videoViewStatus(0);
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String message) {
                if (mEventHandler != null && !isFinished) {
                    deviceController = null;
                    connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            }

            @Override
            public void onFailed(String message) {
                if (mEventHandler != null && !isFinished) {
                    deviceController = null;
                    connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            }
        });

    }

    /**
     * Inclusive at both ends: 08:00:00 to 08:10:00 is 28800 to 29400 seconds, so 08:10:00 matches.
     */
    private boolean isExistForVideoTimeRecord(VideoTimeRecord videoTimeRecord, int hour, int minute, int second) {
        int videoRecordStartSeconds = getSecond(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
        int videoRecordEndSeconds = getSecond(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);
        int seconds = getSecond(hour, minute, second);
        return seconds >= videoRecordStartSeconds && seconds <= videoRecordEndSeconds;
    }

    /**
     * Walks the records in list order and takes the first match. If the target lies inside a
     * record (start at or before it, end after it), a new record holding only the target as its
     * start is returned. If a record starts at most 60 seconds later, that record is returned.
     * With 08:00:00 to 08:10:00, 08:05:00 gives 08:05:00, 07:59:30 gives 08:00:00, and 07:58:00
     * gives null.
     */
    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        VideoTimeRecord videoTimeRecord = null;
        if (mVideoRecordList.size() == 0) {
            return videoTimeRecord;
        }

        for (VideoTimeRecord videoRecord : mVideoRecordList) {
            int recordStartsecond = videoRecord.StartHour * 3600 + videoRecord.StartMinute * 60 + videoRecord.StartSecond;
            int targetSecond = hour * 3600 + minute * 60 + second;
            if (recordStartsecond <= targetSecond) {
                int recordEndsecond = videoRecord.EndHour * 3600 + videoRecord.EndMinute * 60 + videoRecord.EndSecond;
                if (recordEndsecond > targetSecond) {
                    videoTimeRecord = new VideoTimeRecord();
                    videoTimeRecord.StartHour = hour;
                    videoTimeRecord.StartMinute = minute;
                    videoTimeRecord.StartSecond = second;
                    break;
                }

            } else {
                int intervalTime = recordStartsecond - targetSecond;
                if (intervalTime >= 0 && intervalTime <= 60) {
                    videoTimeRecord = videoRecord;
                    break;
                }
            }
        }
        return videoTimeRecord;
    }

    public boolean isLowPowerDevice() {
        return FenrofenDeviceUtil.isLowPowerDevice(getViewCallback().getCameraInfo());
    }

    public void setVolume(int volume) {
        if (deviceController != null) {
            deviceController.setVolume(volume);
        }
    }

    /**
     * Seconds since midnight: 8, 5, 9 gives 28800 + 300 + 9 = 29109.
     */
    private int getSecond(int h, int m, int second) {
        return h * 3600 + m * 60 + second;
    }

    /**
     * Broadcasts that arrive in the background are dropped, not queued. For item "114", the value
     * is stored in the view and then handled like any SD status reply through
     * MESSAGE_GET_STORAGE_SUCCESS.
     */
    private class SingleVideoBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getViewCallback().isBackground()) {
                return;
            }
            String mqttData = intent.getStringExtra("mqttData");
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                try {
                    BaseJSONObject parseObject = new BaseJSONObject(mqttData);
                    BaseJSONObject items = parseObject.optBaseJSONObject("items");
                    // "114" carries the SD card status
                    if (items.has("114")) {
                        Logger.i(TAG, "--->iot-接收刷新数据：" + mqttData);
                        int sdcardStatus = items.optBaseJSONObject("114").optInt("value");
                        getViewCallback().setSdcardStatus(sdcardStatus);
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

    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mEventList;
    }

    /**
     * Keeps both lists when time equals the stored play day, and clears them otherwise. If the
     * view time is not 00:00:00, the full current view time becomes the pending seek string.
     */
    @Override
    public void resetAlarmAndVideoData(String time) {
        boolean isExistAlarm = false;
        if (time.equals(getCurPlayDay())) {
            isExistAlarm = true;
        }
        if (!isExistAlarm) {
            if (mEventList != null) {
                mEventList.clear();
            }
            if (mVideoRecordList != null) {
                mVideoRecordList.clear();
            }
            isFirstPlayback = true;
        }
        if (getViewCallback().getHour() != 0 || getViewCallback().getMinute() != 0 || getViewCallback().getSecond() != 0) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getViewCallback().getYear(),
                    getViewCallback().getMonth(), getViewCallback().getDay(),
                    getViewCallback().getHour(), getViewCallback().getMinute(), getViewCallback().getSecond());
        }
        isFirstPlayback = true;
    }

    @Override
    public void setSeeking(boolean seeking) {
        this.isSeeking = seeking;
    }

    /**
     * Clears both lists and the view's ruler; the next list fetch rebuilds them.
     */
    @Override
    public void resetRulerViewRecord() {
        mEventList.clear();
        mVideoRecordList.clear();
        isFirstPlayback = true;
        getViewCallback().resetRulerViewRecord();
    }

    /**
     * Filters alarm events down to those inside recordings off the main thread, then swaps them
     * into mEventList. An empty result never replaces a non-empty list, so a refresh with no
     * matches keeps the existing markers.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {
        ArrayList<VideoTimeRecord> eventList = new ArrayList<>();

        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... lists) {
            try {
                if (isFinished) {
                    return true;
                }
                eventList.clear();
                for (List<VideoTimeRecord> list : lists) {
                    for (VideoTimeRecord record : list) {
                        if (isLowPowerDevice()) {
                            if (isExistFormVideoRecordListForBell(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        } else {
                            if (isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        }
                    }
                }
                // When both lists are empty, the no-alarm state is posted from the worker thread;
                // the handler runs it on its own looper.
                if (eventList.size() == 0 && mEventList.size() == 0) {
                    mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
                }
                return true;
            } catch (Exception e) {
                return true;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (isFinished) return;
            if (mEventList.size() > 0 && eventList.size() == 0) {
                return;
            }
            mEventList.clear();
            mEventList.addAll(eventList);
            getViewCallback().clearAlarmTime();
            getViewCallback().addAlarmTime(1, mEventList);
            getViewCallback().refreshAlarmList(1, mEventList);

        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }

    /**
     * Asks for the video password; mContext must be an Activity. The editor action and the OK
     * button run the same save and retry: store the password under the serial in MMKV (also listed
     * for deletion), save it through CloudPwdHelper, then retry by type. Empty input shows a toast
     * and keeps the dialog open. Cancel shows the sleep view with arg1 10.
     */
    public void setVideoPwdDialog(final int type) {
        final Dialog pwdDialog = new Dialog(mContext);
        View mView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_video_pwd, null);
        TextView negativeButton = (TextView) mView.findViewById(R.id.negativeButton);
        TextView positiveButton = (TextView) mView.findViewById(R.id.positiveButton);
        final EditText etPassword = (EditText) mView.findViewById(R.id.et_password);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String pwd = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(pwd)) {
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), pwd);
                    CloudPwdHelper.savePwd(cameraInfo.getSnNum(), pwd);
                    if (type == 1) {
                        connectDeviceConnect(cameraInfo, System.currentTimeMillis());
                    } else if (type == 2) {
                        getDayOfMonthConnect(videoYear, videoMonth, videoVideoId);
                    } else {
                        getChangeVideoRecordByDayConnect(threeYear, threeMonth, threeDay);
                    }
                    CommonUtils.hideKeyBoard((Activity) mContext, mView);
                    pwdDialog.dismiss();
                } else {
                    ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_null_password));
                }
                return false;
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = Message.obtain();
                message.what = MSG_SLEEP;
                message.arg1 = 10;
                mEventHandler.sendMessage(message);
                CommonUtils.hideKeyBoard((Activity) mContext, etPassword);
                pwdDialog.dismiss();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(pwd)) {
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), pwd);
                    CloudPwdHelper.savePwd(cameraInfo.getSnNum(), pwd);
                    if (type == 1) {
                        connectDeviceConnect(cameraInfo, System.currentTimeMillis());
                    } else if (type == 2) {
                        getDayOfMonthConnect(videoYear, videoMonth, videoVideoId);
                    } else {
                        getChangeVideoRecordByDayConnect(threeYear, threeMonth, threeDay);
                    }
                    CommonUtils.hideKeyBoard((Activity) mContext, mView);
                    pwdDialog.dismiss();
                } else {
                    ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_null_password));
                }
            }
        });
        // The 200 ms delay lets show() below run before the field takes focus and the keyboard
        // opens.
        etPassword.postDelayed(() -> {
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
        }, 200);
        // Not cancelable, so the dialog closes only through Cancel or a non-empty password.
        pwdDialog.setCancelable(false);
        Window window = pwdDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        pwdDialog.setContentView(mView);
        pwdDialog.show();
    }

    public FenrofenDeviceController getDeviceController() {
        return deviceController;
    }

    /**
     * Same teardown and reconnect as onRefreshClick, but shows view state 8 instead of 0 while
     * reconnecting.
     */
    @Override
    public void onReconnect() {
        if (deviceController == null || deviceController.getCameraInfo() == null) {
            getViewCallback().videoViewStatus(8);
            connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
            return;
        }
        getViewCallback().videoViewStatus(8);
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String message) {
                if (mEventHandler != null && !isFinished) {
                    deviceController = null;
                    connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            }

            @Override
            public void onFailed(String message) {
                if (mEventHandler != null && !isFinished) {
                    deviceController = null;
                    connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            }
        });

    }

    /**
     * Tab 1 maps to play mode 1, which connectDevice passes to setPlayMode; every other tab,
     * including 2, maps to 0.
     */
    public int getPlayMode(int position) {
        switch (position) {
            default:
                return 0;
            case 1:
                return 1;
        }
    }
}
