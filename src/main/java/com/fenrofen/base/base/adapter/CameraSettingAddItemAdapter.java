/*
 * Binds camera-setting rows from CameraSettingAddItemBean items, each showing an image, a title,
 * and either a switch or a "more" arrow. Toggling a switch is reported to OnItemCheckClickListener
 * with the row position, the button and its new state, while plain row clicks come through the
 * base adapter's item click listener. setData swaps the whole list and redraws every row.
 */
package com.fenrofen.base.base.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class CameraSettingAddItemAdapter extends BaseAdapter<CameraSettingAddItemBean> {

    /**
     * Optional; it is checked for null on every toggle, so it can be set before or after rows are
     * bound.
     */
    private OnItemCheckClickListener onItemCheckClickListener;

    public CameraSettingAddItemAdapter(List<CameraSettingAddItemBean> listData, int inLayoutId) {
        super(listData, inLayoutId);
    }

    public CameraSettingAddItemAdapter(int inLayoutId) {
        super(new ArrayList<>(), inLayoutId);
    }

    /**
     * Stored by reference, so later changes to the list need another notify to appear; null is
     * allowed and shows no rows.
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
        ImageView ivMore = (ImageView) holder.getView(R.id.iv_more);
        GeneralGlideShowUtil.toImgShow(ivPic, itemBean.getPicRes());
        tvTitle.setText(itemBean.getTitle());
        // Switch and arrow are never both shown: a switch row hides the arrow, and otherwise the
        // switch is hidden and the arrow depends on the UI type.
        if (itemBean.isShowSwitch()) {
            switchButton.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
            // The listener left from an earlier bind of this recycled view is removed before the
            // value is applied, so setChecked reports nothing.
            switchButton.setOnCheckedChangeListener(null);
            setSwitch(switchButton, itemBean.isSwitchValue());
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (onItemCheckClickListener != null) {
                        // position is the row index captured when this view was bound.
                        onItemCheckClickListener.onClick(position, buttonView, isChecked);
                    }
                }
            });
        } else {
            switchButton.setVisibility(View.GONE);
            // For the UI types tested here the arrow stays hidden too, so such rows show neither a
            // switch nor an arrow.
            if (CustomUiManager.getUIType() == 19 || CustomUiManager.getUIType() == 998 || CustomUiManager.isLaxihub()) {
                ivMore.setVisibility(View.GONE);
            } else {
                ivMore.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The state is applied while the button is disabled, and the button is enabled again
     * afterwards, so it always ends enabled whatever it was before.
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
     * positionList is the row index within this adapter's list.
     */
    public interface OnItemCheckClickListener {
        void onClick(int positionList, CompoundButton buttonView, boolean isChecked);
    }

}
