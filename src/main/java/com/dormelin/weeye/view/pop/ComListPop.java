/*
 * Builds a small list popup whose rows depend on the chosen PopType, shows their names in a
 * RecyclerView, and reports taps to the caller as row positions. The constructor fills itemList,
 * inflates the layout and wires the inner adapter, which reads itemList directly, so setItemName
 * can edit an entry and refresh. Showing the popup by either show method dims the host window when
 * the context is an Activity, and dismiss restores full opacity, so each show must be paired with
 * a dismiss for the window to return to normal.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class ComListPop extends PopupWindow {

    /**
     * Rows backing the adapter; it is public, but outside edits are not drawn until the adapter is
     * notified, which only setItemName does here.
     */
    public List<PopBean> itemList = new ArrayList<>();
    private final Context context;
    public View parentView;
    private PopAdapter adapter;
    private PopType popType;
    /**
     * May be null, in which case row taps do nothing.
     */
    private final ItemClickListener itemClickListener;

    public ComListPop(Context context, PopType type, ItemClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.popType = type;
        // ADD_DEVICE starts with the order add device, then scan code.
        if (type == PopType.ADD_DEVICE) {
            PopBean first = new PopBean();
            first.name = context.getString(R.string.add_device);
            PopBean second = new PopBean();
            second.name = context.getString(R.string.device_scan_code);
            itemList.clear();
            itemList.add(first);
            itemList.add(second);
            // The order flips to scan code first when the stored IS_BT_FIRST int is 1, which is
            // also the default when nothing is stored, or when CommonFunction.SOURCEAPP is 119.
            // Add device stays first only when a value other than 1 is stored and SOURCEAPP is not
            // 119.
            if (MMKVUtil.getIntData("IS_BT_FIRST", 1) == 1 || CommonFunction.SOURCEAPP == 119) {
                itemList.clear();
                itemList.add(second);
                itemList.add(first);
            }
        } else if (type == PopType.HOME_MENU) {
            PopBean first = new PopBean();
            first.name = context.getString(R.string.device_home_list_view);
            first.icon = R.drawable.icon_home_list_view;
            PopBean second = new PopBean();
            second.name = context.getString(R.string.home_four_screen);
            second.icon = R.drawable.icon_home_four_screen;
            PopBean third = new PopBean();
            third.name = context.getString(R.string.com_customer_service);
            third.icon = R.drawable.icon_home_customer_service;
            PopBean fourth = new PopBean();
            fourth.name = context.getString(R.string.com_device_sort);
            fourth.icon = R.drawable.icon_home_customer_service;
            itemList.clear();
            itemList.add(first);
            itemList.add(second);
            if (ConfigUtils.getInstance().isSupportCustomerService(context)) {
                itemList.add(third);
            }
            itemList.add(fourth);
        }

        // Inflated without a parent because the popup window becomes its container through
        // setContentView.
        parentView = LayoutInflater.from(context).inflate(R.layout.pop_com_list, null);
        adapter = new PopAdapter();

        RecyclerView recyclerView = parentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        setContentView(parentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);//设置可聚集(获取焦点，即才能使用外部的焦点)
        // 点击外部popueWindow消失
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Binds only the name; the icon set on HOME_MENU entries is not read here.
     */
    class PopAdapter extends RecyclerView.Adapter<PopHolder> {

        @NonNull
        @Override
        public PopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PopHolder(LayoutInflater.from(context).inflate(R.layout.pop_item_com_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PopHolder holder, int position) {
            holder.tvName.setText(itemList.get(position).name);
            // The listener receives the position captured when this row was bound.
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }
    }

    /**
     * Indexes at or beyond the list size are ignored. A valid edit changes the entry in place and
     * rebinds all rows.
     */
    public void setItemName(int index, String itemName) {
        if (index < itemList.size()) {
            PopBean popBean = itemList.get(index);
            popBean.name = itemName;
            adapter.notifyDataSetChanged();
        }
    }

    static class PopHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public PopHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    static class PopBean {
        public String name;
        public int icon;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Dims the Activity window to alpha 0.4 while the popup shows; with a non-Activity context
        // the popup shows without dimming.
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
        // Restores alpha 1.0 before closing. Outside-touch dismissal also runs through here,
        // because PopupWindow closes itself by calling dismiss().
        if (context != null && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1.0f;
            window.setAttributes(lp);
        }
        super.dismiss();
    }

    public enum PopType {
        ADD_DEVICE, HOME_MENU
    }

    /**
     * Receives the zero-based position of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
