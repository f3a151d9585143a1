/*
 * Base for playback modes that drive one or two camera streams. It holds the presenter and view as
 * generic types, the Android context, and helpers shared by subclasses. Subclasses implement
 * connecting, preview, seeking, recording, screenshots and PTZ, while hooks such as siren,
 * snapshot and reconnect are empty here. The path helpers create the target folder, build a file
 * name from the device id and a timestamp, and store the result in currentPath or in the two-slot
 * currentPaths and snapshotPaths arrays. Permission checks and requests cast mContext to Activity,
 * so the context passed in must be one.
 */
package com.dormelin.weeye.play;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.Func;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class PairVideoMode<P, V> {

    public static final int UI_ACTIVE_ALL = -1;
    // Everything is disabled
    public static final int UI_ACTIVE_NO = -2;

    public int mChangeYear;
    public int mChangeMonth;
    public int mChangeDay;
    public int mChangeHour;
    public int mChangeMinute;
    public int mChangeSecond;

    /**
     * Starts false, is set through enableGetVideoInfo, and is cleared again by onDestroy.
     */
    protected boolean enableGetVideoInfo = false;

    protected final int HANDLER_MSG_GET_VIDEO_STREAM_INFO = 12289;

    /**
     * UI active flag
     */
    protected int uiActiveFlag = UI_ACTIVE_ALL;

    protected Context mContext;
    /**
     * Root folder for saved screenshots and recordings, read once when the instance is built;
     * isExist creates the per-device folders below it on demand.
     */
    protected String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();
    protected String currentPath = "";
    /**
     * Shared two-slot buffers. Each multi-path helper overwrites them in place and returns the
     * same array, so an earlier result changes on the next call. An ids array longer than two
     * throws ArrayIndexOutOfBoundsException.
     */
    protected String[] currentPaths = new String[2];
    protected String[] snapshotPaths = new String[2];

    private String mCurPlayDay;
    private boolean isReconnecting = false;

    private V view;
    private P presenter;

    public PairVideoMode(P presenter, V view, Context context) {
        mContext = context;
        this.presenter = presenter;
        this.view = view;

    }

    public abstract void connectDevice(CameraInfo cameraInfo, int defaultSoundStatus);

    public abstract void connectDevice(CameraInfo cameraInfo, int defaultSoundStatus, boolean reconnect);

    public abstract boolean isExistFormVideoRecordList(int year, int month, int day);

    public abstract VideoTimeRecord getNearVideoTime(int mChangeYear, int mChangeMonth, int mChangeDay);

    public abstract void stopFreshPlayTime(boolean isStopFreshTime);

    public abstract void onResumePreview(int defaultSoundStatus);

    public void onResumePlaybackVideo(int index, boolean stopAllOtherDevice) {
    }

    public abstract void startPreview3(PPSGLSurfaceView[] videoViews, int defaultSoundStatus);

    public abstract void startPreview3(PPSMultipleSurfaceView videoViews, int defaultSoundStatus);

    public abstract void stopPlay(int defaultSoundStatus);

    public abstract void stopPlay(int defaultSoundStatus, FenrofenDeviceListener l);

    public abstract void onPausePlayback(boolean tag);

    public void setUiActiveFlag(int uiActiveFlag) {

    }

    public abstract void enableMute(boolean picture, int id);

    public abstract void setSeeking(boolean isSeeking);

    public abstract void seekVideo(boolean needVideo, int mChangeHour, int mChangeMinute, int mChangeSecond);

    public abstract void onForward(int currentTime);

    public abstract void onBackward(int currentTime);

    public abstract void onRefreshClick();

    public abstract void showCalendar();

    public abstract void resetRulerViewRecord();

    public abstract void startRecordVideo(int defaultSoundStatus);

    public abstract void stopRecordVideo();

    public abstract void onScreenshot(int defaultSoundStatus);

    public abstract void startPTZControl(String direction);

    public abstract void stopPTZControl();

    public abstract List<VideoTimeRecord> getVideoTimeRecordList();

    public abstract void changePreviewVideo(int index);

    public abstract ArrayList<VideoTimeRecord> getAlarmTimeList();

    public void snapshot(FenrofenDeviceListener fenrofenDeviceListener) {

    }

    abstract void searchVideoByMonth(int year, int month);

    public void setCloseSiren() {

    }

    public abstract void resetAlarmAndVideoData(String deviceId);

    public void setSiren() {

    }


    public void setFlightSwitch(boolean isFlight) {

    }

    public void onReconnect() {
    }

    public boolean onCheckAudioPermissionClick() {
        // Throws ClassCastException if mContext is not an Activity. It only checks the permission
        // and never prompts.
        return PermissionUtil.with((Activity) mContext).has(RECORD_AUDIO);
    }

    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * Prompts only when RECORD_AUDIO is missing and uses request code 123. Both result callbacks
     * have empty bodies.
     */
    public void requestAudioPermission() {
        if (!PermissionUtil.with((Activity) mContext).has(RECORD_AUDIO)) {

            PermissionUtil.with((Activity) mContext).request(RECORD_AUDIO)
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
                    .ask(123);
        }
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public String[] getCurrentPaths() {
        return currentPaths;
    }

    /**
     * Makes sure the cache folder exists, then appends snNum and .jpg with no separator added. The
     * same snNum always maps to the same file.
     */
    String getPreviewSnapshotPath(String snNum) {
        String path = FileUtil.getInstance().getCacheImagePath();
        isExist(path);
        return path + snNum + ".jpg";
    }
    /**
     * Puts each snapshot in a per-device subfolder of the cache, created first, and names it by
     * the current milliseconds. Two calls in the same millisecond get the same name.
     */
    String getPreviewSnapshotPath2(String snNum) {
        String path = FileUtil.getInstance().getCacheImagePath();

        isExist(path+snNum+"/");
        return path + snNum + "/"+System.currentTimeMillis()+ ".jpg";
    }
    /**
     * Creates the pp_ folder under the device's cache subfolder and fills one slot per id. Only
     * the count of ids matters, not their values. The file name is the index followed by the
     * milliseconds, e.g. index 1 at millisecond 500 gives 1500.jpg.
     */
    String[] getPairPreviewSnapshotPath(int[] ids,String snNum) {
        for (int i = 0; i < ids.length; i++) {
            String path = FileUtil.getInstance().getCacheImagePath();

            isExist(path+snNum+"/pp_");
            snapshotPaths[i] = path + snNum + "/pp_/" + i + System.currentTimeMillis() + ".jpg";
        }
        return snapshotPaths;
    }

    /**
     * Creates the device folder, then builds root/deviceId/pp_ plus a 14-digit timestamp plus .jpg
     * and records it in currentPath for getCurrentPath. Two calls within the same second give the
     * same path.
     */
    String getPicturePath(String deviceId) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId + "/pp_" + getDateTime(-1) + ".jpg";
        return currentPath;
    }

    /**
     * Same as getPicturePath but with .mp4; it also overwrites currentPath.
     */
    String getVideoPath(String deviceId) {
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId + "/pp_" + getDateTime(-1) + ".mp4";
        return currentPath;
    }

    /**
     * Puts the slot index between pp_ and the timestamp, so slot 0 gives pp_0 followed by 14
     * digits. currentPath is left unchanged.
     */
    String[] getPicturePaths(int[] ids,String deviceId) {
        for (int i = 0; i < ids.length; i++) {
            isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId);
            currentPaths[i] = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId + "/pp_" + i + getDateTime(-1) + ".jpg";
        }
        return currentPaths;
    }

    String[] getVideoPaths(int[] ids,String deviceId) {
        for (int i = 0; i < ids.length; i++) {
            isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId);
            currentPaths[i] = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId + "/pp_" + i + getDateTime(-1) + ".mp4";
        }
        return currentPaths;
    }


    /**
     * Builds names from the given start and end strings, not the clock: start a, end b and slot 1
     * give pp_sd-a-b-1.mp4. Repeating a range therefore reuses the same paths.
     */
    String[] getDownloadVideoPaths(int[] ids, String deviceId,String startTime,String endTime) {
        for (int i = 0; i < ids.length; i++) {
            isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId);
            currentPaths[i] = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId + "/pp_"+"sd-"+startTime+"-"+endTime+"-" + i +".mp4";
        }
        return currentPaths;
    }

    /**
     * Creates the folder and any missing parents when absent and leaves an existing path as it is.
     */
    protected void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    /**
     * Any negative millis means the current time. The pattern gives 14 digits, year through
     * second, with no separators, and each call builds its own formatter, so no formatter state is
     * shared.
     */
    protected String getDateTime(long millis) {
        if (millis < 0)
            millis = System.currentTimeMillis();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return format.format(new Date(millis));
    }

    /**
     * 主动触发获取权限
     */
    public void requestAudioPermissionClick() {
        // Same flow as requestAudioPermission, but with request code 121 instead of 123.
        if (!PermissionUtil.with((Activity) mContext).has(RECORD_AUDIO)) {

            PermissionUtil.with((Activity) mContext).request(RECORD_AUDIO)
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

    public String getCurPlayDay() {
        return mCurPlayDay;
    }

    public void setCurPlayDay(String mCurPlayDay) {
        this.mCurPlayDay = mCurPlayDay;
    }

    /**
     * Base defaults: normal speed, and setVideoSpeed returns false unless a subclass overrides
     * both.
     */
    public double getVideoSpeed() {
        return 1;
    }

    public boolean setVideoSpeed(double speed) {
        return false;
    }


    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public P getPresenter() {
        return presenter;
    }


    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public boolean isReconnecting() {
        return isReconnecting;
    }

    public void setReconnecting(boolean reconnecting) {
        isReconnecting = reconnecting;
    }


    /**
     * 设置控制是否获取视频码流信息
     */
    public void enableGetVideoInfo(boolean enable) {
        enableGetVideoInfo = enable;
    }

    /**
     * Clears the flag through enableGetVideoInfo, so a subclass override of that method also runs
     * on destroy.
     */
    public void onDestroy(){
        enableGetVideoInfo(false);
    }
}
