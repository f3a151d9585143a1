/*
 * Sends an H.265 on/off request to the device through the FenrofenUser singleton and shows the
 * outcome on the view. switchH265Enable starts the request, and its callback posts a success or
 * failure code to the handler. The handler then calls view.showSwitchH265Enable on the looper of
 * the thread that built the presenter. After a successful status of 1, if the cached device params
 * have ONVIF enabled, closeOnvif sends a second request to turn ONVIF off, and the result of that
 * request is dropped.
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

/**
 * Presenter for the advanced settings screen. It sends H.265 encoding changes through FenrofenUser
 * and reports whether each one succeeded to the view.
 */
public class AdvancedSettingsPresenter extends SettingPresenter implements AdvancedSettingsContract.Presenter {

    /**
     * Set once by the constructor; both callbacks read isViewClose on it before they post
     * anything.
     */
    AdvancedSettingsContract.View view;

    /**
     * Only needs to be unique within this handler; the switch matches these two codes and ignores
     * any other.
     */
    private final int MSG_SWITCH_H265_ENABLE_SUCCESS = 1001;
    private final int MSG_SWITCH_H265_ENABLE_FAILED = 1002;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SWITCH_H265_ENABLE_SUCCESS:
                    view.showSwitchH265Enable(true);
                    break;
                case MSG_SWITCH_H265_ENABLE_FAILED:
                    view.showSwitchH265Enable(false);
                    break;
            }
            // Returning false means the Handler's own handleMessage also runs, and by default that
            // does nothing.
            return false;
        }
    });

    @Inject
    public AdvancedSettingsPresenter(AdvancedSettingsContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    @Override
    public void switchH265Enable(final int status) {
        FenrofenUser.getInstance().setVideoEncoding(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // When the view is already closed, nothing is posted and the ONVIF check below is
                // skipped, even though the device accepted the change.
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_H265_ENABLE_SUCCESS);
                    DeviceParams deviceParams = getCacheDeviceParams();
                    // With no cached params there is nothing to compare, so ONVIF is left as it
                    // is.
                    if (deviceParams == null) return;
                    // H.265 and ONVIF are not used together, so turning H.265 on closes ONVIF
                    if (status == 1 && deviceParams.getOnvifEnable() == 1) {
                        closeOnvif();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_H265_ENABLE_FAILED);
                }
            }
        });
    }

    private void closeOnvif(){
        // Reads the cache again instead of taking the caller's copy, so a null here also ends the
        // call quietly.
        final DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) return;
        // Passes 0 together with the cached ONVIF password so the password goes along with the
        // change; both callbacks are empty, so the view never hears about this request.
        FenrofenUser.getInstance().setOnvif(0, deviceParams.getOnvifPwd(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }
}
