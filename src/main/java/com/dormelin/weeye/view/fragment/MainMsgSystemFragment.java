/*
 * Lists system messages in a pull-to-refresh recycler list. Messages can be deleted one at a time
 * through a swipe menu, or several at once in an edit mode. The list is loaded through the user
 * singleton's getSystemMessage, filtered by type and wrapped as SystemMsgForMultiSelect. Deletions
 * go through deleteSystemMessage and are followed by a reload. Selection is held both in each
 * item's isSelected flag and in chosenList, whose add and remove keep the bottom delete bar
 * enabled or disabled. Three RxBus subscriptions are created in initView and disposed in
 * onDestroy: one reloads the list, one leaves edit mode on a matching EditCancel tag, and one
 * reacts to device notifications.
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
import butterknife.OnClick;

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

public class MainMsgSystemFragment extends BaseRecyclerViewFragment<SystemMsgForMultiSelect> {
    private final static String TAG = "MainMsgSystemFragment";

    @BindView(R.id.layout_msg_bottom)
    View bottomV;
    @BindView(R.id.v_edit)
    View editV;
    @BindView(R.id.tv_complete)
    View completeV;
    @BindView(R.id.tv_delete)
    TextView deleteTv;
    @BindView(R.id.iv_delete)
    View deleteImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Sent in EditState events and compared with each EditCancel event's tag; EditCancel events
     * carrying a different tag are ignored.
     */
    private int editTag = 2;
    private Disposable disposable;
    private Disposable refresh;
    private ArrayList<SystemMsgForMultiSelect> chosenList;
    private Disposable subscribe;
    /**
     * True while edit mode is shown; getDataList skips reloading then, so the rows and chosenList
     * are not replaced in the middle of a selection.
     */
    private boolean isInEdit = false;

    public static MainMsgSystemFragment newInstance() {
        return new MainMsgSystemFragment();
    }

    /**
     * initBottomView has to run before anything calls updateBottomUI or selectOrUnselectAll, since
     * both read chosenList, which it creates. The spinner is switched on before the first load so
     * that the load shows progress.
     */
    @Override
    protected void initView() {
        super.initView();
        initSwipe();
        initBottomView();
        initEditBtn();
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
     * Hides the edit button when there is nothing to select; it runs after every load, whether it
     * succeeded or failed.
     */
    private void updateEditBtn() {
        if (dataList.isEmpty()) {
            editV.setVisibility(View.GONE);
        } else {
            editV.setVisibility(View.VISIBLE);
        }
    }

    private void listenRefreshData() {
        // Any RefreshSystemMsg event posted on RxBus reloads the list, with the reload delivered
        // on the main thread.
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

    private void listenEditCancel() {
        disposable = RxBus.getInstance().toObservable(RxEvent.EditCancel.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditCancel>() {
                    @Override
                    public void accept(RxEvent.EditCancel t) throws Exception {
                        // With notifyEditState false, no EditState event is posted in reply; with
                        // refreshList false, all selections are cleared without calling
                        // notifyDataSetChanged.
                        if (t.tag == editTag) {
                            showHideEditUI(false, false);
                            selectOrUnselectAll(false, false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposes the three bus subscriptions so that none of them keeps calling into the
        // fragment after it is destroyed.
        refresh.dispose();
        disposable.dispose();
        stopListenNewestMessage();
        super.onDestroy();
    }

    @Override
    protected BaseQuickAdapter.OnItemClickListener<SystemMsgForMultiSelect> getItemClickListener(List<SystemMsgForMultiSelect> dataList) {
        // Returns null because taps are handled by the item-child listener that createAdapter sets
        // on the adapter.
        return null;
    }

    private void initSwipe() {
        SwipeLayout.OnSwipeItemTouchListener onItemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();

        recyclerView.addOnItemTouchListener(onItemTouchListener);

        // The menu view carries its message as its tag, and that single message takes the same
        // confirm-then-delete path as a multi-selection.
        onItemTouchListener.setOnMenuClickListener(view -> {
            SystemMsgForMultiSelect msgAlarm = (SystemMsgForMultiSelect) view.getTag();
            showDeleteSystemMsgDialog(msgAlarm);
        });
    }

    private void initBottomView() {
        bottomV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteSystemMsgDialog(chosenList);
            }
        });

        // Overriding add and remove refreshes the delete bar on each single toggle from the
        // checkbox handler. clear and addAll are not overridden, so callers that use them must
        // call updateBottomUI themselves.
        chosenList = new ArrayList<SystemMsgForMultiSelect>() {

            @Override
            public boolean add(SystemMsgForMultiSelect alarmMsg) {
                boolean result = super.add(alarmMsg);
                if (result) {
                    updateBottomUI();
                }
                return result;
            }

            @Override
            public boolean remove(Object o) {
                boolean result = super.remove(o);
                if (result) {
                    updateBottomUI();
                }
                return result;
            }

        };
        // Applies the empty-selection state at start, with the bar, delete text and icon all
        // disabled.
        updateBottomUI();
    }

    private void showDeleteSystemMsgDialog(SystemMsgForMultiSelect msg) {
        showDeleteSystemMsgDialog(Collections.singletonList(msg));
    }

    /**
     * On OK, the order matters when the argument is the live chosenList. deleteMessages copies the
     * ids synchronously through toIdList before selectOrUnselectAll clears the list, so the
     * request still carries them. Edit mode is then left, and an EditState event is posted.
     */
    private void showDeleteSystemMsgDialog(List<SystemMsgForMultiSelect> msgAlarms) {
        CommonUtils.showDlg(activity, getString(R.string.alert_tips), getString(R.string.alert_delete)
                , getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    deleteMessages(msgAlarms);
                    showHideEditUI(false, true);
                    selectOrUnselectAll(false, false);
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    private void deleteMessage(SystemMsgForMultiSelect msg) {
        deleteMessages(Arrays.asList(msg));
    }

    /**
     * The activity's loading indicator stays up until the callback. On success the list is
     * reloaded. On failure a toast shows the text for the error code, but only if context is still
     * set.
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
            public void onError(int code, String msg) {
                baseActivity.dismissLoading();
                Logger.i(TAG, "删除系统消息失败...");
                if (context != null) {
                    Toast.makeText(context, CommonUtils.getRequestDesc(context, code), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Converts each message id to a string with + "" and keeps list order; for example, ids 101
     * and 102 become "101" and "102".
     */
    private List<String> toIdList(List<SystemMsgForMultiSelect> msgs) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < msgs.size(); i++) {
            ids.add(msgs.get(i).data.getMsgID() + "");
        }
        return ids;
    }

    /**
     * The bar, text and icon are enabled when at least one item is chosen and disabled otherwise.
     * The isEnabled check skips re-enabling them on each further add.
     */
    final private void updateBottomUI() {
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
        return R.layout.fragment_main_msg_system;
    }

    @OnClick({R.id.v_edit, R.id.tv_complete})
    public void onEditClick(View view) {
        // v_edit enters edit mode. tv_complete leaves it and deselects every item. Both post an
        // EditState event.
        int id = view.getId();
        if (id == R.id.v_edit) {
            showHideEditUI(true, true);
        } else if (id == R.id.tv_complete) {
            showHideEditUI(false, true);
            selectOrUnselectAll(false, false);
        }
    }

    /**
     * Sets every item's isSelected to isSelect and rebuilds chosenList to match: it holds all of
     * dataList when selecting and is empty otherwise. updateBottomUI is called here because clear
     * and addAll bypass chosenList's overrides. When refreshList is false, redrawing the rows is
     * left to the caller.
     */
    private void selectOrUnselectAll(boolean isSelect, boolean refreshList) {
        for (SystemMsgForMultiSelect msgAlarm : dataList) {
            msgAlarm.isSelected = isSelect;
        }
        chosenList.clear();
        if (isSelect) {
            chosenList.addAll(dataList);
        }

        if (refreshList) {
            adapter.notifyDataSetChanged();
        }
        updateBottomUI();
    }

    /**
     * Edit mode hides the edit button, turns on the adapter's multi-choose, and shows the delete
     * bar and complete button; normal mode reverses each of these. Pull-to-refresh stays disabled
     * for as long as editing lasts.
     */
    private void showHideEditUI(boolean isShow, boolean notifyEditState) {
        isInEdit = isShow;
        if (isShow) {
            editV.setVisibility(View.GONE);
            ((IMultiChoose) adapter).enableMultiChoose(true);
            bottomV.setVisibility(View.VISIBLE);
            completeV.setVisibility(View.VISIBLE);
        } else {
            editV.setVisibility(View.VISIBLE);
            ((IMultiChoose) adapter).enableMultiChoose(false);
            bottomV.setVisibility(View.GONE);
            completeV.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setEnabled(!isShow);

        if (notifyEditState) {
            // Listeners on the bus receive the new mode together with editTag.
            RxBus.getInstance().post(new RxEvent.EditState(isShow, editTag));
        }
    }

    @Override
    protected BaseQuickAdapter<SystemMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<SystemMsgForMultiSelect> dataList) {
        SystemMsgAdapter systemMsgAdapter = new SystemMsgAdapter(dataList);
        systemMsgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<SystemMsgForMultiSelect>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<SystemMsgForMultiSelect, ? extends BaseViewHolder> adapter, View view, int position) {
                // The checkbox state is read before it is toggled. If it was checked, the tap
                // unselects the item, so the item is removed from chosenList; if unchecked, it is
                // added. The checkbox and the item's isSelected flag are then flipped to the same
                // new value.
                if (view.getId() == R.id.ll_checkbox) {
                    CheckBox cb = view.findViewById(R.id.checkbox);
                    boolean isChecked = cb.isChecked();
                    SystemMsgForMultiSelect msgAlarm = adapter.getItem(position);
                    if (isChecked) {
                        chosenList.remove(msgAlarm);
                    } else {
                        chosenList.add(msgAlarm);
                    }
                    cb.setChecked(!isChecked);
                    msgAlarm.isSelected = !isChecked;
                } else if (view.getId() == R.id.layout) {
                    // In multi-choose mode a row tap does nothing, because selection goes through
                    // the checkbox instead.
                    if (((IMultiChoose) adapter).enableMultiChoose()) {
                        return;
                    }
                    SystemMessage msg = adapter.getItem(position).data;

                    int msgTypeID = msg.getMsgTypeID();
                    // Only message types 16 and 17 lead anywhere, through hasDevice; taps on other
                    // types are ignored.
                    if (msgTypeID == 16 || msgTypeID == 17) {
                        hasDevice(msg.getDeviceID());
                    }
                }
            }
        });
        return systemMsgAdapter;
    }

    /**
     * Looks for the camera whose id string equals deviceID; for example, 12345 matches a
     * getDeviceID() of "12345". On the first match it makes that camera current on the user
     * singleton with a new controller, then picks MotionActivity if the camera supports motion and
     * PirActivity otherwise. It asks for confirmation before opening that screen. The camera and
     * controller stay set even if the user cancels. A null list, an empty list or no match does
     * nothing.
     */
    private void hasDevice(long deviceID) {
        ArrayList<CameraInfo> cameraInfoList = DeviceMangerUtils.getInstance().getList();
        if (cameraInfoList != null && cameraInfoList.size() > 0) {
            for (CameraInfo cameraInfo : cameraInfoList) {
                if (String.valueOf(deviceID).equals(cameraInfo.getDeviceID())) {
                    Logger.i("tag", "DeviceID: " + cameraInfo.getDeviceID() + "; DeviceName:" + cameraInfo.getDeviceName());
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                    FenrofenDeviceController controller = new FenrofenDeviceController(cameraInfo);
                    FenrofenUser.getInstance().setController(controller);
                    Intent intent1 = new Intent();
                    if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
                        intent1.setClass(context, MotionActivity.class);
                    } else {
                        intent1.setClass(context, PirActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "SystemMessage");
                    intent1.putExtras(bundle);
                    showTips(intent1);
                    return;
                }
            }
        }
    }

    /**
     * OK starts the prepared intent from context, while cancel only closes the dialog.
     */
    private void showTips(Intent intent) {
        CommonUtils.showDlg(context, context.getString(R.string.alert_tips), "前往调整移动侦测灵敏度", context.getString(R.string.com_ok), (dialog, which) -> {
            dialog.dismiss();
            context.startActivity(intent);
        }, context.getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    protected void getDataList(BaseQuickAdapter<SystemMsgForMultiSelect, BaseViewHolder> adapter
            , List<SystemMsgForMultiSelect> dataList, SwipeRefreshLayout swipeRefreshLayout) {

        // While editing, no request is made and only the spinner is stopped, so the rows being
        // selected stay in place.
        if (isInEdit) {
            this.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        FenrofenUser.getInstance().getSystemMessage(new ISystemMessageCallback() {

            @Override
            public void onSuccess(List<SystemMessage> list) {
                Logger.i(TAG, "获取系统消息列表成功..." + list);
                swipeRefreshLayout.setRefreshing(false);
                ArrayList<SystemMsgForMultiSelect> translate = translate(list);
                // The list is cleared and refilled in place; a null result from translate leaves
                // it empty.
                dataList.clear();
                if (translate != null) {
                    dataList.addAll(translate);
                }
                adapter.notifyDataSetChanged();
                updateEditBtn();
            }

            @Override
            public void onError(int code, String msg) {
                swipeRefreshLayout.setRefreshing(false);
                Logger.i(TAG, "获取系统消息列表失败...");
                // On failure the list is emptied as well, so old rows are not left on screen and
                // the edit button hides.
                dataList.clear();
                adapter.notifyDataSetChanged();
                updateEditBtn();
                Toast.makeText(context, CommonUtils.getRequestDesc(context, code), Toast.LENGTH_SHORT).show();
            }

            private ArrayList<SystemMsgForMultiSelect> translate(List<SystemMessage> list) {
                // Returns null instead of an empty list when nothing arrives, which the caller
                // checks for.
                if (list == null || list.isEmpty()) {
                    return null;
                }
                ArrayList<SystemMsgForMultiSelect> msgAlarms = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    SystemMessage systemMessage = list.get(i);
                    // For incoming types 3, 7 and 0 in that order, only 7 and 0 are wrapped, each
                    // unselected and in the same order.
                    int msgTypeID = systemMessage.getMsgTypeID();
                    // message types 1 to 6 are left out
                    if (msgTypeID > 6 || msgTypeID < 1) {
                        msgAlarms.add(new SystemMsgForMultiSelect(systemMessage, false));
                    }
                }
                return msgAlarms;
            }
        });
    }

    @Override
    protected View getEmptyView() {
        // Builds the empty state from empty_view, using the no-messages icon and the no-data text.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty_view_ic);
        imageView.setImageResource(R.drawable.ic_empty_view_no_messages);
        TextView textView = emptyView.findViewById(R.id.tv_empty_view_tip);
        textView.setText(R.string.com_nodata);
        return emptyView;
    }

    private void startListenNewestMessage() {
        // Notification events of type "23" or "24" go to hasDevice, which may offer to open
        // MotionActivity or PirActivity for that camera. An error is only logged, and under RxJava
        // it also ends this subscription.
        subscribe = RxBus.getInstance()
                .toObservable(RxEvent.SystemMsgNotification.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    String msgType = msg.msgType;
                    long deviceId = msg.deviceId;
                    if ("23".equals(msgType) || "24".equals(msgType)) {
                        hasDevice(deviceId);
                    }
                }, throwable -> {
                    Logger.e(TAG, "SystemMsgNotification handle error");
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
        // Reloads every time the fragment becomes visible, so deletions or new messages made
        // elsewhere show up.
        if (isVisibleToUser) {
            getData();
        }
    }
}
