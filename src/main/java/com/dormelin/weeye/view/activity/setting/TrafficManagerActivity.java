/*
 * Shows the data plan of one cellular camera and sells data packages for it. Setup in initData
 * picks the device key (a scanned uuid or the device ID from the passed CameraInfo) and starts two
 * requests, one for the packages on sale and one for current usage. Their callbacks post messages
 * to mHandler, whose branches call dealPacket and dealTrafficNumber to fill the views on the
 * activity's thread. Buying runs enterPay, then a notice sheet, then showPayDialog, where mPayType
 * selects both the package list on screen and the order path: Alipay, a PayPal checkout page,
 * Google Play billing, or a card form in a WebView that calls back through NativeBridge. Checkout
 * results, the Alipay thread and card capture end in dealPayResult or the SDK_PAY_FLAG branch,
 * which open the success screen and reload usage.
 */
package com.dormelin.weeye.view.activity.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.fenrofen.base.alipay.PayResult;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.entity.app_bean.TrafficNumberBean;
import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.base.google.GooglePayCallback;
import com.fenrofen.base.google.GooglePayManager;
import com.fenrofen.base.google.GooglePurchase;
import com.fenrofen.base.google.GooglePurchasesState;
import com.fenrofen.base.google.QueryProduct4GCallback;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.ArithUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.PaypalResData;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity;
import com.dormelin.weeye.view.adapter.SelectPaymentAdapter;
import com.dormelin.weeye.view.adapter.TrafficPacketHistoryAdapter;
import com.dormelin.weeye.view.adapter.TrafficPacketSlectAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 4G设备的流量管理界面
 */
public class TrafficManagerActivity extends BaseActivity {

    /**
     * 4G卡号
     */
    private TextView mTvCardNumber;
    /**
     * 复制卡号
     */
    private ImageView mIvCopy;
    /**
     * 流量日期
     */
    private TextView mTvTrafficNumberDate;
    /**
     * 流量使用情况
     */
    private ProgressBar mPbTrafficBar;
    /**
     * 总流量
     */
    private TextView mTvTotalNumber;
    /**
     * 剩余流量
     */
    private TextView mTvSurplusIng;
    /**
     * 已用流量
     */
    private TextView mTvUsedIng;
    /**
     * 流量小贴士
     */
    private TextView mTvTrafficTip;
    /**
     * 未使用额包列表
     */
    private LinearLayout mLlNoUseTraffic;
    private LinearLayout mLlNoUseTrafficDetail;
    private RecyclerView rv_no_use_list;
    private LinearLayout ll_used_ing;
    private LinearLayout ll_traffic_ing_remain;
    private LinearLayout ll_bad_net;
    private RelativeLayout mRlTraffic;
    private LinearLayout mLlCard;
    /**
     * 设备信息
     */
    private RelativeLayout mLayoutDeviceInfo;
    private ImageView mIvCameraIcon;
    private TextView mTvDeviceNameInfo;
    /**
     * 是否展开更多额包
     */
    private ImageView mIvExpand;
    /**
     * 购买4G流量
     */
    private RelativeLayout mRlTrafficPacket;
    private TextView mTvTrafficPacketTitle;
    private TextView mTvTrafficPacketTitleAlert;
    private RecyclerView mRvTrafficPacket;
    /**
     * 流量状态图标
     */
    private ImageView mIvTrafficStatus, mIvTrafficStatus2;
    private ImageView tv_exchange;
    // 额包信息
    private LinearLayout ll_traffic_remain;
    private TextView tv_packet_name;
    // 试用包
    private RelativeLayout mRlTrial;
    private TextView mTvTrialTraffic;
    private TextView mTvTrialTrafficTime;
    private TextView mTvTrailGet;
    /**
     * 价格
     */
    private TextView mTvPrice;
    /**
     * 支付按钮
     */
    private TextView mBtnPay;
    /**
     * Last parsed package reply. dealPacket and setTrial read its lists and SIM ID, and enterPay
     * reads its month cap. It stays null until the first successful package request.
     */
    private TrafficPacketBean response;
    private TrafficPacketHistoryAdapter trafficPacketHistoryAdapter;
    /**
     * Created in setAdapter once packages have loaded. switchPackageInfo calls it directly, so the
     * payment dialog relies on packages having been shown first.
     */
    private TrafficPacketSlectAdapter trafficPacketSlectAdapter;

    // 支付对话框
    private TextView tvSymbolDialog, tvPriceDialog;
    // 当前选中的额包
    private TrafficPacketBean.PackageListDTO selectedPacketPay;
    private BarChart mBarChart;
    private TextView tv_no_record;
    /**
     * 流量总数据
     */
    private TrafficNumberBean trafficNumberBean;
    private String uuid;
    private String deviceID;
    /**
     * Filled from the extras only on the normal path. Branches that call cameraInfo.getDeviceID()
     * are the ones where isNetWorkBad is false.
     */
    public CameraInfo cameraInfo;
    /**
     * Read from the extras in initData. Throughout the class it decides whether requests are keyed
     * by uuid (true) or by deviceID (false).
     */
    private boolean isNetWorkBad;
    private Bundle bundle;
    /**
     * Equal to the what value that payAlipay sets on its result message. The other message codes
     * start at 1001, so the two sets do not collide in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private final int GET_4G_TRAFFIC_PACKET_SUCCESS = 1001;
    private final int GET_4G_TRAFFIC_PACKET_FAIL = 1002;
    private final int GET_4G_TRAFFIC_NUMBER_SUCCESS = 1003;
    private final int GET_4G_TRAFFIC_NUMBER_FAIL = 1004;
    private final int SET_TRAFFIC_TRIAL_SUCCESS = 1005;
    private final int SET_TRAFFIC_TRIAL_FAIL = 1006;
    // 支付
    private int mPayType;
    /**
     * Sent with every order request and to the success screen. onPaySuccess attaches the
     * CameraInfo only when this is 0.
     */
    private int servicePackageType = 2;

    /**
     * Holds every package from the reply, the trial one included. The three lists below split the
     * non-trial packages by payType, and packagePayList is assigned one of those list objects
     * rather than a copy.
     */
    private List<TrafficPacketBean.PackageListDTO> totalPackagePayList = new ArrayList<>();
    private List<TrafficPacketBean.PackageListDTO> packagePayList = new ArrayList<>();
    private List<TrafficPacketBean.PackageListDTO> googlePackageBeanList = new ArrayList<>();
    private List<TrafficPacketBean.PackageListDTO> paypalPackageList = new ArrayList<>();

    /**
     * Cleared and refilled on each package reply, so a repeated request does not leave duplicate
     * entries.
     */
    private List<TrafficPacketBean.PackageListDTO> aliPackageList = new ArrayList<>();

