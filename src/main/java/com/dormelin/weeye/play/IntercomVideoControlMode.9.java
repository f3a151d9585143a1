package com.dormelin.weeye.play;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

/**
 * Intercom play mode. It drives preview, SD-card playback and alarm-event times through
 * deviceController and reports each outcome to the view as a numbered message on mEventHandler.
 */
public class IntercomVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    /**
     * getClass() gives the runtime class, so subclasses log under their own name.
     */
    private final String TAG = getClass().getSimpleName();

    private SingleVideoPlayPresenter presenter;
    private Handler mEventHandler;
    private FenrofenDeviceController deviceController;
    private PPSGLSurfaceView mGLSurface;
    private List<VideoTimeRecord> mVideoRecordList;
    private int mDeviceType;
    private int getSDCardVideoTime;

    private LocalBroadcastManager localBroadcastManager;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;

    private boolean isFinished;

    private Runnable freshPlayTimeRunnable;
    private Runnable refreshPlayTimeRunnable;

    private void getVideoRecordByDay(int year, int month, int day) {
        if (mDeviceType != 1 && getViewCallback().getCurrentPosition() == 1) {
            int snNum = 0;
            try {
                snNum = Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
            } catch (Exception e) {
            }
            int recType = mDeviceType == 1 ? snNum : 0;

            if (deviceController != null) {
                deviceController.getPlaybackVideoTimesInDayWithRecType(year, month, day, recType, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String msg) {
                        Logger.i(TAG, "deviceController-获取本地回放一天所有的录像成功：" + msg);
                        if (mEventHandler == null)
                            return;
                        // Results that arrive after the user has left playback are dropped, so
                        // they cannot overwrite another view's state.
                        if (!isPlaybackActive()) {
                            Logger.w(TAG, "deviceController-获取本地回放一天所有的录像成功，but not on [playback]! return");
                            return;
                        }
                        // Each success re-arms one retry for the next failure. The counter is
                        // decremented before recursing, so back-to-back failures stop after a
                        // single retry.
                        getSDCardVideoTime = 1;
                        if (msg == null) {
                            // A null result is reported with 4144, the same message as a failure
                            // after the retry, and is recorded with code "e2".
                            mEventHandler.sendEmptyMessage(4144);
                            EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                    String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e2");
                        } else {
                            Message message = Message.obtain();
                            message.what = 4137;
                            message.obj = msg;
                            mEventHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        Logger.i(TAG, "deviceController-获取本地回放一天所有的录像失败" + msg);
                        if (mEventHandler == null)
                            return;
                        if (!isPlaybackActive()) {
                            Logger.w(TAG, "deviceController-获取本地回放一天所有的录像失败，but not on [playback]! return");
                            return;
                        }
                        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                                String.format(Locale.CHINA, "%04d%02d%02d", year, month, day), "e1-" + msg);
                        // retry once more before reporting the error
                        if (getSDCardVideoTime > 0) {
                            getSDCardVideoTime--;
                            getVideoRecordByDay(year, month, day);
                        } else {
                            if (mEventHandler != null) {
                                 mEventHandler.sendEmptyMessage(4144);
                            }
                        }
                    }
                });
            }
        }
    }

    private Runnable videoDataRunnable;
    private void refreshPlayTime() {
        if (mEventHandler == null)
            return;
        // Pending runnables are removed before posting again, so repeated calls never stack
        // duplicate timers. The play time refreshes after 1 s and the video data after 60 s.
        mEventHandler.removeCallbacks(this.freshPlayTimeRunnable);
        mEventHandler.removeCallbacks(this.videoDataRunnable);
        mEventHandler.postDelayed(this.freshPlayTimeRunnable, 1000L);
        mEventHandler.postDelayed(this.videoDataRunnable, 60000L);
    }

    public void initBroadcastReceiver() {
        singleVideoBroadcastReceiver = new SingleVideoBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("fenrofen.device.refresh.property");
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(singleVideoBroadcastReceiver, intentFilter);
    }

    private boolean isAlreadyPlayback ;
    private boolean isFirstPlayback;

    private boolean autoPlayOnConnected;
    private boolean enableAutoReconnect;

    public void setAutoPlayOnConnected(boolean autoPlayOnConnected) {
        this.autoPlayOnConnected = autoPlayOnConnected;
    }

    public void enableAutoReconnect(boolean enableAutoReconnect) {
        this.enableAutoReconnect = enableAutoReconnect;
    }

    private void postEventTime(int year, int month, int day) {
        // isFinished is checked here and again in each callback, because the replies can arrive
        // after the mode has finished.
        if (isFinished) return;

        String deviceID = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        // Builds yyyyMMdd, e.g. 2024, 3, 5 gives "20240305". Unlike the "%04d" used for event
        // logging, the year here is not padded.
        String date = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);

        // Devices reporting evt > 0 use the second query, which also returns the date from which
        // that query applies.
        if (deviceController.getCameraInfo() != null && deviceController.getCameraInfo().getEvt() > 0) {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate2(deviceID, date, new IDeviceAlarmMessageTimeCallbackNew() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> videoRecordList, long enable) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功2" + videoRecordList.size());
                    if (isFinished) return;
                    final List<VideoTimeRecord> videoRecordListFinal = videoRecordList;
                    boolean isOld = false;
                    if (enable != 0L) {
                        // a 10-digit value is in seconds
                        if (String.valueOf(enable).length()==10){
                            enable = enable*1000L;
                        }
                        LocalDate currentDate = new LocalDate(year,month,day);
                        Logger.i("updateCloudVersion current",currentDate.getYear() +" " +currentDate.getMonthOfYear() + " " +currentDate.getDayOfMonth());
                        // LocalDate(long) resolves the instant in the default time zone, so the
                        // cut-over day follows the phone's zone.
                        LocalDate localDate = new LocalDate(enable);
                        Logger.i("updateCloudVersion update", localDate.getYear()+ " " +localDate.getMonthOfYear()+ " " +localDate.getDayOfMonth());
                        Logger.i("updateCloudVersion", "equal=" + currentDate.equals(localDate) + " after=" + currentDate.isAfter(localDate));
                        // The requested day counts as old when it falls on or before the enable
                        // date, so that day gets both the new and the old lists. Days after it use
                        // only the new list, and so does an enable of 0.
                        if (currentDate.equals(localDate) || currentDate.isBefore(localDate) ){
                            isOld = true;
                        }
                    }
                    if(!isOld){
                        addEventRecord(videoRecordListFinal);
                        return;
                    }
                    FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceID, date,
                            new IDeviceAlarmMessageTimeCallback() {
                                @Override
                                public void onSuccess(ArrayList<VideoTimeRecord> videoRecordList) {
                                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoRecordList.size());
                                    if (isFinished) return;
                                    List<VideoTimeRecord> view = new ArrayList<>();
                                    view.addAll(videoRecordListFinal);
                                    view.addAll(videoRecordList);
                                    // The two lists are merged without removing duplicates. The
                                    // sort needs VideoTimeRecord to be Comparable.
                                    Collections.sort(view);
                                    addEventRecord(view);
                                }

                                @Override
                                public void onError(int errorCode, String message) {
                                    // Errors from either alarm query are only logged. No handler
                                    // message is sent, so the view gets no 4147 for them.
                                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + message);
                                }
                            });
                }

                @Override
                public void onError(int errorCode, String message) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败2" + message);
                }
            });
        }else {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceID, date,
                    new IDeviceAlarmMessageTimeCallback() {
                        @Override
                        public void onSuccess(ArrayList<VideoTimeRecord> videoRecordList) {
                            Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoRecordList.size());
                            if (isFinished) return;
                            addEventRecord(videoRecordList);
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + message);
                        }
                    });
        }
    }

    private void addEventRecord(List<VideoTimeRecord> videoRecordList) {
        if (videoRecordList != null && videoRecordList.size() > 0) {

            List<VideoTimeRecord> videoShow = new ArrayList<>();

            for (int i = 0; i < videoRecordList.size(); i++) {
                // noise records are only shown when noise detection is supported
                if (videoRecordList.get(i).recordType == VideoTimeRecord.TYPE_NOISE &&
                        getNdr(presenter.getCameraInfo()) < 1) {
                    continue;
                }
                videoShow.add(videoRecordList.get(i));
            }

            // If every record was filtered out, an empty list still goes to EventTimeTask and 4147
            // is not sent.
            new EventTimeTask().execute(videoShow);
        } else {
            // A null or empty list is reported with 4147.
            mEventHandler.sendEmptyMessage(4147);
        }
    }

    private int getNdr(CameraInfo cameraInfo) {
        // The value is resolved against the cached device list from Preference, not a fresh query.
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    /**
     * Requires mVideoRecordList to be non-null. A recording whose hours strictly enclose the bell
     * hour matches at once. Otherwise the bell matches if it lies in [start - 10 s, end]. For
     * example, start 10:00:05 = 36005 and bell 10:00:00 = 36000 give a difference of 5 <= 10,
     * which is a match.
     */
    private boolean isExistFormVideoRecordListForBell(int hour, int minute, int second) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < hour && mVideoRecordList.get(i).EndHour > hour) {
                return true;
            }
            int start = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int end = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int bell = hour * 3600 + minute * 60 + second;

            if (start - bell <= 10 && end - bell >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the same record it is given, or null when nothing matches. A bell 1 to 10 s before a
     * recording's start is moved in place to that start, so the caller's object changes.
     */
    private VideoTimeRecord isExistFormVideoRecordListForBell(VideoTimeRecord videoTimeRecord) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < videoTimeRecord.StartHour && mVideoRecordList.get(i).EndHour > videoTimeRecord.StartHour) {
                return videoTimeRecord;
            }
            int start = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int end = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int bell = videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
            Logger.i("time-------", start + "------" + bell + "------" + end);
            if (start - bell <= 0 && end - bell >= 0) {
                Logger.i("time-------", "1");
                return videoTimeRecord;
            } else if (start - bell <= 10 && start - bell > 0) {
                Logger.i("time-------", "2");
                videoTimeRecord.StartHour = mVideoRecordList.get(i).StartHour;
                videoTimeRecord.StartMinute = mVideoRecordList.get(i).StartMinute;
                videoTimeRecord.StartSecond = mVideoRecordList.get(i).StartSecond;
                return videoTimeRecord;
            }
        }
        return null;
    }

    @Override
    public void stopFreshPlayTime(boolean stop) {
        if (mEventHandler != null) {
            // Any pending refresh is always removed first. It is re-posted for 1 s later only when
            // stop is false.
            mEventHandler.removeCallbacks(this.refreshPlayTimeRunnable);
            if (!stop) mEventHandler.postDelayed(this.refreshPlayTimeRunnable, 1000L);
        }
    }

    @Override
    public void onPausePlayback(boolean pause) {
        if (deviceController == null) return;
        // A true argument resumes SD-card playback and false pauses it. The resume results are
        // sent as 4151/4152 and the pause results as 4153/4160.
        if (pause){
            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    mEventHandler.sendEmptyMessage(4151);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4152);
                }
            });
        }else {
            deviceController.pausePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    mEventHandler.sendEmptyMessage(4153);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4160);
                }
            });
        }
    }

    @Override
    public void changePreviewVideo(int videoId) {
        if (deviceController == null) return;
        deviceController.changeVideoResolution(mGLSurface, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                mEventHandler.sendEmptyMessage(4164);
            }

            @Override
            public void onFailed(String msg) {
                mEventHandler.sendEmptyMessage(4163);
            }
        }, mPreviewStopListener);
    }

    @Override
    public void changePreviewAOVVideo(boolean quality) {
        if (deviceController == null) return;
        deviceController.setExtraPreviewParams(quality);
    }

    @Override
    public void onResumePreview(int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (deviceController != null) {
            // A preview is started only on a live connection. Otherwise the refresh path rebuilds
            // the connection, and the same happens when there is no controller.
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
                return;
            }else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                startPreview3(mGLSurface, videoId);
            }
        }else {
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * Same flow as the single-surface version, but the preview is started on several surfaces.
     */
    public void onResumePreview(PPSGLSurfaceView[] videoView, int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (deviceController != null) {
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
                return;
            }else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                startPreview3(videoView, videoId);
            }
        }else {
            getViewCallback().onRefreshClick();
        }
    }

    @Override
    public void onResumePlaybackVideo(boolean isStart, boolean isSwitchCameraHead, int videoId) {
        if (getViewCallback() == null){
            return;
        }
        if (deviceController != null){
            Logger.i(TAG, "deviceController-本地回放开始-显示loading");
            getViewCallback().videoViewStatus(0);
            // With no connection, playback restarts through a refresh and the next playback is
            // marked as the first.
            if (deviceController.isUnConnected()) {
                isFirstPlayback = true;
                Logger.i(TAG, "deviceController-本地回放开始-重新打洞");
                getViewCallback().onRefreshClick();
            }else {
                // With no recording list yet, status 2 asks the view to fetch the list before
                // anything can play.
                if (mVideoRecordList == null || mVideoRecordList.size() == 0){
                    Logger.i(TAG, "deviceController-本地回放开始-从获取本地录像列表开始");
                    getViewCallback().videoViewStatus(2);
                }else {
                    // After a pause, playback is resumed in place. Otherwise the list is played
                    // from scratch.
                    if (isAlreadyPlayback){
                        Logger.i(TAG, "deviceController-本地回放开始-暂停后恢复本地播放");
                        onResumeVideo();
                    }else {
                        Logger.i(TAG, "deviceController-本地回放开始-已经获取列表播放本地列表");
                        playVideo(false, isSwitchCameraHead);
                    }
                }
            }
        }else {
            isFirstPlayback = true;
            getViewCallback().onRefreshClick();
        }
    }

    private FenrofenDeviceVideoStopListener mPreviewStopListener;

}
