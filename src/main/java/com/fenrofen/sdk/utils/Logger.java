/*
 * Thin front over android.util.Log. Verbose, debug, info and warning messages are written only
 * while the public isDebug flag is true; errors are always written.
 */
package com.fenrofen.sdk.utils;

import android.util.Log;

public class Logger {
    public static boolean isDebug = true;

    public static void v(String tag, String msg) {
        // String.valueOf makes a null message print as "null".
        if (isDebug) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    /**
     * Joins the parts with no separator, so ("a", "b") logs "ab".
     */
    public static void i(String tag, String... msgs) {
        if (isDebug) Log.i(tag, String.join("", msgs));
    }

    public static void w(String tag, String msg) {
        if (isDebug) Log.w(tag, String.valueOf(msg));
    }

    /**
     * Not gated by isDebug.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
