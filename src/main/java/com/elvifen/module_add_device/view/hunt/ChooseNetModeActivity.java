/*
 * Offers two ways to set up a device's network, Bluetooth or QR code, and opens
 * NetModeVideoActivity with the launch extras plus a "mode" string of "bt" or "qr". The same
 * bundle object is reused, so the caller's extras pass through unchanged. The class also holds a
 * location-permission path keyed by an int mode. On Android 10 and above it needs both fine and
 * coarse location, and below that only coarse. Once access is granted the mode is mapped and the
 * same screen opens; a denial leads to a dialog that either closes this screen or opens the app's
 * settings page.
 */
package com.elvifen.module_add_device.view.hunt;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;

public class ChooseNetModeActivity extends BaseActivity {

    /**
     * The launch extras, reused as the outgoing bundle; each choice overwrites its "mode" key.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_net_mode);

        // The launch extras are used, also on a restore, since they survive recreation. The "mode"
        // key is written into this same bundle before it is passed on.
        bundle = getIntent().getExtras();

        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_configuration));
    }

    /**
     * Adds mode "bt" to the launch extras and opens NetModeVideoActivity with all of them.
     */
    public void onClickBt(View view) {
        bundle.putString("mode","bt");
        start2Activity(NetModeVideoActivity.class , bundle);
    }

    /**
     * Same as onClickBt, but with mode "qr".
     */
    public void onClickQR(View view) {
        bundle.putString("mode","qr");
        start2Activity(NetModeVideoActivity.class , bundle);
    }

    private void handleLocationPermission(int mode) {
        boolean b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            b = !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }else {
            b = !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if(b) {
            showLocationPermissionDesc(mode);
        }else {
            permissionGranted(mode);
        }
    }
    private void showLocationPermissionDesc(int mode){
        CommonUtils.showDialog(this, getString(R.string.com_need_location_permission), (dialog, which) -> {
            dialog.dismiss();
            requestLocationPermission(mode);
        }, false);
    }
    // action after permission was granted
    protected void permissionGranted(int mode) {
        // Mode 0 maps to "bt"; every other value, for example 1, maps to "qr".
        if(mode == 0 ) {
            bundle.putString("mode","bt");
        }else {
            bundle.putString("mode","qr");
        }
        start2Activity(NetModeVideoActivity.class , bundle);
    }

    private void requestLocationPermission(int mode) {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                ChooseNetModeActivity.this.permissionGranted(mode);
            }
            @Override
            public void permissionDenied() {
                ChooseNetModeActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    protected void permissionDenied() {
        showLocationPermissionDialog();
    }
    private void showLocationPermissionDialog() {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(this);
        mAlertDialog.setTitle(getString(R.string.alert_tips));
        mAlertDialog.setMessage(getString(R.string.alert_guide_grant_permissions));
        mAlertDialog.setNegativeButton(getString(R.string.com_cancel), (dialog, which) -> finish());
        mAlertDialog.setPositiveButton(getString(R.string.com_ok), (dialog, which) -> startAppSettings());
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }

    /**
     * Finishes after opening the settings page, so returning from settings does not land back on
     * this screen.
     */
    private void startAppSettings(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
    }
}
