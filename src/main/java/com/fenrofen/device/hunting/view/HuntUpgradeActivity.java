/*
 * Shows firmware-upgrade progress for a device and lets the user leave mid-upgrade. initData reads
 * the DeviceUpgradeInfo passed as the "upgrade_info" extra, and initView uses it to fill the
 * description panel, then subscribes to RxBus UpgradeEvents on the main thread. dealUpgradeEvent
 * routes each event by its style to a display method, and styles 4, 5 and 6 end the screen.
 * updateState, set by style 7 events, chooses the warning that onBackPressed shows while progress
 * is below 100. Confirming stops the device connection and routes to the main activity.
 */
package com.fenrofen.device.hunting.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class HuntUpgradeActivity extends BaseActivity {
    /*
	 *  UpgradeState :1 下载 2 烧录 3 启动 4 完成
	 * **/
    public TextView ppsDeviceInfo;
    public TextView tvCurrentVersion;
    public TextView tvNewVersion;

    public RoundProgressBar mProgressBar;
    public TextView btnUpdate;
    public TextView tvProgressDes;
    public TextView tvProgress;

    /**
     * Holds the RxBus subscription; it is disposed and nulled in onDestroy.
     */
    private CompositeDisposable compositeDisposable=new CompositeDisposable();
    private DeviceUpgradeInfo deviceUpgradeInfo;
    private LinearLayout layoutUpgradeDes;
    TextView tvUpdateDes;
    /**
     * Holds the last value carried by a style 7 event, and stays 0 until one arrives. Values below
     * 2 select the transfer warning in showAlertDialog.
     */
    private int updateState = 0;
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_update);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        // Keeps the screen on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras deviceUpgradeInfo stays null, and initView then hides the description
        // panel.
        if (getIntent().getExtras() != null) {
            deviceUpgradeInfo = (DeviceUpgradeInfo) getIntent().getExtras().getSerializable("upgrade_info");
        }
    }



    @Override
    public void initView() {
        super.initView();
        ppsDeviceInfo= findViewById(R.id.pps_device_info);
        tvCurrentVersion = findViewById(R.id.tv_current_version);
        tvNewVersion = findViewById(R.id.tv_new_version);
        layoutUpgradeDes = findViewById(R.id.layoutUpgradeDes);
        tvUpdateDes = findViewById(R.id.tv_upgrade_des);
        btnUpdate = findViewById(R.id.btn_upgrade);
        mProgressBar = findViewById(R.id.update_progress);
        tvProgressDes = findViewById(R.id.tv_progress_des);
        tvProgress = findViewById(R.id.tv_progress);
        setTitle(getString(R.string.device_setting_verison));

        if(deviceUpgradeInfo!=null&&!TextUtils.isEmpty(deviceUpgradeInfo.getUpgradeDescription())){
            layoutUpgradeDes.setVisibility(View.VISIBLE);
            tvUpdateDes.setText(deviceUpgradeInfo.getUpgradeDescription());
        } else {
            layoutUpgradeDes.setVisibility(View.GONE);
        }
        // The back arrow goes through onBackPressed, so the same mid-upgrade warning applies to
        // it.
        ivBack.setOnClickListener(v -> onBackPressed());

        // Events arrive on the main thread, so the show methods can update views directly. The
        // subscription lasts until onDestroy.
        compositeDisposable.add(RxBus
                .getInstance()
                .toObservable(RxEvent.UpgradeEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dealUpgradeEvent));
    }

    private void dealUpgradeEvent(final RxEvent.UpgradeEvent upgradeEvent) {
        if (upgradeEvent == null) return;
        Logger.i("tag","dealUpgradeEvent--upgradeEvent: "+upgradeEvent.style+"---"+upgradeEvent.progress);
        // Styles 5 and 6 are failures, and style 7 only records a stage value. Any other style is
        // ignored.
        if (upgradeEvent.style == 1) {
            showDeviceDownloadPercent(upgradeEvent.progress);
        } else if (upgradeEvent.style == 2) {
            showDeviceUpgradePercent(upgradeEvent.progress);
        } else if (upgradeEvent.style == 3) {
            showDeviceRebootProgress(upgradeEvent.progress);
        } else if (upgradeEvent.style == 4) {
            showUpgradeFinished();
        } else if (upgradeEvent.style == 5) {
            showLowFail();
        } else if (upgradeEvent.style == 6) {
            showFail();
        } else if(upgradeEvent.style == 7){
            updateState = upgradeEvent.progress;
        }
    }

    public void showDeviceDownloadPercent(int percent) {
        tvProgressDes.setText(R.string.set_version_upgrade_process_1);
        // Download fills the first third of the bar, so 90 percent downloaded shows as 30%.
        int progress=percent/3;
        mProgressBar.setProgress(progress);
	    tvProgress.setText(progress+"%");
    }

    public void showDeviceUpgradePercent(int percent) {
	    tvProgressDes.setText(R.string.set_version_upgrade_process_2);
        // This stage shows the raw percent with no scaling or offset.
        mProgressBar.setProgress(percent);
        tvProgress.setText(percent+"%");
    }

    public void showDeviceRebootProgress(int percent) {
	    tvProgressDes.setText(R.string.set_version_upgrade_process_3);
        // Offset by 66 so this stage starts after the first two thirds of the bar, so 10 shows as
        // 76%.
        int progress=percent+66;
	    mProgressBar.setProgress(progress);
	    tvProgress.setText(progress+"%");

    }

    public void showUpgradeFinished() {
        mProgressBar.setProgress(100);
	    tvProgress.setText("100%");
        CommonUtils.showToast(getString(R.string.com_done));
	    finish();
    }

    public void showLowFail() {
        mProgressBar.setProgress(0);
	    tvProgress.setText("0%");
        CommonUtils.showToast(getString(R.string.toast_low_power_update));
        finish();
    }

    public void showFail() {
        mProgressBar.setProgress(0);
	    tvProgress.setText("0%");
        CommonUtils.showToast(getString(R.string.toast_update_device_fail));
	    finish();
    }

    @Override
    public void onBackPressed() {
        // Progress below 100 means the upgrade has not finished, so leaving needs confirmation.
        if (mProgressBar.getProgress() < 100) {
            showAlertDialog();
        }else {
            super.onBackPressed();
        }
    }

    void showAlertDialog() {
        // Below stage 2 the dialog offers to continue the transfer; from stage 2 on, a plain exit
        // warning is shown. Both confirm buttons call goBackHome.
        if(updateState<2){
            dialog = CommonUtils.showUpdateBackTip(this,getString(R.string.device_prtp_transfer_tip),getString(R.string.device_prtp_transfer_tip1),
                    getString(R.string.com_continue_trans),(dialog, which) -> dialog.dismiss(),
                    getString(R.string.com_ok),(dialog, which) -> goBackHome(),false);
        }else {
            dialog = CommonUtils.showUpdateBackTip(this,getString(R.string.device_prtp_exit_tip),getString(R.string.device_prtp_exit_tip1),
                    getString(R.string.com_cancel),(dialog, which) -> dialog.dismiss(),
                    getString(R.string.com_ok),(dialog, which) -> goBackHome(),false);
        }
    }

    private void goBackHome() {
        if(dialog!=null){
            dialog.dismiss();
        }
        // Stops the device connection before leaving. Both results are ignored, and navigation
        // goes ahead without waiting for them.
        if(FenrofenUser.getInstance().getPrtpDeviceController()!=null){
            FenrofenUser.getInstance().getPrtpDeviceController().stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }
        // Routes to the main activity; finish() is not called here.
        ARouterUtil.goActivity("/app/main/activity");
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity's window goes away.
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        super.onDestroy();
        // Disposing stops further UpgradeEvents from reaching dealUpgradeEvent after destroy.
        if(compositeDisposable!=null){
            compositeDisposable.dispose();
            compositeDisposable=null;
        }
    }
}
