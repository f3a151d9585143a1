/*
 * Contract for a voice bell call: the presenter ends the call and toggles voice change, talk,
 * recording, mute and microphone; the view enables or disables all controls and shows talk state,
 * speak time, intercom volume, battery percent with charging state, and recording.
 */
package com.dormelin.weeye.presenter.device;

import com.fenrofen.base.base.BaseView;

public interface VoiceBellCallContract {

    interface View extends BaseView {
        void activationAllView();
        void updateControlView();
        void invalidAllView();
        void showStopVoiceTalk(boolean result);
        void updateSpeakTime(String formatTime);
        void updateIntercomVolume(int value);
        void showBatteryPercent(boolean isShow, boolean isCharging, int percent);
        void showRecordView(boolean flag);
    }

    interface Presenter {
        void finish();
        void startChangeVoice(int type);
        void stopChangeVoice();
        void stopVoiceTalk();
        void startRecordVoice();
        void stopRecordVoice();
        void setMute(boolean enable);
        void setMicrophoneEnable(int type);
    }
}
