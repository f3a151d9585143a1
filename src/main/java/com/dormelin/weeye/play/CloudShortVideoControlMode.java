/*
 * Plays one cloud short video clip for a device alarm. On construction it either reuses a fully
 * downloaded cached file or downloads the clip from its m3u8 list on a single background thread.
 * It picks a decryption key and version from the version tag in the clip URL. Download results go
 * through mEventHandler, which sets mCurUrl and starts playback on either a single-view or a
 * multi-view player controller. Player callbacks for playing, progress, failure and end update the
 * view callback, and the executor's monitor guards ret, the native handle used to interrupt a
 * running download. onDestroy must run last to interrupt downloads, drop pending messages and
 * release the players.
 */
package com.dormelin.weeye.play;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.ffplayer.FFPlayerExtraParamKey;
import com.fenrofen.sdk.CloudMultiPlayerController;
import com.fenrofen.sdk.CloudPlayerController;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.utils.FenrofenFFmpeg;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CloudShortVideoContract;
import com.dormelin.weeye.presenter.device.CloudShortVideoPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 云短视频播放控制
 */

public class CloudShortVideoControlMode extends PlayVideoMode implements IjkVideoView.MediaCallback {

    /**
     * Views handed to the player controllers. The single controller gets only index 0 and the
     * multi controller gets the whole array, while stopPlayback calls always target index 0.
     */
    private IjkVideoView[] mVideoViews;
    /**
     * Created only for a single camera in the old format. The constructor creates at most one of
     * this and multiPlayerController, and both stay null when the constructor returns early, so
     * every play call checks each for null.
     */
    private CloudPlayerController mCloudPlayerController;

    //播放地址
    private String mCurUrl;
    //是否正在播放网络视频
    private boolean isOnline;
    private String mTime;
    //是否要把视频缓存到本地
    private boolean isNeedCache;
    /**
     * Zero-padded timestamp built in initData: four digits of year followed by two digits each of
     * month, day, hour, minute and second. It keys the cache path, the download-finish marker and
     * both downloads.
     */
    private String mSeekString;
    /**
     * Length in seconds. It comes from the presenter for the multi controller and from the player
     * in mediaPlayingCallback for the single controller. Timeline values are this times 1000.
     */
    private int duration;
    /**
     * Set by playNext when the clip ends and cleared when playback starts. It decides whether a
     * seek or refresh restarts playback or seeks in the running player.
     */
    private boolean isEnd;
    /**
     * True only when initData found a verified cached file. seekTo and mediaPlayingCallback treat
     * local and streamed clips differently.
     */
    private boolean isLocal;
    private List<VideoInfo> videoInfoList;
    private List<AiVideoInfo> aiVideoInfoList;
    private CloudMultiPlayerController multiPlayerController;
    /**
     * Key used to decrypt the clip, passed to the player as a one-element set. It may be null
     * (never found), empty (cleared after a single-format download) or a key.
     */
    private String curKey;
    private boolean isShowCloudVideoEncryptedView = false;
    /**
     * Token after the first "-" in the URL version tag. Candidate passwords are matched against
     * it, where checkVideoPwd returning 0 means a match, and the password dialog checks user input
     * against the same token.
     */
    private String keyCheckStr;
    /**
     * Any value below 0 makes palyVideo pass no extra player parameters at all.
     */
    private int curEncVersion = -1;//默认解密版本号

