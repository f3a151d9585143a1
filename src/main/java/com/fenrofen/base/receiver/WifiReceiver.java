/*
 * Turns connectivity broadcasts into calls on one listener. It checks the active network and calls
 * changeWifi when Wi-Fi is connected, connectTraffic for any other connected network, and
 * disConnected when nothing is connected.
 */
package com.fenrofen.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Tells its listener when the phone joins a Wi-Fi network (with that network) or leaves it.
 */
public class WifiReceiver extends BroadcastReceiver {

    /**
     * The listener is required because onReceive calls it without a null check. Passing null would
     * fail on the first broadcast.
     */
    private final WifiChangeListener listener;

    public WifiReceiver(WifiChangeListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network, which
        // leads to disConnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                // The WifiManager is fetched from the application context instead of the
                // receiver's context. If the service is missing, changeWifi receives null, so
                // listeners must handle a null WifiInfo.
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
                listener.changeWifi(wifiInfo);
            } else {
                listener.connectTraffic();
            }
        } else {
            listener.disConnected();
        }
    }

    /**
     * Only changeWifi is abstract. The other methods default to doing nothing, so a listener can
     * override just the events it needs.
     */
    public interface WifiChangeListener {
        void changeWifi(WifiInfo wifiInfo);

        default void disConnected() {
        }

        default void connectTraffic() {
        }

        default void disPwd() {
        }
    }
}
