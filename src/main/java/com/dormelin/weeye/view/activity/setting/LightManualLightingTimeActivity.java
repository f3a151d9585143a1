/*
 * Lets the user pick how long a camera's light stays on when switched on manually, and sends that
 * choice to the device. initData reads the camera info and cached device params from the
 * FenrofenUser singleton. setData turns them into a list of named durations and records the row
 * matching the stored value in settingItemInfo and curPosition. initView hands that list to an
 * ItemSelectAdapter. A tap on another row calls setFlightManualLightingDuration, whose callback
 * updates the cache and the marked row, then refreshes the list on the UI thread. initData must
 * run before initView, because the adapter is built from the fields setData fills.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;
import com.dormelin.weeye.view.pop.TimeSetPop;

import java.util.ArrayList;
import java.util.List;

public class LightManualLightingTimeActivity extends BaseActivity {
    @BindView(9449)
    RecyclerView recyclerView;

    private CameraInfo cameraInfo;
    private DeviceParams deviceParams;
    private TimeSetPop popLightingTime;
    private List<SettingItemInfo> settingItemInfoList;
    private ArrayList<String> timeList;
    private ArrayList<Integer> timeValueList;
    /**
     * Row the adapter shows as the current choice; it is replaced only after the device accepts a
     * new value.
     */
    private SettingItemInfo settingItemInfo;
    private ItemSelectAdapter itemSelectAdapter;
    /**
     * Index of settingItemInfo in settingItemInfoList, used to ignore a tap on the row already
     * chosen so only a real change reaches the device; it starts at 0, the automatic row.
     */
    private int curPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_manual_lighting_time);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // Without cached params there is no stored duration to match, so the screen closes instead
        // of building the list.
        if(deviceParams == null){
            finish();
            return;
        }
        setData();
    }

    private void setData() {
        if(settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if(settingItemInfoList == null)
            settingItemInfoList = new ArrayList<>();

        // Labels and seconds are parallel arrays: the label at an index names the value at the
        // same index, and that index is also the bit of lot that selects the pair.
        String[] timeLabels = {"10s", "20s", "30s", "40s", "50s", "60s", "5min", "10min", "15min", "20min", "25min", "30min"};
        int[] timeValues = {10, 20, 30, 40, 50, 60, 300, 600, 900, 1200, 1500, 1800};

        timeList = new ArrayList<>();

        timeValueList = new ArrayList<>();

        // Index 0 is always the automatic option with value 0, so device durations begin at index
        // 1 of both lists.
        timeList.add(getResources().getString(R.string.device_setting_auto_mode));
        timeValueList.add(0);

        // each bit of lot enables the duration option at the same index
        if (cameraInfo.getVer() >= 69 && cameraInfo.getLot() > 0) {
            // Example: lot 5 has bits 0 and 2 set, so the lists become auto, 10s and 30s with
            // values 0, 10 and 30.
            int lot = cameraInfo.getLot();
            if (1 == (lot & 1)) {
                timeList.add(timeLabels[0]);
                timeValueList.add(timeValues[0]);
            }
            if (2 == (lot & 2)) {
                timeList.add(timeLabels[1]);
                timeValueList.add(timeValues[1]);
            }
            if (4 == (lot & 4)) {
                timeList.add(timeLabels[2]);
                timeValueList.add(timeValues[2]);
            }
            if (8 == (lot & 8)) {
                timeList.add(timeLabels[3]);
                timeValueList.add(timeValues[3]);
            }
            if (16 == (lot & 16)) {
                timeList.add(timeLabels[4]);
                timeValueList.add(timeValues[4]);
            }

            if (32 == (lot & 32)) {
                timeList.add(timeLabels[5]);
                timeValueList.add(timeValues[5]);
            }

            if (64 == (lot & 64)) {
                timeList.add(timeLabels[6]);
                timeValueList.add(timeValues[6]);
            }

            if (128 == (lot & 128)) {
                timeList.add(timeLabels[7]);
                timeValueList.add(timeValues[7]);
            }

            if (256 == (lot & 256)) {
                timeList.add(timeLabels[8]);
                timeValueList.add(timeValues[8]);
            }

            if (512 == (lot & 512)) {
                timeList.add(timeLabels[9]);
                timeValueList.add(timeValues[9]);
            }

            if (1024 == (lot & 1024)) {
                timeList.add(timeLabels[10]);
                timeValueList.add(timeValues[10]);
            }

            if (2048 == (lot & 2048)) {
                timeList.add(timeLabels[11]);
                timeValueList.add(timeValues[11]);
            }

        } else {
            // Devices below version 69, or reporting lot 0, get all twelve durations after the
            // automatic row.
            for (int i = 0; i < timeLabels.length; i++) {
                timeList.add(timeLabels[i]);
                timeValueList.add(timeValues[i]);
            }
        }

        // Builds one row per option and marks the one whose value equals the stored manual
        // lighting duration; with lot 5 and a stored 30 this sets curPosition to 2. If nothing
        // matches, settingItemInfo stays the empty item created above and curPosition keeps its
        // old value.
        for(int i =0; i< timeList.size();i++){
            SettingItemInfo itemInfo = new SettingItemInfo();
            itemInfo.setName(timeList.get(i));
            itemInfo.setValue(timeValueList.get(i));
            settingItemInfoList.add(itemInfo);
            if((deviceParams.flightParams.getManualLightingDuration()) == timeValueList.get(i)){
                settingItemInfo = itemInfo;
                curPosition = i;
            }
        }

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_manual_lighting_time));
        showCurrentMode();
    }

    private void showCurrentMode() {
        // The adapter receives the selected item here and again in initStatus, which is what marks
        // the row in the list.
        itemSelectAdapter = new ItemSelectAdapter(this, settingItemInfo);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(settingItemInfoList);
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(position == curPosition){
                return;
            }
            // The loading indicator stays until showSetFlightLightingDuration dismisses it once
            // the device answers.
            showLoading();
            setFlightLightOnDuration(settingItemInfoList.get(position));
        });
        initStatus();
    }

    private void setFlightLightOnDuration(final SettingItemInfo itemInfo) {
        FenrofenUser.getInstance().setFlightManualLightingDuration(itemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(deviceParams != null) {
                    // Keeps the cached params equal to what the device accepted, so the cache and
                    // the marked row agree.
                    deviceParams.flightParams.setManualLightingDuration(itemInfo.getValue());
                }
                settingItemInfo = itemInfo;
                // itemInfo is an element of settingItemInfoList, so indexOf gives its row and
                // later taps on that row are skipped.
                curPosition = settingItemInfoList.indexOf(itemInfo);
                showSetFlightLightingDuration(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // On failure settingItemInfo and curPosition are left untouched, so initStatus
                // re-marks the previous row.
                showSetFlightLightingDuration(false);
            }
        });
    }

    private void showSetFlightLightingDuration(boolean isSuccess) {
        // The callback's thread isn't fixed by this code, so all view work is posted to the main
        // thread.
        runOnUiThread(() -> {
            dismissLoading();
            initStatus();
            if (isSuccess) {
                showToast(getString(R.string.toast_set_success));
            } else {
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }

    private void initStatus() {
        if(settingItemInfo != null){
            itemSelectAdapter.setItem(settingItemInfo);
            itemSelectAdapter.notifyDataSetChanged();
        }
    }


}
