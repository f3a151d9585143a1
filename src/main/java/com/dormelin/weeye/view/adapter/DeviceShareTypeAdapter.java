/*
 * Binds recent-contact rows with a headshot, name and account, and passes taps on the row's inner
 * layout to a listener set from outside. Backgrounds and dividers depend on a UI flag. With the
 * flag set, every row is square and only the last row hides its divider. Without it, the rows form
 * one rounded card: a lone row is fully rounded, and the first and last rows are rounded on top
 * and bottom.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.db.RecentContact;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

import java.util.ArrayList;

public class DeviceShareTypeAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public DeviceShareTypeAdapter(int layoutResId, ArrayList<RecentContact> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact data) {
        View convertView = helper.getConvertView();
        ViewGroup layoutItem = convertView.findViewById(R.id.layout_item);
        SimpleDraweeView sdvContactIcon = convertView.findViewById(R.id.sdv_contact_icon);
        TextView tvContactName = convertView.findViewById(R.id.tv_contact_name);
        TextView tvContactAccount = convertView.findViewById(R.id.tv_contact_account);

        FenrofenGlideImgHelper.setHeadshot(sdvContactIcon, data.img);
        tvContactName.setText(data.name);
        tvContactAccount.setText(data.account);
        // The contact is also kept as the row's tag, so code that holds only the view can read it
        // back.
        convertView.setTag(data);
        // The listener field is read at tap time, so a listener set after binding still gets taps;
        // with none set, a tap does nothing.
        layoutItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(convertView, data);
            }
        });
        if (CustomUiManager.isArenti()) {
            helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_corner0_fill_white, null));
            // With three rows, positions 0 and 1 show the divider and position 2 hides it.
            helper.setVisible(R.id.line, helper.getLayoutPosition() != getItemCount() - 1);
        } else {
            // A lone row gets the fully rounded shape and no divider, since no row follows it.
            if (getItemCount() == 1) {
                helper.setVisible(R.id.line, false);
                helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_corner10_fill_white, null));
            } else {
                helper.setVisible(R.id.line, true);
                if (helper.getLayoutPosition() == 0) {
                    helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_corner10_fill_white_top, null));
                } else if (helper.getLayoutPosition() == getItemCount() - 1) {
                    helper.setVisible(R.id.line, false);
                    helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_corner10_fill_white_bottom, null));
                } else {
                    helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_corner0_fill_white, null));
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the row view together with its contact.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecentContact data);
    }
}
