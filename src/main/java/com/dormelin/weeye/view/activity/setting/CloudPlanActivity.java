/*
 * Lets the user buy or redeem cloud-storage service for one camera. It fetches the device's plans
 * and shows them as subscription, month, quarter and year groups, each in an event or a continuous
 * recording variant. The chosen plan is held in servicePackageBean, and dealPackageData copies its
 * id, product id, price, symbol and subscription flag into fields that every display and order
 * reads. The Pay dialog reloads that plan for the picked payment channel, then orders through
 * Google Play billing, a PayPal page or embedded card page, WeChat with a local broadcast result,
 * or the 'ali' activity. initData must run before initView.
 */
package com.dormelin.weeye.view.activity.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.google.GooglePayCallback;
import com.fenrofen.base.google.GooglePayManager;
import com.fenrofen.base.google.GooglePurchase;
import com.fenrofen.base.google.GooglePurchasesState;
import com.fenrofen.base.google.LaunchBillingCallback;
import com.fenrofen.base.google.QueryProductCallback;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.base.wechat.WechatPayManager;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudPackageInfo;
import com.fenrofen.sdk.bean.PaypalResData;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageInfo;
import com.fenrofen.sdk.bean.SubscriptionStatus;
import com.fenrofen.sdk.callback.ICloudPackageCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IServicePackageCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity;
import com.dormelin.weeye.view.adapter.PackageInfoAdapter;
import com.dormelin.weeye.view.adapter.SelectPaymentAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The toolbar views (toolbarLayout, title, ivBack, rightText), the isChangeToolbar flag and the
 * showLoading, dismissLoading and toast helpers used throughout come from BaseActivity. Most state
 * below is shared by all the UI callbacks and the network callbacks, so a change to one field's
 * meaning affects the dialog, the lists and the order calls together.
 */
public class CloudPlanActivity extends BaseActivity {
    /**
     * Always 0. Inside this class it is read only by the log line in dealPackageData. Elsewhere
     * the same value is written as a literal 0, for example in the "servicePackageType" bundle
     * entries and as the first argument of the order and package SDK calls.
     */
    private final int servicePackageType = 0;

