/*
 * Declares the dual PIR settings contract, in which each of four presenter setters has a
 * like-named view callback with a boolean success flag.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface PirDoubleContract {

    interface View extends BaseView {
        void showSetDoublePir(boolean isSuccess);
        void showSetPirSensitivity(boolean isSuccess);
        void showSetLinkLightOn(boolean isSuccess);
        void showSetLinkSiren(boolean isSuccess);
    }

    interface Presenter {
        void setDoublePir(int doublePirEnable);
        /**
         * Sensitivity is passed as the chosen SettingItemInfo, while the other three setters take
         * int values.
         */
        void setPirSensitivity(SettingItemInfo nowSettingItemInfo);
        void setLinkLightOn(int enable);
        void setLinkSiren(int enable);
    }
}
