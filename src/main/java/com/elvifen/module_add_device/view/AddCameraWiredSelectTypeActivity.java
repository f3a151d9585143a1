/*
 * Lets the user choose Wi‑Fi or wired setup. It then writes a matching DistributionType into the
 * launch bundle, moves to the power-on step and closes this screen. The candidate types come from
 * the scanned UUID, or default to a single 6 when no UUID was passed.
 */
package com.elvifen.module_add_device.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.util.NoDoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 有线设备选择页面 - 有线和WiFi
 */
@SuppressLint("NonConstantResourceId")
public class AddCameraWiredSelectTypeActivity extends BaseActivity {
    private LinearLayout mLlWifi, mLlWired;
    private Bundle bundle;

    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera_wired_select_type);
        // The launch extras are used, also on a restore, since they survive recreation.
        bundle = getIntent().getExtras();
        initView();
    }


    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_configuration_router));
        mLlWifi = (LinearLayout) findViewById(R.id.ll_wifi);
        mLlWired = (LinearLayout) findViewById(R.id.ll_wired);
        initData();
    }

    /**
     * Filled in initData. Each click scans it in order and takes the first value that matches.
     */
    List<Integer> list = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        uuid = bundle.getString("SCAN_CODE_UUID", "");
        // Clearing first stops a repeated initData call from leaving two 6 entries on the no-UUID
        // path.
        list.clear();
        if (!TextUtils.isEmpty(uuid)) {
            list = Distribution.dealUUiDistribution(uuid);
        } else {
            list.add(6);
        }
        mLlWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // Wi‑Fi accepts 1, 2 or 6. For example, a list of [5, 2, 6] gives 2. With no
                // match, DistributionType is not written and whatever the bundle already held is
                // passed on.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == 1 || list.get(i) == 2 || list.get(i) == 6) {
                        bundle.putInt("DistributionType", list.get(i));
                        break;
                    }
                }
                start2Activity(PowerOnActivity.class, bundle);
                finish();
            }
        });
        mLlWired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // Wired accepts 5 or 8. With the default list [6] nothing matches, so the bundle
                // goes on without a new DistributionType.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == 5 || list.get(i) == 8) {
                        bundle.putInt("DistributionType", list.get(i));
                        break;
                    }
                }
                start2Activity(PowerOnActivity.class, bundle);
                finish();
            }
        });
    }
}
