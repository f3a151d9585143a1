/*
 * Lists the sleep time periods of SleepTimeListActivity, with each row showing start ~ end, its
 * 1-based period number and its repeat days. setEditStatus switches between two modes. In normal
 * mode a row tap opens SleepTimeAddActivity to edit that item, and the switch toggles enable and
 * calls the activity's postSleepTimeEnable. In edit mode the switch is hidden and taps flip each
 * item's delMsgFlag between 1 and 2, which isNothingSelect and deleteTime read as "2 = marked".
 * None of the setters notify, so the caller refreshes after changing mode, list or flags.
 */
package com.dormelin.weeye.view.adapter;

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

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SleepTimeListPresenter;
import com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity;
import com.dormelin.weeye.view.activity.setting.SleepTimeListActivity;
import com.fenrofen.sdk.bean.SleepTimeInfo;

import java.util.ArrayList;
public class HomeTimeAdapter extends RecyclerView.Adapter<HomeTimeAdapter.ViewHolder> {

    private Context mContext;
    private SleepTimeListActivity mActivity;
    private ArrayList<SleepTimeInfo> mList;
    /**
     * Weekday names from R.array.WeekString; getWeekdays indexes them by repeat value minus one.
     */
    private final String[] mWeekString;
    /**
     * Read at each bind and in the click listeners, so a change shows on rows only once they are
     * rebound.
     */
    private boolean editStatus = false;
    /**
     * Set once by hideSwitchBtn and never reset; it hides the switch in normal mode too.
     */
    private boolean isHideSwitchBtn;

    public HomeTimeAdapter(Context context, SleepTimeListActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
        mList = new ArrayList<>();
        mWeekString = context.getResources().getStringArray(R.array.WeekString);
    }
    public ArrayList<SleepTimeInfo> getSleepTimeInfos() {
        return mList;
    }
    /**
     * Replaces the list reference without notifying. The adapter then works on that same list, so
     * flag changes and deleteTime alter the caller's list.
     */
    public void setSleepTimeInfos(ArrayList<SleepTimeInfo> list) {
        mList = list;
    }

