/*
 * Builds a horizontal bottom-menu row from a label array and an icon array that the constructor
 * picks, with a dot on position 1 while there are new messages. Each row shows its label and icon.
 * A tap stores the tapped position, rebinds every row, then tells the IMenuListener which position
 * was chosen.
 */
package com.dormelin.weeye.arenti;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

public class ArentiMenuAdapter extends RecyclerView.Adapter<ArentiMenuAdapter.ViewHolder> {

    private Context context;

    private String[] menus;

    /**
     * Icons are indexed by adapter position, so this array needs at least as many entries as
     * menus, because getItemCount returns menus.length.
     */
    private int[] mDrawables = {
            R.drawable.ic_menu_home,
            R.drawable.ic_menu_message,
            R.drawable.ic_menu_me
    };

    private int[] mSelDrawables = {
            R.drawable.ic_menu_home,
            R.drawable.ic_menu_message,
            R.drawable.ic_menu_me
    };

    public interface IMenuListener {
        void onMainMenuItemClick(int position);
    }

    private IMenuListener listener;

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
        // Rebinds every row so the badge on position 1 shows or hides at once.
        notifyDataSetChanged();
    }
    private boolean hasNewMsg = false;

    public ArentiMenuAdapter(Context context, IMenuListener listener) {
        this.context = context;
        menus = context.getResources().getStringArray(R.array.menu_list);
        this.listener = listener;
        // Labels and icons are swapped together so the four labels of menu_list2 have four
        // matching icons.
        if(CustomUiManager.isShowTabSearch()){
            menus = context.getResources().getStringArray(R.array.menu_list2);
            mDrawables = new int[]{
                    R.drawable.ic_menu_home,
                    R.drawable.ic_menu_message,
                    R.drawable.ic_tab_search_selected,
                    R.drawable.ic_menu_me
            };
        }
    }

    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The same position indexes both menus and mDrawables.
        viewHolder.textView.setText(menus[position]);
        viewHolder.imageView.setImageResource(mDrawables[position]);
        // Every row gets the same text colour whatever currentPosition holds.
        viewHolder.textView.setTextColor(context.getResources().getColor(R.color.text_title));

        // Only index 1 can show the badge, and only while hasNewMsg is true.
        if (hasNewMsg && position == 1) {
            viewHolder.hotImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.hotImage.setVisibility(View.GONE);
        }

        // The position stored on tap is the one captured at bind time. currentPosition is set
        // before the rebind and before the callback, so both see the new value. listener is used
        // without a null check.
        viewHolder.layout.setOnClickListener(view -> {
            currentPosition = position;
            notifyDataSetChanged();
            listener.onMainMenuItemClick(currentPosition);
        });
    }

    @Override
    public int getItemCount() {
        return menus.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        View layout;

        ImageView imageView;

        TextView textView;

        View hotImage;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.menu_image);
            textView = itemView.findViewById(R.id.menu_text);
            layout = itemView.findViewById(R.id.menu_layout);
            hotImage = itemView.findViewById(R.id.msgIsReadFlag);
        }
    }


}
