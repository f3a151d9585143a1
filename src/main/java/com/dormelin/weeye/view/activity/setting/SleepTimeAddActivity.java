/*
 * Screen for adding or editing one timed period (start time, end time, repeat days) inside a
 * device's list of schedule periods. The presenter holds the list, the period being edited, the
 * mode and the camera info. onCreate injects the presenter, builds the hour and minute picker
 * data, then lays out one of two variants chosen by siren-alarm support. On save, isTimeAvailable
 * validates the form and fills mDays, then getHomeTimeString rebuilds the whole list as JSON for
 * the presenter setter that matches the plan type; delete sends the list without the current
 * period. Presenter callbacks close the screen on success.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerSleepTimeAddComponent;
import com.dormelin.weeye.di.modules.setting.SleepTimeAddModule;
import com.dormelin.weeye.presenter.setting.SleepTimeAddContract;
import com.dormelin.weeye.presenter.setting.SleepTimeAddPresenter;
import com.dormelin.weeye.view.pop.TimeSetPop;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;

public class SleepTimeAddActivity extends BaseActivity implements SleepTimeAddContract.View, View.OnClickListener {

    @Inject
    SleepTimeAddPresenter presenter;

    @BindView(R2.id.start_time)
    public TextView mStartTime;
    @BindView(R2.id.end_time)
    public TextView mEndTime;
    @BindView(R2.id.btn_add)
    public TextView btn_add;
    @BindView(R2.id.btn_delete)
    public TextView btn_delete;
    @BindView(R2.id.layout_bottom_view)
    public View layout_bottom_view;
    @BindView(R2.id.layout_week)
    public View layout_week;
    @BindView(R2.id.layout_week_2)
    public View layout_week_2;
    @BindView(R2.id.iv_arrow_start)
    public ImageView iv_arrow_start;
    @BindView(R2.id.iv_arrow_end)
    public ImageView iv_arrow_end;
    @BindView(R2.id.text_week)
    public TextView text_week;
    @BindView(R2.id.text_next_day)
    public TextView text_next_day;
    @BindView(R2.id.tv_des)
    TextView tvDes;

    /**
     * Delete confirmation dialog, built on the first delete tap and reused for every later tap.
     */
    private Dialog mPop;
    /**
     * Checkbox ids indexed 0..6; a repeat day value d maps to index d-1, so day 1 is the first
     * entry. initView replaces this array and mWeekCheckLayout with the second id set when siren
     * alarm is supported, so every later lookup uses the visible week row.
     */
    private int[] mWeekCheck = {R.id.text_mon_check, R.id.text_tue_check, R.id.text_wen_check, R.id.text_thu_check, R.id.text_fri_check, R.id.text_sat_check, R.id.text_sun_check};
    private int[] mWeekCheckLayout = {R.id.layout_mon, R.id.layout_tue, R.id.layout_wen, R.id.layout_thu, R.id.layout_fri, R.id.layout_sta, R.id.layout_sun};
    private TimeSetPop mStartTimePop, mEndTimePop;
    /**
     * Selected repeat days (1..7), refilled by getSleepDay during validation and read by
     * getSleepDayToString() when the save JSON is built.
     */
    private ArrayList<Integer> mDays = new ArrayList<>();

    private ArrayList<String> mHourItems = new ArrayList<>();
    /**
     * Minute column per hour: 24 references to one shared 60-item list, so mMinItems.get(h) is the
     * same list for every hour.
     */
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_time_add);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData and initView, which both call the presenter;
        // initData must come before initView because the pickers read mHourItems and mMinItems,
        // and the presenter must already hold the period taken from the intent extras.
        DaggerSleepTimeAddComponent.builder().sleepTimeAddModule(new SleepTimeAddModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Hands the intent extras to the presenter, which then supplies the mode, plan type, list
        // and edited period used by every later step.
        presenter.initData(this, getIntent().getExtras());
        ArrayList<String> minList = new ArrayList<>();
        // 分
        for (int i = 0; i <= 59; i++) {
            // Two-digit zero padding, e.g. 5 becomes "05", matches the "HH:mm" text shown in the
            // time fields and parsed back with split(":").
            minList.add(String.format(Locale.CHINA, "%02d", i));
        }
        // 时
        for (int i = 0; i < 24; i++) {
            mHourItems.add(String.format(Locale.CHINA, "%02d", i));
            mMinItems.add(minList);
        }
    }

    @Override
    public void initView() {
        // Siren-capable devices get the second week row, the arrows and a bottom button area; in
        // add mode the bottom button saves, otherwise the toolbar right text saves and the bottom
        // shows delete. Other devices get a submit icon and no bottom area.
        if (isSupportSirenAlarm()) {
            mWeekCheck = new int[]{R.id.text_mon_check_2, R.id.text_tue_check_2, R.id.text_wen_check_2, R.id.text_thu_check_2, R.id.text_fri_check_2, R.id.text_sta_check_2, R.id.text_sun_check_2};
            mWeekCheckLayout = new int[]{R.id.layout_mon_2, R.id.layout_tue_2, R.id.layout_wen_2, R.id.layout_thu_2, R.id.layout_fri_2, R.id.layout_sta_2, R.id.layout_sun_2};
            setTitle(getString(R.string.device_setting_add_time_period));
            layout_bottom_view.setVisibility(View.VISIBLE);
            text_week.setText(getString(R.string.device_tuya_setting_repeat));
            layout_week.setVisibility(View.GONE);
            layout_week_2.setVisibility(View.VISIBLE);
            iv_arrow_start.setVisibility(View.VISIBLE);
            iv_arrow_end.setVisibility(View.VISIBLE);
            if (presenter.isAddMode()) {
                btn_add.setText(getString(R.string.com_save));
                btn_add.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
            } else {
                rightText.setText(getString(R.string.com_save));
                rightText.setTextColor(getResources().getColor(R.color.color_main));
                rightText.setVisibility(View.VISIBLE);
                btn_add.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
            }
        } else {
            setTitle(getString(R.string.device_setting_edit_time_period));
            ivSubmit.setImageResource(R.drawable.btn_right_submit);
            ivSubmit.setVisibility(View.VISIBLE);
            layout_bottom_view.setVisibility(View.GONE);
            text_week.setText(getString(R.string.device_setting_select_week));
            layout_week.setVisibility(View.VISIBLE);
            layout_week_2.setVisibility(View.GONE);
            iv_arrow_start.setVisibility(View.GONE);
            iv_arrow_end.setVisibility(View.GONE);
        }
        // The plan-type checks run in order, so the first matching type picks the description.
        if (presenter.isLightingPlan()) {
            tvDes.setText(getString(R.string.device_setting_edit_time_light));
        } else if (presenter.isChimePlan()) {
            tvDes.setText(getString(R.string.device_setting_edit_time_disturb));
        } else if (presenter.isAlarmPlan() || presenter.isSoundLightAlarmPlan()) {
            if (isSupportSirenAlarm()) {
                tvDes.setText(getString(R.string.com_time_plan_tip));
            } else {
                tvDes.setText(getString(R.string.device_setting_edit_time_alarm));
            }
        } else {
            if (presenter.isJinglePlan()) {
                tvDes.setText(getString(R.string.device_setting_set_sleep_jingle_des));
            } else {
                tvDes.setText(getString(R.string.device_setting_set_sleep_des));
            }
        }
        mStartTime.setText(presenter.getSleepTimeInfo().getStartTime());
        mEndTime.setText(presenter.getSleepTimeInfo().getEndTime());
        // Sets the next-day hint from the initial times before any picker is used.
        showNextDay();
        mStartTimePop = new TimeSetPop(this);
        mStartTimePop.setPicker(mHourItems, mMinItems, true);
        mStartTimePop.setOnoptionsSelectListener((option1, option2) -> {
            // Builds "HH:mm" from the picker indexes, e.g. option1 7 and option2 5 give "07:05",
            // then re-evaluates the next-day hint.
            String time = mHourItems.get(option1) + ":" + mMinItems.get(option1).get(option2);
            mStartTime.setText(time);
            showNextDay();
        });
        mEndTimePop = new TimeSetPop(this);
        mEndTimePop.setPicker(mHourItems, mMinItems, true);
        // The end picker starts at 00:00; both pickers are moved to the field's current time each
        // time they are opened.
        mEndTimePop.setSelectOptions(0, 0);
        mEndTimePop.setOnoptionsSelectListener((option1, option2) -> {
            String time = mHourItems.get(option1) + ":" + mMinItems.get(option1).get(option2);
            mEndTime.setText(time);
            showNextDay();
        });
        // Runs after the id arrays may have been swapped, so edit mode checks boxes in the visible
        // row; click listeners are likewise attached only to the visible day layouts.
        initCheckBox();
        for (int aMWeekCheckLayout : mWeekCheckLayout) {
            findViewById(aMWeekCheckLayout).setOnClickListener(this);
        }
    }

    private void initCheckBox() {
        if (!presenter.isAddMode()) {
            // Each stored repeat value d checks box d-1; add mode leaves every box unchecked.
            for (int i = 0; i < presenter.getSleepTimeInfo().getRepeat().size(); i++) {
                int day = presenter.getSleepTimeInfo().getRepeat().get(i);
                ((CheckBox) findViewById(mWeekCheck[day - 1])).setChecked(true);
            }
        }
    }

    @OnClick({R2.id.iv_submit, R2.id.start_layout, R2.id.end_layout, R2.id.btn_add, R2.id.btn_delete, R2.id.tv_right_text})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_submit || viewId == R.id.btn_add || viewId == R.id.tv_right_text) {
            // Validation also refreshes mDays, which getHomeTimeString reads, so it must run
            // first.
            if (!isTimeAvailable()) {
                return;
            }
            showLoading();
            // Each plan type has its own presenter setter, all given the full rebuilt list; a type
            // matching none of the checks falls through to the sleep time list.
            if (presenter.isLightingPlan()) {
                presenter.setLightingPlanTimes(getHomeTimeString().toString());
            } else if (presenter.isChimePlan()) {
                presenter.setChimePlanList(getHomeTimeString().toString());
            } else if (presenter.isAlarmPlan()) {
                presenter.setAlarmPlanList(getHomeTimeString().toString());
            } else if (presenter.isSoundLightAlarmPlan()) {
                presenter.setSoundLightAlarmPlanTimes(getHomeTimeString().toString());
            } else if (presenter.isJinglePlan()) {
                presenter.setJinglePlan(getHomeTimeString().toString());
            } else if (presenter.isTimingRecord()) {
                presenter.setTimingRecordList(getHomeTimeString().toString());
            } else {
                presenter.setSleepTimeList(getHomeTimeString().toString());
            }
        } else if (viewId == R.id.start_layout) {
            String time = mStartTime.getText().toString();
            if (TextUtils.isEmpty(time)) {
                CommonUtils.showToast(R.string.toast_open_time_error);
                return;
            }
            // The picker opens only when the field holds exactly two colon-separated parts, which
            // are then preselected, e.g. "22:30" selects hour 22 and minute 30.
            String[] times = time.split(":");
            if (times.length != 2) {
                CommonUtils.showToast(R.string.toast_open_time_error);
                return;
            }
            if (!mStartTimePop.isShowing()) {
                mStartTimePop.showAtLocation(mStartTime, Gravity.BOTTOM, 0, 0);
                mStartTimePop.setSelectOptions(Integer.valueOf(times[0]), Integer.valueOf(times[1]));
            }
        } else if (viewId == R.id.end_layout) {
            String time = mEndTime.getText().toString();
            if (TextUtils.isEmpty(time)) {
                CommonUtils.showToast(R.string.toast_end_time_error);
                return;
            }
            String[] times = time.split(":");
            if (times.length != 2) {
                CommonUtils.showToast(R.string.toast_end_time_error);
                return;
            }
            if (!mEndTimePop.isShowing()) {
                mEndTimePop.showAtLocation(mEndTime, Gravity.BOTTOM, 0, 0);
                mEndTimePop.setSelectOptions(Integer.valueOf(times[0]), Integer.valueOf(times[1]));
            }
        } else if (viewId == R.id.btn_delete) {
            if (mPop == null) {
                // Confirming sends the list without the current period through the same per-type
                // setter order as save.
                mPop = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete),
                        getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            showLoading();
                            if (presenter.isLightingPlan()) {
                                presenter.setLightingPlanTimes(getTimeListString());
                            } else if (presenter.isChimePlan()) {
                                presenter.setChimePlanList(getTimeListString());
                            } else if (presenter.isAlarmPlan()) {
                                presenter.setAlarmPlanList(getTimeListString());
                            } else if (presenter.isSoundLightAlarmPlan()) {
                                presenter.setSoundLightAlarmPlanTimes(getTimeListString());
                            } else if (presenter.isJinglePlan()) {
                                presenter.setJinglePlan(getTimeListString());
                            } else if (presenter.isTimingRecord()) {
                                presenter.setTimingRecordList(getTimeListString());
                            } else {
                                presenter.setSleepTimeList(getTimeListString());
                            }
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
            }
            if (mPop != null) {
                mPop.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both week rows map to the same index 0..6, and onCheckLayoutClick toggles the box from
        // whichever id array is active.
        if (viewId == R.id.layout_mon || viewId == R.id.layout_mon_2) {
            onCheckLayoutClick(0);
        } else if (viewId == R.id.layout_tue || viewId == R.id.layout_tue_2) {
            onCheckLayoutClick(1);
        } else if (viewId == R.id.layout_wen || viewId == R.id.layout_wen_2) {
            onCheckLayoutClick(2);
        } else if (viewId == R.id.layout_thu || viewId == R.id.layout_thu_2) {
            onCheckLayoutClick(3);
        } else if (viewId == R.id.layout_fri || viewId == R.id.layout_fri_2) {
            onCheckLayoutClick(4);
        } else if (viewId == R.id.layout_sta || viewId == R.id.layout_sta_2) {
            onCheckLayoutClick(5);
        } else if (viewId == R.id.layout_sun || viewId == R.id.layout_sun_2) {
            onCheckLayoutClick(6);
        }
    }

    private void onCheckLayoutClick(int index) {
        if (index < 0 || index >= mWeekCheck.length) {
            return;
        }
        CheckBox checkBox = findViewById(mWeekCheck[index]);
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override
    public void showSetSleepTimeList(boolean result) {
        dismissLoading();
        if (result) {
            // After a successful save, a non-empty list also sets sleep mode 2 on the presenter
            // before the screen closes.
            if (presenter.getTimeInfoList().size() > 0) {
                presenter.setSleepMode(2);
            }
            finish();
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSetAlarmPlanList(boolean result) {
        dismissLoading();
        if (result) {
            finish();
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * 检测时间段是否可以设置
     */
    public boolean isTimeAvailable() {
        // Checks run in order: both times present, both in two parts, the time rule, at least one
        // day, then no identical period already listed; each failure shows its own toast and
        // returns false.
        String startTime = mStartTime.getText().toString();
        String endTime = mEndTime.getText().toString();
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            CommonUtils.showToast(R.string.toast_time_period_fail);
            return false;
        }
        String[] start = startTime.split(":");
        String[] end = endTime.split(":");
        if (start.length != 2) {
            CommonUtils.showToast(R.string.toast_open_time_error);
            return false;
        }
        if (end.length != 2) {
            CommonUtils.showToast(R.string.toast_end_time_error);
            return false;
        }

        // With cross-day support only equal start and end are rejected, so 22:00 to 06:00 passes.
        // Without it the end must be strictly later in minutes: 08:00 to 07:30 gives 480 and 450
        // and is rejected.
        if (FenrofenDeviceUtil.isSupportAlarmPlanCrossDay(presenter.getCameraInfo())) {
            if (startTime.equals(endTime)) {
                CommonUtils.showToast(R.string.device_setting_schedule_same);
                return false;
            }
        } else {
            int startMin = Integer.valueOf(start[0]) * 60 + Integer.valueOf(start[1]);
            int endMin = Integer.valueOf(end[0]) * 60 + Integer.valueOf(end[1]);
            if (endMin <= startMin) {
                CommonUtils.showToast(R.string.toast_time_period_fail);
                return false;
            }
            // For a lighting plan whose camera info reports getFlt() of 2, spans over 30 minutes
            // are refused with a dialog, e.g. 20:00 to 20:45 is 45 minutes.
            if (presenter.getCameraInfo() != null && presenter.isLightingPlan() && presenter.getCameraInfo().getFlt() == 2) {
                if (endMin - startMin > 30) {
                    CommonUtils.showDialog(this, getString(R.string.alert_light_on_long), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, true);
                    return false;
                }
            }
        }


        // This call also refills mDays from the checkboxes.
        if (getSleepDay().size() == 0) {
            CommonUtils.showToast(R.string.toast_select_week);
            return false;
        }

        // Builds the candidate period, keeping the stored enable flag in edit mode, to compare
        // against the stored list.
        SleepTimeInfo timeinfo = new SleepTimeInfo();
        timeinfo.setStartTime(mStartTime.getText().toString());
        timeinfo.setEndTime(mEndTime.getText().toString());
        if (presenter.isAddMode()) {
            timeinfo.setEnable(true);
        } else {
            timeinfo.setEnable(presenter.getSleepTimeInfo().isEnable());
        }
        timeinfo.setRepeat(getSleepDay());
        if (IsContain(timeinfo)) {
            CommonUtils.showToast(R.string.toast_time_period_added);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断时间段是否设置
     */
    public boolean IsContain(SleepTimeInfo newInfo) {
        // A null or empty list means no duplicate; otherwise each entry is compared with
        // SleepTimeInfo.equals.
        if (presenter.getTimeInfoList() == null || presenter.getTimeInfoList().size() == 0) {
            return false;
        } else {
            for (SleepTimeInfo info : presenter.getTimeInfoList()) {
                if (info.equals(newInfo)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 获取选中的日期
     */
    private ArrayList<Integer> getSleepDay() {
        // Clears and refills the same list on every call, storing box index plus one, so the first
        // box gives 1 and the last gives 7.
        if (mDays == null) {
            mDays = new ArrayList<>();
        }
        mDays.clear();
        for (int i = 0; i < mWeekCheck.length; i++) {
            CheckBox checkBox = (CheckBox) findViewById(mWeekCheck[i]);
            if (checkBox.isChecked()) {
                mDays.add(i + 1);
            }
        }
        return mDays;
    }

    /**
     * 转换成时间段json
     */
    public BaseJSONArray getHomeTimeString() {
        BaseJSONArray timeString = new BaseJSONArray();
        BaseJSONObject timeJSON;

        // Add mode puts the new period first, followed by every stored period; edit mode replaces
        // the stored entry at presenter.getPosition() with the form values and keeps its enable
        // flag. Three stored periods give four entries in add mode and three in edit mode.
        if (presenter.isAddMode()) {
            timeJSON = new BaseJSONObject();
            timeJSON.put("enable", true);
            timeJSON.put("start_time", mStartTime.getText().toString());
            timeJSON.put("stop_time", mEndTime.getText().toString());
            timeJSON.put("repeat", getSleepDayToString());
            timeString.put(timeJSON);
        }
        for (int i = 0; i < presenter.getTimeInfoList().size(); i++) {
            SleepTimeInfo info = presenter.getTimeInfoList().get(i);
            if (i == presenter.getPosition() && !presenter.isAddMode()) {
                timeJSON = new BaseJSONObject();
                timeJSON.put("enable", presenter.getSleepTimeInfo().isEnable());
                timeJSON.put("start_time", mStartTime.getText().toString());
                timeJSON.put("stop_time", mEndTime.getText().toString());
                timeJSON.put("repeat", getSleepDayToString());
                timeString.put(timeJSON);
            } else {
                timeJSON = new BaseJSONObject();
                timeJSON.put("enable", info.isEnable());
                timeJSON.put("start_time", info.getStartTime());
                timeJSON.put("stop_time", info.getEndTime());
                timeJSON.put("repeat", getSleepDayJsonArray(info.getRepeat()));
                timeString.put(timeJSON);
            }
        }
        return timeString;
    }

    /**
     * 转换日期数组
     */
    public JSONArray getSleepDayJsonArray(ArrayList<Integer> days) {
        // Copies stored repeat values in order; a null list yields an empty array.
        if (days == null) {
            return new JSONArray();
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < days.size(); i++) {
            jsonArray.put(days.get(i));
        }

        return jsonArray;
    }

    /**
     * 转换日期数组
     */
    public JSONArray getSleepDayToString() {
        // Reads mDays as last filled by getSleepDay, not the checkboxes themselves.
        if (mDays == null) {
            return new JSONArray();
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mDays.size(); i++) {
            jsonArray.put(mDays.get(i));
        }

        return jsonArray;
    }

    @Override
    public void finish() {
        // Jingle plans return the presenter's list under "SleepTimeInfoList"; other plans return
        // no data. Every finish reports RESULT_OK.
        if (presenter.isJinglePlan()) {
            Intent intent = new Intent();
            intent.putExtra("SleepTimeInfoList", presenter.getTimeInfoList());
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    private void showNextDay() {
        // Only on cross-day devices: shows the hint when the end is not after the start, e.g.
        // 23:00 (1380 minutes) to 01:00 (60); equal, empty or malformed times hide it. Other
        // devices leave the hint unchanged here.
        if (FenrofenDeviceUtil.isSupportAlarmPlanCrossDay(presenter.getCameraInfo())) {
            String startTime = mStartTime.getText().toString();
            String endTime = mEndTime.getText().toString();
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                text_next_day.setVisibility(View.GONE);
                return;
            }
            String[] start = startTime.split(":");
            String[] end = endTime.split(":");
            if (start.length != 2) {
                text_next_day.setVisibility(View.GONE);
                return;
            }
            if (end.length != 2) {
                text_next_day.setVisibility(View.GONE);
                return;
            }

            if (startTime.equals(endTime)) {
                text_next_day.setVisibility(View.GONE);
                return;
            }

            int startMin = Integer.valueOf(start[0]) * 60 + Integer.valueOf(start[1]);
            int endMin = Integer.valueOf(end[0]) * 60 + Integer.valueOf(end[1]);
            if (endMin <= startMin) {
                text_next_day.setVisibility(View.VISIBLE);
            } else {
                text_next_day.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 去掉当前时间段后的时间段json
     */
    public String getTimeListString() {
        BaseJSONArray timeString = new BaseJSONArray();
        BaseJSONObject timeJSON;
        // Serialises every stored period and leaves out each one equal to the current period,
        // giving the list as it would be after deletion.
        for (int i = 0; i < presenter.getTimeInfoList().size(); i++) {
            SleepTimeInfo info = presenter.getTimeInfoList().get(i);
            timeJSON = new BaseJSONObject();
            timeJSON.put("enable", info.isEnable());
            timeJSON.put("start_time", info.getStartTime());
            timeJSON.put("stop_time", info.getEndTime());
            timeJSON.put("repeat", getSleepDayToString(info.getRepeat()));
            // 跳过当前时间段
            if (!info.equals(presenter.getSleepTimeInfo())) {
                timeString.put(timeJSON);
            }
        }

        return timeString.toString();
    }

    /**
     * 转换日期数组
     */
    public JSONArray getSleepDayToString(ArrayList<Integer> days) {
        // Same conversion as getSleepDayJsonArray, used for stored periods in the delete path.
        if (days == null) {
            return new JSONArray();
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < days.size(); i++) {
            jsonArray.put(days.get(i));
        }

        return jsonArray;
    }

    private boolean isSupportSirenAlarm() {
        // This flag selects the layout variant, the week id set and the alarm description text.
        return FenrofenDeviceUtil.isSupportSirenAlarm(presenter.getCameraInfo());
    }

}
