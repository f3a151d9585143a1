/*
 * Presenter for a single-camera viewing screen that sits between the view contract and two
 * playback engines: a PlayVideoControlMode for live preview and SD-card playback (play modes 0 and
 * 1), and an optional PlaybackCloudControlMode for cloud video (mode 2). initData must run first:
 * it reads the CameraInfo and start time from the Bundle, builds the engines, registers them in
 * playVideoModeList, and may start automated test timers. Most user actions (intercom, PTZ,
 * recording, alarms, lights) are forwarded to the engine that matches the play mode.
 * Device-setting requests go through FenrofenUser and report back through a Handler that maps
 * result codes to view callbacks. onDestroy stops handlers, engines and timers and drops the view
 * and context references.
 */
package com.dormelin.weeye.presenter.device;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.MoveHandler;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.setting.DeviceVersionActivity;
import com.dormelin.weeye.view.adapter.PlayModeAdapter;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleVideoPlayPresenter implements SingleVideoPlayContract.Presenter {
    private final String TAG = getClass().getSimpleName();
    /**
     * Threshold in the same units as the drag deltas given to moveCamera; a drag must exceed it on
     * at least one axis to count, and moveMoveRunnable also requires the chosen axis to exceed it.
     */
    private final int MOVE_DISTANCE = 10;
    /**
     * Bundle key read by initData; when the key is absent, remote wake-up defaults to true.
     */
    public static final String KEY_NEED_WAKEUP = "KEY_NEED_WAKEUP";
    protected CameraInfo cameraInfo;
    protected Context context;
    private SingleVideoPlayContract.View view;
    private PlaybackCloudControlMode cloudPlayVideoMode;
    protected Bundle bundle;
    private PlayVideoControlMode playVideoMode;
    /**
     * Date and time filled in by init from the bundle's time string, or set to today's date when
     * no string is given, in which case hour, minute and second keep their current values.
     * initData later reformats these fields into seekTime for cloud playback, and getEventTime
     * formats the date part.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * Last upgrade result that passed the protocol check in opAfterPostUpDataDevice; both dialog
     * listeners read it, so they can only run after it has been set.
     */
    private DeviceUpgradeInfo deviceUpgradeInfo;
    public boolean isPlaySuccess;
    private int type;
    private boolean isFromMessage;
    protected String seekTime;
    private int sdcardStatus;
    private float moveX;
    private float moveY;
    /**
     * Set when a move command is queued and cleared by stopMoveRunnable; while it is true,
     * moveCamera ignores further drags, so a single gesture queues only one start command.
     */
    private boolean isPtzControl;
    private boolean isLowFps;
    /**
     * Pushed to every engine in playVideoModeList by setCurConnectPurpose; initData applies it
     * again once the engines exist.
     */
    private int curConnectPurpose;
    private PromptSharedPreferences guidePreferences;
    protected SharedPreferences soundPreferences;
    protected boolean isEnableSound;
    public TestCaseType testCaseType;
    public long caseCreateTime;
    private PlayModeAdapter playModeAdapter;
    /**
     * Filled by initData or initDataWithNoPlayback: the live/SD engine is always added first, and
     * the cloud engine second when cloud video is enabled. onDestroy clears the list.
     */
    private List<PlayVideoMode> playVideoModeList = new ArrayList<>();
    /**
     * Queue that runs the move and stop runnables built below, outside the touch callbacks.
     */
    private MoveHandler moveHandler = MoveHandler.newMoveHandler();
    private int switchTimes;
    private Disposable disposable;
    /**
     * Queued on touch release. It clears isPtzControl first so the next drag can start a new move,
     * then stops the PTZ if an engine and a controller exist. It reports itself as a stop through
     * isMove returning false.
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
     * Picks a direction from the latest moveX and moveY when the queue runs it: one axis must
     * exceed MOVE_DISTANCE while the other stays under 30, checked in the order right, left, down,
     * up. Example: dx=25, dy=12 sends "right"; dy=-40, dx=5 sends "up"; dx=25, dy=40 matches no
     * branch and sends nothing. Because screen y grows downward, a positive dy maps to "down".
     */
    private MoveHandler.MoveRunnable moveMoveRunnable = new MoveHandler.MoveRunnable() {
        @Override
        public void run() {
            //向右
            if (moveX > MOVE_DISTANCE && Math.abs(moveY) < 30) {
                if (playVideoMode != null && getDeviceController() != null) {
                    playVideoMode.startPTZControl("right");
                }
                //向左
            } else if (moveX < -MOVE_DISTANCE && Math.abs(moveY) < 30) {
                if (playVideoMode != null && getDeviceController() != null) {
                    playVideoMode.startPTZControl("left");
                }
                // 向下
            } else if (moveY > MOVE_DISTANCE && Math.abs(moveX) < 30) {
                if (playVideoMode != null && getDeviceController() != null) {
                    playVideoMode.startPTZControl("down");
                }
                //向上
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

    private CameraPlayerListener mMoveCameraLister = new CameraPlayerListener() {
        @Override
        public void PPFailureError(String errorMsg) {
        }

        @Override
        public void PPSuccessHandler(String successMsg) {
        }
    };

    public String getSeekTime() {
        return seekTime;
    }

    /**
     * Reads the params cached on the FenrofenUser singleton. initData clears that cache, so this
     * can return null until something fills it again; setPtzPreset checks for that, but the NVR
     * branch of postUpDataDevice does not.
     */
    public DeviceParams getCachedDeviceParams() {

        return FenrofenUser.getInstance().getCachedDeviceParams();

    }

    public SingleVideoPlayContract.View getView() {

        return view;
    }

    /**
     * Shared controller from the FenrofenUser singleton. PTZ and play-mode calls check it for null
     * before they act.
     */
    public FenrofenDeviceController getDeviceController() {

        return FenrofenUser.getInstance().getController();
    }

    /**
     * When the injected view is itself a Context, it serves as the context until initData or
     * setContext replaces it.
     */
    @Inject
    public SingleVideoPlayPresenter(SingleVideoPlayContract.View view) {
        if (view instanceof Context) {
            this.context = (Context) view;
        }
        this.view = view;


    }

    public int getYear() {

        return year;
    }

    public void setYear(int year) {

        this.year = year;
    }

    public int getMonth() {

        return month;
    }

    public void setMonth(int month) {

        this.month = month;
    }

    public int getDay() {

        return day;
    }

    public void setDay(int day) {

        this.day = day;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {

        this.cameraInfo = cameraInfo;
    }

    public void setContext(Context context) {

        this.context = context;
    }

    public int getHour() {

        return hour;
    }

    public void setHour(int hour) {

        this.hour = hour;
    }

    public int getMinute() {

        return minute;
    }

    public void setMinute(int minute) {

        this.minute = minute;
    }

    public int getSecond() {

        return second;
    }

    public void setSecond(int second) {

        this.second = second;
    }

    private boolean isStandardSize;

    public boolean isStandardSize() {
        return isStandardSize;
    }

    public void setStandardSize(boolean standardSize) {
        isStandardSize = standardSize;
    }

    public boolean isLowFps() {
        return isLowFps;
    }

    public void setLowFps(boolean lowFps) {
        isLowFps = lowFps;
    }

    public void setFromMessage(boolean fromMessage) {
        isFromMessage = fromMessage;
    }

    public boolean isFromMessage() {
        return isFromMessage;
    }

    /**
     * Returns 0 both before initData stores the bundle and when the bundle has no "videoDuration"
     * entry.
     */
    public int getVideoDuration() {
        return bundle == null ? 0 : bundle.getInt("videoDuration", 0);
    }

    public void setPopMechanical(boolean popMechanical) {
        if (playVideoMode != null) {
            playVideoMode.setPopMechanical(popMechanical);
        }
    }

    public int getVoiceTalkTime() {
        return playVideoMode != null ? playVideoMode.getmVoiceTalkTime() : 0;
    }

    /**
     * Dereferences playVideoMode directly, so it must only be called after initData or
     * initDataWithNoPlayback has built the engine.
     */
    public void setNeedRemoteWakeup(boolean needRemoteWakeUp) {
        playVideoMode.setNeedRemoteWakeUp(needRemoteWakeUp);
    }

    /**
     * Modes 0 and 1 share the live/SD engine. Any other value returns the cloud engine, which is
     * null when cloud video was not set up. getCurPlayMode, by contrast, returns null for values
     * other than 0, 1 and 2.
     */
    public PlayVideoMode getPlayVideoMode(int playMode) {
        if (playMode == 0) {
            return playVideoMode;
        } else if (playMode == 1) {
            return playVideoMode;
        }
        return cloudPlayVideoMode;
    }

    public List<PlayVideoMode> getAllVideoMode() {
        return playVideoModeList;
    }

    /**
     * Stores the purpose and pushes it to every engine that exists now; engines created later only
     * get it when initData calls this again at its end.
     */
    public void setCurConnectPurpose(int curConnectPurpose) {
        this.curConnectPurpose = curConnectPurpose;
        for (PlayVideoMode videoMode : playVideoModeList) {
            videoMode.setConnectPurpose(curConnectPurpose);
        }
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Main setup path. If the bundle has no CameraInfo it returns early with nothing built, and
     * any later call that touches playVideoMode, cameraInfo or soundPreferences relies on a camera
     * having been present. The order matters: test handling and time parsing happen before the
     * engines are built, and seekTime is reformatted from the parsed fields before the cloud
     * engine receives it.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            return;
        }
        Logger.i(TAG, "cloudStatus-" + cameraInfo.getCloudStatus() + "; name: " + cameraInfo.getDeviceName() + "; " + cameraInfo.getDeviceID());
        //测试用例处理
        dealTestData(bundle);
        // Drops params cached before this screen opened, so getCachedDeviceParams does not return
        // values fetched for an earlier device.
        FenrofenUser.getInstance().setCachedDeviceParamsNull(); // clear
        type = bundle.getInt("type", 0);
        seekTime = bundle.getString("time", "");
        // Fills year through second from the bundle's "time" value, or sets today's date when that
        // value is empty.
        init(seekTime);
        boolean needWakeUp = bundle.getBoolean(KEY_NEED_WAKEUP, true);

        guidePreferences = new PromptSharedPreferences();
        // The sound flag is stored per camera serial number and defaults to off.
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);

        // Only for devices that support the fps option: a stored value of "1" under the channel
        // serial plus "extend" selects low fps, and any other value or a missing key leaves it
        // false. For other devices isLowFps keeps whatever it held before, for example a value set
        // through setLowFps.
        if (FenrofenDeviceUtil.isSupportFps(cameraInfo)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("videoType_AOV_Preference", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                if (sharedPreferences.getString(CommonUtils.getChannelSn(cameraInfo) + "extend", "0").equals("1")) {
                    isLowFps = true;
                } else {
                    isLowFps = false;
                }
            } else {
                isLowFps = false;
            }
        }

        playVideoMode = new PlayVideoControlMode(this, view, context, 2);
        playVideoModeList.add(playVideoMode);
        // Any non-zero entry type turns off the voice pop-up on the live engine.
        if (type != 0) {
            // 不需要弹出语音弹窗效果
            setPopMechanical(false);
        }
        // Called after the engine exists, because setNeedRemoteWakeup dereferences playVideoMode
        // without a null check.
        setNeedRemoteWakeup(needWakeUp);
        // The tab adapter is created only when the context is a BaseActivity and either the UI
        // type is not 999 or the device supports the baby UI. Otherwise playModeAdapter stays null
        // unless setPlayModeAdapter assigns it.
        if (context instanceof BaseActivity) {
            if (CustomUiManager.getUIType() != 999 || FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo)) {
                playModeAdapter = new PlayModeAdapter(((BaseActivity) context).getSupportFragmentManager(), this, getTitleArray((BaseActivity) context), cameraInfo);
            }
        }

        // The cloud engine exists only when cloud storage is enabled for the app and the camera
        // can show cloud video. Otherwise cloudPlayVideoMode stays null, and the mode-2 paths in
        // startScreenshot and stopRecordVideo must not be reached.
        if (CustomUiManager.getCloudStorageEnable(context) == 1 && FenrofenDeviceUtil.canShowCloudVideo(cameraInfo)) {
            // Rebuilds a non-empty seekTime as 14 compact digits from the parsed fields: the year
            // is padded to four digits and every other field to two, so month 5 becomes "05". An
            // empty seekTime stays empty.
            if (!TextUtils.isEmpty(seekTime)) {
                seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);
            }
            // The cloud engine receives a start time only for entry type 2; every other type
            // passes null.
            cloudPlayVideoMode = new PlaybackCloudControlMode(this, view, context, type == 2 ? seekTime : null, view.getCloudVideoView());
            playVideoModeList.add(cloudPlayVideoMode);
            cloudPlayVideoMode.setHistoryEventEnable(bundle.getLong("historyEventEnable", 0L));
        }
        // The receiver is registered on a new thread, so initData returns before registration
        // finishes. initDataWithNoPlayback registers it on the calling thread instead.
        new Thread(() -> playVideoMode.initBroadcastReceiver()).start();

        // Reapplies the stored purpose now that the engines are in playVideoModeList.
        setCurConnectPurpose(curConnectPurpose);
    }

    /**
     * Lighter setup for screens without playback. It closes the activity when the bundle has no
     * CameraInfo, builds only the live engine with the voice pop-up off, and registers its
     * receiver on the calling thread. It skips test handling, time parsing, fps preferences, the
     * adapter and cloud setup.
     */
    public void initDataWithNoPlayback(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            view.finishActivity();
            return;
        }
        Logger.i(TAG, "cloudStatus-" + cameraInfo.getCloudStatus() + "; name: " + cameraInfo.getDeviceName() + "; " + cameraInfo.getDeviceID());
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
        playVideoMode = new PlayVideoControlMode(this, view, context, 2);
        playVideoMode.initBroadcastReceiver();
        playVideoMode.setPopMechanical(false);
        playVideoModeList.add(playVideoMode);

        setCurConnectPurpose(curConnectPurpose);
    }

    /**
     * Removes spaces, dashes and colons, then reads fixed positions: four year digits followed by
     * two digits each for month, day, hour, minute and second. A remaining string shorter than 14
     * characters makes substring throw, and non-digits make Integer.valueOf throw. With no string,
     * it takes today's date and adds 1 to the month because Calendar months start at 0.
     */
    public void init(String time) {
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
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

    }

    /**
     * Runs only when the bundle carries a test case type and a test entity, and schedules the
     * automated end of the test. It relies on the handler field, which field initialization has
     * already created by the time initData calls this.
     */
    private void dealTestData(Bundle bundle) {
        if (bundle.getSerializable("test_case_type")!=null){
            testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
            CaseEntity entity = (CaseEntity) bundle.getSerializable("test_case_entity");
            if (testCaseType == null||entity == null){
                return;
            }
            caseCreateTime = entity.getCreateTime();
            if (testCaseType == TestCaseType.PREVIEW_STABILITY) {
                // The duration is in milliseconds and defaults to 0 when the key is absent, which
                // ends the test on the next handler turn.
                long duration = bundle.getLong("duration");
                CommonUtils.showToast("开始预览稳定性测试，请勿离开预览页面");
                handler.postDelayed(() -> {
                    CommonUtils.showToast("预览稳定性测试，结束");
                    entity.setTestResult("通过");
                    TestCaseManager.getInstance().updateCase(entity);
                    view.finishActivity();
                }, duration);
            } else if (testCaseType == TestCaseType.PREVIEW_AND_EXIT || testCaseType == TestCaseType.PLAYBACK_AND_EXIT || testCaseType == TestCaseType.CLOUD_PLAYBACK_AND_EXIT) {
                // The interval is in seconds. The screen closes after one interval, but the case
                // is marked as passed only when the remaining count "times" is below 1.
                int times = bundle.getInt("test_case_times");
                int inteval = bundle.getInt("test_case_interval");
                handler.postDelayed(() -> {
                    if (times < 1) {
                        CommonUtils.showToast("测试结束");
                        entity.setTestResult("通过");
                        TestCaseManager.getInstance().updateCase(entity);
                    }
                    view.finishActivity();
                }, inteval * 1000L);
            } else if (testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                int times = bundle.getInt("test_case_times");
                long inteval = bundle.getInt("test_case_interval");
                // Every interval seconds, on an io thread, posts a SwitchEvent carrying
                // switchTimes % 2. Because the check is <=, there are times+1 switches: with
                // times=2, the ticks post 1, 0, 1, and the fourth tick resets the counter,
                // disposes the timer, marks the case as passed and closes the screen. These
                // callbacks, including finishActivity, run on the io thread.
                disposable = Observable.interval(inteval, inteval, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe(aLong -> {
                            if (switchTimes <= times) {
                                switchTimes++;
                                RxBus.getInstance().post(new RxEvent.SwitchEvent(switchTimes % 2));
                            } else {
                                switchTimes = 0;
                                disposable.dispose();
                                CommonUtils.showToast("测试结束");
                                entity.setTestResult("通过");
                                TestCaseManager.getInstance().updateCase(entity);
                                view.finishActivity();
                            }
                        });
            }
        }
    }

    /**
     * True only when the device type id is 4 or 5 and pwm is non-zero. It needs cameraInfo to be
     * set.
     */
    @Override
    public boolean isLowPowerDevice() {
        if ((cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5) && cameraInfo.getPwm() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public void setVideoView(PPSGLSurfaceView mPPSWnd) {
        playVideoMode.setVideoView(mPPSWnd);
    }

    public PromptSharedPreferences getGuidePreferences() {
        return guidePreferences;
    }


    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }


    public Context getContext() {
        return context;
    }


    public int getType() {
        return type;
    }


    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnableSound() {
        return isEnableSound;
    }

    /**
     * Persists the flag under the camera serial number so that it survives reopening the screen.
     * It needs the soundPreferences created by initData.
     */
    public void setEnableSound(boolean isEnableSound) {
        Logger.d("sound----", "1");
        this.isEnableSound = isEnableSound;
        soundPreferences.edit().putBoolean(cameraInfo.getSnNum(), isEnableSound).apply();
    }

    /**
     * Devices without SD playback get the shorter tab title list.
     */
    public String[] getTitleArray(Context mContext) {
        if (!FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
            return mContext.getResources().getStringArray(R.array.play_mode_no_back_list);
        } else {
            return mContext.getResources().getStringArray(R.array.play_mode_cloud_list);
        }
    }

    /**
     * Unlike getPlayVideoMode, returns null for any value other than 0, 1 or 2, and returns null
     * for 2 when there is no cloud engine.
     */
    public PlayVideoMode getCurPlayMode(int playMode) {
        PlayVideoMode playVideoMode = null;
        switch (playMode) {
            case 0:
                playVideoMode = this.playVideoMode;
                break;
            case 1:
                playVideoMode = this.playVideoMode;
                break;
            case 2:
                playVideoMode = this.cloudPlayVideoMode; // 可能为null
                break;
        }
        return playVideoMode;
    }

    /**
     * Uses the stream id selected in the preview fragment when that fragment exists, showing its
     * record view first. Otherwise it parses the device's default stream id, and parseInt throws
     * if that id is not numeric.
     */
    @Override
    public void onResumePreview() {
        if (playVideoMode != null) {
            if (view.getPreviewFragment() != null) {
                BasePlayToolFragment playToolFragment = view.getPreviewFragment();
                playToolFragment.showRecordView(true, false);
                int videoId = playToolFragment.getCurVideoId();
                playVideoMode.onResumePreview(videoId);
            } else {
                String defaultStreamId = CommonUtils.getDefaultStreamId(cameraInfo);
                Logger.i(TAG, "deviceController-videoId = defaultId" + defaultStreamId);
                int videoId = Integer.parseInt(defaultStreamId);
                playVideoMode.onResumePreview(videoId);
            }
        }
    }

    /**
     * Multi-window form of onResumePreview, with the same stream-id choice and the same window
     * array passed on to the engine.
     */
    public void onResumePreview(PPSGLSurfaceView[] mPPSWnd) {
        if (playVideoMode != null) {
            if (view.getPreviewFragment() != null) {
                BasePlayToolFragment playToolFragment = view.getPreviewFragment();
                playToolFragment.showRecordView(true, false);
                int videoId = playToolFragment.getCurVideoId();
                playVideoMode.onResumePreview(mPPSWnd, videoId);
            } else {
                String defaultStreamId = CommonUtils.getDefaultStreamId(cameraInfo);
                Logger.i(TAG, "deviceController-videoId = defaultId" + defaultStreamId);
                int videoId = Integer.parseInt(defaultStreamId);
                playVideoMode.onResumePreview(mPPSWnd, videoId);
            }
        }
    }

    /**
     * Position 1 selects controller mode 1, and every other position, including 0 and unexpected
     * values, selects mode 0. Nothing happens without an engine or a controller.
     */
    public void setPlayMode(int position) {
        if (playVideoMode != null && getDeviceController() != null) {
            switch (position) {
                case 0:
                    getDeviceController().setPlayMode(0);
                    break;
                case 1:
                    getDeviceController().setPlayMode(1);
                    break;
                default:
                    getDeviceController().setPlayMode(0);
                    break;
            }
        }

    }

    public void showToast(int resId) {
        view.showToast(resId);
    }

    public void addAlarmTime(int playMode, ArrayList<VideoTimeRecord> recordList) {
        if (view != null) {
            this.view.addAlarmTime(playMode, recordList);
        }
    }

    public boolean isBackground() {
        return view.isBackground();
    }

    /**
     * Returns without starting when the screen is in the background or the activity reports its
     * view closed, so a late call does not start a stream off-screen.
     */
    public void startPreview3(PPSGLSurfaceView mPPSWnd, int videoId) {
        if (getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            if (view.isBackground() || baseActivity.isViewClose()) {
                return;
            }
        }
        if (playVideoMode != null) {
            playVideoMode.startPreview3(mPPSWnd, videoId);
        }

    }

    /**
     * Before starting, assigns the multi-stream entries to windows: the entry with vId 3
     * configures window 0 and the entry with vId 4 configures window 1, each taking that entry's
     * ptz2 value. The array needs a slot for each index used, and null slots are skipped.
     */
    public void startPreview3(PPSGLSurfaceView[] mPPSWnd, int videoId) {
        ArrayList<MscInfo> mscInfoList = FenrofenDeviceUtil.getMscInfo(getCameraInfo());
        for (int i = 0; i < mscInfoList.size(); i++) {
            Integer vId = mscInfoList.get(i).getVId();
            Integer ptz = mscInfoList.get(i).getPtz2();
            if (vId == 3) {
                if (mPPSWnd[0] != null) {//第一个位移窗口，第一个位移视频流
                    mPPSWnd[0].setvId(vId);
                    mPPSWnd[0].setPtz(ptz);
                }
            }
            if (vId == 4) {
                if (mPPSWnd[1] != null) {//第二个位移窗口，第二个位移视频流
                    mPPSWnd[1].setvId(vId);
                    mPPSWnd[1].setPtz(ptz);
                }
            }
        }
        if (playVideoMode != null) {
            playVideoMode.startPreview3(mPPSWnd, videoId);
        }
    }

    /**
     * Passes isPlaySuccess to the live engine and stops the cloud engine as mode 2.
     */
    public void finish() {
        if (playVideoMode != null) {
            playVideoMode.finish(isPlaySuccess);
        }
        if (cloudPlayVideoMode != null) {
            cloudPlayVideoMode.stopPlay(2);
        }
    }

    /**
     * Closes the controller's connection; the result is only logged.
     */
    private void stopConnect(FenrofenDeviceController controller) {
        if (controller != null) {
            Logger.i(TAG, "deviceController-开始关洞" + controller);
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    Logger.i(TAG, "deviceController-关闭洞成功:" + String.valueOf(controller));
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i(TAG, "deviceController-关闭洞失败:" + String.valueOf(controller));
                }
            });
        }
    }

    /**
     * Modes 0 and 1 go to the live engine and 2 goes to the cloud engine, which must exist. Other
     * values do nothing.
     */
    @Override
    public void startScreenshot(int playMode) {
        if (playMode == 0) {
            playVideoMode.onScreenshot(playMode);
        } else if (playMode == 1) {
            playVideoMode.onScreenshot(playMode);
        } else if (playMode == 2) {
            cloudPlayVideoMode.onScreenshot(playMode);
        }
    }

    //预置位抓拍
    public void presetSnap() {
        playVideoMode.presetSnap();
    }

    /**
     * Without audio permission it only requests permission and returns, so the user must trigger
     * talk again after granting it. Otherwise it starts delayed talk and shows the speed dialog,
     * even when no engine exists.
     */
    @Override
    public void startOneWayIntercom() {
        if (!view.onCheckAudioPermissionClick()) {
            view.requestAudioPermissionClick();
            return;
        }
        if (playVideoMode != null) {
            playVideoMode.startVoiceTalkDelay();
        }
        view.showSpeedDialog(true);
    }

    /**
     * Stops talk type 1, which pairs with the one-way start; the two-way stop below uses type 2.
     */
    @Override
    public void stopOneWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.stopVoiceTalk(1);
        }
    }

    @Override
    public void startTwoWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.startVoiceTalk(2);
        }
    }

    @Override
    public void setSoundTouch(int type) {
        if (playVideoMode != null) {
            playVideoMode.setVoiceTalkType(type);
        }
    }

    @Override
    public void stopTwoWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.stopVoiceTalk(2);
        }
    }

    @Override
    public void setTwoWayIntercomParameter(int mode) {
        if (playVideoMode != null) {
            playVideoMode.setTwoWayIntercomParameter(mode);
        }
    }

    /**
     * Ignores requests for a mode other than the tab currently shown, and silently skips modes
     * with no engine.
     */
    @Override
    public void startRecordVideo(int playMode) {
        if (view.getCurrentPosition() != playMode) {
            return;
        }
        PlayVideoMode curPlayMode = getCurPlayMode(playMode);
        if (curPlayMode != null) {
            curPlayMode.startRecordVideo(playMode);
        }
    }

    /**
     * Unlike startRecordVideo, this does not check the current tab, and mode 2 needs the cloud
     * engine to exist.
     */
    @Override
    public void stopRecordVideo(int playMode) {
        if (playMode == 0 || playMode == 1) {
            playVideoMode.stopRecordVideo();
        } else if (playMode == 2) {
            cloudPlayVideoMode.stopRecordVideo();
        }
    }

    public PlayModeAdapter getPlayModeAdapter() {

        return playModeAdapter;
    }

    public void setPlayModeAdapter(PlayModeAdapter playModeAdapter) {
        this.playModeAdapter = playModeAdapter;
    }

    /**
     * Queued on every release, whether or not a move started, so the camera never keeps turning
     * after the finger lifts.
     */
    public void stopCamera() {
        // 松手时必须停止
        moveHandler.addRunnable(stopMoveRunnable);
    }

    /**
     * Stores the deltas first, so a queued move reads the newest values. It returns when there is
     * no controller, when the drag does not exceed MOVE_DISTANCE on either axis, or when a move is
     * already active. Example: dx=5, dy=8 is ignored; dx=15, dy=2 queues moveMoveRunnable and sets
     * isPtzControl until stopMoveRunnable clears it.
     */
    public void moveCamera(float dx, float dy) {
        moveX = dx;
        moveY = dy;
        boolean isTimely = isEffectiveSliding(dx, dy);
        if (getDeviceController() == null || !isTimely || isPtzControl) {
            return;
        }
        moveHandler.addRunnable(moveMoveRunnable);
        isPtzControl = true;
    }

    /**
     * 是否有效滑动 超过10像素
     */
    private boolean isEffectiveSliding(float dx, float dy) {
        // The comparison is strict, so a drag of exactly 10 on both axes does not count.
        return Math.abs(dy) > MOVE_DISTANCE || Math.abs(dx) > MOVE_DISTANCE;
    }

    /**
     * Only the four named directions are forwarded; any other string is ignored.
     */
    @Override
    public void startPTZControl(String direction) {
        if (playVideoMode == null) {
            return;
        }
        switch (direction) {
            case "left":
                playVideoMode.startPTZControl("left");
                break;
            case "right":
                playVideoMode.startPTZControl("right");
                break;
            case "up":
                playVideoMode.startPTZControl("up");
                break;
            case "down":
                playVideoMode.startPTZControl("down");
                break;
            default:
                break;
        }
    }

    @Override
    public void stopPTZControl() {
        if (playVideoMode == null) {
            return;
        }
        playVideoMode.stopPTZControl();
    }

    /**
     * Skipped when no device params are cached; success and error results are ignored.
     */
    public void setPtzPreset(String ptzPosition) {

        if (getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setPtzPresetPosition(ptzPosition, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    @Override
    public void setMotionAlarm(boolean isOpen) {
        if (playVideoMode != null) {
            playVideoMode.setMotionAlarm(isOpen);
        }
    }

    @Override
    public void setCloseCamera(boolean isOpen) {
        if (playVideoMode != null) {
            playVideoMode.setCloseCamera(isOpen);
        }
    }

    /**
     * Mode 1 resumes SD playback only for cameras without an NVR UUID, using the current playback
     * stream id. Every other mode resumes cloud video if a cloud engine exists.
     */
    @Override
    public void onResumePlaybackVideo(int mode, boolean isReconnect) {
        if (mode == 1) {
            if (TextUtils.isEmpty(cameraInfo.getNvrUUID())) {
                if (playVideoMode != null) {
                    playVideoMode.onResumePlaybackVideo(false, isReconnect, getCurPlaybackVideoId());
                }
            }
        } else {
            if (cloudPlayVideoMode != null) {
                cloudPlayVideoMode.onResumeCloudVideo(isReconnect);
            }
        }
    }

    /**
     * Does nothing while the activity is finishing, and does nothing for modes with no engine.
     */
    @Override
    public void stopPlay(int type) {
        if (getContext() instanceof BaseActivity) {
            if (((BaseActivity) context).isFinishing()) {
                return;
            }
        }
        PlayVideoMode videoMode = getCurPlayMode(type);
        if (videoMode != null) {
            videoMode.stopPlay(type);
        }
    }

    /**
     * Captures the controller before stopping, then closes its connection only after the stream
     * stops successfully and hands the listener to that close. A failed stop goes straight to the
     * listener. When the activity is finishing or no engine matches the type, the listener is
     * never called.
     */
    @Override
    public void stopPlayAndConnect(int type, FenrofenDeviceListener listener) {
        if (getContext() instanceof BaseActivity) {
            if (((BaseActivity) context).isFinishing()) {
                return;
            }
        }
        PlayVideoMode videoMode = getCurPlayMode(type);
        if (videoMode != null) {
            FenrofenDeviceController controller = FenrofenUser.getInstance().getController();
            videoMode.stopPlay(type, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    Logger.i(TAG, "deviceController-子设备列表关闭洞成功:" + String.valueOf(controller));
                    controller.stopConnect(listener);
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i(TAG, "deviceController-子设备列表关闭洞失败:" + String.valueOf(controller));
                    listener.onFailed(errorMsg);
                }
            });
        }
    }

    /**
     * Any mode other than 2 opens the SD calendar, and only for cameras without an NVR UUID; mode
     * 2 opens the cloud calendar.
     */
    public void showCalendar(int playMode) {
        if (playMode != 2) {
            if (TextUtils.isEmpty(cameraInfo.getNvrUUID())) {
                if (playVideoMode != null) {
                    playVideoMode.showCalendar();
                }
            }
        } else {
            if (cloudPlayVideoMode != null) {
                cloudPlayVideoMode.showCalendar();
            }
        }
    }

    /**
     * Formats the stored date as dot-separated, zero-padded fields, so month 3 and day 7 give "03"
     * and "07" after a four-digit year.
     */
    public String getEventTime() {
        return String.format(Locale.CHINA, "%04d.%02d.%02d", year, month, day);
    }

    /**
     * SD video is fetched only for cameras without an NVR UUID.
     */
    @Override
    public void getPlaybackVideoData() {
        if (TextUtils.isEmpty(cameraInfo.getNvrUUID())) {
            if (playVideoMode != null) {
                playVideoMode.getSdcardVideo();
            }
        }
    }

    public void sendChimeReminder(boolean isOpen) {
    }

    public void sendPirAlarmData(boolean isOpen) {
        if (playVideoMode != null) {
            playVideoMode.sendPirData(isOpen);
        }
    }

    public void sendPetBarkAlarmData(boolean isOpen) {
        if (playVideoMode != null) {
            playVideoMode.sendPetBarkData(isOpen);
        }
    }

    public void sendTamperAlarmData(boolean isOpen) {
        if (playVideoMode != null) {
            playVideoMode.sendTamperAlarmData(isOpen);
        }
    }

    public void stopRequestBitRate() {
        if (playVideoMode != null) {
            playVideoMode.stopRequestBitRate();
        }
    }

    @Override
    public void setFlightSwitch(boolean isOpen) {
        if (playVideoMode != null) {
            playVideoMode.setFlightSwitch(isOpen);
        }
    }

    public void setLightBrightness(int percent) {
        if (playVideoMode != null) {
            playVideoMode.setLightBrightness(percent);
        }
    }

    public void startSiren() {
        if (playVideoMode != null) {
            playVideoMode.setSiren();
        }
    }

    public void onCloseSirenClick() {
        if (playVideoMode != null) {
            playVideoMode.setCloseSiren();
        }
    }

    public void startCallPet() {
        if (playVideoMode != null) {
            playVideoMode.startFeedCall();
        }
    }

    public void startPetFeedSet(int playMode) {
        view.enterFeedSet(playMode);
    }

    /**
     * Applies an upgrade check result. It stops if the view is gone or the activity is finishing.
     * A missing protocol version, or one above 15, calls initSetView(false) and stops without
     * storing anything. Otherwise it stores the info and marks cameraInfo, and then shows at most
     * one dialog per presenter through isShowedDlg.
     */
    private void opAfterPostUpDataDevice(DeviceUpgradeInfo upgradeInfo) {
        if (this.view == null) {
            return;
        }

        if (context instanceof Activity) {
            //判断activity是否正在结束
            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        if (TextUtils.isEmpty(upgradeInfo.getAppProtocolVer()) || AppUtil.toInt(upgradeInfo.getAppProtocolVer()) > 15) {
            view.initSetView(false);
            return;
        }

        Logger.i("update----", upgradeInfo.getAppProtocolVer());
        deviceUpgradeInfo = upgradeInfo;
        // The forced ("Y"/"N") and available flags are updated on every accepted call, even after
        // a dialog has already been shown.
        cameraInfo.setUpdatePersion(upgradeInfo.isForceUpgrade() ? "Y" : "N");
        cameraInfo.setUpdateVersion(deviceUpgradeInfo.getUpgradeStatus() == 1);
        if (isShowedDlg) return;
        isShowedDlg = true;

        // Upgrade status 1 means an update is available. A forced update is skipped when the
        // stored upgrade-time string already contains this serial. An optional update is shown
        // unless the device disabled reminders or this serial was already prompted during the
        // current app process, and the serial is recorded right after showing.
        if (upgradeInfo.getUpgradeStatus() == 1) {
            Logger.i("update----", "2-----" + upgradeInfo.getUpgradeStatus());
            view.initSetView(true);
            if (upgradeInfo.isForceUpgrade()) {
                if (MMKVUtil.getDataDefault("SN_UPGRADE_TIME", "").contains(cameraInfo.getSnNum())) {
                    return;
                }
                CommonUtils.showDlg(context, context.getString(R.string.alert_tips), context.getString(R.string.alert_device_version_low_must), context.getString(R.string.com_ok), mPositiveOnClickListener, context.getString(R.string.com_cancel), mNegativeOnClickListener, false);
            } else {
                if (!upgradeInfo.isCloseRemind() && !FenrofenApplication.getInstance().updateSnList.contains(cameraInfo.getSnNum())) {
                    CommonUtils.showDlg(context, context.getString(R.string.alert_tips), context.getString(R.string.alert_device_version_low), context.getString(R.string.com_ok), mPositiveOnClickListener, context.getString(R.string.com_cancel), mNegativeOnClickListener, true);
                    FenrofenApplication.getInstance().updateSnList.add(cameraInfo.getSnNum());
                }
            }

        } else {
            view.initSetView(false);
        }
    }

    /**
     * Once set, later calls still update the flags but never show a second dialog.
     */
    private boolean isShowedDlg;

    /**
     * Without control permission, calls initSetView(false) and stops. It records the version on
     * cameraInfo, then returns silently when there is no network. An empty version, or one
     * containing "1.0.0", calls initSetView(false). Otherwise a per-serial cache answers first,
     * and only a cache miss asks the server.
     */
    @Override
    public void postUpDataDevice(String currVersion) {
        if (!cameraInfo.isAllowControl()) {
            view.initSetView(false);
            return;
        }
        cameraInfo.setDeviceVersionID(currVersion);
        if (!NetUtil.isConnected(context)) return;
        if (TextUtils.isEmpty(currVersion) || currVersion.contains("1.0.0")) {
            view.initSetView(false);
            return;
        }
        //查询nvr版本
        String sn = cameraInfo.getSnNum();
        String tp = cameraInfo.getTp();
        // For NVR or base-channel devices, the firmware code, serial and type come from the cached
        // device params, which must be present at this point.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            currVersion = getCachedDeviceParams().getFirmwareCode();
            sn = getCachedDeviceParams().getSnNum();
            tp = getCachedDeviceParams().getTp();
        }

        DeviceUpgradeInfo localUpgradeInfo = CommonUtils.getFirmwareVersionCache(sn);
        if (localUpgradeInfo != null) {
            opAfterPostUpDataDevice(localUpgradeInfo);
            return;
        }

        FenrofenUser.getInstance().checkNewFirmwareForDev(currVersion, sn, tp, new ICheckNewFirmwareForDevCallback() {
            @Override
            public void onSuccess(DeviceUpgradeInfo info) {
                // The result is cached under the camera's own serial, while the lookup above used
                // sn, which differs from it in the NVR or base-channel case.
                CommonUtils.saveFirmwareVersionCache(cameraInfo.getSnNum(), info);
                opAfterPostUpDataDevice(info);
            }

            @Override
            public void onError(int errorcode, String msg) {
            }
        });
    }

    /**
     * Uses only the cached upgrade info and never the network, applying the same protocol rule as
     * opAfterPostUpDataDevice. It does nothing when no result is cached.
     */
    public void getUpdate() {
        DeviceUpgradeInfo localUpgradeInfo = CommonUtils.getFirmwareVersionCache(cameraInfo.getSnNum());
        if (localUpgradeInfo == null) return;
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(localUpgradeInfo.getAppProtocolVer()) || AppUtil.toInt(localUpgradeInfo.getAppProtocolVer()) > 15) {
            view.initSetView(false);
            return;
        }
        if (localUpgradeInfo.getUpgradeStatus() == 1) {
            view.initSetView(true);
        } else {
            view.initSetView(false);
        }
    }

    public DeviceUpgradeInfo getDeviceUpgradeInfo() {
        return deviceUpgradeInfo;
    }

    @Override
    public void freshCurPlayTime(int playMode, int hour, int minute, int second) {
        this.view.freshCurPlayTime(playMode, hour, minute, second);
    }

    /**
     * SDK callbacks post to handler, so the toast is shown on the handler's thread rather than the
     * callback's.
     */
    @Override
    public void setRoi(RoiInfo roiInfo) {
        FenrofenUser.getInstance().setAlarmArea(roiInfo, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setRoi-success:");
                Message message = Message.obtain();
                message.what = MSG_SET_ROI_SUCCESS;
                message.obj = roiInfo;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "--->setRoi-error:");
                handler.sendEmptyMessage(MSG_SET_ROI_FAILED);
            }
        });
    }

    /**
     * isClean selects the delete codes instead of the save codes, for both success and failure.
     */
    @Override
    public void setPolygonRoi(String polygonRoiJson, boolean isClean) {
        FenrofenUser.getInstance().setPolygonRoi(polygonRoiJson, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setPolygonRoi-success:");
                Message message = Message.obtain();
                if (isClean) {
                    message.what = MSG_DELETE_POLYGON_ROI_SUCCESS;
                } else {
                    message.what = MSG_SAVE_POLYGON_ROI_SUCCESS;
                }
                message.obj = polygonRoiJson;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "--->setPolygonRoi-error:");
                if (isClean) {
                    handler.sendEmptyMessage(MSG_DELETE_POLYGON_ROI_FAILED);
                } else {
                    handler.sendEmptyMessage(MSG_SAVE_POLYGON_ROI_FAILED);
                }
            }
        });
    }

    /**
     * Uses the same message codes as setPolygonRoi, so the handler reports through the same save
     * and delete view callbacks.
     */
    @Override
    public void setSmartPolygonRoi(String polygonRoiJson, boolean isClean) {
        FenrofenUser.getInstance().setSmartPolygonRoi(polygonRoiJson, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setSmartPolygonRoi-success:");
                Message message = Message.obtain();
                if (isClean) {
                    message.what = MSG_DELETE_POLYGON_ROI_SUCCESS;
                } else {
                    message.what = MSG_SAVE_POLYGON_ROI_SUCCESS;
                }
                message.obj = polygonRoiJson;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "--->setSmartPolygonRoi-error:");
                if (isClean) {
                    handler.sendEmptyMessage(MSG_DELETE_POLYGON_ROI_FAILED);
                } else {
                    handler.sendEmptyMessage(MSG_SAVE_POLYGON_ROI_FAILED);
                }
            }
        });
    }

    /**
     * Also reuses the polygon ROI codes, with isClean choosing between delete and save.
     */
    @Override
    public void setSmartFrontPolygonRoi(String polygonRoiJson, boolean isClean) {
        FenrofenUser.getInstance().setSmartFrontPolygonRoi(polygonRoiJson, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setSmartFrontPolygonRoi-success:");
                Message message = Message.obtain();
                if (isClean) {
                    message.what = MSG_DELETE_POLYGON_ROI_SUCCESS;
                } else {
                    message.what = MSG_SAVE_POLYGON_ROI_SUCCESS;
                }
                message.obj = polygonRoiJson;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "--->setSmartFrontPolygonRoi-error:");
                if (isClean) {
                    handler.sendEmptyMessage(MSG_DELETE_POLYGON_ROI_FAILED);
                } else {
                    handler.sendEmptyMessage(MSG_SAVE_POLYGON_ROI_FAILED);
                }
            }
        });
    }

    /**
     * Privacy results use their own codes, again split by isClean into delete and save.
     */
    @Override
    public void setPolygonPrivacy(String polygonPrivacy, boolean isClean) {
        FenrofenUser.getInstance().setPolygonPrivacy(polygonPrivacy, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setPolygonPrivacy-success:");
                Message message = Message.obtain();
                if (isClean) {
                    message.what = MSG_DELETE_POLYGON_PRIVACY_SUCCESS;
                } else {
                    message.what = MSG_SAVE_POLYGON_PRIVACY_SUCCESS;
                }
                message.obj = polygonPrivacy;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "--->setPolygonPrivacy-error:");
                if (isClean) {
                    handler.sendEmptyMessage(MSG_DELETE_POLYGON_PRIVACY_FAILED);
                } else {
                    handler.sendEmptyMessage(MSG_SAVE_POLYGON_PRIVACY_FAILED);
                }
            }
        });
    }

    @Override
    public void setRgbLightSwitch(boolean isOpen) {
        if (playVideoMode != null) {
            playVideoMode.setRgbLightSwitch(isOpen);
        }
    }

    /**
     * Message codes for handler; they must stay distinct because handleMessage switches on them.
     */
    private final int MSG_SET_ROI_SUCCESS = 1001;
    private final int MSG_SET_ROI_FAILED = 1002;
    private final int MSG_SAVE_POLYGON_ROI_SUCCESS = 1003;
    private final int MSG_SAVE_POLYGON_ROI_FAILED = 1004;
    private final int MSG_DELETE_POLYGON_ROI_SUCCESS = 1005;
    private final int MSG_DELETE_POLYGON_ROI_FAILED = 1006;
    private final int MSG_SAVE_POLYGON_PRIVACY_SUCCESS = 1007;
    private final int MSG_SAVE_POLYGON_PRIVACY_FAILED = 1008;
    private final int MSG_DELETE_POLYGON_PRIVACY_SUCCESS = 1009;
    private final int MSG_DELETE_POLYGON_PRIVACY_FAILED = 1010;

    private final int MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS = 1011;
    private final int MSG_SET_PTZ_CALIBRATION_SUCCESS = 2017;
    private final int MSG_SET_PTZ_CALIBRATION_FAILED = 2018;
    /**
     * Created without an explicit Looper, so it is bound to the thread that constructs the
     * presenter, and SDK callbacks post here so view calls run on that thread. Every message is
     * dropped once view is null. ROI and privacy results go through the live engine's view
     * callback, the others go to view directly, and returning false lets no other handler claim
     * the message.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (view == null) return false;
            switch (msg.what) {
                case MSG_SET_ROI_SUCCESS:
                    playVideoMode.getViewCallback().showToast(R.string.toast_set_success);
                    break;
                case MSG_SET_ROI_FAILED:
                    playVideoMode.getViewCallback().showToast(R.string.toast_setting_fail);
                    break;
                case MSG_SAVE_POLYGON_ROI_SUCCESS:
                    playVideoMode.getViewCallback().savePolygonRoiSuccess();
                    break;
                case MSG_SAVE_POLYGON_ROI_FAILED:
                    playVideoMode.getViewCallback().savePolygonRoiFailed();
                    break;
                case MSG_DELETE_POLYGON_ROI_SUCCESS:
                    playVideoMode.getViewCallback().deletePolygonRoiSuccess();
                    break;
                case MSG_DELETE_POLYGON_ROI_FAILED:
                    playVideoMode.getViewCallback().deletePolygonRoiFailed();
                    break;

                case MSG_SAVE_POLYGON_PRIVACY_SUCCESS:
                    playVideoMode.getViewCallback().savePolygonPrivacySuccess();
                    break;
                case MSG_SAVE_POLYGON_PRIVACY_FAILED:
                    playVideoMode.getViewCallback().savePolygonPrivacyFailed();
                    break;
                case MSG_DELETE_POLYGON_PRIVACY_SUCCESS:
                    playVideoMode.getViewCallback().deletePolygonPrivacySuccess();
                    break;
                case MSG_DELETE_POLYGON_PRIVACY_FAILED:
                    playVideoMode.getViewCallback().deletePolygonPrivacyFailed();
                    break;

                case MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS:
                    view.showResetToAddDeviceDialog();
                    break;
                case MSG_SET_PTZ_CALIBRATION_SUCCESS:
                    view.showSetPtzCalibration(true);
                    break;
                case MSG_SET_PTZ_CALIBRATION_FAILED:
                    view.showSetPtzCalibration(false);
                    break;
            }
            return false;
        }
    });

    /**
     * 下面对话模块
     */
    public DialogInterface.OnClickListener mNegativeOnClickListener = (dialog, which) -> {
        // The dialog is dismissed first. The screen closes only when the pending upgrade is both
        // available and forced, so cancelling an optional update leaves playback running.
        dialog.dismiss();
        if (deviceUpgradeInfo.getUpgradeStatus() == 1 && deviceUpgradeInfo.isForceUpgrade()) {
            finish();
            view.finishActivity();
        }
    };
    /**
     * Packs the new version, description, URL, upgrade status, type 10, the camera and the
     * engine's setting info into a bundle. It registers the camera on FenrofenUser and opens
     * DeviceVersionActivity with request code 39 when the context is a BaseActivity.
     */
    public DialogInterface.OnClickListener mPositiveOnClickListener = (dialog, which) -> {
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
        dialog.dismiss();
    };

    /**
     * Queries one dp value for this camera. When the JSON has the key and its value is 1, it posts
     * the reset dialog message. When the key is absent for dp "1031" on a type-11 device, it
     * retries once with "801"; that retry cannot loop because "801" never matches the "1031"
     * check. Parse errors are printed, and error callbacks are ignored.
     */
    public void getDeviceIsReset(String dpNo, boolean isLowPower) {
        FenrofenUser.getInstance().getCommonDpValue(dpNo, cameraInfo.getSnNum(), false, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (s != null) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(s);
                        if (jsonObject.has(dpNo)) {
                            int unLock = jsonObject.optInt(dpNo, -1);
                            if (unLock == 1) {
                                handler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS);
                            }
                        } else {
                            if (dpNo.equals("1031") && cameraInfo.getDevTypeID() == 11) {
                                getDeviceIsReset("801", false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int error, String msg) {

            }
        });
    }

    /**
     * The result is reported to the view through handler, as true for success and false for
     * failure.
     */
    public void setPtzCalibration() {
        FenrofenUser.getInstance().setPtzCalibration(cameraInfo.getSnNum(), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                handler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_SUCCESS);
            }

            @Override
            public void onError(int i, String s) {
                handler.sendEmptyMessage(MSG_SET_PTZ_CALIBRATION_FAILED);
            }
        });
    }

    /**
     * Sends a one-entry JSON object such as {"key": 3}. A JSONException is rethrown unchecked, and
     * the SDK result is ignored.
     */
    public void setCameraControl(String dpKey, int num) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(dpKey, num);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String jsonStr = jsonObject.toString();
        FenrofenUser.getInstance().setCameraControl(jsonStr, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * Clears pending handler messages first, so no delayed test or ROI callback reaches the view.
     * Then it stops the move queue, clears the list, destroys the engines (nulling only the cloud
     * engine) and disposes the test timer. Afterwards context and view are null, so methods that
     * use them must not be called again.
     */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        moveHandler.close();
        playVideoModeList.clear();
        if (playVideoMode != null) {
            playVideoMode.onDestroy();
        }
        if (cloudPlayVideoMode != null) {
            cloudPlayVideoMode.onDestroy();
            cloudPlayVideoMode = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        switchTimes = 0;
        context = null;
        view = null;
        playModeAdapter = null;
    }


    public void changePlaybackVideo(int videoId) {
        if (playVideoMode != null) {
            playVideoMode.changePlaybackVideo(videoId);
        }
    }

    /**
     * Uses the playback fragment's current stream when that fragment exists, and otherwise parses
     * the device's default playback stream id, which must be numeric.
     */
    public int getCurPlaybackVideoId() {
        if (view.getPlaybackFragment() != null) {
            return view.getPlaybackFragment().getCurVideoId();
        }
        return Integer.parseInt(CommonUtils.getDefaultPlaybackStreamId(cameraInfo));
    }

    public void changePreviewVideo(int videoId) {
        if (playVideoMode != null) {
            playVideoMode.changePreviewVideo(videoId);
        }
    }

    public void changePreviewAOVVideo(boolean isHighFirst) {
        if (playVideoMode != null) {
            playVideoMode.changePreviewAOVVideo(isHighFirst);
        }
    }

    public void setSdcardStatus(int sdcardStatus) {
        this.sdcardStatus = sdcardStatus;
    }

    public int getSdcardStatus() {
        return sdcardStatus;
    }

    /**
     * getCurPlayMode returns null for mode 2 without a cloud engine and for any value other than 0
     * to 2, so callers must pass a mode whose engine exists.
     */
    public void resetRulerViewRecord(int playMode) {
        PlayVideoMode curPlayMode = getCurPlayMode(playMode);
        curPlayMode.resetRulerViewRecord();
    }

    @Override
    public void showPetFeed() {
        view.showPetFoodControlView();
    }

    @Override
    public void updatePopVoiceView(boolean isVoiceCallEnable, boolean show) {
        view.updatePopVoiceView(isVoiceCallEnable, show);
    }

    public void setVideoTime(List<VideoTimeRecord> mVideoRecordList) {

    }

    @Override
    public void clearVideoTime() {

    }

    @Override
    public void clearAlarmTime() {

    }

    public void startMinimalistMode() {
        if (playVideoMode != null) {
            playVideoMode.startMinimalistMode();
        }
    }

    public void stopMinimalistMode() {
        if (playVideoMode != null) {
            playVideoMode.stopMinimalistMode();
        }
    }

    @Override
    public void openTheDoor() {
        if (playVideoMode != null) {
            playVideoMode.openTheDoor();
        }
    }

    private List<SdAlarmMsgTypeSelectDialog.AiType> typeList = new ArrayList<>();

    /**
     * Fills the list with types 0 to 2 only when it is empty, then returns the same list instance
     * on every call, so changes made by a caller stay visible to later callers.
     */
    public List<SdAlarmMsgTypeSelectDialog.AiType> getAiTypeList() {
        if (typeList.size() == 0) {
            for (int i = 0; i < 3; i++) {
                addType(i);
            }
        }
        return typeList;
    }

    /**
     * Type 0 maps to the person icons and bit 20, type 1 to the car icons and bit 17, and type 2
     * to the fire icon (used for both states) and bit 39. Any other type adds an entry with zero
     * ids and bit 0, unless the CustomUiManager check below filters it out.
     */
    public void addType(int type) {
        int whiteId = 0;
        int colorId = 0;
        int name = 0;
        int bit = 0;

        if (type == 0) {
            whiteId = R.mipmap.ic_message_ai_filter_person2;
            colorId = R.mipmap.ic_message_ai_filter_person;
            name = R.string.com_person;
            bit = 20;
        } else if (type == 1) {
            whiteId = R.mipmap.ic_message_ai_filter_car2;
            colorId = R.mipmap.ic_message_ai_filter_car;
            name = R.string.com_car;
            bit = 17;
        } else if (type == 2) {
            whiteId = R.mipmap.ic_alarm_playback_fire_p;
            colorId = R.mipmap.ic_alarm_playback_fire_p;
            name = R.string.com_smart_fire;
            bit = 39;
        }
        // Under that CustomUiManager check only types 14 and 10 are skipped, so the types 0 to 2
        // added by getAiTypeList are never affected.
        if (CustomUiManager.isArenti()) {
            if (type == 14 || type == 10) {
                return;
            }
        }
        typeList.add(new SdAlarmMsgTypeSelectDialog.AiType(bit, whiteId, colorId, name));
    }

    /**
     * Asks the engine to refresh the SD-card status; getSdcardStatus only returns the value last
     * stored through setSdcardStatus.
     */
    public void getSdcardStatus2() {
        if (playVideoMode != null) {
            playVideoMode.getSdcardStatus();
        }
    }
}
