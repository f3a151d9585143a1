/*
 * Splash contract: the presenter receives a Context and Bundle in initData, and the view offers
 * four exits: a device message screen, the main screen with a notification type, login, or a bell
 * call.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.base.BaseView;

public interface SplashContract {
    interface View extends BaseView {
        void goMessageDevice(String deviceName, long deviceID, String uuid, String channel, String evt
                , String msgDate, Bundle bundle);

        void goMainActivity(int notifyMsgType);

        void goLoginActivity();

        void goBellCallActivity(String message);
    }

    interface Presenter {
        void initData(Context context, Bundle bundle);
    }
}
