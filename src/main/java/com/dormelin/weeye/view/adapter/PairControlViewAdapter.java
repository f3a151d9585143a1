/*
 * Shows a fixed list of pre-built BasePlayControlView instances as RecyclerView rows by moving
 * each view into its row's container at bind time. A view can have only one parent, so binding
 * first detaches the view from wherever it currently sits. This lets the same view instances move
 * between recycled rows instead of being recreated.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.dormelin.weeye.R;

import java.util.List;

public class PairControlViewAdapter extends RecyclerView.Adapter<PairControlViewAdapter.ViewHolder> {

    private Context context;

    private List<BasePlayControlView> featuresViews;

    public PairControlViewAdapter(Context context, List<BasePlayControlView> featuresViews) {
        this.context = context;
        this.featuresViews = featuresViews;
    }

    @NonNull
    @Override
    public PairControlViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pair_play_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PairControlViewAdapter.ViewHolder holder, int position) {
        // The cast requires any current parent to be a RelativeLayout; without the removal,
        // addView would throw IllegalStateException for a view that still has a parent.
        if (featuresViews.get(position).getParent() != null) {
            ((RelativeLayout) featuresViews.get(position).getParent()).removeView(featuresViews.get(position));
        }
        holder.itemRoot.addView(featuresViews.get(position));
    }

    @Override
    public int getItemCount() {
        return featuresViews.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Container that receives the control view, looked up once by its cl_root id.
            itemRoot = itemView.findViewById(R.id.cl_root);
        }
    }
}
