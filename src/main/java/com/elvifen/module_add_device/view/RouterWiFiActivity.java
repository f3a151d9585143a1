/*
 * Runs the router Wi-Fi step of adding a device and, alongside it, an optional Bluetooth device
 * search. The user enters or picks an SSID and password, and the injected RouterWiFiPresenter
 * decides where to go next, calling back into this view through the RouterWiFiContract.View
 * methods (go*Activity, refreshWifiList, showBtSearch and so on). Every onResume re-checks
 * location permission, and a granted check re-runs initData, which rescans Wi-Fi and, on first
 * entry only, starts the Bluetooth permission chain. That chain (checkBtPermission →
 * requestBlePermission → startScan) fills a shared bottom sheet with scanned devices and routes a
 * tapped device by its type. Results from later steps come back through onActivityResult, which
 * forwards RESULT_OK and closes this screen.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.WifiListSelectAdapter;
import com.elvifen.module_add_device.contract.RouterWiFiContract;
import com.elvifen.module_add_device.di.components.DaggerRouterWiFiComponent;
import com.elvifen.module_add_device.di.modules.RouterWiFiModule;
import com.elvifen.module_add_device.presenter.RouterWiFiPresenter;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.elvifen.module_add_device.view.dialog.BtDevicesBottomSheetDialog;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.ble.FenrofenBleDeviceUtils;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Implements the view side of the contract: the presenter reads the form through
 * getWifiName/getWifiPwd and pushes lists, dialogs and navigation back through the overridden
 * methods below.
 */
public class RouterWiFiActivity extends BaseActivity implements RouterWiFiContract.View {
    @BindView(R2.id.wifi_name_et)
    public EditText wifi_name_et;
    @BindView(R2.id.pwd_et)
    public EditText pwd_et;
    /**
     * Its tag holds a Boolean that showPwd sets and onPwdChk casts back. initView calls
     * showPwd(true) so the tag is set before the first tap.
     */
    @BindView(R2.id.tv_pwd_chk)
    public ImageView tv_pwd_chk;
    @BindView(R2.id.tv_check_pwd)
    public TextView tv_check_pwd;
    @BindView(R2.id.tv_alert)
    public TextView tv_alert;
    /**
     * initView swaps this image for the 5G artwork when the presenter reports 5G support.
     */
    @BindView(R2.id.iv_only_support_4g)
    public ImageView iv_only_support_4g;
    @BindView(R2.id.tv_top_title)
    public TextView tv_top_title;
    /**
     * Shows how many Bluetooth devices the bottom sheet holds. addBtDevice2 makes it visible and
     * the scan's finish callback hides it.
     */
    @BindView(R2.id.tv_submit_litter)
    public TextView tv_submit_litter;
    /**
     * Badge that openBt shows while Bluetooth is not ready to scan. startScan and the scan finish
     * callback hide it again.
     */
    @BindView(R2.id.iv_submit_litter)
    public ImageView iv_submit_litter;

    /**
     * Assigned only in showSelectWifiPop. refreshDialogWifiList dereferences it, so the picker
     * dialog must be built before the presenter delivers its list.
     */
    private RecyclerView mRecyclerView;
    private WifiListSelectAdapter wifiListSelectAdapter;
    /**
     * initData runs again on every resume that finds location granted, so this flag keeps
     * requestSearchBt to the first run in this activity instance.
     */
    private boolean isFirstEnter = true;
    final String LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    @Inject
    RouterWiFiPresenter presenter;

    /**
     * Set on the first location denial or when the GPS dialog appears. After that,
     * handleLocationPermission stops showing the rationale snackbar and request on each resume.
     */
    private boolean haveDeniedPermission;
    /**
     * Built once by showGPSDialog and reused on later calls.
     */
    private CustomDialog gpsDialog;
    private boolean toLocationSet;
    /**
     * Set just before leaving for app or location settings from the Bluetooth flow. onResume
     * clears it and re-runs checkBtPermission once on return.
     */
    private boolean isCheckPermission;
    /**
     * Backs the picker RecyclerView. The item click handler indexes into it with the adapter
     * position.
     */
    private List<ScanResult> wifiCurrentList = new ArrayList<>();
    private TextView mTvRouter;

