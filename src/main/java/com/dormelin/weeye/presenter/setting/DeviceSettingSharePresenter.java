/*
 * Manages the accounts one camera is shared with. It fetches them through the SDK user singleton,
 * wraps each as an unselected DeviceShareInfoForMultiSelect, and hands them to a
 * DeviceSettingShareAdapter that the view displays. In edit mode, selection lives in each item's
 * isSelected flag, and isSelectNone tracks whether any row is ticked so the OnSelectListener is
 * told only when that changes. Sharing can be revoked for one account through cancelShare, or for
 * all ticked rows through cancelShareList, whose RxJava subscriptions onDestroy disposes.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareInfoForMultiSelect;
import com.dormelin.weeye.view.OnSelectListener;
import com.dormelin.weeye.view.adapter.DeviceSettingShareAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 类功能描述: 设备分享列表p层
 */
public class DeviceSettingSharePresenter extends SettingPresenter implements DeviceSettingShareContract.Presenter {
    /**
     * Uses the runtime simple class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Injected through the constructor; receives every loading, result and error callback from
     * this presenter.
     */
    DeviceSettingShareContract.View view;
    /**
     * Stays null until initData runs initAdapter. Every selection method reads rows from
     * adapter.getData(), so calling one earlier throws a NullPointerException.
     */
    public DeviceSettingShareAdapter adapter;

    /**
     * One reused backing list: each load clears and refills it rather than replacing it, and the
     * same instance is passed to setNewData.
     */
    private ArrayList<DeviceShareInfoForMultiSelect> deviceList = new ArrayList<>();

    /**
     * Holds only the most recent batch from cancelShareList; earlier batches stay reachable
     * through disposables.
     */
    private Disposable subscribe;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public DeviceSettingSharePresenter(DeviceSettingShareContract.View view) {
        this.view = view;
    }

    /**
     * initAdapter must come before getShareList, because every outcome of the load writes into the
     * adapter.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        initAdapter();
        getShareList();
    }

    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    /**
     * 获取分享用户列表
     */
    public void getShareList() {
        // After this, each path calls exactly one of showError, loadSuccess or showEmpty.
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            //网络错误时，这里在主线程直接清空原列表
            deviceList.clear();
            adapter.setNewData(deviceList);
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().getShareListForDevice(cameraInfo.getDeviceID(), new IShareUserListCallback() {
            @Override
            public void onSuccess(ArrayList<ShareUserInfo> shareUserInfo) {
                Logger.i(TAG, "获取分享联系人列表成功..." + shareUserInfo);
                ArrayList<DeviceShareInfoForMultiSelect> list = translate(shareUserInfo);
                deviceList.clear();
                deviceList.addAll(list);
                adapter.setNewData(deviceList);
                // For example, zero accounts leads to showEmpty and two accounts lead to
                // loadSuccess.
                if (deviceList.size() > 0) {
                    view.loadSuccess();
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onError(int code, String error) {
                Logger.i(TAG, "获取分享联系人列表失败...");
                // Stale rows are dropped on failure, so old entries never sit beside the error
                // message.
                deviceList.clear();
                adapter.setNewData(deviceList);
                // CommonUtils turns the numeric SDK code into the message text shown to the user.
                view.showError(CommonUtils.getRequestDesc(context, code));
            }
        });
    }

    /**
     * Builds one wrapper per input, in the same order, each unselected, so a reload also drops any
     * earlier ticks.
     */
    private ArrayList<DeviceShareInfoForMultiSelect> translate(ArrayList<ShareUserInfo> shareUserInfo) {
        ArrayList<DeviceShareInfoForMultiSelect> list = new ArrayList<>();
        int size = shareUserInfo.size();
        for (int i = 0; i < size; i++) {
            list.add(new DeviceShareInfoForMultiSelect(shareUserInfo.get(i), false));
        }
        return list;
    }

    /**
     * 取消单个联系人分享
     */
    @Override
    public void cancelShare(String account) {
        // When offline, no request is sent, and the view gets both the delete-failure callback and
        // the network error.
        if (!NetUtil.isConnected(context)) {
            view.deleteContactFail();
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        Logger.i(TAG, "取消分享account:" + account);
        Logger.i(TAG, "取消分享deviceID:" + cameraInfo.getDeviceID());
        FenrofenUser.getInstance().cancelShareDevice(account, cameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "取消分享成功...");
                view.deleteContactSuccess();
                // The statistics record carries the account and a result code: success sends a
                // fixed code string, failure sends the SDK error code as text, both under the same
                // event id.
                Map<String, String> map = new HashMap<>();
                map.put("account", account);
                map.put("resultcode", "1001");
                StatInterface.getInstance().addData(map, "050102");
            }

            @Override
            public void onError(int code, String error) {
                Logger.i(TAG, "取消分享失败...");
                view.deleteContactFail();
                Map<String, String> map = new HashMap<>();
                map.put("account", account);
                map.put("resultcode", code + "");
                StatInterface.getInstance().addData(map, "050102");
            }
        });
    }

    @Override
    public void updateItemState(boolean isOnEditState) {
        List<DeviceShareInfoForMultiSelect> data = adapter.getData();
        if (isOnEditState) {
            // 编辑状态, 把子项恢复未选中状态
            for (DeviceShareInfoForMultiSelect shareInfoForMultiSelect : data) {
                shareInfoForMultiSelect.isSelected = false;
            }
            isSelectNone = true;
        }
        adapter.setItemState(isOnEditState);
    }

