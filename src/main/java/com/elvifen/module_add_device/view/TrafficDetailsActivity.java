/*
 * Shows a device's mobile-data status: it reads a scan-code uuid from the launching intent's
 * extras and uses it to request the device's traffic packet and its SIM traffic figures. Both
 * requests go out from initData, and their SDK callbacks only post message codes to mHandler,
 * whose callback updates the views. A successful number request fills in the SIM ID with a copy
 * button, the remaining balance in MB, a usage progress bar, and the home-tip row. Returning OK
 * from the screen opened with request code 40 fetches only the traffic numbers again, not the
 * packet.
 */
package com.elvifen.module_add_device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.TrafficNumberBean;
import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ArithUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

@Deprecated
public class TrafficDetailsActivity extends BaseActivity {

    /**
     * Message codes come in success/fail pairs, one pair per request, and are matched by the
     * switch in mHandler.
     */
    private final int GET_4G_TRAFFIC_PACKET_SUCCESS = 1001;
    private final int GET_4G_TRAFFIC_PACKET_FAIL = 1002;
    private final int GET_4G_TRAFFIC_NUMBER_SUCCESS = 1003;
    private final int GET_4G_TRAFFIC_NUMBER_FAIL = 1004;
    private final int SET_TRAFFIC_TRIAL_SUCCESS = 1005;
    private final int SET_TRAFFIC_TRIAL_FAIL = 1006;

    private RelativeLayout mRlTraffic, mRlEx;
    private LinearLayout mLlCard, mLlHome;
    private TextView mTvCardNumber, mTvTrafficNumber, mTvExTraffic, mTvReceive, mTvGetMoreTraffic, mTvHaveTrafficTip, mTvGoHome;
    private ProgressBar mPbTrafficBar;
    private ImageView mIvCopy;
    /**
     * Scan-code uuid from the extras; it is "" when the extras exist but have no SCAN_CODE_UUID
     * key, and it is reused when refreshing after code 40 returns.
     */
    private String uuid;
    /**
     * Set on a background callback before GET_4G_TRAFFIC_PACKET_SUCCESS is posted, so the handler
     * always sees it assigned.
     */
    private TrafficPacketBean response;
    /**
     * Read by dealTrafficNumber and again at click time by the copy listener, so a later refresh
     * changes the SIM ID that gets copied.
     */
    private TrafficNumberBean trafficNumberBean;
    /**
     * The same extras are forwarded to the /app/traffic/activity screen, so it gets the same
     * SCAN_CODE_UUID.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_details);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_traffic_detail));

        mRlTraffic = findViewById(R.id.rl_traffic);
        mLlCard = findViewById(R.id.ll_card);
        mTvCardNumber = findViewById(R.id.tv_card_number);
        mIvCopy = findViewById(R.id.iv_copy);
        mTvTrafficNumber = findViewById(R.id.tv_traffic_number);
        mPbTrafficBar = findViewById(R.id.pb_traffic_bar);
        mRlEx = findViewById(R.id.rl_ex);
        mTvExTraffic = findViewById(R.id.tv_ex_traffic);
        mTvReceive = findViewById(R.id.tv_receive);
        mTvGetMoreTraffic = findViewById(R.id.tv_get_more_traffic);
        mLlHome = findViewById(R.id.ll_home);
        mTvHaveTrafficTip = findViewById(R.id.tv_have_traffic_tip);
        mTvGoHome = findViewById(R.id.tv_go_home);

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        uuid = bundle.getString("SCAN_CODE_UUID", "");

        mTvGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NoDoubleClickUtil drops rapid repeat taps, so one burst of taps routes to the
                // main screen only once.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    ARouterUtil.goActivity("/app/main/activity");
                }
            }
        });

        mTvGetMoreTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Request code 40 must match the check in onActivityResult, or returning from
                    // that screen will not refresh the numbers.
                    ARouterUtil.goActivityForResult("/app/traffic/activity", bundle, TrafficDetailsActivity.this, 40);
                }
            }
        });
        // Both requests start together and may finish in either order; each result is handled
        // independently by mHandler.
        getTrafficPacket(uuid);
        getTrafficNumber(uuid);
    }

    private void getTrafficPacket(String snCode) {
        // With no network, the request is skipped and a toast is shown, so no loading indicator is
        // started and no message is posted.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        // Each of the two requests calls showLoading, and each success or fail message calls
        // dismissLoading once.
        showLoading();
        FenrofenUser.getInstance().get4GDeviceFlow(snCode, null, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "--->get4GDeviceFlow: TrafficDetailsActivity" + result);
                if (!TextUtils.isEmpty(result)) {
                    // An empty result or one that GsonUtil turns into null falls through to the
                    // fail message below.
                    response = GsonUtil.fromJson(result, TrafficPacketBean.class);
                    if (response != null) {
                        mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_SUCCESS);
                        return;
                    }
                }
                // Reached for an empty body or an unparsable one; the handler then hides the rl_ex
                // row.
                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_FAIL);
            }

            @Override
            public void onError(int errCode, String error) {
                Logger.i(TAG, "--->get4GDeviceFlow: TrafficDetailsActivity error");
                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_FAIL);
            }
        });
    }

    private void getTrafficNumber(String uuid) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        showLoading();
        FenrofenUser.getInstance().getTrafficNumber(uuid, null, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "--->getTrafficNumber: " + result);
                if (!TextUtils.isEmpty(result)) {
                    trafficNumberBean = GsonUtil.fromJson(result, TrafficNumberBean.class);
                    if (trafficNumberBean != null) {
                        mHandler.sendEmptyMessage(GET_4G_TRAFFIC_NUMBER_SUCCESS);
                        return;
                    }
                }
                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_NUMBER_FAIL);
            }

            @Override
            public void onError(int errCode, String error) {
                Logger.i(TAG, "--->getTrafficNumber: error");
                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_NUMBER_FAIL);
            }
        });
    }

    /**
     * Sends the trial request without showing a loading indicator; on success the handler opens
     * the go-home dialog.
     */
    private void getTrafficTrial(String snCode) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().getTrafficTrial(snCode, null, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                mHandler.sendEmptyMessage(SET_TRAFFIC_TRIAL_SUCCESS);
            }

