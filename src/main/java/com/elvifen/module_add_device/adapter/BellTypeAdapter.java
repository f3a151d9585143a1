package com.elvifen.module_add_device.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrofen.base.entity.entity.DeviceTypeInfo;

/**
 * Doorbell type tiles: one picture each.
 */
public class BellTypeAdapter extends BaseQuickAdapter<DeviceTypeInfo, BaseViewHolder> {

    private final Context context;

    public BellTypeAdapter(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        return createBaseViewHolder(imageView);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceTypeInfo item) {
        ((ImageView) holder.itemView).setImageResource(item.getDeviceImageId());
    }
}
