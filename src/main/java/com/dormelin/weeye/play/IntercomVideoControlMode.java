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

public class IntercomVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    /**
     * The tag is built from the runtime class, so a subclass logs under its own simple name.
     * Because it is an instance field, it is computed again for each object.
     */
    private final String TAG = getClass().getSimpleName();


    private SingleVideoPlayPresenter presenter;
    /**
     * Preview and playback use the distinct values 0 and 1, so code that compares against them
     * must use these constants rather than their raw values.
     */
    public static final int UI_ACTIVE_PREVIEW = 0;
    public static final int UI_ACTIVE_PLAYBACK = 1;

    private PPSGLSurfaceView mGLSurface;
    private DialogInterface.OnClickListener mSdPositiveListener;
    private DialogInterface.OnClickListener mSdCancelListener;
    private String mVideoStreamInfo;    //码流
    private String mSeekString;
    private Dialog mCharmDlg;
    private Handler mEventHandler;


    private FenrofenDeviceController deviceController;


    private CameraPlayerListener getVideoInfoListener;

    //记录当前要截图的参数
    private long recordTime;         //当前要截图视频的年月日
    private String mRecordPath;                    //当前要截图的路径


    /*****************************播放回看视频相关********************************************************/
    private boolean isAlreadyPlayback;             //当前是否已经加载了回看视频

    private List<VideoTimeRecord> mVideoRecordList;        //回看视频列表
    private int mVoiceTalkTime;


    /*****************************播放回看视频相关********************************************************/


    //从sd卡中获取的视频的时刻
    private String startPoint;

    //处于休眠状态
    private boolean isSleep;


    private ScheduledExecutorService talkCountTimer;
    private LocalBroadcastManager localBroadcastManager;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    /**
     * Keeping this handle lets a pending screenshot subscription be cancelled with dispose(),
     * after which it delivers no further events.
     */
    private Disposable screenShotDisposable;
    private int getSDCardVideoTime;



    private boolean isFirstGetSdcardStatus;
    private int getSDCardTime;

    /**
     * These message codes are blank finals, so every constructor must assign each one exactly once
     * or the class does not compile. Adding a code means adding its assignment to every
     * constructor.
     */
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

    private final int MSG_FLIGHT_LIGHT_STATUS;
    private final int MSG_GET_DAYS_MONTH_FAILED;
    private final int MSG_SEARCH_DAY;
    private final int MESSAGE_GET_RECORD_LIST_SUCCESS;
    private final int MESSAGE_GET_RECORD_LIST_FAILED;
    private final int MESSAGE_CHANGE_RECORD_LIST_SUCCESS;

    private final int MSG_REFRESH_PLAYBACK_TIME;
    private final int MSG_NO_ALARM_TODAY;
    private final int MSG_PLAYBACK_SUCCESS;

    private final int MSG_PLAYBACK_FAILED;
    private final int MSG_EVENT_SCALE;

    private final int MESSAGE_RESUME_PAUSE_SUCCESS;
    private final int MESSAGE_ON_RESUME_FAILED;

    private final int MESSAGE_PAUSE_SUCCESS;
    private final int MESSAGE_PAUSE_FAILED;

    private final int MESSAGE_SEEK_SUCCESS;
    private final int MESSAGE_SEEK_FAILED;

    private final int MESSAGE_CHANGE_PLAY_FAILED;
    private final int MESSAGE_CHANGE_PLAY_SUCCESS;

    private final int MESSAGE_TALK_TICK;


    private final int MESSAGE_TEM_HUM_REFRESH;
    private final int MESSAGE_FLIGHT_SWITCH;
    private final int MESSAGE_STOP_LOADING;

    private final int MESSAGE_SIREN_SUCCESS;
    private final int MESSAGE_SIREN_TIME;
    private final int MESSAGE_CLOSE_SIREN_SUCCESS;

    private final int MESSAGE_CHARM_MESSAGE;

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

    /**
     * seek播放中
     */
    private boolean isSeeking;


    private boolean enableAutoReconnect;

    private long startPlaySd;

    private int reconnectionTime;
    private boolean isFirstConnect;
    private boolean autoPlayOnConnected;
    private boolean isNeedRemoteWakeUp;

    private boolean showSDCardToast;

    private Runnable seekRunnable;

    private Runnable videoDataRunnable;

    private Runnable lightStatusRunnable;
    /**
     * Unlike the other runnables, this one is a blank final, so it is fixed at construction and
     * must be set in every constructor.
     */
    private final Runnable refreshInfoRunnable;
    private Runnable mBitRateRunnable;
    private Runnable tempAndHumRunnable;
    private boolean isGetSDVideoDelay;

    private int sirenTime;

    private boolean alreadyGetParams;

    private String curSeekTime;
    private DialogInterface.OnClickListener cancelClickListener;
    private boolean isPopMechanical;
    private int mDeviceType;
    private DialogInterface.OnClickListener charmClickListener;
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    private Queue<String> mSeekQueue;
    private double playbackSpeed;
    private ArrayList<VideoTimeRecord> mEventList;
    private boolean isFirstPlayback;
    private boolean isFinished;
    private int refreshInterval;

    private int cahngeVideoId;
    private int changeDay;
    private int videoYear;



    private SettingInfo settingInfo;
    private Runnable refreshPlayTimeRunnable;
    private Runnable freshPlayTimeRunnable;

    /**
     * This is a compile-time constant of 5, shared by all instances and not changeable at run
     * time.
     */
    private static final int SHOOTING_DURATION = 5;

    private String mBitRate;

    private CalendarDialog mCalendarDialog;

    private CustomDialog mSdCardDlg;

    /**
     * This limit is public, static and not final, so any code can change it at run time, and the
     * new value applies to every instance at once.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;

    private FenrofenDeviceListener mPlayListener;
    /**
     * One declaration holds both stop listeners, so the preview and playback listeners are
     * separate fields of the same type.
     */
    private FenrofenDeviceVideoStopListener mPreviewStopListener,mPlaybackStopListener;
    private boolean isFirstWifiInfo;

    private CalendarView.OnItemClickListener onItemClickListener;


    private Runnable getVideoDelay;
}
