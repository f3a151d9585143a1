/*
 * Draws one month as a seven-column grid under a Sunday-first row of weekday letters, and turns a
 * tap into the date of its cell. The shown month, the selected day, the marked day numbers and an
 * optional min-max range are plain fields; each setter changes them and then asks for a redraw.
 * onDraw and onTouchEvent both place day d in cell offset + d - 1, where offset counts the first
 * day's weekday from Sunday, so drawing and hit-testing agree. Months are numbered 1 to 12 here
 * and are converted to Calendar's zero-based months only in firstOfMonth.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class CalendarView extends View {
    private static final String[] WEEK = {"S", "M", "T", "W", "T", "F", "S"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Day numbers that get a dot; they carry no month, so they apply to whichever month is shown.
     */
    private final Set<Integer> markedDays = new HashSet<>();
    private int year;
    private int month;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    /**
     * A null bound leaves that side of the range open.
     */
    private Calendar minDate;
    private Calendar maxDate;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Date date);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        // Starts on the current month; Calendar.MONTH is zero-based, hence the plus one.
        setMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public void setSelectedDay(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        invalidate();
    }

    public void setMarkedDays(Collection<Integer> days) {
        markedDays.clear();
        if (days != null) markedDays.addAll(days);
        invalidate();
    }

    public void setRange(Calendar min, Calendar max) {
        minDate = min;
        maxDate = max;
        invalidate();
    }

    private Calendar firstOfMonth() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so days are compared at midnight; a minDate with a later
        // time of day puts its own date out of range.
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private boolean inRange(Calendar day) {
        // Both bounds are inclusive.
        return (minDate == null || !day.before(minDate)) && (maxDate == null || !day.after(maxDate));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // The height asks for the full width, so the grid is square when the parent allows it.
        setMeasuredDimension(w, resolveSize(w * 7 / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f;
        // Seven rows: one header row and up to six week rows.
        float ch = getHeight() / 7f;
        if (cw <= 0 || ch <= 0) return;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(cw, ch) * 0.4f);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cw * (i + 0.5f), ch * 0.6f, paint);
        Calendar c = firstOfMonth();
        // DAY_OF_WEEK counts Sunday as 1, so offset is 0 for a month starting on Sunday. Example:
        // a month starting on Wednesday has offset 3, so day 10 lands in cell 12, which is column
        // 5 of week row 1, centred 2.5 cell heights down.
        int offset = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = cw * (cell % 7 + 0.5f);
            float cy = ch * (cell / 7 + 1.5f);
            c.set(Calendar.DAY_OF_MONTH, d);
            boolean selected = year == selectedYear && month == selectedMonth && d == selectedDay;
            if (selected) {
                paint.setColor(Color.parseColor("#1E88E5"));
                canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, paint);
            }
            // Out-of-range days are still drawn, in light gray; the touch handler ignores taps on
            // them.
            paint.setColor(selected ? Color.WHITE : inRange(c) ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawText(String.valueOf(d), cx, cy + paint.getTextSize() / 3, paint);
            if (markedDays.contains(d)) {
                paint.setColor(selected ? Color.WHITE : Color.parseColor("#FF5722"));
                canvas.drawCircle(cx, cy + ch * 0.3f, ch * 0.05f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, which keeps the gesture coming to this view until ACTION_UP,
        // where the tap is resolved.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        int col = (int) (event.getX() / (getWidth() / 7f));
        // Subtracting one skips the weekday header row.
        int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
        if (row < 0 || col < 0 || col > 6) return true;
        Calendar c = firstOfMonth();
        // This inverts the drawing layout: with offset 3, row 1 and column 5 give 7 + 5 - 3 + 1 =
        // 10. Cells before day 1 or after the last day give values outside the month and are
        // ignored.
        int day = row * 7 + col - (c.get(Calendar.DAY_OF_WEEK) - 1) + 1;
        if (day < 1 || day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) return true;
        c.set(Calendar.DAY_OF_MONTH, day);
        if (!inRange(c)) return true;
        setSelectedDay(year, month, day);
        // The listener gets the tapped date at midnight.
        if (onItemClickListener != null) onItemClickListener.onItemClick(c.getTime());
        return true;
    }
}