    @Override
    public HomeTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout params from XML are not applied.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.hunt_item_home_time, null);
        HomeTimeAdapter.ViewHolder viewHolder = new HomeTimeAdapter.ViewHolder(convertView);
        viewHolder.text_time = convertView.findViewById(R.id.text_time);
        viewHolder.text_index = convertView.findViewById(R.id.text_index);
        viewHolder.text_week = convertView.findViewById(R.id.text_week);
        viewHolder.layout_time = convertView.findViewById(R.id.layout_time);
        viewHolder.check_on = convertView.findViewById(R.id.time_switchchk);
        viewHolder.select_img = convertView.findViewById(R.id.select_img);
        convertView.setTag(viewHolder);
        // This only hides the switch at creation; onBindViewHolder sets its visibility again on
        // every bind and also honours isHideSwitchBtn.
        if (isHideSwitchBtn) {
            viewHolder.check_on.setVisibility(View.GONE);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeTimeAdapter.ViewHolder holder, int position) {
        SleepTimeInfo info = mList.get(position);
        // A time that already contains a colon is shown as is, and any other time is parsed as a
        // number and formatted by toHM.
        String start_time = toHM(info.getStartTime());
        String end_time = toHM(info.getEndTime());
        holder.text_time.setText(start_time + " ~ " + end_time);
        // The period label is followed by the 1-based index, so position 0 shows the label
        // followed by 1.
        holder.text_index.setText(mContext.getString(R.string.device_setting_time_period) + (position + 1));
        String week = getWeekdays(info.getRepeat());
        holder.text_week.setText(week);
        // The position is stored as a tag and read at click time; each bind sets both a new tag
        // and a new listener, so they refer to the same row.
        holder.layout_time.setTag(position);
        holder.layout_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                SleepTimeInfo info = mList.get(pos);
                if (editStatus) {
                    // The image is found inside layout_time, so this relies on select_img lying
                    // inside it. Its tag holds the info set at bind.
                    ImageView image = v.findViewById(R.id.select_img);
                    SleepTimeInfo sleepTimeInfo = (SleepTimeInfo) image.getTag();
                    // Flag 1 turns into 2 and shows the _p circle; any other value turns into 1
                    // and shows the _n circle.
                    if (sleepTimeInfo.getDelMsgFlag() == 1) {
                        image.setImageResource(R.drawable.ic_checkbox_circle_big_p);
                        sleepTimeInfo.setDelMsgFlag(2);
                    } else {
                        sleepTimeInfo.setDelMsgFlag(1);
                        image.setImageResource(R.drawable.ic_checkbox_circle_big_n);
                    }
                } else {
                    // Opens the editor for this item with its position and the plan-kind flags
                    // from the activity's presenter. The result returns to SleepTimeListActivity
                    // with request code 28.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(mContext, SleepTimeAddActivity.class);
                    bundle.putSerializable("SleepTimeInfo", info);
                    bundle.putInt("position", pos);
                    bundle.putBoolean("isAddMode", false);
                    SleepTimeListPresenter presenter = mActivity.getPresenter();
                    bundle.putBoolean("isAlarmPlan", presenter.isAlarmPlan());
                    bundle.putBoolean("chimeplan", presenter.isChimePlan());
                    bundle.putBoolean("isLightingPlan", presenter.isLightingPlan());
                    bundle.putBoolean("isJinglePlan", presenter.getJinglePlan());
                    bundle.putBoolean("isSoundLightAlarmPlan", presenter.isSoundLightAlarmPlan());
                    bundle.putBoolean("isTimingRecord", presenter.isTimingRecord());
                    intent.putExtras(bundle);
                    mActivity.startActivityForResult(intent, 28);
                }
            }
        });

        // The tag carries the current info to the listener, since a holder is reused for other
        // positions.
        holder.check_on.setTag(info);
        // setChecked runs while the listener from a previous bind is still attached. Disabling the
        // switch first makes that listener's isEnabled check fail, so setting the state from code
        // does not post a change.
        holder.check_on.setEnabled(false);
        holder.check_on.setChecked(info.isEnable());

        holder.check_on.setEnabled(true);
        holder.check_on.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user toggles in normal mode count. The tagged info gets the new enable
                // value, then the activity is told to post it.
                if (!editStatus && buttonView.isEnabled()) {
                    SleepTimeInfo sleepTimeInfo = (SleepTimeInfo) buttonView.getTag();
                    sleepTimeInfo.setEnable(isChecked);
                    mActivity.postSleepTimeEnable();
                }
            }
        });

        // In edit mode, flag 1 shows the empty circle and any other value shows the filled one,
        // while the switch is hidden.
        if (editStatus) {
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

        // Both the row's edit-mode tap and the circle's own tap read this tag.
        holder.select_img.setTag(info);

        holder.select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle as the row tap in edit mode, for taps on the circle itself.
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
     * Joins the day names with commas; for example, repeat [1, 3] gives mWeekString[0] + "," +
     * mWeekString[2]. Each value must lie from 1 to the array length, since 0 would index -1 and
     * throw. A null list gives an empty string.
     */
    private String getWeekdays(ArrayList<Integer> list) {
        String week = "";
        if (list == null) {
            return week;
        }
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
     * Sets the same flag on every item, for example 1 to clear all marks or 2 to mark all; nothing
     * is redrawn.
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
     * True unless some item has flag 2, and a null or empty list counts as nothing selected.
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
     * Flips enable on every item equal to the given one by equals, then redraws all rows.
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
     * Keeps the items whose flag is not 2 and refills the same list object in place, so references
     * held elsewhere see the removal; the caller must notify.
     */
    public void deleteTime() {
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

    /**
     * Null and text containing a colon pass through unchanged. Any other text must parse as an
     * int, or parseInt throws NumberFormatException.
     */
    private static String toHM(String time) {
        if (time == null || time.contains(":")) {
            return time;
        }
        return CommonUtils.numberToHM(Integer.parseInt(time));
    }

    /**
     * Takes effect the next time each row is created or bound, and nothing shows the switch again
     * afterwards.
     */
    public void hideSwitchBtn() {
        isHideSwitchBtn = true;
    }
}
