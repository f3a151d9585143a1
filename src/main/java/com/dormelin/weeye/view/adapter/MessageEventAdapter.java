/*
 * Binds each BaseItemInfo to a row that shows an icon and the item's content text. When
 * CustomUiManager.isArenti() is true, the check state picks the icon variant, the background
 * drawable and the text colour. Otherwise the row manages a divider line, a check mark, a beta
 * label and a background chosen by the item's numeric type. Views are recycled, so each branch
 * sets both states of every view it touches rather than only the non-default one.
 */
package com.dormelin.weeye.view.adapter;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

import java.util.List;

public class MessageEventAdapter extends BaseQuickAdapter<BaseItemInfo, BaseViewHolder> {

    public MessageEventAdapter() {
        super(R.layout.item_message_event);
    }

    public MessageEventAdapter(List<BaseItemInfo> data) {
        super(R.layout.item_message_event, data);
    }

    public MessageEventAdapter(List<BaseItemInfo> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseItemInfo item) {
        // Defaults set before branching; in the isArenti branch an unchecked item then replaces
        // this icon with getIconRes().
        helper.setImageResource(R.id.ivType, item.getIconRes2());
        helper.setText(R.id.tvContent, item.getContent());
        if(CustomUiManager.isArenti()){
            if(item.isCheck()){
                helper.setImageResource(R.id.ivType, item.getIconRes2());
                helper.setBackgroundResource(R.id.layout_event, R.drawable.bg_alarm_event_p);
                helper.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
            }else{
                helper.setImageResource(R.id.ivType, item.getIconRes());
                helper.setBackgroundResource(R.id.layout_event, R.drawable.bg_alarm_event_n);
                helper.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_gray99, null));
            }
        } else {
            // The divider is hidden on the last row and on type 100 rows. For example, with 5
            // items the item at position 4 hides it. getItemPosition looks the item up in the data
            // list.
            if (getItemPosition(item) != getItemCount() - 1 &&
                    item.getType() != 100) {
                helper.setVisible(R.id.margin_line, true);
            } else {
                helper.setGone(R.id.margin_line, true);
            }
            if (item.isCheck()) {
                helper.setImageResource(R.id.ivCheck, R.drawable.ic_mode_selected);
            } else {
                helper.setImageResource(R.id.ivCheck, R.drawable.ic_mode_select);
            }
            // Type 100 rows swap the check mark for the beta label, so they show no selection
            // state.
            if (item.getType() == 100) {
                helper.setVisible(R.id.tv_beta, true);
                helper.setGone(R.id.ivCheck, true);
            } else {
                helper.setGone(R.id.tv_beta, true);
                helper.setVisible(R.id.ivCheck, true);
            }
            // For types above 100, 101 takes the top background, 103 the bottom one, and any other
            // (for example 102) the plain home colour, with the type icon hidden.
            if (item.getType() > 100) {
                helper.setText(R.id.tvContent, item.getContent());
                helper.setVisible(R.id.ivType, false);
                if (item.getType() == 101) {
                    helper.setBackgroundResource(R.id.layout_event, R.drawable.bg_ai_filter_top);
                } else if (item.getType() == 103) {
                    helper.setBackgroundResource(R.id.layout_event, R.drawable.bg_ai_filter_bottom);
                } else {
                    helper.setBackgroundColor(R.id.layout_event, getContext().getResources().getColor(R.color.bg_color_home));
                }
            } else {
                // Restores the icon and the white background on recycled views that last showed a
                // type above 100.
                helper.setVisible(R.id.ivType, true);
                helper.setBackgroundColor(R.id.layout_event, getContext().getResources().getColor(R.color.white));
            }
        }

    }


}
