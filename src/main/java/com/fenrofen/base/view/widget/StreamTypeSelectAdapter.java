/*
 * RecyclerView adapter that lists VideoTypeInfo names as single-choice items, using a vertical or
 * horizontal row layout. A checked item gets the main text color and a visible background. An
 * unchecked item gets an orientation-dependent color and a hidden background. A tap notifies the
 * optional listener, then rewrites every item's check flag so that only the tapped one is set, and
 * rebinds the whole list. The list and its items are the caller's own objects, so these flag
 * changes show up in the caller's data.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.entity.VideoTypeInfo;

import java.util.List;

public class StreamTypeSelectAdapter extends RecyclerView.Adapter<StreamTypeSelectAdapter.ViewHolder> {

    private Context context;
    private List<VideoTypeInfo> dataList;
    /**
     * 0 selects the vertical row layout; any other value selects the horizontal one.
     */
    private int orientation;

    public StreamTypeSelectAdapter(Context context, List<VideoTypeInfo> dataList,int orientation) {
        this.context = context;
        this.dataList = dataList;
        this.orientation = orientation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View convertView = LayoutInflater.from(context).inflate(getLayout(orientation), parent, false);
        return new ViewHolder(convertView);
    }

    private int getLayout(int orientation) {
        if (orientation==0) {
            return R.layout.item_bottom_select_view;
        }else{
            return R.layout.item_bottom_select_horizontal_view;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_content.setText(dataList.get(position).getVideoTypeName());
        Log.e("wwk","adapter position = "+String.valueOf(dataList.get(position)));
        // Both branches set text color and background visibility because holders are recycled, and
        // a holder would otherwise keep the previous item's look.
        if(dataList.get(position).isCheck()){
            holder.tv_content.setTextColor(context.getResources().getColor(R.color.color_main));
            holder.rl_bg.setVisibility(View.VISIBLE);
        }else {
            // The unchecked color depends on orientation: 0 uses the dialog text color, any other
            // value uses white.
            holder.tv_content.setTextColor(orientation==0? context.getResources().getColor(R.color.color_dialog_cloud_free_text) :
                    context.getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE keeps the background's space, so rows do not change size
            // when selected.
            holder.rl_bg.setVisibility(View.INVISIBLE);
        }
        // The listener runs before the flags change, so during the callback the list still holds
        // the old selection.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            // With three items and a tap on position 1, the flags become false, true, false, which
            // also clears any earlier duplicate checks.
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCheck(i == position);
            }
            // A full refresh is used because both the old and the new checked rows need rebinding.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_bg ;
        private TextView tv_content ;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_bg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Optional; when null, a tap only updates the selection.
     */
    private OnItemClickListener onItemClickListener ;

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
