/*
 * Abstract base for a single-camera player that sits between a presenter and its view and holds
 * shared playback state, storage path helpers and audio permission handling for subclasses. Paths
 * for preview snapshots, screenshots and recordings are built under fixed roots after their
 * directories are created. The last screenshot or recording path is kept in currentPath. It also
 * carries a UI-activity flag, a connection-purpose value, a stream-info toggle, a timestamped
 * snapshot path, forward and backward controls, and playback speed hooks. Connection, preview,
 * playback, PTZ, recording and record-list queries are abstract; siren, snapshot, reconnect and
 * playback-channel changes default to doing nothing.
 */
package com.dormelin.weeye.play;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.Func;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class PlayVideoMode {
    /**
     * Negative sentinel values for uiActiveFlag, which starts at UI_ACTIVE_ALL.
     */
    public static final int UI_ACTIVE_NO = -2;
    public static final int UI_ACTIVE_ALL = -1;
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public int mChangeYear;
    public int mChangeMonth;
    public int mChangeDay;
    public int mChangeHour;
    public int mChangeMinute;
    public int mChangeSecond;
    protected final int HANDLER_MSG_GET_VIDEO_STREAM_INFO = 8191 + 4098;//0x3001
    /**
     * Off by default and changed only through enableGetVideoInfo; subclasses decide what it gates.
     */
    protected boolean enableGetVideoInfo = false;
    /**
     * setUiActiveFlag is a no-op in this class, so this value stays UI_ACTIVE_ALL unless a
     * subclass assigns it.
     */
    protected int uiActiveFlag = UI_ACTIVE_ALL;
    /**
     * Starts at 0 and is changed only through setConnectPurpose; subclasses read it directly
     * because it is protected.
     */
    protected int connectPurpose = 0;//连接的目的
    /**
     * Resolved once at construction and protected, so subclasses build their paths from the same
     * root.
     */
    protected String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();
    protected Context mContext;
    /**
     * Protected, so subclasses may set it too; getPicturePath and getVideoPath overwrite it with
     * each new name.
     */
    protected String currentPath = "";
    private SingleVideoPlayContract.View viewCallback;
    private SingleVideoPlayPresenter controlCallback;
    private String mCurPlayDay;
    private boolean isReconnecting = false;

    /**
     * Both callbacks can be replaced later through their setters. The context must be an Activity
     * because the permission methods cast it.
     */
    public PlayVideoMode(SingleVideoPlayPresenter controlCallback, SingleVideoPlayContract.View viewCallback, Context context) {
        this.controlCallback = controlCallback;
        this.viewCallback = viewCallback;
        mContext = context;
    }

    public void enableGetVideoInfo(boolean enable) {
        enableGetVideoInfo = enable;
    }

    /**
     * Only checks the current grant; it never prompts the user.
     */
    public boolean onCheckAudioPermissionClick() {
        return PermissionUtil.with((Activity) mContext).has(RECORD_AUDIO);
    }

    /**
     * 开启录音权限
     */
    public void requestAudioPermission() {
        // Prompts only if record-audio is missing, using request code 123. The denial toast calls
        // getViewCallback at the time of denial, so a view set later still gets it.
        if (!PermissionUtil.with((Activity) mContext).has(Manifest.permission.RECORD_AUDIO)) {
            PermissionUtil.with((Activity) mContext)
                    .request(RECORD_AUDIO)
                    .onAllGranted(new Func() {
                        @Override
                        protected void call() {
                        }
                    })
                    .onAnyDenied(new Func() {
                        @Override
                        protected void call() {
                            getViewCallback().showToast(R.string.toast_need_permission);
                        }
                    })
                    .ask(123);
        }
    }

    public String getCurrentPath() {
        return currentPath;
    }

    /**
     * The name is fixed per camera, so a new snapshot replaces the old file. basePath must already
     * end in a separator, because nothing is inserted between it and cameraId.
     */
    String getPreviewSnapshotPath(String cameraId) {
        String basePath = FileUtil.getInstance().getCacheImagePath();
        isExist(basePath);
        return basePath + cameraId + ".jpg";
    }

    /**
     * Unlike getPreviewSnapshotPath, each snapshot gets its own file in a per-camera subfolder,
     * named by epoch milliseconds. For example, cameraId "7" gives the cache path plus "7/", the
     * millis and ".jpg". Two calls in the same millisecond collide.
     */
    String getPreviewSnapshotPath2(String cameraId) {
        String basePath = FileUtil.getInstance().getCacheImagePath();
        isExist(basePath + cameraId + "/");
        return basePath + cameraId + "/" + System.currentTimeMillis() + ".jpg";
    }

    String getPicturePath(String cameraId) {
        // Uses a per-camera folder under the screenshot root and names the file pp_ plus a
        // 14-digit second stamp, so calls in the same second return the same path.
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + cameraId);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + cameraId + "/pp_" + getDateTime(-1) + ".jpg";
        return currentPath;
    }

    String getVideoPath(String cameraId) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + cameraId);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + cameraId + "/pp_" + getDateTime(-1) + ".mp4";
        return currentPath;
    }

    /**
     * mkdirs creates parent folders too; its boolean result is ignored, so a failure appears only
     * when the file is written.
     */
    protected void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Negative input means now; any other value is epoch milliseconds, formatted in the default
     * time zone. For example, getDateTime(-1) gives the current second as yyyyMMddHHmmss.
     */
    protected String getDateTime(long time) {
        long videoTime = time;
        if (videoTime < 0) {
            videoTime = System.currentTimeMillis();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date date = new Date(videoTime);
        return sdf.format(date);
    }

    /**
     * Same as requestAudioPermission but with request code 121 and empty grant and denial
     * handlers, so the user sees no toast.
     */
    public void requestAudioPermissionClick() {
        if (!PermissionUtil.with((Activity) mContext).has(Manifest.permission.RECORD_AUDIO)) {
            PermissionUtil.with((Activity) mContext)
                    .request(RECORD_AUDIO)
                    .onAllGranted(new Func() {
                        @Override
                        protected void call() {
                        }
                    })
                    .onAnyDenied(new Func() {
                        @Override
                        protected void call() {
                        }
                    })
                    .ask(121);
        }
    }
    public abstract void connectDevice(CameraInfo info, int channel);

    /**
     * An overload that takes a connection count and whether to play video. Both overloads are
     * abstract, so every concrete subclass must supply each one.
     */
    public abstract void connectDevice(CameraInfo info, int connectNum, boolean playVideo);

    public void setConnectPurpose(int connectPurpose) {
        this.connectPurpose = connectPurpose;
    }

    /**
     * Ignores its argument in this class; uiActiveFlag changes only if a subclass overrides this
     * method.
     */
    public void setUiActiveFlag(int flag) {
    }

    /**
     * Default no-op hooks; subclasses override the ones their device supports.
     */
    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {
    }

    public void setSiren() {
    }

    public void setCloseSiren() {
    }

    public void setFlightSwitch(boolean isFlight) {
    }

    public void onReconnect() {
    }


    public abstract void startPreview3(PPSGLSurfaceView surfaceView, int channel);

    public abstract void stopPlay(int type);

    public abstract void stopPlay(int type, FenrofenDeviceListener listener);

    public abstract void onResumePreview(int channel);

    public abstract void onPausePlayback(boolean needStopPlay);

    public abstract void onResumePlaybackVideo(boolean isLocalVideo, boolean dontRecoredLowerVersion, int time);

    public abstract void startPTZControl(String command);

    public abstract void stopPTZControl();

    abstract void searchVideoByMonth(int year, int month);

    public abstract void resetRulerViewRecord();

    public abstract List<VideoTimeRecord> getVideoTimeRecordList();

    public abstract boolean isExistFormVideoRecordList(int year, int month, int day);

    public abstract VideoTimeRecord getNearVideoTime(int year, int month, int day);

    public abstract void stopFreshPlayTime(boolean isStopFreshTime);

    public abstract ArrayList<VideoTimeRecord> getAlarmTimeList();

    public abstract void onForward(int currentTime);

    public abstract void onBackward(int currentTime);

    public abstract void seekVideo(boolean needVideo, int year, int month, int day);

    public abstract void enableMute(boolean enableMute, int channel);

    public abstract void startRecordVideo(int channel);

    public abstract void stopRecordVideo();

    public abstract void onScreenshot(int type);

    public abstract void setSeeking(boolean isSeeking);

    //调用预览
    public abstract void changePreviewVideo(int currentVideo);

    public abstract void resetAlarmAndVideoData(String cameraId);

    public abstract void onRefreshClick();

    public abstract void showCalendar();

    public abstract void changePreviewAOVVideo(boolean isSound);

    /**
     * Default no-op; only subclasses that switch playback channels give it behaviour.
     */
    public void changePlaybackVideo(int playbackChannel) {
    }

    /**
     * By default this reports normal speed 1.0, and setVideoSpeed refuses changes by returning
     * false. Callers can therefore tell that speed control is unavailable unless a subclass
     * overrides both methods.
     */
    public double getVideoSpeed() {
        return 1;
    }

    public boolean setVideoSpeed(final double speed) {
        return false;
    }

    public String getCurPlayDay() {
        return mCurPlayDay;
    }

    public void setCurPlayDay(String day) {
        mCurPlayDay = day;
    }

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    public void setViewCallback(SingleVideoPlayContract.View viewCallback) {
        this.viewCallback = viewCallback;
    }

    public SingleVideoPlayPresenter getControlCallback() {
        return controlCallback;
    }

    public void setControlCallback(SingleVideoPlayPresenter controlCallback) {
        this.controlCallback = controlCallback;
    }

    /**
     * The flag is only stored here; subclasses and callers set and read it.
     */
    public boolean isReconnecting() {
        return isReconnecting;
    }

    public void setReconnecting(boolean reconnecting) {
        isReconnecting = reconnecting;
    }

}
