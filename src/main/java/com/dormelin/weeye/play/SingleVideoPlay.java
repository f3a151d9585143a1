/*
 * Drives one camera tile in a multi-view grid and acts as the PlayOwner that a PlayVideoControl
 * reports back to. The host passes in the tile's views through the setters; initData then works
 * out the stream list and cloud flags from the CameraInfo and builds the PlayVideoControl that
 * does the real connecting and streaming. Status codes from that controller arrive in
 * videoViewStatus, connectFailed and setSleepView, which switch the loading spinner, progress
 * text, refresh button, sleep text and black cover, and report success or failure to a
 * PlayNotifyListener. Touches on the preview container go to a GestureDetector (tap selects,
 * double tap enlarges, long press opens a full-screen page), and finger-up queues a PTZ stop. The
 * view setters must run before any status callback, because those callbacks use the views without
 * null checks; onPause, onResume and onDestroy follow the host's lifecycle.
 */
package com.dormelin.weeye.play;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.IotPropertyInfo;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.DeviceVersionActivity;
import com.dormelin.weeye.view.adapter.MultiVideoAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 单视频播放 ---> 多播播放
 */
public class SingleVideoPlay implements PlayOwner {

    /**
     * A fake tile skips initData, gets no MoveHandler, ignores taps and long presses, and returns
     * early from onPause, finish and onDestroy.
     */
    private boolean isFake = false;
    /**
     * When set, resume and start go through the adapter's surface views and pass pairIndex on to
     * the controller, instead of using this tile's own surfaceView.
     */
    private boolean isPair = false;
    private boolean liveRecordState;

    private Context context;
    private MoveHandler moveHandler;
    private MultiVideoAdapter myAdapter;
    private int pairIndex;
    /**
     * Index of the selected tile in the grid. It is compared with index to show the border, to
     * choose which tile plays sound, and to decide whether a tap must first switch the selection.
     */
    private int currentPreview = 0;

    /**
     * The listener is told the value before the toggle; handleChangePreviewSize flips it
     * afterwards.
     */
    private boolean isEnlarge = false;
    /**
     * Running zoom factor sent to the device; scaleRunnable keeps it within 1 to 8.
     */
    private float mScale = 1f;
    /**
     * Damped scale factor from the last pinch event, read by scaleRunnable on its own thread.
     */
    private float mSpan;
    private ScaleGestureDetector mScaleGestureDetector;
    private final double EPSINON = 1E-6;
    private boolean mInitElectricity = false;
    public boolean isPlaySuccess = false;
    /**
     * At most one loading timer is kept here; every status path cancels it and sets it to null
     * before starting another, so old ticks cannot overwrite new text.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shown loading percentage, reset to 1 whenever a timer starts.
     */
    private int loadingProgress = 1;
    private int type;
    /**
     * One-slot array reused for pair playback; it is filled with the adapter view whose Integer
     * tag equals index.
     */
    private PPSGLSurfaceView[] surfaceViews = new PPSGLSurfaceView[1];

