/*
 * Settings screen for the maximum SD recording duration. initData builds the choices from the
 * camera info and a current-selection item from the cached device parameters, and initView shows
 * them in an ItemSelectAdapter with that item marked. A tap sends the chosen duration to the
 * device together with the cached record type. On success the selection field is replaced and the
 * adapter redrawn; on failure only a toast appears.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordingDurationActivity extends BaseActivity{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ItemSelectAdapter itemSelectAdapter;
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Current selection: enable holds the record type and value holds the duration. It is replaced
     * only after the device confirms a change.
     */
    private SettingItemInfo settingItemInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording_duration);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must come first, since initView hands settingItemInfoList and settingItemInfo
        // to the adapter.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        CameraInfo cameraInfo=FenrofenUser.getInstance().getCameraInfo();
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if(null==settingItemInfoList){
            settingItemInfoList=new ArrayList<>();
        }
        if(null!=cameraInfo){
            // Replaces the empty list created above; when camera info is null, the empty list
            // remains and no choices are shown.
            settingItemInfoList=CommonUtils.getSdRecordDurationList(this,cameraInfo);
        }
        if (null == settingItemInfo) {
            settingItemInfo = new SettingItemInfo();
        }
        // With no cached parameters the selection item keeps its default values.
        if (null != deviceParams) {
            settingItemInfo.setEnable(deviceParams.getSdRecordType());
            settingItemInfo.setValue(deviceParams.getSdRecordDuration());
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(R.string.device_setting_maximum_shooting_time);
        itemSelectAdapter = new ItemSelectAdapter(this, settingItemInfo);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(settingItemInfoList);
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            setRecordingDuration(((SettingItemInfo)adapter.getItem(position)));
        });
    }

    private void setRecordingDuration(final SettingItemInfo settingItemInfo) {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // Without cached parameters the record type to resend is unknown, so the request is
        // skipped and the loading indicator closes without a toast.
        if(null == deviceParams){
            dismissLoading();
            return;
        }
        // The record type is resent unchanged; only the duration comes from the tapped item.
        FenrofenUser.getInstance().setPlaybackRecordVideo(deviceParams.getSdRecordType(), settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                // Qualified because the parameter shadows the field. The field changes only on
                // success, so a failed request keeps the old selection.
                RecordingDurationActivity.this.settingItemInfo = settingItemInfo;
                showSetRecordingDuration(true);
            }

            @Override
            public void onFailed(int i, String s) {
                if (isViewClose()) {
                    return;
                }
                showSetRecordingDuration(false);
            }
        });
    }

    private void showSetRecordingDuration(boolean isOk) {
        // runOnUiThread makes sure the adapter and toasts are touched on the main thread, whatever
        // thread the SDK calls back on.
        runOnUiThread(() -> {
            dismissLoading();
            if (isOk) {
                itemSelectAdapter.setItem(settingItemInfo);
                itemSelectAdapter.notifyDataSetChanged();

                showToast(getString(R.string.toast_set_success));
            } else {
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }
    @Override
    public void finish() {
        // Always reports RESULT_OK, even when no duration was changed.
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
