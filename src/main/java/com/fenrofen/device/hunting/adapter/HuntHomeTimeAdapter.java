/*
 * Shows sleep time periods in a RecyclerView, each row with its time range, a 1-based period
 * label, its repeat weekdays and an on/off switch. editStatus selects between two modes. Normally
 * a tap on a row opens HuntSleepTimeAddActivity for that period, and the switch reports changes
 * through MonitoringPeriodActivity.postSleepTimeEnable. In edit mode the switch is hidden and taps
 * toggle a selection flag on each SleepTimeInfo (1 unselected, 2 selected), which isNothingSelect
 * and deleteTime read. Only changeHomeTimeEnable refreshes the view itself, so callers must notify
 * after the other changes.
 */
package com.fenrofen.device.hunting.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;
import com.fenrofen.device.hunting.view.HuntSleepTimeAddActivity;
import com.fenrofen.device.hunting.view.MonitoringPeriodActivity;
import com.fenrofen.sdk.bean.SleepTimeInfo;

import java.util.ArrayList;

public class HuntHomeTimeAdapter extends RecyclerView.Adapter<HuntHomeTimeAdapter.ViewHolder> {

    private Context mContext;
    private MonitoringPeriodActivity mActivity;
    private ArrayList<SleepTimeInfo> mList;
    /**
     * Weekday names from R.array.WeekString; a repeat value n is shown as the entry at n - 1.
     */
    private final String[] mWeekString;

    /**
     * 是否处于删除（编辑）模式
     */
    private boolean editStatus = false;
    /**
     * Set by hideSwitchBtn and never cleared; it hides the switch in newly created holders and in
     * every bind outside edit mode.
     */
    private boolean isHideSwitchBtn;

    public HuntHomeTimeAdapter(Context context, MonitoringPeriodActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
        mList = new ArrayList<>();
        mWeekString = context.getResources().getStringArray(R.array.WeekString);
    }

    public ArrayList<SleepTimeInfo> getSleepTimeInfos() {
        return mList;
    }

    /**
     * Replaces the backing list by reference without notifying, so later changes made to the
     * caller's list also affect this adapter.
     */
    public void setSleepTimeInfos(ArrayList<SleepTimeInfo> list) {
        mList = list;
    }

