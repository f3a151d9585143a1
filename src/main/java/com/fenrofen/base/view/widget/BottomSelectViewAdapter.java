/*
 * A single-choice list of SpeedDataBean rows drawn as centred 48dp TextViews. The checked row is
 * blue; other rows are white when orientation is non-zero and dark grey when it is 0. A tap checks
 * only the tapped bean, refreshes every row and then reports the position to the listener.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.SpeedDataBean;

import java.util.List;

public class BottomSelectViewAdapter extends RecyclerView.Adapter<BottomSelectViewAdapter.Holder> {
    private final Context context;
    private final List<SpeedDataBean> list;
    private final int orientation;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public BottomSelectViewAdapter(Context context, List<SpeedDataBean> list, int orientation) {
        this.context = context;
        this.list = list;
        this.orientation = orientation;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        // 48dp in pixels, e.g. 144px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        tv.setGravity(Gravity.CENTER);
        // setTextSize(float) takes sp, so this is 15sp.
        tv.setTextSize(15);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SpeedDataBean bean = list.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(bean.getSpeed());
        int normal = orientation != 0 ? Color.WHITE : Color.DKGRAY;
        tv.setTextColor(bean.isCheck() ? Color.parseColor("#1E88E5") : normal);
        tv.setOnClickListener(v -> {
            // The position is read at click time, because the position captured at bind time may
            // be out of date; a holder no longer in the adapter is ignored.
            int p = holder.getAdapterPosition();
            if (p == RecyclerView.NO_POSITION) return;
            // Changes the check flag on the caller's own beans, leaving exactly one checked.
            for (int i = 0; i < list.size(); i++) list.get(i).setCheck(i == p);
            // A full refresh, because the row that was checked before may be anywhere and must be
            // recoloured.
            notifyDataSetChanged();
            if (onItemClickListener != null) onItemClickListener.onItemClick(p);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
