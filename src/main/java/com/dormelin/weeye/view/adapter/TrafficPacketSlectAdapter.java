/*
 * Shows purchasable traffic packages as cards and marks one card, chosen by position, as selected.
 * The selected position lives in the index field, starting at 0. setIndex, setData and
 * setDataAndIndex change the index, the list or both, then redraw every row so the previous
 * highlight is cleared. Each bind sets the card's visibility, its selection look, the traffic
 * amount, the currency and price, and for discounted items the original price and a percent-off
 * label.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.ArithUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrafficPacketSlectAdapter extends BaseAdapter<TrafficPacketBean.PackageListDTO> {

    /**
     * Position of the highlighted card; 0 selects the first item by default, and a value outside
     * the list's range highlights no card.
     */
    private int index = 0;

    public TrafficPacketSlectAdapter(int layoutId) {
        super(new ArrayList<>(), layoutId);
    }

    public TrafficPacketSlectAdapter(List<TrafficPacketBean.PackageListDTO> listData, int layoutId) {
        super(listData, layoutId);
    }

    public void setData(List<TrafficPacketBean.PackageListDTO> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and the selection with a single redraw, so the new list is not drawn
     * against the old index in between.
     */
    public void setDataAndIndex(List<TrafficPacketBean.PackageListDTO> mListData, int index) {
        this.mListData = mListData;
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, TrafficPacketBean.PackageListDTO data, int position) {
        View rl_container = holder.getView(R.id.rl_container);
        TextView tv_traffic_packet_number = (TextView) holder.getView(R.id.tv_traffic_packet_number);
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        TextView tv_price_unit = (TextView) holder.getView(R.id.tv_price_unit);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        ImageView iv_selected_v = (ImageView) holder.getView(R.id.iv_selected_v);
        RelativeLayout rl_original_price = (RelativeLayout) holder.getView(R.id.rl_original_price);
        TextView tv_original_price_unit = (TextView) holder.getView(R.id.tv_original_price_unit);
        TextView tv_original_price = (TextView) holder.getView(R.id.tv_original_price);
        TextView tv_original_time = (TextView) holder.getView(R.id.tv_original_time);
        TextView tv_discount = (TextView) holder.getView(R.id.tv_discount);
        // Type "0" hides the card container; an empty or any other type shows it, and the else
        // branch undoes a hide left on a reused holder.
        if (!TextUtils.isEmpty(data.getType()) && data.getType().equals("0")){
            rl_container.setVisibility(View.GONE);
        }else {
            rl_container.setVisibility(View.VISIBLE);
        }
        // Only the card at index gets the main-color border and the check mark; every other card
        // gets the gray border and hides the check, which also clears a reused holder's old
        // selection.
        if (index == position) {
            rl_container.setBackgroundResource(R.drawable.bg_btn_line_and_middle_main_color_radius10);
            iv_selected_v.setVisibility(View.VISIBLE);
        } else {
            rl_container.setBackgroundResource(R.drawable.bg_btn_line_gray_a_radius10);
            iv_selected_v.setVisibility(View.GONE);
        }
        // For discounted unlimited packages with meal type "m", this amount text is replaced
        // further down by the monthly label.
        if (data.getUnlimited() == 1) {
            tv_traffic_packet_number.setText(mContext.getString(R.string.traffic_lots_of));
        } else {
            tv_traffic_packet_number.setText(data.getQuantity() + getTrafficUnit(data.getTrafficPackage()));
        }
        tv_price_unit.setText(data.getCurrencySymbol());
        tv_original_price_unit.setText(data.getCurrencySymbol());
        // This branch needs isDiscountSale true and a non-empty discountMoney text; otherwise the
        // original-price block is hidden and tv_date is shown again, undoing the hide a reused
        // holder may carry.
        if (data.isDiscountSale() && !TextUtils.isEmpty(data.getDiscountMoney().toString())) {
            rl_original_price.setVisibility(View.VISIBLE);
            tv_discount.setVisibility(View.VISIBLE);
            if (data.getUnlimited() == 1) {
                // Only an unlimited package whose meal type is "m" in either case hides the
                // validity date and switches the amount to the monthly label.
                if (data.getMealType().equalsIgnoreCase("m")){
                    tv_date.setVisibility(View.GONE);
                    tv_traffic_packet_number.setText(mContext.getString(R.string.com_monthly));
                }
            }
            tv_original_price.setText(data.getMoney().toString());
            tv_price.setText(data.getDiscountMoney().toString());
            // The label chains the helpers: money minus discountMoney, divided by money, then
            // multiplied by "100", with "%off" appended; for money 10 and discountMoney 8 that
            // reads (10 - 8) / 10 * 100, shown as 20%off.
            tv_discount.setText(ArithUtil.multiplication(ArithUtil.division(ArithUtil.subtraction(data.getMoney().toString(),
                    data.getDiscountMoney().toString()),data.getMoney().toString(),2, 1),"100",0,1) + "%off");
        } else {
            rl_original_price.setVisibility(View.GONE);
            tv_date.setVisibility(View.VISIBLE);
            tv_price.setText(data.getMoney().toString());
        }

        // tv_date text is set on every bind, even while hidden, with AppUtil's day count inserted
        // into the validity format string.
        tv_date.setText(String.format(Locale.CHINA, mContext.getString(R.string.com_validity_m)
                , "" + AppUtil.getPacketToDays(data.getMealType(), data.getMealQuantity())));
        // The same period text fills both the current-price row and the original-price row.
        String text = AppUtil.getPacketToText(data.getMealType(), data.getMealQuantity(), mContext);
        tv_time.setText(text);
        tv_original_time.setText(text);
    }

    /**
     * "g" in either case yields GB; any other value yields MB.
     */
    private String getTrafficUnit(String trafficPackage) {
        if (trafficPackage.equalsIgnoreCase("g")) {
            return "GB";
        } else {
            return "MB";
        }
    }
}
