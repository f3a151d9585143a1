/*
 * Lets the user pick a Wi-Fi network for a device reached through its own access point, then sends
 * that network's SSID and password to the device. On creation an ApConnectManager is started and
 * asked for the device's network list. The result is split into networks with a password already
 * stored in UtilsSharedPreference and all others, each shown in its own RecyclerView. Tapping a
 * network opens a password popup; Join runs location, length and confirmation checks, then either
 * fetches a token and moves on to ApConnectActivity or sends the credentials over HTTP and TCP at
 * once. Every asynchronous result arrives as a message code in mEventHandle, which runs retries,
 * timeouts and failure screens, while isSuccess lets only the first successful channel continue.
 */
package com.elvifen.module_add_device.view;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.DeviceWifiListSelectAdapter;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.ClearEditText;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceWifiListBean;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewApWifiListActivity extends BaseActivity {
    /**
     * Extras of the launching intent; later steps add wifi_name, wifi_pwd and wifi_mode to this
     * same object before forwarding it to the next activity.
     */
    public Bundle bundle;
    private ApConnectManager apConnectManager;
    private UtilsSharedPreference sp;
    /**
     * SSID of the network whose popup was opened last; clickNext, goDistribution, both send
     * methods and the password watcher all read it.
     */
    private String wifiSsid;
    private String wifiPrefix = "STRN_";
    /**
     * Flipped to true once the empty-password warning is acknowledged, so the next Join with an
     * empty field goes through.
     */
    private boolean allowEmptyPwd = false;//是否允许空密码，默认不允许
    private boolean isSecret = false;//是否加密传输，默认明文
    /**
     * Raw list from the device. getWifiList replaces it with an empty list, and a successful fetch
     * replaces it with the parsed one.
     */
    private List<DeviceWifiListBean> deviceWifiListBeanList = new ArrayList<>();
    private LinearLayout mLlList;//未保存过的WiFi布局
    private LinearLayout mLlNoWifiList;//无WiFi展示
    private LinearLayout mLlSaveList;//保存过的WiFi布局
    private RecyclerView mRvSaveList;//保存过的wifi列表
    private View mVList;
    private RecyclerView mRvList;//未保存过的wifi
    private LinearLayout mLlWifiList;
    private TextView mTvAdd;
    private TextView tv_fail_msg;
    /**
     * Starting value of getRetryNumberWifiList. That counter stays positive while a list fetch is
     * pending and is set to zero when the fetch succeeds or times out.
     */
    private final int MAX_RETRY_TIME = 30;
    /**
     * Both split lists are owned by their adapters, so dealWifiList clears and refills them in
     * place rather than assigning new lists, which would detach them from the adapters.
     */
    private List<DeviceWifiListBean> myWifiListBeanList = new ArrayList<>();
    private DeviceWifiListSelectAdapter myWifiListSelectAdapter;//保存的WiFi
    private List<DeviceWifiListBean> otherDeviceWifiListBeanList = new ArrayList<>();
    private DeviceWifiListSelectAdapter wifiListSelectAdapter;//未保存过的WiFi
    private int getRetryNumberWifiList = MAX_RETRY_TIME;
    private CustomDialog customDialog;
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus; //dev info
    /**
     * Each send channel gets two retries after its first try. goAp resets both counters to 2, so a
     * full round is three attempts per channel.
     */
    private int retryNumber = 2;//剩余重试次数
    private int retryNumberTcp = 2;//剩余重试次数
    /**
     * Message codes handled by mEventHandle; the asynchronous callbacks only post these codes and
     * do no UI work themselves.
     */
    private final int SET_WIFI_FAIL_HTTP = 0x1005;//设置配网信息失败
    private final int SET_WIFI_FAIL_TCP = 0x1006;//设置配网信息失败
    private final int GET_WIFI_SUCCESS = 0x1003;//获取wifi列表成功
    private final int GET_WIFI_FAIL = 0x1004;//获取wifi列表失败
    private final int GET_WIFI_FAIL_500 = 0x1007;//获取wifi列表失败 500
    private final int SET_WIFI_FAIL_500 = 0x1008;//设置配网信息失败 500
    private final int RETRY_TIME = 0x1100;//获取wifi列表超时
    ImageView tv_pwd_chk;
    private CustomDialog gpsDialog;
    private View mVTop;
    private View noMyWifiTv;
    ClearEditText pwd_et;
    /**
     * Set by whichever send channel succeeds first; the other channel's later success or failure
     * is then ignored.
     */
    private boolean isSuccess = false;//是否配网成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView is called here directly, and initView in turn calls initData.
        setContentView(R.layout.activity_new_ap_wifi_list);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setToolBarColorWhite();
        setTitle(getString(R.string.com_choose_wifi));
        mLlWifiList = findViewById(R.id.ll_wifi_list);
        mLlSaveList = findViewById(R.id.ll_save_list);
        mRvSaveList = findViewById(R.id.rv_save_list);
        mVList = findViewById(R.id.v_list);
        mLlList = findViewById(R.id.ll_list);
        mRvList = findViewById(R.id.rv_list);
        mLlNoWifiList = findViewById(R.id.ll_no_wifi_list);
        mTvAdd = findViewById(R.id.tv_add);
        tv_fail_msg = findViewById(R.id.tv_fail_msg);
        mVTop = findViewById(R.id.v_top);
        noMyWifiTv = findViewById(R.id.tv_no_wanted_wifi);
        // initData starts the list fetch before the adapters below exist. This works because
        // deviceWifiListBeanList is still empty then, so a synchronous dealWifiList only switches
        // layouts; adapters are reached later through handler messages.
        initData();
        mRvSaveList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        myWifiListSelectAdapter = new DeviceWifiListSelectAdapter(myWifiListBeanList ,R.layout.get_device_wifi_list_item);
        wifiListSelectAdapter = new DeviceWifiListSelectAdapter(otherDeviceWifiListBeanList ,R.layout.get_device_wifi_list_item);
        mRvSaveList.setAdapter(myWifiListSelectAdapter);
        mRvList.setAdapter(wifiListSelectAdapter);
        // position indexes the list that backs this adapter, so the SSID always comes from the
        // list the tapped row was drawn from.
        myWifiListSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showWifiControlView(myWifiListBeanList.get(position).getS());
                }
            }
        });

        wifiListSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showWifiControlView(otherDeviceWifiListBeanList.get(position).getS());
                }
            }
        });

        // ivSubmit is the inherited toolbar button, shown here with a reset icon; it starts a
        // fresh list fetch with a new 30-second timeout.
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.ic_black_reset);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    getWifiList();
                }
            }
        });

        // This handler is replaced in GET_WIFI_FAIL_500 by one that only finishes the activity.
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    intoNextStep(RouterWiFiActivity.class, bundle, 60);
                    finish();
                }
            }
        });

        // Same target as mTvAdd, but without the double-click guard.
        noMyWifiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(RouterWiFiActivity.class, bundle, 60);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The launching intent must carry extras, because bundle is used straight away at the next
        // lookups.
        bundle = getIntent().getExtras();
        apConnectManager = new ApConnectManager(this);
        // Started before the first fetch; onDestroy stops it.
        apConnectManager.start();
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        sp = new UtilsSharedPreference(this);
        getWifiList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, including from SmartWiFiActivity launched with code 35, passes data back
        // to this activity's caller and closes this screen. Other result codes, such as returning
        // from location settings, leave it open.
        if (requestCode == 35 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * 处理wifi数据，分为保存过的和未保存过的
     */
    private void dealWifiList() {
        // A null or empty list shows the no-network layout and leaves both sections untouched.
        if (deviceWifiListBeanList != null && deviceWifiListBeanList.size() > 0) {
            // The manager's processed list replaces the raw one before splitting.
            deviceWifiListBeanList = apConnectManager.dealWifiList(deviceWifiListBeanList);
            mLlWifiList.setVisibility(View.VISIBLE);
            mLlNoWifiList.setVisibility(View.GONE);
            myWifiListBeanList.clear();
            otherDeviceWifiListBeanList.clear();
            for (int i = 0; i < deviceWifiListBeanList.size(); i++) {
                // A network counts as saved only when a non-empty password is stored for its SSID.
                // For example, with "Home" stored as "abc123" and "Guest" never entered, Home goes
                // to the saved list and Guest to the other list.
                String wifipwd = sp.getWifipwd(deviceWifiListBeanList.get(i).getS());
                if (wifipwd != null && wifipwd.isEmpty() == false) {
                    myWifiListBeanList.add(deviceWifiListBeanList.get(i));
                } else {
                    otherDeviceWifiListBeanList.add(deviceWifiListBeanList.get(i));
                }
            }
            Logger.i("tag", "--->ap---11----"+GsonUtil.toJson(myWifiListBeanList));
            Logger.i("tag", "--->ap---12----"+GsonUtil.toJson(otherDeviceWifiListBeanList));
            // Each section, together with mVList for the saved one, is hidden when its list is
            // empty, so the screen never shows an empty header.
            if (myWifiListBeanList != null && myWifiListBeanList.size() > 0) {
                myWifiListSelectAdapter.notifyDataSetChanged();
                mLlSaveList.setVisibility(View.VISIBLE);
                mVList.setVisibility(View.VISIBLE);
            } else {
                mLlSaveList.setVisibility(View.GONE);
                mVList.setVisibility(View.GONE);
            }

            if (otherDeviceWifiListBeanList != null && otherDeviceWifiListBeanList.size() > 0) {
                wifiListSelectAdapter.notifyDataSetChanged();
                mLlList.setVisibility(View.VISIBLE);
            } else {
                mLlList.setVisibility(View.GONE);
            }
        } else {
            mLlWifiList.setVisibility(View.GONE);
            mLlNoWifiList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取当前设备最新的wifi列表信息
     */
    private void getWifiList() {
        if (apConnectManager == null) {
            return;
        }
        // Resetting to 30 marks a fetch as pending, which enables both the GET_WIFI_FAIL retry
        // branch and the RETRY_TIME handling.
        getRetryNumberWifiList = MAX_RETRY_TIME;
        // The returned flag tells whether the phone is on the device's setup network. If it is
        // not, only the list already held is rendered: empty on the first call, or the last
        // fetched list on a refresh.
        boolean isSetWifiConnected = apConnectManager.setApConnect();
        if (isSetWifiConnected) {
            showLoading();
            // A fresh empty list means a timeout before any answer shows the no-network layout
            // instead of data from an earlier fetch.
            deviceWifiListBeanList = new ArrayList<>();
            //设置超时
            mEventHandle.removeMessages(RETRY_TIME);
            mEventHandle.sendEmptyMessageDelayed(RETRY_TIME, 30 * 1000);
            wifiList();
        } else {
            dealWifiList();
        }

    }

    public Handler mEventHandle = new Handler(new Handler.Callback() {
        public boolean handleMessage(final Message msg) {
            // Messages that arrive after the view has closed are dropped, so no dialog or layout
            // change touches a closed screen.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                // Posted when TCP sending fails with "500". The first button closes this screen;
                // cancel only closes the dialog.
                case SET_WIFI_FAIL_500:
                    dismissLoading();
                    CommonUtils.showDlg(NewApWifiListActivity.this, getString(R.string.alert_tips),
                            getString(R.string.com_add_fail_to_reset),
                            getString(R.string.ty_add_device_again),
                            (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            }
                            , getString(R.string.com_cancel), (dialog, which) -> {
                                dialog.dismiss();
                            }, false);
                    break;
                case GET_WIFI_SUCCESS:
                    dismissLoading();
                    // Zero stops the retry branch of GET_WIFI_FAIL.
                    getRetryNumberWifiList = 0;
                    dealWifiList();
                    break;
                // A "500" while fetching the list is final: the failure text is shown and mTvAdd
                // is rebound to just finish.
                case GET_WIFI_FAIL_500:
                    dismissLoading();
                    mLlWifiList.setVisibility(View.GONE);
                    mLlNoWifiList.setVisibility(View.VISIBLE);
                    tv_fail_msg.setText(getString(R.string.com_add_fail_to_reset));
                    mTvAdd.setText(getString(R.string.ty_add_device_again));
                    mTvAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    break;
                case GET_WIFI_FAIL:
                    // Nothing here lowers the counter, so retries go on about once a second, each
                    // after a 1-second delay plus the response time, until a success or the
                    // 30-second timeout sets it to zero.
                    if (getRetryNumberWifiList > 0) {
                        wifiList();
                    } else {
                        dismissLoading();
                        dealWifiList();
                    }
                    break;
                case SET_WIFI_FAIL_HTTP:
                    // A failure arriving after the other channel already succeeded is ignored.
                    if (isSuccess) {
                        return false;
                    }
                    // HTTP retries until its counter runs out. After that, the failure dialog
                    // appears only if TCP has also used up its retries; otherwise the outcome is
                    // left to the TCP channel. For example, after goAp both start at 2, and the
                    // dialog shows when the second channel fails its third attempt.
                    if (retryNumber > 0) {
                        retryNumber--;
                        setWifiInfoHttp();
                    } else {
                        if (retryNumberTcp > 0) {

                        } else {
                            dismissLoading();
                            // Counters stay at zero here; goAp gives a later attempt full retries.
                            showConnectFailed();
                        }

                    }
                    break;
                case SET_WIFI_FAIL_TCP:
                    if (isSuccess) {
                        return false;
                    }
                    // Mirror of the HTTP case, with the roles of the two counters swapped.
                    if (retryNumberTcp > 0) {
                        retryNumberTcp--;
                        setWifiInfoTcp();
                    } else {
                        if (retryNumber > 0) {

                        } else {
                            dismissLoading();
                            showConnectFailed();
                        }

                    }
                    break;
                case RETRY_TIME:
                    // A zero counter means GET_WIFI_SUCCESS already rendered the list; the timeout
                    // is not removed on success, so this guard turns its late delivery into a no-op.
                    if (getRetryNumberWifiList > 0) {
                        getRetryNumberWifiList = 0;
                        dismissLoading();
                        dealWifiList();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void wifiList() {
        apConnectManager.getWifiList(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                // A null body or "[]" counts as no result and is retried after one second, like a
                // plain failure.
                if (s != null && !s.equals("[]")) {
                    deviceWifiListBeanList = GsonUtil.fromJson(s, new TypeToken<List<DeviceWifiListBean>>() {
                    });
                    mEventHandle.sendEmptyMessage(GET_WIFI_SUCCESS);
                } else {
                    mEventHandle.sendEmptyMessageDelayed(GET_WIFI_FAIL, 1 * 1000);
                }
            }

            @Override
            public void onFailed(String s) {
                // Only the failure text "500" is final; any other failure is retried through
                // GET_WIFI_FAIL.
                if (s.equals("500")) {
                    mEventHandle.sendEmptyMessage(GET_WIFI_FAIL_500);
                } else {
                    mEventHandle.sendEmptyMessageDelayed(GET_WIFI_FAIL, 1 * 1000);
                }
            }
        });
    }

    public void showWifiControlView(String wifiName) {
        // Stored in a field because Join and the password watcher run later and need the SSID
        // chosen here.
        wifiSsid = wifiName;
        View view = LayoutInflater.from(NewApWifiListActivity.this).inflate(R.layout.wifi_pop, null, false);
        // A new full-screen popup is built on every tap; pwd_et and tv_pwd_chk are rebound to that
        // popup's views.
        PopupWindow popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCancel = view.findViewById(R.id.tv_cancle);
        TextView tvJoin = view.findViewById(R.id.tv_join);
        pwd_et = view.findViewById(R.id.pwd_et);
        tv_pwd_chk = view.findViewById(R.id.tv_pwd_chk);
        // The password starts visible. This call also sets the tag that the toggle below depends
        // on.
        showPwd(true);
        String wifipwd = sp.getWifipwd(wifiName);
        tvTitle.setText(String.format(Locale.CHINA, getString(R.string.com_set_wifi_pwd), wifiName));
        // Pre-fills a stored password, so saved networks usually need only Join.
        if (wifipwd != null && wifipwd.isEmpty() == false) {
            pwd_et.setText(wifipwd);
        }
        tv_pwd_chk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the current visibility as a Boolean and is set by showPwd before
                // any click can happen.
                if (tv_pwd_chk.getTag() == null) {
                    return;
                }
                boolean isShow = (Boolean) tv_pwd_chk.getTag();
                showPwd(!isShow);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNext();
            }
        });

        // Every non-empty edit is saved at once under wifiSsid, so a typed password is kept even
        // if the popup is cancelled. Clearing the field to empty does not overwrite the stored
        // value.
        pwd_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String wifiPwd = s.toString();
                if (wifiPwd.length() > 0) {
                    sp.savaWifiInfo(wifiSsid, getWifiPwd());
                }
            }
        });
        // Focus is needed for the password field inside the popup to receive keyboard input.
        popupwindow.setFocusable(true);
        popupwindow.showAsDropDown(mVTop);
    }


    public String getWifiPwd() {
        // Reads the field of the most recent popup, so it is only valid after showWifiControlView
        // has set pwd_et.
        return pwd_et.getText().toString();
    }

    public void clickNext() {
        // Location must be on before any check of the credentials. Otherwise the user is sent to
        // the GPS dialog and nothing is sent.
        boolean isOpenLocation = isLocationEnabled();

        if (!isOpenLocation) {
            showGPSDialog();
        } else {
            String wifiName = wifiSsid;
            String wifiPwd = String.valueOf(getWifiPwd());
            Logger.i(TAG, "addDevice-RouterWiFi-ssid: " + wifiName);
            // The first Join with an empty password only warns. Pressing the dialog's button sets
            // allowEmptyPwd, so a second Join with an empty password is accepted.
            if (!allowEmptyPwd && TextUtils.isEmpty(wifiPwd)) {
                CommonUtils.getDlg(this,
                        getString(R.string.alert_tips),
                        getString(R.string.com_camera_enter_wifi),
                        getString(R.string.alert_know),
                        (dialog, which) -> {
                            dialog.dismiss();
                            allowEmptyPwd = true;
                        },
                        null, null, true).show();
            } else {
                //1、ssid 长度校验
                if (wifiName.getBytes().length > 32) {
                    CommonUtils.getDlg(this, getString(R.string.com_alert_warn_wifi_length_title),
                            getString(R.string.com_alert_warn_wifi_length_tip),
                            getString(R.string.alert_know),
                            (dialog, which) -> {
                                dialog.dismiss();
                            }, null, null, true).show();
                } else if (wifiPwd.getBytes().length > 63) {
                    //2、pwd 长度校验
                    CommonUtils.getDlg(this, getString(R.string.com_alert_warn_pwd_length_title),
                            getString(R.string.com_alert_warn_pwd_length_tip),
                            getString(R.string.alert_know),
                            (dialog, which) -> {
                                dialog.dismiss();
                            }, null, null, true).show();
                } else {
                    goDistribution();
                }
            }
        }
    }

    private void goDistribution() {
        String wifiName = wifiSsid;
        String wifiPwd = getWifiPwd();
        // Guards against Join running before any network was chosen.
        if (wifiName == null || wifiName.isEmpty()) {
            showToast(getString(R.string.toast_ssid_null));
        } else {
            // The password is shown in plain text so the user can check it before confirming.
            String message = getString(R.string.add_reconfirm_wifi_pwd_title)
                    + "\n" + getString(R.string.add_reconfirm_wifi)
                    + wifiName
                    + "\n" + getString(R.string.add_reconfirm_pwd)
                    + wifiPwd;
            CommonUtils.showDlg(this, getString(R.string.alert_tips), message,
                    getString(R.string.com_ok),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Saving on confirm also covers the case where the password was never
                        // edited, such as an accepted empty one.
                        sp.savaWifiInfo(wifiName, wifiPwd);
                        // Without a stored token, one is fetched first. On success the phone must
                        // be on Wi-Fi; the token is then stored and the flow moves to
                        // ApConnectActivity with smartConfig set, without sending anything from
                        // this screen.
                        if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                            //登录
                            showLoading();
                            FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                                @Override
                                public void onSuccess(String token, int serverId, int terminalID) {
                                    if (isViewClose()) {
                                        return;
                                    }
                                    dismissLoading();
                                    if (!NetUtil.isWifi(NewApWifiListActivity.this)) {
                                        showToast(getString(R.string.add_nvr_connect_wifi_des));
                                        return;
                                    }
                                    Preference.getPreference().setToken(token);

                                    // wifiSsid and the field are read again when the callback
                                    // runs, while wifi_name uses the SSID captured when the dialog
                                    // was confirmed.
                                    boolean isWifiNameEmpty = TextUtils.isEmpty(wifiSsid);
                                    String wifiPwd = getWifiPwd();
                                    if (isWifiNameEmpty) {
                                        showToast(getString(R.string.toast_ssid_null));
                                    } else {
                                        bundle.putString("wifi_name", wifiName);
                                        bundle.putString("wifi_pwd", wifiPwd);
                                        bundle.putInt("wifi_mode", 0);
                                        bundle.putBoolean("smartConfig", true);
                                        intoNextStep(ApConnectActivity.class, bundle, 0);
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    dismissLoading();
                                    showToast(CommonUtils.getRequestDesc(NewApWifiListActivity.this, errorCode));
                                }
                            }, bundle.getInt("deviceTypeID", 2));
                        } else {
                            // With a token already stored, the credentials are sent directly from
                            // this screen.
                            goAp();
                        }
                    },
                    getString(R.string.com_cancel), (dialog, which) ->
                            dialog.dismiss()
                    , false
            );
        }
    }

    private void goAp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        // Resetting the flag and both counters gives every new attempt a clean round, even after
        // an earlier round used them up.
        isSuccess = false;
        retryNumber = 2;
        retryNumberTcp = 2;
        //判断手机是否连接上配网wifi
        boolean isSetWifiConnected = apConnectManager.setApConnect();
        // HTTP and TCP sends start together. Whichever succeeds first opens SmartWiFiActivity, and
        // the other is then ignored through isSuccess.
        if (isSetWifiConnected) {
            showLoading();
            setWifiInfoHttp();
            setWifiInfoTcp();
        } else {
            // When the phone is not on the device's setup network, the flow hands off to
            // ApConnectActivity with the current bundle.
            intoNextStep(ApConnectActivity.class, bundle, 0);
            finish();
        }
    }

    /**
     * http配网
     */
    public void setWifiInfoHttp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        // SSID and password are read on every call, so each retry resends whatever the field holds
        // at that moment.
        String wifiSSID = wifiSsid;
        String wifipwd = getWifiPwd();
        apConnectManager.setWifiInfoHttp(wifiSSID, wifipwd, isSecret, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                // A late success from this channel after the other one already won does nothing.
                if (isSuccess) {
                    return;
                }
                isSuccess = true;
                Intent intent = new Intent(NewApWifiListActivity.this, SmartWiFiActivity.class);
                bundle.putString("wifi_name", wifiSSID);
                bundle.putString("wifi_pwd", wifipwd);
                bundle.putInt("wifi_mode", 0);
                intent.putExtras(bundle);
                // Request code 35; a RESULT_OK from there is passed back to the caller in
                // onActivityResult.
                startActivityForResult(intent, 35);
            }

            @Override
            public void onFailed(String s) {
                // HTTP failures never take the "500" path and are always retried after one second.
                mEventHandle.sendEmptyMessageDelayed(SET_WIFI_FAIL_HTTP, 1 * 1000);
            }
        });
    }

    /**
     * TCP配网
     */
    public void setWifiInfoTcp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        String wifiSSID = wifiSsid;
        String wifipwd = getWifiPwd();
        apConnectManager.setWifiInfoTCP(wifiSSID, wifipwd, isSecret, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isSuccess) {
                    return;
                }
                isSuccess = true;
                Intent intent = new Intent(NewApWifiListActivity.this, SmartWiFiActivity.class);
                bundle.putString("wifi_name", wifiSSID);
                bundle.putString("wifi_pwd", wifipwd);
                bundle.putInt("wifi_mode", 0);
                intent.putExtras(bundle);
                startActivityForResult(intent, 35);
            }

            @Override
            public void onFailed(String s) {
                // A "500" from TCP shows the reset dialog at once and starts no further TCP
                // retries.
                if (s.equals("500")) {
                    mEventHandle.sendEmptyMessage(SET_WIFI_FAIL_500);
                } else {
                    mEventHandle.sendEmptyMessageDelayed(SET_WIFI_FAIL_TCP, 1 * 1000);
                }
            }
        });
    }

    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        dialog.dismiss();
        // Opens the system location settings. onActivityResult keeps this screen open unless that
        // screen returns RESULT_OK.
        startActivityForResult(
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 32);
    };

    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> {
        dialog.dismiss();
    };

    public void showConnectFailed() {
        if (isFinishing()) {
            return;
        }

        // Built once and reused on later failures; both buttons only close the dialog.
        if (customDialog == null) {
            customDialog = CommonUtils.showDlg(this,
                    getString(R.string.alert_device_not_found),
                    getString(R.string.alert_null_search),
                    getString(R.string.com_cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                    },
                    getString(R.string.add_try_again),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }, false);
        }
        customDialog.show();
    }

    /**
     * 是否打开了GPS
     */
    public boolean isLocationEnabled() {
        try {
            // LOCATION_MODE 0 is the platform's LOCATION_MODE_OFF, so any other mode counts as
            // enabled.
            int locationMode = Settings.Secure.getInt(getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
            return locationMode != 0;
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
            // A missing setting counts as location off, which sends the user to the GPS dialog.
            return false;
        }
    }

    public void showGPSDialog() {
        // Created on first use and shown again on later calls.
        if (gpsDialog == null)
            gpsDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.device_location_warning),
                    getString(R.string.com_ok), gpsPositiveListener,
                    getString(R.string.com_cancel), gpsNegativeListener, false);
        gpsDialog.show();

    }

    private void showPwd(boolean isShow) {
        // The tag records the current visibility so the toggle can invert it.
        tv_pwd_chk.setTag(isShow);
        if (!isShow) {
            tv_pwd_chk.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_sercert);
            pwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Editable etable = pwd_et.getText();
            // Moving the selection to the end keeps the cursor after the last character once the
            // input type has changed.
            Selection.setSelection(etable, etable.length());
        } else {
            pwd_et.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Editable etable = pwd_et.getText();
            Selection.setSelection(etable, etable.length());
            tv_pwd_chk.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_see);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apConnectManager != null) {
            // Stops the manager started in initData, or the one created later by goAp or a send
            // method.
            apConnectManager.stop();
        }
    }
}
