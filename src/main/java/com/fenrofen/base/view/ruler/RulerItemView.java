/*
 * Draws one ten-minute cell of a time ruler. curTimeIndex selects the cell starting at index × 10
 * minutes from the day's start. The cell gets a tinted background only inside 0–24h, video and
 * alarm slots clipped to the cell as bars, tick marks set by ScaleMode, and an HH:mm label. The
 * slot times are offsets from the day start, taken from TimeSlot.getStartTime/getEndTime. Only
 * setViewHeight triggers relayout; the other setters do not invalidate, so callers must redraw the
 * view themselves.
 */
package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.ruler.utils.CUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RulerItemView extends View {
    /**
     * 600,000 ms: the span one cell covers.
     */
    protected static final long ITEM_MILLIS = 10 * 60 * 1000L;
    protected static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int curTimeIndex;
    protected ScaleMode scaleMode = ScaleMode.KEY_MINUTE;
    /**
     * Null from the setters becomes an empty list, so drawSlots never iterates null.
     */
    protected List<TimeSlot> videoTimeSlot = new ArrayList<>();
    protected List<TimeSlot> alarmTimeSlot = new ArrayList<>();
    protected int viewHeight = CUtils.dip2px(71);
    protected int alarmBg = Color.parseColor("#FF7043");
    protected int visitorBg = Color.parseColor("#AB47BC");
    /**
     * Alpha 0x1A makes the in-day background a faint tint.
     */
    protected int videoAreaBg = Color.parseColor("#1A1E88E5");
    protected int videoBg = Color.parseColor("#661E88E5");
    protected boolean isSupportEvent;
    protected Map<Integer, Integer> colorMap = new HashMap<>();

    public RulerItemView(Context context) {
        super(context);
    }

    public RulerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Changing the index does not redraw the view by itself.
     */
    public void setCurTimeIndex(int curTimeIndex) {
        this.curTimeIndex = curTimeIndex;
    }

    public int getCurTimeIndex() {
        return curTimeIndex;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setVideoTimeSlot(List<TimeSlot> slots) {
        videoTimeSlot = slots == null ? new ArrayList<>() : slots;
    }

    public void setAlarmTimeSlot(List<TimeSlot> slots) {
        alarmTimeSlot = slots == null ? new ArrayList<>() : slots;
    }

    public void setViewHeight(int viewHeight) {
        if (this.viewHeight != viewHeight) {
            this.viewHeight = viewHeight;
            requestLayout();
        }
    }

    public void setAlarmBg(int color) {
        alarmBg = color;
    }

    public void setVisitorBg(int color) {
        visitorBg = color;
    }

    public void setVideoAreaBg(int color) {
        videoAreaBg = color;
    }

    public void setVideoBg(int color) {
        videoBg = color;
    }

    public void setEventColor(boolean isSupportEvent, Map<Integer, Integer> colorMap) {
        this.isSupportEvent = isSupportEvent;
        this.colorMap = colorMap == null ? new HashMap<>() : colorMap;
    }

    protected long itemStart() {
        // For example, index 3 gives 1,800,000 ms (00:30); a negative index gives a start before
        // the day.
        return curTimeIndex * ITEM_MILLIS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken straight from the parent's spec; the height is viewHeight unless the
        // spec constrains it.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(viewHeight, heightMeasureSpec));
    }

    protected int slotColor(TimeSlot slot, boolean alarm) {
        // The event colour map wins when enabled and it has the slot's type; otherwise video slots
        // use videoBg, and alarm slots of type 2 use visitorBg while other alarm slots use
        // alarmBg.
        if (isSupportEvent && colorMap.containsKey(slot.getType())) return colorMap.get(slot.getType());
        if (!alarm) return videoBg;
        return slot.getType() == 2 ? visitorBg : alarmBg;
    }

    protected void drawSlots(Canvas canvas, List<TimeSlot> slots, boolean alarm, float top, float bottom) {
        long start = itemStart();
        long end = start + ITEM_MILLIS;
        float w = getWidth();
        for (TimeSlot slot : slots) {
            // Each slot is clipped to the cell: for cell 00:30–00:40 and slot 00:35–00:50, s =
            // 35min and e = 40min, drawn from x = w*0.5 to w. Slots fully outside give e <= s and
            // are skipped.
            long s = Math.max(start, slot.getStartTime());
            long e = Math.min(end, slot.getEndTime());
            if (e <= s) continue;
            paint.setColor(slotColor(slot, alarm));
            canvas.drawRect(w * (s - start) / ITEM_MILLIS, top, w * (e - start) / ITEM_MILLIS, bottom, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) return;
        // Cells before midnight or past the day's end get no background tint.
        boolean inDay = itemStart() >= 0 && itemStart() < DAY_MILLIS;
        paint.setStyle(Paint.Style.FILL);
        if (inDay) {
            paint.setColor(videoAreaBg);
            canvas.drawRect(0, 0, w, h, paint);
        }
        // Video bars are drawn first so alarm bars paint over them; both fill the lower 65% of the
        // height.
        drawSlots(canvas, videoTimeSlot, false, h * 0.35f, h);
        drawSlots(canvas, alarmTimeSlot, true, h * 0.35f, h);
        paint.setColor(Color.GRAY);
        // The paint is shared across draws and keeps FILL style; the stroke width set here is what
        // drawLine uses.
        paint.setStrokeWidth(CUtils.dip2px(1));
        float major = h * 0.3f;
        canvas.drawLine(0, 0, 0, major, paint);
        // KEY_HOUSE draws no minor ticks; KEY_SECOND splits the cell into 20 parts (30 s each),
        // and other modes into 10 (1 min each).
        int minorCount = scaleMode == ScaleMode.KEY_HOUSE ? 0 : (scaleMode == ScaleMode.KEY_SECOND ? 20 : 10);
        // Starting at 1 and stopping before minorCount leaves out both edges; the major line at x
        // = 0 marks this cell's start.
        for (int i = 1; i < minorCount; i++) {
            float x = w * i / minorCount;
            canvas.drawLine(x, 0, x, major / 2, paint);
        }
        if (showLabel()) {
            // The double modulo wraps negative starts into one day: index -1 gives -600,000 ms,
            // which becomes 1,430 minutes, shown as 23:50.
            long minutes = ((itemStart() % DAY_MILLIS) + DAY_MILLIS) % DAY_MILLIS / 60000;
            paint.setTextSize(CUtils.dip2px(10));
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60), CUtils.dip2px(2), major + CUtils.dip2px(10), paint);
        }
    }

    protected boolean showLabel() {
        // floorMod labels every sixth cell, i.e. each hour, including negative indices: 6 shows
        // 01:00 and -6 shows 23:00.
        if (scaleMode == ScaleMode.KEY_HOUSE) return Math.floorMod(curTimeIndex, 6) == 0;
        return true;
    }
}
