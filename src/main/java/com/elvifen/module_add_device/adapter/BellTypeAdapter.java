/*
 * Shows device type entries in a RecyclerView as TextView tiles built in code. Layout id 0 goes to
 * the base class, and onCreateDefViewHolder builds each row instead. convert sets the item's image
 * resource as a top compound drawable above its name.
 */
package com.elvifen.module_add_device.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrofen.base.entity.entity.DeviceTypeInfo;

/**
 * Doorbell type tiles: one picture each, with its name below.
 */
public class BellTypeAdapter extends BaseQuickAdapter<DeviceTypeInfo, BaseViewHolder> {

    private final Context context;

    public BellTypeAdapter(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each row is a full-width, wrap-height centred TextView, and that TextView is the
        // holder's itemView, which convert casts back.
        TextView tile = new TextView(context);
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tile.setGravity(Gravity.CENTER);
        return createBaseViewHolder(tile);
    }

    /**
     * The image id fills only the top drawable slot; 0 in the other three slots means no drawable
     * there.
     */
    @Override
    protected void convert(BaseViewHolder holder, DeviceTypeInfo item) {
        ((TextView) holder.itemView).setCompoundDrawablesWithIntrinsicBounds(0, item.getDeviceImageId(), 0, 0);
        ((TextView) holder.itemView).setText(item.getName());
    }
}
