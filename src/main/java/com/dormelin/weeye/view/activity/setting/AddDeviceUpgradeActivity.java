/*
 * Shows device firmware upgrade progress as one 0 to 100 bar built from three phases: download,
 * install and reboot. Dagger injects the presenter, which reads the intent extras before the view
 * is built so initView can show the upgrade notes. Progress arrives as UpgradeEvents on the RxBus,
 * and each event's style picks how the bar is updated or whether the screen closes. While the bar
 * is below 100, back only opens a dialog, and the screen is kept awake throughout.
 */
package com.dormelin.weeye.view.activity.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerAddDeviceUpgradeComponent;
import com.dormelin.weeye.di.modules.setting.AddDeviceUpgradeModule;
import com.dormelin.weeye.presenter.setting.DeviceUpgradeContract;
import com.dormelin.weeye.presenter.setting.DeviceUpgradePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddDeviceUpgradeActivity extends BaseActivity implements DeviceUpgradeContract.View {

    @Inject
    DeviceUpgradePresenter presenter;

    private Dialog dialog;

    @BindView(R2.id.layoutUpgradeDes)
    public LinearLayout layoutUpgradeDes;
    @BindView(R2.id.tv_upgrade_des)
    public TextView tvUpgradeDes;
    @BindView(R2.id.tv_progress)
    public TextView tvProgress;
    @BindView(R2.id.update_progress)
    public RoundProgressBar progressBar;

    /**
     * Holds the RxBus subscription; it is disposed and set to null in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_upgrade2);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Keeps the display on while the upgrade runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection must come before initData, which calls the presenter.
        DaggerAddDeviceUpgradeComponent
                .builder()
                .addDeviceUpgradeModule(new AddDeviceUpgradeModule(this))
                .build()
                .inject(this);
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

        ivBack.setOnClickListener(view -> onBackPressed());
        // The description row appears only when the presenter holds upgrade info.
        if (presenter.getDeviceUpgradeInfo() != null) {
            layoutUpgradeDes.setVisibility(View.VISIBLE);
            tvUpgradeDes.setText(presenter.getDeviceUpgradeInfo().getUpgradeDescription());
        } else {
            layoutUpgradeDes.setVisibility(View.GONE);
        }
        // Events are delivered on the main thread, so dealUpgradeEvent can update views directly.
        compositeDisposable.add(RxBus.getInstance().toObservable(RxEvent.UpgradeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dealUpgradeEvent)
        );
    }

    private void dealUpgradeEvent(final RxEvent.UpgradeEvent upgradeEvent) {
        // Null events are ignored, and styles outside 1 to 6 change nothing.
        if (upgradeEvent == null)
            return;
        Logger.i("tag", "dealUpgradeEvent--upgradeEvent: " + upgradeEvent.style + "---" + upgradeEvent.progress);

        if (upgradeEvent.style == 1) {
            showDeviceDownloadPercent(upgradeEvent.progress);
        } else if (upgradeEvent.style == 2) {
            showDeviceUpgradePercent(upgradeEvent.progress);
        } else if (upgradeEvent.style == 3){
            showDeviceRebootProgress(upgradeEvent.progress);
        } else if (upgradeEvent.style == 4) {
            showUpgradeFinished();
        } else if (upgradeEvent.style == 5) {
            showLowFail();
        } else if (upgradeEvent.style == 6) {
            showFail();
        }

    }

    /**
     * 下载更新文件进度
     *
     * @param progress
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showDeviceDownloadPercent(int progress) {

        // Download fills the first third with integer division: 50 gives 16, 100 gives 33.
        progressBar.setProgress(progress / 3);

        tvProgress.setText(progress / 3 + "");
    }

    /**
     * 设备升级进度
     *
     * @param progress
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showDeviceUpgradePercent(int progress) {

        // Install is mapped onto 33 to 66: 0 gives 33, 60 gives 53, 100 gives 66.
        progressBar.setProgress(progress / 3 + 33);

        tvProgress.setText((progress / 3 + 33) + "");
    }

    /**
     * 设备重启
     *
     * @param progress
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showDeviceRebootProgress(int progress) {
        // Reboot progress is added unscaled to 66, so 20 shows 86.
        progressBar.setProgress(progress + 66);
        tvProgress.setText((progress + 66) + "");
    }

    /**
     * 设备升级完成
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showUpgradeFinished() {

        // Setting 100 before finish also lets onBackPressed pass straight through.
        progressBar.setProgress(100);
        tvProgress.setText("100");
        finish();
    }

    /**
     * 电量过低提示
     */
    @SuppressLint("SetTextI18n")
    public void showLowFail() {

        // Low battery and general failure both reset the bar to 0 and close; only the event style
        // that triggers them differs.
        progressBar.setProgress(0);
        tvProgress.setText("0");
        finish();
    }

    /**
     * 设备更新失败
     */
    @SuppressLint("SetTextI18n")
    public void showFail() {

        progressBar.setProgress(0);
        tvProgress.setText("0");
        finish();
    }

    @Override
    public void onBackPressed() {

        // Below 100 back only opens the dialog, and both its buttons just dismiss it, so the
        // screen stays until a finish or failure event closes it.
        if (progressBar.getProgress() < 100) {

            showAlertDialog();
        } else super.onBackPressed();
    }

    /**
     * 升级未完成时退出，弹出提示
     */
    void showAlertDialog() {

        String title = getString(com.fenrofen.device.R.string.alert_tips);
        String content = getString(com.fenrofen.device.R.string.device_prtp_exit_tip2);

        // The dialog is kept in a field so goBackHome can dismiss it.
        dialog = CommonUtils.showUpdateBackTip(
                AddDeviceUpgradeActivity.this,

                title,
                content,

                getString(com.fenrofen.device.R.string.com_cancel),
                ((dialog1, which) -> {
                    dialog1.dismiss();
                }),

                getString(com.fenrofen.device.R.string.com_ok),
                ((dialog1, which) -> {
                    dialog1.dismiss();
                }), false);
    }


    /**
     * Dismisses the stored dialog if there is one, opens the main route, then closes this screen.
     */
    private void goBackHome() {
        if (dialog != null) {
            dialog.dismiss();
        }
        ARouterUtil.goActivity("/app/main/activity");
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops RxBus events reaching dealUpgradeEvent once the views are gone.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
