/*
 * Shows a help layout whose only action is a feedback link. onCreate sets the layout and status
 * bar. initView then sets the title and makes the feedback text open FeedbackActivity.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

public class DeviceOfflineHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_offline_help);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_help));
        TextView tv_feedback = findViewById(R.id.tv_feedback);
        // Each tap starts a new FeedbackActivity on top of this screen.
        tv_feedback.setOnClickListener(view -> startActivity(new Intent(this, FeedbackActivity.class)));
    }
}
