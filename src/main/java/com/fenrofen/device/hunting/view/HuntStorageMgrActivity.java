/*
 * Shows a storage-management screen: getId looks up the views, then noCapacityView hides the
 * remaining-capacity row, warning, format button and the picture and video rows. Only the
 * total-capacity area stays visible, and no text is filled in here.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.device.R;

public class HuntStorageMgrActivity extends BaseActivity {

    private TextView tv_capacity;
    private RelativeLayout layout_remaining_capacity;
    private TextView tv_remaining_capacity;
    private TextView tv_warning;
    private TextView btn_format;
    private RelativeLayout rl_image;
    private RelativeLayout rl_video;
    private TextView tv_number_of_pictures;
    private TextView tv_number_of_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_storage_mgr);
        initView();
        // Must run after initView, because it hides views whose fields getId assigns; calling it
        // earlier would dereference null fields.
        noCapacityView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_storage_management));

        getId();
    }

    private void getId() {
        tv_capacity = findViewById(R.id.tv_capacity);
        layout_remaining_capacity = findViewById(R.id.layout_remaining_capacity);
        tv_remaining_capacity = findViewById(R.id.tv_remaining_capacity);
        tv_warning = findViewById(R.id.tv_warning);
        btn_format = findViewById(R.id.btn_format);
        rl_image = findViewById(R.id.rl_image);
        rl_video = findViewById(R.id.rl_video);
        tv_number_of_pictures = findViewById(R.id.tv_number_of_pictures);
        tv_number_of_video = findViewById(R.id.tv_number_of_video);
    }

    private void noCapacityView() {
        layout_remaining_capacity.setVisibility(View.GONE);
        tv_warning.setVisibility(View.GONE);
        btn_format.setVisibility(View.GONE);
        rl_image.setVisibility(View.GONE);
        rl_video.setVisibility(View.GONE);
    }

}
