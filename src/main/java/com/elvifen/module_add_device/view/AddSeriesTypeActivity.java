/*
 * Lets the user pick a kind of device to add and then opens the matching setup screen. The choice
 * comes from one of three sources: a built-in two-column grid, a built-in category list with a
 * detail grid, or a server product list cached for a day. The setup screen receives a bundle that
 * carries the series or device type and a "DistributionType". At the same time the screen steps
 * through a permission chain (checkBtPermission, requestBlePermission, handleLocationPermission,
 * permissionGranted, startScan) and lists nearby Bluetooth devices in a collapsible app-bar header
 * and a bottom sheet. The flags isCheckPermission, isToOpenBt and toLocationSet carry state
 * between these steps and across trips to system settings, and onResume picks the chain up again.
 * Setup screens started with request code 59 can return back_home=1, which makes this screen
 * finish with that same result.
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.AddDeviceKindTwoAdapter;
import com.elvifen.module_add_device.adapter.AddDeviceProductAdapter;
import com.elvifen.module_add_device.adapter.BtAdapter;
import com.elvifen.module_add_device.adapter.DeviceSlectAdapter;
import com.elvifen.module_add_device.adapter.DeviceSlectCategoryAdapter;
import com.elvifen.module_add_device.adapter.OldAddDeviceListAdapter;
import com.elvifen.module_add_device.contract.AddSeriesTypeContract;
import com.elvifen.module_add_device.di.components.DaggerAddSeriesTypeComponent;
import com.elvifen.module_add_device.di.modules.AddSeriesTypeModule;
import com.elvifen.module_add_device.presenter.AddSeriesTypePresenter;
import com.elvifen.module_add_device.utils.AddDeviceUtils;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.elvifen.module_add_device.view.chime.ChimeScanCodeActivity;
import com.elvifen.module_add_device.view.dialog.BtDevicesBottomSheetDialog;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.Distribution;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.ble.FenrofenBleDeviceUtils;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.DeviceDetailType;
import com.fenrofen.base.entity.add_device.DeviceMainType;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AnimationUtils;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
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
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * 选择设备类型
 */
public class AddSeriesTypeActivity extends BaseActivity implements AddSeriesTypeContract.View {

