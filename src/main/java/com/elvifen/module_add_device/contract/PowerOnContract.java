/*
 * Pairs a view that switches its sound icon and offers seven navigation methods, each taking a
 * Bundle, with a presenter. That presenter runs the sound prompt, returns an int bell type ID and
 * handles the next click. The Bundle is the only data each target receives, and the contract
 * leaves the choice of target to the implementing presenter.
 */
package com.elvifen.module_add_device.contract;

import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface PowerOnContract {

    interface View extends BaseView {

        void switchSoundIcon(boolean isPlay);

        void goResetDeviceActivity(Bundle bundle);

        void goResetDevHuntActivity(Bundle bundle);

        void goChimeScanCodeActivity(Bundle bundle);

        void goChimeProActivity(Bundle bundle);

        void goSmartWiFiActivity(Bundle bundle);

        void goConfigWifiActivity(Bundle bundle);

        void goConnectDeviceActivity(Bundle bundle);
    }

    interface Presenter extends BasePresenter {

        void initSoundPlay();

        void initSoundIcon();

        void clickSoundIcon();

        void releasePool();

        int getBellTypeID();

        void clickNext();
    }
}
