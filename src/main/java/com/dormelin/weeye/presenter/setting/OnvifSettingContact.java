/*
 * Declares the ONVIF settings contract for toggling ONVIF and changing its password. The view has
 * a callback for each result and one for showing the password dialog.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface OnvifSettingContact {

    interface View extends BaseView {
        void showSwitchOnvifEnable(boolean success);
        void showChangeOnvifPwd(boolean success);
        void showPwdDialog();
    }

    interface Presenter {
        void switchOnvifEnable(int enable);
        void changeOnvifPwd(String pwd);
    }
}
