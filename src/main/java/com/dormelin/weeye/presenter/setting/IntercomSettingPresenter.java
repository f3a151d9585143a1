/*
 * Drives the intercom settings screen on top of the single-video play presenter. initData reads a
 * CameraInfo from the given bundle. Device types 12 and 15 get no video and only fetch device
 * parameters to show network strength. Other devices get an IntercomVideoControlMode, and the
 * preview, stop, talk and destroy calls are handed on to it. The volume setters store the level
 * per camera serial, apply it as an audio gain and report through a handler. Play operations this
 * screen does not use are empty.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.play.IntercomVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.vc.audio.MwAudioSdk;

import java.util.ArrayList;

public class IntercomSettingPresenter extends SingleVideoPlayPresenter implements IntercomSettingContract.Presenter {

    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    private Context context;
    private CameraInfo cameraInfo;
    private IntercomSettingContract.View view;
    private Bundle bundle;
    private IntercomVideoControlMode playVideoMode;
    /**
     * Set once in initData; when true, playVideoMode stays null and every method that checks it
     * for null does nothing.
     */
    private boolean noVideo = false;

    public boolean isNoVideo() {
        return noVideo;
    }

    public IntercomSettingPresenter(IntercomSettingContract.View view) {
        super(view);
        this.view = view;
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        this.context = context;
        this.bundle = savedInstanceState;
        // The bundle is read without a null check, so it must be non-null; a bundle without a
        // cameraInfo entry closes the screen instead of continuing.
        this.cameraInfo = (CameraInfo) savedInstanceState.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            view.finishActivity();
            return;
        }
        // Only device types 12 and 15 take the no-video path.
        if (cameraInfo.getDevTypeID() == 15 || cameraInfo.getDevTypeID() == 12) {
            noVideo = true;
        }

        if (!noVideo) {
            initVideo();
        } else {
            // getDeviceParams is given no camera, so this camera is first set on the shared
            // FenrofenUser.
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    int rssi = deviceParams.getWifiStrength();
                    int netType = deviceParams.getNetMode();
                    // The strength is shown as a percent string, e.g. 80 becomes "80%"; onFailed
                    // does nothing, so the view keeps whatever it showed before.
                    view.setNetworkStrengthView(netType, rssi + "%");
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
        }
    }

    public void initVideo() {
        // The sound flag is looked up by camera serial and defaults to off when none is saved.
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);

        // The broadcast receiver is registered right after the mode is built, before any preview
        // starts through it.
        playVideoMode = new IntercomVideoControlMode(this, view, context, 2);
        playVideoMode.initBroadcastReceiver();
        playVideoMode.setPopMechanical(false);
    }

    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    @Override
    public PlayVideoMode getCurPlayMode(int videoId) {
        return playVideoMode;
    }

    public PlayVideoMode getPlayVideoMode() {
        return playVideoMode;
    }

    @Override
    public void startPreview3(PPSGLSurfaceView videoSurfaceView, int videoId) {
        if (playVideoMode != null) {
            playVideoMode.startPreview3(videoSurfaceView, videoId);
        }
    }

    @Override
    public void startPreview3(PPSGLSurfaceView[] videoSurfaceView, int videoId) {
        // Surfaces are matched to channels by vId: vId 3 goes to slot 0 and vId 4 to slot 1, each
        // with its ptz2 value, and other vIds are skipped. For example, an entry with vId 4 and
        // ptz2 1 gives surface 1 vId 4, ptz 1 and stream tag 4.
        ArrayList<MscInfo> mscInfo = FenrofenDeviceUtil.getMscInfo(getCameraInfo());
        for (int i = 0; i < mscInfo.size(); i++) {
            Integer vId = mscInfo.get(i).getVId();
            Integer ptz2 = mscInfo.get(i).getPtz2();
            if (vId == 3) {
                if (videoSurfaceView[0] != null) {
                    videoSurfaceView[0].setvId(vId);
                    videoSurfaceView[0].setPtz(ptz2);
                }
            } else if (vId == 4) {
                if (videoSurfaceView[1] != null) {
                    videoSurfaceView[1].setvId(vId);
                    videoSurfaceView[1].setPtz(ptz2);
                }
            }
        }
        if (playVideoMode != null) {
            // Unlike the loop above, this one dereferences every element, so every slot in the
            // array must be non-null once video exists.
            for (int i = 0; i < videoSurfaceView.length; i++) {
                PPSGLSurfaceView ppsglSurfaceView = videoSurfaceView[i];
                ppsglSurfaceView.setStreamTag(ppsglSurfaceView.getvId());
            }
            playVideoMode.startPreview3(videoSurfaceView, videoId);
        }
    }

    @Override
    public void setVideoView(PPSGLSurfaceView videoSurfaceView) {
        // No null check here: this is only valid on the video path, where playVideoMode exists.
        playVideoMode.setVideoView(videoSurfaceView);
    }

    @Override
    public void onResumePreview() {
        if (playVideoMode != null && cameraInfo != null) {
            // The default stream id arrives as a string; "1" gives 1, and a non-numeric value is
            // logged and falls back to 0.
            String videoIdStr = CommonUtils.getDefaultStreamId(cameraInfo);
            int videoId = 0;
            try {
                videoId = Integer.parseInt(videoIdStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            playVideoMode.onResumePreview(videoId);
        }
    }

    @Override
    public void onResumePreview(PPSGLSurfaceView[] videoSurfaceView) {
        if (playVideoMode != null) {
            // The preview fragment's current video id is preferred, and its record view is shown
            // first; without the fragment the default id is parsed with no catch, so a non-numeric
            // id throws here.
            if (view.getPreviewFragment() != null) {
                BasePlayToolFragment basePlayToolFragment = view.getPreviewFragment();
                basePlayToolFragment.showRecordView(true,false);
                int curVideoId = basePlayToolFragment.getCurVideoId();
                playVideoMode.onResumePreview(videoSurfaceView, curVideoId);
            } else {
                String videoId = CommonUtils.getDefaultStreamId(cameraInfo);
                Logger.i(TAG,"deviceController-videoId = defaultId"+videoId);
                playVideoMode.onResumePreview(videoSurfaceView, Integer.parseInt(videoId));
            }
        }
    }

    @Override
    public void stopPlay(int videoId) {
        // Returns without stopping anything when the hosting BaseActivity is already finishing.
        if(getContext() instanceof BaseActivity&&((BaseActivity)context).isFinishing())return;
        if (playVideoMode != null) {
            playVideoMode.stopPlay(videoId);
        }
    }

    /**
     * Play-contract operations this screen does not use are left empty.
     */
    @Override
    public void stopPlayAndConnect(int videoId, FenrofenDeviceListener listener) {

    }

    @Override
    public void getPlaybackVideoData() {

    }

    @Override
    public void startPTZControl(String direction) {

    }

    @Override
    public void stopPTZControl() {

    }

    @Override
    public void onResumePlaybackVideo(int videoQuality, boolean ControlVideoQuality) {

    }

    @Override
    public void startOneWayIntercom() {

    }

    /**
     * Both talk methods pass the same mode value 2 and do nothing when there is no video mode.
     */
    public void startTwoWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.startVoiceTalk(2);
        }
    }

    @Override
    public void stopOneWayIntercom() {

    }

    public void stopTwoWayIntercom() {
        if (playVideoMode != null) {
            playVideoMode.stopVoiceTalk(2);
        }
    }

    @Override
    public void finish() {
        if (playVideoMode != null) {
            // The close goes through the controller held by FenrofenUser. It is only attempted when
            // video was set up.
            stopConnect(FenrofenUser.getInstance().getController());
        }
    }

    /**
     * A null controller is skipped, and the result of closing is only logged, so a failure does
     * not reach the view.
     */
    private void stopConnect(FenrofenDeviceController controller) {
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

    /**
     * Only releases the video mode; closing the device connection is handled in finish.
     */
    @Override
    public void onDestroy() {
        if (playVideoMode != null) {
            playVideoMode.onDestroy();
        }
    }

    @Override
    public void setMotionAlarm(boolean enable) {

    }

    @Override
    public void postUpDataDevice(String mac) {

    }

    @Override
    public void setFlightSwitch(boolean isOpen) {

    }

    @Override
    public void startRecordVideo(int videoId) {

    }

    @Override
    public void stopRecordVideo(int videoId) {

    }

    @Override
    public void freshCurPlayTime(int playTime, int time, int min, int sec) {

    }

    @Override
    public void setRoi(RoiInfo roiInfo) {

    }

    @Override
    public void startScreenshot(int screenshotType) {

    }

    @Override
    public void clearAlarmTime() {

    }

    @Override
    public void clearVideoTime() {

    }

    /**
     * Always reports a device that is not low-power.
     */
    @Override
    public boolean isLowPowerDevice() {
        return false;
    }

    /**
     * Codes handled by the handler below; the volume setters post only the success code.
     */
    private final int MSG_SET_VOLUME_SUCCESS = 2001;
    private final int MSG_SET_VOLUME_FAILED = 2002;

    @Override
    public void setVolumeMicrophone(int progress) {
        // The level is stored under a key made of a prefix plus the camera serial. It is then
        // applied as a float fraction, e.g. progress 75 gives gain 0.75, where integer division
        // would have given 0.
        MMKVUtil.setData("DEVICE_VOLUME_MICROPHONE" + getCameraInfo().getSnNum(), progress);
        MwAudioSdk.setMicGain(progress / 100f);

        // Success is reported without any check of the calls above, and only while the view is
        // open.
        if (handler != null && !view.isViewClose()) {
            handler.sendEmptyMessage(MSG_SET_VOLUME_SUCCESS);
        }
    }

    @Override
    public void setVolumeSpeaker(int progress) {
        // Same scheme as the microphone: a per-serial key, then progress divided by 100f as the
        // speaker gain.
        MMKVUtil.setData("DEVICE_VOLUME_SPEAKER" + getCameraInfo().getSnNum(), progress);
        MwAudioSdk.setSpeakerGain(progress / 100f);

        if (handler != null && !view.isViewClose()) {
            handler.sendEmptyMessage(MSG_SET_VOLUME_SUCCESS);
        }
    }

    /**
     * Runs on the looper of the thread that built the presenter, and checks again that the view is
     * open before calling it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (view.isViewClose()) return false;
            switch (message.what) {
                case MSG_SET_VOLUME_SUCCESS:
                    view.showSetVolumeResult(true);
                    break;
                case MSG_SET_VOLUME_FAILED:
                    view.showSetVolumeResult(false);
                    break;
            }
            return false;
        }
    });
}
