/*
 * Lists cameras, each with a check mark, for choosing devices to search. The adapter keeps the
 * caller's list, and taps, selectAll and setSelectDeviceList set the check flag on those same
 * CameraInfo objects, so the caller sees every change. Taps and selectAll report the new checked
 * count through OnCheckChangeListener, and getSelectDevices collects the checked cameras.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.ImageUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchSelectDeviceAdapter extends RecyclerView.Adapter<SearchSelectDeviceAdapter.ViewHolder> {
    private Context mContext;
    private List<CameraInfo> mDeviceList;
    private OnCheckChangeListener onCheckChangeListener;

    public SearchSelectDeviceAdapter(Context context, List<CameraInfo> datas) {
        this.mContext = context;
        // Stored by reference, not copied; every count and selection reads this list.
        this.mDeviceList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_select_device, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CameraInfo info = mDeviceList.get(position);
        holder.tvDeviceName.setText(info.getDeviceName());
        ImageUtil.showDevIcon(holder.ivIcon, info.getDeviceIcon());
        if (info.isCheck()) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select);
        }
        // A tap flips the camera's check flag, reports the new count, then redraws every row so
        // all check marks match.
        holder.itemView.setOnClickListener((view) -> {
            if (info.isCheck()) {
                info.setCheck(false);
            } else {
                info.setCheck(true);
            }
            if (onCheckChangeListener != null) {
                onCheckChangeListener.onCheckChange(getCheckCount());
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    /**
     * Checks every camera, reports the full count and redraws all rows.
     */
    public void selectAll() {
        for (int i = 0; i < mDeviceList.size(); i++) {
            mDeviceList.get(i).setCheck(true);
        }
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCheckChange(getCheckCount());
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the whole list on each call, so every tap costs one pass over all cameras.
     */
    private int getCheckCount() {
        int count = 0;
        for (int i = 0; i < mDeviceList.size(); i++) {
            if (mDeviceList.get(i).isCheck()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns a new list of the checked cameras in list order. Changing the returned list does not
     * change the adapter's rows, though the CameraInfo items are shared.
     */
    public List<CameraInfo> getSelectDevices() {
        List<CameraInfo> selectList = new ArrayList<>();
        for (int i = 0; i < mDeviceList.size(); i++) {
            if (mDeviceList.get(i).isCheck()) {
                selectList.add(mDeviceList.get(i));
            }
        }
        return selectList;
    }

    /**
     * Checks each camera whose device ID matches one in the given list. Objects.equals is used, so
     * two null IDs also match. It only sets flags to true, never clears them, and it does not call
     * the check listener. For example, with A and B checked and a list holding only C, A, B and C
     * all end up checked.
     */
    public void setSelectDeviceList(List<CameraInfo> selectDeviceList) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            CameraInfo info0 = mDeviceList.get(i);
            for (int j = 0; j < selectDeviceList.size(); j++) {
                if (Objects.equals(selectDeviceList.get(j).getDeviceID(), info0.getDeviceID())) {
                    info0.setCheck(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(int checkCount);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvDeviceName;
        ImageView ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_check);
        }
    }
}
