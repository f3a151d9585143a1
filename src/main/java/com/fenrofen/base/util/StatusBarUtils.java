/*
 * Sets the status bar colour and icon tone of an activity's window, and sizes a placeholder view
 * to the status bar height. initStatusBar combines the colour and tone steps.
 */
package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * The status bar: its colour, light or dark icons, and room for it above a toolbar drawn under it.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        // Reads the platform dimension by name; a device without it gives 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void initStatusBar(Activity activity, View toolbar, int colorRes, boolean lightIcons) {
        setStatusBarColor(activity, colorRes);
        if (lightIcons) {
            // The method names run opposite to the flag: light icons need the light-status-bar
            // flag cleared, which StatusBarDarkMode does.
            StatusBarDarkMode(activity, 3);
        } else {
            StatusBarLightMode(activity, 3);
        }
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // so that flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void StatusBarLightMode(Activity activity, int type) {
        // The light-status-bar flag exists from API 23. On older systems the icons stay unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void StatusBarDarkMode(Activity activity, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Only the light flag is cleared; the mask keeps all other system UI flags.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarHeight2(View statusBar) {
        if (statusBar == null) {
            return;
        }
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // A view without layout params, such as one not yet added to a parent, is left unchanged.
        if (params != null) {
            params.height = getStatusBarHeight(statusBar.getContext());
            statusBar.setLayoutParams(params);
        }
    }
}
