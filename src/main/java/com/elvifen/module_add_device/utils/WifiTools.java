/*
 * Finds a network whose name starts with the given prefix, adds it as an open network, switches to
 * it and waits for the connection, reporting the outcome through the callback exactly once on the
 * calling thread. Scanning and joining each have their own 15-second limit, polled every 500 ms,
 * so a call can block for about 30 seconds.
 */
package com.elvifen.module_add_device.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.fenrofen.base.app.FenrofenApplication;

import java.util.List;

/**
 * Joins the open hotspot of a device whose network name starts with a given prefix. Blocks, so it
 * is called off the main thread.
 */
public class WifiTools {

    /**
     * Applied separately to the scan phase and the join phase.
     */
    private static final long CONNECT_TIMEOUT_MS = 15000;
    private static volatile WifiTools instance;

    public static WifiTools getInstance() {
        if (instance == null) {
            synchronized (WifiTools.class) {
                if (instance == null) {
                    instance = new WifiTools();
                }
            }
        }
        return instance;
    }

    public void connect(String ssidPrefix, ConnectCallback callback) {
        WifiManager wifiManager = (WifiManager) FenrofenApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = null;
        // Without a WifiManager the name stays null and the call reports false before the manager
        // is used.
        if (wifiManager != null) {
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
            long scanEnd = System.currentTimeMillis() + CONNECT_TIMEOUT_MS;
            boolean scanStarted = false;
            while (ssid == null && System.currentTimeMillis() < scanEnd) {
                // startScan is retried each round until Wi-Fi is on and a scan is accepted;
                // results are read every round either way, so earlier cached results can match
                // first.
                if (!scanStarted && wifiManager.isWifiEnabled()) {
                    scanStarted = wifiManager.startScan();
                }
                List<ScanResult> results = wifiManager.getScanResults();
                if (results != null) {
                    for (ScanResult result : results) {
                        // The first matching name in the scan list wins.
                        if (result.SSID != null && result.SSID.startsWith(ssidPrefix)) {
                            ssid = result.SSID;
                            break;
                        }
                    }
                }
                if (ssid == null) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        // An interrupt ends the search, which is then reported as not found.
                        break;
                    }
                }
            }
        }
        if (ssid == null) {
            callback.onResult(false);
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration wants the name in double quotes; the same quoted form is compared with
        // getSSID below.
        config.SSID = "\"" + ssid + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        int netId = wifiManager.addNetwork(config);
        // -1 from addNetwork or false from enableNetwork means the system refused the network,
        // reported as a failure.
        if (netId == -1 || !wifiManager.enableNetwork(netId, true)) {
            callback.onResult(false);
            return;
        }
        long end = System.currentTimeMillis() + CONNECT_TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            WifiInfo info = wifiManager.getConnectionInfo();
            // Success only once the phone reports being on that exact network.
            if (info != null && config.SSID.equals(info.getSSID())) {
                callback.onResult(true);
                return;
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                break;
            }
        }
        callback.onResult(false);
    }

    public interface ConnectCallback {
        void onResult(boolean connected);
    }
}
