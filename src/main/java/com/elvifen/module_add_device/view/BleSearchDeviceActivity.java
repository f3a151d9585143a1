/*
 * Runs a Bluetooth LE search for a device that is being added. A chain of callbacks first checks
 * Bluetooth permissions, whether Bluetooth is on, location permission and location mode, and then
 * starts a scan with an on-screen 130-second countdown. Accepted devices go into a list that a
 * RecyclerView adapter shares. When a scanned code names a serial, the matching device is picked
 * automatically instead. Picking a device does one of three things: it connects over BLE and
 * continues to a Wi-Fi or hotspot setup screen, it writes hub credentials to the device, or it
 * hands the device to the Wi-Fi list screen. An integer state drives the views: 0 idle, 1
 * scanning, 2 over, and 3 as a transient connected step. Either the countdown or the scan's own
 * finish callback can end a search.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.BleDeviceAdapter;
import com.elvifen.module_add_device.bean.ViewCirPosition;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.elvifen.module_add_device.view.hunt.HuntApActivity;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.ble.FenrofenBleDeviceUtils;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.CallAudioState;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.NvrTokenInfo;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleOpCallback;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class BleSearchDeviceActivity extends BaseActivity {
    /**
     * Bound through ButterKnife with R2 ids; loading holds a Fresco animated drawee whose
     * animation is started only on entering state 1 and stopped on entering state 0.
     */
    @BindView(R2.id.loading)
    SimpleDraweeView loading;
    @BindView(R2.id.view_scan)
    View scanningV;
    @BindView(R2.id.tv_tip)
    TextView tipV;
    @BindView(R2.id.scanning_device_parent)
    ConstraintLayout scanningDeviceParent;
    /**
     * Scan length in seconds. The countdown starts from this value, and the BLE scan timeout is
     * set to this times 1000, so 130 s and 130000 ms.
     */
    public static final int MAX_TIME = 130;
    private DeviceNetConfigBle deviceNetConfigBle;
    /**
     * Is -1 until onCreate calls updateState(0), then 0 idle, 1 scanning or 2 over. updateState(3)
     * never stores 3: it stores 2 and moves on to the next screen.
     */
    private int state = -1;
    /**
     * initView sets both initialV and scanOverV to scanningV, so every state change hides and
     * shows that same view.
     */
    View initialV;
    View scanOverV;
    private CustomDialog gpsDialog;
    /**
     * Shared by reference with bleDeviceAdapter, so adding here and then calling
     * notifyDataSetChanged is enough to update the list on screen.
     */
    private ArrayList<FenrofenBleDevice> deviceList = new ArrayList<>();
    /**
     * Pixel width and height of each tile placed by addDevice; allPosition also subtracts it from
     * the screen width.
     */
    private int deviceViewW = 250;
    private DeviceScanCallback deviceScanCallback;
    private Bundle bundle;
    private BleDeviceAdapter bleDeviceAdapter;
    private boolean isCheckPermission;
    private String token;
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    private boolean isScan;
    private int deviceTypeID;
    private TextView mTvTime;
    /**
     * Seconds left in the countdown; startScan resets it to MAX_TIME.
     */
    private int time = MAX_TIME;
    private boolean isVisibale = false;
    private RelativeLayout rl_no_bt;
    private TextView tv_open_bt;

    /**
     * Stays true until the first checkBtDialog call; onResume re-runs the permission check only
     * once it has become false.
     */
    private boolean isFirst = true;
    private boolean isScanSuccess;
    private BlueToothStateReceiver blueToothStateReceiver;
    /**
     * Message code posted to listHandler to reveal the alternate setup link 10 s after the
     * first-visit Bluetooth prompt.
     */
    private final int BT_TO_ANOTHER_WAY = 10001;
    private TextView tv_another_type;

    /**
     * Handles two message codes: 300 is the one-second countdown tick and BT_TO_ANOTHER_WAY
     * reveals the alternate setup link. Messages that arrive after the view is closed are dropped.
     */
    private Handler listHandler = new Handler(msg ->  {
        if (isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case 300: {
                // Each tick removes one second and redraws the label, e.g. 130 becomes 129 and
                // shows 02:09.
                time -= 1;
                mTvTime.setText(getTime());
                // Reschedules every 1000 ms until time reaches 0. The failure screen opens only
                // while the activity is visible (isVisibale is set in onResume and cleared in
                // onPause), the scan is still running and no device was found.
                if (time <= MAX_TIME && time > 0) {
                    this.listHandler.sendEmptyMessageDelayed(300, 1000);
                } else {
                    if (isVisibale && state == 1 && !isScanSuccess) {
                        updateState(2);
                        if (isScan) {
                            bundle.putString("DEV_ADD_ERROR_MSG", "900003");
                            start2ActivityForResult(ScanSearchDeviceFailedActivity.class, bundle, 35);
                        } else {
                            bundle.putString("DEV_ADD_ERROR_MSG", "900003");
                            start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
                        }
                    }
                }
            }
            break;
            case BT_TO_ANOTHER_WAY:
                tv_another_type.setVisibility(View.VISIBLE);
                break;

        }
        return false;
    });
    private int soundID;
    private int streamID;
    private int soundResId;
    boolean isPlay;
    private SoundPool soundPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The BLE layer is initialised with the application context before super.onCreate, so it
        // is ready by the time initData fetches the shared instance.
        DeviceNetConfigBle.init(getApplication());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_search_device);
        initData();
        initView();
        getToken();
        // checkBtDialog runs before updateState(0); updateState(0) then shows the idle tip and
        // empties the device list.
        checkBtDialog();
        updateState(0);
    }

    private void checkBtDialog() {
        // On the first visit, missing permissions or Bluetooth being off show the bottom
        // permission sheet and the no-Bluetooth panel instead of requesting anything. The
        // alternate link is scheduled to appear 10 s later. Every later call goes straight to
        // checkBtPermission.
        if (isFirst) {
            isFirst = false;
            boolean b = false;
            // Android 12 (S) and later need both BLUETOOTH_CONNECT and BLUETOOTH_SCAN; older
            // releases check the legacy BLUETOOTH permission. b is true when anything is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                b = !(rxPermissions.isGranted(android.Manifest.permission.BLUETOOTH_CONNECT) && rxPermissions.isGranted(android.Manifest.permission.BLUETOOTH_SCAN));
            } else {
                b = !rxPermissions.isGranted(android.Manifest.permission.BLUETOOTH);
            }
            if (b || !DeviceNetConfigBle.bleEnable()) {
                showPermissionDialog();
                rl_no_bt.setVisibility(View.VISIBLE);
                listHandler.sendEmptyMessageDelayed(BT_TO_ANOTHER_WAY, 10000);
            } else {
                checkBtPermission();
            }
        } else {
            checkBtPermission();
        }
    }

    @Override
    public void initData() {
        // Taken from the shared helper singleton; onDestroy stops the scan and unregisters
        // callbacks on that same instance.
        deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
        bundle = getIntent().getExtras();
        // Defaults to 2 when absent. The values 7, 12, 16 and 102 take their own branches for
        // routing further on.
        deviceTypeID = bundle.getInt("deviceTypeID", 2);
        // SCAN_CODE 1 marks a device that came from a scanned code. The search then waits for the
        // serial in SCAN_DEVICE_STATUS instead of letting the user pick.
        if (bundle.getInt("SCAN_CODE", 0) == 1) {
            isScan = true;
            getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        }
        Logger.i("aaaa---blesearch", deviceTypeID+"");
        // allPosition needs the screen width. The Bluetooth receiver registered next stays active
        // until onDestroy unregisters it.
        allPosition();
        listenBluetoothState();
    }


    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_connect_camera));
        initInitialV();
        initScanningV();
        initScanOverV();
    }

    private void initInitialV() {
        initialV = scanningV;
    }

    private void initScanningV() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        TextView tv_tip = (TextView) findViewById(R.id.tv_tip);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        rl_no_bt = (RelativeLayout) findViewById(R.id.rl_no_bt);
        tv_open_bt = (TextView) findViewById(R.id.tv_open_bt);
        tv_another_type = (TextView) findViewById(R.id.tv_another_type);
        tv_open_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBtPermission();
            }
        });
        // The alternate link goes to the power-on screen. In scan-code mode the distribution type
        // is derived from the stored code UUID with Bluetooth as the default. Otherwise it is set
        // to QR unless the device may join a hub or its type is 16, 12 or 102, in which case the
        // bundle keeps whatever it already had.
        tv_another_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bundle.getInt("SCAN_CODE", 0) == 1) {
                    int i = Distribution.dealUUiDistribution(bundle.getString("SCAN_CODE_UUID", ""),Distribution.DISTRIBUTION_BT);
                    Logger.i("tag", "--->scan--" + i);
                    bundle.putInt("DistributionType", i);
                } else if (!bundle.getBoolean("can_add_to_base", false) && deviceTypeID != 16 && deviceTypeID != 12 && deviceTypeID != 102) {
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                }
                start2Activity(PowerOnActivity.class, bundle);
            }
        });

        // In scan-code mode without can_add_to_base the user never picks from a list, so the list
        // and its tip are hidden.
        if (isScan && !getIntent().getBooleanExtra("can_add_to_base", false)) {
            recyclerView.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bleDeviceAdapter = new BleDeviceAdapter(R.layout.item_single_hunt_device, deviceList);
        bleDeviceAdapter.bindToRecyclerView(recyclerView);
        bleDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<FenrofenBleDevice>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<FenrofenBleDevice, ? extends BaseViewHolder> adapter, View view, int position) {
                FenrofenBleDevice fenrofenBleDevice = adapter.getItem(position);
                // A device that supports a hub goes to addToBase, but only when a BLE hub or NVR
                // already exists; the cached add-to-base token is decoded first.
                if ((FenrofenBleDeviceUtils.isSupportBase(fenrofenBleDevice) || FenrofenBleDeviceUtils.isSupportJingleBase(fenrofenBleDevice)) && CommonUtils.hasBleBaseOrNvr()) {
                    addToBase(fenrofenBleDevice,  BaseUtils.getDecodeString(SdkCacheUtil.getInstance().getAddToBaseToken()));
                } else {
                    // Types 16 and 7 connect here and continue through updateState(3). Other types
                    // put the device in the bundle for the Wi-Fi list screen and close this one.
                    if (deviceTypeID == 16 || deviceTypeID == 7) {
                        connectDevice(fenrofenBleDevice);
                    } else {
                        bundle.putParcelable("data", fenrofenBleDevice);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                        start2Activity(AddDeviceGetWifiListActivity.class, bundle);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Kept in a field so onDestroy can unregister it from the shared BLE object.
     */
    private FenrofenBleCallback addToBaseCallback;

    /**
     * Connects first, then writes s, p and t to the device. The setWifiInfo result, or a failed
     * connection, dismisses loading and reports to the user.
     */
    private void addToBase(FenrofenBleDevice fenrofenBleDevice, String addToBaseToken) {
        // The token is parsed before connecting. If parsing fails no setter runs on tokenInfo, yet
        // its getters are still sent on connect.
        NvrTokenInfo tokenInfo = getTokenInfo(addToBaseToken);
        deviceNetConfigBle.startConnectByDevice(fenrofenBleDevice, addToBaseCallback = new FenrofenBleCallback() {
            @Override
            public void connect() {
                deviceNetConfigBle.setWifiInfo(tokenInfo.getS(), tokenInfo.getP(), tokenInfo.getT(), new FenrofenBleOpCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.i(TAG, "blue----setWifiInfo-onSuccess"+ GsonUtil.toJson(fenrofenBleDevice));
                        dismissLoading();
                        toAdd(fenrofenBleDevice);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.i(TAG, "blue----setWifiInfo-onFail"+ GsonUtil.toJson(fenrofenBleDevice));
                        dismissLoading();
                        showToast(getString(R.string.toast_setting_fail));
                    }
                });
            }

            @Override
            public void disconnect() {

            }

            @Override
            public void failed(String s) {
                dismissLoading();
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }

    /**
     * Reuses the activity bundle, so earlier extras such as deviceTypeID travel to the next screen
     * along with the device.
     */
    private void toAdd(FenrofenBleDevice fenrofenBleDevice) {
        bundle.putParcelable("data", fenrofenBleDevice);
        start2Activity(SmartWiFiActivity.class, bundle);
    }

    /**
     * Wraps the stored value in braces to make a JSON object, e.g. "s":"a","p":"b","t":"c" becomes
     * {"s":"a","p":"b","t":"c"}. s, p and t are read with optString, so absent keys become empty
     * strings. A parse error is only printed, and an empty NvrTokenInfo is returned.
     */
    private NvrTokenInfo getTokenInfo(String value) {
        String prefix = "{";
        String suffix = "}";
        String json = prefix + value + suffix;
        BaseJSONObject jsonObject = null;
        try {
            jsonObject = new BaseJSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NvrTokenInfo nvrTokenInfo = new NvrTokenInfo();
        if (jsonObject != null) {
            String s = jsonObject.optString("s");
            String p = jsonObject.optString("p");
            String t = jsonObject.optString("t");
            nvrTokenInfo.setS(s);
            nvrTokenInfo.setP(p);
            nvrTokenInfo.setT(t);
        }
        return nvrTokenInfo;
    }


    private void initScanOverV() {
        scanOverV = scanningV;
        findViewById(R.id.btn_restart_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while a scan runs. Otherwise it fetches the token if still missing and
                // reruns the permission chain, which can end in startScan.
                if (state == 1) {
                    return;
                }
                getToken();
                checkBtPermission();

            }
        });
    }

    /**
     * Reacts only to the adapter reaching STATE_ON; turning-off and intermediate states are
     * ignored.
     */
    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (blueState == BluetoothAdapter.STATE_ON) {
                    btOn();
                }
            }
        }
    }

    private void listenBluetoothState() {
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blueToothStateReceiver, filter);
    }

    private void getToken() {
        // Fetches at most once per screen. A failed fetch only shows a toast and leaves token
        // null, so the next call tries again.
        if (token != null) {
            return;
        }
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int tokenType, int keepTime) {
                BleSearchDeviceActivity.this.token = token;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    private void btOn() {
        // Only the idle state restarts the flow when Bluetooth turns on; a running or finished
        // scan ignores the event.
        if (state == 0) {
            getToken();
            checkBtPermission();
        }
    }

    /**
     * Both branches end in requestBlePermission. The only difference is that missing permissions
     * first show an explanatory snackbar.
     */
    private void checkBtPermission() {
        boolean b = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            b = !(rxPermissions.isGranted(android.Manifest.permission.BLUETOOTH_CONNECT) && rxPermissions.isGranted(android.Manifest.permission.BLUETOOTH_SCAN));
        } else {
            b = !rxPermissions.isGranted(android.Manifest.permission.BLUETOOTH);
        }
        if (b) {
            showBleDialog();
        } else {
            requestBlePermission();
        }
    }

    private void requestBlePermission() {
        String[] permission = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
            };
        } else {
            permission = new String[]{
                    android.Manifest.permission.BLUETOOTH
            };
        }
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();

                // On grant, the location check runs 200 ms later on the base class handler, after
                // the snackbar has been dismissed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleLocationPermission();
                    }
                }, 200);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showBlePermissionDeniedDialog();
            }
        }, permission);
    }

    private void showBlePermissionDeniedDialog() {
        // The positive button marks isCheckPermission and opens this app's system settings page;
        // the negative button closes the search screen.
        CommonUtils.showPermissionInsDialog(BleSearchDeviceActivity.this, Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b><br>" + getString(R.string.com_need_ble_permission)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        isCheckPermission = true;
                        startAppSettings();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, false);
    }

    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private void showBleDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_ble_using_ins_title), getString(R.string.com_need_ble_permission));
        requestBlePermission();
    }

    private void handleLocationPermission() {
        boolean b = false;
        // Android 10 (Q) and later require both fine and coarse location; older releases check
        // only coarse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            b = !(rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION));
        } else {
            b = !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (b) {
            showLocationPermissionDesc();
        } else {
            permissionGranted();
        }
    }

    private void requestLocationPermission() {
        // Denying location closes the screen, so a scan is never attempted without it from this
        // path.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                BleSearchDeviceActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                finish();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void showLocationPermissionDesc() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_location_using_ins_title), getString(R.string.com_need_my_location_permission));
        requestLocationPermission();
    }

    protected void permissionGranted() {
        // Location mode is checked only when coarse location is held. If location is off, the GPS
        // dialog appears and no scan starts; in every other case the scan starts.
        if (PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION) && !isLocationEnabled()) {
            openGPSSettings();
        } else {
            startScan();
        }
    }

    private void openGPSSettings() {
        if (!isLocationEnabled()) {
            showGPSDialog();
        }
    }

    /**
     * Both GPS dialog buttons dismiss it and close the activity, so a scan never starts from here
     * while location mode is off.
     */
    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        dialog.dismiss();
        finish();
    };

    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> {
        dialog.dismiss();
        finish();
    };

    private void showGPSDialog() {
        // Built once and reused on later calls.
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_location_warning), getString(R.string.com_ok), gpsPositiveListener, getString(R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }

    private boolean isLocationEnabled() {
        try {
            // A missing LOCATION_MODE setting is logged and treated as location off.
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return false;
        }
    }


    private void startScan() {
        // With Bluetooth off, the scan is not started. The user is asked to turn it on and the
        // no-Bluetooth panel is shown; the receiver's btOn then restarts the chain when Bluetooth
        // comes on while idle.
        if (!DeviceNetConfigBle.bleEnable()) {
            showOpenBleDialog();
            rl_no_bt.setVisibility(View.VISIBLE);
            tipV.setText(R.string.rescan_bt);
            return;
        }
        rl_no_bt.setVisibility(View.GONE);
        // The connecting voice prompt is rebuilt for each scan when the custom UI enables
        // add-device voice.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            releasePool();
            initSoundPlay();
        }
        time = MAX_TIME;
        // Clearing every pending message stops an older countdown and also drops a pending
        // BT_TO_ANOTHER_WAY reveal before the first tick is posted.
        listHandler.removeCallbacksAndMessages(null);
        listHandler.sendEmptyMessageDelayed(300, 1000);
        deviceNetConfigBle.setScanDeviceTimeoutMs(MAX_TIME * 1000);
        deviceScanCallback = new DeviceScanCallback() {
            @Override
            public void scanning(FenrofenBleDevice device) {
                if (isFinishing()) return;
                Logger.i("BleSearchDeviceActivity","isScan="+isScan+" deviceTypeID="+deviceTypeID+" getDeviceType="+FenrofenBleDeviceUtils.getDeviceType(device));
                // && binds tighter than ||. A device is accepted when both its own type and
                // deviceTypeID fail the boolean getDeviceType(int) check, in scan-code mode, when
                // its type equals deviceTypeID, or when can_add_to_base is set.
                if (!FenrofenBleDeviceUtils.getDeviceType(FenrofenBleDeviceUtils.getDeviceType(device))&&!FenrofenBleDeviceUtils.getDeviceType(deviceTypeID)||isScan||FenrofenBleDeviceUtils.getDeviceType(device) == deviceTypeID || getIntent().getBooleanExtra("can_add_to_base", false)) {
                    // Each accepted report is appended without checking for an existing entry, and
                    // isScanSuccess then blocks both failure screens.
                    deviceList.add(device);
                    isScanSuccess = true;
                    if (!isScan || getIntent().getBooleanExtra("can_add_to_base", false)) {
                        addDevice1(device);
                    } else if (device.getSn().equals(getScanCodeDeviceStatus.getSn())) {
                        if (deviceTypeID == 16 || deviceTypeID == 7) {
                            connectDevice(device);
                        } else {
                            bundle.putParcelable("data", device);
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                            start2Activity(AddDeviceGetWifiListActivity.class, bundle);
                            BleSearchDeviceActivity.this.finish();
                        }
                    }
                }
            }

            @Override
            public void finish(Set<FenrofenBleDevice> deviceSet) {
                // Skipped once state is 2, so a countdown that has already ended the search does
                // not open a second failure screen. When devices were found, the state just moves
                // to over and the list stays.
                if (isFinishing() || state == 2) return;
                updateState(2);
                if (isScan && !isScanSuccess) {
                    bundle.putString("DEV_ADD_ERROR_MSG", "900003");
                    start2ActivityForResult(ScanSearchDeviceFailedActivity.class, bundle, 35);
                } else if (!isScanSuccess) {
                    start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                if (isFinishing()) return;
                // A failed start drops back to idle, where turning Bluetooth on or pressing
                // restart can try again.
                updateState(success ? 1 : 0);
            }
        };

        deviceNetConfigBle.scanDevice(deviceScanCallback);
    }


    private void showOpenBleDialog() {
        CommonUtils.showPermissionInsDialog(BleSearchDeviceActivity.this, Html.fromHtml("<b>" + getString(R.string.com_ble_opening_ins_title) + "</b><br>" + getString(R.string.com_need_ble_permission_open)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        toOpenBt();
                    }
                }, true);
    }

    private void toOpenBt() {
        Intent intentEnable = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Asks the system to turn Bluetooth on; the result arrives through BlueToothStateReceiver
        // rather than an activity result.
        intentEnable.putExtra("android.intent.extra.PACKAGE_NAME", getPackageName());
        startActivity(intentEnable);
    }


    private FenrofenBleDevice curDevice;
    private FenrofenBleCallback bleCallback;
    private String huntToken;

    private void connectDevice(FenrofenBleDevice device) {
        if (!isScan) {
            // No loading dialog in scan-code mode, where the connection starts without a user tap.
            showLoading(getString(R.string.device_connecting));
        }
        curDevice = device;
        // The callback is created once and reused for every later connection. curDevice and
        // huntToken, which it records, are read in updateState(3).
        if (bleCallback == null) {
            bleCallback = new FenrofenBleCallback() {
                @Override
                public void tokenCallback(final String token) {
                    huntToken = token;
                }

                @Override
                public void connect() {
                    dismissLoading();
                    updateState(3);
                }

                @Override
                public void disconnect() {
                    dismissLoading();
                }

                @Override
                public void failed(String s) {
                    dismissLoading();
                    showToast(R.string.toast_connect_fail);
                }
            };
        }
        deviceNetConfigBle.startConnectByDevice(device, bleCallback);
    }

    /**
     * Maps each device placed by addDevice to its slot on the circle, so newPosition can skip
     * slots already in use.
     */
    private final HashMap<FenrofenBleDevice, ViewCirPosition> deviceLocation = new HashMap<>(16);
    private final Set<ViewCirPosition> allLocation = new HashSet<>();

    private void allPosition() {
        // Offsets come from the screen width minus one tile, halved: for a 1080 px screen, (1080 -
        // 250) >> 1 = 415. Six slots pair that value with 0, 60, 120 and so on up to 300.
        int w = DisplayUtil.getDisplayPxWidth(this) - deviceViewW;
        int x = w >> 1;
        for (int i = 0; i < 6; i++) {
            allLocation.add(new ViewCirPosition(x, i * 60));
        }
    }

    private ViewCirPosition newPosition() {
        Collection<ViewCirPosition> values = deviceLocation.values();
        // Copies all slots, removes the taken ones and shuffles the rest, so each new tile lands
        // on a random free slot.
        Set<ViewCirPosition> other = new HashSet<>(allLocation);
        for (ViewCirPosition otherItem : values) {
            other.remove(otherItem);
        }
        List<ViewCirPosition> list = new ArrayList<>(other);
        Collections.shuffle(list);
        return list.get(0);
    }


    /**
     * Inflates a tile with an icon looked up by serial and the name without its STRN_BLE_ prefix.
     * Tapping the tile connects. The tile is placed on a circle constraint around iv_scan using
     * the slot's angle and radius, and the slot is then recorded as taken.
     */
    private void addDevice(FenrofenBleDevice device) {
        ViewCirPosition position = newPosition();
        if (position == null) return;

        LayoutInflater inflater = getLayoutInflater();
        View deviceItem = inflater.inflate(R.layout.item_bt_device, null);

        ImageView iconV = deviceItem.findViewById(R.id.iv_pic);
        FenrofenGlideImgHelper.setDeviceIconBySn(iconV, device.getSn());
        TextView tv_name = deviceItem.findViewById(R.id.tv_name);
        String name = device.getName();
        if (name != null) {
            name = name.replace("STRN_BLE_", "");
        }
        tv_name.setText(name);
        deviceItem.setOnClickListener(v -> connectDevice(device));
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(deviceViewW, deviceViewW);
        lp.circleConstraint = R.id.iv_scan;
        lp.circleAngle = position.angle;
        lp.circleRadius = position.radius;
        scanningDeviceParent.addView(deviceItem, lp);

        deviceLocation.put(device, position);
        Logger.i(TAG, "addDevice: " + device + "___" + position);
    }

    private void addDevice1(FenrofenBleDevice device) {
        bleDeviceAdapter.notifyDataSetChanged();
    }

    private void clearDeviceList() {
        deviceList.clear();
        deviceLocation.clear();
        // Removes every child after the first two, so the two fixed children of the scanning
        // layout stay.
        scanningDeviceParent.removeViews(2, scanningDeviceParent.getChildCount() - 2);
    }

    private void clearDeviceList1() {
        deviceList.clear();
        bleDeviceAdapter.notifyDataSetChanged();
    }

    private void updateScanningLoading(boolean isAnimating) {
        DraweeController controller = loading.getController();
        // Does nothing until Fresco has a controller with a loaded animatable, e.g. before the GIF
        // finishes loading.
        if (controller == null) {
            return;
        }
        Animatable animatable = controller.getAnimatable();
        if (animatable == null) {
            return;
        }
        if (isAnimating) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    private void updateState(int state) {
        // Repeating the current state is a no-op. Because state 3 is never stored, a second
        // successful connection still passes this check.
        if (state == this.state) return;

        // The view of the old state is hidden before the new state is stored and its view is
        // shown.
        if (this.state == 0) {
            initialV.setVisibility(View.GONE);
        } else if (this.state == 1) {
            scanningV.setVisibility(View.GONE);
        } else if (this.state == 2) {
            scanOverV.setVisibility(View.GONE);
        }
        this.state = state;
        if (state == 0) {
            updateScanningLoading(false);
            tipV.setText(R.string.rescan_bt);
            initialV.setVisibility(View.VISIBLE);
            updateScanningLoading(false);
            clearDeviceList1();
        } else if (state == 1) {
            tipV.setText(R.string.com_search_device);
            scanningV.setVisibility(View.VISIBLE);
            updateScanningLoading(true);
            clearDeviceList1();
        } else if (state == 2) {
            scanOverV.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            // The connected step is stored as 2, so the timer and finish callback treat the search
            // as over while the next screen opens.
            this.state = 2;
            scanOverV.setVisibility(View.VISIBLE);
            if (deviceTypeID == 16) {
                // Type 16 asks the connected device for its access-point credentials instead of
                // going to the phone's Wi-Fi setup.
                deviceNetConfigBle.getFenrofenBleCommon().getDeviceApWifiInfo(new FenrofenBleRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i("hhmble 激活wifi:",data);
                        try {
                            BaseJSONObject baseJSONObject = new BaseJSONObject(data);

                            // Only rsp 200 opens the hotspot screen. Other codes show a toast, and
                            // a JSON error is only printed.
                            int code = baseJSONObject.optInt("rsp");
                            if (code == 200) {
                                String wifiName = baseJSONObject.optString("s");
                                String wifiPwd = baseJSONObject.optString("p");

                                // This local bundle shadows the field and carries only the four
                                // extras below.
                                Bundle bundle = new Bundle();
                                bundle.putString("WIFINAME", wifiName);
                                bundle.putString("WIFIPWD", wifiPwd);
                                bundle.putString("token", huntToken);
                                bundle.putSerializable("choose_ble_dev_info", curDevice);

                                startActivity(HuntApActivity.class, bundle);
                                finish();
                            } else {
                                showToast(R.string.toast_data_not_exist);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoading();
                    }
                });
            } else {
                // Without a server token the next step cannot start. The fetch is retried, a toast
                // is shown, and the user must connect again.
                if (TextUtils.isEmpty(token)) {
                    getToken();
                    showToast(R.string.com_list_no_data);
                    return;
                }
                // The token is saved to preferences before moving on so the next screens can read
                // it. Type 7 goes to SmartWiFiActivity with isapnInfo false; other types go to the
                // Wi-Fi list screen.
                Preference.getPreference().setToken(token);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                if (deviceTypeID == 7) {
                    bundle.putBoolean("isapnInfo", false);
                    intoNextStep(SmartWiFiActivity.class, bundle, 0);
                } else {
                    intoNextStep(AddDeviceGetWifiListActivity.class, bundle, 0);
                }
            }
        }
    }

    /**
     * Formats the remaining seconds as two-digit minutes and seconds, e.g. 130 gives 02:10 and 5
     * gives 00:05.
     */
    private String getTime() {
        int min = time / 60;
        int sec = time % 60;
        if (min < 10) {
            if (sec < 10) {
                return "0" + min + ":0" + sec;
            } else {
                return "0" + min + ":" + sec;
            }
        } else {
            if (sec < 10) {
                return min + ":0" + sec;
            } else {
                return min + ":" + sec;
            }
        }
    }

    private void initSoundPlay() {
        soundResId = R.raw.voice_0005_connecting;
        isPlay = Preference.getPreference().isPlay();
        // The pool is built only when none exists; startScan releases the old one first so a new
        // pool is made for each scan.
        if (soundPool == null) {
            initSoundPool();
        }
    }

    /**
     * 初始化SoundPool
     */
    public void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        //传入音频数量
        builder.setMaxStreams(1);
        //AudioAttributes是一个封装音频各种属性的方法
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        //设置音频流的合适的属性
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        //加载一个AudioAttributes
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        soundID = soundPool.load(this, soundResId, 1);
        // SoundPool loads asynchronously, so playback waits for the load-complete listener and
        // happens only when the user's play setting is on.
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, i, i1) -> {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            });
        }
        // The current audio settings are saved into callAudio before switching to in-call mode. If
        // the speakerphone is off, it is turned on and the voice-call volume is set to its
        // maximum. Any exception is only printed.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        try {
            callAudio.save(audioManager);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            boolean status = audioManager.isSpeakerphoneOn();
            if (status == false) {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                        0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Frees the pool so the next initSoundPlay builds a new one, and restores the audio settings
     * that initSoundPool saved.
     */
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        callAudio.restore(this);
    }

    private final CallAudioState callAudio = new CallAudioState();

    /**
     * 读取播放声音设置
     */
    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibale = true;
        initSoundIcon();
        // Nothing is rechecked while idle or scanning. In state 2, e.g. back from a failure screen
        // or from settings, the permission chain reruns once the first check is done.
        if (state <= 1) return;
        if (!isFirst) {
            checkBtPermission();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisibale = false;
        // Audio is released on every pause when voice is enabled, which also restores the saved
        // audio mode.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            releasePool();
        }
    }

    private TextView tv_permisssons_status_1;
    private TextView tv_permisssons_status_2;
    private TextView tv_permisssons_status_allow;
    private TextView tv_permisssons_status_allow2;
    private ButtomFullDialogView showPermissionDialogView;

    private void showPermissionDialog() {
        // The sheet is built once. Its first row is hidden, and its allow labels carry a check
        // mark.
        if (showPermissionDialogView == null) {
            View permissionDialogView = LayoutInflater.from(BleSearchDeviceActivity.this).inflate(R.layout.bottom_dialog_permissons, null);
            showPermissionDialogView = new ButtomFullDialogView(BleSearchDeviceActivity.this, permissionDialogView, true);

            ImageView iv_x = permissionDialogView.findViewById(R.id.iv_x);
            LinearLayout ll_1 = permissionDialogView.findViewById(R.id.ll_1);
            ll_1.setVisibility(View.GONE);
            tv_permisssons_status_1 = permissionDialogView.findViewById(R.id.tv_permisssons_status_1);
            tv_permisssons_status_2 = permissionDialogView.findViewById(R.id.tv_permisssons_status_2);
            tv_permisssons_status_allow = permissionDialogView.findViewById(R.id.tv_permisssons_status_allow);
            tv_permisssons_status_allow2 = permissionDialogView.findViewById(R.id.tv_permisssons_status_allow2);

            tv_permisssons_status_allow.setText(getString(R.string.com_permissons_allow) + "√");
            tv_permisssons_status_allow2.setText(getString(R.string.com_permissons_allow) + "√");

            permissionDialogView.findViewById(R.id.v_tran).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPermissionDialogView.dismiss();
                }
            });
            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPermissionDialogView.dismiss();
                }
            });
            tv_permisssons_status_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guarded against double taps. It opens location settings for a result with
                    // isCheckPermission set; the other row reruns the Bluetooth permission check.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isCheckPermission = true;
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, ActivityType.ACTICITY_LOCARION);
                    }
                }
            });
            tv_permisssons_status_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        checkBtPermission();
                    }
                }
            });
            showPermissionDialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    DeviceNetConfigBle.bleEnable();
                }
            });
        }
        // A sheet that is already showing is left as it is.
        if (showPermissionDialogView != null && showPermissionDialogView.isShowing()) return;
        showPermissionDialogView.show();
    }

    @Override
    protected void onDestroy() {
        if (deviceScanCallback != null) {
            deviceScanCallback = null;
        }
        // The helper is a shared singleton, so the scan is stopped and both connection callbacks
        // are detached from it explicitly before the activity goes away.
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopScan();
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().unregisterStateCallback(bleCallback);
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().unregisterStateCallback(addToBaseCallback);
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver);
        }
        if(listHandler!=null){
            // Pending countdown ticks are removed so no failure screen is launched after destroy.
            listHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
