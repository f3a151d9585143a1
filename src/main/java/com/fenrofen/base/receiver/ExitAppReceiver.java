/*
 * Closes every open screen of the app when the exit broadcast arrives, walking the application's
 * shared list of activities and finishing each one that is not already finishing.
 */
package com.fenrofen.base.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenrofen.base.app.FenrofenApplication;

import java.util.ArrayList;

/**
 * Registered by the base screens for "com.fenrofen.test.exit_app": every open screen closes.
 */
public class ExitAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The loop runs over a copy of the list, so it stays valid if the shared list changes
        // while screens finish. Screens that are already finishing are skipped, so none is asked
        // to finish twice.
        for (Activity activity : new ArrayList<>(FenrofenApplication.getInstance().activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
