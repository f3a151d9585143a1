package com.dormelin.weeye.play;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONException;

// Playback control logic: starting and seeking local SD-card playback, parsing recorded time
// segments, and loading playback days per month.
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();
    private List<VideoTimeRecord> mVideoRecordList;
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    private CalendarDialog mCalendarDialog;
    private FenrofenDeviceController deviceController;
    private int videoYear;
    private String startPoint;
    private boolean isSeeking;
    private boolean isFinished;
    private boolean isAlreadyPlayback;
    private ScheduledExecutorService talkCountTimer;
    private long startPlaySd;
    private SingleVideoPlayPresenter presenter;
    private String mSeekString;
    private boolean isFirstPlayback;
    private PPSGLSurfaceView mGLSurface;
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private Handler mEventHandler;
    private Runnable refreshPlayTimeRunnable;

    private void playVideo(boolean isAlarm, boolean isAlarmList, int videoId, boolean isChangeVideoId) {
        // Once onDestroy has set isFinished, no new playback starts.
        if (isFinished) return;
        try {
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
                // An alarm start uses the mChange date and time; otherwise the time comes from the
                // control callback. The codes "0" to "4" in temp only tag which branch chose the
                // start, for the event record.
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
                // The event suffix is the chosen start time. When no segment was found, it is the
                // first segment's start on the callback's date, which is where playback actually
                // begins below. With an empty mVideoRecordList, get(0) throws and the catch at the
                // end returns without starting playback.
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
                    // No segment matched the requested time, so playback starts at the first
                    // segment in mVideoRecordList. This branch always uses the callback's date,
                    // even for an alarm start.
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
                // Message 4150 is posted only when setCurrentTime accepts the start second and the
                // handler still exists; onDestroy nulls the handler.
                if (setCurrentTime((int) get1970sec(startTime))) {
                    if (mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(4150);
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
     * Expects at least 14 digits: a four-digit year, then two digits each for month, day, hour,
     * minute and second, which is the layout playVideo builds. Empty or null gives 0. A shorter
     * string throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     */
    private long get1970sec(String st) {
        if (TextUtils.isEmpty(st)) {
            return 0;
        }
        // The digits are read as GMT wall-clock time, so the result is the epoch second of those
        // digits taken as UTC, not the device's zone. Milliseconds keep the current instant's
        // value, but the division by 1000 drops them. The calendar is lenient, so a day of 32
        // rolls into the next month.
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        mCalendar.set(Calendar.YEAR, Integer.parseInt(st.substring(0, 4)));
        // Calendar months are zero-based, so "01" becomes 0.
        mCalendar.set(Calendar.MONTH, Integer.parseInt(st.substring(4, 6)) - 1);
        mCalendar.set(Calendar.DATE, Integer.parseInt(st.substring(6, 8)));//此处假设日期是从1-31
        mCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(st.substring(8, 10)));
        mCalendar.set(Calendar.MINUTE, Integer.parseInt(st.substring(10, 12)));
        mCalendar.set(Calendar.SECOND, Integer.parseInt(st.substring(12, 14)));
        long time = mCalendar.getTimeInMillis() / 1000;
        return time;
    }

    /**
     * Parses the "video_fragments" array. Each "st" and "et" is hour, minute and second as two
     * digits each, so "083015" gives 8:30:15. "rt" becomes recordType.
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
        // Sorting happens after the raw "st-et" strings were appended in input order, so an index
        // into the returned list need not match the same index in mRawTimeRangeList. A parse error
        // stops the loop, but the records read before it are still sorted and returned.
        Collections.sort(videoRecordList);
        return videoRecordList;

    }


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

    private void initVoiceStatus(int type) {
        // Type 2 leaves the device mute state untouched but still refreshes the voice view.
        if (type != 2) {
            if (deviceController != null) {
                deviceController.setMute(getControlCallback().isEnableSound());
            }
        }
        getViewCallback().setVoiceView(getViewCallback().getCurrentPosition(), getControlCallback().isEnableSound());
    }

    /**
     * isFinished is set and the handler is cleared and nulled before the callbacks are dropped.
     * The asynchronous device callbacks test isFinished or mEventHandler to ignore late results. A
     * second call fails on the null handler.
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
     * Without a view callback nothing happens. Without a handler the views still switch, but 4136
     * with the date is not sent.
     */
    public void selectDay(Date date) {
        if (getViewCallback() == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 4136;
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
     * A connected controller is queried directly. Otherwise an iotType 3 device first needs device
     * params. These come from the cache when its SN matches this camera, and are fetched
     * otherwise. A failed fetch, and every other type, goes through a fresh connection.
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

    private void dealDayOfMonth(DeviceParams deviceInfo, int year, int month, int videoId) {
        // A video password flag of 1 is stored per SN. If no password is stored, 4353 is posted
        // with the month in arg1 and videoId in arg2, and no connection is attempted.
        if (deviceInfo.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 1);
            if (AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum()))) {
                Message message = Message.obtain();
                message.what = 4353;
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

    private void getDayOfMonthConnect(final int year, final int month, final int videoId) {
        if (deviceController == null) {
            return;
        }
        // The messages posted below carry only month, videoId or an error code, never the year, so
        // the year is kept here.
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
                        // Code -18 clears the stored video password for this SN and posts the same
                        // 4353 message sent when none is stored. Any other code goes out as 4098
                        // with the code in arg1. An error string that is not JSON posts nothing,
                        // but the failure is still added to the test log.
                        if (code == -18) {
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum(), "");
                            message.what = 4353;
                            message.arg1 = month;
                            message.arg2 = videoId;
                        } else {
                            message.what = 4098;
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

    private void searchPlaybackListOnMonth(int year, int month, int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoDaysInMonth(year, month, videoId, new IPlaybackDaysCallback() {
                @Override
                public void onSuccess(ArrayList<Integer> videoDays) {
                    Logger.i(TAG, "deviceController-获取本地回放一个月所有天数成功：" + videoDays.size());
                    if (mEventHandler == null) {
                        return;
                    }
                    // The key is a four-digit year plus a two-digit month, so month 7 ends in
                    // "07". A repeated query for the same month replaces the earlier day list.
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
                        message.what = 4098;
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
     * isFirstPlayback is set even when the call returns early on a null date or controller.
     */
    private void searchVideo(final Date date) {
        isFirstPlayback = true;
        if (date == null || deviceController == null) {
            return;
        }
        // The play-time refresh is stopped before playback stops. The new day is loaded whether or
        // not stopping succeeds, but isAlreadyPlayback is cleared only on success.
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
}
