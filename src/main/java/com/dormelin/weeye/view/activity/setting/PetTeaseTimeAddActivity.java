/*
 * Edits or adds one entry of a camera's timed pet-tease plan and writes the whole plan back to the
 * device. initView reads the entry and the add/edit flags from the intent, parses the full plan
 * from the cached device parameters into timeInfoList, and fills the time, mode, repeat and sound
 * controls. Saving validates the input, rebuilds every plan entry as one JSON array with the
 * edited entry at its index or the new entry first, and sends it through setTeasePlan. Deleting
 * sends the list without that index. The SDK callback posts to mHandler, which finishes with
 * RESULT_OK on success or shows a toast on failure.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.QuestionALLAdapter;
import com.fenrofen.base.entity.app_bean.QuestionInfo;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.adapter.ItemSelectTeaseAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.TimeSetPopNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Implements OnClickListener only for the seven weekday rows, which onClick maps to checkbox
 * indexes 0 to 6.
 */
public class PetTeaseTimeAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 星期
     */
    private TextView mTextWeek;

    /**
     * 模式
     */
    private RelativeLayout mTimesLayout;

    /**
     * select day layout
     */
    private LinearLayout mLlSelectDay;
    /**
     * Shows the localized name of the selected mode; getModeInt maps this text back to mode number
     * 1 to 4 when saving, so the displayed text is what decides the saved mode.
     */
    private TextView mTextTimes;

    /**
     * 时间
     */
    private RelativeLayout mTimeLayout;
    /**
     * Holds the chosen time as "HH:mm"; the picker, validation and JSON building all split or copy
     * this text, so it is both the display and the stored value.
     */
    private TextView mTextTime;
    private TextView tv_time;

    /**
     * 删除
     */
    private RelativeLayout mRlDelete;

    /**
     * 重复
     */
    private RelativeLayout mRlRepeat;
    private TextView mTextRepeat;
    private RelativeLayout layout_sound;
    private TextView tv_title_copies;
    private TextView tv_copies;
    private TextView tv_sound;
    /**
     * Its checked state is written as msg_enable for the entry being edited or added.
     */
    private SwitchButton switch_sound;

    /**
     * Checkbox ids ordered Monday to Sunday; index i stands for repeat day i + 1, so Monday is 1
     * and Sunday is 7 in getSleepDay and initCheckBox.
     */
    private int[] mWeekCheck = {R.id.text_mon_check, R.id.text_tue_check, R.id.text_wen_check, R.id.text_thu_check, R.id.text_fri_check, R.id.text_sat_check,
            R.id.text_sun_check};
    /**
     * Clickable row ids in the same Monday-to-Sunday order as mWeekCheck; each row is wired to
     * this activity's onClick.
     */
    private int[] mWeekCheckLayout = {R.id.layout_mon, R.id.layout_tue, R.id.layout_wen, R.id.layout_thu, R.id.layout_fri, R.id.layout_sta, R.id.layout_sun};

    /**
     * True when creating a new entry: the delete row is hidden, the new entry is put first on
     * save, and delete only closes the screen.
     */
    private boolean isAddMode = false;
    /**
     * Index in timeInfoList of the entry being edited; getHomeTimeString replaces it and
     * deleteHomeTimeString drops it.
     */
    private int position = 0;

    /**
     * Every stored plan entry, parsed by stringToTimeList; it stays empty if the cache is missing,
     * the plan is empty or parsing fails.
     */
    private ArrayList<SingleTimeInfo> timeInfoList;

    private TimeSetPopNew mStartTimePop;
    /**
     * Hour labels "00" to "23"; the picker reports indexes into this list.
     */
    private ArrayList<String> mHourItems = new ArrayList<String>();
    /**
     * Mode names in mode-number order 1 to 4, filled by getSettingItemTimeInfoList.
     */
    private ArrayList<String> timesItems = new ArrayList<String>();
    /**
     * One minute list per hour; all 24 slots point to the same "00" to "59" list object.
     */
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<ArrayList<String>>();
    /**
     * Scratch list rebuilt by getSleepDay from the checkboxes; getSleepDayToString serializes
     * whatever it last held.
     */
    private ArrayList<Integer> mDays = new ArrayList<Integer>();
    private static final int MSG_SET_PLAN_TIME_SUCCESS = 2003;
    private static final int MSG_SET_PLAN_TIME_FAILED = 2004;
    /**
     * Entry passed under the "SleepTimeInfo" extra; initView reads its time, count and flags in
     * both modes, so the extra must be present.
     */
    private SingleTimeInfo singleTimeInfo;

    private int maxSize = 10;
    /**
     * True when the entry fires once; the weekday row is then hidden and "once": 1 is written
     * instead of a "repeat" array.
     */
    private boolean isSingle = false;
    private CameraInfo mCameraInfo;
    private PopupWindow selectPop;
    /**
     * The two repeat choices; showSelectPop treats index 0 as once and any other index as many
     * times.
     */
    private List<QuestionInfo> questionInfos;
    private BottomDialogView listDialogView;
    private ItemSelectTeaseAdapter itemSelectRecordTimeAdapter;
    /**
     * Mode rows shown in the bottom dialog, one per mode 1 to 4 when the device cache exists.
     */
    private List<SettingItemInfo> settingItemTimeInfoList;
    /**
     * The selected mode row; replaced by the matching row in getSettingItemTimeInfoList and by the
     * tapped row in the dialog, and passed to the adapter to mark it.
     */
    private SettingItemInfo settingItemTimeInfo;
    /**
     * Set asynchronously once the preset-point query returns at least one point; until then, or
     * after an error, the custom mode cannot be picked.
     */
    private boolean hasPresetPoint;
    private View mVTop;
    /**
     * Kept so showNoPresetPointDialog does not open a second copy while one is showing.
     */
    private CustomDialog noPresetPointDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pet_tease_time_add);
        // The layout must be set first because initView looks up its views.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // Set before the mode text below, since getModeString and getModeInt resolve strings
        // through mContext.
        mContext = this;
        // Needed by the preset-point query at the end of this method and by the no-preset-point
        // dialog.
        mCameraInfo = getCameraInfo();
        this.setTitle(getString(R.string.device_setting_regularly_tease_pet));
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
        mRlRepeat = findViewById(R.id.rl_repeat);
        layout_sound = (RelativeLayout) findViewById(R.id.layout_sound);
        switch_sound = (SwitchButton) findViewById(R.id.switch_sound);
        mTextRepeat = findViewById(R.id.text_repeat);
        mLlSelectDay = findViewById(R.id.ll_select_day);
        mVTop = findViewById(R.id.v_top);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getString(R.string.com_save));
        // Runs after the view lookups because it hides mRlDelete, and before the controls below
        // are filled from singleTimeInfo.
        initData();
        mTextTime.setText(singleTimeInfo.getTime());
        mTextTimes.setText(getModeString(singleTimeInfo.getCount()));

        // isSingle starts from the stored entry, so saving without touching the repeat choice
        // keeps its kind.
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
        mStartTimePop = new TimeSetPopNew(this);
        mStartTimePop.setPicker(mHourItems, mMinItems, true);
        mStartTimePop.setLabels(getString(R.string.com_hour), getString(R.string.com_minute));
        // The picker reports hour and minute indexes; options 8 and 5 give "08" + ":" + "05" =
        // "08:05".
        mStartTimePop.setOnoptionsSelectListener((options1, option2) -> {
            String time = mHourItems.get(options1) + ":" + mMinItems.get(options1).get(option2);
            mTextTime.setText(time);
        });
        // Runs after initData has set isAddMode, which decides whether stored days are ticked.
        initCheckBox();
        for (int i : mWeekCheckLayout) {
            findViewById(i).setOnClickListener(this);
        }
        mTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current text seeds the picker, so text that is empty or not two
                // colon-separated parts stops it opening and shows a toast.
                String timeString = mTextTime.getText().toString();
                if (TextUtils.isEmpty(timeString)) {
                    CommonUtils.showToast(R.string.toast_open_time_error);
                    return;
                }
                String[] timeTXT = timeString.split(":");
                if (timeTXT.length != 2) {
                    CommonUtils.showToast(R.string.toast_open_time_error);
                    return;
                }
                if (!mStartTimePop.isShowing()) {
                    mStartTimePop.showAtLocation(mTextTime, Gravity.BOTTOM, 0, 0);
                    // Integer.valueOf("08") gives 8, which is also the index of "08" in the hour
                    // and minute lists, so the picker opens on the current value.
                    mStartTimePop.setSelectOptions(Integer.valueOf(timeTXT[0]), Integer.valueOf(timeTXT[1]));
                }
            }
        });
        mTimesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showModeListDialog();
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isTimeAvailable also refreshes mDays from the checkboxes, which
                // getHomeTimeString serializes next, so validation must run first.
                if (isTimeAvailable()) {
                    showLoading();
                    setFeedPlanTimes(getHomeTimeString().toString());
                }
            }
        });
        mRlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.showDlg(mContext,
                        mContext.getString(R.string.alert_tips),
                        mContext.getString(R.string.alert_delete),
                        mContext.getString(R.string.com_ok), (dialog, which) -> {
                            // A new entry was never sent, so deleting it just closes with
                            // RESULT_OK; an existing entry is removed by sending the plan without
                            // it, and the outcome comes back through mHandler.
                            if (isAddMode) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                setFeedPlanTimes(deleteHomeTimeString().toString());
                                dialog.dismiss();
                            }
                        }, mContext.getString(R.string.com_cancel), (dialog, w) -> {
                            dialog.dismiss();
                        }, true);
            }
        });
        mRlRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectPop();
            }
        });

        // Asynchronous; its result only gates choosing the custom mode in showModeListDialog.
        // onError leaves hasPresetPoint false.
        FenrofenUser.getInstance().getPresetPointList(mCameraInfo.getDeviceID(), mCameraInfo.getNvrChannelId(), new IGetPresetListListCallback() {
            @Override
            public void onSuccess(ArrayList<PrefabricationPointBean> prefabricationPointBeans) {
                if (prefabricationPointBeans != null && !prefabricationPointBeans.isEmpty()) {
                    hasPresetPoint = true;
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Reads "isAddMode", "position" and "SleepTimeInfo"; getExtras must return a bundle, as it
        // is used without a null check.
        Bundle bundle = getIntent().getExtras();
        isAddMode = bundle.getBoolean("isAddMode", false);
        position = bundle.getInt("position", 0);
        if (isAddMode) {
            mRlDelete.setVisibility(View.GONE);
        }
        singleTimeInfo = (SingleTimeInfo) bundle.getSerializable("SleepTimeInfo");
        // Starts empty so later loops and size checks work when stringToTimeList finds no cached
        // plan.
        if (timeInfoList == null)
            timeInfoList = new ArrayList<>();
        stringToTimeList();
        ArrayList<String> items = new ArrayList<String>();
        // A fixed locale keeps the two-digit labels independent of the device locale, so they
        // match the "HH:mm" text parsed with Integer.valueOf.
        for (int i = 0; i <= 59; ++i)
            items.add(String.format(Locale.CHINA, "%02d", i));
        for (int i = 0; i < 24; ++i) {
            mHourItems.add(String.format(Locale.CHINA, "%02d", i));
            mMinItems.add(items);
        }
        // Needs singleTimeInfo, read above, to mark the current mode.
        getSettingItemTimeInfoList();
        questionInfos = new ArrayList<>();
        // Order matters: showSelectPop treats index 0 as once and index 1 as many times.
        questionInfos.add(new QuestionInfo(getString(R.string.device_tuya_once), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.com_many_times), 0));
    }

    /**
     * Sends the whole plan JSON; the outcome is posted to mHandler so view work runs on the looper
     * the activity was built on. Nothing is posted once isViewClose reports the screen closed. The
     * string rides on the success message, but handleMessage reparses the cache instead of reading
     * it.
     */
    public void setFeedPlanTimes(String str) {
        FenrofenUser.getInstance().setTeasePlan(str, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_PLAN_TIME_SUCCESS;
                    message.obj = str;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_PLAN_TIME_FAILED;
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_mon) {// 周一
            onCheckLayoutClick(0);
        } else if (id == R.id.layout_tue) {// 周二
            onCheckLayoutClick(1);
        } else if (id == R.id.layout_wen) {// 周三
            onCheckLayoutClick(2);
        } else if (id == R.id.layout_thu) {// 周四
            onCheckLayoutClick(3);
        } else if (id == R.id.layout_fri) {// 周五
            onCheckLayoutClick(4);
        } else if (id == R.id.layout_sta) {// 周六
            onCheckLayoutClick(5);
        } else if (id == R.id.layout_sun) {// 周日
            onCheckLayoutClick(6);
        }
    }

    /**
     * Toggles the checkbox at index mon; indexes outside 0 to 6 are ignored.
     */
    private void onCheckLayoutClick(int mon) {
        if (mon >= 0 && mon < mWeekCheck.length) {
            CheckBox ckBox = (CheckBox) findViewById(mWeekCheck[mon]);
            ckBox.setChecked(!ckBox.isChecked());
        }
    }

    /**
     * Handles the result of a save or delete; messages arriving after the view closed are dropped.
     * On success the plan is reparsed from the device cache before the screen closes.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_SET_PLAN_TIME_SUCCESS:
                    stringToTimeList();
                    showSetTimeList(true);
                    break;
                case MSG_SET_PLAN_TIME_FAILED:
                    showSetTimeList(false);
                    break;
            }
            return false;
        }
    });

    /**
     * Success closes with RESULT_OK for the caller; failure keeps the screen open with a toast so
     * the user can retry.
     */
    public void showSetTimeList(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Builds the full plan to send. In add mode the new entry goes first and every stored entry
     * follows; in edit mode the entry at position is rebuilt from the screen and keeps its enable
     * flag, while others copy their stored fields. Example: add mode with 2 stored entries yields
     * 3 objects, the new one at index 0. Each object has enable, time, mode, msg_enable and either
     * once: 1 or a repeat day array.
     */
    public BaseJSONArray getHomeTimeString() {
        BaseJSONArray array = new BaseJSONArray();
        // A new entry is always written as enabled.
        if (isAddMode) {
            BaseJSONObject jsonObject = new BaseJSONObject();
            jsonObject.put("enable", true);
            jsonObject.put("time", mTextTime.getText().toString());
            if (isSingle) {
                jsonObject.put("once", 1);
            } else {
                jsonObject.put("repeat", getSleepDayToString());
            }
            jsonObject.put("mode", getModeInt(mTextTimes.getText().toString()));
            jsonObject.put("msg_enable", switch_sound.isChecked());
            array.put(jsonObject);
        }
        for (int i = 0; i < timeInfoList.size(); i++) {
            SingleTimeInfo timeInfo = timeInfoList.get(i);
            // The position check is skipped in add mode, so no stored entry is replaced there.
            if (i == position && !isAddMode) {
                BaseJSONObject jsonObject = new BaseJSONObject();
                jsonObject.put("enable", singleTimeInfo.isEnable());
                jsonObject.put("time", mTextTime.getText().toString());
                if (isSingle) {
                    jsonObject.put("once", 1);
                } else {
                    // getSleepDayToString reads mDays as last filled by isTimeAvailable.
                    jsonObject.put("repeat", getSleepDayToString());
                }
                jsonObject.put("mode", getModeInt(mTextTimes.getText().toString()));
                jsonObject.put("msg_enable", switch_sound.isChecked());
                array.put(jsonObject);
            } else {
                BaseJSONObject jsonObject = new BaseJSONObject();
                jsonObject.put("enable", timeInfo.isEnable());
                jsonObject.put("time", timeInfo.getTime());
                if (timeInfo.isSingle()) {
                    jsonObject.put("once", 1);
                } else {
                    jsonObject.put("repeat", getSleepDayJsonArray(timeInfo.getRepeat()));
                }
                jsonObject.put("mode", timeInfo.getCount());
                jsonObject.put("msg_enable", timeInfo.isMsg_enable());
                array.put(jsonObject);
            }
        }
        return array;
    }

    /**
     * Copies every stored entry except the one at position; with 3 entries and position 1 the
     * result holds entries 0 and 2. When isAddMode is true the entry at position is copied like
     * the rest, so nothing is removed.
     */
    public BaseJSONArray deleteHomeTimeString() {
        BaseJSONArray array = new BaseJSONArray();
        for (int i = 0; i < timeInfoList.size(); i++) {
            SingleTimeInfo timeInfo = timeInfoList.get(i);
            if (i == position) {
                if (isAddMode) {
                    BaseJSONObject jsonObject = new BaseJSONObject();
                    jsonObject.put("enable", timeInfo.isEnable());
                    jsonObject.put("time", timeInfo.getTime());
                    jsonObject.put("mode", timeInfo.getCount());
                    if (timeInfo.isSingle()) {
                        jsonObject.put("once", 1);
                    } else {
                        jsonObject.put("repeat", getSleepDayJsonArray(timeInfo.getRepeat()));
                    }
                    jsonObject.put("msg_enable", timeInfo.isMsg_enable());
                    array.put(jsonObject);
                }
            } else {
                BaseJSONObject jsonObject = new BaseJSONObject();
                jsonObject.put("enable", timeInfo.isEnable());
                jsonObject.put("time", timeInfo.getTime());
                jsonObject.put("mode", timeInfo.getCount());
                if (timeInfo.isSingle()) {
                    jsonObject.put("once", 1);
                } else {
                    jsonObject.put("repeat", getSleepDayJsonArray(timeInfo.getRepeat()));
                }
                jsonObject.put("msg_enable", timeInfo.isMsg_enable());
                array.put(jsonObject);
            }
        }
        return array;
    }

    /**
     * Serializes mDays, so the result depends on the last getSleepDay call; values are day numbers
     * 1 (Monday) to 7 (Sunday).
     */
    public JSONArray getSleepDayToString() {
        if (mDays == null)
            return new JSONArray();
        JSONArray array = new JSONArray();
        for (int i = 0; i < mDays.size(); i++) {
            array.put(mDays.get(i));
        }
        return array;
    }

    /**
     * Copies a stored repeat list into a JSON array; null gives an empty array.
     */
    public JSONArray getSleepDayJsonArray(ArrayList<Integer> repeatList) {
        if (repeatList == null)
            return new JSONArray();
        JSONArray array = new JSONArray();
        for (int i = 0; i < repeatList.size(); i++) {
            array.put(repeatList.get(i));
        }
        return array;
    }

    /**
     * In edit mode ticks the box for each stored repeat day; day d maps to mWeekCheck[d - 1], so
     * days must be 1 to 7 and getRepeat must return a list. Add mode starts with all boxes
     * unchecked.
     */
    private void initCheckBox() {
        if (!isAddMode) {
            for (int i = 0; i < singleTimeInfo.getRepeat().size(); i++) {
                int time = singleTimeInfo.getRepeat().get(i);
                CheckBox box = (CheckBox) findViewById(mWeekCheck[time - 1]);
                box.setChecked(true);
            }
        }
    }

    /**
     * Replaces timeInfoList with the plan in the cached device parameters. A missing cache or
     * empty plan returns early, and a parse error is logged; in all three cases the list keeps its
     * previous contents.
     */
    public void stringToTimeList() {
        DeviceParams mCacheDeviceParams = getCacheDeviceParams();
        if (mCacheDeviceParams == null) {
            return;
        }
        String teasePlan = mCacheDeviceParams.getTeasePlan();
        if (TextUtils.isEmpty(teasePlan)) {
            return;
        }
        try {
            timeInfoList = JsonUtil.getSingleTimeInfos2(new BaseJSONArray(teasePlan));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks that the time has two colon-separated parts and that a repeating entry has at least
     * one weekday, then builds a candidate entry and rejects it if another stored entry equals it.
     * Each failure shows its own toast and returns false.
     */
    public boolean isTimeAvailable() {
        String timeString = mTextTime.getText().toString();
        String[] timeTXT = timeString.split(":");
        if (timeTXT.length != 2) {
            CommonUtils.showToast(R.string.toast_open_time_error);
            return false;
        }
        if (!isSingle) {
            // getSleepDay also refreshes mDays, which the save path serializes next.
            if (getSleepDay().size() == 0) {
                CommonUtils.showToast(R.string.toast_select_week);
                return false;
            }
        }
        SingleTimeInfo timeInfo = new SingleTimeInfo();
        timeInfo.setTime(mTextTime.getText().toString());
        if (isAddMode) {
            timeInfo.setEnable(true);
        } else {
            timeInfo.setEnable(singleTimeInfo.isEnable());
        }
        if (isSingle) {
            timeInfo.setSingle(true);
        } else {
            timeInfo.setRepeat(getSleepDay());
        }
        if (IsContain(timeInfo)) {
            CommonUtils.showToast(R.string.toast_time_period_added);
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the first stored entry equal to the candidate is not the entry being
     * edited; equality is SingleTimeInfo.equals. So re-saving an unchanged edited entry passes,
     * while adding a copy of an existing one fails. A null singleTimeInfo or empty list returns
     * false.
     */
    public boolean IsContain(SingleTimeInfo timeInfo) {
        if (singleTimeInfo == null)
            return false;
        if (timeInfoList.size() == 0)
            return false;
        for (SingleTimeInfo tempTimeInfo : timeInfoList) {
            if (tempTimeInfo.equals(timeInfo)) {
                return tempTimeInfo.equals(singleTimeInfo) ? false : true;
            }
        }
        return false;
    }

    /**
     * Rebuilds mDays from the checkboxes: checked index i adds day i + 1, so Monday and Friday
     * ticked give [1, 5]. Returns the shared mDays list itself, not a copy.
     */
    private ArrayList<Integer> getSleepDay() {
        if (mDays == null)
            mDays = new ArrayList<Integer>();
        mDays.clear();
        for (int i = 0, size = mWeekCheck.length; i < size; i++) {
            CheckBox box = findViewById(mWeekCheck[i]);
            if (box.isChecked()) {
                mDays.add(i + 1);
            }
        }
        return mDays;
    }

    /**
     * Prefers the SDK's current camera; otherwise falls back to the "cameraInfo" intent extra,
     * which yields null if absent.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null)
            return cameraInfo;
        Bundle bundle = getIntent().getExtras();
        return (CameraInfo) bundle.getSerializable("cameraInfo");
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Creates a new full-screen popup on each call. Picking index 0 selects one-time mode and
     * hides the weekday row; any other index selects repeating mode. Checkbox states are left as
     * they are, so switching back shows the earlier days.
     */
    private void showSelectPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_question_all, null, false);
        selectPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        selectPop.setOutsideTouchable(true);
        selectPop.setFocusable(true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View vTran = view.findViewById(R.id.v_tran);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.device_tuya_setting_repeat));
        QuestionALLAdapter adapter = new QuestionALLAdapter(questionInfos, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        vTran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPop.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPop.dismiss();
            }
        });
        adapter.setOnItemClickListener(new QuestionALLAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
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
            }
        });
        // Anchored below mVTop, so the popup opens under the top bar.
        selectPop.showAsDropDown(mVTop, 0, 0);
    }

    /**
     * Maps mode numbers 1 to 4 to their localized names; any other number gives an empty string,
     * which getModeInt later reads back as mode 1.
     */
    private String getModeString(int modeInt) {
        String mode = "";
        switch (modeInt) {
            case 1:
                mode = mContext.getString(R.string.device_pet_circular_mode);
                break;
            case 2:
                mode = mContext.getString(R.string.device_pet_left_right_mode);
                break;
            case 3:
                mode = mContext.getString(R.string.device_pet_up_down_mode);
                break;
            case 4:
                mode = mContext.getString(R.string.device_pet_custom_mode);
                break;
        }
        return mode;
    }

    /**
     * Inverse of getModeString, matching the displayed text; unmatched or empty text falls back to
     * 1.
     */
    private int getModeInt(String modeString) {
        if (mContext.getString(R.string.device_pet_circular_mode).equals(modeString)) {
            return 1;
        } else if (mContext.getString(R.string.device_pet_left_right_mode).equals(modeString)) {
            return 2;
        } else if (mContext.getString(R.string.device_pet_up_down_mode).equals(modeString)) {
            return 3;
        } else if (mContext.getString(R.string.device_pet_custom_mode).equals(modeString)) {
            return 4;
        }
        return 1;
    }

    /**
     * On confirm sets a process-wide system property keyed by device ID and finishes with result
     * code 1, which equals RESULT_FIRST_USER and differs from the RESULT_OK (-1) sent after a
     * save.
     */
    private void showNoPresetPointDialog() {
        if (noPresetPointDialog != null && noPresetPointDialog.isShowing()) {
            return;
        }
        noPresetPointDialog = CommonUtils.showDlg(mContext,
                mContext.getString(R.string.alert_tips),
                mContext.getString(R.string.device_setting_add_teast_path),
                mContext.getString(R.string.com_ok), (dialog, which) -> {
                    if (mCameraInfo != null)
                        System.setProperty("IS_SHOW_PET_EDIT_PATH_" + mCameraInfo.getDeviceID(), "true");
                    setResult(1);
                    finish();
                    dialog.dismiss();
                }, mContext.getString(R.string.com_cancel), (dialog, w) -> {
                    dialog.dismiss();
                }, true);
    }

    /**
     * Builds the dialog and adapter once and reuses them; later calls only re-mark the current
     * selection before showing.
     */
    public void showModeListDialog() {
        if (listDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogView = new BottomDialogView(this, view, true);
            RecyclerView rv_list = view.findViewById(R.id.rv_list);
            itemSelectRecordTimeAdapter = new ItemSelectTeaseAdapter(this, settingItemTimeInfo);
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(itemSelectRecordTimeAdapter);
            itemSelectRecordTimeAdapter.setNewData(settingItemTimeInfoList);
            itemSelectRecordTimeAdapter.setItem(settingItemTimeInfo);
            itemSelectRecordTimeAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // Row 3 is the fourth row, custom mode with value 4; it is refused with a prompt
                // while hasPresetPoint is false.
                if (position == 3 && !hasPresetPoint) {
                    showNoPresetPointDialog();
                    return;
                }
                settingItemTimeInfo = (SettingItemInfo) adapter.getItem(position);
                mTextTimes.setText(settingItemTimeInfo.getName());
                listDialogView.dismiss();

            });
        }
        if (itemSelectRecordTimeAdapter != null) {
            itemSelectRecordTimeAdapter.setItem(settingItemTimeInfo);
            itemSelectRecordTimeAdapter.notifyDataSetChanged();
        }
        listDialogView.show();
    }

    /**
     * Builds the four mode rows in order 1 to 4, each holding a name, a value and selected and
     * unselected icon names in des and des2. If no cached device params exist it returns early,
     * leaving the row list empty although timesItems is filled. Otherwise the row whose value
     * equals the entry's count becomes settingItemTimeInfo; count 2 selects the left-right row.
     */
    private void getSettingItemTimeInfoList() {
        if (settingItemTimeInfo == null)
            settingItemTimeInfo = new SettingItemInfo();
        if (settingItemTimeInfoList == null)
            settingItemTimeInfoList = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        timesItems.add(getString(R.string.device_pet_circular_mode));
        list.add(1);
        list1.add("ic_tease_pet_mode_selected_1");
        list2.add("ic_tease_pet_mode_1");
        timesItems.add(getString(R.string.device_pet_left_right_mode));
        list.add(2);
        list1.add("ic_tease_pet_mode_selected_2");
        list2.add("ic_tease_pet_mode_2");
        timesItems.add(getString(R.string.device_pet_up_down_mode));
        list.add(3);
        list1.add("ic_tease_pet_mode_selected_3");
        list2.add("ic_tease_pet_mode_3");
        timesItems.add(getString(R.string.device_pet_custom_mode));
        list.add(4);
        list1.add("ic_tease_pet_mode_selected_4");
        list2.add("ic_tease_pet_mode_4");

        DeviceParams mCacheDeviceParams = getCacheDeviceParams();
        if (mCacheDeviceParams == null) {
            return;
        }

        // Set before the loop so each row's value can be compared against it; if no row matches,
        // settingItemTimeInfo stays a placeholder holding only this value.
        settingItemTimeInfo.setValue(singleTimeInfo.getCount());

        for (int i = 0; i < timesItems.size(); i++) {
            SettingItemInfo settingItemInfo = new SettingItemInfo();
            settingItemInfo.setName(timesItems.get(i));
            settingItemInfo.setValue(list.get(i));
            settingItemInfo.setDes(list1.get(i));
            settingItemInfo.setDes2(list2.get(i));
            if (list.get(i) == settingItemTimeInfo.getValue()) {
                settingItemTimeInfo = settingItemInfo;
            }
            settingItemTimeInfoList.add(settingItemInfo);
        }
    }
}
