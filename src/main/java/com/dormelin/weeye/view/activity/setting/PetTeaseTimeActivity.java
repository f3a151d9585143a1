/*
 * Lists the scheduled tease times, kept as a JSON plan string in the SDK's cached device
 * parameters, and lets the user toggle, edit or add entries. stringToTimeList parses the cached
 * plan into timeInfoList, and refreshList hands that list to the adapter, showing the empty view
 * when it has no entries. Toggling an entry serializes the whole list with getTimeListString and
 * sends it through setTeasePlan. The SDK callback then posts a message to mHandler, which reloads
 * from the cache and reports the outcome. Editing and adding happen in PetTeaseTimeAddActivity,
 * and on return the list is reloaded from the cache.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.PetTeaseTimeListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PetTeaseTimeActivity extends BaseActivity {
    private RecyclerView mTimeRecyclerView;
    private LinearLayout mEmptyView;
    private CameraInfo cameraInfo;
    private PetTeaseTimeListAdapter petFeedTimeListAdapter;
    private List<SingleTimeInfo> timeInfoList;
    /**
     * This is the upper bound on plan entries; the add button is hidden once the list reaches it.
     */
    private int maxSize = 10;
    private final int MSG_SET_PLAN_TIME_SUCCESS = 2003;
    private final int MSG_SET_PLAN_TIME_FAILED = 2004;
    /**
     * The handler is created on the thread that builds the activity, so the SDK callbacks pass
     * their outcome here instead of touching views themselves.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Drops messages that arrive after isViewClose reports the screen closed.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_SET_PLAN_TIME_SUCCESS:
                    // Both outcomes rebuild the list from the cached parameters, not from the
                    // in-memory timeInfoList, before redrawing.
                    stringToTimeList();
                    showSetTimeList(true);
                    break;
                case MSG_SET_PLAN_TIME_FAILED:
                    stringToTimeList();
                    showSetTimeList(false);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_tease_time);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // This is read before initData runs, which needs the pet kind for the adapter.
        cameraInfo = getCameraInfo();
        setTitle(getString(R.string.device_setting_regularly_tease_pet));
        mTimeRecyclerView = (RecyclerView) findViewById(R.id.time_recyclerView);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Starts empty so the adapter and refreshList get a non-null list even when the cache has
        // no plan or the plan fails to parse.
        timeInfoList = new ArrayList<>();
        stringToTimeList();
        mTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this list object now, but stringToTimeList may later replace the
        // field, so refreshList passes the current list through setData each time.
        petFeedTimeListAdapter = new PetTeaseTimeListAdapter(timeInfoList, R.layout.item_home_single_time, this);
        petFeedTimeListAdapter.setPetKind(cameraInfo.getPet());
        mTimeRecyclerView.setAdapter(petFeedTimeListAdapter);
        refreshList();
        petFeedTimeListAdapter.setOnItemCheckClickListener(new PetTeaseTimeListAdapter.OnItemCheckClickListener() {
            @Override
            public void onClick(int pos, SingleTimeInfo item) {
                // Not a copy: the toggled item is written into timeInfoList before the device
                // confirms, and the list is reloaded from the cache if the request fails.
                List<SingleTimeInfo> timesList = timeInfoList;
                timesList.set(pos, item);
                postSleepTimeEnable(timesList);
            }
        });

        petFeedTimeListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(PetTeaseTimeActivity.this, PetTeaseTimeAddActivity.class);
                // Edit mode passes the entry and its index; request code 28 is not checked on
                // return, only the result code.
                bundle.putSerializable("SleepTimeInfo", timeInfoList.get(pos));
                bundle.putInt("position", pos);
                bundle.putBoolean("isAddMode", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, 28);
            }
        });
        // At 10 entries the add button hides. Toggling never changes the count, so this is
        // recomputed only on return from the editor.
        if (timeInfoList.size() < maxSize) {
            ivSubmit.setVisibility(View.VISIBLE);
        } else {
            ivSubmit.setVisibility(View.GONE);
        }
        ivSubmit.setImageResource(R.drawable.ic_top_right_add);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTimeInfo info = new SingleTimeInfo();
                // A new entry defaults to 00:00, disabled, count 1 (sent as mode), with
                // notifications off.
                info.setTime("00:00");
                info.setEnable(false);
                info.setCount(1);
                info.setMsg_enable(false);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(PetTeaseTimeActivity.this, PetTeaseTimeAddActivity.class);
                bundle.putSerializable("SleepTimeInfo", info);
                bundle.putBoolean("isAddMode", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, 28);
            }
        });

    }

    /**
     * Leaves timeInfoList unchanged when there are no cached parameters, the plan is empty, or
     * parsing throws.
     */
    public void stringToTimeList() {
        DeviceParams params = getCacheDeviceParams();
        if (params == null)
            return;
        String plan = params.getTeasePlan();
        if (TextUtils.isEmpty(plan))
            return;
        try {
            timeInfoList = JsonUtil.getSingleTimeInfos2(new BaseJSONArray(plan));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postSleepTimeEnable(List<SingleTimeInfo> timesList) {

        showLoading();
        setFeedPlanTimes(getTimeListString(timesList));
    }

    /**
     * Builds the plan array in list order. Each entry holds enable, time, mode (taken from
     * getCount) and msg_enable, plus either once set to 1 for a single-shot entry or repeat
     * holding the day numbers. For example, an enabled repeating 08:30 entry on days 1 and 3 with
     * count 2 gives enable true, time 08:30, repeat [1,3], mode 2.
     */
    public String getTimeListString(List<SingleTimeInfo> timeInfoList) {
        BaseJSONArray sleepPlanArray = new BaseJSONArray();
        for (int j = 0; j < timeInfoList.size(); j++) {
            SingleTimeInfo sleepTimeInfo = timeInfoList.get(j);
            BaseJSONObject sleepPlanObject = new BaseJSONObject();
            sleepPlanObject.put("enable", sleepTimeInfo.isEnable());
            sleepPlanObject.put("time", sleepTimeInfo.getTime());
            if (sleepTimeInfo.isSingle()) {
                sleepPlanObject.put("once", 1);
            } else {
                sleepPlanObject.put("repeat", getSleepDayToString(sleepTimeInfo.getRepeat()));
            }
            sleepPlanObject.put("mode", sleepTimeInfo.getCount());
            sleepPlanObject.put("msg_enable", sleepTimeInfo.isMsg_enable());
            sleepPlanArray.put(sleepPlanObject);
        }
        return sleepPlanArray.toString();
    }

    public JSONArray getSleepDayToString(ArrayList<Integer> day) {
        // A null repeat list is sent as an empty array rather than being left out.
        if (day == null) {
            return new JSONArray();
        }
        JSONArray array = new JSONArray();
        for (int i = 0; i < day.size(); i++)
            array.put(day.get(i));
        return array;
    }

    public void setFeedPlanTimes(String planString) {
        FenrofenUser.getInstance().setTeasePlan(planString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Outcomes are posted to mHandler rather than updating views here, and nothing is
                // posted once the screen is closed.
                if (mHandler != null && !isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_PLAN_TIME_SUCCESS;
                    message.obj = planString;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (mHandler != null && !isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_PLAN_TIME_FAILED;
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is passed to the caller and this screen closes. Any other result,
        // including a cancelled editor, reloads the plan from the cache and rechecks the entry
        // limit.
        if (resultCode == 1) {
            setResult(1);
            finish();

        } else {
            stringToTimeList();
            if (timeInfoList.size() < maxSize) {
                ivSubmit.setVisibility(View.VISIBLE);
            } else {
                ivSubmit.setVisibility(View.GONE);
            }
            refreshList();
        }
    }

    /**
     * Both set outcomes end here: it clears the loading indicator shown by postSleepTimeEnable,
     * reports the result, and redraws the reloaded list.
     */
    public void showSetTimeList(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        refreshList();
    }

    public void refreshList() {
        petFeedTimeListAdapter.setData(timeInfoList);
        // A null or empty list shows the empty view in place of the RecyclerView.
        if (timeInfoList != null && timeInfoList.size() > 0) {
            mTimeRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        } else {
            mTimeRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public CameraInfo getCameraInfo() {
        CameraInfo info = FenrofenUser.getInstance().getCameraInfo();
        if (info != null)
            return info;
        return (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Maps mode codes 1 to 4 to their labels, and any other code to an empty string. getModeInt
     * below is the inverse and returns -1 for a label that matches none.
     */
    private String getModeString(int mode) {
        switch (mode) {
            case 1:
                return mContext.getString(R.string.device_pet_circular_mode);
            case 2:
                return mContext.getString(R.string.device_pet_left_right_mode);
            case 3:
                return mContext.getString(R.string.device_pet_up_down_mode);
            case 4:
                return mContext.getString(R.string.device_pet_custom_mode);
        }
        return "";
    }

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
        return -1;
    }
}
