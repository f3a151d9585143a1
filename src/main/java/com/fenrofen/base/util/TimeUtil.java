/*
 * Formats and parses times in the default locale and time zone. Every formatter first passes its
 * number through toMillis, so seconds and milliseconds can be mixed. Parsers return milliseconds,
 * and 0 on failure. Duration texts clamp negative input to zero.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts. Times given as numbers may be seconds or milliseconds since the epoch; values
 * below 10^11 are taken as seconds.
 */
public class TimeUtil {

    private static long toMillis(long time) {
        // For example, 1,700,000,000 s becomes 1,700,000,000,000 ms, while a value already that
        // large is kept as is. A millisecond time before early 1973 would be read as seconds.
        return time < 100_000_000_000L ? time * 1000L : time;
    }

    public static String toFormat(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(toMillis(time)));
    }

    public static String toNYR(long time) {
        return toFormat(time, "yyyy-MM-dd");
    }

    public static String toNYR(long time, String pattern) {
        return toFormat(time, pattern);
    }

    public static String toNYRSFM(long time) {
        return toFormat(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String toYR(long time) {
        return toFormat(time, "MM-dd");
    }

    public static String toYR(long time, String pattern) {
        return toFormat(time, pattern);
    }

    public static boolean isToday(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(toMillis(time));
        Calendar now = Calendar.getInstance();
        // Compares the year and the day of year in the default time zone.
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static long getStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Returns today's local midnight in seconds, not milliseconds.
        return calendar.getTimeInMillis() / 1000L;
    }

    public static int getWeekDay() {
        // Sunday gives 0 and Saturday gives 6.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static long dateToLong(String date, String pattern) {
        try {
            // Returns milliseconds. A null or unparseable date gives 0.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long dateToStamp(String date) {
        return dateToLong(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static long dateToStampNYR(String date) {
        return dateToLong(date, "yyyy-MM-dd");
    }

    public static String formatMediaTime(int millis) {
        int seconds = Math.max(0, millis / 1000);
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        // Hours appear only when there are any: 3,725,000 ms gives "1:02:05", and 125,000 ms gives
        // "02:05".
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatCouponTime(Context context, long endTime) {
        // Counts the seconds left until endTime, never negative. With 90,061 s left, that is 1 day
        // and 3661 s, shown as "1d 01:01:01"; an end time in the past gives "00:00:00".
        long left = Math.max(0, toMillis(endTime) - System.currentTimeMillis()) / 1000;
        long days = left / 86400;
        long rest = left % 86400;
        String clock = String.format(Locale.US, "%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60);
        return days > 0 ? days + "d " + clock : clock;
    }

    public static String timeToHour(int seconds, Context context) {
        // Leftover seconds are dropped: 5,430 s is 90 minutes, shown as "1:30".
        int minutes = Math.max(0, seconds) / 60;
        return String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60);
    }

    public static String getCustomerTimeDesc(long time, Context context) {
        // Follows the user's 12- or 24-hour setting. Today's times show only the clock; other days
        // show the date as well.
        String clock = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        return isToday(time) ? toFormat(time, clock) : toFormat(time, "yyyy-MM-dd " + clock);
    }

    public static String getCustomerHisTimeDesc(long time, Context context) {
        return getCustomerTimeDesc(time, context);
    }
}
