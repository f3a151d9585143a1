/*
 * Collects the account that a device should be transferred to, asks the SDK for a transfer token,
 * and opens the QR code screen with that token. onCreate runs initData before initView, so the
 * camera read from the launching intent is in place before the click handler can use it. Tapping
 * next passes a double-click guard, a network check and an empty-account check, then requests the
 * token. On success the token and its lifetime are forwarded; on failure the screen shows either
 * an inline error label or a toast.
 */
package com.dormelin.weeye.view.activity.device.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

/**
 * des   :转让账号
 */
public class TransferAccountActivity extends BaseActivity {

    private TextView tvNext;
    private TextView tvError;
    private AutoCompleteTextView etAccount;

    /**
     * Stays null if the intent carries no extras; the next button then stops after its checks.
     */
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_account);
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
        etAccount = findViewById(R.id.et_account);
        tvError = findViewById(R.id.tv_error);
        tvNext = findViewById(R.id.tv_next);

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }

                if (!NetUtil.isConnected(TransferAccountActivity.this)) {
                    showToast(getString(R.string.toast_network_error));
                    return;
                }

                CommonUtils.hideKeyBoard(TransferAccountActivity.this);

                // Leading and trailing whitespace is trimmed, so an account made only of spaces
                // counts as empty.
                String account = etAccount.getText().toString().trim();
                if (account.isEmpty()) {
                    showToast(getString(R.string.toast_null_account));
                    return;
                }

                // Without a camera there is no device id to send, so the tap is dropped without a
                // message.
                if (cameraInfo == null) {
                    return;
                }

                FenrofenUser.getInstance().getTransferQRtoken(cameraInfo.getDeviceID(), account, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        try {

                            // The token and its lifetime are read from the "result" object of the
                            // response text.
                            BaseJSONObject jsonObject =
                                    new BaseJSONObject(s).optBaseJSONObject("result");
                            String deviceTransferToken = jsonObject.optString("deviceTransferToken");
                            int deviceTransferTime = jsonObject.optInt("deviceTransferTime");
                            //转到二维码页面去
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            intent.setClass(TransferAccountActivity.this, TransferQRCodeActivity.class);
                            bundle.putSerializable("cameraInfo", cameraInfo);
                            bundle.putString("deviceTransferToken", deviceTransferToken);
                            // The lifetime is treated as seconds and becomes milliseconds here,
                            // e.g. 600 becomes 600000; the long multiplier keeps large values from
                            // overflowing int.
                            bundle.putLong("deviceTransferTime", deviceTransferTime * 1000L);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } catch (Exception e) {
                            // Any exception while parsing or starting the next screen is routed to
                            // onError with code -1, which takes the toast branch.
                            onError(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 1018 is the only case shown inline through tvError; every other
                        // code hides that label and toasts the text that getRequestDescTransfer
                        // maps from the code.
                        if (code == 1018) {
                            tvError.setVisibility(View.VISIBLE);
                        } else {
                            tvError.setVisibility(View.GONE);
                            CommonUtils.showToast(CommonUtils.getRequestDescTransfer(TransferAccountActivity.this, code));
                        }
                    }
                });

            }
        });
    }

}
