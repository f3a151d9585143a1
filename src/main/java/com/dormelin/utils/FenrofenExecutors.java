/*
 * Runs a task on the main thread: right away if the caller is already there, otherwise posted to
 * the main looper's queue.
 */
package com.dormelin.utils;

import android.os.Handler;
import android.os.Looper;

public class FenrofenExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
