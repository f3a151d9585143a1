/*
 * Sets the camera's power-on password from two input fields. The next button trims both inputs and
 * requires each to be non-empty and the two to be equal. It then requires exactly four ASCII
 * letters or digits before showing loading and sending the password through FenrofenUser. Success
 * shows a toast and finishes; failure shows the returned message and keeps the screen open.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.InputEditext;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import java.util.regex.Pattern;

public class HuntPowerOnPwdSetActivity extends BaseActivity {

    private InputEditext et_password;

    private InputEditext et_password_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_power_on_pwd_set);
        initData();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_poweron_password_setting));
        et_password = (InputEditext) findViewById(R.id.et_password);
        et_password_ = (InputEditext) findViewById(R.id.et_password_);
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            // The checks run in order and stop at the first failing one, so only one toast appears
            // per press.
            String password = et_password.getText().toString().trim();
            String password2 = et_password_.getText().toString().trim();
            // 密码是否为空
            if (password.isEmpty()) {
                CommonUtils.showToast(R.string.toast_null_password);
                return;
            }
            if (password2.isEmpty()) {
                CommonUtils.showToast(R.string.toast_null_password);
                return;
            }
            if (!TextUtils.equals(password, password2)) {
                CommonUtils.showToast(getString(R.string.tip_two_pwd_not_same));
                return;
            }

            // Because matches() must cover the whole string, it must be exactly four letters or
            // digits: "a1B2" passes, while "abc", "abcde" and "ab-1" fail. Only the first field is
            // checked, since by now it equals the second.
            Pattern pattern = Pattern.compile("[A-Za-z0-9]{4}+$");
            boolean matches = pattern.matcher(password).matches();
            if (!matches) {
                showToast(getString(R.string.toast_psw_not_correct));
                return;
            }

            // Loading is dismissed in both callbacks, so the screen is never left with the
            // indicator showing after a reply.
            showLoading();
            FenrofenUser.getInstance().setPowerUpPassword(password, 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    dismissLoading();
                    showToast(R.string.toast_set_success);
                    finish();
                }

                @Override
                public void onFailed(int code, String msg) {
                    dismissLoading();
                    showToast(msg);
                }
            });

        });

    }
}
