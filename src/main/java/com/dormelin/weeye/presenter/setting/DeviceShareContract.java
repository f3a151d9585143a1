/*
 * Declares the view and presenter halves of the device share screen. The presenter interface is
 * empty, so the contract consists only of view callbacks.
 */
package com.dormelin.weeye.presenter.setting;

import com.dormelin.weeye.view.adapter.DeviceShareAdapter;
import com.fenrofen.sdk.bean.ShareDeviceInfo;

public interface DeviceShareContract {

    interface View {
        void showError(String text);
        void loadSuccess();
        void showEmpty();
        void setAdapter(DeviceShareAdapter adapter);
        void goDeviceShareTypeActivity(ShareDeviceInfo shareDeviceInfo);
        /**
         * This overload takes a bare device id and name instead of a ShareDeviceInfo.
         */
        void goDeviceShareTypeActivity(long deviceId, String deviceName);
        void showLoading();
    }

    interface Presenter {
    }
}
