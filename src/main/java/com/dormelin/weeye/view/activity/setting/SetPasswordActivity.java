/*
 * Lets the user set, or change, the video-encryption password of the current camera. Submitting
 * checks the new password and its confirmation. In set mode the password is sent straight to the
 * device through FenrofenUser.setVidePwd. In change mode a FenrofenDeviceController first connects
 * with the old password, and the new one is sent only if that connection succeeds. On success the
 * password and an is-set flag are stored in MMKV under keys ending in the camera serial, the
 * password is also saved through CloudPwdHelper, a reconnect event is posted on RxBus and the
 * screen closes. The starting intent must carry extras, and FenrofenUser must hold a camera.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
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

public class SetPasswordActivity extends BaseActivity {

    //设置密码&&重设密码界面，密码框布局
    private TextInputLayout mLayoutOldPwd;
    private EditText mClearOldPwd;
    private TextInputLayout mLayoutPwd;
    private EditText mClearPwd;
    private TextInputLayout mLayoutPwdConfig;
    private EditText mClearPwdConfig;
    private TextView mPpsSubmit;
    private TextView tv_this_title;
    /**
     * Read from the "isReset" extra. True selects change mode, which shows the old-password field
     * and verifies it first.
     */
    private boolean isReset;

    /**
     * Created only in change mode, and stopped in onDestroy if it exists.
     */
    private FenrofenDeviceController controller;//设备控制
    private String snNum;
    private CameraInfo cameraInfo;

    private static final int MSG_CONNECT_FAILED = 0x1001;
    /**
     * Runs on the main looper. A MSG_CONNECT_FAILED message shows the old-password error toast
     * unless the activity is finishing. Returning false leaves the message unmarked as handled.
     */
    private Handler mEventHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (isFinishing()) {
            return false;
        }
        switch (msg.what) {
            case MSG_CONNECT_FAILED:
                showToast(getString(R.string.device_old_pwd_error));
                break;
            default:
                break;
        }
        return false;
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        // initView calls initData at its end, because initData sets hints and visibility on the
        // views that initView has just looked up.
        initView();
    }


    @Override
    public void initView() {
        super.initView();
        //设置密码&&重设密码界面，密码框布局
        mLayoutOldPwd = findViewById(R.id.layout_old_pwd);
        mClearOldPwd = findViewById(R.id.clear_old_pwd);
        mLayoutPwd = findViewById(R.id.layout_pwd);
        mClearPwd = findViewById(R.id.clear_pwd);
        mLayoutPwdConfig = findViewById(R.id.layout_pwd_config);
        mClearPwdConfig = findViewById(R.id.clear_pwd_config);
        mPpsSubmit = findViewById(R.id.pps_submit);
        tv_this_title = findViewById(R.id.tv_this_title);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras() must be non-null. A missing key defaults to set mode.
        isReset = getIntent().getExtras().getBoolean("isReset", false);
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // The singleton must hold a camera: its serial is used as the suffix of every stored key.
        snNum = cameraInfo.getSnNum();
        if (isReset) {
            tv_this_title.setText(getString(R.string.user_change_password));
            mLayoutOldPwd.setHint("\u200E" + getString(R.string.device_old_pwd));
            mLayoutOldPwd.setVisibility(View.VISIBLE);
            mLayoutPwd.setHint("\u200E" + getString(R.string.user_new_password));
            mLayoutPwdConfig.setHint("\u200E" + getString(R.string.device_reset_new_pwd));
        } else {
            tv_this_title.setText(getString(R.string.device_set_pwd));
            mLayoutOldPwd.setVisibility(View.GONE);
            mLayoutPwd.setHint("\u200E" + getString(R.string.user_password));
            mLayoutPwdConfig.setHint("\u200E" + getString(R.string.device_reset_pwd));
        }
        onListener();
    }

    private void onListener() {
        //提交
        mPpsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoDoubleClickUtil reports as repeats are ignored.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    String pwdTxt = mClearPwd.getText().toString().trim();
                    if (pwdTxt.isEmpty()) {
                        CommonUtils.showToast(getString(R.string.toast_null_password));
                        return;
                    }
                    // The trimmed length must be 8 to 20 and pass PasswordCheck. For example, a
                    // 7-character entry is rejected before PasswordCheck runs, and an 8-character
                    // one still has to pass it.
                    if (pwdTxt.length() < 8 || pwdTxt.length() > 20 || !PasswordCheck.checkPwd(pwdTxt)) {
                        CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                        return;
                    }
                    String pwdConfigTxt = mClearPwdConfig.getText().toString().trim();
                    // The confirmation is compared after trimming, so trailing spaces on either
                    // field do not cause a mismatch.
                    if (!TextUtils.equals(pwdTxt, pwdConfigTxt)) {
                        CommonUtils.showToast(getString(R.string.tip_two_pwd_not_same));
                        return;
                    }

                    if (isReset) {
                        //如果是重置视频加密密码
                        String pwdOldTxt = mClearOldPwd.getText().toString().trim();
                        if (pwdOldTxt.isEmpty()) {
                            CommonUtils.showToast(getString(R.string.toast_null_password));
                            return;
                        }
                        setRePwd(pwdOldTxt, pwdTxt);
                    } else {
                        //如果是设置视频加密密码
                        setPwd(pwdTxt);
                    }
                }
            }
        });


    }

    /**
     * 重置密码，因为只能校验旧密码是否正确，所以先校验旧密码，再设置新密码
     */
    private void setRePwd(String pwdOldTxt, String newPwd) {
        // Loading is dismissed on failure. On success setPwd shows it again and dismisses it when
        // the device replies.
        showLoading();
        controller = new FenrofenDeviceController(cameraInfo);
        controller.startConnect(pwdOldTxt, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                Logger.i(TAG, "deviceController-start:1");
                // The new password is sent only after the device accepts the old one.
                setPwd(newPwd);
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissLoading();
                try {
                    // errorMsg is parsed as JSON and its "code" read. Only -18 gets feedback: a
                    // long toast, plus the handler's old-password toast. Any other code, or a
                    // parse failure, only dismisses loading.
                    int ret = new BaseJSONObject(errorMsg).optInt("code");
                    if (mEventHandler == null)
                        return;
                    switch (ret) {
                        case -18:
                            ToastUtils.getInstance().showToast(getString(R.string.device_setting_video_encryption_wrong_pwd), Toast.LENGTH_LONG);
                            Message msg = Message.obtain();
                            msg.what = MSG_CONNECT_FAILED;
                            mEventHandler.sendMessage(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
    }

    private void setPwd(final String pwd) {
        // Posted to the UI thread, because this method is also called from the connection callback
        // in setRePwd.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
        FenrofenUser.getInstance().setVidePwd(pwd, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Nothing is done if the inherited handler is null or the view has closed.
                if (handler == null || isViewClose()) {
                    return;
                }
                dismissLoading();
                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum);
                //保存设置成功的标记，当解码失败密码不正确时，可以做对比，看当前密码是否为最新设置的正确密码，而不是旧密码
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + snNum, 1);
                // Keys are a constant plus the serial. For example, serial "ABC" stores the
                // password under DEVICE_VIDEO_PASSWORD + "ABC", next to the is-set flag of 1.
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum, pwd);
                showToast(getString(R.string.toast_set_success));
                CloudPwdHelper.savePwd(snNum, pwd);
                //重新连接摄像机
                RxBus.getInstance().post(new RxEvent.ReSetConnect());
                // Closes only after the stores are written and the reconnect event is posted.
                finish();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || isViewClose()) {
                    return;
                }
                dismissLoading();
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (controller != null) {
            // Stops the connection opened in change mode. The empty callbacks ignore the result.
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }
    }


    /**
     * Returns the user singleton's cached parameters directly.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }


}
