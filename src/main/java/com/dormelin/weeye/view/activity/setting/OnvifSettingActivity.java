/*
 * Shows a device's ONVIF settings: name, on/off switch, address and password, plus a link to the
 * network mode screen. Dagger injects the presenter in onCreate, then initData hands it the intent
 * extras, then initView reads its camera info and cached parameters. Turning ONVIF on needs a
 * stored password; if there is none, a dialog asks for one and the switch goes back off. The
 * isNoDeal flag keeps that revert from sending a disable request. The presenter reports back
 * through showSwitchOnvifEnable, which redraws from the cache, and showChangeOnvifPwd.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerOnvifSettingComponent;
import com.dormelin.weeye.di.modules.setting.OnvifSettingModule;
import com.dormelin.weeye.presenter.setting.OnvifSettingContact;
import com.dormelin.weeye.presenter.setting.OnvifSettingPresenter;

import java.util.Locale;

import javax.inject.Inject;

/**
 * ONVIF设置界面
 */
public class OnvifSettingActivity extends BaseActivity implements OnvifSettingContact.View {

    /**
     * Keeps the default-password tip from showing more than once per screen, because showPwdDialog
     * clears it.
     */
    private boolean isFirstShowTips = true;

    /**
     * 切换ONVIF状态时,密码未设置
     */
    private boolean isNoDeal = false;

    @Inject
    OnvifSettingPresenter presenter;

    @BindView(R.id.tv_no_device)
    View layoutOnvifInfo;

    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;

    @BindView(R.id.rl_network)
    View rl_network;

