/*
 * Plays back a camera's cloud recordings. It asks the server which days of a month have video,
 * which intervals and alarm events a chosen day holds, and then the playlist for one time segment
 * of that day. It writes that playlist to a cache .m3u8 file and hands it, with a set of
 * decryption keys, to the cloud player controller. The new cloud version splits a day into 72
 * segments of 20 minutes and builds the playlist from short-video entries. The old version splits
 * it into 48 segments of 30 minutes and receives ready playlist text, and isNewCloudVersion
 * chooses the requests and the divisor used everywhere. The day's records, the matched events,
 * mCurIndex, mSeekString and mCurUrl are shared between the seek, fetch and play paths, and a seek
 * target left in mSeekString is used and then cleared by the next playlist play.
 */
package com.dormelin.weeye.play;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.TimeVideoRecordManger;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.sdk.CloudPlayerController;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.TimeInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ICloudAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ICloudGetShortVideoCallback;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.CloudPlaybackUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

/**
 * Acts as the media callback of the cloud player, as the time source of the ruler's record manager
 * and as the day source of the calendar dialog. Its work runs on the main looper through three
 * handlers and asynchronous SDK callbacks.
 */
public class PlaybackCloudControlMode extends PlayVideoMode implements IjkVideoView.MediaCallback, TimeVideoRecordManger.VideoTimeUtilsCallback, CalendarDialog.CalendarDayInterface {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Mode flag passed to every view and control callback for cloud playback. It is also compared
     * with the view's current position so that results that arrive after the user has switched
     * away are dropped.
     */
    public static final int UI_ACTIVE_CLOUD = 2;
    private boolean isButtonValid;
    private boolean isShowCloudVideoEncryptedView;
    /**
     * Serves two uses: the number of seconds a screenshot or recording preview stays visible, and
     * a 5-second look-ahead when deciding whether a time falls inside a recorded interval.
     */
    private static final int SHOOTING_DURATION = 5;
    private static final boolean PLAY_LAST_RECORD = true;
    /**
     * Guard checked by the request methods and by the event task before they do any work. While it
     * is true, new fetches return at once and late callbacks change nothing.
     */
    private boolean isFinished;

    private String mVideoPath;
    private TimeVideoRecordManger mManager;
    /**
     * Last speed the controller accepted. It changes only when setSpeed returns 0, so a rejected
     * speed leaves the reported value as it was.
     */
    private double curSpeed = 1.0;

    /* 是否是是新的云版本 */
    public boolean isNewCloudVersion = true;
    /* 历史事件开启时间 */
    public long historyEventEnable;

