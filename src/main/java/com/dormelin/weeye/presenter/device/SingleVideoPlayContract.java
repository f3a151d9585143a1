/*
 * Declares the two sides of a model-view-presenter pair for a single-camera video screen.
 * Presenter holds the commands the screen issues, such as recording, pan-tilt, intercom, playback,
 * switch setters and polygon regions. View holds the callbacks that push state back into the UI.
 * Many View members are default methods that do nothing or return null or 0, so an implementation
 * overrides only the features its screen supports, and callers must accept those defaults. Many
 * methods on both sides take an int screentStatus, whose values are defined by the
 * implementations.
 */
package com.dormelin.weeye.presenter.device;

import android.net.Uri;
import android.widget.TextView;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no state or behaviour of its own; it only groups the nested Presenter and View types under
 * one name.
 */
public class SingleVideoPlayContract {
    /**
     * Declared without an access modifier inside a class, so only code in this package can name or
     * implement Presenter.
     */
    interface Presenter extends BasePresenter {
        void setVideoView(PPSGLSurfaceView playerView);

        void startRecordVideo(int screentStatus);

        void stopRecordVideo(int screentStatus);

        void startPTZControl(String direction);

        void stopPTZControl();

        void startTwoWayIntercom();

        void stopTwoWayIntercom();

        void stopPlay(int screentStatus);

        /**
         * Returns void but takes a listener, so any result of stopping and reconnecting has to
         * reach the caller through that listener.
         */
        void stopPlayAndConnect(int screentStatus, FenrofenDeviceListener dormeLinVoiceInter);

        void startScreenshot(int screentStatus);

        void onResumePreview();

        void onResumePlaybackVideo(int screentStatus, boolean isShowToast);

        void openTheDoor();

        void startOneWayIntercom();

        void stopOneWayIntercom();


        void setFlightSwitch(boolean isOpen);

        void setRgbLightSwitch(boolean isOpen);

        void getPlaybackVideoData();

        void setMotionAlarm(boolean isOpen);

        void postUpDataDevice(String filePath);

        void clearVideoTime();

        void clearAlarmTime();

        void setRoi(RoiInfo roiInfo);

        void setCloseCamera(boolean isClose);

        /**
         * Takes a calendar date as year, month and day, while View.freshCurPlayTime takes a time
         * of day as hour, minute and second; the two share a name but not the meaning of their
         * arguments.
         */
        void freshCurPlayTime(int screentStatus, int year, int month, int day);

        /**
         * Default methods from here on have empty bodies, so implementations without these
         * features compile unchanged and calls to them are silently ignored.
         */
        default void setSoundTouch(int soundTouchType) {
        }

        /**
         * View declares updatePopVoiceView and setTwoWayIntercomParameter with the same signatures
         * and empty defaults, so a class implementing both interfaces would have to override them,
         * because Java rejects inheriting two unrelated defaults with one signature.
         */
        default void setTwoWayIntercomParameter(int type) {}


        /**
         * Each polygon setter takes the polygon as a String plus an isDelete flag, so one method
         * covers both saving and deleting; View declares matching success and failed callbacks for
         * the roi and privacy cases.
         */
        default void setPolygonRoi(String polygonList, boolean isDelete) {}

        default void setPolygonPrivacy(String polygonList, boolean isDelete) {}
        default void setSmartPolygonRoi(String polygonList, boolean isDelete) {}
        default void setSmartFrontPolygonRoi(String polygonList, boolean isDelete){}

        default void updatePopVoiceView(boolean isEnable, boolean isTalk) {
        }

        default void showPetFeed() {}

        /**
         * Abstract, unlike the defaults around it, so every Presenter implementation must answer
         * it.
         */
        boolean isLowPowerDevice();
    }

    /**
     * Extends BasePresenter just as Presenter does, so whatever BasePresenter declares must also
     * be implemented on the view side.
     */
    public interface View extends BasePresenter {
        /**
         * Returns the concrete SingleVideoPlayPresenter instead of the Presenter interface, giving
         * callers the class's full public API rather than only the contract's methods.
         */
        SingleVideoPlayPresenter getPresenter();

        void release();

        void playSuccess(int screentStatus);

        default void callbackVideoInfo(int type, String msg) {}

        void changePreviewVideo(int screentStatus);


        default void changePlaybackVideo(int videoId) {}

        default void changePreviewAOVVideo(boolean isLowFps) {
        }


        void connectFailed(int screentStatus);

        void onChangeScreen();

        /**
         * Overloaded by showPlayToast(int, String) further down; both forms are abstract, so every
         * view must implement each of them.
         */
        void showPlayToast(String msg);

