/*
 * Forwards device state broadcasts to the callback given at construction, passing on the
 * "deviceID" string and the "state" boolean.
 */
package com.dormelin.weeye.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class DeviceStatusReceiver extends BroadcastReceiver {

    private final DeviceStatusCallback mCallBack;

    public interface DeviceStatusCallback {
        void setDeviceStatus(String deviceID, boolean state);
    }

    public DeviceStatusReceiver(DeviceStatusCallback callback) {
        this.mCallBack = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Absent keys give an empty id and false.
        String deviceID = bundle.getString("deviceID", "");
        boolean state = bundle.getBoolean("state", false);
        this.mCallBack.setDeviceStatus(deviceID, state);
    }
}
