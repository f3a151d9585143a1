/*
 * Lists SettingItemInfo rows and shows a check mark on the row whose value equals the selected
 * item's value. iconType picks the check drawable, and itemType decides whether a description line
 * may show. The setters change state without notifying, so callers refresh the list afterwards.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

public class ItemSelectAdapter extends BaseQuickAdapter<SettingItemInfo, BaseViewHolder> {

    private int iconType = 0;
    private int itemType = 0;
    private SettingItemInfo selectInfo;

    public ItemSelectAdapter(Context context, SettingItemInfo settingItemInfo) {
        super(R.layout.item_com_setting2);
        mContext = context;
        selectInfo = settingItemInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingItemInfo item) {
        ImageView ivCheck = helper.getView(R.id.iv_check);
        TextView tvDes = helper.getView(R.id.tv_item_des);
        helper.setText(R.id.tv_item, item.getName());
        // iconType 1 uses ic_sumbit_n, and any other value, including the default 0, uses
        // ic_mode_selected.
        ivCheck.setImageResource(iconType == 1 ? R.drawable.ic_sumbit_n : R.drawable.ic_mode_selected);
        // The description shows only with itemType 1 and non-empty text; the text is still set
        // while it is hidden.
        tvDes.setVisibility(itemType == 1 && !TextUtils.isEmpty(item.getDes()) ? View.VISIBLE : View.GONE);
        tvDes.setText(item.getDes());
        // Rows are matched by value, so two items with the same value both show the mark, and with
        // no selected item none does. INVISIBLE keeps the icon's space so the row's layout does
        // not shift.
        boolean selected = selectInfo != null && item.getValue() == selectInfo.getValue();
        ivCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public void setItem(SettingItemInfo settingItemInfo) {
        selectInfo = settingItemInfo;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
