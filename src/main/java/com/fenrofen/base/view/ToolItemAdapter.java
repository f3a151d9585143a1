/*
 * Shows one camera's tool entries, each an icon, a label and a red badge built from the
 * item_home_tool layout. onCreateViewHolder inflates a row and ToolItemHolder caches its three
 * child views. onBindViewHolder picks the icon and text from each item's integer tag. For the
 * sleep, push and alert states it reads the CameraInfo passed in at construction. Taps go to
 * whatever ItemClickListener was set; it can be set after construction or never set.
 */
package com.fenrofen.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.ToolItem;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.List;

public class ToolItemAdapter extends RecyclerView.Adapter<ToolItemAdapter.ToolItemHolder> {

    private final Context context;
    private final List<ToolItem> itemList;
    /**
     * Camera state is read on each bind, so a change to it shows only when rows are bound again.
     */
    private final CameraInfo cameraInfo;
    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private ItemClickListener itemClickListener;
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ToolItemAdapter(Context context, CameraInfo cameraInfo, List<ToolItem> itemList) {
        this.context = context;
        this.cameraInfo = cameraInfo;
        this.itemList = itemList;
    }

    @Override
    public ToolItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolItemHolder(LayoutInflater.from(context).inflate(R.layout.item_home_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(ToolItemHolder holder, @SuppressLint("RecyclerView") final int position) {
        ToolItem item = itemList.get(position);
        // The badge is hidden first so that a recycled holder which showed it for tag 3 does not
        // carry it over to a row with another tag.
        holder.redAlarmMessage.setVisibility(View.GONE);
        // Tags 0 to 7 each set their own icon and label. Any other tag leaves the icon and text
        // the recycled holder last showed.
        if (item.getTag() == 0) {
            // Calling equals on the literal means a null sleep value falls to the else branch
            // instead of throwing.
            if ("on".equals(cameraInfo.getSleep())) {
                holder.ivIcon.setImageResource(R.drawable.icon_tool_close_d);
            } else {
                holder.ivIcon.setImageResource(R.drawable.icon_tool_close);
            }
            holder.tvName.setText(R.string.device_len_switch);
        } else if (item.getTag() == 1) {
            // Notifications count as on only when closePush is exactly 0. For example, 1 or any
            // other value shows the off icon and the close text.
            if (cameraInfo.getClosePush() == 0) {
                holder.ivIcon.setImageResource(R.drawable.icon_tool_notice_on);
                holder.tvName.setText(R.string.com_notification_open);
            } else {
                holder.ivIcon.setImageResource(R.drawable.icon_tool_notice_off);
                holder.tvName.setText(R.string.com_notification_close);
            }
        } else if (item.getTag() == 2) {
            holder.ivIcon.setImageResource(R.drawable.icon_tool_share);
            holder.tvName.setText(R.string.device_setting_share);
        }  else if (item.getTag() == 3) {
            // Only tag 3 can show the badge, and only while the camera reports a pending alert.
            if (cameraInfo.isHasAlertMsg()) {
                holder.redAlarmMessage.setVisibility(View.VISIBLE);
            } else {
                holder.redAlarmMessage.setVisibility(View.GONE);
            }
            holder.ivIcon.setImageResource(R.drawable.icon_tool_alarm);
            holder.tvName.setText(R.string.msg_alarm_messages);
        }  else if (item.getTag() == 4) {
            holder.ivIcon.setImageResource(R.drawable.icon_tool_cloud_experience);
            holder.tvName.setText(R.string.device_cloud_experience);
        }else if (item.getTag() == 5) {
            holder.ivIcon.setImageResource(R.drawable.icon_tool_cloud_playback);
            holder.tvName.setText(R.string.device_cloud_palyback);
        } else if (item.getTag() == 6) {
            holder.ivIcon.setImageResource(R.drawable.icon_tool_help_feedback);
            holder.tvName.setText(R.string.user_help_feedback);
        }else if (item.getTag() == 7) {
            holder.ivIcon.setImageResource(R.drawable.icon_tool_settings);
            holder.tvName.setText(R.string.com_setting);
        }
        // The listener is set again on every bind and looks the item up by the position this bind
        // received.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener!=null)itemClickListener.onItemClick(itemList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class ToolItemHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final ImageView redAlarmMessage;
        private final TextView tvName;

        public ToolItemHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.ivIcon);
            redAlarmMessage = view.findViewById(R.id.redAlarmMessage);
            tvName = view.findViewById(R.id.tvName);
        }
    }

    /**
     * Receives the ToolItem of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(ToolItem item);
    }
}
