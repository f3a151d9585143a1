/*
 * Inner grid adapter that lists the devices of one subcategory. Each cell shows the device name
 * and an image loaded from Constant.imgPreview followed by the device URL. A tap is forwarded
 * through OnSecondItemClickListener with the cell position and its Devices object. setList copies
 * the supplied devices into the adapter's own list before redrawing. CustomUiManager.isArenti()
 * picks the cell layout and adds a rounded white image background.
 */
package com.elvifen.module_add_device.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.sdk.bean.Devices;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceItemAdapter extends RecyclerView.Adapter<AddDeviceItemAdapter.ViewHolders> {

    /**
     * Owned by this adapter; setList copies elements in, so later changes to the caller's list do
     * not reach it.
     */
    private List<Devices> timers = new ArrayList<Devices>();
    private Context mContext;
    int postion;

    public AddDeviceItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One cell layout is used for every view type; the Arenti variant swaps only the layout
        // resource.
        int layout = R.layout.item_add_device_kind;
        if (CustomUiManager.isArenti()) {
            layout = R.layout.item_add_device_kind_arenti;
        }
        View layoutView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new ViewHolders(layoutView);
    }
    //赋值
    void setList(int s, List<Devices> newTimers) {
        if (timers != null) {
            timers.clear();
            postion = s;
            timers.addAll(newTimers);
            notifyDataSetChanged();
        }

    }

    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {
        // A null name skips setText, so the TextView keeps whatever text it already held.
        if (timers.get(position).getDeviceName() != null) {
            holder.textView.setText(timers.get(position).getDeviceName());
        }
        if (CustomUiManager.isArenti()) {
            holder.imageview.setBackground(mContext.getDrawable(R.drawable.bg_btn_white_radius15));
        }
        // The full image address is Constant.imgPreview with the device URL appended. A null URL
        // skips loading.
        if (timers.get(position).getDeviceUrl() != null) {
            GeneralGlideShowUtil.toImgShow(mContext, holder.imageview
                    , Constant.imgPreview + timers.get(position).getDeviceUrl());
        }
        timers.get(position).getDeviceType();
        // The listener captures the bound position and reads mOnSecondItemClickListener at click
        // time, so a listener set after binding still receives clicks.
        holder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnSecondItemClickListener != null) {
                    mOnSecondItemClickListener.onSecondItemClick(v, position, timers.get(position));
                }
            }
        });
    }

    private OnSecondItemClickListener mOnSecondItemClickListener;

    /**
     * Replaces any earlier listener. Passing null stops click forwarding, because onClick checks
     * for null.
     */
    public void setOnSecondItemClickListener(OnSecondItemClickListener onSecondItemClickListener) {
        mOnSecondItemClickListener = onSecondItemClickListener;
    }

    public interface OnSecondItemClickListener<T> {
        void onSecondItemClick(View view, int position, Devices data);
    }

    //RecyclerView展示项总数
    @Override
    public int getItemCount() {
        return timers.size();
    }

    //声明控件
    public class ViewHolders extends RecyclerView.ViewHolder {
        //声明控件
        TextView textView;
        ImageView imageview;
        View layout;

        public ViewHolders(View itemView) {
            super(itemView);
            //在Layout使用控件ID
            imageview = (ImageView) itemView.findViewById(R.id.image_product);
            textView = (TextView) itemView.findViewById(R.id.text_product);
            layout = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * mContext must be an Activity or the cast throws ClassCastException. type is passed as the
     * request code that comes back in onActivityResult.
     */
    public void start2ActivityForResult(Class<?> cls, Bundle extras, int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        intent.putExtras(extras);
        ((Activity) mContext).startActivityForResult(intent, type);
    }
}
