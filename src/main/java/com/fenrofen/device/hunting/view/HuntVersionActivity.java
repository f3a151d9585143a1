/*
 * Shows a hunting camera's current and latest firmware versions and starts its firmware upgrade.
 * onCreate builds the presenter, passes it the intent extras, binds the views and asks for device
 * params; the presenter answers through showDeviceParams, which displays the current version and
 * triggers the new-firmware check, whose result in showCheckNewFirmware reveals the upgrade
 * button. Tapping the button re-reads the device status, stops on low battery, opens
 * HuntUpgradeActivity and starts the upgrade unless one is running. Presenter progress callbacks
 * are posted on RxBus as UpgradeEvent stages, and the isUpgrading and isUpdateSuccess flags carry
 * upgrade state between these callbacks and the back handler.
 */
package com.fenrofen.device.hunting.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;
import com.fenrofen.device.hunting.presenter.HuntVersionContract;
import com.fenrofen.device.hunting.presenter.HuntVersionPresenter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.utils.FenrofenExecutors;

import java.io.File;

public class HuntVersionActivity extends BaseActivity implements HuntVersionContract.View{

    public TextView tvDeviceName;
    public TextView tvCurrentVersion;
    public TextView tvLatestVersion;

    public TextView tvUpgradeDes;
    public View layoutUpgradeDes;

