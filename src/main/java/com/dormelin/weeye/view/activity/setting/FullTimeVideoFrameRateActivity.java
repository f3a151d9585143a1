/*
 * Lets the user pick the frame rate for full-time recording from the rates the camera reports as
 * supported. dealData turns the camera's sfi bit mask into list entries and points index at the
 * entry matching the cached device setting. initView then shows the entries with that one
 * selected, or closes the screen when there are none. A tap sends the chosen value through
 * FenrofenUser.setAOVFrameRate, and the result goes through a Handler to showFrameRate, which
 * updates the selection and toast. finish always reports RESULT_OK to the caller.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class FullTimeVideoFrameRateActivity extends BaseActivity {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.tv_des)
    TextView tv_des;

    private ItemSelectAdapter itemSelectAdapter;

    private List<SettingItemInfo> settingItemInfoList = new ArrayList<>();
    /**
     * Position of the selected entry in settingItemInfoList; stays 0 when no entry matches the
     * cached rate, and changes afterwards only after a successful set.
     */
    private int index = 0;
    /**
     * Message what codes that tell the handler which outcome to show.
     */
    private final int MSG_SET_FRAME_RATE_SUCCESS = 1101;
    private final int MSG_SET_FRAME_RATE_FAILED = 1102;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h265);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        dealData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_full_time_recording_frame_rate));
        tv_des.setVisibility(View.VISIBLE);
        tv_des.setText(getString(R.string.com_full_time_recording_frame_rate_des));
        // Needs at least one entry, which dealData() adds only when sfi is positive, so the
        // screen closes when there is none.
        if (settingItemInfoList.isEmpty()) {
            finish();
            return;
        }
        // The adapter starts with the entry at index as its selected item.
        itemSelectAdapter = new ItemSelectAdapter(this, settingItemInfoList.get(index));
        itemSelectAdapter.setItemType(1);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(settingItemInfoList);

        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Drops a tap that NoDoubleClickUtil treats as a repeat, so one choice doesn't send
            // two requests.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                showLoading();
                setFrameRate(position);

            }
        });
    }

    private void dealData() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // A zero or negative sfi leaves the list empty, and initView then closes the screen.
        if (!(cameraInfo.getSfi() > 0)) {
            return;
        }

        List<Integer> fpsList = new ArrayList<>();
        int fps = cameraInfo.getSfi();
        // Each bit enables one rate, checked from the lowest bit up, so entries come out in
        // ascending order: sfi 0x19 sets bits 0x01, 0x08 and 0x10 and gives 1, 5 and 10.
        if (0x01 == (fps & 0x01)) {
            fpsList.add(1);
        }

        if (0x02 == (fps & 0x02)) {
            fpsList.add(2);
        }

        if (0x04 == (fps & 0x04)) {
            fpsList.add(3);
        }

        if (0x08 == (fps & 0x08)) {
            fpsList.add(5);
        }

        if (0x10 == (fps & 0x10)) {
            fpsList.add(10);
        }

        if (0x20 == (fps & 0x20)) {
            fpsList.add(15);
        }

        if (0x40 == (fps & 0x40)) {
            fpsList.add(20);
        }

        if (0x80 == (fps & 0x80)) {
            fpsList.add(30);
        }

        if (0x100 == (fps & 0x100)) {
            fpsList.add(60);
        }

        // For the list [1, 5, 10] the names are "1 fps", "1/5 fps" and "1/10 fps"; the stored
        // value is always the plain number.
        for (int i = 0; i < fpsList.size(); i++) {
            SettingItemInfo settingItemInfo = new SettingItemInfo();
            settingItemInfo.setValue(fpsList.get(i));
            if (fpsList.get(i) == 1) {
                settingItemInfo.setName(fpsList.get(i) + " fps");
            } else {
                settingItemInfo.setName("1/" + fpsList.get(i) + " fps");
            }
            settingItemInfoList.add(settingItemInfo);
            // Matching uses the cached full-time frame rate, so with a cached value of 5 and the
            // list above, index becomes 1.
            if (this.getCacheDeviceParams() != null && fpsList.get(i) == this.getCacheDeviceParams().getFullTimeFrameRate()) {
                index = i;
            }
        }
    }

    public void setFrameRate(int position) {
        // The SDK receives the entry's numeric value, for example 5, not its display name.
        FenrofenUser.getInstance().setAOVFrameRate(settingItemInfoList.get(position).getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // A result that arrives after the screen has closed, or with no handler, is
                // dropped.
                if (handler == null || isViewClose()) {
                    return;
                }
                // index moves only on success; on failure it keeps the previous position, so
                // showFrameRate selects the old entry again.
                index = position;
                handler.sendEmptyMessage(MSG_SET_FRAME_RATE_SUCCESS);
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                if (handler == null || isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_FRAME_RATE_FAILED);
            }
        });
    }

    /**
     * Built while the activity is constructed, so messages run on that thread's looper, where the
     * view updates in showFrameRate can be made.
     */
    private Handler handler = new Handler(msg -> {
        if (isViewClose()) return false;
        switch (msg.what) {
            case MSG_SET_FRAME_RATE_SUCCESS:
                showFrameRate(true);
                break;
            case MSG_SET_FRAME_RATE_FAILED:
                showFrameRate(false);
                break;
        }
        return false;
    });

    public void showFrameRate(boolean success) {
        dismissLoading();
        // Selects the entry at index: the new one after success, the earlier one after failure.
        itemSelectAdapter.setItem(settingItemInfoList.get(index));
        itemSelectAdapter.notifyDataSetChanged();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every exit, including the early close caused by an empty list.
        setResult(RESULT_OK);
        super.finish();
    }
}
