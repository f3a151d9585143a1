/*
 * Drives a network-diagnostic screen on top of the single-video play presenter. initData branches
 * on the device type. Types 15, 12 and 21 have no preview, so for them it fetches the device
 * parameters once and then polls refresh info to show the network mode and Wi-Fi strength. All
 * other types get a PlayVideoControlMode, and the preview, stop and resume calls delegate to it.
 * The sound setting is kept per device serial number. onDestroy stops both the player and the
 * polling, and many inherited operations are left empty here.
 */
package com.dormelin.weeye.presenter.setting.setup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class NetworkDiagnosticPresenter extends SingleVideoPlayPresenter implements NetworkDiagnosticContract.Presenter {

    private final String TAG = this.getClass().getSimpleName();
    NetworkDiagnosticContract.View view;

    private Context context;
    private CameraInfo cameraInfo;

    /**
     * Holds the bundle passed to initData so getBundle returns that same object; it is null before
     * initData runs.
     */
    private Bundle bundle = null;

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    private PlayVideoControlMode playVideoMode;
    private SharedPreferences soundPreferences;
    private boolean isEnableSound;

    private Disposable getWifiDisposable;

    public boolean isNoVideo() {
        return noVideo;
    }

    private boolean noVideo = false;

    public NetworkDiagnosticPresenter(NetworkDiagnosticContract.View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        // When cameraInfo is missing, playVideoMode stays null, and the later methods that check
        // for null do nothing.
        if (cameraInfo == null) {
            view.finishActivity();
            return;
        }
        if (cameraInfo.getDevTypeID() == 15 || cameraInfo.getDevTypeID() == 12|| cameraInfo.getDevTypeID() == 21) {
            noVideo = true;//当前门铃没有视频预览，即没有视频预览界面
        }
        if (!noVideo) {//除掉门铃无预览的界面 相机和带屏幕的门铃
            initVideo();
        } else {
            // The camera is set on the shared user instance first, because getDeviceParams takes
            // no camera argument.
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    int level = deviceParams.getWifiStrength();
                    int netStatus = deviceParams.getNetMode();
                    // A Wi-Fi strength of 73 is shown as "73%". Failures are ignored, so the view
                    // keeps whatever it showed before.
                    view.setNetworkStrengthView(netStatus, level + "%");
                    view.getDeviceParamsSuccess();
                }

                @Override
                public void onFailed(int i, String s) {
                }
            });
            //无预览加定时任务获取wifi强度
            getWifiDisposable = Observable.interval(1, 6, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // Called on the interval's scheduler, which by default is RxJava's computation
                    // scheduler. The first call comes after 1 second and the next ones every 6
                    // seconds, until onDestroy disposes the subscription.
                    getWifiLevel();
                }
            });
        }
    }

    private void getWifiLevel() {
        // The camera is set again on every tick, before each refresh request.
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo refreshInfo) {
                int level = refreshInfo.getWifiStrength();
                // The network mode comes from the cached device parameters, and only the strength
                // comes from the new refresh info.
                int netStatus = getCachedDeviceParams().getNetMode();
                view.setNetworkStrengthView(netStatus, level + "%");
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    public void initVideo() {
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        // Looks up the setting under the device's serial number and reads false when nothing is
        // stored yet.
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
        // Its broadcast receiver is registered right after construction, and the mechanical pop
        // option is turned off.
        playVideoMode = new PlayVideoControlMode(this, view, context, 2);
        playVideoMode.initBroadcastReceiver();
        playVideoMode.setPopMechanical(false);
    }

    @Override
    public boolean isEnableSound() {
        return isEnableSound;
    }

    @Override
    public void setEnableSound(boolean isEnableSound) {
        this.isEnableSound = isEnableSound;
        // On devices without a preview, initVideo never runs and soundPreferences stays null, so
        // the setting changes only in memory.
        if (soundPreferences != null)
            soundPreferences.edit().putBoolean(cameraInfo.getSnNum(), isEnableSound).apply();
    }

    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public PlayVideoMode getPlayVideoMode() {
        return playVideoMode;
    }

    @Override
    public void startPreview3(PPSGLSurfaceView videoView, int connectType) {
        if (playVideoMode != null) {
            // On a multi-camera view, the view's array of surfaces is used and the videoView
            // argument is ignored.
            if (view.isMultiCamera()) {
                playVideoMode.startPreview3(view.getMultiVideoView(), connectType);
            } else {
                playVideoMode.startPreview3(videoView, connectType);
            }
        }
    }

    @Override
    public void setVideoView(PPSGLSurfaceView videoView){
        // There is no null check here, so this works only after initVideo has created
        // playVideoMode, that is, on a preview device.
        playVideoMode.setVideoView(videoView);
    }

    @Override
    public void onResumePreview() {
        if (playVideoMode != null) {
            if (cameraInfo != null) {
                // The default stream ID is parsed from a string. A non-numeric value logs the
                // stack trace and falls back to 0.
                String streamStrId = CommonUtils.getDefaultStreamId(cameraInfo);
                int streamId = 0;
                try {
                    streamId = Integer.parseInt(streamStrId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (view.isMultiCamera()) {
                    playVideoMode.onResumePreview(view.getMultiVideoView(), streamId);
                } else {
                    playVideoMode.onResumePreview(streamId);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops the polling, so no Wi-Fi updates reach the view once it is gone.
        if (playVideoMode != null)
            playVideoMode.onDestroy();
        if (getWifiDisposable != null)
            getWifiDisposable.dispose();
    }

    @Override
    public void stopPlay(int stopType) {
        // Stopping is skipped while the activity is finishing, which leaves teardown to onDestroy
        // and finish.
        if (getContext() instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            //页面正在关闭，不再停止播放
        } else {
            if (playVideoMode != null)
                playVideoMode.stopPlay(stopType);
        }
    }

    @Override
    public void stopPlayAndConnect(int stopType, FenrofenDeviceListener deviceListener) {
    }

    @Override
    public void finish() {
        // Closes the connection only for preview devices, through the SDK's current controller.
        if (playVideoMode != null) {
            stopConnect(FenrofenUser.getInstance().getController());
        }
    }

    private void stopConnect(final FenrofenDeviceController controller) {
        // A null controller means there is nothing to close. The result of closing is only logged.
        if (controller != null) {
            Logger.i(TAG, "deviceController-开始关洞" + controller);
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-关闭洞成功:" + controller);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-关闭洞失败:" + controller);
                }
            });
        }
    }

    @Override
    public void startScreenshot(int resolution) {
    }

    @Override
    public void startRecordVideo(int resolution) {
    }

    @Override
    public void stopRecordVideo(int playType) {
    }

    @Override
    public void onResumePlaybackVideo(int playType, boolean isMimicPrev) {
    }

    @Override
    public void setRoi(RoiInfo roiInfo) {
    }

    @Override
    public void setFlightSwitch(boolean openSwitch) {
    }

    @Override
    public void setMotionAlarm(boolean isOpenAlarm) {
    }

    @Override
    public void getPlaybackVideoData() {
    }

    @Override
    public void startTwoWayIntercom() {
    }

    @Override
    public void startOneWayIntercom() {
    }

    @Override
    public void stopTwoWayIntercom() {
    }

    @Override
    public void stopOneWayIntercom() {
    }

    @Override
    public void startPTZControl(String cmd) {
    }

    @Override
    public void stopPTZControl() {
    }

    @Override
    public void freshCurPlayTime(int startTime, int playBackDuration, int videotime, int fileDurattion) {
    }

    @Override
    public boolean isLowPowerDevice() {
        return false;
    }

    @Override
    public void postUpDataDevice(String url) {
    }

    @Override
    public void clearVideoTime() {
    }

    @Override
    public void clearAlarmTime() {
    }
}
