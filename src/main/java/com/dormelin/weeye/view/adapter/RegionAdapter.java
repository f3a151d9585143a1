/*
 * Shows alphabetised region groups as one flat list in which each group's letter header is
 * followed by its regions, and reports a tapped region to the callback. getEntry maps a flat
 * position back to a group or a region, and view type, binding and getItemCount all walk the same
 * header-then-regions order. Rows are plain TextViews built in code, so no layout file is
 * involved.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.RegionGroup;
import com.fenrofen.base.entity.app_bean.RegionInfo;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SelectRegionCallback {
        void selectRegionCallback(RegionInfo info);
    }

    private final Context mContext;
    private final List<RegionGroup> mData;
    /**
     * May be null, in which case region taps do nothing.
     */
    private final SelectRegionCallback mCallback;

    public RegionAdapter(Context context, List<RegionGroup> data, SelectRegionCallback callback) {
        mContext = context;
        mData = data;
        mCallback = callback;
    }

    public List<RegionGroup> getData() {
        return mData;
    }

    /**
     * Builds a full-width row with 16dp padding converted to pixels. Headers get half the vertical
     * padding and bold text, so at density 2 a region row has 32px on every side and a header has
     * 16px above and below.
     */
    static TextView createRow(Context context, boolean header) {
        TextView tv = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, header ? pad / 2 : pad, pad, header ? pad / 2 : pad);
        if (header) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /**
     * Walks the groups and spends one position on each header, then one on each region. With group
     * A of two regions and group B of one, position 4 skips A (4→3, not below 2, 3→1), then in B
     * drops to 0 and returns B's first region. Past the end it returns null.
     */
    private Object getEntry(int position) {
        for (RegionGroup group : mData) {
            if (position == 0) {
                return group;
            }
            position--;
            if (position < group.getRegions().size()) {
                return group.getRegions().get(position);
            }
            position -= group.getRegions().size();
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks a header and 1 marks a region; onCreateViewHolder styles the row from
        // this value.
        return getEntry(position) instanceof RegionGroup ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(createRow(mContext, viewType == 0)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object entry = getEntry(position);
        TextView tv = (TextView) holder.itemView;
        if (entry instanceof RegionGroup) {
            tv.setText(((RegionGroup) entry).getFirstLetter());
            // The listener is cleared so that header rows never forward a selection.
            tv.setOnClickListener(null);
        } else {
            RegionInfo info = (RegionInfo) entry;
            tv.setText(info.getRegionDisplayName());
            tv.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.selectRegionCallback(info);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (mData != null) {
            for (RegionGroup group : mData) {
                // Each group adds one header row plus its regions, so the two groups above give 3
                // + 2 = 5 rows.
                count += 1 + group.getRegions().size();
            }
        }
        return count;
    }
}
