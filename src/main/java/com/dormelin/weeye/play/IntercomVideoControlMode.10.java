package com.dormelin.weeye.play;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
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

public class IntercomVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * 这视频录像列表对象
     */
    private List<VideoTimeRecord> mVideoRecordList;

    private FenrofenDeviceController deviceController;
    private SingleVideoPlayPresenter presenter;
    private boolean isFirstPlayback;
    private String mSeekString;
    private boolean isSeeking;
    private int reconnectionTime;
    private boolean isAlreadyPlayback;
    private ArrayList<VideoTimeRecord> mEventList;
    /** 回放速度 */
    private double playbackSpeed;

    private boolean isFinished;

    private Handler mEventHandler;
    private Runnable videoDataRunnable;

    private void onResumeVideo() {
        if (deviceController == null) {
            return;
        }
        // The result is reported as message 4148 on success and 4152 on failure.
        deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                mEventHandler.sendEmptyMessage(4148);
            }

            @Override
            public void onFailed(String errorMsg) {
                if (mEventHandler == null) return;

                mEventHandler.sendEmptyMessage(4152);
            }
        });
    }

    @Override
    public void stopPlay(int playType, FenrofenDeviceListener listener) {
        if (deviceController != null) {
            //关闭视频
            if (playType == 0) {
                Logger.i(TAG,"deviceController-停止预览2-调用");
                deviceController.stopPreview(listener);
            } else { //关闭回放
                Logger.i(TAG,"deviceController-停止本地回放2-调用");
                isSeeking = false;
                // The data runnable is removed before playback stops so it does not keep running
                // afterwards.
                if (mEventHandler != null) {
                    mEventHandler.removeCallbacks(videoDataRunnable);
                }
                deviceController.stopPlaybackSDCard(listener);
            }
            reconnectionTime = 0;
        } else {
            listener.onFailed("deviceController is null");
        }
    }

    @Override
    public void stopPlay(int playType) {
        if (deviceController == null) return;

        //关闭视频
        if (playType == 0) {
            Logger.i(TAG,"deviceController-停止预览-调用");
            stopPreview();
        }
        else{       //关闭回放
            isSeeking = false;
            Logger.i(TAG,"deviceController-停止本地回放-调用");
            if (null!=mEventHandler){
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    // The playback flag is cleared only when the stop succeeds.
                    isAlreadyPlayback = false;
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }
        reconnectionTime = 0;
    }

    private void stopPreview() {
        if (deviceController == null) return;

        deviceController.stopPreview(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    @Override
    public void onReconnect() {
        // Same as onRefreshClick except the video view is hidden instead of shown.
        if (deviceController != null && deviceController.getCameraInfo() != null) {
            getViewCallback().videoViewStatus(View.GONE);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    // The stop can complete after the screen is gone, so nothing reconnects then.
                    // The controller is dropped before connecting again.
                    if (mEventHandler == null || isFinished)
                        return;

                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null || isFinished)
                        return;

                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            });
        }
        else{
            getViewCallback().videoViewStatus(View.GONE);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

    @Override
    public void onRefreshClick() {
        if (deviceController != null && deviceController.getCameraInfo() != null) {
            getViewCallback().videoViewStatus(View.VISIBLE);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String result) {
                    if (mEventHandler == null || isFinished)
                        return;

                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler == null || isFinished)
                        return;

                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            });
        } else {
            Logger.i("tag","deviceController-重新打洞");
            getViewCallback().videoViewStatus(View.VISIBLE);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

    private class SingleVideoBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored while in the background. The value of property 114 is stored
            // as the SD card status and also forwarded as message 4181 with the status in arg1.
            if (getViewCallback().isBackground()) return;
            String data = intent.getStringExtra("mqttData");
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                try {
                    BaseJSONObject json = new BaseJSONObject(data);
                    BaseJSONObject itemsJson = json.optBaseJSONObject("items");
                    if (itemsJson.has("114")) {
                        Logger.i(TAG, "--->iot-接收刷新数据：" + data);
                        BaseJSONObject idJson = itemsJson.optBaseJSONObject("114");
                        int status = idJson.optInt("value");
                        getControlCallback().setSdcardStatus(status);
                        if (mEventHandler != null) {
                            Message msg = Message.obtain();
                            msg.what = 4181;
                            msg.arg1 = status;
                            mEventHandler.sendMessage(msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Filters the given records against the video list and then replaces the shared alarm list on
     * the main thread.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {
        ArrayList<VideoTimeRecord> eventList = new ArrayList<>();

        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... params) {
            try {
                if (isFinished)
                    return true;

                eventList.clear();
                for (List<VideoTimeRecord> videoTimeRecord : params) {
                    for (VideoTimeRecord record : videoTimeRecord) {
                        // Low-power devices add the matching record returned by the lookup. Other
                        // devices keep the event itself if its start lies in a recording.
                        if (isLowPowerDevice()) {
                            VideoTimeRecord timeRecord = isExistFormVideoRecordListForBell(record);
                            if (timeRecord != null)
                                eventList.add(timeRecord);
                        } else {
                            Logger.i("time-------","3");
                            if (isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        }
                    }
                }
                // Message 4147 is sent only when neither the new result nor the current list holds
                // an event. Any exception here is swallowed and the task still reports true.
                if (eventList.size() == 0 && mEventList.size() == 0) {
                    mEventHandler.sendEmptyMessage(4147);
                }
            } catch (Exception e) {

            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (isFinished)
                return;

            //避免报警列表为空
            if (mEventList.size() > 0 && eventList.size() == 0) {
                return;
            }
            // mEventList is refilled in place, so callers holding getAlarmTimeList's reference see
            // the new contents.
            mEventList.clear();
            mEventList.addAll(eventList);
            getControlCallback().clearAlarmTime();
            getControlCallback().addAlarmTime(1, mEventList);
            getViewCallback().refreshAlarmList(1, mEventList);
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }

    private int realGetVideoInfo(CameraPlayerListener videoListListener) {
        // Stays -1 when there is no controller.
        int result = -1;
        if (deviceController != null) {
            result = deviceController.getVideoInfo(videoListListener);
        }
        return result;
    }

    /**
     * Both ends count as inside, unlike getNearVideoTime, where the end is excluded.
     */
    private boolean isExistForVideoTimeRecord(VideoTimeRecord videoTimeRecord, int hour, int minute, int second) {
        int startTime = getSecond(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
        int endTime = getSecond(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);
        int times = getSecond(hour, minute, second);
        return times >= startTime && times <= endTime;
    }

    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        if (mVideoRecordList.size() == 0) {
            return null;
        }
        for (VideoTimeRecord record : mVideoRecordList) {
            int startTime = record.StartHour * 3600 + record.StartMinute * 60 + record.StartSecond;
            int endTime = record.EndHour * 3600 + record.EndMinute * 60 + record.EndSecond;
            int time = hour * 3600 + minute * 60 + second;
            if (startTime <= time) {
                if (endTime > time) {
                    VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
                    videoTimeRecord.StartHour = hour;
                    videoTimeRecord.StartMinute = minute;
                    videoTimeRecord.StartSecond = second;
                    return videoTimeRecord;
                }
            } else {
                // Here the record starts after the time, so the gap is positive.
                int gap = startTime - time;
                if (gap >= 0 && gap <= 60)
                    return record;
            }
        }
        return null;
    }

    public boolean isLowPowerDevice() {
        return FenrofenDeviceUtil.isLowPowerDevice(getControlCallback().getCameraInfo());
    }

    public void setVolume(int volume) {
        if (deviceController != null) {
            deviceController.setVolume(volume);
        }
    }

    @Override
    public void onForward(int data) {

    }

    @Override
    public void onBackward(int data) {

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
    public void resetAlarmAndVideoData(String curPlayDay) {
        if (!curPlayDay.equals(getCurPlayDay())) {
            if (mEventList != null)
                mEventList.clear();

            if (mVideoRecordList != null)
                mVideoRecordList.clear();

            isFirstPlayback = true;
        }
        // A seek target is kept only when the time is not 00:00:00. It is formatted as year,
        // month, day, hour, minute and second in 4+2+2+2+2+2 digits, and the fixed locale keeps
        // the digits independent of the device language.
        if (getControlCallback().getHour() != 0 || getControlCallback().getMinute() != 0 || getControlCallback().getSecond() != 0) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(),
                    getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        }
        isFirstPlayback = true;
    }

    @Override
    public void setSeeking(boolean isSeeing) {
        isSeeking = isSeeing;
    }

    @Override
    public void resetRulerViewRecord() {
        // Both lists must already exist here. The next playback is treated as the first one again.
        mEventList.clear();
        mVideoRecordList.clear();
        isFirstPlayback = true;
        getViewCallback().resetRulerViewRecord();
    }

    public void finish(boolean isNotify) {
        // A snapshot is taken only in position 0, which getPlayMode maps to preview. The
        // connection is closed after the snapshot finishes, and RefreshScreenshot carries true
        // only on snapshot success.
        if (isNotify && getViewCallback().getCurrentPosition() == 0) {
            snapshot(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String resultJson) {
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), true));
                    stopConnect();
                }

                @Override
                public void onFailed(String errorMsg) {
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
        if (deviceController != null) {
            // The controller is released and cleared on both success and failure, and the null is
            // also handed to FenrofenUser, so no stopped controller stays registered.
            Logger.i(TAG,"deviceController-开始关洞"+deviceController);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String resultJson) {
                    Logger.i(TAG,"deviceController-关闭洞成功:"+deviceController);
                    if (deviceController != null) {
                        deviceController.release();
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i(TAG,"deviceController-关闭洞失败:"+deviceController);
                    if (deviceController != null) {
                        deviceController.release();
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }
            });
        }
    }

    @Override
    public double getVideoSpeed() {
        return playbackSpeed;
    }

    @Override
    public boolean setVideoSpeed(double speed) {
        // The speed is stored only when a controller takes it. false tells the caller nothing
        // changed.
        if (deviceController != null) {
            deviceController.setPlaybackSdSpeed(speed);
            playbackSpeed = speed;
            return true;
        }
        return false;
    }

    private String formatHMS(int startH, int startM, int startS) {
        return String.format("%02d%02d%02d", startH, startM, startS);
    }

    //返回区间内录像的起始秒数，没有录像时返回-1
    public int containVideo(int startH, int startM, int startS, int endH, int endM, int endS) {
        int result = -1;
        if (mVideoRecordList != null && mVideoRecordList.size() != 0) {
            List<String> mListResort = new ArrayList<>();
            for (int i = 0; i < mVideoRecordList.size(); i++) {
                VideoTimeRecord videoTimeRecord = mVideoRecordList.get(i);
                // Two-digit fields give equal-width strings, so string order matches time order
                // for non-negative values below 100.
                String sh = formatHMS(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
                String eh = formatHMS(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);

                mListResort.add(sh);
                mListResort.add(eh);
            }
            String ss = formatHMS(startH, startM, startS);
            String ee = formatHMS(endH, endM, endS);
            int we = Collections.binarySearch(mListResort, ss);
            int wf = Collections.binarySearch(mListResort, ee);
            // A missed start becomes its insertion point minus 0.5 and a hit becomes index plus
            // 0.5, so both mark the gap the point lies in. The end side below uses minus 0.5 in
            // both cases.
            float fWe = we < 0 ? Math.abs(we + 1) - 0.5f : we + 0.5f;
            wf = wf < 0 ? Math.abs(wf + 1) : wf;

            float fWf = wf - 0.5f;
            if (fWf - fWe == 0) { //如果一个点落在区间里，则该区间合法
                // Rounding back gives an odd index when the start lies inside a record. It gives
                // an even index when the start lies before a record or on a record's end.
                we = (int) (fWe + 0.5f);
                if ((we & 1) == 1) {
                    ;
                } else {
                    return result;
                }
            } else {
                we = (int) (fWe + 0.5f);
                if ((we & 1) == 1) {

                } else {    //如果是偶数，说明是该区间的起点
                    // The start lies in a gap but the range reaches a later record, so playback
                    // begins at that record's start. With records 01:00:00-01:10:00 and
                    // 02:00:00-02:30:00, the range 00:50:00-01:05:00 gives index 0 and returns
                    // 3600.
                    VideoTimeRecord t = mVideoRecordList.get(we >> 1);
                    startH = t.StartHour;
                    startM = t.StartMinute;
                    startS = t.StartSecond;
                }
            }
            // With the same records, 01:20:00-01:30:00 lies wholly in one gap and returns -1
            // above, while 01:05:00-01:30:00 keeps its own start and returns 3900.
            result = (startH * 60 + startM) * 60 + startS;
        }
        return result;
    }

    private void configS3DataAndUpload(String deviceSN, List<String> filePaths) {

    }

    /**
     * 将小时 分钟 秒转换成 秒
     */
    private int getSecond(int hour, int minute, int second) {
        // For example, 1, 2, 3 gives 3723.
        return hour * 3600 + minute * 60 + second;
    }

    private void uploadIntercomFile() {

    }


    public String getDownloadVideoPath(String deviceSN, String fileName, String suffix) {
        // The per-device folder is checked before the path is built. The result, also kept in
        // currentPath, is <folder>/<deviceSN>/pp_sd-<fileName>-<suffix>.mp4.
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceSN);

        return currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceSN + "/" + "pp_sd" + "-" + fileName + "-" + suffix + ".mp4";
    }

    public void showDownloadSuccess(String absolutePath) {
        // The saved path travels as the message object of 4199.
        Message message = Message.obtain();
        message.what = 4199;
        message.obj = absolutePath;
        mEventHandler.sendMessage(message);
    }

    public int getPlayMode(int finalType) {
        // Position 1 maps to playback mode 1; every other position maps to preview mode 0.
        if (finalType == 1) {
            return 1;
        }

        return 0;
    }

    public void openTheDoor() {
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        // The relay is enabled first only when cached params show it off. The door is opened
        // whether enabling succeeds or fails. Without cached params the door is opened directly.
        if (deviceParams != null && deviceParams.getRelayEnable() <= 0) {
            FenrofenUser.getInstance().setRelayEnable(1, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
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

    public void openTheDoorImpl() {
        // The result is reported as message 4200 on success and 4201 on failure.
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
}
