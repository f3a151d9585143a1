package com.dormelin.weeye.play;

import android.os.Handler;
import android.os.Message;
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
 * Playback mode that selects SD-card recordings by calendar day, checking the connection and the
 * video password before querying a day.
 */
public class IntercomVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    private final String TAG = getClass().getSimpleName();

    private List<VideoTimeRecord> mVideoRecordList;
    private int mDeviceType;

    private FenrofenDeviceController deviceController;
    private SingleVideoPlayPresenter presenter;
    private boolean isAlreadyPlayback;
    private Handler mEventHandler;
    private boolean isFinished;
    private ArrayList<VideoTimeRecord> mEventList;
    private boolean isSeeking;
    private int videoYear;
    private Runnable refreshPlayTimeRunnable;

    private int changeDay;
    private int cahngeVideoId;
    private boolean isFirstPlayback;

    private void searchVideo(Date date) {
        // The flag is set even when the date is null and the method returns.
        isFirstPlayback = true;
        if (date == null) {
            return;
        }
        if (deviceController != null) {
            // The time refresh is stopped first so it does not run while the playback is being
            // torn down.
            mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
            isSeeking = false;
            getViewCallback().videoViewStatus(0);
            // The day switch goes ahead whether or not stopping succeeds. isAlreadyPlayback is
            // cleared only on success.
            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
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

    private void getChangeVideoDay(Date date) {
        // Reached from the asynchronous stop callback, so it does nothing once the mode is
        // finished.
        if (isFinished) {
            Logger.w(TAG, "isFinished. getChangeVideoDay return!");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int y = calendar.get(Calendar.YEAR);
        // Calendar months start at 0; adding 1 gives 1 to 12.
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        mChangeYear = y;
        mChangeMonth = m;
        mChangeDay = d;
        // The old day's records, times and alarm list are cleared before the new query so they are
        // not shown for the new day.
        mEventList.clear();
        mVideoRecordList.clear();
        //设置当前时间
        getControlCallback().setDay(d);
        getControlCallback().setMonth(m);
        getControlCallback().setYear(y);
        getControlCallback().clearVideoTime();
        getControlCallback().clearAlarmTime();
        getViewCallback().refreshAlarmList(1, new ArrayList<>());
        getChangeVideoRecordByDay(mChangeYear, mChangeMonth, mChangeDay);
    }

    private void getChangeVideoRecordByDay(final int year, final int month, final int day) {
        int videoId = 0;
        try {
            videoId = Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The serial number is used as the video id only when mDeviceType is 1; otherwise it is 0.
        // A serial number that fails to parse also leaves 0.
        videoId = mDeviceType == 1 ? videoId : 0;
        if (deviceController != null) {
            if (!deviceController.isConnected()) {
                if (getControlCallback().getCameraInfo().getIotType() == 3) {
                    // iotType 3: check whether a video password is set before connecting
                    DeviceParams params = getControlCallback()
                            .getCachedDeviceParams();
                    // Cached params are used only when their serial number matches the current
                    // camera; otherwise they are fetched again.
                    if (params != null && AppUtil.isEquals(params.getSnNum(),getControlCallback().getCameraInfo().getSnNum())) {
                        dealChangeVideoRecordByDay(params,year, month, day,videoId);
                    } else {
                        final int finalVideoId = videoId;
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams params) {
                                // This callback is asynchronous, so it does nothing once the mode
                                // is finished or the handler is gone.
                                if (isFinished || mEventHandler == null) {
                                    return;
                                }
                                dealChangeVideoRecordByDay(params,year, month, day,finalVideoId);
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                // If the params cannot be fetched, the connection is attempted
                                // without the password check.
                                getChangeVideoRecordByDayConnect(year, month, day,finalVideoId);
                            }
                        });
                    }
                } else {
                    getChangeVideoRecordByDayConnect(year, month, day,videoId);
                }
            } else {
                getChangeVideoRecordByDayImpl(year, month, day, videoId);
            }
        }
    }

    private void dealChangeVideoRecordByDay(
            DeviceParams params,int year, int month, int day,int videoId
    ){
        // The password flag is stored per serial number. A stored password leads to a connect;
        // without one, only year and month are posted in arg1 and arg2 and no connection is made.
        if (params.getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET+
                    getControlCallback().getCameraInfo().getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD+
                    getControlCallback().getCameraInfo().getSnNum()))) {
                getChangeVideoRecordByDayConnect(year, month, day,videoId);
            } else {
                Message message = Message.obtain();
                message.what = 4354;
                message.arg1 = year;
                message.arg2 = month;
                mEventHandler.sendMessage(message);
            }
        } else {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET+
                    getControlCallback().getCameraInfo().getSnNum(), 0);
            getChangeVideoRecordByDayConnect(year, month, day,videoId);
        }
    }

    private void getChangeVideoRecordByDayConnect(final int year, final int month,
                                                  final int day,final int videoId) {
        changeDay = day;
        cahngeVideoId = videoYear;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                // A null reply gives no query and no test log entry.
                if (mEventHandler == null || successMsg == null) {
                    return;
                }
                getChangeVideoRecordByDayImpl(year, month, day, videoId);
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),
                        presenter.testCaseType, presenter.caseCreateTime,
                        "打洞", "成功",
                        System.currentTimeMillis());
            }

            @Override
            public void onFailed(String errorMsg) {
                if (mEventHandler == null || errorMsg == null) {
                    return;
                }
                int error = -1;
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(errorMsg);
                    error = jsonObject.optInt("code");
                    // Code -18 clears the stored password and posts the same message as a missing
                    // password. Any other code, or 0 when "code" is absent, is posted in arg1. A
                    // reply that is not JSON posts nothing, and only the test log is written.
                    if (error == -18) {
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD+
                                getControlCallback().getCameraInfo().getSnNum(), "");
                        Message message = Message.obtain();
                        message.what = 4354;
                        message.arg1 = year;
                        message.arg2 = month;
                        mEventHandler.sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = 4098;
                        message.arg1 = error;
                        mEventHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),
                        presenter.testCaseType, presenter.caseCreateTime,
                        "打洞", "失败",
                        System.currentTimeMillis());
            }
        });
    }

    private void getChangeVideoRecordByDayImpl(final int year, final int month, final int day, final int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day,videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--切换日历：" + successMsg);
                    // A null reply is reported as its own message and recorded as "e2". Otherwise
                    // the raw reply string is passed on in obj.
                    if (successMsg == null) {
                        mEventHandler.sendEmptyMessage(4144);
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                    } else {
                        Message message = Message.obtain();
                        message.what = 4145;
                        message.obj = successMsg;
                        mEventHandler.sendMessage(message);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null || errorMsg == null) {
                        return;
                    }
                    EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                            String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + errorMsg);
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(errorMsg);
                        int error = jsonObject.optInt("code");
                        Message message = Message.obtain();
                        message.what = 4098;
                        message.arg1 = error;
                        mEventHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private boolean setCurrentTime(long time) {
        // The time is in seconds and is scaled to milliseconds. The calendar is read in GMT, so
        // the hour, minute and second passed on are GMT fields.
        Date date = new Date(time * 1000);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(date);
        int y = calendar.get(Calendar.YEAR);
        // A year before 2000 is rejected before any field is set, so nothing on the control
        // callback changes.
        if (y < 2000) {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);


        // Hour, minute, second and the play day are set even when the day then turns out to differ
        // from the selected one and false is returned.
        getControlCallback().setHour(calendar.get(Calendar.HOUR_OF_DAY));
        getControlCallback().setMinute(calendar.get(Calendar.MINUTE));
        getControlCallback().setSecond(calendar.get(Calendar.SECOND));
        String day = String.format(Locale.CHINA, "%04d%02d%02d", y, m, d);
        setCurPlayDay(day);
        if (y != getControlCallback().getYear()
                || getControlCallback().getMonth() != m
                || getControlCallback().getDay() != d) {
            Logger.i(TAG, "deviceController-setCurrentTime-不是当天录像");
            return false;
        }
        return true;
    }

    private boolean isGetSDVideoDelay;
    private boolean showSDCardToast;
    public static int MAX_SDCARD_FAILED_TRY_TIMES = 2;
    private int getSDCardTime;
    private Runnable getVideoDelay;

    public void getSdcardVideo() {
        // The flag is raised before the request, and each callback lowers it. If a callback has
        // already run when the check below is reached, no fallback is scheduled.
        isGetSDVideoDelay = true;
        showSDCardToast = true;
        CameraInfo d = getControlCallback().getCameraInfo();
        boolean isDeviceThing = FenrofenUser.getInstance().isIothub(d);
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(d)) {
            getNvrSdcard();
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo info) {
                    if (mEventHandler == null) {
                        return;
                    }
                    isGetSDVideoDelay = false;
                    if (info != null && info.getSdStatus() == 1) {
                        // A card with status 1 restores the retry budget and then loads the
                        // month's days and the selected day's records.
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        getDayOfMonth();
                        getVideoRecordByDay();
                    } else {
                        // Each failure uses one try. While tries remain, the request repeats after
                        // 3 seconds. Once they run out, the budget is restored and the status is
                        // posted, or -1 if there is no info. With a budget of 2, the first failure
                        // retries and the second reports.
                        getSDCardTime--;
                        if (getSDCardTime > 0) {
                            mEventHandler.postDelayed(() -> getSdcardVideo(), 3000);
                        } else {
                            getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                            Message message = Message.obtain();
                            message.what = 4181;
                            message.arg1 = info == null ? -1 : info.getSdStatus();
                            mEventHandler.sendMessage(message);
                        }
                    }
                    CameraInfo d = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(d == null ? null : d.getSnNum(),
                            "ok-state=" + (info != null ? info.getSdStatus() : -1));
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (mEventHandler == null || getControlCallback() == null) {
                        return;
                    }
                    CameraInfo d = getControlCallback().getCameraInfo();
                    EventRecorder.recordActionGetSDInfo(d == null ? null : d.getSnNum(), "e-" + errorMsg);
                    isGetSDVideoDelay = false;
                    getSDCardTime--;
                    if (getSDCardTime > 0) {
                        mEventHandler.postDelayed(() -> getSdcardVideo(), 3000);
                    } else {
                        getSDCardTime = MAX_SDCARD_FAILED_TRY_TIMES;
                        Message message = Message.obtain();
                        message.what = 4181;
                        message.arg1 = -1;
                        mEventHandler.sendMessage(message);
                    }
                }
            });
        }
        // The fallback is only for iothub devices. Removing it first keeps repeated calls from
        // stacking several delayed runs.
        if (isDeviceThing && isGetSDVideoDelay) {
            // no answer yet: run the delayed fallback after 8 seconds
            mEventHandler.removeCallbacks(getVideoDelay);
            mEventHandler.postDelayed(getVideoDelay, 8000);
        }
    }

    private void getNvrSdcard() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                // Success leaves a budget of one retry for a later failure.
                getSDCardTime = 1;
                Message message = Message.obtain();
                message.what = 4181;
                // The converted state is always posted, but records are loaded only when the raw
                // disk state is 1.
                int state = FenrofenDeviceUtil.getNvrDiskState(params.nvrNeutralParams.getDisks());
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(state);
                mEventHandler.sendMessage(message);
                if (state == 1) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }
                CameraInfo d = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(d == null ? null : d.getSnNum(), "ok-state=" + message.arg1);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                // NVR failures retry at once, with no delay, until the budget reaches 0, and then
                // post -1.
                if (getSDCardTime > 0) {
                    getSDCardTime--;
                    getNvrSdcard();
                } else {
                    Message message = Message.obtain();
                    message.what = 4181;
                    message.arg1 = -1;
                    mEventHandler.sendMessage(message);
                }
                CameraInfo d = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(d == null ? null : d.getSnNum(), "e-" + errorMsg);
            }
        });
    }

    /**
     * Loads records for the day currently selected on the control callback.
     */
    public void getVideoRecordByDay() {
        getVideoRecordByDay(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }
}
