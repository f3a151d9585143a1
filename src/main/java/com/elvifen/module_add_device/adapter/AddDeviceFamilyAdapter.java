/*
 * Shows families as selectable chips, with the name text as the chip. The row whose position
 * equals index gets a main-color background, main-color text and a visible check icon. Every other
 * row gets a gray style. CustomUiManager.isArenti() picks between two drawable and color sets for
 * both states. The list and mContext come from the BaseAdapter superclass, and setData swaps the
 * list in place.
 */
package com.elvifen.module_add_device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.FenrofenFamily;

import java.util.List;

public class AddDeviceFamilyAdapter extends BaseAdapter<FenrofenFamily> {

    /**
     * -1 matches no adapter position, so no chip is drawn as selected until an index is supplied.
     */
    private int index=-1;

    /**
     * Only stores the value; nothing here redraws, so chips change style when rows are next bound,
     * such as after setData or another notify.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public AddDeviceFamilyAdapter(List<FenrofenFamily> mListData, int layoutId) {
        super(mListData, layoutId);
    }

    /**
     * Replaces the inherited list reference and rebinds every row. index is not reset, so it still
     * marks the same position in the new list.
     */
    public void setData(List<FenrofenFamily> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    public AddDeviceFamilyAdapter(List<FenrofenFamily> mListData, int index, int layoutId) {
        super(mListData, layoutId);
        this.index = index;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, FenrofenFamily fenrofenFamily, int position) {
        TextView tvCategoryName = (TextView) holder.getView(R.id.tv_category_name);
        ImageView ivSelected = (ImageView) holder.getView(R.id.iv_selected_v);
        tvCategoryName.setText(fenrofenFamily.getFamilyName());
        // Selected chip: the background depends on the UI variant, but the text color and visible
        // check icon are the same for both.
        if (position == index) {
            if (CustomUiManager.isArenti()) {
                tvCategoryName.setBackgroundResource(R.drawable.bg_btn_middle_tink_main_color_radius10);
            } else {
                tvCategoryName.setBackgroundResource(R.drawable.bg_btn_line_and_middle_main_color_radius10);
            }
            tvCategoryName.setTextColor(mContext.getResources().getColor(R.color.color_main));
            ivSelected.setVisibility(View.VISIBLE);
        } else {
            // Unselected chip: each variant sets its own background and text color, and the check
            // icon is removed from layout with GONE.
            if (CustomUiManager.isArenti()) {
                tvCategoryName.setBackgroundResource(R.drawable.bg_btn_gray_f4_radius10);
                tvCategoryName.setTextColor(mContext.getResources().getColor(R.color.text_title));
            } else {
                tvCategoryName.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10);
                tvCategoryName.setTextColor(mContext.getResources().getColor(R.color.font_new_medium));
            }
            ivSelected.setVisibility(View.GONE);
        }
    }
}
