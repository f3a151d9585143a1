/*
 * Lets the user pick a home Wi-Fi network and password and hands them to a device being added,
 * over either an access-point link or Bluetooth LE, as chosen by the DistributionType extra. In AP
 * mode an ApConnectManager polls the device for the networks it sees, and on confirmation sends
 * the credentials over HTTP and TCP at once. In BLE mode a DeviceNetConfigBle connection is opened
 * first, and its connect callback starts a device-side Wi-Fi scan. Both paths end in dealWifiList,
 * which fills the network list and pre-selects a network whose password is saved in
 * UtilsSharedPreference. Asynchronous results are posted to mEventHandle, which owns the polling
 * cap and the send retry counters. A successful send or handoff moves on to SmartWiFiActivity or
 * ApConnectActivity, carrying the shared bundle.
 */
package com.elvifen.module_add_device.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.DeviceWifiListSelectAdapter;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.Distribution;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.ClearEditText;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceWifiListBean;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceWifi;
import com.fenrofen.sdk.ble.DeviceWifiCallback;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleOpCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AddDeviceGetWifiListActivity extends BaseActivity {
    private TextView mTvTopTitle;
    private TextView mTvAlert;
    private RelativeLayout mRlSearch;
    private LinearLayout mLlWifiName;
    private LinearLayout mLlSearching;
    private ImageView mIvSearching;
    private LinearLayout mLlNoWifiList;
    private TextView mTvFailMsg;
    private TextView mTvAdd;
    private LinearLayout mRlWifiName;
    private EditText mWifiNameEt;
    private ImageView mTvChangeWifi;
    private LinearLayout mLlWifiList;
    private RecyclerView mRvWifiList;
    private ClearEditText mPwdEt;
    private ImageView mTvPwdChk;
    private LinearLayout mLayoutNext;
    private TextView mTvNext;
    private CustomDialog customDialog;
    /**
     * Intent extras of this step; wifi_name, wifi_pwd and wifi_mode are added to this same object
     * and forwarded to the next screen.
     */
    public Bundle bundle;
    /**
     * Set only when DEVICE_SUPPORT_2_5HZ is exactly "5G"; it switches the hint text to the 5 GHz
     * variant.
     */
    private boolean isSupport5G; // 是否支援5G

    /**
     * SSID last chosen through showWifiMsg; the values actually sent are read back from the text
     * fields, not from here.
     */
    private String wifiSsid;
    private UtilsSharedPreference sp;
    /**
     * Compared against DISTRIBUTION_AP in initData and getWifiList, and against DISTRIBUTION_BT in
     * goDistribution.
     */
    public int distributionType;
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    private ApConnectManager apConnectManager;
    private FenrofenBleDevice targetDevice;
    private DeviceNetConfigBle deviceNetConfigBle;
    private FenrofenBleCallback fenrofenBleCallback;

    private DeviceWifiListSelectAdapter wifiListSelectAdapter;
    /**
     * Networks reported by the device in the latest search; replaced wholesale on each AP poll
     * result, and cleared and refilled on each BLE scan result.
     */
    private List<DeviceWifiListBean> deviceWifiListBeanList = new ArrayList<>();
    /**
     * dealWifiList clears this and keeps at most one entry: the first network, in list order, with
     * a saved password.
     */
    private List<DeviceWifiListBean> myWifiListBeanList = new ArrayList<>();
    /**
     * After showWifiList this refers to the same list object as deviceWifiListBeanList, so adapter
     * positions index the list on screen.
     */
    private List<DeviceWifiListBean> adapterDeviceWifiListBeanList = new ArrayList<>();
    /**
     * True while the error view is shown; it makes the bottom button open ResetDeviceActivity
     * instead of searching again.
     */
    private boolean isReset = false;
    /**
     * Tracks whether the full network list is open, so the arrow toggles between showWifiList(1)
     * and showWifiList(2).
     */
    private boolean isExpand = false; //是否发展开
    /**
     * Rescans the user may still request from the empty view. Starting at 3, taps take it 3→2→1→0,
     * and the fourth tap switches to typing the SSID by hand. The toolbar reset button restores it
     * to 3.
     */
    private int scanTimes = 3;  //扫码WiFi次数
    /**
     * Extra BLE scan attempts after a failure, so one search makes up to three scans; each rescan
     * tap resets it to 2.
     */
    private int btEveryTimes = 2;  //蓝牙每次扫描WiFi次数
    /**
     * Works as a polling flag in AP mode. getWifiList sets it to 30, and it drops to zero only on
     * GET_WIFI_SUCCESS or when the RETRY_TIME cap fires, which stops further polls.
     */
    private int getRetryNumberWifiList = 30;
    /**
     * Remaining HTTP resends of the credentials; goAp resets it to 2, giving three sends in all.
     */
    private int retryNumber = 2;
    private int retryNumberTcp = 2;
    /**
     * Message codes for mEventHandle, matched by value in its switch.
     */
    private final int SET_WIFI_FAIL_HTTP = 0x1005;
    private final int SET_WIFI_FAIL_TCP = 0x1006;
    private final int GET_WIFI_SUCCESS = 0x1003;
    private final int GET_WIFI_FAIL = 0x1004;
    private final int GET_WIFI_FAIL_500 = 0x1007;
    private final int SET_WIFI_FAIL_500 = 0x1008;
    private final int RETRY_TIME = 0x1100;
    /**
     * Set by whichever of the HTTP or TCP sends succeeds first; later successes and pending
     * failure messages are then ignored, so SmartWiFiActivity starts once.
     */
    private boolean isSuccess = false; //是否设置wifi成功
    /**
     * Seconds the AP polling may run before RETRY_TIME ends it; multiplied by 1000 to give 30000
     * ms.
     */
    private final int MAX_RETRY_TIME = 30;
    private String wifiPrefix = "STRN_";

    /**
     * Starts false, so an empty password first raises a warning; acknowledging it sets this to
     * true, and the next tap goes on with no password.
     */
    private boolean allowEmptyPwd = false;
    /**
     * Passed to both credential sends; nothing in this class changes it from false.
     */
    private boolean isSecret = false;

    /**
     * Built at construction on the main thread, so its messages are handled there; poll results,
     * the polling cap and send failures all pass through it, keeping the counters and views on one
     * thread.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after the screen closes are dropped, so no view or dialog is
            // touched.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case GET_WIFI_SUCCESS:
                    dismissLoading();
                    // Zeroing the counter makes a RETRY_TIME still pending from getWifiList do
                    // nothing.
                    getRetryNumberWifiList = 0;
                    dealWifiList();
                    break;
                case GET_WIFI_FAIL:
                    // Empty or failed poll: polling continues while the flag is set. Once the cap
                    // has cleared it, whatever list is held is shown, which is the empty view if
                    // nothing arrived.
                    if (getRetryNumberWifiList > 0) {
                        wifiList();
                    } else {
                        dismissLoading();
                        dealWifiList();
                    }
                    break;
                // A 500 from the device ends polling at once: wifiList is not called again, and
                // the reset prompt view is shown.
                case GET_WIFI_FAIL_500:
                    dismissLoading();
                    showSearchListError();
                    break;
                // The 30 s cap: if polling is still running, it is stopped and the current list
                // shown. After a success the counter is already zero and nothing happens.
                case RETRY_TIME:
                    if (getRetryNumberWifiList > 0) {
                        getRetryNumberWifiList = 0;
                        dismissLoading();
                        dealWifiList();
                    }
                    break;
                case SET_WIFI_FAIL_HTTP:
                    // A failure that arrives after the other channel succeeded is ignored.
                    if (isSuccess) {
                        return false;
                    }
                    // HTTP and TCP sends run in parallel, each with its own two retries. The
                    // failure dialog appears only when both counters are exhausted, so whichever
                    // path gives up last shows it. The counters stay at zero; goAp gives a later
                    // attempt full retries.
                    if (retryNumber > 0) {
                        retryNumber--;
                        setWifiInfoHttp();
                    } else {
                        if (retryNumberTcp <= 0) {
                            dismissLoading();
                            showConnectFailed();
                        }
                    }
                    break;
                case SET_WIFI_FAIL_TCP:
                    if (isSuccess) {
                        return false;
                    }
                    if (retryNumberTcp > 0) {
                        retryNumberTcp--;
                        setWifiInfoTcp();
                    } else {
                        if (retryNumber <= 0) {
                            dismissLoading();
                            showConnectFailed();
                        }
                    }
                    break;
                // Only the TCP send reports 500 this way. It shows the error view and a dialog
                // whose confirm button opens ResetDeviceActivity with the current bundle.
                case SET_WIFI_FAIL_500:
                    dismissLoading();
                    showSearchListError();
                    CommonUtils.showDlg(AddDeviceGetWifiListActivity.this, getString(R.string.alert_tips), getString(R.string.com_add_fail_to_reset), getString(R.string.ty_add_device_again), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            start2Activity(ResetDeviceActivity.class, bundle);
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, false);
                    break;
            }
            return false;
        }
    });
    /**
     * Built once by showGPSDialog and reused.
     */
    private CustomDialog gpsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_get_wifi_list);
        setToolBarColorWhite();
        // initData also runs initView, so the views exist before any search starts.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Assumes the starting intent carries extras; a missing bundle would fail on the next
        // line.
        bundle = getIntent().getExtras();
        // Any value other than "5G", including the "2.4G" default, leaves isSupport5G false.
        String defaultVal = bundle.getString("DEVICE_SUPPORT_2_5HZ", "2.4G");
        if (defaultVal.equals("5G")) {
            isSupport5G = true;
        }
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        distributionType = bundle.getInt("DistributionType");
        sp = new UtilsSharedPreference(this);
        scanTimes = 3;
        Logger.i("aaaa---wifi", bundle.getInt("deviceTypeID") + "");
        initView();
        // AP mode: the manager is created and started before getWifiList, which returns without
        // doing anything while apConnectManager is null.
        if (distributionType == Distribution.DISTRIBUTION_AP) {
            apConnectManager = new ApConnectManager(this);
            apConnectManager.start();
            getWifiList();
        } else {
            Logger.i("ttttt---", "start---蓝牙");
            // May be null; connectDevice then reconnects instead of connecting to a given device.
            targetDevice = getIntent().getParcelableExtra("data");
            deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
            // The Wi-Fi scan is started only from connect(), so in BLE mode no list is requested
            // until the link is up; disconnect and failure only log.
            fenrofenBleCallback = new FenrofenBleCallback() {
                @Override
                public void connect() {
                    Logger.i("ttttt---", "start---connect");
                    getWifiList();
                }

                @Override
                public void disconnect() {
                    Logger.i("ttttt---", "start---disconnect");
                }

                @Override
                public void failed(String msg) {
                    Logger.i("ttttt---", "start---fail" + msg);
                }
            };
            // Registered before connecting; connectDevice also passes the same callback to
            // startConnectByDevice when a device was given.
            deviceNetConfigBle.registerStateCallback(fenrofenBleCallback);
            DeviceNetConfigBle.init(getApplication());
            // Shows the searching state while the connection and scan are pending.
            showSearching();
            //连接上蓝牙
            connectDevice();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_wifi_setup));
        mTvTopTitle = (TextView) findViewById(R.id.tv_top_title);
        mTvAlert = (TextView) findViewById(R.id.tv_alert);
        mRlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        mLlWifiName = (LinearLayout) findViewById(R.id.ll_wifi_name);
        mLlSearching = (LinearLayout) findViewById(R.id.ll_searching);
        mIvSearching = (ImageView) findViewById(R.id.iv_searching);
        mLlNoWifiList = (LinearLayout) findViewById(R.id.ll_no_wifi_list);
        mTvFailMsg = (TextView) findViewById(R.id.tv_fail_msg);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mRlWifiName = (LinearLayout) findViewById(R.id.rl_wifi_name);
        mWifiNameEt = (EditText) findViewById(R.id.wifi_name_et);
        mTvChangeWifi = (ImageView) findViewById(R.id.tv_change_wifi);
        mLlWifiList = (LinearLayout) findViewById(R.id.ll_wifi_list);
        mRvWifiList = (RecyclerView) findViewById(R.id.rv_wifi_list);
        mPwdEt = (ClearEditText) findViewById(R.id.pwd_et);
        mTvPwdChk = (ImageView) findViewById(R.id.tv_pwd_chk);
        mLayoutNext = (LinearLayout) findViewById(R.id.layout_next);
        mTvNext = (TextView) findViewById(R.id.tv_next);
        // Next stays disabled until the SSID field holds text; the watcher below keeps it in step.
        mTvNext.setEnabled(false);
        GeneralGlideShowUtil.toImgShowGif(mIvSearching, R.drawable.ic_searching_wifi);
        if (isSupport5G) {
            mTvAlert.setText(getString(R.string.com_add_device_select_wifi_5g));
        }
        mRvWifiList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the empty adapter list and is rebound by each showWifiList call.
        wifiListSelectAdapter = new DeviceWifiListSelectAdapter(adapterDeviceWifiListBeanList, R.layout.get_device_wifi_list_item);
        mRvWifiList.setAdapter(wifiListSelectAdapter);
        wifiListSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Choosing a network fills its SSID and saved password, then collapses the
                    // list.
                    showWifiMsg(adapterDeviceWifiListBeanList.get(position).getS());
                    showWifiList(2);
                }
            }
        });
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // In the error state the button leads to the reset screen. Otherwise it spends
                    // one rescan, refreshes the BLE retry budget and searches again; after the
                    // last rescan it switches to manual entry with the list arrow hidden.
                    if (isReset) {
                        start2Activity(ResetDeviceActivity.class, bundle);
                    } else {
                        if (scanTimes > 0) {
                            scanTimes--;
                            btEveryTimes = 2;
                            getWifiList();
                        } else {
                            showSearchWifi();
                            mTvChangeWifi.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNext();
            }
        });
        mTvChangeWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpand) {
                    showWifiList(2);
                } else {
                    showWifiList(1);
                }

            }
        });
        mWifiNameEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness matters here; byte limits are checked later in clickNext.
                String content = s.toString();
                if (content.length() > 0) {
                    mTvNext.setEnabled(true);
                } else {
                    mTvNext.setEnabled(false);
                }
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Auto-reconnect runs only while the screen is visible, and onStop turns it off.
        // deviceNetConfigBle stays null in AP mode.
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.enableAutoConnect(true);
        }
    }

    @Override
    protected void onStop() {
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.enableAutoConnect(false);
        }
        super.onStop();
    }

    private void connectDevice() {
        // No device was passed in the intent, so the connection DeviceNetConfigBle already knows
        // is reopened.
        if (targetDevice == null) {
            deviceNetConfigBle.reconnect();
        } else {
            deviceNetConfigBle.startConnectByDevice(targetDevice, fenrofenBleCallback);
        }

    }

    private void dealWifiList() {
        // Each time a list is processed, the toolbar ivSubmit becomes a reset button. It restores
        // the rescan count to 3, stops any running BLE scan and starts a new search.
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.ic_black_reset);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    scanTimes = 3;
                    showSearching();
                    if (deviceNetConfigBle != null) {
                        deviceNetConfigBle.stopDeviceWifiScan();
                    }
                    getWifiList();
                }
            }
        });
        // An empty or missing list leads to the empty view, with either rescan or manual-entry
        // text.
        if (deviceWifiListBeanList != null && deviceWifiListBeanList.size() > 0) {
            if (distributionType == Distribution.DISTRIBUTION_AP) {
                // In AP mode the list is first passed through apConnectManager.dealWifiList and
                // replaced by its result.
                deviceWifiListBeanList = apConnectManager.dealWifiList(deviceWifiListBeanList);
            }
            myWifiListBeanList.clear();
            // Only the first network with a non-empty saved password is kept. With networks A, B,
            // C where B and C have saved passwords, only B is taken.
            for (int i = 0; i < deviceWifiListBeanList.size(); i++) {
                String password = sp.getWifipwd(deviceWifiListBeanList.get(i).getS());
                if (password != null && !password.isEmpty()) {
                    myWifiListBeanList.add(deviceWifiListBeanList.get(i));
                    break;
                }
            }
            Logger.i("ttttt---1", GsonUtil.toJson(deviceWifiListBeanList));
            // A known network gets the collapsed view prefilled with its SSID and password;
            // otherwise the list opens and the first network is prefilled.
            if (myWifiListBeanList != null && myWifiListBeanList.size() > 0) {
                showWifiList(2);
                if (!TextUtils.isEmpty(myWifiListBeanList.get(0).getS())) {
                    showWifiMsg(myWifiListBeanList.get(0).getS());
                }
            } else {
                showWifiList(1);
                if (deviceWifiListBeanList != null && deviceWifiListBeanList.size() > 0 && !TextUtils.isEmpty(deviceWifiListBeanList.get(0).getS())) {
                    showWifiMsg(deviceWifiListBeanList.get(0).getS());
                }
            }
        } else {
            showSearchListEmpty();
        }
    }

    private void getWifiList() {
        Logger.i("ttttt---", "start---1");
        if (distributionType == Distribution.DISTRIBUTION_AP) {
            if (apConnectManager == null) {
                return;
            }
            // Each AP search restarts the polling flag before polling begins.
            getRetryNumberWifiList = 30;
            // When setApConnect returns false no poll is made; dealWifiList shows the list held so
            // far, which is the empty view if nothing was found.
            if (apConnectManager.setApConnect()) {
                showSearching();
                // A fresh list, so results from an earlier search are not shown again.
                deviceWifiListBeanList = new ArrayList<>();
                // Arms the 30 s cap on polling; a cap left from an earlier search is removed first.
                mEventHandle.removeMessages(RETRY_TIME);
                mEventHandle.sendEmptyMessageDelayed(RETRY_TIME, MAX_RETRY_TIME * 1000);
                wifiList();
            } else {
                dealWifiList();
            }

        } else {
            Logger.i("ttttt---", "start---");
            // BLE scan: results come through the DeviceWifiCallback, and onSuccess only logs.
            deviceNetConfigBle.startDeviceWifiScan(new FenrofenBleOpCallback() {
                @Override
                public void onFail(int code, String msg) {
                    // With btEveryTimes at 2, a search tries up to three scans before falling back
                    // to whatever list is held.
                    if (btEveryTimes > 0) {
                        btEveryTimes--;
                        getWifiList();
                    } else {
                        dealWifiList();
                    }
                    Logger.i("ttttt---", code + "-----" + msg);
                }

                @Override
                public void onSuccess() {
                    Logger.i("ttttt---", "success-----");
                }
            }, new DeviceWifiCallback() {
                @Override
                public void callback(Set<DeviceWifi> set) {
                    // Each scan result replaces the list rather than adding to it.
                    deviceWifiListBeanList.clear();
                    if (set != null && set.size() > 0) {
                        for (DeviceWifi device : set) {
                            if (!TextUtils.isEmpty(sp.getWifiPwd(device.getSsid(), null))) {
                                myWifiListBeanList.add(new DeviceWifiListBean(device.getSsid(), device.getRssi(), device.getSecurity()));
                            }
                            deviceWifiListBeanList.add(new DeviceWifiListBean(device.getSsid(), device.getRssi(), device.getSecurity()));
                        }
                    }
                    Logger.i("ttttt---", GsonUtil.toJson(deviceWifiListBeanList));
                    dealWifiList();
                }
            });
        }

    }

    /**
     * One poll of the device's network list. Results never touch views directly; they are posted
     * to mEventHandle.
     */
    private void wifiList() {

        apConnectManager.getWifiList(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String response) {
                // An empty JSON array counts as no answer yet and is retried after 1 s, like a
                // failure.
                if (response != null && !response.equals("[]")) {
                    // The parsed list replaces deviceWifiListBeanList before the success message
                    // is sent, so dealWifiList sees it.
                    deviceWifiListBeanList = GsonUtil.fromJson(response, new TypeToken<List<DeviceWifiListBean>>() {
                    });
                    mEventHandle.sendEmptyMessage(GET_WIFI_SUCCESS);
                } else {
                    mEventHandle.sendEmptyMessageDelayed(GET_WIFI_FAIL, 1000);
                }
            }

            @Override
            public void onFailed(String code) {
                // A "500" code ends polling through GET_WIFI_FAIL_500; other codes retry after 1
                // s.
                if (code.equals("500")) {
                    mEventHandle.sendEmptyMessage(GET_WIFI_FAIL_500);
                } else {
                    mEventHandle.sendEmptyMessageDelayed(GET_WIFI_FAIL, 1000);
                }
            }
        });

    }

    /**
     * Clears the password field as well, so a password typed before the search is not kept.
     */
    private void showSearching() {
        mRlSearch.setVisibility(View.VISIBLE);
        mLlSearching.setVisibility(View.VISIBLE);
        mLlNoWifiList.setVisibility(View.GONE);
        mRlWifiName.setVisibility(View.GONE);
        mPwdEt.setText("");
        mLlWifiList.setVisibility(View.GONE);
    }

    private void showSearchListEmpty() {
        mRlSearch.setVisibility(View.VISIBLE);
        mLlSearching.setVisibility(View.GONE);
        mLlNoWifiList.setVisibility(View.VISIBLE);
        mRlWifiName.setVisibility(View.GONE);
        mTvFailMsg.setText(getString(R.string.toast_scan_wifi_failed));
        // The button text tells the user what the next tap does: rescan while scanTimes is above
        // zero, manual input after that.
        if (scanTimes <= 0) {
            mTvAdd.setText(getString(R.string.com_wifi_input));
        } else {
            mTvAdd.setText(getString(R.string.alert_search_bluetooth_rescan));
        }
        // Cleared so the button searches again instead of opening the reset screen.
        isReset = false;
    }

    /**
     * Type 1 opens the list with an up arrow; any other value closes it with a down arrow. Both
     * show the SSID form and rebind the adapter.
     */
    private void showWifiList(int type) {
        showSearchWifi();
        if (type == 1) {
            mLlWifiList.setVisibility(View.VISIBLE);
            mTvChangeWifi.setImageResource(R.drawable.ic_arrow_up_black);
            isExpand = true;
        } else {
            isExpand = false;
            mLlWifiList.setVisibility(View.GONE);
            mTvChangeWifi.setImageResource(R.drawable.ic_arrow_down_black);
        }
        // Aliases the adapter list to the search result list, so item clicks index the same
        // entries.
        adapterDeviceWifiListBeanList = deviceWifiListBeanList;
        wifiListSelectAdapter.setData(adapterDeviceWifiListBeanList);
    }

    private void showSearchWifi() {
        mRlSearch.setVisibility(View.GONE);
        mLlSearching.setVisibility(View.GONE);
        mLlNoWifiList.setVisibility(View.GONE);
        mRlWifiName.setVisibility(View.VISIBLE);
    }

    private void showSearchListError() {
        mRlSearch.setVisibility(View.VISIBLE);
        mLlSearching.setVisibility(View.GONE);
        mLlNoWifiList.setVisibility(View.VISIBLE);
        mRlWifiName.setVisibility(View.GONE);
        mTvFailMsg.setText(getString(R.string.com_add_fail_to_reset));
        mTvAdd.setText(getString(R.string.ty_add_device_again));
        // From here the bottom button opens ResetDeviceActivity.
        isReset = true;
    }

    /**
     * Fills the form for ssid with its saved password, or an empty field when none is saved, and
     * shows the password in plain text by default.
     */
    public void showWifiMsg(String ssid) {
        this.wifiSsid = ssid;
        showPwd(true);
        String password = sp.getWifipwd(ssid);
        mWifiNameEt.setText(this.wifiSsid);
        if (password != null && !password.isEmpty()) {
            mPwdEt.setText(password);
        } else {
            mPwdEt.setText("");
        }
        // The eye icon's tag holds the current visibility as a Boolean set by showPwd; a missing
        // tag makes the tap do nothing.
        mTvPwdChk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTvPwdChk.getTag() == null) return;
                boolean tag = (boolean) mTvPwdChk.getTag();
                showPwd(!tag);
            }
        });
    }

    public String getWifiPwd() {
        return mPwdEt.getText().toString();
    }

    public String getSSID() {
        return mWifiNameEt.getText().toString();
    }

    public void clickNext() {
        // Location services must be on before anything else is checked; otherwise the GPS dialog
        // is shown and the tap ends.
        if (!isLocationEnabled()) {
            showGPSDialog();
            return;
        }
        String ssid = getSSID();
        String pwd = String.valueOf(getWifiPwd());

        Logger.i(TAG, "addDevice-RouterWiFi-ssid: " + ssid);
        // An empty password is refused once. After the user acknowledges the dialog, allowEmptyPwd
        // lets the next tap through.
        if (!allowEmptyPwd && (TextUtils.isEmpty(pwd))) {  // pwd 允许为空
            CommonUtils.getDlg(AddDeviceGetWifiListActivity.this, getString(R.string.alert_tips),
                    getString(R.string.com_camera_enter_wifi), getString(R.string.alert_know),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            allowEmptyPwd = true;
                        }
                    }, null, null, true).show();
            return;
        }
        // Limits count bytes in the default charset, which is UTF-8 on Android, not characters. An
        // SSID of 11 Chinese characters is 33 bytes and is refused even though it looks short; 32
        // bytes is the Wi-Fi SSID maximum.
        if (ssid.getBytes().length > 32) {
            CommonUtils.getDlg(AddDeviceGetWifiListActivity.this,
                    getString(R.string.com_alert_warn_wifi_length_title),
                    getString(R.string.com_alert_warn_wifi_length_tip),
                    getString(R.string.alert_know), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null, true).show();

        } else {
            // 无线密码编码超过63字节
            if (pwd.getBytes().length > 63) {
                // 63 bytes is the longest WPA passphrase; for example, 22 three-byte characters
                // make 66 bytes and are refused.
                CommonUtils.getDlg(AddDeviceGetWifiListActivity.this,
                        getString(R.string.com_alert_warn_pwd_length_title),
                        getString(R.string.com_alert_warn_pwd_length_tip),
                        getString(R.string.alert_know), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }, null, null, true).show();
            } else {
                // Only input that passes every check reaches the confirmation dialog.
                goDistribution();
            }
        }
    }

    private void goDistribution() {
        String wifi = getSSID();
        String pwd = getWifiPwd();
        // An empty SSID stops here with a toast, and no dialog is shown.
        if (wifi == null || wifi.isEmpty()) {
            showToast(getString(R.string.toast_ssid_null));
            return;
        }
        // The confirmation shows the password in clear text together with the SSID.
        String msg = getString(R.string.add_reconfirm_wifi_pwd_title) + "\n" +
                getString(R.string.add_reconfirm_wifi) + wifi + "\n" +
                getString(R.string.add_reconfirm_pwd) + pwd;
        CommonUtils.showDlg(AddDeviceGetWifiListActivity.this, getString(R.string.alert_tips),
                msg, getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    // The pair is saved as soon as the user confirms, so dealWifiList and
                    // showWifiMsg can prefill it next time even if the rest fails.
                    sp.savaWifiInfo(wifi, pwd);
                    // Without a cached token, one is fetched first, passing deviceTypeID (default
                    // 2). The token is stored only when the phone is on Wi-Fi; otherwise a toast
                    // asks for Wi-Fi and nothing moves on.
                    if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                        showLoading();
                        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                            @Override
                            public void onSuccess(String s, int resultType, int code) {
                                if (isViewClose()) return;
                                dismissLoading();
                                if (NetUtil.isWifi(AddDeviceGetWifiListActivity.this)) {
                                    Preference.getPreference().setToken(s);
                                } else {
                                    showToast(getString(R.string.add_nvr_connect_wifi_des));
                                    return;
                                }
                                if (wifi == null || wifi.isEmpty()) {
                                    showToast(getString(R.string.toast_ssid_null));
                                    return;
                                }
                                bundle.putString("wifi_name", wifi);
                                bundle.putString("wifi_pwd", pwd);
                                // In this token path, AP mode goes straight to ApConnectActivity
                                // with wifi_mode 0 and smartConfig set, without the direct send in
                                // goAp.
                                if (distributionType == Distribution.DISTRIBUTION_BT) {
                                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                                    start2Activity(SmartWiFiActivity.class, bundle);
                                } else {
                                    bundle.putInt("wifi_mode", 0);
                                    bundle.putBoolean("smartConfig", true);
                                    intoNextStep(ApConnectActivity.class, bundle, 0);
                                }
                                finish();
                            }

                            @Override
                            public void onError(int errCode, String err) {
                                dismissLoading();
                                showToast(CommonUtils.getRequestDesc(AddDeviceGetWifiListActivity.this, errCode));
                            }
                        }, bundle.getInt("deviceTypeID", 2));
                        return;
                    }
                    // Token already cached: BLE moves to SmartWiFiActivity, while AP tries sending
                    // the credentials directly through goAp.
                    bundle.putString("wifi_name", wifi);
                    bundle.putString("wifi_pwd", pwd);
                    if (distributionType == Distribution.DISTRIBUTION_BT) {
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                        start2Activity(SmartWiFiActivity.class, bundle);
                        finish();
                    } else
                        goAp();
                },
                getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }

    /**
     * Each attempt starts with the success flag cleared and two retries per channel.
     */
    private void goAp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        isSuccess = false;
        retryNumber = 2;
        retryNumberTcp = 2;
        // When the AP link is available, both sends start together and the first success wins;
        // otherwise the connection step is left to ApConnectActivity and this screen closes.
        if (apConnectManager.setApConnect()) {
            showLoading();
            setWifiInfoHttp();
            setWifiInfoTcp();
        } else {
            String wifiSsid = getSSID();
            String pwd = getWifiPwd();
            intoNextStep(ApConnectActivity.class, bundle, 0);
            finish();
        }
    }

    public void setWifiInfoHttp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        // SSID and password are read from the fields on every call, including the retries made
        // from mEventHandle.
        String ssid = getSSID();
        String pwd = getWifiPwd();
        apConnectManager.setWifiInfoHttp(ssid, pwd, isSecret, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String response) {
                // The first successful channel sets isSuccess and opens SmartWiFiActivity with
                // request code 35; a second success returns here.
                if (isSuccess) return;
                dismissLoading();
                isSuccess = true;
                Intent intent = new Intent(AddDeviceGetWifiListActivity.this, SmartWiFiActivity.class);
                bundle.putString("wifi_name", ssid);
                bundle.putString("wifi_pwd", pwd);
                bundle.putInt("wifi_mode", 0);
                intent.putExtras(bundle);
                startActivityForResult(intent, 35);
            }

            @Override
            public void onFailed(String code) {
                // Every failure comes back after 1 s through SET_WIFI_FAIL_HTTP, which decides
                // from retryNumber. If both channels fail every time, three HTTP and three TCP
                // sends are made, and the dialog appears after the last of them fails.
                mEventHandle.sendEmptyMessageDelayed(SET_WIFI_FAIL_HTTP, 1000);
            }
        });
    }

    public void setWifiInfoTcp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        String ssid = getSSID();
        String pwd = getWifiPwd();
        apConnectManager.setWifiInfoTCP(ssid, pwd, isSecret, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String response) {
                if (isSuccess) return;
                dismissLoading();
                isSuccess = true;
                Intent intent = new Intent(AddDeviceGetWifiListActivity.this, SmartWiFiActivity.class);
                bundle.putString("wifi_name", ssid);
                bundle.putString("wifi_pwd", pwd);
                bundle.putInt("wifi_mode", 0);
                intent.putExtras(bundle);
                startActivityForResult(intent, 35);
            }

            @Override
            public void onFailed(String code) {
                // A "500" answer skips the TCP retries and goes to the reset prompt; other codes
                // retry after 1 s.
                if (code.equals("500")) {
                    mEventHandle.sendEmptyMessage(SET_WIFI_FAIL_500);
                } else {
                    mEventHandle.sendEmptyMessageDelayed(SET_WIFI_FAIL_TCP, 1000);
                }
            }
        });
    }

    public void showConnectFailed() {
        // Skipped while finishing, so no dialog is attached to a closing window.
        if (isFinishing()) return;
        // Created once and reused on later failures; both of its buttons only close it.
        if (customDialog == null) {
            customDialog = CommonUtils.showDlg(AddDeviceGetWifiListActivity.this, getString(R.string.alert_device_not_found),
                    getString(R.string.alert_null_search), getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, getString(R.string.add_try_again), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, false);
        }
        customDialog.show();
    }

    public boolean isLocationEnabled() {
        // LOCATION_MODE_OFF means location is disabled, and any other mode counts as enabled. A
        // missing setting is logged and treated as disabled.
        try {
            int locationMode = Settings.Secure.getInt(
                    getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        return false;
    }

    /**
     * Opens the system location settings; the result returns through onActivityResult with the
     * ACTICITY_LOCARION request code.
     */
    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        dialog.dismiss();
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ActivityType.ACTICITY_LOCARION);
    };

    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> {
        dialog.dismiss();
    };

    public void showGPSDialog() {
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.device_location_warning), getString(R.string.com_ok),
                    gpsPositiveListener, getString(R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }

    private void showPwd(boolean isLook) {
        // The tag records the state, so the eye icon listener set in showWifiMsg can flip it.
        mTvPwdChk.setTag(Boolean.valueOf(isLook));
        if (!isLook) {
            mTvPwdChk.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_sercert);
            mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Editable etable = mPwdEt.getText();
            // Puts the cursor back at the end after the input type changes.
            Selection.setSelection(etable, etable.length());
        } else {
            mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Editable etable = mPwdEt.getText();
            Selection.setSelection(etable, etable.length());
            mTvPwdChk.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_see);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 35 is SmartWiFiActivity. A RESULT_OK from it, or from any other request, is
        // forwarded to the caller and this screen closes.
        if (requestCode == 35 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the AP manager, unregisters the BLE state callback and stops any device Wi-Fi
        // scan.
        if (apConnectManager != null) {
            apConnectManager.stop();
        }

        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.unregisterStateCallback(fenrofenBleCallback);
            deviceNetConfigBle.stopDeviceWifiScan();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving by the back key, or by the toolbar back in onBackClick, also drops the BLE
        // connection; onDestroy does not do this.
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.stopConnect();
        }
    }

    @Override
    public void onBackClick(View v) {
        super.onBackClick(v);
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.stopConnect();
        }
    }
}
