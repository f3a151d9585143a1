/*
 * Renders SettingItemInfo choices, highlights the row whose value equals the selection, and can
 * add an icon to the left of each label. convert sets the fixed selected or unselected colors. It
 * then takes des for the selected row or des2 for the others and looks that name up as a drawable
 * in the app's package. A found drawable is drawn at 24dp with 8dp padding. setItem changes the
 * selection without refreshing rows.
 */
package com.fenrofen.base.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.R;
import com.fenrofen.base.R2;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

public class ItemSelectTeaseAdapter extends BaseQuickAdapter<SettingItemInfo, ItemSelectTeaseAdapter.ItemViewHolder> {


    private SettingItemInfo selectInfo;
    
    public ItemSelectTeaseAdapter(Context mContext, SettingItemInfo selectInfo) {
        super(R.layout.item_com_setting_second);
        // Sets the inherited context that convert uses for resources.
        this.mContext = mContext;
        this.selectInfo = selectInfo;
    }

    public ItemSelectTeaseAdapter(Context mContext, SettingItemInfo selectInfo, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        this.selectInfo = selectInfo;
    }

    @Override
    protected void convert(ItemViewHolder holder, SettingItemInfo info) {
        holder.tv_item.setText(info.getName());
        // Both branches set background and color, so recycled rows never keep an earlier
        // highlight.
        if (info.getValue() == selectInfo.getValue()) {
            holder.rl_content.setBackground(mContext.getDrawable(R.drawable.bg_btn_middle_tink_main_color_radius10));
            holder.tv_item.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else {
            holder.rl_content.setBackground(mContext.getDrawable(R.drawable.bg_btn_white_radius10));
            holder.tv_item.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
        }

        String des = info.getDes();
        String des2 = info.getDes2();
        // The selected row shows the icon named by des and every other row the one named by des2,
        // so each row shows a separate icon for the selected and unselected state.
        if (info.getValue() != selectInfo.getValue()) {
            des = des2;
        }
        // The icon is cleared first so that a recycled row whose name is empty, or names no
        // drawable, shows no icon left over from before.
        holder.tv_item.setCompoundDrawables(null, null, null, null);
        if (!TextUtils.isEmpty(des)) {
            // getIdentifier returns 0 when no drawable has that name; the row then stays without
            // an icon.
            int resId = mContext.getResources().getIdentifier(des, "drawable", mContext.getPackageName());
            if (resId != 0) {
                Drawable drawable = mContext.getDrawable(resId);
                if (drawable != null) {
                    int wh = DisplayUtil.dip2px(mContext, 24);
                    // setCompoundDrawables draws with the drawable's own bounds, so explicit 24dp
                    // square bounds are needed for it to show at that size.
                    drawable.setBounds(0, 0, wh, wh);
                    holder.tv_item.setCompoundDrawables(drawable, null, null, null);
                    holder.tv_item.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 8));
                }
            }
        }
    }

    public void setItem(SettingItemInfo selectInfo) {
        this.selectInfo = selectInfo;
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
