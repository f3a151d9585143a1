/*
 * Shows one row per device with that device's newest alarm message, and deletes a device's alarm
 * messages either by swiping one row or by choosing several rows in an edit mode. A load fetches
 * two server lists in parallel and merges them in handleOldAndNew. handleData then fills names and
 * icons from the cached device list, merges in the newest rows from the local alarm database and
 * keeps one row per channel; the rows are then sorted newest first and their times shortened for
 * display. A delete runs two server deletes together, then removes the matching local database
 * rows and reloads. Local rows for a channel are keyed by deviceID + channel × 10,000,000, which
 * is stripped on read and added on delete.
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

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.adapter.IMultiChoose;
import com.dormelin.weeye.view.adapter.MainMsgAlarmAdapter;
import com.dormelin.weeye.view.pop.AlarmMsgTipDialog;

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
 * The list is held in dataList and shown through the base class's adapter and swipeRefreshLayout.
 * getData from the base class ends up in getDataList here, which fills dataList from the server
 * and the local database.
 */
public class MainMsgAlarmFragment extends BaseRecyclerViewFragment<DevicesWithNewestMsgForMultiSelect> {
    private static final String TAG = MainMsgAlarmFragment.class.getSimpleName();

    /**
     * The views bound here toggle between the normal header (edit button) and edit mode (complete
     * button plus the bottom delete bar).
     */
    @BindView(R.id.tv_complete)
    View completeV;
    @BindView(R.id.v_edit)
    View editV;
    /**
     * Tag sent with every EditState event and compared against incoming EditCancel events, so only
     * cancels meant for this list are acted on. It stays 0 in this class.
     */
    private int editTag = 0;
    /**
     * While true, getDataList skips reloading. This keeps dataList stable while chosenList holds
     * references to its items.
     */
    private boolean isInEdit = false;
    @BindView(R.id.ll_bottom)
    View bottomV;
    @BindView(R.id.tv_delete)
    TextView deleteTv;
    @BindView(R.id.img_delete)
    View deleteImg;
    /**
     * Rows picked in edit mode. It is created in initBottomView as a subclass whose add and remove
     * also refresh the delete bar. clear and addAll are not overridden, so callers that use them
     * must call updateBottomUI themselves.
     */
    private ArrayList<DevicesWithNewestMsgForMultiSelect> chosenList;
    /**
     * Subscription to MQTT push events. It stays null until startListenNewestMessage runs, which
     * is why stopListenNewestMessage checks it.
     */
    private Disposable subscribe;
    /**
     * Last value passed to setUserVisibleHint. MQTT pushes trigger a reload only while it is true.
     */
    private boolean isShowToUser;
    /**
     * Subscription to RefreshMainMsgList events, created in listenEditCancel and disposed in
     * onDestroy.
     */
    private Disposable refreshCameraInfo;
    /**
     * Subscription to EditCancel events, created in listenEditCancel and disposed in onDestroy.
     */
    private Disposable disposable;

    public static MainMsgAlarmFragment newInstance() {
        return new MainMsgAlarmFragment();
    }

