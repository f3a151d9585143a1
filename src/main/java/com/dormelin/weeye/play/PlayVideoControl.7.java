package com.dormelin.weeye.play;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * 视频播放处理类
 */
public class PlayVideoControl extends PlayVideo implements CalendarDialog.CalendarDayInterface {

    private FenrofenDeviceController deviceController;
    private boolean isAlreadyPlayback; // 是否正处于本地回放播放
    private LocalBroadcastManager localBroadcastManager;
    private PPSGLSurfaceView mGLSurface;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private int threeVideoId;
    private final String TAG = this.getClass().getSimpleName();
    private boolean isFirstPlayback; // 本地回放首次或补充窗口影音对讲加载
    private boolean showSDCardToast;
    private Handler mEventHandler;
    private FenrofenDeviceVideoStopListener mPreviewStopListener;
    private int getSDCardTime; // 获取卡状态
    private boolean isGetSDVideoDelay;
    private Runnable getVideoDelay;
    private int getSDCardVideoTime;
    private Runnable freshPlayTimeRunnable;
    private Runnable videoDataRunnable;
    private Runnable refreshPlayTimeRunnable;
    private boolean isFinished;
    private List<VideoTimeRecord> mVideoRecordList;
    private int mDeviceType; // 设备类型

    /**
     * Connects first and fetches the day only after the connection succeeds, using threeVideoId.
     * If the error JSON fails to parse, no message is sent.
     */
    private void getChangeVideoRecordByDayConnect(int year, int month, int day) {
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                if (mEventHandler != null && successMsg != null) {
                    getChangeVideoRecordByDayImpl(year, month, day, threeVideoId);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (mEventHandler != null && errorMsg != null) {
                    try {
                        int code = new BaseJSONObject(errorMsg).optInt("code");
                        // Code -18 clears the stored video password for this serial number. 4354
                        // carries the year and month but not the day.
                        if (code == -18) {
                            // 设备视频加密密码错误
                            ToastUtils.getInstance().showToast(mContext.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + getViewCallback().getCameraInfo().getSnNum(), "");
                            Message message = Message.obtain();
                            message.what = 4354;
                            message.arg1 = year;
                            message.arg2 = month;
                            mEventHandler.sendMessage(message);
                        } else {
                            Message message = Message.obtain();
                            message.what = 4098;
                            message.arg1 = code;
                            mEventHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Calendar switches report 4145, not 4137 as getVideoRecordByDay does, so the handler can tell
     * the two results apart. A null result gives 4144.
     */
    private void getChangeVideoRecordByDayImpl(int year, int month, int day, int videoId) {
        if (deviceController != null) {
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, videoId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功--切换日历：" + successMsg);
                    if (successMsg == null) {
                        mEventHandler.sendEmptyMessage(4144);
                    } else {
                        Message message = Message.obtain();
                        message.what = 4145;
                        message.obj = successMsg;
                        mEventHandler.sendMessage(message);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler != null && errorMsg != null) {
                        try {
                            int code = new BaseJSONObject(errorMsg).optInt("code");
                            Message message = Message.obtain();
                            message.what = 4098;
                            message.arg1 = code;
                            mEventHandler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Seconds are epoch seconds read as GMT. Any result before year 2000 counts as no valid time
     * and changes nothing; for example 3725 would be 01:02:05 but falls in 1970 and is dropped.
     */
    private void setCurrentTime(long seconds) {
        Date date = new Date(seconds * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        if (year < 2000) {
            return;
        }
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        getViewCallback().setHour(hour);
        getViewCallback().setMinute(minute);
        getViewCallback().setSecond(second);

        // A day change refetches the record list for the day the view holds; the new day is then
        // stored as eight digits, year padded to four and month and day to two.
        if (year != getViewCallback().getYear() || getViewCallback().getMonth() != month || getViewCallback().getDay() != day) {
            getVideoRecordByDay(getViewCallback().getYear(), getViewCallback().getMonth(), getViewCallback().getDay());
        }
        setCurPlayDay(String.format(Locale.CHINA, "%04d%02d%02d", year, month, day));
    }

    // *************获取录像*************************************************
    public void getSdcardVideo() {
        isGetSDVideoDelay = true;
        showSDCardToast = true;
        boolean isIothub = FenrofenUser.getInstance().isIothub(getViewCallback().getCameraInfo());
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                getSDCardTime = 1;
                Message message = Message.obtain();
                message.what = 4181;
                message.arg1 = sdCardInfo == null ? -1 : sdCardInfo.getSdStatus();
                mEventHandler.sendMessage(message);
                if (sdCardInfo != null && sdCardInfo.getSdStatus() == 1) {
                    getDayOfMonth();
                    getVideoRecordByDay();
                }
            }

            @Override
            public void onFailed(int errorNo, String errorMessage) {
                if (mEventHandler == null) {
                    return;
                }
                isGetSDVideoDelay = false;
                // getSDCardTime is set to 1 only on success, so after that a failure retries once
                // and the decrement stops further recursion. 4181 with -1 is still sent even when
                // a retry starts.
                if (getSDCardTime > 0) {
                    getSDCardTime--;
                    getSdcardVideo();
                }
                Message message = Message.obtain();
                message.what = 4181;
                message.arg1 = -1;
                mEventHandler.sendMessage(message);
            }
        });

        // iothub设备5秒内未响应则重新获取
        if (isIothub && isGetSDVideoDelay) {
            mEventHandler.removeCallbacks(getVideoDelay);
            mEventHandler.postDelayed(getVideoDelay, 5000);
        }
    }

    public void getVideoRecordByDay() {
        getVideoRecordByDay(getViewCallback().getYear(), getViewCallback().getMonth(), getViewCallback().getDay());
    }

    private void getVideoRecordByDay(int year, int month, int day) {
        // Fetches only when the current position is 1 and the device type is not 1.
        if (mDeviceType == 1 || getViewCallback().getCurrentPosition() != 1) {
            return;
        }
        // videoId stays 0 when the serial number is not numeric.
        int videoId = 0;
        try {
            videoId = Integer.parseInt(getViewCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int recordType = 0;
        if (mDeviceType == 1) {
            recordType = videoId;
        }
        if (deviceController != null) {
            deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, recordType, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功：" + successMsg);
                    if (mEventHandler == null) {
                        return;
                    }
                    // Each success rearms one retry for the next failure.
                    getSDCardVideoTime = 1;
                    if (successMsg == null) {
                        mEventHandler.sendEmptyMessage(4144);
                    } else {
                        Message message = Message.obtain();
                        message.what = 4137;
                        message.obj = successMsg;
                        mEventHandler.sendMessage(message);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i(TAG, "deviceController-获取本地回放一天所有的录像失败" + errorMsg);
                    if (mEventHandler == null) {
                        return;
                    }
                    // Once the retry is used up, the failure is reported with 4144, the same
                    // message as an empty result.
                    if (getSDCardVideoTime > 0) {
                        getSDCardVideoTime--;
                        getVideoRecordByDay(year, month, day);
                    } else {
                        mEventHandler.sendEmptyMessage(4144);
                    }
                }
            });
        }
    }

    /**
     * Removing before posting keeps repeated calls from stacking ticks. The play time refreshes
     * after 1 s and the video data after 60 s.
     */
    private void refreshPlayTime() {
        if (mEventHandler == null) {
            return;
        }
        mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        mEventHandler.removeCallbacks(videoDataRunnable);
        mEventHandler.postDelayed(freshPlayTimeRunnable, 1000);
        mEventHandler.postDelayed(videoDataRunnable, 60000);
    }

    /**
     * Listens only for "fenrofen.device.refresh.property" on the local broadcast manager.
     * Unregistering needs this same receiver instance.
     */
    public void initBroadcastReceiver() {
        singleVideoBroadcastReceiver = new SingleVideoBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("fenrofen.device.refresh.property");
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(singleVideoBroadcastReceiver, intentFilter);
    }

    /**
     * The date goes out as year unpadded, then month and day as two digits each. isFinished is
     * checked again in the callback because the screen may finish while the request is in flight.
     */
    private void postEventTime(int year, int month, int day) {
        if (isFinished) {
            return;
        }
        String deviceId = String.valueOf(getViewCallback().getCameraInfo().getDeviceID());
        String time = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, time, new IDeviceAlarmMessageTimeCallback() {
            @Override
            public void onSuccess(ArrayList<VideoTimeRecord> arrayList) {
                Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + arrayList.size());
                if (isFinished) {
                    return;
                }
                addEventRecord(arrayList);
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + s);
            }
        });
    }

    /**
     * A null or empty list sends 4147 instead of starting the task.
     */
    private void addEventRecord(List<VideoTimeRecord> list) {
        if (list != null && list.size() > 0) {
            EventTimeTask eventTimeTask = new EventTimeTask();
            eventTimeTask.execute(list);
        } else {
            mEventHandler.sendEmptyMessage(4147);
        }
    }

    /**
     * True if the hour lies strictly between a segment's start and end hours, or if the given time
     * of day is at most 10 s before a segment's start and not after its end. For example, a
     * segment from 10:00:05 to 10:05:00 gives 36005 and 36300 against 36000 for 10:00:00, so it
     * matches. mVideoRecordList must not be null.
     */
    private boolean isExistFormVideoRecordListForBell(int hour, int minute, int second) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < hour
                    && mVideoRecordList.get(i).EndHour > hour) {
                return true;
            }
            int startSumInterval = mVideoRecordList.get(i).StartHour * 60 * 60 + mVideoRecordList.get(i).StartMinute * 60
                    + mVideoRecordList.get(i).StartSecond;
            int endSumInterval = mVideoRecordList.get(i).EndHour * 60 * 60 + mVideoRecordList.get(i).EndMinute * 60
                    + mVideoRecordList.get(i).EndSecond;
            int sumInterval = hour * 60 * 60 + minute * 60 + second;

            if (startSumInterval - sumInterval <= 10 && endSumInterval - sumInterval >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any pending refresh is always cancelled; a new one is posted after 1 s only when not
     * stopping.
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

    @Override
    public void onPausePlayback(boolean isFlag) {
        if (deviceController == null) {
            return;
        }
        if (isFlag) {
            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    mEventHandler.sendEmptyMessage(4151);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4152);
                }
            });
        } else {
            deviceController.pausePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    mEventHandler.sendEmptyMessage(4153);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4160);
                }
            });
        }
    }

    /**
     * Success sends 4164 and failure 4163. mPreviewStopListener is passed along with the
     * resolution change.
     */
    @Override
    public void changePreviewVideo(int videoId) {
        if (deviceController == null) {
            return;
        }
        deviceController.changeVideoResolution(mGLSurface, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                mEventHandler.sendEmptyMessage(4164);
            }

            @Override
            public void onFailed(String errorMsg) {
                mEventHandler.sendEmptyMessage(4163);
            }
        }, mPreviewStopListener);
    }

    /**
     * Device status 2 shows view status 101 and stops here. For NVR or base devices, a channel
     * status of 0 or less shows 100, and 2 shows 101. Only after these checks is loading shown and
     * the preview started or a reconnect requested.
     */
    @Override
    public void onResumePreview(int videoId) {
        Logger.i(TAG, "deviceController-videoId onResumePreview= " + videoId);
        if (getViewCallback().getCameraInfo() != null && SdkCacheUtil.getInstance().getDeviceStatus(getViewCallback().getCameraInfo().getSnNum()) == 2) {
            getViewCallback().videoViewStatus(101);
            return;
        }
        if (FenrofenDeviceUtil.isNvrOrBase(getViewCallback().getCameraInfo())) {
            if (getViewCallback().getCameraInfo().getNvrChannelStatus() <= 0) {
                getViewCallback().videoViewStatus(100);
                return;
            } else if (getViewCallback().getCameraInfo().getNvrChannelStatus() == 2) {
                getViewCallback().videoViewStatus(101);
                return;
            }
        }
        getViewCallback().videoViewStatus(0);
        if (deviceController != null) {
            if (deviceController.isUnConnected()) {
                getViewCallback().onRefreshClick();
            } else {
                startPreview3(mGLSurface, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }
    }

    public void onResumePreview(PPSGLSurfaceView[] surfaceViews,int videoId,int pairIndex) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag","deviceController-重新预览");
        if (deviceController != null) {
            if (deviceController.isUnConnected()) {
                Logger.i("tag","deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag","deviceController-重新预览-有连接");
                startPreview3(surfaceViews,videoId,pairIndex);
            }
        } else {
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * Order matters. A lost connection marks isFirstPlayback and refreshes, so playback restarts
     * after reconnecting. An empty record list goes to status 2 to fetch the list first. A paused
     * playback resumes instead of restarting.
     */
    @Override
    public void onResumePlaybackVideo(boolean isNvr,boolean isSwitch) {
        if (getViewCallback() == null) {
            return;
        }
        if (deviceController != null) {
            Logger.i(TAG, "deviceController-本地回放开始-显示loading");
            getViewCallback().videoViewStatus(0);
            if (deviceController.isUnConnected()) {
                isFirstPlayback = true;
                Logger.i(TAG, "deviceController-本地回放开始-重新打洞");
                getViewCallback().onRefreshClick();
            } else {
                if (mVideoRecordList == null || mVideoRecordList.size() == 0) {
                    Logger.i(TAG, "deviceController-本地回放开始-从获取本地录像列表开始");
                    getViewCallback().videoViewStatus(2);
                } else if (isAlreadyPlayback) {
                    Logger.i(TAG, "deviceController-本地回放开始-暂停后恢复本地播放");
                    onResumeVideo();
                } else {
                    Logger.i(TAG, "deviceController-本地回放开始-已经获取列表播放本地列表");
                    playVideo(false, isSwitch);
                }
            }
        } else {
            getViewCallback().videoViewStatus(0);
            isFirstPlayback = true;
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * Success sends 4148, which differs from onPausePlayback's 4151; failure shares 4152.
     */
    private void onResumeVideo() {
        if (deviceController != null) {
            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    mEventHandler.sendEmptyMessage(4148);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4152);
                }
            });
        }
    }
}
