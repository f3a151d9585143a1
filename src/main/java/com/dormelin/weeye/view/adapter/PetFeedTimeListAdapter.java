/*
 * Binds SingleTimeInfo schedule entries to rows that show a time, a repeat-days label, an enable
 * switch and a count line. onBindViewHolder fills each row using mContext and mWeekString, and
 * getWeekdays builds the repeat label from mWeekString. When the user flips a switch, the new
 * state is written into that row's SingleTimeInfo and the item is handed to the listener set with
 * setOnItemCheckClickListener. setSwitch changes the switch from code without firing that path.
 * setPetKind chooses which count format is shown.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.SingleTimeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PetFeedTimeListAdapter extends BaseAdapter<SingleTimeInfo> {
    private OnItemCheckClickListener onItemCheckClickListener;
    private String[] mWeekString;
    private int pet;

    public PetFeedTimeListAdapter(List<SingleTimeInfo> listData, int resId, Context context) {
        super(listData, resId);
        this.mContext = context;
        // Only this constructor sets mContext and mWeekString up front; otherwise onBindViewHolder
        // sets them from the bound view. onBindViewHolder and getWeekdays both read them.
        mWeekString = mContext.getResources().getStringArray(R.array.WeekString);
    }

    public PetFeedTimeListAdapter(int resId) {
        super(new  ArrayList<>(), resId);
    }

    public void setData(List<SingleTimeInfo> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    public void setPetKind(int pet) {
        this.pet = pet;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SingleTimeInfo data, int position) {
        SwitchButton switchButton = (SwitchButton) holder.getView(R.id.time_switchchk);
        TextView tvFeedTimes = (TextView) holder.getView(R.id.tv_feed_times);
        TextView tvWeek = (TextView) holder.getView(R.id.text_week);
        TextView tvTime = (TextView) holder.getView(R.id.text_time);
        // The guard tests only mWeekString, so after the one-argument constructor the first bind
        // takes its context from the row view and later binds reuse it.
        if (mWeekString == null) {
            mContext = tvTime.getContext();
            mWeekString = mContext.getResources().getStringArray(R.array.WeekString);
        }
        tvTime.setText(data.getTime());

        if (data.isSingle()){
            tvWeek.setText(mContext.getString(R.string.device_tuya_once));
        }else{
            // Seven repeat entries show the every-day label. Otherwise, for example, repeat [1, 3,
            // 5] shows mWeekString[0], mWeekString[2] and mWeekString[4] joined by commas, and an
            // empty list shows an empty string.
            tvWeek.setText(data.getRepeat().size() == 7 ? mContext.getString(R.string.device_setting_every_day) : getWeekdays(data.getRepeat()));
        }

        // The tag carries the item bound now, so the listener updates the right object when this
        // view is recycled for another row.
        switchButton.setTag(data);
        // This runs while a listener from an earlier bind may still be attached; setSwitch
        // disables the button so that listener ignores the programmatic change.
        setSwitch(switchButton, data.isEnable());
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button is disabled only inside setSwitch, so only user toggles update the
                // item and reach the listener.
                if (buttonView.isEnabled()){
                    SingleTimeInfo t = (SingleTimeInfo)buttonView.getTag();
                    t.setEnable(isChecked);
                    if (onItemCheckClickListener != null){
                        onItemCheckClickListener.onClick(position, t);
                    }
                }

            }
        });

        String feedCounts;
        // For pet kind 2, a count of 1 uses the singular serving string and any other count the
        // plural; count 3 gives com_number_servings + ":" + com_servings formatted with 3. Other
        // kinds show com_pet_feed_times + ":" + count.
        if (pet == 2) {
            String feedCount = mContext.getString(R.string.com_servings);
            feedCount = data.getCount() == 1 ? mContext.getString(R.string.com_serving) : feedCount;
            feedCounts = String.format(Locale.CHINA, feedCount, data.getCount());
            feedCounts = mContext.getString(R.string.com_number_servings)+ ":" + feedCounts;
        }else {
            feedCounts = mContext.getString(R.string.com_pet_feed_times) + ":" + data.getCount();
        }
        tvFeedTimes.setText(feedCounts);
    }

    /**
     * The button is disabled around setChecked so onCheckedChanged skips the change, then
     * re-enabled so the user's next toggle is handled.
     */
    public void setSwitch(SwitchButton st, boolean isChecked) {
        st.setEnabled(false);
        st.setChecked(isChecked);
        st.setEnabled(true);
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener onItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener;
    }

    /**
     * Each repeat value is a 1-based day index into mWeekString, so values must run from 1 to the
     * array length or the lookup throws.
     */
    private String getWeekdays(ArrayList<Integer> rDaysTime) {
        String text = "";
        for (int i = 0; i < rDaysTime.size(); i++){
            if (i == 0){
                text += (mWeekString[rDaysTime.get(i) - 1]);
            }else {
                text += ("," + mWeekString[rDaysTime.get(i) - 1]);
            }
        }
        return text;
    }

    /**
     * Receives the row position and the item, whose enable flag has already been set to the new
     * switch state.
     */
    public interface OnItemCheckClickListener {
        void onClick(int pos, SingleTimeInfo data);
    }

}
