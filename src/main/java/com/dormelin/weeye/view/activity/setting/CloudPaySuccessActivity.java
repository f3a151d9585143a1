/*
 * Shows the screen after a purchase or exchange. Its layout and tip text depend on the integer
 * "servicePackageType" extra, which defaults to 0, and it may also receive a serialized
 * CameraInfo. onCreate sets the layout before initData and initView, so the views exist and the
 * data is loaded before the confirm button is wired. Confirming may update the cached device list
 * and then sends an app-wide broadcast; the back key is swallowed.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.List;

/**
 * @des  支付成功界面
 */
public class CloudPaySuccessActivity extends BaseActivity {
    private CameraInfo mCameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because the layout choice needs the type before initData runs; initData reads
        // the same key again.
        servicePackageType = getIntent().getIntExtra("servicePackageType", 0);
        // Types 2 and 200 share one layout. Every other value, including the default 0, gets the
        // cloud layout.
        if(servicePackageType == 2 || servicePackageType == 200){
            setContentView(R.layout.activity_4g_pay_success);
        }else{
            setContentView(R.layout.activity_cloud_pay_success);
        }
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    private int servicePackageType = 0;


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // With no extras, servicePackageType keeps its onCreate value and mCameraInfo stays null,
        // so confirming skips the cache update.
        if (bundle != null) {
            servicePackageType = getIntent().getExtras().getInt("servicePackageType", 0);
            mCameraInfo = (CameraInfo) bundle.getSerializable("CameraInfo");
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.cloud_pay_success_title));
        ivBack.setVisibility(View.GONE);
        TextView tvTip =  findViewById(R.id.tv_tip);
        TextView tvPaySuccessTip =  findViewById(R.id.tv_pay_success_tip);
        // Type 1 blanks the tip. Type 200 also replaces the heading text. Any unlisted type gets
        // the cloud description.
        if(servicePackageType == 1){
            tvPaySuccessTip.setText("");
        }else if(servicePackageType == 2){
            tvPaySuccessTip.setText(getString(R.string.com_traffic_pay_success_tip));
        }else if(servicePackageType == 200){
            tvTip.setText(getString(R.string.com_exchange_success));
            tvPaySuccessTip.setText(getString(R.string.com_traffic_pay_success_tip));
        }else{
            tvPaySuccessTip.setText(getString(R.string.cloud_pay_success_des_1));
        }

        TextView tvBtnOk = findViewById(R.id.btn_ok);
        tvBtnOk.setOnClickListener(view -> {
            Logger.i(TAG, "cloudStatus-payOk");
            // Only type 0 with a camera updates the cache. The first entry whose device ID matches
            // gets cloud status 3, and the list is written back even when nothing matched.
            if (servicePackageType == 0 && mCameraInfo != null) {
                List<CameraInfo> list = Preference.getPreference().getCacheDeviceList();
                for (CameraInfo cameraInfo : list) {
                    if (mCameraInfo.getDeviceID().equals(cameraInfo.getDeviceID())) {
                        cameraInfo.setCloudStatus(3);
                        Logger.i(TAG, "cloudStatus-update: " + mCameraInfo.getDeviceName() + "; " + mCameraInfo.getDeviceID());
                        break;
                    }
                }
                Preference.getPreference().setCacheDeviceList(list);
            }

            Intent exitIntent = new Intent();
            exitIntent.putExtra("msgId", 1);
            exitIntent.setAction("com.fenrofen.test.exit_app");
            sendBroadcast(exitIntent);
        });

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back presses; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
