/*
 * Shows a month calendar in a title-less dialog, with previous and next arrows on either side of a
 * year-month title above a CalendarView. Moving to another month redraws the grid and asks the day
 * interface which days to mark. When the interface has no answer for that month, the dialog asks
 * it to search, and refreshVideoDay can be called later to re-read the marks. Taps on a day go
 * straight to the listener given to the constructor. initCustomDialog sets the selected day and
 * the shown month.
 */
package com.fenrofen.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class CalendarDialog extends Dialog {
    private final CalendarDayInterface dayInterface;
    private final CalendarView calendarView;
    private final TextView titleView;

    /**
     * Supplies the marked days of a month, with months numbered 1 to 12; a null answer makes the
     * dialog call searchVideoByMonth for that month.
     */
    public interface CalendarDayInterface {
        ArrayList<Integer> getDaysOfMonth(int year, int month);

        void searchVideoByMonth(int year, int month);
    }

    public CalendarDialog(Context context, CalendarDayInterface dayInterface, CalendarView.OnItemClickListener listener, boolean landscape) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dayInterface = dayInterface;
        // Twelve density-independent pixels, truncated; it pads the dialog, and each arrow is four
        // times as wide.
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
        // Zero width with weight 1 lets the title take all the space the two arrows leave.
        header.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LinearLayout.LayoutParams(pad * 4, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(header);
        calendarView = new CalendarView(context);
        calendarView.setOnItemClickListener(listener);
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

    /**
     * Steps the shown month by delta and carries into the year: month 1 minus one becomes month 12
     * of the previous year, and month 12 plus one becomes month 1 of the next.
     */
    private void changeMonth(int delta) {
        int month = calendarView.getMonth() + delta;
        int year = calendarView.getYear();
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        showMonth(year, month);
        // showMonth has already set or cleared the marks; only a null answer triggers a search,
        // not an empty list.
        if (dayInterface != null && dayInterface.getDaysOfMonth(year, month) == null) {
            dayInterface.searchVideoByMonth(year, month);
        }
    }

    private void showMonth(int year, int month) {
        calendarView.setMonth(year, month);
        // The title is the year padded to four digits and the month padded to two, joined by a
        // hyphen.
        titleView.setText(String.format(Locale.getDefault(), "%04d-%02d", year, month));
        refreshVideoDay();
    }

    public void initCustomDialog(int year, int month, int day) {
        // The selection is set first so that showMonth's redraw includes it; its circle appears
        // only while the shown month matches.
        calendarView.setSelectedDay(year, month, day);
        showMonth(year, month);
    }

    public void refreshVideoDay() {
        if (dayInterface == null) return;
        // A null list clears every mark.
        calendarView.setMarkedDays(dayInterface.getDaysOfMonth(calendarView.getYear(), calendarView.getMonth()));
    }

    public CalendarView getCalendarView() {
        return calendarView;
    }
}
