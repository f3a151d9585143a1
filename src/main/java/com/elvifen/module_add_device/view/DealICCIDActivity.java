/*
 * Lets the user type a SIM card's ICCID, asks the account service for that card's state and shows
 * a dialog that matches the returned status. The license ID comes from the GetScanCodeDeviceStatus
 * passed in as SCAN_DEVICE_STATUS. The click handler checks the input and calls getICCIDStatus,
 * whose success callback stores the parsed status in a field and posts GET_ICCID_SUCCESS to
 * listHandler. listHandler then reads that field to choose the dialog. Each lookup and its outcome
 * are also recorded through EventRecorder.
 */
package com.elvifen.module_add_device.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;

import org.json.JSONException;

@Deprecated
public class DealICCIDActivity extends BaseActivity {

    private EditText mEtIccid;
    private TextView mTvSearch;
    private Bundle bundle;
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    /**
     * Last status parsed from the service. It starts at -2, which falls into the final else
     * branch, and each successful parse overwrites it.
     */
    private int status = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_iccidactivity);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_4g_device_select_light_status_red_blue));
        mEtIccid = (EditText) findViewById(R.id.et_iccid);
        mTvSearch = (TextView) findViewById(R.id.tv_search);
        // initData runs here, after the views are found, because it attaches the listener to
        // mTvSearch.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        // Read once; its license ID is sent with every lookup and every event record.
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NoDoubleClickUtil drops rapid repeat taps before any lookup starts.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                String iccid = mEtIccid.getText().toString().trim();
                // The input is trimmed first, so an entry of only spaces counts as empty and shows
                // the prompt toast.
                if (!TextUtils.isEmpty(iccid)) {
                    EventRecorder.recordAction4GInputSimId(getScanCodeDeviceStatus.getLicenseID(), iccid);
                    getICCIDStatus(iccid, getScanCodeDeviceStatus.getLicenseID());
                } else {
                    ToastUtils.getInstance().showToast(getString(R.string.device_enter_iccid));
                }
            }
        });
    }

    private void getICCIDStatus(final String iccid, final String licenseID) {
        // When offline, the method returns before showLoading, so no spinner is left running.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        showLoading();
        FenrofenUser.getInstance().getICCIDStatus(iccid, licenseID, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // An empty response, or one that fails to parse, posts no message and so shows no
                // dialog; the spinner is dismissed either way.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        BaseJSONObject base = new BaseJSONObject(s);
                        status = base.optInt("status");
                        // listHandler reads status from the field, not from the message.
                        listHandler.sendEmptyMessage(GET_ICCID_SUCCESS);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                dismissLoading();
                EventRecorder.recordAction4GQuerySimIdResult(licenseID, s);
            }

            @Override
            public void onError(int errorCode, String error) {
                showToast(error);
                dismissLoading();
                // Failures are recorded with the same event as user input, with the text
                // errorCode===message.
                EventRecorder.recordAction4GInputSimId(licenseID, errorCode + "===" + error);
            }
        });
    }

    private final int GET_ICCID_SUCCESS = 0x1001;
    private Handler listHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Skips the dialog if the screen was closed while the request was running.
            if (isViewClose()) {
                return;
            }
            if (msg.what == GET_ICCID_SUCCESS) {
                if (status == -1) {
                    //无卡数据
                    CommonUtils.showDlg(DealICCIDActivity.this, getString(R.string.alert_tips), getString(R.string.device_alert_no_card), getString(R.string.com_help), (dialog, which) -> {
                        dialog.dismiss();
                        // The help screen receives this activity's own extras.
                        start2Activity(ScanCode4GHelpActivity.class, bundle);
                    }, getString(R.string.com_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }, false);
                } else if (status == 0) {
                    //sim卡未激活
                    CommonUtils.showDlg(DealICCIDActivity.this, getString(R.string.alert_tips), getString(R.string.device_alert_card_no_active), getString(R.string.device_alert_link_customer), (dialog, which) -> {
                        dialog.dismiss();
                        //链接客服
                        Bundle bundle = new Bundle();
                        // This local bundle shadows the field, so the feedback route gets only
                        // these four values and none of the scan data.
                        bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                        bundle.putString("buildDefault", "Y");
                        bundle.putBoolean("isShowRoute", false);
                        bundle.putBoolean("isFail", false);
                        ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                    }, getString(R.string.com_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }, false);
                } else if (status == 1) {
                    //不需要处理
                } else if (status == 2) {
                    //sim卡未流量激活
                    CommonUtils.showDlg(DealICCIDActivity.this, getString(R.string.alert_tips), getString(R.string.device_alert_card_no_traffic_active), getString(R.string.device_alert_link_customer), (dialog, which) -> {
                        dialog.dismiss();
                        //链接客服
                        Bundle bundle = new Bundle();
                        bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                        bundle.putString("buildDefault", "Y");
                        bundle.putBoolean("isShowRoute", false);
                        bundle.putBoolean("isFail", false);
                        ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                    }, getString(R.string.com_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }, false);
                } else if (status == 3) {
                    //没有可用的流量
                    CommonUtils.showDlg(DealICCIDActivity.this, getString(R.string.alert_tips), getString(R.string.device_alert_card_no_traffic), getString(R.string.device_alert_card_no_traffic_to_buy), (dialog, which) -> {
                        dialog.dismiss();
                        //购买流量
                        bundle.putBoolean("isNetWorkBad",true);
                        ARouterUtil.goActivityForResult("/app/traffic/activity",bundle,DealICCIDActivity.this, 40);
                    }, getString(R.string.com_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }, false);
                } else if (status == 4) {
                    //未联网
                    CommonUtils.showDlg(DealICCIDActivity.this, getString(R.string.alert_tips), getString(R.string.device_alert_card_no_link), getString(R.string.device_alert_change_other_card), (dialog, which) -> {
                        dialog.dismiss();
                    }, null, null, false);
                } else {
                    // Any status outside -1 to 4 shows the same single-button dialog as status 4.
                    CommonUtils.showDlg(DealICCIDActivity.this, getString(R.string.alert_tips), getString(R.string.device_alert_card_no_link), getString(R.string.device_alert_change_other_card), (dialog, which) -> {
                        dialog.dismiss();
                    }, null, null, false);
                }
            }

        }
    };
}
