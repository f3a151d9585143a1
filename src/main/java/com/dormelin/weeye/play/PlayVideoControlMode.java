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

/**
 * Screen-level control layer on top of PlayVideoMode that also takes day picks from
 * CalendarDialog; it holds Handler message codes, dialogs, listeners and Runnables for both
 * preview and playback.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    /**
     * getClass() resolves at run time, so a subclass logs under its own simple name, not this
     * class's name.
     */
    private final String TAG = this.getClass().getSimpleName();
    private static final int SHOOTING_DURATION = 5;
    /**
     * Public, static and not final, so any code can change it at run time, and the new value
     * applies to every instance at once.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;

    // Message codes; assigned when the instance is constructed.
    private final int MSG_CONNECT_START;
    private final int MSG_CONNECT_SUCCESS;
    private final int MSG_CONNECT_FAILED;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE;
    private final int MSG_RECONNECT_IPC;
    private final int MSG_PLAY_SUCCESS;
    private final int MSG_PLAY_FAILED;
    private final int MSG_SNAPSHOT_SUCCESS;
    private final int MSG_SNAPSHOT_PRESET_SUCCESS;
    private final int MSG_SNAPSHOT_FAILED;
    private final int MSG_RECORD_SAVE_SUCCESS;
    private final int MSG_RECORD_SAVE_FAILED;
    private final int MSG_RECORD_FAILED;
    private final int MSG_RECORD_VIDEO_START;
    private final int MSG_TALK_CLOSE;
    private final int MSG_TALK_SUCCESS;
    private final int MSG_TALK_FAILED;
    private final int MSG_NO_FIND_MIC;

    private final int MSG_SET_VOLUME;

    private final int MSG_SLEEP;

    private final int MSG_PLAY_STOP;
    private final int MSG_PLAYING;
    private final int MSG_SLEEP_STOP;
    private final int MSG_BITRATE;
    private final int MSG_NETWORK;
    private final int MESSAGE_TALK_TICK;
    private final int MESSAGE_GET_STORAGE_SUCCESS;
    private final int MSG_OPEN_VOICE_TALK;
    private final int MSG_REMOVE_OPEN_VOICE_TALK;
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS;
    private final int MSG_GET_DEVICE_PARAMS_FAILED;
    private final int MSG_SET_PIR_FAILED;
    private final int MSG_SET_PET_BARK_FAILED;
    private final int MSG_SET_MOTION_FAILED;
    private final int MSG_SET_MOTION_SUCCESS;
    private final int MSG_SET_TAMPER_ALARM_FAILED;
    private final int MSG_SET_LIGHT_BRIGHTNESS_SUCCESS;
    private final int MSG_SET_LIGHT_BRIGHTNESS_FAILED;
    private final int MSG_SET_CLOSE_CAMERA_SUCCESS;
    private final int MSG_SET_CLOSE_CAMERA_FAILED;
    private final int MSG_POOR_TRANSMISSION;
    private final int MSG_RGB_LIGHT_STATUS;
    private final int MSG_FLIGHT_SIREN_DURATION;
    private final int MSG_VIDEO_STREAM_INFO;
    private final int MESSAGE_FEED_CALL_SUCCESS;
    private final int MSG_DOWNLOAD_VIDEO_SUCCESS;
    private final int MSG_SET_RELAY_SUCCESS;
    private final int MSG_SET_RELAY_FAILED;
    private final int MESSAGE_LASER_AND_TEASE_MODE_REFRESH;
    private final int MSG_MINIMALIST_MODE_START;
    private final int MSG_MINIMALIST_MODE_STOP;

    private String mVideoStreamInfo;
    private String mBitRate;
    private boolean isFirstGetSdcardStatus;
    private int getSDCardTime;
    private long startPlaySd;
    private boolean showSDCardToast;

    private PPSGLSurfaceView mGLSurface;

    private CustomDialog mSdCardDlg;

    private Dialog mCharmDlg;

    private CalendarDialog mCalendarDialog;
    private ScheduledExecutorService talkCountTimer;
    private int mVoiceTalkTime;
    /**
     * Like the codes above, each of these final fields needs exactly one assignment on every
     * constructor path, or the class will not compile.
     */
    private final int MESSAGE_CHANGE_PLAY_FAILED;
    private final int MESSAGE_CHANGE_PLAY_SUCCESS;
    private final int MESSAGE_RESUME_PAUSE_SUCCESS;
    private final int MESSAGE_ON_RESUME_FAILED;
    private final int MESSAGE_PAUSE_SUCCESS;
    private final int MESSAGE_PAUSE_FAILED;
    private final int MESSAGE_SEEK_SUCCESS;
    private final int MESSAGE_SEEK_FAILED;
    private final int MESSAGE_GET_RECORD_LIST_SUCCESS;
    private final int MESSAGE_GET_RECORD_LIST_FAILED;
    private final int MSG_REFRESH_PLAYBACK_TIME;
    private final int MSG_PLAYBACK_SUCCESS;
    private final int MSG_PLAYBACK_FAILED;
    private final int MSG_SEARCH_DAY;
    private final int MSG_NO_ALARM_TODAY;
    private final int MESSAGE_CHANGE_RECORD_LIST_SUCCESS;
    private final int MSG_FLIGHT_LIGHT_STATUS;
    private final int MSG_GET_DAYS_MONTH_FAILED;

    private final int MESSAGE_VITAL_SIGN_DATA_REFRESH;
    private final int MESSAGE_BABY_STATUS_REFRESH;
    private final int MESSAGE_FLIGHT_SWITCH;
    private final int MESSAGE_STOP_LOADING;

    private final int MESSAGE_SIREN_SUCCESS;
    private final int MESSAGE_SIREN_TIME;
    private final int MESSAGE_CLOSE_SIREN_SUCCESS;

    private final int MESSAGE_TEM_HUM_REFRESH;
    private final int MSG_EVENT_SCALE;

    private final int MESSAGE_CHARM_MESSAGE;

    /**
     * Public UI mode values, preview 0 and playback 1; callers may compare against them directly,
     * so the two must stay distinct.
     */
    public static final int UI_ACTIVE_PREVIEW = 0;

    public static final int UI_ACTIVE_PLAYBACK = 1;

    private boolean isSleep;
    private int mDeviceType;

    private long recordTime;
    private SingleVideoPlayPresenter presenter;
    private LocalBroadcastManager localBroadcastManager;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private int videoYear;
    private Queue<String> mSeekQueue;

    private String mSeekString;
    private Disposable screenShotDisposable;
    private String mRecordPath;
    private String startPoint;
    private boolean isFinished;
    private String curSeekTime;

    private CameraPlayerListener getVideoInfoListener;

    private FenrofenDeviceController deviceController;

    private int cahngeVideoId;
    private int changeDay;
    private boolean isAlreadyPlayback;
    private boolean isSeeking;
    private boolean autoPlayOnConnected;
    private boolean enableAutoReconnect;
    private boolean isFirstRefresh;
    private boolean isFirstPlayback;
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    private ArrayList<VideoTimeRecord> mEventList;
    private int curEventType;
    private int reconnectionTime;
    private boolean isFirstConnect;
    private boolean isGetSDVideoDelay;
    private boolean isPopMechanical;
    private boolean isNeedRemoteWakeUp;
    private int sirenTime;
    private boolean alreadyGetParams;
    private boolean isFirstWifiInfo;
    private double playbackSpeed;
    private Handler mEventHandler;
    private Runnable lightStatusRunnable;
    private int refreshInterval;
    /**
     * Unlike the other Runnables this one is final, so it is set once at construction and the same
     * reference can always remove its own pending posts from a Handler.
     */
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
    private int getSDCardVideoTime;
    private Runnable freshPlayTimeRunnable;
    private Runnable videoDataRunnable;
    private Runnable refreshPlayTimeRunnable;
    private List<VideoTimeRecord> mVideoRecordList;
    private SettingInfo settingInfo;
}
