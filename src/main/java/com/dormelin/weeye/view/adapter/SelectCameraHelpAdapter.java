/*
 * Shows a list of cameras in a RecyclerView, one row per CameraInfo, with the device icon loaded
 * through GeneralGlideShowUtil and the device name beside it. All binding happens in the payload
 * overload of onBindViewHolder, and the plain overload is left empty. Each bind attaches a click
 * handler that passes the view, the row's position and its CameraInfo to the registered
 * OnItemClickListener. The list given to the constructor is kept and read directly, so changes
 * made through getDeviceList show up once the adapter is notified.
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
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCameraHelpAdapter extends RecyclerView.Adapter<SelectCameraHelpAdapter.ViewHolder> {

    /**
     * Left null until setOnItemClickListener is called; while null, row clicks are ignored.
     */
    public OnItemClickListener mOnItemClickListener;
    private final Context context;
    /**
     * The empty list is only a placeholder, because the constructor replaces it with the caller's
     * list reference.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();
    private static final int TYPE_IV_CHECK = 0;
    private int mSelectedPosition = -1;

    public SelectCameraHelpAdapter(Context context, List<CameraInfo> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView still adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_square_select_camera, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // Binding is done in the payload overload.
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position, @NonNull List<Object> payloads) {
        // The position comes from the holder and is captured in pos, so a click reports the index
        // the row had when it was last bound.
        final int pos = viewHolder.getAdapterPosition();
        CameraInfo data = deviceList.get(pos);
        GeneralGlideShowUtil.toImgShow(viewHolder.sdvIcon, data.getDeviceIcon());
        viewHolder.tvName.setText(data.getDeviceName());
        // A fresh listener is set on every bind, replacing the one a recycled holder carried for
        // its previous item.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, pos, data);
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
     * onItemClick takes the item as a BaseDeviceInfo, and the adapter passes the clicked row's
     * CameraInfo in that slot.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, BaseDeviceInfo info);
    }
}
