/*
 * Keeps one network callback per Context in a WeakHashMap, so an entry disappears once its context
 * is garbage-collected. stop removes the callback stored for a context and unregisters it with the
 * connectivity service, and does nothing when none is stored.
 */
package com.dormelin.weeye.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Map;
import java.util.WeakHashMap;

public class NetObserver {

    private static final Map<Context, ConnectivityManager.NetworkCallback> CALLBACKS = new WeakHashMap<>();

    public static synchronized void stop(Context context) {
        ConnectivityManager.NetworkCallback callback = CALLBACKS.remove(context);
        if (callback == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            cm.unregisterNetworkCallback(callback);
        }
    }
}
