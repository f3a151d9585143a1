/*
 * Binds setting options into rows of a selection list, marking the option whose value equals the
 * current selection. The caller passes the context and the first selection. setItem replaces the
 * selection, and setIconType picks which check drawable is used. Both are read only when convert
 * runs, and neither setter refreshes the list itself.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

public class ItemSelectTwoAdapter extends BaseQuickAdapter<SettingItemInfo, ItemSelectTwoAdapter.ItemViewHolder> {


    private int iconType = 0;
    private int itemType = 0;
    private SettingItemInfo selectInfo;


    /**
     * mContext is the base adapter's field, set here because convert needs it for the string
     * lookup.
     */
    public ItemSelectTwoAdapter(Context context,SettingItemInfo settingItemInfo) {
        super(R.layout.item_com_setting2);
        mContext = context;
        selectInfo = settingItemInfo;
    }

    @Override
    protected void convert(ItemViewHolder viewHold, SettingItemInfo item) {
        // iconType 0, 1 and 2 each choose a check drawable; any other value sets no image here.
        if(iconType == 0){
            viewHold.iv_check.setImageResource(R.drawable.ic_mode_selected);
        }else if(iconType == 1){
            viewHold.iv_check.setImageResource(R.drawable.ic_sumbit_n);
        }else if(iconType == 2){
            viewHold.iv_check.setImageResource(R.drawable.img_home_choice);
        }

        viewHold.tv_item.setText(item.getName());
        // An empty or null description is written as an empty string, so a recycled row does not
        // keep the previous item's text.
        if(!TextUtils.isEmpty(item.getDes())){
            viewHold.tvItemDes.setText(item.getDes());
        }else{
            viewHold.tvItemDes.setText("");
        }


        // The second description line is removed from the layout when empty rather than left
        // blank.
        if(!TextUtils.isEmpty(item.getDes2())){
            viewHold.tv_item_des2.setVisibility(View.VISIBLE);
            viewHold.tv_item_des2.setText(item.getDes2());
        }else{
            viewHold.tv_item_des2.setVisibility(View.GONE);
        }

        // selectInfo must not be null here. Only the matching option keeps the drawable chosen
        // above. For the other options, icon type 0 swaps in the unselected drawable and every
        // other type hides the mark. Example: with iconType 1 and a selection of value 2, rows
        // with value 2 show ic_sumbit_n and the rest show no mark.
        if(item.getValue() == selectInfo.getValue()){
            viewHold.iv_check.setVisibility(View.VISIBLE);
        }else{
            if(iconType == 0){
                viewHold.iv_check.setVisibility(View.VISIBLE);
                viewHold.iv_check.setImageResource(R.drawable.ic_mode_select);
            }else{
                viewHold.iv_check.setVisibility(View.GONE);
            }
        }

        // The light icon shows only on the row whose name equals the
        // device_black_night_vision_shimmer string resource; an item with a null name would throw
        // here.
        if(item.getName().equals(mContext.getString(R.string.device_black_night_vision_shimmer))){
            viewHold.iv_light.setVisibility(View.VISIBLE);
        }else{
            viewHold.iv_light.setVisibility(View.GONE);
        }

    }

    /**
     * Changes which value counts as selected; rows are redrawn only when the caller notifies the
     * adapter.
     */
    public void setItem(SettingItemInfo settingItemInfo){
        selectInfo = settingItemInfo;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item)
        TextView tv_item;
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.layout_item_with_des)
        View layoutItemWithDes;
        @BindView(R.id.tv_item_des)
        TextView tvItemDes;
        @BindView(R.id.tv_item_des2)
        TextView tv_item_des2;
        @BindView(R.id.iv_light)
        ImageView iv_light;

        public ItemViewHolder(View view) {
            super(view);

        }
    }

}
