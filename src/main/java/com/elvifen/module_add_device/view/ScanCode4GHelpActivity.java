/*
 * Guides a user who is testing a 4G device's SIM card in their phone. It shows an illustration,
 * opens the APN screen from a text link, and on the check button inspects the phone's current
 * connection. Wi-Fi leads to a dialog that opens the system Wi-Fi settings, and mobile data leads
 * to a dialog that opens the APN screen. No connection, or any other network type, opens the SIM
 * error screen, and each check outcome is also reported through EventRecorder with the device's
 * license ID. initView runs initData, so the views are found before the listeners are attached.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;

public class ScanCode4GHelpActivity extends BaseActivity {
    private ImageView mSdvSketch;
    private TextView mTvApn;
    private TextView mTvCheck;
    /**
     * The launching intent's extras, reused unchanged when moving on to ApnInfoActivity.
     */
    private Bundle bundle;
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code4_ghelp);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_help));
        mSdvSketch = (ImageView) findViewById(R.id.sdv_sketch);
        mTvApn = (TextView) findViewById(R.id.tv_apn);
        mTvCheck = (TextView) findViewById(R.id.tv_check);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        // Expects the intent to carry extras holding a GetScanCodeDeviceStatus under
        // "SCAN_DEVICE_STATUS"; its license ID is read in every branch of the check handler.
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        GeneralGlideShowUtil.toImgShow(mSdvSketch, R.drawable.ic_4g_sim_to_phone);
        mTvApn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // The text link and the APN dialog's confirm button pass the same bundle and
                    // request value 36, so ApnInfoActivity is started the same way from either
                    // entry point.
                    intoNextStep(ApnInfoActivity.class, bundle, 36);
                }
            }
        });
        mTvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // The connection is checked first. Only a connected phone is then sorted into
                    // Wi-Fi, mobile, or neither, and both the neither and the disconnected cases
                    // end on ScanCodeSimErrorActivity with different event labels.
                    if(NetUtil.isConnected(ScanCode4GHelpActivity.this)) {
                        if (NetUtil.isWifi(ScanCode4GHelpActivity.this)) {
                            showGoWifi();
                            EventRecorder.recordActionUpdate4GTestSimInPhoneResult(getScanCodeDeviceStatus.getLicenseID(), "wifi");
                        } else if (NetUtil.isMobile(ScanCode4GHelpActivity.this)) {
                            showGoApn();
                            EventRecorder.recordActionUpdate4GTestSimInPhoneResult(getScanCodeDeviceStatus.getLicenseID(), "4g");
                        } else {
                            start2Activity(ScanCodeSimErrorActivity.class);
                            EventRecorder.recordActionUpdate4GTestSimInPhoneResult(getScanCodeDeviceStatus.getLicenseID(), "\u5176\u4ed6");
                        }
                    }
                    else{
                        start2Activity(ScanCodeSimErrorActivity.class);
                        EventRecorder.recordActionUpdate4GTestSimInPhoneResult(getScanCodeDeviceStatus.getLicenseID(), "\u65e0\u4fe1\u53f7");
                    }

                }
            }
        });


    }

    private void showGoWifi(){
        CommonUtils.showDlg(ScanCode4GHelpActivity.this, getString(R.string.alert_tips),
                getString(R.string.device_close_wifi), getString(R.string.device_go_setting),
                (dialog1, which) -> {
                    // The dialog is dismissed before the settings screen is opened so it is not
                    // left showing when the user returns.
                    dialog1.dismiss();
                    startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                },
                    null,
                null, false);
    }
    private void showGoApn(){
        CommonUtils.showDlg(ScanCode4GHelpActivity.this, getString(R.string.alert_tips),
                getString(R.string.device_go_setting_apn), getString(R.string.device_set_4g_apn),
                (dialog1, which) -> {
                    dialog1.dismiss();
                    intoNextStep(ApnInfoActivity.class, bundle, 36);
                },
                null,
                null, false);
    }

}
