/*
 * Profile screen for the signed-in user. The injected presenter loads data in onCreate and pushes
 * photo, account, nickname and region back through the View callbacks. The activity itself reads
 * FenrofenUser's UserInfo to choose which rows, labels and verification badge to show. Two fields,
 * thirdEmailBindState and thirdEmail, are shared by the SDK status callback, onNewIntent and the
 * email row's click, and they decide whether that row opens the details or the binding screen.
 * Logout runs through a confirm dialog, then presenter.logout, then logoutSuccess, which replaces
 * the task with the login route.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ThirdLoginStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.user.DaggerMyInformationComponent;
import com.dormelin.weeye.di.modules.user.MyInformationModule;
import com.dormelin.weeye.presenter.user.MyInformationContract;
import com.dormelin.weeye.presenter.user.MyInformationPresenter;

import javax.inject.Inject;

/**
 * 我的信息界面
 */

public class MyInformationActivity extends BaseActivity implements MyInformationContract.View {

    /**
     * Null until the Dagger component injects it in onCreate, so nothing may use it before that
     * step.
     */
    @Inject
    MyInformationPresenter presenter;


    @BindView(R.id.simple_draweeview_head)
    SimpleDraweeView simpleDraweeViewHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.reset_password_layout)
    View resetPasswordLayout;
    @BindView(R.id.region_layout)
    View regionLayout;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.email_layout) View email_layout;
    @BindView(R.id.tv_email) TextView tv_email;//邮箱

    @BindView(R.id.tv_verification) TextView tv_verification;
    @BindView(R.id.iv_verification) ImageView iv_verification;
    @BindView(R.id.iv_arrow_account) ImageView iv_arrow_account;

    /**
     * True once a bound email or phone is known, from the SDK status or from onNewIntent; it picks
     * the screen the email row opens.
     */
    private boolean thirdEmailBindState = false;
    /**
     * The bound account handed to EmailDetailsActivity under the "email" key; it stays null until
     * a status or a new intent supplies one.
     */
    private String thirdEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_information_new);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerMyInformationComponent.builder().myInformationModule(new MyInformationModule(this)).build().inject(this);
        // The launch extras are used, also on a restore, since they survive recreation.
        presenter.initData(this, getIntent().getExtras());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.user_information));
        initResetPasswordLayout();
        thirdEmailStatus();
        // The photo row is hidden whatever the login type, so the profile_photo_layout click
        // branch only matters if the row is shown again.
        findViewById(R.id.profile_photo_layout).setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Marks the account as bound and takes the new address from the "email" extra; an empty
        // extra returns before the label changes.
        thirdEmailBindState = true;
        thirdEmail = intent.getStringExtra("email");
        if(TextUtils.isEmpty(thirdEmail)){
            return;
        }
        // The label follows the form of the value: one that passes isEmail gets the user_email
        // text, and one that passes isMobileNOs for the user's country code gets com_after_phone.
        // Anything else leaves the label unchanged.
        if(LoginFormatUtils.isEmail(thirdEmail)){
            tv_email.setText(getString(R.string.user_email));
        }else if(LoginFormatUtils.isMobileNOs(thirdEmail, FenrofenUser.getInstance().getUserInfo().getCountryCode())){
            tv_email.setText(getString(R.string.com_after_phone));
        }
    }

    /**
     * Only non-zero login types query the SDK, keyed by the user id turned into a string; a null
     * status or bindEnable false leaves the email row as the layout had it.
     */
    private void thirdEmailStatus(){
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if(userInfo != null && userInfo.getLoginType() != 0){
            FenrofenUser.getInstance().checkThirdLoginEmailStatus(FenrofenUser.getInstance().getUserInfo().getUserID() + "", new IThitdLoginStatusCallback() {
                @Override
                public void onSuccess(ThirdLoginStatus thirdLoginStatus) {
                    if(thirdLoginStatus != null && thirdLoginStatus.bindEnable){//绑定邮箱功能打开
                        email_layout.setVisibility(View.VISIBLE);
                        // Copies the SDK's bind state into the shared flag that onViewClicked
                        // reads.
                        thirdEmailBindState = thirdLoginStatus.bindState;
                        if(thirdLoginStatus.bindState){//yes
                            // The account is stored before labelling, so a tap on the row can pass
                            // it on; the labelling rule is the same as in onNewIntent.
                            thirdEmail = thirdLoginStatus.emailAccount;
                            if(LoginFormatUtils.isEmail(thirdLoginStatus.emailAccount)){
                                tv_email.setText(getString(R.string.user_email));
                            }else if(LoginFormatUtils.isMobileNOs(thirdEmail, FenrofenUser.getInstance().getUserInfo().getCountryCode())){
                                tv_email.setText(getString(R.string.com_after_phone));
                            }
                        }else{//no
                            // Unbound accounts get a prompt label, and a tap on the row opens
                            // BindingEmailActivity instead.
                            tv_email.setText(getString(R.string.third_login_email_confirm));
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        }
    }



    /**
     * layout-重置密码
     */

    private void initResetPasswordLayout() {
        // Login type 0 keeps the password row and skips the email check in thirdEmailStatus; any
        // other type hides this row and runs that check.
        if (FenrofenUser.getInstance().getUserInfo().getLoginType() != 0){
            resetPasswordLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 注销跳转
     */
    public DialogInterface.OnClickListener negativeListener =  (dialog, which) -> {
        dialog.dismiss();
    };

    /**
     * Dismisses the dialog, starts the logout and then shows the loading indicator, which
     * logoutSuccess dismisses.
     */
    public DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            presenter.logout();
            showLoading(getString(R.string.user_logout));
        }
    };

    @OnClick({R.id.profile_photo_layout, R.id.nickname_layout, R.id.qr_code_layout, R.id.reset_password_layout,R.id.logout_layout, R.id.email_layout, R.id.layout_account})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.profile_photo_layout) {
            Intent intent = new Intent();
            intent.setClass(this, ChangeHeadIconActivity.class);
            // Request codes 22 and 16 are matched in onActivityResult to reload the photo or the
            // nickname after that screen returns.
            startActivityForResult(intent, 22);
        } else if (viewId == R.id.nickname_layout) {
            Intent intent = new Intent();
            intent.setClass(this, EditNicknameActivity.class);
            startActivityForResult(intent, 16);
        } else if (viewId == R.id.qr_code_layout) {
            Intent intent = new Intent();
            intent.setClass(this, MyQRCodeActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.reset_password_layout) {
            // PasswordActivity receives activityType 1 and the account text currently shown.
            Intent intent = new Intent(this, PasswordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("activityType", 1);
            bundle.putString("userAccount", tvAccount.getText().toString());
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(viewId == R.id.email_layout){//邮箱
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // A bound account opens its details with the stored address; otherwise the binding
            // screen opens, flagged as launched from here.
            if(thirdEmailBindState){
                intent.setClass(this, EmailDetailsActivity.class);
                bundle.putString("email", thirdEmail);
            }else {
                intent.setClass(this, BindingEmailActivity.class);
                bundle.putBoolean("from_my_information", true);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (viewId == R.id.logout_layout) {
            CommonUtils.showDlg(MyInformationActivity.this, getString(R.string.alert_tips), getString(R.string.alert_logout_title), getString(R.string.com_ok), positiveListener,
                    getString(R.string.com_cancel), negativeListener, true);
        }else if (viewId == R.id.layout_account) {
            // The verification screen opens only while the to-be-certified text and the visible
            // arrow are both set, which onResume does together only for email auth flag 0; in the
            // verified or other states the tap does nothing.
            if (tv_verification.getText().equals(getString(R.string.user_mine_to_certified)) && iv_arrow_account.getVisibility() == View.VISIBLE){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("email",FenrofenUser.getInstance().getUserInfo().getUserAccount());
                intent.putExtras(bundle);
                intent.setClass(this, EmailVerificationActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void setProfilePhoto(String photoUrl) {
        FenrofenGlideImgHelper.setHeadshotByOSS(simpleDraweeViewHead, photoUrl);
    }

    @Override
    public void setUserAccount(String account) {
        tvAccount.setText(account);
    }

    @Override
    public void setNickname(String nickname) {
        tvNickname.setText(nickname);
    }

    @Override
    public void setRegion(String region) {
        tvRegion.setText(region);
    }

    @Override
    public void hideRegionLayout() {
        regionLayout.setVisibility(View.GONE);
    }

    @Override
    public void logoutSuccess() {
        dismissLoading();
        final Bundle bundle = new Bundle();
        // Routes to the login path with token false and loginType 1; the new-task and clear-task
        // flags drop this screen and the rest of the task, so Back cannot return here.
        bundle.putBoolean("token", false);
        bundle.putInt("loginType", 1);
        ARouterUtil.goActivity("/app/login/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, bundle);
    }


    /**
     * 更改头像、昵称 调用Activity的返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes reload whatever the resultCode, so a cancelled edit also refreshes; other
        // codes are ignored.
        switch (requestCode) {
            case 22:
                presenter.initProfilePhoto();
                break;
            case 16:
                presenter.initNickname();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels SDK requests registered under this activity as tag, before the base class tears
        // down.
        FenrofenSdk.getInstance().cancelRequestByTag(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from EmailVerificationActivity shows the current
        // flag.
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();

        if (userInfo != null){
            tv_verification.setVisibility(View.VISIBLE);
            iv_verification.setVisibility(View.VISIBLE);
            // Flag 1 shows the verified badge and hides the arrow, and flag 0 shows the to-certify
            // badge and the arrow; any other flag, or no user, hides all three views.
            if (userInfo.getEmailAuthFlag() == 1){
                iv_arrow_account.setVisibility(View.GONE);
                iv_verification.setImageResource(R.mipmap.ic_verified);
                tv_verification.setText(getString(R.string.user_mine_verified));
                tv_verification.setTextColor(Color.parseColor("#ADAFB9"));
            }else if (userInfo.getEmailAuthFlag() == 0){
                iv_arrow_account.setVisibility(View.VISIBLE);
                iv_verification.setImageResource(R.mipmap.ic_not_verified);
                tv_verification.setText(getString(R.string.user_mine_to_certified));
                tv_verification.setTextColor(Color.parseColor("#F4AD33"));
            }else {
                tv_verification.setVisibility(View.GONE);
                iv_verification.setVisibility(View.GONE);
                iv_arrow_account.setVisibility(View.GONE);
            }
        }else {
            tv_verification.setVisibility(View.GONE);
            iv_verification.setVisibility(View.GONE);
            iv_arrow_account.setVisibility(View.GONE);
        }
    }
}
