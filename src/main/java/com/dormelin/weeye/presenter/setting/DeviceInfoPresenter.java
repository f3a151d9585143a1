/*
 * Fetches device parameters through the SDK user singleton and reports only success or failure to
 * the device info view. The SDK callbacks never touch the view; they post a message to a Handler
 * built when the presenter is constructed, and that Handler calls ShowGetDeviceParams on its own
 * thread. Both the posting side and the Handler check isViewClose, so a view closed before or
 * after the post gets no call.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import javax.inject.Inject;

public class DeviceInfoPresenter extends SettingPresenter implements DeviceInfoContract.Presenter{

    DeviceInfoContract.View view;

    @Inject
    public DeviceInfoPresenter(DeviceInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle savedState) {
        super.initData(context, savedState);
    }

    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 1001;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 1002;
    @Override
    public void getDeviceParams(){
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // The parameters are only logged as JSON; the view receives a boolean, not the
                // data.
                Logger.d("deviceParams----", GsonUtil.toJson(deviceParams));
                if (handler != null && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            }
        });
    }

    /**
     * Created during construction with the constructing thread's Looper, so that thread must have
     * a Looper or the constructor throws. Returning false passes the message on to
     * Handler.handleMessage, which is not overridden here.
     */
    private Handler handler = new Handler(msg -> {
        // Checked again here because the view may close between posting and delivery.
        if (view.isViewClose()) return false;
        switch (msg.what) {
            case MSG_GET_DEVICE_PARAMS_SUCCESS:
                view.ShowGetDeviceParams(true);
                Logger.d("show---","1");
                break;
            case MSG_GET_DEVICE_PARAMS_FAILED:
                view.ShowGetDeviceParams(false);
                Logger.d("show---","2");
                break;
            default:
                break;
        }
        return false;
    });

}
