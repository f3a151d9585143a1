/*
 * Drives the system WifiManager to scan for, check and join networks. A scan with a callback
 * registers a one-shot receiver for the results broadcast. Joining builds a WifiConfiguration from
 * SSID, password and a type number, adds and enables it, then polls the current connection on a
 * main-thread handler until it matches or a deadline passes. unRegisterWifiChange removes the
 * change receiver and also clears every pending poll on that shared handler.
 */
package com.fenrofen.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for and joins Wi-Fi networks (device hotspots and the home network) with the system WifiManager.
 * Security types of CreateWifiInfo: 1 open, 2 WEP, 3 WPA/WPA2.
 */
@SuppressWarnings("deprecation")
public class WifiConnectHelper {

    /**
     * Polling stops once more than this much time has passed since the network was enabled; at one
     * check per CHECK_INTERVAL_MS, that is about 20 checks.
     */
    private static final long CONNECT_TIMEOUT_MS = 20_000;
    private static final long CHECK_INTERVAL_MS = 1_000;

    private final Context context;
    private final WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BroadcastReceiver scanReceiver;
    private BroadcastReceiver changeReceiver;

    public WifiConnectHelper(Context context) {
        // The application context is kept, so registered receivers and the service lookup are not
        // tied to an Activity.
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    public void openWifi() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    public void startScan() {
        wifiManager.startScan();
    }

    public void startScan(IWifiScanCallBack callBack) {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // One-shot: the receiver removes itself on the first results broadcast and then
                // reports success; callers read the results afterwards with getWifiList.
                unregister(this);
                scanReceiver = null;
                callBack.onSuccess();
            }
        };
        // The receiver is registered before the scan starts, so a results broadcast that arrives
        // quickly is not missed.
        context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // startScan returns false when the system refuses the scan; the receiver is then removed
        // at once and onError is called instead of waiting.
        if (!wifiManager.startScan()) {
            unregister(scanReceiver);
            scanReceiver = null;
            callBack.onError();
        }
    }

    public List<ScanResult> getWifiList() {
        List<ScanResult> list = wifiManager.getScanResults();
        // Never returns null, so callers can iterate directly.
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isAvailableWifi(String ssid) {
        for (ScanResult result : getWifiList()) {
            if (result.SSID != null && result.SSID.equals(ssid)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCurrentWifi(String ssid) {
        WifiInfo info = wifiManager.getConnectionInfo();
        // WifiInfo.getSSID wraps a plain name in double quotes, so the quotes are stripped before
        // comparing with the bare ssid.
        return info != null && ssid != null && ssid.equals(info.getSSID().replace("\"", ""));
    }

    /**
     * Type 1 builds an open network and type 2 builds WEP with shared-key authentication; any
     * other value, not only 3, builds WPA-PSK. The SSID and keys are wrapped in double quotes,
     * which is the form WifiConfiguration takes for text values.
     */
    public WifiConfiguration CreateWifiInfo(String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == 1) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == 2) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }

    public boolean addNetwork(WifiConfiguration config) {
        int netId = wifiManager.addNetwork(config);
        // addNetwork returns -1 on failure. enableNetwork's true argument disables the other saved
        // networks, so that this one is chosen.
        return netId != -1 && wifiManager.enableNetwork(netId, true);
    }

    public void connectByWifiNameCheck(String ssid, String password) {
        // A null or empty password selects type 1 (open), anything else type 3; no result is
        // reported to the caller.
        addNetwork(CreateWifiInfo(ssid, password, password == null || password.isEmpty() ? 1 : 3));
    }

    public void connectByWifiName(String ssid, String password, int type, IWifiConnectCallBack callBack) {
        if (!addNetwork(CreateWifiInfo(ssid, password, type))) {
            callBack.onError();
            return;
        }
        // The deadline is fixed once. The first check runs one interval later, and each check
        // reposts itself until the SSID matches or the deadline has passed, so exactly one of
        // onSuccess and onError is called unless the handler is cleared first.
        long deadline = System.currentTimeMillis() + CONNECT_TIMEOUT_MS;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isCurrentWifi(ssid)) {
                    callBack.onSuccess(ssid);
                } else if (System.currentTimeMillis() > deadline) {
                    callBack.onError();
                } else {
                    handler.postDelayed(this, CHECK_INTERVAL_MS);
                }
            }
        }, CHECK_INTERVAL_MS);
    }

    public void registerWifiChange() {
        // A second call does nothing, so the receiver is never registered twice.
        if (changeReceiver != null) {
            return;
        }
        changeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
            }
        };
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.registerReceiver(changeReceiver, filter);
    }

    public void unRegisterWifiChange() {
        if (changeReceiver != null) {
            unregister(changeReceiver);
            changeReceiver = null;
        }
        // Clearing every message on the handler also cancels pending connect polls, whose
        // callbacks then never fire.
        handler.removeCallbacksAndMessages(null);
    }

    private void unregister(BroadcastReceiver receiver) {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; catching it makes a repeated unregister harmless.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    public interface IWifiScanCallBack {
        void onSuccess();

        void onError();
    }

    public interface IWifiConnectCallBack {
        void onSuccess(String ssid);

        void onError();
    }
}
