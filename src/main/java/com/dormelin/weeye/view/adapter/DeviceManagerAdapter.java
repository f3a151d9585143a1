/*
 * Backs a RecyclerView of cameras for a device-management screen. Each row shows an icon, a name
 * and a location label chosen by ListType, plus a check icon that picks devices for deletion.
 * Picks are counted in the static selectNumber, capped at five, and reported through
 * ManagerListener. Rows are shifted sideways with scrollTo while edit mode is on.
 * ItemDragHelperCallback, attached to an ItemTouchHelper, feeds drag moves into onMove, which
 * reorders itemList and saves the order for the current ListType. setItemList must be called
 * before the RecyclerView asks for getItemCount, which reads itemList directly.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DeviceManagerAdapter extends RecyclerView.Adapter<DeviceManagerAdapter.DeviceManagerHolder> {
    /**
     * Used for layout inflation, Glide loads and string lookups on every bind.
     */
    Context context;
    private boolean isEdit = false;
    private boolean isScroll = false;
    private List<CameraInfo> itemList;
    /**
     * Static, so one count is shared by every adapter instance. Nothing in this class resets it:
     * setItemList and removeCheckDevice leave it as it is.
     */
    public static int selectNumber;
    /**
     * Compared with "1" and "2" in onBindViewHolder, and passed with the list when the drag order
     * is saved.
     */
    private String ListType = "0";
    private ManagerListener managerListener;

    public DeviceManagerAdapter(Context context) {
        this.context = context;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public List<CameraInfo> getItemList() {
        return itemList;
    }

    public void setItemList(List<CameraInfo> itemList) {
        this.itemList = itemList;
    }

    public void setManagerListener(ManagerListener managerListener) {
        this.managerListener = managerListener;
    }

    public String getListType() {
        return ListType;
    }

    public void setListType(String ListType) {
        this.ListType = ListType;
    }

    @Override
    public DeviceManagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceManagerHolder(LayoutInflater.from(context).inflate(R.layout.item_device_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceManagerHolder holder, int position) {
        CameraInfo info = itemList.get(position);
        // Falls back to the default camera drawable when the icon fails to load.
        Glide.with(context).load(info.getDeviceIcon()).error(R.drawable.ic_default_ipc).into(holder.ivDeviceIcon);
        holder.tvDeviceName.setText(info.getDeviceName());
        // List type "1" shows the no-location text and "2" the shared-device text. Any other value
        // shows the device's own room name.
        if ("1".equals(ListType)) {
            holder.tvRoomName.setText(context.getString(R.string.com_device_no_location));
        } else if ("2".equals(ListType)) {
            holder.tvRoomName.setText(context.getString(R.string.device_shared));
        } else {
            holder.tvRoomName.setText(info.getRoomName());
        }

        // The icon is set from the stored flag on every bind, so a recycled row doesn't keep the
        // previous device's check state.
        if (info.isCheck()) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select);
        }
        holder.ivCheck.setOnClickListener(view -> {
            // The limit only applies to selecting more devices; deselecting is always allowed
            if (!info.isCheck() && selectNumber >= 5) {
                CommonUtils.showToast(context.getString(R.string.device_delete_max));
            } else {
                // Worked case: with five devices checked, tapping an unchecked one only shows the
                // toast. Tapping a checked one drops the count to four, and further picks are
                // allowed again.
                if (info.isCheck()) {
                    selectNumber--;
                    holder.ivCheck.setImageResource(R.drawable.ic_mode_select);
                    info.setCheck(false);
                } else {
                    selectNumber++;
                    holder.ivCheck.setImageResource(R.drawable.ic_mode_selected);
                    info.setCheck(true);
                }
                if (managerListener != null) {
                    // The listener gets true while at least one device is checked; going from 1 to
                    // 0 sends false.
                    managerListener.onCheck(selectNumber > 0);
                }
            }
        });
        // scrollTo sets an absolute offset, so edit mode always shifts the row by 56dp and the
        // isScroll branch returns it to its unshifted position.
        if (isEdit) {
            holder.itemView.scrollTo(DisplayUtil.dip2px(context,56f),0);
        } else if (isScroll) {
            holder.itemView.scrollTo(0,0);
        }
    }

    /**
     * Returns true at the first checked item; a null or empty list gives false.
     */
    private boolean hasCheck() {
        if (itemList != null && itemList.size() > 0) {
            for (CameraInfo cameraInfo : itemList) {
                if (cameraInfo.isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a new list of the checked devices in list order. It is empty when none are checked or
     * the list is unset.
     */
    public List<CameraInfo> getCheckDevice() {
        List<CameraInfo> cameraInfos = new ArrayList<>();
        if (itemList != null && itemList.size() > 0) {
            for (CameraInfo cameraInfo : itemList) {
                if (cameraInfo.isCheck()) {
                    cameraInfos.add(cameraInfo);
                }
            }
        }
        return cameraInfos;
    }

    /**
     * Removes checked items through the iterator so the list can shrink while it is walked. No
     * notify call and no selectNumber change is made here.
     */
    public void removeCheckDevice() {
        if (itemList != null && itemList.size() > 0) {
            Iterator<CameraInfo> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isCheck()) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    static class DeviceManagerHolder extends RecyclerView.ViewHolder {
        ImageView ivDeviceIcon;
        TextView tvDeviceName;
        TextView tvRoomName;
        TextView tvDelete;
        ImageView ivCheck;
        View layoutCheck;

        public DeviceManagerHolder(View itemView) {
            super(itemView);
            layoutCheck = itemView.findViewById(R.id.layoutCheck);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon);
        }
    }

    /**
     * Swaps neighbours one step at a time so the items in between keep their order. Moving from 1
     * to 3 swaps (1,2) then (2,3), which puts the dragged item at 3 and moves the old items 2 and
     * 3 up one slot.
     */
    public void onMove(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(itemList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(itemList, i, i - 1);
            }
        }
        // notifyItemMoved animates just this move. The new order is then saved together with the
        // current ListType.
        notifyItemMoved(from, to);
        CommonUtils.saveDeviceTypeListOrder(itemList, ListType);
    }

    /**
     * Drag-only ItemTouchHelper callback that forwards each move to the adapter and lifts the
     * dragged row while it is held.
     */
    public static class ItemDragHelperCallback extends ItemTouchHelper.Callback {
        DeviceManagerAdapter myAdapter;
        private boolean isLongPressDragEnabled = true;

        public ItemDragHelperCallback(DeviceManagerAdapter myAdapter) {
            this.myAdapter = myAdapter;
        }

        public void setLongPressDragEnabled(boolean longPressDragEnabled) {
            isLongPressDragEnabled = longPressDragEnabled;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return isLongPressDragEnabled;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Grid layouts allow dragging in all four directions, other layouts only up and down.
            // The swipe flags are zero in both cases, so rows are not swiped away.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Uses adapter positions for both holders; returning true tells ItemTouchHelper that
            // the item was moved.
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            myAdapter.onMove(from, to);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The instanceof check also skips a null holder. The selected row gets a translationZ
            // of 20f so it draws above its neighbours.
            if (viewHolder instanceof DeviceManagerHolder) {
                DeviceManagerAdapter.DeviceManagerHolder holder = (DeviceManagerHolder) viewHolder;
                holder.itemView.setTranslationZ(20f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Resets the elevation to 0 when the interaction ends, so the row sits flush with the
            // others again.
            if (viewHolder instanceof DeviceManagerHolder) {
                DeviceManagerHolder holder = (DeviceManagerHolder) viewHolder;
                holder.itemView.setTranslationZ(0f);
            }
        }
    }

    public interface ManagerListener {
        /**
         * canDelete is true while selectNumber is above zero.
         */
        void onCheck(boolean canDelete);
    }
}
