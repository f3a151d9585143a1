/*
 * Drives a contact-picking sharing screen: it fetches the recent-contact list, feeds it to an
 * adapter and reports loading, empty, error or success states to the view. initData must run
 * first, because it stores the context, reads the share target from the bundle, builds the adapter
 * and result callback, starts the first fetch and subscribes to refresh events. Each fetch,
 * whether from initData or from an RxBus refresh event, reuses the same callback and the same
 * backing list. onDestroy ends the event subscription, and deleteHistoryContact reports its
 * outcome to the view without reloading the list itself.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.db.RecentContact;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.RecentContactUtils;
import com.dormelin.weeye.view.adapter.DeviceShareTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareTypePresenter extends SettingPresenter implements ShareTypeContract.Presenter{
    private final String TAG = "ShareTypePresenter";
    private Context context;
    private Disposable disposable;
    ShareTypeContract.View view;
    /**
     * 0 means the bundle's deviceID is read and 1 means the home ID is read; any other value
     * leaves both unset.
     */
    private int shareType;
    private long deviceID;
    private String homeID;
    /**
     * One backing list that is cleared and refilled on each successful fetch, then handed to the
     * adapter.
     */
    private ArrayList<RecentContact> deviceList = new ArrayList<>();
    private DeviceShareTypeAdapter adapter;
    private IBaseModelCallback<List<RecentContact>> callback;

    public int getShareType() {
        return shareType;
    }

    @Inject
    public ShareTypePresenter(ShareTypeContract.View view) {
        super();
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        // A missing key defaults to 0, so the screen is treated as a device share, with deviceID
        // -1 when that key is also absent.
        shareType = bundle.getInt("key_share_type", 0);
        if(shareType == 0){
            deviceID = bundle.getLong("deviceID", -1L);
        }else if(shareType == 1){
            homeID = bundle.getString("key_home_id");
        }

        // The order matters: onSuccess calls adapter.setNewData, and getRecentContactList passes
        // callback, so both must exist before the first fetch.
        initAdapter();
        initDataCallback();
        getRecentContactList();
        // The subscription stays live until onDestroy disposes it.
        listenRefresh();
    }

    public void onDestroy() {
        stopListen();
    }

    private void listenRefresh(){
        // Observing on the main thread keeps getRecentContactList's view calls on the UI thread.
        disposable = RxBus.getInstance().toObservable(RxEvent.RefreshRecentContacts.class).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<RxEvent.RefreshRecentContacts>() {
                    @Override
                    public void accept(RxEvent.RefreshRecentContacts refresh) throws Exception {
                        getRecentContactList();
                    }
                });
    }

    private void stopListen(){
        // The null check covers onDestroy being called before initData ever subscribed.
        if(disposable != null){
            disposable.dispose();
        }
    }

    private void initDataCallback(){
        callback = new IBaseModelCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recentContacts) {
                Logger.i(TAG, "获取历史联系人列表成功..." + recentContacts);
                // Clearing first makes a refresh replace the old rows instead of appending; a null
                // result ends up as an empty list and so shows the empty state.
                deviceList.clear();
                if(recentContacts!=null){
                    deviceList.addAll(recentContacts);
                }
                adapter.setNewData(deviceList);
                if(deviceList.size() > 0){
                    view.loadSuccess();
                }else{
                    view.showEmpty();
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "获取历史联系人列表失败...");
                // Only the numeric code is turned into text; the message string is not shown.
                view.showError(CommonUtils.getRequestDesc(context, i));
            }
        };
    }

    public void getRecentContactList(){
        // The loading state is shown first; when offline, the error replaces it and no request is
        // made.
        view.showLoading();
        if(!NetUtil.isConnected(context)){
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        RecentContactUtils.getRecentContactList(callback);
    }

    @Override
    public void deleteHistoryContact(List<String> accounts) {
        if(!NetUtil.isConnected(context)){
            view.deleteContactFail();
            // Both calls are made so the view can reset its delete UI and also show why the delete
            // failed.
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        RecentContactUtils.deleteRecentContactList(accounts, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "删除历史联系人成功...");
                view.deleteContactSuccess();
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "删除历史联系人失败...");
                view.deleteContactFail();
            }
        });
    }

    private void initAdapter(){
        // The adapter starts with no data; rows arrive later through setNewData.
        adapter = new DeviceShareTypeAdapter(R.layout.item_share_contact, null);
        view.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeviceShareTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecentContact info) {
                // Qualified this is needed because the listener parameter named view shadows the
                // presenter's view field.
                ShareTypePresenter.this.view.onItemClick(view, info);
            }
        });
    }
}
