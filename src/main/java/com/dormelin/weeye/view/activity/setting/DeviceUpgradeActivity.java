/*
 * Shows a device firmware upgrade as one progress bar driven by UpgradeEvent messages from RxBus.
 * onCreate injects the presenter before initData and initView, because both call it.
 * dealUpgradeEvent maps event styles 1 to 3 onto three bands of the bar (download 0–33, install
 * 33–66, reboot 66–99), style 4 finishes at 100, and styles 5 and 6 reset to 0 with a dialog. Back
 * presses below 100 ask for confirmation, and in the add-camera flow a low-battery stop routes on
 * to the next screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.module_add_device.view.AddCameraSuccessActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerDeviceUpgradeComponent;
import com.dormelin.weeye.di.modules.setting.DeviceUpgradeModule;
import com.dormelin.weeye.presenter.setting.DeviceUpgradeContract;
import com.dormelin.weeye.presenter.setting.DeviceUpgradePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 设备升级
 */
public class DeviceUpgradeActivity extends BaseActivity implements DeviceUpgradeContract.View {

    @BindView(11476)
    public RoundProgressBar mProgressBar;
    @BindView(9348)
    public TextView ppsDeviceInfo;
    @BindView(10659)
    public TextView tvCurrentVersion;
    @BindView(10965)
    public TextView tvNewVersion;
    @BindView(8348)
    public LinearLayout layoutUpgradeDes;
    @BindView(11366)
    public TextView tvUpgradeDes;
    @BindView(11091)
    public TextView tvProgressDes;
    @BindView(11090)
    public TextView tv_progress;
    @BindView(6975)
    public TextView btnUpdate;


    @BindView(11365)
    TextView tvUpdateDes;


    @Inject
    DeviceUpgradePresenter presenter;

    private Dialog mDialog;