    @BindView(R.id.switch_onvif)
    SwitchButton switchOnvif;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.edt_pwd)
    EditText edtPwd;

    @BindView(R.id.tv_onvif_send_pwd)
    TextView ivSendPwd;

    @BindView(R.id.cb_show_pwd)
    CheckBox cbShowPwd;

    private Dialog pwdDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onvif_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData and initView, since both use presenter.
        DaggerOnvifSettingComponent.builder().onvifSettingModule(new OnvifSettingModule(this)).build().inject(this);
        // initData runs first because initView reads the camera info and parameters the presenter
        // loads from the extras.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        TextView tv_url = (TextView) findViewById(R.id.tv_url);
        // In right-to-left locales the last character moves to the front; "abc/" becomes "/abc".
        // tv_url must hold at least one character, since value.length()-1 is used as a substring
        // index.
        if(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL){
            String value = tv_url.getText().toString().trim();
            String newValue = value.substring(value.length()-1)
                    +value.substring(0,value.length()-1);
            tv_url.setText(newValue);
        }
        setTitle(getString(R.string.device_setting_onvif));
        tvDeviceName.setText(presenter.getCameraInfo().getDeviceName());
        // The network mode row shows only when getSip() is greater than 0.
        if (presenter.getCameraInfo().getSip() > 0) {
            rl_network.setVisibility(View.VISIBLE);
        } else {
            rl_network.setVisibility(View.GONE);
        }

        initStatus();
        switchOnvif.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                if (isChecked) {
                    DeviceParams params = presenter.getCacheDeviceParams();
                    if (params == null) {
                        return;
                    }
                    // With no stored password, isNoDeal is set before setChecked(false). If that
                    // call re-enters this listener with isChecked false, the branch below clears
                    // the flag and returns without sending a disable request.
                    if (TextUtils.isEmpty(params.getOnvifPwd())) {
                        isNoDeal = true;
                        showSetPwdDialog();
                        switchOnvif.setChecked(false);
                    } else {
                        isNoDeal = false;
                        presenter.switchOnvifEnable(1);
                    }
                } else {
                    if (isNoDeal) {
                        isNoDeal = false;
                        return;
                    }
                    hideSoftInput();
                    presenter.switchOnvifEnable(0);
                }
            }
        });


        cbShowPwd.setChecked(false);
        // Changing the input type toggles between masked and plain text, and the cursor is then
        // put back at the end of the text.
        cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Editable etext = edtPwd.getText();
                Selection.setSelection(etext, etext.length());
            } else {
                edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                Editable etext = edtPwd.getText();
                Selection.setSelection(etext, etext.length());
            }
        });

        // The password is trimmed and may be at most 16 characters; an empty value passes this
        // check and is sent.
        ivSendPwd.setOnClickListener(v -> {
            String pwd = edtPwd.getText().toString().trim();
            if(pwd.length() > 16){
                CommonUtils.showToast(R.string.toast_onvif_pwd_length);
                return;
            }
            showLoading();
            presenter.changeOnvifPwd(pwd);
        });
        rl_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(OnvifSettingActivity.this, OnvifNetModeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Redraws the switch, address, password and info block from the presenter's cached parameters;
     * if there are none, the views stay unchanged.
     */
    private void initStatus() {
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params == null) {
            return;
        }
        setSwitch(switchOnvif, params.getOnvifEnable() == 1);
        String url = "";
        if (!TextUtils.isEmpty(params.getOnvifUrl())) {
            int start = params.getOnvifUrl().indexOf("//") + 2;
            int end = params.getOnvifUrl().indexOf(":8000");
            if(start >= 2 && end >=0){
                url = params.getOnvifUrl().substring(start, end);
            }else {
                url = params.getOnvifUrl();
            }
        } else {
            url = params.getOnvifUrl();
        }
        tvAddress.setText(url);
        edtPwd.setText(params.getOnvifPwd());
        if (params.getOnvifEnable() == 1) {
            layoutOnvifInfo.setVisibility(View.VISIBLE);
        } else {
            layoutOnvifInfo.setVisibility(View.GONE);
        }

        // The tip shows only while ONVIF is on and the stored password is exactly "admin", and
        // only on the first call.
        if (isFirstShowTips) {
            if (params.getOnvifEnable() == 1
                    && !TextUtils.isEmpty(params.getOnvifPwd())
                    && params.getOnvifPwd().equals("admin")) {
                showPwdDialog();
            }
        }

    }

    @Override
    public void showPwdDialog() {
        isFirstShowTips = false;
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_tips_change_pwd),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    showSoftInput();
                },
                getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }

    /**
     * 密码为空时弹框
     */
    public void showSetPwdDialog() {
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params == null) {
            return;
        }
        pwdDialog = new Dialog(this);
        View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_onvif_pwd, null);

        TextView tvNegativeButton = (TextView) view.findViewById(R.id.negativeButton);
        TextView tvPositiveButton = (TextView) view.findViewById(R.id.positiveButton);
        EditText etPassword = (EditText) view.findViewById(R.id.et_password);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, not only "done", submits; returning false lets the default
                // action handling still run.
                onBtnClick(etPassword);
                return false;
            }
        });

        tvNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdDialog.dismiss();
            }
        });
        tvPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnClick(etPassword);
            }
        });

        // The 200 ms delay lets the dialog show before the field takes focus and the keyboard is
        // forced open.
        etPassword.postDelayed(() -> {
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
            if (!TextUtils.isEmpty(params.getOnvifPwd()))
                etPassword.setText("");
            InputMethodManager inputManager = (InputMethodManager) OnvifSettingActivity.this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
        }, 200);
        pwdDialog.setCancelable(true);
        Window window = pwdDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog window is sized to its content instead of the theme default.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        pwdDialog.setContentView(view);
        pwdDialog.show();
    }

    private void showSoftInput() {
        edtPwd.postDelayed(() -> {
            edtPwd.setFocusable(true);
            edtPwd.setFocusableInTouchMode(true);
            edtPwd.requestFocus();
            edtPwd.setText("");
            InputMethodManager imm = (InputMethodManager) OnvifSettingActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtPwd, InputMethodManager.SHOW_FORCED);
        }, 200);
    }


    /**
     * Checks run in order: double tap, network, empty password, more than 16 characters. Only when
     * all pass are the keyboard hidden, the dialog closed and the password sent, with the loading
     * indicator shown until showChangeOnvifPwd.
     */
    public void onBtnClick(EditText etPassword) {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        String psd = etPassword.getText().toString().trim();
        if (psd.isEmpty()) {
            showToast(getString(R.string.toast_null_password));
            return;
        }
        if(psd.length() > 16){
            CommonUtils.showToast(R.string.toast_onvif_pwd_length);
            return;
        }
        CommonUtils.hideKeyBoard(this);
        pwdDialog.dismiss();
        showLoading();
        presenter.changeOnvifPwd(psd);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses edtPwd's window token to close the keyboard before the disable request is sent.
        imm.hideSoftInputFromWindow(edtPwd.getWindowToken(), 0);
    }

    @Override
    public void showSwitchOnvifEnable(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showChangeOnvifPwd(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }

    }


}
