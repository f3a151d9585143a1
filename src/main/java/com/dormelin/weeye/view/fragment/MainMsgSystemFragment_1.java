/*
 * Shows the user's system messages in a pull-to-refresh list, with swipe-to-delete on single rows
 * and a multi-select edit mode whose bottom bar deletes the chosen rows. Messages come from
 * FenrofenUser.getSystemMessage, pass through translate into dataList, and deletions go through
 * deleteSystemMessage followed by a reload. Three RxBus subscriptions drive the screen: one
 * reloads the list, one leaves edit mode when an EditCancel carries this fragment's tag, and one
 * opens a motion or PIR sensitivity prompt for certain notifications. chosenList is shared by the
 * checkbox handler, select-all and the bottom bar, whose enabled state follows whether the list is
 * empty.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenrofen.base.base.BaseRecyclerViewFragment;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DeviceMangerUtils;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.SystemMessage;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISystemMessageCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.SystemMsgForMultiSelect;
import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.adapter.IMultiChoose;
import com.dormelin.weeye.view.adapter.SystemMsgAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The overridden selectOrUnselectAll, showHideEditUI and setEditableCallback let an outside caller
 * enter or leave edit mode, select everything and learn whether there is anything to edit.
 */
public class MainMsgSystemFragment_1 extends BaseRecyclerViewFragment<SystemMsgForMultiSelect> implements IListEdit {
    private static final String TAG = MainMsgSystemFragment_1.class.getSimpleName();
    /**
     * Matched against the tag of incoming EditCancel events, so cancels with any other tag are
     * ignored, and sent as the tag of every EditState this fragment posts.
     */
    private int editTag = 2;
    /**
     * While true, getDataList skips fetching, so a reload cannot replace the items the user is
     * selecting.
     */
    private boolean isInEdit = false;
    /**
     * Subscription to notification events; disposed by stopListenNewestMessage.
     */
    private Disposable subscribe;
    /**
     * Subscription to RefreshSystemMsg events.
     */
    private Disposable refresh;
    /**
     * Subscription to EditCancel events.
     */
    private Disposable disposable;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    View bottomV;
    @BindView(R.id.v_delete)
    View deleteImg;
    @BindView(R.id.tv_delete)
    TextView deleteTv;

    /**
     * Messages checked in edit mode. It is assigned in initBottomView, which initView runs before
     * anything reads it.
     */
    private ArrayList<SystemMsgForMultiSelect> chosenList;
    /**
     * Null until setEditableCallback is called; while null, updateEditBtn does nothing.
     */
    private EditableCallback editableCallback;


    public static MainMsgSystemFragment_1 newInstance() {
        return new MainMsgSystemFragment_1();
    }

    @Override
    protected void initView() {
        super.initView();
        // Order matters: initBottomView creates chosenList, which the delete dialog and the
        // selection handlers rely on.
        initSwipe();
        initBottomView();
        initEditBtn();

        // The spinner is stopped in getDataList, either in its fetch callbacks or in its edit-mode
        // early return.
        swipeRefreshLayout.setRefreshing(true);
        getData();

        listenEditCancel();
        startListenNewestMessage();

        listenRefreshData();
    }

    private void initEditBtn() {
        updateEditBtn();
    }

    /**
     * Reports whether there is anything to edit. For example, it sends true once a load adds any
     * message, and false after a failed or empty load.
     */
    private void updateEditBtn() {
        if (editableCallback != null) {
            editableCallback.callback(!dataList.isEmpty());
        }
    }

    /**
     * Reloads the list whenever RefreshSystemMsg is posted. Delivery is moved to the main thread
     * so the list and adapter are touched on the UI thread.
     */
    private void listenRefreshData() {
        refresh = RxBus.getInstance().toObservable(RxEvent.RefreshSystemMsg.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.RefreshSystemMsg>() {
                    @Override
                    public void accept(RxEvent.RefreshSystemMsg t) throws Exception {
                        getData();
                    }
                });
    }

