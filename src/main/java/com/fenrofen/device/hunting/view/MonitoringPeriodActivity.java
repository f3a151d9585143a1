/*
 * Shows and edits the device's list of monitoring time windows, capped at three, plus an on/off
 * switch for monitoring by time. Each time the screen resumes, getData fetches the device
 * parameters and posts message 100 to mHandler. On the main thread the handler parses the
 * monitor-time JSON into SleepTimeInfo items, gives the same list to the presenter and the
 * adapter, and calls refreshList to choose which add and delete controls to show. The toolbar icon
 * ivSubmit switches between normal mode (tag 0) and delete mode (tag 1). A confirmed delete sends
 * getTimeListString through the presenter, which reports back through showSetTimeList.
 */
package com.fenrofen.device.hunting.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.device.R;
import com.fenrofen.device.hunting.adapter.HuntHomeTimeAdapter;
import com.fenrofen.device.hunting.presenter.HuntSleepTimeListContract;
import com.fenrofen.device.hunting.presenter.HuntSleepTimeListPresenter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Serves as the presenter's View; the presenter drives it through updateList, refreshList and
 * showSetTimeList.
 */
public class MonitoringPeriodActivity extends BaseActivity implements HuntSleepTimeListContract.View {
    TextView tvDes;
    RecyclerView mRecyclerView;
    View layoutTimeList;
    View layoutBottomView;
    View btnDelete;
    TextView btnAdd;
    View emptyView;
    private HuntHomeTimeAdapter mAdapter;
    private HuntSleepTimeListPresenter presenter;
    private Dialog mPop;
    /**
     * Holds the last list parsed from the device; if a later parse throws, the earlier value is
     * kept.
     */
    private ArrayList<SleepTimeInfo> timeInfoList;
    /**
     * Set on the SDK callback before message 100 is sent, and read only inside the handler.
     */
    DeviceParams deviceParams;
    SwitchButton switch_motion;

