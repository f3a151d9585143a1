/*
 * Renders a list of SettingItemInfo choices and highlights the row whose value equals the current
 * selection. BaseQuickAdapter calls convert for each row, and convert compares the row's value
 * with selectInfo to pick a background and a text color. A selected row uses the custom ids from
 * setSelectColor when they are nonzero and built-in defaults when they are 0. setItem only swaps
 * the selection; rows change only when the adapter is told to redraw them.
 */
package com.fenrofen.base.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.R;
import com.fenrofen.base.R2;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

public class ItemSelectSecondAdapter extends BaseQuickAdapter<SettingItemInfo, ItemSelectSecondAdapter.ItemViewHolder> {


    private SettingItemInfo selectInfo;
    /**
     * 0 means the default selected background is used. A real resource id is never 0.
     */
    private int bgDrawableId = 0;
    private int textColorId = 0;
    
    public ItemSelectSecondAdapter(Context mContext, SettingItemInfo selectInfo) {
        super(R.layout.item_com_setting_second);
        // mContext is inherited from the base adapter; convert needs it to load drawables and
        // colors.
        this.mContext = mContext;
        this.selectInfo = selectInfo;
    }

    public ItemSelectSecondAdapter(Context mContext, SettingItemInfo selectInfo, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        this.selectInfo = selectInfo;
    }

    @Override
    protected void convert(ItemViewHolder holder, SettingItemInfo info) {
        holder.tv_item.setText(info.getName());
        // Both branches set both background and color, so a recycled holder never keeps the
        // highlight of an earlier row.
        if (info.getValue() == selectInfo.getValue()) {
            if (bgDrawableId != 0) {
                holder.rl_content.setBackground(mContext.getDrawable(bgDrawableId));
            } else {
                holder.rl_content.setBackground(mContext.getDrawable(R.drawable.bg_btn_middle_tink_main_color_radius10));
            }
            if (textColorId != 0) {
                holder.tv_item.setTextColor(mContext.getResources().getColor(textColorId));
            } else {
                holder.tv_item.setTextColor(mContext.getResources().getColor(R.color.color_main));
            }
        } else {
            // Unselected rows always get the white background and dark text, whatever
            // setSelectColor was given.
            holder.rl_content.setBackground(mContext.getDrawable(R.drawable.bg_btn_white_radius10));
            holder.tv_item.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
        }
    }

    public void setItem(SettingItemInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    /**
     * Each id falls back on its own. For example, (someBg, 0) gives a custom background with the
     * default main text color.
     */
    public void setSelectColor(int bgDrawableId, int textColorId) {
        this.bgDrawableId = bgDrawableId;
        this.textColorId = textColorId;
    }


    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_item)
        TextView tv_item;
        @BindView(R2.id.rl_content)
        View rl_content;

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
