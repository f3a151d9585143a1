/*
 * Renders family-sharing messages as swipeable cards. Each row gets a title and description chosen
 * from the message's direction, type and deal flag, plus a time label whose day part is enlarged,
 * colored and bold. The constructor prepares the shared spans and picks year-and-month date
 * patterns from the language code. enableMultiChoose switches every row between swipe mode and
 * checkbox mode. onCreateDefViewHolder sizes each new row to the screen width minus page margins.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.HomeShareMsgForMultiSelect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HomeShareMsgAdapter extends BaseQuickAdapter<HomeShareMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {

    /**
     * When true, swiping is off and selectable messages show a checkbox instead.
     */
    private boolean enableMultiChoose;
    /**
     * showTime controls whether the time label is visible. showTAG picks the list margin and
     * square card corners in onCreateDefViewHolder.
     */
    private boolean showTime;
    private boolean showTAG;


    public HomeShareMsgAdapter(ArrayList<HomeShareMsgForMultiSelect> data, CharSequence lang, boolean showTime, boolean showTAG) {
        super(R.layout.item_share_msg_new, data);
        this.showTime = showTime;
        this.showTAG = showTAG;
        // 24 sp is converted to pixels once for the enlarged day part of the time label.
        int fontSize = 24;
        int sp24 = DisplayUtil.sp2px(FenrofenApplication.getInstance(), fontSize);
        deviceClickableColor = ActivityCompat.getColor(FenrofenApplication.getInstance(), R.color.color_main);

        // These three span objects are built once and attached to the day part of every time
        // string that getTimeStr builds.
        absoluteSizeSpan = new AbsoluteSizeSpan(sp24);
        // Sets the text color to font_dark.
        backgroundColorSpan = new ForegroundColorSpan(ActivityCompat.getColor(FenrofenApplication.getInstance(), R.color.font_dark));
        styleSpan = new StyleSpan(Typeface.BOLD);

        // Both patterns put a literal '=' right after the day so that getTimeStr can split there.
        // In English, day 05 of month 3 at 14:30:00 in the current year formats as "05= 3
        // 14:30:00". For Chinese or Japanese the year and month get their unit characters instead
        // of a dash.
        if (TextUtils.equals(lang, "zh") || TextUtils.equals(lang, "ja")) {
            simpleDateFormatClientNoYear = new SimpleDateFormat("dd= M月 HH:mm:ss", Locale.getDefault());
            simpleDateFormatClient = new SimpleDateFormat("dd= yyyy年M月 HH:mm:ss", Locale.getDefault());
        } else {
            simpleDateFormatClientNoYear = new SimpleDateFormat("dd= M HH:mm:ss", Locale.getDefault());
            simpleDateFormatClient = new SimpleDateFormat("dd= yyyy-M HH:mm:ss", Locale.getDefault());
        }
    }

    @Override
    public void enableMultiChoose(boolean enableMultiChoose) {
        // Rebinds all rows only when the mode actually changes, because every row's swipe and
        // checkbox state depends on it.
        if (enableMultiChoose != this.enableMultiChoose) {
            this.enableMultiChoose = enableMultiChoose;
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean enableMultiChoose() {
        return enableMultiChoose;
    }

    /**
     * These are final and assigned in the constructor, so every row shares the same color, spans
     * and formatters.
     */
    private final int deviceClickableColor;
    private final AbsoluteSizeSpan absoluteSizeSpan;
    private final ForegroundColorSpan backgroundColorSpan;
    private final StyleSpan styleSpan;
    private final SimpleDateFormat simpleDateFormatClientNoYear;
    private final SimpleDateFormat simpleDateFormatClient;

    @Override
    protected void convert(BaseViewHolder helper, HomeShareMsgForMultiSelect item) {
        TextView tvMsgDesc = helper.getView(R.id.tv_msg_desc);
        TextView tvMsgType = helper.getView(R.id.tv_msg_type);

        ImageView imageView = helper.getView(R.id.fresco_iv);
        FenrofenGlideImgHelper.setHomeIcon(imageView,null);

        // True only for a message with direction 1 and deal flag 2, which is an incoming request
        // still waiting for this user.
        boolean showTip = setDescStr(tvMsgDesc, tvMsgType, item.data, helper.getAdapterPosition());

        helper.setText(R.id.tv_msg_time, getTimeStr(item.data.date));
        helper.setVisible(R.id.tv_msg_time, showTime);
        helper.setVisible(R.id.ll_checkbox, item.isSelected);

        helper.setVisible(R.id.v_red_dot, false);

        // A row can be swiped only outside multi-select mode and only when the message can be
        // chosen. For example, a type 1 or 2 message with deal flag 2 stays fixed.
        boolean enableSwipe = enableMultiChoose ? false : isCanBeChose(item.data);

        // The inflated item layout's root must be a SwipeLayout, otherwise this cast throws.
        SwipeLayout swipeLayout = (SwipeLayout) helper.getConvertView();
        swipeLayout.enableSwipe(enableSwipe);
        if (enableSwipe) {
            // The item is stored on the swipe view so that swipe actions can find which message
            // the row holds.
            swipeLayout.setTag(item);
        }
        // The checkbox appears only in multi-select mode and only for choosable messages, and it
        // mirrors the item's isSelected flag.
        boolean showChose = enableMultiChoose && isCanBeChose(item.data);
        helper.setVisible(R.id.ll_checkbox, showChose);
        if (showChose) {
            helper.setChecked(R.id.checkbox, item.isSelected);
        }

        // The card is registered with setNestView whenever the row shows the tip or a checkbox,
        // and cleared otherwise. The tip icon follows showTip alone.
        if (showTip || showChose) {
            helper.setNestView(R.id.layout);
            if (showTip) {
                helper.setVisible(R.id.iv_tip, true);
            } else {
                helper.setVisible(R.id.iv_tip, false);
            }
        } else {
            helper.clearNestView(R.id.layout);
            helper.setVisible(R.id.iv_tip, false);
        }
    }

    /**
     * Only pending requests are excluded. Type 1 with deal flag 2 returns false, type 1 with deal
     * flag 0 returns true, and any other type returns true.
     */
    private boolean isCanBeChose(FamilyShareMsg msg) {
        if (msg.msgType == 1 || msg.msgType == 2) {
            return msg.dealFlag != 2;
        }
        return true;
    }

    // Fills the type and description texts; returns true when the message still awaits this user's handling
    private boolean setDescStr(TextView textView, TextView textTitleView, FamilyShareMsg item, int pos) {
        int direction = item.direction;
        int msgType = item.msgType;
        int dealFlag = item.dealFlag;
        String type = null;
        String str = null;
        boolean isHighLight = false;
        // Direction 1 and every other direction use different string sets for the same type and
        // flag. Only direction 1 with deal flag 2 sets the highlight.
        if (direction == 1) {
            if (msgType == 1) {
                if (dealFlag == 2) {
                    type = mContext.getString(R.string.home_message_share_request);
                    str = mContext.getString(R.string.home_share_you_deal_other_request);
                    isHighLight = true;
                } else if (dealFlag == 1) {
                    type = mContext.getString(R.string.home_message_share_sucess);
                    str = mContext.getString(R.string.home_share_you_accpet_other_request);
                } else if (dealFlag == 0) {
                    type = mContext.getString(R.string.home_message_share_failure);
                    str = mContext.getString(R.string.home_share_you_refuse_other_request);
                }
            } else if (msgType == 2) {
                if (dealFlag == 2) {
                    type = mContext.getString(R.string.home_message_share_request);
                    str = mContext.getString(R.string.home_share_other_request_join_you);
                    isHighLight = true;
                } else if (dealFlag == 1) {
                    type = mContext.getString(R.string.home_message_share_sucess);
                    str = mContext.getString(R.string.home_share_you_accept_other_join);
                } else if (dealFlag == 0) {
                    type = mContext.getString(R.string.home_message_share_failure);
                    str = mContext.getString(R.string.home_share_you_refuse_other_join);
                }
            }
        } else {
            if (msgType == 1) {
                if (dealFlag == 2) {
                    type = mContext.getString(R.string.home_message_share_request);
                    str = mContext.getString(R.string.home_share_other_deal_join_you);
                } else if (dealFlag == 1) {
                    type = mContext.getString(R.string.home_message_share_sucess);
                    str = mContext.getString(R.string.home_share_other_accept_join_you);
                } else if (dealFlag == 0) {
                    type = mContext.getString(R.string.home_message_share_failure);
                    str = mContext.getString(R.string.home_share_other_refuse_join_you);
                }
            } else if (msgType == 2) {
                if (dealFlag == 2) {
                    type = mContext.getString(R.string.home_message_share_request);
                    str = mContext.getString(R.string.home_share_other_deal_you_request);
                } else if (dealFlag == 1) {
                    type = mContext.getString(R.string.home_message_share_sucess);
                    str = mContext.getString(R.string.home_share_other_accept_you_request);
                } else if (dealFlag == 0) {
                    type = mContext.getString(R.string.home_message_share_failure);
                    str = mContext.getString(R.string.home_share_other_refuse_you_request);
                }
            }
        }
        // Combinations without a matching branch leave both strings null, which clears the title
        // and description of a recycled row.
        textTitleView.setText(type);
        // The description's placeholders are filled with otherName first and familyName second.
        textView.setText(str != null ? String.format(str, item.otherName, item.familyName) : null);
        return isHighLight;
    }

    /**
     * A clickable span that draws its text underlined in the main color and shows a toast with its
     * position when tapped.
     */
    private class DeviceClickableSpan extends ClickableSpan {
        private int position;

        @Override
        public void onClick(View view) {
            Toast.makeText(mContext, "当前点击位置---" + position, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void updateDrawState(TextPaint ds) { // 重写此方法来设置点击字体的颜色以及是否显示下划线
            ds.setColor(deviceClickableColor);
            ds.setUnderlineText(true);
        }
    }

    /**
     * Omits the year when the timestamp falls in the current calendar year, then splits the
     * formatted text so only the day part is styled.
     */
    private CharSequence getTimeStr(long time) {
        Date date = new Date(time);
        // The current year must be read before setTime replaces the calendar's time with the
        // message's time.
        Calendar instance = Calendar.getInstance();
        int year1 = instance.get(Calendar.YEAR);
        instance.setTime(date);
        int year2 = instance.get(Calendar.YEAR);
        String format = year1 == year2 ? simpleDateFormatClientNoYear.format(date) : simpleDateFormatClient.format(date);
        if (!TextUtils.isEmpty(format)) {
            // Each pattern has exactly one '=', so split gives the day and then the rest, which
            // keeps its leading space.
            String[] split = format.split("=");
            String dateStr = split[0];
            String timeStr = split[1];
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            // The day gets the size, color and bold spans, and the remainder is appended with no
            // spans.
            setSpan(spannable, dateStr, absoluteSizeSpan, backgroundColorSpan, styleSpan);
            setSpan(spannable, timeStr);
            return spannable;
        }
        return null;
    }

    /**
     * Appends str and attaches each span to exactly the appended range. With "05" already present
     * and " 3 14:30:00" appended, the range is 2 to 13.
     */
    private void setSpan(SpannableStringBuilder spannable, String str, Object... spans) {
        int length = spannable.toString().length();
        int length1 = length + str.length();
        spannable.append(str);
        for (Object span : spans) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from being pulled into the styled
            // range.
            spannable.setSpan(span, length, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Runs once per inflated row, so these width settings are done when the row is created, not on
     * each bind.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        Context context = parent.getContext();
        int margin = 0;
        // With showTAG the row uses the list margin and square card corners. Otherwise it uses the
        // page margin.
        if (showTAG) {
            margin = context.getResources().getDimensionPixelSize(R.dimen.new_list_page_margin);
            ((CardView) viewHolder.getView(R.id.layout)).setRadius(0);
        } else {
            margin = context.getResources().getDimensionPixelSize(R.dimen.new_page_margin);
        }
        int displayPxWidth = DisplayUtil.getDisplayPxWidth(context);
        // The row width is the screen width minus a margin on each side. For example, a 1080 px
        // screen with a 40 px margin gives 1000 px.
        int i = displayPxWidth - margin * 2;
        View rl = viewHolder.getView(R.id.rl);
        rl.getLayoutParams().width = i;
        rl.requestLayout();

        View textTime = viewHolder.getView(R.id.tv_msg_time);
        // The time label is made 80 px narrower than the row.
        textTime.getLayoutParams().width = i - 80;
        textTime.requestLayout();

        ((TextView) viewHolder.getView(R.id.tv_msg_desc)).setTag(new DeviceClickableSpan());

        // The checkbox container is also registered with setNestView, as the card is in convert.
        viewHolder.setNestView(R.id.ll_checkbox1);
        return viewHolder;
    }


}
