/*
 * Shows the user's devices as a pull-to-refresh list, either all devices or one room's devices,
 * driven by LiveData from the activity-scoped HomeViewModel. Two adapters, the full HomeAdapter
 * and the compact HomeSimplifyAdapter, both receive every status update, while only the one
 * matching homeViewModel.isSimpleList is attached. Row actions arrive through homeListener and
 * open preview, playback, settings, share or message screens, or a per-device tool dialog. Devices
 * of type 16 take a separate connect chain: location permission, then location services, then a
 * comparison of the phone's Wi-Fi with the device's Wi-Fi name, then either a direct connect
 * driven by the Handler messages or a BLE lookup that sends the user to Wi-Fi settings and retries
 * in onResume. Alongside this, RxBus events adjust alarm and Wi-Fi state, a one-shot firmware
 * check downloads updates for stored devices, and an ad card may be added to the list.
 */
package com.dormelin.weeye.view.fragment;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.ScanAndBleAddDeviceActivity;
import com.elvifen.module_add_device.view.ScanHelpActivity;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.MqttAlarmFrequentlyBean;
import com.fenrofen.base.entity.app_bean.SeriesTypeInfo;
import com.fenrofen.base.entity.app_bean.ToolItem;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.base.view.ToolItemAdapter;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.device.hunting.view.HuntCameraSettingActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.PrtpDeviceController;
import com.fenrofen.sdk.bean.AlarmFrequentlyBean;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IServiceDeviceListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.setting.CloudExActivity;
import com.dormelin.weeye.view.activity.setting.FastInstructionActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.NotificationTestActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsHuntActivity;
import com.dormelin.weeye.view.adapter.HomeAdapter;
import com.dormelin.weeye.view.adapter.HomeSimplifyAdapter;
import com.dormelin.weeye.view.adapter.HomeUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;

