/*
 * Shows a list of question texts, one row per QuestionInfo, and reports each row tap to an
 * optional OnItemClickListener with the tapped view and the row position.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.QuestionInfo;

import java.util.List;

/**
 * @describe 通用问题的adapter
 */

public class QuestionALLAdapter extends RecyclerView.Adapter<QuestionALLAdapter.QuestionHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount reads its size directly, so it must not be null.
     */
    private List<QuestionInfo> questionInfos;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public QuestionALLAdapter(List<QuestionInfo> questionInfos, Context context) {
        this.questionInfos = questionInfos;
        this.context = context;
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate with the constructor's context; attachToRoot is false because RecyclerView
        // attaches rows itself.
        return new QuestionHolder(LayoutInflater.from(context).inflate(R.layout.item_question_all, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        // The position is read from the holder at bind time and captured by the click handler,
        // which reports that value.
        final int pos = holder.getAdapterPosition();
        holder.tv_question.setText(questionInfos.get(pos).getQuestion());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(v, pos);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return questionInfos.size();
    }

    /**
     * An inner non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    class QuestionHolder extends RecyclerView.ViewHolder {

        TextView tv_question;
        View view;

        public QuestionHolder(View itemView) {
            super(itemView);
            tv_question = itemView.findViewById(R.id.tv_question);
            this.view = itemView;
        }

    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int pos);
    }
}
