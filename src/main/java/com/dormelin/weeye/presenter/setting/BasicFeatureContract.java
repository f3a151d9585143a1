/*
 * Contract for basic device features: each presenter call sets one feature (LED, rotation, time
 * format, mechanical chime, human tracking, human frame), and the view has a matching callback
 * reporting success. Time format takes a boolean; the others take an int.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface BasicFeatureContract {

    interface View extends BaseView {
        void showSwitchLed(boolean success);
        void showSwitchRotate(boolean success);
        void showSetMechanicalChimeEnable(boolean success);
        void showSwitchHumanTrack(boolean success);
        void showSwitchHumanFrame(boolean success);
        void switchTimeFormat(boolean success);
    }

    interface Presenter {
        void switchLed(int status);
        void switchRotate(int status);
        void switchTimeFormat(boolean isOpen);
        void setMechanicalChimeEnable(int enable);
        void switchHumanTrack(int status);
        void switchHumanFrame(int status);
    }
}
