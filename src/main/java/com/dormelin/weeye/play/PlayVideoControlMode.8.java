package com.dormelin.weeye.play;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONException;

/**
 * Playback-side control for one camera: selects a day, asks the device for that day's recordings,
 * checks SD card or NVR disk state with bounded retries, and reports every outcome as a Message to
 * mEventHandler. Async callbacks return early once mEventHandler is null.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();

    private FenrofenDeviceController deviceController;
    private SingleVideoPlayPresenter presenter;

    private int changeDay;
    private int cahngeVideoId;

    /**
     * Retry budget for SD card info. getSDCardTime is reset to this after a success or after the
     * final failure. With the counter at 2, the first failure leaves 1 and retries; the second
     * leaves 0 and reports.
     */
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;
    private int getSDCardTime;
    private boolean isGetSDVideoDelay;
    private boolean showSDCardToast;

    private List<VideoTimeRecord> mVideoRecordList;
    private int videoYear;
    private LocalBroadcastManager localBroadcastManager;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private int mDeviceType;
    private boolean autoPlayOnConnected;
    private int getSDCardVideoTime;
    private Handler mEventHandler;
    private boolean isFinished;
    private boolean enableAutoReconnect;

    /**
     * 切换到某天，并获取当天的录像
     *
     * @param date
     */
    private void getChangeVideoDay(Date date) {
        if (isFinished) {
            Logger.w(TAG, "isFinished. getChangeVideoDay return!");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so +1 gives 1..12 (March: 2 becomes 3). Every query and
        // the "%02d" day keys expect the 1-based month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mChangeDay = day;
        mChangeMonth = month;
        mChangeYear = year;

        // Old records and times are cleared before the new query. The view then shows an empty day
        // while it loads, not the previous day's data.
        mEventList.clear();
        mVideoRecordList.clear();
        getControlCallback().setDay(day);
        getControlCallback().setMonth(month);
        getControlCallback().setYear(year);

        getControlCallback().clearVideoTime();
        getControlCallback().clearAlarmTime();
        getViewCallback().refreshAlarmList(1, new ArrayList<>());

        getChangeVideoRecordByDay(mChangeYear, mChangeMonth, mChangeDay);
    }

    private ArrayList<VideoTimeRecord> mEventList;

    /**
     * 根据天获取当天的视频
     */
    private void getChangeVideoRecordByDay(final int year, final int month, final int day) {
        try {
            Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The video id is read once, before any async branch, so every path queries the same
        // playback video.
        final int videoId = getControlCallback().getCurPlaybackVideoId();
        if (null != deviceController) {
            // If connected, the day is queried directly. Otherwise iotType 3 first checks the
            // video password setting, from cached params or fetched ones, and all other types just
            // connect.
            if (deviceController.isConnected()) {
                getChangeVideoRecordByDayImpl(year, month, day, videoId);

            } else {
                if (getControlCallback().getCameraInfo().getIotType() == 3) {
                    DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
                    // Cached params are reused only when their serial matches this camera, so
                    // another device's settings never choose the password path.
                    if (null != deviceParams && AppUtil.isEquals(deviceParams.getSnNum(), getControlCallback().getCameraInfo().getSnNum())) {
                        dealChangeVideoRecordByDay(deviceParams, year, month, day, videoId);
                    } else {
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceParams) {
                                if (isFinished) return;
                                if (null == mEventHandler) {
                                    return;
                                }

                                dealChangeVideoRecordByDay(deviceParams, year, month, day, videoId);
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                // A failed params fetch does not block the query; it connects
                                // without the password check.
                                getChangeVideoRecordByDayConnect(year, month, day, videoId);
                            }
                        });
                    }

                } else {
                    getChangeVideoRecordByDayConnect(year, month, day, videoId);
                }
            }
        }
    }

    /**
     * Stores a per-serial flag, 1 or 0, for whether the device has a video password. If it has one
     * and none is stored locally, 0x1102 is posted instead of connecting. arg1 holds the year and
     * arg2 the month; the day is not carried.
     */
    private void dealChangeVideoRecordByDay(DeviceParams deviceParams, int year, int month, int day, int videoId) {
        if (deviceParams.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 1);
            if (AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum()))) {
                Message message = Message.obtain();
                message.what = 0x1102;
                message.arg1 = year;
                message.arg2 = month;
                mEventHandler.sendMessage(message);

            } else {
                getChangeVideoRecordByDayConnect(year, month, day, videoId);
            }

        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + getControlCallback().getCameraInfo().getSnNum(), 0);
            getChangeVideoRecordByDayConnect(year, month, day, videoId);
        }
    }

    private void getChangeVideoRecordByDayConnect(final int year, final int month, final int day, final int videoId) {
        changeDay = day;
        cahngeVideoId = videoYear;
        // A null result string is ignored on both paths. Success runs the day query. Failure code
        // -18 clears the stored password and then takes the same 0x1102 path as a missing
        // password. Other codes are posted as 0x1002 with the code in arg1.
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (null == mEventHandler) {
                    return;
                }
                if (null != s) {
                    getChangeVideoRecordByDayImpl(year, month, day, videoId);

                    //测试用例
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "成功", System.currentTimeMillis());


                }
            }

            @Override
            public void onFailed(String s) {
                if (null == mEventHandler) {
                    return;
                }
                if (null != s) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (code == -18) {
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getControlCallback().getCameraInfo().getSnNum(), "");
                            Message message = Message.obtain();
                            message.what = 0x1102;
                            message.arg1 = year;
                            message.arg2 = month;
                            mEventHandler.sendMessage(message);
                        } else {
                            Message message = Message.obtain();
                            message.what = 0x1002;
                            message.arg1 = code;
                            mEventHandler.sendMessage(message);
                        }

                    } catch (JSONException e) {
                        // A failure text that is not JSON posts nothing.
                        e.printStackTrace();
                    }

                    //测试用例
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(), presenter.testCaseType, presenter.caseCreateTime, "打洞", "失败", System.currentTimeMillis());


                }
            }
        });

    }


    //根据日期查询视频
    private void getChangeVideoRecordByDayImpl(final int year, final int month, final int day, final int videoId) {

        if (null != deviceController) {
            // A null success posts 0x1030 with obj 1 and records "e2". A non-null one posts
            // 0x1031, distinct from the 0x1029 used by getVideoRecordByDay.
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (null == mEventHandler) {
                        return;
                    }

                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--切换日历：" + s);

                    Message message = Message.obtain();
                    if (null == s) {
                        message.what = 0x1030;
                        message.obj = 1;
                        // The day key is a 4-digit year plus a 2-digit month and day, so month 3
                        // and day 5 become "03" and "05". A fixed Locale keeps the digits
                        // independent of the device locale.
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                    } else {
                        message.what = 0x1031;
                        message.obj = s;
                    }
                    mEventHandler.sendMessage(message);


                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler) {
                        return;
                    }

                    // A null failure string is dropped: no event is recorded and no message is
                    // posted.
                    if (null == s) {
                        return;
                    }

                    EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + s);
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(s);
                        int code = jsonObject.optInt("code");


                        Message message = Message.obtain();
                        message.what = 0x1002;
                        message.arg1 = code;
                        mEventHandler.sendMessage(message);

                    } catch (JSONException e) {
                        // Non-JSON failure text posts 0x1030 with obj left null, unlike the obj 1
                        // sent for a null success.
                        e.printStackTrace();
                        if (null != mEventHandler) {
                            mEventHandler.sendEmptyMessage(0x1030);
                        }
                    }
                }
            });
        }
    }


    /**
     * timestamp is in seconds, hence the *1000. The fields are read in GMT, so no local offset is
     * applied. Returns true only when the date equals the selected year, month and day. The hour,
     * minute, second and play day are updated even when it returns false.
     */
    private boolean setCurrentTime(long timestamp) {
        Date time = new Date(timestamp * 1000);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(time);
        int year = calendar.get(Calendar.YEAR);
        // Years before 2000, such as a 0 or tiny timestamp, count as no valid recording. This
        // return happens before anything is updated.
        if (year < 2000) {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        getControlCallback().setHour(calendar.get(Calendar.HOUR_OF_DAY));
        getControlCallback().setMinute(calendar.get(Calendar.MINUTE));
        getControlCallback().setSecond(calendar.get(Calendar.SECOND));
        setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, month, day));

        if (year == getControlCallback().getYear() && getControlCallback().getMonth() == month
                && getControlCallback().getDay() == day) {
            return true;
        } else {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
    }

    private Runnable getVideoDelay;

    /**
     * Checks storage before listing recordings. NVR and base-channel devices use getNvrSdcard.
     * Other devices retry after 3 s on a bad status or a failure, until getSDCardTime runs out.
     * They then post 0x1055 with the status and error number, or -1 when no info exists.
     */
    public void getSdcardVideo() {
        if (getViewCallback() instanceof Activity) {
            if (((Activity) getViewCallback()).isFinishing()) return;
        }
        if (isFinished) {
            return;
        }
        // Set before the request. Every callback clears it, and the iothub check below depends on
        // it still being set.
        isGetSDVideoDelay = true;
        showSDCardToast = true;
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        boolean isIothub = FenrofenUser.getInstance().isIothub(cameraInfo);
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            getNvrSdcard();
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    if (null == mEventHandler) {
                        return;
                    }

                    if (isFinished) return;
                    isGetSDVideoDelay = false;

                    if (sdCardInfo != null && sdCardInfo.getSdStatus() == 1) {
                        // A good card (status 1) restores the full budget, so later failures get
                        // all their retries again.
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        getDayOfMonth();
                        getVideoRecordByDay();

                    } else {
                        getSDCardTime -= 1;
                        if (getSDCardTime > 0) {
                            mEventHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getSdcardVideo();
                                }
                            }, 3 * 1000);
                        } else {
                            getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                            Message message = Message.obtain();
                            message.what = 0x1055;
                            message.arg1 = sdCardInfo == null ? -1 : sdCardInfo.getSdStatus();
                            message.arg2 = sdCardInfo == null ? -1 : sdCardInfo.getErrorNum();
                            mEventHandler.sendMessage(message);
                        }
                    }
                    // Recorded for every success outcome; state is -1 when the info is null.
                    CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(null == cameraInfo ? null : cameraInfo.getSnNum(), "ok-state=" + (sdCardInfo == null ? -1 : sdCardInfo.getSdStatus()));
                }

                @Override
                public void onFailed(int code, String message) {
                    if (null == mEventHandler) {
                        return;
                    }
                    if (null == getControlCallback()) {
                        return;
                    }
                    CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(null == cameraInfo ? null : cameraInfo.getSnNum(), "e-" + message);
                    isGetSDVideoDelay = false;
                    getSDCardTime -= 1;
                    if (getSDCardTime > 0) {
                        mEventHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getSdcardVideo();
                            }
                        }, 3 * 1000);
                    } else {
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        Message msg = Message.obtain();
                        msg.what = 0x1055;
                        msg.arg1 = -1;
                        mEventHandler.sendMessage(msg);
                    }
                }
            });
        }
        // For iothub devices, if no callback has cleared the flag by the time the request call
        // returns, getVideoDelay runs 8 s later. Removing it first keeps only one pending copy
        // across repeated calls.
        if (isIothub) {
            if (isGetSDVideoDelay) {
                mEventHandler.removeCallbacks(getVideoDelay);
                mEventHandler.postDelayed(getVideoDelay, 8 * 1000);
            }
        }

    }

    /**
     * On success, 0x1055 is always posted with the disk state mapped to an SD card state.
     * Recordings load only when the raw disk state is 1. Success sets the budget to 1, so a later
     * failure retries once before posting -1.
     */
    private void getNvrSdcard() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (null == mEventHandler) {
                    return;
                }
                isGetSDVideoDelay = false;
                getSDCardTime = 1;
                Message message = Message.obtain();
                message.what = 0x1055;
                int state = FenrofenDeviceUtil.getNvrDiskState(deviceParams.nvrNeutralParams.getDisks());
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(state);
                mEventHandler.sendMessage(message);
                if (state == 1) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(null == cameraInfo ? null : cameraInfo.getSnNum(), "ok-state=" + message.arg1);

            }

            @Override
            public void onFailed(int code, String message) {
                if (null == mEventHandler) {
                    return;
                }

                isGetSDVideoDelay = false;
                // Decrementing before the recursive call makes the retries stop at 0. Retries run
                // immediately, with no delay.
                if (getSDCardTime > 0) {
                    getSDCardTime--;
                    getNvrSdcard();
                } else {
                    Message msg = Message.obtain();
                    msg.what = 0x1055;
                    msg.arg1 = -1;
                    mEventHandler.sendMessage(msg);
                }
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(null == cameraInfo ? null : cameraInfo.getSnNum(), "e-" + message);

            }
        });
    }

    private Runnable freshPlayTimeRunnable;
    private Runnable videoDataRunnable;

    /**
     * 获取当前选中日期的录像
     */
    public void getVideoRecordByDay() {
        getVideoRecordByDay(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }

    /**
     * 获取指定日期的录像
     *
     * @param year
     * @param month
     * @param day
     */
    private void getVideoRecordByDay(final int year, final int month, final int day) {
        // Skips the query entirely for mDeviceType 1 and outside the playback position.
        if (mDeviceType == 1) return;
        if (getViewCallback().getCurrentPosition() != 1) return;//只有在回放状态才能去拿录像

        if (null == deviceController) {
            return;
        }
        // Unlike the calendar-switch path, this never starts a connection. An unconnected device
        // returns without posting anything.
        if (deviceController.isUnConnected()) {
            return;
        }

        try {
            Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {

        }

        int videoId = getControlCallback().getCurPlaybackVideoId();
        //获取指定对应视频ID的回放视频
        if (null != deviceController) {

            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功：" + s);
                    if (null == mEventHandler) {
                        return;
                    }

                    // A result that arrives after leaving playback is logged and dropped; no
                    // message is posted.
                    if (!isPlaybackActive()) {
                        Logger.w(TAG, "deviceController-获取本地回放一天所有的录像成功，but not on [playback]! return");
                        return;
                    }
                    // Each success resets the budget to 1, so a run of failures gets one immediate
                    // retry. It then posts 0x1030 with obj 0, while a null success sends obj 1.
                    getSDCardVideoTime = 1;
                    Message message = Message.obtain();
                    if (null == s) {
                        message.what = 0x1030;
                        message.obj = 1;
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                    } else {
                        message.what = 0x1029;
                        message.obj = s;
                    }
                    mEventHandler.sendMessage(message);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像失败" + s);

                    if (null == mEventHandler) {
                        return;
                    }

                    if (!isPlaybackActive()) {
                        Logger.w(TAG, "deviceController-获取本地回放一天所有的录像失败，but not on [playback]! return");
                        return;
                    }
                    EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(), String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + s);
                    if (getSDCardVideoTime > 0) {
                        getSDCardVideoTime--;
                        getVideoRecordByDay(year, month, day);
                    } else {
                        if (null != mEventHandler) {
                            Message message = Message.obtain();
                            message.what = 0x1030;
                            message.obj = 0;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }
            });
        }
    }


    private void refreshPlayTime() {
        if (null == mEventHandler) return;
        // Removing both callbacks first keeps at most one pending copy of each. The play time
        // refreshes after 1 s and the video data after 60 s.
        mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        mEventHandler.removeCallbacks(videoDataRunnable);
        mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
        mEventHandler.postDelayed(videoDataRunnable, 60 * 1000);
    }

    public void initBroadcastReceiver() {
        singleVideoBroadcastReceiver = new SingleVideoBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();

        // Only this action reaches the receiver, and only through the app-local
        // LocalBroadcastManager.
        intentFilter.addAction("fenrofen.device.refresh.property");
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(singleVideoBroadcastReceiver, intentFilter);
    }


    public void setAutoPlayOnConnected(boolean autoPlayOnConnected) {
        this.autoPlayOnConnected = autoPlayOnConnected;
    }


    public void enableAutoReconnect(boolean enableAutoReconnect) {
        this.enableAutoReconnect = enableAutoReconnect;
    }
}
