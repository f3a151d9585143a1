/*
 * Shows troubleshooting for a 4G camera that could not be added, and picks its layout from the
 * SIM_TYPE launch extra. The launch extras are kept in a field and serve three actions. Feedback
 * builds a fresh bundle for the feedback screen. Scan marks the shared bundle as a bad-network
 * retry and opens the scan screen. The APN row passes the same bundle on to the APN screen. Taps
 * that NoDoubleClickUtil reports as double clicks are ignored.
 */
package com.elvifen.module_add_device.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.cloudconfig.ConfigUtils;

@SuppressLint("NonConstantResourceId")
public class AddCamera4GHelpActivity extends BaseActivity {
    private TextView mTvScan;
    private TextView mTvFeedback;
    private TextView tv_three_detail, tv_three_detail_two;
    private RelativeLayout mRlApn;
    private Bundle bundle;
    private int simType = 0;
    private RelativeLayout rl_sim_active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera_4g_help);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_account_move_see));
        mTvScan = (TextView) findViewById(R.id.tv_scan);
        mTvFeedback = (TextView) findViewById(R.id.tv_feedback);
        tv_three_detail = (TextView) findViewById(R.id.tv_three_detail);
        tv_three_detail_two = (TextView) findViewById(R.id.tv_three_detail_two);
        mRlApn = (RelativeLayout) findViewById(R.id.rl_apn);
        rl_sim_active = (RelativeLayout) findViewById(R.id.rl_sim_active);
        // When SOURCEAPP equals 66, the third-step detail is hidden here, and neither SIM branch
        // in initData shows it again.
        if (CommonFunction.SOURCEAPP == 66) {
            findViewById(R.id.tv_three_detail).setVisibility(View.GONE);
        }
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        // The feedback link is shown only when the cloud config reports feedback support for this
        // context.
        if (ConfigUtils.getInstance().isSupportFeedBack(this)) {
            mTvFeedback.setVisibility(View.VISIBLE);
        } else {
            mTvFeedback.setVisibility(View.GONE);
        }
        // SIM_TYPE defaults to 0 when absent. A value of 0 keeps the scan link and hides the APN
        // and SIM activation rows. Any other value hides the scan link and the third-step detail,
        // and leaves those rows as the layout sets them.
        simType = bundle.getInt("SIM_TYPE", 0);
        if (simType == 0) {
            setTitle(getString(R.string.com_select_sim_type_1));
            mRlApn.setVisibility(View.GONE);
            rl_sim_active.setVisibility(View.GONE);
        } else {
            setTitle(getString(R.string.com_select_sim_type_2));
            tv_three_detail.setVisibility(View.GONE);
            mTvScan.setVisibility(View.GONE);
            // String.replace swaps every "2" in the text for "1", not only the first one.
            tv_three_detail_two.setText(getString(R.string.add_4g_device_bad_detail_three_detail2).replace("2", "1"));
        }
        mTvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // This local bundle shadows the field, so the launch extras are read through
                // AddCamera4GHelpActivity.this.bundle below.
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                bundle.putString("buildDefault", "Y");
                int scanCode = AddCamera4GHelpActivity.this.bundle.getInt("SCAN_CODE", 0);
                // The serial number is attached only when SCAN_CODE is 1 and a SCAN_DEVICE_STATUS
                // object was passed. Otherwise snNum is left out.
                if (scanCode == 1) {
                    GetScanCodeDeviceStatus result = (GetScanCodeDeviceStatus) AddCamera4GHelpActivity.this.bundle.getSerializable("SCAN_DEVICE_STATUS");
                    if (result != null) {
                        bundle.putString("snNum", result.getSn());
                    }
                }
                //不显示问题路由
                bundle.putBoolean("isShowRoute", false);
                //添加失败
                bundle.putBoolean("isFail", true);
                ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
            }
        });
        mTvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // The flag is written into the field bundle itself, so after one scan tap it also
                // travels with any later APN tap from this screen.
                AddCamera4GHelpActivity.this.bundle.putBoolean("isNetWorkBad", true);
                start2Activity(ScanAddDeviceActivity.class, AddCamera4GHelpActivity.this.bundle);
            }
        });
        mRlApn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                intoNextStep(ApnInfoActivity.class, AddCamera4GHelpActivity.this.bundle, 36);
            }
        });
    }
}
