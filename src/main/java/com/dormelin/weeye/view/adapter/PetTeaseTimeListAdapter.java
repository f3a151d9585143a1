/*
 * Binds SingleTimeInfo schedule entries to rows that show a time, a repeat-days label, an enable
 * switch and a mode line. Here the entry's count is read as a mode code, and getModeString turns
 * it into text. When the user flips a switch, the new state is written into the row's
 * SingleTimeInfo and the item is passed to the listener. setSwitch changes the switch from code
 * while keeping that callback quiet. getWeekdays joins day names from mWeekString, which is loaded
 * either up front or on the first bind.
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

public class PetTeaseTimeListAdapter extends BaseAdapter<SingleTimeInfo> {
    private OnItemCheckClickListener onItemCheckClickListener;
    private String[] mWeekString;
    private int pet;

    public PetTeaseTimeListAdapter(List<SingleTimeInfo> listData, int resId, Context context) {
        super(listData, resId);
        this.mContext = context;
        // This constructor sets mContext and mWeekString up front; otherwise onBindViewHolder
        // sets them from the bound views. onBindViewHolder and getWeekdays both read them.
        mWeekString = mContext.getResources().getStringArray(R.array.WeekString);
    }

    public PetTeaseTimeListAdapter(int resId) {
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
        // mContext and mWeekString are checked separately, so a context already set by the
        // constructor is kept and only missing values are filled from the row view.
        if (mContext == null) {
            mContext = tvTime.getContext();
        }
        if (mWeekString == null) {
            mWeekString = mContext.getResources().getStringArray(R.array.WeekString);
        }
        tvTime.setText(data.getTime());

        if (data.isSingle()){
            tvWeek.setText(mContext.getString(R.string.device_tuya_once));
        }else{
            // Seven repeat entries show the every-day label; for example, repeat [2, 4] shows
            // mWeekString[1] + "," + mWeekString[3].
            tvWeek.setText(data.getRepeat().size() == 7 ? mContext.getString(R.string.device_setting_every_day) : getWeekdays(data.getRepeat()));
        }

        switchButton.setTag(data);
        // A listener from an earlier bind may still be attached; setSwitch disables the button so
        // that listener skips this programmatic change.
        setSwitch(switchButton, data.isEnable());
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user toggles pass this check, because the button is disabled only while
                // setSwitch runs.
                if (buttonView.isEnabled()){
                    SingleTimeInfo t = (SingleTimeInfo)buttonView.getTag();
                    t.setEnable(isChecked);
                    if (onItemCheckClickListener != null){
                        onItemCheckClickListener.onClick(position, t);
                    }
                }

            }
        });

        // The count field holds a mode code, so count 2 shows device_preview_mode + ":" + the
        // left-right mode string.
        String text = mContext.getString(R.string.device_preview_mode) + ":" + getModeString(data.getCount());
        tvFeedTimes.setText(text);
    }

    /**
     * Codes 1 to 4 map to the circular, left-right, up-down and custom mode strings, and any other
     * value gives an empty string. These strings come from the weeye R class, while the row ids
     * come from the module R class.
     */
    private String getModeString(int type) {
        String string = "";
        switch (type) {
            case 1:
                string = mContext.getString(com.dormelin.weeye.R.string.device_pet_circular_mode);
                break;
            case 2:
                string = mContext.getString(com.dormelin.weeye.R.string.device_pet_left_right_mode);
                break;
            case 3:
                string = mContext.getString(com.dormelin.weeye.R.string.device_pet_up_down_mode);
                break;
            case 4:
                string = mContext.getString(com.dormelin.weeye.R.string.device_pet_custom_mode);
                break;
        }
        return string;
    }

    /**
     * Disabling around setChecked makes onCheckedChanged ignore the change, and re-enabling lets
     * the next user toggle through.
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
     * Repeat values are 1-based indexes into mWeekString and must lie between 1 and its length.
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

    public interface OnItemCheckClickListener {
        void onClick(int pos, SingleTimeInfo data);
    }

}
