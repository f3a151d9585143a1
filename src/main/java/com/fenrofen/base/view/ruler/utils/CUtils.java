/*
 * Display-size helpers. dip2px uses the system Resources density instead of a Context and rounds
 * to the nearest pixel: 10dp at density 2.75 is 27.5 + 0.5, giving 28.
 */
package com.fenrofen.base.view.ruler.utils;

import android.content.Context;
import android.content.res.Resources;

public class CUtils {
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