    /**
     * Dagger fills this field in onCreate. That must happen before presenter.initData is called a
     * few lines later.
     */
    @Inject
    AddSeriesTypePresenter presenter;
    @BindView(R2.id.gridView)
    RecyclerView gridView;
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.leftRecyclerView)
    RecyclerView leftRecyclerView;
    @BindView(R2.id.rightRecyclerView)
    RecyclerView rightRecyclerView;
    /**
     * Starts as the launching Intent's extras. dealBundle later replaces it with the bundle that
     * the server-list path hands to the next screen.
     */
    private Bundle bundle;

    /**
     * Built only when the old UI is shown without server data. It is the backing list of the
     * two-column grid, and the last constructor argument of each entry is the series id passed to
     * setStartActivity.
     */
    private ArrayList<DeviceDetailType> oldUiData;
    private OldAddDeviceListAdapter gridAdapter;
    private ArrayList<DeviceMainType> deviceMainTypes;
    /**
     * Index of the highlighted category in the left list. It starts at 0, so the first category's
     * details are shown when the screen opens.
     */
    private int preSelectedPosition = 0;
    private DeviceSlectCategoryAdapter deviceSlectCategoryAdapter;
    private DeviceSlectAdapter deviceSlectAdapter;
    /**
     * Rebuilt from scratch by getDetailData on every category change. The click listener in
     * initDetail reads it by position, so it must always match what the adapter shows.
     */
    private ArrayList<DeviceDetailType> deviceDetailTypes;
    /**
     * Decides the branch taken by initData and initView: the server product list when true, the
     * built-in catalogue when false.
     */
    private boolean isServer;
    /**
     * The server catalogue after dealVersion has filtered it. mHandler reads it when message 200
     * arrives, so it must be assigned before that message is sent.
     */
    private ProductKinds productKinds;
    private AddDeviceProductAdapter addDeviceProductAdapter;
    private AddDeviceKindTwoAdapter addDeviceKindAdapter;


    /**
     * Maps a devicelist key to a default priority, where a higher value sorts earlier.
     * handleTypeOrder uses these values only when every enabled key in the JSON has the same
     * value.
     */
    private static final HashMap<String, Integer> DEFAULT_DEVICE_MAIN_TYPE_PRIORITY;

    static {
        // Each value is the list size minus the index. With 8 entries, batterycamera gets 8, bell
        // 7, camera 6, baby 5, 4g_camera 2 and flightcamera 1. "NVR" appears at indexes 4 and 5,
        // and the second put overwrites the first, so it ends at 3.
        ArrayList<String> order = new ArrayList<>();
        order.add("batterycamera");
        order.add("bell");
        order.add("camera");
        order.add("baby");
        order.add("NVR");
        order.add("NVR");
        order.add("4g_camera");
        order.add("flightcamera");
        DEFAULT_DEVICE_MAIN_TYPE_PRIORITY = new HashMap<>(order.size());
        int size = order.size();
        for (int i = 0; i < size; ++i) {
            // HashMap.put replaces any earlier value for the same key, so a key listed twice keeps
            // the value from its last position.
            DEFAULT_DEVICE_MAIN_TYPE_PRIORITY.put(order.get(i), size - i);
        }
    }

    //start 蓝牙
    @BindView(R2.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R2.id.iv_search)
    ImageView iv_search;
    @BindView(R2.id.iv_searching)
    ImageView iv_searching;
    @BindView(R2.id.tv_search)
    TextView tv_search;
    @BindView(R2.id.ll_no_bt)
    LinearLayout ll_no_bt;
    @BindView(R2.id.ll_bt)
    LinearLayout ll_bt;
    @BindView(R2.id.rv_devices)
    RecyclerView rv_devices;
    @BindView(R2.id.tv_be_sure_status)
    TextView tv_be_sure_status;
    @BindView(R2.id.tv_open_bt)
    TextView tv_open_bt;
    @BindView(R2.id.tv_add_manual_add)
    TextView tv_add_manual_add;

    @BindView(R2.id.rl_open_bt)
    RelativeLayout rl_open_bt;

    /**
     * The inline grid in the header, created when the first accepted Bluetooth device arrives. It
     * holds at most six devices, while the bottom sheet holds every one.
     */
    private BtAdapter btAdapter;
    private float downY;
    /**
     * Tracks whether the app bar should be expanded. The ivMulti click flips it, and the
     * manual-add link forces it to false.
     */
    private boolean isExpanded;
    private TextView tv_permisssons_status_1;
    private TextView tv_permisssons_status_2;
    private TextView tv_permisssons_status_allow;
    private TextView tv_permisssons_status_allow2;
    /**
     * Set by the "open Bluetooth" row of the permission sheet. permissionGranted then registers
     * the state receiver, sends the system enable-Bluetooth request and clears the flag.
     */
    private boolean isToOpenBt;
    /**
     * True once a scan's finish callback has run and no new device has arrived since. The ivMulti
     * click uses it to decide whether to start a new scan.
     */
    private boolean isFinishScan;
    /**
     * Non-null exactly while the receiver is registered. listenBluetoothState relies on that to
     * avoid registering twice, and setStartActivity sets it back to null after unregistering.
     */
    private BlueToothStateReceiver blueToothStateReceiver;
    /**
     * Set after the location permission is denied. From then on handleLocationPermission returns
     * at once, so the location request is not repeated.
     */
    private boolean toLocationSet;

    /**
     * Built lazily by createBtDialog. The first accepted device builds it, and that first build
     * also sets up the inline grid.
     */
    private BtDevicesBottomSheetDialog btDevicesBottomSheetDialog;
    private CustomDialog gpsDialog;

    /**
     * Lets the "permission denied" explanation dialog appear until the user taps through it to app
     * settings. After that it stays false for this screen instance.
     */
    private boolean isFirstSetBle = true;
    /**
     * Set just before the user is sent to a system settings screen. onResume clears it and runs
     * checkBtPermission once when the user comes back.
     */
    private boolean isCheckPermission;

    /**
     * Always returns true, so initView always takes the Bluetooth setup branch and never hides
     * ll_bt.
     */
    private boolean checkAutoBtConfigEnable() {
        return true;
    }
    //end 蓝牙

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_series_type_1);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to happen before the presenter is used on the next line.
        DaggerAddSeriesTypeComponent
                .builder()
                .addSeriesTypeModule(new AddSeriesTypeModule(this))
                .build()
                .inject(this);
        // A saved state, when present, is passed in place of the Intent extras, so a recreated
        // screen restores from its saved bundle.
        presenter.initData(this, savedInstanceState != null ? savedInstanceState : getIntent().getExtras());
        // isServer must be set before initData and initView, because both choose their path by it.
        if (CommonUtils.isServerAddDevice()) {
            isServer = true;
        }
        // initData has to run before initView, because initOldUI binds oldUiData, which initData
        // builds.
        initData();
        setTitle(getString(R.string.add_select_device));
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so returning from a setup screen records the
        // event again.
        EventRecorder.recordEnterSelectDeviceToAdd();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only calls super, and setIntent is not called, so getIntent keeps returning the Intent
        // that first created this screen.
        super.onNewIntent(intent);
    }

    private boolean isOldUI() {
        // The old grid is shown only with the no-family UI when SOURCEAPP is below 126 and is not
        // 71. For example, 70 gives the old UI, while 71 and 126 give the new one.
        return CustomUiManager.isNoFamilyUI()
                && CommonFunction.SOURCEAPP < 126 && CommonFunction.SOURCEAPP != 71;
    }

    @Override
    public void initData() {
        // Without extras the field keeps its previous value, which is null on first creation.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        }
        // Stores the serial numbers already in the SDK's device cache when this screen opens,
        // under DEVICE_LIST_FIRST. Code elsewhere can compare against this list after a device is
        // added.
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST);
        // The server list and the new UI build their own data, so the fixed list is needed only
        // for the old UI without server data.
        if (!isServer && isOldUI()) {
            initOldUiData();
        }
        // Fetches a fresh token in the background, and nothing here waits for it. onSuccess stores
        // it in Preference, and errors are ignored.
        getToken();
    }

    /**
     * Returns the serial number of every cached device in cache order. An empty cache gives an
     * empty list.
     */
    public ArrayList<String> getAllListSn2() {
        List<CameraInfo> devices = SdkCacheUtil.getInstance().getMyDevices();
        ArrayList<String> all = new ArrayList<>();
        for (CameraInfo info : devices) {
            all.add(info.getSnNum());
        }
        return all;
    }

    private void initOldUiData() {
        // Each entry holds a group id, a label, an icon and a series id. Tapping the third entry
        // (doorbell, series 2) goes through setStartActivity to PowerOnActivity with
        // DISTRIBUTION_QR.
        oldUiData = new ArrayList<>();
        oldUiData.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), R.drawable.ic_device_type_0_0, 1));
        oldUiData.add(new DeviceDetailType(1, getString(R.string.com_battery_camera), R.drawable.ic_device_type_1_0, 3));
        oldUiData.add(new DeviceDetailType(2, getString(R.string.com_smart_video_doorbell), R.drawable.ic_device_type_2_0, 2));
        oldUiData.add(new DeviceDetailType(3, getString(R.string.com_flight_camera), R.drawable.ic_device_type_3_0, 4));
        oldUiData.add(new DeviceDetailType(4, getString(R.string.add_4g), R.drawable.ic_device_type_4_0, 10));
        oldUiData.add(new DeviceDetailType(5, getString(R.string.device_setting_chime_add_kits_bell), R.drawable.ic_device_type_5_0, 8));
        // Group 5 with series 11 reaches the wired case in setStartActivity.
        oldUiData.add(new DeviceDetailType(5, getString(R.string.device_type_1_nvr_suit), R.drawable.ic_device_type_5_1, 11));
        oldUiData.add(new DeviceDetailType(0, getString(R.string.device_baby_camera), R.drawable.ic_device_baby_camera, 14));
        oldUiData.add(new DeviceDetailType(8, getString(R.string.device_pet_feeder), R.drawable.ic_add_pet_camera, 17));
    }


    /**
     * Turns a series id into a navigation. DeviceSeriesTypeHelper.setBundle adds type data to a
     * copy of the launch extras, the switch adds "DistributionType" and picks the screen, and
     * request code 59 lets onActivityResult see back_home. Ids not listed here only show an
     * "unsupported" toast.
     */
    private void setStartActivity(int deviceSeriesType) {
        // The Bluetooth state receiver is not needed once a setup screen takes over. Setting the
        // field to null lets listenBluetoothState register a new one later.
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver);
            blueToothStateReceiver = null;
        }
        // A new empty Bundle stands in when the screen was started without extras, so the helper
        // always gets a non-null bundle.
        Bundle data = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Bundle map = DeviceSeriesTypeHelper.setBundle(deviceSeriesType, data);
        // For example, series 23 (the wifi+BT smart camera in the new UI) reaches the BT case:
        // PowerOnActivity with DISTRIBUTION_BT.
        switch (deviceSeriesType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 14:
            case 17:
            case 20:
            case 22:
            case 24:
            case 25:
            case 28:
            case 32:
            case 35:
                // Plain Wi-Fi series, including the 2.4G and dual-band camera, flight camera, baby
                // camera and pet entries, are configured by QR code.
                map.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                start2ActivityForResult(PowerOnActivity.class, map, 59);
                break;
            case 8:
                start2ActivityForResult(ChimeScanCodeActivity.class, map, 59);
                break;
            case 13:
            case 15:
            case 16:
                map.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
                start2ActivityForResult(PowerOnActivity.class, map, 59);
                break;
            case 9:
            case 11:
            case 19:
            case 21:
            case 27:
                map.putInt("DistributionType", Distribution.DISTRIBUTION_WIRED);
                start2ActivityForResult(PowerOnActivity.class, map, 59);
                break;
            case 12:
            case 18:
            case 23:
            case 33:
            case 34:
            case 37:
                map.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                start2ActivityForResult(PowerOnActivity.class, map, 59);
                break;
            case 29:
            case 30:
                // Series 29 and 30 are the 4G entries built with an extra argument in
                // getDetailData. They use Bluetooth setup with SCAN_CODE set to 0, instead of the
                // 4G scan screen used by 10 and 101.
                map.putInt("SCAN_CODE", 0);
                map.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                start2ActivityForResult(PowerOnActivity.class, map, 59);
                break;
            case 10:
            case 101:
                map.putInt("DistributionType", Distribution.DISTRIBUTION_4G);
                // 4G series go to ScanAddDeviceActivity, not PowerOnActivity, just as server
                // device type 15 does in dealNext.
                start2ActivityForResult(ScanAddDeviceActivity.class, map, 59);
                break;
            // Series 5 is accepted with no navigation and no toast.
            case 5:
                // 不跳转
                break;
            default:
                showToast(R.string.toast_add_device_unsupport);
        }
    }

    /**
     * Server-list path. dealBundle fills the field bundle, and then device type 15, the same type
     * dealBundle marks as DISTRIBUTION_4G, opens ScanAddDeviceActivity. Every other type opens
     * PowerOnActivity.
     */
    private void dealNext(Devices devices) {
        dealBundle(devices);
        if (devices.getDeviceType() != 15) {
            start2ActivityForResult(PowerOnActivity.class, bundle, 59);
        } else {
            start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
        }
    }

    /**
     * Saves the chosen product as JSON under ADD_DEVICE_TO_SERVER_CURRENT_DEVICE for later
     * screens. It then lets DeviceSeriesTypeHelper build the server bundle and converts the server
     * device type into the "deviceTypeID" and distribution type used by the local flow.
     */
    private void dealBundle(Devices devices) {
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE", GsonUtil.toJson(devices));
        int deviceType = devices.getDeviceType();
        bundle = DeviceSeriesTypeHelper.getServerBundle(devices, bundle);
        // For example, server type 14 becomes deviceTypeID 11 with wired setup, and 17 becomes
        // 104, also wired. Any type not listed falls back to deviceTypeID 2 with QR, the same as
        // type 0.
        switch (deviceType) {
            case 0:
                bundle.putInt("deviceTypeID", 2);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                break;
            case 1:
                bundle.putInt("deviceTypeID", 4);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                break;
            case 2:
                bundle.putInt("deviceTypeID", 5);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                break;
            case 3:
                bundle.putInt("deviceTypeID", 8);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                break;
            case 14:
                bundle.putInt("deviceTypeID", 11);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_WIRED);
                break;
            case 15:
                bundle.putInt("deviceTypeID", 7);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_4G);
                break;
            case 17:
                bundle.putInt("deviceTypeID", 104);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_WIRED);
                break;
            default:
                bundle.putInt("deviceTypeID", 2);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches act the same way. A RESULT_OK with extras whose back_home is 1 makes this
        // screen pass that Intent to its own caller and finish, so the flag keeps moving up the
        // stack.
        switch (requestCode) {
            case 59: {
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                    // getInt returns 0 when the key is missing, so a result without back_home
                    // leaves this screen open.
                    if (data.getExtras().getInt("back_home") == 1) {
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            }
            break;
            default:
                // Results for other request codes, such as the location settings screen, are
                // handled with the same back_home rule.
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        if (data.getExtras().getInt("back_home") == 1) {
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initView() {
        // The server mode fills its adapters later. getAddDeviceList either reads the one-day
        // cache or calls the network, and in both cases the data reaches the UI through mHandler.
        if (isServer) {
            initServerUi();
            getAddDeviceList();
        } else {
            if (isOldUI()) {
                initOldUI();
            } else {
                initNewUI();
            }
        }
        // 以下蓝牙
        if (checkAutoBtConfigEnable()) {
            // The Bluetooth config object is initialised before checkBtPermission, since the chain
            // can reach startScan and bleEnable.
            DeviceNetConfigBle.init(getApplication());
            checkBtPermission();
            initBtUi();
        } else {
            ll_bt.setVisibility(View.GONE);
        }

        // The submit button is reused as a scan-code entry. It passes the launch extras, or an
        // empty bundle, on to ScanHelpActivity.
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.ic_add_scan);
        ivSubmit.setOnClickListener(v -> {
            Bundle data = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            start2Activity(ScanHelpActivity.class, data);
        });
        // LayoutParams take pixels, so 80 here means 80 px and not dp.
        ViewGroup.LayoutParams layoutParams = ivMulti.getLayoutParams();
        layoutParams.width = 80;
        layoutParams.height = 80;
        ivMulti.setLayoutParams(layoutParams);
        ivMulti.setImageResource(R.drawable.ic_add_bt_search);
        ivMulti.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // ivMulti starts hidden. From here on the offset listener below shows it only when the app
        // bar is fully collapsed.
        ivMulti.setVisibility(View.GONE);
        setTextNetwork();
        // When ivMulti is visible the bar is collapsed, so flipping isExpanded normally expands
        // it. A new scan starts only if the last one has finished, which avoids a second
        // concurrent scan.
        ivMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpanded = !isExpanded;
                //根据状态处理逻辑
                app_bar.setExpanded(isExpanded, true);
                ivMulti.setVisibility(View.GONE);
                //搜索已结束时重新开始搜索
                if (isFinishScan) {
                    startScanBt();
                    isSearchingBt();
                }
            }
        });
        //设置toolbar滑块的监听器
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The offset is 0 when fully expanded and minus the total scroll range when fully
            // collapsed. The absolute value is compared with the range to detect the collapsed
            // end.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //判断Toolbar是否完全折叠
                if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {
                    //折叠的操作
                    ivMulti.setVisibility(View.VISIBLE);
                } else if (i == 0) {
                    //完全拉开的操作
                    ivMulti.setVisibility(View.GONE);
                } else {
                    // While the bar is moving between the two ends, the shortcut stays hidden,
                    // just as in the expanded state.
                    ivMulti.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the check runs, so one trip to settings causes exactly one
        // re-check.
        if (isCheckPermission) {
            isCheckPermission = false;
            checkBtPermission();
        }
    }

    /**
     * 监听蓝牙开关
     */
    private void listenBluetoothState() {
        // Registering a second receiver would double the callbacks, so an existing one is kept.
        if (null != blueToothStateReceiver) {
            return;
        }
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Only ACTION_STATE_CHANGED is matched, so the receiver reacts to Bluetooth being switched
        // on or off and to nothing else.
        registerReceiver(blueToothStateReceiver, intentFilter);
    }


    private void btOn() {
        // Bluetooth being switched on restarts the whole permission chain instead of scanning at
        // once, so location and GPS are checked again first.
        checkBtPermission();
    }

    private void startScan() {
        // With Bluetooth off, the header switches to the "no Bluetooth" state and the permission
        // sheet opens, where the user can turn it on.
        if (!DeviceNetConfigBle.bleEnable()) {
            noBtPermission();
            showPermissionDialog();
            return;
        }
        isSearchingBt();
        // 130000 ms is a scan window of 130 seconds before the finish callback is expected.
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().setScanDeviceTimeoutMs(130000);
        startScanBt();
    }

    private void startScanBt() {
        // Each found device goes through addBtDevice. When the scan finishes, both search icons
        // switch from the searching animation to static images and isFinishScan is set, so ivMulti
        // can start another scan.
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().scanDevice(new DeviceScanCallback() {
            @Override
            public void finish(Set<FenrofenBleDevice> fenrofenBleDevices) {
                // Also stops the device Wi-Fi scan held by the shared config object when the
                // Bluetooth scan ends.
                DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopDeviceWifiScan();

                GeneralGlideShowUtil.toImgShow(ivMulti, R.drawable.ic_black_reset);
                GeneralGlideShowUtil.toImgShow(iv_search, R.drawable.ic_add_bt_search);
                isFinishScan = true;
            }

            @Override
            public void scanning(FenrofenBleDevice device) {
                Logger.i(TAG, "blue----" + GsonUtil.toJson(device));
                // A new device means the scan is still running, so the flag goes back to false
                // even if an earlier finish set it.
                isFinishScan = false;
                addBtDevice(device);
            }

            @Override
            public void onScanStarted(boolean isSuccess) {
                isFinishScan = false;
            }
        });
    }


    private boolean createBtDialog() {
        // Returns true only on the call that builds the sheet. addBtDevice uses this to know the
        // current device is the first one accepted.
        if (btDevicesBottomSheetDialog == null) {
            btDevicesBottomSheetDialog = new BtDevicesBottomSheetDialog(this, 1);
            //点击事件
            btDevicesBottomSheetDialog.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The sheet and the inline grid both hand a tapped device to
                    // AddDeviceUtils.enterBtActivity, so both lead into the same setup flow.
                    FenrofenBleDevice fenrofenBleDevice = (FenrofenBleDevice) adapter.getItem(position);
                    AddDeviceUtils.enterBtActivity(fenrofenBleDevice, AddSeriesTypeActivity.this);
                }
            });
            return true;
        }
        return false;
    }

    private void enterBtActivity(FenrofenBleDevice device) {
        if (FenrofenBleDeviceUtils.isSupportBase(device) && CommonUtils.hasBleBaseOrNvr()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", device);
            bundle.putInt("baseType", 1);
            start2Activity(SelectAddToBaseActivity.class, bundle);
        } else if (FenrofenBleDeviceUtils.getDeviceType(device) == 16) {
            Bundle bundle = new Bundle();
            String sn = device.getSn();
            GetScanCodeDeviceStatus getScanCodeDeviceStatus = new GetScanCodeDeviceStatus(sn, "", "", "", "", "", -1,
                    16, "");
            bundle.putInt("deviceTypeID", 16);
            bundle.putInt("SCAN_CODE", 1);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            bundle.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus);
            start2Activity(BleSearchDeviceActivity.class, bundle);
        } else if (DeviceType.is4GCamera(FenrofenBleDeviceUtils.getDeviceType(device))) {
            Bundle bundle = new Bundle();
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            String sn = device.getSn();
            GetScanCodeDeviceStatus getScanCodeDeviceStatus = new GetScanCodeDeviceStatus(sn, "", "", "", "", "", -1,
                    7, "");
            bundle.putInt("deviceTypeID", 7);
            bundle.putInt("SCAN_CODE", 1);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            bundle.putBoolean("isapnInfo", false);
            bundle.putParcelable("data", device);
            bundle.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus);
            start2Activity(SmartWiFiActivity.class, bundle);
        } else {
            if (device.getBtWifiMode() == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                bundle.putParcelable("data", device);
                start2Activity(RouterWiFiActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle = DeviceSeriesTypeHelper.setBundle(FenrofenBleDeviceUtils.getdeviceTypeSeriesId(device), bundle);
                bundle.putParcelable("data", device);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                start2Activity(AddDeviceGetWifiListActivity.class, bundle);
            }
        }
    }

    private void addBtDevice(FenrofenBleDevice device) {
        // Devices whose type resolves to -1 are dropped before anything is cached or shown.
        if (!checkBtDevice(device)) {
            return;
        }
        // Starts a one-time background lookup of the model for this serial, cached in MMKV. The
        // device is shown without waiting for it.
        getModel(device.getSn());
        // The sheet must exist before addDevice is called. Its return value marks the first
        // accepted device, which switches the header into the device-list state.
        boolean isFirstCreate = createBtDialog();
        btDevicesBottomSheetDialog.addDevice(device);
        if (isFirstCreate) {
            showBtDevices();
            // The inline grid has three columns, so six items fill two rows.
            rv_devices.setLayoutManager(new GridLayoutManager(this, 3));
            btAdapter = new BtAdapter(R.layout.item_bt_device_4, 2);
            rv_devices.setAdapter(btAdapter);
            btAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Index 5 is the sixth and last inline cell. Tapping it opens the bottom sheet
                    // with all devices instead of starting setup for that device.
                    if (position == 5) {
                        //显示全部
                        if (btDevicesBottomSheetDialog != null) {
                            btDevicesBottomSheetDialog.show();
                        }
                    } else {
                        FenrofenBleDevice fenrofenBleDevice = (FenrofenBleDevice) adapter.getItem(position);
                        AddDeviceUtils.enterBtActivity(fenrofenBleDevice, AddSeriesTypeActivity.this);
                    }
                }
            });
        }
        // The inline list stops growing at six. The contains() check uses FenrofenBleDevice
        // equality to keep a device that is reported again from being added twice, while the sheet
        // gets every call.
        if (btAdapter != null && btAdapter.getData().size() < 6 && !btAdapter.getData().contains(device)) {
            btAdapter.addData(device);
        }
    }

    private void getModel(String sn) {

        // "SN_MODEL" plus the serial is the cache key, and an empty value means it has not been
        // fetched, so each serial is looked up only until a non-empty model is stored.
        String model = MMKVUtil.getDataDefault("SN_MODEL" + sn, "");
        if (!TextUtils.isEmpty(model)) {
            return;
        }
        //获取设备类型图标
        FenrofenUser.getInstance().getDeviceTypeIconByDeviceId(this, sn, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                // An empty response leaves the cache empty, and an exception while parsing is only
                // logged. Either way the next sighting of the serial tries again.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        BaseJSONObject data = new BaseJSONObject(response);
                        String model = data.optString("model");
                        // Only the "model" field of the response is kept.
                        MMKVUtil.setData("SN_MODEL" + sn, model);
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    /**
     * 更新蓝牙搜索到的设备
     */
    private void showAllBtDevice(Set<FenrofenBleDevice> devices) {
        Set<FenrofenBleDevice> checkBtDevice = checkBtDevice(devices);
        if (checkBtDevice == null) {
            return;
        }
        boolean isFirstCreate = createBtDialog();
        if (isFirstCreate) { //第一次
            btDevicesBottomSheetDialog.setDevices(new ArrayList<>(checkBtDevice));
            btDevicesBottomSheetDialog.show();
        } else if (btDevicesBottomSheetDialog.isShowing()) { //更新
            btDevicesBottomSheetDialog.setDevices(new ArrayList<>(checkBtDevice));
        }
    }

    @Nullable
    private Set<FenrofenBleDevice> checkBtDevice(Set<FenrofenBleDevice> devices) {
        Set<FenrofenBleDevice> result = null;
        if (devices != null && !devices.isEmpty()) {
            for (FenrofenBleDevice device : devices) {
                if (checkBtDevice(device)) {
                    if (result == null) {
                        result = new HashSet<>();
                    }
                    result.add(device);
                }
            }
        }
        return result;
    }

    /**
     * Type -1 from FenrofenBleDeviceUtils marks a device that this screen does not list.
     */
    private boolean checkBtDevice(FenrofenBleDevice device) {
        int deviceType = FenrofenBleDeviceUtils.getDeviceType(device);
        if (deviceType == -1) {
            return false;
        }
        return true;
    }

    //旧UI处理
    private void initOldUI() {
        // Two columns with dividers drawn horizontally and vertically give the old tiled look. The
        // background image iv_bg is also shown only in this mode.
        gridView.setVisibility(View.VISIBLE);
        gridView.setLayoutManager(new GridLayoutManager(this, 2));
        gridAdapter = new OldAddDeviceListAdapter(oldUiData);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_horizontal));
        DividerItemDecoration divider2 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider2.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        gridView.addItemDecoration(divider);
        gridView.addItemDecoration(divider2);
        // bindToRecyclerView attaches the adapter and sets it on gridView.
        gridAdapter.bindToRecyclerView(gridView);
        gridAdapter.setOnItemClickListener(new com.fenrofen.base.view.recyclerview.BaseQuickAdapter.OnItemClickListener<DeviceDetailType>() {
            @Override
            public void onItemClick(com.fenrofen.base.view.recyclerview.BaseQuickAdapter<DeviceDetailType, ? extends BaseViewHolder> adapter, View view, int position) {
                // The position indexes oldUiData directly, so the list and the adapter contents
                // must stay the same object and order.
                setStartActivity(oldUiData.get(position).getSeriesId());
            }
        });
        findViewById(R.id.iv_bg).setVisibility(View.VISIBLE);
    }

    private void initNewUI() {
        // Categories come from getMainData. The left list is given the selected index so it can
        // highlight it, and the right grid is filled from getDetailData for that category.
        deviceMainTypes = getMainData();
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        deviceSlectCategoryAdapter = new DeviceSlectCategoryAdapter(deviceMainTypes, preSelectedPosition, R.layout.item_device_main_type);
        leftRecyclerView.setAdapter(deviceSlectCategoryAdapter);
        rightRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        deviceSlectAdapter = new DeviceSlectAdapter(R.layout.item_device_detail_type);
        rightRecyclerView.setAdapter(deviceSlectAdapter);
        // getDetailData must run before initDetail, which hands deviceDetailTypes to the right
        // adapter and binds clicks to that list.
        getDetailData(deviceMainTypes.get(preSelectedPosition).getType());
        initDetail();
        deviceSlectCategoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping the highlighted category again does nothing, which avoids rebuilding the
                // same detail list.
                if (position == preSelectedPosition) {
                    return;
                }
                preSelectedPosition = position;
                deviceSlectCategoryAdapter.setIndex(preSelectedPosition);
                deviceSlectCategoryAdapter.notifyDataSetChanged();
                getDetailData(deviceMainTypes.get(position).getType());
                initDetail();
            }
        });
    }

    private void initServerUi() {
        // Both lists start empty. mHandler fills the left list with product kinds and the right
        // list with the first kind, and after that a product tap swaps the right list's data.
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        addDeviceProductAdapter = new AddDeviceProductAdapter(this, new AddDeviceProductAdapter.ProductClickListenter() {
            @Override
            public void productClick(TypeNameValue obj) {
                // The right list shows the details of the tapped product kind. It is given the
                // whole TypeNameValue, not an index.
                addDeviceKindAdapter.setDatas(obj);
            }
        });
        leftRecyclerView.setAdapter(addDeviceProductAdapter);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        addDeviceKindAdapter = new AddDeviceKindTwoAdapter(this);
        addDeviceKindAdapter.setOnItemClickListener(new AddDeviceKindTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Devices obj) {
                // A tapped product goes through the server mapping in dealNext, not through
                // setStartActivity.
                dealNext(obj);
            }
        });
        rightRecyclerView.setAdapter(addDeviceKindAdapter);
    }

    /**
     * A fixed category list is used for SOURCEAPP 8 or 114 or for isFenrofen builds. Otherwise the
     * list is read from the "devicelist" object in res/raw/device.
     */
    private ArrayList<DeviceMainType> getMainData() {
        deviceMainTypes = new ArrayList<>();
        // The type ids added here (0 to 5, 7, 8, 9) are the cases handled in getDetailData, so
        // each category has a detail list.
        if (CommonFunction.SOURCEAPP == 8 || (CustomUiManager.isFenrofen() || CommonFunction.SOURCEAPP == 114)) {
            deviceMainTypes.add(new DeviceMainType(1, getString(R.string.com_battery_camera)));
            deviceMainTypes.add(new DeviceMainType(2, getString(R.string.device_type_0_i_bell)));
            deviceMainTypes.add(new DeviceMainType(0, getString(R.string.device_power_plug_camera)));
            deviceMainTypes.add(new DeviceMainType(7, getString(R.string.device_baby_camera)));
            deviceMainTypes.add(new DeviceMainType(3, getString(R.string.com_flight_camera)));
            deviceMainTypes.add(new DeviceMainType(8, getString(R.string.device_pet_camera)));
            deviceMainTypes.add(new DeviceMainType(4, getString(R.string.add_4g)));
            deviceMainTypes.add(new DeviceMainType(5, getString(R.string.device_setting_chime_add_kits_bell)));
            deviceMainTypes.add(new DeviceMainType(9, getString(R.string.device_hunting_camera)));
        } else {
            // Reads the raw resource as text. The "devicelist" object holds key-to-number flags
            // such as "camera" or "NVR".
            String json = CommonUtils.getStringDataByResourceId(this, R.raw.device);
            BaseJSONObject jsonObject = null;
            try {
                jsonObject = new BaseJSONObject(json);
            } catch (JSONException e) {
                Logger.e(getClass().getName(), e.getMessage());
            }
            BaseJSONObject json2 = jsonObject.optBaseJSONObject("devicelist");
            // For these SOURCEAPP values each key counts only when its value is exactly 1, and the
            // order is fixed by the code. handleTypeOrder instead accepts any positive value and
            // sorts by it.
            if (CommonFunction.SOURCEAPP == 77) {
                if (json2.optInt("camera", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(0, getString(R.string.device_power_plug_camera)));
                }
                if (json2.optInt("batterycamera", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(1, getString(R.string.com_battery_camera)));
                }
                if (json2.optInt("bell", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(2, getString(R.string.device_type_0_i_bell)));
                }
            } else if (CommonFunction.SOURCEAPP == 115) {
                if (json2.optInt("batterycamera", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(1, getString(R.string.com_battery_camera)));
                }
                if (json2.optInt("camera", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(0, getString(R.string.device_power_plug_camera)));
                }
                if (json2.optInt("4g_camera", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(4, getString(R.string.add_4g)));
                }
                if (json2.optInt("NVR", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(5, getString(R.string.device_setting_chime_add_kits_bell)));
                }
                if (json2.optInt("baby", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(7, getString(R.string.device_baby_camera)));
                }
            } else if (CommonFunction.SOURCEAPP == 83) {
                if (json2.optInt("bell", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(2, getString(R.string.device_type_0_i_bell)));
                }
                if (json2.optInt("batterycamera", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(1, getString(R.string.com_battery_camera)));
                }
                if (json2.optInt("camera", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(0, getString(R.string.device_power_plug_camera)));
                }
                if (json2.optInt("baby", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(7, getString(R.string.device_baby_camera)));
                }
                if (json2.optInt("NVR", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(5, getString(R.string.device_setting_chime_add_kits_bell)));
                }
                if (json2.optInt("4g_camera", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(4, getString(R.string.add_4g)));
                }
                if (json2.optInt("flightcamera", 0) == 1) {
                    deviceMainTypes.add(new DeviceMainType(3, getString(R.string.com_flight_camera)));
                }
            } else if (CommonFunction.SOURCEAPP == 66) {
                // SOURCEAPP 66 has a fixed list of six categories and ignores the JSON flags.
                deviceMainTypes.add(new DeviceMainType(1, getString(R.string.com_battery_camera)));
                deviceMainTypes.add(new DeviceMainType(2, getString(R.string.device_type_0_i_bell)));
                deviceMainTypes.add(new DeviceMainType(0, getString(R.string.device_power_plug_camera)));
                deviceMainTypes.add(new DeviceMainType(4, getString(R.string.add_4g)));
                deviceMainTypes.add(new DeviceMainType(8, getString(R.string.device_pet_camera)));
                deviceMainTypes.add(new DeviceMainType(5, getString(R.string.device_setting_chime_add_kits_bell)));

            } else if (CommonFunction.SOURCEAPP == 36) {
                // SOURCEAPP 36 shows only the baby camera category.
                deviceMainTypes.add(new DeviceMainType(7, getString(R.string.device_baby_camera)));
            } else {
                // Every other build orders its categories from the JSON values through
                // handleTypeOrder.
                handleTypeOrder(json2);
            }
        }
        return deviceMainTypes;
    }

    private void initDetail() {
        // setData is followed by a full refresh because the whole list was replaced. The listener
        // is set again each time, and it reads the field, so it always sees the current list.
        deviceSlectAdapter.setData(deviceDetailTypes);
        deviceSlectAdapter.notifyDataSetChanged();
        deviceSlectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The series id of the tapped entry decides the setup screen in setStartActivity.
                setStartActivity(deviceDetailTypes.get(position).getSeriesId());
            }
        });
    }

    private void getDetailData(int type) {
        // Builds the detail entries for one category. The last int of each entry is the series id
        // used by setStartActivity, and the text argument is the subtitle, such as the Wi-Fi band
        // or power type.
        deviceDetailTypes = new ArrayList<>();
        String wire = getString(R.string.device_type_wire);
        String battery = getString(R.string.device_type_battery);
        String wireless = getString(R.string.device_type_wireless);
        String wifiBle = getString(R.string.device_type_wifi_bt);
        String onBle = getString(R.string.device_type_ble);
        // The plug-powered subtitle is wrapped in brackets so it looks like the literal "(2.4G
        // Wi-Fi)" subtitles.
        String mainPowerWifi = "(" + getString(R.string.device_power_plug) + ")";
        // A type with no case here, such as 6, leaves deviceDetailTypes empty, so the right grid
        // shows nothing.
        switch (type) {
            case 0:
                //ipc
                if (CommonFunction.SOURCEAPP == 11) {
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_type_0_0, 1));
                } else if (CommonFunction.SOURCEAPP == 51) {
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_type_0_0, 1));
                } else if (CommonFunction.SOURCEAPP == 66) {
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_type_0_0, 1));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), "(2.4G&5G Wi-Fi)", R.drawable.ic_device_type_0_0, 20));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), wire, R.drawable.ic_device_type_0_2, 19));
                } else if (CommonFunction.SOURCEAPP == 115) {
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_type_0_0, 1));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), "(2.4G&5G Wi-Fi)", R.drawable.ic_device_type_0_0, 20));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), wifiBle, R.drawable.ic_device_type_0_0, 23));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.com_device_bulb_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_bulb_camera, 22));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.com_device_bulb_camera), "(2.4G&5G Wi-Fi)", R.drawable.ic_device_bulb_camera, 24));
                } else {
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_type_0_0, 1));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), "(2.4G&5G Wi-Fi)", R.drawable.ic_device_type_0_0, 20));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), wifiBle, R.drawable.ic_device_type_0_0, 23));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_type_1_smart_camera), wire, R.drawable.ic_device_type_0_2, 19));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.com_device_bulb_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_bulb_camera, 22));
                    deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.com_device_bulb_camera), "(2.4G&5G Wi-Fi)", R.drawable.ic_device_bulb_camera, 24));
                }
                break;
            case 1:
                deviceDetailTypes.add(new DeviceDetailType(1, getString(R.string.com_battery_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_type_1_0, 3));

                // For SOURCEAPP 81 the battery list has three entries: series 3, then 33, then
                // series 3 again with a different icon.
                if (CommonFunction.SOURCEAPP != 51) {
                    deviceDetailTypes.add(new DeviceDetailType(1, getString(R.string.com_battery_camera), wifiBle, R.drawable.ic_device_type_1_0, 33));
                }

                // The extra series 3 entry uses the ic_device_type_1_81 icon and goes to the same
                // QR setup as the first entry.
                if (CommonFunction.SOURCEAPP == 81) {
                    deviceDetailTypes.add(new DeviceDetailType(1, getString(R.string.com_battery_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_type_1_81, 3));
                }

                if (CommonFunction.SOURCEAPP == 119) {
                    deviceDetailTypes.add(new DeviceDetailType(1, getString(R.string.com_battery_camera), wifiBle, R.drawable.ic_device_type_1_0, 33));
                }

                break;
            case 2:
                deviceDetailTypes.add(new DeviceDetailType(2, getString(R.string.com_smart_video_doorbell), "(2.4G Wi-Fi)", R.drawable.ic_device_type_2_0, 2));

                if (CommonFunction.SOURCEAPP != 51) {
                    deviceDetailTypes.add(new DeviceDetailType(2, getString(R.string.com_smart_video_doorbell), wifiBle, R.drawable.ic_device_type_2_0, 34));
                }

                deviceDetailTypes.add(new DeviceDetailType(2, getString(R.string.com_wireless_bell), wifiBle, R.drawable.ic_device_type_jingle, 12));

                break;
            case 3:
                deviceDetailTypes.add(new DeviceDetailType(3, getString(R.string.com_flight_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_type_3_0, 4));

                deviceDetailTypes.add(new DeviceDetailType(3, getString(R.string.com_flight_camera), "(2.4G&5G Wi-Fi)", R.drawable.ic_device_type_3_0, 32));
                break;
            case 4:
                // SOURCEAPP 75, 132 and 51 get only the battery 4G entry (series 10). Other builds
                // also get series 101, 29 and 30.
                if (CommonFunction.SOURCEAPP == 75 || CommonFunction.SOURCEAPP == 132) {
                    deviceDetailTypes.add(new DeviceDetailType(4, getString(R.string.add_4g), battery, R.drawable.ic_device_type_4_0, 10));

                } else if (CommonFunction.SOURCEAPP == 51) {
                    deviceDetailTypes.add(new DeviceDetailType(4, getString(R.string.add_4g), battery, R.drawable.ic_device_type_4_0, 10));
                } else {
                    deviceDetailTypes.add(new DeviceDetailType(4, getString(R.string.add_4g), battery, R.drawable.ic_device_type_4_0, 10));
                    deviceDetailTypes.add(new DeviceDetailType(4, getString(R.string.add_4g), mainPowerWifi, R.drawable.ic_device_type_4_1, 101));
                    // Series 29 and 30 take an additional argument of 1 and lead to Bluetooth
                    // setup, while 10 and 101 lead to the 4G scan screen.
                    deviceDetailTypes.add(new DeviceDetailType(4, getString(R.string.add_4g), battery, R.drawable.ic_device_type_4_0, 29, 1));
                    deviceDetailTypes.add(new DeviceDetailType(4, getString(R.string.add_4g), mainPowerWifi, R.drawable.ic_device_type_4_1, 30, 1));
                }
                break;
            case 5:

                if (CommonFunction.SOURCEAPP == 66) {
                    deviceDetailTypes.add(new DeviceDetailType(5, getString(R.string.device_type_1_nvr_suit), wire, R.drawable.ic_device_type_5_1, 11));

                } else if (CommonFunction.SOURCEAPP == 51) {

                    deviceDetailTypes.add(new DeviceDetailType(5, getString(R.string.device_type_1_nvr_suit), wire, R.drawable.ic_device_type_5_1, 11));
                } else {
                    // The "BASE" label is a literal rather than a string resource. Its series 21
                    // reaches the wired case in setStartActivity.
                    deviceDetailTypes.add(new DeviceDetailType(5, "BASE", wire, R.drawable.ic_device_type_5_0, 21));
                    deviceDetailTypes.add(new DeviceDetailType(5, getString(R.string.device_type_1_nvr_suit), wire, R.drawable.ic_device_type_5_1, 11));


                    if (CommonFunction.SOURCEAPP == 81) {
                        deviceDetailTypes.add(new DeviceDetailType(5, getString(R.string.device_type_1_smart_camera), wire, R.drawable.ic_device_type_0_2, 19));

                    }

                }
                break;
            case 7:
                // Baby camera entries are created with group 0 even though they appear under
                // category 7. Series 14 and 25 both lead to QR setup.
                deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_baby_camera), "(2.4G Wi-Fi)", R.drawable.ic_device_baby_camera, 14));

                deviceDetailTypes.add(new DeviceDetailType(0, getString(R.string.device_baby_camera), "(2.4G&5G Wi-Fi)", R.drawable.ic_device_baby_camera, 25));
                break;
            case 8:
                // SOURCEAPP 66 labels the first feeder 2.4G and has no laser entry. Other builds
                // label both feeders dual-band and add the laser (series 35).
                if (CommonFunction.SOURCEAPP == 66) {
                    deviceDetailTypes.add(new DeviceDetailType(8, getString(R.string.device_pet_feeder), "(2.4G Wi-Fi)", R.drawable.ic_add_pet_camera, 17));
                    deviceDetailTypes.add(new DeviceDetailType(8, getString(R.string.device_pet_feeder2), "(2.4G&5G Wi-Fi)", R.drawable.ic_add_pet_camera2, 28));

                } else {
                    deviceDetailTypes.add(new DeviceDetailType(8, getString(R.string.device_pet_feeder), "(2.4G&5G Wi-Fi)", R.drawable.ic_add_pet_camera, 17));
                    deviceDetailTypes.add(new DeviceDetailType(8, getString(R.string.device_pet_feeder2), "(2.4G&5G Wi-Fi)", R.drawable.ic_add_pet_camera2, 28));
                    deviceDetailTypes.add(new DeviceDetailType(8, getString(R.string.device_pet_laser), "(2.4G&5G Wi-Fi)", R.drawable.ic_add_pet_laser, 35));
                }
                break;
            case 9:
                deviceDetailTypes.add(new DeviceDetailType(9, getString(R.string.device_hunting_camera), onBle, R.drawable.ic_device_type_hunting, 18));
                break;
            // An unknown category is not an error. The method simply returns an empty list.
            default:
                break;
        }
    }

    // 按配置的优先级排列设备主类型
    private void handleTypeOrder(BaseJSONObject json) {
        // A null devicelist adds nothing, which leaves deviceMainTypes empty for these builds.
        if (json == null) {
            return;
        }
        // Keys are read in the JSON object's own order. The stable sort below keeps that order
        // among entries with equal priority.
        Iterator<String> keys = json.keys();
        ArrayList<InnerDeviceType> types = null;
        // 所有配置值相同时为 -1 以外的该值，不同时为 0
        int priority = -1;
        if (keys.hasNext()) {
            types = new ArrayList<InnerDeviceType>();
            while (keys.hasNext()) {
                String key = keys.next();
                int p = json.optInt(key, 0);
                // Keys with a value of 0 or below, or with a value that is not a number and is
                // read as the 0 default, are left out entirely.
                if (p > 0) {
                    if (priority < 0) {
                        priority = p;
                    } else {
                        // For example, values 1, 1, 1 keep priority at 1, while 3, 5 set it to 0.
                        // Once it is 0 it stays 0 for the rest of the loop.
                        if (priority != 0 && p != priority) {
                            priority = 0;
                        }
                    }
                    types.add(new InnerDeviceType(key, p));
                }
            }
        }
        if (types == null || types.isEmpty()) {
            return;
        }
        // With equal values the JSON carries no order, so the table decides. For example,
        // {camera:1, bell:1, pet:1} gives camera 6 and bell 7, while pet, which is not in the
        // table, keeps 1. The result is bell, camera, pet.
        if (priority != 0) {
            for (InnerDeviceType value : types) {
                value.priority = getDefaultPriority(value);
            }
        }
        // Higher priority comes first. With differing values such as {camera:3, bell:5}, the
        // configured numbers are used directly and the order is bell, then camera.
        Collections.sort(types, new Comparator<InnerDeviceType>() {
            @Override
            public int compare(InnerDeviceType o1, InnerDeviceType o2) {
                if (o1 == null) {
                    return 1;
                }
                if (o2 == null) {
                    return -1;
                }
                int o1p = o1.priority;
                // Subtracting two priorities cannot overflow here, because every priority is
                // either a small positive number from the JSON or a table value from 1 to 8.
                return o2.priority - o1p;
            }
        });
        // Items are added in sorted order, so list position becomes the left-list order. Names
        // without a case in addMainDeviceType are skipped.
        for (int i = 0; i < types.size(); i++) {
            InnerDeviceType value = types.get(i);
            addMainDeviceType(value.name, value.priority);
        }
    }

    /**
     * Pairs a devicelist key with the priority used for sorting. The priority field may be
     * replaced by the table default before sorting.
     */
    private static class InnerDeviceType {

        String name;
        int priority;

        public InnerDeviceType(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }
    }

    private int getDefaultPriority(InnerDeviceType value) {
        // A key that is missing from the table keeps its configured value, which is positive, so
        // it still sorts after every table key that has a higher default.
        Integer p = DEFAULT_DEVICE_MAIN_TYPE_PRIORITY.get(value.name);
        return p == null ? value.priority : p;
    }

    private void addMainDeviceType(String name, int priority) {
        // Returns early for a priority of 0 or below. handleTypeOrder passes only positive values,
        // so every known key is added.
        if (priority <= 0) {
            return;
        }
        // Each known key maps to the same type id and label as the fixed lists in getMainData.
        // Unknown keys fall through the switch and add nothing.
        switch (name) {
            case "batterycamera":
                deviceMainTypes.add(new DeviceMainType(1, getString(R.string.com_battery_camera)));
                break;
            case "bell":
                deviceMainTypes.add(new DeviceMainType(2, getString(R.string.device_type_0_i_bell)));
                break;
            case "baby":
                deviceMainTypes.add(new DeviceMainType(7, getString(R.string.device_baby_camera)));
                break;
            case "camera":
                deviceMainTypes.add(new DeviceMainType(0, getString(R.string.device_power_plug_camera)));
                break;
            case "4g_camera":
                deviceMainTypes.add(new DeviceMainType(4, getString(R.string.add_4g)));
                break;
            case "flightcamera":
                deviceMainTypes.add(new DeviceMainType(3, getString(R.string.com_flight_camera)));
                break;
            case "pet":
                deviceMainTypes.add(new DeviceMainType(8, getString(R.string.device_pet_camera)));
                break;
            case "hunting":
                deviceMainTypes.add(new DeviceMainType(9, getString(R.string.device_hunting_camera)));
                break;
            case "NVR":
                deviceMainTypes.add(new DeviceMainType(5, getString(R.string.device_setting_chime_add_kits_bell)));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The sheet is cancelled and released before the screen goes away.
        if (btDevicesBottomSheetDialog != null) {
            btDevicesBottomSheetDialog.cancel();
            btDevicesBottomSheetDialog = null;
        }
        // Here the receiver is unregistered only if setStartActivity has not already done it and
        // cleared the field.
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver);
        }
        // The config object may not exist yet, so it is checked before the scan is stopped.
        if (DeviceBleHelper.getInstance().getDeviceNetConfigBle() != null) {
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopScan();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning stops whenever the screen leaves the foreground. onResume starts it again only
        // through checkBtPermission, and only when isCheckPermission was set.
        if (DeviceBleHelper.getInstance().getDeviceNetConfigBle() != null) {
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopScan();
        }
    }

    private void checkBtPermission() {
        // Refreshes the sheet's status rows, if the sheet exists, before the check, so it reflects
        // settings changed while the user was away.
        updatePermissionUi();
        boolean hasPermission;
        // Android 12 (API 31) and later need BLUETOOTH_CONNECT and BLUETOOTH_SCAN at runtime.
        // Earlier versions only check the legacy BLUETOOTH permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermission = rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT)
                    && rxPermissions.isGranted(Manifest.permission.BLUETOOTH_SCAN);
        } else {
            hasPermission = rxPermissions.isGranted(Manifest.permission.BLUETOOTH);
        }
        // When permission is missing, the header first shows the "no Bluetooth" state, and then
        // the explanation snackbar is shown while the request runs.
        if (!hasPermission) {
            noBtPermission();
            showBleDialog();
        } else {
            // Both branches end in requestBlePermission. When permission is already held, the
            // request is expected to grant at once and go on to the location step.
            requestBlePermission();
        }
    }

    private void requestBlePermission() {
        // Asks for the same permissions that checkBtPermission tests for the running API level.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH
            };
        }

        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                // A 200 ms delay separates the Bluetooth grant from the location check before the
                // next permission step runs.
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
                // The settings dialog is offered only until the user follows it once. Later
                // denials only show the "no Bluetooth" state.
                if (isFirstSetBle) {
                    showBlePermissionDeniedDialog();
                }
                noBtPermission();
            }
        }, permissions);
    }

    private void showBleDialog() {
        // The snackbar stays up while the system prompt is shown. Both permission callbacks
        // dismiss it.
        SnackBarUtil.show(AddSeriesTypeActivity.this,
                findViewById(android.R.id.content),
                getString(R.string.com_ble_using_ins_title), getString(R.string.com_need_ble_permission));
        requestBlePermission();
    }

    private void showBlePermissionDeniedDialog() {
        // The title is bold and the explanation sits on the next line, both built from string
        // resources with Html.fromHtml.
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b>" + "<br>" + getString(R.string.com_need_ble_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // isCheckPermission makes onResume re-run the chain when the user comes back from
                // app settings.
                isCheckPermission = true;
                if (isFirstSetBle) {
                    isFirstSetBle = false;
                }
                startAppSettings();
            }
        }, true);
    }

    protected void startAppSettings() {
        // The "package:" URI with this app's package name opens its own details page in system
        // settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private void handleLocationPermission() {
        // After a location denial this returns at once, so the chain ends here without scanning.
        if (toLocationSet) {
            return;
        }
        boolean hasPermission;
        // From Android 10 (API 29) both fine and coarse location must be granted. Before that,
        // coarse location is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            hasPermission = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!hasPermission) {
            noBtPermission();
            showLocationPermissionDesc();
        } else {
            permissionGranted();
        }
    }

    private void requestLocationPermission() {
        // Asks for fine and coarse location together. A grant goes straight to permissionGranted.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                AddSeriesTypeActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                // After 200 ms the flags make onResume re-check on return, and toLocationSet keeps
                // the location prompt from being shown again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isCheckPermission = true;
                        toLocationSet = true;
                        noBtPermission();
                    }
                }, 200);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void showLocationPermissionDesc() {
        // Shows the location explanation snackbar and then starts the request, just as
        // showBleDialog does for Bluetooth.
        SnackBarUtil.show(AddSeriesTypeActivity.this,
                findViewById(android.R.id.content),
                getString(R.string.com_location_using_ins_title),
                getString(R.string.com_need_my_location_permission));
        requestLocationPermission();
    }

    /**
     * 权限已获取
     * 自动开始搜索
     */
    protected void permissionGranted() {
        // The "turn on Bluetooth" request is sent only when the sheet's Bluetooth row set
        // isToOpenBt. The receiver is registered first so that STATE_ON can restart the chain.
        if (isToOpenBt) {
            listenBluetoothState();
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.putExtra("android.intent.extra.PACKAGE_NAME", getPackageName());
            startActivity(intent);
            isToOpenBt = false;
        }
        // With location permission held, the system location switch must also be on. If it is off,
        // the header shows "no Bluetooth" and the sheet opens instead of a scan.
        if (PermissionUtil.with(AddSeriesTypeActivity.this).has(Manifest.permission.ACCESS_COARSE_LOCATION)) { //有定位权限
            // gps未开启
            if (!isLocationEnabled()) {
                noBtPermission();
                openGPSSettings();
            } else {
                startScan();
            }
        } else {
            // Without coarse location permission the scan is started anyway, because the
            // location-services check applies only when the permission is held.
            startScan();
        }
    }

    private void openGPSSettings() {
        // Opens the permission sheet only when location services are off. The sheet's location row
        // leads to the system setting.
        if (!isLocationEnabled()) {
            showPermissionDialog();
        }
    }

    private boolean isLocationEnabled() {
        try {
            // Reads the secure LOCATION_MODE setting. Any mode other than LOCATION_MODE_OFF counts
            // as enabled.
            int locationMode = Settings.Secure.getInt(AddSeriesTypeActivity.this.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        // If the setting cannot be found, location is treated as disabled.
        return false;
    }

    private void showGPSDialog() {
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(AddSeriesTypeActivity.this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_location_warning),
                    getString(R.string.com_ok), gpsPositiveListener,
                    getString(R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }

    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        isCheckPermission = true;
        dialog.dismiss();
        Intent gpsSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(gpsSettingIntent, ActivityType.ACTICITY_LOCARION);
    };

    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> dialog.dismiss();

    /**
     * Built once on first use and kept for the screen's lifetime. Its status TextViews are stored
     * in fields so updatePermissionUi can update them later.
     */
    private ButtomFullDialogView showPermissionDialogView;

    private void showPermissionDialog() {
        // The view tree and its listeners are built only on the first call. Later calls only
        // refresh the status rows and show the sheet again.
        if (showPermissionDialogView == null) {
            View viewDialog = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_permissons, null);
            showPermissionDialogView = new ButtomFullDialogView(this, viewDialog, true);
            ImageView iv_x = viewDialog.findViewById(R.id.iv_x);
            tv_permisssons_status_1 = viewDialog.findViewById(R.id.tv_permisssons_status_1);
            tv_permisssons_status_2 = viewDialog.findViewById(R.id.tv_permisssons_status_2);

            tv_permisssons_status_allow = viewDialog.findViewById(R.id.tv_permisssons_status_allow);
            tv_permisssons_status_allow2 = viewDialog.findViewById(R.id.tv_permisssons_status_allow2);
            // The "allowed" labels get a check mark appended. They take the place of the action
            // rows once a requirement is met.
            tv_permisssons_status_allow.setText(getString(R.string.com_permissons_allow) + "√");
            tv_permisssons_status_allow2.setText(getString(R.string.com_permissons_allow) + "√");

            View v_tran = viewDialog.findViewById(R.id.v_tran);
            v_tran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPermissionDialogView.dismiss();
                }
            });
            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPermissionDialogView.dismiss();
                }
            });
            // The location row opens system location settings. isCheckPermission makes onResume
            // re-run the chain on return, and the double-click guard stops two settings screens
            // from opening.
            tv_permisssons_status_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isCheckPermission = true;
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, ActivityType.ACTICITY_LOCARION);
                    }
                }
            });
            // The Bluetooth row re-runs the permission chain with isToOpenBt set, so
            // permissionGranted sends the system enable-Bluetooth request.
            tv_permisssons_status_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isToOpenBt = true;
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
            // rl_open_bt gets its click handler only here, after the sheet has been built for the
            // first time.
            rl_open_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        showPermissionDialog();
                    }
                }
            });
        }
        // The status rows are refreshed before the isShowing check, so a sheet that is already
        // open still gets current values.
        updatePermissionUi();
        // A sheet that is already open is not shown a second time.
        if (showPermissionDialogView != null && showPermissionDialogView.isShowing()) {
            return;
        }
        showPermissionDialogView.show();
    }

    private void updatePermissionUi() {
        // Returns early until the sheet exists, because the status TextViews are created together
        // with it.
        if (showPermissionDialogView == null) {
            return;
        }
        // Each requirement swaps between its action row and its "allowed" label. Location counts
        // as met only when the coarse permission is held and the system switch is on.
        boolean btOpen = DeviceNetConfigBle.bleEnable();
        if (!btOpen) {
            tv_permisssons_status_allow2.setVisibility(View.GONE);
            tv_permisssons_status_2.setVisibility(View.VISIBLE);
        } else {
            tv_permisssons_status_allow2.setVisibility(View.VISIBLE);
            tv_permisssons_status_2.setVisibility(View.GONE);
        }
        // 有定位权限且定位已打开
        boolean gpsOpen = PermissionUtil.with(AddSeriesTypeActivity.this).has(Manifest.permission.ACCESS_COARSE_LOCATION)
                && isLocationEnabled();
        if (!gpsOpen) {
            tv_permisssons_status_allow.setVisibility(View.GONE);
            tv_permisssons_status_1.setVisibility(View.VISIBLE);
        } else {
            tv_permisssons_status_allow.setVisibility(View.VISIBLE);
            tv_permisssons_status_1.setVisibility(View.GONE);
        }
        // When both requirements are met, an open sheet closes by itself, so the user does not
        // have to close it after fixing the last item.
        if (btOpen && gpsOpen) {
            if (showPermissionDialogView != null && showPermissionDialogView.isShowing()) {
                showPermissionDialogView.dismiss();
            }
        }
    }

    private void noBtPermission() {
        // The header has three states: "no Bluetooth" here, "searching" in isSearchingBt, and
        // "devices found" in showBtDevices. Each sets all three views, so the states exclude one
        // another.
        iv_searching.setVisibility(View.GONE);
        ll_no_bt.setVisibility(View.VISIBLE);
        rv_devices.setVisibility(View.GONE);
        GeneralGlideShowUtil.toImgShow(ivMulti, R.drawable.ic_add_bt_search);
    }

    private void isSearchingBt() {
        // ivMulti shows the searching animation, so the collapsed toolbar also shows that a scan
        // is running.
        iv_searching.setVisibility(View.VISIBLE);
        ll_no_bt.setVisibility(View.GONE);
        rv_devices.setVisibility(View.GONE);
        GeneralGlideShowUtil.toImgShowGif(ivMulti, R.drawable.ic_add_bt_searching);
    }

    private void showBtDevices() {
        // Also shows iv_search with the searching animation and changes tv_search's text. The
        // scan's finish callback later swaps that icon back to a static image.
        iv_searching.setVisibility(View.GONE);
        ll_no_bt.setVisibility(View.GONE);
        rv_devices.setVisibility(View.VISIBLE);
        iv_search.setVisibility(View.VISIBLE);
        GeneralGlideShowUtil.toImgShowGif(iv_search, R.drawable.ic_add_bt_searching);
        tv_search.setText(R.string.add_bt_searching2);
    }

    /**
     * A non-static inner class, so it can call the activity's methods. It is registered by
     * listenBluetoothState only.
     */
    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // The sheet is refreshed on every state change, including off and turning-on
                // states. Only STATE_ON restarts the chain.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                updatePermissionUi();
                if (blueState == BluetoothAdapter.STATE_ON) {
                    btOn();
                }
            }
        }
    }

    private void initBtUi() {
        // The header starts expanded and in the searching state while the permission chain started
        // in initView runs.
        isExpanded = true;
        isSearchingBt();
        // iv_searching shows a separate loading image while the search state is active.
        GeneralGlideShowUtil.toImgShow(iv_searching, R.drawable.ic_search_bt_loading);
        tv_open_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showPermissionDialog();
                }
            }
        });
        //手动添加：折叠蓝牙区域
        tv_add_manual_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpanded = false;
                app_bar.setExpanded(isExpanded, true);
                ivMulti.setVisibility(View.VISIBLE);
            }
        });
    }

    private boolean btTouchEvent(MotionEvent event) {
        boolean isDispatch = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = event.getRawY() - downY;
                if (moveY < -40.0f) {
                    if (ll_bt.getVisibility() == View.VISIBLE) {
                        AnimationUtils.hideViewAnimation(ll_bt);
                        ivMulti.setVisibility(View.VISIBLE);
                        isDispatch = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return isDispatch;
    }

    private void setTextNetwork() {
        // The full text is the lead-in followed by the link text. The link part is made clickable
        // and coloured in the main colour, and it opens AddBtHelpActivity.
        String string_set = getResources().getString(R.string.add_bt_searching_in_status);
        String string = getResources().getString(R.string.add_bt_searching_in) + string_set;

        //（1）设置需要监听的text
        ClickableSpan tosSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    start2Activity(AddBtHelpActivity.class);
                }
            }
        };

        // The prefix ends where the first occurrence of the link text begins. Appending the prefix
        // and then the rest rebuilds the whole string.
        String content_pre = string.substring(0, string.indexOf(string_set));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content_pre).append(string.substring(string.indexOf(string_set)));
        // For example, a prefix of 10 characters and a link of 4 characters put both spans on
        // characters 10 to 14. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the
        // span.
        builder.setSpan(tosSpan, content_pre.length(), content_pre.length() + string_set.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int mainColor = getResources().getColor(R.color.color_main);
        builder.setSpan(new ForegroundColorSpan(mainColor), content_pre.length(), content_pre.length() +
                string_set.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_be_sure_status.setMovementMethod(LinkMovementMethod.getInstance()); //需要加上这句才能响应点击事件
        tv_be_sure_status.setText(builder);
    }

    //有服务器后台配置设备类型
    private void getAddDeviceList() {
        //如果缓存时间小于一天，从缓存拿
        if ((System.currentTimeMillis() - MMKVUtil.getLongData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME")) < 24 * 60 * 60 * 1000) {
            // The cache is fresh for 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, after the last
            // successful download. Without a saved time, the stored long is expected to be 0,
            // which makes the cache stale.
            if (!TextUtils.isEmpty(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""))) {
                dealVersion(GsonUtil.fromJson(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""), ProductKinds.class));
                // The cached JSON is filtered by dealVersion before use. If nothing is left after
                // filtering, the network list is requested instead.
                if (productKinds != null && productKinds.getProductKind().size() > 0) {
                    dealProductList();
                } else {
                    getProductList();
                }
            } else {
                getProductList();
            }
        } else {
            getProductList();
        }
    }

    private void dealProductList() {
        // Sends message 200 so that mHandler fills the adapters on the thread that created it.
        mHandler.sendEmptyMessage(200);
    }

    private void getProductList() {
        // A null response is ignored. A non-null one is cached with its time and then filtered
        // before it is shown.
        FenrofenUser.getInstance().getMainAddProductList(new IProduct2Callback() {
            @Override
            public void onSuccess(ProductKinds response) {
                if (response != null) {
                    // The unfiltered response is what gets cached, so dealVersion filters it again
                    // each time it is loaded from the cache.
                    MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA", GsonUtil.toJson(response));
                    MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", System.currentTimeMillis());
                    // Registers both cache keys with MMKVUtil.addDeleteList.
                    MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA");
                    MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME");
                    dealVersion(response);
                    // productKinds is checked because dealVersion assigns it only when the
                    // response has at least one product kind.
                    if (productKinds != null) {
                        dealProductList();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Network errors only show the message as a toast, and both lists stay empty.
                showToast(message);
            }
        });
    }

    /**
     * Filters the catalogue in place. It removes kinds with no details, details with no devices,
     * and devices whose app protocol version converts to more than 15, and it stores the result in
     * productKinds.
     */
    private void dealVersion(ProductKinds productKindsCopy) {
        if (productKindsCopy != null && productKindsCopy.getProductKind().size() > 0) {
            boolean haveMore = false;
            //第一层处理无数据情况
            for (Iterator<TypeNameValue> it = productKindsCopy.getProductKind().iterator(); it.hasNext(); ) {
                TypeNameValue typeNameValueCopy = it.next();
                if (typeNameValueCopy.getDetail().size() == 0) {
                    it.remove();
                    haveMore = true;
                }
            }
            //第二层处理无数据情况
            for (int i = 0; i < productKindsCopy.getProductKind().size(); i++) {
                TypeNameValue typeNameValueCopy = productKindsCopy.getProductKind().get(i);
                for (Iterator<DeviceData> it = typeNameValueCopy.getDetail().iterator(); it.hasNext(); ) {
                    DeviceData deviceDataCopy = it.next();
                    if (deviceDataCopy.getDevices().size() == 0) {
                        it.remove();
                        haveMore = true;
                    }
                }
                //第三层去掉协议版本过高的设备
                for (int k = 0; k < typeNameValueCopy.getDetail().size(); k++) {
                    DeviceData deviceDataCopy = typeNameValueCopy.getDetail().get(k);
                    for (Iterator<Devices> it = deviceDataCopy.getDevices().iterator(); it.hasNext(); ) {
                        Devices devicesCopy = it.next();
                        // AppUtil.toInt converts the version string. A device stays only while
                        // that number is 15 or lower.
                        if (AppUtil.toInt(devicesCopy.getAppProtocolVersion()) > 15) {
                            it.remove();
                            haveMore = true;
                        }
                    }
                }
            }
            // The filtered object itself becomes productKinds. An empty product list leaves the
            // field unchanged.
            productKinds = productKindsCopy;
            if (haveMore) { //有删除再次过一次
                // Removing devices can empty a detail, and removing a detail can empty a kind, so
                // the method runs again until a pass removes nothing. Each repeat needs at least
                // one removal, so the recursion ends.
                dealVersion(productKindsCopy);
            }
        }
    }

    /**
     * Created when the activity is constructed, so it runs messages on the main thread. Message
     * 200 is the only one handled, and it publishes the catalogue and fills both server-mode
     * adapters.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 200) {
                //通用
                Constant.typeNameValueList = productKinds.getProductKind();
                // Constant.typeNameValueList and Constant.imgPreview are static, so other screens
                // read the catalogue and the image base path from them.
                Constant.imgPreview = productKinds.getOssPath();
                //end
                if (productKinds.getProductKind() == null) {
                    return false;
                }
                // The left list gets every kind, and the right list starts with the first kind.
                addDeviceProductAdapter.setProductDevices(productKinds.getProductKind());
                if (productKinds.getProductKind().size() > 0) {
                    TypeNameValue typeNameValue = productKinds.getProductKind().get(0);
                    // Constant.deviceType is set to the first device of the first detail of the
                    // first kind.
                    Constant.deviceType = productKinds.getProductKind().get(0).getDetail().get(0).getDevices().get(0).getDeviceType();
                    addDeviceKindAdapter.setDatas(typeNameValue);
                }
                List<TypeNameValue> typeNameValueList = productKinds.getProductKind();
                preLoadImage(typeNameValueList);
            }
            return false;
        }
    });


    /**
     * Starts Glide downloads of preview images on a background thread. Each image URL is the
     * preview base path followed by a device's kind type.
     */
    private void preLoadImage(List<TypeNameValue> productKind) {
        new Thread(() -> {
            for (TypeNameValue parent : productKind) {
                for (DeviceData deviceData : parent.getDetail()) {
                    for (Devices devices : deviceData.getDevices()) {
                        // downloadOnly at original size fills Glide's cache and draws nothing. The
                        // adapters load the same URLs later.
                        Glide
                                .with(AddSeriesTypeActivity.this)
                                .load(Constant.imgPreview + devices.getKindDeviceType())
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }
                }
            }
        }).start();
    }

    /**
     * Requests a token from FenrofenUser and stores it in Preference.
     */
    public void getToken() {
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String s, int i, int i1) {
                // The first string of the callback is the token that gets stored.
                Preference.getPreference().setToken(s);
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

}
