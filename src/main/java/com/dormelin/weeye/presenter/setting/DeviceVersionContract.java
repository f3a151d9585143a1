/*
 * Declares the view callbacks and presenter operations that a firmware version screen's view and
 * presenter exchange: checking for new firmware, starting an upgrade and polling its progress, and
 * switching the update setting. Two view methods and two presenter methods have empty default
 * bodies, so implementers may leave them out.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

/**
 * 类功能描述: 版本信息contract
 */
public interface DeviceVersionContract {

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

        /**
         * An implementer that does not override this or showGetUpdate silently ignores these
         * calls.
         */
        default void setAutoUpdate(boolean b) {

        }

        default void showGetUpdate(int state) {
        }
    }

    interface Presenter {

        void checkNewFirmware();

        void startDeviceUpgrade();

        void getDeviceUpgradePercent(int timeout);

        void switchUpdate(int state);


        /**
         * 自动更新
         */
        default void switchUpdate2(int state) {

        }

        /**
         * 查询自动更新配置
         */
        default void getAutoConfig(){

        }
    }
}
