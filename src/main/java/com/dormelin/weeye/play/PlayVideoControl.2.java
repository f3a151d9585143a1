package com.dormelin.weeye.play;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.SdCardActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSDFormatActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Drives live preview (view position 0) and SD card playback (view position 1) for one device. The
 * view passed in is cast to SingleVideoPlay in several places, so it must be that type or a
 * ClassCastException follows.
 */
public class PlayVideoControl extends PlayVideo implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();

    //  handler msg what value
    private final int MSG_CONNECT_SUCCESS = 0x1001;  //连接成功
    private final int MSG_CONNECT_FAILED = 0x1002; //连接失败
    private final int MSG_RECONNECT_IPC = 0x99; //未连接上，尝试重连
    private final int MSG_PLAY_SUCCESS = 0x1003;   //播放成功
    private final int MSG_PLAY_FAILED = 0x1004;    //播放失败

    private final int MSG_SNAPSHOT_SUCCESS = 0x1005;    //截图成功
    private final int MSG_SNAPSHOT_FAILED = 0x1006;     //截图失败

    private final int MSG_RECORD_SAVE_SUCCESS = 0x1007;  //本地录像成功
    private final int MSG_RECORD_SAVE_FAILED = 0x1008;   //本地录像失败
    private final int MSG_RECORD_FAILED = 0x1009;

    private final int MSG_RECORD_VIDEO_START = 0x1010; //录像按钮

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

    private final int MSG_SET_PIR_FAILED = 0x1060;  //设置PIR报警失败

    private final int MSG_SET_MOTION_FAILED = 0x1061; //设置移动侦测失败

    private final int MSG_SET_MOTION_SUCCESS = 0x1080; //设置移动侦测成功

    private final int MSG_SET_LIGHT_BRIGHTNESS_SUCCESS = 0x1062; //设置灯光亮度成功

    private final int MSG_SET_LIGHT_BRIGHTNESS_FAILED = 0x1063; //设置灯光亮度失败

    private CameraInfo cameraInfo;

    private boolean isAlreadyPlayback;  //当前正在回放状态

    private boolean isFirstPlayback = true;

    private HashMap<String, ArrayList<Integer>> mVideoDays = new HashMap<>();

    private ArrayList<VideoTimeRecord> mEventList = new ArrayList<>();

    private String startPoint;

    private long startPlaySd;

    /**
     * Seek times waiting while a seek is in progress. The queue is read from device callback
     * threads, so it uses a thread-safe queue.
     */
    private Queue<String> mSeekQueue = new LinkedBlockingQueue<>();

    private int reconnectionTime = 1;

    private boolean isFirstConnect = true;

    private boolean isFirstGetSdcardStatus = true;

    private boolean isPopMechanical = true;

    private int mVoiceTalkTime;

    private boolean isNeedRemoteWakeUp = true;

    private ScheduledExecutorService talkCountTimer;

    /**
     * The three password errors map to setVideoPwdDialog cases 1, 2 and 3.
     */
    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x1100;  //密码错误

    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x1101;

    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x1102;

    private boolean showSDCardToast = true;
    /**
     * Siren length in seconds, shown as the countdown start after a successful siren request.
     */
    private int sirenTime = 30;

    private FenrofenDeviceController deviceController;

    private Handler mEventHandler;
    private CalendarDialog mCalendarDialog;


    private boolean isSleep;
    private boolean isSeeking;
    private String mBitRate;
    private String mRecordPath;

    public PlayVideoControl(PlayOwner view, Context context, int deviceType) {
        super(view, context);
        mDeviceType = deviceType;
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }

        // Every device callback posts here so that view updates run on this handler's Looper
        // thread. The constructor must therefore run on a thread that has a Looper, normally the
        // main thread. Messages are dropped once the control is finished or the view is gone.
        mEventHandler = new Handler(msg -> {
            if (isFinished || getViewCallback() == null) {
                return false;
            }
            switch (msg.what) {
                case MSG_CONNECT_SUCCESS:
                    Logger.i(TAG, "-----打洞成功");
                    connectSuccess();
                    break;

                case MSG_CONNECT_FAILED:
                    Logger.i(TAG, "-----打洞失败");
                    getViewCallback().connectFailed(msg.arg1);
                    ((SingleVideoPlay) getViewCallback()).isPlaySuccess = false;
                    break;

                case MSG_RECONNECT_IPC:
                    onRefreshClick();
                    break;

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

                case MSG_SNAPSHOT_SUCCESS:
                    String picPath = (String) msg.obj;
                    releaseDisposable();
                    shootSuccess(picPath, 1);
                    break;

                case MSG_SNAPSHOT_FAILED:
                    // msg.obj must be a non-null String here; the exact text selects the
                    // permission toast.
                    if (((String) msg.obj).equals("storage permission denied")) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
                    } else {
                        getViewCallback().showPlayToast(mContext.getString(R.string.totsa_snapshot_fail));
                    }
                    break;

                case MSG_RECORD_SAVE_SUCCESS:
                    int time = msg.arg1;
                    getViewCallback().showPlayRecordView(time, true, false);
                    getViewCallback().showRecordView(false);
                    shootSuccess(mRecordPath, 2);
                    break;

                case MSG_RECORD_SAVE_FAILED:
                    int time1 = msg.arg1;
                    getViewCallback().showPlayRecordView(time1, true, false);
                    // mRecordPath must be set before recording starts. A failed save deletes the
                    // partial file so that it is not left in storage.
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
                    // The text "-1" in msg.obj means storage permission was denied. Null or any
                    // other text shows the generic start-recording failure.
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

                case MSG_TALK_SUCCESS:
                    // The talk timer is started only for vtk 4. Any previous timer is shut down
                    // first, so only one 1 s tick source runs, and the elapsed count restarts at
                    // 0.
                    if (getViewCallback().getCameraInfo().getVtk() == 4) {
                        getViewCallback().showDoubleTalkView(true, "00:00:00");
                        mVoiceTalkTime = 0;
                        if (talkCountTimer != null) {
                            // shutdownNow also interrupts a tick in progress, so no old tick runs
                            // after the new timer starts.
                            talkCountTimer.shutdownNow();
                            talkCountTimer = null;
                        }
                        talkCountTimer = Executors.newSingleThreadScheduledExecutor();
                        talkCountTimer.scheduleAtFixedRate(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the executor thread. The handler moves each tick to its
                                // own thread before the view is touched.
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

                case MSG_PLAY_STOP:
                    // Only the first stop after a successful play changes the view, so repeated
                    // stop events do not redraw it.
                    if (((SingleVideoPlay) getViewCallback()).isPlaySuccess) {
                        ((SingleVideoPlay) getViewCallback()).isPlaySuccess = false;
                        getViewCallback().videoViewStatus(1);
                    }
                    break;

                case MSG_PLAYING:
                    if (getViewCallback() != null) {
                        // Only a view at position 0 (preview) is switched to the playing status.
                        if (getViewCallback().getCurrentPosition() == 0) {
                            getViewCallback().videoViewStatus(3);
                        }
                    }
                    break;
                case MSG_BITRATE:
                    getViewCallback().setBitRateView(mBitRate);
                    break;
                case MESSAGE_TEM_HUM_REFRESH:
                    getViewCallback().setTemperature((Float) msg.obj);
                    getViewCallback().setHumidity(msg.arg2);
                    break;

                case MSG_FLIGHT_LIGHT_STATUS:
                    int lightStatus = (int) msg.obj;
                    getViewCallback().setLightSwitchView(true, lightStatus == 1);
                    break;

                case MSG_NETWORK:
                    DeviceParams deviceParams = getViewCallback().getCachedDeviceParams();
                    int strength = (int) msg.obj;
                    // A strength of 0, which the Wi-Fi poll sends on failure, leaves the previous
                    // value shown. Positive values are shown as a percentage, for example 72
                    // becomes "72%".
                    if (deviceParams != null && strength > 0) {
                        getViewCallback().setNetworkStrengthView(deviceParams.getNetMode(), strength + "%");
                    }
                    break;

                case MSG_GET_DAYS_MONTH_FAILED:
                    getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_no_records));
                    break;

                case MSG_SEARCH_DAY:
                    // The calendar is closed before the search so that the dialog does not stay
                    // over the loading state.
                    if (mCalendarDialog != null) {
                        mCalendarDialog.dismiss();
                    }
                    Date date = (Date) msg.obj;
                    searchVideo(date);
                    break;

                case MESSAGE_GET_RECORD_LIST_SUCCESS:
                    String recordResultStr = (String) msg.obj;
                    dealMessageVideoListDate(recordResultStr, false);
                    postEventTime(getViewCallback().getYear(), getViewCallback().getMonth(),
                            getViewCallback().getDay());
                    break;

                case MSG_GET_DEVICE_PARAMS_FAILED:
                    break;

                case MESSAGE_GET_RECORD_LIST_FAILED:
                    // The "no records" state is shown only when nothing has been loaded yet. A
                    // failed periodic refresh keeps an already shown list.
                    if (mVideoRecordList == null || mVideoRecordList.size() <= 0) {
                        getViewCallback().videoViewStatus(1);
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(1, mContext.getString(R.string.toast_no_records));
                            showSDCardToast = false;
                        }
                    }
                    break;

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

                case MSG_PLAYBACK_SUCCESS:
                    getViewCallback().playSuccess(1);
                    isAlreadyPlayback = true;
                    getViewCallback().setPauseView(1, true);
                    initVoiceStatus(1);
                    refreshPlayTime();
                    getViewCallback().videoViewStatus(3);
                    break;

                case MSG_PLAYBACK_FAILED:
                    getViewCallback().videoViewStatus(1);
                    String failedMsg = (String) msg.obj;
                    try {
                        BaseJSONObject object = new BaseJSONObject(failedMsg);
                        // A missing errorcode reads as -1. Only -17 gets its own toast. If the
                        // text is not valid JSON, no toast is shown, but the video area has
                        // already been set to status 1.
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

                case MESSAGE_RESUME_PAUSE_SUCCESS:
                    getViewCallback().videoViewStatus(3);
                    getViewCallback().setPauseView(1, true);
                    // Resuming restarts the play-time refresh (false); pausing stops it (true).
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

                case MSG_OPEN_VOICE_TALK:
                    startVoiceTalk(1);
                    break;

                case MSG_REMOVE_OPEN_VOICE_TALK:
                    // Cancels a delayed voice talk start that has not run yet.
                    mEventHandler.removeMessages(MSG_OPEN_VOICE_TALK);
                    break;

                case MSG_SET_PIR_FAILED:
                    boolean alarm = (boolean) msg.obj;
                    // The switch is set back to the opposite of the requested state, because the
                    // device did not accept the change.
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

                case MESSAGE_GET_STORAGE_SUCCESS:
                    // SD card status only matters while the playback page (position 1) is shown.
                    if (getViewCallback().getCurrentPosition() != 1) {
                        break;
                    }

                    int status1 = msg.arg1;
                    if (status1 == -2) { //获取sd卡信息失败
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sdcard_fail));
                    } else if (status1 == -1) {
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sdcard_fail));
                    } else if (status1 == 0) { //无SD卡
                        // showSDCardToast is shared with the "no records" toast, so whichever of
                        // the two fires first shows once, and the other is then suppressed for
                        // this instance.
                        if (showSDCardToast) {
                            getViewCallback().showPlayToast(mContext.getString(R.string.camera_setting_no_sdcard));
                            showSDCardToast = false;
                        }
                    } else if (status1 == 3) { //正在格式化
                        getViewCallback().showPlayToast(mContext.getString(R.string.toast_setting_format));
                    } else if (status1 == 5) { //检测中
                        // The first "checking" status (5) waits 3 s and asks again, and the break
                        // skips the error status below. Any later status 5 shows the "identifying"
                        // toast instead.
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
                    // Only status 1 leaves the video area alone. Every other status, including
                    // ones with no toast, switches the view to status 1.
                    if (status1 != 1) {
                        getViewCallback().videoViewStatus(1);
                    }

                    break;
                default:
                    break;
            }

            return false;
        });

        mSdPositiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CameraInfo cameraInfo = getViewCallback().getCameraInfo();
                // Only the master account may open the SD card screens. getRelayLicenseID must not
                // be null here. An empty relay ID opens the camera's own SD card screen. Otherwise
                // every chime whose serial matches gets its screen opened, and nothing happens if
                // none match.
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

        // Both choices show the loading view until the result message hides it; only the value
        // sent differs.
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
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-本地回放成功:" + s);
                // An empty success string is ignored entirely: no statistic is recorded and no
                // view change is made.
                if (mEventHandler == null || TextUtils.isEmpty(s)) {
                    return;
                }
                long endPlaySd = System.currentTimeMillis();
                // Elapsed seconds with two decimals, for example 2456 ms becomes "2.46".
                String diffTime = new DecimalFormat("0.00").format((endPlaySd - startPlaySd) / 1000f);
                EventRecorder.recordReplayDeviceLocalVideo(getViewCallback().getCameraInfo().getDeviceName(), startPoint, diffTime,
                        "success");
                // Both messages go to the same handler and are handled in send order. The
                // live-play success path, including getDeviceParams, runs before the playback
                // success path.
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
                // On failure, the raw device message is recorded as the result instead of
                // "success".
                EventRecorder.recordReplayDeviceLocalVideo(getViewCallback().getCameraInfo().getDeviceName(), startPoint, diffTime, s);
                isAlreadyPlayback = false;
                if (mEventHandler != null) {
                    Message message = Message.obtain();
                    message.what = MSG_PLAYBACK_FAILED;
                    message.obj = s;
                    mEventHandler.sendMessage(message);
                }
            }
        };

        mPreviewStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int status) {
                Logger.i(TAG, "deviceController-预览异常监听:" + status);
                // This listener handles only preview events; playback events go to the playback
                // listener. Status 3 means stopped. Statuses 6 to 8 mean sleep and are passed on
                // in arg1. Status 9 ends sleep and resumes bit-rate polling after 1 s. Status 10
                // means playing.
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
                            // Removing before posting keeps a single bit-rate loop queued, however
                            // many status 9 events arrive.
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

        mPlaybackStopListener = new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int status) {
                Logger.i(TAG, "deviceController-本地回放异常监听:" + status);
                // Same status handling as the preview listener, but only while the playback page
                // (position 1) is shown.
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

        onItemClickListener = new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(Date dateItem) {
                Calendar clickCal = Calendar.getInstance();
                clickCal.setTime(dateItem);
                // Calendar.MONTH is zero-based while the view month is one-based, hence the +1.
                // Choosing the day already shown just closes the dialog with no new search.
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
                // Recording and alarm list views are reset before the new day's records arrive.
                getViewCallback().showPlayRecordView(1, true, false);
                getViewCallback().showRecordView(false);
                getViewCallback().showAlarmList(1, false);
            }
        };

        getSDCardTime = 1;
        isGetSDVideoDelay = false;
        getVideoDelay = new Runnable() {
            @Override
            public void run() {
                // Does nothing unless a caller has set isGetSDVideoDelay, which the constructor
                // clears.
                if (isGetSDVideoDelay) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }
            }
        };
        getSDCardVideoTime = 1;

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
                    // Removing before reposting keeps one 1 s chain. It keeps ticking while
                    // playback is stopped, but only refreshes the time while playing back.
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
                // Reloads the day's record list every 60 s, but only while on the playback page. A
                // null result counts as failure, and onFailed is ignored, so the previous list
                // stays.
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
                    // Reschedules even when the page is not playback, so the refresh resumes on
                    // return.
                    mEventHandler.postDelayed(this, 60000);
                }
            }
        };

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
                    // Reposts itself every 2 s until it is removed from the handler.
                    mEventHandler.postDelayed(this, 2000);
                }
            }
        };

        // Starts with an empty record list, so the no-records check treats the device as having no
        // records until a list has been parsed.
        isFinished = false;
        mVideoRecordList = new ArrayList<>();
    }

    /**
     * Polls the light mode every 5 s. The chain stops and is not rescheduled once the control is
     * finished, the app is in the background, or the page is not preview, so a caller must post it
     * again.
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
            mEventHandler.postDelayed(lightStatusRunnable, 5000);
        }
    };

    private Runnable wifiStrengthRunnable = new Runnable() {
        @Override
        public void run() {
            UserInfo userInfo = UserRequestManager.getInstance().getUserInfo();
            // Polling needs a logged-in user with a token. It repeats every 10 s under the same
            // page rules as the light poll.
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
                    // A failure sends 0, which the handler ignores, so the last strength stays on
                    // screen.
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
     * Refreshes the bit rate every 2 s while previewing in the foreground. deviceController must
     * be set before this is posted.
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
                    // The (int) casts drop the fraction toward zero, so 23.7 becomes 23 and -1.5
                    // becomes -1.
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

    private int[] pictureIndexArray = new int[]{0, 1};
    private String curSeekTime = "";
    /**
     * Runs one seek to curSeekTime. isSeeking stays true until the device reports completion or
     * failure. After either outcome, the oldest time waiting in mSeekQueue is taken and sent
     * through postSeekData, so queued seeks run one at a time in FIFO order.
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
                        // A failed seek while the stream is still playing back is treated as a
                        // successful seek in the view. The play-time loop restarts at once. Only a
                        // stopped stream shows the error status.
                        if (deviceController.isPlaybacking()) {
                            getViewCallback().setDelayedChangeProgressRule();
                            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                            mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                            mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                        } else {
                            getViewCallback().setDelayedChangeProgressRule();
                            mEventHandler.sendEmptyMessage(MESSAGE_SEEK_FAILED);
                        }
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
                        // Restarting the play-time loop with no delay moves the time bar to the
                        // new position at once.
                        mEventHandler.removeCallbacks(freshPlayTimeRunnable);
                        mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
                        mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
                        // The next queued seek starts only after this one ends. poll returns null
                        // on an empty queue, and then nothing more is sent.
                        String seekTime = mSeekQueue.poll();
                        if (seekTime != null) {
                            postSeekData(seekTime);
                        }
                    }
                });
            }
        }
    };
}
