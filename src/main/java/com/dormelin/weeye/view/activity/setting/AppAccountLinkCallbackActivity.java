/*
 * Confirmation screen for a deep link that carries an authorization code. The code is captured
 * from the intent's URI on create and again on each new intent, and it is kept in authCode. The
 * confirm button hands that code to linkApp, and the cancel button closes the screen. Both actions
 * require a signed-in user, and the screen finishes at once otherwise.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

public class AppAccountLinkCallbackActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_des)
    TextView desTv;
    @BindView(R.id.btn_cancel)
    Button cancelBtn;
    @BindView(R.id.confirm_button)
    Button confirmBtn;
    private String authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_account_link_callback);
        // Without a session the screen closes before reading the URI.
        if (!FenrofenUser.getInstance().isLogin()) {
            showToast(R.string.toast_login_expire);
            finish();
            return;
        }
        initData();
        initView();
    }

    @Override
    public void initView() {
        setTitleResId(R.string.alexa_link_title);
        titleTv.setText(R.string.alexa_link_title);
        desTv.setText("Enable the VelriZo link your account with Alexa. To unlink your account at any time, disable the skill in the Alexa app.");
        cancelBtn.setText(R.string.com_cancel);
        confirmBtn.setText("LINK");
    }

    @Override
    public void initData() {
        getAlexaAppData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!FenrofenUser.getInstance().isLogin()) {
            showToast(R.string.toast_login_expire);
            finish();
            return;
        }
        // Re-reads the new URI and overwrites authCode, setting it to null if the new link has no
        // code.
        getAlexaAppData();
    }

    @OnClick(R.id.confirm_button)
    public void onLinkClick() {
        // An empty or missing code produces a toast and no link attempt.
        if (TextUtils.isEmpty(authCode)) {
            showToast(R.string.toast_param_null);
            return;
        }
        linkApp(authCode);
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick() {
        finish();
    }

    private void getAlexaAppData() {
        String code = null;
        String error = null;
        Uri uri = getIntent().getData();
        Logger.i("app_link", String.valueOf(uri));
        if (uri != null) {
           code = uri.getQueryParameter("code");
           // The error parameter is consulted only when no code is present.
           if (TextUtils.isEmpty(code)) {
               error = uri.getQueryParameter("error");
           }
        }
        // Assigning from every URI means a stale code never survives a new intent.
        authCode = code;
        if (!TextUtils.isEmpty(code)) {
            authCode = code;
        } else if (!TextUtils.isEmpty(error)) {
            // Every error value is shown, access_denied included.
            showToast(error);
        }
    }

    private void linkApp(String code) {
    }
}
