/*
 * Shows a fixed list of already built views as the pages of a RecyclerView, one view per position.
 * Each position reports itself as its view type, so onCreateViewHolder receives the position and
 * wraps that exact view. onBindViewHolder has nothing to do because a holder only ever shows its
 * own view.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LiveFragmentAdapter extends RecyclerView.Adapter<LiveFragmentAdapter.ViewHolder> {

    /**
     * Stored as passed; its size is the page count.
     */
    private List<View> views;

    public LiveFragmentAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getItemCount() {
        return views.size();
    }

    @Override
    public LiveFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the view type is the position, so each page gets its own view
        View view = views.get(viewType);
        // -1 is MATCH_PARENT for both width and height, so each view fills its page.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1,-1);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final LiveFragmentAdapter.ViewHolder viewHolder, int position) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
