/*
 * Lets the user switch video encryption on a camera on or off and change its password, keeping the
 * switch, the reset row and per-camera MMKV entries in line with the cached device params.
 * onCreate runs initView, which runs initData, which resolves the CameraInfo and then wires
 * listeners in setListener. onResume re-reads the cached flag getIsVideoSetPwd() each time the
 * screen returns, so changes made in SetPasswordActivity show up here. Switching off confirms,
 * calls the SDK and clears the stored password. A separate path (initConnect, startConnect,
 * setVideoPwdDialog) connects with the stored password and, when the device answers -18, clears it
 * and prompts again through mEventHandler.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.PasswordCheck;

import org.json.JSONException;

/**
 * State is spread over the views, cameraInfo, the controller created per connect attempt and the
 * dialog rebuilt on each prompt; MMKV keys are always a constant prefix plus
 * cameraInfo.getSnNum(), so each camera keeps its own entries.
 */
public class VideoEncryptActivity extends BaseActivity {
    private RelativeLayout mLayoutVideoEncrypt, mLayoutResetPwd;
    private SwitchButton mSwitchVideoEncrypt;
    private CameraInfo cameraInfo;
    private FenrofenDeviceController controller;
    private Dialog pwdDialog;
    /**
     * Message code posted from startConnect's failure callback when the device rejects the stored
     * password.
     */
    private final int MSG_CONNECT_FAILED = 0x1001;
    /**
     * Bound to the main looper so the toast and dialog run on the UI thread whatever thread the
     * SDK callback uses; the isFinishing check stops a dialog from opening on an activity that is
     * closing.
     */
    private Handler mEventHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (isFinishing()) {
            return false;
        }
        if (msg.what == MSG_CONNECT_FAILED) {
            showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
            // Reopens the password prompt so the user can try another password right after the
            // rejection.
            setVideoPwdDialog();
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_encrypt);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_video_encryption_enable));
        mLayoutVideoEncrypt = findViewById(R.id.layout_video_encrypt);
        mSwitchVideoEncrypt = findViewById(R.id.switch_video_encrypt);
        mLayoutResetPwd = findViewById(R.id.layout_reset_pwd);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Switch state and reset-row visibility both come from the same cached flag, where 1 means
        // a password is set, so both change together whenever the screen resumes.
        if (mSwitchVideoEncrypt != null) {
            setSwitch(mSwitchVideoEncrypt, getCacheDeviceParams().getIsVideoSetPwd() == 1);
        }
        if (mLayoutResetPwd != null) {
            if (getCacheDeviceParams().getIsVideoSetPwd() == 1) {
                mLayoutResetPwd.setVisibility(View.VISIBLE);
            } else {
                mLayoutResetPwd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The camera comes from the "cameraInfo" extra when present, otherwise from the user's
        // current camera, because every MMKV key below is built from its serial number.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        // Only ever raises the per-camera flag to 1 here; clearing it to 0 happens only after a
        // successful switch-off.
        if (getCacheDeviceParams().getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 1);
        }
        setListener();

    }

    private void setListener() {
        mSwitchVideoEncrypt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reacts only while the switch is enabled; other state changes pass through with
                // no action.
                if (buttonView.isEnabled()) {
                    // Turning on does not call the device directly: SetPasswordActivity does the
                    // work with isReset false, and onResume later brings the switch in line with
                    // the cached flag.
                    if (isChecked) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isReset", false);
                        start2Activity(SetPasswordActivity.class, bundle);
                    } else {
                        // Turning off needs confirmation; Cancel and a failed SDK call both flip
                        // the switch back through setSwitchBack.
                        CommonUtils.showDlg(VideoEncryptActivity.this, getString(R.string.alert_tips),
                                getString(R.string.device_setting_video_encryption_close_alert), getString(R.string.com_ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        showLoading();
                                        FenrofenUser.getInstance().setVidePwdSwitch(new ISetDeviceParamsCallback() {
                                            @Override
                                            public void onSuccess() {
                                                // The result can arrive after the screen has closed,
                                                // so nothing touches views once handler is null or
                                                // isViewClose() reports true.
                                                if (handler == null || isViewClose()) {
                                                    return;
                                                }
                                                dismissLoading();
                                                // Broadcasts ReSetConnect so subscribers elsewhere
                                                // reconnect now that the password is off.
                                                RxBus.getInstance().post(new RxEvent.ReSetConnect());
                                                // Drops the stored password for this serial: the key
                                                // joins the delete list, the flag goes to 0 and the
                                                // value is set to an empty string.
                                                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 0);
                                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), "");
                                                showToast(getString(R.string.toast_set_success));
                                                mLayoutResetPwd.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onFailed(int code, String msg) {
                                                if (handler == null || isViewClose()) {
                                                    return;
                                                }
                                                dismissLoading();
                                                // On failure the switch returns to on, since
                                                // encryption is still active on the device.
                                                setSwitchBack(mSwitchVideoEncrypt);
                                                showToast(getString(R.string.toast_setting_fail));
                                            }
                                        });
                                    }
                                }, getString(R.string.com_cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        setSwitchBack(mSwitchVideoEncrypt);
                                    }
                                }, true);
                    }
                }
            }
        });
        mLayoutResetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap that comes too soon, so two dialogs cannot stack.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Same confirm dialog as above, but with its message aligned to the start
                    // edge.
                    CommonUtils.showDlg(VideoEncryptActivity.this, getString(R.string.alert_tips),
                            getString(R.string.device_setting_video_encryption_update_alert), getString(R.string.com_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isReset", true);
                                    // isReset true tells SetPasswordActivity this is a change of
                                    // an existing password rather than a first setup.
                                    start2Activity(SetPasswordActivity.class, bundle);
                                }
                            }, getString(R.string.com_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, true, Gravity.START);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // controller exists only after startConnect has run; the connection is stopped on destroy
        // and the result is ignored.
        if (controller != null) {
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {

                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }

    }


    /**
     * Does nothing unless the cached params say a password is set; then it connects when a
     * non-empty password is stored for this serial, or asks for one otherwise.
     */
    private void initConnect() {
        if (getCacheDeviceParams().getIsVideoSetPwd() == 1) {
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + cameraInfo.getSnNum(), 1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum()))) {
                startConnect(1);
            } else {
                setVideoPwdDialog();
            }
        }
    }

    /**
     * Each call builds a new controller and overwrites the field, so onDestroy stops only the most
     * recent one.
     */
    private void startConnect(int opt) {
        showLoading();
        controller = new FenrofenDeviceController(cameraInfo);
        controller.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                Logger.i(TAG, "deviceController-start:1");
            }

            @Override
            public void onFailed(String s) {
                dismissLoading();
                try {
                    // The failure text is parsed as JSON; optInt returns 0 when "code" is missing,
                    // and any code but -18 just ends the loading state. A parse error is only
                    // printed.
                    BaseJSONObject jsonObject = new BaseJSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (mEventHandler == null) return;
                    // -18: the device rejected the stored video password
                    if (code == -18) {
                        ToastUtils.getInstance().showToast(getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                        // Clears the rejected password so the next initConnect prompts instead of
                        // retrying it.
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), "");
                        // Handing the prompt to mEventHandler moves the dialog onto the main
                        // thread.
                        Message msg = Message.obtain();
                        msg.what = MSG_CONNECT_FAILED;
                        mEventHandler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each call creates a new dialog and overwrites pwdDialog, so the dismiss calls act on the
     * newest one.
     */
    public void setVideoPwdDialog() {
        pwdDialog = new Dialog(this);
        View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
        TextView negativeButton = view.findViewById(R.id.negativeButton);
        TextView positiveButton = view.findViewById(R.id.positiveButton);
        EditText etPassword = view.findViewById(R.id.et_password);
        // Masks the typed characters as a password field.
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The keyboard action repeats the positive-button logic; it always returns false, so the
        // editor's default action still runs.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String password = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(password)) {
                    // Input is trimmed first, then must be 8 to 20 characters and pass
                    // PasswordCheck.checkPwd: a 7- or 21-character entry fails on length alone and
                    // leaves the dialog open.
                    if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
                        CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                        return false;
                    }
                    // The password is saved to this serial's MMKV key and through CloudPwdHelper
                    // before connecting, because startConnect reads it from storage rather than
                    // from this field.
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), password);
                    CloudPwdHelper.savePwd(cameraInfo.getSnNum(), password);
                    // If the device rejects it with -18, startConnect clears it and a fresh dialog
                    // opens, so the loop runs until a password is accepted or the user cancels.
                    initConnect();
                    pwdDialog.dismiss();
                    CommonUtils.hideKeyBoard(VideoEncryptActivity.this, view);
                } else {
                    showToast(getString(R.string.toast_null_password));
                }
                return false;
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideKeyBoard(VideoEncryptActivity.this, etPassword);
                pwdDialog.dismiss();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and keeps the dialog open; it cannot be dismissed with
                // a blank password.
                String password = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(password)) {
                    if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
                        CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                        return;
                    }
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), password);
                    CloudPwdHelper.savePwd(cameraInfo.getSnNum(), password);
                    initConnect();
                    CommonUtils.hideKeyBoard(VideoEncryptActivity.this, view);
                    pwdDialog.dismiss();
                } else {
                    showToast(getString(R.string.toast_null_password));
                }

            }
        });
        // The post is queued, so the 200 ms delay runs after show() below, when the dialog window
        // exists to take focus and the soft keyboard.
        etPassword.postDelayed(() -> {
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
        }, 200);
        // Back and outside taps do not close it; only the two buttons or a valid keyboard action
        // dismiss it.
        pwdDialog.setCancelable(false);
        Window window = pwdDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is sized to its content rather than the theme's default dialog width.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        pwdDialog.setContentView(view);
        pwdDialog.show();

    }

    /**
     * Reads the params cached in FenrofenUser on every call; it does not query the device.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

}
