/*
 * Main settings screen for a chime device. It shows the device status, the account, an editable
 * nickname and an update dot, and it sends taps on the setting rows to their sub-screens. The
 * injected presenter holds the camera info and the device caches. onResume refreshes the name, the
 * caches and the status, and the presenter reports back through the show methods. A row tap only
 * opens a screen after the presenter says the caches are loaded. Removing the device goes through
 * a confirmation dialog; on success it posts a refresh event and returns to MainActivity.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeSettingComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeSettingModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeSettingContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeSettingPresenter;
import com.dormelin.weeye.view.activity.MainActivity;

import java.util.List;

import javax.inject.Inject;

public class ChimeSettingActivity extends BaseActivity implements ChimeSettingContract.View {

    @Inject
    ChimeSettingPresenter presenter;

    @BindView(R2.id.status)
    TextView statusTextView;

    @BindView(R2.id.tv_account)
    TextView accountTextView;

    @BindView(R2.id.et_device_name)
    EditText deviceNameEditText;

    @BindView(R2.id.iv_set_device_name)
    ImageView setDeviceNameImageView;

    @BindView(R2.id.iv_update_red_dot)
    ImageView redDotImage;

    /**
     * Found with findViewById in onCreate instead of being bound, so onResume depends on onCreate
     * having set it.
     */
    private TextView nickNameText;

    /**
     * Extras key under which the current status text is passed to the device health screen.
     */
    public static final String KEY_STATUS = "KEY_STATUS";

    /**
     * Chime subDevice limitation
     */
    private static final int CHIME_SUBDEVICE_LIMIT = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_main);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        DaggerChimeSettingComponent.builder().chimeSettingModule(new ChimeSettingModule(this)).build().inject(this);

        // The presenter must get the extras here, before onResume reads getCameraInfo from it.
        presenter.initData(this, getIntent().getExtras());

        setTitle(getString(R.string.com_setting));
        nickNameText = (TextView)findViewById(R.id.nickName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The name is read again on every resume, so a change made on the nickname screen shows up
        // when the user comes back.
        nickNameText.setText(presenter.getCameraInfo().getDeviceName());
        presenter.getDeviceCaches();
        presenter.getChimeStatus();
    }

    @OnClick({R2.id.rl_network, R2.id.rl_audio, R2.id.rl_nickname, R2.id.rl_devivceHealth, R2.id.rl_sdManage, R2.id.rl_firmware})
    public void onClick(View view) {
        // While the caches are not loaded, a tap opens nothing; it shows loading and requests the
        // caches again.
        if (presenter.isCacheSuccess()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            int id = view.getId();

            if (id == R.id.rl_devivceHealth) {
                // Sends whatever the status view shows right now, which is the last value from
                // showDeviceStatus or the layout's default text.
                bundle.putString(KEY_STATUS, statusTextView.getText().toString());
                intent.setClass(this, ChimeDeviceHealthActivity.class);
                intent.putExtras(bundle);
            } else if (id == R.id.rl_network) {
                List<CameraInfo> subDevices = presenter.cameraInfo.getSubDevices();
                // Example: with 4 sub-devices a dialog appears and the method returns without
                // starting anything; with a null list or 3 sub-devices the network screen opens.
                if (subDevices != null && subDevices.size() == CHIME_SUBDEVICE_LIMIT) {
                    CommonUtils.showDialog(this, getString(R.string.device_gateway_add_over_limit), (dialog, which) -> {
                        dialog.dismiss();
                    }, true);
                    return;
                } else {
                    intent.setClass(this, ChimeNetworkActivity.class);
                }
            } else if (id == R.id.rl_nickname) {
                intent.setClass(this, ChimeNicknameActivity.class);
            } else if (id == R.id.rl_audio) {
                intent.setClass(this, ChimeAudioActivity.class);
            } else if (id == R.id.rl_sdManage) {
                intent.setClass(this, ChimeSDManageActivity.class);
            } else if (id == R.id.rl_firmware) {
                intent.setClass(this, ChimeVersionActivity.class);
            }
            // Each of the six row ids bound to this method matches one branch, so the intent
            // always has a target class here.
            startActivity(intent);
        } else {
            // Loading is dismissed later by showDeviceStatus or showIotFailed, and the user has to
            // tap again; nothing opens by itself once the caches arrive.
            showLoading();
            presenter.getDeviceCaches();
        }

    }

    @OnClick(R2.id.ll_remove_device)
    public void onDeleteChime(View view) {
        // The device is removed only after the user confirms; cancel just closes the dialog.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_chime_delete), getString(R.string.com_ok), (dialog, which) -> {
            dialog.dismiss();
            presenter.removeDevice();
        }, getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, false);
    }

    @Override
    public void showIotFailed() {
        dismissLoading();
        showToast(R.string.toast_fail);
    }

    @Override
    public void showDeviceStatus(String status) {
        dismissLoading();
        statusTextView.setText(status);
    }

    @Override
    public void setStatusColor(int color) {
        statusTextView.setTextColor(color);
    }

    @Override
    public void showRemoveSuccess() {
        showToast(R.string.toast_delete_success);
        // The event is posted before finishing so that listeners can reload the device list;
        // MainActivity is then started with SINGLE_TOP, which reuses its instance if it is already
        // on top.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showRemoveFailed() {
        showToast(R.string.toast_fail);
    }

    @Override
    public void showUserAccount(String account) {
        accountTextView.setText(account);
    }

    @Override
    public void showNickName(String nickName) {
        deviceNameEditText.setText(nickName);
        // The listeners are set again on each call; each call replaces the old ones rather than
        // adding more. Both pass the text currently in the field.
        deviceNameEditText.setOnClickListener(v -> {
            presenter.setNickNameEditor(true, deviceNameEditText.getText().toString());
        });
        setDeviceNameImageView.setOnClickListener(v -> {
            presenter.switchNickNameEditStatus(deviceNameEditText.getText().toString());
        });
    }

    @Override
    public void showEditorImage(int resId) {
        // The icon resource comes from the presenter, which tracks whether the name is being
        // edited.
        setDeviceNameImageView.setImageResource(resId);
    }

    @Override
    public void showSetNickNameSuccess() {
        showToast(R.string.device_update_name_success);
    }

    @Override
    public void showSetNickNameFailed() {
        showToast(R.string.toast_setting_fail);
    }

    @Override
    public void showDot() {
        redDotImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDot() {
        redDotImage.setVisibility(View.GONE);
    }
}