    /**
     * Filters the day's alarm events on a background thread and keeps only those that fall inside
     * a recorded interval. On the main thread it then replaces mEventList and pushes the result to
     * the control and view callbacks. addEventRecord cancels any earlier task before starting a
     * new one, so the events of an older day cannot overwrite a newer result.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {
        // Taken on the main thread when the task is created, so the background filter never
        // touches the shared lists.
        private final List<VideoTimeRecord> videoRecords = new ArrayList<>(mVideoRecordList);
        /**
         * Filled only by doInBackground and read only in onPostExecute, which AsyncTask runs on
         * the main thread after doInBackground returns. For that reason it needs no locking.
         */
        private final ArrayList<VideoTimeRecord> filtered = new ArrayList<>();

        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... lists) {
            // A task that was cancelled before it started returns without filtering. Its result is
            // then never published.
            if (isCancelled()) {
                return true;
            }
            try {
                if (isFinished) return true;
                for (List<VideoTimeRecord> list : lists) {
                    for (VideoTimeRecord record : list) {
                        // Low-power devices use the bell rule in isInRecords. All other devices
                        // use the containment check with the 5-second look-ahead.
                        if (isLowPowerDevice()) {
                            // The bell rule also accepts an event up to 10 s before a record
                            // starts.
                            if (isInRecords(videoRecords, record, true)) {
                                filtered.add(record);
                            }
                        } else {
                            if (isInRecords(videoRecords, record, false)) {
                                filtered.add(record);
                            }
                        }
                    }
                }
                // An empty match is announced by posting to the main-looper handler. Posting to a
                // Handler is allowed from this worker thread.
                if (filtered.size() == 0) {
                    mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
                }
            } catch (Exception e) {
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean b) {
            super.onPostExecute(b);
            // A cancelled task, a finished mode or a detached view leaves the event list and the
            // UI untouched.
            if (isCancelled()) return;
            if (isFinished) return;
            if (getViewCallback() == null) return;
            // Clears and refills the same list object instead of swapping the reference. Callers
            // that hold the list returned by getAlarmTimeList therefore see the new events.
            mEventList.clear();
            mEventList.addAll(filtered);
            RxBus.getInstance().post(new RxEvent.EventAlarmListGet());
            // Clears the old marks first, so the control's alarm marks match the filtered list
            // exactly and do not collect duplicates across days.
            getControlCallback().clearAlarmTime();
            getControlCallback().addAlarmTime(UI_ACTIVE_CLOUD, mEventList);
            getViewCallback().refreshAlarmList(UI_ACTIVE_CLOUD, mEventList);
            // Drops the reference once the result is published. onDestroy and addEventRecord then
            // only cancel a task that is still running.
            eventTimeTask = null;

        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }

    /**
     * The event filter task that is currently running, or null when none is pending.
     */
    EventTimeTask eventTimeTask;
    /**
     * Token passed as an argument to the old-version day, month, alarm-time and video requests.
     */
    private String mTuyaAccessToken;

    @Override
    public void setUiActiveFlag(int uiActiveFlag) {
        switch (uiActiveFlag) {
            case UI_ACTIVE_CLOUD:
            case -1:
                this.uiActiveFlag = uiActiveFlag;
                Logger.i(TAG, "cur uiFlag=" + uiActiveFlag);
                break;
            default:
                this.uiActiveFlag = -2;
                break;
        }
    }

    /**
     * True only for the two flag values that setUiActiveFlag accepts as they are.
     */
    protected boolean isCloudActive() {
        return uiActiveFlag == -1 || uiActiveFlag == UI_ACTIVE_CLOUD;
    }

    /**
     * Builds a new set each call from the passwords stored for the camera's serial number, plus
     * the stored device video password when it is not empty. The set removes duplicates, and
     * adding to the returned set does not change what is stored.
     */
    private Set<String> getCloudDecKeys() {
        String snNum = getControlCallback().getCameraInfo().getSnNum();
        Set<String> decPwdSet = new HashSet<>(CloudPwdHelper.getAllPwd(snNum));
        String videoPassword = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum);
        if (!TextUtils.isEmpty(videoPassword)) {
            decPwdSet.add(videoPassword);
        }
        return decPwdSet;
    }

    /**
     * Recorded intervals of the selected day, in the order the server returned them. Each day
     * change clears the list, and addVideoTimeRecord refills it.
     */
    private List<VideoTimeRecord> mVideoRecordList;
    /**
     * Alarm events of the selected day that matched a recorded interval. The list object is kept
     * for the life of the mode and only its contents are replaced.
     */
    private ArrayList<VideoTimeRecord> mEventList;
    private CloudPlayerController mCloudPlayerController;
    private IjkVideoView mVideoView;
    /**
     * Pending seek target formatted as year, month, day, hour, minute and second in 14 digits.
     * Characters 8 to 14 hold HHmmss, so 08:15:30 ends in 081530. Null means the playlist itself
     * chooses where to start.
     */
    private String mSeekString;
    /**
     * Segment of the day that is loaded now: minute of day divided by 20 (0 to 71) in the new
     * version, or by 30 (0 to 47) in the old one.
     */
    private int mCurIndex;
    /**
     * Message codes for the handlers below. A code only has to differ from the others that are
     * sent to the same handler.
     */
    private final int HANDLER_MSG_SEARCH_DAY = 0x1001;
    private final int HANDLER_MSG_PROGRESS = 0x1003;
    private final int HANDLER_MSG_GET_VIDEO_DAY = 0x71;
    private final int MSG_NO_ALARM_TODAY = 0x1004;
    /**
     * Set when the mode starts with a requested time, or when resetAlarmAndVideoData sees a
     * non-zero time. The next successful day fetch then starts from the control's hour, minute and
     * second instead of the last record, and clears this flag.
     */
    private boolean mIsFromMsgFirstRequest = false;
    /**
     * While isFirstPlayback is true, the next successful day fetch also requests and plays a
     * segment. The fetch then clears it, so the periodic refresh only updates the ruler.
     * mFirstRequestMin is only initialised here.
     */
    private boolean isFirstPlayback = true, mFirstRequestMin = true;
    private String mTime;
    /**
     * Path of the cache playlist loaded now. A seek that stays inside the current segment replays
     * this file instead of fetching it again. It is cleared when the day changes.
     */
    private String mCurUrl;
    /**
     * Number of seconds subtracted from a target time before it is matched against segments and
     * records. At 0 the adjusted time equals the raw one.
     */
    private final int ADVANCE_SECOND = 0;
    /**
     * Subscriptions for the screenshot preview and the month-days query. releaseDisposable
     * disposes them on destroy.
     */
    private Disposable screenShotDisposable;
    Disposable getVideoDayDisposable;

    /**
     * A tap on the day already shown only closes the dialog. Any other day is stored in the
     * control, the cloud version is decided again for that day, and the day is then loaded.
     */
    private CalendarView.OnItemClickListener onItemClickListener = new CalendarView.OnItemClickListener() {

        @Override
        public void onItemClick(Date date) {
            mCalendarDialog.dismiss();
            // 判断选择日期 是否与当前日期相同
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 months the control
            // callback stores.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            if (year == getControlCallback().getYear()
                    && month == getControlCallback().getMonth()
                    && day == getControlCallback().getDay()) {
                return;
            }

            getControlCallback().setDay(day);
            getControlCallback().setMonth(month);
            getControlCallback().setYear(year);
            // The version must be settled before selectDate, because the chosen version decides
            // which day request and which segment size searchVideo uses.
            updateCloudVersion(historyEventEnable, year, month, day);
            selectDate(date);
        }
    };

    /**
     * Main-looper handler that schedules only videoDataRunnable.
     */
    private Handler videoDataHandler = new Handler(Looper.getMainLooper());

    /**
     * Every two minutes, refetches the day's records when the control's date is today, so that new
     * recordings appear on the ruler. It passes isFromIntervalQuery as true so that mCurIndex
     * stays where it is. It reschedules itself whatever the date is, and mediaPlayingCallback
     * starts it.
     */
    private Runnable videoDataRunnable = new Runnable() {
        @Override
        public void run() {
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            if (currentYear == getControlCallback().getYear()
                    && currentMonth == getControlCallback().getMonth()
                    && currentDay == getControlCallback().getDay()) {
                Logger.i(TAG, "videoDataRunnable postGetMinute");
                postGetMinute(getControlCallback().getYear(), currentMonth, currentDay, true);
            }
            // Removing before posting keeps at most one pending copy, even if the runnable was
            // also posted from elsewhere.
            videoDataHandler.removeCallbacks(this);
            videoDataHandler.postDelayed(this, 2 * 60 * 1000);
        }
    };

    /**
     * Main-thread dispatcher. Progress reports, month queries and stream-info polling are
     * funnelled through it, so their UI work runs on the main thread whatever thread sent them.
     */
    private Handler mEventHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_PROGRESS:
                    // The object is the boxed Long that upDateProgress sent. A position of 0 is
                    // ignored.
                    long millis = (long) msg.obj;
                    if (millis == 0) return false;
                    // Converts the playback position from milliseconds to seconds. The record
                    // manager maps it within segment mCurIndex to a time of day, which then moves
                    // the ruler.
                    long second = millis / 1000;
                    VideoTimeRecord videoMinByTime = mManager.getVideoMinByTime(mCurIndex, second);
                    Logger.i("tag", "cameraPlayer-云回放开始" + "-HANDLER_MSG_PROGRESS:" + mCurIndex + " " + videoMinByTime.StartHour + ":" + videoMinByTime.StartMinute + ":" + videoMinByTime.StartSecond);
                    mManager.getVideoMinByTime(mCurIndex, second);
                    getControlCallback().freshCurPlayTime(UI_ACTIVE_CLOUD, videoMinByTime.StartHour, videoMinByTime.StartMinute, videoMinByTime.StartSecond);
                    break;
                case HANDLER_MSG_GET_VIDEO_DAY:
                    // searchVideoByMonth packs the year and month into arg1 and arg2.
                    int year = msg.arg1;
                    int month = msg.arg2;
                    postGetVideoDay(year, month);
                    break;
                case HANDLER_MSG_GET_VIDEO_STREAM_INFO:
                    // Polls the stream information every 2000 ms while the flag is on.
                    // enableGetVideoInfo(false) removes the pending message, which ends the loop.
                    if (enableGetVideoInfo) {
                        String info = realGetVideoInfo();
                        getViewCallback().callbackVideoInfo(2, info);
                        mEventHandler.sendEmptyMessageDelayed(HANDLER_MSG_GET_VIDEO_STREAM_INFO, 2000);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Cache of the days with video, keyed by month. getDaysOfMonth looks up "%04d/%02d", so a
     * cached month is found only when the server's yearAndMonth string has that same form.
     */
    HashMap<String, ArrayList<Integer>> mVideoDays = new HashMap<>();
    /**
     * Events that came with the new-version day records. postEventTime passes them on to the
     * filter.
     */
    ArrayList<VideoTimeRecord> newEventList = new ArrayList<>();

    /**
     * Runs the day search on a later turn of the main loop, so the view updates that selectDate
     * makes after sending the message are applied first.
     */
    private Handler calendarHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLER_MSG_SEARCH_DAY) {
                getViewCallback().videoViewStatus(0);
                searchVideo((Date) msg.obj);
            }
            return false;
        }
    });

    /**
     * Devices whose evt value is 0 or less always use the old version. Otherwise, a mode opened at
     * a requested time decides the version from the control's date at once. Any other mode assumes
     * the new version until the day fetch reports its own enable time.
     */
    public void setHistoryEventEnable(long historyEventEnable) {
        this.historyEventEnable = historyEventEnable;
        if (getControlCallback().getCameraInfo().getEvt() <= 0) {
            isNewCloudVersion = false;
        } else {
            if (mIsFromMsgFirstRequest) {
                updateCloudVersion(historyEventEnable, getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            } else {
                isNewCloudVersion = true;
            }
        }
    }

    /**
     * Decides the version for one date. With no view or control callback it does nothing. An evt
     * of 0 or less forces the old version. An enable time of 0 means the new version with the
     * switch view off. Otherwise a date on or after the enable day uses the new version, and an
     * earlier date uses the old one.
     */
    private void updateCloudVersion(long historyEventEnable, int year, int month, int day) {
        if (getViewCallback() == null || getControlCallback() == null) {
            return;
        }
        this.historyEventEnable = historyEventEnable;
        if (getControlCallback().getCameraInfo().getEvt() <= 0) {
            isNewCloudVersion = false;
            getViewCallback().updateSwitchCloudVersionView(false);
            return;
        }
        //根据历史事件开启时间判断云版本
        if (historyEventEnable != 0) {
            long time;
            // A 10-digit value is taken as seconds and multiplied by 1000. Any other length is
            // used as milliseconds.
            if (String.valueOf(historyEventEnable).length() == 10) {
                time = historyEventEnable * 1000;
            } else {
                time = historyEventEnable;
            }
            // This holds the selected day, not the enable day. The enable instant is turned into a
            // day in the default time zone on the next line, and the two are compared by calendar
            // day.
            LocalDate enableDate = new LocalDate(year, month, day);
            Logger.i("updateCloudVersion current", enableDate.getYear() + " " + enableDate.getMonthOfYear() + " " + enableDate.getDayOfMonth());
            LocalDate updateDate = new LocalDate(time);
            Logger.i("updateCloudVersion update", updateDate.getYear() + " " + updateDate.getMonthOfYear() + " " + updateDate.getDayOfMonth());
            Logger.i("updateCloudVersion", "equal=" + enableDate.equals(updateDate) + " after=" + enableDate.isAfter(updateDate));
            if (enableDate.equals(updateDate) || enableDate.isAfter(updateDate)) {
                isNewCloudVersion = true;
            } else {
                isNewCloudVersion = false;
            }
            // The switch view is flagged only when the selected day is the very day the history
            // events were enabled.
            getViewCallback().updateSwitchCloudVersionView(enableDate.equals(updateDate));
        } else {
            isNewCloudVersion = true;
            getViewCallback().updateSwitchCloudVersionView(false);
        }
    }

    /**
     * The order matters: initData stores the requested time as the seek target before the player
     * controller exists. The controller is given this mode as its media callback, and
     * createDeviceControl then binds the shared device controller to this camera.
     */
    public PlaybackCloudControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view, Context context, String time, IjkVideoView videoView) {
        super(presenter, view, context);
        isFinished = false;
        mVideoRecordList = new ArrayList<>();
        mVideoView = videoView;
        mVideoView.setRatioType(2);
        // The video view is told whether the camera supports the private video format, as
        // FenrofenDeviceUtil reports it.
        mVideoView.setIsNewFormat(FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        mTime = time;
        initData();
        mCloudPlayerController = new CloudPlayerController(context, mVideoView, this);
        mVideoRecordList = new ArrayList<>();
        createDeviceControl();
    }

    /**
     * Replaces the shared device controller only when no camera is current, when the current
     * camera has no serial number, or when its serial differs. Opening the same camera again
     * reuses the existing controller.
     */
    private void createDeviceControl() {
        CameraInfo deviceModel = getControlCallback().getCameraInfo();

        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo == null || TextUtils.isEmpty(cameraInfo.getSnNum()) || !cameraInfo.getSnNum().equals(deviceModel.getSnNum())) {
            FenrofenDeviceController controller = new FenrofenDeviceController(deviceModel);
            FenrofenUser.getInstance().setController(controller);
        }
    }

    /**
     * Without a time string, the first day fetch starts at the day's last record. With one, the
     * string becomes mSeekString and mIsFromMsgFirstRequest is set, so the first fetch honours the
     * control's hour, minute and second.
     */
    private void initData() {
        mManager = new TimeVideoRecordManger();
        mManager.setScaleTimeViewImplement(this);
        mEventList = new ArrayList<>();
        isFirstPlayback = true;
        mIsFromMsgFirstRequest = false;
        if (mTime == null || mTime.length() == 0) {
            isFirstPlayback = true;
            return;
        }
        isFirstPlayback = true;

        initTime(mTime);
        mIsFromMsgFirstRequest = true;
    }

    /**
     * A null time leaves any existing seek target in place.
     */
    private void initTime(String time) {
        if (time != null) {
            mSeekString = time;
        }
    }

    @Override
    public String getDateTime(long timeInMillis) {
        long curTime = timeInMillis < 0 ? System.currentTimeMillis() : timeInMillis;
        return new SimpleDateFormat(mContext.getString(R.string.android_time_year_format), Locale.CHINA).format(new Date(curTime));
    }

    /**
     * 录像控制按钮
     */
    @Override
    public void startRecordVideo(int playMode) {
        // Recording needs playMode 2 and a live media player. When the player is missing and a
        // view exists, the failure is shown and the record buttons are reset.
        if (playMode != 2 || mCloudPlayerController.getVideoView() == null || mCloudPlayerController.getVideoView().getMediaPlayer() == null) {

            if (mCloudPlayerController.getVideoView().getMediaPlayer() == null && getViewCallback() != null) {
                getViewCallback().showPlayToast(mContext.getString(R.string.device_record_fail));
                getViewCallback().showPlayRecordView(2, true, false);
                getViewCallback().showRecordView(false);
            }
            return;
        }
        getViewCallback().showRecordView(true);
        // The path is kept after the call, and seekVideo uses it as a sign that a recording may be
        // running.
        mVideoPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID());
        mCloudPlayerController.onRecordClick(mVideoPath);
    }

    @Override
    public void stopRecordVideo() {
        if (mCloudPlayerController.getVideoView() == null || mCloudPlayerController.getVideoView().getMediaPlayer() == null) {
            return;
        }
        mCloudPlayerController.onStopRecordClick();
    }

    @Override
    public void screenshotSuccess(String path) {
        shootSuccess(path, 1);
    }

    /**
     * Shows the preview at once and hides it SHOOTING_DURATION seconds later. The delay runs on
     * RxJava's computation scheduler, and observeOn returns the hide to the main thread.
     * Screenshots pass mode 1 and recordings mode 2. A null path does nothing.
     */
    private void shootSuccess(String path, int mode) {
        if (path == null) return;
        screenShotDisposable = Observable.just(path).subscribeOn(AndroidSchedulers.mainThread())
                .map(s -> Uri.parse("file://" + s))
                .doOnNext(uri -> getViewCallback().showScreenShotImage(uri, mode))
                .delay(SHOOTING_DURATION, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> getViewCallback().hiddenScreenShotImage());
    }

    /**
     * Disposes only live subscriptions, so calling it more than once is harmless.
     */
    private void releaseDisposable() {
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
        if (getVideoDayDisposable != null && !getVideoDayDisposable.isDisposed()) {
            getVideoDayDisposable.dispose();
        }
    }

    @Override
    public void showStopRecordVideoView(String path) {
        getViewCallback().showRecordView(false);
        getViewCallback().showPlayRecordView(2, true, false);
        if (path.length() > 0) {
            shootSuccess(path, 2);
        } else {
            getViewCallback().showPlayToast(mContext.getString(R.string.device_record_fail));
        }
    }

    /**
     * Overload used without a file. It hides the recording indicator and does nothing when no view
     * is attached.
     */
    public void showStopRecordVideoView() {
        if (getViewCallback() == null) return;
        getViewCallback().showRecordView(false);
    }

    @Override
    public void onScreenshot(int mode) {
        if (mCloudPlayerController == null) {
            return;
        }
        String picturePath = getPicturePath(getControlCallback().getCameraInfo().getDeviceID());
        mCloudPlayerController.onScreenshotClick(picturePath);
    }

    @Override
    public void enableMute(boolean isOpen, int mode) {
        // Forwards the sound switch to the player controller. The mode argument is ignored.
        mCloudPlayerController.onVoiceClick(isOpen);
    }

    /**
     * Finishes a ruler drag. The target time is stored in the control, then mapped to a segment.
     * For 13:25 the new version gives (13*60+25)/20 = 40, and the old one gives 805/30 = 26. A
     * different segment is fetched with the time as seek target. The same segment replays the
     * loaded playlist at the new time, and nothing plays if no playlist is loaded yet.
     */
    public void onFinishSeek(int hour, int minute, int second) {
        VideoTimeRecord record = new VideoTimeRecord();
        record.StartHour = hour;
        record.StartMinute = minute;
        record.StartSecond = second;
        getControlCallback().setHour(hour);
        getControlCallback().setMinute(minute);
        getControlCallback().setSecond(second);
        int index;
        if (isNewCloudVersion) {
            index = (hour * 60 + minute) / 20;
        } else {
            index = (hour * 60 + minute) / 30;
        }
        // Only an hour of 24 or more can reach these limits. A segment past the end of the day is
        // ignored.
        if (isNewCloudVersion && index >= 24 * 3) {
            return;
        } else if (!isNewCloudVersion && index >= 24 * 2) {
            return;
        }
        Logger.i("playbackCloud", index + " " + mCurIndex);
        if (index != mCurIndex) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            mCurIndex = index;
            postGetVideos(index, false);
        } else {
            if (mCurUrl != null) {
                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                        getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                playM3U8(mCurUrl, mSeekString);
                // Cleared after the replay, so a later playlist load does not seek to this stale
                // time.
                mSeekString = null;
            }
        }
    }

    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        if (mVideoRecordList.size() == 0) {
            return null;
        }
        for (VideoTimeRecord videoTimeRecord : mVideoRecordList) {
            int curSecond = videoTimeRecord.StartHour * 60 * 60 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
            int selectSecond = hour * 60 * 60 + minute * 60 + second;
            if (curSecond <= selectSecond) {
                if (videoTimeRecord.EndHour * 60 * 60 + videoTimeRecord.EndMinute * 60 + videoTimeRecord.EndSecond > selectSecond) {
                    VideoTimeRecord timeRecord = new VideoTimeRecord();
                    timeRecord.StartHour = hour;
                    timeRecord.StartMinute = minute;
                    timeRecord.StartSecond = second;
                    return timeRecord;
                }
            } else {
                int dis = curSecond - selectSecond;
                if (dis >= 0 && dis <= 60) {
                    return videoTimeRecord;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
        if (mVideoRecordList == null) return false;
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

    @Override
    public TimeInfo getCurTimeInfo() {
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setYear(getControlCallback().getYear());
        timeInfo.setMonth(getControlCallback().getMonth());
        timeInfo.setDay(getControlCallback().getDay());
        timeInfo.setHour(getControlCallback().getHour());
        timeInfo.setMinute(getControlCallback().getMinute());
        timeInfo.setSecond(getControlCallback().getSecond());
        return timeInfo;
    }

    @Override
    public void stopFreshPlayTime(boolean isNvrGroup) {

    }

    @Override
    public void onPausePlayback(boolean play) {
        mCloudPlayerController.onPauseClick(play);
    }

    public boolean isLowPowerDevice() {
        // FenrofenDeviceUtil classifies the current camera. The result chooses the matching rule
        // in EventTimeTask.
        return FenrofenDeviceUtil.isLowPowerDevice(getControlCallback().getCameraInfo());
    }

    /**
     * The teardown order matters. Pending SDK work and handler messages are cancelled first, so
     * that nothing touches the player after it is released. Then the player is stopped and
     * released, and the context and view callback are dropped. SDK callbacks that check
     * getViewCallback() for null then return early.
     */
    public void onDestroy() {
        Logger.i(TAG, "cameraPlayer-onDestroy");
        if (eventTimeTask != null) {
            eventTimeTask.cancel(true);
        }
        FenrofenUser.getInstance().cancelRequest();

        mEventHandler.removeCallbacksAndMessages(null);
        videoDataHandler.removeCallbacksAndMessages(null);
        releaseDisposable();
        if (mCloudPlayerController != null) {
            Logger.i(TAG, "cameraPlayer-停止云回放");
            mCloudPlayerController.onStop();
        }
        if (mCloudPlayerController != null && mCloudPlayerController.getVideoView() != null && mCloudPlayerController.getVideoView().getMediaPlayer() != null) {
            mCloudPlayerController.getVideoView().getMediaPlayer().release();
        }
        mContext = null;
        setViewCallback(null);
        if (mCloudPlayerController != null) {
            mCloudPlayerController.release();
            mCloudPlayerController = null;
        }
    }

    @Override
    public void stopPlay(int mode) {
        Logger.i(TAG, "cameraPlayer-stopPlay");

        mEventHandler.removeCallbacksAndMessages(null);
        videoDataHandler.removeCallbacksAndMessages(null);
        if (mCloudPlayerController != null) {
            Logger.i(TAG, "cameraPlayer-停止云回放");
            mCloudPlayerController.onStop();
        }
    }

    @Override
    public void stopPlay(int mode, FenrofenDeviceListener listener) {
        // The listener is ignored, and the stop runs at once.
        stopPlay(mode);
    }

    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        // Returns the live list, not a copy. Later day fetches change what callers see.
        return mVideoRecordList;
    }

    @Override
    public void resetAlarmAndVideoData(String findDay) {
        if (!findDay.equals(getCurPlayDay())) {
            if (mEventList != null) {
                mEventList.clear();
            }
            if (mVideoRecordList != null) {
                this.mVideoRecordList.clear();
            }
            mCurUrl = null;
            Logger.i("tag", "cameraPlayer-云回放开始" + "-置空mCurUrl");
            this.mCurIndex = 0;
        }
        if (getControlCallback().getHour() != 0 || getControlCallback().getMinute() != 0 || getControlCallback().getSecond() != 0) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            if (getCurPlayDay() != null) {
                mIsFromMsgFirstRequest = true;
            }
        }
        isFirstPlayback = true;
    }

    @Override
    public void showCalendar() {
        ArrayList<Integer> mHasVideoday = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (mHasVideoday == null || mHasVideoday.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }

        if (!isNewCloudVersion) {
            // 预加载上个月
            if (getControlCallback().getMonth() == 1) {
                ArrayList<Integer> tmpVideoDay = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
                if (tmpVideoDay == null || tmpVideoDay.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear() - 1, 12);
                }
            } else {
                ArrayList<Integer> tmpVideoDay = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
                if (tmpVideoDay == null || tmpVideoDay.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
                }
            }
        }

        if (!isNewCloudVersion) {
            // 预加载下个月
            if (getControlCallback().getMonth() == 12) {
                ArrayList<Integer> tmpVideoDay = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
                if (tmpVideoDay == null || tmpVideoDay.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear() + 1, 1);
                }
            } else {
                ArrayList<Integer> tmpVideoDay = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
                if (tmpVideoDay == null || tmpVideoDay.size() == 0) {
                    searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
                }
            }
        }
        realShowCalendar1();
    }

    private CalendarDialog mCalendarDialog;

    private void realShowCalendar() {
        if (mCalendarDialog != null) {
            mCalendarDialog.dismiss();
        }
        mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, false);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int height = mContext.getResources().getDisplayMetrics().heightPixels;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mCalendarDialog.getWindow().setLayout(width, height * 465 / 540);
        } else {
            if (width < height)
                height = mContext.getResources().getDisplayMetrics().widthPixels;
            mCalendarDialog.getWindow().setLayout(height, height * 465 / 540);
        }

        if (mCalendarDialog != null) {
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());

            Window w = mCalendarDialog.getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            w.setAttributes(lp);
            w.setWindowAnimations(R.style.mystyle);

            mCalendarDialog.show();
        }
    }

    /**
     * Builds a new dialog on each call. In portrait, the window is full width and the screen
     * height times 465/540 high: 2340 px gives 2015. In landscape, the smaller side sets both
     * values: 1080 gives 1080 by 930. The attributes then set the height to WRAP_CONTENT, with the
     * dialog anchored bottom centre.
     */
    private void realShowCalendar1() {
        mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, false);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int height = mContext.getResources().getDisplayMetrics().heightPixels;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mCalendarDialog.getWindow().setLayout(width, height * 465 / 540);
        } else {
            if (width < height)
                height = mContext.getResources().getDisplayMetrics().widthPixels;
            mCalendarDialog.getWindow().setLayout(height, height * 465 / 540);
        }

        mCalendarDialog.setCanceledOnTouchOutside(true);
        mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());

        Window w = mCalendarDialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        w.setWindowAnimations(R.style.mystyle);

        // A new dialog is not showing yet, so it is shown.
        if (!mCalendarDialog.isShowing()) {
            mCalendarDialog.show();
        }
    }

    /**
     * Clears the ruler and the lists, and queues the search for the day. It then resets the record
     * buttons, hides the alarm list and tells the view which date was chosen. The search itself
     * runs later, on calendarHandler.
     */
    public void selectDate(Date date) {
        isFirstPlayback = true;
        resetRulerViewRecord();
        Message message = Message.obtain();
        message.what = HANDLER_MSG_SEARCH_DAY;
        message.obj = date;
        calendarHandler.sendMessage(message);
        getViewCallback().showPlayRecordView(2, true, false);
        getViewCallback().showRecordView(false);
        getViewCallback().showAlarmList(UI_ACTIVE_CLOUD, false);
        getViewCallback().onDateSelected(date);
    }

    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        String key = String.format(Locale.CHINA, "%04d/%02d", year, month);
        return mVideoDays.get(key);
    }

    @Override
    public void searchVideoByMonth(int year, int month) {
        Message message = Message.obtain();
        message.what = HANDLER_MSG_GET_VIDEO_DAY;
        message.arg1 = year;
        message.arg2 = month;
        mEventHandler.sendMessage(message);
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mEventList;
    }

    /**
     * Always clears first, so an empty or null response leaves the ruler data empty without a view
     * update. With evt equal to 1, the storage type "1" sets the second flag to true. Otherwise
     * the flag is always true, and the old version always passes "1".
     */
    private void addVideoTimeRecord(List<VideoTimeRecord> videoTimeList, String todayStorageType) {
        mVideoRecordList.clear();
        if (videoTimeList == null || videoTimeList.size() <= 0) {
            return;
        }
        if (getViewCallback() == null) return;
        mVideoRecordList.addAll(videoTimeList);
        if (getControlCallback().getCameraInfo() != null && getControlCallback().getCameraInfo().getEvt() == 1) {
            getViewCallback().setVideoTime(mVideoRecordList, todayStorageType.equals("1"));
        } else {
            getViewCallback().setVideoTime(mVideoRecordList, true);
        }
    }

    /**
     * A non-empty list is filtered in the background after any older task is cancelled. An empty
     * or null list clears the events at once and announces the empty result on the same thread.
     */
    private void addEventRecord(List<VideoTimeRecord> eventTimeList) {
        if (eventTimeList != null && eventTimeList.size() > 0) {
            if (eventTimeTask != null) {
                eventTimeTask.cancel(true);
            }
            eventTimeTask = new EventTimeTask();
            eventTimeTask.execute(eventTimeList);
        } else {
            mEventList.clear();

            getViewCallback().addAlarmTime(UI_ACTIVE_CLOUD, mEventList);
            getViewCallback().refreshAlarmList(UI_ACTIVE_CLOUD, mEventList);
            mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
            RxBus.getInstance().post(new RxEvent.EventAlarmListGet());
        }
    }

    @Override
    public void seekVideo(boolean seeking, int hour, int minute, int second) {
        if (!seeking) {
            onFinishSeek(hour, minute, second);
        } else {
            getViewCallback().videoViewStatus(2);
        }
        if (getViewCallback().isRecording(2) && !TextUtils.isEmpty(mVideoPath)) {
            // 录制中拖动进度时结束录制
            getControlCallback().stopRecordVideo(2);
        }
        getViewCallback().showPlayRecordView(2, true, false);
        getViewCallback().showRecordView(false);
    }

    @Override
    public void playNext() {
        int index = getNextIndex(mCurIndex);
        Logger.i(TAG, "playNext:" + mCurIndex + " " + index);
        if (mCurIndex < index) {
            mCurIndex = index;
            postGetVideos(index, false);
        } else {
            mVideoView.stopPlayback();
            if (getViewCallback() != null) {
                getViewCallback().videoViewStatus(1);
            }
        }
    }

    private int getNextIndex(int mCurIndex) {
        if (mVideoRecordList.size() == 0) {
            return mCurIndex;
        }
        // Scans the segments after the current one, up to index 71 in the new version and 47 in
        // the old one. Returning mCurIndex means no later segment holds video.
        for (int i = mCurIndex + 1; i < (isNewCloudVersion ? 24 * 3 : 24 * 2); i++) {
            if (isHasVideoByIndex(i)) {
                return i;
            }
        }
        return mCurIndex;
    }

    /**
     * A segment covers index times the segment length: new-version segment 3 is 3600 to 4800 s.
     * The overlap test includes both ends, so a record ending at 01:00:00 (3600 s) still counts
     * for segment 3.
     */
    private boolean isHasVideoByIndex(int index) {
        int beginTime = isNewCloudVersion ? index * 20 * 60 : index * 30 * 60;
        int endTime = isNewCloudVersion ? (index + 1) * 20 * 60 : (index + 1) * 30 * 60;

        if (mVideoRecordList.size() == 0) return false;
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            VideoTimeRecord record = mVideoRecordList.get(i);
            int start = record.StartHour * 60 * 60 + record.StartMinute * 60
                    + record.StartSecond;
            int end = record.EndHour * 60 * 60 + record.EndMinute * 60 + record.EndSecond;
            if (beginTime <= end && endTime >= start) {
                return true;
            }
        }
        return false;
    }

    private void postLoginData() {
        if (!NetUtil.isConnected(mContext)) {
            getViewCallback().showPlayToast(2, mContext.getString(R.string.toast_network_error));
            return;
        }
        postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }

    /**
     * Runs the full-video and short-video month queries on the io scheduler and combines them with
     * zip, which waits for one result from each. Both must succeed. Their day lists are then
     * merged, and only the success path fills the cache on the main thread. A failure only logs
     * both result codes.
     */
    private void postGetVideoDay(int year, int month) {
        if (isFinished) return;
        String deviceId = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        getVideoDayDisposable = Observable.zip(requestVideoDay(deviceId, year, month), requestShortVideoDay(deviceId, year, month), new BiFunction<RequestVideoDayResult, RequestVideoDayResult, RequestVideoDayResult>() {

            @Override
            public RequestVideoDayResult apply(RequestVideoDayResult getVideoDayResult, RequestVideoDayResult getShortVideoDayResult) throws Exception {
                RequestVideoDayResult result = new RequestVideoDayResult();
                if ((getVideoDayResult.isSuccess()) && (getShortVideoDayResult.isSuccess())) {

                    ArrayList<Integer> haveVideoDays = getVideoDayResult.getHaveVideoDays();
                    ArrayList<Integer> haveShortVideoDays = getShortVideoDayResult.getHaveVideoDays();
                    ArrayList<Integer> haveVideoAllDays = new ArrayList<>(haveVideoDays);
                    haveVideoAllDays.addAll(haveShortVideoDays);

                    //两个列表合并后会出现重复的日期，用set去重
                    Set<Integer> set = new HashSet<>(haveVideoAllDays);
                    // HashSet does not keep the order, so the merged day list comes back unsorted.
                    ArrayList<Integer> newRecordDays = new ArrayList<>(set);
                    result.setSuccess(true);
                    String yearAndMonth = getVideoDayResult.yearAndMonth;
                    // When the first query returns no month key, as its local short-circuit does,
                    // the short-video query's key is used instead.
                    result.setYearAndMonth(TextUtils.isEmpty(yearAndMonth) ? getShortVideoDayResult.yearAndMonth : yearAndMonth);
                    result.setHaveVideoDays(newRecordDays);
                } else {
                    result.setSuccess(false);
                    Logger.i("tag", "postGetVideoDay error ------ 1.0:" + getVideoDayResult.getResultCode() + "_2.0:" + getShortVideoDayResult.getResultCode());
                }
                return result;
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<RequestVideoDayResult>() {
            @Override
            public void accept(RequestVideoDayResult requestResult) throws Exception {
                // The result is dropped once the mode is finished or the control callback is gone.
                // The dialog, if it exists, redraws with the new days.
                if (requestResult.isSuccess() && !isFinished) {
                    if (getControlCallback() == null) {
                        return;
                    }
                    mVideoDays.put(requestResult.yearAndMonth, requestResult.haveVideoDays);
                    if (mCalendarDialog != null)
                        mCalendarDialog.refreshVideoDay();
                }
            }
        });
    }

    /**
     * In the new version with no history enable time, the full-video query is skipped and reports
     * success with no days. Each path emits exactly one item, which is all that zip needs from
     * this source.
     */
    Observable<RequestVideoDayResult> requestVideoDay(String deviceId, int year, int month) {
        return Observable.create(new ObservableOnSubscribe<RequestVideoDayResult>() {
            @Override
            public void subscribe(ObservableEmitter<RequestVideoDayResult> emitter) throws Exception {
                RequestVideoDayResult requestResult = new RequestVideoDayResult();
                Logger.i("requestVideoDay", "isNewCloudVersion=" + isNewCloudVersion + " historyEventEnable=" + historyEventEnable);
                if (isNewCloudVersion && historyEventEnable == 0) {
                    requestResult.setSuccess(true);
                    requestResult.setHaveVideoDays(new ArrayList<>());
                    emitter.onNext(requestResult);
                } else {
                    FenrofenUser.getInstance().getCloudHaveVideoDaysInMonth(deviceId, year, month, mTuyaAccessToken, new ICloudHaveVideoDaysCallback() {
                        @Override
                        public void onSuccess(String yearAndMonth, ArrayList<Integer> arrayList) {
                            Logger.i("getCloudHaveVideoDaysInMonth", yearAndMonth + arrayList);
                            requestResult.setSuccess(true);
                            requestResult.setYearAndMonth(yearAndMonth);
                            requestResult.setHaveVideoDays(arrayList);
                            emitter.onNext(requestResult);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            requestResult.setSuccess(false);
                            requestResult.setResultCode(errorCode);
                            requestResult.setErrorMsg(errorMsg);
                            emitter.onNext(requestResult);
                        }
                    });
                }
            }
        });
    }

    /**
     * Cameras whose evt value is 0 or less have no short videos, so success with an empty list is
     * reported without a request.
     */
    Observable<RequestVideoDayResult> requestShortVideoDay(String deviceId, int year, int month) {
        return Observable.create(new ObservableOnSubscribe<RequestVideoDayResult>() {
            @Override
            public void subscribe(ObservableEmitter<RequestVideoDayResult> emitter) throws Exception {
                RequestVideoDayResult requestResult = new RequestVideoDayResult();
                if (getControlCallback().getCameraInfo().getEvt() <= 0) {
                    requestResult.setSuccess(true);
                    requestResult.setHaveVideoDays(new ArrayList<Integer>());
                    emitter.onNext(requestResult);
                } else {
                    FenrofenUser.getInstance().getCloudHaveShortVideoDaysInMonth(deviceId, year, month, new ICloudHaveVideoDaysCallback() {
                        @Override
                        public void onSuccess(String yearAndMonth, ArrayList<Integer> arrayList) {
                            Logger.i("getCloudHaveShortVideoDaysInMonth", yearAndMonth + arrayList);
                            requestResult.setSuccess(true);
                            requestResult.setYearAndMonth(yearAndMonth);
                            requestResult.setHaveVideoDays(arrayList);
                            emitter.onNext(requestResult);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            requestResult.setSuccess(false);
                            requestResult.setResultCode(errorCode);
                            requestResult.setErrorMsg(errorMsg);
                            emitter.onNext(requestResult);
                        }
                    });
                }
            }
        });
    }

    /**
     * The new version reuses the events that came with the day records. The old version asks for
     * the alarm times of the date, formatted without separators (month 3, day 5 ends in 0305). An
     * error there is ignored, so the previous event list stays on screen.
     */
    private void postEventTime(int year, int month, int day) {
        if (isFinished) return;
        int size = mEventList == null ? 0 : mEventList.size();
        String deviceId = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        String time = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        if (isNewCloudVersion) {
            if(isFinished || getControlCallback() == null) return;
            addEventRecord(newEventList);
        } else {
            FenrofenUser.getInstance().getCloudAlarmMessageTimeForDate(deviceId, time, mTuyaAccessToken, new ICloudAlarmMessageTimeCallback() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> videoTimeRecordArrayList) {
                    if (isFinished || getControlCallback() == null) return;
                    addEventRecord(videoTimeRecordArrayList);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Stores the chosen date in the control and starts the day request, then clears the lists, the
     * ruler marks and the alarm list. The request's success handler fills the records through
     * addVideoTimeRecord, which clears again before it fills.
     */
    private void searchVideo(Date date) {
        if (date == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        getControlCallback().setDay(day);
        getControlCallback().setMonth(month);
        getControlCallback().setYear(year);
        postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
        mEventList.clear();
        mVideoRecordList.clear();
        getControlCallback().clearVideoTime();
        getControlCallback().clearAlarmTime();
        getViewCallback().refreshAlarmList(UI_ACTIVE_CLOUD, new ArrayList<>());
    }

    public void setButtonValid(boolean enable) {
        isButtonValid = enable;
    }

    /**
     * Live preview, device connection, seek-state and PTZ calls of the base mode have no work to
     * do in cloud playback and are left empty here.
     */
    @Override
    public void startPreview3(PPSGLSurfaceView mVideoView, int videoId) {

    }

    @Override
    public void changePreviewVideo(int videoId) {

    }

    @Override
    public void changePreviewAOVVideo(boolean isLowFps) {

    }

    @Override
    public void onForward(int current) {

    }

    @Override
    public void onBackward(int current) {

    }

    @Override
    public void onResumePreview(int viewId) {

    }

    @Override
    public void onResumePlaybackVideo(boolean isNvr, boolean isSwitch, int videoId) {

    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int mode) {

    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int mode, boolean isToast) {

    }

    @Override
    public void stopPTZControl() {
    }

    @Override
    public void startPTZControl(String direction) {
    }

    @Override
    public void setSeeking(boolean seeking) {
    }

    /**
     * Reads HHmmss from characters 8 to 14 of the seek string: "…081530" gives 8, 15 and 30. A
     * null or short string throws, the exception is caught, and the ruler stays where it was.
     */
    private void setRulerViewCurrentTime(String dayTime) {
        try {
            int hour = Integer.valueOf(dayTime.substring(8, 10));
            int minute = Integer.valueOf(dayTime.substring(10, 12));
            int second = Integer.valueOf(dayTime.substring(12, 14));
            getViewCallback().freshCurPlayTime(UI_ACTIVE_CLOUD, hour, minute, second);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void mediaPlayingCallback() {
        Logger.i("tag", "cameraPlayer-云回放成功:");
        if (getViewCallback() == null) {
            return;
        }
        getViewCallback().setPauseView(2, false);
        if (mCloudPlayerController.getVideoView().isPlaying()) {
            getViewCallback().setVoiceView(2, getControlCallback().isEnableSound());
            getViewCallback().playSuccess(2);
            getViewCallback().videoViewStatus(3);
            getViewCallback().setPauseView(2, true);
        }
        getViewCallback().setEnableProgress(true);
        videoDataHandler.removeCallbacks(videoDataRunnable);
        videoDataHandler.postDelayed(videoDataRunnable, 2 * 60 * 1000);
        TestCaseManager.getInstance().addLog(getControlCallback().getCameraInfo().getDeviceID(), getControlCallback().testCaseType, getControlCallback().caseCreateTime, "云回放", "成功", System.currentTimeMillis());
    }

    @Override
    public void mediaPauseCallback() {
        getViewCallback().setPauseView(2, false);
    }

    /**
     * Tries the entered password on the controller. Any result other than -2, the same code that
     * mediaPlayFailedCallback treats as encrypted, accepts it. getCloudDecKeys returns a new set,
     * so add is true only for a password not already known. Such a password is saved for the
     * serial number, and it also becomes the device video password when none is stored yet.
     */
    public void showCloudVideoPwdDialog() {
        getViewCallback().setCloudVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String password) {
                SingleVideoPlayPresenter controlCallback = getControlCallback();
                if (controlCallback == null) {
                    return;
                }
                CameraInfo cameraInfo = controlCallback.getCameraInfo();
                if (cameraInfo == null) {
                    return;
                }
                if (mCloudPlayerController.changeDecKeyAndReplay(password) != -2) {
                    // 密码确认正确后存储到本地
                    if (getCloudDecKeys().add(password)) {
                        String deviceSn = cameraInfo.getSnNum();

                        CloudPwdHelper.savePwd(deviceSn, password);
                        if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceSn))) {
                            MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceSn);
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceSn, password);
                        }
                    }
                    getViewCallback().refreshAlarmMsgList();
                } else {
                    getViewCallback().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    @Override
    public void upDateProgress(long totalTime) {
        if (totalTime < 0) {
            return;
        }
        Message message = Message.obtain();
        message.what = HANDLER_MSG_PROGRESS;
        message.obj = totalTime;
        mEventHandler.sendMessage(message);
    }

    @Override
    public void mediaPlayFailedCallback(int errorCode) {
        if (getViewCallback() == null) {
            return;
        }
        if (errorCode != -2) {
            CommonUtils.showToast(R.string.toast_play_video_fail);
        }
        Logger.i("tag", "cameraPlayer-云回放失败");
        if (errorCode == -2) {
            isShowCloudVideoEncryptedView = false;
            getViewCallback().showHideCloudVideoEncrypted(true);
            getViewCallback().videoViewStatus(4);
        } else {
            getViewCallback().videoViewStatus(1);
        }
        getViewCallback().setEnableProgress(true);
        TestCaseManager.getInstance().addLog(getControlCallback().getCameraInfo().getDeviceID(), getControlCallback().testCaseType, getControlCallback().caseCreateTime, "云回放", "失败", System.currentTimeMillis());
    }

    @Override
    public void resetRulerViewRecord() {
        mEventList.clear();
        mVideoRecordList.clear();

        isFirstPlayback = true;
        getViewCallback().resetRulerViewRecord();
    }

    @Override
    public boolean setVideoSpeed(double speed) {
        boolean success = false;
        int status = mCloudPlayerController.setSpeed(speed);
        if (status == 0) {
            success = true;
        }
        if (success) {
            curSpeed = speed;
        }
        return success;
    }

    @Override
    public double getVideoSpeed() {
        return curSpeed;
    }

    @Override
    public void setConnectPurpose(int purpose) {

    }

    /**
     * The bell rule accepts an event inside a record, ends included, or one that begins at most 10
     * s away from the record's start while the record ends at or after it. An event at 10:00:00
     * matches a record from 10:00:08, a gap of 8 s. The other rule uses the containment test with
     * the 5-second look-ahead.
     */
    private boolean isInRecords(List<VideoTimeRecord> records, VideoTimeRecord event, boolean forBell) {
        int selectTime = getSecond(event.StartHour, event.StartMinute, event.StartSecond);
        for (VideoTimeRecord record : records) {
            int start = getSecond(record.StartHour, record.StartMinute, record.StartSecond);
            int end = getSecond(record.EndHour, record.EndMinute, record.EndSecond);
            if (forBell) {
                if ((selectTime >= start && selectTime <= end) || (Math.abs(start - selectTime) <= 10 && end - selectTime >= 0)) {
                    return true;
                }
            } else if ((record.StartHour > event.StartHour && record.EndHour < event.StartHour)
                    || isExistForVideoTimeRecord(record, event.StartHour, event.StartMinute, event.StartSecond)) {
                return true;
            }
        }
        return false;
    }

    private boolean isExistFormVideoRecordListForBell(VideoTimeRecord record1) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            int start = mVideoRecordList.get(i).StartHour * 60 * 60 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int end = mVideoRecordList.get(i).EndHour * 60 * 60 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int selectTime = record1.StartHour * 60 * 60 + record1.StartMinute * 60 + record1.StartSecond;
            if (selectTime >= start && selectTime <= end) {
                mEventList.add(record1);
                return true;
            } else if (Math.abs(start - selectTime) <= 10 && end - selectTime >= 0) {
                mEventList.add(record1);
                return true;
            }
        }
        return false;
    }

    /**
     * Both ends of the record are included. The time matches if it, or the time SHOOTING_DURATION
     * seconds later, lies within the record.
     */
    private boolean isExistForVideoTimeRecord(VideoTimeRecord record, int hour, int minute, int second) {
        int startSecond = getSecond(record.StartHour, record.StartMinute, record.StartSecond);
        int endSecond = getSecond(record.EndHour, record.EndMinute, record.EndSecond);
        int selectSecond = getSecond(hour, minute, second);
        int nextSecond = selectSecond + SHOOTING_DURATION;
        return (selectSecond >= startSecond && selectSecond <= endSecond) || (nextSecond >= startSecond && nextSecond <= endSecond);
    }

    /**
     * Seconds since midnight: 13:25:10 gives 46800 + 1500 + 10 = 48310.
     */
    private int getSecond(int hour, int minute, int second) {
        return hour * 60 * 60 + minute * 60 + second;
    }

    /**
     * An ordinary day load, so a successful result may move mCurIndex.
     */
    private void postGetMinute(int year, int month, int day) {
        postGetMinute(year, month, day, false);
    }

    /**
     * Stores the day as yyyyMMdd before requesting it, and resetAlarmAndVideoData later compares
     * against that value. A new-version response also carries the history enable time, the end of
     * the cloud service, the storage type and the events. These decide the version again and set
     * the fast-forward control and the cloud tip against the current time.
     */
    private void postGetMinute(int year, int month, int day, boolean isFromIntervalQuery) {
        if (isFinished) return;
        setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, month, day));

        if (isNewCloudVersion) {
            FenrofenUser.getInstance().getCloudShortVideoTimeRecordInDay(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()), year, month, day, new ICloudShortVideoTimeRecordCallback() {
                @Override
                public void onSuccess(long historyEventEnable, long cloudEndTime, String todayStorageType, String yearAndMonthAndDay, ArrayList<VideoTimeRecord> videoTimeRecordArrayList, ArrayList<VideoTimeRecord> evtTimeList) {
                    if (getViewCallback() == null) {
                        return;
                    }
                    updateCloudVersion(historyEventEnable, getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                    getViewCallback().setFastForwardView(cloudEndTime >= System.currentTimeMillis());
                    if (cloudEndTime < System.currentTimeMillis()) {
                        getViewCallback().setCloudOpenTip(true);
                    } else {
                        getViewCallback().setCloudOpenTip(false);
                    }

                    if (videoTimeRecordArrayList != null && videoTimeRecordArrayList.size() > 0) {
                        Logger.i("tag", "cameraPlayer-云回放2.0开始--获取一天录像成功-yearMonthDay：" + yearAndMonthAndDay + "; size: " + videoTimeRecordArrayList.size() + "; todayStorageType: " + todayStorageType);
                        addVideoTimeRecord(videoTimeRecordArrayList, todayStorageType);
                        // Picks the last entry of the returned list. Without a requested time,
                        // playback starts from it.
                        VideoTimeRecord last = mVideoRecordList.get(videoTimeRecordArrayList.size() - 1);
                        Logger.i("tag", "cameraPlayer-云回放2.0开始-mIsFromMsgFirstRequest：" + mIsFromMsgFirstRequest + " " + getControlCallback().getHour() + ":" + getControlCallback().getMinute() + ":" + getControlCallback().getSecond());
                        int minuteIndex;
                        if (mIsFromMsgFirstRequest) {
                            int second_30 = getControlCallback().getHour() * 60 * 60 + getControlCallback().getMinute() * 60 + getControlCallback().getSecond() - ADVANCE_SECOND;
                            //检测当前点位是否包含在当前回放时间点，如果包含取当前点，否则为列表最后一个
                            if ((second_30 / 60 / 20 == (second_30 + SHOOTING_DURATION) / 60 / 20) && isExistFormVideoRecordList(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond())) {
                                // Splits the adjusted seconds back into hour, minute and second.
                                // Minute is the remainder after whole hours, divided by 60.
                                getControlCallback().setHour(second_30 / 60 / 60);
                                getControlCallback().setMinute((second_30 - (getControlCallback().getHour() * 60 * 60)) / 60);
                                getControlCallback().setSecond((second_30 % 60));

                                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                            } else {
                                getControlCallback().setHour(last.StartHour);
                                getControlCallback().setMinute(last.StartMinute);
                                getControlCallback().setSecond(last.StartSecond);
                                // A null target lets toM3U8ShortVideo choose the start from the
                                // segment's bounds.
                                mSeekString = null;
                            }
                            minuteIndex = (getControlCallback().getHour() * 60 + getControlCallback().getMinute());
                        } else {
                            minuteIndex = last.StartHour * 60 + last.StartMinute;
                        }

                        // Minute of day divided by 20: a last record starting at 23:41 gives
                        // 1421/20 = 71.
                        int newIndex = minuteIndex / 20;
                        // The periodic refresh keeps mCurIndex, so the segment on screen stays
                        // unchanged while the ruler updates.
                        if (!isFromIntervalQuery) {
                            mCurIndex = newIndex;
                        }
                        if (isFirstPlayback) {
                            postGetVideos(newIndex, true);
                        }

                        mIsFromMsgFirstRequest = false;
                        isFirstPlayback = false;
                        newEventList = evtTimeList;
                        postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                    } else {
                        Logger.i("tag", "cameraPlayer-云回放2.0开始--获取一天录像成功-yearMonthDay：" + yearAndMonthAndDay + "; size: null or 0");
                        getViewCallback().videoViewStatus(1);
                        getViewCallback().showPlayToast(2, mContext.getString(R.string.toast_no_cloud_record));
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Logger.i("tag", "cameraPlayer-云回放2.0开始--获取一天录像失败-errorCode：" + errorCode + "; errorMsg: " + errorMsg);
                    getViewCallback().videoViewStatus(1);
                    getViewCallback().showPlayToast(2, CommonUtils.getRequestDesc(mContext, errorCode));
                }
            });
        } else {
            // The old version has no cloud end time in its response, so fast forward is always
            // enabled.
            getViewCallback().setFastForwardView(true);
            FenrofenUser.getInstance().getCloudVideoTimeRecordInDay(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()), year, month, day, mTuyaAccessToken, new ICloudVideoTimeRecordCallback() {
                @Override
                public void onSuccess(String yearMonthDay, ArrayList<VideoTimeRecord> videoTimeRecordArrayList) {
                    if (getViewCallback() == null) {
                        return;
                    }
                    if (videoTimeRecordArrayList != null && videoTimeRecordArrayList.size() > 0) {
                        Logger.i("tag", "cameraPlayer-云回放开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: " + videoTimeRecordArrayList.size());
                        addVideoTimeRecord(videoTimeRecordArrayList, "1");
                        VideoTimeRecord last = mVideoRecordList.get(videoTimeRecordArrayList.size() - 1);
                        Logger.i("tag", "cameraPlayer-云回放开始-mIsFromMsgFirstRequest：" + mIsFromMsgFirstRequest);
                        int minuteIndex;
                        if (mIsFromMsgFirstRequest) {
                            int second_30 = getControlCallback().getHour() * 60 * 60 + getControlCallback().getMinute() * 60 + getControlCallback().getSecond() - ADVANCE_SECOND;
                            //检测当前点位是否包含在当前回放时间点，如果包含取当前点，否则为列表最后一个
                            if ((second_30 / 60 / 30 == (second_30 + SHOOTING_DURATION) / 60 / 30) && isExistFormVideoRecordList(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond())) {
                                getControlCallback().setHour(second_30 / 60 / 60);
                                getControlCallback().setMinute((second_30 - (getControlCallback().getHour() * 60 * 60)) / 60);
                                getControlCallback().setSecond((second_30 % 60));
                                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());

                            } else {
                                getControlCallback().setHour(last.StartHour);
                                getControlCallback().setMinute(last.StartMinute);
                                getControlCallback().setSecond(last.StartSecond);
                                mSeekString = null;
                            }
                            minuteIndex = getControlCallback().getHour() * 60 + getControlCallback().getMinute();
                        } else {
                            minuteIndex = last.StartHour * 60 + last.StartMinute;
                        }

                        // Minute of day divided by 30: a start at 23:41 gives 1421/30 = 47.
                        int newIndex = minuteIndex / 30;
                        if (!isFromIntervalQuery) {
                            mCurIndex = newIndex;
                        }
                        if (isFirstPlayback) {
                            postGetVideos(newIndex, true);
                        }

                        mIsFromMsgFirstRequest = false;
                        isFirstPlayback = false;
                        postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                    } else {
                        Logger.i("tag", "cameraPlayer-云回放开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: null or 0");
                        getViewCallback().videoViewStatus(1);
                        getViewCallback().showPlayToast(-1, mContext.getString(R.string.toast_no_cloud_record));
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Logger.i("tag", "cameraPlayer-云回放开始--获取一天录像失败-errorCode：" + errorCode + "; errorMsg: " + errorMsg);
                    getViewCallback().videoViewStatus(1);
                    getViewCallback().showPlayToast(2, CommonUtils.getRequestDesc(mContext, errorCode));
                }
            });
        }
    }

    /**
     * Requests the playlist of one segment of the control's date. A result is used only while the
     * view's current position is the cloud tab, so a late response after a tab switch is dropped.
     * playLast asks the playlist step to start from the day's last record.
     */
    private void postGetVideos(int index, boolean playLast) {
        if (isFinished) return;

        if (isNewCloudVersion) {
            FenrofenUser.getInstance().getCloudShortVideo(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()), index, getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), new ICloudGetShortVideoCallback() {
                @Override
                public void onSuccess(ArrayList<VideoInfo> videoInfo, String start, String end) {
                    if (getViewCallback() != null) {
                        if (getViewCallback().getCurrentPosition() == UI_ACTIVE_CLOUD) {
                            toM3U8ShortVideo(videoInfo, start, end, playLast);
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (getViewCallback() == null) {
                        return;
                    }
                    getViewCallback().videoViewStatus(1);
                    getViewCallback().showPlayToast(2, errorMsg);
                }
            });
        } else {
            FenrofenUser.getInstance().getCloudVideo(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()), index, getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), mTuyaAccessToken, new ICloudGetVideoCallback() {
                @Override
                public void onSuccess(String m3u8content, String start, String end) {
                    if (getViewCallback() != null) {
                        if (getViewCallback().getCurrentPosition() == UI_ACTIVE_CLOUD) {
                            // Empty playlist text means the segment has no video. A toast appears
                            // and nothing is played.
                            if (TextUtils.isEmpty(m3u8content)) {
                                getViewCallback().showPlayToast(2, FenrofenApplication.getInstance().getString(R.string.toast_no_video));
                                return;
                            }
                            toM3U8(m3u8content, start, end, playLast);
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (getViewCallback() == null) {
                        return;
                    }
                    getViewCallback().videoViewStatus(1);
                    getViewCallback().showPlayToast(2, errorMsg);
                }
            });
        }
    }

    /**
     * Jumps to an event or record start after pausing the current player. It computes the segment
     * both from the adjusted seconds and from the raw hour and minute. The adjusted time is used
     * only when both give the same segment and a record holds that time. Otherwise the raw time is
     * used, and the same-segment and other-segment handling follows as in onFinishSeek.
     */
    public void seekVideo(VideoTimeRecord record, boolean isEvent) {
        if (!(mCloudPlayerController.getVideoView() == null || mCloudPlayerController.getVideoView().getMediaPlayer() == null)) {
            mCloudPlayerController.getVideoView().getMediaPlayer().pause();
        }
        int rawTempHour = record.StartHour;
        int rawTempMinute = record.StartMinute;
        int rawTempSecond = record.StartSecond;
        int minuteIndex;
        int newIndex;
        int second_30;
        int minuteIndex1;

        second_30 = rawTempHour * 3600 + rawTempMinute * 60 + rawTempSecond - ADVANCE_SECOND;
        if (isNewCloudVersion) {
            minuteIndex = second_30 / 60 / 20;
        } else {
            minuteIndex = second_30 / 60 / 30;
        }
        minuteIndex1 = (rawTempHour * 60 + rawTempMinute);
        if (isNewCloudVersion) {
            newIndex = minuteIndex1 / 20;
        } else {
            newIndex = minuteIndex1 / 30;
        }
        if (isNewCloudVersion && newIndex >= 24 * 3) {
            return;
        } else if (!isNewCloudVersion && newIndex >= 24 * 2) {
            return;
        }

        boolean existFormVideoRecordList;
        if (minuteIndex == newIndex) {
            // Splits the adjusted seconds: 29997 gives hour 8, minute (29997 - 28800)/60 = 19, and
            // second 57.
            existFormVideoRecordList = isExistFormVideoRecordList((second_30 / 60 / 60), (second_30 - (second_30 / 60 / 60 * 3600)) / 60, second_30 % 60);
        } else {
            existFormVideoRecordList = false;
        }

        if (existFormVideoRecordList) {
            getControlCallback().setHour(second_30 / 60 / 60);
            getControlCallback().setMinute((second_30 - (getControlCallback().getHour() * 60 * 60)) / 60);
            getControlCallback().setSecond((second_30 % 60));
        } else {
            getControlCallback().setHour(rawTempHour);
            getControlCallback().setMinute(rawTempMinute);
            getControlCallback().setSecond(rawTempSecond);
        }

        getViewCallback().freshCurPlayTime(UI_ACTIVE_CLOUD, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        getViewCallback().videoViewStatus(0);
        if (newIndex != mCurIndex) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            mCurIndex = newIndex;
            postGetVideos(newIndex, false);
        } else {
            if (mCurUrl != null) {
                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                getViewCallback().freshCurPlayTime(UI_ACTIVE_CLOUD, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                playM3U8(mCurUrl, mSeekString);
                mSeekString = null;
            }
        }
    }

    @Override
    public void onRefreshClick() {
        if (mVideoRecordList == null || mVideoRecordList.size() == 0) {
            getViewCallback().videoViewStatus(0);
            postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            return;
        }
        getViewCallback().videoViewStatus(0);
        postGetVideos(mCurIndex, false);
    }

    /**
     * Reloads the day for the control's date. isSwitch is ignored, and isFirstPlayback decides
     * whether a segment plays afterwards.
     */
    public void onResumeCloudVideo(boolean isSwitch) {
        Logger.i("tag", "cameraPlayer-云回放开始-重新获取 mCurUrl为空");
        postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }

    /**
     * The keys are the stored passwords plus one derived from the serial number by
     * SdkUtils.formatLicenceId. The controller receives them before play opens the file. The ruler
     * then moves to the seek time, or stays where it is when the time is null.
     */
    private void playM3U8(String fileName, String seekTime) {
        final Set<String> cloudDecKeys = getCloudDecKeys();
        if (getControlCallback().getCameraInfo() != null) {
            cloudDecKeys.add(SdkUtils.formatLicenceId(getControlCallback().getCameraInfo().getSnNum()));
        }

        mCloudPlayerController.onVoiceClick(true);
        mCloudPlayerController.setDecKey(cloudDecKeys);
        mCloudPlayerController.play(fileName, seekTime);
        setRulerViewCurrentTime(seekTime);
    }

    private String realGetVideoInfo() {
        return mCloudPlayerController.getStreamInfo();
    }

    @Override
    public void enableGetVideoInfo(boolean enable) {
        super.enableGetVideoInfo(enable);
        if (mEventHandler != null) {
            if (enable) {
                mEventHandler.sendEmptyMessage(HANDLER_MSG_GET_VIDEO_STREAM_INFO);
            } else {
                mEventHandler.removeMessages(HANDLER_MSG_GET_VIDEO_STREAM_INFO);
            }
        }
    }

    /**
     * Writes the playlist text to a new cache file named after the current millisecond. With no
     * seek target, it picks a start from the segment start, which arrives as six slash-separated
     * fields, and always plays. With a seek target, it plays only when the target lies within the
     * segment's start and end. Otherwise the target is kept and nothing plays.
     */
    private void toM3U8(String m3u8, String start, String end, boolean playLast) {
        if (isFinished) return;

        String path = FileUtil.getInstance().getCacheFilePath() + System.currentTimeMillis() + ".m3u8";
        File mFile = new File(path);
        if (mFile.exists()) {
            mFile.delete();
        }
        FileOutputStream outputStream = null;
        try {
            if (!mFile.exists()) {
                mFile.getParentFile().mkdirs();
                mFile.createNewFile();
            }
            //创建一个新的fos
            outputStream = new FileOutputStream(mFile, true);
            // getBytes uses the platform's default charset.
            byte[] bytes = m3u8.getBytes();
            outputStream.write(bytes);
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Logger.i("tag", "cameraPlayer-云回放开始-mSeekString：" + mSeekString + "; startTime: " + start + "; endTime: " + end);
        int rawTempHour;
        int rawTempMinute;
        int rawTempSecond;
        int rawTempHour_30;
        int rawTempMinute_30;
        int rawTempSecond_30;
        if (TextUtils.isEmpty(mSeekString)) {
            String[] startSplit = start.split("/");
            if (startSplit != null && startSplit.length == 6) {
                int year = Integer.valueOf(startSplit[0]);
                int month = Integer.valueOf(startSplit[1]);
                int day = Integer.valueOf(startSplit[2]);
                rawTempHour = Integer.valueOf(startSplit[3]);
                rawTempMinute = Integer.valueOf(startSplit[4]);
                rawTempSecond = Integer.valueOf(startSplit[5]);
                Logger.i("tag", "cameraPlayer-云回放开始-开始时间：" + start);
                // A segment start of 00:00:00 means the whole day. Playback starts at the last
                // record for playLast, otherwise at the first.
                if (rawTempHour == 0 && rawTempMinute == 0 && rawTempSecond == 0) {
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        int index = playLast ? mVideoRecordList.size() - 1 : 0;
                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(index);
                        mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                    }
                } else {
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        if (!playLast) {
                            for (int i = 0; i < mVideoRecordList.size(); i++) {
                                VideoTimeRecord timeRecord = mVideoRecordList.get(i);
                                int startTime_30 = timeRecord.StartHour * 3600 + timeRecord.StartMinute * 60 + timeRecord.StartSecond;
                                int endTime_30 = timeRecord.EndHour * 3600 + timeRecord.EndMinute * 60 + timeRecord.EndSecond;
                                int selectTime_30 = rawTempHour * 3600 + rawTempMinute * 60 + rawTempSecond;
                                // Starts at the first record that begins at or after the segment
                                // start, or at the segment start itself when a record spans it.
                                // With a segment from 08:00, a record from 07:50 to 08:05 gives
                                // 08:00:00, and a first record at 08:10 gives 08:10:00.
                                if (startTime_30 >= selectTime_30) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, timeRecord.StartHour, timeRecord.StartMinute, timeRecord.StartSecond);
                                    break;
                                } else if (endTime_30 >= selectTime_30) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, rawTempHour, rawTempMinute, rawTempSecond);
                                    break;
                                }
                            }
                        } else {
                            int index = mVideoRecordList.size() - 1;
                            VideoTimeRecord videoTimeRecord = mVideoRecordList.get(index);
                            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                        }
                    }
                }
            }
            playM3U8(path, mSeekString);
            getViewCallback().setDelayedChangeProgressRule();
            mCurUrl = path;
            Logger.i("tag", "cameraPlayer-云回放开始-更新mCurUrl-1：" + mCurUrl);
            Logger.i("tag", "cameraPlayer-云回放开始-播放时间：" + mSeekString);
            mSeekString = null;
            // When the view is not in its paused state, the controller is sent onPauseClick(true)
            // after the new file starts.
            if (!getViewCallback().isPlaybackPause()) {
                mCloudPlayerController.onPauseClick(true);
            }
        } else {
            int timeSecond;
            String[] startSplit = start.split("/");
            String[] endSplit = end.split("/");
            if ((startSplit != null && startSplit.length == 6) && (endSplit != null && endSplit.length == 6)) {
                rawTempHour = Integer.valueOf(startSplit[3]);
                rawTempMinute = Integer.valueOf(startSplit[4]);
                rawTempSecond = Integer.valueOf(startSplit[5]);
                rawTempHour_30 = Integer.valueOf(endSplit[3]);
                rawTempMinute_30 = Integer.valueOf(endSplit[4]);
                rawTempSecond_30 = Integer.valueOf(endSplit[5]);
                // Converts the target's HHmmss to seconds so that it can be compared with the
                // segment's start and end, ends included.
                timeSecond = Integer.valueOf(mSeekString.substring(8, 10)) * 60 * 60
                        + Integer.valueOf(mSeekString.substring(10, 12)) * 60
                        + Integer.valueOf(mSeekString.substring(12, 14));
                if ((rawTempHour * 60 * 60 + rawTempMinute * 60 + rawTempSecond) <= timeSecond
                        && timeSecond <= (rawTempHour_30 * 60 * 60 + rawTempMinute_30 * 60 + rawTempSecond_30)) {
                    playM3U8(path, mSeekString);
                    getViewCallback().setDelayedChangeProgressRule();
                    mCurUrl = path;
                    Logger.i("tag", "cameraPlayer-云回放开始-更新mCurUrl-2：" + mCurUrl);
                    mSeekString = null;
                    if (!getViewCallback().isPlaybackPause()) {
                        mCloudPlayerController.onPauseClick(true);
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as toM3U8. The difference is that the playlist text is built from the
     * short-video entries by CloudPlaybackUtil.generateM3U8Content.
     */
    private void toM3U8ShortVideo(ArrayList<VideoInfo> videoInfoList, String start, String end, boolean playLast) {
        if (isFinished) return;

        String path = FileUtil.getInstance().getCacheFilePath() + System.currentTimeMillis() + ".m3u8";
        Logger.i("postGetVideos", "path:" + path);

        File mFile = new File(path);
        if (mFile.exists()) {
            mFile.delete();
        }
        FileOutputStream outputStream = null;
        try {
            if (!mFile.exists()) {
                mFile.getParentFile().mkdirs();
                mFile.createNewFile();
            }
            String m3u8 = CloudPlaybackUtil.generateM3U8Content(videoInfoList);
            //创建一个新的fos
            outputStream = new FileOutputStream(mFile, true);
            byte[] bytes = m3u8.getBytes();
            outputStream.write(bytes);
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Logger.i("tag", "cameraPlayer-云回放2.0开始-mSeekString：" + mSeekString + "; startTime: " + start + "; endTime: " + end);
        int rawTempHour;
        int rawTempMinute;
        int rawTempSecond;
        int rawTempHour_30;
        int rawTempMinute_30;
        int rawTempSecond_30;
        if (TextUtils.isEmpty(mSeekString)) {
            String[] startSplit = start.split("/");
            if (startSplit != null && startSplit.length == 6) {
                int year = Integer.valueOf(startSplit[0]);
                int month = Integer.valueOf(startSplit[1]);
                int day = Integer.valueOf(startSplit[2]);
                rawTempHour = Integer.valueOf(startSplit[3]);
                rawTempMinute = Integer.valueOf(startSplit[4]);
                rawTempSecond = Integer.valueOf(startSplit[5]);
                Logger.i("tag", "cameraPlayer-云回放2.0开始-开始时间：" + start);
                if (rawTempHour == 0 && rawTempMinute == 0 && rawTempSecond == 0) {
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        int index = playLast ? mVideoRecordList.size() - 1 : 0;
                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(index);
                        mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                    }
                } else {
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        if (!playLast) {
                            for (int i = 0; i < mVideoRecordList.size(); i++) {
                                VideoTimeRecord timeRecord = mVideoRecordList.get(i);
                                int startTime_30 = timeRecord.StartHour * 3600 + timeRecord.StartMinute * 60 + timeRecord.StartSecond;
                                int endTime_30 = timeRecord.EndHour * 3600 + timeRecord.EndMinute * 60 + timeRecord.EndSecond;
                                int selectTime_30 = rawTempHour * 3600 + rawTempMinute * 60 + rawTempSecond;
                                if (startTime_30 >= selectTime_30) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, timeRecord.StartHour, timeRecord.StartMinute, timeRecord.StartSecond);
                                    break;
                                } else if (endTime_30 >= selectTime_30) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, rawTempHour, rawTempMinute, rawTempSecond);
                                    break;
                                }
                            }
                        } else {
                            int index = mVideoRecordList.size() - 1;
                            VideoTimeRecord videoTimeRecord = mVideoRecordList.get(index);
                            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                        }
                    }
                }
            }
            playM3U8(path, mSeekString);
            getViewCallback().setDelayedChangeProgressRule();
            mCurUrl = path;
            Logger.i("tag", "cameraPlayer-云回放2.0开始-更新mCurUrl-1：" + mCurUrl);
            Logger.i("tag", "cameraPlayer-云回放2.0开始-播放时间：" + mSeekString);
            mSeekString = null;
            if (!getViewCallback().isPlaybackPause()) {
                mCloudPlayerController.onPauseClick(true);
            }
        } else {
            int timeSecond;
            String[] startSplit = start.split("/");
            String[] endSplit = end.split("/");
            if ((startSplit != null && startSplit.length == 6) && (endSplit != null && endSplit.length == 6)) {
                rawTempHour = Integer.valueOf(startSplit[3]);
                rawTempMinute = Integer.valueOf(startSplit[4]);
                rawTempSecond = Integer.valueOf(startSplit[5]);
                rawTempHour_30 = Integer.valueOf(endSplit[3]);
                rawTempMinute_30 = Integer.valueOf(endSplit[4]);
                rawTempSecond_30 = Integer.valueOf(endSplit[5]);
                timeSecond = Integer.valueOf(mSeekString.substring(8, 10)) * 60 * 60
                        + Integer.valueOf(mSeekString.substring(10, 12)) * 60
                        + Integer.valueOf(mSeekString.substring(12, 14));
                if ((rawTempHour * 60 * 60 + rawTempMinute * 60 + rawTempSecond) <= timeSecond
                        && timeSecond <= (rawTempHour_30 * 60 * 60 + rawTempMinute_30 * 60 + rawTempSecond_30)) {
                    playM3U8(path, mSeekString);
                    getViewCallback().setDelayedChangeProgressRule();
                    mCurUrl = path;
                    Logger.i("tag", "cameraPlayer-云回放2.0开始-更新mCurUrl-2：" + mCurUrl);
                    mSeekString = null;
                    if (!getViewCallback().isPlaybackPause()) {
                        mCloudPlayerController.onPauseClick(true);
                    }
                }
            }
        }
    }

    /**
     * Exposes the player controller. It is null after onDestroy.
     */
    public CloudPlayerController getmCloudPlayerController() {
        return mCloudPlayerController;
    }
}
