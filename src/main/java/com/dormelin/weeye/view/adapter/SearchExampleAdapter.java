/*
 * Shows AI search keyword examples. Each row has the keyword text from getK and an icon picked by
 * the type string from getT. setDataList replaces the rows by copying the given items into the
 * adapter's own list and redrawing. Tapping a row hands its keyword text to the
 * OnItemClickListener, if one is set.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.sdk.bean.AiSearchStatusBean;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class SearchExampleAdapter extends RecyclerView.Adapter<SearchExampleAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter and never null. setDataList clears and refills it, so later changes to
     * the caller's list do not appear here; the items themselves are shared.
     */
    private List<AiSearchStatusBean.KeywordsDTO> mExampleList;
    private OnItemClickListener onItemClickListener;
    public SearchExampleAdapter(Context context) {
        mExampleList = new ArrayList<>();
        this.mContext = context;
    }

    private void initList() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_example, parent ,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String tip = mExampleList.get(position).getK();
        holder.textView.setText(tip);
        String type = mExampleList.get(position).getT();
        // Types "1" to "4" each set one of four example icons. Any other value leaves the image
        // view as it was.
        if(type.equals("1")){
            holder.imageView.setImageResource(R.drawable.ic_search_example_0);
        }else if(type.equals("2")){
            holder.imageView.setImageResource(R.drawable.ic_search_example_1);
        }else if(type.equals("3")){
            holder.imageView.setImageResource(R.drawable.ic_search_example_3);
        }else if(type.equals("4")){
            holder.imageView.setImageResource(R.drawable.ic_search_example_2);
        }

        // The listener is read at tap time, so it may be set after rows are bound.
        holder.itemView.setOnClickListener((view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(mExampleList.get(position).getK());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mExampleList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageView;
        private AppCompatTextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (AppCompatImageView) itemView.findViewById(R.id.iv_ai_type);
            textView = (AppCompatTextView) itemView.findViewById(R.id.tv_ai_type);
        }
    }

    public void setDataList(List<AiSearchStatusBean.KeywordsDTO> datas){
        mExampleList.clear();
        mExampleList.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String text);
    }
}
