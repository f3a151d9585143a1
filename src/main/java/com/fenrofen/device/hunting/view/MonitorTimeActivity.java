/*
 * Lets the user view and edit three daily monitoring periods and a monitoring on/off switch for a
 * device. On each resume the device parameters are fetched and handed to mHandler with message
 * 100. That handler fills the switch and the six start and end labels from them. Tapping a start
 * or end row opens a TimeSetPop hour and minute picker seeded from that label's HH:MM text.
 * Confirming a choice rewrites the label and at once sends all three periods, rebuilt by getJson,
 * to the device; toggling the switch sends its new state and sets the switch from the result.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MonitorTimeActivity extends BaseActivity {
    private TextView text_end_time1;
    private TextView text_end_time2;
    private TextView text_end_time3;
    private TextView text_start_time1;
    private TextView text_start_time2;
    private TextView text_start_time3;
    private TimeSetPop mStartTimePop1;
    private TimeSetPop mEndTimePop1;
    private TimeSetPop mStartTimePop2;
    private TimeSetPop mEndTimePop2;
    private TimeSetPop mStartTimePop3;
    private TimeSetPop mEndTimePop3;
    /**
     * Hour labels "00" to "23", one list per period; a picker's first index always equals the hour
     * it shows.
     */
    private ArrayList<String> mHourItems1 = new ArrayList<>();
    private ArrayList<String> mHourItems2 = new ArrayList<>();
    private ArrayList<String> mHourItems3 = new ArrayList<>();
    /**
     * Minute lists for the pickers, one entry per hour, each holding "00" to "59", so the second
     * picker index equals the minute.
     */
    private ArrayList<ArrayList<String>> mMinItems1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> mMinItems2 = new ArrayList<>();
    private ArrayList<ArrayList<String>> mMinItems3 = new ArrayList<>();
    /**
     * Last parameters fetched in onResume; read only when mHandler handles message 100.
     */
    private DeviceParams deviceParams;
    private SwitchButton switch_motion;
    /**
     * Periods parsed from the device's monitor-time JSON; the labels use them only when there are
     * exactly three.
     */
    private ArrayList<SleepTimeInfo> huntMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_time);
        // initData must run first so the hour and minute lists are filled before initView hands
        // them to the pickers in initOne to initThree.
        initData();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_monitoring_period));
        findAllId();
    }

    @Override
    public void initData() {
        super.initData();
        ArrayList<String> minList = new ArrayList<>();
        // Builds "00" to "59"; in mMinItems1 each of the 24 hour entries refers to this same list
        // object.
        for (int i = 0; i <= 59; i++) {
            minList.add(String.format(Locale.CHINA, "%02d", i));
        }

        for (int i = 0; i < 24; i++) {
            mHourItems1.add(String.format(Locale.CHINA, "%02d", i));
            mMinItems1.add(minList);
        }
        ArrayList<String> minList1 = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            minList1.add(String.format(Locale.CHINA, "%02d", i));
        }

        for (int i = 0; i < 24; i++) {
            mHourItems2.add(String.format(Locale.CHINA, "%02d", i));
            mMinItems2.add(minList);
        }
        ArrayList<String> minList2 = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            minList2.add(String.format(Locale.CHINA, "%02d", i));
        }

        for (int i = 0; i < 24; i++) {
            mHourItems3.add(String.format(Locale.CHINA, "%02d", i));
            mMinItems3.add(minList);
        }
    }


    private void findAllId() {
        text_end_time1 = (TextView) findViewById(R.id.text_end_time1);
        text_end_time2 = (TextView) findViewById(R.id.text_end_time2);
        text_end_time3 = (TextView) findViewById(R.id.text_end_time3);
        text_start_time1 = (TextView) findViewById(R.id.text_start_time1);
        text_start_time2 = (TextView) findViewById(R.id.text_start_time2);
        text_start_time3 = (TextView) findViewById(R.id.text_start_time3);
        initOne();
        initTwo();
        initThree();
        switch_motion = (SwitchButton) findViewById(R.id.switch_motion);
        // The new state is sent to the device, and the switch is then set to the confirmed or the
        // restored value.
        switch_motion.setOnCheckedChangeListener((compoundButton, b) -> {
            // mHandler enables the switch once device parameters arrive, so toggles made before
            // then are not sent.
            if (switch_motion.isEnabled()) {
                FenrofenUser.getInstance().setMonitorTimeSwitch(b, 0, new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        // The callback's thread isn't known here, so the switch update is posted
                        // through handler, and a null handler drops it.
                        if (handler == null) {
                            return;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setSwitch(switch_motion, b);
                            }
                        });
                    }

                    @Override
                    public void onFailed(int errorcode, String errormsg) {
                        if (handler == null) {
                            return;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the switch goes back to the value it had before the
                                // toggle.
                                setSwitch(switch_motion, !b);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Wires period 1: tapping a row opens its picker at the label's current time, and confirming
     * writes the label and sends every period.
     */
    private void initOne() {
        // The click lambdas read mStartTimePop1 and mEndTimePop1 when clicked, so creating them
        // further down works as long as that happens before any click.
        findViewById(R.id.rl_start_1).setOnClickListener(v -> {
            // For example "08:30" splits into "08" and "30", giving picker indices 8 and 30,
            // because index i in the hour and minute lists shows i. Text not in HH:MM form makes
            // Integer.valueOf or the split index throw.
            String[] split = text_start_time1.getText().toString().split(":");
            if (!mStartTimePop1.isShowing()) {
                mStartTimePop1.showAtLocation(text_end_time1, Gravity.BOTTOM, 0, 0);
                mStartTimePop1.setSelectOptions(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
            }
        });
        findViewById(R.id.rl_end_1).setOnClickListener(v -> {
            String[] split = text_end_time1.getText().toString().split(":");
            if (!mEndTimePop1.isShowing()) {
                mEndTimePop1.showAtLocation(text_end_time1, Gravity.BOTTOM, 0, 0);
                mEndTimePop1.setSelectOptions(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
            }
        });


        mStartTimePop1 = new TimeSetPop(this);
        mStartTimePop1.setStyle1Picker(mHourItems1, mMinItems1, true);
        mStartTimePop1.setLabels(getString(R.string.com_hour), getString(R.string.com_minute));
        mStartTimePop1.setOnoptionsSelectListener((options1, options2) -> {
            // Picker indices map back through the same lists: options1 = 8 and options2 = 30 give
            // "08:30".
            String time = mHourItems1.get(options1) +
                    ":" +
                    mMinItems1.get(options1).get(options2);
            text_start_time1.setText(time);
            // Each confirmation sends all three periods, not just this one, read from the current
            // label text.
            setSleepTimeList(getJson());
        });
        mEndTimePop1 = new TimeSetPop(this);
        mEndTimePop1.setStyle1Picker(mHourItems1, mMinItems1, true);
        mEndTimePop1.setLabels(getString(R.string.com_hour), getString(R.string.com_minute));
        // Initial selection only; the click handler replaces it with the label's time each time
        // the picker opens.
        mEndTimePop1.setSelectOptions(0, 0);
        mEndTimePop1.setOnoptionsSelectListener((options1, options2) -> {
            String time = mHourItems1.get(options1) +
                    ":" +
                    mMinItems1.get(options1).get(options2);
            text_end_time1.setText(time);
            setSleepTimeList(getJson());
        });

    }

    /**
     * Same wiring as initOne, for period 2 with its own pickers, lists and labels.
     */
    private void initTwo() {
        findViewById(R.id.rl_start_2).setOnClickListener(v -> {
            String[] split = text_start_time2.getText().toString().split(":");
            if (!mStartTimePop2.isShowing()) {
                mStartTimePop2.showAtLocation(text_end_time2, Gravity.BOTTOM, 0, 0);
                mStartTimePop2.setSelectOptions(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
            }
        });
        findViewById(R.id.rl_end_2).setOnClickListener(v -> {
            String[] split = text_end_time2.getText().toString().split(":");
            if (!mEndTimePop2.isShowing()) {
                mEndTimePop2.showAtLocation(text_end_time2, Gravity.BOTTOM, 0, 0);
                mEndTimePop2.setSelectOptions(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
            }
        });


        mStartTimePop2 = new TimeSetPop(this);
        mStartTimePop2.setStyle1Picker(mHourItems2, mMinItems2, true);
        mStartTimePop2.setLabels(getString(R.string.com_hour), getString(R.string.com_minute));
        mStartTimePop2.setOnoptionsSelectListener((options1, options2) -> {
            String time = mHourItems2.get(options1) +
                    ":" +
                    mMinItems2.get(options1).get(options2);
            text_start_time2.setText(time);
            setSleepTimeList(getJson());
        });
        mEndTimePop2 = new TimeSetPop(this);
        mEndTimePop2.setStyle1Picker(mHourItems2, mMinItems2, true);
        mEndTimePop2.setLabels(getString(R.string.com_hour), getString(R.string.com_minute));
        mEndTimePop2.setSelectOptions(0, 0);
        mEndTimePop2.setOnoptionsSelectListener((options1, options2) -> {
            String time = mHourItems2.get(options1) +
                    ":" +
                    mMinItems2.get(options1).get(options2);
            text_end_time2.setText(time);
            setSleepTimeList(getJson());
        });
    }
    /**
     * Same wiring as initOne, for period 3 with its own pickers, lists and labels.
     */
    private void initThree() {
        findViewById(R.id.rl_start_3).setOnClickListener(v -> {
            String[] split = text_start_time3.getText().toString().split(":");
            if (!mStartTimePop3.isShowing()) {
                mStartTimePop3.showAtLocation(text_end_time3, Gravity.BOTTOM, 0, 0);
                mStartTimePop3.setSelectOptions(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
            }
        });
        findViewById(R.id.rl_end_3).setOnClickListener(v -> {
            String[] split = text_end_time3.getText().toString().split(":");
            if (!mEndTimePop3.isShowing()) {
                mEndTimePop3.showAtLocation(text_end_time3, Gravity.BOTTOM, 0, 0);
                mEndTimePop3.setSelectOptions(Integer.valueOf(split[0]), Integer.valueOf(split[1]));
            }
        });


        mStartTimePop3 = new TimeSetPop(this);
        mStartTimePop3.setStyle1Picker(mHourItems3, mMinItems3, true);
        mStartTimePop3.setLabels(getString(R.string.com_hour), getString(R.string.com_minute));
        mStartTimePop3.setOnoptionsSelectListener((options1, options2) -> {
            String time = mHourItems3.get(options1) +
                    ":" +
                    mMinItems3.get(options1).get(options2);
            text_start_time3.setText(time);
            setSleepTimeList(getJson());
        });
        mEndTimePop3 = new TimeSetPop(this);
        mEndTimePop3.setStyle1Picker(mHourItems3, mMinItems3, true);
        mEndTimePop3.setLabels(getString(R.string.com_hour), getString(R.string.com_minute));
        mEndTimePop3.setSelectOptions(0, 0);
        mEndTimePop3.setOnoptionsSelectListener((options1, options2) -> {
            String time = mHourItems3.get(options1) +
                    ":" +
                    mMinItems3.get(options1).get(options2);
            text_end_time3.setText(time);
            setSleepTimeList(getJson());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches parameters on every resume so the screen matches the device after returning
        // to it. The result is applied through mHandler, not in this callback.
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {

            @Override
            public void onSuccess(DeviceParams deviceParamsInfo) {
                if (deviceParamsInfo == null) {
                    return;
                }
                // After onDestroy mHandler is null, so a result that arrives late is dropped here.
                if (mHandler == null) {
                    return;
                }
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParamsInfo));
                deviceParams = deviceParamsInfo;
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(100);
                }
            }
            @Override
            public void onFailed(int errorcode, String errormsg) {
                showToast(errormsg);
            }

        });

    }

    /**
     * Built while the activity is constructed, so it runs on that thread's looper. Message 100
     * means deviceParams holds freshly fetched data.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                boolean siren = deviceParams.isMonitorTimeSwitch();
                // Enabling here is what lets the switch listener start sending changes.
                switch_motion.setEnabled(true);
                setSwitch(switch_motion, siren);
                String monitorTime = deviceParams.getMonitorTime();
                BaseJSONArray jsonArray;
                try {
                    jsonArray = new BaseJSONArray(monitorTime);
                    huntMonitor = JsonUtil.getHuntMonitor(jsonArray);
                    // Labels are rewritten only when exactly three periods come back; any other
                    // count leaves the current text.
                    if (huntMonitor.size() == 3) {
                        // Each stored start or end value is parsed as an int and turned into HH:MM
                        // text by CommonUtils.numberToHM.
                        text_start_time1.setText(CommonUtils.numberToHM(Integer.valueOf(huntMonitor.get(0).getStartTime())));
                        text_start_time2.setText(CommonUtils.numberToHM(Integer.valueOf(huntMonitor.get(1).getStartTime())));
                        text_start_time3.setText(CommonUtils.numberToHM(Integer.valueOf(huntMonitor.get(2).getStartTime())));
                        text_end_time1.setText(CommonUtils.numberToHM(Integer.valueOf(huntMonitor.get(0).getEndTime())));
                        text_end_time2.setText(CommonUtils.numberToHM(Integer.valueOf(huntMonitor.get(1).getEndTime())));
                        text_end_time3.setText(CommonUtils.numberToHM(Integer.valueOf(huntMonitor.get(2).getEndTime())));
                    }
                } catch (Exception e) {
                    // Malformed JSON or a non-numeric time ends up here and leaves the labels as
                    // they were.
                    e.printStackTrace();
                }
            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing unless overridden.
            return false;
        }
    });

    /**
     * Sends the given JSON as the device's monitor time and shows a toast with the outcome; the
     * device is not read again afterwards.
     */
    public void setSleepTimeList(String sleepTimeList) {
        FenrofenUser.getInstance().setMonitorTime(sleepTimeList, 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showToast(getString(R.string.toast_set_success));
            }

            @Override
            public void onFailed(int errorcode, String errormsg) {
                showToast(errormsg);
            }
        });
    }

    /**
     * Builds a JSON array of three objects, in period order 1 to 3. Each holds start_time and
     * stop_time, converted from that period's HH:MM label text by CommonUtils.HmToSecond.
     */
    private String getJson() {
        List<Map<String, Object>> data = new ArrayList<>();
        Map<String, Object> lastTime1 = new HashMap<>();
        lastTime1.put("start_time", CommonUtils.HmToSecond(text_start_time1.getText().toString()));
        lastTime1.put("stop_time", CommonUtils.HmToSecond(text_end_time1.getText().toString()));
        data.add(lastTime1);
        Map<String, Object> lastTime2 = new HashMap<>();
        lastTime2.put("start_time", CommonUtils.HmToSecond(text_start_time2.getText().toString()));
        lastTime2.put("stop_time", CommonUtils.HmToSecond(text_end_time2.getText().toString()));
        data.add(lastTime2);
        Map<String, Object> lastTime3 = new HashMap<>();
        lastTime3.put("start_time", CommonUtils.HmToSecond(text_start_time3.getText().toString()));
        lastTime3.put("stop_time", CommonUtils.HmToSecond(text_end_time3.getText().toString()));
        data.add(lastTime3);
        return GsonUtil.toJson(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // With the field cleared, the null checks in the onResume callback drop any fetch
            // result that arrives after destruction.
            mHandler = null;
        }
    }
}
