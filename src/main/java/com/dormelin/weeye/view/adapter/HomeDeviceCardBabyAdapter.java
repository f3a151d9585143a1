/*
 * Binds HomeCardBabyBean cards. Each row shows the bean's name and carries the selected state
 * while the bean is opened, which a selector in the layout can draw. With isOnlyOne, every card is
 * stretched to the parent's width.
 */
package com.dormelin.weeye.view.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.HomeCardBabyBean;
import com.dormelin.weeye.R;

import java.util.List;

public class HomeDeviceCardBabyAdapter extends BaseAdapter<HomeCardBabyBean> {

    private final boolean isOnlyOne;

    public HomeDeviceCardBabyAdapter(List<HomeCardBabyBean> listData, int inLayoutId, boolean isOnlyOne) {
        super(listData, inLayoutId);
        this.isOnlyOne = isOnlyOne;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base class inflates the row. Only its width is changed here, and only when the
        // inflated view has layout params.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (isOnlyOne && holder.itemView.getLayoutParams() != null) {
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, HomeCardBabyBean itemBean, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        // Because of the null check, a layout without tv_name can still be used; the selected
        // state is applied either way.
        if (tvName != null) {
            tvName.setText(itemBean.getName());
        }
        holder.itemView.setSelected(itemBean.isOpened());
    }
}
