/*
 * Plays back recordings stored on a camera's SD card across linked video surfaces and keeps the
 * timeline, calendar and alarm markers in step with that playback. connectDevice builds one device
 * controller, checks whether a video password is needed, and starts the connection. SDK callbacks
 * on other threads turn results into messages for a single main-looper Handler, and that Handler
 * drives every view update. getSdcardVideo checks the card, then loads the days with recordings
 * and the segment list for the selected day, and dealMessageVideoListDate and playVideo start
 * playback at a chosen time. Seeks are debounced through seekRunnable and a one-slot queue, and
 * self-reposting runnables poll the play time and reload the day's list. onDestroy sets isFinished
 * and nulls the Handler, and most callbacks check both before they post.
 */
package com.dormelin.weeye.play;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;
import org.json.JSONException;

/**
 * Playback mode for paired or multi-surface devices. Every SDK result is turned into a message for
 * mEventHandler, so view calls run on the main thread. The calendar dialog reads per-month day
 * lists from this class through getDaysOfMonth and searchVideoByMonth.
 */
public class PairPlayBackControlMode
    extends PairVideoMode<PairPlayBackPresenter, PairPlayBackContract.View>
    implements CalendarDialog.CalendarDayInterface {

  /**
   * Log tag taken from the runtime class, so a subclass logs under its own name.
   */
  private final String TAG = getClass().getSimpleName();
  /**
   * Created only in connectDevice when it is null. onRefreshClick sets it back to null so that the
   * next connectDevice call builds a fresh controller.
   */
  private FenrofenDeviceController deviceController;
  /**
   * Seconds a snapshot or recording thumbnail stays visible before shootSuccess hides it again.
   */
  private static final int SHOOTING_DURATION = 5;
  /**
   * One output file per entry of pictureIndexArray, filled by startRecordVideo. The save-success
   * and failure handlers use it to publish or delete those files.
   */
  private String[] mRecordPath;
  private CalendarDialog mCalendarDialog;
  /**
   * Starting budget for getSdcardVideo attempts. With 2, a failed or not-ready card gets one retry
   * after 3 seconds, and the second failure is reported. The field is public and not final, so
   * changing it alters every later reset.
   */
  public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;
  /**
   * Start time string of the last playback request in yyyyMMddHHmmss form, passed to the replay
   * analytics in mPlayListener.
   */
  private String startPoint;
  /**
   * Target surfaces for startMultiPlaybackSd. setSurfaceViews must run before any playback or seek
   * starts.
   */
  private PPSGLSurfaceView[] surfaceViews;
  /**
   * Set once playback has reported success and cleared on failure, disconnect or a confirmed stop.
   * postSeekData uses it to pick between starting playback and seeking, and onResumePlaybackVideo
   * uses it to pick between resume and a fresh start.
   */
  private boolean isAlreadyPlayback;
  private long recordTime;

  /**
   * Message codes dispatched by the Handler built in the constructor. Codes without a matching
   * case in that switch fall to default and have no effect.
   */
  private final int MSG_CONNECT_START = 0x1000;
  private final int MSG_CONNECT_SUCCESS = 0x1001;
  private final int MSG_CONNECT_FAILED = 0x1002;
  private final int MSG_CONNECT_FAILED_ERROR_PWD_ONE = 0x1100;
  private final int MSG_CONNECT_FAILED_ERROR_PWD_TWO = 0x1101;
  private final int MSG_CONNECT_FAILED_ERROR_PWD_THREE = 0x1102;
  /**
   * Handled by calling onRefreshClick, which tears down the current connection and connects again.
   */
  private final int MSG_RECONNECT_IPC = 0x99;
  private final int MSG_PLAY_SUCCESS = 0x1003;
  private final int MSG_PLAY_FAILED = 0x1004;
  private final int MSG_SNAPSHOT_SUCCESS = 0x1005;
  private final int MSG_SNAPSHOT_FAILED = 0x1006;
  private final int MSG_RECORD_SAVE_SUCCESS = 0x1007;
  private final int MSG_RECORD_SAVE_FAILED = 0x1008;
  private final int MSG_RECORD_FAILED = 0x1009;
  private final int MSG_RECORD_VIDEO_START = 0x1010;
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
  private final int MSG_DOWNLOAD_VIDEO_SUCCESS = 0x1067;
  private final int MESSAGE_GET_STORAGE_SUCCESS = 0x1055;
  private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 0x1070;
  private final int MSG_GET_DEVICE_PARAMS_FAILED = 0x1071;
  
  /**
   * 报警事件时间列表
   */
  private ArrayList<VideoTimeRecord> mEventList = new ArrayList<>();

  /**
   * 每月有录像的日期，key：yyyymm
   */
  private HashMap<String, ArrayList<Integer>> mVideoDays = new HashMap<>();

  /**
   * Queue for SeekPlayback
   */
  private Queue<String> mSeekQueue = new LinkedBlockingQueue<>();
  /**
   * True from the moment seekRunnable sends a seek until the seek listener or the failure callback
   * clears it. While it is true, postSeekData only stores the newest request in mSeekQueue.
   */
  private boolean isSeeking;
  /**
   * Surface indices used to name snapshot, recording and download files, so each of those actions
   * produces two files, at index 0 and index 1.
   */
  private int[] pictureIndexArray = new int[] {0, 1};
  /**
   * Wall-clock start of the last playback request. mPlayListener reports the elapsed time in
   * seconds with two decimals, so 1530 ms becomes "1.53".
   */
  private long startPlaySd;
  /**
   * Automatic reconnect budget. reConnection2 spends it and a successful connection sets it back
   * to 1, so at most one silent retry happens between successes.
   */
  private int reconnectionTime = 1;
  private boolean alreadyGetParams = false;
  /**
   * Last speed passed to setVideoSpeed. mPlayListener applies it again after each successful
   * start, so a new stream keeps the chosen rate.
   */
  private double playbackSpeed = 1;
  /** 连接成功后是否切换到播放状态 **/
  private boolean autoPlayOnConnected = true;
  /** 是否允许自动重连 **/
  private boolean enableAutoReconnect = true;
  private boolean isGetSDVideoDelay = false;
  /**
   * Retry budget for the day's segment list. One immediate retry is allowed, and it is reset to 1
   * only after a successful reply.
   */
  private int getSDCardVideoTime = 1;
  /**
   * Remaining getSdcardVideo attempts in the current round. It counts down from
   * MAX_SDCARD_FAILED_TRY_TIMES and is restored when a round ends.
   */
  private int getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
  /**
   * Main-looper handler for every UI update. onDestroy sets it to null, and callbacks test for
   * null to tell that the screen is gone.
   */
  private Handler mEventHandler;
  /**
   * Set only in onDestroy. Callbacks and playVideo check it to avoid acting after teardown.
   */
  private boolean isFinished;
  /**
   * Sorted recording segments of the selected day. addVideoTimeRecord replaces its contents under
   * its own lock, and EventTimeTask reads it under the same lock from a background thread.
   */
  private List<VideoTimeRecord> mVideoRecordList = new ArrayList<>();

  /**
   * Calendar tap handler. It compares the tapped day with the presenter's current date and only
   * starts a new search when they differ.
   */
  private CalendarView.OnItemClickListener onItemClickListener = new CalendarView.OnItemClickListener() {
    @Override
    public void onItemClick(Date date) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      // 点击当前已选日期时只关闭日历
      if (calendar.get(Calendar.YEAR) == getPresenter().getYear()
          && calendar.get(Calendar.MONTH) + 1 == getPresenter().getMonth()
          && calendar.get(Calendar.DAY_OF_MONTH) == getPresenter().getDay()) {
        mCalendarDialog.dismiss();
        return;
      }
      // The search runs through MSG_SEARCH_DAY on the Handler rather than directly.
      selectDay(date);
    }
  };

  /**
   * Listener for every SD playback start. An empty or null success string is ignored, so nothing
   * changes in the UI for it.
   */
  private FenrofenDeviceListener mPlayListener = new FenrofenDeviceListener() {
    @Override
    public void onSuccess(String s) {
      Logger.i(TAG, "deviceController-本地回放成功:" + s);
      if (mEventHandler != null && !TextUtils.isEmpty(s)) {
        long end = System.currentTimeMillis();
        // Elapsed seconds with two decimals for the analytics event, for example 2345 ms gives
        // "2.35".
        String long_time = new DecimalFormat("0.00").format((end - startPlaySd) / 1000.f);
        EventRecorder.recordReplayDeviceLocalVideo(getPresenter().getCameraInfo().getDeviceName(), startPoint,
            long_time, "sucess");
        // Both messages are sent on purpose. Each runs the shared success branch of the Handler,
        // and only MSG_PLAY_SUCCESS also requests the device parameters.
        mEventHandler.sendEmptyMessage(MSG_PLAY_SUCCESS);
        isAlreadyPlayback = true;
        mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
        setVideoSpeed(getVideoSpeed());
      }
    }

    // Failure path: the raw failure string is passed as message.obj, and the Handler parses it as
    // JSON to pick the toast.
    @Override
    public void onFailed(String s) {
      Logger.i(TAG, "deviceController-本地回放失败:" + s);
      long end = System.currentTimeMillis();
      String long_time = new DecimalFormat("0.00").format((end - startPlaySd) / 1000.f);
      EventRecorder.recordReplayDeviceLocalVideo(getPresenter().getCameraInfo().getDeviceName(), startPoint,
          long_time, s);
      isAlreadyPlayback = false;
      if (mEventHandler != null) {
        Message message = Message.obtain();
        message.what = MSG_PLAYBACK_FAILED;
        message.obj = s;
        mEventHandler.sendMessage(message);
      }
    }
  };

  /**
   * Only logs the close code, and it logs once more when the Handler is already gone. Playback
   * state is not changed here.
   */
  private FenrofenDeviceVideoStopListener mPlaybackStopListener = new FenrofenDeviceVideoStopListener() {
    @Override
    public void onVideoClosed(int code) {
      Logger.i(TAG, "deviceController-本地回放异常监听:" + code);
      Logger.i(TAG, "deviceController-本地回放异常监听:" + code);
      if (mEventHandler == null) {
        Logger.i(TAG, "deviceController-finished:" + isFinished);
      }
    }
  };

  public PairPlayBackControlMode(PairPlayBackPresenter presenter, PairPlayBackContract.View view, Context context) {
    super(presenter, view, context);
    // Runs on the main looper whatever thread sends the message. It returns false so that
    // Handler.handleMessage still runs after the callback.
    mEventHandler = new Handler(Looper.getMainLooper(), msg -> {
      switch (msg.what) {
        case MSG_RECONNECT_IPC:
          onRefreshClick();
          break;
        case MSG_RECORD_VIDEO_START:
          getView().showRecordView(true);
          break;
        // arg1 is the card status sent by getSdcardVideo, or -1 when the info was null or the
        // request failed. showSDCardToast lets the -2, -1 and 0 branches show their notice once
        // per getSdcardVideo round, while statuses 3, 5, 4 and 6 act every time.
        case MESSAGE_GET_STORAGE_SUCCESS: {
          int sdStatus = msg.arg1;
          if (sdStatus == -2 || sdStatus == -1) {
            if (showSDCardToast) {
              getView().showPlayToast(0, mContext.getString(R.string.toast_play_video_fail));
              showSDCardToast = false;
            }
          } else if (sdStatus == 0) {
            if (showSDCardToast) {
              getView().showHideNoSd(true);
              showSDCardToast = false;
            }
          } else if (sdStatus == 3) {
            getView().showPlayToast(-1, mContext.getString(R.string.toast_setting_format));
          } else if (sdStatus == 5) {
            getView().showPlayToast(-1, mContext.getString(R.string.toast_setting_identify));
          } else if (sdStatus == 4 || sdStatus == 6) {
            showSDDialog();
          }
          // Any status other than 1 puts the video view in state 1, and status 0 also switches it
          // to the no-card layout.
          if (sdStatus != 1) {
            getView().videoViewStatus(1);
            if (sdStatus == 0) {
              getView().changeVideoViewStatusForNoSd();
            }
          } else {
            getView().showNoSdCard(false);
          }
          break;
        }
        // obj is the String[] passed to showDownloadSuccess. Each path is shown as a thumbnail and
        // saved to the gallery as a video (type 2).
        case MSG_DOWNLOAD_VIDEO_SUCCESS: {
          String[] paths = (String[]) msg.obj;
          for (int i = 0; i < paths.length; i++) {
            shootSuccess(i, paths[i], 2);
          }
          break;
        }
        case MSG_GET_DEVICE_PARAMS_SUCCESS:
          initDeviceParams();
          break;
        // Asks the user for the video password. On success it reconnects with the same videoId and
        // the current time as the new start, and the entered text is not read here. On cancel it
        // does nothing.
        case MSG_CONNECT_FAILED_ERROR_PWD_ONE:
          final int pwdVideoId = msg.arg1;
          getView().setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String inputText) {
              connectDeviceConnect(getPresenter().getCameraInfo(), System.currentTimeMillis(), pwdVideoId);
            }

            @Override
            public void onFailed() {
            }
          });
          break;
        // Closes the calendar and then stops the current playback before loading the new day, see
        // searchVideo.
        case MSG_SEARCH_DAY:
          if (mCalendarDialog != null) {
            mCalendarDialog.dismiss();
          }
          searchVideo((Date) msg.obj);
          break;
        // Parses the day's segments and then fetches alarm events for the presenter's date. The
        // periodic reload in videoDataRunnable also arrives here.
        case MESSAGE_GET_RECORD_LIST_SUCCESS:
          dealMessageVideoListDate((String) msg.obj, false);
          postEventTime(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
          break;
        // Shows the no-records state only when no segments are held yet, so a failed refresh keeps
        // an existing timeline.
        case MESSAGE_GET_RECORD_LIST_FAILED:
          if (mVideoRecordList == null || mVideoRecordList.size() == 0) {
            getView().videoViewStatus(1);
            getView().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
          }
          break;
        // Same as the list success case, but it uses the date picked on the calendar (mChange*)
        // and marks the load as a manual switch, which restarts playback.
        case MESSAGE_CHANGE_RECORD_LIST_SUCCESS:
          dealMessageVideoListDate((String) msg.obj, true);
          postEventTime(mChangeYear, mChangeMonth, mChangeDay);
          break;
        // After a seek, initVoiceStatus(1) only refreshes the voice icon and leaves the
        // controller's mute state untouched.
        case MESSAGE_SEEK_SUCCESS:
          initVoiceStatus(1);
          getView().videoViewStatus(3);
          break;
        case MESSAGE_SEEK_FAILED:
          getView().videoViewStatus(1);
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
        // arg1 carries the failure code, which the view receives through connectFailed.
        case MSG_CONNECT_FAILED:
          Logger.i(TAG, "-----打洞失败");
          notifyConnectDeviceState(1);
          getView().connectFailed(msg.arg1);
          break;
        // Shared success branch. It marks playback active, restarts the play-time and list-reload
        // timers through refreshPlayTime, and applies the sound setting.
        case MSG_PLAY_SUCCESS:
        case MSG_PLAYBACK_SUCCESS:
          if (msg.what == MSG_PLAY_SUCCESS) {
            getDeviceParams();
          }
          getView().playSuccess(0);
          isAlreadyPlayback = true;
          getView().videoViewStatus(3);
          refreshPlayTime();
          initVoiceStatus(0);
          break;
        case MSG_SNAPSHOT_SUCCESS:
          shootSuccess(msg.arg1, (String) msg.obj, 1);
          break;
        case MSG_SNAPSHOT_FAILED:
          // The sender only posts a non-null string, so equals is safe here. The exact text
          // "storage permission denied" selects the permission toast.
          if (((String) msg.obj).equals("storage permission denied")) {
            getView().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
          } else {
            getView().showPlayToast(mContext.getString(R.string.totsa_snapshot_fail));
          }
          break;
        // Publishes only the recording files that exist on disk. Any exception, including one from
        // an unset mRecordPath, is printed and the UI update above still stands.
        case MSG_RECORD_SAVE_SUCCESS:
          getView().showPlayRecordView(msg.arg1, true, false);
          getView().showRecordView(false);
          try {
            for (int i = 0; i < mRecordPath.length; i++) {
              if (new File(mRecordPath[i]).exists()) {
                shootSuccess(i, mRecordPath[i], 2);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          break;
        // Removes whatever partial files the recorder left before telling the user the save
        // failed.
        case MSG_RECORD_SAVE_FAILED:
          getView().showPlayRecordView(msg.arg1, true, false);
          for (String path : mRecordPath) {
            File file = new File(path);
            if (file.exists()) {
              file.delete();
            }
          }
          getView().showPlayToast(mContext.getString(R.string.device_record_fail));
          getView().showRecordView(false);
          break;
        // The failure string "-1" selects the storage-permission toast, and any other value,
        // including null, selects the generic start-failure toast.
        case MSG_RECORD_FAILED: {
          getView().showRecordView(false);
          for (String path : mRecordPath) {
            File file = new File(path);
            if (file.exists()) {
              file.delete();
            }
          }
          String error = (String) msg.obj;
          if (error != null && error.equals("-1")) {
            getView().showPlayToast(mContext.getString(R.string.toast_no_storage_permission));
          } else {
            getView().showPlayToast(mContext.getString(R.string.toast_start_record_fail));
          }
          break;
        }
        // Clears the shared alarm list and pushes the empty list to both view callbacks so that
        // old markers disappear.
        case MSG_NO_ALARM_TODAY:
          mEventList.clear();
          getView().addAlarmTime(1, mEventList);
          getView().refreshAlarmList(1, mEventList);
          break;
        // errorcode -17 picks the clip-recording toast, and a missing key defaults to -1, which
        // gives the generic failure. If obj is not valid JSON only a log is written and no toast
        // appears.
        case MSG_PLAYBACK_FAILED: {
          getView().videoViewStatus(1);
          try {
            int errorCode = new BaseJSONObject((String) msg.obj).optInt("errorcode", -1);
            if (errorCode == -17) {
              getView().showPlayToast(1, mContext.getString(R.string.toast_device_video_clip_recording));
            } else {
              getView().showPlayToast(1, mContext.getString(R.string.toast_fail));
            }
          } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
          }
          break;
        }
        // Pushes the presenter's hour, minute and second, updated by setCurrentTime, to the
        // timeline.
        case MSG_EVENT_SCALE:
          getPresenter().freshCurPlayTime(0, getPresenter().getHour(), getPresenter().getMinute(),
              getPresenter().getSecond());
          break;
        // Resume succeeded: clears the pause icon and restarts refreshPlayTimeRunnable one second
        // later.
        case MESSAGE_RESUME_PAUSE_SUCCESS:
          getView().videoViewStatus(3);
          getView().setPauseView(0, false);
          stopFreshPlayTime(false);
          break;
        case MESSAGE_ON_RESUME_FAILED:
          getView().videoViewStatus(1);
          break;
        // Pause succeeded: removes refreshPlayTimeRunnable without scheduling it again.
        case MESSAGE_PAUSE_SUCCESS:
          getView().setPauseView(0, true);
          stopFreshPlayTime(true);
          break;
        default:
          break;
      }
      return false;
    });
  }

  /**
   * The videoId argument is ignored. One snapshot is taken per index in pictureIndexArray, each to
   * its own path.
   */
  @Override
  public void onScreenshot(int videoId) {
    if (deviceController == null) {
      return;
    }
    String[] picturePaths = getPicturePaths(pictureIndexArray, getPresenter().getCameraInfo().getDeviceID());
    for (int i = 0; i < picturePaths.length; i++) {
      snapshotForMulti(i, picturePaths[i]);
    }
  }

  /**
   * Success carries the saved path and the surface index to the Handler, which shows it and saves
   * it to the gallery. Failures without a message are dropped.
   */
  private void snapshotForMulti(int index, String filePath) {
    deviceController.snapshotForMulti(index, filePath, new FenrofenDeviceListener() {
      @Override
      public void onSuccess(String s) {
        if (isFinished) return;
        Message message = Message.obtain();
        message.what = MSG_SNAPSHOT_SUCCESS;
        message.obj = s;
        message.arg1 = index;
        mEventHandler.sendMessage(message);
      }

      @Override
      public void onFailed(String s) {
        if (isFinished) return;
        if (mEventHandler != null && s != null) {
          Message message = Message.obtain();
          message.what = MSG_SNAPSHOT_FAILED;
          message.obj = s;
          mEventHandler.sendMessage(message);
        }
      }
    });
  }

  @Override
  public void enableMute(boolean enable, int videoId) {
    if (deviceController != null) {
      deviceController.setMute(enable);
    }
  }

  @Override
  public void connectDevice(CameraInfo cameraInfo, int videoId) {
    connectDevice(cameraInfo, videoId, false);
  }

  @Override
  public void connectDevice(CameraInfo cameraInfo, int videoId, boolean showReConnectToast) {
    if (deviceController == null) {
      deviceController = new FenrofenDeviceController(cameraInfo);
      deviceController.enableHardDecode(true);
      UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
      if (userInfo != null) {
        String audioServer = userInfo.getAudioServer();
        if (TextUtils.isEmpty(audioServer)) {
          audioServer = FenrofenDeviceController.mserverip;
        }
        if (TextUtils.isEmpty(cameraInfo.getTp()) || TextUtils.isEmpty(cameraInfo.getDeviceVersionID())) {
          deviceController.setVoiceParams(
              audioServer, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
        } else {
          deviceController.setVoiceParams(
              audioServer, String.valueOf(userInfo.getUserID()), cameraInfo.getTp(), cameraInfo.getDeviceVersionID());
        }
      }
    }
    // Low-power devices without a relay license get a wake-up request first. Its result is ignored
    // and the connection starts at once without waiting for it.
    if (isLowPowerDevice() && cameraInfo.getRelayLicenseID().isEmpty()) {
      FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
        @Override public void onSuccess() {
        }

        @Override public void onError(int i, String s) {
        }
      });
    }
    mEventHandler.sendEmptyMessage(MSG_CONNECT_START);
    // Play mode and global controller registration are set before any connect path below so that
    // every branch starts from the same state.
    deviceController.setPlayMode(0);
    long start = System.currentTimeMillis();
    FenrofenUser.getInstance().setController(deviceController);
    Logger.i(TAG, "deviceController-开始打洞:" + deviceController);
    Logger.i(TAG, "deviceController-开始打洞: IotType == " + cameraInfo.getIotType());
    // IoT type 3 needs the device parameters to know whether a video password is set. Cached
    // parameters are used only when their serial matches this camera, otherwise they are fetched,
    // and if that fetch fails a plain connect is tried.
    if (cameraInfo.getIotType() == 3) {
      //iot接入
      DeviceParams deviceParams = getPresenter().getCachedDeviceParams();
      if (deviceParams != null && AppUtil.isEquals(deviceParams.getSnNum(), cameraInfo.getSnNum())) {
        Logger.i(TAG, "deviceController-: deviceParams != null");
        if (showReConnectToast) {
          connectDeviceHasPwd(deviceParams, cameraInfo, start, 0, true);
        } else {
          connectDeviceHasPwd(deviceParams, cameraInfo, start, 0);
        }
      } else {
        Logger.i(TAG, "deviceController-: deviceParams == null");
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
          @Override
          public void onSuccess(DeviceParams deviceParams) {
            Logger.i(TAG, "deviceController-getDeviceParams : onSuccess");
            if (isFinished || mEventHandler == null) {
              return;
            }
            if (showReConnectToast) {
              connectDeviceHasPwd(deviceParams, cameraInfo, start, 0, true);
            } else {
              connectDeviceHasPwd(deviceParams, cameraInfo, start, 0);
            }
          }

          @Override
          public void onFailed(int i, String s) {
            if (showReConnectToast) {
              connectDeviceConnect(cameraInfo, start, 0, true);
            } else {
              connectDeviceConnect(cameraInfo, start, 0);
            }
          }
        });
      }
    } else {
      if (showReConnectToast) {
        connectDeviceConnect(cameraInfo, start, 0, true);
      } else {
        connectDeviceConnect(cameraInfo, start, 0);
      }
    }
  }

  private void connectDeviceHasPwd(DeviceParams deviceParams, CameraInfo cameraInfo, long start, int videoId) {
    connectDeviceHasPwd(deviceParams, cameraInfo, start, videoId, false);
  }

  /**
   * Stores the password-required flag for this serial. If a password is required but none is
   * stored under the serial's key, MSG_CONNECT_FAILED_ERROR_PWD_ONE opens the password dialog
   * instead of connecting.
   */
  private void connectDeviceHasPwd(DeviceParams deviceParams, CameraInfo cameraInfo, long start, int videoId,
      boolean showReConnectToast) {
    if (deviceParams.getIsVideoSetPwd() == 1) {
      MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 1);
      if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum()))) {
        if (showReConnectToast) {
          connectDeviceConnect(cameraInfo, start, videoId, true);
        } else {
          connectDeviceConnect(cameraInfo, start, videoId);
        }
      } else {
        Message message = Message.obtain();
        message.what = MSG_CONNECT_FAILED_ERROR_PWD_ONE;
        message.arg1 = videoId;
        mEventHandler.sendMessage(message);
      }
    } else {
      MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 0);
      if (showReConnectToast) {
        connectDeviceConnect(cameraInfo, start, videoId, true);
      } else {
        connectDeviceConnect(cameraInfo, start, videoId);
      }
    }
  }

  private void connectDeviceConnect(CameraInfo cameraInfo, long start, int videoId) {
    connectDeviceConnect(cameraInfo, start, videoId, false);
  }

  private void connectDeviceConnect(CameraInfo cameraInfo, long start, int videoId, boolean showReConnectToast) {
    connectDeviceConnect(cameraInfo, start, videoId, showReConnectToast, null);
  }

  /**
   * Core connect step. The optional deviceListener sees every result before this class handles it,
   * and a missing controller is reported to it as "deviceController null!" at once.
   */
  public void connectDeviceConnect(CameraInfo cameraInfo, long start, int videoId, boolean showReConnectToast,
      FenrofenDeviceListener deviceListener) {
    if (deviceController == null) {
      if (deviceListener != null) {
        deviceListener.onFailed("deviceController null!");
      }
      return;
    }
    recordConnect(cameraInfo);
    deviceController.startConnect(new FenrofenDeviceListener() {
      @Override
      public void onSuccess(String url) {
        Logger.i(TAG, "deviceController-打洞成功:" + url);
        // Both guards drop results that arrive after onDestroy or after onRefreshClick cleared the
        // controller.
        if (mEventHandler == null) return;
        if (deviceController == null) return;
        if (deviceListener != null) {
          deviceListener.onSuccess(url);
        }
        long end = System.currentTimeMillis();
        String long_time = new DecimalFormat("0.00").format((end - start) / 1000.f);
        EventRecorder.recordActionConnectDevice(cameraInfo.getSnNum(),
            DeviceFactoryGet.getDeviceFactory(cameraInfo), deviceController.getP2pMode(), long_time, "1001");
        if(mEventHandler != null && getView() != null) {
          mEventHandler.sendEmptyMessage(MSG_CONNECT_SUCCESS);
        }
        // A successful connection refills the reconnect budget, so a later drop gets its one
        // automatic retry again.
        reconnectionTime = 1;
        setReconnecting(false);
      }

      @Override
      public void onFailed(String s) {
        Logger.i(TAG, "deviceController-断开连接:" + s);
        if (mEventHandler == null) return;
        if (deviceController == null) return;
        if (deviceListener != null) {
          deviceListener.onFailed(s);
        }
        long end = System.currentTimeMillis();
        String long_time = new DecimalFormat("0.00").format((end - start) / 1000.f);
        EventRecorder.recordActionConnectDevice(cameraInfo.getSnNum(),
            DeviceFactoryGet.getDeviceFactory(cameraInfo), deviceController.getP2pMode(), long_time, s);
        isAlreadyPlayback = false;
        if (getView() == null) return;
        try {
          // The failure string is JSON. Its "code" selects the path and defaults to 0 when
          // missing. A string that is not JSON is only logged, so no failure is shown.
          BaseJSONObject object = new BaseJSONObject(s);
          int code = object.optInt("code", 0);
          // Code -18 clears the stored password for this serial and asks for it again. The toast
          // appears only on reconnect attempts.
          if (code == -18) {
            if (showReConnectToast) {
              ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), Toast.LENGTH_LONG);
            }
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), "");
            Message message = Message.obtain();
            message.what = MSG_CONNECT_FAILED_ERROR_PWD_ONE;
            message.arg1 = videoId;
            mEventHandler.sendMessage(message);
          } else {
            // Code -2 with a non-null hostKey1 counts as a switch. If the host key already equals
            // hostKey1 the normal retry path runs, which reports -2 as a failure. Otherwise, for
            // example with host key "A" and hostKey1 "B", the key becomes "B" and the Handler
            // reconnects without using the retry budget.
            String hostkey1 = getPresenter().getCameraInfo().getHostKey1();
            boolean realSwitch = false;
            if (hostkey1 != null) {
              realSwitch = code == -2;
            }
            if (realSwitch) {
              if (getPresenter().getCameraInfo().getHostKey().equals(hostkey1)) {
                //如果当前的等于新的，重连
                reConnection2(cameraInfo, code);
              } else {
                //直接发送切换事件
                getPresenter().getCameraInfo().setHostKey(hostkey1);
                mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
              }
            } else {
              reConnection2(cameraInfo, code);
            }
          }
        } catch (JSONException e) {
          Logger.e(TAG, e.getMessage());
        }
      }
    });
  }

  /**
   * Decides between one silent retry and reporting failure. When auto reconnect is disabled it
   * returns without posting anything, so the view gets no failure message. A backgrounded view, an
   * empty budget, or code -15 or -2 posts MSG_CONNECT_FAILED. Otherwise the budget drops from 1 to
   * 0 and MSG_RECONNECT_IPC reconnects, so a second failure is reported.
   */
  private void reConnection2(CameraInfo cameraInfo, int errorCode){
    if (!enableAutoReconnect) {
      Logger.i(TAG, "deviceController reconnect not enable!");
      return;
    }
    if (getView().isBackground() || reconnectionTime <= 0) {
      setReconnecting(false);
      Message message = Message.obtain();
      message.what = MSG_CONNECT_FAILED;
      message.arg1 = errorCode;
      mEventHandler.sendMessage(message);
      return;
    }
    if (errorCode == -15 || errorCode == -2) {
      setReconnecting(false);
      Message message = Message.obtain();
      message.what = MSG_CONNECT_FAILED;
      message.arg1 = errorCode;
      mEventHandler.sendMessage(message);
      return;
    }
    Logger.i(TAG, "deviceController-重连中");
    reconnectionTime--;
    setReconnecting(true);
    mEventHandler.sendEmptyMessage(MSG_RECONNECT_IPC);
  }

  /**
   * Records an analytics event before connecting. For IoT type 3 the hub status is looked up by
   * formatted serial, and a missing entry becomes the text "null" through String.valueOf(Object).
   * Other devices send "x".
   */
  private void recordConnect(CameraInfo cameraInfo) {
    String iotHubState = "x";
    if(cameraInfo.getIotType() == 3) {
      iotHubState = String.valueOf((Integer) FenrofenIotController.getInstance().queryDeviceStatus()
          .get(SdkUtils.formatSn(cameraInfo.getSnNum())));
    }
    EventRecorder.recordActionBeforeConnectDevice(cameraInfo.getSnNum(), iotHubState);
  }

  /**
   * Makes sure the shown month and both neighbouring months have day lists, and requests any that
   * are missing or empty. January wraps to December of the previous year and December wraps to
   * January of the next year. Results land in mVideoDays and refresh the dialog when they arrive.
   */
  @Override
  public void showCalendar() {
    ArrayList<Integer> daysOfMonth = getDaysOfMonth(getPresenter().getYear(), getPresenter().getMonth());
    if (getPresenter().getMonth() == 1) {
      ArrayList<Integer> daysOfMonth1 = getDaysOfMonth(getPresenter().getYear() - 1, 12);
      if (daysOfMonth1 == null || daysOfMonth1.size() == 0){
        searchVideoByMonth(getPresenter().getYear() - 1, 12);
      }
    } else {
      ArrayList<Integer> daysOfMonth1 = getDaysOfMonth(getPresenter().getYear(), getPresenter().getMonth() - 1);
      if (daysOfMonth1 == null || daysOfMonth1.size() == 0){
        searchVideoByMonth(getPresenter().getYear(), getPresenter().getMonth() - 1);
      }
    }
    if (getPresenter().getMonth() == 12){
      ArrayList<Integer> daysOfMonth1 = getDaysOfMonth(getPresenter().getYear() + 1, 1);
      if (daysOfMonth1 == null || daysOfMonth1.size() == 0) {
        searchVideoByMonth(getPresenter().getYear() + 1, 1);
      }
    } else {
      ArrayList<Integer> daysOfMonth1 = getDaysOfMonth(getPresenter().getYear(), getPresenter().getMonth() + 1);
      if (daysOfMonth1 == null || daysOfMonth1.size() == 0) {
        searchVideoByMonth(getPresenter().getYear(), getPresenter().getMonth() + 1);
      }
    }
    if (daysOfMonth == null || daysOfMonth.size() == 0) {
      searchVideoByMonth(getPresenter().getYear(), getPresenter().getMonth());
    }
    // Any earlier dialog is dismissed and a new one is built, so only one calendar is open.
    // Exceptions are printed and leave the dialog unshown.
    try {
      if (mCalendarDialog != null) mCalendarDialog.dismiss();
      mCalendarDialog = new CalendarDialog(
          mContext, this, onItemClickListener, getPresenter().getCameraInfo().getDevTypeID() == 3);
      // Outside portrait the width is the shorter screen side and the height is 465/540 of it, so
      // a 1080-pixel side gives 1080 by 930. In portrait the full width is used. The WRAP_CONTENT
      // assignment further down replaces the height set here.
      int w = mContext.getResources().getDisplayMetrics().widthPixels;
      int h = mContext.getResources().getDisplayMetrics().heightPixels;
      if (mContext.getResources().getConfiguration().orientation
          != Configuration.ORIENTATION_PORTRAIT) {
        mCalendarDialog.getWindow().setLayout((w < h ? w : h),
            (w < h ? w : h) * 465 / 540);
      } else {
        mCalendarDialog.getWindow().setLayout(w, h * 465 / 540);// 设置窗体大小
      }
      mCalendarDialog.setCanceledOnTouchOutside(true);
      mCalendarDialog.initCustomDialog(getPresenter().getYear(), getPresenter().getMonth(),
          getPresenter().getDay());
      Window window = mCalendarDialog.getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(layoutParams);
      window.setWindowAnimations(R.style.mystyle);  //添加动画
      mCalendarDialog.show();
    } catch (Exception e) {
      System.err.println(e.getMessage());
    }
  }

  /**
   * Keys are a four-digit year followed by a two-digit month, so month 3 of a year is that year
   * followed by "03". Returns null for a month that was never fetched.
   */
  @Override
  public ArrayList<Integer> getDaysOfMonth(int year, int month) {
    return mVideoDays.get(String.format(Locale.CHINA,"%04d%02d", year, month));
  }

  /**
   * Only sends the request when the controller is connected, see getDayOfMonth.
   */
  @Override public void searchVideoByMonth(int year, int month) {
    getDayOfMonth(year, month);
  }

  /**
   * 获取设备参数
   */
  public void getDeviceParams() {
    alreadyGetParams = true;
    FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
      @Override
      public void onSuccess(DeviceParams deviceParams) {
        if (isFinished || mEventHandler == null) return;
        mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
      }

      @Override public void onFailed(int code, String msg) {
        if (isFinished || mEventHandler == null) return;
        mEventHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
      }
    });
  }

  /**
   * Posts the date instead of searching at once, so the search runs on the Handler after this call
   * returns. Recording controls are reset right away.
   */
  public void selectDay(Date date) {
    Message message = Message.obtain();
    message.what = MSG_SEARCH_DAY;
    message.obj = date;
    if(mEventHandler != null) mEventHandler.sendMessage(message);
    getView().showPlayRecordView(0, true, false);
    getView().showRecordView(false);
  }

  @Override
  public void seekVideo(boolean isCallback, int hour, int minute, int second) {
    Log.e("wwk", "seekVideo");
    if(getPresenter() == null){
      return;
    }
    if (!isCallback) {
      getPresenter().setHour(hour);
      getPresenter().setMinute(minute);
      getPresenter().setSecond(second);
    }
    String startTime = isCallback ? String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
        mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeMinute, mChangeSecond)
        : String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(),
            getPresenter().getMonth(), getPresenter().getDay(), getPresenter().getHour(),
            getPresenter().getMinute(), getPresenter().getSecond());
    if (getView().isRecording(0)) {
      stopRecordVideo();
    }
    getView().showPlayRecordView(0, true, false);
    getView().showRecordView(false);
    postSeekData(startTime);
  }

  /**
   * Not yet playing: starts playback at the requested time unless the controller already reports
   * playback. Playing with no seek in flight: cancels any pending seekRunnable and schedules it
   * one second later with the new time, so only the last request in each burst is sent. Seek in
   * flight: the queue keeps only the newest time, which a seek callback replays.
   */
  private void postSeekData(String startTime) {
    Log.e("wwk", "postSeekData");
    if (mEventHandler == null) {
      return;
    }
    Log.e("wwk", "isAlreadyPlayback = " + isAlreadyPlayback);
    Log.e("wwk", "isPlaybacking = " + deviceController.isPlaybacking());
    Log.e("wwk", "isSeeking = " + isSeeking);
    if (!isAlreadyPlayback) {              //还未播放录像,直接播放
      if (!deviceController.isPlaybacking()) {
        int playbackVideoId = FenrofenDeviceUtil.getPlaybackVideoId(getPresenter().getCameraInfo());
        deviceController.startMultiPlaybackSd(surfaceViews, playbackVideoId, startTime, mPlayListener, mPlaybackStopListener);
        Logger.i(TAG, "deviceController-本地回放播放-seek播放-时间：" + startTime);
      }
      getView().setDelayedChangeProgressRule();
    } else {                                 //如果已经在回放了
      if (!isSeeking) {
        mEventHandler.removeCallbacks(seekRunnable);
        curSeekTime = startTime;
        mEventHandler.postDelayed(seekRunnable, 1000);
      } else {                                //如果在Seek就只缓存最后一次
        mSeekQueue.clear();
        mSeekQueue.add(startTime);
      }
    }
    // A 14-character start time is also turned into epoch seconds in the device's default time
    // zone and given to the controller as the current play time.
    if (startTime.length() == 14) {
      int stamp = dateToStamp(startTime);
      if(deviceController != null) {
        deviceController.setCurrentPlayTime(stamp);
      }
    }
  }

  /**
   * Target time read by seekRunnable. postSeekData writes it just before scheduling.
   */
  private String curSeekTime = "";
  /**
   * Sends one seek and marks isSeeking for its duration. onSuccess only logs. Completion comes
   * through onVideoSeek, or through onFailed, which still counts as success when the controller
   * reports playback is running. Both paths restart the play-time poll and then replay any queued
   * request.
   */
  private Runnable seekRunnable = new Runnable() {
    @Override public void run() {
      isSeeking = true;
      if (deviceController != null) {
        Logger.i(TAG, "deviceController-SeekVideo-curSeekTime" + curSeekTime);
        deviceController.seekPlaybackSDCard(curSeekTime, new FenrofenDeviceListener() {
          @Override
          public void onSuccess(String url) {
            Logger.i(TAG, "deviceController-SeekVideo成功:" + url);
          }

          @Override
          public void onFailed(String s) {
            Logger.i(TAG, "deviceController-SeekVideo失败:" + s);
            if (mEventHandler == null) return;
            isSeeking = false;
            if (deviceController.isPlaybacking()) {
              getView().setDelayedChangeProgressRule();
              mEventHandler.removeCallbacks(freshPlayTimeRunnable);
              mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
              mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
            } else {
              getView().setDelayedChangeProgressRule();
              mEventHandler.sendEmptyMessage(MESSAGE_SEEK_FAILED);
            }
            String pollStamp = mSeekQueue.poll();
            if (pollStamp != null) {
              postSeekData(pollStamp);
            }
          }

        }, new FenrofenDeviceVideoSeekListener() {
          @Override public void onVideoSeek() {
            Logger.i(TAG, "deviceController-SeekVideo回调:");
            if (mEventHandler == null) return;
            isSeeking = false;
            getView().setDelayedChangeProgressRule();
            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
            mEventHandler.postDelayed(freshPlayTimeRunnable, 0);
            mEventHandler.sendEmptyMessage(MESSAGE_SEEK_SUCCESS);
            String pollStamp = mSeekQueue.poll();
            if (pollStamp != null) {
              postSeekData(pollStamp);
            }
          }
        });
      }
    }
  };

  /**
   * Parses yyyyMMddHHmmss in the default time zone and returns whole epoch seconds as an int.
   * get1970sec reads the same format as GMT instead.
   */
  public int dateToStamp(String s) {
    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    Date date = null;
    try {
      date = df.parse(s);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return (int) (date.getTime() / 1000);
  }

  @Override
  public void stopRecordVideo() {
    if (deviceController != null) {
      deviceController.stopPlayRecordMp4ForMulti(new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String s) {
          Message message = Message.obtain();
          message.what = MSG_RECORD_SAVE_SUCCESS;
          message.arg1 = 0;
          mEventHandler.sendMessage(message);
          Log.e("wwk", "deviceController-stopPlayRecordMp4ForMulti------停止录屏成功");
        }

        @Override
        public void onFailed(String s) {
          Message message = Message.obtain();
          message.what = MSG_RECORD_SAVE_FAILED;
          message.arg1 = 0;
          mEventHandler.sendMessage(message);
          Log.e("wwk", "deviceController-stopPlayRecordMp4ForMulti------停止录屏失败");
        }
      });
    }
  }

  @Override
  public void startRecordVideo(int videoId) {
    if (getView() == null) {
      return;
    }
    recordTime = System.currentTimeMillis();
    mRecordPath = getVideoPaths(pictureIndexArray, getPresenter().getCameraInfo().getDeviceID());
    if (deviceController != null) {
      deviceController.startPlayRecordMp4ForMulti(mRecordPath, new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String s) {
          if (!isFinished && mEventHandler != null) {
            mEventHandler.sendEmptyMessage(MSG_RECORD_VIDEO_START);
          }
          getView().showPlayRecordView(videoId, true, true);
          Log.e("wwk", "deviceController-startPlayRecordMp4ForMulti------录屏成功");
        }

        @Override
        public void onFailed(String s) {
          if (!isFinished && mEventHandler != null) {
            Message message = Message.obtain();
            message.what = MSG_RECORD_FAILED;
            message.obj = s;
            mEventHandler.sendMessage(message);
          }
          getView().showPlayRecordView(videoId, true, false);
          Log.e("wwk", "deviceController-startPlayRecordMp4ForMulti------录屏失败");
        }
      }, new FenrofenDeviceRecordMp4Listener() {
        @Override
        public void recordMp4Interrupt(int surfaceIndex, int code) {
          stopRecordVideo();
        }
      });
    }
  }

  @Override
  public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
    for (int i = 0; i < mVideoRecordList.size(); i++) {
      if (mVideoRecordList.get(i).StartHour > hour
          && mVideoRecordList.get(i).EndHour < hour) {
        return true;
      }
      if (isExistForVideoTimeRecord(mVideoRecordList.get(i), hour, minute, second)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Compares everything as seconds since midnight, using getSecond.
   */
  private boolean isExistForVideoTimeRecord(VideoTimeRecord videoTimeRecord, int hour, int minute, int second) {
    int triggerAlarmBegin = getSecond(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
    int triggerAlarmEnd = getSecond(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);
    int triggerAlarm = getSecond(hour, minute, second);
    return triggerAlarm >= triggerAlarmBegin && triggerAlarm <= triggerAlarmEnd;
  }

  @Override
  public void changePreviewVideo(int changeVideoId) {
  }

  @Override
  public void resetRulerViewRecord() {
  }

  @Override
  public void resetAlarmAndVideoData(String frontCard) {
  }

  /**
   * Removes any pending refreshPlayTimeRunnable first. That runnable reposts itself every 2
   * seconds, so this keeps a single chain alive. When isStop is false the chain restarts one
   * second later.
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

  @Override public void onBackward(int videoId){

  }

  @Override public void onForward(int videoId){
  }

  @Override
  public void onResumePreview(int viewId) {
  }

  @Override
  public void startPreview3(PPSMultipleSurfaceView mVideoView, int videoId) {
  }

  @Override
  public void startPreview3(PPSGLSurfaceView[] mVideoView, int videoId) {
  }

  @Override
  public void stopPlay(int type, FenrofenDeviceListener listener) {
  }

  /**
   * A true argument resumes playback and a false argument pauses it. Results go to the Handler.
   * MESSAGE_PAUSE_FAILED is sent but has no case there.
   */
  @Override
  public void onPausePlayback(boolean isPause) {
    if (deviceController == null) {
      return;
    }
    if (isPause) {
      deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String url) {
          if (mEventHandler == null) return;
          mEventHandler.sendEmptyMessage(MESSAGE_RESUME_PAUSE_SUCCESS);
        }

        @Override
        public void onFailed(String s) {
          if (mEventHandler == null) return;
          mEventHandler.sendEmptyMessage(MESSAGE_ON_RESUME_FAILED);
        }
      });
    } else {
      deviceController.pausePlaybackSDCard(new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String url) {
          if (mEventHandler == null) return;
          mEventHandler.sendEmptyMessage(MESSAGE_PAUSE_SUCCESS);
        }

        @Override
        public void onFailed(String s) {
          if (mEventHandler == null) return;
          mEventHandler.sendEmptyMessage(MESSAGE_PAUSE_FAILED);
        }
      });
    }
  }

  @Override
  public void onResumePlaybackVideo(int videoId, boolean isFront) {
    if (getView() == null) {
      return;
    }
    if (deviceController != null) {
      Logger.i(TAG, "deviceController-本地回放开始-显示loading");
      getView().videoViewStatus(0);
      if (deviceController.isUnConnected()) {
        Logger.i(TAG, "deviceController-isUnConnected-本地回放开始-重新打洞");
        getView().onRefreshClick(videoId);
      } else {
        if (mVideoRecordList == null || mVideoRecordList.size() == 0) {
          Logger.i(TAG, "deviceController-本地回放开始-从获取本地录像列表开始");
          getView().videoViewStatus(2);
        } else {
          if (isAlreadyPlayback) {
            Logger.i(TAG, "deviceController-本地回放开始-暂停后恢复本地播放");
            onResumeVideo();
          } else {
            Logger.i(TAG, "deviceController-本地回放开始-已经获取列表播放本地列表");
            playVideo(false, isFront);
          }
        }
      }
    } else {
      getView().onRefreshClick(0);
    }
  }

  /**
   * A successful resume is reported as MSG_PLAYBACK_SUCCESS, so the UI runs the same branch as a
   * fresh start and restarts the timers.
   */
  private void onResumeVideo() {
    if (deviceController != null) {
      deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String url) {
          if (mEventHandler == null) return;
          mEventHandler.sendEmptyMessage(MSG_PLAYBACK_SUCCESS);
        }

        @Override
        public void onFailed(String s) {
          if (mEventHandler == null) return;
          mEventHandler.sendEmptyMessage(MESSAGE_ON_RESUME_FAILED);
        }
      });
    }
  }

  /**
   * Tags each surface with its own view id so that streams can be routed to it. A null array fails
   * at the loop.
   */
  public void setSurfaceViews(PPSGLSurfaceView[] surfaceViews) {
    this.surfaceViews = surfaceViews;
    for (PPSGLSurfaceView surfaceView : surfaceViews) {
      surfaceView.setStreamTag(surfaceView.getvId());
    }
    Logger.i(TAG, "deviceController-surfaceViews-size = " + surfaceViews.length);
  }

  /**
   * Checks the SD card before loading recordings. Status 1 loads the month's days and the day's
   * segments. Any other status, or a null info, turns off auto reconnect and retries after 3
   * seconds while the budget lasts. A final failure resets the budget and posts
   * MESSAGE_GET_STORAGE_SUCCESS with the status, or -1 when the request itself failed.
   */
  public void getSdcardVideo() {
    Logger.i(TAG, "deviceController-开始获取sd卡录像");
    isGetSDVideoDelay = true;
    // Re-arms the once-per-round notices shown by the storage status case of the Handler.
    showSDCardToast = true;
    CameraInfo cameraInfo = getPresenter().getCameraInfo();
    FenrofenUser.getInstance().isIothub(cameraInfo);
    FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
      @Override
      public void onSuccess(SDCardInfo info) {
        Logger.i(TAG, "deviceController-获取sd信息成功");
        if (mEventHandler == null) {
          return;
        }
        isGetSDVideoDelay = false;
        if (info == null || info.getSdStatus() != 1) {
          enableAutoReconnect(false);
          getSDCardTime--;
          if (getSDCardTime > 0) {
            mEventHandler.postDelayed(() -> getSdcardVideo(), 3000);
          } else {
            getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
            Message message = Message.obtain();
            message.what = MESSAGE_GET_STORAGE_SUCCESS;
            message.arg1 = info == null ? -1 : info.getSdStatus();
            mEventHandler.sendMessage(message);
          }
        } else {
          getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
          getDayOfMonth();
          getVideoRecordByDay();
        }
      }

      @Override
      public void onFailed(int i, String s) {
        Logger.i(TAG, "deviceController-获取sd信息失败");
        if (mEventHandler != null) {
          if (getPresenter() == null) return;
          CameraInfo cameraInfo = getPresenter().getCameraInfo();
          String snNum = cameraInfo == null ? null : cameraInfo.getSnNum();
          EventRecorder.recordActionGetSDInfo(snNum, "e-" + s);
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
      }
    });
  }

  public void getDayOfMonth() {
    getDayOfMonth(getPresenter().getYear(), getPresenter().getMonth());
  }

  /**
   * Returns without a result when the controller is missing or not connected, so the calendar
   * simply keeps its current data.
   */
  private void getDayOfMonth(final int year, final int month) {
    if (deviceController == null || !deviceController.isConnected()) {
      return;
    }
    searchPlaybackListOnMonth(year, month, 0);
  }

  public void getVideoRecordByDay() {
    getVideoRecordByDay(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
  }

  /**
   * On failure it records an analytics event and retries once at once. The budget then stays at 0
   * until a later success, so further failures report MESSAGE_GET_RECORD_LIST_FAILED without
   * retrying.
   */
  private void getVideoRecordByDay(final int year, final int month, final int day) {
    if (deviceController.isUnConnected()) {
      return;
    }
    if (deviceController != null) {
      deviceController.getPlaybackVideoTimesInDay(year, month, day, 0, new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String s) {
          Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功：" + s);
          if (mEventHandler == null) {
            return;
          }
          getSDCardVideoTime = 1;
          // A null list counts as failure. Any string goes to the Handler, which parses it as JSON
          // segments.
          if (s == null) {
            mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
            return;
          }
          Message message = Message.obtain();
          message.what = MESSAGE_GET_RECORD_LIST_SUCCESS;
          message.obj = s;
          mEventHandler.sendMessage(message);
        }

        @Override
        public void onFailed(String s) {
          Logger.i(TAG, "deviceController-获取本地回放一天所有的录像失败" + s);
          if (mEventHandler == null) {
            return;
          }
          EventRecorder.recordActionSearchLocalVideoByDay(
              getPresenter().getCameraInfo().getSnNum(),
              String.format(Locale.CHINA, "%04d%02d%02d", year, month, day),
              "e1-" + s
          );
          if (getSDCardVideoTime > 0) {
            getSDCardVideoTime--;
            getVideoRecordByDay(year, month, day);
            return;
          }
          mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
        }
      });
    }
  }

  /**
   * 获取该通道下这个月有录像的天数
   */
  private void searchPlaybackListOnMonth(final int year, final int month, int videoId) {
    if (deviceController != null) {
      deviceController.getPlaybackVideoDaysInMonth(year, month, videoId, new IPlaybackDaysCallback() {
        @Override public void onSuccess(ArrayList<Integer> days) {
          Logger.i(TAG, "deviceController-获取本地回放一个月所有天数成功：" + days.size());
          if (mEventHandler == null) {
            return;
          }
          String key = String.format(Locale.CHINA,"%04d%02d", year, month);
          mVideoDays.put(key, days);
          if (mCalendarDialog != null) {
            mCalendarDialog.refreshVideoDay();
          }
        }

        @Override public void onFailed(String str) {
          Logger.i(TAG, "deviceController-获取本地回放一个月所有天数失败:" + str);
          if(mEventHandler == null || str == null) return;
          try {
            BaseJSONObject object = new BaseJSONObject(str);
            int code = object.optInt("code");
            Message message = Message.obtain();
            message.what = MSG_CONNECT_FAILED;
            message.arg1 = code;
            mEventHandler.sendMessage(message);
          } catch (org.json.JSONException e) {
            e.printStackTrace();
          }
        }
      });
    }
  }

  /**
   * 切换日历后停止当前回放
   */
  private void searchVideo(Date date) {
    if(date == null) {
      return;
    }
    if (deviceController != null) {
      mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
      isSeeking = false;
      getView().videoViewStatus(0);
      deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String url) {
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
   * 切换日历后的处理地方
   */
  private void getChangeVideoDay(Date date) {
    if(isFinished) {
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
    getPresenter().setDay(d);
    getPresenter().setMonth(m);
    getPresenter().setYear(y);
    getView().refreshAlarmList(0, new ArrayList<>());
    getChangeVideoRecordByDay(mChangeYear, mChangeMonth, mChangeDay);
    getView().onCalendarItemClick();
  }

  /**
   * Skipped silently while the controller is not connected.
   */
  private void getChangeVideoRecordByDay(final int year, final int month, final int day) {
    if (deviceController != null && deviceController.isConnected()) {
      getChangeVideoRecordByDayImpl(year, month, day, 0);
    }
  }

  /**
   * A non-null success goes to MESSAGE_CHANGE_RECORD_LIST_SUCCESS, which restarts playback. A
   * failure is reported as MSG_CONNECT_FAILED with the JSON code.
   */
  private void getChangeVideoRecordByDayImpl(final int year, final int month, final int day, int videoId) {
    if (deviceController != null) {
      deviceController.getPlaybackVideoTimesInDay(year, month, day, videoId, new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String s) {
          if (mEventHandler == null) {
            return;
          }
          Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--切换日历：" + s);
          if (s == null) {
            mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
            return;
          }
          Message message = Message.obtain();
          message.what = MESSAGE_CHANGE_RECORD_LIST_SUCCESS;
          message.obj = s;
          mEventHandler.sendMessage(message);
        }

        @Override
        public void onFailed(String s) {
          if (mEventHandler == null || s == null) return;
          try {
            BaseJSONObject object = new BaseJSONObject(s);
            int code = object.optInt("code");
            Message message = Message.obtain();
            message.what = MSG_CONNECT_FAILED;
            message.arg1 = code;
            mEventHandler.sendMessage(message);
          } catch (org.json.JSONException e) {
            e.printStackTrace();
          }
        }
      });
    }
  }

  @Override
  public void stopPlay(int videoId) {
    isSeeking = false;
    Logger.i(TAG, "deviceController-停止本地回放-调用");
    isSeeking = false;
    if (mEventHandler != null) {
      mEventHandler.removeCallbacks(videoDataRunnable);
    }
    if (deviceController != null) {
      deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String url) {
          isAlreadyPlayback = false;
          Logger.i(TAG, "deviceController-停止本地回放-onSuccess" + url);
        }

        @Override
        public void onFailed(String arg) {
          Logger.i(TAG, "deviceController-停止本地回放-onFailed " + arg);
        }
      });
    }
  }

  @Override
  public void onRefreshClick() {
    if (deviceController != null && deviceController.getCameraInfo() != null) {
      Logger.i("tag", "deviceController-重新连接");
      getView().videoViewStatus(0);
      deviceController.stopConnect(new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String s) {
          if (mEventHandler == null || isFinished) return;
          deviceController = null;
          connectDevice(getPresenter().getCameraInfo(), 0);
        }

        @Override
        public void onFailed(String s) {
          if (mEventHandler == null || isFinished) return;
          deviceController = null;
          connectDevice(getPresenter().getCameraInfo(), 0);
        }
      });
    } else {
      Logger.i("tag", "deviceController-重新打洞");
      getView().videoViewStatus(0);
      connectDevice(getPresenter().getCameraInfo(), 0);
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

  @Override
  public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
    Logger.i(TAG, "deviceController-getNearVideoTime " + mVideoRecordList.toString());
    if (mVideoRecordList.size() == 0) {
      return null;
    }
    for (VideoTimeRecord videoTime : mVideoRecordList) {
      int totalSec = videoTime.StartHour * 3600 + videoTime.StartMinute * 60 + videoTime.StartSecond;
      int curTotalSec = hour * 3600 + minute * 60 + second;
      Logger.i(TAG, "deviceController-totalSec " + totalSec);
      Logger.i(TAG, "deviceController-curTotalSec " + curTotalSec);
      if (totalSec <= curTotalSec) {
        if (videoTime.EndHour * 3600 + videoTime.EndMinute * 60 + videoTime.EndSecond > curTotalSec) {
          VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
          videoTimeRecord.StartHour = hour;
          videoTimeRecord.StartMinute = minute;
          videoTimeRecord.StartSecond = second;
          Logger.i(TAG, "deviceController-getNearVideoTime--videoTime " + videoTimeRecord.toString());
          return videoTimeRecord;
        }
      } else {
        if (totalSec - curTotalSec >= 0 && totalSec - curTotalSec <= 60) {
          Logger.i(TAG, "deviceController-getNearVideoTime--videoTime " + videoTime.toString());
          return videoTime;
        }
      }
    }
    Logger.i(TAG, "deviceController-getNearVideoTime--videoTime == null");
    return null;
  }

  /**
   * Parses the reply, logs the first and last raw ranges for analytics ("0" when none), and
   * replaces the held segments. Backgrounded screens stop there. A calendar switch replays after
   * 500 ms. An automatic load starts playback only when nothing is playing. An empty held list
   * shows the no-records state.
   */
  private void dealMessageVideoListDate(final String arg, final boolean isManualSwitch) {
    ArrayList<String> records = new ArrayList<>();
    Logger.i(TAG, "deviceController-dealMessageVideoListDate = " + arg);
    ArrayList<VideoTimeRecord> videoTimeRecords = getVideoRecords(arg, records);
    String hitType = isManualSwitch ? String.format(Locale.CHINA, "%04d%02d%02d",
        mChangeYear, mChangeMonth, mChangeDay)
        : String.format(Locale.CHINA, "%04d%02d%02d", getPresenter().getYear(),
            getPresenter().getMonth(), getPresenter().getDay());
    String ret = "0";
    int size = records.size();
    if (size == 1) {
      ret = records.get(0);
    } else if (size > 1) {
      ret = records.get(0) + "====" + records.get(size - 1);
    }
    EventRecorder.recordActionSearchLocalVideoByDay(getPresenter().getCameraInfo().getSnNum(), hitType, ret);
    addVideoTimeRecord(videoTimeRecords, isManualSwitch);
    Logger.i(TAG, "deviceController-处理录像数据-添加到列表");
    if (getView().isBackground()) {
      return;
    }
    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
      if (isManualSwitch) {
        Logger.i(TAG, "deviceController-处理录像数据-切换日历，重新播放");
        // Runs on the main thread because this method is called from the Handler, and isFinished
        // is checked again when the delay ends.
        new Handler().postDelayed(() -> {
          if (isFinished) {
            return;
          }
          playVideo(isManualSwitch, false);
        }, 500);
      } else {
        if (deviceController.isPlaybacking()) {
          Logger.i(TAG, "deviceController-处理录像数据-正在播放，不再播放");
          return;
        }
        Logger.i(TAG, "deviceController-处理录像数据-没有播放，开始播放");
        playVideo(isManualSwitch, false);
      }
    } else {
      Logger.i(TAG, "deviceController-处理录像数据-录像列表为空");
      getView().videoViewStatus(1);
      getView().showPlayToast(-1, mContext.getString(R.string.toast_no_records));
    }
  }

  /**
   * An empty parse result returns early and leaves the previous segments in place. Otherwise the
   * list is swapped under its lock, so EventTimeTask never sees it half filled, and the view gets
   * the new segments.
   */
  private void addVideoTimeRecord(List<VideoTimeRecord> videoTimeRecords, boolean isManualSwitch) {
    Logger.i(TAG, "deviceController-addVideoTimeRecord = " + videoTimeRecords.toString());
    if (videoTimeRecords == null || videoTimeRecords.size() == 0) {
      return;
    }
    synchronized (mVideoRecordList) {
      mVideoRecordList.clear();
      mVideoRecordList.addAll(videoTimeRecords);
    }
    ((PairPlayBackContract.View) getView()).setVideoTime(mVideoRecordList, true);
  }

  /**
   * Each JSON element is "HHmmss-HHmmss", for example "083015-084500" gives 08:30:15 to 08:45:00,
   * and its raw text is added to records. Elements that do not split into two parts are skipped. A
   * JSON error keeps the entries parsed so far. Collections.sort uses VideoTimeRecord's own
   * ordering.
   */
  private ArrayList<VideoTimeRecord> getVideoRecords(String arg, ArrayList<String> records) {
    ArrayList<VideoTimeRecord> arrayList = new ArrayList<>();
    VideoTimeRecord videoTimeRecord;
    try {
      BaseJSONArray jsonArray = new BaseJSONArray(arg);
      for (int i = 0; i < jsonArray.length(); i++) {
        videoTimeRecord = new VideoTimeRecord();
        String time = jsonArray.get(i).toString();
        String[] times = time.split("-");
        if (times.length == 2) {
          videoTimeRecord.StartHour = Integer.parseInt(times[0].substring(0, 2));
          videoTimeRecord.StartMinute = Integer.parseInt(times[0].substring(2, 4));
          videoTimeRecord.StartSecond = Integer.parseInt(times[0].substring(4, 6));
          videoTimeRecord.EndHour = Integer.parseInt(times[1].substring(0, 2));
          videoTimeRecord.EndMinute = Integer.parseInt(times[1].substring(2, 4));
          videoTimeRecord.EndSecond = Integer.parseInt(times[1].substring(4, 6));
          arrayList.add(videoTimeRecord);
          records.add(time);
        }
      }
    } catch (JSONException e) {
      Logger.e(getClass().getName(), e.getMessage());
    }
    Collections.sort(arrayList);
    return arrayList;
  }

  /**
   * Chooses the start time and starts playback on all surfaces. caseType only labels the choice
   * for analytics. A calendar switch uses the mChange* time, otherwise the presenter time is used,
   * and when no segment is near (case 0 or 3) the first segment of the presenter's day is used
   * instead. Callers reach here only with a non-empty segment list.
   */
  private void playVideo(boolean isManualSwitch, boolean isFront) {
    if(isFinished) {
      return;
    }
    if (NetUtil.isConnected(mContext)) {
      isFinished = false;
      int playbackVideoId = FenrofenDeviceUtil.getPlaybackVideoId(getPresenter().getCameraInfo());
      Logger.i(TAG, "--->当前时间：" + getPresenter().getYear() + getPresenter().getMonth() + getPresenter().getDay());
      Logger.i(TAG, "--->当前时间：" + getPresenter().getHour() + getPresenter().getMinute() + getPresenter().getSecond());
      int caseType;
      VideoTimeRecord videoTime;
      String startTime;
      // getNearVideoTime decides the branch: null means no segment contains the time or starts
      // within 60 seconds after it.
      if (isManualSwitch) {
        videoTime = getNearVideoTime(mChangeHour, mChangeMinute, mChangeSecond);
        Logger.i(TAG, "deviceController-getNearVideoTime detail  == " + mChangeHour + mChangeMinute + mChangeSecond);
        if (videoTime == null) {
          Logger.i(TAG, "deviceController-本地回放播放-videoTime == null");
          caseType = 0;
          Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点为空");
          startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
              mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeMinute, mChangeSecond);
        } else {
          caseType = 1;
          Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点不为空");
          startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
              mChangeYear, mChangeMonth, mChangeDay, videoTime.StartHour, videoTime.StartMinute, videoTime.StartSecond);
        }
      } else {
        videoTime = getNearVideoTime(getPresenter().getHour(), getPresenter().getMinute(), getPresenter().getSecond());
        Logger.i(TAG, "deviceController-本地回放播放-getNearVideoTime-"
            + getPresenter().getHour() + getPresenter().getMinute() + getPresenter().getSecond());
        if (videoTime == null) {
          // With isFront true and no nearby segment, the first segment of the day is chosen
          // directly (case 2), so videoTime is not null afterwards.
          if (isFront) {
            Logger.i(TAG, "deviceController-本地回放播放-false-true-指定点为空");
            caseType = 2;
            videoTime = mVideoRecordList.get(0);
            startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(), getPresenter().getMonth(),
                getPresenter().getDay(), videoTime.StartHour, videoTime.StartMinute, videoTime.StartSecond);
          } else {
            Logger.i(TAG, "deviceController-本地回放播放-false-false-指定点为空");
            caseType = 3;
            startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(),
                getPresenter().getMonth(), getPresenter().getDay(), getPresenter().getHour(), getPresenter().getMinute(), getPresenter().getSecond());
          }
        } else {
          caseType = 4;
          Logger.i(TAG, "deviceController-本地回放播放-both-both-指定点不为空");
          startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(), getPresenter().getMonth(),
              getPresenter().getDay(), videoTime.StartHour, videoTime.StartMinute, videoTime.StartSecond);
        }
      }
      // The analytics label is the case number, an underscore and the effective start, and it uses
      // the first segment's start when videoTime is null.
      String recordCase = caseType + "_" + (videoTime != null
              ? startTime
              : String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(), getPresenter().getMonth(),
                  getPresenter().getDay(), mVideoRecordList.get(0).StartHour,
                  mVideoRecordList.get(0).StartMinute, mVideoRecordList.get(0).StartSecond));
      EventRecorder.recordActionStartPlaybackSD(getPresenter().getCameraInfo().getSnNum(), recordCase);
      if (videoTime != null) {
        Logger.i(TAG, "deviceController-videoTime 本地回放播放-开始播放-时间：" + startTime);
        startPlaySd = System.currentTimeMillis();
        startPoint = startTime;
        deviceController.startMultiPlaybackSd(surfaceViews, playbackVideoId, startTime,
            mPlayListener, mPlaybackStopListener);
      } else {
        // 指定时间点附近没有录像时，从当天第一段录像开始播放
        Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + startTime);
        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(0);
        startTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(), getPresenter().getMonth(),
            getPresenter().getDay(), videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
        startPlaySd = System.currentTimeMillis();
        startPoint = startTime;
        deviceController.startMultiPlaybackSd(surfaceViews, playbackVideoId, startTime, mPlayListener, mPlaybackStopListener);
      }
      // get1970sec reads the start as GMT and setCurrentTime reads it back as GMT, so the
      // presenter gets the same wall-clock fields. The timeline is moved only when that day is the
      // presenter's day.
      long currentTime = get1970sec(startTime);
      if (setCurrentTime((int) currentTime)) {
        if (mEventHandler != null) {
          mEventHandler.sendEmptyMessage(MSG_EVENT_SCALE);
        }
      }
    } else {
      getView().videoViewStatus(1);
      getView().showPlayToast(0, mContext.getString(R.string.toast_network_error));
    }
  }

  /**
   * Reads yyyyMMddHHmmss as a GMT time and returns epoch seconds. The leftover milliseconds from
   * getInstance are removed by the division. Empty input gives 0.
   */
  private long get1970sec(String time) {
    if (TextUtils.isEmpty(time)) {
      return 0;
    }
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    calendar.set(Calendar.YEAR, Integer.parseInt(time.substring(0, 4)));
    calendar.set(Calendar.MONTH, Integer.parseInt(time.substring(4, 6)) - 1);
    calendar.set(Calendar.DATE, Integer.parseInt(time.substring(6, 8)));
    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(8, 10)));
    calendar.set(Calendar.MINUTE, Integer.parseInt(time.substring(10, 12)));
    calendar.set(Calendar.SECOND, Integer.parseInt(time.substring(12, 14)));
    return calendar.getTimeInMillis() / 1000;
  }

  /**
   * Writes the hour, minute and second into the presenter and records the play day. It returns
   * true only when that day is the presenter's selected day. Years before 2000, such as 1970 from
   * a zero time, are rejected before any write.
   */
  private boolean setCurrentTime(long startTime) {
    Logger.i(TAG, "deviceController-setCurrentTime-" + startTime);
    Date date = new Date(startTime * 1000);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
    calendar.setTime(date);
    int year = calendar.get(Calendar.YEAR);
    if (year < 2000) {
      Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
      return false;
    }
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    int second = calendar.get(Calendar.SECOND);
    getPresenter().setHour(hour);
    getPresenter().setMinute(minute);
    getPresenter().setSecond(second);
    setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, month, day));
    if (year == getPresenter().getYear() && getPresenter().getMonth() == month && getPresenter().getDay() == day) {
      return true;
    } else {
      Logger.i(TAG, "deviceController-setCurrentTime---不是当天录像");
      return false;
    }
  }

  @Override
  public boolean setVideoSpeed(double speed) {
    if (deviceController != null) {
      deviceController.setPlaybackSdSpeed(speed);
      playbackSpeed = speed;
      return true;
    }
    return false;
  }

  @Override
  public double getVideoSpeed() {
    return playbackSpeed;
  }

  /**
   * Loads the day's alarm times for timeline markers. Cameras with evt above 0 use the newer
   * query, and when history was enabled on or after the viewed day the older list is merged in and
   * sorted as well. Errors are only logged, so existing markers stay.
   */
  private void postEventTime(final int year, final int month, final int day) {
    Logger.i(TAG, "postEventTime-获取本地回放报警事件...");
    String deviceID = String.valueOf(getPresenter().getCameraInfo().getDeviceID());
    String dayTime = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
    if (deviceController.getCameraInfo() != null && deviceController.getCameraInfo().getEvt() > 0) {
      FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate2(deviceID, dayTime, new IDeviceAlarmMessageTimeCallbackNew() {
        @Override
        public void onSuccess(ArrayList<VideoTimeRecord> videoTimeList, long historyEventEnable) {
          Logger.i(TAG, "deviceController-获取本地回放报警事件成功2" + videoTimeList.size());
          boolean includeHistory = false;
          if (historyEventEnable != 0) {
            // 秒级时间戳转换为毫秒
            long enableTime = String.valueOf(historyEventEnable).length() == 10 ? historyEventEnable * 1000 : historyEventEnable;
            LocalDate current = new LocalDate(year, month, day);
            Logger.i("updateCloudVersion current",
                current.getYear() + " " + current.getMonthOfYear() + " " + current.getDayOfMonth());
            LocalDate update = new LocalDate(enableTime);
            Logger.i("updateCloudVersion update",
                update.getYear() + " " + update.getMonthOfYear() + " " + update.getDayOfMonth());
            Logger.i("updateCloudVersion", "equal=" + current.equals(update) + " after=" + current.isAfter(update));
            if (current.equals(update) || current.isBefore(update)) {
              includeHistory = true;
            }
          }
          if (includeHistory) {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceID, dayTime, new IDeviceAlarmMessageTimeCallback() {
              @Override
              public void onSuccess(ArrayList<VideoTimeRecord> videoTimeListOld) {
                Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoTimeListOld.size());
                ArrayList<VideoTimeRecord> allList = new ArrayList<>();
                allList.addAll(videoTimeList);
                allList.addAll(videoTimeListOld);
                Collections.sort(allList);
                addEventRecord(allList);
              }

              @Override
              public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + errorMsg);
              }
            });
          } else {
            addEventRecord(videoTimeList);
          }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
          Logger.i(TAG, "deviceController-获取本地回放报警事件失败2" + errorMsg);
        }
      });
    } else {
      FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceID, dayTime, new IDeviceAlarmMessageTimeCallback() {
        @Override
        public void onSuccess(ArrayList<VideoTimeRecord> videoTimeList) {
          Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoTimeList.size());
          addEventRecord(videoTimeList);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
          Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + errorMsg);
        }
      });
    }
  }

  /**
   * Drops noise events unless the camera's ndr value is at least 1, then matches the rest against
   * the recordings on a background task. Null or empty input clears the markers through
   * MSG_NO_ALARM_TODAY.
   */
  private void addEventRecord(List<VideoTimeRecord> videoTimeList) {
    if (videoTimeList != null && videoTimeList.size() != 0) {
      ArrayList<VideoTimeRecord> eventRecords = new ArrayList<>();
      for (VideoTimeRecord timeRecord : videoTimeList) {
        // 噪声事件仅在设备支持时保留
        if (timeRecord.recordType != VideoTimeRecord.TYPE_NOISE || getPresenter().getCameraInfo().getNdr() >= 1) {
          eventRecords.add(timeRecord);
        }
      }
      new EventTimeTask().execute(eventRecords);
    } else if (mEventHandler != null) {
      mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
    }
  }

  /**
   * Keeps only the alarms that fall inside recorded segments. Low-power devices use the bell
   * variant, which may move an alarm to a segment start. doInBackground runs off the main thread
   * and holds the segment list lock while matching. Exceptions there are ignored.
   */
  class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {
    ArrayList<VideoTimeRecord> arrayList = new ArrayList<>();

    @Override
    protected Boolean doInBackground(List<VideoTimeRecord>... lists) {
      try {
        VideoTimeRecord realTimeRecord;
        arrayList.clear();
        synchronized (mVideoRecordList) {
          for (List<VideoTimeRecord> timeRecords : lists) {
            for (VideoTimeRecord timeRecord : timeRecords) {
              if (isLowPowerDevice()) {
                realTimeRecord = isExistFormVideoRecordListForBell(timeRecord);
                if (realTimeRecord != null) {
                  arrayList.add(realTimeRecord);
                }
              } else {
                if (isExistFormVideoRecordList(timeRecord.StartHour, timeRecord.StartMinute, timeRecord.StartSecond)) {
                  arrayList.add(timeRecord);
                }
              }
            }
          }
        }
        // Nothing matched and nothing shown yet: the empty state is posted from the worker thread
        // through the Handler.
        if (arrayList.size() == 0 && mEventList.size() == 0) {
          mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
        }
      } catch (Exception ignored) {
      }
      return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
      super.onPostExecute(aBoolean);
      // An empty result does not wipe markers that are already shown. Otherwise the shared list is
      // replaced on the main thread and pushed to the view.
      if (mEventList.size() > 0 && arrayList.size() == 0) {
        return;
      }
      mEventList.clear();
      mEventList.addAll(arrayList);
      (getView()).addAlarmTime(0, mEventList);
      (getView()).refreshAlarmList(0, mEventList);
    }
  }

  @Override
  public void onDestroy() {
    // Order matters: isFinished is set and the Handler is cleared and nulled before disconnecting,
    // so late callbacks see the teardown and post nothing. The disconnect result is ignored.
    super.onDestroy();
    releaseDisposable();
    isFinished = true;
    mEventHandler.removeCallbacksAndMessages(null);
    mEventHandler = null;
    if (deviceController != null) {
      deviceController.stopConnect(new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String url) {
        }

        @Override
        public void onFailed(String arg) {

        }
      });
    }
  }

  @Override
  public void setSeeking(boolean isSeeking) {
  }

  @Override
  public void startPTZControl(String sPtzCmd) {

  }

  @Override
  public void stopPTZControl() {

  }

  /**
   * Delegates to the SDK helper using the presenter's camera. It decides the wake-up step and the
   * alarm-matching variant.
   */
  public boolean isLowPowerDevice() {
    return FenrofenDeviceUtil.isLowPowerDevice(getPresenter().getCameraInfo());
  }

  /**
   * Same containment test as isExistForVideoTimeRecord, plus a 10-second lead. An alarm up to 10 s
   * before a segment starts is moved to that start, so 09:59:55 against a segment at 10:00:03
   * becomes 10:00:03. The move changes the passed record itself, since both names refer to one
   * object. No match returns null.
   */
  private VideoTimeRecord isExistFormVideoRecordListForBell(VideoTimeRecord timeRecord) {
    VideoTimeRecord videoTimeRecord = timeRecord;
    for (int i = 0; i < mVideoRecordList.size(); i++) {
      if (mVideoRecordList.get(i).StartHour < timeRecord.StartHour && mVideoRecordList.get(i).EndHour > timeRecord.StartHour) {
        return timeRecord;
      }
      int StartSecond = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
      int EndSecond = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
      int TriggerAlarm = timeRecord.StartHour * 3600 + timeRecord.StartMinute * 60 + timeRecord.StartSecond;
      if (StartSecond - TriggerAlarm <= 0 && EndSecond - TriggerAlarm >= 0) {
        return timeRecord;
      } else if (StartSecond - TriggerAlarm <= 10 && StartSecond - TriggerAlarm > 0) {
        videoTimeRecord.StartHour = mVideoRecordList.get(i).StartHour;
        videoTimeRecord.StartMinute = mVideoRecordList.get(i).StartMinute;
        videoTimeRecord.StartSecond = mVideoRecordList.get(i).StartSecond;
        return videoTimeRecord;
      }
    }
    return null;
  }

  /**
   * Seconds since midnight, for example 1, 2, 3 gives 3723.
   */
  private int getSecond(int hour, int minute, int second) {
    return hour * 3600 + minute * 60 + second;
  }

  private void initDeviceParams() {
  }

  /**
   * Polls the device's play position once per second while playback runs and moves the timeline
   * when the position is on the selected day. It removes itself before reposting so only one chain
   * runs, and it keeps polling even while nothing plays.
   */
  private Runnable freshPlayTimeRunnable = new Runnable() {
    @Override public void run() {
      if (deviceController != null && deviceController.isPlaybacking()) {
        int currentTime = deviceController.getPlaybackTime();
        Logger.i(TAG, "deviceController-freshPlayTimeRunnable: " + currentTime);
        if (setCurrentTime(currentTime)) {
          if (mEventHandler != null) {
            mEventHandler.sendEmptyMessage(MSG_EVENT_SCALE);
          }
        }
      }
      if (mEventHandler != null) {
        mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
      }
    }
  };

  /**
   * Reloads the day's segments every 60 seconds so that new recordings appear. Replies go through
   * the normal list-success path, which does not restart playback while it is running. Failures
   * are ignored and the next cycle still runs.
   */
  private Runnable videoDataRunnable = new Runnable() {
    @Override public void run() {
      if (deviceController != null) {
        int year = getPresenter().getYear();
        int month = getPresenter().getMonth();
        int day = getPresenter().getDay();
        deviceController.getPlaybackVideoTimesInDay(year, month, day, 0, new FenrofenDeviceListener() {
          @Override public void onSuccess(String s) {
            if (mEventHandler == null) return;
            Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--循环获取：" + s);
            if (s == null) {
              mEventHandler.sendEmptyMessage(MESSAGE_GET_RECORD_LIST_FAILED);
              return;
            }
            Message message = Message.obtain();
            message.what = MESSAGE_GET_RECORD_LIST_SUCCESS;
            message.obj = s;
            mEventHandler.sendMessage(message);
          }

          @Override public void onFailed(String s) {

          }
        });
      }
      if (mEventHandler != null) {
        mEventHandler.removeCallbacks(this);
        mEventHandler.postDelayed(this, 60000);
      }
    }
  };

  /**
   * Paused-state play-time updater, started and stopped by stopFreshPlayTime every 2 seconds.
   * MSG_REFRESH_PLAYBACK_TIME has no Handler case, so its effect here is the presenter update
   * inside setCurrentTime.
   */
  private Runnable refreshPlayTimeRunnable = new Runnable() {
    @Override
    public void run() {
      if (deviceController != null && deviceController.isPlaybacking()) {
        int currentTime = deviceController.getPlaybackTime();
        if (setCurrentTime(currentTime)) {
          if (mEventHandler != null) {
            mEventHandler.sendEmptyMessage(MSG_REFRESH_PLAYBACK_TIME);
          }
        }
      }
      if (mEventHandler != null) {
        mEventHandler.postDelayed(this, 2000);
      }
    }
  };

  /**
   * Restarts both periodic jobs from scratch: the position poll after 1 second and the list reload
   * after 60 seconds. Earlier pending runs are removed first so they never run twice.
   */
  private void refreshPlayTime() {
    if (mEventHandler == null) {
      return;
    }
    Logger.i(TAG, "deviceController-refreshPlayTime:");
    mEventHandler.removeCallbacks(freshPlayTimeRunnable);
    mEventHandler.removeCallbacks(videoDataRunnable);
    mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
    mEventHandler.postDelayed(videoDataRunnable, 60000);
  }

  /**
   * Passing 1 only refreshes the voice icon. Any other value also passes the presenter's sound
   * setting to the controller's setMute.
   */
  private void initVoiceStatus(int videoId) {
    if (videoId != 1) {
      if (deviceController != null) {
        deviceController.setMute(getPresenter().isEnableSound());
      }
    }
    getView().setVoiceView(0, getPresenter().isEnableSound());
  }

  /**
   * Shows the file as a thumbnail, saves it to the gallery (type 2 as video), and hides the
   * thumbnail 5 seconds later. Every subscription is tracked, so releaseDisposable cancels them
   * all. A null path does nothing.
   */
  private void shootSuccess(final int index, String path, final int type) {
    if (path == null) {
      return;
    }
    // The thumbnail is shown on the main thread, the file is saved on the io scheduler, and after
    // SHOOTING_DURATION seconds the thumbnail is hidden back on the main thread.
    screenShotDisposable = Observable.just(path)
        .subscribeOn(AndroidSchedulers.mainThread())
        .map(url -> Uri.parse("file://" + url))
        .doOnNext(uri -> getView().showScreenShotImage(index, uri, type))
        .observeOn(Schedulers.io())
        .doOnNext(uri -> FileUtil.saveFile2Gallery(mContext, type == 2, uri, System.currentTimeMillis() + ""))
        .delay(SHOOTING_DURATION, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> getView().hiddenScreenShotImage());
    screenShotDisposables.add(screenShotDisposable);
  }

  private Disposable screenShotDisposable;
  private final CompositeDisposable screenShotDisposables = new CompositeDisposable();

  /**
   * Clearing the composite disposes every tracked subscription. The extra check covers the latest
   * single subscription held in the field.
   */
  private void releaseDisposable() {
    screenShotDisposables.clear();
    if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
      screenShotDisposable.dispose();
    }
  }

  /**
   * Returns the first recorded second of the day from the given start, or -1 if the range holds no
   * recording. Segment boundaries are flattened into a sorted list [s0, e0, s1, e1 ...], and an
   * odd slot means the start lies inside a segment. With 08:00:00 to 08:10:00 and 09:00:00 to
   * 09:30:00, a query from 08:20:00 to 09:10:00 lands in gap slot 2, moves to 09:00:00 and returns
   * 32400. A query from 08:20:00 to 08:40:00 stays in that gap and returns -1.
   */
  public int containVideo(int startHour, int startMin, int startSec, int endHour, int endMin, int endSec) {
    if (mVideoRecordList == null || mVideoRecordList.size() == 0) {
      return -1;
    }
    List<String> times = new ArrayList<>();
    for (int i = 0; i < mVideoRecordList.size(); i++) {
      VideoTimeRecord record = mVideoRecordList.get(i);
      times.add(formatHMS(record.StartHour, record.StartMinute, record.StartSecond));
      times.add(formatHMS(record.EndHour, record.EndMinute, record.EndSecond));
    }
    String start = formatHMS(startHour, startMin, startSec);
    String end  = formatHMS(endHour, endMin, endSec);
    int index1 = Collections.binarySearch(times, start);
    int index2 = Collections.binarySearch(times, end);
    // A found boundary i maps to i + 0.5 and a missing value with insertion point p maps to p -
    // 0.5. Rounding up gives the slot, so a start equal to s0 counts as inside and a start equal
    // to e0 counts as outside.
    float temp1 = index1 < 0 ? Math.abs(index1 + 1) - 0.5f : index1 + 0.5f;
    float temp2 = (index2 < 0 ? Math.abs(index2 + 1) : index2) - 0.5f;
    int idx = (int) (temp1 + 0.5f);
    if (temp2 - temp1 == 0) {
      // 起止时间落在同一区间：不在录像段内则无录像
      if ((idx & 1) != 1) {
        return -1;
      }
    } else if ((idx & 1) != 1) {
      // 起点不在录像段内时，从下一段录像的开始时间算起
      VideoTimeRecord record = mVideoRecordList.get(idx >> 1);
      startHour = record.StartHour;
      startMin = record.StartMinute;
      startSec = record.StartSecond;
    }
    return (startHour * 60 + startMin) * 60 + startSec;
  }

  /**
   * Zero-padding makes string order match time order, which the binary search in containVideo
   * relies on.
   */
  private String formatHMS(int h, int m, int s) {
    return String.format("%02d%02d%02d", h, m, s);
  }

  /**
   * One download path per surface index for the given device and time range.
   */
  public String[] getDownloadVideoPath(String deviceId, String startTime, String endTime){
    return getDownloadVideoPaths(pictureIndexArray, deviceId, startTime, endTime);
  }

  /**
   * Hands the finished download paths to the Handler so that they are shown and saved on the main
   * thread.
   */
  public void showDownloadSuccess(String[] recordPaths){
    Message message = Message.obtain();
    message.what = MSG_DOWNLOAD_VIDEO_SUCCESS;
    message.obj = recordPaths;
    mEventHandler.sendMessage(message);
  }

  /**
   * When false, a successful connection leaves the video view state unchanged instead of switching
   * it to state 2.
   */
  public void setAutoPlayOnConnected(boolean autoPlayOnConnected) {
    this.autoPlayOnConnected = autoPlayOnConnected;
  }

  /**
   * When false, reConnection2 returns without retrying or reporting. getSdcardVideo sets it false
   * when the card is not ready.
   */
  public void enableAutoReconnect(boolean enableAutoReconnect) {
    this.enableAutoReconnect = enableAutoReconnect;
  }

  /**
   * Non-master accounts only see a toast. The dialog is built once and shown again on later calls.
   */
  private void showSDDialog() {
    if (!getPresenter().getCameraInfo().isMaster()) {
      getView().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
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

  private CustomDialog mSdCardDlg;
  /**
   * Opens the format screen. With a relay license it looks for the chime whose serial matches and
   * opens the chime format screen for it. Otherwise it shares the current controller globally and
   * opens the SD card screen for this camera.
   */
  private DialogInterface.OnClickListener mSdPositiveListener = new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
      dialogInterface.dismiss();
      CameraInfo ci = getPresenter().getCameraInfo();
      if(!ci.isMaster()) {
        return;
      }
      String relayLicenseID = ci.getRelayLicenseID();
      if (!relayLicenseID.isEmpty()) {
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
  /**
   * Allows one storage notice per getSdcardVideo round. It is re-armed there and cleared after
   * showing.
   */
  private boolean showSDCardToast = true;
  private DialogInterface.OnClickListener mSdCancelListener = (dialog, which) -> dialog.dismiss();

  /**
   * 0 when a connection starts, 1 when it ends, whether it succeeded or failed.
   */
  private void notifyConnectDeviceState(int state) {
    getView().connectDeviceCallback(state);
  }

  /**
   * Only switches the view to state 2 when autoPlayOnConnected is set. The controller is
   * registered globally again after the connection.
   */
  private void connectSuccess() {
    if (autoPlayOnConnected) {
      getView().videoViewStatus(2);
    } else {
      Logger.i(TAG, "connect success, do not [change ui, play]");
    }
    if (deviceController != null) {
      deviceController.setNoiseSuppression(1); //打开降噪
      FenrofenUser.getInstance().setController(deviceController);
    }
  }

}
