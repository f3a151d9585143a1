/*
 * Shows the just-paired camera first and other found cameras after it, lets the user rename one
 * through the SDK, and can return to the main screen. The camera and the extra list come from the
 * step arguments read in initData, which must run before startSearchDevice. SDK callbacks are
 * posted to a main-looper handler and ignored once finish() has run, so a closed screen is not
 * updated.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.elvifen.module_add_device.adapter.SearchResultAdapter;
import com.elvifen.module_add_device.contract.SearchDeviceContract;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Result step of pairing: lists the connected camera (and any others found), renames one, and
 * leads on to room setup or back home.
 */
public class SearchDevicePresenter implements SearchDeviceContract.Presenter {

    private final SearchDeviceContract.View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private Bundle bundle;
    private CameraInfo cameraInfo;
    private SearchResultAdapter adapter;
    private boolean isFinish;

    @Inject
    public SearchDevicePresenter(SearchDeviceContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }
    }

    public SearchResultAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SearchResultAdapter();
            // Long press opens editing for that row; returning true marks the long press as
            // handled.
            adapter.setOnItemLongClickListener((a, v, position) -> {
                view.editDevice(adapter.getData().get(position));
                return true;
            });
            adapter.setOnItemClickListener((a, v, position) -> {
                Bundle args = new Bundle();
                // A tap passes the row's camera on to playback under the same "cameraInfo" key
                // this presenter reads.
                args.putSerializable("cameraInfo", adapter.getData().get(position));
                view.goSingleVideoPlayActivity(args);
            });
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void startSearchDevice() {
        List<CameraInfo> list = new ArrayList<>();
        if (cameraInfo != null) {
            list.add(cameraInfo);
        }
        if (bundle != null && bundle.getSerializable("searchInfos") instanceof List) {
            for (CameraInfo info : (List<CameraInfo>) bundle.getSerializable("searchInfos")) {
                // Drops null entries and any whose serial number matches the paired camera: with
                // paired A and searchInfos [A, B, null] the list becomes [A, B], A being the
                // paired object. Duplicates among the other entries are kept.
                if (info != null && (cameraInfo == null || !info.getSnNum().equals(cameraInfo.getSnNum()))) {
                    list.add(info);
                }
            }
        }
        getAdapter().setNewData(list);
        // The view is told whether a paired camera was passed in.
        view.setBottomNameNext(cameraInfo != null);
        view.onRefreshComplete();
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void renameDeviceNickname(CameraInfo info, String newName) {
        FenrofenUser.getInstance().renameDevice(info.getDeviceID(), info.getDevTypeID(), newName, new IResultCallback() {
            @Override
            public void onSuccess() {
                handler.post(() -> {
                    if (isFinish) return;
                    view.dismissLoading();
                    // The name changes locally only after the SDK confirms; then the list is
                    // redrawn and other screens are told to reload devices.
                    info.setDeviceName(newName);
                    getAdapter().notifyDataSetChanged();
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                });
            }

            @Override
            public void onError(int code, String error) {
                handler.post(() -> {
                    if (isFinish) return;
                    view.dismissLoading();
                    view.showRequestErrorDesc(code);
                });
            }
        });
    }

    public void goBackHome() {
        // After finish() this does nothing, so no refresh event is posted and no navigation
        // happens.
        if (isFinish) return;
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        ARouterUtil.goActivity("/app/main/activity");
    }

    public void finish() {
        isFinish = true;
        handler.removeCallbacksAndMessages(null);
    }
}
