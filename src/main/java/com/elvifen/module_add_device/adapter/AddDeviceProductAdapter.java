/*
 * Product-type side list. Each row shows a TypeNameValue's type name, and the row at
 * currentPosition uses the main color. A tap moves the highlight and redraws all rows. It then
 * sets the global Constant.deviceType from the first device of the product's first detail entry
 * and hands the product to the ProductClickListenter passed to the constructor.
 */
package com.elvifen.module_add_device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.common.Constant;
import com.fenrofen.sdk.bean.TypeNameValue;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceProductAdapter extends RecyclerView.Adapter<AddDeviceProductAdapter.ViewHolder> {
    private List<TypeNameValue> productDevices = new ArrayList<TypeNameValue>();
    /**
     * Starting at 0 highlights the first row before any tap. It is not reset when the list is
     * replaced.
     */
    private int currentPosition = 0;
    private ProductClickListenter listener;
    private Context mContext;

    public AddDeviceProductAdapter(Context mContext,ProductClickListenter listenter) {
        this.mContext = mContext;
        this.listener = listenter;
    }

    public List<TypeNameValue> getProductDevices() {
        return productDevices;
    }

    /**
     * Replaces the reference and keeps currentPosition, so the same index stays highlighted in the
     * new list.
     */
    public void setProductDevices(List<TypeNameValue> mProductDevices) {
        productDevices = mProductDevices;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_add_device_product, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TypeNameValue item = productDevices.get(position);
        holder.productNameText.setText(item.getTypeName());
        if (currentPosition == position) {
            holder.productNameText.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else {
            holder.productNameText.setTextColor(mContext.getResources().getColor(R.color.bg_dialog));
        }
        // position is captured at bind time. Every tap redraws all rows, so each row's listener is
        // rebound with its current position.
        holder.parentLayout.setOnClickListener(v -> {
            currentPosition = position;
            notifyDataSetChanged();
           // Only an empty detail list is guarded. The first entry's device list must hold at
           // least one device. For example, detail [A{devices [d1, d2]}] sets deviceType to d1's
           // type.
           if (item.getDetail().size() > 0) {
               Constant.deviceType = item.getDetail().get(0).getDevices().get(0).getDeviceType();
           }
            // The listener is called without a null check, so the constructor must be given a
            // non-null one.
            listener.productClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return productDevices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public View parentLayout;
        public TextView productNameText;
        public View selectImage;

        public ViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.add_device_product_parent_layout);
            productNameText = itemView.findViewById(R.id.add_device_product_name);
            selectImage = itemView.findViewById(R.id.add_device_product_select_img);
        }

    }

    public interface ProductClickListenter {
        void productClick(TypeNameValue product);
    }
}