    /**
     * Filled by initTime and used to build a compact seek time string.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public boolean isFake() {
        return isFake;
    }

    public void setIsFake(boolean isFake) {
        this.isFake = isFake;
    }

    public boolean isPair() {
        return isPair;
    }

    public void setPair(boolean pair) {
        isPair = pair;
    }

    public int getPairIndex() {
        return pairIndex;
    }

    public void setPairIndex(int pairIndex) {
        this.pairIndex = pairIndex;
    }

    public int getIndex() {
        return index;
    }

    public void setIsEnLarge(boolean is) {
        isEnlarge = is;
    }

    public boolean isEnlarge() {
        return isEnlarge;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isOpenIntercom() {
        return isOpenIntercom;
    }

    public ArrayList<VideoTypeInfo> getVideoTypeLists() {
        return mVideoTypeLists;
    }

    public String getVideoType() {
        return mVideoType;
    }

    /**
     * Only replaces the reference; stream list and flags are not rebuilt until initData runs
     * again.
     */
    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public PPSGLSurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Null until initData has run, and stays null for a fake tile.
     */
    public PlayVideoControl getPlayVideoMode() {
        return playVideoMode;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    /**
     * Stores the selection and shows the border only on the tile whose index matches it. If no
     * border view is set yet, only the value is stored.
     */
    public void setCurrentPreview(int currentPreview) {
        this.currentPreview = currentPreview;
        if (border == null) {
            return;
        }
        if (index != currentPreview) {
            border.setVisibility(View.INVISIBLE);
        } else {
            border.setVisibility(View.VISIBLE);
        }
    }

    TextView border;

    public void setSelectedBorder(TextView border) {
        this.border = border;
    }

    public TextView getSelectedBorder() {
        return border;
    }

    private ChrysanthemumView loadingView;

    public void setLoadingView(ChrysanthemumView view) {
        loadingView = view;
    }

    public View getLoadingView() {
        return loadingView;
    }

    private TextView tvLoadingProgress;

    public void setTvLoadingProgress(TextView tv) {
        tvLoadingProgress = tv;
    }

    private TextView tv_reconnection_des;

    public void setTvReconnectionDes(TextView tv) {
        tv_reconnection_des = tv;
    }

    private View preview_container;

    /**
     * The GestureDetector is built from context, which the constructor sets. Every ACTION_UP or
     * ACTION_CANCEL queues the PTZ stop, so a move begun by dragging ends when the finger lifts.
     * Returning true keeps the whole touch sequence coming to this container.
     */
    public void setPreviewContainer(View container) {
        preview_container = container;
        mGestureDetector = new GestureDetector(context, simpleOnGestureListener);
        preview_container.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopCamera();
                    break;
            }
            mGestureDetector.onTouchEvent(motionEvent);
            return true;
        });
    }

    public View getPreviewContainer() {
        return preview_container;
    }

    private LinearLayout ll_video_view;

    public void setLlVideoView(LinearLayout view) {
        // A null view is ignored, so an earlier container is kept.
        if (null == view) {
            return;
        }
        ll_video_view = view;
    }

    public LinearLayout getLlVideoView() {
        return ll_video_view;
    }

    /**
     * Does nothing on a fake tile, which has no MoveHandler.
     */
    public void stopCamera() {
        if (null != moveHandler) {
            moveHandler.addRunnable(stopMoveRunnable);
        }
    }

    private ImageView img_black;

    public void setIvBlack(ImageView iv) {
        img_black = iv;
    }

    private TextView text_sleep;

    public void setTvSleep(TextView tv) {
        text_sleep = tv;
    }

    private TextView tvPlayContinue;

    /**
     * Tapping the prompt hides it and refreshes the stream; while the prompt is visible,
     * onReconnect does nothing.
     */
    public void setPlayContinue(TextView textView) {
        tvPlayContinue = textView;
        tvPlayContinue.setOnClickListener(view -> {
            tvPlayContinue.setVisibility(View.GONE);
            onRefreshClick();
        });
    }


    private ImageView btn_refresh;

    /**
     * 点击刷新事件
     *
     * @param iv 刷新
     */
    public void setIvRefresh(ImageView iv) {
        btn_refresh = iv;
        btn_refresh.setOnClickListener(view -> onRefreshClick());
    }

    private CheckBox chk_playback_playing;

    public void setChkPlaybackPlaying(CheckBox checkBox) {
        chk_playback_playing = checkBox;
    }


    private LinearLayout ll_rec;

    public void setLlRec(LinearLayout linearLayout) {
        ll_rec = linearLayout;
    }

    private ImageView iv_electricity;

    public void setIvElectricity(ImageView iv) {
        iv_electricity = iv;
    }

    private TextView tv_time;

    public void setTvTime(TextView tv) {
        tv_time = tv;
    }

    private View rl_time_progress;

    public void setRlTimeProgress(View view) {
        rl_time_progress = view;
    }

    public String getSeekTime() {
        return seekTime;
    }

    /**
     * Returns null until initData has created the controller.
     */
    public FenrofenDeviceController getDeviceController() {
        if (null != playVideoMode) {
            return playVideoMode.getDeviceController();
        }
        return null;
    }

    private CameraInfo cameraInfo;
    private PPSGLSurfaceView surfaceView;

    public SingleVideoPlay(Context context, CameraInfo cameraInfo, PPSGLSurfaceView surfaceView) {
        this(context, false, cameraInfo, surfaceView);
    }

    /**
     * initData runs only when cameraInfo is present. A fake tile never gets a MoveHandler, so
     * moveCamera and stopCamera are no-ops for it.
     */
    public SingleVideoPlay(Context context, boolean isFake, CameraInfo cameraInfo, PPSGLSurfaceView surfaceView) {
        this.isFake = isFake;
        this.context = context;
        this.cameraInfo = cameraInfo;
        this.surfaceView = surfaceView;
        if (cameraInfo != null) initData();
        if (!isFake) moveHandler = MoveHandler.newMoveHandler();
    }

    /**
     * Runs initData again in full, which builds a new PlayVideoControl and registers its receiver
     * again. For a tile that is not fake, cameraInfo must already be set, since initData reads it
     * without a null check.
     */
    public void setSurfaceView(PPSGLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        initData();
    }

    public void setAdapter(MultiVideoAdapter adapter) {
        this.myAdapter = adapter;
    }

    /**
     * Steps: work out the low-power and cloud flags, reset seek time, load preferences, create the
     * controller with its video view and receiver, then build the stream list and choose the
     * current stream id. A fake tile returns at once and keeps a null controller.
     */
    void initData() {
        if (isFake) return;
        boolean isLowPower;
        boolean isSupportCloud;
        int devTypeID = cameraInfo.getDevTypeID();
        /*是否是超低功耗设备*/
        int ver = cameraInfo.getVer();
        // For firmware ver 6 and above, any positive pwm marks low power; older firmware uses
        // device type ids 4 and 5. Example: ver 5 with devTypeID 4 gives low power.
        if (ver >= 6) isLowPower = cameraInfo.getPwm() > 0;
        else isLowPower = devTypeID == 0x04 || devTypeID == 0x05;
        // Cloud support needs protocol version 4 or more. From ver 15 it depends on spp: -1, or
        // bit 0 clear, enables it, so spp 2 gives true and spp 3 gives false. Earlier versions
        // enable it only for devices that are not low power.
        if (cameraInfo.getProtocolVersion() >= 4) {
            if (cameraInfo.getVer() >= 15) {
                int protocolMode = cameraInfo.getSpp();
                isSupportCloud = -1 == protocolMode || (protocolMode & 0x01) != 0x01;
            } else {
                isSupportCloud = !isLowPower;
            }
        } else {
            isSupportCloud = false;
        }
        isLowPowerDevice = isLowPower;
        isIotHub = isSupportCloud;
        // An existing property object is kept across repeated initData calls.
        if (iotPropertyInfo == null) iotPropertyInfo = new IotPropertyInfo();
        type = 0;
        // Clearing seekTime makes initTime take today's year, month and day; hour, minute and
        // second keep their earlier values.
        seekTime = "";
        initTime(seekTime);
        guidePreferences = new PromptSharedPreferences();
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        playVideoMode = new PlayVideoControl(this, context, 2);
        playVideoMode.setVideoView(surfaceView);
        boolean isMySpaceOpen = CustomUiManager.getCloudStorageEnable(context) == 1;
        if (isMySpaceOpen && FenrofenDeviceUtil.canShowCloudVideo(cameraInfo)) {
            if (!TextUtils.isEmpty(seekTime)) {
                seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);
            }
        }
        playVideoMode.initBroadcastReceiver();
        if (null != cameraInfo) {
            isBabyMonitor = cameraInfo.getDevTypeID() == 3 ? true : false;
        }
        // Must exist before initVideoList, whose bitmask branch clears it and fills it.
        mVideoTypeHash = new HashMap<>();
        initVideoList();
        // Passes the current mVideoType, which is "1" at first or whatever an earlier call left.
        initPlayVideoType(mVideoType);
        // Applied after the lookup, so a vst 1 device holds "HD". Its list has only stream "0", so
        // getVideoTypeByStreamId("HD") falls back to that first entry and resumes use stream 0.
        if (null != cameraInfo && cameraInfo.getVst() == 1) {
            mVideoType = "HD";
        }
    }

    /**
     * Only acts once a controller exists. Clearing isPlaying and mIsBackground lets status
     * callbacks update the tile again for the new view.
     */
    public void setPlayControllerVideoView(PPSGLSurfaceView surfaceView) {
        if (playVideoMode != null) {
            this.surfaceView = surfaceView;
            playVideoMode.setVideoView(surfaceView);
            isPlaying = false;
            mIsBackground = false;
        }
    }


    /**
     * 切换布局模式
     */
    public void handleChangePreviewSize() {
        // playNotifyListener must be set, because it is called without a check. Going from normal
        // to enlarged turns on fisheye calibration when the camera supports it; going back, or
        // with no support, turns it off.
        playNotifyListener.switchMode(isEnlarge, index);
        if (isEnlarge) {
            surfaceView.switchFishEye(false, null);
        } else {
            if (cameraInfo != null && FenrofenDeviceUtil.isSupportFishEyeCalibration(cameraInfo)) {
                surfaceView.switchFishEye(true, FenrofenDeviceUtil.getFishEyeParams(cameraInfo));
            } else {
                surfaceView.switchFishEye(false, null);
            }
        }
        isEnlarge = !isEnlarge;
    }

    /**
     * 初始化视频播放列表
     */
    private void initVideoList() {
        // Priority: vst 1 gives one HD entry with stream "0"; a non-empty bps2 is handed to
        // CommonUtils; bps 0 or -1 gives the first two default entries; any other bps is read as a
        // bitmask over the capability list.
        mVideoTypeLists = new ArrayList<VideoTypeInfo>();
        if (cameraInfo.getVst() == 1) {
            VideoTypeInfo videoTypeInfo = new VideoTypeInfo();
            videoTypeInfo.setStreamId("0");
            videoTypeInfo.setVideoTypeName(context.getString(R.string.device_preview_hd));
            mVideoTypeLists.add(videoTypeInfo);
        } else if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
            String[] videoTypeNameBps2 = context.getResources().getStringArray(R.array.device_video_type_name_bps2);
            String[] videoTypeSteamIdBps2 = context.getResources().getStringArray(R.array.device_video_stream_id_bps2);
            mVideoTypeLists = CommonUtils.getVideoTypeListNew(context, videoTypeNameBps2, videoTypeSteamIdBps2, cameraInfo.getBps2(), cameraInfo);
        } else if (cameraInfo.getBps() == 0 || cameraInfo.getBps() == -1) {
            ArrayList<VideoTypeInfo> lists = getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type), context.getResources().getStringArray(R.array.device_video_stream_type));
            mVideoTypeLists.add(lists.get(0));
            mVideoTypeLists.add(lists.get(1));
        } else {
            ArrayList<VideoTypeInfo> lists = getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type_cap), context.getResources().getStringArray(R.array.device_video_stream_type_cap));
            // The last character of the string is skipped, and each earlier character maps to list
            // index len - i - 2. Example with "110": i = 1 adds entry 0 and i = 0 adds entry 1, so
            // the list gets capability entries 0 and 1 in that order.
            String binary = CommonUtils.decimalToBinary(cameraInfo.getBps());
            int len = binary.length();
            mVideoTypeHash.clear();
            for (int i = binary.length() - 2; i >= 0; i--) {
                int a = len - i - 2;
                if (a >= 0) {
                    if (String.valueOf(binary.charAt(i)).equals("1")) {
                        VideoTypeInfo videoTypeInfo = lists.get((len - i - 2));
                        mVideoTypeLists.add(videoTypeInfo);
                        // Also indexed by display name, which is the key of this map.
                        mVideoTypeHash.put(videoTypeInfo.getVideoTypeName(), videoTypeInfo);
                    }
                }
            }
            //如果一个都没有获取到则进行默认分辨率
            if (mVideoTypeLists.size() == 0) {
                lists = getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type), context.getResources().getStringArray(R.array.device_video_stream_type));
                mVideoTypeLists.add(lists.get(0));
                mVideoTypeLists.add(lists.get(1));
            }
        }
    }

    /**
     * Pairs names with stream ids by position. The id array must be at least as long as the name
     * array, or indexing throws.
     */
    private ArrayList<VideoTypeInfo> getVideoTypeList(String[] videoTypeName, String[] videoSteamTypeId) {
        ArrayList<VideoTypeInfo> list = new ArrayList<>();
        for (int i = 0; i < videoTypeName.length; i++) {
            VideoTypeInfo videoTypeInfo = new VideoTypeInfo();
            videoTypeInfo.setStreamId(String.valueOf(videoSteamTypeId[i]));
            videoTypeInfo.setVideoTypeName(videoTypeName[i]);
            list.add(videoTypeInfo);
        }
        return list;
    }

    /**
     * 初始化视频播放类型，高清或流畅
     */
    private void initPlayVideoType(String streamId) {
        // The id stored in preferences is taken first, then replaced by the stream id of the entry
        // matching streamId, or of the first entry when none matches. So the stored value is kept
        // only when the list is empty. Example: streamId "1" with ids "0" and "1" gives "1".
        mVideoTypePreferences = context.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        if (mVideoTypePreferences != null) {
            int videoType = CommonUtils.getCurrentStreamId(mVideoTypePreferences, cameraInfo);
            mVideoType = videoType + "";
        }
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(streamId);
        if (videoTypeInfo == null) {
            return;
        }
        mVideoType = videoTypeInfo.getStreamId();
    }

    private String mVideoType = "1";
    private HashMap<String, VideoTypeInfo> mVideoTypeHash;
    private ArrayList<VideoTypeInfo> mVideoTypeLists;

    /**
     * 通过视频流id获取视频类型
     *
     * @param streamId 视频流id
     */
    public VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        // Returns null only for a missing or empty list; otherwise an exact stream id match or the
        // first entry.
        if (mVideoTypeLists == null || mVideoTypeLists.size() == 0) {
            return null;
        }
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(streamId)) {
                return videoTypeInfo;
            }
        }
        //如果没有该视频流则默认为第一个
        return mVideoTypeLists.get(0);
    }

    /**
     * Spaces, dashes and colons are removed, so "yyyy-MM-dd HH:mm:ss" becomes 14 digits read at
     * fixed offsets. Shorter text throws StringIndexOutOfBoundsException and non-digits throw
     * NumberFormatException. Empty input takes today's date from Calendar, adding 1 to its
     * zero-based month, and leaves hour, minute and second unchanged.
     */
    public void initTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            time = time.replace(" ", "");
            time = time.replace("-", "");
            time = time.replace(":", "");
            year = Integer.valueOf(time.substring(0, 4));
            month = Integer.valueOf(time.substring(4, 6));
            day = Integer.valueOf(time.substring(6, 8));
            hour = Integer.valueOf(time.substring(8, 10));
            minute = Integer.valueOf(time.substring(10, 12));
            second = Integer.valueOf(time.substring(12, 14));
        } else {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * The stream id comes from mVideoType, with 0 if no entry is found. In pair mode myAdapter
     * must be set and each surface view's tag must be an Integer; surfaceViews keeps its previous
     * view if no tag matches.
     */
    public void onResumePreview() {
        if (playVideoMode != null) {
            int streamId = 0;
            VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(mVideoType);
            if (videoTypeInfo != null) {
                streamId = Integer.parseInt(videoTypeInfo.getStreamId());
            }
            if (isPair) {
                List<PPSGLSurfaceView> map = myAdapter.getGLSurfaceViews();
                if (pairIndex == 0) {
                    for (int i = 0, size = map.size(); i < size; i++) {
                        PPSGLSurfaceView view = map.get(i);
                        int tagIndex = (Integer) view.getTag();
                        if (index == tagIndex) {
                            surfaceViews[0] = view;
                            break;
                        }
                    }
                    playVideoMode.onResumePreview(surfaceViews, streamId, pairIndex);
                } else {
                    for (int i = 0, size = map.size(); i < size; i++) {
                        PPSGLSurfaceView view = map.get(i);
                        int tagIndex = (Integer) view.getTag();
                        if (index == tagIndex) {
                            surfaceViews[0] = view;
                            break;
                        }
                    }
                    playVideoMode.onResumePreview(surfaceViews, streamId, pairIndex);
                }
            } else {
                playVideoMode.onResumePreview(streamId);
            }
        }
    }


    /**
     * Position of this tile; it is sent with every listener callback and matched against adapter
     * view tags.
     */
    private int index;
    private boolean isLowPowerDevice;
    private boolean isBabyMonitor;
    private String seekTime;

    private boolean isShowedDlg;

    private SharedPreferences mVideoTypePreferences;

    private boolean isIotHub;

    private SharedPreferences soundPreferences;

    private boolean isEnableSound = true;
    private boolean isOpenIntercom;
    /**
     * Set by onPause and cleared by onResume and setPlayControllerVideoView; while true,
     * connectFailed and videoViewStatus return at once.
     */
    private boolean mIsBackground;
    private boolean isPause;
    private boolean isPlaying;

    /**
     * This getter and the date and time getters below always return 0, whatever the type and
     * year..second fields hold.
     */
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getYear() {
        return 0;
    }

    @Override
    public int getMonth() {
        return 0;
    }

    @Override
    public int getDay() {
        return 0;
    }

    @Override
    public int getHour() {
        return 0;
    }

    @Override
    public int getMinute() {
        return 0;
    }

    @Override
    public int getSecond() {
        return 0;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    @Override
    public boolean isIotHub() {
        return isIotHub;
    }


    private PlayVideoControl playVideoMode;
    private IotPropertyInfo iotPropertyInfo;


    @Override
    public IotPropertyInfo getIotPropertyInfo() {
        return iotPropertyInfo;
    }

    public void setEnableSound(boolean on) {
        isEnableSound = on;
    }

    @Override
    public boolean isEnableSound() {
        return isEnableSound;
    }

    /**
     * Ignored while in the background. Error -15 shows sleep code 9, which setSleepView shows as
     * the offline text; every other error goes to the failed status -1. getCurrentPosition returns
     * 0 in this class, so the checks against 2 always pass.
     */
    @Override
    public void connectFailed(int error) {
        if (mIsBackground) {
            return;
        }
        if (error == -15) {
            if (getCurrentPosition() != 2) {
                setSleepView(9);
            }
        } else if (error == -5) {
            if (getCurrentPosition() != 2) {
                videoViewStatus(-1);
            }
        } else if (error == -2) {
            if (getCurrentPosition() != 2) {
                videoViewStatus(-1);
            }
        } else {
            if (getCurrentPosition() != 2) {
                videoViewStatus(-1);
            }
        }
    }

    /**
     * context must be an Activity, or this cast throws ClassCastException.
     */
    boolean isFinishing() {
        return ((Activity) context).isFinishing();
    }

    /**
     * Status codes: -1 failed, then after 150 ms moves to 8; 0 first-load spinner with a 100 s
     * timer; 1 shows refresh; 2 starts playback; 3 playing; 4 hides all; 7 offline in the progress
     * text; 8 reconnect spinner with a 30 s timer; 100 and 101 put text in the sleep view. Other
     * values do nothing. The main-looper handler is made on first use.
     */
    @Override
    public void videoViewStatus(int status) {
        System.out.println("isFinishing：" + isFinishing());
        System.out.println("isBackground：" + mIsBackground);
        if (isFinishing() || mIsBackground) return;
        if (statusHandler == null) statusHandler = new Handler(Looper.getMainLooper());
        switch (status) {
            case -1:
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // The delayed step checks the finishing and background state again, since either
                // can change during the 150 ms.
                statusHandler.postDelayed(() -> {
                    if (isFinishing() || mIsBackground) return;
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tv_reconnection_des.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    // Calls itself with 8, so a failure turns straight into the reconnect spinner.
                    videoViewStatus(8);
                }, 150);
                isPlaying = false;
                playFailed(0);
                break;
            case 0:
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                text_sleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                startLoadingProgress(false);
                // While the controller is reconnecting, the description text is shown in place of
                // the percentage.
                if (playVideoMode.isReconnecting()) {
                    tvLoadingProgress.setVisibility(View.GONE);
                    tv_reconnection_des.setVisibility(View.VISIBLE);
                }
                isPlaying = false;
                break;
            case 1:
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                statusHandler.postDelayed(() -> {
                    if (isFinishing()) return;
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tv_reconnection_des.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    btn_refresh.setVisibility(View.VISIBLE);
                }, 150);
                isPlaying = false;
                break;
            case 2:
                dealPlayVideoView();
                break;
            case 3://播放成功
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                btn_refresh.setVisibility(View.GONE);
                loadingView.stopAnimation();
                // Shows 100% at once; the text and spinner are hidden 150 ms later.
                tvLoadingProgress.setText(context.getString(R.string.com_device_loading) + " 100%");
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                statusHandler.postDelayed(() -> {
                    if (isFinishing()) return;
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tv_reconnection_des.setVisibility(View.GONE);
                }, 150);
                img_black.setVisibility(View.GONE);
                isPlaying = true;
                // Decides mute for this tile and tells the listener.
                playSuccess(0);
                break;
            case 4:
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.setVisibility(View.GONE);
                tvLoadingProgress.setVisibility(View.GONE);
                tv_reconnection_des.setVisibility(View.GONE);
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                isPlaying = false;
                break;
            case 7://设备离线
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.setVisibility(View.GONE);
                tvLoadingProgress.setVisibility(View.GONE);
                tv_reconnection_des.setVisibility(View.GONE);
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                isPlaying = false;
                // The progress text is hidden with the rest and then shown again, carrying the
                // offline message.
                tvLoadingProgress.setVisibility(View.VISIBLE);
                tvLoadingProgress.setText(context.getString(R.string.toast_device_offline));
                break;
            case 8:
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                text_sleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                startLoadingProgress(true);
                break;
            case 100:
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.setVisibility(View.GONE);
                tv_reconnection_des.setVisibility(View.GONE);
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                isPlaying = false;
                text_sleep.setVisibility(View.VISIBLE);
                text_sleep.setText(context.getString(R.string.device_null));
                break;
            case 101://设备离线
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.setVisibility(View.GONE);
                tvLoadingProgress.setVisibility(View.GONE);
                tv_reconnection_des.setVisibility(View.GONE);
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                isPlaying = false;
                text_sleep.setVisibility(View.VISIBLE);
                text_sleep.setText(context.getString(R.string.toast_device_offline));
                break;
            default:
                break;
        }

    }

    /**
     * Ticks once a second. Reconnect mode adds 1 per tick from 1 and reaches 30 on the 29th tick,
     * just before the 30 s end, then shows refresh and a failure toast. Normal mode adds a random
     * 1 to 5 per tick (Math.random()*5+1 cast to int), so 100% comes after roughly 33 ticks, long
     * before 100 s. If time runs out first, onFinish shows refresh. The caller must cancel any
     * earlier timer, because this overwrites the field.
     */
    void startLoadingProgress(boolean isReconnect) {
        loadingProgress = 1;
        tvLoadingProgress.setVisibility(View.VISIBLE);
        long time = isReconnect ? 30000 : 100000;
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                if (isReconnect) {
                    loadingProgress++;
                    if (loadingProgress >= 30) {
                        if (null != countDownTimer) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        loadingView.stopAnimation();
                        loadingView.setVisibility(View.GONE);
                        tvLoadingProgress.setVisibility(View.GONE);
                        tv_reconnection_des.setVisibility(View.GONE);
                        btn_refresh.setVisibility(View.VISIBLE);
                        CommonUtils.showToast(R.string.toast_video_fail);
                    } else {
                        tvLoadingProgress.setText(context.getString(R.string.device_trying_connect));
                    }
                } else {
                    // Math.random() is below 1, so the step is from 1 to 5 and never 6.
                    loadingProgress += (int) (Math.random() * 5 + 1);
                    if (loadingProgress >= 100) {
                        if (null != countDownTimer) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        loadingView.stopAnimation();
                        loadingView.setVisibility(View.GONE);
                        tvLoadingProgress.setVisibility(View.GONE);
                        tv_reconnection_des.setVisibility(View.GONE);
                        btn_refresh.setVisibility(View.VISIBLE);
                    } else {
                        tvLoadingProgress.setText(context.getString(R.string.com_device_loading) + " " + loadingProgress + "%");
                    }
                }
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                loadingView.stopAnimation();
                loadingView.setVisibility(View.GONE);
                tvLoadingProgress.setVisibility(View.GONE);
                tv_reconnection_des.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Same surface lookup as onResumePreview, but outside pair mode it starts with startPreview3
     * on this tile's own view. Nothing happens while in the background.
     */
    void dealPlayVideoView() {
        if (!mIsBackground) {
            int streamId = 0;
            VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(mVideoType);
            if (videoTypeInfo != null) {
                streamId = Integer.parseInt(videoTypeInfo.getStreamId());
            }
            if (playVideoMode != null) {
                if (isPair) {
                    List<PPSGLSurfaceView> map = myAdapter.getGLSurfaceViews();
                    if (pairIndex == 0) {
                        for (int i = 0, size = map.size(); i < size; i++) {
                            PPSGLSurfaceView view = map.get(i);
                            int tagIndex = (Integer) view.getTag();
                            if (index == tagIndex) {
                                surfaceViews[0] = view;
                                break;
                            }
                        }
                        playVideoMode.onResumePreview(surfaceViews, streamId, pairIndex);
                    } else {
                        for (int i = 0, size = map.size(); i < size; i++) {
                            PPSGLSurfaceView view = map.get(i);
                            int tagIndex = (Integer) view.getTag();
                            if (index == tagIndex) {
                                surfaceViews[0] = view;
                                break;
                            }
                        }
                        playVideoMode.onResumePreview(surfaceViews, streamId, pairIndex);
                    }
                } else {
                    playVideoMode.startPreview3(surfaceView, streamId);
                }
            }
        }
    }

    private AlphaAnimation mAnimation;

    /**
     * A 300 ms fade that repeats forever in reverse, giving the record indicator a blink; it is
     * built the first time showRecordView needs it.
     */
    private void initAnimation() {
        mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * liveRecordState is what isRecording reports and what onPause checks before stopping a
     * recording.
     */
    public void startRecordVideo(int play) {
        if (playVideoMode != null) {
            liveRecordState = true;
            playVideoMode.startRecordVideo(play);
        }
    }

    /**
     * Also hides the blinking record indicator; the play argument is not passed on.
     */
    public void stopRecordVideo(int play) {
        if (playVideoMode != null) {
            liveRecordState = false;
            playVideoMode.stopRecordVideo();
            showRecordView(false);
        }
    }

    /**
     * isOpenIntercom is tracked so onPause can end the talk; the one-way calls below do not change
     * it.
     */
    public void startTwoWayIntercom() {
        if (playVideoMode != null) {
            isOpenIntercom = true;
            playVideoMode.startVoiceTalk(2);
        }
    }

    public void stopTwoWayIntercom() {
        if (playVideoMode != null) {
            isOpenIntercom = false;
            playVideoMode.stopVoiceTalk(2);
        }
    }

    public void startOneWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.startVoiceTalkDelay();
        }
    }

    public void stopOneWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.stopVoiceTalk(1);
        }
    }

    private Thread scaleThread;
    private float moveX;
    private float moveY;


    private final int MOVE_DISTANCE = 10;

    /**
     * Deltas are stored in fields that moveMoveRunnable reads later on the handler. isPtzControl
     * lets only one move be queued per drag, until stopMoveRunnable clears it. Example: (15, 5)
     * queues a move; (5, 8) is below the 10 threshold and queues nothing.
     */
    public void moveCamera(float moveX, float moveY) {
        if (moveHandler == null) {
            return;
        }
        this.moveX = moveX;
        this.moveY = moveY;
        boolean moveDistance = isEffectiveSliding(moveX, moveY);
        if (getDeviceController() != null && moveDistance) {
            if (!isPtzControl) {
                moveHandler.addRunnable(moveMoveRunnable);
                isPtzControl = true;
            }
        }
    }

    private boolean isPtzControl;

    /**
     * Direction is tested in the order right, left, down, up; each needs more than 10 on its own
     * axis and less than 30 on the other. Example: (20, 40) fails both horizontal tests and gives
     * "down"; (40, 40) sends nothing, although isPtzControl is already set.
     */
    private MoveHandler.MoveRunnable moveMoveRunnable = new MoveHandler.MoveRunnable() {
        @Override
        public void run() {
            if (moveX > MOVE_DISTANCE && Math.abs(moveY) < 30) {
                if (playVideoMode != null && getDeviceController() != null) {
                    playVideoMode.startPTZControl("right");
                }
            } else if (moveX < -MOVE_DISTANCE && Math.abs(moveY) < 30) {
                if (playVideoMode != null && getDeviceController() != null) {
                    playVideoMode.startPTZControl("left");
                }
            } else if (moveY > MOVE_DISTANCE && Math.abs(moveX) < 30) {
                if (playVideoMode != null && getDeviceController() != null) {
                    playVideoMode.startPTZControl("down");
                }
            } else if (moveY < -MOVE_DISTANCE && Math.abs(moveX) < 30) {
                if (playVideoMode != null && getDeviceController() != null) {
                    playVideoMode.startPTZControl("up");
                }
            }
        }

        @Override
        public boolean isMove() {
            return true;
        }
    };

    /**
     * Clearing isPtzControl lets the next effective drag queue a new move.
     */
    private MoveHandler.MoveRunnable stopMoveRunnable = new MoveHandler.MoveRunnable() {
        @Override
        public void run() {
            isPtzControl = false;
            if (playVideoMode != null && getDeviceController() != null) {
                playVideoMode.stopPTZControl();
            }
        }

        @Override
        public boolean isMove() {
            return false;
        }
    };

    /**
     * 是否为有效滑动
     */
    private boolean isEffectiveSliding(float moveX, float moveY) {
        // True when either axis moves more than 10; the sign does not count here.
        return Math.abs(moveY) > MOVE_DISTANCE || Math.abs(moveX) > MOVE_DISTANCE;
    }

    /**
     * mVideoType keeps the new id so later resumes and restarts ask for the same stream.
     */
    public void changePreviewVideo(int value) {
        if (playVideoMode != null) {
            mVideoType = String.valueOf(value);
            playVideoMode.changePreviewVideo(value);
        }
    }

    private DeviceUpgradeInfo deviceUpgradeInfo;

    /**
     * Dismisses, and when the upgrade status is 1 and the upgrade is forced, also closes the
     * device connection through finish().
     */
    public DialogInterface.OnClickListener mNegativeOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int id) {
            dialogInterface.dismiss();
            if (deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1 && deviceUpgradeInfo.isForceUpgrade()) finish();
        }
    };


    /**
     * Packs the upgrade details, cameraInfo and current settings and opens the version page with
     * request code 39, but only when context is a BaseActivity. deviceUpgradeInfo must be non-null
     * when this runs.
     */
    public DialogInterface.OnClickListener mPositiveOnClickListener = (dialogInterface, i) -> {
        Bundle bundle = new Bundle();
        bundle.putString("devVersionID", deviceUpgradeInfo.getNewVersion());
        bundle.putString("versionDesc", deviceUpgradeInfo.getUpgradeDescription());
        bundle.putString("devUrl", deviceUpgradeInfo.getUpgradeUrl());
        bundle.putInt("type", 10);
        bundle.putInt("isUpgrade", deviceUpgradeInfo.getUpgradeStatus());
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putSerializable("settingInfo", playVideoMode.getSettingInfo());
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).start2ActivityForResult(DeviceVersionActivity.class, bundle, 39);
        }
        dialogInterface.dismiss();
    };

    /**
     * Sound plays only on the selected tile, and only when sound is enabled; every other tile is
     * muted.
     */
    @Override
    public void playSuccess(int play) {
        if (isFinishing()) return;
        if (index == currentPreview && isEnableSound) {
            playVideoMode.enableMute(false, 0);
        } else {
            playVideoMode.enableMute(true, 0);
        }
        if (playNotifyListener != null) {
            playNotifyListener.videoPlaySuccess(index);
        }
    }

    @Override
    public void playFailed(int play) {
        if (isFinishing()) return;
        if (playNotifyListener != null) {
            playNotifyListener.videoPlayFail(index);
        }
    }

    @Override
    public void showPlayToast(String msg) {
        ToastUtils.getInstance().showToast(msg, Toast.LENGTH_LONG);
    }

    private PromptSharedPreferences guidePreferences;

    /**
     * Callbacks from a tile to its host; each passes the tile index so the host knows which tile
     * reported.
     */
    public interface PlayNotifyListener {
        void switchPreview(int index);

        void switchMode(boolean isMax, int index);

        void onVideoClick(int index);

        void onLongPress(int index);

        void videoPlaySuccess(int index);

        void videoPlayFail(int index);

        void setTalkVoiceVolume(int value);

        void stopVoiceTalk(int index);

        void handleChangeTalkICON(int index);

        void handleChangeRecordICON(int index);

        void handleOtherPreview(int index, boolean isAble);
    }

    private SingleVideoPlay.PlayNotifyListener playNotifyListener;
    /**
     * Damps the pinch: a factor of 1.3 becomes 1 + 0.3/15 = 1.02 and 0.8 becomes 1 - 0.2/10 =
     * 0.98. Each event interrupts the last zoom thread and starts a new one. Returning false makes
     * ScaleGestureDetector keep accumulating from the last handled event.
     */
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (getCurrentPosition() == 2)
                return false;
            mSpan = detector.getScaleFactor();
            if (mSpan > 1.0f) {
                mSpan = 1 + ((mSpan - 1) / 15);
            } else {
                mSpan = 1 + ((mSpan - 1) / 10);
            }
            if (scaleThread != null) {
                scaleThread.interrupt();
            }
            scaleThread = new Thread(scaleRunnable);
            scaleThread.start();
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    };

    /**
     * Multiplies in the damped factor and clamps the result. Example: 7.9 * 1.02 = 8.058 is cut to
     * 8. The zoom is sent only when a controller exists.
     */
    private Runnable scaleRunnable = new Runnable() {
        @Override
        public void run() {
            mScale *= mSpan;
            if (mScale > 8) {
                mScale = 8;
            } else if (mScale < 1) {
                mScale = 1;
            }
            if (getDeviceController() != null) {
                getDeviceController().zoomVideo(mScale);
            }
        }
    };
    private GestureDetector mGestureDetector;
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Reports each down event as handled.
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        // For a tile that is not fake, notifies the host and opens the pair preview page when msc
        // is non-empty, otherwise the single video page, both with request code 10. context must
        // be a BaseActivity for this cast.
        @Override
        public void onLongPress(MotionEvent e) {
            if (isFake) {
                super.onLongPress(e);
                return;
            }
            if (playNotifyListener != null) {
                playNotifyListener.onLongPress(index);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("type", 0);
            bundle.putBoolean("fromMultiView", true);
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                ARouterUtil.goActivityForResult("/app/device/pair/PairVideoPreviewActivity", bundle, (BaseActivity) context, 10);
            } else {
                ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle, (BaseActivity) context, 10);
            }
            super.onLongPress(e);
        }

        // Fires only once a tap is known not to start a double tap. An unselected tile first asks
        // the host to switch selection, then reports the click.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            System.out.println("onSingleTap:" + isFake);
            if (isFake) {
                return true;
            }
            if (cameraInfo != null && index != currentPreview) {
                if (playNotifyListener != null)
                    playNotifyListener.switchPreview(index);
            }
            if (playNotifyListener != null) playNotifyListener.onVideoClick(index);
            return super.onSingleTapConfirmed(motionEvent);
        }

        // Selects the tile if needed, then toggles between enlarged and normal layout.
        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            if (isFake) {
                return super.onDoubleTap(motionEvent);
            }
            if (cameraInfo != null) {
                if (index != currentPreview) {
                    if (playNotifyListener != null)
                        playNotifyListener.switchPreview(index);
                }
                handleChangePreviewSize();
            }
            return super.onDoubleTap(motionEvent);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return super.onDoubleTapEvent(motionEvent);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };

    @Override
    public void setIotPropertyInfo(IotPropertyInfo info) {
        iotPropertyInfo = info;
    }


    /**
     * Shows the record indicator blinking, or hides it and stops the animation.
     */
    @Override
    public void showRecordView(boolean record) {
        if (record) {
            ll_rec.setVisibility(View.VISIBLE);
            if (null == mAnimation) {
                initAnimation();
            }
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            ll_rec.clearAnimation();
        }
    }

    @Override
    public void setTalkVoiceVolume(int value) {
        if (playNotifyListener != null) {
            playNotifyListener.setTalkVoiceVolume(value);
        }
    }

    /**
     * Codes 6 to 10 set the message; any other code keeps the old text but still shows it. After
     * that every call stops the loading state, shows the black cover and asks the host to stop
     * voice talk. A fake tile only hides the text.
     */
    @Override
    public void setSleepView(int sleep) {
        if (isFake) {
            text_sleep.setVisibility(View.INVISIBLE);
            return;
        }
        if (text_sleep != null) {
            switch (sleep) {
                case 7:
                    text_sleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 6:
                    text_sleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 8:
                    text_sleep.setText(R.string.device_preview_sleep);
                    break;
                case 9:
                    text_sleep.setText(R.string.toast_device_offline);
                    break;
                case 10:
                    text_sleep.setText(R.string.device_setting_video_encryption_enter_pwd);
                    // A one-shot listener: it opens the password dialog, hides the text, removes
                    // itself, then selects the tile and reports a click as a tap would.
                    text_sleep.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            playVideoMode.setVideoPwdDialog(1);
                            text_sleep.setVisibility(View.GONE);
                            text_sleep.setOnClickListener(null);
                            if (isFake) return;
                            if (cameraInfo != null && index != currentPreview) {
                                if (playNotifyListener != null)
                                    playNotifyListener.switchPreview(index);
                            }
                            if (playNotifyListener != null) playNotifyListener.onVideoClick(index);
                        }
                    });
                    break;
                default:
                    break;
            }
            text_sleep.setVisibility(View.VISIBLE);
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        btn_refresh.setVisibility(View.GONE);
        loadingView.stopAnimation();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        loadingView.setVisibility(View.GONE);
        tvLoadingProgress.setVisibility(View.GONE);
        tv_reconnection_des.setVisibility(View.GONE);
        img_black.setVisibility(View.VISIBLE);

        if (playNotifyListener != null) {
            playNotifyListener.stopVoiceTalk(index);
        }
    }

    @Override
    public void stopSleepView() {
        if (text_sleep != null) {
            text_sleep.setVisibility(View.GONE);
        }
        img_black.setVisibility(View.GONE);
    }

    /**
     * The mic icon is set only when the panel changes from gone to shown.
     */
    @Override
    public void showDoubleTalkView(boolean show, String content) {
        tv_time.setText(content);
        if (rl_time_progress.getVisibility() == View.GONE && show) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_mic), null, null, null);
        }
        if (show) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_time_progress.getVisibility() == View.VISIBLE) {
                rl_time_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isRecording(int play) {
        return liveRecordState;
    }

    /**
     * Bands: below 20, below 45, below 70, below 90, and the rest, with separate charging icons.
     * Example: 50% not charging shows the 60 icon. A low-battery toast appears only when shown,
     * not charging and below 20.
     */
    @Override
    public void setBatteryPercent(boolean show, boolean charging, int batteryPercent) {
        System.out.println("batteryPercent：" + batteryPercent);
        mInitElectricity = true;
        if (charging) {
            if (batteryPercent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_20);
            } else if (batteryPercent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_40);
            } else if (batteryPercent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_60);
            } else if (batteryPercent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_100);
            }
        } else {
            if (batteryPercent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_20);
            } else if (batteryPercent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_40);
            } else if (batteryPercent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_60);
            } else if (batteryPercent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_100);
            }

        }

        if (batteryPercent < 20 && !charging && show) {
            CommonUtils.showToast(R.string.toast_low_power_charge);
        }
        if (show) {
            iv_electricity.setVisibility(View.VISIBLE);
        } else {
            iv_electricity.setVisibility(View.GONE);
        }

    }

    @Override
    public void freshDoubleTalkView(String content) {
        tv_time.setText(content);
    }

    @Override
    public void onRefreshClick() {
        if (playVideoMode != null) {
            playVideoMode.onRefreshClick();
        }
    }

    @Override
    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Type 2 means a recording was saved; any other type reports a screenshot.
     */
    @Override
    public void showScreenShotImage(Uri uri, int type) {
        if (type == 2) {
            ToastUtils.getInstance().showToast(R.string.toast_recording_successful);
        } else {
            ToastUtils.getInstance().showToast(R.string.toast_screenshot_successful);
        }
    }

    /**
     * A tile waiting on its continue prompt stays stopped until the user taps it.
     */
    @Override
    public void onReconnect() {
        if (tvPlayContinue.getVisibility() == View.VISIBLE) return;
        if (playVideoMode != null) {
            playVideoMode.onReconnect();
        }
    }

    /**
     * Stops the stream and also closes the connection; nothing is done while the activity is
     * finishing.
     */
    public void stopPlay(int play) {
        if (context instanceof BaseActivity) {
            if (((BaseActivity) context).isFinishing()) {
                return;
            }
        }
        if (playVideoMode != null) {
            playVideoMode.stopPlay(play);
            playVideoMode.stopConnect();
        }
    }

    /**
     * Stops the stream but keeps the connection. The continue prompt is hidden, then shown again
     * when isContinue is true.
     */
    public void stopPlay(int play, boolean isContinue) {
        if (context instanceof BaseActivity) {
            if (((BaseActivity) context).isFinishing()) {
                return;
            }
        }
        if (playVideoMode != null) {
            playVideoMode.stopPlay(play);
        }
        Logger.e("dev", "index = " + index + " ");
        tvPlayContinue.setVisibility(View.GONE);
        if (isContinue)
            tvPlayContinue.setVisibility(View.VISIBLE);

    }

    public void stopPlay(int play, FenrofenDeviceListener listener) {
        if (context instanceof BaseActivity) {
            if (((BaseActivity) context).isFinishing()) {
                return;
            }
        }
        if (playVideoMode != null) {
            playVideoMode.stopPlay(play, listener);
        }
    }

    private Handler statusHandler;

    /**
     * mIsBackground is set before stopPlay, so status and failure callbacks after this point
     * return early. Any recording or two-way talk is then ended, and the host is told first so it
     * can reset its icons.
     */
    public void onPause() {
        if (isFake) return;
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        loadingView.stopAnimation();
        loadingView.setVisibility(View.GONE);
        tvLoadingProgress.setVisibility(View.GONE);
        tv_reconnection_des.setVisibility(View.GONE);
        btn_refresh.setVisibility(View.GONE);
        mIsBackground = true;
        isPause = true;
        isPlaying = false;
        stopPlay(0);
        if (liveRecordState) {
            if (playNotifyListener != null) {
                playNotifyListener.handleChangeRecordICON(index);
            }
            stopRecordVideo(0);
        }
        if (isOpenIntercom) {
            if (playNotifyListener != null) {
                playNotifyListener.handleChangeTalkICON(index);
            }
            stopTwoWayIntercom();
        }
    }

    /**
     * Resets playback flags and hides the continue prompt before resuming. Unlike onPause it does
     * not check isFake; a fake tile has no controller, so only the view and flag resets take
     * effect.
     */
    public void onResume() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isPlaying = false;
        mIsBackground = false;
        isPause = false;
        tvPlayContinue.setVisibility(View.GONE);
        onResumePreview();
    }

    /**
     * INVISIBLE keeps the views' space in the layout while hiding them.
     */
    public void cleanContent() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        loadingView.setVisibility(View.INVISIBLE);
        tvLoadingProgress.setVisibility(View.INVISIBLE);
        tv_reconnection_des.setVisibility(View.INVISIBLE);
        text_sleep.setVisibility(View.INVISIBLE);
    }

    /**
     * Closes the device connection without waiting; the listener only logs the result.
     */
    public void finish() {
        if (isFake) return;
        if (playVideoMode != null && getDeviceController() != null) {
            getDeviceController().stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    Logger.i("tag", "deviceController-关闭洞成功:" + getDeviceController());
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i("tag", "deviceController-关闭洞失败:" + getDeviceController());
                }
            });
        }
    }

    /**
     * Teardown order: stop the move handler, close the connection, destroy the controller, clear
     * the container, drop the surface reference, and cancel the timer.
     */
    public void onDestroy() {
        if (isFake) return;
        if (moveHandler != null) moveHandler.close();
        finish();
        if (playVideoMode != null) {
            playVideoMode.onDestroy();
        }
        if (ll_video_view != null) {
            ll_video_view.removeAllViews();
        }
        // The surface reference is dropped only when it has a renderer.
        if (null != surfaceView && surfaceView.getRender() != null) {
            surfaceView = null;
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setPlayNotifyListener(PlayNotifyListener playNotifyListener) {
        this.playNotifyListener = playNotifyListener;
    }

    /**
     * This and the callbacks below are PlayOwner members this tile does not act on: empty bodies,
     * or fixed return values.
     */
    @Override
    public void setHumidity(int humidity) {

    }

    @Override
    public void setTemperature(float temperature) {
    }

    @Override
    public void setBitRateView(String content) {
    }

    @Override
    public void postUpDataDevice(String firmVersion) {

    }

    @Override
    public void showToast(int strId) {

    }

    /**
     * Always false here, whatever mIsBackground holds.
     */
    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public void setSdcardStatus(int sdcardStatus) {
    }

    /**
     * Always null; the upgrade dialog reads settings from the controller instead.
     */
    @Override
    public SettingInfo getSettingInfo() {
        return null;
    }

    @Override
    public void setSettingInfo(SettingInfo obj) {

    }

    @Override
    public void setVoiceTalkView(boolean on , boolean showTimeView) {

    }

    @Override
    public void setVoiceView(int currentPosition, boolean enableVoice) {
    }

    @Override
    public void setCharmView(boolean voice, boolean isVoiceOn) {
    }

    @Override
    public void showAlarmList(int type, boolean loadMore) {

    }

    @Override
    public void addAlarmTime(int loadIndex, ArrayList<VideoTimeRecord> newTimeInfo) {

    }

    @Override
    public void refreshAlarmList(int status, ArrayList<VideoTimeRecord> newTimeInfo) {

    }

    @Override
    public void clearAlarmTime() {

    }

    @Override
    public void clearVideoTime() {

    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoTimeRecords) {

    }

    @Override
    public void loadScreenShotImage(String screenshotBitmap) {
    }

    @Override
    public void hiddenScreenShotImage() {
    }

    @Override
    public void startShowSirenTimeView(int time) {

    }

    @Override
    public void showLoadingView(boolean show) {

    }

    /**
     * Returning 0 means the checks against 2 in connectFailed and onScale always let the code
     * continue.
     */
    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void setMotionView(boolean voice, boolean isVoiceOn) {
    }

    @Override
    public void setLightSwitchView(boolean voice, boolean isVoiceOn) {
    }

    /**
     * The time setters do nothing; the public year..second fields change only through initTime.
     */
    @Override
    public void setHour(int hour) {
    }

    @Override
    public void setMinute(int minute) {
    }

    @Override
    public void setSecond(int second) {
    }

    @Override
    public void setDay(int day) {
    }

    @Override
    public void setMonth(int month) {
    }

    @Override
    public void setYear(int year) {
    }

    @Override
    public void setNetworkStrengthViewIot(int value) {
    }

    /**
     * Play time updates from the controller are ignored, as this tile shows live view only.
     */
    @Override
    public void freshCurPlayTime(int videoType, int hour, int minutes, int seconds) {
    }

    @Override
    public void setDelayedChangeProgressRule() {
    }

    @Override
    public void resetRulerViewRecord() {
    }

    @Override
    public void setNetworkStrengthView(int level, String value) {
    }

    @Override
    public void setPauseView(int type, boolean isPause) {
    }

    @Override
    public void showPlayRecordView(int type, boolean canRecord, boolean isRecording) {
    }

    @Override
    public void showPlayToast(int prompt, String filePath) {
    }

    @Override
    public void setPirAlarmView(boolean show, boolean isEnable) {
    }
}
