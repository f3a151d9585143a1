/*
 * Drives a device's relay and wireless chime from a settings screen through the device SDK
 * singleton and reports results back to the view. Relay enabling goes through a Handler: the SDK
 * callback posts a message carrying the requested state, and the handler's callback tells the
 * view. Bind, unbind, lock and unlock instead show a toast straight from the SDK callback. Those
 * toasts use the context stored by SettingPresenter.initData, so initData must run before any of
 * those callbacks arrive.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import javax.inject.Inject;

public class RelayManagePresenter extends SettingPresenter implements RelayManageContract.Presenter {

    private final int MSG_SET_RELAY_ENABLE_SUCCESS = 1000;
    private final int MSG_SET_RELAY_ENABLE_FAILED = 1001;

    RelayManageContract.View view;
    /**
     * Handler(Callback) binds to the Looper of the thread that builds the presenter, so
     * relaySwitchCallback runs there rather than on the SDK's callback thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (handler == null) {
                return false;
            }
            switch (msg.what) {
                case MSG_SET_RELAY_ENABLE_SUCCESS:
                    // msg.obj is the boxed requested state, so the view learns both what was asked
                    // for and whether it took effect; for example setRelayEnable(true) succeeding
                    // gives relaySwitchCallback(true, true).
                    view.relaySwitchCallback((Boolean)msg.obj,true);
                    break;
                case MSG_SET_RELAY_ENABLE_FAILED:
                    view.relaySwitchCallback((Boolean)msg.obj,false);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Inject
    public RelayManagePresenter(RelayManageContract.View view) {
        this.view = view;

    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    @Override
    public void setRelayEnable(boolean enable) {
        // The SDK takes an int flag, so true is sent as 1 and false as 0. Results are dropped once
        // the view reports itself closed, so a finished screen gets no callback.
        FenrofenUser.getInstance().setRelayEnable(enable ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_RELAY_ENABLE_SUCCESS;
                    message.obj = enable;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_RELAY_ENABLE_FAILED;
                    message.obj = enable;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void bindRelay() {
        // Success and failure each show a fixed string resource; the SDK's error code and text are
        // not passed on.
        FenrofenUser.getInstance().bindWirelessChime( new ISetDeviceParamsCallback(){

            @Override
            public void onSuccess() {
                view.showToast(context.getString(R.string.device_command_sent_suc));
            }

            @Override
            public void onFailed(int code, String error) {
                view.showToast(context.getString(R.string.toast_fail));
            }

        });
    }

    @Override
    public void unbindRelay() {
        FenrofenUser.getInstance().unbindWirelessChime( new ISetDeviceParamsCallback(){

            @Override
            public void onSuccess() {
                view.showToast(context.getString(R.string.toast_unbind_success));
            }

            @Override
            public void onFailed(int code, String error) {
                view.showToast(context.getString(R.string.toast_unbind_fail));
            }

        });
    }

    @Override
    public void unlockRelay() {
        // Status 1 is sent here and lockRelay sends 0. Unlike setRelayEnable, these callbacks
        // reach the view directly, with no handler and no closed-view check.
        FenrofenUser.getInstance().setRelayStatus(1,new ISetDeviceParamsCallback(){

            @Override
            public void onSuccess() {
                view.showToast(context.getString(R.string.toast_open_success));
            }

            @Override
            public void onFailed(int code, String error) {
                view.showToast(context.getString(R.string.toast_fail));
            }

        });
    }

    @Override
    public void lockRelay() {
        FenrofenUser.getInstance().setRelayStatus(0,new ISetDeviceParamsCallback(){

            @Override
            public void onSuccess() {
                view.showToast(context.getString(R.string.toast_close_success));
            }

            @Override
            public void onFailed(int code, String error) {
                view.showToast(context.getString(R.string.toast_close_fail));
            }

        });
    }

}
