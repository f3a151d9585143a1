/*
 * Plays cloud recordings of one camera. It finds which days of a month hold video, loads the
 * selected day's recording spans and alarm events, then fetches one time segment as an HLS
 * playlist, writes it to a cache file and hands it with a start time to the player controller.
 * isNewCloudVersion picks the scheme: 2.0 cloud has 20-minute segments and returns events with the
 * spans, while 1.0 cloud has 30-minute segments and a separate alarm request. The presenter holds
 * the selected date and time. mSeekString carries a pending start time from seeks into the
 * playlist callbacks, which clear it once playback starts.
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
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.TimeVideoRecordManger;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.sdk.CloudMultiPlayerController;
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
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;
import com.dormelin.weeye.view.fragment.PairCloudPlayBackFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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
 * Cloud tab playback mode. The same instance is the media callback of the
 * CloudMultiPlayerController, the time view callback of the TimeVideoRecordManger and the data
 * source of the CalendarDialog, so player events, timeline lookups and calendar day queries all
 * arrive here.
 */
public class PairPlayBackCloudControlMode extends PairVideoMode<PairPlayBackPresenter,PairPlayBackContract.View>
        implements IjkVideoView.MediaCallback, TimeVideoRecordManger.VideoTimeUtilsCallback, CalendarDialog.CalendarDayInterface{

    private final String TAG = getClass().getSimpleName();

    /**
     * What codes for the two main-looper handlers: HANDLER_MSG_SEARCH_DAY goes to calendarHandler,
     * the progress and month-day codes go to mEventHandler.
     */
    private final int HANDLER_MSG_SEARCH_DAY = 0x1001;
    private final int HANDLER_MSG_PROGRESS = 0x1003;
    private final int HANDLER_MSG_GET_VIDEO_DAY = 0x71;
    private static final boolean PLAY_LAST_RECORD = true;
    /**
     * Used in two ways: as the number of seconds a capture thumbnail stays on screen in
     * shootSuccess, and as the look-ahead margin in postGetMinute that checks whether a start time
     * and the point 5 seconds later fall in the same segment.
     */
    private static final int SHOOTING_DURATION = 5;
    private final int MSG_NO_ALARM_TODAY = 0x1004;

    private CloudMultiPlayerController multiPlayerController;
    private IjkVideoView[] mVideoViews;
    /**
     * Recording spans of the selected day, replaced by addVideoTimeRecord and cleared on a date
     * change; segment lookup, the next-segment search, the event filter and the start-time choice
     * in the playlist callbacks all read it.
     */
    private List<VideoTimeRecord> mVideoRecordList;
    /**
     * Time from which 2.0 cloud applies, given in seconds or milliseconds; updateCloudVersion
     * treats 0 as "2.0 for every date", and requestVideoDay then skips the 1.0 month request.
     */
    public long historyEventEnable;
    /**
     * True when this mode starts with a given time (from the constructor or
     * resetAlarmAndVideoData); the first successful day load then tries to start at the
     * presenter's time instead of the last recording, and clears the flag.
     */
    private boolean mIsFromMsgFirstRequest = false;
    /**
     * Only while this is true does a successful day load start playback by itself; it is set again
     * on each date change or reset, and cleared after the first day load, so the two-minute
     * refresh only updates the spans.
     */
    private boolean isFirstPlayback = true;

    /**
     * Flag value for the cloud tab; setUiActiveFlag keeps it or -1 and stores -2 for anything
     * else.
     */
    public static final int UI_ACTIVE_CLOUD = 2;
    private boolean mFirstRequestMin = true;
    /**
     * Start time passed to the constructor; when non-empty, initData turns it into the pending
     * seek string.
     */
    private String mTime;
    private String mTuyaAccessToken;

    /**
     * Timeline helper that turns the player's progress into a play time shown on the ruler.
     */
    private TimeVideoRecordManger mManager;
    private CalendarDialog mCalendarDialog;
    /**
     * Alarm events of the day that fall inside (or just before) a recording span; filled by
     * EventTimeTask and passed to the timeline and alarm list views.
     */
    private ArrayList<VideoTimeRecord> mEventList;

    /**
     * Path of the cached playlist file now playing. Seeks inside the current segment replay this
     * file instead of fetching again; resetAlarmAndVideoData clears it when the day changes.
     */
    private String mCurUrl;
    private String mVideoPath;
    /**
     * Index of the segment now loaded: minutes of the day divided by 20 in 2.0 cloud or by 30 in
     * 1.0 cloud.
     */
    private int mCurIndex;
    /**
     * Subtracted from seek positions before the segment is chosen; with 0 the seek time is used as
     * given.
     */
    private final int ADVANCE_SECOND = 0;
    /**
     * Pending start time as 14 digits, four for the year and two each for month, day, hour, minute
     * and second; characters 8 to 14 are read back as hour, minute and second. Null or empty lets
     * the playlist callback pick the start from the recording spans.
     */
    private String mSeekString;
    /**
     * Checked before each request and inside callbacks; while true they return without work.
     */
    private boolean isFinished = false;
    /**
     * Last speed the controller accepted; mediaPlayingCallback applies it again each time a
     * playlist starts playing.
     */
    private double curSpeed = 1.0d;
    /**
     * Chooses 2.0 cloud (true) or 1.0 cloud (false) for every request, segment size and index
     * limit; updateCloudVersion and setHistoryEventEnable set it.
     */
    public boolean isNewCloudVersion= true;
    private Disposable screenShotDisposable;
    /**
     * Holds every pending capture chain so releaseDisposable can dispose all of them, not only the
     * latest one held in screenShotDisposable.
     */
    private final CompositeDisposable shotDisposables = new CompositeDisposable();

    /**
     * Slot indices passed to getPicturePaths and getVideoPaths to build one save path per slot for
     * screenshots and recordings.
     */
    private int[] pictureIndexArray = new int[]{0, 1};
    /**
     * Runs when a day is tapped in the calendar: it closes the dialog, stores the new date in the
     * presenter, decides the cloud scheme for that date and starts the day search.
     */
    private CalendarView.OnItemClickListener onItemClickListener = new CalendarView.OnItemClickListener() {

        @Override
        public void onItemClick(Date selectedDate) {
            mCalendarDialog.dismiss();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            // Calendar.MONTH counts from 0, so 1 is added to compare with the presenter's 1-12
            // month; tapping the day already selected only closes the dialog.
            if (calendar.get(Calendar.YEAR) == getPresenter().getYear() && (calendar.get(Calendar.MONTH) + 1) ==
                    getPresenter().getMonth() && calendar.get(Calendar.DAY_OF_MONTH) == getPresenter().getDay()) {
                return;
            }

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // The presenter date is set first because updateCloudVersion logs it and searchVideo,
            // reached through selectDate, builds its requests from it.
            getPresenter().setDay(day);
            getPresenter().setMonth(month);
            getPresenter().setYear(year);

            updateCloudVersion(historyEventEnable, year, month, day);
            selectDate(selectedDate);
        }
    };
    /**
     * Month-day request chain, kept so releaseDisposable can dispose it on destroy.
     */
    Disposable getVideoDayDisposable;
    private Handler videoDataHandler = new Handler(Looper.getMainLooper());
    /**
     * Periodic refresh started by mediaPlayingCallback and run on the main looper every two
     * minutes.
     */
    private Runnable videoDataRunnable = new Runnable() {
        @Override
        public void run() {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Only when the selected day is today are its spans fetched again, so recordings made
            // since the last load appear on the timeline.
            if (year == getPresenter().getYear() && month == getPresenter().getMonth() && day == getPresenter().getDay()) {
                postGetMinute(getPresenter().getYear(), month, day);
            }
            // Removing before posting keeps at most one pending run, even when
            // mediaPlayingCallback schedules the runnable as well.
            videoDataHandler.removeCallbacks(this);
            videoDataHandler.postDelayed(this, 2 * 60 * 1000);
        }
    };
    /**
     * Main-looper handler for progress updates, month-day requests and stream info polling;
     * stopPlay and onDestroy remove all of its messages.
     */
    private Handler mEventHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_PROGRESS:
                    // The player reports progress in milliseconds; 0 is ignored and the rest is
                    // cut to whole seconds, e.g. 754000 ms becomes 754.
                    long timems = (Long) msg.obj;
                    if (timems == 0) {
                        return false;
                    }
                    long time = timems / 1000;
                    // mManager turns the current segment index and the second count into a record
                    // whose start fields are shown as the current play time.
                    VideoTimeRecord videoTimeRecord = mManager.getVideoMinByTime(mCurIndex, time);
                    mManager.getVideoMinByTime(mCurIndex, time);
                    getPresenter().freshCurPlayTime(1, videoTimeRecord.StartHour, videoTimeRecord
                            .StartMinute, videoTimeRecord.StartSecond);
                    break;
                case HANDLER_MSG_GET_VIDEO_DAY:
                    // Year and month travel in arg1 and arg2, as searchVideoByMonth packs them.
                    int arg1 = msg.arg1;
                    int arg2 = msg.arg2;
                    postGetVideoDay(arg1, arg2);
                    break;
                // 定时回传码流信息
                case HANDLER_MSG_GET_VIDEO_STREAM_INFO:
                    // While info is enabled the message reposts itself every 2 seconds;
                    // enableGetVideoInfo(false) removes the pending one to stop the loop.
                    if (enableGetVideoInfo) {
                        String streamInfo = realGetVideoInfo();
                        getView().callbackVideoInfo(1, streamInfo);
                        mEventHandler.sendEmptyMessageDelayed(HANDLER_MSG_GET_VIDEO_STREAM_INFO, 2 * 1000);
                    }
                    break;
                case MSG_NO_ALARM_TODAY:

                    break;
            }
            return false;
        }
    });
    /**
     * Days with video per month. getDaysOfMonth looks keys up as a four-digit year, a slash and a
     * two-digit month, so the server's yearAndMonth must have the same form to be found.
     */
    HashMap<String, ArrayList<Integer>> mVideoDays = new HashMap<>();

    /**
     * 新版云回放的事件列表
     */
    ArrayList<VideoTimeRecord> newEventList = new ArrayList<>();

    /**
     * initData runs before the controller is built so the timeline helper and seek string exist
     * first; createDeviceControl then points the shared device controller at this camera.
     */
    public PairPlayBackCloudControlMode(PairPlayBackPresenter presenter, PairPlayBackContract.View
            view, Context context,
                                        String time,
                                        IjkVideoView[] videoViews) {
        super(presenter, view, context);
        mVideoViews = videoViews;
        mTime = time;
        initData();
        // The controller gets the video views and this mode as its callback for play, pause,
        // progress, failure, screenshot and record events.
        multiPlayerController = new CloudMultiPlayerController(context, mVideoViews, this);
        mVideoRecordList = new ArrayList<>();
        createDeviceControl();
    }

    /**
     * Any flag other than the cloud flag or -1 is stored as -2, which makes isCloudActive return
     * false.
     */
    @Override
    public void setUiActiveFlag(int uiActiveFlag) {
        if (uiActiveFlag == UI_ACTIVE_CLOUD || uiActiveFlag == -1) {
            this.uiActiveFlag = uiActiveFlag;
            Logger.i(TAG, "cur uiFlag=" + uiActiveFlag);
        } else {
            this.uiActiveFlag = -2;
        }
    }

    protected boolean isCloudActive() {
        return uiActiveFlag == -1 || uiActiveFlag == UI_ACTIVE_CLOUD;
    }

    private boolean isShowCloudVideoEncryptedView = false;
    /**
     * Returns a new set on each call, made of every password saved for the device serial plus the
     * changed video password when one is stored; adding to it changes nothing that is saved.
     */
    private Set<String> getCloudDecKeys() {
        CameraInfo cameraInfo = getPresenter().getCameraInfo();
        String deviceId = cameraInfo.getSnNum();
        Set<String> decKeys = new HashSet<>(CloudPwdHelper.getAllPwd(deviceId));
        String modifyPwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceId);
        Logger.i(TAG, "getCloudDecKeys data=" + modifyPwd);
        if (!TextUtils.isEmpty(modifyPwd)) decKeys.add(modifyPwd);
        return decKeys;
    }

    /**
     * Makes sure the shared FenrofenUser controller targets this camera: a new one is set when
     * none has a camera, its serial is empty, or its serial differs from the presenter's camera.
     */
    private void createDeviceControl() {
        CameraInfo presenterCameraInfo = getPresenter().getCameraInfo();
        CameraInfo userCameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (userCameraInfo == null || TextUtils.isEmpty(userCameraInfo.getSnNum()) || !userCameraInfo.getSnNum().equals
                (presenterCameraInfo.getSnNum())) {
            FenrofenDeviceController controller = new FenrofenDeviceController(presenterCameraInfo);
            FenrofenUser.getInstance().setController(controller);
        }
    }

    private void initData() {
        mManager = new TimeVideoRecordManger();
        mManager.setScaleTimeViewImplement(this);
        mEventList = new ArrayList<>();
        isFirstPlayback = true;
        mIsFromMsgFirstRequest = false;
        // Both branches leave isFirstPlayback true; only a non-empty time string sets a seek
        // string and marks the first request as one with a given time.
        if (mTime == null || mTime.length() == 0) {
            isFirstPlayback = true;
        } else {
            isFirstPlayback = true;
            initTime(mTime);
            mIsFromMsgFirstRequest = true;
        }
    }

    /**
     * Stores the 2.0 switch time. A camera with evt of 0 or less supports only 1.0 cloud;
     * otherwise a launch with a given time checks its date against the switch time, and any other
     * launch assumes 2.0 until the day response reports its own switch time.
     */
    public void setHistoryEventEnable(long historyEventEnable) {
        this.historyEventEnable = historyEventEnable;
        if (getPresenter().getCameraInfo().getEvt() <= 0) {
            // 没有2.0云的情况
            isNewCloudVersion = false;
        } else {// 有2.0云的情况
            if (mIsFromMsgFirstRequest) {// 从消息列表传过来，按所选日期判断是否处在2.0云规则内
                updateCloudVersion(historyEventEnable, getPresenter().getYear(), getPresenter().getMonth(),
                        getPresenter().getDay());
            } else {
                isNewCloudVersion = true;
            }
        }
    }

    /**
     * 根据historyEventEnable判断所选日期是否使用2.0云
     *
     * @param historyEventEnable
     */
    private void updateCloudVersion(long historyEventEnable, int year, int month, int day) {
        // Returns early once the view or presenter is gone, so late callbacks after destroy do
        // nothing.
        if (getView() == null || getPresenter() == null) return;
        this.historyEventEnable = historyEventEnable;
        // Cameras with evt of 0 or less always use 1.0 cloud and hide the version switch.
        if (getPresenter().getCameraInfo().getEvt() <= 0) { // 1.0
            isNewCloudVersion = false;
            getView().updateSwitchCloudVersionView(false);
            return;
        }
        if (historyEventEnable != 0) { // 2.0
            // A 10-digit value is a count of seconds and is scaled to milliseconds, because
            // LocalDate(long) reads its argument as milliseconds.
            if (String.valueOf(historyEventEnable).length() == 10) {
                historyEventEnable *= 1000;
            }
            LocalDate currentDate = new LocalDate(year, month, day);
            Logger.i(TAG, "updateCloudVersion current " + currentDate.getYear() + " " + currentDate.getMonthOfYear() +
                    " " + currentDate.getDayOfMonth());
            // LocalDate(long) turns the instant into a calendar date in the default time zone, so
            // only the day of the switch is compared, not the time.
            LocalDate lastDate = new LocalDate(historyEventEnable);
            Logger.i(TAG, "updateCloudVersion update " + lastDate.getYear() + " " + lastDate.getMonthOfYear() + " " +
                    lastDate.getDayOfMonth());
            Logger.i(TAG, "updateCloudVersion equal =" + (currentDate.equals(lastDate)) + " after=" + (currentDate.isAfter(lastDate)));
            // A selected day on or after the switch day uses 2.0 cloud; any earlier day uses 1.0
            // cloud.
            if (currentDate.equals(lastDate) || currentDate.isAfter(lastDate)) {
                isNewCloudVersion = true;
            } else {
                isNewCloudVersion = false;
            }
            // The version switch view is shown only on the switch day itself, the one day that can
            // hold both kinds of recording.
            getView().updateSwitchCloudVersionView(currentDate.equals(lastDate));
        } else { // 2.0
            // A switch time of 0 makes every date use 2.0 cloud.
            isNewCloudVersion = true;
            getView().updateSwitchCloudVersionView(false);
        }
    }


    private void initTime(String timeString) {
        if (timeString == null) {
            return;
        }
        mSeekString = timeString;
    }

    /**
     * Requests the days with video for the shown month when they are not cached, and in 1.0 cloud
     * also for the previous and next months, wrapping the year: January also asks for December of
     * the year before, December for January of the year after. The requests go through
     * mEventHandler, so the dialog may open first and is refreshed as results arrive.
     */
    @Override
    public void showCalendar() {
        ArrayList<Integer> daysOfMonth = getDaysOfMonth(getPresenter().getYear(), getPresenter().getMonth());
        if (daysOfMonth == null || daysOfMonth.size() == 0) {
            searchVideoByMonth(getPresenter().getYear(), getPresenter().getMonth());
        }

        if (!isNewCloudVersion) { // 2.0的没有必要获取前一个月和后一个月是否有视频了
            if (getPresenter().getMonth() == 1) {
                ArrayList<Integer> daysOfMonth1 = getDaysOfMonth(getPresenter().getYear() - 1, 12);
                if (daysOfMonth1 == null || daysOfMonth1.size() == 0) {
                    searchVideoByMonth(getPresenter().getYear() - 1, 12);
                }
            } else {
                ArrayList<Integer> daysOfMonth1 = getDaysOfMonth(getPresenter().getYear(), getPresenter().getMonth() -
                        1);
                if (daysOfMonth1 == null || daysOfMonth1.size() == 0) {
                    searchVideoByMonth(getPresenter().getYear(), getPresenter().getMonth() - 1);
                }
            }
        }


        if (!isNewCloudVersion) {// 2.0的没有必要获取前一个月和后一个月是否有视频了
            if (getPresenter().getMonth() == 12) {
                ArrayList<Integer> daysOfMonth1 = getDaysOfMonth(getPresenter().getYear() + 1, 1);
                if (daysOfMonth1 == null || daysOfMonth1.size() == 0) {
                    searchVideoByMonth(getPresenter().getYear() + 1, 1);
                }
            } else {
                ArrayList<Integer> daysOfMonth1 = getDaysOfMonth(getPresenter().getYear(), getPresenter().getMonth() +
                        1);
                if (daysOfMonth1 == null || daysOfMonth1.size() == 0) {
                    searchVideoByMonth(getPresenter().getYear(), getPresenter().getMonth() + 1);
                }
            }
        }

        realShowCalendar1();
    }

    private void realShowCalendar(){
        if (mCalendarDialog != null) {
            mCalendarDialog.dismiss();
        }
        mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, false);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        if (mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (screenWidth < screenHeight) {
                screenHeight = mContext.getResources().getDisplayMetrics().widthPixels;
            }
            mCalendarDialog.getWindow().setLayout(screenHeight, screenHeight * 465 / 540);
        } else {
            mCalendarDialog.getWindow().setLayout(screenWidth, screenHeight * 465 / 540);
        }
        if (null == mCalendarDialog) {
            return;
        }
        mCalendarDialog.setCanceledOnTouchOutside(true);
        mCalendarDialog.initCustomDialog(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
        Window dialogWin = mCalendarDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWin.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWin.setAttributes(lp);
        mCalendarDialog.getWindow().setWindowAnimations(com.dormelin.weeye.R.style.mystyle);
        mCalendarDialog.show();
    }

    /**
     * Builds and shows the calendar for the presenter's date. In landscape the width is the
     * shorter screen side, e.g. 2400x1080 gives width 1080 and height 1080*465/540 = 930; in
     * portrait the width is the full screen width. The height is then set to wrap content through
     * the window attributes.
     */
    private void realShowCalendar1(){
        mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, false);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        if (mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (screenWidth < screenHeight) {
                screenHeight = mContext.getResources().getDisplayMetrics().widthPixels;
            }
            mCalendarDialog.getWindow().setLayout(screenHeight, screenHeight * 465 / 540);
        } else {
            mCalendarDialog.getWindow().setLayout(screenWidth, screenHeight * 465 / 540);
        }
        mCalendarDialog.setCanceledOnTouchOutside(true);
        mCalendarDialog.initCustomDialog(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
        Window dialogWin = mCalendarDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWin.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWin.setAttributes(lp);
        mCalendarDialog.getWindow().setWindowAnimations(com.dormelin.weeye.R.style.mystyle);
        // Show is called only when the new dialog is not already showing.
        if (!mCalendarDialog.isShowing()) {
            mCalendarDialog.show();
        }
    }

    /**
     * Resets the ruler and marks the next day load as a first playback so it starts playing by
     * itself; the day search is posted to calendarHandler and runs after the current main-thread
     * work.
     */
    public void selectDate(Date selectedDate) {
        isFirstPlayback = true;
        resetRulerViewRecord();
        Message msgTime = Message.obtain();
        msgTime.what = HANDLER_MSG_SEARCH_DAY;
        msgTime.obj = selectedDate;
        calendarHandler.sendMessage(msgTime);
        getView().showPlayRecordView(1,true,false);
        getView().showRecordView(false);
        getView().showAlarmList(1,false);
        getView().onDateSelected(selectedDate);
    }

    /**
     * Replaces the day's spans with the given list. The view is updated only for a non-empty list;
     * for cameras with evt equal to 1 the second argument is true only when todayStorageType is
     * "1", for all others it is true.
     */
    private void addVideoTimeRecord(List<VideoTimeRecord> removeList,String todayStorageType) {
        this.mVideoRecordList.clear();
        if (removeList != null && removeList.size() > 0) {
            this.mVideoRecordList.addAll(removeList);
            if(getPresenter().getCameraInfo()!=null&&getPresenter().getCameraInfo().getEvt()==1){
                ((PairPlayBackContract.View) getView()).setVideoTime(this.mVideoRecordList, todayStorageType.equals("1") ? true : false);
            }else{
                ((PairPlayBackContract.View) getView()).setVideoTime(this.mVideoRecordList, true);
            }
        }
    }

    /**
     * With no events, the alarm views are cleared right away. Otherwise events are filtered
     * against the recordings by a task run on the main thread, where the lists are changed.
     */
    private void addEventRecord(List<VideoTimeRecord> list) {
        if (list != null && list.size() > 0) {
            new EventTimeTask().executeOnExecutor(mEventHandler::post, list);
        } else {
            mEventList.clear();
            ((PairPlayBackContract.View) getView()).addAlarmTime(1, mEventList);
            ((PairPlayBackContract.View) getView()).refreshAlarmList(1, mEventList);
            // The bus event is posted here and in EventTimeTask, so listeners hear of each
            // finished event load, empty or not.
            mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
            RxBus.getInstance().post(new PairCloudPlayBackFragment.EventAlarmListGet());
        }
    }

    /**
     * One save path is built per slot in pictureIndexArray and the controller is asked to capture
     * to all of them; the result arrives in screenshotSuccess.
     */
    @Override
    public void onScreenshot(int playMode) {
        if (multiPlayerController != null) {
            String[] pictureSavePaths = getPicturePaths(pictureIndexArray, getPresenter().getCameraInfo().getDeviceID());
            multiPlayerController.onScreenshotClick(pictureSavePaths);
        }

    }

    private void snapshotForMulti(int count, String path) {
        multiPlayerController.onScreenshotClick(path);
    }

    /**
     * A negative time means "now"; the pattern comes from a string resource and is formatted with
     * Locale.CHINA.
     */
    @Override
    public String getDateTime(long time) {
        if (time < 0) {
            time = System.currentTimeMillis();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mContext.getString(com.dormelin.weeye.R.string
                .android_time_year_format), Locale.CHINA);
        String dateTime = simpleDateFormat.format(new Date(time));
        return dateTime;
    }

    /**
     * 静音
     * @param open true--开，false--关
     * @param playMode 用不上
     */
    @Override
    public void enableMute(boolean open, int playMode) {
        multiPlayerController.onVoiceClick(open);
    }

    //拖动结束
    public void onFinishSeek(int hour, int minute, int second) {
        // Called when a ruler drag ends: it stores the new time in the presenter, then either
        // fetches the segment holding it or replays the current playlist at that time.
        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
        videoTimeRecord.StartHour = hour;
        videoTimeRecord.StartMinute = minute;
        videoTimeRecord.StartSecond = second;
        getPresenter().setHour(hour);
        getPresenter().setMinute(minute);
        getPresenter().setSecond(second);

        // This value is minutes of the day, not seconds. For 13:45 it is 825, giving segment
        // 825/20 = 41 in 2.0 cloud and 825/30 = 27 in 1.0 cloud.
        int totalSecond = hour * 60 + minute - ADVANCE_SECOND;
        int index = 0;
        if (isNewCloudVersion) {
            index = totalSecond / 20;
        }
        else {
            index = totalSecond / 30;
        }
        // Indices past the last segment of the day (72 in 2.0, 48 in 1.0) are ignored.
        if ((isNewCloudVersion && index >= 72) || (!isNewCloudVersion && index >= 48)) {
            return;
        }
        Logger.i(TAG, "playbackCloud " + index + " " + mCurIndex);
        //如果是当前索引的视频
        if (index != mCurIndex) {
            // Another segment: the seek time is kept for the playlist callback, which starts at it
            // only if it lies in the returned playlist's range.
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(),
                    getPresenter().getMonth(), getPresenter().getDay(), getPresenter().getHour(), getPresenter()
                    .getMinute(), getPresenter().getSecond());
            mCurIndex = index;
            postGetVideos(index, false);
        } else {
            // Same segment: the cached playlist is replayed from the new time; before any playlist
            // has played (mCurUrl null) the seek does nothing.
            if (mCurUrl != null) {
                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(),
                        getPresenter().getMonth(), getPresenter().getDay(), getPresenter().getHour(), getPresenter()
                        .getMinute(), getPresenter().getSecond());
                playM3U8(mCurUrl, mSeekString);
                mSeekString = null;
            }
        }
    }

    @Override
    public void setSeeking(boolean isSeeking) {

    }

    /**
     * Tells whether a time of day has recording, through isExistForVideoTimeRecord for each span;
     * the time also counts when it lies up to 5 seconds before a span's start.
     */
    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
        if (mVideoRecordList == null) return false;
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if ((mVideoRecordList.get(i).StartHour > hour) && (mVideoRecordList.get(i).EndHour < hour)) {
                return true;
            }
            if (isExistForVideoTimeRecord(mVideoRecordList.get(i), hour, minute, second)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The pause view gets the opposite of the flag passed to the controller.
     */
    @Override
    public void onPausePlayback(boolean isChecked) {
        multiPlayerController.onPauseClick(isChecked);
        getView().setPauseView(1, !isChecked);
    }

    @Override
    public void onBackward(int current) {
    }

    @Override
    public void onForward(int current) {
    }

    @Override
    public void onResumePreview(int playMode) {

    }

    @Override
    public void startPreview3(PPSGLSurfaceView[] mVideoView, int playMode) {

    }

    /**
     * Removes every pending handler message, including the two-minute refresh and stream info
     * polling, then stops the controller; lists, seek string and playlist path are kept.
     */
    @Override
    public void stopPlay(int mode) {
        Logger.i(TAG, "cameraPlayer-stopPlay");
        mEventHandler.removeCallbacksAndMessages(null);
        videoDataHandler.removeCallbacksAndMessages(null);
        if (multiPlayerController != null) {
            Logger.i(TAG, "cameraPlayer-停止云回放");
            multiPlayerController.onStop();
        }
    }

    @Override
    public void stopPlay(int mode, FenrofenDeviceListener listener) {
        stopPlay(mode);
    }

    /**
     * With no spans loaded the whole day is requested again; otherwise only the current segment is
     * fetched again, without the automatic start.
     */
    @Override
    public void onRefreshClick() {
        if (this.mVideoRecordList == null || this.mVideoRecordList.size() == 0) {
            this.getView().videoViewStatus(0);
            this.postGetMinute(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
            return;
        }
        this.getView().videoViewStatus(0);
        this.postGetVideos(this.mCurIndex, false);
        return;

    }

    @Override
    public void connectDevice(CameraInfo info, int playMode) {

    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int playMode, boolean isCloseOtherDevice) {

    }

    /**
     * Screenshot captures are shown as type 1 thumbnails at the given slot.
     */
    @Override
    public void screenshotSuccess(int count, String path) {
        shootSuccess(count, path, 1);
    }

    /**
     * 展示截图/录像的封面
     *
     * @param count          座位
     * @param path           录像文件绝对路径
     * @param screenShotType 1截屏 2录像
     */
    private void shootSuccess(int count, String path, int screenShotType) {
        // A null path returns before any thumbnail is shown or file saved.
        if (path == null) return;
        Log.e("dbg", "shootSuccess index = " + count);
        // Shows the capture thumbnail at once, saves the file to the gallery, and hides the
        // thumbnail 5 seconds later. Type 2 saves as video. Each call is also kept in
        // shotDisposables, so releaseDisposable disposes every pending one.
        screenShotDisposable = Observable.just(path)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(s -> Uri.parse("file://" + s))
                .doOnNext(uri -> getView().showScreenShotImage(count, uri, screenShotType))
                .observeOn(Schedulers.io())
                .doOnNext(uri -> FileUtil.saveFile2Gallery(mContext, (screenShotType == 2), uri, "" + System.currentTimeMillis()))
                .delay(SHOOTING_DURATION, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> getView().hiddenScreenShotImage());
        shotDisposables.add(screenShotDisposable);
    }

    @Override
    public void screenshotSuccess(String result) {

    }

    @Override
    public void startPTZControl(String direction) {
    }

    @Override
    public void startPreview3(PPSMultipleSurfaceView mVideoView, int playMode) {

    }

    @Override
    public void stopPTZControl() {
    }

    /**
     * Both span ends are inclusive, and the time also matches when 5 seconds later falls in the
     * span. Example: span 10:00:00-10:05:00, time 09:59:57; 5 seconds later is 10:00:02, inside
     * the span, so true.
     */
    private boolean isExistForVideoTimeRecord(VideoTimeRecord videoTimeRecord, int hour, int minute, int second) {
        int startSecond = getSecond(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
        int endSecond = getSecond(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);
        int videoSecond = (hour * 3600 + minute * 60 + second);
        int endVideoSecond = videoSecond + 5;
        if ((videoSecond >= startSecond && videoSecond <= endSecond) || (endVideoSecond >= startSecond && endVideoSecond <= endSecond)) {
            return true;
        }
        return false;
    }

    private int getSecond(int hour, int minute, int second) {
        return (hour * 3600 + minute * 60 + second);
    }

    /**
     * Filter for low-power devices that adds the event to mEventList itself. It matches when the
     * event lies in a span, or starts at most 10 seconds from a span's start without being after
     * its end; e.g. a span from second 36000 and an event at 35992 differ by 8, so it is added. It
     * returns at the first match, so each event is added once.
     */
    private boolean isExistFormVideoRecordListForBell(VideoTimeRecord timeRecord) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            int startSecond = (mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 +
                    mVideoRecordList.get(i).StartSecond);
            int endSecond = (mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 +
                    mVideoRecordList.get(i).EndSecond);
            int timeSecond = (timeRecord.StartHour * 3600 + timeRecord.StartMinute * 60 +
                    timeRecord.StartSecond);
            if (timeSecond >= startSecond && timeSecond <= endSecond) {
                mEventList.add(timeRecord);
                return true;
            } else {
                if (Math.abs(startSecond - timeSecond) <= 10) {
                    if (endSecond - timeSecond >= 0) {
                        mEventList.add(timeRecord);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 请求某一天的录像
     */
    private void postLoginData() {
        if (!NetUtil.isConnected(mContext)) {
            getView().showPlayToast(1, mContext.getString(com.dormelin.weeye.R.string
                    .toast_network_error));
            return;
        }
        postGetMinute(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
    }

    /**
     * 请求某个月有视频的日期
     */
    Observable<RequestVideoDayResult> requestVideoDay(String deviceID, int year, int month) {
        // Wraps the month-days callback in an Observable that emits one result per callback.
        // Failures come out as an unsuccessful result rather than an error, so the zip in
        // postGetVideoDay still gets a value from each side.
        return Observable.create(new ObservableOnSubscribe<RequestVideoDayResult>() {
            @Override
            public void subscribe(ObservableEmitter<RequestVideoDayResult> emitter) throws Exception {
                RequestVideoDayResult requestResult = new RequestVideoDayResult();
                Logger.i(TAG, "requestVideoDay isNewCloudVersion=" + isNewCloudVersion + " historyEventEnable=" + historyEventEnable);
                // In 2.0 cloud with a switch time of 0 the 1.0 month request is skipped and an
                // empty success is emitted.
                if (isNewCloudVersion && historyEventEnable == 0) {
                    requestResult.setSuccess(true);
                    requestResult.setHaveVideoDays(new ArrayList<>());
                    emitter.onNext(requestResult);
                    return;
                }
                FenrofenUser.getInstance().getCloudHaveVideoDaysInMonth(deviceID, year, month, mTuyaAccessToken, new
                        ICloudHaveVideoDaysCallback() {
                            @Override
                            public void onSuccess(String yearAndMonth, ArrayList<Integer> haveVideoDays) {
                                Logger.i(TAG, "getCloudHaveVideoDaysInMonth " + yearAndMonth + haveVideoDays);
                                requestResult.setSuccess(true);
                                requestResult.setYearAndMonth(yearAndMonth);
                                requestResult.setHaveVideoDays(haveVideoDays);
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
        });
    }

    /**
     * Same wrapping for the 2.0 month days; cameras with evt of 0 or less get an empty success
     * without a request.
     */
    Observable<RequestVideoDayResult> requestShortVideoDay(String deviceID, int year, int month) {
        return Observable.create(new ObservableOnSubscribe<RequestVideoDayResult>() {
            @Override
            public void subscribe(ObservableEmitter<RequestVideoDayResult> emitter) throws Exception {
                RequestVideoDayResult requestResult = new RequestVideoDayResult();
                if (getPresenter().getCameraInfo().getEvt() <= 0) {
                    requestResult.setSuccess(true);
                    requestResult.setHaveVideoDays(new ArrayList<>());
                    emitter.onNext(requestResult);
                } else {
                    FenrofenUser.getInstance().getCloudHaveShortVideoDaysInMonth(deviceID, year, month, new
                            ICloudHaveVideoDaysCallback() {
                                @Override
                                public void onSuccess(String yearAndMonth, ArrayList<Integer> haveVideoDays) {
                                    Logger.i(TAG, "getCloudHaveShortVideoDaysInMonth " + yearAndMonth + haveVideoDays);
                                    requestResult.setSuccess(true);
                                    requestResult.setYearAndMonth(yearAndMonth);
                                    requestResult.setHaveVideoDays(haveVideoDays);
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
     * 合并1.0和2.0云中某个月有视频的日期，并刷新日历
     *
     * @param year
     * @param month
     */
    private void postGetVideoDay(int year, int month) {
        // Fetches the 1.0 and 2.0 month days together, merges them and stores the result in
        // mVideoDays for the calendar.
        if (isFinished) {
            return;
        }
        String deviceID = String.valueOf(getPresenter().getCameraInfo().getDeviceID());
        // Zip waits for one result from each request. Days are merged without duplicates: 1.0 days
        // {1, 2, 5} and 2.0 days {2, 7} give {1, 2, 5, 7}, in the HashSet's order. If either side
        // failed, nothing is stored.
        getVideoDayDisposable = Observable.zip(requestVideoDay(deviceID, year, month), requestShortVideoDay(deviceID,
                year, month), new BiFunction<RequestVideoDayResult, RequestVideoDayResult, RequestVideoDayResult>() {
            @Override
            public RequestVideoDayResult apply(RequestVideoDayResult getVideoDayResult, RequestVideoDayResult
                    getShortVideoDayResult) throws Exception {
                RequestVideoDayResult retVo = new RequestVideoDayResult();
                if (getVideoDayResult.isSuccess() && getShortVideoDayResult.isSuccess()) {
                    ArrayList<Integer> videoDays = getVideoDayResult.getHaveVideoDays();
                    ArrayList<Integer> eventDays = getShortVideoDayResult.getHaveVideoDays();
                    ArrayList<Integer> mergeList = new ArrayList<>(videoDays);
                    mergeList.addAll(eventDays);
                    HashSet<Integer> hashSet = new HashSet<>(mergeList);
                    retVo.setSuccess(true);
                    String yearAndMonth = getVideoDayResult.yearAndMonth;
                    // A skipped 1.0 request leaves its yearAndMonth unset, so the 2.0 value is
                    // used as the cache key instead.
                    if (TextUtils.isEmpty(yearAndMonth)) {
                        yearAndMonth = getShortVideoDayResult.yearAndMonth;
                    }
                    retVo.setYearAndMonth(yearAndMonth);
                    retVo.setHaveVideoDays(new ArrayList<>(hashSet));
                } else {
                    retVo.setSuccess(false);
                    Logger.i(TAG, "postGetVideoDay error ------ 1.0:" + getVideoDayResult.getResultCode() +
                            "_2.0:" + getShortVideoDayResult.getResultCode());
                }
                return retVo;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RequestVideoDayResult>() {
                    @Override
                    public void accept(RequestVideoDayResult requestResult) throws Exception {
                        // Results are stored only while the mode is active and the presenter
                        // exists; a successful result also refreshes an open calendar.
                        if (requestResult.isSuccess() && !isFinished && getPresenter() != null) {
                            mVideoDays.put(requestResult.yearAndMonth, requestResult.haveVideoDays);
                            if (mCalendarDialog != null) {
                                mCalendarDialog.refreshVideoDay();
                            }
                        }
                    }
                });
    }

    /**
     * 获取某一天的视频（00:00-23:59）
     *
     * @param year
     * @param month
     * @param day
     */
    private void postGetMinute(final int year, final int month, final int day) {
        // Loads the day's spans and, after that, its events. The first load after a date change or
        // a launch with a given time also picks the segment and starts playback.
        if (isFinished) {
            return;
        }
        // The day is saved as eight digits, four for the year and two each for month and day;
        // resetAlarmAndVideoData compares against it to tell whether the day changed.
        this.setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, month, day));
        // 2.0 cloud: one response brings the switch time, a daysLeft value, the storage type, the
        // spans and the events of the day.
        if (isNewCloudVersion) {
            FenrofenUser.getInstance().getCloudShortVideoTimeRecordInDay(String.valueOf(getPresenter()
                    .getCameraInfo().getDeviceID()), year, month, day, new ICloudShortVideoTimeRecordCallback() {
                @Override
                public void onSuccess(long timeSwitch, long daysLeft, String todayStorageType, String yearMonthDay,
                                      ArrayList<VideoTimeRecord> recordList, ArrayList<VideoTimeRecord> eventList) {
                    if (getView() == null) return;
                    // The switch time in the response decides the scheme again for the presenter's
                    // date, so a day from before the switch falls back to 1.0 cloud for later
                    // requests.
                    updateCloudVersion(timeSwitch, getPresenter().getYear(), getPresenter().getMonth(), getPresenter()
                            .getDay());
                    // daysLeft is compared with the current time in milliseconds: at or after now
                    // enables fast forward and hides the cloud tip, earlier shows the tip.
                    getView().setFastForwardView(daysLeft >= System.currentTimeMillis());
                    getView().setCloudOpenTip(!(daysLeft >= System.currentTimeMillis()));

                    if (recordList != null && recordList.size() > 0) {
                        Logger.i(TAG, "cameraPlayer-云回放2.0开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: " +
                                recordList.size() + "; todayStorageType: " + todayStorageType);
                        addVideoTimeRecord(recordList,todayStorageType);
                        // The last span in the list is the default start when no usable given time
                        // exists.
                        int lastIndex = recordList.size() - 1;
                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(lastIndex);
                        Logger.i(TAG, "cameraPlayer-云回放2.0开始-mIsFromMsgFirstRequest：" +
                                mIsFromMsgFirstRequest + " " + getPresenter().getHour() + ":" + getPresenter().getMinute() + ":" +
                                getPresenter().getSecond());
                        int totalSecond;
                        int index;
                        // A given time is kept only if it has recording and it and the point 5
                        // seconds later lie in the same 20-minute segment. Example: 10:19:57 is
                        // second 37197, segment 37197/60/20 = 30; 5 seconds later is 37202,
                        // segment 31, so playback starts at the last span instead.
                        if (mIsFromMsgFirstRequest) {
                            totalSecond = getPresenter().getHour() * 3600 + getPresenter().getMinute()
                                    * 60 + getPresenter().getSecond() - 0;
                            if ((totalSecond / 60 / 20 == ((totalSecond + SHOOTING_DURATION) / 60 / 20)) &&
                                    isExistFormVideoRecordList(getPresenter().getHour(), getPresenter().getMinute(),
                                    getPresenter().getSecond())) {
                                // These lines rebuild hour, minute and second from totalSecond,
                                // which gives back the same values, and then build the seek string
                                // from them.
                                getPresenter().setHour(totalSecond / 3600);
                                getPresenter().setMinute((totalSecond - getPresenter().getHour() * 3600) / 60);
                                getPresenter().setSecond(totalSecond % 60);
                                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                                        getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay(),
                                        getPresenter().getHour(), getPresenter().getMinute(), getPresenter()
                                                .getSecond());
                            } else {
                                getPresenter().setHour(videoTimeRecord.StartHour);
                                getPresenter().setMinute(videoTimeRecord.StartMinute);
                                getPresenter().setSecond(videoTimeRecord.StartSecond);
                                mSeekString = null;
                            }
                            // Minutes of the day; divided by 20 below, they give the segment
                            // index.
                            index = getPresenter().getHour() * 60 + getPresenter().getMinute();
                        } else {
                            index = videoTimeRecord.StartHour * 60 + videoTimeRecord.StartMinute;
                        }
                        index = index / 20;
                        mCurIndex = index;
                        // Only the first load after a date change or reset starts playback; later
                        // loads, such as the two-minute refresh, only update the spans and events.
                        if (isFirstPlayback) {
                            PairPlayBackCloudControlMode.this.postGetVideos(index, true);
                        }
                        mIsFromMsgFirstRequest = false;
                        isFirstPlayback = false;
                        // Events of this response are kept for postEventTime, which in 2.0 cloud
                        // filters them without another request.
                        newEventList = eventList;
                        postEventTime(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
                    } else {
                        Logger.i(TAG, "cameraPlayer-云回放2.0开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: null or 0");
                        // With no spans the status is set to 1, a no-record message is shown, and
                        // no segment or event request follows.
                        getView().videoViewStatus(1);
                        getView().showPlayToast(1, mContext.getString(com.dormelin.weeye.R.string.toast_no_cloud_record));
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Logger.i(TAG, "cameraPlayer-云回放2.0开始--获取一天录像失败-errorCode：" + errorCode + "; errorMsg: " + errorMsg);
                    getView().videoViewStatus(1);
                    getView().showPlayToast(1, CommonUtils.getRequestDesc(mContext, errorCode));
                }
            });
        } else {
            //云回放依然支持快进
            getView().setFastForwardView(true);
            // 1.0 cloud: only spans come back, so fast forward stays on, the storage type passed
            // on is "1" and events are fetched separately in postEventTime.
            FenrofenUser.getInstance().getCloudVideoTimeRecordInDay(String.valueOf(getPresenter().getCameraInfo()
                    .getDeviceID()), year, month, day, mTuyaAccessToken, new ICloudVideoTimeRecordCallback() {
                @Override
                public void onSuccess(String yearMonthDay, ArrayList<VideoTimeRecord> recordList) {
                    if (recordList != null && recordList.size() > 0) {
                        Logger.i(TAG, "cameraPlayer-云回放开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: " +
                                recordList.size());
                        addVideoTimeRecord(recordList,"1");
                        int lastIndex = recordList.size() - 1;
                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(lastIndex);
                        Logger.i(TAG, "cameraPlayer-云回放开始-mIsFromMsgFirstRequest：" + mIsFromMsgFirstRequest);
                        int totalSecond;
                        int index;
                        if (mIsFromMsgFirstRequest) {
                            totalSecond = getPresenter().getHour() * 3600 + getPresenter().getMinute()
                                    * 60 + getPresenter().getSecond() - 0;
                            // Same rule as in 2.0 cloud with 30-minute segments: 10:29:57 and 5
                            // seconds later fall in segments 20 and 21, so the last span is used.
                            if ((totalSecond / 60 / 30 == ((totalSecond + SHOOTING_DURATION) / 60 / 30)) && isExistFormVideoRecordList(getPresenter().getHour(), getPresenter().getMinute(), getPresenter().getSecond())) {
                                getPresenter().setHour(totalSecond / 3600);
                                getPresenter().setMinute((totalSecond - getPresenter().getHour() * 3600) / 60);
                                getPresenter().setSecond(totalSecond % 60);
                                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay(), getPresenter().getHour(), getPresenter().getMinute(), getPresenter().getSecond());
                            } else {
                                getPresenter().setHour(videoTimeRecord.StartHour);
                                getPresenter().setMinute(videoTimeRecord.StartMinute);
                                getPresenter().setSecond(videoTimeRecord.StartSecond);
                                mSeekString = null;
                            }
                            index = getPresenter().getHour() * 60 + getPresenter().getMinute();
                        } else {
                            index = videoTimeRecord.StartHour * 60 + videoTimeRecord.StartMinute;
                        }
                        index = index / 30;
                        mCurIndex = index;
                        if (isFirstPlayback) {
                            PairPlayBackCloudControlMode.this.postGetVideos(index, true);
                        }
                        mIsFromMsgFirstRequest = false;
                        isFirstPlayback = false;
                        postEventTime(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
                    } else {
                        Logger.i(TAG, "cameraPlayer-云回放开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: null or 0");
                        getView().videoViewStatus(1);
                        getView().showPlayToast(-1, mContext.getString(com.dormelin.weeye.R.string.toast_no_cloud_record));
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Logger.i(TAG, "cameraPlayer-云回放开始--获取一天录像失败-errorCode：" + errorCode + "; errorMsg: " + errorMsg);
                    getView().videoViewStatus(1);
                    getView().showPlayToast(1, CommonUtils.getRequestDesc(mContext, errorCode));
                }
            });
        }
    }

    /**
     * 获取一天的告警信息
     *
     * @param year
     * @param month
     * @param day
     */
    private void postEventTime(final int year, final int month, final int day) {
        // Loads the day's events and hands them to addEventRecord for filtering against the spans.
        if (isFinished) {
            return;
        }
        int length = (mEventList == null) ? 0 : mEventList.size();
        String deviceID = String.valueOf(getPresenter().getCameraInfo().getDeviceID());
        // The alarm request takes the date with an unpadded year followed by two-digit month and
        // day.
        String date = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        // 2.0 cloud reuses newEventList from the last day response instead of sending a request.
        if (isNewCloudVersion) {
            if (isFinished || getPresenter() == null) return;
            addEventRecord(newEventList);
        } else {
            // In 1.0 cloud the events come from a separate alarm request, whose results are
            // dropped once the mode is finished or the presenter is gone.
            FenrofenUser.getInstance().getCloudAlarmMessageTimeForDate(deviceID, date, mTuyaAccessToken, new
                    ICloudAlarmMessageTimeCallback() {
                        @Override
                        public void onSuccess(ArrayList<VideoTimeRecord> videoTimeList) {
                            if (isFinished || getPresenter() == null) return;

                            addEventRecord(videoTimeList);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {

                        }
                    });
        }
    }

    /**
     * Fetches one playback segment of the selected day. The index is a segment number: 20-minute
     * segments (0..71) in 2.0 cloud and 30-minute segments (0..47) in 1.0 cloud. A pending
     * mSeekString decides where playback starts once the playlist arrives. Errors from either
     * request end the loading state and show a message.
     */
    private void postGetVideos(int index, final boolean autoPlay) {
        Logger.i(TAG, "postGetVideos：index = " + index);
        if (isFinished) {
            return;
        }
        if (isNewCloudVersion) {
            FenrofenUser.getInstance().getCloudShortVideo(String.valueOf(getPresenter().getCameraInfo()
                    .getDeviceID()), index, getPresenter().getYear(), getPresenter().getMonth(), getPresenter()
                    .getDay(), new ICloudGetShortVideoCallback() {
                @Override
                public void onSuccess(ArrayList<VideoInfo> videoInfo, String startTime, String endTime) {
                    // A response that arrives after destroy, with no view left, is dropped.
                    if (getView() == null) return;
                    toM3U8ShortVideo(videoInfo, startTime, endTime, autoPlay);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (getView() == null) return;
                    getView().videoViewStatus(1);
                    getView().showPlayToast(1, CommonUtils.getRequestDesc(mContext, errorCode));
                }
            });
        } else {
            FenrofenUser.getInstance().getCloudVideo(String.valueOf(getPresenter().getCameraInfo().getDeviceID()),
                    index, getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay(),
                    mTuyaAccessToken, new ICloudGetVideoCallback() {
                        @Override
                        public void onSuccess(String videoInfo, String startTime, String endTime) {
                            if (getView() == null) return;
                            // An empty 1.0 playlist shows a no-video message and nothing is
                            // played.
                            if (TextUtils.isEmpty(videoInfo)) {
                                getView().showPlayToast(1, FenrofenApplication.getInstance().getString(com.dormelin
                                        .weeye.R.string.toast_no_video));
                                return;
                            }
                            toM3U8(videoInfo, startTime, endTime, autoPlay);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            getView().videoViewStatus(1);
                            getView().showPlayToast(1, errorMsg);
                        }
                    });
        }
    }

    /**
     * Stores the chosen date in the presenter, requests its spans, and clears the lists and the
     * alarm list view; a null date does nothing.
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
        getPresenter().setDay(day);
        getPresenter().setMonth(month);
        getPresenter().setYear(year);
        postGetMinute(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
        mEventList.clear();
        mVideoRecordList.clear();
        ((PairPlayBackContract.View) getView()).refreshAlarmList(1, new ArrayList<VideoTimeRecord>());
    }

    /**
     * Main-looper handler for the day search posted by selectDate; it shows the loading status
     * before searching.
     */
    private Handler calendarHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_SEARCH_DAY:
                    getView().videoViewStatus(0);
                    searchVideo((Date) msg.obj);
                    break;
            }
            return false;
        }
    });

    /**
     * Only play mode 1 records, and only while the controller has a media player. A non-empty
     * mVideoPath later lets seekVideo stop a recording in progress.
     */
    @Override
    public void startRecordVideo(int playMode) {
        if (playMode == 1) {
            if (multiPlayerController.getVideoView() != null && multiPlayerController.getVideoView().getMediaPlayer() != null) {
                getView().showRecordView(true);
                mVideoPath = getVideoPath(getPresenter().getCameraInfo().getDeviceID());
                String[] videoSavePaths = getVideoPaths(pictureIndexArray, getPresenter().getCameraInfo().getDeviceID());
                multiPlayerController.onRecordClick(videoSavePaths);
            }
        }
    }

    private boolean isButtonValid = false;

    public void setButtonValid(boolean buttonValid) {
        this.isButtonValid = buttonValid;
    }

    /**
     * Called when a playlist starts playing. When the view is playing it updates the sound, play
     * and pause views, then enables the progress bar, restarts the two-minute refresh and applies
     * curSpeed again.
     */
    @Override
    public void mediaPlayingCallback() {
        Logger.i(TAG, "cameraPlayer-云回放成功:");

        if (getView() == null) return;
        if (multiPlayerController.getVideoView().isPlaying()) {
            //云回放是不支持视频对讲的，但是可以有声音。
            getView().setVoiceView(1, getPresenter().isEnableSound());
            getView().playSuccess(1);
            getView().videoViewStatus(3);
            getView().setPauseView(1, false);
        }
        getView().setEnableProgress(true);
        videoDataHandler.removeCallbacks(videoDataRunnable);
        videoDataHandler.postDelayed(videoDataRunnable, 2 * 60 * 1000);
        setVideoSpeed(curSpeed);
    }

    @Override
    public void mediaPauseCallback() {
        getView().setPauseView(1, true);
    }

    /**
     * Negative times are ignored; the rest goes to mEventHandler so the ruler is updated on the
     * main thread.
     */
    @Override
    public void upDateProgress(long time) {
        if (time >= 0) {
            Message progressMsg = Message.obtain();
            progressMsg.what = HANDLER_MSG_PROGRESS;
            progressMsg.obj = time;
            mEventHandler.sendMessage(progressMsg);
        }
    }

    /**
     * Error -2 shows the encrypted-video view with status 4 and no failure toast; any other error
     * shows the toast and status 1. The progress bar is enabled in both cases.
     */
    @Override
    public void mediaPlayFailedCallback(int err) {
        if (getView() == null) return;
        if (err != -2) {
            CommonUtils.showToast(com.dormelin.weeye.R.string.toast_play_video_fail);
        }
        Logger.i(TAG, "cameraPlayer-云回放失败");

        if (err == -2) {
            isShowCloudVideoEncryptedView = false;
            getView().showHideCloudVideoEncrypted(true);
            getView().videoViewStatus(4);

        } else {
            getView().videoViewStatus(1);
        }

        getView().setEnableProgress(true);
    }

    /**
     * Asks for a cloud video password and retries playback with it; a result of -2 from the
     * controller means the password did not work, and a toast says so.
     */
    public void showCloudVideoPwdDialog() {
        getView().setCloudVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String pwd) {
                PairPlayBackPresenter presenter = getPresenter();
                if (presenter == null) return;
                CameraInfo cameraInfo = presenter.getCameraInfo();
                if (cameraInfo == null) return;
                int res = multiPlayerController.changeDecKeyAndReplay(pwd);
                if (res != -2) {
                    // The add succeeds only when the password is not among the keys built by
                    // getCloudDecKeys, so only a new password is saved for the serial, and it
                    // becomes the changed video password only if none is stored yet.
                    if (getCloudDecKeys().add(pwd)) {
                        //只更新同sn的密码
                        String deviceId = cameraInfo.getSnNum();
                        CloudPwdHelper.savePwd(deviceId, pwd);
                        String modifyPwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceId);
                        if (TextUtils.isEmpty(modifyPwd)) {
                            MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceId);
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceId, pwd);
                        }
                    }
                    getView().refreshAlarmMsgList();
                } else {
                    getView().showToast(com.dormelin.weeye.R.string.device_setting_video_encryption_wrong_pwd);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Called when a segment ends: playback moves to the next segment that has recording, or stops
     * with status 1 when no later one exists.
     */
    @Override
    public void playNext() {
        Logger.i(TAG, "playNext");
        int nextIndex = getNextIndex(mCurIndex);
        if (mCurIndex < nextIndex) {
            mCurIndex = nextIndex;
            postGetVideos(nextIndex, false);
        } else {
            mVideoViews[0].stopPlayback();
            if (getView() != null) {
                getView().videoViewStatus(1);
            }
        }
    }

    @Override
    public void stopRecordVideo() {
        if (multiPlayerController.getVideoView() != null && multiPlayerController.getVideoView().getMediaPlayer() !=
                null) {
            multiPlayerController.onStopRecordClick();
        }
    }

    /**
     * Each saved recording path is shown as a type 2 thumbnail at its slot index and saved as
     * video; no paths means the recording failed and a message is shown.
     */
    @Override
    public void showStopRecordVideoView(String[] videoPath) {
        Logger.e(TAG, "showStopRecordVideoView---- 停止录像");
        getView().showPlayRecordView(1,true,false);
        getView().showRecordView(false);
        if (videoPath != null && videoPath.length > 0) {
            for (int i = 0; i < videoPath.length; i++) {
                shootSuccess(i, videoPath[i], 2);
            }
        } else {
            getView().showPlayToast(mContext.getString(com.dormelin.weeye.R.string.device_record_fail));
        }
    }

    @Override
    public void showStopRecordVideoView(String videoPath) {

    }

    /**
     * Disposes the latest capture chain, clears all others and disposes the month-day request, so
     * no callback reaches the view after destroy.
     */
    private void releaseDisposable() {
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed())
            screenShotDisposable.dispose();
        shotDisposables.clear();
        if (getVideoDayDisposable != null && !getVideoDayDisposable.isDisposed())
            getVideoDayDisposable.dispose();
    }

    public void showStopRecordVideoView() {
        if (getView() != null) {
            getView().showRecordView(false);
        }
    }

    /**
     * Searches segments after the given one up to the last of the day (71 in 2.0, 47 in 1.0) and
     * returns the first with recording; returning the same index tells playNext there is none.
     */
    private int getNextIndex(int index) {
        if (mVideoRecordList.size() == 0) {
            return index;
        }
        for (int i = index + 1; i < (isNewCloudVersion ? 72 : 48); i++) {
            if (isHasVideoByIndex(i)) {
                return i;
            }
        }
        return index;
    }

    /**
     * A segment covers seconds index*20*60 to (index+1)*20*60 in 2.0 cloud, or with 30 minutes in
     * 1.0 cloud. Both ends are inclusive, e.g. 2.0 segment 3 (3600-4800) overlaps a span from 4740
     * to 5100.
     */
    private boolean isHasVideoByIndex(int index) {
        int start = isNewCloudVersion ? index * 20 * 60 : index * 30 * 60;
        int end = isNewCloudVersion ? (index + 1) * 20 * 60 : (index + 1) * 30 * 60;
        if (mVideoRecordList.size() == 0) {
            return false;
        }
        for (int j = 0; j < mVideoRecordList.size(); j++) {
            VideoTimeRecord timeRecord = mVideoRecordList.get(j);
            int videoStart = (timeRecord.StartHour * 3600 + timeRecord.StartMinute * 60 + timeRecord.StartSecond);
            int videoEnd = (timeRecord.EndHour * 3600 + timeRecord.EndMinute * 60 + timeRecord.EndSecond);
            if ((start <= videoEnd) && (end >= videoStart)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes a 1.0 playlist to a cache file named after the current time in milliseconds, picks
     * the start time and plays it.
     */
    private void toM3U8(String m3u8Content, String startTime, String endTime, boolean autoPlay) {
        if (isFinished) return;
        String path = FileUtil.getInstance().getCacheFilePath() + System.currentTimeMillis() + ".m3u8";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (FileOutputStream os = new FileOutputStream(file, true)) {
                os.write(m3u8Content.getBytes());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.i(TAG, "cameraPlayer-云回放开始-mSeekString：" + mSeekString + "; startTime: " + startTime + "; endTime: " + endTime);
        // With no pending seek the start comes from the playlist start, which is year, month, day,
        // hour, minute and second separated by "/"; any other shape plays with no start time.
        if (TextUtils.isEmpty(mSeekString)) {
            String[] splitStartTime = startTime.split("/");
            if (splitStartTime.length == 6) {
                int year = Integer.valueOf(splitStartTime[0]);
                int month = Integer.valueOf(splitStartTime[1]);
                int day = Integer.valueOf(splitStartTime[2]);
                int hour = Integer.valueOf(splitStartTime[3]);
                int minute = Integer.valueOf(splitStartTime[4]);
                int second = Integer.valueOf(splitStartTime[5]);
                Logger.i(TAG, "cameraPlayer-云回放开始-开始时间：" + startTime);
                // A playlist starting at midnight begins at the first span of the day, or at the
                // last one on the automatic start.
                if (hour == 0 && minute == 0 && second == 0) {
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        int index = 0;
                        if (autoPlay) {
                            index = mVideoRecordList.size() - 1;
                        }
                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(index);
                        mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day,
                                videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                    }
                } else {
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        // On a manual segment change playback begins at the first span that starts
                        // at or after the playlist start; when no span does, the seek string stays
                        // empty.
                        if (!autoPlay) {
                            for (int i = 0; i < mVideoRecordList.size(); i++) {
                                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(i);
                                if ((videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond) >= (hour * 3600 + minute * 60 + second)) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                                    break;
                                }
                            }
                        } else {
                            // On the automatic start playback begins at the last span of the day.
                            int index = mVideoRecordList.size() - 1;
                            VideoTimeRecord videoTimeRecord = mVideoRecordList.get(index);
                            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                        }
                    }
                }
            }
            // The path is stored for later seeks in this segment and the seek string is cleared so
            // the next playlist chooses its own start.
            playM3U8(path, mSeekString);
            getView().setDelayedChangeProgressRule();
            mCurUrl = path;
            Logger.i(TAG, "cameraPlayer-云回放开始-更新mCurUrl-1：" + mCurUrl);
            Logger.i(TAG, "cameraPlayer-云回放开始-播放时间：" + mSeekString);
            mSeekString = null;

            if (getView().isPlaybackPause() == false) {
                multiPlayerController.onPauseClick(true);
            }
        } else {
            // With a pending seek the playlist is played only when the seek time lies in its
            // range, both ends included. Example: range 10:00:00-10:19:59 is seconds 36000-37199,
            // a seek at 10:15:30 is 36930, so it plays; outside the range nothing plays and
            // mSeekString is kept.
            String[] splitStartTime = startTime.split("/");
            String[] splitEndTime = endTime.split("/");
            if (splitStartTime.length == 6 && splitEndTime.length == 6) {
                int startHour = Integer.valueOf(splitStartTime[3]);
                int startMinute = Integer.valueOf(splitStartTime[4]);
                int startSecond = Integer.valueOf(splitStartTime[5]);
                int endHour = Integer.valueOf(splitEndTime[3]);
                int endMinute = Integer.valueOf(splitEndTime[4]);
                int endSecond = Integer.valueOf(splitEndTime[5]);
                int second = Integer.valueOf(mSeekString.substring(8, 10)) * 3600 + Integer.valueOf(mSeekString
                        .substring(10, 12)) * 60 + Integer.valueOf(mSeekString.substring(12, 14));
                if ((startHour * 3600 + startMinute * 60 + startSecond) <= second && second <= (endHour * 3600 +
                        endMinute * 60 + endSecond)) {
                    playM3U8(path, mSeekString);
                    getView().setDelayedChangeProgressRule();
                    mCurUrl = path;
                    Logger.i(TAG, "cameraPlayer-云回放开始-更新mCurUrl-2：" + mCurUrl);
                    mSeekString = null;

                    if (getView().isPlaybackPause() == false) {
                        multiPlayerController.onPauseClick(true);
                    }
                }
            }
        }
    }

    /**
     * Same start-time choice as toM3U8 for a 2.0 segment, except the playlist text is generated
     * from the VideoInfo list instead of being received as text.
     */
    private void toM3U8ShortVideo(ArrayList<VideoInfo> videoInfoList, String startTime, String endTime, boolean
            autoPlay) {
        if (isFinished) return;
        String path = FileUtil.getInstance().getCacheFilePath() + System.currentTimeMillis() + ".m3u8";
        Logger.i(TAG, "postGetVideos path:" + path);
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // The playlist text is built from the returned video pieces before it is written to
            // the file.
            String m3u8Content = CloudPlaybackUtil.generateM3U8Content(videoInfoList);
            try (FileOutputStream os = new FileOutputStream(file, true)) {
                os.write(m3u8Content.getBytes());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.i(TAG, "cameraPlayer-云回放2.0开始-mSeekString：" + mSeekString + "; startTime: " + startTime + "; endTime: " +
                endTime);
        if (TextUtils.isEmpty(mSeekString)) {
            String[] splitStartTime = startTime.split("/");
            if (splitStartTime.length == 6) {
                int year = Integer.valueOf(splitStartTime[0]);
                int month = Integer.valueOf(splitStartTime[1]);
                int day = Integer.valueOf(splitStartTime[2]);
                int hour = Integer.valueOf(splitStartTime[3]);
                int minute = Integer.valueOf(splitStartTime[4]);
                int second = Integer.valueOf(splitStartTime[5]);
                Logger.i(TAG, "cameraPlayer-云回放2.0开始-开始时间：" + startTime);
                if (hour == 0 && minute == 0 && second == 0) {
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        int index = 0;
                        if (autoPlay) {
                            index = mVideoRecordList.size() - 1;
                        }
                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(index);
                        mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day,
                                videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                    }
                } else {
                    if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                        if (!autoPlay) {
                            for (int i = 0; i < mVideoRecordList.size(); i++) {
                                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(i);
                                if ((videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond) >= (hour * 3600 + minute * 60 + second)) {
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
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
            getView().setDelayedChangeProgressRule();
            mCurUrl = path;
            Logger.i(TAG, "cameraPlayer-云回放2.0开始-更新mCurUrl-1：" + mCurUrl);
            Logger.i(TAG, "cameraPlayer-云回放2.0开始-播放时间：" + mSeekString);
            mSeekString = null;

            if (getView().isPlaybackPause() == false) {
                multiPlayerController.onPauseClick(true);
            }
        } else {
            String[] splitStartTime = startTime.split("/");
            String[] splitEndTime = endTime.split("/");
            if (splitStartTime.length == 6 && splitEndTime.length == 6) {
                int startHour = Integer.valueOf(splitStartTime[3]);
                int startMinute = Integer.valueOf(splitStartTime[4]);
                int startSecond = Integer.valueOf(splitStartTime[5]);
                int endHour = Integer.valueOf(splitEndTime[3]);
                int endMinute = Integer.valueOf(splitEndTime[4]);
                int endSecond = Integer.valueOf(splitEndTime[5]);
                int second = Integer.valueOf(mSeekString.substring(8, 10)) * 3600 + Integer.valueOf(mSeekString
                        .substring(10, 12)) * 60 + Integer.valueOf(mSeekString.substring(12, 14));
                if ((startHour * 3600 + startMinute * 60 + startSecond) <= second && second <= (endHour * 3600 +
                        endMinute * 60 + endSecond)) {
                    playM3U8(path, mSeekString);
                    getView().setDelayedChangeProgressRule();
                    mCurUrl = path;
                    Logger.i(TAG, "cameraPlayer-云回放2.0开始-更新mCurUrl-2：" + mCurUrl);
                    mSeekString = null;
                    if (getView().isPlaybackPause() == false) {
                        multiPlayerController.onPauseClick(true);
                    }
                }
            }
        }
    }

    /**
     * Posts the month-day request to mEventHandler with year in arg1 and month in arg2, so it runs
     * on the main thread after the current work.
     */
    @Override
    public void searchVideoByMonth(int year, int month) {
        Message msgTime = Message.obtain();
        msgTime.what = HANDLER_MSG_GET_VIDEO_DAY;
        msgTime.arg1 = year;
        msgTime.arg2 = month;
        mEventHandler.sendMessage(msgTime);
    }

    /**
     * While dragging only the seeking status is shown; when the drag ends onFinishSeek loads the
     * new position. Any seek stops a recording in progress that has a file path.
     */
    @Override
    public void seekVideo(boolean isActive, int hour, int minute, int second) {
        if (!isActive) {
            onFinishSeek(hour, minute, second);
        } else {
            getView().videoViewStatus(2);
        }
        if (getView().isRecording(1) && !TextUtils.isEmpty(mVideoPath)) {
            getPresenter().stopRecordVideo(2);
        }
        getView().showPlayRecordView(1,true,false);
        getView().showRecordView(false);
    }

    @Override
    public void stopFreshPlayTime(boolean flag) {

    }

    /**
     * Returns null for a month that has not been fetched, which showCalendar treats as a reason to
     * request it.
     */
    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        return mVideoDays.get(String.format(Locale.CHINA, "%04d/%02d", year, month));
    }

    /**
     * Jumps to the start of an event or record. Playback is paused first, then the segment of the
     * start time is loaded, or the current playlist is replayed when it is already loaded.
     */
    public void seekVideo(VideoTimeRecord videoTimeRecord, boolean isEvent) {
        if (multiPlayerController.getVideoView() != null && multiPlayerController.getVideoView().getMediaPlayer() !=
                null) {
            multiPlayerController.getVideoView().getMediaPlayer().pause();
        }
        int hour = videoTimeRecord.StartHour;
        int minute = videoTimeRecord.StartMinute;
        int second = videoTimeRecord.StartSecond;
        // Two indices are computed: one from the start time minus ADVANCE_SECOND and one from its
        // hour and minute. Example: 07:40:10 gives (7*60+40)/20 = 23 in 2.0 cloud.
        int totalSecond = hour * 3600 + minute * 60 + second - ADVANCE_SECOND;
        int index;
        int videoTimeRecordIndex;
        if (isNewCloudVersion) {
            videoTimeRecordIndex = (totalSecond / 60) / 20;
            index = (hour * 60 + minute) / 20;
        } else {
            videoTimeRecordIndex = (totalSecond / 60) / 30;
            index = (hour * 60 + minute) / 30;
        }
        if ((isNewCloudVersion && index >= 72) || (!isNewCloudVersion && index >= 48)) {
            return;
        }
        // When both indices match, the offset time is used if it has recording; otherwise the
        // record's own start is used.
        if (videoTimeRecordIndex == index) {
            hour = totalSecond / 3600;
            minute = (totalSecond % 3600) / 60;
            second = totalSecond % 60;
            if (isExistFormVideoRecordList(hour, minute, second)) {
                getPresenter().setHour(hour);
                getPresenter().setMinute((totalSecond - getPresenter().getHour() * 3600) / 60);
                getPresenter().setSecond(second);
            } else {
                getPresenter().setHour(videoTimeRecord.StartHour);
                getPresenter().setMinute(videoTimeRecord.StartMinute);
                getPresenter().setSecond(videoTimeRecord.StartSecond);
            }
        } else {
            getPresenter().setHour(videoTimeRecord.StartHour);
            getPresenter().setMinute(videoTimeRecord.StartMinute);
            getPresenter().setSecond(videoTimeRecord.StartSecond);
        }
        getView().freshCurPlayTime(1, getPresenter().getHour(), getPresenter().getMinute(),
                getPresenter().getSecond());
        getView().videoViewStatus(0);
        // Another segment is fetched with the seek time pending; for the current one the cached
        // playlist is replayed at once, or nothing happens before any playlist has played.
        if (index != mCurIndex) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(),
                    getPresenter().getMonth(), getPresenter().getDay(), getPresenter().getHour(), getPresenter()
                    .getMinute(), getPresenter().getSecond());
            mCurIndex = index;
            postGetVideos(index, false);
        } else {
            if (mCurUrl != null) {
                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(),
                        getPresenter().getMonth(), getPresenter().getDay(), getPresenter().getHour(), getPresenter()
                        .getMinute(), getPresenter().getSecond());
                getView().freshCurPlayTime(1, getPresenter().getHour(), getPresenter().getMinute(),
                        getPresenter().getSecond());
                playM3U8(mCurUrl, mSeekString);
                mSeekString = null;
            }
        }
    }

    /**
     * Requests the day's spans again; whether playback starts by itself depends on
     * isFirstPlayback.
     */
    public void onResumeCloudVideo(boolean isFullScreen) {
        Logger.i(TAG, "cameraPlayer-云回放开始-重新获取 mCurUrl为空");
        postGetMinute(getPresenter().getYear(), getPresenter().getMonth(), getPresenter().getDay());
    }

    /**
     * Before every play, the controller receives all saved passwords plus a licence value derived
     * from the camera serial, so encrypted recordings can be decoded.
     */
    private void playM3U8(String url, String time) {
        Logger.i(TAG, "cameraPlayer-云回放开始-playM3U8-time:" + time);
        Set<String> decKeys = getCloudDecKeys();
        if (getPresenter().getCameraInfo() != null) {
            String licence = SdkUtils.formatLicenceId(getPresenter().getCameraInfo().getSnNum());
            Logger.i(TAG, "getCloudDecKeys license=" + licence);
            decKeys.add(licence);
        }
        multiPlayerController.setDecKey(decKeys);
        multiPlayerController.play(url, time);
        // The ruler is moved to the start time; a null time leaves it where it is.
        setRulerViewCurrentTime(time);
    }

    /**
     * Reads hour, minute and second from characters 8 to 14 of the seek string; a null or shorter
     * string throws, the exception is caught and the ruler is not moved.
     */
    private void setRulerViewCurrentTime(String time) {
        try {
            int hour = Integer.valueOf(time.substring(8, 10));
            int minute = Integer.valueOf(time.substring(10, 12));
            int second = Integer.valueOf(time.substring(12, 14));
            getView().freshCurPlayTime(1, hour, minute, second);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mEventList;
    }

    /**
     * Walks the spans in order. A time inside a span is returned as a new record holding that
     * time; a time up to 60 seconds before the next span returns that span. Example: 10:00:00 with
     * a span starting at 10:00:45 returns the span; a larger gap stops the walk.
     */
    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        if (mVideoRecordList.size() == 0) return null;
        for (VideoTimeRecord videoTimeRecord : mVideoRecordList) {
            int timeRecordSecond = videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 +
                    videoTimeRecord.StartSecond;
            int timeSecond = hour * 3600 + minute * 60 + second;
            if (timeRecordSecond <= timeSecond) {
                int timeRecordEndSecond = videoTimeRecord.EndHour * 3600 + videoTimeRecord.EndMinute * 60 +
                        videoTimeRecord.EndSecond;
                if (timeRecordEndSecond > timeSecond) {
                    VideoTimeRecord mVideoTimeRecord = new VideoTimeRecord();
                    mVideoTimeRecord.StartHour = hour;
                    mVideoTimeRecord.StartMinute = minute;
                    mVideoTimeRecord.StartSecond = second;
                    return mVideoTimeRecord;
                }
            } else {
                int between = timeRecordSecond - timeSecond;
                if (between >= 0 && between <= 60) {
                    return videoTimeRecord;
                } else {
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Copies the presenter's date and time into a new TimeInfo.
     */
    @Override
    public TimeInfo getCurTimeInfo() {
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setYear(getPresenter().getYear());
        timeInfo.setMonth(getPresenter().getMonth());
        timeInfo.setDay(getPresenter().getDay());
        timeInfo.setHour(getPresenter().getHour());
        timeInfo.setMinute(getPresenter().getMinute());
        timeInfo.setSecond(getPresenter().getSecond());
        return timeInfo;
    }

    public boolean isLowPowerDevice() {
        return FenrofenDeviceUtil.isLowPowerDevice(getPresenter().getCameraInfo());
    }

    /**
     * Cancels the shared requests, removes handler messages and disposes chains before stopping
     * and releasing the player, then clears context and view so late callbacks that check the view
     * return early.
     */
    @Override
    public void onDestroy() {
        Logger.i(TAG, "cameraPlayer-onDestroy");
        super.onDestroy();
        FenrofenUser.getInstance().cancelRequest();
        mEventHandler.removeCallbacksAndMessages(null);
        videoDataHandler.removeCallbacksAndMessages(null);
        releaseDisposable();
        if (multiPlayerController != null) {
            Logger.i(TAG, "cameraPlayer-停止云回放");
            multiPlayerController.onStop();
        }
        if (multiPlayerController != null && multiPlayerController.getVideoView() != null && multiPlayerController.getVideoView().getMediaPlayer() != null) {
            multiPlayerController.getVideoView().getMediaPlayer().release();
        }
        mContext = null;
        setView(null);
        if (multiPlayerController != null) {
            multiPlayerController.release();
            multiPlayerController = null;
        }
    }

    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public void changePreviewVideo(int index) {

    }

    /**
     * A different day, compared against the saved eight-digit day, clears spans, events, playlist
     * path and segment index. A non-zero presenter time becomes the pending seek, and after an
     * earlier day load the next load starts from it.
     */
    @Override
    public void resetAlarmAndVideoData(String time) {
        if (!time.equals(getCurPlayDay())) {
            if (mEventList != null) {
                mEventList.clear();
            }
            if (mVideoRecordList != null) {
                mVideoRecordList.clear();
            }
            mCurUrl = null;
            Logger.i(TAG, "cameraPlayer-云回放开始-置空mCurUrl");
            mCurIndex = 0;
        }
        if ((getPresenter().getHour() != 0 || getPresenter().getMinute() != 0 || getPresenter().getSecond() != 0)) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getPresenter().getYear(),
                    getPresenter().getMonth(), getPresenter().getDay(), getPresenter().getHour(), getPresenter()
                    .getMinute(), getPresenter()
                    .getSecond());
            if (getCurPlayDay() != null) {
                mIsFromMsgFirstRequest = true;
            }
        }
        isFirstPlayback = true;//更新界面为未播放状态
    }

    /**
     * Clears spans and events, marks the next day load as a first playback and resets the view's
     * ruler.
     */
    @Override
    public void resetRulerViewRecord() {
        mEventList.clear();
        mVideoRecordList.clear();
        isFirstPlayback = true;//更新界面为未播放状态
        getView().resetRulerViewRecord();
    }

    /**
     * The controller returns 0 on success; only then is the speed kept and applied again on later
     * playback.
     */
    @Override
    public boolean setVideoSpeed(double speed) {
        boolean isOk;
        if (multiPlayerController.setSpeed(speed) == 0) {
            isOk = true;
        } else {
            isOk = false;
        }
        if (isOk) {
            curSpeed = speed;
        }
        Logger.i(TAG, "setVideoSpeed-isOk:" + isOk + "  curSpeed = " + curSpeed);
        return isOk;
    }

    @Override
    public double getVideoSpeed() {
        return curSpeed;
    }

    /**
     * Enabling sends the first stream info message, which then repeats itself; disabling removes
     * the pending one.
     */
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

    private String realGetVideoInfo() {
        String info = multiPlayerController.getStreamInfo();
        return info;
    }

    /**
     * Filters the day's events against the spans and hands the result to the presenter and the
     * alarm list.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {

        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... lists) {
            try {
                // A finished mode leaves the lists untouched, and onPostExecute skips its updates
                // as well.
                if (isFinished) return true;
                mEventList.clear();
                int length = lists.length;
                for (int i = 0; i < length; i++) {
                    for (VideoTimeRecord timeRecord : lists[i]) {
                        // Low-power devices use the 10-second check, which adds matching events
                        // itself; other devices add each event that falls in a span or up to 5
                        // seconds before one. Exceptions are caught here, so the task always
                        // returns true.
                        if (isLowPowerDevice()) {
                            isExistFormVideoRecordListForBell(timeRecord);
                        } else {
                            if (isExistFormVideoRecordList(timeRecord.StartHour, timeRecord.StartMinute, timeRecord
                                    .StartSecond)) {
                                mEventList.add(timeRecord);
                            }
                        }
                    }
                }
                if (mEventList.size() == 0) {
                    mEventHandler.sendEmptyMessage(MSG_NO_ALARM_TODAY);
                }
            } catch (Exception e) {

            }
            return true;
        }

        /**
         * Posts the bus event, then passes the filtered list to the presenter's alarm times and
         * the view's alarm list, while the mode is active and a view exists.
         */
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            //将获取到的报警时刻添加到进度显示对象中
            if (!isFinished && getView() != null) {
                //将事件添加到滚轴上面
                RxBus.getInstance().post(new PairCloudPlayBackFragment.EventAlarmListGet());
                getPresenter().addAlarmTime(1, mEventList);
                getView().refreshAlarmList(1, mEventList);
            }
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }

}
