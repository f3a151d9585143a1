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

/**
 * Playback controller that builds on PlayVideo and can be passed wherever a
 * CalendarDialog.CalendarDayInterface callback is expected.
 */
public class PlayVideoControl extends PlayVideo implements CalendarDialog.CalendarDayInterface {

    /**
     * Taken from getClass() at runtime, so a subclass instance logs under the subclass's own
     * simple name rather than this class's.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * These message codes are blank finals. Java requires each one to be assigned exactly once on
     * every constructor path, or the class will not compile.
     */
    private final int MSG_CONNECT_SUCCESS;
    private final int MSG_CONNECT_FAILED;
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

    private static final int SHOOTING_DURATION = 5;
    private boolean isAlreadyPlayback;
    private Disposable screenShotDisposable;

    private String mRecordPath;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private PPSGLSurfaceView mGLSurface;
    private int mVoiceTalkTime;
    private String mBitRate;
    private boolean isSleep;
    private Dialog mCharmDlg;

    private CustomDialog mSdCardDlg;
    private boolean isSeeking;
    private long recordTime;
    private String mSeekString;
    private Queue<String> mSeekQueue;
    private boolean isFirstPlayback;
    private ArrayList<VideoTimeRecord> mEventList;
    private long startPlaySd;
    private int reconnectionTime;
    private boolean isFirstConnect;
    private boolean isFirstGetSdcardStatus;
    private boolean isPopMechanical;
    private boolean isNeedRemoteWakeUp;
    /**
     * Blank finals as well. Any constructor added later must assign these together with the other
     * message codes.
     */
    private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO;
    private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE;
    private boolean showSDCardToast;
    private int sirenTime;
    /**
     * Runnables posted here run on this Handler's Looper thread. Until they run or are removed,
     * the Handler's queue keeps this controller reachable.
     */
    private Handler mEventHandler;
    private Runnable lightStatusRunnable;
    private Runnable wifiStrengthRunnable;
    private Runnable mBitRateRunnable;
    private Runnable tempAndHumRunnable;
    private int videoYear;
    private int videoMonth;
    private String startPoint;
    private int threeYear;
    private int threeMonth;
    private int threeDay;
    private int threeVideoId;
    private int videoVideoId;
    private int[] pictureIndexArray;
    private String curSeekTime;
    private Runnable seekRunnable;
    private DialogInterface.OnClickListener mSdPositiveListener;
    private DialogInterface.OnClickListener mSdCancelListener;
    private DialogInterface.OnClickListener cancelClickListener;
    private DialogInterface.OnClickListener charmClickListener;
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPreviewStopListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private CalendarView.OnItemClickListener onItemClickListener;
    private int getSDCardTime;
    private boolean isGetSDVideoDelay;
    private Runnable getVideoDelay;
    private int getSDCardVideoTime;
    private Runnable freshPlayTimeRunnable;
    private Runnable videoDataRunnable;

    private Runnable refreshPlayTimeRunnable;
    private boolean isFinished;
    private List<VideoTimeRecord> mVideoRecordList;
    private int mDeviceType;
    private SettingInfo settingInfo;
    private CalendarDialog mCalendarDialog;
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * More blank finals, under the same one-assignment rule as the other message codes.
     */
    private final int MSG_SET_PIR_FAILED;
    private final int MSG_SET_MOTION_FAILED;
    private final int MSG_SET_MOTION_SUCCESS;

    private ScheduledExecutorService talkCountTimer;
    /**
     * More blank finals, under the same one-assignment rule as the other message codes.
     */
    private final int MSG_SET_LIGHT_BRIGHTNESS_SUCCESS;
    private final int MSG_SET_LIGHT_BRIGHTNESS_FAILED;

    private CameraInfo cameraInfo;
    private FenrofenDeviceController deviceController;
}
