/*
 * Binds BaseItemInfo rows for a device message list in one of two looks, chosen by
 * CustomUiManager.isArenti(). When that returns true, each row shows its content text and changes
 * its icon, background and text colour to match the item's check state. Otherwise the content goes
 * into tv_action, margins are set in code, a separate check mark mirrors the check state, and a
 * divider line is hidden on some rows. The row layout must hold every view id that the chosen
 * branch touches.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;

import java.util.List;

/**
 * 设备消息适配器
 */
public class SdMessageAiAdapter extends BaseQuickAdapter<BaseItemInfo, BaseViewHolder> {

    /**
     * Uses item_message_ai and starts with no data; items are supplied later through the base
     * adapter.
     */
    public SdMessageAiAdapter() {
        super(R.layout.item_message_ai);
    }

    public SdMessageAiAdapter(List<BaseItemInfo> allAlarmDataList) {
        super(R.layout.item_message_ai, allAlarmDataList);
    }

    /**
     * Lets a caller choose a different row layout, but convert still looks up ivType, tvContent
     * and the other ids, so that layout must define them.
     */
    public SdMessageAiAdapter(List<BaseItemInfo> allAlarmDataList, int layoutResId) {
        super(layoutResId, allAlarmDataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseItemInfo infoBean) {
        // Checked rows use getIconRes2, the bg_alarm_event_p background and color_main. Unchecked
        // rows use getIconRes, the bg_alarm_event_n background and color_gray99.
        if (CustomUiManager.isArenti()){
            holder.setText(R.id.tvContent, infoBean.getContent());
            if (infoBean.isCheck()) {
                holder.setImageResource(R.id.ivType, infoBean.getIconRes2());
                holder.setBackgroundResource(R.id.layoutAlarmItem, R.drawable.bg_alarm_event_p);
                holder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
            } else {
                holder.setImageResource(R.id.ivType, infoBean.getIconRes());
                holder.setBackgroundResource(R.id.layoutAlarmItem, R.drawable.bg_alarm_event_n);
                holder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_gray99, null));
            }
        }else {
            holder.setImageResource(R.id.ivType, infoBean.getIconRes());
            // These params are changed in place. The casts require ivType and ivCheck to sit in a
            // LinearLayout and margin_line in a RelativeLayout; otherwise a ClassCastException is
            // thrown.
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) holder.getView(R.id.ivType).getLayoutParams();
            LinearLayout.LayoutParams paramsCheck= (LinearLayout.LayoutParams) holder.getView(R.id.ivCheck).getLayoutParams();
            RelativeLayout.LayoutParams paramsMargin= (RelativeLayout.LayoutParams) holder.getView(R.id.margin_line).getLayoutParams();
            // In this look the text moves from tvContent to tv_action, and ivCheck becomes visible
            // to show the check state.
            holder.setGone(R.id.tvContent, true);
            holder.setVisible(R.id.tv_action, true);
            holder.setVisible(R.id.ivCheck, true);
            holder.setText(R.id.tv_action, infoBean.getContent());
            params.setMarginStart(DisplayUtil.dpToPx(getContext(),10));
            paramsCheck.setMarginEnd(DisplayUtil.dpToPx(getContext(),10));
            paramsMargin.setMarginStart(DisplayUtil.dpToPx(getContext(),49));
            paramsMargin.setMarginEnd(DisplayUtil.dpToPx(getContext(),10));
            holder.setBackgroundColor(R.id.layout_ai,getContext().getResources().getColor(R.color.bg_color_home));
            holder.getView(R.id.ivType).setLayoutParams(params);
            holder.getView(R.id.ivCheck).setLayoutParams(paramsCheck);
            // The divider is hidden on the last row, on any item with a negative type and on the
            // item at position 9; every other row shows it. For example, with 12 items, positions
            // 9 and 11 lose the line.
            if (getItemPosition(infoBean) == getItemCount()-1||infoBean.getType()<0||getItemPosition(infoBean)==9){
                holder.setGone(R.id.margin_line, true);
            }else {
                holder.setVisible(R.id.margin_line, true);
            }
            if (infoBean.isCheck()) {
                holder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_selected);
            } else {
                holder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_select);
            }
        }
    }
}
