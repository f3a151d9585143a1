/*
 * Shows one row per device with that device's newest alarm message, and lets the user delete those
 * messages one row at a time or in a multi-select edit mode. A load fetches two remote lists,
 * merges them, then merges the result with newest-per-device rows from the local alert database.
 * It keeps only devices found in the cached device list, drops older duplicates, sorts the rows
 * newest first and rewrites their times for display. A delete calls both remote delete paths, then
 * removes the matching local database rows and reloads. Bus events cancel edit mode, trigger
 * reloads and carry push messages, and isInEdit blocks reloads while rows are being selected.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.BaseRecyclerViewFragment;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.entity.app_bean.MqttPushMessage;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DevicesWithNewestMsgForMultiSelect;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.adapter.IMultiChoose;
import com.dormelin.weeye.view.adapter.MainMsgAlarmAdapter_1;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * List fragment whose rows wrap DevicesWithNewestMsg with a selection flag, and which takes its
 * edit-mode commands through IListEdit.
 */
public class MainMsgAlarmFragment_1 extends BaseRecyclerViewFragment<DevicesWithNewestMsgForMultiSelect> implements IListEdit {
    private static final String TAG = "MainMsgAlarmFragment_1";

    /**
     * Tag that marks this list's edit events: EditCancel events are handled only when their tag
     * matches, and EditState events are posted with it.
     */
    private int editTag = 0;

    /**
     * Subscription to RefreshMainMsgList events, created in listenEditCancel and disposed in
     * onDestroy.
     */
    private Disposable refreshCameraInfo;
    /**
     * Subscription to EditCancel events, also created in listenEditCancel and disposed in
     * onDestroy.
     */
    private Disposable disposable;
    /**
     * The first RefreshMainMsgList event is swallowed, because initView already starts its own
     * first load.
     */
    private boolean isFirstGetRefresh = true;
    /**
     * Push-message subscription, set only by startListenNewestMessage; it may still be null when
     * stopListenNewestMessage runs.
     */
    private Disposable subscribe;
    /**
     * Mirrors the last setUserVisibleHint value, and gates reloads triggered by push messages.
     */
    private boolean isShowToUser;
    /**
     * Receives true when the list has rows and false when it is empty, so the host can enable or
     * disable its edit control.
     */
    private EditableCallback editableCallback;

    public static MainMsgAlarmFragment_1 newInstance() {
        return new MainMsgAlarmFragment_1();
    }

    /**
     * Returns no whole-row listener, because row taps are handled by the child-click listener set
     * up in createAdapter.
     */
    @Override
    protected BaseQuickAdapter.OnItemClickListener<DevicesWithNewestMsgForMultiSelect> getItemClickListener(List<DevicesWithNewestMsgForMultiSelect> dataList) {
        return null;
    }

