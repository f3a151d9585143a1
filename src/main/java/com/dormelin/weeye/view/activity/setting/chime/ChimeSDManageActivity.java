/*
 * Menu for the chime's SD card: base info and format both open ChimeSDFormatActivity, and the
 * record row opens ChimeSDRecordActivity, each for a result. The record row is made visible only
 * when the current CameraInfo reports a version of 12 or more and getRen returns 1.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

public class ChimeSDManageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_sd_main);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        setTitle(getString(R.string.device_setting_sd_manager));
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // For example, getVer 12 with getRen 1 shows the row, while getVer 11, or getRen 0, leaves
        // it as the layout sets it.
        if (cameraInfo.getVer() >= 12 && cameraInfo.getRen() == 1) {
            findViewById(R.id.rl_record).setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_baseinfo, R.id.rl_record, R.id.rl_format})
    public void onClick(View v) {
        // The Intent carries no extras, so ChimeSDFormatActivity gets null from getExtras.
        Intent i = new Intent();
        int viewId = v.getId();
        // Base info and format open with request code 83 and record opens with 84.
        if (viewId == R.id.rl_baseinfo || viewId == R.id.rl_format) {
            i.setClass(this, ChimeSDFormatActivity.class);
            startActivityForResult(i, 83);
        } else if (viewId == R.id.rl_record) {
            i.setClass(this, ChimeSDRecordActivity.class);
            startActivityForResult(i, 84);
        }
    }
}
