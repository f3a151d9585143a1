/*
 * Binds each traffic purchase order to a row of text views through the base adapter's
 * onBindViewHolder, which hands over the row's holder and its order. Callers fill the list either
 * through a constructor or through setData, which redraws every row. Each row shows the order
 * number, the traffic amount or the unlimited label, the validity in days, the pay time, the
 * amount paid and a pay-status label.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.TrafficOrderBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrafficOrderAdapter extends BaseAdapter<TrafficOrderBean.OrderListDTO> {
    public TrafficOrderAdapter(List<TrafficOrderBean.OrderListDTO> listData, int layoutId) {
        super(listData, layoutId);
    }

    public TrafficOrderAdapter(int layoutId) {
        super(new ArrayList<>(), layoutId);
    }

    /**
     * Keeps a reference to the caller's list, not a copy, then asks for every row to be redrawn.
     */
    public void setData(List<TrafficOrderBean.OrderListDTO> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, TrafficOrderBean.OrderListDTO data, int position) {
        TextView tv_order_id = (TextView) holder.getView(R.id.tv_order_id);
        TextView tv_packet_number = (TextView) holder.getView(R.id.tv_packet_number);
        TextView tv_packet_validity = (TextView) holder.getView(R.id.tv_packet_validity);
        TextView tv_pay_time = (TextView) holder.getView(R.id.tv_pay_time);
        TextView tv_pay_number = (TextView) holder.getView(R.id.tv_pay_number);
        TextView tv_pay_type = (TextView) holder.getView(R.id.tv_pay_type);
        tv_order_id.setText(mContext.getString(R.string.cloud_pay_order_number) + data.getOrderNum());
        // Flag value 1 shows the unlimited label instead of an amount; any other value falls to
        // quantity plus unit, e.g. quantity 10 with package "G" gives "10GB".
        if (data.getUnlimited() == 1) {
            tv_packet_number.setText(mContext.getString(com.dormelin.weeye.R.string.traffic_lots_of));
        } else {
            tv_packet_number.setText(data.getTrafficQuantity() + getTrafficUnit(data.getTrafficPackage()));
        }
        // The resource format string is filled with the day count AppUtil derives from the meal
        // type and meal quantity.
        tv_packet_validity.setText(String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_days), AppUtil.getPacketToDays(data.getMealType(), data.getMealQuantity())));
        // payDate is a numeric string parsed to long before formatting; an empty value leaves the
        // pay-time view untouched, and a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(data.getPayDate())) {
            tv_pay_time.setText(TimeUtil.toNYRSFM(Long.parseLong(data.getPayDate())));
        }
        // Builds the paid-title text, a colon, the currency symbol and the amount, e.g. symbol "$"
        // and money 9.9 end in ":$9.9".
        tv_pay_number.setText(mContext.getString(R.string.cloud_pay_success_title) + ":" + data.getCurrencySymbol() + data.getPayMoney());
        // Pay type 100 selects the exchange label; every other pay type shows the paid label.
        if (data.getPayType() == 100) {
            tv_pay_type.setText(mContext.getString(R.string.com_already_exchange));
        } else {
            tv_pay_type.setText(mContext.getString(R.string.cloud_order_status_payed));
        }
    }

    /**
     * Only "g" in either case maps to GB; every other value maps to MB.
     */
    private String getTrafficUnit(String trafficPackage) {
        if (trafficPackage.equalsIgnoreCase("g")) {
            return "GB";
        } else {
            return "MB";
        }
    }
}