    @Override
    public HuntHomeTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.hunt_item_home_time, null);
        HuntHomeTimeAdapter.ViewHolder viewHolder = new HuntHomeTimeAdapter.ViewHolder(convertView);
        viewHolder.text_time = convertView.findViewById(R.id.text_time);
        viewHolder.text_index = convertView.findViewById(R.id.text_index);
        viewHolder.text_week = convertView.findViewById(R.id.text_week);
        viewHolder.layout_time = convertView.findViewById(R.id.layout_time);
        viewHolder.check_on = convertView.findViewById(R.id.time_switchchk);
        viewHolder.select_img = convertView.findViewById(R.id.select_img);
        convertView.setTag(viewHolder);
        // Holders created before hideSwitchBtn is called keep the switch until their next bind,
        // which sets its visibility again.
        if (isHideSwitchBtn) {
            viewHolder.check_on.setVisibility(View.GONE);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HuntHomeTimeAdapter.ViewHolder holder, int position) {
        SleepTimeInfo info = mList.get(position);
        String start_time = CommonUtils.numberToHM(Integer.valueOf(info.getStartTime()));
        String end_time = CommonUtils.numberToHM(Integer.valueOf(info.getEndTime()));
        holder.text_time.setText(start_time + " ~ " + end_time);
        holder.text_index.setText(mContext.getString(R.string.device_setting_time_period) + (position + 1));
        String week = getWeekdays(info.getRepeat());
        holder.text_week.setText(week);
        // The position is stored as a tag so the click handler reads the row this view was last
        // bound to.
        holder.layout_time.setTag(position);
        holder.layout_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                SleepTimeInfo info = mList.get(pos);
                if (editStatus) {
                    // This lookup relies on select_img being a descendant of layout_time; it
                    // toggles the same flag and icon as a direct tap on select_img.
                    ImageView image = v.findViewById(R.id.select_img);
                    SleepTimeInfo sleepTimeInfo = (SleepTimeInfo) image.getTag();
                    if (sleepTimeInfo.getDelMsgFlag() == 1) {
                        image.setImageResource(R.drawable.ic_checkbox_circle_big_p);
                        sleepTimeInfo.setDelMsgFlag(2);
                    } else {
                        sleepTimeInfo.setDelMsgFlag(1);
                        image.setImageResource(R.drawable.ic_checkbox_circle_big_n);
                    }
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(mContext, HuntSleepTimeAddActivity.class);
                    // The period and its position go to the edit screen in non-add mode, and the
                    // result returns to MonitoringPeriodActivity under ACTIVITY_SETSLEEPTIME.
                    bundle.putSerializable("SleepTimeInfo", info);
                    bundle.putInt("position", pos);
                    bundle.putBoolean("isAddMode", false);
                    intent.putExtras(bundle);
                    mActivity.startActivityForResult(intent, ActivityType.ACTIVITY_SETSLEEPTIME);
                }
            }
        });

        holder.check_on.setTag(info);
        // The switch is disabled while setChecked runs. The listener still attached from a
        // previous bind ignores disabled buttons, so this refresh is not posted as a user toggle.
        holder.check_on.setEnabled(false);
        holder.check_on.setChecked(info.isEnable());

        holder.check_on.setEnabled(true);
        holder.check_on.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes are posted only outside edit mode; the info comes from the tag, so it is
                // the period most recently bound to this holder.
                if (!editStatus && buttonView.isEnabled()) {
                    SleepTimeInfo sleepTimeInfo = (SleepTimeInfo) buttonView.getTag();
                    sleepTimeInfo.setEnable(isChecked);
                    mActivity.postSleepTimeEnable();
                }
            }
        });

        if (editStatus) {
            // A flag of 1 shows the empty circle and any other value the filled one, matching the
            // toggle handlers.
            if (info.getDelMsgFlag() == 1) {
                holder.select_img.setImageResource(R.drawable.ic_checkbox_circle_big_n);
            } else {
                holder.select_img.setImageResource(R.drawable.ic_checkbox_circle_big_p);
            }
            holder.select_img.setVisibility(View.VISIBLE);
            holder.check_on.setVisibility(View.GONE);

        } else {
            holder.select_img.setVisibility(View.GONE);
            holder.check_on.setVisibility(isHideSwitchBtn ? View.GONE : View.VISIBLE);
        }

        holder.select_img.setTag(info);

        holder.select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView image = (ImageView) v;
                SleepTimeInfo sleepTimeInfo = (SleepTimeInfo) v.getTag();
                if (sleepTimeInfo.getDelMsgFlag() == 1) {
                    image.setImageResource(R.drawable.ic_checkbox_circle_big_p);
                    sleepTimeInfo.setDelMsgFlag(2);
                } else {
                    sleepTimeInfo.setDelMsgFlag(1);
                    image.setImageResource(R.drawable.ic_checkbox_circle_big_n);
                }
            }
        });

    }

    /**
     * Joins the names for 1-based weekday values with commas. For example, repeat [1, 3] gives
     * entry 0, a comma, then entry 2 of mWeekString, and an empty list gives an empty string.
     * Every value must lie between 1 and the array length.
     */
    private String getWeekdays(ArrayList<Integer> list) {
        String week = "";
        for (int i = 0; i < list.size(); i++) {
            int index = list.get(i);
            if (i == 0) {
                week = week + mWeekString[index - 1];
            } else {
                week = week + "," + mWeekString[index - 1];
            }
        }
        return week;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View layout_time;
        ImageView select_img;
        TextView text_time;
        TextView text_index;
        TextView text_week;
        SwitchButton check_on;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Sets the selection flag of every period, so 1 clears all selections and 2 selects all; the
     * view is not refreshed.
     */
    public void changAddDataDeviceMsg(int isDelMsg) {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setDelMsgFlag(isDelMsg);
            }
        }

    }

    public void setEditStatus(boolean status) {
        editStatus = status;
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    /**
     * Returns true unless at least one period has flag 2; an empty or null list counts as nothing
     * selected.
     */
    public boolean isNothingSelect() {
        boolean nothingSelect = true;
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                SleepTimeInfo sleepTimeInfo = mList.get(i);
                if (sleepTimeInfo.getDelMsgFlag() == 2) {
                    nothingSelect = false;
                    break;
                }
            }
        }
        return nothingSelect;
    }

    /**
     * Flips the enable state of every entry that SleepTimeInfo.equals matches, then redraws the
     * whole list.
     */
    public void changeHomeTimeEnable(SleepTimeInfo sleepTimeInfo) {
        for (SleepTimeInfo info : mList) {
            if (sleepTimeInfo.equals(info)) {
                info.setEnable(!info.isEnable());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps only periods whose flag is not 2 and refills the same list object, so a list passed in
     * through setSleepTimeInfos is changed in place too.
     */
    public void deleteTime() {
        //删除被选中的时间段
        ArrayList<SleepTimeInfo> newList = new ArrayList<>();
        for (SleepTimeInfo sleepTimeInfo : mList) {
            if (sleepTimeInfo.getDelMsgFlag() != 2) {
                newList.add(sleepTimeInfo);
            }
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(newList);
    }

    public void hideSwitchBtn() {
        isHideSwitchBtn = true;
    }
}
