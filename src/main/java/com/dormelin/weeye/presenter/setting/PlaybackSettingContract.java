/*
 * Declares the event recording part of playback settings: fetching its data, switching it and
 * setting its time. The view has a boolean success callback for each.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface PlaybackSettingContract {

    interface View extends BaseView {
        void showGetEventRecordingData(boolean isSuccess);
        void showSwitchEventRecording(boolean isSuccess);
        void showSetEventRecordingTime(boolean isSuccess);
    }

    interface Presenter {
        void getEventRecordingData();
        void switchEventRecording(int enable);
        void setEventRecordingTime(SettingItemInfo settingItemInfo);
    }
}