            @Override
            public void onError(int errCode, String error) {
                mHandler.sendEmptyMessage(SET_TRAFFIC_TRIAL_FAIL);
            }
        });
    }

    /**
     * Built without an explicit Looper, so it binds to the thread that creates the activity, which
     * lets SDK callbacks hand their results to that thread for view updates.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case GET_4G_TRAFFIC_PACKET_SUCCESS:
                    dismissLoading();
                    setTrial();
                    break;
                case GET_4G_TRAFFIC_PACKET_FAIL:
                    dismissLoading();
                    mRlEx.setVisibility(View.GONE);
                    break;
                case GET_4G_TRAFFIC_NUMBER_SUCCESS:
                    dismissLoading();
                    dealTrafficNumber();
                    break;
                case GET_4G_TRAFFIC_NUMBER_FAIL:
                    dismissLoading();
                    break;
                case SET_TRAFFIC_TRIAL_SUCCESS:
                    dismissLoading();
                    showGoHome();
                    break;
                case SET_TRAFFIC_TRIAL_FAIL:
                    dismissLoading();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });

    private void setTrial() {

    }

    /**
     * 显示返回首页界面
     */
    private void showGoHome() {

        // The view is inflated with a null parent, so the dialog view owns it; tv_go_home here is
        // the dialog's button, not the activity field of the same id.
        View trafficView = LayoutInflater.from(this).inflate(R.layout.dialog_go_home_tip, null);
        final ButtomFullDialogView selectlightStatusDialogView = new ButtomFullDialogView(this, trafficView, false);
        TextView trialGoHome = trafficView.findViewById(R.id.tv_go_home);
        trialGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes to the main screen first and then closes the dialog.
                ARouterUtil.goActivity("/app/main/activity");
                selectlightStatusDialogView.dismiss();
            }
        });
        selectlightStatusDialogView.show();
    }

    /**
     * 处理card信息
     */
    private void dealTrafficNumber() {
        // The SIM ID text and the copy listener are set only for a non-empty ID; otherwise mIvCopy
        // keeps no listener from this method.
        if (!TextUtils.isEmpty(trafficNumberBean.getSimID())) {
            mTvCardNumber.setText(trafficNumberBean.getSimID());
            mIvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        // The system clipboard service is an android.content.ClipboardManager,
                        // which extends the android.text one used here, so the cast holds.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(trafficNumberBean.getSimID());
                        showToast(getString(R.string.toast_copy_success));
                    }
                }
            });
        }

        // Both the result data and its subscriber quota must be present; if either is null, none
        // of the balance, progress or home-row views change.
        if (trafficNumberBean.getResultData() != null&&trafficNumberBean.getResultData().getSubscriberQuota()!=null) {
            TrafficNumberBean.ResultDataDTO.SubscriberQuotaDTO subscriberQuota = trafficNumberBean.getResultData().getSubscriberQuota();
            if (!TextUtils.isEmpty(subscriberQuota.getQtabalance())) {
                // The balance string is shown unchanged with "MB" appended, e.g. "512" becomes
                // "512MB".
                mTvTrafficNumber.setText(subscriberQuota.getQtabalance() + "MB");
            }
            if (!TextUtils.isEmpty(subscriberQuota.getQtaconsumption()) && !TextUtils.isEmpty(subscriberQuota.getQtavalue())) {
                // Consumption and quota value are passed as strings along with 0 and 5, and the
                // returned string must parse as an int to become the progress value.
                String traffic = ArithUtil.division(subscriberQuota.getQtaconsumption(), subscriberQuota.getQtavalue(), 0, 5);
                mPbTrafficBar.setProgress(Integer.parseInt(traffic));
            }
            // The home-tip row is made visible only when compareNumber returns 1 for the balance
            // against "0"; nothing here hides it again.
            if (!TextUtils.isEmpty(subscriberQuota.getQtabalance()) && ArithUtil.compareNumber(subscriberQuota.getQtabalance(), "0") == 1) {
                mLlHome.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from request 40 refreshes, and only the traffic numbers are
        // fetched again.
        if (requestCode == 40 && resultCode == RESULT_OK) {
            getTrafficNumber(uuid);
        }
    }

    /**
     * 处理流量单位
     */
    private String getTrafficUnit(String packetUnit) {
        // A case-insensitive "g" gives "GB" and any other unit gives "MB", e.g. "G" gives "GB" and
        // "m" gives "MB"; a null argument throws, because equalsIgnoreCase is called on it.
        String unit = "MB";
        if (packetUnit.equalsIgnoreCase("g")) {
            unit = "GB";
        }
        return unit;
    }
}
