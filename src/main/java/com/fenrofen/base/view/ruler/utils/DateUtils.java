/*
 * Calendar-based time helpers that work in the default time zone. They find a day's first and last
 * millisecond, read the hour and minute, and give the offset inside the current ten-minute cell.
 */
package com.fenrofen.base.view.ruler.utils;

import java.util.Calendar;

public class DateUtils {
    private static final long TEN_MINUTES = 10 * 60 * 1000L;

    private static Calendar calendar(long millis) {
        // A fresh Calendar on each call, so no state is shared between callers.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static long getTodayStart(long millis) {
        Calendar c = calendar(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getTodayEnd(long millis) {
        Calendar c = calendar(millis);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        // The day's end is its last millisecond, 23:59:59.999.
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }

    public static int getHour(long millis) {
        return calendar(millis).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long millis) {
        return calendar(millis).get(Calendar.MINUTE);
    }

    public static long getMinuteMillisecond(long millis) {
        Calendar c = calendar(millis);
        // The hour is ignored because every hour is a whole number of ten-minute cells. For
        // 12:37:05.250, 2,220,000 + 5,000 + 250 = 2,225,250, and mod 600,000 gives 425,250 (7 min
        // 5.25 s into the cell).
        return (c.get(Calendar.MINUTE) * 60_000L + c.get(Calendar.SECOND) * 1000L + c.get(Calendar.MILLISECOND)) % TEN_MINUTES;
    }
}
