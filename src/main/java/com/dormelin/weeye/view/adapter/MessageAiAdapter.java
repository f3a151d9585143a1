/*
 * Binds BaseItemInfo entries as rows of a selectable AI filter list. When the CustomUiManager
 * check in convert is true, a row only switches its icon, background and text colour by isCheck.
 * Otherwise the item's type sets the row's shape. Negative types and 100 are plain rows without a
 * check mark. Types 0, 1 and 8 to 99 are white checkable rows. Types 2 to 7 and above 100 show
 * action text on rounded group backgrounds. customAiNum decides which of types 101 to 103 opens or
 * closes the custom group. setCustomAiNum does not refresh anything, so it must be called before
 * binding, or the rows must be rebound.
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
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.List;

public class MessageAiAdapter extends BaseQuickAdapter<BaseItemInfo, BaseViewHolder> {
    /**
     * Number of custom entries in the 101 to 103 group. With the default 0, none of the first or
     * last rules for those types match, so they get bg_color_home and keep their divider unless
     * they are last in the list.
     */
    private int customAiNum = 0;

    public MessageAiAdapter() {
        super(R.layout.item_message_ai);
    }

    /**
     * The given layout must contain every view id that convert looks up, since convert casts their
     * layout params directly.
     */
    public MessageAiAdapter(List<BaseItemInfo> data, int layout) {
        super(layout, data);
    }

    public MessageAiAdapter(List<BaseItemInfo> data) {
        super(R.layout.item_message_ai, data);
    }

    public int getCustomAiNum() {
        return customAiNum;
    }

    public void setCustomAiNum(int customAiNum) {
        this.customAiNum = customAiNum;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemInfo itemInfo) {
        // Selected rows use the second icon, the _p background and color_main text. Unselected
        // rows use the first icon, the _n background and color_gray99.
        if (CustomUiManager.isArenti()) {
            baseViewHolder.setText(R.id.tvContent, itemInfo.getContent());
            if (itemInfo.isCheck()) {
                baseViewHolder.setImageResource(R.id.ivType, itemInfo.getIconRes2());
                baseViewHolder.setBackgroundResource(R.id.layoutAlarmItem, R.drawable.bg_alarm_event_p);
                baseViewHolder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
            } else {
                baseViewHolder.setImageResource(R.id.ivType, itemInfo.getIconRes());
                baseViewHolder.setBackgroundResource(R.id.layoutAlarmItem, R.drawable.bg_alarm_event_n);
                baseViewHolder.setTextColor(R.id.tvContent, ResourcesCompat.getColor(getContext().getResources(), R.color.color_gray99, null));
            }
        } else {

            baseViewHolder.setImageResource(R.id.ivType, itemInfo.getIconRes());
            // These layout-param objects are edited in place by the branches below. The ivType and
            // ivCheck params are handed back through setLayoutParams afterwards so the new margins
            // take effect.
            LinearLayout.LayoutParams ivType = (LinearLayout.LayoutParams) baseViewHolder.getView(R.id.ivType).getLayoutParams();
            LinearLayout.LayoutParams checkImageView = (LinearLayout.LayoutParams) baseViewHolder.getView(R.id.ivCheck).getLayoutParams();
            RelativeLayout.LayoutParams marginLine = (RelativeLayout.LayoutParams) baseViewHolder.getView(R.id.margin_line).getLayoutParams();
            // Type 100 shows the beta tag instead of the check mark; every other type does the
            // reverse, though the branches below may hide ivCheck again.
            if (itemInfo.getType() == 100) {
                baseViewHolder.setVisible(R.id.tv_beta, true);
                baseViewHolder.setGone(R.id.ivCheck, true);
            } else {
                baseViewHolder.setGone(R.id.tv_beta, true);
                baseViewHolder.setVisible(R.id.ivCheck, true);
            }
            // For types above 100 the icon is hidden with setVisible(false), which keeps its
            // space, instead of being removed with setGone.
            if (itemInfo.getType() > 100) {
                baseViewHolder.setVisible(R.id.ivType, false);
            } else {
                baseViewHolder.setVisible(R.id.ivType, true);
            }
            if (itemInfo.getType() < 0 || itemInfo.getType() == 100) {
                baseViewHolder.setVisible(R.id.tvContent, true);
                baseViewHolder.setGone(R.id.tv_action, true);
                baseViewHolder.setGone(R.id.ivCheck, true);
                baseViewHolder.setText(R.id.tvContent, itemInfo.getContent());
                ivType.setMarginStart(DisplayUtil.dpToPx(getContext(), 5));
                baseViewHolder.setBackgroundColor(R.id.layout_ai, getContext().getResources().getColor(R.color.white));
            } else {
                // Types 2 to 7 and above 100 fall through to the else branch, which shows
                // tv_action in place of tvContent.
                if (itemInfo.getType() == 0 || itemInfo.getType() == 1 || (itemInfo.getType() > 7 && itemInfo.getType() < 100)) {
                    baseViewHolder.setVisible(R.id.tvContent, true);
                    baseViewHolder.setGone(R.id.tv_action, true);
                    baseViewHolder.setVisible(R.id.ivCheck, true);
                    baseViewHolder.setText(R.id.tvContent, itemInfo.getContent());
                    ivType.setMarginStart(DisplayUtil.dpToPx(getContext(), 5));
                    checkImageView.setMarginEnd(DisplayUtil.dpToPx(getContext(), 5));
                    marginLine.setMarginStart(DisplayUtil.dpToPx(getContext(), 44));
                    marginLine.setMarginEnd(DisplayUtil.dpToPx(getContext(), 5));
                    baseViewHolder.setBackgroundColor(R.id.layout_ai, getContext().getResources().getColor(R.color.white));
                } else {
                    baseViewHolder.setGone(R.id.tvContent, true);
                    baseViewHolder.setVisible(R.id.tv_action, true);
                    baseViewHolder.setVisible(R.id.ivCheck, true);
                    baseViewHolder.setText(R.id.tv_action, itemInfo.getContent());
                    // Custom types above 100 keep the 5 dp icon margin and a 44 dp divider start.
                    // Types 2 to 7 get a 10 dp icon margin and a 49 dp divider start. Both use 10
                    // dp end margins.
                    if (itemInfo.getType() > 100) {
                        ivType.setMarginStart(DisplayUtil.dpToPx(getContext(), 5));
                        checkImageView.setMarginEnd(DisplayUtil.dpToPx(getContext(), 10));
                        marginLine.setMarginStart(DisplayUtil.dpToPx(getContext(), 44));
                        marginLine.setMarginEnd(DisplayUtil.dpToPx(getContext(), 10));
                    } else {
                        ivType.setMarginStart(DisplayUtil.dpToPx(getContext(), 10));
                        checkImageView.setMarginEnd(DisplayUtil.dpToPx(getContext(), 10));
                        marginLine.setMarginStart(DisplayUtil.dpToPx(getContext(), 49));
                        marginLine.setMarginEnd(DisplayUtil.dpToPx(getContext(), 10));
                    }
                    Logger.i("tag", "--->customAiNum: " + customAiNum);
                    //分组首项用上圆角背景，末项用下圆角背景
                    if (itemInfo.getType() == 2 || itemInfo.getType() == 5 || (customAiNum == 2 && itemInfo.getType() == 101) || (customAiNum == 3 && itemInfo.getType() == 101)) {
                        baseViewHolder.setBackgroundResource(R.id.layout_ai, R.drawable.bg_ai_filter_top);
                    } else if (itemInfo.getType() == 3 || itemInfo.getType() == 6 || (customAiNum == 2 && itemInfo.getType() == 102) || (customAiNum == 3 && itemInfo.getType() == 103)) {
                        baseViewHolder.setBackgroundResource(R.id.layout_ai, R.drawable.bg_ai_filter_bottom);
                    } else {
                        baseViewHolder.setBackgroundColor(R.id.layout_ai, getContext().getResources().getColor(R.color.bg_color_home));
                    }
                    if (customAiNum == 1 && itemInfo.getType() == 101) {
                        baseViewHolder.setBackgroundResource(R.id.layout_ai, R.drawable.bg_ai_filter_one);
                    }
                }
            }
            baseViewHolder.getView(R.id.ivType).setLayoutParams(ivType);
            baseViewHolder.getView(R.id.ivCheck).setLayoutParams(checkImageView);
            //对齐UI
            if (getItemPosition(itemInfo) == getItemCount() - 1 || itemInfo.getType() < 0 || itemInfo.getType() == 3 || itemInfo.getType() == 100 || (customAiNum == 3 && itemInfo.getType() == 103) || (customAiNum == 2 && itemInfo.getType() == 102) || (customAiNum == 1 && itemInfo.getType() == 101)) {
                baseViewHolder.setGone(R.id.margin_line, true);
            } else {
                baseViewHolder.setVisible(R.id.margin_line, true);
            }
            if (itemInfo.isCheck()) {
                baseViewHolder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_selected);
            } else {
                baseViewHolder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_select);
            }
        }

    }
}
