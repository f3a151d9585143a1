/*
 * Shows device-share messages in a swipeable list that can switch into a multi-select mode. Each
 * bind turns the message state into a description and a type label, and turns the server timestamp
 * into a date whose day is drawn large and bold. From the state and the mode it also decides
 * whether the row may swipe, shows a checkbox or shows a tip icon. States "2" and "3" never swipe
 * and never get a checkbox. Switching the mode through enableMultiChoose rebinds every row so
 * these choices are made again.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.ShareMessage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareMsgForMultiSelect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DeviceShareMsgAdapter extends BaseQuickAdapter<DeviceShareMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {

    /**
     * Reads the server timestamp form: year-month-day, then hour:minute:second.
     */
    private final SimpleDateFormat simpleDateFormatServer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * The client patterns put the day before a literal "=" that getTimeStr splits on; the NoYear
     * form is used for dates in the current year.
     */
    private final SimpleDateFormat simpleDateFormatClientNoYear;
    private final SimpleDateFormat simpleDateFormatClient;
    private final int deviceClickableColor;
    private final AbsoluteSizeSpan absoluteSizeSpan;
    private final ForegroundColorSpan backgroundColorSpan;
    private final StyleSpan styleSpan;

    private boolean enableMultiChoose;

    public DeviceShareMsgAdapter(ArrayList<DeviceShareMsgForMultiSelect> data, String langType) {
        super(R.layout.item_share_msg_new, data);

        // 24sp converted to pixels and used as the text size of the day. The three spans are
        // created once here and shared by every row.
        int padding = DisplayUtil.sp2px(FenrofenApplication.getInstance(), 24.0F);
        deviceClickableColor = ActivityCompat.getColor(FenrofenApplication.getInstance(), R.color.color_main);
        absoluteSizeSpan = new AbsoluteSizeSpan(padding);
        backgroundColorSpan = new ForegroundColorSpan(ActivityCompat.getColor(FenrofenApplication.getInstance(), R.color.font_dark));
        styleSpan = new StyleSpan(Typeface.BOLD);
        // Chinese and Japanese get the 月 and 年 markers; every other language gets plain
        // separators.
        if (TextUtils.equals(langType, "zh") || TextUtils.equals(langType, "ja")) {
            simpleDateFormatClientNoYear = new SimpleDateFormat("dd= M月 HH:mm:ss", Locale.getDefault());
            simpleDateFormatClient = new SimpleDateFormat("dd= yyyy年M月 HH:mm:ss", Locale.getDefault());
        } else {
            simpleDateFormatClientNoYear = new SimpleDateFormat("dd= M HH:mm:ss", Locale.getDefault());
            simpleDateFormatClient = new SimpleDateFormat("dd= yyyy-M HH:mm:ss", Locale.getDefault());
        }
    }

    @Override
    public void enableMultiChoose(boolean enableMultiChoose) {
        // Rebinds only on an actual change, since each row's swipe, checkbox and tip state depend
        // on this flag.
        if (enableMultiChoose != this.enableMultiChoose) {
            this.enableMultiChoose = enableMultiChoose;
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean enableMultiChoose() {
        return enableMultiChoose;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceShareMsgForMultiSelect item) {

        TextView tv_msg_desc = helper.getView(R.id.tv_msg_desc);
        TextView tv_msg_type = helper.getView(R.id.tv_msg_type);
        ImageView sdv = helper.getView(R.id.fresco_iv);
        FenrofenGlideImgHelper.setDeviceIcon(sdv, R.drawable.ic_msg_new_device_share);
        setDescStr(tv_msg_desc, tv_msg_type, item.data, helper.getAdapterPosition());
        helper.setText(R.id.tv_msg_time, getTimeStr(item.data.getDate()));
        helper.setVisible(R.id.ll_checkbox, item.isSelected);
        helper.setVisible(R.id.v_red_dot, false);
        // Swipe is allowed only outside multi-select and only for non-request states; the item is
        // stored as the layout's tag so it can be read back from the row view.
        boolean enableSwipe = !enableMultiChoose && isCanBeChose(item.data);
        SwipeLayout rl = (SwipeLayout) helper.getConvertView();
        rl.enableSwipe(enableSwipe);
        if (enableSwipe) {
            rl.setTag(item);
        }
        boolean enableCheck = enableMultiChoose && isCanBeChose(item.data);
        // This visibility replaces the one set from isSelected above, so the checkbox shows only
        // in multi-select mode and only on rows with a choosable state.
        helper.setVisible(R.id.ll_checkbox, enableCheck);
        if (enableCheck) {
            helper.setChecked(R.id.checkbox, item.isSelected);
        }
        // Request rows register the layout as a nested view and show the tip icon; other rows
        // register it only while their checkbox shows, and undo both otherwise, since the holder
        // may have been recycled from a request row.
        if (TextUtils.equals(item.data.getState(), "2") || TextUtils.equals(item.data.getState(), "3")) {
            helper.setNestView(R.id.layout);
            helper.setVisible(R.id.iv_tip, true);
        } else {
            if (enableCheck) helper.setNestView(R.id.layout); else helper.clearNestView(R.id.layout);
            helper.setVisible(R.id.iv_tip, false);
        }
    }

    /**
     * False only for states "2" and "3"; any other value, including a null or non-numeric state,
     * counts as choosable.
     */
    private boolean isCanBeChose(ShareMessage item) {
        return !TextUtils.equals(item.getState(), "2") && !TextUtils.equals(item.getState(), "3");
    }

    private void setDescStr(TextView tv_msg_desc, TextView tv_type, ShareMessage data, final int position) {
        // -1 marks a failed parse. A non-numeric state such as "x" shows the server-error text
        // with the type "error", and a state of "-1" lands there as well.
        int result = -1;
        try {
            result = Integer.parseInt(data.getState());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (result == -1) {
            tv_msg_desc.setText(R.string.toast_server_system_error);
            tv_type.setText("error");
        } else {
            // States 0 to 3 each fill the share name and device name into their own message
            // string, and 2 and 3 use the same type label. Any other number leaves both views as
            // they were.
            if (result == 0) {
                tv_msg_desc.setText(String.format("" + mContext.getString(R.string.msg_share_reject), data.getShareName(), data.getDeviceName()));
                tv_type.setText(R.string.device_message_share_failure);
            } else if (result == 1) {
                tv_msg_desc.setText(String.format("" + mContext.getString(R.string.msg_share_accept), data.getShareName(), data.getDeviceName()));
                tv_type.setText(R.string.device_message_share_sucess);
            } else if (result == 2) {
                tv_msg_desc.setText(String.format("" + mContext.getString(R.string.msg_share_request_you), data.getShareName(), data.getDeviceName()));
                tv_type.setText(R.string.device_message_share_request);
            } else if (result == 3) {
                tv_msg_desc.setText(String.format("" + mContext.getString(R.string.msg_share_request_him), data.getShareName(), data.getDeviceName()));
                tv_type.setText(R.string.device_message_share_request);
            }
        }
    }

    private CharSequence getTimeStr(String datetime) {
        try {
            Date date = simpleDateFormatServer.parse(datetime);
            if (date != null) {
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                String format;
                // A date in the current year uses the NoYear pattern, and any other year uses the
                // full pattern. With day 05, the first piece is "05" and the second is everything
                // after "=". Both patterns hold exactly one "=", so the split always yields two
                // pieces.
                if (currentYear == instance.get(Calendar.YEAR)) {
                    format = simpleDateFormatClientNoYear.format(date);
                } else {
                    format = simpleDateFormatClient.format(date);
                }
                // The day before "=" is drawn large and bold, the rest plain.
                String[] split = format.split("=");
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                setSpan(spannable, split[0], absoluteSizeSpan, backgroundColorSpan, styleSpan);
                setSpan(spannable, split[1]);
                return spannable;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A timestamp that fails to parse comes back as the raw server text.
        return datetime;
    }

    /**
     * Appends content and attaches each span to exactly the appended range, which starts at the
     * previous length. For example, "05" on an empty builder gets spans over 0 to 2, and a call
     * with no spans appends plain text.
     */
    private void setSpan(SpannableStringBuilder mBuilder, String content, Object... args) {
        int start = mBuilder.toString().length();
        int end = start + content.length();
        mBuilder.append(content);
        for (Object span : args) {
            mBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        Context context = parent.getContext();
        // Sets the card and the time label to the screen width minus the page margin on both
        // sides; for example, a 1080px screen with a 48px margin gives 984px.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.new_page_margin);
        int width = DisplayUtil.getDisplayPxWidth(context) - dimensionPixelSize * 2;
        View rlView = baseViewHolder.getView(R.id.rl);
        rlView.getLayoutParams().width = width;
        rlView.requestLayout();
        View tvMsgTime = baseViewHolder.getView(R.id.tv_msg_time);
        tvMsgTime.getLayoutParams().width = width;
        tvMsgTime.requestLayout();

        final TextView tvMsgDesc = baseViewHolder.getView(R.id.tv_msg_desc);
        // The checkbox area is registered once, when the holder is created; the layout's
        // registration is redone on every bind in convert instead.
        baseViewHolder.setNestView(R.id.ll_checkbox);
        return baseViewHolder;
    }

    private class DeviceClickableSpan extends ClickableSpan {
        private int position;

        @Override
        public void onClick(View v) {
            Toast.makeText(mContext, "当前点击位置---" + position, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(deviceClickableColor);
            paint.setUnderlineText(true);
        }
    }
}
