/*
 * Answers connectivity questions from the active network that ConnectivityManager reports. It also
 * returns the current Wi-Fi connection details from WifiManager.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The phone's network: connected at all, over Wi-Fi or mobile data, and the Wi-Fi it is on.
 */
public class NetUtil {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when the service is missing or no network is active; every public check
        // then answers false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected answers false for both isWifi and isMobile.
        // So does a network of any other type, such as Ethernet.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobile(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static WifiInfo getConnectWifiInfo(Context context) {
        // WifiManager is taken from the application context so that no activity is held by the
        // service. Null is returned when the service is unavailable.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }
}
