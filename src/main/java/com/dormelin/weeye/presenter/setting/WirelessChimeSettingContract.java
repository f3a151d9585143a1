/*
 * Declares the wireless chime settings contract. Each of six presenter requests (enable, song,
 * volume, bind, unbind, jingle volume) has a like-named view callback with a boolean success flag.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface WirelessChimeSettingContract {

    interface View extends BaseView {
        void showSetWirelessChimeEnable(boolean isSuccess);
        void showSetWirelessChimeSelectSong(boolean isSuccess);
        void showSetWirelessChimeVolume(boolean isSuccess);
        void showBindWirelessChime(boolean isSuccess);
        void showUnbindWirelessChime(boolean isSuccess);
        void showSetJingleVolume(boolean isSuccess);
    }

    interface Presenter {
        void setWirelessChimeEnable(int enable);
        /**
         * The song is passed as the chosen SettingItemInfo; the volume and enable requests take
         * plain ints.
         */
        void setWirelessChimeSelectSong(SettingItemInfo info);
        void setWirelessChimeVolume(int volume);
        void bindWirelessChime();
        void unbindWirelessChime();
        void setJingleVolume(int volume);
    }
}
