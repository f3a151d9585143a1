/*
 * Registration screen for an account string held by the presenter. The account's format decides
 * whether a verification code is needed: email (when email verification is supported) or a phone
 * number valid for the chosen region. The screen requests that code, falling back to an image
 * captcha dialog when the server asks for one, then checks password and nickname input and calls
 * the SDK register method. Dagger injects the presenter in onCreate before initData and initView,
 * and those steps and all click handlers read account and region data from it. The caller gets a
 * result with a "type" extra: 1 after registration, 0 from onLoginClick.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.VerifyEditText;
import com.fenrofen.base.view.dialog.ImgCodeDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.user.DaggerRegisterComponent;
import com.dormelin.weeye.di.modules.user.RegisterModule;
import com.dormelin.weeye.presenter.user.RegisterContract;
import com.dormelin.weeye.presenter.user.RegisterPresenter;
import com.dormelin.weeye.utils.PasswordCheck;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Description: register account
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    /**
     * Written by RegisterActivity_MembersInjector when the Dagger component injects in onCreate,
     * and null before that.
     */
    @Inject
    RegisterPresenter presenter;

    @BindView(R.id.clear_et_pwd)
    public EditText clearEtPwd;
    @BindView(R.id.clear_et_pwd1)
    public EditText clearEtPwd1;
    @BindView(R.id.verify_edit_text)
    public VerifyEditText verifyEditText;
    @BindView(R.id.tv_time_left)
    public TextView tvTimeLeft;
    @BindView(R.id.layout_input_account)
    public View accountLayout;
    @BindView(R.id.et_nickname)
    public EditText etNickname;
    /**
     * Created on the first captcha request in showImg2, then reused. While it is showing, its
     * typed text is sent as the validate code in onGetVerificationClick.
     */
    private ImgCodeDialog imgCheckDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        CustomUiManager.initStatusBar(this, toolbarLayout);

        // Injection must come before presenter.initData below, or the presenter field is still
        // null.
        DaggerRegisterComponent.builder()
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);

        // On a first launch, state comes from the intent extras. After recreation it comes from
        // the bundle that onSaveInstanceState filled with region info and account.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);

        // initView may request a verification code at once, so it runs only after the presenter
        // holds the account and region.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a page event on every resume, with no extra parameters.
        StatInterface.getInstance().addData(null, "010201");
    }

    @Override
    public void showLoading() {
        showLoading(false);
    }

    @Override
    public void setCodeEffectiveTimeView(int effectiveTime) {
        // Zero or negative means the countdown is over, so the button is enabled again with its
        // plain label. A value of 45 instead gives the disabled label followed by "(45s)".
        if (effectiveTime <= 0) {
            tvTimeLeft.setEnabled(true);
            tvTimeLeft.setText(getString(R.string.user_get_code));
        } else {
            tvTimeLeft.setEnabled(false);
            String code = getString(R.string.user_get_code);
            tvTimeLeft.setText(code + "(" + String.valueOf(effectiveTime) + "s)");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the keys that onCreate hands back to presenter.initData, so the account and
        // region survive recreation.
        outState.putSerializable("regionInfo", presenter.getRegionInfo());
        outState.putString("userAccount", presenter.getAccount());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.user_register));

        ((TextView) findViewById(R.id.tv_account)).setText(presenter.getAccount());

        // There are four cases. Email with email verification shows the code row and asks for a
        // code at once. Email without it hides the code row and shows the account field instead. A
        // phone number valid for the region's country code behaves like the first case. Anything
        // else behaves like the second.
        if (LoginFormatUtils.isEmail(presenter.getAccount())) {
            if (CustomUiManager.isSupportEmailVerification()) {
                findViewById(R.id.layout_verification).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_account).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_time_left).setVisibility(View.VISIBLE);
                onGetVerificationClick();
                accountLayout.setVisibility(View.GONE);
            } else {
                findViewById(R.id.layout_verification).setVisibility(View.GONE);
                findViewById(R.id.layout_account).setVisibility(View.GONE);
                findViewById(R.id.tv_time_left).setVisibility(View.GONE);
                accountLayout.setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.et_account)).setText(presenter.getAccount());
            }
        } else if (null != presenter.getRegionInfo() &&
                LoginFormatUtils.isMobileNOs(presenter.getAccount(), presenter.getRegionInfo().getCountryCode())) {
            findViewById(R.id.layout_verification).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_account).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_time_left).setVisibility(View.VISIBLE);
            onGetVerificationClick();
            accountLayout.setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_verification).setVisibility(View.GONE);
            findViewById(R.id.layout_account).setVisibility(View.GONE);
            findViewById(R.id.tv_time_left).setVisibility(View.GONE);
            accountLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.et_account)).setText(presenter.getAccount());
        }

        // Email accounts with email verification get the email wording. Email without it hides
        // this text. Every non-email account gets the phone wording, even when the code row above
        // is hidden.
        TextView tvSendVerification = (TextView) findViewById(R.id.tv_send_verification);
        if (LoginFormatUtils.isEmail(presenter.getAccount())) {
            if (CustomUiManager.isSupportEmailVerification()) {
                tvSendVerification.setText(getString(R.string.user_send_code_email));
            } else {
                tvSendVerification.setVisibility(View.GONE);
            }
        } else {
            tvSendVerification.setText(getString(R.string.user_send_code_phone));
        }
    }

    @OnClick({R.id.tv_submit, R.id.tv_time_left, R.id.iv_back_arrow})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // CommonUtils.isFrequently throttles only submit here. The code button calls
                // onGetVerificationClick directly.
                if (!CommonUtils.isFrequently()) {
                    onSubmitRegisterClick();
                }
                break;

            case R.id.tv_time_left:
                onGetVerificationClick();
                break;

            case R.id.iv_back_arrow:
                finish();
                break;
        }
    }

    /**
     * Returns type 0 to the caller, unlike the type 1 sent after a successful registration.
     */
    public void onLoginClick() {
        Intent intent = new Intent();
        intent.putExtra("type", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Checks run in this order: network, verification code, passwords, nickname. The first failure
     * shows a toast and returns before any request is made.
     */
    public void onSubmitRegisterClick() {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }

        CommonUtils.hideKeyBoard(this);
        String verificationCode = verifyEditText.getContent().trim();

        // This stays -1 unless the account is an email with email verification, which sets 0.
        // Phone accounts also send -1.
        int refisterType = -1;
        if (LoginFormatUtils.isEmail(presenter.getAccount())) {
            if (CustomUiManager.isSupportEmailVerification()) {
                // A code is required only in the cases where initView showed the code row, so the
                // conditions mirror it.
                if (verificationCode.isEmpty()) {
                    CommonUtils.showToast(R.string.toast_null_code);
                    return;
                }
                refisterType = 0;
            }
        } else {
            if (null != presenter.getRegionInfo() && LoginFormatUtils.isMobileNOs(presenter.getAccount(), presenter.getRegionInfo().getCountryCode())) {
                if (verificationCode.isEmpty()) {
                    CommonUtils.showToast(R.string.toast_null_code);
                    return;
                }
            }
        }

        final String pwdTxt = clearEtPwd.getText().toString().trim();
        String pwd1Txt = clearEtPwd1.getText().toString().trim();
        // Both fields are trimmed. An empty password is reported before a mismatch, and a mismatch
        // before the PasswordCheck rule.
        if (pwdTxt.isEmpty()) {
            CommonUtils.showToast(R.string.toast_null_password);
            return;
        } else if (!TextUtils.equals(pwdTxt, pwd1Txt)) {
            CommonUtils.showToast(getString(R.string.tip_two_pwd_not_same));
            return;
        } else if (!PasswordCheck.checkPwd(pwdTxt)) {
            CommonUtils.showToast(R.string.tip_valid_pwd);
            return;
        }

        String nickname = etNickname.getText().toString().trim();
        if (nickname.isEmpty()) {
            showToast(getString(R.string.toast_null_nickname));
            return;
        } else if (nickname.length() > 32) {
            CommonUtils.showToast(R.string.toast_nickname_too_long);
            return;
        } else if (EmojiFilter.containsEmoji(nickname)) {
            showToast(getString(R.string.toast_name_format_error));
            return;
        } else {
            try {
                // The nickname is URL-encoded as UTF-8 before sending, so "a b" becomes "a+b". If
                // encoding threw, the raw text would be sent.
                nickname = URLEncoder.encode(nickname, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Both register callbacks close this progress view through stopProgressDialog.
        showLoading();
        final String finalVerificationCode = verificationCode;
        FenrofenUser.getInstance().registerWithAccount(
                presenter.getRegionInfo().getCountryCode(),
                presenter.getRegionInfo().getPhoneCode(),
                presenter.getAccount(),
                pwdTxt,
                nickname,
                finalVerificationCode,
                presenter.getPromotion(),
                refisterType,
                new IRegisterCallback() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        stopProgressDialog();
                        // 1001 is logged as the success result code, together with the new user
                        // token.
                        addLog(finalVerificationCode, presenter.getRegionInfo().getCountryCode(),
                                presenter.getRegionInfo().getPhoneCode(), presenter.getAccount(),
                                userInfo.getUserToken(), 1001);
                        // The region codes are copied into the returned UserInfo before the
                        // presenter stores it along with the password.
                        userInfo.setCountryCode(presenter.getRegionInfo().getCountryCode());
                        userInfo.setPhoneCode(presenter.getRegionInfo().getPhoneCode());
                        presenter.saveAccountData(userInfo, pwdTxt);
                        if (!FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
                            showToast(R.string.alert_registered_message);
                        }
                        Intent intent = new Intent();
                        // Type 1 tells the caller that registration finished.
                        intent.putExtra("type", 1);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        stopProgressDialog();
                        // For error 1048 the message is parsed as JSON. Its "countryCode" is shown
                        // as a country name in the device language: with language "en" and code
                        // "DE", the name is "Germany", inserted into the already-registered text.
                        // A parse failure shows no toast at all.
                        if (errorCode == 1048) {
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(message);
                                String countryCode = jsonObject.optString("countryCode");
                                Locale locale = new Locale(Locale.getDefault().getLanguage(),
                                        countryCode);
                                String countryReal = locale.getDisplayCountry();
                                String contentStr = getString(R.string.user_already_register_country);
                                contentStr = String.format(Locale.CHINA, contentStr, countryReal);
                                showToast(contentStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(CommonUtils.getRequestDesc(RegisterActivity.this, errorCode));
                        }
                        // Every failure is logged with a null token and the server's error code.
                        addLog(finalVerificationCode, presenter.getRegionInfo().getCountryCode(),
                                presenter.getRegionInfo().getPhoneCode(), presenter.getAccount(), null, errorCode);
                    }
                });
    }

    /**
     * Called from initView, from the countdown button, and from the captcha dialog's second
     * listener. The validate code stays empty unless the captcha dialog is showing with text in
     * it.
     */
    public void onGetVerificationClick() {
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(getString(R.string.toast_network_error));
            return;
        }
        showLoading();
        String validateCode = "";
        if (imgCheckDialog !=null && imgCheckDialog.isShowing()) {
            if (!TextUtils.isEmpty(imgCheckDialog.getEtContent())) {
                validateCode = imgCheckDialog.getEtContent();
            }
        }
        FenrofenUser.getInstance().getValidateCodeNew(
                presenter.getRegionInfo().getCountryCode(),
                presenter.getRegionInfo().getPhoneCode(),
                presenter.getAccount(),
                validateCode,
                new IValidateCallback() {
                    @Override
                    public void onSuccess(int time) {
                        stopProgressDialog();
                        // Starts the countdown from the number of seconds the server returned.
                        presenter.startTimeCount(time);

                        // Once a code has been sent, the captcha is no longer needed.
                        if (null != imgCheckDialog && imgCheckDialog.isShowing()) {
                            imgCheckDialog.dismiss();
                        }

                        Map<String, String> params = new HashMap<>();
                        params.put("account", presenter.getAccount());
                        params.put("phonecode", presenter.getRegionInfo().getPhoneCode());
                        params.put("countrycode", presenter.getRegionInfo().getCountryCode());
                        params.put("resultcode", "1001");
                        StatInterface.getInstance().addData(params, "010202");
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // Error 1268 means an image captcha is required. The progress view stays
                        // up until the onGetImgVerification callbacks close it.
                        if (errorCode == 1268){
                            onGetImgVerification();
                        } else {
                            stopProgressDialog();
                            showToast(CommonUtils.getRequestDesc(RegisterActivity.this, errorCode));
                            Map<String, String> params = new HashMap<>();
                            params.put("account", presenter.getAccount());
                            params.put("phonecode", presenter.getRegionInfo().getPhoneCode());
                            params.put("countrycode", presenter.getRegionInfo().getCountryCode());
                            params.put("resultcode", String.valueOf(errorCode));
                            StatInterface.getInstance().addData(params, "010202");
                        }
                    }
                });
    }

    public void onGetImgVerification(){
        // Resets the code button to enabled, because the send was refused.
        setCodeEffectiveTimeView(0);//取消发送验证码按钮倒计时
        if (!NetUtil.isConnected(this)) {
            // Closes the progress view that the calling code request left open.
            stopProgressDialog();
            CommonUtils.showToast(getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().postImgValidateCodeNew(
                presenter.getRegionInfo().getCountryCode(),
                presenter.getRegionInfo().getPhoneCode(),
                presenter.getAccount(),
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String dataRsp) {
                        stopProgressDialog();
                        //返回的字符串result
                        try {
                            BaseJSONObject baseJSONObject = new BaseJSONObject(dataRsp);
                            // getString throws if "image" is missing, and that is rethrown as an
                            // unchecked exception.
                            String image = baseJSONObject.getString("image");
                            Logger.i("tag", "--->postImgValidateCodeNew:"+image);
                            showImg2(image);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }


                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        stopProgressDialog();
                        showToast(CommonUtils.getRequestDesc(RegisterActivity.this, errorCode));
                        Map<String, String> params = new HashMap<>();
                        params.put("account", presenter.getAccount());
                        params.put("phonecode", presenter.getRegionInfo().getPhoneCode());
                        params.put("countrycode", presenter.getRegionInfo().getCountryCode());
                        params.put("resultcode", String.valueOf(errorCode));
                        StatInterface.getInstance().addData(params, "010202");
                    }
                });
    }

    /**
     * The parameter order differs from EventRecorder.recordActionRegister: validata is moved into
     * fifth position there.
     */
    private void addLog(String validata, String countryCode, String phonecode, String account,
                        String token, int resultcode) {
        EventRecorder.recordActionRegister(countryCode, phonecode, account, token, validata, resultcode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its own resources after the activity's teardown.
        presenter.onDestroy();
    }

    /**
     * The dialog is built only once, with three listeners. The first requests a new image. The
     * second retries the code request with the typed text. The third does nothing. Later calls
     * only replace the image and show the dialog again if it is hidden.
     */
    private void showImg2(String image){
        if (null == imgCheckDialog) {
            imgCheckDialog = new ImgCodeDialog(this,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //尝试刷新图片，再次请求
                            onGetImgVerification();

                        }
                    }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGetVerificationClick();
                }
            },new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }

        imgCheckDialog.setImg(image);
        if (null != imgCheckDialog && !imgCheckDialog.isShowing()) {
            imgCheckDialog.show();
        }

    }
}
