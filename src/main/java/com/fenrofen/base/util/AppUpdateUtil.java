/*
 * Sends the user to an app's store page. It first tries a market link, pinned to the Google Play
 * app for the "google" channel, and falls back to the Play web page when no app can open that
 * link.
 */
package com.fenrofen.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's page in the app store to install or update it ("google": Google Play).
 */
public class AppUpdateUtil {

    public static void goAppStore(Context context) {
        // This uses the running app's own package with the Google Play channel.
        goAppStore(context, context.getPackageName(), "google");
    }

    public static void goAppStore(Context context, String packageName, String channel) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Only the channel "google" pins the intent to the Play Store package. For any other
        // channel, whatever app handles market links may answer.
        if ("google".equals(channel)) {
            intent.setPackage("com.android.vending");
        }
        // NEW_TASK lets the method start an activity from a context that is not an activity, such
        // as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no browser can open the web page either, the second failure is swallowed and
            // nothing happens.
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
