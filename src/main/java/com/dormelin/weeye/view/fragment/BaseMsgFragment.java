/*
 * Runs a message list with a multi-select edit mode and swipe-to-delete, leaving loading, row taps
 * and deletion to subclasses. Each row's child-click handler takes one of three paths: it toggles
 * a checkbox, turns a row tap into a checkbox toggle while editing, or passes the item's data to
 * handleItemClick. Selection lives only in each item's isSelected flag. updateBottomUI rescans
 * dataList after every change and reports to the OnSelectListener whether anything is selected.
 * Both the swipe menu and delete() end in deleteMsgList.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.BaseRecyclerViewFragment;
import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.OnSelectListener;
import com.dormelin.weeye.view.adapter.IMultiChoose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseMsgFragment<E, T extends BaseMultiSelectBean<E>> extends BaseRecyclerViewFragment<T>
        implements IListEdit {

    /**
     * Told through onExistSelected; true is sent only when the state changes to "something
     * selected", while false is sent on every rescan that finds nothing.
     */
    private OnSelectListener listener;
    /**
     * Last state reported as true, so repeated selections send onExistSelected(true) only once
     * until the selection empties again.
     */
    private boolean isExistSelected;
    /**
     * Stored for subclasses through setEditableCallback; nothing in this class calls it.
     */
    protected EditableCallback editableCallback;

    @Override
    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers the child-click handler only after super.initData, because it calls a method
        // on the adapter field.
        initItemClick();
    }

    private void initItemClick() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<T>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position) {
                // Checkbox branch: reads the checked state, flips both the widget and the item
                // flag, then rescans. Example: an unchecked row with nothing else selected becomes
                // checked, isSelected becomes true, and the listener gets true.
                if (view.getId() == R.id.ll_checkbox) {
                    CheckBox checkBox = view.findViewById(R.id.checkbox);
                    boolean isSelected = checkBox.isChecked();
                    T t = adapter.getItem(position);
                    checkBox.setChecked(!isSelected);
                    // The item flag, not the widget, is what getSelectedList and updateBottomUI
                    // read.
                    t.isSelected = !isSelected;
                    selectOrUnselectOne(t.isSelected);
                } else if (view.getId() == R.id.layout) {
                    //处于编辑状态
                    if (((IMultiChoose) adapter).enableMultiChoose()) {
                        View ivTipView = view.findViewById(R.id.iv_tip);
                        // While editing, a row whose tip icon is visible cannot be selected by
                        // tapping the row.
                        if (ivTipView != null && ivTipView.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        //点击item 就是点击checkbox
                        View checkBoxView = view.findViewById(R.id.ll_checkbox);
                        if (checkBoxView != null) {
                            // Re-enters this handler with the row's checkbox container, so a row
                            // tap acts exactly like a checkbox tap; rows without that container
                            // ignore the tap.
                            onItemChildClick(adapter, checkBoxView, position);
                        }
                    }
                    //正常状态交给子类处理
                    else {
                        T t = adapter.getItem(position);
                        // Outside edit mode the subclass gets the item's data payload, not the
                        // wrapper.
                        handleItemClick(t.data);
                    }
                }
            }
        });
    }

    /**
     * Receives the wrapped data of a row tapped outside edit mode.
     */
    protected abstract void handleItemClick(E data);

    @Override
    protected final BaseQuickAdapter.OnItemClickListener<T> getItemClickListener(List<T> dataList) {
        return null;
    }

    /**
     * Gets either a one-item list from the swipe menu or the non-empty selected list from
     * deleteSelectedMsg.
     */
    protected abstract void deleteMsgList(List<T> msgList);

    @Override
    protected void initView() {
        super.initView();
        initSwipe();
        // Shows the refresh spinner before getData so the list starts out looking like it is
        // loading.
        swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    private void initSwipe() {
        SwipeLayout.OnSwipeItemTouchListener swipeItemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();
        recyclerView.addOnItemTouchListener(swipeItemTouchListener);
        // The menu view's tag is expected to hold the row's item and is cast to T without a check;
        // an untagged menu does nothing.
        swipeItemTouchListener.setOnMenuClickListener(view -> {
            Object tag = view.getTag();
            if (tag != null) {
                T multiChooseBean = (T) tag;
                deleteMsgList(Collections.singletonList(multiChooseBean));
            }
        });
    }

    @Override
    protected void showLoading() {
        if (baseActivity != null)
            baseActivity.showLoading();
    }

    @Override
    protected void dismissLoading() {
        if (baseActivity != null)
            baseActivity.dismissLoading();
    }

    @Override
    protected View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView iv_empty_view_ic = emptyView.findViewById(R.id.iv_empty_view_ic);
        iv_empty_view_ic.setImageResource(R.drawable.ic_empty_view_no_messages);
        TextView empty_view_tip = emptyView.findViewById(R.id.tv_empty_view_tip);
        empty_view_tip.setText(R.string.com_nodata);
        return emptyView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void selectOrUnselectAll(boolean isSelect, boolean needRefresh) {
        selectAll(isSelect, needRefresh);
    }

    @Override
    public void showHideEditUI(boolean showEdit) {
        showOrHideEditUI(showEdit);
    }

    @Override
    public void delete() {
        deleteSelectedMsg();
    }

    @Override
    public void setEditableCallback(EditableCallback editableCallback) {
        this.editableCallback = editableCallback;
    }

    /**
     * Ignores the single toggled value and rescans the whole list via updateBottomUI.
     */
    private void selectOrUnselectOne(boolean isSelected) {
        updateBottomUI();
    }

    public void showOrHideEditUI(boolean isShow) {
        ((IMultiChoose) adapter).enableMultiChoose(isShow);
        // Pull-to-refresh is turned off while editing and back on when leaving edit mode.
        swipeRefreshLayout.setEnabled(!isShow);
    }

    private void updateBottomUI() {
        boolean isExistSelect = false;
        int size = dataList.size();
        // Stops at the first selected item; with items [false, true, false] the loop ends at index
        // 1.
        for (int i = 0; i < size; i++) {
            T t = dataList.get(i);
            if (t.isSelected) {
                isExistSelect = true;
                break;
            }
        }
        //有选中项
        if (isExistSelect) {
            if (!isExistSelected) {
                if (listener != null)
                    listener.onExistSelected(true);
                isExistSelected = true;
            }
        } else {
            //无选中项
            if (listener != null)
                listener.onExistSelected(false);
            isExistSelected = false;
        }
    }

    public void selectAll(boolean isSelectAll, boolean needRefresh) {
        for (T t : dataList) {
            // Items the subclass reports as not deletable keep their current flag, so select-all
            // never marks them.
            if (isCanBeDeleted(t))
                t.isSelected = isSelectAll;
        }
        // Without a refresh the checkboxes keep showing their old state until rebound, even though
        // the flags have changed.
        if (needRefresh)
            adapter.notifyDataSetChanged();
        updateBottomUI();
    }

    private List<T> getSelectedList() {
        // Returns null rather than an empty list when nothing is selected.
        List<T> selectedList = null;
        for (T t : dataList) {
            if (t.isSelected) {
                if (selectedList == null) {
                    selectedList = new ArrayList<>();
                }
                selectedList.add(t);
            }
        }
        return selectedList;
    }

    public void deleteSelectedMsg() {
        List<T> selectedList = getSelectedList();
        // With nothing selected, deleteMsgList is not called at all.
        if (selectedList != null)
            deleteMsgList(selectedList);
    }

    /**
     * Consulted only by selectAll; single taps select any row.
     */
    protected abstract boolean isCanBeDeleted(T t);
}