    /**
     * Rebuilt on every showSelectWifiPop call. The item click handler dismisses whichever instance
     * was built last.
     */
    private ButtomFullDialogView selectWifiDialogView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_list_new);
        setToolBarColorWhite();
        // Injection must finish before any presenter call below, because every following step goes
        // through the presenter field.
        DaggerRouterWiFiComponent
                .builder()
                .routerWiFiModule(new RouterWiFiModule(this))
                .build()
                .inject(this);
        mTvRouter = findViewById(R.id.tv_router);

        // Kept in a field so onSaveInstanceState can copy the three keys it needs from the launch
        // extras.
        bundle = getIntent().getExtras();
        // After recreation, the saved state holds only the three keys written by
        // onSaveInstanceState. The presenter then sees those instead of the full launch extras.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
        presenter.getUtilsSharedPreference();
        presenter.registerQuitChangeReceiver();
        presenter.postDistributionTokenData();
        initView();

        // The sound pool is set up only when the voice setting returns 1 and the presenter reports
        // no 5G support. onPause releases it under the voice condition alone.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            if (!presenter.isSupport5G()) {
                // 只支持2.4G的设备需要发声提示
                presenter.initSoundPlay();
            }
        }

        mTvRouter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so the help screen is not started twice.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }

                Intent intent = new Intent(RouterWiFiActivity.this, RouterSettingQuestionActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Called from every onResume. On Android 10 and later both fine and coarse location must be
     * granted, while older versions need only coarse. A granted result goes to permissionGranted,
     * which re-runs initData.
     */
    private void handleLocationPermission() {
        boolean needCheck;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上需同时具有两项定位权限
            needCheck = !(rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION));
        } else {
            needCheck = !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (needCheck) {
            if (!haveDeniedPermission) {
                // 用户已拒绝过权限时，不再展示提示页
                showLocationPermissionDesc();
            }
        } else {
            permissionGranted();
        }
    }

    /**
     * Requests both location permissions on every version. The callbacks clear the rationale
     * snackbar and forward to the activity's own handlers. The RouterWiFiActivity.this qualifier
     * is needed because an unqualified call would resolve to the callback's same-named method and
     * recurse.
     */
    private void requestLocationPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                RouterWiFiActivity.this.permissionGranted();
            }
            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                RouterWiFiActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Shows the rationale snackbar at the same moment the system dialog is requested, so the
     * explanation sits behind the prompt.
     */
    private void showLocationPermissionDesc() {
        SnackBarUtil.show(this, findViewById(android.R.id.content),
                getString(R.string.com_location_using_ins_title), getString(R.string.com_need_my_location_permission));
        requestLocationPermission();
    }

    /**
     * The Wi-Fi helper is set up first, then the change receiver and the scan are started. GPS
     * state and Wi-Fi-enabled checks follow. The Bluetooth search is started once per activity
     * instance.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        presenter.initWifiHelper();
        presenter.registerWiFiChangeReceiver();
        presenter.startScanWifi();
        requestGPSInfo();
        checkWifi();
        if (isFirstEnter) {
            isFirstEnter = false;
            requestSearchBt();
        }


    }

    /**
     * Proceeds only when the stored IS_BT_FIRST value is 1, and a missing key counts as 1. It then
     * sizes the Bluetooth icon, initialises DeviceNetConfigBle with the application context and
     * enters the Bluetooth permission check.
     */
    private void requestSearchBt() {
        if (MMKVUtil.getIntData("IS_BT_FIRST", 1) == 1&&checkAutoBtConfigEnable()) {
            // 只有第一次弹出权限
            ivSubmit.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams ivlp = ivSubmit.getLayoutParams();
            // These are raw pixel sizes, because LayoutParams take pixels. showHideBtScanningFlag,
            // by contrast, converts its padding from dp.
            ivlp.width = 80;
            ivlp.height = 80;
            ivSubmit.setLayoutParams(ivlp);
            ivSubmit.setScaleType(ImageView.ScaleType.CENTER_CROP);
            DeviceNetConfigBle.init(getApplication());
            checkBtPermission();
        }

    }

    private boolean checkAutoBtConfigEnable() {
        return true;
    }

    /**
     * Also re-run from onActivityResult when the location settings screen closes. Wi-Fi info is
     * fetched when coarse location is not granted or location services are on. Only the case of
     * permission granted with location off asks the presenter to open GPS settings.
     */
    private void requestGPSInfo() {
        // GPS 定位
        if (!PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION)||presenter.isLocationEnabled()) {
            presenter.getWifiInfo();
        } else {
            // 已有定位权限但定位未开启
            presenter.openGPSSettings();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // In switch-Wi-Fi mode the title and the connect button are relabelled. Otherwise the
        // add-device setup title is used.
        if (presenter.isSwitchWifi) {
            setTitle("WIFI" + getString(R.string.com_connect));
            TextView view = findViewById(R.id.btn_connect);
            view.setText(getString(R.string.com_setting));
        } else {
            setTitle(getString(R.string.add_wifi_setup));
        }
        // Pre-fills the form from the current connection before the password listener is attached,
        // so this first fill does not go through pwdChangedListener.
        presenter.getWifiInfo();
        // 主页面密码编辑框
        pwd_et.addTextChangedListener(pwdChangedListener);
        // Starts with the password visible and sets the Boolean tag that onPwdChk depends on.
        showPwd(true);

        // wifi列表
        ListView mListView = (ListView) findViewById(R.id.listview);
        //ListView的数据绑定
        stringArrayAdapter = new MyArrayAdapter<String>(this, R.layout.item_wifi, new ArrayList<String>());
        // The list starts empty. refreshWifiList clears and refills it with the current connection
        // as row 0 and scan results after it.
        mListView.setAdapter(stringArrayAdapter);
        // Hidden from the start, but its click handler below is still wired.
        tv_check_pwd.setVisibility(View.GONE);

        tv_check_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!NoDoubleClickUtil.isDoubleClick()) {
                    String ssid = String.valueOf(getWifiName());
                    String password = String.valueOf(getWifiPwd());
                    // An empty SSID shows a toast and stops. An empty password returns silently.
                    // Only with both present does the presenter test the connection.
                    if (ssid == null || ssid.isEmpty()) {
                        showToast(getResources().getString(R.string.toast_ssid_null));
                        return;
                    }
                    if (TextUtils.isEmpty(password)) {
                        return;
                    }
                    presenter.connectCheckWifi(ssid, password);
                }
            }
        });
        // For 5G-capable devices the 2.4G-only alert is hidden and the title and illustration
        // switch to the 5G variants.
        if (presenter.isSupport5G()) {
            // 支持5G
            tv_top_title.setText(getString(R.string.com_add_device_select_wifi_5g));
            tv_alert.setVisibility(View.GONE);
            iv_only_support_4g.setImageResource(R.drawable.ic_router_wifi_5g);
        }
    }


    private void handleCenterClick(View v) {
        presenter.onCenterClick();
    }

    private void checkWifi() {
        WifiManager wm = presenter.getWifiManager();
        // Acts only when a WifiManager exists and Wi-Fi is off. The bottom dialog is inflated once
        // and reused on later calls.
        if (wm != null && !wm.isWifiEnabled()) {
            if (showPermissionDialogView == null) {
                View rootView = LayoutInflater.from(RouterWiFiActivity.this).inflate(R.layout.bottom_dialog_permissons_wifi, null);
                showPermissionDialogView = new ButtomFullDialogView(RouterWiFiActivity.this, rootView, true);

                ImageView iv_x = (ImageView) rootView.findViewById(R.id.iv_x);
                // Stored in fields so the dialog views stay reachable after this method returns.
                tv_permisssons_status_1 = (TextView) rootView.findViewById(R.id.tv_permisssons_status_1);
                tv_permisssons_status_allow = (TextView) rootView.findViewById(R.id.tv_permisssons_status_allow);
                // 已允许状态的文字
                tv_permisssons_status_allow.setText(getString(R.string.com_permissons_allow) + "√");


                // The transparent backdrop and the close icon both just dismiss the dialog.
                rootView.findViewById(R.id.v_tran).setOnClickListener(new View.OnClickListener() {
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
                    public void onClick(View view) {
                        // Opens the system Wi-Fi settings and closes the prompt. The next resume
                        // runs initData, and with it checkWifi, again.
                        if (!NoDoubleClickUtil.isDoubleClick()) {
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                            showPermissionDialogView.dismiss();
                        }
                    }
                });
            }

            // Returns early so an already visible prompt is not shown a second time when checkWifi
            // runs on each resume.
            if (showPermissionDialogView != null && showPermissionDialogView.isShowing()) {
                return;
            }
            showPermissionDialogView.show();
        }


    }


    /**
     * Re-runs the full initData sequence, reveals the change-network button, then refreshes the
     * pre-filled Wi-Fi info once more.
     */
    protected void permissionGranted() {
        initData();
        findViewById(R.id.tv_change_wifi).setVisibility(View.VISIBLE);
        presenter.getWifiInfo();
    }

    @Override
    protected void permissionDenied() {
        // The guide dialog appears once per activity instance. Later denials are silent, and
        // handleLocationPermission also stops re-requesting.
        if (!haveDeniedPermission) {
            // 只在第一次拒绝时弹出引导框
            haveDeniedPermission = true;
            showLocationPermissionDialog();
        }
    }

    private void showLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_tips));
        builder.setMessage(getString(R.string.alert_guide_grant_permissions));
        // The cancel button adds nothing beyond the default dismiss. The dialog is non-cancelable,
        // so the user must pick a button.
        builder.setNegativeButton(getString(R.string.com_cancel), (dialog, which) -> {

        });
        builder.setPositiveButton(getString(R.string.com_ok), (dialog, which) -> {
            startAppSettings();
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Opens this app's details page. Any permission change made there is picked up by the onResume
     * checks on return.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void finish() {
        // The base finish runs first, then the presenter is told to finish.
        super.finish();
        presenter.finish();
    }

    private MyArrayAdapter<String> stringArrayAdapter;
    /**
     * Clearing the field does not overwrite a stored password. setWifiPwd from the picker also
     * passes through here, so picking a network with a stored password saves that pair again.
     */
    public TextWatcher pwdChangedListener = new TextWatcher() {
        /**
         * 内容改变之前调用
         */
        @Override
        public void beforeTextChanged(CharSequence arg0, int start, int count, int after) {
        }

        /**
         * 内容改变时调用
         */
        @Override
        public void onTextChanged(CharSequence arg0, int start, int before, int count) {
        }

        /**
         * 内容改变之后调用，非空时保存wifi密码
         * */
        @Override
        public void afterTextChanged(Editable arg0) {
            if (arg0.toString().length() > 0) {
                presenter.saveSSIDPassword(getWifiName(), getWifiPwd());
            }

        }
    };

    @Override
    public void goDeviceOperationActivity(Bundle bundle) {
        // Each go* method uses a request code that onActivityResult matches. The explicit codes
        // 35, 57, 60 and 66 and any unknown code share the default branch, which forwards
        // RESULT_OK and closes this screen.
        intoNextStep(DeviceOperationActivity.class, bundle, 57);
    }

    @Override
    public void goLightDistributionActivity(Bundle bundle) {
        intoNextStep(LightDistributionActivity.class, bundle, 66);
    }

    @Override
    public void goApConnectActivity(Bundle mBundle) {
        intoNextStep(ApConnectActivity.class, mBundle, 0);
    }

    @Override
    public void goSmartWiFiActivity(Bundle mBundle) {
        intoNextStep(SmartWiFiActivity.class, mBundle, 35);
    }

    @Override
    public void goBtConfigNetActivity(Bundle mBundle) {
        // Uses the same target activity and request code as goSmartWiFiActivity.
        intoNextStep(SmartWiFiActivity.class, mBundle, 35);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter receivers are released first. The bottom sheet is cancelled and cleared, the
        // Bluetooth state receiver is unregistered if listenBluetoothState ever registered it, and
        // any running BLE scan is stopped.
        presenter.unRegisterReceiver();
        if (btDevicesBottomSheetDialog != null) {
            btDevicesBottomSheetDialog.cancel();
            btDevicesBottomSheetDialog = null;
        }
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver);
        }
        if(DeviceBleHelper.getInstance().getDeviceNetConfigBle()!=null){
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopScan();
        }
    }

    @OnClick({R2.id.tv_pwd_chk})
    public void onPwdChk() {
        // The cast needs the Boolean tag set by showPwd. A true tag means the password is
        // currently visible, so the toggle passes its negation.
        boolean chk = (Boolean) tv_pwd_chk.getTag();
        showPwd(!chk);
    }

    /**
     * The argument true shows the password as plain text and false masks it. Each branch puts the
     * cursor back at the end of the text after the input type changes.
     */
    private void showPwd(boolean chk) {
        tv_pwd_chk.setTag(Boolean.valueOf(chk));
        if (!chk) {// 隐藏密码
            tv_pwd_chk.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_sercert);
            pwd_et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            Editable pwd_text = pwd_et.getText();
            Selection.setSelection(pwd_text, pwd_text.length());
        } else {// 显示密码
            pwd_et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            Editable pwd_text = pwd_et.getText();
            Selection.setSelection(pwd_text, pwd_text.length());
            tv_pwd_chk.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_see);
        }
    }


    @OnClick({R2.id.tv_change_wifi})
    public void onChangeWiFiClick() {
        if (!NoDoubleClickUtil.isDoubleClick()) {
            // The double-click guard stops two picker dialogs from being built, since
            // showSelectWifiPop creates a new one each time.
            showSelectWifiPop();
        }


    }


    @OnClick({R2.id.btnNext})
    public void btnNextClick(View v) {
        // The presenter validates the form and calls back one of the go*Activity methods or a
        // dialog method.
        presenter.clickNext();
    }

    @OnClick({R2.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Location is re-checked on every resume, so returning from settings with permission now
        // granted continues the flow.
        super.onResume();
        handleLocationPermission();

        // The flag is consumed before the check, so checkBtPermission runs once per return from
        // the settings screens.
        if (isCheckPermission) {
            isCheckPermission = false;
            checkBtPermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 and the default branch both pass RESULT_OK up and finish, so a completed
        // add unwinds back through this screen.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
            // A picked network arrives as a ScanResult parcelable under the "ScanResult" key. A
            // null intent is ignored.
            case 9://选择的wifi
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        ScanResult scanResult = bundle.getParcelable("ScanResult");
                        presenter.setWifiByScanResult(scanResult);
                    }

                }
                break;
            // The result code is not examined. Returning from location settings simply re-runs the
            // GPS and Wi-Fi check.
            case ActivityType.ACTICITY_LOCARION://去定位的设置页面
                requestGPSInfo();
                break;
            case 35:
            case 57:
            case 60:
            case 66:
            default:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again when the user comes back from a later screen, so each return is
        // recorded as a new entry.
        EventRecorder.recordEnterRouterWifi();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the voice condition from onCreate, so the sound pool is released whenever the
        // setting returns 1.
        if (CustomUiManager.getAddDeviceVoice(RouterWiFiActivity.this) == 1) {
            presenter.releasePool();
        }
        // Any BLE scan stops when the screen is left. initData skips requestSearchBt after first
        // entry, so only the isCheckPermission path or the Bluetooth-on broadcast starts it again.
        if(DeviceBleHelper.getInstance().getDeviceNetConfigBle()!=null){
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopScan();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only three keys survive recreation, with defaults used when the launch bundle lacks
        // them. An absent deviceTypeID is saved as 2, and one of 7 stays 7. Other extras, such as
        // a "data" device, are not carried over.
        if (bundle != null) {
            boolean apMode = bundle.getBoolean("ApMode", false);
            int deviceTypeId = bundle.getInt("deviceTypeID", 2);
            int disType = bundle.getInt("DistributionType", 2);
            outState.putBoolean("ApMode", apMode);
            outState.putInt("deviceTypeID", deviceTypeId);
            outState.putInt("DistributionType", disType);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Limits the Bluetooth-denied settings dialog to the first denial in this activity instance.
     */
    private boolean isFirstSetBle = true;
    private Bundle bundle;
    private BleSearchDeviceFragment bleSearchDeviceFragment;
    /**
     * Tracks the toolbar and status bar colour last applied by closeBtSearch or showBtResultTitle.
     */
    private int curBgColor;

    @Override
    public void showBtSearch(final RouterWiFiContract.BtStateCallback callback, Bundle bundle) {
        View container = findViewById(R.id.container);
        // Returns early if the search fragment is already on screen, so a second call does not
        // replace it or rebind the callback.
        if (container.getVisibility() == View.VISIBLE) return;
        FragmentManager fm = getSupportFragmentManager();
        bleSearchDeviceFragment = BleSearchDeviceFragment.newInstance(bundle);
        // Forwards each fragment UI event to the presenter's callback, tolerating a null callback.
        bleSearchDeviceFragment.setUiStateCallback(new BleSearchDeviceFragment.UiStateCallback() {
            @Override
            public void onStateChanged(int currentState) {
                if (callback != null) {
                    callback.onStateChange(currentState);
                }
            }

            @Override
            public void onDeviceSearched(FenrofenBleDevice device) {
                if (callback != null) {
                    callback.onDeviceSearched(device);
                }
            }

            @Override
            public void onScanChanged(boolean isScanning) {
                if (callback != null) {
                    callback.onScanChanged(isScanning);
                }
            }
        });
        fm.beginTransaction()
                .replace(R.id.container, bleSearchDeviceFragment)
                .commit();
        // The search container replaces the Wi-Fi input area. closeBtSearch reverses both
        // visibility changes.
        container.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_input_wifi).setVisibility(View.GONE);
    }

    private boolean createBtDialog() {

        // Returns true only when it creates the sheet, which tells the caller to show it. The
        // sheet field is shared with createBtDialog2, so whichever runs first fixes the
        // constructor and the click routing.
        if (btDevicesBottomSheetDialog == null) {
            btDevicesBottomSheetDialog = new BtDevicesBottomSheetDialog(this);
            btDevicesBottomSheetDialog.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // A tapped device goes to the Wi-Fi list step with Bluetooth distribution and
                    // the device under the "data" key.
                    FenrofenBleDevice fenrofenBleDevice = (FenrofenBleDevice) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", fenrofenBleDevice);
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                    start2Activity(AddDeviceGetWifiListActivity.class, bundle);
                }
            });
            return true;
        }
        return false;
    }

    private BtDevicesBottomSheetDialog btDevicesBottomSheetDialog;

    @Override
    public void addBtDevice(FenrofenBleDevice device) {
        // The first device creates and shows the sheet. Later devices are added only while it is
        // visible, so devices found after the user dismisses it are not added.
        if (createBtDialog()) {
            btDevicesBottomSheetDialog.addDevice(device);
            btDevicesBottomSheetDialog.show();
        } else {
            if (btDevicesBottomSheetDialog.isShowing()) {
                btDevicesBottomSheetDialog.addDevice(device);
            }
        }
    }

    @Override
    public void showHideBtScanningFlag(final boolean isShow) {

        // Visibility is compared first, so repeated calls with the same flag do not reload the
        // animation. The padding of 12 dp is converted to pixels for this screen's density.
        if (ivSubmit != null) {
            if (isShow) {
                if (ivSubmit.getVisibility() != View.VISIBLE) {
                    int padding = DisplayUtil.dpToPx(this, 12);
                    ivSubmit.setPadding(padding, padding, padding, padding);
                    Glide.with(this)
                            .load(R.drawable.ic_bt_scanning)
                            .into(ivSubmit);
                    ivSubmit.setVisibility(View.VISIBLE);
                }
            } else {
                if (ivSubmit.getVisibility() != View.GONE) {
                    ivSubmit.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void closeBtSearch() {
        View container = findViewById(R.id.container);
        container.setVisibility(View.GONE);
        if (bleSearchDeviceFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            // commitAllowingStateLoss lets the fragment hide even if state has already been saved,
            // where a plain commit would throw. The fragment is hidden, not removed.
            fm.beginTransaction()
                    .hide(bleSearchDeviceFragment).commitAllowingStateLoss();
        }

        findViewById(R.id.ll_input_wifi).setVisibility(View.VISIBLE);
        setTitle(getString(R.string.add_wifi_setup));

        // Restores the white toolbar and status bar used by the Wi-Fi form, undoing
        // showBtResultTitle.
        curBgColor = com.fenrofen.base.R.color.bg_color_white;
        setToolBarColorSingle(curBgColor);
        StatusBarUtils.initStatusBar(this, toolbarLayout, curBgColor, false);
    }

    @Override
    public void showBtResultTitle() {
        setTitle(getString(R.string.device_bluetooth_search_device));

        // Switches the toolbar and status bar to the home background while Bluetooth results are
        // shown.
        curBgColor = com.fenrofen.base.R.color.bg_color_home;

        setToolBarColorSingle(curBgColor);
        StatusBarUtils.initStatusBar(this, toolbarLayout, curBgColor, false);
    }

    @Override
    public String getWifiName() {
        return wifi_name_et.getText().toString();
    }

    @Override
    public String getWifiPwd() {
        return pwd_et.getText().toString();
    }

    @Override
    public void setWifiName(String name) {
        // Plain setters. Setting the password fires pwdChangedListener, which saves the pair when
        // the text is non-empty.
        wifi_name_et.setText(name);
    }

    @Override
    public void setWifiPwd(String pwd) {
        pwd_et.setText(pwd);
    }

    @Override
    public void showGPSDialog() {
        // Marks the permission as handled so handleLocationPermission stops showing the rationale
        // while GPS is the remaining problem.
        haveDeniedPermission = true;
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_location_warning),
                    getString(R.string.com_ok), gpsPositiveListener,
                    getString(R.string.com_cancel), gpsNegativeListener,
                    false);
        }
        gpsDialog.show();
    }

    @Override
    public void showLocationDialog() {
        // Dismisses the prompt and opens the app details page, so the user can grant location
        // there.
        CommonUtils.showDialog(this, getString(R.string.alert_push_location), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            startAppSettings();
        }, false);
    }

    @Override
    public void showNetworkDialog() {
        // Informational only. The single button dismisses and the dialog stays cancelable.
        CommonUtils.showDialog(this, getResources().getString(R.string.add_connect_wifi_des),
                (d, j) -> d.dismiss(), true);
    }

    /**
     * GPS打开监听
     */
    DialogInterface.OnClickListener gpsPositiveListener = (dialogInterface, i) -> {
        // 打开定位页
        dialogInterface.dismiss();
        // Starting settings for a result makes onActivityResult run requestGPSInfo when the user
        // returns.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, ActivityType.ACTICITY_LOCARION);
    };

    /**
     * Cancelling only closes the dialog, and the GPS state stays unchanged.
     */
    DialogInterface.OnClickListener gpsNegativeListener = (dialogInterface, i) -> dialogInterface.dismiss();


    @Override
    public void refreshWifiList(final List<ScanResult> scanResults, final WifiInfo connectedWifiInfo) {
        // Posted to the UI thread because the adapter and its ListView may only be changed there.
        runOnUiThread(() -> {
            stringArrayAdapter.clear();
            int linkWifiFrequency = connectedWifiInfo.getFrequency();
            // Bands by MHz: 2000–3000 inclusive is labelled 2.4G, 4901–5899 is labelled 5G, and
            // anything else shows the raw number. For example, 2437 gives 【2.4G】, 5180 gives 【5G】
            // and 5955 gives 【5955】.
            if (linkWifiFrequency >= 2000 && linkWifiFrequency <= 3000) {
                stringArrayAdapter.add("当前连接：" + connectedWifiInfo.getSSID() + "【2.4G】");
            } else if (linkWifiFrequency > 4900 && linkWifiFrequency < 5900) {
                stringArrayAdapter.add("当前连接：" + connectedWifiInfo.getSSID() + "【5G】");
            } else {
                stringArrayAdapter.add("当前连接：" + connectedWifiInfo.getSSID() + "【" + linkWifiFrequency + "】");
            }
            // Scan rows are numbered from 1 after the current-connection row, as in "1.
            // HomeNet【2.4G】". MyArrayAdapter parses back the text between the first space and the
            // first 【 of each row.
            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult wifi = scanResults.get(i);
                int frequency = wifi.frequency;
                if (frequency >= 2000 && frequency <= 3000) {
                    stringArrayAdapter.add((i + 1) + ". " + wifi.SSID + "【2.4G】");
                } else if (frequency > 4900 && frequency < 5900) {
                    stringArrayAdapter.add((i + 1) + ". " + wifi.SSID + "【5G】");
                } else {
                    stringArrayAdapter.add((i + 1) + ". " + wifi.SSID + "【" + frequency + "】");
                }
            }
            stringArrayAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showLoadView() {
        showLoading();
    }

    @Override
    public void showConnectChimeFailed() {
        dismissLoading();
        showToast(R.string.toast_connect_fail);
    }

    @Override
    public void goChimeReset(Bundle bundle) {
        intoNextStep(ResetDeviceActivity.class, bundle, 60);
    }

    /**
     * Colours rows of the debug Wi-Fi list. Row 0 is yellow and the rest white, and a row whose
     * parsed SSID equals the entered name turns red, overriding the yellow.
     */
    class MyArrayAdapter<T> extends ArrayAdapter<T> {
        public MyArrayAdapter(Context context, int resource, List<T> arr) {
            super(context, resource, arr);
        }

        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {
            TextView v = (TextView) super.getView(arg0, arg1, arg2);
            v.setTextColor(Color.WHITE);
            if (arg0 == 0) {
                v.setTextColor(Color.YELLOW);
            }
            String item = v.getText().toString();
            // Takes the text from the first space to the first 【. For "3. Office【5G】" that is
            // "Office". Every row built by refreshWifiList contains 【, which this substring needs.
            String afterItme = item.substring(item.indexOf(" ") + 1, item.indexOf("【"));
            if (afterItme.equals(wifi_name_et.getText().toString())) {
                v.setTextColor(Color.RED);
            }
            return v;

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the presenter's periodic Wi-Fi refresh while the screen is hidden. initData
        // restarts scanning on the next resume with granted location.
        presenter.stopRefreshWifi();
    }

    private void showSelectWifiPop() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.pop_select_wifi_list, null);
        // A new dialog is built on each call. The list arrives later through
        // refreshDialogWifiList, which fills mRecyclerView assigned here.
        selectWifiDialogView = new ButtomFullDialogView(this, rootView, true);

        // 一些控件
        TextView refreshView = (TextView) rootView.findViewById(R.id.tv_refresh);
        ImageView changeView = (ImageView) rootView.findViewById(R.id.tv_change);
        View transparentView = rootView.findViewById(R.id.v_tran);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        RelativeLayout rlNoDevice = (RelativeLayout) rootView.findViewById(R.id.rl_no_device);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Asks the presenter for the scan list. Its answer comes back through
        // refreshDialogWifiList, and the refresh button repeats the request.
        presenter.getWifiList();
        transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWifiDialogView.dismiss();
            }
        });
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    presenter.getWifiList();
                }
            }
        });
        // Leaves for system Wi-Fi settings and closes the picker. On return, onResume re-runs the
        // Wi-Fi checks.
        changeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(wifiSettingsIntent);
                    selectWifiDialogView.dismiss();
                }
            }
        });
        selectWifiDialogView.show();
    }

    @Override
    public void refreshDialogWifiList(final List<ScanResult> scanResults, final WifiInfo connectedWifiInfo) {
        runOnUiThread(() -> {
            // A null or empty result clears the current list and returns. Otherwise a fresh
            // adapter is built over the presenter's list on every delivery.
            wifiCurrentList.clear();
            if(scanResults==null||scanResults.size()<=0){
                return;
            }
            Logger.d("wifi----",scanResults.size()+"---size");
            wifiCurrentList = scanResults;
            wifiListSelectAdapter = new WifiListSelectAdapter(wifiCurrentList, R.layout.wifi_list_item, presenter.isSupport5G());
            mRecyclerView.setAdapter(wifiListSelectAdapter);
            wifiListSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int pos) {
                    if (wifiCurrentList.get(pos) == null) return;

                    ScanResult scanResult = wifiCurrentList.get(pos);
                    int frequency = scanResult.frequency;
                    // Devices without 5G support refuse networks in the 4901–5899 MHz band. For
                    // example, a tap on a 5745 MHz entry only shows a toast and leaves the picker
                    // open.
                    if (!presenter.isSupport5G()) {
                        if (frequency > 4900 && frequency < 5900) {
                            showToast(getString(R.string.com_wifi_list_select_24_hz));
                            return;
                        }
                    }
                    // The picker closes before the same-network check, so tapping the already
                    // entered SSID just closes it.
                    if (selectWifiDialogView != null) {
                        selectWifiDialogView.dismiss();
                    }

                    String ssid = scanResult.SSID;
                    String pwd = presenter.getPwd(ssid);
                    if (getWifiName().equals(ssid)) {
                        return;
                    }
                    // The SSID is passed through the presenter's filter, and entries reading
                    // "unknown ssid" in any case are ignored.
                    String filterSSID = presenter.dealSSID(ssid);
                    if ("unknown ssid".equalsIgnoreCase(filterSSID.trim())) return;

                    setWifiName(filterSSID);
                    // With no stored password the field is cleared, so the previous network's
                    // password does not carry over.
                    if (pwd != null && !pwd.isEmpty()) {
                        setWifiPwd(pwd);
                    } else {
                        setWifiPwd("");
                    }
                }
            });
        });
    }


    // 权限申请弹框
    private ButtomFullDialogView showPermissionDialogView;
    /**
     * Built once by showPermissionDialog and refreshed by updatePermissionUi. It lists location
     * services and the Bluetooth adapter as two rows.
     */
    private ButtomFullDialogView showPermissionBtDialogView;

    /**
     * Action row of the Wi-Fi-off prompt, opening system Wi-Fi settings.
     */
    private TextView tv_permisssons_status_1;

    private TextView tv_permisssons_status_allow;


    /**
     * Without Bluetooth permission this shows the static icon, whose tap opens the permission
     * dialog, and explains and requests it. With permission it goes on to request it and scan.
     */
    private void checkBtPermission() {
        // Refreshes the permission dialog rows first, which does nothing until that dialog has
        // been built.
        updatePermissionUi();
        boolean hasBtPermisson = false;
        // Android 12 and later need both BLUETOOTH_CONNECT and BLUETOOTH_SCAN. Earlier versions
        // check the legacy BLUETOOTH permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasBtPermisson = rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT) &&
                    rxPermissions.isGranted(Manifest.permission.BLUETOOTH_SCAN);
        } else {
            hasBtPermisson = rxPermissions.isGranted(Manifest.permission.BLUETOOTH);
        }

        if (!hasBtPermisson) {
            openBt();
            showBleDialog();
        } else {
            requestBlePermission();
        }
    }




    private void openBt() {
        // Shows the static Bluetooth icon with its badge. A tap opens the permission dialog, which
        // does not turn Bluetooth on by itself.
        GeneralGlideShowUtil.toImgShow(ivSubmit, R.drawable.ic_add_bt_router);

        iv_submit_litter.setVisibility(View.VISIBLE);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPermissionDialog();
            }
        });

    }

    /**
     * Builds the permission set by SDK level to match checkBtPermission. On grant, the scan starts
     * after a 200 ms delay posted to the handler. On denial, the settings guide appears only the
     * first time.
     */
    private void requestBlePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        } else {
            permissions = new String[]{Manifest.permission.BLUETOOTH};
        }

        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                // The snackbar shown by showBleDialog is cleared on either outcome.
                SnackBarUtil.dismissSnackBar();
                // 延时后开始扫描
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startScan();
                    }
                }, 200);

            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                if (isFirstSetBle) {
                    isFirstSetBle = false;
                    showBlePermissionDeniedDialog();
                }
            }
        }, permissions);
    }

    private void showBleDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content),
                getString(R.string.com_ble_using_ins_title), getString(R.string.com_need_ble_permission));
        requestBlePermission();
    }

    private void showBlePermissionDeniedDialog() {
        CommonUtils.showPermissionInsDialog(this,
                Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b><br>" + getString(R.string.com_need_ble_permission)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Flagged so that returning from app settings makes onResume run
                        // checkBtPermission again.
                        isCheckPermission = true;
                        startAppSettings();
                    }
                }, true);
    }


    private void showPermissionDialog() {
        if (showPermissionBtDialogView == null) {
            View rootView = LayoutInflater.from(RouterWiFiActivity.this).inflate(R.layout.bottom_dialog_permissons, null);
            showPermissionBtDialogView = new ButtomFullDialogView(RouterWiFiActivity.this, rootView, true);

            // Row 1 covers location services and row 2 the Bluetooth adapter. Each has an action
            // text and an "allowed √" text that updatePermissionUi switches between.
            ImageView iv_x = (ImageView) rootView.findViewById(R.id.iv_x);
            tv_permisssons_bt_status_1 = (TextView) rootView.findViewById(R.id.tv_permisssons_status_1);
            tv_permisssons_bt_status_2 = (TextView) rootView.findViewById(R.id.tv_permisssons_status_2);
            tv_permisssons_bt_status_allow = (TextView) rootView.findViewById(R.id.tv_permisssons_status_allow);
            tv_permisssons_bt_status_allow2 = (TextView) rootView.findViewById(R.id.tv_permisssons_status_allow2);
            // 已允许状态的文字
            tv_permisssons_bt_status_allow.setText(getString(R.string.com_permissons_allow) + "√");
            tv_permisssons_bt_status_allow2.setText(getString(R.string.com_permissons_allow) + "√");


            rootView.findViewById(R.id.v_tran).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPermissionBtDialogView.dismiss();
                }
            });

            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPermissionBtDialogView.dismiss();
                }
            });

            tv_permisssons_bt_status_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    // Returning from location settings triggers both the onActivityResult GPS
                    // re-check and a Bluetooth permission re-check in onResume.
                    isCheckPermission = true;
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, ActivityType.ACTICITY_LOCARION);

                }
            });
            tv_permisssons_bt_status_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    // The state receiver is registered before the enable request, so the later
                    // STATE_ON broadcast reaches it and continues to checkBtPermission.
                    listenBluetoothState();
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    //设置监听的包名
                    enableBtIntent.putExtra(Intent.EXTRA_PACKAGE_NAME, getPackageName());
                    startActivity(enableBtIntent);

                }
            });
            showPermissionBtDialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    DeviceNetConfigBle.bleEnable();
                }
            });
        }
        // Syncs the rows with the current Bluetooth and location state each time the dialog is
        // requested. This may dismiss it at once if nothing is missing.
        updatePermissionUi();
        if (showPermissionBtDialogView != null && showPermissionBtDialogView.isShowing()) {
            return;
        }
        showPermissionBtDialogView.show();
    }

    private TextView tv_permisssons_bt_status_1;
    private TextView tv_permisssons_bt_status_2;
    private TextView tv_permisssons_bt_status_allow;
    private TextView tv_permisssons_bt_status_allow2;

    private BlueToothStateReceiver blueToothStateReceiver;

    /**
     * Returns until the Bluetooth permission dialog exists. Each row shows "allowed" when its
     * condition holds and the action text otherwise, and the dialog closes itself once both hold.
     */
    private void updatePermissionUi() {
        if (showPermissionBtDialogView == null) {
            return;
        }
        boolean allPermissionOpen = true;

        // Bluetooth on hides the row-2 action and the icon, while Bluetooth off shows both. For
        // example, Bluetooth on with location off leaves row 1 actionable and the dialog open.
        boolean checkBtEnable = DeviceNetConfigBle.bleEnable();
        if (checkBtEnable) {
            tv_permisssons_bt_status_allow2.setVisibility(View.VISIBLE);
            tv_permisssons_bt_status_2.setVisibility(View.GONE);


            ivSubmit.setVisibility(View.GONE);
        } else {

            allPermissionOpen = false;


            tv_permisssons_bt_status_allow2.setVisibility(View.GONE);
            tv_permisssons_bt_status_2.setVisibility(View.VISIBLE);

            ivSubmit.setVisibility(View.VISIBLE);
        }

        // Uses the same test as requestGPSInfo: location counts as satisfied when coarse
        // permission is missing or location services are on.
        if (!PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION) || isLocationEnabled()) {

            tv_permisssons_bt_status_allow.setVisibility(View.VISIBLE);
            tv_permisssons_bt_status_1.setVisibility(View.GONE);
        } else {

            allPermissionOpen = false;


            tv_permisssons_bt_status_allow.setVisibility(View.GONE);
            tv_permisssons_bt_status_1.setVisibility(View.VISIBLE);
        }

        if (allPermissionOpen) {
            if (showPermissionBtDialogView != null && showPermissionBtDialogView.isShowing()) {
                showPermissionBtDialogView.dismiss();
            }
        }
    }

    /**
     * Reads the system LOCATION_MODE setting and treats any mode other than off as enabled. If the
     * setting is missing, the error is logged and false is returned.
     */
    private boolean isLocationEnabled() {
        boolean result = false;
        try {
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            result = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        return result;
    }


    private void listenBluetoothState() {
        // Registers at most one receiver per activity instance, matching the single unregister in
        // onDestroy.
        if (blueToothStateReceiver != null) {
            return;
        }
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blueToothStateReceiver, filter);
    }

    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every state change refreshes the dialog rows. Only STATE_ON continues to
            // checkBtPermission, which with permission granted ends in startScan.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int blueToothState = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, 0);
                updatePermissionUi();
                if (blueToothState == BluetoothAdapter.STATE_ON) {
                    btOn();
                }

            }
        }
    }

    /**
     * Bluetooth turning on restarts the whole permission check instead of scanning directly.
     */
    private void btOn() {
        checkBtPermission();
    }


    private void startScan() {
        //没打开蓝牙
        if (!DeviceNetConfigBle.bleEnable()) {

            openBt();
            listenBluetoothState();
            return;
        }


        // The animated icon marks an active scan. Tapping it reopens the device sheet once one
        // exists.
        GeneralGlideShowUtil.toImgShowGif(ivSubmit, R.drawable.ic_add_bt_router2);
        iv_submit_litter.setVisibility(View.GONE);

        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btDevicesBottomSheetDialog != null) {
                    btDevicesBottomSheetDialog.show();
                }
            }
        });
        // The timeout is 100 * 1000 ms, which is 100 seconds, after which the finish callback
        // runs.
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().setScanDeviceTimeoutMs(100 * 1000);
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().scanDevice(new DeviceScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void scanning(FenrofenBleDevice device) {
                // Each device reported during the scan is logged as JSON and passed to
                // addBtDevice2, which filters it and updates the sheet.
                Logger.i(TAG,"blue----"+ GsonUtil.toJson(device));


                addBtDevice2(device);

            }

            @Override
            public void finish(Set<FenrofenBleDevice> scanResult) {
                // On completion the device Wi-Fi scan is stopped, the static icon is restored and
                // both badges are hidden.
                DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopDeviceWifiScan();
                GeneralGlideShowUtil.toImgShow(ivSubmit, R.drawable.ic_add_bt_router);
                tv_submit_litter.setVisibility(View.GONE);
                iv_submit_litter.setVisibility(View.GONE);


            }
        });
    }

    /**
     * Same lazy pattern as createBtDialog, but built with mode 1, and taps are routed by
     * enterBtActivity according to device type.
     */
    private boolean createBtDialog2() {
        if (btDevicesBottomSheetDialog == null) {
            btDevicesBottomSheetDialog = new BtDevicesBottomSheetDialog(this, 1);
            btDevicesBottomSheetDialog.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    FenrofenBleDevice fenrofenBleDevice = (FenrofenBleDevice) adapter.getItem(position);
                    enterBtActivity(fenrofenBleDevice);
                }
            });
            return true;
        }
        return false;
    }

    private void enterBtActivity(FenrofenBleDevice fenrofenBleDevice) {

        // Checks are tried in order. A base-capable device goes to base selection first when the
        // account has a BLE base or NVR, even if a later branch would also match its type.
        if (FenrofenBleDeviceUtils.isSupportBase(fenrofenBleDevice) && CommonUtils.hasBleBaseOrNvr()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", fenrofenBleDevice);
            bundle.putInt("baseType", 1);
            start2Activity(SelectAddToBaseActivity.class, bundle);
        } else if (FenrofenBleDeviceUtils.getDeviceType(fenrofenBleDevice) == 16) {
            Bundle bundle = new Bundle();

            String sn = fenrofenBleDevice.getSn();

            GetScanCodeDeviceStatus mGetScanCodeDeviceStatus = new GetScanCodeDeviceStatus(sn, "", "", "", "", "",-1, 16,"");

            bundle.putInt("deviceTypeID", 16);
            bundle.putInt("SCAN_CODE", 1);


            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            bundle.putSerializable("SCAN_DEVICE_STATUS", mGetScanCodeDeviceStatus);
            start2Activity(BleSearchDeviceActivity.class, bundle);
        } else if (DeviceType.is4GCamera(FenrofenBleDeviceUtils.getDeviceType(fenrofenBleDevice))) {
            Bundle bundle = new Bundle();
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            String sn = fenrofenBleDevice.getSn();
            GetScanCodeDeviceStatus mGetScanCodeDeviceStatus = new GetScanCodeDeviceStatus(sn, "", "", "", "", "",-1, 7,"");

            bundle.putInt("deviceTypeID", 7);
            bundle.putInt("SCAN_CODE", 1);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            bundle.putBoolean("isapnInfo", false);
            bundle.putParcelable("data", fenrofenBleDevice);
            bundle.putSerializable("SCAN_DEVICE_STATUS", mGetScanCodeDeviceStatus);
            start2Activity(SmartWiFiActivity.class, bundle);


        } else {
            // A btWifiMode of 1 opens a new instance of this Wi-Fi screen carrying the device. Any
            // other value goes to the Wi-Fi list step with the series-specific bundle.
            int btWifiMode = fenrofenBleDevice.getBtWifiMode();

            if (btWifiMode == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                bundle.putParcelable("data", fenrofenBleDevice);
                start2Activity(RouterWiFiActivity.class, bundle);
            } else {



                Bundle bundle = new Bundle();
                bundle = DeviceSeriesTypeHelper.setBundle(FenrofenBleDeviceUtils.getdeviceTypeSeriesId(fenrofenBleDevice), bundle);
                bundle.putParcelable("data", fenrofenBleDevice);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                start2Activity(AddDeviceGetWifiListActivity.class, bundle);


            }
        }
    }

    private void addBtDevice2(FenrofenBleDevice device) {
        // Devices whose type resolves to -1 never reach the sheet or the count badge.
        if (!checkBtDevice(device))
            return;
        if (createBtDialog2()) {
            btDevicesBottomSheetDialog.addDevice(device);
            btDevicesBottomSheetDialog.show();
        } else {
            if (btDevicesBottomSheetDialog.isShowing()) {
                btDevicesBottomSheetDialog.addDevice(device);
            }
        }
        btDevicesBottomSheetDialog.addDevice(device);
        // The badge shows the size of the sheet's device list as text, for example "3" after three
        // devices are accepted.
        if (btDevicesBottomSheetDialog.getDevices() != null && btDevicesBottomSheetDialog.getDevices().size() > 0) {
            tv_submit_litter.setVisibility(View.VISIBLE);
            tv_submit_litter.setText( btDevicesBottomSheetDialog.getDevices().size()+"");
        }
    }

    /**
     * Accepts a device unless its type resolves to -1.
     */
    private boolean checkBtDevice(FenrofenBleDevice device) {

        int deviceType = FenrofenBleDeviceUtils.getDeviceType(device);
        if (deviceType == -1) {
            return false;
        } else {
            return true;
        }
    }

}
