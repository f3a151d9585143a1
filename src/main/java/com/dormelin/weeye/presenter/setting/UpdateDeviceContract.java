/*
 * Declares the firmware update contract: check for new firmware, start the upgrade and query its
 * percent. The view has callbacks for progress, reboot, finish and failure.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface UpdateDeviceContract {

    interface View extends BaseView {
        void showDeviceRebootProgress(int progress);
        void showUpgradeFinished();
        void showCheckNewFirmware(boolean success);
        /**
         * The start result comes back as an int code, unlike the boolean results of the other
         * callbacks.
         */
        void ShowStartDeviceUpgrade(int upgradeResult);
        void showDeviceUpgradePercent(int percent);
        void showDeviceParams(boolean success);
        void showUpgradeFailed();
    }

    interface Presenter {
        void checkNewFirmware();
        void startDeviceUpgrade();
        void getDeviceUpgradePercent(int process);
    }
}
