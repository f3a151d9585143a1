package com.fenrofen.base.util.statistic;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

/**
 * The usage-statistics channel: while the cloud configuration enables it, each event is written to the
 * log with its six-digit id (stored events are uploaded in batches by EventRecorder).
 */
public class StatInterface {

    private static final String TAG = "StatInterface";
    private static final StatInterface instance = new StatInterface();
    private volatile boolean enabled;

    public static StatInterface getInstance() {
        return instance;
    }

    public void enable(boolean enable) {
        this.enabled = enable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void report(String json) {
        if (enabled) {
            Log.i(TAG, json);
        }
    }

    public void addData(Map<String, String> data, String eventId) {
        if (enabled) {
            JSONObject object = new JSONObject(data);
            Log.i(TAG, eventId + " " + object);
        }
    }
}
