/*
 * Runs the shared step setup, then asks the SDK on each initData call for the guide video
 * addresses and stores them in static fields for other screens to read. The fields hold what the
 * last successful answer set and stay null until one arrives.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvifen.module_add_device.contract.AddSeriesTypeContract;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;

import javax.inject.Inject;

/**
 * Holds the arguments of the device-type picker and the guide video addresses of the next steps
 * (null when none is known, which hides the video preview).
 */
public class AddSeriesTypePresenter extends BaseAddPresenter implements AddSeriesTypeContract.Presenter {

    /**
     * Static, so the values outlive this presenter and are shared by every instance.
     */
    public static String cameraUrl;
    public static String doorbellUrl;
    public static String batteryUrl;
    public static String flightUrl;

    private final AddSeriesTypeContract.View view;

    @Inject
    public AddSeriesTypePresenter(AddSeriesTypeContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        FenrofenUser.getInstance().getAddDeviceVideoUrl(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // Reads the four addresses from the response's "result" object; a key that is
                // absent gives null for that field.
                JSONObject urls = JSON.parseObject(s).getJSONObject("result");
                cameraUrl = urls.getString("cameraUrl");
                doorbellUrl = urls.getString("doorbellUrl");
                batteryUrl = urls.getString("batteryUrl");
                flightUrl = urls.getString("flightUrl");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }
}
