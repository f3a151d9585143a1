/*
 * Shows a help page for verification codes: two text lines are filled with a support email
 * address, which is the custom email from CustomUiManager if one is set, and otherwise a default
 * from string resources.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

public class VerificationCodeHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_help_ver_code);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.user_verification_help_title));
        // TextUtils.isEmpty treats null and "" alike, so either of them falls back to the resource
        // email; the custom value is read twice.
        String mail= !TextUtils.isEmpty(CustomUiManager.getCustomEmail(this))?CustomUiManager.getCustomEmail(this):getString(R.string.real_more_support_email);
        TextView textView3 = (TextView) findViewById(R.id.text3);
        TextView textView4 = (TextView) findViewById(R.id.text4);
        // Each format string gets the same single email argument, so each should hold one string
        // placeholder.
        textView3.setText(String.format(getString(R.string.user_verification_help_title_3), mail));
        textView4.setText(String.format(getString(R.string.user_verification_help_title_4), mail));
    }
}
