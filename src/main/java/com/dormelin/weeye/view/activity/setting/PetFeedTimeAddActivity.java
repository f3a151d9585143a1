/*
 * Lets the user add or edit one entry of a device's feeding plan (time, once-or-repeat days,
 * portion count, sound flag) or delete it, then sends the whole plan back to the device. The
 * entry, its list position and the add/edit mode come from intent extras, and the full plan list
 * is parsed from cached device parameters by stringToTimeList. On save, isTimeAvailable validates
 * the form, getHomeTimeString rebuilds the complete JSON array with the edited entry replaced or a
 * new one prepended, and setFeedPlanTimes sends it; delete sends the array from
 * deleteHomeTimeString instead. The SDK callback posts a message to mHandler, which closes with
 * RESULT_OK or shows a failure toast. initView must set cameraInfo before calling initData, which
 * in turn must run before the pickers are built because it fills their item lists and maxSize.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.QuestionALLAdapter;
import com.fenrofen.base.entity.app_bean.QuestionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.TimeSetPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class PetFeedTimeAddActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mTimeLayout;
    private RelativeLayout mTimesLayout;
    private TextView mTextTime;
    private TextView tv_time;
    private TextView tv_title_copies;
    private TextView tv_copies;
    private TextView tv_sound;
    private TextView mTextWeek;
    private TextView mTextTimes;
    private RelativeLayout mRlDelete;
    private RelativeLayout mRlRepeat;
    private TextView mTextRepeat;
    private RelativeLayout layout_sound;
    private SwitchButton switch_sound;


    /**
     * Index i here stands for day number i + 1, so Monday is 1 and Sunday is 7; getSleepDay and
     * initCheckBox both rely on this mapping.
     */
    private int[] mWeekCheck = {R.id.text_mon_check, R.id.text_tue_check, R.id.text_wen_check, R.id.text_thu_check,
            R.id.text_fri_check, R.id.text_sat_check, R.id.text_sun_check};
    /**
     * Same day order as mWeekCheck; onClick maps each layout id to the index of its checkbox.
     */
    private int[] mWeekCheckLayout = {R.id.layout_mon, R.id.layout_tue, R.id.layout_wen, R.id.layout_thu, R.id.layout_fri,
            R.id.layout_sta, R.id.layout_sun,};
    /**
     * Read from the intent; when true the entry is new, so it is prepended on save and delete just
     * closes the screen.
     */
    private boolean isAddMode = false;
    //重设或删除的时间段在列表中的位置
    private int position = 0;

    /**
     * Filled by initData with "00".."23", so an hour's index equals its numeric value.
     */
    private ArrayList<String> mHourItems = new ArrayList<>();
    /**
     * Holds "1".."maxSize", so the picker index is always count - 1.
     */
    private ArrayList<String> timesItems = new ArrayList<>();

    /**
     * Holds 24 references to one shared "00".."59" list, so every hour shows the same minute
     * column.
     */
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();
    private TimeSetPop mStartTimePop;
    private TimeSetPop mTimesPop;

    /**
     * Reused by getSleepDay on each call; getSleepDayToString writes out whatever the last
     * getSleepDay call left here.
     */
    private ArrayList<Integer> mDays = new ArrayList<>();

    private final int MSG_SET_PLAN_TIME_SUCCESS = 2003;
    private final int MSG_SET_PLAN_TIME_FAILED = 2004;

    private CameraInfo cameraInfo;
    private SingleTimeInfo singleTimeInfo;
    /**
     * The device's full plan list; replaced only when stringToTimeList parses successfully.
     */
    private ArrayList<SingleTimeInfo> timeInfoList;
    private LinearLayout mLlSelectDay;
    private PopupWindow selectPop;
    private List<QuestionInfo> questionInfos;
    private View mVTop;
    /**
     * Upper bound of the count picker; initData raises it to 10 when getPet() is 2.
     */
    private int maxSize = 5;
    /**
     * True for a one-time entry; set from singleTimeInfo at start and changed by the repeat popup.
     */
    private boolean isSingle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_feed_time_add);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        mContext = this;
        cameraInfo = getCameraInfo();
        // A getPet() value of 2 selects the alternate title here and alternate labels in initData.
        if (cameraInfo.getPet() == 2) {
            setTitle(getString(R.string.com_feeding_plan));
        } else {
            setTitle(getString(R.string.device_setting_edit_pet_time_period));
        }
        mTimeLayout = (RelativeLayout) findViewById(R.id.time_layout);
        mTextTime = (TextView) findViewById(R.id.text_time);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_title_copies = (TextView) findViewById(R.id.tv_title_copies);
        tv_copies = (TextView) findViewById(R.id.tv_copies);
        tv_sound = (TextView) findViewById(R.id.tv_sound);
        mTextWeek = (TextView) findViewById(R.id.text_week);
        mTimesLayout = (RelativeLayout) findViewById(R.id.times_layout);
        mTextTimes = (TextView) findViewById(R.id.text_times);
        mRlDelete = (RelativeLayout) findViewById(R.id.rl_delete);
        mRlRepeat = (RelativeLayout) findViewById(R.id.rl_repeat);
        layout_sound = (RelativeLayout) findViewById(R.id.layout_sound);
        switch_sound = (SwitchButton) findViewById(R.id.switch_sound);
        mTextRepeat = (TextView) findViewById(R.id.text_repeat);
        mLlSelectDay = (LinearLayout) findViewById(R.id.ll_select_day);
        mVTop = findViewById(R.id.v_top);
        // rightText from BaseActivity serves as the save button.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getString(R.string.com_save));

        // Must run before the lines below, since it assigns singleTimeInfo; the extra must be
        // present even in add mode or these calls fail.
        initData();

        mTextTime.setText(singleTimeInfo.getTime());
        mTextTimes.setText(singleTimeInfo.getCount() + "");
        if (singleTimeInfo.isSingle()) {
            isSingle = true;
            mLlSelectDay.setVisibility(View.GONE);
            mTextRepeat.setText(getString(R.string.device_tuya_once));
        } else {
            isSingle = false;
            mLlSelectDay.setVisibility(View.VISIBLE);
            mTextRepeat.setText(getString(R.string.com_many_times));
        }
        setSwitch(switch_sound, singleTimeInfo.isMsg_enable());
        //时间选择弹窗
        mStartTimePop = new TimeSetPop(this);
        mStartTimePop.setPicker(mHourItems, mMinItems, true);
        mStartTimePop.setOnoptionsSelectListener((hourIndex, minuteIndex) -> {
            // Any hourIndex gives the same minute list, so minuteIndex maps directly to
            // "00".."59".
            String time = mHourItems.get(hourIndex) + ":" + mMinItems.get(hourIndex).get(minuteIndex);
            mTextTime.setText(time);
        });

        //次数选择弹窗
        mTimesPop = new TimeSetPop(this);
        mTimesPop.setPicker(timesItems);
        mTimesPop.setOnoptionsSelectListener((timesIndex, unusedIndex) -> {
            String text = timesItems.get(timesIndex);
            mTextTimes.setText(text);
        });


        initCheckBox();


        //为周一 - 周日按钮添加事件监听
        for (int i : mWeekCheckLayout) {
            findViewById(i).setOnClickListener(this);
        }
        mTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = mTextTime.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    CommonUtils.showToast(R.string.toast_open_time_error);
                    return;
                }
                // The current "HH:mm" text preselects the picker; "08:30" gives indexes 8 and 30,
                // which match the zero-padded item lists.
                String[] selectT = time.split(":");
                if (selectT.length != 2) {
                    CommonUtils.showToast(R.string.toast_open_time_error);
                    return;
                }
                if (!mStartTimePop.isShowing()) {
                    mStartTimePop.showAtLocation(mTextTime, Gravity.BOTTOM, 0, 0);
                    mStartTimePop.setSelectOptions(Integer.valueOf(selectT[0]), Integer.valueOf(selectT[1]));
                }
            }
        });
        mTimesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = mTextTimes.getText().toString();

                if (!mTimesPop.isShowing()) {
                    mTimesPop.showAtLocation(mTextTimes, Gravity.BOTTOM, 0, 0);
                    // The count text "3" preselects index 2; the text must be numeric for
                    // Integer.valueOf.
                    mTimesPop.setSelectOptions(Integer.valueOf(time) - 1);
                }
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first; the loading indicator started here is dismissed in
                // showSetTimeList once the device answers.
                if (isTimeAvailable()) {
                    showLoading();
                    setFeedPlanTimes(getHomeTimeString().toString());
                }
            }
        });

        mRlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.showDlg(mContext, mContext.getString(R.string.alert_tips),
                        mContext.getString(R.string.alert_delete), mContext.getString(R.string.com_ok),
                        (dialog, which) -> {
                            // In add mode no request is sent; the screen closes with RESULT_OK.
                            if (isAddMode) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // Edit mode sends the plan without this entry; the dialog closes
                                // now while the result arrives through mHandler.
                                setFeedPlanTimes(deleteHomeTimeString().toString());
                                dialog.dismiss();
                            }
                        }, mContext.getString(R.string.com_cancel),
                        (dialog, which) -> dialog.dismiss(), true);
            }
        });

        mRlRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectPop();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Assumes the intent carries extras; a missing bundle would fail here.
        isAddMode = bundle.getBoolean("isAddMode", false);
        position = bundle.getInt("position", 0);

        if (cameraInfo.getPet() == 2) {
            tv_time.setText(getString(R.string.com_pet_feed_time2));
            tv_sound.setText(getString(R.string.com_pet_feed_sound2));
            tv_title_copies.setText(getString(R.string.com_pet_feed_times2));
            tv_copies.setText(getString(R.string.com_pet_feed_times2));
            maxSize = 10;
        }
        if (isAddMode) {
            mRlDelete.setVisibility(View.GONE);
        }
        // The entry to show is passed under the key "SleepTimeInfo" in both modes.
        singleTimeInfo = (SingleTimeInfo) bundle.getSerializable("SleepTimeInfo");

        if (timeInfoList == null) {
            timeInfoList = new ArrayList<>();
        }
        // If the cache has no plan string, timeInfoList stays empty and the edited entry is the
        // only one sent.
        stringToTimeList();

        //时，分，次数数据初始化
        ArrayList<String> minItems = new ArrayList<>();
        // initData appends to the item lists, so it relies on being called once per activity.
        for (int min = 0; min <= 59; min++) {
            minItems.add(String.format(Locale.CHINA, "%02d", min));//格式化添加，前面补zero
        }

        for (int hour = 0; hour < 24; hour++) {
            mHourItems.add(String.format(Locale.CHINA, "%02d", hour));//格式化添加，前面补zero
            mMinItems.add(minItems);
        }
        // With maxSize 5 this yields "1".."5"; with 10 it yields "1".."10".
        for (int i = 1; i < maxSize + 1; i++) {
            timesItems.add(i + "");
        }

        // Row 0 means once and row 1 means repeat; showSelectPop's item listener relies on this
        // order.
        questionInfos = new ArrayList<>();
        questionInfos.add(new QuestionInfo(getString(R.string.device_tuya_once), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.com_many_times), 0));
    }

    /**
     * Sends the complete plan string; success and failure are forwarded as messages so the UI work
     * happens in mHandler, and nothing is posted once isViewClose reports the screen closed.
     */
    public void setFeedPlanTimes(String planString) {
        FenrofenUser.getInstance().setFeedTimes(planString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_PLAN_TIME_SUCCESS;
                    msg.obj = planString;
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_PLAN_TIME_FAILED;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }


    /**
     * Checks isViewClose again because the message may arrive after the screen has closed.
     */
    private Handler mHandler = new Handler(msg -> {
        if (isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SET_PLAN_TIME_SUCCESS:
                // Re-reads the cached plan before closing with RESULT_OK.
                stringToTimeList();
                showSetTimeList(true);
                break;
            case MSG_SET_PLAN_TIME_FAILED:
                showSetTimeList(false);
                break;
        }
        return false;
    });

    public void showSetTimeList(boolean success) {
        dismissLoading();
        if (success) {
            setResult(RESULT_OK);
            finish();
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }


    /**
     * Rebuilds every entry, because the device receives the whole plan at once. With three entries
     * and position 1 in edit mode the result is [e0, edited, e2]; in add mode it is [new, e0, e1,
     * e2]. A one-time entry carries "once": 1 and a repeating one carries a "repeat" array of day
     * numbers.
     */
    public BaseJSONArray getHomeTimeString() {
        BaseJSONArray jaTime = new BaseJSONArray();

        if (isAddMode) {
            BaseJSONObject time = new BaseJSONObject();
            time.put("enable", true);
            time.put("time", mTextTime.getText().toString());
            if (isSingle) {
                time.put("once", 1);
            } else {
                time.put("repeat", getSleepDayToString());
            }
            time.put("count", Integer.valueOf(mTextTimes.getText().toString()));
            time.put("msg_enable", switch_sound.isChecked());
            jaTime.put(time);
        }

        for (int i = 0; i < timeInfoList.size(); i++) {
            SingleTimeInfo single = timeInfoList.get(i);
            if (i == position && !isAddMode) {
                BaseJSONObject time = new BaseJSONObject();
                // Edit mode keeps the entry's existing enable flag, while a new entry is always
                // enabled.
                time.put("enable", singleTimeInfo.isEnable());
                time.put("time", mTextTime.getText().toString());
                if (isSingle) {
                    time.put("once", 1);
                } else {
                    time.put("repeat", getSleepDayToString());
                }
                time.put("count", Integer.valueOf(mTextTimes.getText().toString()));
                time.put("msg_enable", switch_sound.isChecked());
                jaTime.put(time);
            } else {
                BaseJSONObject time = new BaseJSONObject();
                time.put("enable", single.isEnable());
                time.put("time", single.getTime());
                if (single.isSingle()) {
                    time.put("once", 1);
                } else {
                    time.put("repeat", getSleepDayJsonArray(single.getRepeat()));
                }
                time.put("count", single.getCount());
                time.put("msg_enable", single.isMsg_enable());
                jaTime.put(time);
            }
        }
        return jaTime;
    }


    /**
     * Copies every entry except the one at position; three entries with position 1 give [e0, e2].
     * In add mode the condition keeps all entries.
     */
    public BaseJSONArray deleteHomeTimeString() {
        BaseJSONArray jaTime = new BaseJSONArray();
        for (int i = 0; i < timeInfoList.size(); i++) {
            SingleTimeInfo single = timeInfoList.get(i);
            if (i != position || isAddMode) {
                BaseJSONObject time = new BaseJSONObject();
                time.put("enable", single.isEnable());
                time.put("time", single.getTime());
                time.put("count", single.getCount());
                if (single.isSingle()) {
                    time.put("once", 1);
                } else {
                    time.put("repeat", getSleepDayJsonArray(single.getRepeat()));
                }
                time.put("msg_enable", single.isMsg_enable());
                jaTime.put(time);
            }
        }

        return jaTime;
    }


    /**
     * Serializes the day numbers currently in mDays, for example [1, 3]; a null list gives an
     * empty array.
     */
    public JSONArray getSleepDayToString() {
        if (mDays == null) {
            return new JSONArray();
        } else {
            JSONArray json = new JSONArray();
            for (int i = 0; i < mDays.size(); i++) {
                json.put(mDays.get(i));
            }
            return json;
        }
    }

    /**
     * Same conversion as getSleepDayToString, but for a stored entry's repeat list.
     */
    public JSONArray getSleepDayJsonArray(ArrayList<Integer> arrayList) {
        if (arrayList == null) {
            return new JSONArray();
        } else {
            JSONArray json = new JSONArray();
            for (int i = 0; i < arrayList.size(); i++) {
                json.put(arrayList.get(i));
            }
            return json;
        }
    }


    /**
     * 初始化复选框
     */
    private void initCheckBox() {
        if (!isAddMode) {
            // In edit mode the entry's repeat list must be non-null, and each value must be 1..7;
            // day 3 checks the Wednesday box at index 2.
            for (int i = 0; i < singleTimeInfo.getRepeat().size(); i++) {
                int weekIndex = singleTimeInfo.getRepeat().get(i);
                CheckBox checkBox = (CheckBox) findViewById(mWeekCheck[weekIndex - 1]);
                checkBox.setChecked(true);
            }
        }
    }

    /**
     * Parse errors are only logged, so timeInfoList keeps its previous contents.
     */
    public void stringToTimeList() {
        DeviceParams params = getCacheDeviceParams();
        if(params == null){
            return;
        }
        String list = params.getPetFeedPlanList();
        if (TextUtils.isEmpty(list)) {
            return;
        }
        BaseJSONArray baseJA = null;
        try {
            baseJA = new BaseJSONArray(list);
            timeInfoList = JsonUtil.getSingleTimeInfos(baseJA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks three things in order: the time has the "HH:mm" shape, a repeating entry has at least
     * one day, and the entry does not duplicate another. The candidate built for the duplicate
     * check holds only time, enable flag and once/repeat, not count or sound.
     */
    public boolean isTimeAvailable() {
        String[] selectT = mTextTime.getText().toString().split(":");
        if (selectT.length != 2) {
            CommonUtils.showToast(R.string.toast_open_time_error);
            return false;
        }

        // Short-circuit means getSleepDay runs only for repeating entries; a one-time entry never
        // writes repeat days, so mDays is not needed then.
        if (!isSingle && getSleepDay().size() == 0) {
            CommonUtils.showToast(R.string.toast_select_week);
            return false;
        }

        SingleTimeInfo singleTime = new SingleTimeInfo();
        singleTime.setTime(mTextTime.getText().toString());
        if (isAddMode) {
            singleTime.setEnable(true);
        } else {
            singleTime.setEnable(singleTimeInfo.isEnable());
        }
        if (isSingle) {
            singleTime.setSingle(true);
        } else {
            singleTime.setRepeat(getSleepDay());
        }
        if (IsContain(singleTime)) {
            CommonUtils.showToast(R.string.toast_time_period_added);
            return false;
        }
        return true;
    }

    /**
     * The first list entry equal to sleepTime, as judged by SingleTimeInfo.equals, decides the
     * result. In add mode any match is a duplicate; in edit mode a match counts only if it also
     * differs from the entry being edited, so saving an entry unchanged is allowed.
     */
    public boolean IsContain(SingleTimeInfo sleepTime) {
        if (singleTimeInfo == null) {
            return false;
        }
        if (timeInfoList.size() == 0) {
            return false;
        }
        for (SingleTimeInfo timeInfo : timeInfoList) {
            if (timeInfo.equals(sleepTime)) {
                return isAddMode || !timeInfo.equals(singleTimeInfo);
            }
        }
        return false;
    }


    /**
     * Rebuilds mDays from the checkbox states; Monday and Wednesday checked gives [1, 3].
     */
    private ArrayList<Integer> getSleepDay() {
        //重新组合时间段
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
     * Prefers the SDK's current camera and falls back to the "cameraInfo" intent extra.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null) {
            return cameraInfo;
        } else {
            return (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Maps the seven day layouts to checkbox indexes 0..6 in Monday-to-Sunday order.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_mon) {
            onCheckLayoutClick(0);
        } else if (id == R.id.layout_tue) {
            onCheckLayoutClick(1);
        } else if (id == R.id.layout_wen) {
            onCheckLayoutClick(2);
        } else if (id == R.id.layout_thu) {
            onCheckLayoutClick(3);
        } else if (id == R.id.layout_fri) {
            onCheckLayoutClick(4);
        } else if (id == R.id.layout_sta) {
            onCheckLayoutClick(5);
        } else if (id == R.id.layout_sun) {
            onCheckLayoutClick(6);
        }
    }

    /**
     * 点击复选框触发事件
     */
    private void onCheckLayoutClick(int index) {
        // Guards the array lookup; each tap toggles the box, and the state is read back only on
        // save.
        if (index >= 0 && index < mWeekCheck.length) {
            CheckBox checkBox = (CheckBox) findViewById(mWeekCheck[index]);
            checkBox.setChecked(!checkBox.isChecked());
        }
    }

    /**
     * Builds a new full-screen popup on each call; tapping the transparent area or cancel
     * dismisses it. Choosing a row changes only isSingle and the day selector's visibility, so day
     * checkboxes keep their state when switching between once and repeat.
     */
    private void showSelectPop() {
        View select = LayoutInflater.from(PetFeedTimeAddActivity.this).inflate(R.layout.pop_select_question_all, null, false);

        selectPop = new PopupWindow(select, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        selectPop.setOutsideTouchable(true);
        selectPop.setFocusable(true);


        RecyclerView recyclerView = select.findViewById(R.id.recyclerView);

        View vTran = select.findViewById(R.id.v_tran);
        TextView tvCancel = select.findViewById(R.id.tv_cancel);
        TextView tvTitle = select.findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.device_tuya_setting_repeat));
        QuestionALLAdapter questionALLAdapter = new QuestionALLAdapter(questionInfos, PetFeedTimeAddActivity.this);
        recyclerView.setAdapter(questionALLAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(PetFeedTimeAddActivity.this, RecyclerView.VERTICAL, false));


        vTran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPop.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPop.dismiss();
            }
        });

        // The lambda's position parameter is the tapped row and shadows the field that holds the
        // entry's list position.
        questionALLAdapter.setOnItemClickListener((view, position) -> {
            if (position == 0) {
                isSingle = true;
                mLlSelectDay.setVisibility(View.GONE);
                mTextRepeat.setText(getString(R.string.device_tuya_once));
            } else {
                isSingle = false;
                mLlSelectDay.setVisibility(View.VISIBLE);
                mTextRepeat.setText(getString(R.string.com_many_times));
            }

            selectPop.dismiss();
        });


        // Anchored below mVTop so the popup opens beneath the title area.
        selectPop.showAsDropDown(mVTop, 0, 0);
    }
}
