/*
 * Shows a hunting camera's image settings: a picture-reversal switch and the current infrared LED
 * mode. initData builds irLedList from two index-paired resource arrays before initView runs, and
 * the LED row opens MoreChooseOneActivity with that list. On each onResume, the code fetches
 * DeviceParams, stores them and sends message 100 to mHandler. The handler enables the switch,
 * sets its state, marks the list entry whose value equals the device's infrared value and shows
 * that entry's label. Toggling the enabled switch sends the new state; on failure, the switch is
 * reverted and the error is shown.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.base.view.widget.SwitchButton;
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

public class HuntImageSetupActivity extends BaseActivity {

    private SwitchButton sb_picture_reversa;
    private LinearLayout ll_ir_led;
    private TextView tv_ir_led;

    private DeviceParams deviceParams;
    /**
     * This holds the entry matched on the last load; it stays null until some entry's value equals
     * the device's value, and until then the LED label keeps its layout text.
     */
    private KeyValue currentIrLed;

    /**
     * These are label/value pairs whose check flags are rewritten on every load, so the chooser
     * receives the device's current mode already marked.
     */
    private List<KeyValue> irLedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_image_setup);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        irLedList = new ArrayList<>();
        // The two arrays are paired by index, and the loop runs over the integer array's length,
        // so the label array needs at least as many entries.
        int[] intArray = getResources().getIntArray(R.array.hunt_ir_led_index);
        String[] stringArray = getResources().getStringArray(R.array.hunt_ir_led);
        for (int i = 0; i < intArray.length; i++) {
            KeyValue keyValue = new KeyValue();
            keyValue.setKey(stringArray[i]);
            keyValue.setValue(intArray[i]);
            irLedList.add(keyValue);
        }
    }

    @Override
    public void initView() {
        super.initView();

        setTitle(getString(R.string.device_setting_image));
        sb_picture_reversa = (SwitchButton) findViewById(R.id.sb_picture_reversa);
        ll_ir_led = (LinearLayout) findViewById(R.id.ll_ir_led);
        tv_ir_led = (TextView) findViewById(R.id.tv_ir_led);

        ll_ir_led.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("MORE_CHOOSE_ONE_SEND_TITLE", getString(R.string.device_setting_ir_led));
            bundle.putString("MORE_CHOOSE_ONE_DP", "238");
            bundle.putString("MORE_CHOOSE_ONE_SEND_INTRO_BOTTOM", getString(R.string.device_setting_hunting_irled));
            // The list is passed with the check flags set by the last load.
            bundle.putSerializable("MORE_CHOOSE_ONE_SEND_LIST", (Serializable) irLedList);
            startActivity(MoreChooseOneActivity.class, bundle);
        });

        sb_picture_reversa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes go to the device only while the switch is enabled, and mHandler enables
                // it once parameters have loaded. On success, the switch is set to the sent value;
                // on failure, it is set to the opposite and the message is shown.
                if (sb_picture_reversa.isEnabled()) {
                    FenrofenUser.getInstance().setPictureReversalSwitch(isChecked, 0, new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            if (handler == null) {
                                return;
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setSwitch(sb_picture_reversa, isChecked);
                                }
                            });
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            if (handler == null) {
                                return;
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setSwitch(sb_picture_reversa, !isChecked);
                                    showToast(msg);
                                }
                            });
                        }
                    });

                }
            }
        });

    }

    /**
     * The handler is built while the activity is constructed, so it handles messages on that
     * thread's looper. This lets the fetch callback hand results over for view updates.
     */
    @SuppressWarnings("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean pictureReversal;
            switch (msg.what) {
                case 100:
                    pictureReversal = deviceParams.isPictureReversalSwitch();
                    sb_picture_reversa.setEnabled(true);
                    sb_picture_reversa.setChecked(pictureReversal);

                    int irled = deviceParams.getInfraredLight();
                    // Every entry is unchecked first, so only an entry whose value equals
                    // getInfraredLight ends up checked. For example, a device value of 2 checks
                    // only the entry with value 2, and that entry becomes currentIrLed.
                    for (int i = 0; i < irLedList.size(); i++) {
                        irLedList.get(i).setCheck(false);
                        if (irLedList.get(i).getValue() == irled) {
                            irLedList.get(i).setCheck(true);
                            currentIrLed = irLedList.get(i);
                        }
                    }
                    if (currentIrLed != null) {
                        tv_ir_led.setText(currentIrLed.getKey());
                    }

                    break;
                default:
                    break;
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        String webDev = "0";
        // This runs on every resume, so coming back from the chooser reloads the device values and
        // re-marks the list.
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl(webDev, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceP) {
                if (deviceP == null) {
                    return;
                }
                deviceParams = deviceP;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceP));
                // onDestroy sets mHandler to null, so a fetch that finishes after destruction does
                // not send message 100.
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                showToast("getDpImpl:" + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler = null;
        }
    }
}
