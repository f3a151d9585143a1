/*
 * Shows a camera's current and latest firmware version while a device is being added, and drives
 * the firmware upgrade. onCreate injects the presenter, and initView asks it for device params.
 * showDeviceParams then fills in the current version and triggers checkNewFirmware, whose callback
 * sets currentStatus and calls initStatus to lay out the buttons. The upgrade button goes through
 * onViewClicked and toUpgrade, which open AddDeviceUpgradeActivity and start the upgrade. Later
 * presenter callbacks post download, install and reboot progress on RxBus with a stage number from
 * 1 to 4, and finish always returns the camera info and success flag to the caller.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.view.dialog.BeSureDialog;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerAddDeviceVersionComponent;
import com.dormelin.weeye.di.modules.setting.AddDeviceVersionModule;
import com.dormelin.weeye.presenter.setting.DeviceVersionContract;
import com.dormelin.weeye.presenter.setting.DeviceVersionPresenter;
import com.dormelin.weeye.service.CheckUpgradeService;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Describe:添加设备--固件版本
 */
public class AddDeviceVersionActivity extends BaseActivity implements DeviceVersionContract.View {

    /**
     * Filled during onCreate by the component's inject. Every method below reads camera info,
     * cached params and upgrade info through it, so injection must happen before initData.
     */
    @Inject
    DeviceVersionPresenter presenter;

    @BindView(R2.id.tv_device_name)
    public TextView tvDeviceName;
    @BindView(R2.id.tv_current_version)
    public TextView tvCurrentVersion;
    @BindView(R2.id.tv_latest_version)
    public TextView tvLatestVersion;
    @BindView(R2.id.layoutUpgradeDes)
    public View layoutUpgradeDes;
    @BindView(R2.id.tv_upgrade_des)
    public TextView tvUpgradeDes;
    @BindView(R2.id.tv_tips)
    public TextView tvTips;
    @BindView(R2.id.tv_tips2)
    public TextView tvTips2;
    @BindView(R2.id.btn_upgrade)
    public TextView btnUpgrade;
    @BindView(R2.id.btn_no_upgrade)
    public TextView btnNoUpgrade;

