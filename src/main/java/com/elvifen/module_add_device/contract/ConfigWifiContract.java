/*
 * Pairs a view that switches its sound icon by a play flag with a presenter that runs the sound
 * prompt and also returns an int bell type ID.
 */
package com.elvifen.module_add_device.contract;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface ConfigWifiContract {

    interface View extends BaseView {

        void switchSoundIcon(boolean isPlay);
    }

    interface Presenter extends BasePresenter {

        void initSoundPlay();

        void initSoundIcon();

        void clickSoundIcon();

        void releasePool();

        int getBellTypeID();
    }
}