    public TextView tvTips;
    public TextView btnUpgrade;
    public RelativeLayout layout_auto_update;
    public SwitchButton switch_auto_update;
    public LinearLayout layout_update_success;
    public LinearLayout ll_update;
    HuntVersionPresenter presenter;
    /**
     * Set to true only when showUpgradeFinished reports success; onBackPressed then broadcasts the
     * exit action before closing.
     */
    private boolean isUpdateSuccess = false;
    /**
     * Set by showIsUpgrading or a start result of 1, cleared on failure or finish; it keeps
     * update() from calling startDeviceUpgrade a second time while an upgrade is running.
     */
    private boolean isUpgrading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_version);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Keeps the screen awake for as long as this page is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        presenter = new HuntVersionPresenter(this);
        // initData runs before initView, so the presenter already has the intent extras when
        // initView reads the camera info and requests device params.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();

        tvDeviceName = this.findViewById(R.id.tv_device_name);
        tvCurrentVersion = this.findViewById(R.id.tv_current_version);
        tvLatestVersion = this.findViewById(R.id.tv_latest_version);
        layoutUpgradeDes = this.findViewById(R.id.layoutUpgradeDes);
        tvUpgradeDes = this.findViewById(R.id.tv_upgrade_des);
        btnUpgrade = this.findViewById(R.id.btn_upgrade);
        layout_auto_update = this.findViewById(R.id.layout_auto_update);
        ll_update = this.findViewById(R.id.ll_update);
        switch_auto_update = this.findViewById(R.id.switch_auto_update);
        layout_update_success = this.findViewById(R.id.layout_update_success);
        btnUpgrade.setOnClickListener(v -> {
            // ignore rapid repeated taps
            if (!NoDoubleClickUtil.isDoubleClick()) {
                update();
            }
        });
        setTitle(getString(R.string.device_setting_verison));
        ivBack.setOnClickListener(v -> onBackPressed());
        // Stays hidden until showCheckNewFirmware finds a non-empty new version.
        btnUpgrade.setVisibility(View.GONE);
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        SimpleDraweeView draweeView = this.findViewById(R.id.img_camera);
        Uri uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.ic_hunt_camera);
        draweeView.setImageURI(uri);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
        draweeView.getHierarchy().setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        tvDeviceName.setText(presenter.getCameraInfo().getDeviceName());
        // Starts the load chain; the answer arrives in showDeviceParams.
        presenter.getDeviceParams();
    }

      /**
       * Reads fresh device params before every upgrade attempt. The callback may arrive off the
       * main thread, so all UI work is posted with runOnMainThread; a null result only dismisses
       * the loading indicator.
       */
      private void update() {
        showLoading();
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) {
                    FenrofenExecutors.runOnMainThread(() -> dismissLoading());
                    return;
                }
                FenrofenExecutors.runOnMainThread(() -> {
                    dismissLoading();
                    int status = deviceParams.getOTAUpgradeStatus();
                    Logger.i("update", "updateStatus=" + status);
                    dismissLoading();
                    // 6: battery too low to upgrade
                    if (status == 6) {
                        showToast(getString(R.string.toast_low_power_update));
                    } else {
                        Intent intent = new Intent(HuntVersionActivity.this, HuntUpgradeActivity.class);
                        Bundle bundle = new Bundle();
                        // The upgrade screen gets an empty bundle when no upgrade info is held;
                        // request code 88 identifies its result.
                        if (presenter.getDeviceUpgradeInfo() != null) {
                            bundle.putSerializable("upgrade_info", presenter.getDeviceUpgradeInfo());
                        }
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 88);
                        // Reopening the progress screen during a running upgrade does not send a
                        // second start request.
                        if (!isUpgrading) {
                            presenter.startDeviceUpgrade();
                        }
                    }
                });

            }

            @Override
            public void onFailed(int code, String msg) {
                FenrofenExecutors.runOnMainThread(() -> {
                    dismissLoading();
                    showToast(msg);
                });
            }
        });
    }

    /**
     * On success, caches the firmware version in MMKV under a key built from the camera serial,
     * then shows only the text after the last hyphen: "A-B-1.0.5" shows "1.0.5", and a version
     * with no hyphen shows as it is. It then starts the new-firmware check. A null cached params
     * object stops the chain with no message.
     */
    @Override
    public void showDeviceParams(boolean result) {
        if (result) {
            DeviceParams deviceParams = presenter.getCacheDeviceParams();
            if (deviceParams == null) {
                return;
            }
            String firmwareVersion = deviceParams.getFirmwareVersion();
            if (!TextUtils.isEmpty(firmwareVersion)) {
                MMKVUtil.setData("CACHE_FIRMWARE_VERSION_" + presenter.getCameraInfo().getSnNum(),firmwareVersion);
                String[] arr = firmwareVersion.split("-");
                tvCurrentVersion.setText(arr[arr.length - 1]);
            }
            presenter.checkNewFirmware();
        } else {
            dismissLoading();
            showToast(R.string.toast_fail);
        }
    }

    /**
     * The latest version first mirrors the current one. An empty new version means the device is
     * up to date, and the button and description stay hidden. Otherwise the presenter's latest
     * name is shown, or the current text if that name is empty. The description block is hidden
     * when there is no text. The upgrade callback is registered only when an update exists.
     */
    @Override
    public void showCheckNewFirmware(boolean result) {
        dismissLoading();
        if (result) {
            tvLatestVersion.setText(tvCurrentVersion.getText().toString());
            DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
            if (TextUtils.isEmpty(deviceUpgradeInfo.getNewVersion())) {
                Logger.d("--->getDeviceVersion:","--2");
                tvLatestVersion.setText(tvCurrentVersion.getText().toString());
                btnUpgrade.setVisibility(View.GONE);
                layoutUpgradeDes.setVisibility(View.GONE);
            } else {
                String des = presenter.getLatestVersionName();
                Logger.d("--->getDeviceVersion:", des+"--");
                if (!TextUtils.isEmpty(des)) {
                    tvLatestVersion.setText(des);
                }else{
                    tvLatestVersion.setText(tvCurrentVersion.getText().toString());
                }
                btnUpgrade.setVisibility(View.VISIBLE);
                String upgradeDescription = deviceUpgradeInfo.getUpgradeDescription();
                if (!TextUtils.isEmpty(upgradeDescription)) {
                    tvUpgradeDes.setText(upgradeDescription);
                }else{
                    layoutUpgradeDes.setVisibility(View.GONE);
                }
                presenter.registerDeviceUpgradeCallback();
            }
        } else {
            showToast(R.string.toast_fail);
        }
    }

    @Override
    public void showIsUpgrading() {
        isUpgrading = true;
    }

    /**
     * Returns quietly if no params are cached. A result of 2 only shows the low-battery toast and
     * leaves isUpgrading unchanged.
     */
    @Override
    public void ShowStartDeviceUpgrade(int result) {
        dismissLoading();
        if (presenter.getCacheDeviceParams() == null) {
            return;
        }
        // 1: upgrading, 0: upgrade failed, 2: battery too low
        if (result == 1) {
            isUpgrading = true;
        }
        else if (result == 0) {
            showToast(R.string.toast_update_device_fail);
            isUpgrading = false;
        } else if (result == 2) {
            showToast(R.string.toast_low_power_update);
        }
    }

    /**
     * Progress is not drawn here; each stage is posted on RxBus as an UpgradeEvent for
     * subscribers: 1 for download, 2 for install, 3 for reboot.
     */
    @Override
    public void showDeviceDownloadPercent(int percent) {
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(1,percent));
    }

    /**
     * Total progress is not forwarded.
     */
    @Override
    public void showDeviceTotalPercent(int percent) {

    }

    @Override
    public void showDeviceUpgradePercent(int percent) {
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(2,percent));
    }

    @Override
    public void showDeviceRebootProgress(int percent) {
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(3,percent));
    }

    @Override
    public void showUpgradeFinished(boolean result) {
        // Success is posted as stage 4 at 100 percent; a failed result is posted as failure (6).
        if (!result) {
            isUpgrading = false;
            RxBus.getInstance().post(new RxEvent.UpgradeEvent(6,0));
            return;
        }
        RxBus.getInstance().post(new RxEvent.UpgradeEvent(4,100));
        // After success the current-version label takes the latest name, unless that name is
        // empty.
        String latest = presenter.getLatestVersionName();
        if (!TextUtils.isEmpty(latest)) {
            tvCurrentVersion.setText(latest);
        }
        btnUpgrade.setVisibility(View.GONE);
        layoutUpgradeDes.setVisibility(View.GONE);
        layout_update_success.setVisibility(View.VISIBLE);
        // Clears the camera info's update flag, deletes the downloaded file at the firmware path
        // plus the camera serial, and removes the per-serial dialog flag from MMKV.
        presenter.getCameraInfo().setUpdateVersion(false);
        isUpdateSuccess = true;
        isUpgrading = false;
        // remove the downloaded firmware file
        File updateFile = new File(FileUtil.getInstance().getHuntFirmwarePath() + "/" + presenter.getCameraInfo().getSnNum());
        FileUtil.getInstance().deleteFile(updateFile);
        MMKVUtil.deleteData("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + presenter.getCameraInfo().getSnNum());
    }

    /**
     * Shows a toast for the outcome, then resyncs the switch from the cached params, whatever the
     * result.
     */
    @Override
    public void showSwitchUpdate(boolean result) {
        dismissLoading();
        if (result) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }

        initStatus();
    }


    /**
     * The switch reads on only when the cached getLedEnable() value is 1; any other value reads
     * off. Nothing changes if no params are cached.
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        boolean open = deviceParams.getLedEnable() == 1;
        setSwitch(switch_auto_update, open);
    }

    /**
     * After a successful upgrade, sends the exit broadcast with msgId 1 and finishes;
     * super.onBackPressed still runs afterwards.
     */
    @Override
    public void onBackPressed() {
        if (isUpdateSuccess) {
            Intent intent = new Intent();
            intent.putExtra("msgId", 1);
            intent.setAction("com.fenrofen.test.exit_app");
            sendBroadcast(intent);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * The presenter is told to finish after the activity itself, so its cleanup follows every
     * close path that calls finish.
     */
    @Override
    public void finish() {
        super.finish();
        presenter.finish();
    }
}
