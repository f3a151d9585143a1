/*
 * Declares the chime settings contract: showing status, account and nickname, editing the
 * nickname, loading cached device data and removing the device.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;

public interface ChimeSettingContract {

    interface View extends BaseView {
        /**
         * Status is given to the view both as a color and as text.
         */
        void setStatusColor(int color);
        void showDeviceStatus(String status);
        void showIotFailed();
        void showUserAccount(String account);
        void showNickName(String nickName);
        void showDot();
        void showNoDot();
        void showEditorImage(int resId);
        void showSetNickNameSuccess();
        void showSetNickNameFailed();
        void showRemoveSuccess();
        void showRemoveFailed();
    }

    interface Presenter {
        void getChimeStatus();
        /**
         * Setting the editor takes the editing flag and the current device name, while
         * switchNickNameEditStatus takes only the nickname.
         */
        void setNickNameEditor(boolean isEditor, String deviceName);
        void switchNickNameEditStatus(String nickName);
        void getDeviceCaches();
        void removeDevice();
    }
}
