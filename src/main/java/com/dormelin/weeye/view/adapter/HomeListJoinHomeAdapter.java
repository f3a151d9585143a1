/*
 * Lists homes the user may join and shows each home's join state. Not-joined homes show a checkbox
 * that selectOrUnselect toggles, joined homes show grey text and pending ones orange text.
 * Selection is kept in each HomeForJoin's isSelected flag, which convert reads back when rows are
 * rebound.
 */
package com.dormelin.weeye.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.HomeForJoin;

import java.util.ArrayList;
import java.util.List;

public class HomeListJoinHomeAdapter extends BaseQuickAdapter<HomeForJoin, BaseViewHolder> {

    /**
     * Parsed once per adapter and reused for every row's state text.
     */
    private final int joiningColor = Color.parseColor("#FF945E");
    private final int joinedColor = Color.parseColor("#AAAAAA");

    public HomeListJoinHomeAdapter(List<HomeForJoin> dataList) {
        // The list is cast to ArrayList, so passing any other List implementation throws
        // ClassCastException.
        super(R.layout.item_home_list_join, (ArrayList<HomeForJoin>) dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeForJoin item) {
        // Join status 0 means the home can still be picked, so the checkbox replaces the state
        // label.
        if (item.data.getJoinStatus() == 0) {
            helper.setVisible(R.id.checkbox, true);
            helper.setVisible(R.id.tv_state, false);
        } else {
            helper.setVisible(R.id.checkbox, false);
            // Status 1 shows the joined text in grey and status 2 shows the joining text in
            // orange.
            if (item.data.getJoinStatus() == 1) {
                helper.setTextColor(R.id.tv_state, joinedColor);
                helper.setText(R.id.tv_state, R.string.com_joined);
            } else if (item.data.getJoinStatus() == 2) {
                helper.setTextColor(R.id.tv_state, joiningColor);
                helper.setText(R.id.tv_state, R.string.com_joining);
            }
            helper.setVisible(R.id.tv_state, true);
        }
        // Runs for every status so a recycled row never keeps another item's check mark.
        helper.setChecked(R.id.checkbox, item.isSelected);

        helper.setText(R.id.tv_name, item.data.getFamilyName());
    }

    /**
     * Flips the item's flag and updates the checkbox in the given row view directly, without a
     * rebind.
     */
    public void selectOrUnselect(HomeForJoin item, View itemView) {
        item.isSelected = !item.isSelected;
        ((CheckBox) itemView.findViewById(R.id.checkbox)).setChecked(item.isSelected);
    }
}
