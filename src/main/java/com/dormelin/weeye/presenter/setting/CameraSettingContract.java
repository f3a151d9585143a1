/*
 * Defines the contract between the camera settings view and its presenter. Presenter commands take
 * an int status, or a nickname string, and return nothing. Results come back through View methods
 * that take a boolean, most of them named show. The view also answers queries such as
 * isMultiCamera and getParamsStatus that the presenter can read.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface CameraSettingContract {

    /**
     * Extends BaseView, so implementers also carry whatever that interface requires.
     */
    interface View extends BaseView {
        void showEmpty();

        void showSwitchLed(boolean isBool);

        void showSetPtzCalibration(boolean isShow);

        void showSetNickname(boolean isShow);

        /**
         * The leading capital is part of the method name, and implementers must match it exactly.
         */
        void ShowGetDeviceParams(boolean isShow);

        boolean isMultiCamera();

        void showDeleteDevice(boolean isShow);

        void showSwitchResetDevice(boolean isShow);

        void showSwitchAllAlarm(boolean isOpen);

        void switchAlarmPush(boolean isOpen);

        void showScrollView();

        void showSwitchHumanTrack(boolean isOpen);

        void showSwitchHumanFrame(boolean isOpen);

        void showSwitchH265Enable(boolean isOpen);

        void setHomekitEnable(boolean isOpen);

        /**
         * Returns an int whose values are defined by the implementing view.
         */
        int getParamsStatus();

        /**
         * The empty default lets implementers leave signal strength out.
         */
        default void showSignalStrength(int signalStrength) {
        }

        void hideUnbindBtn();
    }

    /**
     * Most commands take an int status and report back through the boolean View callback of the
     * same kind, for example switchLed with showSwitchLed.
     */
    interface Presenter {
        void switchLed(int status);

        void setNickname(String nickname);

        void deleteDevice();

        void resetDevice();

        void switchAllAlarm(int status);

        void switchAlarmPush(int status);

        void switchHumanTrack(int status);

        void switchHumanFrame(int status);

        void setHomekitEnable(int status);

        void switchH265Enable(int status);

        void finish();
    }
}
