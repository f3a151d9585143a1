/*
 * Shows the phone's clock along with the device's OSD switch, its 12- or 24-hour style and its
 * time zone. initView starts a one-second loop that writes the phone's current time into
 * tvCurrentTime. Each onResume fetches DeviceParams, and message 100 makes mHandler enable the
 * switch, show the style and time zone, and mark the matching entry in dateList. The style is
 * chosen in MoreChooseOneActivity under dp id "162". The switch is sent with setOSDEnable and set
 * back if the write fails.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeSettingActivity extends BaseActivity {
    private TextView tvCurrentTime, tvDateFormat, tvTimeZone;
    private SwitchButton switchButton;
    private TimePickerView pvTime;
    private List<KeyValue> dateList;
    /**
     * Latest fetched params, stored before message 100 is sent because the handler reads them
     * directly.
     */
    private DeviceParams deviceParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunting_time_setting);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Labels and style values are paired by index, so the value array must be at least as long
        // as the label array.
        String[] date = getResources().getStringArray(R.array.hunt_date_format);
        int[] value = getResources().getIntArray(R.array.hunt_date_format_index);
        dateList=new ArrayList<>();
        for (int i=0;i<date.length;i++){
            KeyValue keyValue=new KeyValue();
            keyValue.setKey(date[i]);
            keyValue.setValue(value[i]);
            dateList.add(keyValue);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_time));
        switchButton = findViewById(R.id.switch_time_water_log);
        tvCurrentTime = findViewById(R.id.tv_current_time);
        tvDateFormat = findViewById(R.id.tv_date_format);
        tvTimeZone = findViewById(R.id.tv_time_zone);
        // Drops any copy of the runnable still queued on mHandler before the first tick is posted.
        mHandler.removeCallbacks(refreshTimeRunnable);
        mHandler.post(refreshTimeRunnable);
        findViewById(R.id.ll_date_format).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("MORE_CHOOSE_ONE_SEND_TITLE", getString(R.string.device_setting_time_format));
            bundle.putString("MORE_CHOOSE_ONE_DP", "162");
            bundle.putSerializable("MORE_CHOOSE_ONE_SEND_LIST", (Serializable) dateList);
            startActivity(MoreChooseOneActivity.class, bundle);
        });

        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes made while the switch is disabled are ignored; handleMessage enables it once
            // params arrive.
            if (!switchButton.isEnabled()) {
                return;
            }
            FenrofenUser.getInstance().setOSDEnable(isChecked, 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // Success keeps isChecked, and failure sets the opposite so the switch returns
                    // to its old state. Both results are posted through handler.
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

    /**
     * Updates the label, then posts itself on handler one second later, so the clock keeps ticking
     * from the first post in initView.
     */
    private final Runnable refreshTimeRunnable = new Runnable() {
        @Override
        public void run() {
            getCurrentTime();
            handler.postDelayed(refreshTimeRunnable, 1000);
        }
    };

    private void getCurrentTime() {
        // Integer division drops the milliseconds; for example, 5234 becomes 5000, so the shown
        // time falls on whole seconds.
        long millisecond = Long.parseLong(String.valueOf(new Date().getTime() / 1000)) * 1000;
        // Always uses the 24-hour yyyy/MM/dd HH:mm:ss pattern in the phone's default time zone,
        // whatever style the device uses.
        String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",
                Locale.CHINA).format(new Date(millisecond));
        tvCurrentTime.setText(time);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(FenrofenUser.getInstance().getPrtpDeviceController()==null){
            return;
        }
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if(deviceParams==null){
                    return;
                }
                // After onDestroy the result is dropped before it is stored.
                if (mHandler == null) return;
                TimeSettingActivity.this.deviceParams=deviceParams;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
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

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                // The switch is enabled only here, so its listener starts sending changes after
                // the first successful fetch.
                switchButton.setEnabled(true);
                boolean osdEnable = deviceParams.isOsdEnable();
                setSwitch(switchButton, osdEnable);
                int osdStyle = deviceParams.getOsdStyle();
                // Style 1 shows the 12-hour label; any other value, including 0, shows the 24-hour
                // label.
                if (osdStyle==1){
                    tvDateFormat.setText(R.string.device_setting_12_hour_clock);
                }else {
                    tvDateFormat.setText(getString(R.string.device_setting_24_hour_clock));
                }
                String timeZone = deviceParams.getTimeZone();
                tvTimeZone.setText(timeZone);

                // Only the check flags change here, so the list passed to MoreChooseOneActivity
                // marks the device's current style. No entry is checked if none matches.
                for (int i=0;i<dateList.size();i++){
                    dateList.get(i).setCheck(false);
                    if (osdStyle==dateList.get(i).getValue()){
                        dateList.get(i).setCheck(true);
                    }
                }
            }
            return false;
        }
    });

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default locale and time zone. A
     * null argument throws on unboxing.
     */
    public static String getStringTimeOfYMDHM(Long cc_time) {
        Date date = new Date(cc_time);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return time.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing mHandler makes pending fetch callbacks skip their update.
        if (mHandler != null) {
            mHandler = null;
        }
    }
}
