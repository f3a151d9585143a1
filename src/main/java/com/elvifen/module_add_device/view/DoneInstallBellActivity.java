/*
 * Shows the final doorbell-installation step, with a sound icon whose state and playback the
 * injected presenter drives through the DoneInstallBellContract.View callback switchSoundIcon.
 * onCreate injects the presenter, reads the intent extras, hands them or the saved state to the
 * presenter and starts sound setup. onResume refreshes the icon and onPause releases the player.
 * The next button opens ResetDeviceActivity for a result, and an OK result is passed back to this
 * screen's caller.
 */
package com.elvifen.module_add_device.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.DoneInstallBellContract;
import com.elvifen.module_add_device.di.components.DaggerDoneInstallBellComponent;
import com.elvifen.module_add_device.di.modules.DoneInstallBellModule;
import com.elvifen.module_add_device.presenter.DoneInstallBellPresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.util.CustomUiManager;

import javax.inject.Inject;

public class DoneInstallBellActivity extends BaseActivity implements DoneInstallBellContract.View {
    @Inject
    DoneInstallBellPresenter presenter;
    @BindView(R2.id.iv_sound_img)
    ImageView iv_sound_img;
    /**
     * Intent extras, read in initData and forwarded unchanged to ResetDeviceActivity.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done_install_bell);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to finish before the presenter is used on the next lines, otherwise
        // presenter is still null.
        DaggerDoneInstallBellComponent.builder()
                .doneInstallBellModule(new DoneInstallBellModule(this))
                .build().inject(this);
        initData();
        // After recreation the presenter receives the saved state; on a first start it receives
        // the intent extras, which is why initData has to run first to fill bundle.
        presenter.initData(this, savedInstanceState != null ? savedInstanceState : bundle);
        initView();

        presenter.initSoundPlay();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_install_doorbell));
    }

    @OnClick({R2.id.next_step, R2.id.iv_sound_img})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.next_step) { // 下一步
            start2ActivityForResult(ResetDeviceActivity.class, bundle, ActivityType.ACTIVITY_RESET_DEVICE);
        } else if (id == R.id.iv_sound_img) { // 音频开关
            presenter.clickSoundIcon();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 60 and every other code are handled alike: only RESULT_OK is forwarded,
        // with its data, and this screen closes so the chain of setup screens unwinds; any other
        // result leaves the user here.
        switch (requestCode) {
            case 60: {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
            }
            default:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.initSoundIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with initSoundIcon in onResume: the player is released whenever the screen leaves
        // the foreground.
        presenter.releasePool();
    }

    @Override
    public void switchSoundIcon(boolean isOpen) {
        if (isOpen) {
            iv_sound_img.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_sound_img.setImageResource(R.mipmap.sound_img_off);
        }
    }
}
