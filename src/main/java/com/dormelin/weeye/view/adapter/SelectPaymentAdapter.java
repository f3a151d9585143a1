/*
 * Lists payment options from BaseItemInfo entries. Each row shows the name with its icon, a check
 * mark taken from the item's own check flag, a discount label, an optional description and a fog
 * overlay on disabled options. Clicking an enabled row goes through checkItem, which clears every
 * check flag, sets the clicked one, records the position and refreshes the list before the
 * ItemClickListener hears of it. Clicking a disabled row only shows a toast. setGoogleEnable
 * switches the enabled state of type 3 items and refreshes, so the fog and the click behaviour
 * follow it.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.dormelin.weeye.R;

import java.util.List;

public class SelectPaymentAdapter extends RecyclerView.Adapter<SelectPaymentAdapter.ViewHolder> {

    private final Context context;
    private ItemClickListener itemClickListener;
    private final List<BaseItemInfo> itemList;
    /**
     * getSelectItem returns this value, and only checkItem changes it, so it stays 0 until a click
     * even if the items' own check flags mark another row.
     */
    private int mSelectedPosition = 0;   //默认第一个价格选中

    public SelectPaymentAdapter(Context context, List<BaseItemInfo> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_payment, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The absolute position is captured in pos, so both the lookup and the click handler use
        // the index held at bind time.
        int pos = holder.getAbsoluteAdapterPosition();
        BaseItemInfo info = itemList.get(pos);
        holder.tvPayment.setText(info.getName());
        // The item's icon resource is drawn at the start of the text at its intrinsic size.
        holder.tvPayment.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), info.getIconRes(), null), null, null, null);

        // The check image follows the item's flag, not mSelectedPosition.
        if (info.isCheck()) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select);
        }

        // Both conditions are needed: for example, a list holding a single type 2 item hides the
        // label, and with two items the label shows on the type 2 one.
        if (itemList.size() > 1 && info.getType() == 2) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }

        // An empty or null description hides the view, so no blank line is left.
        if (TextUtils.isEmpty(info.getDes())) {
            holder.tvDes.setVisibility(View.GONE);
        } else {
            holder.tvDes.setVisibility(View.VISIBLE);
            holder.tvDes.setText(info.getDes());
        }

        // The fog marks a disabled option, and for such a row the click handler below shows a
        // toast instead of selecting it.
        if (info.isEnable()) {
            holder.bgFog.setVisibility(View.GONE);
        } else {
            holder.bgFog.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(view -> {
            // The enabled flag is read from the item at click time, not at bind time.
            if (info.isEnable()) {
                // checkItem runs before the listener, so a listener calling getSelectItem sees the
                // new position.
                checkItem(pos);
                if (itemClickListener != null) {
                    itemClickListener.onClick(pos);
                }
            } else {
                CommonUtils.showToast(context.getString(R.string.cloud_single_purchase_only));
            }

        });
    }

    public void setGoogleEnable(boolean enable) {
        for (BaseItemInfo itemInfo : this.itemList) {
            // Only type 3 items are changed, and all others keep their enabled state.
            if (itemInfo.getType() == 3) {
                itemInfo.setEnable(enable);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Leaves exactly one item checked. The position must be inside the list, or the get call
     * throws.
     */
    public void checkItem(int position) {
        mSelectedPosition = position;
        for (BaseItemInfo item : itemList) {
            item.setCheck(false);
        }
        itemList.get(position).setCheck(true);
        // A full refresh is used because the row that was checked before can be anywhere in the
        // list.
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
        /**
         * Holds the same view as the inherited itemView field that it hides.
         */
        private final View itemView;
        private final TextView tvPayment;
        private final TextView tvDiscount;
        private final TextView tvDes;
        private final ImageView ivCheck;

        private final View bgFog;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            bgFog = itemView.findViewById(R.id.bg_fog);
            tvPayment = itemView.findViewById(R.id.tv_payment);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            tvDes = itemView.findViewById(R.id.tv_des);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    public interface ItemClickListener {
        void onClick(int itemPos);
    }
}
