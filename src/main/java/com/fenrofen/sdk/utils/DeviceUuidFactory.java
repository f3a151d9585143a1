/*
 * Supplies one random UUID per app install. The UUID is stored in private shared preferences and
 * cached in a static field, so every instance returns the same value. The first constructor call
 * loads or creates it, and getDeviceUuid returns null until some constructor has run.
 */
package com.fenrofen.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * volatile lets the double-checked lock in the constructor publish a fully built UUID to other
     * threads.
     */
    private static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        uuid = UUID.randomUUID();
                        // apply writes asynchronously; the static cache answers later calls in
                        // this process.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
