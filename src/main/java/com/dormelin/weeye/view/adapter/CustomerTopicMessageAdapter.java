/*
 * Shows a plain RecyclerView list of feedback topics and forwards row taps to an optional
 * listener. Each row gives a status label, a title, a problem-type label and a creation time. The
 * list is either replaced through setList or extended through addList, and both refresh the whole
 * list. Status and problem type arrive as numeric strings and are mapped to localized text in
 * onBindViewHolder, with the context passed to the constructor supplying those strings and
 * colours.
 */
package com.dormelin.weeye.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerTopicMessageAdapter extends RecyclerView.Adapter<CustomerTopicMessageAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any data is set. After setList this field is
     * the caller's own list object, so addList appends into that same list.
     */
    private List<TopicMsgListBean> list = new ArrayList<>();
    private Context context;

    public CustomerTopicMessageAdapter(Context context) {
        this.context = context;
    }

    private void initView() {

    }

    /**
     * May stay null; taps are then dropped after the double-click check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<TopicMsgListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<TopicMsgListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_customer_topic, parent, false);
        //实例化viewholder
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TopicMsgListBean topicMsgListBean = list.get(position);

        // Status "1" shows completed in grey, "2" shows to-be-processed in the main colour, and
        // "3" shows replied in the main colour.
        if(topicMsgListBean.getStatus().equals("1")){
            holder.mTvStatus.setText(context.getResources().getString(R.string.com_customer_completed));
            holder.mTvStatus.setTextColor(Color.parseColor("#AAAAAA"));
        }else if(topicMsgListBean.getStatus().equals("2")){
            holder.mTvStatus.setText(context.getResources().getString(R.string.com_customer_to_processed));
            holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.color_main));
        }else if(topicMsgListBean.getStatus().equals("3")){
            holder.mTvStatus.setText(context.getResources().getString(R.string.com_customer_replied));
            holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.color_main));
        }
        holder.mTvContent.setText(topicMsgListBean.getTitle());

        // Problem types "1" to "5" each have their own label; any other value falls back to the
        // sixth label.
        if(topicMsgListBean.getProblemType().equals("1")){
            holder.mTvType.setText(context.getString(R.string.user_feedback_issue_1));
        }else if(topicMsgListBean.getProblemType().equals("2")){
            holder.mTvType.setText(context.getString(R.string.user_feedback_issue_2));
        }else if(topicMsgListBean.getProblemType().equals("3")){
            holder.mTvType.setText(context.getString(R.string.user_feedback_issue_3));
        }else if(topicMsgListBean.getProblemType().equals("4")){
            holder.mTvType.setText(context.getString(R.string.user_feedback_issue_4));
        }else if(topicMsgListBean.getProblemType().equals("5")){
            holder.mTvType.setText(context.getString(R.string.user_feedback_issue_5));
        }else{
            holder.mTvType.setText(context.getString(R.string.user_feedback_issue_6));
        }

        holder.mTvTime.setText(TimeUtil.toNYRSFM(topicMsgListBean.getCreateTime()));

        // A new listener is attached on each bind, replacing the previous one. It captures the
        // position and item of this bind.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoDoubleClickUtil reports as a repeat are dropped, so a fast second
                // tap is not passed to the listener.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(v, position, topicMsgListBean);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once at creation, so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvStatus;
        TextView mTvContent;
        TextView mTvType;
        TextView mTvTime;
        ImageView mIvCustomerDot;
        LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layout_item);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mIvCustomerDot = (ImageView) itemView.findViewById(R.id.iv_customer_dot);
        }
    }

    /**
     * Receives the tapped view, the row position captured at bind time, and that row's topic.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View v, int postion, TopicMsgListBean topicMsgListBean);
    }
}
