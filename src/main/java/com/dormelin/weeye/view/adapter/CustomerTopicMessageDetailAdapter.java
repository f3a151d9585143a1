/*
 * Displays the messages of one feedback topic. Each message is marked as a web reply or as the
 * user's own feedback, with its text, time and any attached pictures shown in a nested grid. The
 * cloud type given to the constructor is turned once into an OssUtils storage type, which every
 * nested PicAdapter receives to load its files. Data is replaced with setList or appended with
 * addList, each followed by a full refresh.
 */
package com.dormelin.weeye.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.OssUtils;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.sdk.bean.TopicDetailBean;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.PicAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerTopicMessageDetailAdapter extends RecyclerView.Adapter<CustomerTopicMessageDetailAdapter.ViewHolder> {
    private List<TopicDetailBean.DataListDTO> list = new ArrayList<>();
    private Context context;

    public CustomerTopicMessageDetailAdapter(Context context, int cloudType) {
        this.context = context;

        // Cloud type 1 selects the ALI storage type; every other value, including 0, selects AWS.
        if (cloudType == 1) {
            ossType = OssUtils.OssType.ALI;
        } else {
            ossType = OssUtils.OssType.AWS;
        }
    }

    public void setList(List<TopicDetailBean.DataListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<TopicDetailBean.DataListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Fixed at construction and shared by all rows and their picture grids.
     */
    OssUtils.OssType ossType;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_customer_topic_detail, parent, false);
        //实例化viewholder
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TopicDetailBean.DataListDTO dataListDTO = list.get(position);

        // Messages whose source is "web" are labelled as answers in the main colour. Any other
        // source is labelled as feedback content in the description colour.
        if (dataListDTO.getSource().equals("web")) {
            holder.mTvCreator.setText(context.getResources().getString(R.string.com_customer_answer));
            holder.mTvCreator.setTextColor(context.getResources().getColor(R.color.color_main));
        } else {
            holder.mTvCreator.setText(context.getResources().getString(R.string.com_customer_feedback_content));
            holder.mTvCreator.setTextColor(context.getResources().getColor(R.color.font_des));
        }
        // A null message body leaves the text empty instead of throwing.
        holder.mTvContent.setText(dataListDTO.getMsgContent() != null ? dataListDTO.getMsgContent().getText() : null);
        holder.mTvTime.setText(TimeUtil.toNYRSFM(dataListDTO.getCreateTime()));

        // The picture grid only appears when the body has a non-empty file list; otherwise it is
        // set to GONE so it takes no space.
        if (dataListDTO.getMsgContent() != null && dataListDTO.getMsgContent().getFiles() != null && dataListDTO.getMsgContent().getFiles().size() > 0) {
            holder.mGvPic.setVisibility(View.VISIBLE);
            // Exactly four pictures use two columns, so they form a 2x2 block. Any other count
            // uses three columns; for example, five pictures fill one row of three and one row of
            // two.
            if (dataListDTO.getMsgContent().getFiles().size() == 4) {
                holder.mGvPic.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                holder.mGvPic.setLayoutManager(new GridLayoutManager(context, 3));
            }

            // A fresh layout manager and PicAdapter are created on each bind, so a recycled row
            // never keeps the previous message's pictures.
            PicAdapter picAdapter = new PicAdapter(dataListDTO.getMsgContent().getFiles(), R.layout.item_custom_pic, ossType);
            holder.mGvPic.setAdapter(picAdapter);
        } else {
            holder.mGvPic.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvCreator;
        TextView mTvContent;
        TextView mTvTime;
        ImageView mIvCustomerDot;
        RecyclerView mGvPic;
        RelativeLayout mLayoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mLayoutItem = (RelativeLayout) itemView.findViewById(R.id.layout_item);
            mTvCreator = (TextView) itemView.findViewById(R.id.tv_creator);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mIvCustomerDot = (ImageView) itemView.findViewById(R.id.iv_customer_dot);
            mGvPic = itemView.findViewById(R.id.gv_pic);
        }
    }
}
