/*
 * Runs a timed camera search. Each start call hands the Wi-Fi details and mode to
 * UtilSearchDevice, then schedules a one-second ticker on the main looper. The ticker reports
 * progress and, once the duration has elapsed, stops the search and tells the listener it
 * finished. Starting again cancels any earlier ticker first, so only one countdown runs.
 * stopSearch ends the ticker and the search, stopDevieceSearch also calls setDeviceWifiStop, and
 * finish additionally calls the static UtilSearchDevice.stop and drops the instance.
 */
package com.fenrofen.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenrofen.sdk.listener.CameraSearchListener;

public class MangerCameraScanUtils {
    private static final int TICK_MS = 1000;
    private final String ssid;
    private final String pwd;
    private final int wifiMode;
    private final CameraSearchListener listener;
    private final boolean reportProgress;
    /**
     * A main-looper handler, so ticker callbacks and the listener calls they make run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UtilSearchDevice searchDevice;
    private Runnable ticker;

    public MangerCameraScanUtils(String ssid, String pwd, int wifiMode, CameraSearchListener listener) {
        // Progress reporting is on by default.
        this(ssid, pwd, wifiMode, listener, true);
    }

    public MangerCameraScanUtils(String ssid, String pwd, int wifiMode, CameraSearchListener listener, boolean reportProgress) {
        this.ssid = ssid;
        this.pwd = pwd;
        this.wifiMode = wifiMode;
        this.listener = listener;
        this.reportProgress = reportProgress;
    }

    public void startSearchDevice(boolean bSend, int startProgress, int durationMs, int mode) {
        startSearchDevice(bSend, startProgress, durationMs, mode, null, true);
    }

    public void startSearchDevice(boolean bSend, int startProgress, int durationMs, int mode, String token) {
        startSearchDevice(bSend, startProgress, durationMs, mode, token, true);
    }

    public void startSearchDevice(boolean bSend, int startProgress, int durationMs, int mode, String token, boolean bSearch) {
        // Cancels a previous ticker so two countdowns never overlap.
        stopTicker();
        searchDevice = UtilSearchDevice.getInstance(ssid, pwd, wifiMode, mode, bSend, listener);
        if (!TextUtils.isEmpty(token)) {
            searchDevice.setToken(token);
        }
        // The duration is passed in whole seconds, truncated: 2500 ms becomes 2.
        searchDevice.start(durationMs / 1000, bSearch);
        final long begin = System.currentTimeMillis();
        ticker = new Runnable() {
            @Override
            public void run() {
                long elapsed = System.currentTimeMillis() - begin;
                // The end is checked against wall-clock time since start, so the first tick at or
                // past the duration ends the search even if ticks ran late.
                if (elapsed >= durationMs) {
                    stopSearch();
                    if (listener != null) {
                        listener.onCameraSearchFinished();
                    }
                    return;
                }
                if (reportProgress && listener != null && startProgress >= 0) {
                    // Progress rises linearly from startProgress to 100. With start 20, a duration
                    // of 10000 ms and 5000 ms elapsed, it gives 20 + 80 * 5000 / 10000 = 60. A
                    // negative startProgress turns reporting off, and max(1, …) keeps the divisor
                    // non-zero.
                    listener.onRefreshProgress((int) (startProgress + (100 - startProgress) * elapsed / Math.max(1, durationMs)));
                }
                handler.postDelayed(this, TICK_MS);
            }
        };
        // The first tick runs one second after start, so no progress is reported at time zero.
        handler.postDelayed(ticker, TICK_MS);
    }

    private void stopTicker() {
        if (ticker != null) {
            handler.removeCallbacks(ticker);
            ticker = null;
        }
    }

    public void stopSearch() {
        stopTicker();
        if (searchDevice != null) {
            searchDevice.stopSearchIPC();
        }
    }

    public void stopDevieceSearch() {
        stopSearch();
        if (searchDevice != null) {
            searchDevice.setDeviceWifiStop();
        }
    }

    public void finish() {
        stopDevieceSearch();
        UtilSearchDevice.stop();
        // Cleared after stopping, so later stop calls no longer reach the old search object.
        searchDevice = null;
    }
}
