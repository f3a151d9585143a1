/*
 * Asks the device through FenrofenUser to unlock the battery and shows the result on the view 2000
 * ms later, using a delayed handler message. Neither the callbacks nor the handler check whether
 * the view is closed, so onDestroy, which clears any pending message, must be called when the view
 * goes away.
 */
package com.dormelin.weeye.presenter.setting;

import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import javax.inject.Inject;

public class BatteryLockPresenter extends SettingPresenter implements BatteryLockContract.Presenter {

    BatteryLockContract.View view;

    private final int MSG_UNLOCK_BATTERY_SUCCESS = 2001;
    private final int MSG_UNLOCK_BATTERY_FAILED = 2002;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UNLOCK_BATTERY_SUCCESS:
                    view.showUnlockBattery(true);
                    break;
                case MSG_UNLOCK_BATTERY_FAILED:
                    view.showUnlockBattery(false);
                    break;
            }
            return false;
        }
    });

    @Inject
    public BatteryLockPresenter(BatteryLockContract.View view) {
        this.view = view;
    }

    @Override
    public void unlockBattery() {
        FenrofenUser.getInstance().unlockBattery(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Delivery is held back 2000 ms, for example a success at time t reaches
                // showUnlockBattery at t+2000.
                handler.sendEmptyMessageDelayed(MSG_UNLOCK_BATTERY_SUCCESS, 2000);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                handler.sendEmptyMessageDelayed(MSG_UNLOCK_BATTERY_FAILED, 2000);
            }
        });
    }

    /**
     * Passing null removes every pending message and callback on this handler, including a result
     * that is still waiting out its 2000 ms delay.
     */
    public void onDestroy(){
        handler.removeCallbacksAndMessages(null);
    }
}
