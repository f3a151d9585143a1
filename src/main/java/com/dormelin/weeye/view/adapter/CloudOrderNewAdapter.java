/*
 * Shows OrderInfo records in item_order_new rows, an older layout's counterpart that adds a device
 * count and labels the package by billing period. The constructor picks the fallback currency
 * symbol from the user's country code. setServicePackageType selects the validity text, and
 * convert fills each recycled holder from one item, resetting every text and row visibility it
 * sets.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.OrderInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.fragment.OrderFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CloudOrderNewAdapter extends BaseQuickAdapter<OrderInfo, CloudOrderNewAdapter.CloudOrderHolder> {
    /**
     * Resolves most strings in convert. A few come from the base adapter's mContext.
     */
    private final Context context;
    /**
     * Used when the order lacks a symbol: U+FFE5 for country code "CN" exactly, "$" for anything
     * else.
     */
    private final String defaultSymbol;
    /**
     * The same symbol with a %s placeholder. convert does not read it.
     */
    String mMoneyPriceFormat;
    /**
     * The default here is 1, which does not trigger the AI label. Only 2 does, so the storage time
     * shows until a caller sets 2.
     */
    private int servicePackageType = 1;

    public CloudOrderNewAdapter(Context context, OrderFragment shareFragment) {
        super(R.layout.item_order_new);
        this.context = context;
        // Case-sensitive comparison. A null user info or country code throws NullPointerException.
        if (FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("CN")) {
            mMoneyPriceFormat = "\uffe5%s";
            defaultSymbol = "\uffe5";
        } else {
            mMoneyPriceFormat = "$%s";
            defaultSymbol = "$";
        }
    }

    /**
     * convert reads this at bind time, so already bound rows keep their text until bound again.
     */
    public void setServicePackageType(int servicePackageType) {
        this.servicePackageType = servicePackageType;
    }

    @Override
    protected void convert(CloudOrderHolder viewHolder, OrderInfo item) {
        viewHolder.tv_service_checkout.setText(mContext.getString(R.string.cloud_service_checkout) + ":");
        // Unlike the older adapter, only the raw order number is shown, with no label prefix.
        viewHolder.tv_order_number.setText(item.getOrderNum());
        // The count is converted to text by concatenation. Passing the int directly would make
        // setText treat it as a resource id.
        viewHolder.tv_device_number.setText(item.getBindDeviceNum() + "");
        String totalLen = String.format(Locale.CHINA, mContext.getString(R.string.cloud_recorder_server_format), item.getStorageTime());
        String serverTime = totalLen;
        // Service package type 2 shows the AI package label instead of the storage time
        if (servicePackageType == 2) {
            // AI type 2 gives the high grade label; any other value gives the normal one.
            if (item.getPackageAiType() == 2) {
                serverTime = context.getString(R.string.ai_plan_high_grade);
            } else {
                serverTime = context.getString(R.string.service_purchase_normal_ai);
            }
        }
        viewHolder.validity_tv.setText(serverTime);
        // Only subscription, "Y" and "M" set this label. Other meal types clear it, so a
        // recycled holder does not keep the label it last held.
        if (item.isSubscription()) {
            viewHolder.package_type_tv.setText(context.getString(R.string.apple_pay_monthly_subscription));
        } else if ("Y".equals(item.getMealType())) {
            viewHolder.package_type_tv.setText(context.getString(R.string.service_buy_one_year));
        } else if ("M".equals(item.getMealType())) {
            viewHolder.package_type_tv.setText(context.getString(R.string.service_buy_one_month));
        } else {
            viewHolder.package_type_tv.setText("");
        }
        int countServer = item.getServerTime();
        // No subscription check here. "M" and "Y" use plural strings with serverTime above 1 and
        // singular strings with 1 otherwise, so "M" with 6 shows the months string with 6 and "M"
        // with 0 shows 1 month. "S" shows 1 season, spaced unless the language is "zh". Other
        // types show 1 day. A null meal type throws NullPointerException even for subscriptions.
        String serverDetail = item.getMealType().equals("M") ? (countServer > 1 ? String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_months), countServer) : String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_month), 1)) : item.getMealType().equals("S") ? Locale.getDefault().getLanguage().equals("zh") ? "1" + mContext.getString(R.string.cloud_service_season) : "1 " + mContext.getString(R.string.cloud_service_season) : item.getMealType().equals("Y") ? (countServer > 1 ? String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_years), countServer) : String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_year), 1)) : String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_days), 1);

        viewHolder.cloud_mount_tv.setText(serverDetail);

        try {
            // UTC text without a zone suffix is reparsed and shown in device time. T08:00:00
            // becomes 16:00:00 at UTC+8. A failure leaves the earlier text in place.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = fmt.parse(item.getCreateDate());
            fmt.applyPattern("yyyy-MM-dd HH:mm:ss");
            fmt.setTimeZone(TimeZone.getDefault());
            viewHolder.order_create_tv.setText(fmt.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = fmt.parse(item.getPayDate());
            // The pay time uses slashes in its date part, unlike the dashes of the create and end
            // times. A failure clears the field.
            fmt.applyPattern("yyyy/MM/dd HH:mm:ss");
            fmt.setTimeZone(TimeZone.getDefault());
            viewHolder.pay_tv.setText(fmt.format(date));
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.pay_tv.setText("");
        }
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // The end time is read as epoch milliseconds and shown in the device's default zone.
            String payTime = fmt.format(new Date(item.getServerEndTime()));
            viewHolder.order_end_tv.setText(payTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The expiration row is hidden and the package row shown on every bind.
        viewHolder.rl_expiration_time.setVisibility(View.GONE);
        viewHolder.rl_package_type.setVisibility(View.VISIBLE);

        // The pay time row is always shown, the create time row never
        viewHolder.pay_rl.setVisibility(View.VISIBLE);
        viewHolder.create_time_rl.setVisibility(View.GONE);
        String currency = defaultSymbol;
        // The order's symbol is used only when it is non-empty and not the literal "null".
        if (!TextUtils.isEmpty(item.getCurrencySymbol()) && !"null".equals(item.getCurrencySymbol())) {
            currency = item.getCurrencySymbol();
        }

        // The amount is appended as is. An order with symbol "€" and pay money 12 shows €12.
        String payMoney = currency + item.getPayMoney();
        viewHolder.cloud_price_tv.setText(payMoney);
    }

    /**
     * Filled and cleared by CloudOrderNewAdapter$CloudOrderHolder_ViewBinding. Being non-static,
     * each holder references its adapter.
     */
    public class CloudOrderHolder extends BaseViewHolder {

        @BindView(R2.id.tv_service_checkout)
        public TextView tv_service_checkout;

        @BindView(R2.id.tv_order_number)
        public TextView tv_order_number;

        @BindView(R2.id.cloud_mount_tv)
        public TextView cloud_mount_tv;

        @BindView(R2.id.validity_tv)
        public TextView validity_tv;

        @BindView(R2.id.cloud_price_tv)
        public TextView cloud_price_tv;

        @BindView(R2.id.order_create_tv)
        public TextView order_create_tv;

        @BindView(R2.id.order_end_tv)
        public TextView order_end_tv;

        @BindView(R2.id.tv_package_type)
        public TextView package_type_tv;

        @BindView(R2.id.pay_tv)
        public TextView pay_tv;

        @BindView(R2.id.tv_device_number)
        public TextView tv_device_number;

        @BindView(R2.id.rl_expiration_time)
        public RelativeLayout rl_expiration_time;

        @BindView(R2.id.rl_package_type)
        public RelativeLayout rl_package_type;

        @BindView(R2.id.pay_rl)
        public RelativeLayout pay_rl;

        @BindView(R2.id.create_time_rl)
        public RelativeLayout create_time_rl;

        public CloudOrderHolder(View itemView) {
            super(itemView);
        }
    }
}
