/*
 * Declares the firmware screen's contract. The presenter checks for new firmware, starts an
 * upgrade, polls upgrade progress with a timeout and switches updating on or off. The view
 * receives upgrade state, progress for the download, total and reboot stages, and completion.
 */
package com.fenrofen.device.hunting.presenter;

import com.fenrofen.base.base.BaseView;

public interface HuntVersionContract {

    interface View extends BaseView {
        void showIsUpgrading();

        void showCheckNewFirmware(boolean isThereNew);

        void showDeviceParams(boolean isSuccess);

        void showDeviceUpgradePercent(int progress);

        void showUpgradeFinished(boolean isSuccess);

        void showSwitchUpdate(boolean isSuccess);

        void ShowStartDeviceUpgrade(int code);

        void showDeviceDownloadPercent(int progress);

        void showDeviceTotalPercent(int progress);

        void showDeviceRebootProgress(int progress);
    }

    interface Presenter {
        void checkNewFirmware();

        void startDeviceUpgrade();

        void getDeviceUpgradePercent(int timeout);

        void switchUpdate(int state);
    }
}