    public HuntSleepTimeListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_period);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The presenter must exist before initData, because initData hands it the intent extras.
        presenter = new HuntSleepTimeListPresenter(this);
        // refreshList and the toolbar toggle compare the list size against this cap to decide
        // whether adding is still offered.
        presenter.setMaxSize(3);
        initData();
        initView();
    }

    /**
     * Built during construction on the main thread, so message 100 is handled there even though
     * the SDK callback that sends it may run on another thread.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                boolean enable = deviceParams.isMonitorTimeSwitch();
                switch_motion.setEnabled(true);
                setSwitch(switch_motion, enable);
                String monitorTime = deviceParams.getMonitorTime();
                // If the monitor-time string is not valid JSON, the exception is only printed and
                // timeInfoList keeps its previous value, which is null on the first load.
                try {
                    BaseJSONArray baseJSONArray = new BaseJSONArray(monitorTime);
                    timeInfoList = JsonUtil.getHuntMonitor(baseJSONArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The presenter and the adapter receive this one new list instance. For example,
                // three parsed windows give a size of 3, which reaches the cap, so refreshList
                // hides the bottom bar.
                ArrayList<SleepTimeInfo> timeList = new ArrayList<>();
                if (timeInfoList != null && timeInfoList.size() > 0) {
                    for (int i = 0; i < timeInfoList.size(); i++) {
                        SleepTimeInfo sleepTimeInfo = timeInfoList.get(i);
                        timeList.add(sleepTimeInfo);
                    }
                }
                presenter.setTimeInfoList(timeList);
                mAdapter.setSleepTimeInfos(timeList);
                mAdapter.notifyDataSetChanged();
                refreshList();
            }
            return false;
        }
    });

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    private void initStatus() {
        ivSubmit.setImageResource(R.drawable.drawable_delete);
        int padding = DisplayUtil.dpToPx(this, 12);
        ivSubmit.setPadding(padding, padding, padding, padding);
        // Tag 0 marks normal mode; the click listener casts this tag to int, so it must be set
        // before the icon can be tapped.
        ivSubmit.setTag(0);
        ivSubmit.setVisibility(View.VISIBLE);

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_time_set));
        findViewByIdAll();
        tvDes.setText(getString(R.string.device_setting_sleep_choose_time));
        mAdapter = new HuntHomeTimeAdapter(this, this);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Needs findViewByIdAll to have run, because it relies on the toolbar views being ready.
        initStatus();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the device every time the screen comes back to the front, including after
        // the add screen closes, so new entries appear without extra handling.
        getData();
    }

    private void getData() {
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                // Skips the update when there are no params or when onDestroy has already cleared
                // mHandler.
                if (params == null) return;
                if (mHandler == null) return;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(params));
                deviceParams = params;
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void updateList() {
        getData();
    }

    @Override
    public void refreshList() {
        if (presenter.getTimeInfoList() == null || presenter.getTimeInfoList().size() <= 0) {
            ivSubmit.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            layoutBottomView.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        } else {
            if (presenter.getTimeInfoList().size() < presenter.getMaxSize()) {//不足最大数量时显示添加图标
                ivSubmit.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                layoutBottomView.setVisibility(View.VISIBLE);
                btnAdd.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
            } else {
                ivSubmit.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                layoutBottomView.setVisibility(View.GONE);
                btnAdd.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void showSetTimeList(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // After a delete leaves nothing, delete mode ends and the toolbar icon returns to its
        // normal state; otherwise the adapter shows the updated list and keeps its current mode.
        if (presenter.getTimeInfoList().size() <= 0) {//空了
            mAdapter.setEditStatus(false);
            initStatus();
        } else {
            mAdapter.setSleepTimeInfos(presenter.getTimeInfoList());
            // Passes 1 in delete mode and 0 otherwise, the same values the toolbar toggle uses.
            mAdapter.changAddDataDeviceMsg(mAdapter.isEditStatus() ? 1 : 0);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void findViewByIdAll() {
        layoutTimeList = findViewById(R.id.layout_time_list);
        tvDes = (TextView) findViewById(R.id.tv_des);
        mRecyclerView = (RecyclerView) findViewById(R.id.time_recyclerView);
        layoutBottomView = findViewById(R.id.layout_bottom_view);
        btnDelete = findViewById(R.id.btn_delete);
        btnAdd = (TextView) findViewById(R.id.btn_add);
        emptyView = findViewById(R.id.empty_view);
        switch_motion = (SwitchButton) findViewById(R.id.switch_motion);
        // The switch only sends to the device while it is enabled; the handler enables it when
        // loaded data arrives.
        switch_motion.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (switch_motion.isEnabled()) {
                // When the device accepts, the chosen state is applied again; when it refuses, the
                // switch is set back to the opposite of isChecked. Both updates are posted through
                // the inherited handler.
                FenrofenUser.getInstance().setMonitorTimeSwitch(isChecked, 0, new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (mHandler == null) return;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setSwitch(switch_motion, isChecked);
                            }
                        });

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setSwitch(switch_motion, !isChecked);
                            }
                        });


                    }
                });

            }

        });
        // Tag 0 means the tap enters delete mode: Add is hidden and Delete is shown. Tag 1 means
        // the tap leaves delete mode and restores Add when the list is below the cap.
        ivSubmit.setOnClickListener(v -> {
            if (((int) ivSubmit.getTag()) == 0) {
                ivSubmit.setTag(1);
                ivSubmit.setImageResource(R.drawable.btn_cancel);
                layoutBottomView.setVisibility(View.VISIBLE);
                btnAdd.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
                mAdapter.setEditStatus(true);
                mAdapter.changAddDataDeviceMsg(1);
                mAdapter.notifyDataSetChanged();
            } else {
                ivSubmit.setTag(0);
                ivSubmit.setImageResource(R.drawable.drawable_delete);
                if (presenter.getTimeInfoList().size() < presenter.getMaxSize()) {//不足3个显示添加图标
                    layoutBottomView.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                    btnAdd.setVisibility(View.VISIBLE);
                } else {
                    layoutBottomView.setVisibility(View.GONE);
                }
                mAdapter.setEditStatus(false);
                mAdapter.changAddDataDeviceMsg(0);
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            // Adding is blocked while in delete mode.
            if (mAdapter.isEditStatus()) return;

            // An empty disabled window with both times set to "0" is sent as the template, and
            // isAddMode tells the add screen to create an entry rather than edit one.
            SleepTimeInfo info = new SleepTimeInfo();
            info.setStartTime("0");
            info.setEndTime("0");
            info.setEnable(false);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.setClass(this, HuntSleepTimeAddActivity.class);
            bundle.putSerializable("SleepTimeInfo", info);
            bundle.putBoolean("isAddMode", true);
            intent.putExtras(bundle);
            startActivityForResult(intent, ActivityType.ACTIVITY_SETSLEEPTIME);
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            if (mAdapter.isNothingSelect()) {
                showToast(R.string.toast_unselect);
            } else {
                // The confirmation dialog is built once and reused. Confirming shows the loading
                // indicator and sends the list without the items marked for deletion.
                if (mPop == null) {
                    mPop = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete),
                            getString(R.string.com_ok), (di, which) -> {
                                di.dismiss();
                                showLoading();
                                presenter.setSleepModeTimes(getTimeListString());
                            }, getString(R.string.com_cancel), (di, which) -> {
                                di.dismiss();
                            }, false);
                }
                if (mPop != null) {
                    mPop.show();
                }
            }
        });
    }

    public void postSleepTimeEnable() {
        showLoading();
        presenter.setSleepModeTimes(getTimeListString());
    }

    /**
     * Builds a JSON array of objects holding start_time and stop_time as integers, one per adapter
     * item, leaving out items whose delMsgFlag is 2. For example, items (60,120) and (300,360 with
     * flag 2) produce [{"start_time":60,"stop_time":120}]. Every item's times are parsed, so each
     * must be a whole-number string, or Integer.parseInt throws.
     */
    public String getTimeListString() {
        BaseJSONArray array = new BaseJSONArray();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            SleepTimeInfo info = mAdapter.getSleepTimeInfos().get(i);
            BaseJSONObject object = new BaseJSONObject();
            object.put("start_time", Integer.parseInt(info.getStartTime()));
            object.put("stop_time", Integer.parseInt(info.getEndTime()));
            if (info.getDelMsgFlag() == 2) continue;
            array.put(object);

        }
        return array.toString();
    }

    /**
     * Copies the integers in order; a null input gives an empty array.
     */
    public JSONArray getSleepDayToString(ArrayList<Integer> selectDayList) {
        if (selectDayList == null) {
            return new JSONArray();
        }
        JSONArray array = new JSONArray();
        for (int i = 0; i < selectDayList.size(); i++) {
            array.put(selectDayList.get(i));
        }
        return array;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result resets the toolbar icon to normal mode; the list itself is reloaded by
        // onResume.
        if (resultCode != Activity.RESULT_OK) return;
        initStatus();
    }

    @Override
    public void finish() {
        // Always reports OK to the caller, whatever changed here.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing mHandler lets device callbacks that arrive after destruction see null and
        // return early.
        if (mHandler != null) {
            mHandler = null;
        }
    }
}
