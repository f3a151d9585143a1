/*
 * A plain RecyclerView adapter for devices found over Bluetooth: each row shows an icon and text
 * taken from the serial. Clicks on the row or on its next button go to one listener. The list
 * field is never null, because both the constructor and setNewData fall back to an empty list.
 */
package com.elvifen.module_add_device.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Hunting cameras found over Bluetooth; tapping a row or its button picks the camera.
 */
public class HuntSearchDevAdapter extends RecyclerView.Adapter<HuntSearchDevAdapter.ViewHolders> {

    private final int layoutId;
    /**
     * Starts empty, so getItemCount is 0 when null is passed in.
     */
    private List<FenrofenBleDevice> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HuntSearchDevAdapter(int layoutId, List<FenrofenBleDevice> data) {
        this.layoutId = layoutId;
        if (data != null) this.data = data;
    }

    public void setNewData(List<FenrofenBleDevice> data) {
        // Keeps the given list itself, not a copy, and redraws every row.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolders(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {
        FenrofenBleDevice device = data.get(position);
        FenrofenGlideImgHelper.setDeviceIconBySn(holder.sdvDeviceIcon, device.getSn());
        // The row text is the serial, not the device name.
        holder.tvDeviceName.setText(device.getSn());
        // Created on each bind so a recycled holder reports its current device; the listener is
        // checked at click time, so one set later also works for rows already bound.
        View.OnClickListener click = v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(device);
        };
        holder.itemView.setOnClickListener(click);
        holder.tvNext.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(FenrofenBleDevice bleInfo);
    }

    /**
     * Looks up the three views once per holder instead of on every bind.
     */
    static class ViewHolders extends RecyclerView.ViewHolder {
        ImageView sdvDeviceIcon;
        TextView tvDeviceName;
        TextView tvNext;

        ViewHolders(View itemView) {
            super(itemView);
            sdvDeviceIcon = itemView.findViewById(R.id.sdv_device_icon);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            tvNext = itemView.findViewById(R.id.tv_next);
        }
    }
}
