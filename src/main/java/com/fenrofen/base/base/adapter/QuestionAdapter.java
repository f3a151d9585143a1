/*
 * Shows a list of QuestionInfo items as rows of question text with a circular checkbox. Tapping a
 * row flips that item's isCheck between 1 and 0 and swaps the checkbox image at once. The adapter
 * keeps the caller's list rather than a copy, so each toggle lands in the same objects the caller
 * holds and that getQuestionInfos hands back. The caller can then read the checked answers once
 * the user is done.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.QuestionInfo;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {
    private List<QuestionInfo> questionInfos;
    private Context context;
    public QuestionAdapter(List<QuestionInfo> questionInfos, Context context) {
        this.questionInfos = questionInfos;
        this.context = context;
    }
    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionHolder(LayoutInflater.from(context).inflate(R.layout.item_question, parent, false));
    }

    @Override
    public void onBindViewHolder(final QuestionHolder holder, int position) {
        // The position is read from the holder at bind time and captured by the click listener.
        // Any isCheck other than 1 counts as unchecked, so a tap on such an item sets it to 1.
        final int pos = holder.getAdapterPosition();
        holder.tv_question.setText(questionInfos.get(pos).getQuestion());
        holder.iv_check.setEnabled(false);
        if(questionInfos.get(pos).getIsCheck() == 1){
            holder.iv_check.setImageResource(R.mipmap.ic_checkbox_circle_mid_p);
        }else {
            holder.iv_check.setImageResource(R.mipmap.ic_checkbox_circle_mid_n);
        }
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(questionInfos.get(pos).getIsCheck() == 1){
                    questionInfos.get(pos).setIsCheck(0);
                    holder.iv_check.setImageResource(R.mipmap.ic_checkbox_circle_mid_n);
                }else {
                    questionInfos.get(pos).setIsCheck(1);
                    holder.iv_check.setImageResource(R.mipmap.ic_checkbox_circle_mid_p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return questionInfos.size();
    }

    /**
     * Returns the same list passed to the constructor, carrying every toggle made by taps so far.
     */
    public List<QuestionInfo> getQuestionInfos() {
        return questionInfos;
    }

    class QuestionHolder extends RecyclerView.ViewHolder {
        TextView tv_question;
        ImageView iv_check;
        View view;
        public QuestionHolder(View view) {
            super(view);
            tv_question = view.findViewById(R.id.tv_question);
            iv_check = view.findViewById(R.id.iv_check);
            this.view = view;
        }
    }
}
