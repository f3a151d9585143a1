/*
 * Lists region search results as plain, non-clickable-by-default rows styled like RegionAdapter's
 * region rows, with each row showing the region's display name.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

public class SearchRegionAdapter extends BaseQuickAdapter<RegionInfo, BaseViewHolder> {

    public SearchRegionAdapter(Context context) {
        // The layout id is 0 because onCreateDefViewHolder builds the row in code instead of
        // inflating one.
        super(0);
        mContext = context;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(RegionAdapter.createRow(parent.getContext(), false));
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionInfo item) {
        ((TextView) helper.itemView).setText(item.getRegionDisplayName());
    }
}
