/*
 * Shows the account deletion screen with the date the deletion takes effect. Cancel just closes
 * it; Delete asks again and then calls the SDK deleteAccount. On success it disconnects MQTT if
 * connected and logs out. It then clears auto-login data and restarts at the login route in a
 * fresh task, whether logout succeeded or failed. On a deletion error it stays put and shows the
 * message.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountDeleteActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_delete);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {

        TextView cancelTv = (TextView)findViewById(R.id.tv_cancel);
        TextView timeTv = (TextView)findViewById(R.id.tv_time);
        TextView deleteTv = (TextView)findViewById(R.id.tv_delete);
        cancelTv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);

        // 注销时间：当前时间往后 14 天
        long deleteTime = System.currentTimeMillis() + 15 * 24 * 3600 * 1000 - 24 * 3600 * 1000;
        // The deleteTime above works out as 15 days minus 1: 1,296,000,000 − 86,400,000 =
        // 1,209,600,000 ms, which is 14 days. Both int products stay below Integer.MAX_VALUE
        // before the sum widens to long. The result is formatted in the device's time zone.
        timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(deleteTime)));
    }

    @Override
    public void onClick(View v) {

        // Both buttons share this handler, told apart by view id.
        int id = v.getId();
        // 取消注销
        if (id == R.id.tv_cancel) {

            finish();
        } else if (id == R.id.tv_delete) {   // 确定删除

            // 弹出确定框进行二次确认
            CommonUtils.showDlg(this, getString(R.string.alert_recycle_account_title), getString(R.string.alert_recycle_account_des), getString(R.string.com_ok), positiveListener,
                    getString(R.string.com_cancel), (di, i) -> di.dismiss(), true);
        }
    }

    /**
     * Runs on the dialog's OK button: it dismisses the dialog first, then shows the loading
     * indicator, which stopProgressDialog closes in both outcomes below.
     */
    private DialogInterface.OnClickListener positiveListener = (di, which) -> {
        di.dismiss();
        showLoading();
        FenrofenUser.getInstance().deleteAccount(AccountDeleteActivity.this, new IStringResultCallback() {

            @Override
            public void onSuccess(String data) {

                stopProgressDialog();
                // MQTT is disconnected only when a live connection exists; any exception is caught
                // and printed, so logout always goes ahead.
                if (MqttMangerUtils.getInstance().getConnection() != null && MqttMangerUtils.getInstance().getConnection().isConnected()) {

                    try {

                        if (MqttMangerUtils.getInstance().getConnection() != null) {

                            Logger.i("tag", "断开MQTT连接");
                            MqttMangerUtils.getInstance().getConnection().disconnect();
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                // 删除账号，退出登录
                FenrofenUser.getInstance().logout(new ILogoutCallback() {

                    @Override
                    public void onSuccess(int code) {

                        loginOut();
                    }
                    @Override
                    public void onError(int errcode, String error) {

                        showToast(error);
                        loginOut();
                    }
                });
            }

            @Override
            public void onError(int errcode, String error) {

                // On failure the account is left as it was and the screen stays open.
                stopProgressDialog();
                showToast(error);
            }
        });
    };

    /**
     * Closes this screen, clears saved auto-login data and opens the login route with NEW_TASK and
     * CLEAR_TASK, so login becomes the root of a new task with the old back stack gone.
     */
    public void loginOut() {

        finish();
        CommonUtils.clearAutoLoginData();
        Bundle bundle = new Bundle();
        bundle.putBoolean("token", false);
        bundle.putInt("loginType", 1);
        ARouterUtil.goActivity("/app/login/activity", Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK, bundle);
    }
}