    /**
     * Builds the candidate key set: every password saved for the device serial, plus the single
     * password stored in MMKV under DEVICE_VIDEO_PASSWORD plus the serial when it is non-empty.
     * The set is a new mutable HashSet, so callers add to it freely and duplicates collapse.
     * Without a callback or camera info it is empty.
     */
    private Set<String> getCloudDecKeys() {
        if (getControlCallback() == null || getControlCallback().getCameraInfo() == null) {
            return new HashSet<>();
        }
        String deviceId = getControlCallback().getCameraInfo().getSnNum();
        Set<String> set = new HashSet<>(CloudPwdHelper.getAllPwd(deviceId));
        String videoPwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceId);
        if (!TextUtils.isEmpty(videoPwd)) {
            set.add(videoPwd);
        }
        return set;
    }

    /**
     * Computed once in the constructor, before initData reads it. A device that supports the
     * private video format is handled exactly like a multi-camera one: multi cache path, multi
     * controller and multi download.
     */
    private boolean isNewFormat;

    /**
     * mEventHandler and executorService are field initializers, so they exist before initData can
     * call downloadFile. Any failure handled through the handler runs only after the constructor
     * returns, when the controller below already exists. The handler binds to the Looper of the
     * constructing thread, which therefore must have one.
     */
    public CloudShortVideoControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view, Context context, String time, boolean isNeedCache, DeviceAlarmMessage deviceAlarmMessage, List<VideoInfo> videoInfoList, IjkVideoView[] view1) {
        super(presenter, view, context);

        mVideoViews = view1;
        mTime = time;
        this.isNeedCache = isNeedCache;
        this.videoInfoList = videoInfoList;
        aiVideoInfoList = deviceAlarmMessage.getAiVideoInfoList();
        isNewFormat = getControlCallback()!=null&& getControlCallback().getCameraInfo()!=null  && FenrofenDeviceUtil.isSupportVideoPrivateFormat(getControlCallback().getCameraInfo());
        // Any storage type other than "1" takes the cloud path. With "1" no controller is created,
        // so the playback methods do nothing.
        if (!deviceAlarmMessage.getStorageType().equals("1")) {
            if (videoInfoList.size() == 0) {
                return;
            }
            if (!deviceAlarmMessage.isFromServer()) {
                return;
            }
            initData();
            // The multi controller cannot report the length before playing, so it is taken from
            // the presenter here. The single controller gets it later from its view.
            if (!((CloudShortVideoContract.View) getViewCallback()).isMultiCamera() && !isNewFormat) {
                mCloudPlayerController = new CloudPlayerController(context, mVideoViews[0], this);
            } else {
                duration = ((CloudShortVideoPresenter) getControlCallback()).getVideoDuration();
                multiPlayerController = new CloudMultiPlayerController(context, mVideoViews, this);
            }
            createDeviceControl();
        }
    }

    /**
     * Makes the user singleton's device controller point at this camera. It installs a new
     * controller unless the current camera already has the same non-empty serial number.
     */
    private void createDeviceControl(){
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        CameraInfo currentCamera =  FenrofenUser.getInstance().getCameraInfo();
        if(currentCamera != null && !TextUtils.isEmpty(currentCamera.getSnNum()) && currentCamera.getSnNum().equals(cameraInfo.getSnNum())){

        }else {
            FenrofenDeviceController deviceController = new FenrofenDeviceController(cameraInfo);
            FenrofenUser.getInstance().setController(deviceController);
        }
    }

    /**
     * Chooses between local and downloaded playback. The clip counts as cached only when both the
     * media path and the download-finish marker path are non-empty. Otherwise downloadFile starts
     * the download.
     */
    private void initData() {
        if (getControlCallback() == null)
            return;
        if (getControlCallback().getCameraInfo() == null)
            return;
        // A fixed locale keeps the digits ASCII whatever the device language.
        mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(),
                getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(),
                getControlCallback().getMinute(), getControlCallback().getSecond());

        String media = CloudVideoCacheUtil.getCachePath(getControlCallback().getCameraInfo().getSnNum(),
                mSeekString,((CloudShortVideoContract.View) getViewCallback()).isMultiCamera() || isNewFormat);
        String downFinish = CloudVideoCacheUtil.getVerifyDownloadFinishPath(getControlCallback().getCameraInfo().getSnNum(),
                mSeekString);
        if (!TextUtils.isEmpty(media) && !TextUtils.isEmpty(downFinish)) {
            mCurUrl = media;
            isLocal = true;
            ((CloudShortVideoContract.View) getViewCallback()).setDownload(true);
            // A cached multi-camera or new-format file is played with the key and version
            // recovered from the URL tag, so palyVideo can pass them to the player.
            if(((CloudShortVideoContract.View) getViewCallback()).isMultiCamera() || isNewFormat) {
                String url = videoInfoList.get(0).getUrl();
                Logger.i("CloudShortVideoControlMode", "url=" + url);
                // The URL must contain "__", and the token after the first "__" is the version
                // tag. For a URL like "x__v3-abcd__y" the tag is "v3-abcd". A tag starting with
                // "vn" needs no key.
                String v = url.split("__")[1];
                if (!v.startsWith("vn")) {
                    // This local shadows the field and is copied to it only when a key is found,
                    // so a failed lookup keeps the previous version.
                    int curEncVersion = -1;
                    try {
                        // The text between "v" and the first "-" is the version: "v3-abcd" gives
                        // 3. An "n" or non-numeric text is logged and leaves -1.
                        String enc = v.split("-")[0].substring(1);
                        if (!TextUtils.equals("n", enc)) {
                            curEncVersion = Integer.parseInt(enc);
                        }
                    } catch (Exception e) {
                        Logger.e("cloudShort", e.getMessage());
                    }
                    String decKey = "";
                    boolean findKey;
                    // A "v2" tag always uses the formatted licence id of the serial, with no
                    // check.
                    if (v.startsWith("v2")) {
                        findKey = true;
                        decKey = SdkUtils.formatLicenceId(getControlCallback().getCameraInfo().getSnNum());
                    } else {
                        // Every saved password plus the formatted licence id is tried against the
                        // check token. The first match in HashSet iteration order wins, and that
                        // order is unspecified.
                        Set<String> allPwd = getCloudDecKeys();
                        CameraInfo deviceCameraInfo = getControlCallback().getCameraInfo();
                        if (deviceCameraInfo != null) {
                            allPwd.add(SdkUtils.formatLicenceId(deviceCameraInfo.getSnNum()));
                        }
                        // The tag must contain "-" here. Unlike the version parse, this line is
                        // outside the try block.
                        keyCheckStr = v.split("-")[1];
                        findKey = false;
                        for (String key : allPwd) {
                            Logger.i("CloudShortVideoControlMode", "keyCheckStr=" + keyCheckStr + " " + FenrofenMediaUtil.checkVideoPwd(keyCheckStr, key));
                            if (FenrofenMediaUtil.checkVideoPwd(keyCheckStr, key) == 0) {
                                decKey = key;
                                findKey = true;
                                break;
                            }
                        }
                    }
                    // With no match, curKey keeps its value. palyVideo then sets no key when it is
                    // null or empty.
                    if (findKey) {
                        curKey = decKey;
                        this.curEncVersion = curEncVersion;
                    }

                }
            }
        } else {
            downloadFile();
        }
    }

    /**
     * One worker thread, so downloads run one at a time in submission order. Its monitor also
     * guards ret.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Native thread handle of a download in progress, or 0 when none is running. Before queuing a
     * new download and on destroy, a nonzero value is sent an interrupt signal.
     */
    long ret;

    /**
     * Returns the key chosen by initData or downloadFile, which may be null or empty.
     */
    public String getCurKey(){
        return curKey;
    }

    public int getCurEncVersion(){
        return curEncVersion;
    }

    /**
     * Fetches the clip and reports the result through mEventHandler. With no network it shows the
     * error status and returns with mCurUrl still null, so onRefreshClick retries from here. An
     * empty list posts the load-failed message. A "vn" tag downloads without a key. Otherwise a
     * key must be found first, or the encrypted overlay is shown instead of downloading.
     */
    private void downloadFile() {
        if (!NetUtil.isConnected(mContext)) {
            CommonUtils.showToast(R.string.toast_network_error);
            getViewCallback().videoViewStatus(1);
            return;
        }
        getViewCallback().videoViewStatus(0);
        if (videoInfoList.size() == 0) {
            Message message = Message.obtain();
            message.what = HANDLER_MSG_LOAD_VIDEO_FAILED;
            mEventHandler.sendMessage(message);
            return;
        }
        boolean supportAudio = true;
        boolean supportVideo = true;
        int videoRotation = 0;
        if (getControlCallback() != null) {
            CameraInfo cameraInfo = null;
            cameraInfo = getControlCallback().getCameraInfo();
            if (cameraInfo != null) {
                // Device type 15 turns off the audio and video flags here and sets the NVR flag
                // and video type 1 below. These values go unchanged to the downloader.
                if (cameraInfo.getDevTypeID() == 15) {
                    supportAudio = false;
                    supportVideo = false;
                }
                // Maps device rotation to the downloader's code: 90 gives 3, 180 gives 2, 270
                // gives 1, anything else 0.
                int rotation = FenrofenDeviceUtil.getDeviceVideoRotation(cameraInfo);
                if (rotation == 90) {
                    videoRotation = 3;
                } else if (rotation == 180) {
                    videoRotation = 2;
                } else if (rotation == 270) {
                    videoRotation = 1;
                }
            }
        }
        boolean isNvrForRG = false;
        int videoType = 0;
        if (getControlCallback() != null) {
            CameraInfo cameraInfo = getControlCallback().getCameraInfo();
            if (cameraInfo != null && cameraInfo.getDevTypeID() == 15) {
                isNvrForRG = true;
                videoType = 1;
            }
        }
        String url = videoInfoList.get(0).getUrl();
        Logger.i("CloudShortVideoControlMode", "url=" + url);
        String v = url.split("__")[1];
        if (v.startsWith("vn")) {
            // Stops the native work of any earlier download before queuing this one, so the single
            // worker is not held up by it.
            synchronized (executorService) {
                if (ret != 0) {
                    FenrofenFFmpeg.sendSignalInterrupt(ret);
                }
            }
            // The anonymous Runnable needs effectively final copies of these locals.
            boolean finalSupportAudio = supportAudio;
            boolean finalSupportVideo = supportVideo;
            int finalVideoRotation = videoRotation;
            boolean finalIsNvrForRG = isNvrForRG;
            int finalVideoType = videoType;
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // Stores the worker's native thread handle so other threads can interrupt this
                    // download. It is cleared once the download call returns.
                    synchronized (executorService) {
                        ret = FenrofenFFmpeg.getPthreadt();
                    }
                    final String path_m3u8 = CloudVideoCacheUtil.getM3U8Path(videoInfoList);
                    if (getControlCallback() == null) {
                        return;
                    }
                    if (getControlCallback().getCameraInfo() == null) {
                        return;
                    }
                    CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                    CloudVideoCacheUtil.downloadMp4FromM3U8(finalSupportAudio, finalSupportVideo, finalVideoRotation, finalIsNvrForRG, finalVideoType, cameraInfo.getSnNum(),
                            mSeekString, path_m3u8, -1, "", isNeedCache, new CloudVideoCacheUtil.IDownloadResult() {
                                @Override
                                public void success(String videoPath) {
                                    // Results can arrive after the screen is gone. The cast
                                    // requires the view callback to be an Activity.
                                    if (((Activity) getViewCallback()).isDestroyed()) {
                                        return;
                                    }
                                    Message message = Message.obtain();
                                    message.what = HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS;
                                    message.obj = videoPath;
                                    mEventHandler.sendMessage(message);
                                }

                                @Override
                                public void error() {
                                    if (((Activity) getViewCallback()).isDestroyed()) {
                                        return;
                                    }
                                    Message message = Message.obtain();
                                    message.what = HANDLER_MSG_DOWNLOAD_VIDEO_FAILED;
                                    // On failure the m3u8 path itself becomes mCurUrl, and the
                                    // handler switches to online streaming.
                                    message.obj = path_m3u8;
                                    mEventHandler.sendMessage(message);
                                }
                            });
                    synchronized (executorService) {
                        ret = 0;
                    }
                }
            });
        } else {
            if (getControlCallback() == null) {
                return;
            }
            if (getControlCallback().getCameraInfo() == null) {
                return;
            }
            // Same tag parsing and key search as initData, but a found key and version are written
            // to the fields immediately, before the download starts.
            boolean findKey = false;
            int curEncVersion = -1;
            try {
                String enc = v.split("-")[0].substring(1);
                if (!TextUtils.equals("n", enc)) {
                    curEncVersion = Integer.parseInt(enc);
                }
            } catch (Exception e) {
                Logger.e("cloudShort", e.getMessage());
            }
            String decKey = "";
            if (v.startsWith("v2")) {
                findKey = true;
                CameraInfo deviceCameraInfo = getControlCallback().getCameraInfo();
                if (deviceCameraInfo == null) {
                    return;
                }
                decKey = SdkUtils.formatLicenceId(deviceCameraInfo.getSnNum());
            } else {
                Set<String> allPwd = getCloudDecKeys();
                CameraInfo deviceCameraInfo = getControlCallback().getCameraInfo();
                if (deviceCameraInfo != null) {
                    allPwd.add(SdkUtils.formatLicenceId(deviceCameraInfo.getSnNum()));
                }
                keyCheckStr = v.split("-")[1];
                for (String key : allPwd) {
                    Logger.i("CloudShortVideoControlMode", "keyCheckStr=" + keyCheckStr + " " + FenrofenMediaUtil.checkVideoPwd(keyCheckStr, key));
                    if (FenrofenMediaUtil.checkVideoPwd(keyCheckStr, key) == 0) {
                        findKey = true;
                        decKey = key;
                        break;
                    }
                }
            }
            // Without a key nothing is downloaded and the encrypted overlay appears. A password
            // entered through showCloudVideoPwdDialog calls this method again.
            if (findKey) {
                synchronized (executorService) {
                    if (ret != 0) {
                        FenrofenFFmpeg.sendSignalInterrupt(ret);
                    }
                }
                this.curKey = decKey;
                this.curEncVersion = curEncVersion;
                String finalDecKey = decKey;
                boolean finalSupportAudio = supportAudio;
                boolean finalSupportVideo = supportVideo;
                int finalVideoRotation = videoRotation;
                boolean finalIsNvrForRG = isNvrForRG;
                int finalVideoType = videoType;
                int finalCurEncVersion = curEncVersion;
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        final String path_m3u8 = CloudVideoCacheUtil.getM3U8Path(videoInfoList);
                        if (getControlCallback() == null) {
                            return;
                        }
                        if (getControlCallback().getCameraInfo() == null) {
                            return;
                        }
                        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                        // A single camera in the old format downloads an mp4 using the version and
                        // key. Multi-camera and new-format clips use the multi downloader, which
                        // takes only the key.
                        if (!((CloudShortVideoContract.View) getViewCallback()).isMultiCamera() && !isNewFormat) {
                            synchronized (executorService) {
                                ret = FenrofenFFmpeg.getPthreadt();
                            }
                            CloudVideoCacheUtil.downloadMp4FromM3U8(finalSupportAudio, finalSupportVideo, finalVideoRotation, finalIsNvrForRG, finalVideoType, cameraInfo.getSnNum(),
                                    mSeekString, path_m3u8, finalCurEncVersion, finalDecKey, isNeedCache, new CloudVideoCacheUtil.IDownloadResult() {
                                        @Override
                                        public void success(String videoPath) {
                                            // The result is dropped when a known foreground
                                            // activity has a different simple class name than
                                            // "CloudShortVideoActivity". A null current activity
                                            // lets it through.
                                            if (FenrofenApplication.getInstance().currentActivity != null && !FenrofenApplication.getInstance().currentActivity.getClass().getSimpleName().equals("CloudShortVideoActivity")) {
                                                return;
                                            }
                                            if (((Activity) getViewCallback()).isDestroyed()) {
                                                return;
                                            }
                                            Message message = Message.obtain();
                                            message.what = HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS;
                                            message.obj = videoPath;
                                            mEventHandler.sendMessage(message);
                                        }

                                        @Override
                                        public void error() {
                                            if (FenrofenApplication.getInstance().currentActivity != null && !FenrofenApplication.getInstance().currentActivity.getClass().getSimpleName().equals("CloudShortVideoActivity")) {
                                                return;
                                            }
                                            if (((Activity) getViewCallback()).isDestroyed()) {
                                                return;
                                            }
                                            Message message = Message.obtain();
                                            message.what = HANDLER_MSG_DOWNLOAD_VIDEO_FAILED;
                                            message.obj = path_m3u8;
                                            mEventHandler.sendMessage(message);
                                        }
                                    });
                            synchronized (executorService) {
                                ret = 0;
                            }
                        } else {
                            synchronized (executorService) {
                                ret = FenrofenFFmpeg.getPthreadt();
                            }
                            CloudVideoCacheUtil.downloadMultiCameraM3u8(videoInfoList, cameraInfo.getSnNum(),
                                    mSeekString, finalDecKey, isNeedCache, new CloudVideoCacheUtil.IDownloadResult() {
                                        @Override
                                        public void success(String videoPath) {
                                            if (FenrofenApplication.getInstance().currentActivity != null && !FenrofenApplication.getInstance().currentActivity.getClass().getSimpleName().equals("CloudShortVideoActivity")) {
                                                return;
                                            }
                                            if (((Activity) getViewCallback()).isDestroyed()) {
                                                return;
                                            }
                                            // In this branch ret is cleared inside the callbacks
                                            // rather than after the download call returns.
                                            synchronized (executorService) {
                                                ret = 0;
                                            }
                                            Message message = Message.obtain();
                                            message.what = HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS;
                                            message.obj = videoPath;
                                            mEventHandler.sendMessage(message);
                                        }

                                        @Override
                                        public void error() {
                                            if (FenrofenApplication.getInstance().currentActivity != null && !FenrofenApplication.getInstance().currentActivity.getClass().getSimpleName().equals("CloudShortVideoActivity")) {
                                                return;
                                            }
                                            if (((Activity) getViewCallback()).isDestroyed()) {
                                                return;
                                            }
                                            synchronized (executorService) {
                                                ret = 0;
                                            }
                                            Message message = Message.obtain();
                                            message.what = HANDLER_MSG_DOWNLOAD_VIDEO_FAILED;
                                            message.obj = path_m3u8;
                                            mEventHandler.sendMessage(message);
                                        }
                                    });
                        }
                    }
                });
            } else {
                isShowCloudVideoEncryptedView = false;
                getViewCallback().showHideCloudVideoEncrypted(true);
                getViewCallback().videoViewStatus(4);
            }
        }

    }

    /**
     * Timeline, device connection, PTZ, preview, recording and screenshot hooks of the base mode
     * have no role for a single clip. They are left empty, and the getters return null or false.
     */
    @Override
    void searchVideoByMonth(int year, int month) {
    }

    @Override
    public void resetRulerViewRecord() {

    }

    @Override
    public void resetAlarmAndVideoData(String time) {

    }

    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        return null;
    }

    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
        return false;
    }

    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return null;
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return null;
    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int deviceConnectMode) {
    }

    @Override
    public void connectDevice(CameraInfo cameraInfo, int deviceConnectMode, boolean ishowSettingDialog) {
    }

    @Override
    public void startPTZControl(String command) {
    }

    @Override
    public void stopPTZControl() {
    }

    @Override
    public void startPreview3(PPSGLSurfaceView videoView, int videoType) {
    }

    @Override
    public void onResumePreview(int videoType) {
    }

    @Override
    public void onResumePlaybackVideo(boolean isBack, boolean isChange, int cameraNo) {
    }

    @Override
    public void changePlaybackVideo(int cameraNo) {
    }

    @Override
    public void showCalendar() {
    }

    @Override
    public void changePreviewVideo(int videoType) {
    }

    @Override
    public void changePreviewAOVVideo(boolean isAOVon) {
    }

    /**
     * Stops whichever controller exists. playType is not used.
     */
    @Override
    public void stopPlay(int playType) {
        if (mCloudPlayerController != null) {
            mCloudPlayerController.onStop();
        }
        if (multiPlayerController != null) {
            multiPlayerController.onStop();
        }
    }

    @Override
    public void stopPlay(int playType, FenrofenDeviceListener listener) {

    }

    @Override
    public void startRecordVideo(int playType) {
    }

    @Override
    public void stopRecordVideo() {
    }

    @Override
    public void onScreenshot(int playType) {
    }

    /**
     * Message codes private to mEventHandler. The download and progress callbacks post them so
     * that state changes and view updates run on the handler's thread.
     */
    private final int HANDLER_MSG_PROGRESS = 0x1003;
    private final int HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS = 0x1004;
    private final int HANDLER_MSG_DOWNLOAD_VIDEO_FAILED = 0x1005;
    private final int HANDLER_MSG_LOAD_VIDEO_FAILED = 0x1006;
    private Handler mEventHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // A single-camera old-format download clears the key and version, so the player
                // receives no key and no version parameter for the downloaded file.
                case HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS: {
                    ((CloudShortVideoContract.View) getViewCallback()).setDownload(true);
                    mCurUrl = (String) (message.obj);
                    if (!((CloudShortVideoContract.View) getViewCallback()).isMultiCamera() && !isNewFormat) {
                        curKey = "";
                        curEncVersion = -1;
                    }
                    onResumeCloudVideo(0);
                }
                break;
                // Streams the m3u8 path instead. isOnline makes a later replay show the loading
                // status first.
                case HANDLER_MSG_DOWNLOAD_VIDEO_FAILED: {
                    mCurUrl = (String) (message.obj);
                    isOnline = true;
                    onResumeCloudVideo(0);
                }
                break;
                case HANDLER_MSG_LOAD_VIDEO_FAILED: {
                    getViewCallback().videoViewStatus(4);
                    getViewCallback().showLoadVideoFailed(true);
                }
                break;
                // Progress is in milliseconds. A value of 0 is ignored, and anything beyond the
                // length is clamped: with duration 30, a report of 30450 becomes 30000.
                case HANDLER_MSG_PROGRESS: {
                    long mPlayTime = (long) message.obj;
                    if (mPlayTime == 0) {
                        return false;
                    }
                    Logger.i("tag", "cameraPlayer-云回放2.0开始-HANDLER_MSG_PROGRESS:" + mPlayTime);
                    if (mPlayTime > duration * 1000L) {
                        mPlayTime = duration * 1000L;
                    }
                    getControlCallback().freshCurPlayTime(2, 0, 0, (int) mPlayTime);
                }
                break;

                default:
                    break;
            }

            return false;
        }
    });

    @Override
    public void stopFreshPlayTime(boolean isScroll) {
    }

    @Override
    public void setSeeking(boolean isSeeking) {
    }

    /**
     * While dragging, only the seeking status is shown. On release, the value in second is passed
     * on as milliseconds, as onFinishSeek expects.
     */
    @Override
    public void seekVideo(boolean isSeek, int hour, int minute, int second) {
        if (!isSeek) {
            onFinishSeek(second);
        } else {
            getViewCallback().videoViewStatus(2);
        }
    }

    /**
     * Time in milliseconds. After the end the clip restarts at time / 1000 seconds, otherwise it
     * seeks in the running player. Nothing happens before a URL is known.
     */
    public void onFinishSeek(int time) {
        if (mCurUrl == null) {
            return;
        }
        Logger.i("playbackCloud", "seek:" + mCurUrl + " " + time + " isEnd:" + isEnd);
        if (isEnd) {
            palyVideo(mCurUrl, time / 1000);
        } else {
            seekTo(time);
        }

    }


    /**
     * When the controller already has a media player, onRefreshClick decides between replaying and
     * pausing. Otherwise playback starts at time seconds. Without a URL nothing happens.
     */
    public void onResumeCloudVideo(int time) {
        if (mCurUrl == null) {
            return;
        }
        if (mCloudPlayerController != null) {
            if (mCloudPlayerController.getVideoView() != null && mCloudPlayerController.getVideoView().getMediaPlayer() != null) {
                onRefreshClick();
            } else if (mCloudPlayerController.getVideoView() != null && mCloudPlayerController.getVideoView().getMediaPlayer() == null) {
                palyVideo(mCurUrl, time);
            }
        }
        if (multiPlayerController != null) {
            if (multiPlayerController.getVideoView() != null && multiPlayerController.getVideoView().getMediaPlayer() != null) {
                onRefreshClick();
            } else if (multiPlayerController.getVideoView() != null && multiPlayerController.getVideoView().getMediaPlayer() == null) {
                palyVideo(mCurUrl, time);
            }
        }
    }

    /**
     * Starts playback of msg from time seconds on the controller that exists. The version
     * parameter is added only when curEncVersion is 0 or more, otherwise null params are passed.
     * The key is set only when curKey is non-empty.
     */
    private void palyVideo(String msg, long time) {
        Logger.i("CloudShortVideoControlMode","palyVideo url="+msg+" curEncV="+curEncVersion);
        SparseArray<Object> params = null;
        if(curEncVersion>=0){
            params = new SparseArray<>(1);
            params.put(FFPlayerExtraParamKey.ENC_VERSION.getValue(),curEncVersion);
        }
        if (mCloudPlayerController != null) {
            mCloudPlayerController.setPlayOther(true);
            mCloudPlayerController.setExtraParams(params);
            if (!TextUtils.isEmpty(curKey)) {
                Set<String> set = new HashSet<>();
                set.add(curKey);
                mCloudPlayerController.setDecKey(set);
            }
            mCloudPlayerController.play(msg, String.valueOf(time));
        }
        if (multiPlayerController != null) {
            multiPlayerController.setPlayOther(true);
            multiPlayerController.setExtraParams(params);
            if (!TextUtils.isEmpty(curKey)) {
                Set<String> set = new HashSet<>();
                set.add(curKey);
                multiPlayerController.setDecKey(set);
            }
            multiPlayerController.play(msg, String.valueOf(time));
        }
    }

    /**
     * Time in milliseconds. A streamed clip sent back to 0 is restarted rather than sought. The
     * single controller seeks within the stream, while the multi controller always stops and
     * replays from time / 1000 seconds.
     */
    private void seekTo(int time) {
        if (!isLocal && time == 0) {
            mVideoViews[0].stopPlayback();
            palyVideo(mCurUrl, 0);
        } else {
            if (mCloudPlayerController != null)
                mCloudPlayerController.seekTo(time);
            if (multiPlayerController != null) {
                mVideoViews[0].stopPlayback();
                palyVideo(mCurUrl, time / 1000);
            }
        }
    }

    /**
     * Clears isEnd and, for the single controller, reads the real length. The "upload not
     * complete" notice appears when not caching and the presenter's expected length minus 6 is at
     * least the real length: expected 30 with real 20 gives 24 >= 20 and shows it, while real 25
     * does not.
     */
    @Override
    public void mediaPlayingCallback() {
        isEnd = false;
        if (mCloudPlayerController != null) {
            duration = mCloudPlayerController.getVideoView().getDuration();
            Logger.i("tag", "cameraPlayer-云回放2.0成功 duration=" + mCloudPlayerController.getVideoView().getDuration() + " isLocal=" + isLocal);
            ((CloudShortVideoContract.View) getViewCallback()).setDuration(duration);
            getViewCallback().showUploadNotComplete(!isNeedCache &&((CloudShortVideoPresenter) getControlCallback()).getVideoDuration() - 6 >= duration);
        }
        if (multiPlayerController != null) {
            Logger.i("tag", "cameraPlayer-云回放2.0成功 isSuccess=" + multiPlayerController.getVideoView().isPlaying());
        }
        getViewCallback().setPauseView(2, false);
        // && binds tighter than ||, so the success views appear when either controller reports
        // playing.
        if (mCloudPlayerController != null&&mCloudPlayerController.getVideoView().isPlaying()
                || multiPlayerController != null&&multiPlayerController.getVideoView().isPlaying()
        ) {
            getViewCallback().setVoiceView(2, getControlCallback().isEnableSound());
            getViewCallback().playSuccess(2);
            if (isLocal) {
                ((CloudShortVideoContract.View) getViewCallback()).setRefresh(false);
            } else {
                getViewCallback().videoViewStatus(3);
            }
            getViewCallback().setPauseView(2, true);
        }
        getViewCallback().setEnableProgress(true);
    }

    @Override
    public void mediaPauseCallback() {
    }

    /**
     * Negative times are dropped, and the rest go through the handler for clamping and the
     * timeline update.
     */
    @Override
    public void upDateProgress(long time) {
        if (time >= 0) {
            Message message = Message.obtain();
            message.what = HANDLER_MSG_PROGRESS;
            message.obj = time;
            mEventHandler.sendMessage(message);
        }

    }

    /**
     * Error -2 shows the encrypted overlay and status 4 without the generic load-failed view.
     * Every other error posts the load-failed message. The progress bar is re-enabled in both
     * cases.
     */
    @Override
    public void mediaPlayFailedCallback(int errorType) {
        if (errorType != -2) {
            Message message = Message.obtain();
            message.what = HANDLER_MSG_LOAD_VIDEO_FAILED;
            mEventHandler.sendMessage(message);
        }
        Logger.i("tag", "cameraPlayer-云回放2.0失败 " + errorType);
        if (errorType == -2) {//需要密码
            isShowCloudVideoEncryptedView = false;
            getViewCallback().showHideCloudVideoEncrypted(true);
            getViewCallback().videoViewStatus(4);
        }
        getViewCallback().setEnableProgress(true);
    }

    /**
     * A password that matches keyCheckStr is added to the device's saved passwords when it is not
     * already a candidate. It also fills the MMKV slot, registering that key on the delete list,
     * only when that slot is empty. The download then restarts with the new password among the
     * candidates, and the view decodes its image again. A mismatch only shows a toast.
     */
    public void showCloudVideoPwdDialog() {
        getViewCallback().setCloudVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String pwd) {
                if(getControlCallback()==null){
                    return;
                }
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                if(cameraInfo==null){
                    return;
                }
                if (FenrofenMediaUtil.checkVideoPwd(keyCheckStr, pwd) == 0) {
                    Set<String> allPwd = getCloudDecKeys();
                    if (allPwd.add(pwd)) {
                        String deviceId = cameraInfo.getSnNum();
                        CloudPwdHelper.savePwd(deviceId, pwd);
                        if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceId))) {
                            MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceId);
                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + deviceId, pwd);
                        }
                    }
                    downloadFile();
                    ((CloudShortVideoContract.View) getViewCallback()).decodeImage();
                } else {
                    getViewCallback().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    @Override
    public void screenshotSuccess(String photoPath) {
    }

    /**
     * Marks the end, stops view 0 and moves the timeline to the full length. If the upload looks
     * incomplete (same test as in mediaPlayingCallback), onRefreshClick replays from 0 because
     * isEnd is now true. Otherwise the pause button is hidden and status 1 is shown.
     */
    @Override
    public void playNext() {
        isEnd = true;
        mVideoViews[0].stopPlayback();
        if (mCloudPlayerController != null || multiPlayerController != null) {
            getControlCallback().freshCurPlayTime(2, 0, 0, duration * 1000);
            if (!isNeedCache && ((CloudShortVideoPresenter) getControlCallback()).getVideoDuration() - 6 >= duration) {
                onRefreshClick();
                return;
            }
        }
        getViewCallback().showPauseView(false);
        getViewCallback().videoViewStatus(1);
    }

    /**
     * Forwards the stop flag to both controllers and updates the bottom pause image to match.
     */
    @Override
    public void onPausePlayback(boolean isStop) {
        if (mCloudPlayerController != null)
            mCloudPlayerController.onPauseClick(isStop);
        if (multiPlayerController != null)
            multiPlayerController.onPauseClick(isStop);
        ((CloudShortVideoContract.View) getViewCallback()).setPauseBottomImage(isStop);
    }


    /**
     * videoType is not used, and the mute flag goes to whichever controller exists.
     */
    @Override
    public void enableMute(boolean isMute, int videoType) {
        if (mCloudPlayerController != null)
            mCloudPlayerController.onVoiceClick(isMute);
        if (multiPlayerController != null)
            multiPlayerController.onVoiceClick(isMute);
    }

    @Override
    public void showStopRecordVideoView(String videoPath) {

    }

    /**
     * With no URL yet, for example after a network error, the download is retried. After the end
     * the clip replays from 0, showing the loading status first when streaming. Otherwise it goes
     * to onPausePlayback(true).
     */
    @Override
    public void onRefreshClick() {
        if (mCurUrl == null) {
            downloadFile();
            return;
        }
        if (isEnd) {
            if(isOnline){
                getViewCallback().videoViewStatus(0);
            }
            palyVideo(mCurUrl, 0);
        } else {
            onPausePlayback(true);
        }
    }

    @Override
    public void onForward(int currentProgress) {
        if (isEnd) {
            return;
        }
        // Progress is in milliseconds and duration in seconds. Moves forward 3 s and clamps at
        // duration; with progress 28000 and duration 30 the seek goes to 30000. Ignored once
        // playback has ended.
        onFinishSeek(Math.min(currentProgress + 3000, duration * 1000));
    }

    /**
     * Unlike onForward there is no isEnd check, so after the end onFinishSeek replays from the
     * clamped position.
     */
    @Override
    public void onBackward(int currentProgress) {
        // Moves back 3 s and clamps at 0.
        onFinishSeek(Math.max(currentProgress - 3000, 0));
    }

    /**
     * When caching is off, the file at mCurUrl is deleted, which may be the m3u8 path after a
     * failed download. Then any native download is interrupted and the worker stopped. Pending
     * messages are removed before the controllers stop, so a queued success cannot start playback
     * afterwards. Finally each controller's media player is released.
     */
    public void onDestroy() {
        FenrofenUser.getInstance().cancelRequest();
        if (!isNeedCache && mCurUrl != null) {
            new File(mCurUrl).delete();
        }
        synchronized (executorService) {
            if (ret != 0) {
                FenrofenFFmpeg.sendSignalInterrupt(ret);
            }
        }
        executorService.shutdownNow();
        mEventHandler.removeCallbacksAndMessages(null);
        if (mCloudPlayerController != null) {
            mCloudPlayerController.onStop();
        }
        if (multiPlayerController != null) {
            multiPlayerController.onStop();
        }
        if (mCloudPlayerController != null && mCloudPlayerController.getVideoView() != null && mCloudPlayerController.getVideoView().getMediaPlayer() != null) {
            mCloudPlayerController.getVideoView().getMediaPlayer().release();
        }
        if (multiPlayerController != null && multiPlayerController.getVideoView() != null && multiPlayerController.getVideoView().getMediaPlayer() != null) {
            multiPlayerController.getVideoView().getMediaPlayer().release();
        }
    }

}
