/*
 * Shows a list of YooItemInfo choices with a name, an icon and a radio-style check mark. Tapping
 * an enabled row clears every item's check flag, sets it on the tapped item, records its position
 * and redraws all rows, then tells the listener. A disabled row only shows a toast. getSelectItem
 * reports the last recorded position.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.YooItemInfo;

import java.util.List;

public class SelectYooMoneyAdapter extends RecyclerView.Adapter<SelectYooMoneyAdapter.ViewHolder> {

    private final Context context;
    private final List<YooItemInfo> itemList;
    private ItemClickListener itemClickListener;
    /**
     * Starts at 0 whether or not item 0 is checked, and changes only through checkItem; it is
     * never derived from the items' check flags.
     */
    private int mSelectedPosition = 0;

    public SelectYooMoneyAdapter(Context context, List<YooItemInfo> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_yoo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured by the click lambda, so a tap acts on the position from the last bind.
        int pos = holder.getAbsoluteAdapterPosition();
        final YooItemInfo info = itemList.get(pos);
        holder.tvPayment.setText(info.getName());
        holder.ivIcon.setImageResource(info.getIconRes());
        if (info.isCheck()) {
            holder.ivCheck.setImageResource(R.drawable.ic_checkbox_circle_mid_p);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_checkbox_circle_mid_n);
        }
        holder.itemView.setOnClickListener(view -> {
            if(info.isEnable()){
                checkItem(pos);
                if (itemClickListener != null) {
                    itemClickListener.onClick(pos);
                }
            }else{
                CommonUtils.showToast(context.getString(R.string.cloud_single_purchase_only));
            }
        });
    }

    /**
     * Also callable from outside; position must be a valid index, or get throws after every flag
     * has already been cleared. For example, with three items and position 2, items 0 and 1 end
     * unchecked and item 2 checked, and notifyDataSetChanged redraws every row so the old mark
     * disappears.
     */
    public void checkItem(int position) {
        mSelectedPosition = position;
        for (YooItemInfo info : itemList) {
            info.setCheck(false);
        }
        itemList.get(position).setCheck(true);
        notifyDataSetChanged();
    }

    public int getSelectItem() {
        return mSelectedPosition;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvPayment;
        private final ImageView ivCheck;
        private final View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvPayment = itemView.findViewById(R.id.tv_payment);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    public interface ItemClickListener {
        void onClick(int position);
    }

}
