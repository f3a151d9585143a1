/*
 * Binds key-value entries into selectable rows, taking each row's selection from the entry's own
 * check flag. itemType chooses the row form. Form 0 shows the key with a mark whose look depends
 * on iconType. Form 1 shows the value and also colours the text by selection. The setters only
 * store values, and the row holder looks up its own views when it is created.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.entity.app_bean.StringKeyValue;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.device.R;

public class KeyStringAdapter extends BaseQuickAdapter<StringKeyValue, KeyStringAdapter.ItemViewHolder> {


    private int iconType = 0;
    private int itemType = 0;
    private StringKeyValue selectInfo;


    /**
     * mContext is the base adapter's field, needed by convert to resolve text colours in form 1.
     */
    public KeyStringAdapter(Context context, StringKeyValue settingItemInfo) {
        super(R.layout.item_language_setting);
        mContext = context;
        selectInfo = settingItemInfo;
    }

    @Override
    protected void convert(ItemViewHolder viewHold, StringKeyValue item) {
        // For itemType 0 and 1, every visible mark is overwritten below. This pick only shows
        // through for other itemType values, where nothing else in the row is set.
        if(iconType == 0){
            viewHold.iv_check.setImageResource(R.drawable.ic_mode_selected);
        }else if(iconType == 1){
            viewHold.iv_check.setImageResource(R.drawable.ic_sumbit_n);
        }else if(iconType == 2){
            viewHold.iv_check.setImageResource(R.drawable.img_home_choice);
        }


        // Form 0 hides layoutItemWithDes and shows the key. A checked entry always gets
        // ic_mode_selected. For an unchecked entry, iconType 0 draws ic_checkbox_circle_small_n
        // and any other iconType hides the mark.
        if(itemType == 0){
            viewHold.tv_item.setVisibility(View.VISIBLE);
            viewHold.layoutItemWithDes.setVisibility(View.GONE);
            viewHold.tv_item.setText(item.getKey());
            if(item.isCheck()){
                viewHold.iv_check.setVisibility(View.VISIBLE);
                viewHold.iv_check.setImageResource(R.drawable.ic_mode_selected);
            }else{
                if(iconType == 0){
                    viewHold.iv_check.setVisibility(View.VISIBLE);
                    viewHold.iv_check.setImageResource(R.drawable.ic_checkbox_circle_small_n);
                }else{
                    viewHold.iv_check.setVisibility(View.GONE);
                }
            }
        }else if(itemType == 1){
            // Form 1 shows the value instead of the key and marks a checked entry with
            // img_home_choice plus color_main text.
            viewHold.tv_item.setVisibility(View.VISIBLE);
            viewHold.tv_item.setText(item.getValue());
            if(item.isCheck()){
                viewHold.iv_check.setVisibility(View.VISIBLE);
                viewHold.iv_check.setImageResource(R.drawable.img_home_choice);
                viewHold.tv_item.setTextColor(ContextCompat.getColor(mContext,R.color.color_main));
            }else{
                // The text colour is reset to font_dark for unchecked entries, so a recycled row
                // loses the highlight.
                viewHold.iv_check.setVisibility(View.GONE);
                viewHold.tv_item.setTextColor(ContextCompat.getColor(mContext,R.color.font_dark));
            }
        }

    }

    /**
     * Like the other setters, this only stores the value; convert reads iconType and itemType on
     * the next bind.
     */
    public void setItem(StringKeyValue settingItemInfo){
        selectInfo = settingItemInfo;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public class ItemViewHolder extends BaseViewHolder {
        TextView tv_item;
        ImageView iv_check;
        TextView tvItemTitle;
        TextView tvItemDes;
        View layoutItemWithDes;

        /**
         * Views are found by id when the holder is created; an id missing from the layout leaves
         * its field null.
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
