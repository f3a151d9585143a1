/*
 * Declares the voice bell settings contract for setting a nickname, deleting the device and
 * switching a floating option, with a view callback for each.
 */
package com.dormelin.weeye.presenter.setting.voicebell;

import com.fenrofen.base.base.BaseView;

public interface VoiceBellSettingContract {

    interface View extends BaseView {
        void showSetNickname(boolean b);
        void showDeleteDevice(boolean b);
        void showSwitchFloating();
    }

    interface Presenter {
        void setNickname(String nickname);
        void deleteDevice();
        void switchFloating(boolean isOpen);
    }
}
