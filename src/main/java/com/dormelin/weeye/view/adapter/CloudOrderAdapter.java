/*
 * Shows a list of OrderInfo records, one item_order row each, filling the text with the order
 * number, validity, device package label, period, dates and price. The constructor fixes a default
 * currency symbol from the signed-in user's country code. setServicePackageType decides whether
 * validity_tv shows storage time or an AI package label. convert runs for each row the base
 * adapter binds, reading only the item, those two settings and string resources, and it sets every
 * text and visibility it touches, because holders are reused across items.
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

public class CloudOrderAdapter extends BaseQuickAdapter<OrderInfo, CloudOrderAdapter.CloudOrderHolder> {
    /**
     * Used for most string lookups in convert. Some lookups go through the base adapter's mContext
     * instead.
     */
    private final Context context;
    /**
     * Prefix used when an order carries no usable symbol of its own: U+FFE5 when the country code
     * is exactly "CN", "$" otherwise.
     */
    private final String defaultSymbol;
    /**
     * Holds the same symbol followed by a %s placeholder. convert does not read it.
     */
    String mMoneyPriceFormat;
    /**
     * Chooses what validity_tv shows. The value 1 gives an AI package label; any other value,
     * including the default 0, gives the formatted storage time.
     */
    private int servicePackageType = 0;

    public CloudOrderAdapter(Context context, OrderFragment shareFragment) {
        super(R.layout.item_order);
        this.context = context;
        // equals is case-sensitive, so "cn" takes the dollar branch. A null user info or country
        // code throws NullPointerException here.
        if (FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("CN")) {
            mMoneyPriceFormat = "\uffe5%s";
            defaultSymbol = "\uffe5";
        } else {
            mMoneyPriceFormat = "$%s";
            defaultSymbol = "$";
        }
    }

    /**
     * Only rows bound after this call see the new value; the method itself triggers no rebind.
     */
    public void setServicePackageType(int servicePackageType) {
        this.servicePackageType = servicePackageType;
    }

    @Override
    protected void convert(CloudOrderHolder viewHolder, OrderInfo item) {
        viewHolder.tv_service_checkout.setText(mContext.getString(R.string.cloud_service_checkout) + ":");
        viewHolder.tv_order_number.setText(mContext.getString(R.string.cloud_pay_order_number) + "  " + item.getOrderNum());
        // Locale.CHINA keeps digit formatting the same whatever the device locale. The storage
        // time fills the resource string's placeholder.
        String totalLen = String.format(Locale.CHINA, mContext.getString(R.string.cloud_recorder_server_format), item.getStorageTime());
        String serverTime = totalLen;
        // Service package type 1 shows the AI package label instead of the storage time
        if (servicePackageType == 1) {
            // AI type 2 selects the high grade label; every other value, including 0, selects the
            // normal label.
            if (item.getPackageAiType() == 2) {
                serverTime = context.getString(R.string.ai_plan_high_grade);
            } else {
                serverTime = context.getString(R.string.service_purchase_normal_ai);
            }
        }
        viewHolder.validity_tv.setText(serverTime);
        // Exactly 1 and 10 devices have their own labels. Any other count, for example 3 or 0,
        // falls through to the five-device label.
        if (item.getBindDeviceNum() == 1) {
            viewHolder.package_type_tv.setText(context.getString(R.string.cloud_service_single_vip));
        } else if (item.getBindDeviceNum() == 10) {
            viewHolder.package_type_tv.setText(context.getString(R.string.cloud_service_ten_vip));
        } else {
            viewHolder.package_type_tv.setText(context.getString(R.string.cloud_service_five_vip));
        }
        int countServer = item.getServerTime();
        // A subscription wins outright. Otherwise the meal type decides. "M" uses the plural
        // months string with serverTime when serverTime is above 1, and the singular string with 1
        // otherwise, so 0 or a negative also shows 1. "Y" works the same way for years, so "Y"
        // with 3 uses the years string with 3. "S" always shows 1 season, with a space unless the
        // device language is "zh". Any other type shows 1 day. A null meal type on a
        // non-subscription order throws NullPointerException.
        String serverDetail = item.isSubscription() ? context.getString(R.string.apple_pay_monthly_subscription) : item.getMealType().equals("M")
                ?
                (countServer > 1 ? String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_months), countServer) : String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_month), 1))
                : item.getMealType().equals("S")
                ?
                Locale.getDefault().getLanguage().equals("zh") ? "1" + mContext.getString(R.string.cloud_service_season) : "1 " + mContext.getString(R.string.cloud_service_season)
                :
                item.getMealType().equals("Y") ? (countServer > 1 ? String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_years), countServer) :
                        String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_year), 1))
                        :
                        String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_days), 1);
        viewHolder.cloud_mount_tv.setText(serverDetail);

        try {
            // The create date is read as UTC text without a zone suffix and shown in the device
            // zone. A value ending T08:00:00 shows 16:00:00 on a device at UTC+8.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = fmt.parse(item.getCreateDate());
            fmt.applyPattern("yyyy-MM-dd HH:mm:ss");
            fmt.setTimeZone(TimeZone.getDefault());
            viewHolder.order_create_tv.setText(fmt.format(date));
        } catch (Exception e) {
            // On a parse failure order_create_tv is left untouched, so it keeps whatever it showed
            // before.
            e.printStackTrace();
        }
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Same conversion as the create date, but here a failure clears pay_tv instead of
            // leaving its previous text.
            Date date = fmt.parse(item.getPayDate());
            fmt.applyPattern("yyyy-MM-dd HH:mm:ss");
            fmt.setTimeZone(TimeZone.getDefault());
            viewHolder.pay_tv.setText(fmt.format(date));
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.pay_tv.setText("");
        }
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // getServerEndTime is taken as epoch milliseconds. With no zone set, the formatter
            // uses the device's default zone.
            String payTime = fmt.format(new Date(item.getServerEndTime()));
            viewHolder.order_end_tv.setText(payTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These four visibilities are fixed for every row and reapplied on each bind.
        viewHolder.rl_expiration_time.setVisibility(View.GONE);
        viewHolder.rl_package_type.setVisibility(View.VISIBLE);

        // The pay time row is always shown, the create time row never
        viewHolder.pay_rl.setVisibility(View.VISIBLE);
        viewHolder.create_time_rl.setVisibility(View.GONE);
        String currency = defaultSymbol;
        // The order's own symbol is used unless it is null, empty or the literal text "null".
        if (!TextUtils.isEmpty(item.getCurrencySymbol()) && !"null".equals(item.getCurrencySymbol())) {
            currency = item.getCurrencySymbol();
        }

        // The amount is appended unformatted. A pay money of 9.9 with no symbol on a non-CN
        // account shows $9.9.
        String payMoney = currency + item.getPayMoney();
        viewHolder.cloud_price_tv.setText(payMoney);
    }


    /**
     * Its fields are filled by CloudOrderAdapter$CloudOrderHolder_ViewBinding. As a non-static
     * inner class, each holder keeps a reference to its adapter.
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
