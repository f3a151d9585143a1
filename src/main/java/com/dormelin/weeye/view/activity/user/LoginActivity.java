/*
 * Runs the account-and-password login screen. It binds the layout, gets an injected presenter, and
 * hands that presenter the region data, the saved-account data, the login call and the third-party
 * login. On creation it clears the current user, releases push and empties the cached device list,
 * then fills the form from saved accounts and remembered passwords. Text watchers keep the
 * password field and the login button in step with what is typed. Results come back through the
 * view callbacks, through onActivityResult from the region and account screens, and through a
 * local broadcast for third-party login.
 */
package com.dormelin.weeye.view.activity.user;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Config;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.db.DataBaseManager;
import com.fenrofen.base.util.db.LoginInfo;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.DaggerLoginComponent;
import com.dormelin.weeye.di.modules.LoginModule;
import com.dormelin.weeye.presenter.LoginContract;
import com.dormelin.weeye.presenter.LoginPresenter;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.adapter.AccountAdapter;
import com.dormelin.weeye.view.adapter.LoginAccountAdapter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the callback target for both account adapters, and as an
 * item-click listener. The popup list (adapter) and the autocomplete list (accountAdapter) both
 * read the account list kept by the presenter.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View, LoginAccountAdapter.LoginAccountCallback, AccountAdapter.AccountListener, AdapterView.OnItemClickListener {

    @BindView(R2.id.tv_region)
    public TextView tvRegion;
    @BindView(R2.id.tv_region_code)
    public TextView tvRegionCode;
    @BindView(R2.id.et_account)
    public AutoCompleteTextView etAccount;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.cbx_remember_pwd)
    CheckBox cbxRememberPwd;
    @BindView(R2.id.cbx_user_policy)
    public CheckBox cbxUserPolicy;
    @BindView(R2.id.tv_user_policy)
    public TextView tvUserPolicy;
    @BindView(R2.id.tv_login)
    TextView tvLogin;

    @Inject
    LoginPresenter presenter;
    /**
     * Saved account and password rows read from the local database by initRememberPwd. setPwd
     * searches them whenever the account text changes; while this is null, setPwd does nothing.
     */
    private List<LoginInfo> loginInfoList;
    /**
     * Backs the RecyclerView in the account popup. It is built in loadData, so it already exists
     * when initPopView attaches it.
     */
    private LoginAccountAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Autocomplete source for etAccount. It is rebuilt whenever the presenter's account list is
     * replaced.
     */
    private AccountAdapter accountAdapter;



    /**
     * Registered in onCreate and unregistered in onDestroy through the same localBroadcastManager.
     */
    private LoginBroadcastReceiver loginBroadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Inclusive bounds on the raw password length, checked only by setLoginEnable.
     */
    public static final int MAX_PWD_LEN = 16;
    public static final int MIN_PWD_LEN = 6;
    /**
     * isFastClick ignores a login attempt that comes within 3000 ms of the last accepted one.
     * lastClickTime is static, so the window is shared by every instance of this screen.
     */
    private final static int FAST_CLICK_DELAY_TIME = 3000;
    private static long lastClickTime = 0;
    /**
     * The policy link spans open a page only while this is true.
     */
    private boolean isLocalSource = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops the floating preview window before the login screen is shown.
        PreviewService.stopFloatWindow(this);

        setContentView(getLayoutInflater().inflate(com.fenrofen.base.R.layout.activity_login_new, null));
        // Must run after setContentView, because ButterKnife binds the fields and @OnClick
        // handlers to views that already exist.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        if (isFullScreen()) {
            //设置状态栏的高度
            setSystemBarInsets(false, false);
        }

        // Injection has to happen before loadData and initView, which both call into presenter.
        DaggerLoginComponent
                .builder()
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);

        FenrofenApplication.getInstance().isNeedRedirect = true;

        // The order matters here. loadData builds adapter, which initView then passes to the popup
        // through initPopView. initBroadcastReceiver sets localBroadcastManager, which onDestroy
        // uses.
        loadData();
        initView();
        initBroadcastReceiver();
        // Resets the session state: drops the stored user, releases push and replaces the cached
        // device list with an empty one.
        FenrofenUser.getInstance().removeUserInfo();
        FenrofenPushManager.getInstance().releasePush(this);
        Preference.getPreference().setCacheDeviceList(new ArrayList<>());


        // scroll to the bottom of the form
        final ScrollView scrollView = findViewById(R.id.scroll_view);
        // Posting the scroll defers it until the view has been laid out, so fullScroll has real
        // content heights to work with.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(scrollView.FOCUS_DOWN);
            }
        });

        initPolicyView();
        // Resets two user preferences each time the login screen is created.
        PreferenceUtils.getInstance().setOpen12HourFormat(-1);
        PreferenceUtils.getInstance().setOpenCallRing(true);
    }

    private boolean isFullScreen() {
        return CustomUiManager.isLoginActivityFullScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a statistics event each time the screen comes to the front.
        StatInterface.getInstance().addData(null, "010101");
    }

    @Override
    protected void setStatusBar() {
        // In full-screen mode the status bar was already handled in onCreate by initStatusBar and
        // setSystemBarInsets, so it is only set here otherwise.
        if (!isFullScreen()){
            CustomUiManager.initStatusBar(this, toolbarLayout);
        }
    }

    @Override
    public void initView() {
        TextInputLayout tilAccount = findViewById(R.id.layout_account);
        TextInputLayout tilPassword = findViewById(R.id.layout_pwd);
        // The hint goes on the TextInputLayout when that layout shows hints, and on the field
        // itself otherwise. The U+200E left-to-right mark in front fixes the hint's direction as
        // left-to-right.
        if (tilAccount.isHintEnabled()) {
            tilAccount.setHint("\u200E" + getString(R.string.user_account));
        } else {
            etAccount.setHint("\u200E" + getString(R.string.user_account));
        }
        tilPassword.setHint("\u200E" + getString(R.string.user_password));

        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Each edit to the password re-evaluates whether the login button is enabled.
        etPassword.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                setLoginEnable();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setPwd runs first so that the remembered password for a matching account is
                // already in place when setLoginEnable checks both fields.
                setPwd();
                setLoginEnable();
            }
        });

        accountAdapter = new AccountAdapter(presenter.getAccountList(), this);
        etAccount.setAdapter(accountAdapter);
        // With a threshold of 1, suggestions appear after the first character typed.
        etAccount.setThreshold(1);

        // Any editor action on the password field starts a login. Returning false leaves the
        // action to the default handling as well.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                onLoginBtnClick();

                return false;
            }
        });

        initRememberPwd();
        initPopView();
        changeServer();

        if (CommonFunction.FUC_LOGIN_WECHART != 1) {
            findViewById(R.id.iv_wechart).setVisibility(View.GONE);
        }
        if (CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) {
            findViewById(R.id.layout_or).setVisibility(View.GONE);
            findViewById(R.id.iv_wechart).setVisibility(View.GONE);
        }
        // This hides the third-party login row regardless of the checks above.
        findViewById(R.id.layout_or).setVisibility(View.GONE);//隐藏第三方登录
        // The checkbox ends up unchecked here even when initRememberPwd checked it. A password
        // that setPwd filled in stays in the field. Unless the user checks the box, rememberPwd
        // will clear the preference and delete the row on the next successful login.
        cbxRememberPwd.setChecked(false);
        findViewById(R.id.layout_user_policy).setVisibility(View.VISIBLE);

        setLoginEnable();
        if (CustomUiManager.getUIType()==10 && CommonFunction.SOURCEAPP==143){
            cbxRememberPwd.setTextColor(Color.BLACK);
            ((TextView)findViewById(R.id.tv_forget_password)).setTextColor(Color.BLACK);
            // The view id is looked up by name at runtime. getIdentifier returns 0 when the layout
            // has no such id, and the recolouring is then skipped.
            int noAccountId = getResources().getIdentifier("tv_no_account", "id", getPackageName());
            if (noAccountId != 0){
                ((TextView)findViewById(noAccountId)).setTextColor(Color.BLACK);
            }
        }
    }

    @Override
    public void onSelect(UserInfo userInfo) {
        etAccount.setText(userInfo.getUserAccount());
        etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        //setSelection方法是设置输入光标
        etAccount.setSelection(etAccount.getText().length());
        etAccount.dismissDropDown();

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onDelete(UserInfo userInfo) {
        // Deletes only after confirmation. Every entry whose account equals the chosen one is
        // dropped, duplicates included. The shorter list is stored in the presenter and saved, and
        // a new autocomplete adapter is built because the old one holds the previous list.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete) + " " + userInfo.getUserAccount() + " ?", getString(R.string.com_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                List<UserInfo> accountList = presenter.getAccountList();
                ArrayList<UserInfo> userInfoList = new ArrayList<>();
                for (UserInfo info : accountList) {
                    if (!info.getUserAccount().equals(userInfo.getUserAccount())) {
                        userInfoList.add(info);
                    }
                }
                presenter.setAccountList(userInfoList);
                presenter.saveAccountData(userInfoList);
                etAccount.dismissDropDown();
                accountAdapter = new AccountAdapter(presenter.getAccountList(), LoginActivity.this);
                etAccount.setAdapter(accountAdapter);
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        },false);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        TextInputLayout tilAccount = findViewById(R.id.layout_account);
        TextInputLayout tilPassword = findViewById(R.id.layout_pwd);
        if (tilAccount.isHintEnabled()) {
            tilAccount.setHint("\u200E" + getString(R.string.user_account));
        } else {
            etAccount.setHint("\u200E" + getString(R.string.user_account));
        }
        tilPassword.setHint("\u200E" + getString(R.string.user_password));
    }

    /**
     * keyword is not read; the adapter is always rebuilt from the full account list.
     */
    private void searchAccount(String keyword) {
        accountAdapter = new AccountAdapter(presenter.getAccountList(), this);
        etAccount.setAdapter(accountAdapter);
    }

    private void initPopView() {
        View contentView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.pop_account, null);
        // The RecyclerView is measured unconstrained in both directions before the popup is
        // created. The popup is the screen width minus 96 dp wide and wraps its content in height.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.measure(w, h);
        popupWindow = new PopupWindow(contentView,
                Constant.width - DisplayUtil.dip2px(this, 48 * 2), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets a touch
        // outside the popup dismiss it. The dismiss listener then routes through
        // showAccount(false).
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.com_no_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> showAccount(false));
    }

    private void loadData() {
        // Region data and the saved-account list are loaded first, because initAdapter reads
        // presenter.getAccountList().
        presenter.loadRegionData(this);
        presenter.loadUserAccountData(this);
        presenter.initRegionData(this);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new LoginAccountAdapter(this);
        adapter.setNewData(presenter.getAccountList());
        // A tapped row puts its account into the field, which fires the account watcher and so
        // setPwd, and then closes the popup.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            etAccount.setText(this.adapter.getItem(i).getUserAccount());
            showAccount(false);
            popupWindow.dismiss();
        });
    }

    @Override
    public void initAccountView(UserInfo userInfo, boolean isSwitch) {
        if (userInfo != null) {
            CommonUtils.showKeyBoard(this, etPassword);
            etAccount.setText(userInfo.getUserAccount());
        }
    }

    @Override
    public void initRegionView(RegionInfo regionInfo) {
        // Also reached from onActivityResult with a region the picker may not have supplied, so
        // null is ignored. For a phone code "86", for example, the code view shows "+86".
        if (regionInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty("")) {
            findViewById(R.id.layout_region).setVisibility(View.GONE);
        } else {
            tvRegion.setText(regionInfo.getRegionName());
            tvRegionCode.setText(String.format(Locale.CHINA, "%s%s", "+", regionInfo.getPhoneCode()));
            showWechart(regionInfo);
        }
    }

    @Override
    public void showErrorRegionToast(String errorName, String countryName) {
        // toast_null_account_0 is a format string that takes the wrong region name and the country
        // name, in that order.
        showToast(String.format(Locale.CHINA, getString(R.string.toast_null_account_0), errorName, countryName));
    }

    @Override
    public void loginSuccess() {
        dismissLoading();
        rememberPwd();
        goMainActivity();
        finish();
    }

    private void initRememberPwd() {
        // The password is only filled in when the remember-password preference was set on an
        // earlier login.
        loginInfoList = DataBaseManager.getInstance(this).queryAllData();
        //自动填充帐号
        if (PreferenceUtils.getInstance().init(this).getRememberPwd(false)) {
            cbxRememberPwd.setChecked(true);
            setPwd();
        } else {
            cbxRememberPwd.setChecked(false);
        }
    }

    /**
     * Compares the trimmed field text with each trimmed saved account, and the first match
     * supplies the password. For example, a field holding " user1 " matches a saved "user1". With
     * no match the password is cleared, but only when it is not already empty, so the password
     * watcher is not fired for nothing.
     */
    private void setPwd() {
        if (loginInfoList == null) return;
        for (LoginInfo loginInfo : loginInfoList) {
            if (etAccount.getText().toString().trim().equals(loginInfo.getAccount().trim())) {
                String loginPwd = loginInfo.getPassword();
                etPassword.setText(loginPwd);
                return;
            }
        }
        if (!TextUtils.isEmpty(etPassword.getText()))
            etPassword.setText("");
    }

    /**
     * A checked box saves the trimmed account and password and sets the preference. An unchecked
     * box clears the preference and deletes only the current account's saved row.
     */
    private void rememberPwd() {
        boolean remPwd = cbxRememberPwd.isChecked();
        String curAccount = etAccount.getText().toString().trim();
        if (remPwd) {
            PreferenceUtils.getInstance().init(this).setRememberPwd(true);
            String curPassword = etPassword.getText().toString().trim();
            DataBaseManager.getInstance(this).insertMessage(curAccount, curPassword);
        } else {
            PreferenceUtils.getInstance().init(this).setRememberPwd(false);
            DataBaseManager.getInstance(this).deleteMessage(curAccount);
        }
    }

    private void onRegisterClick() {
        // Type 0 opens the account screen in its register mode; onForgetPasswordClick uses type 1
        // and also passes the current account. Both use request code 64, which onActivityResult
        // handles by checking whether a user is now logged in.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putSerializable("regionInfo", presenter.getRegionInfo());
        start2ActivityForResult(InputAccountActivity.class, bundle, 64);
    }

    private void onForgetPasswordClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("regionInfo", presenter.getRegionInfo());
        bundle.putSerializable("account", etAccount.getText().toString().trim());
        start2ActivityForResult(InputAccountActivity.class, bundle, 64);
    }

    public void onRegionClick() {
        // Opens the region picker with request code 52. The picked region comes back under the
        // "regionInfo" extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("region_map", presenter.getRegionCodeHashMap());
        bundle.putSerializable("region", presenter.getRegionInfo());
        start2ActivityForResult(RegionActivity.class, bundle, 52);
    }

    /**
     * A click counts only when at least 3000 ms have passed since the last accepted click, and
     * only then is lastClickTime moved forward. Trace: accepted at 10000, then clicks at 11000 and
     * 12500 return true, and a click at 13000 is accepted again.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = true;
        if (time - lastClickTime >= FAST_CLICK_DELAY_TIME) {
            lastClickTime = time;
            flag = false;
        }
        return flag;
    }

    public void onLoginBtnClick() {
        // The fast-click check runs before the network check, so an attempt rejected for lack of
        // network still starts the 3-second window.
        if (isFastClick()) return;
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }

        CommonUtils.hideKeyBoard(this);
        String user = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Fields are checked in order: empty account, then empty password, then the unchecked
        // policy box. Only when all pass are the loading indicator shown and the trimmed values
        // sent to the presenter.
        if (user.isEmpty()) {
            showToast(getString(R.string.toast_null_account));
        } else if (password.isEmpty()) {
            showToast(getString(R.string.toast_null_password));
        } else if (!cbxUserPolicy.isChecked()) {
            showPolicyDialog();
        } else {
            showLoading(getString(R.string.toast_wait));
            presenter.login(user, password);
        }
    }

    private void showPolicyDialog() {
        // Only dismisses; the user must still tick the policy box before login proceeds.
        DialogUtils.showConfirmDialog(this,
                "请先阅读并同意用户协议和隐私政策",
                new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final String... arguments) {
                        dialog.dismiss();
                    }
                });
    }

    private void goMainActivity() {
        start2Activity(MainActivity.class);
    }


    public void onArrowClick(View v) {
        // The view's tag must hold an Integer. A tag of 0 opens the account popup, and any other
        // value closes it.
        int animTag = (int) v.getTag();
        if (animTag == 0) {
            showAccount(true);
        } else {
            showAccount(false);
        }
    }

    private void showAccount(boolean bShow) {
        if (bShow) {
            // The popup is dropped below the account layout, shifted 24 dp across, and focus goes
            // back to the account field.
            int offset = DisplayUtil.dip2px(this, 24);
            popupWindow.showAsDropDown(findViewById(R.id.layout_account), offset, 0);
            etAccount.setFocusable(true);
            etAccount.setFocusableInTouchMode(true);
            etAccount.requestFocus();
            etAccount.findFocus();
            etAccount.invalidate();
        } else {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Removes the receiver registered in initBroadcastReceiver, so it does not outlive the
        // activity.
        localBroadcastManager.unregisterReceiver(loginBroadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request codes 0 and 11 are handled the same way. On RESULT_OK any running
            // MainActivity is finished, a fresh one is started, and this screen closes.
            case 0: {
                if (resultCode == Activity.RESULT_OK) {
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().finish();
                    }
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
            }
            case 11: {
                if (resultCode == Activity.RESULT_OK) {
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().finish();
                    }
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
            }
            // Applies the picked region to the view and the presenter; a missing intent or missing
            // extras leave both unchanged.
            case 52: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            RegionInfo regionInfo = (RegionInfo) bundle.getSerializable("regionInfo");
                            initRegionView(regionInfo);
                            presenter.setRegionInfo(regionInfo);
                        }
                    }
                }
                break;
            }
            // The result code is not checked here. If the register or password screen left a user
            // logged in, this goes straight to the main screen.
            case 64: {
                if (FenrofenUser.getInstance().isLogin()) {
                    goMainActivity();
                    finish();
                }
            }
        }
    }

    @Override
    public void saveAccountData(List<UserInfo> userInfoList) {
        presenter.saveAccountData(userInfoList);
    }

    @Override
    public void showHideStatus() {
        // Closing the popup also triggers its dismiss listener, which calls showAccount(false).
        popupWindow.dismiss();
    }

    private void changeServer() {
        // Opens SetServerActivity after 5 taps within 3 seconds. mHits keeps the last five tap
        // times, shifted left with the newest at the end. Taps at 0, 500, 1000, 1500 and 2000 ms
        // leave mHits[0] = 0, which is at least 2000 - 3000, so the screen opens. The array is
        // then set to null and rebuilt on the next tap, which restarts the count.
        findViewById(R.id.btn_change_server).setOnClickListener(new View.OnClickListener() {
            static final int COUNTS = 5;
            static final long DURATION = 3 * 1000;
            long[] mHits = new long[COUNTS];

            @Override
            public void onClick(final View v) {
                if (mHits == null) {
                    mHits = new long[COUNTS];
                }
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    mHits = null;
                    Intent intent = new Intent(LoginActivity.this, SetServerActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R2.id.layout_region, R2.id.tv_login, R2.id.tv_forget_password, R2.id.tv_register,
            R2.id.iv_wechart, R2.id.iv_twitter, R2.id.iv_skype})
    public void onClick(View view) {
        // Dispatches the ButterKnife-bound clicks by view id. The WeChat button needs the policy
        // box checked, like password login.
        int id = view.getId();
        if (id == R.id.layout_region) {
            onRegionClick();
        } else if (id == R.id.tv_login) {
            onLoginBtnClick();
        } else if (id == R.id.tv_forget_password) {
            onForgetPasswordClick();
        } else if (id == R.id.tv_register) {
            onRegisterClick();
        } else if (id == R.id.iv_wechart) {
            if (!cbxUserPolicy.isChecked()) {
                showPolicyDialog();
            } else {
                gotoWechart();
            }
        } else if (id == R.id.iv_twitter) {
        } else if (id == R.id.iv_skype) {
        }
    }

    private void initFacebook() {
    }

    private void gotoFacebook() {
    }

    private void loginWithThird(String thirdPass) {
    }

    private void gotoWechart() {
        // Only sends the WeChat authorization request after registering the app id. If the WeChat
        // app is missing, a toast is shown instead. The login result is taken up by
        // LoginBroadcastReceiver.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Config.WECHART_APPID, true);
        api.registerApp(Config.WECHART_APPID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = Config.WECHART_SCOPE;
        req.state = Config.WECHART_STATE;
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            showToast(R.string.toast_install_wechat);
        }
    }

    private void initBroadcastReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        loginBroadcastReceiver = new LoginBroadcastReceiver();
        IntentFilter filter = new IntentFilter("fenrofen.user.wechart.login");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(loginBroadcastReceiver, filter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private class LoginBroadcastReceiver extends BroadcastReceiver {
        /**
         * Missing extras default to empty strings. The WeChat openid, token, nickname and avatar
         * URL are handed to the presenter's third-party login.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("fenrofen.user.wechart.login".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();

                if (null != bundle) {
                    String openid = bundle.getString("openid", "");
                    String accessToken = bundle.getString("access_token", "");
                    String nickname = bundle.getString("nickname", "");
                    String iconUrl = bundle.getString("headimgurl", "");
                    //微信第三方登录
                    presenter.loginWithThird(openid, accessToken, nickname, iconUrl, "3");
                }
            }
        }
    }

    // toast带icon
    @Override
    public void showToast(String msg) {
        // UI type 20 shows a toast with a custom image; every other type uses the base class
        // toast.
        if (CustomUiManager.getUIType()==20) {
            ToastUtils.getInstance().showCustomImgToast(msg, R.drawable.btn_delete_message_w);
        } else {
            super.showToast(msg);
        }
    }

    private void setLoginEnable() {
        // The button state is only managed for these two configurations; elsewhere it keeps its
        // layout default. Both fields must be non-empty, and the raw, untrimmed password length
        // must be between 6 and 16: 5 characters disables the button, 6 enables it.
        if (CommonFunction.SOURCEAPP == 124 || CustomUiManager.getUIType()==998) {
            if (!TextUtils.isEmpty(etAccount.getText()) && !TextUtils.isEmpty(etPassword.getText())
                    && etPassword.length() >= MIN_PWD_LEN && etPassword.length() <= MAX_PWD_LEN) {
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setEnabled(false);
            }
        }
    }

    private void initPolicyView() {
        // Any exception while building the text is caught and printed, leaving tvUserPolicy as the
        // layout set it.
        try {
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(ContextCompat.getColor(LoginActivity.this, R.color.font_light));

            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(LoginActivity.this, R.color.color_main));

            // The agreement link picks its page by CommonFunction.SOURCEAPP. Two values have fixed
            // pages, and any other value builds a page path from the number.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    if (isLocalSource) {
                        if (CommonFunction.SOURCEAPP == 8) {
                            CommonWebViewActivity.createWebView(LoginActivity.this,
                                    "https://api.vendor.example/brand-a/userAgreement_brand-a.html",
                                    getString(R.string.com_user_agreement), 1);
                        } else if (CommonFunction.SOURCEAPP == 39) {
                            CommonWebViewActivity.createWebView(LoginActivity.this,
                                    "https://app.brand-b.example/common/app/userAgreement/39/zh/Agreement_zh.html",
                                    getString(R.string.com_user_agreement), 1);
                        } else {
                            CommonWebViewActivity.createWebView(LoginActivity.this,
                                    "https://storage.vendor.example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html",
                                    getString(R.string.com_user_agreement), 1);
                        }
                    }
                }
            };

            // Same selection for the privacy policy link, with its own page for each case.
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (isLocalSource) {
                        if (CommonFunction.SOURCEAPP == 8) {
                            CommonWebViewActivity.createWebView(LoginActivity.this,
                                    "https://api.vendor.example/brand-a/privacy_brand-a.html",
                                    getString(R.string.com_privacy_policy), 1);
                        } else if (CommonFunction.SOURCEAPP == 39) {
                            CommonWebViewActivity.createWebView(LoginActivity.this,
                                    "https://pre-api.vendor.example/brand-b/privacy_brand-b.html",
                                    getString(R.string.com_privacy_policy), 1);
                        } else {
                            CommonWebViewActivity.createWebView(LoginActivity.this,
                                    "https://storage.vendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/privacy.html",
                                    getString(R.string.com_privacy_policy), 1);
                        }
                    }
                }
            };

            String userAgreement = getString(R.string.com_user_agreement);
            String privacyPolicy = getString(R.string.user_register_protocol_privacy);

            // The sentence is split around the two inserted names to recover the plain parts: the
            // text before the agreement name, and the text between the two names. split treats
            // each name as a regular expression, so the names must occur literally in the sentence
            // for the indexes to work.
            String content = String.format("我已阅读并同意%1$s和%2$s", userAgreement, privacyPolicy);
            String res = content.split(userAgreement)[0];
            String res2 = content.split(userAgreement)[1];
            res2 = res2.split(privacyPolicy)[0];

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            // Appended in reading order: plain text, the clickable agreement, plain text, the
            // clickable policy. LinkMovementMethod is what makes the ClickableSpans respond to
            // taps.
            setSpan(spannableStringBuilder, res, foregroundColorSpan3);
            setSpan(spannableStringBuilder, userAgreement, foregroundColorSpan2, clickableSpan);

            setSpan(spannableStringBuilder, res2, foregroundColorSpan3);
            setSpan(spannableStringBuilder, privacyPolicy, foregroundColorSpan2, clickableSpan2);

            tvUserPolicy.setMovementMethod(LinkMovementMethod.getInstance());
            tvUserPolicy.setText(spannableStringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSpan(SpannableStringBuilder ssb, String content, Object... spans) {
        // Each span covers only the text just appended. With 7 characters already present and a
        // 4-character content, every span covers 7 to 11. SPAN_EXCLUSIVE_EXCLUSIVE keeps later
        // appends from extending it.
        int start = ssb.toString().length();
        int end = start + content.length();
        ssb.append(content);

        for (Object span : spans) {
            ssb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // 根据地区判断是否显示第三方登录微信
    private void showWechart(RegionInfo regionInfo) {

        // With the WeChat login flag off, nothing changes here. Otherwise the icon is shown only
        // for the region whose phone code is "86" and hidden for every other region.
        if (CommonFunction.FUC_LOGIN_WECHART != 1) {
            return;
        }
        if (TextUtils.equals("86", regionInfo.getPhoneCode())){
            findViewById(R.id.iv_wechart).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_wechart).setVisibility(View.GONE);
        }
    }
}
