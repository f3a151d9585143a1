/*
 * Lists the device models a user can add, read from a server product catalogue that is cached for
 * a day, and starts the pairing flow for whichever model is tapped. Catalogue data is loaded from
 * the cache or the network, pruned by dealVersion into productKinds, and then handed through
 * mHandler to two adapters: choosing a kind on the left fills the model list. Tapping a model
 * fills the shared bundle through dealBundle and opens the next step for result. In parallel, a
 * chain of Bluetooth permission, location permission and location-service checks ends in a BLE
 * scan whose matching devices appear in a bottom sheet with their own routing.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.AddDeviceKindTwoAdapter;
import com.elvifen.module_add_device.adapter.AddDeviceProductAdapter;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.elvifen.module_add_device.view.dialog.BtDevicesBottomSheetDialog;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.ble.FenrofenBleDeviceUtils;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.entity.app_bean.SeriesTypeInfo;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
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
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Extras from the launching intent become the starting bundle, so keys the caller passed travel on
 * to every step this screen opens.
 */
public class AddSeriesTypeByServerActivity extends BaseActivity {
    private RecyclerView productRecyclerView;
    private RecyclerView subRecyclerView;
    private RelativeLayout rl_open_bt;
    private ProductKinds productKinds;
    private AddDeviceKindTwoAdapter addDeviceKindAdapter;
    /**
     * Shared and overwritten by dealBundle on each selection, so each launch carries whatever the
     * last selection put in.
     */
    private Bundle bundle = new Bundle();
    private AddDeviceProductAdapter addDeviceProductAdapter;
    private BtDevicesBottomSheetDialog btDevicesBottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_series_type_by_server);
        // Only the toolbar tint depends on the UI variant; the rest of setup is the same for all
        // variants.
        if (CustomUiManager.isArenti()) setToolBarColorWhite();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_select_device));
        // Without extras the empty bundle created at field initialisation is kept.
        if (this.getIntent().getExtras() != null) {
            this.bundle = this.getIntent().getExtras();
        }
        productRecyclerView = findViewById(R.id.recyclerView_product);
        subRecyclerView = findViewById(R.id.recyclerView_kind);
        rl_open_bt = findViewById(R.id.rl_open_bt);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        productRecyclerView.setLayoutManager(linearLayoutManager);
        addDeviceProductAdapter = new AddDeviceProductAdapter(this, new AddDeviceProductAdapter.ProductClickListenter() {
            @Override
            public void productClick(TypeNameValue typeNameValue) {
                // Choosing a kind only swaps the model list; nothing is launched until a model is
                // tapped.
                addDeviceKindAdapter.setDatas(typeNameValue);
            }
        });
        productRecyclerView.setAdapter(addDeviceProductAdapter);
        addDeviceKindAdapter = new AddDeviceKindTwoAdapter(this);
        addDeviceKindAdapter.setOnItemClickListener(new AddDeviceKindTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Devices data) {
                dealNext(data);
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        subRecyclerView.setLayoutManager(linearLayoutManager1);
        subRecyclerView.setAdapter(addDeviceKindAdapter);
        initData();
        // checkAutoBtConfigEnable always returns true, so BLE setup and the permission chain start
        // every time the view is built.
        if (checkAutoBtConfigEnable()) {
            DeviceNetConfigBle.init(getApplication());
            Logger.i("get----", "1");
            checkBtPermission();
        }

        if (CustomUiManager.isAddDeviceShowSN()) {
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(R.drawable.ic_btn_sn);
            // This shortcut does not use dealBundle; it sends a fixed camera series (id 1) with
            // deviceTypeID 2 and the QR distribution type.
            ivSubmit.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(AddSeriesTypeByServerActivity.this, InputSnActivity.class);
                Bundle bundle = new Bundle();
                SeriesTypeInfo info = new SeriesTypeInfo();
                info.setSeriesId(1);
                info.setSeriesName(getString(R.string.com_camera));
                bundle.putSerializable("seriesTypeID", info);
                bundle.putInt("deviceTypeID", 2);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            ivSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * The bundle must be filled before launching, because both target screens read it. Request
     * code 59 is not checked in onActivityResult, so any result carrying back_home closes this
     * screen too.
     */
    private void dealNext(Devices data) {
        dealBundle(data);
        if (data.getDeviceType() == 15) {
            this.start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
        } else{
            this.start2ActivityForResult(PowerOnActivity.class, bundle, 59);
        }


    }

    private void dealBundle(Devices data) {
        // The chosen model is also kept as JSON under a fixed key, so later steps can read it
        // without the bundle.
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE", GsonUtil.toJson(data));
        int deviceType = data.getDeviceType();
        // The helper's return value replaces the field, so the switch below writes into whatever
        // bundle it returns.
        bundle = DeviceSeriesTypeHelper.getServerBundle(data, bundle);
        // Maps the server's device type to the deviceTypeID and distribution type the next screens
        // expect. For example, type 14 gives deviceTypeID 11 with wired distribution, and an
        // unknown type falls back to 2 with QR, the same as type 0.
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
    public void initData() {
        // Records the serial numbers of the devices already owned before anything is added; the
        // snapshot is taken from the SDK cache at this moment.
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST);
        getAddDeviceList();
        getToken();
    }

    /**
     * Returns one serial per cached device, in cache order, with duplicates kept; an empty cache
     * gives an empty list.
     */
    public ArrayList<String> getAllListSn2() {
        List<CameraInfo> myDevices = SdkCacheUtil.getInstance().getMyDevices();
        ArrayList<String> strings = new ArrayList<>();
        for (CameraInfo cameraInfo : myDevices) {
            strings.add(cameraInfo.getSnNum());
        }
        return strings;
    }

    private void getAddDeviceList() {
        // The cache is valid for 24 × 60 × 60 × 1000 = 86,400,000 ms. A copy saved 10 hours ago
        // (36,000,000 ms) is reused; one saved 25 hours ago triggers a fetch.
        if (System.currentTimeMillis() - MMKVUtil.getLongData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME") < 24 * 60 * 60 * 1000) {
            if (!TextUtils.isEmpty(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""))) {
                dealVersion(GsonUtil.fromJson(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""), ProductKinds.class));
                // If pruning leaves nothing, a fresh server copy is requested instead of showing
                // an empty list.
                if (productKinds == null || productKinds.getProductKind().size() <= 0) {
                    getProductList();
                } else {
                    dealProductList();
                }
            } else {
                getProductList();
            }
        } else {
            getProductList();
        }
    }

    private void dealProductList() {
        // Rendering goes through mHandler, which was created on the main thread with the activity,
        // so adapters are always touched there even when the network callback runs elsewhere.
        mHandler.sendEmptyMessage(200);
    }

    private void getProductList() {
        FenrofenUser.getInstance().getMainAddProductList(new IProduct2Callback() {
            @Override
            public void onSuccess(ProductKinds data) {
                if (data != null) {
                    // The JSON is written before dealVersion mutates the object, so the cache
                    // holds the unpruned catalogue and is pruned again each time it is read.
                    MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA", GsonUtil.toJson(data));
                    MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", System.currentTimeMillis());
                    // Both keys are passed to addDeleteList, so the catalogue and its timestamp
                    // are registered there together.
                    MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA");
                    MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME");
                    dealVersion(data);
                    // If the server returns no kinds, dealVersion leaves productKinds as it was,
                    // and the list is only re-rendered when some earlier value exists.
                    if (productKinds != null) {
                        dealProductList();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                showToast(message);
            }
        });
    }

    /**
     * Prunes the catalogue in place. A null catalogue or one with no kinds returns at once without
     * touching productKinds, so an earlier value survives.
     */
    private void dealVersion(ProductKinds data) {
        if (data == null || data.getProductKind().size() <= 0) {
            return;
        }
        // Set whenever anything is removed, because one removal can empty a parent that this pass
        // has already checked.
        boolean down = false;
        // drop empty kinds, empty groups and devices with an unsupported protocol version
        {
            // Pass one drops kinds with no groups, pass two groups with no devices, pass three
            // devices whose app protocol version parses above 15.
            for (Iterator<TypeNameValue> iterator = data.getProductKind().iterator(); iterator.hasNext(); ) {
                TypeNameValue next = iterator.next();
                if (next.getDetail().size() == 0) {
                    iterator.remove();
                    down = true;
                }
            }
            for (int i = 0; i < data.getProductKind().size(); i++) {
                TypeNameValue typeNameValue = data.getProductKind().get(i);
                for (Iterator<DeviceData> iterator1 = typeNameValue.getDetail().iterator(); iterator1.hasNext(); ) {
                    DeviceData next = iterator1.next();
                    if (next.getDevices().size() == 0) {
                        iterator1.remove();
                        down = true;
                    }
                }
                for (int j = 0; j < typeNameValue.getDetail().size(); j++) {
                    for (Iterator<Devices> iterator = typeNameValue.getDetail().get(j).getDevices().iterator(); iterator.hasNext(); ) {
                        Devices next = iterator.next();
                        if (AppUtil.toInt(next.getAppProtocolVersion()) > 15) {
                            iterator.remove();
                            down = true;
                        }
                    }
                }

            }
            // Assigned before the recursive call, so productKinds and data are the same object
            // while later passes finish the pruning.
            productKinds = data;
            // Repeats until a pass removes nothing. Example: one kind, one group, one device at
            // version 16. The first pass removes the device, the second the empty group, the third
            // the empty kind, and the fourth returns early on the empty catalogue.
            if (down) {
                dealVersion(productKinds);
            }
        }
    }

    /**
     * Only message 200 is acted on. It publishes the catalogue to static Constant fields that
     * other screens read, then fills both adapters.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 200) {
                Constant.typeNameValueList = productKinds.getProductKind();
                Constant.imgPreview = productKinds.getOssPath();
                addDeviceProductAdapter.setProductDevices(productKinds.getProductKind());
                if (productKinds.getProductKind().size() > 0) {
                    TypeNameValue typeNameValue = productKinds.getProductKind().get(0);
                    // After dealVersion every remaining kind has at least one group and every
                    // group at least one device, so these get(0) calls only need the kind-count
                    // check above.
                    Constant.deviceType = productKinds.getProductKind().get(0).getDetail().get(0).getDevices().get(0).getDeviceType();
                    // Selects the first kind by default, so the model list is never blank while
                    // kinds exist.
                    addDeviceKindAdapter.setDatas(typeNameValue);
                }
                /**
                 * 预加载图片
                 */
                List<TypeNameValue> typeNameValues = productKinds.getProductKind();
                preLoadImage(typeNameValues);
            }
            return false;
        }
    });

    /**
     * 预加载图片
     */
    private void preLoadImage(List<TypeNameValue> typeNameValues) {
        // Runs off the main thread so queuing many image requests does not stall the UI. Each URL
        // is the catalogue's image base path joined with the model's kind type.
        new Thread(() -> {
            for (TypeNameValue typeNameValue : typeNameValues) {
                Iterator<DeviceData> iterator = typeNameValue.getDetail().iterator();
                while (iterator.hasNext()) {
                    DeviceData deviceData = iterator.next();
                    List<Devices> devices = deviceData.getDevices();
                    for (Devices device : devices) {
                        // With original-size downloadOnly, each image is fetched into Glide's
                        // cache ahead of display, and the return value is not used.
                        Glide.with(this)
                                .load(Constant.imgPreview + device.getKindDeviceType())
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }
                }
            }
        }).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the child's result up and closes, so a back_home flag from any later step unwinds
        // the whole add-device stack. A result without extras, such as from the location settings
        // screen, is ignored.
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null && data.getExtras().getInt("back_home") == 1) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recorded on every start, including returns from child screens, not just the first entry.
        EventRecorder.recordEnterSelectDeviceToAdd();
    }

    //BLE

    private BlueToothStateReceiver blueToothStateReceiver;
    private ButtomFullDialogView showPermissionDialogView;
    private CustomDialog gpsDialog;
    /**
     * These views belong to the permission bottom sheet and stay null until showPermissionDialog
     * first inflates it.
     */
    private TextView tv_permisssons_status_1, tv_permisssons_status_2, tv_permisssons_status_allow;
    private TextView tv_permisssons_status_allow2;
    /**
     * Set before the user is sent to a settings screen and cleared on the next resume; nothing
     * else in the class reads it.
     */
    private boolean isCheckPermission;

    @Override
    protected void onResume() {
        super.onResume();
        if (isCheckPermission) {
            isCheckPermission = false;
            Logger.i("get----", "2");
        }
    }

    private void listenBluetoothState() {
        // Guards against double registration; the single receiver is unregistered in onDestroy.
        if (blueToothStateReceiver != null) {
            return;
        }
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blueToothStateReceiver, intentFilter);
    }

    private class BlueToothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // Every state change refreshes the sheet's status rows; only a switch to fully on
                // restarts the permission and scan chain.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                updatePermissionUi();
                if (state == BluetoothAdapter.STATE_ON) {
                    btOn();
                }
            }
        }
    }

    private void btOn() {
        Logger.i("get----", "3");
        checkBtPermission();
    }

    /**
     * True until the user has once been sent to app settings from the Bluetooth-denied dialog;
     * after that a denial shows no dialog.
     */
    private boolean isFirstSetBle = true;

    private void startScan() {
        // With Bluetooth off, the state receiver is registered first so that turning it on from
        // the sheet resumes the chain through btOn.
        if (!DeviceNetConfigBle.bleEnable()) {
            listenBluetoothState();
            showPermissionDialog();
        } else {
            // Sets the scan timeout to 100,000 ms (100 seconds) before the scan starts; each
            // device found is filtered and shown live, and the final set is not used.
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().setScanDeviceTimeoutMs(100000);
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().scanDevice(new DeviceScanCallback() {
                @Override
                public void onScanStarted(boolean success) {

                }

                @Override
                public void scanning(FenrofenBleDevice device) {
                    Logger.i(TAG, "blue----" + GsonUtil.toJson(device));
                    addBtDevice(device);
                }

                @Override
                public void finish(Set<FenrofenBleDevice> scanedDevices) {
                }
            });
        }
    }

    private void showOpenBleDialog() {
        // On confirmation it asks the system to turn Bluetooth on through toOpenBt.
        CommonUtils.showPermissionInsDialog(this, (Html.fromHtml("<b>" + getString(R.string.com_ble_opening_ins_title) + "</b><br>" + getString(R.string.com_need_ble_permission_open))),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        toOpenBt();
                    }
                }, true);
    }

    private void toOpenBt() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        enableBtIntent.putExtra(Intent.EXTRA_PACKAGE_NAME, getPackageName());
        startActivity(enableBtIntent);
    }

    /**
     * Returns true only when the sheet is created by this call, which callers use to tell the
     * first device apart from later ones.
     */
    private boolean createBtDialog() {
        if (btDevicesBottomSheetDialog == null) {
            btDevicesBottomSheetDialog = new BtDevicesBottomSheetDialog(this);
            btDevicesBottomSheetDialog.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    FenrofenBleDevice device = (FenrofenBleDevice) adapter.getItem(position);
                    // Fills the shared bundle from the first model of the first group of the first
                    // kind, if the catalogue has one, and then marks it as Bluetooth distribution.
                    if (productKinds != null
                            && productKinds.getProductKind() != null
                            && productKinds.getProductKind().size() > 0
                            && productKinds.getProductKind().get(0).getDetail() != null
                            && productKinds.getProductKind().get(0).getDetail().size() > 0
                            && productKinds.getProductKind().get(0).getDetail().get(0).getDevices() != null
                            && productKinds.getProductKind().get(0).getDetail().get(0).getDevices().size() > 0) {
                        Devices devices = productKinds.getProductKind().get(0).getDetail().get(0).getDevices().get(0);
                        dealBundle(devices);
                    }
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                    // Routing is checked in order: base-capable device with a base or NVR present,
                    // type 16, 4G camera, router Wi-Fi mode 1, and otherwise the Wi-Fi list
                    // screen. The first match wins.
                    if (FenrofenBleDeviceUtils.isSupportBase(device) && CommonUtils.hasBleBaseOrNvr()) {
                        // Each branch builds its own local bundle, which hides the field, so the
                        // values set just above are not what these screens receive.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", device);
                        bundle.putInt("baseType", 1);
                        start2Activity(SelectAddToBaseActivity.class, bundle);
                    } else if (FenrofenBleDeviceUtils.getDeviceType(device) == 16) {
                        Bundle bundle = new Bundle();
                        String deviceSnt = device.getSn();
                        // A scan status is built from just the serial and device type 16, with -1
                        // and empty strings for the other fields.
                        GetScanCodeDeviceStatus codeDeviceStatus = new GetScanCodeDeviceStatus(deviceSnt, "", "", "", "", "", -1, 16, "");
                        bundle.putInt("deviceTypeID", 16);
                        bundle.putInt("SCAN_CODE", 1);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                        bundle.putSerializable("SCAN_DEVICE_STATUS", codeDeviceStatus);
                        start2Activity(BleSearchDeviceActivity.class, bundle);
                    } else if (DeviceType.is4GCamera(FenrofenBleDeviceUtils.getDeviceType(device))) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                        String deviceSnt = device.getSn();
                        GetScanCodeDeviceStatus codeDeviceStatus = new GetScanCodeDeviceStatus(deviceSnt, "", "", "", "", "", -1, 7, "");
                        bundle.putInt("deviceTypeID", 7);
                        bundle.putInt("SCAN_CODE", 1);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                        bundle.putBoolean("isapnInfo", false);
                        bundle.putParcelable("data", device);
                        bundle.putSerializable("SCAN_DEVICE_STATUS", codeDeviceStatus);
                        start2Activity(SmartWiFiActivity.class, bundle);
                    } else if (device.getBtWifiMode() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                        bundle.putParcelable("data", device);
                        start2Activity(RouterWiFiActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        // deviceTypeID comes from the series id the helper derives from the BLE
                        // device, not from the catalogue.
                        bundle = DeviceSeriesTypeHelper.setBundle(FenrofenBleDeviceUtils.getdeviceTypeSeriesId(device), bundle);
                        bundle.putParcelable("data", device);
                        Logger.i("aaaa---type", "" + bundle.getInt("deviceTypeID"));
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                        start2Activity(AddDeviceGetWifiListActivity.class, bundle);
                    }
                }
            });
            return true;
        } else {
            return false;
        }
    }

    private void addBtDevice(FenrofenBleDevice device) {
        // The first accepted device creates the sheet and shows it unless the activity is
        // finishing. Later devices are added only while the sheet is visible, so after the user
        // dismisses it new scan results are dropped.
        if (checkBtDevice(device)) {
            if (createBtDialog()) {
                btDevicesBottomSheetDialog.addDevice(device);
                if (!isFinishing()) {
                    btDevicesBottomSheetDialog.show();
                }
            } else if (btDevicesBottomSheetDialog.isShowing()) {
                btDevicesBottomSheetDialog.addDevice(device);
            }
        }
    }

    private void showAllBtDevice(Set<FenrofenBleDevice> devices) {
        // The filter returns null rather than an empty set when nothing passes, so that case must
        // be caught before the sheet is touched.
        devices = checkBtDevice(devices);
        if (devices == null) {
            return;
        }
        if (createBtDialog()) {
            btDevicesBottomSheetDialog.setDevices(new ArrayList<>(devices));
            btDevicesBottomSheetDialog.show();
        } else if (btDevicesBottomSheetDialog.isShowing()) {
            btDevicesBottomSheetDialog.setDevices(new ArrayList<>(devices));
        }
    }

    /**
     * Returns a new set of the devices that pass checkBtDevice, or null when the input is null,
     * empty or fully rejected.
     */
    private Set<FenrofenBleDevice> checkBtDevice(Set<FenrofenBleDevice> devices) {
        Set<FenrofenBleDevice> deviceSet = null;
        if (devices != null && !devices.isEmpty()) {
            for (FenrofenBleDevice device : devices) {
                if (checkBtDevice(device)) {
                    if (deviceSet == null) {
                        deviceSet = new HashSet<>();
                    }
                    deviceSet.add(device);
                }
            }

        }
        return deviceSet;
    }

    private boolean checkBtDevice(FenrofenBleDevice device) {
        int deviceType = FenrofenBleDeviceUtils.getDeviceType(device);
        Logger.i("checkBtDevice", "deviceType=" + deviceType);
        // -1 is the value that marks a device whose type could not be read, and such devices are
        // never listed.
        if (deviceType == -1) {
            return false;
        }
        // Certain UI variants do not list device types 16, 15, 12 and 13 found over BLE.
        if (CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) {
            if (deviceType == 16 || deviceType == 15 || deviceType == 12 || deviceType == 13) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelled and cleared before super so its listeners cannot fire on a destroyed activity.
        if (btDevicesBottomSheetDialog != null) {
            btDevicesBottomSheetDialog.cancel();
            btDevicesBottomSheetDialog = null;
        }
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver);
        }
        super.onDestroy();
    }

    private boolean checkAutoBtConfigEnable() {
        return true;
    }

    private void checkBtPermission() {
        // Refreshes the sheet first, since this also runs when Bluetooth turns on while the sheet
        // is open.
        updatePermissionUi();
        boolean showHint = false;
        // From Android 12 (API 31) Bluetooth needs the runtime CONNECT and SCAN permissions; below
        // that the install-time BLUETOOTH permission is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!rxPermissions.isGranted("android.permission.BLUETOOTH_CONNECT")
                    || !rxPermissions.isGranted("android.permission.BLUETOOTH_SCAN")) {
                showHint = true;
            }
        } else {
            if (!rxPermissions.isGranted(Manifest.permission.BLUETOOTH)) {
                showHint = true;
            }
        }
        // Both branches end in the same request; the only difference is the explanatory snackbar
        // shown first.
        if (showHint) {
            showBleDialog();
        } else {
            requestBlePermission();
        }
    }


    private void showBleDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_ble_using_ins_title), getString(R.string.com_need_ble_permission));
        requestBlePermission();
    }

    private void requestBlePermission() {
        String[] requestBlePermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBlePermission = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};
        } else {
            requestBlePermission = new String[]{Manifest.permission.BLUETOOTH};
        }
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                // A 200 ms delay before the location step lets the Bluetooth prompt close before
                // the next one appears.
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
                // After the user has once been sent to settings, a further denial ends the chain
                // silently.
                if (isFirstSetBle) {
                    showBlePermissionDeniedDialog();
                }
            }
        }, requestBlePermission);
    }

    private void showBlePermissionDeniedDialog() {
        CommonUtils.showPermissionInsDialog(this, (Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b><br>" + getString(R.string.com_need_ble_permission))),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        isCheckPermission = true;
                        // Cleared so that later Bluetooth denials no longer reopen this dialog.
                        if (isFirstSetBle) {
                            isFirstSetBle = false;
                        }
                        startAppSettings();
                    }
                }, true);
    }

    /**
     * start application settings
     */
    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private boolean toLocationSet;

    private void handleLocationPermission() {
        // Once location has been denied, the flag stays set for the life of this activity and no
        // later attempt reaches the scan.
        if (toLocationSet) {
            return;
        }
        // Both fine and coarse location must be held; missing either one leads to the explained
        // request.
        boolean notGranted = !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (notGranted) {
            showLocationPermissionDesc();
        } else {
            permissionGranted();
        }
    }

    private void requestLocationPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                AddSeriesTypeByServerActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                // Delayed 200 ms like the Bluetooth path. The flags are set before
                // permissionDenied() so the chain cannot restart.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isCheckPermission = true;
                        toLocationSet = true;
                        AddSeriesTypeByServerActivity.this.permissionDenied();
                    }
                }, 200);

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void showLocationPermissionDesc() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_location_using_ins_title), getString(R.string.com_need_my_location_permission));
        requestLocationPermission();
    }

    /**
     * With coarse location held but location services off, the permission sheet is shown instead
     * of scanning. Without coarse location the scan starts anyway, and startScan still handles
     * Bluetooth being off.
     */
    protected void permissionGranted() {
        if (PermissionUtil.with(this).has(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!isLocationEnabled()) {
                openGPSSettings();
            } else {
                startScan();
            }
        } else {
            startScan();
        }
    }

    private void openGPSSettings() {
        // Rechecks because the user may have turned location on between the check in
        // permissionGranted and this call.
        if (isLocationEnabled()) {
            return;
        } else {
            showPermissionDialog();
        }
    }


    private boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            // A missing LOCATION_MODE setting counts as off; every mode except LOCATION_MODE_OFF
            // counts as on.
            locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }


    DialogInterface.OnClickListener gpsPositiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Marks that the user left for a settings screen before the location settings page is
            // opened for result.
            isCheckPermission = true;
            dialog.dismiss();
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(settingsIntent, ActivityType.ACTICITY_LOCARION);
        }
    };

    DialogInterface.OnClickListener gpsNegativeListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    private void showGPSDialog() {
        // Built once and reused, so later calls only show the same dialog again.
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_location_warning),
                    getString(R.string.com_ok), gpsPositiveListener, getString(R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }


    private void showPermissionDialog() {
        // The sheet is inflated and wired only once; later calls just refresh its rows and show
        // it.
        if (showPermissionDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_permissons, null);
            showPermissionDialogView = new ButtomFullDialogView(this, view, true);
            ImageView iv_x = view.findViewById(R.id.iv_x);
            tv_permisssons_status_1 = view.findViewById(R.id.tv_permisssons_status_1);
            tv_permisssons_status_2 = view.findViewById(R.id.tv_permisssons_status_2);
            tv_permisssons_status_allow = view.findViewById(R.id.tv_permisssons_status_allow);
            tv_permisssons_status_allow2 = view.findViewById(R.id.tv_permisssons_status_allow2);
            // The allowed markers are the localized allow text with a check mark appended, shown
            // in place of an action row once that item is satisfied.
            tv_permisssons_status_allow.setText(getString(R.string.com_permissons_allow) + "√");
            tv_permisssons_status_allow2.setText(getString(R.string.com_permissons_allow) + "√");
            view.findViewById(R.id.v_tran).setOnClickListener(new View.OnClickListener() {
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
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isCheckPermission = true;
                        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(settingsIntent, ActivityType.ACTICITY_LOCARION);
                    }
                }
            });
            tv_permisssons_status_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        // Registers the state receiver before asking the system to enable
                        // Bluetooth, so the result arrives as a broadcast that calls btOn.
                        listenBluetoothState();
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBtIntent.putExtra(Intent.EXTRA_PACKAGE_NAME, getPackageName());
                        startActivity(enableBtIntent);
                    }
                }
            });
            showPermissionDialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The return value is discarded, so closing the sheet does not resume scanning
                    // on its own.
                    DeviceNetConfigBle.bleEnable();
                }
            });
            // The on-page "open Bluetooth" banner only gets its click handler here, so it does
            // nothing until the sheet has been built once.
            rl_open_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        showPermissionDialog();
                    }
                }
            });
        }
        // Refreshes before showing, so a sheet reopened after the settings changed shows the
        // current state.
        updatePermissionUi();
        if (showPermissionDialogView == null || !showPermissionDialogView.isShowing()) {
            showPermissionDialogView.show();
        }
    }

    private void updatePermissionUi() {
        // Nothing to update until showPermissionDialog has inflated the sheet; the page banner is
        // left as it is until then.
        if (showPermissionDialogView == null) {
            return;
        }
        boolean bleOpen = DeviceNetConfigBle.bleEnable();
        if (bleOpen) {
            tv_permisssons_status_allow2.setVisibility(View.VISIBLE);
            tv_permisssons_status_2.setVisibility(View.GONE);
            rl_open_bt.setVisibility(View.GONE);
        } else {
            tv_permisssons_status_allow2.setVisibility(View.GONE);
            tv_permisssons_status_2.setVisibility(View.VISIBLE);
            rl_open_bt.setVisibility(View.VISIBLE);
        }
        boolean locationOpen;
        // Without coarse location permission the location row is treated as satisfied, matching
        // permissionGranted, which then scans without checking location services.
        if (PermissionUtil.with(this).has(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!isLocationEnabled()) {
                locationOpen = false;
                tv_permisssons_status_allow.setVisibility(View.GONE);
                tv_permisssons_status_1.setVisibility(View.VISIBLE);
            } else {
                locationOpen = true;
                tv_permisssons_status_allow.setVisibility(View.VISIBLE);
                tv_permisssons_status_1.setVisibility(View.GONE);
            }
        } else {
            locationOpen = true;
            tv_permisssons_status_allow.setVisibility(View.VISIBLE);
            tv_permisssons_status_1.setVisibility(View.GONE);
        }
        // Example: Bluetooth is turned on while location services are on, the receiver calls this,
        // and the sheet closes by itself.
        if (locationOpen && bleOpen) {
            if (showPermissionDialogView != null && showPermissionDialogView.isShowing()) {
                showPermissionDialogView.dismiss();
            }
        }
    }

    public void getToken() {
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int platform, int versiontype) {
                // Ignores the token if the screen has already closed; errors are dropped without
                // any retry or message.
                if (isViewClose())
                    return;
                Preference.getPreference().setToken(token);
            }

            @Override
            public void onError(int errorCode, String error) {

            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning stops whenever the screen is paused, and nothing in onResume restarts it; a new
        // scan needs the permission chain to run again, for example from a Bluetooth state change.
        if (DeviceBleHelper.getInstance().getDeviceNetConfigBle() != null) {
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopScan();
        }
    }
}
