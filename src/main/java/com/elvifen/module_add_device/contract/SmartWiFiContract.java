/*
 * Pairs a device search screen with its presenter. The presenter runs the sound prompt, sets up
 * and starts the search, saves state to a Bundle, ends the activity and registers a receiver. The
 * view shows search stages and an int progress, shows dialogs for an unmatched area or an existing
 * binding, and opens result, failure or APN screens.
 */
package com.elvifen.module_add_device.contract;

import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.CameraInfo;

public interface SmartWiFiContract {

    interface View extends BaseView {

        void findDevice();

        void registerCloud();

        void initDevice();

        void setRoundProgress(int progress);

        void goSearchDeviceFailedActivity(Bundle bundle);

        void goSearchDeviceActivity(Bundle bundle);

        void goAddNvrResultActivity(Bundle bundle);

        void goAddToBaseResultActivity(Bundle bundle);

        void release();

        void switchSoundIcon(boolean isPlay);

        void showNoMatchAreaDialog(CameraInfo info);

        void showFailAlreadyBind(CameraInfo info);

        void goApnActivity(boolean isSelect, Bundle bundle);

        /**
         * Lets the presenter check whether the view is destroyed before calling back into it.
         */
        boolean isDestroyed();
    }

    interface Presenter extends BasePresenter {

        void initSoundPlay();

        void initSoundIcon();

        void clickSoundIcon();

        void releasePool();

        void initSearchDeviceParams();

        void startSearchDevice();

        void onSaveInstanceState(Bundle outState);

        void activityFinish();

        void registP2PAllReadyReceiver();
    }
}
