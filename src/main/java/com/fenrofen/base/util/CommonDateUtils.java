/*
 * Formats epoch-millisecond times as date, clock or minute-second texts in the device's default
 * locale. It also compares two numeric time strings by calendar day through TimeUtil.
 */
package com.fenrofen.base.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of lists and players.
 */
public class CommonDateUtils {

    public static String paserTimeToYMD(Context context, long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static String parseTimeToHM(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static String getRefreshDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * Minutes are not folded into hours, so 3,725,000 ms gives 3725 s and "62:05". Negative input
     * shows "00:00".
     */
    public static String formatTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Each string is parsed as a number and passed to TimeUtil.toNYR, so either may be seconds or
     * milliseconds. A null or non-numeric string makes the answer false.
     */
    public static boolean isSameData(String time1, String time2) {
        try {
            return TimeUtil.toNYR(Long.parseLong(time1)).equals(TimeUtil.toNYR(Long.parseLong(time2)));
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
