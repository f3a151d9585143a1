/*
 * Shows the battery management screen: the battery level or charging state and whether the device
 * runs on battery or external power. onCreate sets the layout and calls initView, which binds the
 * views and then calls initData. initData reads an optional CameraInfo from the intent extras,
 * makes the guide row open a routed screen, and then requests device parameters. The views must be
 * bound before getDeviceParams runs, because its success callback writes to them. The request runs
 * once per creation, not on each resume, so the values shown are those read when the screen
 * opened.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

public class HuntBatteryManagerActivity extends BaseActivity {

    private LinearLayout mGroup1;

    private RelativeLayout mLayoutBatteryPercent;
    private TextView mTvBatteryPercent;
    private RelativeLayout mLayoutBatteryStyle;
    private TextView mTvBatteryStyle;
    private RelativeLayout mLayoutBatteryUseTotal;
    private RelativeLayout mRlBatteryGuide;
    private RelativeLayout mLayoutBatteryLock;


    public CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_battery_manager);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.com_camera_setting_battery_management));
        mGroup1 =findViewById(R.id.group1);
        mLayoutBatteryPercent =findViewById(R.id.layout_battery_percent);
        mTvBatteryPercent =findViewById(R.id.tv_battery_percent);
        mLayoutBatteryStyle =findViewById(R.id.layout_battery_style);
        mTvBatteryStyle =findViewById(R.id.tv_battery_style);
        mLayoutBatteryUseTotal =findViewById( R.id.layout_battery_use_total);
        mRlBatteryGuide =findViewById(R.id.rl_battery_guide);
        mLayoutBatteryLock =findViewById( R.id.layout_battery_lock);
        initData();
    }


    @Override
    public void initData() {
        super.initData();
        // Without extras, cameraInfo stays null.
        if (getIntent().getExtras()!=null){
            cameraInfo=   (CameraInfo)getIntent().getExtras().getSerializable("cameraInfo");
        }

        mRlBatteryGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored, so one tap burst opens the guide screen only
                // once.
                if (!NoDoubleClickUtil.isDoubleClick()){
                    ARouterUtil.goActivity("/app/setting/battery/guide");
                }
            }
        });
        getDeviceParams();




    }

    public void getDeviceParams() {

        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) return;
                // With no handler, the reply is dropped and no values are shown.
                if (handler==null) return;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                // The view updates are posted through the handler instead of running inside the
                // callback.
                handler.post(() -> {


                    int powerType = deviceParams.getPowerType();

                    // The percent row is made visible on every successful reply.
                    mLayoutBatteryPercent.setVisibility(View.VISIBLE);
                    int percent = deviceParams.getBatteryPercent();
                    // Status 1 shows the charging text instead of a number.
                    if (deviceParams.getChargeStatus() == 1) {//充电中
                        mTvBatteryPercent.setText(getString(R.string.device_charge));
                    } else if (deviceParams.getChargeStatus() == 2) {//充满电
                        // Status 2 always shows 100%, whatever percent the device reports, so 97
                        // becomes "100%".
                        mTvBatteryPercent.setText(100 + "%");
                    } else {
                        // Any other status shows the reported value, so status 0 with percent 42
                        // shows "42%".
                        mTvBatteryPercent.setText(percent + "%");
                    }

                    // Only powerType 1 shows the external-power label; 0 and any other value, such
                    // as 2, show the battery label.
                    if (powerType == 0) {
                        mTvBatteryStyle.setText(getResources().getString(R.string.com_device_battery_style_battery));
                    } else if (powerType == 1) {
                        mTvBatteryStyle.setText(getResources().getString(R.string.com_device_battery_style_power));
                    }else {
                        mTvBatteryStyle.setText(getResources().getString(R.string.com_device_battery_style_battery));
                    }



                });
            }

            @Override
            public void onFailed(int i, String s) {
                // On failure the message is shown as a toast and the battery values are left
                // unset.
                showToast(s);
            }
        });
    }



}
