/*
 * Lets the user pick the start and end times of a SleepTimeInfo and returns it to the caller.
 * onCreate builds the hour and minute lists and reads the info from the intent, or creates an
 * empty one. It shows both times, falling back to 00:00, and creates one picker per time view.
 * Each click opens the matching picker preset to the shown time. onPostSleepTime writes both texts
 * back into the info and returns it with RESULT_OK.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.TimeSetPop;

import java.util.ArrayList;
import java.util.Locale;

public class HomeTimeSetActivity extends BaseActivity {

    /**
     * Both views hold their time as "HH:mm" text, which showPop parses back by splitting on ':'.
     */
    public TextView mStartTime;
    public TextView mEndTime;

    private SleepTimeInfo mInfo;
    private TimeSetPop mStartTimePop, mEndTimePop;
    private final ArrayList<String> mHourItems = new ArrayList<>();
    private final ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_time_set);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        ArrayList<String> minList = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            minList.add(String.format(Locale.CHINA, "%02d", i));
        }
        for (int i = 0; i < 24; i++) {
            mHourItems.add(String.format(Locale.CHINA, "%02d", i));
            // Every hour shares the same minute list object, which gives an hour and minute
            // picker.
            mMinItems.add(minList);
        }
        Bundle bundle = getIntent().getExtras();
        mInfo = bundle == null ? null : (SleepTimeInfo) bundle.getSerializable("SleepTimeInfo");
        if (mInfo == null) {
            mInfo = new SleepTimeInfo();
        }
        mStartTime.setText(TextUtils.isEmpty(mInfo.getStartTime()) ? "00:00" : mInfo.getStartTime());
        mEndTime.setText(TextUtils.isEmpty(mInfo.getEndTime()) ? "00:00" : mInfo.getEndTime());
        ivSubmit.setImageResource(R.drawable.btn_right_submit);
        ivSubmit.setVisibility(View.VISIBLE);
        mStartTimePop = createPop(mStartTime);
        mEndTimePop = createPop(mEndTime);
    }

    private TimeSetPop createPop(TextView target) {
        TimeSetPop pop = new TimeSetPop(this);
        pop.setPicker(mHourItems, mMinItems, true);
        // The picked indices map straight back to zero-padded labels. For example, 7 and 5 give
        // "07:05".
        pop.setOnoptionsSelectListener((option1, option2) -> target.setText(mHourItems.get(option1) + ":" + mMinItems.get(option1).get(option2)));
        return pop;
    }

    private void showPop(TimeSetPop pop, TextView target) {
        // A second tap is ignored while the picker is already open.
        if (pop.isShowing()) {
            return;
        }
        String[] times = target.getText().toString().split(":");
        pop.showAtLocation(target, Gravity.BOTTOM, 0, 0);
        // The text must be in "HH:mm" form. The preset indices equal the parsed numbers because
        // both label lists start at 00.
        pop.setSelectOptions(Integer.parseInt(times[0]), Integer.parseInt(times[1]));
    }

    public void onStartClick() {
        showPop(mStartTimePop, mStartTime);
    }

    public void onEndClick() {
        showPop(mEndTimePop, mEndTime);
    }

    public void onPostSleepTime() {
        // The existing info object is updated in place, so any fields other than the two times
        // pass through unchanged.
        mInfo.setStartTime(mStartTime.getText().toString());
        mInfo.setEndTime(mEndTime.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("SleepTimeInfo", mInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
