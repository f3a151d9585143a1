// Stand-in for PickerView 3.x (com.bigkoo.pickerview): picks a date and time in a simple dialog.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private boolean[] mType = {true, true, true, true, true, false};
    private Calendar mDate = Calendar.getInstance();
    private AlertDialog mDialog;

    private TimePickerView(Builder builder) {
        mContext = builder.context;
        mListener = builder.listener;
        if (builder.type != null) mType = builder.type;
        if (builder.date != null) mDate = builder.date;
    }

    public void setDate(Calendar date) {
        mDate = date;
    }

    public void show() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(mContext);
        datePicker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        final TimePicker timePicker = new TimePicker(mContext);
        timePicker.setIs24HourView(true);
        timePicker.setHour(mDate.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(mDate.get(Calendar.MINUTE));
        // Only whole pickers are toggled here: any of year, month or day shows the full date
        // picker, and hour or minute shows the time picker, while PickerView hides each wheel on
        // its own; the seconds flag is ignored and seconds always become 0.
        if (mType[0] || mType[1] || mType[2]) root.addView(datePicker);
        if (mType[3] || mType[4]) root.addView(timePicker);
        mDialog = new AlertDialog.Builder(mContext)
                .setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    Calendar c = Calendar.getInstance();
                    c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), 0);
                    mDate = c;
                    if (mListener != null) mListener.onTimeSelect(c.getTime(), root);
                })
                .create();
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