    /**
     * tvCloudYDiscounts is the new-user discount tag that showDiscountsTag shows or hides. The
     * four recycler views show the four plan groups horizontally. findView looks them up, so
     * initRecyclerView and showPackageInfo must run after it.
     */
    private TextView tvCloudYDiscounts;
    private RecyclerView subscribeRecyclerView;
    private RecyclerView monthRecyclerView;
    private RecyclerView quarterRecyclerView;
    private RecyclerView yearRecyclerView;
    /**
     * The subscription and month group titles are hidden together with their lists when
     * showPackageInfo finds the list empty. The quarter and year groups have no such toggle here.
     */
    @BindView(R.id.tp_tv_title_subscribe)
    TextView tvTitleSubscribe;
    @BindView(R.id.tp_tv_title_month)
    TextView tvTitleMonth;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_service_desc)
    TextView tvServiceDesc;
    /**
     * The event button stands for storageType 0 and the day button for storageType 1 (continuous
     * recording). The day button is shown only when initCs2 finds capability bit 0x2 on the
     * camera.
     */
    @BindView(R.id.rb_record_type_day)
    RadioButton rb_record_type_day;
    @BindView(R.id.rb_record_type_event)
    RadioButton rb_record_type_event;
    @BindView(R.id.rg_record_type)
    RadioGroup rg_record_type;
    /**
     * Feature labels of the plan page. In any language other than "zh", initView greys four of
     * them and hides the other four.
     */
    @BindView(R.id.tv_cloud_24h_safe_guard)
    TextView tv_cloud_24h_safe_guard;
    @BindView(R.id.tv_cloud_encrypted_uploading)
    TextView tv_cloud_encrypted_uploading;
    @BindView(R.id.tv_cloud_look_back_anytime)
    TextView tv_cloud_look_back_anytime;
    @BindView(R.id.tv_cloud_multiple_privacy_guarantees)
    TextView tv_cloud_multiple_privacy_guarantees;
    @BindView(R.id.tv_cloud_one_click_save)
    TextView tv_cloud_one_click_save;
    @BindView(R.id.tv_cloud_real_time_monitoring)
    TextView tv_cloud_real_time_monitoring;
    @BindView(R.id.tv_cloud_storage)
    TextView tv_cloud_storage;
    @BindView(R.id.tv_cloud_unlimited_storage_space)
    TextView tv_cloud_unlimited_storage_space;
    @BindView(R.id.tv_privacy_agreement)
    TextView tv_privacy_agreement;

    /**
     * Values derived from the current plan by dealPackageData and overwritten on every selection
     * or channel switch. The defaults apply only until the first plan is picked. productPrice is a
     * BigDecimal so that the price strings sent with orders keep the server's decimals exactly.
     */
    private BigDecimal productPrice = new BigDecimal("0.00");
    private String symbol = "$";
    private String productId = "";
    private String packageId = "";
    /**
     * The number of devices the selected plan covers. It is forwarded to the 'ali' payment screen
     * and to the Google order.
     */
    private int bindDeviceNum = 1;
    private boolean isSubscribe;
    /**
     * The payment bottom dialog. showPayDialog returns early while it is showing, so a second Pay
     * tap cannot stack another dialog or reset its web view.
     */
    private Dialog dialog;
    /**
     * Created and registered on the first WeChat payment only, and unregistered in onDestroy when
     * the manager exists.
     */
    WechatPayBroadcastReceiver wechatPayBroadcastReceiver;
    LocalBroadcastManager localBroadcastManager;


    /**
     * The lists the four adapters display. The adapters receive these exact instances once in
     * initRecyclerView, so showPackageInfo must clear and refill them and never reassign them.
     * addAll copies references, so the check flags set on the source beans show up in the
     * adapters.
     */
    private final List<ServicePackageBean> subscribeList = new ArrayList<>();
    private final List<ServicePackageBean> monthList = new ArrayList<>();
    private final List<ServicePackageBean> quarterList = new ArrayList<>();
    private final List<ServicePackageBean> yearList = new ArrayList<>();
    private PackageInfoAdapter subscribeAdapter;
    private PackageInfoAdapter monthAdapter;
    private PackageInfoAdapter quarterAdapter;
    private PackageInfoAdapter yearAdapter;

    /**
     * servicePackageBean is the plan every price, description and order uses. Each per-channel
     * field caches the same plan as priced for one payment type. The Pay button clears all four
     * and seeds only the current channel's cache, so switching channels in the dialog refetches
     * the plan for the others.
     */
    private ServicePackageBean servicePackageBean;
    private ServicePackageBean wechatPackageBean;
    private ServicePackageBean googlePackageBean;
    private ServicePackageBean paypalPackageBean;
    private ServicePackageBean aliPackageBean;

    /**
     * The camera passed by the launching intent. requestActive, getCloud1SubscribePackageInfo and
     * the success screens read it, so those paths expect the "cameraInfo" extra to be present.
     */
    private CameraInfo mCameraInfo;

    /**
     * Copied from the selected plan in check and used by showSelectInfo to pick the description.
     * storageType is 0 for event and 1 for continuous recording. The radio listener sets it first
     * to choose which list set check reads from.
     */
    int storageTime;
    String mealType;
    int storageType = 0;

    /**
     * The group index (0 subscription, 1 month, 2 quarter, 3 year) and the position inside it of
     * the last selection. They let the radio listener reselect the same slot in the other
     * recording variant.
     */
    int packageType = 0;
    int packagePosition = 0;

    /**
     * Payment channel codes used throughout: 1 'ali', 2 PayPal, 3 Google Play billing, 7 WeChat.
     * initPayment reassigns this before the first package request reads it. countryCode "CN"
     * switches to the 1 and 7 channels.
     */
    private int payType = 3;
    private String countryCode = "US";
    private TextView tvSymbolDialog;
    private TextView tvPriceDialog;
    /**
     * Both are indexes into itemList. The default is recomputed by initPayment. Every plan or
     * recording-type change resets the selected index to the default and takes payType from that
     * entry, which requires itemList to have been filled first.
     */
    private int defaultSelectedPaymentPosition = 0;
    private int selectedPaymentPosition = 0;
    /**
     * itemList holds the payment options shown in the dialog, in display order. notSupportPayList
     * holds the payment-type codes the server excludes for this device; while it is empty,
     * supportPayType accepts every type.
     */
    private final List<BaseItemInfo> itemList = new ArrayList<>();
    private List<Integer> notSupportPayList = new ArrayList<>();
    /**
     * The web view inside the current dialog. showPayDialog replaces it each time it builds a
     * dialog, which is why it also resets webInit.
     */
    private WebView webView;
    /**
     * The "thirdOrderId" from the WeChat order response. The broadcast receiver uses it to capture
     * or close the order, and clears it after cancel or failure.
     */
    private String wechatOrderId = "";
    /**
     * Event-recording plan groups as returned by the server. dealPackageInfo replaces them with
     * the response's lists. check and unCheck toggle flags on these same bean objects.
     */
    private List<ServicePackageBean> eventSubscribeList = new ArrayList<>();
    private List<ServicePackageBean> eventMonthList = new ArrayList<>();
    private List<ServicePackageBean> eventQuarterList = new ArrayList<>();
    private List<ServicePackageBean> eventYearList = new ArrayList<>();

    /**
     * Continuous-recording counterparts of the event lists, filled the same way.
     */
    private List<ServicePackageBean> continueSubscribeList = new ArrayList<>();
    private List<ServicePackageBean> continueMonthList = new ArrayList<>();
    private List<ServicePackageBean> continueQuarterList = new ArrayList<>();
    private List<ServicePackageBean> continueYearList = new ArrayList<>();

    /**
     * Holds at most the one device id from initData. The dialog's pay button refuses to order with
     * a toast when it is empty.
     */
    ArrayList<String> idList = new ArrayList<>();
    private SubscriptionStatus subscriptionStatus;

    /**
     * isChangeToolbar is cleared before the layout is set. initData runs before initView because
     * initView's capability check and package request both read mCameraInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isChangeToolbar = false;
        setContentView(R.layout.activity_cloud_plan_2);
        initData();
        initView();
    }

    @Override
    public void initData() {
        // Only the "cameraInfo" Serializable extra is read. idList is cleared first so it always
        // holds a single id, even if this runs again.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            if (mCameraInfo != null) {
                idList.clear();
                idList.add(mCameraInfo.getDeviceID());
            }
        }
    }

    @Override
    public void initView() {
        // findView must precede initCs2 and initRecyclerView, which touch the views it finds.
        // initPayment must precede the package request at the end, because that request sends
        // payType and the first initPayment call sets it (with an empty exclusion list, so all
        // channels count as supported).
        isChangeToolbar=false;
        setStatusBarColorSingle(R.color.color_main);
        toolbarLayout.setBackground(getResources().getDrawable(R.color.color_main));
        title.setTextColor(getResources().getColor(R.color.white));
        ivBack.setColorFilter(getResources().getColor(R.color.white));
        rightText.setTextColor(getResources().getColor(R.color.white));
        findView();
        initCs2();
        initRecyclerView();
        initPayment();
        setTitle(getString(R.string.cloud_storage_service));
        // The activation-code entry in the toolbar's right text appears only when that UI setting
        // equals 1.
        if(CustomUiManager.getShowCloudStorageActivationCode(this)==1){
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(getString(R.string.device_cloud_activation_code_exchange));
        }
        if(!CommonUtils.getLangType(this).equals("zh")){
            tv_cloud_real_time_monitoring.setTextColor(Color.parseColor("#AAAAAA"));
            tv_cloud_real_time_monitoring.setTypeface(null, Typeface.NORMAL);
            tv_cloud_24h_safe_guard.setVisibility(View.GONE);
            tv_cloud_storage.setTextColor(Color.parseColor("#AAAAAA"));
            tv_cloud_storage.setTypeface(null, Typeface.NORMAL);
            tv_cloud_look_back_anytime.setVisibility(View.GONE);
            tv_cloud_encrypted_uploading.setTextColor(Color.parseColor("#AAAAAA"));
            tv_cloud_encrypted_uploading.setTypeface(null, Typeface.NORMAL);
            tv_cloud_multiple_privacy_guarantees.setVisibility(View.GONE);
            tv_cloud_unlimited_storage_space.setTextColor(Color.parseColor("#AAAAAA"));
            tv_cloud_unlimited_storage_space.setTypeface(null, Typeface.NORMAL);
            tv_cloud_one_click_save.setVisibility(View.GONE);
        }

        // The event variant is checked before the listener is attached, so this initial check does
        // not run the listener's reselect logic.
        rg_record_type.check(R.id.rb_record_type_event);
        // Switching recording type resets the payment choice and sets storageType so that check
        // reads the other list set. It then reselects the same group and position. Example: month
        // position 1 in event mode, then Day: storageType = 1, check(1, 1) takes
        // continueMonthList.get(1), so that list must have at least two entries. Argument 1 shows
        // the event lists; any other value shows the continuous ones.
        rg_record_type.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            int viewId = radioButton.getId();
            if (viewId == R.id.rb_record_type_event) {
                selectedPaymentPosition = defaultSelectedPaymentPosition;
                payType = itemList.get(selectedPaymentPosition).getType();
                rg_record_type.check(R.id.rb_record_type_event);
                storageType = 0;
                check(packageType, packagePosition);
                showPackageInfo(1);

            } else if (viewId == R.id.rb_record_type_day) {
                selectedPaymentPosition = defaultSelectedPaymentPosition;
                payType = itemList.get(selectedPaymentPosition).getType();
                rg_record_type.check(R.id.rb_record_type_day);
                storageType = 1;
                check(packageType, packagePosition);
                showPackageInfo(2);
            }
        });


        // The theme colour int is placed as-is into a font tag around the link words. That
        // fragment fills the placeholder in the description string before Html.fromHtml renders
        // it.
        int bgcolor = getResources().getColor(R.color.color_main);

        String html = "<font color=" + bgcolor + ">" + CommonData.mNowContext.getString(R.string.device_cloud_storage_desc_key) + "</font>";
        Spanned desp = Html.fromHtml(String.format(CommonData.mNowContext.getString(R.string.device_cloud_storage_desc), html));
        tv_privacy_agreement.setText(desp);
        // Picks the bundled service-terms page. One specific app name gets its own page. The
        // "google" store channel always gets the English page. Any other channel gets the Chinese
        // page for language "zh" and English otherwise. The APP_STORE_CHANNEL metadata is expected
        // to be present.
        tv_privacy_agreement.setOnClickListener(v ->{
            String appType = CommonUtils.getStringMateData("APP_STORE_CHANNEL", this);
            if ("Arenti".equals(AppUtil.getAppName(this))) {
                CommonWebViewActivity.createWebView(this, "arenti_velrizo_storage_server.html", getResources().getString(R.string.device_cloud_storage_desc_key), 0);
            }else{
                if( appType.equals("google")){
                    CommonWebViewActivity.createWebView(this, "velrizo_storage_server_en.html", getResources().getString(R.string.device_cloud_storage_desc_key), 0);
                }else{
                    if (SdkUtils.getLangType(this).equals("zh")) {
                        CommonWebViewActivity.createWebView(this, "velrizo_storage_server_zh.html", getResources().getString(R.string.device_cloud_storage_desc_key), 0);
                    } else {
                        CommonWebViewActivity.createWebView(this, "velrizo_storage_server_en.html", getResources().getString(R.string.device_cloud_storage_desc_key), 0);
                    }
                }

            }

        });
        findViewById(R.id.tv_right_text).setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                showExChangeDialog();
            }
        });
        // Clears all four per-channel caches and seeds only the current channel's cache with the
        // selected plan. Example: with payType 3, googlePackageBean becomes the selection, so
        // picking PayPal in the dialog finds paypalPackageBean null and fetches the PayPal-priced
        // plan. The double-click guard stops repeated taps from rebuilding this state.
        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                wechatPackageBean = null;
                googlePackageBean = null;
                paypalPackageBean = null;
                aliPackageBean = null;

                if (payType == 7) {
                    wechatPackageBean = servicePackageBean;
                } else if (payType == 3) {
                    googlePackageBean = servicePackageBean;
                } else if (payType == 2) {
                    paypalPackageBean = servicePackageBean;
                } else if (payType == 1) {
                    aliPackageBean = servicePackageBean;
                }
                showPayDialog();
            }
        });
        getCloud1SubscribePackageInfo();
    }

    /**
     * Bit 0x2 of cs2 enables the continuous option. Example: cs2 = 6 (binary 110) shows it and cs2
     * = 4 hides it. The -1 check matters because -1 has every bit set and would otherwise pass the
     * mask. With no camera, the layout's own visibility is kept.
     */
    private void initCs2() {
        if (mCameraInfo != null) {
            int cs2 = mCameraInfo.getCs2();
            if (cs2 != -1 && 0x2 == (cs2 & 0x2)) {
                rb_record_type_day.setVisibility(View.VISIBLE);
            } else {
                rb_record_type_day.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示激活码弹窗
     */
    private CustomInputDialog customInputDialog;
    /**
     * The dialog is kept in a field because the confirm lambda reads the typed text from it after
     * creation. An empty code shows a toast and leaves the dialog open; otherwise the dialog
     * closes and activation starts.
     */
    private void showExChangeDialog() {
        customInputDialog = CommonUtils.showInputDlg(this, getString(R.string.alert_tips), getString(R.string.device_cloud_activation_please), getString(R.string.alert_siren_activate), (dialog, which) -> {
            Logger.i("====>激活码", customInputDialog.getMessage());
            if (TextUtils.isEmpty(customInputDialog.getMessage())) {
                CommonUtils.showToast(R.string.device_cloud_activation_empty);
            } else {
                dialog.dismiss();
                requestActive(customInputDialog.getMessage());
            }
        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }
    /**
     * 执行激活操作
     *
     * @param actCode 激活码
     */
    private void requestActive(String actCode) {
        // On success the camera's cloud status is set to 3 and the caller gets RESULT_OK with
        // "home" 0 and "payStatus" 1 before this screen finishes. Both outcomes are recorded: the
        // server error code on failure, and 1001 on success.
        showLoading();
        FenrofenUser.getInstance().requestActive(actCode, mCameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(CloudPlanActivity.this,errorCode));
                EventRecorder.recordActionActiveCloudStorage(actCode,mCameraInfo.getDeviceID(),errorCode);
            }
            @Override
            public void onSuccess() {
                dismissLoading();
                mCameraInfo.setCloudStatus(3);
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("home", 0);
                bundle.putInt("payStatus", 1);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
                EventRecorder.recordActionActiveCloudStorage(actCode,mCameraInfo.getDeviceID(),1001);
            }
        }, this);
    }


    @Override
    public void findView() {
        // super.findView runs first, then the plan list views and the discount tag are looked up.
        super.findView();
        subscribeRecyclerView = findViewById(R.id.subscribeRecyclerView);
        monthRecyclerView = findViewById(R.id.monthRecyclerView);
        quarterRecyclerView = findViewById(R.id.quarterRecyclerView);
        tvCloudYDiscounts = findViewById(R.id.tvCloudYDiscounts);
        yearRecyclerView = findViewById(R.id.yearRecyclerView);
    }

    private void initRecyclerView() {
        // All four groups share one pattern and differ only in the group index passed to check (0
        // to 3). A tap resets the payment choice and clears every check flag in all eight source
        // lists. It then selects the tapped plan and refreshes all four adapters, because the
        // previous selection may sit in another group. Finally it updates the price and
        // description.
        subscribeAdapter = new PackageInfoAdapter(this);
        subscribeAdapter.setItemList(subscribeList);
        subscribeAdapter.setCloud1(true);
        subscribeRecyclerView.setAdapter(subscribeAdapter);
        subscribeRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        subscribeAdapter.setItemClickListener(position -> {
            selectedPaymentPosition = defaultSelectedPaymentPosition;
            payType = itemList.get(selectedPaymentPosition).getType();
            unCheck();
            check(0, position);
            notifyDataSetChanged();
            showSelectInfo();
        });
        monthAdapter = new PackageInfoAdapter(this);
        monthAdapter.setItemList(monthList);
        monthAdapter.setCloud1(true);
        monthRecyclerView.setAdapter(monthAdapter);
        monthRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        monthAdapter.setItemClickListener(position -> {
            selectedPaymentPosition = defaultSelectedPaymentPosition;
            payType = itemList.get(selectedPaymentPosition).getType();
            unCheck();
            check(1, position);
            notifyDataSetChanged();
            showSelectInfo();
        });
        quarterAdapter = new PackageInfoAdapter(this);
        quarterAdapter.setItemList(quarterList);
        quarterAdapter.setCloud1(true);
        quarterRecyclerView.setAdapter(quarterAdapter);
        quarterRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        quarterAdapter.setItemClickListener(position -> {
            selectedPaymentPosition = defaultSelectedPaymentPosition;
            payType = itemList.get(selectedPaymentPosition).getType();
            unCheck();
            check(2, position);
            notifyDataSetChanged();
            showSelectInfo();
        });
        yearAdapter = new PackageInfoAdapter(this);
        yearAdapter.setItemList(yearList);
        yearAdapter.setCloud1(true);
        yearRecyclerView.setAdapter(yearAdapter);
        yearRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        yearAdapter.setItemClickListener(position -> {
            selectedPaymentPosition = defaultSelectedPaymentPosition;
            payType = itemList.get(selectedPaymentPosition).getType();
            unCheck();
            check(3, position);
            notifyDataSetChanged();
            showSelectInfo();
        });
    }

    /**
     * Clears the flags in both recording variants, not only the visible one, because the display
     * lists share these bean objects and the radio listener can switch variants at any time.
     */
    private void unCheck() {
        for (ServicePackageBean servicePackageBean : eventSubscribeList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : eventMonthList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : eventQuarterList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : eventYearList) {
            servicePackageBean.setCheck(false);
        }

        for (ServicePackageBean servicePackageBean : continueSubscribeList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : continueMonthList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : continueQuarterList) {
            servicePackageBean.setCheck(false);
        }
        for (ServicePackageBean servicePackageBean : continueYearList) {
            servicePackageBean.setCheck(false);
        }
    }

    private void notifyDataSetChanged() {
        subscribeAdapter.notifyDataSetChanged();
        monthAdapter.notifyDataSetChanged();
        quarterAdapter.notifyDataSetChanged();
        yearAdapter.notifyDataSetChanged();
    }

    /**
     * 根据设备获取套餐信息
     */
    private void getCloud1SubscribePackageInfo() {
        // The loading indicator stays up until dealPackageInfo or onError dismisses it. On success
        // the exclusion list is stored and the payment options are rebuilt, which can change
        // payType. The payType == 3 branch therefore uses the new value: a Google channel first
        // enriches the plans with store details.
        showLoading();
        FenrofenUser.getInstance().getCloud1PackageInfo(payType, mCameraInfo.getDeviceID(), new ICloudPackageCallback() {
            @Override
            public void onSuccess(CloudPackageInfo cloudPackageInfo) {
                notSupportPayList = cloudPackageInfo.getNotSupportPayList();
                initPayment();
                if (payType == 3) {
                    queryProductListDetails(cloudPackageInfo);
                } else {
                    dealPackageInfo(cloudPackageInfo);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                showErrorToast(errorCode);
            }
        });
    }

    /**
     * Unboxes each Integer for the comparison. Returns false only when the code appears in the
     * server's exclusion list, so an empty list accepts every type.
     */
    private boolean supportPayType(int payType) {
        for (Integer integer : notSupportPayList) {
            if (payType == integer) {
                return false;
            }
        }
        return true;
    }

    private void queryProductListDetails(CloudPackageInfo cloudPackageInfo) {
        // On success the enriched plans replace the server list. On failure the server data is
        // used unchanged, so the page still shows plans either way.
        GooglePayManager.getInstance().queryProductListDetails(cloudPackageInfo.getAllPackageList(), new QueryProductCallback() {
            @Override
            public void onQuerySuccess(List<ServicePackageBean> servicePackageBeans) {
                cloudPackageInfo.setAllPackageList(servicePackageBeans);
                dealPackageInfo(cloudPackageInfo);
            }

            @Override
            public void onQueryFailed(String errorMsg) {
                dealPackageInfo(cloudPackageInfo);
            }
        });
    }

    private void queryProductDetails(ServicePackageBean servicePackageBean) {
        // Wraps one plan in a list for the store query. The result's first element, or the
        // original plan if the query fails, becomes both googlePackageBean and the current plan,
        // and updatePage then refreshes the dialog's price.
        List<ServicePackageBean> servicePackageBeans = new ArrayList<>();
        servicePackageBeans.add(servicePackageBean);
        GooglePayManager.getInstance().queryProductListDetails(servicePackageBeans, new QueryProductCallback() {
            @Override
            public void onQuerySuccess(List<ServicePackageBean> servicePackageBeans) {
                googlePackageBean = servicePackageBeans.get(0);
                CloudPlanActivity.this.servicePackageBean = googlePackageBean;
                updatePage();
            }

            @Override
            public void onQueryFailed(String errorMsg) {
                googlePackageBean = servicePackageBean;
                CloudPlanActivity.this.servicePackageBean = googlePackageBean;
                updatePage();
            }
        });
    }

    private void dealPackageInfo(CloudPackageInfo cloudPackageInfo) {
        // Loading is dismissed before any null check so a null result cannot leave the spinner up.
        // JsonUtil.dealPackageInfo runs before the group getters are read. Default selection: the
        // first monthly event plan, else the first subscription event plan, else none, in which
        // case showSelectInfo returns early.
        dismissLoading();
        if (cloudPackageInfo != null) {
            if (cloudPackageInfo.getSubscriptionStatusList().size() > 0) {
                subscriptionStatus = cloudPackageInfo.getSubscriptionStatusList().get(0);
            }
            JsonUtil.dealPackageInfo(cloudPackageInfo);

            eventSubscribeList = cloudPackageInfo.getEventSubscribeList();
            eventMonthList = cloudPackageInfo.getEventMonthList();
            eventQuarterList = cloudPackageInfo.getEventQuarterList();
            eventYearList = cloudPackageInfo.getEventYearList();

            continueSubscribeList = cloudPackageInfo.getContinueSubscribeList();
            continueMonthList = cloudPackageInfo.getContinueMonthList();
            continueQuarterList = cloudPackageInfo.getContinueQuarterList();
            continueYearList = cloudPackageInfo.getContinueYearList();

            if (eventMonthList != null && eventMonthList.size() > 0) {
                check(1, 0);
            } else if (eventSubscribeList != null && eventSubscribeList.size() > 0) {
                check(0, 0);
            }
            showPackageInfo(1);
        }
    }

    /**
     * storageType must still hold the requested variant at this point, since it chooses the list
     * set. It is overwritten afterwards with the plan's own value. A type outside 0 to 3 leaves
     * servicePackageBean as it was, and the derived fields are then rebuilt from that unchanged
     * plan. An out-of-range position throws from get.
     */
    private void check(int type, int position) {
        if (storageType == 0) {
            if (type == 0) {
                eventSubscribeList.get(position).setCheck(true);
                servicePackageBean = eventSubscribeList.get(position);
            } else if (type == 1) {
                eventMonthList.get(position).setCheck(true);
                servicePackageBean = eventMonthList.get(position);
            } else if (type == 2) {
                eventQuarterList.get(position).setCheck(true);
                servicePackageBean = eventQuarterList.get(position);
            } else if (type == 3) {
                eventYearList.get(position).setCheck(true);
                servicePackageBean = eventYearList.get(position);
            }
        } else {
            if (type == 0) {
                continueSubscribeList.get(position).setCheck(true);
                servicePackageBean = continueSubscribeList.get(position);
            } else if (type == 1) {
                continueMonthList.get(position).setCheck(true);
                servicePackageBean = continueMonthList.get(position);
            } else if (type == 2) {
                continueQuarterList.get(position).setCheck(true);
                servicePackageBean = continueQuarterList.get(position);
            } else if (type == 3) {
                continueYearList.get(position).setCheck(true);
                servicePackageBean = continueYearList.get(position);
            }
        }
        showDiscountsTag();
        storageType = servicePackageBean.getStorageType();
        mealType = servicePackageBean.getMealType();
        storageTime = servicePackageBean.getStorageTime();
        packageType = type;
        packagePosition = position;
        dealPackageData();

    }

    /**
     * Finds the first year plan flagged as a new-user discount. Because the continuous list is
     * scanned after the event list, a match there replaces the event match. The tag is shown only
     * when such a plan exists and the festival discount type is 0. The text uses Locale.CHINA
     * formatting and that plan's discount.
     */
    private void showDiscountsTag() {
        boolean isNewUserDiscounts = false;
        ServicePackageBean newUserPackage = null;
        if (eventYearList != null && eventYearList.size() > 0) {
            for (ServicePackageBean yearsPackage : eventYearList) {
                if (yearsPackage.isDiscountSaleNew()) {
                    isNewUserDiscounts = true;
                    newUserPackage = yearsPackage;
                    break;
                }
            }
        }

        if (continueYearList != null && continueYearList.size() > 0) {
            for (ServicePackageBean yearsPackage : continueYearList) {
                if (yearsPackage.isDiscountSaleNew()) {
                    isNewUserDiscounts = true;
                    newUserPackage = yearsPackage;
                    break;
                }
            }
        }

        if (isNewUserDiscounts && DiscountsUtils.getDiscountsFestivalType() == 0) {
            tvCloudYDiscounts.setVisibility(View.VISIBLE);
            tvCloudYDiscounts.setText(String.format(Locale.CHINA, getString(R.string.com_discount), DiscountsUtils.formatDiscounts(newUserPackage.getDiscount())));
        } else {
            tvCloudYDiscounts.setVisibility(View.GONE);
        }
    }

    /**
     * Any type other than 1 shows the continuous lists. setAllDay tells each adapter which variant
     * it renders. The check flags are not touched here, so whatever check last set stays
     * highlighted.
     */
    private void showPackageInfo(int type) {
        subscribeList.clear();
        monthList.clear();
        quarterList.clear();
        yearList.clear();
        if (type == 1) {
            subscribeList.addAll(eventSubscribeList);
            monthList.addAll(eventMonthList);
            quarterList.addAll(eventQuarterList);
            yearList.addAll(eventYearList);
            subscribeAdapter.setAllDay(false);
            monthAdapter.setAllDay(false);
            quarterAdapter.setAllDay(false);
            yearAdapter.setAllDay(false);
        } else {
            subscribeList.addAll(continueSubscribeList);
            monthList.addAll(continueMonthList);
            quarterList.addAll(continueQuarterList);
            yearList.addAll(continueYearList);
            subscribeAdapter.setAllDay(true);
            monthAdapter.setAllDay(true);
            quarterAdapter.setAllDay(true);
            yearAdapter.setAllDay(true);
        }

        if (subscribeList.isEmpty()) {
            tvTitleSubscribe.setVisibility(View.GONE);
            subscribeRecyclerView.setVisibility(View.GONE);
        } else {
            tvTitleSubscribe.setVisibility(View.VISIBLE);
            subscribeRecyclerView.setVisibility(View.VISIBLE);
        }
        if (monthList.isEmpty()) {
            tvTitleMonth.setVisibility(View.GONE);
            monthRecyclerView.setVisibility(View.GONE);
        } else {
            tvTitleMonth.setVisibility(View.VISIBLE);
            monthRecyclerView.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
        showSelectInfo();
    }

    /**
     * Picks the description from the recording variant, the meal type ("M", "S" or "Y") and the
     * storage days (3, 7 or 30). Example: storageType 1, "S", 7 gives the 7-day all-day season
     * text. Any other combination leaves the description empty. The price concatenates the symbol
     * and the BigDecimal, so "$" and 9.99 show as "$9.99".
     */
    private void showSelectInfo() {
        if (servicePackageBean == null) return;
        String desc = "";
        if (storageType == 0) {
            if ("M".equals(mealType)) {
                if (storageTime == 3) {
                    desc = getString(R.string.device_cloud_3day_overwriting_1month_vip);
                } else if (storageTime == 7) {
                    desc = getString(R.string.device_cloud_7day_overwriting_1month_vip);
                } else if (storageTime == 30) {
                    desc = getString(R.string.device_cloud_30day_overwriting_1month_vip);
                }
            } else if ("S".equals(mealType)) {
                if (storageTime == 3) {
                    desc = getString(R.string.device_cloud_3day_overwriting_1season_vip);
                } else if (storageTime == 7) {
                    desc = getString(R.string.device_cloud_7day_overwriting_1season_vip);
                } else if (storageTime == 30) {
                    desc = getString(R.string.device_cloud_30day_overwriting_1season_vip);
                }
            } else if ("Y".equals(mealType)) {
                if (storageTime == 3) {
                    desc = getString(R.string.device_cloud_3day_overwriting_1year_vip);
                } else if (storageTime == 7) {
                    desc = getString(R.string.device_cloud_7day_overwriting_1year_vip);
                } else if (storageTime == 30) {
                    desc = getString(R.string.device_cloud_30day_overwriting_1year_vip);
                }
            }
        } else {
            if ("M".equals(mealType)) {
                if (storageTime == 3) {
                    desc = getString(R.string.device_cloud_3day_allday_overwriting_1month_vip);
                } else if (storageTime == 7) {
                    desc = getString(R.string.device_cloud_7day_allday_overwriting_1month_vip);
                } else if (storageTime == 30) {
                    desc = getString(R.string.device_cloud_30day_allday_overwriting_1month_vip);
                }
            } else if ("S".equals(mealType)) {
                if (storageTime == 3) {
                    desc = getString(R.string.device_cloud_3day_allday_overwriting_1season_vip);
                } else if (storageTime == 7) {
                    desc = getString(R.string.device_cloud_7day_allday_overwriting_1season_vip);
                } else if (storageTime == 30) {
                    desc = getString(R.string.device_cloud_30day_allday_overwriting_1season_vip);
                }
            } else if ("Y".equals(mealType)) {
                if (storageTime == 3) {
                    desc = getString(R.string.device_cloud_3day_allday_overwriting_1year_vip);
                } else if (storageTime == 7) {
                    desc = getString(R.string.device_cloud_7day_allday_overwriting_1year_vip);
                } else if (storageTime == 30) {
                    desc = getString(R.string.device_cloud_30day_allday_overwriting_1year_vip);
                }
            }
        }
        String price = symbol + productPrice;
        tvPrice.setText(price);
        tvServiceDesc.setText(desc);
    }


    private void initPayment() {
        // The default row depends on payType before this call. PayPal's default is index 1 only
        // when Google Pay is listed ahead of it. Example outside "CN" with nothing excluded: on
        // the first call payType is 3, so the default is 0, and payType then becomes 2. On the
        // second call payType is 2, so the default becomes 1, which is the PayPal row.
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3) && payType == 2) {
            defaultSelectedPaymentPosition = 1;
        } else {
            defaultSelectedPaymentPosition = 0;
        }
        selectedPaymentPosition = defaultSelectedPaymentPosition;
        countryCode = CommonUtils.getCountryCode();
        if ("CN".equals(countryCode)) {
            payType = 1;
        } else {
            if (supportPayType(2)) {
                payType = 2;
            } else {
                //海外google pay
                payType = 3;
            }
        }
        int i = CommonFunction.FUC_GOOGLE_PAY_SHOW;
        itemList.clear();
        // Row order matters because the selected and default indexes refer to it. In "CN" the rows
        // are 'ali' then WeChat; elsewhere they are Google Pay then PayPal. Each row is added only
        // if its flag and the exclusion list allow it.
        if ("CN".equals(countryCode)) {
            if (supportPayType(1)) {
                BaseItemInfo baseItemInfo = new BaseItemInfo();
                baseItemInfo.setType(1);
                baseItemInfo.setName(getString(R.string.cloud_pay_ali));
                baseItemInfo.setIconRes(R.drawable.icon_payment_ali_pay);
                itemList.add(baseItemInfo);
            }
            if (CommonFunction.FUC_WECHAT_PAY_SHOW == 1 && supportPayType(7)) {
                BaseItemInfo baseItemInfo = new BaseItemInfo();
                baseItemInfo.setType(7);
                baseItemInfo.setName(getString(R.string.com_wechat_pay));
                baseItemInfo.setIconRes(R.drawable.icon_payment_wechat_pay);
                itemList.add(baseItemInfo);
            }
        } else {
            if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
                BaseItemInfo baseItemInfo = new BaseItemInfo();
                baseItemInfo.setType(3);
                baseItemInfo.setName("Google Pay");
                baseItemInfo.setIconRes(R.drawable.icon_payment_google_pay);
                itemList.add(baseItemInfo);
            }
            if (supportPayType(2)) {
                BaseItemInfo baseItemInfo = new BaseItemInfo();
                baseItemInfo.setType(2);
                baseItemInfo.setName("Paypal");
                baseItemInfo.setIconRes(R.drawable.icon_payment_paypal);
                itemList.add(baseItemInfo);
            }
        }
    }

    private void showPayDialog() {
        // webInit is reset because each new dialog inflates a fresh web view that has not loaded
        // the card page. The payment adapter checks the remembered row. The price shown comes from
        // the current plan through the pay manager.
        if (dialog != null && dialog.isShowing()) return;
        webInit = false;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_payment_new);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        ImageView ivDialog = dialog.findViewById(R.id.iv_close);
        tvSymbolDialog = dialog.findViewById(R.id.tvSymbolDialog);
        tvPriceDialog = dialog.findViewById(R.id.tvPriceDialog);
        webView = dialog.findViewById(R.id.web_view);
        TextView tvPayDialog = dialog.findViewById(R.id.btnPayDialog);
        RecyclerView recyclerViewPayment = dialog.findViewById(R.id.recyclerViewPayment);
        SelectPaymentAdapter adapter = new SelectPaymentAdapter(this, itemList);
        recyclerViewPayment.setAdapter(adapter);
        recyclerViewPayment.setLayoutManager(new LinearLayoutManager(this));
        adapter.checkItem(selectedPaymentPosition);
        // Picking a row switches payType and loads the plan for that channel. dealWebView runs
        // here only when a PayPal-priced plan is already cached; otherwise the PayPal branch of
        // getPackageInfo calls it once the fetch returns.
        adapter.setItemClickListener(position -> {
            payType = itemList.get(position).getType();
            selectedPaymentPosition = position;
            getPackageInfo(payType);
            if (paypalPackageBean != null) {
                dealWebView(position);
            }
        });
        tvSymbolDialog.setText(servicePackageBean.getCurrencySymbol());
        tvPriceDialog.setText(GooglePayManager.getInstance().getPayMoney(servicePackageBean).toString());
        ivDialog.setOnClickListener(v -> dialog.dismiss());
        tvPayDialog.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (idList.size() == 0) {
                    showToast(getString(R.string.cloud_service_bind_select_device_toast));
                    return;
                }
                // The receiver is registered before the order is created so that the WeChat result
                // broadcast is not missed. The dialog is closed because payment continues in the
                // WeChat SDK.
                if (payType == 7) {
                    initWechatPayBroadcastReceiver();
                    createPaymentOrder(getPrice(productPrice, 1), 7, packageId, idList,
                            symbol);
                    dialog.dismiss();
                } else if (payType == 3) {
                    // Stops a Google subscription purchase when the plan reports subState 1, and
                    // shows the subscription-exists message instead. The product id is lowercased
                    // before the store query.
                    if (servicePackageBean.isSubscribe() && servicePackageBean.getSubState() == 1) {
                        showToast(getString(R.string.apple_pay_subscription_exist));
                        return;
                    }
                    showLoading();
                    GooglePayManager.getInstance().queryAndLaunch(CloudPlanActivity.this, launchBillingCallback, productId.toLowerCase(),
                            isSubscribe, false, servicePackageBean.getCouponSign());
                } else if (payType == 2) {
                    createPaymentOrder(getPrice(productPrice, 1), 2, packageId, idList,
                            symbol);
                } else if (payType == 1) {
                    // The 'ali' channel hands off to CloudPayNewActivity with the device list,
                    // package id, a quantity of 1 and its price. It also passes the device count,
                    // the pay type and a sale id chosen by whether the plan is a new-user
                    // discount.
                    Intent intent = new Intent();
                    intent.setClass(this, CloudPayNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CameraInfo", mCameraInfo);
                    bundle.putStringArrayList("deviceIdList", idList);
                    bundle.putString("packageId", packageId);
                    bundle.putInt("quantity", 1);
                    bundle.putString("money", getPrice(productPrice, 1));
                    bundle.putInt("servicePackageType", 0);
                    bundle.putInt("bindDeviceNum", bindDeviceNum);
                    bundle.putInt("PayType", 1);
                    bundle.putString("saleId",DiscountsUtils.getDiscountsSaleId(0,servicePackageBean.isDiscountSaleNew()));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 40);
                }
            }
        });
        // Anchors the dialog to the bottom of the screen at full width with content height. It
        // also applies the slide animation style.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 0;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mystyle);
        // If the card-payment tag is already set for PayPal, the embedded page loads as soon as
        // the dialog opens.
        if (payType == 2 && "CREDIT_CARD".equals(payTag)) {
            showLoading();
            initWebView();
        }
    }

    private void dealWebView(int position) {
        // A row tagged "CREDIT_CARD" shows the web view and loads the card page only once per
        // dialog, tracked by webInit. Any other row hides the view and clears payTag so that
        // reopening the dialog does not load the page.
        if ("CREDIT_CARD".equals(itemList.get(position).getTag())) {
            payTag = "CREDIT_CARD";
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

    private void getPackageInfo(int payType) {
        // Each channel reuses its cached plan, or fetches the current plan's id re-priced for that
        // channel. Only the first returned plan is used, and an empty result changes nothing. The
        // Google branch goes through the store query first. The PayPal branch also updates the web
        // view for the selected row. A failure only shows a toast.
        if (payType == 7) {
            if (wechatPackageBean == null) {
                FenrofenUser.getInstance().switchingPackage(0, servicePackageBean.getId(), payType,
                        countryCode, new IServicePackageCallback() {
                            @Override
                            public void onSuccess(ServicePackageInfo servicePackageInfo) {
                                if (servicePackageInfo.getPackageList().size() > 0) {
                                    wechatPackageBean = servicePackageInfo.getPackageList().get(0);
                                    servicePackageBean = wechatPackageBean;
                                    updatePage();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                showErrorToast(errorCode);
                            }
                        });
            } else {
                servicePackageBean = wechatPackageBean;
                updatePage();
            }
        } else if (payType == 3) {
            if (googlePackageBean == null) {
                FenrofenUser.getInstance().switchingPackage(0, servicePackageBean.getId(), payType,
                        countryCode, new IServicePackageCallback() {
                            @Override
                            public void onSuccess(ServicePackageInfo servicePackageInfo) {
                                if (servicePackageInfo.getPackageList().size() > 0) {
                                    queryProductDetails(servicePackageInfo.getPackageList().get(0));
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                showErrorToast(errorCode);
                            }
                        });
            } else {
                servicePackageBean = googlePackageBean;
                updatePage();
            }
        } else if (payType == 2) {
            if (paypalPackageBean == null) {
                FenrofenUser.getInstance().switchingPackage(0, servicePackageBean.getId(), payType,
                        countryCode, new IServicePackageCallback() {
                            @Override
                            public void onSuccess(ServicePackageInfo servicePackageInfo) {
                                if (servicePackageInfo.getPackageList().size() > 0) {
                                    paypalPackageBean = servicePackageInfo.getPackageList().get(0);
                                    servicePackageBean = paypalPackageBean;
                                    updatePage();
                                    dealWebView(selectedPaymentPosition);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                showErrorToast(errorCode);
                            }
                        });
            } else {
                servicePackageBean = paypalPackageBean;
                updatePage();
            }
        } else if (payType == 1) {
            if (aliPackageBean == null) {
                FenrofenUser.getInstance().switchingPackage(0, servicePackageBean.getId(), payType,
                        countryCode, new IServicePackageCallback() {
                            @Override
                            public void onSuccess(ServicePackageInfo servicePackageInfo) {
                                if (servicePackageInfo.getPackageList().size() > 0) {
                                    aliPackageBean = servicePackageInfo.getPackageList().get(0);
                                    servicePackageBean = aliPackageBean;
                                    updatePage();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                showErrorToast(errorCode);
                            }
                        });
            } else {
                servicePackageBean = aliPackageBean;
                updatePage();
            }
        }
    }

    private void updatePage() {
        // Re-derives the price fields from the plan just installed and writes them into the
        // dialog. It needs the dialog labels that showPayDialog assigns.
        dealPackageData();
        tvSymbolDialog.setText(symbol);
        tvPriceDialog.setText(getPrice(productPrice, 1));
    }

    private String getPrice(BigDecimal price, int quantity) {
        // The price times the quantity as a plain decimal string. Example: 9.99 × 1 gives "9.99",
        // because a scale-0 multiplier keeps the price's two decimals. Every call here passes a
        // quantity of 1.
        BigDecimal bigDecimal = new BigDecimal(quantity);
        return price.multiply(bigDecimal).toString();
    }

    /**
     * Only clears the loading indicator once the billing flow has launched or failed to launch. It
     * does not handle the purchase outcome itself.
     */
    private final LaunchBillingCallback launchBillingCallback = new LaunchBillingCallback() {
        @Override
        public void onSuccess() {
            dismissLoading();
        }

        @Override
        public void onFailed(int code) {
            dismissLoading();
        }
    };

    //region google pay
    private final GooglePayCallback callback = new GooglePayCallback() {
        @Override
        public void onPurchasesUpdated(GooglePurchasesState state, GooglePurchase purchase) {
            switch (state) {
                case PURCHASED:
                    handlePurchase(purchase);
                    break;
                case USER_CANCELED:
                case OTHERS:
                    showToast(getString(R.string.apple_pay_payment_cancelled));
                    break;
                case PENDING:
                    showToast("Purchase.PurchaseState.PENDING");
                    break;
                case UNSPECIFIED_STATE:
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
            bundle.putInt("servicePackageType", 0);
            bundle.putSerializable("CameraInfo", mCameraInfo);
            Intent intent = new Intent(CloudPlanActivity.this, CloudPaySuccessActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void onPayFailed(int errorCode) {
            dismissLoading();
            String msg = getString(R.string.apple_pay_payment_failed);
            DialogUtils.showConfirmDialog(CloudPlanActivity.this, msg, (dialog, which) -> dialog.dismiss());
        }

        @Override
        public void onCreateOrderFailed(int errorCode, String errorMsg) {
            dismissLoading();
            String msg;
            if (errorCode == 1203) {
                msg = getString(R.string.apple_pay_subscription_exist);
            } else if (errorCode == 1243){
                msg = getString(R.string.error_1243);
            } else {
                msg = getString(R.string.apple_pay_create_order_failed);
            }
            DialogUtils.showConfirmDialog(CloudPlanActivity.this, msg, (dialog, which) -> dialog.dismiss());
            EventRecorder.recordCreateOrderFailed(CommonUtils.formatDeviceId(idList),"",packageId,payType,errorCode);
        }

        @Override
        public void onRecovered(int errorCode) {
            dismissLoading();
            runOnUiThread(() -> {
                String msg = "";
                if (errorCode == 1208) {
                    msg = getString(R.string.pay_subscription_valid_period);
                } else if (errorCode == 1209) {
                    msg = getString(R.string.pay_subscription_restored);
                }
                DialogUtils.showConfirmDialog(CloudPlanActivity.this, msg, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("msgId", 1);
                    intent.setAction("com.fenrofen.test.exit_app");
                    sendBroadcast(intent);
                });
            });
        }
    };

    private void handlePurchase(GooglePurchase purchase) {
        showLoading();
        GooglePayManager.getInstance().createGooglePayOrder(bindDeviceNum, purchase, idList, productPrice.toString(), servicePackageBean, false,0);
    }

    //endregion

    //region other pay

    private void createPaymentOrder(String price, int payType, String packageId, List<String> idList,
                                    String unit) {
        // The order attempt is recorded before the request. The error path gives PayPal error 1241
        // its own message. On success the string is parsed as JSON carrying the WeChat pay
        // parameters for payType 7. For PayPal it is a checkout URL that must start with "http",
        // opened for request code 100. A JSON parse failure is only printed.
        showLoading();
        EventRecorder.recordCreateOrder(CommonUtils.formatDeviceId(idList),"",packageId,payType);
        FenrofenUser.getInstance().createPaymentOrder(0, price, payType, 1,
                packageId, idList, unit, "", new IStringResultCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissLoading();
                        if (payType == 2 && errorCode == 1241) {
                            showToast(R.string.error_1241);
                        } else {
                            showToast(R.string.apple_pay_create_order_failed);
                        }
                        EventRecorder.recordCreateOrderFailed(CommonUtils.formatDeviceId(idList),"",packageId,payType,errorCode);
                    }

                    @Override
                    public void onSuccess(String orderId) {
                        dismissLoading();
                        if (payType == 7) {
                            try {
                                WechatPayManager.INSTANCE.init(CloudPlanActivity.this);
                                BaseJSONObject json = new BaseJSONObject(orderId);
                                wechatOrderId = json.optString("thirdOrderId");
                                String partnerId = json.optString("partnerId");
                                String prepayId = json.optString("prepayId");
                                String nonceStr = json.optString("noncestr");
                                long timeStamp = json.optLong("timeStamp");
                                String sign = json.optString("sign");
                                WechatPayManager.INSTANCE.toWechatPay(partnerId, prepayId, nonceStr, timeStamp, sign);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (payType == 2) {
                            if (!TextUtils.isEmpty(orderId) && orderId.startsWith("http")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", orderId);
                                bundle.putBoolean("subscribe", isSubscribe);
                                bundle.putInt("servicePackageType", 0);
                                start2ActivityForResult(PaypalCheckoutActivity.class, bundle, 100);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 (PayPal checkout) with RESULT_OK and data reaches dealPayResult. The
        // returned "code" and "msg" extras drive the outcome.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int code = bundle.getInt("code");
                String msg = bundle.getString("msg");
                dealPayResult(bundle, code, msg);
            }
        }
    }

    private void dealPayResult(Bundle bundle, int code, String msg) {
        String dialogBody;
        // Codes 1001 and 1213 both count as success. The given bundle gets the package type and
        // camera added and is forwarded to the success screen, skipping the failure event. Code
        // 1212 shows the review message. Other unlisted codes show the generic failure text, and
        // every non-success outcome records a pay-failed event.
        if (code == 1001 || code == 1213) {
            bundle.putInt("servicePackageType", 0);
            bundle.putSerializable("CameraInfo", mCameraInfo);
            Intent intent = new Intent(CloudPlanActivity.this, CloudPaySuccessActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            return;
        } else if (code == 1212) {
            dialogBody = getString(R.string.pay_paypal_review);
        } else if (code == 1240) {
            dialogBody = getString(R.string.error_1240);
            dialogBody = "";
        } else if (code == 1242) {
            dialogBody = getString(R.string.error_1242);
            dialogBody = "";
        } else {
            dialogBody = getString(R.string.apple_pay_payment_failed);
        }
        DialogUtils.showConfirmDialog(CloudPlanActivity.this, dialogBody, (dialog, which) -> dialog.dismiss());
        EventRecorder.recordPayFailed(CommonUtils.formatDeviceId(idList),"",packageId,payType,code);
    }

    //endregion

    private void dealPackageData() {
        // The single place where the order fields are derived from servicePackageBean. Any code
        // that changes the plan must call this, as check and updatePage do, or orders would use
        // the previous plan's price and ids. Product id and price come from the pay manager, not
        // straight from the bean.
        productId = GooglePayManager.getInstance().getPayProductId(servicePackageBean);
        productPrice = GooglePayManager.getInstance().getPayMoney(servicePackageBean);
        packageId = servicePackageBean.getId();
        bindDeviceNum = servicePackageBean.getBindDeviceNum();
        isSubscribe = servicePackageBean.isSubscribe();
        symbol = servicePackageBean.getCurrencySymbol();
        Logger.i("tag", "--->servicePackageType: " + servicePackageType + "; isDiscount" + servicePackageBean.isDiscountSaleNew() + "; isSubscribe" + isSubscribe + "; productId" + productId + "; productPrice" + productPrice.toString() + "; symbol" + symbol);
    }


    /**
     * webInit records whether the card page reported its buttons ready in this dialog. payTag is
     * "CREDIT_CARD" while the embedded card payment is the chosen method. baseUrl is the card page
     * on the SDK's API server.
     */
    private boolean webInit = false;
    private String payTag = "";
    private String baseUrl = FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html";

    /**
     * Enables JavaScript and DOM storage because the card page runs scripts and calls back through
     * the interface registered as "NativeBridge". The query selects the subscription or one-off
     * order flow from isSubscribe, plus the plan's currency code and client id, so dealPackageData
     * must have run for the current plan.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new NativeBridge(this), "NativeBridge");
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(true);//启用缩放
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // Only passive http resources, such as images, load inside https pages.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setDomStorageEnabled(true);
        String url = "";
        if (isSubscribe) {
            url = baseUrl + "?paypalType=subscription&currency=" + servicePackageBean.getCurrencyCode() + "&clientId=" + servicePackageBean.getClientId();
        } else {
            url = baseUrl + "?paypalType=createOrder&currency=" + servicePackageBean.getCurrencyCode() + "&clientId=" + servicePackageBean.getClientId();
        }
        Logger.i("tag", "--->WebView--initWebView--url" + url);
        webView.loadUrl(url);
    }

    /**
     * Used when the page reports a cancel or an error. The loading indicator is dismissed even
     * when no dialog exists.
     */
    private void closeDialog() {
        dismissLoading();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initButton(Boolean show, Boolean full) {
        // Bridge calls arrive off the UI thread, so the view changes are posted to the web view.
        // Full mode makes the view opaque white and fills its parent for the payment form.
        // Otherwise the view stays transparent at its current size while it shows only the page's
        // buttons.
        dismissLoading();
        webInit = true;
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
     * The sale id for the card-payment path, taken from the discount utility for package type 0.
     */
    private String getSaleId() {
        return DiscountsUtils.getDiscountsSaleId(0);
    }

    private void createCreditCardOrder() {
        // Creates the card order for the current plan and its sale id. On success the id is
        // wrapped as JSON: type "subscriptionId" or "orderId" depending on isSubscribe, and value
        // the id. The web view is expanded and the JSON is handed to the page's
        // NativeBridgePaypalCallback. A failure is only logged.
        showLoading();
        FenrofenUser.getInstance().createPaymentCreditCardOrder(0, getPrice(productPrice, 1), payType, 1,
                servicePackageBean.getId(), idList, symbol, getSaleId(), new IStringResultCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissLoading();
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：" + errorCode);
                    }

                    @Override
                    public void onSuccess(String orderId) {
                        dismissLoading();
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onSuccess：" + orderId);
                        BaseJSONObject jsonObject = new BaseJSONObject();
                        if (isSubscribe) {
                            jsonObject.put("type", "subscriptionId");
                        } else {
                            jsonObject.put("type", "orderId");
                        }
                        jsonObject.put("value", orderId);
                        String data = jsonObject.toString();
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--data：" + data);
                        initButton(true, true);
                        webView.loadUrl("javascript:NativeBridgePaypalCallback('" + data + "')");
                    }
                });
    }

    private void captureCreditCardOrder(String orderId) {
        // Captures the order with the bridge-supplied token. Success passes code 1001 and failure
        // passes the server error code into dealPayResult, each with an empty bundle, so the
        // success screen receives only the extras dealPayResult adds.
        showLoading();
        String saleId = DiscountsUtils.getDiscountsSaleId(0);
        FenrofenUser.getInstance().capturePaymentOrder(0, orderId, payType, saleId, new IStringResultCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：");
                Bundle bundle = new Bundle();
                dealPayResult(bundle, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(String result) {
                dismissLoading();
                Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：");
                Bundle bundle = new Bundle();
                dealPayResult(bundle, 1001, result);
            }
        });
    }

    private void closeOrder(String orderId) {
        FenrofenUser.getInstance().closeOrder(payType, 0, orderId, new IStringResultCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    /**
     * Receives JSON messages from the card page and dispatches them on the "type" field to the
     * owning activity. The context must be a CloudPlanActivity because every branch casts it.
     * Input that GsonUtil returns as null, and any unknown type, is ignored.
     */
    static class NativeBridge {
        private final Context context;

        public NativeBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void NativeAndroidBridgePaypalCallback(String resData) {
            Logger.i("tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData" + resData);
            PaypalResData paypalResData = GsonUtil.fromJson(resData, PaypalResData.class);
            if (paypalResData == null) return;
            if ("buttonInit".equals(paypalResData.type)) {
                ((CloudPlanActivity) context).initButton(true, false);
            } else if ("createOrder".equals(paypalResData.type)) {
                ((CloudPlanActivity) context).createCreditCardOrder();
            } else if ("createSubscription".equals(paypalResData.type)) {
                ((CloudPlanActivity) context).createCreditCardOrder();
            } else if ("capture".equals(paypalResData.type)) {
                ((CloudPlanActivity) context).captureCreditCardOrder(paypalResData.token);
            } else if ("cancel".equals(paypalResData.type)) {
                CommonUtils.showToast(context.getString(R.string.com_cancel));
                ((CloudPlanActivity) context).closeDialog();
            } else if ("error".equals(paypalResData.type)) {
                CommonUtils.showToast(context.getString(R.string.toast_fail));
                ((CloudPlanActivity) context).closeDialog();
            }
        }
    }

    private void initWechatPayBroadcastReceiver() {
        // Registers at most one receiver, on the local broadcast manager, for the WeChat pay
        // result action. localBroadcastManager is set only here, which is what onDestroy tests
        // before unregistering.
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = new WechatPayBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter("fenrofen.user.wechart.pay");
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.registerReceiver(wechatPayBroadcastReceiver, intentFilter);
        }
    }

    class WechatPayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "code" extra decides the outcome, and a missing code counts as 0. Code 0 passes
            // the stored order id to captureCreditCardOrder, whose result goes through
            // dealPayResult. Code -2 shows the cancel toast and any other code the failure toast;
            // both close the order and clear the stored id.
            if ("fenrofen.user.wechart.pay".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    int code = bundle.getInt("code", 0);
                    if (code == 0) {
                        captureCreditCardOrder(wechatOrderId);
                    } else if (code == -2) {
                        CommonUtils.showToast(context.getString(R.string.com_cancel));
                        closeOrder(wechatOrderId);
                        wechatOrderId = "";
                    } else {
                        CommonUtils.showToast(context.getString(R.string.toast_fail));
                        closeOrder(wechatOrderId);
                        wechatOrderId = "";
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if a WeChat payment registered the receiver, because the manager is
        // created together with it.
        super.onDestroy();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(wechatPayBroadcastReceiver);
        }
    }
}
