/*
 * Builds a month calendar picker in code: a header with previous and next arrows around a title,
 * and a CalendarView below it. initCustomDialog sets the range, the selected day, the dot strings
 * and the first visible month. Each arrow tap goes through changeMonth, which redraws through
 * showMonth and then reports the new month to the callback. Tapping a day passes its date to
 * onConfirm and closes the dialog. dotList is shared by the setters and markDots, which marks only
 * the entries that fall in the visible month.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.view.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarDialogNew extends Dialog {
    private final CalendarDayInterface dayInterface;
    private final CalendarView calendarView;
    private final TextView titleView;
    /**
     * Eight-character strings: four digits of year, two of month, two of day, matching the prefix
     * built in markDots. The list is kept across month changes so each redraw can re-mark its own
     * month.
     */
    private final ArrayList<String> dotList = new ArrayList<>();

    public interface CalendarDayInterface {
        void onConfirm(Date date);

        /**
         * Gets a Calendar cleared to day 1 of the newly shown month and a copy of the dots, so
         * changes to that list do not reach dotList; setDotList replaces them.
         */
        void onMonthChanged(Calendar calendar, List<String> currentDotList);
    }

    public CalendarDialogNew(Context context, CalendarDayInterface dayInterface) {
        this(context, false, dayInterface);
    }

    public CalendarDialogNew(Context context, boolean landscape, CalendarDayInterface dayInterface) {
        super(context);
        // Android requires window features to be requested before setContentView, which this
        // constructor calls at its end.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dayInterface = dayInterface;
        // Twelve density-independent pixels in device pixels; each arrow column is four times
        // this, so at density 2.0 pad is 24 px and each arrow is 96 px wide.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = arrow(context, "\u2039");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TextView next = arrow(context, "\u203a");
        header.addView(prev, new LinearLayout.LayoutParams(pad * 4, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the title all the space left between the two fixed-width
        // arrows.
        header.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LinearLayout.LayoutParams(pad * 4, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(header);
        calendarView = new CalendarView(context);
        calendarView.setOnItemClickListener(date -> {
            // The dialog still dismisses when no callback was given.
            if (this.dayInterface != null) this.dayInterface.onConfirm(date);
            dismiss();
        });
        root.addView(calendarView);
        prev.setOnClickListener(v -> changeMonth(-1));
        next.setOnClickListener(v -> changeMonth(1));
        setContentView(root);
    }

    private static TextView arrow(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(24);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void changeMonth(int delta) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // CalendarView months are handled as 1-based here, so one is subtracted for Calendar's
        // 0-based field. clear() drops the time fields, and day 1 keeps add() from spilling into
        // another month; moving forward from month 12 gives month 1 of the next year.
        c.set(calendarView.getYear(), calendarView.getMonth() - 1, 1);
        c.add(Calendar.MONTH, delta);
        showMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        // The callback runs after the new month is already drawn and marked.
        if (dayInterface != null) dayInterface.onMonthChanged(c, new ArrayList<>(dotList));
    }

    private void showMonth(int year, int month) {
        calendarView.setMonth(year, month);
        // The title uses the default locale, while markDots uses Locale.US so its prefix always
        // has ASCII digits that match the stored strings.
        titleView.setText(String.format(Locale.getDefault(), "%04d-%02d", year, month));
        markDots();
    }

    /**
     * month is 1-based, as showMonth and CalendarView expect. The range and selected day are set
     * before showMonth, and dotList is filled before it, so the first markDots already sees the
     * new dots.
     */
    public void initCustomDialog(Calendar minCalendar, Calendar maxCalendar, int year, int month, int day, List<String> dots) {
        calendarView.setRange(minCalendar, maxCalendar);
        calendarView.setSelectedDay(year, month, day);
        dotList.clear();
        if (dots != null) dotList.addAll(dots);
        showMonth(year, month);
    }

    /**
     * Only the month currently visible is re-marked; the other months pick the dots up when they
     * are shown.
     */
    public void setDotList(ArrayList<String> dots) {
        dotList.clear();
        if (dots != null) dotList.addAll(dots);
        markDots();
    }

    private void markDots() {
        // For a view on month 3, the prefix ends in "03"; an entry with that prefix ending in "09"
        // marks day 9, because parseInt drops the leading zero.
        String prefix = String.format(Locale.US, "%04d%02d", calendarView.getYear(), calendarView.getMonth());
        List<Integer> days = new ArrayList<>();
        for (String d : dotList) {
            // Null entries, entries of the wrong length and entries from other months are skipped;
            // an entry with a non-numeric day is dropped without error.
            if (d != null && d.length() == 8 && d.startsWith(prefix)) {
                try {
                    days.add(Integer.parseInt(d.substring(6)));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        calendarView.setMarkedDays(days);
    }
}
