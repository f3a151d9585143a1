/*
 * Loads the list of shared devices through the SDK user singleton into a DeviceShareAdapter. A tap
 * on a row becomes a navigation request to the view that carries that row's ShareDeviceInfo.
 * initData must run before getShareDeviceList, since it stores the context and builds the adapter
 * that the load writes into. The view sees showLoading followed by one of showError, loadSuccess
 * or showEmpty.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ShareDeviceInfo;
import com.fenrofen.sdk.callback.IShareDeviceListCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.DeviceShareAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 类功能描述: 设备分享列表p层
 */
public class DeviceSharePresenter implements DeviceShareContract.Presenter {
    private final String TAG = "DeviceSharePresenter";
    DeviceShareContract.View view;

    private DeviceShareAdapter adapter;
    /**
     * The same instance is cleared, refilled and passed to setNewData on every load.
     */
    private ArrayList<ShareDeviceInfo> deviceList = new ArrayList<>();
    private Context context;

    @Inject
    public DeviceSharePresenter(DeviceShareContract.View view) {
        this.view = view;
    }

    /**
     * Stores the context used for the connectivity check and the error strings, then builds and
     * attaches the adapter.
     */
    public void initData(Context context) {
        this.context = context;
        initAdapter();
    }

    /**
     * 获取分享设备列表
     */
    public void getShareDeviceList() {
        view.showLoading();
        // The list is cleared before the network check, so being offline or a failed request
        // leaves it empty. A success replaces the list contents with the result.
        deviceList.clear();
        if (!NetUtil.isConnected(context)) {
            //网络错误时，这里在主线程直接清空原列表
            adapter.setNewData(deviceList);
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().getAllDeviceShare(new IShareDeviceListCallback() {
            @Override
            public void onSuccess(ArrayList<ShareDeviceInfo> shareDeviceInfos) {
                Logger.i(TAG, "获取分享设备列表成功..." + shareDeviceInfos);
                deviceList.clear();
                deviceList.addAll(shareDeviceInfos);
                adapter.setNewData(deviceList);
                // For example, an empty result shows the empty state and three devices show the
                // list.
                if (deviceList.size() > 0) {
                    view.loadSuccess();
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onError(int code, String error) {
                Logger.i(TAG, "获取设备列表失败...");
                // The list was already cleared before the request, so the error is shown over an
                // empty list.
                adapter.setNewData(deviceList);
                view.showError(CommonUtils.getRequestDesc(context, code));
            }
        });
    }

    private void initAdapter() {
        adapter = new DeviceShareAdapter(R.layout.item_home_and_device_share, null);
        view.setAdapter(adapter);
        // The lambda's adapter and view parameters shadow the fields. The row at position is cast
        // to ShareDeviceInfo, which holds because only ShareDeviceInfo lists are set into this
        // adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            goDeviceShareTypeActivity((ShareDeviceInfo) adapter.getData().get(position));
        });
    }

    private void goDeviceShareTypeActivity(ShareDeviceInfo shareDeviceInfo) {
        view.goDeviceShareTypeActivity(shareDeviceInfo);
    }

    /**
     * Forwards just the ID and name to the view's two-argument navigation method.
     */
    private void goDeviceShareTypeActivity(long deviceID, String devicename) {
        view.goDeviceShareTypeActivity(deviceID, devicename);
    }
}
