/*
 * Shows a help screen for a device search that is still running. Once the layout is set, it loads
 * four animated images into their views, one each for Wi‑Fi, 4G, Bluetooth and wired setup.
 */
package com.elvifen.module_add_device.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.GeneralGlideShowUtil;

@SuppressLint("NonConstantResourceId")
public class AddBtHelpActivity extends BaseActivity {
    private TextView mTvWifi1;
    private ImageView mIvWifi;
    private TextView mTv4g;
    private ImageView mIv4g;
    private ImageView mIvBt;
    private ImageView mIvWired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bt_help);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_bt_searching_in_status));
        mTvWifi1 = (TextView) findViewById(R.id.tv_wifi1);
        mIvWifi = (ImageView) findViewById(R.id.iv_wifi);
        mTv4g = (TextView) findViewById(R.id.tv_4g);
        mIv4g = (ImageView) findViewById(R.id.iv_4g);
        mIvBt = (ImageView) findViewById(R.id.iv_bt);
        mIvWired = (ImageView) findViewById(R.id.iv_wired);

        // The views must be looked up before this point, because the helper gets each view
        // together with a drawable id and plays that drawable as a GIF.
        GeneralGlideShowUtil.toImgShowGif(mIvWifi, R.drawable.ic_add_help_wifi);
        GeneralGlideShowUtil.toImgShowGif(mIv4g, R.drawable.ic_add_help_4g);
        GeneralGlideShowUtil.toImgShowGif(mIvBt, R.drawable.ic_add_bt_help_1);
        GeneralGlideShowUtil.toImgShowGif(mIvWired, R.drawable.ic_add_bt_help_2);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
