/*
 * Help screen shown after a failed QR scan. It records statistics events through StatInterface and
 * offers a route to the feedback screen. The other-mode view is bound through ButterKnife and
 * calls onOtherModeClick, which opens the feedback activity by ARouter path with preset extras. A
 * result for request 66 that has RESULT_OK and data is passed back as this screen's result before
 * the screen closes.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.R2;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.statistic.StatInterface;

public class ScanQRFailedActivity extends BaseActivity {

    @BindView(R2.id.tv_other_mode)
    public View tv_other_mode;
    private int deviceTypeID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_help);
        CustomUiManager.initStatusBar(ScanQRFailedActivity.this, this.toolbarLayout);
        setTitle(getString(R.string.com_help));

        TextView tv_view_help = (TextView)findViewById(R.id.tv_view_help);
        tv_view_help.setVisibility(View.GONE);
        tv_view_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatInterface.getInstance().addData(null, "021002");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded in onResume, so the event fires on every return to the screen, not only the
        // first display.
        StatInterface.getInstance().addData(null, "021001");
    }

    @OnClick(R2.id.tv_other_mode)
    public void onOtherModeClick() {
        StatInterface.getInstance().addData(null, "021003");
        Bundle bundle = new Bundle();
        // The feedback screen receives a cloud-type value of 1 and a "buildDefault" flag of "Y".
        bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
        bundle.putString("buildDefault", "Y");
        ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 66 && resultCode == RESULT_OK) {
            // A RESULT_OK with null data leaves this screen open and sets no result.
            if (data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }
}
