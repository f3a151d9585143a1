package com.dormelin.weeye.play;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;

public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    private final String TAG = getClass().getSimpleName();

    private FenrofenDeviceController deviceController;
    private boolean isSeeking;
    private boolean enableAutoReconnect;
    private String mSeekString;
    private boolean isFirstPlayback;
    private ArrayList<VideoTimeRecord> mEventList;

    private double playbackSpeed;
    private int curEventType;//-1：全部
    private Handler mEventHandler;
    private SingleVideoPlayPresenter presenter;
    private boolean isFinished;
    private List<VideoTimeRecord> mVideoRecordList;

    @Override
    public void onForward(int progress) {

    }

    @Override
    public void onBackward(int progress) {

    }

    /**
     * 重连
     */
    @Override
    public void onReconnect() {
        Logger.i(TAG, "onReconnect:" + enableAutoReconnect);
        if (!enableAutoReconnect) return;
        if (deviceController != null && deviceController.getCameraInfo() != null) {
            // Holds the controller being stopped. If another reconnect or stop replaces
            // deviceController before this callback runs, the callback is stale and must not clear
            // the new controller or start a second connection.
            FenrofenDeviceController temp = deviceController;
            getViewCallback().videoViewStatus(View.GONE);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    if (mEventHandler != null && !isFinished) {
                        if (temp != deviceController) {
                            Logger.i(TAG, "onReconnect success deviceController is not identical");
                            return;
                        }
                        // Clear the field before connecting so that connectDevice sets up a fresh
                        // controller instead of reusing the stopped one.
                        deviceController = null;
                        connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                    }
                }

                @Override
                public void onFailed(String error) {
                    if (mEventHandler != null && !isFinished) {
                        if (temp != deviceController) {
                            Logger.i(TAG, "onReconnect fail deviceController is not identical");
                            return;
                        }
                        deviceController = null;
                        connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                    }
                }
            });
        } else {
            // With no controller or no camera info, there is nothing to stop, so it connects
            // straight away.
            getViewCallback().videoViewStatus(View.GONE);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

    private boolean isExistForVideoTimeRecord(VideoTimeRecord videoTimeRecord, int hour, int minute, int second) {
        int startSecondSum = getSecond(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
        int endSecondSum = getSecond(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);
        int currentSecondSum = getSecond(hour, minute, second);
        if (currentSecondSum < startSecondSum) {
            return false;
        } else {
            return currentSecondSum <= endSecondSum;
        }
    }

    /**
     * Returns null when the list is empty or nothing matches. Only the first matching record in
     * list order counts.
     */
    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        if (mVideoRecordList.size() == 0) {
            return null;
        }
        for (VideoTimeRecord videoTimeRecord : mVideoRecordList) {
            int startSecondSum = videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
            int endSecondSum = videoTimeRecord.EndHour * 3600 + videoTimeRecord.EndMinute * 60 + videoTimeRecord.EndSecond;
            int currentSecondSum = hour * 3600 + minute * 60 + second;
            // Inside a record the end is exclusive. The result is a new record whose start is the
            // queried time itself, with no end fields set.
            if (startSecondSum <= currentSecondSum) {
                if (endSecondSum > currentSecondSum) {//在中间
                    VideoTimeRecord timeRecord = new VideoTimeRecord();
                    timeRecord.StartHour = hour;
                    timeRecord.StartMinute = minute;
                    timeRecord.StartSecond = second;
                    return timeRecord;
                }
            } else {
                // A record starting up to 60 seconds after the queried time is returned as-is. For
                // example, a query at 10:00:00 matches a record starting at 10:00:30 (sub=30).
                int sub = startSecondSum - currentSecondSum;
                //差距一分钟内
                if (sub >= 0 && sub <= 60) {
                    return videoTimeRecord;
                }
            }
        }

        return null;
    }

    public boolean isLowPowerDevice() {
        return FenrofenDeviceUtil.isLowPowerDevice(getControlCallback().getCameraInfo());
    }

    public void setVolume(int volume) {
        if (deviceController != null) deviceController.setVolume(volume);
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
    public void resetAlarmAndVideoData(String day) {
        // The cached alarm and video lists are dropped only when the day changes; replaying the
        // same day keeps them.
        if (!day.equals(getCurPlayDay())) {
            if (mEventList != null) mEventList.clear();
            if (mVideoRecordList != null) mVideoRecordList.clear();
            isFirstPlayback = true;
        }
        // A seek target is built only for a time other than midnight, so 00:00:00 leaves the
        // previous mSeekString unchanged. The format is 14 digits, yyyyMMddHHmmss.
        if (getControlCallback().getHour() != 0 || getControlCallback().getMinute() != 0
                || getControlCallback().getSecond() != 0) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        }
        isFirstPlayback = true;
    }

    @Override
    public void setSeeking(boolean isSeeking) {
        this.isSeeking = isSeeking;
    }

    @Override
    public void resetRulerViewRecord() {
        mEventList.clear();
        mVideoRecordList.clear();
        isFirstPlayback = true;
        getViewCallback().resetRulerViewRecord();
    }

    @Override
    public void changePlaybackVideo(int videoId) {
        // Stopping with 1 comes before playVideo so the old stream is closed before the new video
        // id starts.
        if (deviceController == null) return;
        stopPlay(1);
        playVideo(false, false, videoId);
    }

    /**
     * Position 1 maps to mode 1; every other position, including negative ones, maps to 0.
     */
    public int getPlayMode(int position) {
        if (position != 1) {
            return 0;
        }
        return 1;
    }

    /**
     * 是否关闭画面
     *
     * @param isPlaySuccess 是否播放成功应该截图
     */
    public void finish(boolean isPlaySuccess) {
        // A snapshot is taken only after a successful play in position 0. stopConnect runs from
        // the snapshot callbacks so the connection stays open until the capture has finished; the
        // RefreshScreenshot flag reports whether a new picture exists.
        if (isPlaySuccess && getViewCallback().getCurrentPosition() == 0) {
            snapshot(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), true));
                    stopConnect();
                }

                @Override
                public void onFailed(String error) {
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), false));
                    stopConnect();
                }
            });
        } else {
            RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), false));
            stopConnect();
        }
    }

    private void stopConnect() {
        // The identity check below clears the field and the controller registered with FenrofenUser
        // only when no new controller was installed while the stop was pending.
        final FenrofenDeviceController temp = deviceController;
        if (deviceController != null) {
            Logger.i(TAG, "deviceController-开始关洞"+deviceController);
            deviceController.stopConnect(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    Logger.i(TAG, "deviceController-关闭洞成功:" + deviceController);
                    if (deviceController != null) {
                        deviceController.release();
                    }
                    if (temp != deviceController) {
                        Logger.i(TAG, "stopConnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }

                @Override
                public void onFailed(String error) {
                    Logger.i(TAG, "deviceController-关闭洞失败:" + deviceController);
                    if (deviceController != null) {
                        deviceController.release();
                    }
                    if (temp != deviceController) {
                        Logger.i(TAG, "stopConnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }
            });
        }
    }


    /**
     * 获取视频信息
     *
     * @return 未连接时返回-1
     */
    private int realGetVideoInfo(CameraPlayerListener listener) {
        int duration = -1;
        if (deviceController != null) {
            duration = deviceController.getVideoInfo(listener);
        }
        return duration;
    }

    @Override
    public double getVideoSpeed() {
        return playbackSpeed;
    }

    @Override
    public boolean setVideoSpeed(double speed) {
        // Without a controller the speed is not stored and getVideoSpeed keeps returning the
        // previous value.
        if (deviceController != null) {
            deviceController.setPlaybackSdSpeed(speed);
            playbackSpeed = speed;
            return true;
        }
        return false;
    }

    /**
     * 格式化为HHmmss
     */
    private String formatHMS(int ho, int min, int sec) {
        // Zero padding keeps every string six digits long, so comparing the strings orders them
        // the same way as the times; containVideo's binary search depends on this.
        return String.format("%02d%02d%02d", ho, min, sec);
    }

    /**
     * 判断这个时间段是否有视频
     *
     * @return seconds=(hour*60+min)*60+sec，没有视频返回-1
     */
    public int containVideo(int startHour, int startMinute, int startSecond, int endHour, int endMinute, int endSecond) {
        // Returns the time in seconds of the day, as (hour*60+min)*60+sec. It returns -1 when
        // there are no records or when the whole range falls in a gap between records. If the
        // range starts in a gap but reaches a record, it returns that record's start. It relies on
        // mVideoRecordList being sorted and non-overlapping, so the start,end,start,end... list
        // built below is itself sorted.
        if (mVideoRecordList == null || mVideoRecordList.size() == 0) return -1;
        List<String> hms = new ArrayList<>();
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            VideoTimeRecord record = mVideoRecordList.get(i);
            hms.add(formatHMS(record.StartHour, record.StartMinute, record.StartSecond));
            hms.add(formatHMS(record.EndHour, record.EndMinute, record.EndSecond));
        }
        String startTime = formatHMS(startHour, startMinute, startSecond);
        String endTime = formatHMS(endHour, endMinute, endSecond);
        // binarySearch returns -(insertionPoint)-1 when there is no match, so abs(start+1) is the
        // insertion point. Even indexes in hms are starts and odd indexes are ends, so an odd
        // insertion point means the time is inside a record.
        int start = Collections.binarySearch(hms, startTime);
        int end = Collections.binarySearch(hms, endTime);
        // For a miss, (int)(s+0.5) is the insertion point. An exact match on index k counts as
        // k+1, so landing exactly on a start counts as inside that record, and landing exactly on
        // an end counts as the gap after it.
        float s = start < 0 ? Math.abs(start + 1) - 0.5f : start + 0.5f;
        float e = end < 0 ? Math.abs(end + 1) - 0.5f : end - 0.5f;
        // Example with records 01:00:00-01:10:00 and 02:00:00-02:30:00, so hms = [010000, 011000,
        // 020000, 023000]. For 01:05-01:06, s=e=0.5 and the index is 1 (odd), so it returns 3900.
        // For 01:20-01:30, s=e=1.5 and the index is 2 (even), so it returns -1.
        if (e - s == 0f) {
            if ((int) (s + 0.5f) % 2 != 1) return -1;
        } else {
            if ((int) (s + 0.5f) % 2 != 1) {//交集
                // The start lies in a gap, so the next record is index/2. For 01:30-02:10, s=1.5
                // and e=2.5, so i=1 and the result is 02:00:00 = 7200.
                int i = (int) (s + 0.5f) >> 1;
                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(i);
                //取该段录像的开始时间
                startHour = videoTimeRecord.StartHour;
                startMinute = videoTimeRecord.StartMinute;
                startSecond = videoTimeRecord.StartSecond;
            }
        }
        return (startHour * 60 + startMinute) * 60 + startSecond;
    }

    /**
     * 获取下载地址
     *
     * @param deviceId
     * @param startTime
     * @param endTime
     * @return
     */
    public String getDownloadVideoPath(String deviceId, String startTime, String endTime) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId + "/pp_sd-" + startTime + "-" + endTime + ".mp4";
        return currentPath;

    }

    /**
     * 展示下载成功提示
     *
     * @param path
     */
    public void showDownloadSuccess(String path) {
        Message message = Message.obtain();
        message.what = 4199;
        message.obj = path;
        mEventHandler.sendMessage(message);
    }

    //先启用继电器，再开锁
    public void openTheDoor() {
        // When the cached params show the relay disabled (<= 0), it is enabled first. Null params
        // skip this step.
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params != null && params.getRelayEnable() <= 0) {
            FenrofenUser.getInstance().setRelayEnable(1, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // The unlock is attempted whether or not enabling the relay succeeded.
                    openTheDoorImpl();
                }

                @Override
                public void onFailed(int i, String s) {
                    openTheDoorImpl();
                }
            });
        } else {
            openTheDoorImpl();
        }
    }

    //开锁
    public void openTheDoorImpl() {
        // The result goes to the handler as 4200 on success and 4201 on failure.
        FenrofenUser.getInstance().setRelayStatus(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message message = Message.obtain();
                message.what = 4200;
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                Message message = Message.obtain();
                message.what = 4201;
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void startMinimalistMode() {
        Message message = Message.obtain();
        message.what = 4211;
        mEventHandler.sendMessage(message);
    }

    public void stopMinimalistMode() {
        Message message = Message.obtain();
        message.what = 4212;
        mEventHandler.sendMessage(message);
    }

    /**
     * 获取sd卡状态
     */
    public void getSdcardStatus() {
        // Skips the request when the screen is closing, so no result arrives after teardown.
        if (getViewCallback() instanceof Activity && ((Activity) getViewCallback()).isFinishing()) return;
        if (isFinished) return;

        // NVR and base-channel devices report disks instead of an SD card. Their disk state is
        // converted to the SD card state so the same 4181 message handles both.
        boolean isNvr = FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo());
        if (isNvr) {
            getNvrSdcardStatus();
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    if (mEventHandler != null && !isFinished) {
                        Message message = Message.obtain();
                        message.what = 4181;
                        // arg1 and arg2 are -1 when the callback gives no SD card info. A failed
                        // request sends arg1 = -1 as well.
                        message.arg1 = sdCardInfo == null ? -1 : sdCardInfo.getSdStatus();
                        message.arg2  = sdCardInfo == null ? -1 : sdCardInfo.getErrorNum();
                        mEventHandler.sendMessage(message);
                        EventRecorder.recordActionGetSDInfo(getControlCallback().getCameraInfo() == null ? null : getControlCallback().getCameraInfo().getSnNum(),
                                "ok-state=" + (sdCardInfo != null ? sdCardInfo.getSdStatus() : -1));
                    }

                }

                @Override
                public void onFailed(int i, String s) {
                    if (mEventHandler != null && getControlCallback() != null) {
                        EventRecorder.recordActionGetSDInfo(getControlCallback().getCameraInfo() == null ? null : getControlCallback().getCameraInfo().getSnNum(),
                                "e-" + s);
                        Message message = Message.obtain();
                        message.what = 4181;
                        message.arg1 = -1;
                        mEventHandler.sendMessage(message);
                    }
                }
            });
        }
    }

    private void getNvrSdcardStatus() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 4181;
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(FenrofenDeviceUtil.getNvrDiskState(deviceParams.nvrNeutralParams.getDisks()));
                mEventHandler.sendMessage(message);
                EventRecorder.recordActionGetSDInfo(getControlCallback().getCameraInfo() == null ? null : getControlCallback().getCameraInfo().getSnNum(),
                        "ok-state=" + message.arg1);
            }

            @Override
            public void onFailed(int code, String desc) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 4181;
                message.arg1 = -1;
                mEventHandler.sendMessage(message);
                EventRecorder.recordActionGetSDInfo(getControlCallback().getCameraInfo() == null ? null : getControlCallback().getCameraInfo().getSnNum(),
                        "e-" + desc);
            }
        });
    }

    private int getSecond(int hour, int minute, int second) {
        return hour * 60 * 60 + minute * 60 + second;
    }

    private void uploadIntercomFile() {
    }

    private void configS3DataAndUpload(String result, List<String> files) {
    }

    private class SingleVideoBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Property pushes are ignored while the view is in the background.
            if (getViewCallback().isBackground()) return;
            String mqttData = intent.getStringExtra("mqttData");

            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(mqttData);
                    BaseJSONObject baseJSONObjectItems = baseJSONObject.optBaseJSONObject("items");
                    // Item "114" carries the SD card status. It updates both the cached value and
                    // the on-screen state through the same 4181 message used by getSdcardStatus.
                    if (baseJSONObjectItems.has("114")) {
                        Logger.i(TAG, "--->iot-接收刷新数据：" + mqttData);
                        BaseJSONObject baseJSONObjectSdCardStatus = baseJSONObjectItems.optBaseJSONObject("114");
                        int sdcardStatus = baseJSONObjectSdCardStatus.optInt("value");
                        getControlCallback().setSdcardStatus(sdcardStatus);
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = 4181;
                            message.arg1 = sdcardStatus;
                            mEventHandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Filters the day's events down to those that fall within recorded video, and publishes the
     * result to the ruler and the alarm list on the UI thread.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {
        ArrayList<VideoTimeRecord> eventList = new ArrayList<>();

        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... items) {
            try {
                if (isFinished) return true;
                eventList.clear();
                for (List<VideoTimeRecord> recordList : items) {
                    for (VideoTimeRecord record : recordList) {
                        // Low-power devices add the record returned by the bell lookup, not the
                        // input record.
                        if (isLowPowerDevice()) {
                            VideoTimeRecord r = isExistFormVideoRecordListForBell(record);
                            if (r != null) eventList.add(r);
                        } else {
                            Logger.v("time-------", "3");
                            if (isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        }
                    }
                }
                // 4147 is sent only when both the new result and the previous list are empty. Any
                // exception stops the filtering and is swallowed; the task still returns true.
                if (eventList.size() == 0 && mEventList.size() == 0) {
                    mEventHandler.sendEmptyMessage(4147);
                }
            } catch (Exception ignore) {
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (isFinished) return;
            // An empty result never replaces a list that already has events.
            if (!mEventList.isEmpty() && eventList.isEmpty()) return;
            mEventList.clear();
            mEventList.addAll(eventList);
            getControlCallback().clearAlarmTime();
            getControlCallback().addAlarmTime(1, mEventList);
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getPpc() > 0) {
                ArrayList<VideoTimeRecord> filterList = new ArrayList<>();
                if(mEventList != null && !mEventList.isEmpty()) {
                    // curEventType -1 means all types; in that case the filtered list is the
                    // mEventList instance itself.
                    if (curEventType == -1) {
                        filterList = mEventList;
                    } else {
                        for (int i = 0; i < mEventList.size(); i++) {
                            VideoTimeRecord record = mEventList.get(i);
                            if (record.recordType == curEventType) {
                                filterList.add(record);
                            }
                        }
                    }
                }

                getViewCallback().refreshAlarmList(1, filterList);
            } else {
                getViewCallback().refreshAlarmList(1, mEventList);
            }
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }
}
