/*
 * Shows a dropdown of family entries with the selected one checked, plus a fixed manager entry.
 * setHomeList keeps the caller's family list and builds one name row per family. The adapter takes
 * names from itemList and check state from homeList, so the two lists must stay the same length.
 * Row taps move the check and report the row position, while the manager entry reports -1. As in
 * the other popups, showing the dropdown dims the host Activity window and dismiss restores it.
 */
package com.dormelin.weeye.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class HomeManagerPop extends PopupWindow {

    /**
     * Indexed by row position in the adapter, so it must hold an entry for every row in itemList;
     * setHomeList keeps the two in step.
     */
    public List<FenrofenFamily> homeList = new ArrayList<>();
    /**
     * One name row per family, rebuilt by setHomeList.
     */
    public List<PopBean> itemList = new ArrayList<>();

    private final Context context;
    private View parentView;
    private PopAdapter adapter;
    private final ItemClickListener itemClickListener;

    public HomeManagerPop(Context context, ItemClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;

        parentView = LayoutInflater.from(context).inflate(R.layout.pop_home_list, null);
        adapter = new PopAdapter();

        RecyclerView recyclerView = parentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // -1 marks the manager entry, so the listener can tell it apart from row positions 0 and
        // up.
        parentView.findViewById(R.id.layoutHomeManager).setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(-1);
            }
        });

        setContentView(parentView);
        // When this CustomUiManager check is true, the popup spans the full width and, further
        // down, is allowed to extend past the screen edges.
        if (CustomUiManager.isArenti()){
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        }else {
            setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);//设置可聚集(获取焦点，即才能使用外部的焦点)
        // 点击外部popueWindow消失
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (CustomUiManager.isArenti()){
            setClippingEnabled(false);
        }
        // Uses the fromTopDialogAnim style for the enter and exit animations.
        setAnimationStyle(R.style.fromTopDialogAnim);
    }

    /**
     * homeList is replaced even when null or empty, and the rows are rebuilt and refreshed to
     * match it, so a null or empty list leaves no rows.
     */
    public void setHomeList(List<FenrofenFamily> homeList) {
        this.homeList = homeList;
        itemList.clear();
        if (homeList != null && homeList.size() > 0) {
            for (FenrofenFamily family : homeList) {
                PopBean popBean = new PopBean();
                popBean.name = family.getFamilyName();
                itemList.add(popBean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    class PopAdapter extends RecyclerView.Adapter<PopHolder> {

        @NonNull
        @Override
        public PopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PopHolder(LayoutInflater.from(context).inflate(R.layout.pop_item_com_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PopHolder holder, int position) {
            holder.tvName.setText(itemList.get(position).name);
            holder.itemView.setOnClickListener(view -> {
                // Clears every family's check, then checks the tapped one. These are the caller's
                // FenrofenFamily objects, since the list reference is kept, and the refresh runs
                // before the listener is told.
                for (int i = 0; i < homeList.size(); i++) {
                    homeList.get(i).setCheck(false);
                }
                homeList.get(position).setCheck(true);
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            // Both branches set visibility, background and text color because holders are
            // recycled, so any property left out would carry over from a previous row. INVISIBLE
            // keeps the space the check icon occupies.
            if (homeList.get(position).isCheck()) {
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.itemView.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n);
                holder.tvName.setTextColor(holder.itemView.getResources().getColor(R.color.font_main));
            } else {
                holder.ivCheck.setVisibility(View.INVISIBLE);
                // Resource 0 removes any background set while the row was checked.
                holder.itemView.setBackgroundResource(0);
                holder.tvName.setTextColor(holder.itemView.getResources().getColor(R.color.font_dark));
            }
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // While shown, the Activity window is dimmed to alpha 0.4; non-Activity contexts skip the
        // dimming.
        if (context != null && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 0.4f;
            window.setAttributes(lp);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (context != null && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 0.4f;
            window.setAttributes(lp);
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores alpha 1.0. PopupWindow routes outside-touch dismissal through here too.
        if (context != null && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1.0f;
            window.setAttributes(lp);
        }
        super.dismiss();
    }

    static class PopHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivCheck;

        public PopHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            ivCheck = itemView.findViewById(R.id.ivCheck);
        }
    }

    static class PopBean {
        public String name;
        public int icon;
    }

    /**
     * Receives a row position, or -1 for the manager entry.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
