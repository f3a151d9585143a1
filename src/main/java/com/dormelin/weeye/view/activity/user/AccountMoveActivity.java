/*
 * Moves the current account through FenrofenUser.setAccountMove when the user taps a single
 * button. The callback results are turned into Handler messages, and handleMessage reacts to them
 * on the looper the Handler was created on. On success, the activity disconnects MQTT, clears
 * auto-login data and routes to the login screen in a fresh task. Error 1195 shows a toast, while
 * any other error offers a dialog whose confirm button calls move again.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

/**
 * 账号迁移
 */
public class AccountMoveActivity extends BaseActivity {

    /**
     * This field is set in initView, which onCreate calls right after setContentView.
     */
    private TextView mTvMove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_move);
        initView();
    }

    /**
     * Does nothing beyond the base class; onCreate does not call it.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_account_move_title));
        mTvMove = findViewById(R.id.tv_move);
        mTvMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NoDoubleClickUtil filters rapid repeated taps, so only one request starts per
                // burst of clicks.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    move();
                }
            }
        });
    }

    /**
     * These three values are the only message codes handleMessage acts on. Any other what value
     * falls through the switch.
     */
    private final int ACCOUNT_MOVE_SUCCESS = 1;
    private final int ACCOUNT_MOVE_FAIL = 2;
    private final int ACCOUNT_MOVE_FAIL_DIALOG = 3;
    /**
     * Handler() without a looper binds to the thread that constructs the activity, so messages
     * sent from SDK callbacks are handled there.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case ACCOUNT_MOVE_SUCCESS:
                    FenrofenUser.getInstance().disConnectMqttService();
                    CommonUtils.clearAutoLoginData();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("token", false);
                    bundle.putInt("loginType", 1);
                    // NEW_TASK together with CLEAR_TASK discards the current back stack, so the
                    // user cannot navigate back into this account after moving it.
                    ARouterUtil.goActivity("/app/login/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, bundle);
                    break;
                case ACCOUNT_MOVE_FAIL:
                    showToast(getString(R.string.com_account_move_no_can));
                    break;
                case ACCOUNT_MOVE_FAIL_DIALOG:
                    CommonUtils.showDlg(AccountMoveActivity.this, getString(R.string.alert_tips), getString(R.string.com_account_move_fail), getString(R.string.com_ok),
                            (dialog, which) -> {
                                dialog.dismiss();
                                // Retry reuses move, which shows the loading view again and issues
                                // a new request.
                                move();
                            }, getString(R.string.com_cancel),
                            (dialog, which) -> dialog.dismiss(), false);
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    private void move() {
        // Both callback paths dismiss the loading view before posting their message, so it never
        // stays up after a response.
        showLoading();
        FenrofenUser.getInstance().setAccountMove(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                mHandler.sendEmptyMessage(ACCOUNT_MOVE_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                // Only error code 1195 gives the toast. Every other code goes to the retry dialog.
                if (errorCode == 1195) {
                    mHandler.sendEmptyMessage(ACCOUNT_MOVE_FAIL);
                } else {
                    mHandler.sendEmptyMessage(ACCOUNT_MOVE_FAIL_DIALOG);
                }
            }
        });
    }
}
