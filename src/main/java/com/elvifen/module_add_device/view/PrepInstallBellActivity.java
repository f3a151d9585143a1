/*
 * Shows the prepare-to-install step for the doorbell, with a sound toggle and a next button that
 * opens the QR code screen. onCreate sets the layout and status bar, injects the presenter through
 * Dagger, copies the intent extras into bundle and hands them to the presenter before starting
 * sound playback. The presenter drives the icon through switchSoundIcon; the icon is re-read on
 * each resume and the pool is released on each pause. An OK result from a started screen is passed
 * up to this screen's caller, and the screen closes.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.PrepInstallBellContract;
import com.elvifen.module_add_device.di.components.DaggerPrepInstallBellComponent;
import com.elvifen.module_add_device.di.modules.PrepInstallBellModule;
import com.elvifen.module_add_device.presenter.PrepInstallBellPresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;

import javax.inject.Inject;

/**
 * 准备安装Bell设备
 */
public class PrepInstallBellActivity extends BaseActivity implements PrepInstallBellContract.View {

    @BindView(R2.id.iv_sound_img)
    ImageView iv_sound_img;

    @Inject
    PrepInstallBellPresenter presenter;
    /**
     * Holds the intent extras from initData. The same Bundle object goes to the presenter and to
     * the QR code screen.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_install_bell);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before presenter.initData below, because presenter is null until
        // inject returns.
        DaggerPrepInstallBellComponent.builder()
                .prepInstallBellModule(new PrepInstallBellModule(this))
                .build()
                .inject(this);
        // initData must run before presenter.initData so bundle already holds the intent extras,
        // which are used also on a restore, since they survive recreation.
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
        setTitle(getString(R.string.add_install_doorbell));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just in onCreate, so the icon is set again each time the
        // screen comes back to the front.
        presenter.initSoundIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released on every pause. presenter.initSoundPlay runs only in onCreate, so onResume does
        // not call it again.
        presenter.releasePool();
    }

    @OnClick({R2.id.next_step, R2.id.iv_sound_img})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_next || id == R.id.next_step) {
            // Opens QRCodeActivity with the same extras bundle and request code 36.
            intoNextStep(QRCodeActivity.class, bundle, 36);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_sound_img) {
            // A tap on the sound icon toggles sound only when the add-device voice setting equals
            // 1. Any other value ignores the tap.
            if (CustomUiManager.getAddDeviceVoice(this) == 1) {
                presenter.clickSoundIcon();
            }
        }
    }

    @Override
    public void switchSoundIcon(boolean isOpen) {
        if (isOpen) {
            iv_sound_img.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_sound_img.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 64 and every other code are handled alike. An OK result is forwarded with
        // its data to this screen's caller and the screen closes, so a finished flow unwinds
        // through here. Any other result leaves the screen open.
        switch (requestCode) {
            case 64:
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
}
