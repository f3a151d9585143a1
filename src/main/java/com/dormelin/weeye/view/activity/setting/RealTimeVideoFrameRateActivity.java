/*
 * Settings screen for the live video frame rate. dealData builds the choices from the camera's fps
 * range and picks the cached current rate, and initView shows them with that item selected. A tap
 * sends the chosen rate to the device through the SDK. The SDK callback records the new index and
 * posts a message to handler, which redraws the selection from index on the main thread and shows
 * a success or failure toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RealTimeVideoFrameRateActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_des)
    TextView tv_des;
    private ItemSelectAdapter itemSelectAdapter;
    private List<SettingItemInfo> settingItemInfoList = new ArrayList<>();
    /**
     * Position in settingItemInfoList of the selected rate. It stays 0 when the cached rate
     * matches no choice, and changes only after the device confirms a new rate.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h265);
        // initData must run first, because initView reads settingItemInfoList and index when it
        // creates the adapter.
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
        setTitle(getString(R.string.com_real_time_video_frame_rate));
        tv_des.setVisibility(View.VISIBLE);
        tv_des.setText(getString(R.string.com_real_time_video_frame_rate_des));
        // The current item is null when the camera reported no fps range, because the list is then
        // empty.
        itemSelectAdapter = new ItemSelectAdapter(this, settingItemInfoList.isEmpty() ? null : settingItemInfoList.get(index));
        itemSelectAdapter.setItemType(1);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(settingItemInfoList);
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(NoDoubleClickUtil.isDoubleClick()){
                return;
            }
            showLoading();
            setFrameRate(position);
        });
    }

    private void dealData(){
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Without the capability string the list stays empty and the screen shows no choices.
        if (TextUtils.isEmpty(cameraInfo.getSbf())){
            return;
        }
        try {
            BaseJSONObject baseJSONObject = new BaseJSONObject(cameraInfo.getSbf());
            BaseJSONObject fpsObj = baseJSONObject.optBaseJSONObject("fps");
            // A missing or unparsable bound falls back to 15, so when both bounds are missing the
            // only choice is 15 fps.
            int min = AppUtil.toInt(fpsObj.optString("min"), 15);
            int max = AppUtil.toInt(fpsObj.optString("max"), 15);
            List<Integer> list = new ArrayList<>();
            for (int i = min;i<=max;i++){
                // Keeps both bounds and every multiple of 5 between them: for min 12 and max 30
                // this gives 12, 15, 20, 25 and 30. If min exceeds max, nothing is added.
                if ((i%5 == 0)|| i==min || i==max){
                    list.add(i);
                }
            }
            for (int i = 0;i<list.size();i++){
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setValue(list.get(i));
                settingItemInfo.setName(list.get(i)+" fps");
                settingItemInfoList.add(settingItemInfo);
                // If several entries match, the last match wins; if none matches, index stays at
                // 0.
                if (getCacheDeviceParams() != null && list.get(i) == getCacheDeviceParams().getFrameRate()){
                    index = i;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private final int MSG_SET_FRAME_RATE_SUCCESS = 1101;
    private final int MSG_SET_FRAME_RATE_FAILED = 1102;

    public void setFrameRate(int position) {
        FenrofenUser.getInstance().setFrameRate(settingItemInfoList.get(position).getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // index changes only on success, so after a failure showFrameRate redraws the
                // previous selection.
                if(null != handler && !isViewClose()){
                    index = position;
                    handler.sendEmptyMessage(MSG_SET_FRAME_RATE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if(null != handler && !isViewClose()){
                    handler.sendEmptyMessage(MSG_SET_FRAME_RATE_FAILED);
                }
            }
        });
    }

    public void showFrameRate(boolean isOk) {
        dismissLoading();
        itemSelectAdapter.setItem(settingItemInfoList.get(index));
        itemSelectAdapter.notifyDataSetChanged();

        if (isOk) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Bound to the main thread's looper because the activity is created there, so results posted
     * from the SDK callback are handled on the UI thread. Messages that arrive after the view has
     * closed are dropped.
     */
    private Handler handler = new Handler(message -> {
        if (isViewClose()) {
            return false;
        }
        switch (message.what){
            case MSG_SET_FRAME_RATE_FAILED:
                showFrameRate(false);
                break;

            case MSG_SET_FRAME_RATE_SUCCESS:
                showFrameRate(true);
                break;
        }
        return false;
    });

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void finish() {
        // Always reports RESULT_OK, whether or not a rate was changed.
        setResult(RESULT_OK);
        super.finish();
    }
}
