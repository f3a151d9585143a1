/*
 * Binds feedback work orders, each wrapped with a selection holder, into BaseQuickAdapter rows
 * showing status, title, problem type and creation time. It uses the same code-to-label mapping as
 * the plain topic adapter. It implements IMultiChoose, but multi-choose never turns on: the setter
 * ignores its argument and the getter always reports false.
 */
package com.dormelin.weeye.view.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.FeedbackWorkOderForMultiSelect;

import java.util.ArrayList;

public class CustomerTopicMessageAdapterNew extends BaseQuickAdapter<FeedbackWorkOderForMultiSelect, BaseViewHolder> implements IMultiChoose {

    public CustomerTopicMessageAdapterNew(ArrayList<FeedbackWorkOderForMultiSelect> data) {
        super(R.layout.item_message_customer_topic_new, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FeedbackWorkOderForMultiSelect item) {
        TopicMsgListBean data = item.data;

        // Status "1" is shown as completed in grey. Statuses "2" and "3" use the main colour,
        // resolved through ContextCompat from the adapter's context.
        if(data.getStatus().equals("1")){
            helper.setText(R.id.tv_status,R.string.com_customer_completed);
            helper.setTextColor(R.id.tv_status,Color.parseColor("#AAAAAA"));
        }else if(data.getStatus().equals("2")){
            helper.setText(R.id.tv_status,R.string.com_customer_to_processed);
            helper.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.color_main));
        }else if(data.getStatus().equals("3")){
            helper.setText(R.id.tv_status,R.string.com_customer_replied);
            helper.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.color_main));
        }
        helper.setText(R.id.tv_content,data.getTitle());

        // Starts at the sixth label, so any code other than "1" to "5" keeps it; for example, "7"
        // shows issue_6.
        int problemType = R.string.user_feedback_issue_6;
        if(data.getProblemType().equals("1")){
            problemType = R.string.user_feedback_issue_1;
        }else if(data.getProblemType().equals("2")){
            problemType = R.string.user_feedback_issue_2;
        }else if(data.getProblemType().equals("3")){
            problemType = R.string.user_feedback_issue_3;
        }else if(data.getProblemType().equals("4")){
            problemType = R.string.user_feedback_issue_4;
        }else if(data.getProblemType().equals("5")){
            problemType = R.string.user_feedback_issue_5;
        }
        helper.setText(R.id.tv_type,problemType);

        helper.setText(R.id.tv_time,TimeUtil.toNYRSFM(data.getCreateTime()));
    }

    /**
     * Calls are accepted but change nothing, so rows never gain checkbox handling.
     */
    @Override
    public void enableMultiChoose(boolean enable) {

    }

    @Override
    public boolean enableMultiChoose() {
        return false;
    }
}
