package com.dormelin.weeye.play;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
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
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

public class PlayVideoControl extends PlayVideo implements CalendarDialog.CalendarDayInterface {

    private final String TAG = getClass().getSimpleName();
    private CameraInfo cameraInfo;
    private ScheduledExecutorService talkCountTimer;
    private PPSGLSurfaceView mGLSurface;
    private boolean isAlreadyPlayback;

    private boolean isFirstPlayback;
    private boolean isSeeking;
    private String mSeekString;
    private boolean isFinished;
    private int mDeviceType;


    private HashMap<String , ArrayList<Integer>> mVideoDays;//历史视频有录像的几天
    private ArrayList<VideoTimeRecord> mEventList;
    private List<VideoTimeRecord> mVideoRecordList;

    private CalendarDialog mCalendarDialog;

    private FenrofenDeviceController deviceController;
    private LocalBroadcastManager localBroadcastManager;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private Handler mEventHandler;
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private Runnable refreshPlayTimeRunnable;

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
                // The mChange* fields are filled by getChangeVideoDay, so this branch assumes a
                // date was picked first.
                if (changeDate) {
                    nearVideoTime = getNearVideoTime(mChangeHour, mChangeMinute, mChangeSecond);
                    if (nearVideoTime == null) {
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点为空");
                        // The playback time is 14 zero-padded digits: a four-digit year, then two
                        // digits each for month, day, hour, minute and second. A fixed locale
                        // keeps the digits the same whatever the device locale is.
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
                            // With an empty record list, get(0) throws IndexOutOfBoundsException.
                            // The empty catch at the end of the method swallows it, so nothing
                            // starts and no status is shown.
                            nearVideoTime = mVideoRecordList.get(0);
                            time = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                                    getViewCallback().getYear(), getViewCallback().getMonth(),
                                    getViewCallback().getDay(), nearVideoTime.StartHour,
                                    nearVideoTime.StartMinute, nearVideoTime.StartSecond);
                        } else {
                            // Without a switch, the request falls back to the exact time now shown
                            // in the view.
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
                // Only a non-null record plays at the time built above. Otherwise that time is not
                // used, and playback starts at the first record of the day.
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
                // No network: status 1, a toast, and no playback request is sent.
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

    /**
     * Uses the year and month currently shown in the view.
     */
    public void getDayOfMonth() {
        getDayOfMonth(getViewCallback().getYear(), getViewCallback().getMonth());
    }

    private int videoVideoId, videoYear, videoMonth;
    private void getDayOfMonth(final int year, final int month) {
        int videoId;
        try {
            // A serial that is not numeric falls back to 0. The parsed value is only sent when
            // mDeviceType is 1; every other type sends 0.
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
        // With no controller, nothing is requested and the calendar keeps its old days.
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
                                // The callback can arrive after onDestroy, so results are dropped
                                // once the control is finished.
                                if(isFinished || mEventHandler == null){
                                    return;
                                }
                                dealDayOfMonth(deviceParams, year, month);
                            }

                            @Override
                            public void onFailed(int code, String errorMsg) {
                                // If the params cannot be read, the month lookup still goes ahead
                                // with a plain connect.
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
     * Stores 1 or 0 under the password-set key for this serial. If a password is required but none
     * is stored, dialog mode 2 is shown instead of connecting.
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
                    // optInt yields 0 when "code" is absent. That code is then sent as arg1 of
                    // message 4098.
                    code = new BaseJSONObject(s).optInt("code");
                    Message message = Message.obtain();
                    // Code -18 clears the stored video password for this serial, so the next
                    // attempt asks for it again, and posts 0x1101 instead of 4098.
                    if(code == -18){
                        ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD +
                                getViewCallback().getCameraInfo().getSnNum(),"");
                        message.what = 0x1101;
                    }else {
                        message.what = 4098;
                        message.arg1 = code;
                    }
                    mEventHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void searchPlaybackListOnMonth(final int year, final int month, int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoDaysInMonth(year, month, videoId, new IPlaybackDaysCallback() {
                @Override
                public void onSuccess(ArrayList<Integer> Days) {
                    Logger.i(TAG, "deviceController-获取本地回放一个月所有天数成功：" + Days.size());
                    if (mEventHandler == null) {
                        return;
                    }
                    // The cache key is the four-digit year followed by a two-digit month. For
                    // example, year 2024 month 3 gives "202403". A later result for the same month
                    // replaces the earlier list.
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
     * Each JSON entry is expected as "HHmmss-HHmmss". For example, "083000-091500" gives a start
     * of 8:30:00 and an end of 9:15:00. Entries that do not split into exactly two parts are
     * skipped.
     */
    private ArrayList<VideoTimeRecord> getVideoRecords(String response) {
        ArrayList<VideoTimeRecord> records = new ArrayList<>();
        try {
            BaseJSONArray jsonArray = new BaseJSONArray(response);
            for(int i = 0; i < jsonArray.length(); i++){
                VideoTimeRecord record = new VideoTimeRecord();
                String[] playbackRecord = jsonArray.get(i).toString().split("-");
                // Only JSONException is caught. A part shorter than six characters or holding
                // non-digits throws out of this method. A JSON error returns the records parsed up
                // to that point.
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
        // Returns true at the first record that contains the time. An empty list gives false.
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

    private void initVoiceStatus(int iotType) {
        // iotType 2 never changes the device mute state. The voice icon is still updated from the
        // view's sound setting.
        if (iotType != 2) {
            if (deviceController != null) {
                deviceController.setMute(getViewCallback().isEnableSound());
            }
        }
        getViewCallback().setVoiceView(getViewCallback().getCurrentPosition(), getViewCallback().isEnableSound());
    }

    /**
     * isFinished is set first so that late callbacks bail out. mEventHandler must already exist,
     * or removeCallbacksAndMessages throws.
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
        // Set even when date is null, so the next playback is treated as the first one either way.
        isFirstPlayback = true;
        if (date == null) {
            return;
        }
        if (deviceController != null) {
            // The play-time refresh is stopped before playback stops, so the old position is not
            // shown while the day changes.
            mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
            isSeeking = false;
            getViewCallback().videoViewStatus(0);
            // The new day is loaded whether or not the stop succeeds. Only a successful stop
            // clears isAlreadyPlayback.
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

    private void getChangeVideoDay(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mChangeDay = day;
        mChangeMonth = month;
        mChangeYear = year;
        // Old records, alarm marks and times are cleared before the new day is requested, so the
        // previous day's data never shows against the new date.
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

    private int threeVideoId, threeYear, threeMonth, threeDay;
    private void getChangeVideoRecordByDay(int year, int month, int day) {
        // A serial that is not numeric leaves 0. As with the month lookup, the value is only used
        // when mDeviceType is 1.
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
                    // Device params are fetched unless the cached ones match this camera's serial.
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
     * Same password handling as dealDayOfMonth, but with dialog mode 3 and a day-level record
     * request.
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
}
