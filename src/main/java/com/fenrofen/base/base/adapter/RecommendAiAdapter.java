/*
 * Lists plain strings as tappable rows and reports the tapped row's position to one optional
 * listener. Each string has its newline characters removed before it is shown. The holder also
 * looks up four image views that binding never touches. The list is kept by reference, so changes
 * the caller makes to it show once the adapter is told to refresh.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;

import java.util.List;

public class RecommendAiAdapter extends RecyclerView.Adapter<RecommendAiAdapter.MyHolder> {

    /**
     * Null until setOnItemClickListener is called; taps are ignored while it stays null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(RecommendAiAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context context;

    private List<String> itemList;

    public RecommendAiAdapter(Context context, List<String> dateList) {
        this.context = context;
        this.itemList = dateList;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_ai, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The absolute position is taken at bind time and captured by the click lambda, so the
        // listener gets the row's index as it was when last bound.
        final int positionT=holder.getAbsoluteAdapterPosition();
        String regionName = itemList.get(positionT);
        // Null or empty strings skip the replace and are set as they are; for example "A\nB" is
        // shown as "AB".
        if (!TextUtils.isEmpty(regionName)) {
            regionName=regionName.replace("\n","");
        }
        holder.tvName.setText(regionName);
        holder.item.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClickListener(v, positionT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        View item;
        TextView tvName;
        ImageView ivIcon, ivDelete, ivArrow, ivSelect;

        public MyHolder(View itemView) {
            super(itemView);
            this.item = itemView;
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            ivArrow = (ImageView) itemView.findViewById(R.id.ivArrow);
            ivSelect = (ImageView) itemView.findViewById(R.id.ivSelect);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }
}
