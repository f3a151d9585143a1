/*
 * Bench screen for the BLE SDK: it scans for devices, lets the user pick one from a list, connects
 * to it and then sends queries or network settings to it through FenrofenBleCommon. Scan results
 * go into dataList and the adapter side by side, and a row tap sets fenrofenBleDevice, which the
 * connect button then uses. Connection state arrives asynchronously through the callback
 * registered in registerBle. The Wi-Fi and 4G configuration text is stored in private preferences
 * so it survives restarts. onDestroy unregisters the callback and stops all BLE work.
 */
package com.dormelin.weeye.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleCommon;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleOpCallback;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class TestBleActivity extends AppCompatActivity {

    private FenrofenBleCommon fenrofenBleCommon;
    /**
     * Holds scanned devices in the same order as the rows of stringArrayAdapter. Both are cleared
     * together and appended together, so a row position is also an index into this list.
     */
    private List<FenrofenBleDevice> dataList = new ArrayList<>();
    private CheckBox checkBox;
    private ListView recyclerView;
    private ArrayAdapter<String> stringArrayAdapter;
    /**
     * Device chosen by tapping a row. It is null until then, and it keeps the last selection
     * across rescans because the scan button clears the lists but not this field.
     */
    private FenrofenBleDevice fenrofenBleDevice;

    private String userToken;
    /**
     * Kept in a field so unregisterBle can pass the same instance that registerBle registered.
     */
    private FenrofenBleCallback stateCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ble);

        // The SDK is initialised with the application context before the FenrofenBleCommon instance
        // is created and its callbacks registered below.
        FenrofenBleCommon.init(getApplication());

        checkBox = findViewById(R.id.checkbox);
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter overrides getView to attach a click listener to a row each time it is bound,
        // reusing convertView when the list recycles one.
        stringArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1) {
            @Nullable
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                TextView textView = (TextView) convertView;
                String item = getItem(position);
                textView.setText(item);
                // The listener captures this bind's position and item. On a recycled view a new
                // listener replaces the old one, so a tap always selects the row currently shown.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText editText = findViewById(R.id.edit);
                        editText.setText(item);
                        // This works because dataList indices line up with adapter positions: the
                        // third row shown maps to dataList.get(2).
                        fenrofenBleDevice = dataList.get(position);
                        Toast.makeText(TestBleActivity.this, "已选中设备。清接着点连接", Toast.LENGTH_SHORT).show();
                    }
                });
                return convertView;
            }
        };
        recyclerView.setAdapter(stringArrayAdapter);

        // Created after init and before registerBle, which needs the instance to register the
        // state callback.
        fenrofenBleCommon = new FenrofenBleCommon();
        registerBle();


        findViewById(R.id.btn000).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫描主机
                stringArrayAdapter.clear();
                dataList.clear();
                // Each device reported during the scan is appended to both dataList and the
                // adapter. The start and finish callbacks do nothing, so the list simply grows
                // until the scan ends or is stopped.
                fenrofenBleCommon.scanDevice(new DeviceScanCallback() {
                    @Override
                    public void onScanStarted(boolean success) {
                    }

                    @Override
                    public void scanning(FenrofenBleDevice scanedDevice) {

                        dataList.add(scanedDevice);
                        // Row text is the name, serial and MAC joined by underscores.
                        stringArrayAdapter.add(scanedDevice.getName() + "___" + scanedDevice.getSn() + "__" + scanedDevice.getMac());
                        Logger.i("hhmble", GsonUtil.toJson(scanedDevice));
                    }

                    @Override
                    public void finish(Set<FenrofenBleDevice> scannedDevices) {

                    }
                });
                Toast.makeText(TestBleActivity.this, "开始扫描", Toast.LENGTH_SHORT).show();

            }
        });
        // A long press on the scan button stops the scan. Returning true consumes the event, so
        // the normal click, which would clear the list and restart scanning, does not also fire.
        findViewById(R.id.btn000).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                fenrofenBleCommon.stopScan();
                return true;
            }
        });

        findViewById(R.id.btn00).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //断开连接
                fenrofenBleCommon.stopConnect();
                // This toast is shown as soon as stopConnect returns, not from the disconnect
                // callback.
                Toast.makeText(TestBleActivity.this, "断开成功", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.btn0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 连接
                if (fenrofenBleDevice == null) {
                    // fenrofenBleDevice stays null until a row has been tapped, so connecting without
                    // a selection stops here.
                    Toast.makeText(TestBleActivity.this, "线选中设备", Toast.LENGTH_SHORT).show();
                    return;
                }
                EditText editText = findViewById(R.id.edit);
                // The edit text only feeds the toast message. The device actually connected is
                // fenrofenBleDevice.
                String ss = editText.getText().toString().trim();

                // With the checkbox ticked, a fixed 16-character test token is passed to
                // startConnectByDevice; otherwise null is passed.
                String testToken = null;
                if (checkBox.isChecked())
                    testToken = "1234567890123456";

                // The connection outcome arrives later through stateCallback (connect, disconnect
                // or failed), not from this call.
                fenrofenBleCommon.startConnectByDevice(fenrofenBleDevice, testToken);
                String token = "";
                if (checkBox.isChecked()) token = "测试token：" + testToken;
                Toast.makeText(TestBleActivity.this, "连接：" + ss + "_设备," + token + "\n" + fenrofenBleDevice.getName(), Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 广播
                Toast.makeText(TestBleActivity.this, "广播：：：：", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the reply data is logged and shown as-is; on failure only the
                // description is shown.
                fenrofenBleCommon.getDeviceApWifiInfo(new FenrofenBleRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i("hhmble 激活wifi:", data);
                        Toast.makeText(TestBleActivity.this, "激活wifi：" + data, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(int errorCode, String desc) {
                        Toast.makeText(TestBleActivity.this, "激活wifi：" + desc, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The formatter lives on this listener, so it is created on the first successful reply and
        // reused afterwards.
        findViewById(R.id.btn4).setOnClickListener(new View.OnClickListener() {
            private SimpleDateFormat simpleDateFormat;

            @Override
            public void onClick(View v) {
                fenrofenBleCommon.getSimInfo(new FenrofenBleRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Toast.makeText(TestBleActivity.this, "获取sim信息：" + data, Toast.LENGTH_SHORT).show();
                        TextView tv_info = findViewById(R.id.tv_info_1);
                        if (simpleDateFormat == null) {
                            // The pattern mm-ss formats minutes and seconds, for example 07-42,
                            // which stamps each reply so repeated queries can be told apart.
                            simpleDateFormat = new SimpleDateFormat("mm-ss");
                        }
                        tv_info.setText("time:" + simpleDateFormat.format(new Date()) + "____" + data);
                    }

                    @Override
                    public void onFail(int errorCode, String desc) {
                        Toast.makeText(TestBleActivity.this, "失败-获取sim信息：" + desc, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        findViewById(R.id.btn5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = findViewById(R.id.sim_apn_edit);
                String s = editText.getText().toString().trim();
                // The raw text is saved under key 4g in x-ble before validation, so even text that
                // fails to parse is restored into the field on the next launch.
                SharedPreferences sp = getSharedPreferences("x-ble", MODE_PRIVATE);
                sp.edit().putString("4g", s).commit();
                com.alibaba.fastjson.JSONObject json = null;
                try {
                    // Any parse exception is swallowed and leaves json null, which the check below
                    // turns into a toast and an early return.
                    json = com.alibaba.fastjson.JSON.parseObject(s);
                } catch (Exception e) {

                }
                if (json == null) {
                    Toast.makeText(TestBleActivity.this, "json不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Re-serialising the parsed object sends fastjson's own rendering of the JSON
                // rather than the exact text typed.
                fenrofenBleCommon.send4GInfo(json.toJSONString(), new FenrofenBleOpCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(TestBleActivity.this, "4g配网发送成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(int errorCode, String desc) {
                        Toast.makeText(TestBleActivity.this, "4g配网发送失败---------" + desc, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        findViewById(R.id.btn6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same edit text and preference key as the 4G button, so both buttons
                // read and store one shared input.
                EditText editText = findViewById(R.id.sim_apn_edit);
                String s = editText.getText().toString().trim();
                SharedPreferences sp = getSharedPreferences("x-ble", MODE_PRIVATE);
                sp.edit().putString("4g", s).commit();
                com.alibaba.fastjson.JSONObject json = null;
                String s1 = null;
                String s2 = null;
                String s3 = null;
                // If a step throws, the remaining getString calls are skipped and their variables
                // stay null. Keys s, p and t must all be present, for example
                // {"s":"a","p":"b","t":"c"}.
                try {
                    json = com.alibaba.fastjson.JSON.parseObject(s);
                    s1 = json.getString("s");
                    s2 = json.getString("p");
                    s3 = json.getString("t");
                } catch (Exception e) {

                }
                if (json == null || s1 == null
                        || s2 == null || s3 == null) {
                    Toast.makeText(TestBleActivity.this, "数据格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The s, p and t values are passed to setWifiInfo in that order.
                fenrofenBleCommon.setWifiInfo(s1, s2, s3, new FenrofenBleOpCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(TestBleActivity.this, "wifi配网发送成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(int errorCode, String desc) {
                        Toast.makeText(TestBleActivity.this, "wifi配网发送失败---------" + desc, Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
        EditText sim_apn_edit = findViewById(R.id.sim_apn_edit);
        // Restores the last input saved by either configuration button, or leaves the field empty
        // if nothing was saved.
        sim_apn_edit.setText(getSharedPreferences("x-ble", MODE_PRIVATE).getString("4g", ""));

        // Called last in onCreate, after the views its callback looks up are in place.
        getUserToken();
    }


    private void getUserToken() {
        //获取用户 token，保存并显示
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String s, int i, int smart_switch) {
                Preference.getPreference().setToken(s);
                userToken = s;
                TextView view = findViewById(R.id.tv_info_2);
                view.setText(userToken);
                Toast.makeText(TestBleActivity.this, "用户token：" + userToken, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }

        });

    }

    private void registerBle() {
        stateCallback = new FenrofenBleCallback() {
            @Override
            public void tokenCallback(String s) {
                // The token delivered by the BLE SDK goes to tv_info, separate from the user token
                // shown in tv_info_2.
                Toast.makeText(TestBleActivity.this, "token获取到了" + s + "(长按复制", Toast.LENGTH_SHORT).show();
                ((TextView) findViewById(R.id.tv_info)).setText(s);
            }

            @Override
            public void connect() {
                Toast.makeText(TestBleActivity.this, "连接上了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void disconnect() {
                Toast.makeText(TestBleActivity.this, "断开了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failed(String s) {
                Toast.makeText(TestBleActivity.this, "连接失败+" + s, Toast.LENGTH_SHORT).show();
            }
        };
        fenrofenBleCommon.registerBlueStateCallback(stateCallback);
    }

    private void unregisterBle() {
        fenrofenBleCommon.unregisterBlueStateCallback(stateCallback);
    }

    @Override
    protected void onDestroy() {
        // The state callback is detached before scanning and connection are stopped. The SDK's
        // static caches are cleared last, before the superclass teardown.
        unregisterBle();
        fenrofenBleCommon.stopScan();
        fenrofenBleCommon.stopConnect();
        FenrofenBleCommon.clearAllCache();
        super.onDestroy();
    }

}
