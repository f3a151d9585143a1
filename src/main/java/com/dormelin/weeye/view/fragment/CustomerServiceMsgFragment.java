/*
 * Lists customer-service messages in a swipe-to-refresh list that supports multi-select editing.
 * Messages are fetched from FenrofenUser, each one is wrapped as unselected, and the editable
 * callback is told whether any exist. In edit mode, taps toggle selection and the select listener
 * hears whether anything is selected. Outside edit mode, a tap opens the conversation in
 * CustomerServiceActivity. showHideEditUI switches between the two modes and turns pull-to-refresh
 * off while editing.
 */
package com.dormelin.weeye.view.fragment;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.base.BaseRecyclerViewFragment;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.CustomerMsgForMultiSelect;
import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.OnSelectListener;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.adapter.CustomerMsgAdapter;
import com.dormelin.weeye.view.adapter.IMultiChoose;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceMsgFragment extends BaseRecyclerViewFragment<CustomerMsgForMultiSelect> implements IListEdit {

    private OnSelectListener onSelectListener;
    private EditableCallback editableCallback;

    public static CustomerServiceMsgFragment newInstance() {
        return new CustomerServiceMsgFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        // The refresh spinner is shown before the first load; both fetch outcomes hide it again.
        swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_swipe_refresh_recyclerview;
    }

    @Override
    protected BaseQuickAdapter<CustomerMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<CustomerMsgForMultiSelect> dataList) {
        return new CustomerMsgAdapter(dataList);
    }

    @Override
    protected void getDataList(BaseQuickAdapter<CustomerMsgForMultiSelect, BaseViewHolder> adapter,
                               List<CustomerMsgForMultiSelect> dataList, SwipeRefreshLayout frameLayout) {
        FenrofenUser.getInstance().getCustomerMsgList(new IBaseModelCallback<List<CustomerMessage>>() {
            @Override
            public void onSuccess(List<CustomerMessage> messages) {
                frameLayout.setRefreshing(false);
                // The list is rebuilt in place, because the adapter holds this same list; every
                // message starts unselected.
                dataList.clear();
                if (messages != null) {
                    for (CustomerMessage message : messages) {
                        dataList.add(new CustomerMsgForMultiSelect(message, false));
                    }
                }
                adapter.notifyDataSetChanged();
                if (editableCallback != null) {
                    // Reports whether there is anything to edit, so an empty result can disable
                    // editing.
                    editableCallback.callback(!dataList.isEmpty());
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // On failure the previous list stays as it was and only a toast is shown.
                frameLayout.setRefreshing(false);
                showToast(message);
            }
        });
    }

    @Override
    protected BaseQuickAdapter.OnItemClickListener<CustomerMsgForMultiSelect> getItemClickListener(List<CustomerMsgForMultiSelect> dataList) {
        return (adapter, view, position) -> {
            CustomerMsgForMultiSelect item = dataList.get(position);
            // In multi-choose mode a tap toggles selection and redraws just that row instead of
            // opening the message.
            if (((IMultiChoose) this.adapter).enableMultiChoose()) {
                item.isSelected = !item.isSelected;
                this.adapter.notifyItemChanged(position);
                notifySelected();
                return;
            }
            CustomerMessage message = item.data;
            int cloudType = 1;
            try {
                // A missing or non-numeric cloud type keeps the default 1, so "2" gives 2 while
                // "abc" or null gives 1.
                cloudType = Integer.parseInt(message.getCloudType());
            } catch (NumberFormatException ignored) {
            }
            CustomerServiceActivity.start(context, message.getCustomerNo(), message.getWorkOrderNo(), cloudType,
                    message.getBrand(), message.getLicenseId(), message.getTp());
        };
    }

    private void notifySelected() {
        if (onSelectListener == null) {
            return;
        }
        // ORs across all items, so a single selected message is enough, and an empty list reports
        // false.
        boolean existSelected = false;
        for (CustomerMsgForMultiSelect item : dataList) {
            existSelected |= item.isSelected;
        }
        onSelectListener.onExistSelected(existSelected);
    }

    @Override
    public void setEditableCallback(EditableCallback editableCallback) {
        this.editableCallback = editableCallback;
    }

    @Override
    public void setSelectListener(OnSelectListener selectListener) {
        this.onSelectListener = selectListener;
    }

    @Override
    public void selectOrUnselectAll(boolean isSelectedAll, boolean notifyDataSetChange) {
        for (CustomerMsgForMultiSelect item : dataList) {
            item.isSelected = isSelectedAll;
        }
        // Callers may skip the full redraw when they refresh the rows themselves.
        if (notifyDataSetChange) {
            adapter.notifyDataSetChanged();
        }
        notifySelected();
    }

    @Override
    public void showHideEditUI(boolean isEdit) {
        ((IMultiChoose) adapter).enableMultiChoose(isEdit);
        // Pull-to-refresh is disabled while editing and re-enabled when editing ends.
        swipeRefreshLayout.setEnabled(!isEdit);
    }
}
