/*
 * Shows a device's timer list with multi-select deletion, adding through a result launcher, and a
 * save prompt on back when anything changed. Timers come from the fragment arguments into
 * timerList. A sorted JSON snapshot of them is kept in originalListStr, and getDataList wraps
 * timerList into dataList for the adapter. Edit mode is switched by EventEdit from the event bus
 * or by the delete flow. chosenList holds the selected rows and enables the bottom delete bar. On
 * back, dataList is serialized the same way and compared with the snapshot to decide between
 * saving and finishing.
 */
package com.fenrofen.device.receptacle.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.base.BaseRecyclerViewFragment;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.device.R;
import com.fenrofen.device.common.adapter.IMultiChoose;
import com.fenrofen.device.common.callback.EditableCallback;
import com.fenrofen.device.databinding.FragmentReceptacleTimerBinding;
import com.fenrofen.device.jingle.adapter.ReceptacleTimerAdapter;
import com.fenrofen.device.receptacle.entity.ReceptacleTimer;
import com.fenrofen.device.receptacle.entity.ReceptacleTimerWithMultiSelect;
import com.fenrofen.device.receptacle.event.EventEdit;
import com.fenrofen.device.receptacle.event.EventTimerList;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows are ReceptacleTimerWithMultiSelect wrappers; the wrapped ReceptacleTimer is reached through
 * their data field.
 */
public class ReceptacleTimerFragment extends BaseRecyclerViewFragment<ReceptacleTimerWithMultiSelect> {
    private static final String KEY_TIMER = "data";
    private static final String KEY_SN = "sn";

    /**
     * Snapshot of the timers as they arrived, built by getDataStr; it is null when the arguments
     * carried no list or an empty one.
     */
    private String originalListStr = null;

