/*
 * Shows device information for a chime through data binding. onCreate inflates the binding and
 * injects the presenter with a module built from this view. It then passes the intent extras to
 * the presenter. The presenter pushes device parameters, camera info and a status string through
 * bindData, and a status text color through setDeviceStatus.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.databinding.ActivityChimesettingDevicehealthBinding;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeDeviceHealthComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeDeviceHealthModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeDeviceHealthContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeDeviceHealthPresenter;

import javax.inject.Inject;

public class ChimeDeviceHealthActivity extends BaseActivity implements ChimeDeviceHealthContract.View {

    @Inject
    ChimeDeviceHealthPresenter presenter;
    /**
     * Set in onCreate. bindData and setDeviceStatus dereference it, so they work only after the
     * content view is set.
     */
    private ActivityChimesettingDevicehealthBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chimesetting_devicehealth);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerChimeDeviceHealthComponent.builder()
                .chimeDeviceHealthModule(new ChimeDeviceHealthModule(this))
                .build()
                .inject(this);
        // Uses the overload that takes the saved state. The injection above must finish first
        // because initData calls the presenter.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState){
        super.initData(savedInstanceState);
        presenter.initData(this,getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_base_infomation));
    }

    @Override
    public void bindData(DeviceParams params, CameraInfo model, String status) {
        binding.setParams(params);
        binding.setCameraInfo(model);
        binding.setStatus(status);
    }

    @Override
    public void setDeviceStatus(int color) {
        // Changes only the color of lineStatus.
        binding.lineStatus.setTextColor(color);
    }
}
