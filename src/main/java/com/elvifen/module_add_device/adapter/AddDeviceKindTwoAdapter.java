/*
 * Outer list of device subcategories for one TypeNameValue. Each row matches one entry of
 * value.getDetail(). A row shows that entry's sub-name as an optional header and a nested
 * two-column grid backed by a new AddDeviceItemAdapter holding that entry's devices. Clicks in the
 * grid bubble up through OnItemClickListener, so callers register one listener here instead of one
 * per grid.
 */
package com.elvifen.module_add_device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.TypeNameValue;

public class AddDeviceKindTwoAdapter extends RecyclerView.Adapter<AddDeviceKindTwoAdapter.ViewHolder> {
    private static final String TAG = "AddDeviceKindTwoAdapter";
    private OnItemClickListener mOnItemClickListener;
    Context context;
    TypeNameValue value;

    public AddDeviceKindTwoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(context).inflate(R.layout.item_head_add_device_kind, parent, false);
        return new ViewHolder(holder);
    }

    /**
     * A null argument keeps the previous value, but the list is still redrawn.
     */
    public void setDatas(TypeNameValue datas) {
        if (datas != null) {
            value = datas;
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHead;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHead = itemView.findViewById(R.id.head_textview);
            recyclerView = itemView.findViewById(R.id.recycler_item);
        }
    }

    @Override
    public void onBindViewHolder(AddDeviceKindTwoAdapter.ViewHolder holder, int position) {

        // getItemCount returns 0 while value is null, so binding only runs after setDatas has
        // stored a non-null value.
        if (value.getDetail().get(position).getDeviceSubName() != null) {
            holder.tvHead.setVisibility(View.VISIBLE);
            holder.tvHead.setText(value.getDetail().get(position).getDeviceSubName());
        } else {
            holder.tvHead.setVisibility(View.GONE);
        }
        //绑定内部Adapter,布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        holder.recyclerView.setLayoutManager(layoutManager);
        AddDeviceItemAdapter timeAdapter = new AddDeviceItemAdapter(context);
        timeAdapter.setList(position, value.getDetail().get(position).getDevices());
        holder.recyclerView.setAdapter(timeAdapter);
        timeAdapter.setOnSecondItemClickListener(new AddDeviceItemAdapter.OnSecondItemClickListener() {
            @Override
            public void onSecondItemClick(View view, int pos, Devices data) {
                // pos is the cell's index inside the inner grid, not this outer row's position.
                // The outer row index is not forwarded.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, pos, data);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // No value gives zero rows. Once value is set, its detail list must be non-null for the
        // count to be read.
        if (value != null) {
            return value.getDetail().size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, Devices data);
    }

}
