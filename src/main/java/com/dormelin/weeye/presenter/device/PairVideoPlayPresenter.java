/*
 * Presenter for a paired, two-stream camera preview screen. It reads the camera and the saved
 * sound setting from the launch extras, then builds a PairPreviewControlMode and forwards most
 * view actions to it, including preview, recording, screenshots, intercom, PTZ, siren and sleep. A
 * few device settings go straight to FenrofenUser with SDK callbacks instead. initData must run
 * first, since it creates the control mode and sets the cameraInfo and soundPreferences that later
 * calls use. When the extras carry a test case, timers on the main handler or an Rx interval run
 * the test, record the result and close the screen; onDestroy cancels them and tears down the
 * control mode.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;
import com.dormelin.weeye.play.PairPreviewControlMode;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PairVideoPlayPresenter implements PairVideoPlayContract.Presenter {

    /**
     * Set only when the injected view is itself a Context; otherwise it stays null and the
     * BaseActivity checks in startPreview3 and stopPlay are skipped.
     */
    protected Context context;
    protected CameraInfo cameraInfo;
    protected boolean isEnableSound;
    /**
     * Per-device sound switch store, keyed by the camera serial number from cameraInfo.
     */
    protected SharedPreferences soundPreferences;
    private PairVideoPlayContract.View view;
    private PairPreviewControlMode pairVideoControlMode;
    private boolean isVertical = true;

    //点播成功
    public boolean isPlaySuccess = false;
    /**
     * Stays null unless the launch extras hold a test case type; read by other code as a public
     * field.
     */
    public TestCaseType testCaseType = null;
    /**
     * Copied from the test case entity; stays 0 when no test case was passed.
     */
    public long caseCreateTime = 0;

    // Handler
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Message code posted to mHandler when a queried reset value equals 1.
     */
    private final int MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS = 1011;

    public Context getContext() {
        return context;
    }

    public FenrofenDeviceController getDeviceController() {
        return FenrofenUser.getInstance().getController();

    }

    @Inject
    public PairVideoPlayPresenter(PairVideoPlayContract.View view) {
        if (view instanceof Context) {
            this.context = (Context) view;
        }
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle extras) {
        // Until this runs pairVideoControlMode is null, and the null-checked forwarding methods do
        // nothing.
        pairVideoControlMode = new PairPreviewControlMode(this, view, context, 2);
        cameraInfo = (CameraInfo) extras.getSerializable("cameraInfo");
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        // Sound defaults to off for a serial number never saved; the extras must hold a
        // "cameraInfo" entry, since its serial number is read here.
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);

        dealTestData(extras);
    }

    /**
     * Starts one of three automated test flows chosen by the test case type; any other type, or a
     * missing type or entity, leaves the screen in normal manual use.
     */
    private void dealTestData(Bundle extras){
        if (extras.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) extras.getSerializable("test_case_type");
            CaseEntity caseEntity = (CaseEntity) extras.getSerializable("test_case_entity");

            if (testCaseType == null || caseEntity == null) {
                return;
            }

            caseCreateTime = caseEntity.getCreateTime();
            if (testCaseType == TestCaseType.PREVIEW_STABILITY) {
                // Delay in milliseconds; getLong yields 0 when the key is absent, so the pass
                // would be recorded on the next main-loop pass.
                long duration = extras.getLong("duration");
                CommonUtils.showToast("开始预览稳定性测试，请勿离开预览页面");
                handler.postDelayed(()->{
                    CommonUtils.showToast("预览稳定性测试，结束");
                    caseEntity.setTestResult("通过");
                    TestCaseManager.getInstance().updateCase(caseEntity);
                    view.finishActivity();
                }, duration);

            } else if (testCaseType == TestCaseType.PREVIEW_AND_EXIT) {
                // Each launch runs one preview cycle: after interval seconds the screen closes,
                // and the case is marked and saved only when times is 0 or less. For example,
                // times 3 and interval 5 close the screen after 5 s without saving.
                int times = extras.getInt("test_case_times");
                int interval = extras.getInt("test_case_interval");

                handler.postDelayed(()->{
                    if (times < 1) {
                        CommonUtils.showToast("测试结束");
                        caseEntity.setTestResult("通过");
                        TestCaseManager.getInstance().updateCase(caseEntity);
                    }
                    view.finishActivity();
                }, interval * 1000L);
            } else if (testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                int times = extras.getInt("test_case_times");
                int interval = extras.getInt("test_case_interval");

                // The first tick comes after interval seconds and later ones every interval
                // seconds; RxJava's interval emits on its own computation scheduler, so the tick
                // callback runs off the main thread.
                disposable = Observable.interval(interval, interval, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe(tick -> {

                            // Alternates the switch event between 1 and 0 for times+1 ticks, then
                            // finishes on the next tick. With times 2 the ticks post 1, 0, 1
                            // (switchTimes 1 to 3), and the fourth tick sees 3 > 2, saves the
                            // result and closes the screen after 4 × interval seconds.
                            if (switchTimes <= times) {
                                switchTimes++;
                                RxBus.getInstance().post(new RxEvent.SwitchEvent(switchTimes % 2));
                            } else {
                                // Reset so a later run counts from zero; disposing here stops
                                // further ticks.
                                switchTimes = 0;
                                disposable.dispose();
                                CommonUtils.showToast("测试结束");
                                caseEntity.setTestResult("通过");
                                TestCaseManager.getInstance().updateCase(caseEntity);
                                view.finishActivity();
                            }
                        });
            }
        }
    }

    public boolean isEnableSound() {
        return isEnableSound;
    }

    public void setEnableSound(boolean isEnable) {
        Logger.d("sound----", "1");
        isEnableSound = isEnable;
        // The in-memory flag is updated first so isEnableSound reflects the change at once; apply
        // writes the preference asynchronously.
        soundPreferences.edit().putBoolean(cameraInfo.getSnNum(), isEnable).apply();
    }

    /* 主窗口、子窗口 切换视频拉流 */
    public void startPreview3(PPSMultipleSurfaceView videoSurfaceView, final int videoId) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.startPreview3(videoSurfaceView, videoId);
        }
    }

    public void setSurfaceViews(PPSGLSurfaceView[] videoSurfaceView) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setSurfaceViews(videoSurfaceView);
        }
    }
    
    public void setSurface(PPSGLSurfaceView videoSurfaceView) {
    }

    /* 主窗口、子窗口 开始拉流 */
    public void startPreview3(PPSGLSurfaceView[] videoSurfaceView, final int videoId) {
        // Skips starting streams while the view is in the background or the activity's view is
        // closed, so no stream is opened for a hidden screen.
        if (getContext() instanceof BaseActivity) {
            BaseActivity context = (BaseActivity) this.context;
            if (view.isBackground() || context.isViewClose()) {
                return;
            }
        }
        if (pairVideoControlMode != null) {
            // Each surface's stream tag is set to its own video id before the control mode starts
            // them; the loop variable hides the view field inside the loop.
            for (PPSGLSurfaceView view : videoSurfaceView) {
                view.setStreamTag(view.getvId());
                Log.e("wwk", "vid = " + view.getvId() + "  ptz = " + view.getPtz()+" streamTag = " + view.getStreamTag());
            }
            pairVideoControlMode.startPreview3(videoSurfaceView, videoId);
        }
    }

    public void stopRequestBitRate(){
        if(pairVideoControlMode != null){
            pairVideoControlMode.stopRequestBitRate();
        }
    }

    /* 子窗口-停止拉流 */
    @Override
    public void stopPlay(int mOperationType) {
        // A destroyed activity gets no stop call, so the control mode is not asked to act on
        // released views.
        if (context instanceof BaseActivity && ((BaseActivity) context).isDestroyed()) {
            return;
        }
        if (pairVideoControlMode != null) {
            pairVideoControlMode.stopPlay(mOperationType);
        }
    }

    public void isSupportZmf() { }

    /* 恢复预览 */
    @Override
    public void onResumePreview() {
        if (pairVideoControlMode != null) {
            // Prefers the video id shown in the tool fragment; without the fragment it falls back
            // to the camera's default stream id, which must be a decimal integer or parseInt
            // throws NumberFormatException.
            if (view.getPreviewFragment() != null) {
                PairPreviewToolFragment previewFragment = view.getPreviewFragment();
                previewFragment.showRecordView(true, false);
                int curVideoId = previewFragment.getCurVideoId();
                pairVideoControlMode.onResumePreview(curVideoId);
            } else {
                String defaultStreamId = CommonUtils.getDefaultStreamId(cameraInfo);
                pairVideoControlMode.onResumePreview(Integer.parseInt(defaultStreamId));
            }
        }
    }
    /* 设置声音信息 */
    @Override
    public void setSoundTouch(int flag) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setVoiceTalkType(flag);
        }

    }

    /* 开始截图 */
    @Override
    public void startScreenshot(int mOperationType) {
        pairVideoControlMode.onScreenshot(mOperationType);
    }

    //指定通道指定点拍照或预览截图
    public void presetSnap(int channel, int index) {
        pairVideoControlMode.presetSnap(channel, index);
    }

    /* 开始录像 */
    @Override
    public void startRecordVideo(int mOperationType) {
        Log.e("wwk","startRecordVideo startRecordVideo = ");
        if(pairVideoControlMode != null){
            pairVideoControlMode.startRecordVideo(mOperationType);
        }
    }

    /* 停止录像 */
    @Override
    public void stopRecordVideo(int mOperationType) {
        pairVideoControlMode.stopRecordVideo();
    }


    //开始双向对讲（mOperationType = 2）
    @Override
    public void startTwoWayIntercom() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.startVoiceTalk(2);
        }
    }
    //关闭双向对讲
    @Override
    public void stopTwoWayIntercom() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.stopVoiceTalk(2);
        }
    }

    /* 设置设备休眠状态信息 */
    @Override
    public void setCloseCamera(boolean Enable) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setCloseCamera(Enable);
        }

    }

    @Override
    public int getCurrentPipMode() {
        return view.getCurrentPipMode();
    }

    /* 开始单向对讲，无录音权限时先申请权限 */
    @Override
    public void startOneWayIntercom() {
        // Without audio permission it only asks for it and returns; the caller must invoke this
        // again after the grant to start talking.
        if(!view.onCheckAudioPermissionClick()) {
            view.requestAudioPermissionClick();
            return;
        }
        if (pairVideoControlMode != null) {
            pairVideoControlMode.startVoiceTalkDelay();
        }
        view.showSpeedDialog(true);
    }

    @Override
    public void stopOneWayIntercom() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.stopVoiceTalk(1);
        }
    }

    public void changePreviewVideo(int videoId) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.changePreviewVideo(videoId);
        }
    }

    public PairPreviewControlMode getPairVideoControlMode() {
        return pairVideoControlMode;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    @Override
    public void setTwoWayIntercomParameter(int type) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setTwoWayIntercomParameter(type);
        }
    }

    @Override
    public void setFlightSwitch(boolean closeCamera) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setFlightSwitch(closeCamera);
        }
    }

    public void startSiren() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setSiren();
        }
    }

    public void onCloseSirenClick() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setCloseSiren();
        }
    }


    @Override
    public void startPTZControl(String direction) {
        if(pairVideoControlMode == null) {
            return;
        }
        // Only the exact lowercase strings up, right, down and left are forwarded; any other value
        // is ignored and no movement starts, while a null direction throws NullPointerException in
        // the switch.
        switch (direction){
            case "up":
                pairVideoControlMode.startPTZControl("up");
                break;
            case "right":
                pairVideoControlMode.startPTZControl("right");
                break;
            case "down":
                pairVideoControlMode.startPTZControl("down");
                break;
            case "left":
                pairVideoControlMode.startPTZControl("left");
                break;
        }
    }

    @Override
    public void stopPTZControl(){
        if(pairVideoControlMode == null) {
            return;
        }
        pairVideoControlMode.stopPTZControl();
    }

    public void setPtzPreset(String presetDpValue) {
        // Without cached device params no request is sent; the result callbacks ignore both
        // success and error.
        if (getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setPtzPresetPosition(presetDpValue, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                
            }

            @Override
            public void onError(int i, String s) {
                
            }
        });
    }

    public void setPtzCalibration() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setPtzCalibration();
        }
    }
    public void setCameraLinkage(String value) {
        // Same guard as setPtzPreset; both outcomes are only logged.
        if (getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setCameraLinkage(value, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Log.e("wwk", "setCameraLinkage： " + result);
            }

            @Override
            public void onError(int i, String result) {
                Log.e("wwk", "setCameraLinkage： " + result);
            }

        });
    }

    private Disposable disposable;
    /**
     * Bound to the looper of the thread that builds the presenter, so the reset dialog is shown on
     * that thread even when the SDK callback arrives on another one.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (view == null) {
                return false;
            }
            if (msg.what == MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS) {
                view.showResetToAddDeviceDialog();
            }
            return false;
        }
    });

    public void getDeviceIsReset(String dp, boolean isAI) {
        // Queries one data point value for this camera and shows the reset dialog when it equals
        // 1; errors and null responses are ignored.
        FenrofenUser.getInstance().getCommonDpValue(dp, cameraInfo.getSnNum(), false, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(response);
                        if (jsonObject.has(dp)) {
                            // A missing or non-numeric value reads as -1, so only an explicit 1
                            // triggers the dialog.
                            int param = jsonObject.optInt(dp, -1);
                            if (param == 1) {
                                //恢复出厂设置
                                mHandler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS);
                            }
                        } else {
                            // When "1031" is absent for device type 11 it retries once with "801";
                            // that nested call cannot recurse again because its dp differs from
                            // "1031".
                            if (dp.equals("1031") && cameraInfo.getDevTypeID() == 11) {
                                getDeviceIsReset("801", false);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) { }
        });
    }

    public void setCameraControl(String dp, int value) {
        // Builds a one-key payload, for example dp "x" and value 3 become {"x":3}; a JSONException
        // from put is rethrown unchecked.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(dp, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String params = jsonObject.toString();
        FenrofenUser.getInstance().setCameraControl(params, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }
    
    public void finish() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.finish();
        }
    }

    public void onDestroy() {
        
        // Removes the pending test-case timers so they cannot save a result or finish the activity
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        stopRequestBitRate();

        //时间轮询任务销毁
        if (disposable != null) {
            // Stops the playback-switch interval if that test flow was started.
            disposable.dispose();
        }
        
        if (pairVideoControlMode != null) {
            pairVideoControlMode.onDestroy();
        }
        
    }

    public void getSdcardStatus2() {
        if(pairVideoControlMode != null){
            pairVideoControlMode.getSdcardStatus();
        }
    }

    /**
     * Counts switch events in the playback test; it is updated from the interval's thread.
     */
    private int switchTimes = 0;
}
