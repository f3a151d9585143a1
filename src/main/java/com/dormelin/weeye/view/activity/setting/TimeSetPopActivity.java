/*
 * Lets the user add one timed patrol time or edit an existing one, then sends the whole patrol
 * list to the device. When the launching intent has extras, the screen is in edit mode: the index
 * read under "postion" selects an entry of the shared static RegularlyPatrolActivity.patrolList,
 * whose time pre-fills the picker. Pressing the add button builds a new list from that shared
 * list, then replaces or appends a bean holding the picked time as zero-padded "HH:mm". It rejects
 * duplicate times, and in add mode rejects a list that already has 10 entries. The list is then
 * sorted by time and posted as JSON through FenrofenUser.setTimedPatrol; only a successful reply
 * closes the screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PatrolBean;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.TimeSetPop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TimeSetPopActivity extends BaseActivity {
    private TimePicker mTimepicker;

    private ArrayList<String> mHourItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();

    private TimeSetPop mStartTimePop;

    /**
     * Intent extras from onCreate; null means add mode, non-null means edit mode, and
     * onViewClicked branches on the same test.
     */
    private Bundle extras;

    private TextView btn_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_set_pop);
        extras = getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_set_timing));
        mTimepicker = (TimePicker) findViewById(R.id.timepicker);
        btn_add = (TextView) findViewById(R.id.btn_add);

        // Blocks focus for the picker's child views, so its inner fields do not take input focus.
        mTimepicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        // Only the picker's display changes here; the hour read back later is on the 0–23 scale
        // either way.
        if (CustomUiManager.isFenrofen())
            mTimepicker.setIs24HourView(true);
        else
            mTimepicker.setIs24HourView(false);
        if (extras != null) {
            // The key is spelled "postion" and must match what the caller writes; getInt gives 0
            // when the key is absent, so a bundle without it edits the first entry.
            final int position=extras.getInt("postion");
            List<PatrolBean> patrolList = RegularlyPatrolActivity.patrolList;
            if(patrolList!=null && patrolList.size()>0){
                // An index past the end of the list leaves the picker at its default time, without
                // an error.
                if(patrolList.size()>position){
                    PatrolBean patrolBean = patrolList.get(position);
                    String t=patrolBean.getT();
                    // Expects the stored time as "hour:minute", e.g. "08:05" splits to hour 8 and
                    // minute 5; the same form is written back in onViewClicked.
                    String[] split = t.split(":");
                    int hour = Integer.parseInt(split[0]);
                    int min = Integer.parseInt(split[1]);
                    // The hour/minute getters and setters were added in API 23 (M); older releases
                    // only have the current-hour/current-minute versions.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        mTimepicker.setCurrentHour(hour);
                        mTimepicker.setCurrentMinute(min);
                    } else {
                        mTimepicker.setHour(hour);
                        mTimepicker.setMinute(min);
                    }
                }
            }
        }
        mTimepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

            }
        });
    }

    private void resizeTimerPicker(TimePicker timePicker) {
        List<NumberPicker> listNp = findNumberPicker(timePicker);
        for (NumberPicker numberPicker : listNp) {
            LinearLayout.LayoutParams npParams = new LinearLayout.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT);
            npParams.setMargins(10, 0, 10, 0);
            numberPicker.setLayoutParams(npParams);
        }
    }

    private void setNumberPickerTextSize(ViewGroup viewGroup) {
        List<NumberPicker> numberPickers = findNumberPicker(viewGroup);
        if (numberPickers != null) {
            for (NumberPicker numberPicker : numberPickers) {
                EditText editText = findEditText(numberPicker);
                editText.setFocusable(false);
                editText.setGravity(Gravity.CENTER);
                editText.setTextSize(10.0F);
            }
        }
    }

    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup){
        List<NumberPicker> numberPickers = new ArrayList<>();

        if (null == viewGroup){
            return numberPickers;
        }

        for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {

            View child = viewGroup.getChildAt(i);

            if (child instanceof NumberPicker) {
                numberPickers.add((NumberPicker) child);
            } else if (child instanceof LinearLayout) {
                List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                if (result.size() > 0) {
                    return result;
                }
            }
        }
        return numberPickers;
    }

    private EditText findEditText(NumberPicker numberPicker) {
        if (null == numberPicker) {
            return null;
        }

        for (int i = 0, count = numberPicker.getChildCount(); i < count; i++) {
            View element = numberPicker.getChildAt(i);
            if (element instanceof EditText) {
                return (EditText) element;
            }
        }

        return null;
    }

    @OnClick({R.id.btn_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_add) {
            // Copies the bean references into a new list, so the shared static list is not
            // modified by this method even when validation or the request fails.
            List<PatrolBean> patrolBeanList = new ArrayList<>();
            if (RegularlyPatrolActivity.patrolList!=null) {
                patrolBeanList.addAll(RegularlyPatrolActivity.patrolList);
            }
            if(extras!=null){
                int postion = extras.getInt("postion");

                PatrolBean patrolBean = new PatrolBean();
                // Each saved bean is enabled, so editing an entry also sets its enable flag back
                // to 1.
                patrolBean.setEnable(1);

                StringBuilder tStringBuilder = new StringBuilder();

                // Pads single digits so every time has the fixed "HH:mm" form, e.g. hour 7 and
                // minute 5 give "07:05"; the duplicate check compares these strings exactly.
                String timehh="";
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (mTimepicker.getCurrentHour()<10){
                        timehh = "0" + mTimepicker.getCurrentHour();
                    }else{
                        timehh = "" + mTimepicker.getCurrentHour();
                    }
                } else {
                    if (mTimepicker.getHour()<10){
                        timehh = "0" + mTimepicker.getHour();
                    }else{
                        timehh = "" + mTimepicker.getHour();
                    }
                }
                String timemm="";
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (mTimepicker.getCurrentMinute()<10){
                        timemm = "0" + mTimepicker.getCurrentMinute();
                    }else{
                        timemm = "" + mTimepicker.getCurrentMinute();
                    }
                } else {
                    if (mTimepicker.getMinute()<10){
                        timemm = "0" + mTimepicker.getMinute();
                    }else{
                        timemm = "" + mTimepicker.getMinute();
                    }
                }
                tStringBuilder.append(timehh)
                        .append(":")
                        .append(timemm);
                String tString = tStringBuilder.toString();
                patrolBean.setT(tString);

                // The edited slot is replaced before the duplicate scan, which therefore skips
                // index postion. Example: with ["08:00", "12:30"], editing index 0 to 12:30
                // matches index 1, so a toast is shown and nothing is sent.
                patrolBeanList.set(postion, patrolBean);   //修改

                if(patrolBeanList.size()>0){
                    for (int i=0;i<patrolBeanList.size();i++){
                        PatrolBean bean = patrolBeanList.get(i);
                        if(bean.getT().equals(tString) && i!=postion){
                            showToast(getString(R.string.device_patrol_no_same_time));
                            return;
                        }
                    }
                }
            }else{
                // Adding is capped at 10 entries; editing does not change the size, so it has no
                // cap check.
                if(patrolBeanList.size()>=10){
                    showToast(getString(R.string.device_patrol_max_data));
                    return;
                }
                PatrolBean patrolBean = new PatrolBean();
                patrolBean.setEnable(1);

                StringBuilder tStringBuilder = new StringBuilder();

                String timehh="";
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (mTimepicker.getCurrentHour()<10){
                        timehh = "0" + mTimepicker.getCurrentHour();
                    }else{
                        timehh = "" + mTimepicker.getCurrentHour();
                    }
                } else {
                    if (mTimepicker.getHour()<10){
                        timehh = "0" + mTimepicker.getHour();
                    }else{
                        timehh = "" + mTimepicker.getHour();
                    }
                }
                String timemm="";
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (mTimepicker.getCurrentMinute()<10){
                        timemm = "0" + mTimepicker.getCurrentMinute();
                    }else{
                        timemm = "" + mTimepicker.getCurrentMinute();
                    }
                } else {
                    if (mTimepicker.getMinute()<10){
                        timemm = "0" + mTimepicker.getMinute();
                    }else{
                        timemm = "" + mTimepicker.getMinute();
                    }
                }
                tStringBuilder.append(timehh)
                        .append(":")
                        .append(timemm);
                String tString = tStringBuilder.toString();
                patrolBean.setT(tString);

                // Unlike the edit branch, every existing entry counts as a clash, because the new
                // bean is not in the list yet.
                if(patrolBeanList.size()>0){
                    for (int i=0;i<patrolBeanList.size();i++){
                        PatrolBean bean = patrolBeanList.get(i);
                        if(bean.getT().equals(tString)){
                            showToast(getString(R.string.device_patrol_no_same_time));
                            return;
                        }
                    }
                }
                patrolBeanList.add(patrolBean); //添加
            }

            // Removing the colon turns "HH:mm" into a number that orders by time, e.g. "08:30"
            // becomes 830 and "12:05" becomes 1205, so 08:30 sorts first.
            Collections.sort(patrolBeanList, new Comparator<PatrolBean>() {
                @Override
                public int compare(PatrolBean o1, PatrolBean o2) {
                    int t1 = Integer.parseInt(o1.getT().replace(":",""));
                    int t2 = Integer.parseInt(o2.getT().replace(":",""));
                    return t1-t2;
                }
            });

            // The whole sorted list is sent, not just the changed entry.
            FenrofenUser.getInstance().setTimedPatrol(JSON.toJSON(patrolBeanList).toString(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    Log.i("modely", "onSuccess: "+JSON.toJSON(patrolBeanList).toString());
                    // Only edit mode posts the refresh event; in both modes, result code 28 is set
                    // before the screen closes.
                    if(extras!=null){
                        RxBus.getInstance().post("EVENT_REFRESH_TIME_LIST");
                    }
                    Intent intent = new Intent();
                    setResult(28, intent);
                    finish();
                }

                @Override
                public void onFailed(int i, String s) {
                    // On failure the screen stays open with the user's choice, so the user can
                    // press the button again.
                    showToast(getString(R.string.save_fail));
                }
            });
        }
    }
}