    /**
     * @param shareUserID     分享设备共享用户 Id
     * @param shareAccessSign 分享设备共享用户权限
     */
    @Override
    public void updateSharePermission(long shareUserID, int shareAccessSign) {
        // On success the list is reloaded before reporting true. On failure only false is reported
        // and the current rows are left as they are.
        FenrofenUser.getInstance().updateSharePermissionNew(shareUserID, cameraInfo.getDeviceID(), shareAccessSign, new IResultCallback() {
            @Override
            public void onSuccess() {
                getShareList();
                view.showUpdateSharePermission(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.showUpdateSharePermission(false);
            }
        });
    }

    private void initAdapter() {
        // Starts with null data; rows arrive later through setNewData.
        adapter = new DeviceSettingShareAdapter(R.layout.item_setting_share_contact, null);
        view.setAdapter(adapter);
    }

    public void cancelShareList() {
        // Takes a snapshot of the ticked rows now, so ticks changed while requests run do not
        // alter this batch.
        List<DeviceShareInfoForMultiSelect> selected = getSelected();
        List<ObservableSource<Boolean>> list = new ArrayList<>();
        for (DeviceShareInfoForMultiSelect deviceShareInfoForMultiSelect : selected) {
            // Each source is cold: its cancel request goes out only when zip subscribes, and it
            // emits one Boolean from whichever callback fires.
            list.add(Observable.create(new ObservableOnSubscribe<Boolean>() {
                
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // The cast holds because translate wraps only ShareUserInfo objects.
                    String userAccount = ((ShareUserInfo) deviceShareInfoForMultiSelect.data).getUserAccount();
                    FenrofenUser.getInstance().cancelShareDevice(userAccount, cameraInfo.getDeviceID(), new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            emitter.onNext(true);
                        }

                        @Override
                        public void onError(int code, String error) {
                            emitter.onNext(false);
                        }
                    });
                }
            }));
        }
        // Zip waits for one result from every request. A single false marks the whole batch
        // failed. Every batch's handle is held for onDestroy.
        subscribe = Observable.zip(list, new Function<Object[], Boolean>() {
            // The array holds one Boolean per source, in selection order. For example, [true,
            // false, true] stops the loop at index 1 and returns false. With an empty selection,
            // zip completes without calling this, so neither view callback runs.
            @Override
            public Boolean apply(Object[] objects) throws Exception {
                boolean isOk = true;
                for (int i = 0, size = objects.length; i < size; i++) {
                    if (!(Boolean) objects[i]) {
                        isOk = false;
                        break;
                    }
                }
                return isOk;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            // Runs on the main thread because of observeOn, so touching the view here is allowed.
            @Override
            public void accept(Boolean isOk) throws Exception {
                if (isOk) {
                    view.deleteContactSuccess();
                } else {
                    view.deleteContactFail();
                }
            }
        }, new Consumer<Throwable>() {
            // Any exception from a source or from the zip function ends up here and is reported as
            // a failed delete.
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.deleteContactFail();
            }
        });
        // Once onDestroy has disposed the composite, a batch added afterwards is disposed at once.
        disposables.add(subscribe);
    }

    /**
     * Returns a new list in adapter order, empty when nothing is ticked. The adapter's own list is
     * not changed.
     */
    public List<DeviceShareInfoForMultiSelect> getSelected() {
        List<DeviceShareInfoForMultiSelect> data = adapter.getData();
        ArrayList<DeviceShareInfoForMultiSelect> result = new ArrayList<>();
        for (int i = 0, size = data.size(); i < size; i++) {
            DeviceShareInfoForMultiSelect item = data.get(i);
            if (item.isSelected) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * position indexes adapter.getData(), and a value out of range throws. The new value is passed
     * on so the none-selected flag can be updated.
     */
    public void selectOrUnselectOne(int position, boolean checked) {
        DeviceShareInfoForMultiSelect item = adapter.getData().get(position);
        item.isSelected = checked;
        updateSelectState(checked);
    }

    /**
     * 是否全不选
     */
    private boolean isSelectNone = true;

    /**
     * Example with three rows, none ticked. Ticking row 0 fires onExistSelected(true) and clears
     * the flag. Ticking row 2, then unticking row 0, finds row 2 still ticked, so nothing fires.
     * Unticking row 2 finds none ticked, fires onExistSelected(false) and sets the flag.
     */
    private void updateSelectState(boolean currentItemStatus) {
        if (isSelectNone) {
            // 存在选中
            if (currentItemStatus) {
                if (listener != null) {
                    listener.onExistSelected(true);
                    isSelectNone = false;
                }
            }
        } else {
            if (!currentItemStatus) {
                // check sub item status
                boolean noneSelect = true;
                for (DeviceShareInfoForMultiSelect item : adapter.getData()) {
                    if (item.isSelected) {
                        noneSelect = false;
                        break;
                    }
                }
                if (noneSelect) {
                    if (listener != null) {
                        listener.onExistSelected(false);
                        isSelectNone = true;
                    }
                }
            }
        }
    }

    /**
     * Optional. When it is null, ticks are still stored on the items, but nothing is notified and
     * isSelectNone stays unchanged.
     */
    private OnSelectListener listener;

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Disposes the latest batch, then the composite, which also cancels every earlier batch and
     * turns later additions into immediate disposal.
     */
    public void onDestroy() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        disposables.dispose();
    }
}
