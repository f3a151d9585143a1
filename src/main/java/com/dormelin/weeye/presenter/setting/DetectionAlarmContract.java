/*
 * Declares the view and presenter sides of a detection-alarm settings screen: presenter methods
 * take an int flag or a sensitivity item and start a device change, and view methods report each
 * outcome back as a boolean success flag.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface DetectionAlarmContract {
    /**
     * Each show method receives true when the matching presenter request succeeded and false when
     * it failed.
     */
    interface View extends BaseView {
        void showSwitchSoundEnable(boolean success);

        void showSetSoundSensitivity(boolean success);

        void showSetAbnormalNoiseEnable(boolean success);

        void showSwitchCoverDet(boolean success);

        void showSwitchDownDet(boolean success);

        void showSwitchCryDet(boolean success);

        /**
         * Takes the push state itself rather than a result flag, unlike the other view methods.
         */
        void switchAlarmPush(boolean soundEnable);

        void showSwitchPetDet(boolean success);

        void showSwitchRemoveProtectAlert(boolean success);

    }

    /**
     * The first three methods have the same signatures as DecibelAlarmPresenter's sound-detection
     * and abnormal-noise methods; the rest each take an int enable value for one detection or
     * alert feature.
     */
    interface Presenter {
        /**
         * 开关声音检测
         */
        void switchSoundEnable(int soundEnable);

        /**
         * 设置声音检测灵敏度
         */
        void setSoundSensitivity(SettingItemInfo info);

        /**
         * 设置异常声音检测
         *
         * @param enable 是否使用
         */
        void setAbnormalNoiseEnable(int enable);

        /**
         * 设置遮挡检测
         *
         * @param enable 是否使用
         */
        void switchCoverDet(int enable);

        /**
         * 设置跌落检测
         *
         * @param enable 是否使用
         */
        void switchDownDet(int enable);

        /**
         * 哭声检测
         *
         * @param enable 是否使用
         */
        void switchCryDet(int enable);


        /**
         * 设置报警推送
         *
         * @param alarmPush 是否使用
         */
        void switchAlarmPush(int alarmPush);

        /**
         * 移除保护提醒
         *
         * @param enable 是否使用
         */
        void switchRemoveProtectAlert(int enable);

        /**
         * 宠物检测
         *
         * @param enable 是否使用
         */
        void switchPetAlarm(int enable);

        /**
         * 宠物喵声检测
         *
         * @param enable 是否使用
         */
        void switchPetMeow(int enable);
    }
}
