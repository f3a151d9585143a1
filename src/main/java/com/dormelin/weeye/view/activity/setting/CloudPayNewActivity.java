/*
 * Shows a cloud-storage order confirmation screen and runs its payment through Alipay or PayPal.
 * initData reads the package, devices, price and currency from the launching intent and picks the
 * payment type from the user's country code. initView then shows the amount in the matching
 * currency format. A pay tap either creates an Alipay order and hands its pay string to the Alipay
 * SDK on a background thread, whose result comes back through mHandler, or requests a PayPal
 * checkout URL and opens PaypalCheckoutActivity, whose result arrives in onActivityResult. Both
 * paths open a success screen on a success result, and finish always returns RESULT_OK carrying
 * payStatus.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.fenrofen.base.alipay.PayResult;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.OrderInfo;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.activity.cloud.CloudPaySuccessNewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CloudPayNewActivity extends BaseActivity {

    final String EXTRA_COLLECT_DEVICE_DATA = "collect_device_data";

    /**
     * Message id that the Alipay worker thread uses when posting its result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The launching intent's extras, kept because onPayCheckOut and createPaymentOrder read
     * deviceId and uuid from it again later.
     */
    private Bundle bundle;
    @BindView(R2.id.layout_order_num)
    RelativeLayout layout_order_num;
    //alipay order
    @BindView(R2.id.order_amount)
    TextView order_amount;
    @BindView(R2.id.order_ll)
    LinearLayout order_ll;
    @BindView(R2.id.order_num_tv)
    TextView order_num_tv;
    @BindView(R2.id.order_amount_tv)
    TextView order_amount_tv;
    private CameraInfo mCameraInfo;

    @BindView(R2.id.layout_account_name)
    RelativeLayout layout_account_name;
    @BindView(R2.id.account_name_tv)
    TextView account_name_tv;

    private String mAuthorization ="";
    private BigDecimal mMoney;
    // 1: 支付宝, 2: PayPal
    protected int mPayType = 1;
    private OrderInfo mOrderInfo;
    /**
     * Amount format with one %s for the plain number; for example "$%s" with mMoney 9.90 gives
     * "$9.90". Chosen in initData.
     */
    private String mMoneyPriceFormat ="";
    /**
     * Sent back by finish; becomes 1 only when the Alipay result is 9000, otherwise stays 0.
     */
    private int payStatus=0;

    private int servicePackageType = 0;
    private String packageId;
    private List<String> deviceIdList = new ArrayList<>();
    private int quantity;
    private int bindDeviceNum = 1;
    /**
     * When 1, a successful Alipay payment opens CloudPaySuccessNewActivity instead of
     * CloudPaySuccessActivity.
     */
    private int newSuccess = 0;
    private String saleId = "";
    private String currencySymbol;
    private String uuid;

    /**
     * Receives the Alipay result posted from the payment thread and handles it on the looper of
     * the thread that created this activity, so toasts and activity starts do not run on the
     * worker thread.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case SDK_PAY_FLAG: {
                // msg.obj is the map returned by PayTask.payV2, wrapped so its status code can be
                // read.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                Logger.i("tag", "--->支pay: resultStatus:" + resultStatus);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    payStatus = 1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("servicePackageType",servicePackageType);
                    // Only package type 0 forwards CameraInfo to the success screen.
                    if(servicePackageType==0){
                        bundle.putSerializable("CameraInfo", mCameraInfo);
                    }
                    if (newSuccess == 1){
                        start2Activity(CloudPaySuccessNewActivity.class, bundle);
                    }else{
                        start2Activity(CloudPaySuccessActivity.class, bundle);
                    }
                    EventRecorder.recordActionPayResultCloudStorage("ok", "alipay");
                } else {
                    // “8000”代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        CommonUtils.showToast(getString(R.string.toast_payment_result_confirmation));
                    } else {
                        CommonUtils.showToast(getString(R.string.toast_pay_fail));
                    }
                    // Pending and failed results are both recorded with the raw status. mOrderInfo
                    // is kept, so the next pay tap retries with the same pay string instead of
                    // creating a new order.
                    EventRecorder.recordActionPayResultCloudStorage(resultStatus, "alipay");
                    EventRecorder.recordPayFailed(CommonUtils.formatDeviceId(deviceIdList),"",packageId,mPayType, Integer.parseInt(resultStatus));
                }
                break;
            }
            default:
                break;
        }

        // Returning false lets the Handler's own handleMessage run too, which does nothing because
        // the Handler is not subclassed.
        return false;
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default yuan format; initData replaces it once it has read the intent.
        mMoneyPriceFormat = "￥%s";
        setContentView(R.layout.activity_cloud_pay_new);
        initData();
        initView();
        CloudUtils.INSTANCE.addCloudPage(TAG, this);
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        // Without extras, every field keeps its default and the amount format stays the yuan one
        // set in onCreate.
        if (bundle == null){
            return;
        }
        servicePackageType= bundle.getInt("servicePackageType");
        // Package type 2 reads the count from "amount" and also reads a uuid. Other types read
        // "quantity", CameraInfo and bindDeviceNum and leave uuid null.
        if (servicePackageType == 2){
            quantity = bundle.getInt("amount",0);
            uuid = bundle.getString("uuid","");
            packageId = bundle.getString("packageId", "");
            deviceIdList = bundle.getStringArrayList("deviceIdList");
            mMoney = new BigDecimal(bundle.getString("money", "0"));
            packageId = bundle.getString("packageId", "0");
        }else{
            mCameraInfo = (CameraInfo) bundle.getSerializable("CameraInfo");
            packageId = bundle.getString("packageId", "0");
            deviceIdList = bundle.getStringArrayList("deviceIdList");
            mMoney = new BigDecimal(bundle.getString("money", "0"));
            quantity = bundle.getInt("quantity", 0);
            bindDeviceNum = bundle.getInt("bindDeviceNum");
        }
        saleId = bundle.getString("saleId");
        currencySymbol = bundle.getString("currencySymbol", "");
        newSuccess = bundle.getInt("newSuccess", 0);
        // Country code CN selects Alipay with a yuan sign. Any other country uses PayPal with the
        // passed symbol, falling back to "$"; for example symbol "€" and money 12.00 give
        // "€12.00".
        if (FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("CN")) {
            mPayType = 1;
            mMoneyPriceFormat = "￥%s";
        } else {
            mPayType = 2;
            if (!TextUtils.isEmpty(currencySymbol)){
                mMoneyPriceFormat = currencySymbol + "%s";
            }else{
                mMoneyPriceFormat = "$%s";
            }
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_cloud_confirm_order));
        // rightText is inherited from the base activity's title bar and is hidden because this
        // screen has no right-side action.
        rightText.setVisibility(View.GONE);
        // Resets the click timer that the isDoubleClick check in onPayCheckOut measures against.
        NoDoubleClickUtil.initLastClickTime();

        Log.i("tag", "---传递的数据：" + String.format(mMoneyPriceFormat, mMoney.toString()));

        // The order number and account rows stay hidden until an order exists.
        layout_order_num.setVisibility(View.GONE);
        layout_account_name.setVisibility(View.GONE);

        order_amount.setText(String.format(mMoneyPriceFormat, mMoney.toString()));
        order_amount_tv.setText(String.format(mMoneyPriceFormat, mMoney.toString()));

        // Only the row for the chosen payment type is shown.
        if (mPayType == 2) {
            findViewById(R.id.alipay_rl).setVisibility(View.GONE);
            findViewById(R.id.paypal_rl).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.alipay_rl).setVisibility(View.VISIBLE);
            findViewById(R.id.paypal_rl).setVisibility(View.GONE);
        }
    }
    /********************************************** alipay order ************************************************/
    private void createAliPayOrder() {
        // Recorded before the request, so the attempt is logged whether or not the server accepts
        // the order.
        EventRecorder.recordCreateOrder(CommonUtils.formatDeviceId(deviceIdList),"",packageId,mPayType);
        FenrofenUser.getInstance().createAliPayOrder(servicePackageType,bindDeviceNum,deviceIdList,uuid,packageId,mMoney.toString(), currencySymbol,quantity, saleId,new IPayCallback() {
            @Override
            public void onSuccess(OrderInfo orderInfo) {
                dismissLoading();
                mOrderInfo = orderInfo;
                mOrderInfo.setPayStatus(0);

                // The server's amount wins. The strings are compared, so a local "9.90" against a
                // returned "12.00" replaces mMoney and the labels then show "￥12.00".
                if (!mOrderInfo.getPayMoney().toString().equals(mMoney.toString())) {
                    mMoney = mOrderInfo.getPayMoney();
                }

                // Locale.CHINA makes the formatting independent of the device locale.
                order_amount.setText(String.format(Locale.CHINA, mMoneyPriceFormat, mMoney.toString()));
                order_amount_tv.setText(String.format(Locale.CHINA, mMoneyPriceFormat, mMoney.toString()));

                order_ll.setVisibility(View.VISIBLE);
                layout_order_num.setVisibility(View.VISIBLE);
                order_num_tv.setText(mOrderInfo.getOrderNum());

                // The order is paid as soon as it is created. mOrderInfo stays set, so later taps
                // reuse this pay string rather than creating another order.
                payAlipay(mOrderInfo.getPayUrl());

                EventRecorder.recordActionCreateOrderCloudStorage(2, mMoney.toString(),
                        deviceIdList.size() > 0 ? deviceIdList.get(0) : "",1001);
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                showToast(error);
                // For code 1052 the pay button and order area are removed, so no further payment
                // can be started from this screen.
                if(code == 1052) {
                    findViewById(R.id.btn_pay).setEnabled(false);
                    findViewById(R.id.btn_pay).setVisibility(View.GONE);
                    order_ll.setVisibility(View.GONE);
                }
                EventRecorder.recordActionCreateOrderCloudStorage(2, mMoney.toString(),
                        deviceIdList.size() > 0 ? deviceIdList.get(0) : "",code);
                EventRecorder.recordCreateOrderFailed(CommonUtils.formatDeviceId(deviceIdList),"",packageId,mPayType,code);
            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param sigPay 订单信息
     */
    public void payAlipay(final String sigPay) {
        // payV2 is a blocking call, so it runs on a new thread and only the result map crosses
        // back through mHandler.
        Runnable payRunnable = () -> {
            EventRecorder.recordActionPayCloudStorageOrder("alipay",null, sigPay,"unkown");
            PayTask alipay = new PayTask(CloudPayNewActivity.this);
            Map<String, String> result = alipay.payV2(sigPay, true);
            Message msg = Message.obtain();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * payType 1 shows the order number row; any other value shows the account name row.
     */
    public void showOrderDetail(int payType) {
        if (payType == 1) {
            findViewById(R.id.layout_order_num).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_account_name).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_order_num).setVisibility(View.GONE);
            findViewById(R.id.layout_account_name).setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.btn_pay)
    public void onPayCheckOut() {
        Logger.i("tag","--->onPayCheckOut-start");
        // Taps within 3500 ms of the last accepted one are ignored, on top of the debounce in the
        // view binding.
        if (NoDoubleClickUtil.isDoubleClick(3500)) {
            Logger.i("tag","--->onPayCheckOut--DoubleClick");
            return;
        }
        // PayPal requests a fresh server order on every accepted tap. When the extras have no
        // deviceId, a null list is sent rather than an empty one.
        if (mPayType == 2){
            List<String> ids = new ArrayList<>();
            if (!TextUtils.isEmpty(bundle.getString("deviceId", ""))) {
                ids.add(bundle.getString("deviceId", ""));
            }else{
                ids =null;
            }
            createPaymentOrder(mMoney.toString(), mPayType,1,packageId,ids,currencySymbol);
        }else{
            // Alipay creates an order only once and afterwards retries payment with the stored pay
            // string.
            if(null==mOrderInfo){
                createAliPayOrder();
            }else{
                payAlipay(mOrderInfo.getPayUrl());
                Logger.i("tag","--->支pay: PayUrl:"+mOrderInfo.getPayUrl());
            }
        }
    }

    /**
     * serverTime and productId arrive from onPayCheckOut as 1 and packageId. The uuid is read from
     * the intent extras again rather than from the uuid field.
     */
    private void createPaymentOrder(String amountDue, int paymentType, int serverTime, String productId, List<String> imeiList,String currency) {
        showLoading();
        FenrofenUser.getInstance().createPaymentOrder(servicePackageType,amountDue, paymentType, serverTime, productId, imeiList, currency,bundle.getString("uuid",""),
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoading();
                        // Only a response beginning with "http" is treated as the checkout URL;
                        // anything else just ends loading with no message.
                        if (!TextUtils.isEmpty(response) && response.startsWith("http")) {

                            Bundle bundle = new Bundle();
                            bundle.putString("url", response);
                            bundle.putBoolean("subscribe", false);
                            bundle.putInt("servicePackageType",servicePackageType);
                            // Request code 100 is what onActivityResult matches to handle the
                            // checkout outcome.
                            start2ActivityForResult(PaypalCheckoutActivity.class, bundle, 100);

                        }

                    }

                    @Override
                    public void onError(int code, String error) {
                        dismissLoading();
                        showToast(R.string.apple_pay_create_order_failed);
                    }
                });
    }


    /**
     * Always two decimal places; for example 3.5 gives "3.50" and 0.1 gives "0.10".
     */
    public static String doubleToString(double num) {
        //使用0.00不足位补0
        return new DecimalFormat("0.00").format(num);
    }


    @Override
    public void finish() {
        // Every finish reports RESULT_OK with home fixed at 0. Callers tell the outcome apart by
        // payStatus, which is 1 only after an Alipay 9000 result.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("home",0);
        bundle.putInt("payStatus",payStatus);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PayPal checkout started with request code 100 that returns RESULT_OK is
        // handled; other results are ignored.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            if(data != null){
                Bundle extras = data.getExtras();
                if(extras != null){
                    int code = extras.getInt("code");
                    // Codes 1001 and 1213 forward the checkout's extras plus servicePackageType to
                    // CloudPaySuccessActivity and close this screen. CloudPaySuccessNewActivity is
                    // not used on this path.
                    if(code == 1001 || code == 1213){
                        extras.putInt("servicePackageType",servicePackageType);
                        Intent intent = new Intent(CloudPayNewActivity.this, CloudPaySuccessActivity.class);
                        intent.putExtras(extras);
                        startActivity(intent);
                        finish();
                    }else{
                        String revierMsg;
                        // Code 1212 shows the review message, with the word "Paypal" replaced when
                        // mPayType is 6. Any other code shows the generic payment-failed message.
                        // Either message appears in a dialog that only dismisses.
                        if(code == 1212){
                            revierMsg = getString(R.string.pay_paypal_review);
                            if(mPayType == 6){
                                revierMsg = revierMsg.replace("Paypal", "yooMoney");
                            }
                        }else{
                            revierMsg = getString(R.string.apple_pay_payment_failed);
                        }
                        DialogUtils.showConfirmDialog(CloudPayNewActivity.this, revierMsg, (dialog, which) -> dialog.dismiss());
                    }
                }
            }
        }
    }
}
