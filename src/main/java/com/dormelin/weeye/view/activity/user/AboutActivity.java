/*
 * Shows the about page: the app version, plus company name, website, email, phone and description
 * rows whose values come from CustomUiManager. Each optional row is shown only when its value is
 * non-empty and hidden otherwise. The header icon is replaced depending on
 * CommonFunction.SOURCEAPP. Everything is set once in onCreate, with nothing refreshed later.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

/**
 * 类描述：关于我们
 */

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // toolbarLayout is inherited from BaseActivity, so this must run after setContentView has
        // inflated the layout.
        CustomUiManager.initStatusBar(this, toolbarLayout);
        setTitle(getString(R.string.user_about_us));
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.android_version) + CommonUtils.getVersion(this));
        ((TextView) findViewById(R.id.tv_name_title)).setText(getString(R.string.company) + " : ");
        ((TextView) findViewById(R.id.tv_website_title)).setText(getString(R.string.user_web) + " : ");
        ((TextView) findViewById(R.id.tv_email_title)).setText(getString(R.string.user_email) + " : ");
        ((TextView) findViewById(R.id.tv_phone_title)).setText(getString(R.string.user_tel) + " : ");

        // TextUtils.isEmpty treats both null and "" as empty, so a missing website hides the whole
        // ll_website row rather than showing a blank value. The getter is called again in the else
        // branch to fill the text.
        if (TextUtils.isEmpty(CustomUiManager.getCustomWebsite(this))) {
            findViewById(R.id.ll_website).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_website).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_website)).setText(CustomUiManager.getCustomWebsite(this));
        }

        // The same show-or-hide rule applies to the email row.
        if (TextUtils.isEmpty(CustomUiManager.getCustomEmail(this))) {
            findViewById(R.id.ll_email).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_email).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_email)).setText(CustomUiManager.getCustomEmail(this));
        }

        // The same show-or-hide rule applies to the phone row, using the custom mobile value.
        if (TextUtils.isEmpty(CustomUiManager.getCustomMobile(this))) {
            findViewById(R.id.ll_phone).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_phone).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_phone)).setText(CustomUiManager.getCustomMobile(this));
        }

        // The company name is read once into a local and reused, unlike the three rows above.
        String custom_name = CustomUiManager.getCustomCompanyName(this);
        View ll_name = findViewById(R.id.ll_name);
        if (TextUtils.isEmpty(custom_name)){
            ll_name.setVisibility(View.GONE);
        }else{
            ll_name.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_name)).setText(custom_name);
        }

        TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
        String aboutDesc = CustomUiManager.getAboutUsDesc(this);
        // The description is the only block where the text is set before visibility, which does
        // not change the result.
        if (!TextUtils.isEmpty(aboutDesc)){
            tv_desc.setText(aboutDesc);
            tv_desc.setVisibility(View.VISIBLE);
        }else {
            tv_desc.setVisibility(View.GONE);
        }
        // For any SOURCEAPP value other than 8, the icon becomes ic_app and iv_name is hidden.
        // When SOURCEAPP is 8, both keep the images and visibility given by the layout.
        if (CommonFunction.SOURCEAPP != 8) {
            ImageView iv_iocn = (ImageView) findViewById(R.id.iv_icon);
            iv_iocn.setImageResource(R.mipmap.ic_app);
            findViewById(R.id.iv_name).setVisibility(View.GONE);
        }
    }
}
