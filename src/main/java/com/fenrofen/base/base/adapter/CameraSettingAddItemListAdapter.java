/*
 * Shows a list of groups, where each outer row holds a nested vertical RecyclerView whose items
 * are bound by CameraSettingAddItemListItemAdapter. Every bind of an outer row creates a fresh
 * inner adapter and layout manager for that group's list and wires the inner click and switch
 * callbacks to this adapter's listeners. Those callbacks add the outer row position and the item
 * bean, so a receiver gets the group index, the index inside the group and the item together.
 */
package com.fenrofen.base.base.adapter;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;
import com.fenrofen.base.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class CameraSettingAddItemListAdapter extends BaseAdapter<List<CameraSettingAddItemBean>> {

    private OnItemCheckClickListener onItemCheckClickListener;
    private OnItemItemClickListener onItemItemClickListener;

    public CameraSettingAddItemListAdapter(List<List<CameraSettingAddItemBean>> listData, int inLayoutId) {
        super(listData, inLayoutId);
    }

    public CameraSettingAddItemListAdapter(int inLayoutId) {
        super(new ArrayList<>(), inLayoutId);
    }

    /**
     * Stored by reference; each inner list is handed to its own inner adapter when its row is
     * bound.
     */
    public void setData(List<List<CameraSettingAddItemBean>> list) {
        mListData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, List<CameraSettingAddItemBean> itemBean, int position) {
        RecyclerView rvItem = (RecyclerView) holder.getView(R.id.rv_item);
        // mContext is available because the base onCreateViewHolder sets it before any bind. The
        // layout manager and adapter are replaced on every bind, so a recycled row never keeps the
        // previous group's items.
        rvItem.setLayoutManager(new LinearLayoutManager(mContext));
        // Inner rows always use the camera_setting_item4 layout, whatever layout this outer
        // adapter was built with.
        CameraSettingAddItemListItemAdapter cameraSettingAddItemAdapter = new CameraSettingAddItemListItemAdapter(itemBean, R.layout.camera_setting_item4);
        rvItem.setAdapter(cameraSettingAddItemAdapter);
        cameraSettingAddItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int positionItem) {
                // Called without a null check, so onItemItemClickListener must be set before an
                // inner row can be clicked. For example, tapping the third item of the second
                // group reports (1, 2, group.get(2)).
                onItemItemClickListener.onClick(position, positionItem, itemBean.get(positionItem));
            }
        });
        cameraSettingAddItemAdapter.setOnItemCheckClickListener(new CameraSettingAddItemListItemAdapter.OnItemCheckClickListener() {
            @Override
            public void onClick(int positionItem, CompoundButton buttonView, boolean isChecked) {
                // Same rule here: onItemCheckClickListener must be set before any inner switch can
                // be toggled.
                onItemCheckClickListener.onClick(position, positionItem, itemBean.get(positionItem), buttonView, isChecked);
            }
        });
    }

    /**
     * As in the inner adapter, the button ends enabled once its state is applied.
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
     * positionList indexes the group, and positionItem indexes the item inside that group.
     */
    public interface OnItemCheckClickListener {
        void onClick(int positionList, int positionItem, CameraSettingAddItemBean data, CompoundButton buttonView, boolean isChecked);
    }

    public void setOnItemItemClickListener(OnItemItemClickListener onItemItemClickListener) {
        this.onItemItemClickListener = onItemItemClickListener;
    }

    public interface OnItemItemClickListener {
        void onClick(int positionList, int positionItem, CameraSettingAddItemBean data);
    }

}
