/*
 * Stores string settings in one private preferences file through a lazily created, synchronized
 * singleton.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain key-value settings of the app.
 */
public class SpUtil {

    private static SpUtil instance;
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        // The application context is kept so that no activity is held. The context passed on later
        // calls is ignored.
        sp = context.getApplicationContext().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtil(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
