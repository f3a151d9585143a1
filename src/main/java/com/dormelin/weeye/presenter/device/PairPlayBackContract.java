/*
 * Declares the two interfaces that connect a paired playback screen to its presenter. View holds
 * the callbacks that the presenter and its play modes invoke on the screen. Presenter holds the
 * actions the screen can request. Many View callbacks have empty default bodies, so an
 * implementation overrides only what it uses. Both interfaces extend BasePresenter, so each also
 * inherits what that declares, including the initData(Context, Bundle) method that
 * PairPlayBackPresenter overrides. In PairPlayBackPresenter, a view number or type of 0 means
 * PairPlayBackControlMode and 1 means PairPlayBackCloudControlMode.
 */
package com.dormelin.weeye.presenter.device;

import android.net.Uri;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.OnSpeedChangeListener;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.dormelin.weeye.view.activity.device.PairVideoPlayBackActivity;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PairPlayBackContract {
    /**
     * Passed into PairPlayBackPresenter's constructor; the presenter forwards freshCurPlayTime and
     * addAlarmTime to it, and calls getCloudVideoViews on it once, during initData.
     */
    public interface View extends BasePresenter {
        void autoHideToolView();

        void seekAlarmVideo(VideoTimeRecord time, boolean isPicUp);

        void showRecordView(boolean isShow);

        void showScreenShotImage(int viewNumber, Uri bitmap, int type);

        void hiddenScreenShotImage();

        void showPlayRecordView(int viewNumber, boolean landLayoutVisibility, boolean recording);

        void showPlayToast(int toastReason, String message);

        void showPlayToast(String message);

        /**
         * 分屏切换转菊花左上角分屏计时
         *
         * @param isSplitScreen true为分屏,false为单屏切换
         */
        void splitScreen(boolean isSplitScreen);

        void onChangeScreen();

        boolean isRecording(int viewNumber);

        void showAlarmEventList();

        void showToast(int messageID);

        void pipSwitch(boolean IsLand);

        void hideTitle(boolean isLand);

        /**
         * 设置进度条是否能点击
         */
        void setEnableProgress(boolean isEnable);

        void setVoiceView(int viewNumber, boolean enable);

        void showAlarmList(int viewNumber, boolean landLayoutVisibility);

        double[] getSpeedList();

        void onSpeedClick(int viewNumber);

        void onPausePlayback(boolean landLayoutVisibility);

        void hideLandToolBar(boolean landLayoutVisibility);

        //视频质量
        void onRefreshClick(int viewNumber);

        void videoViewStatus(int play_show);

        /**
         * An empty default body like this one, and like those below, makes the call a no-op on any
         * screen that does not override it, so calls from the presenter or modes are silently
         * dropped there.
         */
        default void changeVideoViewStatusForNoSd(){

        }

        default void showNoSdCard(boolean isShow){

        }

        void setVideoTime(List<VideoTimeRecord> totalRecordList, boolean isDeleteSuccess);

        void playSuccess(int type);

        default void showHideNoSd(boolean b){

        }

        default void refreshAlarmList(int type,ArrayList<VideoTimeRecord> playbackTimeList){

        }

        void addAlarmTime(int type, ArrayList<VideoTimeRecord> cloudTotalTimeList);


        void setPauseView(int viewNumber, boolean landLayoutVisibility);

        boolean isPlaybackPause();

        default void onCalendarItemClick(){

        }

        default void onSpeedClick(int speedClick, OnSpeedChangeListener onSpeedChangeListener) {
        }

        /**
         * PairPlayBackPresenter.freshCurPlayTime forwards its arguments here unchanged, so with
         * this empty default those time updates go nowhere unless the screen overrides it.
         */
        default void freshCurPlayTime(int type, int hour, int minute, int second){

        }
        PairPlayBackPresenter getPresenter();

        PairVideoPlayBackActivity getViewCallBack();

        boolean isBackground();

        void resetRulerViewRecord();

        default void initSetView(boolean isPlay){

        }

        default void callbackVideoInfo(int curType, String info){

        }

        default void updateSwitchCloudVersionView(boolean isNewCloutVerion){

        }

        default void onSwitchCloudVersionClick(){

        }

        /**
         * Defaults to null; PairPlayBackPresenter.initData passes whatever this returns straight
         * into the PairPlayBackCloudControlMode constructor, so a screen that keeps the default
         * hands that mode no video views.
         */
        default IjkVideoView[] getCloudVideoViews(){
            return null;
        }

        default void onDeleteCloudVideoClick(){

        }

        default void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener listener){

        }

        default void onSpeedClickLand(double speed){

        }

        default void setFastForwardView(boolean isShow){

        }

        default void connectDeviceCallback(int type){

        }

        default void setCloudOpenTip(boolean isShow){

        }

        default void showHideCloudVideoEncrypted(boolean isShow){

        }

        default void showDownload(){

        }

        default void onDateSelected(Date date){

        }

        default void refreshAlarmMsgList(){

        }

        default void setVideoPwdDialog(FenrofenSetPwdDeviceListener listener){

        }

        default void showAlarmEventListLand(){

        }

        void connectFailed(int reason);

        void setDelayedChangeProgressRule();

        default void deleteDaySdVideo(int year,int month,int day){

        }
    }

    /**
     * Implemented by PairPlayBackPresenter, where most methods send a view number of 0 to
     * PairPlayBackControlMode and any other value to PairPlayBackCloudControlMode;
     * onResumePlaybackVideo instead ignores values other than 0 and 1.
     */
    public interface Presenter extends BasePresenter {


        void getPlaybackVideoData();

        boolean isLowPowerDevice();

        void freshCurPlayTime(int type, int hour, int mininues, int seconds);

        void startScreenshot(int viewNumber);

        void startRecordVideo(int viewNumber);

        void stopRecordVideo(int viewNumber);

        void onResumePlaybackVideo(int viewNumber, boolean isBackFromRecordList);

        void stopPlay(int viewNumber);

        /**
         * Empty by default; PairPlayBackPresenter overrides it only to show a toast containing the
         * touch type.
         */
        default void setSoundTouch(int touchType){

        }

    }
}
