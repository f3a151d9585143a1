/*
 * Drives a device firmware-upgrade screen: it shows the camera's name, serial and current
 * firmware, asks the injected presenter for device parameters and then for new firmware, and
 * starts an upgrade once the user confirms. The presenter answers through the contract callbacks
 * in a fixed chain: showDeviceParams leads to the firmware check, showCheckNewFirmware leads to a
 * progress query, and ShowStartDeviceUpgrade leads to repeated showDeviceUpgradePercent calls.
 * After those come the reboot query, showDeviceRebootProgress and showUpgradeFinished or
 * showUpgradeFailed. The button's label doubles as state: once it reads "done", a click or
 * finish() closes the screen and reports closePreview.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerUpdateDeviceComponent;
import com.dormelin.weeye.di.modules.setting.UpdateDeviceModule;
import com.dormelin.weeye.presenter.setting.UpdateDeviceContract;
import com.dormelin.weeye.presenter.setting.UpdateDevicePresenter;

import javax.inject.Inject;

public class UpdateDeviceActivity extends BaseActivity implements UpdateDeviceContract.View {

    @BindView(R2.id.pps_device_info)
    public TextView ppsDeviceInfo;
    @BindView(R2.id.tv_current_version)
    public TextView tvCurrentVersion;
    @BindView(R2.id.tv_new_version)
    public TextView tvNewVersion;
    @BindView(R2.id.tv_update_des)
    TextView tvUpdateDes;
    @BindView(R2.id.btn_update)
    public TextView btnUpdate;
    @BindView(R2.id.update_progress)
    public RoundProgressBar mProgressBar;
    /**
     * Set by the injection in onCreate, so any use before that line would find it null.
     */
    @Inject
    UpdateDevicePresenter presenter;

    /**
     * Built on the first click of the update button and reused on later clicks, so only one
     * confirm dialog instance exists.
     */
    private Dialog mDialog;
    private DialogInterface.OnClickListener negativeClick = (dialog, which) -> dialog.dismiss();
    /**
     * Confirming the dialog is the only path here that starts an upgrade.
     */
    private DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            presenter.startDeviceUpgrade();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_device);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Keeps the screen awake for the whole visit, including a long upgrade and reboot.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection must run before initData and initView, because both call the presenter.
        DaggerUpdateDeviceComponent.builder().updateDeviceModule(new UpdateDeviceModule(this)).build().inject(this);
        // initData hands the intent extras to the presenter before initView reads the camera info
        // from it.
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
        setTitle(getString(R.string.device_setting_verison));
        ivBack.setOnClickListener(v -> onBackPressed());

        mProgressBar.setVisibility(View.GONE);
        mProgressBar.setProgress(0);

        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        SimpleDraweeView imgCamera = findViewById(R.id.img_camera);
        // If the icon URI fails to load, the failure image set below is shown instead, clipped to
        // a circle.
        imgCamera.setImageURI(presenter.getCameraInfo().getDeviceIcon());
        imgCamera.getHierarchy().setRoundingParams(roundingParams);
        imgCamera.getHierarchy().setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY); // 默认图

        String deviceName = presenter.getCameraInfo().getDeviceName();
        String snNum = presenter.getCameraInfo().getSnNum();
        String deviceSn = deviceName + " (" + snNum + ")";
        ppsDeviceInfo.setText(deviceSn);

        // The loading indicator stays up until the firmware check answers or the parameter fetch
        // fails.
        showLoading();
        presenter.getDeviceParams();
    }

    /**
     * 显示设备参数获取结果
     *
     * @param success true: 获取设备参数成功；false: 获取设备参数失败.
     */
    @Override
    public void showDeviceParams(boolean success) {
        if (success) {
            DeviceParams deviceParams = presenter.getCacheDeviceParams();
            if (deviceParams == null) return;
            String firmwareCode = deviceParams.getFirmwareCode();
            // Only the last dash-separated segment is shown, e.g. a code "A-B-2.1" displays as
            // "2.1".
            String[] separated = firmwareCode.split("-");
            tvCurrentVersion.setText(separated[separated.length - 1]);
            presenter.checkNewFirmware();// 到这一步才去检查更新
        } else {
            dismissLoading();
            showToast(R.string.toast_fail);
        }
    }

    /**
     * 显示新固件检测结果
     *
     * @param success true: 检测新固件成功；false: 检测新固件失败.
     */
    @Override
    public void showCheckNewFirmware(boolean success) {
        // Dismissed on both outcomes, since this ends the chain begun by showLoading in initView.
        dismissLoading();
        if (success) {
            DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
            String upgradeDescription = deviceUpgradeInfo.getUpgradeDescription();
            int upgradeStatus = deviceUpgradeInfo.getUpgradeStatus();
            String serVersionName = presenter.getSerVersionName();
            if(!TextUtils.isEmpty(serVersionName)) {
                tvNewVersion.setText(serVersionName);
            } else {
                // With no server version name, the new-version field repeats the current version.
                tvNewVersion.setText(tvCurrentVersion.getText().toString());
            }

            if (!TextUtils.isEmpty(upgradeDescription)) {
                tvUpdateDes.setVisibility(View.VISIBLE);
                tvUpdateDes.setText(upgradeDescription);
            } else {
                tvUpdateDes.setVisibility(View.GONE);
            }

            // A zero status leaves the button as the layout defines it, so no upgrade can be
            // started from this screen.
            if (upgradeStatus != 0) {
                btnUpdate.setEnabled(true);
                btnUpdate.setVisibility(View.VISIBLE);
                btnUpdate.setText(getString(R.string.device_update));
            }
            // 上一次是否进度升级完成
            presenter.getDeviceUpgradePercent(0);
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Result codes are handled as follows: 1 starts progress polling, except for the firmware-code
     * branch below; 3 also starts polling; 0 and 2 only toast. Any other value does nothing beyond
     * dismissing the loading indicator.
     */
    @Override
    public void ShowStartDeviceUpgrade(int upgradeResult) {
        dismissLoading();
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        if (upgradeResult == 1) {
            String firmwareCode = deviceParams.getFirmwareCode();
            // For firmware codes containing this string, no progress polling is done. The button
            // is switched straight to "done", so the next click finishes the screen.
            if (firmwareCode.contains("1.8.4")) {
                if (!TextUtils.isEmpty(firmwareCode)) {
                    String[] separated = firmwareCode.split("-");
                    if (separated.length == 0) {
                        tvCurrentVersion.setText(getString(R.string.toast_fail));
                    } else {
                        tvCurrentVersion.setText(separated[separated.length - 1]);
                    }
                }
                btnUpdate.setEnabled(true);
                btnUpdate.setVisibility(View.VISIBLE);
                btnUpdate.setText(getString(R.string.com_done));
                mProgressBar.setVisibility(View.GONE);
                showToast(getString(R.string.toast_updating));
                return;
            }
            // 开启查询升级进度
            btnUpdate.setEnabled(true);
            btnUpdate.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            // 查询升级进度
            presenter.getDeviceUpgradePercent(1);
        } else if (upgradeResult == 0) {
            showToast(R.string.toast_update_device_fail);
        } else if (upgradeResult == 2) {
            showToast(R.string.toast_low_power_update);
        } else if (upgradeResult == 3) {
            // 开启查询升级进度
            btnUpdate.setEnabled(true);
            btnUpdate.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            // 查询升级进度
            presenter.getDeviceUpgradePercent(1);
        }
    }

    @Override
    public void showDeviceUpgradePercent(int percent) {
        btnUpdate.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        Logger.i(TAG, "upgrade curProgress:" + presenter.getCurProgress());
        int curProgress = presenter.getCurProgress();
        // Non-positive reports are read against the last stored progress. A nonzero previous value
        // means the upgrade got under way and counts as success, while a zero previous value with
        // a negative report counts as failure.
        if (percent < 0) { //为-1的情况，需要判断比较当前的进度是什么
            if (curProgress != 0) {
                presenter.setCurProgress(100);
                changeView(true); //升级成功
            } else {
                presenter.setCurProgress(percent);
                changeView(false);//当前进度为0的情况进行失败的显示
            }
        }else if (percent == 0) {
            if (curProgress != 0){
                presenter.setCurProgress(100);
                changeView(true);//升级成功
            }else {
                //上一次进度为0
                presenter.setCurProgress(percent);//直接更新当前进度
                // Zero with no earlier progress means the upgrade has not started yet, so polling
                // continues.
                presenter.getUpdateProgressDelay();
            }
        } else {
            presenter.setCurProgress(percent); //在0到100之间的都是正常下发升级进度显示
            // The upgrade phase fills at most 60 of the bar: 50% shows 30 and 100% shows 60.
            mProgressBar.setProgress((int) (percent * 0.6));
            if (percent != 100) {
                presenter.getUpdateProgressDelay();
            } else {
                // Reaching 100 stops polling and moves on to the reboot query through changeView.
                changeView(true); // 升级成功的显示
            }
        }
    }

    @Override
    public void showDeviceRebootProgress(int progress) {
        // Sets the bar value directly, with no scaling, unlike the upgrade percentages.
        mProgressBar.setProgress(progress);
    }

    /**
     * On success, it shows the last dash segment of the new version as the current version before
     * querying the reboot. On failure, it resets the UI through showUpgradeFailed.
     */
    private void changeView(boolean isShow) {
        DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
        String newVersion = deviceUpgradeInfo.getNewVersion();
        if (isShow) {
            if (newVersion != null) {
                String[] separated = newVersion.split("-");
                if (separated.length == 0) {
                    tvCurrentVersion.setText(getString(R.string.toast_fail));
                } else {
                    tvCurrentVersion.setText(separated[separated.length - 1]);
                }
            }
            presenter.startQueryReboot();
        } else {
            showUpgradeFailed();
        }
    }

    /**
     * Clears the camera's update flag and hands the camera info back to FenrofenUser.
     */
    @Override
    public void showUpgradeFinished() {
        btnUpdate.setEnabled(true);
        btnUpdate.setVisibility(View.VISIBLE);
        // Setting the "done" label is what makes a later button click or finish() report
        // closePreview as true.
        btnUpdate.setText(getString(R.string.com_done));
        mProgressBar.setVisibility(View.GONE);
        CommonUtils.showToast(getString(R.string.com_done));
        CameraInfo cameraInfo = presenter.getCameraInfo();
        cameraInfo.setUpdateVersion(false);
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
    }

    @Override
    public void showUpgradeFailed() {
        // Resets the bar and restores the update label so the user can try again.
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.GONE);
        btnUpdate.setEnabled(true);
        btnUpdate.setVisibility(View.VISIBLE);
        btnUpdate.setText(R.string.device_update);
        CommonUtils.showToast(R.string.toast_update_device_fail);
    }


    @Override
    public void onBackPressed() {
        // Asks for confirmation only while the progress bar is visible, that is, during an upgrade
        // or reboot, and only once both presenter results exist.
        if (presenter.getCacheDeviceParams() != null &&
                presenter.getDeviceUpgradeInfo() != null &&
                mProgressBar.getVisibility() == View.VISIBLE) {
            showAlertDialog();
        } else {
            // super.onBackPressed normally ends in finish(), so the result bundle below is set on
            // this path too.
            super.onBackPressed();
        }
    }

    void showAlertDialog() {
        CommonUtils.showDlg(this, getString(R.string.com_setting_alert), getString(R.string.device_setting_upgrade_under_process_back_tip),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    // Leaving mid-upgrade still goes through the overridden finish, so the caller
                    // gets the camera info.
                    finish();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    /**
     * closePreview is true only when the button reads "done".
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        String text = btnUpdate.getText().toString();

        // The caller receives the presenter's camera info, which showUpgradeFinished may have
        // updated.
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", getString(R.string.com_done).equals(text));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the presenter's finish only after the base class has run its own teardown.
        presenter.finish();
    }

    @OnClick(R2.id.btn_update)
    public void onViewClicked(View view) {
        // The label check decides between closing and confirming an upgrade. It compares against
        // the localized "done" string, the same string set in showUpgradeFinished and the
        // firmware-code branch.
        if (btnUpdate.getText().toString().equals(getString(R.string.com_done))) {
            finish();
        } else {
            if (mDialog == null) {
                 mDialog = CommonUtils.showDlg(this,
                        getString(R.string.alert_tips),
                        getString(R.string.device_upgraging_tip),
                        getString(R.string.com_ok),
                        positiveClick,
                        getString(R.string.com_cancel),
                        negativeClick,
                        true);
            } else {
                mDialog.show();
            }
        }
    }
}
