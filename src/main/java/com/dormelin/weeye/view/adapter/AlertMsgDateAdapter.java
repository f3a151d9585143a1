/*
 * Draws one month as a grid of day cells, where cell position p shows day p + 1 of the month held
 * in selectDate. The cell count is the month's length, or today's day of month when selectDate
 * falls in the current month. A cell is highlighted at selectPosition, and other cells get the
 * event colour when their day is in msgDaysSet or their yyyyMMdd key is in msgHasSet. Tapping a
 * cell moves the selection, writes the day into selectDate, reports it through the callback and
 * redraws only the old and new cells.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AlertMsgDateAdapter extends RecyclerView.Adapter<AlertMsgDateAdapter.ViewHolder> {
    private Calendar selectDate;//年月日
    private int selectPosition;//选中的位置,adapter内部保存的是，实际日期-1
    private Set<Integer> msgDaysSet;//有消息的天
    private Set<String> msgHasSet;//有消息的日期，格式yyyyMMdd
    private int containsTextColor;//有事件的日期颜色
    private int unContainsTextColor;//无事件的日期颜色
    private int selectColor;//选中的字体颜色
    private int selectBackgroundRes;//选中的背景图
    private Context mContext;
    private IDateSelectCallback callback;
    /**
     * Today's year, month and day, read once in the constructor and never updated; they cap the
     * cell count for the current month.
     */
    private int endYear, endMonth, endDay;
    /**
     * The pattern must match the keys passed to updateRedDot, because binding looks them up as
     * strings built with this format.
     */
    private final SimpleDateFormat format;

    public AlertMsgDateAdapter(Calendar selectDate, Context mContext, IDateSelectCallback callback) {
        this.selectDate = selectDate;
        this.mContext = mContext;
        this.callback = callback;
        Calendar calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

        //默认颜色，可通过setColor修改
        selectColor = mContext.getResources().getColor(R.color.white);
        selectBackgroundRes = R.drawable.shape_ring_maincolor;
        containsTextColor = mContext.getResources().getColor(R.color.font_new_dark);
        unContainsTextColor = mContext.getResources().getColor(R.color.font_new_light);
    }

    public Calendar getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(Calendar selectDate) {
        // Only swaps the reference; no redraw is triggered here, so the caller must notify the
        // adapter.
        this.selectDate = selectDate;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * 更新当月有事件的天数，刷新界面颜色
     */
    public void updateHasMsgDays(List<Integer> msgDaysList) {
        // A null list becomes an empty set, so no day counts as having events; the HashSet gives
        // constant-time lookups and drops duplicates.
        if (msgDaysList == null) {
            msgDaysSet = Collections.emptySet();
        } else {
            msgDaysSet = new HashSet<>(msgDaysList);
        }
        notifyDataSetChanged();
    }

    //日期选中，有事件，无事件颜色和背景设置（如果需要变色的话）
    public void setColor(int selectColor, int selectBackgroundRes, int containsColor, int unContainsColor) {
        // Only stores the values; cells already on screen keep their old look until they are bound
        // again.
        this.selectColor = selectColor;
        this.selectBackgroundRes = selectBackgroundRes;
        this.containsTextColor = containsColor;
        this.unContainsTextColor = unContainsColor;
    }

    /**
     * 标记日期有没有事件
     *
     * @param msgHasMap 日期需为yyyyMMdd格式
     */
    public void updateRedDot(List<String> msgHasMap) {
        if (msgHasMap == null) {
            msgHasSet = Collections.emptySet();
        } else {
            msgHasSet = new HashSet<>(msgHasMap);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert_msg_date, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The selected cell takes the selection colour and background and has its point background
        // cleared, skipping the event check entirely.
        if (position == selectPosition) {
            holder.dateTv.setTextColor(selectColor);
            holder.dateTv.setBackgroundResource(selectBackgroundRes);
            holder.point.setBackgroundResource(0);
        } else {
            holder.dateTv.setBackgroundResource(0);
            int day = position + 1;
            // Day numbers in msgDaysSet are checked first; the date keys in msgHasSet are
            // consulted only when the day is not found there.
            if (msgDaysSet != null && msgDaysSet.contains(day)) {
                holder.dateTv.setTextColor(containsTextColor);
            } else if (msgHasSet != null) {
                // Builds the key from selectDate's year and month plus this cell's day; month
                // index 2 and position 4 give day 5 and a key ending in 0305.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectDate.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, selectDate.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, day);
                String key = format.format(calendar.getTime());
                if (msgHasSet.contains(key)) {
                    holder.dateTv.setTextColor(containsTextColor);
                } else {
                    holder.dateTv.setTextColor(unContainsTextColor);
                }
            } else {
                holder.dateTv.setTextColor(unContainsTextColor);
            }
        }
        holder.dateTv.setText(String.valueOf(position + 1));
        holder.dateTv.setOnClickListener(v -> {
            // The previous position is kept so that only the two affected cells are redrawn
            // instead of the whole grid.
            int oldPosition = selectPosition;
            selectPosition = position;
            // Changes the Calendar object this adapter holds, the same one given to the
            // constructor or setter, so the caller's reference sees the new day.
            selectDate.set(Calendar.DAY_OF_MONTH, position + 1);
            callback.onDateSelected(selectDate);
            notifyItemChanged(oldPosition);
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        //判断天数
        int selectYear = selectDate.get(Calendar.YEAR);
        int selectMonth = selectDate.get(Calendar.MONTH);
        //当前月，天数是至当天
        if (selectYear == endYear && selectMonth == endMonth) {
            // In the current month only days up to today are shown; if today is the 17th, 17 cells
            // appear.
            return endDay;
        }

        // Leap rule: a year divisible by 4 has 29 days in February, except a year divisible by 100
        // that is not also divisible by 400, which has 28.
        if (selectMonth == Calendar.FEBRUARY) {
            if (selectYear % 4 == 0) {
                if (selectYear % 100 == 0) {
                    if (selectYear % 400 == 0) {
                        return 29;
                    } else {
                        return 28;
                    }
                }
                return 29;
            } else {
                return 28;
            }
        }

        // 大月
        if (selectMonth == Calendar.JANUARY || selectMonth == Calendar.MARCH || selectMonth == Calendar.MAY
                || selectMonth == Calendar.JULY || selectMonth == Calendar.AUGUST || selectMonth == Calendar.OCTOBER
                || selectMonth == Calendar.DECEMBER) {
            // Calendar months are zero-based constants, so these comparisons use the named values
            // rather than 1 to 12.
            return 31;
        } else {   // 小月
            return 30;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dateTv;
        private View point;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.date);
            point = itemView.findViewById(R.id.point);
        }
    }

    public interface IDateSelectCallback {
        void onDateSelected(Calendar date);
    }
}
