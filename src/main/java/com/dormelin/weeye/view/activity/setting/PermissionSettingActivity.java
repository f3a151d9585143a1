/*
 * Shows whether app notifications are enabled and whether the app is exempt from battery
 * optimisation. Each row opens the matching system screen through AppUtil. onResume refreshes both
 * status labels, so coming back from system settings shows the current state. The battery label is
 * updated one second later through the inherited handler. A link to a guide screen is shown only
 * when CustomUiManager enables it and is otherwise removed from the layout.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.dormelin.weeye.R;

public class PermissionSettingActivity extends BaseActivity {
    private RelativeLayout mLayoutNotice;
    private TextView mTvNotice;
    private RelativeLayout mLayoutBackstage;
    private TextView mTvBackstage;
    private TextView mTvSpecification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_setting);
        // initView must run after setContentView, because the findViewById calls inside it need
        // the inflated layout.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_family_permission_settings));
        mLayoutNotice = (RelativeLayout) findViewById(R.id.layout_notice);
        mTvNotice = (TextView) findViewById(R.id.tv_notice);
        mLayoutBackstage = (RelativeLayout) findViewById(R.id.layout_backstage);
        mTvBackstage = (TextView) findViewById(R.id.tv_backstage);
        mTvSpecification = findViewById(R.id.tv_specification);
        mLayoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-click guard drops a rapid second tap, so the system settings screen
                // is not opened twice.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    AppUtil.goToSetNotification(PermissionSettingActivity.this);
                }
            }
        });

        mLayoutBackstage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    AppUtil.requestWhite(PermissionSettingActivity.this);
                }
            }
        });

        // When the guide is disabled the link is set to GONE, so it takes no space and gets no
        // click listener.
        if (CustomUiManager.isShowPhonePermissionGuide()) {
            mTvSpecification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        start2Activity(NotificationTestActivity.class);
                    }
                }
            });
        } else {
            mTvSpecification.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        // onResume runs both on the first display and on every return from system settings, so the
        // labels here always track the current system state.
        super.onResume();
        // The null check only skips the update if the label has not been bound yet.
        if (mTvNotice != null) {
            if (AppUtil.isNotificationEnabled(this)) {
                mTvNotice.setText(getString(R.string.com_opened));
            } else {
                mTvNotice.setText(getString(R.string.com_no_opened));
            }
        }

        // battery optimisation state is checked with a delay after returning from system settings
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable fires about 1000 ms later on the handler inherited from the base
                // activity, so it re-checks that the label exists before writing to it.
                if (mTvBackstage != null) {
                    if (AppUtil.isIgnoringBatteryOptimizations(PermissionSettingActivity.this)) {
                        mTvBackstage.setText(getString(R.string.com_opened));
                    } else {
                        mTvBackstage.setText(getString(R.string.com_no_opened));
                    }
                }
            }
        }, 1000);
    }

}
