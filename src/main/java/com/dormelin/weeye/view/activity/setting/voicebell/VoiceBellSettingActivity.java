/*
 * Device settings screen for a voice doorbell, driven by VoiceBellSettingPresenter through the
 * VoiceBellSettingContract.View callbacks. onCreate injects the presenter before initData hands it
 * the intent extras, and initView then reads camera and user info from it. Shared devices, those
 * that are not master, get read-only owner details with configuration items hidden. Owned devices
 * get an editable name, whose save goes to the presenter and comes back in showSetNickname.
 * Deleting goes through a confirm dialog and showDeleteDevice, and finish returns the presenter's
 * closePreview flag to the caller.
 */
package com.dormelin.weeye.view.activity.setting.voicebell;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.EmojiFilter;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.voicebell.DaggerVoiceBellSettingComponent;
import com.dormelin.weeye.di.modules.setting.voicebell.VoiceBellSettingModule;
import com.dormelin.weeye.presenter.setting.voicebell.VoiceBellSettingContract;
import com.dormelin.weeye.presenter.setting.voicebell.VoiceBellSettingPresenter;

import javax.inject.Inject;

/**
 * 语音门铃-设备设置
 */

public class VoiceBellSettingActivity extends BaseActivity implements VoiceBellSettingContract.View {
    @Inject
    public VoiceBellSettingPresenter presenter;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.iv_set_device_name)
    ImageView ivSetDeviceName;
    @BindView(R.id.btn_delete)
    TextView btnDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_bell_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData, which calls the presenter.
        DaggerVoiceBellSettingComponent.builder().voiceBellSettingModule(new VoiceBellSettingModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_setting));
        // The dialog's OK listener runs the delete, and Cancel only dismisses it.
        btnDelete.setOnClickListener(v -> CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok),
                positiveClick, getString(R.string.com_cancel), negativeClick, true));

        if (!presenter.getCameraInfo().isMaster()) {
            findViewById(R.id.layout_share_info).setVisibility(View.VISIBLE);
            TextView tvShareHost = findViewById(R.id.tv_share_host);
            TextView tvShareSn = findViewById(R.id.tv_share_sn);
            tvShareHost.setText(presenter.getCameraInfo().getUserAccount());
            tvShareSn.setText(presenter.getCameraInfo().getSnNum());
            hideItemIfShare();
        } else {
            TextView tvAccount = (TextView) findViewById(R.id.tv_account);
            tvAccount.setText(presenter.getUserInfo().getUserAccount());
            etDeviceName.setText(presenter.getCameraInfo().getDeviceName());
            etDeviceName.requestFocus();

            // Tapping the field switches the button to its confirm icon, the same state as
            // starting an edit.
            etDeviceName.setOnClickListener(v -> {
                ivSetDeviceName.setImageResource(R.drawable.set_img_ok);
                ivSetDeviceName.setTag("false");
            });

            ivSetDeviceName.setOnClickListener(v -> {
                // The tag holds "true" while the edit icon shows and "false" while the confirm
                // icon shows. A tap in the edit state only switches to confirm; a tap in the
                // confirm state switches back and tries to save.
                if (((String) ivSetDeviceName.getTag()).equals("true")) {
                    ivSetDeviceName.setImageResource(R.drawable.set_img_ok);
                    ivSetDeviceName.setTag("false");
                } else {
                    ivSetDeviceName.setImageResource(R.drawable.set_img_edit);
                    ivSetDeviceName.setTag("true");
                    // The icon returns to edit before the checks, so a rejected name also leaves
                    // editing; an empty name or one with emoji stops with a toast.
                    String inputName = etDeviceName.getText().toString().trim();
                    if (TextUtils.isEmpty(inputName)) {
                        showToast(R.string.toast_null_nickname);
                        return;
                    }
                    if (EmojiFilter.containsEmoji(inputName)) {
                        showToast(getString(R.string.toast_name_format_error));
                        return;
                    }
                    // An unchanged name reports success without sending a request and moves the
                    // cursor to the end.
                    if (presenter.getCameraInfo().getDeviceName().equals(inputName)) {
                        etDeviceName.setText(inputName);
                        etDeviceName.setSelection(inputName.length());
                        showToast(R.string.device_update_name_success);
                        return;
                    }
                    // The loading dialog is closed in showSetNickname when the presenter answers.
                    showLoading();
                    presenter.setNickname(inputName);
                }
            });
        }
    }

    private DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        // Loading stays up until showDeleteDevice, which closes the screen on success.
        showLoading();
        presenter.deleteDevice();
    };

    private DialogInterface.OnClickListener negativeClick = (dialog, which) -> {
        dialog.dismiss();
    };

    /**
     * 分享设备一键隐藏配置相关
     */
    private void hideItemIfShare() {
        findViewById(R.id.cv_device_info).setVisibility(View.GONE);
        findViewById(R.id.group1).setVisibility(View.GONE);
        findViewById(R.id.group2).setVisibility(View.GONE);
        findViewById(R.id.layout_firmware_version).setVisibility(View.GONE);
    }

    @Override
    public void showSetNickname(boolean b) {
        dismissLoading();
        if (b) {
            showToast(R.string.device_update_name_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showDeleteDevice(boolean b) {
        dismissLoading();
        if (b) {
            finish();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    @Override
    public void showSwitchFloating() {
        showToast(R.string.toast_set_success);
    }

    @OnClick({R.id.layout_local_recording, R.id.layout_wake_up_time})
    public void onViewClicked(View view) {
        // Both rows start their screen with a plain intent that carries no extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.layout_local_recording:
                intent.setClass(this, LocalRecordingActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_wake_up_time:
                intent.setClass(this, WakeUpTimeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Every exit, including the one after a successful delete, passes closePreview back with
        // RESULT_OK for the caller to read.
        bundle.putBoolean("closePreview", presenter.isClosePreview());
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
