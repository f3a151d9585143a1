/*
 * Binds a list of feed-plan times into rows whose connector line, labels and icon turn the checked
 * color when the plan time is still ahead of the current clock and the light color otherwise. The
 * data list comes from the constructor or from setData, and the same list drives the last-row and
 * line-width decisions in onBindViewHolder, so it must not change without a redraw.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.sdk.bean.SingleTimeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SingleVideoPetFeedPlanTimeListAdapter extends BaseAdapter<SingleTimeInfo> {


    /**
     * Width shared among the connector lines: screen width minus 100dp, set only by the
     * three-argument constructor.
     */
    private int screenWidth;

    public SingleVideoPetFeedPlanTimeListAdapter(List<SingleTimeInfo> listData, int layoutId, Context mContext) {
        super(listData, layoutId);
        this.mContext = mContext;
        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels - AppUtil.dp2px(mContext, 100);
    }

    /**
     * screenWidth is not computed here and keeps its default 0.
     */
    public SingleVideoPetFeedPlanTimeListAdapter(int layoutId) {
        super(new ArrayList<>(), layoutId);
    }


    /**
     * Keeps the given list reference rather than a copy and redraws every row, so later edits to
     * that list show only after another notify.
     */
    public void setData(List<SingleTimeInfo> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SingleTimeInfo data, int position) {
        View view_line = viewHolder.getView(R.id.v_plan_line);
        TextView tv_feed_plan = (TextView) viewHolder.getView(R.id.tv_feed_plan);
        ImageView iv_feed_plan_check = (ImageView) viewHolder.getView(R.id.iv_feed_plan_check);
        TextView tv_feed_copies = (TextView) viewHolder.getView(R.id.tv_feed_copies);

        int lightTextColor = mContext.getResources().getColor(R.color.font_new_light2);
        int textChecked = mContext.getResources().getColor(R.color.btm_txt_checked);
        // The current hour-minute string and the item's time both go through
        // AppUtil.parseDataToInt, so the comparison holds only when both strings have the same
        // format.
        int parseTimeToHM = AppUtil.parseDataToInt(CommonDateUtils.parseTimeToHM(System.currentTimeMillis()));
        // A plan time strictly later than now is still to come and gets the checked color with
        // ic_pet_feed_time1. An equal or earlier time is drawn light with the already-fed icon.
        if (parseTimeToHM < AppUtil.parseDataToInt(data.getTime())) {
            view_line.setBackgroundColor(textChecked);
            tv_feed_plan.setTextColor(textChecked);
            tv_feed_copies.setTextColor(textChecked);
            iv_feed_plan_check.setImageResource(R.drawable.ic_pet_feed_time1);
        } else {
            view_line.setBackgroundColor(lightTextColor);
            tv_feed_plan.setTextColor(lightTextColor);
            tv_feed_copies.setTextColor(lightTextColor);
            iv_feed_plan_check.setImageResource(R.drawable.ic_pet_feed_time_already_feed);
        }

        // The last row has no next item to connect to, so its line is hidden.
        if (position == mListData.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        if (mListData.size() > 1 && mListData.size() < 6) {
            // The cast assumes the line's parent is a RelativeLayout.
            RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) view_line.getLayoutParams();
            lineLayoutParams.width = screenWidth/(mListData.size() - 1);
            view_line.setLayoutParams(lineLayoutParams);
        }


        tv_feed_plan.setText(data.getTime());
        tv_feed_copies.setText(setFeedTextCopies(data.getCount()));
    }

    /**
     * A count of exactly 1 uses com_serving and any other count, including 0, uses com_servings.
     * Both are formatted with the count as the argument, and Locale.CHINA fixes how the number is
     * rendered.
     */
    private String setFeedTextCopies(int copies) {
        String formatFeedCopiesMore = mContext.getString(R.string.com_servings);
        String formatFeedCopiesFirst = formatFeedCopiesMore;
        if (copies == 1) {
            formatFeedCopiesFirst = mContext.getString(R.string.com_serving);
        }
        return String.format(Locale.CHINA, copies == 1 ? formatFeedCopiesFirst : formatFeedCopiesMore, copies);
    }

}
