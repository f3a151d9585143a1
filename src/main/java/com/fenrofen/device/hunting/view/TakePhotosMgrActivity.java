/*
 * Shows a hunting device's photo resolution and shot count, each picked from a list in
 * MoreChooseOneActivity. initData pairs label and value resource arrays into resolutionList and
 * sizeList. Every onResume fetches DeviceParams, stores them and sends message 100. mHandler then
 * marks the entry in each list that matches the device value and shows its label. Destroying the
 * activity clears mHandler, so late fetch results are dropped.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TakePhotosMgrActivity extends BaseActivity {
    private LinearLayout ll_px, ll_size;
    private TextView tv_px, tv_size;
    /**
     * Entries matched in the last refresh. If a later value matches nothing, the previous label
     * stays.
     */
    private KeyValue currentResolution, currentSize;
    private List<KeyValue> resolutionList, sizeList;
    private DeviceParams deviceParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photos_mgr);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        resolutionList = new ArrayList<>();
        String[] resolution = getResources().getStringArray(R.array.hunt_resolution_key);
        int[] value = getResources().getIntArray(R.array.hunt_resolution_value);
        // Keys and values are paired by index, so each value array must be at least as long as its
        // label array.
        for (int i = 0; i < resolution.length; i++) {
            KeyValue keyValue = new KeyValue();
            keyValue.setKey(resolution[i]);
            keyValue.setValue(value[i]);
            resolutionList.add(keyValue);
        }

        sizeList = new ArrayList<>();
        String[] takeSize = getResources().getStringArray(R.array.hunt_size_key);
        int[] valueSize = getResources().getIntArray(R.array.hunt_size_value);
        for (int i = 0; i < takeSize.length; i++) {
            KeyValue keyValue = new KeyValue();
            keyValue.setKey(takeSize[i]);
            keyValue.setValue(valueSize[i]);
            sizeList.add(keyValue);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_photo_management));
        ll_px = findViewById(R.id.ll_take_photos_px);
        ll_size = findViewById(R.id.ll_take_photos_size);
        tv_px = findViewById(R.id.tv_take_photos_px);
        tv_size = findViewById(R.id.tv_take_photos_size);
        // Sends the list with its current check flags, dp id "247" and a bottom tip. The chosen
        // value is read back from the device in onResume.
        ll_px.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("MORE_CHOOSE_ONE_SEND_TITLE", getString(R.string.device_setting_photo_resolving_power));
            bundle.putString("MORE_CHOOSE_ONE_DP", "247");
            bundle.putString("MORE_CHOOSE_ONE_SEND_INTRO_BOTTOM", getString(R.string.device_setting_photoresolvingpower_tip));
            bundle.putSerializable("MORE_CHOOSE_ONE_SEND_LIST", (Serializable) resolutionList);
            startActivity(MoreChooseOneActivity.class, bundle);
        });
        // Same flow for the shot count list, under dp id "248".
        ll_size.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("MORE_CHOOSE_ONE_SEND_TITLE", getString(R.string.device_setting_photo_count));
            bundle.putString("MORE_CHOOSE_ONE_DP", "248");
            bundle.putSerializable("MORE_CHOOSE_ONE_SEND_LIST", (Serializable) sizeList);
            startActivity(MoreChooseOneActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no controller there is no fetch, and the labels keep their layout text.
        if(FenrofenUser.getInstance().getPrtpDeviceController()==null){
            return;
        }
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if(deviceParams==null){
                    return;
                }
                // Checked before storing, so after onDestroy the new params are neither kept nor
                // shown.
                if (mHandler == null) return;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                TakePhotosMgrActivity.this.deviceParams=deviceParams;
                if (mHandler!=null){
                    mHandler.sendEmptyMessage(100);
                }
            }
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * Created with the activity on the main thread, so updates arriving from the SDK callback
     * reach the views on that thread.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                // Clears every flag and checks each entry whose value equals the device value.
                // With duplicate values, the last match becomes current.
                int shotResolution = deviceParams.getShotResolution();
                if (resolutionList.size() > 0) {
                    for (int i = 0; i < resolutionList.size(); i++) {
                        resolutionList.get(i).setCheck(false);
                        if (shotResolution == resolutionList.get(i).getValue()) {
                            resolutionList.get(i).setCheck(true);
                            currentResolution = resolutionList.get(i);
                        }
                    }
                }
                if (currentResolution != null) {
                    tv_px.setText(currentResolution.getKey());
                }

                int shotNum = deviceParams.getShotNum();
                if (sizeList.size() > 0) {
                    for (int i = 0; i < sizeList.size(); i++) {
                        sizeList.get(i).setCheck(false);
                        if (shotNum == sizeList.get(i).getValue()) {
                            sizeList.get(i).setCheck(true);
                            currentSize = sizeList.get(i);
                        }
                    }
                }
                if (currentSize != null) {
                    tv_size.setText(currentSize.getKey());
                }
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fetch callback tests this null to skip late updates.
        if (mHandler != null) {
            mHandler = null;
        }
    }
}
