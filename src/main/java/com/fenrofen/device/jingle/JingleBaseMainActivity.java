/*
 * Shows a device's home screen with its online or offline state, a list of its channels, and
 * entries to the message history and binding screens. The device arrives as a serialized intent
 * extra, and onCreate hands it to the SDK before initView builds the views, so initView relies on
 * that extra being present. A schedule switch toggles the plan on the server and rolls its
 * selected state back when the call fails. onResume refreshes a dot from the flag kept by
 * JingleUtil, which the add-device entry clears before it opens the binding screen.
 */
package com.fenrofen.device.jingle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.device.databinding.ActivityJingleBaseBinding;
import com.fenrofen.device.jingle.ui.JingleBindActivity;
import com.fenrofen.device.jingle.ui.JingleMsgActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;

public class JingleBaseMainActivity extends BaseActivity {

    private ActivityJingleBaseBinding binding;
    private CameraInfo cameraInfo;
    private JingleChildListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJingleBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without this extra nothing on the screen can work, so the activity closes before
        // initView touches cameraInfo.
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
        // Any positive status counts as online; zero or a negative value shows the offline layout.
        boolean online = cameraInfo.getStatus() > 0;
        binding.llStateOn.setVisibility(online ? View.VISIBLE : View.GONE);
        binding.llStateOffline.setVisibility(online ? View.GONE : View.VISIBLE);
        adapter = new JingleChildListAdapter(this);
        if (cameraInfo.getNvrChannelList() != null) {
            for (CameraInfo child : cameraInfo.getNvrChannelList()) {
                // Only channels with a positive id and a positive status are listed; a null
                // channel list leaves the adapter empty.
                if (child.getNvrChannelId() > 0 && child.getNvrChannelStatus() > 0) {
                    adapter.getItemList().add(child);
                }
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.rlNewest.setOnClickListener(v -> {
            Intent intent = new Intent(this, JingleMsgActivity.class);
            intent.putExtra("deviceID", cameraInfo.getDeviceID());
            startActivity(intent);
        });
        binding.rlAddDevice.setOnClickListener(v -> {
            // Clears the new-device flag before leaving, so the dot is hidden when onResume runs
            // on return.
            JingleUtil.saveJingleHasNewBindDevice(cameraInfo.getSnNum(), false);
            Intent intent = new Intent(this, JingleBindActivity.class);
            intent.putExtra("deviceID", cameraInfo.getDeviceID());
            intent.putExtra("snNum", cameraInfo.getSnNum());
            intent.putExtra("cameraInfo", cameraInfo);
            startActivity(intent);
        });
        binding.switchBtnSchedules.setOnClickListener(v -> {
            // The view's selected state serves as the switch value: it flips at once, and the
            // flipped value is what the server receives.
            boolean isChecked = !v.isSelected();
            v.setSelected(isChecked);
            FenrofenUser.getInstance().setJinglePlanEnable(cameraInfo.getDeviceID(), isChecked, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                }

                @Override
                public void onError(int code, String error) {
                    runOnUiThread(() -> {
                        showToast(error);
                        // Restores the state from before the tap because the request failed; on
                        // success the flipped state stays as it is.
                        binding.switchBtnSchedules.setSelected(!isChecked);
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
