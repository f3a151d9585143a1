/*
 * Lists custom AI entries, each with a name and an icon; the entry whose id is ADD_TAG is drawn as
 * an add action and every other entry as a deletable item. A shared enable flag both shows a fog
 * overlay over the rows and blocks clicks. Clicks on a row and on its delete icon reach the same
 * OnItemClickListener method with the clicked view and the row position, so the receiver tells
 * them apart by the view.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.sdk.bean.CustomAiInfo;

import java.util.List;

public class CustomAiAdapter extends RecyclerView.Adapter<CustomAiAdapter.MyHolder> {

    private Context context;
    /**
     * Starts true. setEnable does not notify the adapter: the click handlers read this field at
     * click time, so blocking takes effect at once, but the fog overlay changes only when rows are
     * next bound.
     */
    private boolean enable = true;
    private OnItemClickListener onItemClickListener;
    /**
     * Held by reference, not copied; getItemCount dereferences it, so it must not be null.
     */
    private List<CustomAiInfo.CustomAiBean> itemList;

    public CustomAiAdapter(Context context, List<CustomAiInfo.CustomAiBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context instead of the parent's.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_custom_ai, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The position is read from the holder at bind time, and both click handlers below capture
        // that value.
        int pos = holder.getAbsoluteAdapterPosition();
        CustomAiInfo.CustomAiBean bean = itemList.get(pos);
        holder.tvName.setText(bean.getName());
        if (enable) {
            holder.bgFog.setVisibility(View.GONE);
        } else {
            holder.bgFog.setVisibility(View.VISIBLE);
        }
        // ADD_TAG marks the add entry, which gets the add icon, main-color text, a visible arrow
        // and no delete icon; every other entry gets the default icon, dark text and a delete
        // icon.
        if ("ADD_TAG".equals(bean.getId())) {
            holder.ivIcon.setImageResource(R.drawable.ic_add_fill_n);
            holder.tvName.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_main, null));
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.ivIcon.setImageResource(R.drawable.icon_custom_ai);
            holder.tvName.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.font_new_dark, null));
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.GONE);
        }
        holder.item.setOnClickListener(v -> {
            // Row clicks are forwarded only for the ADD_TAG entry, so tapping any other row does
            // nothing.
            if (onItemClickListener != null && enable && "ADD_TAG".equals(bean.getId())) {
                onItemClickListener.onItemClickListener(v, pos);
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            // Delete taps are forwarded for any entry, although the icon is visible only on rows
            // other than ADD_TAG.
            if (onItemClickListener != null && enable) {
                onItemClickListener.onItemClickListener(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int pos);
    }

    /**
     * Holds the row's views, looked up once when the row is created.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView bgFog;
        View item;
        ImageView ivIcon;
        ImageView ivDelete;
        ImageView ivArrow;
        ImageView ivSelect;

        public MyHolder(View itemView) {
            super(itemView);
            item = itemView;
            tvName = itemView.findViewById(R.id.tvName);
            bgFog = itemView.findViewById(R.id.bgFog);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            ivSelect = itemView.findViewById(R.id.ivSelect);
        }
    }
}
