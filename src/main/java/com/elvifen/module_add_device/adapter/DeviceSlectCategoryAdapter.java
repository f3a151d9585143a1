/*
 * Binds device categories into rows and marks the one whose position equals the stored index as
 * selected and bold. The selection lives only in the index field, so changing it needs setIndex
 * plus a refresh by the caller.
 */
package com.elvifen.module_add_device.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.add_device.DeviceMainType;

import java.util.List;

/**
 * Left column of the add-device picker: device categories, the selected one highlighted.
 */
public class DeviceSlectCategoryAdapter extends BaseAdapter<DeviceMainType> {

    /**
     * Adapter position of the selected category, compared with each row's position on bind.
     */
    private int index;

    public DeviceSlectCategoryAdapter(List<DeviceMainType> listData, int index, int inLayoutId) {
        super(listData, inLayoutId);
        this.index = index;
    }

    /**
     * Does not notify, so rows keep their old look until the caller refreshes them.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, DeviceMainType itemBean, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_category_name);
        tvName.setText(itemBean.getName());
        // With index 2, only the row at position 2 is selected and bold, and every other row is
        // reset to normal.
        boolean selected = position == index;
        tvName.setSelected(selected);
        // A null typeface with a style picks the default family in that style.
        tvName.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // Both the text and the whole row get the selected state, so selectors on either one
        // respond.
        holder.itemView.setSelected(selected);
    }
}
