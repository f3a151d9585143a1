/*
 * Shows a device's control screen with its online state, links to the message history, the binding
 * screen and a sleep-schedule screen opened by route path, and a switch that turns the schedule
 * plan on or off on the server. onCreate must find the device in the intent extras and store it in
 * the SDK before initView wires the views; otherwise the activity finishes. onResume shows a dot
 * when JingleUtil reports a newly bound device for this serial number.
 */
package com.fenrofen.device.jingle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.device.databinding.ActivityJingleMainBinding;
import com.fenrofen.device.jingle.ui.JingleBindActivity;
import com.fenrofen.device.jingle.ui.JingleMsgActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;

public class JingleMainActivity extends BaseActivity {

    private ActivityJingleMainBinding binding;
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJingleMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without this extra the screen cannot work, so the activity closes before initView reads
        // cameraInfo.
        cameraInfo = (CameraInfo) getIntent().getSerializableExtra("cameraInfo");
        if (cameraInfo == null) {
            finish();
            return;
        }
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        boolean online = cameraInfo.getStatus() > 0;
        binding.llStateOn.setVisibility(online ? View.VISIBLE : View.GONE);
        binding.llStateOffline.setVisibility(online ? View.GONE : View.VISIBLE);
        binding.ivClose.setOnClickListener(v -> finish());
        binding.vHistory.setOnClickListener(v -> {
            Intent intent = new Intent(this, JingleMsgActivity.class);
            intent.putExtra("deviceID", cameraInfo.getDeviceID());
            startActivity(intent);
        });
        binding.rlNetwork.setOnClickListener(v -> {
            // Clearing the flag here hides the dot when this screen resumes.
            JingleUtil.saveJingleHasNewBindDevice(cameraInfo.getSnNum(), false);
            Intent intent = new Intent(this, JingleBindActivity.class);
            intent.putExtra("deviceID", cameraInfo.getDeviceID());
            intent.putExtra("snNum", cameraInfo.getSnNum());
            intent.putExtra("cameraInfo", cameraInfo);
            startActivity(intent);
        });
        binding.vSleepSchedule.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putBoolean("isJinglePlan", true);
            ARouterUtil.goActivity("/app/device/sleep_time", bundle);
        });
        binding.switchBtnSchedules.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ignores changes not made by a press, such as the rollback below calling setChecked,
            // so a failed request doesn't trigger a second one.
            if (!buttonView.isPressed()) {
                return;
            }
            FenrofenUser.getInstance().setJinglePlanEnable(cameraInfo.getDeviceID(), isChecked, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                }

                @Override
                public void onError(int code, String error) {
                    runOnUiThread(() -> {
                        showToast(error);
                        // Puts the switch back to its state before the press; the switch isn't
                        // pressed at this point, so the listener returns without calling the
                        // server again.
                        binding.switchBtnSchedules.setChecked(!isChecked);
                    });
                }
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the dot refresh when no device was received.
        if (binding != null && cameraInfo != null) {
            binding.tvDot.setVisibility(JingleUtil.getJingleHasNewBindDevice(cameraInfo.getSnNum()) ? View.VISIBLE : View.GONE);
        }
    }
}
