/*
 * Sends a sleep-mode time string to the device through the SDK's monitor-time setting and reports
 * the outcome to the list view on the main thread. It also holds screen state that the view reads
 * and writes through getters and setters: the launch bundle stored by initData, a list of time
 * entries and a size limit. None of these fields feed into the request itself, because the caller
 * builds the time string it passes in.
 */
package com.fenrofen.device.hunting.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import java.util.ArrayList;

public class HuntSleepTimeListPresenter implements HuntSleepTimeListContract.Presenter {

    private final HuntSleepTimeListContract.View view;
    /**
     * Bound to the main looper; both SDK callbacks post through it so the view is only touched on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ArrayList<SleepTimeInfo> timeInfoList = new ArrayList<>();
    private int maxSize;
    private Bundle bundle;

    public HuntSleepTimeListPresenter(HuntSleepTimeListContract.View view) {
        this.view = view;
    }

    public void initData(Context context, Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public ArrayList<SleepTimeInfo> getTimeInfoList() {
        return timeInfoList;
    }

    public void setTimeInfoList(ArrayList<SleepTimeInfo> timeInfoList) {
        this.timeInfoList = timeInfoList;
    }

    @Override
    public void setSleepModeTimes(String timeString) {
        FenrofenUser.getInstance().setMonitorTime(timeString, 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                handler.post(() -> {
                    // Skips the update once the view reports itself closed, because the reply can
                    // come after the screen has gone.
                    if (!view.isViewClose()) {
                        view.showSetTimeList(true);
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                handler.post(() -> {
                    if (!view.isViewClose()) {
                        view.showSetTimeList(false);
                    }
                });
            }
        });
    }
}
