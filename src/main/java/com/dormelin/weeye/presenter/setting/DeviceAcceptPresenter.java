/*
 * Loads device share messages through the SDK user singleton, shows them in a multi-select list,
 * and lets the user answer or delete them. initData stores the context, builds the adapter and
 * starts the first fetch. The fetch keeps only messages in state "2" or "3" in deviceList, and a
 * later delete looks up each selected ID in that list to pick the SDK delete call it goes to. Each
 * network step checks connectivity first and reports back through the view contract. A message ID
 * passed in the launch bundle is checked once against a loaded list to tell the view whether that
 * message was already handled.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ShareMessage;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IShareMessageCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareMsgForMultiSelect;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.adapter.DeviceShareAcceptAdapter;
import com.dormelin.weeye.view.adapter.IMultiChoose;
import com.dormelin.weeye.view.fragment.DeviceAcceptFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeviceAcceptPresenter implements DeviceAcceptContract.Presenter {

    private final String TAG = "DeviceAcceptPresenter";

    DeviceAcceptContract.View view;

    private Context context;
    private DeviceShareAcceptAdapter adapter;
    /**
     * Messages from the most recent successful fetch, after state filtering; filterMsgState
     * matches selected IDs only against this list, so an ID not loaded here is never deleted.
     */
    private ArrayList<ShareMessage> deviceList = new ArrayList<>();
    /**
     * Scratch lists rebuilt by each delete call: IDs of matched messages in state "0" or "1" go in
     * the first, and the other matched numeric IDs, parsed to long, go in the second.
     */
    private ArrayList<String> hasDealtMsgIDs = new ArrayList<>();
    private ArrayList<Long> notDealMsgIDs = new ArrayList<>();
    /**
     * Message ID from the launch bundle; msgHasDealt checks it against a loaded list and then
     * resets it to empty, so the check happens only once.
     */
    private String msgID = "";

    @Inject
    public DeviceAcceptPresenter(DeviceAcceptContract.View view) {
        this.view = view;
    }


    /**
     * Must run before the other methods, since every request reads context and the fetch callback
     * writes into the adapter built here.
     */
    public void initData(Context context) {
        this.context = context;
        initAdapter();
        getShareAcceptList();
    }

    public void initData(Context context, Bundle bundle) {
        initData(context);
        // A missing "msgID" key defaults to empty, which makes msgHasDealt return false.
        msgID = bundle.getString("msgID","");
    }

    /**
     * 获取请求分享列表
     */
    @Override
    public void getShareAcceptList() {
        // Loading is shown before the connectivity check, so without a network the view goes from
        // loading straight to the error text and no request is sent.
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().getShareMessage(new IShareMessageCallback() {
            @Override
            public void onSuccess(ArrayList<ShareMessage> arrayList) {
                Logger.i(TAG, "获取请求分享列表成功..." + arrayList);
                // The list is rebuilt on each success, so a reload replaces the old entries rather
                // than appending to them.
                deviceList.clear();
                for(ShareMessage message : arrayList) {
                    // A message is kept only when the view is a DeviceAcceptFragment and its state
                    // is "2" or "3"; for any other view the list stays empty.
                    if (view instanceof DeviceAcceptFragment && ("2".equals(message.getState()) || "3".equals(message.getState()))) {
                        deviceList.add(message);
                    }
                }

                // Evaluated before the adapter update; it consumes msgID, and its result goes to
                // whichever view callback runs below.
                boolean msgHasDealt = msgHasDealt(deviceList);
                adapter.setNewData(toAdapterList(deviceList));
                // A non-empty list calls loadSuccess and an empty one calls showEmpty; both carry
                // the handled flag.
                if (deviceList.size() > 0) {
                    view.loadSuccess(msgHasDealt);
                }else {
                    view.showEmpty(msgHasDealt);
                }
            }

            // Wraps each message for the multi-select adapter, one wrapper per message in the same
            // order.
            private ArrayList<DeviceShareMsgForMultiSelect> toAdapterList(ArrayList<ShareMessage> deviceList) {
                ArrayList<DeviceShareMsgForMultiSelect> list = new ArrayList<>();
                for (int i = 0; i < deviceList.size(); i++) {
                    ShareMessage shareDeviceBean = deviceList.get(i);
                    list.add(new DeviceShareMsgForMultiSelect(shareDeviceBean));
                }
                return list;
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "获取请求分享列表失败...");
                // Turns the SDK error code into display text; the error string s is not used.
                view.showError(CommonUtils.getRequestDesc(context, i));
            }
        });
    }

    /**
     * 消息不在待处理列表中即视为已处理
     */
    private boolean msgHasDealt(ArrayList<ShareMessage> dataList) {
        // With no bundle ID there is nothing to check, so it reports not handled. Example: msgID
        // "42" with a loaded message whose ID is "42" gives false (still pending); if no loaded
        // message has that ID it gives true.
        if (TextUtils.isEmpty(msgID)) return false;
        boolean hasBeenDealt = true;
        for (ShareMessage data : dataList) {
            if (msgID.equals(data.getMsgID())) {
                hasBeenDealt = false;
                break;
            }
        }
        // Reset on both outcomes, so every later reload returns false.
        msgID = "";
        return hasBeenDealt;
    }

    /**
     * 删除请求分享
     *
     * @param shareMessageIDList 待删除的请求分享消息ID列表
     */
    @Override
    public void deleteShareMessage(List<String> shareMessageIDList) {
        // Without a network the view gets both the fail callback and the error text, and no SDK
        // call is made.
        if (!NetUtil.isConnected(context)) {
            view.deleteShareMessageFail();
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        // Splits the selection into the two scratch lists. The two deletes below run
        // independently, so the view gets one success or fail callback per request sent: two when
        // both lists are filled, none when no selected ID matches a loaded message.
        filterMsgState(shareMessageIDList, deviceList);
        if (hasDealtMsgIDs != null && hasDealtMsgIDs.size() > 0) {
            FenrofenUser.getInstance().deleteShareMessage(hasDealtMsgIDs, new IResultCallback() {
                @Override
                public void onSuccess() {
                    Logger.i(TAG, "删除请求成功...");
                    view.deleteShareMessageSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    Logger.i(TAG, "删除请求失败...");
                    view.deleteShareMessageFail();
                }
            });
        }

        // Matched IDs in any other state go through the system-message delete, which takes
        // strings.
        if (notDealMsgIDs != null && notDealMsgIDs.size() > 0) {
            Logger.i(TAG, "删除请求-notDealMsgIDs:" + notDealMsgIDs);
            ArrayList<String> temps = new ArrayList<>();
            for (int i = 0; i < notDealMsgIDs.size(); i++) {
                // Turns each parsed ID back into its decimal string; leading zeros are lost, so
                // "007" is sent as "7".
                temps.add(String.valueOf("" + notDealMsgIDs.get(i)));
            }
            FenrofenUser.getInstance().deleteSystemMessage(temps, new IResultCallback() {
                @Override
                public void onSuccess() {
                    Logger.i(TAG, "删除请求消息成功...");
                    view.deleteShareMessageSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    Logger.i(TAG, "删除请求消息失败...");
                    view.deleteShareMessageFail();
                }
            });
        }
    }

    /**
     * Every selected ID is checked against every loaded message, so an ID selected twice is added
     * twice.
     */
    private void filterMsgState(List<String> shareMessageIDList, ArrayList<ShareMessage> deviceList) {
        hasDealtMsgIDs.clear();
        notDealMsgIDs.clear();
        for(String msgid : shareMessageIDList) {
            for (ShareMessage message : deviceList) {
                if (msgid.equals(message.getMsgID())) {
                    String stateStr = message.getState();
                    if ("0".equals(stateStr) || "1".equals(stateStr)) {
                        hasDealtMsgIDs.add(msgid);//已处理的
                    }else {
                        // Only digit strings are parsed: an ID such as "a1" is dropped, and a
                        // digit string beyond long range makes parseLong throw
                        // NumberFormatException.
                        if (msgid.matches("[0-9]+")) {
                            notDealMsgIDs.add(Long.parseLong(msgid));//未处理的
                        }
                    }
                }
            }
        }
    }

    /**
     * 分享处理
     *
     * @param msgId    消息ID
     * @param dealFlag 接受分享 1:接受
     */
    @Override
    public void dealShareMessage(String msgId, final int dealFlag, final int shareAccessSign) {
        // Without a network the view gets dealShareMessageFail with the same flag plus an error
        // text, and the SDK is not called.
        if (!NetUtil.isConnected(context)) {
            view.dealShareMessageFail(dealFlag);
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        Logger.i(TAG, "dealFlag:" + dealFlag);
        // A non-numeric ID is sent as 0, so "12a" becomes 0; digits too long for a long throw
        // NumberFormatException.
        boolean digitsOnly = msgId.matches("[0-9]+");
        long msgID = 0;
        if (digitsOnly) msgID = Long.parseLong(msgId);
        FenrofenUser.getInstance().dealShareMessage(msgID, dealFlag, shareAccessSign, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "请求处理成功...");
                view.dealShareMessageSuccess(dealFlag);
                // Only an accept (flag 1) posts RefreshDevices on RxBus, and only while a
                // MainActivity instance exists.
                if (dealFlag == 1 && MainActivity.getInstance() != null)
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));

                // Records a statistics entry under "050501" with the raw ID, the flag, the fixed
                // type and result code "1001"; the error path records the SDK error code instead.
                Map<String, String> map = new HashMap<>();
                map.put("msgid", msgId);
                map.put("accept", dealFlag + "");
                map.put("type", "mypage");
                map.put("resultcode", "1001");
                StatInterface.getInstance().addData(map, "050501");
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "请求处理失败...");
                view.dealShareMessageFail(dealFlag);

                Map<String, String> map = new HashMap<>();
                map.put("msgid", msgId);
                map.put("accept", dealFlag + "");
                map.put("type", "mypage");
                map.put("resultcode", i + "");
                StatInterface.getInstance().addData(map, "050501");
            }
        });

    }

    private void initAdapter() {
        String langType = CommonUtils.getLangType(context);
        // Starts with no data; the fetch fills it later through setNewData. The language type is
        // read only once, here.
        adapter = new DeviceShareAcceptAdapter(null, langType);
        view.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<DeviceShareMsgForMultiSelect>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<DeviceShareMsgForMultiSelect, ? extends BaseViewHolder> adapter, View view, int position) {
                // Only clicks on the row layout pass, and checkbox clicks are ignored. The view
                // parameter shadows the field, so the field is reached below as
                // DeviceAcceptPresenter.this.view.
                if (view.getId() != R.id.ll_checkbox && view.getId() == R.id.layout) {
                    // The cast depends on DeviceShareAcceptAdapter implementing IMultiChoose;
                    // while multi-choose is on, row clicks do nothing here.
                    IMultiChoose multiAdapter = (IMultiChoose)adapter;
                    if (multiAdapter.enableMultiChoose()) {
                        return;
                    }
                    // Passes the wrapped ShareMessage, the item's data field, to the view.
                    DeviceAcceptPresenter.this.view.onItemClick(adapter.getItem(position).data);
                }
            }
        });
    }

}