        void showCustomToast(String msg);

        void showPauseView(boolean isShow);

        void setVoiceTalkView(boolean isShow, boolean isPanel);

        void requestAudioPermissionClick();

        boolean onCheckAudioPermissionClick();

        void setVoiceView(int screentStatus, boolean voiceSwitchIsShow);

        void showPlayRecordView(int screentStatus, boolean isRecord, boolean isShow);

        void showRecordView(boolean isShow);

        boolean isRecording(int screentStatus);

        void showBottomRecord(boolean isShow);

        void showBottomCall(boolean isShow);

        void showSpeedDialog(boolean isShow);

        void showDoubleTalkView(boolean isShow, String message);

        default void setVoiceSwitchView(boolean isOpen) {}

        void hiddenScreenShotImage();

        void showScreenShotImage(Uri imageUri, int screentStatus);

        default void changeVideoViewStatusForNoSd() {}

        /**
         * The no-argument form is abstract, but the boolean overload below defaults to a no-op, so
         * calling initSetView(true) on a view that overrides only this form does nothing.
         */
        void initSetView();

        default void initSetView(boolean isShow) {}

        void startMusicPlay();

        void setPauseView(int screentStatus, boolean isShow);

        void autoHideToolView();

        default void invalidateToolView() {}

        default void connectDeviceCallback(int state) {}

        void freshCurPlayTime(int screentStatus, int hour, int minute, int second);

        void freshDoubleTalkView(String message);

        /**
         * 设置视频时间
         */
        void setVideoTime(List<VideoTimeRecord> videoTimeRecords, boolean isPlay);

        void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isPlay);

        default void showUploadNotComplete(boolean isShow) {}

        default void showCalendar(boolean show) {};

        void startShowSirenTimeView(int time);

        void setBatteryPercent(boolean isLow, boolean isLower, int per);

        void stopSleepView();

        void showBackView(boolean isShow);


        void setSleepView(int status);

        void startLightSchedule();

        default void updateRulerCurrentTimeMillis(long time) {}

        void setBitRateView(String speed);

        default void onSpeedClick(android.view.View v, int type) {}

        /**
         * 对讲的音量
         */
        void setTalkVoiceVolume(int volume);

        void setTemperature(float data);

        void setHumidity(int data);

        boolean isBackground();

        boolean isPlaybackPause();

        void setNetworkStrengthView(int  signalGrade, String  dbmtext);

        void setNetworkStrengthViewIot(int signalGrade);

        void playFailed(int screentStatus);

        void videoViewStatus(int screentStatus);

        /**
         * Takes two flags, whereas Presenter.setCloseCamera takes a single isClose, so the view
         * receives two separate states for one presenter command.
         */
        void setCloseCamera(boolean isOpenRelay, boolean isOpenCameraPpirBuzzer);

        void setHumitureView(boolean isChecked, boolean customToast);

        void setNightColorSwitchView(boolean isChecked, boolean customToast);

        void setTamperAlarmView(boolean isChecked, boolean customToast);

        void setPirAlarmView(boolean isChecked, boolean customToast);

        void setMotionView(boolean isChecked, boolean customToast);

        void setLightSwitchView(boolean isChecked, boolean customToast);

        /**
         * The one-argument overload defaults to a no-op while the two-argument form is abstract,
         * so a caller has to use the overload that the target view actually implements.
         */
        default void setLightSwitchView(boolean isOpen) {}

        void setRgbLightSwitchView(boolean isChecked, boolean customToast);

        void setSoundLightSwitchView(boolean isChecked, boolean customToast);

        void setCharmView(boolean isChecked, boolean customToast);

        default void updatePopVoiceView(boolean isEnable, boolean isTalk) {}

        void addAlarmTime(int screentStatus, ArrayList<VideoTimeRecord> videoTimeRecords);

        void refreshAlarmList(int screentStatus, ArrayList<VideoTimeRecord> videoTimeRecords);

        void showAlarmList(int screentStatus, boolean isShowAlarmList);

        void showLoadingView(boolean isFlag);

        void resetScreen();

        default void setDeviceAlbumView(boolean enable){}

        void resetRulerViewRecord();

        default void setFastForwardView(boolean visible){}


        void setEnableProgress(boolean enable);

        default void onAutoStreamChange(int videoId) {}

        /**
         * Defaults to 0, so a caller cannot tell a real orientation of 0 from a view that does not
         * override this method.
         */
        default int getCurrentOrientation (){return 0;}

