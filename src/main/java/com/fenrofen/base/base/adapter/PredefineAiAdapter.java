/*
 * Shows predefined AI entries as a single-choice list, keeping the choice in each bean's selected
 * flag rather than in the adapter. Tapping a row clears every flag, selects that bean, redraws all
 * rows and then tells the OnItemClickListener. clearSelected and getSelectedPosition let the owner
 * reset or read the choice.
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
import com.fenrofen.sdk.bean.CustomAiInfo;

import java.util.List;

public class PredefineAiAdapter extends RecyclerView.Adapter<PredefineAiAdapter.MyHolder> {

    private final Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * The same list the caller passed in; selection changes write into its beans, so the caller
     * sees them too.
     */
    private final List<CustomAiInfo.CustomAiBean> itemList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PredefineAiAdapter(Context context, List<CustomAiInfo.CustomAiBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_pre_custom_ai, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        int pos = holder.getAbsoluteAdapterPosition();
        CustomAiInfo.CustomAiBean bean = itemList.get(pos);
        holder.tvName.setText(bean.getName());
        // The icon follows the bean's flag on every bind, so a recycled row never keeps a previous
        // item's mark.
        if (bean.isSelected()) {
            holder.ivSelect.setImageResource(R.drawable.ic_mode_selected);
        } else {
            holder.ivSelect.setImageResource(R.drawable.ic_mode_select);
        }
        holder.item.setOnClickListener(v -> {
            // Clearing all flags first keeps at most one bean selected, even if the list arrived
            // with several selected. For example, with A, B and C and B selected, tapping C leaves
            // only C selected, and getSelectedPosition then returns 2.
            for (CustomAiInfo.CustomAiBean customAiBean : itemList) customAiBean.setSelected(false);
            bean.setSelected(true);
            // The whole list is redrawn because the previously selected row can be anywhere.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                // The listener runs after the flags are updated, so it can already read the new
                // selection.
                onItemClickListener.onItemClickListener(v, pos);
            }
        });
    }

    /**
     * Leaves no bean selected, so getSelectedPosition then returns -1.
     */
    public void clearSelected() {
        for (CustomAiInfo.CustomAiBean customAiBean : itemList) customAiBean.setSelected(false);
        notifyDataSetChanged();
    }

    /**
     * Scans from index 0 and returns the first selected index, or -1 when nothing is selected or
     * the list is empty.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isSelected()) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int pos);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View item;
        ImageView ivIcon;
        ImageView ivDelete;
        ImageView ivArrow;
        ImageView ivSelect;

        public MyHolder(View itemView) {
            super(itemView);
            item = itemView;
            tvName = itemView.findViewById(R.id.tvName);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            ivSelect = itemView.findViewById(R.id.ivSelect);
        }
    }
}
