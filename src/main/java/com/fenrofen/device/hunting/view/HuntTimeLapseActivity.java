/*
 * Shows and edits a device's timed-shooting setting: an on/off switch and an interval label in
 * HH:MM:SS form. Picker data is built in initData before initView hands it to the TimeSetPop, so
 * that order must hold. Each onResume fetches device parameters, stores them in deviceParams and
 * sends message 100 to mHandler, which enables the switch and fills both widgets. User changes go
 * to the device through FenrofenUser, and failed changes are rolled back on screen by posting to
 * handler.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.Locale;

public class HuntTimeLapseActivity extends BaseActivity {

    private SwitchButton switch_time_lapse;
    private TextView tv_time_lapse;
    private LinearLayout ll_time_lapse;
    private DeviceParams deviceParams;

    private TimeSetPop showBtmPop;

    /**
     * Hour labels 00 to 23. Index i here matches index i in mMinItems and mSecItems, so the three
     * lists form one cascading picker.
     */
    private ArrayList<String> mHourItems=new ArrayList<>();
    /**
     * One entry per hour, each pointing at the same 60-entry minute list built in initData.
     */
    private ArrayList<ArrayList<String>> mMinItems=new ArrayList<>();
    /**
     * Second labels per hour per minute. Only hour 0 gets its own lists; hours 1 to 23 all share
     * one 60 by 60 table.
     */
    private ArrayList<ArrayList<ArrayList<String>>> mSecItems=new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_time_lapse);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();

        // Minute labels 00 to 59, shared by every hour.
        ArrayList<String> mMinutes=new ArrayList<>();
        for(int i=0;i<=59;i++){
            String minute = String.format(Locale.CHINA,"%02d", i);
            mMinutes.add(minute);
        }

        // Sixty separate lists of second labels 00 to 59, used for every hour except 0.
        ArrayList<ArrayList<String>> mSeconds=new ArrayList<>();
        for(int i=0;i<=59;i++){
            ArrayList<String> mSecondItems=new ArrayList<>();
            for(int j=0;j<=59;j++){
                String second = String.format(Locale.CHINA,"%02d", j);
                mSecondItems.add(second);
            }
            mSeconds.add(mSecondItems);
        }

        for(int i=0;i<24;i++){
            String hour = String.format(Locale.CHINA,"%02d", i);
            mHourItems.add(hour);

            mMinItems.add(mMinutes);

            ArrayList<ArrayList<String>> mSecondItems=new ArrayList<>();
            if(i==0) {
                // 00:00 starts at 30 seconds
                for (int j = 0; j <= 59; j++) {
                    ArrayList<String> mSecondOne = new ArrayList<>();
                    if (j == 0) {
                        // Minute 0 of hour 0 holds only 30 labels, 30 to 59, so its index 0 means
                        // 30 seconds and the shortest selectable interval is 00:00:30.
                        for (int k = 30; k <= 59; k++) {
                            String second = String.format(Locale.CHINA, "%02d", k);
                            mSecondOne.add(second);
                        }
                    } else {
                        for (int k = 0; k <= 59; k++) {
                            String second = String.format(Locale.CHINA, "%02d", k);
                            mSecondOne.add(second);
                        }
                    }
                    mSecondItems.add(mSecondOne);
                }
            }
            else{
                // Hours 1 to 23 share this same mSeconds object rather than copies of it.
                mSecondItems=mSeconds;
            }
            mSecItems.add(mSecondItems);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen refreshes the widgets. The callback
        // does not touch views itself; it stores the result and hands the update to mHandler
        // through message 100.
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) return;
                // mHandler is nulled in onDestroy, so a result that arrives after the activity is
                // gone is dropped here.
                if (mHandler == null) return;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                HuntTimeLapseActivity.this.deviceParams = deviceParams;
                if (mHandler != null)
                    mHandler.sendEmptyMessage(100);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showToast("getDpImpl:"+errorMsg);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_timing_shooting));
        switch_time_lapse = findViewById(R.id.switch_time_lapse);
        tv_time_lapse = findViewById(R.id.tv_time_lapse);
        ll_time_lapse = findViewById(R.id.ll_time_lapse);
        switch_time_lapse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Changes are only sent while the switch is enabled, and handleMessage enables it
                // once device parameters have loaded.
                if (switch_time_lapse.isEnabled()) {
                    FenrofenUser.getInstance().setTimingShotSwitch(isChecked, 0, new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            if (handler == null) return;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setSwitch(switch_time_lapse, isChecked);
                                }
                            });
                        }

                        @Override
                        public void onFailed(int errNo, final String errMsg) {
                            if (handler == null) return;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Puts the switch back to its previous state when the device
                                    // rejects the change, so a failed switch-on shows off again.
                                    setSwitch(switch_time_lapse, !isChecked);
                                    showToast(errMsg);
                                }
                            });
                        }

                    });
                }
            }
        });

        showBtmPop=new TimeSetPop(this);
        showBtmPop.setStyle1Picker(mHourItems,mMinItems,mSecItems,true);
        showBtmPop.setOnOptionsSelect3Listener((options1, option2, options3) -> {
            // Indices are looked up in the same nested lists the picker shows. For hour 0 and
            // minute 0, index 0 therefore yields "00:00:30", not "00:00:00".
            String strTime= mHourItems.get(options1) +":"+
                    mMinItems.get(options1).get(option2)+":"+
                    mSecItems.get(options1).get(option2).get(options3);

            // The label changes before the device call and is restored if the call fails.
            final String oldTime = tv_time_lapse.getText().toString();
            tv_time_lapse.setText(strTime);
            // The label text is converted by CommonUtils.HmsToSecond and sent as the interval to
            // setTimingShot.
            int hmsToSecond = CommonUtils.HmsToSecond(strTime);

            FenrofenUser.getInstance().setTimingShot(hmsToSecond, 0, new ISetDeviceParamsCallback() {
                // Nothing to do on success, because the label already shows the new time.
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed(int errNo, String errMsg) {
                    showToast(errMsg);
                    if (handler == null) return;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_time_lapse.setText(oldTime);
                        }
                    });
                }
            });
        });

        ll_time_lapse.setOnClickListener(v -> {
            String str_time=tv_time_lapse.getText().toString();

            // The picker preselects from the label. An empty label, or one that does not split
            // into three parts on ':', shows a toast instead of opening the picker.
            if(TextUtils.isEmpty(str_time)){
                CommonUtils.showToast(R.string.toast_open_time_error);
                return;
            }
            String[] times=str_time.split(":");
            if(times.length!=3){
                CommonUtils.showToast(R.string.toast_open_time_error);
                return;
            }

            // Stops a second show call while the popup is already open.
            if(!showBtmPop.isShowing()){
                showBtmPop.showAtLocation(tv_time_lapse, Gravity.BOTTOM,0,0);
                // The second index is shifted by 30 only for the 00:00 list that starts at 30, so
                // 00:00:45 maps to index 15.
                int selHour = Integer.parseInt(times[0]);
                int selMin = Integer.parseInt(times[1]);
                int selSec = Integer.parseInt(times[2]);
                if (selHour == 0 && selMin == 0) selSec = Math.max(0, selSec - 30);
                showBtmPop.setSelectOptions(selHour, selMin, selSec, 30);
            }
        });
    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity. handleMessage runs there, which lets it update views.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 100 is only sent from the getDpImpl callback after deviceParams has been
            // set, so deviceParams is non-null here.
            if (msg.what == 100) {
                int mTimingShot = deviceParams.getTimingShot();
                Logger.i("HuntTimeLapseActivity", ""+mTimingShot);
                boolean timingShotSwitch = deviceParams.isTimingShotSwitch();
                switch_time_lapse.setEnabled(true);
                switch_time_lapse.setChecked(timingShotSwitch);
                // The interval is formatted by CommonUtils.numberToHMS. The row's click handler
                // later splits this text on ':' and expects three parts.
                tv_time_lapse.setText(CommonUtils.numberToHMS(mTimingShot));
            }
            // Returning false lets the Handler's own handleMessage run as well; it is not
            // overridden here.
            return false;
        }
    });


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler = null;
        }
    }
}
