/*
 * Shows a family's devices, or one room's devices, as lists the user can reorder by drag or switch
 * into an edit mode to select and batch-delete. initData reads the current family from Preference
 * and fills itemList, or, for the all-devices view, splits devices into three lists: in a room,
 * own without a room, shared without a room. initView gives each non-empty list its own adapter
 * and drag helper. click toggles all adapters between drag mode and selection mode. Adapters
 * report selection changes through onCheck, and the delete button sends the combined selection to
 * HomeViewModel, whose result closes the screen on success.
 */
package com.dormelin.weeye.view.activity.device;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.DeviceManagerAdapter;
import com.dormelin.weeye.view.adapter.DeviceManagerAdapter.ItemDragHelperCallback;
import com.dormelin.weeye.view.fragment.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerActivity extends BaseActivity implements DeviceManagerAdapter.ManagerListener {
    /**
     * Starts empty so initView and finish can read its size even when no intent extras arrive;
     * afterwards it points at the list taken from the current family or room.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();
    private final List<CameraInfo> itemList = new ArrayList<>();
    private final List<CameraInfo> itemListAlone = new ArrayList<>();
    private final List<CameraInfo> itemListShared = new ArrayList<>();
    private DeviceManagerAdapter adapter, adapterAlone, adapterShared;
    private ItemDragHelperCallback callback, callbackAlone, callbackShared;
    /**
     * True when the "position" extra is 0 or absent; false when a room was chosen.
     */
    private boolean isAllDevice = true;
    private String familyId = "";
    private String roomId = "";
    private TextView tvDelete;
    private View layoutAlone, layoutShared;

    private HomeViewModel homeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without a current family there is nothing to show, so the screen closes before initData
        // and initView run. The overridden finish still runs, but deviceList is empty at that
        // point.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manager);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        if (Preference.getPreference().getCurrentFamily() == null) {
            finish();
            return;
        }
        initData();
        initView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        // selectNumber is static and so shared by every DeviceManagerAdapter; it is reset here so
        // a count from an earlier visit does not carry over.
        DeviceManagerAdapter.selectNumber = 0;
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Position 0 means the whole family, and position n > 0 means room n-1 of the family's
            // room list. For example, position 2 picks getRoomList().get(1).
            int position = getIntent().getExtras().getInt("position", 0);
            if (position == 0) {
                isAllDevice = true;
            } else {
                isAllDevice = false;
            }
            if (Preference.getPreference().getCurrentFamily() != null) {
                familyId = Preference.getPreference().getCurrentFamily().getFamilyId();
            }
            if (position > 0) {
                // If the position is past the end of the room list, nothing is loaded, roomId
                // stays empty and the empty-device layout appears.
                if (Preference.getPreference().getCurrentFamily().getRoomList().size() >= position) {
                    roomId = Preference.getPreference().getCurrentFamily()
                            .getRoomList().get(position - 1).getRoomId();
                    deviceList = Preference.getPreference().getCurrentFamily()
                            .getRoomList().get(position - 1).getRoomDeviceList();
                    itemList.addAll(deviceList);
                }
            } else {
                deviceList = Preference.getPreference().getCurrentFamily().getFamilyDeviceList();
                FormatDeviceList(deviceList);
            }
        }
    }

    /**
     * Devices with a room id go to the main list, and devices without one go to the own list or
     * the shared list depending on isMaster(). Each device lands in exactly one of the three
     * lists. Null or empty input leaves all three empty.
     */
    private void FormatDeviceList(List<CameraInfo> deviceList) {
        if (deviceList != null && deviceList.size() > 0) {
            for (CameraInfo cameraInfo : deviceList) {
                if (!TextUtils.isEmpty(cameraInfo.getRoomId())) {
                    itemList.add(cameraInfo);
                } else {
                    if (!cameraInfo.isMaster()) {
                        itemListShared.add(cameraInfo);
                    } else {
                        itemListAlone.add(cameraInfo);
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        super.initView();
        if (title != null) {
            title.setText(R.string.com_device_sort);
        }
        // Both toolbar views come from BaseActivity and may be absent from a layout, so the edit
        // and done controls are set up only when both exist.
        if (ivSubmit != null && rightText != null) {
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(R.drawable.ic_new_edit);
            int padding = DisplayUtil.dip2px(this, 13);
            ivSubmit.setPadding(padding, padding, padding, padding);
            rightText.setText(R.string.com_done);
            rightText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.font_main, null));
            ivSubmit.setOnClickListener(v -> click(true));
            rightText.setOnClickListener(v -> click(false));
            // The screen opens out of edit mode, as click(false) leaves it: the edit icon shows and "Done" does not.
            rightText.setVisibility(View.GONE);
        }
        layoutAlone = findViewById(R.id.layoutAlone);
        layoutShared = findViewById(R.id.layoutShared);
        View layoutEmptyDevice = findViewById(R.id.layoutEmptyDevice);
        // The empty layout depends on the source list, not on itemList. A room list with devices
        // therefore never shows it.
        if (deviceList.size() < 1) {
            layoutEmptyDevice.setVisibility(View.VISIBLE);
        }
        tvDelete = findViewById(R.id.tvDelete);
        tvDelete.setVisibility(View.GONE);
        tvDelete.setEnabled(false);
        // The enabled check repeats the guard that onCheck keeps, so a click with nothing selected
        // sends no request.
        tvDelete.setOnClickListener(v -> {
            if (tvDelete.isEnabled()) {
                homeViewModel.deleteDeviceBatch(getSelectDevice());//homeViewModel 删除 选中设备
            }
        });
        if (itemList.size() > 0) {
            RecyclerView recycler_view = findViewById(R.id.recyclerView);
            adapter = new DeviceManagerAdapter(this);
            // The same type key goes to CommonUtils.getDeviceTypeListOrder and to the adapter, so
            // the saved order and the adapter refer to the same list. The key is "0" for the
            // family's room-assigned devices and "3" plus the room id for a room, for example
            // "3abc" for room id "abc". The own and shared lists use "1" and "2".
            String type = "0";
            if (!isAllDevice) {
                type = "3" + roomId;
            }
            adapter.setListType(type);
            CommonUtils.getDeviceTypeListOrder(itemList, type);
            adapter.setItemList(itemList);
            adapter.setManagerListener(this);
            recycler_view.setLayoutManager(new LinearLayoutManager(this));
            recycler_view.setAdapter(adapter);
            callback = new ItemDragHelperCallback(adapter);
            // An adapter that stays null because its list was empty is skipped by click,
            // getSelectDevice and updateDevice.
            new ItemTouchHelper(callback).attachToRecyclerView(recycler_view);
        }
        if (isAllDevice) {
            if (itemListAlone.size() > 0) {
                RecyclerView recycler_view_alone = findViewById(R.id.recyclerViewAlone);
                adapterAlone = new DeviceManagerAdapter(this);
                CommonUtils.getDeviceTypeListOrder(itemListAlone, "1");
                adapterAlone.setItemList(itemListAlone);
                adapterAlone.setListType("1");
                adapterAlone.setManagerListener(this);
                recycler_view_alone.setLayoutManager(new LinearLayoutManager(this));
                recycler_view_alone.setAdapter(adapterAlone);
                callbackAlone = new ItemDragHelperCallback(adapterAlone);
                new ItemTouchHelper(callbackAlone).attachToRecyclerView(recycler_view_alone);
            } else {
                layoutAlone.setVisibility(View.GONE);
            }
            if (itemListShared.size() > 0) {
                RecyclerView recycler_view_shared = findViewById(R.id.recyclerViewShared);
                adapterShared = new DeviceManagerAdapter(this);
                CommonUtils.getDeviceTypeListOrder(itemListShared, "2");
                adapterShared.setItemList(itemListShared);
                adapterShared.setListType("2");
                adapterShared.setManagerListener(this);
                recycler_view_shared.setLayoutManager(new LinearLayoutManager(this));
                recycler_view_shared.setAdapter(adapterShared);
                callbackShared = new ItemDragHelperCallback(adapterShared);
                new ItemTouchHelper(callbackShared).attachToRecyclerView(recycler_view_shared);
            } else {
                layoutShared.setVisibility(View.GONE);
            }
        } else {
            // The own and shared sections belong only to the all-devices view. A room view shows
            // the main list alone.
            layoutAlone.setVisibility(View.GONE);
            layoutShared.setVisibility(View.GONE);
        }
        // Success closes the screen through the overridden finish, which clears the check flags
        // and asks other screens to refresh.
        homeViewModel.isDeleteDeviceBatchSuccess.observe(this, isSuccess -> {
            if (isSuccess) {
                showToast(getString(R.string.toast_operation_success));
                finish();
            } else {
                showToast(getString(R.string.toast_fail));
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void click(boolean reset) {
        if (this.ivSubmit == null || this.rightText == null) {
            return;
        }

        if (reset) {
            this.ivSubmit.setVisibility(View.GONE);
            this.rightText.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setEdit(true);
                adapter.setScroll(true);
                adapter.notifyDataSetChanged();
                callback.setLongPressDragEnabled(false);
            }
            if (adapterAlone != null) {
                adapterAlone.setEdit(true);
                adapterAlone.setScroll(true);
                adapterAlone.notifyDataSetChanged();
                callbackAlone.setLongPressDragEnabled(false);
            }
            if (adapterShared != null) {
                adapterShared.setEdit(true);
                adapterShared.setScroll(true);
                adapterShared.notifyDataSetChanged();
                callbackShared.setLongPressDragEnabled(false);
            }
        } else {
            this.ivSubmit.setVisibility(View.VISIBLE);
            this.rightText.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);

            if (adapter != null) {
                adapter.setEdit(false);
                adapter.setScroll(true);
                adapter.notifyDataSetChanged();
                callback.setLongPressDragEnabled(true);
            }
            if (adapterAlone != null) {
                adapterAlone.setEdit(false);
                adapterAlone.setScroll(true);
                adapterAlone.notifyDataSetChanged();
                callbackAlone.setLongPressDragEnabled(true);
            }
            if (adapterShared != null) {
                adapterShared.setEdit(false);
                adapterShared.setScroll(true);
                adapterShared.notifyDataSetChanged();
                callbackShared.setLongPressDragEnabled(true);
            }
        }
    }

    @Override
    public void onCheck(boolean c) {
        if (c) {// select
            tvDelete.setEnabled(true);
            tvDelete.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_red_ff6969, null));
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_trash_can_1, null), null, null);
        } else {
            tvDelete.setEnabled(false);
            tvDelete.setTextColor(ResourcesCompat.getColor(getResources(), R.color.font_light, null));
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_trash_can_0, null), null, null);
        }
    }

    private List<CameraInfo> getSelectDevice() {
        // Combines the checked devices of every existing adapter, in the order main, own, shared,
        // into a new list for the batch delete.
        List<CameraInfo> info = new ArrayList<>();
        if (adapter != null) {
            info.addAll(adapter.getCheckDevice());
        }
        if (adapterAlone != null) {
            info.addAll(adapterAlone.getCheckDevice());
        }
        if (adapterShared != null) {
            info.addAll(adapterShared.getCheckDevice());
        }
        return info;
    }

    /**
     * Removes checked devices from each adapter. The own and shared sections are hidden once
     * empty, but the main section stays visible even when emptied.
     */
    private void updateDevice() {
        if (adapter != null) {
            adapter.removeCheckDevice();
        }
        if (adapterAlone != null) {
            adapterAlone.removeCheckDevice();
            if (adapterAlone.getItemList().size() < 1) {
                layoutAlone.setVisibility(View.GONE);
            }
        }
        if (adapterShared != null) {
            adapterShared.removeCheckDevice();
            if (adapterShared.getItemList().size() < 1) {
                layoutShared.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        // Check flags are stored on the CameraInfo objects, so they are cleared here to avoid
        // carrying selections into later screens.
        if (deviceList != null && deviceList.size() > 0) {
            for (CameraInfo cameraInfo : deviceList) {
                cameraInfo.setCheck(false);
            }
        }
        // Posted on every exit, including the early one from onCreate, so subscribers reload their
        // device lists.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
        super.finish();
    }
}
