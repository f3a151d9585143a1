/*
 * Renders system messages in swipeable rows that show a device icon, the device name, a
 * description chosen by message type id and a timestamp whose day part is styled. Multi-choose
 * mode turns off swiping and shows a checkbox per row, and switching the mode redraws every row.
 * Holder creation sizes the content and time views to the screen width minus two page margins. The
 * span objects are built once in the constructor and reused for every row.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.SystemMessage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.SystemMsgForMultiSelect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {
    /**
     * Both patterns put "-" right after the day so getTimeStr can split on the first "-". The
     * day-of-month such as "05" becomes the styled piece and everything after it becomes the plain
     * piece; the second pattern also includes the year.
     */
    private final SimpleDateFormat simpleDateFormatClientNoYear = new SimpleDateFormat("dd- M HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat simpleDateFormatClient = new SimpleDateFormat("dd- yyyy-M HH:mm:ss", Locale.getDefault());
    /**
     * Orange span for the "20%" inserted into the type 11 text.
     */
    private final ForegroundColorSpan colorSpan;
    /**
     * The 24sp size, font_dark color and StyleSpan(1), which is Typeface.BOLD, together style the
     * day part of the timestamp.
     */
    private final AbsoluteSizeSpan absoluteSizeSpan;
    private final ForegroundColorSpan backgroundColorSpan;
    private final StyleSpan styleSpan;

    private boolean enableMultiChoose;

    public SystemMsgAdapter(ArrayList<SystemMsgForMultiSelect> deviceMessages) {
        super(R.layout.item_system_msg_new_1, deviceMessages);
        int px = DisplayUtil.sp2px(FenrofenApplication.getInstance(), 24);
        colorSpan = new ForegroundColorSpan(Color.parseColor("#FF945E"));
        absoluteSizeSpan = new AbsoluteSizeSpan(px);
        backgroundColorSpan = new ForegroundColorSpan(ActivityCompat.getColor(FenrofenApplication.getInstance(), R.color.font_dark));
        styleSpan = new StyleSpan(1);
    }

    @Override
    public void enableMultiChoose(boolean enable) {
        // Returns early when the mode is unchanged, which avoids a full redraw.
        if (enable == enableMultiChoose) return;
        enableMultiChoose = enable;
        notifyDataSetChanged();
    }

    @Override
    public boolean enableMultiChoose() {
        return enableMultiChoose;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgForMultiSelect select) {
        SystemMessage item = select.data;
        FenrofenGlideImgHelper.setDeviceIcon((ImageView) helper.getView(R.id.fresco_iv), item.getImageUrl());
        helper.setText(R.id.tv_msg_type, item.getDeviceName());
        int type = item.getMsgTypeID();
        TextView descTv = (TextView) helper.getView(R.id.tv_msg_desc);
        setDescStr(descTv, type);
        helper.setText(R.id.tv_msg_time, getTimeStr(item.getUpdateDate()));

        // The setVisible call below for the same view runs later, so enableMultiChoose decides the
        // final visibility.
        helper.setVisible(R.id.ll_checkbox, select.isSelected);

        // The cast assumes the item layout's root view is a SwipeLayout.
        SwipeLayout layout = (SwipeLayout) helper.getConvertView();
        layout.enableSwipe(!enableMultiChoose);
        // Ties the row view to its wrapper so code holding only the view can reach the message and
        // its selection flag.
        layout.setTag(select);
        helper.setVisible(R.id.ll_checkbox, enableMultiChoose);
        // Checkbox state is written only in multi-choose mode; otherwise the box is hidden and
        // left as it was.
        if (enableMultiChoose) {
            helper.setChecked(R.id.checkbox, select.isSelected);
        }
        // alarm frequency messages (16, 17) keep the nested layout
        if (type == 16 ||
                type == 17) {
            helper.setNestView(R.id.layout);
        } else {
            helper.clearNestView(R.id.layout);
        }
    }

    private void setDescStr(TextView descTv, int type) {
        // The type 11 string must contain exactly one %s, which is replaced by an orange "20%".
        // Any other split leaves the text view empty, as do types other than 11, 15, 16 and
        // 17.
        descTv.setText("");
        if (type == 11) {
            String txt = mContext.getString(R.string.device_low_power_reminder_1);
            // split takes a regex and drops trailing empty strings, so a text ending in %s such as
            // "Low %s" yields only ["Low "]. That gives length 1, and the view stays empty.
            String[] split = txt.split("%s");
            if (split.length == 2) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                setSpan(builder, split[0]);
                // "20%" is appended literally, not produced by String.format.
                setSpan(builder, "20%", colorSpan);
                setSpan(builder, split[1]);
                descTv.setText(builder);
            }
        } else if (type == 15) {
            descTv.setText(mContext.getString(R.string.toast_device_bad_network));
        } else if (type == 16) {
            descTv.setText(mContext.getString(R.string.msg_device_alarm_frequency));
        } else if (type == 17) {
            descTv.setText(mContext.getString(R.string.msg_device_alarm_many));
        }
    }

    /**
     * time must be non-null; the year is left out only when the message falls in the current
     * calendar year.
     */
    private CharSequence getTimeStr(Date time) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Calendar instance = Calendar.getInstance();
        instance.setTime(time);
        String[] split;
        if (year == instance.get(Calendar.YEAR)) {
            split = simpleDateFormatClientNoYear.format(time).split("-", 2);
        } else {
            split = simpleDateFormatClient.format(time).split("-", 2);
        }
        // split[1] exists only if the formatted text contains "-", which both patterns always
        // produce.
        String date = split[0];
        String time1 = split[1];
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The day piece gets the size, color and bold spans; the rest is appended unstyled.
        setSpan(builder, date, absoluteSizeSpan, backgroundColorSpan, styleSpan);
        setSpan(builder, time1);
        return builder;
    }

    /**
     * Spans cover exactly the appended text, starting at the builder's previous length; for
     * example, appending "20%" to "ab" spans 2 to 5. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
     * later from inheriting the style.
     */
    private void setSpan(SpannableStringBuilder builder, String str, Object... spans) {
        int start = builder.toString().length();
        int end = start + str.length();
        builder.append(str);
        for (Object span : spans) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        Context context = parent.getContext();
        int viewWidth = context.getResources().getDimensionPixelSize(R.dimen.new_list_page_margin);
        // For example, a 1080 px screen with a 30 px margin gives 1080 − 60 = 1020 px for both
        // views.
        int displayPxWidth = DisplayUtil.getDisplayPxWidth(context) - viewWidth * 2;
        View containerLayout = holder.getView(R.id.layout);
        // The width is written into the existing params and requestLayout applies it; the params
        // are not replaced.
        containerLayout.getLayoutParams().width = displayPxWidth;
        containerLayout.requestLayout();
        View msgTimeLayout = holder.getView(R.id.tv_msg_time);
        msgTimeLayout.getLayoutParams().width = displayPxWidth;
        msgTimeLayout.requestLayout();
        // The checkbox container is registered once per holder here, while convert switches
        // R.id.layout on or off per message type.
        holder.setNestView(R.id.ll_checkbox);
        return holder;
    }
}
