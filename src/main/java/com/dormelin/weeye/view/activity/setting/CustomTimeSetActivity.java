/*
 * Lets the user pick a start and an end time of day for a sleep period. The initial times come
 * from a SleepTimeInfo passed in the launching intent and are shown in two labels. Tapping a row
 * parses that label's "HH:mm" text, opens the matching TimeSetPop at the bottom preset to that
 * time, and the pop's selection listener writes the chosen time back to the same label. Each label
 * therefore holds the state that the next tap reads.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.TimeSetPop;

import java.util.ArrayList;
import java.util.Locale;

public class CustomTimeSetActivity extends BaseActivity
{
    private TextView mStartTime;
    private TextView mEndTime;
    private RelativeLayout mStartLayout;
    private RelativeLayout mEndLayout;
    private SleepTimeInfo mInfo;
    /**
     * Hour strings "00" to "23"; each index equals its hour value, so a parsed hour can be used
     * directly as a wheel index.
     */
    private ArrayList<String> mHourItems = new ArrayList<>();
    /**
     * Minute column for each hour entry, indexed in parallel with mHourItems; the listeners look
     * up the minute list by the chosen hour index.
     */
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();
    private TimeSetPop mStartTimePop;
    private TimeSetPop mEndTimePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_time_set);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_device_time_custom));
        mStartLayout = (RelativeLayout) findViewById(R.id.start_layout);
        mStartTime = (TextView) findViewById(R.id.text_start_time);

        mEndLayout = (RelativeLayout) findViewById(R.id.end_layout);
        mEndTime = (TextView) findViewById(R.id.text_end_time);

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        mInfo = (SleepTimeInfo) getIntent().getExtras().getSerializable("SleepTimeInfo");

        // One "00" to "59" list added for each hour, so a minute's index equals its value.
        final ArrayList<String> second = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            // A fixed locale keeps the padded digits the same whatever the device locale is.
            second.add(String.format(Locale.CHINA, "%02d", i));
        }
        //小时
        for (int i = 0; i < 24; i++) {
            mHourItems.add(String.format(Locale.CHINA, "%02d", i));
            if (i != 24) {
                mMinItems.add(second);
            } else {
                ArrayList<String> sec = new ArrayList<>();
                sec.add("00");
                mMinItems.add(sec);
            }
        }

        // After this the labels are the only record of the chosen times; the pickers read from
        // them and write to them.
        mStartTime.setText(mInfo.getStartTime());
        mEndTime.setText(mInfo.getEndTime());
        mStartTimePop = new TimeSetPop(this);
        mStartTimePop.setPicker(mHourItems, mMinItems, true);
        mStartTimePop.setOnoptionsSelectListener(new TimeSetPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2) {
                // options1 is the hour index and option2 the minute index; e.g. 7 and 5 give
                // "07:05", which the click handler can split again.
                String time = mHourItems.get(options1) + ":" + mMinItems.get(options1).get(option2);
                mStartTime.setText(time);
            }
        });
        mEndTimePop = new TimeSetPop(this);
        mEndTimePop.setPicker(mHourItems, mMinItems, true);
        // Only the end picker is preset when it is created (00:00); each click presets its picker
        // from the label anyway.
        mEndTimePop.setSelectOptions(0, 0);
        mEndTimePop.setOnoptionsSelectListener(new TimeSetPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2) {
                String time = mHourItems.get(options1) + ":" + mMinItems.get(options1).get(option2);
                mEndTime.setText(time);
            }
        });

        ivSubmit.setImageResource(R.drawable.btn_right_submit);
        ivSubmit.setVisibility(View.VISIBLE);
        mStartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                String time = mStartTime.getText().toString();
                // An empty label leaves nothing to preset, so the picker is not opened.
                if (time == null || time.isEmpty()) {
                    showToast(R.string.toast_time_period_fail);
                    return;
                }
                // Exactly one colon is required; e.g. "22:30" gives {"22","30"}, which become
                // wheel indices 22 and 30.
                String[] startString = time.split(":");
                if (startString.length != 2) {
                    showToast(R.string.toast_open_time_error);
                    return;
                }
                // Skipped while the pop is already open, so a second tap does not reshow it or
                // reset its wheels.
                if (!mStartTimePop.isShowing()) {
                    mStartTimePop.showAtLocation(mStartTime, Gravity.BOTTOM, 0, 0);
                    mStartTimePop.setSelectOptions(Integer.valueOf(startString[0]), Integer.valueOf(startString[1]));
                }
            }
        });

        mEndLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                String time = mEndTime.getText().toString();
                if (time == null || time.isEmpty()) {
                    showToast(R.string.toast_end_time_error);
                    return;
                }
                // Same checks as the start row, but both failures show the end-time message.
                String[] endString = time.split(":");
                if (endString.length != 2) {
                    showToast(R.string.toast_end_time_error);
                    return;
                }
                if (!mEndTimePop.isShowing()) {
                    mEndTimePop.showAtLocation(mEndTime, Gravity.BOTTOM, 0, 0);
                    mEndTimePop.setSelectOptions(Integer.valueOf(endString[0]), Integer.valueOf(endString[1]));
                }
            }
        });
    }
}
