/*
 * Declares how a connection step splits its work between view and presenter. The presenter sets
 * up, toggles and releases the sound prompt, handles the next click, releases its handler, sets up
 * the AP connection and reports a source app string. The view shows loading, load failure, reset,
 * success and failure states, opens Wi-Fi settings or starts an activity for a result code.
 */
package com.elvifen.module_add_device.contract;

import android.content.Intent;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface ApConnectContract {

    interface View extends BaseView {

        void switchSoundIcon(boolean isPlay);

        void showLoadView();

        void showLoadFail();

        void resetConnect();

        void showConnectSuccess();

        void showConnectFailed();

        void goWifiSetting();

        void startActivityForResult(Intent intent, int requestCode);
    }

    interface Presenter extends BasePresenter {

        void initSoundPlay();

        void initSoundIcon();

        void clickSoundIcon();

        void releasePool();

        void clickNext();

        void releaseHandler();

        void setApConnect();

        String getSourceApp();
    }
}
