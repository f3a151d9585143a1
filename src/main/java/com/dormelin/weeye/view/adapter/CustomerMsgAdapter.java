/*
 * Binds customer-service messages into swipeable rows, each message wrapped with a selection flag.
 * Each row shows the device icon, the device name, a one-line description and a time. A single
 * adapter-wide multi-choose flag, switched through enableMultiChoose, decides on every bind
 * whether the checkbox column is shown and whether the row's checkbox mirrors the item's
 * isSelected value. Row width is fixed once for each created holder in onCreateDefViewHolder,
 * while the content is refreshed in convert every time a row is bound.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.CustomerMsgForMultiSelect;

import java.util.ArrayList;

public class CustomerMsgAdapter extends BaseQuickAdapter<CustomerMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {

    /**
     * Shared by all rows; a change only reaches the screen because the setter triggers a full
     * rebind.
     */
    private boolean enableMultiChoose;

    public CustomerMsgAdapter(ArrayList<CustomerMsgForMultiSelect> data) {
        super(R.layout.item_customer_service_msg, data);
    }

    @Override
    public void enableMultiChoose(boolean enable) {
        // Returning early when the state is unchanged skips a needless rebind of the whole list.
        if (enable == enableMultiChoose) {
            return;
        }
        enableMultiChoose = enable;
        notifyDataSetChanged();
    }

    @Override
    public boolean enableMultiChoose() {
        return enableMultiChoose;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerMsgForMultiSelect item) {
        CustomerMessage data = item.data;
        FenrofenGlideImgHelper.setDeviceIcon(((ImageView) helper.getView(R.id.fresco_iv)), item.data.getDeviceIcon());
        helper.setText(R.id.tv_title, data.getDeviceName());
        setDescStr(((TextView) helper.getView(R.id.tv_content)), data);
        helper.setText(R.id.tv_time, getTimeStr(data.getTime()));
        helper.setVisible(R.id.ll_checkbox, item.isSelected);
        helper.setVisible(R.id.v_red_dot,item.data.isShowRedDot());

        // The row's root view is cast to SwipeLayout, so the item layout must have one as its
        // root. Swiping is switched off on every bind, and the bound item is stored as the row's
        // tag.
        SwipeLayout swipeLayout = (SwipeLayout) helper.getConvertView();
        swipeLayout.enableSwipe(false);
        swipeLayout.setTag(item);
        helper.setVisible(R.id.ll_checkbox, enableMultiChoose);
        // The checkbox is only updated while multi-choose is on; when it is off the column is
        // hidden and its checked state is left as it was.
        if (enableMultiChoose) helper.setChecked(R.id.checkbox, item.isSelected);
    }


    /**
     * 设置描述文案
     */
    private void setDescStr(TextView msg, CustomerMessage data) {
        // Image and promotional-image messages show a fixed photo label, and video messages show a
        // video label, instead of their raw text; any other type shows the message itself. An
        // empty message skips all of this.
        if (!TextUtils.isEmpty(data.getMessage())) {
            switch (data.getMsgType()) {
                case promote_image:
                case image:
                    msg.setText(mContext.getString(R.string.com_customer_photo));
                    break;
                case video:
                    msg.setText(mContext.getString(R.string.com_customer_video));
                    break;
                default:
                    msg.setText(data.getMessage());
                    break;
            }
        }
    }

    /**
     * 获取时间字符串
     */
    private CharSequence getTimeStr(long time) {
        // A zero timestamp yields null, so the time view shows no text rather than a description
        // of time 0.
        if (time == 0) {
            return null;
        } else {
            return TimeUtil.getCustomerTimeDesc(time, mContext);
        }
    }

    /**
     * 设置文案，支持对文字进行span
     */
    private void setSpan(SpannableStringBuilder ssb, String str, Object... span) {
        // The span range starts at the builder's current length. For example, with 5 chars already
        // present and str "abc", the spans cover 5 to 8, so only the appended text is styled.
        int start = ssb.toString().length();
        int end = start + str.length();
        ssb.append(str);
        for (Object s : span) {
            ssb.setSpan(s, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);

        // 内容区域宽度为屏幕宽度减去两侧边距
        Context context = parent.getContext();
        int margin = context.getResources().getDimensionPixelSize(R.dimen.new_list_page_margin);
        // For example, a 1080 px wide display with a 24 px margin gives 1080 - 48 = 1032 px of
        // content width.
        int contentWidth = DisplayUtil.getDisplayPxWidth(context) - margin * 2;

        View layout = holder.getView(R.id.layout);
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        lp.width = contentWidth;
        layout.requestLayout();

        holder.setNestView(R.id.ll_checkbox);
        holder.setNestView(R.id.layout);

        return holder;
    }
}
