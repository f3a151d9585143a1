/*
 * Pairs a view with a presenter for a reset step. The view can open seven next screens with a
 * Bundle and has three optional hooks. The presenter runs the sound prompt, returns device and
 * bell type IDs, registers and unregisters Wi-Fi, and handles the next click.
 */
package com.elvifen.module_add_device.contract;

import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface ResetDeviceContract {

    interface View extends BaseView {

        void switchSoundIcon(boolean isPlay);

        void goRouterWiFiActivity(Bundle bundle);

        void goConfigWifiActivity(Bundle bundle);

        void goDeviceOperationActivity(Bundle bundle);

        void goChimeScanCodeActivity(Bundle bundle);

        void goConnectDeviceActivity(Bundle bundle);

        void goScanBtDeviceActivity(Bundle bundle);

        void goSmartWiFiActivity(Bundle bundle);

        /**
         * The three default methods have empty bodies, so a view that does not override one
         * ignores that call as a no-op instead of failing to compile or throwing.
         */
        default void goResetActivity(Bundle bundle) {
        }

        default void goAp(Bundle bundle) {
        }

        default void show4GResetDialog(Bundle bundle) {
        }
    }

    interface Presenter extends BasePresenter {

        void initSoundPlay();

        void initSoundIcon();

        void clickSoundIcon();

        void releasePool();

        int getDeviceTypeID();

        int getBellTypeID();

        void registerWifi();

        void unRegisterWifi();

        void clickNext();
    }
}
