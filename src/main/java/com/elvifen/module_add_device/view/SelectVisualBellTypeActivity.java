/*
 * Lets the user say which chime, if any, is wired to a visual doorbell, records the answer as
 * chimeTypeID and moves on to PrepInstallBellActivity for a result. The presenter is injected
 * before use and is given the extras. It also handles sound playback, whose pool is released in
 * onPause and set up again in onResume. Choosing a wireless chime goes through the presenter, and
 * showDialog is the contract callback that asks whether that chime is installed.
 */
package com.elvifen.module_add_device.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.SelectVisualBellTypeContract;
import com.elvifen.module_add_device.di.components.DaggerSelectVisualBellTypeComponent;
import com.elvifen.module_add_device.di.modules.SelectVisualBellTypeModule;
import com.elvifen.module_add_device.presenter.SelectVisualBellTypePresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.CustomSelectDialog;

import javax.inject.Inject;

/**
 * 选择可视门铃类型界面
 */

public class SelectVisualBellTypeActivity extends BaseActivity implements SelectVisualBellTypeContract.View {

    /**
     * Filled by the Dagger component in onCreate. Any use before inject runs would find it null.
     */
    @Inject
    SelectVisualBellTypePresenter presenter;
    /**
     * Shared by every choice. Each choice overwrites chimeTypeID in it, so the last choice made
     * wins.
     */
    private Bundle bundle;
    /**
     * Built on the first showDialog call and reused afterwards.
     */
    private CustomSelectDialog customSelectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_visual_bell_type);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before the presenter.initData call below.
        DaggerSelectVisualBellTypeComponent.builder()
                .selectVisualBellTypeModule(new SelectVisualBellTypeModule(this))
                .build().inject(this);
        // initData must run first because it fills bundle with the intent extras, which are used
        // also on a restore, since they survive recreation.
        initData();
        presenter.initData(this, bundle);
        initView();
        presenter.initSoundPlay();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_select_bell));

        initDialog();
    }

    /**
     * Mechanical and no chime go straight on with chimeTypeID 3 and 4. The wireless case is left
     * to the presenter, and the dialog buttons below supply 2 or 1.
     */
    @OnClick({R2.id.tv_wireless_bell, R2.id.tv_mechanical_bell, R2.id.tv_no_bell})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_wireless_bell) {
            presenter.clickWirelessBell();
        } else if (id == R.id.tv_mechanical_bell) {
            bundle.putInt("chimeTypeID", 3);
            start2ActivityForResult(PrepInstallBellActivity.class, bundle, ActivityType.ACTIVITY_PREP_INSTALL_BELL);
        } else if (id == R.id.tv_no_bell) {
            bundle.putInt("chimeTypeID", 4);
            start2ActivityForResult(PrepInstallBellActivity.class, bundle, ActivityType.ACTIVITY_PREP_INSTALL_BELL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 63 and the default branch do the same thing. An OK result is passed with its
        // data to this screen's caller and the screen closes, while a cancelled one keeps this
        // screen open.
        switch (requestCode) {
            case 63:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the presenter's sound pool whenever the screen leaves the foreground. onResume
        // restores the play status, so the two must stay paired.
        presenter.releasePool();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.initPlayStatus();
    }

    /**
     * Install button: closes the dialog, then records chimeTypeID 2 and moves on.
     */
    private DialogInterface.OnClickListener mPositiveClick = (dialog, which) -> {
        dialog.dismiss();
        bundle.putInt("chimeTypeID", 2);
        start2ActivityForResult(PrepInstallBellActivity.class, bundle, ActivityType.ACTIVITY_PREP_INSTALL_BELL);
    };

    private void initDialog() {

    }

    /**
     * Not-install button: records chimeTypeID 1 and otherwise follows the same flow as the install
     * button.
     */
    private DialogInterface.OnClickListener mNegativeClick = (dialog, which) -> {
        dialog.dismiss();
        bundle.putInt("chimeTypeID", 1);
        start2ActivityForResult(PrepInstallBellActivity.class, bundle, ActivityType.ACTIVITY_PREP_INSTALL_BELL);
    };

    @Override
    public void showDialog() {
        if (null == customSelectDialog) {
            customSelectDialog = showSelectDlg(this, getString(R.string.alert_select_bell_title), "",
                    getString(R.string.alert_install), mPositiveClick, getString(R.string.alert_not_install), mNegativeClick, true);
            // Runs on every close, whether by a button, the back key or an outside tap, so
            // playback stops whenever the dialog goes away.
            customSelectDialog.setOnDismissListener((dialog) -> {
                presenter.stopPlay();
            });
        }
        customSelectDialog.show();
    }

    /**
     * Builds the dialog without showing it. A null button text leaves that button out, isCanceled
     * governs both back-key and outside-touch cancelling, and null is returned if building throws.
     */
    private CustomSelectDialog showSelectDlg(Context context, String title, String msg, String positiveBtnText, DialogInterface.OnClickListener positiveListener,
                                             String negativeBtnText, DialogInterface.OnClickListener mNegativeClick, boolean isCanceled) {
        try {
            CustomSelectDialog.Builder dialogBuilder = new CustomSelectDialog.Builder(context);
            dialogBuilder.setTitle(title).setMessage(msg);
            if (null != positiveBtnText) {
                dialogBuilder.setPositiveButton(positiveBtnText, positiveListener);
            }
            if (null != negativeBtnText) {
                dialogBuilder.setNegativeButton(negativeBtnText, mNegativeClick);
            }
            CustomSelectDialog customDialog = dialogBuilder.create();
            customDialog.setCancelable(isCanceled);
            customDialog.setCanceledOnTouchOutside(isCanceled);
            return customDialog;
        } catch (Exception e) {
        }
        return null;
    }
}
