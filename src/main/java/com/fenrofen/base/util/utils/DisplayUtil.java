/*
 * Converts dp and sp to pixels and back using the current display metrics, and reports the
 * display's size and orientation. Most methods are aliases that forward to dpToPx, sp2px or the
 * metric getters. Only getRealScreenWidth and getRealScreenHeight ask the window manager for the
 * full physical display.
 */
package com.fenrofen.base.util.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Sizes on the screen: dp and sp to pixels, and the display's size and orientation.
 */
public class DisplayUtil {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the truncating cast rounds positive sizes to the nearest pixel: at
        // density 2.75, 10 dp gives 27.5 + 0.5 = 28. Negative sizes truncate toward zero, so -10
        // dp gives -27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font size setting, so sp sizes follow that setting
        // while dp sizes do not.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        return sp2px(context, (float) sp);
    }

    public static int getDisplayPxWidth(Context context) {
        // These metrics can leave out areas taken by system bars; the real variants below include
        // them.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayPxHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getDisplayPxWidth(context);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayPxWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return getDisplayPxHeight(context);
    }

    public static int getRealScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getRealScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            // Without a window manager this falls back to the resource metrics, so the result then
            // equals getDisplayPxWidth and getDisplayPxHeight.
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    public static boolean isScreenPortrait(Context context) {
        // Landscape and undefined orientations both count as not portrait.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
