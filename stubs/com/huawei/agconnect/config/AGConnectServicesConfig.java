// Stand-in for Huawei AGConnect's AGConnectServicesConfig (not served): reads string values from the app's meta-data.
package com.huawei.agconnect.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AGConnectServicesConfig {

    private final Context context;

    private AGConnectServicesConfig(Context context) {
        this.context = context;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(context);
    }

    /**
     * Reads the value from the app's manifest meta-data under the key, whereas AGConnect reads it
     * from the agconnect-services.json configuration.
     */
    public String getString(String path) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(path);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