    /**
     * Set only by a successful showUpgradeFinished. finish reports it to the caller and, when it
     * is true, also puts closePreview into the result.
     */
    private boolean isUpdateSuccess = false; //升级成功
    /**
     * Set by showIsUpgrading. While it is true, toUpgrade still opens the progress screen but does
     * not ask the presenter to start another upgrade.
     */
    private boolean isUpgrading = false;
    /**
     * onViewClicked reads this to choose between going home (0, 1, 4) and upgrading (2, 5).
     * initStatus reads it to decide which buttons and texts to show.
     */
    private int currentStatus = 0; //0初始状态，1已是最新，2有更新，可以升级，3正在升级，4升级完成，5有更新，设备可以取消升级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_version_3);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Keeps the display awake while this page is showing, so it does not sleep while progress
        // is being polled.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection has to come before initData and initView, because both dereference the
        // presenter.
        DaggerAddDeviceVersionComponent.builder().addDeviceVersionModule(new AddDeviceVersionModule(this)).build().inject(this);
        initData();
        initView();

    }

    @Override
    public void initData() {
        super.initData();
        // Hands the launching Intent's extras to the presenter; getCameraInfo and the other
        // getters read from it afterwards.
        presenter.initData(this, getIntent().getExtras());

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_verison));
        ivBack.setOnClickListener(v -> onBackPressed());
        final CameraInfo device = presenter.getCameraInfo();
        RoundingParams params = new RoundingParams();
        params.setRoundAsCircle(true);
        SimpleDraweeView imgCamera = findViewById(R.id.img_camera);
        if (CustomUiManager.isArenti() && FenrofenDeviceUtil.isNvrOrBaseChannel(device)) {
            imgCamera.setImageURI(Uri.parse("res://" + getPackageName() + "/" + R.drawable.ic_default_nvr_channel));
            imgCamera.getHierarchy().setFailureImage(R.drawable.ic_default_nvr_channel, ScalingUtils.ScaleType.FIT_XY);
        } else {
            imgCamera.setImageURI(presenter.getCameraInfo().getDeviceIcon());
            imgCamera.getHierarchy().setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        }
        // Rounding is applied after either branch, so the icon is drawn as a circle in both cases.
        imgCamera.getHierarchy().setRoundingParams(params);
        // Channel devices show a name composed by CommonUtils instead of the raw device name.
        if(FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())){
            tvDeviceName.setText(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
        }else {
            tvDeviceName.setText(presenter.getCameraInfo().getDeviceName());
        }
        // 以后再说
        btnNoUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.goActivity("/app/main/activity");
                finish();
            }
        });
        //先执行查询参数
        presenter.getDeviceParams();
    }

    /**
     * Bound with a debounced listener. States 0, 1 and 4 route to the main screen; states 2 and 5
     * start the upgrade; state 3 does nothing.
     */
    @OnClick(R2.id.btn_upgrade)
    public void onViewClicked(View view) {
        if (currentStatus == 0 || currentStatus == 1||currentStatus == 4) {
            ARouterUtil.goActivity("/app/main/activity");
            finish();
        } else if (currentStatus == 2||currentStatus == 5) {
            toUpgrade();
        }

    }

    // 跳转到升级界面
    private void toUpgrade() {
        // Only an OTA status of 6 blocks the upgrade. If no params are cached yet, the check is
        // skipped and the upgrade goes ahead.
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params != null) {
            int status = params.getOTAUpgradeStatus();
            if (status == 6) { //电量过低
                // 显示电池电量过低，无法升级
                new BeSureDialog(this, getString(R.string.alert_tips), getString(R.string.device_low_battery_no_update),
                        getString(R.string.device_to_battery),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 主页
                                ARouterUtil.goActivity("/app/main/activity");
                                finish();
                            }
                        }).show();
                // Returning here means the progress screen is not opened and no upgrade starts;
                // the dialog's button leaves for the main screen.
                return;
            }
        }
        // The progress screen is opened for result with request code 88. The upgrade info is
        // attached under "upgrade_info" only when the presenter has it.
        Intent intent = new Intent(this, AddDeviceUpgradeActivity.class);
        Bundle bundle = new Bundle();
        if (presenter.getDeviceUpgradeInfo() != null) {
            bundle.putSerializable("upgrade_info", presenter.getDeviceUpgradeInfo());
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 88);
        // Only when no upgrade is already running: state 3 hides the upgrade button, then
        // startDeviceUpgrade is called, and its outcome arrives in ShowStartDeviceUpgrade.
        if (!isUpgrading) {
            currentStatus = 3;
            initStatus();
            presenter.startDeviceUpgrade();
        }
    }

    @Override
    public void showDeviceParams(boolean isSuccess) {
        if (isSuccess) {
            DeviceParams result = presenter.getCacheDeviceParams();
            if (result == null) return;
            String firmwareCode = result.getFirmwareCode(); //当前固件版本
            // Only the text after the last hyphen is shown, so "ABC-V1-2.3.4" displays "2.3.4". A
            // code with no hyphen is shown whole.
            String[] version = firmwareCode.split("-");
            tvCurrentVersion.setText(version[version.length - 1]);

            // This runs only after the current version is on screen, because showCheckNewFirmware
            // copies tvCurrentVersion's text as the fallback latest version.
            presenter.checkNewFirmware();  //获取最新设备版本信息
        } else {
            // When the params query fails, the page falls back to state 0, which leaves a single
            // back-to-home button.
            currentStatus = 0;
            initStatus();
            dismissLoading();
        }
    }

    @Override
    public void showCheckNewFirmware(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // Defaults the latest version to the current one before any branch replaces it.
            tvLatestVersion.setText(tvCurrentVersion.getText().toString());
            DeviceUpgradeInfo info = presenter.getDeviceUpgradeInfo();
            // An empty protocol version, or one above 15, gives state 1 and returns before
            // upgradeStatus is read. For example, "16" gives state 1, while "15" carries on to the
            // checks below.
            if (TextUtils.isEmpty(info.getAppProtocolVer()) || (AppUtil.toInt(info.getAppProtocolVer())) > 15) {
                currentStatus = 1;
                initStatus();

                Logger.d("--->getDeviceVersion:", "--2");
                tvLatestVersion.setText(tvCurrentVersion.getText().toString());
                layoutUpgradeDes.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                return;
            }
            String latestVersion = presenter.getLatestVersionName(); //最新固件版本
            Logger.d("--->getDeviceVersion:", latestVersion + "--");
            int upgradeStatus = info.getUpgradeStatus(); // 更新状态
            //是否有最新版本
            if (!TextUtils.isEmpty(latestVersion)) { //存在最新版本
                tvLatestVersion.setText(latestVersion);
            } else { // 无最新版本
                tvLatestVersion.setText(tvCurrentVersion.getText().toString());
            }
            //是否可升级
            String desc = info.getUpgradeDescription();
            if (!TextUtils.isEmpty(desc)){
                tvUpgradeDes.setText(desc);
            }
            else {
                layoutUpgradeDes.setVisibility(View.GONE);
            }
                // Any nonzero upgradeStatus counts as an available update. isForceUpgrade picks
                // state 2; otherwise state 5, which also shows btnNoUpgrade. A progress query then
                // follows with argument 0, where ShowStartDeviceUpgrade passes 1.
                if (upgradeStatus != 0) { //有版本并且可以升级
                currentStatus = 2;
                if(!info.isForceUpgrade()){
                    currentStatus = 5;
                }
                btnUpgrade.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(desc)) {
                    layoutUpgradeDes.setVisibility(View.VISIBLE);
                } else {
                    layoutUpgradeDes.setVisibility(View.GONE);
                }
                presenter.getDeviceUpgradePercent(0);
            } else { //已是最新版本
                // A zero upgradeStatus gives state 0, with the description and tips hidden.
                currentStatus = 0;
                layoutUpgradeDes.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
            }
        } else {
            currentStatus = 0;
        }
        // Every branch, failure included, ends here so the buttons match currentStatus.
        initStatus();
    }

    /**
     * Devices without a SIM, or with empty SIM info, go straight to toUpgrade. For SIM devices, a
     * bad signal shows a two-button dialog: cancel closes the page, and continue calls toUpgrade.
     * SIM info that is not valid JSON throws a RuntimeException.
     */
    private void checkRsrp(DeviceUpgradeInfo upgradeInfo) {
        boolean isSim = FenrofenDeviceUtil.haveSim(presenter.getCameraInfo());
        boolean isCanUpdate = true;
        if (!isSim || AppUtil.isNullJSONObject(presenter.getCacheDeviceParams().getDeviceSimInfo())) // 不是4g设备，可以升级
            isCanUpdate = true;
        else if (isSim && !AppUtil.isNullJSONObject(presenter.getCacheDeviceParams().getDeviceSimInfo())) { // 4g设备
            try {
                BaseJSONObject baseJSONObject = new BaseJSONObject(presenter.getCacheDeviceParams().getDeviceSimInfo());
                // An RSRP of -95 or lower, for example "-100", holds the upgrade behind the
                // dialog. A missing RSRP, or one that will not parse (toInt falls back to -1),
                // counts as good signal.
                if (!TextUtils.isEmpty(baseJSONObject.optString("RSRP")) && AppUtil.toInt(baseJSONObject.optString("RSRP"), -1) <= -95) { //信号质量差，弱提醒升级
                    isCanUpdate = false;
                    DialogUtils.showDialog2(this, getString(R.string.tip_tips), getString(R.string.com_4g_ota_update), getString(R.string.com_cancel), new DialogUtils.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, String... str) {
                                    dialog.dismiss();
                                    if (upgradeInfo.isForceUpgrade()) {// 是强制更新
                                        // For forced upgrades only, the device serial is appended
                                        // to the comma-separated MMKV value under
                                        // "SN_UPGRADE_TIME".
                                        MMKVUtil.setData("SN_UPGRADE_TIME",
                                                MMKVUtil.getData("SN_UPGRADE_TIME") + "," + presenter.getCameraInfo().getSnNum());
                                    }
                                    finish();
                                }
                            }, getString(R.string.cloud_service_continue), new DialogUtils.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, String... str) {
                                    dialog.dismiss();
                                    toUpgrade();
                                }
                            }
                            , false);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        if (isCanUpdate) toUpgrade(); // 可升级
    }

    /**
     * Called when the device already has an upgrade running. It sets isUpgrading so toUpgrade will
     * not start a second one, and schedules a delayed progress poll.
     */
    @Override
    public void showIsUpgrading() { //正在升级中
        isUpgrading = true;
        tvTips.setVisibility(View.VISIBLE);
        presenter.getUpdateProgressDelay();
    }

    /**
     * Status 1 (started) and status 3 (already upgrading) show the tip and start polling with
     * argument 1. Status 0 (failed) and status 2 (low battery) show a toast and restore state 2 or
     * 5, depending on isForceUpgrade, so the user can retry. Other values change nothing. Without
     * cached params the method only dismisses loading.
     */
    @Override
    public void ShowStartDeviceUpgrade(int status) {
        dismissLoading();
        if (presenter.getCacheDeviceParams() == null) {
            return;
        }
        if (status == 1) { //开始升级
            tvTips.setVisibility(View.VISIBLE);
            presenter.getDeviceUpgradePercent(1);
        } else if (status == 0) {
            showToast(R.string.toast_update_device_fail);
            currentStatus = presenter.getDeviceUpgradeInfo().isForceUpgrade() ? 2 : 5;
            initStatus();
        } else if (status == 2) { //设备电量过低
            showToast(R.string.toast_low_power_update);
            currentStatus = presenter.getDeviceUpgradeInfo().isForceUpgrade() ? 2 : 5;
            initStatus();
        } else if (status == 3) {//设备升级中
            tvTips.setVisibility(View.VISIBLE);
            presenter.getDeviceUpgradePercent(1);
        }
    }

    /**
     * Download progress is posted as stage 1, then another delayed poll is scheduled. Polling
     * keeps going until a callback stops rescheduling it.
     */
    @Override
    public void showDeviceDownloadPercent(int percent) {
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(1, percent));
        presenter.getUpdateProgressDelay();
    }

    @Override
    public void showDeviceTotalPercent(int percent) {

    }

    @Override
    public void showDeviceUpgradePercent(int percent) {
        // At 100 the install is done and polling switches to the reboot query. Below 100, stage 2
        // is posted and the poll repeats.
        if (percent == 100) {
            presenter.startQueryReboot();
        } else {
            RxBus.getInstance().post(new RxEvent.UpgradeEvent(2, percent));
            presenter.getUpdateProgressDelay();
        }
    }

    @Override
    public void showDeviceRebootProgress(int ret) {
        // The reboot result is posted as stage 3 with its raw value.
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(3, ret));
    }

    @Override
    public void showUpgradeFinished(boolean isSuccess) {
        // Stage 4 at 100 is posted whatever the outcome, so subscribers always see an end.
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(4, 100));
        // On failure the page returns to state 0. On success it shows the new version as current,
        // moves to state 4 (Done), clears the camera's update flag and sets isUpdateSuccess for
        // finish.
        if (!isSuccess) {
            showToast(R.string.toast_update_device_fail);
            tvTips.setVisibility(View.GONE);
            currentStatus = 0;
            initStatus();
            return;
        }
        String version = presenter.getLatestVersionName();
        if(!TextUtils.isEmpty(version)) tvCurrentVersion.setText(version);
        tvTips.setVisibility(View.GONE);
        currentStatus = 4;
        initStatus();
        presenter.getCameraInfo().setUpdateVersion(false);
        isUpdateSuccess = true;
    }

    /**
     * Dismisses loading, shows a toast for the result and redraws the buttons, leaving
     * currentStatus unchanged.
     */
    @Override
    public void showSwitchUpdate(boolean isSuccess) {
        dismissLoading();
        if (isSuccess)
            showToast(R.string.toast_set_success);
        else
            showToast(R.string.toast_setting_fail);
        initStatus();
    }


    /**
     * Resets the shared visibility first and then applies the per-state changes, so each call
     * fully redraws the buttons from currentStatus. Values outside 0 to 5 keep only the reset.
     */
    private void initStatus() {
        btnUpgrade.setVisibility(View.VISIBLE);
        tvTips2.setVisibility(View.GONE);
        tvTips2.setVisibility(View.GONE);
        btnNoUpgrade.setVisibility(View.GONE);
        if (currentStatus == 0) {
            btnUpgrade.setText(getString(R.string.com_back_to_home));
        } else if (currentStatus == 1) {
            tvTips2.setVisibility(View.VISIBLE);
            btnUpgrade.setVisibility(View.GONE);
            btnUpgrade.setText(getString(R.string.com_back_to_home));
        } else if (currentStatus == 2) {
            btnUpgrade.setText(getString(R.string.user_firmware_update));
        } else if (currentStatus == 3) {
            btnUpgrade.setVisibility(View.GONE);
        } else if (currentStatus == 4) {
            btnUpgrade.setText(getString(R.string.com_done));
        }
        else if (currentStatus == 5) {
            btnUpgrade.setText(getString(R.string.user_firmware_update));
            btnNoUpgrade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Back, the later button and the dialogs all close through here, so the caller always gets
     * RESULT_OK with the camera info and isSuccess.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("isSuccess", isUpdateSuccess);
        if (isUpdateSuccess)
            bundle.putBoolean("closePreview", true);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        // This reads getDeviceUpgradeInfo, so the upgrade info must already exist whenever
        // isNeedStartService returns true.
        if (presenter.isNeedStartService()) {
            Intent intent1 = new Intent(this, CheckUpgradeService.class);
            intent1.putExtra("deviceId", presenter.getCameraInfo().getDeviceID());
            intent1.putExtra("deviceVersion", presenter.getDeviceUpgradeInfo().getNewVersion());
            startService(intent1);
        }
        // super.finish comes last so that setResult has already run when the activity closes.
        super.finish();
    }

}
