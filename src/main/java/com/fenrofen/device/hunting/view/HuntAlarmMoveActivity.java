/*
 * Shows three settings rows that open the PIR, time-lapse and monitoring-period screens, and greys
 * out and disables the PIR row while the device's timing-shot switch is on. Each time the screen
 * resumes, getData disables the row and then asks the device controller for parameters with the
 * "0" argument. The success callback moves to the main thread before changing views, and only
 * there is the row turned back on when the switch is off. A failed request shows its message as a
 * toast, also on the main thread.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.utils.FenrofenExecutors;

public class HuntAlarmMoveActivity extends BaseActivity {

    private LinearLayout ll_pir;
    private TextView tv_pir;
    private ImageView iv_arrow_pir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_alarm_move);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.alarm_move));
        ll_pir = findViewById(R.id.ll_pir);
        tv_pir = findViewById(R.id.tv_pir);
        iv_arrow_pir = findViewById(R.id.iv_arrow_pir);
        ll_pir.setOnClickListener(v -> start2Activity(HuntPirSetActivity.class));
        findViewById(R.id.ll_time_lapse).setOnClickListener(v -> start2Activity(HuntTimeLapseActivity.class));
        findViewById(R.id.ll_monitor_time).setOnClickListener(v -> start2Activity(MonitoringPeriodActivity.class));
    }

    private void getData() {
        // The row starts disabled, so it stays off if the request fails or returns nothing, and
        // turns on only after a reply allows it.
        enablePir(false);
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // A null reply leaves the PIR row disabled.
                if (deviceParams == null) return;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));

                // View changes are done on the main thread because the callback is handed back to
                // the main thread before any view is touched.
                FenrofenExecutors.runOnMainThread(() -> {
                    boolean isMonitor = deviceParams.isTimingShotSwitch();
                    // The row is the inverse of the switch: isTimingShotSwitch true gives
                    // enablePir(false).
                    enablePir(!isMonitor);
                });
            }

            @Override
            public void onFailed(int i, String s) {
                FenrofenExecutors.runOnMainThread(() -> showToast(s));
            }
        });
    }

    /**
     * Enabling restores dark text and clears the arrow tint; disabling paints both the text and
     * the arrow with the dlg_bg colour so the row looks faded as well as ignoring clicks.
     */
    private void enablePir(boolean enable) {
        if (enable) {
            ll_pir.setEnabled(true);
            tv_pir.setTextColor(HuntAlarmMoveActivity.this.getResources().getColor(R.color.font_dark));
            iv_arrow_pir.setColorFilter(null);
        } else {
            ll_pir.setEnabled(false);
            tv_pir.setTextColor(HuntAlarmMoveActivity.this.getResources().getColor(R.color.dlg_bg));
            iv_arrow_pir.setColorFilter(HuntAlarmMoveActivity.this.getResources().getColor(R.color.dlg_bg));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Parameters are fetched again on every resume, so the row matches the device state each
        // time the screen comes back to the foreground.
        getData();
    }

}
