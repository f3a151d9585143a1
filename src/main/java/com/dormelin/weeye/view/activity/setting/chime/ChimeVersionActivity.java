/*
 * Shows a chime device's firmware version screen and lets the user start an update, with an
 * injected presenter deciding what happens and calling back into the view through the
 * ChimeVersionContract.View methods. Setup runs in a fixed order: layout, status bar,
 * keep-screen-on, Dagger injection, then initData and initView. Each time the screen resumes it
 * shows a loading indicator and asks the presenter for the latest version. The presenter then
 * toggles the description, progress bar and button through the show/hidden/display callbacks. A
 * button tap passes the button's current label back to the presenter, so the label doubles as the
 * update state.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;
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
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeVersionComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeVersionModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeVersionContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeVersionPresenter;

import javax.inject.Inject;

public class ChimeVersionActivity extends BaseActivity implements ChimeVersionContract.View {

    @Inject
    ChimeVersionPresenter presenter;

    @BindView(R2.id.pps_device_info)
    public TextView ppsDeviceInfo;
    @BindView(R2.id.tv_current_version)
    public TextView tvCurrentVersion;
    @BindView(R2.id.tv_new_version)
    public TextView tvNewVersion;
    @BindView(R2.id.btn_update)
    public TextView btnUpdate;
    @BindView(R2.id.update_progress)
    public RoundProgressBar mProgressBar;
    @BindView(R2.id.tv_update_des)
    TextView tvUpdateDes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_version);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Stops the screen timing out while the version check or a long update is in progress.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//app常亮
        // Injection must finish before initData and initView, because both read from the presenter
        // field that this sets.
        DaggerChimeVersionComponent
                .builder()
                .chimeVersionModule(new ChimeVersionModule(this))
                .build()
                .inject(this);
        // initData hands the intent extras to the presenter before initView reads camera info and
        // cached device params from it.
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
        setTitle(getString(R.string.com_verson));
        // The progress bar starts hidden at zero and only appears when the presenter calls
        // displayUpdateProgress.
        mProgressBar.setVisibility(View.GONE);
        mProgressBar.setProgress(0);
        // The device icon is drawn as a circle, and the default camera image is shown if loading
        // the icon URI fails.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        SimpleDraweeView imgCamera = findViewById(R.id.img_camera);
        imgCamera.setImageURI(presenter.getCameraInfo().getDeviceIcon());
        imgCamera.getHierarchy().setRoundingParams(roundingParams);
        imgCamera.getHierarchy().setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        ppsDeviceInfo.setText(presenter.getCameraInfo().getDeviceName()
                + " (" + presenter.getCameraInfo().getSnNum() + ")");
        // Shows only the text after the last hyphen of the firmware code, e.g. "X-Y-Z" shows "Z".
        // A code with no hyphen is shown whole.
        String[] codes = presenter.getCacheDeviceParams().getFirmwareCode().split("-");
        tvCurrentVersion.setText(codes[codes.length - 1]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to the screen refetches the
        // latest version; the presenter is expected to call hiddenLoading afterwards.
        showLoading();
        presenter.getLastVersion();
    }

    @OnClick({R2.id.btn_update})
    public void onViewClicked(View view) {
        // The presenter picks the action from the label text, so the labels set by showUpdateBtn,
        // showUpdateSuccess and showUpdateFailed control what the next tap does.
        String buttonContent = btnUpdate.getText().toString();
        presenter.updateClick(buttonContent);
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void showUpdateDialog() {
        // Confirming dismisses the dialog and then starts the firmware update; cancelling only
        // dismisses it.
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.device_upgraging_tip),
                getString(R.string.com_ok), (dialog, i) -> {
                    dialog.dismiss();
                    presenter.updateFirmware();
                },
                getString(R.string.com_cancel), (dialog, i) -> dialog.dismiss(), true);
    }

    @Override
    public void hiddenLoading() {
        dismissLoading();
    }

    @Override
    public void showGetVersionFailed() {
        showToast(R.string.toast_fail);
    }

    @Override
    public void showNewVersion(String version) {
        tvNewVersion.setText(version);
    }

    @Override
    public void showNewVersionWithCurrent() {
        // Used when no newer firmware is reported: the new-version field mirrors the current
        // version shown by initView.
        tvNewVersion.setText(tvCurrentVersion.getText().toString());
    }

    @Override
    public void showUpdateDesc(String desc) {
        tvUpdateDes.setText(desc);
    }

    @Override
    public void displayUpdateDesc() {
        tvUpdateDes.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenUpdateDesc() {
        tvUpdateDes.setVisibility(View.GONE);
    }

    @Override
    public void displayUpdateProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenUpdateProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void displayUpdateBtn() {
        btnUpdate.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenUpdateBtn() {
        btnUpdate.setVisibility(View.GONE);
    }

    @Override
    public void showUpdateBtn(String content) {
        btnUpdate.setText(content);
    }

    @Override
    public void showUpdateProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    @Override
    public void showUpdateSuccess() {
        // After success the progress bar is replaced by the button, now labelled done, and a tap
        // sends that label to the presenter.
        btnUpdate.setVisibility(View.VISIBLE);
        btnUpdate.setText(getString(R.string.com_done));
        mProgressBar.setVisibility(View.GONE);
        CommonUtils.showToast(getString(R.string.com_done));
    }

    @Override
    public void showUpdateFailed() {
        // Resets progress to zero so a retry starts from an empty bar, and restores the update
        // label so the next tap goes through the update path again.
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.VISIBLE);
        btnUpdate.setText(R.string.device_update);
        CommonUtils.showToast(R.string.toast_update_device_fail);
    }
}
