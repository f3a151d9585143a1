/*
 * Abstract base for a camera video player that holds shared state and file helpers for its
 * subclasses. It builds storage paths for preview snapshots, screenshots and recordings. It
 * creates the needed directories first and keeps the last screenshot or recording path in
 * currentPath. Audio permission checks and requests go through the Context, which must be an
 * Activity. Connecting, preview, playback, PTZ control, recording and record-list queries are
 * abstract, while siren, flight switch, snapshot and reconnect do nothing unless a subclass
 * overrides them.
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class PlayVideo {

    /**
     * An instance field, not a static one; it holds the platform's record-audio permission name
     * for the permission helpers below.
     */
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public int mChangeYear;
    public int mChangeMonth;
    public int mChangeDay;
    public int mChangeHour;
    public int mChangeMinute;
    public int mChangeSecond;
    /**
     * Read once when the object is built, so the screenshot and video root stays fixed for the
     * life of this instance.
     */
    private String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();
    protected Context mContext;
    private PlayOwner viewCallback;
    /**
     * Starts empty and is replaced only by getPicturePath or getVideoPath, so getCurrentPath
     * reports the last name handed out.
     */
    private String currentPath = "";

    private String mCurPlayDay;

    private boolean isReconnecting = false;

    /**
     * Every permission method casts the context to Activity, so passing any other Context makes
     * those calls throw ClassCastException.
     */
    public PlayVideo(PlayOwner view, Context context) {
        viewCallback = view;
        mContext = context;
    }

    /**
     * Only checks whether record-audio is already granted; it never prompts the user.
     */
    public boolean onCheckAudioPermissionClick() {
        return PermissionUtil.with((Activity) mContext).has(RECORD_AUDIO);
    }

    /**
     * Prompts only when the permission is missing, using request code 123. On denial the toast
     * goes to whatever getViewCallback returns at that moment, so a callback swapped in through
     * setViewCallback still receives it.
     */
    public void requestAudioPermission() {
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
     * The name depends only on snNum, so repeated snapshots of one device overwrite the same file.
     * basePath is joined with no separator, so it must already end with one. currentPath is not
     * touched.
     */
    String getPreviewSnapshotPath(String snNum) {
        String basePath = FileUtil.getInstance().getCacheImagePath();
        isExist(basePath);
        return basePath + snNum + ".jpg";
    }

    /**
     * Creates the per-device folder, then names the file pp_ plus a 14-digit yyyyMMddHHmmss stamp
     * of the current time. Two calls within the same second return the same path. Also updates
     * currentPath.
     */
    String getPicturePath(String snNum) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + snNum);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + snNum + "/pp_" + getDateTime(-1) + ".jpg";
        return currentPath;
    }

    /**
     * Same folder and naming as getPicturePath but with an .mp4 extension, and it likewise
     * overwrites currentPath.
     */
    String getVideoPath(String snNum) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + snNum);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + snNum + "/pp_" + getDateTime(-1) + ".mp4";
        return currentPath;
    }

    /**
     * mkdirs also creates missing parent folders; its result is not checked, so a folder that
     * could not be made only shows up when the file is written.
     */
    protected void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * A negative time means now. Zero or any positive value is taken as epoch milliseconds, so
     * getDateTime(-1) gives the current second as 14 digits in the device's default time zone.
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
     * Same check and prompt as requestAudioPermission, but with request code 121 and no reaction
     * to either grant or denial.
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

    /**
     * Package-private, like searchVideoByMonth, so only subclasses in this package can implement
     * or call it.
     */
    abstract void connectDevice(CameraInfo info, int channel);

    public abstract void startPreview3(PPSGLSurfaceView surfaceView, int channel);

    public abstract void stopPlay(int type);

    public abstract void stopPlay(int type, FenrofenDeviceListener listener);

    public abstract void onResumePreview(int channel);

    public abstract void onPausePlayback(boolean needStopPlay);

    public abstract void onResumePlaybackVideo(boolean isLocalVideo, boolean dontRecoredLowerVersion);

    public abstract void startPTZControl(String command);

    public abstract void stopPTZControl();

    abstract void searchVideoByMonth(int year, int month);

    public abstract void resetRulerViewRecord();

    public abstract List<VideoTimeRecord> getVideoTimeRecordList();

    public abstract boolean isExistFormVideoRecordList(int year, int month, int day);

    public abstract VideoTimeRecord getNearVideoTime(int year, int month, int day);

    public abstract void stopFreshPlayTime(boolean isStopFreshTime);

    public abstract ArrayList<VideoTimeRecord> getAlarmTimeList();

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

    public String getCurPlayDay() {
        return mCurPlayDay;
    }

    public void setCurPlayDay(String day) {
        mCurPlayDay = day;
    }

    public PlayOwner getViewCallback() {
        return viewCallback;
    }

    public void setViewCallback(PlayOwner viewCallback) {
        this.viewCallback = viewCallback;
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
