/*
 * Offers two ways to set up a chime's network: one row opens a dialog for single pairing, and the
 * other starts ChimeAddSuitActivity. The dialog preloads a Bundle with a chime flag and the chime
 * Wi-Fi name and password from the current CameraInfo. Each of its three rows then adds a device
 * type and a distribution type and starts PowerOnActivity for a result with request code 59.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

public class ChimeNetworkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chime_com_main);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The single-bell row builds a fresh dialog and Bundle on every click, so values put in by
        // an earlier dialog do not carry over.
        findViewById(R.id.layout_single_bell).setOnClickListener(v -> initDialog());
        findViewById(R.id.layout_suit_bell).setOnClickListener(v -> startActivity(new Intent(this, ChimeAddSuitActivity.class)));
        setTitle(getString(com.dormelin.weeye.R.string.device_setting_chime_confige_network));
    }

    /**
     * 初始化单配对话框
     */
    private void initDialog() {
        Bundle args = new Bundle();
        // CameraInfo is read once when the dialog opens, so the Wi-Fi name and password copied
        // here are what PowerOnActivity receives, even if CameraInfo changes while the dialog is
        // shown.
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        args.putBoolean("FLAG_CHIME", true);
        args.putString("WIFINAME", cameraInfo.getChimeWifiName());
        args.putString("WIFIPWD", cameraInfo.getChimeWifiPwd());
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyMiddleDialogStyle);
        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.chime_net_work_dialog, null, false);
        LinearLayout llDoorbell = view.findViewById(R.id.ll_doorbell);
        LinearLayout llBattery = view.findViewById(R.id.ll_battery);
        LinearLayout llCamera = view.findViewById(R.id.ll_camera);
        builder.setView(view);
        // show() creates and displays the dialog and returns it, which lets the listeners below
        // dismiss it; they are attached after it is already on screen.
        AlertDialog dialog = builder.show();
        // The three row listeners share one Bundle and differ only in deviceTypeID: 4 for
        // ll_doorbell, 5 for ll_battery and 2 for ll_camera. DistributionType is 1 and the request
        // code is 59 in all three.
        llDoorbell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NoDoubleClickUtil filters a quick repeat tap, so a second tap does not start
                // PowerOnActivity twice.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    args.putInt("deviceTypeID", 4);
                    args.putInt("DistributionType", 1);
                    start2ActivityForResult(PowerOnActivity.class, args, 59);
                    // Dismissed after starting the activity, so the dialog is not left on screen
                    // when the user returns.
                    dialog.dismiss();
                }
            }
        });
        llBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    args.putInt("deviceTypeID", 5);
                    args.putInt("DistributionType", 1);
                    start2ActivityForResult(PowerOnActivity.class, args, 59);
                    dialog.dismiss();
                }
            }
        });

        llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    args.putInt("deviceTypeID", 2);
                    args.putInt("DistributionType", 1);
                    start2ActivityForResult(PowerOnActivity.class, args, 59);
                    dialog.dismiss();
                }
            }
        });
    }
}
