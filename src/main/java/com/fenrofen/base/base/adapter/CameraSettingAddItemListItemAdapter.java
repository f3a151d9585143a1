/*
 * Binds the inner rows shown by CameraSettingAddItemListAdapter, turning each
 * CameraSettingAddItemBean into a title with its picture as a left drawable, plus either a switch
 * or an arrow. Switch toggles go to OnItemCheckClickListener with the row index inside this list,
 * and row clicks go through the base adapter's item click listener. The outer adapter sets both
 * listeners and adds its own group index.
 */
package com.fenrofen.base.base.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;
import com.fenrofen.base.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class CameraSettingAddItemListItemAdapter extends BaseAdapter<CameraSettingAddItemBean> {

    /**
     * Null until set; toggles are dropped while it is null.
     */
    private OnItemCheckClickListener onItemCheckClickListener;

    public CameraSettingAddItemListItemAdapter(List<CameraSettingAddItemBean> listData, int inLayoutId) {
        super(listData, inLayoutId);
    }

    public CameraSettingAddItemListItemAdapter(int inLayoutId) {
        super(new ArrayList<>(), inLayoutId);
    }

    /**
     * Stored by reference and all rows are redrawn; null shows no rows.
     */
    public void setData(List<CameraSettingAddItemBean> list) {
        mListData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, CameraSettingAddItemBean itemBean, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow);
        SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switch_button);
        // Relies on mContext, which the base onCreateViewHolder sets before any bind. getPicRes
        // must be a valid drawable resource id, because getDrawable throws
        // Resources.NotFoundException otherwise.
        Drawable drawable = mContext.getResources().getDrawable(itemBean.getPicRes());
        // The drawable is placed left of the text at its intrinsic size, so the row needs no
        // separate image view.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvTitle.setText(itemBean.getTitle());
        // Exactly one of the switch and the arrow is visible on each row.
        if (itemBean.isShowSwitch()) {
            switchButton.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.GONE);
            // The listener from this view's previous bind is removed before the value is set,
            // so setChecked does not report a change for another item.
            switchButton.setOnCheckedChangeListener(null);
            setSwitch(switchButton, itemBean.isSwitchValue());
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (onItemCheckClickListener != null) {
                        // position is this row's index inside its group, as captured at bind time.
                        onItemCheckClickListener.onClick(position, buttonView, isChecked);
                    }
                }
            });
        } else {
            switchButton.setVisibility(View.GONE);
            ivArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button always ends enabled once the state is applied, whatever its previous enabled
     * state was.
     */
    public void setSwitch(SwitchButton switchButton, boolean isChecked) {
        switchButton.setEnabled(false);
        switchButton.setChecked(isChecked);
        switchButton.setEnabled(true);
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener onItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener;
    }

    /**
     * positionItem is the index within this adapter's list, not the index of the outer group.
     */
    public interface OnItemCheckClickListener {
        void onClick(int positionItem, CompoundButton buttonView, boolean isChecked);
    }

}
