/*
 * Lists the device's feeding-plan entries, parsed from the JSON string in the cached DeviceParams,
 * and lets the user add, edit or toggle them. Adding and editing open PetFeedTimeAddActivity with
 * request code 28; on RESULT_OK the list is parsed again from the cache and redrawn. Toggling an
 * item sends the whole plan, serialised by getTimeListString, through setFeedTimes. The SDK
 * callback posts a message to mHandler, which parses the cache again, shows a toast and refreshes
 * the list. The add button is shown only while fewer than maxSize entries exist.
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
import com.dormelin.weeye.view.adapter.PetFeedTimeListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PetFeedTimeActivity extends BaseActivity {
    private RecyclerView mTimeRecyclerView;
    private PetFeedTimeListAdapter petFeedTimeListAdapter;
    private LinearLayout mEmptyView;

    /**
     * Caps the plan length through the add button's visibility: with 9 entries the button shows,
     * with 10 it is hidden.
     */
    private int maxSize = 10;
    private List<SingleTimeInfo> timeInfoList;
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_feed_time);
        initView();
    }


    @Override
    public void initView() {
        super.initView();
        // cameraInfo is read before initData, because the adapter is given the pet kind from it.
        cameraInfo = getCameraInfo();
        if(cameraInfo.getPet() == 2){
            setTitle(getString(R.string.com_feeding_plan));
        }else{
            setTitle(getString(R.string.com_set_pet_timing_feed_setting));
        }
        mTimeRecyclerView = findViewById(R.id.time_recyclerView);
        mEmptyView = findViewById(R.id.empty_view);
       initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Starts with an empty list, so a missing or unparsable cached plan shows the empty view
        // instead of leaving the list null.
        timeInfoList = new ArrayList<SingleTimeInfo>();
        stringToTimeList();
        mTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // stringToTimeList may replace timeInfoList with a new list, so refreshList passes the
        // current reference to the adapter through setData.
        petFeedTimeListAdapter = new PetFeedTimeListAdapter(timeInfoList, R.layout.item_home_single_time, this);
        petFeedTimeListAdapter.setPetKind(cameraInfo.getPet());
        mTimeRecyclerView.setAdapter(petFeedTimeListAdapter);
        refreshList();
        petFeedTimeListAdapter.setOnItemCheckClickListener(new PetFeedTimeListAdapter.OnItemCheckClickListener() {
            @Override
            public void onClick(int position, SingleTimeInfo data) {
                // The changed entry replaces its slot, and the full list is sent, because the
                // device receives the complete plan rather than a single entry.
                List<SingleTimeInfo> timeInfoList2 = timeInfoList;
                timeInfoList2.set(position, data);
                postSleepTimeEnable(timeInfoList2);
            }
        });
        petFeedTimeListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(PetFeedTimeActivity.this, PetFeedTimeAddActivity.class);
                bundle.putSerializable("SleepTimeInfo", timeInfoList.get(position));
                bundle.putInt("position", position);
                bundle.putBoolean("isAddMode", false);
                intent.putExtras(bundle);
                // Edit and add both use request code 28; onActivityResult checks only the result
                // code, not the request code.
                startActivityForResult(intent, 28);
            }
        });

        if (timeInfoList.size() < maxSize) {
            ivSubmit.setVisibility(View.VISIBLE);
        } else {
            ivSubmit.setVisibility(View.GONE);
        }
        ivSubmit.setImageResource(R.drawable.ic_top_right_add);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new entry defaults to 00:00, disabled, count 1 and notifications off. It is
                // sent with isAddMode true and no position.
                SingleTimeInfo singleTimeInfo = new SingleTimeInfo();
                singleTimeInfo.setTime("00:00");
                singleTimeInfo.setEnable(false);
                singleTimeInfo.setCount(1);
                singleTimeInfo.setMsg_enable(false);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(PetFeedTimeActivity.this, PetFeedTimeAddActivity.class);
                bundle.putSerializable("SleepTimeInfo", singleTimeInfo);
                bundle.putBoolean("isAddMode", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, 28);
            }
        });
    }

    /**
     * Leaves timeInfoList unchanged when the params are null, the plan string is empty or parsing
     * throws, so the previously shown list stays.
     */
    public void stringToTimeList() {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) return;
        String sleepTimes = deviceParams.getPetFeedPlanList();
        if (TextUtils.isEmpty(sleepTimes)) return;
        BaseJSONArray jsonArray = null;
        try {
            jsonArray = new BaseJSONArray(sleepTimes);
            timeInfoList = JsonUtil.getSingleTimeInfos(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void postSleepTimeEnable(List<SingleTimeInfo> list) {
        showLoading();
        String timeListString = getTimeListString(list);
        setFeedPlanTimes(timeListString);
    }

    /**
     * Each entry becomes one object with enable, time, count and msg_enable. A one-time entry adds
     * once set to 1 instead of a repeat array. For example, an enabled 08:30 entry repeating on
     * days 1 and 2 with count 2 gets repeat [1,2].
     */
    public String getTimeListString(List<SingleTimeInfo> list) {
        BaseJSONArray array = new BaseJSONArray();
        for (int i = 0; i < list.size(); i++) {
            SingleTimeInfo single = list.get(i);
            BaseJSONObject json = new BaseJSONObject();
            json.put("enable", single.isEnable());
            json.put("time", single.getTime());
            if (single.isSingle()) {
                json.put("once", 1);
            } else {
                json.put("repeat", getSleepDayToString(single.getRepeat()));
            }
            json.put("count", single.getCount());
            json.put("msg_enable", single.isMsg_enable());
            array.put(json);
        }

        return array.toString();
    }

    public JSONArray getSleepDayToString(ArrayList<Integer> integers) {
        // A null repeat list is written as an empty JSON array, not omitted.
        if (integers == null) return new JSONArray();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < integers.size(); i++) {
            jsonArray.put(integers.get(i));
        }
        return jsonArray;
    }

    public void setFeedPlanTimes(final String planString) {
        FenrofenUser.getInstance().setFeedTimes(planString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_PLAN_TIME_SUCCESS;
                    message.obj = planString;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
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
        // Cancelled edits change nothing; otherwise the plan is read again from the cached device
        // params, not from the returned intent.
        if (resultCode != RESULT_OK) return;
        stringToTimeList();
        if (timeInfoList.size() < maxSize) {
            ivSubmit.setVisibility(View.VISIBLE);
        } else {
            ivSubmit.setVisibility(View.GONE);
        }
        refreshList();
    }

    private final int MSG_SET_PLAN_TIME_SUCCESS = 2003;
    private final int MSG_SET_PLAN_TIME_FAILED = 2004;
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after the screen has closed are ignored.
            if (isViewClose()) return false;
            switch (msg.what) {
                case MSG_SET_PLAN_TIME_SUCCESS:
                    // Both outcomes parse the cache again, so the list always shows whatever plan
                    // the cached params hold, even after a failed send.
                    stringToTimeList();
                    showSetTimeList(true);
                    break;
                case MSG_SET_PLAN_TIME_FAILED:
                    stringToTimeList();
                    showSetTimeList(false);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    public void showSetTimeList(boolean status) {
        // Closes the loading indicator opened in postSleepTimeEnable before the toast is shown.
        dismissLoading();
        if (status) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        refreshList();
    }

    public void refreshList() {
        petFeedTimeListAdapter.setData(timeInfoList);
        // A null or empty list hides the RecyclerView and shows the empty view in its place.
        if (timeInfoList != null && timeInfoList.size() > 0) {
            mTimeRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        } else {
            mTimeRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The SDK cache takes precedence; the "cameraInfo" intent extra is read only when the cache
     * returns null.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cache = FenrofenUser.getInstance().getCameraInfo();
        if(cache!=null) {
            return cache;
        }
        Bundle bundle = getIntent().getExtras();
        return  (CameraInfo)bundle.getSerializable("cameraInfo");
    }

    public DeviceParams getCacheDeviceParams(){
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }



}