    /**
     * Registered during field initialization so the launcher exists before the fragment starts. A
     * returned timer is appended to timerList and getData rebuilds dataList from it, so an added
     * timer makes isDataChanged true.
     */
    private final ActivityResultLauncher<Intent> timerAddLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                        return;
                    }
                    ReceptacleTimer data = result.getData().getParcelableExtra("data");
                    if (data != null) {
                        // Creates the list when the arguments held none, so adding to an initially
                        // missing list still works.
                        if (timerList == null) {
                            timerList = new ArrayList<>();
                        }
                        timerList.add(data);
                        getData();
                    }
                }
            }
    );

    private FragmentReceptacleTimerBinding viewBinding;
    private ArrayList<ReceptacleTimerWithMultiSelect> chosenList;//被选中的闹钟列表
    private EditableCallback editableCallback;//控制编辑按钮在父界面的显示状态
    /**
     * While true, getDataList skips rebuilding so that selections and chosenList stay aligned with
     * the visible rows.
     */
    private boolean isInEdit;
    private ArrayList<ReceptacleTimer> timerList;//闹钟原始列表
    /**
     * Read from the arguments under KEY_SN and passed unchanged to setReceptacleTimerList.
     */
    private String sn;

    /**
     * Timers and sn travel in the arguments Bundle, so they come back when the fragment is
     * recreated; a null list leaves timerList null in initData.
     */
    public static ReceptacleTimerFragment newInstance(String sn, ArrayList<ReceptacleTimer> timerList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_TIMER, timerList);
        args.putString(KEY_SN, sn);
        ReceptacleTimerFragment fragment = new ReceptacleTimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            timerList = bundle.getParcelableArrayList(KEY_TIMER);
            sn = bundle.getString(KEY_SN);
        }

        // Taken before any add or delete, so it reflects the state on entry.
        originalListStr = getDataStr(timerList);

        super.initData();
    }

    /**
     * Each timer is turned into JSON and the strings are sorted, so list order does not count. For
     * example [B, A] and [A, B] give the same string. A null or empty list returns null, so an
     * empty start and a fully deleted list compare equal.
     */
    private String getDataStr(List<ReceptacleTimer> timerList) {
        String nowDataStr = null;
        if (timerList != null && !timerList.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (ReceptacleTimer timer : timerList) {
                list.add(JSON.toJSONString(timer));
            }
            Collections.sort(list);
            nowDataStr = list.toString();
        }
        return nowDataStr;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_receptacle_timer;
    }

    @Override
    protected void initView() {
        // The binding must exist before initBottomView and updateBottomUI read it.
        viewBinding = FragmentReceptacleTimerBinding.bind(requireView());
        super.initView();
        initBottomView();
        // The spinner is shown here and stopped at the end of getDataList.
        swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        DividerItemDecoration divider = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this.context, R.drawable.shape_list_divider));
        recyclerView.addItemDecoration(divider);
    }

    private void initBottomView() {
        // The bar is enabled only while chosenList is non-empty (see updateBottomUI), so this
        // click always gets a non-empty selection.
        viewBinding.rlBottom.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(chosenList);
            }
        });
        //子类化一个list，在添加或者删除数据时，更新底部UI
        chosenList = new ArrayList<ReceptacleTimerWithMultiSelect>() {
            // Only add(E) and remove(Object) refresh the bar; clear and addAll are inherited
            // unchanged, which is why selectOrUnselectAll calls updateBottomUI itself.
            @Override
            public boolean add(ReceptacleTimerWithMultiSelect timer) {
                boolean result = super.add(timer);
                if (result) {
                    updateBottomUI();
                }
                return result;
            }

            @Override
            public boolean remove(@Nullable Object timer) {
                boolean result = super.remove(timer);
                if (result) {
                    updateBottomUI();
                }
                return result;
            }
        };
        updateBottomUI();//更新一次
    }

    public void setEditableCallback(EditableCallback editableCallback) {
        this.editableCallback = editableCallback;
    }

    /**
     * Reports to the parent whether any rows exist, so editing is offered only for a non-empty
     * list.
     */
    private void updateEditBtn() {
        if (editableCallback != null) {
            editableCallback.callback(!dataList.isEmpty());
        }
    }


    /**
     * 用于全选/取消全选
     * 调用者:
     * 1、进入或者退出编辑界面 {@link #eventCallback(Object)}
     */
    public void selectOrUnselectAll(boolean isSelectAll, boolean refreshAdapter) {
        // Sets every row flag, then rebuilds chosenList to match: it becomes empty, or holds all
        // rows when selecting all. Passing refreshAdapter false skips the redraw when the caller
        // refreshes the adapter itself.
        for (ReceptacleTimerWithMultiSelect jingleBellEntity : dataList) {
            jingleBellEntity.isSelected = isSelectAll;
        }
        chosenList.clear();
        if (isSelectAll) {
            chosenList.addAll(dataList);
        }

        if (refreshAdapter) {
            adapter.notifyDataSetChanged();
        }

        updateBottomUI();
    }

    private void updateBottomUI() {
        if (!chosenList.isEmpty()) {
            // Enabling happens only on the change from disabled; disabling runs unconditionally.
            if (!viewBinding.rlBottom.tvDelete.isEnabled()) {
                viewBinding.rlBottom.tvDelete.setEnabled(true);
                viewBinding.rlBottom.vDelete.setEnabled(true);
                viewBinding.rlBottom.rlBottom.setEnabled(true);
            }
        } else {
            viewBinding.rlBottom.tvDelete.setEnabled(false);
            viewBinding.rlBottom.vDelete.setEnabled(false);
            viewBinding.rlBottom.rlBottom.setEnabled(false);
        }
    }

    /**
     * 显示隐藏编辑需要的UI
     *
     * @param notifyActivity 是否通知activity
     */
    private void showHideEditUI(boolean isShow, boolean notifyActivity) {
        // notifyActivity is false when the change came from the activity (eventCallback), so the
        // activity is not told about its own request. The activity is called back with false,
        // which keeps the calls from looping.
        isInEdit = isShow;

        if (isShow) {
            ((IMultiChoose) adapter).enableMultiChoose(true);
            viewBinding.rlBottom.rlBottom.setVisibility(View.VISIBLE);
        } else {
            ((IMultiChoose) adapter).enableMultiChoose(false);
            viewBinding.rlBottom.rlBottom.setVisibility(View.GONE);
        }

        //编辑时禁用下拉刷新
        swipeRefreshLayout.setEnabled(!isShow);

        //通知activity
        if (notifyActivity && activity instanceof ReceptacleTimerActivity) {
            ((ReceptacleTimerActivity) activity).showHideEditUI(isShow, false);
        }
    }

    private void showDeleteDialog(List<ReceptacleTimerWithMultiSelect> list) {
        CommonUtils.showDlg(activity,
                getString(R.string.alert_tips),
                getString(R.string.alert_delete),
                getString(R.string.com_ok), (dialog, which) -> {
                    // Deletion runs before leaving edit mode, so the rows are gone by the time
                    // multi-choose is turned off.
                    dialog.dismiss();
                    deleteTimers(list);
                    showHideEditUI(false, true);
                },
                getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, true);
    }

    private void deleteTimers(List<ReceptacleTimerWithMultiSelect> list) {
        // Wrappers leave dataList and their wrapped timers leave timerList, matched by equality;
        // without the second step a later getData would rebuild the deleted rows from timerList.
        dataList.removeAll(list);
        if (timerList != null) {
            for (ReceptacleTimerWithMultiSelect timer : list) {
                timerList.remove(timer.data);
            }
        }
        updateEditBtn();
    }

    @Override
    protected BaseQuickAdapter<ReceptacleTimerWithMultiSelect, BaseViewHolder> createAdapter(ArrayList<ReceptacleTimerWithMultiSelect> data) {
        ReceptacleTimerAdapter adapter = new ReceptacleTimerAdapter(data);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<ReceptacleTimerWithMultiSelect>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<ReceptacleTimerWithMultiSelect, ? extends BaseViewHolder> baseQuickAdapter,
                                         View view, int position) {
                if (view.getId() == R.id.ll_checkbox) {
                    // The checkbox state is read before it is toggled: a checked box means the row
                    // is leaving the selection, an unchecked one means it is joining. The view and
                    // the row's isSelected flag are then flipped together.
                    CheckBox checkbox = view.findViewById(R.id.checkbox);
                    boolean isCheck = checkbox.isChecked();
                    ReceptacleTimerWithMultiSelect timer = baseQuickAdapter.getItem(position);
                    if (isCheck) {
                        chosenList.remove(timer);
                    } else {
                        chosenList.add(timer);
                    }
                    checkbox.setChecked(!isCheck);
                    timer.isSelected = !isCheck;
                } else if (view.getId() == R.id.layout) {
                    if (((IMultiChoose) adapter).enableMultiChoose()) {//进入编辑状态，不处理
                        return;
                    }
                    ReceptacleTimer timer = baseQuickAdapter.getItem(position).data;
                    showToast("修改 " + timer);
                }

            }
        });
        return adapter;
    }

    @Override
    protected void getDataList(BaseQuickAdapter<ReceptacleTimerWithMultiSelect, BaseViewHolder> adapter,
                               List<ReceptacleTimerWithMultiSelect> dataList, SwipeRefreshLayout swipeRefreshLayout) {

        // Refreshing is turned off here, but the spinner still has to be stopped.
        if (isInEdit) {
            this.swipeRefreshLayout.setRefreshing(false);
            return;
        }

        dataList.clear();
        // A null result from translate leaves dataList empty after the clear above.
        List<ReceptacleTimerWithMultiSelect> newDataList = ReceptacleTimerWithMultiSelect.Companion.translate(timerList);
        if (newDataList != null) {
            dataList.addAll(newDataList);
        }
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
        // Runs after every rebuild, so the parent's edit button follows the current row count.
        updateEditBtn();
    }

    @Override
    protected View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_receptacle_timer, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_view_tip)).setText(R.string.no_data);
        // The empty-state button starts the same add flow as toAdd.
        Button btnOpen = emptyView.findViewById(R.id.btn_empty_view);
        btnOpen.setText("添加");
        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAdd();
            }
        });
        return emptyView;
    }

    @Override
    protected BaseQuickAdapter.OnItemClickListener<ReceptacleTimerWithMultiSelect> getItemClickListener(List<ReceptacleTimerWithMultiSelect> dataList) {
        // No whole-row click listener is supplied; row taps go through the child-click listener
        // set in createAdapter.
        return null;
    }

    @Override
    protected Class<?> enableEventBus() {
        // Subscribes this fragment to EventEdit, which is why eventCallback can cast without
        // checking.
        return EventEdit.class;
    }

    @Override
    protected void eventCallback(Object event) {
        EventEdit eventEdit = (EventEdit) event;

        // Events that arrive before the adapter exists are ignored. On leaving edit mode,
        // selections are cleared without a separate redraw, and showHideEditUI is called with
        // notifyActivity false because the event came from outside.
        if (adapter != null) {
            ((ReceptacleTimerAdapter) adapter).enableMultiChoose(eventEdit.isEdit());

            if (!eventEdit.isEdit()) {
                selectOrUnselectAll(false, false);
            }
            showHideEditUI(eventEdit.isEdit(), false);
        }

    }

    @Override
    protected void onBackPressed() {
        // Confirming saves, and setTimer finishes only on success; cancelling discards changes and
        // finishes.
        if (isDataChanged()) {
            CommonUtils.showDlg(context, getString(R.string.alert_tips), getString(R.string.alert_save_changes),
                    getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                            setTimer();
                        }
                    },
                    getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }, false);
        } else {
            finish();
        }
    }

    @Override
    protected boolean enableBackPressedCallback() {
        return true;
    }

    /**
     * 数据是否有改动
     */
    private boolean isDataChanged() {
        String nowData = getNowData();
        // TextUtils.equals treats two nulls as equal, so an empty list against an empty snapshot
        // counts as unchanged.
        return !TextUtils.equals(nowData, originalListStr);
    }

    /**
     * 获取当前页面的数据
     */
    private String getNowData() {
        // Built from dataList, which reflects deletions directly and additions through the rebuild
        // from timerList.
        List<ReceptacleTimer> nowList = ReceptacleTimerWithMultiSelect.Companion.toData(this.dataList);
        return getDataStr(nowList);
    }

    void toAdd() {
        // Returns early when the fragment is detached, before context is used for the Intent.
        if (getContext() == null) {
            return;
        }
        timerAddLauncher.launch(new Intent(context, ReceptacleTimerAddActivity.class));
    }

    /**
     * 保存闹钟数据
     */
    private void setTimer() {
        // The loading indicator is dismissed on both outcomes. On success, the saved list is
        // posted as EventTimerList before finishing. On error the screen stays open with its
        // edits, so the user can try again.
        showLoading();
        List<ReceptacleTimer> list = ReceptacleTimerWithMultiSelect.Companion.toData(this.dataList);
        showToast(list + "");
        FenrofenUser.getInstance().setReceptacleTimerList(sn, "-----timerList-----", new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                RxBus.getInstance().post(new EventTimerList(list));
                finish();
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                showToast(error);
            }
        });
    }
}
