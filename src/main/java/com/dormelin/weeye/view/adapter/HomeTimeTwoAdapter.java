/*
 * Shows a list of PatrolBean times as rows, each with an on/off switch, and supports an edit mode
 * that shifts each row left to reveal a checkbox for choosing rows to delete. Outside edit mode,
 * flipping a switch writes 1 or 0 into the bean's enable value and reports it through ItemUpdate.
 * In edit mode, each checkbox adds its bean to or removes it from deletePosList and reports
 * through ItemDelete. Tapping a row opens TimeSetPopActivity with the parsed hour and minute,
 * first sharing mList through the static RegularlyPatrolActivity.patrolList. Set itemUpdate before
 * any switch can be flipped, since it is called without a null check.
 */
package com.dormelin.weeye.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.PatrolBean;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.RegularlyPatrolActivity;
import com.dormelin.weeye.view.activity.setting.TimeSetPopActivity;

import java.util.ArrayList;

public class HomeTimeTwoAdapter extends RecyclerView.Adapter<HomeTimeTwoAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<PatrolBean> mList;
    private Dialog mPop;
    private boolean editStatus = false;
    /**
     * Beans ticked for deletion in edit mode; it holds bean references, not positions, and is
     * emptied each time setEditStatus is called.
     */
    private ArrayList<PatrolBean> deletePosList = new ArrayList<>();
    private RegularlyPatrolActivity mActivity;

    public HomeTimeTwoAdapter(Context mContext, RegularlyPatrolActivity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        mList = new ArrayList<>();
    }

    public ArrayList<PatrolBean> getPatrolBeans() {
        return mList;
    }

    public ArrayList<PatrolBean> getDeletePosList() {
        return deletePosList;
    }

    /**
     * The old list is cleared in place before the caller's list is adopted, so any other holder of
     * the old list, such as patrolList after a row tap, then sees it empty.
     */
    public void setPatrolBeans(ArrayList<PatrolBean> beans) {
        if (mList != null) {
            mList.clear();
            mList = beans;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_time_two, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.text_time = (TextView) view.findViewById(R.id.text_time1);
        holder.check_on = (SwitchButton) view.findViewById(R.id.time_switchchk);
        holder.layout_time = (RelativeLayout) view.findViewById(R.id.layout_time);
        holder.ll_checkbox = (RelativeLayout) view.findViewById(R.id.ll_checkbox);
        holder.checkbox = view.findViewById(R.id.checkbox);

        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PatrolBean info = mList.get(position);
        holder.text_time.setText(" " + info.getT());
        mContext.getResources().getDimensionPixelSize(R.dimen.new_list_page_margin);
        holder.check_on.setTag(info.getEnable());
        // Rows are recycled and still carry the switch listener from an earlier bind; that
        // listener ignores changes while the switch is disabled, so disabling it around setChecked
        // keeps bound state from being reported as a user toggle.
        if (info.getEnable() == 1) {
            //打开了
            holder.check_on.setEnabled(false);
            holder.check_on.setChecked(true);
            holder.check_on.setEnabled(true);

        } else {
            //关闭了
            holder.check_on.setEnabled(false);
            holder.check_on.setChecked(false);
            holder.check_on.setEnabled(true);
        }
        if (editStatus) {
            holder.ll_checkbox.setVisibility(View.VISIBLE);
            holder.check_on.setEnabled(false);
            holder.checkbox.setEnabled(true);
            // Shifts the row content left by 50dp so the checkbox area made visible above fits
            // beside it.
            float translation = -DisplayUtil.dpToPx(mContext, 50);
            holder.layout_time.setTranslationX(translation);
            // Detaching the listener first keeps the checked state set just below from changing
            // deletePosList through a recycled row's old listener.
            holder.checkbox.setOnCheckedChangeListener(null);
            if (deletePosList.contains(mList.get(position))) {
                holder.checkbox.setEnabled(false);
                holder.checkbox.setChecked(true);
                holder.checkbox.setEnabled(true);
            } else {
                holder.checkbox.setEnabled(false);
                holder.checkbox.setChecked(false);
                holder.checkbox.setEnabled(true);
            }
            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reads the holder's current position rather than the bound one, so the right
                    // bean is picked if rows moved since binding; remove relies on the bean's
                    // equals.
                    PatrolBean ptrolBean = mList.get(holder.getAbsoluteAdapterPosition());
                    if (isChecked) {
                        deletePosList.add(ptrolBean);
                    } else {
                        deletePosList.remove(ptrolBean);
                    }
                    if (itemDelete != null) {
                        // Passes the bean captured at bind time together with the holder's current
                        // position.
                        itemDelete.onItemClick(info, holder.getAbsoluteAdapterPosition());
                    }
                }
            });
        } else {
            holder.ll_checkbox.setVisibility(View.GONE);
            holder.check_on.setEnabled(true);
            holder.checkbox.setEnabled(false);
            // Undoes the edit-mode shift on recycled rows that were bound while editing.
            if (holder.layout_time.getTranslationX() < 0) {
                holder.layout_time.setTranslationX(0);
            }
        }
        holder.check_on.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // editStatus is read when the change happens, not at bind time, so toggles made
                // during edit mode are never reported.
                if (!editStatus) {
                    if (buttonView.isEnabled()) {
                        if (isChecked) {
                            //按下
                            info.setEnable(1);
                        } else {
                            //弹起
                            info.setEnable(0);
                        }
                        // position is the value captured at bind time, so it can be stale if rows
                        // moved since binding.
                        itemUpdate.ItemUpdate(info, position, isChecked);
                    }
                }

            }
        });
        holder.layout_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String time = info.getT();
                // Expects a time string such as "08:30": characters 0–1 give "08", index 2 is
                // skipped, and characters 3–4 give "30"; a string shorter than 5 characters throws
                // StringIndexOutOfBoundsException.
                String hour = time.substring(0, 2);
                String minute = time.substring(3, 5);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("hour", hour);
                bundle.putString("minute", minute);
                // The key is spelled "postion", and the receiving activity has to read that same
                // key.
                bundle.putInt("postion", holder.getAdapterPosition());
                intent.putExtras(bundle);
                RegularlyPatrolActivity.patrolList = mList;
                intent.setClass(mContext, TimeSetPopActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Optional; it is null-checked before use.
     */
    ItemDelete itemDelete;

    public void setItemDelete(ItemDelete itemDelete) {
        this.itemDelete = itemDelete;
    }

    public interface ItemDelete {
        void onItemClick(PatrolBean patrolBean, int position);
    }

    /**
     * Not null-checked where the switch listener calls it.
     */
    ItemUpdate itemUpdate;

    public void setItemUpdate(ItemUpdate itemUpdate) {
        this.itemUpdate = itemUpdate;
    }

    public interface ItemUpdate {
        void ItemUpdate(PatrolBean patrolBean, int position, boolean isChecked);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Changes only the flag and clears the selection; rows show the new mode when they are next
     * bound.
     */
    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
        deletePosList.clear();
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout_time;
        RelativeLayout ll_checkbox;
        CheckBox checkbox;
        SwitchButton check_on;
        TextView text_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
