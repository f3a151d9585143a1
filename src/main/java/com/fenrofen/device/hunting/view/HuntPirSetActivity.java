/*
 * Edits the two PIR sensor settings of a hunting camera, front and side, each shown as a
 * single-choice RecyclerView list. initView creates both adapters before initData fills
 * priFrontList and pirSideList from index-paired label and value resource arrays. On each
 * onResume, the code fetches DeviceParams and sends message 100 to mHandler. The handler splits
 * the combined double-PIR value into its tens digit (front) and units digit (side), then marks the
 * matching entries. A tap on either list marks that entry and calls setDp, which sends both
 * current values together.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.device.R;
import com.fenrofen.device.hunting.adapter.ItemCheckAdapter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class HuntPirSetActivity extends BaseActivity {

    /**
     * This is the front sensor's option list, which leaves out the last resource pair; pirSideList
     * holds every pair.
     */
    private List<KeyValue> priFrontList = new ArrayList<>();
    private List<KeyValue> pirSideList = new ArrayList<>();

    private KeyValue currentFront;
    private KeyValue currentSide;

    private DeviceParams deviceParams;

    private RecyclerView rv_front;
    private RecyclerView rv_side;

    private ItemCheckAdapter frontAdapter;
    private ItemCheckAdapter sideAdapter;

    /**
     * These hold the front and side digits decoded from the last loaded double-PIR value.
     */
    private int front, side;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pir_set);
        initView();
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        String[] stringArray = getResources().getStringArray(R.array.hunt_pir_set);
        int[] intArray = getResources().getIntArray(R.array.hunt_pir_set_index);
        // Using length - 1 drops the last pair for the front list: with four labels, the front
        // list gets three entries and the side list gets four.
        for (int i = 0; i < stringArray.length - 1; i++) {
            KeyValue keyValue = new KeyValue();
            keyValue.setKey(stringArray[i]);
            keyValue.setValue(intArray[i]);
            priFrontList.add(keyValue);
        }
        for (int i = 0; i < stringArray.length; i++) {
            KeyValue keyValue = new KeyValue();
            keyValue.setKey(stringArray[i]);
            keyValue.setValue(intArray[i]);
            pirSideList.add(keyValue);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String webDev = "0";
        // This runs on every resume; on failure, the adapters still receive the unmarked lists, so
        // both lists appear with nothing checked.
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl(webDev, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceP) {
                if (deviceP == null) {
                    return;
                }
                // mHandler is set to null in onDestroy, so a result arriving after destruction is
                // dropped before deviceParams is overwritten.
                if (mHandler == null) {
                    return;
                }
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceP));
                deviceParams = deviceP;
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                frontAdapter.setNewData(priFrontList);
                sideAdapter.setNewData(pirSideList);
                showToast(msg + "getDpImpl");
            }
        });
    }

    @SuppressWarnings("HandlerLeak")
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            int doublePir;
            switch (msg.what) {
                case 100:
                    doublePir = deviceParams.getHuntingDoublePir();
                    // The value is split by decimal digits: 12 gives front 1 and side 2, 3 gives
                    // front 0 and side 3, and 112 also gives 1 and 2 because digits above the tens
                    // place are ignored.
                    side = doublePir % 10;
                    front = (doublePir / 10) % 10;

                    // If no entry matches the decoded digit, nothing is checked and currentFront
                    // keeps whatever it held before.
                    for (int i = 0; i < priFrontList.size(); i++) {
                        priFrontList.get(i).setCheck(false);
                        if (priFrontList.get(i).getValue() == front) {
                            priFrontList.get(i).setCheck(true);
                            currentFront = priFrontList.get(i);
                        }
                    }
                    frontAdapter.setNewData(priFrontList);

                    for (int i = 0; i < pirSideList.size(); i++) {
                        pirSideList.get(i).setCheck(false);
                        if (pirSideList.get(i).getValue() == side) {
                            pirSideList.get(i).setCheck(true);
                            currentSide = pirSideList.get(i);
                        }
                    }
                    sideAdapter.setNewData(pirSideList);

                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_hunting_pir));

        rv_front = (RecyclerView) findViewById(R.id.rv_front);
        rv_side = (RecyclerView) findViewById(R.id.rv_side);

        // The adapters are created here, before initData and before any fetch, because both the
        // load handler and the fetch failure path call setNewData on them.
        frontDeal();
        sideDeal();

    }

    /**
     * Each tap that NoDoubleClickUtil lets through unchecks every front entry, then checks the
     * tapped one and gives it to the adapter. It then records the entry as currentFront and sends
     * the pair through setDp.
     */
    private void frontDeal() {
        frontAdapter = new ItemCheckAdapter(this, new KeyValue());
        rv_front.setAdapter(frontAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_front.setLayoutManager(layoutManager);
        frontAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                for (KeyValue keyValue : priFrontList) {
                    keyValue.setCheck(false);
                }
                priFrontList.get(position).setCheck(true);
                frontAdapter.setItem(priFrontList.get(position));
                frontAdapter.setNewData(priFrontList);
                currentFront = priFrontList.get(position);
                setDp();
            }
        });
    }

    /**
     * This mirrors frontDeal for the side list; because it shares setDp, a side tap also resends
     * the current front value.
     */
    private void sideDeal() {
        sideAdapter = new ItemCheckAdapter(this, new KeyValue());
        rv_side.setAdapter(sideAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_side.setLayoutManager(layoutManager);
        sideAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                for (KeyValue keyValue : pirSideList) {
                    keyValue.setCheck(false);
                }
                pirSideList.get(position).setCheck(true);
                sideAdapter.setItem(pirSideList.get(position));
                sideAdapter.setNewData(pirSideList);
                currentSide = pirSideList.get(position);
                setDp();
            }
        });
    }

    /**
     * Nothing is sent until both currentFront and currentSide are set. They come from the loaded
     * device value or an earlier tap, and the untouched sensor's value is sent again unchanged.
     */
    private void setDp() {
        if (currentFront == null || currentSide == null) {
            return;
        }
        int current = currentFront.getValue();
        int currentSid = currentSide.getValue();

        // The two values are sent separately here, although loading reads them combined as one
        // two-digit number. Success changes nothing further, and a failure only shows a toast,
        // leaving the tapped entry marked.
        FenrofenUser.getInstance().setDoublePir(current, currentSid, 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                showToast("setDoublePir" + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler = null;
        }
    }
}
