/*
 * Gives play-screen fragments a PlayControlImp whose control methods do nothing by default, so
 * subclasses override only the controls they support. The two boolean-returning controls default
 * to false. The recording helpers are the exception. Both find the feature view tagged
 * "RecordVideoView" in featuresViews and dispatch on its type, either calling RecordVideoView
 * directly or sending a RecordViewData request through IPlayCloudExtraControl.control. Their
 * result therefore depends on what featuresViews holds when they run.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.dormelin.weeye.view.playcontrol.IPlayCloudExtraControl;
import com.dormelin.weeye.view.playcontrol.RecordVideoPlayCloudControlView;

import java.util.List;

public abstract class BasePlayFragment extends BaseFragment implements PlayControlImp {

    public List<View> views;
    /**
     * Feature control views that isRecording and showRecordView search by tag.
     */
    public List<BasePlayControlView> featuresViews;

    @Override
    public void closeCamera(boolean isClose) {

    }

    @Override
    public void updateControlView() {

    }

    @Override
    public void showCalendarView() {

    }

    @Override
    public void showLightBrightnessView() {

    }

    @Override
    public void startRecordVideo() {

    }

    @Override
    public void stopRecordVideo() {

    }

    /**
     * Returns false when no view has the tag or the view is of neither type. For the cloud
     * control, the query is a RecordViewData built with 0, and the Object reply is unboxed to
     * boolean, so a null reply throws NullPointerException and a non-Boolean reply throws
     * ClassCastException.
     */
    public boolean isRecording() {
        BasePlayControlView basePlayControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RecordVideoView");
        if (basePlayControlView instanceof RecordVideoView) {
            return ((RecordVideoView) basePlayControlView).isRecording();
        } else if (basePlayControlView instanceof IPlayCloudExtraControl) {
            RecordVideoPlayCloudControlView.RecordViewData requestData = new RecordVideoPlayCloudControlView.RecordViewData(0);
            return (boolean) ((IPlayCloudExtraControl) basePlayControlView).control(requestData);
        } else {
            return false;
        }
    }

    /**
     * Uses the same lookup and dispatch as isRecording, but sends a RecordViewData built with 1
     * and both flags, and it ignores the reply. Nothing happens when the tagged view is missing or
     * is of another type.
     */
    public void showRecordView(boolean isInit, boolean isChecked) {
        BasePlayControlView basePlayControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RecordVideoView");
        if (basePlayControlView instanceof RecordVideoView) {
            ((RecordVideoView) basePlayControlView).showCheckView(isInit, isChecked);
        } else if (basePlayControlView instanceof IPlayCloudExtraControl) {
            RecordVideoPlayCloudControlView.RecordViewData requestData = new RecordVideoPlayCloudControlView.RecordViewData(1, isInit, isChecked);
            ((IPlayCloudExtraControl) basePlayControlView).control(requestData);
        }
    }

    @Override
    public void startScreenshot() {

    }

    @Override
    public void startRecordVoice() {

    }

    @Override
    public void stopRecordVoice() {

    }

    @Override
    public void showAlarmEventList() {

    }

    /**
     * Returns false unless overridden, so a fragment without intercom support reports that
     * intercom did not start.
     */
    @Override
    public boolean startTwoWayIntercom() {
        return false;
    }

    @Override
    public void stopTwoWayIntercom() {

    }

    @Override
    public void setMicrophoneEnable(int state) {

    }

    @Override
    public void startVoiceChanger() {

    }

    @Override
    public void stopVoiceChanger() {

    }

    @Override
    public void startOneWayIntercom() {

    }

    @Override
    public void stopOneWayIntercom() {

    }

    @Override
    public void startSiren() {
    }

    @Override
    public void onCloseSirenClick(){
    }

    @Override
    public void pirSetClick(){
    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public void stopVoiceTalk() {

    }

    @Override
    public void showPtzControlView() {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void showHumitureView() {

    }

    @Override
    public void sendTamperAlarmData(boolean isChecked) {

    }

    @Override
    public void sendPirAlarmData(boolean isChecked) {

    }

    @Override
    public void sendChimeReminderData(boolean isChecked) {

    }

    /**
     * Likewise returns false unless a subclass overrides it.
     */
    @Override
    public boolean setFlightSwitch(boolean isChecked) {
        return false;
    }

    @Override
    public void setMotionAlarm(boolean isChecked) {

    }

    /**
     * Subclasses must supply these three view-state hooks, and no method in this class calls them.
     */
    public abstract void activationAllView();

    public abstract void invalidAllView();

    public abstract void activationCommonView();
}
