/*
 * Drives the ONVIF settings screen. Each request reads the cached DeviceParams and sends a single
 * setOnvif call that carries both the enable flag and the password. The SDK callback then posts a
 * success or failure code to a Handler, which updates the view on the thread that built the
 * presenter. Results that arrive after the view reports closed are dropped, both before posting
 * and by the view's own state.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import javax.inject.Inject;

public class OnvifSettingPresenter extends SettingPresenter implements OnvifSettingContact.Presenter {

    OnvifSettingContact.View view;
    private Handler handler;

    /**
     * The codes are local to this presenter's handler. Each pair maps a request to a success or
     * failure view call.
     */
    private final int MSG_SWITCH_ONVIF_ENABLE_SUCCESS = 2001;
    private final int MSG_SWITCH_ONVIF_ENABLE_FAILED = 2002;
    private final int MSG_CHANGE_ONVIF_PWD_SUCCESS = 2003;
    private final int MSG_CHANGE_ONVIF_PWD_FAILED = 2004;

    @Inject
    public OnvifSettingPresenter(OnvifSettingContact.View view) {
        this.view = view;
        // Built in the constructor and bound to the constructing thread's Looper. The SDK
        // callbacks post here, so the view methods run on that thread whichever thread the SDK
        // calls back on.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SWITCH_ONVIF_ENABLE_SUCCESS:
                        view.showSwitchOnvifEnable(true);
                        break;
                    case MSG_SWITCH_ONVIF_ENABLE_FAILED:
                        view.showSwitchOnvifEnable(false);
                        break;
                    case MSG_CHANGE_ONVIF_PWD_SUCCESS:
                        view.showChangeOnvifPwd(true);
                        break;
                    case MSG_CHANGE_ONVIF_PWD_FAILED:
                        view.showChangeOnvifPwd(false);
                        break;
                }
                // Returning false also lets the Handler's default handleMessage run.
                return false;
            }
        });
    }

    @Override
    public void initData(Context context, Bundle extras) {
        super.initData(context, extras);
    }

    @Override
    public void switchOnvifEnable(int enable) {
        // With no cached parameters the request is dropped quietly. The view then gets neither a
        // success nor a failure call.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // setOnvif sets both values at once. The cached password is sent unchanged, so only the
        // enable flag changes on the device.
        FenrofenUser.getInstance().setOnvif(enable, deviceParams.getOnvifPwd(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Once the view is closed the result is discarded instead of posted, so nothing
                // reaches a screen that has gone.
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_ONVIF_ENABLE_SUCCESS);
            }

            @Override
            public void onFailed(int errcode, String errMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_ONVIF_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void changeOnvifPwd(String pwd) {
        // The same null rule as switchOnvifEnable applies: no cached parameters means no request
        // and no view callback.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // The cached enable flag is sent back unchanged, so only the password changes on the
        // device.
        FenrofenUser.getInstance().setOnvif(deviceParams.getOnvifEnable(), pwd, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_CHANGE_ONVIF_PWD_SUCCESS);
            }

            @Override
            public void onFailed(int errcode, String errMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_CHANGE_ONVIF_PWD_FAILED);
            }
        });
    }

}
