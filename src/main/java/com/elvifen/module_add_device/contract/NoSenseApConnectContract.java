/*
 * Pairs a view that switches its sound icon or goes on to the AP step with a Bundle. Its presenter
 * runs the sound prompt, returns an int device type ID, registers and unregisters Wi-Fi, and
 * handles the next click.
 */
package com.elvifen.module_add_device.contract;

import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface NoSenseApConnectContract {

    interface View extends BaseView {

        void switchSoundIcon(boolean isPlay);

        void goAp(Bundle bundle);
    }

    interface Presenter extends BasePresenter {

        void initSoundPlay();

        void initSoundIcon();

        void clickSoundIcon();

        void releasePool();

        int getDeviceTypeID();

        void registerWifi();

        void unRegisterWifi();

        void clickNext();
    }
}
