/*
 * Turns on geographic sleep for the camera. bindWifi registers the Wi-Fi name from the cached
 * device parameters with the SDK, and on success the handler updates and saves the shared camera
 * info, then calls setSleepMode(3). The screen gets one result: showBindWifi(false) if binding
 * fails, or showBindWifi(true) once the sleep-mode call has answered either way. Each callback and
 * the handler drop their work once the view is closed.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;

import javax.inject.Inject;

public class WifiSleepPresenter extends SettingPresenter implements WifiSleepContract.Presenter {
    WifiSleepContract.View view;

    /**
     * Handler message codes; they only need to differ from each other within this class.
     */
    private final int MSG_BIND_WIFI_SUCCESS = 1005;
    private final int MSG_BIND_WIFI_FAILED = 1006;
    private final int MSG_SET_SLEEP_MODE_SUCCESS = 1007;
    private final int MSG_SET_SLEEP_MODE_FAILED = 1008;

    @Inject
    public WifiSleepPresenter(WifiSleepContract.View wifiSleepPresenter) {
        this.view = wifiSleepPresenter;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    @Override
    public void bindWifi() {

        // With no cached parameters there is no Wi-Fi name to bind, so nothing happens and the
        // view is not told.
        DeviceParams params = getCacheDeviceParams();
        if (params == null){
            return;
        }

        FenrofenUser.getInstance().bindGeofenceWifi(cameraInfo.getDeviceID(), params.getWifiName(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (null == handler || view.isViewClose()) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = MSG_BIND_WIFI_SUCCESS;
                // The bound name travels in msg.obj so the handler can store it on the camera
                // info.
                msg.obj = params.getWifiName();
                handler.sendMessage(msg);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null == handler || view.isViewClose()) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = MSG_BIND_WIFI_FAILED;
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public void setSleepMode(int sleepMode) {
        // sleepMode is captured so the success message carries the mode that was set.
        FenrofenUser.getInstance().setSleepMode(sleepMode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose() || null == handler) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = MSG_SET_SLEEP_MODE_SUCCESS;
                msg.obj = sleepMode;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || null == handler) {
                    return;
                }

                // The error code is kept through setErrorCode before the shared result message is
                // sent.
                setErrorCode(errorCode);
                handler.sendEmptyMessage(MSG_SET_SLEEP_MODE_FAILED);
            }
        });
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Messages that arrive after the view closes are dropped, so no camera info is saved
            // and no sleep mode is set.
            if (view.isViewClose())
                return false;
            switch (msg.what) {
                case MSG_BIND_WIFI_SUCCESS:
                    cameraInfo.setSleep("geographic");
                    cameraInfo.setWifiName((String)msg.obj);
                    cameraInfo.setWifiMac((String)msg.obj);
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);

                    // 3 is the geographic sleep mode
                    setSleepMode(3);
                    break;
                case MSG_BIND_WIFI_FAILED:
                    view.showBindWifi(false);
                    break;
                // Success and failure of the sleep-mode call both report true to showBindWifi; the
                // failure case differs only by the error code stored in onFailed.
                case MSG_SET_SLEEP_MODE_SUCCESS:
                case MSG_SET_SLEEP_MODE_FAILED:
                    view.showBindWifi(true);
                    break;
                default:
                    break;
            }

            return false;
        }
    });


}
