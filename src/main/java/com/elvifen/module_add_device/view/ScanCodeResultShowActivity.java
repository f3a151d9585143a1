/*
 * Shows what a scanned device code resolved to and sends the user into the matching add-device
 * flow. initData reads the scan extras, and setCode picks one of three layouts: 0 for ready to
 * add, 1 for an "already added" tip, and any other value for a failure page that also reports the
 * failure to the server. On the ready-to-add path, the distribution type taken from the uuid
 * decides what runs next: fetching a token and connecting through the device hotspot (type 2), or
 * a Bluetooth pre-scan that is gated by Bluetooth, location and GPS checks (type 6). goSet chooses
 * the next activity from the shared bundle, that type and the scan result. SDK callbacks and timer
 * ticks are posted to mEventHandle, which runs them on the main thread and shares the apTime and
 * btTime counters with the timers.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.DeviceTypeName;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceData;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.ProductKinds;
import com.fenrofen.sdk.bean.TypeNameValue;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields used here but not declared, such as toolbarLayout, tvLeftSet, ivBack, rxPermissions and
 * handler, come from BaseActivity.
 */
public class ScanCodeResultShowActivity extends BaseActivity {
    /**
     * Starts as the intent extras and is later replaced by the results of
     * DeviceSeriesTypeHelper.setBundle and getServerBundle. Every key added to it (has_pwd,
     * DistributionType, IGNORE_SIM, data) travels into the next activity.
     */
    private Bundle bundle;
    /**
     * Set only by the GPS dialog's positive button; onResume clears it once and re-runs the
     * Bluetooth permission check after the user returns from location settings.
     */
    private boolean isCheckPermission;
    private Devices currentDevices;
    private ProductKinds productKinds;
    private String uuid;
    private int deviceType;
    private BlueToothStateReceiver blueToothStateReceiver;
    /**
     * Message codes handled by mEventHandle; the values only need to be distinct from one another.
     */
    private final int GET_TOKEN_SUCCESS = 0x1001;
    private final int GET_TOKEN_FAIL = 0x1002;
    private final int SET_WIFI_SUCCESS = 0x1003;
    private final int SET_WIFI_FAIL = 0x1004;
    private final int SET_WIFI_ACTIVITY_RESULT = 0x1010;
    private final int SET_BT_SEARCH_SUCCESS = 0x1011;
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    private CustomDialog gpsDialog;
    /**
     * 0 means ready to add, 1 means the device is already bound, and any other value shows the
     * failure page. The value 2 also blocks the back key and changes routing in goSet.
     */
    private int setCode;
    /**
     * Distribution type derived from the uuid with -1 as the fallback; 2 starts the hotspot path
     * and 6 the Bluetooth scan path in permissionOk.
     */
    private int firstDistribution;
    private boolean isBt;
    private ApConnectManager apConnectManager;
    /**
     * Created while the activity is constructed on the main thread, so timer and SDK callbacks
     * posted here run on the UI thread. The callback returns false in every case.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the view reports closed, a late tick or callback is dropped so it cannot touch
            // dismissed UI.
            if (isViewClose()) return false;
            switch (msg.what) {
                case SET_WIFI_SUCCESS:
                    dismissLoading();
                    // An ssid is present only on success from setConnectAp; an empty one leaves
                    // the user on this page.
                    String ssid = (String) msg.obj;
                    if (!TextUtils.isEmpty(ssid)) {
                        getWifiList();
                    }
                    break;
                case SET_WIFI_FAIL:
                    dismissLoading();
                    break;
                case GET_TOKEN_SUCCESS:
                    dismissLoading();
                    break;
                case GET_TOKEN_FAIL:
                    dismissLoading();
                    break;
                case SET_WIFI_ACTIVITY_RESULT:
                    // Polling after returning from request code 0: the timer ticks every second
                    // and apTime starts at 5. Ticks 1–4 bring it to 4..1 and leave early to the
                    // Wi-Fi list if the hotspot is no longer connecting. Tick 5 brings it to 0 and
                    // forces the list. Any later tick hits this guard and does nothing.
                    if (apTime <= 0) break;
                    apTime--;
                    if (apTime > 0) {
                        if (!apConnectManager.isConnecting()) {
                            Logger.i("tag", "--->ap---12----不在连接状态");
                            timer.cancel();
                            apTime = 0;
                            dismissLoading();
                            getWifiList();
                        }
                    } else {
                        dismissLoading();
                        timer.cancel();
                        getWifiList();
                    }
                    break;
                case SET_BT_SEARCH_SUCCESS:
                    // btTime is set to 2 when the scan starts and decreases once per second on the
                    // timer thread. Loading closes only when at least two ticks have passed and
                    // the device's SN has been seen. scanning() covers a match that arrives after
                    // the ticks run out.
                    if (btTime <= 0 && isSearchBtSuccess) {
                        dismissLoading();
                        btTimer.cancel();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    private LinearLayout mLlStatus;
    private LinearLayout mLlTip;
    private LinearLayout mLlBottom;
    private TextView mTvFeedback;
    private TextView mTvSet;
    private FenrofenBleDevice bleDevice;
    private int addToBaseType;
    private TextView tv_type;
    /**
     * isServerSet becomes true once dealProductList has picked a product. It stops initData from
     * overwriting the server-derived type name when the catalog came from the synchronous cache
     * path.
     */
    private boolean isSearchBtSuccess, isServerSet;
    private Timer btTimer, timer;
    /**
     * Only apTime gets an initial value; btTime stays 0 until a scan starts.
     */
    private int btTime, apTime = 5;
    private ImageView mSdvSketch;
    private TextView mTvSn;
    private TextView mTvStatus;
    private TextView mTvMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_result_show);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initView finds every view before it calls initData, which writes to those views.
        initView();
    }


    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_connect_camera));
        mSdvSketch = findViewById(R.id.sdv_sketch);
        mTvSn = findViewById(R.id.tv_sn);
        mTvStatus = findViewById(R.id.tv_status);
        mLlStatus = findViewById(R.id.ll_status);
        mTvMsg = findViewById(R.id.tv_msg);
        mLlTip = findViewById(R.id.ll_tip);
        mLlBottom = findViewById(R.id.ll_bottom);
        mTvFeedback = findViewById(R.id.tv_feedback);
        mTvSet = findViewById(R.id.tv_set);
        tv_type = findViewById(R.id.tv_type);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires when the user comes back from the location settings opened by the GPS dialog.
        if (isCheckPermission) {
            isCheckPermission = false;
            checkBtPermission();
        }
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        uuid = bundle.getString("SCAN_CODE_UUID", "");
        String result = bundle.getString("SCAN_CODE_RESULT", "");
        setCode = bundle.getInt("SCAN_SET_CODE", 0);
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        // The device type comes from the raw scan string. setBundle then fills in the keys read
        // next; deviceTypeID falls back to 2 if absent.
        int type = DeviceSeriesTypeHelper.getDeviceType(result);
        bundle = DeviceSeriesTypeHelper.setBundle(type, result, bundle);
        addToBaseType = bundle.getInt("baseType", 0);
        deviceType = bundle.getInt("deviceTypeID", 2);
        GeneralGlideShowUtil.toImgShow(mSdvSketch, getScanCodeDeviceStatus.getDeviceTypeName(), R.drawable.ic_default_ipc);

        // A factory SIM flag of "1" tells later screens to skip SIM handling.
        if (getScanCodeDeviceStatus != null && !AppUtil.isNull(getScanCodeDeviceStatus.getUseFactorySimCard()) && getScanCodeDeviceStatus.getUseFactorySimCard().equals("1")) {
            bundle.putBoolean("IGNORE_SIM", true);
        }
        if (setCode == 0) {
            mLlStatus.setVisibility(View.GONE);
            mLlTip.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.VISIBLE);
            mTvFeedback.setVisibility(View.GONE);
            mTvSet.setText(getString(R.string.add_into_config));
            firstDistribution = Distribution.dealUUiDistribution(uuid, -1);
            // Only the hotspot type starts the location-permission chain here. It ends in
            // permissionOk, which fetches the token.
            if (firstDistribution == 2) {
                handleLocationPermission();
            }
            // In server-add mode the product catalog is loaded so the picture and bundle can match
            // a catalog entry.
            if (CommonUtils.isServerAddDevice()) {
                getDeviceInfo();
            }
        } else if (setCode == 1) {
            mLlStatus.setVisibility(View.GONE);
            mLlTip.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.GONE);
            // Status 8 shows who already owns the device: the user account, or the nickname when
            // the account is empty. The Unicode left-to-right mark keeps the account text in order
            // inside right-to-left strings.
            if (getScanCodeDeviceStatus.getStatus() == 8) {
                String msg = getString(R.string.device_already_be_add);
                String account = "";
                if (!TextUtils.isEmpty(getScanCodeDeviceStatus.getUserAccount())) {
                    account = getScanCodeDeviceStatus.getUserAccount();
                } else {
                    account = getScanCodeDeviceStatus.getNickName();
                }
                int color = getResources().getColor(R.color.color_main);
                mTvMsg.setText(Html.fromHtml(String.format(msg, "<font color='" + color + "'>\u200e" + account + "</font>")));
            }
        } else {
            // Any setCode other than 0 or 1 reports a timed-out add to the server as soon as the
            // page opens.
            sendFailMsg();
            mLlStatus.setVisibility(View.VISIBLE);
            mLlTip.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.VISIBLE);
            mTvFeedback.setVisibility(View.VISIBLE);
            // Type 11 gets a retry label, matching goSet, where type 11 with setCode 2 goes back
            // to ConnectDeviceActivity.
            if (bundle.getInt("deviceTypeID", 2) == 11) {
                mTvSet.setText(getString(R.string.alert_retry));
            } else {
                mTvSet.setText(getString(R.string.add_fail_change_other));
            }
            // On the failure page the back arrow is replaced by a text button that routes to the
            // main screen; with the key block in dispatchKeyEvent, this is the way out besides the
            // main button.
            tvLeftSet.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.GONE);
            tvLeftSet.setText(getString(R.string.add_back_main_page));
            if (DeviceType.is4GCamera(bundle.getInt("deviceTypeID", 2))) {
                mTvFeedback.setText(getString(R.string.com_help));
            } else {
                mTvFeedback.setText(getString(R.string.device_help_offline_feedback));
            }
            tvLeftSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouterUtil.goActivity("/app/main/activity");
                }
            });
        }
        // When the catalog loads over the network, this line runs first and dealProductList later
        // overwrites the label.
        if (!isServerSet) {
            tv_type.setText(DeviceSeriesTypeHelper.getDeviceName(this, type));
        }
        mTvSn.setText("S/N: " + getScanCodeDeviceStatus.getSn());
        mTvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 4G cameras get SIM help with the full shared bundle. Other types get a fresh
                // local bundle, which shadows the field, for the feedback route; it carries the SN
                // only when SCAN_CODE is 1.
                if (DeviceType.is4GCamera(bundle.getInt("deviceTypeID", 2))) {
                    start2Activity(Camera4GHelpSelectSimTypeActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                    bundle.putString("buildDefault", "Y");
                    if (ScanCodeResultShowActivity.this.bundle.getInt("SCAN_CODE", 0) == 1 && getScanCodeDeviceStatus != null) {
                        bundle.putString("snNum", getScanCodeDeviceStatus.getSn());
                    }
                    bundle.putBoolean("isShowRoute", false);
                    bundle.putBoolean("isFail", true);
                    ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                }
            }
        });
        mTvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // devices in mode 2 need the device password before continuing
                if (getScanCodeDeviceStatus.getDeviceMode() == 2) {
                    // The dialog returns its inputs as an array whose first entry is the password.
                    // An empty entry shows a toast and keeps the dialog open.
                    DialogUtils.showPwdDialog(ScanCodeResultShowActivity.this, null, null, (dialog, ss) -> {
                        String pwd = ss[0];
                        if (TextUtils.isEmpty(pwd)) {
                            showToast(getString(R.string.com_input_device_pwd));
                        } else {
                            dialog.dismiss();
                            goSet(pwd);
                        }
                    }, null);
                } else {
                    goSet("");
                }
            }
        });
    }

    /**
     * Stores the password, or "" when none was asked for, then routes. Base selection returns
     * without finishing; every other path, including the one that starts nothing, finishes this
     * page.
     */
    private void goSet(String pwd) {
        bundle.putString("has_pwd", pwd);
        if (deviceType == 11 && setCode == 2) {
            start2Activity(ConnectDeviceActivity.class, bundle);
        } else {
            // With SCAN_CODE other than 1, or device type 16, no activity is started and the page
            // just closes.
            if (bundle.getInt("SCAN_CODE", 0) == 1 && deviceType != 16) {
                // setCode 0 derives the type from the uuid with -1 as fallback. setCode 2 falls
                // back to the DistributionType already in the bundle (default 1). setCode 1 keeps
                // 1.
                int type = 1;
                if (setCode == 0) {
                    type = Distribution.dealUUiDistribution(uuid, -1);
                } else if (setCode == 2) {
                    type = Distribution.dealUUiDistribution(uuid, bundle.getInt("DistributionType", 1));
                }
                bundle.putInt("DistributionType", type);
                if (addToBaseType > 0 && CommonUtils.hasBleBaseOrNvr()) {
                    start2Activity(SelectAddToBaseActivity.class, bundle);
                    return;
                } else {
                    if (DeviceSeriesTypeHelper.isNewWiredAdd(uuid)) {
                        start2Activity(AddCameraWiredSelectTypeActivity.class, bundle);
                    } else {
                        // Only a device found by the earlier Bluetooth scan takes this branch. A
                        // Wi-Fi mode other than 1 fetches the Wi-Fi list over Bluetooth; mode 1
                        // goes to SmartWiFi for 4G cameras and to RouterWiFi otherwise.
                        if (type == 6 && isSearchBtSuccess && bleDevice != null) {
                            if (bleDevice.getBtWifiMode() != 1) {
                                bundle.putParcelable("data", bleDevice);
                                start2Activity(AddDeviceGetWifiListActivity.class, bundle);
                            } else {
                                if (DeviceType.is4GCamera(deviceType)) {
                                    bundle.putParcelable("data", bleDevice);
                                    start2Activity(SmartWiFiActivity.class, bundle);
                                } else {
                                    bundle.putParcelable("data", bleDevice);
                                    start2Activity(RouterWiFiActivity.class, bundle);
                                }
                            }
                        } else if (getScanCodeDeviceStatus.getStatus() == 1 && type == 8) {
                            start2Activity(SmartWiFiActivity.class, bundle);
                        } else {
                            start2Activity(PowerOnActivity.class, bundle);
                        }
                    }
                }
            }
        }
        finish();
    }

    private void getDeviceInfo() {
        // The cached catalog is used for 24 hours (86,400,000 ms). A copy saved 23 hours ago is
        // reused; one saved 25 hours ago, or an empty cached string, triggers a network fetch.
        if (System.currentTimeMillis() - MMKVUtil.getLongData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME") < 1000 * 60 * 60 * 24) {
            if (!TextUtils.isEmpty(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""))) {
                productKinds = GsonUtil.fromJson(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""), ProductKinds.class);
                dealProductList();
            } else {
                getProductList();
            }
        } else {
            getProductList();
        }
    }

    private void getProductList() {
        showLoading();
        FenrofenUser.getInstance().getMainAddProductList(new IProduct2Callback() {
            @Override
            public void onSuccess(ProductKinds i) {
                dismissLoading();
                productKinds = i;
                // Saves the catalog JSON and the fetch time, which getDeviceInfo reads back for
                // the 24-hour check.
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA", com.fenrofen.sdk.utils.GsonUtil.toJson(productKinds));
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", System.currentTimeMillis());
                MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA");
                MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME");
                dealProductList();
            }

            @Override
            public void onError(int code, String msg) {
                // On error no product is chosen, and the page keeps the name derived from the scan
                // code.
                dismissLoading();
            }
        });
    }

    /**
     * Searches every device in every kind and detail. A fullModel match wins, and a later
     * fullModel match replaces an earlier one. Otherwise the first model match is used, and
     * failing both, the very first catalog device.
     */
    private void dealProductList() {
        // Sets a global image path prefix that other screens read through Constant.
        Constant.imgPreview = productKinds.getOssPath();
        Devices d = null;
        Devices deviceFullModel = null;
        for (TypeNameValue typeNameValue : productKinds.getProductKind()) {
            for (DeviceData deviceData : typeNameValue.getDetail()) {
                for (int i = 0; i < deviceData.getDevices().size(); i++) {
                    if (!TextUtils.isEmpty(deviceData.getDevices().get(i).getFullModel()) && !TextUtils.isEmpty(getScanCodeDeviceStatus.getFullModel()) && deviceData.getDevices().get(i).getFullModel().equals(getScanCodeDeviceStatus.getFullModel())) {
                        deviceFullModel = deviceData.getDevices().get(i);
                    } else if (d == null && !TextUtils.isEmpty(deviceData.getDevices().get(i).getModel()) && !TextUtils.isEmpty(getScanCodeDeviceStatus.getModel()) && deviceData.getDevices().get(i).getModel().equals(getScanCodeDeviceStatus.getModel())) {
                        d = deviceData.getDevices().get(i);
                    }
                }
            }
        }
        if (deviceFullModel != null) {
            currentDevices = deviceFullModel;
        } else if (d != null) {
            currentDevices = d;
        }
        if (currentDevices == null && productKinds != null && productKinds.getProductKind() != null && productKinds.getProductKind().size() > 0 && productKinds.getProductKind().get(0).getDetail() != null && productKinds.getProductKind().get(0).getDetail().size() > 0 && productKinds.getProductKind().get(0).getDetail().get(0).getDevices() != null && productKinds.getProductKind().get(0).getDetail().get(0).getDevices().size() > 0) {
            currentDevices = productKinds.getProductKind().get(0).getDetail().get(0).getDevices().get(0);
        }
        if (currentDevices != null) {
            // The chosen device rewrites the shared bundle and is saved so later add steps can
            // read it back.
            bundle = DeviceSeriesTypeHelper.getServerBundle(currentDevices, bundle);
            MMKVUtil.setData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE", GsonUtil.toJson(currentDevices));
            isServerSet = true;
            GeneralGlideShowUtil.toImgShow(mSdvSketch, productKinds.getOssPath() + currentDevices.getDeviceUrl(), R.drawable.ic_default_ipc);
            tv_type.setText(DeviceTypeName.getDevType(this, getScanCodeDeviceStatus.getDevTypeID()));
        }
    }

    /**
     * On Android 10 and above both fine and coarse location are required; below that, coarse alone
     * is enough. If the needed permission is held, the chain skips straight to permissionOk.
     */
    public void handleLocationPermission() {
        boolean needRequest = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            needRequest = !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            needRequest = !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (needRequest) {
            showLocationPermissionDesc();
        } else {
            permissionOk();
        }
    }

    /**
     * Asks for both location permissions. A grant continues in permissionOk; a denial goes to the
     * activity's permissionDenied override.
     */
    public void requestLocationPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                permissionOk();
            }

            @Override
            public void permissionDenied() {
                ScanCodeResultShowActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Explains why location is needed before the system prompt appears.
     */
    public void showLocationPermissionDesc() {
        CommonUtils.showDialog(this, getString(com.fenrofen.base.R.string.com_need_location_permission), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestLocationPermission();
            }
        }, false);
    }

    @Override
    protected void permissionDenied() {
        showLocationPermissionDialog();
    }

    /**
     * The user must choose: cancel closes this page, and OK opens the app's system settings.
     */
    private void showLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(com.fenrofen.base.R.string.alert_tips));
        builder.setMessage(getString(com.fenrofen.base.R.string.alert_guide_grant_permissions));
        builder.setNegativeButton(getString(com.fenrofen.base.R.string.com_cancel), (dialog, which) -> finish());
        builder.setPositiveButton(getString(com.fenrofen.base.R.string.com_ok), (dialog, which) -> startAppSettings());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Finishes so the user returns to the flow from scratch after changing permissions.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
    }

    /**
     * Type 2 creates the hotspot manager and fetches a token. Type 6 asks for GPS only when coarse
     * location is granted but location services are off; otherwise it scans directly.
     */
    protected void permissionOk() {
        if (firstDistribution == 2) {
            apConnectManager = new ApConnectManager(this);
            getToken();
        } else if (firstDistribution == 6) {
            if (PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (!isLocationEnabled()) {
                    openGPSSettings();
                } else {
                    startScan();
                }
            } else {
                startScan();
            }
        }
    }

    /**
     * The token is stored in preferences before the handler is told; the handler only closes
     * loading on either outcome.
     */
    private void getToken() {
        showLoading();
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String s, int i, int i1) {
                Preference.getPreference().setToken(s);
                mEventHandle.sendEmptyMessage(GET_TOKEN_SUCCESS);
            }

            @Override
            public void onError(int code, String s) {
                mEventHandle.sendEmptyMessage(GET_TOKEN_FAIL);
            }
        });
    }

    /**
     * The hotspot name is derived from the scanned device status, and the result is posted to the
     * handler with the ssid as payload.
     */
    private void setConnectAp() {
        showLoading();
        apConnectManager.setConnectAp(apConnectManager.getApName(getScanCodeDeviceStatus), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Message message = Message.obtain();
                message.what = SET_WIFI_SUCCESS;
                message.obj = s;
                mEventHandle.sendMessage(message);
            }

            @Override
            public void onFailed(String s) {
                Message message = Message.obtain();
                message.what = SET_WIFI_FAIL;
                message.obj = s;
                mEventHandle.sendMessage(message);
            }
        });
    }

    /**
     * Continues only if the manager reports the hotspot connection as usable, then marks the flow
     * as AP distribution. Request code 0x23 is matched in onActivityResult.
     */
    private void getWifiList() {
        if (apConnectManager == null) apConnectManager = new ApConnectManager(this);
        if (apConnectManager.setApConnect()) {
            Logger.i("tag", "--->ap---10----");
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
            intoNextStep(NewApWifiListActivity.class, bundle, 0x23);
        }
    }

    /**
     * Request code 0 starts a one-second poll with apTime reset to 5. Any earlier timer is
     * cancelled first so two timers never decrement the same counter. A RESULT_OK from 0x23 is
     * passed up and this page closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                showLoading();
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                if (apConnectManager == null) {
                    apConnectManager = new ApConnectManager(this);
                }
                apTime = 5;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_RESULT);
                    }
                }, 1000, 1000);
                break;
            case 0x23:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    /**
     * Only STATE_ON acts; it restarts the permission chain that ends in startScan.
     */
    private class BlueToothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) { // 状态改变
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON: // 蓝牙正在打开
                        break;
                    case BluetoothAdapter.STATE_ON:         // 表示蓝牙已打开
                        btOn();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:// 蓝牙正在关闭
                        break;
                    case BluetoothAdapter.STATE_OFF:        // 表示蓝牙已关闭
                        break;
                }
            }
        }
    }

    /**
     * Registers once per activity; onDestroy unregisters it.
     */
    private void listenBluetoothState() {
        if (null != blueToothStateReceiver) return;
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blueToothStateReceiver, intentFilter);
    }

    /**
     * 蓝牙打开时
     */
    private void btOn() {
        checkBtPermission();
    }

    /**
     * Android 12 and above need CONNECT and SCAN; older versions need BLUETOOTH plus fine
     * location. On grant, the location check runs after 200 ms on the base handler. A denial does
     * nothing.
     */
    private void checkBtPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleLocationPermission();
                    }
                }, 200);
            }

            @Override
            public void permissionDenied() {

            }
        }, permissions);
    }

    /**
     * With Bluetooth off, it listens for the adapter to turn on and asks the system to enable it;
     * the receiver then re-enters through btOn. Otherwise it scans for 5000 ms.
     */
    private void startScan() {
        if (!DeviceNetConfigBle.bleEnable()) {
            listenBluetoothState();
            Intent enableBT = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBT.putExtra(Intent.EXTRA_PACKAGE_NAME, getPackageName());
            startActivity(enableBT);
        } else {
            showLoading();
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().setScanDeviceTimeoutMs(5000);
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().scanDevice(new DeviceScanCallback() {
                @Override
                public void finish(Set<FenrofenBleDevice> scanResultList) {
                    dismissLoading();
                    if (btTimer != null) {
                        btTimer.cancel();
                    }
                }

                @Override
                public void scanning(FenrofenBleDevice device) {
                    // The target is matched by SN against the scanned status; goSet uses bleDevice
                    // and isSearchBtSuccess.
                    if (device.getSn().equals(getScanCodeDeviceStatus.getSn())) {
                        isSearchBtSuccess = true;
                        bleDevice = device;
                        if (btTime <= 0) {
                            dismissLoading();
                            btTimer.cancel();
                        }
                    }
                }

                @Override
                public void onScanStarted(boolean success) {
                    // Starting the two-tick counter here keeps loading on screen for about two
                    // seconds even if the device is found at once.
                    btTimer = new Timer();
                    btTime = 2;
                    btTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            btTime--;
                            mEventHandle.sendEmptyMessage(SET_BT_SEARCH_SUCCESS);
                        }
                    }, 1000, 1000);
                }
            });
        }
    }

    /**
     * Builds the failure report with an empty SN when none is known, code "2000", the current
     * time, the device type and scan distribution, then sends it. Both callbacks ignore the
     * outcome.
     */
    private void sendFailMsg() {
        String sn = "";
        if (getScanCodeDeviceStatus != null) {
            if (!TextUtils.isEmpty(getScanCodeDeviceStatus.getSn())) {
                sn = getScanCodeDeviceStatus.getSn();
            }
        }
        ConnectFailToServerBean connectFailToServerBean = new ConnectFailToServerBean(sn, "2000", "配网等待超时", System.currentTimeMillis(), bundle.getInt("deviceTypeID", 2), Distribution.fromLocal(Distribution.DISTRIBUTION_SCAN));
        String data = GsonUtil.toJson(connectFailToServerBean);
        setAddResult(data);
    }

    private void setAddResult(String data) {
        FenrofenUser.getInstance().setAddResult(data, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Cancelling both timers stops ticks from being posted after the page closes, and the receiver
     * is removed to match listenBluetoothState.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (btTimer != null) {
            btTimer.cancel();
        }
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver);
        }
        if (isBt) {
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopScan();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // the back key is blocked on the failure page
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && setCode == 2) {
            // Returning true consumes the key, so super never sees it.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Flags onResume to re-run the checks, then opens the system location settings.
     */
    private DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        isCheckPermission = true;
        dialog.dismiss();
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ActivityType.ACTICITY_LOCARION);
    };

    private DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> dialog.dismiss();

    /**
     * Checks again because the mode may have changed since the caller's check.
     */
    private void openGPSSettings() {
        if (!isLocationEnabled()) {
            //没有打开则弹出对话框
            showGPSDialog();
        }
    }

    /**
     * A missing LOCATION_MODE setting is treated as disabled; any mode other than off counts as
     * enabled.
     */
    private boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(this.getClass().getName(), e.getMessage());
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * The dialog is built once and shown again on later calls.
     */
    private void showGPSDialog() {
        if (null == gpsDialog) {
            gpsDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_location_warning), getString(R.string.com_ok), gpsPositiveListener,
                    getString(R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }
}
