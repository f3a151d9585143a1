/*
 * Lists sleep methods, showing each one's name, an optional description and a selected or
 * unselected icon. The icon depends on whether the item's type equals the type set through
 * setSleepMode. Tapping an unselected row, or the edit icon of the selected row, reports the row
 * position to ActionCallback with a flag saying which was tapped. setSleepMethmodInfos and
 * setSleepMode do not notify the adapter, so callers must refresh the list themselves for changes
 * to appear.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.SleepMethodInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;

public class SleepModeAdapter extends RecyclerView.Adapter<SleepModeAdapter.ViewHolder> {

    private ArrayList<SleepMethodInfo> mList;
    private Context mContext;
    private ActionCallback mCallback;
    /**
     * The selected type. It is null until setSleepMode is called, and because equals on a null
     * argument returns false, no row shows as selected then.
     */
    private String mType;

    /**
     * Stored and returned only; binding does not read it.
     */
    private boolean IsEditStatus;

    public SleepModeAdapter(Context context, ActionCallback activity) {
        mContext = context;
        mCallback = activity;
        mList = new ArrayList<>();
    }

    public ArrayList<SleepMethodInfo> getSleepMethmodInfos() {
        return mList;
    }

    /**
     * Replaces the list reference without a notify. A null list is tolerated by getItemCount but
     * would fail in onBindViewHolder.
     */
    public void setSleepMethmodInfos(ArrayList<SleepMethodInfo> infos) {
        mList = infos;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the item root's layout_* attributes are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sleep_methmod, null);
        ViewHolder holder = new ViewHolder(view);
        holder.sleep_method = (TextView) view.findViewById(R.id.sleep_method);
        // The description text is looked up by the sleep_location_layout id.
        holder.text_desc = (TextView) view.findViewById(R.id.sleep_location_layout);
        holder.layout_desc = (RelativeLayout) view.findViewById(R.id.layout_desc);
        holder.location_layout = view.findViewById(R.id.location_layout);
        holder.iv_select = (ImageView) view.findViewById(R.id.iv_select);
        holder.iv_edit = (ImageView) view.findViewById(R.id.iv_edit);
        view.setTag(holder);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sleep_method;
        TextView text_desc;
        RelativeLayout layout_desc;
        ImageView iv_select;
        View location_layout;
        ImageView iv_edit;

        public ViewHolder(View view) {
            super(view);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Each item's getType() must be non-null, because equals is called on it below and in the
        // click listeners.
        SleepMethodInfo info = mList.get(i);

        if (info.getDesc() != null && !info.getDesc().isEmpty()) {
            viewHolder.layout_desc.setVisibility(View.VISIBLE);
            viewHolder.text_desc.setText(info.getDesc());
        } else
            viewHolder.layout_desc.setVisibility(View.GONE);

        viewHolder.sleep_method.setText(info.getName());
        // The position is stored as a tag so the click listeners read the index from the view at
        // click time.
        viewHolder.location_layout.setTag(i);
        viewHolder.iv_edit.setTag(i);

        // For the selected item, "on" and "off" get a disabled row and no edit icon, while other
        // selected types keep the row enabled and show the edit icon.
        if (info.getType().equals(mType)) {
            if (info.getType().equals("on") || info.getType().equals("off")) {
                viewHolder.location_layout.setEnabled(false);
                viewHolder.iv_edit.setVisibility(View.GONE);
            } else {
                viewHolder.location_layout.setEnabled(true);
                viewHolder.iv_edit.setVisibility(View.VISIBLE);
            }

            viewHolder.iv_select.setImageResource(R.drawable.ic_mode_selected);
        } else {
            viewHolder.location_layout.setEnabled(true);
            if (info.getType().equals("on") || info.getType().equals("off")) {
                viewHolder.iv_edit.setVisibility(View.GONE);
            } else {
                viewHolder.iv_edit.setVisibility(View.GONE);
            }
            viewHolder.iv_select.setImageResource(R.drawable.ic_mode_select);
        }

        // A tap on the already selected type does nothing; otherwise the index is reported with
        // isEdit false.
        viewHolder.location_layout.setOnClickListener(view -> {
            if (!info.getType().equals(mType)) {
                int i1 = (int) view.getTag();
                mCallback.onChangeType(i1, false);
            }
        });

        // Only the selected item reports an edit, with isEdit true; the icon is also only visible
        // for a selected type other than "on" or "off".
        viewHolder.iv_edit.setOnClickListener(view -> {
            if (info.getType().equals(mType)) {
                int i1 = (int) view.getTag();
                mCallback.onChangeType(i1, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Changes only the stored type; rows keep their old state until the adapter is notified.
     */
    public void setSleepMode(String type) {
        mType = type;
    }

    public void setEditStatus(boolean isEdit) {
        IsEditStatus = isEdit;
    }

    public boolean isEditStatus() {
        return IsEditStatus;
    }

    /**
     * index is the adapter position taken from the tapped view's tag.
     */
    public interface ActionCallback {
        void onChangeType(int index, boolean isEdit);
    }

    public String getType() {
        return mType;
    }
}
