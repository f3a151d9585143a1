/*
 * Pairs the device info view, which shows info and a parameter fetch result, with a presenter
 * interface that declares no methods.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface DeviceInfoContract {

    interface Presenter{
    }

    interface View extends BaseView {
        void showDeviceInfo();

        void ShowGetDeviceParams(boolean success);
    }
}
