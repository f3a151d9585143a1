/*
 * Declares the View and Presenter interfaces for a paired live video screen. View collects
 * callbacks for toolbars, recording, screenshots, PTZ and preset points, intercom, battery,
 * network and sleep indicators. Presenter lists the actions the screen can request, such as PTZ
 * control, intercom, recording and stopping play. Both extend BasePresenter, so each also inherits
 * what that declares. Some methods have default bodies, so implementations may skip them; each
 * default here is empty except getSoundTouchType, which returns 0.
 */
package com.dormelin.weeye.presenter.device;

import android.net.Uri;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;

public class PairVideoPlayContract {
    public interface View extends BasePresenter {
        void showRecordView(boolean isShow);

        void showScreenShotImage(int viewNumber, Uri path, int primeRotate);

        void hiddenScreenShotImage();

        void showPlayRecordView(int viewNumber, boolean isShow, boolean isRecording);

        void showPlayToast(String showMsg);

        void splitScreen(boolean isSplit);

        void onChangeScreen();

        boolean isRecording(int viewNumber);

        void showToast(int tip);

        void pipSwitch(boolean isSplitModel);

        void showPresetSnapShot(String presetName, String pictureUrl);

        void finishActivity();

        /**
         * 显示或者隐藏预制点的横屏view
         * @param show 是否显示
         */
        void showPrefabricationPointLand(boolean show);

        boolean onCheckAudioPermissionClick();

        void requestAudioPermissionClick();

        void showSpeedDialog(boolean isLand);

        /**
         * 显示ptz控制界面
         */
        void showPtzControlView();

        /**
         * 显示添加预制点
         */
        void showPrefabricationPoint();

        void stopSleepView();

        void hideLandToolBar(boolean isMirror);

        void autoHideToolView();

        boolean isBackground();

        void onRefreshClick();

        /**
         * getCurrentPipMode is declared on both View and Presenter, so each implementation must
         * supply it; this contract does not say which side's value wins.
         */
        int getCurrentPipMode();

        void connectFailed(int failReason);

        void playFailed(int failReason);

        void playSuccess(int viewNumber);

        void playBack();

        void videoViewStatus(int status);

        void changePreviewVideo(int videoType);

        void showLoadingView(boolean progressIsVisible);

        void setMotionView(boolean supersonic, boolean isDropping);

        void setPresetPointView(boolean isPreset);

        void startShowSirenTimeView(int wailingTime);

        void setVoiceView(int viewNumber, boolean enableSound);

        void setVoiceTalkView(boolean b, boolean talking);

        void hideBitRate(boolean recording);

        default void initSetView(boolean talking){

        }

        default void showResetToAddDeviceDialog(){

        }

        PairPreviewToolFragment getPreviewFragment();

        /**
         * Returns the concrete PairVideoPlayPresenter rather than the Presenter interface, so
         * callers holding the view can reach members beyond this contract.
         */
        PairVideoPlayPresenter getPresenter();

        void setBatteryPercent(boolean support_low_power, boolean lowPowerRecharge, int lowPowerPercent);

        void setNetworkStrengthView(int signal_level,String ssid);

        void setNetworkStrengthViewIot(int signal_level);


        void setTalkVoiceVolume(int volume);

        default void callbackVideoInfo(int curType, String result){

        }

        PairTextureView getSmallTexture();

        void setSplitScreenView(boolean is_support_split);

        void setPlayBackView(boolean isShow);

        void showDoubleTalkView(boolean b, String doubleTalkEnable);

        void setBitRateView(String bitRateStr);

        void freshDoubleTalkView(String doubleTalkEnable);

        void setSleepView(int sleepMode);

        void setPirAlarmView(boolean is_supper_detection, boolean  isEnableMove);

        void setPtzControlView(boolean isShow);

        void setLightSwitchView(boolean supportLightOpen,  boolean isLightOpen);

        /**
         * 是否是在配网过程中闭眼
         * @param isSetNet
         * @param isClosedEyes
         */
        void setCloseCamera(boolean isSetNet, boolean isClosedEyes);

        /**
         * ptz校正
         * @param isRestart  true 可执行。false 不可执行。
         */
        void showSetPtzCalibration(boolean isRestart);

        /**
         * Screens that do not override this report a sound touch type of 0.
         */
        default int getSoundTouchType(){
            return 0;
        }

        /**
         * setTwoWayIntercomParameter is declared with an empty default on both View and Presenter,
         * so a call on either side does nothing unless that side overrides it.
         */
        default void setTwoWayIntercomParameter(int status){

        }

        void showPTZCloudLandView(boolean show);

        /**
         * A screen that keeps this default never uses the listener passed in.
         */
        default void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener){

        }

        default void connectDeviceCallback(int code){

        }
    }

    /**
     * Declared without public, so unlike View this interface is visible only inside its own
     * package.
     */
    interface Presenter extends BasePresenter {

        void startPTZControl(String direction);

        void startScreenshot(int stopPreview);

        void startOneWayIntercom();

        void stopOneWayIntercom();

        void setCloseCamera(boolean isSetNet);

        void onResumePreview();

        void startTwoWayIntercom();

        void stopTwoWayIntercom();

        default void setTwoWayIntercomParameter(int status){

        }

        void startRecordVideo(int stopPreview);

        void stopRecordVideo(int stopPreview);

        void stopPTZControl();

        void stopPlay(int state);

        void setFlightSwitch(boolean isChecked);

        int getCurrentPipMode();

        /**
         * Empty by default, as in PairPlayBackContract.Presenter, which declares the same default.
         */
        default void setSoundTouch(int touchType){

        }

    }
}
