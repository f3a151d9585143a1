/*
 * Screen that resets or changes the account password with a verification code sent to the
 * account's email or phone. onCreate injects the presenter, restores its state from the intent
 * extras or the saved bundle, sets labels from the account type and requests a code at once. When
 * a code request fails with error 1268, an image challenge is fetched and shown in a dialog, and
 * retrying from that dialog sends the typed text with the next code request. Submitting checks the
 * code and both password fields locally before the reset call, whose success stores the account
 * through the presenter and finishes with RESULT_OK. The countryCode and phoneCode fields feed
 * every request.
 */
package com.dormelin.weeye.view.activity.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.ClearEditText;
import com.fenrofen.base.view.VerifyEditText;
import com.fenrofen.base.view.dialog.ImgCodeDialog;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IResetPasswordCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.user.DaggerPasswordComponent;
import com.dormelin.weeye.di.modules.user.PasswordModule;
import com.dormelin.weeye.presenter.user.PasswordContract;
import com.dormelin.weeye.presenter.user.PasswordPresenter;
import com.dormelin.weeye.utils.PasswordCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

public class PasswordActivity extends BaseActivity implements PasswordContract.View {

    @Inject
    PasswordPresenter presenter;
    @BindView(R.id.tv_send_verification)
    public TextView tvSendVerification;
    @BindView(R.id.clear_ec_pwd)
    public ClearEditText clearEcPwd;
    @BindView(R.id.clear_ec_pwd_1)
    public ClearEditText clearEcPwd_1;
    @BindView(R.id.verify_edit_text)
    public VerifyEditText verifyEditText;
    @BindView(R.id.tv_time_left)
    public TextView tvTimeLeft;
    @BindView(R.id.tips_no_receive)
    public TextView noReceiveText;
    /**
     * Created by showImg2 on the first image challenge and reused after that;
     * onGetVerificationClick reads its text only while it is showing.
     */
    private ImgCodeDialog imgCheckDialog;
    /**
     * Region codes sent with every SDK call, taken from the presenter's RegionInfo when there is
     * one and otherwise from the logged-in user's info.
     */
    private String phoneCode;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        // Injection has to come before the next line, because presenter stays null until inject
        // runs.
        DaggerPasswordComponent.builder().passwordModule(new PasswordModule(this)).build().inject(this);
        // A fresh launch reads the intent extras; a recreated screen reads the bundle filled in
        // onSaveInstanceState, so whatever the presenter saved there comes back.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        initView();
        // A code is requested as soon as the screen opens, with no tap needed.
        onGetVerificationClick();
    }

    @Override
    public void initView() {
        ((TextInputLayout)findViewById(R.id.layout_input_account)).setHint("\u200E"+getString(R.string.user_password));
        ((TextInputLayout)findViewById(R.id.layout_input_account_1)).setHint("\u200E"+getString(R.string.confirm_pwd));
        // Activity type 1 picks the forgot and reset titles; any other value uses the
        // change-password text for both titles.
        setTitle(getString(presenter.getActivityType() == 1 ? R.string.user_forgot_password:R.string.user_change_password));
        String title = getString(presenter.getActivityType() == 1 ? R.string.user_reset_password: R.string.user_change_password);
        ((TextView)findViewById(R.id.tv_big_title)).setText(title);
        // The same fallback is repeated in onGetImgVerification before each image request.
        if(presenter.getRegionInfo()!=null) {
            countryCode = presenter.getRegionInfo().getCountryCode();
            phoneCode = presenter.getRegionInfo().getPhoneCode();
        }else {
            countryCode = FenrofenUser.getInstance().getUserInfo().getCountryCode();
            phoneCode = FenrofenUser.getInstance().getUserInfo().getPhoneCode();
        }
        // An email gets the email label and a visible help link. A number that is valid for
        // countryCode gets the phone label with the link hidden. Anything matching neither falls
        // back to the email wording.
        if(LoginFormatUtils.isEmail(presenter.getAccount())){
            tvSendVerification.setText(getString(R.string.user_send_code_email));
            noReceiveText.setVisibility(View.VISIBLE);
        }else{
            if(LoginFormatUtils.isMobileNOs(presenter.getAccount(),countryCode)){
                tvSendVerification.setText(getString(R.string.user_send_code_phone));
                noReceiveText.setVisibility(View.GONE);
            }else{
                tvSendVerification.setText(getString(R.string.user_send_code_email));
                noReceiveText.setVisibility(View.VISIBLE);
            }
        }
        ((TextView)findViewById(R.id.tv_account)).setText(presenter.getAccount());
        stopProgressDialog();
    }

    /**
     * The binding routes taps here through debouncing listeners, so fast repeat taps are filtered
     * out before this runs.
     */
    @OnClick({R.id.tv_submit, R.id.tv_time_left,R.id.tips_no_receive})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            onSubmitRegisterClick();
        } else if (id == R.id.tv_time_left) {
            onGetVerificationClick();
        }else if(id == R.id.tips_no_receive){
            start2Activity(VerificationCodeHelpActivity.class);
        }
    }

    /**
     * Checks run in a fixed order (network, code, empty password, password rule, confirmation),
     * and the first failure shows its toast and stops the submit.
     */
    public void onSubmitRegisterClick() {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        CommonUtils.hideKeyBoard(this);
        // Both password fields are trimmed, so "12ab " in one field matches "12ab" in the other,
        // and outer spaces never reach the server.
        String pwdTxt = clearEcPwd.getText().toString().trim();
        String codeTxt = verifyEditText.getContent().trim();
        if (codeTxt.isEmpty()) {
            CommonUtils.showToast(R.string.toast_null_code);
            return;
        }
        if (pwdTxt.isEmpty()) {
            CommonUtils.showToast(R.string.toast_null_password);
            return;
        }
        // The strength rule runs before the comparison, so a weak password is reported even when
        // the two fields differ.
        if (!PasswordCheck.checkPwd(pwdTxt)) {
            CommonUtils.showToast(R.string.tip_valid_pwd);
            return;
        }
        if (!TextUtils.equals(pwdTxt, clearEcPwd_1.getText().toString().trim())) {
            CommonUtils.showToast(getString(R.string.tip_two_pwd_not_same));
            return;
        }
        // Either callback of the reset request clears this loading state.
        showLoading();
        postForgotPasswordData(presenter.getAccount(), codeTxt, pwdTxt, presenter.getRegionInfo());
    }

    /**
     * Sends the account, code and new password with the current region fields. Both callbacks stop
     * the progress dialog, and only success closes the screen.
     */
    public void postForgotPasswordData(String account, String checkCode, final String pwdTxt, final RegionInfo regionInfo) {
        FenrofenUser.getInstance().resetPasswordWithAccount(countryCode, phoneCode, account, checkCode, pwdTxt, new IResetPasswordCallback() {
            @Override
            public void onError(int code, String error) {
                showToast(CommonUtils.getRequestDesc(PasswordActivity.this, code));
                stopProgressDialog();
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // The returned user is stamped with this screen's region before the presenter
                // stores it together with the new password; a null user goes to the presenter
                // unchanged.
                if(userInfo!=null){
                    userInfo.setCountryCode(countryCode);
                    userInfo.setPhoneCode(phoneCode);
                }
                presenter.saveAccountData(userInfo,pwdTxt);
                // RESULT_OK tells the calling screen that the password was changed.
                setResult(Activity.RESULT_OK);
                stopProgressDialog();
                showToast(getString(R.string.toast_user_change_pwd_success));
                finish();
            }
        });
    }

    /**
     * Requests a verification code for the account. code2 stays empty unless the image dialog is
     * open and holds text, so the first request carries no image code and a retry from the dialog
     * carries what the user typed.
     */
    public void onGetVerificationClick() {
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(getString(R.string.toast_network_error));
            return;
        }
        showLoading();
        String code2 = "";
        if (imgCheckDialog != null && imgCheckDialog.isShowing() && !TextUtils.isEmpty(imgCheckDialog.getEtContent())) {
            code2 = imgCheckDialog.getEtContent();
        }

        FenrofenUser.getInstance().getValidateCodeNew(countryCode, phoneCode, presenter.getAccount(), code2, new IValidateCallback() {
            @Override
            public void onSuccess(int timeOut) {
                stopProgressDialog();
                // The timeout from the server drives the presenter's resend countdown. A
                // successful code request also closes any open image dialog.
                presenter.startTimeCount(timeOut);
                if (imgCheckDialog != null && imgCheckDialog.isShowing()) {
                    imgCheckDialog.dismiss();
                }
            }

            @Override
            public void onError(int code, String error) {
                // For error 1268 the progress dialog stays up here; the callbacks in
                // onGetImgVerification stop it.
                if (code == 1268) {
                    onGetImgVerification();

                } else {
                    stopProgressDialog();
                    showToast(CommonUtils.getRequestDesc(PasswordActivity.this, code));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * For example, endTime 45 disables the resend view and shows the get-code text followed by
     * "(45s)", while 0 or below enables it again with the plain text.
     */
    @Override
    public void setCodeEffectiveTimeView(int endTime) {
        if (endTime <= 0) {
            tvTimeLeft.setEnabled(true);
            tvTimeLeft.setText(getString(R.string.user_get_code));
        } else {
            tvTimeLeft.setEnabled(false);
            tvTimeLeft.setText(getString(R.string.user_get_code) + "(" + String.valueOf(endTime) + "s)");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Pending SDK requests tagged with this activity are cancelled before the normal Back
            // handling runs.
            FenrofenSdk.getInstance().cancelRequestByTag(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state goes in after the base state, and onCreate hands this bundle back to
        // presenter.initData when the screen is recreated.
        presenter.onSaveInstanceState(outState);
    }

    /**
     * Shows the image challenge and builds the dialog only once. Its first listener fetches a new
     * image, its second retries the code request with the typed text, and its third does nothing.
     * The image string from the server goes to setImg as it is.
     */
    private void showImg2(String show) {
        if (imgCheckDialog == null) {
            imgCheckDialog = new ImgCodeDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGetImgVerification();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGetVerificationClick();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        imgCheckDialog.setImg(show);
        if (imgCheckDialog != null && !imgCheckDialog.isShowing()) {
            imgCheckDialog.show();
        }
    }

    public void onGetImgVerification() {
        // Setting the countdown view to 0 turns the resend view back on while the image challenge
        // is pending.
        setCodeEffectiveTimeView(0);
        if(presenter.getRegionInfo()!=null) {
            countryCode = presenter.getRegionInfo().getCountryCode();
            phoneCode = presenter.getRegionInfo().getPhoneCode();
        }else {
            countryCode = FenrofenUser.getInstance().getUserInfo().getCountryCode();
            phoneCode = FenrofenUser.getInstance().getUserInfo().getPhoneCode();
        }
        FenrofenUser.getInstance().postImgValidateCodeNew(countryCode, phoneCode, presenter.getAccount(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                try {
                    // The response is a JSON object, and its image field is what the dialog shows;
                    // a parse failure is rethrown as an unchecked exception.
                    BaseJSONObject json = new BaseJSONObject(result);
                    String image = json.getString("image");
                    Logger.i("tag", "--->postImgValidateCodeNew:" + image);
                    showImg2(image);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(int code, String error) {
                stopProgressDialog();
                showToast(CommonUtils.getRequestDesc(PasswordActivity.this, code));
                // A failure is also logged as a statistics event that carries the account, both
                // region codes and the result code.
                Map<String,String> dataMap = new HashMap<>();
                dataMap.put("account",presenter.getAccount());
                dataMap.put("phonecode", phoneCode);
                dataMap.put("countrycode", countryCode);
                dataMap.put("resultcode", String.valueOf(code));
                StatInterface.getInstance().addData(dataMap, "010202");
            }
        });
    }

    @Override
    public void showLoading() {
        // Passes false to the base class overload.
        showLoading(false);
    }

}