        default void showHideNoSd(boolean isShow) {}
        default void showNoCloudLayout(boolean show) {}
        default void showNoSdCard(boolean show) {}

        default void showHideCloudVideoEncrypted(boolean isShow){}

        /**
         * Defaults to null, as do getModeView and getPlaybackFragment, so callers must null-check
         * the result for views that do not override these getters.
         */
        default IjkVideoView[] getCloudVideoViews(){return null;}
        default void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener mInter){};
        default void setVideoPwdDialog(FenrofenSetPwdDeviceListener mInter){};

        default void updateSwitchCloudVersionView(boolean visible) {}
        void onRefreshClick();
        default void onPausePlayback(boolean play) {}

        default void setCloudOpenTip(boolean visible) {}
        default void onCloudClick() {}


        /**
         * Abstract, unlike getCloudVideoViews above, so every view must implement this single-view
         * getter even though the array form may return null.
         */
        IjkVideoView getCloudVideoView();
        int getCurrentPosition();

        default TextView getModeView() {
            return null;
        }

        default void startMinimalistMode(){}
        default void stopMinimalistMode(){}
        default void setRelayOnView(boolean enable){}

        default BasePlayToolFragment getPlaybackFragment() {
            return null;
        }

        /**
         * Abstract, whereas getPlaybackFragment defaults to null, so every view must implement the
         * preview getter.
         */
        BasePlayToolFragment getPreviewFragment();

        default void setTabIndex(int tabIndex){}
        void finishActivity();

        void showToast(int res);
        void showPlayToast(int type, String error);

        default void setVideoScaleValue(float scaleValue) {}
        default  void setVideoScale(int actionType){}
        default  void setPreviewToolViewStatus(boolean isEnable){}
        /** ptz */
        default void onPtzClickLeftDown(){}
        default void onPtzClickLeftUp(){}
        default void onPtzClickRightDown(){}
        default void onPtzClickRightUp(){}

        default void  setPetBarkAlarmView(boolean isEnable, boolean isOpen) {}
        default void setPlaybackView(boolean enable) {}

        default void initVersion(){}

        default void setTeaseSetView(boolean enable){}

        default  void setLaserSwitchView(boolean enable, boolean isOpen){}

        default void setLaserAndTeaseMode(int laserMode, int teaseMode){}

        default void setVoiceIcon(){}

        default void setPetFeedSetView(boolean isOpen){}

        default void setPetFoodControlView(boolean visible){}

        default void showPetControlView(){}


        default void setTwoWayIntercomParameter(int type){}

        default void showPetFoodControlView(){}

        default void  setPresetPointView(boolean support){}

        default void showPresetSnapShot(String imageUrl, String simpleUrl) {}

        default void setTourView(boolean isEnable) {}

        default void pirSetClick(){}


        default void  onDateSelected(Date time) {}

        void poorTransmission();

        default void setTimeAlbumView(boolean isOpen){}

        default void getAlarmTimeScreen(){}

        default void showLoadVideoFailed(boolean isShow){}

        default void showHideGetRecordError(boolean isShow){}

        default void enableFishEyeCalibration(boolean enabled){}


        /**
         * Defaults to 0 for views that do not override it; Presenter.setSoundTouch takes an int of
         * the same kind as its argument.
         */
        default int getSoundTouchType(){
            return 0;
        }


        default void initPtzControlView(PTZRoundView ptzRoundView){}

        default void getDeviceParamsSuccess(){}

        void setDelayedChangeProgressRule();

        default void enterFeedSet(int type){}

        default void setBabyVitalSignsData(BabyVitalSignsData data){}

        default  void refreshAlarmMsgList(){}

        default void setBabyStatus(int status){}

        default void showResetToAddDeviceDialog(){}

        default void setSwitchVoice() {}

        default void showResolution(boolean visible, String resolution) {

        }

        default void showSetPtzCalibration(boolean isSuccess){}

        default void setPetCallView(boolean visible){}

        default void setPetFeedCopies(int copies){}

        /**
         * Save and delete results for polygon roi and polygon privacy arrive as separate success
         * and failed callbacks, all empty by default, so a view that overrides none of them shows
         * no outcome at all.
         */
        default void savePolygonRoiSuccess() {}

        default void savePolygonRoiFailed() {}

        default void deletePolygonRoiSuccess() {}

        default void deletePolygonRoiFailed() {}

        default void savePolygonPrivacySuccess() {}

        default void savePolygonPrivacyFailed() {}

        default void deletePolygonPrivacySuccess() {}

        default void deletePolygonPrivacyFailed() {}
    }
}
