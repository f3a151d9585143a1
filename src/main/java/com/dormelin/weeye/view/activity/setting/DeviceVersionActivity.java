/*
 * Shows a device's current and latest firmware, starts an over-the-air upgrade and manages the
 * device's two auto-update switches. The injected presenter does the device work and reports back
 * through the View callbacks, so data moves in a chain: initView asks for device params,
 * showDeviceParams asks for a firmware check, and showCheckNewFirmware decides whether btn_upgrade
 * starts an upgrade or just leaves. During an upgrade, progress callbacks repost each phase on
 * RxBus and ask the presenter to poll again. The fields status, autoStatus and isAddStatus, shared
 * by every handler, decide what each button and the back key do.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.module_add_device.view.AddCameraSuccessActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerDeviceVersionComponent;
import com.dormelin.weeye.di.modules.setting.DeviceVersionModule;
import com.dormelin.weeye.presenter.setting.DeviceVersionContract;
import com.dormelin.weeye.presenter.setting.DeviceVersionPresenter;
import com.dormelin.weeye.service.CheckUpgradeService;

import javax.inject.Inject;

import org.json.JSONException;

public class DeviceVersionActivity extends BaseActivity implements DeviceVersionContract.View {
    /**
     * Set only by showUpgradeFinished; finish reports it as "isSuccess" and then also adds
     * "closePreview".
     */
    private boolean isUpdateSuccess = false;
    /**
     * Set by showIsUpgrading; toUpgrade then opens the progress screen without calling
     * presenter.startDeviceUpgrade again.
     */
    private boolean isUpgrading = false;

    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.btn_no_upgrade)
    public TextView btnNoUpgrade;
    @BindView(R.id.layout_upgrade_des)
    public View layoutUpgradeDes;
    @BindView(R.id.tv_upgrade_des)
    public TextView tvUpgradeDes;
    @BindView(R.id.ll_auto_update)
    public LinearLayout ll_auto_update;
    @BindView(R.id.layout_auto_update)
    public RelativeLayout layout_auto_update;
    @BindView(R.id.tv_device_name)
    public TextView tvDeviceName;
    @BindView(R.id.tv_current_version)
    public TextView tvCurrentVersion;
    @BindView(R.id.tv_latest_version)
    public TextView tvLatestVersion;
    @BindView(R.id.btn_upgrade)
    public TextView btnUpgrade;
    @BindView(R.id.iv_update_red_dot)
    public ImageView iv_update_red_dot;
    @BindView(R.id.switch_auto_update)
    public SwitchButton switch_auto_update;
    @BindView(R.id.switch_auto)
    public SwitchButton switch_auto;
    @BindView(R.id.ll_update)
    public LinearLayout ll_update;
    @BindView(R.id.tv_auto_upgrade_des)
    public TextView tv_auto_upgrade_des;
    /**
     * Filled by the Dagger call in onCreate, which must run before initData and initView because
     * both read the presenter.
     */
    @Inject
    DeviceVersionPresenter presenter;
    /**
     * True only when the extras carry "addCameraStatus"; every exit then goes through addNext, and
     * an unset auto-update mode defaults to on.
     */
    private boolean isAddStatus = false;
    /**
     * Mode of btn_upgrade: 0 means a tap starts the upgrade, 1 or 2 means a tap leaves. initView
     * sets 1, showCheckNewFirmware sets 0 when an upgrade is available, and showUpgradeFinished
     * sets 2 in the add-camera flow.
     */
    private int status = 0;
    /**
     * Auto-upgrade mode from showGetUpdate or setAutoUpdate: 0 means no choice is stored yet, 1
     * off, 2 on. While it is 0, leaving first saves the switch state or, for a master device
     * outside the add flow, shows the auto-update prompt.
     */
    private int autoStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_version_2);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DaggerDeviceVersionComponent.builder().deviceVersionModule(new DeviceVersionModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter must receive the extras before anything calls getCameraInfo.
        presenter.initData(this, getIntent().getExtras());
        // In the add-camera flow a Skip text button is shown; it leaves without saving an
        // auto-update choice, and the double-click guard ignores rapid repeat taps.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addCameraStatus", false)) {
            isAddStatus = true;
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(getResources().getString(R.string.com_skip));
            rightText.setTextColor(getResources().getColor(R.color.color_main));
            rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        if(isAddStatus){
                            addNext();
                        }
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_verison));
        // The back arrow uses the same rule as onKeyDown: the prompt appears only for a master
        // device, outside the add flow, with no auto mode stored.
        ivBack.setOnClickListener(v -> {
            if (isAddStatus || autoStatus != 0 || !presenter.cameraInfo.isMaster()) {
                onBackPressed();
                return;
            }
            showAutoUpdate();
        });
        btnUpgrade.setVisibility(View.GONE);
        iv_update_red_dot.setVisibility(View.GONE);
        // Both branches set status 1, so the button starts as a leave button and only its label
        // differs; showCheckNewFirmware may switch it to upgrade later.
        if (isAddStatus) {
            status = 1;
            btnUpgrade.setVisibility(View.VISIBLE);
            btnUpgrade.setText(getString(R.string.com_back_to_home));
        } else {
            status = 1;
            btnUpgrade.setVisibility(View.VISIBLE);
            btnUpgrade.setText(getString(R.string.device_setting_update_back));
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // A device with getAup() of zero or less has no auto-update row; otherwise the switch is
        // seeded from cached params before its listener is attached.
        if (cameraInfo.getAup() <= 0) {
            ll_update.setVisibility(View.GONE);
        } else {
            ll_update.setVisibility(View.VISIBLE);
            initStatus();
            switch_auto_update.setOnCheckedChangeListener((compoundButton, isCheck) -> {
                // Only an enabled switch sends a request; showSwitchUpdate reports the result and
                // resets the switch.
                if (compoundButton.isEnabled()) {
                    showLoading();
                    presenter.switchUpdate(isCheck ? 1 : 0);
                }
            });
        }
        // The answer arrives in showGetUpdate, which sets autoStatus.
        presenter.getAutoConfig();

        if(!cameraInfo.isMaster()) {
            ll_auto_update.setVisibility(View.GONE);
            tv_auto_upgrade_des.setVisibility(View.GONE);
        }
        // Checked maps to mode 2 (on) and unchecked to mode 1 (off), the same mapping every caller
        // of setAutoConfig uses.
        switch_auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isEnabled()) {
                    if(isChecked) {
                        presenter.setAutoConfig(2);
                    } else {
                        presenter.setAutoConfig(1);
                    }
                }
            }
        });

        ImageView img_camera = findViewById(R.id.img_camera);
        if(CustomUiManager.isArenti() && FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            img_camera.setImageResource(R.drawable.ic_default_nvr_channel);
        } else {
            String url = presenter.getCameraInfo().getDeviceIcon();
            RequestOptions options2 = new RequestOptions()
                    .error(R.mipmap.ic_default_ipc)
                    .placeholder(R.mipmap.ic_default_ipc)
                    .optionalCenterCrop();
            options2.transform(new CircleCrop());
            Glide.with(img_camera).load(url).apply(options2).into(img_camera);
        }

        // NVR and base-station channels show a channel name built by CommonUtils instead of the
        // device name.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
            tvDeviceName.setText(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
        } else {
            tvDeviceName.setText(presenter.getCameraInfo().getDeviceName());
        }
        // Starts the version chain: the result arrives in showDeviceParams.
        presenter.getDeviceParams();
        // If no auto mode is stored yet, the current switch state is saved before leaving, as in
        // onViewClicked.
        btnNoUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(autoStatus == 0) {
                    if(switch_auto.isChecked()) {
                        presenter.setAutoConfig(2);
                    } else {
                        presenter.setAutoConfig(1);
                    }
                }
                if (isAddStatus) {
                    addNext();
                }
                finish();
            }
        });

        switch_auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isEnabled()) {
                    if(isChecked) {
                        presenter.setAutoConfig(2);
                    } else {
                        presenter.setAutoConfig(1);
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_upgrade})
    public void onViewClicked(View view) {
        if (autoStatus == 0) {
            if (switch_auto.isChecked()) {
                presenter.setAutoConfig(2);
            } else {
                presenter.setAutoConfig(1);
            }
        }
        // With status 1 or 2 the button only leaves. With status 0, a 4G camera first goes through
        // the signal check in checkRsrp, and any other camera upgrades directly.
        if (status == 1 || status == 2) {
            if (isAddStatus) {
                addNext();
            }
            finish();
        } else {
            if (DeviceType.is4GCamera(presenter.getDeviceTypeId())) {
                checkRsrp(presenter.getDeviceUpgradeInfo());
            } else {
                toUpgrade();
            }
        }
    }

    /**
     * Chooses the next screen after adding a camera. Example: SCAN_CODE 1 with a non-empty
     * SCAN_CODE_RESULT and INPUT_SN_CODE 0 opens AddCameraSuccessActivity with the same extras.
     * INPUT_SN_CODE 1 on a non-4G device goes to the main activity, and a 4G camera ignores
     * INPUT_SN_CODE. The extras are non-null here because isAddStatus is set only when they exist.
     */
    private void addNext() {
        Bundle bundle=getIntent().getExtras();
        boolean scan_code = bundle.getInt("SCAN_CODE", 0) == 1 && !AppUtil.isNull(bundle.getString("SCAN_CODE_RESULT", ""));
        boolean input_sn_code=bundle.getInt("INPUT_SN_CODE", 0) == 1;
        if(DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            input_sn_code = false;
        }
        if (scan_code && !input_sn_code) { // added by scanning, unless the SN was typed in on a non-4G device
            start2Activity(AddCameraSuccessActivity.class, bundle);
        } else {
            ARouterUtil.goActivity("/app/main/activity");
        }
    }

    /**
     * An OTA status of 6 shows the low-battery dialog and leaves instead of upgrading. Otherwise
     * the upgrade screen opens with the upgrade info, the upgrade starts unless the device already
     * reported one running, and Skip is hidden so the flow can't be skipped mid-upgrade.
     */
    private void toUpgrade() {

        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if(deviceParams != null && deviceParams.getOTAUpgradeStatus() == 6) {
            CommonUtils.showDlg(DeviceVersionActivity.this, getString(R.string.alert_tips),
                    getString(R.string.device_low_battery_no_update),
                    getString(R.string.com_ok), (arg0, arg1) -> {
                        arg0.dismiss();
                        if(isAddStatus) {
                            addNext();
                        }
                        finish();
                    }, null, null, false);
            return;

        }

        Intent intent2 = new Intent(DeviceVersionActivity.this, DeviceUpgradeActivity.class);
        Bundle skInfo = new Bundle();
        if (presenter.getDeviceUpgradeInfo() != null) {
            skInfo.putSerializable("upgrade_info", presenter.getDeviceUpgradeInfo());
        }
        intent2.putExtras(skInfo);
        startActivityForResult(intent2, 88);
        if (!isUpgrading) {
            presenter.startDeviceUpgrade();
        }
        rightText.setVisibility(View.GONE);
    }

    /**
     * The last dash-separated part of the firmware code is shown, so "X-Y-2.1.0" shows "2.1.0" and
     * a code without a dash is shown whole. A null cache stops the chain before checkNewFirmware.
     */
    @Override
    public void showDeviceParams(boolean result) {
        if (result) {
            DeviceParams deviceParams = presenter.getCacheDeviceParams();
            if (deviceParams == null) {
                return;
            } else {
                String curVersion = deviceParams.getFirmwareCode();
                String[] devVersions = curVersion.split("-");
                curVersion = devVersions[devVersions.length - 1];
                tvCurrentVersion.setText(curVersion);
            }
            presenter.checkNewFirmware();
        } else {
            dismissLoading();
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Download progress goes out as UpgradeEvent phase 1, then the presenter schedules the next
     * poll.
     */
    @Override
    public void showDeviceDownloadPercent(int progress) {
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(1, progress));
        presenter.getUpdateProgressDelay();
    }

    /**
     * The latest version defaults to the current one. Only a non-empty protocol version of 15 or
     * less uses the upgrade info, so "12" is checked while "16" or an empty value counts as up to
     * date. A non-zero upgradeStatus turns the button into an upgrade button with status 0, and a
     * non-forced upgrade also shows the not-now button.
     */
    @Override
    public void showCheckNewFirmware(boolean result) {
        dismissLoading();
        if (result) {//更新
            tvLatestVersion.setText(tvCurrentVersion.getText().toString());
            DeviceUpgradeInfo upgradeInfo = presenter.getDeviceUpgradeInfo();
            if (!TextUtils.isEmpty(upgradeInfo.getAppProtocolVer()) && AppUtil.toInt(upgradeInfo.getAppProtocolVer()) <= 15) {
                String curVersion = presenter.getLatestVersionName();
                Logger.d("--->getDeviceVersion:", curVersion + "--");
                int upgradeStatus = upgradeInfo.getUpgradeStatus();
                if (!TextUtils.isEmpty(curVersion)) {
                    tvLatestVersion.setText(curVersion);
                } else {
                    tvLatestVersion.setText(tvCurrentVersion.getText().toString());
                }

                String upgradeDescription = upgradeInfo.getUpgradeDescription();
                if (!TextUtils.isEmpty(upgradeDescription)) {
                    tvUpgradeDes.setText(upgradeDescription);
                } else {
                    layoutUpgradeDes.setVisibility(View.GONE);
                }

                if (upgradeStatus != 0) {
                    status = 0;
                    btnUpgrade.setVisibility(View.VISIBLE);
                    iv_update_red_dot.setVisibility(View.VISIBLE);
                    btnUpgrade.setText(getString(R.string.user_firmware_update));
                    if (!upgradeInfo.isForceUpgrade()) {
                        btnNoUpgrade.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(upgradeDescription)) {
                        layoutUpgradeDes.setVisibility(View.VISIBLE);
                    } else {
                        layoutUpgradeDes.setVisibility(View.GONE);
                    }

                    presenter.getDeviceUpgradePercent(0);
                } else {
                    btnUpgrade.setVisibility(View.GONE);
                    iv_update_red_dot.setVisibility(View.GONE);
                    layoutUpgradeDes.setVisibility(View.GONE);
                    tvTips.setVisibility(View.GONE);
                }
            } else {
                Logger.d("--->getDeviceVersion:", "--2");
                tvLatestVersion.setText(tvCurrentVersion.getText().toString());
                btnUpgrade.setVisibility(View.GONE);
                iv_update_red_dot.setVisibility(View.GONE);
                layoutUpgradeDes.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
            }
            // Shown in every branch because with status 1 the button still serves as the way out;
            // the "already updated" tip appears only while status stays 1.
            btnUpgrade.setVisibility(View.VISIBLE);
            if (status == 1) {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(getString(R.string.user_already_update));
                tvTips.setTextColor(getResources().getColor(R.color.text_font_gray));
            }
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Only a camera with a SIM and non-empty SIM info is checked. An RSRP of -95 or lower (for
     * example -100) shows a warning dialog, and toUpgrade then runs only from its Continue button.
     * An RSRP of -80, or no RSRP at all, upgrades at once.
     */
    private void checkRsrp(DeviceUpgradeInfo upgradeInfo) {
        boolean isHave4GCard = FenrofenDeviceUtil.haveSim(presenter.getCameraInfo());
        boolean isCheckNext = true;
        if (isHave4GCard) {
            if (!AppUtil.isNullJSONObject(presenter.getCacheDeviceParams().getDeviceSimInfo())) {
                boolean isCheck = false;
                try {
                    BaseJSONObject simObj = new BaseJSONObject(presenter.getCacheDeviceParams().getDeviceSimInfo());
                    if (!TextUtils.isEmpty(simObj.optString("RSRP"))) {
                        if (AppUtil.toInt(simObj.optString("RSRP"), -1) <= -95) {
                            isCheck = true;
                        } else {
                            isCheck = false;
                        }
                    }
                } catch (JSONException e) {
                    // A malformed SIM JSON is rethrown unchecked out of the click handler rather
                    // than skipped.
                    throw new RuntimeException(e);
                }
                if (isCheck) {
                    isCheckNext = false;
                    DialogUtils.showDialog2(this, getString(R.string.tip_tips),
                            getString(R.string.com_4g_ota_update),
                            getString(R.string.com_cancel),
                            new DialogUtils.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, String... text) {
                                    dialog.dismiss();
                                    if (upgradeInfo.isForceUpgrade()) {
                                        // On cancel of a forced upgrade, this device's serial
                                        // number is appended to the comma-separated
                                        // "SN_UPGRADE_TIME" list in MMKV.
                                        MMKVUtil.setData("SN_UPGRADE_TIME", MMKVUtil.getData("SN_UPGRADE_TIME") + "," + presenter.getCameraInfo().getSnNum());
                                    }
                                    if (isAddStatus) {
                                        addNext();
                                    }
                                    finish();

                                }
                            }, getString(R.string.cloud_service_continue), new DialogUtils.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, String... strings) {
                                    dialog.dismiss();
                                    toUpgrade();
                                }
                            }, false);
                }
            }
        }
        if (isCheckNext) {
            toUpgrade();
        }
    }

    @Override
    public void showIsUpgrading() {
        isUpgrading = true;
        presenter.getUpdateProgressDelay();
    }

    /**
     * The loading spinner is dismissed before the null check so it clears even on early return.
     * Results 1 and 3 begin progress polling, 0 shows an upgrade failure and 2 shows the low-power
     * toast; any other value does nothing.
     */
    @Override
    public void ShowStartDeviceUpgrade(int result) {
        dismissLoading();
        if (presenter.getCacheDeviceParams() == null) {
            return;
        } else {
            if (result == 1) {
                presenter.getDeviceUpgradePercent(1);
            } else if (result == 0) {
                tvTips.setVisibility(View.GONE);
                showToast(R.string.toast_update_device_fail);
            } else if (result == 2) {
                tvTips.setVisibility(View.GONE);
                showToast(R.string.toast_low_power_update);
            } else if (result == 3) {
                presenter.getDeviceUpgradePercent(1);
            }
        }
    }

    @Override
    public void showDeviceTotalPercent(int progressTotal) {
    }

    /**
     * At 100 the presenter switches to polling the reboot; below that, phase 2 is posted and the
     * next poll is scheduled.
     */
    @Override
    public void showDeviceUpgradePercent(int percent) {
        if (percent == 100) {
            presenter.startQueryReboot();
        } else {
            RxBus.getInstance().post(new RxEvent.UpgradeEvent(2, percent));
            presenter.getUpdateProgressDelay();
        }
    }

    @Override
    public void showDeviceRebootProgress(int progress) {
        // Reboot progress is posted as phase 3.
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(3, progress));
    }

    /**
     * Posts phase 4 at 100, shows the new version when one is known and hides all upgrade
     * controls. In the add flow the button returns as Done with status 2, so a tap leaves through
     * addNext.
     */
    @Override
    public void showUpgradeFinished(boolean result) {
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(4, 100));
        String curVer = presenter.getLatestVersionName();
        if (!TextUtils.isEmpty(curVer)) {
            tvCurrentVersion.setText(curVer);
        }
        tvTips.setVisibility(View.GONE);
        btnUpgrade.setVisibility(View.GONE);
        iv_update_red_dot.setVisibility(View.GONE);
        btnNoUpgrade.setVisibility(View.GONE);
        presenter.getCameraInfo().setUpdateVersion(false);
        isUpdateSuccess = true;
        if (isAddStatus) {
            btnUpgrade.setVisibility(View.VISIBLE);
            btnUpgrade.setText(getString(R.string.com_done));
            status = 2;
        }
    }

    @Override
    public void showSwitchUpdate(boolean result) {
        dismissLoading();
        if (result) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // Runs on success and failure alike, so the switch goes back to the value in the cached
        // params.
        initStatus();
    }

    @Override
    public void showGetUpdate(int mode) {
        autoStatus = mode;
        // An unset mode (0) turns auto-upgrade on and saves it at once in the add flow. Elsewhere
        // the switch shows off, but autoStatus stays 0, so leaving still asks.
        if (mode == 0) {
            if(isAddStatus) {
                setSwitch(switch_auto, true);
                presenter.setAutoConfig(2);
            } else {
                setSwitch(switch_auto, false);
            }
        } else if(mode == 1) {
            setSwitch(switch_auto, false);
        } else if(mode == 2) {
            setSwitch(switch_auto, true);
        }
    }

    @Override
    public void setAutoUpdate(boolean result) {
        if(result) {
            // On success autoStatus follows the switch, which stops the leave prompt. On failure
            // setSwitchBack returns the switch to its prior state.
            if(switch_auto.isChecked()) {
                autoStatus = 2;
            } else {
                autoStatus = 1;
            }
            showToast(R.string.toast_set_success);
        } else {
            setSwitchBack(switch_auto);
            showToast(R.string.toast_setting_fail);
        }
    }


    /**
     * An Auto_update of 1 checks the switch and any other value unchecks it; with no cached params
     * the switch is left as is.
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        } else {
            setSwitch(switch_auto_update, deviceParams.getAuto_update() == 1 ? true : false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every exit path ends here, so the caller always receives the camera info and success flag.
     * When the presenter asks for it, CheckUpgradeService is started with the device ID and the
     * new version from the upgrade info.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("isSuccess", isUpdateSuccess);
        if(isUpdateSuccess){
            bundle.putBoolean("closePreview", true);
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        if (presenter.isNeedStartService()) {
            Intent i = new Intent(this, CheckUpgradeService.class);
            i.putExtra("deviceId", presenter.getCameraInfo().getDeviceID());
            i.putExtra("deviceVersion", presenter.getDeviceUpgradeInfo().getNewVersion());
            startService(i);
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only under the same rule as the back arrow; otherwise the normal
        // back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isAddStatus && autoStatus == 0 && presenter.cameraInfo.isMaster()) {
            showAutoUpdate();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * OK turns auto-upgrade on and saves mode 2 but keeps the screen open; Cancel saves mode 1 and
     * leaves.
     */
    private void showAutoUpdate() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.com_auto_upgrade_alert_tip), getString(R.string.com_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setSwitch(switch_auto, true);
                        presenter.setAutoConfig(2);
                        dialog.dismiss();
                    }
                }, getString(com.elvifen.module_add_device.R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.setAutoConfig(1);
                        finish();
                    }
                }, false);
    }
}
