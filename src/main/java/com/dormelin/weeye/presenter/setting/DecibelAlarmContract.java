/*
 * Declares the view and presenter halves of the decibel alarm settings screen. Each of the three
 * presenter requests has a like-named view callback that takes a boolean success flag.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface DecibelAlarmContract {

    interface View extends BaseView {
        void showSwitchSoundEnable(boolean isSuccess);
        void showSetSoundSensitivity(boolean isSuccess);
        void showSetAbnormalNoiseEnable(boolean isSuccess);
    }

    interface Presenter {
        /**
         * The enable state is passed as an int rather than a boolean.
         */
        void switchSoundEnable(int soundEnable);
        void setSoundSensitivity(SettingItemInfo info);
        void setAbnormalNoiseEnable(int soundEnable);
    }
}
