package com.dormelin.weeye.play;
import android.os.Handler;
import com.fenrofen.base.common.Preference;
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

public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();
    private Handler mEventHandler;
    private List<VideoTimeRecord> mVideoRecordList;
    private Runnable videoDataRunnable;
    private boolean isSeeking;

    private FenrofenDeviceVideoStopListener mPreviewStopListener;
    private PPSGLSurfaceView mGLSurface;
    private boolean isFirstPlayback, isFirstRefresh, isAlreadyPlayback;
    private Runnable refreshPlayTimeRunnable;
    private FenrofenDeviceController deviceController;
    private int reconnectionTime;
    private SingleVideoPlayPresenter presenter;
    private boolean isFinished;
    private void postEventTime(final int year, final int month, final int day) {
        // Events are requested only while the page is live and a controller exists.
        if (isFinished || getControlCallback() == null || deviceController==null) {
            return;
        }
        String deviceId = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        // The date is written as yyyyMMdd with zero padding, so month 3 and day 7 become "0307"
        // after the four-digit year. The fixed locale keeps the digits ASCII.
        String recDate = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        // Cameras with evt above 0 use the two-step query, where the update time decides whether
        // the full event list is also fetched.
        if (deviceController.getCameraInfo() != null && deviceController.getCameraInfo().getEvt() > 0) {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate2(deviceId, recDate, new IDeviceAlarmMessageTimeCallbackNew() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> videoTimeList, long updateTime) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功2" + videoTimeList.size());
                    // The page may have finished while the request was in flight, so the result is
                    // dropped instead of being applied to a closed view.
                    if (isFinished) {
                        return;
                    }
                    boolean isUpdate=false;

                    if(updateTime!=0) {
                        // A 10-digit timestamp is in seconds and is scaled to milliseconds so that
                        // LocalDate reads it correctly, e.g. 1234567890 becomes 1234567890000. Any
                        // other length is taken to be milliseconds already.
                        if (String.valueOf(updateTime).length() == 10) {//时间戳10位的是到秒的
                            updateTime = updateTime * 1000;
                        }
                        LocalDate current = new LocalDate(year, month, day);
                        Logger.i("updateCloudVersion current", current.getYear() + " " + current.getMonthOfYear() + " " + current.getDayOfMonth());
                        LocalDate update = new LocalDate(updateTime);
                        Logger.i("updateCloudVersion update", update.getYear() + " " + update.getMonthOfYear() + " " + update.getDayOfMonth());
                        Logger.i("updateCloudVersion", "equal=" + current.equals(update) + " after=" + current.isAfter(update));
                        // The full list is fetched only when the requested day falls on or before
                        // the day of the last update. A zero updateTime never triggers it.
                        if (current.equals(update) || current.isBefore(update)) {//更新时间等于该天或更新时间在该天之后
                            isUpdate = true;
                        }
                    }

                    if (isUpdate) {
                        FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, recDate, new IDeviceAlarmMessageTimeCallback() {
                            @Override
                            public void onSuccess(ArrayList<VideoTimeRecord> videoTimeAllList) {
                                Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoTimeAllList.size());
                                if (isFinished) {
                                    return;
                                }
                                // Both lists are merged and re-sorted by the natural order of
                                // VideoTimeRecord. Duplicates present in both lists are kept.
                                ArrayList<VideoTimeRecord> videoTimes = new ArrayList<>();
                                videoTimes.addAll(videoTimeList);
                                videoTimes.addAll(videoTimeAllList);
                                Collections.sort(videoTimes);
                                addEventRecord(videoTimes);
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + msg);
                            }

                        });
                    } else {
                        addEventRecord(videoTimeList);
                    }

                }

                @Override
                public void onError(int errorCode, String msg) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败2" + msg);
                }
            });
        }
        else {
            FenrofenUser.getInstance().getDeviceAlarmMessageTimeForDate(deviceId, recDate, new IDeviceAlarmMessageTimeCallback() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> videoTimeAllList) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件成功" + videoTimeAllList.size());
                    if (isFinished) {
                        return;
                    }
                    addEventRecord(videoTimeAllList);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    Logger.i(TAG, "deviceController-获取本地回放报警事件失败" + msg);
                }

            });
        }


    }

    private void addEventRecord(List<VideoTimeRecord> videoTimeAllList) {
        if (videoTimeAllList != null && videoTimeAllList.size() > 0) {
            List<VideoTimeRecord> videoTimeList = new ArrayList<>();
            for (int i = 0; i < videoTimeAllList.size(); i++) {
                if (videoTimeAllList.get(i).recordType == VideoTimeRecord.TYPE_NOISE) {
                    // Noise events are kept only when the camera's ndr value is at least 1. All
                    // other event types always pass.
                    if (getNdr(presenter.getCameraInfo()) >= 1) {
                        videoTimeList.add(videoTimeAllList.get(i));
                    }
                } else {
                    videoTimeList.add(videoTimeAllList.get(i));
                }
            }
            // Filtered events are processed off the calling thread by EventTimeTask.
            new PlayVideoControlMode.EventTimeTask().execute(videoTimeList);
        } else {
            // An empty or null list posts 4147 instead of running the task. A list emptied by the
            // noise filter still runs the task with no entries.
            mEventHandler.sendEmptyMessage(4147);
        }
    }

    private int getNdr(CameraInfo cameraInfo) {
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    /**
     * A play time matches when a known record spans its whole hour, or when the play time is at
     * most 10 s before a record's start and not after its end. For example, start 3600, end 3700
     * and play 3595 give x = 5 and y = 105, so it matches.
     */
    private boolean isExistFormVideoRecordListForBell(final int hour, final int min, final int sec) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < hour && mVideoRecordList.get(i).EndHour > hour) {
                return true;
            }
            int startTime = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int endTime = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int playTime = hour * 3600 + min * 60 + sec;
            int x = startTime - playTime;
            int y = endTime - playTime;
            if (x <= 10 && y >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * This returns the given record if its start falls inside a known record, or if it lies within
     * a whole known hour. If a known record starts 1 to 10 s after it, the argument's start is
     * moved onto that record's start and the argument is returned. It returns null when nothing
     * matches.
     */
    private VideoTimeRecord isExistFormVideoRecordListForBell(VideoTimeRecord videoTimeRecord) {
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour < videoTimeRecord.StartHour && mVideoRecordList.get(i).EndHour > videoTimeRecord.StartHour) {
                return videoTimeRecord;
            }
            int startTime = mVideoRecordList.get(i).StartHour * 3600 + mVideoRecordList.get(i).StartMinute * 60 + mVideoRecordList.get(i).StartSecond;
            int endTime = mVideoRecordList.get(i).EndHour * 3600 + mVideoRecordList.get(i).EndMinute * 60 + mVideoRecordList.get(i).EndSecond;
            int playTime = videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;
            int x = startTime - playTime;
            int y = endTime - playTime;
            if (x <= 0 && y >= 0) {
                return videoTimeRecord;
            } else if (x <= 10 && x > 0) {
                videoTimeRecord.StartHour = mVideoRecordList.get(i).StartHour;
                videoTimeRecord.StartMinute = mVideoRecordList.get(i).StartMinute;
                videoTimeRecord.StartSecond = mVideoRecordList.get(i).StartSecond;
                return videoTimeRecord;
            }

        }
        return null;
    }


    @Override
    public void stopFreshPlayTime(boolean isStop) {
        // Pending refreshes are removed before posting again, so at most one refresh is queued. A
        // false argument restarts it 1 s later.
        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(refreshPlayTimeRunnable);
            if (!isStop) {
                mEventHandler.postDelayed(refreshPlayTimeRunnable, 1000);
            }
        }
    }

    @Override
    public void onPausePlayback(boolean isPlay) {
        if (deviceController==null) {
            return;
        }
        // True resumes SD card playback and false pauses it. Each outcome posts its own message
        // code.
        if (isPlay) {
            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    // The handler may already be gone when the device answers, so the message is
                    // skipped.
                    if (mEventHandler == null) {
                        return;
                    }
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

        } else {

            deviceController.pausePlaybackSDCard(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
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
        if (deviceController==null) {
            return;
        }
        deviceController.changeVideoResolution(mGLSurface, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4164);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4163);
                }
            }
        }, mPreviewStopListener);
    }

    @Override
    public void changePreviewAOVVideo(boolean isLowFps) {
        if (deviceController==null) {
            return;
        }
        deviceController.setExtraPreviewParams(isLowFps);
    }

    @Override
    public void onResumePreview(int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (deviceController != null) {
            // A lost connection needs a full reconnect through the view. A live one only restarts
            // the preview.
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                isFirstRefresh = true;
                startPreview3(mGLSurface, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }
    }

    public void onResumePreview(PPSGLSurfaceView[] mGLSurface, int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (deviceController != null) {
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                startPreview3(mGLSurface, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }
    }

    @Override
    public void onResumePlaybackVideo(boolean isNvr, boolean isSwitch, int videoId) {
        if (getViewCallback() == null) {
            return;
        }
        if (deviceController != null) {
            Logger.i(TAG, "deviceController-本地回放开始-显示loading");
            getViewCallback().videoViewStatus(0);

            if (deviceController.isUnConnected()) {
                // The flag is set before reconnecting so that playback can begin once the new
                // connection is up.
                this.isFirstPlayback = true;
                Logger.i(TAG, "deviceController-本地回放开始-重新打洞");
                getViewCallback().onRefreshClick();
            } else {
                // A day's record list that is already loaded allows playback to resume or start
                // directly. Otherwise status 2 asks the view to load the list first.
                if (mVideoRecordList != null && mVideoRecordList.size() != 0) {//已经获取过当天列表
                    // isAlreadyPlayback means a session was paused rather than stopped, so it is
                    // resumed instead of restarted.
                    if (isAlreadyPlayback) {
                        Logger.i(TAG, "deviceController-本地回放开始-暂停后恢复本地播放");
                        onResumeVideo();
                    } else {
                        Logger.i(TAG, "deviceController-本地回放开始-已经获取列表播放本地列表");
                        playVideo(false, isSwitch, videoId);
                    }

                } else {//未获取过列表
                    Logger.i(TAG, "deviceController-本地回放开始-从获取本地录像列表开始");
                    getViewCallback().videoViewStatus(2);
                }
            }

        } else {
            this.isFirstPlayback = true;
            getViewCallback().onRefreshClick();
        }

    }

    private void onResumeVideo() {
        if (deviceController != null) {

            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    mEventHandler.sendEmptyMessage(4148);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4152);
                }
            });

        }
    }

    @Override
    public void stopPlay(int status,final FenrofenDeviceListener callback) {
        if (deviceController==null) {
            // The callback must be non-null, because it is called even when there is no
            // controller.
            callback.onFailed("deviceController is null");
            return;
        }
        if (status == 0) {
            Logger.i(TAG, "deviceController-停止预览2-调用");
            deviceController.stopPreview(callback);
        } else {
            Logger.i(TAG, "deviceController-停止本地回放2-调用");
            // Seeking is cleared and the queued video data task is cancelled before playback
            // stops, so it cannot run against a stopped stream.
            isSeeking = false;
            if (mEventHandler != null) {
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(callback);
        }
        // The reconnection counter restarts from zero after any stop.
        reconnectionTime=0;
    }

    @Override
    public void stopPlay(int status) {
        if (deviceController==null) {
            return;
        }
        if (status == 0) {
            Logger.i(TAG, "deviceController-停止预览-调用");
            stopPreview();
        } else {
            isSeeking = false;
            Logger.i(TAG, "deviceController-停止本地回放-调用");
            if (mEventHandler != null) {
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String msg) {
                    // The flag is cleared only on a successful stop. After a failed stop, a later
                    // resume still takes the pause-resume path instead of restarting playback.
                    isAlreadyPlayback = false;
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
        reconnectionTime=0;
    }

    private void stopPreview() {
        if (deviceController==null) {
            return;
        }
        deviceController.stopPreview(new FenrofenDeviceListener() {

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void onRefreshClick() {
        // The current controller is captured so that a stopConnect result arriving after the
        // controller was replaced is ignored. This keeps it from nulling or reconnecting over a
        // newer connection.
        final FenrofenDeviceController temp = deviceController;
        if (deviceController != null && deviceController.getCameraInfo() != null) {
            getViewCallback().videoViewStatus(0);
            deviceController.stopConnect(new FenrofenDeviceListener() {//停止连接
                @Override
                public void onSuccess(String s) {
                    if (mEventHandler == null || isFinished) {
                        return;
                    } else if (temp != deviceController) {
                        Logger.i(TAG, "onRefreshClick success deviceController is not identical");
                        return;
                    }
                    // The controller is cleared before connectDevice so that the reconnect starts
                    // from a fresh connection rather than reusing the stopped one.
                    deviceController = null;//连接停止就重新尝试打洞
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }

                @Override
                public void onFailed(String s) {
                    if (mEventHandler == null || isFinished) {
                        return;
                    } else if (temp != deviceController) {
                        Logger.i(TAG, "onRefreshClick fail deviceController is not identical");
                        return;
                    }
                    deviceController = null;//连接停止就重新尝试打洞
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            });

        } else {
            Logger.i("tag", "deviceController-重新打洞");
            getViewCallback().videoViewStatus(0);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

}
