/*
 * Lists help questions under a fixed first row. Position 0 shows a description string in the title
 * colour, and each later position p shows number p and the issue text of item p − 1 in the main
 * colour. Taps on the first row are ignored, and a tap on any other row reports list index p − 1
 * to the listener.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.entity.AutoReceiveListBean;

import java.util.List;

public class AutoReceiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AutoReceiveListBean> autoReceiveListBeanList;
    private OnRecyclerViewItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AutoReceiveAdapter(Context context, List<AutoReceiveListBean> autoReceiveListBeanList) {
        this.context = context;
        // Keeps the given list reference; later changes to that list show once the adapter is
        // notified.
        this.autoReceiveListBeanList = autoReceiveListBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewPhoto = LayoutInflater.from(context).inflate(R.layout.item_auto_receive, parent, false);
        return new PhotoHolder(viewPhoto);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns PhotoHolder, so this check holds for every row.
        if (holder instanceof PhotoHolder) {
            PhotoHolder photoHolder = (PhotoHolder) holder;
            //自助引导
            if (position == 0) {
                photoHolder.tv_question.setText(context.getResources().getString(R.string.com_customer_smart_desc));
                photoHolder.tv_question.setTextColor(context.getResources().getColor(R.color.text_title));
            } else {
                // The list index is shifted by one for the first row; position 1 shows "1."
                // followed by the first item's description.
                photoHolder.tv_question.setText(position + "." + autoReceiveListBeanList.get(position - 1).getIssueDesc());
                photoHolder.tv_question.setTextColor(context.getResources().getColor(R.color.color_main));
            }
            photoHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 is the first row and has no list item, so it reports nothing;
                    // position 3 reports index 2.
                    if (position > 0) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position - 1);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the first row, so an empty list still shows one row; the list must not
        // be null.
        return autoReceiveListBeanList.size() + 1;
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tv_question;
        public PhotoHolder(View itemView) {
            super(itemView);
            view = itemView;
            tv_question = (TextView) itemView.findViewById(R.id.tv_question);
        }
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
}
