/*
 * Renders KeyValue options as a selectable list using the item_hunt_setting layout. itemType picks
 * the row style. Styles 0 and 2 show the key in a single text and mark rows whose isCheck is true,
 * with 2 using the newer checkbox drawables. Style 1 shows the key as a title in the description
 * layout and marks the row whose value equals that of selectInfo. iconType picks the base check
 * image and decides whether unchecked rows show an empty circle (0) or hide the icon.
 */
package com.fenrofen.device.hunting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.device.R;

public class ItemCheckAdapter extends BaseQuickAdapter<KeyValue, ItemCheckAdapter.ItemViewHolder> {

    /**
     * Set through setIconType; 0, 1 and 2 choose a base icon, and other values leave whatever
     * image the recycled view already had.
     */
    private int iconType = 0;
    private int itemType = 0;  //1为带描述样式
    /**
     * Compared with each item only in style 1, so it must be non-null there; setItem replaces it
     * without refreshing.
     */
    private KeyValue selectInfo;


    public ItemCheckAdapter(Context context, KeyValue select) {
        super(R.layout.item_hunt_setting);
        mContext = context;
        selectInfo = select;
    }

    @Override
    protected void convert(ItemViewHolder holder, KeyValue item) {
        // Sets the base icon. The branches below replace it for checked rows in styles 0 and 2,
        // and for unchecked rows when iconType is 0, so a marked row in style 1 keeps this image.
        if (iconType == 0) {
            holder.iv_check.setImageResource(R.drawable.ic_mode_selected);
        } else if (iconType == 1) {
            holder.iv_check.setImageResource(R.drawable.ic_sumbit_n);
        } else if (iconType == 2) {
            holder.iv_check.setImageResource(R.drawable.img_home_choice);
        }

        if (itemType == 0) {
            holder.tv_item.setVisibility(View.VISIBLE);
            holder.layoutItemWithDes.setVisibility(View.GONE);
            holder.tv_item.setText(item.getKey());
            if (item.isCheck()) {
                holder.iv_check.setVisibility(View.VISIBLE);
                holder.iv_check.setImageResource(R.drawable.ic_checkbox_circle_small_p);
            } else if (iconType == 0) {
                holder.iv_check.setVisibility(View.VISIBLE);
                holder.iv_check.setImageResource(R.drawable.ic_checkbox_circle_small_n);
            } else {
                holder.iv_check.setVisibility(View.GONE);
            }
        } else if (itemType == 1) {
            holder.tv_item.setVisibility(View.GONE);
            holder.layoutItemWithDes.setVisibility(View.VISIBLE);
            holder.tvItemTitle.setText(item.getKey());
            // Values are compared with ==, and a match only makes the icon visible without
            // changing its image.
            if (item.getValue() == selectInfo.getValue()) {
                holder.iv_check.setVisibility(View.VISIBLE);
            } else if (iconType == 0) {
                holder.iv_check.setVisibility(View.VISIBLE);
                holder.iv_check.setImageResource(R.drawable.ic_checkbox_circle_small_n);
            } else {
                holder.iv_check.setVisibility(View.GONE);
            }
        } else if (itemType == 2) {
            holder.tv_item.setVisibility(View.VISIBLE);
            holder.layoutItemWithDes.setVisibility(View.GONE);
            holder.tv_item.setText(item.getKey());
            if (item.isCheck()) {
                holder.iv_check.setVisibility(View.VISIBLE);
                holder.iv_check.setImageResource(R.drawable.ic_checkbox_circle_small_new_p);
            } else if (iconType == 0) {
                holder.iv_check.setVisibility(View.VISIBLE);
                holder.iv_check.setImageResource(R.drawable.ic_checkbox_circle_small_new_n);
            } else {
                holder.iv_check.setVisibility(View.GONE);
            }
        }
    }

    public void setItem(KeyValue keyValue) {
        selectInfo = keyValue;
    }

    public void setIconType(int type) {
        iconType = type;
    }


    /**
     * A new type applies only when rows are bound again, so callers must notify the adapter.
     */
    public void setItemType(int type) {
        itemType = type;
    }


    public class ItemViewHolder extends BaseViewHolder {

        TextView tvItemTitle;
        TextView tvItemDes;
        ImageView iv_check;
        TextView tv_item;
        View layoutItemWithDes;

        /**
         * Child views are resolved once when the holder is created, so convert only updates them.
         */
        public ItemViewHolder(View view) {
            super(view);
            tv_item = view.findViewById(R.id.tv_item);
            iv_check = view.findViewById(R.id.iv_check);
            layoutItemWithDes = view.findViewById(R.id.layout_item_with_des);
            tvItemTitle = view.findViewById(R.id.tv_item_title);
            tvItemDes = view.findViewById(R.id.tv_item_des);
        }
    }

}
