/*
 * Fills a list adapter with the NVR entries passed in the step arguments, then polls the SDK for
 * search results, adding entries not yet listed and asking again until the SDK says the search is
 * finished. Each SDK callback is moved onto the main thread through one handler before it touches
 * the adapter or view. finish() sets a flag that makes later callbacks do nothing and drops posts
 * still queued.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.elvifen.module_add_device.adapter.ScanningNVRResultAdapter;
import com.elvifen.module_add_device.contract.AddNvrResultContract;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.NvrAddInfo;
import com.fenrofen.sdk.callback.INVRSearchCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * NVR pairing result: shows the cameras the NVR reports and keeps asking until its search ends.
 */
public class AddNvrResultPresenter implements AddNvrResultContract.Presenter {

    private final AddNvrResultContract.View view;
    /**
     * Bound to the main looper, so adapter and view updates run on the UI thread whatever thread
     * the SDK answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private Bundle bundle;
    private ScanningNVRResultAdapter adapter;
    /**
     * Set by finish() and never cleared; it also stops callbacks that arrive after the queue was
     * emptied.
     */
    private boolean isFinish;

    @Inject
    public AddNvrResultPresenter(AddNvrResultContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    public ScanningNVRResultAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ScanningNVRResultAdapter();
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void addNVRInfo() {
        if (bundle != null && bundle.getSerializable("NvrAddInfo") instanceof List) {
            // Copies the list into a new ArrayList for the adapter; a missing key or a non-list
            // value leaves the adapter as it was.
            getAdapter().setNewData(new ArrayList<>((List<NvrAddInfo>) bundle.getSerializable("NvrAddInfo")));
        }
    }

    public void searchDevice() {
        FenrofenUser.getInstance().nvrGetSearchResult(new INVRSearchCallback() {
            @Override
            public void onSuccess(boolean finish, List<NvrAddInfo> nvrAddInfoList) {
                handler.post(() -> {
                    if (isFinish) return;
                    if (nvrAddInfoList != null) {
                        for (NvrAddInfo info : nvrAddInfoList) {
                            // Skips entries already shown, judged by NvrAddInfo equality, so
                            // repeated poll answers don't duplicate rows.
                            if (!getAdapter().getData().contains(info)) {
                                getAdapter().addData(info);
                            }
                        }
                    }
                    view.onRefreshComplete();
                    if (!finish) {
                        // Each unfinished answer sends the next request, so polling goes on until
                        // finish is true, an error arrives or the presenter is finished.
                        searchDevice();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.post(() -> {
                    if (isFinish) return;
                    // An error ends the polling, since no new request is sent.
                    view.onRefreshComplete();
                });
            }
        });
    }

    public void finish() {
        isFinish = true;
        handler.removeCallbacksAndMessages(null);
    }
}
