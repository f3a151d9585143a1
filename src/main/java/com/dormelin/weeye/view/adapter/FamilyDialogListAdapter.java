/*
 * Shows a single-choice list of families in a dialog. Tapping a row unchecks every family, checks
 * the tapped one, redraws the whole list and passes that family to the registered listener. The
 * checked flag is stored on the FenrofenFamily objects themselves, so anyone holding the same list
 * sees the selection. Binding only reads that flag to style each row.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.sdk.bean.FenrofenFamily;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class FamilyDialogListAdapter extends RecyclerView.Adapter<FamilyDialogListAdapter.FamilyDialogHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until a list is supplied through the list
     * constructor or setItemList.
     */
    private List<FenrofenFamily> itemList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public FamilyDialogListAdapter(Context context) {
        this.context = context;
    }

    public FamilyDialogListAdapter(List<FenrofenFamily> itemList) {
        this.itemList = itemList;
    }


    /**
     * Only swaps the reference; the caller must notify the adapter afterwards for the rows to be
     * redrawn.
     */
    public void setItemList(List<FenrofenFamily> itemList) {
        this.itemList = itemList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(FenrofenFamily family);
    }

    @Override
    public FamilyDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FamilyDialogHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_family, parent, false));
    }

    @Override
    public void onBindViewHolder(FamilyDialogHolder holder, int position) {
        // The position is captured at bind time and reused by the click handler below. Every click
        // rebinds all rows, so each handler gets a fresh position.
        final int mPosition = holder.getBindingAdapterPosition();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag on every family first, so after a click only the tapped family
                // is checked.
                for (int i = 0; i < itemList.size(); i++) {
                    itemList.get(i).setCheck(false);
                }
                itemList.get(mPosition).setCheck(true);
                // A full refresh is needed because the previously checked row, not just the tapped
                // one, must be restyled.
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemList.get(mPosition));
                }
            }
        });
        // The checked row shows the tick, uses the family background and the main font color. The
        // other rows use the white background and the dark font.
        if (itemList.get(mPosition).isCheck()) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.color.bg_color_family);
            holder.tvName.setTextColor(holder.itemView.getResources().getColor(R.color.font_main));
        } else {
            // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned whether or
            // not a row is checked.
            holder.ivCheck.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundResource(R.color.bg_color_white);
            holder.tvName.setTextColor(holder.itemView.getResources().getColor(R.color.font_dark));
        }
        holder.tvName.setText(itemList.get(mPosition).getFamilyName());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up the tick and name views once per inflated row so that binding does not search the
     * view tree again.
     */
    static class FamilyDialogHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView ivCheck;
        TextView tvName;

        public FamilyDialogHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivCheck = itemView.findViewById(R.id.ivCheck);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
