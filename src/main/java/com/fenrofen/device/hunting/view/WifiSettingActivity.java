/*
 * Builds a list of Wi-Fi auto-close options from two index-paired resource arrays and marks the
 * one matching the device's current setting each time the screen resumes. initData fills the list
 * before initView wires the click handlers. The onResume callback only changes the check flags of
 * entries that already exist. Tapping the auto-close row passes the whole list, check flags
 * included, to a single-choice screen.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WifiSettingActivity extends BaseActivity {
    /**
     * Each option holds the label from the string array as key, the paired integer as value, and a
     * check flag for the device's current setting.
     */
    private List<KeyValue> wifiList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_setting);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        wifiList = new ArrayList<>();
        // The two arrays are read by the same index and the loop runs over the string array, so
        // the int array must be at least as long or data[i] throws.
        int[] data = getResources().getIntArray(R.array.hunt_wifi_set_index);
        String[] s = getResources().getStringArray(R.array.hunt_wifi_set);
        for (int i = 0; i < s.length; i++) {
            KeyValue kv = new KeyValue();
            kv.setKey(s[i]);
            kv.setValue(data[i]);
            wifiList.add(kv);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) {
                    return;
                }
                int value = deviceParams.getTurnOffWifiDuration();
                // Every entry is cleared, then each entry whose value equals the device's duration
                // is checked; if none match, nothing stays checked.
                for (int i = 0; i < wifiList.size(); i++) {
                    wifiList.get(i).setCheck(false);
                    if (value == wifiList.get(i).getValue()) {
                        wifiList.get(i).setCheck(true);
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
                showToast(s + "getDpImpl");
            }

        });
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_wifi));
        findViewById(R.id.ll_wifi_name).setOnClickListener(v -> {
            start2Activity(HuntSetWifiPwdActivity.class);
        });
        findViewById(R.id.ll_wifi_set).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("MORE_CHOOSE_ONE_SEND_TITLE", getString(R.string.device_setting_wifi_autoClose));
            bundle.putString("MORE_CHOOSE_ONE_DP", "257");
            // The cast holds because wifiList is an ArrayList; the chooser gets the check flags
            // set by the latest successful onResume fetch.
            bundle.putSerializable("MORE_CHOOSE_ONE_SEND_LIST", (Serializable) wifiList);
            startActivity(MoreChooseOneActivity.class, bundle);
        });
    }
}
