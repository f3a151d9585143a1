/*
 * Shows a help page whose layout depends on the device type: types 4 and 5 get one layout, and
 * every other type gets the camera layout. The type comes from saved state on recreation and from
 * the launch extras otherwise, defaulting to 2. onSaveInstanceState writes it back under the same
 * key.
 */
package com.elvifen.module_add_device.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;

public class DeviceStatusHelpActivity extends BaseActivity {

    private int deviceTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            deviceTypeId = savedInstanceState.getInt("deviceTypeID",2);
        }else{
            // When the key is absent, the default of 2 selects the camera layout below.
            deviceTypeId = getIntent().getExtras().getInt("deviceTypeID",2);
        }
        if (deviceTypeId == 4 || deviceTypeId == 5){
            setContentView(R.layout.activity_devicehelp);
        }else{
            setContentView(R.layout.activity_device_help_camera);
        }
        CustomUiManager.initStatusBar(this,toolbarLayout);
        initView();
    }


    @Override
    public void initView() {
        setTitle(getString(R.string.com_help));
        TextView tv_view_help = findViewById(R.id.tv_view_help);
        tv_view_help.setVisibility(View.GONE);
        tv_view_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same key that onCreate reads, so a recreated screen keeps the same layout.
        outState.putInt("deviceTypeID", deviceTypeId);
        super.onSaveInstanceState(outState);
    }
}
