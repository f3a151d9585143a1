/*
 * Reconnects the logged-in user's MQTT session when the screen turns on or connectivity changes
 * while an active network is connected; any other action is only logged.
 */
package com.fenrofen.sdk.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;

public class FenrofenReceiver extends BroadcastReceiver {
    private static final String TAG = "FenrofenReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.i(TAG, "onReceive: " + action);
        if (Intent.ACTION_SCREEN_ON.equals(action) || ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // getSystemService may return null, and getActiveNetworkInfo returns null when there
            // is no default network; either case skips the reconnect.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected() && FenrofenUser.getInstance().isLogin()
                    && context.getApplicationContext() instanceof Application) {
                FenrofenUser.getInstance().connectMqttServer((Application) context.getApplicationContext());
            }
        }
    }
}
