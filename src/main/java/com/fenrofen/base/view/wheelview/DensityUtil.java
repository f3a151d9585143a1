/*
 * Converts between dp and px using the Context's density, adding 0.5 before truncating to round;
 * 45px at density 3 is 15.5, giving 15. dp2px is an alias of dip2px.
 */
package com.fenrofen.base.view.wheelview;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
