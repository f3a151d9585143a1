/*
 * Collects a typed serial number and routes the add-device flow by device type. On create it reads
 * deviceTypeID from the launching intent's extras, underlines the scan-code hint so it reads as a
 * link, and wires two clicks. Next with empty text shows a toast. Otherwise a 4G camera type goes
 * to AddWiredActivity with type 7, 4G distribution and the raw serial under two keys, and any
 * other type goes to PowerOnActivity with type 9, chime distribution and a prefixed serial. The
 * hint opens NoFindNumActivity.
 */
package com.elvifen.module_add_device.view.chime;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddWiredActivity;
import com.elvifen.module_add_device.view.NoFindNumActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.common.DeviceType;

public class ChimeInputSnNumActivity extends BaseActivity {

    /**
     * Set once in onCreate and read only inside the Next click listener, where it picks which
     * screen follows.
     */
    private int deviceTypeID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chime_input_sn);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        EditText iv_input_sn_num = (EditText) findViewById(R.id.input_sn);
        TextView tv_next = (TextView) findViewById(R.id.save);
        TextView desc_scan_code = (TextView) findViewById(R.id.desc_scan_code);
        // setFlags replaces every paint flag, so anti-alias has to be switched back on after it on
        // the next line.
        desc_scan_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        desc_scan_code.getPaint().setAntiAlias(true);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Falls back to 2 when the extras hold no deviceTypeID key.
        deviceTypeID =  bundle.getInt("deviceTypeID", 2);
        tv_next.setOnClickListener(view -> {
            String snNum = iv_input_sn_num.getText().toString();
            // Only a fully empty field is rejected; a serial of spaces passes and is forwarded as
            // typed.
            if (snNum.length() == 0) {
                showToast(getResources().getString(R.string.toast_null_content));
            } else {
                Bundle bundleData = new Bundle();
                if(DeviceType.is4GCamera(deviceTypeID)){
                    bundleData.putInt("deviceTypeID", 7);
                    bundleData.putInt("DistributionType", Distribution.DISTRIBUTION_4G);
                    bundleData.putString("SCAN_CODE_UUID", snNum);
                    bundleData.putString("snNum", snNum);
                    Intent intent1 = new Intent(ChimeInputSnNumActivity.this, AddWiredActivity.class);
                    intent1.putExtras(bundleData);
                    startActivity(intent1);
                }else {
                    bundleData.putInt("deviceTypeID", 9);
                    bundleData.putInt("DistributionType", Distribution.DISTRIBUTION_CHIME);
                    // Example: typed "ABC123" is sent as "STRN_ABC123", while the 4G branch sends
                    // the serial without the prefix.
                    bundleData.putString("DEVICE_SNNUM","STRN_"+snNum);
                    Intent intent1 = new Intent(ChimeInputSnNumActivity.this, PowerOnActivity.class);
                    intent1.putExtras(bundleData);
                    startActivity(intent1);
                }
            }
        });
        desc_scan_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start2Activity(NoFindNumActivity.class);
            }
        });
        setTitle(getString(R.string.device_add_gateway_enter_serial));
    }
}
