package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerMessageAdapter extends RecyclerView.Adapter<CustomerMessageAdapter.ViewHolder> {

    /**
     * The list starts empty, so the count is 0 until setList is called.
     */
    private List<CustomerMessage> list = new ArrayList<>();
    private Context context;


    public CustomerMessageAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CustomerMessage> list) {
        // The list is kept by reference. Later edits to it show only after another notify, and
        // passing null makes getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CustomerMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_customer, parent, false);
        return new CustomerMessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerMessageAdapter.ViewHolder holder, int position) {
        CustomerMessage customerMessage = list.get(position);
        String icon = customerMessage.getDeviceIcon();
        // With no icon the load is skipped, so a recycled row keeps its earlier image.
        if (icon!=null)
            Glide.with(context).load(icon).into(holder.iconImage);
        holder.nameTextView.setText(customerMessage.getDeviceName());
        if (customerMessage.isShowRedDot()){
            holder.dotImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so the row layout doesn't shift.
            holder.dotImage.setVisibility(View.INVISIBLE);
        }
        // An empty message leaves the description unchanged, so a recycled row shows its old text.
        if (!TextUtils.isEmpty(customerMessage.getMessage())) {
            switch (customerMessage.getMsgType()) {
                // Image messages fall through to the promote case, and both show the photo label.
                case image:
                    //图片消息
                case promote_image:
                    //推广消息
                    holder.descTextView.setText(context.getString(R.string.com_customer_photo));
                    break;
                case video:
                    holder.descTextView.setText(context.getString(R.string.com_customer_video));
                    break;
                default:
                    holder.descTextView.setText(customerMessage.getMessage());
                    break;
            }
        }
        holder.timeTextView.setText(TimeUtil.getCustomerTimeDesc(customerMessage.getTime(), context));
        holder.itemLayout.setOnClickListener((view) -> {
            // The cloud type must parse as an int, otherwise the click throws
            // NumberFormatException.
            CustomerServiceActivity.start(context, customerMessage.getCustomerNo(), customerMessage.getWorkOrderNo(), Integer.parseInt(customerMessage.getCloudType()), customerMessage.getBrand(), customerMessage.getLicenseId(), customerMessage.getTp());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemLayout;
        SimpleDraweeView iconImage;
        ImageView dotImage;
        TextView nameTextView;
        TextView timeTextView;
        TextView descTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layout_item);
            iconImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_device_icon);
            dotImage = (ImageView) itemView.findViewById(R.id.iv_customer_dot);
            nameTextView = (TextView) itemView.findViewById(R.id.customer_name);
            timeTextView = (TextView) itemView.findViewById(R.id.msg_time);
            descTextView = (TextView) itemView.findViewById(R.id.tv_msg_desc);
        }
    }
}
