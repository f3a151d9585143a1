/*
 * Declares the view and presenter interfaces for the sound-light alarm setting. The presenter
 * takes a type, a volume, a duration and two enable values, and the view gets one
 * success-or-failure callback for each of these settings.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public class SoundLightAlarmContract {
    /**
     * View is public and Presenter is package-private, so only classes in this package can refer
     * to the presenter type.
     */
    public interface View extends BaseView {
        void showSetSoundLightType(boolean isSuccess);
        void showSetSoundLightVolume(boolean isSuccess);
        void showSetSoundLightDuration(boolean isSuccess);
        void showSetLightShineEnable(boolean isSuccess);
        void showSetSoundLightEnable(boolean isSuccess);
    }
    interface Presenter {
        /**
         * The type arrives as a SettingItemInfo, while the other four settings pass plain ints.
         */
        void setSoundLightType(SettingItemInfo lightMode);
        void setSoundLightVolume(int volume);
        void setSoundLightDuration(int duration);
        void setLightShineEnable(int enable);
        void setSoundLightEnable(int enable);
    }
}
