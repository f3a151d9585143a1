/*
 * Gives every method it overrides from PlayControlImp an empty default body, so a class
 * implementing this interface needs to override only the control callbacks it actually handles.
 * Calls to any other method do nothing. Every void default ignores its arguments, and the two
 * methods that return a value answer false.
 */
package com.dormelin.weeye.view.fragment;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public interface SimplePlayControlImp extends PlayControlImp {

    @Override
    default void startRecordVoice() {

    }

    @Override
    default void stopRecordVoice() {

    }

    @Override
    default void setMicrophoneEnable(int micState) {

    }

    @Override
    default void startVoiceChanger() {

    }

    @Override
    default void stopVoiceChanger() {

    }

    @Override
    default void startScreenshot() {

    }

    @Override
    default void startRecordVideo() {

    }

    @Override
    default void stopRecordVideo() {

    }

    @Override
    default void startSiren() {

    }

    @Override
    default void startMusicPlay() {

    }

    /**
     * In these defaults the isOpen flags, like micState above, are ignored and change no state.
     */
    @Override
    default void sendPirAlarmData(boolean isOpen) {

    }

    @Override
    default void sendTamperAlarmData(boolean isOpen) {

    }

    @Override
    default void sendChimeReminderData(boolean isOpen) {

    }

    @Override
    default void stopVoiceTalk() {

    }

    @Override
    default void setNightColorSwitchView() {

    }

    @Override
    default void setRgbLightSwitch(boolean isOpen) {

    }

    @Override
    default void startLightSchedule() {

    }

    @Override
    default void setSoundLightAlarmSwitch(boolean isOpen) {

    }

    @Override
    default void pirSetClick() {

    }

    @Override
    default void onCloseSirenClick() {

    }

    @Override
    default void showPtzControlView() {

    }

    @Override
    default void setMotionAlarm(boolean isOpen) {

    }

    @Override
    default void closeCamera(boolean isOpen) {

    }

    @Override
    default boolean setFlightSwitch(boolean isOpen) {
        // A class that does not override this always returns false to its caller.
        return false;
    }

    @Override
    default void startOneWayIntercom() {

    }

    @Override
    default void stopOneWayIntercom() {

    }

    @Override
    default boolean startTwoWayIntercom() {
        // Unless overridden, every call returns false, and no intercom work is started.
        return false;
    }

    @Override
    default void stopTwoWayIntercom() {

    }

    @Override
    default void showCalendarView() {

    }

    @Override
    default void showAlarmEventList() {

    }

    @Override
    default void showLightBrightnessView() {

    }

    @Override
    default void showHumitureView() {

    }

    @Override
    default void onPictureVideoViewClick() {

    }

    @Override
    default void updateControlView() {

    }
}
