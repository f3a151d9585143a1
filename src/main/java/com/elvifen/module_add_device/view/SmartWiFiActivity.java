/*
 * Drives the countdown screen shown while a device is being added: it shows tips chosen by device
 * type, counts down from MAX_TIME seconds, and lights step icons (search, cloud, init) as the
 * presenter or the scan-code flow reports progress. The injected presenter holds the shared state
 * (device type, scan data, distribution type, finish flags) and calls back through the
 * SmartWiFiContract.View methods, most of which open a result screen and finish. A single Handler
 * sequences the work on the main thread: a one-second tick for the timer, a five-second poll of
 * device status for scan-code adds, then token sending and cloud registration. A persisted marker
 * records that an add is pending and is cleared whenever a result screen is opened.
 */
package com.elvifen.module_add_device.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.SmartWiFiContract;
import com.elvifen.module_add_device.di.components.DaggerSmartWiFiComponent;
import com.elvifen.module_add_device.di.modules.SmartWiFiModule;
import com.elvifen.module_add_device.presenter.SmartWiFiPresenter;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SmartWiFiActivity extends BaseActivity implements SmartWiFiContract.View {
    @Inject
    SmartWiFiPresenter presenter;

    private ImageView mIvLittleSearch;
    private ImageView mIvLittleCloud;
    private ImageView mIvLittleInit;
    private ImageView mIvLoading;
    private ImageView mIvLoadingMiddle;
    private TextView mTvTime;
    private TextView mTvMsg1;
    private TextView mTvMsg2;
    private TextView mTvMsg3;
    /**
     * Seconds left on the countdown; reset to MAX_TIME on each new intent and shown as mm:ss by
     * getTime.
     */
    private int time = MAX_TIME;
    public static final int MAX_TIME = 130;

    /**
     * Handler message codes for the scan-code flow; they share listHandler with the
     * UPDATE_PROGRESS tick (300), so all codes must stay distinct.
     */
    public static final int SCAN_GET_STATUS = 4097;
    public static final int SCAN_SEND_TOKEN = 4098;
    public static final int SCAN_SEND_ONLINE = 4099;
    @BindView(R.id.iv_play_sound)
    ImageView ivPlaySound;
    private Disposable safePwdDisposable;
    /**
     * Extras of the launching intent; reused when the safe-password event reopens the scan result
     * screen and when a scan add moves on to room setup.
     */
    private Bundle bundle;
    @BindView(R.id.tvDeviceRegister)
    TextView tvDeviceRegister;
    @BindView(R.id.v_1)
    View v_1;
    @BindView(R.id.v_2)
    View v_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_wifi);
        setToolBarColorWhite();
        // Injection must come before initData because every later step reads the presenter.
        DaggerSmartWiFiComponent.builder().smartWiFiModule(new SmartWiFiModule(this)).build().inject(this);
        initData(savedInstanceState);
        initView();
        // Voice guidance runs only when the add-device voice setting is 1; otherwise the sound
        // button is hidden, and onSoundClick, onResume and onPause repeat the same check.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundPlay();
        } else {
            ivPlaySound.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        // After the activity is recreated the saved state wins over the original extras, so the
        // presenter restores what it stored in onSaveInstanceState.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
        presenter.registP2PAllReadyReceiver();
        presenter.initSearchDeviceParams();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extraBundle = intent.getExtras();
        // Dropping the pending tick before re-posting keeps a single one-second chain; without it
        // two chains would run and the timer would count down twice as fast.
        listHandler.removeMessages(300);
        presenter.initData(this, extraBundle);
        presenter.startSearchDevice();
        time = MAX_TIME;
        listHandler.sendEmptyMessageDelayed(300, 1000);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_connect_network));
        mIvLittleSearch = findViewById(R.id.iv_little_search);
        mIvLittleCloud = findViewById(R.id.iv_little_cloud);
        mIvLittleInit = findViewById(R.id.iv_little_init);
        mIvLoading = findViewById(R.id.iv_loading);
        mTvTime = findViewById(R.id.tv_time);
        mTvMsg1 = findViewById(R.id.tv_msg1);
        mTvMsg2 = findViewById(R.id.tv_msg2);
        mTvMsg3 = findViewById(R.id.tv_msg3);
        mIvLoadingMiddle = findViewById(R.id.iv_loading_middle);

        // Alternate styling when the CustomUiManager flag is set: lighter tip text, the first tip
        // centred with 30dp side margins, and gray step connectors that registerCloud later
        // recolours.
        if (CustomUiManager.isArenti()) {
            mTvMsg1.setTextColor(getResources().getColor(R.color.font_light_2));
            mTvMsg2.setTextColor(getResources().getColor(R.color.font_light_2));
            mTvMsg3.setTextColor(getResources().getColor(R.color.font_light_2));
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) mTvMsg1.getLayoutParams();
            ll.gravity = Gravity.CENTER_HORIZONTAL;
            ll.leftMargin = AppUtil.dp2px(this, 30f);
            ll.rightMargin = AppUtil.dp2px(this, 30f);
            mTvMsg1.setLayoutParams(ll);
            v_1.setBackgroundColor(getResources().getColor(R.color.font_gray));
            v_2.setBackgroundColor(getResources().getColor(R.color.font_gray));
        }
        GeneralGlideShowUtil.toImgShowGif(mIvLoading, R.drawable.add_device_loading);

        // Tips depend on the device type, checked in this order: 4G camera, type ID 104, type ID
        // 11, then the UI flag, else the three generic tips; an empty string blanks a line.
        if (DeviceType.is4GCamera(presenter.getDeviceTypeID())) {
            mTvMsg1.setText("• " + getResources().getString(R.string.device_sure_blue_light));
            mTvMsg2.setText("• " + getResources().getString(R.string.com_add_4g_device_tip3));
            mTvMsg3.setText("");
        } else if (presenter.getDeviceTypeID() == 104) {
            mTvMsg1.setText(getResources().getString(R.string.device_sure_blue_light));
            mTvMsg2.setText(getResources().getString(R.string.device_sure_light_click_power));
            mTvMsg3.setText("");
        } else if (presenter.getDeviceTypeID() == 11) {
            mTvMsg1.setText("• " + getResources().getString(R.string.add_power_on_nvr_des_title));
            mTvMsg2.setText("");
            mTvMsg3.setText("");
        } else if (CustomUiManager.isArenti()) {
            mTvMsg1.setText(getResources().getString(R.string.add_search_smart_tips));
            mTvMsg2.setText("");
            mTvMsg3.setText("");
        } else {
            mTvMsg1.setText(getResources().getString(R.string.com_add_device_tip1));
            mTvMsg2.setText(getResources().getString(R.string.com_add_device_tip2));
            mTvMsg3.setText(getResources().getString(R.string.com_add_device_tip3));
        }

        // For an NVR channel add the register step is relabelled.
        if (presenter.isNvrChannel) {
            tvDeviceRegister.setText(getString(R.string.add_register_to_nvr));
        }

        // The toolbar back button and the hardware back key both go through the confirm dialog
        // instead of leaving straight away.
        ivBack.setOnClickListener(v -> showTips());
        presenter.startSearchDevice();
        // Starts the countdown; the first tick arrives after one second, so the first value
        // written is 02:09 (130 - 1 = 129 = 2 min 9 s).
        listHandler.sendEmptyMessageDelayed(300, 1000);

        // Stays -1 for non-scan adds and is stored in the pending-add record below.
        String sn = "-1";
        if (presenter.isScan) {
            // Without the scanned status there is nothing to add, so the screen closes before
            // subscribing to the bus or writing the record.
            if (presenter.getScanCodeDeviceStatus == null) {
                finish();
                return;
            }
            sn = presenter.getScanCodeDeviceStatus.getSn();
            // For a scan distribution, a device already online (status 1) skips polling: the
            // search icon lights and the token is sent at once; otherwise the search icon goes
            // gray and status polling starts.
            if (presenter.distributionType == Distribution.DISTRIBUTION_SCAN) {
                if (presenter.getScanCodeDeviceStatus.getStatus() == 1) {
                    isOnline = true;
                    listHandler.sendEmptyMessage(SCAN_SEND_ONLINE);
                    addDevice(presenter.getScanCodeDeviceStatus.getSn());
                } else {
                    GeneralGlideShowUtil.toImgShow(mIvLittleSearch, R.drawable.ic_add_wired_device_loading_little_search_gray);
                    listHandler.sendEmptyMessage(SCAN_GET_STATUS);
                }
            }
        }
        // On a SafePwd event from the bus the screen shows the wrong-password toast, reopens the
        // scan result screen with the launch extras and closes; the subscription is disposed in
        // onDestroy.
        safePwdDisposable = RxBus.getInstance().toObservable(RxEvent.SafePwd.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pwd -> {
                    CommonUtils.showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                    start2Activity(ScanCodeResultShowActivity.class, bundle);
                    finish();
                });
        // Persists a record of this pending add (serial, code "300", current time, distribution)
        // under a fixed key; goSearchDeviceFailedActivity, goSearchDeviceActivity,
        // goAddNvrResultActivity and goAddToBaseResultActivity reset it to an empty string.
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", GsonUtil.toJson(new ConnectFailToServerBean(sn, "300", "添加过，结果不确定", System.currentTimeMillis(), Distribution.fromLocal(presenter.distributionType))));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initView returned early for a scan add without
        // status and never subscribed.
        if (null != safePwdDisposable && !safePwdDisposable.isDisposed()) {
            safePwdDisposable.dispose();
        }
        // Stops any Bluetooth network-config connection still open, then unregisters the receiver
        // the presenter registered in initData.
        if (DeviceBleHelper.getInstance().getDeviceNetConfigBle() != null) {
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopConnect();
        }
        presenter.unRegistP2PAllReadyReceiver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen reporting success passes its result data up and this screen closes too,
        // so the chain unwinds together.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    private void showTips() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.alert_cancel_connect),
                getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                },
                getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back shows the confirm dialog rather than falling through to the default key handling.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showTips();
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path ends here: release stops the handler and marks the search finished, then
        // the presenter is told the activity is finishing; listHandler is null afterwards.
        release();
        presenter.activityFinish();
    }

    /**
     * Returns back_home = 3 to the caller as an OK result and closes.
     */
    public void onRefreshClick() {
        Bundle backBundle = new Bundle();
        Intent intent = new Intent();
        backBundle.putInt("back_home", 3);
        intent.putExtras(backBundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    final int UPDATE_PROGRESS = 300;

    /**
     * Set when the scanned device reports status 1; in scan mode findDevice lights the search icon
     * only when this is true.
     */
    private boolean isOnline = false;

    private Handler listHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages arriving while the view is closed or the presenter is waiting are dropped
            // and not re-posted, so a timer tick dropped here ends the countdown and a dropped
            // status poll ends polling.
            if (isViewClose() || presenter.isWaiting()) {
                return false;
            }
            switch (msg.what) {
                case SCAN_SEND_ONLINE:
                    findDevice();
                    break;
                case SCAN_GET_STATUS:
                    // Polls only when the scan data carries a license ID; with none, polling
                    // stops.
                    if (!TextUtils.isEmpty(presenter.getScanCodeDeviceStatus.getLicenseID())) {
                        getDeviceStatusGet(presenter.getScanCodeDeviceStatus.getLicenseID());
                    }
                    break;
                case SCAN_SEND_TOKEN:
                    registerCloud();
                    break;
                case UPDATE_PROGRESS:
                    // Each tick subtracts one second; for example time 61 becomes 60 and shows
                    // 01:00.
                    time = time - 1;
                    mTvTime.setText(getTime());
                    // At 0 the search counts as finished; only NVR-channel and add-to-base flows
                    // are sent to the failure screen from this branch.
                    if (time <= MAX_TIME && time > 0) {
                        listHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 1000);
                    } else {
                        presenter.isFinishSearch = true;
                        if (isViewClose() || isFinishing() || isDestroyed()) {
                            return false;
                        }
                        if (presenter.isNvrChannel || presenter.canAddToBase) {
                            goSearchDeviceFailedActivity(presenter.getBundle());
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @OnClick(R.id.iv_play_sound)
    public void onSoundClick(View view) {
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.clickSoundIcon();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterDeviceAdd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundIcon();
        }
        // On return after the countdown ran out or the search finished, the presenter reloads the
        // device list.
        if (time == 0 || presenter.isFinishSearch) {
            presenter.getMyDeviceList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.releasePool();
        }
    }

    /**
     * Outside scan mode the search step lights unconditionally; in scan mode only once the device
     * was seen online.
     */
    @Override
    public void findDevice() {
        if (presenter.isScan) {
            if (isOnline) {
                GeneralGlideShowUtil.toImgShow(mIvLittleSearch, R.drawable.ic_add_wired_device_loading_little_search);
            }
        } else {
            GeneralGlideShowUtil.toImgShow(mIvLittleSearch, R.drawable.ic_add_wired_device_loading_little_search);
        }
    }

    @Override
    public void registerCloud() {
        // 注册到云端
        if (isViewClose() || isFinishing() || isDestroyed()) {
            return;
        }
        GeneralGlideShowUtil.toImgShow(mIvLittleCloud, R.drawable.ic_add_wired_device_loading_little_cloud);
        GeneralGlideShowUtil.toImgShow(mIvLoadingMiddle, R.drawable.add_wired_device_loading_cloud);
        if (CustomUiManager.isArenti()) {
            v_1.setBackgroundColor(getResources().getColor(R.color.color_main));
        }
    }

    @Override
    public void initDevice() {
        // 正在初始化设备
        if (isViewClose() || isFinishing() || isDestroyed()) {
            return;
        }
        GeneralGlideShowUtil.toImgShow(mIvLittleInit, R.drawable.ic_add_wired_device_loading_little_init);
    }

    @Override
    public void setRoundProgress(int progress) {
        // Maps progress on the 130-second scale to a percent for the log only, with integer
        // division: 65 gives 50, 129 gives 99.
        int i = (progress * 100) / 130;
        Logger.i(TAG, "setRoundProgress: " + i);
    }

    @Override
    public void goSearchDeviceFailedActivity(Bundle bundle) {
        // 添加失败
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
        Logger.i("aaaa---", "" + presenter.deviceTypeID);
        // Add-to-base and non-scan adds open SearchDeviceFailedActivity; scan adds open
        // ScanSearchDeviceFailedActivity with SCAN_SET_CODE 2; all use request code 35.
        if (presenter.canAddToBase) {
            start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
        } else {
            if (presenter.isScan) {
                bundle.putInt("SCAN_SET_CODE", 2);
                start2ActivityForResult(ScanSearchDeviceFailedActivity.class, bundle, 35);
            } else {
                start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
            }
        }
        this.finish();
    }

    @Override
    public void goSearchDeviceActivity(Bundle bundle) {
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
        // A scan add continues to room setup with the launch extras plus the presenter's current
        // camera info, not the passed bundle; other adds go to SearchDeviceActivity with the
        // passed bundle and report OK.
        if (presenter.isScan) {
            this.bundle.putSerializable("cameraInfo", presenter.currentAddCameraInfo);
            this.start2Activity(AddDeviceSetRoomActivity.class, this.bundle);
        } else {
            Intent intent = new Intent(SmartWiFiActivity.this, SearchDeviceActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 35);
            setResult(Activity.RESULT_OK);
        }
        this.finish();
    }

    @Override
    public void goAddNvrResultActivity(Bundle bundle) {
        // NVR添加通道响应
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
        Intent intent = new Intent(SmartWiFiActivity.this, AddNvrResultActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 35);
        setResult(Activity.RESULT_OK);
        this.finish();
    }

    @Override
    public void goAddToBaseResultActivity(Bundle bundle) {
        // 添加基站结果
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
        bundle.putString("isSetRoom", "isSetRoom");
        ARouterUtil.goActivity("/app/device/guide/right/activity", bundle);
        setResult(Activity.RESULT_OK);
        this.finish();
    }

    @Override
    public void release() {
        // Setting isFinishSearch marks the search over for the presenter and onResume; removing
        // every message stops the timer and any pending poll before the handler reference is
        // cleared.
        if (null != presenter) {
            presenter.isFinishSearch = true;
        }
        if (listHandler != null) {
            listHandler.removeCallbacksAndMessages(null);
            listHandler = null;
        }
    }

    @Override
    public void switchSoundIcon(boolean isPlay) {
        if (isPlay) {
            ivPlaySound.setImageResource(R.mipmap.sound_img_on);
        } else {
            ivPlaySound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    public void showNoMatchAreaDialog(CameraInfo info) {
        if (isViewClose() || isFinishing() || isDestroyed()) {
            return;
        }
        // Adds error code 900001 to the presenter's bundle and opens the failure screen;
        // showFailAlreadyBind does the same with 900002.
        Bundle bundle1 = presenter.getBundle();
        bundle1.putString("DEV_ADD_ERROR_MSG", "900001");
        goSearchDeviceFailedActivity(bundle1);
        this.finish();
    }

    @Override
    public void showFailAlreadyBind(CameraInfo info) {
        if (isViewClose() || isFinishing() || isDestroyed()) {
            return;
        }
        Bundle bundle1 = presenter.getBundle();
        bundle1.putString("DEV_ADD_ERROR_MSG", "900002");
        goSearchDeviceFailedActivity(bundle1);
        this.finish();
    }

    /**
     * Formats seconds as zero-padded mm:ss, e.g. 130 gives m 2, s 10 and "02:10", 65 gives
     * "01:05"; minutes of 10 or more are not padded.
     */
    private String getTime() {
        int m = time / 60;
        int s = time % 60;
        String timeText;
        if (m < 10) {
            if (s < 10) {
                timeText = "0" + m + ":0" + s;
            } else {
                timeText = "0" + m + ":" + s;
            }
        } else {
            if (s < 10) {
                timeText = m + ":0" + s;
            } else {
                timeText = m + ":" + s;
            }
        }
        return timeText;
    }


    private void getDeviceStatusGet(String addCamerasResultLicenseID) {
        // Status 1 marks the device online, sends the token and lights the search step; any other
        // status or a failure polls again after five seconds, and a closed view ends the loop.
        FenrofenUser.getInstance().getDeviceStatusGet(addCamerasResultLicenseID, new IGetDeviceStatusCallback() {
            @Override
            public void onSuccess(int status) {
                if (isViewClose()) {
                    return;
                }
                if (status == 1) {
                    isOnline = true;
                    addDevice(presenter.getScanCodeDeviceStatus.getSn());
                    listHandler.sendEmptyMessage(SCAN_SEND_ONLINE);
                } else {
                    listHandler.sendEmptyMessageDelayed(SCAN_GET_STATUS, 5000);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                listHandler.sendEmptyMessageDelayed(SCAN_GET_STATUS, 5000);
            }
        });
    }

    private void addDevice(String sn) {
        // Without a network a toast is shown and nothing is retried from here.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        // Sends the serial with the presenter's safe password; success advances to the cloud step
        // via SCAN_SEND_TOKEN, an error opens the failure screen with the presenter's bundle.
        FenrofenUser.getInstance().addDeviceServerSendToken(sn, presenter.safePwd, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (isViewClose()) {
                    return;
                }
                listHandler.sendEmptyMessage(SCAN_SEND_TOKEN);
            }

            @Override
            public void onError(int errorCode, String error) {
                if (isViewClose()) {
                    return;
                }
                goSearchDeviceFailedActivity(presenter.getBundle());
            }
        });
    }

    /**
     * Opens the APN selection screen when a choice is offered, otherwise the APN entry screen
     * flagged with isapnInfo.
     */
    @Override
    public void goApnActivity(boolean isSelect, Bundle bundle) {
        if (isSelect) {
            start2Activity(ApnInfoSelectActivity.class, bundle);
        } else {
            bundle.putBoolean("isapnInfo", true);
            start2Activity(ApnInfoActivity.class, bundle);
        }
    }
}
