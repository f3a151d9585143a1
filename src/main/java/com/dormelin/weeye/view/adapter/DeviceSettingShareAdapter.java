/*
 * Binds share-user rows for a device's sharing settings: avatar, name, account, a status label for
 * shared ("1") or requesting ("2") entries, and a permission label. setItemState turns delete mode
 * on or off and rebinds every row. When CustomUiManager.isArenti() is true, delete mode replaces
 * the permission label and arrow with a tap-to-select icon, and swipe stays off. Otherwise
 * ShareViewHolder.changeItemDeleteState shows a checkbox column and enables swipe only for shared
 * rows. Taps go to OnDeleteClickListener, which is called without a null check and so must be set
 * before any row is tapped.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareInfoForMultiSelect;

import java.util.ArrayList;

public class DeviceSettingShareAdapter extends BaseQuickAdapter<DeviceShareInfoForMultiSelect, DeviceSettingShareAdapter.ShareViewHolder> {
    /**
     * Read during each bind and changed only through setItemState, so all rows refresh together.
     */
    private boolean isDeleteState = false;
    private OnDeleteClickListener onDeleteClickListener;

    public DeviceSettingShareAdapter(int layoutResId, ArrayList<DeviceShareInfoForMultiSelect> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ShareViewHolder helper, final DeviceShareInfoForMultiSelect listItem) {
        SimpleDraweeView sdvContactIcon = helper.sdvContactIcon;
        TextView tvContactName = helper.tvContactName;
        TextView tvContactAccount = helper.tvContactAccount;
        TextView tvShareState = helper.tvShareState;

        // The wrapper holds the server record in data and the row's own selection flag in
        // isSelected.
        final ShareUserInfo item = listItem.data;
        FenrofenGlideImgHelper.setHeadshot(sdvContactIcon, item.getUserIcon());
        tvContactName.setText(item.getUserName());
        tvContactAccount.setText(item.getUserAccount());

        final String state = item.getShareStatus();
        // Only "1" (shared) and "2" (requesting) set the state text; other values clear the text
        // left from the recycled view.
        switch (state) {
            case "1":
                //分享成功
                tvShareState.setText(mContext.getString(R.string.add_shared));
                tvShareState.setTextColor(mContext.getResources().getColor(R.color.color_main));
                break;
            case "2":
                //申请中
                tvShareState.setText(mContext.getString(R.string.device_setting_share_requesting));
                tvShareState.setTextColor(mContext.getResources().getColor(R.color.com_yellow));
                break;
            default:
                tvShareState.setText("");
                break;
        }

        if (CustomUiManager.isArenti()) {
            // Requesting rows ("2") keep the permission label and arrow even in delete mode, so
            // they offer no select icon.
            if (isDeleteState && !"2".equals(state)) {
                helper.tvSharePermission.setVisibility(View.GONE);
                helper.iv_arrow.setVisibility(View.GONE);
                helper.iv_delete_swipe.setVisibility(View.VISIBLE);
            } else {
                helper.tvSharePermission.setVisibility(View.VISIBLE);
                helper.iv_arrow.setVisibility(View.VISIBLE);
                helper.iv_delete_swipe.setVisibility(View.GONE);
            }
            helper.iv_delete_swipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the wrapper's flag, mirrors it on the checkbox and reports the current
                    // adapter position. A first tap on an unselected row sends true.
                    listItem.isSelected = !listItem.isSelected;
                    helper.checkBox.setChecked(listItem.isSelected);
                    onDeleteClickListener.onSelectClick(helper.getAdapterPosition(), listItem.isSelected);
                }
            });
            ((SwipeLayout)helper.convertView).enableSwipe(false);
        } else {
            helper.changeItemDeleteState(isDeleteState, state, listItem.isSelected);
        }

        // Access sign 0 is shown as view-only; any other value is shown as view and control.
        if (item.getShareAccessSign() == 0) {
            helper.tvSharePermission.setText(mContext.getString(R.string.set_share_view_only));
        } else {
            helper.tvSharePermission.setText(mContext.getString(R.string.set_share_view_and_control));
        }
        helper.cardV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on requesting rows are ignored. Other rows send the user ID and the current
                // access sign.
                if (!"2".equals(state)) {
                    onDeleteClickListener.onPermissionClick(item.getShareUserID(), item.getShareAccessSign());
                }
            }
        });
        helper.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the swipe-delete icon, here for the checkbox column of the other
                // style.
                listItem.isSelected = !listItem.isSelected;
                helper.checkBox.setChecked(listItem.isSelected);
                onDeleteClickListener.onSelectClick(helper.getAdapterPosition(), listItem.isSelected);
            }
        });
        // The row view carries its ShareUserInfo as a tag, for code that only has the view.
        helper.convertView.setTag(item);

    }

    /**
     * Caches the row's views and sizes the card once per holder rather than on every bind.
     */
    public class ShareViewHolder extends BaseViewHolder {
        private View cardV;
        private SimpleDraweeView sdvContactIcon;
        private TextView tvContactName;
        private TextView tvContactAccount;
        private TextView tvShareState;
        private TextView tvSharePermission;
        //-----增加删除模式所需ui-----
        private View ivDelete;
        private CheckBox checkBox;
        private ImageView iv_arrow;
        private ImageView iv_delete_swipe;

        public ShareViewHolder(View view) {
            super(view);
            cardV = view.findViewById(R.id.card);
            // The card width is the screen width minus a page margin on each side. A 1080px screen
            // with a 48px margin gives 984px.
            ViewGroup.LayoutParams layoutParams = cardV.getLayoutParams();
            Context context = view.getContext();
            int pageMargin = context.getResources().getDimensionPixelSize(R.dimen.new_list_page_margin);
            int widthPX = DisplayUtil.getDisplayPxWidth(context);
            layoutParams.width = widthPX - pageMargin * 2;
            cardV.requestLayout();

            sdvContactIcon = (SimpleDraweeView) view.findViewById(R.id.fresco_iv);
            tvContactName = (TextView) view.findViewById(R.id.tv_name);
            tvContactAccount = (TextView) view.findViewById(R.id.tv_share_desc);
            tvShareState = (TextView) view.findViewById(R.id.tv_share_state);
            tvSharePermission = (TextView) view.findViewById(R.id.tv_permission);
            ivDelete = view.findViewById(R.id.ll_checkbox);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);

            iv_arrow = view.findViewById(R.id.iv_arrow);
            iv_delete_swipe = view.findViewById(R.id.iv_delete_swipe);
        }

        /**
         * In delete mode the permission label is hidden. Only shared ("1") rows show the checkbox
         * with the stored selection, and swipe is off. Outside delete mode the checkbox is hidden
         * and swipe is enabled only for shared rows.
         */
        public void changeItemDeleteState(boolean isDeleteState, String state, boolean isSelect) {
            if (isDeleteState) {
                tvSharePermission.setVisibility(View.GONE);
                if ("1".equals(state)) {
                    ivDelete.setVisibility(View.VISIBLE);
                    checkBox.setChecked(isSelect);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                ((SwipeLayout) this.getConvertView()).enableSwipe(false);
            } else {
                ivDelete.setVisibility(View.GONE);
                tvSharePermission.setVisibility(View.VISIBLE);
                if ("1".equals(state)) {
                    ((SwipeLayout) this.getConvertView()).enableSwipe(true);
                } else {
                    ((SwipeLayout) this.getConvertView()).enableSwipe(false);
                }
            }
        }
    }

    public void setItemState(boolean isDeleteState) {
        // notifyDataSetChanged rebinds every visible row so each one picks up the new mode.
        this.isDeleteState = isDeleteState;
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        /**
         * positon is the adapter position of the tapped row, and isSelect is its new selection
         * state.
         */
        void onSelectClick(int positon, boolean isSelect);

        void onPermissionClick(long userID, int accessSign);
    }
}
