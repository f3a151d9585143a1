/*
 * Stores the context and step arguments, and reads the device type and pairing mode ids from them
 * for subclasses to use.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.os.Bundle;

/**
 * Shared state of the add-device presenters: the context and the step arguments.
 */
public class BaseAddPresenter {

    protected Context context;
    public Bundle bundle;
    public int deviceTypeID;
    public int distributionType;

    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        if (bundle != null) {
            // Defaults 2 and 0 apply when a key is missing; a null bundle skips both reads,
            // leaving the earlier values, which start at 0.
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            distributionType = bundle.getInt("DistributionType", 0);
        }
    }

    public int getDeviceTypeID() {
        return deviceTypeID;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
