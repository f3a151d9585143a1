/*
 * Contract for live play of a device through a PPSGLSurfaceView. The presenter declares paired
 * start and stop calls for scanning, connecting, binding, logging in and previewing, plus
 * resolution changes, snapshots, recording, muting and two-way talk; the view reports each outcome
 * (play, resolution, snapshot) and redraws its voice, talk, recording and back controls. Nothing
 * in the interfaces enforces an order between the paired steps.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;
import com.dormelin.ppsplayer.CameraPlayerVideoStopListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.CameraInfo;

public interface HuntingPlayContract {

    interface View extends BaseView {
        void setVoiceView(int currentPosition, boolean isOpenVoice);
        PPSGLSurfaceView getVideoView();
        int getCurVideoId();
        void freshDoubleTalkView(String timeStr);
        void videoViewStatus(int status);
        void playFailed();
        void playSuccess();
        void changeResolutionSuccess();
        void changeResolutionFailed();
        void snapShotSuccess(String uriSrc, int num);
        void showRecordView(boolean isShow);
        void showPlayRecordView(int pos, boolean hasRemove, boolean isRecodeing);
        void setVoiceTalkView(boolean isOpenTalk, boolean isTalking);
        void showDoubleTalkView(boolean isTalking, String timeStr);
        void pirSetClick();
        boolean onCheckAudioPermissionClick();
        void requestAudioPermissionClick();
        void showBackView(boolean isShow);
        void onChangeScreen();
        void autoHideToolView();
        /**
         * Returns the concrete HuntingPlayPresenter, so the view is tied to that implementation
         * rather than to this Presenter interface.
         */
        HuntingPlayPresenter getPresenter();
        void setVoiceIcon();
        void changePreviewVideo(int videoId);
        /**
         * The view has its own initData with the same signature, separate from the presenter's.
         */
        void initData(Context context, Bundle bundle);
    }

    interface Presenter {
        void initData(Context context, Bundle bundle);
        void startScan();
        void stopScan();
        void startConnect();
        void stopConnect();
        void startBind();
        void stopBind();
        void startLogin();
        void stopLogin();
        void startPreview();
        void setPreviewVideoCloseCallback(CameraPlayerVideoStopListener listener);
        void stoptPreview();
        void changeVideoResolution(int resolution);
        void snapShot(CameraInfo cameraInfo);
        void setMute(boolean mute);
        void homeItemScreenShot();
        void startScreenshot();
        void startRecordVideo();
        void stopRecordVideo();
        void startTalk();
        void stopTalk();
    }
}