    /**
     * Sets up swipe-to-delete, the delete bar, the edit button and the event listeners, then
     * starts the first load. The listeners must exist before onDestroy runs, because onDestroy
     * disposes them without a null check.
     */
    @Override
    protected void initView() {
        super.initView();
        initSwipe();
        initBottomView();
        initEditBtn();
        listenEditCancel();
        // While the shared static flag is set (true by default), the first load waits 1200 ms on
        // the main looper. Otherwise it starts at once. Either way the refresh spinner is shown
        // before getData.
        if (sNeedDelayLoadData) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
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
     * The edit button is shown only when the list has rows. It is called after each load,
     * successful or failed, so it follows the current contents.
     */
    private void updateEditBtn() {
        if (dataList.isEmpty()) {
            editV.setVisibility(View.GONE);
        } else {
            editV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_help)
    public void onMsgHelpClick(){
        new AlarmMsgTipDialog(getContext()).show();
    }

    /**
     * Registers two bus listeners. EditCancel events with a matching editTag leave edit mode and
     * clear the selection. They pass false for both notify flags, so no EditState event is posted
     * back and the adapter is not refreshed. RefreshMainMsgList events reload the list.
     */
    private void listenEditCancel() {
        disposable = RxBus.getInstance().toObservable(RxEvent.EditCancel.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditCancel>() {
                    @Override
                    public void accept(RxEvent.EditCancel editCancel) throws Exception {
                        if (editCancel.tag == editTag) {
                            showHideEditUI(false, false);
                            selectOrUnselectAll(false, false);
                        }
                    }
                });

        refreshCameraInfo = RxBus.getInstance().toObservable(RxEvent.RefreshMainMsgList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            Logger.i("refreshMainMsgList", "refreshCameraInfo get");
            // The first RefreshMainMsgList event after subscribing is dropped. Only later events
            // trigger a reload.
            if (isFirstGetRefresh) {
                isFirstGetRefresh = false;
                return;
            }
            getData();
        });
    }

    /**
     * Cleared by the first RefreshMainMsgList event so that only that first event is ignored.
     */
    private boolean isFirstGetRefresh = true;

    /**
     * Disposes all bus subscriptions before the base destroy, so no event reaches this fragment
     * after its views are gone.
     */
    @Override
    public void onDestroy() {
        disposable.dispose();
        refreshCameraInfo.dispose();
        stopListenNewestMessage();
        super.onDestroy();
    }

    /**
     * Adds 60 dp of empty footer space below the last row.
     */
    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        View footView = new View(context);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 60)));
        adapter.setFooterView(footView);
    }


    /**
     * Each swipe menu button carries its row item as the view tag. A tap on it opens the delete
     * dialog for that one item.
     */
    private void initSwipe() {
        SwipeLayout.OnSwipeItemTouchListener itemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();
        recyclerView.addOnItemTouchListener(itemTouchListener);
        itemTouchListener.setOnMenuClickListener(btn -> {
            DevicesWithNewestMsgForMultiSelect data = (DevicesWithNewestMsgForMultiSelect) btn.getTag();
            showDeleteAlarmMsgDialog(data);
        });
    }

    /**
     * The bottom bar deletes every row in chosenList after confirmation. updateBottomUI at the end
     * starts the bar disabled, because the new list is empty.
     */
    private void initBottomView() {
        bottomV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteAlarmMsgDialog(chosenList);
            }
        });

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
        updateBottomUI();
    }

    /**
     * Wraps one item in a fixed-size list so single and multiple deletes share one dialog.
     */
    private void showDeleteAlarmMsgDialog(DevicesWithNewestMsgForMultiSelect data) {
        showDeleteAlarmMsgDialog(Arrays.asList(data));
    }

    /**
     * After confirmation it deletes, leaves edit mode (posting EditState) and clears the
     * selection. The list is copied first because selectOrUnselectAll clears chosenList right
     * after this line. The deletion reads its list later, on an io thread when the observables
     * subscribe, so without the copy it would see an empty list.
     */
    private void showDeleteAlarmMsgDialog(List<DevicesWithNewestMsgForMultiSelect> chosenList) {
        CommonUtils.showDlg(activity, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    deleteMessages(new ArrayList<>(chosenList));
                    showHideEditUI(false, true);
                    selectOrUnselectAll(false, false);
                }, getString(R.string.com_cancel), (dialogInterface, i) -> dialogInterface.dismiss(), true);
    }

    private void deleteMessage(DevicesWithNewestMsgForMultiSelect data) {
        deleteMessages(Arrays.asList(data));
    }

    /**
     * Runs the older and the newer server delete in parallel and combines their results with AND.
     * On success it deletes the matching local rows using the compound channel ids, refreshes the
     * unread dot and reloads. If the fragment has detached, it returns before touching the views.
     * On failure it only hides the loading indicator and leaves the list as it was.
     */
    private void deleteMessages(List<DevicesWithNewestMsgForMultiSelect> msgs) {
        baseActivity.showLoading();
        Observable.zip(deleteOldMessageByDevice(msgs), deleteNewMessageByDevice(msgs), (o, o2) -> o && o2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
                if (getContext() == null) return;
                deleteDb(dealNvrId(msgs));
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

    /**
     * Deletes through the older API using every chosen device id. An empty list emits true without
     * calling the server. A server error becomes onError, which makes the zip in deleteMessages
     * fail.
     */
    private Observable<Boolean> deleteOldMessageByDevice(List<DevicesWithNewestMsgForMultiSelect> msgs) {
        return Observable.create(emitter -> {
            List<Long> ids = toIdList(msgs);

            if (ids.size() == 0) {
                emitter.onNext(true);
                return;
            }
            FenrofenUser.getInstance().deleteDevicesAlarmMessage(ids, new IResultCallback() {
                @Override
                public void onSuccess() {
                    emitter.onNext(true);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    emitter.onError(new Throwable(context.getString(R.string.device_get_data_failed)));
                }
            });
        });
    }

    /**
     * Deletes through the newer per-device API, but only for devices whose evt is 1. Each device
     * gets its own call on an io thread, and the inner zip waits for all of them. A per-device
     * error is logged and still emits true, as does an error in the zip itself. So this side never
     * fails the outer zip, and no chosen device with evt 1 also emits true at once.
     */
    private Observable<Boolean> deleteNewMessageByDevice(List<DevicesWithNewestMsgForMultiSelect> msgs) {
        return Observable.create(emitter -> {
            List<Long> deviceIDList = toNewIdList(msgs);
            List<Observable<Object>> obs = new ArrayList<>();
            for (int i = 0; i < deviceIDList.size(); i++) {
                int finalI = i;
                obs.add(Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        FenrofenUser.getInstance().delAlertEventByDevice(String.valueOf(deviceIDList.get(finalI)), new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                Logger.i("deleteNew", String.valueOf(deviceIDList.get(finalI)) + " success");
                                emitter.onNext(true);
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                Logger.i("deleteNew", String.valueOf(deviceIDList.get(finalI)) + " error: " + msg);
                                emitter.onNext(true);
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io()));

            }
            if (!obs.isEmpty()) {
                Observable.zip(obs, new Function<Object[], Object>() {
                    @Override
                    public Object apply(Object[] objects) throws Exception {
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                emitter.onNext(true);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onNext(true);
                            }
                        });
            } else {
                emitter.onNext(true);
            }
        });
    }

    /**
     * Builds the ids used for local database deletes. A null or non-numeric channel counts as 0
     * and adds no offset. Example: deviceID 123 with channel "3" becomes 30,000,123. This matches
     * handleNvr, which strips the same offset from rows read from the database.
     */
    private List<Long> dealNvrId(List<DevicesWithNewestMsgForMultiSelect> msgs) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < msgs.size(); i++) {
            String channelStr = msgs.get(i).data.channel;
            int channel = 0;
            if (channelStr != null) {
                if (LoginFormatUtils.isNumeric(channelStr)) {
                    channel = Integer.parseInt(channelStr);
                }
            }

            ids.add(getCompatibleDeviceId(msgs.get(i).data.deviceID, channel, true));
        }
        return ids;
    }

    /**
     * Deletes local alarm rows for the given ids under the current user on an io thread. The
     * result is only logged: a failure here does not stop the reload started in deleteMessages.
     */
    private void deleteDb(List<Long> deviceIDs) {
        Observable.just(deviceIDs)
                .doOnNext(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> longs) throws Exception {
                        AlertMsgDb.getInstance(context).deleteAlertMsgByDeviceID(longs, FenrofenUser.getInstance().getUserInfo().getUserID());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> s) throws Exception {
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
     * All chosen device ids, in order, duplicates included. Used for the older delete API.
     */
    private List<Long> toIdList(List<DevicesWithNewestMsgForMultiSelect> msgs) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < msgs.size(); i++) {
            ids.add(msgs.get(i).data.deviceID);
        }
        return ids;
    }

    /**
     * Only devices whose evt equals 1. Used for the newer per-device delete API.
     */
    private List<Long> toNewIdList(List<DevicesWithNewestMsgForMultiSelect> msgs) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < msgs.size(); i++) {
            if (msgs.get(i).data.evt == 1) {
                ids.add(msgs.get(i).data.deviceID);
            }
        }
        return ids;
    }

    private void refreshRedDot() {
        MsgRedDotHelper.getMsgRedDot();
    }

    /**
     * Enables the delete text, icon and bar when anything is chosen, and disables them when
     * nothing is. The enable branch does nothing if deleteTv is already enabled, so repeated adds
     * do not reset the views.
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
        return R.layout.fragment_main_msg_alarm;
    }

    /**
     * Edit enters multi-select mode. Complete leaves it and clears the selection without redrawing
     * the whole list. Both post an EditState event.
     */
    @OnClick({R.id.v_edit, R.id.tv_complete})
    public void onEditClick(View v) {
        int id = v.getId();
        if (id == R.id.v_edit) {
            showHideEditUI(true, true);
        } else if (id == R.id.tv_complete) {
            showHideEditUI(false, true);
            selectOrUnselectAll(false, false);
        }
    }

    /**
     * Sets every row's isSelected flag and rebuilds chosenList to match. addAll and clear bypass
     * the overridden add and remove, so updateBottomUI is called here directly. Rows are redrawn
     * only when needRefreshList is true.
     */
    private void selectOrUnselectAll(boolean selectAll, boolean needRefreshList) {
        for (DevicesWithNewestMsgForMultiSelect data : dataList) {
            data.isSelected = selectAll;
        }
        chosenList.clear();
        if (selectAll) {
            chosenList.addAll(dataList);
        }
        if (needRefreshList) {
            adapter.notifyDataSetChanged();
        }
        updateBottomUI();
    }

    /**
     * Switches the header buttons, the bottom bar and the adapter's multi-choose mode together.
     * Pull-to-refresh is disabled in edit mode, which together with the isInEdit check in
     * getDataList keeps dataList from being replaced while rows are chosen. EditState is posted
     * with editTag only when needNotifyUI is true.
     */
    private void showHideEditUI(boolean needEdit, boolean needNotifyUI) {
        isInEdit = needEdit;
        if (needEdit) {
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
        swipeRefreshLayout.setEnabled(!needEdit);
        if (needNotifyUI){
            RxBus.getInstance().post(new RxEvent.EditState(needEdit, editTag));
        }
    }

    /**
     * Row clicks are handled as child clicks: the checkbox area toggles selection and the row body
     * opens the device's message list.
     */
    @Override
    protected BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<DevicesWithNewestMsgForMultiSelect> dataList) {
        MainMsgAlarmAdapter adapter = new MainMsgAlarmAdapter(dataList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<DevicesWithNewestMsgForMultiSelect>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, ? extends BaseViewHolder> adapter, View view, int position) {
                if (view.getId() == R.id.ll_checkbox) {
                    CheckBox checkBox = view.findViewById(R.id.checkbox);
                    // The checkbox state is read before it is toggled, so isSelectBeforeCheck says
                    // whether the row was chosen. Shared devices with evt of 1 or more cannot be
                    // chosen, and the click is ignored for them.
                    boolean isSelectBeforeCheck = checkBox.isChecked();
                    DevicesWithNewestMsgForMultiSelect item = adapter.getItem(position);
                    if (item.data.evt >= 1 && item.data.isShare) {
                        return;
                    }
                    // chosenList.remove and add also refresh the delete bar through the overrides
                    // in initBottomView.
                    if (isSelectBeforeCheck) {
                        chosenList.remove(item);
                    } else {
                        chosenList.add(item);
                    }
                    checkBox.setChecked(!isSelectBeforeCheck);
                    item.isSelected = !isSelectBeforeCheck;
                } else if (view.getId() == R.id.layout) {
                    // In multi-choose mode a tap on the row body does nothing, so selecting rows
                    // never opens the detail screen.
                    if (((IMultiChoose) adapter).enableMultiChoose()) {
                        return;
                    }
                    DevicesWithNewestMsgForMultiSelect item = adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    long deviceID = item.data.deviceID;
                    String deviceName = item.data.deviceName;
                    String deviceUUID = item.data.deviceUUID;
                    DeviceMessageStatus status = new DeviceMessageStatus();
                    status.setDeviceID(deviceID);
                    status.setDeviceName(deviceName);
                    status.setDeviceUUID(deviceUUID);
                    status.setEvt(item.data.evt);
                    // The channel is set only if the string parses as an int. Otherwise the status
                    // is sent without it.
                    if (!TextUtils.isEmpty(item.data.channel)){
                        try {
                            status.setChannel(Integer.parseInt(item.data.channel));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    bundle.putSerializable("msgInfo", status);
                    Intent intent = new Intent(context, MessageDeviceActivity.class);
                    intent.putExtras(bundle);
                    // Opens the device's message screen with request code 7, passing the status
                    // under the "msgInfo" key.
                    startActivityForResult(intent, 7);
                }
            }
        });
        return adapter;
    }

    /**
     * Returns no item click listener, because all row clicks go through the child click listener
     * set in createAdapter.
     */
    @Override
    protected BaseQuickAdapter.OnItemClickListener<DevicesWithNewestMsgForMultiSelect> getItemClickListener(List<DevicesWithNewestMsgForMultiSelect> dataList) {
        return null;
    }

    /**
     * Reloads the list unless edit mode is on, in which case it only stops the spinner. Both
     * server lists are fetched in parallel and merged by handleOldAndNew. The newer list reports
     * failure as an empty list, so only a failure of the older list reaches onFailed, which
     * empties the list.
     */
    @Override
    protected void getDataList(BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> adapter, List<DevicesWithNewestMsgForMultiSelect> dataList, SwipeRefreshLayout frameLayout) {
        if (isInEdit) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        Observable.zip(getAllDeviceAlarmListWithNewestMsg(), getAllDeviceAlarmListWithNewestMsgNew(), this::handleOldAndNew)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<DevicesWithNewestMsg>>() {
                    @Override
                    public void onSuccess(List<DevicesWithNewestMsg> newestMsgs) {
                        if (getContext() == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        // Device id to cached device. The loop below marks a server row as shared
                        // when its cached device is not the master. Rows whose device is not
                        // cached stay unmarked here.
                        Map<Long, CameraInfo> myDeviceMap = getCachedDevices();

                        for (int i = 0; i < newestMsgs.size(); i++) {
                            if (myDeviceMap.containsKey(newestMsgs.get(i).deviceID)) {
                                if (myDeviceMap.get(newestMsgs.get(i).deviceID) != null) {
                                    newestMsgs.get(i).isShare = !myDeviceMap.get(newestMsgs.get(i).deviceID).isMaster();
                                }
                            }
                        }

                        // handleData keeps only cached devices and merges in local database rows.
                        // Then dataList is replaced in place, so the adapter's list is the same
                        // object.
                        newestMsgs = handleData(newestMsgs, myDeviceMap);
                        dataList.clear();

                        ArrayList<DevicesWithNewestMsgForMultiSelect> alarms = translateToAlarmMsg(newestMsgs, myDeviceMap);
                        if (alarms != null) {
                            dataList.addAll(alarms);
                        }
                        adapter.notifyDataSetChanged();
                        updateEditBtn();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (getContext() == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        updateEditBtn();
                    }

                    // Wraps each message for multi-select, sorts newest first by devLocalTime and
                    // then shortens the times. Sorting must come first: formatMsg rewrites
                    // devLocalTime into forms that dateToStamp can no longer parse. Returns null
                    // for an empty input, which the caller treats as no rows.
                    private ArrayList<DevicesWithNewestMsgForMultiSelect> translateToAlarmMsg(List<DevicesWithNewestMsg> newestMsgs, Map<Long, CameraInfo> myDeviceMap) {
                        if (newestMsgs == null || newestMsgs.isEmpty()) return null;

                        ArrayList<DevicesWithNewestMsgForMultiSelect> res = new ArrayList<>();
                        for (int i = 0; i < newestMsgs.size(); i++) {
                            DevicesWithNewestMsg msg = newestMsgs.get(i);
                            res.add(new DevicesWithNewestMsgForMultiSelect(msg));
                        }


                        // A time that cannot be parsed leaves c at 0, so that pair compares as
                        // equal. A larger timestamp returns -1 and sorts first.
                        Collections.sort(res, (lhs, rhs) -> {
                            long c = 0;
                            String a = lhs.data.devLocalTime;
                            String b = rhs.data.devLocalTime;
                            try {
                                long s = dateToStamp(a);
                                long x = dateToStamp(b);
                                c = s - x;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Log.i("dateToStamp", ": " + c);
                            if (c > 0) {
                                return -1;
                            } else if (c < 0) {
                                return 1;
                            }
                            return 0;
                        });


                        formatMsg(res, myDeviceMap);

                        return res;
                    }
                });
    }

    /**
     * Merges the two server lists by device id. Every newer entry is kept, and an older entry is
     * kept only if its device is absent from the newer list. Example: old [A, B] and new [B', C]
     * give [B', C, A]. An empty newer list returns the older list object itself.
     */
    private List<DevicesWithNewestMsg> handleOldAndNew(List<DevicesWithNewestMsg> oldList, List<DevicesWithNewestMsg> newList) {
        if (newList.isEmpty()) {
            return oldList;
        }
        List<DevicesWithNewestMsg> result = new ArrayList<>();
        List<Long> sameIds = new ArrayList<>();

        for (int i = 0; i < newList.size(); i++) {
            for (int j = 0; j < oldList.size(); j++) {
                if ((newList.get(i).deviceID == oldList.get(j).deviceID)) {
                    sameIds.add(newList.get(i).deviceID);
                    break;
                }
            }
            result.add(newList.get(i));
        }
        for (int i = 0; i < oldList.size(); i++) {
            boolean isSame = false;
            for (int j = 0; j < sameIds.size(); j++) {
                if (oldList.get(i).deviceID == sameIds.get(j)) {
                    isSame = true;
                    break;
                }
            }
            if (!isSame) {
                result.add(oldList.get(i));
            }
        }
        return result;
    }

    /**
     * Wraps the older server call. Success emits the list, and failure emits onError with a
     * localized message, which fails the whole load. If the context is gone, nothing is emitted.
     */
    private Observable<List<DevicesWithNewestMsg>> getAllDeviceAlarmListWithNewestMsg() {
        return Observable.create(emitter -> {
            FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsg(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
                @Override
                public void onSuccess(List<DevicesWithNewestMsg> devicesWithNewestMsgs) {
                    emitter.onNext(devicesWithNewestMsgs);
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    if (context == null) return;
                    emitter.onError(new Throwable(context.getString(R.string.device_get_data_failed)));
                }
            });
        });
    }

    /**
     * Wraps the newer server call. Failure emits an empty list, so the load goes on with the older
     * list alone.
     */
    private Observable<List<DevicesWithNewestMsg>> getAllDeviceAlarmListWithNewestMsgNew() {
        return Observable.create(emitter -> {
            FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsgNew(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
                @Override
                public void onSuccess(List<DevicesWithNewestMsg> devicesWithNewestMsgs) {
                    emitter.onNext(devicesWithNewestMsgs);
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    emitter.onNext(new ArrayList<>());
                }
            });
        });
    }

    /**
     * Indexes the cached device list by numeric device id. Entries whose id does not parse as a
     * long are skipped. If two share an id, the later one wins.
     */
    private Map<Long, CameraInfo> getCachedDevices() {
        List<CameraInfo> devices = Preference.getPreference().getCacheDeviceList();
        Map<Long, CameraInfo> deviceMap = new HashMap<>();
        for (CameraInfo c : devices) {
            try {
                long deviceId = Long.parseLong(c.getDeviceID());
                deviceMap.put(deviceId, c);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return deviceMap;
    }

    /**
     * Parses with the default locale and time zone. It throws ParseException if the string does
     * not match the pattern, which the sort comparator treats as a tie.
     */
    public static long dateToStamp(String s) throws ParseException {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.parse(s).getTime();
    }

    /**
     * Reads the newest local row per device for the current user and strips the channel offset
     * from each id. Each server row is kept only if its device is cached, and its time is
     * converted from the compact server form to yyyy-MM-dd HH:mm:ss. When a local row shares a
     * channel-and-device key with a kept server row, the newer one is kept. The result then goes
     * through filterMsg.
     */
    private List<DevicesWithNewestMsg> handleData(List<DevicesWithNewestMsg> newList, Map<Long, CameraInfo> cacheDeviceMap) {
        List<DevicesWithNewestMsg> localList = AlertMsgDb.getInstance(FenrofenApplication.getInstance()).getNewestMsgGroupByDevice(FenrofenUser.getInstance().getUserInfo().getUserID() + "");
        handleNvr(localList);
        List<DevicesWithNewestMsg> result = null;
        SimpleDateFormat serverSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        SimpleDateFormat deviceSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Map<String, DevicesWithNewestMsg> newListMap = null;
        if (newList != null && !newList.isEmpty()) {
            int size = newList.size();
            newListMap = new HashMap<>();
            for (int i = 0; i < size; i++) {
                DevicesWithNewestMsg newMsg = newList.get(i);
                boolean res = handleOneDeviceMsg(serverSdf, deviceSdf, cacheDeviceMap, newMsg);
                if (res) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    result.add(newMsg);
                    newListMap.put(getMsgUniqueKey(newMsg), newMsg);
                }
            }
        }

        if (localList != null && !localList.isEmpty()) {
            int size = localList.size();
            for (int i = 0; i < size; i++) {
                DevicesWithNewestMsg localMsg = localList.get(i);
                boolean hasNewMsg = false;
                String hasMsgFlag = null;
                boolean res = true;
                // A local row whose key matches a server row replaces it only when the local time
                // is the same or later. It then takes the server row's hasMsgFlag. If either time
                // fails to parse, the local row is dropped and the server row stays.
                if (newListMap != null) {
                    DevicesWithNewestMsg newMsgInMap = newListMap.get(getMsgUniqueKey(localMsg));
                    if (newMsgInMap != null) {
                        try {
                            Date newMsgDate = deviceSdf.parse(newMsgInMap.devLocalTime);
                            Date localDate = deviceSdf.parse(localMsg.devLocalTime);
                            long diff = newMsgDate.getTime() - localDate.getTime();
                            // Server message is newer: keep it and skip the local one
                            if (diff > 0) {
                                res = false;
                            } else {
                                result.remove(newMsgInMap);
                                hasMsgFlag = newMsgInMap.hasMsgFlag;
                                hasNewMsg = true;
                            }
                        } catch (Exception e) {
                            res = false;
                            e.printStackTrace();
                        }
                    }

                }
                if (res) {
                    // Local rows go through the cache check and get names and icons, but their
                    // time string is not reformatted, because both formats are null.
                    res = handleOneDeviceMsg(null, null, cacheDeviceMap, localMsg);
                }
                if (res) {
                    // A local row with no matching server row gets hasMsgFlag "N".
                    if (hasNewMsg) {
                        localMsg.hasMsgFlag = hasMsgFlag;
                    } else {
                        localMsg.hasMsgFlag = "N";
                    }
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    result.add(localMsg);
                }
            }
        }
        return filterMsg(result);
    }

    /**
     * Key is the channel string followed by the device id. A null or non-numeric channel becomes
     * "0". Example: channel "2" with device 123 gives "2123", and no channel gives "0123".
     */
    private String getMsgUniqueKey(DevicesWithNewestMsg msg) {
        String channel = "0";
        try {
            Integer.parseInt(msg.channel);
            channel = msg.channel;
        } catch (Exception e) {
            Log.w(TAG, "getMsgUniqueKey: " + e.getMessage() + " -> " + channel);
        }
        return channel + msg.deviceID;
    }

    /**
     * Turns compound local ids back into plain device ids in place by subtracting channel ×
     * 10,000,000. Example: 30,000,123 with channel "3" becomes 123. Rows with an empty or
     * non-numeric channel are left as they are.
     */
    private void handleNvr(List<DevicesWithNewestMsg> localList) {
        if (localList != null && localList.size() > 0) {
            for (DevicesWithNewestMsg msg : localList) {
                if (!TextUtils.isEmpty(msg.channel)) {
                    try {
                        int channel = Integer.parseInt(msg.channel);
                        msg.deviceID -= channel * 10000000L;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Rows whose channel the device util reports as above zero are grouped by device id plus
     * channel string, and only the latest time in each group is kept. Other rows pass through in
     * order. The kept channel rows are appended after them in HashMap order. A null or empty input
     * gives an empty list.
     */
    private List<DevicesWithNewestMsg> filterMsg(List<DevicesWithNewestMsg> oriList) {
        List<DevicesWithNewestMsg> resList = new ArrayList<>();
        List<DevicesWithNewestMsg> nvrMsgList = new ArrayList<>();
        if (oriList != null && oriList.size() > 0) {
            for (DevicesWithNewestMsg msg : oriList) {
                if (FenrofenDeviceUtil.getChannel(msg.channel) > 0) {
                    nvrMsgList.add(msg);
                    continue;
                }
                resList.add(msg);
            }
        }
        Map<String, DevicesWithNewestMsg> tmpMap = new HashMap<>();
        if (nvrMsgList.size() > 0) {
            SimpleDateFormat deviceSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            for (DevicesWithNewestMsg msg : nvrMsgList) {
                // The first row for a key is stored. Later rows replace it only if strictly newer,
                // so ties keep the first, and an unparsable time keeps the stored row.
                if (tmpMap.get(msg.deviceID + msg.channel) == null) {
                    tmpMap.put(msg.deviceID + msg.channel, msg);
                } else {
                    DevicesWithNewestMsg mapMsg = tmpMap.get(msg.deviceID + msg.channel);
                    if (mapMsg != null) {
                        try {
                            Date getDate = deviceSdf.parse(mapMsg.devLocalTime);
                            Date newDate = deviceSdf.parse(msg.devLocalTime);
                            if (getDate != null && newDate != null) {
                                long diff = newDate.getTime() - getDate.getTime();
                                // if new msg time > get list map msg time put new msg to map
                                if (diff > 0L) {
                                    tmpMap.put(msg.deviceID + msg.channel, msg);
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        if (tmpMap.size() > 0) {
            resList.addAll(tmpMap.values());
        }
        return resList;
    }

    /**
     * Shortens devLocalTime for display. Messages after local midnight today show time only, as
     * hh:mm:ss with AM/PM when is12H holds and as HH:mm:ss otherwise. Older ones keep the full
     * date and are rewritten only in the 12-hour case. Example: 14:05:09 today becomes "02:05:09
     * PM" or "14:05:09". Unparsable times are left unchanged.
     */
    private void formatMsg(List<DevicesWithNewestMsgForMultiSelect> res, Map<Long, CameraInfo> cacheDeviceMap) {
        int open12HourFormat = PreferenceUtils.getInstance().getOpen12HourFormat();
        boolean needDeviceTtpFormatConvert = open12HourFormat == 1;
        SimpleDateFormat deviceSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        SimpleDateFormat dSdf12 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault());
        SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        long todayZero = getTodayZeroPointTimestamps();
        if (res != null && res.size() > 0) {
            for (DevicesWithNewestMsgForMultiSelect msg : res) {
                try {
                    Date devDate = deviceSdf.parse(msg.data.devLocalTime);
                    SimpleDateFormat formatter = null;
                    if (devDate != null) {
                        CameraInfo device = cacheDeviceMap.get(msg.data.deviceID);
                        if (devDate.getTime() > todayZero) {
                            if (is12H(device, needDeviceTtpFormatConvert)) {
                                formatter = sdf12;
                            } else {
                                formatter = sdf;
                            }
                        } else {
                            if (is12H(device, needDeviceTtpFormatConvert)) {
                                formatter = dSdf12;
                            }
                        }
                        if (formatter != null) {
                            msg.data.devLocalTime = formatter.format(devDate);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 12-hour output needs all three: a cached device, the app's 12-hour preference equal to 1,
     * and a device ttp value above 0.
     */
    private boolean is12H(CameraInfo device, boolean need) {
        return device != null && need && device.getTtp() > 0;
    }

    public static long getTodayZeroPointTimestamps() {
        long cur = System.currentTimeMillis();
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getOffset(cur);
        // Yields local midnight as a UTC epoch value. With a +8h offset (28,800,000 ms) and a
        // local time of 10:00, (cur + offset) % 86,400,000 is 36,000,000, so subtracting it lands
        // on 00:00 local. getOffset includes daylight saving at the current instant.
        return cur - (cur + offset) % (24 * 60 * 60 * 1000);
    }

    /**
     * Returns false when the device is not in the cache, which drops the message from the list.
     * Otherwise it copies the cached name and icon. When formats are given, it converts the time
     * string, keeping the original if parsing fails.
     */
    private boolean handleOneDeviceMsg(SimpleDateFormat serverSdf, SimpleDateFormat deviceSdf, Map<Long, CameraInfo> cacheDeviceMap, DevicesWithNewestMsg msg) {
        CameraInfo cameraInfo = cacheDeviceMap.get(msg.deviceID);
        if (cameraInfo != null) {
            msg.deviceName = cameraInfo.getDeviceName();
            msg.deviceImg = cameraInfo.getDeviceIcon();
            if (serverSdf != null) {
                try {
                    msg.devLocalTime = deviceSdf.format(serverSdf.parse(msg.devLocalTime));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }



    /**
     * Empty state shown when no device has alarm messages.
     */
    @Override
    protected View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view, null);
        ((ImageView) view.findViewById(R.id.iv_empty_view_ic)).setImageResource(R.drawable.ic_empty_view_no_messages);
        ((TextView) view.findViewById(R.id.tv_empty_view_tip)).setText(R.string.com_nodata);
        return view;
    }

    // 监听MQTT实时推送
    private void startListenNewestMessage() {
        // Each push is handled on the main thread, where dataList is read and reloaded.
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
     * Reloads only when the pushed device already has a row and the fragment is visible. A push
     * for a device without a row is ignored, and the loop stops at the first match.
     */
    private void handleNewestDeviceMsg(MqttPushMessage mqttPushMessage) {
        String deviceID = mqttPushMessage.getDeviceID();
        for (int i = 0; i < dataList.size(); i++) {
            DevicesWithNewestMsgForMultiSelect msg = dataList.get(i);
            if (TextUtils.equals(msg.data.deviceID + "", deviceID)) {
                if (isShowToUser) {
                    getData();
                }
                break;
            }
        }
    }

    /**
     * Null check covers the case where listening was never started.
     */
    private void stopListenNewestMessage() {
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    /**
     * Reloads each time the fragment becomes visible while its activity is alive. The visibility
     * flag is also kept for the push handler.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShowToUser = isVisibleToUser;

        if (isVisibleToUser && (getActivity() != null && !getActivity().isDestroyed())) {
            getData();
        }
    }

    /**
     * With a positive channel, adds or subtracts channel × 10,000,000, as chosen by isAdd.
     * Example: 123 with channel 3 becomes 30,000,123 when adding. A channel of 0 or less returns
     * the id unchanged.
     */
    private long getCompatibleDeviceId(long deviceID, int channel, boolean isAdd) {
        if (channel > 0) {
            if (isAdd) {
                deviceID += 10000000L * channel;
            } else {
                deviceID -= 10000000L * channel;
            }
        }
        return deviceID;
    }

    /**
     * Static, so it is shared by every instance. While true, initView delays the first load by
     * 1200 ms.
     */
    public static boolean sNeedDelayLoadData = true;
}
