/*
 * A bottom-sheet dialog that lists BLE devices in a RecyclerView backed by BtAdapter, whose data
 * list is what callers read and write through setDevices, addDevice and getDevices. The
 * constructor's type picks the row layout before the view is built. Item taps are relayed to
 * whatever listener is set at tap time. The close icon cancels the dialog.
 */
package com.elvifen.module_add_device.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.BtAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

import java.util.List;

public class BtDevicesBottomSheetDialog extends BottomSheetDialog {

    /**
     * Chooses the row layout: 1 selects item_bt_device_3 and passes the type on to the adapter,
     * and any other value uses item_bt_device_1. It must be set before init, because the adapter
     * is created only once there.
     */
    private int type;
    private BtAdapter btAdapter;
    /**
     * Optional outer listener that may be set after construction; taps are dropped while it is
     * null.
     */
    private OnItemClickListener listener;

    public BtDevicesBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialogStyle);
        this.type = 0;
        init(context);
    }
    public BtDevicesBottomSheetDialog(Context context , int type) {
        super(context, R.style.BottomSheetDialogStyle);
        this.type = type;
        init(context);
    }

    /**
     * Replaces the list in place: clears it, copies in the given devices if there are any, then
     * redraws every row. A null or empty argument leaves the list empty.
     */
    public void setDevices(List<FenrofenBleDevice> btDevices) {
        btAdapter.getData().clear();
        if (btDevices != null && !btDevices.isEmpty()){
            btAdapter.getData().addAll(btDevices);
        }
        btAdapter.notifyDataSetChanged();
    }

    /**
     * Appends only when no equal device is already listed, so repeated scan results for one device
     * do not add rows. Equality is whatever FenrofenBleDevice.equals defines.
     */
    public void addDevice(FenrofenBleDevice dev) {
        if(!btAdapter.getData().contains(dev)) {
            btAdapter.addData(dev);
        }
    }

    /**
     * Returns the same list that setDevices clears and refills and that the adapter displays.
     */
    public List<FenrofenBleDevice> getDevices() {
        return btAdapter.getData();
    }

    private void init(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        ConstraintLayout sheetView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.layout_bt_bottom_sheet, null);
        int deviceHeight = DisplayUtil.getDisplayPxHeight(context);
        setContentView(sheetView);

        RecyclerView recyclerView = sheetView.findViewById(R.id.recyclerView);
        ConstraintProperties constraintProperties = new ConstraintProperties(recyclerView);
        // Bounds the list between one third and two thirds of the screen height in pixels, using
        // integer division. For example, a 2400 px display gives a minimum of 800 and a maximum of
        // 1600.
        constraintProperties.constrainMaxHeight(deviceHeight * 2 / 3);
        constraintProperties.constrainMinHeight(deviceHeight / 3);
        constraintProperties.apply();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        if(type==1){
            btAdapter = new BtAdapter(R.layout.item_bt_device_3,type);
        }else{
            btAdapter = new BtAdapter(R.layout.item_bt_device_1);
        }

        recyclerView.setAdapter(btAdapter);
        btAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the field at tap time, so a listener set after construction still receives
                // taps.
                if(listener != null) listener.onItemClick(adapter, view, position);
            }
        });
        sheetView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
