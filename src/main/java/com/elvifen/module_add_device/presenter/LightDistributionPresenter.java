/*
 * Builds the arguments for the AP connect step from the current ones and hands them to the view's
 * goApConnectActivity.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.os.Bundle;

import com.elvifen.module_add_device.contract.LightDistributionContract;

import javax.inject.Inject;

public class LightDistributionPresenter extends BaseAddPresenter implements LightDistributionContract.Presenter {

    private final LightDistributionContract.View view;

    @Inject
    public LightDistributionPresenter(LightDistributionContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    public int getDeviceTypeId() {
        return deviceTypeID;
    }

    public void goApActivity() {
        Bundle args = new Bundle();
        if (bundle != null) {
            // Copying into a new Bundle leaves the received arguments unchanged.
            args.putAll(bundle);
        }
        // Overwrites any DistributionType in the copy with the value read in initData, which is 0
        // if the key was missing or the bundle null.
        args.putInt("DistributionType", distributionType);
        view.goApConnectActivity(args);
    }
}
