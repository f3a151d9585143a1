/*
 * Shows the transfer explanation and, when the user taps next, checks with the SDK that the device
 * can be transferred before moving on to account verification. onCreate runs initData before
 * initView, so the camera from the launching intent is read first. After a successful check, a
 * user with login type 0 or with no user info goes straight to verification with the stored
 * account. Any other user first has the email binding of their third-party login checked, and only
 * an enabled, bound email is passed on as the account. Request failures are shown as toasts.
 */
package com.dormelin.weeye.view.activity.device.transfer;

import android.content.Intent;
import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.ThirdLoginStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.dormelin.weeye.R;

/**
 * des   :转让说明
 */
public class TransferIllustrationActivity extends BaseActivity {

    /**
     * Filled only from the intent extras in initData.
     */
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_illustration);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_transfer_illustration));
        findViewById(R.id.tvNext).setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            //判断账号
            FenrofenUser.getInstance().getTransferCheck(cameraInfo.getDeviceID(), new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                    // Missing user info takes the same path as login type 0 and passes a null
                    // account.
                    if (userInfo == null || userInfo.getLoginType() == 0) {

                        //邮箱
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(TransferIllustrationActivity.this, AccountVerificationActivity.class);
                        bundle.putString("account", userInfo != null ? userInfo.getUserAccount() : null);
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        //第三方
                        FenrofenUser.getInstance().checkThirdLoginEmailStatus("" + FenrofenUser.getInstance().getUserInfo().getUserID(), new IThitdLoginStatusCallback() {
                            @Override
                            public void onSuccess(ThirdLoginStatus result) {
                                // Only a non-null status with both bindEnable and bindState set
                                // moves on; any other result leaves the screen unchanged with no
                                // message.
                                if (result != null) {
                                    if (result.bindEnable) {
                                        if (result.bindState) {
                                            Intent intent = new Intent();
                                            Bundle bundle = new Bundle();
                                            intent.setClass(TransferIllustrationActivity.this, AccountVerificationActivity.class);
                                            // The bound email, not the login account, is handed to
                                            // verification here.
                                            bundle.putString("account", result.emailAccount);
                                            bundle.putSerializable("cameraInfo", cameraInfo);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String error) {
                                // Failures map their code through getRequestDescTransfer, the same
                                // mapping the account screen uses.
                                showToast(CommonUtils.getRequestDescTransfer(TransferIllustrationActivity.this, code));
                            }
                        });
                    }

                }

                @Override
                public void onError(int code, String msg) {
                    showToast(CommonUtils.getRequestDescTransfer(TransferIllustrationActivity.this, code));
                }
            });


        });

    }

}
