/*
 * Fills the chime health screen. initData sets the status colour and label from the bundle and
 * shows the cached device parameters at once. It then requests Wi-Fi strength and, whether that
 * succeeds or fails, fetches fresh device parameters and binds them again. The status string is
 * kept in a field so that the later rebind uses the same label.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SettingPresenter;

import javax.inject.Inject;

public class ChimeDeviceHealthPresenter extends SettingPresenter implements ChimeDeviceHealthContract.Presenter {

    private ChimeDeviceHealthContract.View view;
    private String status;

    @Inject
    public ChimeDeviceHealthPresenter(ChimeDeviceHealthContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context mContext, Bundle bundle) {
        super.initData(mContext, bundle);
        // Any value other than the online string, including a missing key that yields the default,
        // counts as offline and gets the red colour and the offline label. The bundle must not be
        // null.
        status = bundle.getString("KEY_STATUS", "");
        if (!status.equals(mContext.getString(R.string.com_online))) {
            view.setDeviceStatus(mContext.getResources().getColor(R.color.red));
            status = mContext.getString(R.string.com_offline);
        } else {
            view.setDeviceStatus(mContext.getResources().getColor(R.color.color_main));
            status = mContext.getString(R.string.com_online);
        }
        view.bindData(FenrofenUser.getInstance().getCachedDeviceParams(), cameraInfo, status);
        // The reported strength is not used; this call only comes before the parameter refresh,
        // and a failure still triggers that refresh.
        FenrofenUser.getInstance().getWifiStrength(new IRefreshWifiCallback() {
            @Override
            public void onSuccess(int wifiStrength) {
                getDeviceCaches();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                getDeviceCaches();
            }
        });
    }

    private void getDeviceCaches() {

        // A failed fetch leaves the first, cached binding on screen.
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                view.bindData(deviceParams, cameraInfo, status);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }
}
