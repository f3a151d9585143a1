/*
 * Shows device-share messages as swipeable cards. Each row gets a description and a type label
 * chosen from the message's numeric state, an optional checkbox column for multi-choose mode, and
 * a tip icon for request messages. The date formats and text spans are built once in the
 * constructor and reused on every bind; the languages "zh" and "ja" get patterns with year and
 * month characters. getTimeStr turns the server timestamp into a styled string whose day part is
 * enlarged and bold. onCreateDefViewHolder sizes each new holder's views to the screen width
 * before convert fills them.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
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

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.CustomUiManager;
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

public class DeviceShareAcceptAdapter extends BaseQuickAdapter<DeviceShareMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {
    /**
     * Changed through the IMultiChoose methods. When true, the checkbox column is shown and swipe
     * is off.
     */
    private boolean enableMultiChoose;

    /**
     * Parses the server timestamp. A string that doesn't match makes getTimeStr fall back to the
     * raw text.
     */
    private final SimpleDateFormat simpleDateFormatServer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat simpleDateFormatClientNoYear;
    private final SimpleDateFormat simpleDateFormatClient;

    private final int deviceClickableColor;
    /**
     * Span objects are created once and applied to each time string's day part.
     * backgroundColorSpan is a ForegroundColorSpan, so it sets the text colour.
     */
    private final AbsoluteSizeSpan absoluteSizeSpan;
    private final ForegroundColorSpan backgroundColorSpan;
    private final StyleSpan styleSpan;

    public DeviceShareAcceptAdapter(ArrayList<DeviceShareMsgForMultiSelect> dataList, String language) {
        super(R.layout.item_share_accept_new, dataList);

        // 24sp converted to pixels, because AbsoluteSizeSpan is given a pixel size here.
        int textSize = DisplayUtil.sp2px(FenrofenApplication.getInstance(), 24f);
        deviceClickableColor = ActivityCompat.getColor(FenrofenApplication.getInstance(), R.color.color_main);
        absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
        backgroundColorSpan = new ForegroundColorSpan(ActivityCompat.getColor(FenrofenApplication.getInstance(), R.color.font_dark));
        styleSpan = new StyleSpan(Typeface.BOLD);

        // The '=' in each pattern is a literal character that getTimeStr later splits on. The
        // two-digit day always comes before it, followed by month, optional year and time.
        if (TextUtils.equals(language, "zh") || TextUtils.equals(language, "ja")) {
            simpleDateFormatClientNoYear = new SimpleDateFormat("dd= M月 HH:mm:ss", Locale.getDefault());
            simpleDateFormatClient = new SimpleDateFormat("dd= yyyy年M月 HH:mm:ss", Locale.getDefault());
        } else {
            simpleDateFormatClientNoYear = new SimpleDateFormat("dd= M HH:mm:ss", Locale.getDefault());
            simpleDateFormatClient = new SimpleDateFormat("dd= yyyy-M HH:mm:ss", Locale.getDefault());
        }
    }

    @Override
    public void enableMultiChoose(boolean enableMultiChoose) {
        // Skips the full rebind when the mode hasn't changed.
        if (enableMultiChoose == this.enableMultiChoose) {
            return;
        }
        this.enableMultiChoose = enableMultiChoose;
        notifyDataSetChanged();
    }

    @Override
    public boolean enableMultiChoose() {
        return enableMultiChoose;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceShareMsgForMultiSelect item) {
        TextView tv2Change = (TextView) helper.getView(R.id.tv_msg_desc);
        TextView tv2Change2 = (TextView) helper.getView(R.id.tv_msg_type);
        FenrofenGlideImgHelper.setDeviceIcon2((ImageView) helper.getView(R.id.fresco_iv), null);
        setDescStr(tv2Change, tv2Change2, item.data, helper.getAdapterPosition());
        // The time string is built and set, but the view is then hidden.
        helper.setText(R.id.tv_msg_time, getTimeStr(item.data.getDate()));
        helper.setVisible(R.id.tv_msg_time, false);
        helper.setVisible(R.id.ll_checkbox, item.isSelected);
        helper.setVisible(R.id.v_red_dot, false);
        SwipeLayout swipeLayout = (SwipeLayout) helper.getConvertView();
        // Swipe is enabled only outside multi-choose mode. The item is stored as the row's tag.
        swipeLayout.enableSwipe(!enableMultiChoose);
        swipeLayout.setTag(item);

        // This later call decides whether the checkbox column is visible, replacing the
        // isSelected-based call above.
        helper.setVisible(R.id.ll_checkbox, enableMultiChoose);
        if (enableMultiChoose) {
            helper.setChecked(R.id.checkbox, item.isSelected);
        }

        // States "2" and "3" register the layout as a nest view and show the tip icon. Other
        // states clear both, so a recycled row drops the earlier setting.
        if (TextUtils.equals(item.data.getState(), "2") || TextUtils.equals(item.data.getState(), "3")) {
            helper.setNestView(R.id.layout);
            helper.setVisible(R.id.iv_tip, true);
        } else {
            helper.clearNestView(R.id.layout);
            helper.setVisible(R.id.iv_tip, false);
        }
    }

    /**
     * 设置状态
     */
    private void setDescStr(TextView tv, TextView tv_msg_type, ShareMessage data, int position) {
        // Stays -1 when the state is not a number, which shows the server-error text with "error"
        // as the type.
        int intState = -1;
        try {
            intState = Integer.parseInt(data.getState());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (intState == -1) {
            tv.setText(R.string.toast_server_system_error);
            tv_msg_type.setText("error");
        } else if (intState == 1) {
            tv.setText("" + String.format(mContext.getString(R.string.msg_share_accept), data.getShareName(), data.getDeviceName()));
            tv_msg_type.setText(R.string.device_message_share_sucess);
        } else if (intState == 0) {
            tv.setText("" + String.format(mContext.getString(R.string.msg_share_reject), data.getShareName(), data.getDeviceName()));
            tv_msg_type.setText(R.string.device_message_share_failure);
        } else if (intState == 2) {
            tv.setText("" + String.format(mContext.getString(R.string.msg_share_request_you), data.getShareName(), data.getDeviceName()));
            tv_msg_type.setText(R.string.device_message_share_request);
        } else if (intState == 3) {
            tv.setText("" + String.format(mContext.getString(R.string.msg_share_request_him), data.getShareName(), data.getDeviceName()));
            tv_msg_type.setText(R.string.device_message_share_request);
        }
    }

    /**
     * Draws its text underlined in the main colour. A new instance is stored as the description
     * view's tag when a holder is created.
     */
    private class DeviceClickableSpan extends ClickableSpan {
        private int position;

        @Override
        public void onClick(View widget) {
            Toast.makeText(mContext, "当前点击位置---" + position, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(deviceClickableColor);
            ds.setUnderlineText(true);
        }
    }

    private CharSequence getTimeStr(String time) {
        String temp = null;
        try {
            // Only the year picks the pattern: a message from the current year leaves the year
            // out, an older one includes it.
            Date parse = simpleDateFormatServer.parse(time);
            if (parse != null) {
                final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parse);
                int year = calendar.get(Calendar.YEAR);
                if (currentYear == year) {
                    temp = simpleDateFormatClientNoYear.format(parse);
                } else {
                    temp = simpleDateFormatClient.format(parse);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(temp)) {
            // The day part before "=" is styled larger and bold, the rest stays plain
            String[] split = temp.split("=");
            // Each pattern contains one '=', so split gives exactly two parts: head is the
            // two-digit day, and tail is the rest, starting with a space.
            String head = split[0];
            String tail = split[1];
            SpannableStringBuilder sb = new SpannableStringBuilder();
            setSpan(sb, head, absoluteSizeSpan, backgroundColorSpan, styleSpan);
            setSpan(sb, tail);
            return sb;
        } else {
            // When parsing fails, the raw server string is shown unchanged.
            return time;
        }
    }

    /**
     * start is the builder's length before the append, so each call styles only its own text.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the styling. With no
     * spans, the text is only appended.
     */
    private void setSpan(SpannableStringBuilder sb, String text, Object... spans) {
        final int start = sb.toString().length();
        final int end = start + text.length();
        sb.append(text);
        for (Object span : spans) {
            sb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateDefViewHolder(parent, viewType);
        // With isArenti() true, cards get square corners.
        if (CustomUiManager.isArenti()) {
            CardView cardView = helper.getView(R.id.layout);
            cardView.setRadius(0);
        }
        Context context = parent.getContext();
        int pageMargin = context.getResources().getDimensionPixelSize(R.dimen.new_list_page_margin);
        int widthPX = DisplayUtil.getDisplayPxWidth(context);
        // Both the nest view and the time label get the screen width minus both page margins. This
        // is set once per holder, not on every bind.
        int width = widthPX - pageMargin * 2;
        View nestView = helper.getView(R.id.rl);
        nestView.getLayoutParams().width = width;
        nestView.requestLayout();

        View timeTv = helper.getView(R.id.tv_msg_time);
        timeTv.getLayoutParams().width = width;
        timeTv.requestLayout();

        final TextView tv2Change = helper.getView(R.id.tv_msg_desc);
        tv2Change.setTag(new DeviceClickableSpan());

        // The checkbox container is registered as a nest view for every holder.
        helper.setNestView(R.id.ll_checkbox);
        return helper;
    }
}
