/*
 * Shows the help and feedback screen, which has a horizontal list of the user's devices, help
 * topic rows that open web pages, and an entry into the feedback list. onCreate sets the layout,
 * binds ButterKnife fields and calls initView. initView finds the views, attaches the adapter,
 * starts the device request and wires the click listeners. A tapped device goes through
 * getCustomerServiceInfo, which opens CustomerServiceActivity when the SDK returns a customer id
 * and otherwise falls back to goFeedback, the help page for that device type. Every help page
 * address comes from getUrl.
 */
package com.dormelin.weeye.view.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.adapter.SelectCameraHelpAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class HelpAndProblemFeedBackActivity extends BaseActivity {
    private LinearLayout mLlMyDevice;
    private RecyclerView mRecyclerView;
    private SelectCameraHelpAdapter adapter;
    /**
     * This list is passed to the adapter in initView and refilled in place by convertDeviceData,
     * which then notifies the adapter.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();
    private LinearLayout mLlHelp;
    private LinearLayout mTvCamera;
    private LinearLayout mTvDoorbell;
    private LinearLayout mTvBatteryCamera;
    private LinearLayout mTvAppFunction;
    private LinearLayout mTvAccount;
    private LinearLayout mTv4GCamera;
    private LinearLayout mTvPay;
    private LinearLayout mTvBabySitter;
    /**
     * Only this field is bound by ButterKnife; the other views are looked up with findViewById in
     * initView.
     */
    @BindView(R.id.iv_submit)
    public ImageView ivSubmit;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and initView, because both look views up
        // in it.
        setContentView(R.layout.activity_help_and_problem_feed_back);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        ButterKnife.bind(this);
        setTitle(getString(R.string.user_help_feedback));
        initView();

    }


    @Override
    public void initView() {
        super.initView();
        mLlMyDevice = findViewById(R.id.ll_my_device);
        mRecyclerView = findViewById(R.id.recycler_view);
        mLlHelp = findViewById(R.id.ll_help);
        mTvCamera = findViewById(R.id.tv_camera);
        mTvDoorbell = findViewById(R.id.tv_doorbell);
        mTvBatteryCamera = findViewById(R.id.tv_battery_camera);
        mTv4GCamera = findViewById(R.id.tv_4g_camera);
        mTvBabySitter = findViewById(R.id.tv_baby_camera);
        mTvAppFunction = findViewById(R.id.tv_app_function);
        mTvAccount = findViewById(R.id.tv_account);
        mTvPay = findViewById(R.id.tv_pay);
        adapter = new SelectCameraHelpAdapter(this, deviceList);
        // Horizontal, not reversed, so devices scroll sideways in list order.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // The device request only shows the loading indicator here; its result reaches the list
        // later through convertDeviceData.
        getDeviceList();
        adapter.setOnItemClickListener(new SelectCameraHelpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, BaseDeviceInfo data) {
                // this app variant skips customer service for device items
                if (CommonFunction.SOURCEAPP == 75) {
                    return;
                }
                getCustomerServiceInfo(data);
            }
        });
        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page number selects the help page in getUrl: 1 camera, 2 doorbell, 3 battery
                // camera, 4 app function, 5 account, 6 4G, 7 baby camera, 8 paid subscription;
                // goFeedback reuses 1, 2, 3 and 6.
                String url = getUrl(1);
                // The three empty strings sit in the slots that goFeedback fills with serial
                // number, tp and device name, because no device is chosen from these rows.
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.com_camera),
                        1, 1, "", "", "", "Y");
            }
        });
        mTvDoorbell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getUrl(2);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.com_doorbell),
                        1, 1, "", "", "", "Y");
            }
        });
        mTvBatteryCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getUrl(3);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.com_battery_camera),
                        1, 1, "", "", "", "Y");
            }
        });
        mTv4GCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getUrl(6);
                // Unlike the other topic rows, this one passes a trailing true, as goFeedback's 4G
                // case also does.
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.add_4g),
                        1, 1, "", "", "", "Y", true);
            }
        });
        mTvBabySitter.setOnClickListener(view -> {
            String url = getUrl(7);
            CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.device_baby_camera),
                    1, 1, "", "", "", "Y");
        });
        mTvAppFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getUrl(4);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.user_help_feedback_app_experience),
                        1, 1, "", "", "", "Y");
            }
        });
        mTvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getUrl(5);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.user_account),
                        1, 1, "", "", "", "Y");
            }
        });
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getUrl(8);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.com_paid_subscription),
                        1, 1, "", "", "", "Y");
            }
        });
        findViewById(R.id.tv_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored, so only one feedback list activity starts.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Intent intent = new Intent(HelpAndProblemFeedBackActivity.this, ProblemFeedBackListActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        // Runs last, after every row exists and has its listener, and can only hide rows.
        updateViewByOemSupportDeviceList();
    }

    /**
     * Does nothing unless filtering is enabled. If it is, the camera, doorbell, battery camera and
     * 4G rows are hidden when their type string is missing from the supported set. For example,
     * the set {"camera", "bell"} hides the battery camera and 4G rows. The baby camera, app,
     * account and pay rows are never hidden here.
     */
    private void updateViewByOemSupportDeviceList() {
        if (!CustomUiManager.enableFilterHelpAndFeedbackDevices(this))
            return;

        HashSet<String> supportTypes = CustomUiManager.getOemSupportDevices(this);
        if (!supportTypes.contains("camera")) {
            mTvCamera.setVisibility(View.GONE);
        }

        if (!supportTypes.contains("bell")) {
            mTvDoorbell.setVisibility(View.GONE);
        }

        if (!supportTypes.contains("batterycamera")) {
            mTvBatteryCamera.setVisibility(View.GONE);
        }

        if (!supportTypes.contains("4g_camera")) {
            mTv4GCamera.setVisibility(View.GONE);
        }
    }

    /**
     * The loading indicator is dismissed on both paths; on error the device list and its section
     * are left untouched.
     */
    private void getDeviceList() {
        showLoading();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice dev) {
                dismissLoading();
                convertDeviceData(dev);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * Customer service is tried only when the cloud config supports it, and every failure or
     * refusal ends in goFeedback for the same device.
     */
    private void getCustomerServiceInfo(BaseDeviceInfo data) {
        String snNum = data.getSnNum();
        String tp = data.getTp();
        // The 4G flag is derived from the device type id and passed to the SDK request with the
        // serial number and tp.
        boolean isSt = DeviceType.is4GCamera(data.getDevTypeID());
        if (ConfigUtils.getInstance().isSupportCustomerService(this)) {
            showLoading();
            FenrofenUser.getInstance().getCustomerServiceInfo2(snNum, tp, isSt, new IBaseModelCallback<CustomerInfo>() {
                @Override
                public void onSuccess(CustomerInfo customerInfo) {
                    dismissLoading();
                    // A null or empty customer id means no agent is assigned, so the device's help
                    // page opens instead.
                    if (customerInfo.getCustomerId() == null || customerInfo.getCustomerId().isEmpty()) {
                        goFeedback(data);
                    } else {
                        // The serial number and tp come from the tapped device, and the remaining
                        // arguments come from the returned customer info.
                        CustomerServiceActivity.start(HelpAndProblemFeedBackActivity.this, customerInfo.getCustomerId(), customerInfo.getWoNo(), Integer.valueOf(customerInfo.getCloudType()), customerInfo.getBrand(), snNum, tp);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    dismissLoading();
                    goFeedback(data);
                }
            });
        } else {
            goFeedback(data);
        }
    }

    /**
     * Clears and refills the shared list from the SDK result, then refreshes the adapter.
     */
    private void convertDeviceData(FenrofenDevice fenrofenDevice) {
        deviceList.clear();
        FenrofenDeviceUtil.getAllDevices(deviceList, fenrofenDevice);
        // The device section is only ever made visible here and never hidden again, even if a
        // later result is empty.
        if (deviceList.size() > 0) {
            mLlMyDevice.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks the help page and title from the device type id: 4 and 6 open page 2, 5 opens page 3,
     * and 7 and 18 open page 6 with the extra true argument. Every other id opens page 3 when the
     * SDK reports a low-power device and page 1 otherwise. Unlike the topic rows, the device's
     * serial number, tp and name are passed along.
     */
    public void goFeedback(BaseDeviceInfo data) {
        switch (data.getDevTypeID()) {
            case 4:
            case 6:
                // 门铃
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, getUrl(2),
                        getResources().getString(R.string.com_doorbell),
                        1,
                        1,
                        data.getSnNum(),
                        data.getTp(),
                        data.getDeviceName(),
                        true);
                break;
            case 5:
                // 电池摄像头
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, getUrl(3),
                        getResources().getString(R.string.com_battery_camera),
                        1,
                        1,
                        data.getSnNum(),
                        data.getTp(),
                        data.getDeviceName(),
                        true);
                break;
            case 7:
            case 18:
                // 4G摄像头
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, getUrl(6),
                        getResources().getString(R.string.add_4g),
                        1,
                        1,
                        data.getSnNum(),
                        data.getTp(),
                        data.getDeviceName(),
                        true,
                        true);
                break;
            default:
                // 摄像头
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this,
                        FenrofenUser.getInstance().isLowPowerDevice(((CameraInfo) data)) ? getUrl(3) : getUrl(1),
                        getResources().getString(R.string.com_camera),
                        1,
                        1,
                        data.getSnNum(),
                        data.getTp(),
                        data.getDeviceName(),
                        true);
                break;
        }
    }

    /**
     * Resolves a help page address in three cases. An empty configured value becomes the API
     * server plus "/help/", the language type and the page number; for example, language "en" and
     * page 2 give apiServer + "/help/en/2.html". A value starting with "http", which also covers
     * https, is used as is. Any other value is treated as a path and appended to the API server.
     */
    public String getUrl(int page) {
        String helpAndProblemFeedbackUrl = CustomUiManager.getHelpAndProblemFeedback(this, page);
        if (TextUtils.isEmpty(helpAndProblemFeedbackUrl)) {
            String langType = CommonUtils.getLangType(this);
            helpAndProblemFeedbackUrl = FenrofenSmartSdk.apiServer + "/help/" + langType + "/" + page + ".html";
        } else if (!helpAndProblemFeedbackUrl.startsWith("http")) {
            helpAndProblemFeedbackUrl = FenrofenSmartSdk.apiServer + helpAndProblemFeedbackUrl;
        }
        return helpAndProblemFeedbackUrl;
    }


}
