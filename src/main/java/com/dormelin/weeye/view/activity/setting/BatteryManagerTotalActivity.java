/*
 * Shows a battery-management settings screen for one camera, filling in charge status and power
 * source and choosing which entry rows are visible. onCreate sets the layout and calls initView.
 * initView binds every view and then calls initData, so all fields are set before data is written
 * to them. initData takes the camera from the launching intent or the FenrofenUser singleton and
 * reads one snapshot of cached device parameters. Each row click is dropped when NoDoubleClickUtil
 * reports a double click, and otherwise opens a further screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

public class BatteryManagerTotalActivity extends BaseActivity {

    private LinearLayout mGroup1;
    private RelativeLayout mLayoutBatteryPercent;
    private TextView mTvBatteryPercent;
    private RelativeLayout mLayoutBatteryStyle;
    private TextView mTvBatteryStyle;
    private RelativeLayout mLayoutBatteryUseTotal;
    private RelativeLayout mRlBatteryGuide;
    private RelativeLayout mLayoutBatteryLock;

    /**
     * Public and set in initData. Later, the usage-row click handler reads it and forwards it to
     * the next screen.
     */
    public CameraInfo cameraInfo;
    /**
     * A single snapshot taken in initData and never refreshed while this screen is open, so later
     * cache changes do not show here.
     */
    private DeviceParams deviceParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_manager_total);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.com_camera_setting_battery_management));

        mGroup1 = findViewById(R.id.group1);
        mLayoutBatteryPercent = findViewById(R.id.layout_battery_percent);
        mTvBatteryPercent = findViewById(R.id.tv_battery_percent);
        mLayoutBatteryStyle = findViewById(R.id.layout_battery_style);
        mTvBatteryStyle = findViewById(R.id.tv_battery_style);
        mLayoutBatteryUseTotal = findViewById(R.id.layout_battery_use_total);
        mRlBatteryGuide = findViewById(R.id.rl_battery_guide);
        mLayoutBatteryLock = findViewById(R.id.layout_battery_lock);

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The "cameraInfo" extra wins. The user singleton is used only when there are no extras or
        // the extra is missing, which also covers a null from getSerializable.
        if (getIntent().getExtras() != null)
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        if (cameraInfo == null)
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();

        deviceParams = getCachedDeviceParams();
        // Without parameters the screen closes and shows a toast. The return is needed because
        // every step below dereferences deviceParams, starting with getPowerType.
        if (deviceParams == null) {
            finish();
            showToast(getString(R.string.toast_wait));
            return;
        }
        int powerType = deviceParams.getPowerType();

        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams)) {
            mLayoutBatteryPercent.setVisibility(View.VISIBLE);
            // Read before the status check but used only in the final branch.
            int batteryLeft = deviceParams.getBatteryPercent();

            // Charge status 1 shows the charging string and 2 shows a fixed "100%". Any other
            // value shows the stored percent, so 57 becomes "57%".
            if (deviceParams.getChargeStatus() == 1) {
                mTvBatteryPercent.setText(getString(R.string.device_charge));
            } else if (deviceParams.getChargeStatus() == 2) {
                mTvBatteryPercent.setText("100%");
            } else {
                mTvBatteryPercent.setText(batteryLeft + "%");
            }
        } else {
            mLayoutBatteryPercent.setVisibility(View.GONE);
        }

        // Only powerType 1 selects the power-supply label. Type 0 and every unknown value, for
        // example 5, fall back to the battery label.
        if (powerType == 0) {
            mTvBatteryStyle.setText(getResources().getString(R.string.com_device_battery_style_battery));
        } else if (powerType == 1) {
            mTvBatteryStyle.setText(getResources().getString(R.string.com_device_battery_style_power));
        } else {
            mTvBatteryStyle.setText(getResources().getString(R.string.com_device_battery_style_battery));
        }

        // An sti of 0 or a negative value hides the usage row.
        if (cameraInfo.getSti() > 0) {
            mLayoutBatteryUseTotal.setVisibility(View.VISIBLE);
        } else {
            mLayoutBatteryUseTotal.setVisibility(View.GONE);
        }
        // There is no else branch, so a positive btl keeps whatever visibility the layout gives.
        // The click listener below is attached even when the row is hidden.
        if (cameraInfo.getBtl() <= 0) {
            mLayoutBatteryLock.setVisibility(View.GONE);
        }
        mLayoutBatteryLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick())
                    start2Activity(BatteryLockActivity.class);
            }
        });

        // When the row is hidden it takes no clicks, though its listener is still set.
        if (CommonFunction.SOURCEAPP == 38)
            mRlBatteryGuide.setVisibility(View.GONE);
        mRlBatteryGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick())
                    start2Activity(BatteryGuideActivity.class);
            }
        });

        mLayoutBatteryUseTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // The camera goes under the same "cameraInfo" key that initData reads, so the
                    // next screen can resolve it the same way.
                    Intent intent1 = new Intent(BatteryManagerTotalActivity.this, BatteryManagerActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("cameraInfo", cameraInfo);
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                }
            }
        });

    }

    /**
     * Returns the parameters cached by FenrofenUser. A null result makes initData close the screen.
     */
    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

}
