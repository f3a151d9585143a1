/*
 * Defines the contract between the motion-detection settings screen and its presenter: each
 * Presenter method asks for one setting change, and the View has a matching show method that
 * receives whether the change succeeded. Settings picked from a list take the chosen
 * SettingItemInfo; the others take an int.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface MotionContract {

    interface View extends BaseView {
        void showSwitchMotionEnable(boolean result);

        void showSetMotionSensitivity(boolean result);

        void showSetEventRecordingTime(boolean result);

        void showSwitchRemoveProtectAlert(boolean result);

        void showSwitchHumanDet(boolean result);

        void showSetAlarmFrequency(boolean result);

        void showSwitchHumanDetDay(boolean result);

        void showSwitchHumanDetNight(boolean result);

        void showPetAlarm(boolean result);

        void showSetPirLevelHuman(boolean result);
    }

    interface Presenter {
        void switchMotionEnable(int motionEnable);

        void setMotionSensitivity(SettingItemInfo itemInfo);

        void setEventRecordingTime(SettingItemInfo itemInfo);

        void switchRemoveProtectAlert(int enable);

        void switchHumanDet(int enable);

        void setAlarmFrequency(SettingItemInfo itemInfo);

        void switchHumanDetDay(int enable);

        void switchHumanDetNight(int enable);

        void setPetAlarm(int enable);

        void setPirLevelHuman(int pirLevel);
    }
}