    /**
     * Holds the RxBus subscription; it is disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * True only when the extras carry addCameraStatus; it decides whether a low-battery stop
     * continues the add-camera flow.
     */
    private boolean isAddStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_upgrade);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Keeps the screen on while an upgrade may run for a long time.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Injection must finish before initData, which calls the presenter.
        DaggerDeviceUpgradeComponent.builder()
                .deviceUpgradeModule(new DeviceUpgradeModule(this))
                .build()
                .inject(this);

        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
        // The flag check guards against missing extras, and it stays false in that case.
        if (getIntent() != null && getIntent().getExtras()!=null &&
                getIntent().getExtras().getBoolean("addCameraStatus", false))
            isAddStatus = true;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_verison));
        ivBack.setOnClickListener(v -> onBackPressed());
        // The upgrade description row is shown only when the presenter has upgrade info.
        if (presenter.getDeviceUpgradeInfo() != null) {
            layoutUpgradeDes.setVisibility(View.VISIBLE);
            tvUpgradeDes.setText(presenter.getDeviceUpgradeInfo().getUpgradeDescription());
        }

        // Events are received on the IO scheduler and delivered on the main thread, so the
        // handlers below can touch views directly.
        compositeDisposable.add(RxBus.getInstance().toObservable(RxEvent.UpgradeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dealUpgradeEvent));

    }

    /**
     * Null events and styles outside 1–6 are ignored.
     */
    private void dealUpgradeEvent(RxEvent.UpgradeEvent upgradeEvent) {

        if(upgradeEvent == null) {
            return;
        }

        Logger.i("tag", "dealUpgradeEvent--upgradeEvent: "+upgradeEvent.style+"---"+upgradeEvent.progress);

        if(upgradeEvent.style == 1){
            showDeviceDownloadPercent(upgradeEvent.progress);
        }else if(upgradeEvent.style == 2){
            showDeviceUpgradePercent(upgradeEvent.progress);
        }else if(upgradeEvent.style == 3){
            showDeviceRebootProgress(upgradeEvent.progress);
        }else if(upgradeEvent.style == 4){
            showUpgradeFinished();
        }else if(upgradeEvent.style == 5){
            showLowFail();
        }else if(upgradeEvent.style == 6){
            showFail();
        }
    }


    /**
     * Maps download progress 0–100 into the first third of the bar; 50 shows 16%. Values 1 and 2
     * are raised to 3 so an early download shows 1% instead of 0%.
     */
    @Override
    public void showDeviceDownloadPercent(int percent) {
        tvProgressDes.setText(R.string.set_version_upgrade_process_1);
        if (percent > 0 && percent < 3)
            percent = 3;
        mProgressBar.setProgress(percent/3);
        tv_progress.setText(percent/3 + "%");
    }

    /**
     * Maps install progress 0–100 into 33–66; 60 shows 20 + 33 = 53%.
     */
    @Override
    public void showDeviceUpgradePercent(int percent) {
        tvProgressDes.setText(R.string.set_version_upgrade_process_2);
        mProgressBar.setProgress(percent/3 + 33);
        tv_progress.setText((percent/3 + 33)+ "%");
    }

    /**
     * Reboot progress is capped at 33, so the bar covers 66–99; 10 shows 76% and 50 shows 99%.
     */
    @Override
    public void showDeviceRebootProgress(int percent) {
        if (percent >= 33)
            percent = 33;
        tvProgressDes.setText(R.string.set_version_upgrade_process_3);
        mProgressBar.setProgress(66 + percent);
        tv_progress.setText((66 + percent) + "%");
    }


    @Override
    public void showUpgradeFinished() {
        // Setting 100 before finish lets onBackPressed treat the upgrade as complete.
        mProgressBar.setProgress(100);
        tv_progress.setText(100 + "%");
        CommonUtils.showToast(getString(R.string.com_done));
        finish();
    }

    /**
     * Resets the bar to 0 and shows a low-battery dialog; confirming finishes the screen,
     * continuing the add flow first when isAddStatus is set.
     */
    public void showLowFail() {
        mProgressBar.setProgress(0);
        tv_progress.setText(0 + "%");
        CommonUtils.showDlg(DeviceUpgradeActivity.this, getString(R.string.alert_tips), getString(R.string.device_low_battery_no_update), getString(R.string.com_ok), (dialog, which) -> {
            dialog.dismiss();
            if(isAddStatus)
                addNext();
            finish();
        }, null, null, false);
    }

    /**
     * Resets the bar, marks the description red and shows a confirm dialog that closes the screen.
     */
    public void showFail() {
        mProgressBar.setProgress(0);
        tv_progress.setText(0 + "%");
        tvProgressDes.setText(R.string.toast_update_device_fail);
        tvProgressDes.setTextColor(getResources().getColor(R.color.color_red));
        showFailedDialog(getString(R.string.device_update_fail_please_try));
    }

    /**
     * Any progress below 100, including the 0 left after a failure, asks for confirmation before
     * leaving.
     */
    @Override
    public void onBackPressed() {
        if (mProgressBar.getProgress() < 100) {
            showAlertDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showFailedDialog(String message) {
        DialogUtils.showConfirmDialog(this, getString(R.string.alert_tips), message, (dialog, which) -> finish());
    }

    /**
     * OK closes the screen; cancel only dismisses the dialog and leaves the upgrade screen open.
     */
    void showAlertDialog() {
        CommonUtils.showDlg(this, "", getString(R.string.alert_device_upgrading), getString(R.string.com_ok), (dialog, which) -> {
            dialog.dismiss();
            finish();
        }, getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, false);
    }

    /**
     * Called only when isAddStatus is true, which requires non-null extras, so extras is not null
     * here.
     */
    private void addNext(){
        Bundle extras = getIntent().getExtras();
        boolean jumpToSuccess = false;
        // A success jump needs a scan flag of 1 and a non-empty scan result.
        if (extras.getInt("SCAN_CODE", 0) == 1) {
            String scanResult = extras.getString("SCAN_CODE_RESULT", "");
            if (!AppUtil.isNull(scanResult)) {
                jumpToSuccess = true;
            }
        }

        // a device entered by serial number only counts when it is a 4G camera
        boolean snInputAllowed = extras.getInt("INPUT_SN_CODE", 0) != 1
                || DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID());

        // For example, a scanned code with INPUT_SN_CODE 1 on a camera that is not 4G goes to the
        // main route and not to the success screen.
        if (snInputAllowed && jumpToSuccess) {
            start2Activity(AddCameraSuccessActivity.class, extras);
        } else {
            ARouterUtil.goActivity("/app/main/activity");
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Disposing stops RxBus events from reaching a destroyed activity, and the null check keeps a
     * repeat call harmless.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