    @Override
    protected void initView() {
        // The order matters: initBottomView creates chosenList, which selectOrUnselectAll and the
        // EditCancel handler depend on. The first load is started only after the listeners are set
        // up.
        super.initView();
        initSwipe();
        initBottomView();
        initEditBtn();
        listenEditCancel();
        // This flag is static, so it applies to every instance. When it is set, the first load
        // waits 1200 ms on the main looper; otherwise the spinner shows and the load starts at
        // once.
        if (sNeedDelayLoadData) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                    getData();
                }
            }, 1200);
        } else {
            swipeRefreshLayout.setRefreshing(true);
            getData();
        }
    }

    private void initEditBtn() {
        updateEditBtn();
    }

    /**
     * Reports whether rows exist, using the current dataList. It is called after every load,
     * whether it succeeds or fails.
     */
    private void updateEditBtn() {
        if (editableCallback != null) {
            editableCallback.callback(!dataList.isEmpty());
        }
    }

    /**
     * Sets up two bus subscriptions. EditCancel events are delivered on the main thread, and
     * RefreshMainMsgList events cause a reload on every event after the first.
     */
    private void listenEditCancel() {
        disposable = RxBus.getInstance().toObservable(RxEvent.EditCancel.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditCancel>() {
                    @Override
                    public void accept(RxEvent.EditCancel t) throws Exception {
                        // Events from other lists carry a different tag and are ignored. Leaving
                        // edit mode here posts no EditState, so this handler never echoes an event
                        // back onto the bus.
                        if (t.tag == editTag) {
                            showHideEditUI(false, false);
                            // Clears every selection flag and chosenList without notifying the
                            // adapter; leaving multi-choose mode is expected to redraw the rows.
                            selectOrUnselectAll(false, false);
                        }

                    }
                });
        refreshCameraInfo = RxBus.getInstance().toObservable(RxEvent.RefreshMainMsgList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshMainMsgList -> {
                    Logger.i("refreshMainMsgList", "refreshCameraInfo get");
                    // The first event is consumed only by flipping the flag. For example, the
                    // first of two events does nothing and the second calls getData.
                    if (isFirstGetRefresh) {
                        isFirstGetRefresh = false;
                    } else {
                        getData();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Both fields are assigned in listenEditCancel during initView, so this assumes initView
        // has run before the fragment is destroyed.
        disposable.dispose();
        refreshCameraInfo.dispose();
        stopListenNewestMessage();
        super.onDestroy();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Adds an empty 60 dp footer, giving the list blank space below its last row.
        View footerView = new View(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 60));
        footerView.setLayoutParams(layoutParams);
        adapter.setFooterView(footerView);
    }

    private void initSwipe() {
        // The touch listener handles swipe gestures on rows. A tap on a revealed menu hands the
        // tapped view to the click callback.
        SwipeLayout.OnSwipeItemTouchListener swipeItemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();

        recyclerView.addOnItemTouchListener(swipeItemTouchListener);

        swipeItemTouchListener.setOnMenuClickListener(view -> {
            // The row item is read from the menu view's tag, so the adapter must store the item
            // there when it binds the row.
            DevicesWithNewestMsgForMultiSelect msgAlarm = (DevicesWithNewestMsgForMultiSelect) view.getTag();
            showDeleteAlarmMsgDialog(msgAlarm);
        });
    }

    private View bottomV;
    private TextView deleteTv;
    private View deleteImg;
    private ArrayList<DevicesWithNewestMsgForMultiSelect> chosenList;

    private void initBottomView() {
        // The delete bar is looked up in the host activity's layout, not in this fragment's view,
        // so the activity must contain layout_delete_bottom_main.
        bottomV = activity.findViewById(R.id.layout_delete_bottom_main).findViewById(R.id.rl_bottom);
        deleteTv = bottomV.findViewById(R.id.tv_delete);
        deleteImg = bottomV.findViewById(R.id.v_delete);
        bottomV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chosenList is copied before the dialog opens. The delete observables read their
                // list lazily on subscription, while the OK handler clears chosenList right after
                // starting the delete.
                showDeleteAlarmMsgDialog(new ArrayList<DevicesWithNewestMsgForMultiSelect>(chosenList));
            }
        });
        // Only add and remove are overridden to refresh the delete bar, and only when they change
        // the list. clear and addAll are not overridden, so selectOrUnselectAll calls
        // updateBottomUI itself.
        chosenList = new ArrayList<DevicesWithNewestMsgForMultiSelect>() {
            @Override
            public boolean add(DevicesWithNewestMsgForMultiSelect devicesWithNewestMsgForMultiSelect) {
                boolean add = super.add(devicesWithNewestMsgForMultiSelect);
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
        // Starts with the delete bar disabled, because chosenList is empty at this point.
        updateBottomUI();
    }

    private void showDeleteAlarmMsgDialog(DevicesWithNewestMsgForMultiSelect msgAlarm) {
        // Arrays.asList wraps the row in a fixed-size single-element list, which is only read
        // afterwards.
        showDeleteAlarmMsgDialog(Arrays.asList(msgAlarm));
    }

    /**
     * Asks for confirmation. On OK it starts the delete, leaves edit mode (posting
     * EditState(false) with editTag) and clears the selection. Cancel only closes the dialog.
     */
    private void showDeleteAlarmMsgDialog(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        CommonUtils.showDlg(activity, getString(R.string.alert_tips),
                getString(R.string.alert_delete),
                getString(R.string.com_ok),
                (di, i) -> {
                    di.dismiss();
                    deleteMessages(msgAlarms);
                    showHideEditUI(false, true);
                    selectOrUnselectAll(false, false);
                },
                getString(R.string.com_cancel),
                (di, i) -> {
                    di.dismiss();
                },
                true);
    }

    private void deleteMessage(DevicesWithNewestMsgForMultiSelect msgAlarm) {
        // Single-row wrapper around deleteMessages.
        deleteMessages(Arrays.asList(msgAlarm));
    }

    /**
     * Shows the loading indicator, then runs both remote delete paths on the io scheduler. zip
     * waits for one value from each and ANDs them. Both sources emit only true, so any value that
     * arrives is true; an error from deleteOldMessageByDevice ends the zip with an error instead.
     */
    private void deleteMessages(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        baseActivity.showLoading();
        Observable.zip(deleteOldMessageByDevice(msgAlarms), deleteNewMessageByDevice(msgAlarms),
                (aBoolean, aBoolean2) -> aBoolean && aBoolean2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // When the fragment is no longer attached, everything after this point is
                        // skipped, including dismissLoading.
                        if (getContext() == null) {
                            return;
                        }
                        // Local rows are stored under channel-encoded ids, so the ids are
                        // converted with dealNvrId before the database delete.
                        deleteDb(dealNvrId(msgAlarms));
                        baseActivity.dismissLoading();
                        Logger.i(TAG, "删除报警消息成功...");
                        refreshRedDot();
                        getData();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        baseActivity.dismissLoading();
                        Logger.i(TAG, "删除报警消息失败...");
                    }
                });
    }

    private Observable<Boolean> deleteOldMessageByDevice(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        // Runs when the zip subscribes. It takes the rows whose evt is not 1 and deletes their
        // alarm messages with one batch call.
        return Observable.create(emitter -> {
            List<Long> deviceIDList = toIdList(msgAlarms);
            // With no matching rows, it emits true at once without calling the service, so the zip
            // can still complete its pair.
            if (deviceIDList.size() == 0) {
                emitter.onNext(true);
                return;
            }
            FenrofenUser.getInstance().deleteDevicesAlarmMessage(deviceIDList, new IResultCallback() {
                @Override
                public void onSuccess() {
                    emitter.onNext(true);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // A service error becomes an RxJava error, which fails the whole zip in
                    // deleteMessages.
                    emitter.onError(new Throwable(context.getString(R.string.device_get_data_failed)));
                }

            });
        });
    }

    private Observable<Boolean> deleteNewMessageByDevice(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        // Handles the rows whose evt is 1, with one delAlertEventByDevice call per device, each
        // subscribed on the io scheduler. Both success and error emit true, so a device that fails
        // is only logged and the batch still finishes.
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            List<Long> deviceIDList = toNewIdList(msgAlarms);
            List<Observable<Object>> observables = new ArrayList<>();
            for (int i = 0; i < deviceIDList.size(); i++) {
                // A copy of the loop index that the anonymous callbacks can capture, since they
                // need a value that does not change.
                int finalI = i;
                Observable<Object> objectObservable = Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        FenrofenUser.getInstance().delAlertEventByDevice(String.valueOf(deviceIDList.get(finalI)), new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                Logger.i("deleteNew", deviceIDList.get(finalI) + " success");
                                emitter.onNext(true);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                Logger.i("deleteNew", deviceIDList.get(finalI) + " error: " + errorMsg);
                                emitter.onNext(true);
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io());
                observables.add(objectObservable);
            }
            if (!observables.isEmpty()) {
                // zip needs one value from every per-device observable before it combines them.
                // For example, three evt == 1 rows cause three calls, then a single true is
                // emitted to the outer emitter.
                Observable.zip(observables, new Function<Object[], Object>() {
                    @Override
                    public Object apply(Object[] objects) throws Exception {
                        return true;
                    }
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                emitter.onNext(true);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are also turned into true, so this observable never fails
                                // the zip in deleteMessages.
                                emitter.onNext(true);
                            }
                        });
            } else {
                // With no evt == 1 rows, it emits true right away so the outer zip is not left
                // waiting.
                emitter.onNext(true);
            }
        });
    }

    /**
     * Rebuilds the channel-encoded ids used by the local database. A numeric channel adds channel
     * × 10,000,000 to the id. For example, device 123 on channel "2" becomes 20,000,123. A null or
     * non-numeric channel counts as 0 and leaves the id unchanged.
     */
    private List<Long> dealNvrId(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        List<Long> deviceIDList = new ArrayList<>();
        for (int i = 0; i < msgAlarms.size(); i++) {
            String strChannel = msgAlarms.get(i).data.channel;
            int channel = 0;
            if (strChannel != null) {
                if (LoginFormatUtils.isNumeric(strChannel)) {
                    channel = Integer.parseInt(strChannel);
                }
            }
            deviceIDList.add(getCompatibleDeviceId(msgAlarms.get(i).data.deviceID, channel, true));
        }

        return deviceIDList;
    }

    /**
     * The database delete runs in doOnNext on the io scheduler, scoped to the current user's id.
     * Success and failure are only logged.
     */
    private void deleteDb(List<Long> list) {
        Observable.just(list).
                doOnNext(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> longs) throws Exception {
                        AlertMsgDb.getInstance(context)
                                .deleteAlertMsgByDeviceID(longs, FenrofenUser.getInstance().getUserInfo().getUserID());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> list) throws Exception {
                        Logger.i(TAG, "delete ok...");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.i(TAG, "delete【error】" + throwable.getMessage());
                    }
                });
    }

    /**
     * Keeps the rows whose evt is not 1; toNewIdList keeps exactly the other rows. For example,
     * rows with evt 0, 1 and 2 give ids for 0 and 2 here and for 1 there.
     */
    private List<Long> toIdList(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        List<Long> deviceIDList = new ArrayList<>();
        for (int i = 0; i < msgAlarms.size(); i++) {
            if (msgAlarms.get(i).data.evt == 1) {
                continue;
            }
            deviceIDList.add(msgAlarms.get(i).data.deviceID);
        }
        return deviceIDList;
    }


    /**
     * Keeps only the rows whose evt is 1, which go to the per-device delAlertEventByDevice path.
     */
    private List<Long> toNewIdList(List<DevicesWithNewestMsgForMultiSelect> msgAlarms) {
        List<Long> deviceIDList = new ArrayList<>();
        for (int i = 0; i < msgAlarms.size(); i++) {
            if (msgAlarms.get(i).data.evt != 1) {
                continue;
            }
            deviceIDList.add(msgAlarms.get(i).data.deviceID);
        }
        return deviceIDList;
    }

    private void refreshRedDot() {
        // Asks MsgRedDotHelper to fetch the message red-dot state again after a delete.
        MsgRedDotHelper.getMsgRedDot();
    }

    /**
     * The text, icon and bar are disabled while nothing is chosen.
     */
    private void updateBottomUI() {
        if (chosenList.isEmpty()) {
            deleteTv.setEnabled(false);
            deleteImg.setEnabled(false);
            bottomV.setEnabled(false);
        } else {
            // deleteTv's enabled state is used as the flag for all three views, so the other two
            // are re-enabled only on the change from empty to non-empty.
            if (!deleteTv.isEnabled()) {
                deleteTv.setEnabled(true);
                deleteImg.setEnabled(true);
                bottomV.setEnabled(true);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_msg_alarm_1;
    }

    /**
     * Public and static, so code outside this class can decide whether the first load of any
     * instance is delayed.
     */
    public static boolean sNeedDelayLoadData = true;
    /**
     * While true, getDataList returns early, so the rows cannot change under a selection in
     * progress.
     */
    private boolean isInEdit = false;


    @Override
    public void showHideEditUI(boolean isShow) {
        showHideEditUI(isShow, false);
    }

    @Override
    public void selectOrUnselectAll(boolean isSelect, boolean isUpdateUI) {
        for (DevicesWithNewestMsgForMultiSelect data : dataList) {
            data.isSelected = isSelect;
        }
        chosenList.clear();
        if (isSelect) {
            chosenList.addAll(dataList);
        }
        if (isUpdateUI) {
            adapter.notifyDataSetChanged();
        }
        updateBottomUI();
    }

    @Override
    public void setEditableCallback(EditableCallback editableCallback) {
        this.editableCallback = editableCallback;
    }

    /**
     * Switches the adapter's multi-choose mode and the delete bar, and disables pull-to-refresh
     * while editing. EditState with editTag is posted only when postEditState is true, as it is
     * when the delete dialog confirms.
     */
    private void showHideEditUI(boolean isShow, boolean postEditState) {
        isInEdit = isShow;
        if (isShow) {
            ((IMultiChoose) adapter).enableMultiChoose(true);
            bottomV.setVisibility(View.VISIBLE);

        } else {
            ((IMultiChoose) adapter).enableMultiChoose(false);
            bottomV.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setEnabled(!isShow);
        if (postEditState) {
            RxBus.getInstance().post(new RxEvent.EditState(isShow, editTag));
        }
    }


    @Override
    protected BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<DevicesWithNewestMsgForMultiSelect> dataList) {
        MainMsgAlarmAdapter_1 adapter = new MainMsgAlarmAdapter_1(dataList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<DevicesWithNewestMsgForMultiSelect>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, ? extends BaseViewHolder> adapter, View view, int position) {
                if (view.getId() == R.id.ll_checkbox) {
                    CheckBox checkBox = view.findViewById(R.id.checkbox);
                    // isSelect is the state before the tap, so a checked box is removed from
                    // chosenList and an unchecked box is added.
                    boolean isSelect = checkBox.isChecked();
                    DevicesWithNewestMsgForMultiSelect msgAlarm = adapter.getItem(position);
                    // Rows with evt >= 1 whose device was marked as shared in getDataList cannot
                    // be selected, and their checkbox stays as it is.
                    if (msgAlarm.data.evt >= 1 && msgAlarm.data.isShare) {
                        return;
                    }
                    if (isSelect) {
                        chosenList.remove(msgAlarm);
                    } else {
                        chosenList.add(msgAlarm);
                    }
                    checkBox.setChecked(!isSelect);
                    msgAlarm.isSelected = !isSelect;
                } else if (view.getId() == R.id.layout) {
                    // In multi-choose mode a body tap calls this listener again with the row's
                    // checkbox container, so it takes the same toggle path as a direct checkbox
                    // tap.
                    if (((IMultiChoose) adapter).enableMultiChoose()) {
                        View checkbox = view.findViewById(R.id.ll_checkbox);
                        if (checkbox != null) {
                            onItemChildClick(adapter, checkbox, position);
                        }
                        return;
                    }
                    DevicesWithNewestMsgForMultiSelect msg = adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    long deviceID = msg.data.deviceID;
                    String deviceName = msg.data.deviceName;
                    String deviceUUID = msg.data.deviceUUID;
                    // Passes the row's device id, name, UUID, evt and channel to the message
                    // screen as a serializable DeviceMessageStatus.
                    DeviceMessageStatus messageStatus = new DeviceMessageStatus();
                    messageStatus.setDeviceID(deviceID);
                    messageStatus.setDeviceName(deviceName);
                    messageStatus.setDeviceUUID(deviceUUID);
                    messageStatus.setEvt(msg.data.evt);
                    // A non-numeric channel is left unset and its parse exception is printed.
                    if (!TextUtils.isEmpty(msg.data.channel)) {
                        try {
                            messageStatus.setChannel(Integer.parseInt(msg.data.channel));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    bundle.putSerializable("msgInfo", messageStatus);
                    Intent intent = new Intent(context, MessageDeviceActivity.class);
                    intent.putExtras(bundle);
                    // Starts the screen with request code 7.
                    startActivityForResult(intent, 7);
                }
            }
        });
        return adapter;
    }


    @Override
    protected void getDataList(BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> adapter,
                               List<DevicesWithNewestMsgForMultiSelect> dataList,
                               SwipeRefreshLayout frameLayout) {
        // In edit mode it only stops the spinner, so a refresh cannot replace rows that are being
        // selected.
        if (isInEdit) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Both remote lists are fetched on the io scheduler and combined by handleOldAndNew. Only
        // the old source can fail, since the new source turns failure into an empty list.
        Observable.zip(getAllDeviceAlarmListWithNewestMsg(), getAllDeviceAlarmListWithNewestMsgNew(), this::handleOldAndNew)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<DevicesWithNewestMsg>>() {
                    @Override
                    public void onSuccess(List<DevicesWithNewestMsg> msgList) {
                        if (getContext() == null) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // Devices found in the cached list are marked as shared when they are not
                        // master. Devices missing from the map keep their existing isShare value.
                        Map<Long, CameraInfo> myDeviceMap = getCachedDevices();
                        for (int i = 0; i < msgList.size(); i++) {
                            if (myDeviceMap.containsKey(msgList.get(i).deviceID) && myDeviceMap.get(msgList.get(i).deviceID) != null) {
                                msgList.get(i).isShare = !(myDeviceMap.get(msgList.get(i).deviceID).isMaster());
                            }
                        }
                        // handleData merges in the local database rows and keeps only known
                        // devices. translateToAlarmMsg then wraps, sorts and formats the rows
                        // before they replace dataList.
                        List<DevicesWithNewestMsg> devicesWithNewestMsgForMultiSelects = handleData(msgList, myDeviceMap);
                        dataList.clear();
                        ArrayList<DevicesWithNewestMsgForMultiSelect> devicesWithNewestMsgs = translateToAlarmMsg(devicesWithNewestMsgForMultiSelects, myDeviceMap);
                        // translateToAlarmMsg returns null for an empty result, which leaves the
                        // list empty so the empty view can show.
                        if (devicesWithNewestMsgs != null) {
                            dataList.addAll(devicesWithNewestMsgs);
                        }
                        adapter.notifyDataSetChanged();
                        updateEditBtn();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (getContext() == null) {
                            return;
                        }
                        // A failed load clears the list instead of keeping the old rows, and
                        // updateEditBtn then reports that no rows exist.
                        swipeRefreshLayout.setRefreshing(false);
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        updateEditBtn();
                    }

                    // Sorts newest first by parsing devLocalTime as yyyy-MM-dd HH:mm:ss. Sorting
                    // must happen before formatMsg, because formatMsg rewrites the strings into
                    // display forms that this parse would reject.
                    private ArrayList<DevicesWithNewestMsgForMultiSelect> translateToAlarmMsg(List<DevicesWithNewestMsg> msgList, Map<Long, CameraInfo> myDeviceMap) {
                        if (msgList == null || msgList.isEmpty()) {
                            return null;
                        }
                        ArrayList<DevicesWithNewestMsgForMultiSelect> list = new ArrayList<>();
                        for (int i = 0; i < msgList.size(); i++) {
                            DevicesWithNewestMsg msg = msgList.get(i);
                            list.add(new DevicesWithNewestMsgForMultiSelect(msg));
                        }
                        Collections.sort(list, (o1, o2) -> {
                            String devLocalTime = o1.data.devLocalTime;
                            String devLocalTime1 = o2.data.devLocalTime;
                            long stamp = 0;
                            try {
                                // If either parse fails, stamp stays 0 and the pair compares as
                                // equal.
                                stamp = dateToStamp(devLocalTime) - dateToStamp(devLocalTime1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (stamp > 0) {
                                return -1;
                            } else if (stamp < 0) {
                                return 1;
                            }
                            return 0;

                        });
                        formatMsg(list, myDeviceMap);
                        return list;
                    }
                });
    }

    /**
     * Entries from the new source come first, and an old entry is dropped whenever a new entry has
     * the same deviceID. For example, old {A, B} and new {B, C} give {B (new), C, A}. An empty new
     * list returns the old list unchanged.
     */
    private List<DevicesWithNewestMsg> handleOldAndNew(List<DevicesWithNewestMsg> olds, List<DevicesWithNewestMsg> news) {
        if (news.isEmpty()) {
            return olds;
        }
        List<DevicesWithNewestMsg> result = new ArrayList<>();
        List<Long> shouldDelete = new ArrayList<>();
        for (int i = 0; i < news.size(); i++) {
            for (int j = 0; j < olds.size(); j++) {
                if (news.get(i).deviceID == olds.get(j).deviceID) {
                    shouldDelete.add(news.get(i).deviceID);
                    break;
                }
            }

            result.add(news.get(i));
        }
        for (int i = 0; i < olds.size(); i++) {
            boolean shouldAdd = true;
            for (int j = 0; j < shouldDelete.size(); j++) {
                if(olds.get(i).deviceID == shouldDelete.get(j)){
                    shouldAdd = false;
                    break;
                }
            }
            if(shouldAdd){
                result.add(olds.get(i));
            }
        }
        return result;
    }

    private Observable<List<DevicesWithNewestMsg>> getAllDeviceAlarmListWithNewestMsg() {
        // Wraps the old-list callback. Failure becomes an error, with a localized message when a
        // context is available.
        return Observable.create(emitter -> {
            FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsg(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
                @Override
                public void onSuccess(List<DevicesWithNewestMsg> data) {
                    emitter.onNext(data);
                }

                @Override
                public void onFailed(int errorId, String errorMessage) {
                    if (context == null) {
                        emitter.onError(new Throwable("failed"));
                    } else {
                        emitter.onError(new Throwable(context.getString(R.string.device_get_data_failed)));
                    }
                }
            });
        });
    }

    private Observable<List<DevicesWithNewestMsg>> getAllDeviceAlarmListWithNewestMsgNew() {
        return Observable.create(emitter -> {
            // Wraps the new-list callback. Failure emits an empty list, so this source alone never
            // makes the load fail.
            FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsgNew(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
                @Override
                public void onSuccess(List<DevicesWithNewestMsg> data) {
                    emitter.onNext(data);
                }

                @Override
                public void onFailed(int errorId, String errorMessage) {
                    emitter.onNext(new ArrayList<>());
                }
            });
        });
    }

    /**
     * Indexes the cached device list by numeric device id. Entries whose id does not parse as a
     * long are skipped after their exception is printed.
     */
    private Map<Long, CameraInfo> getCachedDevices() {
        List<CameraInfo> list = Preference.getPreference().getCacheDeviceList();
        Map<Long, CameraInfo> map = new HashMap<>();
        for (CameraInfo cameraInfo : list) {
            try {
                map.put(Long.parseLong(cameraInfo.getDeviceID()), cameraInfo);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        return map;
    }

    /**
     * Parses with the default time zone and locale and throws ParseException on bad input. Callers
     * only subtract two results, so the time zone cancels out.
     */
    public static long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }

    /**
     * Merges the remote rows with the local newest-per-device rows. The local ids have the channel
     * offset removed first. Remote rows are kept only for known devices and their times are
     * reformatted. Local rows are then matched by channel-plus-id key against the remote ones, and
     * filterMsg keeps the newest row for each multi-channel device.
     */
    private List<DevicesWithNewestMsg> handleData(List<DevicesWithNewestMsg> msgList, Map<Long, CameraInfo> myDeviceMap) {
        List<DevicesWithNewestMsg> localList = AlertMsgDb.getInstance(FenrofenApplication.getInstance())
                .getNewestMsgGroupByDevice("" + FenrofenUser.getInstance().getUserInfo().getUserID());
        handleNvr(localList);
        // df2 reads the remote compact time format, and df writes and parses the display-ready
        // yyyy-MM-dd HH:mm:ss form used for the comparisons below.
        SimpleDateFormat df2 = new SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.getDefault());
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        List<DevicesWithNewestMsg> newList = null;
        Map<String, DevicesWithNewestMsg> cacheMap = null;
        if (msgList != null && !msgList.isEmpty()) {
            cacheMap = new HashMap<>();
            int count = msgList.size();
            for (int i = 0; i < count; ++i) {
                DevicesWithNewestMsg data = msgList.get(i);
                boolean isSuc = handleOneDeviceMsg(df2, df, myDeviceMap, data);
                if (isSuc) {
                    if (newList == null) {
                        newList = new ArrayList<>();
                    }
                    newList.add(data);
                    // Only kept remote rows are entered into cacheMap, so any later hit on
                    // cacheMap means newList is non-null.
                    cacheMap.put(getMsgUniqueKey(data), data);
                }
            }
        }
        if (localList != null && !localList.isEmpty()) {
            int count = localList.size();
            for (int i = 0; i < count; ++i) {
                boolean isSuc = true;
                boolean isExistMsgFlag = false;
                String msgFlag = null;
                DevicesWithNewestMsg data = localList.get(i);
                if (cacheMap != null) {
                    DevicesWithNewestMsg cacheData = cacheMap.get(getMsgUniqueKey(data));
                    if (cacheData != null) {
                        try {
                            Date devLocalTime = df.parse(cacheData.devLocalTime);
                            Date localTime = df.parse(data.devLocalTime);
                            long offset = devLocalTime.getTime() - localTime.getTime();
                            //本地记录较旧
                            if (offset > 0) {
                                isSuc = false;
                            } else {
                                newList.remove(cacheData);
                                isExistMsgFlag = true;
                                msgFlag = cacheData.hasMsgFlag;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            isSuc = false;
                        }
                    }

                }
                if(isSuc){
                    // Null formats tell handleOneDeviceMsg to skip time conversion, so a local row
                    // only has to belong to a known device.
                    isSuc = handleOneDeviceMsg(null, null, myDeviceMap, data);
                }
                if (isSuc) {
                    if (isExistMsgFlag) {
                        data.hasMsgFlag = msgFlag;
                    } else {
                        // A local row with no matching remote row gets the flag "N".
                        data.hasMsgFlag = "N";
                    }
                    if (newList == null) {
                        newList = new ArrayList<>();
                    }
                    newList.add(data);
                }

            }
        }
        return filterMsg(newList);
    }

    /**
     * The key is the channel string followed by the id. For example, channel "2" and device 123
     * give "2123". A missing or non-numeric channel is treated as "0".
     */
    private String getMsgUniqueKey(DevicesWithNewestMsg data){
        String channel;
        try {
            Integer.parseInt(data.channel);
            channel = data.channel;
        } catch (Exception e){
            channel = "0";
            Log.w(TAG, "getMsgUniqueKey: " + e.getMessage() + " -> " + channel);
        }
        return channel + data.deviceID;
    }

    /**
     * Local database ids encode the channel as deviceID + channel × 10,000,000. Subtracting that
     * restores the base id, so 20,000,123 on channel "2" becomes 123. Rows with an empty or
     * non-numeric channel are left as they are.
     */
    private void handleNvr(List<DevicesWithNewestMsg> localList) {
        if (localList != null && localList.size() > 0) {
            for (DevicesWithNewestMsg info : localList) {
                //NVR设备
                if (!TextUtils.isEmpty(info.channel)) {
                    try {
                        int channel = Integer.parseInt(info.channel);
                        info.deviceID = info.deviceID - channel * 10000000L;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * Rows for which getChannel returns above 0 are grouped by id and channel, and only the newest
     * of each group is kept. All other rows pass through unchanged. The output holds the
     * pass-through rows first and the grouped rows in map order; translateToAlarmMsg sorts them
     * later.
     */
    private List<DevicesWithNewestMsg> filterMsg(List<DevicesWithNewestMsg> msgList) {
        List<DevicesWithNewestMsg> filterList = new ArrayList<>();
        List<DevicesWithNewestMsg> originList = new ArrayList<>();
        //多通道设备消息按设备和通道只保留最新一条
        if (msgList != null && msgList.size() > 0) {
            for (DevicesWithNewestMsg data : msgList) {
                if (FenrofenDeviceUtil.getChannel(data.channel) > 0) {
                    originList.add(data);
                } else {
                    filterList.add(data);
                }
            }
        }

        Map<String, DevicesWithNewestMsg> filterMap = new HashMap<>();
        if (originList.size() > 0) {
            SimpleDateFormat df = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            for (DevicesWithNewestMsg data : originList) {
                // data.deviceID + data.channel concatenates the long id and the channel string
                // into one text key.
                if (filterMap.get(data.deviceID + data.channel) == null) {
                    filterMap.put(data.deviceID + data.channel, data);
                } else {
                    DevicesWithNewestMsg lastData = filterMap.get(data.deviceID + data.channel);
                    if (lastData != null) {
                        try {
                            Date devLocalTime = df.parse(lastData.devLocalTime);
                            Date localTime = df.parse(data.devLocalTime);
                            if (devLocalTime != null && localTime != null) {
                                long offset = localTime.getTime() - devLocalTime.getTime();
                                //更新记录时间较新的数据
                                if (offset > 0) {
                                    filterMap.put(data.deviceID + data.channel, data);
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        if (filterMap.size() > 0) {
            filterList.addAll(filterMap.values());
        }
        return filterList;
    }

    private void formatMsg(List<DevicesWithNewestMsgForMultiSelect> newList, Map<Long, CameraInfo> myDeviceMap) {
        //时间格式
        boolean open12HourFormat = PreferenceUtils.getInstance().getOpen12HourFormat() == 1;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat(" HH:mm:ss",
                Locale.getDefault());
        SimpleDateFormat data12HourFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a",
                Locale.getDefault());
        SimpleDateFormat time12HourFormat = new SimpleDateFormat(" hh:mm:ss a",
                Locale.getDefault());
        // Computed once, so every row in this pass is compared against the same local midnight.
        long rulerTime = getTodayZeroPointTimestamps();

        if (newList != null && newList.size() > 0) {

            for (DevicesWithNewestMsgForMultiSelect data : newList) {
                try {
                    Date time = dateFormat.parse(data.data.devLocalTime);

                    if (time != null) {
                        boolean isToday = false;
                        CameraInfo myDeviceInfo = myDeviceMap.get(data.data.deviceID);
                        SimpleDateFormat format = null;
                        // The comparison is strict, so a message stamped exactly at midnight
                        // counts as an earlier day.
                        if (time.getTime() > rulerTime) {
                            if (is12H(myDeviceInfo, open12HourFormat)) {
                                format = time12HourFormat;
                            } else {
                                format = timeFormat;
                            }
                            isToday = true;
                        } else {
                            if (is12H(myDeviceInfo, open12HourFormat)) {
                                format = data12HourFormat;
                            }
                        }

                        if (format != null) {
                            data.data.devLocalTime = format.format(time);
                            if (isToday) {
                                String todayStr = getString(R.string.com_camera_setting_battery_management_today);
                                // The label is prepended to a format that starts with a space, so
                                // the result reads as the label, a space, then the time.
                                data.data.devLocalTime = todayStr + data.data.devLocalTime;
                            }
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean is12H(CameraInfo myDeviceInfo, boolean open12HourFormat) {
        // Needs three things: the device is in the cached map, the 12-hour preference equals 1,
        // and the device's getTtp() is above 0.
        if(myDeviceInfo != null && open12HourFormat && myDeviceInfo.getTtp() > 0){
            return true;
        }
        return false;
    }

    /**
     * 获取当天零点的时间戳
     */
    public static long getTodayZeroPointTimestamps() {
        long current = System.currentTimeMillis();
        // Midnight is found by shifting the current UTC milliseconds into local time with the
        // zone offset, taking the remainder within one day (86,400,000 ms), and subtracting that
        // remainder. For example, at 10:00 local time in UTC+8, the remainder is 36,000,000 ms, so
        // subtracting it lands on local 00:00. The offset at the current instant includes daylight
        // saving time.
        return current - (current + TimeZone.getDefault().getOffset(current)) % (1000 * 3600 * 24);
    }

    /**
     * Returns true only when the device is in the cached map, and fills in its name and icon from
     * there. When df2 is given, the compact time is rewritten into df1's format. A parse failure
     * leaves the time unchanged but still counts as success.
     */
    private boolean handleOneDeviceMsg(SimpleDateFormat df2, SimpleDateFormat df1, Map<Long, CameraInfo> myDeviceMap, DevicesWithNewestMsg data) {
        boolean isSuc = false;

        CameraInfo cameraInfo = myDeviceMap.get(data.deviceID);
        if (cameraInfo != null) {
            data.deviceName = cameraInfo.getDeviceName();
            data.deviceImg = cameraInfo.getDeviceIcon();

            if (df2 != null) {
                try {
                    String temp = data.devLocalTime;
                    Date time = df2.parse(temp);
                    temp = df1.format(time);
                    data.devLocalTime = temp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            isSuc = true;
        }
        return isSuc;
    }

    @Override
    protected View getEmptyView() {
        // Builds the empty-list view from empty_view, with the message icon and the no-data text.
        View layout = getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView iconIv = layout.findViewById(R.id.iv_empty_view_ic);
        iconIv.setImageResource(R.drawable.icon_empty_view_message);
        iconIv.setVisibility(View.VISIBLE);
        TextView tipTv = layout.findViewById(R.id.tv_empty_view_tip);
        tipTv.setText(R.string.com_nodata);
        return layout;
    }


    /**
     * Subscribes to MQTT push messages on the bus and handles each one on the main thread. The
     * Disposable is kept in subscribe so it can be disposed in onDestroy.
     */
    private void startListenNewestMessage() {
        subscribe = RxBus.getInstance().toObservable(MqttPushMessage.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttPushMessage>() {
                    @Override
                    public void accept(MqttPushMessage mqttPushMessage) throws Exception {
                        Log.e(TAG, "accept: " + mqttPushMessage);
                        handleNewestDeviceMsg(mqttPushMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "mqttPushMsg handle error");
                    }
                });
    }

    /**
     * The pushed id is compared with each row's id as text. The list reloads only when that device
     * is listed and the fragment is visible, and it reloads at most once because the loop stops at
     * the first match.
     */
    private void handleNewestDeviceMsg(MqttPushMessage mqttPushMessage) {
        String deviceID = mqttPushMessage.getDeviceID();


        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals("" + dataList.get(i).data.deviceID, deviceID)) {
                if (isShowToUser) {
                    getData();
                }
                break;
            }
        }
    }

    private void stopListenNewestMessage() {
        // The check is needed because subscribe is null until startListenNewestMessage has run.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShowToUser = isVisibleToUser;
        if (isVisibleToUser && getActivity() != null && !getActivity().isDestroyed()) {
            getData();
        }
    }

    /**
     * A channel above 0 adds or subtracts channel × 10,000,000. For example, channel 3 shifts the
     * id by 30,000,000. The L suffix keeps the multiplication in long arithmetic. Channel 0 or a
     * negative channel leaves the id unchanged.
     */
    private long getCompatibleDeviceId(long deviceID, int channel, boolean isAdd) {
        //兼容多通道设备
        if (channel > 0) {
            if (isAdd) {
                deviceID = deviceID + channel * 10000000L;
            } else {
                deviceID = deviceID - channel * 10000000L;
            }
        }
        return deviceID;
    }


}
