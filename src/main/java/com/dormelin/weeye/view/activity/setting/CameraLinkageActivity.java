/*
 * Shows an animated GIF from a drawable and a switch for a camera-linkage setting stored in
 * PreferenceUtils. The switch starts from the stored value. Each toggle first updates the switch
 * through setSwitch and then writes the new value back, so the preference always matches what the
 * user last chose.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * 摄像头联动
 */
public class CameraLinkageActivity extends BaseActivity {

    @BindView(R.id.iv_camera_linkage)
    ImageView ivCameraLinkage;
    @BindView(R.id.switch_camera_linkage)
    SwitchButton switchButton;

    /**
     * Holds only the value read at startup. The listener uses isChecked and does not update this
     * field.
     */
    private boolean isLinkageOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_linkage);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        Glide.with(CameraLinkageActivity.this).asGif().load(R.drawable.bg_camera_linkage).into(ivCameraLinkage);
        // Read each time initView runs, so the switch reflects the stored preference rather than
        // any earlier in-memory state.
        isLinkageOpen = PreferenceUtils.getInstance().init(this).getCameraLinkage();
        setSwitch(switchButton,isLinkageOpen);
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSwitch(switchButton,isChecked);
            PreferenceUtils.getInstance().init(this).putCameraLinkage(isChecked);
        });
    }
}
