/*
 * Lets the user add or edit one sleep time period, with a start time, an end time and weekdays. It
 * then sends the whole period list back through the presenter. onCreate runs initData, where the
 * presenter reads the intent extras and the picker lists are built, and then initView, which fills
 * the labels and wires the pickers and click handlers. The submit click runs isTimeAvailable, then
 * builds the list with getHomeTimeString and passes it to presenter.setSleepTimeList. The
 * presenter answers through showSetSleepTimeList, which dismisses the loading view started on
 * submit.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.device.R;
import com.fenrofen.device.hunting.presenter.HuntSleepTimeAddContract;
import com.fenrofen.device.hunting.presenter.HuntSleepTimeAddPresenter;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HuntSleepTimeAddActivity extends BaseActivity implements HuntSleepTimeAddContract.View{
    public TextView mStartTime;
    public TextView mEndTime;
    HuntSleepTimeAddPresenter presenter;
    private TimeSetPop mStartTimePop;
    private TimeSetPop          mEndTimePop;

    /**
     * Checkbox ids in order Monday to Sunday, so index i stands for day number i + 1 in
     * getSleepDay and initCheckBox.
     */
    private int[] mWeekCheck = new int[] {R.id.text_mon_check, R.id.text_tue_check, R.id.text_wen_check, R.id.text_thu_check, R.id.text_fri_check, R.id.text_sat_check, R.id.text_sun_check};
    private int[] mWeekCheckLayout = new int[] {R.id.layout_mon, R.id.layout_tue, R.id.layout_wen, R.id.layout_thu, R.id.layout_fri, R.id.layout_sta, R.id.layout_sun};
    /**
     * Reused buffer that getSleepDay clears and refills on every call.
     */
    private ArrayList<Integer> mDays = new ArrayList<>();

    private ArrayList<String> mHourItems = new ArrayList<>();
    /**
     * Each of the 24 hour entries holds the same 00–59 minute list, so the minute column is
     * identical for every hour.
     */
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_sleep_time_add);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run first, because initView reads the presenter's SleepTimeInfo and the
        // hour and minute lists built there.
        initData();
        initView();
    }

    @Override
    public void initData()
    {
        super.initData();
        presenter = new HuntSleepTimeAddPresenter(this);
        // After this call the presenter supplies the add/edit mode, the edited position, the
        // existing period list and the current SleepTimeInfo that the rest of this class reads.
        presenter.initData(this, getIntent().getExtras());

        ArrayList<String> minlistdata = new ArrayList<>();
        for(int i = 0; i <= 59; i++) {
            // Zero-padded two-digit labels, e.g. 5 becomes "05", so a picked time reads like
            // "07:05" and splits into two parts.
            minlistdata.add(String.format(Locale.CHINA, "%02d", i));
        }
        for(int i = 0; i<24; i++)
        {
            mHourItems.add(String.format(Locale.CHINA, "%02d", i));
            mMinItems.add(minlistdata);
        }
    }

    @Override
    public void initView()
    {
        setTitle(getString(R.string.device_setting_edit_time_period));
        ivSubmit.setImageResource(R.drawable.btn_right_submit);
        ivSubmit.setVisibility(View.VISIBLE);
        findViewByAllId();

        // The labels hold "HH:mm" text; the picker click handlers parse them back into hour and
        // minute indexes.
        mStartTime.setText(presenter.getSleepTimeInfo().getStartTime());
        mEndTime.setText(presenter.getSleepTimeInfo().getEndTime());
        mStartTimePop = new TimeSetPop(this);
        mStartTimePop.setPicker(mHourItems, mMinItems, true);
        mStartTimePop.setOnoptionsSelectListener((options1, options2) -> {
            // options1 is the hour index and options2 the minute index, e.g. (7, 30) gives
            // "07:30".
            String str = mHourItems.get(options1) + ":" + mMinItems.get(options1).get(options2);
            mStartTime.setText(str);
        });

        mEndTimePop = new TimeSetPop(this);
        mEndTimePop.setPicker(mHourItems, mMinItems, true);
        // Starts at 00:00; the click handler resets it from the end label each time the picker is
        // opened.
        mEndTimePop.setSelectOptions(0, 0);
        mEndTimePop.setOnoptionsSelectListener((options1, options2) -> {
            String str = mHourItems.get(options1) + ":" + mMinItems.get(options1).get(options2);
            mEndTime.setText(str);
        });
        initCheckBox();
    }

    private void findViewByAllId(){
        mStartTime = findViewById(R.id.text_start_time);
        mEndTime = findViewById(R.id.text_end_time);
        // Each weekday row toggles the checkbox with the same index in mWeekCheck.
        findViewById(R.id.layout_mon).setOnClickListener(v -> onCheckLayoutClick(0));
        findViewById(R.id.layout_tue).setOnClickListener(v -> onCheckLayoutClick(1));
        findViewById(R.id.layout_wen).setOnClickListener(v -> onCheckLayoutClick(2));
        findViewById(R.id.layout_thu).setOnClickListener(v -> onCheckLayoutClick(3));
        findViewById(R.id.layout_fri).setOnClickListener(v -> onCheckLayoutClick(4));
        findViewById(R.id.layout_sta).setOnClickListener(v -> onCheckLayoutClick(5));
        findViewById(R.id.layout_sun).setOnClickListener(v -> onCheckLayoutClick(6));
        findViewById(R.id.start_layout).setOnClickListener(v -> {
            //开始时间
            String time = mStartTime.getText().toString();
            if (TextUtils.isEmpty(time)){
                CommonUtils.showToast(R.string.toast_open_time_error);
                return;
            }
            String [] split = time.split(":");
            if (split.length != 2){
                CommonUtils.showToast(R.string.toast_open_time_error);
                return;
            }
            // Opens only when not already open, then preselects from the label, e.g. "08:15" gives
            // (8, 15).
            if (!mStartTimePop.isShowing()){
                mStartTimePop.showAtLocation(mStartTime, Gravity.BOTTOM, 0, 0);
                mStartTimePop.setSelectOptions(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
            }
        });
        findViewById(R.id.end_layout).setOnClickListener(v -> {
            //结束时间
            String time = mEndTime.getText().toString();
            if (TextUtils.isEmpty(time)){
                CommonUtils.showToast(R.string.toast_end_time_error);
                return;
            }
            String [] split = time.split(":");
            if (split.length != 2){
                CommonUtils.showToast(R.string.toast_end_time_error);
                return;
            }
            if (!mEndTimePop.isShowing()){
                mEndTimePop.showAtLocation(mEndTime, Gravity.BOTTOM, 0, 0);
                mEndTimePop.setSelectOptions(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
            }
        });
        findViewById(R.id.iv_submit).setOnClickListener(v -> {
            //添加或修改时间
            if(isTimeAvailable()){
                showLoading();
                // The full list is sent, not just the edited period; the result comes back in
                // showSetSleepTimeList.
                presenter.setSleepTimeList(getHomeTimeString().toString());
            }
        });
    }

    private void initCheckBox(){
        // Only edit mode restores days; repeat values 1–7 map to mWeekCheck[day - 1], e.g. 1
        // checks Monday. In add mode all boxes stay unchecked.
        if(!presenter.isAddMode()){
            for (int i = 0; i < presenter.getSleepTimeInfo().getRepeat().size(); i++) {
                int day = presenter.getSleepTimeInfo().getRepeat().get(i);
                CheckBox cb = findViewById(mWeekCheck[day - 1]);
                cb.setChecked(true);
            }
        }
    }
    private void onCheckLayoutClick(int index){
        // Guards the index so only the seven weekday boxes can be toggled.
        if(index >= 0 && index < mWeekCheck.length){
            CheckBox cb = findViewById(mWeekCheck[index]);
            cb.setChecked(!cb.isChecked());
        }
    }

    @Override
    public void showSetSleepTimeList(boolean result) {
        dismissLoading();
        if (result){
            int size = presenter.getTimeInfoList().size();
            finish();
        }else{
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSetAlarmPlanList(boolean result) {
        dismissLoading();
        if(result){
            finish();
        }else{
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Checks in order: both times non-empty, each splits into exactly two parts on ':', and start
     * differs from end. It then builds a candidate SleepTimeInfo and rejects it if the existing
     * list already holds an equal one.
     */
    public boolean isTimeAvailable() {
        String startTime = mStartTime.getText().toString();
        String endTime = mEndTime.getText().toString();
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            CommonUtils.showToast(R.string.toast_time_period_fail);
            return false;
        }
        String [] split = startTime.split(":");
        String [] split1 = endTime.split(":");
        if (split.length != 2){
            CommonUtils.showToast(R.string.toast_open_time_error);
            return false;
        }
        if (split1.length != 2){
            CommonUtils.showToast(R.string.toast_end_time_error);
            return false;
        }
        // Plain text comparison, e.g. "08:00" to "08:00" is rejected.
        if (startTime.equals(endTime)){
//            开始时间结束时间不能一样了
            CommonUtils.showToast(R.string.device_setting_schedule_same);
            return false;
        }
        SleepTimeInfo newInfo = new SleepTimeInfo();
        newInfo.setStartTime(mStartTime.getText().toString());
        newInfo.setEndTime(mEndTime.getText().toString());
        if(presenter.isAddMode()){
            // A new period starts enabled, while an edited one keeps its current enable flag, so
            // both take part in the equality check.
            newInfo.setEnable(true);
        }else{
            newInfo.setEnable(presenter.getSleepTimeInfo().isEnable());
        }
        // Weekdays come from the current checkbox states, e.g. Monday and Wednesday give [1, 3].
        newInfo.setRepeat(getSleepDay());
        boolean result = false;
        if(IsContain(newInfo)){
            result = false;
            CommonUtils.showToast(R.string.toast_time_period_added);
        }else{
            result = true;
        }
        return result;
    }

    /**
     * Linear scan using SleepTimeInfo.equals; a null or empty list returns false.
     */
    public boolean IsContain(SleepTimeInfo newInfo){
        boolean ret = false;
        if(presenter.getTimeInfoList() == null || presenter.getTimeInfoList().size() == 0) return ret;
        for(SleepTimeInfo info : presenter.getTimeInfoList()){
            if(info.equals(newInfo)){
                ret = true;
                break;
            }
        }
        return ret;
    }

    private ArrayList<Integer> getSleepDay() {
        if (mDays == null) {
            mDays = new ArrayList<>();
        }
        // The same list instance is returned each time, so a list kept from an earlier call
        // changes on the next call.
        mDays.clear();
        for (int i = 0; i < mWeekCheck.length; i++) {
            CheckBox cb = findViewById(mWeekCheck[i]);
            if (cb.isChecked())
                mDays.add(i + 1);
        }
        return mDays;
    }

    /**
     * Builds the list to send. In add mode the new period goes first, e.g. two stored items give
     * [new, item0, item1]. In edit mode the entry at presenter.getPosition() is replaced by the
     * label values, e.g. position 1 of two gives [item0, new]. The strings are then turned into
     * integer seconds.
     */
    public BaseJSONArray getHomeTimeString() {
        BaseJSONArray modifyJsonArray = new BaseJSONArray();
        if(presenter.isAddMode()){
            BaseJSONObject jsonObject = new BaseJSONObject();
            jsonObject.put("start_time", mStartTime.getText().toString());
            jsonObject.put("stop_time", mEndTime.getText().toString());
            modifyJsonArray.put(jsonObject);
        }
        for (int i = 0; i < presenter.getTimeInfoList().size(); i++) {
            SleepTimeInfo item = presenter.getTimeInfoList().get(i);
            // The mode check keeps add mode from also overwriting the entry at the stored
            // position.
            if(i == presenter.getPosition() && !presenter.isAddMode()){
                BaseJSONObject jsonObject = new BaseJSONObject();
                jsonObject.put("start_time", mStartTime.getText().toString());
                jsonObject.put("stop_time", mEndTime.getText().toString());
                modifyJsonArray.put(jsonObject);
            }else{
                BaseJSONObject jsonObject = new BaseJSONObject();
                jsonObject.put("start_time", item.getStartTime());
                jsonObject.put("stop_time", item.getEndTime());
                modifyJsonArray.put(jsonObject);
            }
        }

        //时间转换为秒数
        BaseJSONArray newJsonArray = new BaseJSONArray();
        if(modifyJsonArray.length() > 0){
            for(int i =0;i< modifyJsonArray.length();i++){
                JSONObject timeArrayItem = modifyJsonArray.optJSONObject(i);
                String start_time = timeArrayItem.optString("start_time");
                // Entries whose start time has no ':' are skipped, so the result can be shorter
                // than modifyJsonArray.
                if(!start_time.contains(":")){
                    continue;
                }
                String stopTime = timeArrayItem.optString("stop_time");
                // CommonUtils.HmToSecond turns each "HH:mm" string into an int.
                int startTimeInt   = CommonUtils.HmToSecond(start_time);
                int stopTimeInt   = CommonUtils.HmToSecond(stopTime);
                JSONObject jsonObject = new JSONObject();
                // JSONObject.put declares JSONException, so it is caught here; the object is still
                // added even if a put fails.
                try {
                    jsonObject.put("start_time", startTimeInt);
                    jsonObject.put("stop_time", stopTimeInt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                newJsonArray.put(jsonObject);
            }
        }
        Logger.i("getHomeTimeString", "newJsonArray=" + newJsonArray);
        return newJsonArray;
    }

    /**
     * Copies the given day numbers into a JSONArray in order; null gives an empty array.
     */
    public JSONArray getSleepDayJsonArray(ArrayList<Integer> repeat) {
        if(repeat == null) return new JSONArray();
        JSONArray array = new JSONArray();
        for (int i = 0; i < repeat.size(); i++) {
            array.put(repeat.get(i));
        }
        return array;
    }

    public JSONArray getSleepDayToString() {
        // mDays holds the result of the last getSleepDay call, so this is empty until validation
        // has run.
        if(mDays == null) return new JSONArray();
        JSONArray array = new JSONArray();
        for (int i = 0; i < mDays.size(); i++) {
            array.put(mDays.get(i));
        }
        return array;
    }
}
