/*
 * Lets the user choose how the device receives its Wi-Fi configuration: smart, AP or QR. It shows
 * a device-specific sketch through Fresco. Each choice starts ResetDeviceActivity, or
 * ConfigWifiActivity for AP on type 4, with the launch extras plus the chosen mode. A result from
 * those steps closes this screen and passes back to the caller unless it carries back_home 2. Back
 * asks for confirmation, and confirming returns back_home 2 itself.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

public class DistributionActivity extends BaseActivity {

    @BindView(9396)
    TextView tv_add_smart;
    @BindView(9392)
    TextView tv_add_ap;
    @BindView(9395)
    TextView tv_add_qr;
    @BindView(8921)
    SimpleDraweeView sdv_sketch;

    /**
     * deviceTypeID defaults to 2, bellTypeID to 1 and distributionType to 0 when their keys are
     * absent.
     */
    private int deviceTypeID,bellTypeID, distributionType;
    private boolean isApMode;
    /**
     * Launch extras. Each button writes its mode keys into this same bundle before forwarding it,
     * so keys from one click remain for the next.
     */
    private Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Restores what onSaveInstanceState wrote; the launch extras are read again from the intent.
        if (savedInstanceState != null) {
            deviceTypeID = savedInstanceState.getInt("deviceTypeID", 2);
            bellTypeID = savedInstanceState.getInt("bellTypeID", 1);
            distributionType = savedInstanceState.getInt("DistributionType", 0);
            bundle = getIntent().getExtras();
        } else {
            bundle = getIntent().getExtras();
            // Without extras the IDs stay at 0, so initView falls to its default case and shows
            // the IPC image.
            if (bundle != null) {
                deviceTypeID = bundle.getInt("deviceTypeID", 2);
                bellTypeID = bundle.getInt("bellTypeID", 1);
                distributionType = bundle.getInt("DistributionType", 0);
            }
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_configuration));
        Uri uri;
        switch (deviceTypeID) {
            case 3:
                uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_icon_ipc);
                break;
            case 1:
            case 2:
                uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_icon_ipc);
                break;
            case 4:
                // A bell type other than 1, 2 or 3 leaves uri null, and that null is passed to the
                // controller builder.
                uri = null;
                if (bellTypeID == 2) {
                    uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_bell5c);
                } else if (bellTypeID == 3) {
                    uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_bell7);
                } else if (bellTypeID == 1){
                    uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_doorbell_2);
                }
                break;
            case 5:
                uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_battery_camera);
                break;
            case 8:
                uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_flight_camera);
                break;
            default:
                uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_icon_ipc);
                break;
        }
        // Auto-play lets animated sketches start without a separate call.
        @SuppressWarnings("deprecation")
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(uri)
                .build();
        sdv_sketch.setController(controller);
    }

    @OnClick({9396, 9392, 9395})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        int i = view.getId();
        if (i == R.id.tv_add_smart) {
            intent.setClass(this, ResetDeviceActivity.class);
            // Smart and QR both use request 17 and AP uses 37; onActivityResult treats all of them
            // alike.
            bundle.putBoolean("ApMode", isApMode);
            bundle.putInt("deviceTypeID",deviceTypeID);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_SMART);
            intent.putExtras(bundle);
            startActivityForResult(intent, 17);
        } else if (i == R.id.tv_add_ap) {
            // For type 4, AP mode opens ConfigWifiActivity directly instead of
            // ResetDeviceActivity.
            if(deviceTypeID == 4) {
                intent.setClass(this, ConfigWifiActivity.class);
            }else{
                intent.setClass(this, ResetDeviceActivity.class);
            }
            // AP always forces ApMode true, while the smart and QR buttons pass isApMode.
            bundle.putBoolean("ApMode", true);
            bundle.putInt("deviceTypeID", deviceTypeID);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
            intent.putExtras(bundle);
            startActivityForResult(intent, 37);
        } else if (i == R.id.tv_add_qr) {
            intent.setClass(this, ResetDeviceActivity.class);
            bundle.putBoolean("ApMode", isApMode);
            bundle.putInt("deviceTypeID", deviceTypeID);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
            intent.putExtras(bundle);
            startActivityForResult(intent, 17);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Codes 9, 17 and 37 are handled identically.
            case 9:
                dealWiFiData(resultCode, data);
                break;
            case 17:
                dealWiFiData(resultCode, data);
                break;
            case 37:
                dealWiFiData(resultCode, data);
                break;
        }
    }

    private void dealWiFiData(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // A result without back_home defaults to 1 and closes this screen. For example, a
                // child returning back_home 2 keeps this screen open so another method can be
                // tried.
                int backHome = data.getExtras().getInt("back_home", 1);
                if (backHome != 2) {
                    setResult(RESULT_OK,data);
                    finish();
                }
            }
        }
    }

    @OnClick(7569)
    public void onBackClick() {
        // Confirming returns RESULT_OK with back_home 2 and closes. The cancel button only closes,
        // so the caller receives the default cancelled result.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_cancel_add), getString(R.string.com_ok), (dialog,  which) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("back_home", 2);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            dialog.dismiss();
        }, getString(R.string.com_cancel), (dialog, which) -> {
            finish();
            dialog.dismiss();

        }, true);
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same confirmation dialog instead of closing at once.
        onBackClick();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys match those read in initData so a recreated screen restores its IDs; the extras
        // bundle itself is read again from the intent.
        outState.putInt("deviceTypeID", deviceTypeID);
        outState.putInt("bellTypeID", bellTypeID);
        outState.putBoolean("ApMode", isApMode);
        outState.putInt("DistributionType", distributionType);
        super.onSaveInstanceState(outState);
    }
}
