// Stand-in for LogX (com.king.logx, the log helper of camera-scan, not served): writes to android.util.Log.
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String msg, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void e(Throwable t, String msg, Object... args) {
        Log.e(TAG, args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args), t);
    }
}
