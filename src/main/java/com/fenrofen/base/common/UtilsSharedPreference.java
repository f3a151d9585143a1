/*
 * Stores Wi-Fi passwords, keyed by SSID, in the private "wifi_info" preferences file. Each SSID
 * holds one password, so saving again overwrites it.
 */
package com.fenrofen.base.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Wi-Fi passwords the user typed while adding devices, by network name.
 */
public class UtilsSharedPreference {

    private final SharedPreferences sp;

    public UtilsSharedPreference(Context context) {
        sp = context.getSharedPreferences("wifi_info", Context.MODE_PRIVATE);
    }

    public void savaWifiInfo(String ssid, String password) {
        sp.edit().putString(ssid, password).apply();
    }

    /**
     * Returns an empty string when nothing is stored; getWifiPwd lets the caller choose that
     * fallback.
     */
    public String getWifipwd(String ssid) {
        return sp.getString(ssid, "");
    }

    public String getWifiPwd(String ssid, String defValue) {
        return sp.getString(ssid, defValue);
    }
}