    /**
     * Leaves edit mode and clears every selection when a matching EditCancel arrives. Both calls
     * pass false, so no EditState is posted back and the adapter is not notified from here.
     */
    private void listenEditCancel() {
        disposable = RxBus.getInstance().toObservable(RxEvent.EditCancel.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditCancel>() {
                    @Override
                    public void accept(RxEvent.EditCancel t) throws Exception {
                        if (t.tag == editTag) {
                            showHideEditUI(false, false);
                            selectOrUnselectAll(false, false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposes all three bus subscriptions so events no longer reach the fragment after it is
        // destroyed.
        refresh.dispose();
        disposable.dispose();
        stopListenNewestMessage();
        super.onDestroy();
    }

    /**
     * Each swiped row's menu view carries its message as its tag. Tapping the menu asks to delete
     * just that one message.
     */
    private void initSwipe() {
        SwipeLayout.OnSwipeItemTouchListener listener = new SwipeLayout.OnSwipeItemTouchListener();
        recyclerView.addOnItemTouchListener(listener);
        listener.setOnMenuClickListener(view -> {
            SystemMsgForMultiSelect tag = (SystemMsgForMultiSelect) view.getTag();
            showDeleteSystemMsgDialog(tag);
        });
    }

    private void initBottomView() {
        bottomV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes everything checked. updateBottomUI disables this bar while nothing is
                // chosen.
                showDeleteSystemMsgDialog(chosenList);
            }
        });

        // Keeps the bottom delete bar in sync with the selection
        chosenList = new ArrayList<SystemMsgForMultiSelect>() {
            @Override
            public boolean add(SystemMsgForMultiSelect msgAlarm) {
                // Only add and remove refresh the bar. clear and addAll do not, which is why
                // selectOrUnselectAll calls updateBottomUI itself.
                boolean add = super.add(msgAlarm);
                if (add) {
                    updateBottomUI();
                }
                return add;
            }

            @Override
            public boolean remove(Object o) {
                boolean remove = super.remove(o);
                if (remove) {
                    updateBottomUI();
                }
                return remove;
            }
        };

        // Sets the initial disabled state, since the list starts empty.
        updateBottomUI();
    }

    private void showDeleteSystemMsgDialog(SystemMsgForMultiSelect msg) {
        showDeleteSystemMsgDialog(Collections.singletonList(msg));
    }

    /**
     * On confirm, deleteMessages must run first. When the list passed in is chosenList,
     * selectOrUnselectAll then clears it, and the IDs have already been read by that point.
     * Because the deletion is asynchronous, selections are reset, the adapter redrawn and edit
     * mode left with an EditState(false) post before the server answers.
     */
    private void showDeleteSystemMsgDialog(List<SystemMsgForMultiSelect> msgAlarms) {
        CommonUtils.showDlg(activity, getString(R.string.alert_tips)
                , getString(R.string.alert_delete)
                , getString(R.string.com_ok), (di, i) -> {
                    di.dismiss();
                    deleteMessages(msgAlarms);
                    selectOrUnselectAll(false, true);
                    showHideEditUI(false, true);
                }, getString(R.string.com_cancel), (di, i) -> di.dismiss(), true);
    }

    private void deleteMessage(SystemMsgForMultiSelect msg) {
        deleteMessages(Arrays.asList(msg));
    }

    /**
     * Shows a loading indicator and sends all IDs in one request. On success it reloads the list.
     * On failure it keeps the list as it is and, if the fragment still has a context, toasts the
     * text for the error code.
     */
    private void deleteMessages(List<SystemMsgForMultiSelect> msgs) {
        baseActivity.showLoading();
        List<String> list = toIdList(msgs);
        FenrofenUser.getInstance().deleteSystemMessage(list, new IResultCallback() {
            @Override
            public void onSuccess() {
                baseActivity.dismissLoading();
                Logger.i(TAG, "删除系统消息成功...");
                getData();
            }

            @Override
            public void onError(int errorCode, String description) {
                baseActivity.dismissLoading();
                Logger.i(TAG, "删除系统消息失败...");
                if (context != null) {
                    Toast.makeText(context, CommonUtils.getRequestDesc(context, errorCode), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Keeps input order. For example, messages with IDs 12 and 40 give ["12", "40"], and an empty
     * input gives an empty list.
     */
    private List<String> toIdList(List<SystemMsgForMultiSelect> msgAlarms) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < msgAlarms.size(); i++) {
            SystemMsgForMultiSelect msgForMultiSelect = msgAlarms.get(i);
            SystemMessage data = msgForMultiSelect.data;
            list.add(data.getMsgID() + "");
        }
        return list;
    }

    /**
     * The enable branch acts only when the text is disabled, treating the text's state as standing
     * for all three views.
     */
    private void updateBottomUI() {
        if (!chosenList.isEmpty()) {
            if (!deleteTv.isEnabled()) {
                deleteTv.setEnabled(true);
                deleteImg.setEnabled(true);
                bottomV.setEnabled(true);
            }
        } else {
            deleteTv.setEnabled(false);
            deleteImg.setEnabled(false);
            bottomV.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_msg_system_1;
    }

    @Override
    public void selectOrUnselectAll(boolean isSelect, boolean refreshList) {
        for (SystemMsgForMultiSelect msgAlarm : dataList) {
            msgAlarm.isSelected = isSelect;
        }
        chosenList.clear();
        if (isSelect) {
            chosenList.addAll(dataList);
        }

        if (refreshList){
            adapter.notifyDataSetChanged();
        }

        updateBottomUI();
    }

    @Override
    public void showHideEditUI(boolean isShow) {
        showHideEditUI(isShow, false);
    }

    @Override
    public void setEditableCallback(EditableCallback callback) {
        this.editableCallback = callback;
    }

    /**
     * Switches the adapter between multi-choose and normal rows and shows the delete bar only in
     * edit mode. It also disables pull-to-refresh while editing, so no reload starts
     * mid-selection.
     */
    private void showHideEditUI(boolean isShow, boolean notifyEditState) {
        isInEdit = isShow;

        if (isShow) {
            ((IMultiChoose) adapter).enableMultiChoose(true);
            bottomV.setVisibility(View.VISIBLE);
        } else {
            ((IMultiChoose) adapter).enableMultiChoose(false);
            bottomV.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setEnabled(!isShow);

        if (notifyEditState) {
            // Posts the new state with this fragment's tag.
            RxBus.getInstance().post(new RxEvent.EditState(isShow, editTag));
        }
    }

    /**
     * Returns null because row taps are handled by the child click listener set in createAdapter.
     */
    @Override
    protected BaseQuickAdapter.OnItemClickListener<SystemMsgForMultiSelect> getItemClickListener(List<SystemMsgForMultiSelect> dataList) {
        return null;
    }

    @Override
    protected BaseQuickAdapter<SystemMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<SystemMsgForMultiSelect> dataList) {
        SystemMsgAdapter adapter = new SystemMsgAdapter(dataList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<SystemMsgForMultiSelect>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<SystemMsgForMultiSelect, ? extends BaseViewHolder> adapter, View view, int position) {
                switch (view.getId()) {
                    // Toggles the row. A box that was checked is removed from chosenList and an
                    // unchecked one is added; the add and remove overrides keep the bottom bar in
                    // step.
                    case R.id.ll_checkbox:
                        CheckBox checkBoxIsSelect = (CheckBox) view.findViewById(R.id.checkbox);
                        boolean isSelect = checkBoxIsSelect.isChecked();
                        SystemMsgForMultiSelect item = adapter.getItem(position);

                        if (isSelect) {
                            chosenList.remove(item);
                        } else {
                            chosenList.add(item);
                        }

                        // The checkbox and the item's flag are flipped after the list update, so
                        // all three agree.
                        checkBoxIsSelect.setChecked(!isSelect);
                        item.isSelected = !isSelect;
                        break;
                    case R.id.layout:
                        IMultiChoose iMultiChoose = (IMultiChoose) adapter;
                        // Taps on the row body do nothing while multi-choose is on.
                        if (iMultiChoose.enableMultiChoose()) return;

                        SystemMessage data = adapter.getItem(position).data;
                        int msgType = data.getMsgTypeID();
                        // Only messages of type 16 or 17 lead to the device prompt; every other
                        // type is ignored.
                        if (msgType == 16 || msgType == 17) {
                            hasDevice(data.getDeviceID());
                        }
                        break;
                }
            }
        });
        return adapter;
    }


    /**
     * Looks up the device among the loaded devices; if the list is null or empty, or no ID
     * matches, nothing happens. On the first match it sets that device as FenrofenUser's camera and
     * controller before the prompt is shown.
     */
    private void hasDevice(long deviceID) {
        ArrayList<CameraInfo> list = DeviceMangerUtils.getInstance().getList();
        if (list != null && list.size() > 0) {
            for (CameraInfo device : list) {
                // The long ID is compared in its decimal string form, so 1024 matches a device
                // whose ID is "1024".
                if (String.valueOf(deviceID).equals(device.getDeviceID())) {
                    Logger.i("tag","DeviceID: "+device.getDeviceID()+"; DeviceName:"+device.getDeviceName());
                    FenrofenUser.getInstance().setCameraInfo(device);
                    FenrofenDeviceController fenrofenDeviceController = new FenrofenDeviceController(device);
                    FenrofenUser.getInstance().setController(fenrofenDeviceController);
                    Intent intent = new Intent();
                    // Devices that support motion detection open MotionActivity; all others open
                    // PirActivity.
                    if (FenrofenDeviceUtil.isSupportMotion(device)){
                        intent.setClass(context, MotionActivity.class);
                    }else {
                        intent.setClass(context, PirActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    // Marks the launch with type "SystemMessage" for the opened screen to read.
                    bundle.putString("type","SystemMessage");
                    intent.putExtras(bundle);
                    showTips(intent);
                    // Stops at the first match, so at most one prompt is shown.
                    break;
                }
            }
        }
    }

    /**
     * Opens the prepared screen only if the user confirms; cancel just closes the dialog.
     */
    private void showTips(Intent  intent) {
        CommonUtils.showDlg(context, context.getString(R.string.alert_tips)
                , "前往调整移动侦测灵敏度"
                , context.getString(R.string.com_ok),
                (dia, which) -> {
                    dia.dismiss();
                    context.startActivity(intent);
                },
                context.getString(R.string.com_cancel),
                (dia, which) -> dia.dismiss(), true);
    }

    @Override
    protected void getDataList(BaseQuickAdapter<SystemMsgForMultiSelect, BaseViewHolder> adapter, List<SystemMsgForMultiSelect> dataList, SwipeRefreshLayout frameLayout) {
        // While editing, the fetch is skipped and only the spinner is stopped, which keeps
        // selections stable.
        if (isInEdit) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        FenrofenUser.getInstance().getSystemMessage(new ISystemMessageCallback() {
            @Override
            public void onSuccess(List<SystemMessage> systemMessageList) {
                Logger.i(TAG, "获取系统消息列表成功..." + systemMessageList);

                frameLayout.setRefreshing(false);
                ArrayList<SystemMsgForMultiSelect> list = translate(systemMessageList);
                // The list is cleared and refilled in place. A null translation, meaning no
                // messages, leaves it empty.
                dataList.clear();
                if (list != null) {
                    dataList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                updateEditBtn();
            }

            @Override
            public void onError(int errorCode, String description) {
                frameLayout.setRefreshing(false);
                Logger.i(TAG, "获取系统消息列表失败...");

                // On failure the old items are dropped rather than left on screen.
                dataList.clear();
                adapter.notifyDataSetChanged();
                updateEditBtn();

                if (context != null) {
                    Toast.makeText(context, CommonUtils.getRequestDesc(context,errorCode), Toast.LENGTH_SHORT).show();
                }
            }

            // Message types 1-6 are left out of the system message list
            private ArrayList<SystemMsgForMultiSelect> translate(List<SystemMessage> systemMessageList) {
                // Returns null for a null or empty result, which onSuccess treats as having no
                // messages.
                if (systemMessageList == null || systemMessageList.isEmpty()) {
                    return null;
                }

                ArrayList<SystemMsgForMultiSelect> list = new ArrayList<>();
                for (int i = 0; i < systemMessageList.size(); i++) {
                    SystemMessage msg = systemMessageList.get(i);
                    int msgType = msg.getMsgTypeID();
                    if (msgType > 6 || msgType < 1) {
                        // Each kept message starts unselected. For example, types 0 and 16 are
                        // kept and type 3 is dropped.
                        list.add(new SystemMsgForMultiSelect(msg, false));
                    }
                }
                return list;
            }
        });
    }

    @Override
    protected View getEmptyView() {
        // Inflated without a parent, then given the no-messages icon and the no-data text.
        View view = getLayoutInflater().inflate(R.layout.empty_view, null);
        ((ImageView) view.findViewById(R.id.iv_empty_view_ic)).setImageResource(R.drawable.ic_empty_view_no_messages);
        ((TextView) view.findViewById(R.id.tv_empty_view_tip)).setText(R.string.com_nodata);
        return view;
    }

    private void startListenNewestMessage() {
        subscribe = RxBus.getInstance().toObservable(RxEvent.SystemMsgNotification.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.SystemMsgNotification>() {
                               @Override
                               public void accept(RxEvent.SystemMsgNotification msg) throws Exception {
                                   String systemMsgType = msg.msgType;
                                   long deviceID = msg.deviceId;
                                   // Only notifications of type "23" or "24" open the device
                                   // prompt, and only when that device is in the loaded device
                                   // list.
                                   if ("23".equals(systemMsgType) || "24".equals(systemMsgType)){
                                       hasDevice(deviceID);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e(TAG, "SystemMsgNotification handle error");
                            }
                        });
    }

    private void stopListenNewestMessage() {
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getData();
        }
    }
}
