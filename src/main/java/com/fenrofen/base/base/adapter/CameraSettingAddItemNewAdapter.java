/*
 * Binds CameraSettingAddItemBean rows that show the bean's second picture, a title and, for beans
 * that ask for one, a switch. Switch changes reach OnItemCheckClickListener with the row position,
 * the button and the new state, while row clicks use the base adapter's item click listener.
 * Unlike CameraSettingAddItemAdapter it has no arrow view, so rows without a switch show only the
 * picture and the title.
 */
package com.fenrofen.base.base.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class CameraSettingAddItemNewAdapter extends BaseAdapter<CameraSettingAddItemBean> {

    /**
     * Optional; a null listener simply drops toggle reports.
     */
    private OnItemCheckClickListener onItemCheckClickListener;

    public CameraSettingAddItemNewAdapter(List<CameraSettingAddItemBean> listData, int inLayoutId) {
        super(listData, inLayoutId);
    }

    public CameraSettingAddItemNewAdapter(int inLayoutId) {
        super(new ArrayList<>(), inLayoutId);
    }

    /**
     * Replaces the list reference and rebinds all rows; null shows an empty list.
     */
    public void setData(List<CameraSettingAddItemBean> list) {
        mListData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, CameraSettingAddItemBean itemBean, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switch_button);
        ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
        // The picture comes from getPicRes2, not getPicRes as in the other camera-setting
        // adapters.
        GeneralGlideShowUtil.toImgShow(ivPic, itemBean.getPicRes2());
        tvTitle.setText(itemBean.getTitle());
        if (itemBean.isShowSwitch()) {
            switchButton.setVisibility(View.VISIBLE);
            // The value is applied before the listener is replaced. The listener from a previous
            // bind is removed first, so setChecked reports nothing.
            switchButton.setOnCheckedChangeListener(null);
            setSwitch(switchButton, itemBean.isSwitchValue());
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (onItemCheckClickListener != null) {
                        // position is the row index as it was when this view was bound.
                        onItemCheckClickListener.onClick(position, buttonView, isChecked);
                    }
                }
            });
        } else {
            // Hidden explicitly because a recycled view may have shown a switch for a previous
            // item.
            switchButton.setVisibility(View.GONE);
        }
    }

    /**
     * The button always ends enabled once the state has been applied.
     */
    public void setSwitch(SwitchButton switchButton, boolean isChecked) {
        switchButton.setEnabled(false);
        switchButton.setChecked(isChecked);
        switchButton.setEnabled(true);
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener onItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener;
    }

    public interface OnItemCheckClickListener {
        void onClick(int positionList, CompoundButton buttonView, boolean isChecked);
    }

}
