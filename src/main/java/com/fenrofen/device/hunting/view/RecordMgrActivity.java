/*
 * Shows and edits a hunting device's recording settings: resolution, audio switch and clip length.
 * initData builds the picker tables and the resolution list, and initView wires the rows. Each
 * onResume fetches DeviceParams through the SDK controller, stores them in deviceParams and sends
 * message 100, so mHandler fills the views on the main thread. Resolution is chosen in
 * MoreChooseOneActivity and the length is picked in a TimeSetPop, then sent with
 * setRecordDuration. The audio switch is sent with setRecordVoiceSwitch and set back to its old
 * state if the write fails.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Recording settings: resolution, audio switch and clip length, read from the device on each
 * resume and written back through FenrofenUser.
 */
public class RecordMgrActivity extends BaseActivity {
    private TextView tvRecordPx,tvRecordSize;
    /**
     * The resolution entry that matched the device's value in the last refresh. It is kept from an
     * earlier refresh when no entry matches, and it is null until one does.
     */
    private KeyValue currentRecord;
    private SwitchButton switchButton;
    /**
     * Latest params from getDpImpl. They are written in the fetch callback before message 100 is
     * sent, because the handler reads them without a null check.
     */
    private DeviceParams deviceParams;
    private List<KeyValue> recordList;
    private TimeSetPop showBtmPop;
    /**
     * Hour column of the length picker, "00" to "03"; the index of each entry equals its hour.
     */
    private ArrayList<String> mHourItems = new ArrayList<>();
    /**
     * Minute columns, one per hour index: hour 0 offers "05" to "59", hours 1 and 2 offer "00" to
     * "59", and hour 3 offers only "00". Picked lengths therefore run from 00:05 to 03:00.
     */
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_mgr);
        // initData must run before initView, because initView hands mHourItems and mMinItems to
        // the picker.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        for (int i = 0; i <= 3; i++) {
            String hourStr = String.format(Locale.CHINA, "%02d", i);
            mHourItems.add(hourStr);
            ArrayList<String> minItems = new ArrayList<>();
            // Hour 0 starts at minute 5, so a minute index there is the minute minus 5. The click
            // handler on ll_record_size relies on this offset.
            if (i == 0) {
                for (int j = 5; j <= 59; j++) {
                    String minStr = String.format(Locale.CHINA, "%02d", j);
                    minItems.add(minStr);
                }
            } else if (i == 3) {
                for (int j = 0; j <= 0; j++) {
                    String minStr = String.format(Locale.CHINA, "%02d", j);
                    minItems.add(minStr);
                }
            } else {
                for (int j = 0; j <= 59; j++) {
                    String minStr = String.format(Locale.CHINA, "%02d", j);
                    minItems.add(minStr);
                }
            }
            mMinItems.add(minItems);
        }
        recordList = new ArrayList<>();
        // Labels and device values are paired by index, so the value array must be at least as
        // long as the label array or the loop throws.
        String[] recd = getResources().getStringArray(R.array.hunt_record);
        int[] value = getResources().getIntArray(R.array.hunt_record_index);
        for (int i=0;i<recd.length;i++){
            KeyValue keyValue=new KeyValue();
            keyValue.setKey(recd[i]);
            keyValue.setValue(value[i]);
            recordList.add(keyValue);
        }
    }

    /**
     * The handler is built during construction on the main thread, so message 100 sent from the
     * SDK callback updates the views on that thread.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==100){
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                int recordResolution = deviceParams.getRecordResolution();
                // Clears every flag and checks each entry whose value equals the device
                // resolution. If several entries match, the last one becomes currentRecord.
                for (int i=0;i<recordList.size();i++){
                    recordList.get(i).setCheck(false);
                    if (recordList.get(i).getValue()==recordResolution){
                        recordList.get(i).setCheck(true);
                        currentRecord = recordList.get(i);
                    }
                }
                if (currentRecord != null) {
                    tvRecordPx.setText(currentRecord.getKey());
                }
                // The device reports audio as an int; only 1 counts as on.
                setSwitch(switchButton, deviceParams.getRec_audio_en() == 1);
                int huntingRecordDuration = deviceParams.getHuntingRecordDuration();
                tvRecordSize.setText(CommonUtils.numberToMS(huntingRecordDuration));
            }
            // Returning false lets Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Once mHandler is null, a fetch that finishes after destruction skips the update.
            mHandler = null;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Without a controller nothing is fetched, and the switch keeps whatever enabled state it
        // had.
        if(FenrofenUser.getInstance().getPrtpDeviceController()==null){
            return;
        }
        // Enabled before the fetch so that the switch listener, which ignores changes while the
        // switch is disabled, sends the user's toggles.
        switchButton.setEnabled(true);
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if(deviceParams==null){
                    return;
                }
                RecordMgrActivity.this.deviceParams=deviceParams;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                if (mHandler == null) return;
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

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_sdcard_recording_management));
        switchButton=findViewById(R.id.switch_record);
        tvRecordPx = findViewById(R.id.tv_record_px);
        tvRecordSize = findViewById(R.id.tv_record_size);
        // Passes the list with its current check flags and dp id "249". The new value appears
        // after onResume fetches the params again on return.
        findViewById(R.id.ll_record_px).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("MORE_CHOOSE_ONE_SEND_TITLE", getString(R.string.device_setting_record_resolving_power));
            bundle.putString("MORE_CHOOSE_ONE_DP", "249");
            bundle.putSerializable("MORE_CHOOSE_ONE_SEND_LIST", (Serializable) recordList);
            startActivity(MoreChooseOneActivity.class, bundle);
        });

        showBtmPop = new TimeSetPop(this);
        showBtmPop.setStyle1Picker(mHourItems, mMinItems, true);
        showBtmPop.setOnoptionsSelectListener((options1, options2) -> {
            // Both indexes address the tables built in initData; for example, options1 1 and
            // options2 30 give "01:30". The text is shown at once, before the device confirms.
            String text = mHourItems.get(options1) + ":" + mMinItems.get(options1).get(options2);
            tvRecordSize.setText(text);
            // The device receives the value CommonUtils.MsToSecond gives for that text. A failed
            // write only shows a toast, and the label keeps the new text.
            int time = CommonUtils.MsToSecond(text);
            FenrofenUser.getInstance().setRecordDuration(time, 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    showToast(errorMsg);
                }
            });
        });
        findViewById(R.id.ll_record_size).setOnClickListener(v -> {
            String text = tvRecordSize.getText().toString();
            if (TextUtils.isEmpty(text)) {
                CommonUtils.showToast(R.string.toast_open_time_error);
                return;
            }
            // The picker opens only when the text holds exactly one colon; empty or other text
            // shows the error toast instead.
            String[] time = text.split(":");
            if (time.length != 2) {
                CommonUtils.showToast(R.string.toast_open_time_error);
                return;
            }
            if (!showBtmPop.isShowing()) {
                showBtmPop.showAtLocation(tvRecordSize, Gravity.BOTTOM, 0, 0);

                //设置默认选中的的时间
                int hour = Integer.valueOf(time[0]);
                int minute = Integer.valueOf(time[1]);
                if (hour == 0) {
                    minute = minute - 5;
                }
                showBtmPop.setSelectOptions(hour, minute);
            }
        });

        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes made while the switch is disabled are not sent to the device.
            if (!switchButton.isEnabled()) {
                return;
            }
            FenrofenUser.getInstance().setRecordVoiceSwitch(isChecked, 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // Results are posted through handler before the switch is touched. Success
                    // keeps isChecked, and failure sets the opposite so the switch shows its old
                    // state.
                    if (handler == null) return;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setSwitch(switchButton, isChecked);
                        }
                    });
                }
                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (handler == null) return;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setSwitch(switchButton, !isChecked);
                        }
                    });
                }
            });
        });
    }
}