    /**
     * preActivePackageList is the list the history adapter displays, either collapsed to one entry
     * or full. preActivePackageTotalList always keeps every pending entry and is what enterPay
     * sums.
     */
    private List<TrafficNumberBean.ResultDataDTO.PreActivePackageListDTO> preActivePackageList = new ArrayList<>();
    private List<TrafficNumberBean.ResultDataDTO.PreActivePackageListDTO> preActivePackageTotalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_manager);
        // initView calls initData at its end, so views are bound and both requests are started
        // from this one call.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_traffic_manager));
        mLayoutDeviceInfo = findViewById(R.id.layout_device_info);
        mIvCameraIcon = findViewById(R.id.ivCameraIcon);
        mTvDeviceNameInfo = findViewById(R.id.tv_device_name_info);
        mRlTraffic = findViewById(R.id.rl_traffic);
        mLlCard = findViewById(R.id.ll_card);
        mTvCardNumber = findViewById(R.id.tv_card_number);
        mIvCopy = findViewById(R.id.iv_copy);
        mTvTrafficNumberDate = findViewById(R.id.tv_traffic_number_date);
        mPbTrafficBar = findViewById(R.id.pb_traffic_bar);
        mTvTotalNumber = findViewById(R.id.tv_total_number);
        mTvSurplusIng = findViewById(R.id.tv_surplus_ing);
        mTvUsedIng = findViewById(R.id.tv_used_ing);
        mTvTrafficTip = findViewById(R.id.tv_traffic_tip);
        mLlNoUseTraffic = findViewById(R.id.ll_no_use_traffic);
        mLlNoUseTrafficDetail = findViewById(R.id.ll_no_use_traffic_detail);
        ll_used_ing = findViewById(R.id.ll_used_ing);
        ll_traffic_ing_remain = findViewById(R.id.ll_traffic_ing_remain);
        rv_no_use_list = findViewById(R.id.rv_no_use_list);
        ll_bad_net = findViewById(R.id.ll_bad_net);
        mIvExpand = findViewById(R.id.iv_expand);
        mRlTrafficPacket = findViewById(R.id.rl_traffic_packet);
        mTvTrafficPacketTitle = findViewById(R.id.tv_traffic_packet_title);
        mTvTrafficPacketTitleAlert = findViewById(R.id.tv_traffic_packet_title_alert);
        mRvTrafficPacket = findViewById(R.id.rv_traffic_packet);
        mTvPrice = findViewById(R.id.tv_price);
        mBtnPay = findViewById(R.id.btn_pay);
        mIvTrafficStatus = findViewById(R.id.iv_traffic_status);
        mIvTrafficStatus2 = findViewById(R.id.iv_traffic_status2);
        tv_exchange = findViewById(R.id.tv_exchange);
        ll_traffic_remain = findViewById(R.id.ll_traffic_remain);
        tv_packet_name = findViewById(R.id.tv_packet_name);
        mRlTrial = findViewById(R.id.rl_trial);
        mTvTrialTraffic = findViewById(R.id.tv_trial_traffic);
        mTvTrialTrafficTime = findViewById(R.id.tv_trial_traffic_time);
        mTvTrailGet = findViewById(R.id.tv_trail_get);
        // Package cards scroll sideways; the pending-package list below gets its own vertical
        // manager in initData.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTrafficPacket.setLayoutManager(manager);
        // Runs last because initData writes to the views found above.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        isNetWorkBad = bundle.getBoolean("isNetWorkBad", false);
        // A "CN" account starts on Alipay (1) and any other starts on PayPal (2). This default
        // chooses which package list appears first.
        if (FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("CN")) {
            mPayType = 1;
        } else {
            mPayType = 2;
        }
        int i = CommonFunction.FUC_GOOGLE_PAY_SHOW;
        rv_no_use_list.setLayoutManager(new LinearLayoutManager(this));
        // Seeded with false so the (Boolean) cast in the expand listener has a value before the
        // first toggle.
        mIvExpand.setTag(false);
        // Without a usable device record the page is keyed by the scanned uuid, the device card is
        // hidden and the bad-network layout is shown. deviceID stays null on this path.
        if (isNetWorkBad) {
            uuid = bundle.getString("SCAN_CODE_UUID", "");
            mLayoutDeviceInfo.setVisibility(View.GONE);
            ll_bad_net.setVisibility(View.VISIBLE);
            // Both requests run at once and may finish in either order. Each reply is handled by
            // its own handler branch, and the two branches only share the SIM number text.
            getTrafficPacket(uuid, null);
            getTrafficNumber(uuid, null);
        } else {
            if (bundle != null) {
                cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            } else {
                finish();
            }
            ll_bad_net.setVisibility(View.GONE);
            Glide.with(this)
                    .load(cameraInfo.getDeviceIcon())
                    .error(R.drawable.ic_default_ipc)
                    .into(mIvCameraIcon);
            mTvDeviceNameInfo.setText(cameraInfo.getDeviceName());
            deviceID = cameraInfo.getDeviceID();
            getTrafficPacket(null, deviceID);
            getTrafficNumber(null, deviceID);
        }

        // idList is handed to the order calls as the device list. On the uuid path it becomes
        // null, and the uuid field carries the key instead.
        if (!TextUtils.isEmpty(deviceID)) {
            idList.add(deviceID);
        } else {
            idList = null;
        }

        // Bound to preActivePackageList. Later updates change that same list object and call
        // notifyDataSetChanged instead of replacing it, so the adapter keeps seeing the changes.
        trafficPacketHistoryAdapter = new TrafficPacketHistoryAdapter(preActivePackageList, R.layout.traffic_packet_history_item);
        rv_no_use_list.setAdapter(trafficPacketHistoryAdapter);
        mBtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedPacketPay stays null until setPacketPrice runs after packages load, so
                // taps before that do nothing.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (selectedPacketPay != null) {
                        enterPay();
                    }
                }
            }
        });
        rightText.setText(getString(R.string.cloud_pay_my_order));
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Passes the same extras this page received, so the order page gets the same
                    // cameraInfo or uuid keys.
                    start2Activity(TrafficMyOrderActivity.class, bundle);
                }
            }
        });
        tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Opens an input dialog for a redemption code. With empty input the handler
                    // returns before dismiss, so the dialog stays open after the toast.
                    customInputDialog = CommonUtils.showInputDlg(TrafficManagerActivity.this,
                            getString(R.string.alert_tips),
                            getString(R.string.device_cloud_activation_please),
                            getString(R.string.alert_siren_activate),
                            (dialog1, which) -> {
                                Logger.i("====>兑换码",customInputDialog.getMessage());
                                if (TextUtils.isEmpty(customInputDialog.getMessage())) {
                                    CommonUtils.showToast(R.string.device_cloud_activation_empty);
                                    return;
                                }
                                // Uses the same key choice as the initial requests: the uuid when
                                // isNetWorkBad is true, otherwise the device ID.
                                if (isNetWorkBad) {
                                    getTrafficCode(uuid, null, customInputDialog.getMessage());
                                } else {
                                    getTrafficCode(null, cameraInfo.getDeviceID(), customInputDialog.getMessage());
                                }
                                dialog1.dismiss();
                            },
                            getString(R.string.com_cancel),
                            (dialog12, which) -> dialog12.dismiss(),
                            true);
                }
            }
        });

    }

    // 校验购买后的总月数是否超出上限
    private void enterPay() {
        // Adds up the getPacketToMouth values of every pending package, the current quota and the
        // chosen package, then compares the total against the cap. Entries with an empty meal type
        // add nothing.
        int i = 0;
        if (preActivePackageTotalList != null) {
            for (int j = 0; j < preActivePackageTotalList.size(); j++) {
                if (!TextUtils.isEmpty(preActivePackageTotalList.get(j).getMealType())) {
                    i = i + AppUtil.getPacketToMouth(preActivePackageTotalList.get(j).getMealType(), preActivePackageTotalList.get(j).getMealQuantity());
                }
            }
        }

        // The current quota names its type field getMearlType, unlike the package DTOs.
        if (trafficNumberBean != null && trafficNumberBean.getResultData() != null && trafficNumberBean.getResultData().getSubscriberQuota() != null) {
            TrafficNumberBean.ResultDataDTO.SubscriberQuotaDTO subscriberQuotaDTO = trafficNumberBean.getResultData().getSubscriberQuota();
            if (!TextUtils.isEmpty(subscriberQuotaDTO.getMearlType())) {
                i = i + AppUtil.getPacketToMouth(subscriberQuotaDTO.getMearlType(), subscriberQuotaDTO.getMealQuantity());
            }
        }

        if (selectedPacketPay != null) {
            if (!TextUtils.isEmpty(selectedPacketPay.getMealType())) {
                i = i + AppUtil.getPacketToMouth(selectedPacketPay.getMealType(), selectedPacketPay.getMealQuantity());
            }
        }

        // The cap defaults to 12. It is replaced only by a positive maxMonthQuantity from the
        // package reply.
        int y = 12;
        if (response != null) {
            if (response.getMaxMonthQuantity() > 0) {
                y = response.getMaxMonthQuantity();
            }
        }

        // Example: pending packages give 6, the current quota 3 and the chosen package 4. The
        // total is 13, which is over the default 12, so the limit dialog opens and no purchase
        // starts. A total of exactly 12 passes.
        if (i > y) {
            CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.com_buy_traffic_packet_more),
                    getString(R.string.com_i_see),
                    (dialog1, which) -> dialog1.dismiss(),
                    null,
                    null,
                    false);
            return;
        }

        // The purchase first shows a bottom notice sheet. Only its go button opens showPayDialog,
        // and cancel ends the flow.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_4g_traffic_sim, null);
        alarmDialog = new ButtomFullDialogView(this, view, true);
        RelativeLayout recordFullRl = view.findViewById(R.id.rl_top);
        TextView tv_go = view.findViewById(R.id.tv_go);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarmDialog.dismiss();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    alarmDialog.dismiss();
                    showPayDialog();
                }
            }
        });
        alarmDialog.show();
    }

    /**
     * Bottom notice sheet created in enterPay; a new one is built on each call.
     */
    private Dialog alarmDialog;

    /**
     * Creates a server order. A reply that starts with "http" is treated as a checkout URL and
     * opened with request code 100, which onActivityResult passes to dealPayResult. Any other
     * reply only dismisses the loading indicator.
     */
    private void createPaymentOrder(String finialMoney, int mPayType, int i, String id, List<String> idList, String tvSymbol) {
        showLoading();
        FenrofenUser.getInstance().createPaymentOrder(servicePackageType, finialMoney, mPayType, i, id, idList, tvSymbol, uuid,
                new IStringResultCallback() {
                    @Override
                    public void onError(int i, String error) {
                        dismissLoading();
                        showToast(R.string.apple_pay_create_order_failed);
                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissLoading();
                        if (!TextUtils.isEmpty(data) && data.startsWith("http")) {
                            Bundle extras = new Bundle();
                            extras.putString("url", data);
                            extras.putBoolean("subscribe", false);
                            extras.putInt("servicePackageType", servicePackageType);
                            start2ActivityForResult(PaypalCheckoutActivity.class, extras, 100);
                        }
                    }
                });
    }

    /**
     * 流量总数据
     *
     * @param uuid
     * @param deviceId
     */
    private void getTrafficNumber(String uuid, String deviceId) {
        // When offline it shows a toast and returns without posting any message, so the usage
        // views keep what they had.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(com.elvifen.module_add_device.R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().getTrafficNumber(uuid, deviceId,
                new IStringResultCallback() {
                    @Override
                    public void onError(int i, String errorMsg) {
                        // mHandler has no branch for this code and falls to default, so a failed
                        // usage request changes nothing on screen.
                        mHandler.sendEmptyMessage(GET_4G_TRAFFIC_NUMBER_FAIL);
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (!TextUtils.isEmpty(data)) {
                            // Stored in the field before the message is posted, because
                            // dealTrafficNumber, enterPay and the statistics chart all read
                            // trafficNumberBean.
                            trafficNumberBean = GsonUtil.fromJson(data, TrafficNumberBean.class);
                            if (trafficNumberBean != null) {
                                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_NUMBER_SUCCESS);
                            }
                        }
                    }
                });
    }

    /**
     * 额包数据&&封装支付
     *
     * @param uuid
     * @param deviceId
     */
    private void getTrafficPacket(String uuid, String deviceId) {
        // When offline it returns before showLoading, so no spinner is left open.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(com.elvifen.module_add_device.R.string.toast_network_error));
            return;
        }
        // The spinner is closed by the GET_4G_TRAFFIC_PACKET_SUCCESS and
        // GET_4G_TRAFFIC_PACKET_FAIL branches of mHandler.
        showLoading();
        FenrofenUser.getInstance().get4GDeviceDisCountFlowV3IsArenti(CustomUiManager.isArenti(), uuid, deviceId, "2",
                new IStringResultCallback() {
                    @Override
                    public void onError(int i, String errorMsg) {
                        mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_FAIL);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // An empty body, or one that parses to null, posts no message.
                        if (!TextUtils.isEmpty(data)) {
                            response = GsonUtil.fromJson(data, TrafficPacketBean.class);
                            // Runs before the lists are split, so every package already carries
                            // its client ID when the card page URL is built.
                            dealData();
                            if (response != null) {
                                totalPackagePayList = response.getPackageList();
                                notSupportPayList = response.getNotSupportPayType();
                                if (totalPackagePayList != null && totalPackagePayList.size() > 0) {
                                    // 清空原有数据
                                    aliPackageList.clear();
                                    paypalPackageList.clear();
                                    googlePackageBeanList.clear();

                                    // 按支付方式对非试用额包分类
                                    for (int i = 0; i < totalPackagePayList.size(); i++) {
                                        // Type "0" marks the trial package, which setTrial shows
                                        // on its own, so it is left out of the lists for sale. A
                                        // payType other than 1, 2 or 3 puts a package in no list.
                                        if (TextUtils.isEmpty(totalPackagePayList.get(i).getType()) ||
                                                !totalPackagePayList.get(i).getType().equals("0")) {

                                            if (totalPackagePayList.get(i).getPayType() == 1) {
                                                aliPackageList.add(totalPackagePayList.get(i));
                                            } else if (totalPackagePayList.get(i).getPayType() == 2) {
                                                paypalPackageList.add(totalPackagePayList.get(i));
                                            } else if (totalPackagePayList.get(i).getPayType() == 3) {
                                                googlePackageBeanList.add(totalPackagePayList.get(i));
                                            }
                                        }
                                    }
                                }

                                // With Google packages present, the store query runs first and
                                // posts the success message itself. This way the handler sees the
                                // queried list.
                                if (googlePackageBeanList != null && googlePackageBeanList.size() > 0) {
                                    queryGooglePayProductListDetails();
                                } else {
                                    mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_SUCCESS);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 为额包设置 clientId
     */
    private void dealData() {
        // Packages whose moneyThreshold is "small" get clientId2 and all others get clientId.
        // Without client settings both are empty strings.
        if (response != null && response.getPackageList() != null) {
            String clientId = "";
            String clientId2 = "";
            if (response.getClientIDSettings() != null) {
                clientId = response.getClientIDSettings().getClientId();
                clientId2 = response.getClientIDSettings().getClientId2();
            }

            for (TrafficPacketBean.PackageListDTO dto : response.getPackageList()) {
                if ("small".equals(dto.getMoneyThreshold())) {
                    dto.setClientId(clientId2);
                } else {
                    dto.setClientId(clientId);
                }
            }
        }
    }


    private void queryGooglePayProductListDetails() {
        // Both outcomes post the success message. On failure googlePackageBeanList keeps the
        // unqueried entries, and on success it is replaced by the returned list.
        GooglePayManager.getInstance().queryProductList4GDetails(googlePackageBeanList, new QueryProduct4GCallback() {
            @Override
            public void onQuerySuccess(List<TrafficPacketBean.PackageListDTO> servicePackageBeans) {
                googlePackageBeanList = servicePackageBeans;
                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_SUCCESS);
            }

            @Override
            public void onQueryFailed(String errorMsg) {
                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_SUCCESS);
            }
        });
    }

    /**
     * 兑换码兑换
     *
     * @param uuid
     * @param deviceId
     */
    private void getTrafficCode(String uuid, String deviceId, String inviteCode) {
        // A successful redemption opens the success screen with package type 200 instead of the
        // field value. It does not reload usage here.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(com.elvifen.module_add_device.R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().getTrafficCode(uuid, deviceId, inviteCode,
                new IStringResultCallback() {
                    @Override
                    public void onError(int i, String errorMsg) {
                        // The toast text comes from the error code through
                        // CommonUtils.getRequestDesc, not from errorMsg.
                        showToast(CommonUtils.getRequestDesc(TrafficManagerActivity.this, i));
                    }

                    @Override
                    public void onSuccess(String data) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("servicePackageType", 200);
                        start2Activity(CloudPaySuccessActivity.class, bundle);
                    }
                });
    }

    /**
     * 具体填充
     */
    private void dealTrafficNumber() {
        // Precondition: trafficNumberBean is non-null, which the posting callback checks. The
        // method fills the SIM row, the status dots, the pending-package list and the quota block
        // in that order, and later blocks may override what earlier ones set.
        if (!TextUtils.isEmpty(trafficNumberBean.getSimID())) {
            mLlCard.setVisibility(View.VISIBLE);
            mTvCardNumber.setText(trafficNumberBean.getSimID());
            mIvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Reads the field at click time, so after a refresh the newer SIM ID is
                        // copied.
                        cm.setText(trafficNumberBean.getSimID());
                        showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success));
                    }
                }
            });
        } else {
            mLlCard.setVisibility(View.GONE);
        }

        if (trafficNumberBean.getResultData() != null) {
            if (trafficNumberBean.getResultData().getSubscriberQuota() != null) {
                TrafficNumberBean.ResultDataDTO.SubscriberQuotaDTO subscriberQuota = trafficNumberBean.getResultData().getSubscriberQuota();
                if (!TextUtils.isEmpty(subscriberQuota.getQtabalance())) {
                    // A balance equal to "0" gives red dots. Any other balance below "100" gives
                    // yellow, and 100 or more gives blue. An empty balance leaves the dots
                    // unchanged.
                    if (ArithUtil.compareNumber(subscriberQuota.getQtabalance(), "0") == 0) {
                        mIvTrafficStatus.setImageDrawable(getDrawable(R.drawable.shape_bg_oval_red));
                        mIvTrafficStatus2.setImageDrawable(getDrawable(R.drawable.shape_bg_oval_red));
                    } else if (ArithUtil.compareNumber(subscriberQuota.getQtabalance(), "100") == -1) {
                        mIvTrafficStatus.setImageDrawable(getDrawable(R.drawable.shape_bg_oval_yellow));
                        mIvTrafficStatus2.setImageDrawable(getDrawable(R.drawable.shape_bg_oval_yellow));
                    } else {
                        mIvTrafficStatus.setImageDrawable(getDrawable(R.drawable.shape_bg_oval_blue));
                        mIvTrafficStatus2.setImageDrawable(getDrawable(R.drawable.shape_bg_oval_blue));
                    }
                }
            }
        }


        // Both lists are cleared and refilled only when the reply has pending packages. With none,
        // the lists keep what an earlier reply left.
        if (trafficNumberBean.getResultData() != null && trafficNumberBean.getResultData().getPreActivePackageList() != null && trafficNumberBean.getResultData().getPreActivePackageList().size() > 0) {
            this.preActivePackageList.clear();
            this.preActivePackageTotalList.clear();
            this.preActivePackageList.addAll(trafficNumberBean.getResultData().getPreActivePackageList());
            this.preActivePackageTotalList.addAll(trafficNumberBean.getResultData().getPreActivePackageList());
            if (this.preActivePackageList.size() > 0) {
                mRlTraffic.setVisibility(View.VISIBLE);
                // With one pending package the full list is shown and the expand arrow is hidden.
                if (this.preActivePackageList.size() == 1) {
                    trafficPacketHistoryAdapter.notifyDataSetChanged();
                    mIvExpand.setVisibility(View.GONE);
                } else {
                    // With more than one, only the first entry is shown, and the arrow toggles
                    // between that and the full list.
                    this.preActivePackageList.clear();
                    this.preActivePackageList.add(trafficNumberBean.getResultData().getPreActivePackageList().get(0));
                    trafficPacketHistoryAdapter.notifyDataSetChanged();
                    mIvExpand.setVisibility(View.VISIBLE);
                    mIvExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The Boolean tag records whether the list is expanded. True collapses
                            // to the first entry with the expand icon, and false shows all entries
                            // with the hide icon.
                            if ((Boolean) mIvExpand.getTag()) {
                                mIvExpand.setTag(false);
                                preActivePackageList.clear();
                                preActivePackageList.add(trafficNumberBean.getResultData().getPreActivePackageList().get(0));
                                trafficPacketHistoryAdapter.notifyDataSetChanged();
                                mIvExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more);
                            } else {
                                mIvExpand.setTag(true);
                                preActivePackageList.clear();
                                preActivePackageList.addAll(trafficNumberBean.getResultData().getPreActivePackageList());
                                trafficPacketHistoryAdapter.notifyDataSetChanged();
                                mIvExpand.setImageResource(R.drawable.ic_traffic_manager_hidden_more);
                            }
                        }
                    });
                }
            } else {
                if (isNetWorkBad) {
                    mRlTraffic.setVisibility(View.VISIBLE);
                } else {
                    mRlTraffic.setVisibility(View.GONE);
                }
                mLlNoUseTraffic.setVisibility(View.GONE);
            }
        } else {
            // With no pending packages the traffic panel stays visible only on the uuid path, and
            // the pending section is hidden.
            if (isNetWorkBad) {
                mRlTraffic.setVisibility(View.VISIBLE);
            } else {
                mRlTraffic.setVisibility(View.GONE);
            }
            mLlNoUseTraffic.setVisibility(View.GONE);
        }


        // The quota block is used only when the quota object serialises to a non-empty JSON
        // object.
        if (trafficNumberBean.getResultData() != null && trafficNumberBean.getResultData().getSubscriberQuota() != null && !AppUtil.isNullJSONObject(GsonUtil.toJson(trafficNumberBean.getResultData().getSubscriberQuota()))) {
            mRlTraffic.setVisibility(View.VISIBLE);
            TrafficNumberBean.ResultDataDTO.SubscriberQuotaDTO subscriberQuota = trafficNumberBean.getResultData().getSubscriberQuota();
            ll_traffic_remain.setVisibility(View.VISIBLE);
            tv_packet_name.setTextColor(getResources().getColor(R.color.color_main));
            // A trialType of 1 shows the trial label. Otherwise the name is built from money and
            // the text for the meal type and quantity, and stays unset if either is empty.
            if (subscriberQuota.getTrialType() == 1) {
                tv_packet_name.setText(mContext.getString(R.string.com_data_to_trial));
            } else {
                if (!TextUtils.isEmpty(subscriberQuota.getMoney()) && !TextUtils.isEmpty(subscriberQuota.getMearlType())) {
                    tv_packet_name.setText(subscriberQuota.getMoney() + AppUtil.getPacketToText(subscriberQuota.getMearlType(), subscriberQuota.getMealQuantity(), this));
                }
            }
            // The expiry is parsed as a long, so a non-numeric string would throw here.
            if (!TextUtils.isEmpty(subscriberQuota.getExpireTime())) {
                mTvTrafficNumberDate.setText(TimeUtil.toNYR(Long.parseLong(subscriberQuota.getExpireTime()))
                        + getString(R.string.device_cloud_expire));
            }
            // An unlimited quota hides the bar and both counters, shows the unlimited text, and
            // forces blue dots whatever the balance check chose above.
            if (subscriberQuota.getUnlimited() == 1) {
                mPbTrafficBar.setVisibility(View.GONE);
                ll_traffic_ing_remain.setVisibility(View.GONE);
                ll_used_ing.setVisibility(View.GONE);
                mTvTotalNumber.setText(getString(R.string.traffic_lots_of));
                mIvTrafficStatus.setImageDrawable(getDrawable(R.drawable.shape_bg_oval_blue));
                mIvTrafficStatus2.setImageDrawable(getDrawable(R.drawable.shape_bg_oval_blue));
            } else {
                if (!TextUtils.isEmpty(subscriberQuota.getQtaconsumption()) && !TextUtils.isEmpty(subscriberQuota.getQtavalue())) {
                    // The bar shows balance divided by total value. Example: balance "250" and
                    // value "1000" give "0.25" at two decimals, times 100 gives "25", so progress
                    // is 25.
                    String progress = ArithUtil.division(subscriberQuota.getQtabalance(), subscriberQuota.getQtavalue(), 2, BigDecimal.ROUND_HALF_DOWN);
                    String s2 = ArithUtil.multiplication(progress, "100", 0, BigDecimal.ROUND_HALF_DOWN);
                    mPbTrafficBar.setProgress(Integer.parseInt(s2));
                }
                if (!TextUtils.isEmpty(subscriberQuota.getQtabalance())) {
                    mTvSurplusIng.setText(subscriberQuota.getQtabalance() + "MB");
                }
                if (!TextUtils.isEmpty(subscriberQuota.getQtavalue())) {
                    mTvTotalNumber.setText(subscriberQuota.getQtavalue() + "MB");
                }
                if (!TextUtils.isEmpty(subscriberQuota.getQtaconsumption())) {
                    mTvUsedIng.setText(subscriberQuota.getQtaconsumption() + "MB");
                }
            }
        } else {
            // Without a quota the panel still shows, with the no-package text in the secondary
            // font color.
            mRlTraffic.setVisibility(View.VISIBLE);
            ll_traffic_remain.setVisibility(View.VISIBLE);
            tv_packet_name.setText(getString(R.string.com_no_traffic_packet));
            tv_packet_name.setTextColor(getResources().getColor(R.color.font_new_medium));
        }


        // This is the only place the pending section is made visible, and only when at least one
        // entry is shown.
        if (preActivePackageList.size() > 0) {
            mLlNoUseTraffic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 具体填充
     */
    private void dealPacket() {
        // Runs on the activity's thread from the success branch, after response and the per-method
        // lists are filled.
        setTrial();
        if (!TextUtils.isEmpty(response.getSimID())) {
            mTvCardNumber.setText(response.getSimID());
        }
        // The check uses the full list, so a reply whose only package is the trial still counts as
        // non-empty here.
        if (totalPackagePayList != null && totalPackagePayList.size() > 0) {
            setCurrentPackagePayList();
            initPaymentData(this);
            setAdapter();
        } else {
            Logger.i("get4GDeviceFlow", "2");
            // With no packages at all, it offers a feedback page through the router with the
            // extras below.
            CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.com_not_support_area),
                    getString(R.string.device_alert_link_customer),
                    (dialog1, which) -> {
                        dialog1.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                        bundle.putString("buildDefault", "Y");
                        bundle.putBoolean("isShowRoute", false);
                        bundle.putBoolean("isFail", false);
                        ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                    },
                    getString(R.string.com_cancel),
                    (dialog12, which) -> dialog12.dismiss(),
                    false);
        }
    }

    /**
     * Builds a new adapter over packagePayList and selects the first package, so selectedPacketPay
     * and the price label are set as soon as the cards appear.
     */
    private void setAdapter() {
        trafficPacketSlectAdapter = new TrafficPacketSlectAdapter(packagePayList, R.layout.traffic_packet_item);
        mRvTrafficPacket.setAdapter(trafficPacketSlectAdapter);
        setPacketPrice(0);
        trafficPacketSlectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Before a new card is selected, the payment position is reset to the item
                // matching the current mPayType.
                getRealIndex();
                trafficPacketSlectAdapter.setIndex(position);
                setPacketPrice(position);
            }

        });
    }

    /**
     * A Google choice with no Google packages falls back to PayPal (mPayType becomes 2) when
     * PayPal has packages. If neither has any, packagePayList keeps its previous list.
     */
    private void setCurrentPackagePayList() {
        if (mPayType == 1) {
            packagePayList = aliPackageList;
        } else if (mPayType == 2) {
            packagePayList = paypalPackageList;
        } else if (mPayType == 3) {
            if (googlePackageBeanList.size() > 0) {
                packagePayList = googlePackageBeanList;
            } else {
                if (paypalPackageList.size() > 0) {
                    mPayType = 2;
                    packagePayList = paypalPackageList;
                }
            }
        }
    }

    /**
     * 试用包
     */
    private void setTrial() {
        // The trial row is shown only when the reply has trialStatus set and a package of type
        // "0". The first such package supplies the validity days and the size.
        if (response.isTrialStatus()) {
            List<TrafficPacketBean.PackageListDTO> packageList = response.getPackageList();
            if (packageList.size() > 0) {
                boolean isTrail = false;
                TrafficPacketBean.PackageListDTO packageBean = null;
                for (TrafficPacketBean.PackageListDTO dto : packageList) {
                    if (!TextUtils.isEmpty(dto.getType()) && dto.getType().equals("0")) {
                        packageBean = dto;
                        isTrail = true;
                        break;
                    }
                }
                if (isTrail && packageBean != null) {
                    mRlTrial.setVisibility(View.VISIBLE);
                    mTvTrialTrafficTime.setText(String.format(Locale.CHINA, getString(R.string.com_validity_m), "" + AppUtil.getPacketToDays(packageBean.getMealType(), packageBean.getMealQuantity())));
                    if (packageBean.getUnlimited() == 1) {
                        mTvTrialTraffic.setText(getString(com.elvifen.module_add_device.R.string.traffic_lots_of));
                    } else {
                        // Size text is the quantity followed by GB or MB from getTrafficUnit.
                        mTvTrialTraffic.setText(packageBean.getQuantity() + getTrafficUnit(packageBean.getTrafficPackage()));
                    }
                    mTvTrailGet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!NoDoubleClickUtil.isDoubleClick()) {
                                getTrafficTrial();
                            }
                        }
                    });
                } else {
                    mRlTrial.setVisibility(View.GONE);
                }
            } else {
                mRlTrial.setVisibility(View.GONE);
            }
        } else {
            mRlTrial.setVisibility(View.GONE);
        }
    }

    /**
     * Passes both key fields; only one of them is set, depending on the path chosen in initData.
     */
    private void getTrafficTrial() {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(com.elvifen.module_add_device.R.string.toast_network_error));
            return;
        }
        showLoading();
        // Both outcomes go through mHandler, which closes the spinner. Success also hides the
        // trial row and reloads usage.
        FenrofenUser.getInstance().getTrafficTrial(uuid, deviceID,
                new IStringResultCallback() {
                    @Override
                    public void onError(int i, String errorMsg) {
                        mHandler.sendEmptyMessage(SET_TRAFFIC_TRIAL_FAIL);
                    }

                    @Override
                    public void onSuccess(String data) {
                        mHandler.sendEmptyMessage(SET_TRAFFIC_TRIAL_SUCCESS);
                    }
                });
    }

    /**
     * position must be a valid index into packagePayList. An empty or null list leaves
     * selectedPacketPay and the price unchanged.
     */
    private void setPacketPrice(int position) {
        if (packagePayList != null && packagePayList.size() > 0) {
            selectedPacketPay = packagePayList.get(position);
            String price = "";
            // The discount price is used only when isDiscountSale is true and its text is
            // non-empty. Otherwise the normal money value is shown.
            if (selectedPacketPay.isDiscountSale() && !TextUtils.isEmpty(selectedPacketPay.getDiscountMoney().toString())) {
                price = selectedPacketPay.getDiscountMoney().toString();
            } else {
                price = selectedPacketPay.getMoney().toString();
            }
            mTvPrice.setText(selectedPacketPay.getCurrencySymbol() + price);
        }
    }

    /**
     * "g" in either case maps to GB; every other value maps to MB.
     */
    private String getTrafficUnit(String trafficPackage) {
        if (trafficPackage.equalsIgnoreCase("g")) {
            return "GB";
        }
        return "MB";
    }

    private CustomInputDialog customInputDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 40 reads payStatus, and a value of 1 either finishes the uuid page or reloads
        // usage. Request 100 is the checkout page opened by createPaymentOrder, and its code and
        // msg go to dealPayResult.
        switch (requestCode) {
            case 40:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle bundle1 = data.getExtras();
                    int payStatus = bundle1.getInt("payStatus", 0);
                    if (payStatus == 1) {
                        if (isNetWorkBad) {
                            uuid = bundle1.getString("SCAN_CODE_UUID", "");
                            finish();
                        } else {
                            getTrafficNumber(null, cameraInfo.getDeviceID());
                        }
                    }
                }
                break;
            case 100:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle bundle1 = data.getExtras();
                    if (bundle1 != null) {
                        int code = bundle1.getInt("code");
                        String msg = bundle1.getString("msg");
                        dealPayResult(bundle1, code, msg);
                    }
                }
                break;
        }
    }

    /**
     * 处理服务器返回的支付结果
     *
     * @param bundle
     * @param code
     */
    private void dealPayResult(Bundle bundle, int code, String msg) {
        // Codes 1001 and 1213 open the success screen with the given bundle, which gains
        // servicePackageType, then reload usage for the current key. 1212 shows the review notice.
        // 1211, 0 and any other code show the failure dialog.
        switch (code) {
            case 1001:  //支付采购成功
            case 1213:
                bundle.putInt("servicePackageType", servicePackageType);
                Intent intent = new Intent(this, CloudPaySuccessActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                if (isNetWorkBad) {
                    getTrafficNumber(uuid, null);
                } else {
                    getTrafficNumber(null, cameraInfo.getDeviceID());
                }
                break;
            case 1212:  //支付pending
                DialogUtils.showConfirmDialog(this, getString(R.string.pay_paypal_review),
                        (dialog1, which) -> {
                            dialog1.dismiss();
                        });
                break;
            case 1211:
            case 0:
            default:
                DialogUtils.showConfirmDialog(this, getString(R.string.apple_pay_payment_failed),
                        (dialog1, which) -> {
                            dialog1.dismiss();
                        });
                break;
        }
    }

    /**
     * 查看流量统计
     */
    private void showTrafficStatistics() {
        // Builds a bottom sheet with a bar chart. The chart is shown only when usage history is
        // non-empty, and setTrafficData can still hide it if every entry is filtered out.
        View view = LayoutInflater.from(this).inflate(com.elvifen.module_add_device.R.layout.dialog_traffic_statistics, null);
        ButtomFullDialogView trafficStatisticsDialog = new ButtomFullDialogView(this, view, true);
        RelativeLayout recordFullRl = view.findViewById(R.id.rl_top);
        mBarChart = view.findViewById(R.id.mBarChart);
        tv_no_record = view.findViewById(R.id.tv_no_record);
        if (trafficNumberBean != null && trafficNumberBean.getResultData() != null && trafficNumberBean.getResultData().getHistoryQuota() != null && trafficNumberBean.getResultData().getHistoryQuota().size() > 0) {
            tv_no_record.setVisibility(View.GONE);
            mBarChart.setVisibility(View.VISIBLE);
            setTrafficData();
        } else {
            tv_no_record.setVisibility(View.VISIBLE);
            mBarChart.setVisibility(View.GONE);
        }
        recordFullRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trafficStatisticsDialog.dismiss();
            }
        });
        trafficStatisticsDialog.show();
    }

    private void setTrafficData() {
        // Turns daily history into bar entries. x is "1" plus the last four digits of the yyyyMMdd
        // time, and y is the consumption. The Y axis maximum comes from the largest consumption,
        // and the view is zoomed sideways once there are more than ten bars.
        List<TrafficNumberBean.ResultDataDTO.HistoryQuotaDTO> historyQuota = trafficNumberBean.getResultData().getHistoryQuota();
        ArrayList<BarEntry> values = new ArrayList<>();
        String maxTime = "0";
        String endTime = "";
        // 跳过该日期的数据
        String endLong = TimeUtil.toFormat(TimeUtil.getStartTime() * 1000L + 24 * 60 * 60 * 1000L, "yyyyMMdd");
        for (int i = 0; i < historyQuota.size(); i++) {
            // Entries with an empty time or consumption are dropped. endTime ends up as the time
            // of the last accepted entry, which is where the zero padding below starts.
            if (!TextUtils.isEmpty(historyQuota.get(i).getTime()) && !TextUtils.isEmpty(historyQuota.get(i).getQtaconsumption())) {
                if (historyQuota.get(i).getTime().equals(endLong)) {
                    continue;
                }
                String time = historyQuota.get(i).getTime();
                endTime = time;
                if (time.length() >= 4) {
                    // The leading "1" keeps a leading zero of the month when the digits are parsed
                    // as a float, so the four digits stay intact in the x value.
                    String str = "1" + time.substring(time.length() - 4);
                    // maxTime ends up as the largest consumption among the accepted entries,
                    // and it alone sets the Y axis maximum further down.
                    if (Float.parseFloat(historyQuota.get(i).getQtaconsumption()) > Float.parseFloat(maxTime)) {
                        maxTime = historyQuota.get(i).getQtaconsumption();
                    }
                    values.add(new BarEntry(Float.parseFloat(str), Float.parseFloat(historyQuota.get(i).getQtaconsumption())));
                }
            }
        }
        // When every entry was skipped, it falls back to the no-record text.
        if (values.size() == 0) {
            tv_no_record.setVisibility(View.VISIBLE);
            mBarChart.setVisibility(View.GONE);
            return;
        }
        // 不足 7 条时向前补零
        long x = TimeUtil.dateToLong(endTime, "yyyyMMdd");
        // Adds zero bars for the days before endTime, one day at a time, until there are at least
        // seven bars. Example: three real entries get four zero bars.
        while (values.size() < 7) {
            x = x - (24 * 60 * 60 * 1000L);
            String beforeLong = TimeUtil.toFormat(x, "yyyyMMdd");
            if (beforeLong.length() >= 4) {
                String s = "1" + beforeLong.substring(beforeLong.length() - 4);
                values.add(new BarEntry(Float.parseFloat(s), 0f));
            }
        }

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setScaleEnabled(false);
        mBarChart.setFitBars(true);
        mBarChart.setDrawBorders(false);
        mBarChart.setDrawGridBackground(false);

        XAxis mXAxis = mBarChart.getXAxis();
        mXAxis.setTextColor(getResources().getColor(R.color.font_des));
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setDrawGridLines(false);
        mXAxis.setGranularityEnabled(false);
        // One label per bar; the formatter below keeps only the last two digits of each x value,
        // which is the day part.
        mXAxis.setLabelCount(values.size());
        mXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String s = ((int) value) + "";
                Logger.d("traffic--", s);
                if (s.length() > 2) {
                    return s.substring(s.length() - 2);
                }
                return s;
            }
        });

        YAxis rightYAxis = mBarChart.getAxisRight();
        rightYAxis.setEnabled(false);

        YAxis mLeftYAxis = mBarChart.getAxisLeft();
        mLeftYAxis.setAxisMinimum(0);
        mLeftYAxis.setLabelCount(5, false);
        // Rounds the axis maximum up to the next multiple of 5 above the value returned by
        // multiplicationNumber3. Example: 12 gives 15, and 15 gives 20. Anything below 5 gives a
        // maximum of 5.
        int maxDataSet3 = ArithUtil.multiplicationNumber3(maxTime);
        if (maxDataSet3 >= 5) {
            mLeftYAxis.setAxisMaximum((maxDataSet3 / 5 + 1) * 5);
        } else {
            mLeftYAxis.setAxisMaximum(5);
        }

        mLeftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "M";
            }
        });

        Legend mLegend = mBarChart.getLegend();
        mLegend.setEnabled(false);

        // If the chart already holds a data set, its values are replaced and the chart notified.
        // Otherwise a new single-color set with hidden value labels is built.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            // 修改 data 值，并告知刷新
            BarDataSet set = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set.setValues(values);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values, "Date");
            set.setColor(getResources().getColor(R.color.color_main));
            set.setDrawValues(false);

            ArrayList<IBarDataSet> sets = new ArrayList<>();
            sets.add(set);

            BarData mBarData = new BarData(sets);
            // Bars narrow to 0.7 only when there are more than ten.
            if (values.size() > 10) {
                mBarData.setBarWidth(0.7f);
            }

            mBarChart.setData(mBarData);
            mBarChart.setFitBars(true);
        }

        mBarChart.invalidate();

        // Horizontal zoom is 1x for up to 10 bars, 2x for 11 to 20 and 3x above 20, so wide
        // histories scroll instead of squeezing.
        Matrix mMatrix = new Matrix();
        if (values.size() <= 10) {
            mMatrix.postScale(1f, 1f);
        } else if (values.size() > 10 && values.size() <= 20) {
            mMatrix.postScale(2f, 1f);
        } else if (values.size() > 20) {
            mMatrix.postScale(3f, 1f);
        }
        mBarChart.getViewPortHandler().refresh(mMatrix, mBarChart, false);
    }

    /**
     * The payment dialog. showPayDialog returns early while it is showing, so a second tap cannot
     * stack dialogs.
     */
    private Dialog dialog;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case SDK_PAY_FLAG: {
                // msg.obj is the result map from PayTask.payV2 set in payAlipay.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                Logger.i("tag", "--->支pay: resultStatus:" + resultStatus);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    Bundle bundle = new Bundle();
                    bundle.putInt("servicePackageType", servicePackageType);
                    start2Activity(CloudPaySuccessActivity.class, bundle);
                    // After success, usage is reloaded for whichever key this page uses.
                    if (isNetWorkBad) {
                        getTrafficNumber(uuid, null);
                    } else {
                        getTrafficNumber(null, cameraInfo.getDeviceID());
                    }

                    EventRecorder.recordActionPayResultCloudStorage("ok", "alipay");
                } else {
                    // "8000"表示支付结果待确认，其他值表示支付失败
                    if (TextUtils.equals(resultStatus, "8000")) {
                        CommonUtils.showToast(getString(R.string.toast_payment_result_confirmation));
                    } else {
                        CommonUtils.showToast(getString(R.string.toast_pay_fail));
                    }
                    EventRecorder.recordActionPayResultCloudStorage(resultStatus, "alipay");
                }
                break;
            }
            case GET_4G_TRAFFIC_PACKET_SUCCESS:
                // Packages loaded: close the spinner opened in getTrafficPacket and fill the
                // package section.
                dismissLoading();
                dealPacket();
                break;
            case GET_4G_TRAFFIC_PACKET_FAIL:
                dismissLoading();
                break;
            case GET_4G_TRAFFIC_NUMBER_SUCCESS:
                dealTrafficNumber();
                break;
            case SET_TRAFFIC_TRIAL_SUCCESS:
                dismissLoading();
                // The trial is claimed, so its row is hidden and usage is reloaded to show the new
                // quota.
                mRlTrial.setVisibility(View.GONE);
                getTrafficNumber(uuid, deviceID);
                CommonUtils.showDlg(this, getString(R.string.alert_tips),
                        getString(R.string.traffic_get_success),
                        getString(R.string.com_ok),
                        (dialog1, which) -> {
                            dialog1.dismiss();
                        },
                        null, null, true);
                break;
            case SET_TRAFFIC_TRIAL_FAIL:
                dismissLoading();
                showToast(getString(R.string.traffic_get_fail));
                break;
            default:
                break;
        }
        return false;
    });

    private void showPayDialog() {
        // Rebuilds the dialog on each open. The payment list comes from itemList, filled by
        // initPaymentData, and the first selection is selectedPaymentPosition.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Each new dialog has a new WebView, so the card page must load again.
        webInit = false;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_payment_new);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        tvSymbolDialog = (TextView) dialog.findViewById(R.id.tvSymbolDialog);
        tvPriceDialog = (TextView) dialog.findViewById(R.id.tvPriceDialog);
        webView = (WebView) dialog.findViewById(R.id.web_view);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
        TextView btnPay = (TextView) dialog.findViewById(R.id.btnPayDialog);
        RecyclerView recyclerViewPayment = (RecyclerView) dialog.findViewById(R.id.recyclerViewPayment);

        //支付方式适配器
        SelectPaymentAdapter adapter = new SelectPaymentAdapter(this, itemList);
        recyclerViewPayment.setAdapter(adapter);
        recyclerViewPayment.setLayoutManager(new LinearLayoutManager(this));
        adapter.checkItem(selectedPaymentPosition);


        adapter.setItemClickListener(new SelectPaymentAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                // Changing the method switches mPayType and the package list through
                // switchPackageInfo, then shows or hides the card WebView.
                selectedPaymentPosition = position;
                switchPackageInfo(selectedPaymentPosition);
                //单独判断信用卡
                if ("CREDIT_CARD".equals(itemList.get(selectedPaymentPosition).getTag())) {
                    payTag = "CREDIT_CARD";
                    // Both branches show the WebView, but only the first card selection loads the
                    // page. initButton sets webInit once the page reports its button ready.
                    if (webInit) {
                        webView.setVisibility(View.VISIBLE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        showLoading();
                        initWebView();
                    }
                } else {
                    payTag = "";
                    webView.setVisibility(View.GONE);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Fills the dialog's symbol and price from selectedPacketPay, so a package must already be
        // selected.
        updataDialogText();

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    String finialMoney;
                    // Uses the same discount rule as setPacketPrice, so the amount sent matches
                    // the price shown.
                    if (selectedPacketPay.isDiscountSale() && !TextUtils.isEmpty(selectedPacketPay.getDiscountMoney().toString())) {
                        finialMoney = selectedPacketPay.getDiscountMoney().toString();
                    } else {
                        finialMoney = selectedPacketPay.getMoney().toString();
                    }
                    if (mPayType == 3) {
                        String productId = "";
                        // For Google, a discounted package uses its discount product ID when one
                        // is set, otherwise its normal product ID. The chosen ID is lowercased
                        // before the billing launch.
                        if (selectedPacketPay.isDiscountSale() && !TextUtils.isEmpty(selectedPacketPay.getDiscountMoney().toString())) {
                            if (!TextUtils.isEmpty(selectedPacketPay.getDiscountProductIdNew())) {
                                productId = selectedPacketPay.getDiscountProductIdNew().toLowerCase();
                            } else {
                                productId = selectedPacketPay.getProductId().toLowerCase();
                            }

                        } else {
                            productId = selectedPacketPay.getProductId().toLowerCase();
                        }
                        GooglePayManager.getInstance().queryAndLaunch(TrafficManagerActivity.this, null, productId, false, false, "");
                    } else if (mPayType == 2) {
                        // The fixed 1 sent as quantity matches the card order in
                        // createCreditCardOrder.
                        createPaymentOrder(finialMoney, mPayType, 1, selectedPacketPay.getId(), idList, selectedPacketPay.getCurrencySymbol());
                    } else if (mPayType == 1) {
                        createAliPayOrder(finialMoney);
                    }
                    // The dialog closes right after starting any method, even while that payment
                    // is still in progress.
                    dialog.dismiss();
                }
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Pins the dialog to the bottom at full width with its own animation style.
        params.gravity = Gravity.BOTTOM;
        params.y = 0;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.mystyle);

        // 信用卡支付方式进入时初始化界面
        if (mPayType == 2 && "CREDIT_CARD".equals(payTag)) {
            showLoading();
            initWebView();
        }

    }


    /**
     * Payment methods listed in the dialog, rebuilt by initPaymentData. Each item's type matches
     * an mPayType value.
     */
    private List<BaseItemInfo> itemList = new ArrayList<>();
    private int selectedPaymentPosition = 0;
    private boolean subscribe = false;

    /**
     * Picks the last item whose type equals mPayType and whose tag is not CREDIT_CARD. When none
     * matches, the previous position is kept.
     */
    private void getRealIndex() {
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getType() == mPayType && !"CREDIT_CARD".equals(itemList.get(i).getTag())) {
                selectedPaymentPosition = i;
            }
        }
    }

    /**
     * Also updates the page's own price label, so both stay in step after a method switch.
     */
    private void updataDialogText() {
        tvSymbolDialog.setText(selectedPacketPay.getCurrencySymbol());
        String price = "";
        if (selectedPacketPay.isDiscountSale() && !TextUtils.isEmpty(selectedPacketPay.getDiscountMoney().toString())) {
            price = selectedPacketPay.getDiscountMoney().toString();
        } else {
            price = selectedPacketPay.getMoney().toString();
        }
        tvPriceDialog.setText(price);
        mTvPrice.setText(selectedPacketPay.getCurrencySymbol() + price);
    }

    private List<Integer> notSupportPayList = new ArrayList<>();

    /**
     * A null list means every method is allowed; otherwise any listed type is refused.
     */
    private boolean supportPayType(int payType) {
        if (notSupportPayList == null) {
            return true;
        }
        for (Integer integer : notSupportPayList) {
            if (integer != null && payType == integer) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds Alipay, then Google (only when the Google flag equals 1), then PayPal. Each is added
     * only if it has packages and is not refused. The position is synced to mPayType at the end.
     */
    private void initPaymentData(Context context) {
        itemList.clear();
        if (!aliPackageList.isEmpty() && supportPayType(1)) {
            BaseItemInfo aliItemInfo = new BaseItemInfo();
            aliItemInfo.setType(1);
            aliItemInfo.setName(context.getString(R.string.cloud_pay_ali));
            aliItemInfo.setIconRes(R.drawable.icon_payment_ali_pay);
            itemList.add(aliItemInfo);
        }
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && !googlePackageBeanList.isEmpty() && supportPayType(3)) {
            BaseItemInfo googleItemInfo = new BaseItemInfo();
            googleItemInfo.setType(3);
            googleItemInfo.setName("Google Pay");
            googleItemInfo.setIconRes(R.drawable.icon_payment_google_pay);
            itemList.add(googleItemInfo);
        }
        if (!paypalPackageList.isEmpty() && supportPayType(2)) {
            BaseItemInfo payPalItemInfo = new BaseItemInfo();
            payPalItemInfo.setType(2);
            payPalItemInfo.setName("Paypal");
            payPalItemInfo.setIconRes(R.drawable.icon_payment_paypal);
            itemList.add(payPalItemInfo);
        }
        getRealIndex();
    }

    /**
     * Finds, in the new method's list, the package matching the current one by traffic package,
     * meal type and quantity. When both meal quantities are non-empty they must also match. The
     * last match wins, and with no match the cards select position 0.
     */
    private void switchPackageInfo(int paymentPosition) {
        mPayType = itemList.get(paymentPosition).getType();
        setCurrentPackagePayList();
        int position = 0;
        if (selectedPacketPay != null) {
            for (int i = 0; i < packagePayList.size(); i++) {
                TrafficPacketBean.PackageListDTO dto = packagePayList.get(i);
                // Example: a PayPal package with the same unit, meal type and quantity as the
                // chosen Alipay package becomes selectedPacketPay, so the same offer stays chosen
                // after the switch.
                if (dto.getTrafficPackage().equals(selectedPacketPay.getTrafficPackage())
                        && dto.getMealType().equals(selectedPacketPay.getMealType())
                        && dto.getQuantity() == selectedPacketPay.getQuantity()) {
                    if (!TextUtils.isEmpty(dto.getMealQuantity()) && !TextUtils.isEmpty(selectedPacketPay.getMealQuantity())) {
                        if (dto.getMealQuantity().equals(selectedPacketPay.getMealQuantity())) {
                            selectedPacketPay = dto;
                            position = i;
                        }
                    } else {
                        selectedPacketPay = dto;
                        position = i;
                    }
                }
            }
        }
        trafficPacketSlectAdapter.setDataAndIndex(packagePayList, position);

        updataDialogText();
    }

    /**
     * Billing callback. PURCHASED and UNSPECIFIED_STATE both send the purchase to handlePurchase
     * to create the server order; a cancel or other state only shows the cancelled toast.
     */
    private final GooglePayCallback callback = new GooglePayCallback() {
        @Override
        public void onPurchasesUpdated(@NonNull GooglePurchasesState googlePurchasesState, GooglePurchase purchase) {
            switch (googlePurchasesState) {
                case USER_CANCELED:
                    showToast(getString(R.string.apple_pay_payment_cancelled));
                    break;
                case OTHERS:
                    showToast(getString(R.string.apple_pay_payment_cancelled));
                    break;
                case UNSPECIFIED_STATE:
                    handlePurchase(purchase);
                    break;
                case PENDING:
                    showToast("Purchase.PurchaseState.PENDING");
                    break;
                case PURCHASED:
                    handlePurchase(purchase);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPaySuccess() {
            dismissLoading();
            Bundle bundle = new Bundle();
            bundle.putInt("servicePackageType", servicePackageType);
            // The CameraInfo is attached only when servicePackageType is 0; with the field's
            // initial 2 it is not.
            if (servicePackageType == 0) {
                bundle.putSerializable("CameraInfo", cameraInfo);
            }
            Intent intent = new Intent(TrafficManagerActivity.this, CloudPaySuccessActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void onPayFailed(int code) {
            dismissLoading();
            String payStr = TrafficManagerActivity.this.getString(R.string.apple_pay_payment_failed);
            DialogUtils.showConfirmDialog(TrafficManagerActivity.this, payStr, (dialog1, which) -> dialog1.dismiss());
        }

        @Override
        public void onCreateOrderFailed(int requestCode, String errorMessage) {
            dismissLoading();
            // Code 1203 shows the subscription-exists message; any other code shows the generic
            // create-order failure.
            String createOrderStr = requestCode == 1203 ? TrafficManagerActivity.this.getString(R.string.apple_pay_subscription_exist) : TrafficManagerActivity.this.getString(R.string.apple_pay_create_order_failed);
            DialogUtils.showConfirmDialog(TrafficManagerActivity.this, createOrderStr, (dialog1, which) -> dialog1.dismiss());
        }

        @Override
        public void onRecovered(int statusCode) {
            dismissLoading();
            // Posts the dialog to the UI thread. 1208 and 1209 pick their messages, and any other
            // code shows an empty message. Dismissing sends a broadcast with msgId 1 on the action
            // given below.
            runOnUiThread(() -> {
                String str = "";
                if (statusCode == 1208) {
                    str = TrafficManagerActivity.this.getString(R.string.pay_subscription_valid_period);
                } else if (statusCode == 1209) {
                    str = TrafficManagerActivity.this.getString(R.string.pay_subscription_restored);
                }
                DialogUtils.showConfirmDialog(TrafficManagerActivity.this, str, (dialog1, which) -> {
                    dialog1.dismiss();
                    Intent in = new Intent();
                    in.putExtra("msgId", 1);
                    in.setAction("com.fenrofen.test.exit_app");
                    sendBroadcast(in);
                });
            });
        }
    };


    /**
     * Set by initButton when the card page is ready, and reset for each new dialog.
     */
    private boolean webInit = false;
    /**
     * "CREDIT_CARD" while the card method is chosen; otherwise empty.
     */
    private String payTag = "";
    /**
     * Device IDs sent with orders. initData fills it with deviceID, or sets it to null on the uuid
     * path.
     */
    private ArrayList<String> idList = new ArrayList<>();

    private void handlePurchase(GooglePurchase purchase) {
        showLoading();
        // The order is tied to the package selected when the purchase update arrives.
        GooglePayManager.getInstance().createGooglePayOrder4G(purchase, selectedPacketPay, false, servicePackageType, idList, uuid);
    }

    private void createAliPayOrder(String finialMoney) {
        List<String> idList = new ArrayList<>();
        idList.add(deviceID);

    }


    /**
     * PayTask.payV2 is run on a new thread. Its result map is posted with what 1, the SDK_PAY_FLAG
     * branch of mHandler.
     */
    public void payAlipay(final String orderInfo) {
        Runnable payRunnable = () -> {
            EventRecorder.recordActionPayCloudStorageOrder("alipay", null, orderInfo, "unkown");
            PayTask alipay = new PayTask(TrafficManagerActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Every exit returns RESULT_OK with an empty bundle to the caller, whatever happened on this
     * page.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtras(new Bundle());
        this.setResult(RESULT_OK, intent);
        super.finish();
    }


    private WebView webView;
    private boolean isDefaultSub = false;
    /**
     * Card form page on the SDK's API server; initWebView adds the order type, currency and client
     * ID as query parameters.
     */
    private String baseUrl = FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html";

    private void initWebView() {
        webView.setWebViewClient(new WebViewClient());
        // The page calls native code through the object named "NativeBridge"; its callback method
        // routes the page's messages back into this activity.
        webView.addJavascriptInterface(new NativeBridge(this), "NativeBridge");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置H5相关配置
        WebSettings webSettings = webView.getSettings();
        //NativeJavascript 交互，通过处理回调 javascript
        webSettings.setJavaScriptEnabled(true);
        //设置默认编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        //适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //  设置混合内容模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setDomStorageEnabled(true);
        String url = "";
        // isDefaultSub selects subscription mode; otherwise the page opens in one-time order mode
        // with the package's currency code and client ID.
        if (isDefaultSub) {
            url = baseUrl + "?paypalType=subscription&currency=" + selectedPacketPay.getCurrencyCode() + "&clientId=" + selectedPacketPay.getClientId();
        } else {
            url = baseUrl + "?paypalType=createOrder&currency=" + selectedPacketPay.getCurrencyCode() + "&clientId=" + selectedPacketPay.getClientId();
        }


        Logger.i("tag", "--->WebView--initWebView--url" + url);
        webView.loadUrl(url);
    }

    /**
     * Holds the activity that creates it in initWebView. Each branch casts the context back to
     * TrafficManagerActivity.
     */
    static class NativeBridge {
        private final Context context;

        public NativeBridge(Context context) {
            this.context = context;
        }

        //必须为public 并且要添加注解 @JavascriptInterface
        @JavascriptInterface
        public void NativeAndroidBridgePaypalCallback(String resData) {
            // Called by the page with a JSON message. buttonInit shows the button area,
            // createOrder and createSubscription create a server order, capture captures with the
            // given token, and cancel or error show a toast and close the dialog.
            Logger.i("tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData" + resData);
            PaypalResData paypalResData = com.fenrofen.base.util.GsonUtil.fromJson(resData, PaypalResData.class);
            // Unparseable input is ignored.
            if (paypalResData == null) return;
            if (("buttonInit").equals(paypalResData.type)) {
                ((TrafficManagerActivity) context).initButton(true, false);
            } else if (("createOrder").equals(paypalResData.type)) {
                ((TrafficManagerActivity) context).createCreditCardOrder();
            } else if (("createSubscription").equals(paypalResData.type)) {
                ((TrafficManagerActivity) context).createCreditCardOrder();
            } else if (("capture").equals(paypalResData.type)) {
                ((TrafficManagerActivity) context).captureCreditCardOrder(paypalResData.token);
            } else if (("cancel").equals(paypalResData.type)) {
                CommonUtils.showToast(context.getString(R.string.com_cancel));
                ((TrafficManagerActivity) context).closeDialog();
            } else if (("error").equals(paypalResData.type)) {
                CommonUtils.showToast(context.getString(R.string.toast_fail));
                ((TrafficManagerActivity) context).closeDialog();
            }
        }
    }

    /**
     * Closes the spinner and the payment dialog; a dialog never created is skipped.
     */
    private void closeDialog() {
        dismissLoading();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Marks the card page ready and resizes the WebView. full=true fills the dialog on an opaque
     * white background, and full=false keeps the original size on a transparent one.
     */
    private void initButton(Boolean show, Boolean full) {
        dismissLoading();
        webInit = true;
        // Posted to the view because bridge calls arrive on the WebView's background thread, not
        // the UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    webView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    if (full) {
                        webView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.bg_color_white, null));
                        webView.getBackground().setAlpha(255);
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        webView.setBackgroundColor(Color.TRANSPARENT);
                        webView.getBackground().setAlpha(0);
                    }
                    webView.setLayoutParams(layoutParams);
                } else {
                    webView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Creates the server order for the card form with the same amount rule as the pay button.
     */
    private void createCreditCardOrder() {
        showLoading();
        String finialMoney = "";
        if (selectedPacketPay.isDiscountSale() && !TextUtils.isEmpty(selectedPacketPay.getDiscountMoney().toString())) {
            finialMoney = selectedPacketPay.getDiscountMoney().toString();
        } else {
            finialMoney = selectedPacketPay.getMoney().toString();
        }
        FenrofenUser.getInstance().createPaymentCreditCardOrder(servicePackageType, finialMoney, mPayType,
                1, selectedPacketPay.getId(), idList, selectedPacketPay.getCurrencySymbol(), "", new IStringResultCallback() {
                    @Override
                    public void onError(int error, String msg) {
                        dismissLoading();
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：" + error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissLoading();
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onSuccess：" + data);
                        // Returns the server reply to the page as JSON, with type orderId (or
                        // subscriptionId when isDefaultSub) and the reply as value.
                        BaseJSONObject json = new BaseJSONObject();
                        if (isDefaultSub) {
                            json.put("type", "subscriptionId");
                        } else {
                            json.put("type", "orderId");
                        }
                        json.put("value", data);
                        String dataJson = json.toString();
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--data：" + dataJson);
                        TrafficManagerActivity.this.initButton(true, true);
                        // The WebView is expanded first, then the page's
                        // NativeBridgePaypalCallback is called with that JSON.
                        webView.loadUrl("javascript:NativeBridgePaypalCallback('" + dataJson + "')");
                    }
                });
    }

    /**
     * The page sends this after the buyer confirms the card payment. Success is passed on as code
     * 1001, and failure passes the server error code, so both end in dealPayResult.
     */
    private void captureCreditCardOrder(String orderId) {
        showLoading();

        FenrofenUser.getInstance().capturePaymentOrder(servicePackageType, orderId, mPayType, "", new IStringResultCallback() {
            @Override
            public void onError(int error, String msg) {
                dismissLoading();
                Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：");
                Bundle bundle = new Bundle();
                dealPayResult(bundle, error, msg);
            }

            @Override
            public void onSuccess(String data) {
                dismissLoading();
                Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：");
                Bundle bundle = new Bundle();
                dealPayResult(bundle, 1001, data);
            }
        });

    }
}
