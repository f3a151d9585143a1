/*
 * Declares view callbacks that report download, upgrade and reboot progress as int percentages,
 * plus a finish signal. The presenter side is empty.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface DeviceUpgradeContract {

    interface View extends BaseView {
        void showDeviceDownloadPercent(int percent);
        void showDeviceUpgradePercent(int percent);
        void showDeviceRebootProgress(int percent);
        void showUpgradeFinished();
    }

    interface Presenter {
    }
}
