/*
 * Shows a locally stored list of cameras and lets the user open motion or PIR alarm settings for
 * them one at a time, removing each one from the stored lists once handled. Two MMKV keys are read
 * and written together: one holds the CameraInfo list shown in the adapter, and the other holds an
 * AlarmFrequentlyBean with device IDs. Picking a row sets currentCameraInfo and enables the
 * subscribe button. Subscribe reports alarm status for that camera, opens its settings screen
 * through goSet, and saves the trimmed lists. The "no set" action reports status for every listed
 * camera, clears the ID data, posts a device refresh and closes.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AlarmFrequentlyBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.SelectDeviceAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectDeviceActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private TextView mBtnSubscribe;
    private TextView mTvNoSet;

    private SelectDeviceAdapter selectDeviceAdapter;
    private String selectDeviceId;
    /**
     * Starts empty and is replaced only when the stored bean has at least one ID, so a missing or
     * empty bean leaves an empty list for the removal loop.
     */
    private List<String> deviceList = new ArrayList<>();
    /**
     * Holds the row the user tapped. The subscribe button acts on it, and goSet hands it to the
     * SDK and to the next screen.
     */
    private CameraInfo currentCameraInfo = new CameraInfo();
    private List<CameraInfo> alarmDeviceList;
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_device);
        initView();
    }


    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_select_device_title));
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mBtnSubscribe = (TextView) findViewById(R.id.btn_subscribe);
        mTvNoSet = (TextView) findViewById(R.id.tv_no_set);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        selectDeviceAdapter = new SelectDeviceAdapter(R.layout.item_select_device);
        mRecyclerView.setAdapter(selectDeviceAdapter);
        String alarmList = MMKVUtil.getData("SN_ALARM_FREQUENTLY_CAMERA_DATA");
        String alarmFrequently = MMKVUtil.getData("SN_ALARM_FREQUENTLY_DATA");
        alarmDeviceList = GsonUtil.fromJson(alarmList, new TypeToken<List<CameraInfo>>() {
        });
        AlarmFrequentlyBean alarmFrequentlyBean = GsonUtil.fromJson(alarmFrequently, AlarmFrequentlyBean.class);
        if (alarmFrequentlyBean != null) {
            if (alarmFrequentlyBean.getDeviceList().size() > 0) {
                deviceList = alarmFrequentlyBean.getDeviceList();
            }
        }

        selectDeviceAdapter.setList(alarmDeviceList);

        selectDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes alarmDeviceList directly because the same list was handed
                // to the adapter.
                currentCameraInfo = alarmDeviceList.get(position);
                // The highlight is keyed by device ID, and notifyDataSetChanged redraws every row
                // so the previously marked one is cleared.
                selectDeviceAdapter.setIndex(currentCameraInfo.getDeviceID());
                selectDeviceAdapter.notifyDataSetChanged();

                mBtnSubscribe.setEnabled(true);
            }
        });

        mTvNoSet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Only the ID data is cleared here; the camera list key keeps its stored
                    // value.
                    MMKVUtil.setData("SN_ALARM_FREQUENTLY_DATA", "");
                    // Reports status for every camera still listed. Its callbacks ignore the
                    // result, so the screen closes whatever the outcome.
                    setStatus(alarmDeviceList);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                    finish();
                }
            }
        });
        mBtnSubscribe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    List<CameraInfo> list = new ArrayList<>();
                    list.add(currentCameraInfo);

                    // Status is sent before the lists are trimmed, using a one-element list that
                    // holds only the chosen camera.
                    setStatus(list);

                    // Removes every occurrence of the chosen device ID, not just the first.
                    // iterator.remove avoids the ConcurrentModificationException that a list
                    // remove inside a for-each would throw.
                    Iterator<String> iterator = deviceList.iterator();
                    while (iterator.hasNext()) {
                        String s = iterator.next(); // 值
                        if (s.equals(currentCameraInfo.getDeviceID())) {
                            iterator.remove();
                        }
                    }

                    // Applies the same removal to the camera entries, matched by device ID. For
                    // example, A, B, C with B chosen leaves A, C.
                    Iterator<CameraInfo> alarmIterator = alarmDeviceList.iterator();
                    while (alarmIterator.hasNext()) {
                        CameraInfo s = alarmIterator.next();
                        if (s.getDeviceID().equals(currentCameraInfo.getDeviceID())) {
                            alarmIterator.remove();
                        }
                    }

                    goSet();

                    // Clears the highlight and disables the button, so the camera just handled
                    // cannot be submitted again until a new row is picked.
                    selectDeviceAdapter.setIndex("");
                    selectDeviceAdapter.setList(alarmDeviceList);
                    mBtnSubscribe.setEnabled(false);
                    // While cameras remain, both keys are rewritten from the trimmed lists. When
                    // the last one is handled, both keys are cleared, a refresh is posted and this
                    // screen closes after goSet has already started the settings screen.
                    if (alarmDeviceList.size() > 0) {
                        MMKVUtil.setData("SN_ALARM_FREQUENTLY_CAMERA_DATA", GsonUtil.toJson(alarmDeviceList));
                        AlarmFrequentlyBean alarmFrequentlyBean = new AlarmFrequentlyBean();
                        alarmFrequentlyBean.setDeviceList(deviceList);
                        MMKVUtil.setData("SN_ALARM_FREQUENTLY_DATA", GsonUtil.toJson(alarmFrequentlyBean));
                    } else {
                        MMKVUtil.setData("SN_ALARM_FREQUENTLY_CAMERA_DATA", "");
                        MMKVUtil.setData("SN_ALARM_FREQUENTLY_DATA", "");

                        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Makes the chosen camera, with a new controller for it, current on FenrofenUser before
     * starting the next screen, which gets the camera and type "Home" in its extras. Cameras that
     * FenrofenDeviceUtil reports as supporting motion go to MotionActivity and all others to
     * PirActivity, both with request code 65.
     */
    private void goSet() {
        FenrofenUser.getInstance().setCameraInfo(currentCameraInfo);
        FenrofenDeviceController controller = new FenrofenDeviceController(currentCameraInfo);
        FenrofenUser.getInstance().setController(controller);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", currentCameraInfo);
        bundle.putString("type", "Home");
        intent.putExtras(bundle);
        if (FenrofenDeviceUtil.isSupportMotion(currentCameraInfo)) {
            intent.setClass(SelectDeviceActivity.this, MotionActivity.class);
            startActivityForResult(intent, 65);
        } else {
            intent.setClass(SelectDeviceActivity.this, PirActivity.class);
            startActivityForResult(intent, 65);
        }
    }

    /**
     * Sends alarm status for the given cameras. Both callbacks are empty, so callers never learn
     * the outcome.
     */
    private void setStatus(List<CameraInfo> deviceIdList ) {

        FenrofenUser.getInstance().setAlarmStatus(deviceIdList, new IStringResultCallback() {
            @Override
            public void onSuccess(String results) {

            }

            @Override
            public void onError(int errorNo, String errMsg) {

            }
        });

    }
}