/**
 * use the {@link HomeDeviceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeDeviceFragment extends Fragment {

    /**
     * Keys for the factory arguments. onCreate reads the two param strings, and onViewCreated
     * reads ARG_IS_ALL, defaulting to false, and ARG_POSITION, defaulting to -1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_DEVICE_LIST = "device_list";
    private static final String ARG_IS_ALL = "is_all";
    private static final String ARG_POSITION = "position";

    private String mParam1;
    private String mParam2;
    /**
     * Fetched from the activity's ViewModelProvider in onCreateView, so every instance of this
     * fragment in the same activity observes the same LiveData objects and mode flags.
     */
    private HomeViewModel homeViewModel;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerViewDevice;
    private View layoutEmptyDevice;
    private ImageView ivEmpty;
    private TextView tvTips;
    private TextView tvAddDevice;
    private TextView tvScanQrcode;
    private TextView tvFastGuide;
    /**
     * Full-card adapter. It is created together with homeSimplifyAdapter in
     * initRecyclerViewDevices, so code that null-checks only homeAdapter relies on both existing
     * once the view is set up.
     */
    public HomeAdapter homeAdapter;
    private HomeSimplifyAdapter homeSimplifyAdapter;
    /**
     * Tool dialog opened by showSetAllDialog. It is kept so a second tap is ignored while the
     * first dialog is still showing.
     */
    private Dialog dialog;
    private View layoutNoSearch;
    private TextView tvNoSearch;
    /**
     * Latest value taken from listUpdateData. setUserVisibleHint only tries to remove the alarm
     * row while this is non-null.
     */
    private AlarmFrequentlyBean alarmFrequentlyBean;
    private Disposable alarmFrequentlyDisposable;
    private Disposable huntWifiChangeDisposable;
    private WifiConnectHelper wifiHelper;
    private WifiManager wifiManager;
    /**
     * Device handed to the no-argument goPreviewActivity and to mNegativeOnClickListener. It must
     * be assigned before either runs.
     */
    CameraInfo cameraInfo;
    /**
     * Shared BLE helper taken from DeviceBleHelper in onViewCreated. Its connection is stopped in
     * onStart, onPause and after deleting a type 16 device.
     */
    private DeviceNetConfigBle deviceNetConfigBle;
    /**
     * Type 16 device currently in the connect flow. It starts as an empty CameraInfo so btOn and
     * onResume never see null, and the Handler builds its token keys from this device's ID.
     */
    private CameraInfo currentInfoFlag = new CameraInfo();
    /**
     * True when the phone's current SSID equals the device's stored Wi-Fi name at the last
     * checkWifiIsHuntWifi call. False triggers the BLE fallback.
     */
    private boolean isConnectFlag;
    /**
     * Entry type 0, 1 or 2 from startSingleVideo. onResume reuses it for the retry, and message
     * 500 uses it to choose between the screenshots screen (1) and the settings screen (anything
     * else).
     */
    private int flagEntrance;
    /**
     * Set just before the user is sent to a system settings screen. onResume re-runs getWifiInfo
     * while it is set, and checkWifiIsHuntWifi skips the BLE fallback for that pass and then
     * clears it.
     */
    private boolean isFromWifiSetting;
    /**
     * Callback passed to startConnectByDevice. It is kept so onPause can unregister it from the
     * shared BLE helper.
     */
    private FenrofenBleCallback stateCallback;
    /**
     * Non-null only while waiting for the user to switch Bluetooth on. listenBluetoothState uses
     * it to avoid registering twice, and btOn or onDestroy unregister it.
     */
    private BlueToothStateReceiver blueToothStateReceiver;
    /**
     * Zip subscription for the firmware checks started by dealHuntingUpdate. It is disposed in
     * onDestroy.
     */
    private Disposable downloadHuntingFirmwareDisposable;
    /**
     * Per-user preference read in onViewCreated when a user is logged in, otherwise false.
     * setAdCard needs it for the cloud card, and onAdCardDelete clears it.
     */
    private boolean cloudAdCardShow;
    /**
     * Chooses which LiveData observerData subscribes to: allDevices when true, roomDevices
     * (indexed by position) when false.
     */
    private boolean isAllDevice = false;
    /**
     * observerData subscribes only while the matching flag is false. onDestroyView resets both so
     * a recreated view can subscribe again.
     */
    private boolean isAllDeviceObserve = false;
    private boolean isRoomDeviceObserve = false;
    /**
     * Room index into the current family's room list, read from the arguments. updateDevice
     * returns early when the list has no room at this index.
     */
    private int position = -1;

    /**
     * Public. While true, the RecyclerView touch listener consumes every touch, so the list can't
     * be scrolled or tapped during the home guide.
     */
    public boolean isGuideShow = true;
    /**
     * Adapter position whose preview view the guide highlights. A value of -1 means no guide is
     * pending, which keeps the global-layout listener idle.
     */
    private int showGuidePosition = -1;
    /**
     * Makes the guide trigger at most once per fragment instance, even though allDevices may emit
     * many times.
     */
    private boolean hasShowGuide = false;

    /**
     * Delegates with two null strings, so ARG_IS_ALL is absent and the fragment falls back to room
     * mode with position -1.
     */
    public static HomeDeviceFragment newInstance() {
        return newInstance(null, null);
    }

    /**
     * The list is cast to Serializable, so a List implementation that isn't Serializable throws
     * ClassCastException here, while null is stored as is.
     */
    public static HomeDeviceFragment newInstance(List<CameraInfo> deviceList, boolean isAllDevice) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DEVICE_LIST, (Serializable) deviceList);
        args.putBoolean(ARG_IS_ALL, isAllDevice);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only fills mParam1 and mParam2. The display mode falls back to the defaults read in
     * onViewCreated.
     */
    public static HomeDeviceFragment newInstance(String param1, String param2) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * All-devices mode when true. Without ARG_POSITION the room index stays -1.
     */
    public static HomeDeviceFragment newInstance(boolean isAllDevice) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ALL, isAllDevice);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * position selects the room shown when isAllDevice is false.
     */
    public static HomeDeviceFragment newInstance(boolean isAllDevice, int position) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ALL, isAllDevice);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The logged identity lets these lines be matched with the observe and update logs, which also
     * print this.
     */
    public HomeDeviceFragment() {
        // Required empty public constructor
        Logger.i("tag", "HomeDeviceFragment--new: " + this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factories that put only booleans leave these strings null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // 获取主 ViewModel
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_device, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // cloudAdCardShow keeps its false default when no user is logged in.
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            cloudAdCardShow = PreferenceUtils.getInstance()
                    .getCloudAdCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
        }
        // Read here rather than in onCreate because observerData, called from initView below,
        // depends on these values.
        if (getArguments() != null) {
            isAllDevice = getArguments().getBoolean(ARG_IS_ALL, false);
            position = getArguments().getInt(ARG_POSITION, -1);
        }
        // Installs a new PrtpDeviceController on the FenrofenUser singleton each time the view is
        // created. checkWifiIsHuntWifi and the Handler chain reach it through
        // getPrtpDeviceController.
        FenrofenUser.getInstance().setPrtpDeviceController(new PrtpDeviceController());

        // initView creates both adapters and registers the LiveData observers. The bus
        // subscriptions below only null-check homeAdapter.
        initView(view);
        // Reacts only to MqttAlarmFrequentlyBean events whose msgid is "228", only in full-list
        // mode, and only when needUpdate finds the value among the current items. It redraws only
        // while the MMKV timestamp stored under the prefix, user ID and SN is later than now.
        alarmFrequentlyDisposable = RxBus.getInstance().toObservable(MqttAlarmFrequentlyBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getMsgid().equals("228")) {
                        if (!homeViewModel.isSimpleList) {
                            if (needUpdate(bean.getSnNum())) {
                                if (MMKVUtil.getLongData(
                                        MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance()
                                                .getUserInfo().getUserID() + bean.getSnNum())
                                        > System.currentTimeMillis()) {
                                    if (homeAdapter != null) {
                                        homeAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                });

        // Copies the new Wi-Fi name onto the first list item with the same SN. The return leaves
        // the lambda after that match, and no redraw is requested.
        huntWifiChangeDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshHuntWifi.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wifi -> {
                    if (homeAdapter != null && wifi.cameraInfo != null) {
                        for (int i = 0; i < homeAdapter.getItemList().size(); i++) {
                            CameraInfo cameraInfo = homeAdapter.getItemList().get(i);
                            if (cameraInfo.getSnNum().equals(wifi.cameraInfo.getSnNum())) {
                                cameraInfo.setWifiName(wifi.cameraInfo.getWifiName());
                                return;
                            }
                        }
                    }
                });
        // Initialises BLE with the application object, then takes the shared instance that
        // onStart, onPause and the delete path stop.
        DeviceNetConfigBle.init(getActivity().getApplication());
        deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
        // Created here, so getWifiInfo and requestPermission must not be called before
        // onViewCreated has run.
        rxPermissions = new RxPermissions(this);
    }

    /**
     * Linear scan comparing the given value with each item's device ID. Returns false when the
     * adapter is null or empty. For example, with items whose IDs are "11" and "12", "12" gives
     * true and "13" gives false.
     */
    private boolean needUpdate(String deviceId) {
        if (homeAdapter != null && homeAdapter.getItemList().size() > 0) {
            for (CameraInfo cameraInfo : homeAdapter.getItemList()) {
                if (deviceId.equals(cameraInfo.getDeviceID())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Disposes the two bus subscriptions made in onViewCreated, which are made again for the next
     * view. LiveData observers tied to getViewLifecycleOwner are removed by the lifecycle itself.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (homeViewModel != null) {
            isAllDeviceObserve = false;
            isRoomDeviceObserve = false;
        }
        if (alarmFrequentlyDisposable != null) {
            alarmFrequentlyDisposable.dispose();
        }
        if (huntWifiChangeDisposable != null) {
            huntWifiChangeDisposable.dispose();
        }
    }

    /**
     * When the page becomes visible and an alarm bean is known, an empty
     * "SN_ALARM_FREQUENTLY_CAMERA_DATA" entry means the alarm dialog has already cleared it. The
     * placeholder row is then removed from whichever adapter is active.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Logger.d("HHHH----", "1");
            if (homeAdapter != null && alarmFrequentlyBean != null) {
                if (TextUtils.isEmpty(MMKVUtil.getData("SN_ALARM_FREQUENTLY_CAMERA_DATA"))) {
                    if (homeViewModel.isSimpleList) {
                        homeSimplifyAdapter.removeAlarm();
                    } else {
                        homeAdapter.removeAlarm();
                    }
                }
            }
        }
    }

    private void initView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerViewDevice = view.findViewById(R.id.recyclerViewDevice);
        // Disables item animations, so the frequent notifyDataSetChanged calls redraw rows without
        // change animations.
        recyclerViewDevice.setItemAnimator(null);
        layoutEmptyDevice = view.findViewById(R.id.layoutEmptyDevice);
        ivEmpty = view.findViewById(R.id.ivEmpty);
        tvTips = view.findViewById(R.id.tvTips);
        tvAddDevice = view.findViewById(R.id.tvAddDevice);
        tvScanQrcode = view.findViewById(R.id.tvScanQrcode);
        tvFastGuide = view.findViewById(R.id.tv_fast_guide);
        layoutNoSearch = view.findViewById(R.id.layoutNoSearch);
        tvNoSearch = view.findViewById(R.id.tvNoSearch);

        // Builds with SOURCEAPP 119 hide both the add icon and the add button.
        if (CommonFunction.SOURCEAPP == 119) {
            view.findViewById(R.id.iv_add).setVisibility(View.GONE);
            tvAddDevice.setVisibility(View.GONE);
        }
        // The iv_add id is looked up by name, and 0 means the layout has no such resource, so the
        // view is touched only when it exists. INVISIBLE keeps its space in the layout.
        if (CommonFunction.SOURCEAPP != 8 && !CustomUiManager.isFenrofen()) {
            @SuppressLint("DiscouragedApi") int id = getResources().getIdentifier("iv_add", "id",
                    getContext().getPackageName());
            if (id != 0) {
                View iv_add = view.findViewById(id);
                iv_add.setVisibility(View.INVISIBLE);
            }
        }
        MaterialHeader materialHeader = view.findViewById(R.id.material_header);
        materialHeader.setColorSchemeResources(R.color.color_main);

        // Pull-to-refresh only asks the view model for the family list. The spinner stops when
        // allDevices, roomDevices or requestFailedData next emits.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //refresh
                homeViewModel.getFamilyList();
            }
        });
        // Default bindings. The branch below can replace them.
        tvAddDevice.setOnClickListener(v -> addDevice());
        tvScanQrcode.setOnClickListener(v -> addDeviceScan());
        layoutEmptyDevice.setOnClickListener(v -> addDevice());
        tvFastGuide.setOnClickListener(v -> goFastGuide());
        // With IS_BT_FIRST at its default of 1, the two buttons swap roles: the main button reads
        // scan QR code and the second reads manual add. tvAddDevice keeps its addDevice listener
        // when isFenrofen() is true.
        if (MMKVUtil.getIntData("IS_BT_FIRST", 1) == 1) {
            tvAddDevice.setText(getString(R.string.device_add_scan_qrcode));
            tvScanQrcode.setText(getString(R.string.add_manual_add));
            if (!CustomUiManager.isFenrofen()) {
                tvAddDevice.setOnClickListener(v -> addDeviceScan());
            }
            tvScanQrcode.setOnClickListener(v -> addDevice());
        }
        // Both placeholder layouts stay hidden until the first list arrives and showNoDevice
        // decides.
        layoutEmptyDevice.setVisibility(View.GONE);
        layoutNoSearch.setVisibility(View.GONE);
        // Must come before observerData and the observers below, because every one of them
        // dereferences the adapters.
        initRecyclerViewDevices();
        observerData();
        // Pushes params, cloud, status and non-core info into the full adapter, and status and
        // params into the compact one, then settles the alarm row. Both adapters are notified
        // whichever one is attached.
        homeViewModel.listUpdateData.observe(getViewLifecycleOwner(), listUpdateData -> {
            homeAdapter.setParamsList(listUpdateData.getDeviceParamsList());
            homeAdapter.setCloudInfoList(listUpdateData.getCloudInfoBeanList());
            homeAdapter.setStatusList(listUpdateData.getStatusListDTOS());
            homeSimplifyAdapter.setStatusList(listUpdateData.getStatusListDTOS());
            homeAdapter.setNonCoreInfoList(listUpdateData.getNonCoreInfoList());
            alarmFrequentlyBean = listUpdateData.getAlarmFrequentlyBean();
            // With alarm devices reported, the stored camera list decides the outcome. Exactly one
            // camera while homeViewModel.isCan is true opens the dialog. Any other non-empty
            // count, such as two cameras, inserts a synthetic row with alarmType true and
            // devTypeID 600.
            if (alarmFrequentlyBean != null && alarmFrequentlyBean.getDeviceList() != null
                    && alarmFrequentlyBean.getDeviceList().size() > 0) {
                // The TypeToken keeps the element type for Gson's generic list. An empty or
                // missing entry yields no usable list and is skipped by the null check.
                List<CameraInfo> cameraInfoList = GsonUtil.fromJson(
                        MMKVUtil.getData("SN_ALARM_FREQUENTLY_CAMERA_DATA"),
                        new TypeToken<List<CameraInfo>>() {});
                if (cameraInfoList != null && cameraInfoList.size() > 0) {
                    if (cameraInfoList.size() == 1 && homeViewModel.isCan) {
                        showAlarmFrequentlyDialog(cameraInfoList.get(0));
                    } else {
                        CameraInfo alarmFrequentlyCameraInfo = new CameraInfo();
                        alarmFrequentlyCameraInfo.setAlarmType(true);
                        alarmFrequentlyCameraInfo.setDevTypeID(600);
                        if (homeViewModel.isSimpleList) {
                            homeSimplifyAdapter.addAlarm(alarmFrequentlyCameraInfo);
                        } else {
                            homeAdapter.addAlarm(alarmFrequentlyCameraInfo);
                        }
                    }
                }
            } else {
                if (homeViewModel.isSimpleList) {
                    homeSimplifyAdapter.removeAlarm();
                } else {
                    homeAdapter.removeAlarm();
                }
            }
            homeAdapter.notifyDataSetChanged();

            homeSimplifyAdapter.setParamsList(listUpdateData.getDeviceParamsList());
            homeSimplifyAdapter.notifyDataSetChanged();
        });
        // The status map goes to both adapters so switching list mode later shows current states.
        homeViewModel.fenrofenDeviceStatus.observe(getViewLifecycleOwner(), statusMap -> {
            homeAdapter.setFenrofenDeviceStatus(statusMap);
            homeAdapter.notifyDataSetChanged();
            homeSimplifyAdapter.setFenrofenDeviceStatus(statusMap);
            homeSimplifyAdapter.notifyDataSetChanged();
        });
        // A null value is the failure signal and shows a toast. Otherwise the push flag is copied
        // onto the first full-list item with the same device ID, and the adapter is redrawn once.
        homeViewModel.switchAlarmPushStatus.observe(getViewLifecycleOwner(), cameraInfo -> {
            if (cameraInfo != null) {
                for (CameraInfo info : homeAdapter.getItemList()) {
                    if (cameraInfo.getDeviceID().equals(info.getDeviceID())) {
                        info.setClosePush(cameraInfo.getClosePush());
                        homeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                CommonUtils.showToast(R.string.toast_fail);
            }
        });
        // Same pattern as the push observer, but copies the sleep state.
        homeViewModel.switchCameraStatus.observe(getViewLifecycleOwner(), cameraInfo -> {
            if (cameraInfo != null) {
                for (CameraInfo info : homeAdapter.getItemList()) {
                    if (cameraInfo.getDeviceID().equals(info.getDeviceID())) {
                        info.setSleep(cameraInfo.getSleep());
                        homeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                CommonUtils.showToast(R.string.toast_fail);
            }
        });
        // A failed request only needs the pull-to-refresh spinner stopped.
        homeViewModel.requestFailedData.observe(getViewLifecycleOwner(),
                aBoolean -> swipeRefreshLayout.finishRefresh(true));
    }

    /**
     * Subscribes to allDevices or roomDevices, guarded by the observe flags. Observers are tied to
     * the view's lifecycle.
     */
    private void observerData() {
        if (isAllDevice) {
            if (!isAllDeviceObserve) {
                Logger.i("tag",
                        "HomeDeviceFragment--allDevices--observe--position: " + position
                                + "--" + this);
                homeViewModel.allDevices.observe(getViewLifecycleOwner(), cameraInfoList -> {
                    Logger.i("tag",
                            "HomeDeviceFragment--allDevices--position: " + position
                                    + "--size" + (cameraInfoList == null ? 0 : cameraInfoList.size())
                                    + "--object: " + this);
                    // The spinner is stopped first so it also stops when the list is null.
                    swipeRefreshLayout.finishRefresh(true);
                    // A null list hides the empty layout, the no-search layout and the list
                    // itself, so nothing is shown until a real list arrives.
                    if (cameraInfoList == null) {
                        layoutEmptyDevice.setVisibility(View.GONE);
                        layoutNoSearch.setVisibility(View.GONE);
                        recyclerViewDevice.setVisibility(View.GONE);
                        return;
                    }
                    // A local that shadows the field. It is copied to the field after the checks,
                    // so any emission that doesn't start the guide releases the touch blocking.
                    boolean isGuideShow = false;
                    if (cameraInfoList.size() > 0) {
                        boolean hasHomeGuideShowed = PreferenceUtils.getInstance()
                                .init(getActivity())
                                .getShowHomeGuide();
                        // The guide starts only when the first item has a devTypeID above 0 or
                        // there is more than one item, and it has been shown neither before (per
                        // the preference) nor in this instance. If the first item has devTypeID 0
                        // and there are two items, the guide targets position 1.
                        if (isAllDevice
                                && (cameraInfoList.get(0).getDevTypeID() > 0
                                || cameraInfoList.size() > 1)) {
                            if (!hasHomeGuideShowed && !hasShowGuide) {
                                isGuideShow = true;
                                hasShowGuide = true;
                                showGuidePosition = cameraInfoList.get(0).getDevTypeID() > 0 ? 0 : 1;
                            }
                        }
                    }
                    this.isGuideShow = isGuideShow;
                    // cameraInfoList is non-null at this point, so only its size decides. An empty
                    // list shows the empty or no-search layout.
                    boolean showNoDevice =
                            cameraInfoList == null || cameraInfoList.size() < 1;
                    showNoDevice(showNoDevice);
                    // Keeps attempting the firmware check on each emission until one check
                    // succeeds and sets hasCheckHuntingVersion.
                    dealHuntingUpdate();
                    HomeUtil.dealNvrChannel(cameraInfoList, getContext());
                    // When the view model flags a mode switch, the adapter for the new mode is
                    // attached, which rebinds every row. Otherwise the attached adapter is just
                    // notified. Privacy states are refreshed only for the full adapter.
                    if (homeViewModel.isSwitchList) {
                        if (homeViewModel.isSimpleList) {
                            homeSimplifyAdapter.setItemList(cameraInfoList);
                            recyclerViewDevice.setAdapter(homeSimplifyAdapter);
                        } else {
                            updateStatus(cameraInfoList);
                            homeAdapter.setItemList(cameraInfoList);
                            recyclerViewDevice.setAdapter(homeAdapter);
                        }
                    } else {
                        if (homeViewModel.isSimpleList) {
                            homeSimplifyAdapter.setItemList(cameraInfoList);
                            homeSimplifyAdapter.notifyDataSetChanged();
                        } else {
                            updateStatus(cameraInfoList);
                            homeAdapter.setItemList(cameraInfoList);
                            homeAdapter.notifyDataSetChanged();
                        }
                    }
                    // Runs after setItemList because the ad card is added to the list just set.
                    setAdCard(cameraInfoList, homeViewModel.isSimpleList);
                });
            }
        } else {
            // Room pages never show the guide, so list touches are never consumed there.
            isGuideShow = false;
            if (!isRoomDeviceObserve) {
                Logger.i("tag",
                        "HomeDeviceFragment--roomDevices--observe--position: " + position +
                                "--" + this);
                homeViewModel.roomDevices.observe(getViewLifecycleOwner(), this::updateDevice);
            }
        }
    }

    /**
     * Stops the spinner, then returns when there is no family, no rooms, or no room at position.
     * With 3 rooms, position 3 returns without changing the list.
     */
    private void updateDevice(FenrofenFamily fenrofenFamily) {
        swipeRefreshLayout.finishRefresh(true);
        if (fenrofenFamily == null ||
                fenrofenFamily.getRoomList() == null ||
                fenrofenFamily.getRoomList().size() < 1 ||
                fenrofenFamily.getRoomList().size() <= position) {
            return;
        }

        List<CameraInfo> cameraInfoList =
                fenrofenFamily.getRoomList().get(position).getRoomDeviceList();
        Logger.i("tag",
                "HomeDeviceFragment--roomDevices--position: " + position
                        + "--size" + (cameraInfoList == null ? 0 : cameraInfoList.size())
                        + "--object: " + this);
        // An empty or missing room list shows the empty state. Otherwise the list goes through
        // CommonUtils.getDeviceTypeListOrder keyed by "3" plus the room ID, so room 42 uses "342".
        if (cameraInfoList == null || cameraInfoList.size() < 1) {
            showNoDevice(true);
        } else {
            showNoDevice(false);
            CommonUtils.getDeviceTypeListOrder(cameraInfoList,
                    "3" + fenrofenFamily.getRoomList().get(position).getRoomId());
        }
        HomeUtil.dealNvrChannel(cameraInfoList, getContext());
        // Same adapter dispatch as the all-devices path: attach on a mode switch, notify
        // otherwise.
        if (homeViewModel.isSwitchList) {
            if (homeViewModel.isSimpleList) {
                homeSimplifyAdapter.setItemList(cameraInfoList);
                recyclerViewDevice.setAdapter(homeSimplifyAdapter);
            } else {
                updateStatus(cameraInfoList);
                homeAdapter.setItemList(cameraInfoList);
                recyclerViewDevice.setAdapter(homeAdapter);
            }
        } else {
            if (homeViewModel.isSimpleList) {
                homeSimplifyAdapter.setItemList(cameraInfoList);
                homeSimplifyAdapter.notifyDataSetChanged();
            } else {
                updateStatus(cameraInfoList);
                homeAdapter.setItemList(cameraInfoList);
                homeAdapter.notifyDataSetChanged();
            }
        }
        setAdCard(cameraInfoList, homeViewModel.isSimpleList);
    }

    /**
     * Reloads each item's privacy state from preferences. NVR channels use "deviceID-channel" as
     * the key, so device 1001 channel 2 reads "1001-2", and other devices use the device ID alone.
     * A null list is ignored.
     */
    private void updateStatus(List<CameraInfo> itemLists) {
        if (itemLists == null) return;
        PreferenceUtils.getInstance().init(getActivity());
        for (CameraInfo cameraInfo : itemLists) {
            if (cameraInfo.getNvrChannelId() > 0) {
                cameraInfo.setPrivacyStatus(PreferenceUtils.getInstance()
                        .getPrivacyStatus(
                                cameraInfo.getDeviceID() + "-" + cameraInfo.getNvrChannelId()));
            } else {
                cameraInfo.setPrivacyStatus(PreferenceUtils.getInstance()
                        .getPrivacyStatus(cameraInfo.getDeviceID()));
            }
        }
    }

    /**
     * isFenrofen() builds go straight to the combined scan/BLE screen with series 1, the camera
     * series name, deviceTypeID 2 and DistributionType 1. Other builds open a series picker,
     * server-driven when isArentiOldAdd() is true.
     */
    private void addDevice() {
        Intent intent = new Intent();
        if (CustomUiManager.isFenrofen()) {
            intent.setClass(getActivity(), ScanAndBleAddDeviceActivity.class);
            Bundle bundle = new Bundle();
            SeriesTypeInfo seriesTypeInfo = new SeriesTypeInfo();
            seriesTypeInfo.setSeriesId(1);
            seriesTypeInfo.setSeriesName(getString(R.string.com_camera));
            bundle.putSerializable("seriesTypeID", seriesTypeInfo);
            bundle.putInt("deviceTypeID", 2);
            bundle.putInt("DistributionType", 1);
            intent.putExtras(bundle);
        } else {
            if (CustomUiManager.isArentiOldAdd()) {
                intent.setClass(getActivity(), AddSeriesTypeByServerActivity.class);
            } else {
                intent.setClass(getActivity(), AddSeriesTypeActivity.class);
            }
        }
        startActivity(intent);
    }

    /**
     * Sends the same series and type extras as the isFenrofen() branch of addDevice, but to the
     * scan help screen.
     */
    private void addDeviceScan() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ScanHelpActivity.class);
        Bundle bundle = new Bundle();
        SeriesTypeInfo seriesTypeInfo = new SeriesTypeInfo();
        seriesTypeInfo.setSeriesId(1);
        seriesTypeInfo.setSeriesName(getString(R.string.com_camera));
        bundle.putSerializable("seriesTypeID", seriesTypeInfo);
        bundle.putInt("deviceTypeID", 2);
        bundle.putInt("DistributionType", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goFastGuide() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), FastInstructionActivity.class);
        startActivity(intent);
    }

    /**
     * With an active, non-empty search, the no-search layout shows the term formatted into its
     * message, for example "cam". Otherwise the add-device layout is shown. The list's own
     * visibility is changed only in the false branch.
     */
    private void showNoDevice(boolean show) {
        if (show) {
            if (homeViewModel.isSearchList && !TextUtils.isEmpty(homeViewModel.currentSearch)) {
                layoutEmptyDevice.setVisibility(View.GONE);
                layoutEmptyDevice.setVisibility(View.GONE);
                layoutNoSearch.setVisibility(View.VISIBLE);
                String s = String.format(getString(R.string.device_home_cant_search),
                        homeViewModel.currentSearch);
                tvNoSearch.setText(s);
            } else {
                layoutEmptyDevice.setVisibility(View.VISIBLE);
                layoutNoSearch.setVisibility(View.GONE);
                ivEmpty.setImageResource(R.drawable.ic_empty_home_device);
                if (CommonFunction.SOURCEAPP == 119) {
                    ivEmpty.setVisibility(View.GONE);
                }
                tvTips.setText(R.string.device_null);
                tvAddDevice.setText(R.string.add_device);
                // Repeats the label swap from initView because the label was just reset to
                // add_device.
                if (MMKVUtil.getIntData("IS_BT_FIRST", 1) == 1) {
                    tvAddDevice.setText(getString(R.string.device_add_scan_qrcode));
                }
            }
        } else {
            layoutEmptyDevice.setVisibility(View.GONE);
            layoutNoSearch.setVisibility(View.GONE);
            recyclerViewDevice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the host clear the guide flag, which releases the touch blocking on the list.
     */
    public void setGuideShow(boolean guideShow) {
        isGuideShow = guideShow;
    }

    /**
     * Both adapters share homeListener, which is already non-null here because field initialisers
     * run at construction. Only the full adapter uses stable IDs and gets the guide's touch and
     * layout hooks.
     */
    private void initRecyclerViewDevices() {
        homeAdapter = new HomeAdapter(getActivity());
        homeAdapter.setHasStableIds(true);
        homeAdapter.setHomeListener(homeListener);
        if (isAllDevice) {
            homeAdapter.isAllDevice = true;
        }
        homeSimplifyAdapter = new HomeSimplifyAdapter(getActivity());
        homeSimplifyAdapter.setHomeListener(homeListener);
        recyclerViewDevice.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (homeViewModel.isSimpleList) {
            recyclerViewDevice.setAdapter(homeSimplifyAdapter);
        } else {
            // Returning true consumes the touch, so while isGuideShow is true the list neither
            // scrolls nor passes taps to rows.
            recyclerViewDevice.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return isGuideShow;
                }
            });
            // Runs after every layout until a row at showGuidePosition with an ivPreview view is
            // found, then removes itself. The ShowHomeGuide event with that row's preview and
            // set-all views is posted only if isGuideShow is still true.
            recyclerViewDevice.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (recyclerViewDevice.getLayoutManager() != null
                                    && showGuidePosition >= 0
                                    && !homeAdapter.getItemList().isEmpty()) {
                                View viewPlayer = recyclerViewDevice.getLayoutManager()
                                        .findViewByPosition(showGuidePosition);
                                // skip the ad card
                                if (homeAdapter.getItemList()
                                        .get(showGuidePosition)
                                        .getDevTypeID()
                                        == 500) {
                                    // Items with devTypeID 500 are the card that setAdCard
                                    // inserts, so the guide moves to the next row.
                                    showGuidePosition++;
                                    viewPlayer = recyclerViewDevice.getLayoutManager()
                                            .findViewByPosition(showGuidePosition);
                                }
                                if (viewPlayer != null
                                        && viewPlayer.findViewById(R.id.ivPreview) != null) {
                                    if (isGuideShow) {
                                        RxBus.getInstance().post(
                                                new RxEvent.ShowHomeGuide(
                                                        viewPlayer.findViewById(R.id.ivPreview),
                                                        viewPlayer.findViewById(R.id.ivHomeSetAll)));
                                    }
                                    recyclerViewDevice.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                }
                            }
                        }
                    });
            recyclerViewDevice.setAdapter(homeAdapter);
        }
        // Only isFenrofen() builds load the list of devices that can open the AI service.
        if (CustomUiManager.isFenrofen()) {
            updateCanOpenAiDevices();
        }
    }

    /**
     * Translates adapter row actions into navigation, dialogs and view-model calls. The playback
     * routes use request code 10 on the activity, so their results go to the activity rather than
     * this fragment.
     */
    private final HomeAdapter.HomeAdapterListener homeListener =
            new HomeAdapter.HomeAdapterListener() {
                @Override
                public void startSingleVideo(CameraInfo data, int type) {
                    // Type 16 devices become currentInfoFlag with flagEntrance 1, 2 or 0 (any
                    // other type maps to 0) and enter the location and Wi-Fi check in getWifiInfo.
                    if (data.getDevTypeID() == 16) {
                        currentInfoFlag = data;
                        if (type == 1) {
                            flagEntrance = 1;
                            getWifiInfo(data, 1);
                        } else if (type == 2) {
                            flagEntrance = 2;
                            getWifiInfo(data, 2);
                        } else {
                            flagEntrance = 0;
                            getWifiInfo(data, 0);
                        }
                    } else {
                        // Type 0 opens live preview. Type 1 opens playback: devices with a
                        // non-empty Msc use the pair playback route with type 0, others the single
                        // video route with type 1. Any other type uses the pair route with type 1,
                        // or sets the current camera on FenrofenUser and uses the single route
                        // with the original type.
                        if (type == 0) {
                            cameraInfo = data;
                            goPreviewActivity();
                        } else if (type == 1) {
                            if (!TextUtils.isEmpty(data.getMsc())) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("cameraInfo", data);
                                bundle.putInt("type", 0);
                                ARouterUtil.goActivityForResult(
                                        "/app/device/pair/PairVideoPlayBackActivity", bundle,
                                        getActivity(), 10);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("cameraInfo", data);
                                bundle.putInt("type", type);
                                ARouterUtil.goActivityForResult(
                                        "/app/device/single/video/activity", bundle,
                                        getActivity(), 10);
                            }
                        } else {
                            if (!TextUtils.isEmpty(data.getMsc())) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("cameraInfo", data);
                                bundle.putInt("type", 1);
                                ARouterUtil.goActivityForResult(
                                        "/app/device/pair/PairVideoPlayBackActivity", bundle,
                                        getActivity(), 10);
                            } else {
                                FenrofenUser.getInstance().setCameraInfo(data);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("cameraInfo", data);
                                bundle.putInt("type", type);
                                ARouterUtil.goActivityForResult(
                                        "/app/device/single/video/activity", bundle,
                                        getActivity(), 10);
                            }
                        }
                    }
                }

                @Override
                public void onPreview(CameraInfo data) {
                    // Handled entirely by the view model.
                    homeViewModel.onPreview(data);
                }

                @Override
                public void onDelete(CameraInfo data) {
                    // Type 16 devices are removed through deleteHuntCamera, the BLE link is
                    // stopped and a RefreshDevices(false) event is posted. Other devices are
                    // deleted through the view model after confirmation.
                    if (data.getDevTypeID() == 16) {
                        CommonUtils.showDeviceDeleteDialog(requireActivity(), (dialog, which) -> {
                            CommonUtils.deleteHuntCamera(data);
                            deviceNetConfigBle.stopConnect();
                            CommonUtils.showToast(R.string.toast_operation_success);
                            RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                        });
                    } else {
                        CommonUtils.showDeviceDeleteDialog(requireActivity(), (dialog, which) -> {
                            dialog.dismiss();
                            homeViewModel.deleteDevice(data);
                        });
                    }
                }

                @Override
                public void onCloseCamera(CameraInfo cameraInfo, DeviceParams deviceParams) {
                    // Ignored when the device params are missing, since switchCamera is given
                    // them.
                    if (deviceParams != null) {
                        homeViewModel.switchCamera(cameraInfo, deviceParams);
                    }
                }

                @Override
                public void onSetAll(CameraInfo cameraInfo, DeviceParams deviceParams) {
                    showSetAllDialog(cameraInfo, deviceParams);
                }

                @Override
                public void onSwitchPush(CameraInfo cameraInfo) {
                    // closePush 0 means push is on, so turning it off needs confirmation. Turning
                    // it back on is sent at once. The result returns through
                    // switchAlarmPushStatus.
                    if (cameraInfo != null) {
                        if (cameraInfo.getClosePush() == 0) {
                            showSwitchPushDialog(cameraInfo);
                        } else {
                            cameraInfo.setClosePush(0);
                            homeViewModel.switchAlarmPush(cameraInfo);
                        }
                    }
                }

                @Override
                public void onShare(CameraInfo cameraInfo) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_share_type", 0);
                    // Long.parseLong throws NumberFormatException if the device ID is not a
                    // decimal number.
                    bundle.putLong("deviceID", Long.parseLong(cameraInfo.getDeviceID()));
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    Intent intent = new Intent(requireActivity(), DeviceSettingShareActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                }

                @Override
                public void onAlarmMessage(CameraInfo cameraInfo) {
                    // Copies identity and event fields into a DeviceMessageStatus. This screen is
                    // started from the fragment with request code 7.
                    Bundle bundle = new Bundle();
                    DeviceMessageStatus msgInfo = new DeviceMessageStatus();
                    msgInfo.setDeviceUUID(cameraInfo.getDeviceUUID());
                    msgInfo.setDeviceID(Long.parseLong(cameraInfo.getDeviceID()));
                    msgInfo.setSnNum(cameraInfo.getSnNum());
                    msgInfo.setUserAccount(cameraInfo.getUserAccount());
                    msgInfo.setDeviceName(cameraInfo.getDeviceName());
                    msgInfo.setEvt(cameraInfo.getEvt());
                    bundle.putSerializable("msgInfo", msgInfo);
                    Intent intent = new Intent(getActivity(), MessageDeviceActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 7);
                }

                @Override
                public void onSettings(CameraInfo cameraInfo) {
                    // The settings route uses request code 8 on the activity.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    bundle.putBoolean("FLAG_CHIME_SUB_DEVICE", true);
                    bundle.putBoolean("isFromIndex", true);
                    Logger.d("onInterrupt", "3");
                    ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, getActivity(),
                            8);
                }

                @Override
                public void onAdCardDelete(boolean isSimpleList, int type) {
                    // Removes the card from whichever adapter holds it.
                    if (isSimpleList) {
                        homeSimplifyAdapter.removeAd();
                    } else {
                        homeAdapter.removeAd();
                    }
                    // Type 4 matches the adapterType setAdCard gives the discount card, which is
                    // switched off globally. Any other type is the cloud card, which is hidden for
                    // this user, marked as shown, and cleared locally so later setAdCard calls
                    // skip it.
                    if (type == 4) {
                        DiscountsUtils.setShowDiscountsBanner(false);
                    } else {
                        PreferenceUtils.getInstance()
                                .setCloudAdCardShow(String.valueOf(FenrofenUser.getInstance()
                                        .getUserInfo()
                                        .getUserID()), false);
                        PreferenceUtils.getInstance()
                                .setCloudAdCardShowed(String.valueOf(FenrofenUser.getInstance()
                                        .getUserInfo()
                                        .getUserID()), true);
                        cloudAdCardShow = false;
                    }
                }
            };

    /**
     * Public entry point: null is ignored, otherwise the device is stored for the private
     * overload.
     */
    public void goPreviewActivity(CameraInfo data) {
        if (data == null) {
            return;
        }
        cameraInfo = data;
        goPreviewActivity();
    }

    /**
     * Low-power devices get a wake-up request on a background thread. Its result is ignored and
     * the screen opens without waiting. Devices with a non-empty Msc use the pair preview route,
     * others the single video route, both with IS_DELAY_INIT and request code 10.
     */
    private void goPreviewActivity() {
        new Thread(() -> {
            //低功耗摄像机
            if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
                FenrofenUser.getInstance()
                        .remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
            }
        }).start();

        if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("type", 0);
            bundle.putBoolean("IS_DELAY_INIT", true);
            ARouterUtil.goActivityForResult("/app/device/pair/PairVideoPreviewActivity", bundle,
                    getActivity(),
                    10);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("type", 0);
            bundle.putBoolean("IS_DELAY_INIT", true);
            ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle,
                    getActivity(),
                    10);
        }
    }

    /**
     * Maps RxPermissions' combined grant result to the callback. Each call overwrites
     * basePermissionDisposable with the newest subscription.
     */
    protected void requestPermission(PermissionCallBack callBack, String... permissions) {
        basePermissionDisposable = rxPermissions.request(permissions).subscribe(granted -> {
            if (granted) {
                callBack.permissionGranted();
            } else {
                callBack.permissionDenied();
            }
        });
    }

    /**
     * Clears the reference so the next showLoading builds a new dialog. Exceptions from dismiss
     * are swallowed.
     */
    public void dismissLoading() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
                // 状态置反
                isShowLoading = false;
            }
        } catch (Exception e) {
            // ignore
        }
    }

    private Dialog mLoadingDialog;
    private boolean isShowLoading = false;
    /**
     * The cast requires the dialog to be a CustomDialog. The lock-screen guide preference is
     * turned off only when "never tip" is checked, and preview then opens for the cameraInfo
     * field.
     */
    public DialogInterface.OnClickListener mNegativeOnClickListener = (existingWindow, which) -> {
        existingWindow.dismiss();
        if (((CustomDialog) existingWindow).isNeverTip()) {
            PreferenceUtils.getInstance().setShowDoorBellLockScreenGuide(false);
        }
        goPreviewActivity();
    };

    /**
     * The positive choice always turns the guide off and opens the notification test screen.
     */
    public DialogInterface.OnClickListener mPositiveOnClickListener = (existingWindow, which) -> {
        existingWindow.dismiss();
        PreferenceUtils.getInstance().setShowDoorBellLockScreenGuide(false);
        Intent intent = new Intent(getActivity(), NotificationTestActivity.class);
        startActivity(intent);
    };

    /**
     * Creates a dialog only when none is held, so the message matters only on the first call.
     * getLoadingDialog returns what CommonUtils.showLoadingDialog builds.
     */
    public void showLoading(String msg) {
        if (isShowLoading) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog(getContext(), msg, true);
        }
    }

    /**
     * Synchronised on the fragment instance.
     */
    private synchronized Dialog getLoadingDialog(Context context, CharSequence message,
            boolean cancelable) {
        return CommonUtils.showLoadingDialog(context, message, cancelable);
    }

    private CustomDialog gpsDialog;

    /**
     * Android 12 and later need BLUETOOTH_CONNECT and BLUETOOTH_SCAN. Earlier versions need
     * BLUETOOTH plus fine location.
     */
    private void checkBlePermission(CameraInfo cameraInfo) {
        String[] BLUETOOTH_PERMISSIONS =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        new String[] {
                                permission.BLUETOOTH_CONNECT, permission.BLUETOOTH_SCAN
                        } :
                        new String[] {permission.BLUETOOTH, permission.ACCESS_FINE_LOCATION};
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                if (getActivity() == null) {
                    return;
                }
                boolean isEnable = DeviceNetConfigBle.bleEnable();
                // With the adapter off, the receiver is registered before the system enable
                // prompt, so btOn can re-enter this method once Bluetooth reports STATE_ON.
                if (!isEnable) {
                    //打开蓝牙
                    listenBluetoothState();
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    intent.putExtra(Intent.EXTRA_PACKAGE_NAME, getActivity().getPackageName());
                    startActivity(intent);
                } else {
                    Logger.i("checkBlePermission", "connect ble");
                    showLoading(getContext().getString(R.string.toast_wait));

                    // Builds the BLE target from the device's name, MAC and SN, then connects. On
                    // connect it asks the device for its access-point Wi-Fi details.
                    FenrofenBleDevice bleDevice =
                            new FenrofenBleDevice(cameraInfo.getDeviceName(), cameraInfo.getMac(),
                                    cameraInfo.getSnNum());
                    stateCallback = new FenrofenBleCallback() {
                        @Override
                        public void connect() {

                            deviceNetConfigBle.getFenrofenBleCommon()
                                    .getDeviceApWifiInfo(new FenrofenBleRequestCallback() {
                                        @Override
                                        public void onSuccess(String json) {
                                            dismissLoading();
                                            Logger.i("PrtpDeviceController \u6fc0\u6d3bwifi:", json);
                                            try {
                                                BaseJSONObject jObject = new BaseJSONObject(json);
                                                // Any rsp other than 200 shows a not-found toast and
                                                // stops, leaving the settings screen unopened.
                                                if (jObject.optInt("rsp") != 200) {
                                                    ToastUtils.getInstance()
                                                            .showToast(R.string.toast_data_not_exist);
                                                    return;
                                                }
                                                String ssid = jObject.optString("s"); //ssid
                                                jObject.optString("p"); //password
                                                if (cameraInfo != null) {
                                                    // A reported SSID that differs from the stored one
                                                    // updates both cameraInfo and the persisted device
                                                    // list under user ID plus MMKV_HUNTING. For example,
                                                    // a stored "CamA" and a reported "CamB" store
                                                    // "CamB".
                                                    if (!ssid.equals(cameraInfo.getWifiName())) {
                                                        //修改
                                                        String dataExist = MMKVUtil.getData(
                                                                FenrofenUser.getInstance().getUserInfo()
                                                                        .getUserID()
                                                                        + MMKVUtil.MMKV_HUNTING);
                                                        if (dataExist != null) {
                                                            try {
                                                                List<CameraInfo> huntCamera =
                                                                        JsonUtil.getHuntCameraINfo(
                                                                                new BaseJSONArray(
                                                                                        dataExist));
                                                                // Only the first entry with a matching SN is renamed
                                                                // before the list is saved back.
                                                                for (int i = 0; i < huntCamera.size();
                                                                        i++) {
                                                                    if (huntCamera.get(i)
                                                                            .getSnNum()
                                                                            .equals(cameraInfo
                                                                                    .getSnNum())) {
                                                                        huntCamera.get(i)
                                                                                .setWifiName(ssid);
                                                                        cameraInfo.setWifiName(ssid);
                                                                        MMKVUtil.setData(
                                                                                FenrofenUser.getInstance()
                                                                                        .getUserInfo()
                                                                                        .getUserID()
                                                                                        + MMKVUtil.MMKV_HUNTING,
                                                                                GsonUtil.toJson(
                                                                                        huntCamera));
                                                                        break;
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                }
                                                // The toast names the SSID to join. Setting
                                                // isFromWifiSetting before the user returns makes
                                                // onResume re-run getWifiInfo.
                                                ToastUtils.getInstance()
                                                        .showToast(getString(
                                                                R.string.device_add_wifi_connect_tip)
                                                                + " " + ssid);
                                                //跳转wifi设置界面
                                                startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                                                isFromWifiSetting = true;
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFail(int errorCode, String msg) {
                                            Logger.i("PrtpDeviceController", "onFail:onFail");
                                            dismissLoading();
                                        }
                                    });
                        }

                        // Disconnects and failures only close the loading dialog.
                        @Override
                        public void disconnect() {
                            dismissLoading();
                            Logger.i("PrtpDeviceController", "disconnect:断开了");
                        }

                        @Override
                        public void failed(String err) {
                            dismissLoading();
                            Logger.i("PrtpDeviceController", "failed:连接失败 " + err);
                        }

                        @Override
                        public void tokenCallback(String token) {

                        }
                    };
                    // stateCallback is kept in the field so onPause can unregister it.
                    deviceNetConfigBle.startConnectByDevice(bleDevice, stateCallback);
                    Logger.i("PrtpDeviceController:", GsonUtil.toJson(bleDevice));
                }

            }

            @Override
            public void permissionDenied() {
                // Both buttons only close the explanation. Nothing is retried.
                CommonUtils.showDlg(getContext(),
                        getString(com.elvifen.module_add_device.R.string.alert_tips),
                        getString(com.elvifen.module_add_device.R.string.tip_no_ble_permission),
                        getString(com.elvifen.module_add_device.R.string.com_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, getString(com.elvifen.module_add_device.R.string.com_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, false);
            }
        }, BLUETOOTH_PERMISSIONS);
    }

    /**
     * Reacts only to STATE_ON. A missing EXTRA_STATE reads as 0, which is ignored.
     */
    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_ON) {
                    btOn();
                }
            }
        }
    }

    /**
     * Does nothing when already listening. Registration is skipped if the fragment is detached.
     */
    private void listenBluetoothState() {
        if (blueToothStateReceiver != null) {
            return;
        }
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);//监听蓝牙开关
        if (getActivity() != null) {
            getActivity().registerReceiver(blueToothStateReceiver, intentFilter);
        }
    }

    /**
     * Unregisters first so later Bluetooth toggles don't retrigger, then retries the BLE check for
     * currentInfoFlag.
     */
    private void btOn() {
        if (getActivity() != null) {
            if (blueToothStateReceiver != null) {
                getActivity().unregisterReceiver(blueToothStateReceiver);
                blueToothStateReceiver = null;
            }
        }
        Logger.i("checkBlePermission", "btOn");
        if (currentInfoFlag != null) {
            checkBlePermission(currentInfoFlag);
        }
    }

    /**
     * Flags the settings visit so the flow resumes in onResume, then opens location settings with
     * request code 32.
     */
    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        isFromWifiSetting = true;
        dialog.dismiss();
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 32);
    };
    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> dialog.dismiss();

    /**
     * Opens this app's system details page through a package: URI, flagging the visit so onResume
     * retries.
     */
    protected void startAppSettings() {
        isFromWifiSetting = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    protected RxPermissions rxPermissions;
    protected Disposable basePermissionDisposable;

    /**
     * Android 10 and later need both fine and coarse location. Earlier versions need coarse only,
     * so Android 9 with coarse granted counts as granted. Without permission an explanation dialog
     * comes first.
     */
    public void getWifiInfo(CameraInfo cameraInfo, int type) {
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (rxPermissions.isGranted(permission.ACCESS_FINE_LOCATION)
                    && rxPermissions.isGranted(permission.ACCESS_COARSE_LOCATION)) {
                granted = true;
            }
        } else {
            if (rxPermissions.isGranted(permission.ACCESS_COARSE_LOCATION)) {
                granted = true;
            }
        }

        if (!granted) {
            showLocationPermissionDesc(cameraInfo, type);
        } else {
            locationPermissionGranted(cameraInfo, type);
        }
    }

    /**
     * Non-cancelable, so the user can only continue to the actual permission request.
     */
    private void showLocationPermissionDesc(CameraInfo cameraInfo, int type) {
        if (getActivity() == null) {
            return;
        }
        CommonUtils.showDialog(getActivity(),
                getString(com.elvifen.module_add_device.R.string.com_need_location_permission),
                (dialog, which) -> {
                    dialog.dismiss();
                    requestLocationPermission(cameraInfo, type);
                }, false);
    }

    private void requestLocationPermission(CameraInfo cameraInfo, int type) {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                locationPermissionGranted(cameraInfo, type);
            }

            @Override
            public void permissionDenied() {
                locationPermissionDenied();
            }
        }, permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Once coarse location is held, location services must be on as well, otherwise the GPS dialog
     * appears and the Wi-Fi check waits for the return from settings.
     */
    protected void locationPermissionGranted(CameraInfo cameraInfo, int type) {
        //授权成功后，再判断是否开启GPS，没开启就提示到设置中开启
        if (PermissionUtil.with(this).has("android.permission.ACCESS_COARSE_LOCATION")) {
            boolean isEnable = isLocationEnabled();
            if (!isEnable) {
                openGPSSettings();
            } else {
                checkWifiIsHuntWifi(cameraInfo, type);
            }
        } else {
            checkWifiIsHuntWifi(cameraInfo, type);
        }
    }

    /**
     * Re-checks location services so the dialog only appears while they are off.
     */
    private void openGPSSettings() {
        boolean isEnable = isLocationEnabled();
        if (!isEnable) {
            showGPSDialog();
        }
    }

    /**
     * The dialog is built once and reused on later calls.
     */
    private void showGPSDialog() {
        if (gpsDialog == null) {
            if (getActivity() != null) {
                gpsDialog =
                        CommonUtils.showDlg(getActivity(),
                                getString(com.elvifen.module_add_device.R.string.alert_tips),
                                getString(com.elvifen.module_add_device.R.string.device_location_warning),
                                getString(com.elvifen.module_add_device.R.string.com_ok),
                                gpsPositiveListener,
                                getString(com.elvifen.module_add_device.R.string.com_cancel),
                                gpsNegativeListener, false);
            }
        }
        gpsDialog.show();
    }

    /**
     * The Wi-Fi helper is created lazily and its change listener is registered once, to be
     * unregistered in onDestroy.
     */
    private void checkWifiIsHuntWifi(CameraInfo cameraInfo, int type) {
        if (wifiHelper == null) {
            wifiHelper = new WifiConnectHelper(getContext());
            wifiManager = wifiHelper.getWifiManager();
            wifiHelper.registerWifiChange();
        }

        WifiInfo wifiInfo = wifiHelper.getWifiManager().getConnectionInfo();
        // An empty BSSID on OPPO or vivo phones shows a dialog leading to app settings and stops
        // here.
        if (wifiInfo.getBSSID() != null && wifiInfo.getBSSID().length() == 0) {
            if (RomUtil.isOppo() || RomUtil.isVivo()) {
                CommonUtils.showDialog(getContext(),
                        getString(com.elvifen.module_add_device.R.string.alert_push_location),
                        (dialog, which) -> {
                            dialog.dismiss();
                            startAppSettings();
                        }, false);
                return;
            }
        }

        String current = wifiManager.getConnectionInfo().getSSID();
        // strip the surrounding quotes
        current = current.substring(1, current.length() - 1);
        if (cameraInfo == null) {
            return;
        }
        Logger.i("getWifiInfo", "wifiInfo=" + cameraInfo.getWifiName() + " current=" + current);
        // On a match, type 0 opens the device screen directly with vtk 4. Other types remember the
        // device and entry type, show loading and start the direct connect, whose success posts
        // message 100 to the Handler.
        if (cameraInfo.getWifiName().equals(current)) {
            isConnectFlag = true;
            if (type == 0) {
                Bundle bundle = new Bundle();
                cameraInfo.setVtk(4);
                bundle.putSerializable("cameraInfo", cameraInfo);
                ARouterUtil.goActivity("/app/device/hunt/activity", bundle);
                Logger.i("getWifiInfo", "预览喽 CameraInfo:" + GsonUtil.toJson(cameraInfo));
            } else {
                flagEntrance = type;
                currentInfoFlag = cameraInfo;
                showLoading(getString(R.string.alert_loading));
                FenrofenUser.getInstance().getPrtpDeviceController().startConnect(null, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        handler.sendEmptyMessage(100);
                    }

                    @Override
                    public void onFailed(String errorStr) {
                        dismissLoading();
                    }
                });
            }

        } else {
            isConnectFlag = false;
        }
        Logger.i("getWifiInfo",
                "isConnextFlag:" + isConnectFlag + " isFromWifiSettign:" + isFromWifiSetting);
        // BLE is tried only when the phone is on another network and this pass is not a return
        // from settings. For example, coming back from Wi-Fi settings still on the wrong network
        // only clears the flag.
        if (!isConnectFlag && !isFromWifiSetting) {
            checkBlePermission(cameraInfo);
        }
        // 还原标志位
        isFromWifiSetting = false;
    }

    /**
     * Reads the secure location_mode setting. A missing setting counts as disabled, and 0 means
     * off.
     */
    private boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            locationMode =
                    Settings.Secure.getInt(getContext().getContentResolver(), "location_mode");
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return false;
        }
        return locationMode != 0;
    }

    protected void locationPermissionDenied() {
        showLocationPermissionDialog();
    }

    /**
     * Cancel does nothing. OK opens this app's system settings, which also marks the visit for
     * onResume.
     */
    private void showLocationPermissionDialog() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(com.elvifen.module_add_device.R.string.alert_tips));
        builder.setMessage(getString(com.elvifen.module_add_device.R.string.alert_guide_grant_permissions));
        builder.setNegativeButton(getString(com.elvifen.module_add_device.R.string.com_cancel),
                (dialogInterface, i) -> {
                });
        builder.setPositiveButton(getString(com.elvifen.module_add_device.R.string.com_ok),
                (dialogInterface, i) -> {
                    startAppSettings();
                });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Created at field initialisation and drives the connect chain. Message 100 logs in with a
     * saved token or binds first. 200 logs in with the token just stored. 300 requests
     * capabilities. 500 parses them and opens the next screen. Each failure closes loading and
     * shows a toast.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 100: //摄像机连接成功
                    // The token key joins user ID, device ID and MMKV_TOKEN_HUNTING, so user 7
                    // with device "55" reads "755" plus that constant.
                    String token = MMKVUtil.getData(
                            FenrofenUser.getInstance().getUserInfo().getUserID()
                                    + currentInfoFlag.getDeviceID()
                                    + MMKVUtil.MMKV_TOKEN_HUNTING);
                    if (!TextUtils.isEmpty(token)) {
                        FenrofenUser.getInstance().getPrtpDeviceController().loginDevice(
                                String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),
                                token,
                                new FenrofenDeviceListener() {
                                    @Override
                                    public void onSuccess(String jsonStr) {
                                        handler.sendEmptyMessage(300);
                                    }

                                    @Override
                                    public void onFailed(String errorStr) {
                                        dismissLoading();
                                        ToastUtils.getInstance().showToast(getString(R.string.toast_login_fail));
                                    }
                                });
                    } else {
                        // Binding uses the device's relay license ID. A non-empty token in the
                        // reply is saved under the same key format that message 200 reads back.
                        FenrofenUser.getInstance().getPrtpDeviceController().bindDevice(
                                String.valueOf(
                                        FenrofenUser.getInstance().getUserInfo().getUserID()),
                                currentInfoFlag.getRelayLicenseID(), new FenrofenDeviceListener() {
                                    @Override
                                    public void onSuccess(String json) {
                                        Logger.i("PrtpDeviceController bindDevice:", json);
                                        if (!TextUtils.isEmpty(json)) {
                                            BaseJSONObject jsonObj = null;
                                            try {
                                                jsonObj = new BaseJSONObject(json);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            String token = jsonObj.optString("token");
                                            if (!TextUtils.isEmpty(token)) {
                                                String data = FenrofenUser.getInstance().getUserInfo()
                                                        .getUserID()
                                                        + currentInfoFlag.getDeviceID()
                                                        + MMKVUtil.MMKV_TOKEN_HUNTING;
                                                MMKVUtil.setData(data, token);
                                            }
                                        }
                                        // Message 200 is sent after any successful bind reply,
                                        // whether or not a token was found.
                                        handler.sendEmptyMessage(200);
                                    }

                                    @Override
                                    public void onFailed(String errorStr) {
                                        dismissLoading();
                                        ToastUtils.getInstance().showToast(getString(
                                                R.string.device_setting_geo_bind)+ getString(R.string.toast_fail));
                                    }
                                });
                    }
                    break;
                case 200: //绑定设备成功
                    FenrofenUser.getInstance().getPrtpDeviceController().loginDevice(
                            String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),
                            MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID()
                                    + currentInfoFlag.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING),
                            new FenrofenDeviceListener() {
                                @Override
                                public void onSuccess(String jsonStr) {
                                    handler.sendEmptyMessage(300);
                                }

                                @Override
                                public void onFailed(String errorStr) {
                                    dismissLoading();
                                    ToastUtils.getInstance()
                                            .showToast(getString(R.string.toast_login_fail));
                                }
                            });
                    break;
                case 300: //登录成功
                    // The capability JSON is moved to message 500 so the screen opens from the
                    // Handler.
                    FenrofenUser.getInstance().getCapability(0, new IGetCapabilityCallback() {
                        @Override
                        public void onSuccess(CameraInfo info) {
                            Message message2 = Message.obtain();
                            message2.what = 500;
                            message2.obj = GsonUtil.toJson(info);
                            handler.sendMessage(message2);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            dismissLoading();
                            ToastUtils.getInstance().showToast(getString(R.string.device_get_data_failed));
                        }
                    });
                    break;
                case 500:
                    dismissLoading();
                    Bundle bundle = new Bundle();
                    String parmasJson = (String) msg.obj;
                    CameraInfo cameraInfo = new CameraInfo();
                    // Entry type 1 only needs the device ID for the screenshots screen. Other
                    // types copy the parent device's Wi-Fi, vtk, type, ID, SN, name and MAC onto
                    // the parsed capabilities before opening settings.
                    JsonUtil.getCameraCapabilityPrtp(cameraInfo, parmasJson);
                    if (flagEntrance == 1) {
                        bundle.putString("deviceID", currentInfoFlag.getDeviceID());
                        bundle.putString("needDefault", "yes");
                        Intent intent =
                                new Intent(requireActivity(), ScreenShotsHuntActivity.class);
                        intent.putExtras(bundle);
                        requireActivity().startActivity(intent);
                    } else {
                        //维护父类的wifi信息
                        cameraInfo.setWifiName(currentInfoFlag.getWifiName());
                        cameraInfo.setVtk(currentInfoFlag.getVtk());
                        cameraInfo.setDevTypeID(currentInfoFlag.getDevTypeID());
                        cameraInfo.setDeviceID(currentInfoFlag.getDeviceID());
                        cameraInfo.setSnNum(currentInfoFlag.getSnNum());
                        cameraInfo.setDeviceName(currentInfoFlag.getDeviceName());
                        cameraInfo.setMac(currentInfoFlag.getMac());
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        bundle.putString("needDefault", "yes");
                        Intent intent = new Intent(requireActivity(), HuntCameraSettingActivity.class);
                        intent.putExtras(bundle);
                        requireActivity().startActivity(intent);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * The device object is changed only on confirm, which sets closePush to 1 and sends it. Cancel
     * leaves it untouched.
     */
    private void showSwitchPushDialog(CameraInfo cameraInfo) {
        CommonUtils.showSwitchPushDialog(requireActivity(),
                getString(R.string.alert_close_push_title),
                getString(R.string.alert_close_push_des),
                requireActivity().getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    cameraInfo.setClosePush(1);
                    homeViewModel.switchAlarmPush(cameraInfo);
                },
                requireActivity().getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(), true);
    }

    /**
     * Returns while a previous tool dialog is showing. The new dialog is centred at full width.
     */
    private void showSetAllDialog(CameraInfo cameraInfo, DeviceParams deviceParams) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(requireActivity(), R.style.PPSDialog);
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_home_set_all, null);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.y = 0;
        window.setAttributes(layoutParams);

        TextView tvDeviceName = dialog.findViewById(R.id.tvDeviceName);

        // NVR channels get a "-CH" suffix, so "Garage" channel 2 shows "Garage-CH2".
        if (cameraInfo.getNvrChannelId() > 0) {
            tvDeviceName.setText(cameraInfo.getDeviceName()
                    + "-CH" + cameraInfo.getNvrChannelId());
        } else {
            tvDeviceName.setText(cameraInfo.getDeviceName());
        }

        // Tags 1, 3 and 7 are always added. 0 needs an iothub device that allows control with slp
        // 1. 2, 4 and 6 need an unshared device in a family the user owns, 4 also needs a cloud
        // trial and 6 a non-zero feedback setting. 5 needs cloud playback. For example, a shared
        // device without cloud playback lists 1, 3 and 7.
        List<ToolItem> toolList = new ArrayList<>();
        if (FenrofenDeviceUtil.isIothub(cameraInfo) && cameraInfo.isAllowControl() && cameraInfo.getSlp() == 1) {
            //iothub 睡眠
            toolList.add(new ToolItem(0));
        }
        //通知
        toolList.add(new ToolItem(1));
        if (!cameraInfo.isShare()) {
            if (Preference.getPreference().getCurrentFamily() != null
                    && Preference.getPreference().getCurrentFamily().isOwner()) {
                toolList.add(new ToolItem(2));
            }
        }
        //消息
        toolList.add(new ToolItem(3));
        //体验中的云视频
        if (!cameraInfo.isShare()) {
            if (Preference.getPreference().getCurrentFamily() != null
                    && Preference.getPreference().getCurrentFamily().isOwner()
                    && cameraInfo.isCloudExperience()) {
                toolList.add(new ToolItem(4));
            }
        }
        if (FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo)) {
            //回看
            toolList.add(new ToolItem(5));
        }
        if (CustomUiManager.getShowFeedback(getActivity()) != 0) {
            if (!cameraInfo.isShare()) {
                if (Preference.getPreference().getCurrentFamily() != null
                        && Preference.getPreference().getCurrentFamily().isOwner()) {
                    toolList.add(new ToolItem(6));
                }
            }
        }
        toolList.add(new ToolItem(7));

        if (deviceParams != null) {
            // The sleep mode is copied before the adapter is built so the tool items show it.
            cameraInfo.setSleepModeByCode(deviceParams.getSleepMode());
        }
        RecyclerView recyclerTool = dialog.findViewById(R.id.recyclerTool);
        ToolItemAdapter adapter = new ToolItemAdapter(requireActivity(),
                cameraInfo, toolList);
        // Tags map to actions: 0 sleep switch, 1 push switch, 2 share, 3 messages, 4 cloud trial,
        // 5 cloud playback with type 2, 6 customer service or feedback, 7 device settings. The
        // dialog closes after any tap.
        adapter.setItemClickListener(item -> {
            if (item.getTag() == 0) {
                homeViewModel.switchCamera(cameraInfo, deviceParams);
            } else if (item.getTag() == 1) {
                if (cameraInfo.getClosePush() == 0) {
                    showSwitchPushDialog(cameraInfo);
                } else {
                    cameraInfo.setClosePush(0);
                    homeViewModel.switchAlarmPush(cameraInfo);
                }
            } else if (item.getTag() == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_share_type", 0);
                bundle.putLong("deviceID", Long.parseLong(cameraInfo.getDeviceID()));
                bundle.putSerializable("cameraInfo", cameraInfo);
                Intent intent = new Intent(requireActivity(), DeviceSettingShareActivity.class);
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
            } else if (item.getTag() == 3) {
                Bundle bundle = new Bundle();
                DeviceMessageStatus msgInfo = new DeviceMessageStatus();
                msgInfo.setDeviceUUID(cameraInfo.getDeviceUUID());
                msgInfo.setDeviceID(Long.parseLong(cameraInfo.getDeviceID()));
                msgInfo.setSnNum(cameraInfo.getSnNum());
                msgInfo.setUserAccount(cameraInfo.getUserAccount());
                msgInfo.setDeviceName(cameraInfo.getDeviceName());
                msgInfo.setEvt(cameraInfo.getEvt());
                bundle.putSerializable("msgInfo", msgInfo);
                Intent intent = new Intent(getActivity(), MessageDeviceActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 7);
            } else if (item.getTag() == 4) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                Intent intent = new Intent(requireActivity(), CloudExActivity.class);
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
            } else if (item.getTag() == 5) {
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                bundle.putInt("type", 2);
                ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle,
                        getActivity(),
                        10);
            } else if (item.getTag() == 6) {
                getCustomerServiceInfo(cameraInfo);
            } else if (item.getTag() == 7) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                bundle.putBoolean("FLAG_CHIME_SUB_DEVICE", true);
                ARouterUtil.goActivity("/app/device/set/activity", bundle);
            }
            dialog.dismiss();
        });
        recyclerTool.setAdapter(adapter);
        // The column count comes from CustomUiManager.
        recyclerTool.setLayoutManager(
                new StaggeredGridLayoutManager(CustomUiManager.getCameraSettingDialogColumnCount(),
                        StaggeredGridLayoutManager.VERTICAL));

    }

    /**
     * When customer service is supported, a non-empty customer ID opens the chat screen. A missing
     * ID, a failed query or an unsupported configuration all fall back to the feedback page.
     */
    private void getCustomerServiceInfo(BaseDeviceInfo deviceInfo) {
        String snNum = deviceInfo.getSnNum();
        String tp = deviceInfo.getTp();
        boolean is4G = DeviceType.is4GCamera(deviceInfo.getDevTypeID());
        if (ConfigUtils.getInstance().isSupportCustomerService(requireActivity())) {
            FenrofenUser.getInstance().getCustomerServiceInfo2(snNum, tp, is4G,
                    new IBaseModelCallback<CustomerInfo>() {
                        @Override
                        public void onSuccess(CustomerInfo customerInfo) {
                            if (customerInfo.getCustomerId() == null || customerInfo.getCustomerId()
                                    .isEmpty()) {
                                goFeedback(deviceInfo);
                            } else {
                                CustomerServiceActivity.start(requireActivity(),
                                        customerInfo.getCustomerId(), customerInfo.getWoNo(),
                                        customerInfo.getCloudType(), customerInfo.getBrand(), snNum,
                                        tp);
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            goFeedback(deviceInfo);
                        }
                    });
        } else {
            goFeedback(deviceInfo);
        }

    }

    /**
     * Device types 4 and 6 use help page 2, type 5 page 3, and types 7 and 18 page 6. Any other
     * type uses page 3 for low-power devices, otherwise page 1. The default branch casts to
     * CameraInfo, so callers must pass one there.
     */
    public void goFeedback(BaseDeviceInfo deviceInfo) {
        CommonUtils.getLangType(requireActivity());
        String link;
        switch (deviceInfo.getDevTypeID()) {
            case 4:
            case 6:
                link = getUrl(2);
                CommonWebViewActivity.createWebView(requireActivity(), link,
                        getResources().getString(R.string.com_doorbell), 1, 1,
                        deviceInfo.getSnNum(), deviceInfo.getTp(), deviceInfo.getDeviceName(), true);
                break;
            case 5:
                link = getUrl(3);
                CommonWebViewActivity.createWebView(requireActivity(), link,
                        getResources().getString(R.string.com_battery_camera), 1, 1,
                        deviceInfo.getSnNum(), deviceInfo.getTp(), deviceInfo.getDeviceName(), true);
                break;
            case 7:
            case 18:
                link = getUrl(6);
                CommonWebViewActivity.createWebView(requireActivity(), link,
                        getResources().getString(R.string.add_4g), 1, 1,
                        deviceInfo.getSnNum(), deviceInfo.getTp(), deviceInfo.getDeviceName(), true);
                break;
            default:
                if (FenrofenUser.getInstance().isLowPowerDevice((CameraInfo) deviceInfo)) {
                    link = getUrl(3);
                } else {
                    link = getUrl(1);
                }
                CommonWebViewActivity.createWebView(requireActivity(), link,
                        getResources().getString(R.string.com_camera), 1, 1,
                        deviceInfo.getSnNum(), deviceInfo.getTp(), deviceInfo.getDeviceName(), true);
                break;
        }
    }

    /**
     * Without a custom link the URL is apiServer + "/help/" + lang + "/" + type + ".html", for
     * example ".../help/en/3.html". A custom link not starting with "http" gets the apiServer
     * prefix, and one starting with it is used unchanged.
     */
    public String getUrl(int type) {
        Context context = getContext();
        String s = CustomUiManager.getHelpAndProblemFeedback(context, type);
        if (TextUtils.isEmpty(s)) {
            String lang = CommonUtils.getLangType(context);
            s = FenrofenSmartSdk.apiServer + "/help/" + lang + "/" + type + ".html";
        } else {
            if (!s.startsWith("http")) {
                s = FenrofenSmartSdk.apiServer + s;
            }
        }
        return s;
    }

    /**
     * Becomes true after the first successful firmware check, which stops later calls from
     * checking again.
     */
    private boolean hasCheckHuntingVersion = false;

    /**
     * Builds one Observable per stored device on the io scheduler and zips them. Each emits
     * exactly one DeviceUpgradeInfo: an empty one on missing version, error or failed download,
     * otherwise the check result once any download is written.
     */
    private void dealHuntingUpdate() {
        if (!hasCheckHuntingVersion) {
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                String huntDevice = MMKVUtil.getData(
                        FenrofenUser.getInstance().getUserInfo().getUserID()
                                + MMKVUtil.MMKV_HUNTING);
                Logger.i("dealHuntingUpdate", "huntDevice=" + huntDevice);
                if (huntDevice != null) {
                    try {
                        List<CameraInfo> mHuntDatas =
                                JsonUtil.getHuntCameraINfo(new BaseJSONArray(huntDevice));
                        if (mHuntDatas.size() == 0) {
                            return;
                        }

                        List<Observable<DeviceUpgradeInfo>> list = new ArrayList<>();
                        for (int i = 0; i < mHuntDatas.size(); i++) {
                            CameraInfo huntCamera = mHuntDatas.get(i);
                            list.add(Observable.create((ObservableOnSubscribe<DeviceUpgradeInfo>) emitter -> {
                                File file = new File(FileUtil.getInstance().getHuntFirmwarePath()
                                        + "/" + huntCamera.getSnNum());
                                String versionLocal = MMKVUtil.getData(
                                        "CACHE_FIRMWARE_VERSION_"
                                                + huntCamera.getSnNum());
                                // The first .bin file in the device's firmware folder overrides
                                // the cached version. For example, ".../SN1/1.2.3.bin" gives
                                // "1.2.3" after removing the last slash's prefix and the
                                // four-character extension.
                                if (file.exists()) {
                                    List<String> strings =
                                            FileUtil.getFilesAllName(FileUtil.getInstance()
                                                    .getHuntFirmwarePath() + "/" + huntCamera.getSnNum());
                                    if (strings != null) {
                                        for (String path : strings) {
                                            if (path.endsWith(".bin")) {
                                                int i1 = path.lastIndexOf("/");
                                                if (i1 >= 0) {
                                                    versionLocal = path.substring(i1 + 1, path.length() - 4);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                Logger.i("dealHuntingUpdate", "versionLocal=" + versionLocal);
                                // With no known local version nothing is checked and an empty info
                                // is emitted so the zip can still complete.
                                if (TextUtils.isEmpty(versionLocal)) {
                                    emitter.onNext(new DeviceUpgradeInfo());
                                    return;
                                }
                                FenrofenUser.getInstance()
                                        .checkNewFirmwareForDev(versionLocal, huntCamera.getSnNum(),
                                                "",
                                                new ICheckNewFirmwareForDevCallback() {
                                                    @Override
                                                    public void onSuccess(DeviceUpgradeInfo data) {
                                                        hasCheckHuntingVersion = true;
                                                        String url = data.getUpgradeUrl();
                                                        Logger.i("dealHuntingUpdate",
                                                                "checkNewFirmware success:"
                                                                        + huntCamera.getSnNum()
                                                                        + " url=" + url);
                                                        if (TextUtils.isEmpty(url)) {
                                                            emitter.onNext(data);
                                                        } else {
                                                            if (!TextUtils.isEmpty(
                                                                    data.getUpgradeDescription())) {
                                                                MMKVUtil.setData(
                                                                        "CACHE_HUNT_UPDATE_DES_"
                                                                                + huntCamera.getSnNum(),
                                                                        data.getUpgradeDescription());
                                                            }
                                                            File file = new File(
                                                                    FileUtil.getInstance()
                                                                            .getHuntFirmwarePath()
                                                                            + "/"
                                                                            + huntCamera.getSnNum());
                                                            File file2 = new File(
                                                                    FileUtil.getInstance()
                                                                            .getHuntFirmwarePath()
                                                                            + "/"
                                                                            + huntCamera.getSnNum()
                                                                            + "/"
                                                                            + data.getNewVersion()
                                                                            + ".bin");
                                                            // The device folder is cleared through FileUtil and
                                                            // recreated when absent, so after download it holds
                                                            // only the new version's files.
                                                            if (file.exists()) {
                                                                FileUtil.getInstance()
                                                                        .deleteFile(file);
                                                            }
                                                            if (!file.exists()) {
                                                                file.mkdir();
                                                            }
                                                            Request request =
                                                                    new Request.Builder().url(
                                                                            url).build();
                                                            FileUtil.okHttpClient.newCall(
                                                                            request)
                                                                    .enqueue(new Callback() {
                                                                        @Override
                                                                        public void onFailure(
                                                                                Call call,
                                                                                IOException e) {
                                                                            emitter.onNext(
                                                                                    new DeviceUpgradeInfo());
                                                                        }

                                                                        @Override
                                                                        public void onResponse(
                                                                                Call call,
                                                                                Response response) {
                                                                            try {
                                                                                if (response.code()
                                                                                        == 200) {
                                                                                    byte[] bytes =
                                                                                            response.body()
                                                                                                    .bytes();
                                                                                    Logger.i(
                                                                                            "dealHuntingUpdate",
                                                                                            "download success:"
                                                                                                    + huntCamera.getSnNum()
                                                                                                    + " url="
                                                                                                    + url);
                                                                                    // The bytes go to "<newVersion>.bin". An empty
                                                                                    // "<newVersion>.temp" file is then created beside
                                                                                    // it, and only afterwards is the info emitted.
                                                                                    BufferedSink sink =
                                                                                            Okio.buffer(
                                                                                                    Okio.sink(
                                                                                                            file2));
                                                                                    try {
                                                                                        sink.write(
                                                                                                bytes);
                                                                                    } finally {
                                                                                        sink.close();
                                                                                    }
                                                                                    File file3 =
                                                                                            new File(
                                                                                                    FileUtil.getInstance()
                                                                                                            .getHuntFirmwarePath()
                                                                                                            + "/"
                                                                                                            + huntCamera.getSnNum()
                                                                                                            + "/"
                                                                                                            + data.getNewVersion()
                                                                                                            + ".temp");
                                                                                    file3.createNewFile();
                                                                                    emitter.onNext(data);
                                                                                } else {
                                                                                    Logger.i(
                                                                                            "dealHuntingUpdate",
                                                                                            "download [server] error = "
                                                                                                    + response.code()
                                                                                                    + " "
                                                                                                    + response.message()
                                                                                                    + " url="
                                                                                                    + url);
                                                                                    emitter.onNext(
                                                                                            new DeviceUpgradeInfo());
                                                                                }
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                                Logger.i(
                                                                                        "dealHuntingUpdate",
                                                                                        "download [local exception] error = "
                                                                                                + e.getMessage()
                                                                                                + " url="
                                                                                                + url);
                                                                                emitter.onNext(
                                                                                        new DeviceUpgradeInfo());
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(int errCode,
                                                            String errorMsg) {
                                                        Logger.i("dealHuntingUpdate",
                                                                "checkNewFirmware error:"
                                                                        + huntCamera.getSnNum());
                                                        emitter.onNext(new DeviceUpgradeInfo());
                                                    }
                                                });
                            }).subscribeOn(Schedulers.io()));
                        }
                        // The zipped result is ignored. The subscription is kept only so onDestroy
                        // can dispose it.
                        if (!list.isEmpty()) {
                            downloadHuntingFirmwareDisposable = Observable.zip(list, objects -> true)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(b -> {
                                    }, error -> {
                                    });
                        }
                    } catch (JSONException e) {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * Only family owners with a logged-in user get a card. The cloud card needs a stored
     * CameraInfo under the user ID, a non-empty list and cloudAdCardShow. The discount card needs
     * the global banner flag and a non-empty list.
     */
    private void setAdCard(List<CameraInfo> cameraInfoList, boolean isSimpleList) {
        if (homeViewModel.currentFamily.getValue() == null
                || !homeViewModel.currentFamily.getValue().isOwner()) {
            return;
        }
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }
        CameraInfo data = GsonUtil.fromJson(
                MMKVUtil.getData(String.valueOf(FenrofenUser.getInstance()
                        .getUserInfo()
                        .getUserID())), CameraInfo.class);
        boolean adCloud = true;
        if (data == null) {
            adCloud = false;
        }
        if (cameraInfoList == null || cameraInfoList.size() <= 0) {
            adCloud = false;
        }
        if (!cloudAdCardShow) {
            adCloud = false;
        }
        boolean adDiscount = true;
        if (!DiscountsUtils.getShowDiscountsBanner()) {
            adDiscount = false;
        }
        if (cameraInfoList == null || cameraInfoList.size() <= 0) {
            adDiscount = false;
        }

        if (adCloud || adDiscount) {
            CameraInfo cameraInfo = new CameraInfo();
            // With both cards allowed a single card is added, and discount wins with adapterType
            // 4. devTypeID 500 is what the guide's layout listener skips.
            if (adDiscount) {
                cameraInfo.setAdapterType(4);
            } else {
                cameraInfo.setAdType(true);
            }
            cameraInfo.setDevTypeID(500);
            if (isSimpleList) {
                homeSimplifyAdapter.addAd(cameraInfo);
            } else {
                homeAdapter.addAd(cameraInfo);
            }
        }
    }

    /**
     * Any BLE link left from the connect flow is stopped, and device states are refreshed each
     * time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.stopConnect();
        }
        homeViewModel.refreshDeviceSt();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a settings screen re-runs the check for the same device and entry type.
        if (isFromWifiSetting) {
            getWifiInfo(currentInfoFlag, flagEntrance);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the link and detaches stateCallback so BLE events no longer reach this fragment
        // while it is paused.
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.stopConnect();
            DeviceBleHelper.getInstance()
                    .getDeviceNetConfigBle()
                    .unregisterStateCallback(stateCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending connect-chain messages are dropped so no step runs after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (downloadHuntingFirmwareDisposable != null) {
            downloadHuntingFirmwareDisposable.dispose();
        }
        if (blueToothStateReceiver != null) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(blueToothStateReceiver);
            }
        }
        if (wifiHelper != null) {
            wifiHelper.unRegisterWifiChange();
        }
    }

    private void updateCanOpenAiDevices() {
        // Passes 1 to getCanBindDeviceList. A non-empty list is handed to the full adapter without
        // a redraw, and errors are ignored.
        FenrofenUser.getInstance()
                .getCanBindDeviceList(1, new IServiceDeviceListCallback() {
                    @Override
                    public void onSuccess(ServiceDeviceCanBePurchased canBePurchased) {
                        if (canBePurchased != null && canBePurchased.getDeviceList() != null
                                && !canBePurchased.getDeviceList().isEmpty()) {
                            homeAdapter.setCanOpenAiList(canBePurchased.getDeviceList());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * Both buttons clear the two stored alarm entries, which lets setUserVisibleHint remove the
     * alarm row, and report the device's alarm status. Only the positive button also opens
     * detection settings.
     */
    private void showAlarmFrequentlyDialog(CameraInfo cameraInfo) {
        DialogUtils.showAlarmFrequent2(getContext(), cameraInfo.getDeviceName(),
                cameraInfo.getDeviceIcon(), (dialog, which) -> {
                    MMKVUtil.setData("SN_ALARM_FREQUENTLY_CAMERA_DATA", "");
                    MMKVUtil.setData("SN_ALARM_FREQUENTLY_DATA", "");
                    goSet(cameraInfo);
                    List<CameraInfo> cameraInfoList = new ArrayList<>();
                    cameraInfoList.add(cameraInfo);
                    setStatus(cameraInfoList);
                    dialog.dismiss();
                }, (dialog, which) -> {
                    List<CameraInfo> cameraInfoList = new ArrayList<>();
                    cameraInfoList.add(cameraInfo);
                    setStatus(cameraInfoList);
                    MMKVUtil.setData("SN_ALARM_FREQUENTLY_CAMERA_DATA", "");
                    MMKVUtil.setData("SN_ALARM_FREQUENTLY_DATA", "");
                    dialog.dismiss();
                });
    }

    /**
     * The current camera and a new controller are set on FenrofenUser before the screen opens.
     * Devices that support motion detection get the motion screen, others the PIR screen, both
     * with request code 65.
     */
    private void goSet(CameraInfo currentCameraInfo) {
        FenrofenUser.getInstance().setCameraInfo(currentCameraInfo);
        FenrofenDeviceController controller = new FenrofenDeviceController(currentCameraInfo);
        FenrofenUser.getInstance().setController(controller);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", currentCameraInfo);
        bundle.putString("type", "Home");
        intent.putExtras(bundle);

        if (FenrofenDeviceUtil.isSupportMotion(currentCameraInfo)) {
            //打开新界面
            intent.setClass(getContext(), MotionActivity.class);
            startActivityForResult(intent, 65);
        } else {
            intent.setClass(getContext(), PirActivity.class);
            startActivityForResult(intent, 65);
        }
    }

    /**
     * The results of the alarm status update are ignored.
     */
    private void setStatus(List<CameraInfo> deviceIdList) {
        FenrofenUser.getInstance()
                .setAlarmStatus(deviceIdList, new IStringResultCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSuccess(String str) {
                    }
                });
    }
}
