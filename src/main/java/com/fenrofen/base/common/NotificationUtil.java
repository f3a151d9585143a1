/*
 * Cancels every notification this app has posted, through the system notification service.
 */
package com.fenrofen.base.common;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Removes the app's notifications from the status bar.
 */
public class NotificationUtil {

    public static void clearNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null service is skipped, and nothing is cancelled.
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
