/*
 * Shows cameras as RecyclerView rows from a CameraInfo list, using the
 * item_square_select_camera_two layout, the device icon through GeneralGlideShowUtil and the
 * device name. Binding uses the standard onBindViewHolder index. A click reports only that index
 * to the OnItemClickListener, so the receiver finds the camera through getDeviceList. The
 * constructor's list is stored by reference, and the adapter reads it on every bind and count.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCameraTwoAdapter extends RecyclerView.Adapter<SelectCameraTwoAdapter.ViewHolder> {
    /**
     * While null, row clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * The placeholder list is replaced in the constructor by the caller's list.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();
    private static final int TYPE_IV_CHECK = 0;
    private int mSelectedPosition = -1;

    public SelectCameraTwoAdapter(Context context, List<CameraInfo> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent without attaching, so RecyclerView adds it with
        // the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_square_select_camera_two, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The index is fixed at bind time, so if items shift, the click reports the new index only
        // after the row is rebound.
        final int pos = i;
        GeneralGlideShowUtil.toImgShow(viewHolder.sdvIcon, deviceList.get(pos).getDeviceIcon());
        viewHolder.tvName.setText(deviceList.get(pos).getDeviceName());
        // Each bind replaces the listener, so a recycled holder reports its current row and not
        // its old one.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(pos);
                }
            }
        });
    }

    public List<CameraInfo> getDeviceList() {
        return deviceList;
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView sdvIcon;
        private TextView tvName;
        private RelativeLayout rl_content;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            sdvIcon = itemView.findViewById(R.id.sdv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            rl_content = itemView.findViewById(R.id.rl_content);
        }
    }

    /**
     * Only the index is passed on; the receiver looks up the camera in the adapter's list.
     */
    public interface OnItemClickListener {
        void onClick(int itemPos);
    }
}
