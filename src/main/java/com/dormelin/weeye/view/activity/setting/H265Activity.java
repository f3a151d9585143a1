/*
 * Lets the user choose between H264 and H265 video encoding for the current device and shows which
 * one is active. initData builds the two list entries and takes the starting choice from the
 * cached device parameters. initView must run after initData, since it reads that list and index.
 * A tap either applies H264 at once or asks for confirmation before H265, then calls the SDK. The
 * SDK callback posts a message to the handler, which redraws the selection and shows a toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class H265Activity extends BaseActivity {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds both the list position and the encoding status last applied: entry 0 is H264 with
     * value 0 and entry 1 is H265 with value 1, so one number serves as both.
     */
    private int index = 0;

    private List<SettingItemInfo> settingItemInfoList;
    private ItemSelectAdapter itemSelectAdapter;
    private final int MSG_SWITCH_H265_ENABLE_SUCCESS = 1101;
    private final int MSG_SWITCH_H265_ENABLE_FAILED = 1102;

    /**
     * Routes SDK results through a Handler built on the thread that creates the activity, so the
     * adapter and toasts are updated there; messages that arrive once the view is closed are
     * dropped.
     */
    private Handler handler = new Handler(msg -> {
        if (isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SWITCH_H265_ENABLE_SUCCESS:
                showSwitchH265Enable(true);
                break;
            case MSG_SWITCH_H265_ENABLE_FAILED:
                showSwitchH265Enable(false);
                break;
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h265);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
        String[] videoName = {"H264", "H265"};
        int[] videoType = {0, 1};
        for (int i = 0; i < 2; i++) {
            SettingItemInfo settingItemInfo = new SettingItemInfo();
            settingItemInfo.setValue(videoType[i]);
            settingItemInfo.setName(videoName[i]);
            settingItemInfoList.add(settingItemInfo);
        }
        DeviceParams cachedParams = getCacheDeviceParams();
        // Only a cached H265Enable of exactly 1 selects H265; a missing cache or any other value
        // falls back to 0 (H264).
        index = cachedParams != null && cachedParams.getH265Enable() == 1 ? 1 : 0;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_device_vec));
        // The adapter is given the currently applied entry so that entry shows as selected.
        itemSelectAdapter = new ItemSelectAdapter(this, settingItemInfoList.get(index));
        itemSelectAdapter.setItemType(1);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(settingItemInfoList);
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // H265 needs a confirmation dialog first, while H264 is applied directly.
                if(position == 1){
                    showAlarm();
                }else {
                    switchH265Enable(0);
                }
            }
        });
    }

    private void showAlarm(){
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_speed_mode), getString(R.string.com_ok), (dialog, which) -> {
            dialog.dismiss();
            showLoading();
            switchH265Enable(1);
        }, getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
            // On cancel, the applied entry is marked again so the list goes back to the setting
            // that is really in effect.
            itemSelectAdapter.setItem(settingItemInfoList.get(index));
        },false);
    }

    /**
     * Sends the chosen status to the device; index changes only on success, so after a failure
     * showSwitchH265Enable re-marks the earlier choice.
     */
    public void switchH265Enable(final int status) {
        showLoading();
        FenrofenUser.getInstance().setVideoEncoding(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    index = status;
                    handler.sendEmptyMessage(MSG_SWITCH_H265_ENABLE_SUCCESS);
                }
                // The ONVIF follow-up is not checked against isViewClose, so it still runs after
                // the screen is closed.
                DeviceParams deviceParams = getCacheDeviceParams();
                if (deviceParams == null) {
                    return;
                }
                if (status == 1 && deviceParams.getOnvifEnable() == 1) {//开启h265的时候，需要把onvif关掉
                    closeOnvif();
                }
            }

            @Override
            public void onFailed(int errCode, String errorMsg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_H265_ENABLE_FAILED);
                }
            }
        });
    }

    /**
     * Clears the loading indicator and redraws the list from index; this is the same path for
     * success and failure, and only the toast differs.
     */
    public void showSwitchH265Enable(boolean isSuccess) {
        dismissLoading();
        itemSelectAdapter.setItem(settingItemInfoList.get(index));
        itemSelectAdapter.notifyDataSetChanged();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }


    private void closeOnvif() {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // Sends the stored ONVIF password back with status 0, so only the enable flag changes; the
        // result is ignored either way.
        FenrofenUser.getInstance().setOnvif(0, deviceParams.getOnvifPwd(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errCode, String errorMsg) {
            }
        });
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }


    @Override
    public void finish() {
        // Returns RESULT_OK to the caller every time the screen closes, whether or not a change
        // was made.
        setResult(RESULT_OK);
        super.finish();
    }
}
