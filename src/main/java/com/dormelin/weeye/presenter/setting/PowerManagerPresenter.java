/*
 * Asks the device SDK for its parameters and reports only whether the request succeeded. The
 * callback posts a success or failure code to a Handler, and the Handler calls ShowGetDeviceParams
 * on the view with true or false. The DeviceParams object itself is not passed on to the view.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;

import javax.inject.Inject;

public class PowerManagerPresenter extends SettingPresenter implements PowerManagerContract.Presenter {
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 1003;
    private final int MSG_GET_DEVICE_PARAMS_FAILED  = 1004;

    PowerManagerContract.View view;

    @Inject
    public PowerManagerPresenter(PowerManagerContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    @Override
    public void getDeviceParams() {
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {

            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // Nothing is posted once the view is closed, since this Handler does not check
                // that itself.
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            }
        });
    }

    /**
     * Built without a Looper, so the view is called on the thread that created the presenter,
     * whichever thread the SDK callback runs on.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GET_DEVICE_PARAMS_SUCCESS:
                    view.ShowGetDeviceParams(true);
                    break;

                case MSG_GET_DEVICE_PARAMS_FAILED:
                    view.ShowGetDeviceParams(false);
                    break;
            }
            return false;
        }
    });
}
