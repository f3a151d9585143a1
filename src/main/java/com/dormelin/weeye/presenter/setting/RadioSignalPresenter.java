/*
 * Turns the wireless chime on or off through the device SDK and reports the outcome to the view.
 * The SDK callback posts a success or failure code to a Handler, which calls
 * showSwitchRadioCharmEnable with true or false. Nothing is posted once the view reports it is
 * closed.
 */
package com.dormelin.weeye.presenter.setting;

import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import javax.inject.Inject;

public class RadioSignalPresenter extends SettingPresenter implements RadioSignalContract.Presenter {
    private final int MSG_SWITCH_RADIO_CHARM_ENABLE_SUCCESS     = 2001;
    private final int MSG_SWITCH_RADIO_CHARM_ENABLE_FAILED      = 2002;

    RadioSignalContract.View view;

    @Inject
    public RadioSignalPresenter(RadioSignalContract.View view) {
        this.view = view;
    }

    @Override
    public void switchRadioCharmEnable(final int enable) {
        FenrofenUser.getInstance().setWirelessChimeEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SWITCH_RADIO_CHARM_ENABLE_SUCCESS;
                    // enable is boxed into an Integer here, but the Handler reads only what, so
                    // the view learns the outcome and not the value sent.
                    message.obj = enable;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_RADIO_CHARM_ENABLE_FAILED);
                }
            }
        });
    }

    /**
     * Runs on the Looper of the thread that constructed the presenter, so the view is called there
     * whichever thread the SDK callback uses.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SWITCH_RADIO_CHARM_ENABLE_SUCCESS:
                    view.showSwitchRadioCharmEnable(true);
                    break;

                case MSG_SWITCH_RADIO_CHARM_ENABLE_FAILED:
                    // 开启/关闭无线铃声失败
                    view.showSwitchRadioCharmEnable(false);
                    break;
            }
            return false;
        }
    });
}
