/*
 * Shows a static network-error screen. onCreate inflates its layout and calls initView, which sets
 * the title and hands off to initData, where nothing beyond the base class's work is done.
 */
package com.elvifen.module_add_device.view;

import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;

public class ScanCodeSimErrorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_sim_error);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_network_error));
        initData();
    }

    @Override
    public void initData() {
        super.initData();
    }
}
