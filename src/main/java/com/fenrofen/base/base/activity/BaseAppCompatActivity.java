/*
 * Shared base activity that binds ButterKnife views after every setContentView, keeps a single
 * loading dialog guarded by a shown flag, and offers toast and explicit-Intent launch helpers. On
 * each onResume it checks the SDK's off-site-login flag. If the flag is set, it calls
 * disConnectMqttService and stops the floating preview, then either defers while no activity is
 * counted or shows an expiry dialog whose button clears auto-login data. Configuration is pinned:
 * attachBaseContext wraps the base context through LanguageUtil, overrides keep only uiMode, and
 * getResources resets the configuration to defaults. The exit-app receiver is registered and
 * unregistered on the same context choice.
 */
package com.fenrofen.base.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.receiver.ExitAppReceiver;
import com.fenrofen.base.route_name.route_interface.LoginActivityContextInterface;
import com.fenrofen.base.route_name.route_interface.PreviewServiceInterface;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.LanguageUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements BaseView {

    public String TAG = getClass().getSimpleName();

    /**
     * Unwrapped context passed to attachBaseContext, before the LanguageUtil wrapper; when
     * non-null it is also the context the exit-app receiver is registered on.
     */
    protected Context mContext;

    private Dialog mLoadingDialog;

    /**
     * Set when a loading dialog is requested and cleared only in dismissLoading, so repeated
     * showLoading calls while it is true do nothing.
     */
    private boolean isShowLoading = false;   //判断progress是否显示

    private ExitAppReceiver tokenChangeReceiver;   //帐号在其他地方登录的广播
    private Dialog mTokenChangeDialog;   //帐号在其他地方登录的弹窗
    protected int currentOrientation;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView because ButterKnife looks up views in the
        // layout just set; subclasses may override bindToButterKnife to change or skip it.
        bindToButterKnife();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindToButterKnife();
    }

    protected void bindToButterKnife() {
        ButterKnife.bind(this);
    }

    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        // A configuration context is built only to read its orientation into currentOrientation,
        // then a second one is built and returned to the caller.
        currentOrientation = super.createConfigurationContext(overrideConfiguration).getResources().getConfiguration().orientation;
        return super.createConfigurationContext(overrideConfiguration);
    }

    @Override
    public void initView() {
        findView();
    }

    @Override
    public boolean isViewClose() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.getInstance().showToast(message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showToast(int messageId) {
        showToast(getString(messageId));
    }

    @Override
    public void showErrorToast(int errorCode) {
        // Code 1023 produces no toast; every other code is turned into a message by
        // CommonUtils.getRequestDesc.
        if (errorCode != 1023) {
            showToast(CommonUtils.getRequestDesc(this, errorCode));
        }
    }

    @Override
    public void showLoading(String message) {
        showLoading(message, true);
    }

    @Override
    public void showLoading() {
        showLoading(true);
    }

    @Override
    public void showLoading(String message, boolean cancel) {
        // No dialog is created once the activity is finishing or destroyed, because the dialog
        // would be attached to this activity's window.
        if (isFinishing() || isViewClose() || isDestroyed()) return;
        if (isShowLoading) {
            return;
        }
        // The dialog comes from CommonUtils.showLoadingDialog, and the first request's message and
        // cancel flag are the ones used.
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog(this, message, cancel);
        }
        isShowLoading = true;
    }

    @Override
    public void showLoading(boolean cancel) {
        showLoading("", cancel);
    }

    private synchronized Dialog getLoadingDialog(Context cxt, CharSequence message, boolean cancel) {
        return CommonUtils.showLoadingDialog(cxt, message, cancel);
    }

    @Override
    public void dismissLoading() {
        try {
            // While the activity is finishing the dialog is left alone and isShowLoading stays
            // true; any exception from dismiss is swallowed so callers need no guard.
            if (!isFinishing()) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                    isShowLoading = false;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 关闭加载框，同dismissLoading
     */
    @Override
    public void stopProgressDialog() {
        dismissLoading();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void findView() {

    }

    /**
     * start2Activity variants take any Class, while jumpTo variants restrict the target to
     * Activity subclasses; both build an explicit Intent and copy the Bundle into its extras.
     */
    public void start2Activity(Class targetActivity) {
        Intent targetAcIntent = new Intent();
        targetAcIntent.setClass(this, targetActivity);
        startActivity(targetAcIntent);
    }

    public void start2Activity(Class targetActivity, Bundle bundle) {
        Intent targetAcIntent = new Intent();
        targetAcIntent.setClass(this, targetActivity);
        targetAcIntent.putExtras(bundle);
        startActivity(targetAcIntent);
    }

    public void start2ActivityForResult(Class targetActivity, int requestCode) {
        Intent targetAcIntent = new Intent();
        targetAcIntent.setClass(this, targetActivity);
        startActivityForResult(targetAcIntent, requestCode);
    }

    public void start2ActivityForResult(Class targetActivity, Bundle bundle, int requestCode) {
        Intent targetAcIntent = new Intent();
        targetAcIntent.setClass(this, targetActivity);
        targetAcIntent.putExtras(bundle);
        startActivityForResult(targetAcIntent, requestCode);
    }

    public void jumpTo(Class<? extends Activity> target) {
        startActivity(new Intent(this, target));
    }

    public void jumpTo(Class<? extends Activity> target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void jumpToForResult(Class<? extends Activity> target, int requestCode) {
        Intent intent = new Intent(this, target);
        startActivityForResult(intent, requestCode);
    }

    public void jumpToForResult(Class<? extends Activity> target, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 提示请求错误
     */
    @Override
    public void showRequestErrorDesc(int errCode) {
        showToast(CommonUtils.getRequestDesc(this, errCode));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so an off-site login flagged while the app was in the background
        // is handled once an activity becomes visible again.
        checkLogout();
    }

    protected void checkLogout() {
        if (FenrofenSmartSdk.isOffsiteLogin) {
            showTokenChangeDialog();
        }

    }

    @Override
    public Resources getResources() {
        // Each call overwrites the resources' configuration with default values, for example a
        // fontScale of 1, so the system font size setting does not scale this activity's text.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 帐号在其他地方登录
     */
    public void showTokenChangeDialog() {
        // The connection and the floating preview are stopped before any check, so they stop even
        // when no dialog ends up being shown.
        FenrofenUser.getInstance().disConnectMqttService();
        PreviewServiceInterface service = (PreviewServiceInterface) ARouter.getInstance().build("/app/previewService/stop").navigation();
        service.stopFloatWindow(this);
        FenrofenApplication.getInstance().currentFloatCamera = null;
        // With an activityCount of zero the flag is kept true, so checkLogout shows the dialog on
        // the next onResume.
        if (FenrofenApplication.getInstance().activityCount == 0){
            //后台运行，设置强制登出标志
            Logger.i("tag","不弹异地登录");
            FenrofenSmartSdk.isOffsiteLogin = true;
            return;
        }
        LoginActivityContextInterface loginActivity = (LoginActivityContextInterface) ARouter.getInstance().build("/app/login/activityis").navigation();
        // When isLogin returns true for this activity, nothing more is done and no dialog is
        // shown.
        if (loginActivity.isLogin(BaseAppCompatActivity.this)) {
            return;
        }
        // Created once per activity, with mCancelListener as its button handler.
        if (mTokenChangeDialog == null) {
            mTokenChangeDialog = CommonUtils.showDialog(this, getString(R.string.toast_login_expire), mCancelListener, false);
        }
        // The flag is cleared only when the dialog is already showing; after a first show it stays
        // set, so the next onResume calls this method again, finds the dialog showing and clears
        // it.
        if (!mTokenChangeDialog.isShowing()) {
            mTokenChangeDialog.show();
        } else {
            FenrofenSmartSdk.isOffsiteLogin = false;
        }

    }

    /**
     * Saved auto-login data is cleared before the application handles the token change.
     */
    public DialogInterface.OnClickListener mCancelListener = (dialog, which) -> {
        dialog.dismiss();
        CommonUtils.clearAutoLoginData();
        FenrofenApplication.getInstance().tokenChange();
    };

    public void registerExitAppReceiver(){
        tokenChangeReceiver = new ExitAppReceiver();
        IntentFilter tokenChangeFilter = new IntentFilter();
        tokenChangeFilter.addAction("com.fenrofen.test.exit_app");
        // unRegisterTokenReceiver uses the same mContext null test, so unregistering targets the
        // context used here; RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (mContext != null) {
            ContextCompat.registerReceiver(mContext, tokenChangeReceiver, tokenChangeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, tokenChangeReceiver, tokenChangeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    public void unRegisterTokenReceiver() {
        // Exceptions such as unregistering a receiver that is no longer registered are swallowed.
        try {
            if (tokenChangeReceiver != null) {
                if (mContext != null) {
                    mContext.unregisterReceiver(tokenChangeReceiver);
                } else {
                    unregisterReceiver(tokenChangeReceiver);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // Only uiMode, which carries night mode, survives from the incoming override; every
            // other field is replaced by the base context's configuration.
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // mContext keeps the unwrapped context while super receives the LanguageUtil-wrapped one;
        // setConfiguration then runs on the unwrapped context after attachment.
        this.mContext = newBase;
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
        LanguageUtil.getInstance().setConfiguration(newBase);
    }

}
