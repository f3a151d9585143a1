/*
 * Shows the Wi-Fi networks that a Bluetooth-connected device can see, lets the user pick one and
 * enter its password, and passes the SSID and password on to the next setup screen. Setup
 * registers a connection callback on the shared BLE config helper. It then marks the screen
 * disconnected, so the delayed start usually connects first, and each successful connect triggers
 * a device Wi-Fi scan. Scan results are grouped into saved and other networks and shown in a
 * multi-type list. Tapping a network opens a password popup, and the entry is checked for length.
 * After the user confirms, the password is saved, a token is fetched if none is cached, and
 * updateState(STATE_OPEN_NEXT) opens SmartWiFiActivity. The state field decides which refresh
 * controls react and what the empty list says.
 */
package com.elvifen.module_add_device.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.ble.FenrofenBleDeviceUtils;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.recyclerview.util.MultiTypeDelegate;
import com.fenrofen.base.view.widget.CustomEditDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceWifi;
import com.fenrofen.sdk.ble.DeviceWifiCallback;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleOpCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BleScanWifiActivity extends BaseActivity {
    /**
     * Device handed in through the "data" intent extra. When it is null, connectDevice reconnects
     * through the helper instead.
     */
    private FenrofenBleDevice targetDevice;
    @BindView(R2.id.wifi_list)
    RecyclerView wifiListView;
    @BindView(R2.id.scanning_wifi_v)
    View scanningWifiV;

    private MyWifiAdapter wifiAdapter;
    private DeviceNetConfigBle deviceNetConfigBle;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing list that the adapter holds. It is cleared and refilled in place so the adapter
     * always sees the current contents.
     */
    private ArrayList<DeviceWifi> wifiList = new ArrayList<>();
    private FenrofenBleCallback fenrofenBleCallback;

    /**
     * Screen states. The initial value 0 means no state yet. STATE_OPEN_NEXT is never kept:
     * updateState turns it into STATE_SCAN_FINISH at once.
     */
    private static final int STATE_CONNECT_FAIL = 2;

    private static final int STATE_SCAN_FINISH = 3;

    private static final int STATE_OPEN_NEXT = 4;

    /**
     * Written only through updateState. Click handlers read it to ignore rescans until a scan has
     * finished.
     */
    private int state = 0;
    private PopupWindow inputPwdPopupwindow;
    private UtilsSharedPreference utilsSharedPreference;
    /**
     * Reset to false each time the password popup opens. It becomes true once the user
     * acknowledges the empty-password warning, so a second Join with an empty field goes through.
     */
    private boolean allowEmptyPwd;
    /**
     * Visible only while the state is STATE_SCAN_FINISH.
     */
    private View noMyWifiTv;
    /**
     * Set just before updateState(STATE_OPEN_NEXT), which reads both fields to build the next
     * screen's bundle.
     */
    private String wifiName;
    private String wifiPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_scan_wifi);
        isChangeToolbar = false;
        initData();
        initView();
        // Dismissed by the scan's success or failure callback.
        showLoading();
        //未连接时连接蓝牙设备，否则扫描设备wifi
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_CONNECT_FAIL) {
                    connectDevice();
                } else {
                    scanDeviceWifi();
                }
            }
        }, 500);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_wifi_select));
        setToolBarColorSingle(R.color.bg_color_white);
        // The toolbar refresh button reacts only after a scan has completed, so it does nothing
        // while disconnected or during the first scan.
        ivSubmit.setImageResource(R.drawable.ic_right_refresh);
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == STATE_SCAN_FINISH) {
                    scanDeviceWifi();
                }
            }
        });
        initScanningWifiV();
        initWifiList();
        // Moving from the initial 0 to STATE_CONNECT_FAIL shows the error tip, empties the list
        // and shows the scanning view.
        updateState(STATE_CONNECT_FAIL);
    }

    private void initWifiList() {
        wifiListView.setLayoutManager(new LinearLayoutManager(this));
        wifiAdapter = new MyWifiAdapter(wifiList);
        wifiAdapter.bindToRecyclerView(wifiListView);
        // Shared empty view. Its tip text is later swapped by setLoadTipError and resetLoadTip.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_view_tip)).setText(R.string.com_nodata);
        wifiAdapter.setEmptyView(emptyView);
        wifiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceWifi>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DeviceWifi, ? extends BaseViewHolder> adapter, View view, int position) {
                DeviceWifi item = adapter.getItem(position);
                // Header (-1) and divider (-2) rows are not networks.
                if (item == null || item.getSecurity() == -1 || item.getSecurity() == -2) {
                    return;
                }
                // Selection goes to the password popup, which handles validation and saving.
                showWifiControlView(item.getSsid());
            }
        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        // Unlike the toolbar and restart buttons, pull-to-refresh rescans in any state.
        swipeRefreshLayout.setOnRefreshListener(this::scanDeviceWifi);
    }

    /**
     * Security 0 marks an open network: the input is disabled and only the hint is shown. An empty
     * entry closes the dialog without going on; the toast appears only for secured networks.
     */
    private void showPwdDialog(DeviceWifi deviceWifi) {
        CustomEditDialog.Builder builder = new CustomEditDialog.Builder(this);
        final String name = deviceWifi.getSsid();
        builder.setTitle(name);
        if (deviceWifi.getSecurity() == 0) {
            builder.setMessageHint(R.string.wifi_no_pwd).setMessageEnable(false);
        } else {
            builder.setMessageHint(R.string.com_camera_enter_wifi);
        }
        builder.setPositiveButton(R.string.com_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                final String pwd = ((CustomEditDialog) dialog).getMessage();
                if (TextUtils.isEmpty(pwd)) {
                    if (deviceWifi.getSecurity() != 0) {
                        CommonUtils.showToast(R.string.toast_null_password);
                    }
                    return;
                }
                dialog.dismiss();
                wifiName = name;
                wifiPwd = pwd;
                updateState(STATE_OPEN_NEXT);
            }
        });
        builder.setNegativeButton(R.string.com_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        CustomEditDialog dialog = builder.create();
        // The dialog can be closed only through its two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void setLoadTipError() {
        ((TextView) wifiAdapter.getEmptyView().findViewById(R.id.tv_empty_view_tip)).setText(R.string.device_bt_error_retry_connect);
    }

    private void resetLoadTip() {
        ((TextView) wifiAdapter.getEmptyView().findViewById(R.id.tv_empty_view_tip)).setText(R.string.com_list_no_data);
    }

    private void initScanningWifiV() {
        findViewById(R.id.btn_restart_scan_wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the state is STATE_SCAN_FINISH.
                if (state != STATE_SCAN_FINISH) return;
                scanDeviceWifi();
            }
        });
        noMyWifiTv = findViewById(R.id.tv_no_wanted_wifi);
        // Opens the manual router screen. It passes the Bluetooth distribution type and the device
        // type ID, or -1 when the helper has no device.
        noMyWifiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                FenrofenBleDevice device = deviceNetConfigBle.getDevice();
                bundle.putInt("deviceTypeID", null != device ? FenrofenBleDeviceUtils.getDeviceType(device) : -1);
                start2Activity(RouterWiFiActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            targetDevice = intent.getParcelableExtra("data");
        }
        // Instance shared through the DeviceBleHelper singleton. The callback registered below
        // must be removed in onDestroy.
        deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
        fenrofenBleCallback = new FenrofenBleCallback() {
            @Override
            public void connect() {
                scanDeviceWifi();
            }

            @Override
            public void disconnect() {
                updateState(STATE_CONNECT_FAIL);
            }

            @Override
            public void failed(String error) {
                updateState(STATE_CONNECT_FAIL);
            }
        };
        deviceNetConfigBle.registerStateCallback(fenrofenBleCallback);
        utilsSharedPreference = new UtilsSharedPreference(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.initStatusBar(this, toolbarLayout, com.fenrofen.base.R.color.color_white, false);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Auto-connect stays on only between onStart and onStop, while the screen is visible.
        deviceNetConfigBle.enableAutoConnect(true);
    }

    @Override
    protected void onStop() {
        deviceNetConfigBle.enableAutoConnect(false);
        super.onStop();
    }

    /**
     * With no device in the intent, the helper reconnects to its current device. Otherwise it
     * connects to the given one and reports to the same callback.
     */
    private void connectDevice() {
        //连接到蓝牙设备
        if (targetDevice == null) {
            deviceNetConfigBle.reconnect();
        } else {
            deviceNetConfigBle.startConnectByDevice(targetDevice, fenrofenBleCallback);
        }

    }


    /**
     * The op callback only stops the spinners. The network set arrives separately through the
     * DeviceWifiCallback.
     */
    private void scanDeviceWifi() {
        swipeRefreshLayout.setRefreshing(true);
        deviceNetConfigBle.startDeviceWifiScan(new FenrofenBleOpCallback() {
            @Override
            public void onFail(int errorCode, String error) {
                dismissLoading();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess() {
                dismissLoading();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, new DeviceWifiCallback() {
            @Override
            public void callback(Set<DeviceWifi> deviceWifis) {
                // Entering STATE_SCAN_FINISH clears the list before it is refilled. If the state
                // is already STATE_SCAN_FINISH, updateState returns early. So a rescan that
                // returns an empty set leaves the earlier networks on screen.
                updateState(STATE_SCAN_FINISH);
                if (deviceWifis != null && deviceWifis.size() > 0) {
                    wifiList.clear();
                    wifiList.addAll(toUiData(deviceWifis));
                    wifiAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * A network counts as saved when a password is stored under its SSID. Each group gets a title
     * row (security -1) when its first member appears. A divider row (security -2, null SSID) goes
     * between the groups only when both exist. Example: A saved, B and C not gives [saved title,
     * A, divider, other title, B, C]. Only B and C gives [other title, B, C]. Order inside a group
     * follows the set's iteration order.
     */
    private Collection<? extends DeviceWifi> toUiData(Set<DeviceWifi> deviceWifis) {
        if (deviceWifis == null || deviceWifis.isEmpty()) return Collections.emptyList();
        List<DeviceWifi> savedList = null;
        List<DeviceWifi> otherList = null;
        for (DeviceWifi deviceWifi : deviceWifis) {
            // A null lookup result means no password is stored for this SSID.
            if (utilsSharedPreference.getWifiPwd(deviceWifi.getSsid(), null) == null) {
                if (otherList == null) {
                    otherList = new ArrayList<>();
                    otherList.add(new DeviceWifi(getString(R.string.com_other_wifi), -1, 0, ""));
                }
                otherList.add(deviceWifi);
            } else {
                if (savedList == null) {
                    savedList = new ArrayList<>();
                    savedList.add(new DeviceWifi(getString(R.string.com_save_wifi), -1, 0, ""));
                }
                savedList.add(deviceWifi);
            }
        }

        List<DeviceWifi> result = new ArrayList<>();
        if (savedList != null) {
            result.addAll(savedList);
        }

        if (savedList != null && otherList != null) {
            result.add(new DeviceWifi(null, -2, 0, ""));
        }

        if (otherList != null) {
            result.addAll(otherList);
        }
        return result;
    }


    private void clearWifiList() {
        wifiList.clear();
        wifiAdapter.notifyDataSetChanged();
    }

    /**
     * Asking for the current state does nothing. From the initial 0 or from STATE_CONNECT_FAIL,
     * each state's setup runs only once.
     */
    private void updateState(int targetState) {
        if (targetState == state) return;
        // The condition reduces to leaving STATE_SCAN_FINISH. That hides the scanning view, and
        // each branch below may show it again.
        if (state != STATE_CONNECT_FAIL && state == STATE_SCAN_FINISH) {
            scanningWifiV.setVisibility(View.GONE);
        }
        state = targetState;
        if (state == STATE_CONNECT_FAIL) {
            setLoadTipError();
            clearWifiList();
            scanningWifiV.setVisibility(View.VISIBLE);
        } else if (state == STATE_SCAN_FINISH) {
            resetLoadTip();
            clearWifiList();
            scanningWifiV.setVisibility(View.VISIBLE);
        } else if (targetState == STATE_OPEN_NEXT) {
            // The transient state is replaced right away, so a later call still passes the
            // equality check above.
            state = STATE_SCAN_FINISH;
            scanningWifiV.setVisibility(View.VISIBLE);
            resetLoadTip();
            // Copies every incoming extra, then adds wifi_name, wifi_pwd and DistributionType,
            // overwriting any extras with the same keys.
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    bundle.putAll(extras);
                }
            }
            bundle.putString("wifi_name", wifiName);
            bundle.putString("wifi_pwd", wifiPwd);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            start2Activity(SmartWiFiActivity.class, bundle);
            // Finishing here means going back from the next screen does not return to this list.
            finish();
        }
        // Also true right after the STATE_OPEN_NEXT branch, because that branch stores
        // STATE_SCAN_FINISH.
        if (state == STATE_SCAN_FINISH) {
            noMyWifiTv.setVisibility(View.VISIBLE);
        } else {
            noMyWifiTv.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Row type comes from the security value: -1 is a title, -2 is a divider, and anything else is
     * a network.
     */
    private static class MyWifiAdapter extends BaseQuickAdapter<DeviceWifi, BaseViewHolder> {
        private static final int TYPE_DATA = 0;
        private static final int TYPE_TITLE = 1;
        private static final int TYPE_DIVIDER = 2;

        public MyWifiAdapter(ArrayList<DeviceWifi> list) {
            super(list);
            setMultiTypeDelegate(new MultiTypeDelegate<DeviceWifi>() {
                @Override
                protected int getItemType(DeviceWifi deviceWifi) {
                    return deviceWifi.getSecurity() == -1 ? TYPE_TITLE : deviceWifi.getSecurity() == -2 ? TYPE_DIVIDER : TYPE_DATA;
                }
            });
            getMultiTypeDelegate().registerItemType(TYPE_DATA, R.layout.item_bt_wifi);
            getMultiTypeDelegate().registerItemType(TYPE_TITLE, R.layout.item_bt_wifi_title);
            getMultiTypeDelegate().registerItemType(TYPE_DIVIDER, R.layout.item_bt_wifi_divider);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceWifi item) {
            // Looks the type up by layout position so it matches the delegate's choice for this
            // row.
            int itemViewType = getDefItemViewType(helper.getLayoutPosition());
            if (itemViewType == TYPE_DATA) {
                // The lock icon is hidden only for security 0, the open networks.
                helper.setVisible(R.id.iv_pwd, item.getSecurity() == 0 ? false : true);
                helper.setText(R.id.tv_name, item.getSsid());
            } else if (itemViewType == TYPE_TITLE) {
                // Title rows carry their group label in the SSID field. Divider rows bind nothing.
                helper.setText(R.id.tv_title, item.getSsid());
            }

        }
    }

    /**
     * The image tag stores the current visibility as a Boolean for the eye button's listener.
     * Moving the selection to the end keeps the cursor after the last character once the input
     * type changes.
     */
    private void showPwd(boolean v, ImageView imageView, EditText editText) {
        imageView.setTag(v);
        if (!v) {
            imageView.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_sercert);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Editable etable = editText.getText();
            Selection.setSelection(etable, etable.length());
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Editable etable = editText.getText();
            Selection.setSelection(etable, etable.length());
            imageView.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_see);
        }
    }

    /**
     * Fills the whole window and opens with the password visible. A stored non-empty password for
     * this SSID is filled in. Join sends the field's text to clickNext.
     */
    public void showWifiControlView(String ssid) {
        View view = LayoutInflater.from(this).inflate(R.layout.wifi_pop, null);
        inputPwdPopupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvJoin = (TextView) view.findViewById(R.id.tv_join);
        EditText pwdEt = (EditText) view.findViewById(R.id.pwd_et);
        final ImageView pwdEye = view.findViewById(R.id.tv_pwd_chk);
        showPwd(true, pwdEye, pwdEt);
        String wifipwd = utilsSharedPreference.getWifipwd(ssid);
        // Builds the title with Locale.CHINA whatever the device language is.
        tvTitle.setText(String.format(Locale.CHINA,
                getString(R.string.com_set_wifi_pwd), ssid));
        if (wifipwd != null) {
            if (!wifipwd.isEmpty()) {
                pwdEt.setText(wifipwd);
            }
        }

        pwdEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing if showPwd has not yet set the tag.
                if (pwdEye.getTag() == null) {
                    return;
                }
                boolean showing = (Boolean) pwdEye.getTag();
                showPwd(!showing, pwdEye, pwdEt);
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputPwdPopupwindow.dismiss();
            }
        });

        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String key = pwdEt.getText().toString();
                clickNext(ssid, key);
            }
        });

        pwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focusable so the password field can take keyboard input inside the popup.
        inputPwdPopupwindow.setFocusable(true);
        inputPwdPopupwindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);

        // Each new popup asks again before accepting an empty password.
        allowEmptyPwd = false;

    }

    /**
     * Checks run in order: empty password (warned once per popup), SSID over 32 bytes, password
     * over 63 bytes, which are the Wi-Fi limits. Lengths are counted in encoded bytes, not
     * characters. For example, 11 Chinese characters take 33 bytes in UTF-8 and fail the SSID
     * check.
     */
    public void clickNext(final String ssid, final String pwd) {
        Logger.i(TAG, "ble-wifi-ssid: " + ssid);
        if (!allowEmptyPwd && TextUtils.isEmpty(pwd)) {
            CommonUtils.getDlg(this, getString(R.string.alert_tips),
                    getString(R.string.com_camera_enter_wifi), getString(R.string.alert_know),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // After this, the next Join with an empty password skips the warning.
                            allowEmptyPwd = true;
                        }
                    }, null, null, true).show();
        } else if (ssid.getBytes().length > 32) {
            CommonUtils.getDlg(this, getString(R.string.com_alert_warn_wifi_length_title),
                    getString(R.string.com_alert_warn_wifi_length_tip), getString(R.string.alert_know),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null, true).show();
        } else if (pwd.getBytes().length > 63) {
            CommonUtils.getDlg(this, getString(R.string.com_alert_warn_pwd_length_title),
                    getString(R.string.com_alert_warn_pwd_length_tip), getString(R.string.alert_know),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null, true).show();
        } else {
            goDistribution(ssid, pwd);
        }
    }

    /**
     * Asks the user to confirm the SSID and password in plain text. On OK it saves them. If no
     * token is cached, it fetches one and goes on only if the phone is on Wi-Fi; with a token
     * cached, it goes on at once.
     */
    private void goDistribution(String ssid, String pwd) {
        if (ssid == null || ssid.isEmpty()) {
            showToast(getString(R.string.toast_ssid_null));
        } else {
            String msg = getString(R.string.add_reconfirm_wifi_pwd_title) + "\n"
                    + getString(R.string.add_reconfirm_wifi) + ssid + "\n"
                    + getString(R.string.add_reconfirm_pwd) + pwd;
            CommonUtils.showDlg(
                    this,
                    getString(R.string.alert_tips),
                    msg,
                    getString(R.string.com_ok),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Saved before the token step, so the network is listed as saved next time
                        // even if that step fails.
                        utilsSharedPreference.savaWifiInfo(ssid, pwd); // 保存wifi_密码

                        if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                            showLoading();
                            FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                                @Override
                                public void onSuccess(String token, int applicationId, int clientId) {
                                    // Stops if the activity has closed while the token request was
                                    // pending.
                                    if (isViewClose()) {
                                        return;
                                    }
                                    dismissLoading();
                                    // The token is kept and the flow goes on only when the phone
                                    // itself is on Wi-Fi. Otherwise the popup stays open with a
                                    // hint, and the next attempt fetches a token again.
                                    boolean wifi = NetUtil.isWifi(BleScanWifiActivity.this);
                                    if (wifi) {
                                        Preference.getPreference().setToken(token);
                                        inputPwdPopupwindow.dismiss();
                                        wifiName = ssid;
                                        wifiPwd = pwd;
                                        updateState(STATE_OPEN_NEXT);
                                    } else {
                                        showToast(getString(R.string.add_nvr_connect_wifi_des));
                                    }
                                }

                                @Override
                                public void onError(int errorCode, String errMsg) {
                                    // The popup stays open so the user can retry. The message
                                    // comes from the error code.
                                    dismissLoading();
                                    showToast(CommonUtils.getRequestDesc( BleScanWifiActivity.this,errorCode));
                                }
                            });
                        } else {
                            inputPwdPopupwindow.dismiss();
                            wifiName = ssid;
                            wifiPwd = pwd;
                            updateState(STATE_OPEN_NEXT);
                        }
                    },
                    getString(R.string.com_cancel),
                    (dialog, which) -> dialog.dismiss(), false);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the BLE connection after the default back handling.
        deviceNetConfigBle.stopConnect();
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
        deviceNetConfigBle.stopConnect();
    }

    @Override
    protected void onDestroy() {
        // Removes the shared helper's callback and stops any running scan, so results do not reach
        // a destroyed screen.
        if (null != deviceNetConfigBle) {
            deviceNetConfigBle.unregisterStateCallback(fenrofenBleCallback);
            deviceNetConfigBle.stopDeviceWifiScan();
        }

        super.onDestroy();
    }

}
